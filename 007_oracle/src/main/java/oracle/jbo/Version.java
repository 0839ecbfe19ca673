/*
 * Holds fixed version numbers and builds dotted version strings from them; both string methods
 * read the same constants.
 */
package oracle.jbo;

public final class Version {

  public final static byte major             = 9;
  public final static byte minor             = 0;
  public final static byte major_build       = 6;
  public final static byte minor_build       = 83; 
  public final static int  revision          = 2;
  public final static int  bldnum            = 683; 
  
  public static String getAsString()
  {
    // Revision comes before the two build parts, so the current values give "9.0.2.6.83".
    return new String(Integer.toString(major) + "." +
        	          Integer.toString(minor) + "." +
        	          Integer.toString(revision) + "." +
                      Integer.toString(major_build) + "." +
                      Integer.toString(minor_build)) ;
  }
  
  public static String getBannerAsString()
  {
    // Same dotted sequence as getAsString, with a fixed prefix.
    return new String("Oracle BC4J Server - Version: " +
        	          Integer.toString(major) + "." +
        	          Integer.toString(minor) + "." +
        	          Integer.toString(revision) + "." +
                      Integer.toString(major_build) + "." +
                      Integer.toString(minor_build));
  }

  public static boolean isUsing32IDE() 
  {
    // Always returns false; nothing here computes it.
    return false;
  }
}
