/*
 * Renders a dialog for finding a member of one layer on a data edge. It shows a header titled with
 * the layer's long name, a search row that posts the typed text as a "bi_search" event, and a
 * results table of members. render reads the FindMember from the node, builds the bean tree
 * through createSearchArea and createTable, and renders it. createTable shows one block of the
 * model, gives each row a member link with its own submit script, and emits a client-side hPos
 * array plus a getSelectedItem function. In popup mode, rows and a Select button post a "bi_page"
 * event aimed at the window named "ParentWindow" and then close the popup; otherwise rows post
 * "bi_select" with edge, layer and slice.
 */
package oracle.dss.thin.laf.browser.dataView;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Dictionary;
import java.util.Enumeration;

import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.BaseUINode;
import oracle.cabo.ui.NodeUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.TextNode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.ScriptBean;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.form.TextInputBean;
import oracle.cabo.ui.beans.layout.ContentFooterBean;
import oracle.cabo.ui.beans.layout.HeaderBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.layout.StackLayoutBean;
import oracle.cabo.ui.beans.nav.ButtonBean;
import oracle.cabo.ui.beans.nav.LinkBean;
import oracle.cabo.ui.beans.table.ColumnBean;
import oracle.cabo.ui.beans.table.SingleSelectionBean;
import oracle.cabo.ui.beans.table.TableBean;
import oracle.cabo.ui.beans.table.TableStyle;
import oracle.cabo.ui.data.ArrayDataSet;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DataSet;
import oracle.cabo.ui.data.DictionaryData;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.ThinRuntimeException;
import oracle.dss.thin.beans.dataView.FindMember;
import oracle.dss.thin.beans.dataView.FindMemberBean;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataException;

public class FindMemberRenderer extends ThinDialogRenderer
{
  /**
   * Javascript code for retrieving the selected item from the item array.
   */
  private static final String SELECTED_ITEM_JAVASCRIPT = 
    "function getSelectedItem(tableName, itemArray)" +
    "{ var proxy = new TableProxy(tableName); var selectedRow = proxy.getSelectedRow(); if (selectedRow > -1) " + 
    "{   return itemArray[selectedRow]; } return (void 0);}";

  protected static final String COLUMN_TEXT = "col";
  
  /**
   * HPOS_ARRAY_NAME is the base name of the client side JavaScript array containg hpos values
   */
  protected static final String HPOS_ARRAY_NAME = "_hPos";
  
  /**
   * CLOSE_WINDOW defines the javascript text to close the top window.
   */
  protected static final String CLOSE_WINDOW = "top.close();return false;";

  /**
   * Renders the interface for entering a value to find
   */
  public void render(RenderingContext context, UINode node) throws IOException
  {
    // The attribute may be absent; the null branch below still gives the rest of render a
    // FindMember to work with.
    FindMember find = (FindMember)node.getAttributeValue(context, FindMemberBean.FIND_MEMBER_ATTR);
    
    // If no find member provided, create a default one for error rendering
    if (find == null)
    {
      // The fallback exists so the locale-aware resource lookup can produce the logged message;
      // render then carries on with this object instead of stopping.
      find = new FindMember();
         
      // Get locale from context.
      find.setLocale(context.getLocaleContext().getLocale());
         
      // Log message
      String errorCode = "19062";
      String msg = find.getResourceString(errorCode);
      // The log entry has the form "BIB-19062 <message>"; no exception is thrown at this point.
      context.getErrorLog().logMessage(MessageFormat.format("BIB-{0} {1}",new String[]{errorCode,msg}));        
    }

    // The parent form name is passed to every submit script built by the helpers below, so they
    // all post the same enclosing form.
    String parentFormName = CaboUtils.getParentFormName(context, node);

    DataAccess dataAccess = find.getDataAccess();
    int edge = find.getEdge();
    int layer = find.getLayer();


    try
    {
      // With no data access nothing at all is rendered and no error is raised.
      if (dataAccess != null)
      {
        // The layer's "dimLongName" metadata fills the single placeholder of the "findFormat"
        // pattern; for a pattern such as "Find {0}" and layer name "Product", the title would read
        // "Find Product".
        String layerName = (String)dataAccess.getLayerMetadata(edge, layer, "dimLongName");
        
        MessageFormat headerFormat = new MessageFormat(find.getResourceString("findFormat")); 
        HeaderBean topHeader = new HeaderBean(headerFormat.format(new String[] { layerName }));

        // In the content we want to stack everything.
        StackLayoutBean content = new StackLayoutBean();
  
        // Stack has a separator of white space to break it up.
        content.setSeparator(new SpacerBean(1, 10));
  
        // The search section is added before the results section, so the stack shows the search
        // row above the table.
        HeaderBean searchHeader = new HeaderBean(find.getResourceString("search"));
        searchHeader.addIndexedChild(createSearchArea(context, find, parentFormName));
        content.addIndexedChild(searchHeader);

        HeaderBean resultHeader = new HeaderBean(find.getResourceString("results"));
        resultHeader.addIndexedChild(new SpacerBean(1, 10));
        resultHeader.addIndexedChild(createTable(context, find, parentFormName));
        content.addIndexedChild(resultHeader);
        
        topHeader.addIndexedChild(content);
        topHeader.render(context);
      }
    }
    catch (DataException exception)
    {
      // Any DataException from the metadata lookup or from createTable is reported to the error
      // handler first. It is then wrapped as the unchecked "19475" error, so render only declares
      // IOException.
      find.getErrorHandler().error(exception, getClass().getName(), "render()");
      throw new ThinRuntimeException("19475", find.getResourceString("19475"), exception);        
    }
  }

  /**
   * Builds a vertical stack: a spacer, the instruction text, another spacer, and then one row
   * holding the prompt label, the text field and the Go button.
   */
  protected UINode createSearchArea(RenderingContext context, FindMember find, String parentFormName)
  {
    URLEncoder encoder = CaboUtils.getURLEncoder(context);
         
    StackLayoutBean stack = new StackLayoutBean();
    // This single horizontal spacer instance is added to the row twice, giving the same gap after
    // the label and after the field.
    SpacerBean spacing = new SpacerBean(10, 1);

    stack.addIndexedChild(new SpacerBean(1, 10));

    stack.addIndexedChild(new StyledTextBean(find.getResourceString("findIntroText"),
                                             "OraInstructionText"));
    
    stack.addIndexedChild(new SpacerBean(1, 10));   
         
    RowLayoutBean searchRow = new RowLayoutBean();

    StyledTextBean label = new StyledTextBean(find.getResourceString("searchBy"), "OraPromptText");
    searchRow.addIndexedChild(label);
    searchRow.addIndexedChild(spacing);

    String searchString = find.getSearchString();     
    // The request parameter is "bi_str" plus the bean name, URL-encoded by the context encoder,
    // and the field starts with the current search string.
    TextInputBean searchField = new TextInputBean(encoder.encodeParameter("bi_str" + find.getThinBeanName()),
                                                  searchString, 25, 1);
    // The field ID carries a leading underscore, so it differs from the parameter name; the label
    // is tied to this ID.
    String fieldID = "_bi_str" + find.getThinBeanName();
    searchField.setID(fieldID);
    label.setLabeledNodeID(fieldID);
    searchRow.addIndexedChild(searchField);
    searchRow.addIndexedChild(spacing);
    
    ButtonBean button = new ButtonBean();
    NodeUtils.setTextAndAccessKey(button,find.getResourceString("go"));
    CaboUtils.setAccessKeyShortDesc(button,find.getResourceString("go"),find.getResourceString("findMemberSearchDesc"));
    EventTarget searchTarget = find.getEventTarget("bi_search");
    // Go posts the parent form with source set to the bean name and event "bi_search", routed
    // through whatever event target the bean holds for "bi_search".
    button.setOnClick(CaboUtils.getSubmitFormScriptWithEventTarget(context, false, true, true, parentFormName,
                                                                   find.getThinBeanName(), "bi_search", null,
                                                                   searchTarget));
    searchRow.addIndexedChild(button);
    
    stack.addIndexedChild(searchRow);

    return stack;
  }

  
  /**
   * Returns a table to populate the dialog
   */
  protected UINode createTable(RenderingContext context, FindMember find, String parentFormName) throws DataException
  {
    // Row events name the attached view's bean as their source when a view exists; otherwise they
    // name the find bean itself.
    String target = find.getThinBeanName();
    ThinDataviewCommon view = find.getView();
    if (view != null)
    {
      target = view.getThinBeanName();
    }    
    DataAccess da = find.getDataAccess();
    String selectedHPos = null;
    // A row is preselected only for the page edge. There, the edge's current hPos at this layer
    // becomes selectedHPos, and the length check skips it when the array has no entry for the
    // layer.
    if (da != null && find.getEdge() == DataDirector.PAGE_EDGE)
    {
      int[] currentHPos = da.getEdgeCurrentHPos(find.getEdge());
      if (currentHPos != null && currentHPos.length > find.getLayer())
      {
        selectedHPos = Integer.toString(currentHPos[find.getLayer()]);
      }
    }
    
    StackLayoutBean content = new StackLayoutBean();

    TableBean table = new TableBean();
    table.setName(find.getThinBeanName());
    table.setWidth("100%");
    table.setTableFormat(TableStyle.getRowBandingFormat());
    table.setSummary(find.getResourceString("findMemberTableDesc"));

    ColumnBean memberColumn = new ColumnBean();
    memberColumn.setColumnHeader(new TextNode(find.getResourceString("member")));
    memberColumn.setColumnFormat(new DictionaryData("width", "100%"));
    LinkBean link = new LinkBean();
    link.setTextBinding("longName");
    link.setAttributeValue(UIConstants.ON_CLICK_ATTR,new DataBoundValue(UIConstants.ON_CLICK_ATTR));
    memberColumn.addIndexedChild(link);
    table.addIndexedChild(memberColumn);

    table.setAlternateText(find.getResourceString("noItems"));
    DataSet tableModel = find.getModel();
    int rowBlockSize = find.getRowBlockSize();
    // The model is cast to DataObjectList; a null model yields zero rows, so the table shows the
    // "noItems" text.
    int rowCount = tableModel != null
                  ? ((DataObjectList)tableModel).getLength() : 0;
    int displaySize = rowCount;
    int startRow = find.getStartRow();
    // Paging applies only when a positive block size is exceeded. startRow is 1-based: for 25
    // rows, block 10 and startRow 21, displaySize is min(10, 25-21+1) = 5, and items 20 to 24 are
    // shown.
    if (rowBlockSize > 0 && rowCount > rowBlockSize)
    {
      displaySize = Math.min(rowBlockSize, rowCount - startRow + 1);
      table.setBlockSize(rowBlockSize);
      table.setValue(startRow);
      table.setMaxValue(rowCount);
      table.setFormSubmitted(true);
    }

    // The array name is the bean name plus "_hPos", for example "fm1_hPos". It is sized to the
    // displayed rows, so array index i matches table row i.
    String hPosArray = find.getThinBeanName() + HPOS_ARRAY_NAME;
    StringBuffer selectJS = new StringBuffer();
    
    selectJS.append("var ");
    selectJS.append(hPosArray);
    selectJS.append("=new Array(");
    selectJS.append(displaySize);
    selectJS.append(");");
    
    DataObject[] dataBlock = new DataObject[displaySize];
    DictionaryData rowData;
    StringBuffer onClickJS = null;
    String hPos = null;
    
    // Row 0 stays selected when no displayed row matches the current page hPos.
    int selectedIndex = 0;
    
    for (int i=0; i < displaySize; ++i)
    {
      rowData = (DictionaryData)((DataObjectList)tableModel).getItem((startRow + i - 1));
      dataBlock[i] = rowData;

      // The row's "hPos" value is compared as a string with selectedHPos; if several rows match,
      // the last one wins.
      hPos = rowData.selectValue(context,"hPos").toString();
      if (hPos != null)
      {
        if (hPos.equals(selectedHPos))
        {
          selectedIndex = i;
        }
      }
      
      onClickJS = new StringBuffer();
      
      // Generates different script depending whether page control is
      // in popup window or embedded in another form
      if (find.isPagingControlPopup())
      {
        EventTarget pageTarget = find.getEventTarget("bi_page");
        String thinBeanTarget = target;
        String destinationURL = "";
        Dictionary extraParams = null;
        int extraParamsCount = 0;
        if (pageTarget != null)
        {
          // A "bi_page" event target, when present, may replace the source bean and supply a
          // destination URL and extra request parameters.
          thinBeanTarget = (pageTarget.getThinBeanTarget() != null) ? pageTarget.getThinBeanTarget() : target;
          destinationURL = (pageTarget.getDestination() != null) ? pageTarget.getDestination() : "";
          extraParams = pageTarget.getExtraEventParameters();
          extraParamsCount = (extraParams != null) ? extraParams.size() : 0;
        }
        
        // Three fixed slots come first, followed by one slot per extra parameter. The slice
        // parameter name joins "bi_", the layer and the source bean: layer 1 and bean "dv" give
        // "bi_1dv", carrying this row's hPos.
        String[][] _params = new String[extraParamsCount + 3][2]; // Source, event, layer slice + extra parameters
        _params[0] = new String[] { "source", thinBeanTarget };
        _params[1] = new String[] { "event", "bi_page" };
        _params[2] = new String[] { "bi_" + find.getLayer() + thinBeanTarget, hPos };
        
        if (extraParams != null)
        {
          int j = 0;
          Enumeration e = extraParams.keys();
          while (e.hasMoreElements())
          {
            String name = (String)e.nextElement();
            String value = (String)extraParams.get(name);
            if (value != null)
            {
              // Extra parameters fill slots 3 and up in enumeration order; a null value leaves its
              // slot unset while j still advances.
              _params[j + 3] = new String[] { name, value };
            }
            j++;
          }
        }
        
        // The click posts to the destination URL in the window named "ParentWindow" and then
        // closes this popup window.
        onClickJS.append (CaboUtils.getSubmitFormScript(context, false, false, true, parentFormName,
                                                        destinationURL, "ParentWindow", _params,
                                                        null, true));
        onClickJS.append (';');
        onClickJS.append (CLOSE_WINDOW);
      }
      else
      {
        // The embedded form posts a "bi_select" event whose edge, layer and slice (this row's
        // hPos) identify the chosen member.
        String[][] _params = new String[][] { { "bi_edge", Integer.toString(find.getEdge()) }, { "bi_layer",
                                                                                                 Integer.toString(find.getLayer()) },
                                                                                               { "bi_slice", hPos } };
        onClickJS.append(CaboUtils.getSubmitFormScriptWithEventTarget(context, false, true, true,
                                                                      parentFormName, find.getThinBeanName(), "bi_select", _params, find.getEventTarget("bi_select")));
      }
      // The script is stored in the row under the onclick key, where the member link's
      // DataBoundValue onclick binding picks it up when the row renders.
      rowData.put(UIConstants.ON_CLICK_ATTR, onClickJS.toString());
      
      // Append code to set hPos array
      selectJS.append(hPosArray);
      // Each iteration emits an entry such as fm1_hPos[0]="7"; so client script can map a selected
      // row back to its hPos.
      selectJS.append("[");
      selectJS.append(i);
      selectJS.append("]=");
      selectJS.append("\"");
      selectJS.append(hPos);
      selectJS.append("\";");
    }
    
    table.setTableData(new ArrayDataSet(dataBlock));

    // The table is proxied so the client-side TableProxy used by getSelectedItem can read which
    // row is selected.
    SingleSelectionBean selector = new SingleSelectionBean(selectedIndex, "");
    table.setProxied(true);
    table.setTableSelection(selector);   

    content.addIndexedChild(table);

    // If popping up within another window, must generate JavaScript to 
    // return value to the parent window and dismiss this popup window.
    if (find.isPagingControlPopup())
    {
      // The Select and Cancel footer is built only in popup mode; Cancel just closes the window.
      ButtonBean selectButton = new ButtonBean();
      NodeUtils.setTextAndAccessKey(selectButton,find.getResourceString("select"));
      CaboUtils.setAccessKeyShortDesc(selectButton,find.getResourceString("select"),find.getResourceString("findMemberSelectDesc"));

      selectButton.setOnClick(generateSelectOnClick(context, parentFormName, find, target, hPosArray));
    
      ButtonBean cancelButton = new ButtonBean();
      NodeUtils.setTextAndAccessKey(cancelButton,find.getResourceString("cancel"));
      CaboUtils.setAccessKeyShortDesc(cancelButton,find.getResourceString("cancel"),find.getResourceString("findMemberCancelDesc"));
      cancelButton.setOnClick(CLOSE_WINDOW);

      ContentFooterBean footer = new ContentFooterBean();
      
      RowLayoutBean buttonRow = new RowLayoutBean();
      buttonRow.addIndexedChild(cancelButton);
      buttonRow.addIndexedChild(new SpacerBean(10, 10));
      buttonRow.addIndexedChild(selectButton);
      
      footer.addIndexedChild(buttonRow);
      
      content.addIndexedChild(footer);
    }
    
    // Append the function that looks up the selected item in the hPos array.
    selectJS.append(SELECTED_ITEM_JAVASCRIPT);
    // The hPos array and the getSelectedItem function are emitted together in one script block
    // after the table.
    ScriptBean selectScript = new ScriptBean();
    selectScript.setText(selectJS.toString());
    content.addIndexedChild(selectScript);

    return content;
  }
  
  /**
   * Creates the JavaScript block to be invoked when select button
   * is pressed.  
   */
  protected String generateSelectOnClick(RenderingContext context, String parentFormName,
                                         FindMember find, String target, String hPosArrayName )
  {
    // Builds the Select button script. It looks up the selected row's hPos through
    // getSelectedItem, alerts with the "noItems" text and stops if nothing is selected, and
    // otherwise posts a "bi_page" event to the window named "ParentWindow".
    StringBuffer onClick = new StringBuffer();

    // Check to ensure that there is something selected
    onClick.append("var selectedItem = getSelectedItem('");
    // The bean name is escaped as a JavaScript string literal because it is placed inside single
    // quotes in the generated call.
    onClick.append(CaboUtils.createStringLiteral(find.getThinBeanName()));
    onClick.append("', ");
    onClick.append(hPosArrayName);
    onClick.append(");");
   
    onClick.append("if (selectedItem == (void 0))");
    onClick.append("{");
    onClick.append("alert('" + CaboUtils.createStringLiteral(find.getResourceString("noItems")) + "'); return; }");
    
    EventTarget pageTarget = find.getEventTarget("bi_page");
    String thinBeanTarget = target;
    String destinationURL = "";
    Dictionary extraParams = null;
    if (pageTarget != null)
    {
      thinBeanTarget = (pageTarget.getThinBeanTarget() != null) ? pageTarget.getThinBeanTarget() : target;
      destinationURL = (pageTarget.getDestination() != null) ? pageTarget.getDestination() : "";
      extraParams = pageTarget.getExtraEventParameters();
    }
    
    String[][] _params = new String[3][2];
    // These parameter values are JavaScript expressions rather than plain text: source and event
    // are quoted literals, while the slice value is the bare variable selectedItem, evaluated on
    // the client at click time.
    _params[0] = new String[] { "source", "'" + CaboUtils.createStringLiteral(thinBeanTarget) + "'" };
    _params[1] = new String[] { "event", "'" + CaboUtils.createStringLiteral("bi_page") + "'" };
    _params[2] = new String[] { "bi_" + find.getLayer() + thinBeanTarget, "selectedItem" };
    
    String[][] _appParams = null;
    
    if (extraParams != null)
    {
      // Unlike the per-row scripts, extra parameters go in a separate array handed to the submit
      // helper instead of being appended to the fixed parameters.
      _appParams = new String[extraParams.size()][2];
      
      int j = 0;
      Enumeration e = extraParams.keys();
      while (e.hasMoreElements())
      {
        String name = (String)e.nextElement();
        String value = (String)extraParams.get(name);        
        if (value != null)
        {
          // A null value leaves this slot unset, while j still advances so the slots keep their
          // enumeration positions.
          _appParams[j] = new String[] { name, value };
        }
        j++;
      }      
    }

    onClick.append (CaboUtils.getSubmitFormScript(context, false, false, true, parentFormName,
                                                  destinationURL, "ParentWindow", _params,
                                                  _appParams, false));
    onClick.append (';');
    // Closing runs after the submit call, so the parent window receives the post before the popup
    // goes away.
    onClick.append(CLOSE_WINDOW);
    
    return (onClick.toString());

  }
}
