package oracle.context.isearch;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.StringTokenizer;

/**
 * This class provides the ability to generate and write out a
 * crawler configuration file to a stream.
 * <p>
 * Each option token of the form "-x" is written on its own paragraph
 * as "X", followed by its value tokens.
 */
public class GenerateConfig 
{            
	// returns the next token, or null if there are none left
    private static String getNexttoken(StringTokenizer st) 
			{
				if (st.hasMoreTokens())
					return st.nextToken();
				else
					return null;
			}
			
   /**
    * Main entry point of the application which generates a file onto
    * the provided path.
    *
    *  USAGE:
    *    java GenerateConfig configFilePath configArgs
    * 
    *  e.g.:
    *  java GenerateConfig /tmp/crawler_args.cfg "-s 1 -d 2 -t 3 -e 4 -U user"
    *
    * @param args args[0] - name of the new file to create
    *             args[1] - arguments separated by zero or more spaces and
    *                       zero or more tabs as valid delimiter characters
    *                       e.g. "-u user -d dir"
	*/
    public static void main(String args[])
    {
    	// need two arguments exactly, if not, just return
    	if ( args.length != 2 )
    	{
    	    return;
    	}
    	// the first argument is the config file name
    	String strConfigFile = args[0];
    	// second argument is the crawler configuration string
    	String strCrawlerConfigParams = args[1];
    	// temporary output stream
    	FileOutputStream fos = null;
    	// create our output stream
    	try
    	{
    		// Creates the file, or truncates an existing one. writeConfig closes this stream when
    		// it finishes, so main never closes it itself.
    		fos = new FileOutputStream(strConfigFile);
    	}
    	// in case of an error, just return
    	catch (IOException ioe)
    	{
    		return;
    	}
    	
    	// write out the configuration file
	writeConfig(fos, strCrawlerConfigParams);
    	
    }


    
	/*
	    mask HTML tags with '#####'; a character following '!' is kept as is

	    @param sourceString  string which is masked, which must not be null

	*/
	public static String mask (String sourceString)
	{
	    // For example, "a<b>c" gives "a#####c", while "!<b>" stays "!<b>" and keeps its '!'. Each
	    // whole tag becomes one '#####'. A '<' with no closing '>' drops everything after it.
	    StringBuffer buf;
	    char currentChar;
            int  lenOfSrc = sourceString.length();
	    boolean escapedChar = false;
	    boolean insideOfTag = false;
	    int i = 0;

	    buf = new StringBuffer();

	    // mask HTML tags with '#####'
	    for(i=0; i<lenOfSrc; i++)
	    {
		currentChar = sourceString.charAt(i);

		if (escapedChar)
		{
		    escapedChar = false;
		}
		else if (insideOfTag) 
		{
		    // Inside a tag '!' does not escape anything. Only '>' ends the tag.
		    if (currentChar == '>')
		    {
		        insideOfTag = false;
		    }
		    continue;
		}
		else
		{
		    if (currentChar == '!')
		    {
		        escapedChar = true;
		    }
		    else if (currentChar == '<')
		    {
		        insideOfTag = true;
		        buf.append("#####");
		        continue;
		    }
		}
		buf.append(currentChar);
	    }

	    return  buf.toString();
	}    	



	/**
    	 *  Write configuration file
    	 *  
    	 *  During writting space between tokens are used as delimeter.  
    	 *  
    	 * @param os               Stream to write to.
    	 * @param sourceConfig     Source configuration string.
    	 */
			
	public static void writeConfig(OutputStream os, String sourceConfig)
	{
	    PrintWriter pw = null;
	    String t_str = null;
	    StringTokenizer st = null;
	    boolean escapedChar = false;
	    char currentChar;
            int lenSourceConfig;
	    int i=0;

	    // Create print writer with auto flush true
			OutputStreamWriter osw;
			try
			{
				// If the encoding is unsupported, this returns before anything is written and
				// leaves os open.
				osw = new OutputStreamWriter(os, "UTF8");
			}
			catch (UnsupportedEncodingException e)
			{
				System.err.println(e.toString());
				return;
			}
			// Closing this writer at the end also closes os.
			pw = new PrintWriter(osw, true);

	    // tokenize string
	    st = new StringTokenizer(sourceConfig, " \t\r\n");

	    while ((t_str = getNexttoken(st)) != null)
	    {
		// leading two "\n" if token starting with '-' '#'
		if (t_str.startsWith("-") && t_str.length() > 1)
		{
		    pw.print("\n\n"+t_str.substring(1,t_str.length()).toUpperCase()+" ");
		    continue;
		}
		else if (t_str.startsWith("#"))
		{
		    // A '#' token starts a paragraph like an option does, but it keeps its case and its
		    // '#'.
		    pw.print("\n\n"+t_str+" ");
		    continue;
		}

	        // In a value token '!' is dropped and the next character is printed as is, so "!<"
	        // writes "<". Bare '<' and '>' are removed, and a trailing '!' is dropped.
	        lenSourceConfig = t_str.length();
	        escapedChar = false;

	        for(i=0; i<lenSourceConfig; i++)
	        {
	    	    currentChar = t_str.charAt(i);

	    	    if (escapedChar)
		    {
			pw.print(currentChar);
		    	escapedChar = false;
		    	continue;
		    }
		    else if (currentChar == '!')
		    {
		        escapedChar = true;
		        continue;
		    }
		    else if (currentChar == '<' || currentChar == '>')
		    {
			continue;
		    }
		    pw.print(currentChar);
		}
		// Every value token is followed by one space, even one left empty after stripping.
		pw.print(' ');
	    }

	    // We are done, so write new line
	    pw.print('\n');
	    
	    // flush the print writer 
	    pw.flush();
	    
	    // close the print writer
	    pw.close();
	    
	}
	

}
