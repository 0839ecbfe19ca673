package oracle.dss.dataView.managers;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Format strings of the semicolon form read into a view format. */
public class ViewFormatTest
{
  @Test
  public void substitutionsAfterTheScaleClauseAreApplied()
  {
    ViewFormat vf = new ViewFormat("0.00;;;/6;.=,;,=.", ViewFormat.OEO_PATTERN_STR);
    assertEquals(ViewFormat.SCALEFACTOR_MILLIONS, vf.getScaleFactor());
    assertEquals(',', vf.getDecimalSeparator());
    assertEquals('.', vf.getThousandSeparator());
  }
}
