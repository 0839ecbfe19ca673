package oracle.dss.datautil.gui.panel;

import java.awt.Image;

import javax.swing.ImageIcon;

import oracle.dss.datautil.client.DataUtilException;
import oracle.dss.datautil.gui.BuilderContext;

/**
 * A panel (page) of a builder dialog. The dialog knows it by its ID, gives
 * it the builder context, has it build its user interface, validate and
 * store its contents, and tells it when it becomes the shown panel.
 */
public interface StandardPanel
{
	/**
	 * The key the dialog knows this panel by.
	 */
	public String getId();
	public String getTitle();
	public Image getImage();
	public ImageIcon getImageIcon();
	public String getDescription();

	public BuilderContext getBuilderContext();
	public void setBuilderContext(BuilderContext builderContext);

	/** The object the panel edits (for example a calculation step). */
	public Object getPanelContent();
	/**
	 * Sets the object to edit; updateData then moves its values to or from the components.
	 */
	public void setPanelContent(Object content);

	/** Builds the panel's components; false where it cannot. */
	public boolean initUIContent();

	/** Moves the data from the content to the components (bUpdateUI) or back. */
	public boolean updateData(boolean bUpdateUI);

	/** Whether the panel's contents are valid; the hint comes from the dialog. */
	public boolean validateContents(Object hintValidate);

	/** Tells the panel that it is (or is no longer) the shown panel. */
	public boolean setActive(boolean blnActive) throws DataUtilException;

	/**
	 * The help context ID of this panel, a separate key from getId.
	 */
	public String getHelpContextID();

	/** Releases what the panel holds. */
	public void cleanup();
}
