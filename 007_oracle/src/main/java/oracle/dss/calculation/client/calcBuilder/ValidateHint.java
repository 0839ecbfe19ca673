package oracle.dss.calculation.client.calcBuilder;

/**
 * What a panel of the calculation builder dialog validates against: the
 * content of the shown panel and the wizard state that asks for the
 * validation (2000 next page, 2002 finish, 2004 apply).
 */
public class ValidateHint
{
  private Object m_content = null;
  private int m_nWizardState = -1;

  /**
   * The content is held as given; nothing here checks the state against the values named above.
   */
  public ValidateHint(Object content, int nWizardState)
  {
    m_content = content;
    m_nWizardState = nWizardState;
  }

  public Object getContent()
  {
    return m_content;
  }

  public int getWizardState()
  {
    return m_nWizardState;
  }
}
