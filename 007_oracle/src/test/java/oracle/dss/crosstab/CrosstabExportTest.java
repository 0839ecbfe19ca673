/*
 * Builds a Crosstab on a LocalDataSource, passes its model's DataAccess and DataDirector with a
 * PrintWriter to TextExport, and checks the text for header labels and cell values.
 */
package oracle.dss.crosstab;

import static org.junit.Assert.assertTrue;

import java.io.PrintWriter;
import java.io.StringWriter;

import oracle.dss.dataView.LocalDataSource;
import oracle.dss.export.TextExport;

import org.junit.Test;

/**
 * Exports the data a crosstab shows as comma separated text.
 */
public class CrosstabExportTest
{
  @Test
  public void exportsTheShownPage() throws Exception
  {
    Crosstab ct = new Crosstab();
    ct.setDataSource(new LocalDataSource());
    StringWriter out = new StringWriter();
    PrintWriter w = new PrintWriter(out);
    new TextExport(ct.getCrosstabModel().getDataAccess(), ct.getCrosstabModel().getDataDirector(), w).export();
    // Flushed so everything written reaches the StringWriter before it is read.
    w.flush();
    String text = out.toString();
    // Checks only that each label or value appears somewhere in the text, not its row or column.
    assertTrue(text, text.contains("Column 1"));
    assertTrue(text, text.contains("Row 3"));
    assertTrue(text, text.contains("42"));
    assertTrue(text, text.contains("14"));
  }
}
