package oracle.aurora.AuroraServices;

//
// IDL:oracle.com/AuroraServices/Executable:1.0
//
/**
 * A published command of the session shell: main runs it with the given arguments and returns
 * what it printed.
 */
public interface Executable extends org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
  /**
   * out.value is overwritten with what the command printed.
   */
  public void main(org.omg.CORBA.StringHolder out, String[] args);

} // interface Executable
