package oracle.dss.thin.beans.dataView;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.dss.thin.beans.BIConstants;
import oracle.dss.thin.beans.CaboUtils;

/**
 * This class represents the UI components for a SaveConfirmation dialog.
 */
public class SaveConfirmationBean extends BaseWebBean {

    /**
     * This constructor will instantiate the UI component for SaveConfirmation
     * dialog.
     */
    public SaveConfirmationBean() {
        // Both constructors must use the same namespace and name. Renderers are registered in each
        // constructor so that any instance can be rendered.
        super("http://xmlns.oracle.com/bibeans", "saveConfirmation", null);
        // Make sure the BI of beans render kits are loaded
        CaboUtils.registerBIBeanRenderers();
    }

    /**
     * This constructor will instantiate the UI component for SaveConfirmation
     * dialog using the given dialog or bound value.
     * @param tool the SaveConfirmation dialog or a bound value of it
     */
    public SaveConfirmationBean(Object tool) {
        super("http://xmlns.oracle.com/bibeans", "saveConfirmation", null);
        // Make sure the BI of beans render kits are loaded
        CaboUtils.registerBIBeanRenderers();
        // Stores the argument without a type check, while the setters accept only a BoundValue or
        // a SaveConfirmation.
        this.setAttributeValue(SAVE_CONFIRMATION_ATTR, tool);
    }

    /**
     * Sets a data bound value of a SaveConfirmation dialog to this UI component.
     * @param tool data bound value of the SaveConfirmation dialog.
     */
    final public void setSaveConfirmation(BoundValue tool) {
        // Both setters write the same key, so the last call wins whether it passed a binding or a
        // dialog.
        this.setAttributeValue(SAVE_CONFIRMATION_ATTR, tool);
    }

    /**
     * Sets the attributes of a SaveConfirmation dialog to this UI component.
     * @param tool the SaveConfirmation dialog being referenced by
     * the UI component
     */

    final public void setSaveConfirmation(SaveConfirmation tool) {
        this.setAttributeValue(SAVE_CONFIRMATION_ATTR, tool);
    }

    /**
     * Returns either a SaveConfirmation dialog or a data bound value of the
     * dialog.
     * @return SaveConfirmation or data bound value of a the dialog
     */
    final public Object getSaveConfirmation() {
        // May return a SaveConfirmation, a BoundValue or any object given to the Object
        // constructor; callers must check the type.
        return this.getAttributeValue(SAVE_CONFIRMATION_ATTR);
    }


    /**
     * Tool attribute for the SaveConfirmation dialog.
     */
    final static public AttributeKey SAVE_CONFIRMATION_ATTR = BIConstants.SAVE_CONFIRMATION_ATTR;

}
