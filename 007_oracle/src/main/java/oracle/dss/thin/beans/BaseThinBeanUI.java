/*
 * Supplies the shared plumbing for thin bean UI objects: a name, a map from event strings to
 * EventTarget objects, an error handler and a locale-specific string bundle. Subclasses supply
 * handleEvent, while the state methods here are empty defaults. Resource lookups read
 * m_localStrings, which updateResourceBundle reloads whenever the locale changes, and lookup
 * failures are reported to the current error handler.
 */
package oracle.dss.thin.beans;

import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.dss.util.ErrorHandler;
import oracle.dss.util.ErrorHandlerCallback;

/**
 * Base implementation for ThinBeanUI objects
 *
 */
public abstract class BaseThinBeanUI implements ThinBeanUI, ErrorHandlerCallback
{
    protected String m_thinBeanName;
    protected Hashtable m_eventTargets;
    protected ResourceBundle m_localStrings;
    protected Locale m_locale;
    protected ErrorHandler m_errorHandler;
    
    /**
     * Default error handler that writes to standard output
     */
    protected class NullErrorHandler implements ErrorHandler
    {
        public NullErrorHandler()
        {
        }
        
        public void error( Throwable e, String className, String routine )
        {
            // Prints the class and routine, then the full stack trace of the throwable.
            System.out.println("Error : " + className + " : " +  routine );
            e.printStackTrace();
        }
    
        public void log( String message, String className, String routine )
        {
            System.out.println("Log : " + message + " : " + className + " : " + routine );
        }
    
        public void trace( String message, String className, String routine )
        {
            System.out.println("Trace : " + message + " : " + className + " : " + routine );
        }
    }
    
    public BaseThinBeanUI()
    {
        // Runs before any error handler is set, so getErrorHandler() is still null and a missing
        // bundle goes unlogged here; the locale is also null, so the default-locale bundle is
        // loaded.
        updateResourceBundle();        
        m_eventTargets = new Hashtable();
        addErrorHandler( new NullErrorHandler() );
    }
    
    public void setThinBeanName( String thinBeanName )
    {
        m_thinBeanName = thinBeanName;
    }
    
    public String getThinBeanName()
    {
        return m_thinBeanName;
    }
    
    public void setBaseState()
    {
        // no-op
    }
    
    public void setState( String state )
    {
        // no-op
    }
    
    public String getState()
    {
        return null;
    }
    
    public void setEventTarget( String event, EventTarget target )
    {
        // A later call with the same event replaces the earlier target.
        m_eventTargets.put(event, target);            
    }

    public EventTarget getEventTarget( String event )
    {
        // An event with no registered target yields null rather than an exception.
        if ( m_eventTargets.containsKey(event) )
        {
            return (EventTarget)m_eventTargets.get(event);
        }
        else
            return null;
    }
        
    public void addErrorHandler( ErrorHandler errorHandler )
    {
        // A null argument is ignored, so after construction m_errorHandler is never null;
        // removeErrorHandler relies on this to put back a NullErrorHandler.
        if ( errorHandler != null ) 
            m_errorHandler = errorHandler;
    }
    
    public void removeErrorHandler()
    {
        addErrorHandler( new NullErrorHandler() );
    }

    public ErrorHandler getErrorHandler()
    {
        return m_errorHandler;
    }
    
    public void setLocale( Locale loc )
    {
        m_locale = loc;
        // Reloads the bundle so later lookups use the new locale; if none is found, m_localStrings
        // becomes null and every lookup returns its key.
        updateResourceBundle();
    }
    
    public Locale getLocale() 
    {
        return m_locale;
    }
    
    public String getResourceString( String key )
    {
        return getResourceString( key, m_localStrings );
    }
    
    protected String getResourceString( String key, ResourceBundle rBundle )
    {
        // Without a bundle or matching entry the key itself is returned, e.g. a missing "title"
        // yields "title", so callers still get text to display.
        if ( rBundle != null )
        {
            try
            {
                String strTemp = rBundle.getString( key );
                return strTemp;
            }            
            catch ( MissingResourceException e )
            {
                if ( getErrorHandler() != null )
                {
                    getErrorHandler().log( e.toString(), this.getClass().getName(), "getResourceString(String key, ResourceBundle rBundle)" );
                }

                return key;
            }
        }
        else
            return key;            
    }    
    
    protected void updateResourceBundle() 
    {
        try 
        {
            if ( getLocale() != null )
            {
                // getBundle searches locale-specific variants of this base name before falling
                // back to the base bundle.
                m_localStrings = ResourceBundle.getBundle("oracle.dss.thin.resource.ThinBeansBundle", getLocale());
            }
            else 
            {
                m_localStrings = ResourceBundle.getBundle("oracle.dss.thin.resource.ThinBeansBundle");
            }
        }
        catch ( MissingResourceException e )
        {
            if ( getErrorHandler() != null )
            {
                getErrorHandler().log( e.toString(), this.getClass().getName(), "updateResourceBundle()");
            }
            m_localStrings = null;
        }
    }
    
    /**
     * Each subclass processes one request's parameters here and returns an int status; this class
     * gives the value no meaning.
     */
    public abstract int handleEvent( QueryParameterProvider params ) throws ThinException;
}
