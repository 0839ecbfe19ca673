package oracle.dss.dataSource;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import oracle.dss.dataSource.common.QueryManager;
import oracle.dss.dataSource.common.StepEvaluatorException;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.metadataManager.common.MetadataManagerServices;
import oracle.dss.selection.Selection;
import oracle.dss.selection.step.AllStep;
import oracle.dss.selection.step.MemberStep;
import oracle.dss.selection.step.NullStep;
import oracle.dss.selection.step.Step;

/** **/
public class MeasureStepEvaluator 
{
  protected Selection m_sel = null;
  protected QueryManager m_qmc = null;
  protected MetadataManagerServices m_metadataManager = null;
  
/**
 * Constructs a MeasureStepEvaluator capable of interpreting
 * the given selection on the given metadata manager.
 *
 * @param sel The selection object containing the steps
 * this evaluator should interpret.
 *
 * @param mm The metadata manager on which this evaluator
 * should search for measure information.
 *
 * @param qmc The query manager associated with this location
 * of application code.  Used to retrieve resource strings.
 */
  public MeasureStepEvaluator(
			      Selection sel,
			      MetadataManagerServices mm,
			      QueryManager qmc)
  {
    m_sel = sel;
    m_metadataManager = mm;
    m_qmc = qmc;
  }


/**
 * Evaluate the current list of steps and return the result
 * in a vector.  Each element in the vector represents a
 * selected measure.
 *
 * @return The result of the evaluation of all steps.
 */

  public Vector getList()
    throws StepEvaluatorException,
    MetadataManagerException
  {
    // Normal mode: replace steps clear the list and narrowing steps take effect.
    return _evaluate(false);
  }


	
/**
 * When invoking a measure step evaluator directly from within
 * a template, this method is invoked to return the cumulative
 * list state for the measure selection.
 *
 * @see #getList()
 */

    public Vector getCumulativeList()
      throws StepEvaluatorException,
      MetadataManagerException
    {
      // Cumulative mode: replace steps do not clear, and intersect or remove steps are skipped, so
      // the list only grows.
      return _evaluate(true);
    }

/**
 * Evaluates the steps found in the Selection object.
 *
 * @param cumulative Indicates whether or not cumulative
 * mode should be used, where any replace ('=') steps must
 * be converted to a refine ('$')
 */

    private Vector _evaluate(boolean cumulative)
      throws StepEvaluatorException,
      MetadataManagerException
    {
      Step step = null;
      Vector list = null;
      
      // A null selection yields null, not an empty vector.
      if(m_sel == null)
      {
        return list;
      }
      else
      {
        list = new Vector();
      }
      
      
      // Steps apply in selection order, each one acting on the list left by the ones before it.
      int s = 0, stepCount = m_sel.getStepCount();
      
      for(s = 0, step = null; s < stepCount; ++s)
      {
        step = m_sel.getStep(s);
        
        if(step != null)
        {
          // Action codes as handled below: 0 replace, 1 refine, 2 intersect, 3 derefine. Other
          // codes change nothing.
          int action = step.getAction();



          //
          // A replace step starts over from an empty list, except
          // in cumulative mode.
          //
          if(action == 0)
          {
            // The clear runs before the step type is checked, so a replace empties the list even
            // for a step that adds nothing, such as a NullStep.
            if(cumulative == false)
            {
              list.removeAllElements();
            }
          }
          
          
          
          
          if(step instanceof MemberStep)
          {
            MemberStep ms = (MemberStep)step;
            Vector members = ms.getMembers();
            
            
            if(members != null)
            {
              switch(action)
              {
                
                // replace
                case 0:
                // refine
                case 1:
                    
                  {
                    //Add members to the list.
                    
                    Enumeration member = members.elements();
                    while(member.hasMoreElements())
                    {
                      // _addItem skips members already present, so the list has no duplicates and
                      // keeps first-seen order. For example, [A,B] refined with [B,C] gives
                      // [A,B,C].
                      _addItem(list, member.nextElement());
                    }
                  }

                  break;
		  
                  //Find the intersection of the members
                  //and the list of members.
                case 2:
                  
                  if(cumulative)
                  {
                    break;
                  }
                  {
                    Object currmember = null;
                    Enumeration member = members.elements();
		    // The result takes the step's member order, not the list's. For example, [A,B,C]
		    // intersected with [C,A,D] gives [C,A].
		    Vector newList = new Vector();

                    while(member.hasMoreElements())
                    {
                      currmember = member.nextElement();

                      if(list.contains(currmember))
                      {
			newList.addElement(currmember);
                      }
                    }
		    list = newList;
                  }
                  
                  break;
                  
                // derefine
                case 3:
                  if(cumulative)
                  {
                    break;
                  }
                  {
                    Object currmember = null;
                    Enumeration member = members.elements();
                    while(member.hasMoreElements())
                    {
                      currmember = member.nextElement();

                      // removeElement drops only the first match. That is enough because items
                      // only enter the list through _addItem, which never adds duplicates.
                      list.removeElement(currmember);
                    }
                  }
                  
                  break;
                default:
                  break;
              }
            }
          }
          else
          {
            
            if(step instanceof AllStep)
            {
              AllStep all = (AllStep)step;
              
              switch(action)
              {
                case 0:
                case 1:
                  // Adds every measure's unique ID. After a replace the list is already empty; a
                  // refine appends only IDs not yet present.
                  _fillListWithAllMeasures(list);
                  
                  break;
                case 3:
                  if(cumulative)
                  {
                    break;
                  }
                  list.removeAllElements();
                  
                  break;
                  
                default:
                  break;
              }
            }
            else
            {
              if(step instanceof NullStep)
              {
                switch(action)
                {
                  // intersecting with nothing leaves an empty list
                  case 2:
                    if(cumulative)
                    {
                      break;
                    }
                    list.removeAllElements();
                    break;
                    
                  default:
                    break;
                }
              }
              else
              {
                // Any other step type aborts the whole evaluation. The step's class name goes both
                // into the message and to the exception.
                throw new StepEvaluatorException(
				  MessageFormat.format(
                    m_qmc.getResourceString(
					      "Could not invoke evaluator: "),
					   new String[]
					     {
					       step.getClass().getName(),
					       }),
				   step.getClass().getName(),
				   null);
              }
            }
          }
          
          
        }
      }
      
      
      return list;
    }

  
    private void _addItem(Vector list, Object item)
    {
      if(list.contains(item) == false)
      {
        list.addElement(item);
      }
    }
    
    private void _fillListWithAllMeasures(Vector list)
      throws MetadataManagerException
    {

      MDMeasure[] measures = m_metadataManager.getMeasures();
      
      // A null measure array adds nothing and is not an error.
      if(measures == null)
      {
        return;
      }
      

      for(int m = 0; m < measures.length; ++m)
      {
	_addItem(list, measures[m].getUniqueID());
      }
    }

    
}
