package oracle.dss.util;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * This class represents a method call that is executed through reflection on
 * a target instance.
 */
public class Operation implements Serializable
{
	/**
	 * Constructor requires method name, parameters, and boolean indicating if
	 * this method returns a ResultSet.
	 * 
	 * @param name
	 *            the name of the method
	 * @param params
	 *            an array of method parameters
	 * @param generatesCursor
	 *            indicates if this method generates a resultset
	 */
	public Operation(String name, Parameter[] params, boolean generatesCursor)
	{
		this.name = name;
		parameters = params;
		m_generatesCursor = generatesCursor;
	}

	/**
	 * Executes this <code>Operation</code> with the provided instance.
	 * 
	 * @param executionTarget
	 *            the instance which will invoke this <code>Operation</code>
	 * @return the result of the <code>Operation</code>, wrapped in an Object
	 */
	public Object execute(Object executionTarget)
			throws InvocationTargetException
	{
		// A null parameter array is treated as no arguments.
		int paramCount = (parameters == null ? 0 :
		parameters.length);

		Method method;
		Object retVal;

		Class[] types = new Class[paramCount];
		Object[] args = new Object[paramCount];

		// Integer and Boolean parameter types are replaced by int and boolean, so a target method
		// taking Integer or Boolean objects will not be found. Other wrapper types are kept as
		// they are.
		for (int i = 0; i < paramCount; ++i)
		{
			// Change the wrapper types into primitive classes so we can use them in the
			// method lookup.
			if (parameters[i].getType() == (integerClass != null ? integerClass
					: (integerClass = classForName("java.lang.Integer"))))
			{
				types[i] = Integer.TYPE;
			}
			else if(parameters[i].getType() == (booleanClass != null ? booleanClass
					: (booleanClass = classForName("java.lang.Boolean"))))
			{
				types[i] = Boolean.TYPE;
			}else
			{
				types[i] = parameters[i].getType();
			}
			
			args[i] = parameters[i].getValue();
		}

		try
		{
			// getMethod finds only public methods. A failed lookup is rethrown as
			// InvocationTargetException carrying the method name.
			method = executionTarget.getClass().getMethod(name, types);
			retVal = null;
		}
		catch (Exception e)
		{
			throw new InvocationTargetException(e, name);
		}
		try
		{
			// Exceptions thrown by the called method arrive as InvocationTargetException from
			// Method.invoke. An IllegalAccessException is rethrown as InvocationTargetException.
			retVal = method.invoke(executionTarget, args);
		}
		catch (IllegalAccessException e)
		{
			throw new InvocationTargetException(e, name);
		}
		return retVal;
	}

	/**
	 * Sets the parameter list.
	 */
	public void setParameters(Parameter[] params)
	{
		parameters = params;
	}

	/**
	 * Sets the name of the method.
	 */
	public void setName(String name)
	{
		this.name = name;
	}

	/**
	 * Returns the name of the method.
	 */
	public String getName()
	{
		return name;
	}

	public Parameter[] getParameters()
	{
		return parameters;
	}

	/**
	 * Sets the boolean indicating if this method returns a ResultSet.
	 */
	public void setGeneratesCursor(boolean generatesCursor)
	{
		m_generatesCursor = generatesCursor;
	}

	/**
	 * Returns the boolean indicating if this method returns a ResultSet.
	 */
	public boolean generatesCursor()
	{
		return m_generatesCursor;
	}

	/**
         * Returns the metadata and instances of this <code>Operation</code> 
	 * as a <code>String</code>.
         */
        public String toString() 
        {
                // For example, method sum with parameters p and q gives "sum(" + p + "," + q +
                // ")", each parameter rendered by its own toString.
                String cmd = name + "(";

                if (parameters == null || parameters.length == 0)
                {
                        return cmd + ")";
                }

                for (int param = 0; param < parameters.length - 1; param++)
                {
                        cmd += (parameters[param] + ",");
                }

                cmd += (parameters[parameters.length - 1] + ")");

                return cmd;
        }

	protected String name = null;

	protected Parameter[] parameters;

	protected boolean m_generatesCursor = false;

	/**
	 * Filled lazily by execute on first use.
	 */
	static Class integerClass;

	static Class booleanClass;

	/**
	 * Turns the checked ClassNotFoundException into an Error, so execute need not declare it.
	 */
	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (java.lang.ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
