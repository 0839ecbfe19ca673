/*
 * Abstract modal dialog that builds a bottom button bar: a help button, an optional preview
 * button, OK and cancel. All labels come from a resource bundle that setLocale loads. The bar uses
 * DataviewDialogBarLayout, so the constraint passed with each button decides where it sits.
 * actionPerformed hides the dialog for OK, cancel, Escape and any other source, but leaves it open
 * for preview and help.
 */
package oracle.dss.dataView.gui;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

import oracle.bali.ewt.button.DialogButtonBar;
import oracle.bali.ewt.button.PushButton;
import oracle.bali.ewt.olaf.ColorScheme;
import oracle.bali.share.nls.StringUtils;

public abstract class DefaultDialog extends JDialog
  implements ActionListener
{
  public DefaultDialog(Frame dialogFrame, boolean showPrevBtn, Locale locale)
  {
    // Field initializers run after super returns and reset rBundle to null, so setLocale has to
    // come after super and before init, which reads rBundle.
    super(dialogFrame, true);
    setLocale(locale);
    this.showPrevBtn = showPrevBtn;
    setResizable(false);
    init();
  }

  private void init()
  {
    JComponent content = (JComponent)getContentPane();

    // The vertical gap of _BORDER_INSET separates the center area from the button panel added at
    // "South".
    content.setLayout(new BorderLayout(0,_BORDER_INSET));
    content.setBorder(_sBorder);

    content.setBackground(
      UIManager.getColor(ColorScheme.DARK_LOOK));

    JPanel buttonPanel = new JPanel();
    // No back, next, apply or finish button is ever added, so the layout uses its normal
    // arrangement: help on the left, then cancel at the right edge with OK just to its left.
    buttonPanel.setLayout(new DataviewDialogBarLayout(buttonPanel));

    // Add a help button
    String m_translatedText = rBundle.getString("help");

    // The help and preview labels carry a mnemonic marker, which is stripped for display and
    // turned into the mnemonic key code; the OK and cancel labels are used as they are, with no
    // mnemonic.
    helpButton = new PushButton(StringUtils.stripMnemonic(m_translatedText));
    helpButton.setMnemonic(StringUtils.getMnemonicKeyCode(m_translatedText));
    buttonPanel.add(helpButton, DialogButtonBar.CONSTRAINT_HELP);
    helpButton.addActionListener(this);
    helpButton.setLeftmost(true);
    helpButton.setRightmost(true);

    // the preview button is only added when requested
    if (showPrevBtn)
    {
      m_translatedText = rBundle.getString("preview");

      previewButton = new PushButton(StringUtils.stripMnemonic(m_translatedText));
      previewButton.setMnemonic(StringUtils.getMnemonicKeyCode(m_translatedText));
      previewButton.addActionListener(this);
      // A null constraint becomes CONSTRAINT_NULL in the layout, so preview is an ordinary button
      // centred in the space between the two special groups.
      buttonPanel.add(previewButton, null);
      previewButton.setLeftmost(true);
      previewButton.setRightmost(true);
    }

    // Add an OK button
    okButton = new PushButton(rBundle.getString("OK"));
    buttonPanel.add(okButton, DialogButtonBar.CONSTRAINT_YES);
    okButton.addActionListener(this);
    okButton.setLeftmost(true);
    okButton.setRightmost(true);

    // Add a cancel button.
    cancelButton = new PushButton(rBundle.getString("cancel"));
    buttonPanel.add(cancelButton, DialogButtonBar.CONSTRAINT_CANCEL);
    cancelButton.addActionListener(this);
    cancelButton.setLeftmost(true);
    cancelButton.setRightmost(true);

    getContentPane().add(buttonPanel, "South");

    // OK is the default button; Escape cancels and F1 triggers help
    getRootPane().setDefaultButton(okButton);

    // WHEN_IN_FOCUSED_WINDOW makes Escape fire this dialog's actionPerformed from anywhere in the
    // window, and that hides the dialog the same way the cancel button does.
    cancelButton.registerKeyboardAction(
      this, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
      JComponent.WHEN_IN_FOCUSED_WINDOW);

    helpButton.registerKeyboardAction(
      this, KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0),
      JComponent.WHEN_IN_FOCUSED_WINDOW);


  }

  /*
   * Hides the dialog when any of the buttons are pressed, except for the
   * preview and help buttons.
   */
  public void actionPerformed(ActionEvent e)
  {
    // When preview was not requested, previewButton is null, and equals(null) is false, so the
    // check simply never matches.
    if (e.getSource().equals(previewButton))
    {
      // if the previewButton is pressed, do not set the dialog invisible.

      return;
    }
    else if (e.getSource().equals(helpButton))
    {
      // if the helpButton is pressed, do not set the dialog invisible.

      return;
    }

    // for all other buttons, hide the dialog.
    setVisible(false);
  }

  public void setLocale(Locale loc)
  {
    m_locale = loc;
    updateResourceBundle();
  }

  protected void updateResourceBundle()
  {
    try
    {
      if (m_locale != null)
      {
        rBundle = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle",
                                           m_locale);
      }
      else
      {
        rBundle = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle");
      }
    }
    catch(MissingResourceException mre)
    {
      // When the lookup fails, rBundle stays null.
      rBundle = null;
    }
  }

  private final int _BORDER_INSET = 6;
  private final Border _sBorder = new
    EmptyBorder(_BORDER_INSET, _BORDER_INSET, _BORDER_INSET, _BORDER_INSET);

  private Locale m_locale = null;
  protected PushButton previewButton = null;
  protected PushButton okButton = null;
  protected PushButton cancelButton = null;
  protected PushButton helpButton = null;
  protected boolean showPrevBtn = false;
  ResourceBundle rBundle = null;
}
