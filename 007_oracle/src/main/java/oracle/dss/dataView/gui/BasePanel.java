/*
 * Builds a vertical panel from top to bottom: a left-aligned heading label, a 3-pixel gap, a thin
 * separator line, a 6-pixel gap, then m_mainPanel for the subclass's content, and finally glue
 * that takes up any extra height so the content stays at the top. Subclasses implement apply() and
 * can use setTitleText and setDataview to change the heading and the dataview the panel works on.
 */
package oracle.dss.dataView.gui;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

import oracle.bali.ewt.LWComponent;
import oracle.bali.ewt.border.BorderAdapter;
import oracle.bali.ewt.painter.SeparatorBorderPainter;
import oracle.dss.dataView.UIDataview;

public abstract class BasePanel
  extends JPanel
{
  protected UIDataview m_dataview;
  protected JPanel m_mainPanel;
  protected JLabel m_label;


  public BasePanel( UIDataview dataview )
  {
    setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    // The empty border gives a 10-pixel margin on all four sides, inside which the BoxLayout
    // stacks the children.
    setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

    m_dataview = dataview;

    m_label = new JLabel();
    m_label.setAlignmentX(JComponent.LEFT_ALIGNMENT);
    add(m_label);
    add( Box.createRigidArea(new Dimension(0, 3)));
    add(createSeparator());
    add( Box.createRigidArea(new Dimension(0, 6)));

    m_mainPanel = new JPanel();
    m_mainPanel.setAlignmentX(JComponent.LEFT_ALIGNMENT);
    add( m_mainPanel );

    add( Box.createGlue() );
  }


  public abstract boolean apply();

  // Separator line spanning the screen width, 2 pixels high
  public LWComponent createSeparator() {
    LWComponent c = new LWComponent();
    Border b = new BorderAdapter(new SeparatorBorderPainter(
                                                    1,
                                                    false,
                                                    SwingConstants.CENTER));
    c.setBorder(b);
    // The preferred width is the full screen width so that the BoxLayout can stretch the line
    // across any panel width. The minimum and maximum sizes are pinned to this size so the line
    // always stays 2 pixels high.
    c.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 2));
    c.setMinimumSize(c.getPreferredSize());
    c.setMaximumSize(c.getPreferredSize());
    c.setAlignmentX(JComponent.LEFT_ALIGNMENT);
    return c;
  }


  public void setTitleText( String text )
  {
    m_label.setText( text );
    m_label.setHorizontalAlignment(JLabel.LEFT);
  }


  public void setDataview( UIDataview dataview )
  {
    // A null argument is ignored, so the panel keeps the dataview it already had.
    if( dataview != null )
      m_dataview = dataview;
  }


  public void setFocusComponent()
   {
   }
}
