/*
 * Builds and runs a modal dialog that reports a Throwable. init lays out three parts: a message
 * label, a hidden details panel, and OK, Show Details and Help buttons. The details panel holds
 * the exception chain and the stack trace. actionPerformed handles all three buttons: it closes
 * the dialog, toggles the details and repacks, or asks the help provider. Every text goes through
 * getString, which reads the UtilGUIBundle for the chosen locale and falls back to the key itself,
 * so each key doubles as its default text. Callers construct the dialog, may call setHelpProvider,
 * then call runDialog.
 */
package oracle.dss.util.gui;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import oracle.bali.ewt.help.HelpProvider;
import oracle.bali.ewt.help.HelpUnavailableException;
import oracle.bali.share.nls.StringUtils;

import oracle.dss.util.BIException;

/**
 * A modal dialog that reports an exception: its message, and on request the
 * chain of exceptions behind it and the stack trace.
 */
public class BIExceptionDialog extends JDialog implements ActionListener
{
  private Throwable m_exception;
  private Locale m_locale;
  private ResourceBundle m_bundle;
  private HelpProvider m_helpProvider;

  private JPanel m_details;
  private JButton m_okButton;
  private JButton m_detailsButton;
  private JButton m_helpButton;

  public BIExceptionDialog(Frame owner, Throwable exception, String title, String message, Locale locale)
  {
    // The dialog is modal, so setVisible(true) in runDialog blocks the caller until the dialog is
    // hidden; init must run after super because it reads getTitle and fills the content pane.
    super(owner, title, true);
    init(exception, message, locale);
  }

  public BIExceptionDialog(Dialog owner, Throwable exception, String title, String message, Locale locale)
  {
    super(owner, title, true);
    init(exception, message, locale);
  }

  /**
   * Sets the provider that the Help button asks for this dialog's help.
   */
  public void setHelpProvider(HelpProvider helpProvider)
  {
    m_helpProvider = helpProvider;
    // A null provider leaves the Help button disabled, so actionPerformed never reaches the help
    // branch without one.
    m_helpButton.setEnabled(helpProvider != null);
  }

  public HelpProvider getHelpProvider()
  {
    return m_helpProvider;
  }

  /**
   * Shows the dialog and returns when the user has closed it.
   */
  public void runDialog()
  {
    // Packing first gives the dialog its real size, which setLocationRelativeTo needs to center it
    // on the owner.
    pack();
    setLocationRelativeTo(getOwner());
    setVisible(true);
  }

  public void actionPerformed(ActionEvent e)
  {
    Object src = e.getSource();
    if (src == m_okButton)
    {
      setVisible(false);
      dispose();
    }
    else if (src == m_detailsButton)
    {
      // The panel's visibility is flipped, and the button then reads Hide Details; pack resizes
      // the window to add or drop the text areas.
      boolean show = !m_details.isVisible();
      m_details.setVisible(show);
      setButtonText(m_detailsButton, show ? "Hide Details" : "Show Details");
      pack();
    }
    else if (src == m_helpButton && m_helpProvider != null)
    {
      try
      {
        m_helpProvider.showHelp(this);
      }
      catch (HelpUnavailableException ex)
      {
        // Once help proves unavailable, the button is disabled so later clicks do not retry.
        m_helpButton.setEnabled(false);
      }
    }
  }

  private void init(Throwable exception, String message, Locale locale)
  {
    m_exception = exception;
    // A null locale means the default locale; a missing bundle leaves m_bundle null, and getString
    // then returns keys unchanged.
    m_locale = (locale == null) ? Locale.getDefault() : locale;
    try
    {
      m_bundle = ResourceBundle.getBundle("oracle.dss.util.gui.resource.UtilGUIBundle", m_locale);
    }
    catch (MissingResourceException e)
    {
      m_bundle = null;
    }
    if (getTitle() == null || getTitle().length() == 0)
      setTitle(getString("BIException Dialog"));
    // The message falls back in order: the caller's text, then the exception's localized message,
    // then the bundle's generic text, so the label is never given null.
    if (message == null && exception != null)
      message = exception.getLocalizedMessage();
    if (message == null)
      message = getString("An application error has occured");

    JPanel top = new JPanel(new BorderLayout());
    top.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    top.add(new JLabel(message), BorderLayout.CENTER);

    m_details = new JPanel(new BorderLayout(0, 5));
    m_details.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 10));
    m_details.add(textArea(getString("Exception chain"), chainText()), BorderLayout.NORTH);
    m_details.add(textArea(getString("Stack trace"), stackTraceText()), BorderLayout.CENTER);
    m_details.setVisible(false);

    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    m_okButton = button("OK");
    m_detailsButton = button("Show Details");
    // Without an exception there is no chain or trace to show, so Show Details stays disabled.
    m_detailsButton.setEnabled(exception != null);
    m_helpButton = button("Help");
    m_helpButton.setEnabled(false);
    buttons.add(m_okButton);
    buttons.add(m_detailsButton);
    buttons.add(m_helpButton);

    getContentPane().setLayout(new BorderLayout());
    getContentPane().add(top, BorderLayout.NORTH);
    getContentPane().add(m_details, BorderLayout.CENTER);
    getContentPane().add(buttons, BorderLayout.SOUTH);
    getRootPane().setDefaultButton(m_okButton);
    setDefaultCloseOperation(DISPOSE_ON_CLOSE);
  }

  private JPanel textArea(String label, String text)
  {
    JPanel panel = new JPanel(new BorderLayout());
    JLabel title = new JLabel(StringUtils.stripMnemonic(label));
    JTextArea area = new JTextArea(text, 6, 50);
    area.setEditable(false);
    title.setLabelFor(area);
    // The label text and its mnemonic key come from the same bundle string; a key code of 0 means
    // no mnemonic is set.
    int key = StringUtils.getMnemonicKeyCode(label);
    if (key != 0)
      title.setDisplayedMnemonic(key);
    panel.add(title, BorderLayout.NORTH);
    panel.add(new JScrollPane(area), BorderLayout.CENTER);
    return panel;
  }

  private JButton button(String key)
  {
    JButton b = new JButton();
    setButtonText(b, key);
    b.addActionListener(this);
    return b;
  }

  private void setButtonText(JButton b, String key)
  {
    String text = getString(key);
    b.setText(StringUtils.stripMnemonic(text));
    int mnemonic = StringUtils.getMnemonicKeyCode(text);
    if (mnemonic != 0)
      b.setMnemonic(mnemonic);
  }

  private String chainText()
  {
    StringBuffer sb = new StringBuffer();
    if (m_exception instanceof BIException)
    {
      // A BIException supplies its own chain through elements(), and each element goes on its own
      // line.
      for (Enumeration e = ((BIException)m_exception).elements(); e.hasMoreElements(); )
        sb.append(e.nextElement()).append('\n');
    }
    else
    {
      // Walks getCause from the top exception, one line per throwable; a throwable that is its own
      // cause ends the walk instead of repeating forever. A null exception yields an empty string.
      for (Throwable t = m_exception; t != null; t = (t.getCause() == t ? null : t.getCause()))
        sb.append(t).append('\n');
    }
    return sb.toString();
  }

  private String stackTraceText()
  {
    if (m_exception == null)
      return "";
    StringWriter sw = new StringWriter();
    m_exception.printStackTrace(new PrintWriter(sw));
    return sw.toString();
  }

  private String getString(String key)
  {
    // Both a missing bundle and a missing key return the key, so a lookup never throws.
    if (m_bundle == null)
      return key;
    try
    {
      return m_bundle.getString(key);
    }
    catch (MissingResourceException e)
    {
      return key;
    }
  }
}
