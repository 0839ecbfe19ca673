package oracle.dss.thin.laf.browser.dataView;

import java.io.IOException;
import java.text.MessageFormat;

import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.ScriptBean;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.layout.HeaderBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.layout.StackLayoutBean;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.dataView.SaveConfirmation;
import oracle.dss.thin.beans.dataView.SaveConfirmationBean;

/**
 * Renders the save confirmation dialog: the question whether to overwrite
 * the saved object, and the scripts that send the answer. Saying yes sends
 * the save event again with the name, description, keywords and folder the
 * dialog holds and "bi_overwrite" set to "yes".
 */
public class SaveConfirmationRenderer implements Renderer
{
  public void render(RenderingContext context, UINode node)
    throws IOException
  {
    SaveConfirmation confirm = (SaveConfirmation)node.getAttributeValue(context,
                                 SaveConfirmationBean.SAVE_CONFIRMATION_ATTR);
    // Missing state is logged as BIB-19066 and the dialog is still rendered from an empty one.
    if (confirm == null)
    {
      confirm = new SaveConfirmation();
      // The locale is set first so the logged message is in the request's language.
      confirm.setLocale(context.getLocaleContext().getLocale());
      String errorCode = "19066";
      context.getErrorLog().logMessage(MessageFormat.format("BIB-{0} {1}", new Object[]
            {
              errorCode, confirm.getResourceString(errorCode)
            }));
    }
    String parentFormName = CaboUtils.getParentFormName(context, node);
    String name = confirm.getThinBeanName();

    StackLayoutBean stack = new StackLayoutBean();
    stack.addIndexedChild(new HeaderBean(confirm.getResourceString("save")));
    stack.addIndexedChild(new SpacerBean(1, 10));
    // A null name shows as empty in the question, not as "null".
    String objectName = (confirm.getName() != null) ? confirm.getName() : "";
    stack.addIndexedChild(new StyledTextBean(MessageFormat.format(
                            confirm.getResourceString("saveConfirmFormat"), new Object[] {objectName}),
                            "OraInstructionText"));

    // These names must match what the save reads: each is suffixed with the dialog name, and
    // bi_origin tells which suffix to use; dialog "v1" sends "bi_sNamev1".
    String[][] params = new String[][]
    {
      { "bi_origin", name },
      { "bi_sName" + name, confirm.getName() },
      { "bi_desc" + name, confirm.getDescription() },
      { "bi_keys" + name, confirm.getKeywords() },
      { "bi_loc" + name, confirm.getLocation() },
      { "bi_overwrite" + name, "yes" }
    };
    ScriptBean script = new ScriptBean();
    // Save and cancel send the same parameters; they differ only in the event name and its target.
    script.setText(CaboUtils.getViewToolSubmitFormScript(context, parentFormName, name, "bi_save",
                                                         params, confirm.getEventTarget("bi_save")) +
                   CaboUtils.getViewToolSubmitFormScript(context, parentFormName, name, "bi_cancel",
                                                         params, confirm.getEventTarget("bi_cancel")));
    stack.addIndexedChild(script);
    stack.render(context);
  }
}
