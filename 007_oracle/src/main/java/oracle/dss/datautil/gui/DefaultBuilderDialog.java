package oracle.dss.datautil.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.EventObject;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

import oracle.bali.ewt.wizard.BaseWizard;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.dss.datautil.gui.panel.StandardPanel;
import oracle.dss.datautil.gui.panel.WelcomePanel;

/**
 * The dialog of a builder: a modal dialog that shows the builder's visible panels as the pages
 * of a wizard. Before the dialog moves on, finishes or
 * applies, the panel in question validates its contents with the hint that
 * getValidateContentsHint gives; on finish every panel stores its data.
 */
@SuppressWarnings("unchecked")
public class DefaultBuilderDialog extends JDialog implements BuilderDialog
{
	/** Wizard states: moving to the next page, finishing, applying, cancelling. */
	public static final int WIZARD_NEXT = 2000;
	/**
	 * The states are only compared for equality. The stored state is that of the last action.
	 */
	public static final int WIZARD_FINISH = 2002;
	public static final int WIZARD_APPLY = 2004;
	public static final int WIZARD_CANCEL = 2006;

	protected BaseWizard m_wizard = null;
	protected BuilderContext m_builderContext = null;
	private String m_strTitle = null;
	private boolean m_bInitialized = false;
	private JButton m_apply = null;
	private Vector m_pageIds = new Vector();
	private Hashtable m_pages = new Hashtable();
	/** The panels that have shown their data: only these store it back. */
	private Vector m_loaded = new Vector();
	/**
	 * Starts as cancel, so a dialog closed without finishing reports cancel.
	 */
	private int m_nWizardState = WIZARD_CANCEL;
	private boolean m_bAccepted = false;
	/**
	 * Finish is allowed until a subclass calls setFinishButtonState(false).
	 */
	private boolean m_bFinishEnabled = true;

	public DefaultBuilderDialog(BuilderContext builderContext, Frame parentFrame, String strTitle)
	{
		// Modal, so setVisible(true) in run blocks until close hides the dialog.
		super(parentFrame, true);
		m_builderContext = builderContext;
		m_strTitle = strTitle;
	}

	public BuilderContext getBuilderContext()
	{
		return m_builderContext;
	}

	/** The title used where none is given. */
	public String getDefaultTitle()
	{
		return "";
	}

	public Dimension getPreferredSize()
	{
		Dimension size = m_builderContext != null ? m_builderContext.getSize() : null;
		return size != null ? size : super.getPreferredSize();
	}

	/** The wizard that shows the panels. */
	public BaseWizard getWizard()
	{
		return m_wizard;
	}

	/** The index of the page of a panel, or -1 where the panel has no page. */
	public int getPanelIndex(String panelId)
	{
		return m_pageIds.indexOf(panelId);
	}

	/** Builds the dialog and a wizard page for each visible panel. */
	public boolean initialize()
	{
		// Only a DefaultBuilderContext supplies the panel list. With any other context the dialog
		// cannot be shown.
		if (!(m_builderContext instanceof DefaultBuilderContext))
			return false;
		DefaultBuilderContext context = (DefaultBuilderContext)m_builderContext;
		setTitle(m_strTitle != null ? m_strTitle : getDefaultTitle());
		// Clearing everything makes a second initialize rebuild the wizard and the page tables
		// from scratch.
		getContentPane().removeAll();
		m_wizard = new BaseWizard();
		m_pageIds.removeAllElements();
		m_pages.clear();
		m_loaded.removeAllElements();
		Vector panels = context.getPanelList();
		for (int i = 0; panels != null && i < panels.size(); i++)
		{
			StandardPanel panel = (StandardPanel)panels.elementAt(i);
			// Panels without an ID, or not visible, get no page, and getPanelIndex returns -1 for
			// them.
			if (panel.getId() == null || !context.isPanelVisible(panel.getId()))
				continue;
			// The context is set before initUIContent so the panel can read it while building its
			// UI.
			panel.setBuilderContext(m_builderContext);
			// a panel that stands on a page of an earlier dialog of the builder has its UI already
			if (((Component)panel).getParent() == null && !panel.initUIContent())
				return false;
			// The welcome layout is added only once, while the panel has no parent yet.
			if (panel instanceof WelcomePanel && ((Component)panel).getParent() == null)
				showWelcome((WelcomePanel)panel);
			// without content yet (a new calculation) a panel shows its data when its page is reached
			if (context.getBuilderContent() != null && panel.updateData(true))
				m_loaded.addElement(panel.getId());
			// Page index and position in m_pageIds stay equal, which getPanelId relies on.
			WizardPage page = new ValidatingPage(panel);
			m_pages.put(panel.getId(), page);
			m_pageIds.addElement(panel.getId());
			m_wizard.addPage(page);
		}
		m_wizard.addPropertyChangeListener("finished", new PropertyChangeListener()
		{
			public void propertyChange(PropertyChangeEvent event)
			{
				// Finish must be enabled, then the panels validate and store, then doOK runs. Any
				// false keeps the dialog open.
				if (m_bFinishEnabled && finish(WIZARD_FINISH) && builderAction(WIZARD_FINISH))
					close(true);
			}
		});
		m_wizard.addPropertyChangeListener("currentPageIndex", new PropertyChangeListener()
		{
			public void propertyChange(PropertyChangeEvent event)
			{
				// The old page is deactivated before the new one is activated. A page loads its
				// data on its first activation.
				activate(((Integer)event.getOldValue()).intValue(), false);
				activate(((Integer)event.getNewValue()).intValue(), true);
				setFinishButtonState(getPanelId(((Integer)event.getNewValue()).intValue()));
			}
		});
		// Ampersands are stripped so the mnemonic marker does not show on the button.
		m_apply = new JButton(Utils.getIntlString("Apply").replace("&", ""));
		m_apply.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent event)
			{
				// Apply validates and stores without closing. The doApply result changes nothing
				// here.
				if (m_wizard.getCanApply() && finish(WIZARD_APPLY))
					builderAction(WIZARD_APPLY);
			}
		});
		JButton cancel = new JButton(Utils.getIntlString("Cancel"));
		cancel.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent event)
			{
				// Cancel stores nothing, and doCancel's result does not stop the dialog from
				// closing.
				m_nWizardState = WIZARD_CANCEL;
				builderAction(WIZARD_CANCEL);
				close(false);
			}
		});
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.TRAILING));
		buttons.add(m_apply);
		buttons.add(cancel);
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(m_wizard, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		// a subclass may give no size of its own
		Dimension size = getPreferredSize();
		setSize(size != null ? size : super.getPreferredSize());
		setLocationRelativeTo(getOwner());
		// The first page is activated here by hand, since the listener reacts only to index
		// changes.
		activate(m_wizard.getCurrentPageIndex(), true);
		setFinishButtonState(getPanelId(m_wizard.getCurrentPageIndex()));
		// Set last: until now setPanelVisible reports true even for panels without a page.
		m_bInitialized = true;
		return true;
	}

	/** Lays a welcome panel out: its title above, its image beside its description. */
	private static void showWelcome(WelcomePanel panel)
	{
		JTextArea description = new JTextArea(panel.getDescription());
		description.setEditable(false);
		description.setLineWrap(true);
		description.setWrapStyleWord(true);
		description.setOpaque(false);
		panel.setLayout(new BorderLayout(12, 12));
		panel.add(new JLabel(panel.getTitle()), BorderLayout.NORTH);
		panel.add(new JLabel(new ImageIcon(panel.getImage())), BorderLayout.WEST);
		panel.add(description, BorderLayout.CENTER);
	}

	/** Shows the dialog (modal); true where the user finished it. */
	public boolean run()
	{
		// Initializes lazily. A failed initialize returns false without showing anything.
		if (!m_bInitialized && !initialize())
			return false;
		// Reset so each run reports only its own outcome.
		m_bAccepted = false;
		m_apply.setVisible(m_wizard.getCanApply());
		setVisible(true);
		return m_bAccepted;
	}

	/** Validates the shown panel and has every panel store its data, as on finish. */
	public boolean finish(int nWizardState)
	{
		m_nWizardState = nWizardState;
		String panelId = getPanelId(m_wizard.getCurrentPageIndex());
		StandardPanel current = getPanel(panelId);
		// Only the shown panel is validated. The others store their data unchecked.
		if (current != null && !current.validateContents(getValidateContentsHint(panelId)))
			return false;
		for (int i = 0; i < m_pageIds.size(); i++)
		{
			StandardPanel panel = getPanel((String)m_pageIds.elementAt(i));
			// Panels that never loaded do not store, so untouched pages write nothing back. The
			// first failing store stops the loop, and earlier stores stay done.
			if (panel != null && m_loaded.contains(panel.getId()) && !panel.updateData(false))
				return false;
		}
		return true;
	}

	public void refresh()
	{
		// Reloads every page without marking any as loaded.
		for (int i = 0; i < m_pageIds.size(); i++)
		{
			StandardPanel panel = getPanel((String)m_pageIds.elementAt(i));
			if (panel != null)
				panel.updateData(true);
		}
		repaint();
	}

	public Component getComponent()
	{
		return this;
	}

	/** Whether the wizard's finish may close the dialog; its Finish button is greyed where not. */
	protected void setFinishButtonState(boolean bEnabled)
	{
		m_bFinishEnabled = bEnabled;
		m_wizard.setFinishEnabled(bEnabled);
	}

	/** Sets whether finish may close the dialog on the given panel's page; a subclass decides. */
	protected void setFinishButtonState(String panelId)
	{
	}

	protected int getWizardState()
	{
		return m_nWizardState;
	}

	/** The ID of the panel on the given page, or null. */
	protected String getPanelId(int nPageIndex)
	{
		// Indices out of range, -1 included, give null, which getPanel and activate ignore.
		return nPageIndex >= 0 && nPageIndex < m_pageIds.size() ? (String)m_pageIds.elementAt(nPageIndex) : null;
	}

	protected StandardPanel getPanel(String panelId)
	{
		// Searches the context's list on every call, and the first panel with the ID wins.
		if (panelId == null || !(m_builderContext instanceof DefaultBuilderContext))
			return null;
		Vector panels = ((DefaultBuilderContext)m_builderContext).getPanelList();
		for (int i = 0; panels != null && i < panels.size(); i++)
			if (panelId.equals(((StandardPanel)panels.elementAt(i)).getId()))
				return (StandardPanel)panels.elementAt(i);
		return null;
	}

	protected WizardPage getWizardPage(String panelId)
	{
		return panelId == null ? null : (WizardPage)m_pages.get(panelId);
	}

	/** Enables or disables the page of a panel; false where the panel has no page. */
	public boolean setPanelVisible(String panelId, boolean bVisible)
	{
		WizardPage page = getWizardPage(panelId);
		// Before initialize completes, a panel without a page reports success. Afterwards it
		// reports false.
		if (page == null)
			return !m_bInitialized;
		// The page is disabled, not removed, so the page indices stay stable.
		page.setEnabled(bVisible);
		return true;
	}

	/** The hint handed to a panel's validateContents; none by default. */
	protected Object getValidateContentsHint(String panelId)
	{
		return null;
	}

	/** Handles a panel's event; true where it is one to handle. */
	protected boolean processPanelEvent(EventObject event)
	{
		return event != null;
	}

	/** Called by the panels for their state and data-changed events. */
	public boolean panelEventFired(EventObject event)
	{
		return processPanelEvent(event);
	}

	private void activate(int nPageIndex, boolean bActive)
	{
		StandardPanel panel = getPanel(getPanelId(nPageIndex));
		if (panel == null)
			return;
		try
		{
			// Data is loaded only on the first activation. A load that returns false is tried
			// again on the next activation.
			if (bActive && !m_loaded.contains(panel.getId()) && panel.updateData(true))
				m_loaded.addElement(panel.getId());
			panel.setActive(bActive);
		}
		catch (Exception e)
		{
			// Exceptions from loading or activating go to the error handler, and the page change
			// still proceeds.
			if (m_builderContext instanceof DefaultBuilderContext)
				((DefaultBuilderContext)m_builderContext).getErrorHandler().error(e, getClass().getName(), "activate");
		}
	}

	/**
	 * Has the builder do what the state asks (doOK, doApply or doCancel); false where it fails,
	 * the failure going to the builder's error handler.
	 */
	private boolean builderAction(int nWizardState)
	{
		// With any other context every action counts as successful.
		if (!(m_builderContext instanceof DefaultBuilderContext))
			return true;
		DefaultBuilderContext context = (DefaultBuilderContext)m_builderContext;
		try
		{
			if (nWizardState == WIZARD_FINISH)
				return context.doOK();
			if (nWizardState == WIZARD_APPLY)
				return context.doApply();
			return context.doCancel();
		}
		catch (Exception e)
		{
			context.getErrorHandler().error(e, getClass().getName(), "builderAction");
			return false;
		}
	}

	private void close(boolean bAccepted)
	{
		m_bAccepted = bAccepted;
		setVisible(false);
	}

	/** A page that lets the wizard move on only when its panel's contents are valid. */
	private class ValidatingPage extends WizardPage
	{
		private StandardPanel m_panel;

		ValidatingPage(StandardPanel panel)
		{
			super((Component)panel);
			m_panel = panel;
		}

		protected boolean validatePage()
		{
			// Set so a subclass's getValidateContentsHint can tell moving on from finishing.
			m_nWizardState = WIZARD_NEXT;
			// the page stores what was entered on it before it is checked, so the next page sees it
			if (m_loaded.contains(m_panel.getId()))
				m_panel.updateData(false);
			return m_panel.validateContents(getValidateContentsHint(m_panel.getId()));
		}
	}
}
