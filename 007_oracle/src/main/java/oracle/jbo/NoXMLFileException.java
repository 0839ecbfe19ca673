package oracle.jbo;

/**
 * Thrown when no XML definition file is found for a container.
 */
public class NoXMLFileException extends JboException
{
  public NoXMLFileException(String containerName)
  {
    // The container name is the only message parameter.
    super(CSMessageBundle.class, "26001", new Object[] { containerName });
  }
}
