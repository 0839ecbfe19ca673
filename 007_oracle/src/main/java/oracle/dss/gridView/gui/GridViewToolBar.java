package oracle.dss.gridView.gui;

import oracle.dss.dataView.ControllerEvent;
import oracle.dss.dataView.gui.BoldFontTool;
import oracle.dss.dataView.gui.FillColorTool;
import oracle.dss.dataView.gui.FontColorTool;
import oracle.dss.dataView.gui.FontNameTool;
import oracle.dss.dataView.gui.FontSizeTool;
import oracle.dss.dataView.gui.FontUnderLineTool;
import oracle.dss.dataView.gui.HorizontalAlignmentTool;
import oracle.dss.dataView.gui.ItalicFontTool;
import oracle.dss.dataView.gui.ToolBar;
import oracle.dss.gridView.GridView;
import oracle.dss.gridView.UIGridView;

/**
<code>GridViewToolBar</code> is a ToolBar that provides several
formatting controls.
<p>The formatting controls listed in this toolbar are
<ul>
<li><code>FontNameTool</code> controls the font name
<li><code>FontSizeTool</code> controls the font size
<li><code>BoldFontTool</code> controls the state of the bold property
<li><code>ItalicFontTool</code> controls the state of the italic property
<li><code>FontUnderLineTool</code> controls the state of the underline property
<li><code>HorizontalAlignmentTool</code> controls horizontal alignment
<li><code>WrapTool</code> controls the state of the word wrap property
<li><code>NumberTypeTool</code> controls the type of number
<li><code>DecimalTool</code> controls decimals
<li><code>FontColorTool</code> controls the font color
<li><code>FillColorTool</code> controls the fill color
</ul>
*/
public class GridViewToolBar extends ToolBar
{

    /**
     * Constructs a GridViewToolBar that is not associated with any GridView.
     */
	public GridViewToolBar()
	{
          super();
          initialize();
	}

   /**
     * Constructs a GridViewToolBar component associated with the given component.
     * @param gridView the grid view with which the toolbar is initially
     * associated
     */
	public GridViewToolBar(UIGridView gridView)
	{
           // The superclass binds the grid view first, so the tools are added to a toolbar that
           // already has its view.
           super(gridView);
           initialize();
	}


   /**
     * Attempts to set the selected object, given an event.
     * Events whose component handle has ID DATABODY_HIGHLIGHTER are ignored.
     * @param event the controller event associated with selection of
     * a container or other data object
     */
	public void setSelectedObject(ControllerEvent event)
	{
          // Events whose handle has ID DATABODY_HIGHLIGHTER leave the selection unchanged. A null
          // handle is passed on to the superclass.
          if ((event.getComponentHandle() != null)
            && (event.getComponentHandle().getID() == GridView.DATABODY_HIGHLIGHTER ))
              return;
           super.setSelectedObject(event);
     }

     /**
      * The add order is the on-screen order. Separators divide the tools into font name and size,
      * style, alignment and wrap, number format, and colors. The toolbar listens to every tool so
      * that its changes reach the toolbar.
      */
     private void initialize()
     {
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

          FontUnderLineTool fontUnderLineTool = new FontUnderLineTool();
          fontUnderLineTool.addPropertyChangeListener(this);
          add(fontUnderLineTool);

          addToolBarSeparator();

          HorizontalAlignmentTool horizontalAlignmentTool = new HorizontalAlignmentTool();
          horizontalAlignmentTool.addPropertyChangeListener(this);
          add(horizontalAlignmentTool);

          // WrapTool, NumberTypeTool and DecimalTool are not imported, so they resolve in this
          // package.
          WrapTool wrapTool = new WrapTool();
          wrapTool.addPropertyChangeListener(this);
          add(wrapTool);

          addToolBarSeparator();

          NumberTypeTool numberTypeTool = new NumberTypeTool();
          numberTypeTool.addPropertyChangeListener(this);
          add(numberTypeTool);

          DecimalTool decimalTool = new DecimalTool();
          decimalTool.addPropertyChangeListener(this);
          add(decimalTool);
                  
          addToolBarSeparator();

          FontColorTool fontColorTool = new FontColorTool();
          fontColorTool.addPropertyChangeListener(this);
          add(fontColorTool);

          FillColorTool fillColorTool = new FillColorTool();
          fillColorTool.addPropertyChangeListener(this);
          add(fillColorTool);

	}
}
