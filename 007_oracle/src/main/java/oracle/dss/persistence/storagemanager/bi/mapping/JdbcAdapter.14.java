package oracle.dss.persistence.storagemanager.bi.mapping;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;
import javax.naming.Name;
import oracle.dss.bicontext.BINameNotFoundException;
import oracle.dss.bicontext.BINamingException;
import oracle.dss.bicontext.BINamingSecurityException;
import oracle.dss.bicontext.BINoPermissionException;
import oracle.dss.bicontext.Group;
import oracle.dss.bicontext.Privilege;
import oracle.dss.bicontext.User;
import oracle.dss.persistence.security.common.AclEntry;
import oracle.dss.persistence.security.common.AclEntryImpl;
import oracle.dss.persistence.security.common.GroupImpl;
import oracle.dss.persistence.security.common.UserImpl;
import oracle.dss.persistence.storagemanager.bi.Adapter;
import oracle.dss.persistence.storagemanager.bi.BIStorageManagerID;
import oracle.dss.security.BISecurityException;
import oracle.dss.security.UserCommunityProvider;
import oracle.dss.util.ErrorHandler;

/**
 * Answers privilege and ACL questions through prepared JDBC statements held as fields. Each
 * statement is reused across calls, so two calls on one instance must not run at the same time.
 */
public class JdbcAdapter implements Adapter {

    // tracing
    private boolean TRACE = false;

    // information of current user.
    private BIStorageManagerID m_thisUserId = null;

    /**
     * Maps subject ids to names; entries() uses it to turn each row's subject id into a name.
     */
    private Hashtable m_subjectIdToNameCache = null;

    /**
     * Maps user names to subject ids. A user missing here is reported as not found before any
     * query runs.
     */
    private Hashtable m_subjectNameToIdCache = null;

    // statement to set the privilege of a given user.
    private CallableStatement m_setPrivStmt = null;
    
    private PreparedStatement m_entriesStmt = null;

    /**
     * Shared by checkUserPrivilege() and getUserPrivilege(), which bind the same four parameters
     * in the same order.
     */
    private PreparedStatement m_checkUserPrivilegeStmt = null;

    // debugging handlers.
    private ErrorHandler m_errorHandler = null;

    private UserCommunityProvider m_userComm = null;

    /**
     * Returns false for null arguments, for no matching row, for a stored privilege of 0 and for
     * the database codes ORA-20400 and ORA-20401. Otherwise it returns whether the stored
     * privilege implies the requested one.
     */
    public final boolean checkUserPrivilege(oracle.dss.persistence.storagemanager.bi.BIStorageManagerID a_smid,
                                            oracle.dss.bicontext.User a_user,
                                            oracle.dss.bicontext.Privilege a_privilege)
        throws oracle.dss.bicontext.BINamingException, oracle.dss.bicontext.BINamingSecurityException {

        if (TRACE && m_errorHandler != null)
            this.trace(null, "Entered", "checkUserPrivilege()");

        try {
            if (a_smid == null || a_user == null ||
                a_privilege == null) {
                return false;
            }

            String b_userId = (String) m_subjectNameToIdCache.get(a_user.getName());
            if (b_userId == null) {
                throw JdbcAdapterExceptionHandler.getBIUserNotFoundException(
                      "JDBC_USER_NOT_FOUND",
                      new Object[] {a_user.getName()}, null);
            }

            int b_priv;
            m_checkUserPrivilegeStmt.clearParameters();
            // The object id is bound twice, at positions 1 and 3, with the target user's id
            // between them. Position 4 is the calling user's id, so the query runs on behalf of
            // the current user.
            m_checkUserPrivilegeStmt.setBytes(1, a_smid.toByteArray());
            m_checkUserPrivilegeStmt.setString(2, b_userId);
            m_checkUserPrivilegeStmt.setBytes(3, a_smid.toByteArray());
            m_checkUserPrivilegeStmt.setBytes(4, m_thisUserId.toByteArray());
            ResultSet b_rset = null;
            try {
                b_rset = m_checkUserPrivilegeStmt.executeQuery();
            } catch (SQLException SqlEx) {
                // the error code is the text before the first colon
                String b_msg = SqlEx.getMessage();
                // A message with no colon yields the whole message as the key. An empty message
                // leaves the key as "", which falls through to the general naming exception.
                StringTokenizer st = new StringTokenizer(b_msg, ":");
                String l_key = "";
                if (st.hasMoreTokens()) {
                    l_key = st.nextToken();
                }
                // Parameters are cleared on every exit path, so the next call never sees values
                // left over from this one.
                m_checkUserPrivilegeStmt.clearParameters();
                if (b_rset != null)
                    b_rset.close();
                if (l_key.equals("ORA-20400") || l_key.equals("ORA-20401"))
                    return false;
                else if (l_key.equals("ORA-20300"))
                    throw JdbcAdapterExceptionHandler.getBINameNotFoundException("ORA-20300", null);
                else
                    throw JdbcAdapterExceptionHandler.getBINamingException(SqlEx, null);
            }
            
            // Only the first row is read. Any further rows are ignored.
            if (!b_rset.next()) {
                m_checkUserPrivilegeStmt.clearParameters();
                b_rset.close();
                return false;

            } else {
                b_priv = b_rset.getInt(1);
                m_checkUserPrivilegeStmt.clearParameters();
                b_rset.close();
                // A stored value of 0 means no privilege, so it returns false without calling
                // Privilege.getPrivilege().
                if (b_priv == 0) {
                    return false;
                } else {
                    return Privilege.getPrivilege(b_priv).implies(a_privilege);
                }
            }

        } catch ( SQLException e ) {
            throw JdbcAdapterExceptionHandler.getBINamingException(e, null);
        } catch ( Exception e ) {
            // Any other failure, including the user-not-found exception thrown above, is reported
            // as a BINamingException.
            throw JdbcAdapterExceptionHandler.getBINamingException(e, null);
        } finally {
            if (TRACE && m_errorHandler != null)
                this.trace(null, "Exiting", "checkUserPrivilege()");

        }
    }

    /**
      * Get the privilege of a user for a specific BIStorageManagerID
      *
      * @return Privilege, or null if the user has none
      *
      * @param a_smid    the object id
      * @param a_user    the user
      * @throws BINamingException
      */
    public final Privilege getUserPrivilege(BIStorageManagerID a_smid,
                                            User a_user)
        throws BINamingException {

        if (TRACE && m_errorHandler != null)
            this.trace(null, "Entered", "getUserPrivilege()");

        try {    

            // Mirrors checkUserPrivilege(), but it returns null where that method returns false.
            if (a_smid == null || a_user == null) {
                return null;
            }

            String b_userId = (String) m_subjectNameToIdCache.get(a_user.getName());
            if (b_userId == null) {
                throw JdbcAdapterExceptionHandler.getBIUserNotFoundException(
                      "JDBC_USER_NOT_FOUND",
                      new Object[] {a_user.getName()}, null);
            }

            int b_priv;
            m_checkUserPrivilegeStmt.clearParameters();
            m_checkUserPrivilegeStmt.setBytes(1, a_smid.toByteArray());
            m_checkUserPrivilegeStmt.setString(2, b_userId);
            m_checkUserPrivilegeStmt.setBytes(3, a_smid.toByteArray());
            m_checkUserPrivilegeStmt.setBytes(4, m_thisUserId.toByteArray());
            ResultSet b_rset = null;
            try {
                b_rset = m_checkUserPrivilegeStmt.executeQuery();
            } catch (SQLException SqlEx) {
                // the error code is the text before the first colon
                String b_msg = SqlEx.getMessage();
                String l_key = "";
                StringTokenizer st = new StringTokenizer(b_msg, ":");
                if (st.hasMoreTokens()) {
                    l_key = st.nextToken();
                }
                m_checkUserPrivilegeStmt.clearParameters();
                if (b_rset != null)
                    b_rset.close();
                if (l_key.equals("ORA-20400") || l_key.equals("ORA-20401"))
                    return null;
                else if (l_key.equals("ORA-20300"))
                    throw JdbcAdapterExceptionHandler.getBINameNotFoundException("ORA-20300", null);
                else
                    throw JdbcAdapterExceptionHandler.getBINamingException(SqlEx, null);
            }
            
            if (!b_rset.next()) {
                m_checkUserPrivilegeStmt.clearParameters();
                b_rset.close();
                return null;

            } else {
                b_priv = b_rset.getInt(1);
                m_checkUserPrivilegeStmt.clearParameters();
                b_rset.close();
                if (b_priv == 0) {
                    return null;
                } else {
                    // A fresh Privilege is built from the raw value here, where
                    // checkUserPrivilege() looks it up with Privilege.getPrivilege().
                    return new Privilege (b_priv);
                }
            }

        } catch ( SQLException e ) {
            throw JdbcAdapterExceptionHandler.getBINamingException(e, null);
        } catch ( Exception e ) {
            throw JdbcAdapterExceptionHandler.getBINamingException(e, null);
        } finally {
            if (TRACE && m_errorHandler != null)
                this.trace(null, "Exiting", "getUserPrivilege()");
        }
    }


    /**
      * Gets the AclEntry for a specific user; always returns null.
      *
      * @param a_name
      * @param a_user
      * @return AclEntry
      */
    public final AclEntry getEntry( Name a_name,
                                    User   a_user) {
        return null;
    }


    public final Vector entries ( BIStorageManagerID a_smid) 
        throws BINamingException,
               BINameNotFoundException,
               BINoPermissionException {

        if (TRACE && m_errorHandler != null)
            this.trace(null, "Entered", "entries()");

        Vector r_entries = null;
        ResultSet l_rset = null;

        try {
            m_entriesStmt.clearParameters();
            // The parameter order is object id, calling user id, then object id again.
            m_entriesStmt.setBytes(1, a_smid.toByteArray());
            m_entriesStmt.setBytes(2, m_thisUserId.toByteArray());
            m_entriesStmt.setBytes(3, a_smid.toByteArray());
            l_rset = m_entriesStmt.executeQuery();
            if (r_entries == null) {
                r_entries = new Vector();
            }
            while (l_rset.next()) {
                byte[] b_subId = l_rset.getBytes(1);
                // The value is read as a long and narrowed to int for Privilege.getPrivilege().
                long   _priv   = l_rset.getLong(2);
                String b_subType=l_rset.getString(3);
                String b_userName = (String) m_subjectIdToNameCache.get(toString(b_subId));

                // Rows whose subject id has no cached name, or whose type is null or empty, are
                // skipped and never turned into entries.
                if ((b_userName == null) || (b_subType == null) || (b_userName.length() == 0) || (b_subType.length() == 0)) {
                    System.out.println("Unrecognized subject name or subject type found");
                    continue;
                }

                // Type "u" or "U" becomes a user entry and "g" or "G" becomes a group entry. Any
                // other type is logged only when an error handler is set, and the row is dropped.
                if (b_subType.equalsIgnoreCase("u")) {
                    r_entries.addElement (new AclEntryImpl (new UserImpl (b_userName), Privilege.getPrivilege ((int)_priv)));
                }
                else if (b_subType.equalsIgnoreCase("g")) {
                    r_entries.addElement (new AclEntryImpl (new GroupImpl (b_userName), Privilege.getPrivilege ((int)_priv)));
                }
                else {
                    if (m_errorHandler != null) {
                        this.log(null, "Unrecognized subject type found : ["+b_subType+"]", "entries()");
                    }
                }
            }
            l_rset.close();
        } catch ( SQLException e ) {
            JdbcAdapterExceptionHandler.throwException(e);
            // Reached only if throwException() returns without throwing.
            return null;
        } catch ( Exception e) {
            throw JdbcAdapterExceptionHandler.getBINamingException(e, null);
        } finally {
            if (TRACE && m_errorHandler != null)
                this.trace(null, "Exiting", "entries()");
        }

        // An empty Vector, not null, is returned when the query yields no usable rows.
        return r_entries;
    }


    /**
      * Sets privilege of a user for a BIStorageManagerID
      *
      * @param a_smid
      * @param a_user
      * @param a_privilege
      * @param a_cascade
      */
    public final void setUserPrivilege (BIStorageManagerID a_smid,
                                        User               a_user,
                                        Privilege          a_privilege,
                                        boolean            a_cascade)
        throws BINamingException,
               BINameNotFoundException,
               BINoPermissionException {

        if (TRACE && m_errorHandler != null)
            this.trace(null, "Entered", "setUserPrivilege()");

        try {    
            m_setPrivStmt.clearParameters();
            // This statement takes the user's name, not the cached subject id. Parameters are
            // object id, calling user id, user name, then the privilege value.
            m_setPrivStmt.setBytes(1, a_smid.toByteArray());
            m_setPrivStmt.setBytes(2, m_thisUserId.toByteArray());
            m_setPrivStmt.setString(3, a_user.getName());
            m_setPrivStmt.setLong(4, a_privilege.getValue());
            m_setPrivStmt.execute();

        } catch (SQLException e) {
           JdbcAdapterExceptionHandler.throwException(e);
           
        } finally {
            if (TRACE && m_errorHandler != null)
                this.trace(null, "Exiting", "setUserPrivilege()");
        }
    }


    public final void addUsers ( Vector a_users) 
        throws SecurityException {
    }

    public final void removeUsers ( String[] a_name)
        throws SecurityException {
    }
    
    public final Vector getAllUsers ()
        throws BINamingException{
        if (TRACE && m_errorHandler != null)
            this.trace(null, "Entered", "getAllUsers()");

        // There is no fallback source of users, so a missing provider raises an exception instead
        // of returning an empty list.
        if (m_userComm == null) {
            throw JdbcAdapterExceptionHandler.getBINamingException("14675",
                                                "JDBC_UC_DRIVER_IS_NULL", null);
        }
        try {
            return m_userComm.getAllUsers();
        } catch (BISecurityException e) {
            // The original exception is kept as the cause.
            throw new BINamingException(e.getMessage(), e);
        } finally {
            if (TRACE && m_errorHandler != null)
                this.trace(null, "Exiting", "getAllUsers()");
        }
    }
    
    public final User getUser (String a_name) {
      return null;
    }

    public final void addMembersToGroup ( String a_groupName, 
                                          Vector a_users)
        throws SecurityException {
    }

    public final void removeMembersFromGroup ( String a_groupName,
                                               String[] a_name)
        throws SecurityException {
    }

    public final void setGroup ( String a_groupName, 
                                 Group  a_group) 
        throws SecurityException {
    }
}
