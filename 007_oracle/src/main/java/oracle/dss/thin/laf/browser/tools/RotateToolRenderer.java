/*
 * Renders a rotate toolbar for a data view. The toolbar has operation, source and target choice
 * lists, laid out from a localized template, and a Go button that submits a bi_rotate event. For
 * graphs, the toolbar is wrapped in a table that can add measure selectors and a graph-type tip.
 * render drives the work. getDimNamesAndLabels reads edge and layer metadata from the view's
 * DataAccess, and render turns it into option labels and into parallel JavaScript arrays of names
 * and encoded values, written into a script block whose variable names start with the parent form
 * name. The onChange calls of the choices pass those array names to handleSourceSelectionChange
 * and handleOperationChange, so every names array must stay index-aligned with its values array.
 */
package oracle.dss.thin.laf.browser.tools;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.StringTokenizer;

import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.NodeUtils;
import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.ScriptBean;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.TipBean;
import oracle.cabo.ui.beans.form.ChoiceBean;
import oracle.cabo.ui.beans.form.FormValueBean;
import oracle.cabo.ui.beans.form.OptionBean;
import oracle.cabo.ui.beans.layout.CellFormatBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.layout.TableLayoutBean;
import oracle.cabo.ui.beans.nav.ButtonBean;
import oracle.dss.graph.Graph;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.ThinRuntimeException;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.beans.graph.ThinGraph;
import oracle.dss.thin.beans.gridView.ThinGridView;
import oracle.dss.thin.beans.tools.RotateTool;
import oracle.dss.thin.beans.tools.RotateToolBean;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataSource;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.LayoutAccess;
import oracle.dss.util.LayoutContext;
import oracle.dss.util.SliceOutOfRangeException;

/**
 * UINode renderer for RotateTool.
 */
public class RotateToolRenderer implements Renderer
{
 /**
  * Renders the UINode.
  */
 public void render(RenderingContext context, UINode node)
        throws IOException
 {
  // The attribute may be absent, in which case the null check below renders an error message
  // instead of the tool.
  Object obj = node.getAttributeValue(context,
                                      RotateToolBean.ROTATE_TOOL_ATTR);

  // if the rotate tool bean, tool, is not found - log a warning and render a default message
  RotateTool rotateTool = (RotateTool)obj;
  if (rotateTool == null)
  {
    // This RotateTool exists only to look up the localized message in the request's locale. The
    // text is formatted as "BIB-<code> <text>", written to the error log, shown in place of the
    // tool, and rendering then stops.
    rotateTool = new RotateTool();
    rotateTool.setLocale(context.getLocaleContext().getLocale());
    String     message = null;
    String     errorCode = "19058";
    String     formatStr = rotateTool.getResourceString(errorCode);
    message = MessageFormat.format("BIB-{0} {1}", new String[] { errorCode, formatStr });
    context.getErrorLog().logMessage(message);
    StyledTextBean stb = new StyledTextBean();
    stb.setText(message);
    stb.render(context);
    return;
  }

  // The view's thin bean name is appended to every form parameter and event source below, so the
  // controls of different views get different names.
  ThinDataviewCommon view = rotateTool.getView();

  URLEncoder encoder = CaboUtils.getURLEncoder(context);
  // One spacer instance is shared and added as a child after many cells, both in this row and in
  // the measure rows.
  SpacerBean spacer = new SpacerBean(10, 1);
  RowLayoutBean row = new RowLayoutBean();
  // The label cell is built now but inserted at index 0 only at the very end, after the graph case
  // may have wrapped the toolbar row.
  CellFormatBean label_cell = new CellFormatBean();
  label_cell.setWrappingDisabled(true);
  StyledTextBean text =
    new StyledTextBean(rotateTool.getResourceString("rotate"),
                        "OraHeaderSubSub");
  label_cell.addIndexedChild( text);
  label_cell.addIndexedChild( spacer);

  // Create the UI
  String fromName = encoder.encodeParameter("bi_from"+view.getThinBeanName());
  // Each of the source, target and operation names is a bi_from, bi_to or bi_op prefix followed by
  // the bean name, then URL-encoded. The generated scripts refer to these exact strings as
  // document.<form>.<name>, so the two must stay identical.
  String toName = encoder.encodeParameter("bi_to"+view.getThinBeanName());
  String actionName = encoder.encodeParameter("bi_op"+view.getThinBeanName());

  ChoiceBean source = new ChoiceBean(fromName);
  ChoiceBean target = new ChoiceBean(toName);
  ChoiceBean operation = new ChoiceBean(actionName);

  // retrieve the tokenizer
  String toolLayoutRes = rotateTool.getResourceString("toolLayout");

  // The template is split on both brace characters, and the delimiters are dropped. For example,
  // "{MOVE} {PRODUCT} {TO ROWS}" yields the tokens "MOVE", " ", "PRODUCT", " " and "TO ROWS". This
  // lets the resource set the order of the controls and the words between them.
  StringTokenizer toolLayout = new StringTokenizer(toolLayoutRes,"{}");

  while (toolLayout.hasMoreTokens())
  {
    String token = toolLayout.nextToken();

    // Each recognized token places its choice in an OraFieldText cell followed by the shared
    // spacer. The order of tokens in the template therefore decides the order of the controls.
    if (token.equals(OPER_TOKEN))
    {
       CellFormatBean choiceCell = new CellFormatBean();
       choiceCell.setStyleClass("OraFieldText");
       choiceCell.addIndexedChild( operation);
       row.addIndexedChild(choiceCell);
       row.addIndexedChild(spacer);
    }
    else if (token.equals(SOURCE_TOKEN))
    {
      CellFormatBean choiceCell = new CellFormatBean();
      choiceCell.setStyleClass("OraFieldText");
      choiceCell.addIndexedChild( source);
      row.addIndexedChild(choiceCell);
      row.addIndexedChild(spacer);
    }
    else if (token.equals(TARGET_TOKEN))
    {
      CellFormatBean choiceCell = new CellFormatBean();
      choiceCell.setStyleClass("OraFieldText");
      choiceCell.addIndexedChild( target);
      row.addIndexedChild(choiceCell);
      row.addIndexedChild(spacer);
    }
    else {
      // Any other token, including whitespace between braces, is rendered as literal instruction
      // text.
      text = new StyledTextBean(token,"OraInstructionText");
      row.addIndexedChild(text);
      row.addIndexedChild(spacer);
    }
  }

  // The value -1 means there is no measure layer to skip. The later test edge == measure_edge can
  // never match -1, because edges run from 0.
  ThinGraph graph = null;
  LayoutAccess layout_access = null;
  boolean do_measure_layout = false;
  int measure_edge = -1;
  int measure_layer = -1;

  // "Series Dimension"
  int series_edge = DataDirector.ROW_EDGE;
  // "Groups Dimension"
  int groups_edge = DataDirector.COLUMN_EDGE;

  // Graph handling is decided here. A measure layout is used only when the data source is a
  // LayoutContext and isMeasureLayoutRequired holds; the measure's edge and layer are then read so
  // that layer can be left out of the dimension lists.
  if (view instanceof ThinGraph)
  {
    graph = (ThinGraph) view;
    DataSource dsrc = graph.getDataSource();
    if (dsrc instanceof LayoutContext)
    {
      layout_access = ((LayoutContext) dsrc).createCubeLayoutAccess();
      do_measure_layout = isMeasureLayoutRequired(graph);
      if (do_measure_layout)
      {
        measure_edge = layout_access.getMeasureEdge();
        measure_layer = layout_access.getMeasureLayer();
      }
    }
    // When data rows are not shown as series, the series and groups edges swap. This keeps the
    // series/groups labels and the groups-edge exclusion in line with the graph's orientation.
    if (graph.isDataRowShownAsASeries() == false)
    {
      series_edge = DataDirector.COLUMN_EDGE;
      groups_edge = DataDirector.ROW_EDGE;
    }
  }

  // edge 0: columns, edge 1: rows, edge 2: pages
  String[] edges = new String[3];
  String[] to_edges = new String[3];
  String[] with_edges = new String[3];
  // The page edge has the same three labels for every view. Slots 0 and 1 get column/row labels
  // for non-graphs and series/groups labels for graphs.
  edges[2] = rotateTool.getResourceString("pageEdge");
  to_edges[2] = rotateTool.getResourceString("to_pageEdge");
  with_edges[2] =rotateTool.getResourceString("with_pageEdge");
  
  if (graph == null)
  {
    edges[0] = rotateTool.getResourceString("colEdge");
    to_edges[0] = rotateTool.getResourceString("to_colEdge");
    with_edges[0] = rotateTool.getResourceString("with_colEdge");
    edges[1] = rotateTool.getResourceString("rowEdge");
    to_edges[1] = rotateTool.getResourceString("to_rowEdge");
    with_edges[1] = rotateTool.getResourceString("with_rowEdge");
  }
  else
  {
     String series = rotateTool.getResourceString("seriesEdge");
     String to_series = rotateTool.getResourceString("to_seriesEdge");
     String with_series = rotateTool.getResourceString("with_seriesEdge");
     String groups = rotateTool.getResourceString("groupsEdge");
     String to_groups = rotateTool.getResourceString("to_groupsEdge");
     String with_groups = rotateTool.getResourceString("with_groupsEdge");
     // The series and groups labels are stored at the edge indices chosen above. With the default
     // orientation, series sits at ROW_EDGE and groups at COLUMN_EDGE.
     edges[groups_edge] = groups;
     to_edges[groups_edge] = to_groups;
     with_edges[groups_edge] = with_groups;
     edges[series_edge] = series;
     to_edges[series_edge] = to_series;
     with_edges[series_edge] = with_series;
  }

  // now inspect the data source to find the allowable edges
  int[] edge_ids = new int[3];
  // Identity mapping from the loop's edge index to the id written into edgeValues.
  edge_ids[1] = 1;
  edge_ids[0] = 0;
  edge_ids[2] = 2;

  // The result has three edge slots. A slot is null when the edge was skipped: the row edge of a
  // relational view, the page edge with paging hidden, or an edge beyond the data's edge count.
  String[][][] dimNamesAndLabels
      = getDimNamesAndLabels(rotateTool, view);

  // now walk through the edge count
  StringBuffer edgeValues = new StringBuffer(16);
  // Each buffer collects comma-separated, quoted JavaScript string literals that later become new
  // Array(...) initializers. A names buffer and its matching values buffer are always appended in
  // the same step, so index i refers to the same entry in both.
  StringBuffer edgeNames = new StringBuffer(64);
  StringBuffer tgtEdgeNames = new StringBuffer(96);
  StringBuffer swpEdgeNames = new StringBuffer(96);

  StringBuffer dimValues = new StringBuffer(256);
  StringBuffer dimNames = new StringBuffer(256);
  StringBuffer tgtDimValues = new StringBuffer(256);
  StringBuffer tgtDimNames = new StringBuffer(256);
  StringBuffer swpDimNames = new StringBuffer(256);
  // Right-to-left reading swaps the left-of and right-of formats chosen for horizontal edges
  // below.
  boolean is_righttoleft = (context.getLocaleContext().getReadingDirection()
                              == LocaleContext.READING_DIRECTION_RIGHT_TO_LEFT);
  // A relational view treats its column edge like the row edge for left/right wording, and marks
  // every listed dimension as movable.
  boolean is_table = rotateTool.isViewRelational();
  MessageFormat rightof_format = null;
  MessageFormat leftof_format = null;
  MessageFormat above_format = null;
  MessageFormat below_format = null;
  MessageFormat rightof_format_d = null;
  MessageFormat leftof_format_d = null;
  MessageFormat above_format_d = null;
  MessageFormat below_format_d = null;
  // The "with" formats build the swap labels. Each _d variant takes two arguments (the dimension
  // label and the first member's long label); each plain variant takes only the label.
  MessageFormat with_format = new MessageFormat(rotateTool.getResourceString("r_with"));
  MessageFormat with_format_d = new MessageFormat(rotateTool.getResourceString("r_with_d"));

  // Positional formats are created only for non-graph views. For graphs they stay null, which is
  // safe because target-dimension entries are built only when graph is null.
  if (graph == null)
  {
    rightof_format = new MessageFormat(rotateTool.getResourceString("r_right"));
    leftof_format = new MessageFormat(rotateTool.getResourceString("r_left"));
    above_format = new MessageFormat(rotateTool.getResourceString("r_above"));
    below_format = new MessageFormat(rotateTool.getResourceString("r_below"));
    rightof_format_d = new MessageFormat(rotateTool.getResourceString("r_right_d"));
    leftof_format_d = new MessageFormat(rotateTool.getResourceString("r_left_d"));
    above_format_d = new MessageFormat(rotateTool.getResourceString("r_above_d"));
    below_format_d = new MessageFormat(rotateTool.getResourceString("r_below_d"));
  }
  MessageFormat dim_format = new MessageFormat(rotateTool.getResourceString("r_dim"));
  MessageFormat dim_format_d = new MessageFormat(rotateTool.getResourceString("r_dim_d"));
  // Each flag controls whether a comma is prepended before the next entry. The dimension lists and
  // the target list need separate flags because the target list skips page-edge and graph
  // dimensions.
  boolean first_edge = true;
  boolean first_dim = true;
  boolean first_tgt_dim = true;

  // moveable dim count
  int moveable_dim = 0;
  OptionBean option;

  // The loop runs over all three edge slots; null slots are skipped at once.
  for (int edge=0; edge<dimNamesAndLabels.length; edge++)
  {
    // mark the beginning of each edge
    String[][] layer_data = dimNamesAndLabels[edge];
    if (layer_data == null)
    {
      continue;
    }
    // the groups edge of a measure layout graph gets no edge entry
    if ((graph == null) || (do_measure_layout == false) || (edge != groups_edge))
    {
      if (first_edge == false)
      {
        edgeValues.append(',');
        edgeNames.append(',');
        tgtEdgeNames.append(',');
        swpEdgeNames.append(',');
      }
      first_edge = false;

      // The value is the quoted edge id, e.g. "1" for edge 1.
      edgeValues.append('\"');
      edgeValues.append(Integer.toString(edge_ids[edge]));
      edgeValues.append('\"');

      edgeNames.append('\"');
      // An edge with no pivotable layers still gets an entry in each edge array, which keeps them
      // aligned, but its source and swap names are left empty. The target name is written
      // regardless.
      if (layer_data.length > 0)
      {
        edgeNames.append(CaboUtils.createStringLiteral(edges[edge]));
      }
      edgeNames.append('\"');

      String tgt_name = to_edges[edge];
      tgtEdgeNames.append('\"');
      tgtEdgeNames.append(CaboUtils.createStringLiteral(tgt_name));
      tgtEdgeNames.append('\"');

      String swp_name = with_edges[edge];
      swpEdgeNames.append('\"');
      if (layer_data.length > 0)
      {
        swpEdgeNames.append(CaboUtils.createStringLiteral(swp_name));
      }
      swpEdgeNames.append('\"');

      // Options are added on the server only when CaboUtils.isNetscape is true. Both the "to" and
      // the "with" labels of an edge go into the target choice.
      if (CaboUtils.isNetscape(context))
      {
         option = new OptionBean(edges[edge], "");
         source.addIndexedChild(option);
         option = new OptionBean(tgt_name, "");
         target.addIndexedChild(option);
         option = new OptionBean(swp_name, "");
         target.addIndexedChild(option);
      }
    }
    MessageFormat before_format = null;
    MessageFormat after_format = null;
    MessageFormat before_format_d = null;
    MessageFormat after_format_d = null;

    // Positional wording for non-graph views: the row edge, and the column edge of a relational
    // view, use left-of/right-of, mirrored for right-to-left. Every other edge uses above/below.
    if (graph == null)
    {
      if ((edge == DataDirector.ROW_EDGE)
           || ((is_table) && (edge==DataDirector.COLUMN_EDGE)))
      {
        if (is_righttoleft == false)
        {
          before_format = leftof_format;
          after_format = rightof_format;
          before_format_d = leftof_format_d;
          after_format_d = rightof_format_d;
        }
        else
        {
          before_format = rightof_format;
          after_format = leftof_format;
          before_format_d = rightof_format_d;
          after_format_d = leftof_format_d;
        }
      }
      else
      {
        before_format = above_format;
        after_format = below_format;
        before_format_d = above_format_d;
        after_format_d = below_format_d;
      }
    }
    // now iterate over the layers within that particular edge
    for (int layer=0; layer<layer_data.length; layer++)
    {
      // The measure layer is never offered as a movable dimension.
      if ((edge == measure_edge) && (layer == measure_layer))
      {
        continue;
      }
      // graph type group 1: time series
      if ((do_measure_layout) && (graph.getGraphTypeGroup()==1))
      {
        // In a time-series measure layout, layers marked as the "time" special dimension are left
        // out. When the check throws an out-of-range exception, the layer stays listed.
        try
        {
          if (layout_access.isSpecialDimension(edge, layer,
                                               "time"))
          {
            continue;
          }
        }
        catch (EdgeOutOfRangeException e) {}
        catch (LayerOutOfRangeException e){}
      }
      // Entry layout: [0] the dimension name, [1] its label, [2] the first member's long label, or
      // null.
      String[] dim_data = layer_data[layer];
      if (first_dim == false)
      {
        dimValues.append(',');
        dimNames.append(',');
        swpDimNames.append(',');
      }
      first_dim = false;

      // Value prefix rules. The prefix "9" marks a dimension that is the only one on its non-page
      // edge in a non-relational view that is not a measure-layout groups edge; it is not counted
      // as movable. Otherwise the prefix is the edge digit and the dimension is counted. For
      // example, a page-edge dimension named Time on edge 2 yields "2Time", while a lone dimension
      // on edge 0 of a crosstab yields "9Time".
      String val_prefix = "9";
      if ( (edge == DataDirector.PAGE_EDGE) || (layer_data.length > 1) ||
           ((do_measure_layout) && (edge == groups_edge)) ||
           (is_table)
         )
      {
        val_prefix = Integer.toString(edge);
        // this dimension can be moved
        ++moveable_dim;
      }
      dimValues.append('\"');
      dimValues.append(val_prefix);
      dimValues.append(CaboUtils.createStringLiteral(dim_data[0]));
      dimValues.append('\"');

      String arg1 = dim_data[1];
      String arg2 = dim_data[2];
      Object[] args = null;
      // When the first member's long label is present, args has two elements, and the _d formats
      // are chosen for every label derived below.
      if (arg2 != null)
      {
        args = new Object[2];
        args[0] = arg1;
        args[1] = arg2;
      }
      else
      {
        args = new Object[1];
        args[0] = arg1;
      }
      String name;
      if (args.length > 1)
      {
         name = dim_format_d.format(args);
      }
      else
      {
         name = dim_format.format(args);
      }
      dimNames.append('\"');
      dimNames.append(CaboUtils.createStringLiteral(name));
      dimNames.append('\"');

      String swp_dim_name;
      if (args.length > 1)
      {
        swp_dim_name = with_format_d.format(args);
      }
      else
      {
        swp_dim_name = with_format.format(args);
      }
      swpDimNames.append('\"');
      swpDimNames.append(CaboUtils.createStringLiteral(swp_dim_name));
      swpDimNames.append('\"');
      if (CaboUtils.isNetscape(context))
      {
         option = new OptionBean(name, "");
         source.addIndexedChild(option);

         option = new OptionBean(swp_dim_name, "");
         target.addIndexedChild(option);
      }

      // Target positions are built only for non-graph views and only for non-page edges. Each
      // dimension adds a "before" entry with value prefix '0'.
      if ((graph == null) && (edge != DataDirector.PAGE_EDGE))
      {
        if (first_tgt_dim == false)
        {
          tgtDimValues.append(',');
          tgtDimNames.append(',');
        }
        first_tgt_dim = false;

        tgtDimValues.append('\"');
        tgtDimValues.append('0');
        tgtDimValues.append(CaboUtils.createStringLiteral(dim_data[0]));
        tgtDimValues.append('\"');

        String tgt_dim_name;
        if (args.length > 1)
        {
          tgt_dim_name = before_format_d.format(args);
        }
        else
        {
          tgt_dim_name = before_format.format(args);
        }
        tgtDimNames.append('\"');
        tgtDimNames.append(CaboUtils.createStringLiteral(tgt_dim_name));
        tgtDimNames.append('\"');
        if (CaboUtils.isNetscape(context))
        {
           option = new OptionBean(tgt_dim_name, "");
           target.addIndexedChild(option);
        }
        // The last layer of an edge also adds an "after" entry with prefix '1'. A non-graph edge
        // with n layers therefore offers n+1 target positions; for example, 2 row layers give
        // before-A, before-B and after-B.
        if (layer == (layer_data.length-1))
        {
          tgtDimValues.append(",\"");
          tgtDimValues.append('1');
          tgtDimValues.append(CaboUtils.createStringLiteral(dim_data[0]));
          tgtDimValues.append('\"');
          if (args.length > 1)
          {
            tgt_dim_name = after_format_d.format(args);
          }
          else
          {
            tgt_dim_name = after_format.format(args);
          }
          tgtDimNames.append(",\"");
          tgtDimNames.append(CaboUtils.createStringLiteral(tgt_dim_name));
          tgtDimNames.append('\"');
          if (CaboUtils.isNetscape(context))
          {
             option = new OptionBean(tgt_dim_name, "");
             target.addIndexedChild(option);
          }
        }
      }
    }
  }
  // if any dimension can be moved, need move option
  if (moveable_dim > 0)
  {
    // Move is added before swap, so when it exists it is option 0. The script's selectedIndex=0
    // then picks move, and picks swap only when nothing is movable.
    option = new OptionBean(rotateTool.getResourceString("move"), "move");
    operation.addIndexedChild(option);
  }
  // Always add swap option
  option = new OptionBean(rotateTool.getResourceString("swap"), "swap");
  operation.addIndexedChild(option);
  // **** Toolbar dimension rotate action

  String parentFormName = CaboUtils.getParentFormName(context, node);
  // The JavaScript array names start with the parent form name, so several forms on one page keep
  // separate arrays. These strings appear both in the onChange calls and in the var declarations
  // emitted later, and must match.
  String edgeNamesVar = parentFormName + "EdgeNames";
  String edgeValuesVar = parentFormName + "EdgeVals";
  String tgtEdgeNamesVar = parentFormName + "TgtEdgeNames";
  String swpEdgeNamesVar = parentFormName + "SwpEdgeNames";
  String dimValuesVar = parentFormName + "DimVals";
  String tgtDimValuesVar = parentFormName + "TgtDimVals";
  String dimNamesVar = parentFormName + "DimNames";
  String tgtDimNamesVar = parentFormName + "TgtDimNames";
  String swpDimNamesVar = parentFormName + "SwpDimNames";

  // The source choice's onChange passes the source and target choice elements plus the target and
  // swap arrays, along with the edge and dimension value arrays.
  StringBuffer on_src_change_buff = new StringBuffer(256);
  on_src_change_buff.append("handleSourceSelectionChange(document.");
  on_src_change_buff.append(parentFormName);
  on_src_change_buff.append('.');
  on_src_change_buff.append(fromName);
  on_src_change_buff.append(",document.");
  on_src_change_buff.append(parentFormName);
  on_src_change_buff.append('.');
  on_src_change_buff.append(toName);
  on_src_change_buff.append(',');
  on_src_change_buff.append(tgtDimNamesVar);
  on_src_change_buff.append(',');
  on_src_change_buff.append(tgtDimValuesVar);
  on_src_change_buff.append(',');
  on_src_change_buff.append(tgtEdgeNamesVar);
  on_src_change_buff.append(',');
  on_src_change_buff.append(edgeValuesVar);
  on_src_change_buff.append(',');
  on_src_change_buff.append(swpDimNamesVar);
  on_src_change_buff.append(',');
  on_src_change_buff.append(dimValuesVar);
  on_src_change_buff.append(',');
  on_src_change_buff.append(swpEdgeNamesVar);
  on_src_change_buff.append(");");
  source.setOnChange(on_src_change_buff.toString());

  // The operation handler receives the literal 'swap' and then every array name. The call string
  // is kept because it is also run once at the end of the script block.
  StringBuffer on_oper_change_buff = new StringBuffer(256);
  on_oper_change_buff.append("handleOperationChange(document.");
  on_oper_change_buff.append(parentFormName);
  on_oper_change_buff.append('.');
  on_oper_change_buff.append(actionName);
  on_oper_change_buff.append(",\'");
  on_oper_change_buff.append("swap");
  on_oper_change_buff.append("\'" + ",document.");
  on_oper_change_buff.append(parentFormName);
  on_oper_change_buff.append('.');
  on_oper_change_buff.append(fromName);
  on_oper_change_buff.append(",document.");
  on_oper_change_buff.append(parentFormName);
  on_oper_change_buff.append('.');
  on_oper_change_buff.append(toName);
  on_oper_change_buff.append(',');
  on_oper_change_buff.append(dimNamesVar);
  on_oper_change_buff.append(',');
  on_oper_change_buff.append(dimValuesVar);
  on_oper_change_buff.append(',');
  on_oper_change_buff.append(edgeNamesVar);
  on_oper_change_buff.append(',');
  on_oper_change_buff.append(edgeValuesVar);
  on_oper_change_buff.append(',');
  on_oper_change_buff.append(tgtDimNamesVar);
  on_oper_change_buff.append(',');
  on_oper_change_buff.append(tgtDimValuesVar);
  on_oper_change_buff.append(',');
  on_oper_change_buff.append(tgtEdgeNamesVar);
  on_oper_change_buff.append(',');
  on_oper_change_buff.append(swpDimNamesVar);
  on_oper_change_buff.append(',');
  on_oper_change_buff.append(swpEdgeNamesVar);
  on_oper_change_buff.append(");");
  String onOperChangeCall = on_oper_change_buff.toString();

  operation.setOnChange(onOperChangeCall);

  // create go button now
  ButtonBean button = new ButtonBean();
  // The Go button's label and access key come from the "go" resource, and its short description
  // comes from "rotateDesc".
  NodeUtils.setTextAndAccessKey(button,
                                rotateTool.getResourceString("go"));
  CaboUtils.setAccessKeyShortDesc(button,
                                  rotateTool.getResourceString("go"),
                                  rotateTool.getResourceString("rotateDesc"));
  // Submitting sends source=<bean name> and event=bi_rotate with the parent form.
  String[][] _params = {{"source", view.getThinBeanName()},
                        {"event", "bi_rotate"}};
  ((BaseWebBean)button).setOnClick(CaboUtils.getOnClickSubmitFormScript(context,
                                              parentFormName,
                                              null,
                                              null,
                                              _params));
  // The button is added last, after all template-driven controls.
  row.addIndexedChild(button);
  // reset the root node, in case we do not need a table
  UINode root = row;
  // now add measure selectors
  if (graph != null)
  {
    // For graphs the tool becomes a table. The toolbar row is wrapped in row1 and row is
    // reassigned, so the label cell added at the end goes into the wrapper ahead of the toolbar
    // row, and later rows stack under it.
    TableLayoutBean table = new TableLayoutBean();
    root = table;
    RowLayoutBean row1 = new RowLayoutBean();
    row1.addIndexedChild(row);
    row = row1;  // reset to row1 (add other rows to root later)
    table.addIndexedChild(row1);

    //*** If measures, add measures
    SpacerBean vert_space = new SpacerBean(1,10);
    if (do_measure_layout)
    {
      // measures lists every measure by long name, while graphMeasures holds the graph filter's
      // current measure indices and may be null.
      String[] measures = layout_access.getMeasures("longName");
      int[] graphMeasures = graph.getDataFilter().getMeasures();
      if ((measures != null) && (measures.length > 0))
      {
        SpacerBean small_space = new SpacerBean(5,1);
        // The labels array has a fixed length of 5, with null in each unused slot, so the loop
        // stops at the first null. One choice is created per label.
        String[] labels = getMeasureItemLabels(graph, rotateTool);
        // add row and indent
        row1 = new RowLayoutBean();
        row1.addIndexedChild(vert_space);
        table.addIndexedChild(row1);
        row1 = new RowLayoutBean();
        CellFormatBean indent_cell = new CellFormatBean();
        row1.addIndexedChild(indent_cell);
        RowLayoutBean row2 = new RowLayoutBean();
        row1.addIndexedChild(row2);
        table.addIndexedChild(row1);
        for (int m=0; (m<labels.length) && (labels[m] != null); m++)
        {
          StyledTextBean lbl = new StyledTextBean(labels[m],
                                                "OraInstructionText");
          row2.addIndexedChild(lbl);
          row2.addIndexedChild(small_space);
          // Each measure choice is named bi_m<m><bean name>, which ties position m to its label.
          String choice_name = encoder.encodeParameter("bi_m" + m + graph.getThinBeanName());
          ChoiceBean choice = new ChoiceBean(choice_name);
          CellFormatBean choiceCell = new CellFormatBean();
          choiceCell.setStyleClass("OraFieldText");
          choiceCell.addIndexedChild( choice);
          row2.addIndexedChild(choiceCell);
          // Determine which value to show as selected in UI
          {
            // Position m defaults to the m-th measure unless the filter supplies an index. For
            // example, with graphMeasures {3,1}, choice 0 selects measure 3, choice 1 selects
            // measure 1, and choice 2 selects measure 2. Each option's value is the measure's
            // index as a string.
            int selected = m;
            if (   (graphMeasures != null)
                && (graphMeasures.length > m)
               )
            {
              selected = graphMeasures[m];
            }
            for (int member=0; member<measures.length; member++)
            {
              OptionBean opt = new OptionBean(measures[member],String.valueOf(member));
              opt.setSelected(selected == member);
              choice.addIndexedChild(opt);
            }
          }
          row2.addIndexedChild(spacer);
        }
        // A second Go button submits the measure layout with the event bi_measrl.
        button = new ButtonBean();
        String go_name = rotateTool.getResourceString("go");

        NodeUtils.setTextAndAccessKey(button, go_name);
        CaboUtils.setAccessKeyShortDesc(button,
                                        go_name,
                                        rotateTool.getResourceString("layoutMeasureDesc"));
        String[][] parameters = {{"source", view.getThinBeanName()},
                                 {"event", "bi_measrl"}};
        ((BaseWebBean)button).setOnClick(CaboUtils.getOnClickSubmitFormScript(
                                                    context,
                                                    parentFormName,
                                                    null,
                                                    null,
                                                    parameters));
        row2.addIndexedChild(button);
        // A hidden field bi_mn<bean name> carries the total number of measures alongside the
        // selections.
        row2.addIndexedChild(new FormValueBean("bi_mn" + graph.getThinBeanName(),
                                               String.valueOf(measures.length)));
      }
    }

    //*** Add a tip for the graph type, if the resource has one
    try
    {
      // The tip key is "TIP_COMBO" for the combination test; otherwise it is "TIP_", plus "POINT_"
      // for the point test, plus the graph type's string form. The resource is looked up before
      // any row is added, so when the lookup throws MissingResourceException no spacer or tip row
      // appears.
      String key = "TIP_";
      if (isCombinationGraphType(graph))
      {
        key = key + "COMBO";
      }
      else
      {
        if (isPointGraphType(graph))
        {
          key = key + "POINT_";
        }
        key = key + Graph.convertGraphTypeToString(graph.getGraphType());
      }
      String tip_text = rotateTool.getResourceString(key);
      row1 = new RowLayoutBean();
      row1.addIndexedChild(vert_space);
      table.addIndexedChild(row1);
      row1 = new RowLayoutBean();
      CellFormatBean indent_cell = new CellFormatBean();
      row1.addIndexedChild(indent_cell);
      CellFormatBean tip_cell = new CellFormatBean();
      row1.addIndexedChild(tip_cell);
      tip_cell.addIndexedChild(new TipBean(tip_text));
      table.addIndexedChild(row1);
    }
    catch (MissingResourceException mr)
    {
    }
  }

  // At this point row is the wrapper row for graphs and the toolbar row otherwise, so the label
  // always comes first.
  row.addIndexedChild(0,label_cell);

  // The controls are rendered before the scripts. The core script bean, when present, is rendered
  // ahead of the inline block that calls handleOperationChange.
  root.render(context);

  ScriptBean script = CaboUtils.getBICoreScriptBean(context);
  if (script != null)
  {
    script.render(context);
  }

  // set the datum for each swap action
  context.getOutputMethod().startElement("script");
  // now output the code to set the variables into the main form
  StringBuffer header = new StringBuffer(1024);
  // The block writes var <form>EdgeNames=new Array(...); and the same for the other eight arrays
  // from the buffers above. It then sets the operation choice to index 0 and runs the operation
  // handler once.
  header.append("var ");
  header.append(edgeNamesVar);
  header.append("=new Array(");
  header.append(edgeNames);
  header.append(");var ");
  header.append(edgeValuesVar);
  header.append("=new Array(");
  header.append(edgeValues);
  header.append(");var ");
  header.append(tgtEdgeNamesVar);
  header.append("=new Array(");
  header.append(tgtEdgeNames);
  header.append(");var ");
  header.append(swpEdgeNamesVar);
  header.append("=new Array(");
  header.append(swpEdgeNames);
  header.append(");var ");
  header.append(dimValuesVar);
  header.append("=new Array(");
  header.append(dimValues);
  header.append(");var ");
  header.append(dimNamesVar);
  header.append("=new Array(");
  header.append(dimNames);
  header.append(");var ");
  header.append(tgtDimValuesVar);
  header.append("=new Array(");
  header.append(tgtDimValues);
  header.append(");var ");
  header.append(tgtDimNamesVar);
  header.append("=new Array(");
  header.append(tgtDimNames);
  header.append(");var ");
  header.append(swpDimNamesVar);
  header.append("=new Array(");
  header.append(swpDimNames);
  header.append(");");
  header.append("document.");
  header.append(parentFormName);
  header.append('.');
  header.append(actionName);
  header.append(".selectedIndex=0;");
  context.getOutputMethod().writeRawText(header.toString());
  context.getOutputMethod().writeRawText(onOperChangeCall);
  context.getOutputMethod().endElement("script");

  // on Netscape, reset the operation choice on resize when the source
  // choice has no value
  if (CaboUtils.isNetscape(context)) {
    // On Netscape a resize script is added: when the first source option has an empty value, it
    // resets the operation choice to index 0 and reruns the operation handler.
    StringBuffer onresize = new StringBuffer(256);

    onresize.append("if(document.");
    onresize.append(parentFormName);
    onresize.append('.');
    onresize.append(fromName);
    onresize.append(".options[0].value.length==0){document.");
    onresize.append(parentFormName);
    onresize.append('.');
    onresize.append(actionName);
    onresize.append(".selectedIndex=0;");
    onresize.append(onOperChangeCall);
    onresize.append('}');

    script = CaboUtils.getBINetscapeResizeScriptBean(context,
                                                     onresize.toString());
    script.render(context);
  }
 }

 /**
  * Generates edge names and layer names by which dimensions may be translated or swapped.
  *
  * @param rotateTool  the RotateTool with the 'fallback' labels
  * @param view  the related view
  *
  * @return per edge and layer, the dimension name, the dimension label and
  * the long label of the first member (or null)
  */
 private static String[][][] getDimNamesAndLabels(RotateTool rotateTool,
                                                  ThinDataviewCommon view)
 {
    // For grid views, the start row and column choose which member's long name is read. Other
    // views read position 0.
    int startRow = 0;
    int startColumn = 0;
    DataAccess da = view.getModel().getDataAccess();
    DataDirector dd = view.getModel().getDataDirector();
    if (view instanceof ThinGridView)
    {
      ThinGridView gridView = ((ThinGridView) view);
      startRow = gridView.getStartRow();
      startColumn = gridView.getStartColumn();
    }

    boolean is_relational = rotateTool.isViewRelational();
    boolean bLayerMetadataLongLabelSupported = true;

    // containsType returns -1 for an unsupported type. Each capability is checked once here rather
    // than per layer.
    if(dd.getSupportedLayerMetadataMap().containsType("dimLongName") == -1) {
      bLayerMetadataLongLabelSupported = false;
    }

    boolean bMetadataLongLabelSupported = true;
    if(dd.getSupportedMetadataMap().containsType("longName") == -1) {
      bMetadataLongLabelSupported = false;
    }

    boolean bLayerMetadataCanPivotSupported = true;
    if(dd.getSupportedLayerMetadataMap().containsType("dimCanPivot") == -1) {
      bLayerMetadataCanPivotSupported = false;
    }

    String[][][] dimNamesAndLabels = new String[3][][];

    try
    {
      int edgeCount = da.getEdgeCount();
      // At most three edges are read, matching the three slots of the result.
      for (int edge=0; (edge < edgeCount) && (edge < 3); edge++)
      {
        // The row edge of a relational view is skipped, and the page edge is read only when its
        // paging control is visible. A skipped edge leaves its slot null.
        if (
            ((is_relational == false) || (edge != DataDirector.ROW_EDGE))
              &&
            ((edge != DataDirector.PAGE_EDGE) || (view.isPagingControlVisible() == true))
           )
        {
          int layerCount = da.getLayerCount(edge);
          // With dimCanPivot metadata, only layers whose value is an Integer greater than 0 are
          // counted; without it every layer counts. The second loop skips the layers not counted.
          int canPivotCount = 0;
          if(bLayerMetadataCanPivotSupported) {
            for(int layer=0; layer<layerCount; layer++) {
              Object opivot = da.getLayerMetadata(edge, layer, "dimCanPivot");
              if (opivot!=null && opivot instanceof Integer && ((Integer)opivot).intValue() > 0) {
                canPivotCount++;
              }
            }
          } else {
            canPivotCount = layerCount;
          }
          // The array is sized by the counting pass, so layers without pivot permission leave no
          // gaps.
          dimNamesAndLabels[edge] = new String[canPivotCount][];
          if (layerCount > 0)
          {
            int[] pageHPos = null;  // current pos for each edge - only used for paging edge
            if (edge == DataDirector.PAGE_EDGE)
            {
              pageHPos = da.getEdgeCurrentHPos(edge);
            }
            // All entries are created in advance and filled in order through pos.
            for (int l=0; l<canPivotCount; l++)
            {
              dimNamesAndLabels[edge][l] = new String[3];
            }
            int pos = 0;
            for (int layer=0; layer<layerCount; layer++)
            {
              if(bLayerMetadataCanPivotSupported) {
                Object opivot = da.getLayerMetadata(edge, layer, "dimCanPivot");
                // This test matches the counting pass (instanceof is false for null), so pos never
                // exceeds canPivotCount.
                if (!(opivot instanceof Integer && ((Integer)opivot).intValue() > 0)) {
                  continue;
                }
              }
              Object obj = da.getLayerMetadata(edge,layer, "dimName");
              String layerName = obj.toString();
              String[] entry = dimNamesAndLabels[edge][pos++];
              entry[0] = layerName;

              // use long layer label if it exists, else use the above layerName
              String layerLabel = layerName;
              // Without dimLongName support, the label falls back to the dimension name.
              if(bLayerMetadataLongLabelSupported) {
                obj = da.getLayerMetadata(edge, layer, "dimLongName");
                layerLabel = obj.toString();
              }
              entry[1] = layerLabel;

              if ((is_relational == false) && (bMetadataLongLabelSupported))  // only applicable if member long names are supported
              {
                obj = null;
                // Only the column and row edges get a first-member long name. It is read at the
                // start column or start row, and only when the member there starts at this layer.
                // Otherwise entry[2] stays null, and render then uses the one-argument formats.
                switch (edge)
                {
                  case DataDirector.COLUMN_EDGE:
                    if (da.getMemberStartLayer(edge, layer, startColumn) == layer)
                    {
                      obj = da.getMemberMetadata(edge, layer, startColumn,
                                                 "longName");
                    }
                    break;
                  case DataDirector.ROW_EDGE:
                  {
                    if (da.getMemberStartLayer(edge, layer, startRow) == layer)
                    {
                      obj = da.getMemberMetadata(edge, layer, startRow,
                                                 "longName");
                    }
                    break;
                  }
                }
                if (obj != null)
                {
                  entry[2] = obj.toString();
                }
              }
            }
          }
        }
      }
    }
    catch (LayerOutOfRangeException e)
    {
      // Each out-of-range exception is reported to the view's error handler and then rethrown as a
      // ThinRuntimeException carrying the same localized message, so rendering stops.
      String message = rotateTool.getResourceString("19275");

      view.getErrorHandler().error(e, "RotateToolRenderer", "getDimNamesAndLabels()");
      throw new ThinRuntimeException(message, e);
    }
    catch (EdgeOutOfRangeException e)
    {
      String message = rotateTool.getResourceString("19275");

      view.getErrorHandler().error(e, "RotateToolRenderer", "getDimNamesAndLabels()");
      throw new ThinRuntimeException(message, e);
    }
    catch (SliceOutOfRangeException e)
    {
      String message = rotateTool.getResourceString("19275");

      view.getErrorHandler().error(e, "RotateToolRenderer", "getDimNamesAndLabels()");
      throw new ThinRuntimeException(message, e);
    }
    return(dimNamesAndLabels);
 }

 /**
  * A measure layout is needed for every graph whose type group is nonzero.
  */
 private static boolean isMeasureLayoutRequired(ThinGraph graph)
 {
   return(graph.getGraphTypeGroup() != 0);
 }

 private static boolean isPointGraphType(ThinGraph graph)
 {
   return(graph.getGraphTypeConverter().getTypeAndSubtype().type == 4);
 }

 private static boolean isCombinationGraphType(ThinGraph graph)
 {
   return(graph.getGraphTypeConverter().getTypeAndSubtype().type == 7);
 }

 /**
  * Returns the measure labels in the order of the bi_m choices, up to 5, with null filling the
  * rest. Unlisted groups, and unlisted types within group 1, return all nulls, so no measure
  * choices are rendered.
  */
 private static String[] getMeasureItemLabels(ThinGraph graph,
                                              RotateTool rotateTool)
 {
   String[] measure_labels = new String[5];
   int group = graph.getGraphTypeGroup();
   int gtype = graph.getGraphType();
   int index = 0;
   switch (group)
   {
     // time series graphs
     case 1:
     {
       String r_open = rotateTool.getResourceString("r_open");
       String r_close = rotateTool.getResourceString("r_close");
       String r_high = rotateTool.getResourceString("r_high");
       String r_low = rotateTool.getResourceString("r_low");
       String r_volume = rotateTool.getResourceString("r_volume");
       // For example, type 71 fills open, high, low, close and volume, while type 72 fills only
       // open and close.
       switch (gtype)
       {
         case 70:
         case 79:
         case 80:
         case 81:
           measure_labels[index++] = r_open;
           measure_labels[index++] = r_high;
           measure_labels[index++] = r_low;
           measure_labels[index++] = r_close;
           break;
         case 71:
         case 83:
           measure_labels[index++] = r_open;
           measure_labels[index++] = r_high;
           measure_labels[index++] = r_low;
           measure_labels[index++] = r_close;
           measure_labels[index++] = r_volume;
           break;
         case 72:
           measure_labels[index++] = r_open;
           measure_labels[index++] = r_close;
           break;
         case 73:
         case 74:
         case 75:
           measure_labels[index++] = r_high;
           measure_labels[index++] = r_low;
           break;
         case 76:
         case 77:
         case 78:
           measure_labels[index++] = r_high;
           measure_labels[index++] = r_low;
           measure_labels[index++] = r_close;
           break;
         case 82:
           measure_labels[index++] = r_high;
           measure_labels[index++] = r_low;
           measure_labels[index++] = r_volume;
           break;
         case 84:
           measure_labels[index++] = r_open;
           measure_labels[index++] = r_close;
           measure_labels[index++] = r_volume;
           break;
         case 88:
           measure_labels[index++] = r_high;
           measure_labels[index++] = r_low;
           measure_labels[index++] = r_close;
           measure_labels[index++] = r_volume;
           break;
       }
       break;
     }
     // Groups 2 and 3 share the x and y labels, and only group 2 adds size. For example, group 2
     // with type 63 yields x, y, size and labels, which are four of the five slots.
     case 2:
     case 3:
        measure_labels[index++] = rotateTool.getResourceString("r_xaxis");
        measure_labels[index++] = rotateTool.getResourceString("r_yaxis");
        if (group == 2)
        {
          measure_labels[index++] = rotateTool.getResourceString("r_size");
        }
        if ((gtype == 63) ||
            (gtype == 64) ||
            (gtype == 90) ||
            (gtype == 92))
        {
          measure_labels[index++] = rotateTool.getResourceString("r_labels");
        }
        break;
     case 4:
        measure_labels[index++] = rotateTool.getResourceString("r_angle");
        measure_labels[index++] = rotateTool.getResourceString("r_distance");
        break;
   }
   return(measure_labels);
 }

 /**
  * These are positions within each getDimNamesAndLabels entry: name, label and first-member long
  * label. METADATA_COUNT equals the entry width of 3.
  */
 private static final int NAME_INDEX = 0;
 private static final int LABEL_INDEX = 1;
 private static final int FIRSTMEMBER_INDEX = 2;
 private static final int METADATA_COUNT = 3;
 /**
  * Same value as the default value prefix used in render for dimensions that cannot be moved.
  */
 private static final String ONLY_DIM_ON_EDGE = "9";
 /**
  * These three tokens are matched exactly against the brace-delimited pieces of the toolLayout
  * resource.
  */
 private static final String OPER_TOKEN = "MOVE";
 private static final String SOURCE_TOKEN = "PRODUCT";
 private static final String TARGET_TOKEN = "TO ROWS";
}
