// Stand-in for the widget kit class oracle.bali.ewt.chooser.color.ColorChoice, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.chooser.color;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import oracle.bali.ewt.LWComponent;
import oracle.bali.ewt.model.ArrayTwoDModel;
import oracle.bali.ewt.model.TwoDModel;

/**
 * A button that drops down a palette of colors (a TwoDModel of Colors,
 * addressed by column and row). Picking one sets the selected color and
 * fires the "selectedColor" property change. Without an icon of its own the
 * button shows a swatch of the selected color.
 */
public class ColorChoice extends LWComponent
{
  public static final String PROPERTY_SELECTED_COLOR = "selectedColor";

  private static final int[][] _DEFAULT_RGB = {
    { 0x000000, 0x993300, 0x333300, 0x003300, 0x003366, 0x000080, 0x333399, 0x333333 },
    { 0x800000, 0xff6600, 0x808000, 0x008000, 0x008080, 0x0000ff, 0x666699, 0x808080 },
    { 0xff0000, 0xff9900, 0x99cc00, 0x339966, 0x33cccc, 0x3366ff, 0x800080, 0x969696 },
    { 0xff00ff, 0xffcc00, 0xffff00, 0x00ff00, 0x00ffff, 0x00ccff, 0x993366, 0xc0c0c0 },
    { 0xff99cc, 0xffcc99, 0xffff99, 0xccffcc, 0xccffff, 0x99ccff, 0xcc99ff, 0xffffff } };

  private TwoDModel _palette;
  private Color _selected;
  private boolean _transparentAllowed;
  private JButton _button = new JButton();
  private boolean _ownIcon;

  public ColorChoice()
  {
    setLayout(new BorderLayout());
    ArrayTwoDModel palette = new ArrayTwoDModel(_DEFAULT_RGB[0].length, _DEFAULT_RGB.length);
    for (int r = 0; r < _DEFAULT_RGB.length; r++)
      for (int c = 0; c < _DEFAULT_RGB[r].length; c++)
        palette.setData(c, r, new Color(_DEFAULT_RGB[r][c]));
    _palette = palette;
    _selected = Color.black;
    _button.setIcon(new Swatch());
    _button.setMargin(new java.awt.Insets(2, 2, 2, 2));
    _button.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e) { showPalette(); }
      });
    add(_button, BorderLayout.CENTER);
  }

  /** The button that opens the palette. */
  public JButton getButton() { return _button; }

  public TwoDModel getColorPalette() { return _palette; }

  public void setColorPalette(TwoDModel palette)
  {
    TwoDModel old = _palette;
    _palette = palette;
    firePropertyChange("colorPalette", old, palette);
  }

  public Color getSelectedColor() { return _selected; }

  /** Sets the selected color (null for none or transparent) and fires "selectedColor". */
  public void setSelectedColor(Color color)
  {
    Color old = _selected;
    _selected = color;
    _button.repaint();
    firePropertyChange(PROPERTY_SELECTED_COLOR, old, color);
  }

  public void setTransparentAllowed(boolean allowed) { _transparentAllowed = allowed; }
  public boolean isTransparentAllowed() { return _transparentAllowed; }

  /** The palette color nearest to the color (by RGB distance), or null for an empty palette. */
  public Color getClosestColor(Color color)
  {
    if (color == null)
      return null;
    Color best = null;
    long bestDistance = Long.MAX_VALUE;
    for (int c = 0; c < _palette.getColumnCount(); c++)
      for (int r = 0; r < _palette.getRowCount(); r++)
      {
        Object o = _palette.getData(c, r);
        if (!(o instanceof Color))
          continue;
        Color p = (Color)o;
        long dr = p.getRed() - color.getRed(), dg = p.getGreen() - color.getGreen(), db = p.getBlue() - color.getBlue();
        long d = dr * dr + dg * dg + db * db;
        if (d < bestDistance)
        {
          bestDistance = d;
          best = p;
        }
      }
    return best;
  }

  public static boolean isColorInPalette(TwoDModel palette, Color color)
  {
    // null is the None entry, which every palette offers
    if (palette == null || color == null)
      return color == null;
    for (int c = 0; c < palette.getColumnCount(); c++)
      for (int r = 0; r < palette.getRowCount(); r++)
        if (color.equals(palette.getData(c, r)))
          return true;
    return false;
  }

  public void setIcon(Icon icon)
  {
    _ownIcon = icon != null;
    _button.setIcon(icon != null ? icon : new Swatch());
  }

  public Icon getIcon() { return _button.getIcon(); }
  public void setRolloverIcon(Icon icon) { _button.setRolloverIcon(icon); }
  public void setRolloverSelectedIcon(Icon icon) { _button.setRolloverSelectedIcon(icon); }
  public void setSelectedIcon(Icon icon) { _button.setSelectedIcon(icon); }
  public void setDisabledIcon(Icon icon) { _button.setDisabledIcon(icon); }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    _button.setEnabled(enabled);
  }

  public void addActionListener(ActionListener l) { listenerList.add(ActionListener.class, l); }
  public void removeActionListener(ActionListener l) { listenerList.remove(ActionListener.class, l); }

  /** Drops down the palette under the button. */
  public void showPalette()
  {
    final JPopupMenu popup = new JPopupMenu();
    JPanel grid = new JPanel(new GridLayout(_palette.getRowCount() + (_transparentAllowed ? 1 : 0),
                                            _palette.getColumnCount(), 1, 1));
    grid.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
    for (int r = 0; r < _palette.getRowCount(); r++)
      for (int c = 0; c < _palette.getColumnCount(); c++)
      {
        Object o = _palette.getData(c, r);
        grid.add(_colorButton(popup, (o instanceof Color) ? (Color)o : null));
      }
    if (_transparentAllowed)
      grid.add(_colorButton(popup, null));
    popup.add(grid);
    popup.show(_button, 0, _button.getHeight());
  }

  private Component _colorButton(final JPopupMenu popup, final Color color)
  {
    JButton b = new JButton(new Swatch(color));
    b.setMargin(new java.awt.Insets(0, 0, 0, 0));
    b.setToolTipText(color == null ? "None" : "RGB " + color.getRed() + "," + color.getGreen() + "," + color.getBlue());
    b.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          popup.setVisible(false);
          setSelectedColor(color);
          _fireAction();
        }
      });
    return b;
  }

  private void _fireAction()
  {
    ActionEvent e = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "selectedColor");
    Object[] ls = listenerList.getListenerList();
    for (int i = ls.length - 2; i >= 0; i -= 2)
      if (ls[i] == ActionListener.class)
        ((ActionListener)ls[i + 1]).actionPerformed(e);
  }

  /** A 14x14 swatch of a color (of the selected color when built without one). */
  private class Swatch implements Icon
  {
    private boolean _fixed;
    private Color _color;

    Swatch() {}

    Swatch(Color color)
    {
      _fixed = true;
      _color = color;
    }

    public int getIconWidth() { return 14; }
    public int getIconHeight() { return 14; }

    public void paintIcon(Component c, Graphics g, int x, int y)
    {
      Color color = _fixed ? _color : _selected;
      if (color != null)
      {
        g.setColor(color);
        g.fillRect(x, y, 14, 14);
      }
      else
      {
        g.setColor(Color.white);
        g.fillRect(x, y, 14, 14);
        g.setColor(Color.red);
        g.drawLine(x, y + 13, x + 13, y);
      }
      g.setColor(Color.gray);
      g.drawRect(x, y, 13, 13);
    }
  }
}
