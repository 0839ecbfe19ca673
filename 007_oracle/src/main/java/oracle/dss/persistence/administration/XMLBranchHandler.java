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

  /**
   * The branch of the element open at this point of the parse. Before the first element it is
   * the document's own unnamed branch.
   */
  public XMLBranch getCurrentBranch()
  {
    return m_current;
  }

  public void startDocument() throws SAXException
  {
    m_current = new XMLBranch("");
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
    m_current = _branch;
  }

  public void endElement(String name) throws SAXException
  {
    m_current = m_current.getParent();
  }

  public void characters(char[] ch, int start, int length) throws SAXException
  {
    m_current.addData(new String(ch, start, length));
  }
}
