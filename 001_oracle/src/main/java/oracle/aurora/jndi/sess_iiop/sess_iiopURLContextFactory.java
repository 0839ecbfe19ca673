/*
 * Produces sess_iiop naming contexts for JNDI. Called with no object, it returns one cached root
 * context; called with a URL string or an array of URL strings, it resolves them through a fresh
 * root context. URL resolution parses the URL with SessionNameParser, looks the parsed name up in
 * a new sess_iiopURLContext, and closes that context afterward. It also records an applet supplied
 * in the environment, so other code can ask whether it is running in one.
 */
package oracle.aurora.jndi.sess_iiop;

import java.applet.Applet;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NamingException;
import javax.naming.spi.ObjectFactory;
import javax.naming.spi.ResolveResult;

import org.omg.CORBA.BAD_PARAM;

public class sess_iiopURLContextFactory implements ObjectFactory {
    /**
     * Root context shared by every no-object call on this factory. It is created once, and its
     * environment is replaced on each such call.
     */
    private sess_iiopURLContext jesusNut;
    private static Applet applet;

    public static java.applet.Applet getApplet() { return applet;}
    
    /**
     * Synchronized so concurrent callers cannot create two root contexts or interleave setEnv
     * calls.
     */
    public synchronized Object getObjectInstance(Object obj, Name url, Context context, Hashtable env) throws Exception {
        
        if (obj == null) {
          // here if this is called by Java Naming and Directory Interface
          Object appletClass = env.get("Applet_Class");

          if (appletClass != null) {
              try {
                  // A non-Applet value under "Applet_Class" is reported as BAD_PARAM.
                  applet = (Applet)appletClass;
              }
              catch (ClassCastException e) {
                  System.out.println("Applet class incorrectly set..");
                  throw new BAD_PARAM("Applet class incorrectly set.");
              }
          }

          if (jesusNut == null) {
            jesusNut = new sess_iiopURLContext(env);
          }
          jesusNut.setEnv(env);
          return jesusNut;
            
    
       } else if (obj instanceof String) {
            return getUsingURL((String)obj, env);
        } else if (obj instanceof String[]) {
            return getUsingURLs((String[])obj, env);
        } else {
            throw(new IllegalArgumentException("iiopURLContextFactory.getObjectInstance: argument must be an iiop URL String or array of iiop URLs"));
        }
    }
    
    
    /**
     * The temporary root context is closed after the lookup, and the result must be a Context,
     * otherwise the cast throws ClassCastException.
     */
    static Context getUsingURL(String url, Hashtable env) throws NamingException {
        ResolveResult resolved = getUsingURLIgnoreRest(url, env);
        Context context = (Context)resolved.getResolvedObj();
        Object obj = context.lookup(resolved.getRemainingName());
        context.close();
        return (Context)obj;
    }
    
    
    static ResolveResult getUsingURLIgnoreRest(String url, Hashtable env) 
      throws NamingException {
        String host, name;
	int port;
        
        int startIndex = url.indexOf("://") + 3;
        int portIndex = url.indexOf(':', startIndex);
        int firstNameIndex = url.indexOf('/', startIndex);
        
        if (firstNameIndex >= 0) {
            name = url.substring(firstNameIndex + 1);
        } else {
            name = "";
        }
        if ((portIndex < 0) ||
        ((portIndex > firstNameIndex) && (firstNameIndex >= 0))) {
            // There is no port number.
            port = -1;
            // In this case if there is a first name index, we have to get the host: name
            // otherwise the url is a host: name
            if (firstNameIndex >= 0){
                host = url.substring(startIndex, firstNameIndex);
            }
            else {
                host = url.substring(startIndex);
            }
        } else {
            // There is a port number.
            host = url.substring(startIndex, portIndex);
            int portLastIndex = firstNameIndex >= 0 ? firstNameIndex : url.length();
            int sidIndex = url.indexOf(':', portIndex + 1); // host:port:sid
            if (sidIndex >= 0 && sidIndex < portLastIndex) portLastIndex = sidIndex;
            port = Integer.parseInt(url.substring(portIndex + 1, portLastIndex));
        }
        
	// The remaining name is the whole URL as parsed, and lookup's trim step drops a leading
	// "sess_iiop:" component and any empty components before resolving it.
	return new ResolveResult(new sess_iiopURLContext(env), new SessionNameParser().parse(url));
    }
    
    
    /**
     * Returns the context for the first URL that resolves; URLs that fail with NamingException are
     * skipped. It returns null when none resolve or the array is empty.
     */
    private static Context getUsingURLs(String[] url, Hashtable env) {
        for (int i = 0;i < url.length;i++) {
            String urlString =url[i];
                try {
                    return getUsingURL(urlString, env);
                } catch (NamingException e) {
                    continue;
                }
            }
        return null;
    }
    
    
    /**
     * True once any call has passed an applet through the "Applet_Class" environment entry.
     */
    public static boolean inApplet() {
        return applet != null;
    }
    
    }
