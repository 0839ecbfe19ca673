// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui;

import java.util.HashMap;
import java.util.Map;

import oracle.cabo.share.agent.Agent;
import oracle.cabo.share.config.Configuration;
import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.style.StyleContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.io.OutputMethod;

/**
 * What a page renders with: the output, locale, browser, settings, and the
 * properties and data objects the renderers share during one request.
 */
public abstract class RenderingContext
{
  public static final String CONTEXT_URI_PROPERTY = "contextURI";
  public static final String CONTEXT_PATH_PROPERTY = "contextPath";

  public abstract OutputMethod getOutputMethod();

  public abstract LocaleContext getLocaleContext();

  public abstract Agent getAgent();

  public abstract URLEncoder getURLEncoder();

  public ErrorLog getErrorLog()
  {
    return _errorLog;
  }

  public void setErrorLog(ErrorLog log)
  {
    _errorLog = log;
  }

  public Configuration getConfiguration()
  {
    return _configuration;
  }

  public void setConfiguration(String name)
  {
    Configuration config = Configuration.getConfiguration(name);
    if (config == null)
      throw new IllegalArgumentException("No configuration named " + name);
    _configuration = config;
  }

  public StyleContext getStyleContext()
  {
    if (_styleContext == null)
      _styleContext = new StyleContext(getLocaleContext().getLocale());
    return _styleContext;
  }

  public Object getProperty(String namespace, Object key)
  {
    return _properties.get(namespace + "#" + key);
  }

  public void setProperty(String namespace, Object key, Object value)
  {
    if (value == null)
      _properties.remove(namespace + "#" + key);
    else
      _properties.put(namespace + "#" + key, value);
  }

  public DataObject getDataObject(String namespace, String name)
  {
    return _dataObjects.get(namespace + "#" + name);
  }

  public void setDataObject(String namespace, String name, DataObject data)
  {
    _dataObjects.put(namespace + "#" + name, data);
  }

  /**
   * The data object that relative bindings read (a row of a table, a node
   * of a tree); null outside such a stamp.
   */
  public DataObject getCurrentDataObject()
  {
    return _current;
  }

  public DataObject setCurrentDataObject(DataObject data)
  {
    DataObject old = _current;
    _current = data;
    return old;
  }

  private ErrorLog _errorLog = new ErrorLog();
  private Configuration _configuration;
  private StyleContext _styleContext;
  private DataObject _current;
  private final Map<String, Object> _properties = new HashMap<String, Object>();
  private final Map<String, DataObject> _dataObjects = new HashMap<String, DataObject>();
}
