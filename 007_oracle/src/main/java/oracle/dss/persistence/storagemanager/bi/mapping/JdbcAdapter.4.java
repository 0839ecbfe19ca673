package oracle.dss.persistence.storagemanager.bi.mapping;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;
import java.util.Hashtable;
import java.util.StringTokenizer;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;

import oracle.dss.bicontext.BICannotProceedException;
import oracle.dss.bicontext.BINameAlreadyBoundException;
import oracle.dss.bicontext.BINamingException;
import oracle.dss.bicontext.BINoPermissionException;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.persistence.state.StateAggregate;
import oracle.dss.persistence.storagemanager.bi.Adapter;
import oracle.dss.persistence.storagemanager.bi.BIStorageManagerID;
import oracle.dss.util.ErrorHandler;
import oracle.jdbc.driver.OracleCallableStatement;
import oracle.jdbc.driver.OraclePreparedStatement;
import oracle.sql.ARRAY;

/******************************************************************************
 *
 * JDBCAdapter implements the basic functionalities of the
 * JDBC storage manager.
 *
 *
 *****************************************************************************/

public class JdbcAdapter implements Adapter {

    private boolean TRACE	     = false;
    /**
     * Shared value for Hashtables used as sets, since Hashtable does not accept null values.
     */
    private final Object m_dummyObject = new Object();
    private Connection m_conn	     = null;

    private BIStorageManagerID m_thisUserId  = null;

    private Hashtable m_subjectIdToNameCache = null;
    private Hashtable m_objectTypeCache      = null;
    private Hashtable m_objectsAddedToCheckObjectsStmt	      = null;

    private OracleCallableStatement	   m_fetchObjectIds	      = null;
    private OraclePreparedStatement	   m_saveAggregatesStmt	      = null;
    private OraclePreparedStatement	   m_objectSaveStmt	      = null;
    private String				   m_CheckObjectExistsStmt    = null;
    private ErrorHandler		   m_errorHandler	      = null;

    /**
    *  This function binds the system with the object given as input
    *  It sets the attributes of a named and an anonymous object each in
    *  its own way, and assures that all of the objects of a hierarchy
    *  are saved into database
    */
    public synchronized BasicAttributes[] bind(BIStorageManagerID a_smid, StateAgent a_object, int a_count )
				throws NamingException, BINoPermissionException, BINameAlreadyBoundException {

	// The method is synchronized because the statements, caches and the accumulated query are
	// instance fields shared by all calls.
	BasicAttributes[] attrsOut      = null;
	Exception	  l_exception   = null;
	boolean   l_exceptionOccured    = false;
	boolean   b_useUpdStmtForTopLevelObj = false;

	try {
	    if (TRACE && m_errorHandler != null) {
		trace(null, "Entered", "bind()");
	    }
	    //-------  The following lines get requested number of object ids
	    byte[][] b_objIds	 = new byte[a_count][];
	    {
		m_fetchObjectIds.clearParameters();
		m_fetchObjectIds.registerOutParameter(1, Types.ARRAY, "BISM_OBJECT_IDS");
		((OraclePreparedStatement)m_fetchObjectIds).setLong(2, a_count);
		m_fetchObjectIds.registerOutParameter(3, Types.TIMESTAMP);
		((OraclePreparedStatement)m_fetchObjectIds).execute();
		// The procedure returns the new ids in out parameter 1 and the database time in out
		// parameter 3. That one time becomes the created and modified date of every object bound
		// in this call.
		ARRAY r_array = (ARRAY)m_fetchObjectIds.getARRAY(1);

		// Read the object_ids returned from the SM.
		java.lang.Object[] b_objs = (java.lang.Object[])r_array.getArray();
		// If fewer ids come back than a_count, the remaining slots stay null. More than a_count
		// overflows b_objIds.
		for (int i = 0; i < b_objs.length; i++) {
		    b_objIds[i] = (byte[])b_objs[i];
		}

		// Read the correct time stamp from the database.
		java.sql.Timestamp f_date = m_fetchObjectIds.getTimestamp(3);

		// In bind the update statement is never used for the top-level object, since this flag is
		// always false here.
		attrsOut = bindCommon(a_smid, a_object, b_objIds, f_date, a_count, b_useUpdStmtForTopLevelObj);

	    }
	} catch (BICannotProceedException bicpe) {
	    // The specific BI exceptions are caught before BINamingException and Exception, so they
	    // are rethrown unchanged rather than wrapped.
	    l_exceptionOccured = true;
	    l_exception = bicpe;
	    throw bicpe;
	} catch (BINameAlreadyBoundException bnabe) {
	    l_exceptionOccured = true;
	    l_exception = bnabe;
	    throw bnabe;
	}catch (BINoPermissionException bnpe) {
	    l_exceptionOccured = true;
	    l_exception = bnpe;
	    throw bnpe;
	} catch (BINamingException bnme) {
	    l_exceptionOccured = true;
	    l_exception = bnme;
	    throw bnme;
	} catch (SQLException sqle) {
	    l_exceptionOccured = true;
	    l_exception = sqle;
	    String b_msg = sqle.getMessage();
	    // Oracle messages put the error code before the first colon, e.g. "ORA-00001: unique
	    // constraint (...) violated" gives "ORA-00001".
	    StringTokenizer l_st = new StringTokenizer(b_msg, ":");
	    String l_key = "";
	    if (l_st.hasMoreTokens()) {
		l_key = l_st.nextToken(); // Read the error code.
	    }

	    // Check whether the error code is unique constraint error and
	    // name of the constraint.
	    if (l_key.equals("ORA-00001") && b_msg.indexOf("BISM_OBJECTS_UK1") != -1) {
		// Reached the error condition stating that SO is violating
		// unique constraint bism_objects_uk1.
		throw JdbcAdapterExceptionHandler.getBINameAlreadyBoundException("JDBC_OBJ_EXISTS", null);
	    } else {
		JdbcAdapterExceptionHandler.throwException(sqle);
	    }
	} catch (Exception e) {
	    l_exceptionOccured = true;
	    l_exception = e;
	    throw JdbcAdapterExceptionHandler.getBINamingException(e, null);

	} finally {
	    try {

		// On failure, aggregate rows still queued in the batch are sent first so the rollback
		// below covers them. Errors from that send are ignored.
		if(l_exceptionOccured) {
		    if (getSaveAggCount() != 0) {
			try {
			    m_saveAggregatesStmt.sendBatch();
			} catch (Exception e1 ) {}
		    }
		}
		
		// This cleanup runs on success and failure alike: the counters and the accumulated
		// existence check are reset, and both statements are closed after every call.
		resetCount();

		clearCheckObjectExistsStmt();

		try {
		    if (m_objectSaveStmt != null) {
			m_objectSaveStmt.clearParameters();
			m_objectSaveStmt.close();
		    }
		} catch (SQLException _se) {
		    _se.printStackTrace();
		}

		try {
		    if (m_saveAggregatesStmt != null) {
			m_saveAggregatesStmt.clearParameters();
			m_saveAggregatesStmt.close();
		    }
		} catch (SQLException _se) {
		    _se.printStackTrace();
		}
		// Only failures roll back. Nothing in this method commits.
		if (l_exceptionOccured)
		    m_conn.rollback();

	    } catch (SQLException sqle1) {
		// An exception thrown here replaces whatever the try block was throwing. The earlier
		// exception is passed along as the second argument.
		throw JdbcAdapterExceptionHandler.getBINamingException(sqle1, l_exception);
	    }
	}

	return attrsOut;
    }

    /*************************************************************
    *	The bind function internal implementation
    *****************************************************************/

    private int bindHelper
	  (
		BIStorageManagerID	    a_smid,
		StateAgent		    a_object,
		boolean			    a_isTopLevelObject,
		byte[][]		    a_ids,
		byte[]			    a_contId,
		java.sql.Timestamp	    a_date,
		BasicAttributes[]	    a_attrsOut,
		int             	    a_index,
		Hashtable		    a_stateAgentsCache,
		Hashtable		    a_xmlHolder,
		StateAgent		    a_myContainer,
		StateAgent		    a_topLevelObject,
		Hashtable		    a_registeredIds,
		Hashtable		    a_stateAgentTreeNodeCache,
		int			    a_aggregateInfo,
		boolean			    a_useUpdStmtForTopObj
	   )

    throws BICannotProceedException, BINameAlreadyBoundException, Exception {
	if (TRACE && m_errorHandler != null) {
	    trace(null, "Entered (is top level object = " + a_isTopLevelObject + ")", "bindHelper()");
	}
	boolean		b_bindThisObject  = true;
	String		f_OID		  = null;

	// If this is an anonymous object its object ID should be set to the object ID
	// of its closest named parent.
	byte[] b_objId = null;

	// Check if the object is anonymous.  If so, its name should not be saved.
	Attribute b_userVis = (Attribute) a_object.getAttributes().get("user_visible");
	// Only nested objects can be anonymous. A missing user_visible attribute, or a value of false,
	// clears the name; the top-level object keeps its name either way.
	if ( !a_isTopLevelObject && (b_userVis == null ||
	     (b_userVis != null && b_userVis.get().equals(new Boolean(false)))) ) {
	    // The current node is anonymous.
	    a_object.getPersistableAttributes().setObjectName(null);
	}

	if ( a_object.isNamedObject() ) {

	    if ( (f_OID = a_object.getOID()) != null ) {

		if ( a_isTopLevelObject ) {

			// This is the top-level object as for bind calls the top-level
			// object ID belongs to a new object which does not have an
			// object ID; otherwise use the "rebind" call.

			b_bindThisObject = true;

		} else {

			b_bindThisObject = false;

			// A nested named object with an OID already exists, so it is not inserted. Its id is
			// the second colon-separated token of the OID, e.g. "5:ABC" gives "ABC".
			StringTokenizer b_st = new StringTokenizer(a_object.getOID(), ":");

			// Parse the object_type out
			b_st.nextToken();

			String b_id  = b_st.nextToken();
			b_objId = toByteArray(b_id);

		}

	    } else {

		// Object_id ought to exist if a_isTopLevelObject is false
		if ( !a_isTopLevelObject ) {
		    // A named object below the top level must already carry an OID.
		    throw JdbcAdapterExceptionHandler.getBICannotProceedException("bindHelper()", "OBJ_HIER_HAS_NO_OBJ_ID", null);

		} else {

		    // This is the top-level object as for bind calls the top-level
		    // object ID belongs to a new object which does not have an
		    // object ID; otherwise use the "rebind" call.

		    // There might also be a named parent who does not have an 
		    // object ID set yet, but bind of the top-level object might
		    // be taking place before its other parents; 
		    b_bindThisObject = true;
		}

	    }

	}


	if (b_bindThisObject) {

	    if (TRACE && m_errorHandler != null) {
		trace(null, "Bind this object = true", "bindHelper()");
	    }

	    //	Check if the requested object , by its StateAgent, is
	    //	already cached (has been seen) in this or other hierarchy
	    //	definitions.

	    if ( a_stateAgentsCache.get(a_object) == null ) {

		b_objId = a_ids[a_index];

		if (a_isTopLevelObject && a_useUpdStmtForTopObj) {
		    if (TRACE && m_errorHandler != null) {
			trace(null, "Calling set object attributes using update statement", "bindHelper()");
		    }
		    setObjectAttributes( a_smid, a_object, a_isTopLevelObject, b_objId, a_contId, a_date, a_xmlHolder, a_aggregateInfo, a_useUpdStmtForTopObj);
		}
		else  {
		    if (TRACE && m_errorHandler != null) {
			trace(null, "Calling set object attributes", "bindHelper()");
		    }
		    setObjectAttributes( a_smid, a_object, a_isTopLevelObject, b_objId, a_contId, a_date, a_xmlHolder, a_aggregateInfo);
		}

		a_registeredIds.put(a_object, toString(b_objId));

		// If this is the top-level object we need to create a list of atrributes
		// with new values to be returned to the state-agent in order to sync it
		// with the persistable attributes stored in the database.
		try {

		    if ( a_isTopLevelObject ) {

			// Make a new list of Attributes based on the PersistableAttributes.
			BasicAttributes b_attrs = new BasicAttributes();

			// Add object ID. 			
			String b_objectTypeName = (String) a_object.getAttributes().get("object_type").get();
			// The object type name must already be in m_objectTypeCache, or the unboxing throws.
			// The returned id is type id, colon, object id, e.g. 5 and "ABC" give "5:ABC".
			long b_objectTypeId = ((Long)m_objectTypeCache.get(b_objectTypeName)).longValue();
			b_attrs.put(new BasicAttribute("object_id", b_objectTypeId + ":" + toString(b_objId)));

			// Add date created and date modified.
			b_attrs.put(new BasicAttribute("time_date_created", new Date(a_date.getTime())));
			b_attrs.put(new BasicAttribute("time_date_modified", new Date(a_date.getTime())));

			// Add created by and modified by.
			String b_subName = (String) m_subjectIdToNameCache.get(m_thisUserId.toId());
			b_attrs.put(new BasicAttribute("created_by", b_subName));
			b_attrs.put(new BasicAttribute("modified_by", b_subName));

			// Set anonymous to false.
			b_attrs.put(new BasicAttribute("user_visible", new Boolean(true)));

			// Add the remaining attributes.
			NamingEnumeration b_enum = a_object.getAttributes().getAll();
			// The six attributes set above are skipped, so the old values on the agent cannot
			// replace the ones just computed.
			while ( b_enum.hasMore() ) {

			    Attribute attr = (Attribute) b_enum.next();
			    String attrId = attr.getID();

			    // Make sure we're not overiding the attributes we've already set.
			    if (!attrId.equals("time_date_created") &&
				!attrId.equals("time_date_modified") &&
				!attrId.equals("created_by")	     &&
				!attrId.equals("modified_by")	     &&
				!attrId.equals("object_id")	     &&
				!attrId.equals("user_visible"))  {

				b_attrs.put(attr);

			    }

			}

			// Set new values.
			a_object.setAttributes(b_attrs);
			// Only the top-level object fills the result. Nested objects leave a_attrsOut
			// untouched.
			a_attrsOut[0] = b_attrs;

		    }

		} catch (Exception e) {
			throw e;
		}

	    } else {

		if (TRACE && m_errorHandler != null) {
		    trace(null, "Checking to see if it has named parent", "bindHelper()");
		}

		// An agent met a second time is shared. Sharing is refused when the agent is reachable
		// through a named parent other than the top-level object and other than the current
		// container.
		if ( hasNamedParent(a_object, a_myContainer, a_topLevelObject, a_stateAgentTreeNodeCache) ) {
		    throw JdbcAdapterExceptionHandler.getBICannotProceedException("bindHelper()", "ANON_OBJ_CANT_BE_SHARED_BETWEEN_NAMED_AND_ANON", null);

		}
		String b_id = (String)a_registeredIds.get(a_object);

		// For a shared agent only another aggregate row from the current container to its
		// registered id is written. No new id is taken and its children are not bound again.
		if ( b_id != null ) {
		    ((OraclePreparedStatement)m_saveAggregatesStmt).setString(1, toString(a_contId));
		    ((OraclePreparedStatement)m_saveAggregatesStmt).setString(2, b_id);
		    ((OraclePreparedStatement)m_saveAggregatesStmt).setLong(3, a_aggregateInfo);
		    m_saveAggregatesStmt.executeUpdate();
		    setSaveAggCount();
		    return a_index;

		} else {
		    if (m_errorHandler != null)
		      log(null, "Could not find object_id of anonymous object", "bindHelper()");
		    System.out.println("***PANIC : Could not find object_id of anonymous object");
		}

	    }

	    // The agent is marked as seen before its children are bound, so a child that refers back
	    // to it takes the shared-agent path instead of recursing again.
	    a_stateAgentsCache.put(a_object, m_dummyObject);
	    // Bind its sub-objects (its aggregates)

	    {
		StateAggregate[] f_agg = a_object.getAggregates();
		// The index moves past this object's id before its children are bound, and each recursive
		// call returns the index after its own subtree, so ids are handed out in depth-first
		// order.
		a_index++;
		for (int i = 0; f_agg != null && i < f_agg.length; i++) {

			if (f_agg[i] != null) {

			    if (f_agg[i].getChild() != null) {

				setParentChild(a_object, f_agg[i].getChild(), a_stateAgentTreeNodeCache);

				a_index = bindHelper(a_smid, f_agg[i].getChild(), false, a_ids, b_objId, a_date, a_attrsOut, a_index, a_stateAgentsCache, a_xmlHolder, a_object, a_topLevelObject, a_registeredIds, a_stateAgentTreeNodeCache, f_agg[i].getAggregateInfo(), a_useUpdStmtForTopObj);

			    }
			}
		    }
	    }
	    return a_index;

	} else {

	    if (TRACE && m_errorHandler != null) {
		trace(null, "Bind this object = false", "bindHelper()");
	    }
	    // We have to check the existence the object
	    // in terms of the specified object id in the object
	    walkNamedHierarchy(a_object, a_contId, a_stateAgentsCache, a_stateAgentTreeNodeCache, true, true, a_aggregateInfo);

	    return a_index;
	}
    }

    /**
     * Connects the parent and child tree node objects. The parent argument is necessary
     * as it is possible for a StateAgent object to be contained in multiple parents.
     * @param a_stateAgentTreeNodeCache the cache of tree nodes, keyed on the agent.
     *	(used for checking annonymous sharing)
     * @param a_parent the parent of the node being inserted to the tree.
     * @param a_child the node being inserted to the tree.
     */
    private void setParentChild(StateAgent a_parent, StateAgent a_child, Hashtable a_stateAgentTreeNodeCache) {

	TreeNode b_newNode = null;

	if (a_child == null)
	    return;

	// An agent reached from several parents keeps its single node, and the new parent is set on
	// that node.
	if ( (b_newNode = (TreeNode)a_stateAgentTreeNodeCache.get(a_child)) != null ) {

	    // If a tree node has already been ascribed to this agent then just
	    // update the parents.
	    TreeNode b_parentNode = (TreeNode)a_stateAgentTreeNodeCache.get(a_parent);
	    b_newNode.setParent(b_parentNode);

	} else {

	    TreeNode b_parentNode = (TreeNode)a_stateAgentTreeNodeCache.get(a_parent);
	    b_newNode = new TreeNode(a_child);
	    b_newNode.setParent(b_parentNode);
	    a_stateAgentTreeNodeCache.put(a_child, b_newNode);

	}

    }

	/**
	 * Checks for anonymous/named parents.
	 */
	private boolean hasNamedParent(StateAgent a_object, StateAgent a_myContainer, StateAgent a_topLevelObject, Hashtable a_stateAgentTreeNodeCache) {

	    // Get the associated tree node.
	    TreeNode b_me = (TreeNode)a_stateAgentTreeNodeCache.get(a_object);

	    // Get the node's parents.
	    TreeNode[] b_parentArray = b_me.getParents();
	    int b_parentCount	     = b_me.getParentCount();

	    // Walk up the node's parents until we encounter the root.
	    boolean ret = false;
	    for (int i = 0; !ret && i < b_parentCount; i++) {

	      // The current container is skipped. An anonymous parent is searched further up with no
	      // container excluded. Reaching the top-level object counts as having no named parent.
	      if ( b_parentArray[i].getStateAgent() != a_myContainer ) {

		if ( b_parentArray[i].getStateAgent().isNamedObject() ) {

		    if ( b_parentArray[i].getStateAgent() == a_topLevelObject )
			return false;

		    return true;

		}else{
		    ret = hasNamedParent(b_parentArray[i].getStateAgent(), null, a_topLevelObject, a_stateAgentTreeNodeCache);
		}

	      }

	    }

	    return ret;

	}

	//**************************************************
	//*
	//* Method getCheckObjectExistsStmt.
	//*
	//***************************************************

	private String getCheckObjectExistsStmt(){
	    return m_CheckObjectExistsStmt;
	}

	private static String quoteLiteral(String a_value) {
	    if (a_value == null)
		return null;
	    StringBuffer b_buf = new StringBuffer(a_value.length());
	    for (int i = 0; i < a_value.length(); i++) {
		char c = a_value.charAt(i);
		// Each single quote is doubled so the value stays inside its SQL literal, e.g. O'Neil
		// becomes O''Neil.
		if (c == '\'')
		    b_buf.append('\'');
		b_buf.append(c);
	    }
	    return b_buf.toString();
	}

	//**************************************************
	//*
	//* Method setCheckObjectExistsStmt.
	//* inserts keywords for checking existence of an id
	//* in the bism_objects table.
	//*
	//***************************************************


private void setCheckObjectExistsStmt(String a_objId1, String a_objId2, String val, String a_userId){

    // The first id starts a new count(*) query. Later ids add an OR term, so one query checks all
    // referenced named objects at once.
    if (getCheckObjectExistsStmt() == null){

	m_CheckObjectExistsStmt = new StringBuffer()
	    .append("select count(*) from bism_objects where (object_id = '")
		.append(quoteLiteral(a_objId1))
		    .append("' and 'y' = bism_access_control.check_read_access(null,(select folder_id from bism_objects where object_id = '")
		      .append(quoteLiteral(a_objId1))
			.append("'),'")
			  .append(quoteLiteral(val))
			    .append("','")
			      .append(quoteLiteral(a_userId))
				.append("')")
				  .append(")")
				    .toString();
    // The set of ids already in the query is reset together with the query text.
    m_objectsAddedToCheckObjectsStmt.clear();
    m_objectsAddedToCheckObjectsStmt.put(a_objId1, m_dummyObject);

    }
    else {
	    m_CheckObjectExistsStmt = new StringBuffer()
	    .append(m_CheckObjectExistsStmt)
	      .append(" or (object_id = '")
		.append(quoteLiteral(a_objId1))
		  .append("' and 'y' = bism_access_control.check_read_access(null,(select folder_id from bism_objects where object_id = '")
		      .append(quoteLiteral(a_objId1))
			.append("'),'")
			  .append(quoteLiteral(val))
			    .append("','")
			      .append(quoteLiteral(a_userId))
				.append("')")
				  .append(")")
				    .toString();
	m_objectsAddedToCheckObjectsStmt.put(a_objId1, m_dummyObject);

    }
}


	//**************************************************
	//*
	//* Method walkNamedHierarchy.
	//* This function walks the hierarchy objects to determine
	//* which are named and have their 'check exists' statement
	//* inserted into the m_CheckObjectExistsStmt string.
	//*
	//***************************************************

	private void walkNamedHierarchy(StateAgent a_object, byte[] a_contId, Hashtable a_stateAgentsCache, Hashtable a_stateAgentTreeNodeCache, boolean a_checkIfExists, boolean a_saveAggInfo, int a_aggregateInfo) throws BINamingException{

	    if (a_object == null) {
		return;
	    }

	    if (TRACE && m_errorHandler != null) {
		trace(null, "Entered", "walkNamedHierarchy()");
	    }
	    String b_id = null;

	    // Parse the id out of the OID in the stateagent
	    // and get it's byte[] representation so that we
	    // can verify existence of the object in the ISM.
	    if ( a_object.getOID() != null ) {
		   StringTokenizer b_st = new StringTokenizer(a_object.getOID(), ":");
		   // Parse the object_type out.
		   b_st.nextToken();

		   b_id = b_st.nextToken();
	    }

	    try {

	     if( a_checkIfExists ) {

		 toByteArray(b_id);
		 // An id already in the query is not added again, so the check count matches the number of
		 // OR terms.
		 if (m_objectsAddedToCheckObjectsStmt.get(b_id) == null){ //is it in there already?
		     setCheckObjectExistsStmt(b_id, b_id, "N", m_thisUserId.toId());
		     setCheckObjectExistsCount();
		 }
		// If this is an anonymous object save the parent and child relationship.
		 if (a_saveAggInfo) {

		     ((OraclePreparedStatement)m_saveAggregatesStmt).setBytes(1, a_contId);
		     ((OraclePreparedStatement)m_saveAggregatesStmt).setBytes(2, toByteArray(b_id));
		     ((OraclePreparedStatement)m_saveAggregatesStmt).setLong(3, a_aggregateInfo);
		     // Only the call coming from bindHelper writes an aggregate row. Named descendants are
		     // checked without one.
		     m_saveAggregatesStmt.executeUpdate();
		     setSaveAggCount();

		 }

	     }

	    a_stateAgentsCache.put(a_object, m_dummyObject);

	    // Walk its sub-objects (its aggregates)

		StateAggregate[] f_agg = a_object.getAggregates();

	       for (int i = 0; f_agg != null && i < f_agg.length; i++) {

		setParentChild(a_object, f_agg[i].getChild(), a_stateAgentTreeNodeCache);

		// Named children are checked for existence. Anonymous children are only walked, so named
		// objects below them are still checked.
		if ( f_agg[i].getChild() != null && f_agg[i].getChild().isNamedObject() )
			walkNamedHierarchy(f_agg[i].getChild(), toByteArray(b_id) , a_stateAgentsCache, a_stateAgentTreeNodeCache, true, false, 0);

		else
			walkNamedHierarchy(f_agg[i].getChild(), null, a_stateAgentsCache, a_stateAgentTreeNodeCache, false, false, 0);

	       }


	    } catch (SQLException sqle)
	    {
		throw JdbcAdapterExceptionHandler.getBINamingException(sqle, null);
	    }
    }

}
