package oracle.dss.persistence.storagemanager.bi.mapping;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.dss.bicontext.BINamingException;
import oracle.dss.persistence.storagemanager.bi.BIStorageManagerID;
import oracle.jdbc.driver.OracleCallableStatement;

/**
 * This class contains commonly used session resources and variables.
 */
public class JdbcSessionVariables
{
    /**
     * database connection.
     */
    private Connection m_conn = null;

    /**
     * The following inernal Storagemanager Id holds the id for this user
     */
    private BIStorageManagerID m_thisUserId = null;

    /**
     * Prepared Statement to execute the associate().
     */
    private OracleCallableStatement m_associateStmt = null;

    /**
     * Prepared Statement to execute the dissociate().
     */
    private OracleCallableStatement m_dissociateStmt = null;

    /**
     * Prepared Statement to execute the get_associate().
     */
    private OracleCallableStatement m_getAssociateStmt = null;

    /**
     * Prepared Statement to execute the verify_source().
     */
    private OracleCallableStatement m_verifySourceStmt = null;

	/**
	* For need based resource reusability.
	*/
	private JdbcCommonUtil m_jdbcCommonUtil = null;

	/**
	* Initialize instance of JdbcCommonUtil.
	* @param a_jdbcCommonUtil <code>JdbcCommonUtil</code>.
	* @return void
	*/
	public void setCommonUtil(JdbcCommonUtil a_jdbcCommonUtil)
	{
		m_jdbcCommonUtil = a_jdbcCommonUtil;
	}

	/**
	* Returns <code>JdbcCommonUtil</code> instance.
	* @return <code>JdbcCommonUtil</code>.
	*/
	public JdbcCommonUtil getCommonUtil()
	{
		return m_jdbcCommonUtil;
	}

    /**
    * Sets connection for this session.
    * @param a_conn <code>java.sql.Connection</code>.
    * @return void
    */
    public void setConnection(Connection a_conn)
    {
        // Statements created after this use the new connection; statements already created stay on
        // the one they were prepared on.
        m_conn = a_conn;
    }

    /**
    * Returns connection for this session.
    * @return <code>java.sql.Connection</code>.
    */
    public Connection getConnection()
    {
        return m_conn;
    }

    /**
    * Sets <code>BIStorageManagerID</code> for this user for this session.
    * @param a_user <code>BIStorageManagerID</code>.
    * @return void
    */
    public void setUser(BIStorageManagerID a_user)
    {
        m_thisUserId = a_user;
    }

    /**
    * Returns <code>BIStorageManagerID</code> for this session.
    * @return <code>BIStorageManagerID</code>.
    */
    public BIStorageManagerID getUser()
    {
        return m_thisUserId;
    }
    /**
     * Creates db side callable statement to associate.
     *
     */
    public void createAssociateStatement() throws BINamingException
    {

        try
        {
            // setConnection must come first; with no connection this throws NullPointerException,
            // which is not caught. The call has six placeholders. An SQLException reaches the
            // caller as the BINamingException that close also makes of one.
            m_associateStmt = (OracleCallableStatement)m_conn.prepareCall("begin bism_weakaggregates.associate(?,?,?,?,?,?); end;");
        }
        catch (SQLException e)
        {
            throw JdbcAdapterExceptionHandler.getBINamingException(e, null);
        }
    }

    /**
     * Creates db side callable statement to dissociate.
     *
     */
    public void createDissociateStatement() throws BINamingException
    {

        try
        {
            // Five placeholders. A failure is reported as in createAssociateStatement.
            m_dissociateStmt = (OracleCallableStatement)m_conn.prepareCall("begin bism_weakaggregates.dissociate(?,?,?,?,?); end;");
        }
        catch (SQLException e)
        {
            throw JdbcAdapterExceptionHandler.getBINamingException(e, null);
        }
    }

    /**
     * Creates db side callable statement to get_associate.
     *
     */
    public void createGetAssociateStatement() throws BINamingException
    {
        try
        {
            // The first placeholder receives the function result, followed by five arguments.
            // Failures are reported as in createAssociateStatement.
            m_getAssociateStmt = (OracleCallableStatement)m_conn.prepareCall("begin ? := bism_weakaggregates.get_associate(?,?,?,?,?); end;");

        }
        catch (SQLException e)
        {
            throw JdbcAdapterExceptionHandler.getBINamingException(e, null);
        }

    }

    /**
     * Creates db side callable statement to verify_source.
     *
     */
    public void createVerifySourceStatement() throws BINamingException
    {

        try
        {

            // The first placeholder receives the function result and the next four are its
            // arguments, matching the positions set in verifySourceObject. A failure is reported as
            // in createAssociateStatement.
            m_verifySourceStmt = (OracleCallableStatement)m_conn.prepareCall("begin ? := bism_weakaggregates.verify_source(?,?,?,?); end;");

        }
        catch (SQLException e)
        {
            throw JdbcAdapterExceptionHandler.getBINamingException(e, null);
        }
    }

    /**
     * Fetches associate statement.
     *
     */
    public OracleCallableStatement getAssociateStatement()
    {
        return m_associateStmt;
    }

    /**
     * Fetches dissociate statement.
     *
     */
    public OracleCallableStatement getDissociateStatement()
    {
        return m_dissociateStmt;
    }

    /**
     * Fetches verify source statement.
     *
     */
    public OracleCallableStatement getVerifySourceStatement()
    {
        return m_verifySourceStmt;
    }

    /**
     * retrives get associate statement.
     *
     */
    public OracleCallableStatement getGetAssociateStatement()
    {
        return m_getAssociateStmt;
    }

    /**
     * Closes the callable statements.
     */
    public void close() throws BINamingException
    {
        BINamingException b_ne = null;

        // Each statement is closed in its own try so one failure does not stop the others. Fields
        // are not reset, and the connection is not closed here.
        try
        {
            if (m_associateStmt != null)
                m_associateStmt.close();
        }
        catch (SQLException e)
        {
            b_ne=JdbcAdapterExceptionHandler.getBINamingException(e, b_ne);
        }

        try
        {
            if (m_dissociateStmt != null)
                m_dissociateStmt.close();
        }
        catch (SQLException e)
        {
            b_ne=JdbcAdapterExceptionHandler.getBINamingException(e, b_ne);
        }

        try
        {
            if (m_getAssociateStmt != null)
                m_getAssociateStmt.close();
        }
        catch (SQLException e)
        {
            b_ne=JdbcAdapterExceptionHandler.getBINamingException(e, b_ne);
        }

        try
        {
            if (m_verifySourceStmt != null)
                m_verifySourceStmt.close();
        }
        catch (SQLException e)
        {
            b_ne=JdbcAdapterExceptionHandler.getBINamingException(e, b_ne);
        }

    }

}
