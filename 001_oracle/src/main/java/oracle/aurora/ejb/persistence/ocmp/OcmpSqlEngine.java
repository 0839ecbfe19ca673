/*
 * Forms the abstract SQL layer behind OcmpManager: subclasses implement insert, update, the
 * finders, load and delete, while this base holds the data source, the current connection, a SQLJ
 * DefaultContext and a Statement. getConnection resolves the data source once and opens a new
 * connection on each call, and getRemoteContext wraps one such connection and reuses it.
 * closeConnection releases all three handles and resets them so they can be opened again.
 */
package oracle.aurora.ejb.persistence.ocmp;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;
import java.util.Enumeration;

import javax.ejb.EntityBean;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import oracle.aurora.ejb.persistence.BeanIdentifier;
import oracle.aurora.ejb.persistence.GenericQuery;
import oracle.aurora.transaction.xa.OracleJTADataSource;

import sqlj.runtime.ref.ConnectionContextImpl;
import sqlj.runtime.ref.DefaultContext;

public abstract class OcmpSqlEngine{

    protected String cmpDS = null;

    protected DataSource ds = null;

    protected DefaultContext dc = null;

    protected Connection conn = null;

    protected Statement stmt = null;

    public abstract BeanIdentifier insert(EntityBean b) throws Exception;

    public abstract void update(EntityBean b, BeanIdentifier bi ) throws Exception;

    public abstract BeanIdentifier findOneByQuery(GenericQuery query) throws Exception;

    public abstract Collection findManyByQueryReturningCollection(GenericQuery query) throws Exception;

    public abstract Enumeration findManyByQueryReturningEnumeration(GenericQuery query) throws Exception;

    public abstract BeanIdentifier findByPrimaryKey(Object primaryKey) throws Exception;

    public abstract EntityBean load(EntityBean b, BeanIdentifier pk) throws Exception;

    public abstract void delete(BeanIdentifier bi) throws Exception;

    /**
     * Closes the statement, then the context, then the connection, nulling each field so that the
     * next getConnection or getRemoteContext opens fresh resources; the connection is closed only
     * if it is not closed already.
     */
    public void closeConnection()
	throws SQLException
    {
	if ( stmt != null)
	{
	    stmt.close();
	    stmt = null;
	}

	if ( dc != null)
	{
	    ((ConnectionContextImpl)dc).close();
	    dc = null;
	}

	if ( conn != null)
	{
	    if ( ! conn.isClosed())
		conn.close();
	    conn = null;
	}
    }

    /**
     * The data source is resolved only once and kept, but every call opens a new connection, and
     * conn holds only the latest one.
     */
    protected Connection getConnection() throws NamingException, SQLException
    {
	if (ds == null)
	    {
		if ("".equals(cmpDS))
		    {
			// no data source configured: use the server-side internal driver
			ds = OracleJTADataSource.getOracleJTADataSource("jdbc:oracle:kprb:");
		    }
		else
		    {
			// Looks up the data source by the JNDI name held in cmpDS; a NamingException
			// propagates to the caller.
			InitialContext ic = new InitialContext();
			ds = (DataSource)ic.lookup(cmpDS);
		    }
	    }

	conn = ds.getConnection();

	return conn;
    }


    protected DefaultContext getRemoteContext() throws SQLException, NamingException
    {
	if (dc == null)
	    {
		// The context is built once and reused until closeConnection nulls dc.
		dc = new DefaultContext(getConnection());
	    }

	return dc;
    }



}
