package oracle.dss.persistence.administration;

import org.xml.sax.AttributeList;
import org.xml.sax.HandlerBase;
import org.xml.sax.SAXException;

/**
 * Builds a tree of mute XMLBranch objects while a document is parsed, so that a subclass can
 * read the branch of the element being opened or closed. Branches stay in the tree after their
 * end tag; a subclass frees a finished subtree with removeAllChildren.
 */
public class XMLBranchHandler extends HandlerBase
{
  private XMLBranch m_current = null;
  private XMLBranch m_root = null;

  /**
   * The branch of the element open at this point of the parse. Before the first element it is
   * the document's own unnamed branch.
   */
  public XMLBranch getCurrentBranch()
  {
    return m_current;
  }

  /**
   * The branch of the document's top element, or null before it is opened.
   */
  public XMLBranch getRoot()
  {
    return m_root;
  }

  public void startDocument() throws SAXException
  {
    // The document branch gives the top element a parent; m_root is reset so the handler can be
    // reused for another parse.
    m_current = new XMLBranch("");
    m_root = null;
  }

  public void endDocument() throws SAXException
  {
  }

  public void startElement(String name, AttributeList attrs) throws SAXException
  {
    XMLBranch _branch = new XMLBranch(name);
    if (attrs != null)
    {
      for (int i = 0; i < attrs.getLength(); i++)
        _branch.setAttribute(attrs.getName(i), attrs.getValue(i));
    }
    m_current.addChild(_branch);
    // Only the first element becomes the root.
    if (m_root == null)
      m_root = _branch;
    m_current = _branch;
  }

  public void endElement(String name) throws SAXException
  {
    // Start and end tags balance in a well-formed document, so after the top element closes this
    // is the document branch again.
    m_current = m_current.getParent();
  }

  /**
   * Collects the element's text. Runs of white space only, such as the line breaks around a
   * CDATA section, are layout and are left out.
   */
  public void characters(char[] ch, int start, int length) throws SAXException
  {
    String _text = new String(ch, start, length);
    // Each call is judged alone, and a parser may split one text into several calls; kept text is
    // added untrimmed.
    if (_text.trim().length() > 0)
      m_current.addData(_text);
  }
}
