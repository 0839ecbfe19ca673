/*
 * Shows styled text in a read-only HTML text pane, keeps a second pane that is not added to the
 * panel with the text as the caller entered it, and turns that text into HTML or into an XML tree
 * of tokens. setText and setStyledDocument write the raw text to the key pane and a
 * token-substituted copy to the display pane, using the TokenSubstitution a subclass supplies.
 * getText and getUnParseText walk a styled document one character at a time and split it into runs
 * whose attributes match according to _checkIfAttributeSetIsEqual. Each run becomes HTML tags or a
 * Token node, depending on m_textPropertyFormat. getXML and setXML save and restore the text, the
 * visibility and that serialized document as ObjectNode properties, comparing against the default
 * fields that init fills in.
 */
package oracle.dss.dataView;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.util.Enumeration;
import java.util.ResourceBundle;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.StyleSheet;

import oracle.dss.util.ErrorHandler;
import oracle.dss.util.xml.BIIOException;
import oracle.dss.util.xml.BIXMLException;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;
import oracle.dss.util.xml.XMLObjectReader;
import oracle.dss.util.xml.XMLObjectWriter;

/**
 * Subclasses supply the XML root name, the TokenSubstitution for displayed text (null means no
 * substitution) and the ErrorHandler used for logging.
 */
public abstract class BaseTextComponent extends JPanel
{
  //containers
  protected JTextPane                     m_textPane;
  /**
   * Holds the text as entered, before substitution; it is never added to the panel, and getText
   * and getStyledDocument read from it.
   */
  protected JTextPane                     m_keyTextPane;
  /**
   * Wraps only the display pane, so the scroll bar policy applies to m_textPane.
   */
  protected JScrollPane                   m_scrollPane;
  /**
   * Written as the version property by getXML.
   */
  protected static final String           m_version = "2.2.0.6"; // version information    
  protected boolean                       m_validate = false;
  /**
   * Either TEXT_HTML or TEXT_XML; it chooses what getText and getUnParseText return and how setXML
   * reads htmlString.
   */
  protected int                           m_textPropertyFormat;
  /**
   * These fields hold the defaults set by _initDefaultValues. getXML and _getTokenXML compare live
   * values against them and write a property only when it differs, and init applies the font and
   * color ones to both panes.
   */
  protected boolean                       visible;
  protected String                        text;
  protected boolean                       bold;
  protected boolean                       italic;
  protected boolean                       underline;
  protected String                        fontName;
  protected int                           fontSize;
  protected Color                         foreground;
  protected Color                         background;
  protected int                           horizontalAlignment;
  public static final int                 TEXT_HTML = 0;
  public static final int                 TEXT_XML = 1;

  protected static final String           NAME_TOKEN      = "Token";
  protected static final String           NAME_DOCUMENT   = "Text";
  protected static final String           a_document   = "htmlString";
  protected static final String           a_text       = "text";
  protected static final String           a_visible    = "visible";  
  protected static final String           a_background = "background";
  protected static final String           a_foreground = "foreground";  
  protected static final String           a_underline  = "underline";
  protected static final String           a_fontName  = "fontName";
  protected static final String           a_fontSize  = "fontSize";
  protected static final String           a_fontBold  = "fontBold";
  protected static final String           a_fontItalic= "fontItalic";  
  protected static final String           a_horizontalAlignment = "horizontalAlignment";
  protected static final String            left             = "LEFT";
  protected static final String            center           = "CENTER";
  protected static final String            right            = "RIGHT"; 

  /*
   * Creates a default JTextPane view
   */
  public BaseTextComponent()
  {
    super();
    // init is overridable and runs inside this constructor, so an override in a subclass runs
    // before that subclass's own field initializers.
    init();    
  }
  
  /**
   * Returns a standard component name to use as the root of 
   * its XML export and name to use to construct a compatible component
   * without explicitly specifying a classname
   */
  public abstract String getComponentName();
  
  /*
   * Returns the Size of the JTextPane
   */
  public Dimension getSize()
  {
    // These size accessors delegate to the display pane; neither the key pane nor the scroll pane
    // is read or resized here.
    return m_textPane.getSize();
  }
  
  /*
   * Sets the Size of the JTextPane
   */
  public void setSize(int width, int height)
  {
    m_textPane.setSize(width, height);
  }
  
  /*
   * Returns the preferred size of the JTextPane
   */
  public Dimension getPreferredSize()
  {
    return m_textPane.getPreferredSize();
  }
  
  /*
   * Sets the preferred size of the JTextPane
   */
  public void setPreferredSize(Dimension dimension)
  {
    m_textPane.setPreferredSize(dimension);
  }
 
  /*
   * Gets the StyledDocument of the JTextPane
   */
  public StyledDocument getStyledDocument()
  {
    // Returns the key pane's document, so callers get the text before substitution, not what is
    // shown.
    return m_keyTextPane.getStyledDocument();
  }
  
  /*
   * Sets the StyledDocument of the JTextPane
   */
  public void setStyledDocument(StyledDocument document)
  {
    // The substituted copy is built from the incoming document before that document goes into the
    // key pane; when there is no TokenSubstitution, the same document object is installed in both
    // panes.
    m_textPane.setStyledDocument(_convertKeyDocumentToParsedDocument(document));
    m_keyTextPane.setStyledDocument(document);
    }
  
  /*
   * Sets the text of the JTextPane
   */
  public void setText(String value)
  {
    // A null value is logged when a handler exists and otherwise ignored; neither pane nor m_text
    // changes.
    if (value == null)
    {
      if (getErrorHandler() != null)
        getErrorHandler().log(m_errorMsg, getClass().getName(), "setText(String t)");
      return;
    }
    
    // Show the component only when there is text
    if (!value.equals(""))
      setVisible(true);
    else
      setVisible(false);
    
    TokenSubstitution tokenSubstitution = getTokenSubstitution();    
    String pstring = value;
    
    // The display pane gets the substituted string and the key pane the raw one, so getText can
    // hand back what the caller entered.
    if ( tokenSubstitution != null)
    {
       pstring =  tokenSubstitution.getParsedString(value);
       m_textPane.setText(pstring);
       m_keyTextPane.setText(value);
    }
    else
    {
      m_textPane.setText(value);
      m_keyTextPane.setText(value);
    }
      
    // Keeps the raw string last accepted, never the substituted one.
    m_text = value;
  }
  
  /*
   * Gets the text of the JTextPane depending on what m_textProperty format
   * flag is set to.
   */
  public String getText()
  {
    // 0 = HTML, 1 = XML
    if (m_textPropertyFormat == TEXT_HTML)
      return _getHTML(m_keyTextPane.getStyledDocument());
    else
    {
      // The XML form is the Text container built from the key document, written with indent mode
      // 1; after a write error is logged, writer.toString() is still returned.
      XMLObjectWriter writer = new XMLObjectWriter();
      try
      { 
        writer.setIndentMode(1);
        //make the string
        writer.writeObjectNode(_getDocumentXML(false, m_keyTextPane.getStyledDocument()));
      }
      catch(BIIOException biioe)
      {
        getErrorHandler().log("oracle.dss.util.xml.BIIOException occured", getClass().getName(), "writeXML(OutputStream stream, boolean allProperties)");
      }
      
      return writer.toString();
    }
  }
  
  /**
   * Works like getText but reads the display pane, so the result holds the substituted text;
   * getXML stores it as the text property.
   */
  public String getUnParseText()
  {

    // 0 = HTML, 1 = XML
    if (m_textPropertyFormat == TEXT_HTML)
      return _getHTML(m_textPane.getStyledDocument());
    else
    {
      XMLObjectWriter writer = new XMLObjectWriter();
      try
      { 
        writer.setIndentMode(1);
        //make the string
        writer.writeObjectNode(_getDocumentXML(false, m_textPane.getStyledDocument()));
      }
      catch(BIIOException biioe)
      {
        getErrorHandler().log("oracle.dss.util.xml.BIIOException occured", getClass().getName(), "writeXML(OutputStream stream, boolean allProperties)");
      }
    
       return writer.toString();
     }
  }
    
  /*
   * Sets the text property format to 0 = HTML or 1 = XML
   */  
  public void setTextPropertyFormat(int format)
  {
    // The value is not checked; any value other than TEXT_HTML takes the XML branch in getText,
    // getUnParseText and setXML.
    m_textPropertyFormat = format;
  }
  
  /*
   * Gets the text property format of 0 = HTML or 1 = XML
   */  
  public int getTextPropertyFormat()
  {
    return m_textPropertyFormat;
  }
  
  /*
   * Returns the ScrollBar policy
   */
  public int getVerticalScrollBarPolicy()
  {
    return m_scrollPane.getVerticalScrollBarPolicy();
  }
  
  /*
   * Sets the ScrollBar policy
   */
  public void setVerticalScrollBarPolicy(int policy)
  {
    m_scrollPane.setVerticalScrollBarPolicy(policy);
  }
  
  /**
   * Applies text, then visible, then htmlString. In the HTML format setText sets visibility from
   * emptiness, so a non-empty htmlString shows the component even when visible was false. In the
   * XML format htmlString holds the document getText wrote, and it is parsed back into one.
   */
  public void setXML(ObjectNode node)
  {
    //make the property
    PropertyNode pNode = node.getProperty("version");
    if (pNode != null)
      pNode.getValueAsString();
    
    // set the text
    pNode = node.getProperty(a_text);
    if (pNode != null)
      setText(pNode.getValueAsString());
    
    //set the visibility
    pNode = node.getProperty(a_visible);
    if (pNode != null)
      setVisible(pNode.getValueAsBoolean());
    
    // set the html string
    pNode = node.getProperty(a_document);
    if (pNode != null)
    {
      // Parse the string: HTML text, or in the XML format the document getText wrote
      if (m_textPropertyFormat == TEXT_HTML || pNode.getValueAsString().equals(""))
        setText(pNode.getValueAsString());
      else
      {
        try
        {
          // The string is parsed into a container node whose Token children _setDocumentXML turns
          // back into a document; a parse error is logged, and the panes keep what the earlier
          // text step set.
          _setDocumentXML(new XMLObjectReader(pNode.getValueAsString()).readContainerNode());
        }
        catch (BIXMLException bixe)
        {
          getErrorHandler().log("oracle.dss.util.xml.BIXMLException occured", getClass().getName(), "setXML(ObjectNode node)");
        }
      }
    }
  }

   /**
   * get the node with configuration information for this component
   * @param allProperties dump all properties regardless of default value
   */
   public ObjectNode getXML(boolean allProperties)
   {
    // The root node is named by the subclass, and the version is always added.
    ObjectNode node = new ObjectNode(getComponentName());
    boolean nodeExists = false;
    
    // make the property
    node.addProperty("version", m_version);
    
    // add the text string
    if (allProperties || !text.equals(getUnParseText()))
    {
      // The text property is the substituted display text, written when it differs from the text
      // field, which init sets to empty.
      node.addProperty(a_text, getUnParseText());
      nodeExists = true;
    }
    
    //make the property
    if (allProperties || visible != isVisible())
    {
      // Written when the current visibility differs from the visible field, which is false after
      // init.
      node.addProperty(a_visible, isVisible());
      nodeExists = true;
    }
    
    //convert document to XML
    if (allProperties || getText() != "")
    {
      // htmlString holds getText(), so its form follows m_textPropertyFormat, and setXML reads it
      // back under the same format.
      node.addProperty(a_document, getText());
      nodeExists = true;
    }
    
    // The version property does not set nodeExists, so a node holding only the version is dropped
    // and null is returned.
    if (nodeExists)
      return node;
    else
      return null;
   }
  
  /*
   * Returns the tokenSubistition
   */
  public abstract TokenSubstitution getTokenSubstitution();

  /*
   * Returns the ErrorHandler
   */
  public abstract ErrorHandler getErrorHandler();  

  /**
   * Maps a point size to an HTML font size from 1 to 6 by range: below 12 gives 1, 12-13 gives 2,
   * 14-17 gives 3, 18-23 gives 4, 24-35 gives 5, and 36 and up gives 6; for example, 16 falls in
   * 14-17 and becomes 3.
   */
  private int  _convertFontSize(int size)
  {
    int newSize = 1;
    
    if (size < 12)
      newSize = 1;
    else if (size >= 12 && size < 14)
      newSize = 2;
    else if (size >= 14 && size < 18)
      newSize = 3;
    else if (size >= 18 && size < 24)
      newSize = 4;
    else if (size >= 24 && size < 36)
      newSize = 5;
    else if (size >= 36)
      newSize = 6;
    
    return newSize;
    
  }  
  
  /**
   * Builds the closing tags for the run that ends where currentSet gives way to newSet. A style
   * tag closes only when it changes and was on in the old run. </font> closes when size, family or
   * foreground differ, and </p> when align or background differ with both paragraph sets carrying
   * that attribute. Tags come out in the order b, i, u, font, p, and a null newSet gives an empty
   * string.
   */
  private  String _getClosingHTML(MutableAttributeSet currentSet, MutableAttributeSet newSet, MutableAttributeSet currentParaSet, MutableAttributeSet newParaSet)
  {
    boolean   font = false, para = false;
    String    htmlStr = "";
    
    if (newSet == null)
      return "";
    
    if (StyleConstants.isBold(currentSet) != StyleConstants.isBold(newSet))
    {
      if (StyleConstants.isBold(currentSet) == true)
        htmlStr = htmlStr + "</b>";
    } 
       
    if (StyleConstants.isItalic(currentSet) != StyleConstants.isItalic(newSet))
    {
      if (StyleConstants.isItalic(currentSet) == true)
        htmlStr = htmlStr + "</i>";
    }
    
    if (StyleConstants.isUnderline(currentSet) != StyleConstants.isUnderline(newSet))
    {
      if (StyleConstants.isUnderline(currentSet) == true)
        htmlStr = htmlStr + "</u>";
    }
    
    if (StyleConstants.getFontSize(currentSet) != StyleConstants.getFontSize(newSet))
      font = true;
       
    if (!(StyleConstants.getFontFamily(currentSet)).equals(StyleConstants.getFontFamily(newSet)))
      font = true;
       
    if (!(StyleConstants.getForeground(currentSet)).equals(StyleConstants.getForeground(newSet)))
      font = true;
    
    if (font)
      htmlStr = htmlStr + "</font>";      

     // check if attribute exist
    // for instance, if we had a space " " no attribute or default would exists
   if (currentParaSet.getAttribute(HTML.Attribute.ALIGN) != null && 
        newParaSet.getAttribute(HTML.Attribute.ALIGN) != null)
    {
      if (!(currentParaSet.getAttribute(HTML.Attribute.ALIGN)).equals(newParaSet.getAttribute(HTML.Attribute.ALIGN)))
        para = true;
    }
    
    
    if (currentParaSet.getAttribute(HTML.Attribute.BGCOLOR) != null && 
        newParaSet.getAttribute(HTML.Attribute.BGCOLOR) != null)
    {
      if (!(currentParaSet.getAttribute(HTML.Attribute.BGCOLOR)).equals(newParaSet.getAttribute(HTML.Attribute.BGCOLOR)))
        para = true;
    }
    
    if(para)
      htmlStr = htmlStr + "</p>";
      
    return htmlStr;
    
   }

  /**
   * Builds the opening tags for the run described by newSet and newParaSet, in the order p, font,
   * b, i, u, each only when its attribute changes from currentSet or currentParaSet; bold, italic
   * and underline open only when they turn on.
   */
  private  String _getTokenHTML(MutableAttributeSet currentSet, MutableAttributeSet newSet, MutableAttributeSet currentParaSet, MutableAttributeSet newParaSet)
  {
    boolean font = false, para = false, name = false, size = false, color = false, align = false, background = false;
     
    String htmlAlign = "";
    String htmlStr = "";
    
    if (currentParaSet.getAttribute(HTML.Attribute.ALIGN) != null && 
        newParaSet.getAttribute(HTML.Attribute.ALIGN) != null)
    {
      if (!(currentParaSet.getAttribute(HTML.Attribute.ALIGN)).equals(newParaSet.getAttribute(HTML.Attribute.ALIGN)))
      {
        para = true;
        align = true;
        // The alignment value is written unquoted, for example align=center.
        htmlAlign = "align=" + newParaSet.getAttribute(HTML.Attribute.ALIGN).toString();
      }
    }
    
    if (currentParaSet.getAttribute(HTML.Attribute.BGCOLOR) != null && 
        newParaSet.getAttribute(HTML.Attribute.BGCOLOR) != null)
    {
      if (!(currentParaSet.getAttribute(HTML.Attribute.BGCOLOR)).equals(newParaSet.getAttribute(HTML.Attribute.BGCOLOR)))
      {
        para = true;
        background = true;
      }
    }
   
    if (para)
    {
      htmlStr = htmlStr + "<p ";
      
      if (align)
        htmlStr = htmlStr + htmlAlign + " ";
      
      if (background)
      { 
        // The stored BGCOLOR string is turned into a Color through a new StyleSheet and written
        // back as a # hex string.
        StyleSheet sSheet = new StyleSheet();
        Color bgcolor = sSheet.stringToColor((newParaSet.getAttribute(HTML.Attribute.BGCOLOR)).toString()); 
        htmlStr = htmlStr + "bgcolor=\"" + _toHexString(bgcolor.getRGB()) + "\"";
      }
      
      htmlStr = htmlStr + ">";
    }
   
    if (StyleConstants.getFontSize(currentSet) != StyleConstants.getFontSize(newSet)
      || !(StyleConstants.getFontFamily(currentSet)).equals(StyleConstants.getFontFamily(newSet))
      || !(StyleConstants.getForeground(currentSet)).equals(StyleConstants.getForeground(newSet)))
      font = true;
           
    if (font)
    {
      // Once a font attribute has changed, the tag carries only values that depart from a fixed
      // baseline of size 12, Monospaced and black; if the new run matches all three, font goes
      // back to false and no font tag is written.
      font = false;
      MutableAttributeSet defaultSet = (MutableAttributeSet)m_keyTextPane.getStyledDocument().getDefaultRootElement().getAttributes();
      
      if (StyleConstants.getFontSize(newSet) != 12)
      {
        size = true;
        font = true;
      }
      
      if (!StyleConstants.getFontFamily(newSet).equals("Monospaced"))
      {
        name = true;
        font = true;
      }
      
      if (!StyleConstants.getForeground(newSet).equals(Color.black))
      {
        color = true;
        font = true;
      }
    }
    
    if (font)
    {
      htmlStr = htmlStr + "<font ";
      
      // The point size is mapped through _convertFontSize, so 20 points is written as size="4".
      if (size)
        htmlStr = htmlStr + "size=\"" + _convertFontSize(StyleConstants.getFontSize(newSet)) + "\" ";
       
      if (name)
        htmlStr = htmlStr + "face=\"" + StyleConstants.getFontFamily(newSet) + "\" ";
       
      if (color)
      {
        Color hexcolor = StyleConstants.getForeground(newSet);
        htmlStr = htmlStr + "color=\"" + _toHexString((hexcolor.getRGB())) + "\"";
      } 
       
      htmlStr = htmlStr + ">";
     }
    
    if (StyleConstants.isBold(currentSet) != StyleConstants.isBold(newSet))
    {
      if (StyleConstants.isBold(newSet) == true)
        htmlStr = htmlStr + "<b>";
    } 
        
    if (StyleConstants.isItalic(currentSet) != StyleConstants.isItalic(newSet))
    {
      if (StyleConstants.isItalic(newSet) == true)
        htmlStr = htmlStr + "<i>";
    }
    
    if (StyleConstants.isUnderline(currentSet) != StyleConstants.isUnderline(newSet))
    {
      if (StyleConstants.isUnderline(newSet) == true)
        htmlStr = htmlStr + "<u>";
      }
     
    
    return htmlStr;
    
  }

   /**
    * Walks the document one character at a time, gathering characters whose attributes match the
    * current run. When a character differs, the gathered run is appended, followed by closing tags
    * for the old run and opening tags for the new one. Comparison starts from the document root's
    * attributes and the default paragraph set, so the first tags describe how the first character
    * departs from them.
    */
   private  String _getHTML(StyledDocument document)
   {
     boolean       first = true;
     String        htmlString = "";
     String        newChar;
     String        token = "";
     
     //start
     MutableAttributeSet currentSet = (MutableAttributeSet)document.getDefaultRootElement().getAttributes();   
     MutableAttributeSet currentParaSet = _createDefaultParaAttributeSet();
     MutableAttributeSet newSet = (MutableAttributeSet)document.getCharacterElement(0).getAttributes();
     MutableAttributeSet newParaSet = (MutableAttributeSet)document.getParagraphElement(0).getAttributes();
    
    // Opening tags for the first character are written before the loop; a <p> is put in front when
    // they lack one, so the output starts inside a paragraph.
    String tokenHtml = _getTokenHTML(currentSet, newSet, currentParaSet, newParaSet);
    if (!tokenHtml.equals(""))
    {
      // if it already has a <p> then use it
      if (tokenHtml.indexOf("<p") == -1)
        htmlString = "<p>" + tokenHtml;
      else
        htmlString = tokenHtml;
    }
     
     try
    {
      // Walks every character up to getLength().
      for (int i = 0; i < document.getLength(); i++)
      {
         newChar = document.getText(i,1);

         // Compare against current set and add the tags
        newSet = (MutableAttributeSet)document.getCharacterElement(i).getAttributes();
        newParaSet = (MutableAttributeSet)document.getParagraphElement(i).getAttributes();
        
        if (currentSet != null && _checkIfAttributeSetIsEqual(currentSet, newSet, currentParaSet, newParaSet))
          token = token + newChar;
        else
        {
          // Before the first run has been gathered, token is still the initial empty string, so
          // nothing is flushed and the current sets keep their starting values.
          if (token != "")
          {
            //write the HTML for the previous token
            htmlString = htmlString + token;
           
            //If its not the first time we've iterated through 
            //then we need the closing HTML tags
            if (!first)
              htmlString = htmlString + _getClosingHTML(currentSet, newSet, currentParaSet, newParaSet);
            
              
            // first is cleared only after the first flush, which therefore writes no closing tags;
            // every later boundary does.
            if (first)
              first = false;
            
            //write the HTML for the new token
            tokenHtml= _getTokenHTML(currentSet, newSet, currentParaSet, newParaSet);
            
            // need to put in the <p if the string is empty and doesn't
            // already contains <p
            if (htmlString.equals("") && tokenHtml.indexOf("<p") == -1)
              htmlString = "<p>" + tokenHtml;
            else
              htmlString = htmlString + tokenHtml;
            
            //Set the current set to the new Set
            currentSet = newSet;
            // The current sets advance only when a run is flushed, so the next comparison is
            // against the run just opened.
            currentParaSet = newParaSet;
          }
          
         // The differing character starts the new run.
         token = newChar;
        }
         
      }   
        
      // The last run is never flushed inside the loop, so it is appended here and closed against
      // the root attributes and the default paragraph set, as if the document returned to its
      // start. If every character matched from the start, a document holding Hi comes out as
      // <p>Hi</p>.
      if (token != "")
      {
        // in case the empty string 
        // just attached the <p
        if (htmlString.equals(""))
          htmlString = "<p>";
          
        // Add the token
        htmlString = htmlString + token;
        
        //Need to close out any tags
        htmlString = htmlString + _getClosingHTML(currentSet, (MutableAttributeSet)document.getDefaultRootElement().getAttributes(), currentParaSet, _createDefaultParaAttributeSet());
      }
    }
    
    catch (BadLocationException ble)
    {
      if (getErrorHandler() != null)
        getErrorHandler().log("BadLocationException occured", getClass().getName(), "_getHTML()");
    }

     // Adds </p> unless it appears within the last five characters; an empty document returns an
     // empty string.
     if (!htmlString.equals("") && htmlString.indexOf("</p>", htmlString.length()-5) == -1)
     {
        // add the </p>
       htmlString = htmlString + "</p>";
     }
     
     return htmlString;
   }
   
   /*
    * Initializes the JTextPane
    */
   protected void init()
   {    
    // set the defaults into the properties
    setLayout(new BorderLayout());
    // HTML is the default text format.
    m_textPropertyFormat = TEXT_HTML;
  
    //create display text pane
    //it shows the substituted text
    m_textPane = new JTextPane();
    // Both panes start with HTMLDocument instances; with text/html content, setText parses its
    // argument as HTML into them.
    m_textPane.setContentType("text/html");
    m_textPane.setStyledDocument(new HTMLDocument());
    
    //create key text pane
    //we need this because we need to substitute text, but 
    //we want to give the user back the text they entered
    m_keyTextPane = new JTextPane();
    m_keyTextPane.setContentType("text/html");
    m_keyTextPane.setStyledDocument(new HTMLDocument());
    
    //wrap a scrollbar
    m_scrollPane = new JScrollPane(m_textPane);
    // Only the display pane, inside the scroll pane, is laid out in the panel.
    add(m_scrollPane, BorderLayout.CENTER);
    
    m_text = "";
    
    // The component starts hidden; setText shows it once it receives non-empty text.
    setVisible(false);  
    
    // Initialize default values
    _initDefaultValues();
    
    //set the text pane back to off
    m_textPane.setEditable(false);
    // The font and colors read fields that _initDefaultValues has just filled in, so that call
    // must come first; both panes get the same font and colors.
    m_textPane.setFont(new Font(fontName,Font.PLAIN,fontSize));
    m_textPane.setBackground(background);
    m_textPane.setForeground(foreground);
    
    //set the text pane back to off
    m_keyTextPane.setEditable(false);
    m_keyTextPane.setFont(new Font(fontName,Font.PLAIN,fontSize));
    m_keyTextPane.setBackground(background);
    m_keyTextPane.setForeground(foreground);
    }
   
   /**
    * Baseline paragraph attributes, align left and background #FFFFFF, that _getHTML compares the
    * first paragraph against and closes the last one against.
    */
   private MutableAttributeSet _createDefaultParaAttributeSet()
   {
     SimpleAttributeSet attributeSet = new SimpleAttributeSet();
     attributeSet.addAttribute(HTML.Attribute.ALIGN, "left");
     attributeSet.addAttribute(HTML.Attribute.BGCOLOR, "#FFFFFF");
     return attributeSet;
   }
   
   /**
    * Decides whether two characters belong to the same run. Bold, italic, underline, foreground,
    * font family and size must match. Paragraph align and background are compared only when both
    * paragraph sets carry them, so a paragraph without the attribute never splits a run.
    */
   private boolean _checkIfAttributeSetIsEqual(MutableAttributeSet currentSet, MutableAttributeSet newSet, MutableAttributeSet currentParaSet, MutableAttributeSet newParaSet)
   {
     //Currently a simple comparison
     if (StyleConstants.isBold(currentSet) != StyleConstants.isBold(newSet))
       return false;
       
     if (StyleConstants.isItalic(currentSet) != StyleConstants.isItalic(newSet))
       return false;
     
     if (StyleConstants.isUnderline(currentSet) != StyleConstants.isUnderline(newSet))
       return false;
     
     // check if attribute exist
     // for instance, if we had a space " " no attribute or default would exists
     if (currentParaSet.getAttribute(HTML.Attribute.ALIGN) != null && 
         newParaSet.getAttribute(HTML.Attribute.ALIGN) != null)
     {
       if (!(currentParaSet.getAttribute(HTML.Attribute.ALIGN)).equals(newParaSet.getAttribute(HTML.Attribute.ALIGN)))
         return false;
     }
               
     if (!(StyleConstants.getForeground(currentSet)).equals(StyleConstants.getForeground(newSet)))
       return false;
     
     // check if attribute exist
     if (currentParaSet.getAttribute(HTML.Attribute.BGCOLOR) != null && 
         newParaSet.getAttribute(HTML.Attribute.BGCOLOR) != null)
     {
       if (!(currentParaSet.getAttribute(HTML.Attribute.BGCOLOR)).equals(newParaSet.getAttribute(HTML.Attribute.BGCOLOR)))
         return false;
       }
     
     if (StyleConstants.getFontFamily(currentSet) != StyleConstants.getFontFamily(newSet))
       return false;
     
     if (StyleConstants.getFontSize(currentSet) != StyleConstants.getFontSize(newSet))
       return false;
       
     return true;
   }
  
   /**
    * Fills the default fields that init applies to the panes and that getXML and _getTokenXML
    * treat as unchanged values.
    */
   private void _initDefaultValues()
   {
       visible = false;
       text = "";
       bold = false;
       italic = false;
       underline = false;
       fontName = "SansSerif";
       fontSize = 12;
       foreground = Color.black;
       background = Color.white;
       horizontalAlignment = StyleConstants.ALIGN_LEFT;
    }
   
    /**
     * Keeps only the red, green and blue bytes of an RGB int, dropping alpha, and writes them as
     * lowercase hex after #. No leading zeros are added, so opaque red 0xFFFF0000 gives #ff0000
     * and opaque blue gives #ff.
     */
    private static String _toHexString(int value)
    {
      String	hexStr	= Integer.toHexString(value & 0xffffff);
      String	poundStr = "#";
      StringBuffer buff = new StringBuffer( poundStr );

      buff.append( hexStr );

      return buff.toString();
    }
    
  /**
   * Drops the first character, expected to be # as _toHexString writes, and parses the rest as
   * base 16, so #ff0000 gives 16711680.
   */
  private static int _hexStringToInt(String hex)
  {
      String noPound = hex.substring(1);
      return Integer.parseInt(noPound, 16);
  }
    
    /**
     * Splits the document into runs and adds one Token node per run to a Text container, each node
     * carrying that run's own character and paragraph attributes. Unlike in _getHTML, the current
     * sets advance at every character. Returns null when no token was added, as happens for an
     * empty document.
     */
    private ContainerNode _getDocumentXML(boolean allProperties, StyledDocument document)
  {
    ContainerNode node = new ContainerNode(NAME_DOCUMENT);
    boolean tokenNodeExists = false;
    String token = "";
    
    //start
    MutableAttributeSet currentSet = (MutableAttributeSet)document.getCharacterElement(0).getAttributes();
    // currentParaSet follows the paragraph of the current run, so each token is compared and written
    // using its own paragraph attributes.
    MutableAttributeSet currentParaSet = (MutableAttributeSet)document.getParagraphElement(0).getAttributes();
      
    try
    {
      for (int i = 0; i < document.getLength(); i++)
      {
        String newChar = document.getText(i,1);
        MutableAttributeSet newSet = (MutableAttributeSet)document.getCharacterElement(i).getAttributes();
        MutableAttributeSet newParaSet = (MutableAttributeSet)document.getParagraphElement(i).getAttributes();
        
        if ( (currentSet != null) && _checkIfAttributeSetIsEqual(currentSet, newSet, currentParaSet, newParaSet) )
          token = token + newChar;
        else
        {
          if (token != "")
          {
            ObjectNode tokenNode = _getTokenXML(token, currentSet, currentParaSet, allProperties);
            // The node holds the run that just ended, written with that run's sets, not with those
            // of the new character.
            node.addContainedObject(tokenNode);
            tokenNodeExists = true;
          }
         token = newChar;
        }
        //Set the current set to the new Set
        currentSet = newSet;
        currentParaSet = newParaSet;
      }  
      
      // The final run is added after the loop.
      if (token != "")
      {
        ObjectNode tokenNode = _getTokenXML(token, currentSet, currentParaSet, allProperties);
        node.addContainedObject(tokenNode);
        tokenNodeExists = true;
      }
    }
    catch (BadLocationException ble)
    {
      if (getErrorHandler() != null)
        getErrorHandler().log("BadLocationException occured", getClass().getName(), "_getDocumentXML(boolean allProperties)");
    }
  
    if (tokenNodeExists)
      return node;
    else
      return null;
  }
      
  /**
   * Rebuilds an HTMLDocument, the kind the HTML panes can show, by appending each Token's text
   * with its attributes. Properties that are absent are left off the set. setStyledDocument then
   * applies substitution to the result.
   */
  private void _setDocumentXML(ContainerNode node)
  {
    DefaultStyledDocument document = new HTMLDocument();
   
    Enumeration containedObject = node.getContainedObject();
    while (containedObject.hasMoreElements())
    {
      SimpleAttributeSet set = new SimpleAttributeSet();
      String subString = "";
  
      // get the next token node
      ObjectNode tokenNode = (ObjectNode)containedObject.nextElement();
      
      //set the values
      PropertyNode pNode = tokenNode.getProperty(a_text);
      // The text and each attribute are taken only when the token carries that property, so a
      // token holding just text is inserted with an empty attribute set.
      if (pNode != null)
        subString =  pNode.getValueAsString();
      
      pNode = tokenNode.getProperty(a_fontName);
      if (pNode != null)
        set.addAttribute(StyleConstants.FontFamily, pNode.getValueAsString());
      
      pNode = tokenNode.getProperty(a_fontSize);
      if (pNode != null)
        set.addAttribute(StyleConstants.FontSize, (new Integer(pNode.getValueAsInteger())));
      
      pNode = tokenNode.getProperty(a_fontBold);
      if (pNode != null)
        set.addAttribute(StyleConstants.Bold, new Boolean(pNode.getValueAsBoolean()));
      
      pNode = tokenNode.getProperty(a_fontItalic);
      if (pNode != null)
        set.addAttribute(StyleConstants.Italic, new Boolean(pNode.getValueAsBoolean()));
        
        pNode = tokenNode.getProperty(a_underline);
      if (pNode != null)
        set.addAttribute(StyleConstants.Underline, new Boolean(pNode.getValueAsBoolean()));
        
        pNode = tokenNode.getProperty(a_horizontalAlignment);
      if (pNode != null)
      {
        String tmp = pNode.getValueAsString();
        int    align = StyleConstants.ALIGN_LEFT;
        
        // An alignment string other than LEFT, CENTER or RIGHT falls back to ALIGN_LEFT.
        if (tmp.equals(left)) 
          align = StyleConstants.ALIGN_LEFT;
        else if (tmp.equals(center)) 
          align = StyleConstants.ALIGN_CENTER;
        else if (tmp.equals(right)) 
          align = StyleConstants.ALIGN_RIGHT;
        set.addAttribute(StyleConstants.Alignment, (new Integer(align)));
      }
        
      pNode = tokenNode.getProperty(a_background);
      // Colors are parsed from the # hex form that _getTokenXML writes.
      if (pNode != null)
        set.addAttribute(StyleConstants.Background, new Color((_hexStringToInt(pNode.getValueAsString()))));
        
      pNode = tokenNode.getProperty(a_foreground);
      if (pNode != null)
        set.addAttribute(StyleConstants.Foreground, new Color((_hexStringToInt(pNode.getValueAsString()))));

      try
      {
        // Each token is appended at the current end, so tokens keep their XML order; a failed
        // insert is logged and the loop goes on with the next token.
        document.insertString(document.getLength(), subString, set);
      }
      catch (BadLocationException BLE)
      {
        if (getErrorHandler() != null)
          getErrorHandler().log("BadLocationException occured", getClass().getName(), "_setTokenXML(ContainerNode node)");
      } 
    }
    setStyledDocument(document);
  }
  
  /**
   * Turns one run into a Token node, writing each attribute only when allProperties is set or it
   * differs from the matching default field. Background is read from the paragraph attributes and
   * compared with black. Text is written whenever the token is non-null, so null comes back only
   * for a null token without allProperties.
   */
  private ObjectNode _getTokenXML(String token, AttributeSet attr, AttributeSet paraAttr, boolean allProperties)
  {
    ObjectNode node = new ObjectNode(NAME_TOKEN);
    boolean nodeExists = false;
    boolean yesNo = false;  
    
    if (allProperties || token != null)
    {
      node.addProperty(a_text, token);
      nodeExists = true;
    }
    
    if (allProperties || !fontName.equals(StyleConstants.getFontFamily(attr)))
    {
      node.addProperty(a_fontName, StyleConstants.getFontFamily(attr));
      nodeExists = true;
    }
    
    if (allProperties || fontSize != StyleConstants.getFontSize(attr))
    {
       node.addProperty(a_fontSize, StyleConstants.getFontSize(attr));
       nodeExists = true;
    }
        
    if (allProperties || bold != StyleConstants.isBold(attr))
    {
      node.addProperty(a_fontBold, StyleConstants.isBold(attr));
      nodeExists = true;
    }
    
    if (allProperties || italic != StyleConstants.isItalic(attr))
    {
      node.addProperty(a_fontItalic, StyleConstants.isItalic(attr));
      nodeExists = true;
    }
         
    if (allProperties || underline != StyleConstants.isUnderline(attr))
    {
      node.addProperty(a_underline, StyleConstants.isUnderline(attr));
      nodeExists = true;
    }
    
    if (allProperties || horizontalAlignment != StyleConstants.getAlignment(paraAttr))
    {
      int tmp = StyleConstants.getAlignment(paraAttr);
      String align = "LEFT";
      
      // Any paragraph alignment other than left, center or right, such as justified, is written as
      // LEFT.
      if (tmp == StyleConstants.ALIGN_LEFT) 
        align = left;
      else if (tmp == StyleConstants.ALIGN_CENTER) 
        align = center;
      else if (tmp == StyleConstants.ALIGN_RIGHT) 
        align = right;
      
      node.addProperty(a_horizontalAlignment, align);
      
      nodeExists = true;
    }
    
    Color black = Color.black;
    if (allProperties || !black.equals(StyleConstants.getBackground(paraAttr)))
    {
      // Colors go out through _toHexString, so alpha is dropped.
      node.addProperty(a_background, _toHexString(StyleConstants.getBackground(paraAttr).getRGB()));
      nodeExists = true;
    }
    
    if (allProperties || !foreground.equals(StyleConstants.getForeground(attr)))
    {
      node.addProperty(a_foreground, _toHexString(StyleConstants.getForeground(attr).getRGB()));
      nodeExists = true;
    }
    
    if (nodeExists)
      return node;
    else
      return null;
  }
   
  /**
   * Builds the display copy of a key document. Each run of matching attributes goes through
   * getParsedString and is appended, with the run's character attributes, to a new HTMLDocument
   * when the key document is one, otherwise to a DefaultStyledDocument. A null document gives
   * null, and with no TokenSubstitution the key document itself is returned.
   */
  private StyledDocument _convertKeyDocumentToParsedDocument(StyledDocument keyDocument)
     {  
       if (keyDocument == null)
         return null;
       
       TokenSubstitution tokenSubstitution = getTokenSubstitution();       
       
      if (tokenSubstitution == null)
         return keyDocument;
      
       StyledDocument   document;
      
       // Need to determine the type of StylesDocument 
       if (keyDocument instanceof HTMLDocument)
       {
        document = new HTMLDocument();
        
       }
       else
        document = new DefaultStyledDocument();
      
       String token = "";
     
       //get the current attributeSet before starting the loop
       MutableAttributeSet currentSet = (MutableAttributeSet)keyDocument.getCharacterElement(0).getAttributes();
       MutableAttributeSet currentParaSet = (MutableAttributeSet)keyDocument.getParagraphElement(0).getAttributes();
      
       try
       {
        for (int i = 0; i < keyDocument.getLength(); i++)
        {
           String newChar = keyDocument.getText(i,1);
          
           //Get the character element for that i
          MutableAttributeSet newSet = (MutableAttributeSet)keyDocument.getCharacterElement(i).getAttributes();
          MutableAttributeSet newParaSet = (MutableAttributeSet)keyDocument.getParagraphElement(i).getAttributes();
        
          //if the attributeset are the same, then add to the token
          if ( (currentSet != null) && _checkIfAttributeSetIsEqual(currentSet, newSet, currentParaSet, newParaSet))
             token = token + newChar;
           else
           {
                 // Substitution gets the whole run at once, so text whose style changes midway is
                 // substituted as separate pieces.
                 if (token != "")
                 {
                   String subString = tokenSubstitution.getParsedString(token);
                 
                   // Only the character attribute set is passed, so the key document's paragraph
                   // attributes are not copied into the new document.
                   document.insertString(document.getLength(), subString, currentSet);
                   
                 }
                //Build a new string
                token = newChar;
              }
           
           //Set the current set to the new Set
           currentSet = newSet;
           currentParaSet = newParaSet;
        }
      
         if (token != "")
        {
          String subString = tokenSubstitution.getParsedString(token);
          document.insertString(document.getLength(), subString, currentSet);
        }
       }
       catch(BadLocationException BLE)
       {
         // The error is logged, and the document built up to that point is still returned.
         if (getErrorHandler() != null)
           getErrorHandler().log("BadLocationException occured", getClass().getName(), "_convertKeyDocumentToParsedDocument(StyledDocument keyDocument)");
       }
      
       return document;
    
    }
  
  ResourceBundle dvStrings = null;
  protected boolean     m_selected = false;
  /**
   * The raw string last passed to setText; init resets it to empty.
   */
  protected String      m_text = ""; 
  /**
   * Logged by setText when it is given null.
   */
  protected static final String m_errorMsg = "Text is null";
}
