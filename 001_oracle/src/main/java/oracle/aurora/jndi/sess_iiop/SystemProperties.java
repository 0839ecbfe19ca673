package oracle.aurora.jndi.sess_iiop;

import java.applet.Applet;

/**
 * SystemProperties class is wrapper class used for retrieving properties.
 * (which are retrieved from System properties, or as applet Parameters)
 */

public class SystemProperties
{
  public static String getProperty( String key )
  {
    Applet applet = sess_iiopURLContextFactory.getApplet(); 
    
    if ( applet != null ) {
      // Version keys always give null under an applet instead of a page parameter.
      if (key.equals( "oracle.server.version" ) ||
	  key.equals( "oracle.jserver.version" ) )
	return null; // version properties are not read from applet parameters
      return applet.getParameter( key );
    } 
    // Without an applet, every key is read from the JVM system properties.
    return System.getProperty( key );
  }
}
