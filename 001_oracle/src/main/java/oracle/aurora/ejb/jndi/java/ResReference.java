/*
 * Describes a resource as a JNDI reference whose factory class name names ResourceObjectFactory,
 * which hands it back to deReference. The JNDI name is kept as a string address under the type
 * held in name. deReference looks that text up unchanged in a default initial context, without the
 * session path or URL prefix that EjbReference adds.
 */
package oracle.aurora.ejb.jndi.java;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.naming.RefAddr;
import javax.naming.Reference;
import javax.naming.StringRefAddr;

/**
 * Reference to a resource, resolved through the default initial context.
 */
public class ResReference extends Reference
  implements java.io.Serializable
{

  private static String name = "jndi name";
  private static String urlPrefix = "oracle.aurora.jndi";
  private String resRefName = null;
  private String resRefType = null;
  private String resAuth    = null;
  private String jndiName   = null;

  public ResReference(String resRefName, String resRefType, String resAuth, String jndiName) {
    super(resRefType,"oracle.aurora.ejb.jndi.java.ResourceObjectFactory",null);
    this.resRefName = resRefName;
    this.resRefType = resRefType;
    this.resAuth = resAuth;
    this.jndiName = jndiName;
    add(new StringRefAddr(this.name,jndiName));
  } //ctor

/**
 * Takes the EJB-style arguments but keeps none of them: home becomes the class name and only the
 * JNDI name address is added, so every getter returns null.
 */
@SuppressWarnings("unused")
  public ResReference(String ejbRefName, 
                      String ejbRefType,
                      String home,
                      String remote,
                      String ejbLink,
                      String jndiName) {
    super(home,"oracle.aurora.ejb.jndi.java.ResourceObjectFactory",null);
    add(new StringRefAddr(this.name,jndiName));
  } //ctor
   
   public Object deReference() throws NamingException {
     RefAddr refjndi = get(this.name);
     InitialContext ic = new InitialContext();
     return ic.lookup((String)refjndi.getContent());
   } //eof deReference

   public String getJndiName() {
     return this.jndiName;
   }

   public String getResAuth() {
     return this.resAuth;
   }

   public String getResRefName() {
     return this.resRefName;
   }

   public String getResRefType() {
     return this.resRefType;
   }

}
