/*
 * Builds a formatting toolbar for a graph from a fixed set of font, alignment, colour and graph
 * tools. Both constructors finish in initialize, so the same tools are added whether or not a
 * Graph target is given.
 */
package oracle.dss.graph.gui;

import java.awt.Dimension;
import java.awt.Insets;

import oracle.dss.dataView.gui.BoldFontTool;
import oracle.dss.dataView.gui.FontNameTool;
import oracle.dss.dataView.gui.FontSizeTool;
import oracle.dss.dataView.gui.HorizontalAlignmentTool;
import oracle.dss.dataView.gui.ItalicFontTool;
import oracle.dss.dataView.gui.ToolBar;
import oracle.dss.graph.Graph;

public class GraphToolBar extends ToolBar
{
    public GraphToolBar(Graph target)
    {
        super( target );
	initialize();
    } 

    public GraphToolBar()
    {
	initialize();
    } 

    /**
     * The four 1×26 separators split the tools into five runs: font name and size; bold, italic
     * and underline; alignment; font and fill colour; and graph type, legend and grid line.
     */
    private void initialize()
    {
	add( new FontNameTool() );
	add( new FontSizeTool() );
	this.addSeparator( new Dimension( 1, 26 ) );
	add( new BoldFontTool() );
	add( new ItalicFontTool() );
	add( new oracle.dss.dataView.gui.FontUnderLineTool() );
	this.addSeparator( new Dimension( 1, 26 ) );
        add( new HorizontalAlignmentTool() );
	this.addSeparator( new Dimension( 1, 26 ) );
	add( new oracle.dss.dataView.gui.FontColorTool() );
	add( new oracle.dss.dataView.gui.FillColorTool() );
	addSeparator( new Dimension( 1, 26 ) );
	add( new GraphTypeTool() );
	add( new LegendTool() );
	add( new GridLineTool() );

	setMargin( insets );

    }
    /**
     * A single zero Insets is shared by all instances and passed to setMargin.
     */
    private static final Insets insets = new Insets( 0, 0, 0, 0 );


}
