/*
 * Tests ServletRequestHandler with a map-backed parameter provider and a stub bean that records
 * its state, its event count and the state it held when its event came. In the first test the
 * "grid" parameter gives the grid bean its state before the event named by "source" reaches it,
 * and the bean with no parameter gets neither. In the second test a source with no registered bean
 * makes handleRequest return 1 and delivers no event.
 */
package oracle.dss.thin;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.servlet.ServletRequestHandler;

import org.junit.Test;

/**
 * A request's state reaches each registered bean before the event goes to
 * the bean its "source" names.
 */
public class ServletRequestHandlerTest
{
  /**
   * Holds one value per name; the response and the attributes are null because the handler is not
   * expected to need them here.
   */
  private static class Params implements QueryParameterProvider
  {
    final Map<String, String> values = new HashMap<String, String>();

    public String getQueryParameter(String name) { return values.get(name); }
    public String[] getQueryParameterValues(String name)
    {
      String v = values.get(name);
      // Absent names give null rather than an empty array, matching getQueryParameter.
      return (v != null) ? new String[] { v } : null;
    }
    public HttpServletResponse getHttpServletResponse() { return null; }
    public Object getAttributeValue(String name) { return null; }
  }

  private static class Bean extends BaseThinBeanUI
  {
    String state;
    String stateAtEvent;
    int events;

    Bean(String name) { setThinBeanName(name); }

    public void setState(String s) { state = s; }
    public String getState() { return state; }

    /**
     * Copying state here lets the test prove setState ran before the event; returning 0 keeps the
     * request's result 0.
     */
    public int handleEvent(QueryParameterProvider params)
    {
      events++;
      stateAtEvent = state;
      return 0;
    }
  }

  @Test
  public void eventGoesToSourceAfterState() throws Exception
  {
    ServletRequestHandler handler = new ServletRequestHandler();
    Bean grid = new Bean("grid");
    Bean tool = new Bean("tool");
    handler.registerThinBean(grid);
    handler.registerThinBean(tool);
    Params p = new Params();
    p.values.put("source", "grid");
    // The parameter keyed by the bean's own name carries that bean's state.
    p.values.put("grid", "s1");
    assertEquals(0, handler.handleRequest(p));
    assertEquals(1, grid.events);
    assertEquals("s1", grid.stateAtEvent);
    assertEquals(0, tool.events);
    // No "tool" parameter is sent, so the tool bean's state stays null.
    assertEquals(null, tool.state);
  }

  @Test
  public void unknownSourceIsNotHandled() throws Exception
  {
    ServletRequestHandler handler = new ServletRequestHandler();
    Bean grid = new Bean("grid");
    handler.registerThinBean(grid);
    Params p = new Params();
    p.values.put("source", "other");
    assertEquals(1, handler.handleRequest(p));
    assertEquals(0, grid.events);
  }
}
