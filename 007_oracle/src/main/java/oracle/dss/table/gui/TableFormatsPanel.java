package oracle.dss.table.gui;

import java.util.Vector;

import oracle.dss.gridView.UIGridView;
import oracle.dss.gridView.gui.FormatsPanel;
import oracle.dss.gridView.gui.RulesPanel;
import oracle.dss.rules.discriminator.Discriminator;
import oracle.dss.table.UITable;

/**
 * Class <b>TableFormatsPanel </b> is the formats condition panel in table.
 * It creates and reuses a <b>TableRulesPanel</b> for its rules section.
 * <p>
 */
public class TableFormatsPanel extends FormatsPanel
{
	/**
	 * Constructor for the formats panel of a table.
	 *
	 * @param gridView the current UITable
	 */
	public TableFormatsPanel(UITable gridView)
	{
		super(gridView);
	}
	
	/**
	 * Create a <b>RulesPanel</b> based on the default condition.
	 *
	 * @param gridView the UIGridView for which the rules panel is created based on
	 * @param strHeader the header value for the selected object
     * @param addRules the default flag passed on to the rules panel
	 * @return  rulesPanel the created rules panel
     */
    protected RulesPanel getRulesPanel(UIGridView gridView,
                                       String strHeader,
                                       boolean addRules)
    {
        // The rules panel is built once and then kept; later calls re-target the same instance, so
        // every caller shares one panel and its state.
        if (m_rulesPanel == null) {
            m_rulesPanel = new TableRulesPanel(gridView, strHeader, addRules);
        } else {
            // Reuse path: setGridView points the existing panel at the new grid view, header and
            // flag instead of building a new one.
            m_rulesPanel.setGridView(gridView, strHeader, addRules);
        }

        return m_rulesPanel;
    }
    
    /**
	 * Create a <b>RulesPanel</b> based on the default condition.
	 *
	 * @param gridView the UIGridView for which the rules panel is created based on
	 * @return  rulesPanel the created rules panel
     */
    protected RulesPanel getRulesPanel(UIGridView gridView)
    {		        
        // Delegates with no header value and addRules false.
        return getRulesPanel(gridView, null, false);
	}
	
	/**
     * Create a <b>RulesPanel</b> based on a specific header value.
     *
	 * @param gridView the UIGridView for which the rules panel is created based on
     * @param strDimension the header value for the selected object
	 * @return  rulesPanel the created rules panel
     */
    protected RulesPanel getRulesPanel(UIGridView gridView, String strDimension)
    {
        return getRulesPanel(gridView, strDimension, false);
    }         

   /**
    * Create a <b>RulesPanel</b> based on the discriminator
    * This rules panel creator is used to edit existing formatting rules
    *
	* @param gridView the UIGridView for which the rules panel is created based on
    * @param disc the discriminator for which the rules panel is created based on
    * @param axisLabels the condition data for the rules panel
    * @param dealWithAll the selection state of the conditions
    * @param strDimension the header value for the selected object
    * @param addRules the default flag passed on to the rules panel
	* @return  rulesPanel the created rules panel
    */
	protected RulesPanel getRulesPanel(UIGridView gridView,
                                       Discriminator disc, 
                                       Vector axisLabels,
                                       boolean[] dealWithAll, 
                                       String strDimension, boolean addRules)
	{
        
        // Reuses the single cached panel, which may have been created by the header overload.
        if (m_rulesPanel == null) {
            m_rulesPanel = new TableRulesPanel(gridView, disc, axisLabels, 
                                               dealWithAll, strDimension, addRules);
        } 
        // Runs for both a new and a reused panel, so a newly built panel receives the same
        // arguments twice: once in the constructor, once here.
        m_rulesPanel.setGridView(gridView, disc, axisLabels, dealWithAll, 
                                strDimension, addRules);
        return m_rulesPanel;
	}

    /// member variables
    private TableRulesPanel            m_rulesPanel = null;
}
