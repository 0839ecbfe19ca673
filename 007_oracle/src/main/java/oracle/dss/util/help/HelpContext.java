package oracle.dss.util.help;

/**
 * Implemented by components that have a help topic of their own: the help
 * system looks up the topic by the component's help context ID.
 */
public interface HelpContext
{
  /**
   * Returns the help context ID of this component.
   */
  public String getHelpContextID();

  /**
   * Sets the help context ID of this component.
   */
  public void setHelpContextID(String helpContextID);
}
