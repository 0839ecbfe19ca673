package oracle.jbo.common;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.Locale;

import oracle.jbo.ApplicationModule;

/**
 * PiggybackObjectOutputStream is an ObjectOutputStream that carries the
 * locale and the application module for the piggyback objects written to it.
 */
public class PiggybackObjectOutputStream extends ObjectOutputStream
{
  ApplicationModule mAM = null;  
  Locale mLocale = null;  
  
  /**
   * @param out  the output stream
   * @param theLocale  locale of the stream
   * @param appModule  application module of the stream
   * @throws IOException
   */  
  public PiggybackObjectOutputStream(OutputStream out, 
                                     Locale theLocale, 
                                     ApplicationModule appModule) 
                     throws IOException
  {
    // The superclass constructor writes the stream header to out at once, which is why it can
    // throw IOException.
    super(out);
    mAM = appModule;
    mLocale = theLocale;
  }
  
  /**
   * Serialization hooks of the objects written can reach the locale and application module through
   * this stream. Either may be null.
   */
  public Locale getLocale() 
  {
    return mLocale;
  }
    
  public ApplicationModule getApplicationModule()
  {
    return mAM;
  }  
}
