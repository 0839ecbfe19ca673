/*
 * Connects the thin BI bean components to the UIX framework through two registration hooks. The
 * parser hook hands the parser manager to ThinBeanUtils. The look-and-feel hook installs one
 * renderer factory under the bibeans namespace. That factory is built on first need, cached in a
 * static field, and shared by every look and feel that has no factory for the namespace yet. The
 * two hooks share no state with each other.
 */
package oracle.dss.thin.beans;

import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.ui.RendererFactory;
import oracle.cabo.ui.RendererFactoryImpl;
import oracle.cabo.ui.RendererManager;
import oracle.cabo.ui.UIExtension;
import oracle.cabo.ui.laf.LookAndFeel;
import oracle.dss.thin.uix.ThinBeanUtils;

/**
 * SDK specific UIExtension implementation.
 */
public class ThinUIExtension implements UIExtension
{
  /**
   * Registers the Thin BI Bean.
   */
  public void registerSelf(ParserManager pManager)
  {
    // Bean type registration is delegated entirely to ThinBeanUtils, so it does not touch the
    // renderer factory.
    ThinBeanUtils.registerThinBeanUIXTypes(pManager);
  }

  /**
   * Registers the BIBeans renderer factory. The factory is global
   * for all the BI beans.
   */
  public void registerSelf(LookAndFeel laf)
  {
    // Get the renderer manager from the LookAndFeel
    RendererManager rendererManager = laf.getRendererManager();
    // Skips all work when this look and feel already has a factory for the namespace, so an
    // existing registration is never replaced. A repeat call for the same look and feel therefore
    // does nothing.
    if(rendererManager.getFactory("http://xmlns.oracle.com/bibeans") == null)
    {
      // The factory is built only on the first call that needs it; a later look and feel reuses
      // that same instance.
      if(_sBIFactory == null)
      {
        // Each registration below pairs an element name in the bibeans namespace with the fully
        // qualified class name of its renderer, passed as a string. For example, "graph" maps to
        // GraphBeanRenderer. Nineteen names are registered in all.
        RendererFactoryImpl rendererFactory = new RendererFactoryImpl();

        rendererFactory.registerRenderer(
          "graph", //NOT I18N
          GRAPH_RENDERER);

        rendererFactory.registerRenderer(
          "crosstab", //NOT I18N
          CROSSTAB_RENDERER);

        rendererFactory.registerRenderer(
          "table", //NOT I18N
          TABLE_RENDERER);
          
        rendererFactory.registerRenderer(
          "explorerTree", //NOT I18N
          EXPLORER_TREE_RENDERER);
          
        rendererFactory.registerRenderer(
          "explorerDetail", //NOT I18N
          EXPLORER_DETAIL_RENDERER);

        rendererFactory.registerRenderer(
          "explorerSearch", //NOT I18N
          EXPLORER_SEARCH_RENDERER);

        rendererFactory.registerRenderer(
          "saveAs", //NOT I18N
          SAVEAS_RENDERER);
           
        // The element name "form" maps to the PseudoFormRenderer class, not to a renderer called
        // FormRenderer.
        rendererFactory.registerRenderer(
          "form", //NOT I18N
          PSEUDOFORM_RENDERER);
          
        rendererFactory.registerRenderer(
          "cellBorder", //NOT I18N
          CELLBORDER_RENDERER);

        rendererFactory.registerRenderer(
          "viewToolbar", //NOT I18N
          VIEW_TOOLBAR_RENDERER);

        rendererFactory.registerRenderer(
          "viewTypeTool", //NOT I18N
          VIEW_TYPE_TOOL_RENDERER);

        rendererFactory.registerRenderer(
          "rotateTool", //NOT I18N
          ROTATE_TOOL_RENDERER);

        rendererFactory.registerRenderer(
          "sortTool", //NOT I18N
          SORT_TOOL_RENDERER);
   
        rendererFactory.registerRenderer(
          "favoriteTool", //NOT I18N
          FAVORITE_TOOL_RENDERER);

        rendererFactory.registerRenderer(
          "exportOptions", //NOT I18N
          EXPORT_OPTIONS_RENDERER);

        rendererFactory.registerRenderer(
          "printOptions", //NOT I18N
          PRINT_OPTIONS_RENDERER);
   
        rendererFactory.registerRenderer(
          "printerFriendlyView", //NOT I18N
          PRINTER_FRIENDLY_VIEW_RENDERER);

        rendererFactory.registerRenderer(
          "findMember", //NOT I18N
          FIND_MEMBER_RENDERER);

        rendererFactory.registerRenderer(
          "saveConfirmation", //NOT I18N
          SAVE_CONFIRMATION_RENDERER);

        // The cache field is assigned only after all nineteen names are registered, so a reused
        // factory carries the full set.
        _sBIFactory = rendererFactory;
      }

      // Runs for both a newly built factory and a cached one, so each qualifying look and feel
      // gets the shared instance.
      rendererManager.registerFactory("http://xmlns.oracle.com/bibeans", _sBIFactory);
    }
  }

  /**
   * Shared by all instances and every look and feel. It stays null until registerSelf(LookAndFeel)
   * first reaches a renderer manager that lacks the bibeans factory.
   */
  private static RendererFactory _sBIFactory;

  /**
   * The renderer constants are class-name strings, not class references, so a misspelled name is
   * not caught when this class compiles.
   */
  private static final String GRAPH_RENDERER =
    "oracle.dss.thin.laf.browser.graph.GraphBeanRenderer"; //No i18n

  private static final String CROSSTAB_RENDERER =
    "oracle.dss.thin.laf.browser.crosstab.CrosstabRenderer"; //No i18n
    
  private static final String TABLE_RENDERER =
    "oracle.dss.thin.laf.browser.table.TableRenderer"; //No i18n

  private static final String VIEW_TOOLBAR_RENDERER =
    "oracle.dss.thin.laf.browser.toolbar.ViewToolbarRenderer"; //No i18n

  private static final String ROTATE_TOOL_RENDERER =
    "oracle.dss.thin.laf.browser.tools.RotateToolRenderer"; //No i18n

  private static final String VIEW_TYPE_TOOL_RENDERER =
    "oracle.dss.thin.laf.browser.tools.ViewTypeToolRenderer"; //No i18n
 
  private static final String SAVEAS_RENDERER =
    "oracle.dss.thin.laf.browser.dataView.SaveAsRenderer"; //No i18n

  private static final String PSEUDOFORM_RENDERER =
    "oracle.dss.thin.laf.browser.util.PseudoFormRenderer"; //No i18n
    
  private static final String CELLBORDER_RENDERER =
    "oracle.dss.thin.laf.browser.dataView.CellBorderRenderer"; //No i18n

  private static final String EXPORT_OPTIONS_RENDERER =
    "oracle.dss.thin.laf.browser.dataView.ExportOptionsRenderer"; //No i18n

  private static final String PRINT_OPTIONS_RENDERER =
    "oracle.dss.thin.laf.browser.dataView.PrintOptionsRenderer"; //No i18n

  private static final String PRINTER_FRIENDLY_VIEW_RENDERER =
    "oracle.dss.thin.laf.browser.dataView.PrinterFriendlyViewRenderer"; //No i18n
    
  private static final String FIND_MEMBER_RENDERER =
    "oracle.dss.thin.laf.browser.dataView.FindMemberRenderer"; //No i18n

  private static final String SAVE_CONFIRMATION_RENDERER =
    "oracle.dss.thin.laf.browser.dataView.SaveConfirmationRenderer"; //No i18n

  private static final String EXPLORER_TREE_RENDERER =
    "oracle.dss.thin.laf.browser.persistence.ExplorerTreeRenderer"; //No i18n
    
  private static final String EXPLORER_DETAIL_RENDERER =
    "oracle.dss.thin.laf.browser.persistence.ExplorerDetailRenderer"; //No i18n

  private static final String EXPLORER_SEARCH_RENDERER =
    "oracle.dss.thin.laf.browser.persistence.ExplorerSearchRenderer"; //No i18n
    
  private static final String FAVORITE_TOOL_RENDERER =
    "oracle.dss.thin.laf.browser.tools.query.FavoriteToolRenderer";
    
  /**
   * Registered under the element name "sortTool".
   */
  private static final String SORT_TOOL_RENDERER =
    "oracle.dss.thin.laf.browser.tools.query.SortToolRenderer";

}
