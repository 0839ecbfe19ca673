package oracle.dss.bicontext;

/**
 * A user (or, through <code>Group</code>, a group of users) to whom
 * privileges on BI objects are granted.
 */
public interface User
{
  /**
   * Returns the name that identifies the user.
   */
  public String getName();

  /**
   * Returns the full (display) name of the user.
   */
  public String getFullName();
}
