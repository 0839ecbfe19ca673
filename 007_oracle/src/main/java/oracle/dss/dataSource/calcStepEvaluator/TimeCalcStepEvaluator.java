/*
 * Builds the data source for a time-based calculation step: lag, lead, lag difference, lag
 * percent, moving average/minimum/maximum/total, year-to-date and cumulative total. The nested
 * state class reads the step's operands and resolves the time dimension, hierarchy, level relation
 * and end-date attribute through the query. It loads them into a TimeTemplate, whose source
 * becomes the step's result; lag difference and lag percent then combine that source with the
 * measure. The generator builds the state's selection when it has no base source and otherwise
 * defers to its parent, while the cumulative generator always yields the provider's empty source.
 * Build failures surface as a MetadataRuntimeException that carries an invalid-metadata class,
 * loaded once by name and cached in a static field.
 */
package oracle.dss.dataSource.calcStepEvaluator;

import com.sun.java.util.collections.Iterator;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.dss.dataSource.MetadataRuntimeException;
import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.dataSource.TimeTemplate;
import oracle.dss.dataSource.common.CloneException;
import oracle.dss.dataSource.common.InvalidHierarchyException;
import oracle.dss.dataSource.common.Query;
import oracle.dss.dataSource.common.QueryException;
import oracle.dss.dataSource.common.QueryState;
import oracle.dss.dataSource.common.SelectionList;
import oracle.dss.dataSource.stepEvaluator.StepEvaluator;
import oracle.dss.metadataManager.common.MDAttribute;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.metadataManager.common.MDLevel;
import oracle.dss.metadataManager.common.MDMemberMetadata;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.metadataManager.common.MetadataManagerServices;
import oracle.dss.selection.Selection;
import oracle.dss.selection.SelectionException;
import oracle.dss.selection.calcStep.CalcStep;
import oracle.dss.selection.calcStep.CalcValue;
import oracle.dss.selection.calcStep.TimeCalcStep;
import oracle.dss.selection.calcStep.TimeCumulativeTotalStep;
import oracle.dss.selection.calcStep.TimeLagLeadStep;
import oracle.dss.selection.calcStep.TimeMovingStep;
import oracle.dss.selection.calcStep.TimeYearToDateStep;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.selection.step.Step;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.DateSource;
import oracle.olapi.data.source.NumberSource;
import oracle.olapi.data.source.Source;
import oracle.olapi.transaction.metadataStateManager.MetadataState;

/**
 * Ties a TimeCalcStepState to the plain and cumulative time generators and passes all three to the
 * generic StepEvaluator.
 */
public class TimeCalcStepEvaluator extends StepEvaluator
{
  /**
   * Builds both generators on the same data provider and a fresh state for the given step, then
   * delegates to the four-argument constructor.
   */
  public TimeCalcStepEvaluator(  DataProvider dataProvider,
                                   QueryServer dataSource,
                                   Step step,
                                   QueryMultiStepTemplate multiTemplate)
  {
    this(dataProvider,
         new TimeCalcGenerator(dataProvider),
         new TimeCalcCumulativeGenerator(dataProvider),
         new TimeCalcStepState(dataSource, step, multiTemplate));
  }

  public TimeCalcStepEvaluator(  DataProvider dataProvider,
                                 TimeCalcGenerator generator,
                                 TimeCalcCumulativeGenerator cumGenerator,
                                 TimeCalcStepState state)
  {
      super(dataProvider, generator, cumGenerator, state);
  }

  /**
   * Holds one time calc step and turns it into a Source; the two static Class fields are shared by
   * every instance and are filled on first use through loadClass.
   */
  public static class TimeCalcStepState extends StepEvaluatorState
  {
    // Lazy initialized variables to cache Class instances
    static Class invalidMetadataExceptionClass;
    static Class integerClass;

    public TimeCalcStepState(QueryServer dataSource, Step step, QueryMultiStepTemplate multiTemplate)
    {
      super(dataSource, step, multiTemplate);
    }

    /**
     * Any exception while building, including unchecked ones such as a failed cast, is rethrown as
     * a MetadataRuntimeException with a localized message; the caught exception itself is not
     * passed into the new one.
     */
    public Source getSelection(DataProvider dataProvider)
    {
      try
      {
        return getTimeCalcStepSource(dataProvider);
      }
      catch (Exception e)
      {
        // report any failure as invalid metadata
        throw new MetadataRuntimeException(getQuery(),
                                           getQuery().getQueryManager().getResourceString("Invalid metadata specified"),
                                           invalidMetadataExceptionClass==null ? invalidMetadataExceptionClass=loadClass("oracle.dss.dataSource.common.InvalidMetadataException") : invalidMetadataExceptionClass,
                                           null,
                                           null);
      }
    }

   /**
    * Get a source object based on a MDObject
    * @param mdObj MDObject object
    * @return Source source
   */
    private Source getSource(MDObject mdObj) throws QueryException
    {
        // Returns null for a null object, otherwise looks the source up in the query by the
        // object's unique ID.
        Source source = null;
        if (mdObj != null)
        {
          String strID = mdObj.getUniqueID();
          source = getQuery().getSourceByID(strID);
        }
        return source;
    }

    /**
      * Get the measure source object for this calc step.
      *
      * @param calcStep - The calculation step object.
      * @return Source object for the measure.
      */
    private Source getMeasure(TimeCalcStep calcStep) throws SelectionException, InvalidStepArgException, QueryException
    {
        NumberSource measure = null;
        if(calcStep != null)
        {
            CalcValue calcMeasure = calcStep.getMeasure();
            // The operand's source is cast to NumberSource, so a measure whose source is not
            // numeric fails here with a ClassCastException, which the callers report as invalid
            // metadata.
            measure = (NumberSource)CalcStepEvaluatorUtil.getOperandSource(calcMeasure, getQuery());
        }
        return measure;
    }

    /**
     * Returns the step cast to TimeLagLeadStep for the four lag and lead types and null for a null
     * step or any other type; the cast relies on steps of these types being that class.
     */
    private TimeLagLeadStep getTimeLagLeadStep(CalcStep step)
    {
      if(step != null)
      {
         switch(step.getType())
         {
            case CalcStep.CALCTYPE_LAG:
            case CalcStep.CALCTYPE_LAGPERCENT:
            case CalcStep.CALCTYPE_LAGDIFFERENCE:
            case CalcStep.CALCTYPE_LEAD:
            {
              return (TimeLagLeadStep)step;
            }
            default:
            {
              break; // not a lag or lead step
            }
         }
      }
      return null;
    }

    /**
     * Same pattern as the lag/lead helper, matching only the cumulative-total type.
     */
    private TimeCumulativeTotalStep getTimeCumulativeTotalStep(CalcStep step)
    {
      if (step != null)
      {
         switch (step.getType())
         {
            case CalcStep.CALCTYPE_CUMULATIVETOTAL:
            {
               return (TimeCumulativeTotalStep) step;
            }
            default:
            {
               break; // not a cumulative-total step
            }
         }
      }
      return null;
   }

    /**
     * Same pattern, matching only the year-to-date type.
     */
    private TimeYearToDateStep getTimeYearToDateStep(CalcStep step)
    {
      if (step != null)
      {
         switch (step.getType())
         {
            case CalcStep.CALCTYPE_YEARTODATE:
            {
               return (TimeYearToDateStep) step;
            }
            default:
            {
               break; // not a year-to-date step
            }
         }
      }
      return null;
   }

    /**
     * Same pattern, matching the four moving aggregate types.
     */
    private TimeMovingStep getTimeMovingStep(CalcStep step)
    {
      if(step != null)
      {
         switch(step.getType())
         {
            case CalcStep.CALCTYPE_MOVINGAVERAGE:
            case CalcStep.CALCTYPE_MOVINGMINIMUM:
            case CalcStep.CALCTYPE_MOVINGMAXIMUM:
            case CalcStep.CALCTYPE_MOVINGTOTAL:
            {
              return (TimeMovingStep)step;
            }
            default:
            {
               break; // not a moving step
            }
         }
      }
      return null;
    }

    /**
     * Gives a TimeTemplate period code. The default is YEAR. A lag/lead step whose unit string
     * matches none of the names below keeps YEAR.
     */
    private int getPeriod(CalcStep calcStep)
    {
        int period = TimeTemplate.YEAR;

        // Lag/lead steps are recognized by type code, the other kinds by their class. For example,
        // a lag step with unit "month" gives MONTH, while "Month" keeps YEAR because the
        // comparison is case-sensitive.
        TimeLagLeadStep lagLeadStep = getTimeLagLeadStep(calcStep);
        if(lagLeadStep != null)
        {
          CalcValue calcPeriod = lagLeadStep.getPeriod();
          String strPeriod = getStringValue(calcPeriod);
          if(strPeriod.equals("period"))
          {
              period = TimeTemplate.PERIOD;
          }
          else if(strPeriod.equals("day"))
          {
              period = TimeTemplate.DAY;
          }
          else if(strPeriod.equals("week"))
          {
              period = TimeTemplate.WEEK;
          }
          else if(strPeriod.equals("month"))
          {
              period = TimeTemplate.MONTH;
          }
          else if(strPeriod.equals("quarter"))
          {
              period = TimeTemplate.QUARTER;
          }
          else if(strPeriod.equals("year"))
          {
              period = TimeTemplate.YEAR;
          }
        }
        else if (calcStep instanceof TimeMovingStep)
        {
           TimeMovingStep movingStep = (TimeMovingStep)calcStep;
           // Each moving type maps to its own period code.
           switch (movingStep.getType ())
           {
              case CalcStep.CALCTYPE_MOVINGAVERAGE:
              {
                 period = TimeTemplate.MOVING_AVERAGE;
                 break;
              }
              case CalcStep.CALCTYPE_MOVINGMINIMUM:
              {
                 period = TimeTemplate.MOVING_MINIMUM;
                 break;
              }
              case CalcStep.CALCTYPE_MOVINGMAXIMUM:
              {
                 period = TimeTemplate.MOVING_MAXIMUM;
                 break;
              }
              case CalcStep.CALCTYPE_MOVINGTOTAL:
              {
                 period = TimeTemplate.MOVING_TOTAL;
                 break;
              }
           }
        }
        else if (calcStep instanceof TimeYearToDateStep)
        {
           // Only the year-to-date type changes the code; a TimeYearToDateStep of another type
           // keeps YEAR.
           TimeYearToDateStep ydStep = (TimeYearToDateStep)calcStep;
           switch (ydStep.getType ())
           {
              case CalcStep.CALCTYPE_YEARTODATE:
              {
                 period = TimeTemplate.YTD;
                 break;
              }
           }
        }
        else if (calcStep instanceof TimeCumulativeTotalStep)
        {
           TimeCumulativeTotalStep ctStep = (TimeCumulativeTotalStep)calcStep;
           switch (ctStep.getType ())
           {
              case CalcStep.CALCTYPE_CUMULATIVETOTAL:
              {
                 period = TimeTemplate.CUMULATIVE_TOTAL;
                 // Within-type "Parent" gives CUMULATIVE_PARENT and "Level" gives CUMULATIVE_LEVEL.
                 // Any other value, or null, keeps CUMULATIVE_TOTAL.
                 String str = getStringValue(ctStep.getTotalWithinType());
                 if (str != null)
                 {
                    if (str.equals("Parent"))
                       period = TimeTemplate.CUMULATIVE_PARENT;
                    else if (str.equals("Level"))
                       period = TimeTemplate.CUMULATIVE_LEVEL;
                 }
                 break;
              }
           }
        }
        return period;
    }

    /**
     * Gives -1 when the value is null or its declared type is not Integer; the type check compares
     * the Class object with java.lang.Integer, loaded by name once and cached.
     */
    private int getIntegerValue(CalcValue calcVal)
    {
      if(calcVal==null)
        return -1;
      else if(calcVal.getType() == (integerClass==null ? integerClass=loadClass("java.lang.Integer") : integerClass))
        return ((Integer) calcVal.getValue()).intValue();
      else
        return -1;
    }

    /**
     * Returns the signed period count. Lead counts are made negative and all three lag types made
     * positive: a lead of 3 gives -3, a lag of -2 gives 2. A missing or non-integer count reads as
     * -1, which a lag turns into 1 and a lead leaves at -1. Moving steps use their start period as
     * is, and all other types get 1.
     */
    private int getPeriods(CalcStep calcStep)
    {
      int periods = 1;

      TimeLagLeadStep lagLeadStep = getTimeLagLeadStep(calcStep);
      if (lagLeadStep != null)
      {
         CalcValue calcPeriods = lagLeadStep.getPeriods();
         periods = getIntegerValue(calcPeriods);
         if (lagLeadStep.getType() == CalcStep.CALCTYPE_LEAD && periods > 0)
            periods = -periods;  // leads should be negative
         if ((lagLeadStep.getType() == CalcStep.CALCTYPE_LAG || lagLeadStep.getType() == CalcStep.CALCTYPE_LAGDIFFERENCE || lagLeadStep.getType() == CalcStep.CALCTYPE_LAGPERCENT) && periods < 0)
            periods = -periods;
      }
      else
      {
         TimeMovingStep movingStep = getTimeMovingStep(calcStep);
         if (movingStep != null)
         {
            CalcValue calcPeriods = movingStep.getStartPeriod();
            periods = getIntegerValue(calcPeriods);
         }
      }
      return periods;
    }

    /**
     * Only cumulative totals have a start member; every other type, or a null step, yields null.
     */
    private String getStartPeriod(CalcStep calcStep)
    {
      TimeCumulativeTotalStep totalStep = getTimeCumulativeTotalStep(calcStep);

      if (totalStep != null)
      {
         CalcValue calcStart = totalStep.getTotalStartDimMember();
         return getStringValue(calcStart);
      }
      return null;
    }

    /**
     * Picks the ancestor level for a cumulative total or year-to-date step. A cumulative total
     * with within-type "Level" uses the within value as the level ID. Any other within-type leaves
     * the ID null, so no source is returned, and a null within-type or level value returns null at
     * once. Year-to-date takes the first level returned by the hierarchy, and every other type
     * gets null.
     */
    protected Source getAncestorLevelSource(CalcStep calcStep, MDHierarchy hier)
      throws QueryException, MetadataManagerException
    {
      String ID = null;

      TimeCumulativeTotalStep totalStep = getTimeCumulativeTotalStep(calcStep);
      if (totalStep != null)
      {
         String type = getStringValue(totalStep.getTotalWithinType());
         if (type == null)
            return null;
         if (type.equals("Level"))
         {
            CalcValue calcLevel = totalStep.getTotalWithin();
            ID = getStringValue(calcLevel);
            if (ID == null)
               return null;
         }
      }
      else
      {
         TimeYearToDateStep ydStep = getTimeYearToDateStep(calcStep);
         if (ydStep != null)
         {
            if (hier != null)
            {
               MDLevel levels[] = hier.getLevels();
               if (levels != null && levels.length > 0)
                  ID = levels[0].getUniqueID();
            }
         }
      }

      if (ID != null)
         return m_query.getSourceByID(ID);

      return null;
    }

    /**
     * For a cumulative total, returns the source of its total level. The value "AllLevels" means
     * no single level, so null is returned, as it is for other types or a missing value.
     */
    protected Source getLevelSource(CalcStep calcStep) throws QueryException
    {
      String ID = null;

      TimeCumulativeTotalStep totalStep = getTimeCumulativeTotalStep(calcStep);
      if (totalStep != null)
      {
         CalcValue calcLevel = totalStep.getTotalLevel();
         ID = getStringValue(calcLevel);
         if (ID == null)
            return null;
      }

      if (ID != null)
      {
         if (ID.equals("AllLevels"))
            return null;
         return m_query.getSourceByID(ID);
      }

      return null;
    }

    /**
     * Builds the step's final result on top of the time template source, which is built for every
     * type before the switch.
     */
    protected Source getTimeCalcStepSource(DataProvider dataProvider) throws
      SelectionException,InvalidStepArgException,QueryException
    {
        Source timeCalcStepSource = null;
        TimeCalcStep timeCalcStep = (TimeCalcStep)getStep();
        if(timeCalcStep == null)
        {
            return null;
        }

        NumberSource timeTemplateSource = (NumberSource)getTimeTemplateSource(dataProvider);
        switch(timeCalcStep.getType())
        {
            // Lag difference gives current minus lagged value, and lag percent gives the growth
            // ratio. With current 120 and lagged 100, the difference is 20 and the percent is
            // 120/100 - 1 = 0.2.
            case CalcStep.CALCTYPE_LAGPERCENT:
            case CalcStep.CALCTYPE_LAGDIFFERENCE:
              {
                NumberSource current = (NumberSource)getMeasure(timeCalcStep);
                NumberSource previous = timeTemplateSource;
                if (timeCalcStep.getType() == CalcStep.CALCTYPE_LAGDIFFERENCE)
                {
                   timeCalcStepSource = current.minus(previous);
                }
                else
                {
                   // Growth = current / previous - 1
                   timeCalcStepSource = current.div(previous).minus(1);
                }
                break;
              }
           // All other types, such as plain lag, lead, moving, year-to-date and cumulative total,
           // return the template source unchanged.
           default:
              {
                timeCalcStepSource = timeTemplateSource;
              }
        }
        return timeCalcStepSource;
    }

    /**
     * Returns true if the dimension identified by the input String is a time dimension.
     * The arg vTimeIDs contains a list of the IDs of all time dimensions.
     * @param vTimeIDs Vector of time dimension IDs.
     * @param strID dimension ID for which to determine whether the dimension is time
     * @return boolean true/false as to whether strID is a time dimension ID.
     */
    protected boolean isTimeDimension(Vector vTimeIDs, String strID)
    {
       // Linear scan of the ID vector with exact, case-sensitive matching; a null vector or null
       // ID gives false, and each element must be a String or the cast fails.
       if (vTimeIDs != null && strID != null)
       {
          String strElem = null;
          for (Enumeration e = vTimeIDs.elements(); e.hasMoreElements(); )
          {
             strElem = (String) e.nextElement();
             if (strElem.equals(strID))
                return true;
          }
       }
       return false;
    }

    /**
     * Returns a Vector of unique IDs of all time dimensions in the
     *  supplied MetadataManagerServices instance
     * @param metaMgr MetadataManagerServices instance containing metadata
     * @return Vector containing unique IDs of all time dimensions
     */
    protected Vector getTimeDimensions(MetadataManagerServices metaMgr)
                                     throws MetadataManagerException
    {
       // Returns null rather than an empty vector when there is no manager, no dimension array or
       // no time dimension, so callers must treat null as "none".
       if (metaMgr == null)
          return null;
       Vector vTimeIDs = null;
       MDDimension dims[] = metaMgr.getDimensions();
       if (dims == null)
          return null;
       for (int i = 0; i < dims.length; i++)
       {
          if (dims[i].isTimeDimension())
          {
             if (vTimeIDs == null)
                vTimeIDs = new Vector();
             vTimeIDs.addElement(dims[i].getUniqueID());
          }
       }
       return vTimeIDs;
    }

    /**
     * Get the time dimensions and the corresponding
     * current hierarchies from Query.  Time dimensions with no selected
     * hierarchy will not be put into the list.
     * @return Hashtable with time dim as key and corresponding time hierarchy as value.
     */
    protected Hashtable getTimeDimensionHierarchy(Query query)
    {
        // Every early exit returns this empty table, never null; clone and metadata failures are
        // swallowed the same way, so callers only see fewer entries.
        Hashtable hashTime = new Hashtable();
        SelectionList selList = null;
        if (query == null)
          return hashTime;

        MetadataManagerServices  metaMgr = query.getMetadataManager();
        if (metaMgr == null)
            return hashTime;

        QueryState qs = null;
        try
        {
           qs = query.getQueryState();
           if (qs != null)
              selList = qs.getSelections();
        }
        catch (CloneException e)
        {
           return hashTime; // swallow it
        }
        if (selList == null)
            return hashTime;

        Vector vTimeIDs = null;
        try
        {
           vTimeIDs = getTimeDimensions(metaMgr);
           if (vTimeIDs == null)
              return hashTime;
        }
        catch (Exception e)
        {
           return hashTime; // swallow it
        }

        // Maps dimension ID to the selection's hierarchy for time dimensions only; a selection
        // without a hierarchy is skipped, and a later selection for the same dimension replaces
        // the earlier entry.
        Iterator it = selList.iterator();
        while (it.hasNext())
        {
            Selection sel = (Selection)it.next();
            if (sel != null)
            {
                String strID = sel.getDimension();
                if (isTimeDimension(vTimeIDs, strID))
                {
                   String strVal = sel.getHierarchy();
                   if (strVal != null)
                   {
                      hashTime.put(strID, strVal);
                   }
                }
            }
        }
        return hashTime;
    }

    /**
     * Lists the types that may run on a hierarchy other than the query's; cumulative total and any
     * type not listed give false. The last case falls into the default's break, which leaves the
     * true value.
     */
    protected boolean isAlternateHierarchyValid(CalcStep calcStep)
    {
       boolean bValid = false;
       if (calcStep == null)
          return false;

       switch (calcStep.getType ())
       {
          case CalcStep.CALCTYPE_LAG:
          case CalcStep.CALCTYPE_LAGPERCENT:
          case CalcStep.CALCTYPE_LAGDIFFERENCE:
          case CalcStep.CALCTYPE_LEAD:
          case CalcStep.CALCTYPE_YEARTODATE:
          case CalcStep.CALCTYPE_MOVINGAVERAGE:
          case CalcStep.CALCTYPE_MOVINGMINIMUM:
          case CalcStep.CALCTYPE_MOVINGMAXIMUM:
          case CalcStep.CALCTYPE_MOVINGTOTAL:
             bValid = true;
          default:
             break;
       }

      return bValid;
    }

    /**
     * Decides the hierarchy for the step from the query's selection and the step's own setting. No
     * selection plus a step hierarchy returns the step's. A selection with no step hierarchy
     * throws, and so does having neither. When both exist and differ, the mismatch is reported to
     * the error handler and then thrown unless the type allows an alternate hierarchy. Otherwise
     * the query's hierarchy is returned, not the step's.
     */
    protected String getTimeHierarchy(Query query, TimeCalcStep timeCalcStep)
                        throws InvalidHierarchyException
    {
      String strQueryTimeHier = null;
      String strCalcTimeHier = null;
      Hashtable hashTime = null;

      if (query == null || timeCalcStep == null)
      {
        return null;
      }

      // Get each time dimension and the corresponding current hierarchy from Query
      hashTime = getTimeDimensionHierarchy(query);
      strCalcTimeHier = getStringValue(timeCalcStep.getTimeHierarchy());

      // getTimeDimensionHierarchy never returns null, so this branch is always taken.
      if (hashTime != null)
      {
         strQueryTimeHier = (String) hashTime.get(getStringValue(timeCalcStep.getTimeDimension()));

         if (strQueryTimeHier == null)
         {
            // there's no selection for this dimension
            if (strCalcTimeHier == null)
            {
               throw getInvalidHierarchyException(strCalcTimeHier);
            }
            else
            {
               return strCalcTimeHier; // use calc's time hier
            }
         }
         else
         {
            // the selection is non-null

            if (strCalcTimeHier == null)
            {
               // there's no hierarchy in the calc step

               throw getInvalidHierarchyException(strCalcTimeHier);
            }
            else
            {
               // time hierarchies from calc and from query do not match;
               // only some calc types accept an alternate hierarchy
               if (!strQueryTimeHier.equals(strCalcTimeHier))
               {
                  getQuery().getQueryManager().getErrorHandler().error(getInvalidHierarchyException(strCalcTimeHier), this.getClass().getName(), "getTimeHierarchy");
                  if (!isAlternateHierarchyValid(timeCalcStep))
                     throw getInvalidHierarchyException(strCalcTimeHier);
               }
            }
         }
      }
      return strQueryTimeHier;
    }


    protected Source getTimeTemplateSource(DataProvider dataProvider)
    {
        Source timeTemplateSource = null;
        TimeCalcStep timeCalcStep = (TimeCalcStep)getStep();
        if(timeCalcStep == null)
        {
            return null;
        }
        // A new template is made on each call, so nothing carries over between builds.
        TimeTemplate calcStepTimeTemplate = new TimeTemplate(dataProvider);

        String strTimeHier = null;

        try
        {
          strTimeHier = getTimeHierarchy(getQuery(), timeCalcStep);
        }
        catch (InvalidHierarchyException ihe)
        {
          // the time hierarchy is invalid

          // invalid this calc step
          return ((Source)dataProvider.createConstantSource("")).toIntegerSource();
        }

        try
        {
            Source measureSource = getMeasure(timeCalcStep);

            MDDimension dim = (MDDimension)m_query.getMDObject("Unique ID", getStringValue(timeCalcStep.getTimeDimension()), "Dimension");
            MDHierarchy hier = (MDHierarchy)m_query.getMDObject("Unique ID",strTimeHier, "Hierarchy");

            // prefer to get IDs from the MD
            String strTimeDimID = dim.getUniqueID();
            if (hier != null)
               strTimeHier = hier.getUniqueID();
            // With no hierarchy from the query or step, the dimension's default hierarchy is used,
            // if it has one.
            if (strTimeHier == null)
            {
               // use the default hierarchy
               hier = dim.getDefaultHierarchy();
               if (hier != null)
                  strTimeHier = hier.getUniqueID();
            }

            Source hierSource = null;

            getSource(hier);

            Source timeHierNoAlias = null;
            // Without any hierarchy ID, the dimension's own source serves as the hierarchy source.
            if(strTimeHier == null)
            {
                hierSource = m_query.getSourceByID(strTimeDimID);
            }
            else
            {
                hierSource = getQuery().getSourceByID(strTimeHier);
            }

            // The hierarchy object is dereferenced here; if none was resolved, the resulting
            // exception lands in the catch below and is reported as invalid metadata.
            MDMemberMetadata levelRels = hier.getLevelRelation();
            Source timeRel = getQuery().getMemberSourceByID(levelRels.getUniqueID(), hierSource);

            // End date and time span are attributes of the time dimension, read as member sources
            // over the chosen hierarchy source.
            MDAttribute endDate = dim.getEndDate();
            DateSource endDateSource = (DateSource)getQuery().getMemberSourceByID(endDate.getUniqueID(), hierSource);

            MDAttribute timeSpan = dim.getTimeSpan();
            NumberSource timeSpanSource = (NumberSource)getQuery().getMemberSourceByID(timeSpan.getUniqueID(), hierSource);

            DateSource startDateSource = endDateSource.plusDays(timeSpanSource.negate());

            // Every input, including those derived from the step by the helpers above, is set on
            // the template before getSource builds the result.
            calcStepTimeTemplate.setMeasure(measureSource);
            calcStepTimeTemplate.setTimeHierarchy(hierSource);
            calcStepTimeTemplate.setTimeRelation(timeRel);
            calcStepTimeTemplate.setDateSourceEnd(endDateSource);
            calcStepTimeTemplate.setPeriods(getPeriods(timeCalcStep));
            int period = getPeriod(timeCalcStep);
            calcStepTimeTemplate.setPeriod(period);
            calcStepTimeTemplate.setStartPeriod(getStartPeriod(timeCalcStep));
            calcStepTimeTemplate.setLevel(getLevelSource(timeCalcStep));
            calcStepTimeTemplate.setAncestorLevelSource(getAncestorLevelSource(timeCalcStep, hier));
            calcStepTimeTemplate.setAncestorsRel(getAncestorsRelationSource(strTimeDimID, strTimeHier, m_query, hierSource));
            calcStepTimeTemplate.setParentRelation(getParentRelationSource(strTimeDimID, strTimeHier, m_query, hierSource));
            calcStepTimeTemplate.setCalcType(timeCalcStep.getType());

            // if its lag/lead, set the first and last level sequence source
            if((timeCalcStep instanceof TimeLagLeadStep) && (period != TimeTemplate.PERIOD))
            {
                calcStepTimeTemplate.setFirstAtLevelSource(getQuery().getSourceByID(strTimeHier+"+%QueryTimeFirstLevelSource%"));
                calcStepTimeTemplate.setLastAtLevelSource(getQuery().getSourceByID(strTimeHier+"+%QueryTimeLastLevelSource%"));
            }

            timeTemplateSource = calcStepTimeTemplate.getSource();
        }
        catch (Exception e)
        {
          // report any failure as invalid metadata
          throw new MetadataRuntimeException(getQuery(),
                                             getQuery().getQueryManager().getResourceString("Invalid metadata specified"),
                                             invalidMetadataExceptionClass==null ? invalidMetadataExceptionClass=loadClass("oracle.dss.dataSource.common.InvalidMetadataException") : invalidMetadataExceptionClass,
                                             null,
                                             null);
        }

        return timeTemplateSource;
    }

    /**
     * Turns a missing class into NoClassDefFoundError, an Error, so it passes through the catch
     * (Exception) blocks above instead of being reported as invalid metadata.
     */
    static Class loadClass(String className)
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
   * Generator used for the step's plain source.
   */
  public static class TimeCalcGenerator extends StepEvaluatorGenerator
  {
      public TimeCalcGenerator(DataProvider dataProvider)
      {
         super(dataProvider);
      }

      public Source generateSource(MetadataState state)
      {
         // without a base source, build the selection from this time calc step;
         // otherwise defer to the generic generator

         TimeCalcStepState styTimeCalcState = (TimeCalcStepState)state;
         // The state passed in must be a TimeCalcStepState, or the cast fails.
         Source source = styTimeCalcState.getBase();
         // Only when the state has no base source is the time calculation built here; with a base,
         // the generic generator handles it.
         return source==null ? styTimeCalcState.getSelection(getDataProvider()) : super.generateSource(state);
      }
  }

  /**
   * Generator used for the step's cumulative source.
   */
  public static class TimeCalcCumulativeGenerator extends StepEvaluatorCumulativeGenerator
  {
      public TimeCalcCumulativeGenerator(DataProvider dataProvider)
      {
         super(dataProvider);
      }

      public Source generateSource(MetadataState state)
      {
        // Always the provider's empty source, whatever the state holds.
        return getDataProvider().getEmptySource();
      }
  }

}
