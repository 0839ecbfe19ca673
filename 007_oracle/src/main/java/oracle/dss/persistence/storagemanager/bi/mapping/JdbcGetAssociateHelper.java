/*
 * Looks up the object associated with a named source object through one relationship attribute,
 * calling a database routine that returns a cursor. getAssociateObject binds the folder id, source
 * name, attribute id and value, and the current user, then hands the cursor to processResults. If
 * the first row is a folder, processResults returns a BIStorageManagerID for it. Otherwise it
 * builds a StateAgentImpl for each row, keyed by id. It links container and containee agents
 * through StateAggregateImpl objects and returns the agent from the first row.
 */
package oracle.dss.persistence.storagemanager.bi.mapping;

import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;

import oracle.dss.bicontext.BINameNotFoundException;
import oracle.dss.bicontext.BINamingException;
import oracle.dss.bicontext.BINoPermissionException;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.persistence.state.StateAgentImpl;
import oracle.dss.persistence.state.StateAggregateImpl;
import oracle.dss.persistence.storagemanager.bi.BIStorageManagerID;
import oracle.jdbc.OracleTypes;
import oracle.jdbc.driver.OracleCallableStatement;
import oracle.jdbc.driver.OraclePreparedStatement;
import oracle.jdbc.driver.OracleResultSet;

/**
 * Handles the details of the getAssociateObject method.
 */
public class JdbcGetAssociateHelper
{
    /**
     * Shared session resources: the get-associate statement, the current user and the common
     * utility that reads rows and logs.
     */
    private JdbcSessionVariables m_jdbcSessionVariables = null;


    /**
     * A very simple initializer.   The SessionVariables instance provides
     * most of the resources used by GetAssociateObject.
     *
     * @param a_jdbcSessionVariables The persistent resources used by
     *                              the adapter.
     */
    public JdbcGetAssociateHelper(JdbcSessionVariables a_jdbcSessionVariables) throws BINamingException
    {
        m_jdbcSessionVariables = a_jdbcSessionVariables;
        // Creates the statement that getAssociateObject later fetches. It must exist before the
        // first lookup.
        m_jdbcSessionVariables.createGetAssociateStatement();
    }


    /**
     * Finds an object based on the attribute passed for that object.
     * 
     * @param a_bmid The BIStorageManagerID that is used.
     * @param a_name The name of the source object.
     * @param a_filter The relationship attribute to look up.
     * @return The object associated with the given attribute
     * @exception BINamingException
     * @exception BINameNotFoundException
     * @exception BINoPermissionException
     */
    synchronized public Object getAssociateObject(BIStorageManagerID a_bmid,
                                                  String a_name,
                                                  Attribute a_filter)
	throws BINamingException,
	       BINoPermissionException,
	       BINameNotFoundException
    {
		// The folder id, the name and the filter are all required, and a missing one fails before
		// any database work.
		if(a_bmid == null || a_name == null || a_filter == null)
            throw JdbcAdapterExceptionHandler.getBINamingException("GENERAL_INVALID_ARGUMENTS", null);
        OracleCallableStatement m_statement = null;

        try
        {
            m_statement = m_jdbcSessionVariables.getGetAssociateStatement();
            m_statement.clearParameters();
            // Parameter 1 is an output cursor, read back through getObject(1) after execute, and
            // the inputs start at parameter 2.
            m_statement.registerOutParameter(1,OracleTypes.CURSOR);
            ((OraclePreparedStatement)m_statement).setBytes(2,a_bmid.toByteArray());
            ((OraclePreparedStatement)m_statement).setString(3,a_name);
            String name = a_filter.getID();
            ((OraclePreparedStatement)m_statement).setString(4,name);
            String value = (String)a_filter.get();
            // A filter with a null value is rejected before the statement runs, so the routine
            // always gets a relationship value.
            if(value == null)
            {
                throw JdbcAdapterExceptionHandler.getBINamingException("SPECIFIC_INVALID_ARGUMENTS",
                                                                    "RELATIONSHIP_VALUE_NOT_SUPPLIED",
                                                                    null);
            }
			((OraclePreparedStatement)m_statement).setString(5,value);
			((OraclePreparedStatement)m_statement).setBytes(6,m_jdbcSessionVariables.getUser().toByteArray());
			
			((OraclePreparedStatement)m_statement).execute();
			// lets call processResults
			return processResults((OracleResultSet)m_statement.getObject(1));
		} catch (ClassCastException e)
		{
            // the relationship value supplied was not a string
            throw JdbcAdapterExceptionHandler.getBINamingException("SPECIFIC_INVALID_ARGUMENTS",
                                                                "RELATIONSHIP_VALUE_NOT_STRING",
                                                                null);
        }
        catch (NoSuchElementException e)
        {
            // relationship value not found
            throw JdbcAdapterExceptionHandler.getBINamingException("SPECIFIC_INVALID_ARGUMENTS",
                                                                "RELATIONSHIP_VALUE_NOT_SUPPLIED",
                                                                null);
        }
        catch (NamingException e)
        {
            throw JdbcAdapterExceptionHandler.getBINamingException(e,null);
        }
        catch(SQLException e)
        {
            String l_str = null;
			// throwException is expected to throw. The null return after the catch blocks is
			// reached only if it returns normally.
			JdbcAdapterExceptionHandler.throwException(e);
        }

        return null;
    }


    /**
     * Turns the cursor rows into a result. It returns a BIStorageManagerID for a folder row, or
     * otherwise the first row's agent with child agents attached. It returns null when there are
     * no rows.
     */
    private Object processResults(OracleResultSet l_rset2)
	throws BINamingException,
	       BINoPermissionException,
	       BINameNotFoundException
    {
		try
		{
			Object				b_objToBeReturned	= null;

			// The aggregate cache maps "containerId:containeeId" to the row's aggregate info, and
			// the agent cache maps each row's id to its StateAgentImpl.
			Hashtable l_aggInfoCache = new Hashtable();
			String a_topLevelAgentId = null;
			
			Attributes l_attrs = null;
			StateAgent l_topeLevelStateAgent = null;

			Hashtable l_stateAgentsCache = new Hashtable();				 
			Map l_containerContaineeMap = new Map();
			int count = 0;
			
			// A null result set yields no iterations, so the method returns null.
			while(l_rset2 != null && l_rset2.next())
			{
				count++;
				l_attrs = m_jdbcSessionVariables.getCommonUtil().retrieveObjectAttributes(l_rset2, true, true);
				String		b_typeName		= (String)l_attrs.get("object_type").get();

				// Only a folder in the first row is seen here, because a folder row returns at
				// once and the rows after it are not read.
				if(b_typeName.equals("Folder"))
				{
					String		b_name		= (String) l_attrs.get("object_name").get();
					String		b_objid		= (String) l_attrs.get("object_id").get();
					// object_id reads "100:<hex id>"; the id follows the type prefix, and 100 is the
					// folder type, as in the catalog's other folder ids.
					return new BIStorageManagerID(b_name,BIStorageManagerID.toByteArray(b_objid.substring(b_objid.indexOf(':') + 1)),100L);
				}
				
				if (l_attrs != null)
				{
					try
					{
						String l_xml = null;
						try {
						  // Removing the XML attribute keeps it out of the agent's attributes. If
						  // it is absent, the exception is ignored and the agent gets a null
						  // stream.
						  l_xml = (String)l_attrs.remove("XML").get();
						} 
						catch (Exception e) {
						  // Ignore the case where there is no "XML" attribute - i.e. no
						  // state agent in the binary column
						}
						String l_objectId = (String)l_attrs.get("object_id").get();
						// drop the type prefix of the object id
						StringTokenizer st = new StringTokenizer(l_objectId,":");
						// For an id such as "3:AB12" the first token "3" is skipped and "AB12"
						// becomes the cache key.
						st.nextToken();
						String l_id = st.nextToken();
						// The first row's agent is the one returned, and later rows are its
						// containees.
						if (count == 1) a_topLevelAgentId = l_id;
						StateAgentImpl l_stateAgent  = new StateAgentImpl();
						l_stateAgent.setAttributes(l_attrs);
						l_stateAgent.setXMLStream(l_xml); 
						l_stateAgentsCache.put(l_id,l_stateAgent);
					}
					catch (NamingException e)
					{
						e.printStackTrace();
					}
				}

				// Columns 21 and 6 give the container and containee ids as bytes, and column 22
				// gives the aggregate info.
				byte [] b_containerIdBytes = l_rset2.getBytes(21);
				byte [] b_containeeIdBytes = l_rset2.getBytes(6);
				long b_aggInfo = l_rset2.getLong(22);
				String b_containerId = JdbcCommonUtil.toString(b_containerIdBytes);
				String b_containeeId = JdbcCommonUtil.toString(b_containeeIdBytes);
				// The key joins both ids with a colon, for example "A1:B2", and the lookup below
				// rebuilds the same key from the map entry.
				l_aggInfoCache.put(b_containerId + ":" + b_containeeId, new Long(b_aggInfo));

				if ((b_containerId != null) && (b_containeeId != null)) // container row
				{
					l_containerContaineeMap.put(b_containerId, b_containeeId);
				}
				else
				{
					 System.out.println("***PANIC : Containee and Container Ids cannot be null");
				}
			}
			
			// Both enumerations are walked in step, so each key is paired with the value read next
			// to it.
			Enumeration b_values = l_containerContaineeMap.elements();
			Enumeration b_keys = l_containerContaineeMap.keys();

			while (b_values.hasMoreElements()) 
			{
				String b_container = (String)b_keys.nextElement();
				String b_containee = (String)b_values.nextElement();
				
				StateAgentImpl b_crStateAgent = (StateAgentImpl)l_stateAgentsCache.get(b_container);
				// Either agent may be missing when its id had no row of its own. The aggregate is
				// still built, but it is attached only when a container agent exists.
				StateAgentImpl b_ceStateAgent = (StateAgentImpl)l_stateAgentsCache.get(b_containee);

				StateAggregateImpl agg = new StateAggregateImpl();
				agg.setParent(b_crStateAgent);
				agg.setChild(b_ceStateAgent);	
				
				Long b_aggInfo = (Long)l_aggInfoCache.get(b_container + ":" + b_containee);
				if (b_aggInfo != null)
					agg.setAggregateInfo(b_aggInfo.intValue());
				 
				if (b_crStateAgent != null)
				b_crStateAgent.addAggregate(agg);

			}

			// With no row there is no associate, and null is returned.
			StateAgent b_agent = a_topLevelAgentId == null ? null : (StateAgent)l_stateAgentsCache.get(a_topLevelAgentId);
			// Clearing the cache after the top agent is taken leaves the other agents reachable
			// only through that agent's aggregates.
			l_stateAgentsCache.clear();
			l_stateAgentsCache = null;
			l_rset2.close();
			l_rset2 = null;
			return b_agent;
		}
		catch(NamingException e)
		{
            throw JdbcAdapterExceptionHandler.getBINamingException(e,null);
		
		}
		catch(SQLException e)
		{
            // Any database error goes through the shared handler, which is expected to throw, and
            // the return is reached only if it does not.
            JdbcAdapterExceptionHandler.throwException(e);
            return null;
		}
	}
}
