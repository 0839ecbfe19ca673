package oracle.dss.datautil.gui;

import java.awt.Component;

/**
 * The dialog that holds the panels of a builder (its container).
 */
public interface BuilderDialog
{
	/** Builds the panels; false where the builder cannot be shown. */
	public boolean initialize();

	/** Shows the dialog modally; true where the user accepted it. */
	public boolean run();

	/** Brings the panels up to date with the builder's content. */
	public void refresh();

	/** The component that stands for the dialog, as parent of the dialogs it opens. */
	public Component getComponent();
}
