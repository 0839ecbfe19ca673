package oracle.dss.persistence.storagemanager.bi.mapping;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import javax.naming.directory.Attribute;
import javax.naming.directory.BasicAttributes;

import oracle.dss.bicontext.BICannotProceedException;
import oracle.dss.bicontext.BINameAlreadyBoundException;
import oracle.dss.bicontext.BINameNotFoundException;
import oracle.dss.bicontext.BINamingException;
import oracle.dss.bicontext.BINoPermissionException;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.persistence.storagemanager.bi.Adapter;
import oracle.dss.persistence.storagemanager.bi.BIStorageManagerID;
import oracle.jdbc.driver.OracleCallableStatement;
import oracle.jdbc.driver.OraclePreparedStatement;
import oracle.jdbc.driver.OracleResultSet;
import oracle.sql.CLOB;

/**
 * Statements, helpers and save counters are per-instance state shared by every call, so bindCommon
 * is synchronized and relies on resetCount to clear the counters left by an earlier persist.
 */
public class JdbcAdapter implements Adapter
{
    private Connection m_conn = null;
    private SQLBuilder m_sqlBuilder = null;
    private BIStorageManagerID m_thisUserId = null;
    private OraclePreparedStatement m_saveAggregatesStmt = null;
    private OraclePreparedStatement  m_objectSaveStmt = null;
    private OracleCallableStatement m_rebindTopLevelObjStmt  = null;
    private JdbcListAssociatesHelper m_jdbcListAssociatesHelper = null;
    private JdbcGetAssociateHelper m_jdbcGetAssociateHelper = null;
    private JdbcDissociateHelper m_jdbcDissociateHelper = null;
    private JdbcAssociateHelper m_jdbcAssociateHelper = null;
    private JdbcSessionVariables m_jdbcSessionVariables = null;

    
    
    private int m_saveAggCount = 0;

    
    /**
     * @see oracle.dss.persistence.storagemanager.bi.Adapter#associate(BIStorageManagerID, String[], String[][], Attribute[])
     */
    public void associate(BIStorageManagerID a_bmid,
                String[] a_srcname,
                String[][] a_tgtnames,
                Attribute[] a_attrs)    	
        throws BINoPermissionException,
            BINameNotFoundException,
            BINamingException
    {
    	if(a_bmid == null || a_srcname == null || a_tgtnames == null || a_attrs == null)
    		throw JdbcAdapterExceptionHandler.getBINamingException("GENERAL_INVALID_ARGUMENTS",null);
    	
        // Targets and attributes are paired by index, so both arrays must have the same length.
        if (a_tgtnames.length != a_attrs.length)
        {
            throw JdbcAdapterExceptionHandler.getBINamingException("SPECIFIC_INVALID_ARGUMENTS",
                "ASSN_AND_RELATIONSHIPID_MISMATCH",null);
        }
        // Helpers are created on first use and share the same session variables.
        if(m_jdbcAssociateHelper == null)
        	m_jdbcAssociateHelper = new JdbcAssociateHelper(m_jdbcSessionVariables);
        String l_srcpath = constructPath(a_srcname);
        String l_tgtPaths[] = new String[a_tgtnames.length];
        for(int i=0;i<a_tgtnames.length;i++)
        	l_tgtPaths[i] = constructPath(a_tgtnames[i]);
        m_jdbcAssociateHelper.associate(a_bmid,l_srcpath,l_tgtPaths,a_attrs);
    }//end method associate()
    
    
    /**
     * @see oracle.dss.persistence.storagemanager.bi.Adapter#dissociate(BIStorageManagerID, String, Attribute[])
     */
    public void dissociate(BIStorageManagerID a_bmid,
                String a_srcname,
                Attribute[] a_attrs)
        throws BINoPermissionException,
            BINameNotFoundException,
            BINamingException
    {
    	if(a_bmid == null || a_srcname == null)
    		throw JdbcAdapterExceptionHandler.getBINamingException("GENERAL_INVALID_ARGUMENTS",null);
    	
    	// a_attrs is not checked here and may be passed on as null, unlike in associate.
    	if(m_jdbcDissociateHelper == null)
    		m_jdbcDissociateHelper = new JdbcDissociateHelper(m_jdbcSessionVariables);
        m_jdbcDissociateHelper.dissociate(a_bmid,a_srcname,a_attrs);
    }
    
    
    public Vector listAssociates(BIStorageManagerID a_bmid,
                            String a_name,
                            String a_attrsToReturn[],
                            Attribute a_filter)
        throws BINamingException,
            BINoPermissionException,
            BINameNotFoundException
    {
    	if(a_bmid == null || a_name == null)
    		throw JdbcAdapterExceptionHandler.getBINamingException("GENERAL_INVALID_ARGUMENTS",null);
    	
    	if(m_jdbcListAssociatesHelper == null)
    		m_jdbcListAssociatesHelper = new JdbcListAssociatesHelper(m_jdbcSessionVariables);
        // The final flag picks the direction. true lists the object's own associates, and
        // listReferringAssociates passes false.
        return m_jdbcListAssociatesHelper.listAssociates(a_bmid,a_name,a_attrsToReturn,a_filter,true);        
    }
    
    public Vector listReferringAssociates(BIStorageManagerID a_bmid,
                            String a_name,
                            String a_attrsToReturn[],
                            Attribute a_filter)
        throws BINamingException,
            BINoPermissionException,
            BINameNotFoundException
    {
    	if(a_bmid == null || a_name == null)
    		throw JdbcAdapterExceptionHandler.getBINamingException("GENERAL_INVALID_ARGUMENTS",null);
    	
    	if(m_jdbcListAssociatesHelper == null)
    		m_jdbcListAssociatesHelper = new JdbcListAssociatesHelper(m_jdbcSessionVariables);        
    	return m_jdbcListAssociatesHelper.listAssociates(a_bmid,a_name,a_attrsToReturn,a_filter,false);        
    }
    /**
     * @see oracle.dss.persistence.storagemanager.bi.Adapter#getAssociateObject(BIStorageManagerID, String, Attribute)
     */
    public Object getAssociateObject(BIStorageManagerID a_bmid, String a_name, Attribute a_filter)
        throws BINamingException,
            BINoPermissionException,
            BINameNotFoundException
    {
    	// Unlike listAssociates, this lookup needs a non-null filter.
    	if(a_bmid == null || a_name == null || a_filter == null)
    		throw JdbcAdapterExceptionHandler.getBINamingException("GENERAL_INVALID_ARGUMENTS",null);
    	
    	if(m_jdbcGetAssociateHelper == null)
    		m_jdbcGetAssociateHelper = new JdbcGetAssociateHelper(m_jdbcSessionVariables);        
        return m_jdbcGetAssociateHelper.getAssociateObject(a_bmid,a_name,a_filter);
    }

    public Object getAssociateObject(String a_bmid)
    	throws BICannotProceedException,
    		BINamingException,
    		BINoPermissionException,
    		BINameNotFoundException
    {
    	return getObject(a_bmid);    	
    }

	/**
	 * @see oracle.dss.persistence.storagemanager.bi.Adapter#resolveFolderPath(BIStorageManagerID, String[])
	 */
	public final BIStorageManagerID[] resolveFolderPath(BIStorageManagerID a_smid, String[] a_folders) 
		throws BINamingException, BINoPermissionException, BINameNotFoundException 
	{
    	// A null or empty folder list returns null, not an empty array, so callers must check for
    	// null.
    	BIStorageManagerID[] l_array = null;
        if (a_folders == null || a_folders.length == 0)
        	return l_array;
        
        try
        {
            StringBuffer l_buffer = new StringBuffer();
            l_buffer.append("select t.object_name,t.object_id,t.object_type_id,t.user_visible,t.folder_id from ");
            l_buffer.append("(select object_name,object_id,object_type_id,user_visible,folder_id from bism_objects where ");
            int j = 0;
            
            // Each folder name must match at its own depth in the tree: with three folders this
            // adds "(object_name = ? and level = 1) or ... level = 2) or ... level = 3)".
            for(int i=0;i<a_folders.length;i++)
            {
            	j++;
                l_buffer.append(" (object_name = ? and level = "+ j  + ")");
                if(i < a_folders.length-1)
                	l_buffer.append(" or ");
            }
            l_buffer.append(" start with folder_id = ? and object_name = ? connect by folder_id = prior object_id) t ");
            // Only rows that pass the lookup access check for this adapter's user are kept, so a
            // folder the user cannot see counts as not found.
            l_buffer.append(" where 'y' = bism_core.check_lookup_access(t.object_id,t.folder_id,t.object_type_id,t.user_visible,'" + m_thisUserId.toId() +"')");
            
            String l_SQL = l_buffer.toString();
            
            PreparedStatement l_pstmt = m_conn.prepareStatement(l_SQL);
            
            // The parameter order must follow the SQL text: the folder names first, then the
            // starting folder id, then the first folder name again for the start-with clause. For
            // three folders that gives names at 1 to 3, the id at 4 and the name at 5.
            int l_param = 1;
            for(int k=0;k<a_folders.length;k++)
            	l_pstmt.setString(l_param++,a_folders[k]);
            l_pstmt.setBytes(l_param++,a_smid.toByteArray());
            l_pstmt.setString(l_param,a_folders[0]);

            ResultSet l_rset = l_pstmt.executeQuery();
            
            String b_name = null;
            byte[] b_bArray = null;
            long b_type = -1;
            l_array = new BIStorageManagerID[a_folders.length];
            int i = 0;
            while(l_rset.next())
            {            	
            	b_name = l_rset.getString(1);  
            	b_bArray = l_rset.getBytes(2);
            	b_type = l_rset.getLong(3);                	
                l_rset.getBytes(5); // folder id                
                // Results fill the array in the order the query returns them.
                l_array[i++] = new BIStorageManagerID(b_name, b_bArray, b_type);     
            }
            
            l_rset.close();
            l_pstmt.close();
            
            // Fewer rows than folders means part of the path did not resolve, so partial matches
            // fail the same way as no match.
            if(i == 0)
            	throw JdbcAdapterExceptionHandler.getBINameNotFoundException("JDBC_PATH_NOT_FOUND",null);
            else if( i > 0 && i < a_folders.length)
            	throw JdbcAdapterExceptionHandler.getBINameNotFoundException("JDBC_PATH_NOT_FOUND",null);
            
            return l_array;
        }
        catch(SQLException e)
        {
            JdbcAdapterExceptionHandler.throwException(e);
            return null;
        }
        catch(Exception e)
        {
            throw JdbcAdapterExceptionHandler.getBINamingException(e,null);
        }
	}

    public synchronized BasicAttributes[] bindCommon(BIStorageManagerID a_smid, StateAgent a_object,
      byte[][] a_objIds, Timestamp a_date, int a_count,boolean a_useUpdStmtForTopObj)
      throws BINamingException, BINoPermissionException, BINameAlreadyBoundException, BICannotProceedException, SQLException, java.lang.Exception 
    {        
        // A one-element holder that bindHelper fills with the attributes to return.
        BasicAttributes[] b_attrs = new BasicAttributes[1];
        
        resetCount(); // needs to recount for multiple persists
        
        // make sure we are doing things in a transaction
        m_conn.setAutoCommit(false);
        
        String l_sql5 = m_sqlBuilder.getObjectSaveSQL();
        m_objectSaveStmt = (OraclePreparedStatement)m_conn.prepareStatement(l_sql5);
        m_objectSaveStmt.clearParameters();
        String l_sql6 = m_sqlBuilder.getSaveAggregateSQL();
        m_saveAggregatesStmt = (OraclePreparedStatement)m_conn.prepareStatement(l_sql6);
        m_saveAggregatesStmt.clearParameters();
        
        clearCheckObjectExistsStmt();
        // Both statements send on their own after a_count queued rows. The sendBatch calls further
        // down flush whatever is still queued.
        m_objectSaveStmt.setExecuteBatch(a_count);
        m_saveAggregatesStmt.setExecuteBatch(a_count);
        // When a_useUpdStmtForTopObj is true, m_rebindTopLevelObjStmt must already be prepared,
        // because it is used here without a null check.
        if(a_useUpdStmtForTopObj)
        	m_rebindTopLevelObjStmt.clearParameters();
        boolean b_isTopLevelObject = true;
                
        Hashtable b_stateAgentsCache = new Hashtable();
        byte[] b_contId = null;
        
        // key is the object id and value is the xml to be written to its clob
        Hashtable l_xmlHolder = new Hashtable();
        
        Hashtable l_registeredIds = new Hashtable();        
        
        // key is a state agent and value is the corresponding tree node
        Hashtable l_stateAgentTreeNodeCache = new Hashtable();
        TreeNode b_root = new TreeNode(a_object);
        b_root.setParent(null);                        
        l_stateAgentTreeNodeCache.put(a_object,b_root);
        
        bindHelper(a_smid,a_object,b_isTopLevelObject,a_objIds,b_contId,a_date,b_attrs,0,b_stateAgentsCache,
            l_xmlHolder,null,a_object,l_registeredIds,l_stateAgentTreeNodeCache,0,a_useUpdStmtForTopObj);

        b_stateAgentsCache.clear();
        l_stateAgentTreeNodeCache.clear();
        l_registeredIds.clear();
        
        b_stateAgentsCache=null;
                
        b_root.destroy();

            String b_SQL;

        try
        {
            // The existence check runs before any batch is sent, so a missing named object stops
            // the bind before its queued rows are sent. It compares how many named objects were
            // registered with how many rows the count query finds.
            if(getCheckObjectExistsCount() != 0)
            {
                b_SQL = getCheckObjectExistsStmt();
                int b_numRows = 0;
                try
                {
                    PreparedStatement p_s = m_conn.prepareStatement(b_SQL);
                    ResultSet b_rs = p_s.executeQuery();
                    
                    if (b_rs.next())
                        b_numRows = (int)b_rs.getLong(1);
                    
                    b_rs.close();
                    p_s.close();
                } catch (SQLException e) // reset out stmts here
                {
                    resetCount();
                    m_objectSaveStmt.clearParameters();
                    m_saveAggregatesStmt.clearParameters();
                    clearCheckObjectExistsStmt();
                    JdbcAdapterExceptionHandler.throwException(e);
                    return null;
                }
                
                clearCheckObjectExistsStmt();
                
                // For example, 5 registered named objects and 3 rows found gives b_diff = 2, and
                // the bind is refused.
                if (getCheckObjectExistsCount() != b_numRows)
                {
                    int b_diff = getCheckObjectExistsCount() - b_numRows;
                    
                    System.out.println( "**PANIC : (" + b_diff +
                        ") named object(s) of the given hierarchy do not exist"
                                        );
                    throw JdbcAdapterExceptionHandler.getBICannotProceedException("bindCommon()","NAMED_OBJ_DONT_EXIST",null);
                } // end if
            } // end if

            if(getSaveObjectCount() != 0)
                m_objectSaveStmt.sendBatch();
            
            if(getSaveAggCount() != 0)
            {
                m_saveAggregatesStmt.sendBatch();
                // The aggregate counter is zeroed right after its batch is sent, so a later
                // failure cannot leave it counting rows that were already sent.
                this.m_saveAggCount = 0;
            }

            long t1 = System.currentTimeMillis();

            // XML content is not part of the batched inserts. Each object's XML is written
            // afterwards into the CLOB of the row just saved, which is why this comes after
            // sendBatch.
            Enumeration e = l_xmlHolder.keys();

            // need to write clobs if any
            if(e != null && e.hasMoreElements())
            {
            	StringBuffer l_sqlBuffer = new StringBuffer("select object_id, xml from bism_objects where object_id in (");
            	
            	boolean b_isFirst = true;
            	while(e.hasMoreElements())
            	{
            		if(b_isFirst)
            		{
            			l_sqlBuffer.append("'" + e.nextElement() + "'");
            			b_isFirst = false;
            		}
            		else
            			l_sqlBuffer.append(" , '" + e.nextElement() + "' ");
            	}
                // "for update" locks the selected rows so their CLOBs can be written in place
                // within this transaction.
                l_sqlBuffer.append(") for update");
                
                String l_SQL = l_sqlBuffer.toString();
                
                PreparedStatement b_ps = m_conn.prepareStatement(l_SQL);
                
                ResultSet b_rs = b_ps.executeQuery();
                
                long t2 = System.currentTimeMillis();
                
                while(b_rs.next())
                {
                	byte[] b_id = b_rs.getBytes(1);
                	
                	CLOB b_clob = ((OracleResultSet)b_rs).getCLOB(2);
                    
                    // l_xmlHolder maps each object id to the XML for its CLOB, and b_id selects
                    // the entry for this row.
                    writeClob(b_clob,b_id,l_xmlHolder,32501);
                }
                
                b_rs.close();
                b_ps.close();
                
                long t3 = System.currentTimeMillis();
                long time1 = (t2 - t1);
                long time2 = (t3 - t2);
            }        
            
            l_xmlHolder.clear();
            l_xmlHolder=null;
        }
        catch(SQLException b)
        {
            resetCount();
            throw JdbcAdapterExceptionHandler.getBINamingException(b,null);
        } // end except
        
        m_conn.commit();
        
        
        // The counters are reset once more after commit so the next persist starts from zero.
        resetCount();
        
        return b_attrs;
    } // end bindCommon


} // end class
