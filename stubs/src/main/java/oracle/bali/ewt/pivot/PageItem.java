// Stand-in for the widget kit class oracle.bali.ewt.pivot.PageItem, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.pivot;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.UIManager;
import oracle.bali.ewt.LWComponent;
import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.model.OneDModel;
import oracle.bali.ewt.painter.ComponentPaintContext;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.Painter;
import oracle.bali.ewt.painter.TextPainter;

/**
 * A page item of a paging component: a handle with the item's name
 * (component 0) and the selected value (component 1), chosen from the
 * values of a OneDModel in a drop-down list. Choosing a value fires the
 * "selectedIndex" property change.
 */
public class PageItem extends LWComponent
{
  /** Key under which the selected value's painter finds the value. */
  public static final String SELECTED_VALUE_KEY = "pageItem.selectedValue";

  private String _text;
  private OneDModel _model;
  private int _selectedIndex = -1;
  private Appearance _appearance;
  private Painter _painter = new TextPainter();
  private Painter _valuePainter = new TextPainter(SELECTED_VALUE_KEY);
  private boolean _editable = true;
  private _Part _handle = new _Part(false);
  private _Part _value = new _Part(true);

  public PageItem(String text, OneDModel model)
  {
    _text = text;
    _model = model;
    if (model != null && model.getItemCount() > 0)
      _selectedIndex = 0;
    setLayout(new FlowLayout(FlowLayout.LEADING, 2, 1));
    setAppearance((Appearance)UIManager.get("PageItem.DefaultAppearance"));
    add(_handle);
    add(_value);
    _value.addMouseListener(new MouseAdapter()
      {
        public void mousePressed(MouseEvent e)
        {
          if (isEnabled() && _editable)
            showValues();
        }
      });
  }

  public String getText() { return _text; }

  public void setText(String text)
  {
    _text = text;
    revalidate();
    repaint();
  }

  public OneDModel getModel() { return _model; }

  public void setModel(OneDModel model)
  {
    _model = model;
    setSelectedIndex((model != null && model.getItemCount() > 0) ? 0 : -1);
  }

  public int getSelectedIndex() { return _selectedIndex; }

  /**
   * Selects the value. A paging component holding the item is asked first
   * (its vetoable "selectedIndex" change); a veto leaves the value as it was.
   */
  public void setSelectedIndex(int index)
  {
    int old = _selectedIndex;
    if (old == index)
      return;
    if (getParent() instanceof PagingComponent)
    {
      try
      {
        ((PagingComponent)getParent()).itemSelecting(this, old, index);
      }
      catch (java.beans.PropertyVetoException e)
      {
        return;
      }
    }
    _selectedIndex = index;
    firePropertyChange("selectedIndex", old, index);
    revalidate();
    repaint();
  }

  /** The selected value, or null. */
  public Object getSelectedValue()
  {
    if (_model == null || _selectedIndex < 0 || _selectedIndex >= _model.getItemCount())
      return null;
    return _model.getData(_selectedIndex);
  }

  public Appearance getAppearance() { return _appearance; }

  public void setAppearance(Appearance appearance)
  {
    _appearance = (appearance == null) ? new Appearance() : appearance;
    if (_appearance.getFont() != null)
      setFont(_appearance.getFont());
    revalidate();
    repaint();
  }

  public Painter getPainter() { return _painter; }
  public void setPainter(Painter p) { _painter = (p == null) ? new TextPainter() : p; repaint(); }
  public Painter getSelectedValuePainter() { return _valuePainter; }
  public void setSelectedValuePainter(Painter p) { _valuePainter = (p == null) ? new TextPainter(SELECTED_VALUE_KEY) : p; repaint(); }
  public void setEditable(boolean editable) { _editable = editable; }
  public boolean isEditable() { return _editable; }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    _handle.setEnabled(enabled);
    _value.setEnabled(enabled);
  }

  /** Drops down the list of values under the value part. */
  public void showValues()
  {
    if (_model == null)
      return;
    JPopupMenu menu = new JPopupMenu();
    for (int i = 0; i < _model.getItemCount(); i++)
    {
      final int index = i;
      JMenuItem item = new JMenuItem(String.valueOf(_model.getData(i)));
      item.addActionListener(new ActionListener()
        {
          public void actionPerformed(ActionEvent e) { setSelectedIndex(index); }
        });
      menu.add(item);
    }
    menu.show(_value, 0, _value.getHeight());
  }

  /** The paint context of a part: the name and the selected value as data. */
  protected PaintContext getPartPaintContext(JComponent part)
  {
    ComponentPaintContext pc = new ComponentPaintContext(part);
    pc.setPaintData(PaintContext.DEFAULT_DATA_KEY, _text);
    Object v = getSelectedValue();
    pc.setPaintData(SELECTED_VALUE_KEY, (v == null) ? "" : v.toString());
    pc.setPaintData("Appearance", _appearance);
    if (_appearance.getFont() != null)
      pc.setPaintFont(_appearance.getFont());
    pc.setPaintForeground(isEnabled() ? _appearance.getForeground() : Color.gray);
    pc.setPaintBackground(_appearance.getBackground());
    pc.setInteriorAlignment(0f, 0.5f);
    return pc;
  }

  private class _Part extends JComponent
  {
    private boolean _isValue;

    _Part(boolean isValue)
    {
      _isValue = isValue;
      setOpaque(true);
      setBorder(isValue ? BorderFactory.createLineBorder(Color.gray) : BorderFactory.createEmptyBorder(1, 2, 1, 2));
    }

    public Dimension getPreferredSize()
    {
      PaintContext pc = getPartPaintContext(this);
      Dimension d = (_isValue ? _valuePainter : _painter).getPreferredSize(pc);
      Font f = pc.getPaintFont();
      FontMetrics fm = getFontMetrics(f);
      java.awt.Insets in = getInsets();
      return new Dimension(Math.max(d.width, 20) + (_isValue ? 14 : 0) + in.left + in.right + 4,
                           Math.max(d.height, fm.getHeight()) + in.top + in.bottom + 2);
    }

    protected void paintComponent(Graphics g)
    {
      PaintContext pc = getPartPaintContext(this);
      Color bg = _isValue ? Color.white : pc.getPaintBackground();
      if (bg == null)
        bg = getBackground();
      if (bg != null)
      {
        g.setColor(bg);
        g.fillRect(0, 0, getWidth(), getHeight());
      }
      java.awt.Insets in = getInsets();
      int w = getWidth() - in.left - in.right - (_isValue ? 14 : 0);
      (_isValue ? _valuePainter : _painter).paint(pc, g, in.left + 2, in.top, w - 2, getHeight() - in.top - in.bottom);
      if (_isValue)
      {
        int x = getWidth() - in.right - 11, y = getHeight() / 2 - 2;
        g.setColor(Color.darkGray);
        g.fillPolygon(new int[] { x, x + 8, x + 4 }, new int[] { y, y, y + 4 }, 3);
      }
    }
  }
}
