package oracle.dss.thin.beans.dataView;

import oracle.dss.thin.beans.ThinBeanDialog;

/**
 * This class represents the Save As dialog that is used while saving a
 * DataView. Through this class, the application can set or get properties of a 
 * dialog like the name, description, keywords, location, root display name etc.
 */
public class SaveAs extends ThinBeanDialog {

    /**
     * This is the default constructor
     */
    public SaveAs() {
        // Field initializers run before this body, so this sets "sat". In SaveConfirmation this
        // line still reads SaveAs's own field, so "sat" is set first and then replaced by that
        // class's constructor.
        setThinBeanName(m_defaultName);
    }

    /**
     * Sets the name that needs to be saved in the repository.
     * @param name the name used for saving in the repository
     */
    public void     setName(String name) {m_name = name;}

    /**
     * Gets the name that is saved in the repository.
     * @return the name stored in the repository
     */
    public String   getName() {return m_name;}

    /**
     * Sets the description for the dialog. Descriptions are mainly used in user
     * selections and searches.
     * @param description description used to identify the object being saved
     */
    public void     setDescription(String description) {m_description = description;}

    /**
     * Gets the description for the dialog.
     * @return the description used in the dialog
     */
    public String   getDescription() {return m_description;}

    /**
     * Sets the keyword used in this dialog. Keyword are mainly used in user
     * searches.
     * @param keywords keywords used in the dialog
     */
    public void     setKeywords(String keywords) {m_keywords = keywords;}

    /**
     * Returns the keywords used in this dialog.
     * @return the keywords used in this dialog
     */
    public String   getKeywords() {return m_keywords;}

    /**
     * Sets the physical location of the object.
     * @param location location of the object already stored in the repository
     */
    public void     setLocation(String location) {m_location = location;}

    /**
     * Gets the physical location of the object stored in the repository.
     * @return location of the object in the repository
     */
    public String   getLocation() {return m_location;}

    /**
     * Returns the root name used at the root node of the repository.
     * @return the root name used at the root node of the repository
     */
    public String   getRootName() {
        /* falls back to the resource string when no root name has been set */
        if (m_rootName != null && !m_rootName.equals(""))
            return m_rootName;
        // An empty string counts the same as null, so setRootName("") cannot blank the root label;
        // the resource text is shown instead.
        return getResourceString("rootDisplayName");
    }

    /**
     * Sets the root name used at the root node of the repository.
     * @param rootName root name to set at the root node
     */
    public void     setRootName(String rootName) {m_rootName = rootName;}

    /**
     * Sets the dialog's frame name.
     * @param frameName sets name to frame
     */
    public void     setFrameName(String frameName) {m_frameName = frameName;}

    /**
     * Gets the name of the dialog's frame.
     * @return the name of the dialog's frame
     */
    public String   getFrameName() {return m_frameName;}

    /**
     * Sets the name of the dialog's HTML form.
     * @param formName name of the dialog's HTML form
     */
    public void     setFormName(String formName) {m_formName = formName;}

    /**
     * Returns the name of the dialog's HTML form.
     * @return the name of the dialog's HTML form
     */
    public String   getFormName() {return m_formName;}

    /**
     * SaveConfirmation declares a field with the same name. Fields are not overridden, so code in
     * this class always reads "sat" from this field.
     */
    protected String   m_defaultName = "sat";
    /**
     * Set directly by callers or, in SaveConfirmation, from the request; nothing here checks it
     * for null or empty.
     */
    protected String   m_name;
    protected String   m_description;
    protected String   m_keywords;
    protected String   m_location;
    protected String   m_rootName;
    protected String   m_frameName;
    protected String   m_formName;
}
