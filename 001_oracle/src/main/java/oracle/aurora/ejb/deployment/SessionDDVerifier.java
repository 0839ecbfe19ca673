/*
 * Adds session-bean checks to the deployment-descriptor verification inherited from
 * CoreDDVerifier. verify runs the inherited checks first, then the home interface check, the
 * remote object check (currently empty) and the bean class check, reporting each problem through
 * fail1 with a message key. The exception classes these checks need are loaded by name on first
 * use and cached in static fields shared by all instances.
 */
package oracle.aurora.ejb.deployment;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import oracle.aurora.ejb.dd.DeploymentDescriptor;
import oracle.aurora.server.tools.sess_iiop.ToolsException;

public class SessionDDVerifier extends CoreDDVerifier
{

    // Exception classes, resolved lazily on first use
    static Class createExceptionClass;
    static Class remoteExceptionClass;


    public SessionDDVerifier(ClassLoader loader, DeploymentDescriptor desc)
    {
        super(loader, desc);
    }

    /**
     * Answers true for every home method, whatever its name or signature.
     */
    boolean HomeTXNotAllowed(Method method)
    {
        return true;
    }

    /**
     * Compares the declaring class by name. Only methods declared directly by javax.ejb.EJBObject
     * give true; methods declared by the remote interface itself give false.
     */
    boolean RemoteTXNotAllowed(Method method)
    {
        if (method.getDeclaringClass().getName().equals("javax.ejb.EJBObject"))
        {
            return true;
        }
        return false;
    }

    void checkSessionBean()
            throws ToolsException
    {
        Method[] beanMethods;
        boolean hasCreate = false;
        beanMethods = getBeanMethods();
        // Methods are scanned in the order getBeanMethods returns them, and the loop stops at the
        // first public ejbCreate that returns void. The strictEJB11 RemoteException check
        // therefore covers only the methods met before that one, or every method if none
        // qualifies.
        for (int i = 0; i < beanMethods.length; i++)
        {
            if (beanMethods[i].getName().equals("ejbCreate")
                    && Modifier.isPublic(beanMethods[i].getModifiers())
                    && beanMethods[i].getReturnType().equals(Void.TYPE))
            {
                hasCreate = true;
                break;
            }
            if (strictEJB11)
            {
                Class excepts[];
                boolean hasRemoteException = false;
                Class exceptionClass;
                excepts = beanMethods[i].getExceptionTypes();
                for (int j = 0; j < excepts.length; j++)
                {
                    // A declared exception counts if it is RemoteException or any subclass of it,
                    // so a method that throws java.rmi.ConnectException also sets the flag.
                    exceptionClass = (
                            remoteExceptionClass != null
                            ? remoteExceptionClass
                            : (remoteExceptionClass = classForName("java.rmi.RemoteException")));
                    if (exceptionClass.isAssignableFrom(excepts[j]))
                    {
                        hasRemoteException = true;
                    }
                }
                if (hasRemoteException)
                {
                    fail1("ONLY_EJB_EXCEPTION", beanMethods[i].getName());
                }
            }
        }
        if (!hasCreate)
        {
            fail1("MUST_IMPLEMENT_CREATE", bean().getName());
        }
    }

    void checkSessionHome()
            throws ToolsException
    {
        Method[] him = getEjbHomeMethods();
        // Every home method must be named create and must list javax.ejb.CreateException among its
        // exceptions, as containsException decides. The two conditions are tested separately for
        // each method.
        for (int i = 0; i < him.length; i++)
        {
            if (!him[i].getName().equals("create"))
            {
                fail1("ONLY_CREATE_METHODS", toString(him[i]));
            }

            if (!containsException(him[i].getExceptionTypes(),
                    createExceptionClass != null
                    ? createExceptionClass
                    : (createExceptionClass = classForName("javax.ejb.CreateException"))))
            {
                fail1("CREATE_MUST_THROW_CREATE_EXCEPTION", toString(him[i]));
            }
        }
    }

    void checkSessionObject()
            throws ToolsException
    {
    }

    /**
     * Class.forName(String) resolves through the defining loader of this class, not the loader
     * passed to the constructor. A class that cannot be found becomes a NoClassDefFoundError
     * carrying the original message, so callers need not handle a checked exception.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    public void verify()
            throws ToolsException
    {
        // The inherited checks run first, before any session-specific rule is applied.
        super.verify();
        checkSessionHome();
        checkSessionObject();
        checkSessionBean();

    }

}
