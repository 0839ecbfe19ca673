/*
 * Presents the steps of a dimension Selection as one flat, hierarchical list of rows for a
 * dimension list view. setSelection releases the previous data and then builds one
 * DataAccessHolder per step. A member step is re-queried as its own selection, and any other step
 * is wrapped in a StepDataAccessAdapter. Each holder supplies a run of rows (its members when
 * children are shown, plus an optional heading row), and row lookups add up these run lengths to
 * map a list row to a holder and a local index. getElementAt turns a row into a StepDataItem,
 * while drill either toggles a heading row or drills a member and rewrites that member step's
 * members.
 */
package oracle.dss.queryBuilder;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.ImageIcon;

import oracle.dss.datautil.DataUtils;
import oracle.dss.datautil.OLAPDimensionModel;
import oracle.dss.datautil.QueryAccess;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.queryBuilder.stepView.MemberStepView;
import oracle.dss.queryBuilder.stepView.StepView;
import oracle.dss.queryBuilder.stepView.StepViewManager;
import oracle.dss.selection.Selection;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.selection.step.MemberStep;
import oracle.dss.selection.step.Step;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataDirector;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.SliceOutOfRangeException;
import oracle.dss.util.dimensionList.DimensionList;

/**
 * Row state lives in m_dataAccessHolders, kept in the order of the steps of m_mainSelection. The
 * heading strings and the members icon are static, so each new instance reloads them for every
 * instance.
 */
public class QueryBuilderMultiSourceDimensionModel extends OLAPDimensionModel {
  private Step                m_step;
  private transient QueryBuilder       m_queryBuilder;
  private MetadataMap         m_metaTypes;
  private boolean                 m_verbose;
  private Selection           m_mainSelection;
  /**
   * One DataAccessHolder per step of m_mainSelection, in step order; the position in this vector
   * is the holder's step index.
   */
  private Vector              m_dataAccessHolders = new Vector();
  /**
   * Text of the heading row shown above a member step's members when that step is given a heading.
   */
  private static String 	  m_strMembers;     
  /**
   * Text of the heading row used when a member step has no members at all.
   */
  private static String 	  m_strNoMembers;     

  private String 			  m_strHierarchy;     
  private DimensionList m_dimensionList;
  private static ImageIcon m_icoMembers;
  /**
   * Resolved lazily by updateResources and then reused.
   */
  static Class queryBuilderClass;
  /**
   * Loads the localized heading texts and the members icon into the static fields; it runs from
   * the constructor, so the values reflect the resources current at the last construction.
   */
  private static void updateResources()
  {
    m_strMembers = QueryBuilder.getIntlString("strMembers");
    m_strNoMembers = QueryBuilder.getIntlString("EmptyMemberStep");
    m_icoMembers =  new ImageIcon(Utils.getImageResource(queryBuilderClass == null ?
    		(queryBuilderClass = oracle.dss.queryBuilder.QueryBuilderMultiSourceDimensionModel.classForName("oracle.dss.queryBuilder.QueryBuilder")) : queryBuilderClass, "images/members.gif"));
  }

 
  /**
   * intRow is used as a position in the holder vector, so it selects a step rather than a list
   * row. It uses the size recorded when the holder was created, which is set only for member
   * steps; other steps keep 0 and never show the folder icon.
   */
  public boolean isFolderIconVisible(int intRow)
  {
	  QueryBuilderMultiSourceDimensionModel.DataAccessHolder dataAccessHolder = (DataAccessHolder)m_dataAccessHolders.elementAt(intRow);
	  return (!dataAccessHolder.getShowLabel() && dataAccessHolder.getSize() > 1);
  }
  
  /**
   * Indexes holders by step position, not by list row.
   */
  public boolean isLabel(int intRow) {
	  return ((DataAccessHolder)m_dataAccessHolders.elementAt(intRow)).getShowLabel();
  }

  /**
   * Returns the drill state that getElementAt last stored for the first row of this step; it stays
   * 0 until that row has been rendered for a member step.
   */
  public int getDrillState(int intRow) {
	  QueryBuilderMultiSourceDimensionModel.DataAccessHolder dataAccessHolder = (DataAccessHolder)m_dataAccessHolders.elementAt(intRow);
	  return dataAccessHolder.getDrillState();
  }

  /**
   * The query builder must already be set up, because updateResources and the label type are read
   * here.
   */
  public QueryBuilderMultiSourceDimensionModel(QueryBuilder queryBuilder) {
    m_queryBuilder = queryBuilder;

    m_metaTypes = new MetadataMap(new String[] { "value", "longName", "mediumName", "shortName", "hierLevel", 
                                                                                                                        "parent", "drillState",  "relHierInfo" });

    updateResources();
	setLabelType(queryBuilder.getDisplayMemberLabelType());
  }

  /**
   * No bulk expand or collapse is offered; both requests report that nothing was done.
   */
  public boolean expandAll() {
    return false;
  }

  public boolean collapseAll() {
    return false;
  }

  public boolean isHierarchical() {
    return true;
  }

  public Selection getSelection() {
    return m_mainSelection;
  }

  /**
   * Rebuilds every holder from the given selection; a null selection throws on the first call made
   * on it.
   */
  public void setSelection(Selection selection) {
   
    // Releases the DataAccess objects of the previous holders before they are replaced.
    cleanUp();
    
    	m_mainSelection = selection;
    	MemberStep memberStep = null;

    	int intStepCount = m_mainSelection.getStepCount();
    	setDimensionName(m_mainSelection.getDimension());


    
    	MDHierarchy hierarchy    = null;

    	try {
    		// The hierarchy name is only informational; a lookup failure is reported and the steps
    		// are still built.
    		hierarchy = m_queryBuilder.getMetadataManager().getHierarchyByUniqueID(selection.getHierarchy());
    		if (hierarchy != null)
    		{
    			m_strHierarchy = hierarchy.toString();
    		}
    	} catch (MetadataManagerException mme) {

    		m_queryBuilder.getErrorHandler().error(mme, getClass().getName(), "setSelection");
    	}

    	for (int i=0;i<intStepCount; i++)
    	{
    		Step step = m_mainSelection.getStep(i);
    		if (step instanceof MemberStep)
    		{
    			MemberStep ms = (MemberStep)step;
    			// A fresh MemberStep carries the same members, dimension and the selection's
    			// hierarchy, so querying it does not depend on the other steps.
    			memberStep = new MemberStep();

    			memberStep.setMembers(ms.getMembers());

    			memberStep.setDimension(ms.getDimension());
    			memberStep.setHierarchy(selection.getHierarchy());
    			try	{
    				// Action 0 is forced on the copy before it is queried; a rejected action is
    				// reported and the copy is queried anyway.
    				memberStep.setAction(0);
    			} catch (InvalidStepArgException e) {

    				m_queryBuilder.getErrorHandler().error(e, getClass().getName(), "setSelection");	
    			}

    			Selection newSelection = new Selection(memberStep.getDimension());
    			newSelection.addStep(memberStep);
    			newSelection.setHierarchy(memberStep.getHierarchy());

    			try	{


    				// A failure here is reported and no holder is added, so the step produces no
    				// rows and the step indexes of later holders shift down by one.
    				DataAccess dataAccess = m_queryBuilder.getAvailableQueryAccess().getQueryAccess().getDataAccess(newSelection);

    				setDataAccessHolder(newSelection, step, dataAccess);

    			} catch (Exception e) {
    				m_queryBuilder.getErrorHandler().error(e, getClass().getName(), "setSelection");
    			}

    		}
    		else
    		{	
    			// Non-member steps keep the original step and no selection, so they never get a
    			// heading row and their recorded size stays 0.
    			StepDataAccessAdapter stepDataAccessAdapter = new StepDataAccessAdapter(m_queryBuilder, step);
    	  		setDataAccessHolder(step, stepDataAccessAdapter);
    		}
    	}
    }

    public Object elementAt(int index) {
      return getElementAt(index);
    }

    /**
     * Returns null for -1 or for a row past the end. Otherwise it maps the row to its holder,
     * reads that member's metadata, and applies the indent, drill state, icons and, on the step's
     * first row, the numbered action prefix.
     */
    public Object getElementAt(int index) {
    	StepDataItem di = null;
    	if (index != -1)
    	{
    		DataAccessHolder dataAccessHolder = getDataAccessHolder(index);
    		if (dataAccessHolder != null)
    		{
    			String name = "";
    			String value = "";
    			String hierLevel = "";

    			int indentLevel = -1;
    			int drillState = DataDirector.DRILLSTATE_NOT_DRILLABLE;

    			boolean initOK = dataAccessHolder.getInitOK();
    			int dimDepth = dataAccessHolder.getDimDepth();
    			int dimEdge = dataAccessHolder.getDimEdge();
    			DataAccess dataAccess = dataAccessHolder.getDataAccess();
    			Step step = dataAccessHolder.getStep();
    			int intStepIndex = dataAccessHolder.getStepIndex();
    			// Turns the list row into a local index within the holder; e.g. a holder whose
    			// data offset is 3 receives row 5 as local index 2.
    			index = index - dataAccessHolder.getDataOffset();
    			if (initOK)
    			{
    				String s = null;
    				int[] depthIndex = new int[dimDepth];
    				// Only local index 0 of a holder with a heading is the heading row itself.
    				boolean blnIsLabel = (dataAccessHolder.getShowLabel() && index == 0);
    				boolean blnIsEmptyLabel = dataAccessHolder.getShowEmptyLabel();
    				// Skips the heading row when reading data, so with a heading, local index 2
    				// reads member 1.
    				int intTempIndex = index;
    				if (dataAccessHolder.getShowLabel() && index > 0)
    					intTempIndex--;

    				// Heading of a non-empty member list: it is drillable and shows as drilled
    				// while its children are visible.
    				if (blnIsLabel && !blnIsEmptyLabel)
    				{
    					name = m_strMembers;
    					value = m_strMembers;

    					indentLevel = 0;
    					if (dataAccessHolder.getShowChildren())
    						drillState = DataDirector.DRILLSTATE_IS_DRILLED;
    					else
    						drillState = DataDirector.DRILLSTATE_DRILLABLE;
    				}
    				else if (blnIsLabel && blnIsEmptyLabel)
    				{
    					name = m_strNoMembers;
    					value = m_strNoMembers;

    					indentLevel = 0;
    					drillState = DataDirector.DRILLSTATE_NOT_DRILLABLE;
    				}
    				else
    				{
    					try {
    						// The name uses the model's current label type, and value is the
    						// member's value.
    						name = DataUtils._makeString(dataAccess.getMemberMetadata(dimEdge, depthIndex, dimDepth, intTempIndex, getLabelType()));
    						value = DataUtils._makeString(dataAccess.getMemberMetadata(dimEdge, depthIndex, dimDepth, intTempIndex, "value"));

    						// Falls back to the value when the member has no label of the chosen
    						// type.
    						if (name == null)
    							name = value;

    						try {
    							hierLevel = DataUtils._makeString(dataAccess.getMemberMetadata(dimEdge, depthIndex, dimDepth, intTempIndex, "relHierInfo"));
    							// Relative hierarchy text is dropped when it would only repeat the
    							// member's own value or name.
    							if (hierLevel == null || hierLevel.equals(value) || hierLevel.equals(name))
    									hierLevel = "";

    							try {
    								// When a heading is shown, members sit one level deeper than
    								// the heading. If either metadata value is missing or not an
    								// Integer, the row falls back to indent 0 and not drillable.
    								indentLevel = ((Integer)dataAccess.getMemberMetadata(dimEdge, depthIndex, dimDepth, intTempIndex, "hierLevel")).intValue();
    								if (dataAccessHolder.getShowLabel())
    									indentLevel++;
    								drillState = ((Integer)dataAccess.getMemberMetadata(dimEdge, depthIndex, dimDepth, intTempIndex, "drillState")).intValue();
    							} catch (Exception ex2) {
    								indentLevel = 0;
    								drillState = DataDirector.DRILLSTATE_NOT_DRILLABLE;
    							}

    							// Rebases the indent on the holder's first member. For example, if
    							// the first member has hierLevel 2 (offset 1), a member with
    							// hierLevel 3 under a heading gets 3 + 1 - 1 = 3.
    							indentLevel = indentLevel - dataAccessHolder.getIndentLevelOffset();
    						} catch (Exception ePlus) {
                   			  m_queryBuilder.getErrorHandler().error(ePlus, getClass().getName(), "getElementAt");
    						}
    					}
    					catch (SliceOutOfRangeException e1) {

    						m_queryBuilder.getErrorHandler().error(e1, getClass().getName(), "getElementAt");
    					} catch (LayerOutOfRangeException e2) {

    						m_queryBuilder.getErrorHandler().error(e2, getClass().getName(), "getElementAt");
    					} catch (EdgeOutOfRangeException e3) {

    						m_queryBuilder.getErrorHandler().error(e3, getClass().getName(), "getElementAt");
    					}
    				}

    				// Icon assignment stuff
    				StepView stepView = null;
    				// The icon code below runs outside the try blocks, so failures here reach the
    				// caller.
    				StepViewManager stepViewManager = m_queryBuilder.getStepViewManager();
    				stepView = stepViewManager.getStepView(step);

    				// Member step views are given this model and the dimension list's icons, so
    				// setDimensionList must be called before rows of member steps are rendered.
    				if (stepView instanceof MemberStepView)
    				{
    				  ((MemberStepView)stepView).setModel(this);
    					MemberStepView memberStepView = (MemberStepView)stepView;
    					memberStepView.setCollapsedIcon(getDimensionList().getCollapsedIcon());
    					memberStepView.setExpandedIcon(getDimensionList().getExpandedIcon());
    					// The heading row of a member step is pushed one level in from indent 0.
    					if (index == 0 && blnIsLabel)
    					{
    						indentLevel++;
    					}
    				}
    				di =  new StepDataItem(step, index, name, indentLevel, drillState, name, value, hierLevel);
    				if (stepView != null)
    				{
    					// Each rendered row of a member step overwrites the step's first
    					// description with its name, so the last row rendered decides it.
    					if (stepView instanceof MemberStepView)
        					step.setDescription(0, name);
    					
    					// Heading rows of member steps show the members icon whether open or
    					// closed.
    					if (stepView instanceof MemberStepView && blnIsLabel)
    					{
    						di.setOpenedIcon(m_icoMembers);
    						di.setClosedIcon(m_icoMembers);
    					}

    					// Data rows of other step kinds take their icon from the step view.
    					if (!(stepView instanceof MemberStepView) && !blnIsLabel)
    					{
    						di.setDataIcon(stepView.getIcon(step));
    					}

    					// The first row of each step carries the step number (step index plus one)
    					// and its action text, and member steps record their drill state on the
    					// holder here.
    					if (index == 0)
    					{
    						di.setPrefix((intStepIndex+1) + ". " + StepView.getActionString(step.getAction()));
    						di.setPrefixIcon(stepView.getPrefixIcon(step));
    						if (stepView instanceof MemberStepView)
    							dataAccessHolder.setDrillState(drillState);
    					}
    				}
    			}
        }
     }
      return di;
    }

    /**
     * Recomputes the stored data offset of every holder after intIndex, after that holder's row
     * count has changed.
     */
    private void updateDataOffsets(int intIndex)
    {
      for (int i=intIndex+1; i < m_dataAccessHolders.size(); i++)
      {
        DataAccessHolder dataAccessHolder = (DataAccessHolder)m_dataAccessHolders.elementAt(i);
        dataAccessHolder.setDataOffset(getDataOffset(dataAccessHolder));
      }
    }

    /**
     * Returns true after a heading toggle or a member drill, and false if any step throws. The
     * holder's own DataAccess is not replaced; only the member step's member list is rewritten
     * from a separate drilled query.
     */
    public boolean drill(int index, int drillType) {
        DataAccessHolder dataAccessHolder = getDataAccessHolder(index);
        Selection selection = dataAccessHolder.getSelection();
        DataAccess dataAccess = dataAccessHolder.getDataAccess();
        QueryAccess availableQueryAccess = m_queryBuilder.getAvailableQueryAccess().getQueryAccess();
        int intDataOffset = dataAccessHolder.getDataOffset();
        try {
    		// From here on, index is local to the holder.
    		index -= intDataOffset;
      		// Clicking the heading only shows or hides the step's member rows, which changes this
      		// holder's size.
      		if (dataAccessHolder.getShowLabel() && (index == 0))
      		{
      			dataAccessHolder.setShowChildren(!dataAccessHolder.getShowChildren());
      		}
      		else
      		{
        		// Skips the heading so that index addresses a member.
        		if (dataAccessHolder.getShowLabel() && index > 0)
        			index--;
        		// Drilling works on a clone so that the holder's selection keeps its members.
        		Selection newSelection = (Selection)selection.clone();
        		String drillTarget = DataUtils._makeString(dataAccess.getMemberMetadata(DataDirector.COLUMN_EDGE, 0, index, "value"));
        		String temp = DataUtils._makeString(dataAccess.getMemberMetadata(DataDirector.COLUMN_EDGE, 0, index, "parent"));

        		String strBlock = DataUtils._makeString(dataAccess.getMemberMetadata(DataDirector.COLUMN_EDGE, 0, index, "SourceBlock"));
        		// A SourceBlock value that is not numeric throws here, which makes the drill
        		// report the error and return false.
        		int block = strBlock == null ? -1 : Integer.parseInt(strBlock);        		
        		
        		temp = DataUtils._makeString(dataAccess.getMemberMetadata(DataDirector.COLUMN_EDGE, 0, index, "QueryParent"));

        		QueryAccess qa = m_queryBuilder.getQuery().createQueryAccess();

        		qa.setSelection(newSelection);
        		// Drills the chosen member with the requested drill type inside the temporary
        		// query access, then reads the resulting member list back.
        		qa.drillList(newSelection.getDimension(), drillTarget, drillType, true);
        		DataAccess newDataAccess = qa.getDataAccess(newSelection.getDimension());

        		int intIndex = m_dataAccessHolders.indexOf(dataAccessHolder);
        		MemberStep memberStep = (MemberStep)dataAccessHolder.getStep();
        		// The drilled member list becomes the member step's new contents.
        		memberStep.setMembers(getMembers(newDataAccess));

        		// Restores the main selection on the selected query access and releases the
        		// temporary one.
        		m_queryBuilder.getSelectedQueryAccess().getQueryAccess().setSelection(m_mainSelection);
        		qa.release();
      		}
      		// Later holders start at different rows once this holder's size has changed.
      		updateDataOffsets(m_dataAccessHolders.indexOf(dataAccessHolder));

      		Step step = dataAccessHolder.getStep();

      		if (step != null)
      		{
      			StepViewManager stepViewManager = m_queryBuilder.getStepViewManager();
      			StepView stepView = stepViewManager.getStepView(step);
      			// index is still local here, so only the first member row (or the heading) updates
      			// the view icon; a positive drill type counts as expanding.
      			if (stepView instanceof MemberStepView && index == 0)
      			{
      			  
      				if (drillType > 0)
      					stepView.setIcon(getDimensionList().getExpandedIcon());
      				else
      					stepView.setIcon(getDimensionList().getCollapsedIcon());
      			}
      		}

      		// Heading toggles change how many rows exist, so the whole list is refreshed.
      		if (dataAccessHolder.getShowLabel() && index == 0)
      			refresh();

      		return true;
        } catch (Exception e) {

          m_queryBuilder.getErrorHandler().error(e, getClass().getName(), "drill");
        }
        return false;
      }

      public int getSize() {
        return size();
      }

      /**
       * Row count of one holder: 0 for null or uninitialized holders, otherwise the sibling count
       * of the dimension's layer when children are shown, plus one for a heading. Exceptions from
       * the data access are swallowed, so the rows counted up to that point are kept.
       */
      public static int size(DataAccessHolder dataAccessHolder) {
    	  long ret = 0L;
        if (dataAccessHolder != null)
        {
          if (dataAccessHolder.getInitOK())
          {
            int intDimDepth = dataAccessHolder.getDimDepth();
            int intDimEdge = dataAccessHolder.getDimEdge();
            DataAccess dataAccess = dataAccessHolder.getDataAccess();
            int[] depthIndex = new int[intDimDepth];
            try {
              if (dataAccessHolder.getShowChildren())
                ret = dataAccess.getMemberSiblingCount(intDimEdge, depthIndex, intDimDepth);
              if (dataAccessHolder.getShowLabel())
                ret++;
            } catch (SliceOutOfRangeException e1) { } catch (LayerOutOfRangeException e2) { } catch (EdgeOutOfRangeException e3) { }
          }
        }
        // The long total is narrowed to int without a range check.
        return (int)ret;
      }

      /**
       * Releases each holder's DataAccess and empties the list; it also runs at the start of every
       * setSelection.
       */
      public void cleanUp() {
        Enumeration dah = m_dataAccessHolders.elements();
        while (dah.hasMoreElements()) {
          DataAccessHolder holder = (DataAccessHolder)dah.nextElement();
          if (holder != null) {
            DataAccess da = holder.getDataAccess();
            if (da != null)
              da.release();
          }
        }
        m_dataAccessHolders.removeAllElements();
      }

      /**
       * Sums the sizes of all holders before this one; e.g. earlier sizes 3 and 0 give offset 3.
       */
      private int getDataOffset(DataAccessHolder dataAccessHolder)
      {
        int intDataOffset = 0;
        int intIndex = m_dataAccessHolders.indexOf(dataAccessHolder);
        for (int i=0; i< intIndex; i++)
        {
          intDataOffset += size((DataAccessHolder)m_dataAccessHolders.elementAt(i));
        }
        return intDataOffset;
      }


      /**
       * Sizes are recomputed live on each call. For holders of sizes 3, 0 and 4, row 2 maps to the
       * first holder, row 3 to the third holder (the empty one is passed over), and row 7 returns
       * null.
       */
      public DataAccessHolder getDataAccessHolder(int index) {
        DataAccessHolder dataAccessHolder = null;
        int intIndex = 0;
        for (int i=0; i< m_dataAccessHolders.size(); i++)
        {
          dataAccessHolder = (DataAccessHolder)m_dataAccessHolders.elementAt(i);
          if (dataAccessHolder != null)
          {
            try
            {
              int intSize = size(dataAccessHolder);
              if (index < intIndex + intSize)
              {
                return dataAccessHolder;
              }
              intIndex += intSize;
            } catch (Exception e) {
            	m_queryBuilder.getErrorHandler().error(e, getClass().getName(), "getDataAccessHolder");
            }
          }
        }
        return null;
      }

      /**
       * Total row count across all steps, recomputed from the live holder sizes on each call.
       */
      public int size() {
        int intSize = 0;
        for (int i=0; i< m_dataAccessHolders.size(); i++)
        {
          intSize += size((DataAccessHolder)m_dataAccessHolders.elementAt(i));
        }
        return intSize;
      }

      /**
       * A holder with a selection (a member step) decides here whether it gets a heading and
       * records its initial size. Every holder is then appended, which fixes its offset, step
       * index and indent base.
       */
      protected void setDataAccessHolder(Selection selection, Step step, DataAccess dataAccess) {
        DataAccessHolder dataAccessHolder = new DataAccessHolder(selection, step, dataAccess);
        initDataAccessHolder(dataAccessHolder);
        if (selection != null)
        {
          int count = getParentCount(dataAccess);
          // A heading is shown unless the members form one tree; with no members at all the
          // heading uses the empty text.
          dataAccessHolder.setShowLabel(count != 1);
          dataAccessHolder.setShowEmptyLabel(count == 0);
          dataAccessHolder.setSize(size(dataAccessHolder));
        }
        addDataAccessHolder(dataAccessHolder);
      }

      // Returns 0 when there are no members, 1 when all members share one
      // parent chain, and 2 otherwise.
      private int getParentCount(DataAccess dataAccess)
      {
        // Treats vParents as the ancestor chain of the last member. Each later member's parent
        // must be on that chain, or the list is not one tree. For example, A, B(parent A),
        // C(parent B), D(parent A) trims the chain to [A] and then pushes D, giving 1, while a
        // member whose parent is X returns 2 at once.
        Vector vParents = new Vector();

        String strCurrentParent = null;
        String strCurrentValue = null;

        try
        {
          for (int edge=0; edge<dataAccess.getEdgeCount(); edge++)
          {
            int dimcount = dataAccess.getLayerCount(edge);
            for (int dim=0; dim<dimcount; dim++)
            {
              int[] dimArray = new int[dim];
              int count = dataAccess.getMemberSiblingCount(edge, dimArray, dim);
              for (int value=0; value<count; value++)
              {
                strCurrentValue = DataUtils._makeString(dataAccess.getMemberMetadata(edge, dimArray, dim, value, "value"));
                strCurrentParent = DataUtils._makeString(dataAccess.getMemberMetadata(edge, dimArray, dim, value, "parent"));
                // The first member is not checked, since it is taken as the root.
                if (vParents.size() > 0)
                {
                  int intIndex = vParents.indexOf(strCurrentParent);
                  if (intIndex < 0)
                    return 2;
                  else
                  {
                    intIndex++;
                    // Drops the entries above the matched parent, so the new member becomes the
                    // deepest entry of the chain.
                    for (int i=vParents.size(); i > intIndex; i--)
                    {
                      vParents.removeElementAt(i-1);
                    }
                  }
                }
                vParents.addElement(strCurrentValue);

              }
            }
          }
        } catch (Exception e) {
          m_queryBuilder.getErrorHandler().error(e, getClass().getName(), "getParentCount");
        }
        // A data access failure is reported and the result is then based on the last value read
        // before it.
        if (strCurrentValue == null)
          return 0;
        return 1;
      }


      /**
       * Used for non-member steps; with no selection there is no heading and no recorded size.
       */
      protected void setDataAccessHolder(Step step, DataAccess dataAccess) {
        setDataAccessHolder(null, step, dataAccess);
      }

      /**
       * Finds the edge whose first layer is this step's dimension, compared against the
       * upper-cased dimension name, and marks the holder usable. A null DataAccess leaves the
       * holder uninitialized, so it has no rows.
       */
      private synchronized void initDataAccessHolder(DataAccessHolder dataAccessHolder) {
        DataAccess dataAccess = dataAccessHolder.getDataAccess();
        if (dataAccess != null) {
          String temp = dataAccessHolder.getDimensionName().toUpperCase();
          try {
            for (int e=0; e<dataAccess.getEdgeCount(); e++)
            {
              // only the first layer of each edge is checked
              int d = 0;
              // If several edges match, the last one wins. If none match, edge 0 and depth 0 stay
              // in use, yet the holder is still marked initialized.
              if (d < dataAccess.getLayerCount(e) && temp.equals(dataAccess.getLayerMetadata(e, d, "dimName")))
              {
                dataAccessHolder.setDimEdge(e);
                dataAccessHolder.setDimDepth(d);
              }
            }
            // Reached only if the loop does not throw; a failing holder stays uninitialized and
            // counts as zero rows.
            dataAccessHolder.setInitOK(true);
          } catch (Exception e) {
            m_queryBuilder.getErrorHandler().error(e, getClass().getName(), "initDataAccessHolder");
          }
        }
      }

      /**
       * Must run after the holder's size is final, since its offset and step index come from its
       * position and the holders before it.
       */
      private void addDataAccessHolder(DataAccessHolder dataAccessHolder) {
        if (dataAccessHolder != null) {
          m_dataAccessHolders.addElement(dataAccessHolder);
          dataAccessHolder.setDataOffset(getDataOffset(dataAccessHolder));
          dataAccessHolder.setStepIndex(m_dataAccessHolders.indexOf(dataAccessHolder));
          try {
            int[] depthIndex = new int[dataAccessHolder.getDimDepth()];
            // The first member's hierLevel minus one becomes the indent base, so after rebasing
            // that member sits at indent 1; a non-Integer value leaves the base at 0.
            Object o = dataAccessHolder.getDataAccess().getMemberMetadata(dataAccessHolder.getDimEdge(), depthIndex, dataAccessHolder.getDimDepth(), 0, "hierLevel");
            if (o instanceof Integer)       
              dataAccessHolder.setIndentLevelOffset(((Integer)o).intValue() - 1);
          } catch (Exception e) {
            m_queryBuilder.getErrorHandler().error(e, getClass().getName(), "addDataAccessHolder");
          }
        }
      }

      /**
       * Collects the value of every member of every layer on every edge, in order. On failure it
       * reports the error and returns the members gathered so far.
       */
      private Vector getMembers(DataAccess dataAccess) {
        Vector members = new Vector();

        try {
          for (int edge=0; edge<dataAccess.getEdgeCount(); edge++) {
            int dimcount = dataAccess.getLayerCount(edge);
            for (int dim=0; dim<dimcount; dim++)
            {
              int[] dimArray = new int[dim];
              int count = dataAccess.getMemberSiblingCount(edge, dimArray, dim);
              for (int value=0; value<count; value++)
              {
                members.addElement(dataAccess.getMemberMetadata(edge, dimArray, dim, value, "value"));
              }
            }
          }
        } catch (Exception e) {
          m_queryBuilder.getErrorHandler().error(e, getClass().getName(), "getMembers");
        }
        return members;
      }



      /**
       * Per-step state: the step, its optional selection and DataAccess, where the dimension sits
       * in that DataAccess, and the row bookkeeping (offset, step index, heading flags, indent
       * base) that the outer model maintains.
       */
      public class DataAccessHolder {


      private Step m_step;
      private Selection m_selection;
      private DataAccess m_dataAccess;
      private boolean m_initOK;
      private int m_dimEdge;
      private int m_dimDepth;
      private String m_dimensionName;
      private int m_intIndentLevelOffset;
      private int m_intDataOffset;
      private int m_intStepIndex;
      /**
       * Children are visible until the heading is clicked.
       */
      private boolean m_blnShowChildren = true;
      /**
       * Size recorded at creation for member steps only; live row counts come from the static size
       * method.
       */
      private int m_intSize;
      private int m_intDrillState;
      private boolean m_blnShowLabel;
      private boolean m_blnShowEmptyLabel;

      /**
       * The step must not be null, since its dimension name is read here.
       */
      public DataAccessHolder(Selection selection, Step step, DataAccess dataAccess) {
        setSelection(selection);
        setStep(step);
        setDataAccess(dataAccess);
        setDimensionName(step.getDimension());
      }

      public String toString() {
        return "m_step: " + m_step + " m_dataAccess: " + m_dataAccess + " m_initOK: " + m_initOK + " m_dimEdge: " + m_dimEdge + " m_dimDepth: " + m_dimDepth + " m_dimensionName: " + m_dimensionName + " m_intIndentLevelOffset: " + m_intIndentLevelOffset + " m_intDataOffset: " + m_intDataOffset + " m_intStepIndex: " + m_intStepIndex;
      }

      public Step getStep() { return m_step; }
      public void setStep(Step step) { m_step = step; }

      public Selection getSelection() { return m_selection; }
      public void setSelection(Selection selection) { m_selection = selection; }

      public DataAccess getDataAccess() { return m_dataAccess; }
      public void setDataAccess(DataAccess dataAccess) { m_dataAccess = dataAccess; }

      public boolean getInitOK() { return m_initOK; }
      public void setInitOK(boolean initOK) { m_initOK = initOK; }

      public int getDimEdge() { return m_dimEdge; }
      public void setDimEdge(int dimEdge) { m_dimEdge = dimEdge; }

      public int getDimDepth() { return m_dimDepth; }
      public void setDimDepth(int dimDepth) { m_dimDepth = dimDepth; }

      public String getDimensionName() { return m_dimensionName; }
      public void setDimensionName(String dimensionName) { m_dimensionName = dimensionName; }

      public int getIndentLevelOffset() { return m_intIndentLevelOffset; }
      public void setIndentLevelOffset(int intIndentLevelOffset) { m_intIndentLevelOffset = intIndentLevelOffset; }

      public int getDataOffset() { return m_intDataOffset; }
      public void setDataOffset(int intDataOffset) { m_intDataOffset = intDataOffset; }

      public int getStepIndex() { return m_intStepIndex; }
      public void setStepIndex(int intStepIndex) { m_intStepIndex = intStepIndex; }

      public void setShowLabel(boolean blnShowLabel) { m_blnShowLabel = blnShowLabel; }
      public boolean getShowLabel() { return m_blnShowLabel; }

      public void setShowEmptyLabel(boolean blnShowEmptyLabel) { m_blnShowEmptyLabel = blnShowEmptyLabel; }
      public boolean getShowEmptyLabel() { return m_blnShowEmptyLabel; }

      public void setShowChildren(boolean blnShowChildren) { m_blnShowChildren = blnShowChildren; }
      public boolean getShowChildren() { return m_blnShowChildren; }

      public int getSize() { return m_intSize; }
      public void setSize(int intSize) { m_intSize = intSize; }

      public void setDrillState(int intDrillState) { m_intDrillState = intDrillState; }
      public int getDrillState() { return m_intDrillState; }


    }
    /**
     * Must be set before member step rows are rendered or drilled, because those paths ask it for
     * the expanded and collapsed icons.
     */
    public void setDimensionList(DimensionList dimensionList) {
    	m_dimensionList = dimensionList;
    }
    public DimensionList getDimensionList() {
    	return m_dimensionList;
    }
    
    /**
     * Turns a missing class into a NoClassDefFoundError, so the static icon lookup fails with an
     * error rather than a checked exception.
     */
    static Class classForName ( final String className )
    {
      try
      {
        return Class.forName( className );
      }
      catch ( ClassNotFoundException x )
      {
        throw new NoClassDefFoundError  ( x.getMessage() );
      }
    }
}
