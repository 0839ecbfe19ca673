/*
 * Removes associations from a named object in a folder by running one prepared database statement
 * that the session variables hold. The constructor has the session variables create that
 * statement, and dissociate later fetches and reuses it. dissociate runs the statement once for
 * each attribute given, or once with null name and value when no attributes are given. It gathers
 * failures into one localized message, commits if any call succeeded, and then throws a single
 * exception that counts the failures.
 */
package oracle.dss.persistence.storagemanager.bi.mapping;

import java.sql.SQLException;
import java.util.NoSuchElementException;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;

import oracle.dss.bicontext.BINameNotFoundException;
import oracle.dss.bicontext.BINamingException;
import oracle.dss.bicontext.BINoPermissionException;
import oracle.dss.persistence.storagemanager.bi.BIStorageManagerID;
import oracle.jdbc.driver.OracleCallableStatement;
import oracle.jdbc.driver.OraclePreparedStatement;

/**
 * Handles the details of the dissociate method.
 */
public class JdbcDissociateHelper
{
    /**
     * Shared session resources: the dissociate statement, the connection to commit on, the current
     * user and the logging utility.
     */
    private JdbcSessionVariables m_jdbcSessionVariables = null;


    /**
     * A very simple initializer.   The SessionVariables instance provides
     * most of the resources used by Dissociate.
     *
     * @param a_jdbcSessionVariables The persistent resources used by
     *                              the adapter.
     */
    public JdbcDissociateHelper(JdbcSessionVariables a_jdbcSessionVariables) throws BINamingException
    {
        m_jdbcSessionVariables = a_jdbcSessionVariables;
        // The statement must exist before dissociate calls getDissociateStatement, so it is
        // created here once per helper.
        m_jdbcSessionVariables.createDissociateStatement();
    }



    /**
     * Removes an association from an object in a repository.
     * 
     * @param a_bmid The BIStorageManagerID representing the folder from which to
     *                delete at attribute.
     * @param a_srcname The name of the object from which to delete the
     *             attribute.
     * @param a_attrs The attributes to disassociate.
     *
     * @throws BINoPermissionException
     * @throws BINameNotFoundException
     * @throws BINamingException
     */
    public synchronized void dissociate(BIStorageManagerID a_bmid,
                                        String a_srcname,
                                        Attribute[] a_attrs)
	throws BINoPermissionException,
	       BINameNotFoundException,
	       BINamingException
    {
		// Set once any execute returns normally; it alone decides whether the connection is
		// committed below.
		boolean									b_success		= false;
		
		if(a_bmid == null || a_srcname == null)
			throw JdbcAdapterExceptionHandler.getBINamingException("GENERAL_INVALID_ARGUMENTS", null);
		
		// Collects one "{ SOURCE = name, REASON = reason }" block per failure, using the localized
		// labels looked up below.
		StringBuffer							b_errorMsg			= new StringBuffer();
		int										b_excepCount		= 0;
		String									b_error				= null;
		String									b_str1				=
        JdbcAdapterExceptionHandler.getResourceString("REASON", false, false);
		String									b_str3				=
        JdbcAdapterExceptionHandler.getResourceString("SOURCE", false, false);
		String									b_str4				=
        JdbcAdapterExceptionHandler.getResourceString("TARGET", false, false);
		String									b_str5				=
        JdbcAdapterExceptionHandler.getResourceString("DESTROYED", false, false);
        OracleCallableStatement m_statement = null;

		// The method is synchronized, so two calls on this helper cannot interleave parameter
		// binding on the shared statement.
		m_statement = m_jdbcSessionVariables.getDissociateStatement();

		if(a_attrs != null)
		{
			for(int		i		= 0;
			i		< a_attrs.length;
			i++)
			{
				try
				{
					Attribute		b_attr				= null;

					// Clearing first keeps values bound for an earlier attribute from reaching the
					// next execute.
					m_statement.clearParameters();
					b_attr = a_attrs[i];
					if(b_attr != null)
					{
						String		b_name		= b_attr.getID();
						// The cast throws ClassCastException for a non-string value, and
						// Attribute.get throws NoSuchElementException when the attribute has no
						// value; both are handled below and the loop goes on.
						String		b_value		= (String) b_attr.get();

						((OraclePreparedStatement)m_statement).setBytes(1,a_bmid.toByteArray());
						((OraclePreparedStatement)m_statement).setString(2,a_srcname);
						((OraclePreparedStatement)m_statement).setString(3,b_name);
						((OraclePreparedStatement)m_statement).setString(4,b_value);
						((OraclePreparedStatement)m_statement).setBytes(5,m_jdbcSessionVariables.getUser().toByteArray());
						((OraclePreparedStatement)m_statement).execute();
						b_success = true;
					} else
					{
						// A null array element counts as a failure, and the remaining attributes
						// are still processed.
						b_excepCount++;
						// create string from resource
						String		b_str		= JdbcAdapterExceptionHandler.getResourceString("NULL_ATTRIBUTE", false, false);

						m_jdbcSessionVariables.getCommonUtil().log(null,b_str, "dissociate()");
						b_errorMsg.append(new StringBuffer().append("{ ").append(b_str3).append(" = ").append(a_srcname).append(", ").append(b_str1).append(" = ").append(b_str).append(" }").toString());
					}
				}
                                catch (ClassCastException e)
				{
					b_excepCount++;
					
					m_jdbcSessionVariables.getCommonUtil().log(null,e.getMessage(), "dissociate()");
					b_errorMsg.append(new StringBuffer().append("{ ").append(b_str3).append
                             (" = ").append(a_srcname).append(", ").append(b_str1).append(" = ").append(e.getMessage()).append(" }").toString());
				}

				catch (NoSuchElementException e)
				{
					// An attribute without a value is only logged; it adds neither to the failure
					// count nor to the message.
					m_jdbcSessionVariables.getCommonUtil().log(null,(e.getMessage()), "getAssociateObject()");
				} catch(NamingException e)
				{
					b_excepCount++;
					
					m_jdbcSessionVariables.getCommonUtil().log(null,e.getMessage(), "dissociate()");
					b_errorMsg.append(new StringBuffer().append("{ ").append(b_str3).append(" = ").append(a_srcname).append(", ").append(b_str1).append(" = ").append(e.getMessage()).append(" }").toString());
				} catch(SQLException e)
				{
					b_excepCount++;
					
					m_jdbcSessionVariables.getCommonUtil().log(null,e.getMessage(), "dissociate()");
					String		b_str		= null;

					// A message containing ORA-20250 is reported with the NO_ASSOCIATION resource
					// text instead of the raw database message.
					if(e.getMessage().indexOf("ORA-20250") != -1)
						b_str = JdbcAdapterExceptionHandler.getResourceString("NO_ASSOCIATION", false, false);
					else
						b_str = e.getMessage();

                    b_errorMsg.append("{ ").append(b_str3).append(" = ").append(a_srcname).append(", ").append(b_str1).append(" = ").append(b_str).append(" }");
                }
            }
        }
        else
        {
            // No attributes given: remove all associations of the object
            try
            {
                // Parameters 3 and 4 are bound to null and the other three parameters are bound as
                // in the per-attribute path.
                m_statement.clearParameters();
                ((OraclePreparedStatement)m_statement).setBytes(1, a_bmid.toByteArray());
                ((OraclePreparedStatement)m_statement).setString(2, a_srcname);
                ((OraclePreparedStatement)m_statement).setString(3,null);
                ((OraclePreparedStatement)m_statement).setString(4,null);
                ((OraclePreparedStatement)m_statement).setBytes(5,m_jdbcSessionVariables.getUser().toByteArray());
                ((OraclePreparedStatement)m_statement).execute();
				b_success = true;
            } 
            catch(SQLException e)
            {
                b_excepCount++;
                
                m_jdbcSessionVariables.getCommonUtil().log(null,e.getMessage(), "dissociate()");
                String b_str = null;

                // As above, ORA-20250 becomes the NO_ASSOCIATION text, and otherwise the reason
                // comes from throwIfCantProceed or the raw message.
                if(e.getMessage().indexOf("ORA-20250") != -1)
                    b_str = JdbcAdapterExceptionHandler.getResourceString("NO_ASSOCIATION", false, false);
                else if((b_error = m_jdbcSessionVariables.getCommonUtil().throwIfCantProceed(e)) != null)
                    b_errorMsg.append(new StringBuffer().append("{ ").append(b_str3).append(" = ").append(a_srcname).append(", ").append(b_str1).append(" = ").append(b_error).append(" }").toString());
                else
                    b_str = e.getMessage();

                b_errorMsg.append("{ ").append(b_str3).append(" = ").append(a_srcname).append(", ").append(b_str1).append(" = ").append(b_str).append(" }");
            }
        }	
		
		BINamingException		b_exception			= null;

		if(b_excepCount != 0)
		{
			// Reports attributes minus failures: with 5 attributes and 2 failures the exception
			// says 3. With no attribute array the figure is 0.
			int		b_createdAssociation		= (a_attrs == null) ? 0 : a_attrs.length - b_excepCount;

			b_exception = JdbcAdapterExceptionHandler.getBINamingException("JDBC_ASSOCIATE_EXCEP2", new Object[] { new Integer(b_createdAssociation), b_str5, b_errorMsg.toString()
			}, null);
		}
		
		try
		{
			// Successful removals are committed even when other attributes failed, so partial work
			// persists.
			if(b_success)
				m_jdbcSessionVariables.getConnection().commit();
		} catch(SQLException e)
		{
			m_jdbcSessionVariables.getCommonUtil().log(null,e.getMessage(), "dissociate()");
			// A failed commit throws this exception, which is built with any pending failure
			// exception passed in.
			throw JdbcAdapterExceptionHandler.getBINamingException("14741", b_exception);
		}
		
		// if an exception should be thrown, do it now -- after the commit.
		if(b_exception != null)
			throw b_exception;
	}
}
