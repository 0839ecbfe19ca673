/*
 * Abstract Swing panel that stacks a title label, a separator and a content panel, m_mainPanel,
 * top to bottom inside a 10-pixel empty border. Subclasses fill m_mainPanel, set the heading
 * through setTitleText and implement apply.
 */
package oracle.dss.graph.gui;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import oracle.bali.ewt.LWComponent;
import oracle.bali.ewt.border.BorderAdapter;
import oracle.bali.ewt.painter.SeparatorBorderPainter;
import oracle.dss.graph.UIGraph;

public abstract class BasePanel extends JPanel
{
  public BasePanel(UIGraph graph)
  {
    setLayout( new BoxLayout(this, BoxLayout.Y_AXIS));
    setBorder( BorderFactory.createEmptyBorder(10,10,10,10));

    m_graph = graph;

    m_label = new JLabel();
    m_label.setAlignmentX(LEFT_ALIGNMENT);
    add(m_label);
    add(Box.createRigidArea(new Dimension(0,3)));
    add(createSeparator());
    add(Box.createRigidArea(new Dimension(0,6)));

    m_mainPanel = new JPanel();
    m_mainPanel.setAlignmentX(LEFT_ALIGNMENT);

    add(m_mainPanel);
    // Glue after the content panel takes up any extra height, so the heading and content stay at
    // the top.
    add(Box.createGlue());
  }
 
  public abstract void apply();

  /**
   * Builds a 2-pixel line whose preferred, minimum and maximum width equal the screen width, so in
   * a vertical box it spans the full panel width.
   */
  public LWComponent createSeparator()
  {
    LWComponent separator = new LWComponent();
    ((JComponent)separator).setBorder( new BorderAdapter (
                                new SeparatorBorderPainter(1,
                                false,
                                0)));
    ((JComponent)separator).setPreferredSize(new Dimension(getToolkit().getScreenSize().width,2));
    ((JComponent)separator).setMinimumSize(((JComponent)separator).getPreferredSize());
    ((JComponent)separator).setMaximumSize(((JComponent)separator).getPreferredSize());
    ((JComponent)separator).setAlignmentX(LEFT_ALIGNMENT);
    return separator;
  }

  public void setTitleText(String txt)
  {
    m_label.setText(txt);
    m_label.setHorizontalAlignment(SwingConstants.LEFT);
  }

  public void setGraph(UIGraph graph)
  {
    // A null graph is ignored and the current one is kept.
    if ( graph != null ) 
    {
      m_graph = graph;
    }
  }
  
  public void setFocusComponent() 
  {
    // derived classes can request focus within the rendered display
  }

  protected UIGraph   	m_graph;
  protected JPanel 			m_mainPanel;
  protected JLabel        m_label;
}
