// Stand-in for the widget kit class oracle.bali.ewt.wizard.WizardPage, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.wizard;

import java.awt.BorderLayout;
import java.awt.Component;
import oracle.bali.ewt.LWComponent;

/**
 * A page of a wizard: a content component, and whether the wizard may go
 * on from it (canAdvance) once it validates.
 */
public class WizardPage extends LWComponent
{
  private Component _content;
  private boolean _canAdvance = true;

  public WizardPage()
  {
    this(null);
  }

  public WizardPage(Component content)
  {
    setLayout(new BorderLayout());
    setContent(content);
  }

  public void setContent(Component content)
  {
    if (_content != null)
      remove(_content);
    _content = content;
    if (content != null)
      add(content, BorderLayout.CENTER);
    revalidate();
    repaint();
  }

  public Component getContent() { return _content; }

  public void setCanAdvance(boolean canAdvance)
  {
    boolean old = _canAdvance;
    _canAdvance = canAdvance;
    firePropertyChange("canAdvance", old, canAdvance);
  }

  public boolean canAdvance() { return _canAdvance; }

  /** Checked before the wizard leaves the page; true lets it go on. */
  protected boolean validatePage()
  {
    return true;
  }
}
