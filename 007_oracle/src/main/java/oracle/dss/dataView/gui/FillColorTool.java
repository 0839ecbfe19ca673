/*
 * Drives a single color-chooser button that shows and edits the fill or background color of
 * whatever dataview component is currently selected. selectedAction reads the selected target's
 * color into the chooser and records that target in the m_selected* fields. propertyChange later
 * writes the chooser's chosen color back to the same target and refires it as FillColor. m_enable
 * and m_bPause drop the chooser's own change events while colors or palettes are being set
 * programmatically. selectedAction must therefore run before any edit can take effect, and cleanUp
 * ends the tool's use.
 */
package oracle.dss.dataView.gui;

import java.awt.Color;
import java.awt.Image;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JToolBar;

import oracle.bali.ewt.chooser.color.ColorChoice;
import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.ewt.model.TwoDModel;
import oracle.dss.dataView.Background;
import oracle.dss.dataView.ColumnComponentHandle;
import oracle.dss.dataView.ColumnRangeComponentHandle;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.ControllerEvent;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.DataRangeComponentHandle;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewTitles;
import oracle.dss.dataView.GraphAttribute;
import oracle.dss.dataView.GridViewAttribute;
import oracle.dss.dataView.PageItemComponentHandle;
import oracle.dss.dataView.RowComponentHandle;
import oracle.dss.dataView.RowRangeComponentHandle;
import oracle.dss.dataView.SeriesComponentHandle;
import oracle.dss.dataView.UIDataview;
import oracle.dss.dataView.UIFillColor;
import oracle.dss.dataView.UIParetoLine;
import oracle.dss.dataView.UISeriesColor;
import oracle.dss.dataView.UIStockMarker;
import oracle.dss.dataView.UITransparentFillColor;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.util.SeriesOutOfRangeException;
import oracle.dss.util.gui.FontButton;

public class FillColorTool extends JToolBar implements DataviewTool, PropertyChangeListener {
  /**
   * Name under which the toolbar refires a color change after it has been applied, carrying the
   * chooser's old and new values.
   */
  public static final String PROPERTY_FILL_COLOR = "FillColor";
  /**
   * Target that propertyChange writes to: a title, a view-styled component, a series color object,
   * a Background, a stock marker, a pareto line or a UIFillColor. While null, chooser events are
   * ignored.
   */
  Object                    m_selectedObject                    = null;   // handle either part or components
  /**
   * Series index passed to UISeriesColor and UIStockMarker calls. selectedAction reduces it modulo
   * the dataview's series object count.
   */
  int m_selectedSeries        = 0;   // what series is selected
  /**
   * Group index used only for stock marker type lookups, taken from a DataComponentHandle.
   */
  int m_selectedGroup         = 0;   // what group is selected
  /**
   * Kept only for titles and view-style targets; propertyChange checks its ID and handle type to
   * decide how a color is applied.
   */
  ComponentHandle           m_selectedComponentHandle           = null;
  /**
   * Dataview of the last selection; propertyChange checks whether it is a GridViewAttribute or
   * GraphAttribute.
   */
  UIDataview   m_currentDataview  = null;
  /**
   * When false, a target color missing from the palette causes the palette to be rebuilt so the
   * exact color can be selected. When true, the nearest palette entry is selected instead.
   */
  protected  boolean                 m_colorPaletteSet                   = false;
  protected  NewColorChoice1         m_fillColor                         = null;
  private    Image                   m_fillColorImage                    = null;
  private    ResourceBundle          rBundle                             = null;
  /**
   * Cleared at the start of selectedAction for any non-null handle, and set back to true on the
   * paths that finish loading a target's color.
   */
  protected boolean m_enable = true;  // to hold off the noise when we programmatically set the values for management of the fill color tool
  /**
   * setColorPalette reselects this color after swapping palettes. It is null when the selected
   * view-style target has no background.
   */
  protected Color m_flColor;       // last color shown in the fill color tool
  /**
   * True only while setColorPalette runs, so the chooser events it triggers are dropped before
   * m_enable is even checked.
   */
  protected boolean m_bPause = false;
  
  public FillColorTool() {
    super();
    m_fillColor = new NewColorChoice1();
    Icon icon = m_fillColor.getColorIcon("images/fillcolorwitharrow.gif");
    Icon l_icon = makeImage("images/l_fillcolorwitharrow.gif");
        
    m_fillColor.setIcon(icon);
    m_fillColor.setRolloverIcon(l_icon);
    m_fillColor.setRolloverSelectedIcon(l_icon);
    m_fillColor.setSelectedIcon(l_icon);
    // Gray 153,153,153 is the initial selection. The disabled icon is requested after this
    // selection is set, while the normal icon was requested before it.
    m_fillColor.setSelectedColor(new Color(153, 153, 153));
    icon = m_fillColor.getColorIcon("images/fillcolorwitharrow.gif");
    m_fillColor.setDisabledIcon(icon);    
    // Every selectedColor change on the chooser, user-made or programmatic, arrives in
    // propertyChange, which is why the m_enable and m_bPause guards exist.
    m_fillColor.addPropertyChangeListener(this);
    // The chooser stays disabled until selectedAction finds an editable target.
    m_fillColor.setEnabled(false);
    add(m_fillColor);
    setBorderPainted(false);
    setBorder (null); 
    m_fillColor.setBorder (null);
    // The bundle must be loaded before the tooltip lookup on the next line; otherwise rBundle
    // would still be null.
    updateResourceBundle(Locale.getDefault());
    m_fillColor.setToolTipText(rBundle.getString("FillColor"));
  }
  
  /**
   * Reloads the bundle for the new locale and replaces the tooltip text, so the tooltip follows
   * locale changes.
   */
  public void setLocale(Locale loc) {
    super.setLocale(loc);
    updateResourceBundle(loc);
    m_fillColor.setToolTipText(rBundle.getString("FillColor"));
  }
  
  /**
   * Installs a new palette while trying to keep the last shown color. A null model marks the
   * palette as not custom, so later colors may be added to it rather than approximated. All
   * chooser events raised here are muted by m_bPause.
   */
  public void setColorPalette (TwoDModel model) {
    if (model == null)
      m_colorPaletteSet = false;
    else 
      m_colorPaletteSet = true;   
    
    m_bPause = true;
    // With no remembered color, the first palette cell (0,0) is selected before the palette swap.
    if (m_flColor == null)
      m_fillColor.setSelectedColor((Color)m_fillColor.getColorPalette ().getData(0,0));
      
    if (m_flColor != null)
     {
      // A copy of the remembered color is taken before the selection and palette change underneath
      // it.
      Color flColor = new Color (m_flColor.getRGB());
      m_fillColor.setSelectedColor((Color)m_fillColor.getColorPalette ().getData(0,0));
      m_fillColor.setColorPalette(model);
      // Without a custom palette, the remembered color is put back exactly. If it is absent, the
      // palette is first replaced by FontButton.getNewColorPalette built from the palette and that
      // color.
      if (! m_colorPaletteSet) {
        if (! ColorChoice.isColorInPalette(m_fillColor.getColorPalette (), flColor)) {
          m_fillColor.setColorPalette (FontButton.getNewColorPalette(m_fillColor.getColorPalette (),flColor, m_colorPaletteSet));
        }
        m_fillColor.setSelectedColor(flColor);
      }
      else { // this is BAD, but there's no elegant way to do this
        // With a custom palette, the exact color may not exist, so the closest entry is selected.
        m_fillColor.setSelectedColor (m_fillColor.getClosestColor(flColor));
      }
    }
    else
     {
      // Nothing to restore, so the new model is installed and the selection cleared.
      m_fillColor.setColorPalette (model);
      m_fillColor.setSelectedColor(null);
     } 
    m_bPause = false;
  }

  public TwoDModel getColorPalette() {
    return (m_fillColor.getColorPalette ());
  }

  /**
   * Finds what the selection can be colored through and loads its current color. Cases are tried
   * in this order: titles, grid view styles, graph page items, then series, Background, stock
   * marker, pareto line, series color and UIFillColor. Anything else disables the chooser.
   */
  public void selectedAction(ControllerEvent e, UIDataview currentDataView, ToolBar toolbar) {
    UIStockMarker selectedstkobj        = null;
    Object selectedobj                  = null;
    int selectedseries = 0;
    ComponentHandle handle = null;
    // A null event or dataview leaves the previous target and chooser state untouched.
    if (e == null)
      return;
    if (currentDataView == null)
      return;
    m_currentDataview = currentDataView; // save this for uses down the line...
    handle = e.getComponentHandle();
    // A null handle clears the target and disables the whole toolbar, not just the chooser.
    if (handle == null) { // is this a part?
      m_selectedObject = null;
      m_selectedComponentHandle = null;
      setEnabled(false);
      return;
    }
    m_enable = false; // dont fire propertychange messages
    m_selectedComponentHandle = null;
    // title, footnote or legend parts
    if (e.getComponentHandle().getComponent() != null && 
      (  ((e.getComponentHandle().getID() == Dataview.DATAVIEW_TITLE) ||
          (e.getComponentHandle().getID() == Dataview.DATAVIEW_SUBTITLE)) ||
          (e.getComponentHandle().getID() == Dataview.DATAVIEW_FOOTNOTE))) {
      // Title, subtitle and footnote components are treated as DataviewTitles and edited through
      // their background.
      m_selectedObject = e.getComponentHandle().getComponent();
      m_selectedComponentHandle = e.getComponentHandle();
      Color color = ((DataviewTitles)m_selectedObject).getBackground();
      // Palette pattern used throughout: if the color is outside a non-custom palette, the palette
      // is rebuilt with it and selected exactly. For example, a title background of 255,0,0
      // missing from the palette gets a rebuilt palette, then 255,0,0 is selected.
      if (!m_colorPaletteSet) {
        if (!ColorChoice.isColorInPalette(m_fillColor.getColorPalette (), color)) {
          m_fillColor.setColorPalette (FontButton.getNewColorPalette(m_fillColor.getColorPalette (),color, m_colorPaletteSet));
        }
        m_fillColor.setSelectedColor(color);
      }
      else { // this is BAD, but there's no elegant way to do this
        m_fillColor.setSelectedColor (m_fillColor.getClosestColor(color));
      }
      m_flColor = color;
      m_fillColor.setEnabled(true); 
      m_fillColor.updateIconColor();
      m_enable = true; // now we start to fire propertychange messages
      return;
    }
    // Every grid dataview returns from this block, even when no view style exists. Grid selections
    // therefore never reach the series or fill-color checks below.
    if (currentDataView instanceof GridViewAttribute) {
      ViewStyle viewStyle = ((GridViewAttribute)currentDataView).getComponentViewStyle(e.getComponentHandle());
      if (viewStyle != null) {
        m_selectedObject = e.getComponentHandle().getComponent();
        m_selectedComponentHandle = e.getComponentHandle();
        if (viewStyle.getBackground() != null) {
          Color color = viewStyle.getBackground();
          if (!m_colorPaletteSet) {
            if (!ColorChoice.isColorInPalette(m_fillColor.getColorPalette (), color)) {
              m_fillColor.setColorPalette (FontButton.getNewColorPalette(m_fillColor.getColorPalette (),color, m_colorPaletteSet));
            }
            m_fillColor.setSelectedColor(color);
          }
          else { // this is BAD, but there's no elegant way to do this
            m_fillColor.setSelectedColor (m_fillColor.getClosestColor(color));
          }
          m_flColor = color;
        }
        else {
          // With no background in the view style, the selection is cleared so the chooser shows no
          // color.
          m_fillColor.setSelectedColor(null);
          m_flColor=null;
        }
        m_fillColor.setEnabled(true); 
        m_fillColor.updateIconColor();
        // Transparency may be chosen only for data, row and column cells and their ranges; other
        // grid parts get an opaque choice.
        if ((e.getComponentHandle() instanceof DataComponentHandle ) || 
            (e.getComponentHandle() instanceof DataRangeComponentHandle) || 
            (e.getComponentHandle() instanceof RowComponentHandle) ||
            (e.getComponentHandle() instanceof RowRangeComponentHandle) ||
            (e.getComponentHandle() instanceof ColumnComponentHandle) ||
            (e.getComponentHandle() instanceof ColumnRangeComponentHandle)) {
          m_fillColor.setTransparentAllowed(true);
        }
        else { 
          m_fillColor.setTransparentAllowed(false);
        }
        m_enable = true;
      }
      return;
    }
    // Graph page items follow the same view-style path as grid components.
    if (currentDataView instanceof GraphAttribute && handle instanceof PageItemComponentHandle) {
      ViewStyle viewStyle = ((GraphAttribute)currentDataView).getComponentViewStyle(e.getComponentHandle());
      if (viewStyle != null) {
        m_selectedObject = e.getComponentHandle().getComponent();
        m_selectedComponentHandle = e.getComponentHandle();
        Color color = viewStyle.getBackground();
        if (color != null) {
          if (!m_colorPaletteSet) {
            if (!ColorChoice.isColorInPalette(m_fillColor.getColorPalette (), color)) {
              m_fillColor.setColorPalette (FontButton.getNewColorPalette(m_fillColor.getColorPalette (),color, m_colorPaletteSet));
            }
            m_fillColor.setSelectedColor(color);
          }
          else { // this is BAD, but there's no elegant way to do this
            m_fillColor.setSelectedColor (m_fillColor.getClosestColor(color));
          }
          m_flColor = color;
        }
        else {
          m_fillColor.setSelectedColor(null);
          m_flColor=null;
        }
        m_fillColor.setEnabled(true); 
        m_fillColor.updateIconColor();
        if ((e.getComponentHandle() instanceof DataComponentHandle ) || 
            (e.getComponentHandle() instanceof DataRangeComponentHandle) || 
            (e.getComponentHandle() instanceof RowComponentHandle) ||
            (e.getComponentHandle() instanceof RowRangeComponentHandle) ||
            (e.getComponentHandle() instanceof ColumnComponentHandle) ||
            (e.getComponentHandle() instanceof ColumnRangeComponentHandle)) {
          m_fillColor.setTransparentAllowed(true);
        }
        else { 
          m_fillColor.setTransparentAllowed(false);
        }
        m_enable = true;
      }
      return;
    }    
    
    // For series-based data handles, the target becomes the dataview's UISeriesColor. The series
    // index wraps by the series object count, so series 7 with 5 series objects maps to 7 % 5 = 2.
    if (handle instanceof DataComponentHandle &&
        ((DataComponentHandle)handle).isSeriesComponent()) {
      selectedseries = ((DataComponentHandle)handle).getSeries();
      selectedobj = ((GraphAttribute)currentDataView).getUISeriesColor();
      selectedseries %= ((GraphAttribute)currentDataView).getSeriesObjectCount();
    }
    else if ( handle instanceof SeriesComponentHandle )
    {
         selectedseries = ((SeriesComponentHandle) handle).getSeries();
         selectedobj = ((GraphAttribute)currentDataView).getUISeriesColor();
         selectedseries %= ((GraphAttribute)currentDataView).getSeriesObjectCount();     
    }
    else {
      // For any other handle, the component itself is the candidate target.
      selectedobj = e.getComponentHandle().getComponent();
    }
    if (selectedobj == null) {   // is it a part?
      m_fillColor.setEnabled(false);
      return;
    }
    // Background targets never allow transparency.
    if (selectedobj instanceof Background) {
      m_selectedObject = selectedobj;
      Color color = ((Background)m_selectedObject).getBackground();
      if (!m_colorPaletteSet) {
        if (!ColorChoice.isColorInPalette(m_fillColor.getColorPalette (), color)) {
          m_fillColor.setColorPalette (FontButton.getNewColorPalette(m_fillColor.getColorPalette (),color, m_colorPaletteSet));
        }
        m_fillColor.setSelectedColor(color);
      }
      else { // this is BAD, but there's no elegant way to do this
        m_fillColor.setSelectedColor (m_fillColor.getClosestColor(color));
      }
      m_flColor = color;
      m_fillColor.setEnabled(true); 
      m_fillColor.updateIconColor();
      m_fillColor.setTransparentAllowed (false);
      m_enable = true;
      return;
    }
    // get the color value - is it a stockmarker?
    Object componentObject = e.getComponentHandle().getComponent();
    if (componentObject instanceof UIStockMarker) {
      // Markers of type 3 skip this block and continue to the pareto, series color and fill color
      // checks.
      m_selectedGroup = ((DataComponentHandle)handle).getGroup();
      // marker types: 0 falling, 1 rising, 3 not editable here
      if (((UIStockMarker)componentObject).getStockMarkerType(m_selectedSeries, m_selectedGroup) != 3) {
        selectedstkobj = (UIStockMarker)componentObject;
        m_selectedObject = (Object)selectedstkobj;
        m_selectedSeries = selectedseries;
        Color color = null;
        // Type 1 edits the rising color and type 0 the falling color. Any other type disables the
        // chooser.
        if (((UIStockMarker)m_selectedObject).getStockMarkerType(m_selectedSeries, m_selectedGroup) == 1) {
          color = ((UIStockMarker)m_selectedObject).getRisingColor();
        }
        else if (((UIStockMarker)m_selectedObject).getStockMarkerType(m_selectedSeries, m_selectedGroup) == 0) {
          color = ((UIStockMarker)m_selectedObject).getFallingColor();
        }
        else {
          m_fillColor.setEnabled(false);
          return;
        }
        // An IllegalArgumentException raised while updating the palette or selection is swallowed,
        // and the chooser is still enabled.
        try
        {
            if (!m_colorPaletteSet) {
              if (!ColorChoice.isColorInPalette(m_fillColor.getColorPalette (), color)) {
                m_fillColor.setColorPalette (FontButton.getNewColorPalette(m_fillColor.getColorPalette (),color, m_colorPaletteSet));
              }
              m_fillColor.setSelectedColor(color);
            }
            else { // this is BAD, but there's no elegant way to do this
              m_fillColor.setSelectedColor (m_fillColor.getClosestColor(color));
            }
            m_flColor = color;
        }
        catch( IllegalArgumentException iae ) { }
        m_fillColor.setEnabled(true);    
        m_enable = true;
        m_fillColor.updateIconColor();
        return;
      }
    }
    // is it a pareto line?
    if (componentObject instanceof UIParetoLine) {
      // Pareto lines are edited through their single line color.
      m_selectedObject = componentObject;
      Color color = ((UIParetoLine)m_selectedObject).getColor();
      try
      {
        if (!m_colorPaletteSet) {
          if (!ColorChoice.isColorInPalette(m_fillColor.getColorPalette (), color)) {
            m_fillColor.setColorPalette (FontButton.getNewColorPalette(m_fillColor.getColorPalette (),color, m_colorPaletteSet));
          }
          m_fillColor.setSelectedColor(color);
        }
        else { // this is BAD, but there's no elegant way to do this
          m_fillColor.setSelectedColor (m_fillColor.getClosestColor(color));
        }
        m_flColor = color;
      }
      catch (IllegalArgumentException iae)
      {
      }
      m_fillColor.setEnabled(true);
      m_enable = true;
      m_fillColor.updateIconColor();
      return;      
    }    
    // is it a series color?
    if (selectedobj instanceof UISeriesColor) {
      // The series color object is indexed by the wrapped series number from above.
      m_selectedObject = selectedobj;
      m_selectedSeries = selectedseries;
      try {
        Color color = ((UISeriesColor)m_selectedObject).getColor(m_selectedSeries);
        // A null series color leaves the chooser's current selection and m_flColor unchanged.
        if (color != null) {
          if (!m_colorPaletteSet) {
            if (!ColorChoice.isColorInPalette(m_fillColor.getColorPalette (), color)) {
              m_fillColor.setColorPalette (FontButton.getNewColorPalette(m_fillColor.getColorPalette (),color, m_colorPaletteSet));
            }
            m_fillColor.setSelectedColor(color);
          }
          else { // this is BAD, but there's no elegant way to do this
            m_fillColor.setSelectedColor (m_fillColor.getClosestColor(color));
          }
          m_flColor = color;
          m_fillColor.updateIconColor();
        }
      }
      catch (SeriesOutOfRangeException soore) {
        // An out-of-range series is only reported on standard output; the chooser is still
        // enabled.
        System.out.println("SeriesOutOfRangeException. Bug in BI beans. Report to bibeans");
      } 
      m_fillColor.setEnabled(true);  
      m_fillColor.setTransparentAllowed (false);
      m_enable = true;
      return;
    }  
    // is it one of us?
    if (selectedobj instanceof UIFillColor) {
      m_selectedObject = selectedobj;
      // A transparent fill is shown as a null selection, and m_flColor keeps its earlier value in
      // that case.
      if (m_selectedObject instanceof UITransparentFillColor && ((UITransparentFillColor) m_selectedObject).isFillTransparent ()) {
        m_fillColor.setSelectedColor (null);
      }
      else {
        Color color = ((UIFillColor)m_selectedObject).getFillColor();
        try
        {
          if (!m_colorPaletteSet) {
            if (!ColorChoice.isColorInPalette(m_fillColor.getColorPalette (), color)) {
              m_fillColor.setColorPalette (FontButton.getNewColorPalette(m_fillColor.getColorPalette (),color, m_colorPaletteSet));
            }
            m_fillColor.setSelectedColor(color);
          }
          else { // this is BAD, but there's no elegant way to do this
            m_fillColor.setSelectedColor (m_fillColor.getClosestColor(color));
          }
          m_flColor = color;
        }
        catch (IllegalArgumentException iae)
        {
        }
      }
      m_fillColor.setEnabled(true); 
      m_fillColor.updateIconColor();
      // Only UITransparentFillColor targets may be set transparent.
      if (selectedobj instanceof UITransparentFillColor) {
        m_fillColor.setTransparentAllowed(true);
      }
      else {
        m_fillColor.setTransparentAllowed (false);
      }
      m_enable = true;
      return;
    }
    // No recognized target: the chooser is disabled and the target fields reset, though
    // m_selectedGroup keeps its value.
    m_fillColor.setEnabled(false);
    m_selectedObject = null;
    m_selectedComponentHandle = null;
    m_selectedSeries = 0;
  } 

  /**
   * Applies the chooser's selected color to the target recorded by selectedAction. The branch
   * order mirrors that method. Each branch refreshes the icon and refires the change as
   * PROPERTY_FILL_COLOR.
   */
  public void propertyChange(PropertyChangeEvent e) {
    // Checked first, so events caused by setColorPalette are dropped whatever m_enable holds.
    if (m_bPause)
      return;
    if (e == null || m_enable == false)
      return;
    // Only selectedColor changes from this tool's own chooser are acted on.
    if (e.getSource().equals(m_fillColor) && 
        e.getPropertyName().equals("selectedColor")) {
      // Nothing was recorded as editable, so the change is not applied anywhere.
      if (m_selectedObject == null)
        return;
      // title, footnote or legend parts
      if (m_selectedComponentHandle != null && ((m_selectedComponentHandle.getID() == Dataview.DATAVIEW_TITLE) ||
          (m_selectedComponentHandle.getID() == Dataview.DATAVIEW_SUBTITLE) ||
          m_selectedComponentHandle.getID() == Dataview.DATAVIEW_FOOTNOTE)) {
        ((DataviewTitles)m_selectedObject).setBackground (m_fillColor.getSelectedColor ());
        m_fillColor.updateIconColor();
        firePropertyChange(PROPERTY_FILL_COLOR, e.getOldValue(), e.getNewValue());
        return;
      }
      if (m_currentDataview instanceof GridViewAttribute) {
        // A fresh ViewStyle carrying only the background is applied to the stored handle. A null
        // selection is passed on as a null background.
        ViewStyle viewStyle = new ViewStyle();
        viewStyle.setBackground (m_fillColor.getSelectedColor ());
        ((GridViewAttribute) m_currentDataview).applyViewStyle(m_selectedComponentHandle, viewStyle);
        m_fillColor.updateIconColor();
        firePropertyChange(PROPERTY_FILL_COLOR, e.getOldValue(), e.getNewValue());
        return;
      }
      if (m_currentDataview instanceof GraphAttribute && m_selectedComponentHandle instanceof PageItemComponentHandle) {
        // Graph page items are updated through the same view-style mechanism as grid components.
        ViewStyle viewStyle = new ViewStyle();
        viewStyle.setBackground (m_fillColor.getSelectedColor ());
        ((GraphAttribute) m_currentDataview).applyViewStyle(m_selectedComponentHandle, viewStyle);
        m_fillColor.updateIconColor();
        firePropertyChange(PROPERTY_FILL_COLOR, e.getOldValue(), e.getNewValue());
        return;
      }      
      // The marker type at the stored series and group decides whether the falling or rising color
      // is written. Other types write nothing but still reach the final refire.
      if (m_selectedObject instanceof UIStockMarker) {
        if (((UIStockMarker)m_selectedObject).getStockMarkerType(m_selectedSeries, m_selectedGroup) == 0) {
          ((UIStockMarker)m_selectedObject).setFallingColor(m_fillColor.getSelectedColor());
        }
        else if (((UIStockMarker)m_selectedObject).getStockMarkerType(m_selectedSeries, m_selectedGroup) == 1) {
          ((UIStockMarker)m_selectedObject).setRisingColor(m_fillColor.getSelectedColor());
        }
        m_fillColor.updateIconColor();
      }
      else if (m_selectedObject instanceof UIParetoLine) {
        ((UIParetoLine)m_selectedObject).setColor(m_fillColor.getSelectedColor());
        m_fillColor.updateIconColor();
        firePropertyChange(PROPERTY_FILL_COLOR, e.getOldValue(), e.getNewValue());
      }
      else if (m_selectedObject instanceof UISeriesColor) {
        // The color is written at m_selectedSeries, the wrapped index chosen in selectedAction.
        try {
          ((UISeriesColor)m_selectedObject).setColor(m_fillColor.getSelectedColor(), m_selectedSeries);
          m_fillColor.updateIconColor();
        }
        catch (SeriesOutOfRangeException soore) {        
          System.out.println("SeriesOutOfRangeException. Bug in BI beans. Report to bibeans");
        }
      }
      else if (m_selectedObject instanceof Background) {
          ((Background)m_selectedObject).setBackground (m_fillColor.getSelectedColor());
          m_fillColor.updateIconColor();
      }
      else if (m_selectedObject instanceof UIFillColor) {
        ((UIFillColor)m_selectedObject).setFillColor(m_fillColor.getSelectedColor());
        m_fillColor.updateIconColor();
      }
      else
        return;
      firePropertyChange(PROPERTY_FILL_COLOR, e.getOldValue(), e.getNewValue());
    }
  }
  
  /**
   * No-op; the tool refreshes only through selectedAction and setColorPalette.
   */
  public void update() {
  }

  private void updateResourceBundle(Locale loc) {
    // A null locale falls back to the default-locale lookup of the same bundle.
    if (loc != null)
      rBundle = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle", loc);
    else
      rBundle = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle");
  }
  
  /**
   * Must be the last call on the tool: it nulls m_fillColor, which most other methods dereference.
   */
  public void cleanUp() {
    // The listener is removed before the chooser is discarded, so no further events reach
    // propertyChange.
    m_fillColor.removePropertyChangeListener(this);
    remove(m_fillColor);
    m_fillColor._filter = null;
    m_fillColor = null;
    rBundle = null;
  }
  
  /**
   * Loads an icon resource relative to the ToolBar class. That class is resolved on first use and
   * cached in toolBarClass.
   */
  private ImageIcon makeImage(String fileName) {
    return new ImageIcon(ImageUtils.getImageResource(
          (toolBarClass == null) ? (toolBarClass = classForName("oracle.dss.dataView.gui.ToolBar")) : toolBarClass, fileName));
  }
  
  /**
   * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so callers need no try
   * block.
   */
  static Class classForName(String className) {
    Class originatingClass = null;
    try
    {
      originatingClass = Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
    return originatingClass;
  }   
   
  /**
   * Null until the first makeImage call resolves and stores the ToolBar class.
   */
  static Class toolBarClass;
}
