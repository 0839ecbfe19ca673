package oracle.dss.selection.calcStep;

import java.io.Serializable;
import java.util.Vector;

import oracle.dss.selection.Selection;
import oracle.dss.selection.SelectionException;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;

/**
 * This class represents a custom calculation step. It holds a custom
 * expression, a label type and a selection, each of them as a
 * CalcValue object.
 */
public class CustomStep extends CalcStep
                        implements Cloneable, Serializable, Persistable
{
    // constant string values that should not be translated
    private static String VIEW_CLASS_NAME =
                          "oracle.dss.calculation.client.calcStepView.CustomStepView";
    /**
     * The evaluator is located by this fully qualified name when getEvaluatorClass runs. Renaming
     * or moving that class without updating this string makes loading fail with a
     * SelectionException.
     */
    private static String EVALUATOR_CLASS_NAME =
                          "oracle.dss.dataSource.calcStepEvaluator.CustomStepEvaluator";

    // constant string values that define the property names for persistence 
    private static final String CALCSTEP_CUSTOMEXPRESSION = "CustomExpression";
    /**
     * getXML writes these three keys and setXML reads them back. Changing any of them leaves steps
     * saved under the old key unreadable for that operand.
     */
    private static final String CALCSTEP_CUSTEXPRLABELTYPE = "CustomExpressionLabelType";
    private static final String CALCSTEP_CUSTOMEXPRESSION_SELECTION =
                                "CustomExpressionSelection";

    /**
      * This is the custom expression that defines the expression body.
      * It is a CalcValue object.
      */
    protected CalcValue m_customExpression = null;
    /**
      * This is the label type string. It is a CalcValue object.
      */
    protected CalcValue m_labelType = null; 
    /**
     * The selection operand. It is the only operand consulted for measure dependency IDs.
     */
    protected CalcValue m_selection =null;


    
    /**
      * Return a Vector of the measure dependency IDs associated with this calculation step.
      * @param measDim the fully qualified name of the measure dimension (for aggregate
      * measures)
      * @return the Vector of IDs
      */
        public Vector getMeasureDependencyIDs( String measDim ) {
                // Only the selection contributes here. The custom expression and the label type
                // are never scanned for measure IDs.
                return getCalcValueMeasureDependencyIDs( m_selection, measDim );
        }

         /**
          * Return an Object that is a clone of the CustomStep
         * @return a clone of the CustomStep
         */            
        public Object clone() 
        {
            // Each non-null operand is passed through its setter, so that setter's null and copy
            // rules decide what the clone ends up holding. A null operand is left as super.clone()
            // produced it.
            CustomStep calcStep = (CustomStep) super.clone();
            calcStep.m_customExpression = null;
            calcStep.m_labelType = null;
            calcStep.m_selection = null;
            // fill in data
            if ( m_customExpression != null )
                calcStep.setCustomExpressionCalcValue(m_customExpression);
            if ( m_labelType != null )
                calcStep.setCustomExpressionLabelTypeCalcValue(m_labelType);
            if ( m_selection != null )
                calcStep.setSelectionCalcValue( m_selection );
        return calcStep;
        }
    
    /**
        * Compare the specified Object(obj) is equal to the CustomStep
    * @return true if the object is equal to the CustomStep, otherwise, return false
   * @param obj object to compare
        */
    public boolean equals(Object obj)
    {
        // determine if both objects are of same class
        if (null == obj || !(obj instanceof CustomStep))
        return false;    
        CustomStep calcStep = (CustomStep) obj;
        // The base-class test and all three operands must agree. The operands are compared
        // pairwise through Utility.compareObj, using this side's fields against the other side's
        // getters.
        return (super.equals(obj) 
                && Utility.compareObj(m_customExpression, 
                        calcStep.getCustomExpressionCalcValue())
                && Utility.compareObj(m_labelType, 
                        calcStep.getCustomExpressionLabelTypeCalcValue())
                && Utility.compareObj(m_selection,
                        calcStep.getSelectionCalcValue())
        );
    }

    /**
      * Return the CalcValue object corresponding to the custom expression.
      * @return the custom expression CalcValue object. Null is returned if there is no 
      * operand CalcValue object.
      */
    public CalcValue getCustomExpressionCalcValue() {
        return m_customExpression;
    }

    /**
      * Return a string representation of the custom expression. This is only if
      * the custom expression is defined with a custom expression operand as a string.
      * If the operands are NOT previously defined or they are not defined as a string,
      * then this method will return null.
      * @return string that represents the custom expression. If the custom expression
      * operand CalcValue is null or the CalcValue object is of a different 
      * type, null is returned. In this latter case, the actual operand can be
      * retrieved by using the {@link #getCustomExpressionCalcValue} method.
      * @see #getCustomExpressionCalcValue
      */
    public String getCustomExpression() {
        // Null comes back both when the operand is unset and when it holds a non-String type. A
        // null result alone does not show that the step has no expression;
        // getCustomExpressionCalcValue tells the two cases apart.
        if ( null == m_customExpression ) {
            return null;
        } else if ( String.class == m_customExpression.getType() ) {
            return (String) m_customExpression.getValue();
        } else {
            return null;
        }
    }

    /**
      * Return the CalcValue object corresponding to the label type.
      * @return the label type CalcValue object. Null is returned if there is no
      * operand CalcValue object.
      */
    public CalcValue getCustomExpressionLabelTypeCalcValue() {
        return m_labelType;
    }

    /**
      * Return a string representation of the label type. This is only if
      * the label type is defined as a custom expression label type operand as 
      * a string. If the operand is NOT previously defined or it is not defined as a 
      * string, then this method will return null.
      * @return string that represents the label type. If the label type 
      * operand CalcValue is null or the CalcValue object is of a different type, 
      * null is returned. In this latter case, the actual operand can be
      * retrieved by using the {@link #getCustomExpressionLabelTypeCalcValue} method.
      * @see #getCustomExpressionLabelTypeCalcValue
      */
    public String getCustomExpressionLabelType() {
        // As with the custom expression, null means either unset or not a String;
        // getCustomExpressionLabelTypeCalcValue distinguishes them.
        if ( null == m_labelType ) {
            return null;
        } else if ( String.class == m_labelType.getType() ) {
            return (String) m_labelType.getValue();
        } else {
            return null;
        }
    }

    /**
      * Return the CalcValue object corresponding to the selection object.
      * @return the Selection CalcValue object. Null is returned if there is 
      * no operand CalcValue object.
      */
    public CalcValue getSelectionCalcValue() {
        return m_selection;
    }

    /**
      * Return a Selection object if previously defined.
      * @return Selection object. If the selection operand CalcValue is null, null 
      * is returned.  If the CalcValue object is of a different type, 
      * null is returned. In this latter case, the actual operand can be
      * retrieved by using the {@link #getSelectionCalcValue} method.
      * @see #getSelectionCalcValue
      */
    public Selection getSelection() {
        // The type test is an exact class comparison. A CalcValue whose type is a subclass of
        // Selection yields null here even when its value is a Selection.
        if ( null == m_selection ) {
            return null;
        } else if ( Selection.class == m_selection.getType() ) {
            return (Selection) m_selection.getValue();
        } else {
            return null;
        }
    }

    /**
      * Define a custom expression operand as a CalcValue object.
      * @param customExpression the CalcValue object of the custom expression string
      * @see #getCustomExpressionCalcValue
      */
    public void setCustomExpressionCalcValue(CalcValue customExpression)
    {
        // Null clears the operand, and the argument itself is never stored. A first value is
        // copied into a new CalcValue. Later values overwrite the type and value of the existing
        // object in place, so a CalcValue returned earlier by getCustomExpressionCalcValue sees
        // the change.
        if (null == customExpression) 
        {
            m_customExpression = null;
            return;
        }
        if (null == m_customExpression) {
            m_customExpression = new CalcValue(customExpression);
            return;
        }
        m_customExpression.setType(customExpression.getType());                
        m_customExpression.setValue(customExpression.getValue());
    }

    /**
      * Define a string custom expression operand.
      * @param strCustomExpression the string of the custom expression string
      * @see #getCustomExpression
      */
    public void setCustomExpression(String strCustomExpression)
    {
        if (null == strCustomExpression) {
            m_customExpression = null;
            return;
        }
        if (null == m_customExpression) {
            // The string is copied with new String, so the stored value is a distinct object from
            // the argument.
            m_customExpression = new CalcValue(new String(strCustomExpression),
                    String.class);
            return;
        }
        // The existing CalcValue is reused. Its type is switched to String before the value is
        // set, so getCustomExpression can read it back.
        m_customExpression.setType(String.class);
        m_customExpression.setValue(new String(strCustomExpression));
    }

    /**
      * Define a label type operand as a CalcValue object.
      * @param labelType the CalcValue object of the label type string
      * @see #getCustomExpressionLabelTypeCalcValue
      */
    public void setCustomExpressionLabelTypeCalcValue(CalcValue labelType)
    {
        // Same rules as setCustomExpressionCalcValue: null clears the operand, a first value is
        // copied, and later values update the held object in place.
        if (null == labelType) 
        {
            m_labelType = null;
            return;
        }
        if (null == m_labelType) {
            m_labelType = new CalcValue(labelType);
            return;
        }
        m_labelType.setType(labelType.getType());                
        m_labelType.setValue(labelType.getValue());
    }

    /**
      * Define a string label type operand.
      * @param strLabelType the string of the label type string
      * @see #getCustomExpressionLabelType
      */
    public void setCustomExpressionLabelType(String strLabelType)
    {
        if (null == strLabelType) {
            m_labelType = null;
            return;
        }
        if (null == m_labelType) {
            m_labelType = new CalcValue(new String(strLabelType),
                    String.class);
            return;
        }
        m_labelType.setType(String.class);
        m_labelType.setValue(new String(strLabelType));
    }

    /**
      * Define a CalcValue object holding a Selection object in its value.
      * @param selection the CalcValue object that has a Selection object
      * @see #getSelectionCalcValue
      */
    public void setSelectionCalcValue(CalcValue selection)
    {
        // Same rules as the other CalcValue setters: null clears the operand, a first value is
        // copied, and later values update the held object in place.
        if (null == selection) {
            m_selection = null;
            return;
        }
        if (null == m_selection) {
            m_selection = new CalcValue(selection);
            return;
        }
        m_selection.setType(selection.getType());
        m_selection.setValue(selection.getValue());
    }

    /**
      * Define a Selection object operand.
      * @param selection the Selection object
      * @see #getSelection
      */
    public void setSelection( Selection selection ) {
        if (null == selection) {
            m_selection = null;
            return;
        }
        if (null == m_selection) {
            // Unlike the string setters, no new copy is made here; the Selection is handed to
            // CalcValue as it is.
            m_selection = new CalcValue(selection, Selection.class);
            return;
        }
            m_selection.setType(Selection.class);
            m_selection.setValue(selection );
    }

    /**
     * Return the class name for the calculation step custom attributes
     * sheet.
     * @return String that contains the custom attributes sheet class name.
     */
    public String getViewClassName() 
    {
        return VIEW_CLASS_NAME;
    }

    /**
     * Return the class name for the calculation step evaluator that 
     * contains code to calculate a custom step.
     * @return String that contains the calculation step evaluator class name.
     */
    public String getEvaluatorClassName() 
    {
        return EVALUATOR_CLASS_NAME;
    }

    /**
      * Loads the step evaluator class if it exists.
      * @return the step evaluator's class
      * @throws oracle.dss.selection.SelectionException If the class is not found
      */
    public Class getEvaluatorClass() throws SelectionException {
         // The class is looked up on every call, from the name returned by getEvaluatorClassName.
         return _getEvaluatorClass(getEvaluatorClassName());
    }

    /**
     * Returns the custom step in XML format.
     * @param context an <code>XMLContext</code> object which holds useful 
     * information to persist objects in XML format.
     * @return the custom step in XML format.
     */
    public Object getXML(XMLContext context) 
    {
        ObjectNode rootNode = null;
        ObjectNode calcValueNode = null;

        // Retrieve the persistent node for the object
        rootNode = (ObjectNode) super.getXML(context);
        // If the base class produces no node, none of the operands are written.
        if (null == rootNode ) return null;

        // Operands are written even when null; getCalcValueXML receives the null field unchanged.
        try
        {
                // Add custom expression operand with the key CustomExpression
                calcValueNode = getCalcValueXML(context,m_customExpression);
                rootNode.addProperty(CALCSTEP_CUSTOMEXPRESSION,calcValueNode);
            
            // Add the custom expression label type operand with
            // the key CustomExpressionLabelType
                calcValueNode = getCalcValueXML(context,m_labelType);
                rootNode.addProperty(CALCSTEP_CUSTEXPRLABELTYPE,calcValueNode);
            
            // Add the selection with key CustomExpressionSelection
                calcValueNode = getCalcValueXML(context,m_selection);
                rootNode.addProperty(CALCSTEP_CUSTOMEXPRESSION_SELECTION,
                        calcValueNode);

        }
        catch (Exception ex)
        {
            // Any failure is only printed and the whole node is discarded. Callers get null rather
            // than a node missing some operands.
            ex.printStackTrace();
            rootNode = null;
        }

        return(rootNode);
    }

    /**
     * Update the custom step based on the the specified XML data source.
     * @param context an <code>XMLContext</code> object which holds useful 
     * information to persist objects in XML format.
     * @param node the XML data source.
     */
    public void setXML(XMLContext context, Object node) 
    {
        CalcValue calcValue = null;
        ObjectNode rootNode = null;
        ObjectNode calcValueNode = null;

        // restore calculation specification
        super.setXML(context,node);

        try
        {
            // The base class has already been restored by this point. If node is not an
            // ObjectNode, the ClassCastException is caught below after super.setXML has applied.
            rootNode = (ObjectNode) node;    

            // custom expression
            calcValueNode = rootNode.getPropertyValueAsObjectNode(
                    CALCSTEP_CUSTOMEXPRESSION);
			calcValue = getXMLCalcValue(context, calcValueNode);
			// The field is replaced with the CalcValue built from XML, not updated through the
			// setter. No in-place change reaches objects returned earlier by the getters.
			m_customExpression = calcValue;

            // label type 
            calcValueNode = rootNode.getPropertyValueAsObjectNode(
                    CALCSTEP_CUSTEXPRLABELTYPE);
			calcValue = getXMLCalcValue(context, calcValueNode);
			m_labelType = calcValue;

            // selection
            calcValueNode = rootNode.getPropertyValueAsObjectNode(
                    CALCSTEP_CUSTOMEXPRESSION_SELECTION);
			calcValue = getXMLCalcValue(context, calcValueNode);
			m_selection = calcValue;
            

        }
        catch(NoSuchPropertyException nspe)
        {
            // A missing property is only printed. Operands read before it are already replaced,
            // and those after it keep their previous values.
            nspe.printStackTrace();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }
    
}
