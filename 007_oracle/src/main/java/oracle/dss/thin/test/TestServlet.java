/*
 * Serves HTML pages for a test session kept in the HTTP session. Each GET finds or creates that
 * session object through the abstract createTestSession, stores the request locale on it, and
 * hands the query parameters to its ServletRequestHandler. Unless the handler returns 2,
 * generateHTML renders the session's UI nodes. They are stacked with spacers inside a form that
 * submits back to the same URI, under a configuration named "Test". The error handler built in
 * init traces requests and logs caught failures, so init must run before any request arrives.
 */
package oracle.dss.thin.test;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.cabo.share.config.Configuration;
import oracle.cabo.share.config.ConfigurationImpl;
import oracle.cabo.share.error.ServletErrorLog;
import oracle.cabo.share.util.CaboHttpUtils;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BodyBean;
import oracle.cabo.ui.beans.DocumentBean;
import oracle.cabo.ui.beans.StyleSheetBean;
import oracle.cabo.ui.beans.form.FormBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.layout.StackLayoutBean;
import oracle.cabo.ui.html.HTMLWebBean;
import oracle.cabo.ui.laf.LookAndFeelManager;
import oracle.dss.thin.beans.CaboErrorHandler;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.ThinUIExtension;
import oracle.dss.thin.servlet.ServletQueryParameterProvider;
import oracle.dss.thin.servlet.ServletRequestHandler;

/**
 * Test Servlet to work with oracle.cabo.ui package
 *
 */
public abstract class TestServlet extends HttpServlet {
	/**
	 * HTTP session attribute under which the per-user TestSession is stored and looked up.
	 */
	private static final String TESTSESSION_KEY = "TestSession";
    private static final String TESTSESSIONCLASS_KEY = "session.class";
        	
    private CaboErrorHandler errorHandler;
    
    public void init(ServletConfig config) throws ServletException
    {        
        // This must come first so the servlet config is stored before getServletContext is used
        // below.
        super.init(config);
        
        // Register the thin UI extension with the default look and feel manager
        LookAndFeelManager.getDefaultLookAndFeelManager().registerUIExtension(new ThinUIExtension());

        // CaboErrorHandler for the servlet
        errorHandler = new CaboErrorHandler(new ServletErrorLog(getServletContext()));
    }
    
    public void doGet( HttpServletRequest request, HttpServletResponse response ) throws IOException, ServletException
    {
        try {
            // There is one TestSession per HTTP session, so state such as the current view
            // survives across requests from the same browser.
            TestSession session = getTestSession(request);
             
             String requestParams=request.getQueryString();

             // Stays 0 when the request has no query string; for example, "a=1&b=2" is logged as 7
             // chars.
             int requestNumChars=0;
             if(requestParams!=null)
                  requestNumChars=requestParams.length();

             // log request information
             errorHandler.trace("Request Params (" + requestNumChars + " chars)"+" = " +"["+requestParams+ "]",this.getClass().getName(),"doGet");
            
            // determine session locale
             errorHandler.trace("CaboHttpUtils.determineLocale(request)"+" = " +CaboHttpUtils.determineLocale(request),this.getClass().getName(),"doGet");
            // The locale is refreshed on every request, so a change to the browser's preferred
            // language takes effect on the next page.
            session.setLocale(CaboHttpUtils.determineLocale(request));
             
            ServletRequestHandler servletRequestHandler = session.getServletRequestHandler();
            
            // Query parameter provider
            QueryParameterProvider paramProvider = new ServletQueryParameterProvider(request, response);
            
            // Handle request; 2 means no page is to be generated
            int handleResult = servletRequestHandler.handleRequest( paramProvider );
            if ( handleResult == 2 ) {
                // This method writes nothing to the response on this path; whatever the handler
                // did with the response stands.
                return;
            }
          
            generateHTML(request,response,session);
        }
        catch (ThinException thinExcpt) {        	
            // Only ThinException is caught here; the failure is logged and no page is written for
            // this request.
            errorHandler.error(thinExcpt,this.getClass().getName(),"doGet");  
        }
    }
    
    /** Generate response HTML 
     */
    protected void generateHTML(HttpServletRequest request, HttpServletResponse response, TestSession session) throws IOException
    {
        response.setContentType("text/html");
        PrintWriter out = response.getWriter();
       
        ServletRenderingContext context = new ServletRenderingContext( this, request, response, out );
        // Lets the session adjust the context before rendering; the base TestSession leaves it
        // unchanged.
        session.initRenderingContext( context ); 

        // The configuration is registered once, and later requests find it by name.
        if ( Configuration.getConfiguration("Test") == null ) {
            ConfigurationImpl config = new ConfigurationImpl( "Test" );
            config.putProperty(Configuration.STYLE_SHEET_NAME,"testServlet.xss"); 
            config.register();
        }
        // Selects the configuration registered above, whose style sheet is testServlet.xss.
        context.setConfiguration( "Test" );
        
        // Create the UINode (BaseUINode) and add standard HTML wrapper 
        DocumentBean document = new DocumentBean();
        
        // <head></head>
        HTMLWebBean head = new HTMLWebBean( "head" );  
        // stylesheet 
        head.addIndexedChild( StyleSheetBean.sharedInstance() );
     
        // <body></body>
        BodyBean body = new BodyBean();
        
        // <html><head /><body /></html>
        document.addIndexedChild( head );
        document.addIndexedChild( body );
		
        // log requests locale
        errorHandler.trace("CaboHttpUtils.determineLocale(request)"+" = " +CaboHttpUtils.determineLocale(request),this.getClass().getName(),"doGet");

		// log request context locale
        errorHandler.trace("context.getLocaleContext().getLocale()"+" = " +context.getLocaleContext().getLocale(),this.getClass().getName(),"doGet");

		// log charEncoding used by the request
        errorHandler.trace("request.getCharacterEncoding()"+" = " +request.getCharacterEncoding(),this.getClass().getName(),"doGet");

		// log charEncoding used by the response
        errorHandler.trace("response.getCharacterEncoding()"+" = " +response.getCharacterEncoding(),this.getClass().getName(),"doGet");

		// log reading direction of the context
        errorHandler.trace("context.getLocaleContext().getReadingDirection()"+" = " +context.getLocaleContext().getReadingDirection(),this.getClass().getName(),"doGet");

        try {
            // get Beans from session
            UINode[] nodes = session.getUINodes();

            // layout
            StackLayoutBean layout = new StackLayoutBean();
            // Puts a 1-by-10 spacer between consecutive nodes, for example between a toolbar and
            // the view below it.
            layout.setSeparator( new SpacerBean( 1, 10 ) );
            
            // Nodes keep the order returned by getUINodes, from top to bottom.
            for ( int i = 0; i < nodes.length; i++ ) {
                layout.addIndexedChild( nodes[i] );
            }
            
            // form
            FormBean form = new FormBean( "TestForm", request.getRequestURI() );
            // Wrapping the layout in a form whose action is the request URI sends submissions from
            // the beans back to this servlet.
            form.addIndexedChild( layout );
            
            // add form to <body></body>
            body.addIndexedChild( form );
            
            
            // render
            document.render( context );
        }
        catch (Throwable e) {
            // Any rendering failure is logged and swallowed; output already written stays, and the
            // flush below still runs.
            errorHandler.error(e,this.getClass().getName(),"generateHTML");
        }
        
        out.flush();
    }
   
    /** Get TestSession 
     */
    protected TestSession getTestSession(HttpServletRequest request)
    {    
        TestSession result = null;
        // Find or create session data object
        HttpSession s = request.getSession(true);        
        // The value is null for a new session; both null and a value that is not a TestSession
        // lead to a fresh session object below.
        Object value = s.getValue(TESTSESSION_KEY);
        if (value instanceof TestSession){
            result = (TestSession) value;
        }
        else {
        	// getValue and putValue are the older servlet API names for getting and setting a
        	// session attribute.
        	result=createTestSession();
        	s.putValue(TESTSESSION_KEY, result);
        }
        return result;
    }    
    
       
    /**
     * Subclasses decide which kind of test session each new HTTP session gets.
     */
    protected abstract TestSession createTestSession(); 
    
    /**
     * Returns null if called before init.
     */
    public CaboErrorHandler getErrorHandler() {
    	return errorHandler;
	}
}
