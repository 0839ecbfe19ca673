package oracle.dss.util.persistence;

/**
 * The context class
 */
public class XMLContext
{
  //**************************************************************************
  // Constructors
  //**************************************************************************
 /**
  * Constructor for {@link #XMLContext} class.
  */
  public XMLContext()
  {
    // The scope stays null until it is set.
    m_update = false;
  }

  /**
   * Constructor for {@link #XMLContext} class.
   *
   * @param rt        the scope containing objects
   * @param op        the value which directs the update flow
   */
  public XMLContext(ObjectScope rt, boolean op)
  {
    m_scope = rt;
    m_update = op;
  }

  //**************************************************************************
  // Public methods
  //**************************************************************************
  /**
   * Gets the scoping instance
   *
   * @return  the instance of scope containing objects
   */
  public ObjectScope getScope()
  {
    return m_scope;
  }

  /**
   * Set the scope instance
   *
   * @param s scope with (possibly) restored objects
   */
  public void setScope(ObjectScope s)
  {
    m_scope = s;
  }

  /**
   * Get the update flag
   *
   * @return true if this call is an update
   */
  public boolean isXMLUpdate()
  {
    return m_update;
  }

  /**
   * Set the update flag
   *
   * @param f if true, update is in progress
   */
  public void setXMLUpdate(boolean f)
  {
    m_update = f;
  }

  /**
   * Get the complete flag.
   *
   * @return the current state of complete flag
   */
  public boolean getReturningFlag()
  {
    return m_flag;
  }

  /**
   * Sets the complete flag.
   *
   * @param f      with the value to decide the completion
   */
  public void setReturningFlag(boolean f)
  {
    m_flag = f;
  }

  //**************************************************************************
  // Private variables
  //**************************************************************************
  private ObjectScope        m_scope;
  /**
   * m_flag starts false; it holds the completion state described in Persistable.setXMLAsString.
   */
  private boolean            m_update, m_flag;
}
