package oracle.dss.persistence.storagemanager.bi.mapping;

import java.io.StringReader;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Hashtable;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;

import oracle.dss.bicontext.BICannotProceedException;
import oracle.dss.bicontext.BINameAlreadyBoundException;
import oracle.dss.bicontext.BINamingException;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.persistence.storagemanager.bi.Adapter;
import oracle.dss.persistence.storagemanager.bi.BIStorageManagerID;
import oracle.jdbc.driver.OracleCallableStatement;
import oracle.jdbc.driver.OraclePreparedStatement;

/**
 * Binds BI object and folder attributes to the parameters of Oracle statements. The save
 * statements in the fields are reused across calls.
 */
public class JdbcAdapter implements Adapter {
    private BIStorageManagerID  m_thisUserId            = null;
    /**
     * Maps an object_type name (String) to its numeric type id (Long).
     */
    private Hashtable           m_objectTypeCache       = null;
    private OraclePreparedStatement  m_saveAggregatesStmt    = null;
    private OraclePreparedStatement  m_objectSaveStmt        = null;

    /**
     * The function setAttributes sets the corresponding attributes for a
     * folder to the specific column in the database series of statements.
     *
     * @param a_pstmt Prepared statement, folder attributes corresponding to this
     *      statement are written out to the database.
     * @param a_smid BIStorageManagerID ID object representing the folder.
     * @param a_attrs Attributes The attributes of a folder that are to be bound to the
     *      specific column in the database series of statements.
     * @param a_isFolder boolean true if setting attributes for a folder, false otherwise.
     * @exception BINamingException Thrown in case of any naming exceptions.
     */
    protected final void setAttributes(OracleCallableStatement a_pstmt,
                                       BIStorageManagerID a_smid,
                                       String a_object_name,
                                       boolean a_isFolder,
                                       Attributes a_attrs) throws BINameAlreadyBoundException, BINamingException, SQLException
    {
        Attribute l_bAttribute = null;

        try {
            // Parameters are bound only for folders. When a_isFolder is false, no parameter of
            // a_pstmt is set by this method. Columns 1 and 4 both take the folder id, and columns
            // 2, 5 and 6 the current user id.
            if (a_isFolder) {
                a_pstmt.setBytes(1, (a_smid.toByteArray()));
                a_pstmt.setBytes(4, (a_smid.toByteArray()));

                a_pstmt.setBytes(2, (m_thisUserId.toByteArray()));
                a_pstmt.setBytes(5, (m_thisUserId.toByteArray()));
                a_pstmt.setBytes(6, (m_thisUserId.toByteArray()));
            }

            // Each absent attribute is bound as SQL NULL. JDBC keeps a parameter's value until it
            // is set again, so skipping the bind would reuse the value from the previous folder.
            if ((a_attrs != null) && ((l_bAttribute = a_attrs.get("application")) != null)) {
                String b_value;

                b_value = (String) l_bAttribute.get();

                if (a_isFolder) {
                    a_pstmt.setString(9, b_value);
                }
            } else {
                if (a_isFolder) {
                    a_pstmt.setString(9, null);
                }
            }

            if ((a_attrs != null) && ((l_bAttribute = a_attrs.get("database")) != null)) {
                String b_value;

                b_value = (String) l_bAttribute.get();

                if (a_isFolder) {
                    a_pstmt.setString(10, b_value);
                }
            } else {
                if (a_isFolder) {
                    a_pstmt.setString(10, null);
                }
            }

            if ((a_attrs != null) && ((l_bAttribute = a_attrs.get("description")) != null)) {
                String b_value;

                b_value = (String) l_bAttribute.get();

                if (a_isFolder) {
                    a_pstmt.setString(11, b_value);
                }
            } else {
                if (a_isFolder) {
                    a_pstmt.setString(11, null);
                }
            }

            if ((a_attrs != null) && ((l_bAttribute = a_attrs.get("keywords")) != null)) {
                String b_value;

                b_value = (String) l_bAttribute.get();

                if (a_isFolder) {
                    a_pstmt.setString(12, b_value);
                }
            } else {
                if (a_isFolder) {
                    a_pstmt.setString(12, null);
                }
            }

            // A folder's name (column 7) comes from a_object_name, not from the object_name
            // attribute.
            if (a_isFolder && (a_object_name != null)) {
                a_pstmt.setString(7, a_object_name);
            } else if ((a_isFolder == false) && (a_attrs != null) && ((l_bAttribute = a_attrs.get("object_name")) == null)) {
                new Integer((int) (Math.random() * 1E08));
            } else {
                String b_value;

                b_value = (String) l_bAttribute.get();
            }

            if ((a_attrs != null) && ((l_bAttribute = a_attrs.get("modified_by")) != null)) {
                String b_value;

                b_value = (String) l_bAttribute.get();
            }

            if ((a_attrs != null) && ((l_bAttribute = a_attrs.get("title")) != null)) {
                String b_value;

                b_value = (String) l_bAttribute.get();

                if (a_isFolder) {
                    a_pstmt.setString(8, b_value);
                }
            } else {
                if (a_isFolder) {
                    a_pstmt.setString(8, null);
                }
            }

            // version must hold an Integer, or the cast throws ClassCastException. Without a
            // version attribute, column 3 is -1.
            if ((a_attrs != null) && ((l_bAttribute = a_attrs.get("version")) != null)) {
                Integer b_value;

                b_value = (Integer) l_bAttribute.get();

                if (a_isFolder) {
                    a_pstmt.setLong(3, b_value.intValue());
                }
            } else {
                if (a_isFolder) {
                    a_pstmt.setLong(3, (long) -1);
                }
            }

            if ((a_attrs != null) && ((l_bAttribute = a_attrs.get("created_by")) != null)) {
            }

            if ((a_attrs != null) && ((l_bAttribute = a_attrs.get("object_type_id")) != null)) {
                String b_value;

                b_value = (String) l_bAttribute.get();
            }

            if ((a_attrs != null) && ((l_bAttribute = a_attrs.get("user_visible")) != null)) {
                Boolean b_value;

                b_value = (Boolean) l_bAttribute.get();
            }

            if ((a_attrs != null) && ((l_bAttribute = a_attrs.get("application_subtype1")) != null)) {
                String b_value;

                b_value = (String) l_bAttribute.get();

                if (a_isFolder) {
                    a_pstmt.setString(13, b_value);
                }
            } else {
                if (a_isFolder) {
                    a_pstmt.setString(13, null);
                }
            }

            if ((a_attrs != null) && ((l_bAttribute = a_attrs.get("comp_subtype1")) != null)) {
                String b_value;

                b_value = (String) l_bAttribute.get();

                if (a_isFolder) {
                    a_pstmt.setString(14, b_value);
                }
            } else {
                if (a_isFolder) {
                    a_pstmt.setString(14, null);
                }
            }

            if ((a_attrs != null) && ((l_bAttribute = a_attrs.get("comp_subtype2")) != null)) {
                String b_value;

                b_value = (String) l_bAttribute.get();

                if (a_isFolder) {
                    a_pstmt.setString(15, b_value);
                }
            } else {
                if (a_isFolder) {
                    a_pstmt.setString(15, null);
                }
            }

            if ((a_attrs != null) && ((l_bAttribute = a_attrs.get("comp_subtype3")) != null)) {
                String b_value;

                b_value = (String) l_bAttribute.get();

                if (a_isFolder) {
                    a_pstmt.setString(16, b_value);
                }
            } else {
                if (a_isFolder) {
                    a_pstmt.setString(16, null);
                }
            }
        } catch (SQLException sqle) {
            // SQLExceptions pass through unchanged, while NamingExceptions from Attribute.get()
            // are converted to BINamingException.
            throw sqle;
        } catch (NamingException ne) {
            throw JdbcAdapterExceptionHandler.getBINamingException(ne, null);
        }

        return;
    }

    /**
     * The function setObjectAttributes sets the corresponding attributes for an
     * object to the specific column in the database series of statements.
     *
     * @param a_smid BIStorageManagerID ID bound to the object's save statement.
     * @param a_object StateAgent The object for whom the attributes are to be bound to
     *      the specific column in the database series of statements.
     * @param a_isTopLevelObject boolean true if the object being set is a top-level
     *      object, false otherwise.
     * @param a_objId byte[] ID of the object to save.
     * @param a_contId byte[] ID of the container holding the object.
     * @param a_xmlHolder Hashtable Collects, keyed by object id, the objects whose
     *      XML is longer than 32500 characters.
     * @exception BINamingException Thrown in case of any naming exceptions.
     */
    private final void setObjectAttributes(BIStorageManagerID a_smid,
                                           StateAgent a_object,
                                           boolean a_isTopLevelObject,
                                           byte[] a_objId,
                                           byte[] a_contId,
                                           Timestamp a_date,
                                           Hashtable a_xmlHolder,
                                           int a_aggregateInfo) throws BINameAlreadyBoundException,
                                                                       BICannotProceedException,
                                                                       BINamingException,
                                                                       SQLException
    {
        // Objects start out anonymous. Only the user_visible and top-level checks below make one
        // named.
        boolean b_isAnonymous = true;
        Attribute l_bAttribute = null;
        String b_name = null;

        try {
            // a_object must be non-null. Its attributes are read before a_smid is checked.
            Attributes f_attrsIn = a_object.getAttributes();

            // A save without a storage-manager id is refused before any parameter is bound.
            if (a_smid == null) {
                throw JdbcAdapterExceptionHandler.getBICannotProceedException("setObjectAttributes()",
                                                      "FID_NOT_SPECIFIED_IN_BIND",
                                                      null);
            } else {
                m_objectSaveStmt.setBytes(1, (a_smid.toByteArray()));
            }

            m_objectSaveStmt.setBytes(2, (m_thisUserId.toByteArray()));
            // Column 10 repeats the id bound in column 1.
            m_objectSaveStmt.setBytes ( 10, (a_smid.toByteArray()) );

            // When a_objId is null, column 8 is not set here.
            if (a_objId != null) {
                m_objectSaveStmt.setBytes(8, a_objId);
            }

            m_objectSaveStmt.setBytes(9, a_contId);
            m_objectSaveStmt.setBytes(11, m_thisUserId.toByteArray());
            m_objectSaveStmt.setBytes(12, m_thisUserId.toByteArray());

            // The same timestamp is bound to both columns 6 and 7.
            m_objectSaveStmt.setTimestamp(6, a_date);
            m_objectSaveStmt.setTimestamp(7, a_date);

            String a_xml = a_object.getXMLStream();
            if ( a_xml != null) {
                // 32500 is the cutoff for binding the whole XML. A 40000-character XML binds its
                // first 32500 characters, and the object goes into a_xmlHolder. A 32500-character
                // XML binds in full and is not held.
                if ( a_xml.length() <= 32500) {
                    m_objectSaveStmt.setCharacterStream(19,
                                                        new StringReader(a_xml),
                                                        a_xml.length());
                } else {
                    // Only the first 32500 characters are bound here; the object is kept for later
                    m_objectSaveStmt.setCharacterStream(19,
                                                        new StringReader(a_xml),
                                                        32500);
                    // The held object is keyed by toString(a_objId), so callers look it up by the
                    // same object id.
                    a_xmlHolder.put(toString(a_objId), a_object);
                }
            } else {
                // A null XML stream is stored as an empty character stream of length 0, not as SQL
                // NULL.
                m_objectSaveStmt.setCharacterStream(19,
                                                    new StringReader(new String("")),
                                                    0);

            }

            // This decides column 3 and b_isAnonymous. user_visible true on a top-level object
            // gives "Y" and a named object. user_visible false gives "N". A user-visible nested
            // object leaves b_isAnonymous at its initial true. With no user_visible attribute,
            // only top-level objects are "Y".
            if ((f_attrsIn != null) && ((l_bAttribute = f_attrsIn.get("user_visible")) != null)) {
                Boolean b_value;

                b_value = (Boolean) l_bAttribute.get();


                if (b_value.booleanValue()) {
                    // only a user-visible top-level object is stored as non-anonymous
                    if (a_isTopLevelObject) {
                        m_objectSaveStmt.setString(3, "Y");
                        b_isAnonymous = false;
                    }
                } else {
                    m_objectSaveStmt.setString(3, "N");
                    b_isAnonymous = true;
                }
            } else {
                if (a_isTopLevelObject) {
                        m_objectSaveStmt.setString(3, "Y");
                        b_isAnonymous = false;
                } else {
                        m_objectSaveStmt.setString(3, "N");
                        b_isAnonymous = true;
                }
            }

            // As in setAttributes, each missing attribute binds NULL so values from the previous
            // object do not carry over.
            if ((f_attrsIn != null) && ((l_bAttribute = f_attrsIn.get("application")) != null)) {
                String b_value;

                b_value = (String) l_bAttribute.get();

                m_objectSaveStmt.setString(15, b_value);
            } else {
                m_objectSaveStmt.setString(15, null);
            }

            if ((f_attrsIn != null) && ((l_bAttribute = f_attrsIn.get("database")) != null)) {
                String b_value;

                b_value = (String) l_bAttribute.get();

                m_objectSaveStmt.setString(16, b_value);
            } else {
                m_objectSaveStmt.setString(16, null);
            }

            if ((f_attrsIn != null) && ((l_bAttribute = f_attrsIn.get("description")) != null)) {
                String b_value;

                b_value = (String) l_bAttribute.get();

                m_objectSaveStmt.setString(17, b_value);
            } else {
                m_objectSaveStmt.setString(17, null);
            }

            if ((f_attrsIn != null) && ((l_bAttribute = f_attrsIn.get("keywords")) != null)) {
                String b_value;

                b_value = (String) l_bAttribute.get();

                m_objectSaveStmt.setString(18, b_value);
            } else {
                m_objectSaveStmt.setString(18, null);
            }

            // This must run after the user_visible block, because the chosen name depends on
            // b_isAnonymous. A non-anonymous object with no object_name attribute still gets a
            // "SYS-" name.
            if ((f_attrsIn != null) && ((l_bAttribute = f_attrsIn.get("object_name")) != null)) {
                String b_value;

                b_value = (String) l_bAttribute.get();

                // anonymous objects are stored under a generated "SYS-" name
                if (!b_isAnonymous) {
                    b_name = b_value;
                    m_objectSaveStmt.setString(13, b_value);
                } else {
                    b_name = ("SYS-" + toString(a_objId));
                    m_objectSaveStmt.setString(13, b_name);
                    b_isAnonymous = true;
                }
            } else {
                b_isAnonymous = true;
                b_name = ("SYS-" + toString(a_objId));
                m_objectSaveStmt.setString(13, b_name);
            }

            if ((f_attrsIn != null) && ((l_bAttribute = f_attrsIn.get("modified_by")) != null)) {
            }

            if ((f_attrsIn != null) && ((l_bAttribute = f_attrsIn.get("title")) != null)) {
                String b_value;

                b_value = (String) l_bAttribute.get();

                m_objectSaveStmt.setString(14, b_value);
            } else {
                m_objectSaveStmt.setString(14, null);
            }

            // Without a version attribute, column 5 is -1.
            if ((f_attrsIn != null) && ((l_bAttribute = f_attrsIn.get("version")) != null)) {
                Integer b_value;

                b_value = (Integer) l_bAttribute.get();

                m_objectSaveStmt.setLong(5, b_value.intValue());
            } else {
                m_objectSaveStmt.setLong(5, (long) -1);
            }

            if ((f_attrsIn != null) && ((l_bAttribute = f_attrsIn.get("created_by")) != null)) {
                String b_value;

                b_value = (String) l_bAttribute.get();
            }

            // object_type is mandatory and must be a key of m_objectTypeCache, which maps the type
            // name to the Long id bound in column 4. An unknown name raises an invalid-attributes
            // exception. A missing one stops the save.
            if ((f_attrsIn != null) && ((l_bAttribute = f_attrsIn.get("object_type")) != null)) {
                String b_value = (String) l_bAttribute.get();
                Long b_i = (Long) m_objectTypeCache.get(b_value);

                if (b_i == null) {
                    throw JdbcAdapterExceptionHandler.getBIInvalidAttributesException("JDBC_INVALID_ATTRB_VAL",
                                                           new Object[] {
                                                               b_value, "object_type"
                                                           },
                                                           null);
                }

                m_objectSaveStmt.setLong(4, b_i.longValue());
            } else {
                // Without object_type the row is not inserted at all.
                System.out.println("\n\n***PANIC : OBJECT_TYPE not specified, integrity check will fail\n\n");
                throw JdbcAdapterExceptionHandler.getBICannotProceedException("JDBC_ATTRB_NOT_SPECIFIED",
                                                      new Object[] {
                                                          "object_type"
                                                      },
                                                      null);
            }

            if ((f_attrsIn != null) && ((l_bAttribute = f_attrsIn.get("application_subtype1")) != null)) {
                String b_value1;

                b_value1 = (String) l_bAttribute.get();

                m_objectSaveStmt.setString(20, b_value1);
            } else {
                m_objectSaveStmt.setString(20, null);
            }

            if ((f_attrsIn != null) && ((l_bAttribute = f_attrsIn.get("comp_subtype1")) != null)) {
                String b_value1;

                b_value1 = (String) l_bAttribute.get();

                m_objectSaveStmt.setString(21, b_value1);
            } else {
                m_objectSaveStmt.setString(21, null);
            }

            if ((f_attrsIn != null) && ((l_bAttribute = f_attrsIn.get("comp_subtype2")) != null)) {
                String b_value1;

                b_value1 = (String) l_bAttribute.get();

                m_objectSaveStmt.setString(22, b_value1);
            } else {
                m_objectSaveStmt.setString(22, null);
            }

            if ((f_attrsIn != null) && ((l_bAttribute = f_attrsIn.get("comp_subtype3")) != null)) {
                String b_value1;

                b_value1 = (String) l_bAttribute.get();

                m_objectSaveStmt.setString(23, b_value1);
            } else {
                m_objectSaveStmt.setString(23, null);
            }

            // The object row is inserted before its aggregate row. If the aggregate insert then
            // fails, the object row has already been executed on this statement.
            m_objectSaveStmt.executeUpdate();
            setSaveObjectCount();

            // A top-level object gets an aggregate row whose container id is the bytes of the
            // string "0". This is unlike a nested object, whose row uses a_contId.
            if (a_isTopLevelObject) {
                m_saveAggregatesStmt.setBytes(1, (new String("0").getBytes()));
                m_saveAggregatesStmt.setBytes(2, a_objId);
                m_saveAggregatesStmt.setLong(3, a_aggregateInfo);
                m_saveAggregatesStmt.executeUpdate();
                setSaveAggCount();
            }
            if (!a_isTopLevelObject) {
                  // Do not entertain any changes in the relation type
                  // between object pairs. If a pair exists, just return
                  // an exception.
                  m_saveAggregatesStmt.setBytes(1, a_contId);
                  m_saveAggregatesStmt.setBytes(2, a_objId);
                  m_saveAggregatesStmt.setLong(3, a_aggregateInfo);
                  m_saveAggregatesStmt.executeUpdate();
                  setSaveAggCount();
            }
        } catch (SQLException sqle) {
            // ORA-00001 is Oracle's unique-constraint error. The constraint name in the message
            // tells a duplicate object name (BISM_OBJECTS_UK1) apart from a duplicate
            // container/object pair (BISM_AGGREGATES_PK). Any other SQLException is rethrown
            // unchanged. Renaming either constraint in the schema stops this translation.
            String b_msg = sqle.getMessage();

            if (b_msg.startsWith("ORA-00001:") && (b_msg.indexOf("BISM_OBJECTS_UK1") != -1)) {
                throw JdbcAdapterExceptionHandler.getBINameAlreadyBoundException("JDBC_OBJ_EXISTS", null);
            } else if (b_msg.startsWith("ORA-00001:") &&
                           (b_msg.indexOf("BISM_AGGREGATES_PK") != -1)) {
                throw JdbcAdapterExceptionHandler.getBICannotProceedException("setObjectAttributes()",
                                                                              "RELATION_EXISTS",
                                                                              null);
            } else {
                throw sqle;
            }
        } catch (NamingException ne) {
            throw JdbcAdapterExceptionHandler.getBINamingException(ne, null);
        }

        return;
    }

}
