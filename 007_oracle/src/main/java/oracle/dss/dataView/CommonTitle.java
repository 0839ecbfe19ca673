package oracle.dss.dataView;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.ErrorHandlerCallback;
import oracle.dss.util.xml.BIIOException;
import oracle.dss.util.xml.BIParseException;
import oracle.dss.util.xml.BISAXException;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.XMLObjectReader;
import oracle.dss.util.xml.XMLObjectWriter;

/**
 * CommonTitle in DataViews.
 *
 * <br>CommonTitle displays a title whose text can have tokens substituted.
 *
 */
public class CommonTitle extends BaseTextComponent implements ErrorHandlerCallback
{
  /** Returns the common title name.
   *
   * @return  The default name of the component.
   */
  public String getComponentName()
  {
    return COMMON_TITLE_NAME;
  }

  /**
   * Sets a token substitution object to the component.
   *
   * @param token The TokenSubstitution object.
   *
   */
  public void setTokenSubstitution( TokenSubstitution token )
  {
    m_tokenSubstitution = token;
  }

  /**
   * Returns the token substitution object assigned to the component.
   *
   * @return  The TokenSubstitution object.
   *
   */
  public TokenSubstitution getTokenSubstitution()
  {
    return m_tokenSubstitution;
  }

/**
 * Sets the locale for the component.  The locale determines the user's
 * language.
 *
 * @param loc a <code>Locale</code> object
 *
 * @see java.util.Locale
 */
  public void setLocale( Locale loc )
  {
    // The superclass locale is set first because updateResourceBundle reads it back through
    // getLocale; the token substitution then follows the same locale.
    super.setLocale( loc );
    updateResourceBundle();
    if ( m_tokenSubstitution != null )
      m_tokenSubstitution.setLocale( loc );
  }

  /** Returns the current Locale being used by this CommonTitle.
   *
   * @return locale as a <code>java.util.Locale</code> object
   */
  public Locale getLocale()
  {
    // Any exception from the superclass lookup is swallowed, and the JVM default locale is
    // returned instead.
    try
    {
      return super.getLocale();
    }
    catch ( Exception e )
    {
    }

    return Locale.getDefault();
  }

  /**
   * Assigns an error handler to the common title.
   *
   * <br>Common title component generates the following exceptions:
   * <li>BIIOException</li>
   *
   * @param eh The ErrorHeadler object.
   */
  public void addErrorHandler( ErrorHandler eh )
  {
    // A null handler is ignored and the current one is kept. removeErrorHandler therefore installs
    // a new default handler rather than clearing the field.
    if ( eh != null )
      m_eh = eh;
  }

  /** Replaces the current error handler with a default one.
   *
   */

  public void removeErrorHandler()
  {
    addErrorHandler( new DefaultErrorHandler() );
  }

  /** Returns the current error handler for the common title
   *
   * @return The current error handler.
   */

  public ErrorHandler getErrorHandler()
  {
    return m_eh;
  }

  /**
    Resets the error handler to the default one.
  */
  public void cleanUp()
  {
    removeErrorHandler();
  }

  /**
   * Sets the flag XML validation for the common title. The title validates against its DTD.
   *
   * @param validate If true it validates against its DTD.
   */
  public void setXMLValidated( boolean validate )
  {
    m_validate = validate;
  }


  /**
   * Returns true if XML validation is set.
   *
   * @return True if XML validation is enabled.
   */
  public boolean isXMLValidated()
  {
    return m_validate;
  }

  /**
  * Reads XML information from the input stream into the common title.
  *
  * @param stream The XML input stream.
  * @exception oracle.dss.util.xml.BIIOException
  * @exception oracle.dss.util.xml.BISAXException
  * @exception oracle.dss.util.xml.BIParseException
  * @return true if success.
  */
  public boolean readXML( InputStream stream ) throws BIIOException, BISAXException, BIParseException
  {
    XMLObjectReader reader = new XMLObjectReader(stream);
    if (m_validate)
    {
      reader.setValidationMode(true);
      try
      {
        // If the DTD has a syntax error, the line number goes to standard output and reading
        // continues in validation mode.
        reader.setDTD("/oracle/dss/dataView/CommonTitle.dtd","CommonTitle");
      }
      catch (BIParseException bipe)
      {
        System.out.println("Syntax error in DTD in line number " + bipe.getLineNumber());
      }
    }
    ObjectNode node = reader.readObjectNode();

    // The result is true whenever no exception was thrown; read and parse failures reach the
    // caller only as exceptions.
    setXML(node);
    return true;
  }

  /**
  * Writes XML information for the common title.
  *
  * @param stream The output stream.
  * @param allProperties If true, all possible properties are written out.  If false, only nondefault ones are written.
  */
  public void writeXML( OutputStream stream, boolean allProperties )
  {
    XMLObjectWriter writer = new XMLObjectWriter(stream);
    // An I/O failure while writing is logged through the current error handler and is not thrown
    // to the caller.
    try
    {
        writer.setIndentMode(1);
        writer.writeObjectNode(getXML(allProperties));
    }
    catch(BIIOException biioe)
    {
        getErrorHandler().log("oracle.dss.util.xml.BIIOException occured", this.getClass().getName(), "writeXML(OutputStream stream, boolean allProperties)");
    }
  }
  //-----------------------------------------------------------------
  // protected methods
  //-----------------------------------------------------------------
  protected void init()
  {
    super.init();

    // After init the component always has a handler, so later calls to getErrorHandler().log do
    // not depend on a caller adding one.
    addErrorHandler( new DefaultErrorHandler() );
  }
  //-----------------------------------------------------------------
  // private methods
  //-----------------------------------------------------------------
  private void updateResourceBundle()
  {
    try
    {
      // With a null locale the bundle is looked up for the default locale. If the bundle is
      // missing, the error is logged and dvStrings becomes null, so readers of dvStrings must
      // handle null.
      if ( getLocale() != null )
        dvStrings = ResourceBundle.getBundle( "oracle.dss.dataView.resource.DataviewBundle", getLocale() );
      else
        dvStrings = ResourceBundle.getBundle( "oracle.dss.dataView.resource.DataviewBundle" );
    }
    catch ( MissingResourceException e )
    {
      getErrorHandler().log( "missing resource bundle oracle.dss.dataView.resource.DataviewBundle",
                             this.getClass().getName(),
                             "updateResourceBundle()" );
      dvStrings = null;
    }


  }
  //-----------------------------------------------------------------
  // public final DATA
  //-----------------------------------------------------------------
  public static final String COMMON_TITLE_NAME = "CommonTitle";
  //-----------------------------------------------------------------
  // protected DATA
  //-----------------------------------------------------------------
  protected TokenSubstitution     m_tokenSubstitution   = null;
  /**
   * Transient, so the handler is not part of the serialized state and stays null until a handler
   * is assigned again.
   */
  protected transient ErrorHandler             m_eh                  = null;
}
