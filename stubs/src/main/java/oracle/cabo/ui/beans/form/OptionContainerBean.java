// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui.beans.form;

import java.io.IOException;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.io.OutputMethod;

/**
 * A field whose children are options.
 */
public class OptionContainerBean extends FormElementBean
{
  public OptionContainerBean(String localName, String name)
  {
    super(localName, name);
  }

  public void addOption(OptionBean option)
  {
    addIndexedChild(option);
  }

  public int getIndexedChildCount()
  {
    return _children.size();
  }
}
