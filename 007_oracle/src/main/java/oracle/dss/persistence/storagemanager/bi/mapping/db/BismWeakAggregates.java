package oracle.dss.persistence.storagemanager.bi.mapping.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * The catalog's stored package bism_weakaggregates (associations between named objects, kept in
 * BISM_ASSOCIATES) in the database the stand-in driver hands on to: H2 aliases (bism_associates.plb,
 * run by InstallPersistence). The objects are named by their path ('/' between names) below the
 * folder given.
 */
public class BismWeakAggregates
{
  /**
   * Resolves a '/' path below the folder to the object's id. The caller picks the error code
   * raised when the path does not resolve, so source and target can be told apart.
   */
  static byte[] named(Connection conn, byte[] folderId, String name, int notFound) throws SQLException
  {
    Object[] o = BismCore.findPath(conn, folderId, name);
    if (o == null)
      throw BismCore.error(notFound, "object not found: " + name);
    return (byte[])o[0];
  }

  /** bism_weakaggregates.associate(folder, source, target, name, value, user). */
  public static void associate(Connection conn, byte[] folderId, String source, String target, String name, String value, byte[] user) throws SQLException
  {
    // The source is resolved before the target, so when both are missing the error raised is
    // 20203, not 20204.
    byte[] s = named(conn, folderId, source, 20203);
    byte[] t = named(conn, folderId, target, 20204);
    PreparedStatement ps = conn.prepareStatement(
      "insert into BISM_ASSOCIATES (SOURCE_ID, TARGET_ID, NAME, \"VALUE\") values (?, ?, ?, ?)");
    try
    {
      ps.setBytes(1, s);
      ps.setBytes(2, t);
      ps.setString(3, name);
      ps.setString(4, value);
      ps.executeUpdate();
    }
    finally
    {
      ps.close();
    }
  }

  /** bism_weakaggregates.dissociate(folder, source, name, value, user). */
  public static void dissociate(Connection conn, byte[] folderId, String source, String name, String value, byte[] user) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement(
      "delete from BISM_ASSOCIATES where SOURCE_ID = ? and NAME = ? and \"VALUE\" = ?");
    try
    {
      // Resolving inside the try means the statement is still closed when the source is not found.
      ps.setBytes(1, named(conn, folderId, source, 20203));
      ps.setString(2, name);
      ps.setString(3, value);
      // Deleting no row is an error: dissociating an association that does not exist raises 20250
      // rather than doing nothing.
      if (ps.executeUpdate() == 0)
        throw BismCore.error(20250, "association not found");
    }
    finally
    {
      ps.close();
    }
  }

  /**
   * bism_weakaggregates.get_associate(folder, source, name, value, user): the rows of the
   * associated object and the objects it aggregates: the object columns, then the container, the
   * aggregate info and the full name (as the catalog's fetch of an object hierarchy).
   */
  public static ResultSet getAssociate(Connection conn, byte[] folderId, String source, String name, String value, byte[] user) throws SQLException
  {
    byte[] target = null;
    if (folderId == null)                 // H2 asks for the result's columns first: no rows
      target = new byte[0];
    else
    {
      PreparedStatement ps = conn.prepareStatement(
        "select TARGET_ID from BISM_ASSOCIATES where SOURCE_ID = ? and NAME = ? and \"VALUE\" = ?");
      try
      {
        ps.setBytes(1, named(conn, folderId, source, 20203));
        ps.setString(2, name);
        ps.setString(3, value);
        // With no matching association, target stays null and the query below still runs with it.
        ResultSet rs = ps.executeQuery();
        if (rs.next())
          target = rs.getBytes(1);
      }
      finally
      {
        ps.close();
      }
    }
    // The target goes first in the list, so its id binds to parameter 2, right after the
    // CONTAINEE_ID parameter. The other ids follow in list order.
    List<byte[]> containers = BismCore.hiddenParts(conn, target);
    containers.add(0, target);
    // One placeholder per id; for example, three ids give "?, ?, ?".
    StringBuffer in = new StringBuffer();
    for (int i = 0; i < containers.size(); i++)
      in.append(i == 0 ? "?" : ", ?");
    PreparedStatement q = conn.prepareStatement(
      "select O.USER_VISIBLE, O.OBJECT_TYPE_ID, O.VERSION, O.TIME_DATE_CREATED, O.TIME_DATE_MODIFIED, O.OBJECT_ID, "
      + "O.FOLDER_ID, O.CREATED_BY, O.LAST_MODIFIED_BY, O.OBJECT_NAME, O.TITLE, O.APPLICATION, O.DATABASE, O.DESCRIPTION, "
      + "O.KEYWORDS, O.XML, O.APPLICATION_SUBTYPE1, O.COMP_SUBTYPE1, O.COMP_SUBTYPE2, O.COMP_SUBTYPE3, A.CONTAINER_ID, "
      + "A.AGGREGATE_INFO, case when O.USER_VISIBLE = 'Y' then BISM_CORE.GET_OBJECT_FULL_NAME(O.OBJECT_ID) else '' end FULLNAME "
      + "from BISM_OBJECTS O, BISM_AGGREGATES A where A.CONTAINEE_ID = O.OBJECT_ID "
      + "and (A.CONTAINER_ID = HEXTORAW('30') and A.CONTAINEE_ID = ? or A.CONTAINER_ID in (" + in + "))");
    q.setBytes(1, target);
    for (int i = 0; i < containers.size(); i++)
      q.setBytes(i + 2, containers.get(i));
    // The caller gets the open result set and its statement, and must close them.
    return q.executeQuery();
  }

  /**
   * bism_weakaggregates.verify_source(folder, source, user, OUT folder): the source object's id,
   * and its folder (null both when there is no such object).
   */
  public static Object verifySource(Connection conn, byte[] folderId, String source, byte[] user, byte[] folder) throws SQLException
  {
    Object[] o = BismCore.findPath(conn, folderId, source);
    // The array echoes the call's arguments in order. The found id comes first and the folder out
    // value last; both are null when the path does not resolve.
    return new Object[] {o == null ? null : o[0], folderId, source, user, o == null ? null : folderId};
  }
}
