package oracle.aurora.AuroraServices;

//
// IDL:oracle.com/AuroraServices/Executioner:1.0
//
/**
 * Runs a static method of a class loaded in the server and returns what it printed.
 */
public interface Executioner extends org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
  public void exec(org.omg.CORBA.StringHolder out, String className, String methodName, String[] args)
    throws ExecutionError;

  /**
   * exec_in sends schemaName between className and methodName. exec sends no schema at all.
   */
  public void exec_in(org.omg.CORBA.StringHolder out, String className, String schemaName, String methodName, String[] args)
    throws ExecutionError;

} // interface Executioner
