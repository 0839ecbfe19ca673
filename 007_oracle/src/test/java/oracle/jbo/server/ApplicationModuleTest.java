package oracle.jbo.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.ByteArrayInputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Hashtable;

import oracle.jbo.AttributeDef;
import oracle.jbo.JboException;
import oracle.jbo.Key;
import oracle.jbo.NoDefException;
import oracle.jbo.ReadOnlyAttrException;
import oracle.jbo.Row;
import oracle.jbo.RowValException;
import oracle.jbo.ViewObject;
import oracle.jbo.common.ClientDocument;
import oracle.jbo.common.ClientElement;
import oracle.jbo.server.util.PropertyChangeListener;
import oracle.jbo.server.util.VetoableChangeListener;
import oracle.jbo.server.xml.XmlRowSetRenderer;
import oracle.xml.parser.v2.XSLStylesheet;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * An application module made from the definitions in jbotest (test resources), over the
 * stand-in database.
 */
public class ApplicationModuleTest
{
  static final String URL = "jdbc:oracle:thin:@127.0.0.1:1521:orcl";

  @BeforeClass
  public static void makeTable() throws Exception
  {
    System.setProperty("oracle.jdbc.h2", Files.createTempDirectory("jbo-h2").toString());
    Class.forName("oracle.jdbc.driver.OracleDriver");
    Connection c = DriverManager.getConnection(URL, "scott", "tiger");
    Statement s = c.createStatement();
    s.execute("CREATE TABLE DEPT (DEPTNO NUMBER(2) PRIMARY KEY, DNAME VARCHAR2(14), LOC VARCHAR2(13))");
    s.execute("INSERT INTO DEPT VALUES (10, 'ACCOUNTING', 'NEW YORK')");
    s.execute("INSERT INTO DEPT VALUES (20, 'RESEARCH', 'DALLAS')");
    c.close();
  }

  static ApplicationModuleImpl connectedAM()
  {
    ApplicationModuleImpl am =
      ApplicationModuleImpl.createRootApplicationModule("jbotest.TestAM", SessionImpl.init(new Hashtable()));
    am.getTransaction().connect(URL, "scott", "tiger");
    return am;
  }

  /** The job: a view object query, an update and a commit that reaches the database. */
  @Test
  public void queryAndCommit() throws Exception
  {
    ApplicationModuleImpl am = connectedAM();
    ViewObject vo = am.findViewObject("DeptView");
    vo.executeQuery();
    assertEquals(2, vo.getRowCount());
    Row first = vo.first();
    assertEquals("ACCOUNTING", first.getAttribute("Dname"));
    first.setAttribute("Loc", "BOSTON");
    am.getTransaction().commit();
    Connection c = DriverManager.getConnection(URL, "scott", "tiger");
    ResultSet rs = c.createStatement().executeQuery("SELECT LOC FROM DEPT WHERE DEPTNO = 10");
    rs.next();
    assertEquals("BOSTON", rs.getString(1));
    c.close();
  }

  /** A row removed through a view object is deleted at commit. */
  @Test
  public void deleteAndCommit() throws Exception
  {
    Connection c = DriverManager.getConnection(URL, "scott", "tiger");
    c.createStatement().execute("INSERT INTO DEPT VALUES (40, 'OPERATIONS', 'BOSTON')");
    ApplicationModuleImpl am = connectedAM();
    ViewObject vo = am.findViewObject("DeptView");
    vo.executeQuery();
    vo.last().remove();
    am.getTransaction().commit();
    ResultSet rs = c.createStatement().executeQuery("SELECT COUNT(*) FROM DEPT WHERE DEPTNO = 40");
    rs.next();
    assertEquals(0, rs.getInt(1));
    c.close();
  }

  /** A key attribute updateable only while new cannot be set on a queried row. */
  @Test
  public void keyOfQueriedRowIsReadOnly()
  {
    ViewObject vo = connectedAM().findViewObject("DeptView");
    vo.executeQuery();
    try
    {
      vo.first().setAttribute("Deptno", new oracle.jbo.domain.Number(11));
      fail("key changed");
    }
    catch (ReadOnlyAttrException e)
    {
      assertEquals("27008", e.getErrorCode());
    }
  }

  /** A view object made from a SQL statement reads its columns, a text column among them. */
  @Test
  public void viewObjectFromStatement()
  {
    ViewObject vo = connectedAM().createViewObjectFromQueryStmt("Q", "SELECT DEPTNO, DNAME FROM DEPT WHERE DEPTNO = 20");
    vo.executeQuery();
    assertEquals("RESEARCH", vo.first().getAttribute("DNAME"));
  }

  /** A statement view reads DATE, RAW, CLOB and BLOB columns into their domains, with the values plain JDBC gives. */
  @Test
  public void viewObjectFromStatementWithDateRawAndLobColumns() throws Exception
  {
    Connection c = DriverManager.getConnection(URL, "scott", "tiger");
    c.createStatement().execute("CREATE TABLE PARTS (MADE DATE, CODE RAW(4), NOTE CLOB, PIC BLOB)");
    c.createStatement().execute("INSERT INTO PARTS VALUES (TO_DATE('2024-03-05 10:20:30', 'YYYY-MM-DD HH24:MI:SS'), HEXTORAW('CAFE'), 'a note', HEXTORAW('01FF'))");
    c.close();
    ViewObject vo = connectedAM().createViewObjectFromQueryStmt("Parts", "SELECT MADE, CODE, NOTE, PIC FROM PARTS");
    vo.executeQuery();
    Row r = vo.first();
    assertEquals("2024-03-05 10:20:30.0", r.getAttribute("MADE").toString());
    assertEquals("CAFE", r.getAttribute("CODE").toString());
    assertEquals("a note", r.getAttribute("NOTE").toString());
    assertEquals("01FF", r.getAttribute("PIC").toString());
  }

  /** A view link made at run time restricts the detail to the master's current row. */
  @Test
  public void viewLinkBetweenViewObjects()
  {
    ApplicationModuleImpl am = connectedAM();
    ViewObject master = am.findViewObject("DeptView");
    ViewObject detail = am.createViewObject("Same", "jbotest.DeptView");
    am.createViewLinkBetweenViewObjects("Link", null, master, new AttributeDef[] { master.findAttributeDef("Deptno") },
                                        detail, new AttributeDef[] { detail.findAttributeDef("Deptno") }, null);
    master.executeQuery();
    master.next();
    master.next();
    assertEquals(1, detail.getRowCount());
    assertEquals("RESEARCH", detail.first().getAttribute("Dname"));
  }

  /** With the database's binding style the framework writes :N markers (here for a key). */
  @Test
  public void findByKeyWithOracleBindingStyle()
  {
    ViewObjectImpl vo = (ViewObjectImpl) connectedAM().findViewObject("DeptView");
    vo.setBindingStyle(1);
    Row[] rows = vo.findByKey(new Key(new Object[] { new oracle.jbo.domain.Number(20) }), 1);
    assertEquals("RESEARCH", rows[0].getAttribute("Dname"));
  }

  /** A definition that is not on the class path is reported by name. */
  @Test
  public void missingDefinition()
  {
    try
    {
      ApplicationModuleImpl.createRootApplicationModule("jbotest.NoSuchAM", SessionImpl.init(new Hashtable()));
      fail("created");
    }
    catch (NoDefException e)
    {
      assertEquals("JBO-25002: Definition jbotest.NoSuchAM of type Application Module not found", e.getMessage());
    }
  }

  // ---- ApplicationModuleDefImpl, ApplicationModuleImpl, AttributeDefImpl, EntityDefImpl ----

  /** A component usage that a derived definition declares again is created once. */
  @Test
  public void redeclaredComponentUsage()
  {
    ApplicationModuleImpl am =
      ApplicationModuleImpl.createRootApplicationModule("jbotest.SubCompAM", SessionImpl.init(new Hashtable()));
    assertTrue(am.findComponentObject("T") != null);
  }

  /** Styles named with a package land where getStyles reads them, also under a directory with a dot. */
  @Test
  public void stylesUnderDirectoryWithDot() throws Exception
  {
    File dir = Files.createTempDirectory("sty.les").toFile();
    MetaObjectManager.getServerProperties().put("DACStylesDirectory", dir.getPath());
    connectedAM().setStyles("grid.Blue", new ClientDocument(new ClientElement()));
    MetaObjectManager.getServerProperties().remove("DACStylesDirectory");
    assertTrue(new File(dir, "grid/Blue.xml").exists());
  }

  /** A property change listener of an attribute without validators gets the value before the change as the old value. */
  @Test
  public void attributeListenerGetsOldValue()
  {
    AttributeDefImpl deptno = EntityDefImpl.findDefObject("jbotest.Dept").getAttributeDefImpl("Deptno");
    Object[] old = { "unset" };
    PropertyChangeListener l = e -> old[0] = e.getOldValue();
    deptno.addPropertyChangeListener(l);
    try
    {
      connectedAM().findViewObject("DeptView").createRow().setAttribute("Deptno", new oracle.jbo.domain.Number(50));
      assertEquals(null, old[0]);
    }
    finally
    {
      deptno.removePropertyChangeListener(l);
    }
  }

  /** In bundled-exception mode every entity validator runs and each failure is bundled. */
  @Test
  public void bundledModeRunsEveryEntityValidator()
  {
    EntityDefImpl dept = EntityDefImpl.findDefObject("jbotest.Dept");
    VetoableChangeListener v = e -> { throw new JboException("veto"); };
    dept.addVetoableChangeListener(v);
    dept.addVetoableChangeListener(v);
    try
    {
      ApplicationModuleImpl am = connectedAM();
      am.getTransaction().setBundledExceptionMode(true);
      ViewObject vo = am.findViewObject("DeptView");
      vo.executeQuery();
      dept.validate(((ViewRowImpl) vo.first()).getEntity(0));
      fail("validated");
    }
    catch (RowValException e)
    {
      assertEquals(2, e.getExceptions().length);
    }
    finally
    {
      dept.removeVetoableChangeListener(v);
      dept.removeVetoableChangeListener(v);
    }
  }

  // ---- View objects, view links, row set iterators, SQL value, login, row set XML ----

  /** A blank where clause after a real one removes the condition. */
  @Test
  public void blankWhereClauseClearsCondition()
  {
    ViewObject vo = connectedAM().findViewObject("DeptView");
    vo.setWhereClause("DEPTNO = 10");
    vo.executeQuery();
    vo.setWhereClause("  ");
    vo.executeQuery();
    assertEquals(2, vo.getRowCount());
  }

  /** A query whose value is SQL NULL prints as "null" and hashes; two values of one query are equal. */
  @Test
  public void sqlValueOfNull()
  {
    SQLValueImpl v = new SQLValueImpl("SELECT NULL FROM DEPT WHERE DEPTNO = 10", connectedAM());
    assertEquals("null", v.toString());
    assertEquals(0, v.hashCode());
    String q = "SELECT DNAME FROM DEPT WHERE DEPTNO = 10";
    assertEquals(new SQLValueImpl(q, connectedAM()), new SQLValueImpl(q, connectedAM()));
  }

  /** A user without a password is a failed login, not a transaction without a connection. */
  @Test
  public void connectWithoutPassword()
  {
    ApplicationModuleImpl am =
      ApplicationModuleImpl.createRootApplicationModule("jbotest.TestAM", SessionImpl.init(new Hashtable()));
    try
    {
      am.getTransaction().connect(URL, "scott", null);
      fail("connected");
    }
    catch (JboException e)
    {
      assertEquals("26061", e.getErrorCode());
    }
  }

  /** A row removed by range index before the range is counted is the first row. */
  @Test
  public void removeByRangeIndexBeforeCounting()
  {
    ViewObjectImpl vo = (ViewObjectImpl) connectedAM().findViewObject("DeptView");
    vo.getDefaultRowSet().getDefaultRowSetIterator().removeRowAtRangeIndex(0);
    assertEquals("RESEARCH", vo.first().getAttribute("Dname"));
  }

  /** After the cache is cleared the rows are read again. */
  @Test
  public void rowsAfterClearCache()
  {
    ViewObject vo = connectedAM().findViewObject("DeptView");
    vo.executeQuery();
    vo.clearCache();
    assertTrue(vo.hasNext());
  }

  /** A link may be given its destination before its source. */
  @Test
  public void viewLinkDestinationFirst()
  {
    ApplicationModuleImpl am = connectedAM();
    ViewObject master = am.findViewObject("DeptView");
    ViewObject detail = am.createViewObject("Same", "jbotest.DeptView");
    ViewLinkImpl link = (ViewLinkImpl) am.createViewLinkBetweenViewObjects("Link", null, master,
      new AttributeDef[] { master.findAttributeDef("Deptno") }, detail, new AttributeDef[] { detail.findAttributeDef("Deptno") }, null);
    ViewLinkImpl other = (ViewLinkImpl) ComponentObjectImpl.createRef("Other", link.getViewLinkDef());
    other.setDestination(am.createViewObject("Third", "jbotest.DeptView"));
    other.setSource(master);
    assertEquals(master, other.getSource());
  }

  /** An accessor read from XML whose other end is the association's source belongs to the destination end. */
  @Test
  public void accessorToSourceEndIsOnDestinationEnd()
  {
    AssociationDefImpl acc = new AssociationDefImpl("Master", EntityDefImpl.findDefObject("jbotest.Dept"),
      "jbotest.DeptAssoc", "jbotest.DeptAssoc.Master", Row.class, -1, (byte) 0);
    assertEquals("Detail", acc.getAssociationEnd().getName());
  }

  /** Attribute text is escaped once in the XML of a row set. */
  @Test
  public void rowSetXmlEscapesTextOnce() throws Exception
  {
    ViewObject vo = connectedAM().createViewObjectFromQueryStmt("X", "SELECT 'R&D' AS N FROM DEPT WHERE DEPTNO = 10");
    StringWriter w = new StringWriter();
    new XmlRowSetRenderer(vo).print(new PrintWriter(w));
    assertTrue(w.toString(), w.toString().contains("<N>R&amp;D</N>"));
  }

  /** A stylesheet parameter may hold an apostrophe. */
  @Test
  public void rowSetXmlStylesheetParamWithApostrophe() throws Exception
  {
    XmlRowSetRenderer r = new XmlRowSetRenderer(connectedAM().findViewObject("DeptView"));
    r.setStylesheet(new XSLStylesheet(new ByteArrayInputStream(("<xsl:stylesheet version='1.0' xmlns:xsl='http://www.w3.org/1999/XSL/Transform'>"
      + "<xsl:param name='p'/><xsl:template match='/'><o><xsl:value-of select='$p'/></o></xsl:template></xsl:stylesheet>").getBytes()), null));
    r.setStylesheetParam("p", "O'Brien");
    StringWriter w = new StringWriter();
    r.print(new PrintWriter(w));
    assertTrue(w.toString(), w.toString().endsWith("<o>O'Brien</o>"));
  }

  /** A view definition whose MaxFetchSize is MAX_FETCH_DEFAULT loads and fetches its rows. */
  @Test
  public void maxFetchSizeDefault()
  {
    ViewObject vo = connectedAM().createViewObject("M", "jbotest.DefaultMaxFetchView");
    vo.executeQuery();
    assertEquals("ACCOUNTING", vo.first().getAttribute("Dname"));
  }

  /** A row's XML with a rule map holds only the attributes the map names for its view. */
  @Test
  public void rowXmlRendersAttributesOfRuleMap()
  {
    ViewObject vo = connectedAM().findViewObject("DeptView");
    vo.executeQuery();
    com.sun.java.util.collections.HashMap rules = new com.sun.java.util.collections.HashMap();
    rules.put("jbotest.DeptView", new String[] { "Dname" });
    org.w3c.dom.Node n = vo.first().writeXML(0, rules);
    assertEquals(1, n.getChildNodes().getLength());
    assertEquals("Dname", n.getFirstChild().getNodeName());
  }

  /** A view definition that, while it finishes loading, has another thread ask for it. */
  public static class AskingViewDef extends ViewDefImpl
  {
    boolean finished;
    Boolean seenFinished;
    Thread asker = new Thread(() -> seenFinished = ((AskingViewDef) ViewDefImpl.findDefObject("jbotest.AskingView")).finished);

    protected void finishedLoading()
    {
      asker.start();
      try { asker.join(500); } catch (InterruptedException e) { }
      finished = true;
      super.finishedLoading();
    }
  }

  /** A definition asked for by a second thread while the first still loads it is handed over fully loaded. */
  @Test
  public void definitionAskedForWhileLoadingIsFinished() throws Exception
  {
    AskingViewDef def = (AskingViewDef) ViewDefImpl.findDefObject("jbotest.AskingView");
    def.asker.join();
    assertEquals(Boolean.TRUE, def.seenFinished);
  }
}
