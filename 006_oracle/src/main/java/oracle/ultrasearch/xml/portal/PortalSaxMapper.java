/*
 * Builds the Action of one portal answer from SAX events. startElement creates the Action, the
 * node and the content area as their elements open. It also remembers an attribute's name, type
 * and language. endElement adds text content to the current node, which stays set only between the
 * node's start and end tags. reset clears the result state.
 */
package oracle.ultrasearch.xml.portal;

import oracle.ultrasearch.xml.portal.data.Action;
import oracle.ultrasearch.xml.portal.data.AttributeInfo;
import oracle.ultrasearch.xml.portal.data.ContentAreaMetaData;
import oracle.ultrasearch.xml.portal.data.NodeMetaData;
import oracle.ultrasearch.xml.sax.mapper.SaxMapper;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Maps the portal's XML answers into an Action. The answer is
 * <pre>
 * &lt;action&gt;
 *   &lt;error&gt;message&lt;/error&gt;                       (when the portal failed)
 *   &lt;node folder="yes|no" discovery="yes|no"&gt;
 *     &lt;language&gt;en&lt;/language&gt;                    (each language the node exists in)
 *     &lt;subfolder&gt;XML URL&lt;/subfolder&gt;             (folders only)
 *     &lt;subitem&gt;XML URL&lt;/subitem&gt;                 (folders only)
 *     &lt;attribute name="..." type="text" lang="en"&gt;value&lt;/attribute&gt;
 *   &lt;/node&gt;
 *   &lt;contentarea&gt;
 *     &lt;attributeinfo name="..." type="..." datatype="text"/&gt;
 *   &lt;/contentarea&gt;
 * &lt;/action&gt;
 * </pre>
 * An attribute without lang is language-independent; the data types are
 * those of AttributeKey.
 */
public class PortalSaxMapper extends SaxMapper
{
  private Action m_action;
  private NodeMetaData m_node;
  private ContentAreaMetaData m_contentArea;
  private String m_attrName, m_attrType, m_attrLang;

  protected void reset()
  {
    m_action = null;
    m_node = null;
    m_contentArea = null;
  }

  protected Object getResult()
  {
    return m_action;
  }

  protected void startElement(String name, Attributes attrs) throws SAXException
  {
    if (name.equals("action"))
      m_action = new Action();
    else if (m_action == null)
      throw new SAXException("portal answer does not start with <action>: <" + name + ">");
    else if (name.equals("node"))
    {
      m_node = new NodeMetaData();
      m_node.setIsFolder(isYes(attrs.getValue("folder")));
      m_node.setPurelyForDiscoveryNode(isYes(attrs.getValue("discovery")));
      m_action.setNodeMetaData(m_node);
    }
    else if (name.equals("attribute"))
    {
      m_attrName = attrs.getValue("name");
      m_attrType = attrs.getValue("type");
      m_attrLang = attrs.getValue("lang");
      // An empty lang counts as none, so the value is stored as language-independent.
      if (m_attrLang != null && m_attrLang.length() == 0)
        m_attrLang = null;
    }
    else if (name.equals("contentarea"))
    {
      m_contentArea = new ContentAreaMetaData();
      m_action.setContentAreaMetaData(m_contentArea);
    }
    else if (name.equals("attributeinfo") && m_contentArea != null)
      m_contentArea.addAttributeInfo(new AttributeInfo(attrs.getValue("name"),
          attrs.getValue("type"), attrs.getValue("datatype")));
  }

  protected void endElement(String name) throws SAXException
  {
    // An error is taken even outside a node, and m_action is set here because startElement
    // rejected every element before <action>. Other text elements outside a node are dropped. The
    // node's end tag clears m_node, so later language or attribute elements are not added to it.
    if (name.equals("error"))
      m_action.setError(new oracle.ultrasearch.xml.portal.data.Error(getText()));
    else if (m_node == null)
      return;
    else if (name.equals("language"))
      m_node.addSupportedLanguage(getText());
    else if (name.equals("subfolder"))
      m_node.addSubFolderXmlUrl(getText());
    else if (name.equals("subitem"))
      m_node.addSubItemXmlUrl(getText());
    else if (name.equals("attribute"))
      m_node.addData(m_attrLang, m_attrName, m_attrType, getText());
    else if (name.equals("node"))
      m_node = null;
  }

  private static boolean isYes(String v)
  {
    // Null, or anything other than yes or true in any case, is false.
    return v != null && (v.equalsIgnoreCase("yes") || v.equalsIgnoreCase("true"));
  }
}
