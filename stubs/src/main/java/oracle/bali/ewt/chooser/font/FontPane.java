// Stand-in for the widget kit class oracle.bali.ewt.chooser.font.FontPane, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.chooser.font;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import oracle.bali.ewt.LWComponent;
import oracle.bali.ewt.chooser.color.ColorChoice;

/**
 * Picks a font: name, size, bold/italic/underline style, foreground and
 * background colors and the text alignment, with a preview. Masks choose
 * which style and alignment buttons and which color choices show. Every
 * change fires a property change named after the property ("fontName",
 * "fontSize", "fontStyle", "fontColor", ...).
 */
public class FontPane extends LWComponent
{
  /** Style bits beyond Font.BOLD and Font.ITALIC. */
  public static final int STYLE_UNDERLINE = 4;
  public static final int STYLE_STRIKETHROUGH = 8;

  /** Style button mask bits. */
  public static final int BUTTON_BOLD = 1;
  public static final int BUTTON_ITALIC = 2;
  public static final int BUTTON_UNDERLINE = 4;
  public static final int BUTTON_STRIKETHROUGH = 8;

  /** Alignment button mask bits. */
  public static final int BUTTON_LEFT = 1;
  public static final int BUTTON_CENTER = 2;
  public static final int BUTTON_RIGHT = 4;
  public static final int BUTTON_TOP = 64;
  public static final int BUTTON_MIDDLE = 128;
  public static final int BUTTON_BOTTOM = 256;
  public static final int COLOR_FOREGROUND = 1;
  public static final int COLOR_BACKGROUND = 2;

  /** Results of showDialog. */
  public static final int DIALOG_OK = 1;
  public static final int DIALOG_CANCELLED = 2;

  private JComboBox _names;
  private JComboBox _sizes;
  private JToggleButton _bold = new JToggleButton("B");
  private JToggleButton _italic = new JToggleButton("I");
  private JToggleButton _underline = new JToggleButton("U");
  private JToggleButton _strike = new JToggleButton("S");
  private JToggleButton[] _halign = { new JToggleButton("L"), new JToggleButton("C"), new JToggleButton("R") };
  private JToggleButton[] _valign = { new JToggleButton("Top"), new JToggleButton("Mid"), new JToggleButton("Bot") };
  private ColorChoice _color = new ColorChoice();
  private ColorChoice _background = new ColorChoice();
  private JLabel _preview = new JLabel("AaBbYyZz", SwingConstants.CENTER);
  private JPanel _extra = new JPanel(new BorderLayout());
  private JPanel _colors = new JPanel(new FlowLayout(FlowLayout.LEADING));
  private JPanel _styles = new JPanel(new FlowLayout(FlowLayout.LEADING, 2, 0));
  private JPanel _aligns = new JPanel(new FlowLayout(FlowLayout.LEADING, 2, 0));
  private int _horizontal = SwingConstants.LEFT;
  private int _vertical = SwingConstants.CENTER;
  private boolean _updating;
  /** The name, size and style last reported, the old values of the next change. */
  private String _name = "Dialog";
  private int _size = 12;
  private int _style;

  public FontPane()
  {
    setLayout(new BorderLayout(4, 4));
    _names = new JComboBox(GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames());
    _names.setEditable(true);
    _sizes = new JComboBox(new String[] { "8", "9", "10", "11", "12", "14", "16", "18", "20", "24", "28", "36", "48", "72" });
    _sizes.setEditable(true);
    _names.setSelectedItem("Dialog");
    _sizes.setSelectedItem("12");
    _background.setSelectedColor(Color.white);

    JPanel top = new JPanel(new GridLayout(0, 1, 2, 2));
    JPanel nameRow = new JPanel(new BorderLayout(4, 0));
    nameRow.add(_names, BorderLayout.CENTER);
    nameRow.add(_sizes, BorderLayout.EAST);
    top.add(nameRow);
    _styles.add(_bold);
    _styles.add(_italic);
    _styles.add(_underline);
    _styles.add(_strike);
    for (int i = 0; i < 3; i++)
      _aligns.add(_halign[i]);
    for (int i = 0; i < 3; i++)
      _aligns.add(_valign[i]);
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEADING, 8, 0));
    buttons.add(_styles);
    buttons.add(_aligns);
    top.add(buttons);
    _colors.add(_color);
    _colors.add(_background);
    top.add(_colors);
    add(top, BorderLayout.NORTH);
    _preview.setBorder(BorderFactory.createEtchedBorder());
    _preview.setPreferredSize(new Dimension(200, 50));
    _preview.setOpaque(true);
    add(_preview, BorderLayout.CENTER);
    add(_extra, BorderLayout.SOUTH);

    ActionListener update = new ActionListener()
      {
        public void actionPerformed(ActionEvent e) { _changed(e.getSource()); }
      };
    _names.addActionListener(update);
    _sizes.addActionListener(update);
    _bold.addActionListener(update);
    _italic.addActionListener(update);
    _underline.addActionListener(update);
    _strike.addActionListener(update);
    for (int i = 0; i < 3; i++)
    {
      _halign[i].addActionListener(update);
      _valign[i].addActionListener(update);
    }
    PropertyChangeListener colorListener = new PropertyChangeListener()
      {
        public void propertyChange(PropertyChangeEvent e)
        {
          if (ColorChoice.PROPERTY_SELECTED_COLOR.equals(e.getPropertyName()))
          {
            firePropertyChange(e.getSource() == _color ? "fontColor" : "fontBackgroundColor",
                               e.getOldValue(), e.getNewValue());
            _updatePreview();
          }
        }
      };
    _color.addPropertyChangeListener(colorListener);
    _background.addPropertyChangeListener(colorListener);
    _syncAlignButtons();
    _updatePreview();
  }

  private void _changed(Object source)
  {
    if (_updating)
      return;
    for (int i = 0; i < 3; i++)
    {
      if (source == _halign[i])
        setFontHorizontalAlignment(i == 0 ? SwingConstants.LEFT : i == 1 ? SwingConstants.CENTER : SwingConstants.RIGHT);
      if (source == _valign[i])
        setFontVerticalAlignment(i == 0 ? SwingConstants.TOP : i == 1 ? SwingConstants.CENTER : SwingConstants.BOTTOM);
    }
    // the old value is read before the field takes the new one
    if (source == _names)
      firePropertyChange("fontName", _name, _name = getFontName());
    else if (source == _sizes)
      firePropertyChange("fontSize", Integer.valueOf(_size), Integer.valueOf(_size = getFontSize()));
    else if (source == _bold || source == _italic || source == _underline || source == _strike)
      firePropertyChange("fontStyle", Integer.valueOf(_style), Integer.valueOf(_style = getFontStyle()));
    _updatePreview();
  }

  private void _updatePreview()
  {
    _preview.setFont(getCurrentFont());
    Color fg = getFontColor();
    Color bg = getFontBackgroundColor();
    _preview.setForeground(fg != null ? fg : Color.black);
    _preview.setBackground(bg != null ? bg : Color.white);
    _preview.setHorizontalAlignment(_horizontal);
    _preview.setVerticalAlignment(_vertical);
  }

  private void _syncAlignButtons()
  {
    _updating = true;
    _halign[0].setSelected(_horizontal == SwingConstants.LEFT || _horizontal == SwingConstants.LEADING);
    _halign[1].setSelected(_horizontal == SwingConstants.CENTER);
    _halign[2].setSelected(_horizontal == SwingConstants.RIGHT || _horizontal == SwingConstants.TRAILING);
    _valign[0].setSelected(_vertical == SwingConstants.TOP);
    _valign[1].setSelected(_vertical == SwingConstants.CENTER);
    _valign[2].setSelected(_vertical == SwingConstants.BOTTOM);
    _updating = false;
  }

  public String getFontName() { return (String)_names.getSelectedItem(); }

  public void setFontName(String name)
  {
    _names.setSelectedItem(name);
  }

  public String[] getFontNames()
  {
    String[] names = new String[_names.getItemCount()];
    for (int i = 0; i < names.length; i++)
      names[i] = (String)_names.getItemAt(i);
    return names;
  }

  public void setFontNames(String[] names)
  {
    Object sel = _names.getSelectedItem();
    _updating = true;
    _names.removeAllItems();
    if (names != null)
      for (int i = 0; i < names.length; i++)
        _names.addItem(names[i]);
    _names.setSelectedItem(sel);
    _updating = false;
  }

  public int getFontSize()
  {
    try
    {
      return Integer.parseInt(String.valueOf(_sizes.getSelectedItem()).trim());
    }
    catch (NumberFormatException e)
    {
      return 12;
    }
  }

  public void setFontSize(int size) { _sizes.setSelectedItem(Integer.toString(size)); }

  /** Font.BOLD, Font.ITALIC, STYLE_UNDERLINE and STYLE_STRIKETHROUGH bits. */
  public int getFontStyle()
  {
    return (_bold.isSelected() ? Font.BOLD : 0) | (_italic.isSelected() ? Font.ITALIC : 0)
         | (_underline.isSelected() ? STYLE_UNDERLINE : 0) | (_strike.isSelected() ? STYLE_STRIKETHROUGH : 0);
  }

  public void setFontStyle(int style)
  {
    int old = getFontStyle();
    _updating = true;
    _bold.setSelected((style & Font.BOLD) != 0);
    _italic.setSelected((style & Font.ITALIC) != 0);
    _underline.setSelected((style & STYLE_UNDERLINE) != 0);
    _strike.setSelected((style & STYLE_STRIKETHROUGH) != 0);
    _updating = false;
    _style = getFontStyle();
    firePropertyChange("fontStyle", old, style);
    _updatePreview();
  }

  public Color getFontColor() { return _color.getSelectedColor(); }
  public void setFontColor(Color c) { _color.setSelectedColor(c); }
  public Color getFontBackgroundColor() { return _background.getSelectedColor(); }
  public void setFontBackgroundColor(Color c) { _background.setSelectedColor(c); }
  public ColorChoice getFontColorChoice() { return _color; }
  public ColorChoice getFontBackgroundColorChoice() { return _background; }

  public int getFontHorizontalAlignment() { return _horizontal; }

  public void setFontHorizontalAlignment(int alignment)
  {
    int old = _horizontal;
    _horizontal = alignment;
    _syncAlignButtons();
    firePropertyChange("fontHorizontalAlignment", old, alignment);
    _updatePreview();
  }

  public int getFontVerticalAlignment() { return _vertical; }

  public void setFontVerticalAlignment(int alignment)
  {
    int old = _vertical;
    _vertical = alignment;
    _syncAlignButtons();
    firePropertyChange("fontVerticalAlignment", old, alignment);
    _updatePreview();
  }

  /** The font of the name, size and bold/italic style chosen. */
  public Font getCurrentFont()
  {
    return new Font(getFontName(), getFontStyle() & (Font.BOLD | Font.ITALIC), getFontSize());
  }

  public void setStyleButtonMask(int mask)
  {
    _bold.setVisible((mask & BUTTON_BOLD) != 0);
    _italic.setVisible((mask & BUTTON_ITALIC) != 0);
    _underline.setVisible((mask & BUTTON_UNDERLINE) != 0);
    _strike.setVisible((mask & BUTTON_STRIKETHROUGH) != 0);
  }

  public void setAlignmentButtonMask(int mask)
  {
    _halign[0].setVisible((mask & BUTTON_LEFT) != 0);
    _halign[1].setVisible((mask & BUTTON_CENTER) != 0);
    _halign[2].setVisible((mask & BUTTON_RIGHT) != 0);
    _valign[0].setVisible((mask & BUTTON_TOP) != 0);
    _valign[1].setVisible((mask & BUTTON_MIDDLE) != 0);
    _valign[2].setVisible((mask & BUTTON_BOTTOM) != 0);
  }

  public void setColorComponentMask(int mask)
  {
    _color.setVisible((mask & COLOR_FOREGROUND) != 0);
    _background.setVisible((mask & COLOR_BACKGROUND) != 0);
  }

  public void setPreviewAreaVisible(boolean visible) { _preview.setVisible(visible); }
  public boolean isPreviewAreaVisible() { return _preview.isVisible(); }

  /** Shows or hides the size choice. */
  public void setWidthVisible(boolean visible) { _sizes.setVisible(visible); }

  /** A component shown below the preview (for example a check box). */
  public void setExtraComponent(Component c)
  {
    _extra.removeAll();
    if (c != null)
      _extra.add(c, BorderLayout.CENTER);
    revalidate();
  }

  /**
   * Shows the pane in a modal OK/Cancel dialog over the component;
   * returns DIALOG_OK or DIALOG_CANCELLED.
   */
  public static int showDialog(Component parent, FontPane pane, String title, boolean resizable)
  {
    JOptionPane option = new JOptionPane(pane, JOptionPane.PLAIN_MESSAGE, JOptionPane.OK_CANCEL_OPTION);
    javax.swing.JDialog dialog = option.createDialog(parent, title);
    dialog.setResizable(resizable);
    dialog.setVisible(true);
    Object value = option.getValue();
    dialog.dispose();
    if (value instanceof Integer && ((Integer)value).intValue() == JOptionPane.OK_OPTION)
      return DIALOG_OK;
    return DIALOG_CANCELLED;
  }
}
