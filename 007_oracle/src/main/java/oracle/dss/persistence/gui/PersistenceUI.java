package oracle.dss.persistence.gui;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchResult;
import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

import oracle.bali.ewt.help.HelpProvider;
import oracle.bali.share.nls.StringUtils;
import oracle.dss.bicontext.gui.DirTreeNode;
import oracle.dss.bicontext.gui.IconManager;

/**
 * The part that the explorer and the open and save dialogs share: the
 * folder combo box, the contents of the current folder shown as a list or as
 * a details table, the popup menus, new folder and the keyboard shortcuts.
 * The parts talk by property change events of this component: "DIRECTORY
 * CHANGE" (a folder was opened), "DIRECTORY COMBO CHANGE" (a folder up the
 * path was chosen), "NEW FOLDER", "DELETE", "REFRESH", "FULLREFRESH" and
 * "FILTER CHANGE".
 */
public class PersistenceUI extends JPanel
{
  /** The contents are shown as a list. */
  static final int LIST_VIEW = 4;
  /** The contents are shown as a details table. */
  static final int DETAILS_VIEW = 5;

  protected DirContext m_context;
  protected DirContext m_currentDirectory;
  protected SortableTableModel m_tableModel;
  protected DnDTable m_table;
  protected DnDList m_list;
  protected JPanel m_viewPanel;
  protected JComboBox m_directoryComboBox;
  protected DirComboBoxModel m_comboModel;
  protected Action m_homeAction;
  protected NewFolderAction m_newFolderAction;
  /**
   * Starts in the list view. getView, getSelectedNodes and the F7/F8 keys all go by this value,
   * and the card names are String.valueOf of it ("4" or "5").
   */
  protected int m_mode = LIST_VIEW;
  protected JPopupMenu m_selectionPopupMenu;
  protected JPopupMenu m_noSelectionPopupMenu;
  protected HelpProvider m_helpProvider;
  protected Locale m_locale;

  /** True while a new folder name is being typed. */
  boolean __editing = false;

  /**
   * Creates the shared part over a directory; the components are made by
   * <code>installComponents</code>, which the subclasses call.
   *
   * @param dir the root directory shown
   */
  public PersistenceUI(DirContext dir)
  {
    super(new BorderLayout());
    m_context = dir;
    m_currentDirectory = dir;
  }

  public Locale getLocale()
  {
    // Falls back to the default locale until setLocale is called.
    return m_locale != null ? m_locale : Locale.getDefault();
  }

  public void setLocale(Locale locale)
  {
    // Before installComponents there is no model yet; installComponents hands it the locale then.
    m_locale = locale;
    if (m_tableModel != null)
      m_tableModel.setLocale(locale);
  }

  public void setHelpProvider(HelpProvider provider)
  {
    // As with the locale, a provider set before installComponents reaches the model when it is
    // made.
    m_helpProvider = provider;
    if (m_tableModel != null)
      m_tableModel.setHelpProvider(provider);
  }

  protected ResourceBundle getBundle()
  {
    return PersistenceUtilities.getUITextBundle(getLocale());
  }

  /**
   * Returns the text of the given key of the bundle, without its mnemonic
   * marker.
   */
  protected String text(String key)
  {
    return StringUtils.stripMnemonic(getBundle().getString(key));
  }

  /**
   * Returns the directory whose contents are shown.
   */
  public DirContext getCurrentDirectory()
  {
    return m_currentDirectory;
  }

  /**
   * Makes the combo box, the list and the table, and links them by the
   * property change events of this component.
   */
  protected void installComponents()
  {
    // The current directory follows every directory change before the views do.
    addPropertyChangeListener(new PropertyChangeListener()
    {
      public void propertyChange(PropertyChangeEvent evt)
      {
        String name = evt.getPropertyName();
        if ("DIRECTORY CHANGE".equals(name) || "DIRECTORY COMBO CHANGE".equals(name))
        {
          Object node = evt.getNewValue();
          if (node instanceof DirListNode)
            m_currentDirectory = ((DirListNode)node).getDirContext();
          else if (node instanceof DirTreeNode)
            m_currentDirectory = ((DirTreeNode)node).getDirContext();
        }
      }
    });

    m_tableModel = new SortableTableModel(m_context);
    m_tableModel.setLocale(getLocale());
    m_tableModel.setHelpProvider(m_helpProvider);
    m_table = new DnDTable();
    m_table.setModel(m_tableModel);
    // Widths of the three columns other than the name; the name column's title is passed apart.
    m_table.setColumnWidths(new int[] {100, 120, 100});
    m_table.setColumnNames(new String[] {text("COMMON.TYPE"), text("COMMON.MODIFIEDON"),
                                         text("COMMON.MODIFIEDBY")}, text("COMMON.NAME"));
    m_tableModel.setTable(m_table);
    m_list = new DnDList();
    // The list and the table share one model, so a selected index in either names the same entry.
    m_list.setModel(m_tableModel);
    m_list.setCellRenderer(new DirListCellRenderer());
    // With VERTICAL_WRAP and a visible row count of -1 the list fills the height it is given, then
    // wraps into further columns.
    m_list.setLayoutOrientation(JList.VERTICAL_WRAP);
    m_list.setVisibleRowCount(-1);
    m_list.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    // The model reloads itself from the same events (directory changes, refreshes, new folder,
    // delete).
    addPropertyChangeListener(m_tableModel);

    m_viewPanel = new JPanel(new CardLayout());
    // The card names must match those used by _switchToListView and _switchToDetailsView.
    m_viewPanel.add(new JScrollPane(m_list), String.valueOf(LIST_VIEW));
    m_viewPanel.add(new JScrollPane(m_table), String.valueOf(DETAILS_VIEW));

    m_comboModel = new DirComboBoxModel(m_context, text("COMMON.ROOTNAME"));
    m_directoryComboBox = new JComboBox(m_comboModel);
    m_comboModel.setComboBox(m_directoryComboBox);
    m_directoryComboBox.setRenderer(new DirComboBoxCellRenderer());
    m_directoryComboBox.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
        // Only a choice of the user goes on: the model's own changes are not echoed.
        if (!m_comboModel.isAddElement() && !m_comboModel.isRemoveElement()
            && m_directoryComboBox.getSelectedItem() != null)
          firePropertyChangeHelper("DIRECTORY COMBO CHANGE", null, m_directoryComboBox.getSelectedItem());
      }
    });
    // The combo model follows the same events to keep the shown path in step.
    addPropertyChangeListener(m_comboModel);

    m_homeAction = new AbstractAction(text("FILECHOOSER.HOME"))
    {
      public void actionPerformed(ActionEvent evt)
      {
        // Selecting the first entry goes through the combo's action listener, which fires
        // "DIRECTORY COMBO CHANGE".
        m_directoryComboBox.setSelectedIndex(0);
      }
    };
    m_newFolderAction = new NewFolderAction(text("COMMON.NEWFOLDER"));

    m_selectionPopupMenu = new JPopupMenu();
    m_selectionPopupMenu.add(new AbstractAction(text("COMMON.DELETE"))
    {
      public void actionPerformed(ActionEvent evt)
      {
        deleteSelection();
      }
    });
    m_noSelectionPopupMenu = new JPopupMenu();
    // New folder is offered only when nothing is selected.
    m_noSelectionPopupMenu.add(m_newFolderAction);
    m_noSelectionPopupMenu.add(new AbstractAction(text("FILECHOOSER.LIST"))
    {
      public void actionPerformed(ActionEvent evt)
      {
        _switchToListView();
      }
    });
    m_noSelectionPopupMenu.add(new AbstractAction(text("FILECHOOSER.DETAILS"))
    {
      public void actionPerformed(ActionEvent evt)
      {
        _switchToDetailsView();
      }
    });

    MouseAdapter mouse = new MouseAdapter()
    {
      public void mouseClicked(MouseEvent evt)
      {
        // A double click that is also a popup trigger opens nothing.
        if (evt.getClickCount() == 2 && !evt.isPopupTrigger())
          openSelection();
      }

      public void mousePressed(MouseEvent evt)
      {
        // The popup trigger comes with the press on some platforms and with the release on others,
        // so both are checked.
        popup(evt);
      }

      public void mouseReleased(MouseEvent evt)
      {
        popup(evt);
      }
    };
    m_table.addMouseListener(mouse);
    m_list.addMouseListener(mouse);
    // One listener serves the table, the list and the combo box, so the shortcuts work from each.
    m_table.addKeyListener(m_keyListener);
    m_list.addKeyListener(m_keyListener);
    m_directoryComboBox.addKeyListener(m_keyListener);

    m_tableModel.refresh(m_context, 0);
  }

  /**
   * Hangs the listeners on the edit cell of a new folder: Enter (in the
   * table, or in the list) and leaving the cell create the folder; choosing
   * another folder in the combo box creates it with the default name.
   * Returns the combo box listener, which is removed with the cell.
   */
  ActionListener listenToEditCell(final NewFolderAction folderAction, boolean inTable)
  {
    if (inTable)
    {
      folderAction.m_newEditCell.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent evt)
        {
          // Skipped while a creation is running. Setting m_edited stops the focus-lost handler from
          // creating the folder again.
          if (!folderAction.m_creating)
          {
            folderAction.createNewFolder(folderAction.m_newEditCell.getText());
          }
          folderAction.m_edited = true;
        }
      });
    }
    else
    {
      folderAction.m_newEditCell.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent evt)
        {
          // Skipped while a creation is running. Setting m_edited stops the focus-lost handler from
          // creating the folder again.
          if (!folderAction.m_creating)
          {
            folderAction.createNewFolder(folderAction.m_newEditCell.getText());
          }
          folderAction.m_edited = true;
        }
      });
    }
    folderAction.m_newEditCell.addFocusListener(new FocusAdapter()
    {
      public void focusLost(FocusEvent evt)
      {
        // Creates the folder only if no action listener has already handled this edit, which prevents a
        // duplicate folder.
        if (!folderAction.m_creating && !folderAction.m_edited)
        {
          folderAction.createNewFolder(folderAction.m_newEditCell.getText());
        }
      }
    });
    // Picking another folder while a name is being typed still creates the folder, under the
    // default name.
    ActionListener comboListener = new ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
        // Uses the default name, and only if no creation is running and the edit has not already been
        // handled.
        if (!folderAction.m_creating && !folderAction.m_edited)
        {
          folderAction.createNewFolder(folderAction.m_defaultFolderName);
        }
        folderAction.m_edited = true;
      }
    };
    m_directoryComboBox.addActionListener(comboListener);
    folderAction.m_newEditCell.addKeyListener(new KeyAdapter()
    {
      public void keyPressed(KeyEvent evt)
      {
        // Only Escape leaves the cell to the shortcuts: the other keys edit the name.
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE)
          m_keyListener.keyPressed(evt);
      }
    });
    // The caller keeps this listener so that removeEditCell can take it off the combo box.
    return comboListener;
  }

  /**
   * The keyboard shortcuts: Shift+F10 popup menu, F4 folder box, Home, F5
   * refresh, F7 list view, F8 details view and Escape.
   */
  protected KeyListener m_keyListener = new KeyAdapter()
  {
    public void keyPressed(KeyEvent evt)
    {
      int _keyCode = evt.getKeyCode();
      switch (_keyCode)
      {
        // F10 does nothing unless Shift is held.
        case KeyEvent.VK_F10: // Shift+F10
            if (evt.isShiftDown())
            {
              f10ShiftDown();
            }
            break;
         case KeyEvent.VK_F4: // use F4 to get to combo box
            m_directoryComboBox.requestFocus();
            // F4 opens the combo box list as well as focusing it.
            m_directoryComboBox.setPopupVisible(true);
            break;
         case KeyEvent.VK_HOME:
            // The home action is called with a null event, so its actionPerformed must not use the
            // event.
            m_homeAction.actionPerformed(null);
            break;
         case KeyEvent.VK_F5: //F5 is to refresh action
            firePropertyChangeHelper("FULLREFRESH", null, null);
            break;
         case KeyEvent.VK_F7: //F7 is to switch to list view
            // F7 acts only in mode 5, and F8 only in mode 4.
            if (m_mode == 5)
            {
              _switchToListView();
            }
            break;
         case KeyEvent.VK_F8: //F8 is to switch to details view
            if (m_mode == 4)
            {
              _switchToDetailsView();
            }
            break;
         case KeyEvent.VK_ESCAPE:
            // Escape handles one thing per press, in this priority: cancel an edit, then close the
            // selection popup, then close the no-selection popup.
            if (__editing)
            {
                // The edit row is forgotten first; cancelEdit then drops the cell and the last
                // row.
                resetEditIndex();
                cancelEdit();
                m_list.repaint();
            }
            else if (m_selectionPopupMenu.isVisible())
            {
              m_selectionPopupMenu.setVisible(false);
            }
            else if (m_noSelectionPopupMenu.isVisible())
            {
              m_noSelectionPopupMenu.setVisible(false);
            }
       }
    }
  };

  /** Returns the list or the table, whichever shows the contents. */
  protected JComponent getView()
  {
    // Any mode other than DETAILS_VIEW shows the list.
    return m_mode == DETAILS_VIEW ? (JComponent)m_table : (JComponent)m_list;
  }

  /** Returns the selected entries of the shown view. */
  protected DirListNode[] getSelectedNodes()
  {
    int[] rows = m_mode == DETAILS_VIEW ? m_table.getSelectedRows() : m_list.getSelectedIndices();
    // While the rows are reloaded the selection can still name rows that are gone.
    Vector nodes = new Vector();
    for (int i = 0; i < rows.length; i++)
    {
      if (rows[i] < m_tableModel.getSize())
        nodes.addElement(m_tableModel.getElementAt(rows[i]));
    }
    DirListNode[] result = new DirListNode[nodes.size()];
    nodes.copyInto(result);
    return result;
  }

  /**
   * Opens the selected folder; an object is left to the subclasses.
   */
  protected void openSelection()
  {
    DirListNode[] nodes = getSelectedNodes();
    // Nothing is opened for more than one entry or for a single object.
    if (nodes.length == 1 && nodes[0].isFolder())
      firePropertyChangeHelper("DIRECTORY CHANGE", null, nodes[0]);
  }

  /**
   * Deletes the selected entries from the current directory, once the user
   * confirms, and tells the views (the names of the deleted folders go with
   * "DELETE").
   */
  protected void deleteSelection()
  {
    DirListNode[] nodes = getSelectedNodes();
    String question = nodes.length == 1 ? MessageFormat.format(text("COMMON.DELETEONE"), new Object[] {nodes[0].getName()})
                                        : MessageFormat.format(text("COMMON.DELETEMULTI"), new Object[] {new Integer(nodes.length)});
    // Any answer but Yes, closing the dialog included, deletes nothing.
    if (JOptionPane.showConfirmDialog(this, question, text("COMMON.DELETETITLE"), JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION)
      return;
    Vector folders = new Vector();
    // The first failure ends the loop: entries already deleted stay deleted, later ones are left
    // alone, and "DELETE" is still fired for the folders deleted so far.
    try
    {
      for (int i = 0; i < nodes.length; i++)
      {
        if (nodes[i].isFolder())
        {
          // Folders are destroyed as subcontexts, other objects are unbound. A failure of either
          // is a NamingException and ends up in the catch below.
          m_currentDirectory.destroySubcontext(nodes[i].getName());
          folders.addElement(nodes[i].getName());
        }
        else
          m_currentDirectory.unbind(nodes[i].getName());
      }
    }
    catch (NamingException ne)
    {
      PersistenceUtilities.getErrorHandler(getLocale()).error(ne, getClass().getName(), "deleteSelection");
    }
    String[] names = new String[folders.size()];
    folders.copyInto(names);
    // Fired even when nothing was deleted, with an empty array in that case.
    firePropertyChangeHelper("DELETE", null, names);
  }

  private void popup(MouseEvent evt)
  {
    if (!evt.isPopupTrigger())
      return;
    JPopupMenu menu = getSelectedNodes().length > 0 ? m_selectionPopupMenu : m_noSelectionPopupMenu;
    menu.show(evt.getComponent(), evt.getX(), evt.getY());
  }

  /**
   * Shows the popup menu of the selection (or the one without selection) at
   * the top left of the view, as Shift+F10 does.
   */
  void f10ShiftDown()
  {
    JPopupMenu menu = getSelectedNodes().length > 0 ? m_selectionPopupMenu : m_noSelectionPopupMenu;
    // The menu appears 10 pixels in from the top left corner of the view.
    menu.show(getView(), 10, 10);
  }

  /**
   * Shows the help of this explorer or dialog through the help provider.
   */
  void doHelp()
  {
    // Without a provider help does nothing.
    if (m_helpProvider != null)
    {
      try
      {
        m_helpProvider.showHelp(this);
      }
      catch (Exception e)
      {
        // Any failure of the provider goes to the error handler instead of the event thread.
        PersistenceUtilities.getErrorHandler(getLocale()).error(e, getClass().getName(), "doHelp");
      }
    }
  }

  /**
   * Component.firePropertyChange is protected in java.awt, so this gives the other classes of this
   * package a way to fire. With a null old value the event is always sent, even when the new value
   * repeats or is null.
   */
  void firePropertyChangeHelper(String name, Object oldValue, Object newValue)
  {
    firePropertyChange(name, oldValue, newValue);
  }

  void _switchToListView()
  {
    // The mode is set before the card is shown, so F7/F8 and getView agree with what is on screen.
    m_mode = LIST_VIEW;
    ((CardLayout)m_viewPanel.getLayout()).show(m_viewPanel, String.valueOf(LIST_VIEW));
  }

  void _switchToDetailsView()
  {
    m_mode = DETAILS_VIEW;
    ((CardLayout)m_viewPanel.getLayout()).show(m_viewPanel, String.valueOf(DETAILS_VIEW));
  }

  /** Forgets the row of the new folder being named. */
  void resetEditIndex()
  {
    // -1 means no row is being named.
    m_newFolderAction.m_editRow = -1;
  }

  /** Drops the new folder being named: its edit cell and its row. */
  void cancelEdit()
  {
    NewFolderAction action = m_newFolderAction;
    if (action.m_newEditCell != null)
    {
      // m_edited is set before the cell is removed, so the focus loss caused by removing it does
      // not create the folder.
      action.m_edited = true;
      action.removeEditCell();
      // The placeholder row was appended, so it is taken from the end.
      if (m_tableModel.getSize() > 0)
        m_tableModel.removeRow(m_tableModel.getSize() - 1);
    }
    // Cleared even when there was no cell, so a new folder can always be started again.
    __editing = false;
  }

  /**
   * Makes a new folder in the current directory: a row for it is added at the
   * end and its name is typed in a field over that row. Enter or leaving the
   * field creates the folder.
   */
  class NewFolderAction extends AbstractAction
  {
    /**
     * Set while createNewFolder runs. Removing the cell moves focus, and this flag keeps that
     * focus loss from creating a second folder.
     */
    boolean m_creating = false;
    /**
     * Set once Enter, the combo box or a cancel has handled this edit; the focus-lost handler then
     * does nothing.
     */
    boolean m_edited = false;
    JTextField m_newEditCell;
    String m_defaultFolderName;
    int m_editRow = -1;
    private ActionListener m_comboListener;

    NewFolderAction(String name)
    {
      super(name);
      // The default folder name is the action's own label.
      m_defaultFolderName = name;
    }

    public void actionPerformed(ActionEvent evt)
    {
      // Only one new folder can be named at a time.
      if (__editing)
        return;
      __editing = true;
      m_edited = false;
      Vector row = new Vector(4);
      // The placeholder row has four values: the folder node, then blanks for the type, modified
      // on and modified by columns.
      row.addElement(new DirListNode(null, m_defaultFolderName, 0, 0, IconManager.getIcon("closeFolder")));
      row.addElement("");
      row.addElement("");
      row.addElement("");
      m_tableModel.addRow(row);
      // The placeholder row is the last one.
      m_editRow = m_tableModel.getSize() - 1;

      JComponent view = getView();
      Rectangle cell = (view == m_table) ? m_table.getCellRect(m_editRow, 0, true)
                                         : m_list.getCellBounds(m_editRow, m_editRow);
      m_newEditCell = new JTextField(m_defaultFolderName);
      // The listeners are hung before the field is added and focused, so even its first focus loss
      // is handled.
      m_comboListener = listenToEditCell(this, view == m_table);
      // A null cell, for a row that is not laid out, leaves the field without bounds.
      if (cell != null)
      {
        // Leaves the first 18 pixels of the cell uncovered and keeps the field at least 120 wide.
        // For example, a cell at x 0 and 100 wide gives a field at x 18 and 120 wide, since 100 -
        // 18 = 82 is less than 120.
        cell.x += 18;
        cell.width = Math.max(cell.width - 18, 120);
        m_newEditCell.setBounds(cell);
      }
      view.add(m_newEditCell);
      m_newEditCell.selectAll();
      m_newEditCell.requestFocusInWindow();
      view.repaint();
    }

    void removeEditCell()
    {
      if (m_comboListener != null)
        m_directoryComboBox.removeActionListener(m_comboListener);
      m_comboListener = null;
      if (m_newEditCell != null && m_newEditCell.getParent() != null)
      {
        java.awt.Container parent = m_newEditCell.getParent();
        parent.remove(m_newEditCell);
        parent.repaint();
      }
      m_newEditCell = null;
    }

    /**
     * Creates the folder of the given name in the current directory and
     * tells the views ("NEW FOLDER" carries its search result).
     */
    void createNewFolder(String name)
    {
      // A second call for the same edit finds the cell gone and does nothing.
      if (m_newEditCell == null)
        return;
      // Set before the cell is removed, because the removal triggers focus lost.
      m_creating = true;
      removeEditCell();
      try
      {
        SearchResult result = m_tableModel.newFolder(name);
        if (result != null)
          firePropertyChangeHelper("NEW FOLDER", null, result);
      }
      catch (NamingException ne)
      {
        PersistenceUtilities.getErrorHandler(getLocale()).error(ne, getClass().getName(), "createNewFolder");
        // After a failure the model is reloaded, which drops the placeholder row.
        m_tableModel.refresh();
      }
      finally
      {
        // Reset whatever the outcome, so the next new folder can start.
        m_creating = false;
        m_editRow = -1;
        __editing = false;
      }
    }
  }
}
