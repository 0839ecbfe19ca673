package oracle.dss.thin.beans.persistence;

import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.directory.BasicAttributes;

import oracle.dss.bicontext.BIContext;
import oracle.dss.thin.beans.BIConstants;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataView.PersistenceUtils;
import oracle.dss.thin.beans.dataView.SaveEvent;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;

/**
 * Saves a thin view to the BI Beans Catalog from the request of its save dialog (the dialog named
 * by bi_origin): the view is bound under the dialog's name in its location (bi_sName, bi_loc), with
 * its description and keywords, in the BIContext that the application keeps as the "biContext"
 * attribute of the request's provider. An object already bound there is replaced only when
 * bi_overwrite is "yes"; otherwise the view asks its listeners for a confirmation.
 */
public class PersistenceUtilsAdapter implements PersistenceUtils
{
  public int handleSaveEvent(QueryParameterProvider provider, ThinDataviewCommon view)
    throws ThinException
  {
    // Without a BIContext nothing is read or fired; the save fails at once as BIB-19007.
    BIContext context = (BIContext)provider.getAttributeValue(BIConstants.BICONTEXT_ATTR);
    if (context == null)
      throw new ThinException("19007", view.getResourceString("19007"), null);

    // Each parameter name is suffixed with the dialog name; with origin "dlg1" the name is read
    // from "bi_sNamedlg1".
    String origin = provider.getQueryParameter("bi_origin");
    String name = provider.getQueryParameter("bi_sName" + origin);
    String location = provider.getQueryParameter("bi_loc" + origin);
    // An empty or missing location binds at the context root; location "a/b" and name "v" give
    // "a/b/v".
    String path = (location == null || location.length() == 0) ? name : location + "/" + name;
    SaveEvent event = new SaveEvent(view, provider);
    try
    {
      // Only the exact value "yes" skips the existence check; otherwise a bound path asks for
      // confirmation and returns without firing saving or saved.
      if (!"yes".equals(provider.getQueryParameter("bi_overwrite" + origin)) && isBound(context, path))
      {
        view.fireSaveConfirmationRequestedEvent(event);
        return 0;
      }
      // Listeners get saving before the rebind, so they see it even when the rebind then fails.
      view.fireSavingEvent(event);
      BasicAttributes attrs = new BasicAttributes();
      // Missing description or keywords are stored as empty strings, not left out.
      attrs.put("description", value(provider.getQueryParameter("bi_desc" + origin)));
      attrs.put("keywords", value(provider.getQueryParameter("bi_keys" + origin)));
      context.rebind(path, view, attrs);
    }
    catch (NamingException e)
    {
      // Naming failures go to the error handler and come back as BIB-19002; saved is not fired
      // then.
      view.getErrorHandler().error(e, getClass().getName(), "handleSaveEvent()");
      throw new ThinException("19002", view.getResourceString("19002"), e);
    }
    view.fireSavedEvent(event);
    return 0;
  }

  /**
   * Only NameNotFoundException means unbound; any other naming error reaches the caller.
   */
  private static boolean isBound(BIContext context, String path) throws NamingException
  {
    try
    {
      context.getAttributes(path);
      return true;
    }
    catch (NameNotFoundException e)
    {
      return false;
    }
  }

  private static String value(String s)
  {
    return (s == null) ? "" : s;
  }
}
