package oracle.dss.gridView.gui;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JToggleButton;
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
 * Toolbar containing items to set the style for components to be either
 * a currency format or a Number format.
 *
 */
public class NumberTypeTool
  extends JToolBar
  implements DataviewTool,
             ActionListener
{
  // public property name fired when the number type of the selected
  // component is changed
  public static final String PROPERTY_NUMBER_TYPE
    = "NumberType";

  // field to hold the currently selected object
  Object m_selectedObject
    = null;

  // the ComponentHandle to the selected component
  ComponentHandle m_selectedComponentHandle
    = null;

  // the current dataview,  set from a call to selectedAction
  UIDataview m_currentDataview
    = null;

  // no margins in any button
  private static final Insets insets0 = new Insets(0, 0, 0, 0);

  // currency button toggle
  protected JToggleButton m_currency = null;
  // number button toggle
  protected JToggleButton m_number   = null;

  // Resource Bundle for Internationalized Strings
  private ResourceBundle rBundle = null;

  // flag to keep from firing an event when initializing
  // Boolean value (true = fire event|false = don't fire event)
  private boolean m_enable = true;

  /**
   * Both buttons start disabled and stay so until selectedAction finds a component that has a view
   * format.
   */
  public NumberTypeTool()
  {
    m_currency = new JToggleButton(makeImage("images/CurrencyFormat.gif"));
    m_currency.setRolloverIcon(makeImage("images/l_CurrencyFormat.gif"));
    m_currency.setMargin(insets0);
    m_currency.setEnabled(false);
    m_currency.addActionListener(this);

    m_number   = new JToggleButton(makeImage("images/NumberFormat.gif"));
    m_number.setRolloverIcon(makeImage("images/l_NumberFormat.gif"));
    m_number.setEnabled(false);
    m_number.setMargin(insets0);
    m_number.addActionListener(this);

    // rBundle is null until this call, so it must come before the tooltip lookups below.
    updateResourceBundle(Locale.getDefault());
    m_currency.setToolTipText(rBundle.getString("Currency"));
    m_number.setToolTipText(rBundle.getString("Number"));

    add(m_currency);
    add(m_number);

    setBorder(null);

    m_number.setBorderPainted(false);
    m_currency.setBorderPainted(false);
    
    // Under any other look and feel, each button is pinned to 24 x 24 by making its minimum and
    // maximum equal to its preferred size.
    if ( !(UIManager.getLookAndFeel() instanceof OracleLookAndFeel) ) { 
       // If a lookand feel other than Oracle Look And Feel is being used,
       // the bound shall be 24 X 24
       m_number.setPreferredSize(new Dimension(24, 24));
       m_number.setMinimumSize(m_number.getPreferredSize());
       m_number.setMaximumSize(m_number.getPreferredSize());
       m_currency.setPreferredSize(new Dimension(24, 24));
       m_currency.setMinimumSize(m_currency.getPreferredSize());
       m_currency.setMaximumSize(m_currency.getPreferredSize());
    }
  }


  /**
   * Reloads the bundle for the new locale and refreshes both tooltips. A null locale falls back to
   * the default bundle.
   */
  public void setLocale(Locale loc)
  {
    super.setLocale(loc);
    updateResourceBundle(loc);
    m_currency.setToolTipText(rBundle.getString("Currency"));
    m_number.setToolTipText(rBundle.getString("Number"));
  }


  /**
   *  Updates the toolbar to change depending on the
   *  component that the user has selected.
   *
   *  @param e event carrying the selected component
   *  @param currentDataView Current UIDataview being edited,
   *  @param toolBar containing component
   */
  public void selectedAction(ControllerEvent        e,
                             UIDataview             currentDataView,
                             ToolBar                toolBar)
  {
    // A null dataview leaves all state as it was. A null event still records the dataview before
    // returning.
    if (currentDataView == null)
      return;

    m_currentDataview = currentDataView;

    if (e == null)
      return;

    if( e.getComponentHandle() == null ||
        e.getComponentHandle().getComponent() == null)
    {
      m_selectedObject = null;
      m_selectedComponentHandle = null;
      m_currency.setEnabled(false);
      m_number.setEnabled(false);
      return;
    }

    Object selectedObject = e.getComponentHandle().getComponent();

    // actionPerformed ignores events while m_enable is false, so nothing reaching it during this
    // sync is written back to the dataview.
    m_enable = false;

    if(isEnabled(e.getComponentHandle()))
    {
      m_selectedObject = selectedObject;
      m_selectedComponentHandle = e.getComponentHandle();

      m_currency.setEnabled(true);
      m_number.setEnabled(true);

      // Only 1 selects Currency. Any other value, including -1 from getCurrency, selects Number.
      if (getCurrency() == 1)
      {
        m_currency.setSelected(true);
        m_number.setSelected(false);
      }
      else
      {
        m_currency.setSelected(false);
        m_number.setSelected(true);
      }

      // Only the selected button paints its border, which marks the current choice.
      m_currency.setBorderPainted(m_currency.isSelected());
      m_number.setBorderPainted(m_number.isSelected());
    }
    else
    {
      m_currency.setEnabled(false);
      m_number.setEnabled(false);

      m_selectedObject = null;
    }

    m_enable = true;

  }



  /**
   * Presentation handling
   */
  public void actionPerformed(ActionEvent e)
  {
    // Drops events raised while selectedAction is syncing the buttons.
    if(e == null || m_enable != true)
      return;

    // For any other source no format is applied, but the borders below are still resynced.
    if ( e.getSource() == m_currency )
    {
      setCurrency(1);
      m_currency.setSelected(true);
      m_number.setSelected(false);
    }
    else
    if ( e.getSource() == m_number )
    {
      setCurrency(0);
      m_currency.setSelected(false);
      m_number.setSelected(true);
    }

    m_currency.setBorderPainted(m_currency.isSelected());
    m_number.setBorderPainted(m_number.isSelected());
  }



  /**
   * Updates the toolbar items based on state of items that may get
   * updated if the user does operations like a load on a single selected object/
   */
  public void update()
  {
  }



  static Class numberTypeToolClass;

  /**
   * Load an image from the resources.
   */
  private ImageIcon makeImage(String fname)
  {
    // The class is resolved by name once and cached in the static field for later image loads.
    return new ImageIcon(ImageUtils.getImageResource(numberTypeToolClass==null? 
              (numberTypeToolClass = loadClass("oracle.dss.gridView.gui.NumberTypeTool")) : numberTypeToolClass, fname));
  }

  private void updateResourceBundle(Locale loc)
  {
    if (loc != null)
      rBundle = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle", loc);
    else
      rBundle = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle");
  }


  public void cleanUp()
  {

  }


  /**
   * Determines if the toolbar should be enabled for the selected component.
   *
   * @param selectedComponentHandle the component currently selected in the Dataview
   *
   * @return true if the system wants to make the toolbar enabled, otherwise
   * false if the system wants to disable the toolbar
   */
  private boolean isEnabled(ComponentHandle selectedComponentHandle)
  {
    // Enabled only for a GridViewAttribute dataview that returns a non-null view format for this
    // handle.
    if((m_currentDataview instanceof GridViewAttribute) &&
       (((GridViewAttribute)m_currentDataview).getComponentViewFormat(selectedComponentHandle) != null))
    {
      return true;
    }
    return false;
  }



  /**
   * Gets the number type of the selected component.
   *
   * @return the number type, or -1 if the dataview has no view formats
   */
  private int getCurrency()
  {
    if(m_currentDataview instanceof GridViewAttribute)
    {
      // get the viewformat for the selected ComponentHandle
      ViewFormat viewFormat
        = ((GridViewAttribute)m_currentDataview).getComponentViewFormat(m_selectedComponentHandle);

      // This relies on isEnabled having already confirmed a non-null format for
      // m_selectedComponentHandle.
      return viewFormat.getNumberType();
    }

    return -1;
  }



  /**
   * Sets the number type to Currency or Number,
   *
   * @param currency  the value to set the currency to
   */
  private void setCurrency(int currency)
  {
    if(m_currentDataview instanceof GridViewAttribute)
    {
      // create a view format to change the number type
      ViewFormat viewFormat = new ViewFormat();

      int type = viewFormat.getNumberType();

      viewFormat.setNumberType(currency);

      // apply the change to the dataView
      ((GridViewAttribute)m_currentDataview).applyViewFormat(m_selectedComponentHandle,
                                                             viewFormat);

      // Fire a property change indicating the number format
      // of the selected dataview component has changed.
      firePropertyChange(PROPERTY_NUMBER_TYPE,
                         type,
                         currency);
    }
  }



    /**
     * Resolves a class by name, failing with NoClassDefFoundError.
     */
    static Class loadClass(String className) {
        // A ClassNotFoundException becomes an Error, so callers such as makeImage need no checked
        // handling.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
//NumberTypeTool
