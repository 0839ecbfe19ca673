package oracle.dss.security;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StreamTokenizer;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

/******************************************************************************************
 * Reader Class for the BI JNDI configuration file.
 *
 */
public class BIConfigurationFileReader
{
  private Reader               m_configFile  = null;          // config file stream.
  private StreamTokenizer st    = null;                // a stream tokenizer
  BIExceptionHelper m_exceptionHelper = null; // exception helper

  /**
   * Creates a BIConfigurationFileReader class which is used to parse the entries in the
   * configuration file.
   *
   * @param a_is the InputStream representation of the configuration file.
   * @param a_locale a specified locale for the exception helper.
   * @exception BISecurityException if the input stream is null.
   */
  public BIConfigurationFileReader( InputStream a_is, Locale a_locale ) throws BISecurityException
  {
    // The helper is built before the null check so the thrown exception can carry a localized
    // message.
    m_exceptionHelper = new BIExceptionHelper( a_locale );

    // check for null inputStream
    if ( a_is == null )
      throw m_exceptionHelper.createSecurityException( "17148", null );

    // create the reader
    m_configFile = new InputStreamReader( a_is );
  }

  /**
   * Creates a BIConfigurationFileReader class which is used to parse the entries in the
   * configuration file.
   *
   * @param a_filename the configuration file's path name.
   * @exception BISecurityException if file not found.
   */
  public BIConfigurationFileReader(String a_filename)
    throws BISecurityException
  {
    try
    {
      // The helper is created before the file is opened because the catch block below needs it. It
      // uses the default locale.
      m_exceptionHelper = new BIExceptionHelper( null );
      m_configFile = new FileReader( a_filename );
    }
    catch ( FileNotFoundException e )
    {
      // return exception with configfile name
      Object[] l_args = { a_filename };
      throw m_exceptionHelper.createSecurityException( "17101", l_args, null );
    }
  }

  /**
   * Closes the configuration file.
   *
   */
  void close() throws BISecurityException
  {
    try
    {
      if ( m_configFile != null )
      {
        // Nulling the reader makes a second close a no-op.
        m_configFile.close();
        m_configFile = null;
      }
    }
    catch ( IOException e )
    {
      throw m_exceptionHelper.createSecurityException( "17150", e );
    }
  }

  /**
   * Parses the configuration file and returns the results in a vector of ConfigEntry classes.
   *@return Vector the vector of ConfigEntry class cast Objects
   *@exception BISecurityException basic input/output error, invalid config file, etc.
   *@exception Exception declared for callers; other exceptions are wrapped in a BISecurityException.
   */
  public Vector getConfigSettings()
    throws BISecurityException, Exception
  {

    // the ConfigEntry list
    Vector l_entries = new Vector();
    BufferedReader b_stream = null;

    try
    {
      if ( m_configFile == null )
        throw m_exceptionHelper.createSecurityException( "17112", null );

      b_stream = new BufferedReader( m_configFile );
      // Each line becomes one entry. Fields are separated by whitespace or ':', and '#' starts a
      // comment to end of line. End-of-line tokens are kept so that lines stay apart. Example:
      // "c:session:required:com.x.Driver arg1" gives c, session, required, com.x.Driver and the
      // args ["arg1"].
      st  = new StreamTokenizer( b_stream );
      st.commentChar('#');
      st.ordinaryChar('/');
      st.wordChars('/', '/');
      st.eolIsSignificant( true );

      // parsing variables
      int    b_fieldcount        =   1;            // the field parser count.
      boolean b_eol               =   false;        // true if at the end of line
      boolean b_eof               =   false;        // true if at the end of file
      String b_firstField         =   null;         // holder for the first field of entry
      String b_secondField        =   null;         // holder for the second field of entry
      String b_thirdField         =   null;         // holder for the third field of entry
      String b_fourthField        =   null;         // holder for the fourth field of entry
      Vector b_vectorOfArgs       =   null;         // holder for the fifth and up fields of entry

      while ( !b_eof ) // process the entire configuration file
      {
        st.nextToken();
        String s = null;
        switch ( st.ttype )
        {
          // A last line without a newline is still completed, because EOF goes through the same
          // end-of-line handling below.
          case StreamTokenizer.TT_EOF:
            b_eof = true; // ensure the loop stops running
            break;
          case StreamTokenizer.TT_EOL:
            b_eol = true;
            break;
          case StreamTokenizer.TT_NUMBER:
            b_eol = false;
            // Numeric tokens come back as doubles, so a whole number such as 8080 is written back
            // without a fraction, as "8080".
            s = ( st.nval == ( long )st.nval ) ? Long.toString( ( long )st.nval ) : Double.toString( st.nval );
            break;
          case StreamTokenizer.TT_WORD:
            b_eol = false;
            s = st.sval;
            break;
          default: // a single character token; the separator (:) is skipped
            b_eol = false;
            s = String.valueOf( ( char ) st.ttype );
            // continue skips the field-count increment, so ':' only separates fields. Any other
            // single character becomes a field of its own.
            if( s.equals( ":" ) )
              continue;
        }

        // Process the token retrieved
        if ( !b_eol && !b_eof )
        {
          switch ( b_fieldcount ) // find out which field it is
          {
            case 1:
              b_firstField = s;
              // Matching is case-sensitive and exact. Only "c", "a" or "u" may start an entry.
              if ( !b_firstField.equals( BISecurityConstants.CONNECTION_DRIVER )
                  && !b_firstField.equals( BISecurityConstants.AUTHENTICATION_DRIVER )
                  && !b_firstField.equals( BISecurityConstants.USERCOMMUNITY_DRIVER ) )
                throw m_exceptionHelper.createSecurityException( "17108", new Object[]{new Integer( st.lineno() ).toString()}, null );
              break;
            case 2:
              b_secondField = s;
              if ( !b_secondField.equals( BISecurityConstants.SESSION )
                  && !b_secondField.equals( BISecurityConstants.OLAP )
                  && !b_secondField.equals( BISecurityConstants.BICATALOG ) )
                throw m_exceptionHelper.createSecurityException( "17109", new Object[]{new Integer( st.lineno() ).toString()}, null );
              break;
            case 3:
              b_thirdField = s;
              // Only the exact words "required" and "notrequired" are accepted.
              if ( b_thirdField == null || ( ( !b_thirdField.equals( BISecurityConstants.REQUIRED ) ) && !b_thirdField.equals( "notrequired" ) ) )
              {
                throw m_exceptionHelper.createSecurityException( "17110", new Object[]{new Integer( st.lineno() ).toString()}, null );
              }
              // a required user community driver is only allowed at session level
              else if ( b_thirdField != null && b_thirdField.equals( BISecurityConstants.REQUIRED ) && b_firstField.equals( BISecurityConstants.USERCOMMUNITY_DRIVER ) && !b_secondField.equals( BISecurityConstants.SESSION ) )
                throw m_exceptionHelper.createSecurityException( "17115", null );
              break;
            case 4:
              b_fourthField = s;
              // A number in the class-name position is rejected even though s is non-null.
              if ( st.ttype != StreamTokenizer.TT_WORD )
                throw m_exceptionHelper.createSecurityException( "17111", new Object[]{new Integer( st.lineno() ).toString()}, null );
              if ( b_fourthField == null )
                throw m_exceptionHelper.createSecurityException( "17111", new Object[]{new Integer( st.lineno() ).toString()}, null );
              break;
            default:
              // for arguments (which may or may not exist)
              if ( b_vectorOfArgs == null )
                b_vectorOfArgs = new Vector();
              b_vectorOfArgs.addElement( s );
              break;
          }
        }

        if ( ( b_eol || b_eof ) ) // either end of file or end of line
        {
          // b_fieldcount - 1 is the number of fields read on this line. A line with one or two
          // fields fails, and a blank line (count 1) is passed over.
          if ( b_fieldcount != 1 && ( b_fieldcount - 1 ) < 3 ) // 3 parameters are required to be in the entry
            throw m_exceptionHelper.createSecurityException( "17107", "FEWER_FIELDS", null );
          else if ( ( b_fieldcount - 1 ) == 3 && ( b_thirdField.equals( BISecurityConstants.REQUIRED ) ) )
          {
            if ( ( b_firstField.equals( BISecurityConstants.CONNECTION_DRIVER ) ) )
              throw m_exceptionHelper.createSecurityException( "17105", null );
            else if ( ( b_firstField.equals( BISecurityConstants.AUTHENTICATION_DRIVER ) ) )
              throw m_exceptionHelper.createSecurityException( "17104", null );
            else if ( ( b_firstField.equals( BISecurityConstants.USERCOMMUNITY_DRIVER ) ) )
              throw m_exceptionHelper.createSecurityException( "17114", null );
          }

          if ( b_fieldcount > 1 ) // if we've finished parsing a field, then add the entry to the storing Vector, but if we've only retrieved an EOL token, then do NOT add the entry to the Vector; ignore its existence, it's a blank line in the config file. (happens w/ extra EOL tokens)
            l_entries.addElement( new ConfigEntry( b_firstField, b_secondField, b_thirdField, b_fourthField, b_vectorOfArgs ) );
          b_fieldcount = 1;           // reset the field count
          b_firstField = null;        // reset first field holder
          b_secondField = null;       // reset second field holder
          b_thirdField = null;        // reset third field holder
          b_fourthField = null;       // reset fourth field holder
          b_vectorOfArgs = null;      // reset vector of args holder
        }
        else // otherwise, continue parsing the fields
        {
          b_fieldcount++;    // increment field count
        }
      }

      // iterate through all the config entries and find out if
      // the minimum number are specified
      int ENTRIES_MINIMUM = 5;
      // Entries are counted by distinct driver type plus invocation level, such as "csession".
      // Duplicates collapse, so at least five different pairs are needed. Example: c/session,
      // c/olap, a/session, a/bicatalog and u/session.
      Hashtable temp = new Hashtable();
      Object dummy = new Object();
      for ( int i = 0; i < l_entries.size(); i++ )
      {
        ConfigEntry entry = ( ( ConfigEntry )l_entries.elementAt( i ) );
        String unique = entry.getDriverType() + entry.getInvocationLevel();
        temp.put( unique, dummy );
      }
      if ( temp.size() < ENTRIES_MINIMUM )
        throw m_exceptionHelper.createSecurityException( "17106", null );

    }
    catch ( BISecurityException e )
    {
      // Rethrown unchanged so that only other exceptions, such as an IOException from the
      // tokenizer, are wrapped.
      throw e;
    }
    catch ( Exception e )
    {
      throw m_exceptionHelper.createSecurityException( "17150", e );
    }
     finally
    {
      try
      {
        // Closing the BufferedReader also closes m_configFile. Errors from the close are ignored
        // so they cannot replace the result or the exception already in flight.
        if ( b_stream != null )
        {
          b_stream.close();
          b_stream = null;
        }
      }
      catch ( Exception e ) {}
    }
    return l_entries;
  }

  /*
   *
   * Main method for testing the BIConfigurationFileReader class. Prints out the
   * ConfigurationEntries retrieved from the config file, if one exists. The testing
   * config file should be called "config.cfg" and placed in the working directory.
   *
   **/
  public static void main( String arg[] )
  {
    BIConfigurationFileReader bi = null;

    try
    {
      bi = new BIConfigurationFileReader( "config.cfg" );
      Vector entries = bi.getConfigSettings();
      bi.close();

      for ( int i = 0; i < entries.size(); i++ )
      {
        ConfigEntry e = ( ConfigEntry )entries.elementAt( i );
        System.out.println( "vector @ " + i + " = " + e );
      }
    }
    catch ( Exception e )
    {
      e.printStackTrace();
    }
  }
}
