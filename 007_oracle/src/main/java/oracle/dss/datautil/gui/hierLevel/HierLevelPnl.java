package oracle.dss.datautil.gui.hierLevel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.bali.share.nls.StringUtils;
import oracle.dss.datautil.gui.ResourceCache;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.metadataManager.common.MDLevel;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.step.ConditionStep;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;

/**
 * A hierarchy and a level panel (UI component)
 * using the JCombobox, JList and labels.
 * 
 */
public class HierLevelPnl extends JPanel
                           implements ItemListener, ListSelectionListener {

    /**
     * Compile-time switch; while false, code guarded by it is left out.
     */
    private static final boolean DEBUG = false;

    protected MetadataManager m_metadataManager;

    /**
     * Selection modes passed to the constructor. They decide whether the levels are shown in a
     * combobox (single) or in a multi-select list (multiple).
     */
    public final static int SINGLE_SELECTION = 0;
    public final static int MULTIPLE_SELECTION    = 1;

    /**
     * Selection mode
     */
    private int m_intSelectionMode = -1;

    /**
     * Member variables corresponding components.
     */
    private JComboBox    m_cboHierarchy;
    private JLabel       m_lblHierarchy;
    private JComboBox    m_cboLevels;
    private JLabel       m_lblLevels;
    private JList        m_lstLevels;
   
    /**
     * Constraints and data used by panel.
     */
    private ConditionStep   m_conditionStep;
    private MDDimension     m_dimension;

    /**
     * Working variables used by panel.
     */
    private String          m_strCurrentHierarachy;

    /**
     * Indicator for programmatic updates to the UI.
     */
    private boolean         m_blnBusy = false;

    /**
     * Internationalizable strings.
     */
    private static String  m_strNone = "";
    /**
     * These strings are static, so every panel shares the values loaded by the most recent
     * updateResources call.
     */
    private static String  m_strAll = "";
    private static String  m_formatHierarchyLevelPanelCaption  = "";
    private static String  m_strLevels = "";
    private static String  m_strHierarchy =  "";
    
    /**
     * Resource cache for resolving internationalizable strings.
     */
    private ResourceCache m_resourceCache = new ResourceCache("oracle.dss.datautil.gui.hierLevel.resource.HierLevelBundle");

    /**
     * Information for hierarchies and levels.
     */
    private MDHierarchy [] m_hierarchies;
    private MDLevel []     m_levels;

    private String         m_strDisplayLabelType;

    /**
     * Label identifying the panel.
     */
    private JLabel m_lblHierarchyLevelPanelCaption = new JLabel();

    {
         m_lblHierarchyLevelPanelCaption.setBorder(new EmptyBorder(0,0,15,0));
    } // end instance initializer

    private transient ErrorHandler m_errorHandler;
 
   
    public HierLevelPnl(MetadataManager metadataManager, Component invoker,  int intSelectionMode) {
        m_metadataManager = metadataManager;
        m_intSelectionMode = intSelectionMode;
 
    	// add the label to the panel
    	this.add (m_lblHierarchyLevelPanelCaption);
    }
    
    /**
     * Builds the caption and the hierarchy and level components. updateResources sets the label
     * text on them, so they must exist before addNotify or setLocale runs.
     */
    public HierLevelPnl(MetadataManager metadataManager,  int intSelectionMode) {
    	super(new BorderLayout());
    	m_metadataManager = metadataManager;
    	m_intSelectionMode = intSelectionMode;
 
    	// add the label to the panel
    	this.add(m_lblHierarchyLevelPanelCaption, BorderLayout.NORTH);

    	// add center component
    	this.add(getCenterComponent(getCenterComponents()),
    			 BorderLayout.CENTER);
    }
        
    public void setDisplayLabelType(String strDisplayLabelType) {
        m_strDisplayLabelType = strDisplayLabelType;
    }
    
    // -------------------------------------------------------------------
    // Methods that deal with hierarchy information.
    // -------------------------------------------------------------------
 
    /**
     * Gets the hierarchy shortLabel attribute.
     */
    private String getHierarchyShortLabel() {
	String strShortLabel = null;
	
	if(m_conditionStep != null) {
	    String strHierarchy = m_conditionStep.getHierarchy();
	    if(strHierarchy != null) {
		// A hierarchy equal to the localized "none" text, ignoring case, is returned as that text
		// without a metadata lookup.
		if (strHierarchy.equalsIgnoreCase(m_strNone)) {
			strShortLabel = m_strNone;
		} else {
		    MDHierarchy hierarchy = null;
		    try {
		        hierarchy = m_metadataManager.getHierarchyByUniqueID(strHierarchy);
		    } catch (MetadataManagerException mme) {
		   	    getErrorHandler().error(mme, this.getClass().getName(), 
					"getHierarchyShortLabel");
		    }
			if(hierarchy != null) {
	    	    strShortLabel = hierarchy.toString();
			}
		}
	    }
	}
	
	// Null when there is no condition step, no hierarchy, or the lookup fails.
	return strShortLabel;
    }

    // -------------------------------------------------------------------
    // Methods that deal with ConditionStep.
    // -------------------------------------------------------------------

    /**
     * Updates the UI with the conditionStep information.
     *
     * @param conditionStep holds the dimension information
     */
    public void setConditionStep(ConditionStep conditionStep) {
	// The step must not be null, because its dimension is read right away. If the lookup fails,
	// m_dimension keeps the previous dimension.
	m_conditionStep = conditionStep;

        try {
            m_dimension = m_metadataManager.getDimensionByUniqueID(m_conditionStep.getDimension());
        } catch (MetadataManagerException mme) {
	    getErrorHandler().error(mme, "HierLevelPnl", "setConditionStep");
        }

        // The caption comes first, because updateHierLevelInfo does nothing until a dimension is
        // known.
        updateHierarchyLevelPanelCaption();
        updateHierLevelInfo();
    }

   /**
    * Retrieve our stored condition step
    */
    public ConditionStep getConditionStep() {
        return m_conditionStep;
    }

    // -------------------------------------------------------------------
    // Methods that update the hierarchy levels UI information.
    // -------------------------------------------------------------------

    /**
     * Updates the caption by including the dimension's plural label.
     */
    private void updateHierarchyLevelPanelCaption() {
        if (m_dimension != null) {
            String[] formatArgs = new String[1];
            String   strCaption;			

            formatArgs[0] = m_dimension.getLongPluralLabel();
            // The pattern's {0} is replaced by the dimension's long plural label.
            strCaption = MessageFormat.format(m_formatHierarchyLevelPanelCaption,
						   formatArgs);
            m_lblHierarchyLevelPanelCaption.setText(strCaption);
        }
    }
    
    /**
     * Updates the components in the hierarchy panel.
     */
    private void updateHierLevelInfo() {
        m_blnBusy = true;
        if (m_dimension != null) {
	    // Levels are rebuilt before hierarchies. Repopulating the hierarchy combobox fires item
	    // events, and m_blnBusy stays set for both calls so those events are ignored.
	    updateLevels();
            updateHierarchies(m_dimension);
        }
        m_blnBusy = false;
    }
        
    /**
     * Retrieves the model of the given list; no items are removed.
     * 
     * @param listbox the list
     */
    private void removeAllItems(JList listbox) {
            listbox.getModel();
    }

    /**
     * Invokes the method to add the given item to the combobox.
     *
     * @param combobox The source combobox
     * @param strItem The string to be added
     */
    private void addItem(JComboBox combobox, String strItem) {
	try {
            combobox.addItem(strItem);
	} catch (Exception e) {
            System.out.println("exception - addItem");	    
	}
    }

    /**
     * Invokes the method'addItem" to add items to the combobox
     *
     * @param combobox The source combobox
     * @param items the list of objects to be added. 
     */
    private void addAllItems(JComboBox combobox, MDObject [] items) {
        m_blnBusy = true;
        if ((combobox != null) && (items != null)) {
            String strShortLabels [] = getShortLabels(items);
            if (strShortLabels != null) { 
                for (int i = 0; i < strShortLabels.length; i++) {
                    String strShortLabel = strShortLabels[i];
                    addItem(combobox, strShortLabel);
		}
 
            }
	}
        m_blnBusy = false;
    }
 

    /**
     * For a given MDObject array returns a String array of the 
     * short labels.
     *
     * @param items object array whose short labels would be returned.
     */
    private String [] getShortLabels(MDObject [] items) {
        String [] strShortLabels = null;

	if (items != null) {
            // The array has the same length and order as items.
            strShortLabels = new String[items.length];
            for (int i = 0; i < items.length; i++) {
                strShortLabels[i] = items[i].toString();
            }
            return strShortLabels;
        }
	return strShortLabels;
    }

    /**
     * Populates a list with the labels of the collection elements.
     *
     * @param list the List to be populated with the elements. 
     * @param items the collection of objects to be added. 
     */
    private void addAllItems(JList     list, Vector items) {

	if ((list != null) && (items != null)) {
	    String [] strShortLabels = new String[items.size()];
	    Object      obj;
	    int         i = 0;
	    for (Enumeration e = items.elements() ; e.hasMoreElements() ;) {
	        obj = e.nextElement();
		if(obj instanceof String) {
		    // i advances only for String or MDObject elements, so elements of any other type leave
		    // null slots at the end of the array.
		    strShortLabels[i++] = (String)obj;
		} else if (obj instanceof MDObject) {
		    strShortLabels[i++] = ((MDObject)obj).toString();
	    	}
	    }
	
	    list.setListData(strShortLabels);
        }
    }


    /**
     * Selects the hierarchy as per the ConditionStep.
     *
     */

    private void setSelectedHierarchy() {
        if (m_cboHierarchy != null) {
	    String strHierarchy = m_conditionStep.getHierarchy();
	    if (strHierarchy != null) {
	    	String strName = null;
	    	// The combobox was filled from m_hierarchies in the same order, so an array index is
	    	// also a combobox index. The loop does not stop, so the last matching ID wins.
	    	for (int i = 0; i < m_hierarchies.length; i++) {
	            strName = m_hierarchies[i].getUniqueID();
                    if(strName.equals(strHierarchy)) {
	        	m_cboHierarchy.setSelectedIndex(i);
	    	    }
	    	} 
	    }
        }
    } 

    /**
     * Updates the hierarchy combobox UI for the current dimension. 
     * 
     * @param dimension The dimension
     */
    private void updateHierarchies(MDDimension dimension) {
        MDHierarchy [] hierarchies  = null;
        MDObject []    metadataObjects = null;

        if (dimension != null) {
            setHierarchies(dimension);
 
	    if (m_hierarchies != null) {
	    	// The combobox holds the MDHierarchy objects themselves, which is what lets
	    	// itemStateChanged read the unique ID back from the event item.
	    	HierLevelUtils.removeAllItems(m_cboHierarchy);
	    	Vector  vHierarchies = HierLevelUtils.getVectorFromArray(m_hierarchies);
	    	HierLevelUtils.addAllItems(m_cboHierarchy, vHierarchies);
		setSelectedHierarchy();
	    } 
        }
    }
    
    // -------------------------------------------------------------------
    // Methods that update the level components and their labels.
    // -------------------------------------------------------------------

    /**
     * Removes all items from the level UI component based on the
     * selection mode.
     *
     */
     private void removeAllLevels() {      
        // In multiple mode nothing is removed, because setListData in addAllLevels replaces the
        // whole list model.
        if (m_intSelectionMode == SINGLE_SELECTION) {
            HierLevelUtils.removeAllItems(m_cboLevels);
        } 
	// no need to remove all items for multiple selection.
    }

    /**
     * Invokes the method to add the levels to the level UI component
     * 
     * @param levels The list of mdLevels to add
     */
    private void addAllLevels(MDLevel [] levels) {
        if (m_intSelectionMode == MULTIPLE_SELECTION) {
            Vector vLevels = HierLevelUtils.getVectorFromArray(levels);
            // Index 0 is always the "all levels" entry, so the level at m_levels[i] sits at list
            // index i + 1.
            vLevels.insertElementAt(m_strAll, 0);
            addAllItems(m_lstLevels, vLevels); 
        } else if (m_intSelectionMode == SINGLE_SELECTION) {
            Vector vLevels = HierLevelUtils.getVectorFromArray(levels);
            vLevels.insertElementAt(m_strAll, 0);
            HierLevelUtils.addAllItems(m_cboLevels, vLevels);
        } 
    }
    
    /**
     * Selects the levels as per the ConditionStep and based on the
     * selection mode
     *
     */
    public void setSelectedLevels() {
        if (m_intSelectionMode == SINGLE_SELECTION) {
	    HierLevelUtils.setSelectedLevels(m_cboLevels, m_metadataManager, m_conditionStep, m_intSelectionMode, m_strDisplayLabelType);
	    
        } else if (m_intSelectionMode == MULTIPLE_SELECTION) {
	    if (m_lstLevels != null) {
	    	Vector vLevels = m_conditionStep.getLevels();    
		if (vLevels != null) {
		    Vector  vIndices = new Vector(); 
		    String strName = null;
		    if ( m_levels != null) {
			// Levels are matched by unique ID against the step's level vector. Their positions in
			// m_levels, plus one, are the list indices.
			for (int i = 0; i < m_levels.length; i++) {
	 	            strName = m_levels[i].getUniqueID();
			    if ( vLevels.contains(strName)) {
		                vIndices.addElement(new Integer(i));
		            }
	    	        }  
		    } 
		    if (vIndices. size() > 0) {
			// list indices are offset by one for the leading "all levels" entry
			int [] indices = new int[vIndices.size()];
			for(int i= 0; i < vIndices.size(); i++) {
			    indices[i] = ((Integer)vIndices.elementAt(i)).intValue() + 1;
			}
			 m_lstLevels.setSelectedIndices(indices);
	 	    } else {
		        // If none of the step's levels belong to the current hierarchy, "all levels" is
		        // selected instead.
		        m_lstLevels.setSelectedIndex(0);
		    }
		    // also ensure that the first selected item is visible.
		    m_lstLevels.ensureIndexIsVisible(m_lstLevels.getSelectedIndex());
	        } else {
		    // condition step has no levels.
		    m_lstLevels.setSelectedIndex(0);
	        }
	     }
        }
    }

    // -------------------------------------------------------------------
    // Method that gets the array of hierarchies for the UI
    // -------------------------------------------------------------------

    /**
     * Gets the hierarchies of the given dimension.
     *
     * @param dimension the dimension information
     */
    private void setHierarchies(MDDimension dimension) {
	if (dimension != null) {
            try {
	        MDHierarchy [] hierarchies  = dimension.getHierarchies();
		if (hierarchies != null) {
                    // Copied into a new array. If the dimension returns null or throws,
                    // m_hierarchies keeps its previous contents.
                    m_hierarchies = new MDHierarchy[hierarchies.length];
                    System.arraycopy(hierarchies, 0, m_hierarchies, 0, hierarchies.length); 
		}
            } catch (Exception e) {
	    }
	}
    }

    // -------------------------------------------------------------------
    // Method that gets the array of levels for the UI
    // -------------------------------------------------------------------

    /**
     * Gets the levels of the given hierarchy from the MetadataManager.
     *
     * @param strHierarchy the hierarchy information
     * @param step the condition step
     */
    private void setLevels(String strHierarchy, ConditionStep step) {
        if (step != null) {
            // Cleared first, so a missing hierarchy or a failed lookup leaves no levels from the
            // previous hierarchy.
            m_levels = null;
            if (strHierarchy != null) {
                try {
                    MDHierarchy hierarchy = m_metadataManager.getHierarchyByUniqueID(strHierarchy);
                    if (hierarchy != null) {
                        MDLevel [] levels = hierarchy.getLevels();
                        if (levels != null) {
                            m_levels = new MDLevel[levels.length];
                            System.arraycopy(levels, 0, m_levels, 0, levels.length);
                        }
                    } 
		} catch (Exception e) {
		}
            }
        }
    }

    /**
     * Updates the levels with the current hierarchy information
     *
     */
    private void updateLevels() {
    
	// Order matters. m_levels must be reloaded before the components are refilled, and selection
	// comes last because it maps m_levels positions to component indices.
	String strHierarchy = m_conditionStep.getHierarchy();
        setLevels(strHierarchy, m_conditionStep);
        removeAllLevels();
        addAllLevels(m_levels);
        setSelectedLevels();
    }
    
    // -------------------------------------------------------------------
    // Methods that get the UI components for this panel.
    // -------------------------------------------------------------------
 
    public Component getCenterComponent(Component [] components) {
    	JPanel pnlMain = null;
    	if (components != null) {
	    pnlMain = new JPanel();
	    pnlMain.setLayout(new BoxLayout(pnlMain, BoxLayout.Y_AXIS));
	    pnlMain.setBorder(new EmptyBorder(0, 0, 0, 0));
	    for (int i = 0; i < components.length; i++) {
	    	pnlMain.add(components[i]);
	    }
	    return pnlMain;
    	}
    	return pnlMain;
    }
    
    public Component [] getCenterComponents() {
    	// Index 0, the hierarchy section, is laid out above index 1, the levels section, in the
    	// vertical box.
    	Component [] components = new Component[2];
    	components[0] = getHierarchiesComponent();
    	components[1] = getLevelsComponent();
    	return components;
    }
    
    /**
     * Only called with a JList, because of the cast. The height follows the list's visible row
     * count, which is set to 5 for the levels list.
     */
    private Component setScrollPane(Component component) {
    	JScrollPane scrollPane = new JScrollPane(component);
    	scrollPane.setPreferredSize(new Dimension(component.getPreferredSize().width,
				                            	  ((JList) component).getPreferredScrollableViewportSize().height));
        scrollPane.setAlignmentX(Component.LEFT_ALIGNMENT);
    	return (scrollPane);
    }
    
    private void setComponent(JComponent component) {
	component.setAlignmentX(Component.LEFT_ALIGNMENT);
	component.setBorder(new EmptyBorder(0, 0, 3, 0));	
    }
    
    private Component wrapBorder(Component component) {
    	JPanel pnlWrap = new JPanel();
    	pnlWrap.setLayout(new BorderLayout());
    	pnlWrap.setBorder(new EmptyBorder(0,0,15,0));
        if (component != null) {
	        pnlWrap.add(component, BorderLayout.CENTER);
    		// The wrapper takes the component's preferred size, so the box layout does not stretch
    		// it.
    		pnlWrap.setPreferredSize(new Dimension(component.getPreferredSize().width,
    											   component.getPreferredSize().height));
       	}
        pnlWrap.setAlignmentX(Component.LEFT_ALIGNMENT);
    	return (pnlWrap);
    }
    
  
    private Component getLevelsComponent() {
        JPanel pnlLevels = new JPanel();
        pnlLevels.setLayout(new BoxLayout(pnlLevels, BoxLayout.Y_AXIS));
     
        // the label
        m_lblLevels = new JLabel(StringUtils.stripMnemonic(m_strLevels));
	m_lblLevels.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(m_strLevels));
        setComponent(m_lblLevels);
        pnlLevels.add(m_lblLevels);

        if (m_intSelectionMode ==  MULTIPLE_SELECTION) {
	    m_lstLevels  = new JList();
	    m_lstLevels.getSelectionModel().addListSelectionListener(this);
            // Five rows are shown before scrolling; setScrollPane sizes the viewport from this
            // value.
            m_lstLevels.setVisibleRowCount(5);
	    m_lblLevels.setLabelFor(m_lstLevels);

            JPanel pnlWrap = (JPanel)wrapBorder(setScrollPane(m_lstLevels));
            CompoundBorder compoundBorder = 
               new CompoundBorder(new EmptyBorder(0, 2, 0, 0),
                                  LineBorder.createBlackLineBorder());
            pnlWrap.setBorder(compoundBorder);
	    pnlLevels.add(pnlWrap);

        } else if (m_intSelectionMode == SINGLE_SELECTION) {
	    m_cboLevels  = new JComboBox();
	    // Only the height is fixed, at 40; the width stays the combobox's own preferred width.
	    m_cboLevels.setPreferredSize(new Dimension(m_cboLevels.getPreferredSize().width, 40));
	    m_cboLevels.setEditable(false);
	    m_lblLevels.setLabelFor(m_cboLevels);
	    pnlLevels.add(wrapBorder(m_cboLevels));
        }
        pnlLevels.add(Box.createRigidArea(new Dimension(0,10)));
        return pnlLevels;
    }
    
    private Component getHierarchiesComponent() {
	m_lblHierarchy = new JLabel(StringUtils.stripMnemonic(m_strHierarchy));
	m_lblHierarchy.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(m_strHierarchy));
    	m_cboHierarchy  = new JComboBox();
    	m_cboHierarchy.setPreferredSize(new Dimension(m_cboHierarchy.getPreferredSize().width, 40));
    	m_cboHierarchy.setEditable(false);
    	// Only the hierarchy combobox is listened to. Level choices are read back only when
    	// updateConditionStep is called.
    	m_cboHierarchy.addItemListener(this);
        m_lblHierarchy.setLabelFor(m_cboHierarchy);

	setComponent(m_lblHierarchy);
	m_cboHierarchy.setAlignmentX(Component.LEFT_ALIGNMENT);
    	Box boxHierarchies = new Box(BoxLayout.Y_AXIS);
	boxHierarchies.add(m_lblHierarchy);
    	boxHierarchies.add(wrapBorder(m_cboHierarchy));
    	return boxHierarchies;
    }
    
    /** 
     * Stores the hierarchy and level selections of the UI in the
     * condition step.
     */

    public void updateConditionStep() {
	int     intSelectedIndex;
        int []  intSelectedIndices = null;

        // retrieve the hierarchy selection and store in ConditionStep
	intSelectedIndex = m_cboHierarchy.getSelectedIndex();  
        // An index beyond the hierarchy array, such as an extra entry after the hierarchies,
        // stores no hierarchy.
        if((intSelectedIndex < 0) || (intSelectedIndex > m_hierarchies.length-1)) {	    
            m_conditionStep.setHierarchy(null);	
        } else {
	    String strHierarchy = m_hierarchies[intSelectedIndex].getUniqueID();
            m_conditionStep.setHierarchy(strHierarchy);
        }

        // retrieve the levels selection and store in ConditionStep
	if (m_intSelectionMode == MULTIPLE_SELECTION) {
            intSelectedIndices = m_lstLevels.getSelectedIndices();  
	} else if (m_intSelectionMode == SINGLE_SELECTION) {
	    intSelectedIndices    = new int [1];
            intSelectedIndices[0] = m_cboLevels.getSelectedIndex();
    	}
        Vector vstrLevels  = new Vector();
	// Only the first selected index is checked. If "all levels" (index 0) is selected, any other
	// selections are ignored and the step stores null levels. selectAll keeps index 0 as the only
	// selection in the list.
	if (intSelectedIndices.length > 0 && intSelectedIndices[0] != 0) { // 0 is always for "All Levels"
	    for (int i = 0; i < intSelectedIndices.length; i++) {
	    	// Subtracting one undoes the offset of the leading "all levels" entry. For example,
	    	// list indices {2, 3} store m_levels[1] and m_levels[2].
	    	intSelectedIndex = intSelectedIndices[i]-1;
	    	String strLevel  = m_levels[intSelectedIndex].getUniqueID();
		vstrLevels.addElement(strLevel);
	    }
	    m_conditionStep.setLevels(vstrLevels);
	} else {
            m_conditionStep.setLevels(null);
	}
    } 

    private void selectAll() {
	// clearSelection and setSelectedIndex fire valueChanged again, and the busy flag stops that
	// from re-entering this method.
	m_blnBusy = true;
	if(m_lstLevels.isSelectedIndex(0)) {
	    m_lstLevels.clearSelection();
	    m_lstLevels.setSelectedIndex(0);
	}
	m_blnBusy = false;
    }
    
  
    // -------------------------------------------------------------------
    // Listener methods for the UI
    // -------------------------------------------------------------------
 
    /**
     * Item state listener for Hierarchies.
     *
     */
    public void itemStateChanged(ItemEvent e)
    {
        if (!m_blnBusy ) {
            String strHierarchy = null;
            // The DESELECTED event for the previous item is ignored, so each change is handled
            // once.
            if (e.getStateChange() == ItemEvent.SELECTED) {
                Object obj = e.getItem();
                if(obj instanceof MDHierarchy) {
		    m_conditionStep.setHierarchy(((MDHierarchy)obj).getUniqueID());
		    updateLevels();
                }
                else if (obj instanceof String) {
		    String strItem = (String)obj;
		    if(strItem.equals(m_strNone)) {
			m_conditionStep.setHierarchy(null);
			updateLevels();
	            }
		}
            }
	}
    }
    
    /**
     * List Selection Listener
     * 
     *
     */

    public void valueChanged(ListSelectionEvent e) {
	if(!m_blnBusy) {
	    selectAll();
	}
    }


    public void enableHierarchy(boolean isEnabled) {
	m_cboHierarchy.setEnabled(isEnabled); 
   }

    private ErrorHandler getErrorHandler() {
        if (m_errorHandler == null) {
            // Created lazily. Because the field is transient, this also rebuilds the handler after
            // deserialization.
            m_errorHandler = new DefaultErrorHandler();
        }
        return m_errorHandler;
    }

    public void addNotify() {
        super.addNotify();
       
        // Strings are loaded on addNotify, so they follow the locale in effect once the panel is
        // added to a container.
        updateResources();
    }

    public void setLocale(Locale locale) {
        m_resourceCache.setLocale(locale);
        updateResources();
    }

    private void updateResources() {
	m_strNone                        = m_resourceCache.getIntlString("strNoHierarchy");
	m_strAll                         = m_resourceCache.getIntlString("strAllLevels");
	m_formatHierarchyLevelPanelCaption = m_resourceCache.getIntlString("strHierarchyLevelPanelCaption");
	m_strLevels                      = m_resourceCache.getIntlString("titleLevels");
	m_strHierarchy                   = m_resourceCache.getIntlString("titleHierarchy");

        if (m_lblHierarchy != null && m_lblLevels != null) {
        m_lblHierarchy.setText(StringUtils.stripMnemonic(m_strHierarchy));
	m_lblHierarchy.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(m_strHierarchy));

        m_lblLevels.setText(StringUtils.stripMnemonic(m_strLevels));
	m_lblLevels.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(m_strLevels));
        }

        updateHierarchyLevelPanelCaption();
        // Refilled so the "all levels" entry, which is added as text, picks up the new locale.
        updateHierLevelInfo();
    }
}
