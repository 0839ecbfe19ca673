/*
 * Text field for a FormatsPanel that focus traversal skips, since isFocusTraversable returns
 * false.
 */
package oracle.dss.gridView.gui;

import oracle.dss.util.gui.ViewTextField;

class FormatsPanel$2
    extends ViewTextField
{
  final private FormatsPanel outer;
  FormatsPanel$2(FormatsPanel pel) {
      outer = pel;
  }

  public boolean isFocusTraversable()
    {
      return false;
    }
}
