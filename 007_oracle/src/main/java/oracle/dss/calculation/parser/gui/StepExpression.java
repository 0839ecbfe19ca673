/*
 * Turns calculation steps and QDRs into expression text built from the parser's tokens.
 * toString(CalcStep) checks the step type and hands the step to one format method per family. Most
 * of these pull the step's operands, format each through formatOperand or a narrower helper, and
 * join them as name, left parenthesis, separated arguments, right parenthesis. toString(QDR)
 * writes a measure and its qualifying members; formatOperand and the index step reuse it. A
 * missing required operand, an unexpected value type or an unknown keyword makes the whole result
 * null. The share step reads the metadata manager stored by setContext, so call setContext before
 * formatting those steps.
 */
package oracle.dss.calculation.parser.gui;

import java.util.Enumeration;
import java.util.Vector;

import oracle.dss.datautil.DataUtils;
import oracle.dss.datautil.QueryContext;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.selection.Selection;
import oracle.dss.selection.calcStep.AggregateStep;
import oracle.dss.selection.calcStep.CalcStep;
import oracle.dss.selection.calcStep.CalcValue;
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
import oracle.dss.selection.step.MemberStep;
import oracle.dss.selection.step.Step;
import oracle.dss.util.QDR;
import oracle.dss.util.QDRMember;

/**
 * Holds only the context passed to the setters. The format methods read these fields but never
 * assign them, so one instance can format many steps in turn.
 */
public class StepExpression
{

  /**
   * The default constructor.
   */
  public StepExpression() 
  {
    // All three context fields start null and stay null until setContext or setTimeDimension is
    // called.
    m_metadataManager = null;
    m_queryContext = null;
    m_strTimeDimension = null;
  }


  /**
   * Sets the context to be used for evaluation of the calculation step.
   *
   * @param metadataManager The metadata manager context
   * @param queryContext The query context
   */
  public void setContext(MetadataManager metadataManager,
                         QueryContext queryContext)
  {
    // Both references are stored as given, with no null check. formatRelationshipShareStep passes
    // m_metadataManager to the measure-dimension test, so a share step formatted before this call
    // is tested with a null manager.
    m_metadataManager = metadataManager;
    m_queryContext = queryContext;
  }

  /**
   * Sets the time dimension to be used for evaluation of a time-based
   * calculation step.
   *
   * @param strTimeDimension The time dimension
   */
  public void setTimeDimension(String strTimeDimension)
  {
    // Stores the name as given; a null argument is accepted and simply replaces the previous
    // value.
    m_strTimeDimension = strTimeDimension;
  }
  /**
   * Gets a string representation of the specified calculation step.
   *
   * @return a string representation of the specified calculation step
   */
  public String toString(CalcStep calcStep)
  {
    // -1 is only a placeholder; the real type code is read after the guard below.
    int         nType =  -1;
    String      strCalcStep =  null;

    // A null step, or a type code that CalcStep.isType rejects, returns null before any formatter
    // runs. Later null results come from the format methods themselves.
    if ((null == calcStep) || (!CalcStep.isType(calcStep.getType())))
       return null;

    nType = calcStep.getType();

    // Several type codes share one format method. That method reads calcStep.getType() again to
    // choose the function name or operator, so the grouping here only picks the argument layout.
    switch (nType)
    {
      case CalcStep.CALCTYPE_AGGREGATE:

                            strCalcStep = formatAggregateStep(calcStep);
                            break;

      // The four arithmetic types share infix formatting; formatArithmeticStep turns the exact
      // type into the operator placed between the two operands.
      case CalcStep.CALCTYPE_ADDITION:

      case CalcStep.CALCTYPE_DIVISION:

      case CalcStep.CALCTYPE_MULTIPLICATION:

      case CalcStep.CALCTYPE_SUBTRACTION:

                            strCalcStep = formatArithmeticStep(calcStep);
                            break;

      case CalcStep.CALCTYPE_CUSTOM:

                            strCalcStep = formatCustomStep(calcStep);
                            break;

      // Every type in this group reaches formatFinancialStep, which returns null, so toString
      // gives null for these steps.
      case CalcStep.CALCTYPE_NETPRESENTVALUE: // financial steps

      case CalcStep.CALCTYPE_INTERNALRATEOFRETURN:

      case CalcStep.CALCTYPE_DEPDECLINING:

      case CalcStep.CALCTYPE_DEPSTRAIGHT:

      case CalcStep.CALCTYPE_DEPCOMBINATION:

      case CalcStep.CALCTYPE_DEPSOYD:

      case CalcStep.CALCTYPE_GROWTHRATE:

                            strCalcStep = formatFinancialStep(calcStep);
                            break;

      // These six types all use the two-operand layout name(left, right); only the function name
      // taken from getCalculationSyntax differs.
      case CalcStep.CALCTYPE_DIFFERENCE:

      case CalcStep.CALCTYPE_PERCENTDIFFERENCE:

      case CalcStep.CALCTYPE_PERCENTMARKUP:

      case CalcStep.CALCTYPE_PERCENTVARIANCE:

      case CalcStep.CALCTYPE_RATIO:

      case CalcStep.CALCTYPE_VARIANCE:

                            strCalcStep = formatRelationshipStep(calcStep);
                            break;

      case CalcStep.CALCTYPE_INDEX:

                            strCalcStep = formatRelationshipIndexStep(calcStep);
                            break;

      case CalcStep.CALCTYPE_RANK:

                            strCalcStep = formatRankStep(calcStep);
                            break;

      case CalcStep.CALCTYPE_SHARE:

                            strCalcStep = formatRelationshipShareStep(calcStep);
                            break;

      // Lag, lag percent, lag difference and lead share one three-argument layout; only the
      // function name differs.
      case CalcStep.CALCTYPE_LAG:

      case CalcStep.CALCTYPE_LAGPERCENT:

      case CalcStep.CALCTYPE_LAGDIFFERENCE:

      case CalcStep.CALCTYPE_LEAD:

                            strCalcStep = formatTimeLagLeadStep(calcStep);
                            break;

      case CalcStep.CALCTYPE_YEARTODATE:

                            strCalcStep = formatTimeYearToDateStep(calcStep);
                            break;

      // The four moving types share the layout name(measure, start, end) and differ only in the
      // function name.
      case CalcStep.CALCTYPE_MOVINGAVERAGE:

      case CalcStep.CALCTYPE_MOVINGMINIMUM:

      case CalcStep.CALCTYPE_MOVINGMAXIMUM:

      case CalcStep.CALCTYPE_MOVINGTOTAL:

                            strCalcStep = formatTimeMovingStep(calcStep);
                            break;

      case CalcStep.CALCTYPE_CUMULATIVETOTAL:

                            strCalcStep = formatTimeCumulativeTotalStep(calcStep);
                            break;

      // A type that isType accepts but that has no case above also gives null.
      default:              strCalcStep = null;
    }

    return strCalcStep;
  }

  /**
   * Gets a string representation of the specified QDR.
   *
   * @return a string representation of the specified QDR
   */
  public String toString(QDR qdr)
  {
    // Builds measure, left qualifier, then dimension/member pairs joined by the QDR separator,
    // then right qualifier. For example, measure Sales with Geography = East and Product = Tv
    // gives Sales, leftQualifier, Geography, nameQualifier, East, qdrSeparator, Product,
    // nameQualifier, Tv, rightQualifier, with every name passed through buildName. Pairs follow
    // the order of qdr.getDimensions().
    Enumeration listDimensions = null;

    String      strDimension =  null;
    String      strDimensionMembers =  null;
    String      strMeasureDimension =  null;
    String      strMeasure =  null;
    String      strOutput =  null;
    String      strOutputDimension =  null;
    String      strOutputDimensionMember =  null;

    QDRMember   dimensionMember =  null;
    QDRMember   measure =  null;

    // A null QDR gives null rather than an empty string.
    if (null == qdr)
        return null;

    // This empty value is replaced again before the result is assembled; the member list is built
    // separately in strDimensionMembers.
    strOutput = new String();

    // Get the measure
    strMeasureDimension = qdr.getMeasureDim();
    // Without a measure dimension, or without a member for it, strMeasure stays null and the
    // result is only the member list.
    if (strMeasureDimension != null)
    {
      // The measure is found under its own dimension name and is later skipped in the member loop,
      // so it appears only once, in front of the qualifiers.
      measure = qdr.getDimMember(strMeasureDimension);

      if (measure != null)
         strMeasure = CalcParserUtil.buildName(measure.toString());
    }

    // Loop through all of the dimensions (except the measure dimension)
    listDimensions = qdr.getDimensions();

    // A null dimension enumeration returns null even when a measure was found.
    if (null == listDimensions)
       return null;

    strDimensionMembers = new String();

    while (listDimensions.hasMoreElements())
    {
      strDimension = (String)listDimensions.nextElement();

      // Blank dimension names and the measure dimension itself are skipped. The measure match
      // ignores case, so MEASURES and Measures count as the same dimension.
      if ((null == strDimension) || (0 == strDimension.length()) ||
          strDimension.equalsIgnoreCase(strMeasureDimension))
          continue;

      dimensionMember = qdr.getDimMember(strDimension);

      // Skip wildcard members (type 1); only single members (type 0) are shown
      if ((dimensionMember == null) ||
          dimensionMember.getType() == 1)
         continue;

      // Any member type other than 0 is also dropped, so only type-0 members reach the output.
      if (dimensionMember.getType() != 0)
        continue;

      strOutputDimension = CalcParserUtil.buildName(strDimension);
      strOutputDimensionMember = CalcParserUtil.buildName(dimensionMember.toString());

      // If buildName gives nothing for either the dimension or the member, the pair is dropped
      // whole and no separator is added for it, so no empty pair appears.
      if (((strOutputDimension == null) || (strOutputDimension.length() <= 0)) ||
          ((strOutputDimensionMember == null) || (strOutputDimensionMember.length() <= 0)))
        continue;

      // Add separator between dimension members
      if (strDimensionMembers.length() > 0)
        strDimensionMembers = strDimensionMembers.
                              concat(CalcParser.getTokenDisplaySyntax(
                              "qdrSeparator"));

      // Each pair is written as dimension, name qualifier, member, so East in Geography becomes
      // Geography, nameQualifier, East.
      strDimensionMembers = strDimensionMembers.
                            concat(strOutputDimension);

      strDimensionMembers = strDimensionMembers.
                            concat(CalcParser.getTokenDisplaySyntax(
                            "nameQualifier"));

      strDimensionMembers = strDimensionMembers.
                            concat(strOutputDimensionMember);
    }

    // Starts the final text afresh; only the measure, the qualifiers and the member list go into
    // it.
    strOutput = new String();

    // With no measure, a QDR whose members were all skipped leaves the output empty, and the
    // method returns null at the end.
    if (null == strMeasure)
    {
      if ((strDimensionMembers != null) && (strDimensionMembers.length() > 0))
      {
        strOutput = strOutput.concat(strDimensionMembers);
      }
    }
    else
    {
      // With a measure, the qualifiers are written even when no member survived, so a QDR holding
      // only Sales gives Sales, leftQualifier, rightQualifier.
      strOutput = strOutput.concat(strMeasure);
      strOutput = strOutput.concat(CalcParser.getTokenDisplaySyntax(
                  "leftQualifier"));

      if ((strDimensionMembers != null) && (strDimensionMembers.length() > 0))
      {
        strOutput = strOutput.concat(strDimensionMembers);
      }

      strOutput = strOutput.concat(CalcParser.getTokenDisplaySyntax(
                  "rightQualifier"));
    }

    // The empty string is never returned; callers test for null instead.
    if (0 == strOutput.length())
        return null;
    else
        return strOutput;
  }

  // Protected methods
  /**
   * Gets a string representation of the specified aggregate step.
   *
   * @return a string representation of the specified aggregate step
   */
  protected String formatAggregateStep(CalcStep calcStep)
  {
    // Chooses one of three renderings by the step's aggregate type string, compared without regard
    // to case.
    AggregateStep aggregateStep =  null;
    String        aggregateType =  null;

    if ((null == calcStep) || (!(calcStep instanceof AggregateStep)))
        return null;

    aggregateStep = (AggregateStep)calcStep;
    aggregateType = aggregateStep.getAggregateType();

    if (null == aggregateType)
        return null;

    // addSubtract becomes an infix chain of members; default and method become a function call
    // with the selection as arguments. Any other type string, such as sum, gives null here because
    // the method name is read only on the method branch.
    if (aggregateType.equalsIgnoreCase("addSubtract"))
       return formatAggregateStepAddSubtract(aggregateStep);
    else if (aggregateType.equalsIgnoreCase("default"))
       return formatAggregateStepDefault(aggregateStep);
    else if (aggregateType.equalsIgnoreCase("method"))
       return formatAggregateStepMethod(aggregateStep);
    else
       return null;
  }

  /**
   * Gets a string representation of the specified arithmetic step.
   *
   * @return a string representation of the specified arithmetic step
   */
  protected String formatArithmeticStep(CalcStep calcStep)
  {
    CalcValue               leftOperand =  null;
    CalcValue               rightOperand =  null;

    String                  strContent = null;
    String                  strOperator = null;
    String                  strLeftOperand = null;
    String                  strRightOperand = null;

    // The step must really be a SimpleMathCalcStep; a step whose type code says arithmetic but
    // whose class differs gives null.
    if ((null == calcStep) || (!(calcStep instanceof SimpleMathCalcStep)))
        return null;


    leftOperand  = ((SimpleMathCalcStep)calcStep).getLeftOperand();
    rightOperand = ((SimpleMathCalcStep)calcStep).getRightOperand();

    // Both operands are required, but their formatted text is not checked again afterwards.
    if ((null == leftOperand) || (null == rightOperand))
        return null;

    // The result is left operand, operator token, right operand, with no parentheses or spaces
    // added here. An Integer 2 and a Float 1.5 in a subtraction give 2, the subtract token, 1.5.
    strLeftOperand = formatOperand(leftOperand);
    strOperator    = getOperator(calcStep.getType());
    strRightOperand = formatOperand(rightOperand);
    strContent = new StringBuffer().append(strLeftOperand).append(strOperator).
                 append(strRightOperand).toString();

    return strContent;
  }

  /**
   * Gets a string representation of the specified custom step.
   *
   * @return a string representation of the specified custom step
   */
  protected String formatCustomStep(CalcStep calcStep)
  {
    // The stored custom expression is returned unchanged; no tokens are applied to it and a null
    // expression gives null.
    if ((null == calcStep) || (!(calcStep instanceof CustomStep)))
        return null;

    return ((CustomStep)calcStep).getCustomExpression();
  }

  /**
   * Gets a string representation of the specified financial step.
   *
   * @return a string representation of the specified financial step
   */
  protected String formatFinancialStep(CalcStep calcStep)
  {
    // Returns null for every input, so no financial step gets a text form.
    return null;
  }

  /**
   * Gets a string representation of the specified rank step.
   *
   * @return a string representation of the specified rank step
   */
  protected String formatRankStep(CalcStep calcStep)
  {
    // Produces rank(dimension, [dimension.hierarchy,] dimension.level, dimension.within, measure,
    // order). The hierarchy argument is the only optional one, and each qualified argument repeats
    // the formatted dimension name before the name qualifier.
    CalcValue               rankDimension =  null;
    CalcValue               rankHierarchy =  null;
    CalcValue               rankLevel =  null;
    CalcValue               rankWithin =  null;
    CalcValue               rankWithinType =  null;
    CalcValue               rankMeasure =  null;
    CalcValue               rankOrder =  null;

    RankStep                rankStep =  null;

    String                  strContent =  null;
    String                  strCalcName =  null;
    String                  strArguments =  null;
    String                  strSeparator =  null;
    String                  strLParen =  null;
    String                  strRParen =  null;
    String                  strDimension =  null;
    String                  strHierarchy =  null;
    String                  strLevel =  null;
    String                  strWithin =  null;
    String                  strWithinType =  null;
    String                  strWithinValue =  null;
    String                  strMeasure =  null;
    String                  strRankOrder =  null;

    if ((null == calcStep) || (!(calcStep instanceof RankStep)))
        return null;

    rankStep         = (RankStep)calcStep;
    rankDimension    = rankStep.getRankDimension();
    rankHierarchy    = rankStep.getRankHierarchy();
    rankLevel        = rankStep.getRankLevel();
    rankWithin       = rankStep.getRankWithin();
    rankWithinType   = rankStep.getRankWithinType();
    rankMeasure      = rankStep.getRankMeasure();
    rankOrder        = rankStep.getRankOrder();

    // Every rank operand except the hierarchy must be present. This also means rankLevel is
    // non-null below, so the level argument is written in every case that gets past this check.
    if ((null == rankDimension) || (null == rankLevel) ||
        (null == rankWithin) || (null == rankWithinType) ||
        (null == rankMeasure) || (null == rankOrder))
        return null;

    // The function name comes from the step's own type code, which here maps to the rank token.
    strCalcName      = getCalculationSyntax(rankStep.getType());
    strSeparator     = CalcParser.getTokenDisplaySyntax(
                       "separator");
    strLParen        = CalcParser.getTokenDisplaySyntax(
                       "leftParentheses");
    strRParen        = CalcParser.getTokenDisplaySyntax(
                       "rightParentheses");
    strArguments     = new String();

    // If the dimension cannot be formatted, its slot is left empty but the separator is still
    // written. strDimension is then null when the qualified arguments below are built.
    strDimension = formatOperand(rankDimension);

    if (strDimension != null)
        strArguments = strArguments.concat(strDimension);

    strArguments = strArguments.concat(strSeparator);

    // The hierarchy argument is written only when the step has one; otherwise the argument list
    // goes straight from the dimension to the level.
    if (rankHierarchy != null)
    {
      strHierarchy = formatMemberOperand(rankHierarchy);

      if (null == strHierarchy)
          return null;

      // The comparison uses the buildName output, ignoring case; List becomes the listHierarchy
      // token. Any other name is formatted again as hierarchyKeyword(name), so hierarchy Fiscal
      // under Time gives Time, nameQualifier, hierarchyKeyword, left parenthesis, Fiscal, right
      // parenthesis.
      if (strHierarchy.equalsIgnoreCase("List"))
        strHierarchy = CalcParser.getTokenDisplaySyntax("listHierarchy");
      else
        strHierarchy = formatHierarchyOperand(rankHierarchy);

      strHierarchy = new StringBuffer().
                     append(strDimension).
                     append(CalcParser.getTokenDisplaySyntax(
                     "nameQualifier")).
                     append(strHierarchy).toString();

      if (strHierarchy != null)
          strArguments = strArguments.concat(strHierarchy);

      strArguments = strArguments.concat(strSeparator);
    }

    if (rankLevel != null)
    {
      strLevel = formatMemberOperand(rankLevel);

      if (null == strLevel)
          return null;

      // AllLevels becomes the allLevels token; any other level is written as levelKeyword(name)
      // through formatLevelNameOperand.
      if (strLevel.equalsIgnoreCase("AllLevels"))
        strLevel = CalcParser.getTokenDisplaySyntax("allLevels");
      else
        strLevel = formatLevelNameOperand(rankLevel);

      strLevel = new StringBuffer().
                 append(strDimension).
                 append(CalcParser.getTokenDisplaySyntax(
                 "nameQualifier")).
                 append(strLevel).toString();

      if (strLevel != null)
          strArguments = strArguments.concat(strLevel);

      strArguments = strArguments.concat(strSeparator);
    }

    // The within type must format to Total, Parent or Level, ignoring case; anything else, or an
    // empty type, makes the whole rank text null.
    strWithinType = formatOperand(rankWithinType);

    if ((null == strWithinType) || (0 == (strWithinType.length())))
        return null;

    strWithinValue = new String();

    // Total and Parent write fixed tokens and ignore rankWithin. Level formats rankWithin as
    // levelKeyword(name), so Level with Year gives levelKeyword, left parenthesis, Year, right
    // parenthesis.
    if (strWithinType.equalsIgnoreCase("Total"))
      strWithinValue = strWithinValue.
                       concat(CalcParser.getTokenDisplaySyntax(
                       "total"));
    else
      if (strWithinType.equalsIgnoreCase("Parent"))
        strWithinValue = strWithinValue.
                         concat(CalcParser.getTokenDisplaySyntax(
                         "parent"));
      else
        if (strWithinType.equalsIgnoreCase("Level"))
          strWithinValue = formatLevelNameOperand(rankWithin);
        else
          return null;

    // A Level type whose rankWithin yields no level name also nulls the whole step.
    if ((null == strWithinValue) || (0 == (strWithinValue.length())))
        return null;

    // The within argument is also qualified by the dimension, as dimension, name qualifier, within
    // value.
    strWithin = new String();
    strWithin = strWithin.concat(strDimension);
    strWithin = strWithin.concat(CalcParser.getTokenDisplaySyntax(
                "nameQualifier"));
    strWithin = strWithin.concat(strWithinValue);
    strArguments = strArguments.concat(strWithin);
    strArguments = strArguments.concat(strSeparator);

    // The measure slot may stay empty if formatting fails; only its separator is always written.
    strMeasure = formatOperand(rankMeasure);

    if (strMeasure != null)
        strArguments = strArguments.concat(strMeasure);

    strArguments = strArguments.concat(strSeparator);

    // Only Ascending or Descending are accepted. Any other order leaves the last argument empty
    // instead of failing the step.
    strRankOrder = formatRankOrderOperand(rankOrder);

    if (strRankOrder != null)
        strArguments = strArguments.concat(strRankOrder);

    // Assembles rank name, left parenthesis, argument list, right parenthesis.
    strContent = new StringBuffer().append(strCalcName).append(strLParen).
                 append(strArguments).append(strRParen).toString();

    return strContent;
  }

  /**
   * Gets a string representation of the specified relationship step.
   *
   * @return a string representation of the specified relationship step
   */
  protected String formatRelationshipStep(CalcStep calcStep)
  {
    // Produces name(left, right) for difference, percent difference, markup, percent variance,
    // ratio and variance; the name comes from the step type.
    CalcValue               leftOperand =  null;
    CalcValue               rightOperand =  null;

    RelationshipCalcStep    relationshipCalcStep =  null;

    String                  strContent =  null;
    String                  strCalcName =  null;
    String                  strArguments =  null;
    String                  strSeparator =  null;
    String                  strLParen =  null;
    String                  strRParen =  null;
    String                  strOperand =  null;

    // The class check is separate from the type check in toString, so a step with a relationship
    // type code but another class gives null.
    if ((null == calcStep) ||
        (!(calcStep instanceof RelationshipCalcStep)))
        return null;


    relationshipCalcStep = (RelationshipCalcStep)calcStep;
    leftOperand  = relationshipCalcStep.getLeftOperand();
    rightOperand = relationshipCalcStep.getRightOperand();

    // Both operands must be present, though an operand that formats to null still leaves an empty
    // slot, as in name(, right).
    if ((null == leftOperand) || (null == rightOperand))
        return null;

    strCalcName  = getCalculationSyntax(relationshipCalcStep.getType());
    strSeparator = CalcParser.getTokenDisplaySyntax(
                   "separator");
    strLParen    = CalcParser.getTokenDisplaySyntax(
                   "leftParentheses");
    strRParen    = CalcParser.getTokenDisplaySyntax(
                   "rightParentheses");
    strArguments = new String();

    strOperand = formatOperand(leftOperand);

    if (strOperand != null)
        strArguments = strArguments.concat(strOperand);

    // The separator is written after the left slot whether or not that slot was filled, so two
    // arguments always stay apart.
    strArguments = strArguments.concat(strSeparator);

    strOperand = formatOperand(rightOperand);

    if (strOperand != null)
        strArguments = strArguments.concat(strOperand);

      strContent = new StringBuffer().append(strCalcName).append(strLParen).
                   append(strArguments).append(strRParen).toString();

    return strContent;
  }

  /**
   * Gets a string representation of the specified relationship index step.
   *
   * @return a string representation of the specified relationship index step
   */
  protected String formatRelationshipIndexStep(CalcStep calcStep)
  {
    // Produces index(measure, base). The base is the base dimension member QDR with the base time
    // member's single dimension/member pair added, then written through toString(QDR). The base
    // time member never appears as an argument of its own.
    CalcValue               indexMeasure =  null;
    CalcValue               indexBaseTimeMember =  null;
    CalcValue               indexBaseDimMember =  null;

    Enumeration             qdrDimensions =  null;

    int                     nQualifiedDimCount =  -1;

    QDR                     baseDimMember =  null;
    QDR                     qdrClone =  null;
    QDR                     baseTimeMember =  null;

    QDRMember               qdrTimeMember =  null;

    RelationshipIndexStep   relationshipIndexStep =  null;

    String                  strContent =  null;
    String                  strCalcName =  null;
    String                  strArguments =  null;
    String                  strSeparator =  null;
    String                  strLParen =  null;
    String                  strRParen =  null;
    String                  strMeasure =  null;
    String                  strDimension =  null;
    String                  strHierarchy =  null;
    String                  strBaseTimeMember =  null;
    String                  strBaseDimMember =  null;
    String                  strTimeDimension =  null;

    if ((null == calcStep) ||
        (!(calcStep instanceof RelationshipIndexStep)))
        return null;


    relationshipIndexStep = (RelationshipIndexStep)calcStep;
    indexMeasure          = relationshipIndexStep.getIndexMeasure();
    indexBaseTimeMember   = relationshipIndexStep.getIndexBaseTimeMember();
    indexBaseDimMember    = relationshipIndexStep.getIndexBaseDimMember();

    // All three operands are required: measure, base time member and base dimension member.
    if ((null == indexMeasure) || (null == indexBaseTimeMember) ||
        (null == indexBaseDimMember))
        return null;

    // The function name comes from the step's type code, which maps to the index token.
    strCalcName  = getCalculationSyntax(relationshipIndexStep.getType());
    strSeparator = CalcParser.getTokenDisplaySyntax(
                   "separator");
    strLParen    = CalcParser.getTokenDisplaySyntax(
                   "leftParentheses");
    strRParen    = CalcParser.getTokenDisplaySyntax(
                   "rightParentheses");
    strArguments = new String();

    // An unformattable measure leaves its slot empty, but the separator is still written before
    // the base member.
    strMeasure = formatOperand(indexMeasure);

    if (strMeasure != null)
        strArguments = strArguments.concat(strMeasure);

    strArguments = strArguments.concat(strSeparator);

    // Both base values must carry a QDR (or OlapQDR, as the step view stores them). Any other
    // value type makes the whole step null.
    if (!QDR.class.isAssignableFrom(indexBaseTimeMember.getType()) ||
        !QDR.class.isAssignableFrom(indexBaseDimMember.getType()))
    {
      return null;
    }

    baseTimeMember = (QDR)indexBaseTimeMember.getValue();
    baseDimMember  = (QDR)indexBaseDimMember.getValue();

    // The base time QDR must hold exactly one dimension; a QDR with zero or several dimensions
    // makes the whole step null.
    if (baseTimeMember.size() != 1)
        return null;

    // Qualify the base dimension member with the base time member
    qdrDimensions = baseTimeMember.getDimensions();
    // With size 1, the first dimension from the enumeration is the only one, so it is taken as the
    // time dimension without a loop.
    strTimeDimension = (String)qdrDimensions.nextElement();
    qdrTimeMember = baseTimeMember.getDimMember(strTimeDimension);
    // The time pair is added to a clone, not to the QDR the step returned, so the base dimension
    // member held by the step is not given the time pair by this method.
    qdrClone = (QDR)baseDimMember.clone();
    qdrClone.addDimMemberPair(strTimeDimension, qdrTimeMember);
    // If the base member QDR is Sales with Product = Tv and the time pair is Time = 2000, the base
    // argument comes out as Sales, leftQualifier, then the Product and Time pairs, then
    // rightQualifier, in the order the clone enumerates them.
    strBaseDimMember = toString(qdrClone);

    // A base member that renders as nothing makes the whole index text null, unlike the measure
    // slot, which may stay empty.
    if (null == strBaseDimMember)
        return null;

    strArguments = strArguments.concat(strBaseDimMember);

      // There is only one separator, between the measure and the base member; nothing follows the
      // base member.
      strContent = new StringBuffer().append(strCalcName).append(strLParen).
                   append(strArguments).append(strRParen).toString();

    return strContent;
  }

  /**
   * Gets a string representation of the specified relationship share step.
   *
   * @return a string representation of the specified relationship share step
   */
  protected String formatRelationshipShareStep(CalcStep calcStep)
  {
    // Uses one of two layouts, chosen by whether the step's dimension is the measure dimension.
    // The measure form is share(measure, dimension, [dimension.hierarchy,] dimension.member); the
    // other form is share(dimensionMember, [dimension.hierarchy,] dimension.member). The last
    // argument names Total, Parent, a level or a member.
    boolean                 bIsMeasureDimension =  false;

    CalcValue               shareMeasure =  null;
    CalcValue               shareDimension =  null;
    CalcValue               shareDimensionMember =  null;
    CalcValue               shareHierarchy =  null;
    CalcValue               shareMember =  null;
    CalcValue               shareMemberType =  null;

    RelationshipShareStep   relationshipShareStep =  null;

    String                  strContent =  null;
    String                  strCalcName =  null;
    String                  strArguments =  null;
    String                  strSeparator =  null;
    String                  strLParen =  null;
    String                  strRParen =  null;
    String                  strMeasure =  null;
    String                  strDimension =  null;
    String                  strDimensionMember =  null;
    String                  strHierarchy =  null;
    String                  strMember =  null;
    String                  strMemberType =  null;
    String                  strMemberValue =  null;

    if ((null == calcStep) ||
        (!(calcStep instanceof RelationshipShareStep)))
       return null;

    relationshipShareStep = (RelationshipShareStep)calcStep;
    shareMeasure          = relationshipShareStep.getShareMeasure();
    shareDimension        = relationshipShareStep.getShareDimension();
    shareDimensionMember  = relationshipShareStep.getShareDimensionMember();
    shareHierarchy        = relationshipShareStep.getShareHierarchy();
    shareMember           = relationshipShareStep.getShareMember();
    shareMemberType       = relationshipShareStep.getShareMemberType();

    // The test receives the metadata manager stored by setContext, and its answer selects both the
    // required operands and the argument layout below.
    bIsMeasureDimension = DataUtils.isMeasureDimension(null, m_metadataManager,
                relationshipShareStep.getDimension());

    // The measure form needs the measure and the dimension operand; the other form needs only the
    // dimension member operand.
    if (bIsMeasureDimension)
    {
      if ((null == shareMeasure) || (null == shareDimension))
        return null;
    }
    else
    {
      if (null == shareDimensionMember)
        return null;
    }

    // Every layout needs the member and the member type, because the last argument is built from
    // them.
    if ((null == shareMember) || (null == shareMemberType))
        return null;

    // The function name comes from the step's type code, which maps to the share token.
    strCalcName      = getCalculationSyntax(relationshipShareStep.getType());
    strSeparator     = CalcParser.getTokenDisplaySyntax(
                       "separator");
    strLParen        = CalcParser.getTokenDisplaySyntax(
                       "leftParentheses");
    strRParen        = CalcParser.getTokenDisplaySyntax(
                       "rightParentheses");
    strArguments = new String();

    if (bIsMeasureDimension)
    {
      // In the measure form the dimension prefix used later is the formatted shareDimension
      // operand, so it has been through buildName.
      strMeasure = formatOperand(shareMeasure);

      if (strMeasure != null)
          strArguments = strArguments.concat(strMeasure);

      strArguments = strArguments.concat(strSeparator);

      strDimension = formatOperand(shareDimension);

      if (strDimension != null)
          strArguments = strArguments.concat(strDimension);

      strArguments = strArguments.concat(strSeparator);
    }
    else
    {
      // In the other form the prefix is the raw dimension name from the step, not passed through
      // buildName, and a null name makes the whole step null.
      strDimension = relationshipShareStep.getDimension();

      if (null == strDimension)
          return null;

      // Only the dimension member is written as an argument here; the dimension name itself
      // appears only as the prefix of the qualified arguments.
      strDimensionMember = formatOperand(shareDimensionMember);

      if (strDimensionMember != null)
        strArguments = strArguments.concat(strDimensionMember);

      strArguments = strArguments.concat(strSeparator);
    }

    // The hierarchy is optional and always written as hierarchyKeyword(name). Unlike the rank
    // step, there is no special token for a hierarchy named List.
    if (shareHierarchy != null)
    {
      strHierarchy = formatHierarchyOperand(shareHierarchy);

      strHierarchy = new StringBuffer().
                     append(strDimension).
                     append(CalcParser.getTokenDisplaySyntax(
                     "nameQualifier")).
                     append(strHierarchy).toString();

      if (strHierarchy != null)
          strArguments = strArguments.concat(strHierarchy);

      strArguments = strArguments.concat(strSeparator);
    }

    // The member type must format to Total, Parent, Level or DimMember, ignoring case; any other
    // value nulls the step.
    strMemberType = formatOperand(shareMemberType);

    if ((null == strMemberType) || (0 == (strMemberType.length())))
        return null;

    strMemberValue = new String();

    // Total and Parent write fixed tokens and ignore shareMember. Level writes levelKeyword(name),
    // and DimMember writes just the member name from the single-dimension value, so Region East
    // gives Geography, nameQualifier, East.
    if (strMemberType.equalsIgnoreCase("Total"))
      strMemberValue = strMemberValue.
                       concat(CalcParser.getTokenDisplaySyntax(
                       "total"));
    else
      if (strMemberType.equalsIgnoreCase("Parent"))
        strMemberValue = strMemberValue.
                         concat(CalcParser.getTokenDisplaySyntax(
                         "parent"));
      else
        if (strMemberType.equalsIgnoreCase("Level"))
          strMemberValue = formatLevelNameOperand(shareMember);
        else
          if (strMemberType.equalsIgnoreCase("DimMember"))
            strMemberValue = formatMemberOperand(shareMember);
          else
            return null;

    // A Level or DimMember type whose shareMember does not yield a name makes the whole share text
    // null.
    if ((null == strMemberValue) || (0 == (strMemberValue.length())))
        return null;

    // Qualifies the member value with the dimension prefix chosen above, then ends the argument
    // list with no trailing separator.
    strMember = new String();
    strMember = strMember.concat(strDimension);
    strMember = strMember.concat(CalcParser.getTokenDisplaySyntax(
                "nameQualifier"));
    strMember = strMember.concat(strMemberValue);
    strArguments = strArguments.concat(strMember);

      strContent = new StringBuffer().append(strCalcName).append(strLParen).
                   append(strArguments).append(strRParen).toString();

    return strContent;
  }

  /**
   * Gets a string representation of the specified cumulative total step.
   *
   * @return a string representation of the specified cumulative total step
   */
  protected String formatTimeCumulativeTotalStep(CalcStep calcStep)
  {
    // Produces cumulativeTotal(measure, timeDimension, [dim.hierarchy,] [dim.level,] dim.within,
    // startMember). Hierarchy and level are the optional arguments, and the formatted time
    // dimension is the prefix of every qualified argument.
    CalcValue               totalMeasure =  null;
    CalcValue               totalDimension =  null;
    CalcValue               totalHierarchy =  null;
    CalcValue               totalLevel =  null;
    CalcValue               totalWithin =  null;
    CalcValue               totalWithinType =  null;
    CalcValue               totalStartDimMember =  null;

    TimeCumulativeTotalStep timeCumulativeTotalStep =  null;

    String                  strContent =  null;
    String                  strCalcName =  null;
    String                  strArguments =  null;
    String                  strSeparator =  null;
    String                  strLParen =  null;
    String                  strRParen =  null;
    String                  strMeasure =  null;
    String                  strDimension =  null;
    String                  strHierarchy =  null;
    String                  strLevel =  null;
    String                  strWithin =  null;
    String                  strWithinType =  null;
    String                  strWithinValue =  null;
    String                  strStartDimMember =  null;

    if ((null == calcStep) ||
        (!(calcStep instanceof TimeCumulativeTotalStep)))
       return null;

    timeCumulativeTotalStep = (TimeCumulativeTotalStep)calcStep;
    totalMeasure            = timeCumulativeTotalStep.getMeasure();
    totalDimension          = timeCumulativeTotalStep.getTimeDimension();
    totalHierarchy          = timeCumulativeTotalStep.getTimeHierarchy();
    totalLevel              = timeCumulativeTotalStep.getTotalLevel();
    totalWithin             = timeCumulativeTotalStep.getTotalWithin();
    totalWithinType         = timeCumulativeTotalStep.getTotalWithinType();
    totalStartDimMember     = timeCumulativeTotalStep.getTotalStartDimMember();

    // Hierarchy and level are left out of this check, so either may be absent; every other operand
    // is required.
    if ((null == totalMeasure) || (null == totalDimension) ||
        (null == totalWithin) || (null == totalWithinType) ||
        (null == totalStartDimMember))
        return null;

    // The function name comes from the step's type code, which maps to the cumulativeTotal token.
    strCalcName      = getCalculationSyntax(timeCumulativeTotalStep.getType());
    strSeparator     = CalcParser.getTokenDisplaySyntax(
                       "separator");
    strLParen        = CalcParser.getTokenDisplaySyntax(
                       "leftParentheses");
    strRParen        = CalcParser.getTokenDisplaySyntax(
                       "rightParentheses");
    strArguments     = new String();
    strMeasure = formatOperand(totalMeasure);

    if (strMeasure != null)
        strArguments = strArguments.concat(strMeasure);

    strArguments = strArguments.concat(strSeparator);
    // The formatted time dimension is reused as the prefix for hierarchy, level and within; if it
    // is null, those arguments have no usable prefix.
    strDimension = formatOperand(totalDimension);

    if (strDimension != null)
       strArguments = strArguments.concat(strDimension);

    strArguments = strArguments.concat(strSeparator);

    if (totalHierarchy != null)
    {
      // The hierarchy is always written as hierarchyKeyword(name); there is no special List token
      // on this path.
      strHierarchy = formatHierarchyOperand(totalHierarchy);
      strHierarchy = new StringBuffer().
                     append(strDimension).
                     append(CalcParser.getTokenDisplaySyntax(
                     "nameQualifier")).
                     append(strHierarchy).toString();

      if (strHierarchy != null)
          strArguments = strArguments.concat(strHierarchy);

      strArguments = strArguments.concat(strSeparator);
    }

    if (totalLevel != null)
    {
      // An unformattable level makes the whole step null, even though the level itself is
      // optional.
      strLevel = formatMemberOperand(totalLevel);

      if (null == strLevel)
          return null;

      // AllLevels becomes the allLevels token; any other level is written as levelKeyword(name).
      if (strLevel.equalsIgnoreCase("AllLevels"))
        strLevel = CalcParser.getTokenDisplaySyntax(
                   "allLevels");
      else
        strLevel = formatLevelNameOperand(totalLevel);

      strLevel = new StringBuffer().
                 append(strDimension).
                 append(CalcParser.getTokenDisplaySyntax(
                 "nameQualifier")).
                 append(strLevel).toString();

      if (strLevel != null)
          strArguments = strArguments.concat(strLevel);

      strArguments = strArguments.concat(strSeparator);
    }

    // The within rules match the rank step: Total or Parent give fixed tokens, Level formats
    // totalWithin as a level name, and any other type, or a missing value, gives null.
    strWithinType = formatOperand(totalWithinType);

    if ((null == strWithinType) || (0 == (strWithinType.length())))
        return null;

    strWithinValue = new String();

    if (strWithinType.equalsIgnoreCase("Total"))
      strWithinValue = strWithinValue.
                       concat(CalcParser.getTokenDisplaySyntax(
                       "total"));
    else
      if (strWithinType.equalsIgnoreCase("Parent"))
        strWithinValue = strWithinValue.
                         concat(CalcParser.getTokenDisplaySyntax(
                         "parent"));
      else
        if (strWithinType.equalsIgnoreCase("Level"))
          strWithinValue = formatLevelNameOperand(totalWithin);
        else
          return null;

    if ((null == strWithinValue) || (0 == (strWithinValue.length())))
        return null;

    strWithin = new String();
    strWithin = strWithin.concat(strDimension);
    strWithin = strWithin.concat(CalcParser.getTokenDisplaySyntax(
                "nameQualifier"));
    strWithin = strWithin.concat(strWithinValue);
    strArguments = strArguments.concat(strWithin);
    strArguments = strArguments.concat(strSeparator);
    // The start member goes through formatOperand, so a QDR start member is written as measure and
    // qualifiers by toString(QDR). It is the last argument and has no separator after it.
    strStartDimMember = formatOperand(totalStartDimMember);

    if (strStartDimMember != null)
        strArguments = strArguments.concat(strStartDimMember);

      strContent = new StringBuffer().append(strCalcName).append(strLParen).
                   append(strArguments).append(strRParen).toString();

    return strContent;
  }

  /**
   * Gets a string representation of the specified time lag-lead step.
   *
   * @return a string representation of the specified time lag-lead step
   */
  protected String formatTimeLagLeadStep(CalcStep calcStep)
  {
    // Produces name(measure, periods, period) for lag, lag percent, lag difference and lead. With
    // measure Sales, an Integer 3 and the period text Month, the arguments are the formatted Sales
    // QDR, 3 and the month token.
    CalcValue               measure =  null;
    CalcValue               nPeriods =  null;
    CalcValue               period =  null;

    TimeLagLeadStep         timeLagLeadStep =  null;

    String                  strContent =  null;
    String                  strCalcName =  null;
    String                  strArguments =  null;
    String                  strSeparator =  null;
    String                  strLParen =  null;
    String                  strRParen =  null;
    String                  strOperand =  null;

    if ((null == calcStep) ||
        (!(calcStep instanceof TimeLagLeadStep)))
       return null;

    timeLagLeadStep = (TimeLagLeadStep)calcStep;
    measure         = timeLagLeadStep.getMeasure();
    nPeriods        = timeLagLeadStep.getPeriods();
    period          = timeLagLeadStep.getPeriod();

    // All three operands are required before anything is written.
    if ((null == measure) || (null == nPeriods) ||
        (null == period))
        return null;

    strCalcName  = getCalculationSyntax(timeLagLeadStep.getType());
    strSeparator = CalcParser.getTokenDisplaySyntax(
                   "separator");
    strLParen    = CalcParser.getTokenDisplaySyntax(
                   "leftParentheses");
    strRParen    = CalcParser.getTokenDisplaySyntax(
                   "rightParentheses");
    strArguments = new String();
    strOperand   = formatOperand(measure);

    if (strOperand != null)
        strArguments = strArguments.concat(strOperand);

    strArguments = strArguments.concat(strSeparator);
    // The period count goes through formatOperand, so an Integer 3 is written as 3 and a Float 3
    // as 3.0.
    strOperand = formatOperand(nPeriods);

    if (strOperand != null)
        strArguments = strArguments.concat(strOperand);

    strArguments = strArguments.concat(strSeparator);
    // The period must be a String value. Names outside day, month, period, quarter, week and year
    // fall back to the period token, while a value of another type leaves this slot empty.
    strOperand = formatTimePeriodOperand(period);

    if (strOperand != null)
       strArguments = strArguments.concat(strOperand);

      strContent = new StringBuffer().append(strCalcName).append(strLParen).
                   append(strArguments).append(strRParen).toString();

    return strContent;
  }

  /**
   * Gets a string representation of the specified time moving step.
   *
   * @return a string representation of the specified time moving step
   */
  protected String formatTimeMovingStep(CalcStep calcStep)
  {
    // Produces name(measure, start, end) for the moving average, minimum, maximum and total. All
    // three arguments go through formatOperand, so numbers are written with their own toString.
    CalcValue               measure =  null;
    CalcValue               startPeriod =  null;
    CalcValue               endPeriod =  null;

    TimeMovingStep          timeMovingStep =  null;

    String                  strContent =  null;
    String                  strCalcName =  null;
    String                  strArguments =  null;
    String                  strSeparator =  null;
    String                  strLParen =  null;
    String                  strRParen =  null;
    String                  strOperand =  null;

    if ((null == calcStep) ||
        (!(calcStep instanceof TimeMovingStep)))
        return null;

    timeMovingStep = (TimeMovingStep)calcStep;
    measure        = timeMovingStep.getMeasure();
    startPeriod    = timeMovingStep.getStartPeriod();
    endPeriod      = timeMovingStep.getEndPeriod();

    // All three operands are required; a null one gives null before any text is built.
    if ((null == measure) || (null == startPeriod) ||
        (null == endPeriod))
        return null;

    // The function name comes from the step's type code, one of the four moving tokens.
    strCalcName  = getCalculationSyntax(timeMovingStep.getType());
    strSeparator = CalcParser.getTokenDisplaySyntax("separator");
    strLParen    = CalcParser.getTokenDisplaySyntax(
                   "leftParentheses");
    strRParen    = CalcParser.getTokenDisplaySyntax(
                   "rightParentheses");
    strArguments = new String();
    strOperand   = formatOperand(measure);

    if (strOperand != null)
        strArguments = strArguments.concat(strOperand);

    strArguments = strArguments.concat(strSeparator);
    // With Integer 2 and Integer 0 as start and end, the last two arguments read 2 and 0,
    // separated by the separator token.
    strOperand = formatOperand(startPeriod);

    if (strOperand != null)
        strArguments = strArguments.concat(strOperand);

    strArguments = strArguments.concat(strSeparator);
    strOperand = formatOperand(endPeriod);

    if (strOperand != null)
        strArguments = strArguments.concat(strOperand);

      strContent = new StringBuffer().append(strCalcName).append(strLParen).
                   append(strArguments).append(strRParen).toString();

    return strContent;
  }

  /**
   * Gets a string representation of the specified year-to-date step.
   *
   * @return a string representation of the specified year-to-date step
   */
  protected String formatTimeYearToDateStep(CalcStep calcStep)
  {
    // Writes name(measure) with a single argument, so no separator token is fetched.
    CalcValue               measure =  null;

    TimeYearToDateStep      timeYearToDateStep =  null;

    String                  strContent =  null;
    String                  strCalcName =  null;
    String                  strArguments =  null;
    String                  strLParen =  null;
    String                  strRParen =  null;
    String                  strOperand =  null;

    if ((null == calcStep) ||
        (!(calcStep instanceof TimeYearToDateStep)))
        return null;

    timeYearToDateStep = (TimeYearToDateStep)calcStep;
    measure            = timeYearToDateStep.getMeasure();

    // The measure is the only operand and it is required.
    if (null == measure)
        return null;

    // The year-to-date type maps to the calendarToDate token key in getCalculationSyntax.
    strCalcName  = getCalculationSyntax(timeYearToDateStep.getType());
    strLParen    = CalcParser.getTokenDisplaySyntax(
                   "leftParentheses");
    strRParen    = CalcParser.getTokenDisplaySyntax(
                   "rightParentheses");
    strArguments = new String();
    // An unformattable measure gives the function name with empty parentheses rather than null.
    strOperand   = formatOperand(measure);

    if (strOperand != null)
      strArguments = strArguments.concat(strOperand);

      strContent = new StringBuffer().append(strCalcName).append(strLParen).
                   append(strArguments).append(strRParen).toString();

    return strContent;
  }

  /**
   * Gets the syntax for the specified aggregation method.
   *
   * @return the syntax for the specified aggregation method
   */
  protected String getAggregateMethodSyntax(String aggregateMethod)
  {
    // Matches the method name to one of six token keys, ignoring case, so SUM and Sum both map to
    // the sum key. Any other name gives null, and formatAggregateStep then returns null for the
    // step because the name is empty.
    String strToken =  null;

    if (null == aggregateMethod)
        return null;

    if (aggregateMethod.equalsIgnoreCase("average"))
      strToken = "average";
    else
      if (aggregateMethod.equalsIgnoreCase("count"))
        strToken = "count";
      else
        if (aggregateMethod.equalsIgnoreCase("minimum"))
          strToken = "minimum";
        else
          if (aggregateMethod.equalsIgnoreCase("maximum"))
            strToken = "maximum";
          else
            if (aggregateMethod.equalsIgnoreCase("percentOfTotal"))
              strToken = "percentOfTotal";
            else
              if (aggregateMethod.equalsIgnoreCase("sum"))
                strToken = "sum";
              else
                strToken = null;

    // Function names are fetched with getTokenSyntax, while punctuation elsewhere uses
    // getTokenDisplaySyntax.
    if ((null == strToken) || (0 == strToken.length()))
        return null;
    else
        return CalcParser.getTokenSyntax(strToken);
  }

  /**
   * Gets the syntax for the specified calculation step.
   *
   * @return the syntax for the specified calculation step
   */
  protected String getCalculationSyntax(int nType)
  {
    // Maps a type code to the token key of its function name, then to the token text. Aggregate,
    // custom and financial types have no key here and give null.
    String strToken =  null;

    switch (nType)
    {
      case CalcStep.CALCTYPE_ADDITION:

                            strToken = "add";
                            break;

      case CalcStep.CALCTYPE_DIVISION:

                            strToken = "divide";
                            break;

      case CalcStep.CALCTYPE_MULTIPLICATION:

                            strToken = "multiply";
                            break;

      case CalcStep.CALCTYPE_SUBTRACTION:

                            strToken = "subtract";
                            break;

      case CalcStep.CALCTYPE_DIFFERENCE:

                            strToken = "difference";
                            break;

      case CalcStep.CALCTYPE_INDEX:

                            strToken = "index";
                            break;

      case CalcStep.CALCTYPE_PERCENTDIFFERENCE:

                            strToken = "percentDifference";
                            break;

      case CalcStep.CALCTYPE_PERCENTMARKUP:

                            strToken = "percentMarkup";
                            break;

      case CalcStep.CALCTYPE_PERCENTVARIANCE:

                            strToken = "percentVariance";
                            break;

      case CalcStep.CALCTYPE_RANK:

                            strToken = "rank";
                            break;

      case CalcStep.CALCTYPE_RATIO:

                            strToken = "ratio";
                            break;

      case CalcStep.CALCTYPE_SHARE:

                            strToken = "share";
                            break;

      case CalcStep.CALCTYPE_VARIANCE:

                            strToken = "variance";
                            break;

      case CalcStep.CALCTYPE_LAG:

                            strToken = "lag";
                            break;

      case CalcStep.CALCTYPE_LAGPERCENT:

                            strToken = "lagPercent";
                            break;

      case CalcStep.CALCTYPE_LAGDIFFERENCE:

                            strToken = "lagDifference";
                            break;

      case CalcStep.CALCTYPE_LEAD:

                            strToken = "lead";
                            break;

      case CalcStep.CALCTYPE_YEARTODATE:

                            // The year-to-date type uses the calendarToDate key, not a key named
                            // after the type.
                            strToken = "calendarToDate";
                            break;

      case CalcStep.CALCTYPE_MOVINGAVERAGE:

                            strToken = "movingAverage";
                            break;

      case CalcStep.CALCTYPE_MOVINGMAXIMUM:

                            strToken = "movingMaximum";
                            break;

      case CalcStep.CALCTYPE_MOVINGMINIMUM:

                            strToken = "movingMinimum";
                            break;

      case CalcStep.CALCTYPE_MOVINGTOTAL:

                            strToken = "movingTotal";
                            break;

      case CalcStep.CALCTYPE_CUMULATIVETOTAL:

                            strToken = "cumulativeTotal";
                            break;

      default:              strToken = null;
    }

    // Every case above sets a non-empty key, so null arises only through the default case.
    if ((null == strToken) || (0 == strToken.length()))
        return null;
    else
        return CalcParser.getTokenSyntax(strToken);
  }

  // Private methods
  private String formatAggregateStep(String strCalcName,
                                     AggregateStep aggregateStep)
  {
    // Builds name(args) for the default and method aggregate forms. The overload is told apart
    // from formatAggregateStep(CalcStep) by its two parameters. The arguments depend on the
    // selection evaluation string: rerun writes selectionKeyword(defaultSelection), useSameList
    // lists the members, and any other value leaves the parentheses empty.
    int                 nResultIndex =  -1;

    Step                step =  null;

    Selection           selectionResult =  null;

    String              selectionEvaluation =  null;
    String              strContent =  null;
    String              strArguments =  null;
    String              strSeparator =  null;
    String              strLParen =  null;
    String              strRParen =  null;
    String              strOperand =  null;
    String              strDimension =  null;
    String              strCurMember =  null;
    String              strDimensionMember =  null;

    Vector              listMembersResult =  null;

    if (null == aggregateStep)
        return null;

    // A missing name, for example an unrecognised aggregation method, makes the whole step null.
    if ((null == strCalcName) || (0 == strCalcName.length()))
        return null;

    selectionEvaluation = aggregateStep.getSelectionEvaluation();

    // A null evaluation string gives null, while an unknown non-null string still produces name().
    if (null == selectionEvaluation)
        return null;

    strSeparator = CalcParser.getTokenDisplaySyntax("separator");
    strLParen    = CalcParser.getTokenDisplaySyntax(
                   "leftParentheses");
    strRParen    = CalcParser.getTokenDisplaySyntax(
                   "rightParentheses");
    strArguments = new String();

    if (selectionEvaluation.equalsIgnoreCase("rerun"))
    {
        // The rerun form ignores the stored selection and writes the selection keyword around the
        // default selection token.
        strArguments =  new StringBuffer().
                        append(CalcParser.getTokenSyntax("selectionKeyword")).
                        append(strLParen).
                        append(CalcParser.getTokenSyntax("defaultSelection")).
                        append(strRParen).toString();

    }
    else
    if (selectionEvaluation.equalsIgnoreCase("useSameList"))
    {
      selectionResult = aggregateStep.getSelectionResult();

      // useSameList needs a selection with exactly one step, and that step must be a MemberStep
      // with a dimension name.
      if ((null == selectionResult) || (1 != selectionResult.getStepCount()))
        return null;

      strDimension = selectionResult.getDimension();
      step         = selectionResult.getStep(0);

      if ((null == strDimension) || (0 == strDimension.length()) ||
          (null == step) || (!(step instanceof MemberStep)))
          return null;

      listMembersResult = ((MemberStep)step).getMembers();

      // An empty member list is rejected instead of producing empty parentheses.
      if ((null == listMembersResult) || (0 == listMembersResult.size()))
        return null;

      for (nResultIndex = 0; nResultIndex < listMembersResult.size(); nResultIndex++)
      {
        strCurMember = (String)listMembersResult.elementAt(nResultIndex);

        if (null == strCurMember)
            continue;

        // Each member is qualified with the selection's dimension by buildDimensionMember, so
        // members East and West give the two built names joined by one separator.
        strDimensionMember = CalcParserUtil.buildDimensionMember(strDimension,
                             strCurMember);

        if (strDimensionMember != null)
          strArguments = strArguments.concat(strDimensionMember);

        // Add separator if not the last dimension member
        if (nResultIndex < listMembersResult.size() - 1)
            strArguments = strArguments.concat(strSeparator);
      }
    }

    // Assembles name, left parenthesis, arguments, right parenthesis; the name was checked above,
    // so it is never empty.
    strContent =  new StringBuffer().append(strCalcName).append(strLParen).
                  append(strArguments).append(strRParen).toString();

    return strContent;
  }

  /**
   * Writes the result members as an infix chain with no function name. The first member is written
   * bare, and each later member is preceded by the subtract operator if it is in the remove
   * selection and the add operator otherwise. Results A, B, C with remove B give A, subtract, B,
   * add, C.
   */
  private String formatAggregateStepAddSubtract(AggregateStep aggregateStep)
  {
    int                 nOperatorType =  -1;
    int                 nResultIndex =  -1;

    Selection           selectionResult =  null;
    Selection           selectionRemove =  null;
    Step                step =  null;
    String              aggregateType =  null;
    String              strContent =  null;
    String              strCurMember =  null;
    String              strDimension =  null;
    String              strOperator =  null;
    String              strDimensionMember =  null;
    Vector              listMembersResult =  null;
    Vector              listMembersRemove =  null;

    if (null == aggregateStep)
        return null;

    // Repeats the aggregate type check, so this method rejects steps of other aggregate types even
    // when called directly.
    aggregateType = aggregateStep.getAggregateType();

    if ((null == aggregateType) ||
        (!(aggregateType.equalsIgnoreCase("addSubtract"))))
        return null;

    selectionResult = aggregateStep.getSelectionResult();

    // The result selection must hold exactly one MemberStep with a named dimension and at least
    // one member, or the step gives null.
    if ((null == selectionResult) || (1 != selectionResult.getStepCount()))
        return null;

    strDimension = selectionResult.getDimension();
    step         = selectionResult.getStep(0);

    if ((null == strDimension) || (0 == strDimension.length()) ||
        (null == step) || (!(step instanceof MemberStep)))
        return null;

    listMembersResult = ((MemberStep)step).getMembers();

    if ((null == listMembersResult) || (0 == listMembersResult.size()))
        return null;

    selectionRemove = aggregateStep.getSelectionRemove();

    // The remove selection is optional and counts only when it has one MemberStep; otherwise
    // listMembersRemove stays null and every later member is added.
    if ((selectionRemove != null) && (1 == selectionRemove.getStepCount()))
    {
      step = selectionRemove.getStep(0);

      if (step != null && step instanceof MemberStep)
        listMembersRemove = ((MemberStep)step).getMembers();
    }
    strContent = new String();

    for (nResultIndex = 0; nResultIndex < listMembersResult.size();
         nResultIndex++)
    {
      strCurMember = (String)listMembersResult.elementAt(nResultIndex);

      if (null == strCurMember)
        continue;

      // The first member gets no operator, so it is never shown as subtracted even if it appears
      // in the remove list.
      if (nResultIndex > 0)
      {
        // Removed members are subtracted, all others are added
        nOperatorType = CalcStep.CALCTYPE_ADDITION;

        // Vector.contains compares with equals, so a remove entry must match the member string
        // exactly, case included.
        if ((listMembersRemove != null) &&
            listMembersRemove.contains(strCurMember))
          nOperatorType = CalcStep.CALCTYPE_SUBTRACTION;

        strOperator = getOperator(nOperatorType);
      }

      // Each member is qualified with the result selection's dimension before it is appended.
      strDimensionMember = CalcParserUtil.buildDimensionMember(strDimension,
                           strCurMember);

      if (strOperator != null)
        strContent = strContent.concat(strOperator);

      if (strDimensionMember != null)
        strContent = strContent.concat(strDimensionMember);
    }

    return strContent;
  }

  /**
   * Uses the aggregate token as the function name and leaves the arguments to formatAggregateStep.
   */
  private String formatAggregateStepDefault(AggregateStep aggregateStep)
  {
    String              aggregateType =  null;
    String              strCalcName =  null;

    if (null == aggregateStep)
        return null;

    aggregateType = aggregateStep.getAggregateType();

    if ((null == aggregateType) ||
        (!(aggregateType.equalsIgnoreCase("default"))))
        return null;

    // The name comes from the fixed aggregate key, not from the step's aggregation method.
    strCalcName = CalcParser.getTokenSyntax("aggregate");

    return formatAggregateStep(strCalcName, aggregateStep);
  }


  /**
   * Takes the function name from the step's aggregation method through getAggregateMethodSyntax,
   * then builds the arguments as in the default form.
   */
  private String formatAggregateStepMethod(AggregateStep aggregateStep)
  {
    String              aggregateType =  null;
    String              aggregateMethod =  null;
    String              strCalcName =  null;

    if (null == aggregateStep)
        return null;

    aggregateType = aggregateStep.getAggregateType();

    if ((null == aggregateType) ||
        (!(aggregateType.equalsIgnoreCase("method"))))
        return null;

    aggregateMethod = aggregateStep.getAggregateMethod();

    if (null == aggregateMethod)
        return null;

    // An unknown method gives a null name here, and formatAggregateStep turns that into a null
    // result.
    strCalcName = getAggregateMethodSyntax(aggregateMethod);

    return formatAggregateStep(strCalcName, aggregateStep);
  }

  /**
   * Wraps a single hierarchy name as hierarchyKeyword, left parenthesis, name, right parenthesis;
   * a hierarchy Fiscal gives hierarchyKeyword(Fiscal) in token form.
   */
  private String formatHierarchyOperand(CalcValue value)
  {
    StringBuffer        buffer;
    String              strHierarchy;

    // The name comes from formatMemberOperand, so either a String value or a one-dimension QDR is
    // accepted; anything else gives null.
    strHierarchy = formatMemberOperand(value);

    if (null == strHierarchy)
        return null;

    buffer = new StringBuffer();
    buffer.append(CalcParser.getTokenDisplaySyntax("hierarchyKeyword"));
    buffer.append(CalcParser.getTokenDisplaySyntax("leftParentheses"));
    buffer.append(strHierarchy);
    buffer.append(CalcParser.getTokenDisplaySyntax("rightParentheses"));

    strHierarchy = buffer.toString();

    return strHierarchy;
  }

  /**
   * Wraps a single level name as levelKeyword(name), in the same way formatHierarchyOperand
   * handles hierarchies.
   */
  private String formatLevelNameOperand(CalcValue value)
  {
    StringBuffer        buffer;
    String              strLevel;

    // A value that formatMemberOperand cannot read gives null, and callers treat that as a missing
    // level.
    strLevel = formatMemberOperand(value);

    if (null == strLevel)
        return null;

    buffer = new StringBuffer();
    buffer.append(CalcParser.getTokenDisplaySyntax("levelKeyword"));
    buffer.append(CalcParser.getTokenDisplaySyntax("leftParentheses"));
    buffer.append(strLevel);
    buffer.append(CalcParser.getTokenDisplaySyntax("rightParentheses"));

    strLevel = buffer.toString();

    return strLevel;
  }

  /**
   * Accepts a QDR value (or subclass such as OlapQDR) with exactly one dimension and returns just
   * that member's built name, or a String value (a hierarchy or level name, as the step views
   * store them) as its built name. The dimension name is not part of the result.
   */
  private String formatMemberOperand(CalcValue value)
  {
    Enumeration         listDimensions = null;

    QDR                 qdr = null;
    QDRMember           member = null;

    String              strDimension = null;
    String              strMember = null;

    if (null == value)
        return null;

    // A String value with null content does not return here; it then fails the QDR test below and
    // gives null.
    if (String.class == value.getType() && value.getValue() != null)
        return CalcParserUtil.buildName((String)value.getValue());

    if (!QDR.class.isAssignableFrom(value.getType()))
        return null;

    qdr = (QDR) value.getValue();

    // A QDR with zero or several dimensions is rejected, because only one member can be named.
    if (qdr.size() != 1)
        return null;

    listDimensions = qdr.getDimensions();

    if (null == listDimensions)
        return null;
    // Since the size is 1, the first enumerated dimension is the only one.
    strDimension = (String)listDimensions.nextElement();

    if ((null == strDimension) || (0 == strDimension.length()))
        return null;

    member = qdr.getDimMember(strDimension);
    // Only the member is returned, so Geography = East gives East after buildName.
    strMember = CalcParserUtil.buildName(member.toString());

    return strMember;
  }

  /**
   * Numbers are written with their own toString, so a Float of 3 gives 3.0 and an Integer of 12
   * gives 12. A QDR (or OlapQDR, as the step views store measures) goes through toString(QDR), and
   * a String through buildName. Other types or
   * null values give null, which callers skip, leaving that argument empty between its separators.
   */
  private String formatOperand(CalcValue value)
  {
    Float               fValue = null;
    Integer             iValue = null;
    Long                lValue = null;
    String              strOperand = null;
    QDR                 qdr = null;

    if (null == value)
        return null;

    // These tests compare the type exactly, so a Double or Short value matches none of them.
    if (Float.class == value.getType())
    {
    fValue = (Float)value.getValue();
    strOperand = fValue.toString();
    return strOperand;
    }

    if (Integer.class == value.getType())
    {
    iValue = (Integer)value.getValue();
    strOperand = iValue.toString();
    return strOperand;
    }

    if (Long.class == value.getType())
    {
    lValue = (Long)value.getValue();
    strOperand = lValue.toString();
    return strOperand;
    }

    // isAssignableFrom also accepts QDR subclasses, while String values are matched exactly.
    if (QDR.class.isAssignableFrom(value.getType()))
    {
      qdr = (QDR)value.getValue();

      if (qdr != null)
        return toString(qdr);
      }
    else if (String.class == value.getType())
    {
        strOperand = (String)value.getValue();
      if (strOperand != null)
        return CalcParserUtil.buildName(strOperand);
    }

    return null;
  }
  /**
   * Turns a rank order into its display token. Ascending and Descending, compared without regard
   * to case on the formatted text, are the only accepted values; anything else gives null.
   */
  private String formatRankOrderOperand(CalcValue value)
  {
    String  strValue;

    if (null == value)
        return null;

    // The value goes through formatOperand first, so a String order is compared after buildName.
    strValue = formatOperand(value);

    if (null == strValue)
        return null;

    if (strValue.equalsIgnoreCase("Ascending"))
      return CalcParser.getTokenDisplaySyntax("ascending");
    else
      if (strValue.equalsIgnoreCase("Descending"))
        return CalcParser.getTokenDisplaySyntax("descending");
      else
        return null;
  }

  /**
   * Only a non-null String value is accepted; any other type gives null, which leaves the period
   * slot empty.
   */
  private String formatTimePeriodOperand(CalcValue value)
  {
    String  strOperand;

    if (null == value)
        return null;

    if (String.class == value.getType())
    {
    strOperand = (String)value.getValue();
    if (strOperand != null)
      return getTimePeriod(strOperand);
    }
    return null;
  }

  /**
   * Maps a period name to its token key, ignoring case. Unrecognised names such as Hour map to the
   * period key, so a non-null input always gets token syntax back.
   */
  private String getTimePeriod(String period)
  {
    String  strToken;

    if (null == period)
        return "period";

    // Each accepted name maps to a key of the same word, so the checks only normalise case and
    // catch unknown names.
    if (period.equalsIgnoreCase("day"))
      strToken = "day";
    else
      if (period.equalsIgnoreCase("month"))
        strToken = "month";
      else
        if (period.equalsIgnoreCase("period"))
          strToken = "period";
        else
          if (period.equalsIgnoreCase("quarter"))
            strToken = "quarter";
          else
            if (period.equalsIgnoreCase("week"))
              strToken = "week";
            else
              if (period.equalsIgnoreCase("year"))
                strToken = "year";
         else
                strToken = "period";

    return CalcParser.getTokenSyntax(strToken);
  }

  /**
   * Gives the infix operator token for the four arithmetic types. Its keys match those in
   * getCalculationSyntax, so the same token text is used whether a type is written as an operator
   * or as a name.
   */
  private String getOperator(int nType)
  {
    String  strToken;

    switch (nType)
    {
      case CalcStep.CALCTYPE_ADDITION:

                            strToken = "add";
                            break;

      case CalcStep.CALCTYPE_DIVISION:

                            strToken = "divide";
                            break;

      case CalcStep.CALCTYPE_MULTIPLICATION:

                            strToken = "multiply";
                            break;

      case CalcStep.CALCTYPE_SUBTRACTION:

                            strToken = "subtract";
                            break;

      // Any other type gives null, which formatAggregateStepAddSubtract never passes, since it
      // uses only addition and subtraction.
      default:              strToken = null;
    }

    if ((null == strToken) || (0 == strToken.length()))
        return null;
    else
      return CalcParser.getTokenSyntax(strToken);
  }

  /**
   * Set by setContext and passed to the measure-dimension test in formatRelationshipShareStep.
   */
  protected MetadataManager      m_metadataManager;
  /**
   * Stored by setContext beside the metadata manager; protected so subclasses can read it.
   */
  protected QueryContext         m_queryContext;
  /**
   * Stored by setTimeDimension; protected so subclasses can read it.
   */
  protected String               m_strTimeDimension;
}
