/*
 * Builds a find-member panel: a match-choice combo and a text field on top, with the case and
 * descendant check boxes and a status label below. setLocale fills the labels, check boxes and
 * choices from a resource bundle, and falls back to the keys themselves. Both process methods copy
 * the current settings into a DimFindEvent and pass it to each registered listener.
 */
package oracle.dss.util.dimensionList;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.bali.share.nls.StringUtils;

/**
 * The content of the dialog that finds members in a dimension list: the
 * text, how it must match, case and descendant options, and a status line.
 * Its owner's buttons call <code>processFindNextButton</code> and
 * <code>processCloseButton</code>, which send a <code>DimFindEvent</code>.
 */
public class DimFindTool extends JPanel
{
  private static final String BUNDLE = "oracle.dss.util.dimensionList.resource.DimensionListBundle";
  /**
   * The order of these keys fixes the combo index sent as the search choice: 0 contain, 1 exactly
   * match, 2 start with, 3 end with.
   */
  private static final String[] CHOICES = {"findmemContain", "findmemExactlyMatch", "findmemStartWith", "findmemEndWith"};

  private Vector m_listeners = new Vector();
  private JTextField m_text = new JTextField(20);
  private JComboBox m_choice = new JComboBox();
  private JCheckBox m_matchCase = new JCheckBox();
  private JCheckBox m_descendants = new JCheckBox();
  private JLabel m_status = new JLabel(" ");
  private JLabel m_findLabel = new JLabel();
  private JLabel m_choiceLabel = new JLabel();

  public DimFindTool()
  {
    super(new BorderLayout(4, 4));
    JPanel fields = new JPanel(new GridLayout(0, 2, 4, 4));
    fields.add(m_choiceLabel);
    fields.add(m_choice);
    fields.add(m_findLabel);
    fields.add(m_text);
    m_choiceLabel.setLabelFor(m_choice);
    m_findLabel.setLabelFor(m_text);
    JPanel options = new JPanel(new GridLayout(0, 1));
    options.add(m_matchCase);
    options.add(m_descendants);
    options.add(m_status);
    add(fields, BorderLayout.NORTH);
    add(options, BorderLayout.CENTER);
    // Calls this class's setLocale, so the labels and the four choices are filled as soon as the
    // panel is built.
    setLocale(Locale.getDefault());
  }

  /**
   * Sets the locale of the labels.
   */
  public void setLocale(Locale locale)
  {
    super.setLocale(locale);
    // If the bundle is missing, bundle stays null and text returns each key itself, so the panel
    // still shows labels.
    ResourceBundle bundle = null;
    try
    {
      bundle = ResourceBundle.getBundle(BUNDLE, locale);
    }
    catch (MissingResourceException e)
    {
    }
    label(m_findLabel, text(bundle, "lblFind"));
    label(m_choiceLabel, text(bundle, "lblFindMembersThat"));
    button(m_matchCase, text(bundle, "txtMatchCase"));
    button(m_descendants, text(bundle, "txtSearchDescendants"));
    // The choice is saved before the items are rebuilt; with nothing selected (-1) it becomes 0,
    // so contain is chosen.
    int selected = Math.max(0, m_choice.getSelectedIndex());
    m_choice.removeAllItems();
    for (int i = 0; i < CHOICES.length; i++)
      m_choice.addItem(text(bundle, CHOICES[i]));
    m_choice.setSelectedIndex(selected);
  }

  public void addDimFindEventListener(DimFindEventListener listener)
  {
    // A listener that is added twice is kept only once, so it gets each event only once.
    if (!m_listeners.contains(listener))
      m_listeners.addElement(listener);
  }

  public void removeDimFindEventListener(DimFindEventListener listener)
  {
    m_listeners.removeElement(listener);
  }

  /**
   * Shows a status text, such as whether the text was found.
   */
  public void setStatusText(String text)
  {
    m_status.setText(text);
  }

  /**
   * Asks the listeners to find the next member with the current settings.
   */
  public void processFindNextButton()
  {
    fire(DimFindEvent.FIND_NEXT);
  }

  /**
   * Tells the listeners that the find tool is closed.
   */
  public void processCloseButton()
  {
    fire(DimFindEvent.CLOSE);
  }

  private void fire(int id)
  {
    DimFindEvent e = new DimFindEvent(this, id, m_text.getText(), m_matchCase.isSelected(),
                                      m_choice.getSelectedIndex(), m_descendants.isSelected());
    // Listeners are called from a copy, so a listener that adds or removes listeners during the
    // event does not upset this loop.
    Vector listeners = (Vector)m_listeners.clone();
    for (int i = 0; i < listeners.size(); i++)
      ((DimFindEventListener)listeners.elementAt(i)).processDimFindEvent(e);
  }

  private static String text(ResourceBundle bundle, String key)
  {
    try
    {
      // A key that is missing from the bundle also falls back to the key text.
      return bundle == null ? key : bundle.getString(key);
    }
    catch (MissingResourceException e)
    {
      return key;
    }
  }

  private static void label(JLabel label, String text)
  {
    label.setText(StringUtils.stripMnemonic(text));
    // The text is shown without its mnemonic marker, and the mnemonic is set only when a nonzero
    // key code is found.
    int key = StringUtils.getMnemonicKeyCode(text);
    if (key != 0)
      label.setDisplayedMnemonic(key);
  }

  private static void button(JCheckBox box, String text)
  {
    box.setText(StringUtils.stripMnemonic(text));
    // Does the same as label, but sets the mnemonic of a check box with setMnemonic.
    int key = StringUtils.getMnemonicKeyCode(text);
    if (key != 0)
      box.setMnemonic(key);
  }
}
