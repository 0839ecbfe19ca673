/*
 * A toggle button that shows, and lets the user change, whether the font of the selected dataview
 * component is bold. selectedAction stores the dataview and the selected handle, and enables the
 * button only when isEnabled accepts the selection. It then sets the button's state from
 * getFontBold. When the user clicks, actionPerformed passes the new state to setFontBold, which
 * changes a title's font, a grid or graph view style, or a FontAttribute's font, and then fires a
 * "FontBold" property change.
 */
package oracle.dss.dataView.gui;

import java.awt.Dimension;
import java.awt.Font;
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
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.ControllerEvent;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewTitles;
import oracle.dss.dataView.FontAttribute;
import oracle.dss.dataView.GraphAttribute;
import oracle.dss.dataView.GridViewAttribute;
import oracle.dss.dataView.PageItemComponentHandle;
import oracle.dss.dataView.UIDataview;
import oracle.dss.dataView.managers.ViewStyle;

public class BoldFontTool
  extends JToggleButton
  implements DataviewTool,
             ActionListener
{
  public final static String PROPERTY_FONT_BOLD = "FontBold";

  /**
    @exclude
   */
  Object m_selectedObject = null;
  /**
    @exclude
   */
  ComponentHandle m_selectedComponentHandle = null;
  /**
    @exclude
   */
  UIDataview      m_currentDataview = null;  // the Dataview associated w/ the
                                             // selectedComponent

  private static final Insets insets0 = new Insets(0, 0, 0, 0);

  private ResourceBundle rBundle = null;


  /**
   * While this is false, actionPerformed ignores events. selectedAction clears it only while it
   * sets the button's state, and then sets it back.
   */
  protected boolean       m_enable = true;

  public BoldFontTool()
  {
    super();

    addActionListener(this);

    // The button starts unselected and disabled until selectedAction finds a selection that
    // supports bold.
    setSelected(false);
    setEnabled(false);

    setIcon(makeImage("images/bold.gif"));
    setMaximumSize(getPreferredSize());
    setRolloverIcon(makeImage("images/l_bold.gif"));
    setRolloverSelectedIcon(makeImage("images/l_bold.gif"));
    setBorderPainted(false);

    updateResourceBundle(Locale.getDefault());
    // rBundle has just been loaded by updateResourceBundle. getString throws
    // MissingResourceException if the bundle has no "BoldFont" key.
    setToolTipText(rBundle.getString("BoldFont"));


    // Outside the Oracle look and feel, the button is fixed at 24 by 24 pixels.
    if( ! ( UIManager.getLookAndFeel() instanceof OracleLookAndFeel ) )
    {
      setPreferredSize(new Dimension(24, 24));
      setMinimumSize( getPreferredSize() );
      setMaximumSize( getPreferredSize() );
    }
  }


  public void setLocale(Locale loc)
  {
    super.setLocale(loc);
    updateResourceBundle(loc);
    setToolTipText(rBundle.getString("BoldFont"));
  }


  public void selectedAction(ControllerEvent e,
                             UIDataview      currentDataView,
                             ToolBar         toolBar)
  {
    // A null dataview leaves all state as it was. A null event returns only after the dataview is
    // stored, so the previous handle and enabled state remain.
    if( currentDataView == null )
      return;

    m_currentDataview = currentDataView;

    if (e == null )
      return;

    if( ( e.getComponentHandle() != null) &&
        ( e.getComponentHandle().getComponent() != null ) )
    {
      Object selectedObject = e.getComponentHandle().getComponent();

      if( isEnabled( e.getComponentHandle() ) )
      {
          m_selectedObject = selectedObject;
          m_selectedComponentHandle = e.getComponentHandle();
          setEnabled(true);
          m_enable = false;
          // getFontBold reads from m_selectedComponentHandle and m_selectedObject, so both must be
          // set before this call.
          if (getFontBold())
          {
            setSelected(true);
          }
          else
          {
            setSelected(false);
          }
          // The border is painted only while the button is selected, which makes it look pressed.
          setBorderPainted(isSelected());
          m_enable = true;
      }
      else  // this component doesn't support this tool
      {
        setEnabled(false);
        m_selectedObject = null;
        m_selectedComponentHandle = null;
      }
    }
    else
    {
      m_selectedObject = null;
      m_selectedComponentHandle = null;
      setEnabled(false);
    }
  }


  public void actionPerformed(ActionEvent e)
  {
    if( e == null || !m_enable )
      return;

    if (e.getSource() == this)
    {
      // By this point isSelected already holds the toggled state, so it is the bold value to
      // apply.
      setFontBold(isSelected());
      setBorderPainted(isSelected());
    }
  }


  private void updateResourceBundle(Locale loc)
  {
    if (loc != null)
    {
      // With a null locale, the bundle is looked up for the default locale.
      rBundle = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle", loc);
    }
    else
    {
      rBundle = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle");
    }
  }


  public void update() {}
  public void cleanUp() {}


  /**
   * The checks run in order: a grid with a view style for the handle, then a graph page item with
   * a view style, then a component that is a FontAttribute. m_currentDataview must be set before
   * this is called.
   */
  private boolean isEnabled(ComponentHandle selectedComponentHandle)
  {
    // If this is a grid cell, check if this has a view style,
    // if it doesn't return false, otherwise return true.

    if( m_currentDataview instanceof GridViewAttribute )
    {
      if( ( (GridViewAttribute)m_currentDataview).
          getComponentViewStyle(selectedComponentHandle) != null)
        return true;
    }

    if( ( m_currentDataview instanceof GraphAttribute ) &&
        ( selectedComponentHandle instanceof PageItemComponentHandle ) )
    {
      if( ( (GraphAttribute)m_currentDataview).
          getComponentViewStyle(selectedComponentHandle) != null)
        return true;
    }

    if (selectedComponentHandle.getComponent() instanceof FontAttribute)
      return true;

    return false;
  }


  private boolean getFontBold()
  {
    // Stays false when no branch matches. This happens, for example, when a grid's handle has no
    // view style and the component is not a FontAttribute.
    boolean bRetVal = false;

    // The DATAVIEW_ title, subtitle and footnote IDs identify the dataview titles
    if( ( m_selectedComponentHandle.getID() == Dataview.DATAVIEW_TITLE ) ||
        ( m_selectedComponentHandle.getID() == Dataview.DATAVIEW_SUBTITLE ) ||
        ( m_selectedComponentHandle.getID() == Dataview.DATAVIEW_FOOTNOTE ) )
    {
      // For the three title IDs, the selected object is cast to DataviewTitles. This branch comes
      // before the grid and graph checks.
      Font f = ((DataviewTitles)m_selectedObject).getFont();
      bRetVal = f.isBold();
    }
    else
    if( ( m_currentDataview instanceof GridViewAttribute ) &&
        ( ( (GridViewAttribute)m_currentDataview).
          getComponentViewStyle(m_selectedComponentHandle) != null) )
    {
      ViewStyle viewStyle =
          ((GridViewAttribute)m_currentDataview).getComponentViewStyle(
          m_selectedComponentHandle);

      bRetVal = viewStyle.isFontBold();

    }
    else // GraphAttribute
    if( ( m_currentDataview instanceof GraphAttribute ) &&
        ( m_selectedComponentHandle instanceof PageItemComponentHandle ) &&
        ( ( (GraphAttribute)m_currentDataview).
          getComponentViewStyle(m_selectedComponentHandle) != null) )
    {
      ViewStyle viewStyle = ((GraphAttribute)m_currentDataview).getComponentViewStyle(
          m_selectedComponentHandle);

      bRetVal = viewStyle.isFontBold();
    }
    else
    if( m_selectedObject instanceof FontAttribute )
    {
      FontAttribute fontAttr = (FontAttribute)m_selectedObject;

      bRetVal = fontAttr.getFont().isBold();

    }

    return bRetVal;
  }


  private void setFontBold(boolean bold)
  {
    // The old value is read before any change so that the property change reports the earlier bold
    // state.
    boolean oldStyle = getFontBold();

    // The DATAVIEW_ title, subtitle and footnote IDs identify the dataview titles
    if( ( m_selectedComponentHandle.getID() == Dataview.DATAVIEW_TITLE ) ||
        ( m_selectedComponentHandle.getID() == Dataview.DATAVIEW_SUBTITLE ) ||
        ( m_selectedComponentHandle.getID() == Dataview.DATAVIEW_FOOTNOTE ) )
    {
      Font f = ((DataviewTitles)m_selectedObject).getFont();
      int style = f.getStyle();

      // Example with Font.BOLD = 1 and ITALIC = 2: setting bold gives 2 | 1 = 3. Clearing it uses
      // Font.BOLD ^ -1, which is ~1, so 3 & ~1 = 2, and the other style bits are kept.
      if( bold )
        style |= Font.BOLD;
      else
        style &= ( Font.BOLD ^ -1 );

      (((DataviewTitles)m_selectedObject)).
          setFont(new Font(f.getName(), style, f.getSize()));

    }
    else
    if( ( m_currentDataview instanceof GridViewAttribute ) &&
        ( ( (GridViewAttribute)m_currentDataview).
          getComponentViewStyle(m_selectedComponentHandle) != null) )
    {
      // The new ViewStyle is given only the bold setting before applyViewStyle gets it for the
      // selected handle.
      ViewStyle viewStyle = new ViewStyle();

      viewStyle.setFontBold(bold);

      ((GridViewAttribute)m_currentDataview).
          applyViewStyle(m_selectedComponentHandle, viewStyle);
    }
    else // GraphAttribute
    if( ( m_currentDataview instanceof GraphAttribute ) &&
        ( m_selectedComponentHandle instanceof PageItemComponentHandle ) &&
        ( ( (GraphAttribute)m_currentDataview).
          getComponentViewStyle(m_selectedComponentHandle) != null) )
    {
      ViewStyle viewStyle = new ViewStyle();
      viewStyle.setFontBold(bold);
      ((GraphAttribute)m_currentDataview).
              applyViewStyle(m_selectedComponentHandle, viewStyle);
    }
    else
    if( m_selectedObject instanceof FontAttribute )
    {
      FontAttribute fontAttr = (FontAttribute)m_selectedObject;
      Font f = fontAttr.getFont();
      int style = f.getStyle();

      if( bold )
        style |= Font.BOLD;
      else
        style &= ( Font.BOLD ^ -1 );

      fontAttr.setFont(new Font(f.getName(), style, f.getSize()));

    }
    else
      return;

    // No event is delivered when oldStyle equals bold, because equal old and new values are
    // skipped.
    firePropertyChange( PROPERTY_FONT_BOLD, oldStyle, bold );

  }


  private ImageIcon makeImage(String fileName)
  {
    // The image path is resolved against the ToolBar class, so the gif files are found relative to
    // its package.
    return new ImageIcon(ImageUtils.getImageResource(ToolBar.class, fileName));
  }

}
