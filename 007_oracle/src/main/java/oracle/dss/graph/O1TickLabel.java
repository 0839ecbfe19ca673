package oracle.dss.graph;

import java.awt.Color;
import java.awt.Font;

import oracle.dss.dataView.DataviewFont;
import oracle.dss.dataView.DataviewFontAttribute;
import oracle.dss.dataView.WordWrapEnabled;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.Perspective;
import tdg.PerspectiveBase;
import tdg.draw.IdentObj;

/**
 * Provides support for specifying User Interface (UI) elements of Independent Y-Axis
 * (horizontal for horizontal graph, vertical for vertical graph) Tick labels.
 */
public class O1TickLabel extends BaseGraphComponent implements UITickLabel, WordWrapEnabled, DataviewFontAttribute {
	/**
	 * The font applied to this object
	 */
	protected GraphFont m_font;
	/**
	 * Default tick label skip mode
 	 */
	protected int tickLabelSkipMode;
	/**
	 * Default tick label skip count
	 */
	protected int tickLabelSkipCount;
	/**
	 * Default first tick label shown
	 */
	protected int tickLabelSkipFirst;
	/**
	 * Default font color
	 */
	protected int fontColor;
	/**
	 * Default font style (as OR of Font.PLAIN, Font.BOLD , Font.ITALIC)
	 */
	protected int fontStyle;
	/**
	 * Default font size
	 */
	protected int fontSize;
	/**
	 * Default graph proportional font size
	 */
	protected int graphProportionalFontSize;
	/**
	 * Default font typeface
	 */
	protected String fontTypeface;
	/**
	 * Default automatic text fitting
	 */
	protected boolean textFittingAutomatic;
	/**
	 * Default text rotation
	 */
	protected int textRotation;
	/**
	 * Default automatic rotation
	 */
	protected int autoRotation;
	/**
	 * Default staggering
	 */
	protected boolean tickLabelStaggered;
	/**
	 * Default wrapping
	 */
	protected boolean tickLabelWrapped;
	/**
	 * Default word wrapping
	 */
	protected boolean wordWrapEnabled;
	/**
	 * Default horizontal alignment
	 */
	protected int horizontalAlignment;

	/**
	 * Constructor for internal use only and is called by Graph.
	 * @param graph Graph
	 */
	public O1TickLabel(Graph graph) {
		super(graph);
		// All label settings are stored on the O1 label identity object; per-group selection works
		// on a copy of it.
		m_identObj = ((PerspectiveBase)m_pfj).getO1Label();
		initDefaultValues();
	}
	private void initDefaultValues(){
		// These defaults are the baseline that getXML compares against, so a property equal to its
		// default is left out of the output.
		tickLabelSkipMode = GraphDefaultValues.getTickLabelSkipMode();
		tickLabelSkipCount = GraphDefaultValues.getTickLabelSkipCount();
		tickLabelSkipFirst = GraphDefaultValues.getTickLabelSkipFirst();
		fontColor = GraphDefaultValues.getO1TickFontColor();
		fontStyle = GraphDefaultValues.getO1TickFontStyle();
		fontSize = GraphDefaultValues.getO1TickFontSize();
		fontTypeface = GraphDefaultValues.getO1TickFontTypeface();
		textRotation = GraphDefaultValues.getO1TickTextRotation();
		autoRotation = GraphDefaultValues.getO1TickAutoRotation();
		graphProportionalFontSize = GraphDefaultValues.getO1TickGraphProportionalFontSize();
		textFittingAutomatic = GraphDefaultValues.isO1TickTextFittingAutomatic();
		tickLabelStaggered = GraphDefaultValues.isO1TickLabelStaggered();
		tickLabelWrapped = GraphDefaultValues.isO1TickLabelWrapped();
		wordWrapEnabled = GraphDefaultValues.isO1TickWordWrapEnabled();
		horizontalAlignment = GraphDefaultValues.getO1TickHorizontalAlignment();
	}
	/**
	 * Retrieves the GraphFont supplied to this UITickLabel
	 * @return GraphFont Object
	 */
	public GraphFont getGraphFont() {
		// The font is created once and then shared by getGraphFont, getDataviewFont,
		// getUIGraphFont, getFont and setFont, so changes made through any of them are seen by
		// all.
		if (m_font == null)
			m_font = new GraphFont(m_graph, m_identObj);
		return m_font;
	}
	/**
	 * Retrieves the DataviewFont supplied to this UITickLabel
	 * @return DataviewFont Object
	 */
	public DataviewFont getDataviewFont() {
		return getGraphFont();
	}
	/**
	 * Retrieves the UIGraphFont supplied to this UITickLabel
	 * @return UIGraphFont Object
	 */
	public UIGraphFont getUIGraphFont() {
		if (m_font == null)
			m_font = new GraphFont(m_graph, m_identObj);
		return m_font;
	}
	/**
	 * Selects the tick label of the given group
	 * @param series series index (not used)
	 * @param group group index; nothing is selected if negative
	 * @return true if the label is now selected
	 */
	public boolean selectObject(int series, int group) {
		// A negative group returns false without touching the current selection.
		if (group >=0){
			// The group ID is set on a copy, which keeps the shared m_identObj free of any group.
			IdentObj identObj = new IdentObj(m_identObj);
			identObj.setGroupID(group);
			((Perspective)m_pfj).setSelection(identObj);
			if (identObj.equals(((Perspective)m_pfj).getSelectionID()))
					return true;
		}
		return false;
	}
	/*
	 * Sets the horizontal justification of the labels to match the
	 * current text rotation and graph orientation.
	 */
	void setAutoHorizAlignment(){
		// Maps rotation to justification. On a horizontal graph, rotation 0 gives 2 and rotations
		// 1 and 2 give 1. Otherwise 0 gives 1, 1 gives 2 and 2 gives 0. Any other rotation leaves
		// the justification unchanged.
		boolean isHorizontal = m_graph.isHorizontal();
		int rotation = ((PerspectiveBase)m_pfj).getTextRotation( m_identObj);
		if (isHorizontal){
			switch (rotation){
				case 0:
					((PerspectiveBase)m_pfj).setTextJustHoriz(m_identObj,2);
					break;
				case 1:
				case 2:
					((PerspectiveBase)m_pfj).setTextJustHoriz(m_identObj,1);
					break;
			}
		}
		else{
			switch (rotation){
				case 0:
					((PerspectiveBase)m_pfj).setTextJustHoriz(m_identObj,1);
					break;
				case 1:
					((PerspectiveBase)m_pfj).setTextJustHoriz(m_identObj,2);
					break;
				case 2:
					((PerspectiveBase)m_pfj).setTextJustHoriz(m_identObj,0);
					break;
			}
		}
	}

	/**
	 * A boolean indicateing whether or not Absolute Font Size is enabled. If on, font size is static and does
	 * not increase or decrease with graph size.
	 * @return true if Absolute Font Size is on, false if off.
	 */
	public boolean isFontSizeAbsolute(){
		return ((PerspectiveBase)m_pfj).getFontSizeAbsolute(m_identObj);
	}
	/**
	 * Turn Absolute Font Size on or off. If on, font size is static and does
	 * not increase or decrease with graph size.
	 * @param yesNo true to turn Absolute Font Size on, false to turn it off.
	 */
	public void setFontSizeAbsolute(boolean yesNo){
		((PerspectiveBase)m_pfj).setFontSizeAbsolute(m_identObj, yesNo);
	}
	/**
	 * The horizontal alignment
	 * @return one of
	 *       ALIGN_LEFT
	 *       ALIGN_CENTER
	 *       ALIGN_RIGHT
	 */
	public int getHorizontalAlignment(){
		return convertPFJHAlignmentToSwing(((PerspectiveBase)m_pfj).getTextJustHoriz(m_identObj));
	}
	/**
	 * The horizontal alignment
	 * @param a one of
	 *       ALIGN_LEFT
	 *       ALIGN_CENTER
	 *       ALIGN_RIGHT
	 */
	public void setHorizontalAlignment(int a){
		int alignment = convertSwingHAlignmentToPFJ(a);
		// A result of -1 means the alignment was not recognized; it is logged and ignored.
		if (alignment == -1){
			m_graph.getErrorHandler().log("invalid horizontal aligment",
										  getClass().getName(),
										  "setHorizontalAlignment(a)");
			return;
		}
		((PerspectiveBase)m_pfj).setTextJustHoriz(m_identObj,
													convertSwingHAlignmentToPFJ(a));
	}
	/**
	 * A boolean indicateing whether or not text fitting is enabled. If FIT_AUTOMATIC
	 *	is TRUE, labels will be text fitted. Automatic text fitting gives preference to the setting for
	 *	Label Auto rotate setting.
	 * @return true if text fitting mode is automatic, false if off.
	 */
	public boolean isTextFittingAutomatic() {
		return ((PerspectiveBase)m_pfj).getO1LabelAutofit();
	}
	/**
	 * Turn text fitting automatic mode on or off.
	 * @param yesNo, boolean
	 */
	public void setTextFittingAutomatic(boolean yesNo) {
		((PerspectiveBase)m_pfj).setO1LabelAutofit(yesNo);
	}

	/**
	 *  Set a UITickLabel object with a new Font. Same as getGraphFont().setFont( f )
	 * @param f Font
	 */
	public void setFont( Font f ){
		if (m_font == null)
			m_font  = new GraphFont(m_graph, m_identObj);
		m_font.setFont(f);
	}
	/**
	 *  Retrieve a Font for a UITickLabel. Same as getGraphFont().getFont();
	 * @return Font
	 */
	public Font getFont(){
		if (m_font == null)
			m_font  = new GraphFont(m_graph, m_identObj);
		return m_font.getFont();
	}
	/**
	 * Retrieves the appearance of the text associated with this series of data in automatic mode.
	 * The appearance can also be horizontal and rotated 90 degrees or horizontal and rotated 270 degrees.
	 * 
	 * @return AR_NO_ROTATE - The caption is horizontal, AR_HORIZ_ROTATE_90 - The caption is horizontal and rotated 90 degrees,
	 * AR_HORIZ_ROTATE_270 - The caption is horizontal and rotated 270 degrees
	 */
	public int getAutomaticRotation(){
		return ((PerspectiveBase)m_pfj).getO1LabelAutoAngle();
	}
	/**
	 * Sets the appearance of the caption associated with this data in automatic mode. You can specify horizontal
	 * or rotated text. Invalid values are logged and ignored.
	 * @param orient an integer value indicating what type of rotation orientation that the caption has.
	 */
	public void setAutomaticRotation(int orient){
		// The range 0 to 2 matches the three AR_ names used in setXML and getXML.
		if (orient < 0 || orient > 2 ){
			m_graph.getErrorHandler().log("invalid value for TextRotation",
										   getClass().getName(),
										   "setAutomaticRotation(int orient)");
			return;
		}
		((PerspectiveBase)m_pfj).setO1LabelAutoAngle(orient);
	}
	/**
	 * Retrieves the appearance of the text associated with this series of data.
	 * The appearance can be horizontal and rotated 90 degrees or horizontal and rotated 270 degrees.
	 * The appearance is not used if FIT_AUTOMATIC is TRUE.
	 * @return TR_NO_ROTATE - The caption is horizontal, TR_HORIZ_ROTATE_90 - The caption is horizontal and rotated 90 degrees,
	 * TR_HORIZ_ROTATE_270 - The caption is horizontal and rotated 270 degrees
	 */
	public int getTextRotation(){
		return ((PerspectiveBase)m_pfj).getTextRotation(m_identObj);
	}
	/**
	 * Sets the appearance of the caption associated with this data. You can specify horizontal
	 * or rotated text. This setting is not used if the autofit attribute is set to ATRUE.
	 * Invalid values are logged and ignored.
	 * @param orient an integer value indicating what type of orientation that the caption has.
	 */
	public void setTextRotation(int orient){
		// The range 0 to 2 matches TR_HORIZ, TR_HORIZ_ROTATE_90 and TR_HORIZ_ROTATE_270.
		if (orient < 0 || orient > 2 ){
			m_graph.getErrorHandler().log("invalid value for TextRotation",
										   getClass().getName(),
										   "setTextRotation(int orient)");
			return;
		}
		((PerspectiveBase)m_pfj).setTextRotation(m_identObj, orient);
		// Changing the rotation overwrites any horizontal alignment set earlier, so an explicit
		// alignment has to be applied after the rotation.
		setAutoHorizAlignment();
	}
	/**
	 * Retrieves the tick label skip count when the user specifies a skip setting, a number that shows the
	 * ruler tick labels (such as 2, 5, or 10).
	 *
	 * @return int
	 */
	public int getTickLabelSkipCount(){
		return ((PerspectiveBase)m_pfj).getO1LabelSkipCount();
	}
	/**
	 * Specify how many tick labels to show.
	 * @param count int
	 */
	public void setTickLabelSkipCount(int count){
		// Zero is accepted; only negative counts are logged and ignored.
		if (count < 0){
			m_graph.getErrorHandler().log("invalid Tick Label Skip count",
											"oracle.dss.graph.O1TickLabel",
											"setTickLabelSkipCount(int count)");
			return;
		}
		((PerspectiveBase)m_pfj).setO1LabelSkipCount(count);
	}
	/**
	 * Retrieves the index of a tick label that represents where to start showing non skipped ruler tick labels,
	 * such as 0, 1, or 2.
	 * @return int
	 */
	public int getTickLabelSkipFirst(){
		return ((PerspectiveBase)m_pfj).getO1LabelSkipBegin();
	}
	/**
	 * Specify the index of one of the tick labels to show
	 * @param first Tick Label Index
	 */
	public void setTickLabelSkipFirst(int first){
		if (first < 0){
			m_graph.getErrorHandler().log("invalid first tick label",getClass().getName(),"setTickLabelSkipFirst (int first)");
			return;
		}
		((PerspectiveBase)m_pfj).setO1LabelSkipBegin(first);
	}
	/**
	 * Retrieves the tick label skip mode. It shows how often to display a tick label on a ruler.
	 * If automatic, when labels overlap, the labels to be skipped.
	 * @return LABEL_SKIP_MODE
	 */
	public int getTickLabelSkipMode() {
		return ((PerspectiveBase)m_pfj).getO1LabelAutoSkip();
	}
	/**
	 * Specify how often to display a tick label on a ruler.
	 * If automatic, when labels overlap, the labels to be skipped.
	 * @param mode needs to be one of LABEL_SKIP_MODE
	 */
	public void setTickLabelSkipMode(int mode) {
		// The range 0 to 2 matches the TLS_ names. The -1 that convertTickLabelSkipModeToInt
		// returns for an unknown string is logged and ignored here.
		if ( mode < 0 || mode > 2){
			m_graph.getErrorHandler().log("invalid TickLabelSkipMode",getClass().getName(),"void setTickLabelSkipMode( int mode )");
			return;
		}
		((PerspectiveBase)m_pfj).setO1LabelAutoSkip(mode);
	}
	/**
	 * It specifies whether tick label staggering is on or off. If on, tick labels alternate
	 * up and down along the tick labels of a ruler.
	 * @return true if on, false if off.
	 */
	public boolean isTickLabelStaggered() {
		return ((PerspectiveBase)m_pfj).getO1LabelStagger();
	}
	/**
	 * It turns tick label staggering on or off. If on, tick labels alternate
	 * up and down along the tick labels of a ruler.
	 * @param yesNo true turns staggering on, and false turns it off.
	 */
	public void setTickLabelStaggered(boolean yesNo) {
		((PerspectiveBase)m_pfj).setO1LabelStagger(yesNo);
	}
	/**
	 * It specifies whether tick label wrapping is on or off. If on, long tick labels wrap allowing multiple
	 * lines of text.
	 * @return true if on, false if off.
	 */
	public boolean isTickLabelWrapped() {
		return ((PerspectiveBase)m_pfj).getO1LabelWrap();
	}
	/**
	 * It turns tick label wrapping on or off. If on, long tick labels wrap allowing multiple
	 * lines of text.
	 * @param yesNo true turns wrapping on, and false turns it off.
	 */
	public void setTickLabelWrapped(boolean yesNo) {
		((PerspectiveBase)m_pfj).setO1LabelWrap(yesNo);
	}

	/**
	 * Checks to see if word wrapping of the tick labels is turned on.
	 * Same as isTickLabelWrapped().
	 * @return boolean - true if wrapping is on
	 * @see #setTickLabelWrapped
	 */
	public boolean isWordWrapEnabled() {
		// This reads and writes the same wrap property as isTickLabelWrapped and
		// setTickLabelWrapped.
		return ((PerspectiveBase)m_pfj).getO1LabelWrap();
	}
	/**
	 * Turns word wrapping of the tick labels on or off.
	 * Same as setTickLabelWrapped(boolean).
	 * @param yesNo - boolean set to true to enable wrapping
	 * @see #setTickLabelWrapped
	 */
	public void setWordWrapEnabled(boolean yesNo) {
		((PerspectiveBase)m_pfj).setO1LabelWrap(yesNo);
	}
	/**
	 * returns constant (String) from its int value.
	 * @param value
	 * @return String (constant)
	 */
	protected String convertTickLabelSkipModeToString(int value){
		// Any value outside 0 to 2 is written as TLS_NOSKIP.
		String skipMode = "TLS_NOSKIP";
		switch (value){
			case 0: skipMode = "TLS_NOSKIP"; break;
			case 1: skipMode = "TLS_AUTOMATIC"; break;
			case 2: skipMode = "TLS_MANUAL"; break;
		}
		return skipMode;
	}
	/**
	 * returns int value of constant
	 * @param string
	 * @return int, or -1 if the string is unknown
	 */
	protected int convertTickLabelSkipModeToInt(String string){
		if (string.equals("TLS_NOSKIP"))
			return 0;
		if (string.equals("TLS_AUTOMATIC"))
			return 1;
		if (string.equals("TLS_MANUAL"))
			return 2;
		return -1;
	}
	/**
	 * Protected method is used for internal duties
	 */
	protected void setXML(ObjectNode node) {
		// tickLabelSkipMode
		PropertyNode pNode = node.getProperty("tickLabelSkipMode");
		// An unknown skip-mode string becomes -1, which setTickLabelSkipMode rejects, so the
		// current mode is kept.
		if (pNode != null)
			setTickLabelSkipMode(convertTickLabelSkipModeToInt(pNode.getValueAsString()));
		//
		// fontSizeAbsolute
		pNode = node.getProperty("fontSizeAbsolute");
		if (pNode != null)
			setFontSizeAbsolute(pNode.getValueAsBoolean());
		// tickLabelSkipCount
		pNode = node.getProperty("tickLabelSkipCount");
		if (pNode != null)
			setTickLabelSkipCount(pNode.getValueAsInteger());
		// tickLabelSkipFirst
		pNode = node.getProperty("tickLabelSkipFirst");
		if (pNode != null)
			setTickLabelSkipFirst(pNode.getValueAsInteger());
		// textFittingAutomatic
		pNode = node.getProperty("textFittingAutomatic");
		if (pNode != null)
			setTextFittingAutomatic(pNode.getValueAsBoolean());
		// automaticRotation
		pNode = node.getProperty("automaticRotation");
		if (pNode !=null){
			String tmp = pNode.getValueAsString();
			// Unknown rotation names are ignored here, unlike tick styles in O1MajorTick, which
			// fall back to a default.
			if (tmp.equals("AR_NO_ROTATE"))
				setAutomaticRotation(AR_NO_ROTATE);
			else if (tmp.equals("AR_HORIZ_ROTATE_90"))
				setAutomaticRotation(AR_HORIZ_ROTATE_90);
			else if (tmp.equals("AR_HORIZ_ROTATE_270"))
				setAutomaticRotation(AR_HORIZ_ROTATE_270);
		}
		//  textRotation
			pNode = node.getProperty("textRotation");
			// This must run before horizontalAlignment below, because setTextRotation resets the
			// alignment. With this order, an alignment given in the XML wins over the automatic
			// one.
			if (pNode != null){
				String tmp = pNode.getValueAsString();
				if (tmp.equals("TR_HORIZ"))
					setTextRotation(TR_HORIZ);
				else if (tmp.equals("TR_HORIZ_ROTATE_90"))
					setTextRotation(TR_HORIZ_ROTATE_90);
				else if (tmp.equals("TR_HORIZ_ROTATE_270"))
					setTextRotation(TR_HORIZ_ROTATE_270);
		}
		// horizontalAlignment
		pNode = node.getProperty("horizontalAlignment");
		if (pNode !=null)
			setHorizontalAlignment(convertHorizontalAlignmentToInt(pNode.getValueAsString()));
		// tickLabelStaggered
		pNode = node.getProperty("tickLabelStaggered");
		if (pNode != null)
			setTickLabelStaggered(pNode.getValueAsBoolean());
		// tickLabelWrapped
		pNode = node.getProperty("tickLabelWrapped");
		if (pNode != null)
			setTickLabelWrapped(pNode.getValueAsBoolean());
		// wordWrapEnabled
		pNode = node.getProperty("wordWrapEnabled");
		// This writes the same property as tickLabelWrapped, so when both are present this later
		// value is the one that stays.
		if (pNode != null)
			setWordWrapEnabled(pNode.getValueAsBoolean());

		// graphFont
		ObjectNode graphFont = node.getPropertyValueAsObjectNode("GraphFont",true);
		if (graphFont != null)
			getGraphFont().setXML(graphFont);
	}
	/**
	 * Protected method is used for internal duties
	 */
	protected ObjectNode getXML(boolean allProperties) {
		ObjectNode node = new ObjectNode("O1TickLabel");
		boolean nodeExists = false;
		// tickLabelSkipMode
		if (allProperties || tickLabelSkipMode != getTickLabelSkipMode()) {
			node.addProperty("tickLabelSkipMode", convertTickLabelSkipModeToString(getTickLabelSkipMode()));
			nodeExists = true;
		}
		// fontSizeAbsolute
		if (allProperties || m_graph.fontsizeabsolute != isFontSizeAbsolute()) {
			node.addProperty("fontSizeAbsolute", isFontSizeAbsolute());
			nodeExists = true;
		}
		// tickLabelSkipCount
		if (allProperties || tickLabelSkipCount != getTickLabelSkipCount()) {
			node.addProperty("tickLabelSkipCount", getTickLabelSkipCount());
			nodeExists = true;
		}
		// tickLabelSkipFirst
		if (allProperties || tickLabelSkipFirst != getTickLabelSkipFirst()) {
			node.addProperty("tickLabelSkipFirst", getTickLabelSkipFirst());
			nodeExists = true;
		}
		// textFittingAutomatic
		if (allProperties || textFittingAutomatic != isTextFittingAutomatic()) {
			node.addProperty("textFittingAutomatic", isTextFittingAutomatic());
			nodeExists = true;
		}
		// automaticRotation
		if (allProperties || getAutomaticRotation() != autoRotation){
			if (getAutomaticRotation() == AR_NO_ROTATE)
				node.addProperty("automaticRotation", "AR_NO_ROTATE");
			else if (getAutomaticRotation() == AR_HORIZ_ROTATE_90)
				node.addProperty("automaticRotation", "AR_HORIZ_ROTATE_90");
			else if (getAutomaticRotation() == AR_HORIZ_ROTATE_270)
				node.addProperty("automaticRotation", "AR_HORIZ_ROTATE_270");
			nodeExists = true;
		}
		// textRotation
		if (allProperties || getTextRotation() != textRotation){
			if (getTextRotation() == TR_HORIZ)
				node.addProperty("textRotation", "TR_HORIZ");
			else if (getTextRotation() == TR_HORIZ_ROTATE_90)
				node.addProperty("textRotation", "TR_HORIZ_ROTATE_90");
			else if (getTextRotation() == TR_HORIZ_ROTATE_270)
				node.addProperty("textRotation", "TR_HORIZ_ROTATE_270");
			nodeExists = true;
		}
		// horizontalAlignment
		if (allProperties || horizontalAlignment != getHorizontalAlignment()){
			node.addProperty("horizontalAlignment",convertHorizontalAlignmentToString(getHorizontalAlignment()));
			nodeExists = true;
		}
		// tickLabelStaggered
		if (allProperties || tickLabelStaggered != isTickLabelStaggered()) {
			node.addProperty("tickLabelStaggered", isTickLabelStaggered());
			nodeExists = true;
		}
		// tickLabelWrapped
		if (allProperties || tickLabelWrapped != isTickLabelWrapped()) {
			node.addProperty("tickLabelWrapped", isTickLabelWrapped());
			nodeExists = true;
		}
		// wordWrapEnabled
		if (allProperties || wordWrapEnabled != isWordWrapEnabled()) {
			node.addProperty("wordWrapEnabled", isWordWrapEnabled());
			nodeExists = true;
		}
		// graphfont
		ObjectNode fontNode = getGraphFont().getXML( fontTypeface, fontStyle, fontSize, new Color(fontColor), graphProportionalFontSize, allProperties);
		if ( fontNode != null) {
			node.addProperty(fontNode);
			nodeExists = true;
		}
		// When allProperties is false and nothing, font included, differs from the defaults, this
		// returns null.
		if (nodeExists)
			return node;
		else return null;
	}
}
