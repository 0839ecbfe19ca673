package oracle.dss.datautil.gui;

import java.awt.Dimension;
import java.util.Locale;
import java.util.Vector;

import oracle.bali.ewt.help.HelpProvider;

/**
 * What the panels of a builder (query builder, calculation builder) learn of
 * the builder that shows them, beyond what a component context tells: its
 * mode, size and locale.
 */
public interface BuilderContext extends GuiContext
{
	/** "wizard" or "tabbed". */
	public String getMode();

	/**
	 * DefaultBuilderDialog falls back to its own preferred size where this is null.
	 */
	public Dimension getSize();

	/**
	 * DefaultBuilderContext returns the default locale where none is set, never null.
	 */
	public Locale getLocale();

	/** Limits the dimensions that the panels offer. */
	public void setDimensionContext(Vector listDimensions);

	/** Shows or hides the panel of the builder's dialog with the given ID. */
	public boolean setPanelVisible(String panelId, boolean bVisible);

	/** The object that the builder edits. */
	public Object getBuilderContent();

	/** The dialog that shows the builder's panels. */
	public BuilderDialog getContainer();

	/** The help provider handed on to the dialogs the panels open. */
	public HelpProvider getHelpProvider();
}
