/*
 * Builds the export dialog body: the user picks text or CSV output, a folder and file name, and
 * which page combinations to export, and the grid view's data is then written as delimited text.
 * Both constructors read the view type and the data access and director from the grid view's
 * model, build the widgets in constructPanel, then call _init; setLocale repeats that build. apply
 * checks the range, path and name, opens the writer, wraps the data access in an adapter that
 * formats values and member labels through the grid view's format manager, and hands everything to
 * TextExport. Without local file access the folder and name rows are never built and output goes
 * to the PrintWriter given to setPrintwriter. The format combo's index, kept in
 * m_exportFormatComboOffset, drives both the file extension helpers and the format string used by
 * apply.
 */
package oracle.dss.gridView.gui;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.accessibility.AccessibleContext;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.filechooser.FileFilter;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.share.nls.StringUtils;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.gui.PageSelectionPanel;
import oracle.dss.export.TextExport;
import oracle.dss.gridView.UIGridView;
import oracle.dss.util.ColumnOutOfRangeException;
import oracle.dss.util.CubeDataAccess;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataAccessAdapter;
import oracle.dss.util.DataAvailableEvent;
import oracle.dss.util.DataChangedEvent;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataDirectorException;
import oracle.dss.util.DataDirectorListener;
import oracle.dss.util.DataMap;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.QDR;
import oracle.dss.util.RelationalDataAccess;
import oracle.dss.util.RowOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;
import oracle.dss.util.WaitDataAvailableEvent;

public class ExportPanel extends PageSelectionPanel {
    /**
     * Strings for this panel's labels, prompts and sizes; updateResourceBundle reloads it, and
     * constructPanel reads it from its first lines, so it must be loaded before any widget is
     * built.
     */
    private ResourceBundle rBundle = null;
    private JLabel m_whereToExportLabel;
    private JLabel m_whatNameLabel;
    /**
     * Offers two entries, text then CSV, so its index is either 0 or 1.
     */
    protected JComboBox m_exportFormatComboBox;
    /**
     * Index of the chosen format, updated only by the combo's item listener: 0 means tab-delimited
     * output with a .txt extension, any other value means CSV with .csv.
     */
    protected int m_exportFormatComboOffset = 0;
    protected JPanel m_WhereToExportPanel;
    protected JPanel m_WhatExportFormatPanel;
    protected JPanel m_WhatNamePanel;
    protected JTextField m_WhereToExportTextField;
    protected JTextField m_WhatNameTextField;
    protected JButton m_BrowseButton;
    protected UIGridView m_gridView;
    protected int m_layer;
    protected String m_lastDir = "";
    /**
     * When false, the folder and file name widgets are never created, those fields stay null, and
     * apply writes to m_printWriter instead of a file.
     */
    protected boolean m_bLocalFileAccess = true;
    /**
     * Default folder shown when the panel is built; empty means the user's home directory. setPath
     * writes it into the folder text field, so it expects local file access, where that field
     * exists.
     */
    protected String m_strPath = "";
    /**
     * Default file name shown when the panel is built; empty means "export". setFilename writes it
     * into the name text field, so it also expects local file access.
     */
    protected String m_strFilename = "";
    /**
     * Chooses between the crosstab and the table wording of the folder, name and empty-name
     * messages.
     */
    protected boolean m_bViewIsCrosstab = true;
    /**
     * Output destination used only when m_bLocalFileAccess is false; apply fails with a message if
     * it is still null, and closes it after exporting.
     */
    protected PrintWriter m_printWriter = null;
    protected String m_strHelpContextID;
    protected boolean m_bHelpEnabled;
    protected Frame m_frame;
    /**
     * Title, subtitle and footnote are copied in constructPanel only when the matching grid view
     * element is visible; a null value here means that part is left off the export.
     */
    protected String m_viewTitle = null;
    protected String m_viewSubtitle = null;
    protected String m_viewFootnote = null;
    /**
     * Filled on first use by loadClass and then reused as the anchor class for loading the stop
     * and warning icons.
     */
    static Class exportPanelClass;

    /**
     * Uses local file access, the field's default.
     */
    public ExportPanel(Frame frame, UIGridView gridView) {
        m_frame = frame;
        m_gridView = gridView;
        if (m_gridView.getViewType() == Dataview.VIEW_TYPE_CROSSTAB)
            m_bViewIsCrosstab = true;
        else
            m_bViewIsCrosstab = false;
        m_dataAccess = m_gridView.getModel().getDataAccess();
        m_dataDirector = m_gridView.getModel().getDataDirector();
        constructPanel();
        _init();
    }

    /**
     * Same as the two-argument constructor, except the caller chooses whether the export goes to a
     * local file.
     */
    public ExportPanel(Frame frame, UIGridView gridView, boolean bLocalFileAccess) {
        m_frame = frame;
        // Must be set before constructPanel, which reads it to decide which rows to build and how
        // tall the panel is.
        m_bLocalFileAccess = bLocalFileAccess;
        m_gridView = gridView;
        if (m_gridView.getViewType() == Dataview.VIEW_TYPE_CROSSTAB)
            m_bViewIsCrosstab = true;
        else
            m_bViewIsCrosstab = false;
        m_dataAccess = m_gridView.getModel().getDataAccess();
        m_dataDirector = m_gridView.getModel().getDataDirector();
        constructPanel();
        _init();
    }

    /**
     * Rebuilds every export widget from scratch; setLocale calls it again, so it clears the panel
     * first and reloads strings for the current locale.
     */
    private void constructPanel() {
        // With no locale chosen yet, the grid view's locale is adopted and pushed to the base
        // class, so later rebuilds take the else branch.
        if (m_locale == null) {
            m_locale = m_gridView.getLocale();
            super.setLocale(m_locale);
            updateResourceBundle(m_locale);
        } else
            updateResourceBundle(m_locale);
        // Drops the widgets of any earlier build so a rebuild after setLocale does not add a
        // second set.
        this.removeAll();
        //init export buttons, then create the panel
        m_translatedText = rBundle.getString("Browse");
        m_BrowseButton = new JButton(StringUtils.stripMnemonic(m_translatedText));
        m_BrowseButton.setMnemonic(StringUtils.getMnemonicKeyCode(m_translatedText));
        // Width of the translated Browse text plus 22 pixels of padding; the format combo and the
        // struts beside the combo and name field are sized from it so their right edges line up
        // with the Browse button. For example, text 50 pixels wide gives 72.
        m_maxButtonWidth = this.getToolkit().getFontMetrics(m_BrowseButton.getFont()).stringWidth(m_BrowseButton.getText());
        m_maxButtonWidth += 22; //padding
        // The base class is given a vertical axis before the export rows below are appended.
        super.constructPanel(BoxLayout.Y_AXIS);
        String strUserHome = "";
        String strInsert = "";
        m_applicationName = rBundle.getString("Export");
        // Visibility is checked once here, so a title hidden or shown after the panel is built
        // does not change what is exported.
        if (m_gridView.getDataviewTitle().isVisible())
            m_viewTitle = m_gridView.getDataviewTitle().getText();
        if (m_gridView.getDataviewSubtitle().isVisible())
            m_viewSubtitle = m_gridView.getDataviewSubtitle().getText();
        if (m_gridView.getDataviewFootnote().isVisible())
            m_viewFootnote = m_gridView.getDataviewFootnote().getText();
        //set the size of the application
        int iWidth = Integer.parseInt(rBundle.getString("ExportPanelWidth"));
        // Both sizes come from the resource bundle and must parse as integers, or Integer.parseInt
        // throws NumberFormatException.
        int iHeight = Integer.parseInt(rBundle.getString("ExportPanelHeight"));
        // Without local file access the folder and name rows are omitted, so the preferred height
        // is reduced by the bundle's bottom-height value.
        if (!m_bLocalFileAccess) {
            int iBottomHeight = Integer.parseInt(rBundle.getString("ExportPanelBottomHeight"));
            iHeight -= iBottomHeight;
        }
        this.setPreferredSize(new Dimension(iWidth, iHeight));
        // Read back from the size just set; for a width of 400 the format row gets 380 and the
        // combo 400 - 10 - 20 - 72 = 298 with a 72-pixel button.
        int iPanelWidth = this.getPreferredSize().width;
        this.setBorder(new EmptyBorder(10, 10, 10, 10));
        //export format combo
        m_translatedText = rBundle.getString("WhatExportFormat");
        m_whatToExportLabel = new JLabel(StringUtils.stripMnemonic(m_translatedText));
        m_whatToExportLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(m_translatedText));
        m_WhatExportFormatPanel = new JPanel();
        m_WhatExportFormatPanel.setLayout(new BoxLayout(m_WhatExportFormatPanel, BoxLayout.X_AXIS));
        // 20 pixels narrower than the panel to allow for the 10-pixel empty border on each side.
        m_WhatExportFormatPanel.setPreferredSize(new Dimension(iPanelWidth - 20, 24));
        String exportFormatComboStrings[] = {rBundle.getString("Export Format Text"),
                                             rBundle.getString("Export Format CSV")
                                            } ; 
        m_exportFormatComboBox = new JComboBox(exportFormatComboStrings);
        m_exportFormatComboBox.setPreferredSize(new Dimension(iPanelWidth - 10 - 20 - m_maxButtonWidth, 24));
        m_whatToExportLabel.setLabelFor(m_exportFormatComboBox);
        m_WhatExportFormatPanel.add(m_exportFormatComboBox);
        // Strut as wide as the gap plus the Browse button, so the combo ends where the folder text
        // field ends.
        m_WhatExportFormatPanel.add(Box.createHorizontalStrut(10 + m_maxButtonWidth));
        //add item listener to see when the file format type changes; if so,
        //add the appropriate extension
        m_exportFormatComboBox.addItemListener(new ItemListener() {
            // A change of selection fires a DESELECTED and a SELECTED event; only the SELECTED one
            // is acted on, so the extension is replaced once per change.
            public void itemStateChanged(ItemEvent e) {
                // Records the new index before replaceExtension runs, because that method reads
                // m_exportFormatComboOffset to pick the new extension.
                if (e.getStateChange() == e.SELECTED) {
                    m_exportFormatComboOffset = m_exportFormatComboBox.getSelectedIndex();
                    replaceExtension();
                }
            }
        });
        // The folder and name rows exist only with local file access; otherwise their fields
        // remain null.
        if (m_bLocalFileAccess) {
            //init the location where-to-export, then create the panel
            if (m_strPath.length() == 0) {
                // Default folder is the home directory with a trailing separator, for example
                // "/home/u" becomes "/home/u/"; a path set earlier through setPath is kept across
                // rebuilds instead.
                strUserHome = System.getProperty("user.home");
                String strFilesep = "";
                strFilesep = System.getProperty("file.separator");
                strUserHome = strUserHome + strFilesep;
            } else
                strUserHome = m_strPath;
            if (m_bViewIsCrosstab)
                m_translatedText = rBundle.getString("WhereToExportCrosstab");
            else
                m_translatedText = rBundle.getString("WhereToExportTable");
            m_whereToExportLabel = new JLabel(StringUtils.stripMnemonic(m_translatedText));
            m_whereToExportLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(m_translatedText));
            m_WhereToExportPanel = new JPanel();
            m_WhereToExportPanel.setLayout(new BoxLayout(m_WhereToExportPanel, BoxLayout.X_AXIS));
            // Width comes from the screen width, and minimum and maximum are pinned to the same
            // size, so BoxLayout keeps the row 24 pixels high.
            m_WhereToExportPanel.setPreferredSize(new Dimension(this.getToolkit().getScreenSize().width - 10 - 20, 24));
            m_WhereToExportPanel.setMinimumSize(m_WhereToExportPanel.getPreferredSize());
            m_WhereToExportPanel.setMaximumSize(m_WhereToExportPanel.getPreferredSize());
            m_WhereToExportTextField = new JTextField();
            m_whereToExportLabel.setLabelFor(m_WhereToExportTextField);
            //set the default export location (the path, or user.home if none set)
            m_WhereToExportTextField.setText(strUserHome);
            m_BrowseButton.setPreferredSize(new Dimension(m_maxButtonWidth, 24));
            // Browse clicks reach actionPerformed, which opens browseDialog.
            m_BrowseButton.addActionListener(this);
            m_WhereToExportPanel.add(m_WhereToExportTextField);
            m_WhereToExportPanel.add(Box.createHorizontalStrut(10));
            m_WhereToExportPanel.add(m_BrowseButton);
            //init the file name field, then create the panel
            if (m_bViewIsCrosstab)
                m_translatedText = rBundle.getString("WhatNameCrosstab");
            else
                m_translatedText = rBundle.getString("WhatNameTable");
            m_whatNameLabel = new JLabel(StringUtils.stripMnemonic(m_translatedText));
            m_whatNameLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(m_translatedText));
            m_WhatNamePanel = new JPanel();
            m_WhatNamePanel.setLayout(new BoxLayout(m_WhatNamePanel, BoxLayout.X_AXIS));
            m_WhatNamePanel.setPreferredSize(new Dimension(this.getToolkit().getScreenSize().width - 20, 24));
            m_WhatNamePanel.setMinimumSize(m_WhatNamePanel.getPreferredSize());
            m_WhatNamePanel.setMaximumSize(m_WhatNamePanel.getPreferredSize());
            m_WhatNameTextField = new JTextField();
            m_WhatNamePanel.add(m_WhatNameTextField);
            // Same strut width as beside the format combo, so the name field lines up with the
            // folder field above it.
            m_WhatNamePanel.add(Box.createHorizontalStrut(10 + m_maxButtonWidth));
            //set the default text of the text field to export, if no file name set
            if (m_strFilename.length() == 0)
                m_WhatNameTextField.setText("export");
            else
                m_WhatNameTextField.setText(m_strFilename);
            // Appends the extension for the current format when the name has no dot, so the
            // default "export" becomes "export.txt" with format index 0.
            if (!isExtension())
                addExtension();
            m_whatNameLabel.setLabelFor(m_WhatNameTextField);
        }
        // Adds the rows top to bottom: separator, format label and combo, then the folder and name
        // rows only with local file access, and glue to take up the remaining height.
        add(Box.createVerticalStrut(10));
        add(createSeparator());
        add(Box.createVerticalStrut(5));
        add(m_whatToExportLabel);
        m_whatToExportLabel.setAlignmentX(LEFT_ALIGNMENT);
        add(Box.createVerticalStrut(3));
        add(m_WhatExportFormatPanel);
        m_WhatExportFormatPanel.setAlignmentX(LEFT_ALIGNMENT);
        if (m_bLocalFileAccess) {
            add(Box.createVerticalStrut(5));
            add(m_whereToExportLabel);
            m_whereToExportLabel.setAlignmentX(LEFT_ALIGNMENT);
            add(Box.createVerticalStrut(3));
            add(m_WhereToExportPanel);
            m_WhereToExportPanel.setAlignmentX(LEFT_ALIGNMENT);
            add(Box.createVerticalStrut(5));
            add(m_whatNameLabel);
            m_whatNameLabel.setAlignmentX(LEFT_ALIGNMENT);
            add(Box.createVerticalStrut(3));
            add(m_WhatNamePanel);
            m_WhatNamePanel.setAlignmentX(LEFT_ALIGNMENT);
        }
        add(Box.createVerticalGlue());
    }

    /**
     * Returns the help context ID for this panel
     */
    public String getHelpContextID() {
        // Falls back to the fully qualified class name when no ID has been set, so subclasses get
        // their own default ID.
        if (m_strHelpContextID != null)
          return m_strHelpContextID;
        return getClass().getName();
    }

    /**
     * Sets the help context ID for this panel
     */
    public void setHelpContextID(String strHelpContextID) {
        m_strHelpContextID = strHelpContextID;
    }

    /**
     * Turns the help button on or off
     */
    public void setHelpEnabled(boolean bValue) {
        m_bHelpEnabled = bValue;
    }

    /**
     * Returns whether the help button is on or off
     */
    public boolean isHelpEnabled() {
        return m_bHelpEnabled;
    }

    /**
    * Set the default path location
    * @param strPath String
    */
    public void setPath(String strPath) {
        m_strPath = strPath;
        //reset the text field
        m_WhereToExportTextField.setText(m_strPath);
    }

    /**
    * Get the default path location
    * @return String
    */
    public String getPath() {
        return m_strPath;
    }

    /**
    * Set the default file name
    * @param strFilename String
    */
    public void setFilename(String strFilename) {
        m_strFilename = strFilename;
        //reset the text field
        m_WhatNameTextField.setText(m_strFilename);
    }

    /**
    * Get the default file name
    * @return String
    */
    public String getFilename() {
        return m_strFilename;
    }

    /**
    * Sets the PrintWriter object to receive the output when the ExportPanel
    * is used to capture data access information directly from a method and
    * not write it out to a file.
    * @param printWriter PrintWriter
    */
    public void setPrintwriter(PrintWriter printWriter) {
        m_printWriter = printWriter;
    }

    /**
    * Gets the PrintWriter object for the ExportPanel
    * @return PrintWriter
    */
    public PrintWriter getPrintwriter() {
        return m_printWriter;
    }

    /**
     * Performs the export with the current panel settings.
     */
    public boolean apply() {
        // Returns false whenever nothing is written, after telling the user why in most cases;
        // returns true once the export path has run without an exception.
        boolean bCanExport = true;
        int iYesNo = 0;
        String strFormat = "";
        String strRange = "";
        String strPath = "";
        String strName = "";
        String strFileName = "", strSeparator = "", strInsert = "";
        TextExport textExport = null;
        if (m_CurrentSelectionsButton.isSelected())
            strRange = "pagedim_current";
        else if (m_All28Button.isSelected())
            strRange = "pagedim_all";
        else if (m_SelectedCombinationsButton.isSelected()) {
            // If none of the three range buttons is selected, strRange stays empty and is passed
            // to TextExport as is.
            strRange = "pagedim_selected";
            //make sure every layer has a selection
            if (!isAllLayersSelected()) {
                
                // The selected-combinations range needs a selection in every page layer; without
                // one the method stops before touching any file.
                return false;
            }
        }
        // All folder and name checks apply only to local files; with a caller-supplied writer they
        // are skipped.
        if (m_bLocalFileAccess) {
            //check if where to export path is valid
            strPath = m_WhereToExportTextField.getText();
            // An empty folder field is rejected and focus is put back on it.
            if (strPath.length() == 0) {
                displayErrorMessage("ValidPath");
                m_WhereToExportTextField.requestFocus();
                
                return false;
            } else {
                //make sure the path ends with the file separator char
                String strFilesep = "";
                // Ensures a trailing separator so the name can be appended directly, for example
                // "/home/u" plus "out.txt" gives "/home/u/out.txt".
                strFilesep = System.getProperty("file.separator");
                if (!strPath.endsWith(strFilesep))
                    strPath += strFilesep;
                // A missing folder is offered for creation; answering No, or closing the prompt,
                // which displayYesNoPrompt maps to NO_OPTION (1), cancels the export.
                if (!exists(strPath)) {
                    iYesNo = displayYesNoPrompt("CreatePath");
                    if (iYesNo == 1) {
                        displayErrorMessage("ValidPath");
                        m_WhereToExportTextField.requestFocus();
                        
                        return false;
                    } else {
                        // makeDirectory uses File.mkdir, which creates only the last folder level,
                        // so a path whose parent is also missing ends here with CannotCreatePath.
                        if (!makeDirectory(strPath)) {
                            displayErrorMessage("CannotCreatePath");
                            m_WhereToExportTextField.requestFocus();
                            
                            return false;
                        }
                    }
                }
                // Adds the extension in the text field itself before it is read, so the visible
                // name and the written file match.
                if (!isExtension())
                    addExtension();
                strName = m_WhatNameTextField.getText();
                // The empty-name message depends on the view type, so this dialog is built here
                // instead of through displayErrorMessage.
                if (strName.length() == 0) {
                    if (m_bViewIsCrosstab)
                        m_translatedText = rBundle.getString("ValidFileNameCrosstab");
                    else
                        m_translatedText = rBundle.getString("ValidFileNameTable");
                    //Display the error
                    JDialog tmpDialog = new JOptionPane(m_translatedText,
                                                        JOptionPane.ERROR_MESSAGE, JOptionPane.CLOSED_OPTION,
                                                        new ImageIcon(ImageUtils.getImageResource(exportPanelClass == null ?
                              exportPanelClass = loadClass("oracle.dss.gridView.gui.ExportPanel") :
                              exportPanelClass, "images/stop.gif"))).createDialog(this, m_applicationName);
                    tmpDialog.show();
                    m_WhatNameTextField.requestFocus();
                    
                    return false;
                }
                // Full target path, checked for an existing file before anything is opened.
                strFileName = strPath + strName;
                if (exists(strFileName)) {
                    // Yes continues and the FileWriter below then replaces the old contents; No or
                    // closing the prompt returns focus to the name field and stops.
                    iYesNo = displayYesNoPrompt("AlreadyExists");
                    if (iYesNo == 1) {
                        m_WhatNameTextField.requestFocus();
                        
                        return false;
                    }
                }
                //reset the file name
                strFileName = strPath + strName;
            }
        }
        //Assign the export type
        if (m_exportFormatComboOffset == 0)
            strFormat = "tabdelimited";
        else
            strFormat = "csv";
        // Any exception from opening the file, building the export or writing it is reported in a
        // message dialog and makes apply return false.
        try {
            PrintWriter printWriter = null;
            FileWriter fileWriter = null;
            // Opening the FileWriter creates or truncates the target file, so this happens only
            // after the overwrite prompt above.
            if (m_bLocalFileAccess)
                fileWriter = new FileWriter(strFileName);
            if (m_bLocalFileAccess)
                printWriter = new PrintWriter(fileWriter);
            else {
                // Without local file access the output must come from setPrintwriter; a missing
                // writer is reported and nothing is exported.
                if (m_printWriter == null) {
                    displayErrorMessage("PrintwriterNotSpecified");
                    
                    return false;
                }
                printWriter = m_printWriter;
            }
            // The table and crosstab adapters below behave the same and differ only in the
            // interface they declare; the same adapter object is passed as both the data access
            // and the data director, and any other view type uses the model's objects unwrapped.
            DataAccess dataAccess = null;
            DataDirector dataDirector = null;
            //if we are a relational view, wrap the data access so that
            //data values and member labels get formatted
            if (m_gridView.getViewType() == Dataview.VIEW_TYPE_TABLE) {
                dataAccess = new RelationalDataAccessAdapter(m_dataAccess, m_dataDirector);
                dataDirector = (DataDirector)dataAccess;
            }
            //if we are a crosstab view, wrap the data access the same way
            else if (m_gridView.getViewType() == Dataview.VIEW_TYPE_CROSSTAB) {
                dataAccess = new CubeDataAccessAdapter(m_dataAccess, m_dataDirector);
                dataDirector = (DataDirector)dataAccess;
            } else {
                dataAccess = m_dataAccess;
                dataDirector = m_dataDirector;
            }
            //build the export object
            textExport = new TextExport(dataAccess, dataDirector,  printWriter, strFormat, strRange);
            //set title and footnote
            if (m_viewTitle != null)
                textExport.setExportTitle(m_viewTitle);
            if (m_viewSubtitle != null)
                textExport.setExportSubtitle(m_viewSubtitle);
            if (m_viewFootnote != null)
                textExport.setExportFootnote(m_viewFootnote);
            Vector listExportHPos = null;
            //make sure the selection is allowed
            if (strRange == "pagedim_selected") {
                // Compared by reference, which holds because strRange is only ever assigned this
                // literal. buildExportVectorArray and buildListExportHPos come from the base class
                // and turn the page selections into the positions TextExport exports.
                bCanExport = buildExportVectorArray();
                if (bCanExport) {
                    listExportHPos = buildListExportHPos();
                    textExport.setExportHPos(listExportHPos);
                }
            }
            // When the selection check fails, nothing is exported, yet the writer is still closed
            // and apply returns true; the close also applies to a writer supplied by the caller.
            if (bCanExport) {
                textExport.export();
                //flush the writer
                printWriter.flush();
            }
            //close the file
            printWriter.close();
        } catch (Exception e) {
            // String.valueOf turns a null exception message into the text "null" instead of
            // failing.
            JOptionPane.showMessageDialog(this, String.valueOf(e.getMessage()), m_applicationName,
                                          JOptionPane.ERROR_MESSAGE);
            return false;
        }
        return true;
    }

    /**
     * Stores the locale before rebuilding so constructPanel skips adopting the grid view's locale,
     * then reloads strings, rebuilds every widget and calls _init again.
     */
    public void setLocale(Locale loc) {
        m_locale = loc;
        super.setLocale(loc);
        updateResourceBundle(loc);
        constructPanel();
        _init();
    }

    /**
    * Invoked when a button is pressed. Handles the select all, deselect all
    * and browse buttons
    */
    public void actionPerformed(ActionEvent e) {
        // Select all and deselect all come from the base class's page selection controls; the
        // Browse button is the only source added in this class.
        if (e.getSource() == m_SelectAllButton)
            selectAllMembers();
        else if (e.getSource() == m_DeselectAllButton)
            deselectAllMembers();
        else if (e.getSource() == m_BrowseButton)
            browseDialog();
    }

    /**
    * checks to see if a said directory or filename exists
    * @param strFileDir String
    * @return boolean
    */
    private boolean exists(String strFileDir) {
        // Used for both the folder and the full file path in apply.
        File myFile = new File(strFileDir);
        if (myFile.exists())
            return true;
        else
            return false;
    }
    

    /**
    * attempts to make a directory based on the strDir String
    * @param strDir String
    * @return boolean
    */
    private boolean makeDirectory(String strDir) {
        // Fails when the directory already exists or when any parent folder is missing, because
        // only one level is created.
        File myDir = new File(strDir);
        if (myDir.mkdir())
            return true;
        else
            return false;
    }

    /**
    * displays an error message
    * @param strError String
    */
    private void displayErrorMessage(String strError) {
        //Display the error text for the resource key passed over as strError
        JDialog tmpDialog = new JOptionPane(rBundle.getString(strError),
                                            JOptionPane.ERROR_MESSAGE, JOptionPane.CLOSED_OPTION,
                                            new ImageIcon(ImageUtils.getImageResource(exportPanelClass == null ?
                              exportPanelClass = loadClass("oracle.dss.gridView.gui.ExportPanel") :
                              exportPanelClass, "images/stop.gif"))).createDialog(this, m_applicationName);
        // The dialog built above is modal, so show blocks until the user closes it; the message
        // text is looked up by resource key and a missing key throws MissingResourceException.
        tmpDialog.show();
    }

    /**
    * displays a YesNo Prompt
    * @param strPrompt String
    * @return int
    */
    private int displayYesNoPrompt(String strPrompt) {
        //Get the prompt text for the resource key passed over as strPrompt
        String errorMsg = rBundle.getString(strPrompt);
        //Display the prompt
        JOptionPane jpane = new JOptionPane(errorMsg,
                                            JOptionPane.WARNING_MESSAGE,
                                            JOptionPane.YES_NO_OPTION,
                                            new ImageIcon(ImageUtils.getImageResource(exportPanelClass == null ?
                              exportPanelClass = loadClass("oracle.dss.gridView.gui.ExportPanel") :
                              exportPanelClass, "images/Warn.gif")));
        // The prompt text is also set as the accessible name so assistive technology reads the
        // question itself.
        AccessibleContext jpaneAC = jpane.getAccessibleContext();
        jpaneAC.setAccessibleName(errorMsg);
        JDialog tmpDialog = jpane.createDialog(this, m_applicationName);
        tmpDialog.show();
        Integer val = (Integer)jpane.getValue();
        return val == null ? JOptionPane.NO_OPTION : val.intValue();
    }

    /**
    * Shows a file chooser to pick the export location and file name
    */
    private void browseDialog() {
        // Opens the chooser at the folder currently typed in the field, or at the home directory
        // when the field is empty.
        JFileChooser fileChooser = null;
        String strPath = m_WhereToExportTextField.getText();
        //use the current where to export location to open the dialog with
        if (strPath != null && strPath.length() > 0) {
            fileChooser = new JFileChooser(strPath);
        }
        else {
            fileChooser = new JFileChooser(System.getProperty("user.home"));
        }
        if (m_locale != null)
            fileChooser.setLocale(m_locale);
        fileChooser.setDialogTitle("Browse for Folder");
        // Files and directories are both selectable, while the directory filter hides files from
        // the list.
        fileChooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
        // The dialog title and the OK label are fixed English strings, not taken from the resource
        // bundle.
        DirectoryFilter filter = new DirectoryFilter(this);
        fileChooser.setFileFilter(filter);
        int returnVal = fileChooser.showDialog(this, "OK");
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            // Splits the chosen item into parent and name: choosing "/home/u/out" puts "/home/u"
            // in the folder field and "out" in the name field. apply later adds the missing
            // separator and extension.
            String strGetParent = fileChooser.getSelectedFile().getParent();
            String strGetName = fileChooser.getSelectedFile().getName();
            if (strGetParent != null)
                m_WhereToExportTextField.setText(fileChooser.getSelectedFile().getParent());
            if (strGetName != null)
                m_WhatNameTextField.setText(fileChooser.getSelectedFile().getName());
        }
    }

    /**
    * checks to see if there is a file extension in the filename string
    * @return boolean
    */
    protected boolean isExtension() {
        // Any dot counts as an extension, so "v1.2 report" is treated as already having one; an
        // empty name counts as having none.
        int index = 0;
        String strTemp = "";
        strTemp = m_WhatNameTextField.getText();
        if (strTemp.length() > 0) {
            index = strTemp.lastIndexOf('.');
            if (index >= 0)
                return true;
            else
                return false;
        } else {
            return false;
        }
    }

    /**
    * If the extension is not there, add it
    */
    protected void addExtension() {
        // Leaves an empty name unchanged, so apply still reports it as missing instead of
        // exporting to a bare ".txt".
        String strTemp = "";
        if (m_WhatNameTextField.getText().length() > 0) {
            if (m_exportFormatComboOffset == 0)
                strTemp = ".txt";
            else
                strTemp = ".csv";
            m_WhatNameTextField.setText(m_WhatNameTextField.getText() + strTemp);
        }
    }

    /**
    * Replace the extension of the filename
    * Call this when the export file type has been changed so the user will not have
    * to manually change the extension
    */
    protected void replaceExtension() {
        //no file name field without local file access
        if (m_WhatNameTextField == null)
            return;
        // Keeps everything before the last dot and adds the extension for the current format:
        // "data.txt" becomes "data.csv", "v1.2" becomes "v1.csv", and "data" becomes "data.csv".
        int index = 0;
        String strTemp = "", strNew = "", strExtension = "";
        strTemp = m_WhatNameTextField.getText();
        if (strTemp.length() > 0) {
            index = strTemp.lastIndexOf('.');
            if (index == -1)
                strNew = strTemp;
            else
                strNew = strTemp.substring(0, index);
            if (m_exportFormatComboOffset == 0)
                strExtension = ".txt";
            else
                strExtension = ".csv";
            m_WhatNameTextField.setText(strNew + strExtension);
        }
    }

    /**
     * Loads the base class's strings first, then this panel's bundle; a null locale falls back to
     * the default locale.
     */
    protected void updateResourceBundle(Locale loc) {
        super.updateResourceBundle(loc);
        if (loc != null)
            rBundle = ResourceBundle.getBundle("oracle.dss.gridView.gui.resource.GridviewGUIBundle", loc);
        else
            rBundle = ResourceBundle.getBundle("oracle.dss.gridView.gui.resource.GridviewGUIBundle");
    }

    /**
     * A missing class is rethrown as NoClassDefFoundError, so icon loading fails with an Error
     * rather than a checked exception.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Wraps the model's data access and director for TextExport: value and member label reads are
     * passed through the grid view's format manager, every other call is forwarded unchanged, and
     * data-changed events are relayed with this wrapper set as their data access so listeners keep
     * reading formatted data.
     */
    private class ExportDataAccessAdapter extends DataAccessAdapter
            implements DataDirectorListener {
        /**
         * m_bFormattedDataSupported stays false when the director reports no supported data map.
         */
        public ExportDataAccessAdapter(DataAccess dataAccess, DataDirector dataDirector) {
            m_da = dataAccess;
            m_dd = dataDirector;
            //see if formatted data is supported
            DataMap supportedDataMap = dataDirector.getSupportedDataMap();
            // Formatted values are used directly only when the director lists "dataFormatted" as a
            // supported data type.
            if (supportedDataMap != null)
                m_bFormattedDataSupported = supportedDataMap.contains("dataFormatted");
        }

        //overridden to provide formatted data if supported
        public Object getValue(int row, int col, String type) throws RowOutOfRangeException, ColumnOutOfRangeException {
            // For "dataUnformatted" with formatted data supported, the source's formatted value is
            // returned when it is not null; otherwise the value of the requested type is read, and
            // only for "dataUnformatted" is it then formatted by the grid view's format manager
            // using the current page position. Any other type is returned exactly as the source
            // gives it.
            boolean bUnformattedDataRequested = type.equals("dataUnformatted");
            Object value = null;
            //if unformatted requested and formatted supported, try formatted first
            if (bUnformattedDataRequested && m_bFormattedDataSupported) {
                //use the formatted data if available
                value = m_da.getValue(row, col, "dataFormatted");
                // A null formatted value falls through, so the raw value is read and formatted
                // here instead.
                if (value != null)
                    return value;
            } //otherwise, get data as requested
            value = m_da.getValue(row, col, type);
            //if unformatted data requested, then apply formatting
            if (bUnformattedDataRequested) {
                // The page edge's current position is passed to the formatter; it stays null if
                // the edge lookup throws, and the value is still formatted.
                int[] hPos = null;
                try {
                    hPos = getEdgeCurrentHPos(DataDirector.PAGE_EDGE);
                } catch (EdgeOutOfRangeException eoore) {}
                // Uses the grid view's own view format, so exported values follow the same
                // formatting as the grid.
                value = m_gridView.getGridViewFormatManager().formatDataValue(
                        m_gridView, value, col, row, hPos, m_gridView.getViewFormat());
            }
            //return the formatted or unformatted data
            return value;
        }

        //overridden so we can format the member label, if applicable
        public Object getMemberMetadata(int edge, int layer, int slice, String type)
                throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException {
            // Only "longName" labels are formatted; every other metadata type is returned as the
            // source gives it.
            Object value = m_da.getMemberMetadata(edge, layer, slice, type);
            if (type.equals("longName")) {
                //apply formatting
                value = m_gridView.getGridViewFormatManager().formatMetadataValue(
                        m_gridView, value, edge, layer, slice, m_gridView.getViewFormat());
            }
            //return the formatted or unformatted metadata
            return value;
        }

        /**
         * This and the following methods forward unchanged to the wrapped data access, so they
         * always reflect whatever access the last data-changed event supplied.
         */
        public int getEdgeExtent(int edge) throws EdgeOutOfRangeException {
            return m_da.getEdgeExtent(edge);
        }

        /**
         * Edge count comes straight from the wrapped access, so the adapter adds or hides no
         * edges.
         */
        public int getEdgeCount() {
            return m_da.getEdgeCount();
        }

        public boolean setValue(Object data, int row, int col, String type)
                throws RowOutOfRangeException, ColumnOutOfRangeException {
            return m_da.setValue(data, row, col, type);
        }

        public Object getSliceLabel(int edge, int slice, String type)
                throws EdgeOutOfRangeException, SliceOutOfRangeException {
            return m_da.getSliceLabel(edge, slice, type);
        }

        public int getEdgeCurrentSlice(int edge) throws EdgeOutOfRangeException {
            return m_da.getEdgeCurrentSlice(edge);
        }

        public int[] getEdgeCurrentHPos(int edge) throws EdgeOutOfRangeException {
            return m_da.getEdgeCurrentHPos(edge);
        }

        public int getLayerCount(int edge) throws EdgeOutOfRangeException {
            return m_da.getLayerCount(edge);
        }

        public int getSliceMemberCount(int edge, int slice)
                throws EdgeOutOfRangeException, SliceOutOfRangeException {
            return m_da.getSliceMemberCount(edge, slice);
        }

        public int getSliceOutlineLayer(int edge, int slice)
                throws EdgeOutOfRangeException, SliceOutOfRangeException {
            return m_da.getSliceOutlineLayer(edge, slice);
        }

        public int getMemberDepth(int edge, int layer, int slice)
                throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException {
            return m_da.getMemberDepth(edge, layer, slice);
        }

        public int getMemberStartLayer(int edge, int layer, int slice)
                throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException {
            return m_da.getMemberStartLayer(edge, layer, slice);
        }

        public int getMemberLogicalLayer(int edge, int layer, int slice)
                throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException {
            return m_da.getMemberLogicalLayer(edge, layer, slice);
        }

        public Object getLayerMetadata(int edge, int layer, String type)
                throws EdgeOutOfRangeException, LayerOutOfRangeException {
            return m_da.getLayerMetadata(edge, layer, type);
        }

        public int getMemberExtent(int edge, int layer, int slice)
                throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException {
            return m_da.getMemberExtent(edge, layer, slice);
        }

        public int getMemberStartSlice(int edge, int layer, int slice)
                throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException {
            return m_da.getMemberStartSlice(edge, layer, slice);
        }

        public QDR getValueQDR(int row, int column, int flags) throws RowOutOfRangeException, ColumnOutOfRangeException {
            return m_da.getValueQDR(row, column, flags);
        }

        public QDR getSliceQDR(int edge, int slice, int flags)
                throws EdgeOutOfRangeException, SliceOutOfRangeException {
            return m_da.getSliceQDR(edge, slice, flags);
        }

        public QDR getMemberQDR(int edge, int layer, int slice, int flags)
                throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException {
            //get qdr for member
            return m_da.getMemberQDR(edge, layer, slice, flags);
        }

        public QDR getMemberQDR(int edge, int[] hPos, int memberLayer, int flags)
                throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException {
            return m_da.getMemberQDR(edge, hPos, memberLayer, flags);
        }

        public QDR getLayerQDR(int edge, int layer, int flags)
                throws EdgeOutOfRangeException, LayerOutOfRangeException {
            return m_da.getLayerQDR(edge, layer, flags);
        }

        public int getMemberSiblingCount(int edge, int[] hPos, int memberLayer)
                throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException {
            return m_da.getMemberSiblingCount(edge, hPos, memberLayer);
        }

        public Object getMemberMetadata(int edge, int[] hPos, int memberLayer, int hIndex, String type)
                throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException {
            return m_da.getMemberMetadata(edge, hPos, memberLayer, hIndex, type);
        }

        public int[] getMemberHPos(int edge, int layer, int slice)
                throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException {
            return m_da.getMemberHPos(edge, layer, slice);
        }

        public int[] getFirstHPos(int edge) throws EdgeOutOfRangeException {
            return m_da.getFirstHPos(edge);
        }

        public int[] getLastHPos(int edge) throws EdgeOutOfRangeException {
            return m_da.getLastHPos(edge);
        }

        public int[] getPrevHPos(int edge, int[] hPos)
                throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException {
            return m_da.getPrevHPos(edge, hPos);
        }

        public int[] getNextHPos(int edge, int[] hPos)
                throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException {
            return m_da.getNextHPos(edge, hPos);
        }

        public int findMember(int edge, int[] hPos, int memberLayer, String memberName, String type, int flags)
                throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException {
            //return result
            return m_da.findMember(edge, hPos, memberLayer, memberName, type, flags);
        }

        public boolean isFetched(int[] startSlice, int[] endSlice) throws SliceOutOfRangeException {
            //return result
            return m_da.isFetched(startSlice, endSlice);
        }

        public boolean forceFetch(int[] startSlice, int[] endSlice) throws SliceOutOfRangeException {
            //return result
            return m_da.forceFetch(startSlice, endSlice);
        }

        public void release() {
            m_da.release();
        }

        public void startGroupEdit() {
            m_da.startGroupEdit();
        }

        public void endGroupEdit() {
            m_da.endGroupEdit();
        }

        public boolean submitChanges() {
            return m_da.submitChanges();
        }

        public boolean undoEdit() {
            return m_da.undoEdit();
        }

        public boolean redoEdit() {
            return m_da.redoEdit();
        }

        public boolean dropChanges() {
            return m_da.dropChanges();
        }

        public void setAutoSubmit(boolean bValue) {
            m_da.setAutoSubmit(bValue);
        }

        public boolean isAutoSubmit() {
            return m_da.isAutoSubmit();
        }

        public Vector getQDRoverrideCollection() {
            return m_da.getQDRoverrideCollection();
        }

        //DataDirector methods
        public boolean changeEdgeCurrentHPos(int edge, int[] hPos, int maxLayerSpecified)
                throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException, DataDirectorException {
            // Director calls go to the model's director passed at construction, which is not
            // replaced when data changes.
            return m_dd.changeEdgeCurrentHPos(edge, hPos, maxLayerSpecified);
        }

        /**
         * Holds one listener only: a second call replaces the first, and this adapter registers
         * itself with the director so events pass through viewDataChanged first.
         */
        public void addDataDirectorListener(DataDirectorListener listener) {
            //record listener internally
            m_listener = listener;
            //add ourself as a listener
            m_dd.addDataDirectorListener(this);
        }

        /**
         * The argument is not compared; whichever listener was recorded is cleared, and the
         * adapter unregisters itself from the director.
         */
        public void removeDataDirectorListener(DataDirectorListener listener) {
            //remove ourself as a listener
            m_dd.removeDataDirectorListener(this);
            //remove the internal listener
            m_listener = null;
        }

        //listener methods
        public void viewDataChanged(DataChangedEvent e) {
            //take the new data access, and set the event to reflect us
            //since it'll be bouncing off us first
            m_da = e.getDataAccess();
            // Swaps in the new data access so later reads use fresh data, then sets the event's
            // data access to this adapter so the listener keeps going through the formatting.
            e.setDataAccess(this);
            //pass the event to the listener
            if (m_listener != null)
                m_listener.viewDataChanged(e);
        }

        /**
         * Data-available and wait events are dropped here and never reach the recorded listener.
         */
        public void viewDataAvailable(DataAvailableEvent e) {}

        public void waitDataAvailable(WaitDataAvailableEvent e) {}

        /**
         * The single listener recorded by addDataDirectorListener; null means events are taken in
         * but not relayed.
         */
        private DataDirectorListener m_listener = null;
        /**
         * Replaced on every data-changed event.
         */
        private DataAccess m_da = null;
        private DataDirector m_dd = null;
        /**
         * Set once in the constructor from the director's supported data map.
         */
        private boolean m_bFormattedDataSupported = false;
    }

    /**
     * Same behaviour as its parent; it additionally declares RelationalDataAccess and is used for
     * table views.
     */
    private class RelationalDataAccessAdapter extends ExportDataAccessAdapter
            implements RelationalDataAccess {
        /**
         * Both arguments go straight to the parent constructor, which checks the director for
         * formatted data support.
         */
        public RelationalDataAccessAdapter(DataAccess dataAccess, DataDirector dataDirector) {
            super(dataAccess, dataDirector);
        }
    }

    /**
     * Same behaviour as its parent; it additionally declares CubeDataAccess and is used for
     * crosstab views.
     */
    private class CubeDataAccessAdapter extends ExportDataAccessAdapter
            implements CubeDataAccess {
        public CubeDataAccessAdapter(DataAccess dataAccess, DataDirector dataDirector) {
            super(dataAccess, dataDirector);
        }
    }

    /**
     * Chooser filter for browseDialog that lists only folders.
     */
    static class DirectoryFilter extends FileFilter {
        private final ExportPanel owner;

        DirectoryFilter(ExportPanel owner) {
            this.owner = owner;
        }

        /**
         * Files are not listed, though the chooser still lets the user type a file name that
         * browseDialog splits into folder and name.
         */
        public boolean accept(File f) { //allow only directories
            if (f.isDirectory())
                return true;
            else
                return false;
        }

        /**
         * Fixed English description shown in the chooser's filter list.
         */
        public String getDescription() {
            return "Directory Filter";
        }
    }
}
