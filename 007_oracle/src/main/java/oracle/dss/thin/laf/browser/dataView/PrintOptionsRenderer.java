package oracle.dss.thin.laf.browser.dataView;

import java.io.IOException;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.Locale;

import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.ScriptBean;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.TipBean;
import oracle.cabo.ui.beans.form.ChoiceBean;
import oracle.cabo.ui.beans.form.OptionBean;
import oracle.cabo.ui.beans.form.RadioButtonBean;
import oracle.cabo.ui.beans.form.TextInputBean;
import oracle.cabo.ui.beans.layout.CellFormatBean;
import oracle.cabo.ui.beans.layout.HeaderBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.layout.StackLayoutBean;
import oracle.cabo.ui.beans.layout.TableLayoutBean;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.ThinRuntimeException;
import oracle.dss.thin.beans.dataView.PrintOptions;
import oracle.dss.thin.beans.dataView.PrintOptionsBean;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.beans.gridView.ThinGridView;
import oracle.dss.util.DataAccess;
import oracle.dss.util.EdgeOutOfRangeException;

public class PrintOptionsRenderer extends ThinDialogRenderer
{
  public void render(RenderingContext context, UINode node) throws IOException
  {
    PrintOptions print = (PrintOptions) node.getAttributeValue(context, PrintOptionsBean.PRINT_OPTIONS_ATTR);
    // With no PrintOptions attribute, a default instance is made so resources can be read and
    // BIB-19064 logged. Rendering then goes on with that instance.
    if ( print == null )
    {
      // $TODO: Use constant in Globalization
      print = new PrintOptions();
      print.setLocale(context.getLocaleContext().getLocale());
      String msg = print.getResourceString("19064");
      context.getErrorLog().logMessage
          (MessageFormat.format("BIB-{0} {1}", new String[] { "19064", msg }));
    }

    String parentFormName = CaboUtils.getParentFormName(context, node);
    CaboUtils.getURLEncoder(context);
    ThinDataviewCommon view = print.getView();
    PagingControlModel pagingModel = PagingControlRenderer.getPagingControlModel(context, view.getModel());

    // Main print dialog
    HeaderBean titleHeader = new HeaderBean(print.getResourceString("printOptions"));
    StackLayoutBean content = new StackLayoutBean();
    // Places a 10-pixel-high gap between the dialog sections.
    content.setSeparator(new SpacerBean(1, 10));
    titleHeader.addIndexedChild(content);
    content.addIndexedChild(
              new StyledTextBean(
                      print.getResourceString("printIntro"),
                      "OraInstructionText"));

    UINode pageOptions = createPageOptions(context, parentFormName, print, print.getView(), pagingModel, print.getPrintRange());
    // With no page options the whole "what to print" section is left out.
    if (pageOptions != null)
    {
      HeaderBean header = new HeaderBean(print.getResourceString("whatToPrint"));
      header.addIndexedChild(pageOptions);
      content.addIndexedChild(header);
    }

    // $TODO: L10NPaper sizes
    HeaderBean header = new HeaderBean(print.getResourceString("whichPaperSize"));
    header.addIndexedChild(getPrintPaperOptionsUINode(context, print));
    content.addIndexedChild(header);

    header = new HeaderBean(print.getResourceString("rowsColsPerPage"));
    UINode rowsColsNode = getRowsColumnsNode(context, print);
    // Views that are not grids, or have no model, get no rows/columns section. Its header is then
    // never added.
    if (rowsColsNode != null)
    {
      header.addIndexedChild(rowsColsNode);
      content.addIndexedChild(header);
    }

    // These two scripts register the submit calls for the bi_initPFV and bi_cancel events. They
    // are added to the dialog content so they are emitted with it.
    ScriptBean toolSubmitScript = new ScriptBean();
    toolSubmitScript.setText
            (CaboUtils.getViewToolSubmitFormScript(context, parentFormName, print.getThinBeanName(),
            "bi_initPFV", null, print.getEventTarget("bi_initPFV")) +
            CaboUtils.getViewToolSubmitFormScript(context, parentFormName, print.getThinBeanName(),
            "bi_cancel", null, print.getEventTarget("bi_cancel")));
    content.addIndexedChild(toolSubmitScript);

    // Render main print dialog
    titleHeader.render(context);
  }

  /**
   * Create the paper size choice and the orientation radio buttons.
   *
   * @param context   The BIB RenderingContext
   * @param print     The PrintOptions object
   * @return A UINode in which the size choice and orientation radio buttons are rendered
   */
  protected UINode getPrintPaperOptionsUINode(RenderingContext context, PrintOptions print)
  {
    URLEncoder encoder = CaboUtils.getURLEncoder(context);

    TableLayoutBean table = new TableLayoutBean();
    table.setWidth("100%");
    table.setCellSpacing(3);

    SpacerBean spacing = new SpacerBean(1, 1);
    RowLayoutBean row = new RowLayoutBean();
    StyledTextBean label;

    // Paper size
    String paperSize = print.getPrintPaperSize();
    if (paperSize == null)
    {
      // With no stored choice, option "1" is preselected.
      paperSize = "1";          // $CONST
    }

    boolean isUS;
    // Formats the millimetre values for the print locale, not the request locale.
    NumberFormat numberFormat = NumberFormat.getInstance(print.getLocale());

    // Get correct locale sizes (fractional digits might be different)
    if (print.getLocale().equals(Locale.US))
    {
      isUS = true;
    }
    else
    {
      isUS = false;
    }

    // Create the paper size field.
    ChoiceBean choicePaperSize = new ChoiceBean(encoder.encodeParameter("bi_pps" +
                                                print.getThinBeanName()));

    // Add Letter, Legal, A4 portrait mode selections for paper size selection combo box.
    OptionBean size;
    // Option values "0" to "2" index m_USPaperSizes and m_IntlPaperSizes directly. A new size
    // needs an entry in both arrays and a paperSize<n> resource.
    size = new OptionBean(getPaperSizeText(print, numberFormat, isUS, 0), "0", paperSize.equals("0"));
    choicePaperSize.addIndexedChild(size);

    size = new OptionBean(getPaperSizeText(print, numberFormat, isUS, 1), "1", paperSize.equals("1"));
    choicePaperSize.addIndexedChild(size);

    size = new OptionBean(getPaperSizeText(print, numberFormat, isUS, 2), "2", paperSize.equals("2"));
    choicePaperSize.addIndexedChild(size);

    // The element ID "_bi_pps..." links the label to the choice. The submitted parameter is the
    // separately encoded "bi_pps..." name.
    String paperSizeID = "_bi_pps" + print.getThinBeanName();
    label = new StyledTextBean(print.getResourceString("paperSize"), "OraPromptText");
    label.setLabeledNodeID(paperSizeID);
    choicePaperSize.setID(paperSizeID);

    CellFormatBean cell = new CellFormatBean();
    cell.setWrappingDisabled(true);
    cell.addIndexedChild(label);
    row.addIndexedChild(cell);

    cell = new CellFormatBean();
    cell.setWrappingDisabled(true);
    cell.setStyleClass("OraFieldText");
    cell.addIndexedChild(choicePaperSize);
    row.addIndexedChild(cell);
    table.addRowLayout(row);

    String orientation = print.getPrintPaperOrientation();
    if (orientation == null)
    {
      // With no stored choice, portrait ("0") is selected.
      orientation = "0";        // $CONST
    }

    // Paper orientation
    String orientationName = encoder.encodeParameter(
        "bi_ppo" + print.getThinBeanName());
    // Both radio buttons share orientationName, so only one of "0" or "1" is submitted under
    // bi_ppo plus the bean name.
    String orientationID = "_bi_ppo" + print.getThinBeanName();

    // Portrait
    RadioButtonBean portrait = new RadioButtonBean(orientationName, print.getResourceString("portrait"));
    portrait.setValue("0");
    portrait.setSelected(orientation.equals("0"));

    // Landscape
    RadioButtonBean landscape = new RadioButtonBean(orientationName, print.getResourceString("landscape"));
    landscape.setValue("1");
    landscape.setSelected(orientation.equals("1"));

    row = new RowLayoutBean();
    label = new StyledTextBean(print.getResourceString("orientation"), "OraPromptText");
    label.setLabeledNodeID(orientationID);
    // The orientation label can point to one control only, so the ID goes on the portrait button.
    portrait.setID(orientationID);

    cell = new CellFormatBean();
    cell.setWrappingDisabled(true);
    cell.addIndexedChild(label);
    row.addIndexedChild(cell);

    cell = new CellFormatBean();
    cell.setWrappingDisabled(true);
    cell.addIndexedChild(portrait);
    row.addIndexedChild(cell);

    table.addRowLayout(row);
    row = new RowLayoutBean();
    // The shared 1x1 spacer fills the label column, so landscape and the tip line up under
    // portrait.
    row.addIndexedChild(spacing);

    cell = new CellFormatBean();
    cell.setWrappingDisabled(true);
    cell.addIndexedChild(landscape);
    row.addIndexedChild(cell);

    table.addRowLayout(row);
    row = new RowLayoutBean();
    row.addIndexedChild(spacing);

    cell = new CellFormatBean();
    cell.setWrappingDisabled(true);
    TipBean tip = new TipBean(print.getResourceString("orientationTip"));
    cell.addIndexedChild(tip);
    row.addIndexedChild(cell);

    table.addRowLayout(row);

    return table;
  }

  /**
   * Create the rows/columns control and return the UINode representing them.
   *
   * @param context   The BIB RenderingContext
   * @param print     The PrintOptions object
   * @return A UINode with a table containing the row and column inputs,
   *         or null if the view is not a grid view with a model
   */
  protected UINode getRowsColumnsNode(RenderingContext context, PrintOptions print)
  {
    ThinDataviewCommon view = print.getView();
    // Row and column block sizes apply only to a ThinGridView with a model.
    if (view == null || !(view instanceof ThinGridView) || view.getModel() == null)
    {
      return null;
    }

    ThinGridView gridView = (ThinGridView)view;
    DataAccess dataAccess = view.getModel().getDataAccess();

    URLEncoder encoder = CaboUtils.getURLEncoder(context);
    TableLayoutBean table = new TableLayoutBean();
    table.setCellSpacing(3);

    int rowSize = gridView.getHTMLRowBlockSize();
    int colSize = gridView.getHTMLColumnBlockSize();

    // If a user previously chose a row size, use that value instead
    if ( print.isPrintRowBlockSizeUsed())
    {
      // A value the user chose before is shown as it is, without limiting it to the edge extent.
      rowSize = print.getPrintRowBlockSize();
    }
    else
    {
      // Limit "rowSize" to the row edge extent when it is unset
      // or larger than the data
      try
      {
        int rowEdgeSize = dataAccess.getEdgeExtent (oracle.dss.util.DataDirector.ROW_EDGE);
        // A block size of 0 means unset and becomes the full extent. A block larger than the data
        // is cut down, so a row block of 25 with 10 rows shows 10.
        if ( rowSize == 0 || rowSize > rowEdgeSize )
          rowSize = rowEdgeSize;
      }
      catch (EdgeOutOfRangeException e)
      {
        print.getErrorHandler().error(e, this.getClass().getName(), "getRowsColumnsNode()");
        // The error is logged first, then rethrown unchecked as BIB-19476, which ends rendering of
        // the whole dialog.
        throw new ThinRuntimeException("19476",
                                       print.getResourceString("19476"), e);
      }
    }

    if ( print.isPrintColumnBlockSizeUsed())
    {
      colSize = print.getPrintColumnBlockSize();
    }
    else
    {
      try
      {
        int colEdgeSize = dataAccess.getEdgeExtent (oracle.dss.util.DataDirector.COLUMN_EDGE);
        if ( colSize == 0 || colSize > colEdgeSize )
          colSize = colEdgeSize;
      }
      catch (EdgeOutOfRangeException e)
      {
        print.getErrorHandler().error(e, this.getClass().getName(), "getRowsColumnsNode()");
        throw new ThinRuntimeException("19476",
                                       print.getResourceString("19476"), e);
      }
    }

    // Rows
    StyledTextBean label = new StyledTextBean(print.getResourceString("rows"), "OraPromptText");
    TextInputBean text = new TextInputBean(
        encoder.encodeParameter("bi_prb" + print.getThinBeanName()),
        Integer.toString(rowSize), 10, 1);    // $CONST
    // The label-to-input link needs label.setLabeledNodeID and text.setID to use the same string.
    String textID = "_bi_prb" + print.getThinBeanName();
    label.setLabeledNodeID(textID);
    text.setID(textID);

    RowLayoutBean row = new RowLayoutBean();

    CellFormatBean cell = new CellFormatBean();
    cell.setStyleClass("OraPromptText");
    cell.setWrappingDisabled(true);
    cell.addIndexedChild(label);
    row.addIndexedChild(cell);
    row.addIndexedChild(text);
    table.addRowLayout(row);

    // Columns
    label = new StyledTextBean(print.getResourceString("columns"), "OraPromptText");
    text = new TextInputBean(
        encoder.encodeParameter("bi_pcb" + print.getThinBeanName()),
        Integer.toString(colSize), 10, 1);    // $CONST
    textID = "_bi_pcb" + print.getThinBeanName();
    label.setLabeledNodeID(textID);
    text.setID(textID);

    row = new RowLayoutBean();
    cell = new CellFormatBean();
    cell.setWrappingDisabled(true);
    cell.setStyleClass("OraPromptText");
    cell.addIndexedChild(label);
    row.addIndexedChild(cell);
    row.addIndexedChild(text);
    table.addRowLayout(row);

    return table;
  }

  /**
   * paperSize<n> resource strings are Java MessageFormat patterns, e.g.
   * "Legal ({0} x {1})", where {0} and {1} are replaced by the width and
   * height of the portrait orientation.  If isUS is true (ie. locale = en-US),
   * or the resource is missing, a built-in US string is used.
   *
   * @param print         PrintOptions instance
   * @param numberFormat  The number formatting
   * @param isUS          Use the built-in US strings
   * @param index         The paper type index
   *
   * @return The paper size message string
   */
  protected String getPaperSizeText(PrintOptions print, NumberFormat numberFormat, boolean isUS, int index)
  {
    if (!isUS)
    {
      // Get string from resources
      String paperSizeFormat = print.getResourceString("paperSize"+index);
      if (paperSizeFormat != null)
      {
        // For index 1 and pattern "Legal ({0} x {1})" this gives "Legal (216 x 356)", with digits
        // and grouping taken from the locale's NumberFormat. A single quote in a pattern is a
        // MessageFormat escape.
        return MessageFormat.format(
            paperSizeFormat,
            new String[]{numberFormat.format(m_IntlPaperSizes[index][0]),
                         numberFormat.format(m_IntlPaperSizes[index][1])});
      }
    }
    // Used for en_US and whenever no paperSize<n> pattern comes back. An index outside 0..2 throws
    // ArrayIndexOutOfBoundsException.
    return m_USPaperSizes[index];
  }

  // Paper sizes. Use portrait size ordering (w x h).
  protected static final String[] m_USPaperSizes = { "Letter (8.5\" x 11\")", "Legal (8.5\" x 14\")", "A4 (8.27\" x 11.69\")" };
  /**
   * Millimetre sizes as {width, height} in portrait order. Row n matches option value "n" and
   * m_USPaperSizes[n], so all three must keep the same order and length.
   */
  protected static final int[][] m_IntlPaperSizes = { { 216, 279 }, { 216, 356 }, { 210, 297 } }; // millimeters

}
