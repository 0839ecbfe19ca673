/*
 * Presents a JNDI-based persistence manager that forwards every PersistenceManager operation to
 * another context and handles none of them itself. The public constructor fills in
 * InitPersistenceManagerFactory as the initial context factory when the caller's environment names
 * none. It then initialises the inherited InitialDirContext machinery, which builds the default
 * context from that factory. Three protected resolvers return either the default context or, for
 * the name-based copy, move and link, the context chosen by the name's URL scheme; they reject any
 * context that is not a PersistenceManager. Some operations also cast the default context to
 * PersistenceManagerImpl to reach members that the interface does not declare.
 */
package oracle.dss.persistence.persistencemanager.server;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;

import oracle.dss.bicontext.Acl;
import oracle.dss.bicontext.BINoInitialContextException;
import oracle.dss.bicontext.ObjectFactory;
import oracle.dss.persistence.persistencemanager.common.HandlerRegistry;
import oracle.dss.persistence.persistencemanager.common.PersistenceManager;
import oracle.dss.persistence.persistencemanager.common.PersistenceManagerEventSupport;
import oracle.dss.persistence.persistencemanager.common.PersistenceManagerListener;
import oracle.dss.persistence.persistencemanager.common.TransferControl;
import oracle.dss.persistence.storagemanager.StorageManager;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.ErrorHandlerCallback;
import oracle.dss.util.persistence.Persistable;

/**
 * Initial PersistenceManager class. PersistenceManagers are extensions to the JNDI naming
 * environment. Unless the environment names another initial context factory,
 * InitialPersistenceManager uses InitPersistenceManagerFactory, and its operations
 * are delegated to the default initial PersistenceManager.
 *
 */
public class InitialPersistenceManager extends InitialDirContext implements PersistenceManager,
    ErrorHandlerCallback {
    public static final String APP_MODULE = "am";
    public static final String MM_USAGE = "mm";

    /**
     * Relies on the inherited no-argument constructor, which initialises from the platform's JNDI
     * settings alone. Unlike the Hashtable form, it does not supply InitPersistenceManagerFactory
     * when no factory is configured, so whether a PersistenceManager is obtained depends on that
     * environment.
     */
    public InitialPersistenceManager() throws NamingException {}

    /**
     * environment must be non-null, since it is both copied and read directly. A caller who names
     * a factory keeps it. For example, an environment holding only a provider URL gains the
     * InitPersistenceManagerFactory entry, while one that already sets INITIAL_CONTEXT_FACTORY
     * passes through unchanged.
     */
    public InitialPersistenceManager(Hashtable environment) throws NamingException {
        // The base class is created without initialisation, so that no default context is built
        // before the factory below has been settled.
        super(true);
        // Works on a copy so that the default factory entry is never written into the caller's
        // Hashtable.
        Hashtable env = new Hashtable(environment);

        Object prop =
            environment.get(Context.INITIAL_CONTEXT_FACTORY);
        if (prop == null) {
            env.put(Context.INITIAL_CONTEXT_FACTORY,
                             "oracle.dss.persistence.persistencemanager.server.InitPersistenceManagerFactory");
        }
        // init must run after the factory has been decided, because it reads env to set up the
        // default context that almost every method below forwards to.
        init(env);
    }

    /**
     * Resolves a Name through the JNDI URL mechanism: a name whose first component carries a URL
     * scheme gets the context for that scheme, and any other name gets the default context.
     * Whatever comes back must implement PersistenceManager. Otherwise a
     * BINoInitialContextException is raised with the common persistence resource bundle and its
     * message key.
     */
    protected PersistenceManager getURLOrDefaultInitSACtx(
        Name name) throws NamingException {

        Context ret = getURLOrDefaultInitCtx(name);
        if (!(ret instanceof PersistenceManager)) {
            // The bundle class is loaded on first need and stored in the static field, so later
            // rejections reuse it instead of loading it again.
            throw new BINoInitialContextException(
                persistenceCommonBundleClass == null ? persistenceCommonBundleClass =
                loadClass("oracle.dss.persistence.resource.PersistenceCommonBundle") :
                persistenceCommonBundleClass, "14053", null);

        }
        return (PersistenceManager)ret;
    }

    /**
     * String counterpart of the Name resolver, with the same URL-or-default choice and the same
     * PersistenceManager check.
     */
    protected PersistenceManager getURLOrDefaultInitSACtx(
        String name) throws NamingException {

        Context ret = getURLOrDefaultInitCtx(name);
        if (!(ret instanceof PersistenceManager)) {
            throw new BINoInitialContextException(
                persistenceCommonBundleClass == null ? persistenceCommonBundleClass =
                loadClass("oracle.dss.persistence.resource.PersistenceCommonBundle") :
                persistenceCommonBundleClass, "14053", null);
        }
        return (PersistenceManager)ret;
    }

    /**
     * Returns the default context built from the configured initial context factory, typed as
     * PersistenceManager. Every method below except copy, move and link resolves through here, so
     * a default context of another type is rejected for all of them.
     */
    protected PersistenceManager getDefaultInitSACtx() throws
        NamingException {
        Context ret = getDefaultInitCtx();
        if (!(ret instanceof PersistenceManager)) {
            throw new BINoInitialContextException(
                persistenceCommonBundleClass == null ? persistenceCommonBundleClass =
                loadClass("oracle.dss.persistence.resource.PersistenceCommonBundle") :
                persistenceCommonBundleClass, "14053", null);
        }
        return (PersistenceManager)ret;
    }

    /**
     * Forwarded unchanged; any NamingException from resolving or from the target reaches the
     * caller.
     */
    public void refresh() throws NamingException {
        getDefaultInitSACtx().refresh();
    }

    public Object lookupDefinition(
        Name name) throws NamingException {
        return getDefaultInitSACtx().lookupDefinition(name);
    }

    public Object lookupDefinition(
        String name) throws NamingException {
        return getDefaultInitSACtx().lookupDefinition(name);
    }

    /**
     * Unlike the throwing delegates, a NamingException while resolving is printed to standard
     * error and null is returned, so callers must allow for a null Acl.
     */
    public Acl getAcl() {
        try {
            return getDefaultInitSACtx().getAcl();
        } catch (NamingException e) {
            e.printStackTrace();
        } //end catch

        return null;
    } //end getAcl

    public Object getObject(String oid) throws NamingException {

        return getDefaultInitSACtx().getObject(oid);
    } //end getObject

    public Object getObjectDefinition(String oid) throws
        NamingException {

        return getDefaultInitSACtx().getObjectDefinition(oid);
    } //end getObjectDefinition(String).

    /**
     * copy, move and link resolve by the source name rather than always using the default context.
     * A URL-form source name is therefore handled by its scheme's context, and the destination
     * context is passed through untouched.
     */
    public void copy(Name fullNameOfSourceObject,
                     DirContext destinationContext,
                     Name newName,
                     int scope) throws NamingException {
        getURLOrDefaultInitSACtx(
            fullNameOfSourceObject).copy(fullNameOfSourceObject,
                                         destinationContext, newName,
                                         scope);
    }

    public void copy(String fullNameOfSourceObject, DirContext destinationContext,
                     String newName, int scope) throws NamingException {
        getURLOrDefaultInitSACtx(
            fullNameOfSourceObject).copy(fullNameOfSourceObject,
                                         destinationContext, newName,
                                         scope);
    }

    public void move(Name fullNameOfSourceObject,
                     DirContext destinationContext) throws
        NamingException {
        getURLOrDefaultInitSACtx(
            fullNameOfSourceObject).move(fullNameOfSourceObject,
                                         destinationContext);
    }

    public void move(String fullNameOfSourceObject,
                     DirContext destinationContext) throws
        NamingException {
        getURLOrDefaultInitSACtx(
            fullNameOfSourceObject).move(fullNameOfSourceObject,
                                         destinationContext);
    }

    public void link(Name fullNameOfSourceObject,
                     DirContext destinationContext) throws
        NamingException {
        getURLOrDefaultInitSACtx(
            fullNameOfSourceObject).link(fullNameOfSourceObject,
                                         destinationContext);
    }

    public void link(String fullNameOfSourceObject,
                     DirContext destinationContext) throws
        NamingException {
        getURLOrDefaultInitSACtx(
            fullNameOfSourceObject).link(fullNameOfSourceObject,
                                         destinationContext);
    }

    /**
     * A failure to reach the default PersistenceManager is printed and reported as false, the same
     * value the delegate itself may return. A false result therefore does not tell the two cases
     * apart.
     */
    public boolean exportSubcontext(Attributes extraTags,
                                    String fullNameOfSourceContext) {
        try {
            return getDefaultInitSACtx().exportSubcontext(extraTags,
                fullNameOfSourceContext);
        } catch (NamingException ne) {
            ne.printStackTrace();
        }
        return false;
    }

    public boolean importSubcontext(
        String fullNameOfDestinationContext) {
        try {
            return getDefaultInitSACtx().importSubcontext(
                fullNameOfDestinationContext);
        } catch (NamingException ne) {
            ne.printStackTrace();
        }
        return false;
    }


    /**
     * The resolved context is cast to PersistenceManagerImpl because getHandlerRegistry is called
     * on that class. A PersistenceManager of any other class raises ClassCastException, which the
     * catch below does not cover; a NamingException instead yields null.
     */
    public HandlerRegistry getHandlerRegistry(boolean debugMode) {
        try {
            PersistenceManagerImpl pm =
                (PersistenceManagerImpl)getDefaultInitSACtx();
            return pm.getHandlerRegistry(debugMode);
        } catch (NamingException ne) {
            ne.printStackTrace();
        }
        return null;
    }

    /**
     * Same cast and null-on-NamingException pattern as getHandlerRegistry, with debugMode
     * forwarded unchanged.
     */
    public ObjectFactory getObjectFactory(
        boolean debugMode) {
        try {
            PersistenceManagerImpl pm =
                (PersistenceManagerImpl)getDefaultInitSACtx();
            return pm.getObjectFactory(debugMode);
        } catch (NamingException ne) {
            ne.printStackTrace();
        }
        return null;
    }

    /**
     * Registration goes to the PersistenceManagerImpl behind the default context. On a
     * NamingException the stack trace is printed and the factory is left unregistered, with no
     * signal to the caller.
     */
    public void registerObjectFactory(ObjectFactory
                                      objectFactory, boolean
                                      isGlobal) {
        try {
            PersistenceManagerImpl pm =
                (PersistenceManagerImpl)getDefaultInitSACtx();
            pm.registerObjectFactory(objectFactory, isGlobal);
        } catch (NamingException ne) {
            ne.printStackTrace();
        }
    }

    /**
     * Forwards to the PersistenceManagerImpl. If resolution fails, the handler is not added, and
     * the only trace is the printed stack trace.
     */
    public void addErrorHandler(
        ErrorHandler errorHandler) {
        try {
            PersistenceManagerImpl pm =
                (PersistenceManagerImpl)getDefaultInitSACtx();
            pm.addErrorHandler(errorHandler);
        } catch (NamingException ne) {
            ne.printStackTrace();
        }
    }

    /**
     * Takes no argument and forwards as is to the implementation; resolution failures are only
     * printed.
     */
    public void removeErrorHandler() {
        try {
            PersistenceManagerImpl pm =
                (PersistenceManagerImpl)getDefaultInitSACtx();
            pm.removeErrorHandler();
        } catch (NamingException ne) {
            ne.printStackTrace();
        }
    }

    /**
     * Both search forms go to the default context even for URL-form names, unlike copy, move and
     * link.
     */
    public NamingEnumeration search(String startingDirectory,
                                    Attributes
                                    matchingAttributes,
                                    SearchControls
                                    controls) throws
        NamingException {
        return getDefaultInitSACtx().search(startingDirectory,
                                            matchingAttributes, controls);
    }

    public NamingEnumeration search(Name startingDirectory,
                                    Attributes
                                    matchingAttributes,
                                    SearchControls
                                    controls) throws
        NamingException {
        return getDefaultInitSACtx().search(startingDirectory,
                                            matchingAttributes, controls);
    }

    public NamingEnumeration listDependents(
        Name fullPathOfCallingObject)
        throws
        NamingException {
        return getDefaultInitSACtx().listDependents(fullPathOfCallingObject);
    }

    /**
     * The four associate overloads differ only in Name versus String and in single versus array
     * targets. Each forwards its arguments unchanged, so this class does no pairing of target
     * names with paths.
     */
    public void associate(String fullNameOfCallingObject,
                          String fullNameOfTargetObject,
                          Attribute pathToTarget) throws
        NamingException {

        getDefaultInitSACtx().associate(fullNameOfCallingObject,
                                        fullNameOfTargetObject, pathToTarget);
    }

    public void associate(Name fullNameOfCallingObject,
                          Name fullNameOfTargetObject,
                          Attribute pathToTarget) throws
        NamingException {

        getDefaultInitSACtx().associate(fullNameOfCallingObject,
                                        fullNameOfTargetObject, pathToTarget);
    }

    public void associate(String fullNameOfCallingObject,
                          String[] fullNameOfTargetObject,
                          Attribute[] pathToTarget) throws
        NamingException {

        getDefaultInitSACtx().associate(fullNameOfCallingObject,
                                        fullNameOfTargetObject, pathToTarget);
    }

    public void associate(Name fullNameOfCallingObject,
                          Name[] fullNameOfTargetObject,
                          Attribute[] pathToTarget) throws
        NamingException {

        getDefaultInitSACtx().associate(fullNameOfCallingObject,
                                        fullNameOfTargetObject, pathToTarget);
    }

    /**
     * The dissociate overloads mirror associate and also forward their arguments unchanged to the
     * default context.
     */
    public void dissociate(String fullNameOfCallingObject,
                           Attribute pathToTarget) throws NamingException {
        getDefaultInitSACtx().dissociate(fullNameOfCallingObject,
                                         pathToTarget);
    }

    public void dissociate(Name fullNameOfCallingObject,
                           Attribute pathToTarget) throws NamingException {
        getDefaultInitSACtx().dissociate(fullNameOfCallingObject,
                                         pathToTarget);
    }

    public void dissociate(String fullNameOfCallingObject,
                           Attribute[] pathToTarget) throws NamingException {
        getDefaultInitSACtx().dissociate(fullNameOfCallingObject,
                                         pathToTarget);
    }

    public void dissociate(Name fullNameOfCallingObject,
                           Attribute[] pathToTarget) throws NamingException {
        getDefaultInitSACtx().dissociate(fullNameOfCallingObject,
                                         pathToTarget);
    }

    /**
     * Associates and referring associates are listed by the default context, with attrsToReturn
     * and the path attribute passed through exactly as given.
     */
    public Vector listAssociates(String fullNameOfCallingObject,
                                 String[] attrsToReturn,
                                 Attribute pathToAssociates) throws
        NamingException {
        return getDefaultInitSACtx().listAssociates(fullNameOfCallingObject,
            attrsToReturn, pathToAssociates);
    }

    public Vector listReferringAssociates(
        Name fullNameOfTargetObject, String[] attrsToReturn,
        Attribute pathToAssociates) throws
        NamingException {
        return getDefaultInitSACtx().listReferringAssociates(
            fullNameOfTargetObject, attrsToReturn, pathToAssociates);
    }

    public Vector listReferringAssociates(
        String fullNameOfTargetObject, String[] attrsToReturn,
        Attribute pathToAssociates) throws
        NamingException {
        return getDefaultInitSACtx().listReferringAssociates(
            fullNameOfTargetObject, attrsToReturn, pathToAssociates);
    }

    public Vector listAssociates(Name fullNameOfCallingObject,
                                 String[] attrsToReturn,
                                 Attribute pathToAssociates) throws
        NamingException {
        return getDefaultInitSACtx().listAssociates(fullNameOfCallingObject,
            attrsToReturn, pathToAssociates);
    }

    public Object getAssociateObject(
        String fullNameOfCallingObject,
        Attribute pathToAssociate) throws
        NamingException {
        return getDefaultInitSACtx().getAssociateObject(
            fullNameOfCallingObject, pathToAssociate);
    }

    public Object getAssociateObject(
        Name fullNameOfCallingObject,
        Attribute pathToAssociate) throws
        NamingException {
        return getDefaultInitSACtx().getAssociateObject(
            fullNameOfCallingObject, pathToAssociate);
    }

    /**
     * This class keeps no listener list of its own. Registration and removal both live on the
     * default context, so a listener must be removed through a manager that resolves to that same
     * context.
     */
    public void addPersistenceManagerListener(PersistenceManagerListener
                                              listener) throws
        NamingException { getDefaultInitSACtx().addPersistenceManagerListener(
        listener); }

    public void removePersistenceManagerListener(PersistenceManagerListener
                                                 listener) throws
        NamingException { getDefaultInitSACtx().removePersistenceManagerListener(
        listener); }

    /**
     * The context and subcontext transfer methods forward storeName, prefix, the other
     * PersistenceManager and the TransferControl unchanged, and return the delegate's boolean.
     * NamingExceptions propagate here, unlike in the Attributes-based exportSubcontext and the
     * single-argument importSubcontext above.
     */
    public boolean exportContext(String
                                 storeName,
                                 TransferControl
                                 filterAttrs) throws
        NamingException { return getDefaultInitSACtx().exportContext(
        storeName, filterAttrs); }

    public boolean importContext(
        String storeName,
        TransferControl filterAttrs) throws
        NamingException { return getDefaultInitSACtx().importContext(
        storeName, filterAttrs); }

    public boolean transferContext(PersistenceManager
                                   otherPersistenceManager,
                                   TransferControl
                                   filterAttrs) throws
        NamingException { return getDefaultInitSACtx().transferContext(
        otherPersistenceManager, filterAttrs); }

    public boolean exportSubcontext(String
                                    storeName,
                                    TransferControl
                                    filterAttrs) throws
        NamingException { return getDefaultInitSACtx().exportSubcontext(
        storeName, filterAttrs); }

    public boolean importSubcontext(
        String prefix,
        TransferControl filterAttrs) throws
        NamingException { return getDefaultInitSACtx().importSubcontext(
        prefix, filterAttrs); }

    public boolean transferSubcontext(PersistenceManager
                                      otherPersistenceManager,
                                      TransferControl
                                      filterAttrs) throws
        NamingException { return getDefaultInitSACtx().transferSubcontext(
        otherPersistenceManager, filterAttrs); }

    /**
     * The lookup overloads carry the ancient argument, and optionally an extra environment,
     * straight to the default context; resolution and lookup errors both propagate.
     */
    public Object lookup(String name, Persistable
                         ancient) throws
        NamingException { return getDefaultInitSACtx().lookup(name,
        ancient); }

    public Object lookup(Name name, Persistable
                         ancient) throws
        NamingException { return getDefaultInitSACtx().lookup(name,
        ancient); }

    public Object lookup(String name, Persistable ancient,
                         Hashtable
                         env) throws NamingException {
        return getDefaultInitSACtx().lookup(name, ancient, env); }

    /** Looks up the default Initial PersistanceManager and returns its locale. */
    public Locale getLocale() {
        // null is returned when the default PersistenceManager cannot be resolved, and nothing is
        // printed.
        try {
            return getDefaultInitSACtx().getLocale();
        } catch (NamingException ne) {
            return null;
        }
    }

    /** Looks up the default Initial PersistanceManager and sets its locale. */
    public void setLocale(Locale locale) {
        // A resolution failure is swallowed without any output, so the locale is then simply not
        // set.
        try {
            getDefaultInitSACtx().setLocale(locale);
        } catch (NamingException ne) {
        }
    }

    public Object lookup(Name name, Persistable
                         ancient,
                         Hashtable env) throws
        NamingException { return getDefaultInitSACtx().lookup(name,
        ancient, env); };

    /**
     * Cast to PersistenceManagerImpl as in getHandlerRegistry; a NamingException yields null
     * without printing.
     */
    public StorageManager getStorageManager() {
        try {
            PersistenceManagerImpl pm =
                (PersistenceManagerImpl)getDefaultInitSACtx();
            return pm.getStorageManager();
        } catch (NamingException ne) {
            return null;
        }
    }

    /**
     * Package-private, so only classes in this package reach the event support. It follows the
     * same cast and null-on-failure rule as getStorageManager.
     */
    PersistenceManagerEventSupport getEventSupport() {
        try {
            PersistenceManagerImpl pm =
                (PersistenceManagerImpl)getDefaultInitSACtx();
            return pm.getEventSupport();
        } catch (NamingException ne) {
            return null;
        }
    }

    /**
     * Turns a missing class into a NoClassDefFoundError carrying the original message. Because
     * that error is unchecked, the resolvers' exception path adds no checked exception beyond
     * NamingException.
     */
    static Class loadClass(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        } //end try/catch
    } //end loadClass

    /**
     * Stays null until a resolver first rejects a context. After that, the loaded class is reused
     * by all three resolvers.
     */
    static Class persistenceCommonBundleClass;
}
