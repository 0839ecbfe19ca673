package oracle.dss.persistence.storagemanager.bi.mapping;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Enumeration;
import java.util.Hashtable;
import javax.naming.Name;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

import oracle.dss.bicontext.BICannotProceedException;
import oracle.dss.bicontext.BINameAlreadyBoundException;
import oracle.dss.bicontext.BINameNotFoundException;
import oracle.dss.bicontext.BINamingException;
import oracle.dss.bicontext.BINoPermissionException;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.persistence.state.StateAgentImpl;
import oracle.dss.persistence.state.StateAggregateImpl;
import oracle.dss.persistence.storagemanager.bi.Adapter;
import oracle.dss.persistence.storagemanager.bi.BIStorageManagerID;
import oracle.dss.util.ErrorHandler;
import oracle.jdbc.driver.OracleCallableStatement;
import oracle.jdbc.driver.OraclePreparedStatement;
import oracle.jdbc.driver.OracleResultSet;
import oracle.sql.ARRAY;

/**
 * Adapter that runs stored procedures and queries over a JDBC connection. The statements live in
 * fields and are reused, with parameters cleared before each use.
 */
public class JdbcAdapter implements Adapter
{
  /**
   * Tracing runs only when this flag is set and an error handler exists.
   */
  private boolean TRACE =   false  ;
  
  private Connection m_conn = null;
  private BIStorageManagerID m_thisUserId = null;
  private byte[] m_thisUserIdByteArray = null;
  
  /*Prepared statements used*/
  private OraclePreparedStatement m_saveAggregatesStmt = null;
  private OraclePreparedStatement m_objectSaveStmt     = null;
  private OraclePreparedStatement m_fetchObjectsStmt1    = null;
  
  /*Callable Statements used*/
  private OracleCallableStatement m_unbindObjectStmt      = null;
  private OracleCallableStatement m_prepareRebindStmt     = null;
  private OracleCallableStatement m_lookupStmt            = null;
  private ErrorHandler m_errorHandler = null;
  private JdbcSessionVariables m_jdbcSessionVariables = null;
  
  /**
   * This method is currently not implemented; it always returns null.
   */
  public final BIStorageManagerID[] resolveOID
  (BIStorageManagerID a_smid,
   String             a_OID,
   oracle.dss.persistence.storagemanager.bi.StateAgentHolder   a_agentHolder)
  {
	return null;
  }
  
  
  /**
   * Delegates to the common utility of the session variables.
   */
  private final String replaceStringTerminator(String a_str)
  {
    return m_jdbcSessionVariables.getCommonUtil().replaceStringTerminator(a_str);
    
  }//end replaceStringTerminator

  /**
   * Joins the folder names into a path separated by "/".
   * @param a_folders the names of the folders, in hierarchical order
   * @throws BINamingException if a folder name is null or empty
   * @return  The composed path.
   */
  private final String constructPath
  (String[] a_folders)
  throws BINamingException
  {
    String b_path = null;

    // An empty array gives the empty path. Otherwise every name must be non-null and non-empty,
    // else GENERAL_INVALID_ARGUMENTS is thrown.
    if (a_folders  != null && a_folders.length == 0)
      return "";
    
    for (int i=0; a_folders != null && i < a_folders.length; i++)
    {
      if (a_folders[i] == null || a_folders[i].length() == 0)
      {
        throw JdbcAdapterExceptionHandler.getBINamingException("GENERAL_INVALID_ARGUMENTS",null);
      }
      
    }
    
    // Names are joined with "/": {"a","b","c"} gives "a/b/c".
    b_path = a_folders[0];
    
    for (int i=1; i < a_folders.length; i++)
      b_path = b_path + "/" + a_folders[i];

    return b_path;
    
  }//end constructPath() method
     
  public final BIStorageManagerID resolvePath
  (BIStorageManagerID             a_smid,
   String[]                       a_folders,
   oracle.dss.persistence.storagemanager.bi.StateAgentHolder               a_agentHolder)
  throws BICannotProceedException,
   BINoPermissionException,
   BINameNotFoundException,
   BINamingException
  {

    BIStorageManagerID l_smid = null;

    if (TRACE && m_errorHandler != null)
      trace(null,"Entered","resolvePath()");
    
    // Null or empty folder arrays resolve to null without touching the database or the holder.
    if (a_folders == null || a_folders.length == 0)
    return l_smid;
    
    // Cleared up front so the holder never keeps an agent from an earlier call when the lookup
    // fails or finds nothing.
    if (a_agentHolder != null)
      a_agentHolder.setStateAgent(null);

     try
     {
            String b_path = constructPath(a_folders);
       if (b_path == null || b_path.length()==0)
       {
        return l_smid;
       }
      
        // Paths longer than 2000 characters are rejected before any statement runs.
        if (b_path.length() > 2000){
          throw JdbcAdapterExceptionHandler.getBICannotProceedException("resolvePath()","JDBC_PATH_GREATER_THAN_2000",null);
          

        }
         m_lookupStmt.clearParameters();
         ((OraclePreparedStatement)m_lookupStmt).setBytes(1,a_smid.toByteArray());
         ((OraclePreparedStatement)m_lookupStmt).setString(2,b_path);
         m_lookupStmt.registerOutParameter(3,java.sql.Types.VARCHAR);
         // The object id comes back as a binary value of up to 16 bytes.
         m_lookupStmt.registerOutParameter(4,java.sql.Types.BINARY,16);
         m_lookupStmt.registerOutParameter(5,java.sql.Types.NUMERIC);
         ((OraclePreparedStatement)m_lookupStmt).setBytes(6,m_thisUserId.toByteArray());

         if (TRACE && m_errorHandler != null)
           trace(null,"Executing query","resolvePath()");
         
         ((OraclePreparedStatement)m_lookupStmt).execute();

         if (TRACE && m_errorHandler != null)
           trace(null,"Packing results","resolvePath()");

         String b_objname = m_lookupStmt.getString(3);
         byte[] b_oid  = m_lookupStmt.getBytes(4);
         long   b_typeid = m_lookupStmt.getLong(5);
         
         // A null name from the procedure means no match, and null is returned.
         if (b_objname != null)
         {
           l_smid = new BIStorageManagerID(b_objname,b_oid,b_typeid);
         }

         /* START populating state agent for object. */

         /* Builds a state agent for every fetched object, then links each container
            to its containee through a state aggregate. */

         Hashtable l_aggInfoCache = new Hashtable();
         String a_topLevelAgentId = null;
         if (l_smid != null)
         {
           a_topLevelAgentId = l_smid.toId();
           
         }
         // Objects of type 100 get no state agent, and the holder stays null.
         if (l_smid != null && l_smid.getType() != 100L)
         {
           if (a_agentHolder != null)
           {
             //fetch object info
             m_fetchObjectsStmt1.clearParameters();
             m_fetchObjectsStmt1.setBytes(1,l_smid.toByteArray());
             m_fetchObjectsStmt1.setBytes(2,m_thisUserIdByteArray);

             if (TRACE && m_errorHandler != null)
               trace(null,"Fetching object","resolvePath()");

             OracleResultSet l_rset2 = (OracleResultSet)m_fetchObjectsStmt1.executeQuery();

             Attributes l_attrs = null;
             StateAgent l_topeLevelStateAgent = null;
             Hashtable l_stateAgentsCache = new Hashtable();
             Map l_containerContaineeMap = new Map();
             while (l_rset2 != null && l_rset2.next())
             {
            l_attrs = m_jdbcSessionVariables.getCommonUtil().retrieveObjectAttributes(l_rset2,true,true);
            /*Add the complete path of the object*/
            String b_fullName = l_rset2.getString(23);
            if (b_fullName != null){
              l_attrs.put("obj_fullpath_name", b_fullName);
            }

            //moves the XML stream from the attributes into the state agent

            if (l_attrs != null)
            {
              try{                
                String b_xml = null;

                try{
                  // A missing XML attribute is tolerated and leaves the agent's stream null.
                  b_xml = (String)l_attrs.remove("XML").get();
                } catch(Exception e){
                    
                }

              String b_objectId = (String)l_attrs.get("object_id").get();
              // The id used as the agent cache key is the second ":"-separated token of object_id.
              // A value with fewer than two tokens throws here, escapes the inner NamingException
              // catch, and surfaces as a BINamingException from the outer catch.
              java.util.StringTokenizer b_st = new java.util.StringTokenizer(b_objectId,":");
              String b_id = b_st.nextToken();
              b_id = b_st.nextToken();

              StateAgentImpl b_stateAgent = new StateAgentImpl();              
              b_stateAgent.setAttributes(l_attrs);
              b_stateAgent.setXMLStream(b_xml);

              l_stateAgentsCache.put(b_id,b_stateAgent);
                
	        }catch(NamingException e){
                  e.printStackTrace();
                }
              
             } //if

             byte[] b_containerIdBytes = l_rset2.getBytes(21);

             byte[] b_containeeIdBytes = l_rset2.getBytes(6);

             long b_aggInfo = l_rset2.getLong(22);

             String b_containerId = toString(b_containerIdBytes);
             String b_containeeId = toString(b_containeeIdBytes);
                          
             // Aggregate info is keyed by "container:containee" so the linking loop can find it
             // for each pair.
             l_aggInfoCache.put(b_containerId + ":" + b_containeeId,new Long(b_aggInfo));

             if (b_containerId != null && b_containeeId != null)
               l_containerContaineeMap.put(b_containerId, b_containeeId);
             else
				System.out.println("***PANIC : Containee and Container Ids cannot be null");
			
            
           } //while

           // Keys and values are consumed in step below, so both enumerations must walk the
           // entries in the same order.
           Enumeration b_values = l_containerContaineeMap.elements();
           Enumeration b_keys = l_containerContaineeMap.keys();
           /*retrieve the associations from the info obtained */
           while (b_values.hasMoreElements())
           {
           
             String b_container = (String)b_keys.nextElement();
             String b_containee = (String)b_values.nextElement();
             StateAgentImpl b_crStateAgent = (StateAgentImpl)l_stateAgentsCache.get(b_container);
             StateAgentImpl b_ceStateAgent = (StateAgentImpl)l_stateAgentsCache.get(b_containee);
             StateAggregateImpl agg = new StateAggregateImpl();
             agg.setParent(b_crStateAgent);
             agg.setChild(b_ceStateAgent);

             Long b_aggInfo = (Long)l_aggInfoCache.get(b_container + ":"  +b_containee);
             if (b_aggInfo != null)
                agg.setAggregateInfo(b_aggInfo.intValue());
             
             // A container with no cached agent gets no aggregate, and the pair is dropped.
             if (b_crStateAgent != null)
               b_crStateAgent.addAggregate(agg);

           } //while

           
           //pass the top level object's state agent into the user's state agent holder.
           
           StateAgent b_agent = (StateAgent)l_stateAgentsCache.get(a_topLevelAgentId);           
           a_agentHolder.setStateAgent(b_agent);           
           l_stateAgentsCache.clear();
           l_stateAgentsCache = null;
           l_rset2.close();
           l_rset2 = null;
           
         } /*if (a_agentHolder != null */
          else
          {
             // This message is written whenever an error handler exists, regardless of TRACE.
             if (m_errorHandler != null)
               trace(null,"Error : StateAgentHolder is null, not fetching object","resolvePath()");
             
             return l_smid;

          } /*if (a_agentHolder == null*/

         /*END populating state agent for object*/

       } //if

     }
     
     catch (SQLException e)
     {
       String b_msg = e.getMessage();
    
       java.util.StringTokenizer l_st = new java.util.StringTokenizer(b_msg,":");

       String l_key = "";

        if (l_st.hasMoreTokens())
           l_key = l_st.nextToken();
        
        // The ORA code is the text before the first colon. ORA-01436 is Oracle's CONNECT BY loop
        // error, reported here as a circular reference.
        if (l_key.equals("ORA-01436")){
          throw JdbcAdapterExceptionHandler.getBICannotProceedException("resolvePath()","CIRCULAR_REFERENCE",e);
        }

        JdbcAdapterExceptionHandler.throwException(e);
        // Reached only if throwException returns without throwing.
        return null;
     }
     catch(Exception e){
      throw JdbcAdapterExceptionHandler.getBINamingException(e,null);
       
     }
       
     if (TRACE && m_errorHandler != null)
       trace(null,"Exiting","resolvePath()");
     
     return l_smid;
     
    
  }//end resolvePath() method

   public final synchronized BasicAttributes[] rebind
  (BIStorageManagerID             a_smid,
   StateAgent                     a_object,
   int                            a_count)
  throws BINameNotFoundException,
   BICannotProceedException,
   BINameAlreadyBoundException,
   BINoPermissionException,
   BINamingException
  {
     if (TRACE && m_errorHandler != null)
       trace(null,"Entered","rebind()");
     
    boolean l_exceptionOccured = false;
    Exception l_exception = null;
    boolean b_useUpdStmtForTopLevelObj = false;

   
    
    // A null parent id or object yields null and touches no statement.
    if (a_smid == null || a_object == null)
     return null;

     // Sized by the caller's count. It must cover the top-level object plus every id the procedure
     // returns.
     byte[][] b_objIds = new byte[a_count][];

     try
     {
       boolean b_objectFound = false;
       byte[] b_topLevelObjectId = null;
       String b_objectName = (String)a_object.getAttributes().get("object_name").get();
       m_prepareRebindStmt.clearParameters();
       m_prepareRebindStmt.registerOutParameter(1,java.sql.Types.BINARY,16);
       ((OraclePreparedStatement)m_prepareRebindStmt).setBytes(2,a_smid.toByteArray());
       ((OraclePreparedStatement)m_prepareRebindStmt).setString(3,b_objectName);
       ((OraclePreparedStatement)m_prepareRebindStmt).setBytes(4,m_thisUserId.toByteArray());
       m_prepareRebindStmt.registerOutParameter(5, java.sql.Types.ARRAY, "BISM_OBJECT_IDS");
       m_prepareRebindStmt.registerOutParameter(6, java.sql.Types.TIMESTAMP);
       ((OraclePreparedStatement)m_prepareRebindStmt).setLong(7,a_count);
       m_prepareRebindStmt.registerOutParameter(8, java.sql.Types.INTEGER);


       ((OraclePreparedStatement)m_prepareRebindStmt).execute();

      //status code returned by the stored procedure
      int status = m_prepareRebindStmt.getInt(8);
      
      String b_msg = null;
      switch(status)
      {
        // Exceptions thrown for these status codes are caught below and rethrown unchanged, which
        // marks the call as failed so the finally block rolls back.
        case 1 :
           b_msg = "Parent folder not found";
           throw JdbcAdapterExceptionHandler.getBINameNotFoundException("JDBC_PARENT_FOLDER_NOT_FOUND",null);
        case 2     :
           b_msg = "Insufficient privileges for folder";
           throw JdbcAdapterExceptionHandler.getBINoPermissionException("JDBC_INSUFF_PRIVS",null);
        case 4:
           b_msg = "Object cannot be rebound as a folder";
          throw JdbcAdapterExceptionHandler.getBINamingException("JDBC_OBJ_CANT_BE_REBOUND_AS_FOLDER",null);
          
      
      }
           
           // Status 5 means the object already exists. Its id fills slot 0 and the top-level
           // object is updated instead of inserted. Statuses not handled in the switch carry on as
           // a new bind.
           b_objectFound = (status == 5) ? true : false;

           if (b_objectFound)
           {
            b_topLevelObjectId = m_prepareRebindStmt.getBytes(1);
            b_useUpdStmtForTopLevelObj = true;
           }
           
           //fetch the array of object ids
            ARRAY r_array = m_prepareRebindStmt.getARRAY(5);
            Object[] b_objs = (Object[])r_array.getArray();

            
           int b_startIndex = 0;            
            if (b_objectFound)
            {
              b_objIds[0] = b_topLevelObjectId;
              b_startIndex = 1;
            }
            
            //copy the returned ids after the top level object's id
            int i = b_startIndex;
            // Procedure ids follow any reused id. With a_count 3 and the object found, slot 0
            // holds the existing id and slots 1 and 2 take a two-element array. The ids must fit
            // in a_count slots.
            for (int j=0; j< b_objs.length; j++){
              b_objIds[i] = (byte[])b_objs[j];
              i++;

            }
           
           Timestamp f_date = m_prepareRebindStmt.getTimestamp(6);

          //make call to procedure common
          return bindCommon(a_smid,a_object,b_objIds,f_date,a_count, b_useUpdStmtForTopLevelObj);
        
        
      }       

      catch (SQLException e)
      {
          l_exceptionOccured = true;
          l_exception = e;
          String b_msg = e.getMessage();

          java.util.StringTokenizer l_st = new java.util.StringTokenizer(b_msg,":");

          String l_key = "";

          if (l_st.hasMoreTokens())
             l_key = l_st.nextToken();

          // A unique-key violation on BISM_OBJECTS_UK1 is reported as the name already being
          // bound. Every other SQL error goes to the generic handler.
          if (l_key.equals("ORA-00001") && b_msg.indexOf("BISM_OBJECTS_UK1") != -1){
             throw JdbcAdapterExceptionHandler.getBINameAlreadyBoundException("JDBC_OBJ_EXISTS",null);
             
              
          }
          
              
          JdbcAdapterExceptionHandler.throwException(e);

      }
      
      catch (BICannotProceedException e)
      {
        l_exceptionOccured = true;
        l_exception = e;
        throw e;
      }
      catch (BINameAlreadyBoundException e)
      {
        l_exceptionOccured = true;
        l_exception = e;
        throw e;
      }
      catch(BINamingException e){
         l_exceptionOccured = true;
        l_exception = e;
        throw e;
        
      }

      catch(Exception e){
        l_exceptionOccured = true;
        l_exception = e;
        throw JdbcAdapterExceptionHandler.getBINamingException(e,null);
        
      }
      finally{
       try{
         if (TRACE && m_errorHandler != null)
      trace(null,"Exiting","rebind()");

       // On failure, aggregate rows still waiting in the batch are sent before the rollback
       // further down, so that rollback also covers them.
       if (l_exceptionOccured && getSaveAggCount() != 0)
       {
         try{
           m_saveAggregatesStmt.sendBatch();
         } catch(Exception e){
           
         }
         
       }
       
       // The save counters are reset on every exit, success or failure.
       resetCount();

       //clear prepared statement for cursor       
       clearCheckObjectExistsStmt();
       
       try{
         // Both save statements are closed after every rebind. Close errors are printed and do not
         // change the outcome.
         if (m_objectSaveStmt != null)
       {
           m_objectSaveStmt.clearParameters();
           m_objectSaveStmt.close();
         }       
       } catch(SQLException se){
         se.printStackTrace();
       }
       
       try{
         if (m_saveAggregatesStmt != null)
       {
           m_saveAggregatesStmt.clearParameters();
           m_saveAggregatesStmt.close();
         }       
       } catch(SQLException se){
         se.printStackTrace();
       }

       // Rollback happens only on failure. This method never commits.
       if (l_exceptionOccured)
          m_conn.rollback();
         
       } catch(Exception e2){
         // Errors raised during cleanup are wrapped, and the exception that caused the failure is
         // passed along with them.
         throw JdbcAdapterExceptionHandler.getBINamingException(e2,l_exception);
       }

       
      }
      
     
     // Reached only when the SQL error handler returns without throwing.
     return null;
  }//end rebind() method

  public final Object lookup(Name a_name)
  throws NamingException
  {
    /*Method not supported; always returns null*/
    
    return null;

    
  }//end lookup() method

  public final void unbind(BIStorageManagerID a_smid,String a_objectName)
  throws BINamingException,
   BINoPermissionException,
   BINameNotFoundException
  {
    try
    {
    if (TRACE && m_errorHandler != null)
      trace(null,"Entered","unbind()");
    // Parameters are the parent id, the object name and the current user's id. SQL errors are
    // passed to the shared handler.
    m_unbindObjectStmt.clearParameters();
    ((OraclePreparedStatement)m_unbindObjectStmt).setBytes(1,a_smid.toByteArray());
    ((OraclePreparedStatement)m_unbindObjectStmt).setString(2,a_objectName);
    ((OraclePreparedStatement)m_unbindObjectStmt).setBytes(3,m_thisUserId.toByteArray());

    if (TRACE && m_errorHandler != null)
      trace(null,"Executing statement","unbind()");
    
    ((OraclePreparedStatement)m_unbindObjectStmt).execute();

    if (TRACE && m_errorHandler != null)
      trace(null,"Exiting","unbind()");
    
  }catch(SQLException e){
     JdbcAdapterExceptionHandler.throwException(e);
  }

    
  }//end unbind() method


}//end JdbcAdapter class
