package oracle.aurora.AuroraServices;

//
// IDL:oracle.com/AuroraServices/PublishingContext:1.0
//
/**
 * A naming context of the server's namespace: besides the naming operations it creates
 * published objects, keeps owner and rights, and tells the session it belongs to.
 */
public interface PublishingContext extends org.omg.CosNaming.NamingContext, org.omg.CORBA.portable.IDLEntity
{
  /**
   * Raises the same CosNaming exceptions as resolve and bind, so callers can handle a bad path the
   * same way.
   */
  public org.omg.CORBA.Object create_object(org.omg.CosNaming.NameComponent[] path, String className, String helper)
    throws org.omg.CosNaming.NamingContextPackage.NotFound, org.omg.CosNaming.NamingContextPackage.CannotProceed, org.omg.CosNaming.NamingContextPackage.InvalidName, org.omg.CosNaming.NamingContextPackage.AlreadyBound;

  /**
   * Like create_object, but schemaName names the schema that holds className.
   */
  public org.omg.CORBA.Object create_object_in(org.omg.CosNaming.NameComponent[] path, String className, String schemaName, String helper)
    throws org.omg.CosNaming.NamingContextPackage.NotFound, org.omg.CosNaming.NamingContextPackage.CannotProceed, org.omg.CosNaming.NamingContextPackage.InvalidName, org.omg.CosNaming.NamingContextPackage.AlreadyBound;

  /**
   * attribs receives the context's owner and rights lists.
   */
  public void get_attributes(ctxAttribsHolder attribs);

  /**
   * An empty owner leaves the owner unchanged; an empty rights list leaves that right unchanged.
   */
  public void set_attributes(String owner, String[] read, String[] write, String[] execute);

  public int sessionId();

} // interface PublishingContext
