package oracle.dss.thin.beans.dataView;

import oracle.dss.thin.beans.QueryParameterProvider;

/**
 * This class represents confirmation dialog displayed when you save a
 * DataView. Through this class, the application can set or get the 
 * properties of this dialog.
 */
public class SaveConfirmation extends SaveAs {

    /**
     * This is the default constructor.
     */
    public SaveConfirmation() {
        // Runs after the SaveAs constructor has already set "sat". It replaces that with this
        // class's own field, "sct".
        setThinBeanName(m_defaultName);
    }

  /**
    * Initializes the Save Confirmation dialog.
    * @param qpp provides information about the query parameters of this request
   */
    public void init(QueryParameterProvider qpp)
    {
        // parameters are suffixed with the name of the dialog they came from
        String itemName = qpp.getQueryParameter("bi_origin");
        // A missing or empty origin falls back to this dialog's own name. With the default "sct",
        // the name is read from "bi_sNamesct".
        if ( (itemName == null) || (itemName.length() == 0) )
            itemName = getThinBeanName();

        // All four names share the same suffix, so they must come from the same dialog's form.
        String name   = qpp.getQueryParameter("bi_sName" + itemName);
        String desc   = qpp.getQueryParameter("bi_desc" + itemName);
        String keys   = qpp.getQueryParameter("bi_keys" + itemName);
        String loc    = qpp.getQueryParameter("bi_loc" + itemName);

        // The four setters always run, so values set earlier on the dialog are replaced by
        // whatever the request provides.
        setName(name);
        setDescription(desc);
        setKeywords(keys);
        setLocation(loc);
    }//end_init

    /**
     * Sets the overwrite property.
     * @param bOverwrite the new overwrite property
     */
    public void setOverwrite(boolean bOverwrite)
    { m_bOverwrite = bOverwrite; }

    /**
     * Returns the overwrite property.
     * @return the overwrite property
     */
    public boolean isOverwrite()
    { return m_bOverwrite; }

    /**
     * Hides SaveAs.m_defaultName. Methods inherited from SaveAs still see "sat" through their own
     * field.
     */
    protected String   m_defaultName = "sct";
    /**
     * init never reads or changes this flag; only setOverwrite does.
     */
    protected boolean  m_bOverwrite = false;
}
