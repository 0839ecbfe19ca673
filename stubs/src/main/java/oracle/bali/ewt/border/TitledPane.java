// Stand-in for the widget kit class oracle.bali.ewt.border.TitledPane, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.border;

import java.awt.BorderLayout;
import java.awt.Component;
import javax.swing.BorderFactory;
import oracle.bali.ewt.LWComponent;

/** A title component above a content component, inside an etched frame. */
public class TitledPane extends LWComponent
{
  private Component _title;
  private Component _content;

  public TitledPane()
  {
    this(null, null);
  }

  public TitledPane(Component title, Component content)
  {
    setLayout(new BorderLayout(0, 4));
    setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEtchedBorder(),
                                                 BorderFactory.createEmptyBorder(4, 4, 4, 4)));
    setTitle(title);
    setContent(content);
  }

  public void setTitle(Component title)
  {
    if (_title != null)
      remove(_title);
    _title = title;
    if (title != null)
      add(title, BorderLayout.NORTH);
    revalidate();
  }

  public Component getTitle() { return _title; }

  public void setContent(Component content)
  {
    if (_content != null)
      remove(_content);
    _content = content;
    if (content != null)
      add(content, BorderLayout.CENTER);
    revalidate();
  }

  public Component getContent() { return _content; }
}
