package oracle.dss.persistence.storagemanager.bi.mapping.db;

import java.nio.ByteBuffer;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The catalog's stored package bism_core in the database the stand-in driver hands on to: H2
 * aliases (bism_procs.plb, run by InstallPersistence) over the BISM_* tables. A procedure with
 * OUT arguments returns an Object[] holding its result at [0] and the value of its i-th argument
 * at [i], as the stand-in driver expects. Errors are raised as the package's ORA-20nnn codes,
 * which JdbcAdapterExceptionHandler maps to the catalog's exceptions. delete_object, move and
 * copy commit their work (JdbcAdapter does not commit after them).
 */
public class BismCore
{
  /** Object type of folders. */
  static final long FOLDER = 100;

  /**
   * For example, error(20200, "x") gives the message "ORA-20200: x" with vendor code 20200 and
   * SQLState 65000.
   */
  static SQLException error(int code, String text)
  {
    return new SQLException("ORA-" + code + ": " + text, "65000", code);
  }

  /** The visible object named in the folder: {object_id, object_type_id}, or null. */
  static Object[] find(Connection conn, byte[] folderId, String name) throws SQLException
  {
    // Only user-visible rows match, so hidden parts are never found by name. Only the first row is
    // read.
    PreparedStatement ps = conn.prepareStatement(
      "select OBJECT_ID, OBJECT_TYPE_ID from BISM_OBJECTS where FOLDER_ID = ? and OBJECT_NAME = ? and USER_VISIBLE = 'Y'");
    try
    {
      ps.setBytes(1, folderId);
      ps.setString(2, name);
      ResultSet rs = ps.executeQuery();
      return rs.next() ? new Object[] {rs.getBytes(1), Long.valueOf(rs.getLong(2))} : null;
    }
    finally
    {
      ps.close();
    }
  }

  /** The visible object at the path ('/' between names) below the folder: {object_id, object_type_id}, or null. */
  static Object[] findPath(Connection conn, byte[] folderId, String path) throws SQLException
  {
    Object[] o = null;
    byte[] at = folderId;
    // split drops trailing empty strings, so "a/b/" walks the same names as "a/b".
    String[] names = path.split("/");
    // Stops at the first missing name and leaves o null, so a partly matching path never yields an
    // object.
    for (int i = 0; i < names.length && at != null; i++)
    {
      o = find(conn, at, names[i]);
      at = o == null ? null : (byte[])o[0];
    }
    return o;
  }

  /** The object's type, or -1 when there is no such object. */
  static long type(Connection conn, byte[] objectId) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement("select OBJECT_TYPE_ID from BISM_OBJECTS where OBJECT_ID = ?");
    try
    {
      ps.setBytes(1, objectId);
      ResultSet rs = ps.executeQuery();
      // -1 never equals FOLDER, so a missing id fails every folder check.
      return rs.next() ? rs.getLong(1) : -1;
    }
    finally
    {
      ps.close();
    }
  }

  /** The hidden objects that the object aggregates, at any depth. */
  static List<byte[]> hiddenParts(Connection conn, byte[] objectId) throws SQLException
  {
    List<byte[]> parts = new ArrayList<byte[]>();
    // Breadth-first walk down BISM_AGGREGATES, reusing one statement for each container.
    PreparedStatement ps = conn.prepareStatement(
      "select A.CONTAINEE_ID from BISM_AGGREGATES A, BISM_OBJECTS O where A.CONTAINER_ID = ? "
      + "and O.OBJECT_ID = A.CONTAINEE_ID and O.USER_VISIBLE <> 'Y'");
    try
    {
      List<byte[]> todo = new ArrayList<byte[]>();
      todo.add(objectId);
      while (!todo.isEmpty())
      {
        // Removing from the front makes the list a FIFO queue.
        ps.setBytes(1, todo.remove(0));
        ResultSet rs = ps.executeQuery();
        while (rs.next())
        {
          byte[] id = rs.getBytes(1);
          // byte[] compares by identity, so Arrays.equals is used. Skipping seen ids and the start
          // object ends the walk on cyclic aggregates.
          boolean seen = false;
          for (byte[] p : parts)
            seen |= Arrays.equals(p, id);
          if (!seen && !Arrays.equals(id, objectId))
          {
            parts.add(id);
            todo.add(id);
          }
        }
      }
    }
    finally
    {
      ps.close();
    }
    return parts;
  }

  static void delete(Connection conn, byte[] objectId) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement("delete from BISM_OBJECTS where OBJECT_ID = ?");
    try
    {
      ps.setBytes(1, objectId);
      ps.executeUpdate();
    }
    finally
    {
      ps.close();
    }
  }

  /** Deletes an object with the hidden objects it aggregates. */
  static void deleteWithParts(Connection conn, byte[] objectId) throws SQLException
  {
    // The parts are gathered first, so the walk does not depend on what deleting the object
    // removes.
    List<byte[]> parts = hiddenParts(conn, objectId);
    delete(conn, objectId);
    for (byte[] p : parts)
      delete(conn, p);
  }

  /** bism_core.delete_object(folder, name, user): deletes a named object of the folder. */
  public static void deleteObject(Connection conn, byte[] folderId, String name, byte[] user) throws SQLException
  {
    // Also raised for an id with no row, because type returns -1 then.
    if (type(conn, folderId) != FOLDER)
      throw error(20300, "folder not found");
    Object[] o = find(conn, folderId, name);
    if (o == null)
      throw error(20200, "object not found: " + name);
    // Named folders are refused with 20703; deleteFolder removes them.
    if (((Long)o[1]).longValue() == FOLDER)
      throw error(20703, "cannot unbind folder: " + name);
    deleteWithParts(conn, (byte[])o[0]);
    conn.commit();                        // the callers leave the commit to the procedure
  }

  /**
   * bism_core.delete_folder(folder, path, user): deletes the folder at the path below the folder,
   * with all it holds (the folder references cascade).
   */
  public static void deleteFolder(Connection conn, byte[] folderId, String path, byte[] user) throws SQLException
  {
    byte[] id = folderId;
    String[] names = path.split("/");
    // Every name along the path must be a folder. A missing name gives 20300, and a non-folder
    // even midway gives 20304.
    for (int i = 0; i < names.length; i++)
    {
      Object[] o = find(conn, id, names[i]);
      if (o == null)
        throw error(20300, "folder not found: " + path);
      id = (byte[])o[0];
      if (((Long)o[1]).longValue() != FOLDER)
        throw error(20304, "not a folder: " + path);
    }
    // No commit here, unlike delete_object, move and copy.
    deleteWithParts(conn, id);
  }

  /** bism_core.delete_folder(folder, user): deletes everything the folder holds. */
  public static void deleteFolder(Connection conn, byte[] folderId, byte[] user) throws SQLException
  {
    if (type(conn, folderId) != FOLDER)
      throw error(20300, "folder not found");
    // OBJECT_ID <> FOLDER_ID spares a row that is its own folder, so the top folder does not
    // delete itself. Only rows directly in the folder are deleted.
    PreparedStatement ps = conn.prepareStatement(
      "delete from BISM_OBJECTS where FOLDER_ID = ? and OBJECT_ID <> FOLDER_ID");
    try
    {
      ps.setBytes(1, folderId);
      ps.executeUpdate();
    }
    finally
    {
      ps.close();
    }
  }

  /**
   * bism_core.lookuphelper(folder, path, OUT name, OUT id, OUT type, user): follows the path of
   * names ('/' between them) from the folder; the OUT values are those of the object at its end,
   * all null when a name is not found.
   */
  public static Object lookupHelper(Connection conn, byte[] folderId, String path, String name, byte[] id, Long type, byte[] user) throws SQLException
  {
    Object[] o = findPath(conn, folderId, path);
    // The array mirrors the arguments: [0] is the result, always null. The OUT name, id and type
    // are at [3], [4] and [5].
    if (o == null)
      return new Object[] {null, folderId, path, null, null, null, user};
    // The OUT name is the last path component: "a/b/c" gives "c". A path with no '/' gives the
    // whole path, since lastIndexOf returns -1.
    return new Object[] {null, folderId, path, path.substring(path.lastIndexOf('/') + 1), o[0], o[1], user};
  }

  /**
   * bism_core.prepare_rebind(folder, name, user, OUT ids, OUT time, count, OUT status): makes
   * ready to save an object over the named one. Status 5: the object exists, its id is the
   * result, its hidden parts are deleted and count - 1 new ids are given; 0: it does not exist and
   * count new ids are given; 1: no such folder; 4: the name is a folder's.
   */
  public static Object prepareRebind(Connection conn, byte[] folderId, String name, byte[] user, Object ids, Object time, long count, Object status) throws SQLException
  {
    if (type(conn, folderId) != FOLDER)
      return new Object[] {null, folderId, name, user, new Object[0], null, Long.valueOf(count), Integer.valueOf(1)};
    Object[] o = find(conn, folderId, name);
    if (o != null && ((Long)o[1]).longValue() == FOLDER)
      return new Object[] {null, folderId, name, user, new Object[0], null, Long.valueOf(count), Integer.valueOf(4)};
    if (o != null)
    {
      // The existing object keeps its id. Its old hidden parts and aggregate rows are removed so
      // the new save writes fresh ones.
      for (byte[] p : hiddenParts(conn, (byte[])o[0]))
        delete(conn, p);
      PreparedStatement ps = conn.prepareStatement("delete from BISM_AGGREGATES where CONTAINER_ID = ?");
      ps.setBytes(1, (byte[])o[0]);
      ps.executeUpdate();
      ps.close();
    }
    // One id fewer when the object exists, since its own id is reused. For example, count 3 gives
    // 2 new ids. With count 0 there are none, as getObjectIdsAndTime treats negatives as 0.
    Object[] r = (Object[])BismUtils.getObjectIdsAndTime(o == null ? count : count - 1, null);
    // r[0] holds the ids and r[2] the time, from {ids, count, time}.
    return new Object[] {o == null ? null : o[0], folderId, name, user, r[0], r[2], Long.valueOf(count),
                         Integer.valueOf(o == null ? 0 : 5)};
  }

  /**
   * bism_core.check_modify_attrs_access(folder, name, user, OUT status, privilege): 'y' when
   * the named object of the folder may be changed; status 1 no such folder, 3 no such object.
   */
  public static Object checkModifyAttrsAccess(Connection conn, byte[] folderId, String name, byte[] user, Object status, long privilege) throws SQLException
  {
    // Status 1 means no folder, 3 no object, 2 a failed access check and 0 allowed. Only 0 gives
    // 'y'.
    int s = type(conn, folderId) != FOLDER ? 1 : find(conn, folderId, name) == null ? 3
            : "y".equals(BismUtils.checkAccess(conn, folderId, user)) ? 0 : 2;
    return new Object[] {s == 0 ? "y" : "n", folderId, name, user, Integer.valueOf(s), Long.valueOf(privilege)};
  }

  /** A folder cannot go below itself: raises the given error when target lies in or below id. */
  private static void checkNotBelow(Connection conn, byte[] target, byte[] id, int code) throws SQLException
  {
    PreparedStatement up = conn.prepareStatement("select FOLDER_ID from BISM_OBJECTS where OBJECT_ID = ?");
    try
    {
      // Walks the FOLDER_ID links up from target. It stops at a row that is its own folder or at a
      // missing row, so the top folder ends the walk.
      for (byte[] f = target; f != null; )
      {
        // Also raised when target is id itself, so a folder cannot go into itself.
        if (Arrays.equals(f, id))
          throw error(code, "target folder is below the source folder");
        up.setBytes(1, f);
        ResultSet rs = up.executeQuery();
        byte[] parent = rs.next() ? rs.getBytes(1) : null;
        f = parent == null || Arrays.equals(parent, f) ? null : parent;
      }
    }
    finally
    {
      up.close();
    }
  }

  /**
   * bism_core.move(source folder, target folder, name, user): moves the named object (and its
   * hidden parts) to the target folder.
   */
  public static void move(Connection conn, byte[] source, byte[] target, String name, byte[] user) throws SQLException
  {
    if (type(conn, source) != FOLDER)
      throw error(20301, "source folder not found");
    if (type(conn, target) != FOLDER)
      throw error(20302, "target folder not found");
    Object[] o = find(conn, source, name);
    if (o == null)
      throw error(20200, "object not found: " + name);
    // A visible object with the same name already in the target is refused.
    if (find(conn, target, name) != null)
      throw error(20201, "object exists in the target folder: " + name);
    byte[] id = (byte[])o[0];
    // Without this check, a folder moved below itself would make the folder links a cycle.
    checkNotBelow(conn, target, id, 20704);
    PreparedStatement ps = conn.prepareStatement(
      "update BISM_OBJECTS set FOLDER_ID = ?, TIME_DATE_MODIFIED = ?, LAST_MODIFIED_BY = ? where OBJECT_ID = ?");
    try
    {
      List<byte[]> all = hiddenParts(conn, id);
      // The object and its parts get the new folder. A folder's contents keep pointing at its
      // unchanged id, so they follow it.
      all.add(0, id);
      for (byte[] x : all)
      {
        ps.setBytes(1, target);
        ps.setTimestamp(2, new Timestamp(System.currentTimeMillis()));
        ps.setBytes(3, user);
        ps.setBytes(4, x);
        ps.executeUpdate();
      }
    }
    finally
    {
      ps.close();
    }
    conn.commit();                        // the callers leave the commit to the procedure
  }

  /** The columns of BISM_OBJECTS in their order. */
  static final String COLUMNS = "USER_VISIBLE, OBJECT_TYPE_ID, VERSION, TIME_DATE_CREATED, TIME_DATE_MODIFIED, "
    + "OBJECT_ID, CONTAINER_ID, FOLDER_ID, CREATED_BY, LAST_MODIFIED_BY, OBJECT_NAME, TITLE, APPLICATION, DATABASE, "
    + "DESCRIPTION, KEYWORDS, XML, APPLICATION_SUBTYPE1, COMP_SUBTYPE1, COMP_SUBTYPE2, COMP_SUBTYPE3";

  /**
   * Copies an object row under a new id, name and folder (the name only for the top object),
   * with the aggregates of the copied parts; for a folder and deep copies, its contents too.
   */
  static byte[] copyRow(Connection conn, byte[] id, byte[] folder, String name, byte[] user, boolean deep, java.util.Map<ByteBuffer, byte[]> copies) throws SQLException
  {
    // The id is recorded before the parts are copied, so shared parts and aggregate cycles are
    // copied only once.
    byte[] copy = BismUtils.getGuid();
    copies.put(ByteBuffer.wrap(id), copy);
    Timestamp now = new Timestamp(System.currentTimeMillis());
    // The select list must stay in COLUMNS order: new create and modify times, the new id, the
    // given folder, the user as creator and modifier, and the given name or the old one.
    // CONTAINER_ID is copied as it is and remapped in copy.
    PreparedStatement ps = conn.prepareStatement(
      "insert into BISM_OBJECTS (" + COLUMNS + ") select USER_VISIBLE, OBJECT_TYPE_ID, VERSION, ?, ?, ?, CONTAINER_ID, ?, ?, ?, "
      + "coalesce(?, OBJECT_NAME), TITLE, APPLICATION, DATABASE, DESCRIPTION, KEYWORDS, XML, APPLICATION_SUBTYPE1, "
      + "COMP_SUBTYPE1, COMP_SUBTYPE2, COMP_SUBTYPE3 from BISM_OBJECTS where OBJECT_ID = ?");
    try
    {
      ps.setTimestamp(1, now);
      ps.setTimestamp(2, now);
      ps.setBytes(3, copy);
      ps.setBytes(4, folder);
      ps.setBytes(5, user);
      ps.setBytes(6, user);
      // Null for parts and folder contents, so coalesce keeps their own names.
      ps.setString(7, name);
      ps.setBytes(8, id);
      ps.executeUpdate();
    }
    finally
    {
      ps.close();
    }
    // The parts go into the same folder as their owner's copy.
    for (byte[] part : hiddenParts(conn, id))
      if (!copies.containsKey(ByteBuffer.wrap(part)))
        copyRow(conn, part, folder, null, user, false, copies);
    // Folders below are copied deep as well, so copy type 1 reaches every level. Hidden contents
    // come along through hiddenParts of their owners.
    if (deep && type(conn, id) == FOLDER)
    {
      List<byte[]> children = new ArrayList<byte[]>();
      PreparedStatement c = conn.prepareStatement(
        "select OBJECT_ID from BISM_OBJECTS where FOLDER_ID = ? and USER_VISIBLE = 'Y' and OBJECT_ID <> FOLDER_ID");
      c.setBytes(1, id);
      ResultSet rs = c.executeQuery();
      while (rs.next())
        children.add(rs.getBytes(1));
      c.close();
      for (byte[] child : children)
        copyRow(conn, child, copy, null, user, true, copies);
    }
    return copy;
  }

  /**
   * bism_core.copy(source folder, target folder, source name, target name, user, copy type):
   * copies the named object (with its parts) into the target folder under the target name; copy
   * type 1 copies a folder with everything in it, 0 the folder alone.
   */
  public static void copy(Connection conn, byte[] source, byte[] target, String name, String newName, byte[] user, int copyType) throws SQLException
  {
    if (type(conn, source) != FOLDER)
      throw error(20301, "source folder not found");
    if (type(conn, target) != FOLDER)
      throw error(20302, "target folder not found");
    Object[] o = find(conn, source, name);
    if (o == null)
      throw error(20203, "source object not found: " + name);
    if (find(conn, target, newName) != null)
      throw error(20201, "object exists in the target folder: " + newName);
    byte[] id = (byte[])o[0];
    checkNotBelow(conn, target, id, 20705);
    // The LinkedHashMap keeps copy order. ByteBuffer keys compare by content, unlike byte[] keys.
    java.util.Map<ByteBuffer, byte[]> copies = new java.util.LinkedHashMap<ByteBuffer, byte[]>();
    byte[] top = copyRow(conn, id, target, newName, user, copyType == 1, copies);
    // the aggregates among the copies, and the top object's link to the catalog's top (id 30)
    PreparedStatement agg = conn.prepareStatement("select CONTAINER_ID, CONTAINEE_ID, AGGREGATE_INFO from BISM_AGGREGATES where CONTAINEE_ID = ?");
    PreparedStatement ins = conn.prepareStatement("insert into BISM_AGGREGATES (CONTAINER_ID, CONTAINEE_ID, AGGREGATE_INFO) values (?, ?, ?)");
    try
    {
      for (java.util.Map.Entry<ByteBuffer, byte[]> e : copies.entrySet())
      {
        // The key wraps the whole original id, so array() returns it.
        agg.setBytes(1, e.getKey().array());
        ResultSet rs = agg.executeQuery();
        while (rs.next())
        {
          byte[] container = copies.get(ByteBuffer.wrap(rs.getBytes(1)));
          // A link from a container that was not copied is kept only for the top copy or the
          // catalog's top; other links to outside containers are dropped.
          if (container == null && !Arrays.equals(e.getValue(), top) && !Arrays.equals(rs.getBytes(1), new byte[] {0x30}))
            continue;
          // Copied containers are replaced by their copies; other containers stay the original id.
          ins.setBytes(1, container != null ? container : rs.getBytes(1));
          ins.setBytes(2, e.getValue());
          ins.setLong(3, rs.getLong(3));
          ins.executeUpdate();
        }
      }
    }
    finally
    {
      agg.close();
      ins.close();
    }
    // the parts' containers are the copies
    PreparedStatement cont = conn.prepareStatement("update BISM_OBJECTS set CONTAINER_ID = ? where OBJECT_ID = ? and CONTAINER_ID = ?");
    try
    {
      // Every pair of copies is tried, and the update only hits a copy still holding that original
      // container. n copies mean n*n updates; for example, 10 copies give 100.
      for (java.util.Map.Entry<ByteBuffer, byte[]> from : copies.entrySet())
        for (byte[] copied : copies.values())
        {
          cont.setBytes(1, from.getValue());
          cont.setBytes(2, copied);
          cont.setBytes(3, from.getKey().array());
          cont.executeUpdate();
        }
    }
    finally
    {
      cont.close();
    }
    conn.commit();                        // the callers leave the commit to the procedure
  }

  /** The folder and, when cascading, every folder below it. */
  static List<byte[]> folders(Connection conn, byte[] folderId, boolean cascade) throws SQLException
  {
    List<byte[]> all = new ArrayList<byte[]>();
    all.add(folderId);
    PreparedStatement ps = conn.prepareStatement(
      "select OBJECT_ID from BISM_OBJECTS where FOLDER_ID = ? and OBJECT_TYPE_ID = 100 and OBJECT_ID <> FOLDER_ID");
    try
    {
      // all grows while it is read, a breadth-first walk down the folder tree. Without cascade
      // only the folder itself is returned.
      for (int i = 0; cascade && i < all.size(); i++)
      {
        ps.setBytes(1, all.get(i));
        ResultSet rs = ps.executeQuery();
        while (rs.next())
          all.add(rs.getBytes(1));
      }
    }
    finally
    {
      ps.close();
    }
    return all;
  }

  /**
   * bism_core.add_entries(object, entries, user, cascade, flag): gives each entry's subject
   * (bism_acl_obj: name, privilege, id; a name first seen becomes a user) its privilege on the
   * object, and with cascade 'Y' on the folders below it. The result is the entries with their
   * subjects' ids.
   */
  public static Object addEntries(Connection conn, byte[] objectId, Object entries, byte[] user, String cascade, String flag) throws SQLException
  {
    Object[] in = (Object[])entries;
    Object[] out = new Object[in.length];
    List<byte[]> targets = folders(conn, objectId, "Y".equals(cascade));
    for (int i = 0; i < in.length; i++)
    {
      // Only [0], the name, and [1], the privilege, are read from each entry.
      Object[] entry = (Object[])in[i];
      String name = (String)entry[0];
      long privilege = ((Number)entry[1]).longValue();
      // The user must exist first, because setPrivilege raises 20500 for a name with no subject.
      byte[] subject = BismUtils.initUser(conn, name);
      for (byte[] target : targets)
        setPrivilege(conn, target, user, name, privilege);
      out[i] = new Object[] {name, Long.valueOf(privilege), subject};
    }
    return out;
  }

  /**
   * bism_core.remove_entries(object, entries, user, cascade, flag): takes the entries' subjects'
   * privileges on the object away (with cascade 'Y' on the folders below it too). The result is
   * the names that are no subject of the catalog.
   */
  public static Object removeEntries(Connection conn, byte[] objectId, Object entries, byte[] user, String cascade, String flag) throws SQLException
  {
    List<Object> unknown = new ArrayList<Object>();
    List<byte[]> targets = folders(conn, objectId, "Y".equals(cascade));
    Object[] in = (Object[])entries;
    for (int i = 0; i < in.length; i++)
    {
      String name = (String)((Object[])in[i])[0];
      // Unknown names are collected rather than raised, so the other entries are still processed.
      if (BismUtils.subjectId(conn, name) == null)
        unknown.add(name);
      else
        for (byte[] target : targets)
          setPrivilege(conn, target, user, name, 0);
    }
    return unknown.toArray();
  }

  /**
   * bism_core.set_privilege(object, user, subject name, privilege): gives the named subject the
   * privilege on the object (0 takes it away).
   */
  public static void setPrivilege(Connection conn, byte[] objectId, byte[] user, String subject, long privilege) throws SQLException
  {
    byte[] subjectId = BismUtils.subjectId(conn, subject);
    if (subjectId == null)
      throw error(20500, "user not found: " + subject);
    // Deleting before inserting keeps at most one row for each object and subject.
    PreparedStatement ps = conn.prepareStatement("delete from BISM_PERMISSIONS where OBJECT_ID = ? and SUBJECT_ID = ?");
    ps.setBytes(1, objectId);
    ps.setBytes(2, subjectId);
    ps.executeUpdate();
    ps.close();
    // A privilege of zero or less leaves no row.
    if (privilege <= 0)
      return;
    ps = conn.prepareStatement("insert into BISM_PERMISSIONS (SUBJECT_ID, OBJECT_ID, PRIVILEGE) values (?, ?, ?)");
    ps.setBytes(1, subjectId);
    ps.setBytes(2, objectId);
    ps.setLong(3, privilege);
    ps.executeUpdate();
    ps.close();
  }
}
