// Stand-in for the widget kit class oracle.bali.ewt.dialog.JEWTDialog, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.dialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import oracle.bali.ewt.button.DialogButtonBar;
import oracle.bali.ewt.button.PushButton;
import oracle.bali.ewt.help.HelpProvider;
import oracle.bali.ewt.help.HelpUnavailableException;
import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.ewt.util.WindowUtils;

/**
 * A modal dialog with a content component and a bar of standard buttons
 * chosen by a mask (BUTTON_OK, BUTTON_CANCEL, BUTTON_HELP). runDialog shows
 * it and tells whether it was closed with OK.
 */
public class JEWTDialog extends JDialog
{
  public static final int BUTTON_OK = 1;
  public static final int BUTTON_CANCEL = 2;
  public static final int BUTTON_HELP = 4;
  public static final int BUTTON_DEFAULT = BUTTON_OK | BUTTON_CANCEL;

  private Component _content;
  private DialogButtonBar _buttonBar = new DialogButtonBar();
  private PushButton _okButton;
  private PushButton _cancelButton;
  private PushButton _helpButton;
  private boolean _cancelled = true;
  private HelpProvider _helpProvider;

  public JEWTDialog(Frame parent, String title, int buttonMask)
  {
    super(parent, title, true);
    _init(buttonMask);
  }

  public JEWTDialog(Dialog parent, String title, int buttonMask)
  {
    super(parent, title, true);
    _init(buttonMask);
  }

  public JEWTDialog(Window parent, String title, int buttonMask)
  {
    super(parent, title, ModalityType.APPLICATION_MODAL);
    _init(buttonMask);
  }

  public JEWTDialog(Frame parent, String title)
  {
    this(parent, title, BUTTON_DEFAULT);
  }

  private void _init(int buttonMask)
  {
    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    addWindowListener(new WindowAdapter()
      {
        public void windowClosing(WindowEvent e)
        {
          dismissDialog(true);
        }
      });
    ResourceBundle bundle = null;
    if ((buttonMask & BUTTON_OK) != 0)
    {
      _okButton = new PushButton("OK");
      _okButton.addActionListener(new ActionListener()
        {
          public void actionPerformed(ActionEvent e) { dismissDialog(false); }
        });
      _buttonBar.add(_okButton, DialogButtonBar.CONSTRAINT_YES);
      getRootPane().setDefaultButton(_okButton);
    }
    if ((buttonMask & BUTTON_CANCEL) != 0)
    {
      _cancelButton = new PushButton("Cancel");
      _cancelButton.addActionListener(new ActionListener()
        {
          public void actionPerformed(ActionEvent e) { dismissDialog(true); }
        });
      _buttonBar.add(_cancelButton, DialogButtonBar.CONSTRAINT_CANCEL);
    }
    if ((buttonMask & BUTTON_HELP) != 0)
    {
      _helpButton = new PushButton("Help");
      _helpButton.addActionListener(new ActionListener()
        {
          public void actionPerformed(ActionEvent e) { doHelp(); }
        });
      _buttonBar.add(_helpButton, DialogButtonBar.CONSTRAINT_HELP);
    }
    getRootPane().registerKeyboardAction(new ActionListener()
      {
        public void actionPerformed(ActionEvent e) { dismissDialog(true); }
      }, KeyStroke.getKeyStroke("ESCAPE"), JComponent.WHEN_IN_FOCUSED_WINDOW);
    _buttonBar.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
    getContentPane().setLayout(new BorderLayout());
    getContentPane().add(_buttonBar, BorderLayout.SOUTH);
  }

  public void setContent(Component content)
  {
    if (_content != null)
      getContentPane().remove(_content);
    _content = content;
    if (content != null)
      getContentPane().add(content, BorderLayout.CENTER);
    pack();
  }

  public Component getContent() { return _content; }

  /** Sets the preferred size of the dialog in pixels. */
  public void setPreferredSize(int width, int height) { setPreferredSize(new java.awt.Dimension(width, height)); }

  public DialogButtonBar getButtonBar() { return _buttonBar; }

  public JButton getOKButton() { return _okButton; }
  public JButton getCancelButton() { return _cancelButton; }
  public JButton getHelpButton() { return _helpButton; }

  public void setHelpProvider(HelpProvider provider) { _helpProvider = provider; }

  public HelpProvider getHelpProvider() { return _helpProvider; }

  /** Shows the help of the content through the help provider. */
  protected void doHelp()
  {
    HelpProvider provider = getHelpProvider();
    if (provider == null)
      provider = HelpUtils.getHelpProvider(_content);
    if (provider == null)
      return;
    try
    {
      provider.showHelp(_content != null ? _content : getContentPane());
    }
    catch (HelpUnavailableException e)
    {
    }
  }

  /** Closes the dialog; cancelled tells whether it was closed without OK. */
  protected void dismissDialog(boolean cancelled)
  {
    _cancelled = cancelled;
    setVisible(false);
  }

  public boolean isCancelled() { return _cancelled; }

  /** Shows the dialog (modal) and returns true when it was closed with OK. */
  public boolean runDialog()
  {
    _cancelled = true;
    if (getWidth() == 0 || getHeight() == 0)
      pack();
    WindowUtils.centerWindow(this, getOwner());
    setVisible(true);
    return !_cancelled;
  }
}
