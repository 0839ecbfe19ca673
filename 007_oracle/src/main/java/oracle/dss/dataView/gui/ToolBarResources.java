/*
 * Maps toolbar tool identifiers, such as "AL_Left" or "DataBar", to their English display names in
 * a ListResourceBundle keyed by those identifiers.
 */
package oracle.dss.dataView.gui;

import java.util.ListResourceBundle;

/**
 * Resources containing the tool names for the ToolBar component.
 */
public class ToolBarResources extends ListResourceBundle
{
	/**
	 * Public here, unlike the protected override in the print bundle, so callers outside the class
	 * can read the raw pairs directly.
	 */
	public Object[][] getContents()
	{
		return resources;
	}
    
	static final Object[][] resources = {
	  	{"FontName", "Font Name"},
		{"FontSize", "Font Size"},
		{"BoldFont", "Bold Font"},
		{"FontUnderLine", "Font UnderLine"},
		{"FontColor", "Font Color"},
		{"FillColor", "Fill Color"},
		{"ItalicFont", "Italic Font"},
		{"AL_Left", "Alignment Left"},
		{"AL_Center", "Alignment Center"},
		{"AL_Right", "Alignment Right"},
		{"Currency", "Format As Currency"},
		{"Number", "Format As Number"},
		{"AddDecimal", "Add Decimal"},
		{"DelDecimal", "Remove Decimal"},
		{"Wrap", "Text Wrap"},
		{"DataBar", "Toggle DataBar On/Off"}
	};
}
