/*
 * Builds and runs a modal Swing dialog that collects a user name, a catalog kind, a catalog
 * location, a password and a connect string, then opens a persistence naming context from them.
 * The constructor lays out the components, then fills in their localized text, then installs
 * keyboard handlers. actionPerformed routes combo, browse and button events, and the Enter and
 * Escape keys reach the same connect() and cancel(). connect() opens a local BISession and fills a
 * JNDI environment whose storage-manager driver and keys depend on the catalog kind, then builds
 * an InitialPersistenceManager; the dialog closes only when that context exists. Callers read
 * getActionType() and getDirContext() after the modal show returns.
 */
package oracle.dss.persistence.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.swing.AbstractButton;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.filechooser.FileFilter;

import oracle.bali.ewt.border.GrayPane;
import oracle.bali.ewt.help.HelpProvider;
import oracle.bali.ewt.help.HelpUnavailableException;
import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.ewt.olaf.OracleLookAndFeel;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.share.nls.StringUtils;
import oracle.dss.appmodule.client.BISession;
import oracle.dss.persistence.persistencemanager.client.InitialPersistenceManager;
import oracle.dss.security.BIUser;
import oracle.dss.util.gui.BIExceptionDialog;
import oracle.dss.util.help.HelpContext;

/**
 * A dialog box for connecting to a persistence catalog stored in a
 * database, a directory or a zip file.
 */
public class ConnectionDialog extends JDialog implements ActionListener, HelpContext
{
    /**
     * Catalog kind codes returned by getCatalogType; they equal the combo box indexes 0, 1 and 2,
     * so the index maps straight to the constant.
     */
    public static final int DATABASE = 0;
    public static final int FILE     = 1;
    public static final int ZIP      = 2;

    /**
     * Values stored in m_actionType to tell the caller how the dialog ended.
     */
    public static final int CONNECT = 10;
    public static final int CANCEL  = 20;

    private Locale            m_locale;
    private JButton           m_connectButton;
    private JButton           m_cancelButton;
    private JButton           m_helpButton;
    private JButton           m_aboutButton;

    private JLabel            m_userNameLabel;
    private JLabel            m_catalogTypeLabel;
    private JLabel            m_catalogLabel;
    private JLabel            m_passwordLabel;
    private JLabel            m_connectLabel;
    private JButton           m_browse;
    private JTextField        m_userName;
    private JTextField        m_password;
    private JTextField        m_catalog;
    private JTextField        m_connect;
    private JComboBox         m_catalogType;
    /**
     * Stays CANCEL until connect() or cancel() runs; connect() sets CONNECT before trying, so a
     * failed attempt followed by closing the window still reports CONNECT, and callers should also
     * check getDirContext() for null.
     */
    private int               m_actionType = CANCEL;

    private HelpProvider      m_helpProvider;

    /**
     * Non-null only while an error dialog is running, so that activating this window can hand
     * focus back to it.
     */
    BIExceptionDialog         m_errorDialog;

    /**
     * Context built by the last connect(); null before any attempt and after a failed one.
     */
    private DirContext        m_initCtx;


    public ConnectionDialog(JFrame parent, Locale locale)
    {
        // Modal, so setVisible(true) blocks the caller until dispose() is called by connect() or
        // cancel().
        super(parent,true);
        m_locale = locale;
        // Order matters: installComponents creates the labels and buttons that installStrings
        // dereferences, so swapping the calls would throw a NullPointerException.
        installComponents();
        installStrings();
        installKeyAccelerators();
        // If this dialog is activated while an error dialog is open, focus is pushed back to the
        // error dialog so it stays in front.
        addWindowListener(new WindowAdapter() {
            public void windowActivated(WindowEvent e)
            {
                if(m_errorDialog != null) m_errorDialog.requestFocus();
            }
        });
        // The help ID is attached to the browse button, the same component that doHelp passes to
        // showHelp.
        HelpUtils.setHelpID(m_browse,getHelpContextID());
    }


    /**
     * Null arguments leave their field as it is; for catalogType only 1 (FILE) and 2 (ZIP) are
     * applied, so 0 or an out-of-range value keeps the current combo selection.
     */
    public void setConnectionInfo(String userName, String password,
                                  String catalog, int catalogType, String connStr)
    {
        if(userName!=null) m_userName.setText(userName);
        if(password!=null) m_password.setText(password);
        if(catalog!=null)  m_catalog.setText(catalog);
        // Changing the selection fires an action event to actionPerformed, which enables Browse
        // and makes the password and connect fields read-only.
        if(catalogType>0 && catalogType<3) m_catalogType.setSelectedIndex(catalogType);
        if(connStr!=null) m_connect.setText(connStr);
    }

    public String getHelpContextID()
    {
        // Uses the runtime class name, so a subclass automatically gets its own help ID.
        return getClass().getName();
    }

    /**
     * The argument is ignored; the ID is always derived from the class name.
     */
    public void setHelpContextID(String strHelpContextID)
    {
    }

    public HelpProvider getHelpProvider()
    {
        return m_helpProvider;
    }

    public void setHelpProvider(HelpProvider helpProvider)
    {
        m_helpProvider = helpProvider;
        // Guards against a call made before installComponents has created the button.
        if (m_browse != null)
            HelpUtils.setHelpProvider(m_browse, m_helpProvider);
    }

    void gainFocus()
    {
        if(m_errorDialog != null) m_errorDialog.requestFocus();
    }

    final void doHelp()
    {
        // Launch help for this dialog, if a help provider is set.
        HelpProvider _helpProvider = getHelpProvider();
        if (_helpProvider != null)
        {
            try
            {
                // Shows help for m_browse, which carries this dialog's help ID;
                // HelpUnavailableException is swallowed, so missing help does nothing.
                _helpProvider.showHelp(m_browse);
            }
            catch (HelpUnavailableException hue)
            {
                // ignore
            }
        }
    }

    /**
     * getMnemonicIndex gives the position of the mnemonic marker and the character right after it
     * becomes the mnemonic; for example, a marker at index 2 makes text.charAt(3) the mnemonic,
     * while -1 means plain text.
     */
    protected static void _setButtonText(AbstractButton button, String text)
    {
        int _index = StringUtils.getMnemonicIndex(text);
        String _text = StringUtils.stripMnemonic(text);
        if (_index > -1)
        {
            char _char = text.charAt(_index + 1);
            // Strips the marker again instead of reusing _text; the result is the same string.
            _setButtonText(button, StringUtils.stripMnemonic(text), _char);
        }
        else
        {
            // no mnemonic specified
            button.setText(_text);
        }
    }

    /**
     * Sets the visible text and the keyboard mnemonic in one step.
     */
    protected static void _setButtonText(AbstractButton button, String text, char mnemonic)
    {
        button.setText(text);
        button.setMnemonic(mnemonic);
    }

    /**
     * Same marker parsing as for buttons, but setDisplayedMnemonic makes the mnemonic move focus
     * to the component registered through setLabelFor.
     */
    protected static void _setLabelText(JLabel label, String text)
    {
        int _index = StringUtils.getMnemonicIndex(text);
        String _text = StringUtils.stripMnemonic(text);
        if (_index > -1)
        {
            char _char = text.charAt(_index + 1);
            label.setDisplayedMnemonic(_char);
        }
        label.setText(_text);
    }

    private void installStrings()
    {
        // Each key must exist in the UI text bundle, since ResourceBundle.getString throws
        // MissingResourceException otherwise.
        ResourceBundle bundle = PersistenceUtilities.getUITextBundle(m_locale);
        setTitle(bundle.getString("CONNECT.TITLE"));
        _setButtonText(m_browse, bundle.getString("CONNECT.BROWSE"));
        _setButtonText(m_connectButton, bundle.getString("CONNECT.CONNECT2"));
        _setButtonText(m_cancelButton, bundle.getString("COMMON.CANCEL"));
        _setButtonText(m_helpButton, bundle.getString("CONNECT.HELP"));
        _setButtonText(m_aboutButton, bundle.getString("CONNECT.ABOUT"));
        // The leading space indents the label; it shifts the marker index by one, but charAt(index
        // + 1) reads from the same padded string, so the mnemonic character is unchanged.
        _setLabelText(m_userNameLabel, " " + bundle.getString("CONNECT.USERNAME"));
        _setLabelText(m_passwordLabel, " " + bundle.getString("CONNECT.PASSWORD"));
        _setLabelText(m_catalogTypeLabel, " " + bundle.getString("CONNECT.CATALOGTYPE"));
        _setLabelText(m_catalogLabel, " " + bundle.getString("CONNECT.CATALOG"));
        _setLabelText(m_connectLabel, " " + bundle.getString("CONNECT.CONNECT"));
    }


    protected void installComponents()
    {
        ResourceBundle bundle = PersistenceUtilities.getUITextBundle(m_locale);

        m_userName = new JTextField(20);
        // A JPasswordField held in a JTextField field, so getPassword reads it through getText.
        m_password = new JPasswordField(20);
        // Item order must match DATABASE, FILE and ZIP, because getCatalogType and actionPerformed
        // both work from the selected index.
        m_catalogType = new JComboBox(new Object[]
        {
            bundle.getString("CONNECT.DATABASE"),
            bundle.getString("CONNECT.FILE"),
            bundle.getString("CONNECT.ZIP")
        });
        // The dialog listens to the combo box so it can switch the browse button and field
        // editability.
        m_catalogType.addActionListener(this);
        m_catalog = new JTextField(20);
        m_connect = new JTextField(20);

        m_userNameLabel = new JLabel();
        m_userNameLabel.setLabelFor(m_userName);
        m_passwordLabel = new JLabel();
        m_passwordLabel.setLabelFor(m_password);
        m_catalogTypeLabel = new JLabel();
        m_catalogTypeLabel.setLabelFor(m_catalogType);
        m_catalogLabel = new JLabel();
        m_catalogLabel.setLabelFor(m_catalog);
        m_connectLabel = new JLabel();
        m_connectLabel.setLabelFor(m_connect);

        m_browse = new JButton();
        // Starts disabled because the combo box starts on the database entry (index 0), which has
        // no file to browse.
        m_browse.setEnabled(false);
        m_browse.addActionListener(this);
        m_connectButton = new JButton();
        m_connectButton.addActionListener(this);
        m_cancelButton = new JButton();
        m_cancelButton.addActionListener(this);
        m_helpButton = new JButton();
        m_helpButton.addActionListener(this);
        m_aboutButton = new JButton();
        m_aboutButton.addActionListener(this);

        // Fixed size; the dialog is not packed.
        setSize(600,400);

        getContentPane().setBackground(UIManager.getColor("darkLook"));
        getContentPane().setLayout(new BorderLayout(5,5));


        // Top Panel

        JPanel _topPanel = new JPanel();

        _topPanel.setBorder(new TitledBorder(bundle.getString("CONNECT.CONNECT2")));

        // One layout and one constraints object are reused for the top, button and main panels;
        // GridBagLayout keeps its own copy of the constraints at each setConstraints call, so
        // later changes to _gbc don't affect components already placed.
        GridBagLayout _gbl = new GridBagLayout();
        GridBagConstraints _gbc = new GridBagConstraints();

        _topPanel.setLayout(_gbl);

        // Labels go in column 0 and fields in column 1; weightx 1 versus 2 sends most of the extra
        // width to the fields.
        _gbc.anchor = GridBagConstraints.WEST;
        _gbc.fill = GridBagConstraints.HORIZONTAL;
        _gbc.weightx = 1;
        _gbc.weighty = 1;

        _gbc.gridx = 0;
        _gbc.gridy = 0;
        _gbc.gridwidth = 1;
        _gbc.gridheight = 1;
        _gbl.setConstraints(m_userNameLabel, _gbc);
        _topPanel.add(m_userNameLabel);

        _gbc.weightx = 2.0;
        _gbc.gridx = 1;
        _gbc.gridwidth = 1;
        _gbl.setConstraints(m_userName, _gbc);
        _topPanel.add(m_userName);

        _gbc.weightx = 1.0;
        _gbc.gridx = 0;
        _gbc.gridy = 1;
        _gbc.gridwidth = 1;
        _gbl.setConstraints(m_catalogTypeLabel, _gbc);
        _topPanel.add(m_catalogTypeLabel);

        _gbc.weightx = 2.0;
        _gbc.gridx = 1;
        _gbc.gridwidth = 1;
        _gbl.setConstraints(m_catalogType, _gbc);
        _topPanel.add(m_catalogType);

        _gbc.weightx = 1.0;
        _gbc.gridx = 0;
        _gbc.gridy = 2;
        _gbc.gridwidth = 1;
        _gbl.setConstraints(m_catalogLabel, _gbc);
        _topPanel.add(m_catalogLabel);

        _gbc.weightx = 2.0;
        _gbc.gridx = 1;
        _gbc.gridwidth = 1;
        _gbl.setConstraints(m_catalog, _gbc);
        _topPanel.add(m_catalog);

        // The catalog row also has a 12-pixel spacer in column 2 and the browse button in column
        // 3, both with zero weight so they keep their preferred widths.
        _gbc.weightx = 0.0;
        _gbc.gridx = 2;
        _gbc.gridwidth = 1;
        Component _c = Box.createRigidArea(new Dimension(12,1));
        _gbl.setConstraints(_c, _gbc);
        _topPanel.add(_c);

        _gbc.weightx = 0.0;
        _gbc.gridx = 3;
        _gbc.gridwidth = 1;
        _gbl.setConstraints(m_browse, _gbc);
        _topPanel.add(m_browse);

        _gbc.weightx = 1.0;
        _gbc.gridx = 0;
        _gbc.gridy = 3;
        _gbc.gridwidth = 1;
        _gbl.setConstraints(m_passwordLabel, _gbc);
        _topPanel.add(m_passwordLabel);

        _gbc.weightx = 2.0;
        _gbc.gridx = 1;
        _gbc.gridwidth = 1;
        _gbl.setConstraints(m_password, _gbc);
        _topPanel.add(m_password);

        _gbc.weightx = 1.0;
        _gbc.gridx = 0;
        _gbc.gridy = 4;
        _gbc.gridwidth = 1;
        _gbl.setConstraints(m_connectLabel, _gbc);
        _topPanel.add(m_connectLabel);

        _gbc.weightx = 2.0;
        _gbc.gridx = 1;
        _gbc.gridwidth = 1;
        _gbl.setConstraints(m_connect, _gbc);
        _topPanel.add(m_connect);


        // Bottom Panel

        JPanel _bottomPanel = new JPanel();

        _bottomPanel.setBorder(new TitledBorder(bundle.getString("CONNECT.STATUS")));
        // Three-row grid with only one child added, so the status label fills the top third.
        _bottomPanel.setLayout(new GridLayout(3,1,10,10));

        MultiLineLabel _status =
            new MultiLineLabel(" "+bundle.getString("CONNECT.INITSTATUS"));
        // Wraps the status text at word boundaries inside the panel width.
        _status.setTextWrapper(WordWrapper.getTextWrapper());

        _bottomPanel.add(_status);

        // Right Panel

        JPanel _buttonPanel = new JPanel();

        // Button column: a 5-pixel strut in row 0 and then one button per row, with zero weights
        // so the buttons keep their preferred size.
        _buttonPanel.setLayout(_gbl);

        _gbc.fill   = GridBagConstraints.HORIZONTAL;
        _gbc.gridx  = 0;
        _gbc.gridy  = 0;
        _gbc.weightx  = 0.0;
        _gbc.weighty  = 0.0;
        _gbc.gridwidth = 1;
        _gbc.gridheight = 1;

        Component _comp = Box.createRigidArea(new Dimension(5,5));
        _gbl.setConstraints(_comp, _gbc);
        _buttonPanel.add(_comp);
        _gbc.gridy = 1;
        _gbl.setConstraints(m_connectButton, _gbc);
        _buttonPanel.add(m_connectButton);
        _gbc.gridy = 2;
        _gbl.setConstraints(m_cancelButton, _gbc);
        _buttonPanel.add(m_cancelButton);
        _gbc.gridy = 3;
        _gbl.setConstraints(m_helpButton, _gbc);
        _buttonPanel.add(m_helpButton);
        _gbc.gridy = 4;
        _gbl.setConstraints(m_aboutButton, _gbc);

        // Main
        JPanel _mainPanel = new JPanel();
        _mainPanel.setLayout(_gbl);

        // The top panel spans three columns in row 0 and the bottom panel sits in row 3; rows 1
        // and 2 hold nothing and so take no height.
        _gbc.fill  = GridBagConstraints.BOTH;
        _gbc.gridx = 0;
        _gbc.gridy = 0;
        _gbc.gridwidth = 3;
        _gbc.gridheight = 1;
        _gbc.weightx = 1.0;
        _gbc.weighty = 1.0;
        _gbl.setConstraints(_topPanel, _gbc);
        _mainPanel.add(_topPanel);
        _gbc.gridy = 3;
        _gbl.setConstraints(_bottomPanel, _gbc);
        _mainPanel.add(_bottomPanel);

        // The button panel sits in column 4, right of the top panel, with zero horizontal weight
        // so it does not widen.
        _gbc.gridx = 4;
        _gbc.gridy = 0;
        _gbc.weightx = 0.0;
        _gbl.setConstraints(_buttonPanel, _gbc);
        _mainPanel.add(_buttonPanel);

        // Struts on all four sides give a 5-pixel margin around the centered content.
        getContentPane().add(Box.createRigidArea(new Dimension(5,5)), BorderLayout.EAST);
        getContentPane().add(Box.createRigidArea(new Dimension(5,5)), BorderLayout.WEST);
        getContentPane().add(Box.createRigidArea(new Dimension(5,5)), BorderLayout.NORTH);
        getContentPane().add(Box.createRigidArea(new Dimension(5,5)), BorderLayout.SOUTH);
        getContentPane().add(new GrayPane(_mainPanel), BorderLayout.CENTER);
    }


    /**
     * Install accelerators
     */
    public void installKeyAccelerators()
    {
        // Key events go to the focused component, so these keys act only while the dialog itself
        // holds focus, not while a child field does.
        addKeyListener(new KeyAdapter()
        {
            public void keyPressed(KeyEvent evt)
            {
                int _keyCode = evt.getKeyCode();
                if (_keyCode == KeyEvent.VK_ESCAPE)
                {
                    cancel();
                }
                else if (_keyCode == KeyEvent.VK_ENTER)
                {
                    // Enter runs the same connect path as the Connect button.
                    connect();
                }
                else if (_keyCode == KeyEvent.VK_F1)
                {
                    doHelp();
                }
            }
        });
    }

    public String getUserName()
    {
        return m_userName.getText();
    }

    public String getPassword()
    {
        // Returns the password as a plain String taken from the field text.
        return m_password.getText();
    }

    public int getCatalogType()
    {
        // Returns -1 when nothing is selected, which matches no branch in connect(), so no storage
        // driver is added.
        int _index = m_catalogType.getSelectedIndex();
        if(_index==0) return DATABASE;
        else if(_index==1) return FILE;
        else if(_index==2) return ZIP;
        else return -1;
    }

    public String getCatalog()
    {
        return m_catalog.getText();
    }

    public String getConnectString()
    {
        return m_connect.getText();
    }

    public int getActionType()
    {
        return m_actionType;
    }

    /**
     * Null until a connect() succeeds.
     */
    public DirContext getDirContext()
    {
        return m_initCtx;
    }


    public void actionPerformed(ActionEvent evt)
    {
        Object _source = evt.getSource();

        // listen to catalog menu
        if(_source==m_catalogType)
        {
            // FILE and ZIP need a path, not a password or service, so Browse is enabled and those
            // two fields become read-only; only the database branch of connect() reads them.
            if(m_catalogType.getSelectedIndex()>0)
            {
                m_browse.setEnabled(true);
                m_password.setEditable(false);
                m_connect.setEditable(false);
            }
            else
            {
                m_browse.setEnabled(false);
                m_password.setEditable(true);
                m_connect.setEditable(true);
            }
        }
        // listen to browse button
        else if(_source == m_browse)
        {
            // A new chooser each time, so it does not keep the last folder between uses.
            JFileChooser _chooser = new JFileChooser();
            _chooser.setLocale(m_locale);
            // FILE picks a directory, ZIP limits the choice to files accepted by ZipFileFilter;
            // the database case never gets here because Browse is disabled.
            if(m_catalogType.getSelectedIndex()==1)
            {
                _chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
            }
            else if(m_catalogType.getSelectedIndex()==2)
            {
                FileFilter _filter = new ZipFileFilter();
                _chooser.setFileFilter(_filter);
                _chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
            }
            int _action = _chooser.showOpenDialog(this);
            // Only an approved choice updates the catalog field; cancelling leaves it unchanged.
            if(_action==JFileChooser.APPROVE_OPTION)
            {
                File _file = _chooser.getSelectedFile();
                if(_file!=null)
                {
                    m_catalog.setText(_file.getAbsolutePath());
                }
            }
        }
        // listen for cancel-button
        else if (_source == m_cancelButton)
        {
            cancel();
        }
        // listen for connect-button
        else if (_source == m_connectButton)
        {
            connect();
        }
        else if(_source==m_helpButton)
        {
            doHelp();
        }
        else if(_source==m_aboutButton)
        {
            // The about box is owned by this dialog and uses the component locale from
            // getLocale(), not m_locale.
            AboutDialog _dialog = new AboutDialog(this, "9.0.0.0i", 10,
                                                  "JTF", "JTF",
                                                  "JTF", this.getLocale());
            _dialog.setVisible(true);
        }
    }


    final void connect()
    {
        // Set before the attempt, so the value stays CONNECT even if the attempt fails.
        m_actionType = CONNECT;

        /*
         *  Init BISession
         */
        BISession _session = new BISession();
        // A local session whose user is a BIUser built from the user name field.
        _session.setDeploymentOption("LOCAL");
        _session.setProperty("user", new BIUser(getUserName()));
        try
        {
            // On failure the error is shown and execution continues, building the context with
            // this same session object.
            _session.connect();
        }
        catch(Exception ex)
        {
            // Error titles come from the message bundle, a different bundle from the UI text used
            // for the controls.
            ResourceBundle _bundle = PersistenceUtilities.getUIMessageBundle(getLocale());
            // Kept in m_errorDialog while runDialog runs, so window activation refocuses it, and
            // reset to null afterwards.
            m_errorDialog = new BIExceptionDialog(this, ex, _bundle.getString("ERROR.TITLE"),
                                                  ex.getLocalizedMessage(), getLocale());
            m_errorDialog.setHelpProvider(getHelpProvider());
            m_errorDialog.runDialog();
            m_errorDialog = null;
        }

        /*
         *  Init initial context
         */
        Hashtable _env = new Hashtable(5,5f);
        // The session and the factory class name are passed to InitialPersistenceManager through
        // this JNDI environment.
        _env.put("session",_session);
        _env.put(javax.naming.Context.INITIAL_CONTEXT_FACTORY,
                 "oracle.dss.persistence.persistencemanager.client.InitPersistenceManagerFactory");

        // storage manager driver info
        int _type = getCatalogType();
        // Database: the catalog field goes under user_name and the password under password, each
        // only when non-empty; the connect string goes under service whenever it is non-null, even
        // when empty.
        if(_type == DATABASE)
        {
            _env.put("sm_driver", "oracle.dss.persistence.storagemanager.bi.BIStorageManagerImpl");
            if(getCatalog() != null && !getCatalog().equals("")) // db catalog needs a user name
            {
                _env.put("user_name", getCatalog());
            }
            if(getPassword() != null && !getPassword().equals(""))
            {
                _env.put("password", getPassword());
            }
            if(getConnectString() != null)
            {
                _env.put("service", getConnectString());
            }
        }
        else if(_type == FILE)
        {
            // File catalog: the directory path is passed under the path key.
            _env.put("sm_driver", "oracle.dss.persistence.storagemanager.bi.BIFileStorageManagerImpl");
            if(getCatalog() != null && !getCatalog().equals(""))
            {
                _env.put("path", getCatalog());
            }
        }
        else if(_type == ZIP)
        {
            // Zip catalog: the archive path is passed under the zip key.
            _env.put("sm_driver", "oracle.dss.persistence.storagemanager.bi.BIZIPFileStorageManagerImpl");
            if(getCatalog() != null && !getCatalog().equals(""))
            {
                _env.put("zip", getCatalog());
            }
        }

        // Cleared first, so a failed attempt doesn't leave a context from an earlier connect
        // visible through getDirContext.
        m_initCtx = null;
        try
        {
            m_initCtx = new InitialPersistenceManager(_env);
        }
        catch(NamingException ex)
        {
            ResourceBundle _bundle = PersistenceUtilities.getUIMessageBundle(getLocale());
            m_errorDialog = new BIExceptionDialog(this, ex, _bundle.getString("ERROR.TITLE"),
                                                  ex.getLocalizedMessage(), getLocale());
            m_errorDialog.setHelpProvider(getHelpProvider());
            m_errorDialog.runDialog();
            m_errorDialog = null;
        }

        // Closes only on success; after a failure the dialog stays open so the user can correct
        // the fields and retry.
        if(m_initCtx != null)
        {
            // succeed
            dispose();
        }
    }


    final void cancel()
    {
        // Disposing ends the modal show, so the caller's setVisible(true) returns.
        m_actionType = CANCEL;
        dispose();
    }


    /**
     * The entry point for this dialog application
     */
    public static void main(String[] args)
    {
        try
        {
            // The look and feel is set before the dialog is created so its components pick it up;
            // on failure the stack trace is printed and the default look and feel stays in use.
            UIManager.setLookAndFeel(new OracleLookAndFeel());
        }
        catch (Exception landfex)
        {
            landfex.printStackTrace();
        }

        // A null parent creates the dialog without an owner frame.
        JDialog _dialog = new ConnectionDialog(null, Locale.getDefault());
        _dialog.setVisible(true);
    }

}
