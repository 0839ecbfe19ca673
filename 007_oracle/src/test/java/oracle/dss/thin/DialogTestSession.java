package oracle.dss.thin;

import javax.servlet.http.HttpSessionBindingEvent;

import oracle.cabo.ui.UINode;
import oracle.dss.samples.dataSource.AsymmetricDrillablePagingDataSource;
import oracle.dss.thin.beans.EventTargetImpl;
import oracle.dss.thin.beans.InitEvent;
import oracle.dss.thin.beans.ThinBeanDialogListener;
import oracle.dss.thin.beans.crosstab.CrosstabBean;
import oracle.dss.thin.beans.crosstab.ThinCrosstab;
import oracle.dss.thin.beans.dataView.FindMember;
import oracle.dss.thin.beans.dataView.FindMemberBean;
import oracle.dss.thin.beans.dataView.SaveAs;
import oracle.dss.thin.beans.dataView.SaveAsBean;
import oracle.dss.thin.test.TestServlet;
import oracle.dss.thin.test.TestSession;

/**
 * A crosstab ("ct") on the sample data with its find-member dialog ("find") and a save dialog
 * ("save") that saves the crosstab into the catalog the servlet's init parameter "catalog" names;
 * a dialog's init event shows that dialog instead of the crosstab.
 */
public class DialogTestSession extends TestSession
{
  /**
   * Not final: a dialog's init event replaces it, and getUINodes shows whatever it holds.
   */
  private UINode m_page;

  public DialogTestSession(TestServlet servlet)
  {
    super(servlet);
    ThinCrosstab crosstab = new ThinCrosstab();
    crosstab.setThinBeanName("ct");
    crosstab.setDataSource(new AsymmetricDrillablePagingDataSource());
    m_handler.registerThinBean(crosstab);
    m_page = new CrosstabBean(crosstab);

    // The find dialog, named "find", works on the crosstab.
    FindMember find = new FindMember("find", crosstab);
    find.addThinBeanDialogListener(new Show(new FindMemberBean(find)));
    m_handler.registerThinBean(find);

    SaveAs save = new SaveAs();
    save.setThinBeanName("save");
    // The save's "bi_save" event is aimed at the crosstab "ct".
    save.setEventTarget("bi_save", new EventTargetImpl("ct", null));
    save.addThinBeanDialogListener(new Show(new SaveAsBean(save)));
    m_handler.registerThinBean(save);
  }

  /**
   * The HTTP session gets the catalog as its "biContext" attribute, where the save reads it.
   */
  public void valueBound(HttpSessionBindingEvent event)
  {
    try
    {
      // Opened each time the session is bound. valueBound cannot throw checked exceptions, so a
      // failure is rethrown unchecked.
      event.getSession().setAttribute("biContext", CatalogTestSession.open(m_servlet.getInitParameter("catalog")));
    }
    catch (Exception e)
    {
      throw new IllegalStateException(e);
    }
  }

  public UINode[] getUINodes()
  {
    // A new array each call, holding the current page.
    return new UINode[] { m_page };
  }

  private class Show implements ThinBeanDialogListener
  {
    private final UINode m_dialog;

    Show(UINode dialog) { m_dialog = dialog; }

    /**
     * Nothing in this class swaps the crosstab back.
     */
    public void handleInitEvent(InitEvent e) { m_page = m_dialog; }
  }
}
