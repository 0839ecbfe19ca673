/*
 * Carries a RemoteApplicationModule as an out or inout parameter. _read and _write move the public
 * value field through the helper's read and write, and _type returns the helper's cached TypeCode.
 */
package oracle.jbo.common.remote.corba;

/**
* A holder for the RemoteApplicationModule Interface
*/
public final class RemoteApplicationModuleHolder implements org.omg.CORBA.portable.Streamable{
  
  public oracle.jbo.common.remote.corba.RemoteApplicationModule value;
  
  /**
   * Leaves value null until it is assigned or filled by _read.
   */
  public RemoteApplicationModuleHolder(){
    super();
  }
  
  public RemoteApplicationModuleHolder(final oracle.jbo.common.remote.corba.RemoteApplicationModule initial){
    value=initial;
  }
  public void _read(final org.omg.CORBA.portable.InputStream input){
     value=oracle.jbo.common.remote.corba.RemoteApplicationModuleHelper.read(input);
  }
  
  public void _write(final org.omg.CORBA.portable.OutputStream output){
     oracle.jbo.common.remote.corba.RemoteApplicationModuleHelper.write(output,value);
  }
  
  public org.omg.CORBA.TypeCode _type(){
    return oracle.jbo.common.remote.corba.RemoteApplicationModuleHelper.type();
  }
}
