package oracle.dss.dataSource;

import java.lang.reflect.Constructor;

import oracle.dss.dataSource.common.StepEvaluatorException;
import oracle.dss.dataSource.stepEvaluator.StepEvaluator;
import oracle.dss.selection.SelectionException;
import oracle.dss.selection.step.Step;
import oracle.olapi.data.source.Source;

public class StepSourceUtil
{
  public StepSourceUtil()
  {
  }

  /**
   * Construct an evaluator for a given step
   * @param stepEvalClass
   * @param qs
   * @param step
   * @param objQMST
   * @return StepEvaluator
   * @throws oracle.dss.dataSource.common.StepEvaluatorException
   * @throws java.lang.NoSuchMethodException
   */
  public static StepEvaluator getEvaluatorInstance(Class stepEvalClass, QueryServer qs, Step step, QueryMultiStepTemplate objQMST)
      throws oracle.dss.dataSource.common.StepEvaluatorException, java.lang.NoSuchMethodException
  {
    // to prevent a runtime exception at template instantiation, we verify
    // that the step evaluator has a public constructor taking a DataProvider,
    // a QueryServer, a Step and a QueryMultiStepTemplate. This constructor
    // will be used to instantiate the template that the step evaluator maintains.
    Constructor constructor = null;
    StepEvaluator stepEval = null;
    try
    {
      // The constructor must be public and take exactly DataProvider, QueryServer, Step and
      // QueryMultiStepTemplate, in that order. Each class is looked up once and kept in a static
      // field. If a class is missing, the lookup throws NoClassDefFoundError.
      constructor = stepEvalClass.getConstructor
                       (new Class [] { dataProviderClass == null ? (dataProviderClass = classForName("oracle.olapi.data.source.DataProvider")) : dataProviderClass,
                                       queryServerClass == null ? (queryServerClass = classForName("oracle.dss.dataSource.QueryServer")) : queryServerClass,
                                       stepClass == null ? (stepClass = classForName("oracle.dss.selection.step.Step")) : stepClass,
                                       queryMultiStepTemplateClass == null ? (queryMultiStepTemplateClass = classForName("oracle.dss.dataSource.QueryMultiStepTemplate")) : queryMultiStepTemplateClass });
    }
    catch(NoSuchMethodException nsme)
    {
      // A missing constructor is rethrown as StepEvaluatorException naming the evaluator class.
      // The declared NoSuchMethodException is therefore never thrown from here.
      throw new StepEvaluatorException(nsme.getMessage(), stepEvalClass.getName(), nsme);
    }
    try
    {
      // instantiate the step evaluator
      stepEval = (StepEvaluator)constructor.newInstance(new Object [] {qs.getConnectionImpl().getDataProvider(), qs, step, objQMST});
    }
    catch(Exception e)
    {
      // Any other failure is wrapped the same way. That includes an exception thrown inside the
      // evaluator's own constructor and a failed cast.
      throw new StepEvaluatorException(e.getMessage(), stepEvalClass.getName(), e);
    }
    return stepEval;
  }

  /**
   * Retrieve step evaluator for current step
   * @param qs
   * @param step
   * @param template
   * @return StepEvaluator
   */
  protected static StepEvaluator getStepEvaluator(QueryServer qs, Step step, QueryMultiStepTemplate template) throws SelectionException
  {

    Class stepEvalClass = null;

    try
    {
      stepEvalClass = step.getEvaluatorClass();
    }
    catch(SelectionException se)
    {
      // The error is reported to the handler instead of propagating. stepEvalClass then stays null
      // and the method returns null.
      qs.getErrorHandler().error(se, "StepSourceUtil", "getStepEvaluator");
    }

    if(null == stepEvalClass)
      return null;

    StepEvaluator stepEval = null;

    try
    {
      stepEval = getEvaluatorInstance(stepEvalClass, qs, step, template);
    }
    catch(Exception e)
    {
      // A construction failure is likewise reported, and null is returned.
      qs.getErrorHandler().error(e, "StepSourceUtil", "getStepEvaluator");
    }

    return stepEval;
  }

  /**
   * Returns the source produced by the evaluator of the <CODE>Step</CODE> object.
   * @param qs
   * @param step
   * @param template
   * @return Source
   */
  public static oracle.olapi.data.source.Source evaluateStep(QueryServer qs, Step step, oracle.dss.dataSource.QueryMultiStepTemplate template)
  {
    Source source = null;
    StepEvaluator stepEval = null;

    if(null != step)
    {
      try
      {
         stepEval = getStepEvaluator(qs, step, template);
         // Every evaluator is expected to be a DualSourceTemplate. A null evaluator or one of
         // another type throws here, and the catch below turns that into a null source.
         source = ((DualSourceTemplate)stepEval).getSource();
      }
      catch(Exception e)
      {
        qs.getErrorHandler().error(e, "StepSourceUtil", "evaluateStep");
      }
    }
    // This is null when step is null or evaluation failed.
    return source;
  }

  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch(ClassNotFoundException ex)
    {
      // Rethrown unchecked so the lookups at line 82 need no checked-exception handling.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

    // for reflection!
  static Class dataProviderClass;
  static Class queryServerClass;
  static Class stepClass;
  static Class queryMultiStepTemplateClass;
}
