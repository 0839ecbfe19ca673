package oracle.jbo.server;

import com.sun.java.util.collections.HashMap;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JBOClass;
import oracle.jbo.common.PropertyMetadata;

/**
 * SQLBuilder factory.
 **/
public class SQLBuilderFactory
{
  /**
   * Builders are cached under the name exactly as given, so "oracle" and "Oracle" get separate
   * entries.
   */
  private static HashMap mBuilders = new HashMap(4);

  /**
   * Creates the SQLBuilder for the implementation named by the
   * configured SQL builder property.
   */
  public static SQLBuilder create()
  {
    return create(PropertyMetadata.PN_SQLBUILDERIMPL.getProperty());
  }

  /**
   * This factory method creates a single SQLBuilder for the type of implementation
   * specified. It also caches that type of SQLBuilder.
   * <p>
   * @param strBuilderImpl The type of implementation specified.
   */
  public static SQLBuilder create(String strBuilderImpl)
  {
    SQLBuilder s = null;
    // Null or "Oracle", in any case, selects the built-in builder. Three other short names map to
    // known classes, and any other value is taken as a fully qualified class name.
    if (strBuilderImpl == null || strBuilderImpl.equalsIgnoreCase("Oracle"))
      s = OracleSQLBuilderImpl.getInterface();
    else if (strBuilderImpl.equalsIgnoreCase("OLite"))
      s =
        createDynamic("oracle.jbo.server.OLiteSQLBuilderImpl");
    else if (strBuilderImpl.equalsIgnoreCase("DB2"))
      s =
        createDynamic("oracle.jbo.server.DB2SQLBuilderImpl");
    else if (strBuilderImpl.equalsIgnoreCase("SQL92"))
      s =
        createDynamic("oracle.jbo.server.SQL92SQLBuilderImpl");
    else
      s = createDynamic(strBuilderImpl);

    // This always overwrites the cache entry, so calling create again replaces what getBuilder
    // returns.
    mBuilders.put(strBuilderImpl, s);
    return s;
  }

  /**
   * This factory method returns SQLBuilder from a cache if one exists,
   * otherwise it create the SQLBuilder and caches it.
   */
  public static SQLBuilder getBuilder()
  {
    return getBuilder(PropertyMetadata.PN_SQLBUILDERIMPL.getProperty());
  }

  /**
   * This factory method returns SQLBuilder from a cache if one exists,
   * otherwise it create the SQLBuilder and caches it.
   * @param strBuilderImpl The type of implementation specified.
   */
  public static SQLBuilder getBuilder(String strBuilderImpl)
  {
    SQLBuilder s = (SQLBuilder)mBuilders.get(strBuilderImpl);
    if (s != null)
      return s;
    else
      return create(strBuilderImpl);
  }

  /**
   * The class must have a public static no-argument getInterface returning a SQLBuilder. Every
   * failure, including a result of the wrong type, ends in a RuntimeException with no message.
   */
  private static SQLBuilder createDynamic(String builderClassName)
  {
    try
    {
      Class builderClass = JBOClass.forName(builderClassName);
      Method getInterfaceMethod = builderClass.getMethod("getInterface");
      Object result = getInterfaceMethod.invoke(null);
      if (result instanceof SQLBuilder)
      {
        return (SQLBuilder)result;
      }
    }
    catch (ClassNotFoundException e)
    {
    }
    catch (NoSuchMethodException  e)
    {
    }
    catch (SecurityException e)
    {
    }
    catch (InvocationTargetException e)
    {
    }
    catch (IllegalAccessException e)
    {
    }
    catch (IllegalArgumentException e)
    {
    }

    // The class name is only reported when diagnostics are on.
    if (Diagnostic.isOn())
      Diagnostic.println("Unable to load implementation " + builderClassName);
    throw new RuntimeException();
  }
}
