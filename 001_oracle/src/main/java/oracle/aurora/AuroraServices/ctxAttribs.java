package oracle.aurora.AuroraServices;

//
// IDL:oracle.com/AuroraServices/ctxAttribs:1.0
//
/**
 * Attributes of a publishing context: its owner, the schemas (users or roles) holding read, write and execute rights on it, and
 * when it was created (a JDBC timestamp text, empty when unknown).
 */
public final class ctxAttribs implements org.omg.CORBA.portable.IDLEntity
{
  public String owner;
  public String[] read;
  public String[] write;
  public String[] execute;
  public String creation_ts;

  /**
   * Leaves every field null. The three arrays must be set before ctxAttribsHelper.write is called,
   * because it reads their lengths.
   */
  public ctxAttribs()
  {
  } // default ctor

  /**
   * Stores the arrays by reference, so later changes to the caller's arrays show up here.
   */
  public ctxAttribs(String owner, String[] read, String[] write, String[] execute, String creation_ts)
  {
    this.owner = owner;
    this.read = read;
    this.write = write;
    this.execute = execute;
    this.creation_ts = creation_ts;
  } // full ctor

} // class ctxAttribs
