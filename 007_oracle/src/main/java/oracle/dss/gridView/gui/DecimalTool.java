/*
 * A toolbar of two buttons that raises or lowers the decimal digit count in the format of the
 * component selected in a dataview. The controller calls selectedAction for each selection event;
 * it records the dataview and the component handle, and enables the buttons only when the dataview
 * is a GridViewAttribute that has a format for that handle. A click goes through actionPerformed
 * to addDecimal or delDecimal. Each reads the current format, applies a new ViewFormat holding the
 * changed count and fires a DecimalDigit property change. While selectedAction updates the
 * buttons, m_enable is cleared so that action events in that window are ignored.
 */
package oracle.dss.gridView.gui;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JToolBar;
import javax.swing.UIManager;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.ewt.olaf.OracleLookAndFeel;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.ControllerEvent;
import oracle.dss.dataView.GridViewAttribute;
import oracle.dss.dataView.UIDataview;
import oracle.dss.dataView.gui.DataviewTool;
import oracle.dss.dataView.gui.ToolBar;
import oracle.dss.dataView.managers.ViewFormat;

/**
 * Toolbar with buttons that add or remove a decimal digit of the selected
 * component's format.
 *
 */
public class DecimalTool extends JToolBar
                                implements DataviewTool, ActionListener
{
  /**
   * Property fired after each digit change, with old and new values derived from the selected
   * format as read after the change is applied.
   */
  public static final String PROPERTY_DECIMAL_DIGIT = "DecimalDigit";
  Object m_selectedObject = null;
  /**
   * Key passed to getComponentViewFormat and applyViewFormat; it is set only when selectedAction
   * finds a format for the handle.
   */
  ComponentHandle m_selectedComponentHandle = null;
  UIDataview m_currentDataview = null;

  private static final Insets insets0 = new Insets(0, 0, 0, 0);

  // buttons to add and remove decimal digit.
  protected JButton m_addDecimal = null;
  protected JButton m_delDecimal = null;

  // The resource information for DecimalTool.
  private ResourceBundle rBundle = null;

  /**
   * Cleared for the duration of selectedAction; actionPerformed returns early while it is false.
   */
  private boolean m_enable = true;

  /**
   * Default Constructor for DecimalTool component.
   * This does not take any arguments so it can be instantiated at runtime.
   */
  public DecimalTool()
  {
    m_addDecimal = new JButton(makeImage("images/DecimalRight.gif"));
    m_addDecimal.setRolloverIcon(makeImage("images/l_DecimalRight.gif"));
    m_addDecimal.setMargin(insets0);
    m_addDecimal.setEnabled(false);
    m_addDecimal.addActionListener(this);

    m_delDecimal = new JButton(makeImage("images/DecimalLeft.gif"));
    m_delDecimal.setRolloverIcon(makeImage("images/l_DecimalLeft.gif"));
    m_delDecimal.setEnabled(false);
    m_delDecimal.setMargin(insets0);
    m_delDecimal.addActionListener(this);

    // Get locale.
    updateResourceBundle(Locale.getDefault());
    // initialize tooltip text.
    m_addDecimal.setToolTipText(rBundle.getString("AddDecimal"));
    m_delDecimal.setToolTipText(rBundle.getString("DelDecimal"));

    add(m_addDecimal);
    add(m_delDecimal);

    setBorder(null);

    m_addDecimal.setBorderPainted(false);
    m_delDecimal.setBorderPainted(false);

    // The fixed 24 by 24 size is applied only under other look and feels, leaving the Oracle look
    // and feel to size the buttons.
    if (!(UIManager.getLookAndFeel() instanceof OracleLookAndFeel))
    {
      m_addDecimal.setPreferredSize(new Dimension(24, 24));
      m_addDecimal.setMinimumSize(m_addDecimal.getPreferredSize());
      m_addDecimal.setMaximumSize(m_addDecimal.getPreferredSize());

      m_delDecimal.setPreferredSize(new Dimension(24, 24));
      m_delDecimal.setMinimumSize(m_delDecimal.getPreferredSize());
      m_delDecimal.setMaximumSize(m_delDecimal.getPreferredSize());
    }
  }

  /**
   * Set tooltips when locale changes.
   */
  public void setLocale(Locale loc)
  {
    super.setLocale(loc);
    // Get locale.
    updateResourceBundle(loc);
    m_addDecimal.setToolTipText(rBundle.getString("AddDecimal"));
    m_delDecimal.setToolTipText(rBundle.getString("DelDecimal"));
  }

  /**
   * Updates the button states for the selected component of the current
   * dataview.
   * @param currentDataView The current dataview.
   * @param toolBar         The toolbar that the buttons are placed on.
   */
  public void selectedAction(ControllerEvent e,
                                  UIDataview    currentDataView,
                                  ToolBar       toolBar)
  {
    // A null dataview leaves every field and button as it was.
    if (currentDataView == null)
      return;

    // Stored before the null event check, so a later click acts on this dataview even when the
    // event carries no selection.
    m_currentDataview = currentDataView;

    if (e == null)
      return;

    // Nothing is selected, so the stored selection is cleared and neither button can act.
    if (e.getComponentHandle() == null || e.getComponentHandle().getComponent() == null)
    {
      m_selectedObject = null;
      m_selectedComponentHandle = null;
      m_addDecimal.setEnabled(false);
      m_delDecimal.setEnabled(false);
      return;
    }
    else
    {
      Object selectedObject = e.getComponentHandle().getComponent();
      m_enable = false;
      // Only components with a non-null format for this handle can be edited.
      if (isEnabled(e.getComponentHandle()))
      {
        m_selectedObject = selectedObject;
        m_selectedComponentHandle = e.getComponentHandle();

        m_addDecimal.setEnabled(true);
        m_delDecimal.setEnabled(true);

        m_addDecimal.setEnabled(true);
        // For example, a format with 0 digits disables the remove button, while 2 digits leaves it
        // enabled.
        if (getDecimal() <= 0)
          m_delDecimal.setEnabled(false);
        else
          m_delDecimal.setEnabled(true);
      }
      else
      {
        m_addDecimal.setEnabled(false);
        m_delDecimal.setEnabled(false);

        m_selectedObject = null;
      }
      m_enable = true;
    }
  }

  /**
   * Add or delete a decimal digit in the format of the selected component.
   * 
   * @param e
   */
  public void actionPerformed(ActionEvent e)
  {
    if (e == null || !m_enable)
      return;

    if (e.getSource() == m_addDecimal)
    {
      addDecimal();
      return;
    }
    else if (e.getSource() == m_delDecimal)
    {
      delDecimal();
      return;
    }
  }

  /**
   * Allows Controller to update its state based on the currently selected
   * item.
   */
  public void update()
  {
  }

  /**
   *  Load images.
   */
  private ImageIcon makeImage(String fileName)
  {
    return new ImageIcon(ImageUtils.getImageResource(decimalToolClass == null ? (decimalToolClass = classForName("oracle.dss.gridView.gui.DecimalTool")) : decimalToolClass,fileName));
  }

  /**
   * Update ResourceBundle from locale.
   */
  private void updateResourceBundle(Locale loc)
  {
    // Create ResourceBundle instance.
    if (loc != null)
    {
      rBundle =
        ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle", loc);
    }
    else
    {
      rBundle =
        ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle");
    }
  }

  /**
   * Call when removing DataviewTool instance.
   */
  public void cleanUp()
  {
  }

  /**
   * Overload of the inherited no-argument isEnabled; it tests the dataview and handle rather than
   * the toolbar's own state.
   */
  private boolean isEnabled(ComponentHandle selectedComponentHandle)
  {
    if (m_currentDataview instanceof GridViewAttribute && 
          ((GridViewAttribute)m_currentDataview).getComponentViewFormat(selectedComponentHandle) != null)
      return true;
    else
      return false;
  }

  /**
   * Returns -1 when the dataview is not a GridViewAttribute; selectedAction only calls it after
   * isEnabled has confirmed that type and a non-null format.
   */
  private int getDecimal()
  {
    if (m_currentDataview instanceof GridViewAttribute)
    {
      ViewFormat viewFormat = ((GridViewAttribute)m_currentDataview).getComponentViewFormat(m_selectedComponentHandle);
      return viewFormat.getDecimalDigit();
    }
    return -1;
  }

  private void addDecimal()
  {
    if (m_currentDataview instanceof GridViewAttribute)
    {
      ViewFormat viewFormat = new ViewFormat();
      ViewFormat selectedViewFormat = ((GridViewAttribute)m_currentDataview).getComponentViewFormat(m_selectedComponentHandle);
      // The new ViewFormat carries only the digit count, for example 2 becomes 3, and
      // applyViewFormat merges it into the component's format.
      viewFormat.setDecimalDigit(selectedViewFormat.getDecimalDigit() + 1);
      // The count has just grown, so the remove button is re-enabled in case an earlier removal
      // had disabled it.
      if (m_delDecimal.isEnabled() == false)
        m_delDecimal.setEnabled(true);

      ((GridViewAttribute)m_currentDataview).applyViewFormat(m_selectedComponentHandle, viewFormat);
      // Old value is the count read after applying minus one, new value is that count.
      firePropertyChange(PROPERTY_DECIMAL_DIGIT, selectedViewFormat.getDecimalDigit()-1, selectedViewFormat.getDecimalDigit());
    }
  }

  private void delDecimal()
  {
    if (m_currentDataview instanceof GridViewAttribute)
    {
      ViewFormat viewFormat = new ViewFormat();
      ViewFormat selectedViewFormat = ((GridViewAttribute)m_currentDataview).getComponentViewFormat(m_selectedComponentHandle);
      // For example 1 becomes 0, which disables the remove button, so the buttons do not take the
      // count below zero.
      viewFormat.setDecimalDigit(selectedViewFormat.getDecimalDigit() - 1);
      if (viewFormat.getDecimalDigit() <= 0)
      {
        m_delDecimal.setEnabled(false);
      }
      ((GridViewAttribute)m_currentDataview).applyViewFormat(m_selectedComponentHandle, viewFormat);
      // Old value is the count read after applying plus one, new value is that count.
      firePropertyChange(PROPERTY_DECIMAL_DIGIT, selectedViewFormat.getDecimalDigit()+1, selectedViewFormat.getDecimalDigit());
    }
  }

  /**
   * Filled on the first makeImage call and then shared by every instance, so the class is looked
   * up by name once.
   */
  static Class decimalToolClass;

  /**
   * Rethrows a failed lookup as NoClassDefFoundError, an unchecked error, so makeImage declares no
   * checked exception.
   */
  static Class classForName(String className)
  {
    try {
      return Class.forName(className);
    }
    catch(ClassNotFoundException ex)
    {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}
