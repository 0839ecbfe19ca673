package oracle.dss.dataSource;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.Collections;
import com.sun.java.util.collections.Iterator;
import com.sun.java.util.collections.List;

import oracle.olapi.data.source.BooleanSource;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.NumberSource;
import oracle.olapi.data.source.Source;
import oracle.olapi.data.source.StringSource;
import oracle.olapi.transaction.metadataStateManager.MetadataState;

/** **/
public class QDRTemplate extends SourceTemplate
{
  //
  //The state object that tracks changes in this template.
  //
  /** **/
  private static class QDRTemplateState implements MetadataState
  {
    /**
     * The source every qualifier restricts; with no qualifiers it is the generated source itself.
     */
    public Source base;
    
    //
    // Arrays that represent a 1:1 relationship between the
    // elements in each array.
    //
    public ArrayList stringSources;
    public ArrayList stringValues;
    
    public ArrayList booleanSources;
    public ArrayList booleanValues;
    
    /**
     * Holds Short values, added by the short overload of addQualifier.
     */
    public ArrayList shortSources;
    public ArrayList shortValues;
    
    /**
     * These lists hold Integer values, filled by addQualifier(NumberSource, int) and unboxed as
     * int by the generator.
     */
    public ArrayList longSources;
    public ArrayList longValues;
    
    public ArrayList floatSources;
    public ArrayList floatValues;
    
    public ArrayList doubleSources;
    public ArrayList doubleValues;
    
    
    public QDRTemplateState(Source base)
    {
      // Starts with twelve empty lists, so every pair is aligned at length zero.
      this(base,
           new ArrayList(), new ArrayList(), new ArrayList(),
           new ArrayList(), new ArrayList(), new ArrayList(),
	   new ArrayList(), new ArrayList(), new ArrayList(),
	   new ArrayList(), new ArrayList(), new ArrayList());
    }
    
    /**
     * Takes the lists as given without copying; callers pass fresh lists or clones.
     */
    private QDRTemplateState(Source base,
		   ArrayList stringSources,
		   ArrayList stringValues,
		   ArrayList booleanSources,
		   ArrayList booleanValues,
		   ArrayList shortSources,
		   ArrayList shortValues,
		   ArrayList longSources,
		   ArrayList longValues,
		   ArrayList floatSources,
		   ArrayList floatValues,
		   ArrayList doubleSources,
		   ArrayList doubleValues)
    {
      this.base = base;
      this.stringSources = stringSources;
      this.stringValues = stringValues;

      this.booleanSources = booleanSources;
      this.booleanValues = booleanValues;

      this.shortSources = shortSources;
      this.shortValues = shortValues;

      this.longSources = longSources;
      this.longValues = longValues;

      this.floatSources = floatSources;
      this.floatValues = floatValues;

      this.doubleSources = doubleSources;
      this.doubleValues = doubleValues;
    }
    
    public Object clone()
    {
      // Each list is a shallow copy: adding to the clone leaves this state's lists unchanged,
      // while the sources and boxed values are shared. The base is shared too.
      return new QDRTemplateState(base,
		   (ArrayList)stringSources.clone(),
		   (ArrayList)stringValues.clone(),
		   (ArrayList)booleanSources.clone(),
		   (ArrayList)booleanValues.clone(),
		   (ArrayList)shortSources.clone(),
		   (ArrayList)shortValues.clone(),
		   (ArrayList)longSources.clone(),
		   (ArrayList)longValues.clone(),
		   (ArrayList)floatSources.clone(),
		   (ArrayList)floatValues.clone(),
		   (ArrayList)doubleSources.clone(),
		   (ArrayList)doubleValues.clone());
    }
  }
  
  
  
  //
  // The generator used by this class.
  // 
  /** **/
  private static final class QDRTemplateGenerator
    extends BaseTemplateGenerator
  {

    public QDRTemplateGenerator(DataProvider dataProvider)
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
 * @return The base source joined with every qualifying
 * source/value pair.
 */
    public Source generateSource(MetadataState state)
    {
      QDRTemplateState castState = (QDRTemplateState)state;  
      // Each join below applies to the previous result, so qualifiers accumulate. They apply by
      // type in a fixed order (string, boolean, short, int, float, double), whatever order they
      // were added in.
      Source result = castState.base;
      
      
      
      //
      // Qualify the base source by joining it with each
      // qualifying source restricted to its given value.
      //
      

      //String Values.
      DataProvider dp = getDataProvider();
      Iterator sources = castState.stringSources.iterator();
      Iterator values  = castState.stringValues.iterator();
      StringSource source;
      String value;
      Source valueSource;

      // Only the sources iterator is checked. Each values list must be at least as long as its
      // sources list, or next() throws; addQualifier keeps the two the same length.
      while(sources.hasNext())
      {
        source 		= (StringSource)sources.next();
        value  		= (String)values.next();
        valueSource	= dp.createConstantSource(value);

        result = result.join(source, valueSource, true);
      }
      
      //Boolean Values.  Unwrap the boolean value and create
      //the constant source.
      sources 	= castState.booleanSources.iterator();
      values 	= castState.booleanValues.iterator();
      
      BooleanSource boolSource = null;
      Boolean boolValue = null;
      boolean bVal;
      
      while(sources.hasNext())
      {
        boolSource 	= (BooleanSource)sources.next();
        boolValue  	= (Boolean)values.next();
	// The value is unboxed so createConstantSource receives a primitive boolean.
	bVal		= boolValue.booleanValue();
        valueSource	= dp.createConstantSource(bVal);

        result = result.join(boolSource, valueSource, true);
      }


      sources 	= castState.shortSources.iterator();
      values 	= castState.shortValues.iterator();
      
      NumberSource numberSource = null;
      Short shortValue = null;
      short sVal;
      
      while(sources.hasNext())
      {
        numberSource 	= (NumberSource)sources.next();
        shortValue  	= (Short)values.next();
	// A short constant source is made for short qualifiers, keeping the constant's type matched to
	// the value added.
	sVal		= shortValue.shortValue();
        valueSource	= dp.createConstantSource(sVal);

        result = result.join(numberSource, valueSource, true);
      }

      sources 	= castState.longSources.iterator();
      values 	= castState.longValues.iterator();
      
      numberSource = null;
      Integer intValue = null;
      int iVal;
      
      while(sources.hasNext())
      {
        numberSource 	= (NumberSource)sources.next();
        intValue  	= (Integer)values.next();
	iVal		= intValue.intValue();
        valueSource	= dp.createConstantSource(iVal);

        result = result.join(numberSource, valueSource, true);
      }

      sources 	= castState.floatSources.iterator();
      values 	= castState.floatValues.iterator();
      
      numberSource = null;
      Float floatValue = null;
      float fVal;
      
      while(sources.hasNext())
      {
        numberSource 	= (NumberSource)sources.next();
        floatValue  	= (Float)values.next();
	fVal		= floatValue.floatValue();
        valueSource	= dp.createConstantSource(fVal);

        result = result.join(numberSource, valueSource, true);
      }

      sources 	= castState.doubleSources.iterator();
      values 	= castState.doubleValues.iterator();
      
      numberSource = null;
      Double doubleValue = null;
      double dVal;
      
      while(sources.hasNext())
      {
        numberSource 	= (NumberSource)sources.next();
        doubleValue  	= (Double)values.next();
	dVal		= doubleValue.doubleValue();
        valueSource	= dp.createConstantSource(dVal);

        result = result.join(numberSource, valueSource, true);
      }
      
      //
      // Now we have a source representing the join of the
      // base source and all the qualifying properties/values.
      // 
      
      
      
      return result;
    }
    

  }
  
  
  
  /**
 * Constructs a new QDRTemplate the Source of which
 * will be derived from the given base source.
 *
 * @param base The base source from which this template will
 * produce a dependent source.
 *
 * @param dataProvider The object that manages the sources
 * being created and which provides access to other source(s)
 * needed by this current source at the time they are replayed.
 */
    public QDRTemplate(Source base, DataProvider dataProvider)
    {
      // Only one generator is given, unlike the dual-source templates.
      super(new QDRTemplateGenerator(dataProvider),
        new QDRTemplateState(base), dataProvider);
    }
    
    
    public Source getBase()
    {
      QDRTemplateState state =
        (QDRTemplateState)getCurrentState();
	
      return state.base;
    }
    
    
    
    public List getStringSources()
    {
      QDRTemplateState state =
        (QDRTemplateState)getCurrentState();

      //
      //Return an unmodifiable list so the caller does not accidentally
      //change the underlying structure.
      //	
      return Collections.unmodifiableList(state.stringSources);
    }
    
    public List getStringValues()
    {
      QDRTemplateState state =
        (QDRTemplateState)getCurrentState();
	
      // The value at position i pairs with the source at the same position in getStringSources.
      return Collections.unmodifiableList(state.stringValues);
    }
    
    
    public List getBooleanSources()
    {
      QDRTemplateState state =
        (QDRTemplateState)getCurrentState();
	
      return Collections.unmodifiableList(state.booleanSources);
    }
    
    public List getBooleanValues()
    {
      QDRTemplateState state =
        (QDRTemplateState)getCurrentState();
	
      return Collections.unmodifiableList(state.booleanValues);
    }
    
    public List getFloatSources()
    {
      QDRTemplateState state =
        (QDRTemplateState)getCurrentState();

      //
      //Return an unmodifiable list so the caller does not accidentally
      //change the underlying structure.
      //	
      return Collections.unmodifiableList(state.floatSources);
    }
    
    public List getFloatValues()
    {
      QDRTemplateState state =
        (QDRTemplateState)getCurrentState();
	
      return Collections.unmodifiableList(state.floatValues);
    }
    
    
    public List getDoubleSources()
    {
      QDRTemplateState state =
        (QDRTemplateState)getCurrentState();

      //
      //Return an unmodifiable list so the caller does not accidentally
      //change the underlying structure.
      //	
      return Collections.unmodifiableList(state.doubleSources);
    }
    
    public List getDoubleValues()
    {
      QDRTemplateState state =
        (QDRTemplateState)getCurrentState();
	
      return Collections.unmodifiableList(state.doubleValues);
    }
    
    
    public List getShortSources()
    {
      QDRTemplateState state =
        (QDRTemplateState)getCurrentState();

      //
      //Return an unmodifiable list so the caller does not accidentally
      //change the underlying structure.
      //	
      return Collections.unmodifiableList(state.shortSources);
    }
    
    public List getShortValues()
    {
      QDRTemplateState state =
        (QDRTemplateState)getCurrentState();
	
      return Collections.unmodifiableList(state.shortValues);
    }
    
    
    public List getLongSources()
    {
      QDRTemplateState state =
        (QDRTemplateState)getCurrentState();

      //
      //Return an unmodifiable list so the caller does not accidentally
      //change the underlying structure.
      //	
      return Collections.unmodifiableList(state.longSources);
    }
    
    public List getLongValues()
    {
      QDRTemplateState state =
        (QDRTemplateState)getCurrentState();
	
      return Collections.unmodifiableList(state.longValues);
    }
    
    
    
    
    public void addQualifier(StringSource source, String value)
    {
      QDRTemplateState state =
        (QDRTemplateState)getCurrentState();
	
      // Both lists are appended together, which keeps each source at the same index as its value.
      state.stringSources.add(source);
      state.stringValues.add(value);
	

      // The state is changed in place and then handed back through setCurrentState, as every
      // addQualifier overload does.
      setCurrentState(state);
    }

    public void addQualifier(BooleanSource source, boolean value)
    {
      QDRTemplateState state =
        (QDRTemplateState)getCurrentState();

      state.booleanSources.add(source);
      // Boxed because the lists hold objects; the generator unboxes it before making the constant
      // source.
      state.booleanValues.add(new Boolean(value));

      setCurrentState(state);
    }
    
    
    
    
    public void addQualifier(NumberSource source, short value)
    {
      QDRTemplateState state =
        (QDRTemplateState)getCurrentState();

      state.shortSources.add(source);
      state.shortValues.add(new Short(value));

      setCurrentState(state);
    }

    public void addQualifier(NumberSource source, int value)
    {
      QDRTemplateState state =
        (QDRTemplateState)getCurrentState();

      state.longSources.add(source);
      // An int qualifier goes into the long lists as an Integer.
      state.longValues.add(new Integer(value));

      setCurrentState(state);
    }

    public void addQualifier(NumberSource source, float value)
    {
      QDRTemplateState state =
        (QDRTemplateState)getCurrentState();

      state.floatSources.add(source);
      state.floatValues.add(new Float(value));

      setCurrentState(state);
    }

    public void addQualifier(NumberSource source, double value)
    {
      QDRTemplateState state =
        (QDRTemplateState)getCurrentState();

      state.doubleSources.add(source);
      state.doubleValues.add(new Double(value));

      setCurrentState(state);
    }
}
