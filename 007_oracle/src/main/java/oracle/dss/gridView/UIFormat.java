/*
 * Holds one format of the formats panel and stores it as XML, either as an ObjectNode or as a
 * string. getObjectNode and setXML form a pair. The name, ID, types, group, red negatives flag,
 * number or date category and pattern, selected list and view format round-trip through them. The
 * discriminator, view style and conditions are kept only in memory. getXMLAsString and
 * setXMLAsString wrap that pair with the XML writer and reader.
 */
package oracle.dss.gridView;

import java.util.Vector;

import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.rules.discriminator.Discriminator;
import oracle.dss.util.persistence.BIPersistenceException;
import oracle.dss.util.persistence.StringXMLizable;
import oracle.dss.util.xml.BIIOException;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;
import oracle.dss.util.xml.XMLObjectReader;
import oracle.dss.util.xml.XMLObjectWriter;

/**
 * A format that the formats panel lists and applies to a grid view: a named
 * style and number or date format, the cells it applies to (its
 * discriminator), and the panel's state for it (conditions, selected
 * members, negative numbers in red ...).
 */
public class UIFormat implements StringXMLizable
{
  public UIFormat()
  {
  }

  /**
   * The given objects and array are stored as references, so the caller's conditions vector and
   * selected list are shared with this format, not copied.
   */
  public UIFormat(String name, int mergeableType, int formatType, int group,
                  Discriminator discriminator, ViewStyle viewStyle, ViewFormat viewFormat,
                  Vector conditions, boolean[] selectedList, boolean negativeRed,
                  int numberOrDateCategory, String numberOrDateFormatString)
  {
    m_name = name;
    m_mergeableType = mergeableType;
    m_formatType = formatType;
    m_group = group;
    m_discriminator = discriminator;
    m_viewStyle = viewStyle;
    m_viewFormat = viewFormat;
    m_conditions = conditions;
    m_selectedList = selectedList;
    m_negativeRed = negativeRed;
    m_numberOrDateCategory = numberOrDateCategory;
    m_numberOrDateFormatString = numberOrDateFormatString;
  }

  public String getName() { return m_name; }
  public void setName(String name) { m_name = name; }
  /**
   * The ID starts at 0 and changes only through setID or setXML; the constructor with arguments
   * leaves it at 0.
   */
  public long getID() { return m_id; }
  public void setID(long id) { m_id = id; }
  public int getMergeableType() { return m_mergeableType; }
  public void setMergeableType(int type) { m_mergeableType = type; }
  public int getFormatType() { return m_formatType; }
  public void setFormatType(int type) { m_formatType = type; }
  public int getGroup() { return m_group; }
  public void setGroup(int group) { m_group = group; }
  public Discriminator getDiscriminator() { return m_discriminator; }
  public void setDiscriminator(Discriminator discriminator) { m_discriminator = discriminator; }
  public ViewStyle getViewStyle() { return m_viewStyle; }
  public void setViewStyle(ViewStyle style) { m_viewStyle = style; }
  public ViewFormat getViewFormat() { return m_viewFormat; }
  public void setViewFormat(ViewFormat format) { m_viewFormat = format; }
  public Vector getConditions() { return m_conditions; }
  public boolean[] getSelectedList() { return m_selectedList; }
  public void setSelectedList(boolean[] list) { m_selectedList = list; }
  public boolean isNegativeRed() { return m_negativeRed; }
  public int getNumberOrDateCategory() { return m_numberOrDateCategory; }
  public void setNumberOrDateCategory(int category) { m_numberOrDateCategory = category; }
  public String getNumberOrDateFormatString() { return m_numberOrDateFormatString; }

  /**
   * Returns the format as XML: its name, ID, types, group, number or date
   * settings, selected members and view format.
   */
  public ObjectNode getObjectNode()
  {
    ObjectNode node = new ObjectNode(UI_FORMAT);
    if (m_name != null)
      node.addProperty(a_name, m_name);
    // The ID, types, group, red flag and category are always written because they are primitives;
    // the name and pattern are written only when not null.
    node.addProperty(a_id, m_id);
    node.addProperty(a_mergeableType, m_mergeableType);
    node.addProperty(a_formatType, m_formatType);
    node.addProperty(a_group, m_group);
    node.addProperty(a_negativeRed, m_negativeRed);
    node.addProperty(a_category, m_numberOrDateCategory);
    if (m_numberOrDateFormatString != null)
      node.addProperty(a_pattern, m_numberOrDateFormatString);
    if (m_selectedList != null)
    {
      // The selected list becomes one character per entry, '1' for true and '0' for false; for
      // example, {true, false, true} is written as 101.
      StringBuffer buf = new StringBuffer();
      for (int i = 0; i < m_selectedList.length; i++)
        buf.append(m_selectedList[i] ? '1' : '0');
      node.addProperty(a_selectedList, buf.toString());
    }
    if (m_viewFormat != null)
    {
      // The view format is written with allProperties false and nested as a child object node; if
      // that call returns null, nothing is added.
      ObjectNode formatNode = m_viewFormat.getXML(false);
      if (formatNode != null)
        node.addProperty(a_viewFormat, formatNode);
    }
    return node;
  }

  /**
   * Takes the format from XML written by <code>getObjectNode</code>.
   */
  public void setXML(ObjectNode node)
  {
    // Each property present in the node replaces its field, and absent ones leave the field as it
    // was, so reading into a format already in use merges rather than resets.
    PropertyNode p;
    if ((p = node.getProperty(a_name)) != null) m_name = p.getValueAsString();
    if ((p = node.getProperty(a_id)) != null) m_id = p.getValueAsLong();
    if ((p = node.getProperty(a_mergeableType)) != null) m_mergeableType = p.getValueAsInteger();
    if ((p = node.getProperty(a_formatType)) != null) m_formatType = p.getValueAsInteger();
    if ((p = node.getProperty(a_group)) != null) m_group = p.getValueAsInteger();
    if ((p = node.getProperty(a_negativeRed)) != null) m_negativeRed = p.getValueAsBoolean();
    if ((p = node.getProperty(a_category)) != null) m_numberOrDateCategory = p.getValueAsInteger();
    if ((p = node.getProperty(a_pattern)) != null) m_numberOrDateFormatString = p.getValueAsString();
    if ((p = node.getProperty(a_selectedList)) != null)
    {
      String s = p.getValueAsString();
      // The array length follows the string, and any character other than '1' reads as false; for
      // example, 101 gives {true, false, true}.
      m_selectedList = new boolean[s.length()];
      for (int i = 0; i < s.length(); i++)
        m_selectedList[i] = s.charAt(i) == '1';
    }
    // A view format in the node replaces the current one with a fresh ViewFormat, so settings of
    // the old one that the node lacks are lost; without it, the old view format stays.
    ObjectNode formatNode = node.getPropertyValueAsObjectNode(a_viewFormat, true);
    if (formatNode != null)
    {
      m_viewFormat = new ViewFormat();
      m_viewFormat.setXML(formatNode, null, 0);
    }
  }

  public String getXMLAsString() throws BIPersistenceException
  {
    XMLObjectWriter writer = new XMLObjectWriter();
    try
    {
      writer.setIndentMode(1);
      writer.writeObjectNode(getObjectNode());
    }
    catch (BIIOException e)
    {
      // A write failure returns null rather than throwing, so callers must check for null.
      return null;
    }
    return writer.toString();
  }

  public boolean setXMLAsString(String xml) throws BIPersistenceException
  {
    ObjectNode node;
    try
    {
      // Any exception while reading the string makes the method return false with the fields
      // untouched; only a node read in full is applied.
      node = new XMLObjectReader(xml).readObjectNode();
    }
    catch (Exception e)
    {
      return false;
    }
    setXML(node);
    return true;
  }

  private static final String UI_FORMAT      = "UIFormat";
  private static final String a_name         = "Name";
  private static final String a_id           = "ID";
  private static final String a_mergeableType = "MergeableType";
  private static final String a_formatType   = "FormatType";
  private static final String a_group        = "Group";
  private static final String a_negativeRed  = "NegativeRed";
  private static final String a_category     = "NumberOrDateCategory";
  private static final String a_pattern      = "NumberOrDateFormatString";
  private static final String a_selectedList = "SelectedList";
  private static final String a_viewFormat   = "ViewFormat";

  private String m_name = null;
  private long m_id = 0;
  private int m_mergeableType;
  private int m_formatType;
  private int m_group;
  private Discriminator m_discriminator = null;
  private ViewStyle m_viewStyle = null;
  private ViewFormat m_viewFormat = null;
  private Vector m_conditions = null;
  private boolean[] m_selectedList = null;
  private boolean m_negativeRed = false;
  /**
   * This is -1 until a category is set by the constructor, the setter or setXML.
   */
  private int m_numberOrDateCategory = -1;
  private String m_numberOrDateFormatString = null;
}
