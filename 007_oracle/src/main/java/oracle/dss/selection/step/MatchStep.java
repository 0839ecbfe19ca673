package oracle.dss.selection.step;

import java.util.Vector;

import oracle.dss.selection.Selection;
import oracle.dss.selection.SelectionException;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;

/**
 * Defines a step in a selection that looks at a set of elements in the members of the hierarchy in this dimension. It compares the enumerator to the match string and matches if the enumeration matches. The user chooses the type of enumerator (Any, Value, Long Label, Medium Label, Short Label), the match type, and the match string.
 * @see Selection
 * @see Step
 */
public class MatchStep extends ConditionStep
{
  /**
   * Indicates contains matching, where a member in the dimension is a match if the list of enumerated elements contains the match text
   */
  public final static int CONTAINS = 0;

  /**
   * Indicates begins with matching, where a member in the dimension is a match if the list of enumerated elements begins with the match text
   */
  public final static int BEGINS_WITH = 1;

  /**
   * Indicates ends with matching, where a member in the dimension is a match if the list of enumerated elements ends with the match text
   */
  public final static int ENDS_WITH = 2;

  /**
   * Indicates exact matching, where a member in the dimension is a match if the list of enumerated elements matches the match text exactly
   */
  public final static int MATCHES_EXACTLY = 3;

  /**
   * Indicates any enumerator
   */
  public final static int ANY = 0;

  /**
   * Indicates value enumerator
   */
  public final static int VALUE = 1;

  /**
   * Indicates long label enumerator
   */
  public final static int LONGLABEL = 2;

  /**
   * Indicates medium label enumerator
   */
  public final static int MEDIUMLABEL = 3;

  /**
   * Indicates short label enumerator
   */
  public final static int SHORTLABEL = 4;

  private static String VIEW_CLASS_NAME = "oracle.dss.queryBuilder.stepView.MatchStepView";
  private static String EVALUATOR_CLASS_NAME = "oracle.dss.dataSource.stepEvaluator.MatchStepEvaluator";

  private static final String XML_NAME = "MatchStep";

  /**
   * Until set, match type is 0 (CONTAINS), label type is 0 (ANY), match case is false and the text
   * is null.
   */
  private int m_intMatchType;
  private String m_strMatchText;
  private int m_intLabelType;
  private boolean m_blnMatchCase;

  private static final String MATCH_TYPE_PROPERTY = "MatchType";
  private static final String MATCH_TEXT_PROPERTY = "MatchText";
  private static final String LABEL_TYPE_PROPERTY = "LabelType";
  private static final String MATCH_CASE_PROPERTY = "MatchCase";

  private static final String XML_CONTAINS = "CONTAINS";
  private static final String XML_BEGINS_WITH = "BEGINS_WITH";
  private static final String XML_ENDS_WITH = "ENDS_WITH";
  private static final String XML_MATCHES_EXACTLY = "MATCHES_EXACTLY";
  private static final String XML_ANY = "ANY";
  private static final String XML_VALUE = "VALUE";
  private static final String XML_LONGLABEL = "LONGLABEL";
  private static final String XML_MEDIUMLABEL = "MEDIUMLABEL";
  private static final String XML_SHORTLABEL = "SHORTLABEL";

  /**
   * Base values start at -1, null and false. Before setBaseState is called, getState therefore
   * writes match type and label type, because 0 differs from -1.
   */
  private int m_baseMatchType = -1;
  private String m_baseMatchText = null;
  private int m_baseLabelType = -1;
  private boolean m_baseMatchCase = false;

  /**
   * Short names keep the incremental state compact. STEP_STATE names the state node and the rest
   * are property keys within it.
   */
  public static final String STEP_STATE = "MA";
  private static final String MATCH_TYPE_STATE = "T";
  private static final String MATCH_TEXT_STATE = "TX";
  private static final String LABEL_TYPE_STATE = "L";
  private static final String MATCH_CASE_STATE = "MC";


  /**
   * Constructs an unconfigured selection based on a MatchStep.
   */
  public MatchStep()
  {
  }

  
  /**
   * Constructs an MatchStep object on the given dimensionName.
   * @param dimensionName The name of the <cd>Dimension</cd> on which this step is defined.
   */
  public MatchStep(String dimensionName)
  {
    super(dimensionName);
  }


  /**
   * Constructs an MatchStep object on the given dimensionName with the specified 
   * matchType and matchText parameters.
   * @param dimensionName The name of the <cd>Dimension</cd> on which this step 
   * is defined.
   * @param intMatchType One of the following values:<ul><li><cd>MatchStep.BEGINS_WITH</cd> - checks to see if the start of the enumeration text is equal to "matchText".</li><li><cd>MatchStep.CONTAINS</cd> - checks to see if the enumeration text contains the string "matchText" in it.</li><li><cd>MatchStep.ENDS_WITH</cd> - checks to see if the end of the enumeration text is equal to "matchText".</li><li><cd>MatchStep.MATCHES_EXACTLY</cd> - checks to see if the enumeration text is equal to "matchText".</li></ul>
   * @param strMatchText The text to match
   */
  public MatchStep(String dimensionName, int intMatchType, String strMatchText)
  {
    // An invalid match type is printed rather than thrown, so the step keeps the default 0
    // (CONTAINS) and the text is still set.
    super(dimensionName);
    try
    {
    setMatchType(intMatchType);
    }
    catch(InvalidStepArgException e)
    {
      e.printStackTrace();
    }
    
    setMatchText(strMatchText);
  }

  /**
   * Convenience method for constructing and configuring a  MatchStep.
   * @param strDimension The name of the dimension containing the hierarchy
   * @param strHierarchy The name of the hierarchy that contains the levels specified 
   * @param levels The <cd>Vector</cd> of level names of the <cd>Level</cd>s whose members are to be matched
   * @param intMatchType One of the following values: <ul><li><cd>MatchStep.BEGINS_WITH</cd> - checks to see if the start of the enumeration text is equal to "matchText".</li><li><cd>MatchStep.CONTAINS</cd> - checks to see if the enumeration text contains the string "matchText" in it.</li><li><cd>MatchStep.ENDS_WITH</cd> - checks to see if the end of the enumeration text is equal to "matchText".</li><li><cd>MatchStep.MATCHES_EXACTLY</cd> - checks to see if the enumeration text is equal to "matchText".</li></ul> 
   * @param strMatchText The text to match
   */
  public MatchStep (String strDimension, String strHierarchy, Vector levels, int intMatchType, String strMatchText)
  {
    // The three-argument constructor runs first, so hierarchy and levels are applied after match
    // type and text, each through its own setter.
    this(strDimension, intMatchType, strMatchText);
    setHierarchy(strHierarchy);
    setLevels(levels);
  }

  /**
   * Compares the specified object with this MatchStep object for equality. Returns true if and only if the specified object is also a MatchStep step and all of its public properties are equal to the corresponding properties of this object.
   * @param obj the object to be compared for equality with this object.
   * @return true if the specified object is equal to this object.
   */
  public boolean equals(Object obj)
  {
    // The superclass check runs first, then match type, label type, case flag and text; the text
    // may be null on either side.
    if (obj != null && obj instanceof MatchStep)
    {
      MatchStep step = (MatchStep)obj;
      return (super.equals(obj) &&
              m_intMatchType == step.m_intMatchType &&
              m_intLabelType == step.m_intLabelType &&
              m_blnMatchCase == step.m_blnMatchCase &&
              Utility.compareObj(m_strMatchText, step.m_strMatchText));
    }
    else
    {
      return false;
    }
  }

  /**
   * A step that is not a MatchStep fails the cast, the exception is printed, and only the
   * superclass part is copied.
   */
  public void copyFrom (Step step)
  {
    super.copyFrom(step);

    MatchStep matchStep = null;
    try
    {
      matchStep = (MatchStep)step;
    }
    catch (ClassCastException e)
    {
      e.printStackTrace();
    }
    if (matchStep != null)
    {
      try
      {
      // An invalid match type on the source is printed and not thrown, so this step keeps its
      // current match type and the remaining three properties are still copied.
      setMatchType(matchStep.getMatchType());
      }
      catch(InvalidStepArgException e)
      {
        e.printStackTrace();
      }
      
      setMatchText(matchStep.getMatchText());
      setLabelType(matchStep.getLabelType());
      setMatchCase(matchStep.getMatchCase());
    }
  }


  /**
   * Converts the MatchStep into a string representation.
   * @return String object
   */
  public String toString()
  {
    String output = super.toString();

    String matchType = "";
    // Values outside the constants print as "Invalid" rather than failing. A label type of -1,
    // left by loading an unrecognized XML name, is one such case.
    switch (m_intMatchType)
    {
    case CONTAINS:
      matchType = "Contains";
      break;
    case BEGINS_WITH:
      matchType = "Begins with";
      break;
    case ENDS_WITH:
      matchType = "Ends with";
      break;
    case MATCHES_EXACTLY:
      matchType = "Matches exactly";
      break;
    default:
      matchType = "Invalid";
    }

    String labelType = "";
    switch (m_intLabelType)
    {
    case ANY:
      labelType = "Any";
      break;
    case VALUE:
      labelType = "Value";
      break;
    case LONGLABEL:
      labelType = "Long label";
      break;
    case MEDIUMLABEL:
      labelType = "Medium label";
      break;
    case SHORTLABEL:
      labelType = "Short label";
      break;
    default:
      labelType = "Invalid";
    }

    output = output + "\nMatch type: " + matchType;  
    output = output + "; Match text: " + m_strMatchText;  
    output = output + "; Label type: " + labelType;  
    output = output + "; Match case: " + m_blnMatchCase;  

    return output;
  }

  /**
   * Returns the list of measure dependencies for this step. This step does
   * not directly depend on any measures so always returns null.
   * @return null
   */
  public Vector getMeasureDependencyIDs(String measDim)
  {
    // Returns null rather than an empty vector, so callers must handle null.
    return null; //no measures
  }

  /**
   * Sets the list of measure dependencies for this step. Since this step 
   * does not directly depend on any measures, nothing is done.
   * @param newIDs a Vector containing IDs of measures that this step needs to
   * evaluate
   * @return newIDs a Vector containing IDs of measures that this step does
   * evaluate
   */
  public Vector setMeasureDependencyIDs(String measDim, Vector newIDs)
  {
    // No IDs are consumed, so the vector comes back untouched for any later step that takes its
    // share from it.
    return newIDs;
  }

  /**
   * Sets the type of matcher to perform. This parameter controls how the given matchText string is applied to the result.
   * Values are:<ul><li><cd>MatchStep.BEGINS_WITH</cd> - checks to see if the start of the enumeration text is equal to "matchText".</li><li><cd>MatchStep.CONTAINS</cd> - checks to see if the enumeration text contains the string "matchText" in it.</li><li><cd>MatchStep.ENDS_WITH</cd> - checks to see if the end of the enumeration text is equal to "matchText".</li><li><cd>MatchStep.MATCHES_EXACTLY</cd> - checks to see if the enumeration text is equal to "matchText".</li></ul>
   * @param intMatchType The int value to set for the matchType
   * @exception oracle.dss.selection.step.InvalidStepArgException Thrown if intMatchType is not one of the constants defined above.
   */
  public void setMatchType(int intMatchType) throws InvalidStepArgException
  {
    // Only the match type is checked against its constants. setLabelType accepts any int.
    if ((intMatchType != MatchStep.CONTAINS) &&
        (intMatchType != MatchStep.BEGINS_WITH) &&
        (intMatchType != MatchStep.ENDS_WITH) &&
        (intMatchType != MatchStep.MATCHES_EXACTLY))
    {
      throw new InvalidStepArgException (Integer.toString(intMatchType),
                                          "setMatchType", this);
    }
    Integer old = new Integer(m_intMatchType);
    this.m_intMatchType = intMatchType;
    m_propSupport.firePropertyChange(MATCH_TYPE_PROPERTY, old, new Integer(m_intMatchType));
  }

  /**
   * Returns the matchType used by this step.
   * @return The int value for the matchType
   */
  public int getMatchType()
  {
    return m_intMatchType;
  }


  /**
   * Sets the text to be searched for in the results. The matchType property is used to select which search method to use.
   * @param strMatchText  The text to be searched for
   */
  public void setMatchText(String strMatchText)
  {
    String old = m_strMatchText;
    this.m_strMatchText = strMatchText;
    m_propSupport.firePropertyChange(MATCH_TEXT_PROPERTY, old, m_strMatchText);
  }

  /**
   * Returns the matchText used by this step.
   * @return  The String object for the match text
   */
  public String getMatchText()
  {
    return m_strMatchText;
  }

  /**
   * Sets the element of the member being logically queried (e.g. any, value, long label, medium label, short label). This is the part of the member to be searched for the matchText.
   * @param intLabelType  The enumeration text label to be used
   */
  public void setLabelType(int intLabelType)
  {
    Integer old = new Integer(m_intLabelType);
    this.m_intLabelType = intLabelType;
    m_propSupport.firePropertyChange(LABEL_TYPE_PROPERTY, old, new Integer(m_intLabelType));
  }

  /**
   * Returns the enumeration label type used in the formation of the search results.
   * @return  The labelType value
   */
  public int getLabelType()
  {
    return m_intLabelType;
  }

  /**
   * Sets whether or not the enumeration match is case-sensitive. The default value is <cd>false</cd>.
   * @param blnMatchCase Indicates if the enumeration match is case-sensitive(true), or not(false)
   */
  public void setMatchCase(boolean blnMatchCase)
  {
    Boolean old = new Boolean(m_blnMatchCase);
    this.m_blnMatchCase = blnMatchCase;
    m_propSupport.firePropertyChange(MATCH_CASE_PROPERTY, old, new Boolean(m_blnMatchCase));
  }

  /**
   * Returns if the enumeration match is case-sensitive or not.
   * @return Indicates if the enumeration match is case-sensitive(true), or not(false)
   */
  public boolean getMatchCase()
  {
    return m_blnMatchCase;
  }

  /**
   * For a dynamically created class, returns the class name of a view class that interprets it (has a visual form).
   * @return A name of a custom class that represents this in the view layer.
   */
  public String getViewClassName()
  {
    return this.VIEW_CLASS_NAME;
  }

  /**
   * For a dynamically created class, returns the evaluator class from which this can be evaluated (if any.)
   * @return A custom class that evaluates this.
   */
  public Class getEvaluatorClass() throws SelectionException
  {
    return _getEvaluatorClass(this.EVALUATOR_CLASS_NAME);
  }

  /**
   * Returns a node in an XML document, that represents the object's state.
   * @return An object of whatever class the subclass defines for stream I/O.
   */
  public Object getXML(XMLContext controls)
  {
    ObjectNode root = (ObjectNode)super.getXML(controls);

    // The match type is stored by name, for example "BEGINS_WITH" rather than 1, and setXML maps
    // the name back.
    root.addProperty(MATCH_TYPE_PROPERTY, convertMatchTypeIntToString(getMatchType()));
    root.addProperty(MATCH_TEXT_PROPERTY, getMatchText());
    // A label type outside the constants is written as "ANY", so a round trip changes -1 into 0.
    root.addProperty(LABEL_TYPE_PROPERTY, convertLabelTypeIntToString(getLabelType()));
    root.addProperty(MATCH_CASE_PROPERTY, getMatchCase());

    return root;
  }

  /**
   * Uses the node provided to initialize the values of this object.
   */
  public void setXML(XMLContext context, Object node)
  {
    super.setXML(context, node);

    ObjectNode objNode = (ObjectNode)node;

    try
    {
      String strMatchType;
      // The inner catch handles only a rejected value. An unrecognized name maps to -1,
      // setMatchType throws, the trace is printed and loading continues. A missing MatchType
      // instead jumps to the outer catch, and then nothing below is read.
      try
      {
      strMatchType = objNode.getPropertyValueAsString(MATCH_TYPE_PROPERTY);
      setMatchType(convertMatchTypeStringToInt(strMatchType));
      }
      catch(InvalidStepArgException e)
      {
        e.printStackTrace();
      }
      

      // Properties are read in order, and the first missing one ends loading. For example, without
      // MatchText the label type and match case keep their previous values.
      setMatchText(Selection.getXMLStringProperty(objNode.getPropertyValueAsString(MATCH_TEXT_PROPERTY)));

      String strLabelType = Selection.getXMLStringProperty(objNode.getPropertyValueAsString(LABEL_TYPE_PROPERTY));
      // An unrecognized label name becomes -1 and is stored as is, because setLabelType does no
      // checking.
      setLabelType(convertLabelTypeStringToInt(strLabelType));

      setMatchCase(objNode.getPropertyValueAsBoolean(MATCH_CASE_PROPERTY));

    }
    catch(NoSuchPropertyException e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Returns the name of the tag in the XML DTD that represents this step
   * @return A <cd>String</cd> containing the name of the XML tag for this step
   */
  public String getTagName()
  {
    return XML_NAME;
  }

  /**
   * Returns the string to save in the xml file based on the match type
   * @param matchType The match type
   * @return A <cd>String</cd> containing the match type str
   */
  protected String convertMatchTypeIntToString(int matchType)
  {
    // Any value not listed falls back to "CONTAINS", so -1 is written as "CONTAINS".
    String strMatchType = this.XML_CONTAINS;

    switch (matchType)
    {
    case CONTAINS:
      strMatchType = XML_CONTAINS;
      break;
    case BEGINS_WITH:
      strMatchType = XML_BEGINS_WITH;
      break;
    case ENDS_WITH:
      strMatchType = XML_ENDS_WITH;
      break;
    case MATCHES_EXACTLY:
      strMatchType = XML_MATCHES_EXACTLY;
      break;
    }
    return strMatchType;
  }

  /**
   * Returns the int to use for the match type based on the matchString used in the loading of the data from the xml file
   * @param strMatchType The match type
   * @return An <cd>int</cd> containing the match type value
   */
  protected int convertMatchTypeStringToInt(String strMatchType)
  {
    // strMatchType must not be null, since equals is called on it. The comparison is
    // case-sensitive, so "contains" yields -1.
    if (strMatchType.equals(XML_CONTAINS))
    {
      return CONTAINS;
    }
    if (strMatchType.equals(XML_BEGINS_WITH))
    {
      return BEGINS_WITH;
    }
    if (strMatchType.equals(XML_ENDS_WITH))
    {
      return ENDS_WITH;
    }
    if (strMatchType.equals(XML_MATCHES_EXACTLY))
    {
      return MATCHES_EXACTLY;
    }
    return -1;
  }

  /**
   * Returns the string to save in the xml file based on the label type
   * @param labelType The label type
   * @return A <cd>String</cd> containing the label type string
   */
  protected String convertLabelTypeIntToString(int labelType)
  {
    // Any value not listed falls back to "ANY".
    String strLabelType = XML_ANY;

    switch (labelType)
    {
    case ANY:
      strLabelType = XML_ANY;
      break;
    case VALUE:
      strLabelType = XML_VALUE;
      break;
    case LONGLABEL:
      strLabelType = XML_LONGLABEL;
      break;
    case MEDIUMLABEL:
      strLabelType = XML_MEDIUMLABEL;
      break;
    case SHORTLABEL:
      strLabelType = XML_SHORTLABEL;
      break;
    }
    return strLabelType;
  }

  /**
   * Returns the int to use for the label type based on the matchString used in the loading of the data from the xml file
   * @param strLabelType The label type
   * @return An <cd>int</cd> containing the label type value
   */
  protected int convertLabelTypeStringToInt(String strLabelType)
  {
    // strLabelType must not be null. The comparison is case-sensitive and an unknown name yields
    // -1.
    if (strLabelType.equals(XML_ANY))
    {
      return ANY;
    }
    if (strLabelType.equals(XML_VALUE))
    {
      return VALUE;
    }
    if (strLabelType.equals(XML_LONGLABEL))
    {
      return LONGLABEL;
    }
    if (strLabelType.equals(XML_MEDIUMLABEL))
    {
      return MEDIUMLABEL;
    }
    if (strLabelType.equals(XML_SHORTLABEL))
    {
      return SHORTLABEL;
    }
    return -1;
  }

  /**
   * Sets the incremental state for this step using the compact name/value
   * pairs in the state "field".
   * @param objNode The object node containing the name/value pairs
   */
  public void setState (ObjectNode objNode)
  {
    super.setState(objNode);

    // Each property missing from the node reverts to the base value captured by setBaseState, so a
    // node only needs to hold the differences.
    int type = -1;
    try //match type
    {
      type = objNode.getPropertyValueAsInteger(MATCH_TYPE_STATE);
    }
    catch(NoSuchPropertyException ex)
    {
      // If setBaseState was never called the base is -1, which setMatchType rejects. The trace is
      // printed and the current match type is kept.
      type = m_baseMatchType;
    }
    
    try
    {
    setMatchType(type);
    }
    catch(InvalidStepArgException e)
    {
      e.printStackTrace();
    }

    try //match string
    {
      setMatchText(Selection.getXMLStringProperty(objNode.getPropertyValueAsString(MATCH_TEXT_STATE)));
    }
    catch(NoSuchPropertyException ex)
    {
      setMatchText(m_baseMatchText);
    }

    try //label type
    {
      // The label type is taken as stored with no range check, and a missing key restores the
      // base, which may be -1.
      setLabelType(objNode.getPropertyValueAsInteger(LABEL_TYPE_STATE));
    }
    catch(NoSuchPropertyException ex)
    {
      setLabelType(m_baseLabelType);
    }

    try //match case
    {
      // Match case is read as a boolean, as getState writes it.
      setMatchCase(objNode.getPropertyValueAsBoolean(MATCH_CASE_STATE));
    }
    catch(NoSuchPropertyException ex)
    {
      setMatchCase(m_baseMatchCase);
    }
  }

  /**
   * Returns incremental state for this step relative to the base state
   * @param currentIndex The current state index
   * @return An <cd>ObjectNode</cd> containing the incremental state
   */
  public ObjectNode getState (int currentIndex)
  {
    boolean stateChanged = false;

    // A null from the superclass means it has nothing to record. A fresh node carrying the base
    // index under "B" is built, and it is returned only if a property here differs.
    ObjectNode state = super.getState(currentIndex);
    if (state == null)
    {
      state = new ObjectNode(getStateName());
      state.addProperty("B", m_baseIndex);
    }
    else
    {
      // A node from the superclass already holds changes, so it is returned even if nothing here
      // differs.
      stateChanged = true;
    }

    if (m_intMatchType != m_baseMatchType)
    {
      state.addProperty(MATCH_TYPE_STATE, m_intMatchType);
      stateChanged = true;
    }

    // The text may be null on either side, so it is compared with compareObj rather than equals.
    if (!Utility.compareObj(m_strMatchText, m_baseMatchText))
    {
      state.addProperty(MATCH_TEXT_STATE, m_strMatchText);
      stateChanged = true;
    }

    if (m_intLabelType != m_baseLabelType)
    {
      state.addProperty(LABEL_TYPE_STATE, m_intLabelType);
      stateChanged = true;
    }

    if (m_blnMatchCase != m_baseMatchCase)
    {
      state.addProperty(MATCH_CASE_STATE, m_blnMatchCase);
      stateChanged = true;
    }

    if (stateChanged)
    {
      return state;
    }
    else
    {
      return null;
    }
  }

  /**
   * Used to set the base state prior to making incremental state changes
   * this step.
   * @param baseIndex The index to use for the base state
   */
  public void setBaseState (int baseIndex)
  {
    // The superclass snapshot is taken first. Later getState calls compare against these copies,
    // and setState falls back to them.
    super.setBaseState(baseIndex);
    m_baseMatchType = m_intMatchType;
    m_baseMatchText = m_strMatchText;
    m_baseLabelType = m_intLabelType;
    m_baseMatchCase = m_blnMatchCase;
  }

  /**
   * Used to retrieve the name of the state for this step
   * @return The name of the state
   */
  public String getStateName ()
  {
    return STEP_STATE;
  }
}
