package oracle.aurora.AuroraServices.DeployEJBPackage;

//
// IDL:oracle.com/AuroraServices/DeployEJB/KeyValueStruct:1.0
//
/**
 * One deployment property: a key and its value, both wide strings.
 */
public final class KeyValueStruct implements org.omg.CORBA.portable.IDLEntity
{
  public String key;
  public String value;

  /**
   * Leaves key and value null until they are set.
   */
  public KeyValueStruct()
  {
  } // default ctor

  public KeyValueStruct(String key, String value)
  {
    this.key = key;
    this.value = value;
  } // full ctor

} // class KeyValueStruct
