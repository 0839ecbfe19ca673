package oracle.dss.thin.beans.dataView;

/**
 * JavaBean implementation of the Dataview footnotes
 */
public class Footnote extends BaseTitle
{
 /**
  * Constructs a Dataview footnote with the specified text string and the parent view.
  *
  * @param t Footnote string.
  * @param view Parent view.
  */
  public Footnote( java.lang.String t, ThinDataview view )
  {
    super( t, view);
  }
  /**
   * Constructs a Dataview footnote with the parent view.
   *
   * @param view Parent view.
   */
  public Footnote( ThinDataview view )
  {
    // Default text is empty, with the view still attached.
    this("", view); //$NON-NLS-1$
  }

  /**
   * Gets the component ID.
   * @return the id of the component
   */
  public int getID()
  {
    return 8;
  }

  /**
   * Gets the component name.
   * @return the name of the component
   */
  public java.lang.String getComponentName()
  {
    return "DataviewFootnote";
  }
}
