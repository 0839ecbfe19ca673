/*
 * List data item that carries a Step and an integer index on top of the text, level, state,
 * description, value and meta fields passed to DefaultListDataItem. Both extras are set in the
 * constructor, and their setters can replace them later.
 */
package oracle.dss.queryBuilder;

import oracle.dss.selection.step.Step;
import oracle.dss.util.dimensionList.DefaultListDataItem;

public class StepDataItem extends DefaultListDataItem
{

  private Step m_step;
  private int m_intIndex;

  public StepDataItem(Step step, int intIndex, String text, int level,
                      int state, String description, String value,
                      String meta)
  {
    super(text, level, state, description, value, meta);
    setStep(step);
    setIndex(intIndex);
  }

  public void setStep(Step step)
  {
    m_step = step;
  }

  public Step getStep()
  {
    return m_step;
  }

  public void setIndex(int intIndex)
  {
    m_intIndex = intIndex;
  }

  public int getIndex()
  {
    return m_intIndex;
  }

}
