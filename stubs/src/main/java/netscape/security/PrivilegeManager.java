// Stand-in for netscape.security.PrivilegeManager (the Netscape browser's Java privilege API,
// not served). Outside that browser, code runs with the JVM's own permissions: there is no
// browser privilege to ask the user for, so enabling one changes nothing.
package netscape.security;

public final class PrivilegeManager
{
  private PrivilegeManager()
  {
  }

  /**
   * Empty in this stub: nothing is asked and nothing is thrown, unlike Netscape's, which asked the
   * user and threw when refused.
   */
  public static void enablePrivilege(String target)
  {
  }
}
