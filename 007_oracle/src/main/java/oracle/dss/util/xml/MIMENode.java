package oracle.dss.util.xml;

import java.io.IOException;
import java.util.StringTokenizer;

import oracle.dss.util.BASE64Decoder;
import oracle.dss.util.BASE64Encoder;
import oracle.dss.util.persistence.ObjectScope;

import org.w3c.dom.Node;

/**
 * An ObjectNode carrying MIME-typed content. Text content is kept as a string; any other type is
 * kept as Base64 in the XML and as decoded bytes in memory.
 */
public class MIMENode
  extends ObjectNode
{
  private String  m_primaryType = null;  // e.g. text
  private String  m_subtype = null;      // e.g. html
  private boolean m_compress;            // content compression flag
  private byte[]  m_bytes = null;        // binary form of XML content
  private String  m_txt = null;          // text form of XML content

  private static final String ENCODE_SCHEME = "Base64";

  MIMENode(ObjectScope scope, Node node)
  {
    super(scope, node);
    // A missing property or a decode failure leaves the remaining fields at their defaults; the
    // node is still constructed.
    try
    {
      m_compress = getPropertyValueAsBoolean("Compressed");

      String _type = getPropertyValueAsString("Content-Type");

      // Strip out primary type and subtype
      StringTokenizer _tokenizer = new StringTokenizer(_type, "/");
      // e.g. "text/html" gives primary type "text" and subtype "html"; a value without a slash
      // leaves the subtype null.
      if (_tokenizer.hasMoreTokens())
        m_primaryType = _tokenizer.nextToken();
      if (_tokenizer.hasMoreTokens())
        m_subtype = _tokenizer.nextToken();

      // Only a primary type of "text" keeps the content as a string, so getText returns null for
      // other types and getBinary returns null for text.
      // An empty content is written as an empty element, which holds no text to read.
      Node _content = getPropertyValue("Content");
      String _encodedStr = _content != null && !_content.hasChildNodes() ? "" : getPropertyValueAsString("Content");

      // Retrieve content based on primary type.
      if (m_primaryType.equals("text"))
        m_txt = _encodedStr;
      else
      {
        BASE64Decoder _decoder = new BASE64Decoder();
        m_bytes = _decoder.decode(_encodedStr);
      }
    }
    catch (NoSuchPropertyException nsp)
    {}
    catch (IOException iioe)
    {}
  }

  public MIMENode(ObjectNode node)
  {
    this(node.getScope(), node.getDOMElement());
  }

  public MIMENode(String name, String content, String primaryType,
                  String subtype, boolean compress)
  {
    super(name);
    init(content, primaryType, subtype, compress);
  }

  public MIMENode(String name, byte[] binary, String primaryType,
                  String subtype, boolean compress)
  {
    super(name);

    m_bytes = binary;

    String _content = null;
    BASE64Encoder _encoder = new BASE64Encoder();
    try
    {
      // An encoding failure is printed and the content property is written as null.
      _content = _encoder.encode(binary);
    }
    catch (IOException ioe)
    {
      ioe.printStackTrace();
    }

    init(_content, primaryType, subtype, compress);
  }

  /**
   * These properties are what the reading constructor parses back. Content passed to the String
   * constructor with a primary type other than "text" is Base64-decoded when read.
   */
  private void init(String content, String primaryType, String subtype,
                    boolean compress)
  {
    m_primaryType = primaryType;
    m_subtype = subtype;
    m_compress = compress;

    addProperty("Content-Type", primaryType + "/" + subtype);
    addProperty("Content-Transfer-Encoding", ENCODE_SCHEME);
    addProperty("Compressed", compress);
    // false stores the content as a child element rather than an attribute.
    addProperty("Content", content, false);
  }

  /**
   * The setters change only the fields; properties already written by init keep their values.
   */
  public void useCompression(boolean compress)
  {
    m_compress = compress;
  }

  public void setPrimaryType(String primaryType)
  {
    m_primaryType = primaryType;
  }

  public String getPrimaryType()
  {
    return m_primaryType;
  }

  public void setSubtype(String subtype)
  {
    m_subtype = subtype;
  }

  public String getSubtype()
  {
    return m_subtype;
  }

  public byte[] getBinary()
  {
    return m_bytes;
  }

  public String getText()
  {
    return m_txt;
  }
}
