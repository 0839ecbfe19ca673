package oracle.dss.dataSource;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.Collections;
import com.sun.java.util.collections.List;

import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;
import oracle.olapi.transaction.metadataStateManager.MetadataState;

/** **/
public class MultiStepTemplate extends DualSourceTemplate
{
  //
  // State Object for the MultiStepTemplate
  //
  /** **/
  protected static class MultiStepTemplateState
    implements MetadataState
  {

    /**
     * The steps form a chain: the first step's base is base, and each later step's base is the
     * previous step's source.
     */
    public ArrayList steps;
    public Source base;

    public MultiStepTemplateState(Source base)
    {
        steps = new ArrayList();
        this.base = base;
    }
    
    public MultiStepTemplateState(Source base, List steps)
    {
      // Copies the list, so the clone's steps can change without touching the original's. The step
      // templates themselves are shared.
      this.steps = new ArrayList(steps);
      this.base = base;
    }
    
    public Object clone()
    {
      return new MultiStepTemplateState(base, steps);
    }
  }


  //
  // Generator class for the MultiStepTemplate object.
  //
  /** **/
  protected static class MultiStepTemplateGenerator
    extends BaseTemplateGenerator
  {

    public MultiStepTemplateGenerator(DataProvider dataProvider)
    {
      super(dataProvider);
    }
    
/**
 * Take the state of this template in the given state object
 * and generate a source out of it.  This method is called by
 * the state machine processing code, once for when the
 * DataProvider is in a simulated state and once when in the
 * real state.
 *
 * @param state The state object containing the state of this
 * template to be used to generate the current source.
 *
 * @return The source of the last step, or the base source
 * if there are no steps.
 */
    public Source generateSource(MetadataState state)
    {
      MultiStepTemplateState castState =
        (MultiStepTemplateState)state;
	
      // With no steps the base source passes through unchanged.
      if(castState.steps.size() == 0)
      {
        return castState.base;	
      }
      else
      {
        StepTemplate last = 
	  (StepTemplate)
	    castState.steps.get(castState.steps.size() -1);
	    
	// The last step's source is the end of the chain, since each step is based on the one before
	// it.
	return ((DualSourceTemplate)last).getSource();
      }
    }
  }
  



/**
 * Constructs a new MultiStepTemplate the Source of which
 * will be derived from the given base source.
 *
 * @param base The base source from which this template will
 * produce a dependent source.
 *
 * @param dataProvider The object that manages the sources
 * being created and which provides access to other source(s)
 * needed by this current source at the time they are replayed.
 */
    public MultiStepTemplate(Source base, DataProvider dataProvider)
    {
      super(
	    new MultiStepTemplateGenerator(dataProvider),
	    new MultiStepTemplateState(base),
	    dataProvider);
    }


/**
 * Constructs a new MultiStepTemplate with the given generators
 * and state.
 */
    public MultiStepTemplate(
		MultiStepTemplateGenerator generator,
 		MultiStepTemplateGenerator cumGenerator,
		MultiStepTemplateState state,
		DataProvider dataProvider)
    {
      super(generator, cumGenerator, state,  dataProvider);
    }

    public MultiStepTemplate(
		MultiStepTemplateGenerator generator,
		MultiStepTemplateState state,
		DataProvider dataProvider)
    {
      super(generator, state, dataProvider);
    }
  
    
  
    public void addStep(int index, StepTemplate step)
      throws AlreadyUsedException
    {
      // A step with a base already set is rejected, so a step template sits in at most one chain
      // at a time.
      if(step.getBase() != null)
      {
        throw new AlreadyUsedException(
"A step template may not be added to a multistep while its base is not null (which in most cases indicated use by another multistep.");	  
      }

      
      MultiStepTemplateState state =
        (MultiStepTemplateState)getCurrentState();
	
      // The step is inserted before the bases are wired, so the state's list already holds it at
      // index (getSteps would still read the list without it).
      state.steps.add(index, step);

      List steps = state.steps;
      
      if(index == 0)
      {
        step.setBase(state.base);
      }
      else
      {
        step.setBase(((StepTemplate)steps.get(index-1)).getSource());
      }
      
      // The step that now follows the new one is re-based on the new step's source, keeping the
      // chain unbroken.
      if(index + 1 < steps.size())
      {
        ((StepTemplate)steps.get(index+1)).setBase(
				((DualSourceTemplate)step).getSource());
      }
      
      
      setCurrentState(state);
    }
    
    
    public void addStep(StepTemplate step)
      throws AlreadyUsedException
    {
      MultiStepTemplateState state =
        (MultiStepTemplateState)getCurrentState();
      
      // Appends at the end, so the new step's base becomes the previous last step's source, or the
      // base source if the list is empty.
      addStep(state.steps.size(), step);
    }
    
    
    public StepTemplate removeStep(int index)
    {
      MultiStepTemplateState state =
        (MultiStepTemplateState)getCurrentState();
	
      StepTemplate removed = (StepTemplate)state.steps.remove(index);
      
      List steps = state.steps;
      
      // The step that moved into index is re-based on its new predecessor, or on the base source
      // when it is now first. The removed step keeps its old base, so addStep rejects it until
      // that base is cleared.
      if(index < steps.size())
      {
        StepTemplate prev = null;
        
        if(index == 0)
        {
	  ((StepTemplate)steps.get(index)).setBase(state.base);
	}
	else
	{
	  ((StepTemplate)steps.get(index)).setBase(
            ((StepTemplate)steps.get(index-1)).getSource());
	}
      }
	
      setCurrentState(state);
	
      return removed;
    }
    
    public boolean removeStep(StepTemplate step)
    {
      MultiStepTemplateState state =
        (MultiStepTemplateState)getCurrentState();
	
      int index = state.steps.indexOf(step);
      
      // A step not in the list leaves the state untouched.
      if(index == -1)
      {
        return false;
      }
      else
      {
        removeStep(index);
	setCurrentState(state);
	return true;
      }
    }
    
    
    public List getSteps()
    {
      // A read-only view; all changes must go through addStep and removeStep so the bases stay
      // chained.
      return Collections.unmodifiableList(
        ((MultiStepTemplateState)getCurrentState()).steps
      );
    }
    
    public StepTemplate getStep(int index)
    {
      return (StepTemplate)
        ((MultiStepTemplateState)getCurrentState()).steps.get(index);
    }

}
