/*
 * Builds a Source that joins the Sources of an ordered list of DimensionTemplates kept in the
 * template's state. Each mutator reads the current state, changes its dimension list, and hands
 * the state back through setCurrentState. The generator then walks the list recursively to produce
 * the joined Source, starting from the data provider's void Source, which is also the result for
 * an empty list.
 */
package oracle.dss.dataSource;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.Collections;
import com.sun.java.util.collections.Iterator;
import com.sun.java.util.collections.List;

import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;
import oracle.olapi.transaction.metadataStateManager.MetadataState;

/**
 * A Template whose Source joins the Sources of
 * its dimension templates.
 */
public class EdgeTemplate extends SourceTemplate
{
  public EdgeTemplate(DataProvider dataProvider)
  {
     super(new EdgeTemplateGenerator(dataProvider), new EdgeTemplateState(), dataProvider); 
  }

  public List getDimensions()
  {
    EdgeTemplateState state
      = (EdgeTemplateState)getCurrentState();
    // Returned read-only, so changes to the list go through the add and remove methods, which
    // store the state again.
    return Collections.unmodifiableList(state.dimensions);
  }

  public void addDimension(DimensionTemplate dimension)
  {
    EdgeTemplateState state
      = (EdgeTemplateState)getCurrentState();
    state.dimensions.add(dimension);
    setCurrentState(state);
  }

  public void addDimension(int position, DimensionTemplate dimension)
  {
    EdgeTemplateState state
      = (EdgeTemplateState)getCurrentState();
    // position follows ArrayList.add(int, Object): 0 inserts first and size() appends, while any
    // other value outside that range throws IndexOutOfBoundsException.
    state.dimensions.add(position, dimension);
    setCurrentState(state);
  }

  public void removeDimension(DimensionTemplate dimension)
  {
    EdgeTemplateState state
      = (EdgeTemplateState)getCurrentState();
    // Removes only the first entry equal to the argument; a dimension not in the list leaves it
    // unchanged.
    state.dimensions.remove(dimension);
    setCurrentState(state);
  }

  private static class EdgeTemplateState implements MetadataState, Cloneable
  {
    public ArrayList dimensions;

    public EdgeTemplateState()
    {
      dimensions = new ArrayList();
    }

    public Object clone()
    {
      try
      {
        EdgeTemplateState state = (EdgeTemplateState)super.clone();
        // super.clone copies only the reference to the list, so the list is cloned too; otherwise
        // the clone and the original would share one list. The DimensionTemplate entries
        // themselves stay shared.
        state.dimensions = (ArrayList)dimensions.clone();
        return state;
      }
      catch (CloneNotSupportedException cnse)
      {
        return null;
      }
    }
  }
  
  private static final class EdgeTemplateGenerator
    extends BaseTemplateGenerator
  {
    public EdgeTemplateGenerator(DataProvider dataProvider)
    {
      super(dataProvider);
    }
      
    public Source generateSource(MetadataState state)
    {
      return _generateCurrentHelper(((EdgeTemplateState)state).dimensions.iterator());
    }
  
    private Source _generateCurrentHelper(Iterator iterDimensions)
    {   
      if (iterDimensions.hasNext())
      {   
        Source dimension = ((DimensionTemplate)iterDimensions.next()).getSource();
        // The remaining dimensions are joined first and the current one last, so for the list [A,
        // B] the result is void.join(B).join(A).
        return _generateCurrentHelper(iterDimensions).join(dimension);
      }
      else
      {   
        return getDataProvider().getVoidSource();
      }   
    }   
  }
}
