package oracle.dss.persistence.storagemanager.bi.mapping;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

import oracle.dss.persistence.security.common.UserImpl;
import oracle.dss.security.BIExceptionHelper;
import oracle.dss.security.BISecurityException;
import oracle.dss.security.UserCommunityProvider;

/**
 * This class allows for direct access to the user community from the database.
 */

public class RdbmsUserCommunity implements UserCommunityProvider {

    private Connection m_conn = null;
    private PreparedStatement m_getAllUsersStmt = null;

    private boolean m_isInitd = false;
    private BIExceptionHelper m_exceptionHelper = null;

    /**
     * Performs some setup in order to minimize the time required for subsequent calls.
     * @param a_env environment holding the database connection under "connection".
     * @throws BISecurityException if the statement cannot be prepared.
     */
    public void init( Hashtable a_env ) throws BISecurityException
    {
        try
        {
            //
			m_exceptionHelper = new BIExceptionHelper();
            // The connection comes from the environment under "connection". Without it init still
            // succeeds, and getAllUsers then fails because no statement was prepared.
            m_conn = (Connection)a_env.get("connection");
            //
            if ( m_conn != null )
            {
                //
                // The following gets all of the users in the database. This may need some work to filter out
                // unecessary users or show additional informaion about the users.
                //
                String l_sql = "select username from all_users";
                // Prepared once and reused by every getAllUsers call until uninitialize.
                m_getAllUsersStmt = m_conn.prepareStatement(l_sql);
            }
            //
            m_isInitd = true;

        }
        catch(SQLException e)
        {
            throw m_exceptionHelper.createSecurityException("17149", e);
        }
    }


    /**
     * This gets all users from the database
     * @return Vector of <code>UserImpl</code> objects.
     * @exception BISecurityException if not initialized or the query fails.
     */
    public Vector getAllUsers() throws BISecurityException
    {
        // Both checks fail with an empty message when init was not called or found no connection.
        if(m_isInitd == false)
        {
			throw new BISecurityException("", null);
        }
        if ( m_getAllUsersStmt == null)
        {
            //
            // should not occur, might want to throw a better exception here
            //
            throw new BISecurityException("", null);
        }
        ResultSet b_rset = null;
        try
        {
            Vector v = new Vector();
            //
            m_getAllUsersStmt.clearParameters();
            b_rset = m_getAllUsersStmt.executeQuery();
            //
            String b_subName = null;
            while( b_rset != null && b_rset.next() == true )
            {
                b_subName = b_rset.getString(1);
                // Null or empty user names are skipped.
                if(b_subName != null && b_subName.length()>0 )
                {
                  v.addElement(new UserImpl(b_subName));
                }
            }
            //
            b_rset.close();
            //
            return v;
            //
        }
        catch(SQLException e)
        {
            //
			throw m_exceptionHelper.createSecurityException("17149", e);

		}
		catch( Exception e )
		{
		    // SQL failures map to the first message code and any other failure to the second.
		    throw m_exceptionHelper.createSecurityException("17150", e);
		}
    } // end getAllUsers

    /**
     * Closes the statement and also the connection taken from the environment in init, so that
     * connection cannot be used afterwards. Fields are nulled, so a second call only resets the
     * flag.
     */
    public void uninitialize() throws BISecurityException
    {
		try
		{
			if(m_getAllUsersStmt != null)
			{
				m_getAllUsersStmt.close();
				m_getAllUsersStmt = null;
            }
			if ( m_conn != null)
            {
                m_conn.close();
				m_conn = null;
				}
			//
			m_isInitd = false;
		}
		catch(SQLException ew)
		{
			throw m_exceptionHelper.createSecurityException("17149", ew);
		}
		catch(Exception ew)
		{
			throw m_exceptionHelper.createSecurityException("17150", ew);
		}
	}


}
