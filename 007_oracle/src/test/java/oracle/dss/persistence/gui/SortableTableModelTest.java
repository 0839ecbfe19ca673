/*
 * Builds table rows whose first cell is a DirListNode, sorts them by the name column, and reads
 * the order back through the model's list view. The second test loads a real folder catalog into a
 * model shared with a JList.
 */
package oracle.dss.persistence.gui;

import static org.junit.Assert.assertEquals;

import java.util.Vector;

import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.swing.JList;

import oracle.dss.bicontext.BIContext;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Sorting the rows by the name column puts the folders first, each group in the order of names;
 * a list over the model loses its selection when another folder is loaded.
 */
public class SortableTableModelTest
{
  @Rule
  public TemporaryFolder m_tmp = new TemporaryFolder();

  static Vector row(DirContext folder, String name)
  {
    Vector row = new Vector();
    // A non-null DirContext makes z and c sort as folders below, while null makes b and a sort as
    // objects.
    row.addElement(new DirListNode(folder, name, 1, 1, null));
    row.addElement("");
    return row;
  }

  static String order(SortableTableModel model)
  {
    StringBuffer names = new StringBuffer();
    // getSize and getElementAt are the model's list view, and the names are joined with single
    // spaces.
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
    // Ascending puts the folders c, z first, then the objects a, b.
    assertEquals("c z a b", order(model));
    model.sortByColumn(0, false);
    // Descending reverses the names inside each group but still puts the folders first: z c, then
    // b a.
    assertEquals("z c b a", order(model));
  }

  @Test
  public void loadingAFolderLeavesNothingSelectedInTheList() throws Exception
  {
    BIContext ctx = Catalogs.open(Catalogs.make(m_tmp.newFolder("catalog")));
    SortableTableModel model = new SortableTableModel(null);
    model.setColumnIdentifiers(new String[] {"Name", "Type", "Modified", "By"});
    JList list = new JList(model);
    // Loads the catalog root, whose two folders give the list rows to select from.
    model.refresh(ctx, 0);
    list.setSelectedIndex(1);
    // Loading reports replaces every row, and the earlier selection must not survive the reload.
    model.refresh((DirContext)ctx.lookup("reports"), 1);
    assertEquals("a1 q1", order(model));
    assertEquals(0, list.getSelectedIndices().length);
  }
}
