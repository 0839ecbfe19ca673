package oracle.dss.calculation.client;

import oracle.dss.calculation.client.calcBuilder.CalcBuilder;
import oracle.dss.calculation.client.calcBuilder.CalcBuilderUtils;
import oracle.dss.datautil.DimensionMember;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.selection.calcStep.AggregateStep;
import oracle.dss.selection.calcStep.CalcStep;
import oracle.dss.selection.calcStep.CustomStep;
import oracle.dss.selection.calcStep.RankStep;
import oracle.dss.selection.calcStep.RelationshipCalcStep;
import oracle.dss.selection.calcStep.RelationshipIndexStep;
import oracle.dss.selection.calcStep.RelationshipShareStep;
import oracle.dss.selection.calcStep.SimpleMathCalcStep;
import oracle.dss.selection.calcStep.TimeCumulativeTotalStep;
import oracle.dss.selection.calcStep.TimeLagLeadStep;
import oracle.dss.selection.calcStep.TimeMovingStep;
import oracle.dss.selection.calcStep.TimeYearToDateStep;

/**
 * Static helpers keyed on integer calc step type codes: 100 aggregate, 200-203 simple math, 300
 * custom, 400-406 finance, 500-508 relationship, 600-610 time series. They build steps, resource
 * keys and help IDs. Adding a type means adding a case to getCalcStep, getHelpContextID and each
 * of the three key tables.
 */
public class CalcStepUtil
{

 /***********************************************************************
  ** PUBLIC METHODS
  ***********************************************************************/

    public static CalcStep getCalcStep(int nType)
    {
        // Passing no dimension leaves whatever dimension the new step already has.
        return getCalcStep(nType, null);
    }


    public static CalcStep getCalcStep(int nType, String strDimension)
    {
        CalcStep calcStep = null;

        // Codes rejected by CalcStep.isType return null here. Codes it accepts but the switch does
        // not list also return null, through the default branch.
        if (CalcStep.isType(nType) == false)
        {
            return null;
        }

        switch (nType)
        {
            // aggregate steps
            case 100:
                calcStep = getAggregateCalcStep(nType);
                break;

            // arithmetic math steps
            case 200:
            case 201:
            case 202:
            case 203:
                calcStep = getArithmeticCalcStep(nType);
                break;

            // calc step
            case 300:
                calcStep = getCustomCalcStep(nType);
                break;

            // finance math steps
            case 400:
            case 401:
            case 402:
            case 403:
            case 404:
            case 405:
            case 406:
                break;

            // relationship math steps
            case 500:
            case 501:
            case 502:
            case 503:
            case 504:
            case 505:
            case 506:
            case 507:
            case 508:
                calcStep = getRelCalcStep(nType);
                break;

            // time series math steps
            case 600:
            case 601:
            case 602:
            case 603:
            case 604:
            case 606:
            case 607:
            case 608:
            case 609:
            case 610:
                calcStep = getTimeSeriesCalcStep(nType);
                break;

            default:
                calcStep = null;
                break;
        }

      if (calcStep != null)
      {
        // update properties on the calculation step.
        if ( strDimension != null && strDimension.length() > 0)
        {
            calcStep.setDimension(strDimension);
        }

        // Fills in descriptions and the folder from the resource bundle. Values the step already
        // has are kept, except the long description.
        initializeCalculationStep(calcStep);
      }

      return calcStep;
    } // getCalcStep()



    /**
     * This method will get the short description for a calculation step.
     * The specific calculation step will be represented by the passed in
     * nType.  If this calculation step does not have a short description then
     * null will be returned.
     *
     * @param int nType The calculation steps type to add. see oracle.dss.selection.calcStep.CalcStep for list.
     * @return Returns null if this method fails.
     */
    public static String getCalcStepIntlString(int nType)
    {
        String strKey = null;

        // Only negative types are rejected here. An unlisted type reaches the lookup with a null
        // key.
        if (nType < 0 )
        {
            return null;
        }

        // map the type to a key
        strKey = mapTypeToShortKey(nType);

        // retrieve it from the resource bundle
        return getCalcStepIntlString(strKey);
    }


    /**
     * This method will get the name, short description, medium description
     * or long description for a calculation step.  The specific
     * calculation step will be represented by the passed in nType.  If this
     * calculation step does not have an name or a description then
     * null will be returned.
     *
     * @param int nType The calculation steps type to add. see oracle.dss.selection.calcStep.CalcStep for list.
     * @param nTypeDesc Required TypeDesc parameter.  See list of TypeDesc's at beginning of CalcStep class.
     * @return Returns null if this method fails.
     */
    public static String getCalcStepIntlString(int nType, int nTypeDesc)
    {
        String strKey = null;

        if (nType < 0 || nTypeDesc < 0)
        {
            return null;
        }

        // map the type to a key
        switch(nTypeDesc)
        {
            case 0:
                strKey = mapTypeToShortKey(nType);
            break;

            case 1:
                strKey = mapTypeToMediumKey(nType);
            break;

            case 2:
                strKey = mapTypeToLongKey(nType);
            break;

            default:
                strKey = null;
            break;
        }

        // retrieve it from the resource bundle
        return getCalcStepIntlString(strKey);
    }



    /**
     * This method will use the given key to get the appropriate entry
     * in the calculation builder resource bundle for that key.
     *
     * @param strKey Key used to lookup the string in the language specific resource bundle.
     *
     * @return If successful the following will be returned.
     * @return null on failure.
     */
    public static String getCalcStepIntlString(String strKey)
    {
        // Every string in this class comes from the calculation builder's bundle.
        // initializeCalculationStep treats a null result as meaning no text.
        return CalcBuilder.getIntlString(strKey);
    }


    /**
     * This method will get time period for time period calculations.
     *
     * @param int nType             The calculation step type to add. see oracle.dss.selection.calcStep.CalcStep for list.
     * @param String period         The time period key
     * @return null  on failure.
     */
    public static String getTimePeriodIntlString(int nType, String period)
    {
        String strKey = null;

        // Both conditions are checked again in mapTimePeriodToKey. Here they also return null
        // without making a lookup at all.
        if ( (CalcStep.isType(nType)) && (null!=period) )
        {
            strKey = mapTimePeriodToKey(nType, period);
            return getCalcStepIntlString(strKey);
        }

        return null;
    }


    /**
     * Gets the help context ID for this CalcStep
     *
     * @return The class name prefixed ID that links a CalcStep to it's help context ID.
     */
    public static String getHelpContextID(CalcStep calcStep)
    {
      if (calcStep == null)
      {
        return null;
      }

      // Example: a SimpleMathCalcStep of type 201 gives its fully qualified class name followed by
      // "_Division". A type with no case below gives just the class name.
      StringBuffer strHelpID = new StringBuffer(calcStep.getClass().getName());
      String strHelpSubtypeID = null;

      // add the subtype, if it has one
      switch (calcStep.getType())
      {
        // Aggregate
        case 100:
            strHelpSubtypeID = "Aggregate";
            break;

        // Simple Math
        case 200:
            strHelpSubtypeID = "Addition";
            break;
        case 201:
            strHelpSubtypeID = "Division";
            break;
        case 202:
            strHelpSubtypeID = "Multiplication";
            break;
        case 203:
            strHelpSubtypeID = "Subtraction";
            break;

        // Calc Step
        case 300:
            strHelpSubtypeID = "Custom";
            break;

        // Finance
        case 400:
            strHelpSubtypeID = "NPV";
            break;
       case 401:
            strHelpSubtypeID = "IRR";
            break;
       case 402:
            strHelpSubtypeID = "DeprDecl";
            break;
       case 403:
            strHelpSubtypeID = "DeprSt";
            break;
       case 404:
            strHelpSubtypeID = "DeprComb";
            break;
       case 405:
            strHelpSubtypeID = "DeprSoyd";
            break;
       case 406:
            strHelpSubtypeID = "GrowthRate";
            break;

        // Relationship
        case 500:
            strHelpSubtypeID = "Difference";
            break;
        case 501:
            strHelpSubtypeID = "Index";
            break;
        case 502:
            strHelpSubtypeID = "PercentDifference";
            break;
        case 503:
            strHelpSubtypeID = "PercentMarkup";
            break;
        case 504:
            strHelpSubtypeID = "PercentVariance";
            break;
        case 505:
            strHelpSubtypeID = "Rank";
            break;
        case 506:
            strHelpSubtypeID = "Ratio";
            break;
        case 507:
            strHelpSubtypeID = "Share";
            break;
        case 508:
            strHelpSubtypeID = "Variance";
            break;

        // Time Series
        case 600:
            strHelpSubtypeID = "Lag";
            break;
        case 601:
            strHelpSubtypeID = "LagPercent";
            break;
        case 602:
            strHelpSubtypeID = "LagDifference";
            break;
        case 603:
            strHelpSubtypeID = "Lead";
            break;
        case 604:
            strHelpSubtypeID = "YearToDate";
            break;
        case 606:
            strHelpSubtypeID = "MovingAverage";
            break;
        case 607:
            strHelpSubtypeID = "MovingMinimum";
            break;
        case 608:
            strHelpSubtypeID = "MovingMaximum";
            break;
        case 609:
            strHelpSubtypeID = "MovingTotal";
            break;
        case 610:
            strHelpSubtypeID = "CumulativeTotal";
            break;
     }

      if (strHelpSubtypeID != null)
      {
        strHelpID.append(new StringBuffer().append("_").append(strHelpSubtypeID).toString());
      }

      return strHelpID.toString();
    }

  public static String getMeasureDimension(MetadataManager metadataManager)
  {
    String strMeasureID = null;

    // Returns null when no measure dimension member is found.
    DimensionMember dimensionMember = CalcBuilderUtils.getMeasureDimension(null, metadataManager, "dimName");

    if (dimensionMember != null)
    {
      strMeasureID = dimensionMember.getDimMemberID();
    }

    return strMeasureID;

  }



 /***********************************************************************
  ** PRIVATE METHODS
  ***********************************************************************/

    private static CalcStep getArithmeticCalcStep(int nType)
    {
       CalcStep calcStep = null;

       // SimpleMathCalcStep serves all of 200-203. The type set next is the only thing that tells
       // them apart.
       calcStep = new SimpleMathCalcStep();
       calcStep.setType(nType);

       return calcStep;
    }

    private static CalcStep getCustomCalcStep(int nType)
    {
       CalcStep calcStep = null;

       calcStep = new CustomStep();
       calcStep.setType(nType);

       return calcStep;
    }

    private static CalcStep getRelCalcStep(int nType)
    {
       CalcStep calcStep = null;

       // 501 index, 505 rank, 507 share
       if (501 == nType)
       {
           calcStep = new RelationshipIndexStep();
       }
       else if (505 == nType)
       {
           calcStep = new RankStep();
       }
       else if (507 == nType)
       {
           calcStep = new RelationshipShareStep();
       }
       else
       {
           calcStep = new RelationshipCalcStep();
       }

       // Set after construction so the step reports the requested code, not a class default.
       calcStep.setType(nType);

       return calcStep;
    }

    private static CalcStep getTimeSeriesCalcStep(int nType)
    {
       CalcStep calcStep = null;

       // 606-609 share TimeMovingStep and 600-603 share TimeLagLeadStep, so setType below is what
       // distinguishes them.
       switch(nType)
       {
        case 604:
            calcStep = new TimeYearToDateStep();
            break;

        case 606:
        case 607:
        case 608:
        case 609:
            calcStep = new TimeMovingStep();
            break;

        case 610:
            calcStep = new TimeCumulativeTotalStep();
            break;

        case 600:
        case 601:
        case 602:
        case 603:
            calcStep = new TimeLagLeadStep();
            break;
       }

       // Any other code leaves calcStep null, so no type is set and null is returned.
       if (calcStep != null)
       {
         calcStep.setType(nType);
       }

       return calcStep;
    }


    private static CalcStep getAggregateCalcStep(int nType)
    {
       CalcStep calcStep = null;

       calcStep = new AggregateStep();
       calcStep.setType(nType);

       return calcStep;
    }

    //  initialize the calculation step to reasonable values.
    private static void initializeCalculationStep(CalcStep calcStep)
    {
      String strLabel = null;

      // Called only with non-null steps from getCalcStep, but the check keeps direct calls
      // harmless.
      if (calcStep == null)
      {
        return;
      }

      //  initialize the short description if one wasn't set
      strLabel = calcStep.getDescription(0);
      if (strLabel == null)
      {
        strLabel = getCalcStepIntlString(calcStep.getType(), 0);
        if (strLabel != null)
        {
          calcStep.setDescription(0, strLabel);
        }
      }

      //  initialize the medium description if one wasn't set
      strLabel = calcStep.getDescription(1);
      if (strLabel == null)
      {
        strLabel = getCalcStepIntlString(calcStep.getType(), 0);
        if (strLabel != null)
        {
          calcStep.setDescription(1, strLabel);
        }
      }

      //  initialize the long description
      strLabel = getCalcStepIntlString(calcStep.getType(), 2);
      calcStep.setDescription(strLabel);

      // Set the name (folder) to the standard place for calc steps,  unless a default
      // was set by the user.
      if (calcStep.getFolder() == null)
      {
        // A folder already set on the step is left as is. Only an empty folder gets the bundle's
        // default saved location.
        calcStep.setFolder(CalcBuilder.getIntlString("defaultSavedLocation"));
      }
    }


    /**
     * This method will map the passed in calc step type to a short string
     * key which can be used to find the i18n text to describe the short name
     * for the calc step.
     *
     * @param int nType Calculation step type to map.
     *
     * @return A valid string mapped successfully.
     * @return null  if failed.
     */
    private static String mapTypeToShortKey(int nType)
    {
        // Returns null for any code without a case, including the finance-free gaps such as 605.
        // The 610 key begins with a lowercase c in all three tables, and bundle entries must use
        // the same spelling.
        String strKey = null;

        switch(nType)
        {
            case 100:
            strKey = "AggregateShortDesc";
            break;

            case 200:
            strKey = "AdditionShortDesc";
            break;
            case 201:
            strKey = "DivisionShortDesc";
            break;
            case 202:
            strKey = "MultiplicationShortDesc";
            break;
            case 203:
            strKey = "SubtractionShortDesc";
            break;

            case 300:
            strKey = "CustomShortDesc";
            break;

            case 400:
            strKey = "NPVShortDesc";
            break;
            case 401:
            strKey = "IRRShortDesc";
            break;
            case 402:
            strKey = "DeprDeclShortDesc";
            break;
            case 403:
            strKey = "DeprStShortDesc";
            break;
            case 404:
            strKey = "DeprCombShortDesc";
            break;
            case 405:
            strKey = "DeprSoydShortDesc";
            break;
            case 406:
            strKey = "GrowthRateShortDesc";
            break;

            case 500:
            strKey = "DifferenceShortDesc";
            break;
            case 501:
            strKey = "IndexShortDesc";
            break;
            case 502:
            strKey = "PercentDiffShortDesc";
            break;
            case 503:
            strKey = "PercentMarkupShortDesc";
            break;
            case 504:
            strKey = "PercentVarianceShortDesc";
            break;
            case 505:
            strKey = "RankShortDesc";
            break;
            case 506:
            strKey = "RatioShortDesc";
            break;
            case 507:
            strKey = "ShareShortDesc";
            break;
            case 508:
            strKey = "VarianceShortDesc";
            break;

            case 600:
            strKey = "LagShortDesc";
            break;
            case 601:
            strKey = "LagPercentShortDesc";
            break;
            case 602:
            strKey = "LagDifferenceShortDesc";
            break;
            case 603:
            strKey = "LeadShortDesc";
            break;
            case 604:
            strKey = "YearToDateShortDesc";
            break;
            case 606:
            strKey = "MovingAverageShortDesc";
            break;
            case 607:
            strKey = "MovingMinimumShortDesc";
            break;
            case 608:
            strKey = "MovingMaximumShortDesc";
            break;
            case 609:
            strKey = "MovingTotalShortDesc";
            break;
            case 610:
            strKey = "cumulativeTotalShortDesc";
            break;
        }

        return strKey;
    }


    /**
     * This method will map the passed in calc step type to a medium string
     * key which can be used to find the i18n text to describe the medium description
     * for the calc step.
     *
     * @param int nType Calculation step type to map.
     *
     * @return A valid string mapped successfully.
     * @return null  if failed.
     */
    private static String mapTypeToMediumKey(int nType)
    {
        // Same codes and same null result for unlisted types as mapTypeToShortKey, with a
        // MediumDesc suffix.
        String strKey = null;

        switch(nType)
        {
            case 100:
            strKey = "AggregateMediumDesc";
            break;

            case 200:
            strKey = "AdditionMediumDesc";
            break;
            case 201:
            strKey = "DivisionMediumDesc";
            break;
            case 202:
            strKey = "MultiplicationMediumDesc";
            break;
            case 203:
            strKey = "SubtractionMediumDesc";
            break;

            case 300:
            strKey = "CustomMediumDesc";
            break;

            case 400:
            strKey = "NPVMediumDesc";
            break;
            case 401:
            strKey = "IRRMediumDesc";
            break;
            case 402:
            strKey = "DeprDeclMediumDesc";
            break;
            case 403:
            strKey = "DeprStMediumDesc";
            break;
            case 404:
            strKey = "DeprCombMediumDesc";
            break;
            case 405:
            strKey = "DeprSoydMediumDesc";
            break;
            case 406:
            strKey = "GrowthRateMediumDesc";
            break;

            case 500:
            strKey = "DifferenceMediumDesc";
            break;
            case 501:
            strKey = "IndexMediumDesc";
            break;
            case 502:
            strKey = "PercentDiffMediumDesc";
            break;
            case 503:
            strKey = "PercentMarkupMediumDesc";
            break;
            case 504:
            strKey = "PercentVarianceMediumDesc";
            break;
            case 505:
            strKey = "RankMediumDesc";
            break;
            case 506:
            strKey = "RatioMediumDesc";
            break;
            case 507:
            strKey = "ShareMediumDesc";
            break;
            case 508:
            strKey = "VarianceMediumDesc";
            break;

            case 600:
            strKey = "LagMediumDesc";
            break;
            case 601:
            strKey = "LagPercentMediumDesc";
            break;
            case 602:
            strKey = "LagDifferenceMediumDesc";
            break;
            case 603:
            strKey = "LeadMediumDesc";
            break;
            case 604:
            strKey = "YearToDateMediumDesc";
            break;
            case 606:
            strKey = "MovingAverageMediumDesc";
            break;
            case 607:
            strKey = "MovingMinimumMediumDesc";
            break;
            case 608:
            strKey = "MovingMaximumMediumDesc";
            break;
            case 609:
            strKey = "MovingTotalMediumDesc";
            break;
            case 610:
            strKey = "cumulativeTotalMediumDesc";
            break;
        }

        return strKey;
    }


    /**
     * This method will map the passed in calc step type to a long string
     * key which can be used to find the i18n text to describe the long description
     * for the calc step.
     *
     * @param int nType Calculation step type to map.
     *
     * @return A valid string mapped successfully.
     * @return null  if failed.
     */
    private static String mapTypeToLongKey(int nType)
    {
        // Same codes and same null result for unlisted types as mapTypeToShortKey, with a LongDesc
        // suffix.
        String strKey = null;

        switch(nType)
        {
            case 100:
            strKey = "AggregateLongDesc";
            break;

            case 200:
            strKey = "AdditionLongDesc";
            break;
            case 201:
            strKey = "DivisionLongDesc";
            break;
            case 202:
            strKey = "MultiplicationLongDesc";
            break;
            case 203:
            strKey = "SubtractionLongDesc";
            break;

            case 300:
            strKey = "CustomLongDesc";
            break;

            case 400:
            strKey = "NPVLongDesc";
            break;
            case 401:
            strKey = "IRRLongDesc";
            break;
            case 402:
            strKey = "DeprDeclLongDesc";
            break;
            case 403:
            strKey = "DeprStLongDesc";
            break;
            case 404:
            strKey = "DeprCombLongDesc";
            break;
            case 405:
            strKey = "DeprSoydLongDesc";
            break;
            case 406:
            strKey = "GrowthRateLongDesc";
            break;

            case 500:
            strKey = "DifferenceLongDesc";
            break;
            case 501:
            strKey = "IndexLongDesc";
            break;
            case 502:
            strKey = "PercentDiffLongDesc";
            break;
            case 503:
            strKey = "PercentMarkupLongDesc";
            break;
            case 504:
            strKey = "PercentVarianceLongDesc";
            break;
            case 505:
            strKey = "RankLongDesc";
            break;
            case 506:
            strKey = "RatioLongDesc";
            break;
            case 507:
            strKey = "ShareLongDesc";
            break;
            case 508:
            strKey = "VarianceLongDesc";
            break;

            case 600:
            strKey = "LagLongDesc";
            break;
            case 601:
            strKey = "LagPercentLongDesc";
            break;
            case 602:
            strKey = "LagDifferenceLongDesc";
            break;
            case 603:
            strKey = "LeadLongDesc";
            break;
            case 604:
            strKey = "YearToDateLongDesc";
            break;
            case 606:
            strKey = "MovingAverageLongDesc";
            break;
            case 607:
            strKey = "MovingMinimumLongDesc";
            break;
            case 608:
            strKey = "MovingMaximumLongDesc";
            break;
            case 609:
            strKey = "MovingTotalLongDesc";
            break;
            case 610:
            strKey = "cumulativeTotalLongDesc";
            break;
        }

        return strKey;
    }


    /**
     * This method will map the passed in calc step type and time period
     * string to a key which can be used to find the i18n text to describe the time period
     * for the calc step.
     *
     * @param int nType      Calculation step type to map.
     *
     * @param String period  Time period string to given to map to the key.
     *
     * @return A valid string mapped successfully.
     * @return null  if failed.
     */
    private static String mapTimePeriodToKey(int nType, String period)
    {
        String strKey = null;

        if ( (CalcStep.isType(nType)) && (null!=period) )
        {
            // Matching ignores case: "Month" and "MONTH" both give timeCalcMonth. Only "period"
            // depends on the type: 603 looks ahead, 600-602 look back and 606-609 use the plain
            // key. For any other type, such as 604, "period" yields null.
            if (period.equalsIgnoreCase("period"))
            {
                // 603 lead
                if (603 == nType)
                {
                    strKey = "timeCalcPeriodsAhead";
                }
                // 600 lag, 601 lag percent, 602 lag difference
                else if (600 == nType ||
                         601 == nType ||
                         602 == nType)
                {
                    strKey = "timeCalcPeriodsAgo";
                }
                // 606 - 609 moving average, minimum, maximum, total
                else if (606 == nType ||
                         608 == nType ||
                         607 == nType ||
                         609 == nType)
                {
                    strKey = "timeCalcPeriod";
                }
            }
            else if (period.equalsIgnoreCase("day"))
            {
                // The unit names day, week, month, quarter and year map to the same key whatever
                // the step type is.
                strKey = "timeCalcDay";
            }
            else if (period.equalsIgnoreCase("week"))
            {
                strKey = "timeCalcWeek";
            }
            else if (period.equalsIgnoreCase("month"))
            {
                strKey = "timeCalcMonth";
            }
            else if (period.equalsIgnoreCase("quarter"))
            {
                strKey = "timeCalcQuarter";
            }
            else if (period.equalsIgnoreCase("year"))
            {
                strKey = "timeCalcYear";
            }
            else
            {
                // An unrecognised period name gives a null key rather than an error.
                strKey = null;
            }

            return strKey;
        }

        return null;
    }

}
