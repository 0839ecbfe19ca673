/*
 * Builds UIX node trees for a data view dialog's paging controls. getPagingControlUINode lays out
 * one cell per page layer, with either the current member as bold text or a multi-select list of
 * members. createPageOptions joins the layer names through getPageDimensionNames and formats three
 * radio labels with them: current, all or selected pages. Below the radios it adds the paging
 * table, whose list change script checks the third radio. PagingControlModel supplies arrays of
 * names, members and positions indexed by layer, and subclasses supply render.
 */
package oracle.dss.thin.laf.browser.dataView;

import java.io.IOException;
import java.text.MessageFormat;

import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.form.ListBean;
import oracle.cabo.ui.beans.form.OptionBean;
import oracle.cabo.ui.beans.form.RadioButtonBean;
import oracle.cabo.ui.beans.layout.CellFormatBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.StackLayoutBean;
import oracle.cabo.ui.beans.layout.TableLayoutBean;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.ThinBeanDialog;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;

public abstract class ThinDialogRenderer implements Renderer {

  protected UINode getPagingControlUINode(RenderingContext pageContext, ThinBeanDialog dlg, ThinDataviewCommon view, PagingControlModel pcm,
                                          String handler, boolean frozen)
  {

    TableLayoutBean topTable = new TableLayoutBean();
    RowLayoutBean topRow = null;
    TableLayoutBean pageItemTable = null;
    RowLayoutBean pageItemRow = null;
    StyledTextBean pageItemText = null;
    CellFormatBean pageItemCellFormat = null;
    ListBean member = null;
    OptionBean opt = null;

    URLEncoder urlEncoder = CaboUtils.getURLEncoder(pageContext);
    // A null model yields an empty table, returned before the spacer row is added.
    if (pcm == null) {
      return topTable;
    }
    String[] layers = pcm.getLayers();
    String[][] DimensionMembersList = pcm.getMembers();
    // Holds one position per layer, indexed like layers and the member arrays; -1 marks a layer
    // with no valid current member.
    int[] hPos = pcm.getHPos();

    // These two spacer cells are single instances added to every row that needs a gap.
    CellFormatBean cellspace = new CellFormatBean();
    cellspace.setWidth("5");

    CellFormatBean cellspaceMajor = new CellFormatBean();
    cellspaceMajor.setWidth("10");

    int nDim, nMember;
    // Caps how many layers share one row; zero or less puts every layer on a single row.
    int maxAxis = view.getHTMLPagingControlWidth();

    // Selected Pages Table

    String tableString1 = null, tableString2 = null;
    // Adds a 10-high spacer row above the layer rows.
    pageItemCellFormat = new CellFormatBean();
    pageItemCellFormat.setHeight("10");
    topRow = new RowLayoutBean();
    topRow.addIndexedChild(pageItemCellFormat);
    topTable.addIndexedChild(topRow);
    // The loop has no increment step because the inner loop advances nDim, so each pass fills one
    // row; with 5 layers and maxAxis 2 the rows hold 2, 2 and 1 layers.
    for (nDim = 0; nDim < layers.length; ) { // Zero or more rows needed
      topRow = new RowLayoutBean();
      pageItemCellFormat = new CellFormatBean();
      pageItemCellFormat.setWidth("30");
      topRow.addIndexedChild(pageItemCellFormat);

      for (nMember = 0; ((nDim < layers.length) && ((maxAxis <= 0) || (nMember < maxAxis)));
           nMember++, nDim++) {
        pageItemText = new StyledTextBean(layers[nDim], "OraInstructionText");
        pageItemCellFormat = new CellFormatBean();
        // Change vertical alignment based on whether multiple Selection list or not
        if (!frozen)   // If not freeze pane..the list is added and hence need a different alignment
          pageItemCellFormat.setVAlign("top");
        pageItemCellFormat.setWrappingDisabled(true);
        pageItemCellFormat.setStyleClass("OraInstructionText");
        pageItemCellFormat.addIndexedChild(pageItemText);
        topRow.addIndexedChild(pageItemCellFormat);
        topRow.addIndexedChild(cellspace); // Space between label and list/value
        if (frozen) {
          String str = null;
          int hpos = 0;
          // In frozen mode only the member at the layer's current position is shown, or the "null"
          // resource string when the position is -1.
          if (hPos[nDim] != -1) {
            hpos = hPos[nDim];
            str =  DimensionMembersList[nDim][hpos];
          } else {
            str = dlg.getResourceString("null");
          }
          topRow.addIndexedChild(new StyledTextBean(str, "OraInstructionTextStrong"));
        } else {
          // The list's name is "bi_" plus the layer index plus the bean name, URL-encoded; the id
          // adds a leading underscore, and the label points at that id.
          tableString1 = "bi_" + nDim + dlg.getThinBeanName();
          tableString1 = urlEncoder.encodeParameter(tableString1);
          tableString2 = "_bi_" + nDim + dlg.getThinBeanName();
          member = new ListBean(tableString1);
          member.setID(tableString2);
          pageItemText.setLabeledNodeID(tableString2);
          member.setSize(MAX_DISPLAY_MEMBERS);
          member.setMultiple(true);
          // A layer with a null member array gets an empty list with no selection and no change
          // handler.
          if (DimensionMembersList[nDim] != null) {
            for (int memberIndex = 0; memberIndex < DimensionMembersList[nDim].length; memberIndex++) {
              // With no valid position every option shows the "null" resource string, but each
              // keeps its member index as its value.
              if (hPos[nDim] != -1) {
                opt = new OptionBean(DimensionMembersList[nDim][memberIndex],
	            	    		     Integer.toString(memberIndex));
              }
              else {
                // No valid position for this layer
            	  opt = new OptionBean(dlg.getResourceString("null"),
  	            		               Integer.toString(memberIndex));
              }
              member.addOption(opt);
            }
            member.setSelectedIndex(hPos[nDim]);
            member.setOnChange(handler); // client side support
          }
          pageItemCellFormat = new CellFormatBean();
          pageItemCellFormat.setStyleClass("OraFieldText");
          pageItemCellFormat.addIndexedChild(member);
          topRow.addIndexedChild(pageItemCellFormat);
        }
        // The wide gap is skipped only after the column at index maxAxis-1; when maxAxis is zero
        // or less every cell gets one, as does the last cell of a short final row.
        if (nMember != maxAxis-1) topRow.addIndexedChild(cellspaceMajor);
      }
      topTable.addRowLayout(topRow);
    }
    return topTable;
  }
    
  /**
   * Returns null when the model has no layer names, so no radios or paging table are built.
   */
  protected UINode createPageOptions(RenderingContext pageContext, String formName,
                                     ThinBeanDialog dlg, ThinDataviewCommon view,
                                     PagingControlModel pcm, String radio)
  {
    StackLayoutBean stack = new StackLayoutBean();    

    URLEncoder urlEncoder = CaboUtils.getURLEncoder(pageContext);

    MessageFormat currentPage = new MessageFormat(dlg.getResourceString("currentPage"));
    MessageFormat allPages = new MessageFormat(dlg.getResourceString("allPages"));
    MessageFormat selectedPages = new MessageFormat(dlg.getResourceString("selectedPages"));

    RadioButtonBean radioBean1, radioBean2, radioBean3;

    // All three radio buttons share this encoded name, which makes them one group and is the key
    // the change script addresses.
    String rangeKey = urlEncoder.encodeParameter("bi_pr" + dlg.getThinBeanName());

    // create a string to display in message format              
   
    String pageList = getPageDimensionNames(dlg, pcm); 
    if (pageList != null) {

      String[] dimensionNamesList = new String[] {pageList};
      // The radio argument picks which button starts checked and must not be null, since equals is
      // called on it.
      radioBean1 = new RadioButtonBean(rangeKey, currentPage.format(dimensionNamesList), radio.equals("curPage"));
      radioBean1.setValue("curPage");
      stack.addIndexedChild(radioBean1);

      radioBean2 = new RadioButtonBean(rangeKey, allPages.format(dimensionNamesList), radio.equals("allPages"));
      radioBean2.setValue("allPages");
      stack.addIndexedChild(radioBean2);

      radioBean3 = new RadioButtonBean(rangeKey, selectedPages.format(dimensionNamesList), radio.equals("selPage"));
      radioBean3.setValue("selPage");
      stack.addIndexedChild(radioBean3);
    
      // Builds a script that checks the third radio in the group, "selPage" at index 2, whenever a
      // page list changes.
      StringBuffer onchange = new StringBuffer();
      onchange.append("javascript:document.");
      onchange.append(formName);
      onchange.append(".");
      onchange.append(rangeKey);
      onchange.append("[2].checked=true;");
      // Passes frozen as false so each layer is rendered as a selectable list.
      stack.addIndexedChild(getPagingControlUINode(pageContext, dlg, view, pcm, onchange.toString(), false));
    }
    else {
      return null;
    }

    return stack;
  }

  /**
   * Joins the layer names into one phrase: layers A, B, C give A + comma + B + and + C, using the
   * dialog's "comma" and "and" resource strings; a single layer gives just its name, and a null
   * model or no layers gives null.
   */
  protected String getPageDimensionNames(ThinBeanDialog dlg, PagingControlModel pcm)
  {
    if(pcm != null) {
    
      String comma = dlg.getResourceString("comma");
      String and = dlg.getResourceString("and");
      String[] layers = pcm.getLayers();
      if(layers!= null && layers.length > 0) {
        StringBuffer strLayers = new StringBuffer();
        int itemNo = layers.length;
      
        for (int idx = 0; idx < itemNo; idx++) {
        
          strLayers.append(layers[idx]);
        
          if (idx < itemNo-2) {
            strLayers.append(comma);
          } else if (idx == itemNo-2) {
            strLayers.append(and);
          }
        }
        return strLayers.toString();
      }
    }
    return null;
  }

  public abstract void render(RenderingContext arg0, UINode arg1) throws IOException;

  /**
   * Sets how many rows each member list shows at once.
   */
  protected static int MAX_DISPLAY_MEMBERS=5;
}
