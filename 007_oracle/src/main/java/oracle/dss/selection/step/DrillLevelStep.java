package oracle.dss.selection.step;

import java.util.Vector;

import oracle.dss.selection.SelectionException;

/**
 * A DrillLevelStep is a level-based step that can be extended to be a range and/or to include
 * siblings.
 */
public class DrillLevelStep extends FamilyLevelStep
  implements DrillStepType
{
  /**
   * The name of the view/editor for this step.
   */
  private static String VIEW_CLASS_NAME = null;

  /**
   * The name of the query evaluator for this step.
   */
  private static String EVALUATOR_CLASS_NAME = "oracle.dss.dataSource.stepEvaluator.FamilyLevelStepEvaluator";

  /**
   * Name of XML node used to persist the step.
   */
  private static final String XML_NAME = "DrillLevelStep";

  /**
   * Name used when saving the step in state.
   */
  public static final String STEP_STATE = "DL";

  /**
   * Default constructor.  This constructor is needed to construct the step for clone and XML parsing.
   */
  public DrillLevelStep()
  {
  }

  /**
   * Constructor for a DrillLevelStep.
   * @param dimension name of the associated dimension
   */
  public DrillLevelStep(String dimension)
  {
    super(dimension);
  }

  /**
   * Constructor for DrillLevelStep Step.
   * @param dimension name of the associated dimension
   * @param hierarchy name of the associated hierarchy
   * @param level name of the associated level
   * @param familyValues The values that define the family
   * @param familyValuesIncluded true if familyValues are included in the level result set; false otherwise
   * @param downto true if the range should include all descendant levels; false otherwise
   * @param siblings true if all siblings of familyValues should be included; false otherwise
   */
  public DrillLevelStep(String dimension,
                        String hierarchy,
                        String level,
                        Vector familyValues,
                        boolean familyValuesIncluded,
                        boolean downto,
                        boolean siblings)
  {
    // Null is passed for the levels so that the single-level list below replaces them.
    super(dimension, hierarchy, null, familyValues, familyValuesIncluded);
    // This list always holds exactly one entry, even if level is null.
    Vector levels = new Vector();
    levels.addElement(level);
    setLevels(levels);
    // downto and siblings are stored without firing change events, because FamilyLevelStep's
    // setters only assign.
    setRange(downto);
    setSiblings(siblings);
  }

  /**
   * Return the name of the view/editor for this step.
   */
  public String getViewClassName()
  {
    // No view class is set for this step, so this always returns null.
    return VIEW_CLASS_NAME;
  }

  public Class getEvaluatorClass()
    throws SelectionException
  {
    // This step uses the same evaluator class as FamilyLevelStep.
    return _getEvaluatorClass(EVALUATOR_CLASS_NAME);
  }

  /**
   * Returns the name used when serializing the step to XML.  This value is used as the tag
   * around the metadata reference.
   * @return name The name used when serializing the step to XML.
   */
  public String getTagName()
  {
    return XML_NAME;
  }

  /**
   * Returns the name used when saving the step in state to XML.
   * @return name The name used when saving the step in state to XML.
   */
  public String getStateName()
  {
    // "DL" overrides "FL" as the node name that FamilyLevelStep.getState writes for this step.
    return STEP_STATE;
  }

}
