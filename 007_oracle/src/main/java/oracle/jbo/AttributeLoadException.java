package oracle.jbo;

/**
 * Thrown when a column value cannot be loaded into the Java type of its attribute.
 */
public class AttributeLoadException extends JboException
{
  public AttributeLoadException(int index, Class javaClass, boolean customDatum, Exception ex)
  {
    // Message 27021 for a custom datum, 27022 otherwise; a null class or cause gives a null
    // parameter.
    super(CSMessageBundle.class, customDatum ? "27021" : "27022",
          new Object[] { new Integer(index), (javaClass != null) ? javaClass.getName() : null,
                         (ex != null) ? ex.getMessage() : null });
    // With a null cause the exception has no details.
    if (ex != null)
    {
      addToDetails(ex);
    }
  }
}
