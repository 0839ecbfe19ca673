package oracle.dss.persistence;

import javax.naming.Name;

/**
 * Checks the names of catalog objects. Objects may be stored as files, so no component of a name
 * may hold a character that a file name cannot hold.
 */
public class NameChecker
{
  private static final String INVALID_CHARS = "\\/:*?\"<>|";

  /**
   * Returns the characters that no name component may hold, separated by blanks, for messages.
   */
  public static String getInvalidNames()
  {
    // The result is the nine characters with single blanks between them.
    StringBuffer _buf = new StringBuffer();
    for (int i = 0; i < INVALID_CHARS.length(); i++)
    {
      if (i > 0) _buf.append(' ');
      _buf.append(INVALID_CHARS.charAt(i));
    }
    return _buf.toString();
  }

  /**
   * True when no component of the name holds one of the invalid characters.
   */
  public static boolean isValid(Name name)
  {
    // A name of no components is valid; only these characters are checked, not empty components or
    // control characters.
    for (int i = 0; i < name.size(); i++)
    {
      String _comp = name.get(i);
      for (int j = 0; j < INVALID_CHARS.length(); j++)
      {
        if (_comp.indexOf(INVALID_CHARS.charAt(j)) != -1)
          return false;
      }
    }
    return true;
  }
}
