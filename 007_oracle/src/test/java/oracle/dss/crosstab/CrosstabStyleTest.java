/*
 * Tests of crosstab styling: style sheet defaults merged into a column header style and the
 * corner, zoom scaling of a style, border insets, a discriminator rule colouring one databody row,
 * member and cell styles from the data source, the data bar tool, the style panel's grid lines and
 * an XML round trip of a UIStyle. Each test builds its own Crosstab, most over a LocalDataSource.
 * Results are read through the style managers or the databody's appearance manager. No state is
 * shared between tests; crosstabWithRowOneRed is the one helper, used by two of them.
 */
package oracle.dss.crosstab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Font;

import oracle.dss.dataView.CSSStyleDefaults;
import oracle.dss.dataView.LocalDataSource;
import oracle.dss.dataView.ViewStyleHandle;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.GridView;
import oracle.dss.gridView.gui.DataBarTool;
import oracle.dss.gridView.gui.StylePanel;
import oracle.dss.gridView.gui.UIStyle;
import oracle.dss.rules.DiscriminatorRule;
import oracle.dss.rules.discriminator.QDRDiscriminator;
import oracle.dss.util.DataDirector;
import oracle.dss.util.ColumnOutOfRangeException;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.QDR;
import oracle.dss.util.RowOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;

import org.junit.Test;

/** Style sheet defaults and zoom on a crosstab of the sample source. */
public class CrosstabStyleTest
{
  @Test
  public void cssDefaultsFillUnusedSettingsAndTheCorner()
  {
    Crosstab ct = new Crosstab();
    ct.setDataSource(new LocalDataSource());
    ct.getColumnHeader().getViewStyle().setForeground(Color.blue);

    ViewStyle css = new ViewStyle();
    css.setBackground(Color.red);
    css.setForeground(Color.green);
    CSSStyleDefaults defaults = new CSSStyleDefaults();
    defaults.setCSSDefaults(GridView.COL_HEADER, css);
    GridView.applyCSSStyleDefaults(ct, defaults);

    ViewStyle vs = ct.getColumnHeader().getViewStyle();
    assertEquals(Color.red, vs.getBackground());
    // The background copied from the sheet is not marked as set on the header's style itself.
    assertFalse(vs.isBackgroundUsed());
    // the header's own foreground wins over the sheet's
    assertEquals(Color.blue, vs.getForeground());
    // The corner component takes the column header's sheet background as well.
    assertEquals(Color.red, ct.getCornerComponentColor());
  }

  @Test
  public void scaledStyleFollowsTheZoomAndKeepsItsBorderInsets()
  {
    Crosstab ct = new Crosstab();
    // The style is built with this crosstab as its owner, so scaleStyle sees a zoom of 200 and
    // turns the 10 point font into 20.
    ct.setZoomFactor(200);
    ViewStyle vs = new ViewStyle(ct, (ViewStyle)null);
    vs.setFont(new Font("Dialog", Font.PLAIN, 10));
    vs.setBorderWidth(ViewStyle.BORDER_ALL, 2);
    // BORDER_ALL sets every side to 2, then BORDER_TOP replaces only the top with 3; the scaled
    // copy must keep these insets at 3 and 2 even at zoom 200.
    vs.setBorderWidth(ViewStyle.BORDER_TOP, 3);

    ViewStyle scaled = vs.scaleStyle(vs.getFont());
    assertEquals(20, scaled.getFontSize());
    // scaleStyle returns a new style, and the original keeps its size of 10.
    assertEquals(10, vs.getFontSize());
    assertTrue(scaled.isFontSizeUsed());
    assertEquals(3, scaled.getBorderPainter().getInsets(null).top);
    assertEquals(2, scaled.getBorderPainter().getInsets(null).left);
  }

  @Test
  public void headerStyleCopiedFromTheDefaultPaintsItsOwnBorder()
  {
    Crosstab ct = new Crosstab();
    ViewStyle vs = ct.getColumnHeader().getViewStyle();
    vs.setBorderWidth(ViewStyle.BORDER_ALL, 2);
    // The header's border painter must report the width set on this style, not on the default it
    // came from.
    assertEquals(2, vs.getBorderPainter().getInsets(null).left);
  }

  /** A crosstab whose "Row 1" has a red background from an exception, added as the formats panel adds one made on the Rules tab. */
  private static Crosstab crosstabWithRowOneRed()
  {
    Crosstab ct = new Crosstab();
    ct.setDataSource(new LocalDataSource());
    ViewStyle red = new ViewStyle();
    red.setBackground(Color.red);
    // The QDR picks member "Row 1" of "Dimension1", and the rule goes to the databody style
    // manager so it reaches the databody's cell appearances.
    GridView._addRule(ct, ct.getGridViewDatabodyStyleManager(),
                      new DiscriminatorRule(new QDRDiscriminator(new QDR(null, "Dimension1", "Row 1"), 4), red));
    return ct;
  }

  @Test
  public void exceptionOnARowMemberColoursThatRow()
  {
    Crosstab ct = crosstabWithRowOneRed();
    // Only cells of that member pick up the red: the cell at (2, 0) does, the one at (2, 1) does
    // not.
    assertEquals(Color.red, ((ViewStyle)ct.getCrosstabDatabody().getAppearanceManager().getCellPaintingAppearance(2, 0)).getBackground());
    assertFalse(Color.red.equals(((ViewStyle)ct.getCrosstabDatabody().getAppearanceManager().getCellPaintingAppearance(2, 1)).getBackground()));
  }

  @Test
  public void memberStyleWithoutAnInitialStyleGivesNoStyle()
  {
    Crosstab ct = new Crosstab();
    // every member carries a style of its own
    ct.setDataSource(new LocalDataSource()
    {
      public Object getMemberMetadata(int edge, int dimension, int dimvalue, String type)
        throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
      {
        // Every member asked for "viewStyle" gets a fresh handle, and every cell asked for
        // "dataViewStyle" gets one too; other types fall through to the sample source.
        if (type.equals("viewStyle"))
          return new ViewStyleHandle(new ViewStyle(), "member", 1);
        return super.getMemberMetadata(edge, dimension, dimvalue, type);
      }

      public Object getValue(int row, int column, String type) throws RowOutOfRangeException, ColumnOutOfRangeException
      {
        if (type.equals("dataViewStyle"))
          return new ViewStyleHandle(new ViewStyle(), "cell", 1);
        return super.getValue(row, column, type);
      }
    });
    // With a null initial style, both managers return null even though the source offers a style
    // for the member and the cell.
    assertNull(ct.getGridViewHeaderStyleManager().getMetadataStyle(ct, "Column 1", null, DataDirector.COLUMN_EDGE, 0, 0));
    assertNull(ct.getGridViewDatabodyStyleManager().getDataStyle(ct, "1", null, 0, 0, null));
  }

  @Test
  public void dataBarToolShowsTheBars()
  {
    // row 1 has its own style from an exception, which the appearance manager caches
    Crosstab ct = crosstabWithRowOneRed();
    assertFalse(((ViewStyle)ct.getCrosstabDatabody().getAppearanceManager().getCellPaintingAppearance(0, 0)).isGraphicBarVisible());
    DataBarTool tool = new DataBarTool();
    // selectedAction binds the tool to this crosstab; doClick then turns the bars on, including
    // for cells whose appearance was already cached.
    tool.selectedAction(null, ct, null);
    tool.doClick();
    assertTrue(((ViewStyle)ct.getCrosstabDatabody().getAppearanceManager().getCellPaintingAppearance(0, 0)).isGraphicBarVisible());
  }

  @Test
  public void stylePanelShowsTheStylesGridLines()
  {
    Crosstab ct = new Crosstab();
    ct.setDataSource(new LocalDataSource());
    // a style with vertical grid lines only, picked and applied
    StylePanel panel = new StylePanel(ct)
    {
      {
        // The added style is appended to the list, so the last index selects it; after apply the
        // assertions expect vertical grid lines on and horizontal ones off.
        addStyleToList(new UIStyle("Columns", "9", "1", true, false));
        m_styleList.setSelectedIndex(m_styleList.getModel().getSize() - 1);
      }
    };
    assertTrue(panel.apply());
    assertTrue(ct.isVGridVisible());
    assertFalse(ct.isHGridVisible());
  }

  @Test
  public void styleXmlKeepsThePageControlStyle() throws Exception
  {
    UIStyle style = new UIStyle();
    style.getPageControlStyle().setFontSize(17);
    UIStyle other = new UIStyle();
    // setXMLAsString returns true when the XML was read; the page control font size must survive
    // the round trip.
    assertTrue(other.setXMLAsString(style.getXMLAsString()));
    assertEquals(17, other.getPageControlStyle().getFontSize());
  }
}
