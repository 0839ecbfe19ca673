package oracle.dss.queryBuilder;

import java.awt.Dimension;
import java.awt.Frame;
import java.util.EventObject;
import java.util.Vector;

import oracle.bali.ewt.wizard.WizardPage;
import oracle.dss.datautil.gui.BuilderContext;
import oracle.dss.datautil.gui.BuilderDialog;
import oracle.dss.datautil.gui.DefaultBuilderDialog;
import oracle.dss.datautil.gui.TabbedPanel;
import oracle.dss.datautil.gui.panel.StandardPanel;
import oracle.dss.datautil.gui.panel.event.PanelStateEvent;

/**
 * <code>QueryBuilderDialog</code> is a dialog box used to display
 * a query builder control.
 */
public class QueryBuilderDialog extends DefaultBuilderDialog
	implements BuilderDialog
{

	// Debug indicator
	private final static boolean DEBUG = false;

	private QueryBuilder m_queryBuilder;

	private TabbedPanel m_TabbedPane;

	private int m_intCurrCard;

	private Vector m_vWizardPanels = new Vector();


	/**
	 * Creates the dialog.
	 * @param builderContext A builder context holding information about how to build the UI.
	 * @param parentFrame    The dialog parent frame.
	 * @param strTitle       The dialog title.
	 */
	public QueryBuilderDialog(BuilderContext builderContext, Frame parentFrame, String strTitle)
	{
		super(builderContext, parentFrame, strTitle);
	}


	/**
	 * Returns the default dialog title.
	 * @return The default dialog title.
	 */
	public String getDefaultTitle()
	{
		return QueryBuilder.getIntlString("titleQBDlg");
	}


	/**
	 * Initializes the dialog UI.
	 * @return <B>true</B> if the UI was initialized successfully, or <B>false</B> if
	 *         the initialization failed.
	 */
	public boolean initialize()
	{
		// Call the parent method.
		boolean blnReturn = super.initialize();
		// Only if the wizard was created in the parent
		if (m_wizard != null)
			m_wizard.setCanApply(((QueryBuilder) getBuilderContext()).isApplyAllowed());

		return blnReturn;
	}


	/**
	 * The builder context must be a QueryBuilder; the size comes from it, and any other context
	 * type throws ClassCastException here.
	 */
	public Dimension getPreferredSize()
	{
		return ( (QueryBuilder) getBuilderContext()).getSize();
	}

	/**
	 * Process the events fired by the panels being used in this builder dialog.
	 * Watch <B>PanelStateEvents</B> of type "<I>dimensions</I>" in order to enable
	 * or disable cards in the wizard, based on the whether or not dimensions have
	 * been selected or removed.
	 * @param event The event which needs to be processed.
	 * @return <B>true</B> if the event was process successfully, or <B>false</B> otherwise.
	 */
	protected boolean processPanelEvent(EventObject event)
	{
		// The parent's result gates everything: if it returns false, this method returns false
		// without inspecting the event. A null event, or a state event whose source, id, wizard
		// page or type cannot be resolved, also yields false. Every other event returns true.
		boolean bEnable = false;
		boolean bRetVal = false;
		boolean bCustomizeCalculation = false;
		int nCalcType = -1;
		// Variables used to hold event reference information.
		Object source = null;
		Object dataChangedInfo = null;
		Object userStateInfo = null;
		PanelStateEvent panelStateEvent = null;
		String panelId = null;
		String type = null;
		String stateInfo = null;
		WizardPage wizardPage = null;
		// Let the parent code prcoess the event.
		bRetVal = super.processPanelEvent(event);
		if (!bRetVal) {
			return bRetVal;
		}
		// Validate the state  event.
		if (null == event) {
			return false;
		}
		// Determine the event type.
		if (event instanceof PanelStateEvent) {
			// Validate the event source.
			source = event.getSource();
			if (null == source || !(source instanceof StandardPanel)) {
				return false;
			}
			// Get the panel ID.
			panelId = ( (StandardPanel) source).getId();
			if (null == panelId || 0 == panelId.length()) {
				return false;
			}
			// Get the wizard page.
			wizardPage = getWizardPage(panelId);
			if (null == wizardPage) {
				return false;
			}
			// Get the panel state type.
			panelStateEvent = (PanelStateEvent) event;
			type = panelStateEvent.getType();
			if (null == type) {
				return false;
			}
			// Get the state type user info.
			stateInfo = panelStateEvent.getStateInfo();
			if (stateInfo != null) {
				// Handle the dimensions state type.
				if (type.equalsIgnoreCase("dimensions"))
				{
					// See if other panels need to be enabled or disabled.
					bEnable = false;
					// Only "valid", in any case, enables; every other value disables.
					if (stateInfo.equalsIgnoreCase("valid"))
						bEnable = true;
					// This affects the page that raised the event. The variable is reused for
					// other pages below.
					wizardPage.setCanAdvance(bEnable);
					// Enable other panels if there are selected dimensions
					String[] ids = new String[]
					{
						"layoutPanel", "dimensionPanel", "hiddenDimensionsPanel"
					};
					// Ids with no page in the wizard are skipped, so this list may name pages the
					// builder lacks.
					for (int i = 0; i < ids.length; i++) {
						wizardPage = getWizardPage(ids[i]);
						if (wizardPage != null)
							wizardPage.setEnabled(bEnable);
					}
					return true;
				}
				// Handle the steps state type.
				else if (type.equalsIgnoreCase("steps"))
				{

					// See if other panels need to be enabled or disabled
					bEnable = false;
					if (stateInfo.equalsIgnoreCase("valid"))
						bEnable = true;
					wizardPage.setCanAdvance(bEnable);
					// Enable all pages except dimension page
					if (getBuilderContext().getMode().equals("tabbed"))
					{
						// Every page except the one at the dimension panel's index is toggled,
						// including the source page.
						int intDimensionPanelIndex = getPanelIndex("dimensionPanel");
						for (int i = 0; i < m_wizard.getPageCount(); i++) {
							if (intDimensionPanelIndex != i) {
								wizardPage = m_wizard.getPageAt(i);
								if (wizardPage != null)
									wizardPage.setEnabled(bEnable);
							}
						}
						return true;
					}
					else return true;

				}
			}
		}
		return true;
	}


}
