/*
 * Maps grid view settings between a GridViewAttributes object and an XML ObjectNode of named
 * properties, on top of the data view mapping done by DataviewXML. setXML reads each property that
 * is present in a node and pushes it into the attributes through their setters. getObjectNode does
 * the reverse, writing current values and, unless allProperties is set, skipping any value equal
 * to its d_ default. resetGridViewXML pushes those same defaults back into the attributes. The d_
 * fields are filled by initDefaults and are only meaningful after it runs; before that,
 * comparisons and resets use Java's zero, false and null values. Enumerated settings travel as
 * strings and are stored as the int codes 0, 1 and 2.
 */
package oracle.dss.gridView;

import java.awt.Color;

import oracle.dss.dataView.DataviewXML;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * GridView XML Class.
 */
public class GridViewXML extends DataviewXML
{
    /*************************************************
     * XML Attribute Values
     *************************************************/
    /**
     * HTML Column Sizing attribute value for no column sizing.
     */
    public final static String no_column_sizing = "NO_COLUMN_SIZING";
    /**
     * HTML Column Sizing attribute value for absolute column sizing.
     */
    public final static String absolute_column_sizing = "ABSOLUTE_COLUMN_SIZING";
    /**
     * HTML Column Sizing attribute value for relative column sizing.
     */
    public final static String relative_column_sizing = "RELATIVE_COLUMN_SIZING";
    
    /**
     * Banding attribute value for no banding.
     */
    public final static String no_banding = "NO_BANDING";
    /**
     * Banding attribute value for row banding.
     */
    public final static String row_banding = "ROW_BANDING";
    /**
     * Banding attribute value for column banding.
     */
    public final static String column_banding = "COLUMN_BANDING";

    /***************************************************
     * XML Attribute Nodes
     ***************************************************/
    /**
     * XML autoFitRowCount attribute
     */
    public final static String a_autoFitRowCount = "autoFitRowCount";
    /**
     * XML autoFitScope attribute
     */
    public final static String a_autoFitScope = "autoFitScope";
    /**
     * XML backgroundImagePath attribute
     */
    public final static String a_backgroundImagePath = "backgroundImagePath";
    /**
     * XML hGridVisible attribute
     */
    public final static String a_hGridVisible = "hGridVisible";
    /**
     * XML vGridVisible attribute
     */
    public final static String a_vGridVisible = "vGridVisible";
    /**
     * XML zoomFactor attribute
     */
    public final static String a_zoomFactor = "zoomFactor";
    /**
     * XML cornerComponentColor attribute
     */
    public final static String a_cornerComponentColor = "cornerComponentColor";
    /**
     * XML cellEditingAllowed attribute
     */
    public final static String a_cellEditingAllowed = "cellEditingAllowed";
    /**
     * XML visible attribute
     */
    public final static String a_visible = "visible";
    /**
     * XML gridColor attribute
     */
    public final static String a_gridColor = "gridColor";
    /**
     * XML hGridColor attribute
     */
    public final static String a_hGridColor = "hGridColor";
    /**
     * XML vGridColor attribute
     */
    public final static String a_vGridColor = "vGridColor";
    /**
     * XML grid3D attribute
     */
    public final static String a_grid3D = "grid3D";
    /**
     * XML cellMaxHeight attribute
     */
    public final static String a_cellMaxHeight = "cellMaxHeight";
    /**
     * XML cellMinHeight attribute
     */
    public final static String a_cellMinHeight = "cellMinHeight";
    /**
     * XML cellMaxWidth attribute
     */
    public final static String a_cellMaxWidth = "cellMaxWidth";
    /**
     * XML cellMinWidth attribute
     */
    public final static String a_cellMinWidth = "cellMinWidth";
    /**
     * XML enabled attribute
     */
    public final static String a_enabled = "enabled";
    /**
     * XML startRow attribute
     */
    public final static String a_startRow = "startRow";
    /**
     * XML startColumn attribute
     */
    public final static String a_startColumn = "startColumn";
    /**
     * XML truncatedNumericDataFormat attribute
     */
    public final static String a_truncatedNumericDataFormat = "truncatedNumericDataFormat";
    /**
     * XML manualRowSizingEnabled attribute
     */
    public final static String a_manualRowSizingEnabled = "manualRowSizingEnabled";
    /**
     * XML manualColumnSizingEnabled attribute
     */
    public final static String a_manualColumnSizingEnabled = "manualColumnSizingEnabled";
    /**
     * XML columnHeaderVisible attribute
     */
    public final static String a_columnHeaderVisible = "columnHeaderVisible";
    /**
     * XML rowHeaderVisible attribute
     */
    public final static String a_rowHeaderVisible = "rowHeaderVisible";
    /**
     * XML swapAllowed attribute
     */
    public final static String a_swapAllowed = "swapAllowed";
    /**
     * XML index attribute
     */
    public final static String a_index = "index";
    /**
     * XML path attribute
     */
    public final static String a_path = "path";
    /**
     * XML banding attribute
     */
    public final static String a_banding = "banding";
    /**
     * XML HTML column sizing attribute
     */
    public final static String a_htmlColumnSizing = "htmlColumnSizing";
    /**
     * XML HTML row block size attribute
     */
    public final static String a_htmlRowBlockSize = "htmlRowBlockSize";
    /**
     * XML HTML column block size attribute
     */
    public final static String a_htmlColumnBlockSize = "htmlColumnBlockSize";
    /**
     * XML HTML table cell padding attribute
     */
    public final static String a_htmlTableCellPadding = "htmlTableCellPadding";
    /**
     * XML HTML table width attribute
     */
    public final static String a_htmlTableWidth = "htmlTableWidth";
    /**
     * XML HTML text input size
     */
    public final static String a_htmlTextInputSize = "htmlTextInputSize";
    /**
     * XML toolbar format count attribute
     */
    public final static String a_toolbarFormatCount = "toolbarFormatCount";
    /**
     * XML format count attribute
     */
    public final static String a_formatCount = "formatCount";
    /**
     * XML UI Formating information
     */
    public final static String a_UIFormats = "UIFormats";
    /*************************************************************
     * Default attribute values
     *************************************************************/
    protected boolean d_manualRowSizingEnabled;
    /**
     * The d_ fields hold default values with two uses: getObjectNode compares against them to
     * decide whether to omit a property, and resetGridViewXML writes them back into the grid view.
     */
    protected boolean d_manualColumnSizingEnabled;
    /**
     * Stored as an int code, but written to XML as text through
     * GridView.convertAutoFitScopeToString and read back through convertAutoFitScopeToInt.
     */
    protected int d_autoFitRowCount;
    protected int d_autoFitScope;
    protected String d_backgroundImagePath;
    protected int d_startRow;
    protected int d_startColumn;
    protected boolean d_hGridVisible;
    protected boolean d_vGridVisible;
    protected int d_zoomFactor;
    /**
     * Packed colour int in the form returned by Color.getRGB. It is set from
     * od_cornerComponentColor in initDefaults, or later by setDefaultCornerComponentColor.
     */
    protected int d_cornerComponentColor;
    protected boolean d_cellEditingAllowed;
    protected boolean d_visible;
    /**
     * One default serves both grid line directions: getObjectNode compares both the horizontal and
     * the vertical grid colour against this value.
     */
    protected int d_gridColor;
    protected boolean d_grid3D;
    protected int d_cellMaxHeight;
    protected int d_cellMinHeight;
    protected int d_cellMaxWidth;
    protected int d_cellMinWidth;
    protected boolean d_enabled;
    /**
     * Code 0, 1 or 2, matching the strings FILL_WITH_HASHMARKS, TRUNCATE_WITHOUT_ELLIPSIS and
     * TRUNCATE_WITH_ELLIPSIS used in setXML and getObjectNode.
     */
    protected int d_truncatedNumericDataFormat;
    protected boolean d_columnHeaderVisible;
    protected boolean d_rowHeaderVisible;
    protected boolean d_swapAllowed;
    /** original corner component color, copied into the default in initDefaults */
    protected int od_cornerComponentColor;
    /** default banding */
    protected int d_banding;
    /**
     * Code 0, 1 or 2, matching no_column_sizing, absolute_column_sizing and
     * relative_column_sizing.
     */
    protected int d_htmlColumnSizing;
    protected int d_htmlRowBlockSize;
    protected int d_htmlColumnBlockSize;
    /**
     * Nullable, where null means no padding is set. A null value is written to XML as an empty
     * string, and setXML turns an empty string back into null.
     */
    protected Integer d_htmlTableCellPadding;
    /**
     * Nullable text. In getObjectNode it is compared with equals and null checks rather than !=.
     */
    protected String d_htmlTableWidth;
    protected int d_htmlTextInputSize;
    /**
     * The two format count defaults are used only by resetGridViewXML; setXML and getObjectNode
     * neither read nor write them.
     */
    protected int d_toolbarFormatCount;
    protected int d_formatCount;
    /**
     * The same object that was handed to the superclass. Every read and write of grid-specific
     * settings goes through this typed reference.
     */
    private GridViewAttributes _gridview;
    /** GridViewXML constructor */
    public GridViewXML(GridViewAttributes gridView)
    {
        // The superclass receives the same attributes object, so the data view properties and the
        // grid properties act on one shared instance.
        super(gridView);
        _gridview = gridView;
    }
    /** init the default values by copying them from the default values class */
    protected void initDefaults(GridViewDefaultValues gdv)
    {
        // The superclass defaults are set first. The assignment to the inherited d_drillingEnabled
        // below then replaces whatever super.initDefaults may have stored there, so this order
        // matters.
        super.initDefaults(gdv);
        // The corner colour default comes from od_cornerComponentColor, not from
        // GridViewDefaultValues, so od_cornerComponentColor must hold the wanted value before this
        // runs.
        d_cornerComponentColor = od_cornerComponentColor;
        // Most defaults come from static getters, so they do not depend on the gdv instance.
        // Drilling is the one value read from gdv itself.
        d_manualRowSizingEnabled = GridViewDefaultValues.isManualRowSizingEnabled();
        d_manualColumnSizingEnabled = GridViewDefaultValues.isManualColumnSizingEnabled();
        d_drillingEnabled = gdv.isDrillingEnabled();
        d_autoFitRowCount = GridViewDefaultValues.getAutoFitRowCount();
        d_autoFitScope = GridViewDefaultValues.getAutoFitScope();
        d_backgroundImagePath = GridViewDefaultValues.getBackgroundImagePath();
        d_startRow = GridViewDefaultValues.getStartRow();
        d_startColumn = GridViewDefaultValues.getStartColumn();
        d_hGridVisible = GridViewDefaultValues.isHGridVisible();
        d_vGridVisible = GridViewDefaultValues.isVGridVisible();
        d_zoomFactor = GridViewDefaultValues.getZoomFactor();
        d_cellEditingAllowed = GridViewDefaultValues.isCellEditingAllowed();
        d_visible = GridViewDefaultValues.isVisible();
        d_gridColor = GridViewDefaultValues.getGridColor();
        d_grid3D = GridViewDefaultValues.isGrid3D();
        d_cellMaxHeight = GridViewDefaultValues.getCellMaxHeight();
        d_cellMinHeight = GridViewDefaultValues.getCellMinHeight();
        d_cellMaxWidth = GridViewDefaultValues.getCellMaxWidth();
        d_cellMinWidth = GridViewDefaultValues.getCellMinWidth();
        d_enabled = GridViewDefaultValues.isEnabled();
        d_truncatedNumericDataFormat = GridViewDefaultValues.getTruncatedNumericDataFormat();
        d_columnHeaderVisible = GridViewDefaultValues.isColumnHeaderVisible();
        d_rowHeaderVisible = GridViewDefaultValues.isRowHeaderVisible();
        d_swapAllowed = GridViewDefaultValues.isSwapAllowed();
        d_banding = GridViewDefaultValues.getBanding();
        d_htmlColumnSizing = GridViewDefaultValues.getHTMLColumnSizing();
        d_htmlRowBlockSize = GridViewDefaultValues.getHTMLRowBlockSize();
        d_htmlColumnBlockSize = GridViewDefaultValues.getHTMLColumnBlockSize();
        d_htmlTableCellPadding = GridViewDefaultValues.getHTMLTableCellPadding();
        d_htmlTableWidth = GridViewDefaultValues.getHTMLTableWidth();
        d_htmlTextInputSize = GridViewDefaultValues.getHTMLTextInputSize();
        d_formatCount = GridViewDefaultValues.getUIFormatCount();
        d_toolbarFormatCount = GridViewDefaultValues.getToolbarUIFormatCount();
    }
    /**
     * set the data view attributes from the object node.
     * @param node the data view object node
     */
    public void setXML(ObjectNode node)
    {
        // super.setXML handles the data view properties first. Each grid property below is applied
        // only when the node contains it; absent properties leave the current value untouched.
        // This makes setXML a merge, so a node written without allProperties restores correctly
        // only onto a grid that already holds the defaults.
        super.setXML(node);
        PropertyNode pNode;
        pNode = node.getProperty(a_startRow);
        if (pNode != null)
        {
            _gridview.setStartRow(pNode.getValueAsInteger());
        }
        pNode = node.getProperty(a_startColumn);
        if (pNode != null)
        {
            _gridview.setStartColumn(pNode.getValueAsInteger());
        }
        pNode = node.getProperty(a_autoFitRowCount);
        if (pNode != null)
        {
            _gridview.setAutoFitRowCount(pNode.getValueAsInteger());
        }
        pNode = node.getProperty(a_autoFitScope);
        if (pNode != null)
        {
            // Reverses GridView.convertAutoFitScopeToString, which getObjectNode uses to write
            // this property.
            _gridview.setAutoFitScope(GridView.convertAutoFitScopeToInt(pNode.getValueAsString()));
        }
        pNode = node.getProperty(a_backgroundImagePath);
        if (pNode != null)
        {
            _gridview.setBackgroundImagePath(pNode.getValueAsString());
        }
        pNode = node.getProperty(a_hGridVisible);
        if (pNode != null)
        {
            _gridview.setHGridVisible(pNode.getValueAsBoolean());
        }
        pNode = node.getProperty(a_vGridVisible);
        if (pNode != null)
        {
            _gridview.setVGridVisible(pNode.getValueAsBoolean());
        }
        pNode = node.getProperty(a_cornerComponentColor);
        if(pNode != null)
        {
            // The colour is stored as a hex string and decoded with GridView.hexStringToInt. The
            // Color(int) constructor uses only the low 24 bits and sets alpha to 255, so any alpha
            // in the text is dropped.
            _gridview.setCornerComponentColor(new Color(GridView.hexStringToInt(pNode.getValueAsString())));
        }
        pNode = node.getProperty(a_cellEditingAllowed);
        if (pNode != null)
        {
            _gridview.setCellEditingAllowed(pNode.getValueAsBoolean());
        }
        pNode = node.getProperty(a_swapAllowed);
        if (pNode != null)
        {
            _gridview.setSwapAllowed(pNode.getValueAsBoolean());
        }
        pNode = node.getProperty(a_visible);
        if (pNode != null)
        {
            _gridview.setVisible(pNode.getValueAsBoolean());
        }
        pNode = node.getProperty(a_grid3D);
        if (pNode != null)
        {
            _gridview.setGrid3D(pNode.getValueAsBoolean());
        }
        pNode = node.getProperty(a_cellMaxHeight);
        if (pNode != null)
        {
            _gridview.setCellMaxHeight(pNode.getValueAsInteger());
        }
        pNode = node.getProperty(a_cellMinHeight);
        if (pNode != null)
        {
            _gridview.setCellMinHeight(pNode.getValueAsInteger());
        }
        pNode = node.getProperty(a_cellMaxWidth);
        if (pNode != null)
        {
            _gridview.setCellMaxWidth(pNode.getValueAsInteger());
        }
        pNode = node.getProperty(a_cellMinWidth);
        if (pNode != null)
        {
            _gridview.setCellMinWidth(pNode.getValueAsInteger());
        }
        pNode = node.getProperty(a_manualRowSizingEnabled);
        if (pNode != null)
        {
            _gridview.setManualRowSizingEnabled(pNode.getValueAsBoolean());
        }
        pNode = node.getProperty(a_manualColumnSizingEnabled);
        if (pNode != null)
        {
            _gridview.setManualColumnSizingEnabled(pNode.getValueAsBoolean());
        }
        pNode = node.getProperty(a_truncatedNumericDataFormat);
        if (pNode != null)
        {
            // Matching is exact and case sensitive. An unrecognised string makes no setter call,
            // so the previous format stays. For example, "TRUNCATE_WITH_ELLIPSIS" sets 2, while
            // "truncate_with_ellipsis" changes nothing.
            String tmp = pNode.getValueAsString();
            if (tmp.equals("FILL_WITH_HASHMARKS"))
            {
                _gridview.setTruncatedNumericDataFormat(0);
            }
            else if (tmp.equals("TRUNCATE_WITHOUT_ELLIPSIS"))
            {
                _gridview.setTruncatedNumericDataFormat(1);
            }
            else if (tmp.equals("TRUNCATE_WITH_ELLIPSIS"))
            {
                _gridview.setTruncatedNumericDataFormat(2);
            }
        }
        pNode = node.getProperty(a_enabled);
        if (pNode != null)
        {
            _gridview.setEnabled(pNode.getValueAsBoolean());
        }
        pNode = node.getProperty(a_gridColor);
        if (pNode != null)
        {
            // gridColor is accepted on input, but getObjectNode never writes it; it writes
            // hGridColor and vGridColor instead.
            _gridview.setGridColor(new Color(GridView.hexStringToInt(pNode.getValueAsString())));
        }
        pNode = node.getProperty(a_hGridColor);
        if (pNode != null)
        {
            _gridview.setHGridColor(new Color(GridView.hexStringToInt(pNode.getValueAsString())));
        }
        pNode = node.getProperty(a_vGridColor);
        if (pNode != null)
        {
            _gridview.setVGridColor(new Color(GridView.hexStringToInt(pNode.getValueAsString())));
        }
        pNode = node.getProperty(a_columnHeaderVisible);
        if (pNode != null)
        {
            _gridview.setColumnHeaderVisible(pNode.getValueAsBoolean());
        }
        pNode = node.getProperty(a_rowHeaderVisible);
        if (pNode != null)
        {
            _gridview.setRowHeaderVisible(pNode.getValueAsBoolean());
        }
        pNode = node.getProperty(a_banding);
        if (pNode != null)
        {
            String tmp = pNode.getValueAsString();
            // Unlike the truncated format, an unrecognised banding string falls back to 0 and is
            // still applied. For example, "DIAGONAL" calls setBanding(0).
            int banding = 0;
            if (tmp.equals(no_banding))
                banding = 0;
            else if (tmp.equals(row_banding))
                banding = 1;
            else if (tmp.equals(column_banding))
                banding = 2;
            _gridview.setBanding(banding);
        }
        pNode = node.getProperty(a_htmlColumnSizing);
        if (pNode != null)
        {
            String tmp = pNode.getValueAsString();
            // Same fallback as banding: any unrecognised text results in setHTMLColumnSizing(0).
            int sizing = 0;
            if (tmp.equals(no_column_sizing))
                sizing = 0;
            else if (tmp.equals(absolute_column_sizing))
                sizing = 1;
            else if (tmp.equals(relative_column_sizing))
                sizing = 2;
            _gridview.setHTMLColumnSizing(sizing);
        }
        pNode = node.getProperty(a_htmlColumnBlockSize);
        if (pNode != null)
        {
            _gridview.setHTMLColumnBlockSize(pNode.getValueAsInteger());
        }
        pNode = node.getProperty(a_htmlRowBlockSize);
        if (pNode != null)
        {
            _gridview.setHTMLRowBlockSize(pNode.getValueAsInteger());
        }
        pNode = node.getProperty(a_htmlTableCellPadding);
        if (pNode != null)
        {
            // A missing or empty value clears the padding to null; otherwise the value is read as
            // an integer. This mirrors getObjectNode, which writes "" for a null padding.
            String tmp = pNode.getValueAsString();
            if (tmp != null && tmp.length() != 0)
                _gridview.setHTMLTableCellPadding(new Integer(pNode.getValueAsInteger()));
            else
                _gridview.setHTMLTableCellPadding(null);
        }
        pNode = node.getProperty(a_htmlTableWidth);
        if (pNode != null)
        {
            // Same empty-to-null rule as padding, but the width is kept as text.
            String tmp = pNode.getValueAsString();
            if (tmp != null && tmp.length() != 0)
                _gridview.setHTMLTableWidth(tmp);
            else    
                _gridview.setHTMLTableWidth(null);
        }
        pNode = node.getProperty(a_htmlTextInputSize);
        if (pNode != null)
        {
            _gridview.setHTMLTextInputSize(pNode.getValueAsInteger());
        }
    }
    /** 
     * Construct the object node.
     * @param node the object node
     * @param allProperties add all properties to the node, even if they have default values
     */
    public ObjectNode getObjectNode(ObjectNode node, boolean allProperties)
    {
        // The superclass adds its properties to the same node first. Each grid property is then
        // added when allProperties is true or when the value differs from its d_ default, so a
        // node built with false holds only the overrides.
        super.getObjectNode(node, allProperties);
        if (allProperties || _gridview.getStartRow() != d_startRow)
            node.addProperty(a_startRow, _gridview.getStartRow());
        if (allProperties || _gridview.getStartColumn() != d_startColumn)
            node.addProperty(a_startColumn, _gridview.getStartColumn());
        if (allProperties || _gridview.getAutoFitRowCount() != d_autoFitRowCount)
            node.addProperty(a_autoFitRowCount, _gridview.getAutoFitRowCount());
        if (allProperties || _gridview.getAutoFitScope() != d_autoFitScope)
            node.addProperty(a_autoFitScope, GridView.convertAutoFitScopeToString(_gridview.getAutoFitScope()));
        if (allProperties || _gridview.getBackgroundImagePath() != d_backgroundImagePath)
            node.addProperty(a_backgroundImagePath, _gridview.getBackgroundImagePath());
        if (allProperties || _gridview.isHGridVisible() != d_hGridVisible)
            node.addProperty(a_hGridVisible, _gridview.isHGridVisible());
        if (allProperties || _gridview.isVGridVisible() != d_vGridVisible)
            node.addProperty(a_vGridVisible, _gridview.isVGridVisible());
        // A null corner colour is skipped even when allProperties is true. Otherwise the packed
        // getRGB value is compared with the default and written as hex through
        // GridView.toHexString, which is the form setXML decodes.
        if (_gridview.getCornerComponentColor() != null &&
            (allProperties || _gridview.getCornerComponentColor().getRGB() != d_cornerComponentColor))
        {
            node.addProperty(a_cornerComponentColor, GridView.toHexString(_gridview.getCornerComponentColor().getRGB()));
        }
        if (allProperties || _gridview.isCellEditingAllowed() != d_cellEditingAllowed)
            node.addProperty(a_cellEditingAllowed, _gridview.isCellEditingAllowed());
        if (allProperties || _gridview.isSwapAllowed() != d_swapAllowed)
            node.addProperty(a_swapAllowed, _gridview.isSwapAllowed());
        if (allProperties || _gridview.isVisible() != d_visible)
            node.addProperty(a_visible, _gridview.isVisible());
        // The horizontal and vertical colours are each compared with the single d_gridColor.
        // Either one is omitted when null.
        if (_gridview.getHGridColor() != null && (allProperties || _gridview.getHGridColor().getRGB() != d_gridColor))
            node.addProperty(a_hGridColor, GridView.toHexString(_gridview.getHGridColor().getRGB()));
        if (_gridview.getVGridColor() != null && (allProperties || _gridview.getVGridColor().getRGB() != d_gridColor))
            node.addProperty(a_vGridColor, GridView.toHexString(_gridview.getVGridColor().getRGB()));
        if (allProperties || _gridview.isGrid3D() != d_grid3D)
            node.addProperty(a_grid3D, _gridview.isGrid3D());
        if (allProperties || _gridview.getCellMaxHeight() != d_cellMaxHeight)
            node.addProperty(a_cellMaxHeight, _gridview.getCellMaxHeight());
        if (allProperties || _gridview.getCellMinHeight() != d_cellMinHeight)
            node.addProperty(a_cellMinHeight, _gridview.getCellMinHeight());
        if (allProperties || _gridview.getCellMaxWidth() != d_cellMaxWidth)
            node.addProperty(a_cellMaxWidth, _gridview.getCellMaxWidth());
        if (allProperties || _gridview.getCellMinWidth() != d_cellMinWidth)
            node.addProperty(a_cellMinWidth, _gridview.getCellMinWidth());
        if (allProperties || _gridview.isManualRowSizingEnabled() != d_manualRowSizingEnabled)
            node.addProperty(a_manualRowSizingEnabled, _gridview.isManualRowSizingEnabled());
        if (allProperties || _gridview.isManualColumnSizingEnabled() != d_manualColumnSizingEnabled)
            node.addProperty(a_manualColumnSizingEnabled, _gridview.isManualColumnSizingEnabled());
        if (allProperties || _gridview.isEnabled() != d_enabled)
            node.addProperty(a_enabled, _gridview.isEnabled());
        // Only codes 0, 1 and 2 produce output. Any other code adds no property, even when
        // allProperties is true.
        if (allProperties || _gridview.getTruncatedNumericDataFormat() != d_truncatedNumericDataFormat)
        {
            int tmp = _gridview.getTruncatedNumericDataFormat();
            if (tmp == 0)
                node.addProperty(a_truncatedNumericDataFormat, "FILL_WITH_HASHMARKS");
            else if (tmp == 1)
                node.addProperty(a_truncatedNumericDataFormat, "TRUNCATE_WITHOUT_ELLIPSIS");
            else if (tmp == 2)
                node.addProperty(a_truncatedNumericDataFormat, "TRUNCATE_WITH_ELLIPSIS");
        }
        if (allProperties || _gridview.isColumnHeaderVisible() != d_columnHeaderVisible)
            node.addProperty(a_columnHeaderVisible, _gridview.isColumnHeaderVisible());
        if (allProperties || _gridview.isRowHeaderVisible() != d_rowHeaderVisible)
            node.addProperty(a_rowHeaderVisible, _gridview.isRowHeaderVisible());
        // A banding code outside 0 to 2 leaves tmp at its initial no_banding. For example, a code
        // of 7 is written as NO_BANDING, which setXML reads back as 0.
        if (allProperties || _gridview.getBanding() != d_banding)
        {
        	String tmp = no_banding;
        	switch(_gridview.getBanding())
        	{
        	case 0:
        		tmp = no_banding;
        		break;
        	case 1:
        		tmp = row_banding;
        		break;
        	case 2:
        		tmp = column_banding;
        		break;
        	default:
        	    break;
        	}
            node.addProperty(a_banding, tmp);
        }
        // Same mapping pattern as banding: an unknown sizing code is written as NO_COLUMN_SIZING.
        if (allProperties || _gridview.getHTMLColumnSizing() != d_htmlColumnSizing)
        {
        	String tmp = no_column_sizing;
        	switch(_gridview.getHTMLColumnSizing())
        	{
        	case 0:
        		tmp = no_column_sizing;
        		break;
        	case 1:
        		tmp = absolute_column_sizing;
        		break;
        	case 2:
        		tmp = relative_column_sizing;
        		break;
        	default:
        	    break;
        	}
            node.addProperty(a_htmlColumnSizing, tmp);
        }
        if (allProperties || _gridview.getHTMLColumnBlockSize() != d_htmlColumnBlockSize)
            node.addProperty(a_htmlColumnBlockSize, _gridview.getHTMLColumnBlockSize());
        if (allProperties || _gridview.getHTMLRowBlockSize() != d_htmlRowBlockSize)
            node.addProperty(a_htmlRowBlockSize, _gridview.getHTMLRowBlockSize());
        // This is a null-aware difference test. The property is written when exactly one of
        // current and default is null, or when both are set but hold different ints. For example,
        // with a default of 2 and a current value of null, "" is written, and setXML turns that
        // back into null.
        if (allProperties ||
           (_gridview.getHTMLTableCellPadding() != null &&
              d_htmlTableCellPadding == null) ||
           (_gridview.getHTMLTableCellPadding() == null &&
              d_htmlTableCellPadding != null) ||
           (_gridview.getHTMLTableCellPadding() != null && 
            d_htmlTableCellPadding != null &&
            _gridview.getHTMLTableCellPadding().intValue() != d_htmlTableCellPadding.intValue()))
        {
            if (_gridview.getHTMLTableCellPadding() == null)
                node.addProperty(a_htmlTableCellPadding, "");
            else
                node.addProperty(a_htmlTableCellPadding, _gridview.getHTMLTableCellPadding().intValue());
        }
        // Same null-aware test as padding, with the strings compared by equals. A null width is
        // written as "".
        if (allProperties ||
           (_gridview.getHTMLTableWidth() != null &&
            d_htmlTableWidth == null) ||
           (_gridview.getHTMLTableWidth() == null &&
            d_htmlTableWidth != null) ||
           (_gridview.getHTMLTableWidth() != null &&
            d_htmlTableWidth != null &&
            !_gridview.getHTMLTableWidth().equals(d_htmlTableWidth)))
        {
            if (_gridview.getHTMLTableWidth() == null)
                node.addProperty(a_htmlTableWidth, "");
            else
                node.addProperty(a_htmlTableWidth, _gridview.getHTMLTableWidth());
        }
        if (allProperties || _gridview.getHTMLTextInputSize() != d_htmlTextInputSize)
            node.addProperty(a_htmlTextInputSize, _gridview.getHTMLTextInputSize());
        // The node passed in is returned after being filled in place.
        return node;
    }
    /** reset the gridview tag to default values */
    public void resetGridViewXML()
    {
        // Writes every d_ default back through the setters, including the two UI format counts.
        // This method does not call into DataviewXML, so data view settings are left as they are.
        _gridview.setAutoFitRowCount(d_autoFitRowCount);
        _gridview.setAutoFitScope(d_autoFitScope);
        _gridview.setBackgroundImagePath(d_backgroundImagePath);
        _gridview.setHGridVisible(d_hGridVisible);
        _gridview.setVGridVisible(d_vGridVisible);
        _gridview.setCellEditingAllowed(d_cellEditingAllowed);
        _gridview.setVisible(d_visible);
        // Resets through setGridColor using the single grid colour default, while getObjectNode
        // reports the horizontal and vertical colours separately.
        _gridview.setGridColor(new Color(d_gridColor));
        _gridview.setGrid3D(d_grid3D);
        _gridview.setCellMaxHeight(d_cellMaxHeight);
        _gridview.setCellMinHeight(d_cellMinHeight);
        _gridview.setCellMaxWidth(d_cellMaxWidth);
        _gridview.setCellMinWidth(d_cellMinWidth);
        _gridview.setManualRowSizingEnabled(d_manualRowSizingEnabled);
        _gridview.setManualColumnSizingEnabled(d_manualColumnSizingEnabled);
        _gridview.setEnabled(d_enabled);
        _gridview.setTruncatedNumericDataFormat(d_truncatedNumericDataFormat);
        _gridview.setStartRow(d_startRow);
        _gridview.setStartColumn(d_startColumn);
        // Color(int) ignores the alpha bits of the stored getRGB value and always produces an
        // opaque colour.
        _gridview.setCornerComponentColor(new Color(d_cornerComponentColor));
        _gridview.setSwapAllowed(d_swapAllowed);
        _gridview.setColumnHeaderVisible(d_columnHeaderVisible);
        _gridview.setRowHeaderVisible(d_rowHeaderVisible);
        _gridview.setBanding(d_banding);
        _gridview.setHTMLColumnSizing(d_htmlColumnSizing);
        _gridview.setHTMLColumnBlockSize(d_htmlColumnBlockSize);
        _gridview.setHTMLRowBlockSize(d_htmlRowBlockSize);
        // Padding and width may be reset to null when their defaults are null.
        _gridview.setHTMLTableCellPadding(d_htmlTableCellPadding);
        _gridview.setHTMLTableWidth(d_htmlTableWidth);
        _gridview.setHTMLTextInputSize(d_htmlTextInputSize);
        _gridview.setUIFormatCount(d_formatCount);
        _gridview.setToolbarUIFormatCount(d_toolbarFormatCount);
    }
    /** Set the default corner component color */
    public void setDefaultCornerComponentColor(Color c)
    {
        // Changes only the default used for comparison and reset, not the current colour. A null
        // argument throws NullPointerException. od_cornerComponentColor is untouched, so a later
        // initDefaults overwrites this value.
        d_cornerComponentColor = c.getRGB();
    }
}
