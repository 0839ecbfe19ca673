// Stand-in for the OLAP server's command executor. It carries out the write-back commands that
// the code sends, on the in-memory cube:
//   MEASURE(DIM 'member' DIM 'member' ...)=value    sets a measure value (NA clears it); a quote
//                                                   or backslash in a member is written \' or \\
//   UPDATE                                          makes the written values permanent (no-op)
// Any other command is refused with an ExpressServerException.
package oracle.express.spl;

import java.io.IOException;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.express.ExpressServerException;
import oracle.express.mdm.Cube;

public class SPLExecutor
{
  private static final Pattern ASSIGN = Pattern.compile("\\s*(\\w+)\\s*\\((.*)\\)\\s*=\\s*(\\S+)\\s*");
  private static final Pattern QUALIFIER = Pattern.compile("\\s*(\\w+)\\s+'((?:[^'\\\\]|\\\\.)*)'");

  private final Connection _connection;

  public SPLExecutor(Connection connection)
  {
    _connection = connection;
  }

  /** Runs a command and returns its output (empty for the commands known here). */
  public String executeCommand(String command)
  {
    if (command.trim().equalsIgnoreCase("UPDATE"))
      return "";
    Matcher m = ASSIGN.matcher(command);
    if (!m.matches())
      throw new ExpressServerException("Unsupported command: " + command);
    Map<String, String> members = new HashMap<String, String>();
    Matcher q = QUALIFIER.matcher(m.group(2));
    while (q.find())
      members.put(q.group(1), q.group(2).replaceAll("\\\\(.)", "$1"));
    Double value;
    try
    {
      value = m.group(3).equalsIgnoreCase("NA") ? null : Double.valueOf(m.group(3));
      Cube.load().write(m.group(1), members, value);
    }
    catch (NumberFormatException e)
    {
      throw new ExpressServerException("Not a number: " + m.group(3), e);
    }
    catch (IllegalArgumentException e)
    {
      throw new ExpressServerException(e.getMessage(), e);
    }
    catch (IOException e)
    {
      throw new ExpressServerException(e.getMessage(), e);
    }
    return "";
  }
}
