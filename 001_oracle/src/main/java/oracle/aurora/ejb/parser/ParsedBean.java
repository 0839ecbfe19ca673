/*
 * Holds one parsed bean definition and turns it into a deployment descriptor. generateDescriptor
 * accepts only session beans. It checks that the class loads, applies bean attributes to a
 * class-level ControlDescriptor and AccessControlEntry, and applies the named properties. It then
 * requires home and remote interface names and resolves each parsed method against the bean class
 * through a MethodTable. Each method gets its own attributes plus the inherited bean-level ones.
 * Errors go through ParseError, which throws.
 */
package oracle.aurora.ejb.parser;

import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.Vector;

import oracle.aurora.ejb.dd.AccessControlEntry;
import oracle.aurora.ejb.dd.ControlDescriptor;
import oracle.aurora.ejb.dd.ControlMethod;
import oracle.aurora.ejb.dd.DeploymentDescriptor;
import oracle.aurora.ejb.dd.SecurityTransaction;
import oracle.aurora.ejb.dd.SessionDescriptor;

/**
 * This class represents a parsed Bean.
 */
public class ParsedBean extends ParsedObject {
    public ParsedBean(String beanType, String className,
                      Vector attributes, Vector namedProperties,
                      Vector methods)
    {
        this.beanType = beanType;
        this.className = className;
        this.attributes = attributes;
        this.namedProperties = namedProperties;
        this.methods = methods;
    }

    /**
     * Copies into methodAttributes each bean attribute that has one of the four method-level names
     * and that the method does not already set; a bean TransactionAttribute reaches a method only
     * if the method has none of its own. The list is changed in place, and methodEntries is not
     * updated while copying, so two bean attributes with the same name are both appended.
     */
    public void addBeanAttributes(Vector methodAttributes,
                                  Vector beanAttributes)
    {
        Hashtable methodEntries = new Hashtable();

        for (int i = 0; i < methodAttributes.size(); ++i)
        {
            ParsedAttribute p = (ParsedAttribute) methodAttributes.elementAt(i);
            methodEntries.put(p.name, p);
        }

        for (int i = 0; i < beanAttributes.size(); ++i)
        {
            ParsedAttribute p = (ParsedAttribute) beanAttributes.elementAt(i);

            if (methodAttributeP(p.name) && methodEntries.get(p.name) == null)
            {
                methodAttributes.addElement(p);
            }
        }
    }

    public void dump(PrintWriter w, int indent)
    {
        Util.indent(w, indent);
        Util.dumpString(w, beanType);
        w.print(" ");
        Util.dumpString(w, className);
        w.println();
        Util.indent(w, indent);
        w.println("{");
        Util.dumpVector(w, indent + 1, attributes);
        Util.dumpVector(w, indent + 1, namedProperties);
        Util.dumpVector(w, indent + 1, methods);
        Util.indent(w, indent);
        w.println("}");
    }

    /**
     * Maps primitive keywords to their TYPE classes, then loads by name through cl, or
     * Class.forName when cl is null. If that fails it retries with a java.lang prefix so a short
     * name like String resolves, and rethrows the first exception if the retry also fails.
     */
    public static Class findClass(ClassLoader cl, String what)
        throws ClassNotFoundException
    {
        if (what.equals("boolean")) return Boolean.TYPE;
        if (what.equals("byte")) return Byte.TYPE;
        if (what.equals("char")) return Character.TYPE;
        if (what.equals("double")) return Double.TYPE;
        if (what.equals("float")) return Float.TYPE;
        if (what.equals("int")) return Integer.TYPE;
        if (what.equals("long")) return Long.TYPE;
        if (what.equals("short")) return Short.TYPE;
        if (what.equals("void")) return Void.TYPE;

        try 
        {
            return cl == null ? Class.forName(what) : cl.loadClass(what);
        } 
        catch (ClassNotFoundException exc) 
        { 
            try 
            {
                return  cl == null ? Class.forName("java.lang." + what)
                    : cl.loadClass("java.lang." + what); 
            } 
            catch (Throwable ignored) 
            {
            }
            throw exc; 
        }
    }

    public DeploymentDescriptor generateDescriptor(ClassLoader cl)
        throws Exception
    {
        if (beanType.equals("SessionBean"))
        {
            DeploymentDescriptor vm = new SessionDescriptor(className);
            
            // ParseError throws here, so the return null lines in this method are not reached.
            if (className == null)
            {
                ParseError.MISSING_BEAN_CLASS();
                return null;
            }
            
            try
            {
                findClass(cl, className);
            }
            catch (ClassNotFoundException exc)
            {
                ParseError.CANNOT_LOAD_CLASS(exc.getMessage());
                return null;
            }

            vm.setEnterpriseBeanClassName(className);
            
            // Build the descriptor lists.
            Vector ctlList = new Vector();
            Vector accessList = new Vector();

            // Initialize the descriptors for the class.
            AccessControlEntry ctlEntry = new AccessControlEntry();
            ControlDescriptor ctl = new ControlDescriptor(className);

            ctl.setTransactionAttribute(SecurityTransaction.TX_SUPPORTS);

            // The class-level entry is element 0 of the access list; one entry per method follows,
            // in method order.
            accessList.addElement(ctlEntry);
            ctlList.addElement(ctl);

            // Deal with the bean attributes.
            Util.populateDescriptorsForVector(vm, ctl, ctlEntry, attributes);

            // Deal with the bean named properties.
            int i, count = namedProperties.size();
            for (i = 0; i < count; ++i)
            {
                ParsedNamedProperty e = (ParsedNamedProperty) 
                    namedProperties.elementAt(i);
                e.populateBeanDescriptor(vm);
            }

            // Check to be sure we know the home and remote interface
            // classes.
            if (vm.getHomeInterfaceClassName() == null)
            {
                // Home and remote names must have been set by the attributes or named properties
                // applied above; the check comes before makeMethodTable, which receives both
                // names.
                ParseError.MISSING_HOME_INTERFACE();
            }
            if (vm.getRemoteInterfaceClassName() == null)
            {
                ParseError.MISSING_REMOTE_INTERFACE();
            }

            // Holds the public methods of the bean class, including inherited ones, for matching
            // against parsed methods.
            MethodTable methodTable
                = makeMethodTable(cl, className,
                                  vm.getHomeInterfaceClassName(),
                                  vm.getRemoteInterfaceClassName());

            // Deal with the methods.
            count = methods.size();
            // Add the wildcard if there aren't any methods.
            if (count == 0)
                ctl.setTxnWildCard();
            // With no parsed methods the wildcard set above stands and this loop does nothing.
            // Otherwise each method gets its own ControlMethod and access entry, inherits
            // bean-level method attributes, and has its attributes applied to those method-level
            // objects instead of the class-level ones.
            for (i = 0; i < count; ++i)
            {
                ParsedMethod p = (ParsedMethod) methods.elementAt(i);
                Method m = methodTable.findMethod(p);
                ctlEntry = new AccessControlEntry(m);
                ControlMethod cm = new ControlMethod(m);
                accessList.addElement(ctlEntry);
                ctl.addControlMethod(cm);

                // Deal with appropriate bean attributes
                addBeanAttributes(p.attributes, attributes);

                Util.populateDescriptorsForVector(vm, cm, ctlEntry,
                                                  p.attributes);
            }

            // copyInto keeps list order, so the class-level entry stays first.
            AccessControlEntry[] entries =
                new AccessControlEntry[accessList.size()];
            accessList.copyInto(entries);

            vm.setAccessControlEntries(entries);
            vm.setControlDescriptor(ctl);

            return vm;
        }
        else
            ParseError.NO_SUCH_BEAN_TYPE(beanType);
        // NO_SUCH_BEAN_TYPE always throws; this throw only gives the else branch an ending that
        // Java accepts.
        throw new Exception();
    }

    /**
     * Load and access failures become ParseError exceptions, so the null returns are not reached.
     */
    MethodTable makeMethodTable(ClassLoader cl,
                                String className,
                                String home, String remote)
        throws Exception
    {
        MethodTable table = new MethodTable(cl);
        
        try 
        {
            Class clz = findClass(cl, className);
            table.addMethods(clz.getMethods());
        } 
        catch (ClassNotFoundException exc) 
        { 
            ParseError.CANNOT_LOAD_CLASS(exc.getMessage());
            return null; 
        } 
        catch (SecurityException exc)
        {
            ParseError.CANNOT_ACCESS_CLASS_METHODS(exc.getMessage());
            return null; 
        }
        
        return table;
    }

    /**
     * Case-sensitive test for the attribute names that apply per method and can be inherited from
     * the bean level.
     */
    public boolean methodAttributeP(String which)
    {
        return which.equals("TransactionAttribute")
            || which.equals("RunAsMode")
            || which.equals("RunAsIdentity")
            || which.equals("AllowedIdentities");
    }

    String beanType;
    String className;
    /**
     * Elements are ParsedAttribute; namedProperties holds ParsedNamedProperty and methods holds
     * ParsedMethod, as the casts in this class require.
     */
    Vector attributes;
    Vector namedProperties;
    Vector methods;
}
