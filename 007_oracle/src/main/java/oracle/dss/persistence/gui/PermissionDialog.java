/*
 * Shows and edits the properties of one named object from a BIContext in a tabbed dialog. The
 * General tab always appears; a Privilege tab listing the object's access-control entries in a
 * tree table appears only for folders whose privilege implies LIST. init reads the attributes and
 * ACL first, then builds components, strings and key bindings in that order, because later steps
 * read fields set by earlier ones. Description, keyword and removal edits are held until OK, while
 * users added through UsersManagerDialog are written to the ACL at once. The help context ID is
 * the class name plus the current m_helpActivator suffix.
 */
package oracle.dss.persistence.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.DateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.naming.NamingException;
import javax.naming.NoPermissionException;
import javax.naming.OperationNotSupportedException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.swing.AbstractButton;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.ewt.help.HelpProvider;
import oracle.bali.ewt.help.HelpUnavailableException;
import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.ewt.shuttle.Shuttle;
import oracle.bali.share.nls.StringUtils;
import oracle.dss.appmodule.client.BISession;
import oracle.dss.bicontext.Acl;
import oracle.dss.bicontext.BIContext;
import oracle.dss.bicontext.Group;
import oracle.dss.bicontext.Privilege;
import oracle.dss.bicontext.User;
import oracle.dss.persistence.security.common.AclEntry;
import oracle.dss.persistence.security.common.AclEntryImpl;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.gui.BIExceptionDialog;
import oracle.dss.util.help.HelpContext;

/**
 * This dialog is used to show the general and acl categories for folders and
 * objects.
 */
public class PermissionDialog extends JEWTDialog implements ActionListener, HelpContext{
	/**
	 * Tab 0 is always General and tab 1, when present, is Privilege; the index checks in the
	 * change listener and handleHelp rely on this order.
	 */
	JTabbedPane m_pane;
	/**
	 * Stays null unless installComponents created the Privilege tab.
	 */
	private PrivilegePane m_privPane;
	/**
	 * Created and filled by GeneralPane, which writes directly into this field.
	 */
	JTextArea m_descTextArea;
	JTextArea m_keywordsTextArea;
	private JTextField m_nameTextField;
	private JLabel m_nameLabel;
	private JLabel m_typeLabel;
	private JLabel m_descLabel;
	private JLabel m_keywordsLabel;
	private JLabel m_createdOnLabel;
	private JLabel m_createdByLabel;
	private JLabel m_modifiedOnLabel;
	private JLabel m_modifiedByLabel;
	/**
	 * Created by PrivilegePane, so both buttons are null when there is no Privilege tab;
	 * installStrings checks for this before setting their text.
	 */
	JButton m_addButton;
	JButton m_removeButton;
	private JDialog m_dialog;
	/**
	 * Original description text, set to "" when the attribute is absent, so handleOk can compare
	 * it with the text area and skip the write when nothing changed.
	 */
	private String m_oldDesc;
	private String m_oldKeywords;
	private UsersTreeTableModel m_treeTableModel;
	TreeTable m_treeTable;
	private Locale m_locale;
	private String m_name;
	private Attributes m_attrs;
	/**
	 * ACL entries, fetched the first time tab 1 is selected; null means they are not loaded yet.
	 */
	private Vector m_entries;
	private BIContext m_context;
	/**
	 * Stays null when init catches an exception before assigning it.
	 */
	private Acl m_acl;
	/**
	 * A null value is treated as having no rights: the text areas become read-only and no
	 * Privilege tab is built.
	 */
	private Privilege m_privilege;
	/**
	 * Set when the context throws OperationNotSupportedException for ACL calls; it keeps the
	 * description and keywords editable even though no privilege is known.
	 */
	private boolean m_fileMode = false;
	/**
	 * Suffix of the help context ID; it holds GENERAL, PRIVILEGE or USERROLE.
	 */
	private String m_helpActivator;
	private HelpProvider m_helpProvider;
	/**
	 * Non-null only while the add-users dialog is running, so gainFocus can forward focus to it.
	 */
	private JEWTDialog m_usersManagerDialog;
	private JDialog m_errorDialog;
	/**
	 * Entries removed from the tree table but not yet from the ACL; handleOk applies them, and
	 * re-adding a user in UsersManagerDialog takes that user back out.
	 */
	private Vector m_usersToRemove;

	private static final String GENERAL = "General";
	private static final String PRIVILEGE = "Privilege";
	private static final String USERROLE = "UserRole";
	private static final int ADD = 0;
	private static final int REMOVE = 1;

	/**
	 * Constructs a PermissionDialog with the specified parent Frame.
	 * 
	 * @param parent
	 *            The parent Frame.
	 * @param name
	 *            The name of the object associated with this dialog.
	 * @param context
	 *            The BIContext used to make calls on.
	 * @param locale
	 *            The Locale.
	 */
	public PermissionDialog(Frame parent, String name, BIContext context,
			Locale locale) {
		// The title is passed as null and set later in installStrings, once the name and resource
		// bundle are available.
		super(parent, (String) null, BUTTON_OK | BUTTON_CANCEL | BUTTON_HELP);
		init(name, context, locale);
	}

	/**
	 * Constructs a PermissionDialog with the specified parent Dialog.
	 * 
	 * @param parent
	 *            The parent Dialog.
	 * @param name
	 *            The name of the object associated with this dialog.
	 * @param context
	 *            The BIContext used to make calls on.
	 * @param locale
	 *            The Locale.
	 */
	public PermissionDialog(Dialog parent, String name, BIContext context,
			Locale locale) {
		super(parent, (String) null, BUTTON_OK | BUTTON_CANCEL | BUTTON_HELP);
		init(name, context, locale);
	}

	/**
	 * Stores the name and context, resolves the locale, then reads the attributes and ACL. A
	 * folder's ACL comes from the context found by looking up m_name; any other object uses the
	 * ACL of the given context itself.
	 */
	private void init(String name, BIContext context, Locale locale) {
		m_name = name;
		m_context = context;
		if (locale == null) {
			m_locale = Locale.getDefault();
		} else {
			m_locale = locale;
		}
		// Set before components are built so that getAttribute, which reads getLocale(), uses the
		// same locale as m_locale.
		setLocale(m_locale);
		try {
			m_attrs = context.getAttributes(m_name, null);
			if (getAttribute2(m_attrs, "object_type").equals(
					"Folder")) {
				BIContext _pm = (BIContext) m_context.lookup(m_name);
				m_acl = _pm.getAcl();
				m_privilege = m_acl.getPrivilege();
			} else {
				m_acl = context.getAcl();
				m_privilege = m_acl.getPrivilege();
			}
		} catch (NoPermissionException npe) {
			// Without permission the failure is only traced, and the dialog is still built with
			// whatever fields were set.
			PersistenceUtilities.getErrorHandler(m_locale).trace(
					npe.getMessage(), getClass().getName(), "");
		} catch (OperationNotSupportedException ons) {
			PersistenceUtilities.getErrorHandler(m_locale).trace(
					ons.getMessage(), getClass().getName(), "");
			// Unsupported ACL operations switch on file mode, which keeps the General text fields
			// editable.
			m_fileMode = true;
		} catch (NamingException ne) {
			// Any other naming failure is reported and the dialog is disposed; the caller receives
			// IllegalStateException instead of a dialog.
			PersistenceUtilities.getErrorHandler(m_locale).error(ne,
					getClass().getName(), "");
			dispose();
			throw new IllegalStateException();
		}
		// Runs after the ACL is resolved, because installComponents decides from m_privilege
		// whether to add the Privilege tab.
		setup();
		// Matches tab 0, which is selected when the dialog first opens.
		m_helpActivator = GENERAL;
		HelpUtils.setHelpID(m_pane, getHelpContextID());
	}

	/**
	 * Reads the "session" entry from the context environment and returns the name of its BIUser.
	 * It returns null when the environment, the session or the user is missing, or when reading
	 * the environment throws.
	 */
	private String getSessionUser() {
		try {
			if (m_context.getEnvironment() != null) {
				BISession _session = (BISession) m_context.getEnvironment()
						.get("session");
				if (_session != null && _session.getBIUser() != null) {
					return _session.getBIUser().getName();
				}
			}
		} catch (NamingException ne) {
		}
		return null;
	}

	/**
	 * Order matters: installStrings and installKeyAccelerators both use labels, text areas and
	 * buttons that only installComponents creates.
	 */
	private void setup() {
		installComponents();
		installStrings();
		installKeyAccelerators();
	}

	private static void _setAccessibleName(JComponent component, String name) {
		component.getAccessibleContext().setAccessibleName(name);
	}

	/**
	 * When getMnemonicIndex finds a marker at index i, the character at i+1 becomes the mnemonic
	 * and the marker is stripped from the text. For example, a marker at index 2 makes the
	 * character at index 3 the mnemonic.
	 */
	private static void _setButtonText(AbstractButton button, String text) {
		int _index = StringUtils.getMnemonicIndex(text);
		String _text = StringUtils.stripMnemonic(text);
		if (_index > -1) {
			char _char = text.charAt(_index + 1);
			_setButtonText(button, StringUtils.stripMnemonic(text), _char);
		} else {
			button.setText(_text);
		}
	}

	private static void _setButtonText(AbstractButton button, String text,
			char mnemonic) {
		button.setText(text);
		button.setMnemonic(mnemonic);
	}

	/**
	 * Same marker handling as _setButtonText, but the mnemonic goes to setDisplayedMnemonic, and
	 * the stripped text is set whether or not a marker was found.
	 */
	private static void _setLabelText(JLabel label, String text) {
		int _index = StringUtils.getMnemonicIndex(text);
		String _text = StringUtils.stripMnemonic(text);
		if (_index > -1) {
			char _char = text.charAt(_index + 1);
			label.setDisplayedMnemonic(_char);
		}
		label.setText(_text);
	}

	private void installStrings() {
		ResourceBundle bundle = PersistenceUtilities
				.getUITextBundle(m_locale);
		// The title is the object name, a space, then the localized properties word.
		setTitle(new StringBuffer().append(m_name).append(" ")
				.append(bundle.getString("PROPDIALOG.PROP")).toString());
		m_pane.setTitleAt(0, bundle.getString("PROPDIALOG.GENERAL"));
		// Tab 1 only exists for folders whose privilege allows listing.
		if (m_pane.getTabCount() == 2) {
			m_pane.setTitleAt(1, bundle.getString("PROPDIALOG.PRIVILEGE"));
		}

		// Checking only the Add button is enough because PrivilegePane creates both buttons
		// together.
		if (m_addButton != null) {
			_setButtonText(m_addButton, bundle.getString("PROPDIALOG.ADD"));
			_setButtonText(m_removeButton, bundle
					.getString("PROPDIALOG.REMOVE"));
		}
		_setLabelText(m_nameLabel, new StringBuffer().append(
				bundle.getString("COMMON.NAME")).append(":").toString());
		_setLabelText(m_typeLabel, new StringBuffer().append(
				bundle.getString("COMMON.TYPE")).append(":").toString());
		_setLabelText(m_descLabel, new StringBuffer().append(
				bundle.getString("COMMON.DESC")).append(":").toString());
		_setLabelText(m_keywordsLabel, new StringBuffer().append(
				bundle.getString("COMMON.KEYWORDS")).append(":").toString());
		_setLabelText(m_createdOnLabel, new StringBuffer().append(
				bundle.getString("COMMON.CREATEDON")).append(":").toString());
		_setLabelText(m_createdByLabel, new StringBuffer().append(
				bundle.getString("COMMON.CREATEDBY")).append(":").toString());
		_setLabelText(m_modifiedOnLabel, new StringBuffer().append(
				bundle.getString("COMMON.MODIFIEDON")).append(":").toString());
		_setLabelText(m_modifiedByLabel, new StringBuffer().append(
				bundle.getString("COMMON.MODIFIEDBY")).append(":").toString());
	}

	/**
	 * Builds the General tab, wrapped in a panel with 5x5 rigid areas on three sides, and adds the
	 * Privilege tab only when the conditions below hold. A change listener keeps the help ID in
	 * step with the selected tab and fills the Privilege tab on first use.
	 */
	protected void installComponents() {
		int location = JTabbedPane.TOP;
		m_pane = new JTabbedPane(location);
		JPanel _genPanel = new JPanel();
		_genPanel.setLayout(new BorderLayout());
		_genPanel.add(new GeneralPane(this,m_name, m_attrs),BorderLayout.CENTER);
		_genPanel.add(Box.createRigidArea(new Dimension(5, 5)),BorderLayout.EAST);
		_genPanel.add(Box.createRigidArea(new Dimension(5, 5)),BorderLayout.WEST);
		_genPanel.add(Box.createRigidArea(new Dimension(5, 5)),BorderLayout.NORTH);
		m_pane.addTab("", _genPanel);
		// Only a folder whose privilege implies LIST gets the Privilege tab; a null privilege
		// never does.
		if (getAttribute2(m_attrs,"object_type").equals("Folder") 
				&& m_privilege != null && m_privilege.implies(Privilege.LIST)){
			m_privPane = new PrivilegePane(this);
			JPanel _privPanel = new JPanel();
			_privPanel.setLayout(new BorderLayout(5, 5));
			_privPanel.add(Box.createRigidArea(new Dimension(5, 5)),BorderLayout.EAST);
			_privPanel.add(Box.createRigidArea(new Dimension(5, 5)),BorderLayout.WEST);
			_privPanel.add(Box.createRigidArea(new Dimension(5, 5)),BorderLayout.NORTH);
			_privPanel.add(Box.createRigidArea(new Dimension(5, 5)),BorderLayout.SOUTH);
			_privPanel.add(m_privPane, BorderLayout.CENTER);
			m_pane.addTab("", _privPanel);
		}
		// On every tab change this updates the help activator and help ID. The first time tab 1 is
		// selected, it fetches the ACL entries and builds the PrivilegePane contents. If that
		// fetch fails, the error is shown, the selection goes back to tab 0 and tab 1 is disabled,
		// so m_entries stays null.
		m_pane.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent evt) {
				int _index = m_pane.getSelectedIndex();
				if (_index == 0) {
					m_helpActivator = GENERAL;
					HelpUtils.setHelpID(m_pane, getHelpContextID());
				} else if (m_pane.getSelectedIndex() == 1) {
					m_helpActivator = PRIVILEGE;
					HelpUtils.setHelpID(m_pane, getHelpContextID());
					// Loads the entries only once; m_treeTableModel is also created here, which is
					// why handleOk checks it for null.
					if (m_entries == null) {
						try {
							m_entries = m_acl.entries();
							m_privPane.init(m_entries);
						} catch (NamingException ne) {
							PersistenceUtilities.getErrorHandler(m_locale)
									.error(ne, getClass().getName(), "");
							m_pane.setSelectedIndex(0);
							m_pane.setEnabledAt(1, false);
						}
					}
				}
			}
		});
		setResizable(true);
		setContent(m_pane);
		((JPanel) m_pane.getParent()).setBorder(null);
		// Starts at 380x450 pixels; the dialog stays resizable.
		setSize(380, 450);
		setPreferredSize(380, 450);
	}

	/**
	 * Dialog-level keys: Enter applies changes, Escape cancels, and F1 or Alt+H opens help. The
	 * description and keyword areas get their own Tab handling, so focus moves from description to
	 * keywords and then to the tab pane.
	 */
	protected void installKeyAccelerators() {
		addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent evt) {
				int _keyCode = evt.getKeyCode();
				switch (_keyCode) {
				case KeyEvent.VK_ENTER:
					handleOk();
					break;
				case KeyEvent.VK_ESCAPE:
					handleCancel();
					break;
				case KeyEvent.VK_H:
					if (evt.isAltDown()) {
						handleHelp();
					}
					break;
				case KeyEvent.VK_F1:
					handleHelp();
					break;
				default:
					break;
				}
			}
		});
		// Each time the description gains focus, its caret returns to the start.
		m_descTextArea.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent evt) {
				m_descTextArea.setCaretPosition(0);
			}
		});
		// Tab width of one column for text typed into the description.
		m_descTextArea.setTabSize(1);
		m_descTextArea.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent evt) {
				int _keyCode = evt.getKeyCode();
				switch (_keyCode) {
				case KeyEvent.VK_TAB:
					m_keywordsTextArea.setCaretPosition(0);
					m_keywordsTextArea.requestFocus();
					break;
				}
			}
		});
		m_keywordsTextArea.setTabSize(1);
		m_keywordsTextArea.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent evt) {
				int _keyCode = evt.getKeyCode();
				switch (_keyCode) {
				case KeyEvent.VK_TAB:
					m_pane.requestFocus();
					break;
				}
			}
		});
	}

	/**
	 * Requests focus for this dialog first and then for each open child window in turn, so the
	 * error dialog, when present, is asked last.
	 */
	void gainFocus() {
		this.requestFocus();
		if (m_usersManagerDialog != null) {
			m_usersManagerDialog.requestFocus();
		}
		if (m_treeTableModel != null) {
			m_treeTableModel.gainFocus();
		}
		ErrorHandler _eh = PersistenceUtilities.getErrorHandler(getLocale());
		if (_eh instanceof PersistenceUIErrorHandler) {
			((PersistenceUIErrorHandler) _eh).gainFocus();
		}
		if (m_errorDialog != null) {
			m_errorDialog.requestFocus();
		}
	}

	/**
	 * A non-cancel dismissal applies the changes through handleOk before the base class closes the
	 * dialog.
	 */
	protected void dismissDialog(boolean cancelled) {
		if (!cancelled) {
			handleOk();
		}
		super.dismissDialog(cancelled);
	}

	/**
	 * Syncs m_helpActivator with the selected tab before showing help, because showHelp receives
	 * this HelpContext and getHelpContextID builds the ID from that field. If help is unavailable,
	 * nothing is shown.
	 */
	final void handleHelp() {
		if (m_pane.getSelectedIndex() == 0) {
			m_helpActivator = GENERAL;
		} else if (m_pane.getSelectedIndex() == 1) {
			m_helpActivator = PRIVILEGE;
		}
		HelpProvider _helpProvider = getHelpProvider();
		if (_helpProvider != null) {
			try {
				_helpProvider.showHelp(this);
			} catch (HelpUnavailableException e) {
			}
		}
	}

	/**
	 * Applies the changes in three steps: it writes the description and keywords only when they
	 * changed, applies pending removals, and for folders adds the privilege changes from the tree
	 * table model. The dialog is disposed only when the attribute write and the entry additions
	 * both succeed; otherwise it stays open after the error is shown.
	 */
	final void handleOk() {
		String _desc = m_descTextArea.getText();
		String _keywords = m_keywordsTextArea.getText();
		boolean _allOK = true;
		// For example, an unchanged "" description with unchanged keywords makes no context call
		// at all.
		if (!_desc.equals(m_oldDesc) || !_keywords.equals(m_oldKeywords)) {
			Attributes _attrs = new BasicAttributes();
			_attrs.put("description", _desc);
			_attrs.put("keywords", _keywords);
			try {
				// 2: replace the attributes
				m_context.modifyAttributes(m_name, 2,
						_attrs);
			} catch (NamingException ne) {
				PersistenceUtilities.getErrorHandler(m_locale).error(ne,
						getClass().getName(), "");
				_allOK = false;
			}
		}
        // Apply pending removals.
		try {
			// Removals are sent in one call and only when at least one is queued.
			if (m_usersToRemove != null && m_usersToRemove.size() > 0) {
				m_acl.removeEntries(m_usersToRemove,false);
			}
		} catch (NamingException ne) {
            // reported, but does not keep the dialog open
			PersistenceUtilities.getErrorHandler(m_locale).error(ne,
					getClass().getName(), "");
		}
		// The model exists only after the Privilege tab was opened, so a folder whose tab was
		// never selected sends no privilege changes.
		if (getAttribute2(m_attrs,"object_type").equals(
				"Folder")) {
			try {
				if (m_treeTableModel != null) {
					Vector _changes = m_treeTableModel.getPrivilegeChanges();
					if (_changes.size() > 0) {
						// justExists drops changes for users no longer in the tree and keeps one
						// change per name.
						m_acl.addEntries(justExists(_changes),false);
					}
				}
			} catch (NamingException ne) {
				PersistenceUtilities.getErrorHandler(m_locale).error(ne,
						getClass().getName(), "");
				_allOK = false;
			}
		}
		if (_allOK) {
			dispose();
		}
	}

    /*
     * Keeps only the changes whose user is still present in the tree
     * table, with at most one entry per user name.
     */
    private Vector justExists(Vector changes) {
        // Keyed by user name, so a later change for the same name replaces an earlier one. The
        // result follows the Hashtable's enumeration order, not the input order.
        Hashtable _final = new Hashtable(changes.size());
        // The model root's child 0 holds users and child 1 holds roles; the same layout is used in
        // actionPerformed and UsersManagerDialog.
        DefaultMutableTreeNode _usersNode =(DefaultMutableTreeNode)m_treeTableModel.getChild(m_treeTableModel.getRoot(),0);
        DefaultMutableTreeNode _rolesNode =(DefaultMutableTreeNode)m_treeTableModel.getChild(m_treeTableModel.getRoot(),1);
        for (int j=0;j<changes.size();j++) {
            AclEntry _entry = (AclEntry)changes.elementAt(j);
            User _user = _entry.getUser();
            // Groups are matched only against the roles branch and other users only against the
            // users branch.
            if (_user instanceof Group) {
                for (int i=0; i < _rolesNode.getChildCount(); i++) {
                    DefaultMutableTreeNode _child = (DefaultMutableTreeNode)_rolesNode.getChildAt(i);
                    AclEntry _temp = (AclEntry) _child.getUserObject();
                    if (_temp.getUser().equals(_user)) {
                        _final.put(_user.getName(),_entry);
                    }                
                }
            }else {            
                for (int i=0; i < _usersNode.getChildCount(); i++) {
                    DefaultMutableTreeNode _child = (DefaultMutableTreeNode)_usersNode.getChildAt(i);
                    AclEntry _temp = (AclEntry) _child.getUserObject();
                    if (_temp.getUser().equals(_user)) {
                        _final.put(_user.getName(),_entry);
                    }                
                }
            }
        }
        Vector _changes = new Vector(_final.size());
        Enumeration _enum = _final.elements();
        while (_enum.hasMoreElements()){
            _changes.addElement(_enum.nextElement());
        }
        return _changes;
    }
	/**
	 * Discards the text edits and queued removals; entries already added through
	 * UsersManagerDialog were written to the ACL when that dialog closed.
	 */
	final void handleCancel() {
		dispose();
	}

	/**
	 * Returns the value Attribute.get() gives for attrId, or null when the attribute is absent or
	 * reading it throws, in which case the message is logged.
	 */
	private Object getAttribute2(Attributes attrs, String attrId) {
		try {
			Attribute _attr = attrs.get(attrId);
			if (_attr != null) {
				return _attr.get();
			}
		} catch (NamingException ne) {
			PersistenceUtilities.getErrorHandler(m_locale).log(ne.getMessage(),
					getClass().getName(), "");
		}
		return null;
	}

    /**
     * Like getAttribute2, except that "object_type" is mapped through the UI message bundle to a
     * display name. For example, a raw type with no bundle entry is returned unchanged.
     */
    private Object getAttribute(Attributes attrs, String attrId) {
        try {
            Attribute _attr = attrs.get(attrId);
            if (_attr != null) {
                Object _obj = _attr.get();
                if ("object_type".equals(attrId)) {
                    String _type = (String) _obj;
                    try {
                        // localized display name of the object type
                        _type = PersistenceUtilities.getUIMessageBundle(
                                getLocale()).getString(_type);
                    } catch (MissingResourceException mre) {
                        // keep the raw type
                    }
                    return _type;
                } else {
                    return _obj;
                }
            }
        } catch (NamingException ne) {
            PersistenceUtilities.getErrorHandler(m_locale).log(ne.getMessage(),
                    getClass().getName(), "");
        }
        return null;
    }

	/**
	 * Builds the General tab on a GridBagLayout with labels at gridx 0, span 10, and values at
	 * gridx 11, span 40. The rows are name 0, type 1, description 2–3, keywords 4–5, created on 6,
	 * created by 7, modified on 8 and modified by 9. The pane stores its labels, text field, text
	 * areas and original texts directly into the dialog's fields.
	 */
	private static class GeneralPane extends JPanel {

        private final PermissionDialog dialog;

		GeneralPane(PermissionDialog dialog, String objName, Attributes attrs) {

            this.dialog = dialog;
			GridBagLayout gbl = new GridBagLayout();
			GridBagConstraints c = new GridBagConstraints();
			// Every cell gets a 2-pixel margin on all sides.
			c.insets = new Insets(2, 2, 2, 2);

			c.fill = GridBagConstraints.HORIZONTAL;
			c.ipadx = 0;
			c.ipady = 0;
			c.weightx = 0.0;
			c.weighty = 0.0;
			
			setLayout(gbl);
			
			//
			// name
			//
			c.gridx = 0;
			c.gridy = 0;
			c.gridwidth = 10;			
			c.gridheight = 1;
			dialog.m_nameLabel = new JLabel();
			add(dialog.m_nameLabel,c);
			c.gridx = 11;
			c.gridwidth = 40;
			// The name field is read-only; 300 is its column count.
			dialog.m_nameTextField = new JTextField(objName, 300);
			dialog.m_nameTextField.setHorizontalAlignment(JTextField.LEFT);
			dialog.m_nameTextField.setEditable(false);
			dialog.m_nameLabel.setLabelFor(dialog.m_nameTextField);
			add(dialog.m_nameTextField,c);
			//
			// type
			//
			c.gridx = 0;
			c.gridy = 1;
			c.gridwidth = 10;			
			dialog.m_typeLabel = new JLabel();
			add(dialog.m_typeLabel,c);
			c.gridx = 11;
			c.gridwidth = 40;
			add(new JLabel(
					(String) dialog.getAttribute(attrs, "object_type"),
					JLabel.LEFT), c);
			//
			// description
			//
			c.gridx = 0;
			c.gridy = 2;
			c.gridwidth = 10;
			// The keywords row inherits this height of 2 until it is reset to 1 for the created-on
			// row.
			c.gridheight = 2;
			dialog.m_descLabel = new JLabel();
			add(dialog.m_descLabel,c);
			c.gridx = 11;
			c.gridwidth = 40;
			c.weightx = 1.0;
			c.weighty = 1.0;
			// With fill BOTH and both weights at 1.0, the text areas take up the extra space when
			// the dialog is resized.
			c.fill = GridBagConstraints.BOTH;
			dialog.m_oldDesc = (String) dialog.getAttribute(attrs, "description");
			if (dialog.m_oldDesc == null) {
				// The "" default keeps handleOk's equals comparison against the text area working
				// when the attribute is absent.
				dialog.m_oldDesc = "";
			}
			dialog.m_descTextArea = new JTextArea(dialog.m_oldDesc, 2, 540);
			dialog.m_descTextArea.setLineWrap(true);
			dialog.m_descLabel.setLabelFor(dialog.m_descTextArea);
			add(new JScrollPane(dialog.m_descTextArea),c);
			//
			// keywords
			//
			c.gridx = 0;
			c.gridy = 4;
			c.gridwidth = 10;
			c.weightx = 0.0;
			c.weighty = 0.0;
			dialog.m_keywordsLabel = new JLabel();
			add(dialog.m_keywordsLabel,c);
			c.gridx = 11;
			c.gridwidth = 40;
			c.weightx = 1.0;
			c.weighty = 1.0;
			dialog.m_oldKeywords = (String) dialog.getAttribute(attrs, "keywords");
			if (dialog.m_oldKeywords == null) {
				dialog.m_oldKeywords = "";
			}
			dialog.m_keywordsTextArea = new JTextArea(dialog.m_oldKeywords, 2, 540);
			dialog.m_keywordsTextArea.setLineWrap(true);
			dialog.m_keywordsLabel.setLabelFor(dialog.m_keywordsTextArea);
			add(new JScrollPane(dialog.m_keywordsTextArea),c);
			// The remaining single-line rows fill only horizontally.
			c.fill = GridBagConstraints.HORIZONTAL;
			//
			// created on
			//
			c.gridx = 0;
			c.gridy = 6;
			c.gridwidth = 10;
			c.gridheight = 1;
			c.weightx = 0.0;
			c.weighty = 0.0;
			dialog.m_createdOnLabel = new JLabel();
			add(dialog.m_createdOnLabel,c);
			c.gridx = 11;
			c.gridwidth = 40;
			c.weightx = 1.0;
			// The attribute value is cast to Date; a missing value is shown as "--".
			Date _cDate = (Date) dialog.getAttribute(attrs, "time_date_created");
			add(new JLabel(convertDateToString(_cDate,dialog.m_locale)), c);
			//
			// created by
			//
			c.gridx = 0;
			c.gridy = 7;
			c.gridwidth = 10;
			c.weightx = 0.0;
			dialog.m_createdByLabel = new JLabel();
			add(dialog.m_createdByLabel,c);
			c.gridx = 11;
			c.gridwidth = 40;
			c.weightx = 1.0;
			add(new JLabel(
					(String) dialog.getAttribute(attrs, "created_by")), c);
			//
			// modified on
			//
			c.gridx = 0;
			c.gridy = 8;
			c.gridwidth = 10;
			c.weightx = 0.0;
			dialog.m_modifiedOnLabel = new JLabel();
			add(dialog.m_modifiedOnLabel,c);
			c.gridx = 11;
			c.gridwidth = 40;
			c.weightx = 1.0;
			Date _mDate = (Date) dialog.getAttribute(attrs, "time_date_modified");
			add(new JLabel(convertDateToString(_mDate,dialog.m_locale)), c);
			//
			// modified by
			//
			c.gridx = 0;
			c.gridy = 9;
			c.gridwidth = 10;
			c.weightx = 0.0;
			dialog.m_modifiedByLabel = new JLabel();
			add(dialog.m_modifiedByLabel,c);
			c.gridx = 11;
			c.gridwidth = 40;
			c.weightx = 1.0;
			add(new JLabel(
					(String) dialog.getAttribute(attrs, "modified_by")), c);
			//
			// filler
			//
			c.gridx = 0;
			c.gridwidth = 40;
			c.gridheight = 50;
			// With weighty 1.0, this 80x80 rigid area shares the leftover vertical space.
			c.weighty = 1.0;
			add(Box.createRigidArea(new Dimension(80,80)), c);
			// The text areas stay editable only in file mode or when the privilege implies WRITE.
			if (!dialog.m_fileMode && (dialog.m_privilege == null || !dialog.m_privilege.implies(Privilege.WRITE))) {
				dialog.m_descTextArea.setEditable(false);
				dialog.m_keywordsTextArea.setEditable(false);
			}
		}

		private String convertDateToString(Date date, Locale locale) {
			if (date == null) {
				return "--";
			}
			// Formats the date in FULL style and the time in MEDIUM style for the dialog's locale.
			return DateFormat.getDateTimeInstance(DateFormat.FULL,
					DateFormat.MEDIUM, locale).format(date);
		}
	}

	/**
	 * The constructor only creates the Add and Remove buttons, with Remove disabled. The layout,
	 * model and tree table are built later in init, once the ACL entries have been fetched.
	 */
	static class PrivilegePane extends JPanel {

        final PermissionDialog dialog;

		PrivilegePane(PermissionDialog dialog) {
            this.dialog = dialog;
			dialog.m_addButton = new JButton();
			Insets _insets = new Insets(0, 2, 0, 2);
			dialog.m_addButton.setMargin(_insets);
			dialog.m_removeButton = new JButton();
			dialog.m_removeButton.setEnabled(false);
			dialog.m_removeButton.setMargin(_insets);
		}

		/**
		 * Builds the tree table model from the entries, marks the session user when one is known,
		 * and creates the table. Without FULL_CONTROL, the table gets true as its third argument
		 * and both buttons are disabled.
		 */
		public void init(Vector entries) {
			setLayout(new BorderLayout(5, 5));
			JPanel mainPanel = new JPanel(new BorderLayout());
			mainPanel.setBackground(Color.white);
			mainPanel.setMinimumSize(new Dimension(200, 50));
			dialog.m_treeTableModel = new UsersTreeTableModel(entries,
					dialog.m_locale);
			String _user = dialog.getSessionUser();
			if (_user != null) {
				dialog.m_treeTableModel.setSessionUser(_user);
			}
			if (dialog.m_privilege != null && dialog.m_privilege.implies(Privilege.FULL_CONTROL)) {
				dialog.m_treeTable= new TreeTable(dialog.m_treeTableModel,dialog.m_locale, false);
			} else {
				dialog.m_treeTable= new TreeTable(dialog.m_treeTableModel,dialog.m_locale, true);
				dialog.m_addButton.setEnabled(false);
				dialog.m_removeButton.setEnabled(false);
			}
			dialog.m_treeTable.setLocale(dialog.m_locale);
			// Sets preferred widths of 200 for column 0 (users) and 100 for column 1 (privileges).
			dialog.m_treeTable.getColumnModel().getColumn(0).setPreferredWidth(200);
			dialog.m_treeTable.getColumnModel().getColumn(1).setPreferredWidth(100);
			// Enables Remove as soon as any selected row has a User in column 0. For example, with
			// selected rows [0, 3], where row 0 is a category node and row 3 a User, the button is
			// disabled at row 0 and then enabled at row 3.
			dialog.m_treeTable.getSelectionModel().addListSelectionListener(
					new ListSelectionListener() {
						public void valueChanged(ListSelectionEvent evt) {
							int[] _rows = dialog.m_treeTable.getSelectedRows();
							if (_rows != null) {
								for (int i = 0; i < _rows.length; i++) {
									if (dialog.m_treeTable.getValueAt(_rows[i],0) instanceof User) {
										dialog.m_removeButton.setEnabled(true);
										return;
									} else { 
										dialog.m_removeButton.setEnabled(false);
									}
								}
							} else {
								dialog.m_removeButton.setEnabled(false);
							}
						}
					});
			// Enter and Escape behave as in the dialog. Tab on the last row moves focus to the Add
			// button.
			dialog.m_treeTable.addKeyListener(new KeyAdapter() {
				public void keyPressed(KeyEvent evt) {
					int _keyCode = evt.getKeyCode();
					switch (_keyCode) {
					case KeyEvent.VK_ENTER:
						dialog.handleOk();
						break;
					case KeyEvent.VK_ESCAPE:
						dialog.handleCancel();
						break;
					case KeyEvent.VK_TAB:
						if (dialog.m_treeTable.getSelectedRow() == 
							dialog.m_treeTable.getModel().getRowCount() - 1) {
							dialog.m_addButton.requestFocus();
						} 
						break;
					}
				}
			});
			((JTree)dialog.m_treeTable.getColumnModel().getColumn(0).
				getCellRenderer()).addFocusListener(new FocusAdapter() {
					// The column 0 renderer is cast to JTree, and any focus it gains is handed
					// back to the table.
					public void focusGained(FocusEvent evt) {
						dialog.m_treeTable.requestFocus();
					}
				});

			JScrollPane pane = new JScrollPane(dialog.m_treeTable);
			pane.getViewport().setBackground(Color.white);
			mainPanel.add(pane, BorderLayout.CENTER);
			add(mainPanel, BorderLayout.CENTER);
			JPanel buttonPanel = new JPanel();
			buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
			// actionPerformed on the dialog tells the buttons apart by these command strings.
			dialog.m_addButton.setActionCommand("Add");
			dialog.m_addButton.addActionListener(dialog);
			dialog.m_removeButton.addActionListener(dialog);
			dialog.m_removeButton.setActionCommand("Remove");
			buttonPanel.add(Box.createHorizontalGlue());
			JPanel _dummyPanel = new JPanel();
			// A one-row grid of three equal cells: a 1x1 spacer, Add and Remove.
			_dummyPanel.setLayout(new GridLayout(1, 3, 5, 5));
			_dummyPanel.add(Box.createRigidArea(new Dimension(1,1)));
			_dummyPanel.add(dialog.m_addButton);
			_dummyPanel.add(dialog.m_removeButton);
			buttonPanel.add(_dummyPanel);
			add(buttonPanel, BorderLayout.SOUTH);
		}

	}

	/**
	 * "Add" runs UsersManagerDialog and keeps a reference to it while it runs so gainFocus can
	 * reach it. An IllegalStateException from its construction means the error was already shown,
	 * so it is ignored. "Remove" queues the selected user rows for removal and deletes their nodes
	 * from the model; the ACL itself changes only in handleOk.
	 */
	public void actionPerformed(ActionEvent evt) {
		m_usersManagerDialog = null;
		if (evt.getActionCommand().equals("Add")) {
			try {
				m_usersManagerDialog = new UsersManagerDialog(this);
				m_usersManagerDialog.setPreferredSize(380, 380);
				m_usersManagerDialog.runDialog();
				m_usersManagerDialog = null;
			} catch (IllegalStateException ise) {
				// thrown by UsersManager class if it cannot 
				// construct itself for reason of which error 
				// would have been displayed.
			}
		} else if (evt.getActionCommand().equals("Remove")) {
			Vector _users = null;
			int[] _rows = m_treeTable.getSelectedRows();
			if (_rows != null) {
				if (m_usersToRemove == null) {
					// Created on first use with capacity 50, growing by 100.
					m_usersToRemove = new Vector(50,100);
				}
				_users = new Vector(10,10);
				for (int i=0;i<_rows.length;i++) {
					if (m_treeTable.getValueAt(_rows[i],0) instanceof User) {
						// Each entry pairs the User from column 0 with the Privilege from column 1
						// of the same row.
						AclEntry _entry = new AclEntryImpl((User)m_treeTable.getValueAt(_rows[i],0),(Privilege)m_treeTable.getValueAt(_rows[i],1));
						_users.addElement(_entry);
						m_usersToRemove.addElement(_entry);
					}
				}
			}
			// _users is null only when getSelectedRows returned null; nothing is queued then.
			if (_users == null) {
				return;
			}
			DefaultMutableTreeNode _usersNode =(DefaultMutableTreeNode) m_treeTableModel.getChild(m_treeTableModel.getRoot(),0);
			DefaultMutableTreeNode _rolesNode =(DefaultMutableTreeNode)m_treeTableModel.getChild(m_treeTableModel.getRoot(),1);
			for (int k=0; k<_users.size();k++) {
				AclEntry _entry = (AclEntry) _users.elementAt(k);
				User _user = _entry.getUser();
				if (_user instanceof Group) {
					for (int i=0; i < _rolesNode.getChildCount(); i++) {
						DefaultMutableTreeNode _child = (DefaultMutableTreeNode)_rolesNode.getChildAt(i);
						AclEntry _temp = (AclEntry) _child.getUserObject();

						if (_temp.getUser().equals(_user)) {
							m_treeTableModel.removeNodeFromParent(_child);
						}
					}
				}else {
					for (int i=0; i < _usersNode.getChildCount(); i++) {
						DefaultMutableTreeNode _child = (DefaultMutableTreeNode)_usersNode.getChildAt(i);
						AclEntry _temp = (AclEntry) _child.getUserObject();
						if (_temp.getUser().equals(_user)) {
							m_treeTableModel.removeNodeFromParent(_child);
						}
					}
				}
			}
			// Refreshes the table layout after nodes were removed from the model.
			m_treeTable.revalidate();
		}
	}

	/**
	 * Lets the user move users and roles between all known users (left) and the folder's current
	 * entries (right) with a Shuttle. On OK, the chosen privilege is applied to each newly added
	 * entry, and the entries are written to the ACL and inserted into the parent's tree table.
	 */
	static class UsersManagerDialog extends JEWTDialog implements HelpContext {
		private JComboBox m_privComboBox;

		private JLabel m_availableLabel;
		private JLabel m_selectedLabel;
		private JLabel m_privLabel;

		private TreePicker m_availableUsersPanel;
		private TreePicker m_selectedUsersPanel;

        private final PermissionDialog dialog;

		UsersManagerDialog(PermissionDialog dialog) {
			// The PermissionDialog is both the window parent and the source of locale, ACL, model
			// and help provider.
			super(dialog, (String) null, BUTTON_OK | BUTTON_CANCEL | BUTTON_HELP);
            this.dialog = dialog;
			setResizable(true);
			installComponents();
			installStrings();
		}

		private void installStrings() {

			setLocale(dialog.m_locale);
			ResourceBundle bundle = PersistenceUtilities
					.getUITextBundle(dialog.m_locale);
			setTitle(bundle.getString("PROPDIALOG.ADDUSERSROLES"));
			PermissionDialog._setLabelText(m_availableLabel, bundle.getString("PROPDIALOG.AVAILABLE"));
			PermissionDialog._setLabelText(m_selectedLabel, bundle.getString("PROPDIALOG.SELECTED"));
			PermissionDialog._setLabelText(m_privLabel, bundle.getString("PROPDIALOG.ADDWPRIV"));
		}

		/**
		 * The shuttle moves items rather than copying them. The dialog sets the parent's help
		 * activator to USERROLE so this dialog's help ID ends with that suffix; dismissDialog sets
		 * it back to PRIVILEGE.
		 */
		private void installComponents() {
			Shuttle _shuttle = new Shuttle();
			m_availableLabel = new JLabel();
			m_selectedLabel = new JLabel();
			_shuttle.add(m_availableLabel, "FromHeader");
			_shuttle.add(m_selectedLabel, "ToHeader");
			m_availableUsersPanel = createAvailableUsersPanel();
			m_selectedUsersPanel = createSelectedUsersPanel();
			_shuttle.setFromPicker(m_availableUsersPanel);
			_shuttle.setToPicker(m_selectedUsersPanel);
			_shuttle.setMode(Shuttle.MODE_MOVE);
			_shuttle.setButtonDisplayMode(Shuttle.BUTTON_DISPLAY_ICON);
			JPanel _mainPanel = new JPanel();
			_mainPanel.setLayout(new BorderLayout(5, 5));
			_mainPanel.add(_shuttle, BorderLayout.CENTER);
			m_privComboBox = PersistenceUtilities.createPrivilegeComboBox(dialog.m_locale);
			JPanel _bottomPanel = new JPanel();
			_bottomPanel.setLayout(new BoxLayout(_bottomPanel,BoxLayout.X_AXIS));
			m_privLabel = new JLabel();
			m_privLabel.setLabelFor(m_privComboBox);
			_bottomPanel.add(m_privLabel);
			_bottomPanel.add(Box.createHorizontalStrut(6));
			_bottomPanel.add(m_privComboBox);
			// A 300-pixel strut after the combo box keeps it from stretching across the row.
			_bottomPanel.add(Box.createHorizontalStrut(300));
			_mainPanel.add(_bottomPanel, BorderLayout.SOUTH);
			setContent(_mainPanel);
			dialog.m_helpActivator = USERROLE;
			HelpUtils.setHelpProvider(_mainPanel, dialog.getHelpProvider());
			HelpUtils.setHelpID(_mainPanel, getHelpContextID());
		}

		/**
		 * Applies the additions on OK and always sets the parent's help activator back to
		 * PRIVILEGE before closing.
		 */
		protected void dismissDialog(boolean cancelled) {
			if (!cancelled) {
				handleOk();
			}
			dialog.m_helpActivator = PRIVILEGE;
			super.dismissDialog(cancelled);
		}

		/**
		 * Ignored: the ID is always derived from the parent's m_helpActivator.
		 */
		public void setHelpContextID(String strHelpContextID) {
		}

		/**
		 * For example, a PermissionDialog parent with activator USERROLE gives
		 * "oracle.dss.persistence.gui.PermissionDialog_UserRole".
		 */
		public String getHelpContextID() {
			return new StringBuffer().append(dialog.getClass().getName()).append(
					"_").append(dialog.m_helpActivator).toString();
		}

		/**
		 * Takes the privilege chosen in the combo box and the entries newly added on the right
		 * side of the shuttle. When addEntries returns false, the tree is reloaded from the ACL
		 * instead of being updated locally. A naming failure is reported, and the dialog is
		 * disposed in every case.
		 */
		private void handleOk() {
			Privilege _privilege = (Privilege) m_privComboBox
					.getSelectedItem();
			DefaultMutableTreeNode _usersNode = (DefaultMutableTreeNode) dialog.m_treeTableModel
					.getChild(dialog.m_treeTableModel.getRoot(), 0);
			DefaultMutableTreeNode _rolesNode = (DefaultMutableTreeNode) dialog.m_treeTableModel
					.getChild(dialog.m_treeTableModel.getRoot(), 1);
			Vector _users = m_selectedUsersPanel.getAddedUsers();
			try {
                boolean _flag = true;
                // Only call addEntries when there is something to add.
                if(_users.size()>0){
					for (int k = 0; k < _users.size(); k++) {
						AclEntry _entry = (AclEntry) _users.elementAt(k);
						// Every added entry gets the same privilege before the ACL call.
						_entry.setPrivilege(_privilege);
					}
					_flag = dialog.m_acl.addEntries(_users, false);
                }
                if(_flag) {
					for (int k = 0; k < _users.size(); k++) {
						AclEntry _entry = (AclEntry) _users.elementAt(k);
						DefaultMutableTreeNode _newNode = new DefaultMutableTreeNode(
								_entry);
						User _user = _entry.getUser();
						// A user or role added again is no longer pending removal.
						if (dialog.m_usersToRemove != null) {
							// Walks backwards so that removeElementAt does not shift an element
							// that has not been checked yet.
							for (int r = dialog.m_usersToRemove.size() - 1; r >= 0; r--) {
								if (((AclEntry) dialog.m_usersToRemove.elementAt(r)).getUser().equals(_user)) {
									dialog.m_usersToRemove.removeElementAt(r);
								}
							}
						}
						// Groups go under the roles node and other users under the users node,
						// appended at the end.
						if (_user instanceof Group) {
							dialog.m_treeTableModel.insertNodeInto(_newNode,
									_rolesNode, _rolesNode.getChildCount());
						} else {
							dialog.m_treeTableModel.insertNodeInto(_newNode,
									_usersNode, _usersNode.getChildCount());
						}
					}
					dialog.m_treeTable.expandAll();
					dialog.m_treeTable.revalidate();
				}else{
					// Reloads entries from the ACL so the tree shows what was actually stored.
					resetEntries();
				}
			} catch (NamingException ne) {
				PersistenceUtilities.getErrorHandler(dialog.m_locale).error(ne,
						getClass().getName(), "");

			}
			dispose();
		}

		/**
		 * Fetches the entries again, gives them to the model, announces a structure change from
		 * the root and expands the tree. A naming failure is ignored, which leaves the tree
		 * unchanged.
		 */
		private void resetEntries(){
			try {
				dialog.m_entries = dialog.m_acl.entries();
				dialog.m_treeTableModel.setEntries(dialog.m_entries);
				dialog.m_treeTableModel.nodeStructureChanged((TreeNode)dialog.m_treeTableModel.getRoot());
				dialog.m_treeTable.expandAll();
			} catch (NamingException ne) {
			}
		}

		/**
		 * Builds a hidden root with a users node and a roles node, whose labels are the localized
		 * words prefixed by "U" or "R". It fills them from getAllUsers on the context's ACL. On
		 * failure it shows an exception dialog and throws IllegalStateException, which
		 * actionPerformed catches.
		 */
		private TreePicker createAvailableUsersPanel() {
			DefaultMutableTreeNode _root = new DefaultMutableTreeNode();
			ResourceBundle _bundle = PersistenceUtilities
					.getUITextBundle(dialog.m_locale);
			String _userStr = _bundle.getString("PROPDIALOG.USERS");
			String _roleStr = _bundle.getString("PROPDIALOG.ROLES");
			DefaultMutableTreeNode _usersNode = new DefaultMutableTreeNode(
					new StringBuffer().append("U").append(_userStr).toString());
			DefaultMutableTreeNode _rolesNode = new DefaultMutableTreeNode(
					new StringBuffer().append("R").append(_roleStr).toString());
			_root.add(_usersNode);
			_root.add(_rolesNode);
			Vector _users = null;
			try {
				_users = dialog.m_context.getAcl().getAllUsers();
			} catch (NamingException ne) {
				BIExceptionDialog _dialog = new BIExceptionDialog(this, ne,
						_bundle.getString("ERROR.TITLE"), ne
								.getLocalizedMessage(), dialog.m_locale);
				_dialog.setHelpProvider(dialog.getHelpProvider());
				_dialog.runDialog();
				throw new IllegalStateException();
			}
			Enumeration _enum = _users.elements();
			while (_enum.hasMoreElements()) {
				User _user = (User) _enum.nextElement();
				// Groups are placed under roles and every other User under users.
				if (_user instanceof Group) {
					_rolesNode.add(new DefaultMutableTreeNode(_user));
				} else {
					_usersNode.add(new DefaultMutableTreeNode(_user));
				}
			}
			JTree _allUsersTree = new JTree(_root);
			_allUsersTree.setCellRenderer(new UsersTreeCellRenderer(dialog.m_locale));
			_allUsersTree.setRootVisible(false);
			_allUsersTree.setShowsRootHandles(true);
			// The available side passes true as the TreePicker's second argument; the selected
			// side passes false.
			return new TreePicker(_allUsersTree, true);
		}

		/**
		 * Only children whose user object is an AclEntry are copied. Each gets a new node in the
		 * same users/roles shape, but the AclEntry objects themselves are shared with the tree
		 * table model.
		 */
		private TreePicker createSelectedUsersPanel() {
			/**
			 * Get all the users and roles from the m_treeTable and add them to
			 * the TreePicker class.
			 */
			DefaultMutableTreeNode _root = new DefaultMutableTreeNode();
			ResourceBundle _bundle = PersistenceUtilities
					.getUITextBundle(dialog.m_locale);
			String _userStr = _bundle.getString("PROPDIALOG.USERS");
			String _roleStr = _bundle.getString("PROPDIALOG.ROLES");
			DefaultMutableTreeNode _usersNode = new DefaultMutableTreeNode(
					new StringBuffer().append("U").append(_userStr).toString());
			DefaultMutableTreeNode _rolesNode = new DefaultMutableTreeNode(
					new StringBuffer().append("R").append(_roleStr).toString());
			_root.add(_usersNode);
			_root.add(_rolesNode);
			DefaultMutableTreeNode _oldUsersNode = (DefaultMutableTreeNode) dialog.m_treeTableModel
					.getChild(dialog.m_treeTableModel.getRoot(), 0);
			DefaultMutableTreeNode _oldRolesNode = (DefaultMutableTreeNode) dialog.m_treeTableModel
					.getChild(dialog.m_treeTableModel.getRoot(), 1);
			int _users = _oldUsersNode.getChildCount();
			for (int i = 0; i < _users; i++) {
				DefaultMutableTreeNode _node = (DefaultMutableTreeNode) _oldUsersNode
						.getChildAt(i);
				Object _obj = _node.getUserObject();
				if (_obj instanceof AclEntry) {
					_usersNode.add(new DefaultMutableTreeNode(_obj));
				}
			}
			int _roles = _oldRolesNode.getChildCount();
			for (int j = 0; j < _roles; j++) {
				DefaultMutableTreeNode _node = (DefaultMutableTreeNode) _oldRolesNode
						.getChildAt(j);
				Object _obj = _node.getUserObject();
				if (_obj instanceof AclEntry) {
					_rolesNode.add(new DefaultMutableTreeNode(_obj));
				}
			}
			JTree _selUsersTree = new JTree(_root);
			_selUsersTree.setCellRenderer(new UsersTreeCellRenderer(dialog.m_locale));
			_selUsersTree.setRootVisible(false);
			_selUsersTree.setShowsRootHandles(true);
			return new TreePicker(_selUsersTree, false);
		}
	}

    /**
     * For example, with activator GENERAL the ID is the class name followed by "_General".
     */
    public String getHelpContextID() {
        return new StringBuffer().append(getClass().getName()).append("_").append(m_helpActivator).toString();
    }

    /**
     * Sets the ID on the tab pane only; m_helpActivator is unchanged, so the next tab change
     * replaces this ID.
     */
    public void setHelpContextID(String strHelpContextID) {
        HelpUtils.setHelpID(m_pane, strHelpContextID);
    }

    public HelpProvider getHelpProvider() {
        return m_helpProvider;
    }

    /**
     * If the tab pane is not built yet, the provider is only stored. UsersManagerDialog and the
     * exception dialog read it through getHelpProvider.
     */
    public void setHelpProvider(HelpProvider helpProvider) {
        m_helpProvider = helpProvider;
        if (m_pane != null) {
            HelpUtils.setHelpProvider(m_pane, m_helpProvider);
        }
    }

    /**
     * Shows the exception's localized message in an error pane, titled from the UI message bundle.
     * m_errorDialog is kept set while the dialog is visible so gainFocus can reach it, then
     * cleared.
     */
    private void handleException(Exception ex) {
        ResourceBundle _bundle = PersistenceUtilities.
            getUIMessageBundle(getLocale());
        JOptionPane _pane = new JOptionPane(ex.getLocalizedMessage(), 
                JOptionPane.ERROR_MESSAGE);
        _pane.getAccessibleContext().setAccessibleName(ex.getLocalizedMessage());
        m_errorDialog = _pane.createDialog(null, 
                _bundle.getString("ERROR.TITLE"));
        m_errorDialog.setVisible(true);
        m_errorDialog = null;
    }


}
