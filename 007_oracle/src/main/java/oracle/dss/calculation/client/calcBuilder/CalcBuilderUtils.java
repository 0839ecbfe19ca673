/*
 * Static helpers for a calculation builder. They build tree contents for calculation-type groups
 * and custom-function categories from shared static arrays, and fetch dimension, hierarchy, level
 * and measure lists and labels, mostly by passing the work to DataUtils or Utils. They also create
 * parsers, queries, query and layout accesses and query builders, and show modal pickers for
 * hierarchies, levels, dimensions, functions and measures. qualifyMeasure chains createQuery,
 * getMeasureDimension, createQueryAccess, createLayoutAccess and showQualifyMeasureDlg in that
 * order to qualify one measure. runCalcBuilder opens the builder on a stored CalcStep and saves
 * the edited step back as a persistence measure.
 */
package oracle.dss.calculation.client.calcBuilder;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Image;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

import oracle.bali.ewt.LWComponent;
import oracle.dss.bicontext.BISearchResult;
import oracle.dss.calculation.parser.gui.CalcParser;
import oracle.dss.dataSource.client.QueryManager;
import oracle.dss.dataSource.common.Query;
import oracle.dss.dataSource.common.QueryException;
import oracle.dss.datautil.DataUtils;
import oracle.dss.datautil.DimensionMember;
import oracle.dss.datautil.QueryAccess;
import oracle.dss.datautil.QueryContext;
import oracle.dss.datautil.gui.BuilderContext;
import oracle.dss.datautil.gui.BuilderDialog;
import oracle.dss.datautil.gui.StandardButton;
import oracle.dss.datautil.gui.StandardDialog;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.datautil.gui.panel.ListPanel;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDFolder;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MMUtilities;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.metadataUtil.PropertyBag;
import oracle.dss.metadataUtil.UserObject;
import oracle.dss.queryBuilder.QueryBuilder;
import oracle.dss.queryBuilder.stepView.QualifyDialog;
import oracle.dss.selection.OlapQDR;
import oracle.dss.selection.Selection;
import oracle.dss.selection.SelectionException;
import oracle.dss.selection.calcStep.CalcStep;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.selection.step.MemberStep;
import oracle.dss.util.LayoutAccess;
import oracle.dss.util.LayoutContext;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.QDR;

/**
 * Every member is static and no method reads instance state, so callers use the class directly
 * without constructing it.
 */
public class CalcBuilderUtils extends Component
{
  // Static helper functions for the calculation builder.

    static int CALC_TYPE_VALUE_LABEL = 1;

  /**
   * Calculation types shown in each group of the calculation type tree.
   */

  static Object[]      objArithmeticTypes = 
  {
      new CalcTypeValue(CalcStep.CALCTYPE_ADDITION, CALC_TYPE_VALUE_LABEL),
      new CalcTypeValue(CalcStep.CALCTYPE_SUBTRACTION, CALC_TYPE_VALUE_LABEL),
      new CalcTypeValue(CalcStep.CALCTYPE_MULTIPLICATION, CALC_TYPE_VALUE_LABEL),
      new CalcTypeValue(CalcStep.CALCTYPE_DIVISION, CALC_TYPE_VALUE_LABEL),
      new CalcTypeValue(CalcStep.CALCTYPE_RATIO, CALC_TYPE_VALUE_LABEL)
  };

  /**
   * Advanced arithmetic leaves. initCalcTypeList adds this group without any condition, directly
   * after the basic arithmetic group.
   */
  static Object[]      objAdvancedArithmeticTypes = 
  {
      new CalcTypeValue(CalcStep.CALCTYPE_CUMULATIVETOTAL, CALC_TYPE_VALUE_LABEL),
      new CalcTypeValue(CalcStep.CALCTYPE_INDEX, CALC_TYPE_VALUE_LABEL),
      new CalcTypeValue(CalcStep.CALCTYPE_PERCENTMARKUP, CALC_TYPE_VALUE_LABEL),
      new CalcTypeValue(CalcStep.CALCTYPE_PERCENTVARIANCE, CALC_TYPE_VALUE_LABEL),   
      new CalcTypeValue(CalcStep.CALCTYPE_RANK, CALC_TYPE_VALUE_LABEL),
      new CalcTypeValue(CalcStep.CALCTYPE_SHARE, CALC_TYPE_VALUE_LABEL),
      new CalcTypeValue(CalcStep.CALCTYPE_VARIANCE, CALC_TYPE_VALUE_LABEL)
  };

  /**
   * Prior/future comparison leaves, added only when the builder context allows time calculations.
   */
  static Object[]      objPriorFutureComparisonTypes = 
  {
      new CalcTypeValue(CalcStep.CALCTYPE_LAG, CALC_TYPE_VALUE_LABEL),
      new CalcTypeValue(CalcStep.CALCTYPE_LAGDIFFERENCE, CALC_TYPE_VALUE_LABEL),        
      new CalcTypeValue(CalcStep.CALCTYPE_LAGPERCENT, CALC_TYPE_VALUE_LABEL),        
      new CalcTypeValue(CalcStep.CALCTYPE_LEAD, CALC_TYPE_VALUE_LABEL)
  };

  /**
   * Time frame leaves. This group is checked on the same isTimeCalcsAllowed flag as the
   * prior/future group, so with a steady flag the two groups appear together or not at all.
   */
  static Object[]      objTimeFrameTypes = 
  {
    new CalcTypeValue(CalcStep.CALCTYPE_MOVINGAVERAGE, CALC_TYPE_VALUE_LABEL),
    new CalcTypeValue(CalcStep.CALCTYPE_MOVINGMAXIMUM, CALC_TYPE_VALUE_LABEL),
    new CalcTypeValue(CalcStep.CALCTYPE_MOVINGMINIMUM, CALC_TYPE_VALUE_LABEL),
    new CalcTypeValue(CalcStep.CALCTYPE_MOVINGTOTAL, CALC_TYPE_VALUE_LABEL),
    new CalcTypeValue(CalcStep.CALCTYPE_YEARTODATE, CALC_TYPE_VALUE_LABEL)
  };

    /**
     * Financial leaves, gated by isFinancialCalcsAllowed. In the tree they come after the
     * standalone custom node and before the aggregate node.
     */
    static Object[] objFinancialTypes =
            {
                    new CalcTypeValue(CalcStep.CALCTYPE_DEPCOMBINATION, CALC_TYPE_VALUE_LABEL),
                    new CalcTypeValue(CalcStep.CALCTYPE_DEPDECLINING, CALC_TYPE_VALUE_LABEL),
                    new CalcTypeValue(CalcStep.CALCTYPE_DEPSTRAIGHT, CALC_TYPE_VALUE_LABEL),
                    new CalcTypeValue(CalcStep.CALCTYPE_DEPSOYD, CALC_TYPE_VALUE_LABEL),
                    new CalcTypeValue(CalcStep.CALCTYPE_GROWTHRATE, CALC_TYPE_VALUE_LABEL),
                    new CalcTypeValue(CalcStep.CALCTYPE_INTERNALRATEOFRETURN, CALC_TYPE_VALUE_LABEL),
                    new CalcTypeValue(CalcStep.CALCTYPE_NETPRESENTVALUE, CALC_TYPE_VALUE_LABEL) };

    /**
     * Category names for the custom function tree. Each string is both the text of a category node
     * and the key that getFuncListFromFuncType matches. Renaming one here without changing that
     * method leaves its category node with no children.
     */
    static String[] arCustomCalcFuncs = { "Financial", "Math", "Statistical", "Time" };

   /**
    * Function names under the Financial category. Plain strings become the node user objects
    * directly, so a tree node shows the string itself.
    */
   static Object[] arCustomCalcFinFuncs = 
                            { "FixedInterest", "FixedPayment", "VariableInterest", "VariablePayment" };

   /**
    * Function names listed under the Math category, which getFuncListFromFuncType maps to this
    * array.
    */
   static Object[] arCustomCalcNumFuncs = 
                            { "Absolute", "Maximum", "Minimum", "Round", "SquareRoot" };

    /**
     * Function names listed under the Statistical category.
     */
    static Object[] arCustomCalcStatisticalFuncs =
            {
                    "Categorize", "Correlation", "Normal", "Random", "Rank", "StandardDeviation"};

    /**
     * Twelve function names under the Time category, inserted in exactly this order.
     */
    static Object[] arCustomCalcTimeFuncs =
            {
                    "BeginDate", "DayOf", "DayOfMonth", "EndDate", "EndOf", "MakeDate", "MonthOf", "StartOf",
                    "CurrentTime", "CurrentDate", "WeekOf", "YearOf"
            };


    /**
     * Fills the combo box from the vector through Utils and returns its boolean result unchanged.
     */
    public static boolean buildListContents(JComboBox cboList, Vector listContents)
    {
        return Utils.buildListContents(cboList, listContents);
    }
    
    /**
     * Always returns a new parser. With a null context, the parser is returned without a metadata
     * manager, query context or separator, and the caller has to configure it.
     */
    public static CalcParser createCalcParser(CalcBuilderContext builderContext)
    {
        CalcParser calcParser = null;
        
        calcParser = new CalcParser();
        
        if (builderContext != null)
        {
            // The metadata manager and query context are read from the builder context when this
            // call runs. They are set together with the separator only when a context exists.
            calcParser.setContext(builderContext.getMetadataManager(),
                                  builderContext.getQueryContext());
                                  
            calcParser.setSeparator(builderContext.getSeparator());
        }
        
        return calcParser;
    }
    
    /**
     * Builds a left-aligned flow panel: a Format label, a non-editable combo box with one entry,
     * and an Options button that starts disabled. No listeners are attached here.
     */
    public static JPanel createFormatPanel()
    {
        JPanel          formatPanel   = null;
        JLabel          lblFormat     = null;
        JComboBox       cboFormat     = null;
        StandardButton  btnOptions    = null;
        
        // Create the subpanel for the format options.
         
        formatPanel = new JPanel();
        formatPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        
        // First some initial setup of the subpanel contents. The comboBox must have
        // some (hardcoded) entries.
        
        lblFormat = new JLabel("Format:");
        lblFormat.setHorizontalAlignment(SwingConstants.LEFT);
        
        cboFormat = new JComboBox();
        
        cboFormat.setEnabled(true);
        cboFormat.setEditable(false);
        
        if (cboFormat.getItemCount() > 0)
          cboFormat.removeAllItems();            
           
        // This is the only entry, and the default combo model selects the first item added, so it
        // shows as the current value.
        cboFormat.addItem(new String("$ 99,999.0"));        

        btnOptions = new StandardButton(CalcBuilder.getIntlString("btnOptions"));
                
        // Now add the objects to the subpanel.
        
        formatPanel.add(lblFormat);
        // The rigid areas add fixed 5-pixel horizontal gaps between the label, the combo box and
        // the button.
        formatPanel.add(Box.createRigidArea(new Dimension(5, 0)));
        formatPanel.add(cboFormat);
        formatPanel.add(Box.createRigidArea(new Dimension(5, 0)));
        formatPanel.add(btnOptions);
        formatPanel.add(Box.createHorizontalGlue());
        
        // The button is disabled after it is added, so every panel returned by this method has it
        // disabled.
        btnOptions.setEnabled(false);
        
        return formatPanel;
    }
    
    /**
     * Returns null for a null context. A non-null context is cast to LayoutContext, so a context
     * that does not implement it throws ClassCastException instead of returning null.
     */
    public static LayoutAccess createLayoutAccess(QueryContext queryContext)
    {
        LayoutAccess  layoutAccess  = null;
        LayoutContext layoutContext = null;
        
        if (queryContext == null)
            return null;
        
        layoutContext = (LayoutContext)queryContext;
        
        layoutAccess = layoutContext.createCubeLayoutAccess();
        
        return layoutAccess;
    }     
    
    /**
     * Creates a fresh QueryManager bound to the given metadata manager, asks it for a new Query
     * and returns that as a QueryContext. Returns null only when the manager is null. Checked
     * exceptions from the manager or the query propagate to the caller, as qualifyMeasure relies
     * on.
     */
    public static QueryContext createQuery(MetadataManager metadataManager)
    throws SelectionException, InvalidStepArgException, MetadataManagerException, QueryException
    {
        Query         query        = null;
        QueryManager  queryManager = null;
    
        if (metadataManager == null)
            return null;
            
        queryManager = new QueryManager();
            
        queryManager.setMetadataManager(metadataManager);
        
        query = queryManager.createQuery();                 
          
        // The metadata map lists four label types (value, shortName, mediumName, longName). The
        // first argument to setMetadataMap is passed as null.
        query.setMetadataMap(null, 
        	                   new MetadataMap(new String[]{"value",
                                                          "shortName",
                                                          "mediumName",
                                                          "longName"}));

        return query;
    }

    /**
     * Has three outcomes. It returns null when the context is null or creates no access. It
     * returns an access with no selection set when strDimension is null. Otherwise it returns an
     * access whose new Selection holds one MemberStep. A null or empty member vector still
     * produces the step, just without members. Example: qualifyMeasure passes the measure
     * dimension id and a one-element vector holding the measure's unique ID, giving one step
     * naming that measure.
     */
    public static QueryAccess createQueryAccess(QueryContext queryContext, 
                                                String strDimension, 
                                                Vector arMembers)
    throws InvalidStepArgException
    {
        Selection    selection       = null;
        MemberStep   memberStep      = null;
        QueryAccess  queryAccess     = null;
        
        if (queryContext == null)
            return null;
        
        queryAccess = queryContext.createQueryAccess();
    
        if (queryAccess == null)
            return null;
        
        // Create a MemberStep to describe the requested members.
        
        if (strDimension == null)
            return queryAccess;
        
        // The step is tied to the dimension id given by the caller, and members are added only
        // when the vector has at least one element.
        memberStep = new MemberStep(strDimension);
            
        if ((arMembers != null) && (arMembers.size() > 0))
            memberStep.addMembers(arMembers);
            
        memberStep.setAction(1);
        
        // Add the MemberStep to the Selection.
        
        selection = new Selection();
        
        // A new Selection is built on every call, so two accesses returned by this method never
        // share a selection object.
        selection.addStep(memberStep);
        
        // Set the Selection on the QueryAccess. 
        
        queryAccess.setSelection(selection);
        
        return queryAccess;         
    }

    /**
     * Copies the metadata manager, parent frame, query context and size from the builder context
     * into a new QueryBuilder. Unlike the builder made in qualifyMeasure, it gets no explicit
     * query, members or measures. Returns null for a null context.
     */
    public static QueryBuilder createQueryBuilder(BuilderContext builderContext)
    {
        QueryBuilder queryBuilder = null;
        
        if (builderContext == null)
            return null;
        
    	  queryBuilder = new QueryBuilder();   

    	  queryBuilder.setMetadataManager(builderContext.getMetadataManager());
    	
    	  queryBuilder.setParentFrame(builderContext.getParentFrame());
    	
    	  queryBuilder.setQueryContext(builderContext.getQueryContext());
    	
    	  queryBuilder.setSize(builderContext.getSize());
        
        return queryBuilder;
    }

    public static LWComponent createSeparator(Dimension sepSize)
    {
        return Utils.createSeparator(sepSize);
    }

    /**
     * On success the vector reads [measure dimension, dim1, dim2, ...]: all dimensions are
     * appended, then the measure dimension record is inserted at index 0. After the argument check
     * passes, any failure empties the vector, including elements it held before the call, and
     * returns false. Elements already present are kept on success.
     */
    public static boolean getAllDimensions( MetadataManager metadataManager,
                                            String labelType,
                                            Vector listDimensions )
    throws MetadataManagerException
    {
        boolean             bRetVal = false;
        DimensionMember     measureDimension = null;

        // Valid arguments required.
        
        if ((metadataManager == null) || (labelType == null) || (listDimensions == null))
            return false;
                         
        bRetVal = getDimensions(metadataManager, labelType, listDimensions);

        // An empty result counts as failure. A manager with no usable dimensions therefore yields
        // false and an empty vector, not a list holding only the measure entry.
        if (!bRetVal || (listDimensions.size() == 0))
        {
            if (listDimensions.size() > 0)
                listDimensions.removeAllElements();
            
            return false;              
        }
        
        // Add the special measure dimension record.
        
        measureDimension = CalcBuilderUtils.getMeasureDimension(null, metadataManager, labelType);
        
        // The measure dimension is looked up with a null database string and the caller's label
        // type. If it is missing, the plain dimensions already gathered are discarded, so callers
        // never get a list without the measure record in front.
        if (measureDimension == null)
        {
            if (listDimensions.size() > 0)
                listDimensions.removeAllElements();
                
            return false;                
        }

        // Index 0 is reserved for the measure dimension, and code reading this list can rely on
        // that position.
        listDimensions.insertElementAt(measureDimension, 0);

        return true;                              
    }

    /**
     * Unwraps a tree or search user object. An MDObject is returned as is. A BISearchResult yields
     * its wrapped object only when that object is an MDObject. Null and any other type give null.
     */
    public static MDObject getMDObject(Object userObject)
    {
        MDObject mdObject        = null;
        Object   objMDObject     = null;
        
        if (userObject == null)
            return null;
            
        if (userObject instanceof MDObject)
        
            mdObject = (MDObject)userObject;
        
        else if (userObject instanceof BISearchResult)
        {
            objMDObject = ((BISearchResult)userObject).getObject();
            
            if ((objMDObject != null) && (objMDObject instanceof MDObject))
                mdObject = (MDObject)objMDObject;
            else
                return null;
        }
        
        return mdObject;
    }

    /**
     * Returns the object's text for the given label or property type, computed by DataUtils.
     * getDimensions calls it twice per dimension: with dimName for the id and with the caller's
     * label type for the description.
     */
    public static String getMdObjectDesc(MDObject mdObject, String type)
    {    
        return DataUtils.getMdObjectDesc(mdObject, type);
	} 


    /**
     * Lists the dimension's members with no hierarchy or level restriction (both are passed to
     * DataUtils as null), appending them to listDimMembers in the requested label type.
     */
    public static boolean getDimensionMembers(  QueryContext queryContext,
                                                String       strDimension,
                                                String       labelType,
                                                Vector       listDimMembers )
    throws oracle.dss.datautil.client.IllegalArgException
    {
        return DataUtils.getDimensionMembers(queryContext, 
                                             strDimension,     // the dimension
                                             null,             // the hierarchy
                                             null,             // the level
                                             labelType,        // the type of label
                                             listDimMembers);
    }

    /**
     * Converts one dimension member from the source label type to the target label type within
     * strDimension, with no hierarchy given.
     */
    public static DimensionMember getDimensionMemberLabel(QueryContext queryContext,
                                                          String strSrcLabelType, 
                                                          String strTargetLabelType,
                                                        	String strDimension, 
                                                        	String strDimMember)
    {
        return DataUtils.getDimensionMemberLabel( queryContext,              // the query context
                                                  strSrcLabelType,           // the src label type of the dimension member
                                                  strTargetLabelType,        // the target label type of the dimension member
	                                                strDimension,              // the dimension
	                                                null,                      // the hierarchy
	                                                strDimMember);             // the dimension member
    }

    /**
     * Batch form of getDimensionMemberLabel. It converts the whole source member vector into the
     * target vector in one DataUtils call, again with a null hierarchy.
     */
    public static boolean getDimensionMembersLabel(QueryContext queryContext, 
                                                   String       srcLabelType, 
                                                   String       targetLabelType, 
                                                   String       strDimension,
	                                                 Vector       listSrcDimMember,
                                                   Vector       listTargetDimMember)
    {
        return DataUtils.getDimensionMembersLabel(queryContext,       // the query context
                                                  srcLabelType,       // the src label type of the dimension member                                            
                                                  targetLabelType,    // the target label type of the dimension member
		                                              strDimension,       // the dimension
		                                              null,               // the hierarchy
		                                              listSrcDimMember,   // the src dimension member
		                                              listTargetDimMember);     // the target dimension member                                              	  	
    }

    /**
     * Appends one DimensionMember per dimension the manager reports, taking the id from the
     * dimName text and the label from labelType. Null array entries are skipped, as are dimensions
     * whose id or label text is empty. Returns false only for null arguments or a null dimension
     * array, and true even when nothing was appended.
     */
    public static boolean getDimensions(MetadataManager metadataManager,
                                        String labelType,
                                        Vector listDimensions)
    throws MetadataManagerException
    {
        int                 nIndex          = -1;
        String              strDimId        = null;
        String              strDimDesc      = null;
        MDDimension         mdDimension     = null;
        MDDimension[]       mdDimensionList = null;
            
        // Valid arguments required.
        
        if ((metadataManager == null) || (labelType == null) || (listDimensions == null))
            return false;
        
        // Get the list of dimensions and add to the Vector.
        
        mdDimensionList = metadataManager.getDimensions();
        
        if (mdDimensionList == null)
            return false;
         
        for (nIndex = 0; nIndex < mdDimensionList.length; nIndex++)
        {
            mdDimension = mdDimensionList[nIndex];
            
            if (mdDimension == null)
                continue;
            
            // The id always comes from the dimName label, whatever labelType the caller passes;
            // the caller's type affects only the description.
            strDimId = new String(getMdObjectDesc(mdDimension, "dimName"));
            
            strDimDesc = new String(getMdObjectDesc(mdDimension, labelType));
            
            // Example: a dimension that has dimName text but an empty label for the requested type
            // is left out entirely, not listed under its id.
            if ((strDimId.length() == 0) || (strDimDesc.length() == 0))
		            continue;
		
            listDimensions.addElement(new DimensionMember(strDimId, strDimDesc));
        }
            
        return true;              
    }


    /**
     * Same output shape and skipping rules as the three-argument overload, but limited to the
     * dimensions of the one measure whose ObjectID equals strMeasure.
     */
    public static boolean getDimensions(MetadataManager metadataManager,
                                        String strMeasure,
                                        String labelType,
                                        Vector listDimensions)
    throws MetadataManagerException
    {
        int           nIndex          = -1;
        String        strDimId        = null;
        String        strDimDesc      = null;
        MDMeasure     mdMeasure       = null;
        MDDimension   mdDimension     = null;
        MDDimension[] mdDimensionList = null;
            
        // Valid arguments required.
        
        if ((metadataManager == null) || (strMeasure == null) ||
            (labelType == null) || (listDimensions == null))
            return false;
                
        // Get the list of dimensions and add to the Vector.
        
        mdMeasure = metadataManager.getMeasure("ObjectID", strMeasure);
        
        // No measure matched the ObjectID, so false is returned before the vector is touched.
        if (mdMeasure == null)
            return false;
        
        // Dimensions come from the measure itself, so only the dimensions this measure is
        // dimensioned by are listed.
        mdDimensionList = mdMeasure.getDimensions();
        
        if (mdDimensionList == null)
            return false;
            
        for (nIndex = 0; nIndex < mdDimensionList.length; nIndex++)
        {
            mdDimension = mdDimensionList[nIndex];
            
            if (mdDimension == null)
                continue;
            
            strDimId = new String(getMdObjectDesc(mdDimension, "dimName"));
            
            strDimDesc = new String(getMdObjectDesc(mdDimension, labelType));
            
            if ((strDimId.length() == 0) || (strDimDesc.length() == 0))
		            continue;
		
            listDimensions.addElement(new DimensionMember(strDimId, strDimDesc));
        }
            
        return true;              
    }		

    /**
     * Converts one dimension's label from the source label type to the target label type by
     * passing the request to DataUtils.
     */
    public static DimensionMember getDimensionLabel(MetadataManager metadataManager,
	                                                  String strSrcLabelType,
	                                                  String strTargetLabelType,
	                                                  String strDimension)
    {
        return DataUtils.getDimensionLabel( metadataManager,        // a reference to metadata manager
		                                                strSrcLabelType,        // the src label type of the dimension
		                                                strTargetLabelType,     // the target label type of the dimension  
		                                                strDimension);          // the input dimension
    }
       
    /**
     * Batch form of getDimensionLabel. Entries of srcListDimensions are converted into
     * targetListDimensions in one DataUtils call.
     */
    public static boolean getDimensionLabels(MetadataManager metadataManager,
	                                           String srcLabelType, 
	                                           String targetLabelType,
		                                         Vector   srcListDimensions, 
		                                         Vector   targetListDimensions)
    {
        return DataUtils.getDimensionLabels(metadataManager,
	                                          srcLabelType,
	                                          targetLabelType, 
	                                          srcListDimensions, 
	                                          targetListDimensions);     
    }
       
    /**
     * Appends the hierarchies of strDimension to listHierarchies, labelled with labelType, through
     * DataUtils.
     */
    public static boolean getHierarchies(MetadataManager metadataManager,
                                         String strDimension,
                                         String labelType,
                                         Vector listHierarchies)
    {
        return DataUtils.getHierarchies(metadataManager, strDimension, labelType, listHierarchies);
    }

    /**
     * Loads the named image relative to targetObject through Utils.
     */
    public static Image getImageResource(Component targetObject, String strName)
    {
        return Utils.getImageResource(targetObject, strName);
    }
    
    /**
     * This method takes the dimension and level before the label types, while DataUtils receives
     * the label types first. Keep that reordering in step if either signature changes.
     */
    public static DimensionMember getLevelLabel(MetadataManager metadataManager,
                                                String strDimension, 
	                                              String strLevel,
	                                              String strSrcLabelType,
	                                              String strTargetLabelType)
    {
        return DataUtils.getLevelLabel( metadataManager,             // a reference to metadata manager
                                        strSrcLabelType,             // the src label type of the dimension
                                        strTargetLabelType,          // the target label type of the dimension  
                                        strDimension,                // the input dimension
                                        strLevel);                   // the level
                                        
    }
    
    /**
     * The dimension is the second parameter here but the fourth argument to DataUtils. Watch the
     * order when editing either side.
     */
    public static boolean getLevelLabels(MetadataManager metadataManager,
                                         String strDimension,            // the dimension
                                         String srcLabelType, 
	                                       String targetLabelType,
	                                       Vector srcListLevels, 
		                                 Vector targetListLevels)
    {
        return DataUtils.getLevelLabels(metadataManager,          // a reference to metadata manager                                        
                                        srcLabelType,             // the src label type of the dimension
                                        targetLabelType,          // the target label type of the dimension   
                                        strDimension,             // the dimension
                                        srcListLevels,            // the src list of levels
                                        targetListLevels);        // the target list of levels
                                        	
    }

    /**
     * Returns the special record standing for the measure dimension. getAllDimensions places it at
     * index 0, and qualifyMeasure reads its member id after asking for the dimName label type.
     */
    public static DimensionMember getMeasureDimension(String dbString, 
                                                      MetadataManager metadataManager,
	                                                    String labelType )
    {
        return DataUtils.getMeasureDimension( dbString, metadataManager, labelType);
    } 
      
    /**
     * Appends the manager's measures, labelled with labelType, to listMeasures through DataUtils.
     */
    public static boolean getMeasures(MetadataManager metadataManager,
                                      String labelType,
                                      Vector listMeasures)
    {
        return DataUtils.getMeasures(metadataManager, labelType, listMeasures);
    }
     
    /**
     * Converts one measure's label from the source label type to the target label type.
     */
    public static DimensionMember getMeasureLabel(MetadataManager metadataManager,
                                                  String strSrcLabelType, 
	                                                String strTargetLabelType, 
	                                                String strMeasureID)
    {
        return DataUtils.getMeasureLabel( metadataManager, 
                                          strSrcLabelType, 
                                          strTargetLabelType, 
                                          strMeasureID);
    }   
    
    /**
     * Batch form of getMeasureLabel over parallel source and target vectors.
     */
    public static boolean getMeasuresLabel(MetadataManager metadataManager, 
                                           String srcLabelType, 
	                                         String targetLabelType,
                                           Vector srcListMeasures, 
                                           Vector targetListMeasures)
    {
        return DataUtils.getMeasuresLabel( metadataManager, 
                                           srcLabelType, 
                                           targetLabelType,
                                           srcListMeasures, 
                                           targetListMeasures);
    }

    /**
     * Appends one category node per entry of arCustomCalcFuncs after any existing children of
     * rootNode, each with its function names as leaves. Example: an empty root ends with four
     * children: Financial with 4 leaves, Math with 5, Statistical with 6 and Time with 12. A
     * second call appends the categories again.
     */
    public static boolean initCustCalcFunctions(MutableTreeNode rootNode)
    {
        DefaultMutableTreeNode functionType = null;
        int                    nIndex       = -1;
        Object[]               arFuncList   = null;
     
        if (rootNode == null)
            return false;
        
        for (nIndex = 0; nIndex < arCustomCalcFuncs.length; nIndex++)
        {
            functionType = new DefaultMutableTreeNode(arCustomCalcFuncs[nIndex]);
            
            // Inserting at the current child count appends, so the categories keep the array
            // order.
            rootNode.insert(functionType,rootNode.getChildCount());
                        
            // A category name with no matching list still gets its node, just with no children.
            arFuncList = getFuncListFromFuncType(arCustomCalcFuncs[nIndex]);
            
            if (arFuncList != null)
                CalcBuilderUtils.addChildrenToNode(functionType, arFuncList);
        }
        
        return true;
    }
    
    /**
     * Appends calculation-type nodes in a fixed order. The basic and advanced arithmetic groups
     * are always added. The prior/future and time frame groups follow when time calcs are allowed,
     * then a single custom leaf, the financial group and a single aggregate leaf, each gated by
     * its own context flag. With every flag on the root gains seven children: five groups plus the
     * custom and aggregate leaves. A null root or context returns false with no change.
     */
    public static boolean initCalcTypeList(DefaultMutableTreeNode rootNode, 
                                           CalcBuilderContext builderContext)
    {
        DefaultMutableTreeNode  calcTypeNode = null;
        
        if ((rootNode == null) || (builderContext == null))
            return false;

        // Calculation types are classified into groups.
        addCalcTypeGroup(rootNode, CalcBuilder.getIntlString("Basic Arithmetic"),
                    objArithmeticTypes);

        addCalcTypeGroup(rootNode, CalcBuilder.getIntlString("Advanced Arithmetic"),
                    objAdvancedArithmeticTypes);

        // The two time-related groups are checked separately but on the same flag, so they are
        // added together.
        if (builderContext.isTimeCalcsAllowed())
            addCalcTypeGroup(rootNode, CalcBuilder.getIntlString("Prior/Future Comparison"),
                        objPriorFutureComparisonTypes);
        
        if (builderContext.isTimeCalcsAllowed())
            addCalcTypeGroup(rootNode, CalcBuilder.getIntlString("Time Frame"),
                        objTimeFrameTypes);
                        
        if (builderContext.isCustomCalcsAllowed())
        {                
            // Custom and aggregate sit directly under the root as selectable leaves holding a
            // CalcStep type constant. The group nodes built by addCalcTypeGroup instead hold type
            // -1 and a label.
            calcTypeNode = new DefaultMutableTreeNode(
                              new CalcTypeValue(CalcStep.CALCTYPE_CUSTOM, CALC_TYPE_VALUE_LABEL));
                
            rootNode.insert(calcTypeNode, rootNode.getChildCount());
        }
                        
        if (builderContext.isFinancialCalcsAllowed())
            addCalcTypeGroup(rootNode, CalcBuilder.getIntlString("Financial"),
                        objFinancialTypes);
                        
        if (builderContext.isAggregateCalcsAllowed())
        {                
            calcTypeNode = new DefaultMutableTreeNode(
                                new CalcTypeValue(CalcStep.CALCTYPE_AGGREGATE, CALC_TYPE_VALUE_LABEL));
                
            rootNode.insert(calcTypeNode, rootNode.getChildCount());
        }       
        
        return true;                     
    }

    /**
     * Asks DataUtils whether the measure is dimensioned by strDimension and returns the answer
     * unchanged.
     */
    public static boolean isDimensionedBy(MetadataManager metadataManager, 
                                          String strMeasure, 
                                          String strDimension) 
    {
        return DataUtils.isDimensionedBy(metadataManager, strMeasure, strDimension);

    }

    /**
     * Asks DataUtils whether strTestMeasDim is the measure dimension for the given database string
     * and manager.
     */
    public static boolean isMeasureDimension(String dbString, 
                                             MetadataManager metadataManager,
	                                           String strTestMeasDim)
    {
        return DataUtils.isMeasureDimension(dbString, metadataManager, strTestMeasDim);

    } 
  
    /**
     * Passes the label type to DataUtils for mapping and returns the result unchanged.
     */
    public static String mapToMetadataManagerId(String strLabelType)
    {
        return DataUtils.mapToMetadataManagerId(strLabelType);
    }

    /**
     * Passes the label type to DataUtils for its metadata map mapping and returns the result
     * unchanged.
     */
    public static String mapToMetadataMapType(String strLabelType)
    {
        return DataUtils.mapToMetadataMapType(strLabelType);
    }

    /**
     * Builds a separate one-measure query around mdMeasure, opens the qualify dialog on it and
     * returns the dialog's two QDRs, cloned, in a Vector. Returns null when an argument is
     * missing, any setup step yields nothing, or the dialog is cancelled. The order matters: the
     * measure dimension id is needed before a QueryAccess can select the measure, and the layout
     * access and QDRs are read only after that access has been applied to the query.
     */
    public static Vector qualifyMeasure(CalcBuilderContext builderContext, 
                                        Component centerOver, 
                                        MDMeasure mdMeasure,
                                        QDR qdr, 
                                        QDR qdrDisplay, 
                                        MDDimension mdCurDimension) 
    throws QueryException, 
           InvalidStepArgException, 
           MetadataManagerException, 
           SelectionException
    {
        boolean                 bRetVal          = false;
        BuilderDialog           builderDialog    = null;
        Component               builderParent    = null;
        DimensionMember         mdMeasureDim     = null;
        LayoutAccess            layoutAccess     = null;
        QueryAccess             queryAccess      = null;
        QueryBuilder            queryBuilder     = null;
        QueryContext            queryContext     = null;
        String                  strDimensionId   = null;
        String                  strMeasDim       = null;
        Vector                  listMeasures     = null;

        if ((builderContext == null) || (mdMeasure == null) ||
            (builderContext.getMetadataManager() == null))
            return null;  
 
        builderDialog = CalcBuilderUtils.toBuilderDialog(builderContext);
    
        if (builderDialog != null)
            builderParent = builderDialog.getComponent();
             
        // The wait cursor goes on before the query work and is put back to the default just before
        // the dialog opens.
        if (builderParent != null)
            builderParent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            
        // Create the initial query.
              
        queryContext = CalcBuilderUtils.createQuery(builderContext.getMetadataManager());
          
        // createQuery returns null only for a null manager, which the argument check has already
        // excluded; its checked exceptions pass straight to this method's caller.
        if (queryContext == null)
            return null;  
             
        // Look up the measure dimension.
        
        mdMeasureDim = CalcBuilderUtils.getMeasureDimension(null, 
        	                                                  builderContext.getMetadataManager(), 
        	                                                  "dimName");
        	                                                                                                  
	      // The measure dimension is looked up with the dimName label type so that its member id
	      // can name the dimension in the MemberStep.
	      if (mdMeasureDim != null)
		        strMeasDim = mdMeasureDim.getDimMemberID();
          
        // Without a non-empty measure dimension id there is nothing to select on, so qualification
        // stops here.
        if ((strMeasDim == null) || (strMeasDim.length() == 0))
            return null;                                                          

    	  // Add the base measure to the query.
        
    	  listMeasures = new Vector();
    	  
    	  // The measure is identified by its unique ID in the member list and in every later call,
    	  // including getQDR and setMeasures.
    	  listMeasures.addElement(mdMeasure.getUniqueID());
    	  
        queryAccess = CalcBuilderUtils.createQueryAccess(queryContext, 
                                                         strMeasDim, 
                                                         listMeasures);                                           
          
        if (queryAccess == null)
            return null;
        
        // The access is restricted to the measure and applied to the query (with true) before the
        // layout access and QDRs are read below.
        queryAccess.updateDimensions(new String[]{mdMeasure.getUniqueID()});
        
        queryContext.applyQueryAccess(queryAccess, true);
                                     
      
        // Create the layout access.
        
        layoutAccess = CalcBuilderUtils.createLayoutAccess(queryContext);
        
        if (layoutAccess == null)
        	return null;
        
        // Get the QDR info.

        if ((qdr == null) || (qdrDisplay == null))
        {
            // If either QDR is missing, both are rebuilt from the access: one with dimName labels
            // and one with the context's display label type. A caller that supplies only one of
            // them has it replaced.
            qdr = queryAccess.getQDR(mdMeasure.getUniqueID(), 
                                     null, 
                                     "dimName");
        
            qdrDisplay = queryAccess.getQDR(mdMeasure.getUniqueID(), 
            	                              null, 
            	                              builderContext.getDisplayLabelType());
        }                                                                              
                                                                            
        // getQDR may still give null, and the dialog needs both QDRs.
        if ((qdr == null) || (qdrDisplay == null))
            return null;
        
        // Unlike createQueryBuilder, this builder gets the query just built, the access/layout
        // pair and a measure list fixed to the single measure, so the dialog works on that measure
        // alone.
        queryBuilder = new QueryBuilder();
 
        queryBuilder.setQuery(queryContext);                       

        queryBuilder.setMetadataManager(builderContext.getMetadataManager());

	      // The same QueryAccess is passed for both of the first two arguments.
	      queryBuilder.setQbMembers(queryAccess, queryAccess, layoutAccess); 

    	  queryBuilder.getLayoutAccess().setMeasures(new String[]{mdMeasure.getUniqueID()});

        queryBuilder.setParentFrame(builderContext.getParentFrame());
           
        // strDimensionId stays null when no current dimension is given, and it is passed to
        // setQDRInfo unchanged.
        if (mdCurDimension != null)
            strDimensionId = mdCurDimension.getUniqueID();
        
      	if (builderParent != null)
            builderParent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));            
            
        // Qualify.
        
        Vector vResult = CalcBuilderUtils.showQualifyMeasureDlg( queryBuilder, 
                                                               builderContext,
                                                               centerOver, 
                                                               strDimensionId,
                                                               qdr, 
                                                               qdrDisplay);       
                                                               
        // Release the QueryAccess object.
         
        if (queryAccess != null)
            queryAccess.release();
                                                               
        // Return the resulting vector containing the qualify QDR info.
        
        return vResult;
    }

    /**
     * Opens the calc builder on the CalcStep stored in mdObject's "Persistence Object" user
     * object, if there is one. When the builder run succeeds, the edited step is written back as a
     * persistence-driven measure. Returns the object from setMDObject, or null when the manager is
     * null or the run returns false.
     */
    public static MDObject runCalcBuilder(Component component, 
                                        String strLookAndFeel,
																				MDObject mdObject, 
																				QueryContext queryContext,
                                        MetadataManager metadataManager)                                         
    throws Exception, MetadataManagerException
    {
      if (metadataManager == null) return null;
      
      Object object = null;
       
      if (mdObject != null)
      {
        // The persisted calculation is kept as a "PERSISTENCE" user object.
        UserObject userObject = mdObject.getUserObject( "Persistence Object",  "PERSISTENCE" );
        // Objects with no such user object, or whose stored object is not a CalcStep, are treated
        // as new calculations below.
        if( userObject != null )
        {
          object = userObject.getObject();
        }
      }
      CalcStep calcStep = null;
      if( object instanceof CalcStep )
        calcStep = (CalcStep)object;
      CalcBuilderDefault calcBuilder = new CalcBuilderDefault( component, strLookAndFeel, calcStep, queryContext, metadataManager );
      // Nothing is written back unless the builder run returns true.
      if ( calcBuilder.run() )
      {
        // The builder content is kept only when it is a CalcStep whose type CalcStep.isType
        // accepts.
        CalcStep calcStepLocal = CalcBuilderUtils.toCalcStep(calcBuilder.getBuilderContent());
		    // calcStep, not mdObject, decides whether a new measure is made. A passed-in object
		    // with no stored step is replaced by a fresh MDMeasure rather than updated.
		    if( calcStep == null )
        {
          // No existing calculation: create a new measure for it.
          MDMeasure mdMeasure = new MDMeasure();
          mdObject = mdMeasure;
		    }
        if( mdObject != null )
        {
          UserObject usrObj = new UserObject( calcStepLocal, "PERSISTENCE" );
          
          // The step is stored under the same key and driver type it is read from above, so a
          // later run on the returned object reopens this calculation.
          mdObject.addUserObject( "Persistence Object", usrObj );
    			
          // A null, empty or "/" folder puts the object in the metadata root. Any other path is
          // prefixed with "/" and turned into a persistence unique ID to find the folder; for
          // example, folder "Sales" is looked up by _makeUniqueID("PERSISTENCE", "/Sales").
          String strFolder = calcStepLocal.getFolder();
    			MDFolder mdFolder = null;
    			if( strFolder == null || strFolder.equals("") ||
    			    strFolder.equals("/") || strFolder.equals("/") )
    			{
    			  mdFolder = metadataManager.getMDRoot();
    			}
    			else
    			{
      			strFolder = MMUtilities._makeUniqueID( "PERSISTENCE",
    			                                       "/"+strFolder );
      			mdFolder = metadataManager.getFolderByUniqueID( strFolder );
    			}
    			// The parent and the descriptive fields are set on the object before setMDObject
    			// saves it.
    			mdObject.setParent( mdFolder );
          
          mdObject.setDriverType( "PERSISTENCE" );
          // The name and short label come from description index 0; the long label and description
          // come from index 2.
          mdObject.setName( calcStepLocal.getDescription( 0 ) );
          mdObject.setShortLabel( calcStepLocal.getDescription( 0 ) );
          mdObject.setLongLabel( calcStepLocal.getDescription( 2 ) );          
          mdObject.setDescription( calcStepLocal.getDescription( 2 ) );

          // The bag sets the relation to Measure and the driver type to PERSISTENCE, and names the
          // persistence driver class as the database string. That class name is also placed in the
          // root's string map, keyed by itself, before saving.
          PropertyBag propertyBag = new PropertyBag();
          propertyBag.setStrPropertyValue( "Relation", "Measure" );
          propertyBag.setStrPropertyValue( "Driver Type", "PERSISTENCE" );
          String strPersistenceDriver = "oracle.dss.metadataManager.server.drivers.persistence.PersistenceMetadataDriverImpl";
          propertyBag.setStrPropertyValue( "Database String",
         		                              strPersistenceDriver );
          metadataManager.getMDRoot().getStringMap().put( strPersistenceDriver,
                                                          strPersistenceDriver );

          // The object returned by setMDObject replaces mdObject and is what the caller receives.
          mdObject = metadataManager.setMDObject( mdObject, propertyBag );
        }
        return mdObject;
      }
      return null;
    }

    /**
     * Fills a two-column hierarchy list for strDimension, shows it in a modal StandardDialog
     * positioned from centerOver's parent dialog, and returns the panel's selected hierarchy. A
     * display result of 1 returns null without reading the selection.
     */
    public static DimensionMember showHierarchies(MetadataManager metadataManager,
                                                  String strDimension,
                                                  String strDisplayLabelType,
                                                  Component centerOver,
                                                  Frame parentFrame,
                                                  String strTitle,
                                                  String strCaption,
                                                  String strInitialSel)                     
    throws MetadataManagerException                      
    {
        int                 nRetVal          = -1; 
        HierarchyPanel      hierarchyPanel   = null;  
        StandardDialog      hierarchyDialog  = null;     

        if (metadataManager == null)
            return null;

        // Create and initialize the hierarchy list panel.
        
        hierarchyPanel = new HierarchyPanel();
        
        hierarchyPanel.setMetadataManager(metadataManager);
        
        hierarchyPanel.setDimension(strDimension);
        
        // The manager and dimension are set before the contents are flushed, so the flush and the
        // later initialisation work against this dimension.
        hierarchyPanel.flushContents();
        
        hierarchyPanel.setCaption(strCaption);
        
        // The first column uses the caller's display label type; the second always uses
        // dimLongName.
        hierarchyPanel.addColumn(CalcBuilder.getIntlString("tblHdrLblHierarchy"), 
                                        strDisplayLabelType);
        
        hierarchyPanel.addColumn(CalcBuilder.getIntlString("tblHdrLblHierarchyDesc"), 
                                       "dimLongName");

        hierarchyPanel.setInitialSelection(strInitialSel);
        
        // Display the hierarchies in a modal dialog.
        
        hierarchyDialog = new StandardDialog(parentFrame, strTitle, true);
        
        hierarchyDialog.setTitle(strTitle);
        
        hierarchyDialog.setContent(hierarchyPanel);
        
        hierarchyDialog.setSize(0);
                              
        // initializeContents runs after setContent and setSize, the same order used by the levels,
        // dimensions and functions dialogs.
        hierarchyPanel.initializeContents();
      
        nRetVal = hierarchyDialog.display(Utils.findParentDialog(centerOver));
      
        if (1 == nRetVal)
            return null;
      
        return hierarchyPanel.getSelectedHierarchy();
    }

    /**
     * Same flow as showHierarchies, except that strHierarchy is also given to the panel before its
     * contents are flushed, and the result is the panel's selected level. A display result of 1
     * returns null.
     */
    public static DimensionMember showLevels(MetadataManager metadataManager,
                                             String strDimension,
                                             String strHierarchy,
                                             String strDisplayLabelType,
                                             Component centerOver,
                                             Frame parentFrame,
                                             String strTitle,
                                             String strCaption,
                                             String strInitialSel)
    throws MetadataManagerException
    {
        int             nRetVal         = -1; 
        LevelsPanel     levelsPanel     = null;  
        StandardDialog  levelsDialog    = null;     

        if (metadataManager == null)
            return null;

        // Create and initialize the levels list panel.
        
        levelsPanel = new LevelsPanel();
        
        levelsPanel.setMetadataManager(metadataManager);
        
        levelsPanel.setDimension(strDimension);

        levelsPanel.setHierarchy(strHierarchy);
        
        levelsPanel.flushContents();
        
        levelsPanel.setCaption(strCaption);
        
        levelsPanel.addColumn(CalcBuilder.getIntlString("tblHdrLblLevel"), 
                                        strDisplayLabelType);
        
        levelsPanel.addColumn(CalcBuilder.getIntlString("tblHdrLblLevelDesc"), 
                                       "dimLongName");

        levelsPanel.setInitialSelection(strInitialSel);
        
        // Display the levels in a modal dialog.
        
        levelsDialog = new StandardDialog(parentFrame, strTitle, true);
        
        levelsDialog.setTitle(strTitle);
        
        levelsDialog.setContent(levelsPanel);
        
        levelsDialog.setSize(0);
                              
        levelsPanel.initializeContents();
      
        nRetVal = levelsDialog.display(Utils.findParentDialog(centerOver));
      
        if (1 == nRetVal)
            return null;
      
        return levelsPanel.getSelectedLevel();         
    }

    /**
     * Same dialog flow for dimensions. The caption comes from the descriptionChooseDim resource,
     * and listFilterDimensions is handed to the panel before initializeContents. A display result
     * of 1 returns null; otherwise the panel's selected dimension is returned.
     */
    public static DimensionMember showDimensions( MetadataManager metadataManager,
    		                                          String strDisplayLabelType,
                                                  Component centerOver,
                                                  Frame parentFrame,
                                                  String strTitle,
                                                  String strInitialSel,
                                                  Vector listFilterDimensions)
    throws MetadataManagerException
    {
        int               nRetVal          = -1;
        DimensionsPanel   dimensionsPanel  = null;
        StandardDialog    dimensionsDialog = null;

        if (metadataManager == null)
            return null;

        // Create a prompt panel containing the dimension data.
        
        dimensionsPanel = new DimensionsPanel();
        
        dimensionsPanel.setMetadataManager(metadataManager);
    
        dimensionsPanel.flushContents();
        
        dimensionsPanel.setCaption(CalcBuilder.getIntlString("descriptionChooseDim"));
    
        dimensionsPanel.addColumn(CalcBuilder.getIntlString("tblHdrLblDimension"), 
                                        strDisplayLabelType);

        dimensionsPanel.addColumn(CalcBuilder.getIntlString("tblHdrLblDescription"), 
                                      "dimLongName");
    
        dimensionsPanel.setInitialSelection(strInitialSel);
       
        dimensionsPanel.setFilterDimensions(listFilterDimensions);
        
        // Display the list in a modal dialog.
     
        dimensionsDialog = new StandardDialog(parentFrame, strTitle, true);
        
        dimensionsDialog.setTitle(strTitle);
        
        dimensionsDialog.setContent(dimensionsPanel);
        
        dimensionsDialog.setSize(0);
    
        dimensionsPanel.initializeContents();

        nRetVal = dimensionsDialog.display(Utils.findParentDialog(centerOver));

        if (1 == nRetVal)
            return null;
       
        return dimensionsPanel.getSelectedDimension();
    }
     
 /**
  * Passes the request to Utils.showMemberListDialog with the context's display label type.
  * builderContext is dereferenced for that label type, so it must not be null.
  */
 public static DimensionMember showDimensionMembers(CalcBuilderContext builderContext,
                                                       String strDimension,
                                                       String strHierarchy,
                                                       Frame parentFrame, 
                                                       Component centerOver, 
                                                       String strInitialSel)
    {                                                              
        return Utils.showMemberListDialog(builderContext, 
                                          strDimension, 
                                          strHierarchy, 
                                          null,
                                          builderContext.getDisplayLabelType(), 
                                          null, 
                                          null, 
                                          centerOver,
                                          null,
                                          strInitialSel);
                                                  
    }

     
     /**
      * Shows listFunctions in a one-column modal list and returns the chosen row's object when it
      * is a DimensionMember. Returns null for an empty or null list, a panel with no table, a
      * display result of 1, no selected row, or a selected object of another type.
      */
     public static DimensionMember showFunctionsList(Vector listFunctions,
                                                     Component centerOver,
                                                     Frame parentFrame,
                                                     String strTitle,							    		    
                                                     String strInitialSel)
    throws MetadataManagerException                                                     
    {
        int             nRetVal             = -1;     // dialog return value
        int             nSelIndex           = -1;     // selected row
        JTable          tableFunctions      = null;   // table in the functions panel        
        ListPanel       functionsPanel      = null;   // the functions panel        
        Object          selectedFunction    = null;   // the object representing the selected function
        StandardDialog  functionsDlg        = null;   // the dialog containing the functions panel
   
        if ((listFunctions == null) || 
            (listFunctions.size() == 0))
            return null;
     
        // Instantiate and initialized the functions panel.
        
        functionsPanel = new ListPanel();
           
        functionsPanel.setCaption(CalcBuilder.getIntlString("descriptionChooseFunction"));
    		   		  
        // The function vector supplies the rows of the single column. updateData is called after
        // initializeContents and before the dialog is displayed.
        functionsPanel.addColumn(CalcBuilder.getIntlString("tblHdrLblFunction"), 
        	                       listFunctions);
            
        tableFunctions = functionsPanel.getTable();
            
        if (tableFunctions == null)
            return null;          

        // Instantiate the dialog containing the functions panel.
                
        functionsDlg = new StandardDialog (parentFrame, strTitle, true);
        
        functionsDlg.setTitle(strTitle);
        
        functionsDlg.setContent(functionsPanel);
        
        functionsDlg.setSize(0);
            
        functionsPanel.initializeContents();
    	  
        // Update the functions list.
         
        functionsPanel.updateData();
      
        // Display the list of functions in a dialog.

        nRetVal = functionsDlg.display(Utils.findParentDialog(centerOver));

        if (1 == nRetVal)
            return null;

        // Get the selected function. Assume single selection mode.

        nSelIndex = tableFunctions.getSelectedRow();
    
        // getSelectedRow gives -1 when nothing is selected and otherwise the first selected row,
        // so only one function is ever returned.
        if (nSelIndex < 0)
            return null;
    
        // Column 0 is the only column added above.
        selectedFunction = functionsPanel.getUserObjectAt(nSelIndex, 0);
        
        // Return the selected function.
        
        if ((selectedFunction == null) || !(selectedFunction instanceof DimensionMember))
            return null;
    
        return (DimensionMember) selectedFunction;
    }
     
     /**
      * Lets the user pick several measures and writes their IDs to calcStep. True means calcStep
      * was updated: to null when the dialog returned no measures, otherwise to a new Vector of
      * copied ID strings with null entries dropped. False means no change, because of null
      * arguments, selectMultiMeasure returning false, or a cancelled dialog.
      */
     public static boolean showMultiMeasures(CalcBuilderContext builderContext,
                                      CalcStep calcStep,
                                      Component parentComponent, 
                                      Component centerOver) 
     {
	     boolean                 bRetVal            = false;
	     int                     nIndex             = -1;
	     MultiMeasureDialog      multiMeasureDialog = null;
	     String                  itemSelected       = null;
	     Vector                  selectedMeasures   = null;
	     Vector                  listMeasId         = null;
	     
	     if ((builderContext == null) || (calcStep == null))
	         return false;
	     
	     multiMeasureDialog = new MultiMeasureDialog(builderContext.getParentFrame());
	     
	     multiMeasureDialog.setMetadataManager(builderContext.getMetadataManager());
	     
	     multiMeasureDialog.setDisplayLabelType(builderContext.getDisplayLabelType());
	     
	     bRetVal = multiMeasureDialog.selectMultiMeasure(parentComponent, null);
	     
	     if (bRetVal && !multiMeasureDialog.isCancelled())
	     {
	         selectedMeasures = multiMeasureDialog.getSelectedMeasures();
	         
	         if ((selectedMeasures == null) || (selectedMeasures.size() == 0))
	         {
	             calcStep.setMeasures(null);
	             
	             return true;
	         }
	         
	         // Measure IDs returned.
	         
	         listMeasId = new Vector();
	         
	         for (nIndex = 0; nIndex < selectedMeasures.size(); nIndex++)
	         {
	             // Elements are expected to be Strings; the cast throws ClassCastException for
	             // anything else.
	             itemSelected = (String) selectedMeasures.elementAt(nIndex);
	             
	             if (itemSelected != null)
	                 listMeasId.addElement(new String(itemSelected));
	         }
	         
               // The measure list is replaced as a whole, so measures set on the step before this
               // call are dropped.
               calcStep.setMeasures(listMeasId);
               
               return true;                         
	     }
	     
	     return false;
	  }
    
  /**
   * Returns the container the context reports, or null for a null context. qualifyMeasure uses it
   * only to reach a component for cursor changes.
   */
  public static BuilderDialog toBuilderDialog(BuilderContext builderContext)
  {
    if (builderContext == null)
        return null;
        
    return builderContext.getContainer();
  }

  /**
   * Returns the object only if it is a CalcStep whose getType is accepted by CalcStep.isType;
   * anything else, including null, gives null.
   */
  public static CalcStep toCalcStep(Object panelContent)
  {
      if ((panelContent != null) && (panelContent instanceof CalcStep))
      {
          if (CalcStep.isType(((CalcStep) panelContent).getType()))
              return (CalcStep) panelContent;
      }

      return null;
  }    
       
  /**
   * Narrows a generic builder context to a CalcBuilderContext, or returns null when it is null or
   * of another type.
   */
  public static CalcBuilderContext toCalcBuilderContext(BuilderContext builderContext)
  {
    if ((builderContext != null) && (builderContext instanceof CalcBuilderContext))
       return (CalcBuilderContext) builderContext;

    return null;
  }

  // local methods
  
  protected static void addCalcTypeGroup( DefaultMutableTreeNode rootNode, 
                                          String strLabel,
                                          Object[] objectCalcTypes)
  {
   
    DefaultMutableTreeNode  calcNode = null;
     
    // The group node holds a CalcTypeValue with type -1 and the label text, unlike its leaves,
    // which carry a CalcStep type constant and CALC_TYPE_VALUE_LABEL.
    calcNode = new DefaultMutableTreeNode(
                           new CalcTypeValue(-1, strLabel));
                   
    if (objectCalcTypes != null)
      CalcBuilderUtils.addChildrenToNode(calcNode, objectCalcTypes);
         
    // Children are added before the group is inserted, and inserting at the current child count
    // appends the group after any existing nodes.
    rootNode.insert(calcNode, rootNode.getChildCount());           
  }

  /**
   * Wraps each array element, in order, in a new node appended to nodeParent. The elements
   * themselves become the user objects, so every tree built from a static array shares those
   * objects. Null arguments do nothing.
   */
  private static void addChildrenToNode(MutableTreeNode nodeParent, Object[] arChildren)
  {
    int                    nIndex    = -1;
    DefaultMutableTreeNode childNode = null;
     
    if ((nodeParent == null) || (arChildren == null))
        return;
        
    for (nIndex = 0; nIndex < arChildren.length; nIndex++)
    {
        childNode = new DefaultMutableTreeNode(arChildren[nIndex]);
        
        nodeParent.insert(childNode,nodeParent.getChildCount());
    }   
  }
    
    /**
     * Matching ignores case, so "math" or "MATH" returns the Math list. The shared static arrays
     * are returned, not copies, and unknown or null names give null.
     */
    private static Object[] getFuncListFromFuncType(String strFuncType)
    {
        if (strFuncType == null)
            return null;
        
        if (strFuncType.equalsIgnoreCase("Financial"))
            return arCustomCalcFinFuncs;
        else if (strFuncType.equalsIgnoreCase("Math"))
            return arCustomCalcNumFuncs;
        else if (strFuncType.equalsIgnoreCase("Statistical"))
            return arCustomCalcStatisticalFuncs;
        else if (strFuncType.equalsIgnoreCase("Time"))
            return arCustomCalcTimeFuncs;
        
        return null;
    }


    /**
     * Shows the QualifyDialog for the prepared builder and returns a new Vector with clones of the
     * two QDRs the dialog produces, in the dialog's order. Returns null for missing arguments, a
     * cancelled dialog, or any result other than exactly two QDRs. Both incoming QDRs are cast to
     * OlapQDR when passed to the dialog, so other QDR types throw ClassCastException.
     */
    private static Vector showQualifyMeasureDlg(QueryBuilder queryBuilder, 
                                                CalcBuilderContext builderContext,
                                                Component centerOver,
                                                String strDimId,
                                                QDR qdr, 
                                                QDR displayQdr)
    {
        boolean            bRetVal              = false;    // dialog canceled
        DimensionMember    measureDimension     = null;
        MessageFormat      dialogTitle          = null;     // description format
        QDR[]              arQDR                = null;     // array of QDR objects
        QualifyDialog      qualifyMeasureDlg    = null;     // the qualify dialog
        Vector             listQDR              = null;     // the final result
       
        // Only qdr must be non-null; displayQdr may be null and is passed to the dialog as given.
        if ((builderContext == null) || (queryBuilder == null) || (qdr == null))
            return null;
        
        // Get a new instance of the QualifyDialog.
        
        qualifyMeasureDlg = new QualifyDialog(queryBuilder);
    	
        // Set the QDR info for the measure dimension and the measure on its row.
        
        qualifyMeasureDlg.setQDRInfo(strDimId, (OlapQDR) qdr, (OlapQDR) displayQdr);
                           
        // The qualifyTitle resource is a MessageFormat pattern whose first argument receives the
        // measure dimension's text in the display label type. If no measure dimension is found,
        // the dialog description is left unset.
        dialogTitle = new MessageFormat(CalcBuilder.getIntlString("qualifyTitle"));  
        
        measureDimension = DataUtils.getMeasureDimension(      
                             null,                                                  // db string                                                     
                             builderContext.getMetadataManager(),                   // a reference to metadata manager
                             builderContext.getDisplayLabelType());                 // label Type for the measure dimension
                             
        if (measureDimension != null)
        {
          qualifyMeasureDlg.setDescription(
              dialogTitle.format(new String[]{measureDimension.toString()}));  
        }

        // Column 0 is titled for the dimension and column 1 for its member.
        qualifyMeasureDlg.setColumnName(0, CalcBuilder.getIntlString("qualifyDimColTitle"));
        qualifyMeasureDlg.setColumnName(1, CalcBuilder.getIntlString("qualifyDimMemberTitle"));

        // pack sizes the dialog before it is centred, so centring uses the packed size.
        qualifyMeasureDlg.pack();
      
        Utils.centerComponent(qualifyMeasureDlg, Utils.findParentDialog(centerOver));

        // Show the qualify dialog.
      
        qualifyMeasureDlg.setVisible(true);  
    
        // The cancel flag and the QDRs are read right after setVisible returns.
        bRetVal = qualifyMeasureDlg.isCanceled();
    
        if (bRetVal)
            return null;
        
        arQDR = qualifyMeasureDlg.getQDR();
        
        // A result that is not exactly two QDRs is treated like a failure and gives null.
        if ((arQDR == null) || (arQDR.length != 2))
            return null;
    
        listQDR = new Vector();
        
        // Clones are stored so the returned Vector does not hold the same QDR objects the dialog
        // returned.
        listQDR.addElement(arQDR[0].clone());
    
        listQDR.addElement(arQDR[1].clone());
        
        return listQDR;
        
    }
  
}
