package oracle.dss.thin.beans.dataView;

import oracle.cabo.ui.UINode;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinBeanDialog;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.crosstab.ThinCrosstab;
import oracle.dss.thin.beans.graph.ThinGraph;
import oracle.dss.thin.beans.table.ThinTable;

/**
 * Export dialog holding the chosen format and range; the defaults are CSV and the current page.
 */
public class ExportOptions extends ThinBeanDialog 
{
   /**
    * Constructor. Creates the export options dialog with its default name.
    */   
    public ExportOptions()
    {
      super();
      
      // Field initializers run after super() returns, so m_defaultName already holds "ext" here.
      setThinBeanName(m_defaultName);
    }   

  /**
   * Connects the export dialog to the view.
   */
  public void setView(ThinDataviewCommon view)
  {
     m_view = view;
    // The view's error handler is adopted only if the dialog has none yet. Passing a null view
    // keeps the current handler.
    if ((m_view != null) && (m_errorHandler == null))
      addErrorHandler(view.getErrorHandler());
  }

  /**
   * @return The connected view.
   */
  public ThinDataviewCommon getView()
  {
    return m_view;
  }

  /**
   * Handles the HTTP request from the browser for this dialog.
   */
  public int handleEvent(QueryParameterProvider provider) throws ThinException
  {
    return super.handleEvent(provider);
  }
    
  /**
   * This method gets the correct view format, based on the type of view.
   */
  protected ViewFormat getViewFormat()
  {
    // Only crosstab and table views supply a view format; graphs and other views give null.
    if (m_view != null)
    {
      if (m_view instanceof ThinCrosstab)
        return ((ThinCrosstab) m_view).getViewFormat();
      else if (m_view instanceof ThinGraph)
        return null;
      else if (m_view instanceof ThinTable)
        return ((ThinTable) m_view).getViewFormat();
      else
        return null;
    }
    return null;
  }

  /**
   * Returns the export format of the output
   *
   * @return One of EXPORT_FORMAT_CSV or EXPORT_FORMAT_TAB_DELIMITED
   */
  public String getExportFormat()
  {
    return m_format;
  }

  public void setExportFormat(String format)
  {
    // The value is not checked against EXPORT_FORMAT_CSV or EXPORT_FORMAT_TAB_DELIMITED.
    m_format = format;
  }

  public String getExportRange()
  {
    return m_exportRange;
  }

  public void setExportRange(String exportRange)
  {
    m_exportRange = exportRange;
  }

  protected String m_defaultName = "ext";
  protected ThinDataviewCommon m_view = null;
  protected UINode m_UINode = null;
  protected String m_exportRange = "curPage";
  protected String m_format = EXPORT_FORMAT_CSV;
  
  public static final String EXPORT_FORMAT_CSV = "csv";
  public static final String EXPORT_FORMAT_TAB_DELIMITED = "tab";
}
