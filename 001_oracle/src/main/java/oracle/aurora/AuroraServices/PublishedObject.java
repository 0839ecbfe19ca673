package oracle.aurora.AuroraServices;

//
// IDL:oracle.com/AuroraServices/PublishedObject:1.0
//
/**
 * An entry of the namespace that stands for a class published in a schema; activating it
 * makes an instance in the server and returns it with the name of its helper class.
 */
public interface PublishedObject extends org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
  /**
   * helperName receives "schema:class" (or just the class) of the helper that narrows the result.
   */
  public org.omg.CORBA.Object activate(org.omg.CORBA.StringHolder helperName)
    throws ActivationException;

  /**
   * attribs receives this entry's owner and its read, write and execute lists.
   */
  public void get_attributes(objAttribsHolder attribs);

  /**
   * An empty owner leaves the owner unchanged; an empty rights list leaves that right unchanged.
   */
  public void set_attributes(String owner, String[] read, String[] write, String[] execute);

  /**
   * republish_in also takes schemaName, the same way create_object_in extends create_object.
   */
  public void republish(String className, String helper);

  public void republish_in(String className, String schemaName, String helper);

} // interface PublishedObject
