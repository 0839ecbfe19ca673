package oracle.dss.graph.gui;

import java.awt.Color;

import oracle.bali.ewt.model.ArrayTwoDModel;
import oracle.dss.dataView.gui.BoldFontTool;
import oracle.dss.dataView.gui.FontNameTool;
import oracle.dss.dataView.gui.FontSizeTool;
import oracle.dss.dataView.gui.HorizontalAlignmentTool;
import oracle.dss.dataView.gui.ItalicFontTool;
import oracle.dss.dataView.gui.ToolBar;
import oracle.dss.graph.UIGraph;
import oracle.dss.util.gui.FontButton;

/**
 This class extends ToolBar and adds several additional DataviewTool classes
 specific to the UIGraph classes, in a fixed order.
 */
public class GraphToolBar extends ToolBar 
{
  /**
   Constructs a new <code>GraphToolBar</code> object for the given <code>UIGraph</code>.
   */
  public GraphToolBar(UIGraph dataView)
  {
    super(dataView);

    // Tools are added only after the superclass constructor has run. Each tool reports its changes
    // to this toolbar through a property change listener.
    initialize();
  }

  /**
   Constructs a new <code>GraphToolBar</code> object.
   */
  public GraphToolBar()
  {
    // Adds the same tools as the other constructor, but no data view is passed to the superclass.
    initialize();
  }

  /**********************************************************************************************

   Name:      setColorPalette()

   Purpose:   Sets the color palette.

   ********************************************************************************************/

  /**
   Sets the color palette to be used by the font and fill color tools.
   A null palette is passed on to both tools as null.
   */
  public void setColorPalette( Color[][] colorPalette )
  {
    // A null palette leaves the model null, so both color tools receive null.
    ArrayTwoDModel arrayTwoDModel = null;

    if ( colorPalette != null )
    {
      arrayTwoDModel = FontButton.getArrayTwoDModel( colorPalette );
    }

    // Both tools get the same model instance, so the font and fill palettes stay identical after
    // this call.
    m_fontColorTool.setColorPalette(arrayTwoDModel);
    m_fillColorTool.setColorPalette(arrayTwoDModel);
  }

  /**
   Returns the current color palette used by the font color tool of the graph
   toolbar.
   */
  public Color[][] getColorPalette()
  {
    // Reads only the font color tool. setColorPalette always gives both tools the same model, so
    // this also reflects the fill palette it set.
    return FontButton.getColorArray(m_fontColorTool.getColorPalette());
  }

  /**********************************************************************************************

   Name:      initialize()

   Purpose:   Adds the <code>DataviewTool</code> objects to the <code>ToolBar</code> object.

   ********************************************************************************************/
  private void initialize()
  {
    // The order of the add calls is the display order. Separators split the font name and size,
    // style, alignment, color and graph tools.
    FontNameTool fontNameTool = new FontNameTool();
    fontNameTool.addPropertyChangeListener(this);
    add(fontNameTool);

    FontSizeTool fontSizeTool = new FontSizeTool();
    fontSizeTool.addPropertyChangeListener(this);
    add(fontSizeTool);

    addToolBarSeparator();

    BoldFontTool boldFontTool = new BoldFontTool();
    boldFontTool.addPropertyChangeListener(this);
    add(boldFontTool);

    ItalicFontTool italicFontTool = new ItalicFontTool();
    italicFontTool.addPropertyChangeListener(this);
    add(italicFontTool);

    oracle.dss.dataView.gui.FontUnderLineTool fontUnderLineTool = new oracle.dss.dataView.gui.FontUnderLineTool();
    fontUnderLineTool.addPropertyChangeListener(this);
    add(fontUnderLineTool);

    addToolBarSeparator();

    HorizontalAlignmentTool horizontalAlignmentTool = new HorizontalAlignmentTool();
    horizontalAlignmentTool.addPropertyChangeListener(this);
    add(horizontalAlignmentTool);

    addToolBarSeparator();

    // The color tools are kept in fields because setColorPalette and getColorPalette reach them
    // after construction.
    m_fontColorTool = new oracle.dss.dataView.gui.FontColorTool();
    m_fontColorTool.addPropertyChangeListener(this);
    add(m_fontColorTool);

    m_fillColorTool = new oracle.dss.dataView.gui.FillColorTool();
    m_fillColorTool.addPropertyChangeListener(this);
    add(m_fillColorTool);

    addToolBarSeparator();

    GraphTypeTool graphTypeTool = new GraphTypeTool();
    graphTypeTool.addPropertyChangeListener(this);
    add(graphTypeTool);

    LegendTool legendTool = new LegendTool();
    legendTool.addPropertyChangeListener(this);
    add(legendTool);

    GridLineTool gridLineTool = new GridLineTool();
    gridLineTool.addPropertyChangeListener(this);
    add(gridLineTool);

  }

  /**
   * The null initializers run after super() and before the constructor body, so the tools assigned
   * in initialize() are not overwritten.
   */
  private oracle.dss.dataView.gui.FontColorTool m_fontColorTool = null;
  private oracle.dss.dataView.gui.FillColorTool m_fillColorTool = null;

}
