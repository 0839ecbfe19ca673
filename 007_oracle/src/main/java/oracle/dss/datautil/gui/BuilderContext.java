package oracle.dss.datautil.gui;

import java.awt.Dimension;
import java.util.Locale;
import java.util.Vector;

/**
 * What the panels of a builder (query builder, calculation builder) learn of
 * the builder that shows them, beyond what a component context tells: its
 * mode, size and locale.
 */
public interface BuilderContext extends GuiContext
{
	/** "wizard" or "tabbed". */
	public String getMode();

	public Dimension getSize();

	public Locale getLocale();

	/** Limits the dimensions that the panels offer. */
	public void setDimensionContext(Vector listDimensions);

	/** Shows or hides the panel of the builder's dialog with the given ID. */
	public boolean setPanelVisible(String panelId, boolean bVisible);

	/** The object that the builder edits. */
	public Object getBuilderContent();
}
