/*
 * getInitialContext reads the deploy platform from the environment through JboEnvUtil and maps it
 * through a fixed table to a context class name. It then loads that class with JBOClass.forName
 * and calls its Hashtable constructor with the same environment. A null or unknown platform ends
 * in a NamingException. Any other failure during loading or construction is wrapped in a
 * NamingException that keeps it as the root cause.
 */
package oracle.jbo.common;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;

/**
 * Instantiates a JNDI Context, choosing the implementation class from
 * the deploy platform given in the environment Hashtable.
 */
public class JboInitialContextFactory implements javax.naming.spi.InitialContextFactory
{

    public JboInitialContextFactory() {}

    public Context getInitialContext(Hashtable env) throws NamingException
    {
        String deployPlatform = JboEnvUtil.getDeployPlatform(env);

        
        if (Diagnostic.isOn()) 
           { Diagnostic.println("BC4JDeployPlatform: " +deployPlatform); }

        try
        {
            // The chosen class must have a public constructor taking a Hashtable; an exception
            // thrown inside that constructor arrives wrapped in InvocationTargetException and
            // falls to the general catch below.
            return (Context) JBOClass.forName(getContextImplClassName(deployPlatform)).
               getConstructor(Class.forName("java.util.Hashtable")).newInstance(new Object[] { env });
        }
        catch (NamingException ne)
        {
            // A NamingException, such as the invalid-platform one from the table lookup, is passed
            // on unchanged rather than wrapped.
            throw ne;
        }
        catch (Exception e)
        {
            // keep the original exception as the root cause
            NamingException ne;
            ne = new NamingException(e.getMessage());
            ne.setRootCause(e);
            throw ne;
        }
    }

    /**
     * Pairs a deploy-platform name with the fully qualified name of the context class to
     * instantiate for it.
     */
    static class ContextInfo
    {
        public String name;
        public String path;
        public ContextInfo(String name, String path)
        {
           this.name = name;
           this.path = path;
        }
    }

    private static ContextInfo vbInfo = new ContextInfo("VB", "oracle.jbo.client.remote.corba.vb.VBrokerInitialContext");
    private static ContextInfo localInfo = new ContextInfo("LOCAL", "oracle.jbo.server.InitialContextImpl");
    private static ContextInfo auroraInfo = new ContextInfo("8i", "oracle.jbo.client.remote.corba.aurora.AuroraInitialContext");
    private static ContextInfo ejbInfo = new ContextInfo("Ejb", "oracle.jbo.client.remote.ejb.aurora.AuroraEJBInitialContext");
    private static ContextInfo wlsInfo = new ContextInfo("EjbWls", "oracle.jbo.client.remote.ejb.wl.WLEJBInitialContext");
    private static ContextInfo iasInfo = new ContextInfo("EjbIas", "oracle.jbo.client.remote.ejb.ias.InitialContextImpl");

    /**
     * Lookup table searched in order; the names are all distinct, so the order does not change the
     * result.
     */
    private static ContextInfo ejbServers[] = 
    { 
        vbInfo, iasInfo, auroraInfo,
        ejbInfo, localInfo, wlsInfo,
    };

    private static String getContextImplClassName(String platform) throws NamingException
    {
        if (platform != null)
        {
            for (int i = 0; i < ejbServers.length ; i++)
            { 
                // Matching is exact and case-sensitive, so "EjbWls" finds its entry but "ejbwls"
                // does not.
                if (platform.compareTo(ejbServers[i].name) == 0)
                {
                    return ejbServers[i].path;
                }
            }
        }
        throw new NamingException("Invalid platform ");
    }
}
