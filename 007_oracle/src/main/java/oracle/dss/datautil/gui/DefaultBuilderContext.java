package oracle.dss.datautil.gui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.util.Locale;
import java.util.Vector;

import oracle.bali.ewt.help.HelpProvider;
import oracle.dss.datautil.QueryContext;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;

/**
 * The settings that a builder (query builder, calculation builder) keeps
 * for its dialog and panels: the metadata and query it works on, the label
 * types, the locale, the dialog's parent frame, title, size and look and
 * feel, and the content being edited.
 */
public class DefaultBuilderContext implements BuilderContext
{
	/**
	 * These fields are protected, so subclasses read them directly. Only the locale, parent and
	 * error handler getters fall back to defaults.
	 */
	protected MetadataManager m_metadataManager = null;
	protected QueryContext m_queryContext = null;
	// long labels by default, for the metadata objects and for the members
	protected String m_strDisplayLabelType = "dimLongName";
	protected String m_strDisplayMemberLabelType = oracle.dss.util.MetadataMap.METADATA_LONGLABEL;
	protected Locale m_locale = null;
	protected String m_strMode = null;
	protected String m_strTitle = null;
	protected String m_strLookAndFeel = null;
	protected String m_strDefaultPanelId = null;
	protected Dimension m_size = null;
	protected Frame m_parentFrame = null;
	protected Component m_parent = null;
	protected Object m_builderContent = null;
	/**
	 * Ten members are listed before the "More..." item. A combo with more members offers it.
	 */
	protected int m_nPopupItemCount = 10;
	protected Vector m_listDimensionContext = null;
	protected Vector m_listMeasureContext = null;
	/**
	 * Transient: where the context is serialized these are left out. The error handler is then
	 * remade on first use, and the others are null.
	 */
	private transient BuilderDialog m_container = null;
	private transient HelpProvider m_helpProvider = null;
	private transient ErrorHandler m_errorHandler = null;

	public DefaultBuilderContext()
	{
		// Called from the constructor, so an override runs before the subclass's own field
		// initializers. It must cope with those fields still holding their zero values.
		updateBuilderResources();
	}

	/** What the builder does when its dialog applies (Apply); nothing by default. */
	public boolean doApply() throws oracle.dss.datautil.client.DataUtilException
	{
		return true;
	}

	/** What the builder does when its dialog finishes (OK, Finish); nothing by default. */
	public boolean doOK() throws oracle.dss.datautil.client.DataUtilException
	{
		return true;
	}

	/** What the builder does when its dialog is cancelled; nothing by default. */
	public boolean doCancel()
	{
		return true;
	}

	/** Loads the builder's strings for its locale; a builder with a bundle overrides this. */
	protected boolean updateBuilderResources()
	{
		return true;
	}

	/** Shows or hides a panel; a builder that manages its panels overrides this. */
	public boolean setPanelVisible(String panelId, boolean bVisible) { return true; }

	/** The builder's panels (StandardPanel), in dialog order; none by default. */
	public Vector getPanelList() { return null; }

	/**
	 * Every panel counts as visible, so DefaultBuilderDialog gives each panel with an ID a page.
	 */
	public boolean isPanelVisible(String panelId) { return true; }

	public MetadataManager getMetadataManager() { return m_metadataManager; }
	public void setMetadataManager(MetadataManager metadataManager) { m_metadataManager = metadataManager; }

	public QueryContext getQueryContext() { return m_queryContext; }
	public void setQueryContext(QueryContext queryContext) { m_queryContext = queryContext; }

	public String getDisplayLabelType() { return m_strDisplayLabelType; }
	public void setDisplayLabelType(String strDisplayLabelType) { m_strDisplayLabelType = strDisplayLabelType; }

	public String getDisplayMemberLabelType() { return m_strDisplayMemberLabelType; }
	public void setDisplayMemberLabelType(String strType) { m_strDisplayMemberLabelType = strType; }

	/** The locale set, else the default one. */
	public Locale getLocale() { return m_locale != null ? m_locale : Locale.getDefault(); }
	public void setLocale(Locale locale)
	{
		m_locale = locale;
		// Resources are reloaded on every set, including null.
		updateBuilderResources();
	}

	public String getMode() { return m_strMode; }
	public void setMode(String strMode) { m_strMode = strMode; }

	public String getTitle() { return m_strTitle; }
	public void setTitle(String strTitle) { m_strTitle = strTitle; }

	public String getLookAndFeel() { return m_strLookAndFeel; }
	public void setLookAndFeel(String strLookAndFeel) { m_strLookAndFeel = strLookAndFeel; }

	public String getDefaultPanelId() { return m_strDefaultPanelId; }
	public void setDefaultPanelId(String panelId) { m_strDefaultPanelId = panelId; }

	public Dimension getSize() { return m_size; }
	public void setSize(Dimension size) { m_size = size; }

	public Frame getParentFrame() { return m_parentFrame; }
	public void setParentFrame(Frame parentFrame) { m_parentFrame = parentFrame; }

	/** The parent component set, else the parent frame. */
	public Component getParent() { return m_parent != null ? m_parent : m_parentFrame; }
	public void setParent(Component parent) { m_parent = parent; }

	/** The object that the builder edits (the calculation step of a calculation builder). */
	public Object getBuilderContent() { return m_builderContent; }
	public void setBuilderContent(Object content) { m_builderContent = content; }

	public int getPopupItemCount() { return m_nPopupItemCount; }
	public void setPopupItemCount(int nCount) { m_nPopupItemCount = nCount; }

	public Vector getDimensionContext() { return m_listDimensionContext; }
	public void setDimensionContext(Vector listDimensions) { m_listDimensionContext = listDimensions; }

	public Vector getMeasureContext() { return m_listMeasureContext; }
	public void setMeasureContext(Vector listMeasures) { m_listMeasureContext = listMeasures; }

	public BuilderDialog getContainer() { return m_container; }
	public void setContainer(BuilderDialog container) { m_container = container; }

	public HelpProvider getHelpProvider() { return m_helpProvider; }
	public void setHelpProvider(HelpProvider helpProvider) { m_helpProvider = helpProvider; }

	/** The error handler set, else a default one made on first use. */
	public ErrorHandler getErrorHandler()
	{
		// Setting null makes the next call create a fresh default handler.
		if (m_errorHandler == null)
			m_errorHandler = new DefaultErrorHandler();
		return m_errorHandler;
	}

	public void setErrorHandler(ErrorHandler errorHandler) { m_errorHandler = errorHandler; }
}
