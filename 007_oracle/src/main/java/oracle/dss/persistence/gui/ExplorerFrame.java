/*
 * Frame for the explorer that, after each repaint, enforces a minimum height of 50 pixels.
 */
package oracle.dss.persistence.gui;

import javax.swing.JFrame;

/**
 * Specialized subclass of JFrame for the <code>Explorer</code> window.
 */
class ExplorerFrame extends JFrame
{
  private final Explorer explorer;

  ExplorerFrame(Explorer explorer)
  {
    this.explorer = explorer;
  }

  public void repaint()
  {
    super.repaint();

    // When the explorer's m_explorer component is under 50 pixels tall, the frame is resized to
    // that component's width and a height of 50.
    if (this.explorer.m_explorer.getSize().height < 50)
    {
      this.setSize(explorer.m_explorer.getSize().width, 50);
    }
  }
}
