package oracle.dss.crosstab.gui;

import java.util.Vector;

import oracle.dss.crosstab.UICrosstab;
import oracle.dss.gridView.UIGridView;
import oracle.dss.gridView.gui.FormatsPanel;
import oracle.dss.gridView.gui.RulesPanel;
import oracle.dss.rules.discriminator.Discriminator;

/**
 * A container that displays the panels that appear in the Crosstab Formatting
 * dialog box.
 */
public class CrosstabFormatsPanel extends FormatsPanel
{
	/**
	 * @param crosstab   A crosstab for use with the panel.
	 */
	public CrosstabFormatsPanel(UICrosstab crosstab)
	{
		super(crosstab);
	}

	/**
	 * Returns the rules panel, creating it on first use and otherwise
	 * resetting it to the given grid view.
	 *
	 * @param gridView  A gridview for use with the panel.
	 * @param header    A header string.
	 * @param isDefault indicates whether the panel is the default object
	 * @return the panel
	 */
	protected RulesPanel getRulesPanel(UIGridView gridView, String header,
		boolean isDefault)
	{
		// A single panel is reused. Later calls reconfigure the same instance, so any earlier
		// reference to it sees the new settings.
		if (m_rulesPanel == null)
		{
			m_rulesPanel = new CrosstabRulesPanel(gridView, header, isDefault);
		}
		else
		{
			m_rulesPanel.setGridView(gridView, header, isDefault);
		}

		return m_rulesPanel;
	}

	/**
	 * Returns the rules panel for the given grid view.
	 *
	 * @param gridView  A gridview for use with the panel.
	 * @return the panel
	 */
	protected RulesPanel getRulesPanel(UIGridView gridView)
	{
		// Defaults to no header and a non-default object.
		return getRulesPanel(gridView, null, false);
	}

	/**
	 * Returns the rules panel for the given grid view and header.
	 *
	 * @param gridView  A gridview for use with the panel.
	 * @param header    A header string.
	 * @return the panel
	 */
	protected RulesPanel getRulesPanel(UIGridView gridView, String header)
	{
		return getRulesPanel(gridView, header, false);
	}

	/**
	 * Returns the rules panel, creating it on first use and otherwise
	 * resetting it to the given settings.
	 *
	 * @param gridView  		A gridview for use with the panel.
	 * @param discriminator		The discriminator.
	 * @param fields			The fields.
	 * @param selection			The selection.
	 * @param header    		A header string.
	 * @param isDefault 		indicates whether the panel is the default object
	 * @return the panel
	 */
	protected RulesPanel getRulesPanel(UIGridView  gridView, Discriminator discriminator,
			Vector fields,boolean [] selection, String header, boolean isDefault)
	{
		// Shares m_rulesPanel with the other overloads. Whichever overload runs first decides
		// which constructor builds the panel; later calls only reset it.
		if (m_rulesPanel == null)
		{
			m_rulesPanel = new CrosstabRulesPanel(gridView, discriminator,
					fields,selection,header, isDefault);
		}
		else
		{
			m_rulesPanel.setGridView(gridView, discriminator,fields, selection, header, isDefault);
		}

		return m_rulesPanel;
	}
	
	/**
	 * Created lazily by getRulesPanel and never replaced once set.
	 */
	private CrosstabRulesPanel   m_rulesPanel = null;
}
