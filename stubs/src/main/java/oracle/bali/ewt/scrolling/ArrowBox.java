// Stand-in for the widget kit class oracle.bali.ewt.scrolling.ArrowBox, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.scrolling;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.JButton;
import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicArrowButton;
import oracle.bali.ewt.LWComponent;

/**
 * Shows a view wider than itself with left and right arrow buttons that
 * scroll it; the arrows show only when the view does not fit.
 */
public class ArrowBox extends LWComponent
{
  private static final int _STEP = 20;

  private Component _view;
  private int _offset;
  private JButton _left = new BasicArrowButton(SwingConstants.WEST);
  private JButton _right = new BasicArrowButton(SwingConstants.EAST);

  public ArrowBox()
  {
    this(null);
  }

  public ArrowBox(Component view)
  {
    setLayout(new Layout());
    add(_left);
    add(_right);
    _left.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e) { scrollBy(-_STEP); }
      });
    _right.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e) { scrollBy(_STEP); }
      });
    setViewportView(view);
  }

  public void setViewportView(Component view)
  {
    if (_view != null)
      remove(_view);
    _view = view;
    _offset = 0;
    if (view != null)
      add(view);
    revalidate();
    repaint();
  }

  public Component getViewportView() { return _view; }

  public int getScrollOffset() { return _offset; }

  public void scrollBy(int dx)
  {
    if (_view == null)
      return;
    int max = Math.max(0, _view.getPreferredSize().width - _viewWidth());
    _offset = Math.max(0, Math.min(max, _offset + dx));
    revalidate();
    doLayout();
    repaint();
  }

  private int _viewWidth()
  {
    int w = getWidth() - getInsets().left - getInsets().right;
    if (_view != null && _view.getPreferredSize().width > w)
      w -= _left.getPreferredSize().width + _right.getPreferredSize().width;
    return Math.max(0, w);
  }

  private class Layout implements LayoutManager
  {
    public void addLayoutComponent(String name, Component c) {}
    public void removeLayoutComponent(Component c) {}

    public Dimension preferredLayoutSize(Container parent)
    {
      java.awt.Insets in = getInsets();
      Dimension d = (_view == null) ? new Dimension(0, 0) : _view.getPreferredSize();
      return new Dimension(d.width + in.left + in.right, Math.max(d.height, 16) + in.top + in.bottom);
    }

    public Dimension minimumLayoutSize(Container parent)
    {
      java.awt.Insets in = getInsets();
      Dimension d = (_view == null) ? new Dimension(0, 0) : _view.getMinimumSize();
      return new Dimension(40 + in.left + in.right, Math.max(d.height, 16) + in.top + in.bottom);
    }

    public void layoutContainer(Container parent)
    {
      java.awt.Insets in = getInsets();
      int w = getWidth() - in.left - in.right;
      int h = getHeight() - in.top - in.bottom;
      if (_view == null)
        return;
      int pw = _view.getPreferredSize().width;
      boolean arrows = pw > w;
      _left.setVisible(arrows);
      _right.setVisible(arrows);
      int aw = arrows ? 16 : 0;
      if (!arrows)
        _offset = 0;
      if (arrows)
      {
        _left.setBounds(in.left, in.top, aw, h);
        _right.setBounds(in.left + w - aw, in.top, aw, h);
      }
      _view.setBounds(in.left + aw - _offset, in.top, Math.max(pw, w - 2 * aw), h);
    }
  }

  public boolean isOptimizedDrawingEnabled() { return false; }
}
