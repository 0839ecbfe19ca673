package oracle.dss.persistence.gui;

import static org.junit.Assert.assertEquals;

import java.util.Vector;

import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

import org.junit.Test;

/**
 * Sorting the rows by the name column puts the folders first, each group in the order of names.
 */
public class SortableTableModelTest
{
  static Vector row(DirContext folder, String name)
  {
    Vector row = new Vector();
    row.addElement(new DirListNode(folder, name, 1, 1, null));
    row.addElement("");
    return row;
  }

  static String order(SortableTableModel model)
  {
    StringBuffer names = new StringBuffer();
    for (int i = 0; i < model.getSize(); i++)
      names.append(model.getElementAt(i)).append(' ');
    return names.toString().trim();
  }

  @Test
  public void foldersComeFirstInEitherDirection() throws Exception
  {
    DirContext folder = new InitialDirContext();
    SortableTableModel model = new SortableTableModel(null);
    model.setColumnIdentifiers(new String[] {"Name", "Type"});
    model.addRow(row(null, "b"));
    model.addRow(row(folder, "z"));
    model.addRow(row(null, "a"));
    model.addRow(row(folder, "c"));
    model.sortByColumn(0, true);
    assertEquals("c z a b", order(model));
    model.sortByColumn(0, false);
    assertEquals("z c b a", order(model));
  }
}
