package oracle.dss.dataSource;

import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;
import oracle.olapi.transaction.metadataStateManager.MetadataState;

/**
 * An abstract implementation of {@link DualSourceTemplate} that implements the
 * basic infrastructure for a simple template based on a base source.
 */
public abstract class StepTemplate extends DualSourceTemplate
{
  /**
   * Returns the base source for this template.
   *
   * @return The base source.
   */
  public Source getBase()
  {
    // Every state this template holds must be a StepTemplateState, as the constructors require.
    StepTemplateState templateState = (StepTemplateState)getCurrentState();
    return templateState.getBase();
  }

  /**
   * Sets the base source for this template.
   *
   * @param base The base source.
   */
  public void setBase(Source base)
  {
    StepTemplateState templateState = (StepTemplateState)getCurrentState();
    templateState.setBase(base);
    // The changed state is passed back through setCurrentState. Editing the returned state alone
    // is not relied on to take effect.
    setCurrentState(templateState);
  }


  /**
   * The object that stores all of the state on this source.
   */
  public static abstract class StepTemplateState
          implements MetadataState, java.lang.Cloneable
  {

    /**
     * Override in derived class to perform shallow-clone of derived class
     * instances. Derived class implementations should invoke the
     * {@link #objectClone()} and cast the result to the type of the
     * current object.
     */
    public abstract Object clone ();

    /**
     * Call this method from derived classes to perform a shallow-clone and
     * return the result.  The result should be downcast to the type of
     * the object.
     */
    protected final Object objectClone ()
    {
      try
        {
        // The copy is shallow, so the clone shares the same base Source.
        return super.clone();
        }
      catch (CloneNotSupportedException e)
        {
        // Never happens...
        return null;
        }
    }

    protected StepTemplateState ()
    {
      // A state built this way has a null base until setBase is called.
      this(null);
    }

    protected StepTemplateState (Source base)
    {
      _base = base;
    }

    private Source _base;

    /**
     * Returns the base source of the template.
     * <P>
     * @return The base source.
     */
    public Source getBase () {return _base;}
    /**
     * Sets the base source of the template.
     * <P>
     * @param base The base source.
     */
    public void setBase(Source base)
    {
      _base = base;
    }

  } // StepTemplateState

  public StepTemplate(
          BaseTemplateGenerator stepGenerator,
          StepTemplateState initialState,
          DataProvider dataProvider)
  {
    // No cumulative generator is given here, so null is passed on.
    this(stepGenerator, null, initialState, dataProvider);
  }

  public StepTemplate(
          BaseTemplateGenerator stepGenerator,
          BaseTemplateGenerator cumulativeGenerator,
          StepTemplateState initialState,
          DataProvider dataProvider)
  {
    super( stepGenerator, cumulativeGenerator, initialState, dataProvider);
  }  // constructor

} // StepTemplate
