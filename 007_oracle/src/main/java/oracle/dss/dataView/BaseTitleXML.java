/*
 * Saves and restores a title's text, visibility, font, alignment, colors and underline as named
 * properties of an ObjectNode, and can reset them to default values, working only through the
 * BaseTitleAttributes interface. setXML applies only the properties found in the node. getXML
 * writes a property when allProperties is true or when it differs from the defaults captured in
 * the d_ fields, and returns null if it wrote nothing. Colors are written based on whether the
 * title reports them as explicitly set, not by comparison with the defaults.
 */
package oracle.dss.dataView;

import java.awt.Color;
import java.awt.Font;

import javax.swing.SwingConstants;

import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

public class BaseTitleXML
{ 
  public BaseTitleXML(BaseTitleAttributes baseTitle)
  {
    _baseTitle = baseTitle;
  }


  public void setXML(ObjectNode node, String version, int reset)
  {
    PropertyNode pNode = node.getProperty(a_text);
    if (pNode != null)
      _baseTitle.setText(pNode.getValueAsString());

    pNode = node.getProperty(a_visible);
    if (pNode != null)
      _baseTitle.setVisible(pNode.getValueAsBoolean());

    // The font starts from the title's current font, so a node that holds only fontSize keeps the
    // current name, bold and italic; the flags below track whether any font property was present.
    Font font = _baseTitle.getFont();
    String fontName = font.getName();
    int fontSize = font.getSize();
    boolean fontBold = font.isBold();
    boolean fontItalic = font.isItalic();
    boolean fn = false;
    boolean fs = false;
    boolean fb = false;
    boolean fi = false;

    pNode = node.getProperty("fontName");
    if (pNode != null)
    {
      fontName = pNode.getValueAsString();
      fn = true;
    }

    pNode = node.getProperty("fontSize");
    if (pNode != null)
    {
      fontSize = pNode.getValueAsInteger();
      fs = true;
    }

    pNode = node.getProperty("fontBold");
    if (pNode != null)
    {
      fontBold = pNode.getValueAsBoolean();
      fb = true;
    }

    pNode = node.getProperty("fontItalic");
    if (pNode != null)
    {
      fontItalic = pNode.getValueAsBoolean();
      fi = true;
    }

    // The font is rebuilt and set only when at least one of the four font properties was present,
    // so a node without them leaves the font untouched.
    if (fn || fs || fb || fi)
      _baseTitle.setFont(new Font(fontName,
                                  ViewStyle.fontStyle(fontBold, fontItalic),
                                  fontSize));

    pNode = node.getProperty(a_horzAlign);
    if (pNode != null)
    {
      String tmp = pNode.getValueAsString();
      // Alignment is stored by name; a name other than these four leaves the current alignment
      // unchanged.
      if (tmp.equals("LEFT"))
        _baseTitle.setHorizontalAlignment(SwingConstants.LEFT);
      else if (tmp.equals("CENTER"))
        _baseTitle.setHorizontalAlignment(SwingConstants.CENTER);
      else if (tmp.equals("RIGHT"))
        _baseTitle.setHorizontalAlignment(SwingConstants.RIGHT);
      else if (tmp.equals("LEADING"))
        _baseTitle.setHorizontalAlignment(SwingConstants.LEADING);
    }

    // Colors are stored as hex strings; new Color(int) uses only the low 24 bits and sets alpha to
    // opaque.
    pNode = node.getProperty("foreground");
    if (pNode != null)
      _baseTitle.setForeground(new Color(ViewStyle.hexStringToInt(pNode.getValueAsString())));

    pNode = node.getProperty("background");
    if (pNode != null)
      _baseTitle.setBackground(new Color(ViewStyle.hexStringToInt(pNode.getValueAsString())));

    pNode = node.getProperty("underline");
    if (pNode != null)
      _baseTitle.setUnderline(pNode.getValueAsBoolean());
  }


  public ObjectNode getXML(boolean allProperties)
  {
    // The node is named after the title's component name, which must be a valid node name.
    ObjectNode node = new ObjectNode(_baseTitle.getComponentName());

    boolean nodeExists = false;

    // The unparsed text is compared and stored so that tokens survive a round trip instead of
    // their substituted values.
    if (allProperties || !d_text.equals(_baseTitle.getUnParseText()))
    {
      node.addProperty(a_text, _baseTitle.getUnParseText());
      nodeExists = true;
    }

    if (allProperties || d_visible != _baseTitle.isVisible())
    {
      node.addProperty(a_visible, _baseTitle.isVisible());
      nodeExists = true;
    }

    // For example, with allProperties false and only the font name changed from the default, the
    // node holds just a fontName entry and nodeExists becomes true.
    if (allProperties || !d_fontName.equals(_baseTitle.getFont().getName()))
    {
      node.addProperty("fontName", _baseTitle.getFont().getName());
      nodeExists = true;
    }

    if (allProperties || d_fontSize != _baseTitle.getFont().getSize())
    {
      node.addProperty("fontSize", _baseTitle.getFont().getSize());
      nodeExists = true;
    }

    if (allProperties || d_fontBold != _baseTitle.getFont().isBold())
    {
      node.addProperty("fontBold", _baseTitle.getFont().isBold());
      nodeExists = true;
    }

    if (allProperties || d_fontItalic != _baseTitle.getFont().isItalic())
    {
      node.addProperty("fontItalic", _baseTitle.getFont().isItalic());
      nodeExists = true;
    }

    if (allProperties || d_horzAlign != _baseTitle.getHorizontalAlignment())
    {
      int tmp = _baseTitle.getHorizontalAlignment();
      if (tmp == SwingConstants.LEFT)
        node.addProperty(a_horzAlign, "LEFT");
      else if (tmp == SwingConstants.CENTER)
        node.addProperty(a_horzAlign, "CENTER");
      else if (tmp == SwingConstants.RIGHT)
        node.addProperty(a_horzAlign, "RIGHT");
      else if (tmp == SwingConstants.LEADING)
        node.addProperty(a_horzAlign, "LEADING");

      nodeExists = true;
    }

    // Colors are written when the title reports them as explicitly set, so a color set to the
    // default value is still written.
    if (allProperties || _baseTitle.isForegroundUsed())
    {
      node.addProperty("foreground",
              ViewStyle.toHexString(_baseTitle.getForeground().getRGB()));
      nodeExists = true;
    }

    if (allProperties || _baseTitle.isBackgroundUsed())
    {
      node.addProperty("background",
              ViewStyle.toHexString(_baseTitle.getBackground().getRGB()));
      nodeExists = true;
    }

    if (allProperties || d_underline != _baseTitle.isUnderline())
    {
      node.addProperty("underline", _baseTitle.isUnderline());
      nodeExists = true;
    }

    // A null return tells the caller the title matches its defaults and nothing needs saving.
    if (nodeExists)
      return node;
    else
      return null;
  }


  public void resetToDefault(int reset)
  {
    // setText comes before setVisible because a BaseTitle's setText shows the title for non-empty
    // text and hides it for empty text; calling setVisible afterwards lets d_visible win.
    _baseTitle.setText(d_text);
    _baseTitle.setVisible(d_visible);
    _baseTitle.setUnderline(d_underline);
    _baseTitle.setHorizontalAlignment(d_horzAlign);
    // On a BaseTitle these setters mark the colors as explicitly set; BaseTitle.resetToDefault
    // clears those flags after this method returns.
    _baseTitle.setBackground(d_background);
    _baseTitle.setForeground(d_foreground);
    _baseTitle.setFont(new Font(d_fontName,
                                   ViewStyle.fontStyle(d_fontBold, d_fontItalic),
                                   d_fontSize));
  }
    
  
  /**
   * These keys are shared by setXML and getXML, so changing one changes how existing saved nodes
   * are read.
   */
  public static String a_visible     = "visible";
  public static String a_text        = "text";
  public static String a_horzAlign   = "horzAlign";


  ///////////////////////////////////////////////////
  //                 Default Values
  ///////////////////////////////////////////////////

  protected boolean  d_visible       = DataviewDefaultValues.isBaseTitleVisible();
  /**
   * Defaults are read once per instance when it is constructed, and getXML compares the title's
   * current values against these copies.
   */
  protected String   d_text          = DataviewDefaultValues.getBaseTitleText();
  protected boolean  d_underline     = DataviewDefaultValues.isBaseTitleUnderline();
  protected boolean  d_fontBold      = DataviewDefaultValues.isBaseTitleFontBold();
  protected boolean  d_fontItalic    = DataviewDefaultValues.isBaseTitleFontItalic();
  protected String   d_fontName      = DataviewDefaultValues.getBaseTitleFontName();
  protected int      d_fontSize      = DataviewDefaultValues.getBaseTitleFontSize();
  protected int      d_horzAlign     = DataviewDefaultValues.getBaseTitleHorzAlign(); 
  protected Color    d_background    = DataviewDefaultValues.getBaseTitleBackground();
  protected Color    d_foreground    = ViewStyle.getDefaultForeground();


  private BaseTitleAttributes _baseTitle;
}
