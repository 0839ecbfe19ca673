package oracle.dss.queryBuilder;

import java.util.Enumeration;
import java.util.Vector;

import oracle.dss.datautil.gui.StandardBorder;
import oracle.dss.datautil.gui.panel.StandardPanel;
import oracle.dss.util.gui.layout.Layout;

/**
 * Class which represents the UI of the Query builder. 
 */
public class QueryBuilderUI{
        
    /**
     * QueryBuilder for which this UI represents
     */
	private QueryBuilder m_queryBuilder;
    
    /**
     * Welcome panel
     */
	private QueryBuilderWelcomePanel m_welcomePanel;    

    /**
     * Items panel 
     */
	private ItemsPanel m_itemsPanel;    

    /**
     * Layout panel
     */
	private QueryBuilderLayoutPanel m_layoutPanel;    

    /**
     * Dimension panels
     */
	private Vector              m_dimensionPanels;    

    /**
     * Hidden dimension panels
     */
	private HiddenDimensionsPanel m_hiddenDimensionsPanel;    

    /**
     * List of all panels
     */
	private Vector              m_panels;    

    /**
     * Custom Panels
     */
	private Vector              m_customPanels;  

    /**
     * Layout for viewer
     */
	private Layout m_layout;
    
    /**
     * Constructs an instance.
     * 
     * @param queryBuilder QueryBuilder
     */
	public QueryBuilderUI(QueryBuilder queryBuilder){
		m_queryBuilder = queryBuilder;		
		m_dimensionPanels = new Vector();
		m_panels = new Vector();
		m_customPanels = new Vector();
	}
	
    /**
     * Returns the items panel.
     * 
     * @return Items panel
     */
	public ItemsPanel getItemsPanel(){
		return m_itemsPanel;
	}

    /**
     * Returns the layout panel.
     * 
     * @return Layout panel
     */
	public QueryBuilderLayoutPanel getLayoutPanel(){
		return m_layoutPanel;
	}

	/**
	 * Sets the layout to be used by the view layout panel.
     * 
     * @param layout Viewer Layout.
	 */
	public void setViewLayoutPanel(Layout layout){
		// The layout is kept even when no layout panel exists yet, so createDefaultPanels can
		// apply it later.
		m_layout = layout;
		if(m_layoutPanel!=null && layout!=null){
			m_layoutPanel.setViewLayoutPanel(m_layout);
		}
	}
	
    /**
     * Returns the dimension panels.
     * 
     * @return Dimension panels
     */
	public Vector getDimensionPanels(){
		return m_dimensionPanels;
	}

    /**
     * Returns the hidden dimension panel.
     * 
     * @return Hidden dimension panel
     */
	public HiddenDimensionsPanel getHiddenDimensionsPanel(){
		return m_hiddenDimensionsPanel;
	}

    /**
     * Returns all the dimensions present in the dimension panels.
     * 
     * @return Vector containing list of dimension names.
     */
	private Vector getDimensionsForAllDimensionPanels(){
		// Order follows m_dimensionPanels.
		Vector dimensions = new Vector();		
		Enumeration e = m_dimensionPanels.elements();
		while(e.hasMoreElements()){
			dimensions.addElement(((DimensionPanel)e.nextElement()).getCurrentDimension());
		}
		return dimensions;
	}

	/**
	 * Removes all unused dimension panels they should no longer be displayed.
     * 
     * @param dimensions List of dimensions.
	 */
	private void removeUnusedDimensionPanels(Vector dimensions){
		String strDimension;

		// dimensions currently in the dimension panels
		Vector currentDimensions = getDimensionsForAllDimensionPanels();

		// Dimensions panels which need to be removed
		// a clone is used to avoid iteration problems (otherwise also need to check that all elements are removed etc etc)
		Vector removeDimensionPanels = (Vector)m_dimensionPanels.clone();				
		
		// to remove a dim
		// must be present in some panels
		// and not be in the new list
		Enumeration e = removeDimensionPanels.elements();
		Object obj;
		DimensionPanel dimensionPanel;
		while(e.hasMoreElements()){
			obj=e.nextElement();
			dimensionPanel=(DimensionPanel)obj; 
			strDimension = dimensionPanel.getCurrentDimension();
			// A panel whose dimension is absent from the new list is dropped from both
			// m_dimensionPanels and m_panels.
			if(!dimensions.contains(strDimension)){
				m_dimensionPanels.removeElement(obj);
				m_panels.removeElement(obj);
			}
		}
	}

	/**
	 * Adds new dimension panels if needed.
     * 
     * @param dimensions List of dimensions.
	 */
	private void addNewDimensionPanels(Vector dimensions){		
		// Only dimensions without a panel get one. Each new panel is inserted after the current
		// last dimension panel before it joins m_dimensionPanels, so new panels keep the order of
		// the given list.
		String strDimension;	
		Vector currentDimensions = getDimensionsForAllDimensionPanels();		
		Enumeration e = dimensions.elements();
		while(e.hasMoreElements()){
			strDimension = (String)e.nextElement();
			if(!currentDimensions.contains(strDimension)){										
				DimensionPanel dimensionPanel = new DimensionPanel(m_queryBuilder);
				dimensionPanel.setCurrentDimension(strDimension);
                dimensionPanel.setBorder(new StandardBorder());                
				addCustomPanel(dimensionPanel, getEndOfDefaultPanels());
				m_dimensionPanels.addElement(dimensionPanel);
			}
		}		
	}

	/**
	 * Returns the end of default panels.
     * 
     * @return id of the panel following the last default panel, or null if there is none.
	 */
	private String getEndOfDefaultPanels(){
		// The anchor is the last dimension panel or, when there are none, the layout, items or
		// welcome panel, checked in that order. This returns the id of the panel after the anchor,
		// so insertion lands right after it. Example: with panels [welcome, items, layout, custom]
		// and no dimension panels, the custom panel's id is returned. Null, meaning append, comes
		// back when the anchor is last or missing.
		StandardPanel panel=null;
		if(m_dimensionPanels==null || m_dimensionPanels.size()==0){
            // The fields may still hold panels from an earlier build that were not re-added, hence
            // the membership checks.
            if(m_layoutPanel!=null && m_panels.contains(m_layoutPanel)) 
                panel=m_layoutPanel;
            else if(m_itemsPanel!=null && m_panels.contains(m_itemsPanel)) 
                panel=m_itemsPanel;
            else if(m_welcomePanel!=null && m_panels.contains(m_welcomePanel)) 
                panel=m_welcomePanel;
		}
		else panel=(StandardPanel)m_dimensionPanels.lastElement();
		if(panel==null)
			return null;
		int endIndex=getPanelIndex(panel.getId());		
		if(endIndex!=-1 && endIndex!=m_panels.size()-1)	
			return ((StandardPanel)m_panels.elementAt(endIndex+1)).getId();	
		else
			return null;
	}

    /**
     * Sets the dimension panels, removing existing panels as needed
     * and adding new ones.
     * 
     * @param dimensions List of dimensions
     */
	public void setDimensionPanels(Vector dimensions){
		// Removal runs even when the dimensions panel is hidden, while additions run only when it
		// is visible. The hidden dimensions panel is then placed after the final set.
		removeUnusedDimensionPanels(dimensions);

        // only add dimension panels if the dimension panel is visible
        if(m_queryBuilder.isDimensionsPanelVisible())        
            addNewDimensionPanels(dimensions);
				
		updateHiddenDimensionsPanel();
	}

    /**
     * Adds a panel before the panel with the given id, or at the end
     * of the panel list if there is no such panel.
     * 
     * @param panel Panel to add
     * @param panelId Id of the panel before which to insert
     */
	public void addPanel(StandardPanel panel, String panelId){
		// A null or unknown id appends the panel at the end.
		if(panel==null) return;
        int intIndex = getPanelIndex(panelId);
        if(intIndex == -1)
            m_panels.addElement(panel);
        else
            m_panels.insertElementAt(panel, intIndex);
	}

    /**
     * Removes the panel associated with panel id.
     * 
     * @param panelId Panel id to use for remove.
     */
	public void removePanel(String panelId){
		// A null or unknown id leaves the list unchanged.
		if(panelId==null)
            return;
        int intIndex = getPanelIndex(panelId);
        if(intIndex != -1)
            m_panels.removeElementAt(intIndex);
	}

    /**
     * Adds a custom panel to the current set, before the panel with the
     * given id or at the end if there is no such panel.
     * 
     * @param panel Panel to add
     * @param panelId Id of the panel before which to insert
     */    
    private void addCustomPanel(StandardPanel panel, String panelId){
		if(panel==null)
            return;
        int intIndex = getPanelIndex(panelId);
        if(intIndex == -1)
            m_panels.addElement(panel);
        else
            m_panels.insertElementAt(panel, intIndex);
  	}    

    /**
     * Returns number of panels
     * 
     * @return Number of panels
     */
	public int getPanelCount(){
		return m_panels.size();
	}
    
    /**
     * Returns the list of panels
     * 
     * @return List of panels
     */
	public Vector getPanelList(){
		return m_panels;
	}
    
    /**
     * Initializes the UI, creating the default panels
     * and any custom panels.
     */
	public void init(){
		// Default panels are created first so that custom panels can be positioned relative to
		// their ids.
		createDefaultPanels();
		createCustomPanels();
	}        
	
    /**
     * Creates the default panels for the Query Builder
     */
	private void createDefaultPanels(){
		m_panels.removeAllElements();
		m_dimensionPanels.removeAllElements();		
	
		// add welcome panel
		// only if wizard mode is being used
		if(m_queryBuilder.isWelcomePanelVisible() && m_queryBuilder.getMode().equals("wizard")){
			m_welcomePanel = new QueryBuilderWelcomePanel();
			m_panels.addElement(m_welcomePanel);
		}
		// add items panel
		if(m_queryBuilder.isItemsPanelVisible()){
			m_itemsPanel = new ItemsPanel(m_queryBuilder);
			m_itemsPanel.setBorder(new StandardBorder());  
			m_panels.addElement(m_itemsPanel);
		}
		// add layout panel
		if(m_queryBuilder.isLayoutPanelVisible()){
			m_layoutPanel = new QueryBuilderLayoutPanel(m_queryBuilder);
			if(m_layout!=null)
				m_layoutPanel.setViewLayoutPanel(m_layout);
			m_layoutPanel.setBorder(new StandardBorder());
			m_panels.addElement(m_layoutPanel);
		}
        
		// Cleared so that updateHiddenDimensionsPanel builds a fresh panel for this rebuild.
		m_hiddenDimensionsPanel=null;
		
		// different behaviour for the dimension panels depending on which mode is in effect
		if(m_queryBuilder.getMode().equals("tabbed")){
			// add dimension panel
			if(m_queryBuilder.isDimensionsPanelVisible()){
                DimensionPanel dimensionPanel = new DimensionPanel(m_queryBuilder);
            
                dimensionPanel.setBorder(new StandardBorder());
                m_dimensionPanels.addElement(dimensionPanel);
                m_panels.addElement(dimensionPanel);
            }
            
			updateHiddenDimensionsPanel();					
		}
		else if (m_queryBuilder.getMode().equals("wizard")){
			setDimensionPanels(QueryBuilderUtils.getVisibleDimensions(m_queryBuilder));
		}	
	}

	/**
	 * Create custom panels
	 */
	private void createCustomPanels(){
		// Each custom panel goes before its recorded panel id, or at the end when that id is not
		// present.
		Enumeration e = m_customPanels.elements();
		while(e.hasMoreElements()){
			PosPanel posPanel = (PosPanel)e.nextElement();
			addCustomPanel(posPanel.m_standardPanel,posPanel.m_strPanelId);
		}
	}

    /**
     * Updates the hidden dimensions panel.
     */
	private void updateHiddenDimensionsPanel(){	
		// The panel is created once and reused, and it is added only when missing, so repeated
		// calls never duplicate it.
		if(m_queryBuilder.isHiddenDimensionsPanelVisible()){
			if(m_hiddenDimensionsPanel==null){
				m_hiddenDimensionsPanel = new HiddenDimensionsPanel(m_queryBuilder);
				m_hiddenDimensionsPanel.setBorder(new StandardBorder());
			}
			if(!m_panels.contains(m_hiddenDimensionsPanel))
				addPanel(m_hiddenDimensionsPanel,getEndOfDefaultPanels());
		}
		// if the hidden dimensions panel is not to be shown, remove it
		else{
			if(m_hiddenDimensionsPanel!=null && m_panels.contains(m_hiddenDimensionsPanel))
				m_panels.removeElement(m_hiddenDimensionsPanel);
		}
	}    
	
    /**
     * Returns the index for the specified panel id.
     * 
     * @param strPanelId Panel id
     * @return index Index value of panel
     * @see oracle.dss.datautil.gui.panel.StandardPanel
     */
    private int getPanelIndex(String strPanelId){
		// Returns the first panel whose id matches, or -1 for a null or unmatched id.
		if(strPanelId!=null){
			StandardPanel standardPanel;
			for(int i=0;i<m_panels.size();i++){
				standardPanel = (StandardPanel)m_panels.elementAt(i);
				if(standardPanel.getId().equals(strPanelId))
					return i;
			}
			return -1;
		}
		return -1;
	}

    /**
     * Private class pairing a panel with the id of the panel it is inserted before
     */
	private class PosPanel {
        
        /**
         * Panel
         */
         public StandardPanel m_standardPanel = null;
        
        /**
         * Panel id
         */
         public String m_strPanelId = null;

        /**
         * Constructs an instance.
         * 
         * @param standardPanel Standard panel
         * @param strPanelId Panel id
         * @see oracle.dss.datautil.gui.panel.StandardPanel
         */
		public PosPanel(StandardPanel standardPanel, String strPanelId){
			m_standardPanel = standardPanel;
			m_strPanelId = strPanelId;
		}	
		
	}
}
