/*
 * Renders nodes of a users and roles tree with matching icons and text. Nodes holding an AclEntry
 * or a User show a role icon for groups and a user icon otherwise, labelled with the full name or,
 * failing that, the name. String nodes are folder labels whose first character selects the folder
 * icon. When an accessible context exists, it gets a name built from a localized users or roles
 * prefix, the name and, for entries, the privilege.
 */
package oracle.dss.persistence.gui;

import java.awt.Component;
import java.util.Locale;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.dss.bicontext.Group;
import oracle.dss.bicontext.Privilege;
import oracle.dss.bicontext.User;
import oracle.dss.persistence.security.common.AclEntry;

/**
 * Renders users, roles and their folder nodes with matching icons.
 */
public class UsersTreeCellRenderer extends DefaultTreeCellRenderer
{
  public UsersTreeCellRenderer(Locale locale)
  {
    super();
    if (locale != null)
      m_locale = locale;

    setHorizontalAlignment(LEFT);
  }

  public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
    // The superclass sets the default text, colours and icon first; values that are not tree
    // nodes, or nodes holding other objects, keep them.
    super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
    if (value instanceof DefaultMutableTreeNode)
    {
      DefaultMutableTreeNode _obj = (DefaultMutableTreeNode)value;
      Object _userObj = _obj.getUserObject();

      if (_userObj instanceof AclEntry)
      {
        AclEntry _entry = (AclEntry)_userObj;
        renderUser(_entry.getUser(), _entry.getPrivilege());
      } 
      else
        if (_userObj instanceof User)
        {
          renderUser(((User)_userObj), null);
        }
        else if(_userObj instanceof String)
        {
          // Folder labels: first character is the folder type ('U' for users), the rest is the text
          String _str = (String)_userObj;
          // The text drops the first character, so a label "UUsers" shows "Users". An empty label
          // would throw here, and any first character other than 'U' gets the role-folder icon.
          setText(_str.substring(1, _str.length()));
          if( _str.charAt(0) == 'U' )
            setIcon(new ImageIcon(ImageUtils.getImageResource(this.getClass(), "images/UserFolder.gif")));
          else
            setIcon(new ImageIcon(ImageUtils.getImageResource(this.getClass(), "images/RoleFolder.gif")));
        }
      }
      
      return this;
    }

  private void renderUser(User user, Privilege priv)
  {
    if (user instanceof Group)
    {
      setIcon(new ImageIcon(ImageUtils.getImageResource(this.getClass(), "images/role.gif")));
    }
    else
    {
      setIcon(new ImageIcon(ImageUtils.getImageResource(this.getClass(), "images/user.gif")));
    }
    String _name = null;
    // A null or empty full name falls back to the user's name.
    if (user.getFullName() != null && !user.getFullName().equals("") )
    {
        _name = user.getFullName();
    }
    else
    {
            _name = user.getName();
    }
    setText(_name);
    if( getAccessibleContext() != null )
    {
      StringBuffer _text = new StringBuffer();
      if (user instanceof Group)
      {
        _text.append(PersistenceUtilities.getUITextBundle(m_locale).getString("PROPDIALOG.ROLES"));
      }
      else
       _text.append(PersistenceUtilities.getUITextBundle(m_locale).getString("PROPDIALOG.USERS"));
      _text.append(_name);
      if( priv != null )
      { 
        _text.append(PersistenceUtilities.getUITextBundle(m_locale).getString("PROPDIALOG.PRIVILEGE"));
        // The privilege is appended through its toString.
        _text.append(priv);
      }
      getAccessibleContext().setAccessibleName(_text.toString());
    }
  }

  {
    // This initializer runs before the constructor body, so m_locale stays the default unless a
    // non-null locale is passed.
    m_selectable = true;
    m_locale = Locale.getDefault();
  }

  private boolean m_selectable;
  private Locale m_locale;
}
