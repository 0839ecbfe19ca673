/*
 * Checks a deployment descriptor against the bean class, home interface and remote interface,
 * which are loaded by name through the given class loader. verify runs checkForDefaults,
 * checkDescriptor, checkEjbHome, checkEjbObject and checkBean in that order. Each check stops at
 * its first problem by calling fail0 to fail3, which format a message from the resource bundle and
 * throw ToolsException. checkForDefaults must run first because it rejects a null control
 * descriptor and sets hasDefaultCd, which check_not_enough_cdl reads later. The static Class
 * fields cache javax.ejb and java classes on first use and are shared by every instance. checkCd
 * also rewrites run-as modes inside the descriptor it checks.
 */
package oracle.aurora.ejb.deployment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.rmi.RemoteException;
import java.security.Identity;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.aurora.ejb.dd.AccessControlEntry;
import oracle.aurora.ejb.dd.ControlDescriptor;
import oracle.aurora.ejb.dd.ControlMethod;
import oracle.aurora.ejb.dd.DeploymentDescriptor;
import oracle.aurora.ejb.dd.OracleEntityDescriptor;
import oracle.aurora.ejb.dd.SecurityTransaction;
import oracle.aurora.server.tools.sess_iiop.ToolsException;

public abstract class CoreDDVerifier
{
    /**
     * Loaded when the class is initialized, so a missing bundle makes class initialization fail
     * instead of failing a single call. Only toString reads it, for the label of the default
     * entry.
     */
    private static ResourceBundle resMessage = ResourceBundle.getBundle(
            "oracle.aurora.ejb.deployment.Message");
    /**
     * Resolves the bean, home and remote class names. bean(), homeInterface() and
     * remoteInterface() ask this loader again on every call and keep no result.
     */
    ClassLoader loader;
    DeploymentDescriptor descriptor;

    /**
     * Set by checkForDefaults when the descriptor-wide control descriptor lists at least one
     * allowed identity.
     */
    boolean hasDefaultAce = false;
    /**
     * Set by checkForDefaults when a descriptor-wide transaction attribute exists. When it is
     * true, check_not_enough_cdl returns at once, because every method already has a default.
     */
    boolean hasDefaultCd = false;

    /**
     * When true, checkEqual also requires the bean method to declare at least one RuntimeException
     * subtype. It starts false, and nothing in this class sets it.
     */
    boolean strictEJB11 = false;

    /**
     * Returns true for every home method here. check_excessive_cdl therefore reports any home
     * entry that carries a transaction attribute, and check_not_enough_cdl never asks for home
     * entries. A subclass may override it per method.
     */
    boolean HomeTXNotAllowed(Method m)
    {
        return true;
    }

    /**
     * Returns false for every remote method here. Remote entries are therefore never excessive,
     * and each remote method needs an entry unless a default exists.
     */
    boolean RemoteTXNotAllowed(Method m)
    {
        return false;
    }

    /**
     * The array comes straight from the descriptor. Callers index it without a null check, so the
     * descriptor must supply an array, possibly empty.
     */
    AccessControlEntry[] acl()
    {
        return descriptor.getAccessControlEntries();
    }

    /**
     * Collects the distinct non-null methods named by access control entries. The Hashtable keys
     * remove duplicates through Method.equals, and only the keys are read afterwards. The result
     * follows Hashtable enumeration order, not descriptor order.
     */
    Method[] aclMethods()
    {
        Hashtable set = new Hashtable();
        AccessControlEntry[] acl = acl();
        for (int i = 0; i < acl.length; i++)
        {
            if (acl[i].getMethod() != null)
                set.put(acl[i].getMethod(), "foo bar loves ya!");
        }

        // The array is sized to the set, so the enumeration fills every slot exactly once.
        Method[] rslt = new Method[set.size()];
        int i = 0;
        for (Enumeration e = set.keys(); e.hasMoreElements(); i++)
            rslt[i] = (Method)e.nextElement();
        return rslt;
    }

    /**
     * fail1 never returns normally, so a missing bean class ends in an exception and the null
     * return is not reached.
     */
    Class bean() throws ToolsException
    {
        try
        {
            return loader.loadClass(descriptor.getEnterpriseBeanClassName());
        }
        catch (ClassNotFoundException e)
        {
            fail1("ENTERPRISE_BEAN_CLASS_NOT_FOUND", descriptor.getEnterpriseBeanClassName());
        }
        return null;
    }

    /**
     * May be null. checkForDefaults and checkCdl reject that case before the other methods call
     * getControlMethods on the result.
     */
    ControlDescriptor cdl()
    {
        return descriptor.getControlDescriptor();
    }

    /**
     * Collects distinct non-null methods from the control entries in the same way as aclMethods. A
     * null method Vector gives an empty array.
     */
    Method[] cdlMethods()
    {
        Hashtable set = new Hashtable();
        ControlDescriptor cdl = cdl();
        Vector ctrlMethods = cdl.getControlMethods();
        if (ctrlMethods != null)
        {
            for (Enumeration e = ctrlMethods.elements(); e.hasMoreElements();)
            {
                ControlMethod ctrlMethod = (ControlMethod)e.nextElement();
                if (ctrlMethod.getMethod() != null)
                    set.put(ctrlMethod.getMethod(), "foo bar loves ya!");
            }
        }
        Method[] rslt = new Method[set.size()];
        int i = 0;
        for (Enumeration e = set.keys(); e.hasMoreElements(); i++)
            rslt[i] = (Method)e.nextElement();
        return rslt;
    }

    /**
     * Checks only the allowed identities of one entry. A null array passes. A null element fails
     * with its index and the method, or the default label when the entry has no method. For
     * example, allowed = {a, null} fails with index "1".
     */
    void checkAce(AccessControlEntry entry) throws ToolsException
    {
        Identity[] allowed = entry.getAllowedIdentities();
        Method m = entry.getMethod();

        if (allowed == null)
            return;

        for (int i = 0; i < allowed.length; i++)
        {
            if (allowed[i] == null)
                fail2("NULL_IDENTITY_IN_ALLOWED_IDENTITIES",
                        String.valueOf(i), toString(m));
        }
    }

    /**
     * Runs two passes. The first rejects two entries for the same method but skips entries with a
     * null method, so several default entries pass. The second checks the identities of every
     * entry, defaults included. Calling bean() here makes a missing bean class fail before any
     * entry is examined.
     */
    void checkAcl() throws ToolsException
    {
        AccessControlEntry[] acl = acl();
        Class beanClass = bean();
        Hashtable set = new Hashtable();

        for (int i = 0; i < acl.length; i++)
        {
            if (acl[i].getMethod() == null)
                continue;

            // Uses Method.equals, which compares the declaring class, name, parameter types and
            // return type. The same signature declared in two different interfaces therefore
            // counts as two methods.
            if (set.get(acl[i].getMethod()) != null)
                fail1("DUPLICATE_ACE", toString(acl[i].getMethod()));

            set.put(acl[i].getMethod(), "foo bar loves ya!");
        }

        for (int i = 0; i < acl.length; i++)
            checkAce(acl[i]);
    }

    /**
     * Uses the bean's public methods, including those inherited from superclasses. The class
     * itself must have a public no-argument constructor and must be public, not abstract and not
     * final.
     */
    void checkBean() throws ToolsException
    {
        Method[] bms = getBeanMethods();
        checkPublicConstructor(); /* <-- calls bean() */
        // Every bean() call reloads the class through loader.
        if (Modifier.isAbstract(bean().getModifiers()))
            fail1("MUST_NOT_BE_ABSTRACT", bean().getName());

        if (!Modifier.isPublic(bean().getModifiers()))
            fail1("MUST_BE_PUBLIC", bean().getName());
		
        if (Modifier.isFinal(bean().getModifiers()))
            fail1("MUST_NOT_BE_FINAL", bean().getName());

        // A bean method that checkEqual pairs with some remote method implements that method. It
        // has the same name, parameter types and return type and compatible exceptions, and it
        // must not be static or final.
        for (int i = 0; i < bms.length; i++)
        {
            Method[] rim = getEjbObjectMethods();
            boolean isbms = false;

            for (int j = 0; j < rim.length; j++)
            {
                if (checkEqual(bms[i], rim[j], false))
                {
                    isbms = true;
                    break;
                }
            }
            if (isbms == true && (Modifier.isStatic(bms[i].getModifiers())
                                  || Modifier.isFinal(bms[i].getModifiers())))
            {
                fail1("BEAN_METHOD_DECLARED_WRONG", bms[i].getName());
            }
        }
    }

    /**
     * Changes the descriptor as well as checking it: a method whose run-as mode is INVALID_IDENTITY
     * inherits the descriptor-wide mode before its identity is checked. A method with mode
     * SPECIFIED_IDENTITY therefore fails
     * here when it has no identity, whether that mode was set on the method or inherited.
     */
    void checkCd(ControlDescriptor entry) throws ToolsException
    {
        // If run as mode is role based but identity is null, fail
        if (entry.getRunAsMode() == SecurityTransaction.SPECIFIED_IDENTITY && entry.getRunAsIdentity() == null)
            fail1("RUN_AS_IDENTITY_NULL", entry.getEjbName());
        // Entries are visited in Vector order. The first failure stops the loop, and later entries
        // keep their unset modes. Modes set before the failure stay changed in the descriptor.
        Vector ctrlMethods = entry.getControlMethods();
        if (ctrlMethods != null)
        {
            for (Enumeration e = ctrlMethods.elements(); e.hasMoreElements();)
            {
                ControlMethod ctrlMethod = (ControlMethod)e.nextElement();

                // If the run as mode is unset, set run-as mode to be
                // the same as the default value.
                if (ctrlMethod.getRunAsMode() == SecurityTransaction.INVALID_IDENTITY)
                    ctrlMethod.setRunAsMode(entry.getRunAsMode());

                // If run as mode is role based but identity is null, fail
                if (ctrlMethod.getRunAsMode() == SecurityTransaction.SPECIFIED_IDENTITY &&
                        ctrlMethod.getRunAsIdentity() == null)
                    fail1("RUN_AS_IDENTITY_NULL", entry.getEjbName() + "." +
                            toString(ctrlMethod.getMethod()));
            }
        }

    }

    // This is the base method for control descriptor:
    // Check duplication of methods.
    void checkCdl() throws ToolsException
    {
        // Reaches checkCd only when no two entries name the same method, so run-as modes are
        // rewritten only in a descriptor without duplicates.
        ControlDescriptor cdl = cdl();
        Hashtable set = new Hashtable();
        // fail1 throws, so the getControlMethods call below never sees a null descriptor.
        if (cdl == null)
            fail1("NO_DEFAULT_CD", descriptor.getEjbName());

        Vector ctrlMethods = cdl.getControlMethods();
        if (ctrlMethods != null)
        {
            for (Enumeration e = ctrlMethods.elements(); e.hasMoreElements();)
            {
                ControlMethod ctrlMethod = (ControlMethod)e.nextElement();
                // Default entries have no method and take no part in duplicate detection.
                if (ctrlMethod.getMethod() == null)
                    continue;

                if (set.get(ctrlMethod.getMethod()) != null)
                    fail1("DUPLICATE_CD", toString(ctrlMethod.getMethod()));

                set.put(ctrlMethod.getMethod(), "foo bar loves ya!");
            }
        }
        checkCd(cdl);
    }

    /**
     * After the home name, ACL and control descriptor pass, every method named by an ACL or
     * control entry must belong to one of these places: the bean class or one of its superclasses,
     * the remote or home interface hierarchy, or EJBObject or EJBHome themselves. The excess and
     * missing control entry checks then run in that order.
     */
    void checkDescriptor() throws ToolsException
    {
        if (descriptor.getBeanHomeName() == null)
            fail0("BEAN_HOME_NAME_MUST_NOT_BE_NULL");

        checkAcl();
        checkCdl();
        // Union of the non-null methods from both lists. When several are invalid, the one
        // reported depends on Hashtable order.
        Method[] methods = getDeclaredMethods();
        // Unlike getEjbObjectMethods, these lists keep methods inherited from EJBObject and
        // EJBHome, so entries naming them can still match.
        Method[] rim = getEjbObjectMethods1();
        Method[] him = getEjbHomeMethods1();
        for (int i = 0; i < methods.length; i++)
        {
            Class declaringClass = methods[i].getDeclaringClass();
            // Bean-side names are matched loosely through checkEqualDescriptor. ejbCreate and
            // ejbFind methods are compared with the home interface, and all other bean methods
            // with the remote interface.
            if (isValidBeanClass(declaringClass))
            {
                // ejbCreate and ejbFind methods belong to the home interface
                if (methods[i].getName().equals("ejbCreate") ||
                        methods[i].getName().startsWith("ejbFind"))
                {
                    if (!checkIncludedInInterface(him, methods[i], true))
                        fail1("DECLARED_METHOD_NOT_EXIST", simpleString(methods[i]));
                }
                else
                {
                    if (!checkIncludedInInterface(rim, methods[i], false))
                        fail1("DECLARED_METHOD_NOT_EXIST", simpleString(methods[i]));
                }
            }
            else if (isValidRemoteInterface(declaringClass))
            {
                if (!checkIncludedInInterface(rim, methods[i], false))
                    fail1("DECLARED_METHOD_NOT_EXIST", simpleString(methods[i]));
            }
            else if (isValidHomeInterface(declaringClass))
            {
                if (!checkIncludedInInterface(him, methods[i], true))
                    fail1("DECLARED_METHOD_NOT_EXIST", simpleString(methods[i]));
            }
            else if (!declaringClass.getName().equals("javax.ejb.EJBObject")
                    && !declaringClass.getName().equals("javax.ejb.EJBHome"))
            {
                fail1("DECLARED_METHOD_NOT_EXIST", simpleString(methods[i]));
            }
        }
        check_excessive_cdl();
        check_not_enough_cdl();
    }

    /**
     * Loaded lazily through loadClassByName and shared by all instances. They come from
     * Class.forName rather than loader, so isAssignableFrom succeeds only if the loaded interfaces
     * see these same Class objects.
     */
    static Class remoteExceptionClass;
    static Class createExceptionClass;

    /**
     * Requires the home interface to extend EJBHome. Its own methods, meaning those not declared
     * by EJBHome, are checked in two passes. The first pass needs a matching bean method. The
     * second pass checks return types and throws clauses.
     */
    void checkEjbHome() throws ToolsException
    {
        // The conditional expression loads EJBHome once and stores it in the static cache.
        if (!(ejbHomeClass != null ? ejbHomeClass
                : (ejbHomeClass = loadClassByName("javax.ejb.EJBHome")))
                .isAssignableFrom(homeInterface()))
            fail1("MUST_EXTEND_EJB_HOME", homeInterface().getName());

        Method[] him = getEjbHomeMethods();
        Method[] bms = getBeanMethods();

        for (int i = 0; i < him.length; i++)
        {
            // The cast requires an OracleEntityDescriptor whenever a home method name starts with
            // find. Finders of container-managed beans need no bean method.
            if (him[i].getName().startsWith("find") &&
                    ((OracleEntityDescriptor)descriptor).getPersistenceType().equalsIgnoreCase(
                            "Container"))
            {
                // container-managed finders need no bean method
            }
            else if (!checkIncludedInBean(bms, him[i], true))
                fail1("BEAN_METHOD_NOT_EXIST", toStringOfBean(him[i]));
        }

        // Every home method must return a value. The value must be the remote interface or one of
        // its supertypes below EJBObject. Finders other than findByPrimaryKey are exempt from the
        // second rule: findAll returning Enumeration passes, while findByPrimaryKey returning
        // Enumeration fails.
        for (int i = 0; i < him.length; i++)
        {
            if (him[i].getReturnType().equals(void.class))
                fail1("HOME_METHODS_MUST_RETURN_VALUE", toString(him[i]));

            // finder methods do not have to return remote interfaces,
            // except findByPrimaryKey
            if (false == isValidRemoteInterface(him[i].getReturnType()) &&
                    !(him[i].getName().startsWith("find") &&
                            !him[i].getName().equals("findByPrimaryKey")))
                fail1("HOME_METHODS_MUST_RETURN_VALUE", toString(him[i]));

            // containsException compares classes by identity. The throws clause must therefore
            // list RemoteException itself; a subclass or a broader type such as Exception does not
            // count.
            if (!containsException(him[i].getExceptionTypes(),
                    (remoteExceptionClass != null ? remoteExceptionClass
                    : (remoteExceptionClass = loadClassByName("java.rmi.RemoteException")))))
                fail1("HOME_METHODS_MUST_THROW_REMOTE_EXCEPTION", toString(him[i]));

            // Only a method named exactly create must throw CreateException. Names such as
            // createWithId are not checked here.
            if (him[i].getName().equals("create") && !containsException(him[i].getExceptionTypes(),
                    (createExceptionClass != null ? createExceptionClass
                    : (createExceptionClass = loadClassByName("javax.ejb.CreateException")))))
                fail1("CREATE_MUST_THROW_CREATE_EXCEPTION", toString(him[i]));
        }
    }

    static Class ejbObjectClass;
    static Class ejbExceptionClass;
    static Class runtimeExceptionClass;

    /**
     * Requires the remote interface to extend EJBObject. Each method it adds must not start with
     * ejb, must have a bean method that checkEqual accepts, and must list RemoteException itself
     * in its throws clause.
     */
    void checkEjbObject() throws ToolsException
    {
        if (!(ejbObjectClass != null ? ejbObjectClass
                : (ejbObjectClass = loadClassByName("javax.ejb.EJBObject")))
                .isAssignableFrom(remoteInterface()))
            fail1("MUST_EXTEND_EJB_OBJECT", remoteInterface().getName());

        // Excludes methods whose declaring class is EJBObject, so the bean need not implement
        // those.
        Method[] rim = getEjbObjectMethods();
        Method[] bms = getBeanMethods();

        for (int i = 0; i < rim.length; i++)
        {
            if (rim[i].getName().startsWith("ejb"))
                fail1("BEAN_METHOD_NOT_NAMED_RIGHT", toStringOfBean(rim[i]));

            if (!checkIncludedInBean(bms, rim[i], false))
                fail1("BEAN_METHOD_NOT_EXIST", toStringOfBean(rim[i]));

            if (!containsException(rim[i].getExceptionTypes(),
                    (remoteExceptionClass != null ? remoteExceptionClass
                    : (remoteExceptionClass = loadClassByName("java.rmi.RemoteException")))))
                fail1("REMOTE_METHODS_MUST_THROW_REMOTE_EXCEPTION", simpleString(rim[i]));
        }

    }

    /**
     * m1 is the bean method and m2 the interface method. Names and return types are checked first
     * through methodsMatched. Then the parameter types must be identical, the bean method must be
     * public and not abstract, and its exceptions must fit the interface's. A bean may declare
     * fewer exceptions than the interface.
     */
    private boolean checkEqual(Method m1, Method m2, boolean isHim)
    {
        /* Method names. */
        if (!methodsMatched(m1, m2, isHim))
            return false;

        /* Parameter types */
        Class[] _params1 = m1.getParameterTypes();
        Class[] _params2 = m2.getParameterTypes();
        // Parameters of HIM and BM must be same
        if (_params1.length != _params2.length)
            return false;
        // Compares parameter classes by identity, so a subtype or a boxed type is a mismatch.
        for (int i = 0; i < _params1.length; i++)
        {
            if (_params1[i] != _params2[i])
                return false;
        }

        /* The bean method must be public and not abstract */
        if (!Modifier.isPublic(m1.getModifiers()))
            return false;

        if (Modifier.isAbstract(m1.getModifiers()))
            return false;

        // check that exception types are included
        Class[] excepts1 = m1.getExceptionTypes();
        Class[] excepts2 = m2.getExceptionTypes();
        // The interface's exceptions become keys. A bean exception is accepted when its exact
        // class is among them.
        Hashtable set = new Hashtable();
        boolean hasEJBException = false;
        new RemoteException();

        for (int i = 0; i < excepts2.length; i++)
            set.put(excepts2[i], "Home/Remote Interface method exceptions");

        for (int j = 0; j < excepts1.length; j++)
        {
            // A bean exception missing from the interface is still tolerated in two cases. The
            // interface may declare RemoteException while the bean exception is EJBException or a
            // subclass, or the interface may declare EJBException while the bean exception is a
            // RemoteException subtype. For example, bean throws EJBException with interface throws
            // RemoteException passes, and bean throws IOException fails.
            if (set.get(excepts1[j]) == null
                    // Home declares rmi remote exception, bean need not declare it                    
                    && !(set.get(
                    remoteExceptionClass != null ? remoteExceptionClass
                    : (remoteExceptionClass = loadClassByName("java.rmi.RemoteException")))
                    != null
                    && (ejbExceptionClass != null ? ejbExceptionClass
                    : (ejbExceptionClass = loadClassByName("javax.ejb.EJBException")))
                    .isAssignableFrom(excepts1[j]))
                    // Home declares ejb exception, bean need not declare it
                    && !(set.get(
                    ejbExceptionClass != null ? ejbExceptionClass
                    : (ejbExceptionClass = loadClassByName("javax.ejb.EJBException")))
                    != null
                    && (remoteExceptionClass != null ? remoteExceptionClass
                    : (remoteExceptionClass = loadClassByName("java.rmi.RemoteException")))
                    .isAssignableFrom(excepts1[j])))
                return false;

            // Marks that the bean method declares some RuntimeException subtype. Only the strict
            // mode below reads this.
            if ((runtimeExceptionClass != null ? runtimeExceptionClass
                    : (runtimeExceptionClass = loadClassByName("java.lang.RuntimeException")))
                    .isAssignableFrom(excepts1[j]))
                hasEJBException = true;
        }

        if (strictEJB11 && !hasEJBException)
            return false;

        return true;
    }

    /**
     * Looser match used for descriptor methods. It pairs ejbCreate with create and ejbFindX with
     * findX, otherwise requiring equal names. When m1 has no parameters it matches
     * without comparing counts; otherwise only the parameter counts must be equal, and the types
     * are never compared.
     */
    private boolean checkEqualDescriptor(Method m1, Method m2, boolean isHIM)
    {
        /* Method names. */
        boolean matched = false;
        // m1 is the descriptor method and m2 the interface method. The ejbCreate and create
        // pairing applies only when isHIM is true.
        if (isHIM && m1.getName().equals("ejbCreate") && m2.getName().equals(
                "create"))
            matched = true;
        // substring(7) strips "ejbFind" and substring(4) strips "find". For example, ejbFindByName
        // and findByName both leave "ByName" and match.
        if (isHIM && m1.getName().startsWith("ejbFind") && m2.getName().startsWith(
                "find") && m1.getName().substring(7).equals(m2.getName().substring(4)))
            matched = true;
        // When isHIM is false, ejbCreate against create reaches this line unmatched and fails
        // because the names differ.
        if (!matched && !m1.getName().equals(m2.getName()))
            return false;
        // Parameter counts
        Class[] _params1 = m1.getParameterTypes();
        Class[] _params2 = m2.getParameterTypes();
        // A descriptor method with no parameters matches any overload of the same name, for
        // example foo() against foo(int).
        if (_params1.length == 0)
            return true;
        if (_params1.length != _params2.length)
            return false;
        return true;
    }

    /**
     * Rejects a null control descriptor with the bean name. String.valueOf turns a null name into
     * the text "null". It then records whether the descriptor-wide entry supplies default
     * identities and a default transaction attribute.
     */
    void checkForDefaults() throws ToolsException
    {
        AccessControlEntry[] acl = acl();
        ControlDescriptor cdl = cdl();

        if (cdl == null)
            fail1("NULL_CD", String.valueOf(descriptor.getEjbName()));

        if (cdl.getAllowedIdentities() != null
                && cdl.getAllowedIdentities().size() > 0)
            hasDefaultAce = true;

        // TX_INVALID means no attribute has been set. Any other value counts as a default for
        // every method.
        if (cdl.getTransactionAttribute() != SecurityTransaction.TX_INVALID)
            hasDefaultCd = true;

    }

    /**
     * Returns on the first bean method that checkEqual pairs with test. An empty set gives false.
     */
    boolean checkIncludedInBean(Method[] methodSet, Method test, boolean isHim)
            throws ToolsException
    {
        for (int i = 0; i < methodSet.length; i++)
        {
            if (checkEqual(methodSet[i], test, isHim))
                return true;
        }

        return false;
    }

    /**
     * test is passed as the first argument, so the descriptor method's ejbCreate or ejbFind prefix
     * and its parameter count drive the loose match.
     */
    boolean checkIncludedInInterface(Method[] methodSet, Method test,
                                     boolean isHIM) throws ToolsException
    {
        for (int i = 0; i < methodSet.length; i++)
        {
            if (checkEqualDescriptor(test, methodSet[i], isHIM))
                return true;
        }
        return false;
    }

    /**
     * Looks for a no-argument constructor among the bean's constructors. The search stops at the
     * first public one.
     */
    void checkPublicConstructor() throws ToolsException
    {
        Constructor[] cons = bean().getConstructors();
        // getConstructors lists only public constructors, so an empty array means the class has
        // none at all.
        if (cons.length == 0)
            fail1("NO_ARGUMENT_CONSTRUCTOR_MUST_BE_PUBLIC", bean().getName());

        for (int i = 0; i < cons.length; i++)
        {
            if (cons[i].getParameterTypes().length != 0)
                continue;

            if (!Modifier.isPublic(cons[i].getModifiers()))
                fail1("NO_ARGUMENT_CONSTRUCTOR_MUST_BE_PUBLIC",
                        cons[i].getDeclaringClass().getName());
            else
                break;
        }
    }

    /**
     * Reports methods whose entries are not permitted: a home method (METHODINTF_HOME) with a
     * transaction attribute other than TX_INVALID when HomeTXNotAllowed holds, or a remote method
     * (METHODINTF_REMOTE) when
     * RemoteTXNotAllowed holds. Names are gathered first, each on its own indented line, so one
     * error lists them all.
     */
    void check_excessive_cdl() throws ToolsException
    {
        StringBuffer sb = new StringBuffer();
        ControlDescriptor cdl = cdl();
        // Assumes a non-null control descriptor, which checkForDefaults and checkCdl have already
        // required.
        Vector ctrlMethods = cdl.getControlMethods();
        boolean hasError = false;

        if (ctrlMethods != null)
        {
            for (Enumeration e = ctrlMethods.elements(); e.hasMoreElements();)
            {
                ControlMethod ctrlMethod = (ControlMethod)e.nextElement();
                if (ctrlMethod.getMethod() == null)
                    continue;

                // Entries for any other method interface value are ignored here.
                if (ctrlMethod.getMethodIntf() == SecurityTransaction.METHODINTF_HOME)
                {
                    if (HomeTXNotAllowed(ctrlMethod.getMethod())
                            && ctrlMethod.getTransactionAttribute() != SecurityTransaction.TX_INVALID)
                    {
                        // Also prints each offending home method to standard output as it is
                        // found.
                        System.out.println("Home method " + ctrlMethod.getMethod() + " wrong");
                        hasError = true;
                        // Each name goes on a new line after eight spaces, so two bad methods give
                        // a list of two indented lines after the message text.
                        sb.append(System.getProperty("line.separator")).append(
                                "        " + ctrlMethod.getMethod().getName());
                    }
                }
                else if (ctrlMethod.getMethodIntf() == SecurityTransaction.METHODINTF_REMOTE)
                {
                    if (RemoteTXNotAllowed(ctrlMethod.getMethod()))
                    {
                        hasError = true;
                        sb.append(System.getProperty("line.separator")).append(
                                "        " + ctrlMethod.getMethod().getName());
                    }
                }
            }
        }
        if (hasError)
            fail1("TOO_MANY_CD", sb.toString());
    }

    /**
     * Runs only when no default transaction attribute exists. Every home method for which
     * HomeTXNotAllowed is false, and every remote method for which RemoteTXNotAllowed is false,
     * then needs a control entry of the same interface kind. With the base hooks, only remote
     * methods are required.
     */
    void check_not_enough_cdl() throws ToolsException
    {
        if (hasDefaultCd)
            return;

        StringBuffer sb = new StringBuffer();
        boolean hasError = false;
        ControlDescriptor cdl = cdl();
        Vector ctrlMethods = cdl.getControlMethods();
        // getMethods includes inherited methods, so methods of EJBHome and EJBObject are required
        // as well.
        Method[] hMethods = homeInterface().getMethods();

        for (int i = 0; i < hMethods.length; i++)
        {
            if (!HomeTXNotAllowed(hMethods[i]) &&
                    !in_cdl(ctrlMethods, hMethods[i], SecurityTransaction.METHODINTF_HOME))
            {
                sb.append(System.getProperty("line.separator")).append(
                        "        " + hMethods[i].getName());
                hasError = true;
            }
        }

        Method[] rMethods = remoteInterface().getMethods();

        for (int i = 0; i < rMethods.length; i++)
        {
            // in_cdl matches by name, so one entry for getBalance covers every getBalance
            // overload.
            if (!RemoteTXNotAllowed(rMethods[i]) &&
                    !in_cdl(ctrlMethods, rMethods[i], SecurityTransaction.METHODINTF_REMOTE))
            {
                sb.append(System.getProperty("line.separator")).append(
                        "        " + rMethods[i].getName());
                hasError = true;
            }
        }

        if (hasError)
        {
            // Uses the same key as a missing control descriptor in checkCdl, with the missing
            // names as the argument.
            fail1("NO_DEFAULT_CD", sb.toString());
        }
    }

    /**
     * Uses the loader that defined this class, not the loader field. A missing class becomes
     * NoClassDefFoundError, an Error, so callers need not declare it.
     */
    static Class loadClassByName(String className)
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

    /**
     * Compares by identity, so only the exact class counts and subclasses or superclasses do not.
     */
    boolean containsException(Class[] exceptions, Class exception)
    {
        for (int i = 0; i < exceptions.length; i++)
            if (exceptions[i] == exception)
                return true;
        return false;
    }

    /**
     * Always throws. Callers rely on control not continuing past a failed check.
     */
    void fail0(String key) throws ToolsException
    {
        String message = msg(key, null);
        throw new ToolsException(message);
    }

    /**
     * A null argument is shown as the text "null" in the formatted message.
     */
    void fail1(String key, String info) throws ToolsException
    {
        Object[] args =
        {
            (info == null ? "null" : info)
        };
        String message = msg(key, args);
        throw new ToolsException(message);
    }

    void fail2(String key, String info, String info2) throws ToolsException
    {
        Object[] args =
        {
            (info == null ? "null" : info), (info2 == null ? "null" : info2)
        };
        String message = msg(key, args);
        throw new ToolsException(message);
    }

    void fail3(String key, String info, String info2, String info3)
            throws ToolsException
    {
        Object[] args =
        {
            (info == null ? "null" : info), (info2 == null
                    ? "null" : info2), (info3 == null ? "null" : info3)
        };
        String message = msg(key, args);
        throw new ToolsException(message);
    }

    /**
     * Public methods only, including those inherited from superclasses and from Object. The Vector
     * only copies the array.
     */
    Method[] getBeanMethods() throws ToolsException
    {
        Vector allMethods = new Vector();
        Class current = bean();
        Method[] methods = current.getMethods();
        for (int i = 0; i < methods.length; i++)
            allMethods.addElement(methods[i]);

        Method[] rslt = new Method[allMethods.size()];
        allMethods.copyInto(rslt);
        return rslt;
    }

    /**
     * Collects distinct methods named by ACL or control entries whose names start with ejb. Null
     * methods are excluded by isEjbHomeMethod. A non-null control descriptor is required.
     */
    Method[] getDeclaredEjbHomeMethods()
    {
        Hashtable set = new Hashtable();
        AccessControlEntry[] acl = acl();
        ControlDescriptor cdl = cdl();

        for (int i = 0; i < acl.length; i++)
        {
            if (isEjbHomeMethod(acl[i].getMethod()))
                set.put(acl[i].getMethod(), "foo bar loves ya!");
        }

        Vector ctrlMethods = cdl.getControlMethods();
        if (ctrlMethods != null)
        {
            for (Enumeration e = ctrlMethods.elements(); e.hasMoreElements();)
            {
                ControlMethod ctrlMethod = (ControlMethod)e.nextElement();
                if (isEjbHomeMethod(ctrlMethod.getMethod()))
                    set.put(ctrlMethod.getMethod(), "foo bar loves ya!");
            }
        }

        Method[] rslt = new Method[set.size()];
        int i = 0;
        for (Enumeration e = set.keys(); e.hasMoreElements(); i++)
            rslt[i] = (Method)e.nextElement();
        return rslt;
    }

    /**
     * The complement of getDeclaredEjbHomeMethods: named methods whose names do not start with
     * ejb.
     */
    Method[] getDeclaredEjbObjectMethods()
    {
        Hashtable set = new Hashtable();
        AccessControlEntry[] acl = acl();
        ControlDescriptor cdl = cdl();

        for (int i = 0; i < acl.length; i++)
        {
            if (isEjbObjectMethod(acl[i].getMethod()))
                set.put(acl[i].getMethod(), "foo bar loves ya!");
        }

        Vector ctrlMethods = cdl.getControlMethods();
        if (ctrlMethods != null)
        {
            for (Enumeration e = ctrlMethods.elements(); e.hasMoreElements();)
            {
                ControlMethod ctrlMethod = (ControlMethod)e.nextElement();
                if (isEjbObjectMethod(ctrlMethod.getMethod()))
                    set.put(ctrlMethod.getMethod(), "foo bar loves ya!");
            }
        }

        Method[] rslt = new Method[set.size()];
        int i = 0;
        for (Enumeration e = set.keys(); e.hasMoreElements(); i++)
            rslt[i] = (Method)e.nextElement();
        return rslt;
    }

    /**
     * Every distinct non-null method named by an access control entry or a control entry.
     */
    Method[] getDeclaredMethods()
    {
        Hashtable set = new Hashtable();
        AccessControlEntry[] acl = acl();
        ControlDescriptor cdl = cdl();

        for (int i = 0; i < acl.length; i++)
        {
            if (acl[i].getMethod() != null)
                set.put(acl[i].getMethod(), "foo bar loves ya!");
        }

        Vector ctrlMethods = cdl.getControlMethods();
        if (ctrlMethods != null)
        {
            for (Enumeration e = ctrlMethods.elements(); e.hasMoreElements();)
            {
                ControlMethod ctrlMethod = (ControlMethod)e.nextElement();
                if (ctrlMethod.getMethod() != null)
                    set.put(ctrlMethod.getMethod(), "foo bar loves ya!");
            }
        }

        Method[] rslt = new Method[set.size()];
        int i = 0;
        for (Enumeration e = set.keys(); e.hasMoreElements(); i++)
            rslt[i] = (Method)e.nextElement();
        return rslt;
    }

    /**
     * Drops only methods whose declaring class is EJBHome itself. The same method redeclared in a
     * subinterface is kept.
     */
    Method[] getEjbHomeMethods() throws ToolsException
    {
        Method[] methods = homeInterface().getMethods();
        Vector allMethods = new Vector();
        for (int i = 0; i < methods.length; i++)
        {
            if (!methods[i].getDeclaringClass().equals(
                    (ejbHomeClass != null ? ejbHomeClass
                    : (ejbHomeClass = loadClassByName("javax.ejb.EJBHome")))))
                allMethods.addElement(methods[i]);
        }

        Method[] rslt = new Method[allMethods.size()];
        allMethods.copyInto(rslt);
        return rslt;
    }

    /**
     * Keeps every public home method, including those from EJBHome. checkDescriptor uses it so
     * that entries for inherited methods still match.
     */
    Method[] getEjbHomeMethods1() throws ToolsException
    {
        Method[] methods = homeInterface().getMethods();
        Vector allMethods = new Vector();
        for (int i = 0; i < methods.length; i++)
        {
            allMethods.addElement(methods[i]);
        }

        Method[] rslt = new Method[allMethods.size()];
        allMethods.copyInto(rslt);
        return rslt;
    }

    /**
     * Shared lazy cache of EJBHome, filled by the first method that needs it.
     */
    static Class ejbHomeClass;

    /**
     * Drops only methods whose declaring class is EJBObject, mirroring getEjbHomeMethods.
     */
    Method[] getEjbObjectMethods() throws ToolsException
    {
        Method[] methods = remoteInterface().getMethods();
        Vector allMethods = new Vector();
        for (int i = 0; i < methods.length; i++)
        {
            if (!methods[i].getDeclaringClass().equals(
                    (ejbObjectClass != null ? ejbObjectClass
                    : (ejbObjectClass = loadClassByName("javax.ejb.EJBObject")))))
                allMethods.addElement(methods[i]);
        }

        Method[] rslt = new Method[allMethods.size()];
        allMethods.copyInto(rslt);
        return rslt;
    }

    /**
     * Keeps every public remote method, including those from EJBObject, for descriptor matching.
     */
    Method[] getEjbObjectMethods1() throws ToolsException
    {
        Method[] methods = remoteInterface().getMethods();
        Vector allMethods = new Vector();
        for (int i = 0; i < methods.length; i++)
        {
            allMethods.addElement(methods[i]);
        }

        Method[] rslt = new Method[allMethods.size()];
        allMethods.copyInto(rslt);
        return rslt;
    }

    /**
     * Writes array types in source form. Class.getName gives "[[I" for int[][]; the loop counts
     * two dimensions, reaches int, and returns "int[][]". Other types return getName unchanged.
     */
    String getTypeName(Class type)
    {
        if (type.isArray() == true)
        {
            try
            {
                Class cl = type;
                int dimensions = 0;
                while (cl.isArray() == true)
                {
                    dimensions++;
                    cl = cl.getComponentType();
                }
                StringBuffer s = new StringBuffer();
                s.append(cl.getName());
                for (int i = 0; i < dimensions; i++)
                    s.append("[]");
                return s.toString();
            }
            catch (Throwable exc)
            {
                // sink it if an exception happened
            }
        }
        return type.getName();
    }

    /**
     * Same pattern as bean(): a missing home interface fails through fail1, so null is not
     * returned.
     */
    Class homeInterface() throws ToolsException
    {
        try
        {
            return loader.loadClass(descriptor.getHomeInterfaceClassName());
        }
        catch (ClassNotFoundException e)
        {
            fail1("HOME_INTERFACE_NOT_FOUND", descriptor.getHomeInterfaceClassName());
        }
        return null;
    }

    /**
     * Matching is by name only and ignores parameters. An entry with a null method is skipped.
     */
    boolean in_cdl(Vector ctrlMethods, Method m, int intf)
    {
        if (ctrlMethods != null)
        {
            for (Enumeration e = ctrlMethods.elements(); e.hasMoreElements();)
            {
                ControlMethod ctrlMethod = (ControlMethod)e.nextElement();
                // The interface kind must be equal and the names equal. Parameter lists are not
                // compared.
                if (ctrlMethod.getMethodIntf() == intf && ctrlMethod.getMethod() != null
                        && ctrlMethod.getMethod().getName().equals(m.getName()))
                    return true;
            }
        }
        return false;
    }

    /**
     * Decides by name prefix alone. A null method is neither a home nor an object method.
     */
    boolean isEjbHomeMethod(Method m)
    {
        if (m == null)
            return false;

        return m.getName().startsWith("ejb");
    }

    boolean isEjbObjectMethod(Method m)
    {
        if (m == null)
            return false;

        return !m.getName().startsWith("ejb");
    }

    /**
     * The bean class and each superclass up to Object, built once per instance on first use.
     * Implemented interfaces are not included.
     */
    Class[] validBeanClasses;

    boolean isValidBeanClass(Class clazz) throws ToolsException
    {
        // Lookup class in hierarchy
        if (validBeanClasses == null)
        {
            Vector supers = new Vector();
            Class current = bean();
            while (null != current)
            {
                supers.addElement(current);
                current = current.getSuperclass();
            }
            validBeanClasses = new Class[supers.size()];
            supers.copyInto(validBeanClasses);
        }
        for (int i = 0; i < validBeanClasses.length; ++i)
        {
            if (validBeanClasses[i] == clazz)
                return true;
        }
        return false;
    }

    Class[] validRemoteInterfaces;

    /**
     * True for the home interface and for its superinterfaces that extend EJBHome, excluding
     * EJBHome itself. If the home interface H extends Base and Base extends EJBHome, both H and
     * Base qualify.
     */
    boolean isValidHomeInterface(Class clazz) throws ToolsException
    {
        // Lookup class in hierarchy
        if (clazz.getName().equals("javax.ejb.EJBHome"))
            return false;

        if ((ejbHomeClass != null ? ejbHomeClass
                : (ejbHomeClass = loadClassByName("javax.ejb.EJBHome")))
                .isAssignableFrom(clazz)
                && clazz.isAssignableFrom(homeInterface()))
            return true;
        else
            return false;
    }

    /**
     * True for the remote interface and its supertypes that extend EJBObject, excluding EJBObject
     * itself. checkEjbHome also uses this to check home method return types.
     */
    boolean isValidRemoteInterface(Class clazz) throws ToolsException
    {
        // Lookup class in hierarchy
        if (clazz.getName().equals("javax.ejb.EJBObject"))
            return false;

        if ((ejbObjectClass != null ? ejbObjectClass
                : (ejbObjectClass = loadClassByName("javax.ejb.EJBObject")))
                .isAssignableFrom(clazz)
                && clazz.isAssignableFrom(remoteInterface()))
            return true;
        else
            return false;
    }

    /**
     * m1 is the bean method and m2 the interface method. When isHim is false, equal names match at
     * once without comparing return types. Otherwise the rules are: ejbCreate pairs with create,
     * ejbFindX pairs with findX, and any other pair needs equal names and equal return types with
     * neither a create nor a find name.
     */
    boolean methodsMatched(Method m1, Method m2, boolean isHim)
    {
        if (!isHim && m1.getName().equals(m2.getName()))
            return true;

        if (m1.getName().equals("ejbCreate") && m2.getName().equals("create"))
            return true;
        else if (m1.getName().startsWith("ejbFind")
                && m2.getName().startsWith("find")
                && m1.getName().substring(7).equals(m2.getName().substring(
                4)))
            return true;
        else if (!m1.getName().equals("ejbCreate")
                && !m1.getName().startsWith("ejbFind")
                && !m2.getName().equals("create")
                && !m2.getName().startsWith("find")
                && m1.getName().equals(m2.getName()))
        {

            if (!m1.getReturnType().equals(m2.getReturnType()))
                return false;

            return true;
        }

        return false;
    }

    /**
     * Only stores its arguments. No class is loaded and nothing is checked until verify runs.
     */
    public CoreDDVerifier(ClassLoader l, DeploymentDescriptor d)
    {
        loader = l;
        descriptor = d;
    }

    // --- Message translation support.

    private static ResourceBundle bundle;
    /**
     * Names the same bundle that resMessage loads.
     */
    private static final String messageFile =
            "oracle.aurora.ejb.deployment.Message";

    /**
     * Return a message string.
     * <p>The key is looked up in the Message.properties file.
     * {@link MessageFormat#format(java.lang.String, java.lang.Object[])
     * MessageFormat.format} is used to perform argument substitution.</p>
     */
    protected String msg(String key, Object[] args) throws ToolsException
    {
        // The bundle is loaded on first use and kept in a static field for all instances.
        if (bundle == null)
        {
            try
            {
                bundle = ResourceBundle.getBundle(messageFile);
            }
            catch (Exception e)
            {
                // If loading fails, this fixed text is returned in place of the message, so the
                // fail methods still throw, with this text.
                return "Message file '" + messageFile + "' is missing.";
            }
        }
        // An unknown key makes getString throw MissingResourceException instead of returning a
        // message.
        return MessageFormat.format(bundle.getString(key), args);
    }

    /**
     * Same pattern as bean(): a missing remote interface fails through fail1, so null is not
     * returned.
     */
    Class remoteInterface() throws ToolsException
    {
        try
        {
            return loader.loadClass(descriptor.getRemoteInterfaceClassName());
        }
        catch (ClassNotFoundException e)
        {
            fail1("REMOTE_INTERFACE_NOT_FOUND", descriptor.getRemoteInterfaceClassName());
        }
        return null;
    }

    /**
     * Renders an interface method as a declaration for error messages. A method named create is
     * shown in its bean form. For example, create(String) throws CreateException becomes "public
     * abstract void ejbCreate(java.lang.String) throws javax.ejb.CreateException".
     */
    String simpleString(Method m)
    {
        try
        {
            StringBuffer sb = new StringBuffer();
            int mod = m.getModifiers();
            if (mod != 0)
                sb.append(Modifier.toString(mod) + " ");
            if (m.getName().equals("create"))
                sb.append("void ");
            else
                sb.append(getTypeName(m.getReturnType()) + " ");
            if (m.getName().equals("create"))
                sb.append("ejbCreate(");
            else
                sb.append(m.getName() + "(");
            Class[] params = m.getParameterTypes();

            for (int j = 0; j < params.length; j++)
            {
                sb.append(getTypeName(params[j]));
                if (j < params.length - 1)
                    sb.append(",");
            }
            sb.append(")");
            Class[] exceptions = m.getExceptionTypes();
            if (exceptions.length > 0)
            {
                sb.append(" throws ");
                for (int k = 0; k < exceptions.length; k++)
                {
                    sb.append(exceptions[k].getName());
                    if (k < exceptions.length - 1)
                        sb.append(",");
                }
            }
            return sb.toString();
        }
        catch (Exception e)
        {
            return "<" + e + ">";
        }
    }

    /**
     * Returns the method's text, or the label of the default entry
     * when the method is null.
     */
    String toString(Method m)
    {
        if (m == null)
        {
            // The "bean_default" label stands for entries that apply to every method.
            return resMessage.getString("bean_default");
        }
        else
        {
            return m.toString();
        }
    }

    /**
     * Same layout as simpleString, with the bean class name inserted before the method name. The
     * modifiers, return type and exceptions are taken from the interface method passed in.
     */
    String toStringOfBean(Method m)
    {
        try
        {
            StringBuffer sb = new StringBuffer();
            int mod = m.getModifiers();
            if (mod != 0)
                sb.append(Modifier.toString(mod) + " ");
            if (m.getName().equals("create"))
                sb.append("void ");
            else
                sb.append(getTypeName(m.getReturnType()) + " ");
            sb.append(getTypeName(bean()) + ".");
            if (m.getName().equals("create"))
                sb.append("ejbCreate(");
            else
                sb.append(m.getName() + "(");

            Class[] params = m.getParameterTypes();

            for (int j = 0; j < params.length; j++)
            {
                sb.append(getTypeName(params[j]));
                if (j < params.length - 1)
                    sb.append(",");
            }
            sb.append(")");
            Class[] exceptions = m.getExceptionTypes();
            if (exceptions.length > 0)
            {
                sb.append(" throws ");
                for (int k = 0; k < exceptions.length; k++)
                {
                    sb.append(exceptions[k].getName());
                    if (k < exceptions.length - 1)
                        sb.append(",");
                }
            }
            return sb.toString();
        }
        catch (Exception e)
        {
            return "<" + e + ">";
        }
    }

    /**
     * A failing check throws, so later checks do not run. checkForDefaults must come first,
     * because checkDescriptor reads the hasDefaultCd flag it sets.
     */
    public void verify() throws ToolsException
    {
        checkForDefaults();
        checkDescriptor();
        checkEjbHome();
        checkEjbObject();
        checkBean();
    }
}
