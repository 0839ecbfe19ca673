/*
 * Holds a named table style made of an ID, a type, two gridline flags and seven UIComponentStyle
 * sections: row header, column header, data body, title, subtitle, footnote and page control. The
 * no-argument and five-argument constructors give every section the same default font and colors,
 * while the long constructor takes the sections as given. getXMLAsString builds a UISTYLE
 * ObjectNode from the plain properties plus one child node per section and writes it out as
 * indented text; setXMLAsString parses such text and applies each property or child node it finds
 * onto the objects already held. It also implements Persistable, keeping transient
 * PersistableAttributes that getPersistableAttributes copies and stamps with TYPE.
 */
package oracle.dss.gridView.gui;

import java.awt.Color;
import java.awt.Font;
import java.util.Hashtable;

import oracle.dss.util.persistence.AggregateInfo;
import oracle.dss.util.persistence.BIPersistenceException;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.PersistableAttributes;
import oracle.dss.util.xml.BIIOException;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;
import oracle.dss.util.xml.XMLObjectReader;
import oracle.dss.util.xml.XMLObjectWriter;

public class UIStyle
  implements Persistable
{

  /**
   * Free strings that the no-argument constructor leaves null; getObjectNode writes them as the
   * Name, ID and Type properties.
   */
  private String       m_name;
  private String       m_id;
  private String       m_type;

  /**
   * Both flags are true after the no-argument constructor and are saved as the VerticalGridLine
   * and HorizontalGridLine properties.
   */
  private boolean      m_isVerticalGridlines;
  private boolean      m_isHorizontalGridlines;

  /**
   * One section per area; both XML methods call each section object directly, so all seven must be
   * non-null before either runs, which the short constructors ensure and the null-ignoring setters
   * preserve.
   */
  private UIComponentStyle m_rowHeader;
  private UIComponentStyle m_columnHeader;
  private UIComponentStyle m_databody;

  private UIComponentStyle m_title;
  private UIComponentStyle m_subtitle;
  private UIComponentStyle m_footnote;
  private UIComponentStyle m_pageControl;

  /**
   * Defaults shared by every section the short constructors create: 12-point plain Dialog, black
   * text on white, with no underline or strikethrough.
   */
  private static final int DEFAULT_FONT_SIZE = 12;
  private static final String DEFAULT_FONT_NAME = "Dialog";
  private static final int DEFAULT_FONT_STYLE = Font.PLAIN;

  private static final Color DEFAULT_FOREGROUND_COLOR = Color.black;
  private static final Color DEFAULT_BACKGROUND_COLOR = Color.white;

  private static final boolean DEFAULT_UNDERLINE = false;
  private static final boolean DEFAULT_STRIKETHROUGH = false;

  /**
   * Object type stamped onto every PersistableAttributes that getPersistableAttributes returns.
   */
  public static final String TYPE = "Style";

  public UIStyle()
  {
    // Passes null name, ID and type and turns both gridlines on, so a bare UIStyle still gets all
    // seven default sections.
    this(null, null, null, true, true);
  }

  public UIStyle(String name,
                 String id,
                 String type,
                 boolean verticalGridlines,
                 boolean horizontalGridlines)
  {
    m_name                  = name;
    m_id                    = id;
    m_type                  = type;
    m_isVerticalGridlines   = verticalGridlines;
    m_isHorizontalGridlines = horizontalGridlines;

    // create default styles
    m_rowHeader = new UIComponentStyle("row header",
                                       DEFAULT_FONT_SIZE,
                                       DEFAULT_FONT_NAME,
                                       DEFAULT_FONT_STYLE,
                                       DEFAULT_FOREGROUND_COLOR,
                                       DEFAULT_BACKGROUND_COLOR,
                                       DEFAULT_UNDERLINE,
                                       DEFAULT_STRIKETHROUGH);

    // Each section is its own UIComponentStyle instance, so loading XML into one leaves the others
    // untouched; only the label passed first differs between them.
    m_columnHeader = new UIComponentStyle("column header",
                                          DEFAULT_FONT_SIZE,
                                          DEFAULT_FONT_NAME,
                                          DEFAULT_FONT_STYLE,
                                          DEFAULT_FOREGROUND_COLOR,
                                          DEFAULT_BACKGROUND_COLOR,
                                          DEFAULT_UNDERLINE,
                                          DEFAULT_STRIKETHROUGH);

    m_databody = new UIComponentStyle("data body",
                                      DEFAULT_FONT_SIZE,
                                      DEFAULT_FONT_NAME,
                                      DEFAULT_FONT_STYLE,
                                      DEFAULT_FOREGROUND_COLOR,
                                      DEFAULT_BACKGROUND_COLOR,
                                      DEFAULT_UNDERLINE,
                                      DEFAULT_STRIKETHROUGH);

    m_title = new UIComponentStyle("title",
                                   DEFAULT_FONT_SIZE,
                                   DEFAULT_FONT_NAME,
                                   DEFAULT_FONT_STYLE,
                                   DEFAULT_FOREGROUND_COLOR,
                                   DEFAULT_BACKGROUND_COLOR,
                                   DEFAULT_UNDERLINE,
                                   DEFAULT_STRIKETHROUGH);

    m_subtitle = new UIComponentStyle("subtitle",
                                      DEFAULT_FONT_SIZE,
                                      DEFAULT_FONT_NAME,
                                      DEFAULT_FONT_STYLE,
                                      DEFAULT_FOREGROUND_COLOR,
                                      DEFAULT_BACKGROUND_COLOR,
                                      DEFAULT_UNDERLINE,
                                      DEFAULT_STRIKETHROUGH);

    m_footnote = new UIComponentStyle("footnote",
                                      DEFAULT_FONT_SIZE,
                                      DEFAULT_FONT_NAME,
                                      DEFAULT_FONT_STYLE,
                                      DEFAULT_FOREGROUND_COLOR,
                                      DEFAULT_BACKGROUND_COLOR,
                                      DEFAULT_UNDERLINE,
                                      DEFAULT_STRIKETHROUGH);

    m_pageControl = new UIComponentStyle("page control",
                                         DEFAULT_FONT_SIZE,
                                         DEFAULT_FONT_NAME,
                                         DEFAULT_FONT_STYLE,
                                         DEFAULT_FOREGROUND_COLOR,
                                         DEFAULT_BACKGROUND_COLOR,
                                         DEFAULT_UNDERLINE,
                                         DEFAULT_STRIKETHROUGH);
  }


  public UIStyle(String name,
                 String id,
                 String type,
                 boolean verticalGridlines,
                 boolean horizontalGridlines,
                 UIComponentStyle rowHeader,
                 UIComponentStyle columnHeader,
                 UIComponentStyle databody,
                 UIComponentStyle title,
                 UIComponentStyle subtitle,
                 UIComponentStyle footnote,
                 UIComponentStyle pageControl)
  {
    m_name                   = name;
    m_id                     = id;
    m_type                   = type;
    m_isVerticalGridlines    = verticalGridlines;
    m_isHorizontalGridlines  = horizontalGridlines;

    // Sections are stored exactly as passed, without the null check the setters apply, and the
    // references are shared with the caller.
    m_rowHeader              = rowHeader;
    m_columnHeader           = columnHeader;
    m_databody               = databody;
    m_title                  = title;
    m_subtitle               = subtitle;
    m_footnote               = footnote;
    m_pageControl            = pageControl;
  }


  /**
   * Set the name of the style
   * @param name String
   */
  public void setName(String name)
  {
    m_name = name;
  }


  /**
   * Get the name of the style
   * @return String
   */
  public String getName()
  {
    return m_name;
  }



  /**
   * Set the ID of the style.
   *
   * @param id the ID
   */
  public void setID(String id)
  {
    m_id = id;
  }



  /**
   * Get the ID of the style.
   *
   * @return the ID
   */
  public String getID()
  {
    return m_id;
  }



  /**
   * Set the style type.
   * @param type style type
   */
  public void setType(String type)
  {
    m_type = type;
  }



  /**
   * Get the style type.
   * @return style type
   */
  public String getType()
  {
    return m_type;
  }


  /**
   * Set the Vertical Gridlines for the style
   * @param verticalGridlines
   */
  public void setVerticalGridlines(boolean verticalGridlines)
  {
    m_isVerticalGridlines = verticalGridlines;
  }


  /**
   * Gets the Vertical Gridlines for this style
   * @return verticalGridlines
   */
  public boolean isVerticalGridlines()
  {
    return m_isVerticalGridlines;
  }


  /**
   * Set the horizontalGridlines for this style
   * @param horizontalGridlines
   */
  public void setHorizontalGridlines(boolean horizontalGridlines)
  {
    m_isHorizontalGridlines = horizontalGridlines;
  }


  /**
   * Gets the horizontalGridlines for this style
   * @return horizontalGridlines
   */
  public boolean isHorizontalGridlines()
  {
    return m_isHorizontalGridlines;
  }



  public void initialize(Hashtable h)
  {
  }



  public AggregateInfo[] getPersistableComponents()
  {
    return null;
  }



  public void setPersistableComponents(AggregateInfo[] persistables)
  {
  }



  /**
   * Kept only in memory because the field is transient; null until setPersistableAttributes is
   * called.
   */
  protected transient PersistableAttributes m_attrs
    = null;



  public PersistableAttributes getPersistableAttributes(PersistableAttributes oldAttrs)
  {
    // Starts from a new PersistableAttributes when none are stored, otherwise from the clone() of
    // the stored one, so the stored object itself is not handed out or merged into.
    PersistableAttributes result = null;

    if (m_attrs == null)
    {
      result = new PersistableAttributes();
    }
    else
    {
      result = (PersistableAttributes)m_attrs.clone();
    }

    // Merging is skipped when oldAttrs is null, leaving the result as built above.
    if (oldAttrs != null)
      result.merge(oldAttrs);

    // Called after the merge so TYPE is what ends up set, whatever object type oldAttrs held.
    result.setObjectType(TYPE);
    return result;
  }



 /**
   * Set persistableAttributes for UIStyle.
   *
   * @param attrs PersistableAttributes for this UIStyle
   */
  public void setPersistableAttributes(PersistableAttributes attrs)
  {
    // Stores the reference as given; passing null makes the next getPersistableAttributes start
    // from a new instance again.
    m_attrs = attrs;
  }

  /**
  * Sets the style used for the row headers
  */
  public void setRowHeaderStyle(UIComponentStyle style)
  {
    // Null is ignored and the current section stays in place; every section setter below follows
    // the same rule.
    if( style != null )
    {
      m_rowHeader = style;
    }
  }

  /**
  * Gets the style used for the row headers
  */
   public UIComponentStyle getRowHeaderStyle()
  {
    // Returns the held section object itself, so changes made to it alter this style directly; the
    // other section getters behave the same way.
    return m_rowHeader;
  }

  /**
  * Sets the style used for the column headers
  */
  public void setColumnHeaderStyle(UIComponentStyle style)
  {
    if( style != null )
    {
      m_columnHeader = style;
    }
  }

  /**
  * Gets the style used for the column headers
  */
  public UIComponentStyle getColumnHeaderStyle()
  {
    return m_columnHeader;
  }

  /**
  * Sets the style used for the data body
  */
  public void setDatabodyStyle(UIComponentStyle style)
  {
    if( style != null )
    {
      m_databody = style;
    }
  }

  /**
  * Gets the style used for the data body
  */
  public UIComponentStyle getDatabodyStyle()
  {
    return m_databody;
  }

  /**
  * Sets the style used for the title
  */
  public void setTitleStyle(UIComponentStyle style)
  {
    if( style != null )
    {
      m_title = style;
    }
  }

  /**
  * Gets the style used for the title
  */
  public UIComponentStyle getTitleStyle()
  {
    return m_title;
  }

  /**
  * Sets the style used for the subtitle
  */
  public void setSubtitleStyle(UIComponentStyle style)
  {
    if( style != null )
    {
      m_subtitle = style;
    }
  }

  /**
  * Gets the style used for the subtitle
  */
  public UIComponentStyle getSubtitleStyle()
  {
    return m_subtitle;
  }

  /**
  * Sets the style used for the footnote
  */
  public void setFootnoteStyle(UIComponentStyle style)
  {
    if( style != null )
    {
      m_footnote = style;
    }
  }

  /**
  * Gets the style used for the footnote
  */
  public UIComponentStyle getFootnoteStyle()
  {
    return m_footnote;
  }

  /**
  * Sets the style used for the page control
  */
  public void setPageControlStyle(UIComponentStyle style)
  {
    if( style != null )
    {
      m_pageControl = style;
    }
  }

  /**
  * Gets the style used for the page control
  */
  public UIComponentStyle getPageControlStyle()
  {
    return m_pageControl;
  }

  /**
  * Return a string containing the XML representation of the style.
  *
  * @return a string containing the XML representation of the style.
  * @throws BIPersistenceException if the object cannot be written.
  */
  public String getXMLAsString() throws BIPersistenceException
  {
     XMLObjectWriter writer = new XMLObjectWriter();
     try
     {
        // Indent mode 1 is set before the node is written, so it applies to the whole output.
        writer.setIndentMode(1);
        writer.writeObjectNode(getObjectNode());
     }
     catch ( BIIOException biioe )
     {
        // A BIIOException while writing is not rethrown; the method returns null instead, so
        // callers must check the result for null.
        return null;
     }
     return writer.toString();
  }



  // Tag Constants
  private static final String UI_STYLE                 = "UISTYLE";
  // Attribute Constants
  private static final String a_name                   = "Name";
  /**
   * Property names used both when writing and when reading; getObjectNode and setXMLAsString must
   * agree on these strings for saved styles to load back.
   */
  private static final String a_ID                     = "ID";
  private static final String a_type                   = "Type";
  private static final String a_horizontalGridLine     = "HorizontalGridLine";
  private static final String a_verticalGridLine       = "VerticalGridLine";
  // Component constants
  private static final String TITLE_COMPONENT          = "TITLECOMPONENT";
  /**
   * Each section is saved as a child node under one of these names and found again by the same
   * name when read.
   */
  private static final String SUBTITLE_COMPONENT       = "SUBTITLECOMPONENT";
  private static final String FOOTNOTE_COMPONENT       = "FOOTNOTECOMPONENT";
  private static final String PAGE_CONTROL_COMPONENT   = "PAGECONTROLCOMPONENT";
  private static final String COLUMN_HEADER_COMPONENT  = "COLUMNHEADERCOMPONENT";
  private static final String ROW_HEADER_COMPONENT     = "ROWHEADERCOMPONENT";
  private static final String DATABODY_COMPONENT       = "DATABODYCOMPONENT";



  /**
  * Generate an XML ObjectNode that represents this UIStyle's state.
  *
  * @return an ObjectNode representing this UIStyle's state.
  */
   private ObjectNode getObjectNode()
   {
     // Plain properties go first, then the sections in the order title, subtitle, footnote, page
     // control, column header, row header and data body.
     ObjectNode node = new ObjectNode(UI_STYLE);
     // A null name, ID or type, as the no-argument constructor leaves, is passed to addProperty as
     // it is.
     node.addProperty(a_name, getName());
     node.addProperty(a_ID, getID());
     node.addProperty(a_type, getType());
     node.addProperty(a_horizontalGridLine, isHorizontalGridlines());
     node.addProperty(a_verticalGridLine,isVerticalGridlines());

     // A section whose getXML returns null is left out of the node rather than added empty; the
     // same check follows for each section.
     ObjectNode tempObjNode = getTitleStyle().getXML(TITLE_COMPONENT);
     if (tempObjNode!=null) node.addProperty(tempObjNode);

     tempObjNode = getSubtitleStyle().getXML(SUBTITLE_COMPONENT);
     if (tempObjNode!=null) node.addProperty(tempObjNode);

     tempObjNode = getFootnoteStyle().getXML(FOOTNOTE_COMPONENT);
     if (tempObjNode!=null) node.addProperty(tempObjNode);

     tempObjNode = getPageControlStyle().getXML(PAGE_CONTROL_COMPONENT);
     if (tempObjNode!=null) node.addProperty(tempObjNode);

     tempObjNode = getColumnHeaderStyle().getXML(COLUMN_HEADER_COMPONENT);
     if (tempObjNode!=null) node.addProperty(tempObjNode);

     tempObjNode = getRowHeaderStyle().getXML(ROW_HEADER_COMPONENT);
     if (tempObjNode!=null) node.addProperty(tempObjNode);

     tempObjNode = getDatabodyStyle().getXML(DATABODY_COMPONENT);
     if (tempObjNode!=null) node.addProperty(tempObjNode);

     return node;
  }



  /**
  * Reads the XML representation of the UIStyle to load the UIStyle's state.
  *
  * @param xml XML string representing the UIStyle's state.
  * @throws BIPersistenceException if an error occurred while setting the state.
  */
  public boolean setXMLAsString(String xml) throws BIPersistenceException
  {
    XMLObjectReader reader = new XMLObjectReader(xml);
    ObjectNode node = null;

    // Any exception while reading, not only XML errors, makes the method return false before any
    // field has been changed.
    try
    {
       node = reader.readObjectNode();
    }
    catch (Exception XMLException)
    {
       return false;
    }


    // Each property is applied only when present, so a partial document updates just those fields;
    // for example, XML holding only Name changes the name and keeps the ID, type and gridline
    // flags.
    PropertyNode pNode = null;
    pNode = node.getProperty(a_name);
    if (pNode!=null)
    {
       setName(pNode.getValueAsString());
    }

    pNode = node.getProperty(a_ID);
    if (pNode!=null)
    {
       setID(pNode.getValueAsString());
    }


    pNode = node.getProperty(a_type);
    if (pNode!=null)
    {
       setType(pNode.getValueAsString());
    }

    pNode = node.getProperty(a_horizontalGridLine);
    if (pNode!=null)
    {
       // Read with getValueAsBoolean, matching the boolean values getObjectNode passes to
       // addProperty.
       setHorizontalGridlines(pNode.getValueAsBoolean());
    }

    pNode = pNode = node.getProperty(a_verticalGridLine);
    if (pNode!=null)
    {
       setVerticalGridlines(pNode.getValueAsBoolean());
    }

    // Sections are looked up by name, so the order they are read in need not match the order
    // written; each node found is applied with setXML onto the existing section object instead of
    // replacing it.
    ObjectNode title = node.getPropertyValueAsObjectNode(TITLE_COMPONENT,true);
    if (title!=null)
    {
       getTitleStyle().setXML(title);
    }

    ObjectNode subtitle = node.getPropertyValueAsObjectNode(SUBTITLE_COMPONENT,true);
    if (subtitle!=null)
    {
       getSubtitleStyle().setXML(subtitle);
    }

    ObjectNode footnote = node.getPropertyValueAsObjectNode(FOOTNOTE_COMPONENT,true);
    if (footnote!=null)
    {
      getFootnoteStyle().setXML(footnote);
    }

    ObjectNode rowHeader = node.getPropertyValueAsObjectNode(ROW_HEADER_COMPONENT,true);
    if (rowHeader!=null)
    {
      getRowHeaderStyle().setXML(rowHeader);
    }

    ObjectNode columnHeader = node.getPropertyValueAsObjectNode(COLUMN_HEADER_COMPONENT,true);
    if (columnHeader!=null)
    {
      getColumnHeaderStyle().setXML(columnHeader);
    }

    ObjectNode databody = node.getPropertyValueAsObjectNode(DATABODY_COMPONENT,true);
    if (databody!=null)
    {
      getDatabodyStyle().setXML(databody);
    }

    ObjectNode pageControl = node.getPropertyValueAsObjectNode(PAGE_CONTROL_COMPONENT,true);
    if (pageControl!=null)
    {
      getPageControlStyle().setXML(pageControl);
    }

    // True means only that the text parsed; it does not report whether any property or section was
    // found.
    return true;
  }

} // UIStyle
