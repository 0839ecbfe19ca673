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
            case CalcStep.CALCTYPE_AGGREGATE:
                calcStep = getAggregateCalcStep(nType);
                break;

            // arithmetic math steps
            case CalcStep.CALCTYPE_ADDITION:
            case CalcStep.CALCTYPE_DIVISION:
            case CalcStep.CALCTYPE_MULTIPLICATION:
            case CalcStep.CALCTYPE_SUBTRACTION:
                calcStep = getArithmeticCalcStep(nType);
                break;

            // calc step
            case CalcStep.CALCTYPE_CUSTOM:
                calcStep = getCustomCalcStep(nType);
                break;

            // finance math steps
            case CalcStep.CALCTYPE_NETPRESENTVALUE:
            case CalcStep.CALCTYPE_INTERNALRATEOFRETURN:
            case CalcStep.CALCTYPE_DEPDECLINING:
            case CalcStep.CALCTYPE_DEPSTRAIGHT:
            case CalcStep.CALCTYPE_DEPCOMBINATION:
            case CalcStep.CALCTYPE_DEPSOYD:
            case CalcStep.CALCTYPE_GROWTHRATE:
                break;

            // relationship math steps
            case CalcStep.CALCTYPE_DIFFERENCE:
            case CalcStep.CALCTYPE_INDEX:
            case CalcStep.CALCTYPE_PERCENTDIFFERENCE:
            case CalcStep.CALCTYPE_PERCENTMARKUP:
            case CalcStep.CALCTYPE_PERCENTVARIANCE:
            case CalcStep.CALCTYPE_RANK:
            case CalcStep.CALCTYPE_RATIO:
            case CalcStep.CALCTYPE_SHARE:
            case CalcStep.CALCTYPE_VARIANCE:
                calcStep = getRelCalcStep(nType);
                break;

            // time series math steps
            case CalcStep.CALCTYPE_LAG:
            case CalcStep.CALCTYPE_LAGPERCENT:
            case CalcStep.CALCTYPE_LAGDIFFERENCE:
            case CalcStep.CALCTYPE_LEAD:
            case CalcStep.CALCTYPE_YEARTODATE:
            case CalcStep.CALCTYPE_MOVINGAVERAGE:
            case CalcStep.CALCTYPE_MOVINGMINIMUM:
            case CalcStep.CALCTYPE_MOVINGMAXIMUM:
            case CalcStep.CALCTYPE_MOVINGTOTAL:
            case CalcStep.CALCTYPE_CUMULATIVETOTAL:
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
        case CalcStep.CALCTYPE_AGGREGATE:
            strHelpSubtypeID = "Aggregate";
            break;

        // Simple Math
        case CalcStep.CALCTYPE_ADDITION:
            strHelpSubtypeID = "Addition";
            break;
        case CalcStep.CALCTYPE_DIVISION:
            strHelpSubtypeID = "Division";
            break;
        case CalcStep.CALCTYPE_MULTIPLICATION:
            strHelpSubtypeID = "Multiplication";
            break;
        case CalcStep.CALCTYPE_SUBTRACTION:
            strHelpSubtypeID = "Subtraction";
            break;

        // Calc Step
        case CalcStep.CALCTYPE_CUSTOM:
            strHelpSubtypeID = "Custom";
            break;

        // Finance
        case CalcStep.CALCTYPE_NETPRESENTVALUE:
            strHelpSubtypeID = "NPV";
            break;
       case CalcStep.CALCTYPE_INTERNALRATEOFRETURN:
            strHelpSubtypeID = "IRR";
            break;
       case CalcStep.CALCTYPE_DEPDECLINING:
            strHelpSubtypeID = "DeprDecl";
            break;
       case CalcStep.CALCTYPE_DEPSTRAIGHT:
            strHelpSubtypeID = "DeprSt";
            break;
       case CalcStep.CALCTYPE_DEPCOMBINATION:
            strHelpSubtypeID = "DeprComb";
            break;
       case CalcStep.CALCTYPE_DEPSOYD:
            strHelpSubtypeID = "DeprSoyd";
            break;
       case CalcStep.CALCTYPE_GROWTHRATE:
            strHelpSubtypeID = "GrowthRate";
            break;

        // Relationship
        case CalcStep.CALCTYPE_DIFFERENCE:
            strHelpSubtypeID = "Difference";
            break;
        case CalcStep.CALCTYPE_INDEX:
            strHelpSubtypeID = "Index";
            break;
        case CalcStep.CALCTYPE_PERCENTDIFFERENCE:
            strHelpSubtypeID = "PercentDifference";
            break;
        case CalcStep.CALCTYPE_PERCENTMARKUP:
            strHelpSubtypeID = "PercentMarkup";
            break;
        case CalcStep.CALCTYPE_PERCENTVARIANCE:
            strHelpSubtypeID = "PercentVariance";
            break;
        case CalcStep.CALCTYPE_RANK:
            strHelpSubtypeID = "Rank";
            break;
        case CalcStep.CALCTYPE_RATIO:
            strHelpSubtypeID = "Ratio";
            break;
        case CalcStep.CALCTYPE_SHARE:
            strHelpSubtypeID = "Share";
            break;
        case CalcStep.CALCTYPE_VARIANCE:
            strHelpSubtypeID = "Variance";
            break;

        // Time Series
        case CalcStep.CALCTYPE_LAG:
            strHelpSubtypeID = "Lag";
            break;
        case CalcStep.CALCTYPE_LAGPERCENT:
            strHelpSubtypeID = "LagPercent";
            break;
        case CalcStep.CALCTYPE_LAGDIFFERENCE:
            strHelpSubtypeID = "LagDifference";
            break;
        case CalcStep.CALCTYPE_LEAD:
            strHelpSubtypeID = "Lead";
            break;
        case CalcStep.CALCTYPE_YEARTODATE:
            strHelpSubtypeID = "YearToDate";
            break;
        case CalcStep.CALCTYPE_MOVINGAVERAGE:
            strHelpSubtypeID = "MovingAverage";
            break;
        case CalcStep.CALCTYPE_MOVINGMINIMUM:
            strHelpSubtypeID = "MovingMinimum";
            break;
        case CalcStep.CALCTYPE_MOVINGMAXIMUM:
            strHelpSubtypeID = "MovingMaximum";
            break;
        case CalcStep.CALCTYPE_MOVINGTOTAL:
            strHelpSubtypeID = "MovingTotal";
            break;
        case CalcStep.CALCTYPE_CUMULATIVETOTAL:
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

       if (CalcStep.CALCTYPE_INDEX == nType)
       {
           calcStep = new RelationshipIndexStep();
       }
       else if (CalcStep.CALCTYPE_RANK == nType)
       {
           calcStep = new RankStep();
       }
       else if (CalcStep.CALCTYPE_SHARE == nType)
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
        case CalcStep.CALCTYPE_YEARTODATE:
            calcStep = new TimeYearToDateStep();
            break;

        case CalcStep.CALCTYPE_MOVINGAVERAGE:
        case CalcStep.CALCTYPE_MOVINGMINIMUM:
        case CalcStep.CALCTYPE_MOVINGMAXIMUM:
        case CalcStep.CALCTYPE_MOVINGTOTAL:
            calcStep = new TimeMovingStep();
            break;

        case CalcStep.CALCTYPE_CUMULATIVETOTAL:
            calcStep = new TimeCumulativeTotalStep();
            break;

        case CalcStep.CALCTYPE_LAG:
        case CalcStep.CALCTYPE_LAGPERCENT:
        case CalcStep.CALCTYPE_LAGDIFFERENCE:
        case CalcStep.CALCTYPE_LEAD:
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
            case CalcStep.CALCTYPE_AGGREGATE:
            strKey = "AggregateShortDesc";
            break;

            case CalcStep.CALCTYPE_ADDITION:
            strKey = "AdditionShortDesc";
            break;
            case CalcStep.CALCTYPE_DIVISION:
            strKey = "DivisionShortDesc";
            break;
            case CalcStep.CALCTYPE_MULTIPLICATION:
            strKey = "MultiplicationShortDesc";
            break;
            case CalcStep.CALCTYPE_SUBTRACTION:
            strKey = "SubtractionShortDesc";
            break;

            case CalcStep.CALCTYPE_CUSTOM:
            strKey = "CustomShortDesc";
            break;

            case CalcStep.CALCTYPE_NETPRESENTVALUE:
            strKey = "NPVShortDesc";
            break;
            case CalcStep.CALCTYPE_INTERNALRATEOFRETURN:
            strKey = "IRRShortDesc";
            break;
            case CalcStep.CALCTYPE_DEPDECLINING:
            strKey = "DeprDeclShortDesc";
            break;
            case CalcStep.CALCTYPE_DEPSTRAIGHT:
            strKey = "DeprStShortDesc";
            break;
            case CalcStep.CALCTYPE_DEPCOMBINATION:
            strKey = "DeprCombShortDesc";
            break;
            case CalcStep.CALCTYPE_DEPSOYD:
            strKey = "DeprSoydShortDesc";
            break;
            case CalcStep.CALCTYPE_GROWTHRATE:
            strKey = "GrowthRateShortDesc";
            break;

            case CalcStep.CALCTYPE_DIFFERENCE:
            strKey = "DifferenceShortDesc";
            break;
            case CalcStep.CALCTYPE_INDEX:
            strKey = "IndexShortDesc";
            break;
            case CalcStep.CALCTYPE_PERCENTDIFFERENCE:
            strKey = "PercentDiffShortDesc";
            break;
            case CalcStep.CALCTYPE_PERCENTMARKUP:
            strKey = "PercentMarkupShortDesc";
            break;
            case CalcStep.CALCTYPE_PERCENTVARIANCE:
            strKey = "PercentVarianceShortDesc";
            break;
            case CalcStep.CALCTYPE_RANK:
            strKey = "RankShortDesc";
            break;
            case CalcStep.CALCTYPE_RATIO:
            strKey = "RatioShortDesc";
            break;
            case CalcStep.CALCTYPE_SHARE:
            strKey = "ShareShortDesc";
            break;
            case CalcStep.CALCTYPE_VARIANCE:
            strKey = "VarianceShortDesc";
            break;

            case CalcStep.CALCTYPE_LAG:
            strKey = "LagShortDesc";
            break;
            case CalcStep.CALCTYPE_LAGPERCENT:
            strKey = "LagPercentShortDesc";
            break;
            case CalcStep.CALCTYPE_LAGDIFFERENCE:
            strKey = "LagDifferenceShortDesc";
            break;
            case CalcStep.CALCTYPE_LEAD:
            strKey = "LeadShortDesc";
            break;
            case CalcStep.CALCTYPE_YEARTODATE:
            strKey = "YearToDateShortDesc";
            break;
            case CalcStep.CALCTYPE_MOVINGAVERAGE:
            strKey = "MovingAverageShortDesc";
            break;
            case CalcStep.CALCTYPE_MOVINGMINIMUM:
            strKey = "MovingMinimumShortDesc";
            break;
            case CalcStep.CALCTYPE_MOVINGMAXIMUM:
            strKey = "MovingMaximumShortDesc";
            break;
            case CalcStep.CALCTYPE_MOVINGTOTAL:
            strKey = "MovingTotalShortDesc";
            break;
            case CalcStep.CALCTYPE_CUMULATIVETOTAL:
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
            case CalcStep.CALCTYPE_AGGREGATE:
            strKey = "AggregateMediumDesc";
            break;

            case CalcStep.CALCTYPE_ADDITION:
            strKey = "AdditionMediumDesc";
            break;
            case CalcStep.CALCTYPE_DIVISION:
            strKey = "DivisionMediumDesc";
            break;
            case CalcStep.CALCTYPE_MULTIPLICATION:
            strKey = "MultiplicationMediumDesc";
            break;
            case CalcStep.CALCTYPE_SUBTRACTION:
            strKey = "SubtractionMediumDesc";
            break;

            case CalcStep.CALCTYPE_CUSTOM:
            strKey = "CustomMediumDesc";
            break;

            case CalcStep.CALCTYPE_NETPRESENTVALUE:
            strKey = "NPVMediumDesc";
            break;
            case CalcStep.CALCTYPE_INTERNALRATEOFRETURN:
            strKey = "IRRMediumDesc";
            break;
            case CalcStep.CALCTYPE_DEPDECLINING:
            strKey = "DeprDeclMediumDesc";
            break;
            case CalcStep.CALCTYPE_DEPSTRAIGHT:
            strKey = "DeprStMediumDesc";
            break;
            case CalcStep.CALCTYPE_DEPCOMBINATION:
            strKey = "DeprCombMediumDesc";
            break;
            case CalcStep.CALCTYPE_DEPSOYD:
            strKey = "DeprSoydMediumDesc";
            break;
            case CalcStep.CALCTYPE_GROWTHRATE:
            strKey = "GrowthRateMediumDesc";
            break;

            case CalcStep.CALCTYPE_DIFFERENCE:
            strKey = "DifferenceMediumDesc";
            break;
            case CalcStep.CALCTYPE_INDEX:
            strKey = "IndexMediumDesc";
            break;
            case CalcStep.CALCTYPE_PERCENTDIFFERENCE:
            strKey = "PercentDiffMediumDesc";
            break;
            case CalcStep.CALCTYPE_PERCENTMARKUP:
            strKey = "PercentMarkupMediumDesc";
            break;
            case CalcStep.CALCTYPE_PERCENTVARIANCE:
            strKey = "PercentVarianceMediumDesc";
            break;
            case CalcStep.CALCTYPE_RANK:
            strKey = "RankMediumDesc";
            break;
            case CalcStep.CALCTYPE_RATIO:
            strKey = "RatioMediumDesc";
            break;
            case CalcStep.CALCTYPE_SHARE:
            strKey = "ShareMediumDesc";
            break;
            case CalcStep.CALCTYPE_VARIANCE:
            strKey = "VarianceMediumDesc";
            break;

            case CalcStep.CALCTYPE_LAG:
            strKey = "LagMediumDesc";
            break;
            case CalcStep.CALCTYPE_LAGPERCENT:
            strKey = "LagPercentMediumDesc";
            break;
            case CalcStep.CALCTYPE_LAGDIFFERENCE:
            strKey = "LagDifferenceMediumDesc";
            break;
            case CalcStep.CALCTYPE_LEAD:
            strKey = "LeadMediumDesc";
            break;
            case CalcStep.CALCTYPE_YEARTODATE:
            strKey = "YearToDateMediumDesc";
            break;
            case CalcStep.CALCTYPE_MOVINGAVERAGE:
            strKey = "MovingAverageMediumDesc";
            break;
            case CalcStep.CALCTYPE_MOVINGMINIMUM:
            strKey = "MovingMinimumMediumDesc";
            break;
            case CalcStep.CALCTYPE_MOVINGMAXIMUM:
            strKey = "MovingMaximumMediumDesc";
            break;
            case CalcStep.CALCTYPE_MOVINGTOTAL:
            strKey = "MovingTotalMediumDesc";
            break;
            case CalcStep.CALCTYPE_CUMULATIVETOTAL:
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
            case CalcStep.CALCTYPE_AGGREGATE:
            strKey = "AggregateLongDesc";
            break;

            case CalcStep.CALCTYPE_ADDITION:
            strKey = "AdditionLongDesc";
            break;
            case CalcStep.CALCTYPE_DIVISION:
            strKey = "DivisionLongDesc";
            break;
            case CalcStep.CALCTYPE_MULTIPLICATION:
            strKey = "MultiplicationLongDesc";
            break;
            case CalcStep.CALCTYPE_SUBTRACTION:
            strKey = "SubtractionLongDesc";
            break;

            case CalcStep.CALCTYPE_CUSTOM:
            strKey = "CustomLongDesc";
            break;

            case CalcStep.CALCTYPE_NETPRESENTVALUE:
            strKey = "NPVLongDesc";
            break;
            case CalcStep.CALCTYPE_INTERNALRATEOFRETURN:
            strKey = "IRRLongDesc";
            break;
            case CalcStep.CALCTYPE_DEPDECLINING:
            strKey = "DeprDeclLongDesc";
            break;
            case CalcStep.CALCTYPE_DEPSTRAIGHT:
            strKey = "DeprStLongDesc";
            break;
            case CalcStep.CALCTYPE_DEPCOMBINATION:
            strKey = "DeprCombLongDesc";
            break;
            case CalcStep.CALCTYPE_DEPSOYD:
            strKey = "DeprSoydLongDesc";
            break;
            case CalcStep.CALCTYPE_GROWTHRATE:
            strKey = "GrowthRateLongDesc";
            break;

            case CalcStep.CALCTYPE_DIFFERENCE:
            strKey = "DifferenceLongDesc";
            break;
            case CalcStep.CALCTYPE_INDEX:
            strKey = "IndexLongDesc";
            break;
            case CalcStep.CALCTYPE_PERCENTDIFFERENCE:
            strKey = "PercentDiffLongDesc";
            break;
            case CalcStep.CALCTYPE_PERCENTMARKUP:
            strKey = "PercentMarkupLongDesc";
            break;
            case CalcStep.CALCTYPE_PERCENTVARIANCE:
            strKey = "PercentVarianceLongDesc";
            break;
            case CalcStep.CALCTYPE_RANK:
            strKey = "RankLongDesc";
            break;
            case CalcStep.CALCTYPE_RATIO:
            strKey = "RatioLongDesc";
            break;
            case CalcStep.CALCTYPE_SHARE:
            strKey = "ShareLongDesc";
            break;
            case CalcStep.CALCTYPE_VARIANCE:
            strKey = "VarianceLongDesc";
            break;

            case CalcStep.CALCTYPE_LAG:
            strKey = "LagLongDesc";
            break;
            case CalcStep.CALCTYPE_LAGPERCENT:
            strKey = "LagPercentLongDesc";
            break;
            case CalcStep.CALCTYPE_LAGDIFFERENCE:
            strKey = "LagDifferenceLongDesc";
            break;
            case CalcStep.CALCTYPE_LEAD:
            strKey = "LeadLongDesc";
            break;
            case CalcStep.CALCTYPE_YEARTODATE:
            strKey = "YearToDateLongDesc";
            break;
            case CalcStep.CALCTYPE_MOVINGAVERAGE:
            strKey = "MovingAverageLongDesc";
            break;
            case CalcStep.CALCTYPE_MOVINGMINIMUM:
            strKey = "MovingMinimumLongDesc";
            break;
            case CalcStep.CALCTYPE_MOVINGMAXIMUM:
            strKey = "MovingMaximumLongDesc";
            break;
            case CalcStep.CALCTYPE_MOVINGTOTAL:
            strKey = "MovingTotalLongDesc";
            break;
            case CalcStep.CALCTYPE_CUMULATIVETOTAL:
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
                if (CalcStep.CALCTYPE_LEAD == nType)
                {
                    strKey = "timeCalcPeriodsAhead";
                }
                else if (CalcStep.CALCTYPE_LAG == nType ||
                         CalcStep.CALCTYPE_LAGPERCENT == nType ||
                         CalcStep.CALCTYPE_LAGDIFFERENCE == nType)
                {
                    strKey = "timeCalcPeriodsAgo";
                }
                else if (CalcStep.CALCTYPE_MOVINGAVERAGE == nType ||
                         CalcStep.CALCTYPE_MOVINGMAXIMUM == nType ||
                         CalcStep.CALCTYPE_MOVINGMINIMUM == nType ||
                         CalcStep.CALCTYPE_MOVINGTOTAL == nType)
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
