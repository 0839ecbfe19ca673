package oracle.aurora.ejb.parser;

import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Maps each method name to the chain of its overloads and resolves a parsed method to a reflective
 * Method.
 */
public class MethodTable
{
    /**
     * Used to load the classes named in parsed argument types.
     */
    ClassLoader loader;

    // Hashtable<String, MethodEntry>
    Hashtable table;

    MethodTable(ClassLoader loader)
        {
        this.loader = loader;

        this.table = new Hashtable();
        }

    /**
     * Adds all the methods from the array to the table.
     *
     * Each new method is put in front of the methods of the same
     * name that were added before it.
     */
    void addMethods(Method methods[])
        {
        if (methods == null)
            return; // Beans can lack methods!
            
        for (int i = 0; i < methods.length; ++i)
            {
            String      name     = methods[i].getName();
            MethodEntry oldEntry = (MethodEntry) table.get(name);
            // The new entry goes in front, so findMethod tries the most recently added overload
            // first, and of two equal signatures the later one wins.
            MethodEntry newEntry = new MethodEntry(methods[i], oldEntry);

            table.put(name, newEntry);
            }
        }

    /**
     * Returns true iff the elements of the ParsedTypes match those of
     * the java.lang.Class array.
     *
     * @exception ClassNotFoundException ParsedTypes contains a class name
     * that cannot be loaded.
     */
    boolean argumentTypesMatch(ParsedTypes  parsedTypes,
			       Class        runtimeTypes[])
	throws ClassNotFoundException
	{
        Vector types = parsedTypes.types;

	int i;
        // A different argument count fails without loading any class.
        int size = types.size();

	// If there is a different number of elements in the arrays,
	// then they needn't be compared.
        if (size != runtimeTypes.length)
	    return false;

	// Compare all the elements.
        for (i = 0; i < size; ++i)
	    if (!typeMatches((ParsedType) types.elementAt(i),
			     runtimeTypes[i]))
		return false;

	return true;
	}

    /**
     * Returns a method from the table that matches the name and
     * arguments of the parsed method.
     *
     * A ParseError is reported whenever no matching method
     * could be found.
     *
     * @exception ClassNotFoundException If parsedMethod
     * references a nonexistent class.
     */
    Method findMethod(ParsedMethod parsedMethod)
         throws Exception
         {
	 // Returns the first overload in chain order whose parameter types all match.
	 MethodEntry entry = (MethodEntry) table.get(parsedMethod.name);
	
	 if (entry == null)
             ParseError.NO_METHOD_NAMED(parsedMethod.name);

	 do
	     {
	     if (argumentTypesMatch(parsedMethod.argumentTypes,
				    entry.method.getParameterTypes()))
		 return entry.method;

	     entry = entry.next;
	     }
	 while (!(entry == null));

         // No overload with that name has a matching signature.
         ParseError.NO_METHOD_WITH_SIGNATURE(parsedMethod.toString());
         return null;
         }

    /**
     * Returns true iff parsedType matches the java.lang.Class.
     *
     * @exception ClassNotFoundException parsedType contains a class name
     * that cannot be loaded.
     */
    boolean typeMatches(ParsedType parsedType,
			Class      class1)
        throws ClassNotFoundException
        {
	Class class2 = class1;

	// Strips one array level per parsed dimension. Parsed int with dimension 1 against int[][]
	// leaves int[], which then fails the comparison.
	for (int i = 0; i < parsedType.dimension; ++i)
	    {
	    if (!class2.isArray())
	        return false;

            class2 = class2.getComponentType();
	    }

	// Classes are compared by identity, so a class with the same name from a different loader does
	// not match.
	Class parsedTypeClass = ParsedBean.findClass(loader, parsedType.name);

	if (parsedTypeClass != class2)
            return false;

	return true;
	}
}
