package oracle.dss.dataSource.calcStepEvaluator;

import java.text.MessageFormat;

import oracle.dss.dataSource.MetadataRuntimeException;
import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.dataSource.stepEvaluator.StepEvaluator;
import oracle.dss.selection.calcStep.CalcStep;
import oracle.dss.selection.calcStep.CalcValue;
import oracle.dss.selection.calcStep.RelationshipCalcStep;
import oracle.dss.selection.step.Step;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.NumberSource;
import oracle.olapi.data.source.Source;
import oracle.olapi.transaction.metadataStateManager.MetadataState;

/**
 * This RelationshipCalcStepEvaluator class is used for objects of class RelationshipCalcStep.
 */
public class RelationshipCalcStepEvaluator extends StepEvaluator {
    /**
     * Builds the arithmetic source directly when the state has no base; otherwise it defers to the
     * superclass.
     */
    public static class RelationshipCalcGenerator extends StepEvaluatorGenerator {
        /**
         * Constructs a RelationshipCalcGenerator object with the specified DataProvider object.
         * 
         * @param dp The DataProvider object.
         */
        public RelationshipCalcGenerator(DataProvider dp) {
            super(dp);
        }

        /**
         * Generates source for the given selection.
         * 
         * @param state The state of the requested RelationshipCalcStep.
         * @return The newly constructed source.
         */
        public Source generateSource(MetadataState state) {
            RelationshipCalcStepState rcState = (RelationshipCalcStepState) state;
            Source source = rcState.getBase();
            // if the base has not been set, then generate the source
            if (source == null) {
                source = rcState.getSelection(getDataProvider());
            } else {
                source = super.generateSource(state);
            }
            return source;
        }
    }

    public static class RelationshipCalcCumulativeGenerator extends StepEvaluatorCumulativeGenerator {
        /**
         * Constructs a RelationshipCalcCumulativeGenerator object with the specified DataProvider object.
         * 
         * @param dp The DataProvider object.
         */
        public RelationshipCalcCumulativeGenerator(DataProvider dp) {
            super(dp);
        }

        /**
         * Relationship calcs add nothing cumulatively, so this always gives the empty source.
         */
        public Source generateSource(MetadataState state) {
            return getDataProvider().getEmptySource();
        }
    }

    public static class RelationshipCalcStepState extends StepEvaluatorState {

        /**
         * Constructs a RelationshipCalcStepState object with the specified QueryServer object and the specified Step object.
         * 
         * @param query The QueryServer object.
         * @param step The Step object.
         * @param qTemplate The QueryMultiStepTemplate object.
         */
        public RelationshipCalcStepState(QueryServer query, Step step, QueryMultiStepTemplate qTemplate) {
            super(query, step, qTemplate);
        }

        /**
         * Gets the selection according to the specified DataProvider object.
         * 
         * @param dp The DataProvider object.
         * @return The source with the relationship calc step data items.
         */
        public Source getSelection(DataProvider dp) {
            return getRelationshipCalcStepSource(dp);
        }

        /**
         * Combines the left and right operand sources by the step type. Gives null when the step
         * is missing, an operand resolves to null, or the type is not handled.
         */
        protected Source getRelationshipCalcStepSource(DataProvider dp) {
            Source result = null;
            NumberSource leftSource = null;
            NumberSource rightSource = null;

            RelationshipCalcStep rs = (RelationshipCalcStep) getStep();
            if (rs == null) {
                return result;
            }
            CalcValue left = rs.getLeftOperand();
            try {
                // Any failure, including a non-numeric source failing the cast, becomes an
                // invalid-measure error that names the operand and carries the cause.
                leftSource = (NumberSource) CalcStepEvaluatorUtil.getOperandSource(left, getQuery());
            } catch (Exception qe) {
                throw new MetadataRuntimeException(getQuery(), MessageFormat.format(getQuery().getQueryManager()
                        .getResourceString("Invalid measure specified"),
                        new String[] { left.toString() }),
                        invalidMeasureExceptionClass==null?(invalidMeasureExceptionClass=classForName("oracle.dss.dataSource.common.InvalidMeasureException")):invalidMeasureExceptionClass, left.toString(), qe);

            }
            CalcValue right = rs.getRightOperand();
            try {
                rightSource = (NumberSource) CalcStepEvaluatorUtil.getOperandSource(right, getQuery());
            } catch (Exception qe) {
                throw new MetadataRuntimeException(getQuery(), MessageFormat.format(getQuery().getQueryManager()
                        .getResourceString("Invalid measure specified"),
                        new String[] { right.toString() }),
                        invalidMeasureExceptionClass==null?(invalidMeasureExceptionClass=classForName("oracle.dss.dataSource.common.InvalidMeasureException")):invalidMeasureExceptionClass, right.toString(), qe);

            }

            // An operand of an unsupported CalcValue type resolves to null. This returns null
            // rather than raising an error.
            if (leftSource == null || rightSource == null) {
                return result;
            }

            int type = rs.getType();
            switch (type) {
                // Plain difference. With left 120 and right 100 the result is 20.
                case CalcStep.CALCTYPE_DIFFERENCE:
                case CalcStep.CALCTYPE_VARIANCE:
                    result = leftSource.minus(rightSource);
                    break;
                case CalcStep.CALCTYPE_PERCENTDIFFERENCE:
                case CalcStep.CALCTYPE_PERCENTVARIANCE:
                    // Difference divided by the left operand. With 120 and 100 the result is
                    // 20/120, about 0.167.
                    result = leftSource.minus(rightSource).div(leftSource);
                    break;
                case CalcStep.CALCTYPE_PERCENTMARKUP:
                    // Difference divided by the right operand. With 120 and 100 the result is
                    // 20/100 = 0.2.
                    result = leftSource.minus(rightSource).div(rightSource);
                    break;
                case CalcStep.CALCTYPE_RATIO:
                    // Ratio of left to right. With 120 and 100 the result is 1.2.
                    result = leftSource.div(rightSource);
                    break;
                default:
                    result = null;
            }
            return result;
        }
        static Class invalidMeasureExceptionClass;

        static Class classForName(String classnm)
        {
          try {
            return Class.forName(classnm);		
          } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
          }
        }
    }

    /**
     * Constructs a RelationshipCalcStepEvaluator object with the specified DataProvider object, QueryServer object, Step object, and the specified QueryMultiStepTemplate object.
     * 
     * @param dp The DataProvider object.
     * @param query The QueryServer object.
     * @param step The Step object.
     * @param qTemplate The QueryMultiStepTemplate object.
     */
    public RelationshipCalcStepEvaluator(DataProvider dp, QueryServer query, Step step, QueryMultiStepTemplate qTemplate) {
        // Builds a new generator, cumulative generator and state over the same DataProvider.
        this(dp, new RelationshipCalcGenerator(dp), new RelationshipCalcCumulativeGenerator(dp), new RelationshipCalcStepState(query, step, qTemplate));
    }

    /**
     * Constructs a RelationshipCalcStepEvaluator object with the specified DataProvider object and the specified RelationshipCalcGenerator, RelationshipCalcCumulativeGenerator, and RelationshipCalcStepState
     * objects.
     * 
     * @param dp The DataProvider object.
     * @param gen The RelationshipCalcGenerator object.
     * @param cgen The RelationshipCalcCumulativeGenerator object.
     * @param state The RelationshipCalcStepState object.
     */
    public RelationshipCalcStepEvaluator(DataProvider dp, RelationshipCalcGenerator gen, RelationshipCalcCumulativeGenerator cgen, RelationshipCalcStepState state) {
        super(dp, gen, cgen, state);
    }
}
