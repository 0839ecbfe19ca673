package oracle.dss.calculation.client.calcStepView;

import java.lang.reflect.Constructor;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.dss.calculation.client.CalcStepUtil;
import oracle.dss.selection.calcStep.CalcStep;

/**
 * This class manages the creation of <code>StepView</code>
 * objects. It facilitates the instantiation of the views for the different
 * <code>CalcStep</code>s. There is a 1:1 relationship between a
 * <code>CalcStepView</code> and <code>CalcStep</code> based on the
 * calculation type.  Each <code>CalcStepView</code> is responsible
 * for rendering the user interface to configure the <code>CalcStep</code >
 * settings.
 *
 * This class encapsulates the specifics of the mapping between the <code>CalcStep</code> and the
 * <code>StepView</code>. The view class name is obtained from the
 * <code>CalcStep</code> for the given calculation type.
 *
 * The <code>StepView</code> is instantiated and cached by this manager.
 *
 */
public class CalcStepViewManager
{
 public CalcStepViewManager()
 {

   m_calcStepViewTable = new Hashtable();

 }


 /**
  * Returns the one cached view for a calculation type, creating it on first request, so every
  * caller gets the same instance for that type. A negative type, an unknown step or a view that
  * fails to instantiate gives null. Failures are not cached, so they are retried on the next call.
  */
 public StepView getCalcStepView(int /*+enum ECalculationType*/ nCalcType)
 {
  CalcStep calcStep = null;
  StepView calcStepView = null;
  String strStepViewClassName = null;

  if (nCalcType < 0)
   return null;

  // input-param ==> Table::callcTypeId
  // output-param ==> StepView.

  calcStepView = getStepView(m_calcStepViewTable, nCalcType);
  if (calcStepView != null)
   return calcStepView;

  // ok, now we need to look for it.
  calcStep = CalcStepUtil.getCalcStep(nCalcType);
  if (null == calcStep)
   return null;

  strStepViewClassName = calcStep.getViewClassName();
  calcStep = null;

  // ok, now that we have this, let's instantiate this and cache it.
  calcStepView = instantiateStepView(strStepViewClassName);
  if (calcStepView != null)
  {
    // ok, now cache this.
    m_calcStepViewTable.put(new Integer (nCalcType), calcStepView);
  }

  return calcStepView;
 }


 ///////////////////////////////////////////////////////////////
 //                 Helper methods                           ///
 ///////////////////////////////////////////////////////////////

 private StepView getStepView(Hashtable calcStepViewTable, int /*+enum ECalculationType*/ nCalcType)
 {
  // Scans the keys instead of calling get, with the same result: the view stored under the Integer
  // equal to nCalcType, or null.
  Integer intType = null;
  Enumeration calcTypes = null;
  StepView calcStepView = null;

  if (null == calcStepViewTable || nCalcType < 0)
   return null;

  if (calcStepViewTable.isEmpty())
   return null;

  calcTypes = calcStepViewTable.keys();
  while(calcTypes.hasMoreElements())
  {
   intType = (Integer) calcTypes.nextElement();

   if ( null != intType &&
             nCalcType == intType.intValue())
   {
    calcStepView = (StepView) calcStepViewTable.get(intType);
    return calcStepView;
   }
  }

  return null;
 }


 /**
  * Loads the class by name and calls its public no-argument constructor. Each step runs only if
  * the previous one succeeded. Any failure, or an object that does not implement StepView, yields
  * null.
  */
 private StepView  instantiateStepView(String strStepViewClassName)
 {
  Object             stepView = null;
  Class              stepViewClass = null;
  Constructor        stepViewConstructor = null;

  if ( strStepViewClassName == null  || 0 == strStepViewClassName.length() )
    // clients to handle it.
   return null;

  try
  {
   stepViewClass = Class.forName(strStepViewClassName);
  }
  catch (ClassNotFoundException exception)
  {
    if ( _DEBUG )
   {
    System.out.println("Could not find class: " + strStepViewClassName);
    exception.printStackTrace();
   }
  }

  if ( null != stepViewClass )
  {
   // if we are here it means that we found the class, it's now time for
   // creating an instance of the step view.
   try
   {
    // A null parameter-type array selects the no-argument constructor.
    stepViewConstructor = stepViewClass.getConstructor( null );
   }
   catch ( NoSuchMethodException exception )
   {
    if ( _DEBUG )
    {
     System.out.println( "Could not find the constructor: " + strStepViewClassName );
     exception.printStackTrace();
    }
   }

   if ( null != stepViewConstructor )
   {
    try
    {
     stepView = stepViewConstructor.newInstance( null );
    }
    catch ( Exception exception )
    {
     if ( _DEBUG )
     {
      System.out.println( "Could not invoke the constructor: " + strStepViewClassName );
      exception.printStackTrace();
     }
    }
   }
  }

  // This also covers stepView still being null, since instanceof is false for null.
  if (! (stepView instanceof StepView ))
  {
    // can't do much.
   return null;
  }

  // ok, we are done, return the right object.
  return (StepView) stepView;
 }

 private Hashtable m_calcStepViewTable = null;
 private boolean _DEBUG = true;
 }
