package oracle.dss.persistence.storagemanager.bi.mapping.db;

import java.security.SecureRandom;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * The catalog's stored packages bism_utils and bism_access_control in the database the stand-in
 * driver hands on to: H2 aliases (bism_procs.plb, run by InstallPersistence) over the BISM_* tables.
 */
public class BismUtils
{
  /**
   * One generator is shared by all ids.
   */
  private static final SecureRandom s_random = new SecureRandom();

  /**
   * bism_utils.get_guid: a new 16-byte object or subject id. Its first byte is never 0, as the
   * catalog reads ids back from hex text, where leading zero bytes would be lost.
   */
  public static byte[] getGuid()
  {
    byte[] guid = new byte[16];
    s_random.nextBytes(guid);
    // Only a zero first byte is replaced, with 1; the other 15 bytes stay random.
    if (guid[0] == 0)
      guid[0] = 1;
    return guid;
  }

  /**
   * bism_utils.get_object_ids_and_time(count, OUT time): count new ids (bism_object_ids) and the
   * database's time, as {ids, count, time}.
   */
  public static Object getObjectIdsAndTime(long count, Object time)
  {
    // Negative counts give no ids while the count is echoed unchanged: -1 gives {[], -1, time}.
    Object[] ids = new Object[(int)Math.max(0, count)];
    for (int i = 0; i < ids.length; i++)
      ids[i] = getGuid();
    return new Object[] {ids, Long.valueOf(count), new java.sql.Timestamp(System.currentTimeMillis())};
  }

  /**
   * bism_utils.init_user: the id of the named user in BISM_SUBJECTS; a user first seen is
   * entered as a new subject of type 'U', in BISM_GROUPS as a member of itself and of PUBLIC.
   */
  public static byte[] initUser(Connection conn, String name) throws SQLException
  {
    byte[] id = subjectId(conn, name);
    if (id != null)
      return id;
    id = getGuid();
    // The subject row must exist before the group insert, which selects it by id.
    PreparedStatement ps = conn.prepareStatement(
      "insert into BISM_SUBJECTS (SUBJECT_ID, SUBJECT_NAME, SUBJECT_TYPE) values (?, ?, 'U')");
    try
    {
      ps.setBytes(1, id);
      ps.setString(2, name);
      ps.executeUpdate();
      ps.close();
      // Selects both the new subject, by id, and PUBLIC, by name. That gives two group rows when
      // PUBLIC exists and one otherwise.
      ps = conn.prepareStatement(
        "insert into BISM_GROUPS (USER_ID, GROUP_ID) select ?, SUBJECT_ID from BISM_SUBJECTS where SUBJECT_ID = ? or SUBJECT_NAME = ?");
      ps.setBytes(1, id);
      ps.setBytes(2, id);
      ps.setString(3, "PUBLIC");
      ps.executeUpdate();
    }
    finally
    {
      ps.close();
    }
    return id;
  }

  static byte[] subjectId(Connection conn, String name) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement(
      "select SUBJECT_ID from BISM_SUBJECTS where SUBJECT_NAME = ?");
    try
    {
      ps.setString(1, name);
      ResultSet rs = ps.executeQuery();
      return rs.next() ? rs.getBytes(1) : null;
    }
    finally
    {
      ps.close();
    }
  }

  /**
   * The access checks (bism_access_control.check_*_access, bism_core.check_*_access): 'y' when
   * the user, the last argument, is a subject of the catalog. The stand-in keeps no per-object
   * privilege rules. One method for each list of arguments the callers pass.
   */
  public static String checkAccess(Connection conn, byte[] objectId, byte[] user) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement(
      "select 1 from BISM_SUBJECTS where SUBJECT_ID = ?");
    try
    {
      ps.setBytes(1, user);
      // A null user matches no row and gives 'n'.
      return ps.executeQuery().next() ? "y" : "n";
    }
    finally
    {
      ps.close();
    }
  }

  /** bism_core.check_access_super_tree(folder, top folder, user): access to the folder below the top folder. */
  public static String checkAccessSuperTree(Connection conn, byte[] folderId, byte[] topFolderId, byte[] user) throws SQLException
  {
    return checkAccess(conn, folderId, user);
  }

  /** check_get_attrs_access(folder, name, user); ORA-20200 when the folder holds no such object. */
  public static String checkNamedAccess(Connection conn, byte[] folderId, String name, byte[] user) throws SQLException
  {
    if (BismCore.find(conn, folderId, name) == null)
      throw BismCore.error(20200, "object not found: " + name);
    return checkAccess(conn, folderId, user);
  }

  /**
   * check_read_access(object, folder, id, user). The catalog writes the user into its statement as
   * hex text, which the database reads as RAW.
   */
  public static String checkReadAccess(Connection conn, byte[] objectId, byte[] folderId, String id, String user) throws SQLException
  {
    // Hex text becomes bytes: "0A1B" gives {0x0A, 0x1B}. Odd-length or non-hex text throws
    // IllegalArgumentException.
    return checkAccess(conn, objectId, user == null ? null : java.util.HexFormat.of().parseHex(user));
  }

  /** check_lookup_access(object, folder, type, visible, user). */
  public static String checkLookupAccess(Connection conn, byte[] objectId, byte[] folderId, String type, String visible, byte[] user) throws SQLException
  {
    return checkAccess(conn, objectId, user);
  }

  /**
   * bism_core.get_object_full_name: the object's path, the names of its folders from below the
   * root down to the object, joined by '/'. The root is the folder in the top folder, which is its
   * own folder.
   */
  public static String getObjectFullName(Connection conn, byte[] objectId) throws SQLException
  {
    StringBuffer path = new StringBuffer();
    PreparedStatement ps = conn.prepareStatement(
      "select O.OBJECT_NAME, O.FOLDER_ID, F.FOLDER_ID from BISM_OBJECTS O, BISM_OBJECTS F where O.OBJECT_ID = ? and F.OBJECT_ID = O.FOLDER_ID");
    try
    {
      // For example, with x in A, A in root R and R in top T, the walk adds "x", then "A", and
      // stops at R, giving "A/x".
      for (byte[] id = objectId; id != null; )
      {
        ps.setBytes(1, id);
        ResultSet rs = ps.executeQuery();
        // With no row, for an unknown id or a missing folder, the walk ends with the names
        // gathered so far.
        if (!rs.next())
          break;
        byte[] folder = rs.getBytes(2);
        if (java.util.Arrays.equals(folder, rs.getBytes(3)))
          break;
        // Names are prepended so they read top-down. The first one added, the object's own name,
        // gets no trailing '/'.
        path.insert(0, path.length() == 0 ? rs.getString(1) : rs.getString(1) + "/");
        id = folder;
      }
    }
    finally
    {
      ps.close();
    }
    return path.toString();
  }
}
