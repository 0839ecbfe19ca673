/*
 * Turns numbers for graph axis labels, pie slices and data points into display strings. Each
 * public format method builds a default ViewFormat, merges the API-set componentFormat over it,
 * and resolves it through the inherited rule bundles with a RuleContext describing the value:
 * m_bundles first, then m_uiBundle on that result. Pie and data values pick the default scale
 * factor and decimal count from their own magnitude before the merge. Axis values fill them in
 * after the rules, from the axis range or the log base, and only for whichever of the two the
 * resolved format does not already use. A ClassCastException or a null result from rule resolution
 * falls back to Double.toString.
 */
package oracle.dss.graph.managers;

import oracle.dss.dataView.DataviewCommon;
import oracle.dss.dataView.managers.RuleManager;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.graph.GraphFormatManager;
import oracle.dss.rules.ResolutionService;
import oracle.dss.rules.RuleBundle;
import oracle.dss.rules.RuleContext;
import oracle.dss.util.DataComponentInfo;
import oracle.dss.util.QDR;
import oracle.dss.util.xml.ObjectNode;

public class GraphRuleFormatter
  extends RuleManager
implements GraphFormatManager
{
  protected ViewFormat m_viewFormat;

  public void dataSourceChanged()
  {
  }

  /**
   * Returns the power of ten of the leading digit of |dValue|, found by dividing or multiplying by
   * ten until the value lies in [1, 10); for example 2500 gives 3, 0.05 gives -2 and 7 gives 0.
   */
  private int _getPowerOfTen( double dValue )
  {
     // in case input is negative
    double testValue = (dValue >= 0.0)?dValue:-dValue;

    int power = 0;
    // Zero and near-zero magnitudes return 0 here, because multiplying zero by ten would never
    // reach 1.
    if( testValue < 1.E-15 ) return 0;
    if( testValue >= 10.0 ) {
      while( testValue >= 10.0 ) {
        power++;
        testValue /= 10.0;
      }
    }
    else if( testValue < 1.0 ) {
      while( testValue < 1.0 ) {
        power--;
        testValue *= 10.0;
      }
    }
    return power;
  }
  
  /**
   * Maps scale-factor codes 1 to 5 to the powers 3, 6, 9, 12 and 15; any other code, 0 included,
   * maps to 0.
   */
  private int _getScaleFactorPowerOfTen( int scaleFactor ) {
    switch( scaleFactor ) {
    case 1:
      return 3;
    case 2:
      return 6;
    case 3:
      return 9;
    case 4:
      return 12;
    case 5:
      return 15;
    default:
      return 0;
    }
  }

  public String formatAxisValue(double data, ViewFormat componentFormat, double maxValue, 
    double minValue, double tickStep, int axisID, boolean isPercent,
     boolean bLogScale, double logBase) 
  {
    ViewFormat defaultFormat = new ViewFormat();
    if (isPercent) 
      defaultFormat.setNumberType(2);
    defaultFormat.merge(componentFormat);
    defaultFormat.setView(componentFormat.getView());
    defaultFormat.setLocale(componentFormat.getLocale());
    
    // componentFormat is the format set by api
    // defaultFormat is the "rules" applied format
    RuleContext context = new RuleContext();
    context.put("NUMBER_VALUE", new Double(data));
    context.put("COMPONENT_TYPE", new Integer(axisID));
    context.put("ISPERCENT", new Boolean(isPercent));
    // apply the rules
    ViewFormat initFormat = defaultFormat;
    ViewFormat format = initFormat;
    try {
      // The UI bundle resolves against the output of m_bundles, so its rules apply last; a null
      // first result skips it and ends in the Double.toString fallback.
      if (m_bundles != null) {
          format = (ViewFormat) ResolutionService.resolveRules(context, initFormat, m_bundles);
          initFormat = format;
      }
      if (m_uiBundle  != null && initFormat!= null) {
        format = (ViewFormat)ResolutionService.resolveRules(context, initFormat, m_uiBundle);
      }
    } catch (java.lang.ClassCastException cce) {
      return Double.toString( data );
    }

    if (format == null)
        return Double.toString( data );
    
    boolean bUseDefaultScaleFactor = !format.isScaleFactorUsed();
    boolean bUseDefaultDecimalDigit = !format.isDecimalDigitUsed();
    
    // Percent values keep whatever the rules set; otherwise the helpers below change format in
    // place before DoubleToString reads it.
    if (!isPercent && (bUseDefaultScaleFactor || bUseDefaultDecimalDigit) ) {
      if( !bLogScale )
        formatLinearScaleAxisValue(minValue, maxValue, tickStep, format, bUseDefaultScaleFactor, bUseDefaultDecimalDigit);
      else
        formatLogScaleAxisValue(logBase, data, format, bUseDefaultScaleFactor, bUseDefaultDecimalDigit );
    }
    
    return format.DoubleToString(data);
  }
  
  /**
   * Chooses one scale factor and decimal count from the axis range and tick step alone, so every
   * label on the axis gets the same pair. Example: an axis from 0 to 50000 with tickStep 10000
   * gives power 4, code 1, and 3 - 4 = -1 decimals, which is clamped to 0.
   */
  protected void formatLinearScaleAxisValue( double minValue, double maxValue, double tickStep, 
    ViewFormat format, boolean  bUseDefaultScaleFactor, boolean bUseDefaultDecimalDigit )
  {
     // find the largest absolute value on the axis
    double absMax;
    if( minValue < 0.0 && -minValue > maxValue )
      absMax = -minValue;
    else
      absMax = maxValue;
      
    int power =_getPowerOfTen( absMax );
    int scaleFactor = format.getScaleFactor();
    int decimalPlaces = format.getDecimalDigit();
    
    if( bUseDefaultScaleFactor ) {
      // Powers of 1 or less (magnitudes under 100) stay unscaled, and powers of 16 or more take
      // the largest code, 5.
      if( power <= 1 )
        scaleFactor = 0;
      else if( power >= 16 )
        scaleFactor = 5;
      else {
        // Integer division groups the powers in threes, offset by one, so a scaled value keeps two
        // to four integer digits: 5000 (power 3) stays unscaled, while 50000 (power 4) and 5000000
        // (power 6) both get code 1.
        int scaleFactorPower = ((power - 1) / 3) * 3;
        switch( scaleFactorPower ) {
        case 3:
          scaleFactor = 1;
          break;
        case 6:
          scaleFactor = 2;
          break;
        case 9:
          scaleFactor = 3;
          break;
        case 12:
          scaleFactor = 4;
          break;
        case 15:
          scaleFactor = 5;
          break;
        default :
          scaleFactor = 0;
          break;
        }
      }
    }
    
    if( bUseDefaultDecimalDigit ) {
      int scaleFactorPowerOfTen = _getScaleFactorPowerOfTen( scaleFactor );
      int tickStepPowerOfTen = _getPowerOfTen( tickStep );

      // This is the number of decimals needed to tell ticks apart after scaling; at code 1 a
      // tickStep of 0.5 (power -1) needs 3 - (-1) = 4.
      decimalPlaces = scaleFactorPowerOfTen - tickStepPowerOfTen;
      // step down the scale factor while too many decimal places are needed
      if( bUseDefaultScaleFactor )
      while( scaleFactor != 0 && decimalPlaces > 2 ) {
        // Each step down one code removes three powers, so three fewer decimals are needed: 4
        // decimals at code 1 become 1 decimal at code 0. Only an automatic scale factor is stepped
        // down.
        decimalPlaces -= 3;
        switch( scaleFactor ) {
        case 1 :
          scaleFactor = 0;
          break;
        case 2 :
          scaleFactor = 1;
          break;
        case 3 :
          scaleFactor = 2;
          break;
        case 4 :
          scaleFactor = 3;
          break;
        case 5 :
          scaleFactor = 4;
          break;
        default:
          break;
        }
      }
    }
    
    if( bUseDefaultScaleFactor )
      format.setScaleFactor( scaleFactor );
      
    if( bUseDefaultDecimalDigit ) {
      if( decimalPlaces >= 0 )
        format.setDecimalDigit( decimalPlaces );
      else
        format.setDecimalDigit( 0 );
    } 
  }
  
  /**
   * Uses the label's own value rather than the range, so labels on one log axis can differ in
   * decimals; bases other than 10, e and 2 leave format unchanged.
   */
  protected void formatLogScaleAxisValue( double logBase, double data, ViewFormat format,
      boolean  bUseDefaultScaleFactor, boolean bUseDefaultDecimalDigit)
  {
    if( logBase == 10.0 || logBase == Math.E ) {
      // The else binds to the inner if: base 10 with data of 1000 or more gets code 1, and
      // anything else gets 0.
      if( bUseDefaultScaleFactor )
        if( logBase == 10.0 && data >= 1000 )
           format.setScaleFactor( 1 );
        else
           format.setScaleFactor( 0 );
      if( bUseDefaultDecimalDigit ) {
        int power = _getPowerOfTen( data );
        int scaleFactorPowerOfTen = _getScaleFactorPowerOfTen( format.getScaleFactor() );
        // Example: base 10 with data 0.01 gives power -2 and 2 decimals; data 5000 at code 1 gives
        // 3 - 3 = 0.
        int decimalPlaces = scaleFactorPowerOfTen - power;
        if( decimalPlaces > 0 )
          format.setDecimalDigit( decimalPlaces );
        else
          format.setDecimalDigit( 0 );
      }
    }
    else if (logBase == 2.0) {
      if( bUseDefaultScaleFactor )
        format.setScaleFactor( 0 );
      if( bUseDefaultDecimalDigit ) {
        // Rounds log2(data) and caps it at 0, since 2 to the power -n needs exactly n decimals:
        // 0.25 gives -2 and so 2 decimals, while 8 gives 0.
        int exponent = (int)Math.rint( Math.log( data )/ Math.log(2.0) );
        if( exponent > 0 )
          exponent = 0;

        int scaleFactorPowerOfTen = _getScaleFactorPowerOfTen( format.getScaleFactor() );
        int decimalPlaces = scaleFactorPowerOfTen - exponent;

        if( decimalPlaces > 0 )
          format.setDecimalDigit( decimalPlaces );
        else
          format.setDecimalDigit( 0 );
      }
    }
  }

  /**
   * Default decimals are 3 minus the power left after scaling, which gives about four significant
   * digits: 0.05 (power -2) gets 5 decimals, 12.5 gets 2, and 45000 gets code 1 with 2 decimals.
   */
  public String formatPieValue(double data, ViewFormat componentFormat,
                               boolean isPercent, QDR qdr, boolean isTooltip) 
  {
    // componentFormat is the format set by api
    // defaultFormat is the "rules" applied format
    ViewFormat defaultFormat = new ViewFormat();
    RuleContext context = new RuleContext();
    context.put("NUMBER_VALUE", new Double(data));
    context.put("ISPERCENT", new Boolean(isPercent));
    if (qdr != null)
        context.put("QDR", qdr);
    int power =_getPowerOfTen( data );
    // Raising the power by two makes a percent value of 0.05 be treated like a power-0 value, so
    // it gets 3 decimals.
    if (isPercent) {
        power += 2;
        defaultFormat.setNumberType(2);
    }
    if (power <= 0) {
      defaultFormat.setScaleFactor(0);
      defaultFormat.setDecimalDigit( 3 - power );
    }
    else if (power <= 2) {
       defaultFormat.setScaleFactor(0);
      defaultFormat.setDecimalDigit( 3 - power );
    }
    else if (power >= 16) {
        defaultFormat.setScaleFactor(5);
      // Past code 5 there is no larger scale, so the decimals drop by one for each extra power and
      // stay at 0 from power 18 on.
      if( power - 15 < 3 )
        defaultFormat.setDecimalDigit( 3 - (power - 15) );
      else
        defaultFormat.setDecimalDigit( 0 );
    }
    else {
      // Uses the same grouping as the linear axis; for example power 3 stays at code 0 with 3 - 3
      // = 0 decimals.
      int scale = ((power - 1) / 3) * 3;
      switch( scale ) {
      case 3:
        defaultFormat.setScaleFactor( 1 );
        break;
      case 6:
        defaultFormat.setScaleFactor( 2 );
        break;
      case 9:
        defaultFormat.setScaleFactor( 3 );
        break;
      case 12:
        defaultFormat.setScaleFactor( 4 );
        break;
      case 15:
        defaultFormat.setScaleFactor( 5 );
        break;
      default :
        defaultFormat.setScaleFactor( 0 );
        break;
      }
      defaultFormat.setDecimalDigit( 3 - (power - scale) );
    } 

    defaultFormat.merge(componentFormat);
    defaultFormat.setView(componentFormat.getView());
    defaultFormat.setLocale(componentFormat.getLocale());
    ViewFormat initFormat = defaultFormat;
    ViewFormat format = initFormat;
    try {
      if (m_bundles != null) {
          format = (ViewFormat) ResolutionService.resolveRules(context, initFormat, m_bundles);
          initFormat = format;
      }
      if (m_uiBundle  != null && initFormat!= null) {
        format = (ViewFormat)ResolutionService.resolveRules(context, initFormat, m_uiBundle);
      }
    } catch (java.lang.ClassCastException cce) {
      return Double.toString( data );
    }

    if (format == null)
        return Double.toString( data  );
    return format.DoubleToString(data);
  }

  /**
   * Follows the same default-digit logic and rule chain as formatPieValue, and also puts the cell
   * position and the axis into the rule context.
   */
  public String formatDataValue(double data, ViewFormat componentFormat,
                                int axisID, int column, int row,
                                boolean isPercent, QDR qdr, boolean isTooltip) {
    // componentFormat is the format set by api
    // defaultFormat is the "rules" applied format
    ViewFormat defaultFormat = new ViewFormat();
    RuleContext context = new RuleContext();
    context.put("NUMBER_VALUE", new Double(data));
    // DataComponentInfo takes the row before the column, the reverse of this method's parameter
    // order.
    context.put("POSITION", new DataComponentInfo(row, column));
    context.put("COMPONENT_TYPE", new Integer(axisID));
    context.put("ISPERCENT", new Boolean(isPercent));
    if (qdr != null)
        context.put("QDR", qdr);
    int power =_getPowerOfTen( data );
    if (isPercent) {
        power += 2;
        defaultFormat.setNumberType(2);
    }
    if (power <= 0) {
        defaultFormat.setScaleFactor(0);
        defaultFormat.setDecimalDigit( 3 - power );
    }
    else if (power <= 2) {
        defaultFormat.setScaleFactor(0);
        defaultFormat.setDecimalDigit( 3 - power );
    }
    else if (power >= 16) {
        defaultFormat.setScaleFactor(5);
      if( power - 15 < 3 )
        defaultFormat.setDecimalDigit( 3 - (power - 15) );
      else
        defaultFormat.setDecimalDigit( 0 );
    }
    else {
      int scale = ((power - 1) / 3) * 3;
      switch( scale ) {
      case 3:
        defaultFormat.setScaleFactor( 1 );
        break;
      case 6:
        defaultFormat.setScaleFactor( 2 );
        break;
      case 9:
        defaultFormat.setScaleFactor( 3 );
        break;
      case 12:
        defaultFormat.setScaleFactor( 4 );
        break;
      case 15:
        defaultFormat.setScaleFactor( 5 );
        break;
      default :
        defaultFormat.setScaleFactor( 0 );
        break;
      }
      defaultFormat.setDecimalDigit( 3 - (power - scale) );
    } 
    defaultFormat.merge(componentFormat);
    defaultFormat.setView(componentFormat.getView());
    defaultFormat.setLocale(componentFormat.getLocale());
    ViewFormat initFormat = defaultFormat;
    ViewFormat format = initFormat;
    try {
      if (m_bundles != null) {
          format = (ViewFormat) ResolutionService.resolveRules(context, initFormat, m_bundles);
          initFormat = format;
      }
      if (m_uiBundle  != null && initFormat!= null) {
        format = (ViewFormat)ResolutionService.resolveRules(context, initFormat, m_uiBundle);
      }
    } catch (java.lang.ClassCastException cce) {
      return Double.toString( data );
    }

    if (format == null)
        return Double.toString( data  );
    return format.DoubleToString(data);
  }

  public Object formatDataValue(DataviewCommon view, Object data, int column, int row,
      int[] pageHPos, ViewFormat vf) {
    // just a place holder
    return null;
  }

  public ObjectNode getXML(boolean allProperties, DataviewCommon dataview) {
    return getXML( allProperties, "FormatManager", dataview );
  }

  /**
   * After the inherited setter runs, a non-null view is told that its data format changed and is
   * repainted.
   */
  public void setUIBundle(DataviewCommon view, RuleBundle bundle) {
    super.setUIBundle( view, bundle );
    if (view != null) {
      view.dataFormatChanged();
      view.repaint();
    }
  }
}
