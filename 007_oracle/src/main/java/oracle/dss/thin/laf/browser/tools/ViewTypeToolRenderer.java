/*
 * Renders the view-type tool as one row with a label and three radio buttons (crosstab, table,
 * graph) that share one field name. Next come a graph type choice and a dependent subtype choice,
 * then a Go button that submits the parent form with the bi_viewType event. The preselected radio
 * comes from the class of the tool's current view. addGraphTypeNode emits JavaScript arrays of
 * subtype names and ids for each graph type, and wires the type choice to refill the subtype
 * choice from them. Changing either choice also checks the graph radio. If the node carries no
 * tool, error 19059 is logged and an empty tool is rendered instead.
 */
package oracle.dss.thin.laf.browser.tools;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.BaseUINode;
import oracle.cabo.ui.NodeUtils;
import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.ScriptBean;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.form.ChoiceBean;
import oracle.cabo.ui.beans.form.OptionBean;
import oracle.cabo.ui.beans.form.OptionContainerBean;
import oracle.cabo.ui.beans.form.RadioButtonBean;
import oracle.cabo.ui.beans.layout.CellFormatBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.nav.ButtonBean;
import oracle.dss.graph.GraphTypeAndSubtype;
import oracle.dss.graph.GraphTypeConverter;
import oracle.dss.graph.Subtype;
import oracle.dss.graph.Type;
import oracle.dss.graph.gui.GraphTypeConverterAdapter;
import oracle.dss.graph.gui.UIGraphAdapter;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.EventTargetImpl;
import oracle.dss.thin.beans.crosstab.ThinCrosstab;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.beans.graph.ThinGraph;
import oracle.dss.thin.beans.table.ThinTable;
import oracle.dss.thin.beans.tools.ViewTypeTool;
import oracle.dss.thin.beans.tools.ViewTypeToolBean;

public class ViewTypeToolRenderer implements Renderer 
{
	public void render(RenderingContext context, UINode source) 
		throws IOException 
  {
		ViewTypeTool viewType = (ViewTypeTool)source.getAttributeValue(context, ViewTypeToolBean.VIEW_TYPE_TOOL_ATTR);

		if (viewType == null) 
    {
			viewType = new ViewTypeTool();
			viewType.setLocale(context.getLocaleContext().getLocale());

			String errorCode = "19059";
			String msg = viewType.getResourceString(errorCode);
			String errorMsg = MessageFormat.format("BIB-{0} {1}", new String[]{errorCode, msg});

			context.getErrorLog().logMessage(errorMsg);
		}

		String parentFormName = CaboUtils.getParentFormName(context, source);

		// The first matching class decides the selection; a null view or any other class leaves it
		// null, and it then defaults to crosstab.
		ThinDataviewCommon view = viewType.getView();
		String currentViewType = null;

		if (view != null) 
    {
			if (view instanceof ThinCrosstab)
				currentViewType = "crosstab";
			else if (view instanceof ThinTable) 
				currentViewType = "table";
			else if (view instanceof ThinGraph)
				currentViewType = "graph";
		}

		if (currentViewType == null) 
			currentViewType = "crosstab";

		URLEncoder encoder = CaboUtils.getURLEncoder(context);

		// The field name is "bi_vt" plus the bean name, URL-encoded. All three radios use it, so
		// the form submits only the checked value: "crosstab", "table" or "graph".
		String viewTypeName = encoder.encodeParameter("bi_vt" + viewType.getThinBeanName());
		// One spacer instance, 10 by 1, is reused between cells.
		SpacerBean spacing = new SpacerBean(10, 1);

		RowLayoutBean rowViewType = new RowLayoutBean();

		StyledTextBean lblViewType = new StyledTextBean(viewType.getResourceString("viewType"), "OraHeaderSubSub");

		CellFormatBean cellFormat = new CellFormatBean();
		cellFormat.setWrappingDisabled(true);
		cellFormat.addIndexedChild(lblViewType);

		rowViewType.addIndexedChild(cellFormat);
		rowViewType.addIndexedChild(spacing);

		RadioButtonBean crosstab = new RadioButtonBean(viewTypeName, viewType.getResourceString("crosstab"));
		crosstab.setValue("crosstab");
		crosstab.setSelected(currentViewType.equals("crosstab"));

		cellFormat = new CellFormatBean();
		cellFormat.setWrappingDisabled(true);
		cellFormat.addIndexedChild(crosstab);

		rowViewType.addIndexedChild(cellFormat);
		rowViewType.addIndexedChild(spacing);

		RadioButtonBean table = new RadioButtonBean(viewTypeName, viewType.getResourceString("table"));
		table.setValue("table");
		table.setSelected(currentViewType.equals("table"));

		cellFormat = new CellFormatBean();
		cellFormat.setWrappingDisabled(true);
		cellFormat.addIndexedChild(table);

		rowViewType.addIndexedChild(cellFormat);
		rowViewType.addIndexedChild(spacing);

		RadioButtonBean graph = new RadioButtonBean(viewTypeName, viewType.getResourceString("graph"));
		graph.setValue("graph");
		graph.setSelected(currentViewType.equals("graph"));

		// The handler checks element [2] of the radio group named viewTypeName, which is graph
		// only because the radios are added in the order crosstab, table, graph. Reordering them
		// would check the wrong button.
		StringBuffer onChange = new StringBuffer();
		onChange.append("javascript:");
		onChange.append("document.");
		onChange.append(parentFormName);
		onChange.append(".");
		onChange.append(viewTypeName);
		onChange.append("[2].checked=true;");

		cellFormat = new CellFormatBean();
		cellFormat.setWrappingDisabled(true);
		cellFormat.addIndexedChild(graph);

		rowViewType.addIndexedChild(cellFormat);

		SpacerBean smallSpacing = new SpacerBean(5, 1);
		rowViewType.addIndexedChild(smallSpacing);

		// The graph choices come right after the graph radio. They receive the handler so that
		// picking a type or subtype also selects graph.
		addGraphTypeNode(context, viewType, rowViewType, parentFormName, onChange.toString());

		rowViewType.addIndexedChild(spacing);

		ButtonBean button = new ButtonBean();
		NodeUtils.setTextAndAccessKey(button, viewType.getResourceString("go")); 
		CaboUtils.setAccessKeyShortDesc(button, viewType.getResourceString("go"), viewType.getResourceString("viewTypeDesc"));

		EventTarget viewTypeTarget = viewType.getEventTarget("bi_viewType");

		// With no target registered for bi_viewType, the event goes to the owning toolbar if there
		// is one; otherwise the target stays null.
		if ((viewTypeTarget == null) && (viewType.getToolbarName() != null))
			viewTypeTarget = new EventTargetImpl(viewType.getToolbarName(), null);

		button.setOnClick(CaboUtils.getSubmitFormScriptWithEventTarget(
        context, false, true, true, parentFormName, 
        viewType.getThinBeanName(), "bi_viewType", null, viewTypeTarget));

		rowViewType.addIndexedChild(button);

		rowViewType.render(context);
	}
	
	/**
	 * add the choices listbox for the graph types.
	 */
	protected void addGraphTypeNode(RenderingContext context, ViewTypeTool viewType, RowLayoutBean row, String parentFormName, String onChangeHandler) 
  {
		URLEncoder encoder = CaboUtils.getURLEncoder(context);

		// Field names are "bi_gt" and "bi_gst" plus the bean name, URL-encoded. The same names are
		// used to reach the fields in the generated scripts.
		String typeChoiceName = encoder.encodeParameter("bi_gt" + viewType.getThinBeanName());
		String subtypeChoiceName = encoder.encodeParameter("bi_gst" + viewType.getThinBeanName());

		boolean isNetscape = CaboUtils.isNetscape(context);

		ChoiceBean choiceGraphTypes = new ChoiceBean(typeChoiceName);
		ChoiceBean choiceGraphSubtypes = new ChoiceBean(subtypeChoiceName);
		// The subtype choice only checks the graph radio; the type choice also refills the
		// subtypes (see below).
		choiceGraphSubtypes.setOnChange(onChangeHandler);

		// get the gui graph type converter.
		GraphTypeConverter typeConverter = viewType.getGraphTypeConverter();
		// The converter comes from the tool, else from the current view if it is a graph, else
		// from a new adapter-backed default. That default is stored on the tool, so later renders
		// reuse it.
		if (typeConverter == null) {
			ThinDataviewCommon view = viewType.getView();
			if ((view != null) && (view instanceof ThinGraph)) {
				typeConverter = ((ThinGraph)view).getGraphTypeConverter();
			}
		}
		if (typeConverter == null) {
			typeConverter = new GraphTypeConverterAdapter(new UIGraphAdapter());
			viewType.setGraphTypeConverter(typeConverter);
		}

		// currentType.type marks the selected type option, and currentType.subtype is passed to
		// the refill call as the subtype to select.
		GraphTypeAndSubtype currentType = typeConverter.getTypeAndSubtype();

		OptionBean typeOption = null, subtypeOption = null;

		// The array names include the bean name, so each tool on a page gets its own script
		// variables.
		String graphTypeNamesArray = viewType.getThinBeanName() + "graphTypeNames";
		String graphTypeValuesArray = viewType.getThinBeanName() + "graphTypeValues";

		StringBuffer nameArray = new StringBuffer();
		StringBuffer valueArray = new StringBuffer();

		Vector types = typeConverter.getTypes();
		int typeCount = 0;

		if (types != null) 
    {
			for (Enumeration e = types.elements(); e.hasMoreElements();) 
      {
				Type type = (Type) e.nextElement();

				// The option value is the type id as a string. An option is selected when its id
				// equals the current type.
				typeOption = new OptionBean(type.name, Integer.toString(type.id));
				typeOption.setSelected(type.id == currentType.type);

				choiceGraphTypes.addIndexedChild(typeOption);

				// Entry typeCount matches this option's position in the type choice, which the
				// refill call relies on through selectedIndex. For a type with subtypes named A
				// and B and ids 3 and 4, this produces X graphTypeNames[0] = new Array("A","B");
				// and X graphTypeValues[0] = new Array("3","4");.
				nameArray.append(graphTypeNamesArray);
				nameArray.append('[');
				nameArray.append(typeCount);
				nameArray.append(']');
				nameArray.append(" = new Array(");

				valueArray.append(graphTypeValuesArray);
				valueArray.append('[');
				valueArray.append(typeCount);
				valueArray.append(']');
				valueArray.append(" = new Array(");

				Vector subtypes = type.subtypes;

				if (subtypes != null) 
        {
					int subtypeIndex = 0;

					for (Enumeration subtypesEnum = subtypes.elements(); subtypesEnum.hasMoreElements();) 
          {
						Subtype subtype = (Subtype)subtypesEnum.nextElement();

						// For Netscape, the subtype choice is prefilled with blank-valued
						// placeholders, one for each subtype of every type; the resize script
						// below replaces them.
						if (isNetscape) 
            {
							subtypeOption = new OptionBean(subtype.name, "");
							choiceGraphSubtypes.addOption(subtypeOption);
						}

						// Commas go only between elements, so a type with null or empty subtypes
						// yields new Array().
						if (subtypeIndex > 0) 
            {
							nameArray.append(',');
							valueArray.append(',');
						}

						nameArray.append('"');
						nameArray.append(CaboUtils.createStringLiteral(subtype.name));
						nameArray.append('"');

						valueArray.append('"');
						valueArray.append(Integer.toString(subtype.id)); 
						valueArray.append('"');

						subtypeIndex++;
					}
				}

				nameArray.append(");");
				valueArray.append(");");

				typeCount++;
			}
		}

		// Builds populateChoice(subtypeField, names[typeField.selectedIndex],
		// values[typeField.selectedIndex], "currentSubtype"). This refills the subtypes for
		// whichever type is selected.
		StringBuffer populateGraphTypes = new StringBuffer();

		populateGraphTypes.append("populateChoice(");
		populateGraphTypes.append("document.");
		populateGraphTypes.append(parentFormName);
		populateGraphTypes.append('.');
		populateGraphTypes.append(subtypeChoiceName);
		populateGraphTypes.append(',');
		populateGraphTypes.append(graphTypeNamesArray);
		populateGraphTypes.append("[document.");
		populateGraphTypes.append(parentFormName);
		populateGraphTypes.append('.');
		populateGraphTypes.append(typeChoiceName);
		populateGraphTypes.append(".selectedIndex],");
		populateGraphTypes.append(graphTypeValuesArray);
		populateGraphTypes.append("[document.");
		populateGraphTypes.append(parentFormName);
		populateGraphTypes.append('.');
		populateGraphTypes.append(typeChoiceName);
		populateGraphTypes.append(".selectedIndex]");
		populateGraphTypes.append(",");
		populateGraphTypes.append("\"");
		populateGraphTypes.append(currentType.subtype);
		populateGraphTypes.append("\");");
		
		// On a type change, the graph radio is checked first, then the subtype list is refilled.
		choiceGraphTypes.setOnChange(onChangeHandler + populateGraphTypes.toString());

		// The script declares both arrays with typeCount entries, fills them, then calls populate
		// once, so the subtype choice shows the current type's subtypes as soon as the script
		// runs.
		StringBuffer script = new StringBuffer(256);
		script.append("var ");
		script.append(graphTypeNamesArray);
		script.append("=new Array(");
		script.append(typeCount);
		script.append(");");
		script.append((Object) nameArray);
		script.append("var ");
		script.append(graphTypeValuesArray);
		script.append("=new Array(");
		script.append(typeCount);
		script.append(");");
		script.append((Object) valueArray);
		script.append((Object) populateGraphTypes);

		CellFormatBean graphTypesCell = new CellFormatBean();
		graphTypesCell.setStyleClass("OraFieldText");
		graphTypesCell.addIndexedChild(choiceGraphTypes);
		row.addIndexedChild(graphTypesCell);

		row.addIndexedChild(new SpacerBean(5, 1));

		CellFormatBean graphSubtypesCell = new CellFormatBean();
		graphSubtypesCell.setStyleClass("OraFieldText");
		graphSubtypesCell.addIndexedChild(choiceGraphSubtypes);
		row.addIndexedChild(graphSubtypesCell);

		// The shared BI core script is added only when CaboUtils supplies one.
		ScriptBean biCoreScriptBean = CaboUtils.getBICoreScriptBean(context);
		if (biCoreScriptBean != null)
			row.addIndexedChild(biCoreScriptBean);

		// add the script defining the graph type and subtype arrays.
		biCoreScriptBean = new ScriptBean();
		biCoreScriptBean.setText(script.toString());
		row.addIndexedChild(biCoreScriptBean);

		if (isNetscape) 
    {
			/*
			 * Repopulate the subtypes chooser if it still holds the blank
			 * placeholder options.
			 */
			StringBuffer onresize = new StringBuffer(256);

			onresize.append("if(document.");
			onresize.append(parentFormName);
			onresize.append('.');
			onresize.append(subtypeChoiceName);
			// An empty value in the first option means the blank placeholders are still present,
			// so the choice is refilled; once real values are present, nothing happens.
			onresize.append(".options[0].value.length==0){");
			onresize.append(populateGraphTypes.toString());
			onresize.append('}');

			// CaboUtils wraps the check in a script bean for Netscape resize handling.
			biCoreScriptBean = CaboUtils.getBINetscapeResizeScriptBean(context, onresize.toString());
			row.addIndexedChild(biCoreScriptBean);
		}
	}
}
