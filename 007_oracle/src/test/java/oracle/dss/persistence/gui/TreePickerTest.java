/*
 * Builds a tree with a Users folder holding bob's LIST entry and an empty Roles folder, selects
 * the Users folder node itself rather than an entry, and checks that removeSelectedItems leaves
 * both folders under the root, keeps bob's entry in Users and records no removed users.
 */
package oracle.dss.persistence.gui;

import static org.junit.Assert.assertEquals;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import oracle.dss.bicontext.Privilege;
import oracle.dss.persistence.security.common.AclEntryImpl;
import oracle.dss.persistence.security.common.UserImpl;

import org.junit.Test;

/**
 * The picker of a folder's users and roles: removing takes entries out of the users and roles
 * folders and records them.
 */
public class TreePickerTest
{
  @Test
  public void removingTheUsersFolderKeepsTheFolders()
  {
    DefaultMutableTreeNode root = new DefaultMutableTreeNode("root");
    DefaultMutableTreeNode users = new DefaultMutableTreeNode("Users");
    users.add(new DefaultMutableTreeNode(new AclEntryImpl(new UserImpl("bob"), Privilege.LIST)));
    root.add(users);
    root.add(new DefaultMutableTreeNode("Roles"));
    JTree tree = new JTree(new DefaultTreeModel(root));
    TreePicker picker = new TreePicker(tree, false);

    tree.setSelectionPath(new TreePath(new Object[] {root, users}));
    picker.removeSelectedItems();

    assertEquals(2, root.getChildCount());
    assertEquals(1, users.getChildCount());
    assertEquals(0, picker.getRemovedUsers().size());
  }
}
