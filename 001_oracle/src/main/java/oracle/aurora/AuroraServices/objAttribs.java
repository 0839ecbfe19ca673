package oracle.aurora.AuroraServices;

//
// IDL:oracle.com/AuroraServices/objAttribs:1.0
//
/**
 * Attributes of a published object: its owner, the schemas (users or roles) holding read, write and execute rights on it,
 * when it was created (a JDBC timestamp text, empty when unknown), and the schema, class and
 * helper class it was published with.
 */
public final class objAttribs implements org.omg.CORBA.portable.IDLEntity
{
  public String owner;
  public String[] read;
  public String[] write;
  public String[] execute;
  public String creation_ts;
  /**
   * schema, class_name and helper follow the fields shared with ctxAttribs, and are written in
   * this order after creation_ts.
   */
  public String schema;
  public String class_name;
  public String helper;

  /**
   * Leaves every field null. The three arrays must be set before objAttribsHelper.write is called,
   * because it reads their lengths.
   */
  public objAttribs()
  {
  } // default ctor

  /**
   * Stores the arrays by reference, so later changes to the caller's arrays show up here.
   */
  public objAttribs(String owner, String[] read, String[] write, String[] execute, String creation_ts, String schema, String class_name, String helper)
  {
    this.owner = owner;
    this.read = read;
    this.write = write;
    this.execute = execute;
    this.creation_ts = creation_ts;
    this.schema = schema;
    this.class_name = class_name;
    this.helper = helper;
  } // full ctor

} // class objAttribs
