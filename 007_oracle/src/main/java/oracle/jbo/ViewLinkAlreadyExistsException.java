package oracle.jbo;

/**
 * Thrown when a view link already joins the same source and destination view objects.
 */
public class ViewLinkAlreadyExistsException extends JboException
{
  public ViewLinkAlreadyExistsException(String linkName, String srcName, String dstName)
  {
    // Parameters {0} to {2} are the link, source and destination names.
    super(CSMessageBundle.class, "25022", new Object[] { linkName, srcName, dstName });
  }
}
