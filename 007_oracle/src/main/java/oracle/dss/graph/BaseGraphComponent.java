package oracle.dss.graph;

import javax.swing.SwingConstants;

import tdg.draw.IdentObj;

/**
 * Base component for all Graph Components
 */
public abstract class BaseGraphComponent {
	/**
	 * A Plain Font Style
	 */
	public static final int FS_PLAIN = 0;

	/**
	 * An Italic Font Style
	 */
	public static final int FS_ITALIC = 1;

	/**
	 * A Bold Font Style
	 */
	public static final int FS_BOLD = 2;

	/**
	 * An Italic and Bold Font Style
	 */
	public static final int FS_ITALIC_BOLD = 3;

	/**
	 * An Underline Font Style
	 */
	public static final int FS_UNDERLINE = 4;

	/**
	 * An Italic and Underline Font Style
	 */
	public static final int FS_ITALIC_UNDERLINE = 5;

	/**
	 * A Bold and Underline Font Style
	 */
	public static final int FS_BOLD_UNDERLINE = 6;

	/**
	 * An Italic, Bold and Underline Font Style
	 */
	public static final int FS_BOLD_ITALIC_UNDERLINE = 7;

	// String String Constants (prefixed with fs_)

	/** "FS_PLAIN" */
	protected static final String fs_plain = "FS_PLAIN";

	/** "FS_ITALIC" */
	protected static final String fs_italic = "FS_ITALIC";

	/** "FS_BOLD" */
	protected static final String fs_bold = "FS_BOLD";

	/** "FS_ITALIC_BOLD" */
	protected static final String fs_italic_bold = "FS_ITALIC_BOLD";

	/** "FS_UNDERLINE" */
	protected static final String fs_underline = "FS_UNDERLINE";

	/** "FS_ITALIC_UNDERLINE" */
	protected static final String fs_italic_underline = "FS_ITALIC_UNDERLINE";

	/** "FS_BOLD_UNDERLINE" */
	protected static final String fs_bold_underline = "FS_BOLD_UNDERLINE";

	/** "FS_BOLD_ITALIC_UNDERLINE" */
	protected static final String fs_bold_italic_underline = "FS_BOLD_ITALIC_UNDERLINE";

	/**
	 * Fill Color
	 */
	public static final int FT_COLOR = 1;

	/**
	 * Gradient Fill
	 */
	public static final int FT_GRADIENT = 2;

	/**
	 * Texture/Metafile Fill
	 */
	public static final int FT_TEXTURE = 3;

	// String String Constants (prefixed with ft_)

	/** FT_COLOR */
	protected static final String ft_color = "FT_COLOR";

	/** FT_GRADIENT */
	protected static final String ft_gradient = "FT_GRADIENT";

	/** FT_TEXTURE */
	protected static final String ft_texture = "FT_TEXTURE";

	/** Fill Right */
	public static final int GD_RIGHT = 1;

	/** Fill Left */
	public static final int GD_LEFT = 2;

	/** Fill Bottom */
	public static final int GD_DOWN = 3;

	/** Fill Top */
	public static final int GD_UP = 4;

	/** Fill Bottom Left Corner */
	public static final int GD_DOWN_LEFT = 5;

	/** Fill Top Left Corner */
	public static final int GD_UP_LEFT = 6;

	/** Fill Bottom Right Corner */
	public static final int GD_DOWN_RIGHT = 7;

	/** Fill Top Right Corner */
	public static final int GD_UP_RIGHT = 8;

	/** Radial Gradient */
	public static final int GD_RADIAL = 9;

	/** Radial; start Top Left corner */
	public static final int GD_RADIAL_TOP_LEFT = 10;

	/** Radial; start Top Right corner */
	public static final int GD_RADIAL_TOP_RIGHT = 11;

	/** Radial; start Bottom Left corner */
	public static final int GD_RADIAL_BOTTOM_LEFT = 12;

	/** Radial; start Bottom Right corner */
	public static final int GD_RADIAL_BOTTOM_RIGHT = 13;

	// Strings Constants (prefixed with gd_)

	/** GD_RIGHT */
	protected static final String gd_right = "GD_RIGHT";

	/** GD_LEFT */
	protected static final String gd_left = "GD_LEFT";

	/** GD_DOWN */
	protected static final String gd_down = "GD_DOWN";

	/** GD_UP_LEFT */
	protected static final String gd_up_left = "GD_UP_LEFT";

	/** GD_UP */
	protected static final String gd_up = "GD_UP";

	/** GD_DOWN_LEFT */
	protected static final String gd_down_left = "GD_DOWN_LEFT";

	/** GD_RADIAL */
	protected static final String gd_radial = "GD_RADIAL";

	/** GD_DOWN_RIGHT */
	protected static final String gd_down_right = "GD_DOWN_RIGHT";

	/** GD_UP_RIGHT */
	protected static final String gd_up_right = "GD_UP_RIGHT";

	/** GD_RADIAL_TOP_RIGHT */
	protected static final String gd_radial_top_right = "GD_RADIAL_TOP_RIGHT";

	/** GD_RADIAL_BOTTOM_RIGHT */
	protected static final String gd_radial_bottom_right = "GD_RADIAL_BOTTOM_RIGHT";

	/** GD_RADIAL_TOP_LEFT */
	protected static final String gd_radial_top_left = "GD_RADIAL_TOP_LEFT";

	/** GD_RADIAL_BOTTOM_LEFT */
	protected static final String gd_radial_bottom_left = "GD_RADIAL_BOTTOM_LEFT";

	/** Grid Style */
	public static final int GS_GRID = 0;

	/** Line Style */
	public static final int GS_EXTENDED = 1;

	/** Marks Style : Inside */
	public static final int GS_IN = 2;

	/** Marks Style : Outside */
	public static final int GS_OUT = 3;

	/** Line Style */
	public static final int GS_SPAN = 4;

	// Strings cosntants (prefixed with gs_)

	/** GS_GRID */
	protected static final String gs_grid = "GS_GRID";

	/** GS_EXTENDED */
	protected static final String gs_extended = "GS_EXTENDED";

	/** GS_IN */
	protected static final String gs_in = "GS_IN";

	/** GS_OUT */
	protected static final String gs_out = "GS_OUT";

	/** GS_SPAN */
	protected static final String gs_span = "GS_SPAN";

	// Horizontal Alignment values
	
	/** An invalid Horizontal Alignment */
	protected static final int HA_INVALID = -1;

	/** Align Left */
	protected static final int HA_LEFT = 0;

	/** Align Center */
	protected static final int HA_CENTER = 1;

	/** Align Right */
	protected static final int HA_RIGHT = 2;

	// Horizontal alignment String Constants (prefixed with ha_)

	/** "LEFT" */
	protected static final String ha_left = "LEFT";

	/** "CENTER" */
	protected static final String ha_center = "CENTER";

	/** "RIGHT" */
	protected static final String ha_right = "RIGHT";

	/** Label Style: Value */
	public static final int LD_VALUE = 0;

	/** Label Style: Percent */
	public static final int LD_PERCENT = 1;

	/** Label Style: Text */
	public static final int LD_TEXT = 2;

	/** Label Style: Text and Percent */
	public static final int LD_TEXT_PERCENT = 3;

	// String String Constants (prefixed with ld_)
	/** "LD_VALUE" */
	protected static final String ld_value = "LD_VALUE";

	/** "LD_PERCENT" */
	protected static final String ld_percent = "LD_PERCENT";

	/** "LD_TEXT" */
	protected static final String ld_text = "LD_TEXT";

	/** "LD_TEXT_PERCENT" */
	protected static final String ld_text_percent = "LD_TEXT_PERCENT";

	/**
	 * Constant for automatic stagger
	 */
	public static final int LO_AUTOMATIC = 2;

	/**
	 * Horizontal axis labels
	 */
	public static final int LO_HORIZONTAL = 1;

	/**
	 * Vertical axis labels
	 */
	public static final int LO_VERTICAL = 0;

	// String String Constants (prefixed with lo_)

	/**
	 * "LO_AUTOMATIC"
	 */
	protected static final String lo_automatic = "LO_AUTOMATIC";

	/**
	 * "LO_HORIZONTAL"
	 */
	protected static final String lo_horizontal = "LO_HORIZONTAL";

	/**
	 * "LO_VERTICAL"
	 */
	protected static final String lo_vertical = "LO_VERTICAL";

	/**
	 * Place Legend At Top
	 */
	public static final int LAP_TOP = 0;

	/**
	 * Place Legend At Bottom
	 */
	public static final int LAP_BOTTOM = 1;

	/**
	 * Place Legend At Right
	 */
	public static final int LAP_RIGHT = 2;

	/**
	 * Place Legend At Left
	 */
	public static final int LAP_LEFT = 3;

	// String String Constants (prefixed with lap_)

	/**
	 * LAP_TOP
	 */
	protected static final String lap_top = "LAP_TOP";

	/**
	 * LAP_BOTTOM
	 */
	protected static final String lap_bottom = "LAP_BOTTOM";

	/**
	 * LAP_RIGHT
	 */
	protected static final String lap_right = "LAP_RIGHT";

	/**
	 * LAP_LEFT
	 */
	protected static final String lap_left = "LAP_LEFT";

	/**
	 * Place marker texts at right of marker
	 */
	public static final int LTP_ON_RIGHT = 0;

	/**
	 * Place marker texts at left of marker
	 */
	public static final int LTP_ON_LEFT = 1;

	/**
	 * Place marker texts below marker
	 */
	public static final int LTP_BELOW = 2;

	/**
	 * Place marker texts above marker
	 */
	public static final int LTP_ABOVE = 3;

	/**
	 * Place marker texts at marker
	 */
	public static final int LTP_ON_MARKER = 4;

	// String String Constants (prefixed with ltp_)

	/**
	 * LTP_ON_RIGHT
	 */
	protected static final String ltp_on_right = "LTP_ON_RIGHT";

	/**
	 * LTP_ON_LEFT
	 */
	protected static final String ltp_on_left = "LTP_ON_LEFT";

	/**
	 * LTP_BELOW
	 */
	protected static final String ltp_below = "LTP_BELOW";

	/**
	 * LTP_ABOVE
	 */
	protected static final String ltp_above = "LTP_ABOVE";

	/**
	 * LTP_ON_MARKER
	 */
	protected static final String ltp_on_marker = "LTP_ON_MWRKER";

	/**
	 * No Marker Shape
	 */
	public static final int MS_NONE = 0;

	/**
	 * Square Marker Shape
	 */
	public static final int MS_SQUARE = 1;

	/**
	 * Circle Marker Shape
	 */
	public static final int MS_CIRCLE = 2;

	/**
	 * Diamond Marker Shape
	 */
	public static final int MS_DIAMOND = 3;

	/**
	 * Plus (Addition) Shaped Marker
	 */
	public static final int MS_PLUS = 4;

	/**
	 * Triangle Pointing Downward Marker
	 */
	public static final int MS_TRIANGLE_DOWN = 5;

	/**
	 * Triangle Pointing Upward Marker
	 */
	public static final int MS_TRIANGLE_UP = 6;

	// Strings cosntants (prefixed with ms_)

	/** MS_NONE */
	protected static final String ms_none = "MS_NONE";

	/** MS_SQUARE */
	protected static final String ms_square = "MS_SQUARE";

	/** MS_CIRCLE */
	protected static final String ms_circle = "MS_CIRCLE";

	/** MS_DIAMOND */
	protected static final String ms_diamond = "MS_DIAMOND";

	/** MS_PLUS */
	protected static final String ms_plus = "MS_PLUS";

	/** MS_TRIANGLE_DOWN */
	protected static final String ms_triangle_down = "MS_TRIANGLE_DOWN";

	/** MS_TRIANGLE_UP */
	protected static final String ms_triangle_up = "MS_TRIANGLE_UP";

	/**
	 * Allow the renderer to control mark type.
	 */
	public static final int MT_DEFAULT = 0;

	/**
	 * Draw a simple bar for the mark.
	 */
	public static final int MT_BAR = 1;

	/**
	 * Use a marker symbol for the mark.
	 */
	public static final int MT_MARKER = 2;

	/**
	 * Use total instead of average bar.
	 */
	public static final int MT_AREA = 3;

	// Mark Type String Constants

	/** MT_DEFAULT */
	protected static final String mt_default = "MT_DEFAULT";

	/** MT_BAR */
	protected static final String mt_bar = "MT_BAR";

	/** MT_MARKER */
	protected static final String mt_marker = "MT_MARKER";

	/** MT_AREA */
	protected static final String mt_area = "MT_AREA";

	// Marker text place values

	/**
	 * 0: custom.
	 */
	public static final int MTP_CUSTOM = 0;

	/**
	 * 1: outside max.
	 */
	public static final int MTP_OUTSIDE_MAX = 1;

	/**
	 * 2: on max.
	 */
	public static final int MTP_ON_MAXEDGE = 2;

	/**
	 * 3: inside max.
	 */
	public static final int MTP_INSIDE_MAX = 3;

	/**
	 * 4: center.
	 */
	public static final int MTP_CENTER = 4;

	/**
	 * 5: inside min.
	 */
	public static final int MTP_INSIDE_MIN = 5;

	// Marker text place values- string constants

	/** "MTP_CUSTOM" */
	protected static final String mtp_custom = "MTP_CUSTOM";

	/** "MTP_OUTSIDE_MAX" */
	protected static final String mtp_outside_max = "MTP_OUTSIDE_MAX";

	/** "MTP_ON_MAXEDGE" */
	protected static final String mtp_on_maxedge = "MTP_ON_MAXEDGE";

	/** "MTP_INSIDE_MAX" */
	protected static final String mtp_inside_max = "MTP_INSIDE_MAX";

	/** "MTP_CENTER" */
	protected static final String mtp_center = "MTP_CENTER";

	/** "MTP_INSIDE_MIN" */
	protected static final String mtp_inside_min = "MTP_INSIDE_MIN";

	/**
	 * Texture Display Modes : Stretched Texture
	 */
	public static final int TDM_STRETCHED = 1;
	/**
	 * Texture Display Modes : Tiled Texture
	 */
	public static final int TDM_TILED = 0;

	// Display Modes

	/** TDM_STRETCHED */
	protected static final String tdm_stretched = "TDM_STRETCHED";

	/** TDM_TILED */
	protected static final String tdm_tiled = "TDM_TILED";

	/**
	 * No skipping.
	 */
	public static final int TLS_NOSKIP = 0;

	/**
	 * Automatically control.
	 */
	public static final int TLS_AUTOMATIC = 1;

	/**
	 * Use TickLabelSkipCount.
	 */
	public static final int TLS_MANUAL = 2;

	// Skip String Constants

	/** TLS_NOSKIP */
	protected static final String tls_noskip = "TLS_NOSKIP";

	/** TLS_AUTOMATIC */
	protected static final String tls_automatic = "TLS_AUTOMATIC";

	/** TLS_MANUAL */
	protected static final String tls_manual = "TLS_MANUAL";

	/**
	 * Horizontal, no rotation.
	 */
	public static final int TR_HORIZ = 0;

	/**
	 * Horizontal, rotate 90 degrees clockwise.
	 */
	public static final int TR_HORIZ_ROTATE_90 = 1;

	/**
	 * Horizontal, rotate 90 degrees counter-clockwise.
	 */
	public static final int TR_HORIZ_ROTATE_270 = 2;

	// Text Rotation String Constants

	/** TR_HORIZ */
	protected static final String tr_horiz = "TR_HORIZ";

	/** TR_HORIZ_ROTATE_90 */
	protected static final String tr_horiz_rotate_90 = "TR_HORIZ_ROTATE_90";

	/** TR_HORIZ_ROTATE_270 */
	protected static final String tr_horiz_rotate_270 = "TR_HORIZ_ROTATE_270";

	/** Text Rotation : Horizontal, no rotation */
	public static final int AR_NO_ROTATE = 0;

	/**
	 * Text Rotation : Horizontal, rotate 90 degrees clockwise
	 */
	public static final int AR_HORIZ_ROTATE_90 = 1;

	/**
	 * Text Rotation : Horizontal, rotate 90 degrees counter-clockwise
	 */
	public static final int AR_HORIZ_ROTATE_270 = 2;

	// String String Constants (prefixed with ar_)

	/** "AR_NO_ROTATE" */
	protected static final String ar_no_rotate = "AR_NO_ROTATE";

	/** "AR_HORIZ_ROTATE_90" */
	protected static final String ar_horiz_rotate_90 = "AR_HORIZ_ROTATE_90";

	/** "AR_HORIZ_ROTATE_270" */
	protected static final String ar_horiz_rotate_270 = "AR_HORIZ_ROTATE_270";

//	------------------------------------------- Vertical Alignment

	/** An invalid vertical Alignment */
	protected static final int VA_INVALID = -1;

	/** Vertically align text to the top */
	protected static final int VA_TOP = 0;

	/** Vertically align text to the center */
	protected static final int VA_CENTER = 1;

	/** Vertically align text to the bottom */
	protected static final int VA_BOTTOM = 2;

	/** Strings cosntants for vertical alignment (prefixed with va_) */

	/** "TOP" */
	protected static final String va_top = "TOP";

	/** "CENTER" */
	protected static final String va_center = "CENTER";

	/** "BOTTOM" */
	protected static final String va_bottom = "BOTTOM";

	/** Value Format : X1 */
	public static final int VF_X1 = 0;
	/** Value Format : Y1 */
	public static final int VF_Y1 = 1;
	/** Value Format : Y2 */
	public static final int VF_Y2 = 2;
	/** Value Format : Z */
	public static final int VF_Z = 3;
	/** Value Format : Stock Volume */
	public static final int VF_STOCK_VOLUME = 4;

	// ---------------------- Axis Line Attributes ----------------

	/**
	 * Left Axis
	 */
	public static final int AL_LEFT = 0;
	/**
	 * Right Axis
	 */
	public static final int AL_RIGHT = 1;
	/**
	 * Both Axis
	 */
	public static final int AL_BOTH = 2;

	// Strings Constants (prefixed with al_)

	/** "AL_LEFT" */
	protected static final String al_left = "AL_LEFT";

	/** "AL_RIGHT" */
	protected static final String al_right = "AL_RIGHT";

	/** "AL_BOTH" */
	protected static final String al_both = "AL_BOTH";

	/**
	 * None
	 */
	public static final int FT_NONE = 0;
	/**
	 * Linear
	 */
	public static final int FT_LINEAR = 1;
	/**
	 * Logarithmic
	 */
	public static final int FT_LOGARITHMIC = 5;
	/**
	 * Exponential
	 */
	public static final int FT_EXPONENTIAL = 8;

	/** "FT_NONE" */
	protected static final String ft_none = "FT_NONE";

	/** "FT_LINEAR" */
	protected static final String ft_linear = "FT_LINEAR";

	/** "FT_LOGARITHMIC" */
	protected static final String ft_logarithmic = "FT_LOGARITHMIC";

	/** "FT_EXPONENTIAL" */
	protected static final String ft_exponential = "FT_EXPONENTIAL";

	// ------------------------- Label Position ----------------------
	public static final int LP_NO_LABELS = 0;

	public static final int LP_OUTSIDE_WITH_FEELER = 1;

	public static final int LP_OUTSIDE_WITHOUT_FEELER = 2;

	public static final int LP_INSIDE = 3;

	// String String Constants (prefixed with lp_)

	protected static final String lp_no_labels = "LP_NO_LABELS";

	protected static final String lp_outside_with_feeler = "LP_OUTSIDE_WITH_FEELER";

	protected static final String lp_outside_without_feeler = "LP_OUTSIDE_WITHOUT_FEELER";

	protected static final String lp_inside = "LP_INSIDE";

	/**
	 * The maximum number of legend markers.
	 */
	public static final int LEGENDMARKERSLIMIT = 9999;

	public static final int QUADRANTLINEVALUELIMIT = 10;

	/**
	 * String for a_assignedToY2
	 */
	protected static final String a_assignedToY2 = "assignedToY2";

	/**
	 * String for a_axisMaxAutoScaled
	 */
	protected static final String a_axisMaxAutoScaled = "axisMaxAutoScaled";

	/**
	 * String for a_axisMaxValue
	 */
	protected static final String a_axisMaxValue = "axisMaxValue";

	/**
	 * String for a_axisMinAutoScaled
	 */
	protected static final String a_axisMinAutoScaled = "axisMinAutoScaled";

	/**
	 * String for a_axisMinValue
	 */
	protected static final String a_axisMinValue = "axisMinValue";

	/**
	 * String for a_borderColor
	 */
	protected static final String a_borderColor = "borderColor";

	/**
	 * String for color
	 */
	protected static final String a_color = "color";

	/**
	 * String for fill color
	 */
	protected static final String a_fillColor = "fillColor";

	/**
	 * String for a_horizontalAlignment
	 */
	protected static final String a_horizontalAlignment = "horizontalAlignment";

	/**
	 * String for a_verticalAlignment
	 */
	protected static final String a_verticalAlignment = "verticalAlignment";

	/**
	 * String for a_labelPosition
	 */
	protected static final String a_labelPosition = "labelPosition";

	/**
	 * String for a_lineColor
	 */
	protected static final String a_lineColor = "lineColor";

	/**
	 * String for a_lineWidth
	 */
	protected static final String a_lineWidth = "lineWidth";

	/**
	 * String for a_logarithmicBase
	 */
	protected static final String a_logarithmicBase = "logarithmicBase";

	/**
	 * String for a_majorTickStep
	 */
	protected static final String a_majorTickStep = "majorTickStep";

	/**
	 * String for a_majorTickStepAutomatic
	 */
	protected static final String a_majorTickStepAutomatic = "majorTickStepAutomatic";

	/**
	 * String for a_markerShape
	 */
	protected static final String a_markerShape = "markerShape";

	/**
	 * String for a_markerTextPlace
	 */
	protected static final String a_markerTextPlace = "markerTextPlace";

	/**
	 * String for a_markerType
	 */
	protected static final String a_markerType = "markerType";

	/**
	 * String for a_position
	 */
	protected static final String a_position = "position";

	/**
	 * String for a_scaledLogarithmic
	 */
	protected static final String a_scaledLogarithmic = "scaledLogarithmic";

	/**
	 * String for a_text
	 */
	protected static final String a_text = "text";

	/**
	 * String for a_textRotation
	 */
	protected static final String a_textRotation = "textRotation";

	/**
	 * String for a_automaticRotation
	 */
	protected static final String a_automaticRotation = "automaticRotation";

	/**
	 * String for a_tickLabelSkipCount
	 */
	protected static final String a_tickLabelSkipCount = "tickLabelSkipCount";

	/**
	 * String for a_tickLabelSkipFirst
	 */
	protected static final String a_tickLabelSkipFirst = "tickLabelSkipFirst";

	/**
	 * String for a_tickLabelSkipMode
	 */
	protected static final String a_tickLabelSkipMode = "tickLabelSkipMode";

	/**
	 * String for a_visible
	 */
	protected static final String a_visible = "visible";

	/**
	 * String for a_textFittingAutomatic
	 */
	protected static final String a_textFittingAutomatic = "textFittingAutomatic";

	/**
	 * String for a_tickLabelStaggered
	 */
	protected static final String a_tickLabelStaggered = "tickLabelStaggered";

	/**
	 * String for a_tickLabelWrapped
	 */
	protected static final String a_tickLabelWrapped = "tickLabelWrapped";

	/**
	 * String for a_wordWrapEnabled
	 */
	protected static final String a_wordWrapEnabled = "wordWrapEnabled";

	/**
	 * String for a_axisAutoScaledFromZero
	 */
	protected static final String a_axisAutoScaledFromZero = "axisAutoScaledFromZero";

	/**
	 * String for a_tickStyle
	 */
	protected static final String a_tickStyle = "tickStyle";

	/**
	 * String for borderTransparent
	 */

	protected static final String a_borderTransparent = "borderTransparent";

	/**
	 * String for fillTransparent
	 */
	protected static final String a_fillTransparent = "fillTransparent";

	/**
	 * String for markersPerRowAutomatic
	 */
	protected static final String a_markersPerRowAutomatic = "markersPerRowAutomatic";

	/**
	 * legendMarkersPerRow String
	 */
	protected static final String a_legendMarkersPerRow = "legendMarkersPerRow";

	/**
	 * legendTextPosition String
	 */
	protected static final String a_legendTextPosition = "legendTextPosition";

	/**
	 * legendOrientation String
	 */
	protected static final String a_legendOrientation = "legendOrientation";

	/**
	 * backGround String
	 */
	protected static final String a_backGround = "backGround";

	/**
	 * markerTextAngleDefault String
	 */
	protected static final String a_markerTextAngleDefault = "markerTextAngleDefault";

	/**
	 * markerTextRadiusDefault String
	 */
	protected static final String a_markerTextRadiusDefault = "markerTextRadiusDefault";

	/**
	 * A String that is the "textType" attribute.
	 */
	protected static final String a_textType = "textType";

	/**
	 * A String that is the "height" attribute.
	 */
	protected static final String a_height = "height";

	/**
	 * A String that is the "width" attribute.
	 */
	protected static final String a_width = "width";

	/**
	 * A String that is the "x" attribute.
	 */
	protected static final String a_x = "x";

	/**
	 * A String that is the "y" attribute.
	 */
	protected static final String a_y = "y";

	/**
	 * A String that is the "markerSize" attribute.
	 */
	protected static final String a_markerSize = "markerSize";

	/**
	 * Quadrant Line Count X
	 */
	protected static final String a_quadrantLineCountX = "quadrantLineCountX";

	/**
	 * Quadrant Line Count Y
	 */
	protected static final String a_quadrantLineCountY = "quadrantLineCountY";

	/**
	 * Quadrant Line Value X
	 */
	protected static final String a_quadrantLineValueX = "QuadrantLineValueX";

	/**
	 * Quadrant Line Value Y
	 */
	protected static final String a_quadrantLineValueY = "QuadrantLineValueY";

	/**
	 * Index for line, needed when interfacing with the attributes
	 */
	protected static final String a_lineIndex = "lineIndex";

	/**
	 * String for a_sharePanelProperty
	 */
	protected static final String a_sharePanelProperty = "sharePanelProperty";

	/**
	 * String for fitlineType
	 */
	protected static final String a_fitlineType = "fitlineType";

	/**
	 * String for a_pieSliceExplode
	 */
	protected static final String a_pieSliceExplode = "pieSliceExplode";
	
	/**
	 * String for a_transparent
	 */
	protected static final String a_transparent = "transparent";
	
	/**
	 * String for a_borderUsingDefaults
	 */
	protected static final String a_borderUsingDefaults = "borderUsingDefaults";

	/**
	 * String for defaultBorderColor
	 */
	protected static final String a_defaultBorderColor = "defaultBorderColor";

	/**
	 * String for defaultBorderTransparent
	 */
	protected static final String a_defaultBorderTransparent = "defaultBorderTransparent";

	/**
	 * String for focusFactor
	 */
	protected static final String a_focusFactor = "focusFactor";

	/**
	 * String for isometricProjection
	 */
	protected static final String a_isometricProjection = "isometricProjection";

	/**
	 * String for lightSourceX
	 */
	protected static final String a_lightSourceX = "lightSourceX";

	/**
	 * String for lightSourceY
	 */
	protected static final String a_lightSourceY = "lightSourceY";

	/**
	 * String for lightSourceZ
	 */
	protected static final String a_lightSourceZ = "lightSourceZ";

	/**
	 * String for panX
	 */
	protected static final String a_panX = "panX";

	/**
	 * String for panY
	 */
	protected static final String a_panY = "panY";

	/**
	 * String for sizeX
	 */
	protected static final String a_sizeX = "sizeX";

	/**
	 * String for sizeY
	 */
	protected static final String a_sizeY = "sizeY";

	/**
	 * String for sizeZ
	 */
	protected static final String a_sizeZ = "sizeZ";

	/**
	 * String for a_squareRisers
	 */
	protected static final String a_squareRisers = "squareRisers";

	/**
	 * String for translationX
	 */
	protected static final String a_translationX = "translationX";

	/**
	 * String for translationY
	 */
	protected static final String a_translationY = "translationY";

	/**
	 * String for translationZ
	 */
	protected static final String a_translationZ = "translationZ";

	/**
	 * String for viewerX
	 */
	protected static final String a_viewerX = "viewerX";

	/**
	 * String for viewerY
	 */
	protected static final String a_viewerY = "viewerY";

	/**
	 * String for viewerZ
	 */
	protected static final String a_viewerZ = "viewerZ";

	/**
	 * String for wallThickX
	 */
	protected static final String a_wallThickX = "wallThickX";

	/**
	 * String for wallThickY
	 */
	protected static final String a_wallThickY = "wallThickY";

	/**
	 * String for wallThickZ
	 */
	protected static final String a_wallThickZ = "wallThickZ";

	/**
	 * String for zoomFactor
	 */
	protected static final String a_zoomFactor = "zoomFactor";

	/**
	 * The Graph Instance to which this component belongs
	 */
	protected Graph m_graph;

	/**
	 * The Perspective instance which this component corresponds to in the GAL
	 */
	protected PFJ m_pfj;

	/**
	 * The Perspective IdentObj this corresponds to in the GAL
	 */
	protected IdentObj m_identObj;

	/**
	 * Create a new instance of Base Graph Component
	 */
	public BaseGraphComponent(Graph graph) {
		// Must run before the next line, which reads the PFJ through the graph; a null graph
		// throws NullPointerException here. m_identObj is not set in this class, so subclasses
		// assign it after calling this constructor, as Connector does.
		m_graph = graph;
		// The PFJ reference is read once here, and this class never refreshes it.
		m_pfj = m_graph.getPFJ();
	}

	/**
	 * Selects the object corresponding to this component.
	 * 
	 * @param series
	 *            The series to select. Use -1 for a nonseries-specific selection.
	 * @param group
	 *            The group to select. Use -1 for a nongroup-specific selection.
	 * @return True if an object was sucessfully selected; false otherwise.
	 */
	public boolean selectObject(int series, int group) {
		// Default for components with no selectable object: it always reports failure and leaves
		// the selection untouched. Subclasses that map to a selectable object override this.
		return false;
	}

	/**
	 * A utility that converts a Swing Horizontal Alignment to a Perspective Horizontal Alignment
	 */
	protected int convertSwingHAlignmentToPFJ(int swingC) {
		// Input is a Swing constant, and its numbers overlap the HA_ values. Swing CENTER is 0,
		// LEFT is 2 and RIGHT is 4, so HA_LEFT (0) passed here by mistake is read as CENTER and
		// yields HA_CENTER (1) without any error.
		switch (swingC) {
		case SwingConstants.CENTER:
			return HA_CENTER;
		case SwingConstants.LEFT:
			return HA_LEFT;
		case SwingConstants.RIGHT:
			return HA_RIGHT;
		}

		// Any other Swing value, such as LEADING or TRAILING, ends here without being logged, so
		// callers must check for HA_INVALID (-1) themselves.
		return HA_INVALID;
	}

	/**
	 * A utility that converts a Perspective Horizontal Alignment to a Swing Horizontal Alignment
	 */
	protected int convertPFJHAlignmentToSwing(int pfjC) {
		// Only HA_LEFT, HA_CENTER and HA_RIGHT map to a Swing value. HA_INVALID and anything else
		// take the default branch.
		switch (pfjC) {
		case HA_LEFT:
			return SwingConstants.LEFT;
		case HA_CENTER:
			return SwingConstants.CENTER;
		case HA_RIGHT:
			return SwingConstants.RIGHT;
		default:
			// The default branch logs and then falls out of the switch to the CENTER fallback
			// below, so invalid input never throws.
			m_graph.getErrorHandler().log("invalid Perspective constant",
					"oracle.dss.graph.BaseGraphComponent", "convertPFJHAlignmentToSwing(int pfjC)");
		}

		// Reached only for unrecognised input. The result looks like a normal alignment, so the
		// log entry is the only trace of the bad value.
		return SwingConstants.CENTER;
	}

	/**
	 * A utility that converts a Swing Vertical Alignment to a Perspective Vertical Alignment
	 */
	protected int convertSwingVAlignmentToPFJ(int swingC) {
		// Swing CENTER is 0, TOP is 1 and BOTTOM is 3, which overlap VA_TOP (0) and VA_CENTER (1).
		// A VA_ value passed here by mistake is therefore misread silently.
		switch (swingC) {
		case SwingConstants.CENTER:
			return VA_CENTER;
		case SwingConstants.TOP:
			return VA_TOP;
		case SwingConstants.BOTTOM:
			return VA_BOTTOM;
		}

		// Any other Swing value ends here without being logged, so callers must check for
		// VA_INVALID (-1) themselves.
		return VA_INVALID;
	}

	/**
	 * A utility that converts a Perspective Vertical Alignment to a Swing Vertical Alignment
	 */
	protected int convertPFJVAlignmentToSwing(int pfjC) {
		// Only VA_TOP, VA_CENTER and VA_BOTTOM map to a Swing value. VA_INVALID and anything else
		// take the default branch.
		switch (pfjC) {
		case VA_TOP:
			return SwingConstants.TOP;
		case VA_CENTER:
			return SwingConstants.CENTER;
		case VA_BOTTOM:
			return SwingConstants.BOTTOM;
		default:
			// The default branch logs and then falls out of the switch to the CENTER fallback
			// below, so invalid input never throws.
			m_graph.getErrorHandler().log("invalid Perspective constant",
					"oracle.dss.graph.BaseGraphComponent", "convertPFJVAlignmentToSwing(int pfjC)");
		}

		// Reached only for unrecognised input, which is reported solely through the log entry
		// above.
		return SwingConstants.CENTER;
	}

	/**
	 * Returns a String representing the input int as a Color value as expected by the attribute mechanism of the Graph.
	 * 
	 * @param value
	 *            THe value to convert.
	 * @return The converted number.
	 */
	protected static String toHexString(int value) {
		// The mask keeps only the low 24 bits and drops any alpha byte, so 0x80123456 becomes
		// 0x123456.
		int mask = 0xffffff;
		// Integer.toHexString gives lowercase digits without leading zeros. For example, 0x0000ff
		// gives "ff", so the result is "#ff" rather than "#0000ff".
		String hexStr = Integer.toHexString(value & mask);

		String poundStr = "#";
		StringBuffer buff = new StringBuffer(poundStr);
		buff.append(hexStr);
		// Round trip: hexStringToInt(toHexString(v)) equals v & 0xffffff, so any alpha is lost.
		return buff.toString();

	}

	/**
	 * Returns the int value for a Color string value as expected by the GraphAttribute mechanism. This is the opposite of the toHexString method which returns the String version from the int value. This method assumes the first character is "#" and the rest is a valid String Hex value.
	 * 
	 * @param str
	 *            THe value to convert.
	 * @return The converted number.
	 */
	protected static int hexStringToInt(String str) {
		// Drops the first character without checking that it is "#". An empty string throws
		// StringIndexOutOfBoundsException, and null throws NullPointerException.
		String noPound = str.substring(1);
		// Invalid hex digits throw NumberFormatException. Short input parses to its plain value,
		// so "#ff" gives 255. Six digits always fit in an int, at most 0xffffff = 16777215.
		return Integer.parseInt(noPound, 16);

	}

	/**
	 * A utility that converts a Perspective horizontal alignment string value into the corresponding Swing constant.
	 */
	protected int convertHorizontalAlignmentToInt(String str) {
		// The result is a Swing constant, not an HA_ value, so this method pairs with
		// convertHorizontalAlignmentToString rather than the PFJ converters. Any text other than
		// the three ha_ strings yields CENTER, and a null str throws NullPointerException at the
		// first equals.
		int alignment = SwingConstants.CENTER;

		// Matching is exact and case-sensitive, so "left" does not match and falls back to CENTER.
		if (str.equals(ha_left)) {
			alignment = SwingConstants.LEFT;
		}
		else
			if (str.equals(ha_center)) {
				alignment = SwingConstants.CENTER;
			}
			else
				if (str.equals(ha_right)) {
					alignment = SwingConstants.RIGHT;
				}

		return alignment;
	}

	/** A utility that returns the String Constant that corresponds to a Swing horizontal alignmnet constant. */
	protected String convertHorizontalAlignmentToString(int alignment) {
		// Unmapped input, such as LEADING or TRAILING, leaves this empty string rather than null.
		String str = "";

		// For LEFT, CENTER and RIGHT, each output string parses back to the same Swing constant
		// through convertHorizontalAlignmentToInt.
		switch (alignment) {
		case SwingConstants.CENTER:
			str = ha_center;
			break;
		case SwingConstants.LEFT:
			str = ha_left;
			break;
		case SwingConstants.RIGHT:
			str = ha_right;
			break;
		}

		return str;
	}

}
