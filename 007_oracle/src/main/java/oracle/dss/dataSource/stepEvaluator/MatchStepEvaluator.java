package oracle.dss.dataSource.stepEvaluator;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.dss.dataSource.MetadataRuntimeException;
import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.dataSource.common.QueryException;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDMemberMetadata;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.step.MatchStep;
import oracle.dss.selection.step.Step;
import oracle.olapi.data.source.BooleanSource;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;
import oracle.olapi.data.source.StringSource;

/**
 * The default evaluator for a {@link MatchStep}.
 */
public class MatchStepEvaluator extends ConditionStepEvaluator
{
  // debug flag for this class
  private static final boolean DEBUG = false;

  // delimiter that separates the match tokens in the match text
  private static final String DELIMITER = ",";

  /**
   * Constructor.
   *
   * @param dp the DataProvider that should be used in constructing any
   *        DataSources that need to be created.
   * @param ds the QueryServer data source
   * @param step the step to evaluate
   * @param mst the parent multi-step template
   */
  public MatchStepEvaluator(DataProvider dp, QueryServer ds, Step step, QueryMultiStepTemplate mst)
  {
    super(dp, new MatchGenerator(dp), new MatchCumulativeGenerator(dp), new MatchStepState(ds, step, mst));
  }

  /**
   * Parameters for a match step evaluation.  Such steps rely on most of the
   * parameters of a ConditionStep, except the way they determine the
   * selection from a previous step.
   *
   * @see ConditionStepState
   */
  protected static class MatchStepState extends ConditionStepState
  {
    /**
     * Constructor that passes through parameters to super class.
     *
     * @param ds the QueryServer data source
     * @param step the step to evaluate
     * @param mst the parent multi-step template
     */
    public MatchStepState(QueryServer ds, Step step, QueryMultiStepTemplate mst)
    {
      super(ds, step, mst);
    }

    /**
     * This method implements a MatchStep.
     *
     * @param dp the DataProvider
     * @return a source representing the result of this step
     */
    public Source getSelection(DataProvider dp)
    {
      MatchStep mtStep = (MatchStep)getStep();                                                  // the step to evaluate
      Source srcPrevious = getStartingSource();                                                 // incoming values
      Source srcHier = getHierarchyLevelsSource();

      Source srcProp = srcPrevious;
      if (srcHier != null)
        srcProp = srcHier;

      MDDimension mdDim = null;
      try
      {
        // The step's dimension string is looked up as a unique ID. A lookup failure becomes an
        // unchecked MetadataRuntimeException that carries the dimension name.
        mdDim = (MDDimension)getQuery().getMDObject("Unique ID", mtStep.getDimension(), "Dimension");
      }
      catch (MetadataManagerException mme)
      {
        // The exception class is resolved on first failure and cached in a static field, so later
        // failures reuse it.
        throw new MetadataRuntimeException(getQuery(), MessageFormat.format(getQuery().getQueryManager().getResourceString("Invalid dimension specified"), new String [] { mtStep.getDimension() }), m_dimensionExceptionClass == null ? (m_dimensionExceptionClass = classForName("oracle.dss.dataSource.common.InvalidDimensionException")) : m_dimensionExceptionClass, mtStep.getDimension(), mme);
      }

      Vector vecLabels = new Vector();

      Source srcLabel = null;

      int intLabelType = mtStep.getLabelType();
      // ANY matches against the member value and also the long and short labels, so a hit in any
      // of them selects the member. The other types use a single source. A label type that is no
      // MatchStep label type adds no source.
      if (intLabelType == MatchStep.ANY)
      {
        vecLabels.addElement(getHierarchySource(false).value());

        srcLabel = getLabelSource(mtStep, MatchStep.LONGLABEL, mdDim);
        if (srcLabel != null)
          vecLabels.addElement(srcLabel);

        srcLabel = getLabelSource(mtStep, MatchStep.SHORTLABEL, mdDim);
        if (srcLabel != null)
          vecLabels.addElement(srcLabel);
      }
      else if (intLabelType == MatchStep.VALUE)
      {
        vecLabels.addElement(getHierarchySource(false).value());
      }
      else if (intLabelType == MatchStep.LONGLABEL)
      {
        srcLabel = getLabelSource(mtStep, MatchStep.LONGLABEL, mdDim);
        if (srcLabel != null)
          vecLabels.addElement(srcLabel);
      }
      else if (intLabelType == MatchStep.MEDIUMLABEL)
      {
        srcLabel = getLabelSource(mtStep, MatchStep.MEDIUMLABEL, mdDim);
        if (srcLabel != null)
          vecLabels.addElement(srcLabel);
      }
      else if (intLabelType == MatchStep.SHORTLABEL)
      {
        srcLabel = getLabelSource(mtStep, MatchStep.SHORTLABEL, mdDim);
        if (srcLabel != null)
          vecLabels.addElement(srcLabel);
      }

      // Combine the matches of all label sources into one source of booleans
      //
      BooleanSource srcStep = null;
      // Each label source is matched separately and the results are OR-ed. A member passes if any
      // one of its labels matches.
      for (Enumeration e = vecLabels.elements(); e.hasMoreElements(); )
      {
        if (srcStep == null)
          srcStep = getMatchingLabelSource((Source)e.nextElement(), mtStep);
        else
          srcStep = srcStep.or(getMatchingLabelSource((Source)e.nextElement(), mtStep));
      }

      // Select from the property the values that match and return
      //
      if (srcStep == null)
      {
        return srcProp;
      }

      return srcProp.select(srcStep);
    }

    /**
     * Gets the source of label values for the dimension specified by
     * the match step.
     *
     * @param mtStep  the match step we're dealing with
     * @param intLabelType the type of label we're dealing with
     * @param mdDim the MDDimension we're dealing with
     * @return the source of label values
     */
    private Source getLabelSource(MatchStep mtStep, int intLabelType, MDDimension mdDim)
    {
      MDMemberMetadata mdLabel = null;

      try
      {
        // long and medium labels both use the long label metadata
        if ((intLabelType == MatchStep.LONGLABEL) || (intLabelType == MatchStep.MEDIUMLABEL))
          mdLabel = mdDim.getMemberLongLabelMetadata();
        else if (intLabelType == MatchStep.SHORTLABEL)
          mdLabel = mdDim.getMemberShortLabelMetadata();
      }
      catch (MetadataManagerException mme)
      {
        throw new MetadataRuntimeException(getQuery(), mme.getMessage(), m_metadataExceptionClass == null ? (m_metadataExceptionClass = classForName("oracle.dss.dataSource.common.InvalidMetadataException")) : m_metadataExceptionClass, "", mme);
      }

      Source srcLong = null;
      // There is no label metadata for this type; null is returned and callers skip it.
      if (mdLabel != null)
      {
        try
        {
          // The label is resolved by its metadata, relative to the source of the step's dimension.
          srcLong = getQuery().getSourceByName(mdLabel, m_query.getSourceByID(mtStep.getDimension()));
        }
        catch (QueryException qe)
        {
          throw new MetadataRuntimeException(getQuery(), qe.getMessage(), m_metadataExceptionClass == null ? (m_metadataExceptionClass = classForName("oracle.dss.dataSource.common.InvalidMetadataException")) : m_metadataExceptionClass, "", qe);
        }
      }

      return srcLong;
    }

    /**
     * Gets the source of matching label values for a source of label values.
     * Takes into account the match step's matching criteria.
     *
     * @param srcLabel the source of labels to match
     * @param mtStep  the match step we're dealing with
     * @return the boolean of matching label values
     */
    private BooleanSource getMatchingLabelSource(Source srcLabel, MatchStep mtStep)
    {
      BooleanSource srcStep = null;

      // A null label source yields a null result, which getSelection treats as "no constraint from
      // this label".
      if (srcLabel != null)
      {
        BooleanSource srcTemp = null;

        // get match text and uppercase it if necessary
        // all comparison will be uppercase for the case-insensitive matches.
        String strMatchText = mtStep.getMatchText();
        // Case-insensitive matching uppercases both sides: the text here and the labels via
        // toUppercase below. So "abc" matches a label "ABC".
        if (!mtStep.getMatchCase())
          strMatchText = strMatchText.toUpperCase();

        // the match text can contain several match tokens separated by ","
        StringTokenizer st = new StringTokenizer(strMatchText, MatchStepEvaluator.DELIMITER);
        while (st.hasMoreTokens())
        {
          String strToken = st.nextToken();
          // For token "ab" the patterns of CONTAINS, BEGINS_WITH, ENDS_WITH and MATCHES_EXACTLY are
          // "%ab%", "ab%", "%ab" and "ab".
          switch (mtStep.getMatchType())
          {
            case MatchStep.CONTAINS:
              if (mtStep.getMatchCase())
                srcTemp = ((StringSource)srcLabel).like("%" + strToken + "%");
              else
                srcTemp = ((StringSource)srcLabel).toUppercase().like("%" + strToken + "%");
              break;

            case MatchStep.BEGINS_WITH:
              if (mtStep.getMatchCase())
                srcTemp = ((StringSource)srcLabel).like(strToken + "%");
              else
                srcTemp = ((StringSource)srcLabel).toUppercase().like(strToken + "%");
              break;

            case MatchStep.ENDS_WITH:
              if (mtStep.getMatchCase())
                srcTemp = ((StringSource)srcLabel).like("%" + strToken);
              else
                srcTemp = ((StringSource)srcLabel).toUppercase().like("%" + strToken);
              break;

            case MatchStep.MATCHES_EXACTLY:
              if (mtStep.getMatchCase())
                srcTemp = ((StringSource)srcLabel).like(strToken);
              else
                srcTemp = ((StringSource)srcLabel).toUppercase().like(strToken);
              break;
          }

          // Tokens are OR-ed, so "red,blue" selects labels matching either token.
          if (srcStep == null)
            srcStep = srcTemp;
          else
            srcStep = srcStep.or(srcTemp);
        }

      }

      return srcStep;
    }

    /**
     * These are lazily cached exception classes, filled on the first error of each kind.
     */
    static Class m_dimensionExceptionClass;
    static Class m_metadataExceptionClass;

    /**
     * A ClassNotFoundException is rethrown as NoClassDefFoundError, an Error that catch blocks for
     * Exception do not intercept.
     */
    static Class classForName(String className)
    {
      try
      {
        return Class.forName(className);
      }
      catch (ClassNotFoundException cnfe)
      {
        throw new NoClassDefFoundError(cnfe.getMessage());
      }
    }
  }

  /**
   * The default generator.
   * @see oracle.dss.dataSource.stepEvaluator.ConditionStepEvaluator.ConditionGenerator
   */
  protected static class MatchGenerator extends ConditionGenerator
  {
    /**
     * Constructor that passes through the DataProvider.
     *
     * @param dp the DataProvider
     */
    public MatchGenerator(DataProvider dp)
    {
      super(dp);
    }
  }

  /**
   * The default cumulative generator.
   *
   * @see oracle.dss.dataSource.stepEvaluator.ConditionStepEvaluator.ConditionCumulativeGenerator
   */
  protected static class MatchCumulativeGenerator extends ConditionCumulativeGenerator
  {
    /**
     * Constructor that passes through the DataProvider.
     *
     * @param dp the DataProvider
     */
    public MatchCumulativeGenerator(DataProvider dp)
    {
      super(dp);
    }
  }
}
