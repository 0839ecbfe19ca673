/*
 * Builds a test page around a grid view thin bean and changes that view in response to link
 * clicks. The constructor creates the grid view through a subclass hook, then wraps it in a
 * toolbar, print, printer-friendly and export dialogs, and tables of links and style choices.
 * Every bean is registered with m_handler. Each link submits an event addressed to this session's
 * name "test". handleEvent dispatches that event by name onto m_gridView and refreshes the XML and
 * state text. m_currentPage is set by handleEvent and by the dialogs' init listeners, and it
 * decides which nodes getUINodes returns. initRenderingContext must bind the MyNamespace data
 * objects before rendering, because every link and the print and export buttons get their onClick
 * through those bindings.
 */
package oracle.dss.thin.test;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.swing.SwingConstants;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.TextNode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.form.ChoiceBean;
import oracle.cabo.ui.beans.form.OptionBean;
import oracle.cabo.ui.beans.form.TextInputBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.TableLayoutBean;
import oracle.cabo.ui.beans.nav.ButtonBean;
import oracle.cabo.ui.beans.nav.LinkBean;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.dss.dataView.BaseTitleAttributes;
import oracle.dss.dataView.managers.RuleManager;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.DatabodyDrillOutEvent;
import oracle.dss.gridView.GridView;
import oracle.dss.gridView.GridViewDataListenerAdapter;
import oracle.dss.gridView.HeaderDrillOutEvent;
import oracle.dss.rules.DiscriminatorRule;
import oracle.dss.rules.Mergeable;
import oracle.dss.rules.RuleBundle;
import oracle.dss.rules.discriminator.Discriminator;
import oracle.dss.rules.discriminator.QDRDiscriminator;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.EventTargetImpl;
import oracle.dss.thin.beans.InitEvent;
import oracle.dss.thin.beans.InitEventDataObject;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinBeanDialogListener;
import oracle.dss.thin.beans.ThinBeanUI;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataView.BaseTitle;
import oracle.dss.thin.beans.dataView.ExportEvent;
import oracle.dss.thin.beans.dataView.ExportOptions;
import oracle.dss.thin.beans.dataView.ExportOptionsBean;
import oracle.dss.thin.beans.dataView.PrintOptions;
import oracle.dss.thin.beans.dataView.PrintOptionsBean;
import oracle.dss.thin.beans.dataView.PrinterFriendlyView;
import oracle.dss.thin.beans.dataView.PrinterFriendlyViewBean;
import oracle.dss.thin.beans.dataView.SaveEvent;
import oracle.dss.thin.beans.dataView.ThinViewListener;
import oracle.dss.thin.beans.gridView.DrillOutCallback;
import oracle.dss.thin.beans.gridView.GridViewBean;
import oracle.dss.thin.beans.gridView.ThinGridView;
import oracle.dss.thin.beans.toolbar.ViewToolbar;
import oracle.dss.thin.beans.toolbar.ViewToolbarBean;
import oracle.dss.thin.beans.tools.ViewToolEvent;
import oracle.dss.thin.beans.tools.ViewToolListener;
import oracle.dss.thin.beans.tools.ViewTypeChangedEvent;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.Utility;

public abstract class GridViewTestSession extends TestSession implements ThinBeanUI
{
  /**
   * Builds every bean once per session. The grid view must exist first, because the toolbar,
   * print, printer-friendly and export beans all call setView on it, and the export target uses
   * its bean name. The whole body sits in one catch of Throwable, so any failure is printed and
   * construction continues with the remaining fields left at null.
   */
  public GridViewTestSession(TestServlet servlet)
  {
    super(servlet);
    try
    {
      // This subclass hook runs inside the constructor, before the subclass's own field
      // initializers have run, so an implementation cannot rely on fields declared in the
      // subclass.
      m_gridView = createThinGridView();
      servlet.getErrorHandler().trace("Creating a ThinGridView",this.getClass().getName(),"GridViewTestSession()");
      m_gridView.addErrorHandler(servlet.getErrorHandler());
      // Registering with the inherited handler lets requests addressed to the grid view's bean
      // name reach it.
      m_handler.registerThinBean(m_gridView);
      m_gridViewBean = createGridViewBean(m_gridView);
      // The drill-out listener only traces. The header event reports edge, depth (logged as layer)
      // and index (logged as slice). The databody event reports row and column.
      m_gridView.addGridViewDataListener(new GridViewDataListenerAdapter()
      {
        public void viewHeaderDrillOut(HeaderDrillOutEvent e)
        {
          ThinGridView gridView = (ThinGridView) e.getSource();
          gridView.getErrorHandler().trace("Header Drill Out  edge="+e.getEdge()+" layer="+e.getDepth()+" slice="+e.getIndex(),getClass().getName(),"viewHeaderDrillOut()");
        }

        public void viewDatabodyDrillOut(DatabodyDrillOutEvent e)
        {
          ThinGridView gridView = (ThinGridView) e.getSource();
          gridView.getErrorHandler().trace("Databody Drill Out  row="+e.getRow()+" col="+e.getColumn(),getClass().getName(),"viewDatabodyDrillOut()");
        }
      });



      // Create a Toolbar
      ViewToolbar toolbar = new ViewToolbar();
      // The toolbar acts on the same grid view instance, so view-type changes it makes show up in
      // the XML and state text that handleEvent refreshes.
      toolbar.setView(m_gridView);
      toolbar.setThinBeanName("ViewToolbar");

      m_toolbarBean = new ViewToolbarBean(toolbar);
      m_handler.registerThinBean(toolbar);
      // Each tool on the toolbar is registered on its own so that its events dispatch. The cast
      // assumes every element implements ThinBeanUI; any other element would throw and end the
      // constructor at the outer catch.
      Enumeration e = toolbar.getViewTools().elements();
      while (e.hasMoreElements())
      {
        m_handler.registerThinBean((ThinBeanUI)e.nextElement());
      }
      // Only ViewTypeChangedEvent is acted on here, and only by tracing the new view type. Other
      // tool events pass through silently.
      toolbar.addViewToolListener(new ViewToolListener()
      {
        public void handleViewToolEvent(ViewToolEvent e)
        {
          if (e instanceof ViewTypeChangedEvent)
          {
            ThinGridView gridView = (ThinGridView) e.getSource();
            gridView.getErrorHandler().trace("View Changed to "+(((ViewTypeChangedEvent)e).getViewType()),getClass().getName(),"handleViewToolEvent()");
          }
        }
      });

      // Print Options
      PrintOptions printOptions = new PrintOptions();
      printOptions.setView(m_gridView);
      m_handler.registerThinBean(printOptions);
      m_printOptionsBean = new PrintOptionsBean(printOptions);
      // The name "print" matches the target that initRenderingContext gives the Print button, so
      // that button's init event reaches this bean.
      printOptions.setThinBeanName("print");
      // bi_initPFV goes to the bean named "printerFriendly", set up below. bi_cancel goes to
      // "test", which is this session's name. Any event handleEvent accepts first resets
      // m_currentPage to "view", so cancelling returns to the main page.
      printOptions.setEventTarget("bi_initPFV",new EventTargetImpl("printerFriendly", null));
      printOptions.setEventTarget("bi_cancel",new EventTargetImpl("test", null));
      // When the print dialog is initialised, the next getUINodes call shows the print options
      // with their Apply and Cancel buttons instead of the grid.
      printOptions.addThinBeanDialogListener(new ThinBeanDialogListener()
      {
        public void handleInitEvent(InitEvent e)
        {
          m_currentPage = "print";
        }
      });
      m_handler.registerThinBean(printOptions);
      m_printOk = new ButtonBean("Apply");
      // The button's click runs the script printOptions generates for the named event, so Apply
      // and Cancel map to the two targets set above.
      m_printOk.setOnClick(printOptions.generateOnClickSubmit("bi_initPFV"));
      m_printCancel = new ButtonBean("Cancel");
      m_printCancel.setOnClick(printOptions.generateOnClickSubmit("bi_cancel"));

      // Printer Friendly Bean
      PrinterFriendlyView printerFriendly = new PrinterFriendlyView();
      // This name must match the bi_initPFV target set on printOptions, or Apply would not reach
      // this bean.
      printerFriendly.setThinBeanName("printerFriendly");
      printerFriendly.setView(m_gridView);
      // On init, m_currentPage switches so that getUINodes returns only the printer-friendly
      // rendering.
      printerFriendly.addThinBeanDialogListener(new ThinBeanDialogListener()
      {
        public void handleInitEvent(InitEvent e)
        {
          m_currentPage = "printerFriendly";
        }
      });
      m_printerFriendlyBean = new PrinterFriendlyViewBean(printerFriendly);
      m_handler.registerThinBean(printerFriendly);


      // XML
      m_status = new StyledTextBean();

      // State
      m_state = new StyledTextBean();


      // Export Options
      final ExportOptions export = new ExportOptions();
      export.setView(m_gridView);
      // "export" matches the target bound to the Export button in initRenderingContext.
      export.setThinBeanName("export");
      // bi_export targets the grid view's own bean name, so the grid view performs the export
      // itself, and the ThinViewListener below traces its progress. bi_cancel goes back to this
      // session, as for printing.
      export.setEventTarget("bi_export",new EventTargetImpl(m_gridView.getThinBeanName(), null));
      export.setEventTarget("bi_cancel",new EventTargetImpl("test", null));
      m_exportBean = new ExportOptionsBean(export);
      m_handler.registerThinBean(export);

      // Switches to the export dialog page when the export bean is initialised.
      export.addThinBeanDialogListener(new ThinBeanDialogListener()
      {
        public void handleInitEvent(InitEvent e)
        {
          m_currentPage = "export";
        }
      });
      m_exportOk = new ButtonBean("Apply");
      m_exportOk.setOnClick(export.generateOnClickSubmit("bi_export"));
      m_exportCancel = new ButtonBean("Cancel");
      m_exportCancel.setOnClick(export.generateOnClickSubmit("bi_cancel"));

      // add a gridview listener
      m_gridView.addThinViewListener(new ThinViewListener()
      {
        public void viewExporting(ExportEvent e)
        {
          ThinGridView gridView = (ThinGridView) e.getSource();
          gridView.getErrorHandler().trace("View Exporting",getClass().getName(),"ViewExporting()");
        }

        public void viewExported(ExportEvent e)
        {
          ThinGridView gridView = (ThinGridView) e.getSource();
          gridView.getErrorHandler().trace("View Exported",getClass().getName(),"ViewExported()");
        }

        public void saveConfirmationRequested(SaveEvent e)
        {
          ThinGridView gridView = (ThinGridView) e.getSource();
          gridView.getErrorHandler().trace("SaveConfirmationRequested",getClass().getName(),"SaveConfirmationRequested()");
        }

        public void saved(SaveEvent e)
        {
          ThinGridView gridView = (ThinGridView) e.getSource();
          gridView.getErrorHandler().trace("saved",getClass().getName(),"saved()");
        }

        public void saving(SaveEvent e)
        {
          ThinGridView gridView = (ThinGridView) e.getSource();
          gridView.getErrorHandler().trace("saving",getClass().getName(),"saving()");
        }
      });

      m_saveButtonBean = new ButtonBean("Save");

      m_exportButtonBean = new ButtonBean("Export");
      // The onClick value is bound to MyNamespace/MyExportDataObject. It is resolved at render
      // time by the InitEventDataObject that initRenderingContext installs, which starts the
      // export dialog.
      m_exportButtonBean.setAttributeValue(UIConstants.ON_CLICK_ATTR,
            new DataBoundValue("MyNamespace",
                                "MyExportDataObject",
                                ""));
      m_printButtonBean = new ButtonBean("Print");
      // Bound like the Export button, but to MyPrintDataObject, whose target is the "print" bean.
      m_printButtonBean.setAttributeValue(UIConstants.ON_CLICK_ATTR,
            new DataBoundValue("MyNamespace",
                                "MyPrintDataObject",
                                ""));

      // Registering the session itself lets events whose source is "test" reach handleEvent.
      m_handler.registerThinBean(this);

      // m_buttonsTable holds general actions, data sources, properties and layout links.
      // m_buttonsTable1, created next, holds per-part links for titles, paging, databody, headers
      // and rule removal.
      m_buttonsTable = new TableLayoutBean();
      m_buttonsTable.setCellPadding(3);

      m_buttonsTable1 = new TableLayoutBean();
      m_buttonsTable1.setCellPadding(3);

      // Actions
      RowLayoutBean row = new RowLayoutBean();
      row.addIndexedChild(new StyledTextBean("Actions","OraHeaderSubSub"));
      row.addIndexedChild(createLink("Reset","reset"));
      row.addIndexedChild(createLink("Apply Thick XML","applyThickXML"));
      row.addIndexedChild(createLink("Print","print"));
      row.addIndexedChild(createLink("Set DrillOutCallback","setDrillOutCallback"));
      row.addIndexedChild(createLink("Clear DrillOutCallback","clearDrillOutCallback"));
      row.addIndexedChild(createLink("Set state","setState"));
      // handleEvent reads this _state field when the "Set state" link is clicked and passes its
      // text to the grid view.
      row.addIndexedChild(new TextInputBean("_state",""));
      m_buttonsTable.addIndexedChild(row);


      // DataSource
      row = new RowLayoutBean();
      row.addIndexedChild(new StyledTextBean("DataSource","OraHeaderSubSub"));
      row.addIndexedChild(createLink("default","nullDS"));
      row.addIndexedChild(createLink("Asymmetric","asymDS"));
      row.addIndexedChild(createLink("Outline Mode","outlineDS"));
      row.addIndexedChild(createLink("Table Layout","relLayoutDS"));
      row.addIndexedChild(createLink("OLAPI","olapiDS"));
      row.addIndexedChild(createLink("logout","logout"));
      m_buttonsTable.addIndexedChild(row);


      row = new RowLayoutBean();
      row.addIndexedChild(new StyledTextBean("Properties","OraHeaderSubSub"));
      row.addIndexedChild(createLink("Enabled","enabled"));
      row.addIndexedChild(createLink("Visible","visible"));
      row.addIndexedChild(createLink("Outline","outline"));
      row.addIndexedChild(createLink("DrillEnabled","drillEnabled"));
      row.addIndexedChild(createLink("Corner Component Color","cornerColor"));
      row.addIndexedChild(createLink("viewFormat","viewFormat"));

      m_buttonsTable.addIndexedChild(row);


      row = new RowLayoutBean();
      row.addIndexedChild(createLink("Start Row 0","startRow0"));
      row.addIndexedChild(createLink("Start Row 3","startRow3"));
      row.addIndexedChild(createLink("Start Row 100","startRow100"));
      row.addIndexedChild(createLink("Start Col 0","startCol0"));
      row.addIndexedChild(createLink("Start Col 3","startCol3"));
      row.addIndexedChild(createLink("Start Col 100","startCol100"));
      m_buttonsTable.addIndexedChild(row);


      row = new RowLayoutBean();
      row.addIndexedChild(createLink("CellPadding=3","padding3"));
      row.addIndexedChild(createLink("CellPadding=6","padding6"));
      row.addIndexedChild(createLink("row blk size 0","rowSize0"));
      row.addIndexedChild(createLink("row blk size 1","rowSize1"));
      row.addIndexedChild(createLink("row blk size 5","rowSize5"));
      row.addIndexedChild(createLink("col blk size 0","colSize0"));
      row.addIndexedChild(createLink("col blk size 1","colSize1"));
      row.addIndexedChild(createLink("col blk size 5","colSize5"));
      m_buttonsTable.addIndexedChild(row);


      row = new RowLayoutBean();
      row.addIndexedChild(createLink("no banding","noBanding"));
      row.addIndexedChild(createLink("row banding","rowBanding"));
      row.addIndexedChild(createLink("col banding","columnBanding"));
      row.addIndexedChild(createLink("Default Sizing","defaultSizing"));
      row.addIndexedChild(createLink("Rel Sizing","relativeSizing"));
      row.addIndexedChild(createLink("Abs Sizing","absoluteSizing"));
      m_buttonsTable.addIndexedChild(row);


      row = new RowLayoutBean();
      row.addIndexedChild(createLink("Col Width=25%","width25%"));
      row.addIndexedChild(createLink("Col Width=50%","width50%"));
      row.addIndexedChild(createLink("Col Width=100%","width100%"));
      row.addIndexedChild(createLink("Col Width=300","width300"));
      row.addIndexedChild(createLink("Col Width=600","width600"));
      row.addIndexedChild(createLink("Col Width=900","width900"));
      m_buttonsTable.addIndexedChild(row);



      // Title Properties
      row = new RowLayoutBean();
      row.addIndexedChild(new StyledTextBean("Titles","OraHeaderSubSub"));
      // getTitle reads the titleType parameter from this choice. The option value "null" makes
      // getTitle return null, and handleEvent then ignores all title events.
      ChoiceBean choice = new ChoiceBean("titleType");
      choice.addIndexedChild(new OptionBean("<null>", "null"));
      choice.addIndexedChild(new OptionBean("Title", "title"));
      choice.addIndexedChild(new OptionBean("Subtitle", "subtitle"));
      choice.addIndexedChild(new OptionBean("Footnote", "footnote"));
      row.addIndexedChild(choice);
      row.addIndexedChild(createLink("visible","titleVisible"));
      row.addIndexedChild(createLink("no text","titleNoText"));
      row.addIndexedChild(createLink("set text","titleText"));
      row.addIndexedChild(createLink("set dynamic text","titleDynamicText"));
      row.addIndexedChild(createLink("viewStyle","titleViewStyle"));
      m_buttonsTable1.addIndexedChild(row);


      // Paging Control
      row = new RowLayoutBean();
      row.addIndexedChild(new StyledTextBean("Paging Control","OraHeaderSubSub"));
      row.addIndexedChild(createLink("Visible","pagingVisible"));
      row.addIndexedChild(createLink("Enabled","pagingEnabled"));
      row.addIndexedChild(createLink("Autosubmit","pagingAutosubmit"));
      row.addIndexedChild(createLink("ViewStyle","pagingControlViewStyle"));
      row.addIndexedChild(createLink("Width 0","pagingWidth0"));
      row.addIndexedChild(createLink("Width 2","pagingWidth2"));
      row.addIndexedChild(createLink("Width 3","pagingWidth3"));
      row.addIndexedChild(createLink("Width 10","pagingWidth10"));
      m_buttonsTable1.addIndexedChild(row);


      // Databody
      row = new RowLayoutBean();
      row.addIndexedChild(new StyledTextBean("Databody","OraHeaderSubSub"));
      row.addIndexedChild(createLink("default","databodyDefault"));
      row.addIndexedChild(createLink("visible","databodyVisible"));
      row.addIndexedChild(createLink("hgrid","databodyHGrid"));
      row.addIndexedChild(createLink("vgrid","databodyVGrid"));
      row.addIndexedChild(createLink("gridcolor","databodyGridColor"));
      row.addIndexedChild(createLink("viewStyle","databodyViewStyle"));
      row.addIndexedChild(createLink("apply viewStyle to cell","databodyCellViewStyle"));
      row.addIndexedChild(new TextNode("Row"));
      // _row and _col are parsed with Integer.valueOf in the databodyCellViewStyle branch. The
      // parsing sits before that branch's try, so a non-numeric entry throws NumberFormatException
      // out of handleEvent.
      row.addIndexedChild(new TextInputBean("_row","0"));
      row.addIndexedChild(new TextNode("Col"));
      row.addIndexedChild(new TextInputBean("_col","0"));
      m_buttonsTable1.addIndexedChild(row);

      // Row Header
      row = new RowLayoutBean();
      row.addIndexedChild(new StyledTextBean("Row Header","OraHeaderSubSub"));
      row.addIndexedChild(createLink("default","rowHeaderDefault"));
      row.addIndexedChild(createLink("visible","rowHeaderVisible"));
      row.addIndexedChild(createLink("viewStyle","rowHeaderViewStyle"));
      row.addIndexedChild(createLink("apply viewStyle to cell","rowHeaderCellViewStyle"));
      row.addIndexedChild(new TextNode("Layer"));
      // _rowLayer and _rowSlice become the layer and slice passed to getMemberQDR for the row
      // header. The column header fields below work the same way.
      row.addIndexedChild(new TextInputBean("_rowLayer","0"));
      row.addIndexedChild(new TextNode("Slice"));
      row.addIndexedChild(new TextInputBean("_rowSlice","0"));
      m_buttonsTable1.addIndexedChild(row);

      // Column Header
      row = new RowLayoutBean();
      row.addIndexedChild(new StyledTextBean("Column Header","OraHeaderSubSub"));
      row.addIndexedChild(createLink("default","colHeaderDefault"));
      row.addIndexedChild(createLink("visible","colHeaderVisible"));
      row.addIndexedChild(createLink("viewStyle","colHeaderViewStyle"));
      row.addIndexedChild(createLink("apply viewStyle to cell","colHeaderCellViewStyle"));
      row.addIndexedChild(new TextNode("Layer"));
      row.addIndexedChild(new TextInputBean("_colLayer","0"));
      row.addIndexedChild(new TextNode("Slice"));
      row.addIndexedChild(new TextInputBean("_colSlice","0"));
      m_buttonsTable1.addIndexedChild(row);



      // Removing Rules
      row = new RowLayoutBean();
      row.addIndexedChild(new StyledTextBean("Remove Rules","OraHeaderSubSub"));
      // Each link empties one rule manager's bundles (databody style, format or header style) and
      // leaves the other two untouched.
      row.addIndexedChild(createLink("Databody Style","clearDatabodyStyleRules"));
      row.addIndexedChild(createLink("Databody Format","clearFormatRules"));
      row.addIndexedChild(createLink("Header Style","clearHeaderStyleRules"));
      m_buttonsTable1.addIndexedChild(row);







      // ViewStyle
      m_viewStyleTable = new TableLayoutBean();
      m_viewStyleTable.setCellPadding(3);
      row = new RowLayoutBean();
      row.addIndexedChild(new StyledTextBean("ViewStyle Definition","OraHeaderSubSub"));
      m_viewStyleTable.addIndexedChild(row);

      row = new RowLayoutBean();
      row.addIndexedChild(new TextNode("Font Size"));
      // Option values are parsed with Integer.valueOf, so "16" becomes font size 16.
      choice = new ChoiceBean("fontSize");
      choice.addIndexedChild(new OptionBean("<null>", "null"));
      choice.addIndexedChild(new OptionBean("2", "2"));
      choice.addIndexedChild(new OptionBean("4", "4"));
      choice.addIndexedChild(new OptionBean("8", "8"));
      choice.addIndexedChild(new OptionBean("16", "16"));
      choice.addIndexedChild(new OptionBean("32", "32"));
      choice.addIndexedChild(new OptionBean("64", "64"));
      row.addIndexedChild(choice);

      row.addIndexedChild(new TextNode("Font Name"));
      choice = new ChoiceBean("fontName");
      choice.addIndexedChild(new OptionBean("<null>", "null"));
      choice.addIndexedChild(new OptionBean("monospaced", "monospaced"));
      choice.addIndexedChild(new OptionBean("dialog", "dialog"));
      choice.addIndexedChild(new OptionBean("serif", "serif"));
      choice.addIndexedChild(new OptionBean("sansserif", "sansserif"));
      choice.addIndexedChild(new OptionBean("arial", "arial"));
      row.addIndexedChild(choice);

      row.addIndexedChild(new TextNode("Font Italic"));
      choice = new ChoiceBean("fontItalic");
      choice.addIndexedChild(new OptionBean("<null>", "null"));
      choice.addIndexedChild(new OptionBean("True", "true"));
      choice.addIndexedChild(new OptionBean("False", "false"));
      row.addIndexedChild(choice);

      row.addIndexedChild(new TextNode("Font Bold"));
      choice = new ChoiceBean("fontBold");
      choice.addIndexedChild(new OptionBean("<null>", "null"));
      choice.addIndexedChild(new OptionBean("True", "true"));
      choice.addIndexedChild(new OptionBean("False", "false"));
      row.addIndexedChild(choice);
      m_viewStyleTable.addIndexedChild(row);


      row = new RowLayoutBean();
      row.addIndexedChild(new TextNode("Underline"));
      choice = new ChoiceBean("underline");
      choice.addIndexedChild(new OptionBean("<null>", "null"));
      choice.addIndexedChild(new OptionBean("True", "true"));
      choice.addIndexedChild(new OptionBean("False", "false"));
      row.addIndexedChild(choice);

      row.addIndexedChild(new TextNode("StrikeThrough"));
      choice = new ChoiceBean("strikethrough");
      choice.addIndexedChild(new OptionBean("<null>", "null"));
      choice.addIndexedChild(new OptionBean("True", "true"));
      choice.addIndexedChild(new OptionBean("False", "false"));
      row.addIndexedChild(choice);

      row.addIndexedChild(new TextNode("WordWrap"));
      choice = new ChoiceBean("wordWrap");
      choice.addIndexedChild(new OptionBean("<null>", "null"));
      choice.addIndexedChild(new OptionBean("True", "true"));
      choice.addIndexedChild(new OptionBean("False", "false"));
      row.addIndexedChild(choice);
      m_viewStyleTable.addIndexedChild(row);


      row = new RowLayoutBean();
      row.addIndexedChild(new TextNode("Editable"));
      choice = new ChoiceBean("editable");
      choice.addIndexedChild(new OptionBean("<null>", "null"));
      choice.addIndexedChild(new OptionBean("True", "true"));
      choice.addIndexedChild(new OptionBean("False", "false"));
      row.addIndexedChild(choice);

      row.addIndexedChild(new TextNode("GraphicImage"));
      // Choosing "true" has a side effect: getViewStyle also installs an image path at index 0 on
      // the grid view.
      choice = new ChoiceBean("graphicImage");
      choice.addIndexedChild(new OptionBean("<null>", "null"));
      choice.addIndexedChild(new OptionBean("True", "true"));
      choice.addIndexedChild(new OptionBean("False", "false"));
      row.addIndexedChild(choice);

      row.addIndexedChild(new TextNode("GraphicImageTooltip"));
      choice = new ChoiceBean("graphicImageTooltip");
      choice.addIndexedChild(new OptionBean("<null>", "null"));
      choice.addIndexedChild(new OptionBean("True", "true"));
      choice.addIndexedChild(new OptionBean("False", "false"));
      row.addIndexedChild(choice);
      m_viewStyleTable.addIndexedChild(row);


      row = new RowLayoutBean();
      row.addIndexedChild(new TextNode("Horizontal Alignment"));
      choice = new ChoiceBean("hAlign");
      choice.addIndexedChild(new OptionBean("<null>", "null"));
      choice.addIndexedChild(new OptionBean("Right", "right"));
      choice.addIndexedChild(new OptionBean("Center", "center"));
      choice.addIndexedChild(new OptionBean("Left", "left"));
      row.addIndexedChild(choice);

      row.addIndexedChild(new TextNode("Vertical Alignment"));
      choice = new ChoiceBean("vAlign");
      choice.addIndexedChild(new OptionBean("<null>", "null"));
      choice.addIndexedChild(new OptionBean("Top", "top"));
      choice.addIndexedChild(new OptionBean("Center", "center"));
      choice.addIndexedChild(new OptionBean("Bottom", "bottom"));
      row.addIndexedChild(choice);

      row.addIndexedChild(new TextNode("Background"));
      choice = new ChoiceBean("background");
      choice.addIndexedChild(new OptionBean("<null>", "null"));
      choice.addIndexedChild(new OptionBean("Red", "Red"));
      choice.addIndexedChild(new OptionBean("Yellow", "Yellow"));
      choice.addIndexedChild(new OptionBean("Green", "Green"));
      row.addIndexedChild(choice);

      row.addIndexedChild(new TextNode("Foreground"));
      choice = new ChoiceBean("foreground");
      choice.addIndexedChild(new OptionBean("<null>", "null"));
      choice.addIndexedChild(new OptionBean("Red", "Red"));
      choice.addIndexedChild(new OptionBean("Yellow", "Yellow"));
      choice.addIndexedChild(new OptionBean("Green", "Green"));
      row.addIndexedChild(choice);
      m_viewStyleTable.addIndexedChild(row);


      row = new RowLayoutBean();
      row.addIndexedChild(new TextNode("Border Type"));
      // getViewStyle turns the border type into side flags, and the border style, width and color
      // choices below are applied to those sides.
      choice = new ChoiceBean("borderType");
      choice.addIndexedChild(new OptionBean("<null>", "null"));
      choice.addIndexedChild(new OptionBean("all", "all"));
      choice.addIndexedChild(new OptionBean("top", "top"));
      choice.addIndexedChild(new OptionBean("bottom", "bottom"));
      choice.addIndexedChild(new OptionBean("right", "right"));
      choice.addIndexedChild(new OptionBean("left", "left"));
      row.addIndexedChild(choice);

      row.addIndexedChild(new TextNode("BorderStyle"));
      choice = new ChoiceBean("borderStyle");
      choice.addIndexedChild(new OptionBean("<null>", "null"));
      choice.addIndexedChild(new OptionBean("no-line", "no-line"));
      choice.addIndexedChild(new OptionBean("solid", "solid"));
      choice.addIndexedChild(new OptionBean("dash", "dash"));
      row.addIndexedChild(choice);

      row.addIndexedChild(new TextNode("BorderWidth"));
      choice = new ChoiceBean("borderWidth");
      choice.addIndexedChild(new OptionBean("<null>", "null"));
      choice.addIndexedChild(new OptionBean("0", "0"));
      choice.addIndexedChild(new OptionBean("1", "1"));
      choice.addIndexedChild(new OptionBean("2", "2"));
      choice.addIndexedChild(new OptionBean("3", "3"));
      row.addIndexedChild(choice);

      row.addIndexedChild(new TextNode("BorderColor"));
      choice = new ChoiceBean("borderColor");
      choice.addIndexedChild(new OptionBean("<null>", "null"));
      choice.addIndexedChild(new OptionBean("Red", "Red"));
      choice.addIndexedChild(new OptionBean("Yellow", "Yellow"));
      choice.addIndexedChild(new OptionBean("Green", "Green"));
      row.addIndexedChild(choice);
      m_viewStyleTable.addIndexedChild(row);
    }
    catch (Throwable t)
    {
      t.printStackTrace();
    }
  }

  /**
   * Maps titleType to the grid view's title, subtitle or footnote. Any other value, including
   * "null", yields null. The caller calls this again for each use, so each call rereads the
   * parameter.
   */
  protected BaseTitle getTitle(QueryParameterProvider session)
  {
    String type = session.getQueryParameter("titleType");
    if (type.equals("title"))
    {
      return (BaseTitle) m_gridView.getDataviewTitle();
    }
    else if (type.equals("subtitle"))
    {
      return (BaseTitle) m_gridView.getDataviewSubtitle();
    }
    else if (type.equals("footnote"))
    {
      return (BaseTitle) m_gridView.getDataviewFootnote();
    }
    else
    {
      return null;
    }
  }

  /**
   * Returns 1 without doing anything when the source parameter is missing or names another bean,
   * and 0 after handling. Every accepted event first resets m_currentPage to "view", then runs at
   * most one matching branch, then refreshes m_status and m_state, even when no branch matched.
   */
  public int handleEvent(QueryParameterProvider session) throws ThinException
  {
    String source = session.getQueryParameter("source");
    if (source == null || !getThinBeanName().equals(source))
      return 1;
    else
    {
      String event = session.getQueryParameter("event");
      // Resetting the page here is what makes cancel events and ordinary links leave the print or
      // export dialog. The "print" branch below overrides it.
      m_currentPage = "view";
      // This empty branch swallows any title event when no title is selected, so the title
      // branches below never see a null title.
      if (event.startsWith("title") && getTitle(session) == null)
      {
      }
      else if (event.equals("titleVisible"))
      {
        // Each getTitle call rereads titleType, so both calls resolve to the same title. With
        // "<null>" selected getTitle returns null, and the branch above then skips all title events.
        getTitle(session).setVisible(!getTitle(session).isVisible());
      }
      else if (event.equals("titleNoText"))
      {
        getTitle(session).setText("");
      }
      else if (event.equals("titleText"))
      {
        getTitle(session).setText("Title");
      }
      else if (event.equals("titleDynamicText"))
      {
        getTitle(session).setText("__D&M__");
      }
      else if (event.equals("titleViewStyle"))
      {
        // getViewStyle builds a fresh style from the form, and setTitleStyle copies only some of
        // its attributes onto the chosen title.
        setTitleStyle(getTitle(session),getViewStyle(session));
      }
      else if (event.equals("reset"))
      {
        m_gridView.resetToDefault(2);
      }
      else if (event.equals("viewFormat"))
      {
        // Replaces the whole view format with a new one whose only change from a fresh ViewFormat
        // is number type 1.
        ViewFormat vf = new ViewFormat();
        vf.setNumberType(1);
        m_gridView.setViewFormat(vf);
      }
      else if (event.equals("print"))
      {
        // Shows the print options dialog on the next render without going through the print
        // button's init event.
        m_currentPage = "print";
      }
      else if (event.equals("enabled"))
      {
        // The toggles read the current value and set its negation, so two clicks restore the
        // original state.
        m_gridView.setEnabled(!m_gridView.isEnabled());
      }
      else if (event.equals("drillEnabled"))
      {
        m_gridView.setDrillingEnabled(!m_gridView.isDrillingEnabled());
      }
      else if (event.equals("cornerColor"))
      {
        m_gridView.setCornerComponentColor(java.awt.Color.red);
      }
      else if (event.equals("nullDS"))
      {
        // The "default" link sets the data source to null.
        m_gridView.setDataSource(null);
      }
      else if (event.equals("asymDS"))
      {
        try
        {
          // The class is loaded by name at run time. A missing class, a failed instantiation or a
          // failed cast to DataSource is printed, and the current data source stays in place.
          m_gridView.setDataSource((oracle.dss.util.DataSource)Class.forName("oracle.dss.samples.dataSource.AsymmetricDrillablePagingDataSource").newInstance());
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
      }
      else if (event.equals("outlineDS"))
      {
        // These two data sources are classes in this package, built directly rather than by
        // reflection.
        m_gridView.setDataSource(new AsymLocalDataSource());
      }
      else if (event.equals("relLayoutDS"))
      {
        m_gridView.setDataSource(new LayoutLocalDataSource());
      }
      else if (event.equals("padding3"))
      {
        m_gridView.setHTMLTableCellPadding(new Integer(3));
      }
      else if (event.equals("padding6"))
      {
        m_gridView.setHTMLTableCellPadding(new Integer(6));
      }
      else if (event.equals("visible"))
      {
        m_gridView.setVisible(!m_gridView.isVisible());
      }
      else if (event.equals("startRow0"))
      {
        // The start row and start column links use fixed values 0, 3 and 100, so the grid can be
        // tested at a row or column beyond a small data set.
        m_gridView.setStartRow(0);
      }
      else if (event.equals("startRow3"))
      {
        m_gridView.setStartRow(3);
      }
      else if (event.equals("startRow100"))
      {
        m_gridView.setStartRow(100);
      }
      else if (event.equals("startCol0"))
      {
        m_gridView.setStartColumn(0);
      }
      else if (event.equals("startCol3"))
      {
        m_gridView.setStartColumn(3);
      }
      else if (event.equals("startCol100"))
      {
        m_gridView.setStartColumn(100);
      }
      else if (event.equals("setState"))
      {
        String state = session.getQueryParameter("_state");
        // Passes the text of the _state field straight to the grid view. After dispatch, m_state
        // shows what getState then reports.
        m_gridView.setState(state);
      }
      else if (event.equals("databodyHGrid"))
      {
        m_gridView.setHGridVisible(!m_gridView.isHGridVisible());
      }
      else if (event.equals("databodyVGrid"))
      {
        m_gridView.setVGridVisible(!m_gridView.isVGridVisible());
      }
      else if (event.equals("databodyGridColor"))
      {
        m_gridView.setGridColor(java.awt.Color.red);
      }
      else if (event.equals("databodyDefault"))
      {
        // A new ViewStyle replaces the part's current style. The row and column header default
        // branches below do the same for their parts.
        m_gridView.getDatabody().setViewStyle(new ViewStyle());
      }
      else if (event.equals("databodyViewStyle"))
      {
        m_gridView.getDatabody().setViewStyle(getViewStyle(session));
      }
      else if (event.equals("databodyCellViewStyle"))
      {
        int row = Integer.valueOf(session.getQueryParameter("_row")).intValue();
        int col = Integer.valueOf(session.getQueryParameter("_col")).intValue();
        try
        {
          // Builds the QDR of data cell (row, col) from the model's data access, wraps it in a
          // QDRDiscriminator and adds a rule mapping it to the form's style. For example, _row=2
          // and _col=1 style only the cell at row 2, column 1. Any failure, such as an index
          // outside the data, is printed.
          createRule((RuleManager) m_gridView.getGridViewDatabodyStyleManager(),new QDRDiscriminator(m_gridView.getModel().getDataAccess().getValueQDR(row,col,0),4),getViewStyle(session));
        }
        catch (Throwable t)
        {
          t.printStackTrace();
        }
      }
      else if (event.equals("rowHeaderDefault"))
      {
        m_gridView.getRowHeader().setViewStyle(new ViewStyle());
      }
      else if (event.equals("rowHeaderViewStyle"))
      {
        m_gridView.getRowHeader().setViewStyle(getViewStyle(session));
      }
      else if (event.equals("rowHeaderCellViewStyle"))
      {
        int layer = Integer.valueOf(session.getQueryParameter("_rowLayer")).intValue();
        int slice = Integer.valueOf(session.getQueryParameter("_rowSlice")).intValue();
        try
        {
          // Row header cells use edge 1 in getMemberQDR here, and the column header branch uses
          // edge 0. The rule goes into the header style manager, so both header branches add to
          // the same bundle list.
          createRule((RuleManager) m_gridView.getGridViewHeaderStyleManager(),new QDRDiscriminator(m_gridView.getModel().getDataAccess().getMemberQDR(1,layer,slice,0),4),getViewStyle(session));
        }
        catch (Throwable t)
        {
          t.printStackTrace();
        }
      }
      else if (event.equals("colHeaderDefault"))
      {
        m_gridView.getColumnHeader().setViewStyle(new ViewStyle());
      }
      else if (event.equals("colHeaderViewStyle"))
      {
        m_gridView.getColumnHeader().setViewStyle(getViewStyle(session));
      }
      else if (event.equals("colHeaderCellViewStyle"))
      {
        int layer = Integer.valueOf(session.getQueryParameter("_colLayer")).intValue();
        int slice = Integer.valueOf(session.getQueryParameter("_colSlice")).intValue();
        try
        {
          createRule((RuleManager) m_gridView.getGridViewHeaderStyleManager(),new QDRDiscriminator(m_gridView.getModel().getDataAccess().getMemberQDR(0,layer,slice,0),4),getViewStyle(session));
        }
        catch (Throwable t)
        {
          t.printStackTrace();
        }
      }
      else if (event.equals("setDrillOutCallback"))
      {
        // The callback builds each drill URI by appending the indices as query parameters to a
        // fixed base. For example, edge 1, depth 0, index 2 gives edge=1&layer=0&slice=2, and row
        // 3, column 4 gives row=3&column=4.
        m_gridView.setDrillOutCallback(new DrillOutCallback()
        {
            public String getHeaderDrillOutURI(ThinGridView view,int edge,int depth,int index)
            {
              return "http://drill.example?edge="+edge+"&layer="+depth+"&slice="+index;
            }

            public String getDataDrillOutURI(ThinGridView view,int row,int column)
            {
              return "http://drill.example?row="+row+"&column="+column;
            }
        });
      }
      else if (event.equals("clearDrillOutCallback"))
      {
        // Passing null removes the callback set by the branch above.
        m_gridView.setDrillOutCallback(null);
      }
      else if (event.equals("pagingVisible"))
      {
        m_gridView.setPagingControlVisible(!m_gridView.isPagingControlVisible());
      }
      else if (event.equals("pagingEnabled"))
      {
        // These two toggles act on the paging control object itself, while pagingVisible above
        // goes through the grid view.
        m_gridView.getPagingControl().setEnabled(!m_gridView.getPagingControl().isEnabled());
      }
      else if (event.equals("pagingAutosubmit"))
      {
        m_gridView.getPagingControl().setAutosubmit(!m_gridView.getPagingControl().isAutosubmit());
      }
      else if (event.equals("pagingWidth0"))
      {
        // Paging control widths 0, 2, 3 and 10 are passed to the grid view unchanged.
        m_gridView.setHTMLPagingControlWidth(0);
      }
      else if (event.equals("pagingWidth2"))
      {
        m_gridView.setHTMLPagingControlWidth(2);
      }
      else if (event.equals("pagingWidth3"))
      {
        m_gridView.setHTMLPagingControlWidth(3);
      }
      else if (event.equals("pagingWidth10"))
      {
        m_gridView.setHTMLPagingControlWidth(10);
      }
      else if (event.equals("pagingControlViewStyle"))
      {
        m_gridView.getPagingControl().setViewStyle(getViewStyle(session));
      }
      else if (event.equals("rowSize0"))
      {
        // The row and column block size links pass 0, 1 or 5 unchanged.
        m_gridView.setHTMLRowBlockSize(0);
      }
      else if (event.equals("rowSize1"))
      {
        m_gridView.setHTMLRowBlockSize(1);
      }
      else if (event.equals("rowSize5"))
      {
        m_gridView.setHTMLRowBlockSize(5);
      }
      else if (event.equals("colSize0"))
      {
        m_gridView.setHTMLColumnBlockSize(0);
      }
      else if (event.equals("colSize1"))
      {
        m_gridView.setHTMLColumnBlockSize(1);
      }
      else if (event.equals("colSize5"))
      {
        m_gridView.setHTMLColumnBlockSize(5);
      }
      else if (event.equals("noBanding"))
      {
        // The banding links pass 0 for none, 1 for rows and 2 for columns.
        m_gridView.setBanding(0);
      }
      else if (event.equals("rowBanding"))
      {
        m_gridView.setBanding(1);
      }
      else if (event.equals("columnBanding"))
      {
        m_gridView.setBanding(2);
      }
      else if (event.equals("width25%"))
      {
        // Widths are passed as strings: the percentage forms keep their "%" sign, and the others
        // are bare numbers.
        m_gridView.setHTMLTableWidth("25%");
      }
      else if (event.equals("width50%"))
      {
        m_gridView.setHTMLTableWidth("50%");
      }
      else if (event.equals("width100%"))
      {
        m_gridView.setHTMLTableWidth("100%");
      }
      else if (event.equals("width300"))
      {
        m_gridView.setHTMLTableWidth("300");
      }
      else if (event.equals("width600"))
      {
        m_gridView.setHTMLTableWidth("600");
      }
      else if (event.equals("width900"))
      {
        m_gridView.setHTMLTableWidth("900");
      }
      else if (event.equals("defaultSizing"))
      {
        // The sizing links pass 0 for default, 2 for relative and 1 for absolute.
        m_gridView.setHTMLColumnSizing(0);
      }
      else if (event.equals("relativeSizing"))
      {
        m_gridView.setHTMLColumnSizing(2);
      }
      else if (event.equals("absoluteSizing"))
      {
        m_gridView.setHTMLColumnSizing(1);
      }
      else if (event.equals("clearDatabodyStyleRules"))
      {
        // Replacing the bundles with an empty Vector removes every rule that createRule added to
        // this manager.
        m_gridView.getGridViewDatabodyStyleManager().setBundles(m_gridView,new Vector<>());
      }
      else if (event.equals("clearHeaderStyleRules"))
      {
        m_gridView.getGridViewHeaderStyleManager().setBundles(m_gridView,new Vector<>());
      }
      else if (event.equals("clearFormatRules"))
      {
        m_gridView.getGridViewFormatManager().setBundles(m_gridView,new Vector<>());
      }

      // The XML and state are refreshed for every accepted event, so the page always shows the
      // grid view's state after the event. The trace then logs the XML length, for example "XML
      // Size = 5000" for 5000 characters.
      m_status.setText(m_gridView.getXML(false));
      m_state.setText(m_gridView.getState());
      m_gridView.getErrorHandler().trace("XML Size = "+m_status.getText().length(),this.getClass().getName(),"handleEvent()");

      return 0;
    }
  }

  protected GridView m_thickGridView = null;
  protected ThinGridView m_gridView = null;
  protected GridViewBean m_gridViewBean = null;
  protected ViewToolbarBean m_toolbarBean = null;
  protected ExportOptionsBean m_exportBean = null;
  protected ButtonBean m_exportOk = null;
  protected ButtonBean m_exportCancel = null;
  protected ButtonBean m_exportButtonBean = null;
  protected ButtonBean m_initExportButtonBean = null;
  protected ButtonBean m_saveButtonBean = null;
  protected ButtonBean m_printButtonBean = null;
  protected StyledTextBean m_status = null;
  protected StyledTextBean m_state = null;
  protected PrintOptionsBean m_printOptionsBean = null;
  protected PrinterFriendlyViewBean m_printerFriendlyBean = null;
  protected ButtonBean m_printOk = null;
  protected ButtonBean m_printCancel = null;
  protected TableLayoutBean m_buttonsTable;
  protected TableLayoutBean m_buttonsTable1;
  protected TableLayoutBean m_viewStyleTable;
  protected ButtonBean m_pagingEnabled;
  /**
   * Possible values are "view", "print", "printerFriendly" and "export"; getUINodesVector returns
   * an empty list for any other value.
   */
  protected String m_currentPage = "view";

  /**
   * Subclass factory for the grid view. The constructor calls it before anything else, and every
   * other bean depends on its result.
   */
  protected abstract ThinGridView createThinGridView();
  protected abstract GridView createGridView();
  /**
   * Receives the grid view that createThinGridView just built; the result is the node shown on the
   * "view" page.
   */
  protected abstract GridViewBean createGridViewBean(ThinGridView gridView);

  /**
   * The name is fixed: the setter ignores its argument, because event targets, EventDataObject and
   * handleEvent all rely on "test".
   */
  public void setThinBeanName(String name)
  {
  }

  public String getThinBeanName()
  {
    return "test";
  }

  /**
   * The link's onClick is bound to the EventGen data object with the event name as the select
   * value. At render time EventDataObject.selectValue turns that name into a form-submit script
   * aimed at "test".
   */
  public UINode createLink(String label,String event)
  {
    LinkBean bean = new LinkBean();
    bean.setText(label);
    bean.setAttributeValue(UIConstants.ON_CLICK_ATTR,new DataBoundValue("MyNamespace","EventGen",event));
    return bean;
  }

  /**
   * The font is always copied. Horizontal alignment, underline, background and foreground are
   * copied only when the ViewStyle marks them as used, so the title keeps its own values for
   * attributes the form left at "null".
   */
  public void setTitleStyle(BaseTitleAttributes title,ViewStyle vs)
  {
    title.setFont(vs.getFont());
    if (vs.isHorizontalAlignmentUsed())
      title.setHorizontalAlignment(vs.getHorizontalAlignment());
    if (vs.isUnderlineUsed())
      title.setUnderline(vs.isUnderline());
    if (vs.isBackgroundUsed())
      title.setBackground(vs.getBackground());
    if (vs.isForegroundUsed())
      title.setForeground(vs.getForeground());
  }

  /**
   * Builds a new ViewStyle from the style form, one parameter at a time. "null" leaves an
   * attribute unset. The alignment, color and border choices are instead matched against known
   * values, and an unmatched value is skipped. Every parameter is read without a null check, so
   * the form must be part of the submitted request.
   */
  public ViewStyle getViewStyle(QueryParameterProvider session)
  {
    ViewStyle vs = new ViewStyle();
    String fontSize = session.getQueryParameter("fontSize");
    if (!fontSize.equals("null"))
      vs.setFontSize(Integer.valueOf(fontSize));

    String fontName = session.getQueryParameter("fontName");
    if (!fontName.equals("null"))
      vs.setFontName(fontName);

    String fontItalic = session.getQueryParameter("fontItalic");
    if (!fontItalic.equals("null"))
      vs.setFontItalic(fontItalic.equals("true")?true:false);

    String fontBold = session.getQueryParameter("fontBold");
    if (!fontBold.equals("null"))
      vs.setFontBold(fontBold.equals("true")?true:false);

    String underline = session.getQueryParameter("underline");
    if (!underline.equals("null"))
      vs.setUnderline(underline.equals("true")?true:false);

    String strikethrough = session.getQueryParameter("strikethrough");
    if (!strikethrough.equals("null"))
      vs.setStrikeThrough(strikethrough.equals("true")?true:false);

    String wordWrap = session.getQueryParameter("wordWrap");
    if (!wordWrap.equals("null"))
      vs.setWordWrapEnabled(wordWrap.equals("true")?true:false);

    // Editable "true" sets cell edit style 1, and "false" sets 2.
    String editable = session.getQueryParameter("editable");
    if (!editable.equals("null"))
    {
      if (editable.equals("true"))
        vs.setCellEditStyle(1);
      else
        vs.setCellEditStyle(2);
    }

    String graphicImage = session.getQueryParameter("graphicImage");
    if (!graphicImage.equals("null"))
    {
      // Only "true" does anything: it puts an image path at index 0 on the grid view itself and
      // points the style at that index, so this changes the view even if the style is later
      // discarded. "false" sets nothing.
      if (graphicImage.equals("true"))
      {
        m_gridView.setGraphicImagePath(0,"bi/info.gif");
        vs.setGraphicImageIndex(0);
      }
    }

    String graphicImageTooltip = session.getQueryParameter("graphicImageTooltip");
    if (!graphicImageTooltip.equals("null"))
    {
      if (graphicImageTooltip.equals("true"))
      {
        vs.setGraphicImageTooltip("Wow");
      }
    }

    String hAlign = session.getQueryParameter("hAlign");
    if (hAlign.equals("right"))
      vs.setHorizontalAlignment(SwingConstants.RIGHT);
    else if (hAlign.equals("left"))
      vs.setHorizontalAlignment(SwingConstants.LEFT);
    else if (hAlign.equals("center"))
      vs.setHorizontalAlignment(SwingConstants.CENTER);

    String vAlign = session.getQueryParameter("vAlign");
    if (vAlign.equals("top"))
      vs.setVerticalAlignment(SwingConstants.TOP);
    else if (vAlign.equals("bottom"))
      vs.setVerticalAlignment(SwingConstants.BOTTOM);
    else if (vAlign.equals("center"))
      vs.setVerticalAlignment(SwingConstants.CENTER);

    String background = session.getQueryParameter("background");
    if (background.equals("Red"))
      vs.setBackground(java.awt.Color.red);
    else if (background.equals("Yellow"))
      vs.setBackground(java.awt.Color.yellow);
    else if (background.equals("Green"))
      vs.setBackground(java.awt.Color.green);

    String foreground = session.getQueryParameter("foreground");
    if (foreground.equals("Red"))
      vs.setForeground(java.awt.Color.red);
    else if (foreground.equals("Yellow"))
      vs.setForeground(java.awt.Color.yellow);
    else if (foreground.equals("Green"))
      vs.setForeground(java.awt.Color.green);


    // border sides as bit flags
    String borderType = session.getQueryParameter("borderType");
    // Sides combine as bits: all is 15, which equals 1|2|4|8, covering top 1, left 2, bottom 4 and
    // right 8. Any other value, including "null", leaves 0, and style, width and color are then
    // still applied with no sides selected.
    int _borderType = 0;
    if (borderType.equals("all"))
      _borderType = 15;
    else if (borderType.equals("top"))
      _borderType = 1;
    else if (borderType.equals("bottom"))
      _borderType = 4;
    else if (borderType.equals("right"))
      _borderType = 8;
    else if (borderType.equals("left"))
      _borderType = 2;

    String borderStyle = session.getQueryParameter("borderStyle");
    // The no-line, solid and dash choices pass 7, 1 and 2 for the sides chosen above.
    if ( borderStyle.equals("no-line"))
      vs.setBorderStyle(_borderType,7);
    else if ( borderStyle.equals("solid"))
      vs.setBorderStyle(_borderType,1);
    else if ( borderStyle.equals("dash"))
      vs.setBorderStyle(_borderType,2);

    String borderWidth = session.getQueryParameter("borderWidth");
    // For example, borderType "top" with borderWidth "2" calls setBorderWidth(1, 2).
    if (!borderWidth.equals("null"))
      vs.setBorderWidth(_borderType,Integer.valueOf(borderWidth));

    String borderColor = session.getQueryParameter("borderColor");
    if (borderColor.equals("Red"))
      vs.setBorderColor(_borderType,java.awt.Color.red);
    else if (borderColor.equals("Yellow"))
      vs.setBorderColor(_borderType,java.awt.Color.yellow);
    else if (borderColor.equals("Green"))
      vs.setBorderColor(_borderType,java.awt.Color.green);

    return vs;
  }

  /**
   * Appends one bundle holding a single DiscriminatorRule to the manager's bundles, starting a new
   * Vector when it has none, and hands the list back through setBundles. Repeated calls accumulate
   * rules until a clear link empties the manager. Any failure is printed, not thrown.
   */
  public void createRule(RuleManager ruleManager,Discriminator discriminator,Mergeable mergeable)
  {
    try
    {
      Vector ruleBundles = ruleManager.getBundles();
      if (ruleBundles == null)
      {
        ruleBundles = new Vector();
      }

      /* create a rule bundle with one rule */
      RuleBundle bundle = new RuleBundle();
      bundle.addRule( new DiscriminatorRule(discriminator,mergeable) );

      /* add the new rule bundle to the list of rule bundles */
      ruleBundles.addElement( bundle );
      ruleManager.setBundles(m_gridView,ruleBundles);
    }
    catch (Throwable t)
    {
      t.printStackTrace();
    }
  }


  /**
   * Resolves the EventGen binding used by every createLink link. The select value is the event
   * name, and the generated script submits the enclosing form with source bean "test", so
   * handleEvent accepts it.
   */
  public class EventDataObject implements DataObject
  {
    public Object selectValue(RenderingContext context, Object select)
    {
      return CaboUtils.getSubmitFormScriptWithEventTarget(
            context,
            false,
            true,
            true,
            CaboUtils.getParentFormName(context),
            "test", // Bean Name
            (String)select, // Event Name
            null,
            null);
    }
  }


  /**
   * Installs the three MyNamespace data objects that the link and button onClick bindings look up
   * at render time. Export and print use InitEventDataObject aimed at the "export" and "print"
   * beans, which start those dialogs, and EventGen serves the links.
   */
  public void initRenderingContext(ServletRenderingContext context)
  {
    Hashtable<String, String> table = new Hashtable<>();
    table.put("name1", "value1");
    table.put("name2", "value2");
    new EventTargetImpl(null,null, "MyBean", table);

    context.setDataObject("MyNamespace", "MyExportDataObject",
        new InitEventDataObject(new EventTargetImpl("export", null)));
    context.setDataObject("MyNamespace","EventGen", new EventDataObject());
    context.setDataObject("MyNamespace", "MyPrintDataObject",
        new InitEventDataObject(new EventTargetImpl("print", null)));
  }

  /**
   * Copies the nodes for the current page into an array, keeping their order.
   */
  public UINode[] getUINodes()
  {
    Vector v = getUINodesVector();
    UINode[] nodes = new UINode[v.size()];
    for (int i=0;i<v.size();i++)
    {
      nodes[i]=(UINode)v.elementAt(i);
    }
    return nodes;
  }

  /**
   * Picks the nodes from m_currentPage. The view page shows toolbar, grid, link tables, style
   * form, XML, state and the three buttons; each dialog page shows only its bean, plus Apply and
   * Cancel for print and export.
   */
  public Vector getUINodesVector()
  {
      Vector nodes = new Vector();
      if (m_currentPage.equals("view"))
      {
        nodes.addElement(m_toolbarBean);
        nodes.addElement(m_gridViewBean);
        nodes.addElement(m_buttonsTable);
        nodes.addElement(m_buttonsTable1);
        nodes.addElement(m_viewStyleTable);
        nodes.addElement(m_status);
        nodes.addElement(m_state);
        nodes.addElement(m_exportButtonBean);
        nodes.addElement(m_saveButtonBean);
        nodes.addElement(m_printButtonBean);
      }
      else if (m_currentPage.equals("print"))
      {
        nodes.addElement(m_printOptionsBean);
        nodes.addElement(m_printOk);
        nodes.addElement(m_printCancel);
      }
      else if (m_currentPage.equals("printerFriendly"))
      {
        nodes.addElement(m_printerFriendlyBean);
      }
      else if (m_currentPage.equals("export"))
      {
        nodes.addElement(m_exportBean);
        nodes.addElement(m_exportOk);
        nodes.addElement(m_exportCancel);
      }
      return nodes;
  }

  public Locale getLocale()
  {
    return null;
  }

  /**
   * Acts only when the locale differs according to Utility.compareObj. It then stores the locale
   * in the inherited field and passes it on to the handler when there is one.
   */
  public void setLocale(Locale locale)
  {
    if (!Utility.compareObj(m_locale,locale))
    {
      m_locale = locale;
      System.out.println("Setting locale to: " + locale);
      if (m_handler != null)
      {
        m_handler.setLocale(locale);
      }
    }
  }


  /**
   * Resource strings are not provided; this method and the ones below meet the ThinBeanUI contract
   * with no-ops or null.
   */
  public String getResourceString(String key)
  {
    return null;
  }

  public void setBaseState()
  {
  }

  /**
   * The session keeps no state of its own. The grid view's state is set through the setState event
   * and shown in m_state.
   */
  public void setState(String state)
  {
  }

  public String getState()
  {
    return null;
  }

  /**
   * Event targets are configured on the dialog beans in the constructor, not on the session, so
   * this setter and the getter below do nothing.
   */
  public void setEventTarget(String eventName, EventTarget eventTarget)
  {
  }

  public EventTarget getEventTarget(String eventName)
  {
    return null;
  }

  /**
   * Error handlers are attached to the grid view in the constructor, so the session neither stores
   * nor removes one.
   */
  public void addErrorHandler(ErrorHandler eh)
  {
  }

  public void removeErrorHandler()
  {

  }
}
