// Stand-in for oracle.jdeveloper.cm.CMException (the IDE's connection manager, not served):
// a connection manager failure.
package oracle.jdeveloper.cm;

public class CMException extends Exception
{
  public CMException(String message)
  {
    super(message);
  }
}
