package oracle.ultrasearch.crawler;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.Socket;
import java.net.URL;
import java.net.UnknownHostException;
import java.text.Format;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/**
 * Crawl rules and fetched robots.txt results are kept per "host:port" in one static table, so
 * every instance shares them.
 */
public class RobotsTxt
{
  private static CrawlerErrorMessage s_crwerr    =  new CrawlerErrorMessage();

  /* hashtable containing the host:port with the RobotsRule */
  private static Hashtable s_hostHashtable = new Hashtable();
  
  /**
   * Passed to Socket.setSoTimeout, so this value is in milliseconds.
   */
  private int m_timeout = 180;
  private PrintWriter m_log = null;
  /**
   * Proxy address; null means every request connects straight to the target host.
   */
  private InetAddress m_ia = null;
  private String[] m_proxyAddressExclusions = null;
  private int m_proxyPort = 80;
  
  RobotsTxt(PrintWriter aLog, InetAddress ia, int aSoTimeout, 
    String[] proxyAddressExclusions, int proxyPort)
  {
    m_log = aLog;
    m_timeout = aSoTimeout;
    m_ia = ia;
    m_proxyAddressExclusions = proxyAddressExclusions;
    m_proxyPort = proxyPort;
  }

  
  /**
   * add the include/exclude rules
   * 
   * @param rules the Strings storing the URLs
   * @param aRuleType rule type, 
   *  true if the rules are for inclusion. false for exclusion
   */
  public void addRule( String[] rules, boolean aRuleType )
  {
    int i;
    int schemeindex;
    int pathindex;
    String hostandport;
    String path;
    RobotsRule robotsinfo = null;

    if( rules == null ) return;

    for( i = 0; i < rules.length; i++ )
    {
      if( (schemeindex = rules[i].indexOf("://")) == -1 )
        schemeindex = 0;
      else
        schemeindex += 3;
      // find host:port
      if( (pathindex = rules[i].indexOf("/", schemeindex)) == -1 )
      {
        // no path found. this means the whole site must be excluded/included
        hostandport = rules[i].substring(schemeindex);
        // Without a path the rule covers the whole site: every URL path begins with "/".
        path = "/";
      }
      else if( pathindex == 0 )
      {
        // bad info
        m_log.println( s_crwerr.getMsg( 30094, rules[i] ) ); 
        // Only a rule that begins with "/" lands here, since that is the only way the slash can
        // sit at index 0 with no scheme.
        continue;
      }
      else
      {
        hostandport = rules[i].substring(schemeindex, pathindex );
        path = rules[i].substring( pathindex );
      }
      
      if( hostandport.indexOf(':') == -1 )
      {
        // Keys always carry a port so they match the "host:port" lookups; "example.com/a" is
        // stored under "example.com:80".
        hostandport += ":80";
      }
      // look up in hashtable for the RobotsRule
      // if does not exist, add one to s_hostHashtable
      robotsinfo = (RobotsRule)s_hostHashtable.get(hostandport);
      // The first rule for a host creates its RobotsRule; later rules are appended to it.
      if(aRuleType)
      {
        if( robotsinfo == null )
        {
          // add one
          RobotsRule newrule = new RobotsRule( path, null );
          s_hostHashtable.put( hostandport, newrule );
        }
        else
        {
          // add to second inclusion list
          robotsinfo.addInclusion(path);
        }
      }
      else
      {
        if( robotsinfo == null )
        {
          // add one
          RobotsRule newrule = new RobotsRule( null, path );
          s_hostHashtable.put( hostandport, newrule );
        }
        else
        {
          // add to exclusion list
          robotsinfo.addExclusion(path);
        }
      }
    }
  }
  
  
  /**
   * Retrieve robots.txt from the given host and merge its Disallow rules
   * for "User-agent: *" into the rule for this host
   * 
   * @param host the host name
   * @param port the port number
   * @param crawlingrule the existing rule for host:port, or null
   * @return the rule for host:port
   */
  private RobotsRule getRobotsTxt( String host, int port, 
    RobotsRule crawlingrule )
  {
    int botstate;
    StringBuffer buffer = null;
    StringBuffer s_excluded = null;
    String lineread;
    PrintWriter theWriter = null;
    BufferedReader theFile = null;
    Socket socket = null;
    // Overwritten below in both branches, so this first object is never used.
    RobotsRule robotsinfo = new RobotsRule();
    int i, n;
    boolean disallowrulefound = false;
    StringTokenizer tokens;
    String excltoken;
    String tempstring_excl[];
    boolean useProxy = (m_ia != null);

    String hostandport = host+":"+port;
    if (crawlingrule == null) // no rule for this host
    {
      robotsinfo = new RobotsRule();
    }
    else
    {
      robotsinfo = crawlingrule;
      // what we found for this server is denied. 
      if(robotsinfo.status == 1) 
      {
	// Status 1 means the whole site is denied, so there is nothing left to fetch or merge.
	return robotsinfo;
      }
    }
    
    // check for proxy exclusion
    if (useProxy && m_proxyAddressExclusions != null)
    {
      // Hosts on the exclusion list are reached directly even when a proxy is configured.
      useProxy = URLAccess.useProxyServer(host,m_proxyAddressExclusions);
    }
    try // outside try/catch
    {
      if (!useProxy)
        socket = new Socket(host, port);
      else
        socket = new Socket(m_ia, m_proxyPort);
    }
    catch( IOException ioex )
    {
      socket = null;
      if( ioex instanceof UnknownHostException )
      {
	Format fmt = new MessageFormat(s_crwerr.getMsg(30034));
	Object args[] = new Object[1];
	args[0] = host;
	m_log.println(fmt.format(args));
      }

      // The rule is cached with rule_retrieved still false, so a later lookup retries the fetch.
      s_hostHashtable.put( hostandport, robotsinfo );
      // Socket stays null whenever the constructor throws, so this close never runs.
      if (socket != null) {
         try {
             socket.close();
         }
         catch (IOException e) {
            m_log.println(s_crwerr.getMsg(30100, e.toString(), "CrawlingThread.getRobotsTxt socket.close"));
            e.printStackTrace(m_log);
         }
         socket = null;
      }
      return robotsinfo;
    }
    
    // try to retrieve robots.txt
    try
    {
      try
      {
        // A failed timeout setting is logged and the read goes ahead anyway.
        socket.setSoTimeout(m_timeout);
      }
      catch( IOException ioex )
      {
        m_log.println(s_crwerr.getMsg(30100, ioex.toString(), "CrawlingThread.getRobotsTxt socket.setSoTimeout"));
        ioex.printStackTrace(m_log);
      }

      buffer = new StringBuffer(100);

      if (useProxy)
      {
        // use the full URI
        buffer.append("GET http://");
        // Through a proxy the request line carries the absolute URI; the port is left out only for
        // the default port 80.
        buffer.append(port == 80 ? host : hostandport);
        buffer.append("/robots.txt HTTP/1.0\r\n");
      }
      else
      {
        // normal, use path only
        buffer.append("GET /robots.txt HTTP/1.0\r\n");
      }
      buffer.append("Host: ");
      buffer.append(port == 80 ? host : hostandport);
      buffer.append("\r\n\r\n");

      // The request is sent in full before the reader is opened on the input stream.
      theWriter = new PrintWriter(socket.getOutputStream());
      
      theWriter.print(buffer);
      theWriter.flush();
      buffer = null;

      // First, compute the robots.txt, and then, remove what we have to remove
      theFile = new BufferedReader(new InputStreamReader(socket.getInputStream()));

      // Let's find if there is a robots.txt reference
      // "User-agent: *" is matched case-sensitively

      botstate = 0;

      n = 0;
      s_excluded = new StringBuffer();
      // we will need to parse the header
      readloop:
      while( (lineread = theFile.readLine()) != null )
      {
        switch( botstate )
        {
          // The status line must hold "200" as its second token; any other status or a malformed
          // line ends the read and adds no rules.
          case 0 : // parsing status, see if we got 200 from the server 
            tokens = new StringTokenizer(lineread);
            try {
              tokens.nextToken();
              if(tokens.nextToken().compareTo("200") == 0)
              {
                // we got it !
                botstate ++;
                break;
              }
            } catch (NoSuchElementException noElement)
            {
              // malformed status line
              break readloop;
            }
            // no 200 status, stop reading
            break readloop;
          // Headers and other agents' sections are skipped until the exact, case-sensitive
          // "User-agent: *" line.
          case 1 : //
            // search for User-agent: *
            if (lineread.startsWith("User-agent: *"))
            {
              botstate ++;
            }
            break;
          case 2 : /* parse Disallow rules*/
            tokens = new StringTokenizer(lineread);
            // Blank or other lines before the first Disallow are skipped, but once a Disallow has
            // been seen, the first other line ends the section.
            if(tokens.hasMoreTokens() && 
	       tokens.nextToken().compareTo("Disallow:") == 0)
            {
              disallowrulefound = true;
              // "Disallow:" with no path sets the flag but adds nothing, so it allows everything.
              if(tokens.hasMoreTokens())
              {
                s_excluded.append(tokens.nextToken()+" ");
                n++;
              }
            }
            else
            {
              if(!disallowrulefound)
                break;
              // When finding the first non-Disallow line that follows a disallow rule, exit
              break readloop;
            }
            break;
          default :
            break;
        }
      }
      // Status moves 0 to 3 (exclusions only) or 2 to 4 (inclusions and exclusions).
      if( n > 0 )
      {
        // disallow rules found against *
        if(robotsinfo.status == 0)
	{
	  robotsinfo.status = 3;
	}
	else if(robotsinfo.status == 2)
	{
	  robotsinfo.status = 4;
	}
        tokens = new StringTokenizer(s_excluded.toString());
        // we now following robots.txt again, but to access the rules
        if(robotsinfo.robotsExclusion != null)
        {
          tempstring_excl = robotsinfo.robotsExclusion;
          // The new paths take slots 0..n-1 and the existing exclusions move after them; with 2
          // old and 3 new entries the array has 5 slots, old ones at 3 and 4.
          robotsinfo.robotsExclusion = new String[tempstring_excl.length + n];
          for(i=n; i < robotsinfo.robotsExclusion.length; i++)
            robotsinfo.robotsExclusion[i] = tempstring_excl[i-n];
          tempstring_excl = null;
        }
        else
        {
          robotsinfo.robotsExclusion = new String[n];
        }
        // add excluded path
        for( i = 0; i < n; i++ )
        {
          excltoken = tokens.nextToken();
          // A Disallow of "/" denies the whole site and drops the exclusion list.
          if(excltoken.compareTo("/") == 0) // denied to the full site for *
          {
            robotsinfo.status = 1;
            robotsinfo.robotsExclusion = null;
            break;
          }
          robotsinfo.robotsExclusion[i] = excltoken;
        }
      }
    }
    catch( IOException ioex )
    {
      // A read timeout ends the parse quietly; whatever was collected before it is still applied.
      if (!(ioex instanceof InterruptedIOException))
      {
        m_log.println(s_crwerr.getMsg(30100, ioex.toString(), "CrawlingThread.getRobotsTxt reading rules"));
        ioex.printStackTrace(m_log);
      }
    }
    finally
    {
      if( theWriter != null )
      {
        theWriter.close();
        theWriter = null;
      }
      if( theFile != null )
      {
        try {
            theFile.close();
        }
        catch (IOException e)
        {
          m_log.println(s_crwerr.getMsg(30100, e.toString(), "CrawlingThread.getRobotsTxt theFile.close"));
          e.printStackTrace(m_log);
        }
        theFile = null;
      }
      if (socket != null) {
        try {
          socket.close();
        }
        catch (IOException e)
        {
          m_log.println(s_crwerr.getMsg(30100, e.toString(), "CrawlingThread.getRobotsTxt socket.close in finally block"));
          e.printStackTrace(m_log);
        }
        socket = null;
      }
    }
/////////////// end of Rule section checking
    robotsinfo.rule_retrieved = true;
    // A rule that came in is already in the table, so only a new one is stored.
    if (crawlingrule == null)
       s_hostHashtable.put( hostandport, robotsinfo );
    return robotsinfo;
  }


  /**
   * initialize localhost:80 robots.txt information
   *
   * @param include include path
   * @param exclude exclude path
   */
  public void initLocalhostRobotsTxt( String[] include, String[] exclude  )
  {
    // Keyed under port 80 only, so a localhost URL with another port is looked up and fetched as a
    // separate host.
    String localhostportstr = "localhost:80";
    RobotsRule robotsinfo = new RobotsRule(include, exclude);
    // Marked as retrieved so no robots.txt is ever fetched for this key.
    robotsinfo.rule_retrieved = true;

    s_hostHashtable.put( localhostportstr, robotsinfo );
  }

  /**
   * test if the URL is excluded by robots.txt
   *
   * @param aURL the URL to be tested
   * @return true if the URL is excluded. false otherwise
   */
  public boolean isExcludedByRobotsTxt( URL aURL )
  {
    // get port number
    int portNum;
    RobotsRule robotsinfo = null;
    int i;
    boolean returnboolean = false;
    String thefile = null;
    String hostname;

    hostname = aURL.getHost();
    // A URL with no explicit port is treated as port 80, matching the keys built in addRule.
    if( (portNum = aURL.getPort()) == -1 )  // no port number specified
      portNum = 80;
    robotsinfo = (RobotsRule)s_hostHashtable.get(hostname+":"+portNum);

    if( (robotsinfo == null) || (robotsinfo.rule_retrieved==false) )
    {
        // no rules found, try to retrieve it
        robotsinfo = getRobotsTxt(hostname, portNum, robotsinfo);
    }

    // Statuses: 0 none, 1 whole site denied, 2 inclusions only, 3 exclusions only, 4 both.
    switch( robotsinfo.status )
    {
      case 0: // no robots.txt
        returnboolean = false;
        break;
      case 1: // denied for the full site
        returnboolean = true;
        break;
      // A path must match an inclusion prefix or an exact inclusion entry to be allowed.
      case 2: // only inclusion list
      {
        thefile = aURL.getFile();
        int sizeOfExclusionArray = robotsinfo.robotsInclusion.length;
        String[] rule = robotsinfo.robotsInclusion;
        returnboolean = true;
        for( i = 0; i < sizeOfExclusionArray; i++ )
          if( thefile.startsWith( rule[i]) )
          {
            returnboolean = false;
            break;
          }
        if (returnboolean) // i.e., not found so far
        {
          if (robotsinfo.robotsEqualInc != null)
          {
            for( i = 0; i < robotsinfo.robotsEqualInc.length; i++ )
            {
              if( robotsinfo.robotsEqualInc[i].equals(thefile) )
              {
                returnboolean = false;
                break;
              }
            }
          } 
        }
      }
        break;
      case 3: // only exclusion list
      {
        thefile = aURL.getFile();
        int sizeOfExclusionArray = robotsinfo.robotsExclusion.length;
        String[] rule = robotsinfo.robotsExclusion;
        returnboolean = false;
	// check non-equal exclusion rules
        for( i = 0; i < sizeOfExclusionArray; i++ )
          if( thefile.startsWith( rule[i]) )
          {
            returnboolean = true;
            break;
          }
        // check equal exclusion rules
        if (!returnboolean && robotsinfo.robotsEqualExc != null)
        {
          for( i = 0; i < robotsinfo.robotsEqualExc.length; i++ )
          {
            if( robotsinfo.robotsEqualExc[i].equals(thefile) )
            {
              returnboolean = true;
              break;
            }
          }
        }
      }
        break;
      // A path must first be included, and is then excluded if any exclusion prefix or exact entry
      // matches.
      case 4: // inclusion list AND exclusion list
        thefile = aURL.getFile();
        int sizeOfExclusionArray = robotsinfo.robotsExclusion.length;
        String[] rule = robotsinfo.robotsExclusion;
	String[] rule_incl = robotsinfo.robotsInclusion;
        // check non-equal inclusion rules
        returnboolean = true;
        for( i = 0; i < rule_incl.length; i++ )
          if( thefile.startsWith( rule_incl[i]) )
          {
            returnboolean = false;
            break;
          }
        // check equal inclusion rules
        if (returnboolean && robotsinfo.robotsEqualInc != null)
        {
          for( i = 0; i < robotsinfo.robotsEqualInc.length; i++ )
          {
            if( robotsinfo.robotsEqualInc[i].equals(thefile) )
            {
              returnboolean = false;
              break;
            }
          }
        }
        // check non-equal exclusion rules
        if (!returnboolean)
        {
          returnboolean = false;
          for( i = 0; i < sizeOfExclusionArray; i++ )
            if( thefile.startsWith( rule[i]) )
            {
              returnboolean = true;
              break;
            }
        }
        // check equal exclusion rules
        if (!returnboolean && robotsinfo.robotsEqualExc != null)
        {
          for( i = 0; i < robotsinfo.robotsEqualExc.length; i++ )
          {
            if( robotsinfo.robotsEqualExc[i].equals(thefile) )
            {
              returnboolean = true;
              break;
            }
          }
        }
        break;
      // Any unknown status is treated as excluded.
      default: // unknown, or unhandled status
        returnboolean = true;
        break;
    }
    return returnboolean;
  }
}
