// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui.beans.table;

import java.io.IOException;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.nav.NavigationBarBean;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DataSet;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.io.OutputMethod;

/**
 * A data table: a header row (the column header stamp over the column
 * header data, else each column's header format text), then one row per
 * item of the table data with each column stamped; a single selection
 * bean adds a radio column; with no rows, the alternate text.
 */
public class TableBean extends BaseWebBean
{
  public TableBean()
  {
    super("table");
  }

  public void setName(String v)
  {
    set("name", v);
  }

  public String getName()
  {
    return (String)get("name");
  }

  public void setWidth(String v)
  {
    set("width", v);
  }

  public String getWidth()
  {
    return (String)get("width");
  }

  public void setSummary(String v)
  {
    set("summary", v);
  }

  public String getSummary()
  {
    return (String)get("summary");
  }

  public void setAlternateText(String v)
  {
    set("alternateText", v);
  }

  public String getAlternateText()
  {
    return (String)get("alternateText");
  }

  public void setBlockSize(int v)
  {
    set("blockSize", Integer.valueOf(v));
  }

  public int getBlockSize()
  {
    return getInt("blockSize");
  }

  public void setValue(int v)
  {
    set("value", Integer.valueOf(v));
  }

  public int getValue()
  {
    return getInt("value");
  }

  public void setMaxValue(int v)
  {
    set("maxValue", Integer.valueOf(v));
  }

  public int getMaxValue()
  {
    return getInt("maxValue");
  }

  public void setFormSubmitted(boolean v)
  {
    set("formSubmitted", Boolean.valueOf(v));
  }

  public boolean isFormSubmitted()
  {
    return getBoolean("formSubmitted");
  }

  public void setProxied(boolean v)
  {
    set("proxied", Boolean.valueOf(v));
  }

  public boolean isProxied()
  {
    return getBoolean("proxied");
  }

  public void setTableData(DataSet data)
  {
    set("tableData", data);
  }

  public void setColumnHeaderData(DataSet data)
  {
    set("columnHeaderData", data);
  }

  public void setColumnHeaderStamp(UINode stamp)
  {
    set("columnHeaderStamp", stamp);
  }

  public void setTableFilter(UINode filter)
  {
    set("tableFilter", filter);
  }

  public void setTableSelection(SingleSelectionBean selection)
  {
    set("tableSelection", selection);
  }

  public void setTableFormat(DictionaryData format)
  {
    set("tableFormat", format);
  }

  protected void renderSelf(RenderingContext context) throws IOException
  {
    OutputMethod out;
    DataObjectList rows = (DataObjectList)get(context, "tableData");
    DataObjectList headers = (DataObjectList)get(context, "columnHeaderData");
    UINode headerStamp = (UINode)get("columnHeaderStamp");
    SingleSelectionBean selection = (SingleSelectionBean)get("tableSelection");
    UINode filter = (UINode)get("tableFilter");
    DictionaryData format = (DictionaryData)get("tableFormat");
    boolean banding = (format != null) && "rowBanding".equals(format.get("tableBanding"));
    out = context.getOutputMethod();
    if (filter != null)
      filter.render(context);
    if (getBlockSize() > 0 && getMaxValue() > getBlockSize())
    {
      NavigationBarBean nav = new NavigationBarBean();
      nav.setName(getName());
      nav.setBlockSize(getBlockSize());
      nav.setValue(getValue());
      nav.setMinValue(1);
      nav.setMaxValue(getMaxValue());
      nav.render(context);
    }
    out.startElement("table");
    writeCommonAttributes(context);
    attr(context, "width", "width");
    attr(context, "summary", "summary");
    out.writeAttribute("class", "OraTable");
    out.startElement("tr");
    if (selection != null)
    {
      out.startElement("th");
      out.writeText(String.valueOf(selection.getText() != null ? selection.getText() : ""));
      out.endElement("th");
    }
    for (int c = 0; c < _children.size(); c++)
    {
      out.startElement("th");
      UINode column = _children.get(c);
      if (column instanceof ColumnBean && ((ColumnBean)column).getColumnHeaderFormat() != null)
        out.writeAttribute("width", ((ColumnBean)column).getColumnHeaderFormat().get("width"));
      if (column instanceof ColumnBean && ((ColumnBean)column).getColumnHeader() != null)
        ((ColumnBean)column).getColumnHeader().render(context);
      else if (headerStamp != null && headers != null && c < headers.getLength())
      {
        DataObject old = context.setCurrentDataObject(headers.getItem(c));
        headerStamp.render(context);
        context.setCurrentDataObject(old);
      }
      out.endElement("th");
    }
    out.endElement("tr");
    int count = (rows != null) ? rows.getLength() : 0;
    if (count == 0)
    {
      out.startElement("tr");
      out.startElement("td");
      out.writeAttribute("colspan", Integer.valueOf(_children.size() + (selection != null ? 1 : 0)));
      Object alt = get(context, "alternateText");
      out.writeText((alt != null) ? alt.toString() : "");
      out.endElement("td");
      out.endElement("tr");
    }
    for (int r = 0; r < count; r++)
    {
      DataObject old = context.setCurrentDataObject(rows.getItem(r));
      out.startElement("tr");
      if (banding && r % 2 == 1)
        out.writeAttribute("class", "OraTableBand");
      if (selection != null)
      {
        out.startElement("td");
        out.startElement("input");
        out.writeAttribute("type", "radio");
        out.writeAttribute("name", getName() + ":selected");
        out.writeAttribute("value", Integer.valueOf(r));
        if (r == selection.getSelectedIndex())
          out.writeAttribute("checked", "checked");
        out.endElement("input");
        out.endElement("td");
      }
      for (UINode column : _children)
      {
        out.startElement("td");
        if (column instanceof ColumnBean && ((ColumnBean)column).getColumnFormat() != null)
          out.writeAttribute("width", ((ColumnBean)column).getColumnFormat().get("width"));
        int n = column.getIndexedChildCount(context);
        for (int k = 0; k < n; k++)
          renderChild(context, column.getIndexedChild(context, k));
        out.endElement("td");
      }
      out.endElement("tr");
      context.setCurrentDataObject(old);
    }
    out.endElement("table");
  }
}
