/*
 * Static helpers for UIX rendering code: browser checks on the rendering agent, lookups of the
 * form name, style map and URL encoder, and generators for JavaScript that submits the enclosing
 * form with event parameters. Output that must appear once per page is guarded by flags kept as
 * rendering-context properties in a namespace of its own. Those outputs are the tooltip div, the
 * core script include and the resize handler call. The first caller in a rendering gets the bean,
 * and later callers get null or a shorter script. Submit scripts flow from the onclick, href,
 * event-target and view-tool variants into getSubmitFormScript, which assembles the text and
 * escapes every quoted piece with createStringLiteral.
 */
package oracle.dss.thin.beans;

import java.text.MessageFormat;
import java.util.Dictionary;
import java.util.Enumeration;

import oracle.bali.share.nls.StringUtils;
import oracle.cabo.share.config.Configuration;
import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.style.StyleConstants;
import oracle.cabo.style.StyleMap;
import oracle.cabo.style.StyleProvider;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.ScriptBean;
import oracle.cabo.ui.html.HTMLWebBean;
import oracle.cabo.ui.laf.xhtml.FormValueRenderer;

public class CaboUtils
{
  // prevent construction
  CaboUtils() {}
  
  public static void registerBIBeanRenderers()
  {
    
  }
    
  public static boolean isIE(RenderingContext context)
  {
    // True only when the agent application code is 2; isNetscape and isMozilla test the same code
    // against 1 and 3, so at most one of the three is true for a given context.
    return (context.getAgent().getAgentApplication() == 2);
  }

  public static boolean isNetscape(RenderingContext context)
  {
    return (context.getAgent().getAgentApplication() == 1);
  }

  public static boolean isMozilla(RenderingContext context)
  {
    return (context.getAgent().getAgentApplication() == 3);
  }

  public static StyleMap getStyleMap(RenderingContext context)
  {
    // Expects a StyleProvider registered under the UIX style namespace; if the lookup yields null,
    // the next line throws NullPointerException. The map is resolved for the context's current
    // style context.
    StyleProvider provider = (StyleProvider)context.getProperty(
      "http://xmlns.oracle.com/uix/style",
      StyleConstants.STYLE_PROVIDER_PROPERTY);
    return provider.getStyleMap(context.getStyleContext());
  }
  
  public static String getParentFormName(RenderingContext context, UINode child)
  {
    return getParentFormName(context);
  }
  
  public static String getParentFormName(RenderingContext context)
  {
    // This is the name the submit scripts below write into document.<form> references and pass to
    // submitForm.
    return (String)context.getProperty(
    	"http://xmlns.oracle.com/uix/ui", "formName");
  }
  
  public static URLEncoder getURLEncoder(RenderingContext context)
  {
    return context.getURLEncoder();
  }

  public static Object getRenderingProperty(
    RenderingContext  context, 
    Object            key)
  {
    // Properties read and written here live in a namespace separate from the UIX ui namespace, so
    // the once-per-rendering flags below cannot collide with UIX keys of the same name.
    return context.getProperty("http://xmlns.oracle.com/bibeans", key);
  }

  public static void setRenderingProperty(
    RenderingContext  context, Object key, Object value)
  {
    context.setProperty("http://xmlns.oracle.com/bibeans", key, value);
  }
  
  /**
   * Flag keys stored through setRenderingProperty; a non-null value means the matching output was
   * already emitted in this rendering context.
   */
  protected static final String _BICORE_RENDERED = "biCore";
  protected static final String _TOOLTIP_RENDERED = "biTooltip";
  protected static final String _NETSCAPE_RESIZE_RENDERED = "biNSResize";

  // returns the hidden tooltip div only the first time per rendering
  public static HTMLWebBean getTooltipBean(RenderingContext context)
  {
    // Only the first call for a rendering context returns the hidden div with id tooltip. The flag
    // is set before returning, so every later call returns null, and callers must skip a null
    // bean.
    if (getRenderingProperty(context, _TOOLTIP_RENDERED) == null)
    {
      setRenderingProperty(context, _TOOLTIP_RENDERED, Boolean.TRUE);
      HTMLWebBean tooltip = new HTMLWebBean("div");
      tooltip.setHTMLAttributeValue("id", "tooltip");
      tooltip.setHTMLAttributeValue("style", "position:absolute;visibility:hidden");
      return tooltip;
    }
    else
    {
      return null;
    }
  }

  public static ScriptBean getBICoreScriptBean(RenderingContext context)
  {
    if (getRenderingProperty(context, _BICORE_RENDERED) == null)
    {
      // The flag is set first, so a second call in the same rendering returns null and the library
      // is included once.
      setRenderingProperty(context, _BICORE_RENDERED, Boolean.TRUE);
      String contextURI = (String)context.getProperty(
  	    "http://xmlns.oracle.com/uix/ui", RenderingContext.CONTEXT_URI_PROPERTY );

      // Resolves the configured JavaScript library directory relative to the context URI; the file
      // name is appended directly, with no separator added here.
      String jsLibURI = context.getConfiguration().getURI(
  		Configuration.JSLIBS_DIRECTORY, contextURI);

      ScriptBean script = new ScriptBean();
      script.setSource(jsLibURI + "BICore.js");
      return script;
    }
    else
    {
      return null;
    }
  }

  public static ScriptBean getBINetscapeResizeScriptBean(
    RenderingContext  context, String runScript)
  {
    ScriptBean script = new ScriptBean();
    StringBuffer text = new StringBuffer(128);
    // A script is returned on every call, but only the first call per rendering also starts with
    // setNetscapeResizeHandler();. For example, runScript r(1) gives
    // setNetscapeResizeHandler();netscapeResizeScripts[netscapeResizeScripts.length]="r(1)"; the
    // first time and only the array assignment afterwards.
    if (getRenderingProperty(context, _NETSCAPE_RESIZE_RENDERED) == null)
    {
      setRenderingProperty(context, _NETSCAPE_RESIZE_RENDERED, Boolean.TRUE);
      text.append("setNetscapeResizeHandler();");
    }
    text.append("netscapeResizeScripts[netscapeResizeScripts.length]=\"");
    text.append(createStringLiteral(runScript));
    text.append("\";");
    script.setText(text.toString());
    return script;
  }

  public static String getOnClickSubmitFormScript(
    RenderingContext  context,
    String            form,
    String            destination,
    String            targetFrame,
    String[][]        eventParams)
  {
    // Script for an onclick attribute: no javascript: prefix, event values quoted, and a trailing
    // return false so the click does not go on to its default action.
    return getSubmitFormScript( context, 
                                false, 
                                true, 
                                true, 
                                form, 
                                destination, 
                                targetFrame, 
                                eventParams, 
                                null,
                                true);
  }
  
  public static String getHRefSubmitFormScript(
    RenderingContext  context,
    String            form, 
    String            destination,
    String            targetFrame,
    String[][]        eventParams)
  {
    // Script for an href: prefixed with javascript: and without a trailing return false.
    return getSubmitFormScript( context, 
                                true, 
                                false, 
                                true, 
                                form, 
                                destination, 
                                targetFrame, 
                                eventParams, 
                                null,
                                true);
  }
 
  public static String getSubmitFormScript(
    RenderingContext  context,
    boolean           addJSColon,
    boolean           addReturn,
    boolean           validate,
    String            form,
    String            destination,
    String            targetFrame,
    String[][]        eventParams,
    String[][]        appParams,
    boolean           passEventParamsByValue)
  {
    // Builds document.<form>.action='<destination>'; only when destination is non-empty, then
    // document.<form>.target='<frame>'; with empty quotes for a null frame, then
    // submitForm('<form>',1,{name:value,...}); and optionally return false. Example: form f, no
    // destination or frame, one pair event/go whose name the encoder leaves unchanged, addReturn
    // true, gives document.f.target='';submitForm('f',1,{event:'go'});return false.
    StringBuffer js = new StringBuffer(300);

    if (addJSColon)
    {
      js.append("javascript:");
    }
    if ((destination != null) && (destination.length() > 0))
    {
      js.append("document.");
      // The form name is written raw into the property path, so it must be a valid JavaScript
      // identifier; it is escaped only where it sits inside quotes.
      js.append(form);
      js.append(".action='");
	    js.append(createStringLiteral(destination));
	    js.append("';");
    }
    js.append("document.");
    js.append(form);
    js.append(".target='");
    if (targetFrame != null)
      js.append(createStringLiteral(targetFrame));
    js.append("';");
    js.append("submitForm('");
    js.append(createStringLiteral(form));
    js.append("',1,");

    // bDoneFirst is shared by both loops, so event and application pairs land in one object
    // literal. The opening brace goes before the first accepted pair from either array, and commas
    // go before the rest.
    boolean bDoneFirst = false;
    String name = null; 
    
    if ((eventParams != null) && (eventParams.length > 0))
    {
      for (int i = 0; i < eventParams.length; i++)
      {
        // Rows shorter than two or with a null name or value are skipped; this is how the
        // null-filled rows built by getSubmitFormScriptWithEventTarget drop out.
        if (eventParams[i].length>1 && eventParams[i][0] != null && eventParams[i][1] != null)
        {
          if (!bDoneFirst)
          {
            bDoneFirst = true;
            js.append("{");
          }
          else
            js.append(",");

          // Event parameter names go through the context's URL encoder, and each is registered
          // with FormValueRenderer as a needed value of the form.
          name = context.getURLEncoder().encodeParameter(eventParams[i][0]);
          
          FormValueRenderer.addNeededValue(context, form, name);
          js.append(name);
          js.append(":");
          // When passed by value, the text is escaped and quoted as a string; otherwise it is
          // inserted raw and must already be a JavaScript expression.
          if (passEventParamsByValue)
          {        
            js.append("'");
            js.append(createStringLiteral(eventParams[i][1]));
            js.append("'");
          }
          else
          {
            js.append(eventParams[i][1]);
          }
        }
      }
    }
    if ((appParams != null) && (appParams.length > 0))
    {
      for (int i = 0; i < appParams.length; i++)
      {
        if (appParams[i].length>1 && appParams[i][0] != null && appParams[i][1] != null)
        {
          if (!bDoneFirst)
          {
            bDoneFirst = true;
            js.append("{");
          }
          else
            js.append(",");
          
          // Application parameter names are used as given, without URL encoding, and their values
          // are always quoted and escaped.
          name = appParams[i][0];
          
          FormValueRenderer.addNeededValue(context, form, name );
          js.append(name);
          js.append(":'");
          js.append(createStringLiteral(appParams[i][1]));
          js.append("'");
        }
      }
    }
    // No closing brace is written when no pair was accepted, matching the opening brace that was
    // never written.
    if (bDoneFirst)
      js.append("}");
    js.append(");");
    if (addReturn)
      js.append("return false");
    
    String ret = js.toString();
    
    return ret;
  }

  public static String getSubmitFormScriptWithEventTarget(
    RenderingContext  context, 
    boolean           addJSColon, 
    boolean           addReturn, 
    boolean           validate, 
    String            form, 
    String            origin, 
    String            event, 
    String[][]        extraEventParams, 
    EventTarget       eventTarget)
  {
    
    // There are two fixed slots, event and source, and they grow to three when the target bean
    // differs from the origin, so a bi_origin slot can follow. Example: origin t1, target bean t2
    // and event bi_init give {event,bi_init}, {source,t2}, {bi_origin,t1}. With target bean t1 or
    // null, only {event,bi_init} and {source,t1} remain.
    int minParamSize = 2;
    boolean includeOrigin = false;
    String targetThinBean = null;
    String destination = null;
    String targetFrame = null;
    Dictionary extraTargetParams = null;

    // Without an event target there is no destination or frame, so the script sets an empty target
    // and leaves the form action alone.
    if(eventTarget != null)
    {
      targetThinBean = eventTarget.getThinBeanTarget();
      
      if (targetThinBean != null && !targetThinBean.equals(origin)) 
      {
        includeOrigin = true;
        minParamSize++;
      }
      
      destination = eventTarget.getDestination(); 
      targetFrame = eventTarget.getTargetFrame();
      extraTargetParams = eventTarget.getExtraEventParameters();
    }
    
    int extraTargetParamsCount = (extraTargetParams != null)? extraTargetParams.size():0;
    int extraEventParamsCount = (extraEventParams != null)? extraEventParams.length:0;

    // Allocated rows start as {null,null}; an extra entry that is null or shorter than two keeps
    // that row, and getSubmitFormScript skips it.
    String[][] _eventParams = new String[minParamSize + extraEventParamsCount][2];
    
    _eventParams[0] = new String[] {"event", event};

    if (includeOrigin)
    {
      _eventParams[1] = new String[] {"source", targetThinBean};
      _eventParams[2] = new String[] {"bi_origin", origin};
    }
    else
    {
      _eventParams[1] = new String[] {"source", origin};
    }

    if (extraEventParams != null)
    {
      for (int i = 0; i < extraEventParams.length; i++)
      {
        if ((extraEventParams[i] != null) && (extraEventParams[i].length > 1))
        {
          // Extra pairs keep their own index, offset past the fixed slots.
          _eventParams[minParamSize + i] = new String[] {extraEventParams[i][0], extraEventParams[i][1]};
        }
      }
    }
    
    String name = null, value = null;
    String[][] _appParams = null;
    if(extraTargetParams != null)
    {
      // Keys and values of the target's dictionary must be Strings or the casts throw
      // ClassCastException. They become application parameters, so their names are not
      // URL-encoded.
      _appParams = new String[extraTargetParamsCount][2];
      int i = 0;
      Enumeration e = extraTargetParams.keys();
      while(e.hasMoreElements())
      {
        name = (String)e.nextElement();
        value = (String)extraTargetParams.get(name);
        if (value != null)
          _appParams[i] = new String[] {name, value};
        i++;
      }
    }
    
    // Event rows are always passed by value, so every event value is quoted and escaped.
    return getSubmitFormScript(context, addJSColon, addReturn, validate, form, destination, targetFrame, _eventParams, _appParams, true);
  }


  public static String getViewToolSubmitFormScript(RenderingContext context, 
                                                   String form, 
                                                   String origin, 
                                                   String event, 
                                                   String[][] extraEventParams, 
                                                   EventTarget eventTarget)
  {
    // Wraps the submit script in a JavaScript function named origin followed by event; origin tb1
    // and event bi_init give function tb1bi_init() {...;return false}.
    // ThinBeanDialog.generateOnClickSubmit emits a call built from the same concatenation.
    StringBuffer buffer;
    buffer = new StringBuffer ();
    buffer.append ("function ");
    buffer.append (origin);
    buffer.append (event);
    buffer.append ("() {");
    buffer.append (getSubmitFormScriptWithEventTarget (context, 
                                                       false, 
                                                       true, 
                                                       true, 
                                                       form, 
                                                       origin, 
                                                       event, 
                                                       extraEventParams, 
                                                       eventTarget));
    buffer.append ("}");
    return buffer.toString ();
  }

  public static String createStringLiteral(String inString)
  {
    // Null input throws NullPointerException. Every escape adds exactly one character, so an
    // unchanged length means nothing needed escaping and the original instance is returned;
    // capacity charCount*2 covers the worst case. Example: it's becomes it\'s.
    int charCount = inString.length();
    StringBuffer outBuffer = new StringBuffer(charCount*2);
    createStringLiteral(outBuffer, inString);
    if(charCount != outBuffer.length())
    { 
      return outBuffer.toString();
    }
    return inString;
  }
  
  public static void createStringLiteral(StringBuffer outBuffer, String inString)
  {
    int charCount = inString.length();
    char currChar;
    for(int i=0; i<charCount; i++)
    {    
      currChar = inString.charAt(i);
      // Backspace, tab, newline, form feed and carriage return become two-character escapes, and
      // both quote characters and the backslash get a backslash prefix. The output therefore fits
      // inside single- or double-quoted JavaScript strings; every other character, including other
      // control characters, is copied unchanged.
      switch (currChar)
	    {
  	    	case '\b':
    	      outBuffer.append("\\b");
	        break;
    	  case '\t':
      	  outBuffer.append("\\t");
          break;
        case '\n':
          outBuffer.append("\\n");
          break;
        case '\f':
          outBuffer.append("\\f");
          break;
        case '\r':
          outBuffer.append("\\r");
          break;
        case '"':
        case '\'':
        case '\\':
          outBuffer.append('\\');
          outBuffer.append(currChar);
          break;
        default:
          outBuffer.append(currChar);
          break;
      }
    }
  }

  public static void setAccessKeyShortDesc(BaseWebBean node, String nodeText, String description)
  {
    // Any null argument leaves the node untouched.
    if (node == null || nodeText == null || description == null)
      return;

    String strMnemonic = "";
    // The mnemonic letter is read one position past the returned index, lower-cased, and used as
    // argument {0}; with no mnemonic the argument is an empty string.
    int     accessKeyIndex = StringUtils.getMnemonicIndex(nodeText);
    if (accessKeyIndex != -1)
    {
      Character mnemonicCharacter = new Character(nodeText.charAt(accessKeyIndex+1));
      strMnemonic = mnemonicCharacter.toString().toLowerCase();
    }

    // MessageFormat fills {0} in description, and apostrophes in description act as MessageFormat
    // quotes. Example: mnemonic letter F and description Open ({0}) give Open (f).
    node.setShortDesc(MessageFormat.format(description, new String[]{strMnemonic}));

  }
}
