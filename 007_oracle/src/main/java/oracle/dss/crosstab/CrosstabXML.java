/*
 * Converts a crosstab's settings to and from ObjectNode trees, building on the grid view
 * serialization of the superclass. The constructor loads the default values into the d_ fields.
 * getObjectNode compares the live settings against those defaults to decide what to write, unless
 * a full dump is requested. resetCrosstabXML pushes the same defaults back onto the crosstab.
 * setXML walks a node in a fixed order: superclass properties, version, crosstab flags,
 * sub-components, rule managers, image paths, hidden rows and columns, UI formats and view format.
 */
package oracle.dss.crosstab;

import java.util.Enumeration;
import java.util.Vector;

import oracle.dss.crosstab.managers.CrosstabRuleSizing;
import oracle.dss.dataView.BaseTitleAttributes;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.PagingControlAttributes;
import oracle.dss.gridView.GridView;
import oracle.dss.gridView.GridViewCommon;
import oracle.dss.gridView.GridViewDatabodyAttributes;
import oracle.dss.gridView.GridViewDefaultValues;
import oracle.dss.gridView.GridViewHeaderAttributes;
import oracle.dss.gridView.GridViewXML;
import oracle.dss.gridView.UIFormat;
import oracle.dss.gridView.managers.GridViewDatabodyRuleStyles;
import oracle.dss.gridView.managers.GridViewHeaderRuleStyles;
import oracle.dss.gridView.managers.GridViewRuleFormatter;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * Reads and writes the crosstab's properties as XML nodes.
 */
public class CrosstabXML extends GridViewXML 
{
	/**
	 * Written as the "version" property of every node this class builds, and used by setXML as the
	 * version when an incoming node has none.
	 */
	public static final String m_version = "2.4.0.16";

	/**
	 * Object names for serialization
	 */
	public static final String a_autoIndent = "autoIndent";
	public static final String a_bodyHighlighterVisible = "bodyHighlighterVisible";
	public static final String a_columnHighlighterVisible = "columnHighlighterVisible";
	public static final String a_cornerComponentColor = "cornerComponentColor";
	public static final String a_highlighterSize = "highlighterSize";
	public static final String a_indentEnabled = "indentEnabled";
	public static final String a_outline = "outline";
	public static final String a_pivotLabelVisible = "pivotLabelVisible";
	public static final String a_reorderType = "reorderType";
	public static final String a_rowHighlighterVisible = "rowHighlighterVisible";
	public static final String a_swapMembersAllowed = "swapMembersAllowed";
	public static final String a_manualRowHeaderColumnSizingEnabled = "manualRowHeaderColumnSizingEnabled";
	public static final String a_manualColumnHeaderRowSizingEnabled = "manualColumnHeaderRowSizingEnabled";

	/**
	 * CrosstabDefaultValues
	 */
	protected int d_autoIndent;
	protected boolean d_bodyHighlighterVisible;
	protected boolean d_columnHighlighterVisible;	
	protected int d_highlighterSize;
	protected boolean d_indentEnabled;
	protected boolean d_outline;
	protected boolean d_pivotLabelVisible;
	/**
	 * Held as an int code: 0, 1 and 2 map to the three reorder strings below, in the order they
	 * are declared.
	 */
	protected int d_reorderType;
	protected boolean d_rowHighlighterVisible;
	protected boolean d_swapMembersAllowed;
	protected boolean d_manualRowHeaderColumnSizingEnabled;
	protected boolean d_manualColumnHeaderRowSizingEnabled;

	/**
	 * reorderType string for serialization
	 */
	public static final String no_reorder = "NO_REORDER";
	/**
	 * These strings are what appears in the XML for reorder codes 0, 1 and 2; the mapping is
	 * repeated by hand in both setXML and getObjectNode, so both must change together.
	 */
	public static final String reorder_measure_dimension = "REORDER_MEASURE_DIMENSION";
	public static final String reorder_all_dimensions = "REORDER_ALL_DIMENSIONS";

	/**
	 * The same attributes object handed to the superclass; every read and write in this class goes
	 * through it.
	 */
	private CrosstabAttributes _crosstab;

	/**
	 * Constructor
	 */
	public CrosstabXML(CrosstabAttributes crosstab)
	{
		super(crosstab);
		this._crosstab = crosstab;
		
		CrosstabDefaultValues cdv = new CrosstabDefaultValues();
		// The corner color default starts from the global grid default and is replaced by the
		// crosstab's own color, as an RGB int, when one is set.
		od_cornerComponentColor = GridViewDefaultValues.getCornerComponentColor();
		if (_crosstab.getCornerComponentColor() != null)
			od_cornerComponentColor = _crosstab.getCornerComponentColor().getRGB();
		
		// Runs after the superclass constructor, so the d_ fields hold the crosstab defaults by
		// the time any getObjectNode or reset call compares against them.
		initDefaults(cdv);
	}

	/**
	 * Loads the default values against which properties are compared
	 * when writing and which are applied on reset.
	 */
	protected void initDefaults(CrosstabDefaultValues cdv)
	{
		// Superclass defaults load first, which fills inherited fields such as d_formatCount and
		// d_zoomFactor; the crosstab values themselves come from static getters, so cdv is only
		// passed upward.
		super.initDefaults(cdv);
		d_autoIndent = CrosstabDefaultValues.getAutoIndent(); 
		d_bodyHighlighterVisible = CrosstabDefaultValues.isBodyHighlighterVisible();
		d_columnHighlighterVisible = CrosstabDefaultValues.isColumnHighlighterVisible();	
		d_highlighterSize = CrosstabDefaultValues.getHighlighterSize();
		d_indentEnabled = CrosstabDefaultValues.isIndentEnabled();
		d_outline = CrosstabDefaultValues.isOutline();
		d_pivotLabelVisible = CrosstabDefaultValues.isPivotLabelVisible();
		d_reorderType = CrosstabDefaultValues.getReorderType();
		d_rowHighlighterVisible = CrosstabDefaultValues.isRowHighlighterVisible();
		d_swapMembersAllowed = CrosstabDefaultValues.isSwapMembersAllowed();
		d_manualRowHeaderColumnSizingEnabled = CrosstabDefaultValues.isManualRowHeaderColumnSizingEnabled();
		d_manualColumnHeaderRowSizingEnabled = CrosstabDefaultValues.isManualColumnHeaderRowSizingEnabled();
	}

	/**
	 * Applies the properties stored in the given node to the crosstab.
	 */
	public void setXML(ObjectNode node, int reset)
	{
		ObjectNode objectNode; 
		ContainerNode containerNode;
		String path;
		UIFormat format;
		Enumeration containedObject;
		Vector formats;
		
		PropertyNode pNode;
		// Grid-view-level properties are applied before any crosstab-specific ones, so a crosstab
		// property read below wins if both touch the same setting.
		super.setXML(node);

		// Defaults to the current version, so nodes without a version property are read as if
		// written by this code; the chosen version is passed to every sub-component reader below.
		String version = m_version;
		pNode = node.getProperty("version");
		if (pNode != null)
			version = pNode.getValueAsString();

		// Each scalar property is optional: a missing PropertyNode leaves the crosstab's current
		// value untouched rather than resetting it to a default.
		pNode = node.getProperty(a_manualRowHeaderColumnSizingEnabled);
		if ( pNode != null )
			_crosstab.setManualRowHeaderColumnSizingEnabled(pNode.getValueAsBoolean());
		
		pNode = node.getProperty(a_manualColumnHeaderRowSizingEnabled);
		if ( pNode != null )
			_crosstab.setManualColumnHeaderRowSizingEnabled(pNode.getValueAsBoolean());
		
		pNode = node.getProperty(a_autoIndent);
		if (pNode != null)
			_crosstab.setAutoIndent(pNode.getValueAsInteger());
		pNode = node.getProperty(a_bodyHighlighterVisible);
		if (pNode != null)
			_crosstab.setBodyHighlighterVisible(pNode.getValueAsBoolean());
		pNode = node.getProperty(a_columnHighlighterVisible);
		if (pNode != null)
			_crosstab.setColumnHighlighterVisible(pNode.getValueAsBoolean());
		pNode = node.getProperty(a_highlighterSize);
		if (pNode != null)
			_crosstab.setHighlighterSize(pNode.getValueAsInteger());
		pNode = node.getProperty(a_indentEnabled);
		if (pNode != null)
			_crosstab.setIndentEnabled(pNode.getValueAsBoolean());
		pNode = node.getProperty(a_outline);
		if (pNode != null)
			_crosstab.setOutline(pNode.getValueAsBoolean());
		pNode = node.getProperty(a_pivotLabelVisible);
		if (pNode != null)
			_crosstab.setPivotLabelVisible(pNode.getValueAsBoolean());
		pNode = node.getProperty(a_reorderType);
		if (pNode != null)
		{
			// An unrecognised string matches none of the three branches and leaves the reorder
			// type unchanged; for example "REORDER_ALL_DIMENSIONS" becomes code 2.
			String tmp = pNode.getValueAsString();
			if (tmp.equals(no_reorder))
				_crosstab.setReorderType (0);
			else if (tmp.equals(reorder_measure_dimension))
				_crosstab.setReorderType (1);
			else if (tmp.equals(reorder_all_dimensions))
				_crosstab.setReorderType (2);
		}
		pNode = node.getProperty(a_rowHighlighterVisible);
		if (pNode != null)
			_crosstab.setRowHighlighterVisible(pNode.getValueAsBoolean());
		pNode = node.getProperty(a_swapMembersAllowed);
		if (pNode != null)
			_crosstab.setSwapMembersAllowed(pNode.getValueAsBoolean());
	
		// Sub-components are looked up by their ID and cast to their attribute class, then read
		// their own child node with the version and reset mode.
		objectNode = node.getPropertyValueAsObjectNode("ColumnHeader", true);
		if (objectNode != null)
			((GridViewHeaderAttributes)_crosstab.getComponentFromID(GridView.COL_HEADER)).setXML (objectNode, version, reset);
		objectNode = node.getPropertyValueAsObjectNode("Databody", true);
		if (objectNode != null)
			((GridViewDatabodyAttributes)_crosstab.getComponentFromID(GridView.DATABODY)).setXML (objectNode, version, reset);
		containerNode = node.getContainer("DatabodyStyleManager");
		if (containerNode != null)
		{
			// A missing databody style manager is created on demand so the stored rules have
			// somewhere to go.
			if (_crosstab.getGridViewDatabodyStyleManager() == null)
				_crosstab.setGridViewDatabodyStyleManager(new GridViewDatabodyRuleStyles());
			// Only the rule-based manager class reads the container; any other manager
			// implementation already installed is left as it is and the stored rules are not
			// applied.
			if (_crosstab.getGridViewDatabodyStyleManager() instanceof GridViewDatabodyRuleStyles)
				((GridViewDatabodyRuleStyles)_crosstab.getGridViewDatabodyStyleManager()).setXML(containerNode, (GridViewCommon)_crosstab, version, reset);
		}
		objectNode = node.getPropertyValueAsObjectNode("DataviewFootnote", true);
		if (objectNode != null)
			((BaseTitleAttributes)_crosstab.getComponentFromID(Dataview.DATAVIEW_FOOTNOTE)).setXML (objectNode, version, reset);
		objectNode = node.getPropertyValueAsObjectNode("DataviewSubtitle", true);
		if (objectNode != null)
			((BaseTitleAttributes)_crosstab.getComponentFromID(Dataview.DATAVIEW_SUBTITLE)).setXML (objectNode, version, reset);
		objectNode = node.getPropertyValueAsObjectNode("DataviewTitle", true);
		if (objectNode != null)
			((BaseTitleAttributes)_crosstab.getComponentFromID(Dataview.DATAVIEW_TITLE)).setXML (objectNode, version, reset);
	
		// Each ImagePath child carries an index and a path; for instance index 3 with a non-empty
		// path calls setDrillImagePath(3, path), while an empty or null path skips the entry
		// before its index is read.
		ContainerNode drillImagesPaths = node.getContainer("DrillImagesPaths");
		if (drillImagesPaths != null)
		{
			containedObject = drillImagesPaths.getContainedObject ("ImagePath");
			while (containedObject.hasMoreElements())
			{
				ObjectNode imagePathNode = (ObjectNode) containedObject.nextElement();
				PropertyNode indexNode = imagePathNode.getProperty("index");
				PropertyNode pathNode = imagePathNode.getProperty("path");
				path = pathNode.getValueAsString();
				
				if ( ( path != null ) && ( path.length() > 0 ) )
				{
					int index = indexNode.getValueAsInteger();
					_crosstab.setDrillImagePath( index, path );				
				}				
			}
		}
			
		containerNode = node.getContainer("FormatManager");
		if (containerNode != null)
		{
			// Same create-if-missing, then rule-class-only pattern as the databody style manager
			// above.
			if (_crosstab.getGridViewFormatManager() == null)
				_crosstab.setGridViewFormatManager(new GridViewRuleFormatter());
			if (_crosstab.getGridViewFormatManager() instanceof GridViewRuleFormatter)
				((GridViewRuleFormatter)_crosstab.getGridViewFormatManager()).setXML(containerNode, (GridViewCommon)_crosstab, version, reset);
		}
			
		// Read the same way as the drill image paths, but stored through setGraphicImagePath.
		ContainerNode graphicImagesPaths = node.getContainer("GraphicImagesPaths");
		if (graphicImagesPaths != null)
		{
			containedObject = graphicImagesPaths.getContainedObject ("ImagePath");
			while (containedObject.hasMoreElements())
			{
				ObjectNode imagePathNode = (ObjectNode) containedObject.nextElement();
				PropertyNode indexNode = imagePathNode.getProperty("index");
				PropertyNode pathNode = imagePathNode.getProperty("path");
				path = pathNode.getValueAsString();
				
				if ( ( path != null ) && ( path.length() > 0 ) )
				{
					int index = indexNode.getValueAsInteger();
					_crosstab.setGraphicImagePath( index, path );				
				}				
			}
		}
			
		containerNode = node.getContainer("HeaderStyleManager");
		if (containerNode != null)
		{
			if (_crosstab.getGridViewHeaderStyleManager() == null)
				_crosstab.setGridViewHeaderStyleManager(new GridViewHeaderRuleStyles());
			if (_crosstab.getGridViewHeaderStyleManager() instanceof GridViewHeaderRuleStyles)
				((GridViewHeaderRuleStyles)_crosstab.getGridViewHeaderStyleManager()).setXML(containerNode, (GridViewCommon)_crosstab, version, reset);
		}
		// The whole space-separated string is handed to the crosstab in one call; true marks the
		// column list, false the row list below. An absent property raises
		// NoSuchPropertyException, which is caught so visibility stays as it was.
		try
		{
			String invisibleColumn = node.getPropertyValueAsString("InvisibleColumns");
			_crosstab.setRowOrColumnVisible(true, invisibleColumn);
		}
		catch (NoSuchPropertyException e)
		{
		}
		try
		{
			String invisibleRow = node.getPropertyValueAsString("InvisibleRows");
			_crosstab.setRowOrColumnVisible(false, invisibleRow);
		}
		catch (NoSuchPropertyException e)
		{
		}
		
		objectNode = node.getPropertyValueAsObjectNode("PageHeader", true);
		if (objectNode != null)
			((PagingControlAttributes)_crosstab.getComponentFromID(Dataview.PAGE_CONTROL)).setXML(objectNode, version, reset);
		objectNode = node.getPropertyValueAsObjectNode("RowHeader", true);
		if (objectNode != null)
			((GridViewHeaderAttributes)_crosstab.getComponentFromID(GridView.ROW_HEADER)).setXML(objectNode, version, reset);
		
		objectNode = node.getPropertyValueAsObjectNode("SizingManager", true);
		if (objectNode != null)
		{
			// The sizing manager is built around this crosstab when missing, then reads its node
			// only when it is the rule-based class.
			if (_crosstab.getCrosstabSizingManager() == null)
				_crosstab.setCrosstabSizingManager(new CrosstabRuleSizing((GridViewCommon)_crosstab));
			if (_crosstab.getCrosstabSizingManager() instanceof CrosstabRuleSizing)
				((CrosstabRuleSizing)_crosstab.getCrosstabSizingManager()).setXML(objectNode);		
		}
		
		// Format counts are restored before the format list itself is replaced below.
		pNode = node.getProperty("formatCount");
		if (pNode != null)
			_crosstab.setUIFormatCount(pNode.getValueAsInteger());

		pNode = node.getProperty("toolbarFormatCount");
		if (pNode != null)
			_crosstab.setToolbarUIFormatCount(pNode.getValueAsInteger());

		containerNode = node.getContainer("UIFormats");
		if (containerNode != null)
		{
			// Every child of UIFormats becomes a new UIFormat in document order, and the resulting
			// list replaces the crosstab's list wholesale rather than merging with it.
			containedObject = containerNode.getContainedObject();
			formats = new Vector();
			while (containedObject.hasMoreElements())
			{
				objectNode = (ObjectNode) containedObject.nextElement();
				format = new UIFormat();
				format.setXML(objectNode);
				formats.addElement(format);
			}
			_crosstab.setUIFormats(formats);
		}
		
		// A stored ViewFormat is applied only when the crosstab already owns a view format object;
		// otherwise the node is ignored.
		if (_crosstab.getViewFormat() != null)
		{
			objectNode = node.getPropertyValueAsObjectNode("ViewFormat", true);
			if (objectNode != null)
				_crosstab.getViewFormat().setXML(objectNode, version, reset);
		}
	}

	/**
	 * Builds the crosstab's node; unless isFull is set, properties equal
	 * to their defaults are left out.
	 */
	public ObjectNode getObjectNode (boolean isFull)
	{
		// The root is always named "Crosstab" and always carries the version, even in non-full
		// mode, so a reader does not fall back to its own version for nodes written here.
		ObjectNode node = new ObjectNode("Crosstab");		
		node.addProperty("version", m_version);
		// The superclass adds its properties into the same node first, so they precede the
		// crosstab properties in the output.
		super.getObjectNode(node, isFull);
				
		// Each flag is written when a full dump is requested or when it differs from the default
		// loaded into its d_ field; a default-valued flag is omitted and is then left untouched on
		// read.
		if (isFull || _crosstab.isManualRowHeaderColumnSizingEnabled() != d_manualRowHeaderColumnSizingEnabled)
			node.addProperty(a_manualRowHeaderColumnSizingEnabled, _crosstab.isManualRowHeaderColumnSizingEnabled());
		if ( isFull || _crosstab.isManualColumnHeaderRowSizingEnabled() != d_manualColumnHeaderRowSizingEnabled )
			node.addProperty( a_manualColumnHeaderRowSizingEnabled, _crosstab.isManualColumnHeaderRowSizingEnabled());
		
		if (isFull || _crosstab.getAutoIndent() != d_autoIndent)
			node.addProperty(a_autoIndent, _crosstab.getAutoIndent());
		if (isFull || _crosstab.isBodyHighlighterVisible() != d_bodyHighlighterVisible)
			node.addProperty(a_bodyHighlighterVisible, _crosstab.isBodyHighlighterVisible());
		if (isFull || _crosstab.isColumnHighlighterVisible() != d_columnHighlighterVisible)
			node.addProperty(a_columnHighlighterVisible, _crosstab.isColumnHighlighterVisible());
		if (isFull || _crosstab.getHighlighterSize() != d_highlighterSize)
			node.addProperty(a_highlighterSize, _crosstab.getHighlighterSize());
		if (isFull || _crosstab.isIndentEnabled() != d_indentEnabled)
			node.addProperty(a_indentEnabled, _crosstab.isIndentEnabled());
		if (isFull || _crosstab.isOutline() != d_outline)
			node.addProperty(a_outline, _crosstab.isOutline());
		if (isFull || _crosstab.isPivotLabelVisible() != d_pivotLabelVisible)
			node.addProperty(a_pivotLabelVisible, _crosstab.isPivotLabelVisible());
		if (isFull || _crosstab.getReorderType() != d_reorderType)
		{
			// A code outside 0 to 2 matches no branch, so no reorderType property is written even
			// when isFull is set.
			int tmp = _crosstab.getReorderType();
			if (tmp == 0)
				node.addProperty(a_reorderType, no_reorder);
			else if (tmp == 1)
				node.addProperty(a_reorderType, reorder_measure_dimension);
			else if (tmp == 2)
				node.addProperty(a_reorderType, reorder_all_dimensions);
		}
		if (isFull || _crosstab.isRowHighlighterVisible() != d_rowHighlighterVisible)
			node.addProperty(a_rowHighlighterVisible, _crosstab.isRowHighlighterVisible());
		if (isFull || _crosstab.isSwapMembersAllowed() != d_swapMembersAllowed)
			node.addProperty(a_swapMembersAllowed, _crosstab.isSwapMembersAllowed());

		// Each sub-component returns its own node, or null when it has nothing to write, in which
		// case it is skipped.
		ObjectNode columnHeaderNode = ((GridViewHeaderAttributes)_crosstab.getComponentFromID(GridView.COL_HEADER)).getXML(isFull);
		if (columnHeaderNode != null)
			node.addProperty(columnHeaderNode);
			
		ObjectNode crosstabDataBodyNode = ((GridViewDatabodyAttributes)_crosstab.getComponentFromID(GridView.DATABODY)).getXML(isFull);
		if (crosstabDataBodyNode != null)
			node.addProperty(crosstabDataBodyNode);

		Object ruleManager = _crosstab.getGridViewDatabodyStyleManager();
		if (ruleManager != null && ruleManager instanceof GridViewDatabodyRuleStyles)
		{
			ObjectNode styleManagerNode = ((GridViewDatabodyRuleStyles) ruleManager).getXML(isFull, (GridViewCommon)_crosstab);
			if (styleManagerNode != null)
				node.addProperty(styleManagerNode);
		}
			
		ObjectNode footnoteNode = ((BaseTitleAttributes)_crosstab.getComponentFromID(Dataview.DATAVIEW_FOOTNOTE)).getXML(isFull);
		if (footnoteNode != null)
			node.addProperty(footnoteNode);
		ObjectNode subtitleNode = ((BaseTitleAttributes)_crosstab.getComponentFromID(Dataview.DATAVIEW_SUBTITLE)).getXML(isFull);
		if (subtitleNode != null)
			node.addProperty(subtitleNode);
		ObjectNode titleNode = ((BaseTitleAttributes)_crosstab.getComponentFromID(Dataview.DATAVIEW_TITLE)).getXML(isFull);
		if (titleNode != null)
			node.addProperty(titleNode);
		
		// The container is built up front but attached only once at least one path has been
		// written. Drill indices start at 1, so slot 0 is never written. Example: with a count of
		// 4 and non-empty paths at 1 and 3, two ImagePath entries with indices 1 and 3 are
		// written.
		ContainerNode drillImagesPathsNode = new ContainerNode ("DrillImagesPaths");
		boolean bDrillImagesPathsNodeExists = false;
		ObjectNode imagePathNode;
		String path;
		int drillIndex, drillImageCount;
		drillImageCount = _crosstab.getDrillImageCount();
		for( drillIndex = 1; drillIndex < drillImageCount; ++drillIndex )
		{
			imagePathNode = new ObjectNode ("ImagePath");
			if ( imagePathNode != null )
			{
				path = _crosstab.getDrillImagePath(drillIndex);
				if ( ( path != null ) && ( path.length() > 0 ) )
				{
					imagePathNode.addProperty("index", drillIndex);
					imagePathNode.addProperty("path", path);	
					bDrillImagesPathsNodeExists = true;				
					drillImagesPathsNode.addContainedObject ( imagePathNode );
				}			
			}
		}
		if ( bDrillImagesPathsNodeExists )
			node.addContainer (drillImagesPathsNode);

		ruleManager = _crosstab.getGridViewFormatManager();
		if (ruleManager != null && ruleManager instanceof GridViewRuleFormatter)
		{
			ObjectNode formatManagerNode = ((GridViewRuleFormatter) ruleManager).getXML(isFull, (GridViewCommon)_crosstab);
			if (formatManagerNode != null)
				node.addProperty(formatManagerNode);
		}
			
		// Unlike the drill loop, graphic indices start at 0, so every slot below the count is
		// considered.
		ContainerNode graphicImagesPathsNode = new ContainerNode ("GraphicImagesPaths");
		boolean bGraphicImagesPathsNodeExists = false;
		int graphicIndex, graphicImageCount;
		graphicImageCount = _crosstab.getGraphicImageCount();
		for( graphicIndex = 0; graphicIndex < graphicImageCount; ++graphicIndex )
		{
			imagePathNode = new ObjectNode ("ImagePath");
			if ( imagePathNode != null )
			{
				path = _crosstab.getGraphicImagePath(graphicIndex);
				if ( ( path != null ) && ( path.length() > 0 ) )
				{
					imagePathNode.addProperty("index", graphicIndex);
					imagePathNode.addProperty("path", path);	
					bGraphicImagesPathsNodeExists = true;				
					graphicImagesPathsNode.addContainedObject ( imagePathNode );
				}			
			}
		}
		if ( bGraphicImagesPathsNodeExists )
			node.addContainer (graphicImagesPathsNode);
			
		ruleManager = _crosstab.getGridViewHeaderStyleManager();
		if (ruleManager != null && ruleManager instanceof GridViewHeaderRuleStyles)
		{
			ObjectNode styleManagerNode = ((GridViewHeaderRuleStyles) ruleManager).getXML(isFull, (GridViewCommon)_crosstab);
			if (styleManagerNode != null)
				node.addProperty(styleManagerNode);
		}
			
		// Invisible columns and rows are written as space-separated indices
		int tmp = 0;
		String value;
		// A null list is treated as size 0, so no InvisibleColumns property is written.
		int size = (_crosstab.getInvisibleColumn() == null) ? 0 : _crosstab.getInvisibleColumn().size();
		if (size > 0)
		{
			value = "";
			// Builds a space-separated list; for example a hidden-column list of 2, 5 and 7 gives
			// "2 5 7". The first comparison sees the same empty literal that value was set to, so
			// no space is added; after that, value refers to a concatenated string and every later
			// index gets a leading space.
			for (int j = 0; j < size; j++)
			{
				tmp = ((Integer) _crosstab.getInvisibleColumn().elementAt(j)).intValue();
				if (value == "")
					value += tmp;
				else
					value += " " + tmp;
			}
			node.addProperty("InvisibleColumns", value, false);
		}
		// Rows are encoded exactly like columns, under InvisibleRows, and read back with the false
		// flag in setXML.
		size = (_crosstab.getInvisibleRow() == null) ? 0 : _crosstab.getInvisibleRow().size();
		if (size > 0)
		{
			value = "";
			for (int j = 0; j < size; j++)
			{
				tmp = ((Integer) _crosstab.getInvisibleRow().elementAt(j)).intValue();
				if (value == "")
					value += tmp;
				else
					value += " " + tmp;
			}
			node.addProperty("InvisibleRows", value, false);
		}
			
		ObjectNode pagingControl = ((PagingControlAttributes)_crosstab.getComponentFromID(Dataview.PAGE_CONTROL)).getXML(isFull);
		if (pagingControl != null)
			node.addProperty(pagingControl);
			
		ObjectNode rowHeaderNode = ((GridViewHeaderAttributes)_crosstab.getComponentFromID(GridView.ROW_HEADER)).getXML(isFull);
		if (rowHeaderNode != null)
			node.addProperty(rowHeaderNode);

		// The sizing manager's state is written only when it is the rule-based class.
		ruleManager = _crosstab.getCrosstabSizingManager();
		if (ruleManager != null && ruleManager instanceof CrosstabRuleSizing)
		{
			ObjectNode sizingManagerNode = ((CrosstabRuleSizing) ruleManager).getXML(isFull);
			if (sizingManagerNode != null)
				node.addProperty(sizingManagerNode);
		}

		// Unlike the flags above, the format counts ignore isFull and are written only when they
		// differ from the inherited defaults.
		if (_crosstab.getUIFormatCount() != d_formatCount)
			node.addProperty("formatCount", _crosstab.getUIFormatCount());
		if (_crosstab.getToolbarUIFormatCount() != d_toolbarFormatCount)
			node.addProperty("toolbarFormatCount", _crosstab.getToolbarUIFormatCount());
		
		// The UIFormats container is added whenever a list exists, even an empty one; formats
		// whose getObjectNode returns null are skipped.
		if ( _crosstab.getUIFormats() != null )
		{
			ContainerNode UIFormatsNode = new ContainerNode ("UIFormats");
			int formatCount = _crosstab.getUIFormats().size();
			for (int formatIndex = 0; formatIndex < formatCount; formatIndex++)
			{
				ObjectNode formatNode = ((UIFormat) _crosstab.getUIFormats().elementAt(formatIndex)).getObjectNode();
				if (formatNode != null)
					UIFormatsNode.addContainedObject(formatNode);
			}
			node.addContainer(UIFormatsNode);
		}
		
		if (_crosstab.getViewFormat() != null)
		{
			ObjectNode viewFormatNode = _crosstab.getViewFormat().getXML(isFull);
			if (viewFormatNode != null)
				node.addProperty(viewFormatNode);
		}

		return node;
	}

	/**
	 * Restores the crosstab properties to their defaults; for reset
	 * modes 1 and 2 the defaults are reloaded first.
	 */
	public void resetCrosstabXML( int reset )
	{
		// For the other reset modes, the d_ values already loaded are reused as they stand.
		if ( ( reset == Dataview.RESET_XML_PROPERTIES ) || ( reset == Dataview.RESET_EVERYTHING ) )
		{
			CrosstabDefaultValues cdv = new CrosstabDefaultValues();
			initDefaults(cdv);
		}
		
		// Each crosstab property that setXML reads as a scalar is put back to its default here,
		// and the zoom factor is reset too, from the default inherited from the superclass.
		_crosstab.setManualRowHeaderColumnSizingEnabled(d_manualRowHeaderColumnSizingEnabled);
		_crosstab.setManualColumnHeaderRowSizingEnabled(d_manualColumnHeaderRowSizingEnabled);		
		_crosstab.setAutoIndent(d_autoIndent);
		_crosstab.setBodyHighlighterVisible(d_bodyHighlighterVisible);
		_crosstab.setColumnHighlighterVisible(d_columnHighlighterVisible);
		_crosstab.setHighlighterSize(d_highlighterSize);
		_crosstab.setIndentEnabled(d_indentEnabled);
		_crosstab.setOutline(d_outline);
		_crosstab.setPivotLabelVisible(d_pivotLabelVisible);
		_crosstab.setReorderType(d_reorderType);
		_crosstab.setRowHighlighterVisible(d_rowHighlighterVisible);
		_crosstab.setSwapMembersAllowed(d_swapMembersAllowed);
		_crosstab.setZoomFactor(d_zoomFactor);
	}
}
