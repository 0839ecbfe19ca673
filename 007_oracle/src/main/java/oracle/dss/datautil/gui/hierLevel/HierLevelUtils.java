package oracle.dss.datautil.gui.hierLevel;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JComboBox;

import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.metadataManager.common.MDLevel;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.step.ConditionStep;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;

/**
 * Utility class that provides API's to hierarchy panel and 
 * level panel classes.
 * 
 *
 */
public class HierLevelUtils {

    private static final boolean DEBUG = false;

    /**
     * Removes all items from a given combobox.
     * 
     * @param combobox combobox whose items would be removed.
     */
    public static void removeAllItems(JComboBox combobox) {
        if (combobox != null) {
            int len = combobox.getItemCount();
            // Removes from the end so the indices of the remaining items do not shift during the
            // loop.
            for (int i = len - 1; i >= 0; i--) {
		    try {
		        combobox.removeItemAt(i);
		    } catch (Exception e) {
			System.out.println("exception - removeAllItems");
		    }
            }
	}
    }

    /**
     * Adds the collection elements one by one to a combobox.
     *
     * @param combobox the combobox to be populated with the elements. 
     * @param items the collection of objects to be added. 
     */
    public static void addAllItems(JComboBox     combobox, Vector items) {

	if ((combobox != null) && (items != null)) {
	    Enumeration e;
	    Object      o;
	    for (e = items.elements() ; e.hasMoreElements() ;) {
	        o = e.nextElement();
		// Items are added as objects, not labels. The combobox displays their toString, and
		// selection events return the object itself.
		combobox.addItem(o);
	    }
        }
    }

    /** 
     * Returns a vector containing the elements of the array.
     *
     * @param items source array
     */

  
    public static Vector getVectorFromArray(Object [] items) {
        // Never returns null; a null array gives an empty vector, so callers can insert at index 0
        // without a check.
        Vector vItems      = new Vector();

        if (items != null) {
            for (int i = 0; i < items.length; i++) {
                 vItems.addElement(items[i]);
            }
            return vItems;
        }
	return vItems;
    }

    /**
     * Returns a String Array containing the string forms of the 
     * items in the vector. 
     *
     * @param items the source vector.
     */
    public static String [] getStringArrayFromVector(Vector items) {
        String [] strItems = null;
  
         // Null input gives null, while an empty vector gives an empty array.
         if (items != null) {
	     strItems = new String [items.size()];
             int i = 0;
	     for (Enumeration e = items.elements() ; e.hasMoreElements() ;) {
	         strItems[i++] = e.nextElement().toString(); 
	     }
	     return strItems;
	 }
         return strItems;
    }


    /**
     * Given a ConditionStep returns the first level as a String.
     *
     * @param step the conditionStep containing the uniqueID of levels.
     */
    public static String getFirstLevel(ConditionStep step) {
        String strLevel = null;
        if (step != null) {
	    Vector vLevels = step.getLevels();
	    if (vLevels != null) {
		// firstElement throws NoSuchElementException on an empty vector, so a non-null level
		// vector must hold at least one element.
		Object obj = vLevels.firstElement();	
	        strLevel  = obj.toString();
            }
	}
	return strLevel;
    }

     /**
     * Given a ConditionStep returns the first level as a MDLevel object.
     *
     * @param metadataManager Metadata manager reference.
     * @param step the conditionStep containing the uniqueID of levels.
     */
    public static MDLevel getFirstLevel(MetadataManager metadataManager, ConditionStep step) {
        MDLevel level  = null;
	if (metadataManager != null && step != null) {
	    String strLevel = getFirstLevel(step);
	    if (strLevel != null) {
		// The level is looked up only when the step also names a hierarchy; otherwise the result
		// is null.
		if(step.getHierarchy() != null) {
            		  try {
		              level = metadataManager.getLevelByUniqueID(strLevel);
            		  } catch (MetadataManagerException mme) {
			     getErrorHandler().error(mme, "HierLevelUtils", "getFirstLevel");
           		  }
		}
	    }
	 }
	return level;
    }

    /**
     * Given an array of levels returns their labels as strings.
     *
     * @param levels mdLevel array.
     */
    public static String [] getLevels (MDLevel [] levels) {
        String [] strLevels = null; 
        if (levels != null) {
	    strLevels = new String[levels.length];
	    for (int i = 0; i < levels.length; i++) {
                strLevels[i] = levels[i].toString();
	    }
	    return strLevels;
	}
	return strLevels;
    }

    /**
     * Given a ConditionStep returns the levels as an array of mdlevels. 
     *
     * @param metadataManager Metadata manager reference.
     * @param step the conditionStep containing the uniqueID of levels.
     */
    public static MDLevel [] getLevels (MetadataManager metadataManager, ConditionStep step) {

        MDLevel []  levels = null;
   
	if (metadataManager != null && step != null) {
	    Vector vLevels = step.getLevels();

            if (vLevels != null) {
		MDLevel level   = null;
		String strLevel = null;
	        Object obj = null;     
	        // The array is sized to the whole vector. Non-String entries and IDs that resolve to
	        // no level leave null slots at the end, so the length counts entries, not levels
	        // found.
	        levels     = new MDLevel[vLevels.size()];
		int i = 0;
	        for (Enumeration e = vLevels.elements() ; e.hasMoreElements() ;) {
	            obj = e.nextElement();
		    if(obj instanceof String) {
	    		strLevel = (String)obj;
            		try {
	    		    level = metadataManager.getLevelByUniqueID(strLevel);
            			if(level != null) {
				    levels[i++] = level;
            			}
            		} catch (MetadataManagerException mme) {
			         getErrorHandler().error(mme,"HierLevelUtils", "getLevels");
            		}
		    }
	    	}
       		return levels;
	    }
	}
	return levels;
    }

    /**
     * Sets the level according to the selection mode. 
     * @param combobox the caller at work.
     * @param metadataManager Metadata manager reference.
     * @param step the storage and retrieval step
     * @param intSelectionMode the selection mode whether single or multiple
     * @param strDisplayLabelType the display label type
     */
    public static void setSelectedLevels(JComboBox  combobox, MetadataManager metadataManager, ConditionStep step, int intSelectionMode, String strDisplayLabelType) {
	if(combobox != null && metadataManager != null && step != null) {
	    if (intSelectionMode == HierLevelPnl.SINGLE_SELECTION) {
		MDLevel level = getFirstLevel(metadataManager, step);
	        if (level != null)  {
		    combobox.setSelectedItem(level);	
		} else {
		    // Index 0 is the "all levels" entry, which is the fallback when no first level
		    // resolves.
		    combobox.setSelectedIndex(0);
		}
	    } else if (intSelectionMode == HierLevelPnl.MULTIPLE_SELECTION) {
		MDLevel [] levels = getLevels(metadataManager, step);
		if ((levels != null)) {
		    // A combobox can show only one item, so several levels fall back to index 0. The
		    // length includes any null slots from getLevels.
		    if( levels.length > 1) {
		    HierLevelComponent.getLevelsDescription(step, strDisplayLabelType);
		    combobox.setSelectedIndex(0);
		    } else if (levels.length  == 1) {
		        combobox.setSelectedItem(levels[0]);
		    } 
		} else {
		    combobox.setSelectedIndex(0);
	        }   
	    }
        }
    }

    public static void setSelectedHierarchy(JComboBox comboBox, String strHierarchy) {
        if (comboBox != null && strHierarchy != null) {
            for (int i = 0; i < comboBox.getItemCount(); i++) {
                Object object = comboBox.getItemAt(i);
                // Non-hierarchy items, such as the "none" string, are skipped. Only the first
                // hierarchy whose unique ID matches is selected.
                if (object instanceof MDHierarchy) {
                    MDHierarchy hierarchy = (MDHierarchy)object;
                    if (hierarchy.getUniqueID().equals(strHierarchy)) {
                        comboBox.setSelectedIndex(i);
                        return;
                    }
                }
            }
	}
    }

    /**
     * Transient member variables
     */
    private static transient ErrorHandler m_errorHandler;

    /**
     * Static and created lazily, so every caller of these utilities shares one handler.
     */
    private static ErrorHandler getErrorHandler() {
        if (m_errorHandler == null) {
            m_errorHandler = new DefaultErrorHandler();
        }
        return m_errorHandler;
	    }


}
