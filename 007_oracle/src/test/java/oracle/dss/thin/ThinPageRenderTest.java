/*
 * Renders thin beans into a captured writer and checks the HTML. ThinUIExtension is registered
 * once with the default look and feel manager before any test. Each test builds a fresh Context
 * that supplies a fixed locale, agent, URL encoder and configuration and keeps everything written.
 * A pseudo form must write its needed hidden values only when it ends the form. A graph type with
 * no subtypes must still write empty script arrays.
 */
package oracle.dss.thin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Locale;

import oracle.cabo.share.agent.Agent;
import oracle.cabo.share.config.Configuration;
import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.share.url.ServletURLEncoder;
import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.LookAndFeelManager;
import oracle.cabo.ui.laf.xhtml.FormValueRenderer;
import oracle.dss.graph.Type;
import oracle.dss.graph.gui.GraphTypeConverterAdapter;
import oracle.dss.graph.gui.UIGraphAdapter;
import oracle.dss.thin.beans.ThinUIExtension;
import oracle.dss.thin.beans.tools.ViewTypeTool;
import oracle.dss.thin.beans.tools.ViewTypeToolBean;
import oracle.dss.thin.beans.util.PseudoFormBean;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The thin beans' renderers, registered by ThinUIExtension, write the page's
 * HTML through the UI kit.
 */
public class ThinPageRenderTest
{
  @BeforeClass
  public static void register()
  {
    // Runs once before all tests, so the thin beans' renderers are found whenever a bean is
    // rendered.
    LookAndFeelManager.getDefaultLookAndFeelManager().registerUIExtension(new ThinUIExtension());
  }

  private static class Context extends RenderingContext
  {
    /**
     * Collects everything the OutputMethod writes, so html can return the whole page.
     */
    final StringWriter text = new StringWriter();
    final OutputMethod out = new OutputMethod(new PrintWriter(text));

    public OutputMethod getOutputMethod() { return out; }
    public LocaleContext getLocaleContext() { return new LocaleContext(Locale.US); }
    /**
     * Every test gets the same locale, agent and URL root "/thin", and the configuration returns
     * null for every property.
     */
    public Agent getAgent() { return new Agent("Mozilla/5.0 (X11; Linux x86_64) Gecko/20100101"); }
    public URLEncoder getURLEncoder() { return new ServletURLEncoder(null, "/thin"); }
    public Configuration getConfiguration() { return new Configuration("t") { public Object getProperty(String k) { return null; } }; }

    /**
     * Flushes first so that output still buffered in the OutputMethod shows up in the returned
     * text.
     */
    String html() { out.flush(); return text.toString(); }
  }

  @Test
  public void pseudoFormRendersSpanWithNeededValues() throws Exception
  {
    Context context = new Context();
    PseudoFormBean form = new PseudoFormBean("f1");
    form.addIndexedChild(new StyledTextBean("a<b", "OraText"));
    // A script of the form asks for a hidden "event" field.
    FormValueRenderer.addNeededValue(context, "f1", "event");
    form.render(context);
    // The child text "a<b" is escaped to "a&lt;b", and the hidden "event" input comes after the
    // children inside the outer span.
    assertEquals("<span><span class=\"OraText\">a&lt;b</span>"
                 + "<input type=\"hidden\" name=\"event\" value=\"\"></span>", context.html());
  }

  @Test
  public void pseudoFormWithoutEndFormOnlyClosesSpan() throws Exception
  {
    Context context = new Context();
    PseudoFormBean form = new PseudoFormBean("f2");
    // With end form turned off, the needed value registered below must not be written.
    form.setEndForm(Boolean.FALSE);
    FormValueRenderer.addNeededValue(context, "f2", "event");
    form.render(context);
    String html = context.html();
    assertEquals("<span></span>", html);
    assertTrue(!html.contains("hidden"));
  }

  @Test
  public void graphTypeWithoutSubtypesClosesItsScriptArrays() throws Exception
  {
    GraphTypeConverterAdapter types = new GraphTypeConverterAdapter(new UIGraphAdapter());
    ViewTypeTool tool = new ViewTypeTool();
    tool.setGraphTypeConverter(types);
    ((Type)types.getTypes().get(0)).subtypes = null;
    Context context = new Context();
    // Supplies the form name property in the UIX namespace for the tool bean's render.
    context.setProperty("http://xmlns.oracle.com/uix/ui", "formName", "f");
    new ViewTypeToolBean(tool).render(context);
    String html = context.html();
    // The HTML is passed as the message, so a failure prints the rendered page.
    assertTrue(html, html.contains("vttgraphTypeNames[0] = new Array();"));
    assertTrue(html, html.contains("vttgraphTypeValues[0] = new Array();"));
  }
}
