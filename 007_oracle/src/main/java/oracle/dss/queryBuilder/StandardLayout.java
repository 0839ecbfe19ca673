/*
 * Lays out a container's children top to bottom as a Y-axis BoxLayout. On the first layout pass it
 * also hands the container to Utils.setBorders, then the normal box layout runs.
 */
package oracle.dss.queryBuilder;

import java.awt.Container;

import javax.swing.BoxLayout;

import oracle.dss.datautil.gui.Utils;

/**
 * Wrapper class for a BoxLayout using the Y-axis
 */

public class StandardLayout extends BoxLayout
{
  /*****************************************************************************/
  // Private Instance Variables
  /*****************************************************************************/

  private boolean m_blnBusy;

  /*****************************************************************************/
  // Constructor
  /*****************************************************************************/

  public StandardLayout(Container target)
  {
    super(target, BoxLayout.Y_AXIS);
  }

  /*****************************************************************************/
  // Private Instance Methods
  /*****************************************************************************/

  private void setBorders(Container target)
  {
    // m_blnBusy is set here and never cleared, so each layout instance calls Utils.setBorders only
    // once, on its first layoutContainer call.
    if (!m_blnBusy)
    {
      m_blnBusy = true;
      Utils.setBorders(target);
    }
  }

  /*****************************************************************************/
  // Overridden Instance Methods
  /*****************************************************************************/

  public void layoutContainer(Container target)
  {
    // The border step runs ahead of the box layout on every pass, but it only does work the first
    // time.
    setBorders(target);
    super.layoutContainer(target);
  }
}
