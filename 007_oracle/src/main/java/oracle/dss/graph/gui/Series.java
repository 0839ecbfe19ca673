package oracle.dss.graph.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;

import oracle.bali.ewt.model.ArrayTwoDModel;
import oracle.dss.graph.UIGraph;
import oracle.dss.graph.UISeries;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.SeriesOutOfRangeException;

/**
 * The list of series in the plot area panel: one row per series with its label and
 * the columns chosen by the column mask (0 for all of them): color, line width,
 * marker shape, marker type ("graph as"), Y axis and fitline. Edits are kept in the
 * list until apply writes the changed cells to the graph's UISeries.
 */
public class Series extends JPanel
{
  /**
   * Mask bits for the constructor. Columns show in COLUMNS order, not bit order: Graph As (0x20)
   * comes before Y-Axis (0x10).
   */
  public static final int COLOR_COLUMN = 0x01;
  public static final int LINE_COLUMN = 0x02;
  public static final int MARKER_SHAPE_COLUMN = 0x04;
  public static final int MARKER_TYPE_COLUMN = 0x20;
  public static final int YAXIS_COLUMN = 0x10;
  public static final int FITLINE_COLUMN = 0x40;
  /**
   * COLUMNS, HEADERS and CHOICES are parallel; entry k's value is kept at m_rows index k + 1,
   * after the label.
   */
  private static final int[] COLUMNS = {COLOR_COLUMN, LINE_COLUMN, MARKER_SHAPE_COLUMN, MARKER_TYPE_COLUMN, YAXIS_COLUMN, FITLINE_COLUMN};
  private static final String[] HEADERS = {"Color", "Line", "Marker", "Graph As", "Y-Axis", "Fitline"};
  /**
   * Entry 0 is null because the color column offers Color objects, not text.
   */
  private static final String[][] CHOICES = {
    null,
    {"Single pixel", "2", "3", "4"},
    {"Square", "Circle", "Diamond", "Plus", "Triangle Up", "Triangle Down"},
    {"Default", "Bar", "Line", "Area"},
    {"Y1", "Y2"},
    {"None", "Linear", "Logarithmic", "Exponential"}};

  protected JTable m_table;
  private UIGraph m_graph;
  private int[] m_shown;
  private String m_itemHeader;
  private ResourceBundle m_bundle;
  private Vector m_colors = new Vector();
  private SeriesModel m_model = new SeriesModel();

  /**
   * @param graph the graph whose series are listed
   * @param columnMask the columns to show, COLOR_COLUMN and the others or'ed; 0 for all
   * @param label the accessible name of the list
   */
  public Series(UIGraph graph, int columnMask, String label)
  {
    setLayout(new BorderLayout());
    // Two passes: count the shown columns, then record their COLUMNS indexes. Example: mask 0x12
    // gives m_shown {1, 4}, Line and Y-Axis.
    int n = 0;
    for (int i = 0; i < COLUMNS.length; i++)
      if (columnMask == 0 || (columnMask & COLUMNS[i]) != 0)
        n++;
    m_shown = new int[n];
    n = 0;
    for (int i = 0; i < COLUMNS.length; i++)
      if (columnMask == 0 || (columnMask & COLUMNS[i]) != 0)
        m_shown[n++] = i;
    // m_shown must exist first, because JTable asks the model for its columns here.
    m_table = new JTable(m_model);
    m_table.getAccessibleContext().setAccessibleName(label);
    m_table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    add(new JScrollPane(m_table), BorderLayout.CENTER);
    setGraph(graph);
  }

  /** Lists the series of the graph, with the settings it has now. */
  public void setGraph(UIGraph graph)
  {
    m_graph = graph;
    Locale locale = graph != null ? graph.getLocale() : null;
    try
    {
      m_bundle = ResourceBundle.getBundle("oracle.dss.graph.gui.resource.GraphGUIBundle",
                                          locale != null ? locale : Locale.getDefault());
    }
    catch (MissingResourceException e)
    {
      m_bundle = null;
    }
    m_itemHeader = text("Item");
    // load fires a structure change and the table rebuilds its columns, so renderers and editors
    // must be set after it.
    m_model.load();
    for (int c = 0; c < m_shown.length; c++)
    {
      int kind = m_shown[c];
      if (kind == 0)
      {
        m_table.getColumnModel().getColumn(c + 1).setCellRenderer(new ColorRenderer());
        m_table.getColumnModel().getColumn(c + 1).setCellEditor(new DefaultCellEditor(new JComboBox(m_colors)));
      }
      else
      {
        Vector names = new Vector();
        for (int k = 0; k < CHOICES[kind].length; k++)
          names.addElement(text(CHOICES[kind][k]));
        m_table.getColumnModel().getColumn(c + 1).setCellEditor(new DefaultCellEditor(new JComboBox(names)));
      }
    }
  }

  /** The colors offered in the color column. */
  public void setColorPalette(ArrayTwoDModel palette)
  {
    // Refilled in place, not replaced, because the color editors were built on this Vector.
    m_colors.removeAllElements();
    if (palette == null)
      return;
    for (int r = 0; r < palette.getRowCount(); r++)
      for (int c = 0; c < palette.getColumnCount(); c++)
        if (palette.getData(c, r) instanceof Color)
          m_colors.addElement(palette.getData(c, r));
  }

  public int getSelectedSeries()
  {
    return m_table.getSelectedRow();
  }

  public void setSelectedSeries(int series)
  {
    if (series >= 0 && series < m_table.getRowCount())
      m_table.setRowSelectionInterval(series, series);
    else
      m_table.clearSelection();
  }

  /** Writes the cells changed since the list was loaded to the graph. */
  public void apply()
  {
    // Commits an open edit first, so it reaches setValueAt and is marked changed.
    if (m_table.isEditing())
      m_table.getCellEditor().stopCellEditing();
    m_model.save();
  }

  public void cleanUp()
  {
    m_graph = null;
    m_colors.removeAllElements();
  }

  private String text(String key)
  {
    try
    {
      // A missing bundle or key shows the key itself, so the CHOICES strings are also the fallback
      // text.
      return m_bundle != null ? m_bundle.getString(key) : key;
    }
    catch (MissingResourceException e)
    {
      return key;
    }
  }

  /** The rows: series label, then one value per shown column, and which were changed. */
  private class SeriesModel extends AbstractTableModel
  {
    private Object[][] m_rows = new Object[0][];
    private boolean[][] m_changed = new boolean[0][];

    void load()
    {
      int count = 0;
      try
      {
        if (m_graph != null)
          count = m_graph.isDataRowShownAsASeries() ? m_graph.getRowCount() : m_graph.getColumnCount();
      }
      catch (EdgeOutOfRangeException e)
      {
        // no count from the data: the list stays empty
      }
      // All columns are loaded whatever the mask, plus the label slot at index 0.
      m_rows = new Object[count][COLUMNS.length + 1];
      m_changed = new boolean[count][COLUMNS.length + 1];
      for (int s = 0; s < count; s++)
      {
        m_rows[s][0] = label(s);
        try
        {
          UISeries us = m_graph.getUISeries();
          m_rows[s][1] = us.getColor(s);
          // Widths 1 to 4 are choices 0 to 3; save adds the 1 back, so width 3 shows as "3" and is
          // saved as 3.
          m_rows[s][2] = choice(1, us.getLineWidth(s) - 1);
          m_rows[s][3] = choice(2, us.getMarkerShape(s));
          m_rows[s][4] = choice(3, us.getMarkerType(s));
          m_rows[s][5] = choice(4, us.isAssignedToY2(s) ? 1 : 0);
          m_rows[s][6] = choice(5, us.getFitlineType(s));
        }
        catch (SeriesOutOfRangeException e)
        {
          // the series went away while the list was built; its cells stay empty
        }
      }
      fireTableStructureChanged();
    }

    private String label(int s)
    {
      try
      {
        Object l = m_graph.getDataAccessSliceLabel(m_graph.isDataRowShownAsASeries() ? 1 : 0, s, MetadataMap.METADATA_LONGLABEL);
        if (l != null)
          return l.toString();
      }
      catch (Exception e)
      {
        // no label from the data: the series number is shown
      }
      // Falls back to the 1-based number: series 0 shows "1".
      return String.valueOf(s + 1);
    }

    private String choice(int kind, int index)
    {
      String[] c = CHOICES[kind];
      // Out-of-range indexes are clamped: width 7 shows "4", width 0 "Single pixel".
      return text(c[Math.max(0, Math.min(c.length - 1, index))]);
    }

    private int index(int kind, Object value)
    {
      // Compares translated text, so it needs the same bundle as choice; unknown text gives choice
      // 0.
      for (int k = 0; k < CHOICES[kind].length; k++)
        if (text(CHOICES[kind][k]).equals(value))
          return k;
      return 0;
    }

    void save()
    {
      if (m_graph == null)
        return;
      UISeries us = m_graph.getUISeries();
      for (int s = 0; s < m_rows.length; s++)
      {
        try
        {
          if (m_changed[s][1] && m_rows[s][1] instanceof Color) us.setColor((Color)m_rows[s][1], s);
          if (m_changed[s][2]) us.setLineWidth(index(1, m_rows[s][2]) + 1, s);
          if (m_changed[s][3]) us.setMarkerShape(index(2, m_rows[s][3]), s);
          if (m_changed[s][4]) us.setMarkerType(index(3, m_rows[s][4]), s);
          if (m_changed[s][5]) us.setAssignedToY2(index(4, m_rows[s][5]) == 1, s);
          if (m_changed[s][6]) us.setFitlineType(index(5, m_rows[s][6]), s);
        }
        catch (SeriesOutOfRangeException e)
        {
          // the series is no longer in the graph: nothing to apply to
        }
        // Cleared even when the series threw, so unwritten changes are not retried on the next
        // apply.
        java.util.Arrays.fill(m_changed[s], false);
      }
    }

    public int getRowCount() { return m_rows.length; }
    public int getColumnCount() { return m_shown.length + 1; }
    public String getColumnName(int c) { return c == 0 ? m_itemHeader : text(HEADERS[m_shown[c - 1]]); }
    /**
     * Table column c > 0 reads m_rows index m_shown[c - 1] + 1.
     */
    public Object getValueAt(int r, int c) { return m_rows[r][c == 0 ? 0 : m_shown[c - 1] + 1]; }
    public boolean isCellEditable(int r, int c) { return c > 0; }
    public void setValueAt(Object v, int r, int c)
    {
      if (c == 0)
        return;
      int k = m_shown[c - 1] + 1;
      m_rows[r][k] = v;
      m_changed[r][k] = true;
      fireTableCellUpdated(r, c);
    }
  }

  /** Shows a color cell as a swatch. */
  private static class ColorRenderer extends DefaultTableCellRenderer
  {
    public Component getTableCellRendererComponent(JTable table, Object value, boolean selected, boolean focus, int row, int column)
    {
      // Empty text and opaque, so only the color is painted; non-Color values keep the default
      // background.
      JLabel l = (JLabel)super.getTableCellRendererComponent(table, "", selected, focus, row, column);
      l.setOpaque(true);
      if (value instanceof Color)
        l.setBackground((Color)value);
      return l;
    }
  }
}
