package oracle.dss.persistence.storagemanager.bi.mapping;

import java.sql.Types;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;
import javax.naming.directory.Attributes;
import oracle.dss.bicontext.BINameNotFoundException;
import oracle.dss.bicontext.BINamingException;
import oracle.dss.bicontext.BINoPermissionException;
import oracle.dss.persistence.security.common.AclEntry;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.persistence.state.StateAgentImpl;
import oracle.dss.persistence.state.StateAggregateImpl;
import oracle.dss.persistence.storagemanager.bi.Adapter;
import oracle.dss.persistence.storagemanager.bi.BIStorageManagerID;
import oracle.dss.util.ErrorHandler;
import oracle.jdbc.driver.OracleCallableStatement;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.STRUCT;
import oracle.sql.StructDescriptor;

/**
 * Adapter that reads stored objects and edits their access entries over one JDBC connection. It
 * keeps subject id/name caches in both directions, and both add and remove update or read them.
 */
public class JdbcAdapter implements Adapter  {

  private boolean                       TRACE           = false;

  private java.sql.Connection           m_conn          = null;
  private BIStorageManagerID            m_thisUserId    = null;

  private Hashtable                     m_subjectIdToNameCache = null;
  private Hashtable                     m_subjectNameToIdCache = null;
  private Hashtable                     m_objectTypeCache = null;

  private OracleCallableStatement        m_addEntriesStmt = null;
  private ArrayDescriptor               m_arrayDescriptor  = null;
  private StructDescriptor              m_structDescriptor = null;
  private OracleCallableStatement        m_removeEntriesStmt = null;

  private ErrorHandler                  m_errorHandler          = null;


  /**
   * Runs an already-bound query and builds the result from every row. With a_isFolder, only the
   * first row is read and a BIStorageManagerID is returned. Otherwise each row yields a
   * StateAgentImpl, the agents are linked through their aggregates, and the agent whose id equals
   * a_topLevelObjectId is returned, or null if none matches. A null statement returns null without
   * touching the database.
   */
  private final Object executeGetObject(oracle.jdbc.driver.OraclePreparedStatement a_getXXXStmt,  boolean a_isFolder, String a_topLevelObjectId)
     throws BINamingException, BINoPermissionException, BINameNotFoundException
  {
         try{

             Object objectToBeReturned = null;
             if(a_getXXXStmt == null) {
                return null;
             }

             if(TRACE && m_errorHandler != null)
                trace(null, "Executing query", "executeGetObject()");

             oracle.jdbc.driver.OracleResultSet l_rset = (oracle.jdbc.driver.OracleResultSet)a_getXXXStmt.executeQuery(); 

             boolean b_done = false;

             boolean b_retrieveAllAttribs;
             boolean b_xmlRetrieved;
             boolean b_isFolder = false;
             Attributes l_attrs;
             Hashtable l_stateAgentsCache = new Hashtable();
             Map l_containerContaineeMap = new Map();
             Hashtable l_aggInfoCache = new Hashtable();

             // For folders, b_done is set on the first row, so any later rows are never read.
             while(!b_done && l_rset != null && l_rset.next()) {

                if(a_isFolder) b_done = true;

                /**
                 * Retrieve the attributes from the result set. 
                 **/
                b_retrieveAllAttribs = !a_isFolder;
                b_xmlRetrieved = true;

                l_attrs = retrieveAttributes(l_rset, b_retrieveAllAttribs, b_xmlRetrieved);

                if(l_attrs != null)
                {
                    try {
                       // A missing object_type attribute, or a type absent from m_objectTypeCache,
                       // ends in a runtime exception. The last catch rewraps it as a
                       // BINamingException.
                       if(l_attrs.get("object_type").get().equals("Folder"))
                       {
                          Long b_typeId = (Long)m_objectTypeCache.get(l_attrs.get("object_type").get());
                          String b_objId = (String)l_attrs.get("object_id").get();
                          if(b_objId != null)
                          {
                            // object_id is split on ':' and only the second token is used as the
                            // id. For "a:b" the id is "b", and later tokens are ignored. A value
                            // with no ':' throws when the second token is read.
                            StringTokenizer b_st = new StringTokenizer(b_objId, ":");
                            b_st.nextToken();
                            // In the folder query, column 22 holds the full name. In the object
                            // query the same column holds container id bytes.
                            String b_objectName = l_rset.getString(22);
                            String b_name = (String)l_attrs.get("object_name").get();
                            BIStorageManagerID b_smid = new BIStorageManagerID(b_name, toByteArray(b_st.nextToken()), b_typeId.longValue());
                            b_smid.setObjectFullName(b_objectName);
                            objectToBeReturned = b_smid;
                          }
                       }
                       else
                       {
                            if(a_isFolder) {
                                 // The mismatch is only printed; the row is still handled as an
                                 // ordinary object.
                                 System.out.println("***PANIC : Assumed folder, but object_type_id does not represent folder");
                            }
                         
                            // The object query puts the full path in column 25.
                            String b_objectName = l_rset.getString(25);//Set fullpath name
                            if(b_objectName != null)
                                l_attrs.put("obj_fullpath_name", b_objectName);

                            StateAgentImpl b_stateAgent = new StateAgentImpl();
                            b_stateAgent.setAttributes(l_attrs);
                            String b_xml = null;
                            try{
                               // XML is moved out of the attributes and handed over as the stream
                               // instead. A missing XML attribute makes remove return null, the
                               // exception is swallowed, and the stream stays null.
                               b_xml = (String)l_attrs.remove("XML").get(); //  not to keep the xml attribute
                            }
                            catch(Exception e) {}
                            b_stateAgent.setXMLStream(b_xml);
                            String b_objectId = (String)l_attrs.get("object_id").get();
                            StringTokenizer b_st = new StringTokenizer(b_objectId, ":");
                            b_st.nextToken();
                            String b_id = b_st.nextToken();
                            // Agents are keyed by the same id token that a_topLevelObjectId and
                            // the container/containee ids must match.
                            l_stateAgentsCache.put(b_id, b_stateAgent);
                       }
                    }catch(javax.naming.NamingException e)
                    {
                      throw e;
                    }
                }

                if(!a_isFolder)
                {
                   // cache the aggregates
                   byte[] b_containerIdBytes = l_rset.getBytes(22);
                   // Columns 22 to 24 describe one container-to-containee link per row.
                   byte[] b_containeeIdBytes = l_rset.getBytes(23);
                   long b_aggInfo = l_rset.getLong(24);
                   String b_containerId = toString(b_containerIdBytes);
                   String b_containeeId = toString(b_containeeIdBytes);
                   // The key is "container:containee", and the lookup while linking must build it
                   // the same way.
                   l_aggInfoCache.put(b_containerId+":"+b_containeeId, new Long(b_aggInfo));
                   if(b_containerId != null && b_containeeId != null) 
                      l_containerContaineeMap.put(b_containerId, b_containeeId);
                   else
                     System.out.println("***PANIC : Containee and Container Ids cannot be null");
                }
             }// end of while

             if(!a_isFolder) {
                // Link up the aggregates by making the required calls to state agents
                Enumeration b_values =  l_containerContaineeMap.elements();
                Enumeration b_keys =  l_containerContaineeMap.keys();
                // Keys and values are walked in step, so both enumerations of the map must yield
                // entries in matching order.
                while(b_values.hasMoreElements())
                {
                    String b_container = (String)b_keys.nextElement();
                    String b_containee = (String)b_values.nextElement();
                    StateAgentImpl b_crStateAgent = (StateAgentImpl)l_stateAgentsCache.get(b_container);
                    // An id with no agent in this result gives a null child. A container with no
                    // agent drops the aggregate entirely.
                    StateAgentImpl b_ceStateAgent = (StateAgentImpl)l_stateAgentsCache.get(b_containee);
                    StateAggregateImpl agg = new StateAggregateImpl();
                    agg.setParent(b_crStateAgent);
                    agg.setChild(b_ceStateAgent);
                    Long b_aggInfo = (Long)l_aggInfoCache.get(b_container+":"+b_containee);
                    if(b_aggInfo != null)
                       agg.setAggregateInfo(b_aggInfo.intValue());
                    if(b_crStateAgent != null)
                      b_crStateAgent.addAggregate(agg);
                }
                StateAgent b_agent = (StateAgent)l_stateAgentsCache.get(a_topLevelObjectId);
                objectToBeReturned = b_agent;
                l_stateAgentsCache.clear();
                l_stateAgentsCache = null;
             }

             l_rset.close();
             return objectToBeReturned;

         }catch(java.sql.SQLException e){
           // The following return is reached only if throwException returns.
           JdbcAdapterExceptionHandler.throwException(e);
           return null;
         }catch(javax.naming.NamingException e){
          throw JdbcAdapterExceptionHandler.getBINamingException(e, null);
         }catch(Exception e){
          throw JdbcAdapterExceptionHandler.getBINamingException(e, null);
         }
  }
// API for adding and removing access entries
  
       public final boolean addEntries(BIStorageManagerID   a_smid, 
                               Vector                       a_entries,
                               boolean                      a_cascade) 
         throws BINamingException, BINoPermissionException, BINameNotFoundException
	  {
         try{
                  if(TRACE && m_errorHandler != null)
                     trace(null, "Entered", "addEntries()");

                  try{

                  if(a_entries != null && a_entries.size() != 0)
                  {
                        // Descriptors are created once on first use and then shared by add and
                        // remove.
                        if(m_arrayDescriptor == null)
                           m_arrayDescriptor = ArrayDescriptor.createDescriptor("BISM_ACL_OBJ_T", m_conn);

                        if(m_structDescriptor == null)
                           m_structDescriptor = StructDescriptor.createDescriptor("BISM_ACL_OBJ", m_conn);

	                // Clearing first keeps bindings from a previous call from leaking into this
	                // one.
	                m_addEntriesStmt.clearParameters();
	                // Parameter layout: 1 is the returned entry array, 2 is the object id, 3 is
	                // the entries, 4 is the acting user, 5 is the cascade flag and 6 is a fixed
	                // "Y".
	                m_addEntriesStmt.registerOutParameter(1, Types.ARRAY, "BISM_ACL_OBJ_T");

	                ((oracle.jdbc.driver.OraclePreparedStatement)m_addEntriesStmt).setBytes(2, a_smid.toByteArray());
                        Object []       b_structArray = new Object[a_entries.size()];
                        Object []       b_attributes = new Object[3];
                        for(int i = 0; i < a_entries.size(); i++) 
                        {                          
                           AclEntry b_aclEntry = (AclEntry)a_entries.elementAt(i);
                           String b_username = b_aclEntry.getUser().getName();
                           int priv = b_aclEntry.getPrivilege().getValue();
                           b_attributes[0] = b_username;
                           b_attributes[1] = new Integer(priv);
                           // Each struct is (user name, privilege value, object id). The id slot
                           // is left null on input.
                           b_attributes[2] = null; // for object id
                           STRUCT b_struct = new STRUCT(m_structDescriptor, m_conn, b_attributes);
                           b_structArray[i] = b_struct;
                        }

                        ARRAY b_array = new ARRAY(m_arrayDescriptor, m_conn, b_structArray);
                        ((oracle.jdbc.driver.OraclePreparedStatement)m_addEntriesStmt).setARRAY(3, b_array);
                        ((oracle.jdbc.driver.OraclePreparedStatement)m_addEntriesStmt).setBytes(4, m_thisUserId.toByteArray());
	                ((oracle.jdbc.driver.OraclePreparedStatement)m_addEntriesStmt).setString(5, a_cascade ? "Y" : "N");
	                ((oracle.jdbc.driver.OraclePreparedStatement)m_addEntriesStmt).setString(6, "Y");
	                ((oracle.jdbc.driver.OraclePreparedStatement)m_addEntriesStmt).execute();

                        // process the returned array
	                 ARRAY b_array2 = (ARRAY)m_addEntriesStmt.getObject(1);  
                         Object [] b_aclObjects = (Object[])b_array2.getArray();
                         for(int i = 0; i < b_aclObjects.length; i++)
                         {
                            String b_temp = null;
                            STRUCT b_struct = ((STRUCT)(b_aclObjects[i]));
                            Object[] b_objAttribs = b_struct.getAttributes();
                            byte[]  b_bArray = null;
                            String b_userName = null;
                            // Returned structs carry the user name in slot 0 and the subject id
                            // bytes in slot 2. Both caches are refreshed from them.
                            b_userName = (String)b_objAttribs[0];
                            b_bArray = (byte[])b_objAttribs[2];

                        if(m_subjectIdToNameCache != null)
                              m_subjectIdToNameCache.put(toString(b_bArray), b_userName);
                        if(m_subjectNameToIdCache != null)
                              m_subjectNameToIdCache.put(b_userName, toString(b_bArray));
                         }

	                 // Commit happens only after the out array is processed. Any earlier exception
	                 // leaves the work uncommitted here.
	                 m_conn.commit();
                         return true;
                  }
                  else
                  return false;
              }
              catch(java.sql.SQLException e){
                 JdbcAdapterExceptionHandler.throwException(e);
                 return false;
         }catch(Exception e){
          throw JdbcAdapterExceptionHandler.getBINamingException(e, null);
         }
              finally{ 
                  if(TRACE && m_errorHandler != null)
                     trace(null, "Exiting", "addEntries()");
              }
          }catch(Throwable t){throw rethrow$(t);}
          }

       /**
        * Removes the named users' entries on a_smid. Parameters are laid out as in addEntries, but
        * the out array is of type BISM_CHARARRAY_T. Returns false with no database call when the
        * list is null or empty.
        */
       public final boolean removeEntries(BIStorageManagerID   a_smid, 
                               Vector                       a_entries,
                               boolean                      a_cascade) 
         throws BINamingException, BINoPermissionException, BINameNotFoundException
      {
         try{
                  if(TRACE && m_errorHandler != null)
                     trace(null, "Entered", "removeEntries()");

                  try{

                  if(a_entries != null && a_entries.size() != 0) 
                  {
                        if(m_arrayDescriptor == null)
                           m_arrayDescriptor = ArrayDescriptor.createDescriptor("BISM_ACL_OBJ_T", m_conn);

                        if(m_structDescriptor == null)
                           m_structDescriptor = StructDescriptor.createDescriptor("BISM_ACL_OBJ", m_conn);

	                m_removeEntriesStmt.clearParameters();
	                m_removeEntriesStmt.registerOutParameter(1, Types.ARRAY, "BISM_CHARARRAY_T");

	                ((oracle.jdbc.driver.OraclePreparedStatement)m_removeEntriesStmt).setBytes(2, a_smid.toByteArray());

                        Object []       b_structArray = new Object[a_entries.size()];
                        Object []       b_attributes = new Object[3];
                        for(int i = 0; i < a_entries.size(); i++) 
                        {                          
                           AclEntry b_aclEntry = (AclEntry)a_entries.elementAt(i);
                           String b_username = b_aclEntry.getUser().getName();
                           int priv = b_aclEntry.getPrivilege().getValue();
                           // Only the user name is sent; the privilege is always passed as 0.
                           priv = 0;
                           b_attributes[0] = b_username;
                           b_attributes[1] = new Integer(priv);
                           b_attributes[2] = null; // for object id
                           STRUCT b_struct = new STRUCT(m_structDescriptor, m_conn, b_attributes);
                           b_structArray[i] = b_struct;
                        }

                        ARRAY b_array = new ARRAY(m_arrayDescriptor, m_conn, b_structArray);
                        ((oracle.jdbc.driver.OraclePreparedStatement)m_removeEntriesStmt).setARRAY(3, b_array);
                        ((oracle.jdbc.driver.OraclePreparedStatement)m_removeEntriesStmt).setBytes(4, m_thisUserId.toByteArray());
	                ((oracle.jdbc.driver.OraclePreparedStatement)m_removeEntriesStmt).setString(5, a_cascade ? "Y" : "N");
	                ((oracle.jdbc.driver.OraclePreparedStatement)m_removeEntriesStmt).setString(6, "Y");
	                ((oracle.jdbc.driver.OraclePreparedStatement)m_removeEntriesStmt).execute();

                        // process the returned array
	                 ARRAY b_array2 = (ARRAY)m_removeEntriesStmt.getObject(1);  
                         Object [] b_charArray  = (Object[])b_array2.getArray();

                         // Each returned element is logged as a failed removal. The call still
                         // commits and returns true.
                         for(int i = 0; i < b_charArray.length; i++)
                         {
                           if(m_errorHandler != null)
                             log(null, "Error Occured in RemoveEntries ["+b_charArray[i]+"]", "remooveEntries()");
                         }

	                 m_conn.commit();
                         return true;
                  }
                  else
                     return false;
              }
              catch(java.sql.SQLException e){
                 JdbcAdapterExceptionHandler.throwException(e);
                 return false;
         }catch(Exception e){
          throw JdbcAdapterExceptionHandler.getBINamingException(e, null);
         }
              finally{ 
                  if(TRACE && m_errorHandler != null)
                     trace(null, "Exiting", "removeEntries()");
              }
          }catch(Throwable t){throw rethrow$(t);}
          }

}
