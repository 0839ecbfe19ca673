/*
 * Resolves where graph images live, both as a server file path and as a URI, from the UIX
 * configuration. It also ties temporary files to the HTTP session, so they are deleted when the
 * session drops them or, failing that, when the JVM exits.
 */
package oracle.dss.thin.beans;

import java.io.File;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

import oracle.cabo.share.config.Configuration;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.ServletRenderingContext;

public class FileUtils
{

  public static String getGraphImageServerPath(RenderingContext context)
  {
    Configuration conf = context.getConfiguration();
    // Uses the context path and getPath for a file-system location, whereas getImageBaseURI uses
    // the context URI and getURI; the graph folder name is appended with no separator.
    String contextPath = (String)context.getProperty(
		  "http://xmlns.oracle.com/uix/ui", RenderingContext.CONTEXT_PATH_PROPERTY );
                                                          
	  return conf.getPath(
      Configuration.IMAGES_DIRECTORY, contextPath) + GRAPH_URI;
  }
	  
  public static String getImageBaseURI(RenderingContext context)
  {
    Configuration conf = context.getConfiguration();
    String contextPath = (String)context.getProperty(
		  "http://xmlns.oracle.com/uix/ui", RenderingContext.CONTEXT_URI_PROPERTY );

	  return conf.getURI(Configuration.IMAGES_DIRECTORY, contextPath);
  }

  public static String getGraphImageBaseURI(RenderingContext context)
  {
    return getImageBaseURI(context) + GRAPH_URI;
  }

  public static void registerForDeletion(RenderingContext context, File file, String key)
  {
    HttpSession session = getHttpSession(context);
    if (session != null)
    {
      // When this attribute is removed, replaced under the same key, or the session ends, the
      // container calls valueUnbound and the file is deleted. The deleteOnExit call below also
      // covers contexts with no session.
      session.putValue( key, new DeleteHandler(file));
    }
    file.deleteOnExit();
  }

  private static HttpSession getHttpSession(RenderingContext context)
  {
    HttpSession session = null;
    if (context instanceof ServletRenderingContext)
    {
      session = ((ServletRenderingContext)context).getHttpSession();
    }
    return(session);
  }

  public static char getURISeparator()
  {
    return URI_SEPARATOR;
  }

  private static int      _sTmpCounter = -1;
  private static final char URI_SEPARATOR = '/';
  private static final String GRAPH_URI = "bigraph";

  private static class DeleteHandler implements HttpSessionBindingListener
  {
    public DeleteHandler(File file)
    {
      _fileName = file.getAbsolutePath();
    }

    public void valueUnbound(HttpSessionBindingEvent event)
    {
      (new File(_fileName)).delete();
    }

    public void valueBound(HttpSessionBindingEvent event)
    {
      // dummy method
    }

    private String _fileName;
  }

}
