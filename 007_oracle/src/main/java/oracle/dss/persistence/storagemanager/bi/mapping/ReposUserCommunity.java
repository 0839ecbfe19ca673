/*
 * Lists the repository's users and groups from bism_subjects over a JDBC connection supplied at
 * init. init stores the connection from the "connection" entry and prepares the query. getAllUsers
 * runs that query and maps each row to a group or user object, and uninitialize closes both the
 * statement and the connection. Calls go init, then getAllUsers any number of times, then
 * uninitialize.
 */
package oracle.dss.persistence.storagemanager.bi.mapping;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

import oracle.dss.persistence.security.common.GroupImpl;
import oracle.dss.persistence.security.common.UserImpl;
import oracle.dss.security.BIExceptionHelper;
import oracle.dss.security.BISecurityException;
import oracle.dss.security.UserCommunityProvider;

/** UserCommunityProvider that returns the users and groups stored in
  * the repository's bism_subjects table.
  */

public class ReposUserCommunity implements UserCommunityProvider {
  private Connection           m_conn = null;
  private PreparedStatement    m_getAllUsersStmt = null;  
  private boolean              m_isInitd = false;
  private BIExceptionHelper    m_exceptionHelper = null;


  public void init( Hashtable a_env ) throws BISecurityException
  {
    try {
      m_exceptionHelper = new BIExceptionHelper();
      m_conn = (Connection)a_env.get("connection");
      // Without a connection the statement stays null, yet the provider still counts as
      // initialized and getAllUsers then throws.
      if( m_conn != null) 
      {
        // getAllUsers
        String l_sql="select subject_name,subject_type from bism_subjects";        
        m_getAllUsersStmt = m_conn.prepareStatement( l_sql );
      } 
      m_isInitd = true;
    }
    catch( SQLException e )
    {
      throw m_exceptionHelper.createSecurityException("17149",e);
    }
  }

  public Vector getAllUsers() throws BISecurityException
  {
    // Both checks throw with an empty message: the first when init has not run or uninitialize
    // has, the second when init had no connection.
    if(m_isInitd == false)
    {
	throw new BISecurityException("",null);
    }
    if ( m_getAllUsersStmt == null)
    {
    	throw new BISecurityException("",null);
    }
    try {
      Vector v = new Vector();
      m_getAllUsersStmt.clearParameters();
      ResultSet b_rset = m_getAllUsersStmt.executeQuery();
      // Example: rows (sales, G) and (ann, u) give a GroupImpl for sales, then a UserImpl for ann,
      // in result-set order; type matching ignores case.
      while (b_rset != null && b_rset.next())
      {
        String b_subName = b_rset.getString(1);
        String b_subType = b_rset.getString(2);
	// Skip rows with a null or empty name or type
	if ( (b_subName != null && b_subType != null)
	     && (b_subType.length() > 0 && b_subName.length() > 0)
	   )
	{ 
          
           if( b_subType.equalsIgnoreCase("g") )
             v.addElement( new GroupImpl( b_subName ) );        
           else if ( b_subType.equalsIgnoreCase("u") )
             v.addElement( new UserImpl( b_subName ) );        
           else
             System.out.println("Unrecognized subject type found : [" +  b_subType  + "]" );
	}
      }
      b_rset.close();
      return v;
    }
    catch( SQLException e )
    {
      throw m_exceptionHelper.createSecurityException("17149",e);
    }
    catch( Exception e )
    {
      throw m_exceptionHelper.createSecurityException("17150",e);
    }
  }

  public void uninitialize() throws BISecurityException
  {
    try {
      if( m_getAllUsersStmt != null)
      {
        m_getAllUsersStmt.close();
        m_getAllUsersStmt = null;
      } 
      // The connection is closed here too, so the caller hands ownership of it to this provider at
      // init.
      if( m_conn != null )
      {
        m_conn.close();
        m_conn = null;
      }
      // Reset last, so a failed close leaves the flag set.
      m_isInitd = false;
    }
    catch( SQLException ew )
    {
      throw m_exceptionHelper.createSecurityException("17149",ew);
    }
    catch( Exception ew )
    {
      throw m_exceptionHelper.createSecurityException("17150",ew);
    }
  }

}
