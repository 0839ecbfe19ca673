/*
 * Gives subclasses tool messages by looking up a code in a resource bundle and formatting it with
 * the given arguments.
 */
package oracle.aurora.ejb.deployment;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.aurora.server.tools.sess_iiop.ToolImpl;
import oracle.aurora.server.tools.sess_iiop.ToolsException;

public abstract class EjbDeploymentTool extends ToolImpl
{
  private static ResourceBundle bundle;
  private static final String messageFile = "oracle.aurora.ejb.deployment.Message";

  protected String msg (String msgCode, Object[] args)
                                        throws ToolsException
  {

    // The bundle is loaded once and shared by all tools. If loading fails, fixed text is returned,
    // and loading is tried again on the next call.
    if (bundle == null)
    {
      try
      {
        bundle = ResourceBundle.getBundle(messageFile);
      }
      catch(Exception noBundle)
      {
        return "Message file 'oracle.aurora.ejb.deployment.Message' is missing.";
      }
    }

    try
    {
      return MessageFormat.format(bundle.getString(msgCode), args);
    }
    catch(Exception e)
    {
    // A missing key or a formatting error falls back to ToolImpl's own lookup.
    return super.msg(msgCode,args);
    }
  }

  
}
