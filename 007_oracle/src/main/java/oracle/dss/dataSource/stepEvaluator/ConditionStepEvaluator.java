package oracle.dss.dataSource.stepEvaluator;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import oracle.dss.dataSource.MetadataRuntimeException;
import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.dataSource.common.QueryException;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.selection.OlapQDR;
import oracle.dss.selection.OlapQDRMember;
import oracle.dss.selection.step.ConditionStep;
import oracle.dss.selection.step.Step;
import oracle.dss.util.QDRMember;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;

/**
 * <p/>
 * <p>Default implementation for condition step evaluator</p>
 *
 * @see StepEvaluator
 */
public abstract class ConditionStepEvaluator extends StepEvaluator
{
    /**
     * Construct a standard basic condition step evaluator
     *
     * @param dp             DataProvider to be used for derived sources
     * @param generator      Generator for normal evaluation mode
     * @param cum_generator  Generator for cumulative evaluation mode
     * @param initial_state  Initial State object to respond to
     *
     */
    public
    ConditionStepEvaluator(DataProvider        dp,
                           ConditionGenerator  generator,
                           ConditionCumulativeGenerator cum_generator,
                           ConditionStepState  initial_state)
    {
        // All three collaborators come from the caller, so a subclass decides which generators and
        // which concrete ConditionStepState are used.
        super(dp, generator, cum_generator, initial_state);
    }

    /**
     *  State for condition steps
     *
     */
    public static abstract class ConditionStepState
            extends StepEvaluatorState
    {

        public ConditionStepState(QueryServer ds, Step step, QueryMultiStepTemplate msn)
        {
            super(ds, step, msn);
        }

        /**
         * <p>Returns a Source which describes the members of the hierarchy levels
         * specified for this step.</p>
         *
         * @return  Source specifying levels
         *
         * @see StepEvaluator
         */

        protected Source getHierarchyLevelsSource()
        {
            // getStep() must return a ConditionStep here; any other Step type fails this cast with
            // a ClassCastException.
            ConditionStep condStep = (ConditionStep) getStep();
            Source tmpSrc = getStartingSource();
            Source startingSource = tmpSrc;

            String tmpHierID = condStep.getHierarchy();
            // With no hierarchy on the step, the starting source is returned unchanged and the
            // step's levels are never looked at.
            if (tmpHierID == null) return startingSource;

            Source hierSource = getHierarchySource(true);
            Vector levels = condStep.getLevels();

            Source resultSrc = null;
            Source levelsSource = null;
            // A null or empty levels vector leaves levelsSource null, and the hierarchy source is
            // used instead. Levels are combined in vector order: the first level's source becomes
            // the base and each later one is appended, so levels [A, B, C] yield A's members, then
            // B's, then C's.
            if (levels != null) {
                int levelsN = levels.size();
                for (int lit = 0; lit < levelsN; lit++) {
                    String levelID = (String) levels.elementAt(lit);
                    Source levelSource = null;
                    try {
                        // A null level ID is not looked up, so levelSource stays null for that
                        // entry.
                        if (levelID != null) {
                            levelSource = getQuery().getSourceByID(levelID);
                        }
                    }
                    catch (QueryException qe) {
                        // invalid level
                        throw new MetadataRuntimeException(getQuery(),
                                        MessageFormat.format(getQuery().getQueryManager().getResourceString(
                                        "Invalid level specified"), new String[]{levelID}),
                                invalidLevelExceptionClass ==
                                     null ? invalidLevelExceptionClass =
                                                  loadClass("oracle.dss." +
                                                          "dataSource.common.InvalidLevelException") :
                                            invalidLevelExceptionClass, levelID, qe);
                    }

                    // The first entry sets levelsSource directly, so later entries always have a
                    // base to append to.
                    if (lit == 0) levelsSource = levelSource;
                    else levelsSource = levelsSource.appendValues(levelSource);

                }
            }

            // Priority of the result: the starting source restricted to the levels, else the
            // starting source restricted to the whole hierarchy, else the hierarchy source itself
            // when there is no starting source.
            if (startingSource != null)
            {
                if (levelsSource != null)
                {
                    resultSrc = startingSource.selectValues(levelsSource);
                }
                else
                {
                    resultSrc = startingSource.selectValues(hierSource);
                }
            } else {
                resultSrc = hierSource;
            }
            return resultSrc;
        }

        /**
         * <p>Returns a Source which describes the members of the dimension represented by
         * the given Source. This is done by going through all of the qualifiers associated
         * with the QDR and enforcing them upon the source.</p>
         *
         * @param   source	   Source to be qualified
         * @param   qdr          QDR possessing qualifiers for given source
         * @param   dp           DataProvider for qualified source
         * @return  Source for qualified representation
         *
         * @see StepEvaluator
         */

        protected Source qualifySource(Source source, OlapQDR qdr, DataProvider dp)
        {

            // Starts from the given source, and every symmetric qualifier narrows it further, so
            // qualifiers accumulate in the QDR's dimension order.
            Source resultSrc = source;
            ConditionStep condStep = (ConditionStep) getStep();

            // Asymmetric members (type 1) are never joined here; they only set this flag.
            boolean needquals = false;
            if (qdr != null)
            {
                Enumeration dims = qdr.getDimensions();
                while (dims.hasMoreElements())
                {
                    String dimNm = (String) dims.nextElement();
                    // The measure dimension and the step's own dimension are skipped, so the
                    // members being selected are not pinned to a single value.
                    if (!dimNm.equals(qdr.getMeasureDim()) && !dimNm.equals(condStep.getDimension()))
                    {
                        OlapQDRMember qMem = (OlapQDRMember) qdr.getDimMember(dimNm);

                        if (qMem != null)
                        {
                            // VARIES: asymmetric member, FIXED: symmetric member
                            if (qMem.getType() == QDRMember.VARIES)
                                needquals = true;
                            else if (qMem.getType() == QDRMember.FIXED)
                            {
                                Source memSrc = null;
                                try
                                {
                                    // Obtain the hierarchy (default hierarchy if none is given).
                                    // Use the level source if the level is specified,
                                    // else the source for the dimension
                                    String hierID = null;
                                    String levID = null;
                                    if (qMem instanceof OlapQDRMember)
                                    {
                                        hierID = (String) qMem.getHierarchy();
                                        levID = (String) qMem.getLevel();
                                    }

                                    // With no hierarchy on the member, the dimension's default
                                    // hierarchy is used. hierID stays null if the dimension or its
                                    // default hierarchy cannot be found.
                                    if (hierID == null)
                                    {
                                        MDDimension md_dimension = (MDDimension) getQuery().getMDObject("Unique ID", dimNm, "Dimension");
                                        if (md_dimension != null)
                                        {
                                            MDHierarchy md_hierarchy = md_dimension.getDefaultHierarchy();
                                            if (md_hierarchy != null) hierID = md_hierarchy.getUniqueID();
                                        }
                                    }

                                    // A level on the member takes precedence over the dimension
                                    // source for that hierarchy.
                                    memSrc = levID != null ? getQuery().getSourceByID(levID) :
                                            getQuery().getDimSourceByName(dimNm, hierID, true);

                                } catch (Exception e)
                                {
                                    // Lookup failures go to the query's error handler and are not
                                    // rethrown from this method.
                                    getQuery().getErrorHandler().error(e, this.getClass().getName(), "qualifySource");
                                }
                                Source qualSrc = dp.createConstantSource((String) qMem.getData());
                                resultSrc = resultSrc.join(memSrc, qualSrc, true);
                            }

                        }
                    }
                }
            }
            return resultSrc;
        }

        /**
         * <p>Returns a Source which describes the members of the dimension represented by
         * the given Source. This is done by going through all of the qualifiers associated
         * with the QDR and enforcing them upon the source.</p>
         *
         * @param   source	   Source to be qualified
         * @param   dp           DataProvider for qualified source
         * @return  Source for qualified representation
         *
         * @see StepEvaluator
         */

        protected Source qualifySource(Source source, DataProvider dp)
        {
            // Uses the step's own QDR; when that QDR is null, the source comes back unchanged.
            ConditionStep condStep = (ConditionStep) getStep();
            OlapQDR qdr = condStep.getQDR();

            return qualifySource(source, qdr, dp);
        }

        /**
         * <p>Loads the class with the given name.</p>
         *
         * @param name  fully qualified class name
         * @return  the loaded class
         */
        static Class loadClass(String name)
        {
            try {
                // ClassNotFoundException is turned into NoClassDefFoundError, an Error, so callers
                // need not declare a checked exception.
                return Class.forName(name);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }

        /**
         * Filled on the first invalid level and reused afterwards; two threads racing here would
         * both store the same Class returned by Class.forName.
         */
        static Class invalidLevelExceptionClass;

    }

    public static abstract class ConditionGenerator
            extends StepEvaluator.StepEvaluatorGenerator
    {
        /**
         * Construct a default evaluation generator
         *
         * @param dp        DataProvider to be used for derived sources
         *
         */
        public ConditionGenerator(DataProvider dp)
        {
            super(dp);
        }
    }

    public static abstract class ConditionCumulativeGenerator
            extends StepEvaluator.StepEvaluatorCumulativeGenerator
    {
        /**
         * Construct a default evaluation generator
         *
         * @param dp        DataProvider to be used for derived sources
         *
         */
        public ConditionCumulativeGenerator(DataProvider dp)
        {
            super(dp);
        }
    }

}
