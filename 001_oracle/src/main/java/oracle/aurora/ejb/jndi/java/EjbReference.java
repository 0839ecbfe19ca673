/*
 * Describes an EJB as a JNDI reference whose factory class name names EjbObjectFactory, so
 * resolving it through the naming manager ends in deReference. Both constructors store the JNDI
 * name as a string address under the type held in name. deReference reads that address back,
 * prefixes it with the session IIOP path in lookupString, and looks it up in a new initial context
 * whose URL package prefix is urlPrefix. The getters only return what the six-argument constructor
 * stored.
 */
package oracle.aurora.ejb.jndi.java;

import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.naming.RefAddr;
import javax.naming.Reference;
import javax.naming.StringRefAddr;

/**
 * Reference to an EJB, resolved through the session IIOP namespace.
 */
public class EjbReference extends Reference
  implements java.io.Serializable {

  private static String name = "jndi name";
  private static String urlPrefix = "oracle.aurora.jndi";
  private static String lookupString = "sess_iiop://thisServer/:thisSession/";

  private String ejbRefName  = null;
  private String ejbRefType  = null;
  private String home        = null;
  private String remote      = null;
  private String ejbLink     = null;
  private String jndiName    = null;

  /**
   * Uses the resource type as the reference's class name and records only the JNDI name address,
   * so every field stays null and all getters return null.
   */
  public EjbReference (String resRefName, String resRefType, String resAuth, String jndiName) {
    super(resRefType, "oracle.aurora.ejb.jndi.java.EjbObjectFactory", null);
    add(new StringRefAddr(this.name, jndiName));
  }

  public EjbReference(String ejbRefName, 
                      String ejbRefType,
                      String home,
                      String remote,
                      String ejbLink,
                      String jndiName) {
    super(home,"oracle.aurora.ejb.jndi.java.EjbObjectFactory",null);
    this.ejbRefName  = ejbRefName;
    this.ejbRefType  = ejbRefType;
    this.home        = home;
    this.remote      = remote;
    this.ejbLink     = ejbLink;
    this.jndiName    = jndiName;
    add(new StringRefAddr(this.name,jndiName));
  } //ctor.
   
   public Object deReference() throws NamingException {
     RefAddr refjndi = get(this.name);
     Hashtable f = new Hashtable();
     f.put("java.naming.factory.url.pkgs",urlPrefix);
     InitialContext ic = new InitialContext(f);
     return ic.lookup(lookupString
                      +(String)refjndi.getContent());
   } //eof deReference

   public String getEjbLink() {
     return this.ejbLink;
   } //eof getEjbLink

   public String getEjbRefName() {
     return this.ejbRefName;
   } //eof getEjbRefName

   public String getHome() {
     return this.home;
   } //eof getHome

   public String getJndiName() {
     return this.jndiName;
   } //eof getJndiName

   public String getRemote() {
     return this.remote;
   } //eof getRemote

}
