/*
 * Edits an access list shown as a tree whose root has a users folder at child 0 and a roles folder
 * at child 1, each holding nodes whose user objects are AclEntry values. At construction the
 * entries already present are recorded as the original set. addSelectedItems, removeSelectedItems
 * and removeAllSelectableItems then change the tree while keeping two tables of net changes
 * against that set, which getAddedUsers and getRemovedUsers return. Items leave the picker as
 * TreeNodeTransfer wrappers around tree nodes and arrive the same way. Read-only mode blocks the
 * two removal methods but not addition.
 */
package oracle.dss.persistence.gui;

import java.awt.AWTEventMulticaster;
import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.border.BevelBorder;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import oracle.bali.ewt.shuttle.ItemPicker;
import oracle.dss.bicontext.Group;
import oracle.dss.bicontext.Privilege;
import oracle.dss.bicontext.User;
import oracle.dss.persistence.security.common.AclEntry;
import oracle.dss.persistence.security.common.AclEntryImpl;

/**
 * Item picker showing the users and roles of a tree in a scroll pane.
 */
public class TreePicker extends JScrollPane
  implements ItemPicker
{

  /**
   * Constructor
   */
  public TreePicker(JTree tree, boolean isReadOnly)
  {
    // The tree becomes the scroll pane's viewport view.
    super(tree);
    m_isReadOnly = isReadOnly;

    m_tree = tree;
    // Row 1 is expanded before row 0 so that the children shown by expanding row 0 cannot shift
    // which node row 1 refers to.
    m_tree.expandRow(1);
    m_tree.expandRow(0);
    // Capacity 10 with load factor 5 gives a rehash threshold of 10 × 5 = 50 entries; keys are
    // User objects and values their AclEntry.
    m_usersAdded = new Hashtable(10, 5);
    m_usersRemoved = new Hashtable(10, 5);
    // Must follow the assignment of m_tree, since it reads the tree's model.
    populateExistingUsers();

    setBorder(new BevelBorder(BevelBorder.LOWERED));
  }

/**
 * Fills m_existingUsers, mapping each entry's User to its AclEntry, from both folders; child nodes
 * whose user object is not an AclEntry are skipped, and the table is sized to the combined child
 * count.
 */
private void populateExistingUsers()
{
    // Gather any of the existing users by traversing the users tree
    TreeModel _model = m_tree.getModel();
    TreeNode _root = (TreeNode)_model.getRoot();
    TreeNode _userNode = (TreeNode)_model.getChild(_root, 0);
    TreeNode _roleNode = (TreeNode)_model.getChild(_root, 1);
    // With both folders empty the method returns before creating the table, so m_existingUsers
    // stays null and isOriginalUser answers false for every user.
    if ((_userNode.getChildCount() + _roleNode.getChildCount()) == 0)
    {
      return;
    }

    m_existingUsers = new Hashtable(_userNode.getChildCount() + _roleNode.getChildCount());
    for (int i = 0; i < _userNode.getChildCount(); i++)
    {
      DefaultMutableTreeNode _node = (DefaultMutableTreeNode)_userNode.getChildAt(i);
      Object _obj  = _node.getUserObject();
      if( _obj instanceof AclEntry)
      {
        m_existingUsers.put(((AclEntry)_obj).getUser(), _obj);
      }
    }
    for (int j = 0; j < _roleNode.getChildCount(); j++)
    {
      DefaultMutableTreeNode _node = (DefaultMutableTreeNode) _roleNode.getChildAt(j);
      Object _obj  = _node.getUserObject();
      if( _obj instanceof AclEntry) 
      {
        m_existingUsers.put(((AclEntry)_obj).getUser(), _obj);
      }
    }
}

  /**
   * Add a property change listener to this component.
   *
   * @param listener The listener to add.
   */
  public void addPropertyChangeListener(PropertyChangeListener listener)
  {
    // The support object is created on the first registration; removing a listener before any was
    // added does nothing.
    if (null == m_changeSupport)
    {
      m_changeSupport = new PropertyChangeSupport(this);
    }
    m_changeSupport.addPropertyChangeListener(listener);
  }

  /**
   * Removes a property change listener from this component.
   *
   * @param listener The listener to remove.
   */
  public void removePropertyChangeListener(PropertyChangeListener listener)
  {
    if (m_changeSupport != null)
    {
      m_changeSupport.removePropertyChangeListener(listener);
    }
  }

  /**
   * Adds an action listener to this component.
   *
   * @param listener The listener to add.
   */
  public void addActionListener(ActionListener listener)
  {
    // AWTEventMulticaster chains listeners; adding to a null chain yields the listener itself.
    m_actionListener = AWTEventMulticaster.add(m_actionListener, listener);
  }

  /**
   * Removes an action listener from this component.
   *
   * @param listener The listener to remove.
   */
  public void removeActionListener(ActionListener listener)
  {
    m_actionListener = AWTEventMulticaster.remove(m_actionListener, listener);
  }

  /**
   * Get the AWT component capable of firing action events.
   *
   * @return this picker.
   */
  public Component getComponent()
  {
    return this;
  }

  /**
   * Always returns true.
   *
   * @return  boolean true
   */
  public boolean isSelectableItemPresent ()
  {
    return true;
  }

  /**
   * Always returns true.
   *
   * @return boolean true
   */
  public boolean isItemSelected()
  {
    return true;
  }

  /**
   * Clear selected items
   */
  public void deselectAll()
  {
  }

  /**
   * Add Selected items
   *
   * @param selected_items Array of transferable items selected
   */
  public boolean addSelectedItems(Transferable[] selected_items)
  {
    try
    {
      for (int i = 0; i < selected_items.length; i++)
      {
        // A null flavor is passed; TreeNodeTransfer ignores the flavor, so the node comes back.
        // Only nodes whose user object is a User lead to any change.
        DefaultMutableTreeNode _node =
            (DefaultMutableTreeNode)selected_items[i].getTransferData(null);
        Object _obj = _node.getUserObject();
        DefaultTreeModel _model = (DefaultTreeModel) m_tree.getModel();
        DefaultMutableTreeNode _userNode =
          (DefaultMutableTreeNode) _model.getChild(_model.getRoot(), 0);
        DefaultMutableTreeNode _roleNode =
          (DefaultMutableTreeNode) _model.getChild(_model.getRoot(), 1);

        if (_obj instanceof User)
        {
          User _user = (User)_obj;
          // isSelected scans both folders, so a user already listed is skipped and never gets a
          // second entry.
          if (!isSelected(_user))
          {
            // Every new entry starts with the LIST privilege.
            AclEntry _entry = new AclEntryImpl(_user, Privilege.LIST);
            DefaultMutableTreeNode _newNode = new DefaultMutableTreeNode(_entry);
            // Groups are appended to the roles folder, other users to the users folder;
            // insertNodeInto notifies the model's listeners, and the folder is then expanded so
            // the new entry is visible.
            if (_obj instanceof Group)
            {
              TreePath _path = new TreePath( new Object[] {_model.getRoot(), _roleNode});
              _model.insertNodeInto(_newNode, _roleNode, _roleNode.getChildCount());
              if (!m_tree.isExpanded(_path))
              {
                m_tree.expandPath(_path);
              }
            } else {
              TreePath _path = new TreePath( new Object[] {_model.getRoot(), _userNode});
              _model.insertNodeInto(_newNode, _userNode, _userNode.getChildCount());
              if (!m_tree.isExpanded(_path))
              {
                m_tree.expandPath(_path);
              }
            }
            // Net-change bookkeeping: a user outside the original set is recorded as added, while
            // re-adding an original user cancels its pending removal. Example: original user A
            // removed and then added back ends up in neither table.
            if (!isOriginalUser(_user))
            {
              m_usersAdded.put(_user, _entry);
            } else {
              m_usersRemoved.remove(_user);
            }
          }
        }
      }
      // If any item throws, the method returns false, but entries inserted for earlier items stay
      // in the tree and in the change tables.
      m_tree.validate();
      m_tree.repaint();
    } catch (Exception e) {
      return false;
    }
    return true;
  }

  /**
   * Removed selected items
   */
  public void removeSelectedItems()
  {
    if (m_isReadOnly)
      return;

    // A null selection means nothing is selected, and the method returns without change.
    TreePath[] selectionPaths = m_tree.getSelectionPaths();
    if (selectionPaths == null)
      return;
    try
    {
      DefaultTreeModel _model = (DefaultTreeModel) m_tree.getModel();
      for (int i = 0; i < selectionPaths.length; i++)
      {
        DefaultMutableTreeNode selectedNode =
            (DefaultMutableTreeNode) selectionPaths[i].getLastPathComponent();
        Object _obj = selectedNode.getUserObject();
        // Only AclEntry nodes are handled, so selected folder nodes are passed over.
        if (_obj instanceof AclEntry)
        {
          User _user = ((AclEntry)_obj).getUser();
          // Mirror of the add bookkeeping: removing a user added in this session only drops it
          // from m_usersAdded, while removing an original user records its entry in
          // m_usersRemoved.
          if (!isOriginalUser(_user))
          {
            m_usersAdded.remove(_user);
          } else {
            m_usersRemoved.put(_user, _obj);
          }
          // Only entries are removed; the users and roles folders themselves stay.
          _model.removeNodeFromParent(selectedNode);
        }
      }
    } catch (Exception ex) {
    }
  }

  /**
   * Removed Selectable Items
   */
  public void removeAllSelectableItems()
  {
    // Every AclEntry now in either folder is put into m_usersRemoved and m_usersAdded is cleared
    // before the folders are emptied.
    if (m_isReadOnly)
      return;
    DefaultTreeModel _model = (DefaultTreeModel) m_tree.getModel();
    DefaultMutableTreeNode _userNode =
      (DefaultMutableTreeNode) _model.getChild(_model.getRoot(), 0);
    DefaultMutableTreeNode _roleNode =
      (DefaultMutableTreeNode) _model.getChild(_model.getRoot(), 1);

    DefaultMutableTreeNode selectedNode;
    m_usersAdded.clear();
    for (int i = 0; i < _userNode.getChildCount(); i++)
    {
      selectedNode = (DefaultMutableTreeNode) _userNode.getChildAt(i);
      Object _obj = selectedNode.getUserObject();
      if (_obj instanceof AclEntry)
      {
        User _user = ((AclEntry)_obj).getUser();
        m_usersRemoved.put(_user, _obj);
      }
    }
    for (int j = 0; j < _roleNode.getChildCount(); j++)
    {
      selectedNode = (DefaultMutableTreeNode) _roleNode.getChildAt(j);
      Object _obj = selectedNode.getUserObject();
      if (_obj instanceof AclEntry)
      {
        User _user = ((AclEntry)_obj).getUser();
        m_usersRemoved.put(_user, _obj);
      }
    }
    // removeAllChildren does not notify the model's listeners, so nodeStructureChanged is called
    // for each folder afterwards to refresh the view.
    _userNode.removeAllChildren();
    _roleNode.removeAllChildren();

    _model.nodeStructureChanged(_userNode);
    _model.nodeStructureChanged(_roleNode);
  }

  /**
   * Returns Selected Item(s)
   *
   * @return selectable or selected item(s)
   */
  public Transferable[] getSelectedItems()
  {
    // Returns null rather than an empty array when nothing is selected, or when a selected path
    // ends in something other than a DefaultMutableTreeNode, since the ClassCastException is
    // caught. Selected folder nodes are wrapped too.
    TreePath[] _selectionPaths = m_tree.getSelectionPaths();
    if (_selectionPaths == null)
    {
      return null;
    }
    Transferable[] _data = new Transferable[_selectionPaths.length];
    try
    {
      for (int i = 0; i < _selectionPaths.length; i++) {
        _data[i] =
            new TreeNodeTransfer(
                (DefaultMutableTreeNode) _selectionPaths[i].getLastPathComponent());
      }
    } catch (Exception exception) {
      return null;
    }
    return _data;
  }

  /**
   * Returns all Selectable Item(s)
   *
   * @return all selectable or selected item(s)
   */
  public Transferable[] getAllSelectableItems()
  {
    // Users-folder entries fill the first slots and role entries follow; for example 2 users and 3
    // roles give an array of 5 with the roles at indexes 2, 3 and 4. The folder nodes themselves
    // are not included.
    DefaultTreeModel _model = (DefaultTreeModel) m_tree.getModel();
    DefaultMutableTreeNode _userNode =
      (DefaultMutableTreeNode) _model.getChild(_model.getRoot(), 0);
    DefaultMutableTreeNode _roleNode =
      (DefaultMutableTreeNode) _model.getChild(_model.getRoot(), 1);
    int _userCount = _userNode.getChildCount();
    int _roleCount = _roleNode.getChildCount();
    Transferable[] data = new Transferable[_userCount + _roleCount];

    for (int i = 0; i < _userCount; i++)
    {
      data[i] = new TreeNodeTransfer((MutableTreeNode) _userNode.getChildAt(i));
    }
    for (int j = 0; j < _roleCount; j++)
    {
      data[_userCount + j] = new TreeNodeTransfer((MutableTreeNode) _roleNode.getChildAt(j));
    }
    return data;
  }

  /**
   * Returns flavors of Selected Item(s)
   *
   * @return flavors selection's data flavors
   */
  public DataFlavor[] getSelectionDataFlavors()
  {
    return null;
  }

  /**
   * Returns whether or not the component can accept the specified list of
   * flavors
   *
   * @return boolean true=can accept, false=can not accept
   */
  public boolean canAcceptFlavors(DataFlavor[] flavors)
  {
    return false;
  }

  /**
   * Returns the AclEntry values, not the User keys, in a new Vector whose order follows the
   * Hashtable's enumeration, which is unspecified.
   */
  Vector getAddedUsers()
  {
    Vector _ret = new Vector(m_usersAdded.size());
    Enumeration _enum = m_usersAdded.elements();
    while (_enum.hasMoreElements())
      _ret.addElement(_enum.nextElement());
    return _ret;
  }

  /**
   * Returns the AclEntry values of m_usersRemoved in a new Vector; the Vector grows as needed
   * whatever its initial capacity.
   */
  Vector getRemovedUsers()
  {
    Vector _ret = new Vector(m_usersAdded.size());
    Enumeration _enum = m_usersRemoved.elements();
    while (_enum.hasMoreElements())
      _ret.addElement(_enum.nextElement());
    return _ret;
  }

  /**
   * Lookup relies on the equals and hashCode of User.
   */
  private boolean isOriginalUser(User user)
  {
    if (m_existingUsers == null)
      return false;
    return m_existingUsers.containsKey(user);
  }

  /**
   * Linear scan of both folders by equals on the entry's user, used by addSelectedItems to avoid
   * duplicate entries.
   */
  private boolean isSelected(User user)
  {
    // Look for the user among the entries of the users and roles nodes
    TreeModel _model = m_tree.getModel();
    TreeNode _root = (TreeNode)_model.getRoot();
    TreeNode _userNode = (TreeNode)_model.getChild(_root, 0);
    TreeNode _roleNode = (TreeNode)_model.getChild(_root, 1);

    for (int i = 0; i < _userNode.getChildCount(); i++)
    {
      DefaultMutableTreeNode _node = (DefaultMutableTreeNode)_userNode.getChildAt(i);
      Object _obj  = _node.getUserObject();
      if( _obj instanceof AclEntry)
      {
        AclEntry _entry = (AclEntry)_obj;
        if( _entry.getUser().equals(user) == true)
        {
          return true;
        }
      }
    }
    for (int j = 0; j < _roleNode.getChildCount(); j++)
    {
      DefaultMutableTreeNode _node = (DefaultMutableTreeNode) _roleNode.getChildAt(j);
      Object _obj = _node.getUserObject();
      if( _obj instanceof AclEntry)
      {
        AclEntry _entry = (AclEntry)_obj;
        if( _entry.getUser().equals(user) == true)
        {
          return true;
        }
      }
    }
    return false;
  }


  private boolean m_isReadOnly = false;
  private PropertyChangeSupport m_changeSupport;
  private ActionListener m_actionListener;
  private JTree m_tree;
  /**
   * Users entered in this session who were not in the original set, mapped to their new entries.
   */
  private Hashtable m_usersAdded;
  /**
   * Users taken out of the list, mapped to the entries they had.
   */
  private Hashtable m_usersRemoved;
  /**
   * Original entries from construction; null when the tree started with both folders empty.
   */
  private Hashtable m_existingUsers;
}
