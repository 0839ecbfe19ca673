package oracle.dss.persistence.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.StringTokenizer;

import javax.naming.directory.DirContext;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;
import javax.swing.Icon;

/**
 * The open and save dialogs of the catalog: the folder box, the contents of
 * the current folder, the object name and the object types (filters).
 * <code>showOpenDialog</code> and <code>showSaveDialog</code> return
 * <code>APPROVE_OPTION</code> (3) when an object was chosen, and
 * <code>CANCEL_OPTION</code> (2) otherwise; the chosen folder and name are
 * then read from the chooser.
 */
public class PersistenceObjectChooser extends PersistenceUI
{
  /**
   * Compare results with these constants; 2 and 3 differ from the dialog types 0 and 1.
   */
  public static final int CANCEL_OPTION = 2;
  public static final int APPROVE_OPTION = 3;

  static final int OPEN_DIALOG = 0;
  static final int SAVE_DIALOG = 1;

  JDialog m_dialog;
  /**
   * Becomes APPROVE_OPTION only in approveSelection; every other way out leaves or sets
   * CANCEL_OPTION.
   */
  int m_retValue = CANCEL_OPTION;
  /** The entry whose name was put in the name field by selecting it. */
  DirListNode m_tempNode;

  private String m_title;
  /**
   * Set by showDialog; approveSelection reads it to decide whether a new name is accepted.
   */
  private int m_type = OPEN_DIALOG;
  private JPanel m_mainPanel;
  private JTextField m_nameField;
  private JComboBox m_filterComboBox;
  private JButton m_approveButton;
  private JButton m_cancelButton;
  private JButton m_helpButton;
  private KeyAdapter m_dialogKeys;

  /**
   * Creates a chooser over the given directory.
   *
   * @param dir the root directory of the chooser
   */
  public PersistenceObjectChooser(DirContext dir)
  {
    super(dir);
    installComponents();
  }

  public void setTitle(String title)
  {
    m_title = title;
  }

  public String getTitle()
  {
    return m_title;
  }

  /**
   * Returns the panel of the labels and fields; it uses a
   * <code>GridBagLayout</code> whose rows 0 to 4 are taken, so that
   * subclasses can add their own rows below.
   */
  protected JPanel getMainPanel()
  {
    return m_mainPanel;
  }

  protected void installComponents()
  {
    super.installComponents();

    m_nameField = new JTextField(25);
    m_nameField.addFocusListener(new FocusAdapter()
    {
      // Once the name field has focus, approveSelection goes by the typed name, not by the last
      // selected folder.
      public void focusGained(FocusEvent evt)
      {
        // Any focus gain discards the temporary node.
        m_tempNode = null;
      }
    });

    m_filterComboBox = new JComboBox();
    m_filterComboBox.setRenderer(new DefaultListCellRenderer()
    {
      public Component getListCellRendererComponent(JList list, Object value, int index,
                                                    boolean selected, boolean hasFocus)
      {
        // The default sets the text from toString; filters show their display text and icon
        // instead.
        super.getListCellRendererComponent(list, value, index, selected, hasFocus);
        if (value instanceof PersistenceObjectFilter)
        {
          setText(((PersistenceObjectFilter)value).getDisplayText());
          setIcon(((PersistenceObjectFilter)value).getDisplayIcon());
        }
        return this;
      }
    });
    // Added before the action listener, so selecting this first item fires no "FILTER CHANGE".
    addPersistenceObjectFilter(new AllObjectsFilter(text("COMMON.ALL")));
    m_filterComboBox.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
        // A null selection, as when no item is left, is not sent.
        if (m_filterComboBox.getSelectedItem() != null)
          firePropertyChangeHelper("FILTER CHANGE", null, m_filterComboBox.getSelectedItem());
      }
    });

    ListSelectionListener selection = new ListSelectionListener()
    {
      public void valueChanged(ListSelectionEvent evt)
      {
        DirListNode[] nodes = getSelectedNodes();
        // Nothing is taken while __editing is set. A selected folder is remembered but does not
        // overwrite the typed name.
        if (nodes.length == 1 && nodes[0].getName() != null && !__editing)
        {
          m_tempNode = nodes[0];
          if (!nodes[0].isFolder())
            m_nameField.setText(nodes[0].getName());
        }
      }
    };
    m_list.addListSelectionListener(selection);
    m_table.addListSelectionListener(selection);

    m_dialogKeys = new KeyAdapter()
    {
      public void keyPressed(KeyEvent evt)
      {
        int _keyCode = evt.getKeyCode();
        // Escape and Enter are ignored while editing, so the editor receives them. Escape sets return
        // value 2 before disposing. Help works in every state.
        if (_keyCode == KeyEvent.VK_ESCAPE  && !__editing)
        {
          m_retValue = 2;
          m_dialog.dispose();
        }
        else if (_keyCode == KeyEvent.VK_ENTER && !__editing)
        {
          approveSelection();
        }
        else if ((_keyCode == KeyEvent.VK_H && evt.isAltDown()) || _keyCode == KeyEvent.VK_F1 )
        {
            doHelp();
        }
      }
    };
    m_nameField.addKeyListener(m_dialogKeys);
    m_list.addKeyListener(m_dialogKeys);
    m_table.addKeyListener(m_dialogKeys);

    m_mainPanel = new JPanel(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.insets = new Insets(0, 0, 4, 10);
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.HORIZONTAL;

    JPanel top = new JPanel(new BorderLayout(6, 0));
    top.add(new JLabel(text("FILECHOOSER.LOOKIN")), BorderLayout.WEST);
    top.add(m_directoryComboBox, BorderLayout.CENTER);
    JButton home = new JButton(m_homeAction);
    JButton newFolder = new JButton(m_newFolderAction);
    JPanel tools = new JPanel(new FlowLayout(FlowLayout.RIGHT, 2, 0));
    tools.add(home);
    tools.add(newFolder);
    top.add(tools, BorderLayout.EAST);
    // Row 0 holds the folder box and tools; row 1, the contents, is the only row that grows in
    // height.
    addRow(gbc, 0, top, 2, 0.0);
    addRow(gbc, 1, m_viewPanel, 2, 1.0);
    // Row 1 left the fill at BOTH and addCell does not set it, so without this the cells of rows 2
    // and 3 would grow in height.
    gbc.fill = GridBagConstraints.HORIZONTAL;
    addCell(gbc, 0, 2, new JLabel(text("FILECHOOSER.FILENAME")), 0.0);
    addCell(gbc, 1, 2, m_nameField, 1.0);
    addCell(gbc, 0, 3, new JLabel(text("FILECHOOSER.FILETYPES")), 0.0);
    addCell(gbc, 1, 3, m_filterComboBox, 1.0);
    // Row 4 takes an empty panel with no weight; subclass rows start at 5.
    addRow(gbc, 4, new JPanel(), 2, 0.0);
    add(m_mainPanel, BorderLayout.CENTER);

    m_approveButton = new JButton(text("FILECHOOSER.OPEN"));
    m_approveButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
        approveSelection();
      }
    });
    m_cancelButton = new JButton(text("COMMON.CANCEL"));
    m_cancelButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
        m_retValue = CANCEL_OPTION;
        m_dialog.dispose();
      }
    });
    m_helpButton = new JButton(text("COMMON.HELP"));
    m_helpButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
        doHelp();
      }
    });
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(m_approveButton);
    buttons.add(m_cancelButton);
    buttons.add(m_helpButton);
    add(buttons, BorderLayout.SOUTH);
  }

  private void addRow(GridBagConstraints gbc, int row, Component comp, int width, double weighty)
  {
    gbc.gridx = 0;
    gbc.gridy = row;
    gbc.gridwidth = width;
    gbc.weightx = 1.0;
    gbc.weighty = weighty;
    gbc.fill = weighty > 0 ? GridBagConstraints.BOTH : GridBagConstraints.HORIZONTAL;
    ((GridBagLayout)m_mainPanel.getLayout()).setConstraints(comp, gbc);
    m_mainPanel.add(comp);
  }

  private void addCell(GridBagConstraints gbc, int x, int row, Component comp, double weightx)
  {
    gbc.gridx = x;
    gbc.gridy = row;
    // With the callers' weights, labels in column 0 keep their width and fields in column 1 take
    // the extra.
    gbc.gridwidth = 1;
    gbc.weightx = weightx;
    gbc.weighty = 0.0;
    ((GridBagLayout)m_mainPanel.getLayout()).setConstraints(comp, gbc);
    m_mainPanel.add(comp);
  }

  /**
   * Adds an object type to the types box.
   */
  public void addPersistenceObjectFilter(PersistenceObjectFilter filter)
  {
    m_filterComboBox.addItem(filter);
  }

  /**
   * Removes the object type of the given display text from the types box.
   */
  public void removePersistenceObjectFilter(String displayText)
  {
    PersistenceObjectFilter filter = findFilter(displayText);
    if (filter != null)
      m_filterComboBox.removeItem(filter);
  }

  /**
   * Selects the object type of the given display text; the contents are
   * searched with it.
   */
  public void setDefaultPersistenceObjectFilter(String displayText)
  {
    PersistenceObjectFilter filter = findFilter(displayText);
    if (filter != null)
      m_filterComboBox.setSelectedItem(filter);
  }

  private PersistenceObjectFilter findFilter(String displayText)
  {
    // The first filter with that exact text wins; a null text finds none.
    for (int i = 0; i < m_filterComboBox.getItemCount(); i++)
    {
      PersistenceObjectFilter filter = (PersistenceObjectFilter)m_filterComboBox.getItemAt(i);
      if (filter.getDisplayText() != null && filter.getDisplayText().equals(displayText))
        return filter;
    }
    return null;
  }

  public void setSelectedObjectName(String name)
  {
    m_nameField.setText(name);
  }

  /**
   * Returns the name typed or selected, or null when there is none.
   */
  public String getSelectedObjectName()
  {
    String name = m_nameField.getText();
    // Blank text gives null, and surrounding spaces are dropped: " sales " gives "sales".
    return (name == null || name.trim().length() == 0) ? null : name.trim();
  }

  /**
   * Returns the path of the current folder from the root, its names joined
   * by "/"; the root itself is the empty string.
   */
  public String getCurrentDirectoryPathName()
  {
    StringBuffer path = new StringBuffer();
    int selected = m_directoryComboBox.getSelectedIndex();
    // Item 0, the root, adds no name; with items root, a, b and index 2 selected, the result is
    // "a/b".
    for (int i = 1; i <= selected; i++)
    {
      if (path.length() > 0)
        path.append('/');
      path.append(((DirListNode)m_comboModel.getElementAt(i)).getName());
    }
    return path.toString();
  }

  /**
   * Returns the path of the chosen object from the root, or null.
   */
  public String getSelectedObjectPathName()
  {
    String name = getSelectedObjectName();
    if (name == null)
      return null;
    String dir = getCurrentDirectoryPathName();
    // With folder "a/b" and name "x" the result is "a/b/x"; at the root it is "x".
    return dir.length() == 0 ? name : dir + "/" + name;
  }

  /**
   * Opens the folder of the given path ("a/b"), from the root; the path
   * stops at the first name that is not a folder of the one before.
   */
  public void setCurrentDirectoryPath(String path)
  {
    // Always starts from home, even for a null path. StringTokenizer skips empty names, so
    // "/a//b/" works like "a/b".
    m_homeAction.actionPerformed(null);
    if (path == null)
      return;
    StringTokenizer names = new StringTokenizer(path, "/");
    while (names.hasMoreTokens())
    {
      String name = names.nextToken();
      DirListNode folder = null;
      // Each name is looked up among the contents as they stand after the previous change was
      // fired; names match exactly and only folders count.
      for (int i = 0; i < m_tableModel.getSize() && folder == null; i++)
      {
        DirListNode node = (DirListNode)m_tableModel.getElementAt(i);
        if (node.isFolder() && name.equals(node.getName()))
          folder = node;
      }
      // Stops at the first missing name, leaving the last found folder open.
      if (folder == null)
        return;
      firePropertyChangeHelper("DIRECTORY CHANGE", null, folder);
    }
  }

  public int showOpenDialog(java.awt.Frame parent)
  {
    return showDialog(parent, OPEN_DIALOG);
  }

  public int showSaveDialog(java.awt.Frame parent)
  {
    return showDialog(parent, SAVE_DIALOG);
  }

  private int showDialog(java.awt.Frame parent, int type)
  {
    m_type = type;
    // Reset so that an earlier approval does not carry over into this showing.
    m_retValue = CANCEL_OPTION;
    String text = text(type == SAVE_DIALOG ? "FILECHOOSER.SAVE" : "FILECHOOSER.OPEN");
    m_approveButton.setText(text);
    // The dialog is modal, so setVisible below blocks until it is closed.
    m_dialog = new JDialog(parent, m_title != null ? m_title : text, true);
    m_dialog.addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        // The dialog's default close operation hides it, which ends the modal wait.
        m_retValue = CANCEL_OPTION;
      }
    });
    m_dialog.getContentPane().add(this, BorderLayout.CENTER);
    // With no default button, Enter goes only to the key listener, which ignores it while
    // __editing is set.
    m_dialog.getRootPane().setDefaultButton(null);
    m_dialog.setSize(520, 380);
    m_dialog.setLocationRelativeTo(parent);
    m_dialog.setVisible(true);
    // A component has one parent, and each showing builds a new dialog; the panel is taken out so
    // that the next one can hold it.
    m_dialog.getContentPane().remove(this);
    return m_retValue;
  }

  /**
   * Takes the name in the name field: a folder of that name is opened, any
   * other name closes the dialog with <code>APPROVE_OPTION</code>. An open
   * dialog takes only the name of an existing object.
   */
  void approveSelection()
  {
    // A selected folder is opened instead of returned; clearing it first makes the next approval
    // go by the name.
    if (m_tempNode != null && m_tempNode.isFolder())
    {
      DirListNode node = m_tempNode;
      m_tempNode = null;
      firePropertyChangeHelper("DIRECTORY CHANGE", null, node);
      return;
    }
    String name = getSelectedObjectName();
    // A blank name does nothing and leaves the dialog open.
    if (name == null)
      return;
    boolean exists = false;
    for (int i = 0; i < m_tableModel.getSize(); i++)
    {
      DirListNode node = (DirListNode)m_tableModel.getElementAt(i);
      if (name.equals(node.getName()))
      {
        // A folder of the typed name is opened, and the field is cleared so the name is not taken
        // again inside it.
        if (node.isFolder())
        {
          m_nameField.setText("");
          firePropertyChangeHelper("DIRECTORY CHANGE", null, node);
          return;
        }
        exists = true;
      }
    }
    // A save dialog accepts new names; an open dialog accepts only names of objects that exist
    // here.
    if (m_type == OPEN_DIALOG && !exists)
      return;
    m_retValue = APPROVE_OPTION;
    if (m_dialog != null)
      m_dialog.dispose();
  }

  /**
   * Opens the selected folder, or takes the selected object.
   */
  protected void openSelection()
  {
    DirListNode[] nodes = getSelectedNodes();
    // One object is taken; a folder or any other selection goes to the superclass.
    if (nodes.length == 1 && !nodes[0].isFolder())
      approveSelection();
    else
      super.openSelection();
  }

  /**
   * The object type that shows every object.
   */
  private static class AllObjectsFilter implements PersistenceObjectFilter
  {
    private String m_text;

    AllObjectsFilter(String text)
    {
      m_text = text;
    }

    public String getDisplayText()
    {
      return m_text;
    }

    public Icon getDisplayIcon()
    {
      return null;
    }

    public String getFilterExpression()
    {
      return null;
    }

    public Attributes getMatchingAttributes()
    {
      return null;
    }

    public SearchControls getSearchControls()
    {
      return null;
    }
  }
}
