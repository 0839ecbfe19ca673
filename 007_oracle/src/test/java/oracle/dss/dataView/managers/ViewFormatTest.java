/*
 * Checks ViewFormat in three ways: parsing a semicolon format string into scale and separators, a
 * negative currency layout surviving an XML write and read, and converting text that is not a
 * date.
 */
package oracle.dss.dataView.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import oracle.dss.util.xml.XMLObjectReader;
import oracle.dss.util.xml.XMLObjectWriter;

import org.junit.Test;

/** Format strings of the semicolon form read into a view format, its XML and its conversions. */
public class ViewFormatTest
{
  @Test
  public void substitutionsAfterTheScaleClauseAreApplied()
  {
    // Splitting on semicolons gives "0.00", two empty clauses, "/6", ".=," and ",=.", so the scale
    // clause is fourth and the two substitution clauses after it swap '.' and ','.
    ViewFormat vf = new ViewFormat("0.00;;;/6;.=,;,=.", ViewFormat.OEO_PATTERN_STR);
    assertEquals(ViewFormat.SCALEFACTOR_MILLIONS, vf.getScaleFactor());
    assertEquals(',', vf.getDecimalSeparator());
    assertEquals('.', vf.getThousandSeparator());
  }

  @Test
  public void theParenthesisedNumberThenSymbolLayoutIsKeptInXml() throws Exception
  {
    ViewFormat vf = new ViewFormat();
    vf.setNegCurFmt(ViewFormat.NEG_CURFMT_OP_NUM_CUR_CP);
    XMLObjectWriter out = new XMLObjectWriter();
    out.writeObjectNode(vf.getXML(false));
    ViewFormat back = new ViewFormat();
    // The node is parsed back from the writer's text, so the layout must survive real
    // serialisation rather than an in-memory hand-over.
    back.setXML(new XMLObjectReader(out.toString()).readObjectNode(), null, 0);
    assertEquals(ViewFormat.NEG_CURFMT_OP_NUM_CUR_CP, back.getNegCurFmt());
  }

  @Test
  public void textThatIsNoDateConvertsToNull()
  {
    ViewFormat vf = new ViewFormat();
    // Both conversion paths must return null for such text rather than echo it back.
    assertNull(vf.StringToString("no date"));
    assertNull(vf.ObjectToString("no date"));
  }
}
