/*
 * Shows a list of access-control entries as a two-level tree table. An unnamed root holds a users
 * node and a roles node, and each entry goes under one of them depending on whether its user is a
 * Group. Column 0 shows the entry's user and column 1 its privilege. An edit writes the new
 * Privilege straight into the entry and appends the entry to a change list that
 * getPrivilegeChanges returns. When a session user name has been set, an edit to that user's own
 * entry is refused with a warning dialog instead.
 */
package oracle.dss.persistence.gui;

import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import oracle.dss.bicontext.Group;
import oracle.dss.bicontext.Privilege;
import oracle.dss.bicontext.User;
import oracle.dss.persistence.security.common.AclEntry;

/**
 * The class <code>UsersTreeTableModel</code> implements the
 * default TreeTableModel interface for the properties dialog.
 *
 * @see TreeTableModel
 */

public class UsersTreeTableModel extends DefaultTreeModel implements TreeTableModel {

    /**
     * Constructor.
     */
    public UsersTreeTableModel(Vector entries, Locale locale) {
        // The root carries no user object; only the two group nodes added below get labels.
        super(new DefaultMutableTreeNode());
        if (locale == null) {
            m_locale = Locale.getDefault();
        } else {
            m_locale = locale;
        }
        ResourceBundle _bundle = PersistenceUtilities.getUITextBundle(m_locale);
        String _userStr = _bundle.getString("PROPDIALOG.USERS");
        String _roleStr = _bundle.getString("PROPDIALOG.ROLES");
        // Each label is the localized text with a one-letter prefix, so if the bundle returns
        // "Users" the node's label is "UUsers".
        DefaultMutableTreeNode _usersNode = new DefaultMutableTreeNode("U"+_userStr);
        DefaultMutableTreeNode _rolesNode = new DefaultMutableTreeNode("R"+_roleStr);
        ((DefaultMutableTreeNode) root).add(_usersNode);
        ((DefaultMutableTreeNode) root).add(_rolesNode);
        // This must run after both group nodes are added, because setEntries finds them by
        // position.
        setEntries(entries);
    }

    public void  setEntries(Vector entries) {
        // Index 0 is the users node and index 1 the roles node, in the order the constructor added
        // them.
        DefaultMutableTreeNode _usersNode = (DefaultMutableTreeNode) root.getChildAt(0);
        DefaultMutableTreeNode _rolesNode = (DefaultMutableTreeNode) root.getChildAt(1);
        // Old entries are dropped first, so each call replaces the tree's contents rather than
        // adding to them.
        if (_usersNode.getChildCount() > 0) {
            _usersNode.removeAllChildren();
        }
        if (_rolesNode.getChildCount() > 0) {
            _rolesNode.removeAllChildren();
        }
        // A null vector leaves both group nodes empty; every element must be an AclEntry or the
        // cast throws ClassCastException.
        if (entries != null) {
            Enumeration _enum = entries.elements();
            while (_enum.hasMoreElements()) {
                AclEntry _entry = (AclEntry) _enum.nextElement();
                DefaultMutableTreeNode _node = new DefaultMutableTreeNode(_entry);
                User _user = _entry.getUser();
                // Group users go under roles; any other user, including a null one, goes under
                // users.
                if (_user instanceof Group) {
                    _rolesNode.add(_node);
                } else {
                    _usersNode.add(_node);
                }
            }
        }
    }

    // The TreeModel interface
    public int             getChildCount(Object node) {
	return((DefaultMutableTreeNode) node).getChildCount();
    }

    public Object          getChild(Object node, int i) {
	return((DefaultMutableTreeNode) node).getChildAt(i);
    }

    public boolean         isLeaf(Object node) {
	return((DefaultMutableTreeNode) node).isLeaf();
    }

    // The TreeTableModel interface

    public int              getColumnCount() { return s_colNames.length; }
    /**
     * The name is looked up again on each call, so it follows m_locale; column 0 uses the key
     * PROPDIALOG.USERROLE.
     */
    public String           getColumnName(int column) {
        return PersistenceUtilities.getUITextBundle(m_locale).getString(
                                s_colNames[column]);
    }

    public Class            getColumnClass(int column) { return s_colClass[column]; }
    /**
     * Every cell reports itself editable, including the root and group nodes; setValueAt then
     * ignores nodes whose user object is not an AclEntry.
     */
    public boolean          isCellEditable(Object node, int column){return true;}

    /**
     * The column argument is never checked: any edit on an entry row is taken as a new Privilege,
     * and a value of another type fails the cast.
     */
    public void setValueAt(Object aValue, Object node, int column) {
        if (node instanceof DefaultMutableTreeNode) {
            Object _obj = ((DefaultMutableTreeNode) node).getUserObject();
            if (_obj instanceof AclEntry) {
                AclEntry _entry = (AclEntry) _obj;
                // With no session user set there is no self check, so every entry can be changed.
                if (m_user != null) {
                    if (_entry.getUser().getName().equals(m_user)) {
                        ResourceBundle _bundle = PersistenceUtilities.getUIMessageBundle(m_locale);
                        JOptionPane _pane = new JOptionPane(_bundle.getString("PROPDIALOG.REMOVESELF"),
                                                            JOptionPane.WARNING_MESSAGE);
                        m_dialog = _pane.createDialog(null,
                                                      _bundle.getString("WARNING.TITLE"));
                        // createDialog returns a modal dialog, so this call blocks until the user
                        // closes it; m_dialog is non-null only during that time, which is when
                        // gainFocus can reach it.
                        m_dialog.setVisible(true);
                        m_dialog = null;
                    } else {
                        _entry.setPrivilege((Privilege) aValue);
                        // The entry is appended again on each edit, so the list can hold the same
                        // entry more than once.
                        m_changes.addElement(_obj);
                    }
                } else {
                    _entry.setPrivilege((Privilege) aValue);
                    m_changes.addElement(_obj);
                }
            }
        }
    }

    public Object getValueAt(Object node, int column) {
        if (node instanceof DefaultMutableTreeNode) {
            Object _obj = ((DefaultMutableTreeNode) node).getUserObject();
            if (_obj instanceof AclEntry) {
                AclEntry _entry = (AclEntry) _obj;
                // Other columns, and the root and group nodes, fall through to the null below.
                switch (column) {
                    case 0: return _entry.getUser();
                    case 1: return _entry.getPrivilege();
                }
            }
        }
        return null;
    }

    void gainFocus() {
        if (m_dialog != null) {
            m_dialog.requestFocus();
        }
    }

    void setSessionUser(String user) {
        m_user = user;
    }

    /**
     * Returns the live vector itself; it is not cleared by setEntries.
     */
    Vector getPrivilegeChanges() {
        return m_changes;
    }

    // attributes
    protected static String[] s_colNames
        = { "PROPDIALOG.USERROLE" , "PROPDIALOG.PRIVILEGE" };

    protected static Class[] s_colClass
        = { TreeTableModel.class, String.class };

    private String m_user;
    /**
     * Entries edited through setValueAt, in the order they were edited.
     */
    private Vector m_changes = new Vector(10);
    private JDialog m_dialog;
    private Locale m_locale;
}
