package oracle.dss.persistence.gui;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.ewt.olaf.OracleLookAndFeel;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;

/**
 * A customized "about box" showing the release and the current connection.
 */
public class AboutDialog extends JEWTDialog
{
	private Locale m_locale;
  private String m_version;
  private String m_catalogName;
  /**
   * Only 10, 11 and 12 are recognized in installComponents; any other value leaves out the
   * connection lines.
   */
  private int    m_catalogType;
  private String m_userName;
  private String m_dbUserName;

  public AboutDialog(Frame parent, String version, int catalogType, 
                      String catalogName, String userName,
                      String dbUserName, Locale locale)
  {
    // The title is null here and is filled in later by installStrings.
    super(parent, null, BUTTON_OK);
    initialize(version, catalogType, catalogName, userName, dbUserName, locale);
  }
  
  
  
  public AboutDialog(Dialog parent, String version, int catalogType,
                      String catalogName, String userName,
                      String dbUserName, Locale locale)
  {
    super(parent, null, BUTTON_OK);
    initialize(version, catalogType, catalogName, userName, dbUserName, locale);
  }
  
  
  
  /**
   * Shared code between constructors
   */
  private void initialize(String version, int catalogType, String catalogName, 
                          String userName, String dbUserName, Locale locale)
  {
  	m_locale = locale;
    m_version = version;
    m_catalogName = catalogName;
    m_catalogType = catalogType;
    m_userName = userName;
    m_dbUserName = dbUserName;
    // The fields must be assigned first because both install methods read them, including m_locale
    // for the bundle.
    installComponents();
    installStrings();
    setResizable(true);
  	setLocale(m_locale);
  }
  
  
  
  /**
   * Set strings for locale
   */
  private void installStrings()
  {
    ResourceBundle bundle = PersistenceUtilities.getUITextBundle(m_locale); 
    setTitle(bundle.getString("ABOUT.TITLE"));    
  }
  

  
  /**
   * Runs during construction, so an override in a subclass would run before that subclass's own
   * fields are initialized.
   */
  protected void installComponents()
  {
    ResourceBundle bundle = PersistenceUtilities.getUITextBundle(m_locale); 
    JPanel _topPanel = new JPanel();
    _topPanel.setBorder(new TitledBorder(""));
    _topPanel.setLayout(new GridLayout(3, 1, 10, 10));
    // The bundle pattern receives two arguments, "9i" for {0} and the version for {1}.
    _topPanel.add(new JLabel(MessageFormat.format(bundle.getString("ABOUT.RELEASE"), 
                                                  new String[] { "9i", m_version })));
    _topPanel.add(new JLabel(MessageFormat.format(bundle.getString("ABOUT.COPYRIGHT"), 
                                                  new String[] { "\u00A9" })));
    _topPanel.add(new JLabel(bundle.getString("ABOUT.RESERVED")));

    JPanel _bottomPanel = new JPanel();
    _bottomPanel.setBorder(new TitledBorder(""));
    _bottomPanel.setLayout(new GridLayout(2, 1, 10, 10));
    // Stays empty for an unrecognized catalog type, which leaves the bottom panel with no labels.
    String _type = "";
    // 10: database, 11: file system, 12: zip file
    if (m_catalogType == 10)
      _type = bundle.getString("ABOUT.DATABASE");
    else if (m_catalogType == 11)
      _type = bundle.getString("ABOUT.FILE");
    else if (m_catalogType == 12)
      _type = bundle.getString("ABOUT.ZIP");
    String _catName = "";
    // For database user "u" and catalog "C" this gives "u@C"; with no database user the name is
    // empty, whatever the catalog name is.
    if (m_dbUserName != null && !m_dbUserName.equals(""))
      _catName = m_dbUserName + "@" + m_catalogName;
    
    if (!_type.equals(""))
    { 
      // Wrapping lets a long connection string break across lines instead of widening the dialog.
      MultiLineLabel _connectedTo = new MultiLineLabel(MessageFormat.format(bundle.getString("ABOUT.CONNECTEDTO"), new String[] { _type, _catName }));
      _connectedTo.setTextWrapper(WordWrapper.getTextWrapper());
      MultiLineLabel _connectedAs = new MultiLineLabel(bundle.getString("ABOUT.CONNECTEDAS") + m_userName);
      _connectedAs.setTextWrapper(WordWrapper.getTextWrapper());
      _bottomPanel.add(_connectedTo);
      _bottomPanel.add(_connectedAs);
    }

    // Stacks the two panels vertically with a fixed 10-pixel gap between them, and the outer box
    // lays them out along the X axis.
    JPanel _pane = new JPanel();
    _pane.setLayout(new BoxLayout(_pane, BoxLayout.Y_AXIS));
    _pane.add(_topPanel);
    _pane.add(Box.createRigidArea(new Dimension(10, 10)));
    _pane.add(_bottomPanel);

    JPanel _paneOuter = new JPanel();
    _paneOuter.setLayout(new BoxLayout(_paneOuter, BoxLayout.X_AXIS));
    _paneOuter.add(_pane);

    setContent(_paneOuter);

    // Mirrors the visible labels in reading order, separated by ". ", so a single accessible name
    // covers the whole dialog.
    StringBuffer _accessText = new StringBuffer();
    _accessText.append(MessageFormat.format(bundle.getString("ABOUT.RELEASE"), 
                                            new String[] { "9i", m_version }));
    _accessText.append(" ");
    _accessText.append(MessageFormat.format(bundle.getString("ABOUT.COPYRIGHT"), 
                                            new String[] { "" }));
    _accessText.append(" ");
    _accessText.append(bundle.getString("ABOUT.RESERVED"));
    _accessText.append(". ");
    if (!_type.equals(""))
    {
      _accessText.append(MessageFormat.format(bundle.getString("ABOUT.CONNECTEDTO"), 
                                              new String[] { _type, _catName }));
      _accessText.append(". ");
      _accessText.append(bundle.getString("ABOUT.CONNECTEDAS") + m_userName);
    }

    getAccessibleContext().setAccessibleName(_accessText.toString());
  }

  
  
  /**
   * For testing only.
   */
  public static void main(String[] args)
  {
    try
    {
      // If the look and feel cannot be set, the error is printed and the dialog opens with the
      // current look and feel.
      UIManager.setLookAndFeel(new OracleLookAndFeel());
    }
    catch (Exception landfex)
    {
      landfex.printStackTrace();
    }
    // Type 10 chooses the database text, so both connection lines are shown.
    JEWTDialog _dialog = new AboutDialog((Frame)null, "2.5", 
                                10, "ORCL",  
                                "Test User",
                                "(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST=dbhost.example)(PORT=1521)))(CONNECT_DATA=(SERVICE_NAME=orcl)))",
                                Locale.getDefault());
    _dialog.runDialog();
  }
}
