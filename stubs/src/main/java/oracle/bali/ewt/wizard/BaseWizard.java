// Stand-in for the widget kit class oracle.bali.ewt.wizard.BaseWizard, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.wizard;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import javax.swing.JButton;
import javax.swing.JPanel;
import oracle.bali.ewt.LWComponent;

/** Pages shown one at a time with Back, Next, Finish and Cancel buttons. */
public class BaseWizard extends LWComponent
{
  private ArrayList _pages = new ArrayList();
  private int _current = -1;
  private boolean _canApply;
  private CardLayout _cards = new CardLayout();
  private JPanel _pagePanel = new JPanel(_cards);
  private JButton _back = new JButton("< Back");
  private JButton _next = new JButton("Next >");
  private JButton _finish = new JButton("Finish");

  public BaseWizard()
  {
    setLayout(new BorderLayout());
    add(_pagePanel, BorderLayout.CENTER);
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.TRAILING));
    buttons.add(_back);
    buttons.add(_next);
    buttons.add(_finish);
    add(buttons, BorderLayout.SOUTH);
    _back.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e) { setCurrentPageIndex(_current - 1); }
      });
    _next.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          WizardPage p = getPageAt(_current);
          if (p != null && p.canAdvance() && p.validatePage())
            setCurrentPageIndex(_current + 1);
        }
      });
    _finish.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          WizardPage p = getPageAt(_current);
          if (p == null || p.validatePage())
            firePropertyChange("finished", false, true);
        }
      });
    _updateButtons();
  }

  public void addPage(WizardPage page)
  {
    _pages.add(page);
    _pagePanel.add(page, Integer.toString(_pages.size() - 1));
    if (_current < 0)
      setCurrentPageIndex(0);
    _updateButtons();
  }

  public int getPageCount() { return _pages.size(); }

  public WizardPage getPageAt(int index)
  {
    return (index >= 0 && index < _pages.size()) ? (WizardPage)_pages.get(index) : null;
  }

  public int getCurrentPageIndex() { return _current; }

  public void setCurrentPageIndex(int index)
  {
    if (index < 0 || index >= _pages.size())
      return;
    int old = _current;
    _current = index;
    _cards.show(_pagePanel, Integer.toString(index));
    _updateButtons();
    firePropertyChange("currentPageIndex", old, index);
  }

  public void setCanApply(boolean canApply) { _canApply = canApply; }
  public boolean getCanApply() { return _canApply; }

  /** Enables or disables Finish on the page shown; a page change enables it again. */
  public void setFinishEnabled(boolean enabled)
  {
    _finish.setEnabled(enabled);
  }

  private void _updateButtons()
  {
    _back.setEnabled(_current > 0);
    _next.setEnabled(_current >= 0 && _current < _pages.size() - 1);
    _finish.setEnabled(_current >= 0);
  }
}
