package oracle.express.olapi.data.full;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import oracle.express.mdm.MdmHierarchicalDimension;
import oracle.express.mdm.MdmMetadataProvider;
import oracle.express.mdm.MdmSource;
import oracle.express.olapi.transaction.ExpressTransactionProvider;
import oracle.olapi.data.cursor.CompoundCursor;
import oracle.olapi.data.cursor.ValueCursor;
import oracle.olapi.data.source.Source;

import org.junit.Test;

/**
 * Builds a query over the sample cube the way the query server does (a measure joined with an
 * edge of columns and an edge of rows, each edge a void Source joined with its dimension), with
 * a selection and a sort, and reads it through a cursor.
 */
public class ExpressQueryTest
{
  @Test
  public void edgesSelectionAndSortReadThroughCursor() throws Exception
  {
    ExpressDataProvider dp = new ExpressDataProvider(null, new ExpressTransactionProvider());
    dp.initialize();
    MdmMetadataProvider mdm = dp.getDefaultMetadataProvider();
    Source sales = ((MdmSource)mdm.getMetadataObject("SALES")).getSource();
    MdmHierarchicalDimension time = (MdmHierarchicalDimension)mdm.getMetadataObject("TIME_CALENDAR");
    Source items = ((MdmSource)mdm.getMetadataObject("PRODUCT_ITEM")).getSource();

    // Columns: the quarters of 2000. Rows: the items by 2000 sales, largest first, then the
    // video category, whose value is summed from its items.
    Source quarters = time.getSource().join(time.getParentRelation().getSource(), dp.createConstantSource("2000"));
    Source byYearSales = sales.join(time.getSource(), dp.createConstantSource("2000"));
    Source rows = items.sortDescending(byYearSales).appendValues(dp.createConstantSource("VIDEO"));
    Source columnEdge = dp.getVoidSource().join(quarters);
    Source rowEdge = dp.getVoidSource().join(rows);
    Source cube = sales.join(columnEdge).join(rowEdge);

    CompoundCursor cursor = (CompoundCursor)dp.createCursorManager(dp.createCursorManagerSpecification(cube)).createCursor();
    CompoundCursor rowCursor = (CompoundCursor)cursor.getOutputs().get(0);
    CompoundCursor columnCursor = (CompoundCursor)cursor.getOutputs().get(1);
    ValueCursor rowMember = (ValueCursor)rowCursor.getOutputs().get(0);
    ValueCursor columnMember = (ValueCursor)columnCursor.getOutputs().get(0);
    assertEquals(20, cursor.getExtent());
    assertEquals(5, rowCursor.getExtent());
    assertEquals(4, columnCursor.getExtent());

    List<String> rowOrder = new ArrayList<String>();
    do
    {
      if (columnMember.getCurrentValue().equals("Q1.00"))
        rowOrder.add((String)rowMember.getCurrentValue());
    } while (cursor.next());
    assertEquals("[TV, CAMERA, STEREO, RADIO, VIDEO]", rowOrder.toString());

    rowCursor.setPosition(2);
    columnCursor.setPosition(4);
    assertEquals("CAMERA", rowMember.getCurrentValue());
    assertEquals("Q4.00", columnMember.getCurrentValue());
    assertEquals(9600.0, ((Number)cursor.getValueCursor().getCurrentValue()).doubleValue(), 0);
    assertEquals(8, cursor.getPosition());

    rowCursor.setPosition(5);
    columnCursor.setPosition(2);
    assertEquals(20000.0, ((Number)cursor.getValueCursor().getCurrentValue()).doubleValue(), 0);
  }
}
