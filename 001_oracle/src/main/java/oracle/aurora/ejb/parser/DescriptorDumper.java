/*
 * Prints a DeploymentDescriptor as a readable brace-delimited text block, mostly skipping values
 * that match a freshly built default. dumpDescriptor(out, descriptor) starts at indentation 0 and
 * hands off to dumpDescriptor1. dumpDescriptor1 writes the bean header, names and environment
 * properties, and calls dumpDescriptors for the transaction and security settings. dumpDescriptors
 * groups ControlMethod and AccessControlEntry objects into BothDescriptors pairs, one for the
 * whole bean and one per Method. It then prints each pair through the four-argument
 * dumpDescriptor. Invalid values or duplicate entries are passed to ParseError and stop the
 * printing early.
 */
package oracle.aurora.ejb.parser;

import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.security.Identity;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import javax.naming.Name;

import oracle.aurora.ejb.dd.AccessControlEntry;
import oracle.aurora.ejb.dd.ControlDescriptor;
import oracle.aurora.ejb.dd.ControlMethod;
import oracle.aurora.ejb.dd.DeploymentDescriptor;
import oracle.aurora.ejb.dd.EntityDescriptor;
import oracle.aurora.ejb.dd.SecurityTransaction;
import oracle.aurora.ejb.dd.SessionDescriptor;

/**
 * Prints a Deployment Descriptor in the Oracle-specific readable
 * format.
 */
public class DescriptorDumper
{
    /**
     * Print a representation of a class, followed by one "[]"
     * per array dimension.
     */
    public static void dumpClass(PrintWriter out,
				 int         indentation,
				 Class       clazz)
         {
         // Counts the array nesting of clazz, so int[][] gives 2 and a non-array class gives 0.
         int   dimension = 0;
         Class realClazz;

	 // Peels one array layer per pass until the component type is not an array, leaving realClazz
	 // as the innermost type.
	 for (realClazz = clazz;
	      realClazz.isArray();
	      realClazz = realClazz.getComponentType())
             {
	     ++dimension;
             }

	 // Prints only the base name (for int[][] just "int") and then appends the brackets counted
	 // above.
	 Util.dumpString(out, realClazz.getName());

         // Appends one "[]" per counted dimension, so int[][] comes out as "int" followed by
         // "[][]".
         for (; dimension != 0; --dimension)
             {
	     out.print("[]");
             }
         }

    /**
     * Prints a Method/Access Control Descriptor pair.
     */
    public static void dumpDescriptor(PrintWriter        out,
				      int                indentation,
                                      BothDescriptors    defaultBothDescriptors,
				      BothDescriptors    descriptor)
         throws Exception
        {
	/****************************************************************/
        /*                 Print transaction attribute                  */
	/****************************************************************/

        if (descriptor.controlMethod != null)
            {
	    // Each setting in this block is printed only when it differs from the value held by the
	    // freshly constructed default ControlMethod, so a pair that keeps every default prints
	    // nothing here.
	    int transactionAttribute = descriptor.controlMethod.getTransactionAttribute();
	    if (transactionAttribute != defaultBothDescriptors.controlMethod.getTransactionAttribute())
		{
		String  value;

	        // Maps the numeric constant to its symbolic name. An unknown value is reported and the
	        // method returns at once, which also skips the isolation, run-as and allowed-identity
	        // output for this pair.
	        switch (transactionAttribute)
		    {
	            case SecurityTransaction.TX_BEAN_MANAGED: value = "TX_BEAN_MANAGED";       break;
	            case SecurityTransaction.TX_REQUIRED: value = "TX_REQUIRED";           break;
	            case SecurityTransaction.TX_REQUIRES_NEW: value = "TX_REQUIRES_NEW";       break;
	            case SecurityTransaction.TX_SUPPORTS: value = "TX_SUPPORTS";           break;
	            case SecurityTransaction.TX_MANDATORY: value = "TX_MANDATORY";          break;
	            case SecurityTransaction.TX_NOT_SUPPORTED: value = "TX_NOT_SUPPORTED";      break;

                    default:
		        // Report the invalid value.
		        ParseError.TRANSACTION_ATTRIBUTE_NOT_VALID
                            (Integer.toString(transactionAttribute));
                        return;
	            }

                dumpProperty(out,
		             indentation,
		             "TransactionAttribute",
		             value);
		}

	/****************************************************************/
	/*                       Print isolation level                  */
	/****************************************************************/

	int isolationLevel = descriptor.controlMethod.getIsolationLevel();
	// Same rule as the transaction attribute: print only when different from the default, report
	// and return on an unrecognized level.
	if (isolationLevel != defaultBothDescriptors.controlMethod.getIsolationLevel())
	    {
	    String  value;

	    switch (isolationLevel)
		{
		case SecurityTransaction.TRANSACTION_READ_UNCOMMITTED: value = "TRANSACTION_READ_UNCOMMITTED"; break;
		case SecurityTransaction.TRANSACTION_READ_COMMITTED: value = "TRANSACTION_READ_COMMITTED";   break;
		case SecurityTransaction.TRANSACTION_REPEATABLE_READ: value = "TRANSACTION_REPEATABLE_READ";  break;
		case SecurityTransaction.TRANSACTION_SERIALIZABLE: value = "TRANSACTION_SERIALIZABLE";     break;
                                                                                   
		default:         // Report the invalid value.
                                 ParseError.ISOLATION_LEVEL_NOT_VALID
                                     (Integer.toString(isolationLevel));
		                 return;
		}

	    dumpProperty(out,
		         indentation,
		         "IsolationLevel",
		         value);
	    }

	/****************************************************************/
	/*                       Print the run-as mode                  */
	/****************************************************************/

	int runAsMode = descriptor.controlMethod.getRunAsMode();

        // The run-as mode is printed only when it differs from the default. The identity check
        // below uses the mode whether or not it was printed.
        if (runAsMode != defaultBothDescriptors.controlMethod.getRunAsMode())
        {
        String value;
        switch (runAsMode)
	    {
	    case SecurityTransaction.CLIENT_IDENTITY: value = "CLIENT_IDENTITY";    break;
	    case SecurityTransaction.SPECIFIED_IDENTITY: value = "SPECIFIED_IDENTITY"; break;
	    case SecurityTransaction.SYSTEM_IDENTITY: value = "SYSTEM_IDENTITY";    break;
                                                               
	    default:                 // Report the invalid run-as mode.
                                     ParseError.RUN_AS_MODE_NOT_VALID(Integer.toString(runAsMode));
                                     return;
	    }
           
        dumpProperty(out,
                     indentation,
		     "RunAsMode",
		     value);
        }

	/****************************************************************/
	/*                       Print the run-as identity              */
	/****************************************************************/

        if (runAsMode == SecurityTransaction.SPECIFIED_IDENTITY)
	    {
	    // The identity is printed by its getName() only when it is non-null and is not the same
	    // object the default ControlMethod returns.
	    Identity runAsIdentity = descriptor.controlMethod.getRunAsIdentity();
	    if (runAsIdentity != defaultBothDescriptors.controlMethod.getRunAsIdentity() &&
		runAsIdentity != null)
		{
		dumpProperty(out,
			     indentation,
			     "RunAsIdentity",
			     runAsIdentity.getName());
		}
	    }
	}

	/****************************************************************/
	/*             Print the allowable caller identities            */
	/****************************************************************/

        if (descriptor.access != null)
	    {
	    // Processed even when controlMethod is null, since a pair can hold only an access entry.
	    // It is skipped if one of the switches above has already returned.
	    Identity allowedIdentities[] = descriptor.access.getAllowedIdentities();

            if (allowedIdentities != defaultBothDescriptors.access.getAllowedIdentities() &&
		allowedIdentities != null)
		{
		Util.indent(out, indentation);
		// Output looks like: AllowedIdentities = { alice, bob };, with names separated by ", ".
		out.print("AllowedIdentities = { ");

		for (int i = 0; i < allowedIdentities.length; ++i)
		    {
		    if (i != 0)
		        {
			out.print(", ");
			}

                    Util.dumpString(out, allowedIdentities[i].getName());
		    }

                out.println(" };");
		}
	    }
	}

    /**
     * Prints a deployment descriptor in parser-specific format.
     */
    public static void dumpDescriptor(PrintWriter          out,
				      DeploymentDescriptor descriptor)
	throws Exception
        {
	// Top-level descriptors start at indentation 0, and each nested block adds one level.
	dumpDescriptor1(out,
			0, // indentation
                        descriptor);
        }

    /**
     * Prints a deployment descriptor in parser-specific format.
     *
     * Another dumpDescriptor() because of the need to pass the indentation.
     */
    public static void dumpDescriptor1(PrintWriter           out,
				      int                   indentation,
				      DeploymentDescriptor  descriptor)
        throws Exception
        {
        boolean              sessionp;
        DeploymentDescriptor defaultDescriptor;

	// A new descriptor of the same kind and EJB name serves as the baseline for the properties
	// that are printed only when they differ.
	if (descriptor instanceof SessionDescriptor)
	    {
	    sessionp          = true;
	    defaultDescriptor = new SessionDescriptor(descriptor.getEjbName());
	    }
	else if (descriptor instanceof EntityDescriptor)
	    {
	    sessionp          = false;
	    defaultDescriptor = new EntityDescriptor(descriptor.getEjbName());
	    }
	else
	    {
            // A descriptor that is neither a session nor an entity bean is reported, and nothing
            // is printed for it.
            ParseError.NO_SUCH_BEAN_TYPE(descriptor.getClass().toString());
            return;
	    }

        Util.indent(out, indentation);
        // Header line such as "SessionBean" followed by the bean class name, then an opening brace
        // on its own line.
        out.print((sessionp)
                  ? "SessionBean "
                  : "EntityBean ");
        Util.dumpString(out,
			descriptor.getEnterpriseBeanClassName());
        out.println();

        Util.indent(out, indentation);
        out.println("{");

	Name beanHomeName = descriptor.getBeanHomeName();
        // These three names are always printed, and a null home name appears as the text <null>.
        dumpProperty(out,
		     indentation + 1,
		     "BeanHomeName",
		     ((beanHomeName == null)
		      ? "<null>"
                      : beanHomeName.toString()));

        dumpProperty(out,
		     indentation + 1,
		     "HomeInterfaceClassName",
		     descriptor.getHomeInterfaceClassName());

        dumpProperty(out,
		     indentation + 1,
		     "RemoteInterfaceClassName",
		     descriptor.getRemoteInterfaceClassName());

        // Reentrant is printed only when it differs from the default descriptor's value.
        if (descriptor.getReentrant() != defaultDescriptor.getReentrant())
            dumpProperty(out,
			 indentation + 1,
			 "Reentrant",
			 ((descriptor.getReentrant() == true)
			  ? "true"
			  : "false"));

        out.println();

        // The casts match the instanceof test above, and the default was created with the same
        // concrete type.
        if (sessionp)
            dumpSessionBeanProperties(out,
				      indentation + 1,
				      (SessionDescriptor) defaultDescriptor,
				      (SessionDescriptor) descriptor);
        else
            dumpEntityBeanProperties(out,
				     indentation + 1,
				     (EntityDescriptor) defaultDescriptor,
				     (EntityDescriptor) descriptor);

        // Prints the bean-wide and per-method transaction and security pairs one level deeper than
        // the header.
        dumpDescriptors(out,
		        indentation + 1,
		        (descriptor.getAccessControlEntries()),
		        (descriptor.getControlDescriptor()));

        out.println();

        // The EnvironmentProperties block is omitted entirely when the descriptor has no
        // Properties object.
        Properties properties = descriptor.getEnvironmentProperties();
        if (properties != null)
            dumpEnvironmentProperties(out, indentation + 1, properties);

        Util.indent(out, indentation);
        out.println("}");
        }

    /**
     * Print the descriptor properties for embedded descriptor
     * pairs: first the bean-wide pair, then one pair per method.
     * More than one descriptor of a kind for the bean or for a
     * method is reported as an error.
     *
     * @param accesses The array of all Access Control Descriptors
     * for all methods of this bean.
     *
     * @param control The descriptor that has all the
     * Method Control Descriptors for this bean.
     */
    public static void dumpDescriptors(PrintWriter               out,
                                       int                       indentation,
                                       AccessControlEntry        accesses[],
				       ControlDescriptor         control)
        throws Exception
        {

        BothDescriptors      beanDescriptor;
        BothDescriptors      defaultBothDescriptors; // The complete descriptor with all defaults

        // A hashtable of descriptors, keyed by Java methods: Hashtable<Method, BothDescriptors>
        Hashtable            methodDescriptors;


	// A typed null variable used to build a ControlMethod whose getMethod() is null. It serves
	// only as the default baseline.
	Method dummy = null;
        defaultBothDescriptors = new BothDescriptors();
	defaultBothDescriptors.controlMethod = new ControlMethod(dummy);
	defaultBothDescriptors.access = new AccessControlEntry();

	// Both halves start null and are filled only by entries whose getMethod() is null. A half that
	// stays null is skipped by the printer.
	beanDescriptor = new BothDescriptors();

        // Keyed by Method, so a control entry and an access entry for the same method land in one
        // BothDescriptors pair.
        methodDescriptors = new Hashtable();

	/****************************************************************/
        /*                 Fill up methodDescriptors                    */
	/****************************************************************/

	if (control != null)
	    {
	    Vector controlMethods = control.getControlMethods();
	    if (controlMethods != null)
		{
		Enumeration elements = controlMethods.elements();
		while (elements.hasMoreElements())
		    {
		    ControlMethod controlMethod = (ControlMethod) elements.nextElement();
		    Method method = controlMethod.getMethod();

		    // A null Method marks a bean-wide setting rather than a per-method one.
		    if (method == null)
			{
			// A second bean-wide control entry is reported, and the method returns before anything
			// has been printed.
			if (beanDescriptor.controlMethod != null)
			    {
			    ParseError.TOO_MANY_BEAN_CONTROL_DESCRIPTORS();
			    return;
			    }

			beanDescriptor.controlMethod = controlMethod;
			}
		    else
			{
			BothDescriptors methodDescriptor = (BothDescriptors) methodDescriptors.get(method);

			// The pair is created on first use, so a method can end up with only a control half,
			// only an access half, or both.
			if (methodDescriptor == null)
			    {
			    methodDescriptor = new BothDescriptors();
			    methodDescriptors.put(method, methodDescriptor);
			    }

			if (methodDescriptor.controlMethod != null)
			    {
			    ParseError.TOO_MANY_METHOD_CONTROL_DESCRIPTORS(method.getName());
			    return;
			    }

			methodDescriptor.controlMethod = controlMethod;
			}
		    }
		}
	    }

        // Access entries go through the same grouping, and a duplicate for the bean or for one
        // method stops the whole dump.
        if (accesses != null)
	    {
	    for (int i = 0; i < accesses.length; ++i)
		{
	        Method method = accesses[i].getMethod();

                if (method == null)
		    {
		    if (beanDescriptor.access != null)
			{
			ParseError.TOO_MANY_BEAN_ACCESS_DESCRIPTORS();
			return;
			}

		    beanDescriptor.access = accesses[i];
		    }
		else
		    {
		    BothDescriptors methodDescriptor = (BothDescriptors) methodDescriptors.get(method);

	            if (methodDescriptor == null)
			{
			methodDescriptor = new BothDescriptors();
			methodDescriptors.put(method, methodDescriptor);
			}

		    if (methodDescriptor.access != null)
			{
			ParseError.TOO_MANY_METHOD_ACCESS_DESCRIPTORS(method.getName());
			return;
			}

		    methodDescriptor.access = accesses[i];
		    }
		}
	    }

	/****************************************************************/
        /*                 Now print stuff                              */
	/****************************************************************/

	// First the class-wide descriptor.
	dumpDescriptor(out,
		       indentation,
		       defaultBothDescriptors,
		       beanDescriptor);
	
	// Now repeat for each method.

	Enumeration methodDescriptorsKeys = methodDescriptors.keys();
	// The bean-wide pair has just been printed at this level. Per-method blocks follow in
	// Hashtable key order, which need not match the order of the entries in the descriptor.
	while (methodDescriptorsKeys.hasMoreElements())
	    {
	        out.println();
	        Method          method     = (Method) methodDescriptorsKeys.nextElement();
	        BothDescriptors descriptor = (BothDescriptors) methodDescriptors.get(method);
	    
	        Util.indent(out, indentation);
	        // Prints a heading such as: void setName (java.lang.String, int[]).
	        dumpMethodPrototype(out, indentation, method);
	        out.println();
	    
	        Util.indent(out, indentation);
	        out.println("{");
	    
	        // Nested one level deeper inside the braces. A null half in the pair simply produces
	        // no lines for that kind.
	        dumpDescriptor(out,
		               indentation + 1,
                               defaultBothDescriptors,
		               descriptor);
	    
	        Util.indent(out, indentation);
	        out.println("}");
	    }
	}

    /**
     * Prints nothing: entity beans have no extra properties here.
     */
    public static void dumpEntityBeanProperties(PrintWriter          out,
                                                int                  indentation,
                                                DeploymentDescriptor defaultDescriptor,
                                                DeploymentDescriptor descriptor)
        {
        // Entity descriptors have no type-specific properties in this format.
        return;
        }

    /**
     * Print the environment properties.
     */
    public static void dumpEnvironmentProperties(PrintWriter out,
                                                 int         indentation,
                                                 Properties  properties)
        {
        Util.indent(out, indentation);
        out.println("EnvironmentProperties");

        Util.indent(out, indentation);
        out.println("{");

	// propertyNames() also lists keys from the Properties defaults, and the listing order is not
	// defined.
	Enumeration names = properties.propertyNames();
	while (names.hasMoreElements())
            {
            String name  = (String) names.nextElement();
            String value = properties.getProperty(name);

            dumpProperty(out, indentation + 1, name, value);
            }

        Util.indent(out, indentation);
        out.println("}");
        }

    /**
     * Prints a Java method prototype.
     */
    public static void dumpMethodPrototype(PrintWriter out,
                                           int         indentation,
                                           Method      method)
         {
         // Prints the return type, name and parameter types. For example, a method returning
         // String[] that takes an int prints as: java.lang.String[] find (int).
         dumpClass(out, indentation, method.getReturnType());
         out.print(" ");
         Util.dumpString(out, method.getName());
         out.print(" (");
         Class[] argumentTypes = method.getParameterTypes();
         for (int i = 0; i < argumentTypes.length; ++i)
             {
             if (i != 0) out.print(", ");
             dumpClass(out, indentation, argumentTypes[i]);
             }
         out.print(")");
         }

    /**
     * Print an indented property
     */
    public static void dumpProperty(PrintWriter out,
                                    int         indentation,
                                    String      name,
                                    String      value)
        {
        // Produces one line: the indentation, then name = value;.
        Util.indent(out, indentation);
        Util.dumpString(out, name);
        out.print(" = ");
        Util.dumpString(out, value);
        out.println(";");
        }

    /**
     * Print the fields of a session entry in the descriptor.
     */
    public static void dumpSessionBeanProperties(PrintWriter           out,
                                                 int                   indentation,
                                                 SessionDescriptor     defaultDescriptor,
                                                 SessionDescriptor     descriptor)
        {
        /****************************************************************/
        /*                 Amount of time a stateful session object can */
        /*                 be inactive before it is timed out.          */
        /****************************************************************/
        dumpProperty(out,
		     indentation,
		     "SessionTimeout",
		     Integer.toString(descriptor.getSessionTimeout()));

        /****************************************************************/
        /*                 Tells if this session is stateful or not.    */
        /****************************************************************/
        int stateManagementType = descriptor.getStateManagementType();
	// SessionTimeout above and StateManagementType are always printed, with no comparison to the
	// default. A state value outside the two known constants is printed as its number.
	if (stateManagementType == SessionDescriptor.STATELESS_SESSION)
	    {
            dumpProperty(out,
		         indentation,
		         "StateManagementType",
		         "STATELESS_SESSION");
	    }
	else if (stateManagementType == SessionDescriptor.STATEFUL_SESSION)
	    {
            dumpProperty(out,
		         indentation,
		         "StateManagementType",
		         "STATEFUL_SESSION");
	    }
	else
	    {
            dumpProperty(out,
		         indentation,
		         "StateManagementType",
		         Integer.toString(stateManagementType));
	    }
            // A blank line separates these properties from the descriptor pairs that follow.
            out.println();
        }
}
