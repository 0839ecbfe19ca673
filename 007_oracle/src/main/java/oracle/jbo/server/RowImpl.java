package oracle.jbo.server;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.HashMap;
import com.sun.java.util.collections.Iterator;

import java.io.PrintWriter;
import java.util.Hashtable;

import oracle.jbo.Row;
import oracle.jbo.domain.DomainOwnerInterface;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XSLStylesheet;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Base of the server-side rows, entity rows and view rows: the attribute exceptions held back
 * in bundled-exception mode, and the rendering of a row as XML (one element a row, one child
 * element an attribute).
 */
public abstract class RowImpl implements Row, DomainOwnerInterface
{
  /** Attribute name to the AttrValException held back for it. */
  protected HashMap mDeferredExceptions;

  /** The value of an attribute without notification or checks. */
  protected abstract Object getAttributeInternal(int index);

  public abstract DBTransaction getDBTransaction();

  /** The attribute definitions, in index order, of this row. */
  abstract AttributeDefImpl[] getAttributeDefImpls();

  DBTransactionImpl getDBTransactionImpl()
  {
    return (DBTransactionImpl) getDBTransaction();
  }

  /**
   * The exceptions held back for the attributes of this row; null when there are none.
   */
  ArrayList getAllExceptions()
  {
    if (mDeferredExceptions == null || mDeferredExceptions.isEmpty())
      return null;
    ArrayList list = new ArrayList(mDeferredExceptions.size());
    for (Iterator it = mDeferredExceptions.values().iterator(); it.hasNext(); )
      list.add(it.next());
    return list;
  }

  /** The row's element name: the XML_ROW_ELEMENT property, else the definition name and "Row". */
  abstract String getXMLElementTag();

  /**
   * Appends one child element a non-null attribute value to the row element. With an index of
   * -2 the attributes are those given (from the rule map), else all attributes.
   */
  protected void appendXMLElementNodes(Document doc, Element rowElement, int attrIndex, long options,
                                       HashMap ruleMap, ViewAttributeDefImpl[] attrs)
  {
    AttributeDefImpl[] defs = (attrIndex == -2 && attrs != null) ? attrs : getAttributeDefImpls();
    for (int i = 0; i < defs.length; i++)
    {
      byte kind = defs[i].getAttributeKind();
      if (kind == 2 || kind == 6)
        continue;   // accessors are rendered by their own row sets
      Object value = getAttributeInternal(defs[i].getIndex());
      if (value == null)
        continue;
      Element attrElement = doc.createElement(defs[i].getXMLElementTag());
      attrElement.appendChild(oracle.jbo.domain.DomainAttributeDef.getXMLContentNode(
                                doc, value, defs[i].getProperty("XML_CDATA") != null));
      rowElement.appendChild(attrElement);
    }
  }

  /**
   * Prints the DTD declaration of this row's element and returns its tag.
   */
  String printXMLDefinition(Hashtable etable, PrintWriter out, int depth)
  {
    String tag = getXMLElementTag();
    if (etable.get(tag) != null)
      return tag;
    AttributeDefImpl[] defs = getAttributeDefImpls();
    StringBuffer children = new StringBuffer();
    for (int i = 0; i < defs.length; i++)
    {
      String childTag = defs[i].printXMLDefinition(this, etable, out, depth);
      if (childTag == null)
        continue;
      if (children.length() > 0)
        children.append(",");
      children.append(childTag);
    }
    out.println("<!ELEMENT " + tag + " (" + children + ")>");
    etable.put(tag, tag);
    return tag;
  }

  public Node writeXML(int depthCount, long options)
  {
    XMLDocument doc = new XMLDocument();
    Element rowElement = doc.createElement(getXMLElementTag());
    doc.appendChild(rowElement);
    appendXMLElementNodes(doc, rowElement, depthCount, options, null, null);
    doc.removeChild(rowElement);
    return rowElement;
  }

  public Node writeXML(int depthCount, long options, XSLStylesheet stylesheet)
  {
    return writeXML(depthCount, options);
  }

  public Node writeXML(long options, HashMap attrValues)
  {
    XMLDocument doc = new XMLDocument();
    Element rowElement = doc.createElement(getXMLElementTag());
    doc.appendChild(rowElement);
    // The map gives, by view definition name, the attributes to render; all when none are given.
    ViewAttributeDefImpl[] attrs = null;
    if (attrValues != null && this instanceof ViewRowImpl)
    {
      ViewObjectImpl vo = ((ViewRowImpl) this).getViewObject();
      Object names = attrValues.get(vo.getViewDef().getFullName());
      attrs = (names == null || names instanceof String[])
              ? vo.getViewAttrDefsFromNames((String[]) names) : (ViewAttributeDefImpl[]) names;
    }
    appendXMLElementNodes(doc, rowElement, -2, options, attrValues, attrs);
    doc.removeChild(rowElement);
    return rowElement;
  }

  public Node writeXML(long options, HashMap attrValues, XSLStylesheet stylesheet)
  {
    return writeXML(options, attrValues);
  }

  /**
   * Sets each attribute that has a child element in the row element to the element's value.
   */
  public void readXML(Element element, int depthCount)
  {
    AttributeDefImpl[] defs = getAttributeDefImpls();
    for (int i = 0; i < defs.length; i++)
    {
      org.w3c.dom.NodeList nl = element.getElementsByTagName(defs[i].getXMLElementTag());
      if (nl.getLength() > 0 && nl.item(0).getParentNode() == element)
        setAttribute(defs[i].getIndex(), defs[i].getXMLContentValue((Element) nl.item(0)));
    }
  }

  public void readXML(Element element, int depthCount, XSLStylesheet stylesheet)
  {
    readXML(element, depthCount);
  }
}
