/*
 * Abstract Swing panel that stacks, top to bottom, a title label, a separator, a content panel for
 * subclasses (m_mainPanel) and a hidden status bar. A listener copies the title text into the
 * status label when the panel gains an ancestor or is resized. isShowing clears that label each
 * time it reports the panel as visible. Subclasses fill m_mainPanel and implement apply, and
 * cleanUp detaches the listeners and the status label.
 */
package oracle.dss.graph.gui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

import oracle.bali.ewt.LWComponent;
import oracle.bali.ewt.border.BorderAdapter;
import oracle.bali.ewt.painter.SeparatorBorderPainter;
import oracle.bali.ewt.statusBar.StatusBar;
import oracle.dss.graph.UIGraph;

public abstract class BasePanel extends JPanel
{
  /**
   * Graph edited by this panel; setGraph ignores null, so it always holds the last non-null graph
   * given.
   */
  protected UIGraph	    m_graph;

  protected JPanel      m_mainPanel;
  protected JLabel      m_label;
  protected JLabel      m_statusLabel;
  protected StatusBar   statusBar; 

  // listeners
  protected ComponentAdapter m_componentListener;
  protected AncestorListener m_ancestorListener;

  /**
 * Constructor
 */
public BasePanel(UIGraph graph)
  {
    super();
    
    setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    setBorder(BorderFactory.createEmptyBorder(10,10,10,10));
    
    m_graph	= graph;

    m_label   = new JLabel();
    statusBar = new StatusBar();

    // Fires an AccessibleName change on each setText so assistive tools hear status updates;
    // accessibleContext stays null until first requested, hence the check.
    m_statusLabel = new JLabel()
    {
      public void setText(String text)
      {
        String oldName = getText();
        super.setText( text );
        if (accessibleContext != null) {
          accessibleContext.firePropertyChange( "AccessibleName", oldName, text);
        }
      }
    };
 
    m_label.setAlignmentX(Component.LEFT_ALIGNMENT);
 
    statusBar.setAlignmentX(Component.LEFT_ALIGNMENT);
    // The bar is screen width wide and zero high, and min and max are pinned to that size so
    // BoxLayout cannot stretch it.
    statusBar.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 0));
    statusBar.setMinimumSize(statusBar.getPreferredSize());
    statusBar.setMaximumSize(statusBar.getPreferredSize());
    statusBar.add(m_statusLabel);
    statusBar.setVisible(false);
 
    add(m_label);
    add(Box.createRigidArea(new Dimension(0,3)));
    add(createSeparator());
    add(Box.createRigidArea(new Dimension(0,6)));

    m_mainPanel = new JPanel();
    m_mainPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
    add(m_mainPanel);

    add(statusBar);
    // Glue absorbs leftover vertical space, keeping the components packed at the top.
    add(Box.createGlue());

    // create listeners

    m_componentListener = new ComponentAdapter()
    {
      public void componentResized(ComponentEvent e)
      {
        // reset status bar text when component is resized
        m_statusLabel.setText(m_label.getText());
      }
    };
 
    addComponentListener(m_componentListener);
 
    m_ancestorListener = new AncestorListener()
    {
      public void ancestorAdded(AncestorEvent event)
      {
        // when we are added, show the title text in the status bar
        m_statusLabel.setText(m_label.getText());
      }
 
      public void ancestorMoved(AncestorEvent event)
      {
      }
 
      public void ancestorRemoved(AncestorEvent event)
      {
      }
    };
 
    addAncestorListener(m_ancestorListener);
  }


  /*
   * We override isShowing so that we can clear out the status text
   * when this panel is displayed
   */
  public boolean isShowing()
  {
    // Each call that returns true clears the status text, including text the listeners just copied
    // from the title.
    boolean flag = super.isShowing();

    // The null check matters after cleanUp, which nulls m_statusLabel.
    if (flag && m_statusLabel != null)
    {
      // clear the status bar when ui is shown
      m_statusLabel.setText("");
    }
 
    return flag;
  }


  /**
 * Applies the settings of this panel.
 */
  abstract public void apply();


  public LWComponent createSeparator()
  {
    LWComponent c = new LWComponent();
    Border      b = new BorderAdapter(new SeparatorBorderPainter(1, false, SwingConstants.CENTER));
 
    c.setBorder(b);
    // Fixed 2-pixel-high rule as wide as the screen; pinning min and max to it stops BoxLayout
    // from resizing it.
    c.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 2));
    c.setMinimumSize(c.getPreferredSize());
    c.setMaximumSize(c.getPreferredSize());
    c.setAlignmentX(Component.LEFT_ALIGNMENT);
    return c;
  }

  /**
 * sets the title text of the property sheet panel
 */
  public void setTitleText(String str)
  {
    m_label.setText(str);
    m_label.setHorizontalAlignment(SwingConstants.LEFT);    
  }

  /**
  * Sets the current UIGraph.
  */
  public void setGraph(UIGraph graph)
  {
    // A null argument leaves the current graph unchanged.
    if(graph != null)
      m_graph = graph;
  }
  
  public void setFocusComponent()
  {}
  
  /**
   * Afterwards the title is no longer mirrored into the status bar, and the listener fields and
   * m_statusLabel are null.
   */
  public void cleanUp()
  {
    // remove listeners
    removeComponentListener(m_componentListener);
    m_componentListener = null;
    removeAncestorListener(m_ancestorListener);
    m_ancestorListener = null;
 
    statusBar.remove(m_statusLabel);
    m_statusLabel = null;
  }
}
