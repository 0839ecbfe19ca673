/*
 * Maintains the table's list of formatting conditions, one ConditionElement per dimension layer on
 * the column and page edges, and turns the user's edits of that list back into a discriminator.
 * _init picks where the rows and the starting discriminator come from: a dimension header, the
 * grid's current selection through TableFormatUtil, or a discriminator plus member values passed
 * in. When none of these gives rows, setDefaultConditions fills them, and m_isDefault marks a
 * panel that has no data to work from. Each of these paths assigns at most one of m_qdrDisc and
 * m_compDisc. getDiscriminator reads the changed rows of conditionList to rewrite that
 * discriminator: member pairs and the target go straight into the QDR of m_qdrDisc, while for a
 * composite they are gathered as QDRMemberPair objects and applied by changeCompDisc.
 */
package oracle.dss.table.gui;

import java.awt.event.ActionEvent;
import java.sql.Date;
import java.text.MessageFormat;
import java.util.Vector;

import oracle.bali.ewt.util.WindowUtils;
import oracle.dss.dataView.EdgeComponentHandle;
import oracle.dss.dataView.PageItemComponentHandle;
import oracle.dss.gridView.ConditionElement;
import oracle.dss.gridView.UIGridView;
import oracle.dss.gridView.gui.RulesPanel;
import oracle.dss.rules.discriminator.CompositeDiscriminator;
import oracle.dss.rules.discriminator.Discriminator;
import oracle.dss.rules.discriminator.QDRDiscriminator;
import oracle.dss.table.TableFormatUtil;
import oracle.dss.util.ColumnOutOfRangeException;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataException;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.MemberListAccess;
import oracle.dss.util.QDR;
import oracle.dss.util.QDRMember;
import oracle.dss.util.RowOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;
import oracle.dss.util.help.HelpContext;

/**
 * Class <b>TableRulesPanel</b> is the rules panel in table.  It is part of 
 * the FormatsPanel and allows the user to specify formatting rules on either a 
 * conditional or a dimension basis, or a combination of both.
 * <p>
 */

public class TableRulesPanel extends RulesPanel implements HelpContext
{
    ////////////////////////////////////////////////////////////////////////////
    //
    // Constructors, getter and setter methods, and other public methods for the 
    // class
    //
    ////////////////////////////////////////////////////////////////////////////  
    /**
     * Default constructor.
     */
	public		TableRulesPanel()
	{
	
	}

    /** 
     * Construct a rules panel
     *
     * @param gridView a UIGridView component
     * @param strHeader the header value for the selected object
     * @param addRules the default flag passed on to the rules panel
     */
	public		TableRulesPanel(UIGridView gridView, String strHeader, 
                                boolean addRules)
	{
        super(gridView, strHeader, addRules);
	}
    
    /**
     * Construct a rules panel
     *
     * @param gridView a UIGridView component
     * @param strHeader the header value for the selected object
     */
	public		TableRulesPanel(UIGridView gridView, String strHeader)
	{
		// Same as the three-argument constructor with addRules set to false.
		this(gridView, strHeader, false);
	}

    
    /** 
     * Construct a rules panel
     *
     * @param gridView a UIGridView component
     * @param disc discriminator associated with a particular rules panel
     * @param memberValues associated with a particular rules panel
     * @param enableMembers associated with a particular rules panel
     * @param strDimension the header value for the selected object
     * @param addRules the default flag passed on to the rules panel
     */
	public		TableRulesPanel(UIGridView gridView,
                                    Discriminator disc, Vector memberValues, 
                                    boolean[] enableMembers, 
                                    String strDimension, boolean addRules)
	{
        super(gridView, disc, memberValues, enableMembers, strDimension, addRules);
	}	
    
	/**
	 * Set the DataAccess for the condition panel.
	 *
	 * @param da the dataAccess for the current gridview
	 *@see oracle.dss.util.DataAccess
	 */
    public void setDataAccess(DataAccess da)
    {
        // After the superclass handles the new accessor, the condition rows are rebuilt from
        // scratch as default conditions, discarding any rows built earlier.
        super.setDataAccess(da);

        // An edge or layer range failure is swallowed: the list update below is then skipped, so
        // conditionList keeps its old rows while m_conditions holds only the rows built before the
        // failure.
        try {
            m_conditions = null;
            setDefaultConditions();
            // The list is only touched once it exists; the rebuilt rows replace its data and the
            // first row is selected.
            if (conditionList != null) {
                conditionList.setListData(m_conditions);
                conditionList.setSelectedIndex(0);
            }
        }
        catch (EdgeOutOfRangeException eoore){}
        catch (LayerOutOfRangeException loore){}
    }
    
    public void actionPerformed(ActionEvent e) {
        
        // Only the edit button is handled; events from any other source fall through and do
        // nothing.
        Object source = e.getSource();
        if (source == m_editButton)
        {
         	// Pops up a dialog to edit dimension/condition
            int selectedLine = conditionList.getSelectedIndex();
  
            // -1 means no row is selected, so there is nothing to edit.
            if (selectedLine == -1)
                return;
            
            // VALUE rows open an EditDialog titled with the bundle's Edit Condition text; every
            // other row type opens a DimensionDialog for choosing members of that row's dimension.
            // Both dialogs receive this panel and the row index.
            if (conditionList.getType(selectedLine) == ConditionElement.VALUE)
            {
                EditDialog editDialog =
                    new EditDialog(this, WindowUtils.parentFrame(this),
                        rBundle.getString("Edit Condition"),
                        conditionList.getDimension(selectedLine),
                        selectedLine, true);                
                editDialog.show();
            }
            else
            {
                String dim = conditionList.getDimension(selectedLine);
                // A row without a dimension name gets no dialog.
                if (dim == null)
                    return;
    
                DimensionDialog DDialog =
                    new DimensionDialog(this,
                    WindowUtils.parentFrame(this),
                    rBundle.getString("Select Members"), dim, selectedLine, true, true);

                DDialog.show();
            }
        }
    }
    
    /**
     * Get the discriminator that has been set in the editor.
     * @return Disciminatror which captures all specified editor conditions.  
     */
    public Discriminator getDiscriminator()
    {
        // targetDims gathers the dimension names that become the rule's target; dimMemberPairs is
        // only filled on the composite path and handed to changeCompDisc.
        Vector targetDims = new Vector();
        Vector dimMemberPairs = new Vector();
        
		// A default-mode panel has no data to build from and always yields null.
		if (!m_isDefault)
		{
            if (m_gridView == null)
                return null;
				
			// if the panel has not been instantiated from the header
			// the changes are propagated to the target dimensions
			if (m_header == null)
			{
     
                if (m_qdrDisc != null)
                {
                    // The current target seeds targetDims: a type 0 target holds one dimension
                    // name, which is wrapped in a new Vector; any other type is cast to a Vector,
                    // and that same Vector object is used, so the adds and removes below change
                    // the QDR's stored target directly.
                    if (m_qdrDisc.getQDR().getTarget() != null)
                    {
                        if (m_qdrDisc.getQDR().getTarget().getType() == 0)
                            targetDims.addElement(m_qdrDisc.getQDR().getTarget().getData());
                        else
                            targetDims = (Vector)m_qdrDisc.getQDR().getTarget().getData();
                    }
                }
                else
                        targetDims = new Vector();

	            // Only rows flagged as changed are applied; unchanged rows leave the discriminator
	            // as it was.
	            for (int i = 0; i < conditionList.getListSize(); i++)
	            {
	                String dimension = conditionList.getDimension(i);
                      
                    if (m_qdrDisc != null)
                    {   
                        QDRMember member = m_qdrDisc.getQDR().getDimMember(dimension);

                        if (conditionList.isChanged(i))
                        {
                            // A deselected row drops its member pair and, unless the dimension
                            // lies on the page edge, its name from the targets. Page-edge
                            // dimensions are never added to or removed from the targets on this
                            // path.
                            if (!conditionList.isSelected(i))
                            {
                                if (member != null)
                                    m_qdrDisc.getQDR().removeDimMemberPair(dimension);
    
                                if (!isDimensionOnEdge(dimension, DataDirector.PAGE_EDGE))
                                    targetDims.removeElement(dimension);
                            }
                            else
                            {
                                // The row's data decides the member: the localized Any text
                                // removes the pair, a Vector becomes a type 3 member and any other
                                // object a type 0 member, which replaces the dimension's pair.
                                // Null data leaves the pair alone but still targets the dimension.
                                Object data = conditionList.getMemberData(i);
                                if (data != null)
                                {
                                    // if the user selected "Any", remove the dimension from the QDRDisc
                                    if (data.equals(rBundle.getString("Any")))
                                        m_qdrDisc.getQDR().removeDimMemberPair(dimension);
                                    else
                                    {
                                        if (data instanceof Vector)
                                            member = new QDRMember(3, data);
                                        else
                                            member = new QDRMember(0, data);
                                    
                                        m_qdrDisc.getQDR().addDimMemberPair(dimension, member);
                                    }
                                }
                        
                                // indexOf stops a dimension that is already among the targets from
                                // being added a second time.
                                if (!isDimensionOnEdge(dimension, DataDirector.PAGE_EDGE) && 
                                           targetDims.indexOf(dimension) == -1)
                                        targetDims.addElement(dimension);
                            }
                        }
                    }
                    // there's a composite disciminator behind the UITable;
                    // the changed members are collected and applied in changeCompDisc
                    else if (m_compDisc != null)
                    { 
                        // On the composite path no discriminator is changed inside the loop;
                        // selected rows become QDRMemberPair entries for changeCompDisc, and the
                        // targets are tracked the same way as on the QDR path.
                        if (conditionList.isChanged(i))
                        {
                            if (!conditionList.isSelected(i))
                            {
                                if (!isDimensionOnEdge(dimension, DataDirector.PAGE_EDGE))
                                    targetDims.removeElement(dimension);
                            }
                            else
                            {
                                Object data = conditionList.getMemberData(i);
                                // mixed conditions are not turned into member pairs
                                if (conditionList.getType(i) != ConditionElement.MIXED) 
                                {
                                    QDRMemberPair pair = new QDRMemberPair(dimension, data);
                                    dimMemberPairs.addElement(pair);
                                }
                            
                                if (!isDimensionOnEdge(dimension, DataDirector.PAGE_EDGE) && 
                                        targetDims.indexOf(dimension) == -1)
                                    targetDims.addElement(dimension);
                            }    
                        }
                    }

                }  
                // without a composite discriminator, the target dimensions
                // are set on the QDRDisc
                if (m_compDisc == null && targetDims.size() > 0)
                {
                    // targetDims can only be non-empty here when m_qdrDisc is set, since with
                    // neither discriminator the loop adds nothing to an empty seed; a missing
                    // target is created before it is filled.
                    if (m_qdrDisc.getQDR().getTarget() == null)
                        m_qdrDisc.getQDR().setTarget(new QDRMember());

                    // Two or more targets are stored as the Vector with type 3, e.g. [Product,
                    // Geography]; exactly one is stored as its bare name with type 0, e.g.
                    // Product.
                    if (targetDims.size() > 1)
                    {
                        m_qdrDisc.getQDR().getTarget().setData(targetDims);
                        m_qdrDisc.getQDR().getTarget().setType(3);
                    }
                    else
                    {
                        m_qdrDisc.getQDR().getTarget().setData(targetDims.elementAt(0));
                        m_qdrDisc.getQDR().getTarget().setType(0);
                    }
                } 
		    }
			else
            {
	            // From a header only the member pairs of changed rows are rewritten; the target is
	            // left as it is.
	            for (int i = 0; i < conditionList.getListSize(); i++)
	            {
                    if (conditionList.isChanged(i))
                    {         
	                    String dimension = conditionList.getDimension(i);

                        if (!conditionList.isSelected(i))
                        {
                            if (m_qdrDisc != null)
						        m_qdrDisc.getQDR().removeDimMemberPair(dimension);
                        }
                        else
                        {
                            Object data = conditionList.getMemberData(i);
	     
	                        if (data != null && m_qdrDisc != null)
                            {
                                QDRMember member;

    							if (data instanceof Vector)
    								member = new QDRMember(3, data);
    							else
    								member = new QDRMember(0, data);
                                
                                // For a QDR that reports isDimensionOnlyQDR, the pair of its first
                                // dimension is taken out, the edited pair added, and the first
                                // dimension put back with a null member.
                                if (m_qdrDisc.getQDR().isDimensionOnlyQDR())
                                {
                                    String tmp = 
                                        m_qdrDisc.getQDR().getDimensions().nextElement().toString();
                                    
                                    /*
                                     * if all dims were chosen, then all have QDR entries
                                     */
                                    m_qdrDisc.getQDR().removeDimMemberPair(tmp);
                                    
                                    m_qdrDisc.getQDR().addDimMemberPair(dimension, member);
                                    
                    				m_qdrDisc.getQDR().addDimMemberPair(tmp, 
                                                                        (QDRMember)null);
    				            }    
                                else
                                    m_qdrDisc.getQDR().addDimMemberPair(dimension, member);
                            }
                        }
                    }
                }
            }  
            
            // is it a composite discriminator?
            if (m_compDisc != null)
            { 
                // A composite discriminator is returned ahead of m_qdrDisc. Its QDRs are rebuilt
                // only when the panel was not opened from a header; from a header it is returned
                // as it was set.
                if (m_header == null)
                    changeCompDisc(dimMemberPairs, targetDims);
                
                return m_compDisc;
            }
            else if (m_qdrDisc != null)    
                return m_qdrDisc;
		}
        
        // Reached in default mode, or when neither discriminator was ever set.
        return null;
    }

	public String getHelpContextID()
	{
	    // An ID set through setHelpContextID wins; otherwise the class name gets a suffix chosen
	    // by whether a header was given, e.g. oracle.dss.table.gui.TableRulesPanel_Header for this
	    // class.
	    if (m_strHelpContextID != null)
	      return m_strHelpContextID;
	    if (m_header != null)
	        return getClass().getName() + "_" + "Header";
	    else
	        return getClass().getName() + "_" + "Databody";
	}

	/**
	 * Setting the help context id of the panel. 
	 * The help context id is application specific so it has to be set 
	 *
	 * @param s the helpid
	 *@see oracle.dss.util.help.HelpContext
	 */
	public void setHelpContextID(String s)
	{
		// Overrides the generated ID in getHelpContextID; setting null brings the generated one
		// back.
		m_strHelpContextID = s;
	}

	/**
	 * Setting the enable status of the help feature
	 * <p>
	 * The application should check this flag before posting help dialogs
	 *
	 * @param b the enable status of the help
	 *@see oracle.dss.util.help.HelpContext
	 */
	public void setHelpEnabled(boolean b)
	{
		// Only stored here and returned by isHelpEnabled; the field starts false.
		m_bHelpEnabled = b;
	}

	public boolean isHelpEnabled()
	{
		return m_bHelpEnabled;
	}

    ////////////////////////////////////////////////////////////////////////////
    //
    // Package level or protected methods for the class
    //
    ////////////////////////////////////////////////////////////////////////////
    ///
    protected boolean initHeader(String strDimension)
	{
	    // Rows are rebuilt from the column edge and then the page edge, one per layer, each
	    // showing its first member read with memberLabelType; only layers named strDimension are
	    // passed true.
	    m_conditions = new Vector();

	    int edges[] = new int[] {DataDirector.COLUMN_EDGE, DataDirector.PAGE_EDGE};
	    
	    // Holds the QDR of the matching layer; if more than one layer matches, the last one found
	    // is kept.
	    QDR     m_qdr = null;
		try {
		    for (int i = 0; i < edges.length; i++) {
		    	int layerCount = dataAccess.getLayerCount(edges[i]);
		    	for (int j=0; j < layerCount; j++) {
				    String dimension = dataAccess.getLayerMetadata(edges[i], j,
							    "dimName").toString();
				    String member = dataAccess.getMemberMetadata(edges[i], j, 
							     0, memberLabelType).toString();
				    if (!dimension.equals(strDimension)) {
					    m_conditions.addElement(new ConditionElement(dimension, 
								    member, false));
				    } else {
				        
    				    // The header layer's QDR comes from member 0; the third argument to
    				    // getMemberQDR is 0 on the column edge and the current page slice on the
    				    // page edge.
    				    if (edges[i] == DataDirector.COLUMN_EDGE)
    					    m_qdr = dataAccess.getMemberQDR(edges[i], j, 0, 0);
    				    else
    				    {
    				    	int slice = dataAccess.getEdgeCurrentSlice(DataDirector.PAGE_EDGE);
    					    m_qdr = dataAccess.getMemberQDR(edges[i], j, slice, 0);
    				    }
                        ///
                        /// Sets the target of m_qdrDisc to be Header
                        ///
    					m_qdr.setTarget(new QDRMember(strDimension));      
					    m_conditions.addElement(new ConditionElement(dimension, 
								    member, true));
				    }
		    	}
		    }
		    
		} catch (DataException de) {
		    // A data failure stops the scan; m_conditions keeps the rows added so far and
		    // m_qdrDisc is not replaced.
		    return false;
		}
		/*
         * There should be a QDR and only header changes to it
		 */
	    if (m_qdr != null)
			m_qdrDisc = new QDRDiscriminator(m_qdr, 4);

		return true;
    }

    protected void setDefaultConditions()
            throws EdgeOutOfRangeException, LayerOutOfRangeException
    {
	    // Default rows list column-edge layers first, with no data, then page-edge layers with the
	    // value of their first member, all unselected, so row indexes follow edge order and then
	    // layer order.
	    m_conditions = new Vector();
	    
        int edges[] = new int[] {DataDirector.COLUMN_EDGE, 
                                 DataDirector.PAGE_EDGE};
                                 
	    for (int i = 0; i < edges.length; i++)
        {
	    	int layerCount = dataAccess.getLayerCount(edges[i]);
	    	for (int j=0; j < layerCount; j++) {
                String dimension = dataAccess.getLayerMetadata(edges[i], j,
                                                               "dimName").toString();
                // i == 0 is the column edge, the first entry of edges.
                if (i==0) {
    			    m_conditions.addElement(new ConditionElement(dimension, 
								(String)null, false));
                }
	    		else
                {
                    // A slice failure on one page layer skips just that row; edge and layer
                    // failures leave the method and reach the caller.
                    try {
			        	Object val = dataAccess.getMemberMetadata(edges[i], j, 
					    		0, "value");
                    	m_conditions.addElement(new ConditionElement(dimension, val.toString(), false));
                        }
                    catch (SliceOutOfRangeException e)
					{
                        // We should never reach this but compiler complains
					}
		    	}
			}
        }
    }
    
	protected void editDimensions(Vector values, int selectedIdx)
	{
		// Null values leave the row unchanged.
		if (values == null)
			return;

        conditionList.getMemberData(selectedIdx);
        String dimension = conditionList.getDimension(selectedIdx);

        // The row is replaced, not edited: the new element carries the values Vector and keeps the
        // row's selected state.
        conditionList.setElementAt(new ConditionElement(dimension, 
                                                        values, 
                                                        conditionList.isSelected(selectedIdx)),
                                   selectedIdx);
	}

    protected void _init(Discriminator disc, Vector memberVals)
    {   
        // Set on every path, before any early return.
        m_isTable = true;

		if (m_gridView != null)
		{
            // The data accessor comes from the grid's model; member lists are used only when the
            // model's data source implements MemberListAccess.
            dataAccess = m_gridView.getModel().getDataAccess();
            if (m_gridView.getModel().getDataSource() instanceof MemberListAccess)
				memberAccess = (MemberListAccess)m_gridView.getModel().getDataSource();
            
            // No accessor, or no grid at all, puts the panel in default mode, which returns right
            // after the resource bundle is updated.
            if (dataAccess == null)
                m_isDefault = true;

            updateResourceBundle(m_gridView.getLocale());
        }
		else
        {
            updateResourceBundle(null);
            m_isDefault = true;
        }

		if (m_isDefault)
			return;
		
		// With a header and no member values, an edge or page-item selection is read through
		// TableFormatUtil and anything else through initHeader; with member values the given rows
		// and discriminator are used directly.
		if (m_header != null)
		{
            // if we're creating the panel 
            // from the dimension header	
			if (memberVals == null)
            {
				if (m_gridView.getSelectedObject() instanceof EdgeComponentHandle ||
					m_gridView.getSelectedObject() instanceof PageItemComponentHandle)
				{
					initFromSelection();
				}
				else
					initHeader(m_header);
			}
			else // memberList (linear discriminator) present
			{
                setConditions(memberVals);
                				
                // A discriminator that is not a QDRDiscriminator is cast to
                // CompositeDiscriminator, so only those two kinds are handled.
                if (disc instanceof QDRDiscriminator)
    				m_qdrDisc = (QDRDiscriminator)disc;
                else
                    m_compDisc = (CompositeDiscriminator)disc;
		    }
        }
		else if (disc == null)
		{
			// No header and no discriminator: rows and discriminator both come from the current
			// selection.
			initFromSelection();
		}
        // memberList (linear discriminator) present
		else  
		{
            // Without member values the rows are not set here, and if none exist yet the fallback
            // below fills them.
            if (memberVals != null)
				setConditions(memberVals);
            
            if (disc instanceof QDRDiscriminator)
				m_qdrDisc = (QDRDiscriminator)disc;
			else // if it's a look-up
                m_compDisc = (CompositeDiscriminator)disc;
		}

		// Any path that produced no rows falls back to the defaults; a data failure there puts the
		// panel in default mode, so getDiscriminator returns null.
		if (m_conditions == null || m_conditions.size() == 0)
		{
			try{
				setDefaultConditions();
			}
			catch (DataException de)
			{
				m_isDefault = true;
			}
		}
	}

	private boolean initFromSelection()
	{
		try
		{
            // TableFormatUtil derives both the rows and the discriminator from the grid's selected
            // object.
            TableFormatUtil tableFormatUtil = 
		        new TableFormatUtil(m_gridView, m_gridView.getSelectedObject());

			m_conditions = tableFormatUtil.getConditions();

			// The discriminator is stored before the row check, so it is kept even when false is
			// returned for an empty row list.
			if (tableFormatUtil.getDiscriminator() instanceof QDRDiscriminator)
				m_qdrDisc = (QDRDiscriminator)tableFormatUtil.getDiscriminator();
            else
                m_compDisc = (CompositeDiscriminator)tableFormatUtil.getDiscriminator();

	    	if (m_conditions == null || m_conditions.size() == 0) 
		     	return false;
		     	
	 	} 
	 	catch (DataException e) 
	 	{	 	  
	     	return false;                 
	    }
	    
	    return true;         
	}
	
	/**
	 * Collects the distinct cell values in column rowDepth, one read per row of the row edge.
	 * Values from memberAccess.getAllMembers are used where that array is long enough and
	 * dataAccess.getValue fills the rest. Duplicates are dropped by equals, keeping
	 * first-appearance order, e.g. A, B, A gives [A, B]. Any range failure returns null rather
	 * than a partial list.
	 */
	private Vector getDimValues(int rowDepth)
	{
		try {
	        Vector vMemberList = new Vector();
	                
	        Object memberData[] = null;
			    
	        if (memberAccess != null)
				memberData = memberAccess.getAllMembers(DataDirector.COLUMN_EDGE,
	                                      				rowDepth,
	                                      				"dataUnformatted");
	        // The loop runs over the row edge's extent while reading column rowDepth, so the list
	        // has at most one entry per row.
	        for(int i=0; i<dataAccess.getEdgeExtent(DataDirector.ROW_EDGE); i++)
	        {
	            Object member;
	            
	            if (memberData != null && memberData.length > i)
	            	member = memberData[i];
	        	else
					member = dataAccess.getValue(i, rowDepth, "dataUnformatted");
	            
	            if (!vMemberList.contains(member)) 
	                vMemberList.addElement(member);
	        }
		    return vMemberList;
		} catch (RowOutOfRangeException roore){}
		catch (ColumnOutOfRangeException eoore){}
		catch (EdgeOutOfRangeException eoore){}
		catch (LayerOutOfRangeException loore){}
		
		return null;
	}
	
	private Vector getDimValues(String dimension, String metadata)
	{
		try {
	        Vector vMemberList = new Vector();
	                
	    	int mExtent, edgeType = -1, layer = -1;

			if (dimension == null)
				return null;

			for( int i=0; i < dataAccess.getEdgeCount(); i++ ) 
			{
				int layerCount = dataAccess.getLayerCount(i);
				
				for (int j=0; j < layerCount; j++) 
				{								
					String dim = dataAccess.getLayerMetadata(i, j, 
			                                                 "dimName").toString();
			    	
				
					// The first layer, scanning edges by index, whose dimName equals dimension
					// decides the result: for edge index 2 every member's value up to its member
					// extent, for edge index 0 the distinct cell values from getDimValues(int),
					// and for any other edge just the first member's value. A null dimension, no
					// match or a range failure gives null.
					if (dim != null && dimension.equals(dim))
					{
						if (i == 2)
						{
							mExtent = dataAccess.getMemberExtent(i, j, 
			                                                     0);
			                int k=0;
		                	while(k < mExtent)
		                	{
		   						vMemberList.addElement(dataAccess.getMemberMetadata(i, j,  
				                                                                    k++, 
				                                                                    "value"));
			                }
			                
			                return vMemberList;
						}
		            	else if (i == 0)
		            		return getDimValues(j);
						else
		                  	vMemberList.addElement(dataAccess.getMemberMetadata(i, j, 0, "value"));

						return vMemberList;
					}
			    }
			}
		} catch (EdgeOutOfRangeException eoore){}
		catch (LayerOutOfRangeException loore){}
		catch (SliceOutOfRangeException soore){}

		return null;
	}

	protected String getMemberLabel(String dimension, String member)
	{
		// A null dimension gives null, not the member fallback.
		if (dimension == null)
			return null;

		try
		{		
			// Returns the label of the first member of the first layer named dimension, read with
			// memberLabelType; when no layer matches or a range failure occurs, the member
			// argument is returned unchanged.
			for( int i=0; i < dataAccess.getEdgeCount(); i++ ) 
			{
				int layerCount = dataAccess.getLayerCount(i);
				
				dataAccess.getEdgeExtent(i);
				
				for (int j=0; j < layerCount; j++) 
				{				 
					String dim = dataAccess.getLayerMetadata(i, j, 
			                                                 "dimName").toString();

					if (dimension.equals(dim))
					{
	                    String value = dataAccess.getMemberMetadata(i, j, 
		                                                   0,
							                                       memberLabelType).toString();

						if (value != null)
	                        return value;
	                    else
	                        return dimension;
	                }
 				}
			}
		} catch (EdgeOutOfRangeException eoore){}
		catch (LayerOutOfRangeException loore){}
		catch (SliceOutOfRangeException soore){}

		return member;
	}

	protected String printCondition(ConditionElement cond)
	{
		String condition = null;
	    String dimension = cond.getDimension();    
	    
	    // FIXED rows print one value after the layer label, or the localized Any text when there
	    // is none.
	    if(cond.getType() == ConditionElement.FIXED) 
	    {
	    	if (cond.getData() == null)
	    		condition = getLayerLabel(dimension) + ": " + 
		    			rBundle.getString("Any");
	    	else
	        	condition = getLayerLabel(dimension)  + ": " + cond.getData();
		} 
		else if(cond.getType() == ConditionElement.LIST) 
		{
		    // LIST rows join the Vector's items with commas, e.g. [East, West] prints the layer
		    // label followed by ": East, West"; a null Vector prints just the label and colon.
		    condition = getLayerLabel(dimension)  + ": ";
		    Vector v = (Vector)cond.getData();  
		    if(v != null) 
		    {
		        for(int i=0; i<v.size(); i++)
		        {
		            if(i!=0)
		                condition += ", ";
		            condition += v.elementAt(i).toString();
		        }
		
			}
	    }
	    else if (cond.getType() == ConditionElement.MIXED)
	    {
			// MIXED rows join the same way and wrap the joined text in the bundle's Mixed pattern
			// through MessageFormat; a MIXED row whose data is not a Vector prints as an empty
			// string.
			condition = "";
			if (cond.getData() instanceof Vector)
			{
			    for (int i = 0; i < ((Vector)cond.getData()).size(); i++)
			    {
	                if(i!=0)
	                	condition += ", ";
	                condition += ((Vector)cond.getData()).elementAt(i).toString();
	            }
	        	condition = getLayerLabel(dimension) + ": " + MessageFormat.format(rBundle.getString("Mixed"), 
		        		                           new String [] { condition });
			}
		}	
		
		// Any other condition type leaves condition null.
		return condition;
	}
	
    private QDR getLayerQDR(String strDimension)
    {
        try {
		    // Only the column edge is searched; the first layer named strDimension gives its layer
		    // QDR, and no match or a range failure gives null.
		    for (int j=0; j < dataAccess.getLayerCount(DataDirector.COLUMN_EDGE); j++)
		    { 
			    String dimension = dataAccess.getLayerMetadata(DataDirector.COLUMN_EDGE, j, 
			                                                   "dimName").toString();
			    if (dimension.equals(strDimension))								    
			    	return dataAccess.getLayerQDR(DataDirector.COLUMN_EDGE,j, 0);
			}
		} catch (LayerOutOfRangeException loore) {}
		  catch (EdgeOutOfRangeException eoore) {}

        return null;
    }

////////////////////////////////////////////////////////////////////////////
//
// Private classes and variable declarations
//
////////////////////////////////////////////////////////////////////////////
    /**
     * Pairs a dimension with the member data chosen for it, along with
     * the member type derived from that data.
     */
    class QDRMemberPair
    {
        /**
         * The type follows the same rule as in getDiscriminator: 3 for a Vector of members, 0 for
         * a single value.
         */
        public QDRMemberPair(String dim, Object Data)
        {
            dimension = dim;
            data = Data;

            if (data instanceof Vector)
                type = 3;
            else
                type = 0;
        }
        
        
        /**
         * Always overwritten by the constructor with 0 or 3; changeCompDisc copies it onto the
         * QDRMember.
         */
        public int type = -1;
        public String dimension = null;
        public Object data = null;
    }
    
    /**
     * Returns at once when nothing was collected. Otherwise each QDR inside m_compDisc is edited
     * in place: missing members are added and existing ones overwritten. Every QDR gets the same
     * vTargetDims instance, or its single dimension name, as its target data.
     */
    private void changeCompDisc(Vector vDimMemPairs, Vector vTargetDims)
    {  
        if (m_compDisc == null)
            return;
        
        if (vDimMemPairs.size() == 0 && vTargetDims.size() == 0)
            return;
         
        // compDisc accumulates the rebuilt tree; tempCompDisc tracks the composite whose left side
        // is visited next.
        Discriminator disc, compDisc = null;
        disc = m_compDisc.getRight();
        CompositeDiscriminator tempCompDisc = m_compDisc;
        
        // walks the composite discriminator from right to left and rebuilds it
        // from its QDRDiscriminators with the changed members and targets
        
        while (disc != null)
        {
            // Only QDRDiscriminators are kept: any other node met on the walk is left out of the
            // rebuilt tree.
            if (disc instanceof QDRDiscriminator)
            {
                QDR rqdr = ((QDRDiscriminator)disc).getQDR();
                
                for (int i=0; i<vDimMemPairs.size(); i++)
                {
                    QDRMemberPair pair = (QDRMemberPair) vDimMemPairs.elementAt(i);
                    
                    String dimension = pair.dimension;
                    
                    QDRMember member = rqdr.getDimMember(dimension);
                    
                    if (member == null)
                    {    
                        member = new QDRMember();
                        rqdr.addDimMemberPair(dimension, member);
                    }
                   
                    member.setData(pair.data);
                    member.setType(pair.type);
                    
                    if (member.getType() == 1)
				        rqdr.removeDimMemberPair(dimension);
                }
                
                // More than one dimension gives type 3 and any other count gives type 0; a single
                // dimension is stored as its name, otherwise the data is the Vector itself.
                if (vTargetDims.size() > 1)
                    rqdr.setTarget(new QDRMember(3, vTargetDims));
                else
                    rqdr.setTarget(new QDRMember(0, vTargetDims.size() == 1 ?
                                                    vTargetDims.elementAt(0) : vTargetDims));
                    
                ((QDRDiscriminator)disc).setSetOperator(4);
                // Nodes are chained in visiting order, so a tree ((A, B), C) is visited C, B, A
                // and rebuilt as ((C, B), A), each join using operator 1.
                if (compDisc == null)
                    compDisc = disc;
                else
                {
                    compDisc = new CompositeDiscriminator(compDisc, disc, 1);
                }
            }
            
            // A null tempCompDisc means the leftmost node was just handled, so the walk ends.
            if (tempCompDisc == null)
                break;
            
            // go to left elt of the list if it's there
            if (tempCompDisc.getLeft() instanceof CompositeDiscriminator)
            {
                tempCompDisc = (CompositeDiscriminator)tempCompDisc.getLeft();
                disc = tempCompDisc.getRight();
            }
            else
            {
                disc = tempCompDisc.getLeft();
                tempCompDisc = null;
            }
        }
                
        // If no QDRDiscriminator was found, compDisc is still null and m_compDisc becomes null.
        m_compDisc = (CompositeDiscriminator) compDisc;    
    } 
    
    
    /// member variables
	private double       		min_value, max_value;
	private Date         		minDate;
	private Date         		maxDate;
	private static final String VALUE = "DefaultTableValue";

	// this discriminator is needed for case on header 
	// if null the dimension hasn't been used any where
	private QDRDiscriminator    	m_qdrDisc;
    /**
     * Set instead of m_qdrDisc when the discriminator is composite; getDiscriminator returns it
     * ahead of m_qdrDisc, and changeCompDisc replaces it with the rebuilt tree.
     */
    private CompositeDiscriminator  m_compDisc;
	
	/**
	 * When non-null, getHelpContextID returns it as is in place of the generated ID.
	 */
	protected String                m_strHelpContextID;
	protected boolean               m_bHelpEnabled;
}
