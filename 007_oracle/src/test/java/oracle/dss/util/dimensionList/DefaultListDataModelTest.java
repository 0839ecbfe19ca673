/*
 * Checks that DefaultListDataModel tells its listeners exactly which index changed. Each test
 * keeps only the most recent event in a one-slot array and compares its type and both bounds as
 * one string. Replacing, removing, appending and inserting must each report a single-index
 * interval at the affected position.
 */
package oracle.dss.util.dimensionList;

import static org.junit.Assert.assertEquals;

import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

import org.junit.Test;

public class DefaultListDataModelTest
{
  @Test
  public void replacingOrRemovingAnElementReportsItsIndex()
  {
    DefaultListDataModel model = new DefaultListDataModel();
    model.addElement("a");
    model.addElement("b");
    model.addElement("c");
    // A final one-element array lets the anonymous listener store the latest event, and each new
    // event overwrites the last.
    final ListDataEvent[] seen = new ListDataEvent[1];
    model.addListDataListener(new ListDataListener() {
      public void intervalAdded(ListDataEvent e) { seen[0] = e; }
      public void intervalRemoved(ListDataEvent e) { seen[0] = e; }
      public void contentsChanged(ListDataEvent e) { seen[0] = e; }
    });
    model.setElementAt("x", 1);
    // Joining the type and bounds into one string makes a failure show all three. Replacing index
    // 1 must report CONTENTS_CHANGED from 1 to 1.
    assertEquals(ListDataEvent.CONTENTS_CHANGED + " 1 1", seen[0].getType() + " " + seen[0].getIndex0() + " " + seen[0].getIndex1());
    model.removeElementAt(0);
    // Removing the first element must report INTERVAL_REMOVED covering only index 0.
    assertEquals(ListDataEvent.INTERVAL_REMOVED + " 0 0", seen[0].getType() + " " + seen[0].getIndex0() + " " + seen[0].getIndex1());
  }

  @Test
  public void addingOrInsertingAnElementReportsItsIndex()
  {
    DefaultListDataModel model = new DefaultListDataModel();
    model.addElement("a");
    final ListDataEvent[] seen = new ListDataEvent[1];
    model.addListDataListener(new ListDataListener() {
      public void intervalAdded(ListDataEvent e) { seen[0] = e; }
      public void intervalRemoved(ListDataEvent e) { }
      public void contentsChanged(ListDataEvent e) { }
    });
    model.addElement("c");
    // Appending "c" to the one-element list places it at index 1, so the interval is 1 to 1.
    assertEquals(ListDataEvent.INTERVAL_ADDED + " 1 1", seen[0].getType() + " " + seen[0].getIndex0() + " " + seen[0].getIndex1());
    model.insertElementAt("b", 1);
    // Inserting "b" at 1 must report that index and actually put "b" there, ahead of "c".
    assertEquals(ListDataEvent.INTERVAL_ADDED + " 1 1 b", seen[0].getType() + " " + seen[0].getIndex0() + " " + seen[0].getIndex1() + " " + model.elementAt(1));
  }
}
