package oracle.dss.datautil.gui.panel;

import java.awt.Image;
import java.util.EventObject;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

import oracle.dss.datautil.client.DataUtilException;
import oracle.dss.datautil.gui.BuilderCombo;
import oracle.dss.datautil.gui.BuilderContext;
import oracle.dss.datautil.gui.BuilderDialog;
import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.datautil.gui.DefaultBuilderDialog;

/**
 * The base of the builders' panels: keeps the builder context, the content
 * and the initializing flag, and hands the panel's events to the builder's
 * dialog.
 */
public class DefaultStandardPanel extends JPanel implements StandardPanel
{
	protected String m_helpContextId = null;
	private BuilderContext m_builderContext = null;
	private Object m_panelContent = null;
	private String m_strDescription = null;
	private boolean m_bInitializing = false;

	public DefaultStandardPanel()
	{
		super();
	}

	/**
	 * Defaults to the class name, so all instances of one class share an ID.
	 */
	public String getId() { return getClass().getName(); }
	public String getTitle() { return null; }
	public Image getImage() { return null; }
	public ImageIcon getImageIcon() { return null; }

	public String getDescription() { return m_strDescription; }
	public void setDescription(String strDescription) { m_strDescription = strDescription; }

	public BuilderContext getBuilderContext() { return m_builderContext; }
	public void setBuilderContext(BuilderContext builderContext) { m_builderContext = builderContext; }

	/** The panel's own content, else the builder's content. */
	public Object getPanelContent()
	{
		// Falls back to the builder's content only when the panel has none and the context is a
		// DefaultBuilderContext; any other context gives null.
		if (m_panelContent == null && m_builderContext instanceof DefaultBuilderContext)
			return ((DefaultBuilderContext)m_builderContext).getBuilderContent();
		return m_panelContent;
	}

	/** Sets the content; the builder edits the same content. */
	public void setPanelContent(Object content)
	{
		m_panelContent = content;
		// The builder gets the same object, so panel and builder edit one content.
		if (m_builderContext instanceof DefaultBuilderContext)
			((DefaultBuilderContext)m_builderContext).setBuilderContent(content);
	}

	/** The dialog that holds the panel: the builder's container. */
	public BuilderDialog getContainer()
	{
		return m_builderContext instanceof DefaultBuilderContext ?
			((DefaultBuilderContext)m_builderContext).getContainer() : null;
	}

	/**
	 * These defaults return true so a panel that does not override them never stops the builder.
	 */
	public boolean initUIContent() { return true; }
	public boolean updateData(boolean bUpdateUI) { return true; }
	public boolean validateContents(Object hintValidate) { return true; }
	public boolean setActive(boolean blnActive) throws DataUtilException { return true; }

	public String getHelpContextID()
	{
		// Without an explicit ID the class name serves as the help context.
		return m_helpContextId != null ? m_helpContextId : getClass().getName();
	}

	public void cleanup()
	{
		// Clears only the panel's own content; afterwards getPanelContent returns the builder's
		// content again.
		m_panelContent = null;
	}

	public boolean isInitializing() { return m_bInitializing; }
	public void setInitializing(boolean bInitializing) { m_bInitializing = bInitializing; }

	/** Selects an item of a combo without the listeners acting on it. */
	protected void setCombo(BuilderCombo builderCombo, int nIndex)
	{
		if (builderCombo == null)
			return;
		// The flag is on only around the selection call, so listeners that check isInitializing
		// can tell this change from a user's.
		setInitializing(true);
		builderCombo.setSelectedIndex(nIndex);
		setInitializing(false);
	}

	/** Hands a state or data-changed event of the panel to the builder's dialog. */
	protected boolean firePanelEvent(EventObject event)
	{
		BuilderDialog container = getContainer();
		// Returns false when no DefaultBuilderDialog holds the panel.
		if (container instanceof DefaultBuilderDialog)
			return ((DefaultBuilderDialog)container).panelEventFired(event);
		return false;
	}
}
