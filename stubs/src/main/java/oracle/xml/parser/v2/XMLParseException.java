// Stand-in for the XML parser's oracle.xml.parser.v2.XMLParseException (the parser itself is not available).
package oracle.xml.parser.v2;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.SAXParseException;

/**
 * Thrown by a parse that met errors. It reads as its first error and keeps the list of all
 * errors and warnings reported until then, by index.
 */
public class XMLParseException extends SAXParseException
{
  public static final int WARNING = 0;
  public static final int ERROR = 1;
  public static final int FATAL_ERROR = 2;

  private final List<SAXParseException> messages;
  private final List<Integer> types;

  XMLParseException(List<SAXParseException> messages, List<Integer> types)
  {
    super(messages.get(0).getMessage(), messages.get(0).getPublicId(),
          messages.get(0).getSystemId(), messages.get(0).getLineNumber(),
          messages.get(0).getColumnNumber(), messages.get(0).getException());
    this.messages = new ArrayList<SAXParseException>(messages);
    this.types = new ArrayList<Integer>(types);
  }

  public String getMessage(int i)
  {
    return messages.get(i).getMessage();
  }

  public int getLineNumber(int i)
  {
    return messages.get(i).getLineNumber();
  }

  public int getColumnNumber(int i)
  {
    return messages.get(i).getColumnNumber();
  }

  /** WARNING, ERROR or FATAL_ERROR. */
  public int getMessageType(int i)
  {
    return types.get(i);
  }
}
