package oracle.dss.security;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * <code>MDMAuthenticationDriver</code> is a pluggable authentication driver for
 * the BISecurity stack.  This driver reads the keys and values from a configuration
 * file and injects them into the <code>Hashtable</code> parameter.
 *
 */
public class MDMAuthenticationDriver implements AuthenticationProvider
{
	/**
 	* Default constructor
 	* 
 	*/
	public MDMAuthenticationDriver()
	{
	}

	/**
 	* authenticate is the main entry point for the driver manager.  It reads "name:value" lines from the
 	* file named by the "dad_file_name" parameter and merges them into the Hashtable.
 	* 
 	* @param properties		- this is the collection of parameters passed in from the driver manager
 	* @throws BISecurityException
	*/
	public void authenticate(Hashtable properties) throws BISecurityException
	{		
		String dad_file_name = null;
    
		// A null table is rejected before any file is opened.
		if( properties == null ) 
		{
			throw m_exceptionHelper.createSecurityException("17113", "NULL_ARGS", null /*no inner exception*/);
		}

		try
		{
			dad_file_name = (String)properties.get("dad_file_name");

			if(dad_file_name == null || dad_file_name.length() == 0)
				throw m_exceptionHelper.createSecurityException("17302", null /*no inner exception*/);

			FileReader configFile = new FileReader(dad_file_name);

			if(configFile != null) //have the file handle to configuration file, so we process it.
			{
				BufferedReader reader = new BufferedReader(configFile); 
				String line = null;
				String name= null;
				String value = null;

				while ((line = reader.readLine()) != null)
				{
					// A line is a comment only if '#' is its first character; an indented '#' is
					// parsed as data.
					if(line.startsWith("#"))
						continue;
			
					// StringTokenizer skips empty tokens, so "a::b" counts as two tokens. A value
					// containing ':' gives more than two and fails with 17310. A blank line or a
					// line without ':' gives fewer and fails with 17312.
					StringTokenizer st = new StringTokenizer(line, ":");
					int tokens = 0;
					if((tokens = st.countTokens()) != 2)
					{
						if(tokens < 2 )
							throw m_exceptionHelper.createSecurityException("17312", null /*no inner exception*/);
						else
							throw m_exceptionHelper.createSecurityException("17310", null /*no inner exception*/);
					}
					if(st.hasMoreTokens())
					{
						name = st.nextToken();
						value = st.nextToken();
					
						if(name == null || name.trim().length() == 0)
							throw m_exceptionHelper.createSecurityException("17313", null /*no inner exception*/);
						
						if(value == null || value.trim().length() == 0)
							throw m_exceptionHelper.createSecurityException("17313", null /*no inner exception*/);
					
						// Only "username" is renamed, to "user_name"; every other name is stored
						// as written, untrimmed.
						if(name.equals("username"))
							name = "user_name";
						else if (name.equals("password"))
							name = "password";

						// Later lines overwrite earlier ones and any entry already in properties
						// with the same key. Only the value is trimmed.
						properties.put(name, value.trim());
					}
				}

				if( configFile != null ) 
				{
					configFile.close();
				}
			}
			else
			{
				throw m_exceptionHelper.createSecurityException("17301", null /*no inner exception*/);
			}
		}
		catch(FileNotFoundException e)
		{
			// A missing file is reported as 17300 with the file name as the argument.
			throw m_exceptionHelper.createSecurityException("17300", dad_file_name, null /*no inner exception*/);
		}

		// Re-throw any exception as a security exception
		catch( Exception e )
		{
			throw m_exceptionHelper.createSecurityException("17309", e );
		}
	}

	//The exception helper
	private BIExceptionHelper m_exceptionHelper = new BIExceptionHelper();
}
