package oracle.dss.thin.beans.dataView;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.dss.thin.beans.BIConstants;
import oracle.dss.thin.beans.CaboUtils;

/**
 * This class represents UI components for SaveAs dialog.
 */
public class SaveAsBean extends BaseWebBean {

    /**
     * This constructor instantiates the UI component for SaveAs dialog.
     */
    public SaveAsBean() {
        // Both constructors must use the same namespace and name. Renderers are registered in each
        // constructor so that any instance can be rendered, whichever constructor built it.
        super("http://xmlns.oracle.com/bibeans", "saveAs", null);
        // Make sure the BI of beans render kits are loaded
        CaboUtils.registerBIBeanRenderers();
    }

    /**
     * This constructor instantiates the UI component for SaveAs dialog
     * using the given SaveAs dialog or bound value.
     * @param SaveAs the SaveAs dialog or a bound value of it
     */
    public SaveAsBean(Object SaveAs) {
        super("http://xmlns.oracle.com/bibeans", "saveAs", null);
        // Make sure the BI of beans render kits are loaded
        CaboUtils.registerBIBeanRenderers();
        // Stores the argument without a type check, while the setters below accept only a
        // BoundValue or a SaveAs.
        this.setAttributeValue(SAVEAS_TOOL_ATTR, SaveAs);
    }

    /**
     * Sets a data bound value of the SaveAs dialog to this UI component.
     * @param SaveAs data bound value of the SaveAs dialog.
     */
    final public void setSaveAs(BoundValue SaveAs) {
        // Both setters write the same key, so the last call wins whether it passed a binding or a
        // dialog.
        this.setAttributeValue(SAVEAS_TOOL_ATTR, SaveAs);
    }

    /**
     * Sets the attributes of a SaveAs dialog to this UI component.
     * @param SaveAs the SaveAs dialog
     */
    final public void setSaveAs(SaveAs SaveAs) {
        this.setAttributeValue(SAVEAS_TOOL_ATTR, SaveAs);
    }

    /**
     * Returns either a SaveAs dialog or data bound value of a SaveAs dialog.
     * @return SaveAs dialog or data bound value of a the dialog
     */
    final public Object getSaveAs() {
        // May return a SaveAs, a BoundValue or any object given to the Object constructor; callers
        // must check the type.
        return this.getAttributeValue(SAVEAS_TOOL_ATTR);
    }


    /**
     * Tool attribute for the SaveAs dialog.
     */
    final static public AttributeKey SAVEAS_TOOL_ATTR = BIConstants.SAVEAS_TOOL_ATTR;
}
