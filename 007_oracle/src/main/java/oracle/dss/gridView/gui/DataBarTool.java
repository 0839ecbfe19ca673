package oracle.dss.gridView.gui;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JToggleButton;
import javax.swing.UIManager;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.ewt.olaf.OracleLookAndFeel;
import oracle.dss.dataView.ControllerEvent;
import oracle.dss.dataView.GridViewAttribute;
import oracle.dss.dataView.UIDataview;
import oracle.dss.dataView.gui.DataviewTool;
import oracle.dss.dataView.gui.ToolBar;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.UIGridView;

/**
 * Toolbar toggle that shows or hides graphic bars in a grid view.
 *
 */
public class DataBarTool extends JToggleButton
                                implements DataviewTool, ActionListener
{
  public static final String PROPERTY_DATABAR_VISIBLE = "DataBarVisible";

  Object m_currentDataView = null;

  private static final Insets insets0 = new Insets(0, 0, 0, 0);
  // The resource information for DataBarTool.
  private ResourceBundle rBundle = null;

  private boolean m_enable = true;

  /**
   * Default Constructor for DataBarTool componoent.
   * This does not take any arguments so it can be instantiated at runtime.
   */
  public DataBarTool()
  {
    super();

    // Stays disabled until selectedAction sees a UIGridView.
    setEnabled(false);
    setIcon( makeImage("images/GridLines.gif"));
    setRolloverIcon(makeImage("images/l_GridLines.gif"));

    addActionListener(this);
    setBorderPainted(false);

    // Get locale.
    updateResourceBundle(Locale.getDefault());
    // initialize tooltip text.
    setToolTipText(rBundle.getString("DataBar"));

    // The 24x24 size is fixed only outside OracleLookAndFeel, which sizes the button itself.
    if (!(UIManager.getLookAndFeel() instanceof OracleLookAndFeel))
    {
      setPreferredSize(new Dimension(24, 24));
      setMinimumSize(getPreferredSize());
      setMaximumSize(getPreferredSize());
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
    // The bundle is reloaded for the new locale before the tooltip is read; a missing "DataBar"
    // key throws MissingResourceException.
    setToolTipText(rBundle.getString("DataBar"));
  }

  /**
   * Updates the tool state for the currently selected dataview.
   * @param currentDataView The current dataview.
   * @param toolBar         The toolbar that the button is placed on.
   */
  public void selectedAction(ControllerEvent e,
                                  UIDataview    currentDataView,
                                  ToolBar       toolBar)
  {
    // actionPerformed ignores events while this flag is false, so nothing is written back to the
    // grid during this refresh.
    m_enable = false;
    if (currentDataView instanceof UIGridView)
    {
      setSelected(
        ((UIGridView)currentDataView).getDatabody().getViewStyle().isGraphicBarVisible());
      setEnabled(true);
      // The border is drawn only while the toggle is selected, as its pressed look.
      setBorderPainted(isSelected());
      m_currentDataView = currentDataView;
    }
    else
    {
      // The enabled and selected state are left as they were; only the stored view is cleared.
      m_currentDataView = null;
    }
    m_enable = true;
  }

  /**
   * Flip a flag that indicate if Graphic bars will be displayed by GridView.
   * 
   * @param e
   */
  public void actionPerformed(ActionEvent e)
  {
    // A null event or a refresh in progress is ignored.
    if (e == null || !m_enable)
      return;

    if (m_currentDataView instanceof GridViewAttribute)
    {
      ViewStyle vs = ((UIGridView)m_currentDataView).getDatabody().getViewStyle();
      vs.setGraphicBarVisible(isSelected());
      // set back as the Formats dialog does, so that the body's cached cell styles are dropped
      ((UIGridView)m_currentDataView).getDatabody().setViewStyle(vs);
      setBorderPainted(isSelected());
      // The old value is the opposite of the new state: turning bars on fires false to true.
      firePropertyChange(PROPERTY_DATABAR_VISIBLE, !isSelected(), isSelected());
    }
    return;
  }

  /**
   * Allows Controller to update its state based on the currently selected
   * item.
   */
  public void update()
  {
    // selectedAction stores only a UIGridView or null, so without a view nothing changes.
    if (m_currentDataView == null)
      return;

    if (m_currentDataView instanceof UIGridView)
    {
      setEnabled(true);
      setSelected(
        ((UIGridView)m_currentDataView).getDatabody().getViewStyle().isGraphicBarVisible());
    }
    else
    {
      setSelected(false);
      setEnabled(false);
    }
  }

  /**
   *  Load images.
   */
  private ImageIcon makeImage(String fileName)
  {
    // The Class is looked up once and kept in dataBarToolClass, so the images load relative to
    // this class.
    return new ImageIcon(ImageUtils.getImageResource(dataBarToolClass == null ? (dataBarToolClass = classForName("oracle.dss.gridView.gui.DataBarTool")) : dataBarToolClass,fileName));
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
      // With a null locale the bundle is looked up for the default locale.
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

  static Class dataBarToolClass;

  static Class classForName(String className)
  {
    try {
      return Class.forName(className);
    }
    catch(ClassNotFoundException ex)
    {
      // The lookup failure becomes an unchecked error, so callers need no try block.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}
