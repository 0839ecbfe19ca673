/*
 * Renders a view toolbar as a full-width table whose main row holds a clickable triangle image and
 * a stack. The stack holds a label row with one entry per enabled tool, then the content node of
 * each visible tool. A short spacer row follows the main row. Clicking the triangle submits the
 * parent form with bi_hideTools when a tool is showing, or with bi_showTool otherwise. A hidden
 * tool's label links to a script that shows it. When the node carries no toolbar, error 19057 is
 * logged and an empty toolbar stands in, so the markup is still produced.
 */
package oracle.dss.thin.laf.browser.toolbar;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.BaseUINode;
import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.ImageBean;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.layout.CellFormatBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.SeparatorBean;
import oracle.cabo.ui.beans.layout.StackLayoutBean;
import oracle.cabo.ui.beans.layout.TableLayoutBean;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.FileUtils;
import oracle.dss.thin.beans.toolbar.ViewToolbar;
import oracle.dss.thin.beans.toolbar.ViewToolbarBean;
import oracle.dss.thin.beans.tools.ViewTool;

/**
 * The renderer for a view toolbar.
 */
public class ViewToolbarRenderer implements Renderer 
{
	/**
	 * Image paths are appended to the image base URI. DRILL_IMAGE is used when tools are hidden in
	 * left-to-right locales, DRILL_IMAGE_BIDI when they are hidden in right-to-left locales, and
	 * DRILLED_IMAGE whenever a tool is visible.
	 */
	protected static final String DRILL_IMAGE        = "bi/drillTriangle.gif";
	protected static final String DRILL_IMAGE_BIDI   = "bi/drillTriangleBiDi.gif";
	protected static final String DRILLED_IMAGE      = "bi/drilledTriangle.gif";

	public void render(RenderingContext context, UINode source) 
		throws IOException 
  {
		ViewToolbar toolbar = (ViewToolbar) source.getAttributeValue(context, ViewToolbarBean.VIEW_TOOLBAR_ATTR);

		if (toolbar == null) 
    {
			toolbar = new ViewToolbar();
			toolbar.setLocale(context.getLocaleContext().getLocale());

			String errorCode = "19057";
			String msg = toolbar.getResourceString(errorCode);

			// The logged line has the form "BIB-19057 " followed by the localized message for that
			// code.
			context.getErrorLog().logMessage(MessageFormat.format("BIB-{0} {1}", new String[]
        { errorCode, msg }));
		}

		// Every submit script built below targets this form.
		String parentFormName = CaboUtils.getParentFormName(context, source);

		Vector viewTools = toolbar.getViewTools();

		// Main content including toolbar and tool view area.
		TableLayoutBean contents = new TableLayoutBean();
		contents.setWidth("100%");

		// Separator between columns.
		CellFormatBean separator = new CellFormatBean();
		// This single cell instance is appended after every label cell, so changing it changes
		// every gap in the label row.
		separator.setWidth("10");

		// Row with toolbar drill triangle, toolbar, and tool view area.
		RowLayoutBean mainRow = new RowLayoutBean();

		// Toolbar drill triangle.
		ImageBean drillImage  = null;
		String    onClick     = null;
 
		// A visible tool means the tool area is open, so the triangle offers to hide it; otherwise
		// it offers to show one.
		if (toolbar.getVisibleTool() != null) 
    {
			drillImage  = new ImageBean(FileUtils.getImageBaseURI(context) + DRILLED_IMAGE);
			drillImage.setShortDesc(toolbar.getResourceString("hideTools"));

			onClick = CaboUtils.getSubmitFormScriptWithEventTarget(
        context, false, true, true, parentFormName, 
        toolbar.getThinBeanName(), "bi_hideTools", 
        null, toolbar.getEventTarget("bi_hideTools"));
		}
    else 
    {
			// Right-to-left reading direction uses the mirrored image.
			if (context.getLocaleContext().getReadingDirection() == LocaleContext.READING_DIRECTION_RIGHT_TO_LEFT)
				drillImage  = new ImageBean(FileUtils.getImageBaseURI(context) + DRILL_IMAGE_BIDI);
			else
				drillImage  = new ImageBean(FileUtils.getImageBaseURI(context) + DRILL_IMAGE);

			drillImage.setShortDesc(toolbar.getResourceString("showTools"));

			// This names the tool that the show action should reopen.
			String lastVisibleTool = toolbar.getLastVisibleTool();

			// If there is no last visible tool, show the first tool.
			if ((lastVisibleTool == null) && 
          (viewTools != null) &&
          (viewTools.size() > 0))
      {
				lastVisibleTool = ((ViewTool) viewTools.elementAt(0)).getThinBeanName();
      }
        
			String[][] params = 
      {
        { "bi_tool", lastVisibleTool }
      };

			onClick = CaboUtils.getSubmitFormScriptWithEventTarget(
        context, false, true, true, parentFormName, 
        toolbar.getThinBeanName(), "bi_showTool", 
        params, toolbar.getEventTarget("bi_showTool"));
		}

		// Add the on click to the image button.
		drillImage.setOnClick(onClick);

		// The triangle cell is 10 wide and top-aligned, so it stays beside the label row however
		// tall the stack grows.
		CellFormatBean cell = new CellFormatBean();
		cell.setWidth("10");
		cell.setVAlign("top");
		cell.addIndexedChild(drillImage);

		mainRow.addIndexedChild(cell);

		// Toolbar and tool view area.
		StackLayoutBean stack = new StackLayoutBean();
		// The separator is drawn between the stack's children, that is, between the label row and
		// each visible tool's content.
		stack.setSeparator(SeparatorBean.sharedInstance());

		RowLayoutBean toolbarLabels = new RowLayoutBean();

		cell = new CellFormatBean();
		cell.setWrappingDisabled(true);
		cell.setStyleClass("OraHeaderSubSub");
		cell.addIndexedChild(new StyledTextBean(toolbar.getResourceString("tools"), "OraHeaderSubSub"));
		toolbarLabels.addIndexedChild(cell);
		toolbarLabels.addIndexedChild(separator);

		stack.addIndexedChild(toolbarLabels);

		// Tool view area.  Display the visible tool.
		int visibleTools = 0;
		RowLayoutBean toolContentRow = null;
		// toolStyle is reassigned for every enabled tool before it is used, so this initial value
		// is never applied.
		String toolStyle = "";

		if (viewTools != null) {

			Enumeration tools = viewTools.elements();

			while (tools.hasMoreElements()) 
      {
				ViewTool viewTool = (ViewTool) tools.nextElement();

				// Disabled tools are skipped completely: they get no label and no content.
				if (viewTool.isEnabled()) 
        {
					StyledTextBean tool = new StyledTextBean();
					tool.setText(viewTool.getDisplayName());

					cell = new CellFormatBean();
					cell.setWrappingDisabled(true);

					String  destination = viewTool.getDestination();
					String  toolName;

					// A tool with no destination of its own gets a form-submit script that fires
					// bi_showTool with its name. The script is only attached below when the tool
					// is hidden.
					if (destination == null) 
          {
						toolName = viewTool.getThinBeanName();
						
            String[][] params = {{"bi_tool", toolName}};
						
            destination = CaboUtils.getSubmitFormScriptWithEventTarget(
              context, true, false, true, parentFormName, 
              toolbar.getThinBeanName(), "bi_showTool", params, 
              toolbar.getEventTarget("bi_showTool"));
					}

					// Each visible tool appends its own content row, so if several tools report
					// visible, their contents stack in list order.
					if (viewTool.isVisible()) 
          {
						toolStyle = "OraGlobalButtonTextSelected";

						visibleTools++;

						toolContentRow = new RowLayoutBean();
						toolContentRow.addIndexedChild(viewTool.getContentUINode());

						stack.addIndexedChild(toolContentRow);
					}
          else 
          {
						toolStyle = "OraGlobalButtonText"; 
						// Only hidden tools' labels become links; the selected tool's label is
						// plain styled text.
						tool.setAttributeValue(UIConstants.DESTINATION_ATTR, destination);
					}

					tool.setStyleClass(toolStyle);

					cell.setWrappingDisabled(true);
					cell.addIndexedChild(tool);
					toolbarLabels.addIndexedChild(cell);
					toolbarLabels.addIndexedChild(separator);
				}
			}
		}

		cell = new CellFormatBean();
		cell.setWidth("100%");
		cell.addIndexedChild(stack);

		mainRow.addIndexedChild(cell);

		contents.addIndexedChild(mainRow);

		// Empty cell 5 high, used as a spacer row under the toolbar.
		cell = new CellFormatBean();
		cell.setHeight("5");

		RowLayoutBean row = new RowLayoutBean();
		row.addIndexedChild(cell);

		contents.addIndexedChild(row);

		// The whole bean tree is rebuilt on every render; nothing is cached between calls.
		contents.render(context);
	}
}
