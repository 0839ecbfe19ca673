package oracle.dss.persistence.storagemanager.bi.mapping;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Hashtable;
import java.util.StringTokenizer;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import oracle.dss.bicontext.BIInvalidAttributesException;
import oracle.dss.bicontext.BINameAlreadyBoundException;
import oracle.dss.bicontext.BINameNotFoundException;
import oracle.dss.bicontext.BINamingException;
import oracle.dss.bicontext.BINoPermissionException;
import oracle.dss.persistence.storagemanager.bi.Adapter;
import oracle.dss.persistence.storagemanager.bi.BIStorageManagerID;
import oracle.dss.util.ErrorHandler;
import oracle.jdbc.driver.OracleResultSet;

public class JdbcAdapter implements Adapter {

    /**
     * Trace only if TRACE set to true
     */
    private boolean TRACE = false;

    /*--------------------------
     * Private Member Variables
     *--------------------------*/
    /**
     * Placeholder value stored for attribute IDs already processed
     */
    private final Object m_dummyObject = new Object();

    /**
     * The connection to the database.
     */
    private Connection m_conn = null;

    /**
     * The JDBC SQL output builder
     */
    private SQLBuilder m_sqlBuilder = null;

    /**
     * This user's ID in the SubjectStore (RDBMS)
     */
    private BIStorageManagerID m_thisUserId = null;

    /**
     * SubjectName to SubjectID cache.
     */
    private Hashtable m_subjectNameToIdCache = null;

    /**
     * Object type cache.
     */
    private Hashtable m_objectTypeCache = null;

    /**
     * The prepared statement to retrieve atributes
     */
    private CallableStatement m_getAttrStmt = null;

    private ErrorHandler m_errorHandler = null;

    private JdbcSessionVariables m_jdbcSessionVariables = null;

    /**
     *
     * Returns the attributes for the specified storage manager object ID. The
     * attributes to be retrieved are specified in the attribute set.
     *
     * @param a_smid the storage manager ID whose specified attributes are to be
     *        retrieved.
     * @param a_name The name of the object whose specified attributes are to be retrieved.
     * @param a_attrIds The attributes representing the attributes to be fetched. It
     *        is assumed that the attrIDs correspond to a valid BISM attribute type name.
     *        If a_attrIds is null, then all the attributes are returned.
     *
     * @return The attributes for the specified storage manager object ID, or null if there was no
     *         attributes corresponding to the attribute set in a_attrIds.
     *
     * @exception BINamingException If there are problems in the underlying data store. The reason
     *         string describes the error.
     * @exception BINoPermissionException If the user does not have permission to perform the operation.
     * @exception BINameNotFoundException If some portion of the BI subject name is not found.
     */
    public final Attributes getAttributes(BIStorageManagerID a_smid, String a_name, String[] a_attrIds)
        throws BINamingException, BINoPermissionException, BINameNotFoundException {

        // Any throwable, checked or not, is passed on unchanged
        try {
            if ( TRACE && m_errorHandler != null ) {
                trace(null, "Entered", "getAttributes()");
            }

            // Caller is retrieving no attributes!
            if ( a_attrIds != null && a_attrIds.length == 0 ) {
                return new BasicAttributes();
            }

            OracleResultSet l_rset = null;
            try {
                Attributes l_attrs = null;

                // build attribute matches from the attribute IDs
                if ( a_attrIds == null ) { // Caller is retrieving all attributes!

                    // get the attributes for the object
                    m_getAttrStmt.clearParameters();
                    m_getAttrStmt.setBytes(1, a_smid.toByteArray());
                    m_getAttrStmt.setString(2, a_name);
                    m_getAttrStmt.setBytes(3, m_thisUserId.toByteArray());
                    m_getAttrStmt.setBytes(4, a_smid.toByteArray());
                    m_getAttrStmt.setString(5, a_name);

                    if ( TRACE && m_errorHandler != null ) {
                        trace(null, "Executing query", "getAttributes()");
                    }

                    l_rset = (OracleResultSet)m_getAttrStmt.executeQuery();

                    if ( l_rset != null && l_rset.next() ) {
                        boolean b_retrieveAllAttribs = true;
                        boolean b_xmlRetrieved = false;

                        l_attrs = retrieveAttributes(l_rset, b_retrieveAllAttribs, b_xmlRetrieved);
                    }

                    l_rset.close();
                    m_getAttrStmt.clearParameters();

                } else if ( a_attrIds.length > 0 ) {

                    String b_SQL = buildSQL(a_attrIds);
                    CallableStatement b_getSelectAttrStmt = m_conn.prepareCall(b_SQL);
                    b_getSelectAttrStmt.setBytes(1, a_smid.toByteArray());
                    b_getSelectAttrStmt.setString(2, a_name);
                    b_getSelectAttrStmt.setBytes(3, m_thisUserId.toByteArray());
                    b_getSelectAttrStmt.setBytes(4, a_smid.toByteArray());
                    b_getSelectAttrStmt.setString(5, a_name);

                    if ( TRACE && m_errorHandler != null ) {
                        trace(null, "Executing query", "getAttributes()");
                    }

                    l_rset = (OracleResultSet)b_getSelectAttrStmt.executeQuery();

                    if ( l_rset != null && l_rset.next() ) {
                       l_attrs = m_jdbcSessionVariables.getCommonUtil().retrieveDynamicAttributes(l_rset);
                    }
                    b_getSelectAttrStmt.close();

                    l_rset.close();
                }

                return l_attrs;
            } catch (SQLException e) {
                JdbcAdapterExceptionHandler.throwException(e);
                return null;
            } finally {
                try {
                    if(TRACE && m_errorHandler !=null){
                        trace(null, "Exiting", "getAttributes()");
                    }
                    m_getAttrStmt.clearParameters();
                    if(l_rset != null){
                        l_rset.close();
                    }
                }  catch (SQLException ex) {
                    throw JdbcAdapterExceptionHandler.getBINamingException(ex, null);
                }

            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Returns the SQL to get the attributes. Attribute IDs that are not
     * recognized are left out of the select list.
     *
     * @param a_attrs the attributes to be retrieved, where each string represents
     *        a corresponding BISM attribute type name.
     *
     * @return the SQL to get the specified attributes, or null if no attributes were given.
     */
    private final String buildSQL(String[] a_attrs) {

        if ( TRACE && m_errorHandler != null ) {
            trace(null, "Entered", "buildSQL()");
        }

        if ( a_attrs == null || a_attrs.length == 0 ) {
            return null;
        }

        String l_SQL = null;
        int b_numElements = a_attrs.length;
        int[] l_dataTypes = new int[b_numElements];
        int[] l_dataSizes = new int[b_numElements];

        l_SQL = "select ";

        for ( int i = 0; i < b_numElements; i++ ) {
            String b_attribId = a_attrs[i];

            if ( b_attribId.equalsIgnoreCase("user_visible") ) { // Char(1)
                l_dataTypes[i] = Types.VARCHAR;
                l_dataSizes[i] = 1;
            } else if ( b_attribId.equalsIgnoreCase("object_name") ) { // Varchar2(64)
                l_dataTypes[i] = Types.VARCHAR;
                l_dataSizes[i] = 64;
            } else if ( b_attribId.equalsIgnoreCase("description") ) { // Varchar2(2000)
                l_dataTypes[i] = Types.VARCHAR;
                l_dataSizes[i] = 2000;
            } else if ( b_attribId.equalsIgnoreCase("application") ) { // Varchar2(256)
                l_dataTypes[i] = Types.VARCHAR;
                l_dataSizes[i] = 256;
            } else if ( b_attribId.equalsIgnoreCase("title") ) { // Varchar2(128)
                l_dataTypes[i] = Types.VARCHAR;
                l_dataSizes[i] = 128;
            } else if ( b_attribId.equalsIgnoreCase("keywords") ) { // Varchar2(2000)
                l_dataTypes[i] = Types.VARCHAR;
                l_dataSizes[i] = 2000;
            } else if ( b_attribId.equalsIgnoreCase("database") ) { // Varchar2(256)
                l_dataTypes[i] = Types.VARCHAR;
                l_dataSizes[i] = 256;
            } else if ( b_attribId.equalsIgnoreCase("application_subtype1") ) { // Varchar2(32)
                l_dataTypes[i] = Types.VARCHAR;
                l_dataSizes[i] = 32;
            } else if ( b_attribId.equalsIgnoreCase("comp_subtype1") ) { // Varchar2(32)
                l_dataTypes[i] = Types.VARCHAR;
                l_dataSizes[i] = 32;
            } else if ( b_attribId.equalsIgnoreCase("comp_subtype2") ) { // Varchar2(256)
                l_dataTypes[i] = Types.VARCHAR;
                l_dataSizes[i] = 256;
            } else if ( b_attribId.equalsIgnoreCase("comp_subtype3") ) { // Varchar2(512)
                l_dataTypes[i] = Types.VARCHAR;
                l_dataSizes[i] = 512;
            } else if ( b_attribId.equalsIgnoreCase("object_id")
                        || b_attribId.equalsIgnoreCase("created_by")
                        || b_attribId.equalsIgnoreCase("modified_by") ) { // RAW(16)
                l_dataTypes[i] = Types.BINARY;
                l_dataSizes[i] = 16;
            } else if ( b_attribId.equalsIgnoreCase("version") ) { // NUMBER(6)
                l_dataTypes[i] = Types.NUMERIC;
                l_dataSizes[i] = 6;
            } else if ( b_attribId.equalsIgnoreCase("object_type") ) { // NUMBER(5)
                l_dataTypes[i] = Types.NUMERIC;
                l_dataSizes[i] = 5;
            } else if ( b_attribId.equalsIgnoreCase("time_date_created")
                        || b_attribId.equalsIgnoreCase("time_date_modified") ) { // DATE
                l_dataTypes[i] = Types.DATE;
                l_dataSizes[i] = -1;
            } else {
                if ( b_attribId.equalsIgnoreCase("XML") ) {

                }
                // Not a selectable column
                continue;
            }

            if ( b_attribId.equalsIgnoreCase("modified_by") ) { // BISM attrribute renamed column name)
                l_SQL += "last_modified_by";
            } else if ( b_attribId.equalsIgnoreCase("object_type") ) { // BISM attrribute renamed column name)
                l_SQL += "object_type_id";
            } else {
                l_SQL += b_attribId;
            }

            if ( i+1 < b_numElements ) {
                l_SQL += " , ";
            }
        }

        if ( l_SQL != null ) {
            l_SQL += " "
                     + "from bism_objects "
                     + "where 'y' = bism_core.check_get_attrs_access(?,?,?) and user_visible = 'Y' "
                     + "and folder_id = ? "
                     + "and object_name = ? ";
        }

        return (l_SQL);
    }

    /**
     * modifyAttributes() : This method modifies the attributes of the specified object in the
     * storage manager.
     *
     * @param a_smid the SMID of the object in the storage manager.
     * @param a_name The name of the object whose attributes are to be modified.
     * @param a_items the array of attributes to be modified. Only
     *        DirContext.REPLACE_ATTRIBUTE operations with a single value are accepted.
     *
     * @exception BINamingException If there are problems in the underlying
     *        data store in performing the operation. The reason string describes
     *        the error.
     * @exception BIInvalidAttributesException If an illegal attribute was specified.
     * @exception BINameAlreadyBoundException If the object name was already
     *        bound to an object in the caller's current folder.
     * @exception BINameNotFoundException If the object was not found by name.
     * @exception BINoPermissionException If the user does not have permission
     *        to perform the operation.
     */
    public final void modifyAttributes(BIStorageManagerID a_smid, String a_name, ModificationItem[] a_items)
        throws BINameAlreadyBoundException, BINameNotFoundException, BINoPermissionException, BINamingException,
               BIInvalidAttributesException {

        CallableStatement l_cstmt = null;
        try {

            if ( TRACE && m_errorHandler != null ) {
                trace(null, "Entered", "modifyAttributes()");
            }

            // Validate parameters
            if ( a_items == null ) {
                throw JdbcAdapterExceptionHandler.getBINamingException("JDBC_MOD_ITEMS_CANT_BE_NULL", null);
            } else if ( a_items != null && a_items.length == 0 ) {
                return;
            }

            int l_opType = 0;
            Attribute l_attr = null;
            long l_checkAccess = 1L;

            // Build the set of inserted attributes and associated commas
            int b_rowCount = 0;
            Hashtable b_attrbsSoFar = new Hashtable();
            int b_numItems = a_items.length;

            StringBuffer l_buffer = new StringBuffer (m_sqlBuilder.getModifyAttrsPreSQL());
            l_buffer.append("update bism_objects set ");

            for (int i = 0; i < b_numItems; i++) {

                // Process modify attributes operations
                l_opType = a_items[i].getModificationOp();

                // Make sure that the add/remove operations are not used.
                if ( l_opType == DirContext.ADD_ATTRIBUTE ) {
                    throw JdbcAdapterExceptionHandler.getBINamingException("JDBC_OPERATION_NOT_SUPPORTED", new Object[]{"DirContext.ADD_ATTRIBUTE"}, null);
                } else if ( l_opType == DirContext.REMOVE_ATTRIBUTE ) {
                    throw JdbcAdapterExceptionHandler.getBINamingException("JDBC_OPERATION_NOT_SUPPORTED", new Object[]{"DirContext.REMOVE_ATTRIBUTE"}, null);
                }

                // Build the set attributes for each item.
                l_attr = a_items[i].getAttribute();
                int b_numVals = l_attr.size();

                switch(b_numVals) {

                    case 1: // Case of a single non-null value being supplied

                        // Check for attribute repeated
                        if ( b_attrbsSoFar.get(l_attr.getID()) == null ) { // not already inserted

                            b_attrbsSoFar.put(l_attr.getID(), m_dummyObject);
                            String b_val = getAttributeValue(l_attr);

                            // Append attribute name and attribute value
                            if ( l_attr.getID().equals("object_type") ) {
                                l_buffer.append("object_type_id = " + b_val);
                            } else {
                                l_buffer.append(l_attr.getID() + " = " + b_val);
                            }

                            // If not last attribute, put a comma as separator
                            if ( i+1 < b_numItems ) {
                                l_buffer.append(" , ");
                            }

                        } else { // Attribute was already inserted!

                            throw JdbcAdapterExceptionHandler.getBINamingException("JDBC_ATTRB_INSERTED_MULT", new Object[]{l_attr.getID()}, null);
                        }

                        break;

                    case 0: // Empty values being supplied

                        // Error! No values being inserted
                        throw JdbcAdapterExceptionHandler.getBINamingException("JDBC_MOD_VAL_NOT_SUPPLIED", new Object[]{l_attr.getID()}, null);

                    default: // More than 1 value being supplied

                        throw JdbcAdapterExceptionHandler.getBINamingException("JDBC_MULTVALS_SUPPLIED", new Object[]{l_attr.getID()}, null);

                }
            }
            l_buffer.append(" , " + m_sqlBuilder.getModifyAttrsPostSQL());
            String l_SQL = l_buffer.toString();

            try {
                l_cstmt = m_conn.prepareCall(l_SQL);
                l_cstmt.setBytes(1, a_smid.toByteArray());
                l_cstmt.setString(2, a_name);
                l_cstmt.setBytes(3, m_thisUserId.toByteArray());
                l_cstmt.setLong(4, l_checkAccess);
                l_cstmt.setBytes(5, m_thisUserId.toByteArray());
                l_cstmt.setBytes(6, a_smid.toByteArray());
                l_cstmt.setString(7, a_name);
                l_cstmt.registerOutParameter(8, Types.NUMERIC);

                if (TRACE && m_errorHandler != null) {
                    trace(null, "Executing update", "modifyAttributes()");
                }

                b_rowCount = l_cstmt.executeUpdate();

                if ( b_rowCount > 0 ) {
                    m_conn.commit();
                }

                int status = l_cstmt.getInt(8);
                String b_msg = null;

                // Check the status and return appropriate error strings.
                switch (status) {
                    case 0:
                        b_msg = "no errors";
                        break;
                    case 1:
                        b_msg = "Parent folder not found";
                        throw JdbcAdapterExceptionHandler.getBINameNotFoundException("JDBC_PARENT_FOLDER_NOT_FOUND", null);
                    case 2:
                        b_msg = "Insufficient privileges for folder";
                        throw JdbcAdapterExceptionHandler.getBINoPermissionException("JDBC_INSUFF_PRIVS", null);
                    case 3:
                        b_msg = "Object not found";
                        throw JdbcAdapterExceptionHandler.getBINameNotFoundException("JDBC_OBJ_NOT_FOUND", null);
                }
            } finally {
                if(TRACE && m_errorHandler != null){
                    trace(null, "Exiting", "modifyAttributes()");
                }
                if(l_cstmt != null){
                    l_cstmt.close();
                }
                if(b_attrbsSoFar != null){
                    b_attrbsSoFar.clear();
                    b_attrbsSoFar = null;
                }
            }

        } catch (SQLException e) {
            String b_msg = e.getMessage();
            StringTokenizer l_st = new StringTokenizer(b_msg, ":");
            String l_key = "";

            if (l_st.hasMoreTokens()) {
                l_key = l_st.nextToken();
            }

            if (l_key.equals("ORA-00001") && b_msg.indexOf("BISM_OBJECTS_UK1") != -1) {
                throw JdbcAdapterExceptionHandler.getBINameAlreadyBoundException("JDBC_OBJ_EXISTS", null);
            }
            JdbcAdapterExceptionHandler.throwException(e);
        } catch (NamingException e) {
            throw JdbcAdapterExceptionHandler.getBINamingException(e, null);
        } catch (Exception e) {
            throw JdbcAdapterExceptionHandler.getBINamingException(e, null);
        }

        return;
    }

    /**
     * Returns the processed attribute value for each BISM attribute, which depends
     * on the type of attribute.
     *
     * @param a_attr the attribute whose value needs processing.
     *
     * @return the updated attribute value.
     */
    private final String getAttributeValue(Attribute a_attr)
        throws BINamingException, BIInvalidAttributesException, Exception {
        String l_val = null;
        String l_attrId = a_attr.getID();

        if ( l_attrId.equals("time_date_created") ) {
            throw JdbcAdapterExceptionHandler.getBINamingException("JDBC_CANT_MODIFY_ATTRB", new Object[]{"time_date_created"}, null);
        }
        else if ( l_attrId.equals("time_date_modified") ) {
            throw JdbcAdapterExceptionHandler.getBINamingException("JDBC_CANT_MODIFY_ATTRB", new Object[]{"time_date_modified"}, null);
        }
        else if ( l_attrId.equals("object_id") ) {
            throw JdbcAdapterExceptionHandler.getBINamingException("JDBC_CANT_MODIFY_ATTRB", new Object[]{"object_id"}, null);
        }
        else if ( l_attrId.equals("modified_by") ) {
            throw JdbcAdapterExceptionHandler.getBINamingException("JDBC_CANT_MODIFY_ATTRB", new Object[]{"modified_by"}, null);
        }
        else if ( l_attrId.equals("object_type") ){
            String b_value = (String)a_attr.get();
            Long b_TypeId = (Long)m_objectTypeCache.get(b_value);

            if(b_TypeId == null){
                throw JdbcAdapterExceptionHandler.getBIInvalidAttributesException("JDBC_INVALID_ATTRB_VAL", new Object[]{b_value, "object_type"}, null);
            }
            else{
                l_val = b_TypeId.toString();
            }
        }
        else if ( l_attrId.equals("object_name")
                  || l_attrId.equals("application")
                  || l_attrId.equals("database")
                  || l_attrId.equals("description")
                  || l_attrId.equals("keywords")
                  || l_attrId.equals("title")
                  || l_attrId.equals("application_subtype1")
                  || l_attrId.equals("comp_subtype1")
                  || l_attrId.equals("comp_subtype2")
                  || l_attrId.equals("comp_subtype3")) { // Varchar2
            try {
                String b_str = (String)a_attr.get();
                b_str = "'" + stringReplace(b_str, "'", "''", true) + "'";
                l_val = b_str;
            } catch(ClassCastException ce) {
                throw JdbcAdapterExceptionHandler.getBIInvalidAttributesException("JDBC_INVALID_ATTRB_VAL", new Object[]{a_attr.get(), l_attrId}, null);
            }
        }
        else if ( l_attrId.equals("user_visible") ) { // Char(1)
            try {
                Boolean b = (Boolean)a_attr.get();
                l_val = b.booleanValue() ? "Y" : "N";
            } catch(ClassCastException ce) {
                throw JdbcAdapterExceptionHandler.getBIInvalidAttributesException("JDBC_INVALID_ATTRB_VAL", new Object[]{a_attr.get(), l_attrId}, null);
            }
        }
        else if ( l_attrId.equals("version") ) { // Numeric(6)
            try {
                Integer b_value = (Integer)a_attr.get();
                l_val = b_value.toString();
            } catch(ClassCastException ce) {
                throw JdbcAdapterExceptionHandler.getBIInvalidAttributesException("JDBC_INVALID_ATTRB_VAL", new Object[]{a_attr.get(), l_attrId}, null);
            }
        }
        else if ( l_attrId.equals("created_by") ) {
            String b_value = null;

            try {
                b_value = (String)a_attr.get();
            } catch(ClassCastException ce) {
                throw JdbcAdapterExceptionHandler.getBIInvalidAttributesException("JDBC_INVALID_ATTRB_VAL", new Object[]{a_attr.get(), l_attrId}, null);
            }
            l_val = (String)m_subjectNameToIdCache.get(b_value);
        }
        else if ( "XML".equalsIgnoreCase(l_attrId) ) {
            try {
                String b_XML = (String)a_attr.get();
                l_val = "'" + stringReplace(b_XML, "'", "''", true) + "'";
            } catch(ClassCastException ce) {
                throw JdbcAdapterExceptionHandler.getBIInvalidAttributesException("JDBC_INVALID_ATTRB_VAL", new Object[]{a_attr.get(), l_attrId}, null);
            }
        } else {
            System.out.println("Attribute not recognized");
            return null;
        }
        return l_val;
    }

}
