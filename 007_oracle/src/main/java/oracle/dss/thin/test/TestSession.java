package oracle.dss.thin.test;

import java.util.Locale;

import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.UINode;
import oracle.dss.thin.servlet.ServletRequestHandler;

/**
 * A class that represents the session associated with a connection to the
 * TestServlet.
 */
public abstract class TestSession implements HttpSessionBindingListener
{
    /**
     * Each session owns its own handler; beans registered with it receive this session's requests.
     */
    protected ServletRequestHandler m_handler;
    protected TestServlet           m_servlet;
    
    public TestSession( TestServlet servlet )
    {
        m_handler = new ServletRequestHandler();
        m_servlet = servlet;
    }

    /**
     * This method must be overridden to return the UINodes that 
     * will be added to the HTML page.
     */
    public abstract UINode[] getUINodes();
    
    /**
     * Return the servletRequestHandler that will deal with
     * incoming requests for this page 
     */
    public ServletRequestHandler getServletRequestHandler()
    {
        return m_handler;
    }

    /**
     * Binding to or unbinding from the HTTP session needs no action here.
     */
    public void valueUnbound(HttpSessionBindingEvent event)
    {
    }

    public void valueBound(HttpSessionBindingEvent event)
    {
    }

    public void setLocale( Locale loc )
    {
        m_locale = loc;
    }
    
    public Locale getLocale()
    {
        return m_locale;
    }
  
    /**
     * Hook called before each render; by default it leaves the context unchanged.
     */
    public void initRenderingContext( ServletRenderingContext context){
        
    }
              
    /**
     * Null until the first setLocale, which doGet calls on every request.
     */
    protected Locale m_locale = null;

}
