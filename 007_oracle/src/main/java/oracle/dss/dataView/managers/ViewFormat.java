/*
 * Holds one set of display settings for numbers and dates in a data view, and turns values into
 * text and back with them. Each setting has a bit in m_formatUsedFlags that marks it as explicitly
 * chosen. merge, clone, getXML, setXML and setLocale read those bits, so settings left unchosen
 * keep following locale defaults. The number formatting methods take the cached per-object
 * NumberFormat for the current number type, write the separators, fraction digits and sign or
 * currency affixes onto it, divide by the scale value and append the scale suffix; the StringTo*
 * methods undo those steps. Settings can also be loaded from a semicolon-separated clause string
 * or from a keyword mask. Changes are reported to an optional ViewFormatCallback, except during
 * bulk updates, when m_bUseCallback is off.
 */
package oracle.dss.dataView.managers;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.BitSet;
import java.util.Hashtable;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import oracle.dss.dataView.DataviewCommon;
import oracle.dss.dataView.DataviewUtils;
import oracle.dss.rules.Mergeable;
import oracle.dss.rules.MergeableXML;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.format.dateFormat.OracleDateFormat;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * Each object owns its formatter instances, which are cloned lazily from static per-locale
 * defaults. Because the format calls mutate those instances, they stay per object, and setLocale
 * discards them whenever the locale changes.
 */
public class ViewFormat implements MergeableXML
{
  private static final boolean DEBUG = false;

  /**
   * BitSet.equals compares only the bits that are set, not the allocated size. Comparing with the
   * all-clear NoBitsSet is therefore true exactly when no setting has been marked used.
   */
  public boolean isAnythingOverridden()
  {
    return (!m_formatUsedFlags.equals(NoBitsSet));
  }
  public Object clone()
  {
    // The full constructor copies every raw value but marks nothing used. merge(this) then runs
    // the setters only for the settings used here, so the clone ends up with exactly this object's
    // used bits.
    ViewFormat myClone = new ViewFormat(
                                    m_iNumberType
                                    , m_cThousandSeparator
                                    , m_cDecimalSeparator
                                    , m_sCurrencySymbol
                                    , m_bLeadingZero
                                    , m_iDecimalDigit
                                    , m_iPosNumFmt
                                    , m_iNegNumFmt
                                    , m_iPosCurFmt
                                    , m_iNegCurFmt
                                    , m_iScaleFactor
                                    , m_sScaleDownThousands
                                    , m_sScaleDownMillions
                                    , m_sScaleDownBillions
                                    , m_sScaleDownTrillions
                                    , m_sScaleDownQuadrillions
                                    , m_sOracleDateFormat);
    myClone.merge(this);
    // The view, error handler and locale are copied as references. The callback is not carried
    // over, so the clone notifies nobody until setViewFormatCallback is called on it.
    myClone.m_view = m_view;
    myClone.m_eh = m_eh;
    myClone.m_locale = m_locale;
    // setLocale nulls every cached formatter on the clone, so they are rebuilt from the locale
    // defaults on first use. It also refills the unused separators, digits, currency symbol and
    // scale suffixes from this locale and view.
    myClone.setLocale(m_locale);
    // The Java date pattern goes through its setter so that the clone's SimpleDateFormat receives
    // it. The setter always sets the used bit, so the next line puts back the bit this object
    // really has.
    myClone.setJavaDateFormat(m_sJavaDateFormat);
    myClone.setJavaDateFormatUsed(isJavaDateFormatUsed());
    return myClone;
  }
  /**
   * Copies into this object only the settings whose used bit is set in from, so a setting left
   * unset there never overwrites a local one. An argument that is not a ViewFormat is ignored.
   * Each setter also sets the matching used bit here, so merged settings become used on this side
   * too.
   */
  public void merge(Mergeable from) {
    ViewFormat vf = null;
    try
    {
      vf = (ViewFormat)from;
    }
    catch(ClassCastException e)
    {
      return;
    }
    // Callbacks are off while the setters run, so a merge sends no formatChanged events. At the
    // end they are switched on whatever their state was before the call.
    m_bUseCallback = false;
    if (vf.isNumberTypeUsed())
    {
      setNumberType(vf.getNumberType());
    }
    if (vf.isThousandSeparatorUsed())
    {
      setThousandSeparator(vf.getThousandSeparator());
    }
    if (vf.isDecimalSeparatorUsed())
    {
      setDecimalSeparator(vf.getDecimalSeparator());
    }
    if (vf.isCurrencySymbolUsed())
    {
      setCurrencySymbol(vf.getCurrencySymbol());
    }
    if (vf.isLeadingZeroUsed())
    {
      setLeadingZero(vf.isLeadingZero());
    }
    if (vf.isDecimalDigitUsed())
    {
      setDecimalDigit(vf.getDecimalDigit());
    }
    if (vf.isPosNumFmtUsed())
    {
      setPosNumFmt(vf.getPosNumFmt());
    }
    if (vf.isNegNumFmtUsed())
    {
      setNegNumFmt(vf.getNegNumFmt());
    }
    if (vf.isPosCurFmtUsed())
    {
      setPosCurFmt(vf.getPosCurFmt());
    }
    if (vf.isNegCurFmtUsed())
    {
      setNegCurFmt(vf.getNegCurFmt());
    }
    if (vf.isScaleFactorUsed())
    {
      setScaleFactor(vf.getScaleFactor());
    }
    if (vf.isScaleDownThousandsUsed())
    {
      setScaleDownThousands(vf.getScaleDownThousands());
    }
    if (vf.isScaleDownMillionsUsed())
    {
      setScaleDownMillions(vf.getScaleDownMillions());
    }
    if (vf.isScaleDownBillionsUsed())
    {
      setScaleDownBillions(vf.getScaleDownBillions());
    }
    if (vf.isScaleDownTrillionsUsed())
    {
      setScaleDownTrillions(vf.getScaleDownTrillions());
    }
    if (vf.isScaleDownQuadrillionsUsed())
    {
      setScaleDownQuadrillions(vf.getScaleDownQuadrillions());
    }
    // The two date patterns are copied independently. Later, the date methods try
    // m_oOracleDateInstance first and fall back to the Java pattern.
    if (vf.isJavaDateFormatUsed())
    {
      setJavaDateFormat(vf.getJavaDateFormat());
    }
    if (vf.isOracleDateFormatUsed())
    {
      setOracleDateFormat(vf.getOracleDateFormat());
    }
    m_bUseCallback = true;
  }
  /**
   * Two formats are equal only when the same settings are marked used and every value matches,
   * used or not. Two objects holding the same values but different used bits are therefore not
   * equal.
   */
  public boolean equals(Object o)
  {
    ViewFormat other;
    if (o == null)
    {
      return false;
    }
    try
    {
      other = (ViewFormat)o;
    }
    catch (ClassCastException e)
    {
      return false;
    }
    if (!m_formatUsedFlags.equals(other.m_formatUsedFlags))
    {
      return false;
    }
    if (getNumberType() != other.getNumberType())
    {
      return false;
    }
    if (getThousandSeparator() != other.getThousandSeparator())
    {
      return false;
    }
    if (getDecimalSeparator() != other.getDecimalSeparator())
    {
      return false;
    }
    // Strings are compared by content here, while the setters test for a change by reference.
    if (!getCurrencySymbol().equals(other.getCurrencySymbol()))
    {
      return false;
    }
    if (isLeadingZero() != other.isLeadingZero())
    {
      return false;
    }
    if (getDecimalDigit() != other.getDecimalDigit())
    {
      return false;
    }
    if (getPosNumFmt() != other.getPosNumFmt())
    {
      return false;
    }
    if (getNegNumFmt() != other.getNegNumFmt())
    {
      return false;
    }
    if (getPosCurFmt() != other.getPosCurFmt())
    {
      return false;
    }
    if (getNegCurFmt() != other.getNegCurFmt())
    {
      return false;
    }
    if (getScaleFactor() != other.getScaleFactor())
    {
      return false;
    }
    if (!getScaleDownThousands().equals(other.getScaleDownThousands()))
    {
      return false;
    }
    if (!getScaleDownMillions().equals(other.getScaleDownMillions()))
    {
      return false;
    }
    if (!getScaleDownBillions().equals(other.getScaleDownBillions()))
    {
      return false;
    }
    if (!getScaleDownTrillions().equals(other.getScaleDownTrillions()))
    {
      return false;
    }
    if (!getScaleDownQuadrillions().equals(other.getScaleDownQuadrillions()))
    {
      return false;
    }
    if (!getJavaDateFormat().equals(other.getJavaDateFormat()))
    {
      return false;
    }
    if (!getOracleDateFormat().equals(other.getOracleDateFormat()))
    {
      return false;
    }
    return true;
  }
  /**
   * Starts from the class defaults, then overwrites both separators with the symbols of the
   * default formatter for the current number type. It also clamps the decimal-digit count of 0
   * into that formatter's fraction-digit range. These are raw field writes that set no used bit,
   * so all of these values stay locale-driven.
   */
  public ViewFormat()
  {
    this(DEFAULT_NUM_TYPE
        , ','
        , '.'
        , DEFAULT_CURRENCY_SYMBOL
        , DEFAULT_LEADING_ZERO
        , 0
        , DEFAULT_POS_NUM_FMT
        , DEFAULT_NEG_NUM_FMT
        , DEFAULT_POS_CUR_FMT
        , DEFAULT_NEG_CUR_FMT
        , DEFAULT_SCALE_FACTOR
        , DEFAULT_SCALE_DOWN_THOUSANDS_STRING
        , DEFAULT_SCALE_DOWN_MILLIONS_STRING
        , DEFAULT_SCALE_DOWN_BILLIONS_STRING
        , DEFAULT_SCALE_DOWN_TRILLIONS_STRING
        , DEFAULT_SCALE_DOWN_QUADRILLIONS_STRING
        , DEFAULT_NULL_STRING);
    // m_locale is still null at this point, so getDefDecimalFormatSymbols falls back to
    // Locale.getDefault().
    m_cThousandSeparator = this.getDefDecimalFormatSymbols().getGroupingSeparator();
    m_cDecimalSeparator = this.getDefDecimalFormatSymbols().getDecimalSeparator();
    // Example: if the default formatter required at least 2 fraction digits, the second check
    // would raise 0 to 2. A maximum below the current count would lower it instead.
    if (m_iDecimalDigit > this.getDefNumberFormatInstance().getMaximumFractionDigits())
    {
      m_iDecimalDigit = this.getDefNumberFormatInstance().getMaximumFractionDigits();
    }
    if (m_iDecimalDigit < this.getDefNumberFormatInstance().getMinimumFractionDigits())
    {
      m_iDecimalDigit = this.getDefNumberFormatInstance().getMinimumFractionDigits();
    }
  }
  /**
   * Stores every argument as a default rather than as an override. Numbers and chars are assigned
   * directly. The strings go through their setters for the null check and formatter set-up, and
   * their used bit is cleared straight after. A null string is refused by its setter, and the
   * field keeps its initializer value.
   */
  public ViewFormat(int numberType
                , char thousandSeparator
                , char decimalSeparator
                , String currencySymbol
                , boolean leadingZero
                , int decimalDigit
                , int posNumFmt
                , int negNumFmt
                , int posCurFmt
                , int negCurFmt
                , int scaleFactor
                , String scaleDownThousands
                , String scaleDownMillions
                , String scaleDownBillions
                , String scaleDownTrillions
                , String scaleDownQuadrillions
                , String dateFormat)
  {
    // and() with the all-clear NoBitsSet clears every bit; clearUsedBits uses the same step.
    m_formatUsedFlags = new BitSet(NUMBER_OF_FORMAT_BITS);
    m_formatUsedFlags.and(NoBitsSet);
    m_iNumberType = numberType;
    m_cThousandSeparator = thousandSeparator;
    m_cDecimalSeparator = decimalSeparator;
    // m_vfCallback is still null here, so none of the setters in this constructor can send a
    // notification.
    setCurrencySymbol(currencySymbol);
    setCurrencySymbolUsed(false);
    m_bLeadingZero = leadingZero;
    m_iDecimalDigit = decimalDigit;
    m_iPosNumFmt = posNumFmt;
    m_iNegNumFmt = negNumFmt;
    m_iPosCurFmt = posCurFmt;
    m_iNegCurFmt = negCurFmt;
    m_iScaleFactor = scaleFactor;
    // A null suffix is logged only when an error handler exists. None exists yet in a constructor,
    // so such a value is dropped silently and "K" stays.
    setScaleDownThousands(scaleDownThousands);
    setScaleDownThousandsUsed(false);
    setScaleDownMillions(scaleDownMillions);
    setScaleDownMillionsUsed(false);
    setScaleDownBillions(scaleDownBillions);
    setScaleDownBillionsUsed(false);
    setScaleDownTrillions(scaleDownTrillions);
    setScaleDownTrillionsUsed(false);
    setScaleDownQuadrillions(scaleDownQuadrillions);
    setScaleDownQuadrillionsUsed(false);
    // A non-empty pattern builds m_oOracleDateInstance right away, for the default locale, because
    // m_locale is not set yet. setLocale discards that instance later.
    setOracleDateFormat(dateFormat);
    setOracleDateFormatUsed(false);
  }
  /**
   * If validateFormatString rejects the mask, the object keeps its default values with no used bit
   * set.
   */
  public ViewFormat(String format, int bFmtStyle)
  {
    this();
    initWithString(format,bFmtStyle);
  }
  /**
   * Parses clauses separated by ';' in the order number format, positive format, negative format,
   * followed by a scale clause and one or more X=Y clauses in either order. Example:
   * "0.00;$1;($1);/3;.=,;,=." sets leading zero on with 2 digits, currency type with $1 and ($1),
   * thousands scaling, ',' as the decimal separator and '.' as the thousands separator. Clause
   * text that is not recognised changes nothing.
   */
  private void initWithString(String s)
  {
    m_bUseCallback = false;
    // Used bits are cleared first, so only the clauses present in s end up marked used.
    clearUsedBits();
    // Delimiters come back as tokens, so an empty clause shows up as a lone ";" that can be
    // skipped.
    StringTokenizer t = new StringTokenizer(s, ";", true);
    try
    {
      String numberFormat = t.nextToken();
      // A bare ";" means the clause was left empty. Otherwise the clause must be followed by ";",
      // or NoSuchElementException ends the parse.
      if (!numberFormat.equals(";"))
      {
        initNumberFormat(numberFormat);
        if (!t.nextToken().equals(";"))
        {
          throw new NoSuchElementException();
        }
      }
      String positiveFormat = t.nextToken();
      if (!positiveFormat.equals(";"))
      {
        initPositiveFormat(positiveFormat);
        if (!t.nextToken().equals(";"))
        {
          throw new NoSuchElementException();
        }
      }
      String negativeFormat = t.nextToken();
      if (!negativeFormat.equals(";"))
      {
        initNegativeFormat(negativeFormat);
        if (!t.nextToken().equals(";"))
        {
          throw new NoSuchElementException();
        }
      }
      // If the negative clause was empty, its ";" was already consumed above. One more bare ";"
      // here skips an empty clause before the scale or X=Y section.
      String nextClause = t.nextToken();
      if (nextClause.equals(";"))
      {
        nextClause = t.nextToken();
      }
      // X=Y clauses first: initCharsToUse consumes all consecutive ones and returns the next
      // token, which is then read as the scale clause.
      if (isCharsToUseClause(nextClause))
      {
        nextClause = initCharsToUse(nextClause, t);
        initScaleClause(nextClause);
      }
      else
      {
        // Scale clause first. After its ";", the next token is handed to initCharsToUse whatever
        // it holds, and that call then loops over any further X=Y clauses.
        initScaleClause(nextClause);
        if (!t.nextToken().equals(";"))
        {
          throw new NoSuchElementException();
        }
        initCharsToUse(t.nextToken(), t);
      }
    }
    catch (NoSuchElementException e)
    {
    }
    // Running out of tokens raises NoSuchElementException, which is caught above; that is how the
    // parse normally finishes after the last clause. Every setting made before that point is kept,
    // and callbacks are switched back on in every case.
    m_bUseCallback = true;
  }
  /**
   * The boolean result of validateFormatString is dropped, so a caller cannot tell from here
   * whether the mask was accepted.
   */
  public void initWithString(String OriFmtString, int bFmtStyle)
  {
      validateFormatString(OriFmtString,bFmtStyle);
  }
  /**
   * With OEO_PATTERN_STR this delegates to the clause parser and returns true. Any other style is
   * read as a keyword mask (9, 0, ',', '.', G, D, $, L, C, U, B, FM, MI, PR, S, EEEE, RN, rn, TM,
   * V, X). The mask is translated into a DecimalFormat pattern, and its positive and negative
   * affixes, from the front of the string onward. It returns false when a character is not
   * recognised, when a separator leads the mask, or when the built pattern is refused.
   */
  public boolean validateFormatString(String OriFmtString, int bFmtStyle)
  {
    boolean localizedSeparatorUsed = false;
    boolean localizedDecimalUsed = false;
    if (bFmtStyle == OEO_PATTERN_STR)
    {
      initWithString(OriFmtString);
    }
    else
    {
      // Callbacks stay off for the whole translation. Used bits are cleared so that only settings
      // derived from this mask end up marked.
      m_bUseCallback = false;
      clearUsedBits();

      // decSep records that a decimal separator has been copied; fmOccur records FM, which keeps
      // later 9s optional; currencyOccur turns the result into a currency format. bOccur records
      // that B was seen.
      boolean decSep = false;
      boolean bOccur = false;
      boolean fmOccur = false;
      boolean currencyOccur = false;

      String srcFmtString = OriFmtString;
      String dstFmtString = "";
      // The affix defaults give positive numbers a leading blank and negative numbers a leading
      // '-'. Without FM or S, the mask 9.99 therefore becomes " #.00;-#.00".
      String posPrefix = " ";
      String negPrefix = "-";
      String posSuffix = "";
      String negSuffix = "";
      String sepPosNeg = ";";
      String tokenString=null;
      String tmpString = null;
      boolean leadZero = false;
      // Each pass of the outer loop consumes one item from the front of srcFmtString. The keyword
      // list is scanned again from its start, the first keyword matching the front is handled, and
      // break starts the next pass. A character that no keyword matches reaches the S branch,
      // which rejects the mask.
      while (srcFmtString.length() > 0)
      {
        // Multi-letter keywords match only as an exact prefix of the remaining text. A keyword
        // that does not match simply lets the scan move on to the next one.
        StringTokenizer st = new StringTokenizer(", . $ 0 9 B C D EEEE FM G L MI PR RN rn TM U V X S");
        while((st.hasMoreTokens()))
        {
          tokenString=st.nextToken();
          if (tokenString.compareTo(",")==0 || tokenString.compareTo("G")==0)
          {
            //----------------------------------------------
            // if it is a ',' or 'G'
            // then check if it matches the source string
            // if matches then combine it to the destination string
            // A separator may not lead the format
            //----------------------------------------------
            if (srcFmtString.length() > 0) {
              tmpString = srcFmtString.substring(0,1);
              if (tmpString.compareTo(tokenString) == 0) {
                if (dstFmtString.length() == 0)  {
                  return false;
                }
                // Both ',' and G become the pattern's grouping character ','. G only records that
                // the locale's own separator should stay in effect.
                dstFmtString =  dstFmtString + ",";
                if (tokenString.compareTo("G")==0) {
                  localizedSeparatorUsed = true;
                }
                srcFmtString = srcFmtString.substring(1);

                break;
              }
            }
            else break;
          }
          else if (tokenString.compareTo(".")==0 || tokenString.compareTo("D")==0)
          {
            //-------------------------------------------
            // if it is a '.' or 'D'
            // then check if it matches the source string
            // if matches then combine it to the destination string
            //-------------------------------------------
            if (srcFmtString.length() > 0) {
              tmpString = srcFmtString.substring(0,1);
              if (tmpString.compareTo(tokenString) == 0) {
                if ( tokenString.compareTo("D")==0) {
                  localizedDecimalUsed  = true;
                }
                dstFmtString =  dstFmtString + ".";
                srcFmtString = srcFmtString.substring(1);
                // After the decimal point, a 0 no longer sets leadZero, and a 9 becomes a required
                // 0 digit unless FM came earlier.
                decSep = true;
                break;
              }
            }
            else break;
          }
          else if (tokenString.compareTo("$")==0)
          {
            //-------------------------------------------
            // if it is a '$'.
            // then check if it matches the source string
            // if matches then append '$' to the positive and negative prefix
            // change the flag that a '$' occured to true
            //-------------------------------------------
            if (srcFmtString.length() > 0) {
              tmpString = srcFmtString.substring(0,1);
              if (tmpString.compareTo(tokenString) == 0) {
                // A $ goes into both prefixes as a literal, not as the pattern currency sign, yet
                // it still makes the result a currency format.
                posPrefix = posPrefix + "$";
                negPrefix = negPrefix + "$";
                currencyOccur = true;
                srcFmtString = srcFmtString.substring(1);
                break;
              }
            }
            else break;
          }
          else if (tokenString.compareTo("0")==0)
          {
            //-------------------------------------------
            // if it is a '0'.
            // then check if it matches the source string
            // if matches then add it to the destination string
            // set the leadingZero flag if it comes before the decimal separator
            // remove the matched character from the src string
            //-------------------------------------------
            if (srcFmtString.length() > 0) {
              tmpString = srcFmtString.substring(0,1);
              if ( tmpString.compareTo(tokenString) == 0) {
                dstFmtString = dstFmtString + tokenString;
                if (!decSep) {
                  // Example: 0.99 sets leadZero through its first 0, while .99 leaves it false, so
                  // values below 1 then print without the integer 0.
                  leadZero = true;
                }
                srcFmtString = srcFmtString.substring(1);
                break;
              }
            }
            else break;
          }
          else if (tokenString.compareTo("9")==0)
          {
            //-------------------------------------------
            // if it is a '9'.
            // then check if it matches the source string
            // if matches then add it to the destination string
            // append '0' after the decimal separator unless 'FM' occured
            // else append '#' character
            // remove the matched character from the src string
            //-------------------------------------------
            if ( srcFmtString.length() > 0) {
              tmpString = srcFmtString.substring(0,1);
              if ( tmpString.compareTo(tokenString) == 0) {
                // Example: 9.99 translates to #.00 (always two decimals), while FM9.99 translates
                // to #.## (up to two).
                if ( decSep && !fmOccur) {
                  dstFmtString = dstFmtString + "0";
                }
                else {
                  dstFmtString = dstFmtString + "#";
                }
                srcFmtString = srcFmtString.substring(1);
                break;
              }
            }
            else break;
          }
          else if (tokenString.compareTo("B")==0)
          {
            //-------------------------------------------
            // if it is a 'B'.
            // then check if it matches the source string
            // if matches then remove it from the src string
            // change the occurence flag to true
            //-------------------------------------------
            if ( srcFmtString.length() > 0) {
              tmpString = srcFmtString.substring(0,1);
              if (tmpString.compareTo(tokenString) == 0) {
                srcFmtString = srcFmtString.substring(1);
                bOccur = true;
                break;
              }
            }
            else break;
          }
          else if ((tokenString.compareTo("C")==0) || (tokenString.compareTo("L")==0) || (tokenString.compareTo("U")==0))
          {
            //-------------------------------------------
            // C, L or U: currency symbol
            // then check if it matches the source string
            // if matches then append the currency sign to the destination string,
            // remove it from the src string and mark the currency as occured
            //-------------------------------------------
            if ( srcFmtString.length() > 0 ) {
              tmpString = srcFmtString.substring(0,1);
              if ( tmpString.compareTo(tokenString) == 0) {
                dstFmtString = dstFmtString + "\u00A4";
                currencyOccur = true;
                srcFmtString = srcFmtString.substring(1);
                break;
              }
            }
            else break;
          }
          else if (tokenString.compareTo("EEEE")==0)
          {
            //-------------------------------------------
            // if it is a 'EEEE'.
            // then check if it matches the source string
            // if matches then remove the length 4 from the src string
            //-------------------------------------------
            if ( srcFmtString.length() >= 4) {
              // EEEE, RN, rn, TM, V and X are consumed from the mask but add nothing to the
              // pattern or the affixes.
              tmpString = srcFmtString.substring(0,4);
              if (tmpString.compareTo(tokenString)==0) {
                srcFmtString = srcFmtString.substring(4);
                break;
              }
            }
          }
          else if (tokenString.compareTo("FM")==0)
          {
            //-------------------------------------------
            // if it is a 'FM'.
            // then check if it matches the source string
            // if matches then remove the length 2 from the src string
            // posPrefix trim
            //-------------------------------------------
            if ( srcFmtString.length() >= 2) {
              tmpString = srcFmtString.substring(0,2);
              if (tmpString.compareTo(tokenString) == 0) {
                // FM removes the blank that the positive prefix starts with, so positive values
                // get no padding in front.
                posPrefix = posPrefix.trim();
                srcFmtString = srcFmtString.substring(2);
                fmOccur = true;
                break;
              }
            }
          }
          else if (tokenString.compareTo("MI")==0)
          {
            //-------------------------------------------
            // if it is a 'MI'.
            // then check if it matches the source string
            // If matches then set the positive suffix and negative suffix accordingly
            // and remove the length 2 from the src string
            //-------------------------------------------
            if ( srcFmtString.length() >= 2) {
              tmpString = srcFmtString.substring(0,2);
              if (tmpString.compareTo(tokenString) == 0) {
                // MI moves the sign to the end: positive values get a trailing blank and negative
                // values a trailing '-'.
                posSuffix = " ";
                negSuffix = "-";
                srcFmtString = srcFmtString.substring(2);
                break;
              }
            }
          }
          else if (tokenString.compareTo("PR")==0)
          {
            //-------------------------------------------
            // if it is a 'PR'.
            // then check if it matches the source string
            // if matches then remove the length 2 from the src string
            // if the src string is not null set the positive suffix, negative prefix
            // and negative suffix accordingly
            //-------------------------------------------
            if (srcFmtString.length() >= 2) {
              tmpString = srcFmtString.substring(0,2);
              if (tmpString.compareTo(tokenString)==0) {
                // PR wraps negative values in angle brackets and pads positive values with a
                // trailing blank, so both line up.
                srcFmtString = srcFmtString.substring(2);
                if (srcFmtString != null) {
                  negPrefix = "<";
                  negSuffix = ">";
                  posSuffix = " ";
                  break;
                }
              }
            }
          }
          else if ((tokenString.compareTo("RN") == 0) || (tokenString.compareTo("rn")==0) || (tokenString.compareTo("TM")==0))
          {
            //-------------------------------------------
            // if any RN, rn or TM occurs
            // then check if it matches the source string
            // if matches then remove the length 2 from the src string
            //-------------------------------------------
            if (srcFmtString.length() >= 2) {
              tmpString = srcFmtString.substring(0,2);
              if (tmpString.compareTo(tokenString)==0) {
                srcFmtString = srcFmtString.substring(2);
                break;
              }
            }
          }
          else if ((tokenString.compareTo("X") == 0) || (tokenString.compareTo("V")==0))
          {
            //-------------------------------------------
            // if X or V occurs
            // then check if it matches the source string
            // if matches then remove the first character from the src string
            //-------------------------------------------
            if (srcFmtString.length() > 0) {
              tmpString = srcFmtString.substring(0,1);
              if (tmpString.compareTo(tokenString) == 0) {
                srcFmtString = srcFmtString.substring(1);
                break;
              }
            }
            else break;
          }
          else if (tokenString.compareTo("S")==0)
          {
            //-------------------------------------------
            // if any 'S' occurs
            // then check if it matches the source string
            // if digits precede it the sign becomes a suffix,
            // else posPrefix gets the positive sign.
            // Any other character makes the format invalid.
            //-------------------------------------------
            if (srcFmtString.length() > 0) {
              tmpString = srcFmtString.substring(0,1);
              if (tmpString.compareTo(tokenString) == 0) {
                // Example: S999 gives the positive prefix "+". 999S gives the suffixes "+" and "-"
                // and strips the leading '-' from the negative prefix; a '$' that follows it
                // stays.
                if (dstFmtString.length() > 0) {
                  posSuffix = "+";
                  negSuffix = "-";
                  posPrefix = posPrefix.trim();
                  if (negPrefix.length() > 1) {
                    negPrefix = negPrefix.substring(1);
                  }
                  else {
                    negPrefix = "";
                  }
                }
                else  {
                  posPrefix = posPrefix.trim();
                  posPrefix = posPrefix + "+";
                }
                srcFmtString = srcFmtString.substring(1);
                break;
              }
              else  {
                // S is the last keyword tried, so a front character that does not match it was
                // recognised by nothing, and the mask is rejected.
                return false;
              }
            }
            else break;
          }
          else  {
            return false;
          }
        } // end of while
      } // end of while

      // Build the positive and negative subpatterns
      posPrefix = posPrefix + dstFmtString;
      // The pattern reads posPrefix, digits, posSuffix, ';', negPrefix, digits, negSuffix.
      // Example: FM999G990D00 becomes "###,##0.00;-###,##0.00".
      posPrefix = posPrefix + posSuffix;
      posPrefix = posPrefix + ";";
      posPrefix = posPrefix + negPrefix;
      posPrefix = posPrefix + dstFmtString;
      posPrefix = posPrefix + negSuffix;

      //---------------------------------------------------------
      // Create a decimal format pattern from the transformed format string and apply it.
      //--------------------------------------------------------
      DecimalFormat decFmt = new DecimalFormat();
      // applyPattern throws IllegalArgumentException on a malformed pattern, and any exception
      // here rejects the mask before any setting is changed.
      try  {
        decFmt.applyPattern(posPrefix);
      }
      catch (Exception e)  {
        return false;
      }
      DecimalFormatSymbols oDecFmtSymb = decFmt.getDecimalFormatSymbols();
      // A literal ',' fixes the thousands separator to the grouping symbol of decFmt, which was
      // built for the default locale, and marks it used. G leaves it unused, so the locale's
      // separator applies. With no grouping at all, EMPTY_CHARACTER is stored, which setTSeparator
      // turns into grouping off.
      if (decFmt.isGroupingUsed()) {
        if (!localizedSeparatorUsed) {
            setThousandSeparator(oDecFmtSymb.getGroupingSeparator());
        }
      }
      else  {
        setThousandSeparator((char)0);
      }

      // A literal '.' fixes '.' as the decimal separator. D leaves the setting unused, so the
      // locale's separator applies.
      if (!localizedDecimalUsed)  {
        setDecimalSeparator('.');
      }
      // The digit count comes from the pattern, so #.00 and #.## both give 2. setDecimal later
      // writes this count as both the minimum and the maximum fraction digits on every format
      // call.
      setDecimalDigit(decFmt.getMaximumFractionDigits());
      setLeadingZero(leadZero);
      if (currencyOccur)  {
          // The translated DecimalFormat becomes the cached currency instance (or, in the else
          // branch, the general one). Formatting starts from this pattern until setLocale clears
          // the cache.
          m_oCurrencyInstance = decFmt;
          setNumberType(NUMTYPE_CURRENCY);
          String tmpFmtString = OriFmtString;
          int strlen = tmpFmtString.length();
          int index = 0;
          // The currency layout is read from where L sits in the original mask: L999 gives $1 and
          // ($1), SL999 gives +$1 and -$1, 999LS gives 1$+ and 1$-, and 999L gives 1$ and (1$).
          // Masks without L, or with L anywhere else, leave both currency formats as they were.
          index = tmpFmtString.indexOf('L');
          if (index == 0) {
            setPosCurFmt(ViewFormat.POS_CURFMT_CUR_NUM);
            setNegCurFmt(ViewFormat.NEG_CURFMT_OP_CUR_NUM_CP);
          }
          else if (index == 1 && tmpFmtString.indexOf('S') == 0) {
            setPosCurFmt(ViewFormat.POS_CURFMT_POS_CUR_NUM);
            setNegCurFmt(ViewFormat.NEG_CURFMT_NEG_CUR_NUM);
          }
          else if (tmpFmtString.indexOf('S') == strlen-1 && index == strlen-2) {
            setPosCurFmt(ViewFormat.POS_CURFMT_NUM_CUR_POS);
            setNegCurFmt(ViewFormat.NEG_CURFMT_NUM_CUR_NEG);
          }
          else if (index == strlen-1) {
             setPosCurFmt(ViewFormat.POS_CURFMT_NUM_CUR);
             setNegCurFmt(ViewFormat.NEG_CURFMT_OP_NUM_CUR_CP);
          }
      }
      else  {
          // A mask without any currency item becomes the general number instance, and the number
          // type switches to general.
          m_oNumberInstance = decFmt;
          setNumberType(ViewFormat.NUMTYPE_GENERAL);
      }

      // Callbacks come back on only after an accepted mask. The early returns above happen before
      // any setter runs, so a rejected mask leaves every value as it was.
      m_bUseCallback = true;
    } // end of else  of bFmtStyle
    return true;
  }

  /**
   * Marks every setting as not overridden without touching any value. From then on, the format
   * calls and getXML treat each setting as locale- or default-driven.
   */
  public void clearUsedBits()
  {
    m_formatUsedFlags.and(NoBitsSet);
  }
  /**
   * Accepts only # or 0, optionally followed by '.' and one to six 0s. A leading 0 turns leading
   * zero on, and the count of fraction 0s becomes the decimal digits. Example: #.000 gives no
   * leading zero and 3 digits. Any other text changes nothing.
   */
  private void initNumberFormat(String s)
  {
    if (s.equals("#"))
    {
      setLeadingZero(false);
      setDecimalDigit(0);
    }
    else if (s.equals("0"))
    {
      setLeadingZero(true);
      setDecimalDigit(0);
    }
    else if (s.equals("#.0"))
    {
      setLeadingZero(false);
      setDecimalDigit(1);
    }
    else if (s.equals("0.0"))
    {
      setLeadingZero(true);
      setDecimalDigit(1);
    }
    else if (s.equals("#.00"))
    {
      setLeadingZero(false);
      setDecimalDigit(2);
    }
    else if (s.equals("0.00"))
    {
      setLeadingZero(true);
      setDecimalDigit(2);
    }
    else if (s.equals("#.000"))
    {
      setLeadingZero(false);
      setDecimalDigit(3);
    }
    else if (s.equals("0.000"))
    {
      setLeadingZero(true);
      setDecimalDigit(3);
    }
    else if (s.equals("#.0000"))
    {
      setLeadingZero(false);
      setDecimalDigit(4);
    }
    else if (s.equals("0.0000"))
    {
      setLeadingZero(true);
      setDecimalDigit(4);
    }
    else if (s.equals("#.00000"))
    {
      setLeadingZero(false);
      setDecimalDigit(5);
    }
    else if (s.equals("0.00000"))
    {
      setLeadingZero(true);
      setDecimalDigit(5);
    }
    else if (s.equals("#.000000"))
    {
      setLeadingZero(false);
      setDecimalDigit(6);
    }
    else if (s.equals("0.000000"))
    {
      setLeadingZero(true);
      setDecimalDigit(6);
    }
  }
  /**
   * The clause also picks the number type. Forms without $ (1, +1, 1+) make a general number and
   * set the positive number format. Forms with $ make a currency and set the positive currency
   * format. Unknown text changes nothing, the type included.
   */
  private void initPositiveFormat(String s)
  {
    if (s.equals("1"))
    {
      setNumberType(NUMTYPE_GENERAL);
      setPosNumFmt(POS_NUMFMT_NUM);
    }
    else if (s.equals("+1"))
    {
      setNumberType(NUMTYPE_GENERAL);
      setPosNumFmt(POS_NUMFMT_POS_NUM);
    }
    else if (s.equals("1+"))
    {
      setNumberType(NUMTYPE_GENERAL);
      setPosNumFmt(POS_NUMFMT_NUM_POS);
    }
    else if (s.equals("$1"))
    {
      setNumberType(NUMTYPE_CURRENCY);
      setPosCurFmt(POS_CURFMT_CUR_NUM);
    }
    else if (s.equals("1$"))
    {
      setNumberType(NUMTYPE_CURRENCY);
      setPosCurFmt(POS_CURFMT_NUM_CUR);
    }
    else if (s.equals("$ 1"))
    {
      setNumberType(NUMTYPE_CURRENCY);
      setPosCurFmt(POS_CURFMT_CUR_SPAC_NUM);
    }
    else if (s.equals("1 $"))
    {
      setNumberType(NUMTYPE_CURRENCY);
      setPosCurFmt(POS_CURFMT_NUM_SPAC_CUR);
    }
    else if (s.equals("+$1"))
    {
      setNumberType(NUMTYPE_CURRENCY);
      setPosCurFmt(POS_CURFMT_POS_CUR_NUM);
    }
    else if (s.equals("$1+"))
    {
      setNumberType(NUMTYPE_CURRENCY);
      setPosCurFmt(POS_CURFMT_CUR_NUM_POS);
    }
    else if (s.equals("+1$"))
    {
      setNumberType(NUMTYPE_CURRENCY);
      setPosCurFmt(POS_CURFMT_POS_NUM_CUR);
    }
    else if (s.equals("1+$"))
    {
      setNumberType(NUMTYPE_CURRENCY);
      setPosCurFmt(POS_CURFMT_NUM_POS_CUR);
    }
    else if (s.equals("1$+"))
    {
      setNumberType(NUMTYPE_CURRENCY);
      setPosCurFmt(POS_CURFMT_NUM_CUR_POS);
    }
    else if (s.equals("+1 $"))
    {
      setNumberType(NUMTYPE_CURRENCY);
      setPosCurFmt(POS_CURFMT_POS_NUM_SPAC_CUR);
    }
    else if (s.equals("+$ 1"))
    {
      setNumberType(NUMTYPE_CURRENCY);
      setPosCurFmt(POS_CURFMT_POS_CUR_SPAC_NUM);
    }
    else if (s.equals("1 $+"))
    {
      setNumberType(NUMTYPE_CURRENCY);
      setPosCurFmt(POS_CURFMT_NUM_SPAC_CUR_POS);
    }
  }
  /**
   * The clause is accepted only when it agrees with the type set so far: one containing $ needs
   * currency type, and one without needs general type. A percent type therefore accepts none.
   * Example: ($1) after $1 sets NEG_CURFMT_OP_CUR_NUM_CP, while (1) after $1 is ignored.
   */
  private void initNegativeFormat(String s)
  {
    if (s.indexOf('$') != -1)
    {
      if (getNumberType() != NUMTYPE_CURRENCY)
      {
        return;
      }
    }
    else if (getNumberType() != NUMTYPE_GENERAL)
    {
      return;
    }
    // The number forms are listed first; once the type check above has passed, only the family
    // that matches the type can also match the text.
    if (s.equals("(1)"))
    {
      setNegNumFmt(NEG_NUMFMT_OP_NUM_CP);
    }
    else if (s.equals("-1"))
    {
      setNegNumFmt(NEG_NUMFMT_NEG_NUM);
    }
    else if (s.equals("1-"))
    {
      setNegNumFmt(NEG_NUMFMT_NUM_NEG);
    }
    else if (s.equals("1"))
    {
      setNegNumFmt(NEG_NUMFMT_NUM);
    }
    else if (s.equals("($1)"))
    {
      setNegCurFmt(NEG_CURFMT_OP_CUR_NUM_CP);
    }
    else if (s.equals("-$1"))
    {
      setNegCurFmt(NEG_CURFMT_NEG_CUR_NUM);
    }
    else if (s.equals("$-1"))
    {
      setNegCurFmt(NEG_CURFMT_CUR_NEG_NUM);
    }
    else if (s.equals("$1-"))
    {
      setNegCurFmt(NEG_CURFMT_CUR_NUM_NEG);
    }
    else if (s.equals("(1$)"))
    {
      setNegCurFmt(NEG_CURFMT_OP_NUM_CUR_CP);
    }
    else if (s.equals("-1$"))
    {
      setNegCurFmt(NEG_CURFMT_NEG_NUM_CUR);
    }
    else if (s.equals("1-$"))
    {
      setNegCurFmt(NEG_CURFMT_NUM_NEG_CUR);
    }
    else if (s.equals("1$-"))
    {
      setNegCurFmt(NEG_CURFMT_NUM_CUR_NEG);
    }
    else if (s.equals("-1 $"))
    {
      setNegCurFmt(NEG_CURFMT_NEG_NUM_SPAC_CUR);
    }
    else if (s.equals("-$ 1"))
    {
      setNegCurFmt(NEG_CURFMT_NEG_CUR_SPAC_NUM);
    }
    else if (s.equals("1 $-"))
    {
      setNegCurFmt(NEG_CURFMT_NUM_SPAC_CUR_NEG);
    }
  }
  /**
   * Handles one or more X=Y clauses, where X is '.', ',' or '$' and Y is the replacement.
   * Separators take the first character of Y, and the currency symbol takes all of Y. An empty Y
   * gives EMPTY_CHARACTER, which turns grouping off or drops the decimals. Each clause must be
   * followed by ';'. The method returns the first token that is not such a clause, and running out
   * of tokens throws NoSuchElementException for the caller to catch.
   */
  private String initCharsToUse(String s, StringTokenizer mainString) throws NoSuchElementException
  {
    String substitute = null;
    do
    {
      try
      {
        // Everything after "X=" is the substitute. A token shorter than two characters throws here
        // and is treated as empty.
        substitute = s.substring(2);
      }
      catch (StringIndexOutOfBoundsException e)
      {
        substitute = "";
      }
      // Only the first character decides the target. A clause starting with any other character is
      // skipped, but it still has to be followed by ';'.
      if (s.indexOf('.',0) == 0)
      {
        if (substitute.equals(""))
        {
          setDecimalSeparator(EMPTY_CHARACTER);
        }
        else
        {
          setDecimalSeparator(substitute.charAt(0));
        }
      }
      else if (s.indexOf(',',0) == 0)
      {
        if (substitute.equals(""))
        {
          setThousandSeparator(EMPTY_CHARACTER);
        }
        else
        {
          setThousandSeparator(substitute.charAt(0));
        }
      }
      else if (s.indexOf('$',0) == 0)
      {
        setCurrencySymbol(substitute);
      }
      // The tokenizer is shared with initWithString, so every token read here is gone for the
      // caller as well.
      s = mainString.nextToken();
      if (!s.equals(";"))
      {
        throw new NoSuchElementException();
      }
      // The token after the ';' decides whether the loop goes on. When it is not an X=Y clause, it
      // is returned for the caller to read as the scale clause.
      s = mainString.nextToken();
    } while (isCharsToUseClause(s));
    return s;
  }
  /**
   * An X=Y clause is recognised only by '=' in the second position, so ".=," and "$=EUR" qualify
   * while "/3" does not.
   */
  private boolean isCharsToUseClause(String s)
  {
    return (s.indexOf('=', 1) == 1);
  }
  /**
   * Maps /0, /3, /6, /9, /12 and /15, the power of ten to divide by, to the scale codes. Any other
   * text leaves the scale factor unchanged and unmarked.
   */
  private void initScaleClause(String s)
  {
    if (s.equals("/0"))
    {
      setScaleFactor(SCALEFACTOR_NONE);
    }
    else if (s.equals("/3"))
    {
      setScaleFactor(SCALEFACTOR_THOUSANDS);
    }
    else if (s.equals("/6"))
    {
      setScaleFactor(SCALEFACTOR_MILLIONS);
    }
    else if (s.equals("/9"))
    {
      setScaleFactor(SCALEFACTOR_BILLIONS);
    }
    else if (s.equals("/12"))
    {
      setScaleFactor(SCALEFACTOR_TRILLIONS);
    }
    else if (s.equals("/15"))
    {
      setScaleFactor(SCALEFACTOR_QUADRILLIONS);
    }
  }
  /**
   * Shows only the indexes of the used bits. Example: [VIEW_FORMAT - {0, 5}] after the number type
   * and decimal digits have been set.
   */
  public String toString()
  {
    return "[VIEW_FORMAT - " + m_formatUsedFlags.toString() + "]";
  }
  public String BooleanToString(boolean bValue)
  {
    Boolean bTemp = new Boolean(bValue);
    return bTemp.toString();
  }
  /**
   * Tries m_oOracleDateInstance first when its format-string check passes, and returns that text.
   * If that instance throws, or the check fails, the per-object Java pattern instance is used. If
   * that one throws too, the shared default short date format for the locale is used. Each failure
   * is logged to m_eh or printed as a stack trace.
   */
  public String DateToString(Date dateValue)
  {
    String sDate = null;
    OracleDateFormat oOracleDateFmt;
    // oracle date format has higher priority
    oOracleDateFmt = getOracleDateInstance();
    if (oOracleDateFmt.getFormatString() != "")
    {
        try
        {
          sDate = oOracleDateFmt.format(dateValue);
          return sDate;
        }
        catch (Exception e)
        {
          if (m_eh !=null)
            {
              m_eh.log("fail to format the date to oracle date format", getClass().getName(), m_method_dateToString);
            }
            else
              {
                  e.printStackTrace();
          }
        }
    }
    // Reached both after a failure of the first format and when no pattern is set for
    // m_oOracleDateInstance.
    SimpleDateFormat oDateFmt = getJavaDateInstance();
    try
    {
        sDate=oDateFmt.format(dateValue);
    }
    catch(Exception e)
    {
        if (m_eh !=null)
        {
          m_eh.log("fail to format the date to java date format", getClass().getName(), m_method_dateToString);
        }
        else
        {
          e.printStackTrace();
        }
        // The shared per-locale default formats here without the user's pattern. It is the last
        // fallback, and its own exceptions are not caught.
        sDate = getDefJavaDateInstance().format(dateValue);
    }
    return sDate;
  }
  /**
   * Formats through the cached NumberFormat for the current number type. It writes the separators
   * and fraction digits, handles the leading zero, sets the sign and currency affixes, divides by
   * the scale value and appends the scale suffix. Example, with two digits, MILLIONS and suffix M:
   * 2500000 gives 2.50M.
   */
  public String DoubleToString(double dValue)
  {
    NumberFormat NumFmt = getNumberFormatInstance();

    // Separators and digits are rewritten on every call because the same cached instance also
    // serves the other format methods and the parse methods of this object.
    setTSeparator(NumFmt);
    setDecimal(NumFmt);
    // leading zero handling for values between -1 and 1
    int iSaveMinIntDig = NumFmt.getMinimumIntegerDigits();
    int iSaveMaxIntDig = NumFmt.getMaximumIntegerDigits();
    boolean bProcessedLZ = false;
    // The test uses the value before scaling, so 500 with THOUSANDS prints as 0.5 with the
    // integer-digit limits left as they are.
    if (dValue<1 && dValue >-1)
    {
        // percent values only need it below 0.01 (under 1%)
        if (getNumberType() != ViewFormat.NUMTYPE_PERCENT ||
               (dValue < .01 && dValue > -.01))
        {
          if (isLeadingZero())
          {
              NumFmt.setMinimumIntegerDigits(1);
          }
          else
          {
              // Both limits at 0 drop the integer part entirely. Example: 0.5 with two digits
              // prints .50, and with leading zero on it prints 0.50.
              NumFmt.setMinimumIntegerDigits(0);
              NumFmt.setMaximumIntegerDigits(0);
          }
          bProcessedLZ = true;
        }
    }
    // Set the prefix and suffix for the double
    setPrefSuff(NumFmt);

    // The division is done in double, so fractions survive: 1500 with THOUSANDS becomes 1.5.
    dValue = (dValue / (getScaleValue()));
    if(dValue == 0) {
      NumFmt.format(dValue);
    }

    String sFmtString = NumFmt.format(dValue);
    // The limits are restored only when they were changed above, so a value outside -1..1 leaves
    // them untouched.
    if (bProcessedLZ)
    {
        NumFmt.setMinimumIntegerDigits(iSaveMinIntDig);
        NumFmt.setMaximumIntegerDigits(iSaveMaxIntDig);
    }
    // The suffix is added after formatting, so it is never grouped or rounded; see appendSFString
    // for where it lands.
    sFmtString = appendSFString(sFmtString);
    return (sFmtString);
  }
  /**
   * Same sequence as DoubleToString, with the comparisons and the scale division done in float
   * arithmetic.
   */
  public String FloatToString(float fValue)
  {
    NumberFormat NumFmt = getNumberFormatInstance();
    setTSeparator(NumFmt);
    setDecimal(NumFmt);
    // leading zero handling for values between -1 and 1
    int iSaveMinIntDig = NumFmt.getMinimumIntegerDigits();
    int iSaveMaxIntDig = NumFmt.getMaximumIntegerDigits();
    boolean bProcessedLZ = false;
    if (fValue<1 && fValue >-1)
    {
        // percent values only need it below 0.01 (under 1%)
        if (getNumberType() != ViewFormat.NUMTYPE_PERCENT ||
               (fValue < .01 && fValue > -.01))
        {
          if (isLeadingZero())
          {
              NumFmt.setMinimumIntegerDigits(1);
          }
          else
          {
              NumFmt.setMinimumIntegerDigits(0);
              NumFmt.setMaximumIntegerDigits(0);
          }
          bProcessedLZ = true;
        }
    }
    // Set the prefix and suffix for the float
    setPrefSuff(NumFmt);
    // The long scale value is converted to float for the division, so 1500f with THOUSANDS becomes
    // 1.5f.
    fValue = (fValue / (getScaleValue()));
    String sFmtString = NumFmt.format(fValue);
    if (bProcessedLZ)
    {
        NumFmt.setMinimumIntegerDigits(iSaveMinIntDig);
        NumFmt.setMaximumIntegerDigits(iSaveMaxIntDig);
    }
    sFmtString = appendSFString(sFmtString);
    return (sFmtString);
  }
  /**
   * Same fallback order as DateToString: the first date instance, then the Java pattern instance,
   * then the shared per-locale default, applied to a java.sql.Time value.
   */
  public String TimeToString(Time timeValue)
  {
    String sTime = null;
    OracleDateFormat oOracleDateFmt;
    // oracle date format has higher priority
    oOracleDateFmt = getOracleDateInstance();
    if (oOracleDateFmt.getFormatString() != "")
    {
        try
        {
          sTime = oOracleDateFmt.format(timeValue);
          return sTime;
        }
        catch (Exception e)
        {
          if (m_eh !=null)
            {
              m_eh.log("fail to format time to oracle date format", getClass().getName(), m_method_timeToString);
            }
            else
              {
                  e.printStackTrace();
          }
        }
    }

    SimpleDateFormat oDateFmt = getJavaDateInstance();
    try
    {
        sTime=oDateFmt.format(timeValue);
    }
    catch(Exception e)
    {
        if (m_eh !=null)
        {
          m_eh.log("fail to format time to java date format", getClass().getName(), m_method_timeToString);
        }
        else
        {
          e.printStackTrace();
        }
        sTime = getDefJavaDateInstance().format(timeValue);
    }
    return sTime;
  }
  /**
   * Same fallback order as DateToString for a Timestamp. The formats used decide which fields of
   * the value appear in the text.
   */
  public String TimestampToString(Timestamp timeValue)
  {
    String sTime = null;
    OracleDateFormat oOracleDateFmt;
    // oracle date format has higher priority
    oOracleDateFmt = getOracleDateInstance();
    if (oOracleDateFmt.getFormatString() != "")
    {
        try
        {
          sTime = oOracleDateFmt.format(timeValue);
          return sTime;
        }
        catch (Exception e)
        {
          if (m_eh !=null)
            {
              m_eh.log("fail to format the timestamp to oracle date format", getClass().getName(), m_method_timestampToString);
            }
            else
              {
                  e.printStackTrace();
          }
        }
    }

    SimpleDateFormat oDateFmt = getJavaDateInstance();
    try
    {
        sTime=oDateFmt.format(timeValue);
    }
    catch(Exception e)
    {
        if (m_eh !=null)
        {
          m_eh.log("fail to format the timestamp to java date format", getClass().getName(), m_method_timestampToString);
        }
        else
        {
          e.printStackTrace();
        }
        sTime = getDefJavaDateInstance().format(timeValue);
    }
    return sTime;
  }
  public String getCurrencySymbol()
  {
    return m_sCurrencySymbol;
  }
  public int getDecimalDigit()
  {
    return m_iDecimalDigit;
  }
  /**
   * Alias for the Java date pattern. The pattern used by m_oOracleDateInstance is read only
   * through getOracleDateFormat.
   */
  public String getDateFormat()
  {
    return getJavaDateFormat();
  }
  public String getJavaDateFormat()
  {
    return m_sJavaDateFormat;
  }
  public String getOracleDateFormat()
  {
    return m_sOracleDateFormat;
  }
  public char getDecimalSeparator()
  {
    return m_cDecimalSeparator;
  }
  public boolean isLeadingZero()
  {
    return m_bLeadingZero;
  }
  public int getNegCurFmt()
  {
    return m_iNegCurFmt;
  }
  public int getNegNumFmt()
  {
    return m_iNegNumFmt;
  }
  public int getNumberType()
  {
    return m_iNumberType;
  }
  public int getPosCurFmt()
  {
    return m_iPosCurFmt;
  }
  public int getPosNumFmt()
  {
    return m_iPosNumFmt;
  }
  public String getScaleDownBillions()
  {
    return m_sScaleDownBillions;
  }
  public String getScaleDownMillions()
  {
    return m_sScaleDownMillions;
  }
  public String getScaleDownQuadrillions()
  {
    return m_sScaleDownQuadrillions;
  }
  public String getScaleDownThousands()
  {
    return m_sScaleDownThousands;
  }
  public String getScaleDownTrillions()
  {
    return m_sScaleDownTrillions;
  }
  public int getScaleFactor()
  {
    return m_iScaleFactor;
  }
  public char getThousandSeparator()
  {
    return m_cThousandSeparator;
  }
  /**
   * Same steps as DoubleToString without the leading-zero handling. The scale division is integer
   * division: 2500 with THOUSANDS becomes 2 and prints as 2K (2.00K with two digits), and the 500
   * is lost.
   */
  public String IntToString(int iValue)
  {
    NumberFormat NumFmt = getNumberFormatInstance();

    setTSeparator(NumFmt);
    setDecimal(NumFmt);

    setPrefSuff(NumFmt);

    // The int is widened to long for the division and cast back. The quotient is never larger in
    // size than the input, so the cast cannot wrap.
    iValue = (int)(iValue/getScaleValue());
    String sFmtString = NumFmt.format(iValue);
    sFmtString = appendSFString(sFmtString);

    return (sFmtString);
  }
  public boolean isCurrencySymbolUsed()
  {
    return m_formatUsedFlags.get(CURRENCY_SYMBOL_BIT);
  }
  public boolean isDecimalDigitUsed()
  {
    return m_formatUsedFlags.get(DECIMAL_DIGIT_BIT);
  }
  /**
   * Reads the same bit as isJavaDateFormatUsed.
   */
  public boolean isDateFormatUsed()
  {
    return m_formatUsedFlags.get(DATE_FORMAT_BIT);
  }
  public boolean isOracleDateFormatUsed()
  {
    return m_formatUsedFlags.get(ORACLE_DATE_FORMAT_BIT);
  }
  public boolean isJavaDateFormatUsed()
  {
    return m_formatUsedFlags.get(DATE_FORMAT_BIT);
  }
  public boolean isDecimalSeparatorUsed()
  {
    return m_formatUsedFlags.get(DECIMAL_SEPARATOR_BIT);
  }
  public boolean isLeadingZeroUsed()
  {
    return m_formatUsedFlags.get(LEADING_ZERO_BIT);
  }
  public boolean isNegCurFmtUsed()
  {
    return m_formatUsedFlags.get(NEG_CURFMT_BIT);
  }
  public boolean isNegNumFmtUsed()
  {
    return m_formatUsedFlags.get(NEG_NUMFMT_BIT);
  }
  public boolean isNumberTypeUsed()
  {
    return m_formatUsedFlags.get(NUMBER_TYPE_BIT);
  }
  public boolean isPosCurFmtUsed()
  {
    return m_formatUsedFlags.get(POS_CURFMT_BIT);
  }
  public boolean isPosNumFmtUsed()
  {
    return m_formatUsedFlags.get(POS_NUMFMT_BIT);
  }
  public boolean isScaleDownBillionsUsed()
  {
    return m_formatUsedFlags.get(SCALEDOWN_BILLIONS_BIT);
  }
  public boolean isScaleDownMillionsUsed()
  {
    return m_formatUsedFlags.get(SCALEDOWN_MILLIONS_BIT);
  }
  public boolean isScaleDownQuadrillionsUsed()
  {
    return m_formatUsedFlags.get(SCALEDOWN_QUADRILLIONS_BIT);
  }
  public boolean isScaleDownThousandsUsed()
  {
    return m_formatUsedFlags.get(SCALEDOWN_THOUSANDS_BIT);
  }
  public boolean isScaleDownTrillionsUsed()
  {
    return m_formatUsedFlags.get(SCALEDOWN_TRILLIONS_BIT);
  }
  public boolean isScaleFactorUsed()
  {
    return m_formatUsedFlags.get(SCALEFACTOR_BIT);
  }
  public boolean isThousandSeparatorUsed()
  {
    return m_formatUsedFlags.get(THOUSAND_SEPARATOR_BIT);
  }
  /**
   * Same steps as IntToString, in long arithmetic.
   */
  public String LongToString(long lValue)
  {
    NumberFormat NumFmt = getNumberFormatInstance();
    setTSeparator(NumFmt);
    setDecimal(NumFmt);
    setPrefSuff(NumFmt);

    // Long division truncates toward zero, so -1500 with THOUSANDS gives -1, and 999 with
    // THOUSANDS gives 0.
    lValue = (lValue/getScaleValue());
    String sFmtString = NumFmt.format(lValue);
    sFmtString = appendSFString(sFmtString);

    return (sFmtString);
  }
  /**
   * Dispatches on the runtime type. java.sql.Time and java.sql.Timestamp are not subclasses of
   * java.sql.Date, so each reaches its own branch. Any other object uses its toString, and null
   * gives an empty string.
   */
  public String ObjectToString(Object objValue)
  {
    if (objValue instanceof Boolean)
      return BooleanToString(((Boolean)objValue).booleanValue());
    if (objValue instanceof Double)
      return DoubleToString(((Double)objValue).doubleValue());
    if (objValue instanceof Float)
      return FloatToString(((Float)objValue).floatValue());
    if (objValue instanceof Integer)
      return IntToString(((Integer)objValue).intValue());
    if (objValue instanceof Long)
      return LongToString(((Long)objValue).longValue());
    if (objValue instanceof Short)
      return ShortToString(((Short)objValue).shortValue());
    if (objValue instanceof java.sql.Date)
      return DateToString((java.sql.Date)objValue);
    if (objValue instanceof java.sql.Time)
      return TimeToString((java.sql.Time)objValue);
    if (objValue instanceof java.sql.Timestamp)
      return TimestampToString((java.sql.Timestamp)objValue);
    // A String is not returned as is. StringToString reads it as a date and gives null when it
    // does not parse.
    if (objValue instanceof String)
      return StringToString((String)objValue);
    if (objValue != null)
      return objValue.toString();
    return "";
  }
  /**
   * Null is refused, logged only when a handler exists, and changes nothing, not even the used
   * bit. Any other value marks the setting used, even when it equals the current symbol. The
   * change test is by reference, so an equal but distinct string still counts as a change for the
   * callback.
   */
  public void setCurrencySymbol(String sCurrencySymbol)
  {
    if (sCurrencySymbol == null)
    {
        if (m_eh !=null)
        {
           m_eh.log("invalid Currency Symbol", getClass().toString(), m_method_setCurrencySymbol);
        }
        return;
    }
    setCurrencySymbolUsed(true);
    if (m_sCurrencySymbol != sCurrencySymbol)
    {
      String oldVal = m_sCurrencySymbol;
      m_sCurrencySymbol = sCurrencySymbol;
      if((m_bUseCallback) && (m_vfCallback!=null)){
         m_vfCallback.formatChanged(CURRENCYSYMBOL, "CurrencySymbol", oldVal, sCurrencySymbol);
      }
    }
  }
  /**
   * Only flips the used bit and leaves the value alone. With the bit clear, the format calls use
   * the locale's currency symbol, and getXML writes the value only if it differs from "$".
   */
  public void setCurrencySymbolUsed(boolean bValue)
  {
    if (bValue)
    {
      m_formatUsedFlags.set(CURRENCY_SYMBOL_BIT);
    }
    else
    {
      m_formatUsedFlags.clear(CURRENCY_SYMBOL_BIT);
    }
  }
  /**
   * Not range-checked here. setDecimal later passes the count to the NumberFormat fraction-digit
   * setters, which treat a negative count as 0.
   */
  public void setDecimalDigit(int iDecimalDigit)
  {
    setDecimalDigitUsed(true);
    if (m_iDecimalDigit != iDecimalDigit )
    {
      int oldVal = m_iDecimalDigit;
      m_iDecimalDigit = iDecimalDigit;
      if((m_bUseCallback) && (m_vfCallback!=null)){
        m_vfCallback.formatChanged(DECIMALDIGIT, "DecimalDigit", new Integer(oldVal), new Integer(iDecimalDigit));
      }
    }
  }
  public void setDecimalDigitUsed(boolean bValue)
  {
    if (bValue)
    {
      m_formatUsedFlags.set(DECIMAL_DIGIT_BIT);
    }
    else
    {
      m_formatUsedFlags.clear(DECIMAL_DIGIT_BIT);
    }
  }
  /**
   * Alias that sets the Java date pattern; the pattern used by m_oOracleDateInstance has its own
   * setter.
   */
  public void setDateFormat(String sDateFormat)
  {
      setJavaDateFormat(sDateFormat);
  }
  /**
   * Null is refused and changes nothing. A non-empty pattern is applied to the per-object
   * SimpleDateFormat at once, and applyPattern throws IllegalArgumentException on a malformed one.
   * An empty pattern brings back a copy of the locale's default short date format, but only when
   * the setting was already used before this call.
   */
  public void setJavaDateFormat(String sDateFormat)
  {
    if (sDateFormat == null)
    {
        if (m_eh !=null)
        {
          m_eh.log("invalid Java Date Format", getClass().toString(), m_method_setJavaDateFormat);
        }
        return;
    }
    boolean wasUsed = isJavaDateFormatUsed();
    setJavaDateFormatUsed(true);
    // As in the other string setters, the change test is by reference, so the same string object
    // passed again does nothing beyond marking the setting used.
    if (m_sJavaDateFormat != sDateFormat )
    {
      String oldVal = m_sJavaDateFormat;
      m_sJavaDateFormat = sDateFormat;
      // The formatter instance is created here if needed, so it already carries any earlier
      // pattern before this one is applied.
      if(sDateFormat != null && sDateFormat.length() > 0)
      {
        // re-create the data from the format
        getJavaDateInstance().applyPattern(sDateFormat);
      }

      // else if it is blank then set the instance back to the default
      else if(wasUsed)
      {
        // A copy is taken so that later applyPattern calls on this object's instance never reach
        // the shared per-locale default.
        m_oJavaDateInstance = (SimpleDateFormat)getDefJavaDateInstance().clone();
      }
      if((m_bUseCallback) && (m_vfCallback!=null))
      {
        m_vfCallback.formatChanged(DATEFORMAT, "JavaDateFormat", oldVal, sDateFormat);
      }
    }
  }
  /**
   * Mirrors setJavaDateFormat, but for m_oOracleDateInstance and its own used bit and callback
   * code.
   */
  public void setOracleDateFormat(String sDateFormat)
  {
    if (sDateFormat == null)
    {
        if (m_eh !=null)
        {
          m_eh.log("invalid Oracle Date Format", getClass().toString(), m_method_setOracleDateFormat);
        }
        return;
    }
    boolean wasUsed = isOracleDateFormatUsed();
    setOracleDateFormatUsed(true);
    if (m_sOracleDateFormat != sDateFormat )
    {
      String oldVal = m_sOracleDateFormat;
      m_sOracleDateFormat = sDateFormat;
      if(sDateFormat != null && sDateFormat.length() > 0)
      {
        // re-create the data from the format
        getOracleDateInstance().setFormatString(sDateFormat);
        // The comparison is by reference. Unless the instance reports back the very string object
        // it was given, m_sOracleDateFormat returns to the previous pattern.
        if (m_sOracleDateFormat != getOracleDateInstance().getFormatString())
        {
          m_sOracleDateFormat = oldVal;
        }
      }

      // else if it is blank then set the instance back to the default
      else if(wasUsed)
      {
        // A copy of the shared per-locale instance, so that setFormatString on this object never
        // changes the default that other objects clone.
        m_oOracleDateInstance = (OracleDateFormat)getDefOracleDateInstance().clone();
      }
      if((m_bUseCallback) && (m_vfCallback!=null))
      {
          m_vfCallback.formatChanged(ORACLEDATEFORMAT, "OracleDateFormat", oldVal, sDateFormat);
      }
    }
  }
  /**
   * Alias that only flips the Java date pattern's used bit.
   */
  public void setDateFormatUsed(boolean bValue)
  {
      setJavaDateFormatUsed(bValue);
  }
  public void setJavaDateFormatUsed(boolean bValue)
  {
    if (bValue)
    {
      m_formatUsedFlags.set(DATE_FORMAT_BIT);
    }
    else
    {
      m_formatUsedFlags.clear(DATE_FORMAT_BIT);
    }
  }
  public void setOracleDateFormatUsed(boolean bValue)
  {
    if (bValue)
    {
      m_formatUsedFlags.set(ORACLE_DATE_FORMAT_BIT);
    }
    else
    {
      m_formatUsedFlags.clear(ORACLE_DATE_FORMAT_BIT);
    }
  }
  public void setDecimalSeparator(char cDecimalSeparator)
  {
    setDecimalSeparatorUsed(true);
    if (m_cDecimalSeparator != cDecimalSeparator )
    {
      char oldVal = m_cDecimalSeparator;
      m_cDecimalSeparator = cDecimalSeparator;
      if((m_bUseCallback) && (m_vfCallback!=null)){
         m_vfCallback.formatChanged(DECIMALSEPARATOR, "DecimalSeparator", new Character(oldVal), new Character(cDecimalSeparator));
      }
    }
  }
  public void setDecimalSeparatorUsed(boolean bValue)
  {
    if (bValue)
    {
      m_formatUsedFlags.set(DECIMAL_SEPARATOR_BIT);
    }
    else
    {
      m_formatUsedFlags.clear(DECIMAL_SEPARATOR_BIT);
    }
  }
  /**
   * Marks the setting used even when the value is unchanged. The value takes effect only for
   * numbers between -1 and 1, in DoubleToString and FloatToString.
   */
  public void setLeadingZero(boolean bLeadingZero)
  {
    setLeadingZeroUsed(true);
    if (m_bLeadingZero != bLeadingZero)
    {
      boolean oldVal = m_bLeadingZero;
      m_bLeadingZero = bLeadingZero;
      if((m_bUseCallback) && (m_vfCallback!=null)){
         m_vfCallback.formatChanged(LEADINGZERO, "LeadingZero", new Boolean(oldVal), new Boolean(bLeadingZero));
      }
    }
  }
  public void setLeadingZeroUsed(boolean bValue)
  {
    if (bValue)
    {
      m_formatUsedFlags.set(LEADING_ZERO_BIT);
    }
    else
    {
      m_formatUsedFlags.clear(LEADING_ZERO_BIT);
    }
  }
  /**
   * Equal codes mark the setting used without a callback. Codes outside 0..11 (11 being
   * ORACLE_NEG_CUR_CONST) store DEFAULT_NEG_CUR_FMT, while the callback still receives the
   * requested code as the new value.
   */
  public void setNegCurFmt(int iNegCurFmt)
  {
    setNegCurFmtUsed(true);
    if (m_iNegCurFmt != iNegCurFmt)
    {
      int oldVal = m_iNegCurFmt;
      // Example: 20 stores 0, which is NEG_CURFMT_OP_CUR_NUM_CP, so negative amounts then print as
      // ($1).
      if ((iNegCurFmt <= 11) && (iNegCurFmt >=0))
        m_iNegCurFmt = iNegCurFmt;
      else
        m_iNegCurFmt = DEFAULT_NEG_CUR_FMT;
      if((m_bUseCallback) && (m_vfCallback!=null)){
            m_vfCallback.formatChanged(NEGCURFMT, "NegCurFmt", new Integer(oldVal), new Integer(iNegCurFmt));
      }
    }
  }
  public void setNegCurFmtUsed(boolean bValue)
  {
    if (bValue)
    {
      m_formatUsedFlags.set(NEG_CURFMT_BIT);
    }
    else
    {
      m_formatUsedFlags.clear(NEG_CURFMT_BIT);
    }
  }
  /**
   * Accepts codes 0..4, the last being ORACLE_NEG_NUM_CONST. Any other code stores
   * DEFAULT_NEG_NUM_FMT.
   */
  public void setNegNumFmt(int iNegNumFmt)
  {
    setNegNumFmtUsed(true);
    if (m_iNegNumFmt != iNegNumFmt)
    {
      int oldVal = m_iNegNumFmt;
      if ((iNegNumFmt <= 4) && (iNegNumFmt >=0))
        m_iNegNumFmt = iNegNumFmt;
      else
        m_iNegNumFmt = DEFAULT_NEG_NUM_FMT;
      if((m_bUseCallback) && (m_vfCallback!=null)){
         m_vfCallback.formatChanged(NEGNUMFMT, "NegNumFmt", new Integer(oldVal), new Integer(iNegNumFmt));
      }
    }
  }
  public void setNegNumFmtUsed(boolean bValue)
  {
    if (bValue)
    {
      m_formatUsedFlags.set(NEG_NUMFMT_BIT);
    }
    else
    {
      m_formatUsedFlags.clear(NEG_NUMFMT_BIT);
    }
  }
  /**
   * Out-of-range types fall back to DEFAULT_NUM_TYPE. The type also chooses which cached instance
   * getNumberFormatInstance returns, so general, currency and percent each keep their own
   * formatter state.
   */
  public void setNumberType(int iNumberType)
  {
    setNumberTypeUsed(true);
    if (m_iNumberType != iNumberType)
    {
      int oldVal = m_iNumberType;
      if ((iNumberType >= MIN_NUMTYPE) && (iNumberType <= MAX_NUMTYPE))
      {
         m_iNumberType = iNumberType;
      }
      else
      {
         m_iNumberType = DEFAULT_NUM_TYPE;
      }
      if((m_bUseCallback) && (m_vfCallback!=null)){
        m_vfCallback.formatChanged(NUMBERTYPE, "NumberType", new Integer(oldVal), new Integer(iNumberType));
      }
    }
  }
  public void setNumberTypeUsed(boolean bValue)
  {
    if (bValue)
    {
      m_formatUsedFlags.set(NUMBER_TYPE_BIT);
    }
    else
    {
      m_formatUsedFlags.clear(NUMBER_TYPE_BIT);
    }
  }
  /**
   * Accepts codes 0..12, up to ORACLE_POS_CUR_CONST; any other code stores DEFAULT_POS_CUR_FMT.
   */
  public void setPosCurFmt(int iPosCurFmt)
  {
    setPosCurFmtUsed(true);
    if (m_iPosCurFmt != iPosCurFmt)
    {
      int oldVal = m_iPosCurFmt;
      if ((iPosCurFmt <= ORACLE_POS_CUR_CONST) && (iPosCurFmt >=0))
        m_iPosCurFmt = iPosCurFmt;
      else
        m_iPosCurFmt = DEFAULT_POS_CUR_FMT;
      if((m_bUseCallback) && (m_vfCallback!=null)){
            m_vfCallback.formatChanged(POSCURFMT, "PosCurFmt", new Integer(oldVal), new Integer(iPosCurFmt));
      }
    }
  }
  public void setPosCurFmtUsed(boolean bValue)
  {
    if (bValue)
    {
      m_formatUsedFlags.set(POS_CURFMT_BIT);
    }
    else
    {
      m_formatUsedFlags.clear(POS_CURFMT_BIT);
    }
  }
  /**
   * Accepts codes 0..3, up to ORACLE_POS_NUM_CONST; any other code stores DEFAULT_POS_NUM_FMT.
   */
  public void setPosNumFmt(int iPosNumFmt)
  {
    setPosNumFmtUsed(true);
    if (m_iPosNumFmt != iPosNumFmt)
    {
      int oldVal = m_iPosNumFmt;
      if ((iPosNumFmt <= ORACLE_POS_NUM_CONST) && (iPosNumFmt >=0))
        m_iPosNumFmt = iPosNumFmt;
      else
        m_iPosNumFmt = DEFAULT_POS_NUM_FMT;
      if((m_bUseCallback) && (m_vfCallback!=null))
      {
          m_vfCallback.formatChanged(POSNUMFMT, "PosNumFmt", new Integer(oldVal), new Integer(iPosNumFmt));
      }
    }
  }
  public void setPosNumFmtUsed(boolean bValue)
  {
    if (bValue)
    {
      m_formatUsedFlags.set(POS_NUMFMT_BIT);
    }
    else
    {
      m_formatUsedFlags.clear(POS_NUMFMT_BIT);
    }
  }
  /**
   * Suffix printed after the last digit when the scale factor is BILLIONS, and removed again
   * before parsing. Null is refused.
   */
  public void setScaleDownBillions(String sValue)
  {
    if (sValue == null)
    {
        if (m_eh !=null)
        {
          m_eh.log("invalid value for ScaleDownBillions", getClass().toString(), m_method_setScaleDownBillions);
        }
        return;
    }
    setScaleDownBillionsUsed(true);
    if (m_sScaleDownBillions != sValue)
    {
      String oldVal = m_sScaleDownBillions;
      m_sScaleDownBillions = sValue;
      if((m_bUseCallback) && (m_vfCallback!=null))
      {
          m_vfCallback.formatChanged(SCALEDOWNBILLIONS, "ScaleDownBillions", oldVal, sValue);
      }
    }
  }
  public void setScaleDownBillionsUsed(boolean bValue)
  {
    if (bValue)
    {
      m_formatUsedFlags.set(SCALEDOWN_BILLIONS_BIT);
    }
    else
    {
      m_formatUsedFlags.clear(SCALEDOWN_BILLIONS_BIT);
    }
  }
  /**
   * Suffix used for the MILLIONS scale factor. The null handling and reference comparison are the
   * same as for the other scale suffixes.
   */
  public void setScaleDownMillions(String sValue)
  {
    if (sValue == null)
    {
        if (m_eh !=null)
        {
          m_eh.log("invalid value for ScaleDownMillions", getClass().toString(), m_method_setScaleDownMillions);
        }
        return;
    }
    setScaleDownMillionsUsed(true);
    if (m_sScaleDownMillions != sValue)
    {
      String oldVal = m_sScaleDownMillions;
      m_sScaleDownMillions = sValue;
      if((m_bUseCallback) && (m_vfCallback != null))
      {
          m_vfCallback.formatChanged(SCALEDOWNMILLIONS, "ScaleDownMillions", oldVal, sValue);
      }
    }
  }
  public void setScaleDownMillionsUsed(boolean bValue)
  {
    if (bValue)
    {
      m_formatUsedFlags.set(SCALEDOWN_MILLIONS_BIT);
    }
    else
    {
      m_formatUsedFlags.clear(SCALEDOWN_MILLIONS_BIT);
    }
  }
  /**
   * Suffix used for the QUADRILLIONS scale factor, the largest divisor (10^15).
   */
  public void setScaleDownQuadrillions(String sValue)
  {
    if (sValue == null)
    {
        if (m_eh !=null)
        {
          m_eh.log("invalid value for ScaleDownQuadrillions", getClass().toString(), m_method_setScaleDownQuadrillions);
        }
        return;
    }
    setScaleDownQuadrillionsUsed(true);
    if (m_sScaleDownQuadrillions != sValue)
    {
      String oldVal = m_sScaleDownQuadrillions;
      m_sScaleDownQuadrillions = sValue;
      if((m_bUseCallback) && (m_vfCallback!=null))
      {
          m_vfCallback.formatChanged(SCALEDOWNQUADRILLIONS, "ScaleDownQuadrillions", oldVal, sValue);
      }
    }
  }
  public void setScaleDownQuadrillionsUsed(boolean bValue)
  {
    if (bValue)
    {
      m_formatUsedFlags.set(SCALEDOWN_QUADRILLIONS_BIT);
    }
    else
    {
      m_formatUsedFlags.clear(SCALEDOWN_QUADRILLIONS_BIT);
    }
  }
  /**
   * Suffix used for the THOUSANDS scale factor. When the setting is not used, setLocale replaces
   * it with the view's text for "K".
   */
  public void setScaleDownThousands(String sValue)
  {
    if (sValue == null)
    {
        if (m_eh !=null)
        {
          m_eh.log("invalid value for ScaleDownThousands", getClass().toString(), m_method_setScaleDownThousands);
        }
        return;
    }
    setScaleDownThousandsUsed(true);
    if (m_sScaleDownThousands != sValue)
    {
      String oldVal = m_sScaleDownThousands;
      m_sScaleDownThousands = sValue;
      if((m_bUseCallback) && (m_vfCallback!=null))
      {
          m_vfCallback.formatChanged(SCALEDOWNTHOUSANDS, "ScaleDownThousands", oldVal, sValue);
      }
    }
  }
  public void setScaleDownThousandsUsed(boolean bValue)
  {
    if (bValue)
    {
      m_formatUsedFlags.set(SCALEDOWN_THOUSANDS_BIT);
    }
    else
    {
      m_formatUsedFlags.clear(SCALEDOWN_THOUSANDS_BIT);
    }
  }
  /**
   * Suffix used for the TRILLIONS scale factor (divisor 10^12).
   */
  public void setScaleDownTrillions(String sValue)
  {
    if (sValue == null)
    {
        if (m_eh !=null)
        {
          m_eh.log("invalid value for ScaleDownTrillions", getClass().toString(), m_method_setScaleDownTrillions);
        }
        return;
    }
    setScaleDownTrillionsUsed(true);
    if (m_sScaleDownTrillions != sValue)
    {
      String oldVal = m_sScaleDownTrillions;
      m_sScaleDownTrillions = sValue;
      if((m_bUseCallback) && (m_vfCallback!=null))
      {
          m_vfCallback.formatChanged(SCALEDOWNTRILLIONS, "ScaleDownTrillions", oldVal, sValue);
      }
    }
  }
  public void setScaleDownTrillionsUsed(boolean bValue)
  {
    if (bValue)
    {
      m_formatUsedFlags.set(SCALEDOWN_TRILLIONS_BIT);
    }
    else
    {
      m_formatUsedFlags.clear(SCALEDOWN_TRILLIONS_BIT);
    }
  }
  /**
   * Unlike the other setters, this one rejects an out-of-range code without storing anything; the
   * rejection is logged or printed. The used bit has already been set by then, so the old value
   * becomes marked used.
   */
  public void setScaleFactor(int iScaleFactor)
  {
    boolean oldScaleFactorUsed = isScaleFactorUsed();
    setScaleFactorUsed(true);
    // The callback also fires for an unchanged value when the setting was not used before, so
    // listeners see the first explicit choice.
    if ( (m_iScaleFactor != iScaleFactor) || (!oldScaleFactorUsed) ) {
      int oldVal = m_iScaleFactor;
      if (iScaleFactor > ViewFormat.MAX_SCALEFACTOR || iScaleFactor < ViewFormat.MIN_SCALEFACTOR) {

        if (m_eh != null) {
          m_eh.log("Invalid scale factor", getClass().getName(), m_method_setScaleFactor);
        }
        else
          System.out.println("Invalid scale factor in: " + getClass().getName() + "::" + m_method_setScaleFactor);

        return;
      }

      m_iScaleFactor = iScaleFactor;
      if((m_bUseCallback) && (m_vfCallback!=null))
      {
          m_vfCallback.formatChanged(SCALEFACTOR, "ScaleFactor", new Integer(oldVal), new Integer(iScaleFactor));
      }
    }
  }
  public void setScaleFactorUsed(boolean bValue)
  {
    if (bValue)
    {
      m_formatUsedFlags.set(SCALEFACTOR_BIT);
    }
    else
    {
      m_formatUsedFlags.clear(SCALEFACTOR_BIT);
    }
  }
  /**
   * EMPTY_CHARACTER stands for no separator; setTSeparator then turns grouping off.
   */
  public void setThousandSeparator(char cThousandSeparator)
  {
    setThousandSeparatorUsed(true);
    if (m_cThousandSeparator != cThousandSeparator)
    {
      char oldVal = m_cThousandSeparator;
      m_cThousandSeparator = cThousandSeparator;
      if((m_bUseCallback) && (m_vfCallback!=null)){
         m_vfCallback.formatChanged(THOUSANDSEPARATOR, "ThousandSeparator", new Character(oldVal), new Character(cThousandSeparator));
      }
    }
  }
  public void setThousandSeparatorUsed(boolean bValue)
  {
    if (bValue)
    {
      m_formatUsedFlags.set(THOUSAND_SEPARATOR_BIT);
    }
    else
    {
      m_formatUsedFlags.clear(THOUSAND_SEPARATOR_BIT);
    }
  }
  /**
   * Same steps as IntToString. The quotient is cast back to short and, being no larger than the
   * input in size, cannot wrap.
   */
  public String ShortToString(short sValue)
  {
    NumberFormat NumFmt = getNumberFormatInstance();
    setTSeparator(NumFmt);
    setDecimal(NumFmt);
    setPrefSuff(NumFmt);

    sValue = (short)(sValue/getScaleValue());
    String sFmtString = NumFmt.format(sValue);
    sFmtString = appendSFString(sFmtString);
    return (sFmtString);
  }
  /**
   * Gives TRUE only for "true" in any letter case. Any other text, and null, give FALSE.
   */
  public Boolean StringToBoolean(String sValue)
  {
    return new Boolean(sValue);
  }
  /**
   * Parses with the same pattern priority as DateToString but without the default-format fallback:
   * a ParseException is logged or printed and null is returned. The parsed instant is wrapped in a
   * java.sql.Date.
   */
  public Date StringToDate(String sValue)
  {
    Date oDate = null;
    OracleDateFormat oracleFmt ;
    try
    {
        oracleFmt = getOracleDateInstance();
        if (oracleFmt.getFormatString() != "")
        {
          oDate = new Date(oracleFmt.parse(sValue).getTime());
    }
        else
        {
          SimpleDateFormat dateFmt = getJavaDateInstance();
          oDate = new Date(dateFmt.parse(sValue).getTime());
        }
    }
    catch (ParseException e)
    {
        if (m_eh !=null)
        {
          m_eh.log("fail to parse string to date", getClass().getName(), m_method_stringToDate);
        }
        else
        {
          e.printStackTrace();
        }
    }
    return oDate;
  }
  /**
   * Undoes DoubleToString: removes the scale suffix, parses with the cached instance as the last
   * format call left it (affixes and separators included), and multiplies by the scale value.
   * Example: "2.50M" with MILLIONS gives 2500000. Text that does not parse throws ParseException.
   */
  public double StringToDouble(String sValue) throws ParseException
  {
    double dValue  = 0.0;

    // The suffix must come off before parsing, because the formatter stops at the first character
    // it cannot read.
    sValue = removeSFString(sValue);
    NumberFormat NumFmt = getNumberFormatInstance();

    // No settings are written onto the formatter here, so parsing with a fresh object reads the
    // locale's default separators and affixes.
    Number oNum = NumFmt.parse(sValue);
    dValue = oNum.doubleValue();

    dValue = (dValue * getScaleValue());
    return dValue;
  }
  /**
   * Same steps as StringToDouble, with the scale multiplication done in float.
   */
  public float StringToFloat(String sValue) throws ParseException
  {
    float fValue  = 0.0f;

    sValue = removeSFString(sValue);
    NumberFormat NumFmt = getNumberFormatInstance();

    Number oNum = NumFmt.parse(sValue);
    fValue = oNum.floatValue();

    fValue = (fValue * getScaleValue());
    return fValue;
  }
  /**
   * Same steps as StringToDouble, but the parsed number is truncated to int before scaling. "2.5K"
   * with THOUSANDS therefore gives 2000, not 2500.
   */
  public int StringToInt(String sValue) throws ParseException
  {
    int iValue  = 0;
    sValue = removeSFString(sValue);
    NumberFormat NumFmt = getNumberFormatInstance();

    Number oNum = NumFmt.parse(sValue);
    // intValue truncates the fraction, and a parsed value beyond int range is narrowed by Number's
    // own rules.
    iValue = oNum.intValue();

    // The product is computed in long and cast to int, so a result outside int range wraps.
    iValue = (int)(iValue * getScaleValue());
    return iValue;
  }
  /**
   * Same as StringToInt in long arithmetic: "2.5K" gives 2000, and a product beyond long range
   * wraps.
   */
  public long StringToLong(String sValue) throws ParseException
  {
    long lValue  = 0L;

    sValue = removeSFString(sValue);
    NumberFormat NumFmt = getNumberFormatInstance();

    Number oNum = NumFmt.parse(sValue);
    lValue = oNum.longValue();

    lValue = (lValue *getScaleValue());
    return lValue;
  }
  /**
   * Converts through the StringTo* method that matches the type code. For the numeric types, a
   * ParseException is logged or printed and null is returned.
   */
  public Object StringToObject(String sValue, int iDataType)
  {
    Object oObj = null;

    // Code 9 lies inside this range but has no case below, so it returns null without any log
    // entry.
    if (iDataType > DATATYPE_TIMESTAMP || iDataType < MIN_DATATYPE)
    {
        if (m_eh !=null)
        {
          m_eh.log("invalid data type", getClass().getName(), m_method_stringToObject);
        }
        else System.out.println("invalid data type in " + getClass().getName() + "::" + m_method_stringToObject);
        return oObj;
    }
    // Boolean, String and the date types handle their own failures and can also return null.
    switch(iDataType)
    {
      case DATATYPE_BOOLEAN:
          oObj = StringToBoolean(sValue);
          break;
      case DATATYPE_SHORT:
          try
          {
              short shValue = StringToShort(sValue);
              Short sObj =  new Short(shValue);
              oObj = sObj;
          }
          catch(ParseException e)
          {
              if (m_eh !=null)
              {
                m_eh.log("fail to parse string to DATATYPE_SHORT", getClass().getName(), m_method_stringToObject);
              }
              else
              {
                e.printStackTrace();
              }
          }
          break;
      case DATATYPE_INT:
          try
          {
              int iValue = StringToInt(sValue);
              Integer iObj =  new Integer(iValue);
              oObj = iObj;
          }
          catch(ParseException e)
          {
              if (m_eh !=null)
              {
                m_eh.log("fail to parse string to DATATYPE_INT", getClass().getName(), m_method_stringToObject);
              }
              else
              {
                e.printStackTrace();
              }
          }
          break;
      case DATATYPE_LONG:
          try
          {
              long lValue = StringToLong(sValue);
              Long lObj =  new Long(lValue);
              oObj = lObj;
          }
          catch(ParseException e)
          {
              if (m_eh !=null)
              {
                m_eh.log("fail to parse string to DATATYPE_LONG", getClass().getName(), m_method_stringToObject);
              }
              else
              {
                e.printStackTrace();
              }
          }
          break;
      case DATATYPE_DOUBLE:
          try
          {
              double dValue = StringToDouble(sValue);
              Double dObj =  new Double(dValue);
              oObj = dObj;
          }
          catch(ParseException e)
          {
              if (m_eh !=null)
              {
                m_eh.log("fail to parse string to DATATYPE_DOUBLE", getClass().getName(), m_method_stringToObject);
              }
              else
              {
                e.printStackTrace();
              }
          }
          break;
      case DATATYPE_FLOAT:
          try
          {
              float fValue = StringToFloat(sValue);
              Float fObj =  new Float(fValue);
              oObj = fObj;
          }
          catch(ParseException e)
          {
              if (m_eh !=null)
              {
                m_eh.log("fail to parse string to DATATYPE_FLOAT", getClass().getName(), m_method_stringToObject);
              }
              else
              {
                e.printStackTrace();
              }
          }
          break;
      case DATATYPE_STRING:
          oObj = StringToString(sValue);
          break;
      case DATATYPE_DATE:
          oObj = StringToDate(sValue);
          break;
      case DATATYPE_TIME:
          oObj = StringToTime(sValue);
          break;
      case DATATYPE_TIMESTAMP:
          oObj = StringToTimestamp(sValue);
          break;
    }
    return oObj;
  }
  /**
   * Same steps as StringToInt for short. The product is computed in long and cast to short, so a
   * result beyond short range wraps.
   */
  public short StringToShort(String sValue) throws ParseException
  {
    short shValue = 0;

    sValue = removeSFString(sValue);
    NumberFormat NumFmt = getNumberFormatInstance();

    Number oNum = NumFmt.parse(sValue);
    shValue = oNum.shortValue();

    shValue = (short)(shValue * getScaleValue());
    return shValue;
  }
  /**
   * Reads the text as a date with the date formats, and returns it in java.sql.Date's yyyy-mm-dd
   * form, or null when it does not parse, as StringToDate does.
   */
  public String StringToString(String sValue)
  {
    Date date = StringToDate(sValue);
    return (date != null) ? date.toString() : null;
  }
  /**
   * Same steps as StringToDate; the parsed instant is wrapped in a java.sql.Time.
   */
  public Time StringToTime(String sValue)
  {
    Time oTime = null;
    OracleDateFormat oracleFmt;
    try
    {
        oracleFmt = getOracleDateInstance();
        if (oracleFmt.getFormatString() != "")
        {
          oTime = new Time(oracleFmt.parse(sValue).getTime());
        }
        else
        {
          SimpleDateFormat dateFmt = getJavaDateInstance();
          oTime = new Time(dateFmt.parse(sValue).getTime());
        }
    }
    catch (ParseException e)
    {
        if (m_eh !=null)
        {
          m_eh.log("fail to parse string to time", getClass().getName(), m_method_stringToTime);
        }
        else
        {
          e.printStackTrace();
        }
    }
    return oTime;
  }
  /**
   * Same steps as StringToDate; the parsed instant is wrapped in a Timestamp.
   */
  public Timestamp StringToTimestamp(String sValue)
  {
    Timestamp oTime = null;
    OracleDateFormat oracleFmt;
    try
    {
        oracleFmt = getOracleDateInstance();
        if (oracleFmt.getFormatString() != "")
        {
          oTime = new Timestamp(oracleFmt.parse(sValue).getTime());
        }
        else
        {
          SimpleDateFormat dateFmt = getJavaDateInstance();
          oTime = new Timestamp(dateFmt.parse(sValue).getTime());
        }
    }
    catch (ParseException e)
    {
        if (m_eh !=null)
        {
          m_eh.log("fail to parse string to timestamp", getClass().getName(), m_method_stringToTimestamp);
        }
        else
        {
          e.printStackTrace();
        }
    }
    return oTime;
  }

  /**
   * Receives formatChanged calls from the setters. With null, nothing is notified. The listener
   * belongs to this object only and is not copied by clone.
   */
  public void setViewFormatCallback(ViewFormatCallback vfc)
  {
    m_vfCallback = vfc;
  }

  /**
   * The view supplies the error handler, and in setLocale the localized scale suffixes. A null
   * view leaves m_eh as it was.
   */
  public void setView(DataviewCommon view)
  {
    m_view = view;
    if (m_view != null)
      m_eh = m_view.getErrorHandler();
  }
  public DataviewCommon getView()
  {
    return m_view;
  }

  /**
   * Switches to a new locale. Every cached formatter and the cached locale currency symbol are
   * dropped and rebuilt on next use. Each setting not marked used is then refreshed from the
   * locale, or from the view for the scale suffixes, while used settings keep their values.
   */
  public void setLocale(Locale loc)
  {
     m_locale = loc;
     // A formatter set up by validateFormatString is dropped along with the others, so its pattern
     // no longer applies afterwards.
     m_oNumberInstance = null;
     m_oCurrencyInstance = null;
     m_oCurrencySymbol = null;
     m_oPercentInstance = null;
     m_oJavaDateInstance = null;
     m_oOracleDateInstance = null;
     // Unused separators follow the locale; used ones, including EMPTY_CHARACTER, are kept.
     if (!isThousandSeparatorUsed())
     {
        m_cThousandSeparator = this.getDefDecimalFormatSymbols().getGroupingSeparator();
     }
     if (!isDecimalSeparatorUsed())
     {
        m_cDecimalSeparator = this.getDefDecimalFormatSymbols().getDecimalSeparator();
     }
     // An unused digit count is only clamped into the new default formatter's fraction range, not
     // reset.
     if (!isDecimalDigitUsed())
     {
       if (m_iDecimalDigit > this.getDefNumberFormatInstance().getMaximumFractionDigits())
       {
         m_iDecimalDigit = this.getDefNumberFormatInstance().getMaximumFractionDigits();
       }
       if (m_iDecimalDigit < this.getDefNumberFormatInstance().getMinimumFractionDigits())
       {
         m_iDecimalDigit = this.getDefNumberFormatInstance().getMinimumFractionDigits();
       }
     }
     // The symbol comes from the default formatter for the current number type, so calling this
     // before or after setNumberType can give different symbols.
     if (!isCurrencySymbolUsed())
     {
       m_sCurrencySymbol = this.getDefDecimalFormatSymbols().getCurrencySymbol();
     }
    // Without a view, the scale suffixes keep their current text.
    if (m_view != null)
    {
     if (!isScaleDownThousandsUsed())
     {
       m_sScaleDownThousands = m_view.getIntlString("K");
     }
     if (!isScaleDownMillionsUsed())
     {
       m_sScaleDownMillions = m_view.getIntlString("M");
     }
     if (!isScaleDownBillionsUsed())
     {
       m_sScaleDownBillions = m_view.getIntlString("B");
     }
     if (!isScaleDownTrillionsUsed())
     {
       m_sScaleDownTrillions = m_view.getIntlString("T");
     }
     if (!isScaleDownQuadrillionsUsed())
     {
       m_sScaleDownQuadrillions = m_view.getIntlString("Q");
     }
    }
  }
  /**
   * Null until setLocale is called; the default-formatter lookups then use Locale.getDefault().
   */
  public Locale getLocale()
  {
     return m_locale;
  }

  /**
   * Passed on at once to an existing m_oOracleDateInstance. An instance created later gets the
   * handler in getOracleDateInstance.
   */
  public void setErrorHandler(ErrorHandler eh)
  {
     m_eh = eh;
     if (m_oOracleDateInstance != null)
     {
        m_oOracleDateInstance.setErrorHandler(m_eh);
     }
  }

  /**
   * Inserts the scale suffix right after the right-most ASCII digit, so trailing affixes stay
   * last: "(2.50)" becomes "(2.50M)". With no digit in the text, the suffix goes to the front.
   * Nothing is added when the scale factor is NONE or the suffix is empty.
   */
  private String appendSFString(String sFmtString)
  {
    String sSF = getSFString();
    StringBuffer    sb;
    if (sSF != null && sSF.length()> 0)
    {
      sb = new StringBuffer(sFmtString);
      int idx = -1, max = -1;
      // insert the scale suffix after the last digit
      for (int i=0; i<10; ++i)
      {
        // '0'+i is the character code of digit i, so max ends at the right-most digit of any
        // value, or -1 when there is none.
        idx = sFmtString.lastIndexOf('0'+i);
        if (idx > max) max = idx;
      }
      // Inserting at max+1 puts the suffix after that digit. With max at -1 this is position 0.
      sb.insert(max+1, sSF);
      sFmtString = sb.toString();
      return sFmtString;
    }
    return sFmtString;
  }
  /**
   * Lazily clones the shared per-locale currency formatter, so that this object's changes to
   * affixes and symbols never reach the shared default.
   */
  private NumberFormat getCurrencyInstance()
  {
    if (m_oCurrencyInstance == null) {
      m_oCurrencyInstance = (NumberFormat) getDefCurrencyInstance().clone();
    }
    return m_oCurrencyInstance;
  }
  /**
   * Lazily clones the shared default short date format and applies the stored Java pattern, if
   * there is one.
   */
  private SimpleDateFormat getJavaDateInstance()
  {
    if (m_oJavaDateInstance == null) {
      m_oJavaDateInstance = (SimpleDateFormat)getDefJavaDateInstance().clone();
      String pattern = getJavaDateFormat();
      if (pattern != null && pattern.length()>0) {
        m_oJavaDateInstance.applyPattern(pattern);
      }
    }
    return m_oJavaDateInstance;
  }

  /**
   * Lazily clones the shared per-locale instance, gives it this object's error handler and applies
   * the stored pattern, if there is one.
   */
  private OracleDateFormat getOracleDateInstance()
  {
    if (m_oOracleDateInstance == null)
    {
      m_oOracleDateInstance = (OracleDateFormat)getDefOracleDateInstance().clone();
      m_oOracleDateInstance.setErrorHandler(m_eh);
      String pattern = getOracleDateFormat();
      if (pattern != null && pattern.length()> 0)
      {
        m_oOracleDateInstance.setFormatString(m_sOracleDateFormat);
      }
    }
    return m_oOracleDateInstance;
  }
  private DecimalFormatSymbols getDecimalFormatSymbols()
  {
    NumberFormat NumFmt = getNumberFormatInstance();
    return ((DecimalFormat)NumFmt).getDecimalFormatSymbols();
  }
  /**
   * Shared by all ViewFormat objects through a static Hashtable keyed by locale; a null locale
   * means Locale.getDefault(). Any caller that changes formatting must work on a clone, as
   * getCurrencyInstance does.
   */
  private NumberFormat getDefCurrencyInstance()
  {
    NumberFormat ret = null;
    Locale locale = getLocale();
    if (locale == null)
    {
        locale = Locale.getDefault();
    }
    // The first request for a locale creates and stores the formatter. Later requests return that
    // same object, whatever changes it has had since.
    Object obj = m_hDefCurrencyInstances.get(locale);
    if (obj == null)
    {
      ret = NumberFormat.getCurrencyInstance(locale);
      m_hDefCurrencyInstances.put(locale, ret);
    }
    else
    {
      ret = (NumberFormat)obj;
    }
    return ret;
  }
  /**
   * The locale's SHORT date format. If the factory returns some other DateFormat, a plain
   * SimpleDateFormat with the default pattern and locale is cached instead, so the casts elsewhere
   * hold.
   */
  private SimpleDateFormat getDefJavaDateInstance()
  {
    SimpleDateFormat ret = null;
    Locale locale = getLocale();
    if (locale == null)
    {
        locale = Locale.getDefault();
    }
    Object obj = m_hDefJavaDateInstances.get(locale);
    if (obj == null)
    {
      DateFormat fmt = DateFormat.getDateInstance(DateFormat.SHORT, locale);
      if (fmt instanceof SimpleDateFormat)
      {
        ret = (SimpleDateFormat)fmt;
      }
      else
      {
        ret = new SimpleDateFormat();
      }
      m_hDefJavaDateInstances.put(locale, ret);
    }
    else
    {
      ret = (SimpleDateFormat)obj;
    }
    return ret;
  }
  /**
   * Caches one instance per locale and gives it this object's error handler on every call, so the
   * shared instance carries the handler of the most recent caller.
   */
  private OracleDateFormat getDefOracleDateInstance()
  {
    OracleDateFormat ret = null;
    Locale locale = getLocale();
    if (locale == null)
    {
        locale = Locale.getDefault();
    }

    Object obj = m_hDefOracleDateInstances.get(locale);
    if (obj == null)
    {
      ret = new OracleDateFormat(locale);
      m_hDefOracleDateInstances.put(locale, ret);
    }
    else
    {
      ret = (OracleDateFormat)obj;
    }
    ret.setErrorHandler(m_eh);
    return ret;
  }
  /**
   * Symbols of the default formatter for the current number type. The constructor and setLocale
   * use them to fill separators and the currency symbol.
   */
  private DecimalFormatSymbols getDefDecimalFormatSymbols()
  {
      NumberFormat NumFmt = getDefNumberFormatInstance();
      return ((DecimalFormat)NumFmt).getDecimalFormatSymbols();
  }

  /**
   * Picks the shared default by number type; anything other than currency or percent gets the
   * general formatter.
   */
  private NumberFormat getDefNumberFormatInstance()
  {
    int iNumType = getNumberType();
    switch(iNumType)
    {
      case NUMTYPE_CURRENCY:
        return getDefCurrencyInstance();
      case NUMTYPE_PERCENT:
        return getDefPercentInstance();
    }
    return getDefNumberInstance();
  }
  /**
   * NumberFormat.getInstance for the locale, cached like the currency default.
   */
  private NumberFormat getDefNumberInstance()
  {
    NumberFormat ret = null;
    Locale locale = getLocale();
    if (locale == null)
    {
        locale = Locale.getDefault();
    }
    Object obj = m_hDefNumberInstances.get(locale);
    if (obj == null)
    {
      ret = NumberFormat.getInstance(locale);
      m_hDefNumberInstances.put(locale, ret);
    }
    else
    {
      ret = (NumberFormat)obj;
    }
    return ret;
  }

  /**
   * The percent default multiplies by 100 when it formats, so 0.25 prints as 25%.
   */
  private NumberFormat getDefPercentInstance()
  {
    NumberFormat ret = null;
    Locale locale = getLocale();
    if (locale == null)
    {
        locale = Locale.getDefault();
    }
    Object obj = m_hDefPercentInstances.get(locale);
    if (obj == null)
    {
      ret = NumberFormat.getPercentInstance(locale);
      m_hDefPercentInstances.put(locale, ret);
    }
    else
    {
      ret = (NumberFormat)obj;
    }
    return ret;
  }

  /**
   * Chooses the per-object formatter by number type: currency, percent, or the general one for any
   * other value.
   */
  private NumberFormat getNumberFormatInstance()
  {
    int iNumType = getNumberType();
    switch(iNumType)
    {
      case NUMTYPE_CURRENCY:
        return getCurrencyInstance();
      case NUMTYPE_PERCENT:
        return getPercentInstance();
    }
    return getNumberInstance();
  }
  /**
   * A clone of the shared general default, so changes to separators, digits and affixes stay with
   * this object.
   */
  private NumberFormat getNumberInstance()
  {
    if (m_oNumberInstance == null)
    {
      m_oNumberInstance = (NumberFormat) getDefNumberInstance().clone();
    }
    return m_oNumberInstance;
  }
  private NumberFormat getPercentInstance()
  {
    if (m_oPercentInstance == null)
    {
      m_oPercentInstance = (NumberFormat) getDefPercentInstance().clone();
    }
    return m_oPercentInstance;
  }
  /**
   * Divisor for the scale factor: 10^3 for THOUSANDS up to 10^15 for QUADRILLIONS, and 1 for NONE
   * or any other code. It is returned as a long, so the int, long and short callers divide in
   * integer arithmetic.
   */
  private long getScaleValue()
  {
    long lValue;
    int iScaleFactor = getScaleFactor();

    switch(iScaleFactor)
    {
      case SCALEFACTOR_THOUSANDS:
        lValue = 1000L;
        break;
      case SCALEFACTOR_MILLIONS:
        lValue = 1000000L;
        break;
      case SCALEFACTOR_BILLIONS:
        lValue = 1000000000L;
        break;
      case SCALEFACTOR_TRILLIONS:
        lValue = 1000000000000L;
        break;
      case SCALEFACTOR_QUADRILLIONS:
        lValue = 1000000000000000L;
        break;
      default:
      case SCALEFACTOR_NONE:
        lValue = 1;
        break;
    }
    return lValue;
  }
  /**
   * Suffix text for the current scale factor. It is null for NONE, which appendSFString and
   * removeSFString treat as no suffix.
   */
  private String getSFString()
  {
    String sSFString = null;
    int iScaleFactor = getScaleFactor();

    switch(iScaleFactor)
    {
      case SCALEFACTOR_THOUSANDS:
        sSFString = getScaleDownThousands();
        break;
      case SCALEFACTOR_MILLIONS:
        sSFString = getScaleDownMillions();
        break;
      case SCALEFACTOR_BILLIONS:
        sSFString = getScaleDownBillions();
        break;
      case SCALEFACTOR_TRILLIONS:
        sSFString = getScaleDownTrillions();
        break;
      case SCALEFACTOR_QUADRILLIONS:
        sSFString = getScaleDownQuadrillions();
        break;
    }
    return sSFString;
  }
  /**
   * Cuts the text at the last occurrence of the scale suffix, dropping the suffix and everything
   * after it: "2.50M" becomes "2.50", and "(2.50M)" becomes "(2.50". Text without the suffix is
   * returned unchanged.
   */
  private String removeSFString(String sOrigStr)
  {
    int iIndex;
    String sSF = getSFString();
    if (sSF != null && sSF.length() > 0)
    {
      iIndex = sOrigStr.lastIndexOf(sSF);
      if( iIndex != -1)
      {
        return sOrigStr.substring(0, iIndex);
      }
    }
    return sOrigStr;
  }
  /**
   * Writes the decimal-digit count as both the minimum and the maximum fraction digits, so 2
   * always prints exactly two decimals. When the separator is not used, the formatter keeps its
   * own decimal symbol.
   */
  private void setDecimal(NumberFormat oNumFmt)
  {
    oNumFmt.setMinimumFractionDigits(getDecimalDigit());
    oNumFmt.setMaximumFractionDigits(getDecimalDigit());
    if (!isDecimalSeparatorUsed())
    {
          return;
    }
    //-----------------------------------------------
    // Retreive the decimal format symbol and
    // set the decimal separator
    //-----------------------------------------------
    if (isDecimalSeparatorUsed() && getDecimalSeparator() != EMPTY_CHARACTER)
    {
    // Get the decimal symbol of the number format and set the Decimal separator
      DecimalFormatSymbols oDecFmtSymb = ((DecimalFormat)oNumFmt).getDecimalFormatSymbols();
      // The monetary separator is set too, because a currency DecimalFormat prints that one in
      // place of the plain decimal separator.
      oDecFmtSymb.setDecimalSeparator(getDecimalSeparator());
      oDecFmtSymb.setMonetaryDecimalSeparator(getDecimalSeparator());

      // set the decimal format symbol on the number format
      ((DecimalFormat)oNumFmt).setDecimalFormatSymbols(oDecFmtSymb);
    }
    else
    {
      // A used but empty decimal separator drops the fraction entirely. Example: 12.34 then prints
      // as 12, rounded by the formatter's rounding mode.
      oNumFmt.setMinimumFractionDigits(0);
      oNumFmt.setMaximumFractionDigits(0);
    }
  }

  /**
   * The symbol as the locale's currency format actually prints it. It is taken from the trimmed
   * positive prefix, else from the trimmed positive suffix, else from m_sCurrencySymbol, and
   * cached until setLocale clears it.
   */
  private String getLocaleCurrencySymbol()
  {
    if (m_oCurrencySymbol == null) {
      DecimalFormat oCurFmt = (DecimalFormat)getDefCurrencyInstance();

      // Take the symbol from the prefix
      String prefix = oCurFmt.getPositivePrefix().trim();
      // If there is no prefix then look in the suffix
      String suffix = oCurFmt.getPositiveSuffix().trim();

      // trim never returns null, so only the length tests decide which source is used.
      if (prefix != null && prefix.length()> 0) {
        m_oCurrencySymbol = prefix;
      }
      else if (suffix != null && suffix.length() > 0){
        m_oCurrencySymbol = suffix;
      }
      else {
        m_oCurrencySymbol = getCurrencySymbol();
      }
    }
    return m_oCurrencySymbol;
  }

  /**
   * The user's symbol when that setting is used; otherwise the symbol that the locale's currency
   * format prints.
   */
  private String getCurrentCurrencySymbol()
  {
    if (isCurrencySymbolUsed()) return getCurrencySymbol();
    return getLocaleCurrencySymbol();
  }

  /**
   * Replaces only the first occurrence. Example: replacing "$" by "EUR" in "($" gives "(EUR". Text
   * that does not contain the old substring is returned as it is.
   */
  private String replaceSubString(String original
                                , String oldsubString
                                , String newsubString)
  {
    String finalString;
    int begIndex;

    begIndex = original.indexOf(oldsubString);
    if (begIndex>= 0)
    {
      finalString = new String();
      if ( begIndex != 0)
      {
          finalString = original.substring(0, begIndex);
      }
      finalString = finalString + newsubString;
      // Text after the old substring is appended only if some remains, so a match at the very end
      // leaves nothing behind it.
      if ((oldsubString.length() + begIndex ) < original.length() )
      {
          finalString += original.substring(oldsubString.length() + begIndex);
      }
    }
    else
      return original;
    return finalString;
  }

  /**
   * Keeps the current layout of the positive affixes and only swaps the locale's symbol for the
   * user's. Example: prefix "$" with user symbol "EUR" becomes "EUR".
   */
  private void setPosCurSymbolPref(DecimalFormat oDecFmt)
  {
      String posprefix, possuffix;
      String localecur, curCurrency;

      // Get the prefix and suffix
      posprefix = oDecFmt.getPositivePrefix();
      possuffix = oDecFmt.getPositiveSuffix();
      localecur = getLocaleCurrencySymbol();
      curCurrency = getCurrencySymbol();
      posprefix = replaceSubString (posprefix, localecur, curCurrency);
      possuffix = replaceSubString (possuffix, localecur, curCurrency);
      oDecFmt.setPositivePrefix(posprefix);
      oDecFmt.setPositiveSuffix(possuffix);
  }
  /**
   * Same swap as setPosCurSymbolPref, applied to the negative prefix and suffix.
   */
  private void setNegCurSymbolPref(DecimalFormat oDecFmt)
  {
      String negprefix, negsuffix;
      String localecur, curCurrency;

      // Get the prefix and suffix
      negprefix = oDecFmt.getNegativePrefix();
      negsuffix = oDecFmt.getNegativeSuffix();
      localecur = getLocaleCurrencySymbol();
      curCurrency = getCurrencySymbol();
      negprefix = replaceSubString (negprefix, localecur, curCurrency);
      negsuffix = replaceSubString (negsuffix, localecur, curCurrency);
      oDecFmt.setNegativePrefix(negprefix);
      oDecFmt.setNegativeSuffix(negsuffix);
  }
  /**
   * Writes the negative affixes for the negative currency code, each built around the current
   * symbol. When the code is not used, only the symbol is swapped, and only if the symbol itself
   * is used. ORACLE_NEG_CUR_CONST leaves the affixes as they are.
   */
  private void setNegCurPrefSuff(NumberFormat oNumFmt)
  {
    if (!isNegCurFmtUsed())
    {
        if (isCurrencySymbolUsed()) setNegCurSymbolPref((DecimalFormat)oNumFmt);
        return;
    }
    switch(m_iNegCurFmt)
    {
      //---------------------------------
      // ($1)
      //---------------------------------
      case NEG_CURFMT_OP_CUR_NUM_CP:
        // Example: with the symbol "EUR", -5 prints as (EUR5), with the formatter's own digits and
        // separators.
        String sTemp1 = "(" + getCurrentCurrencySymbol();
        ((DecimalFormat)oNumFmt).setNegativePrefix(sTemp1);
        ((DecimalFormat)oNumFmt).setNegativeSuffix(")");
        break;

      //---------------------------------
      // $-1
      //---------------------------------
      case NEG_CURFMT_CUR_NEG_NUM:
        String sTemp3 = getCurrentCurrencySymbol() + "-";
        ((DecimalFormat)oNumFmt).setNegativePrefix(sTemp3);
        ((DecimalFormat)oNumFmt).setNegativeSuffix("");
        break;

      //---------------------------------
      // $1-
      //---------------------------------
      case NEG_CURFMT_CUR_NUM_NEG:
        ((DecimalFormat)oNumFmt).setNegativePrefix(getCurrentCurrencySymbol());
        ((DecimalFormat)oNumFmt).setNegativeSuffix("-");
        break;

      //---------------------------------
      // (1$)
      //---------------------------------
      case NEG_CURFMT_OP_NUM_CUR_CP:
        ((DecimalFormat)oNumFmt).setNegativePrefix("(");
        String sTemp5 = getCurrentCurrencySymbol() + ")";
        ((DecimalFormat)oNumFmt).setNegativeSuffix(sTemp5);
        break;

      //---------------------------------
      // -1$
      //---------------------------------
      case NEG_CURFMT_NEG_NUM_CUR:
        ((DecimalFormat)oNumFmt).setNegativePrefix("-");
        ((DecimalFormat)oNumFmt).setNegativeSuffix(getCurrentCurrencySymbol());
        break;

      //---------------------------------
      // 1-$
      //---------------------------------
      case NEG_CURFMT_NUM_NEG_CUR:
        String sTemp7 = "-"+ getCurrentCurrencySymbol();
        ((DecimalFormat)oNumFmt).setNegativeSuffix(sTemp7);
        ((DecimalFormat)oNumFmt).setNegativePrefix("");
        break;

      //----------------------------------
      // 1$-
      //----------------------------------
      case NEG_CURFMT_NUM_CUR_NEG:
        String sTemp8 = getCurrentCurrencySymbol() + "-";
        ((DecimalFormat)oNumFmt).setNegativeSuffix(sTemp8);
        ((DecimalFormat)oNumFmt).setNegativePrefix("");
        break;

      //--------------------------------
      // -1 $
      //--------------------------------
      case NEG_CURFMT_NEG_NUM_SPAC_CUR:
        ((DecimalFormat)oNumFmt).setNegativePrefix("-");
        String sTemp9 = " " + getCurrentCurrencySymbol();
        ((DecimalFormat)oNumFmt).setNegativeSuffix(sTemp9);
        break;

      //--------------------------------
      // -$ 1
      //--------------------------------
      case NEG_CURFMT_NEG_CUR_SPAC_NUM:
        String sTemp10 = "-" + getCurrentCurrencySymbol() + " ";
        ((DecimalFormat)oNumFmt).setNegativePrefix(sTemp10);
        ((DecimalFormat)oNumFmt).setNegativeSuffix("");
        break;

      //--------------------------------
      // 1 $-
      //--------------------------------
      case NEG_CURFMT_NUM_SPAC_CUR_NEG:
        String sTemp11 = " " + getCurrentCurrencySymbol() + "-";
        ((DecimalFormat)oNumFmt).setNegativeSuffix(sTemp11);
        ((DecimalFormat)oNumFmt).setNegativePrefix("");
        break;

      //---------------------------------
      // constant: keep the current format
      //---------------------------------
      case ORACLE_NEG_CUR_CONST:
        break;

      //---------------------------------
      // -$1
      //------------------------------
      default:
        // NEG_CURFMT_NEG_CUR_NUM (-$1) has no case of its own and is served by this default, as is
        // any unknown code.
        String sTempDef = "-" + getCurrentCurrencySymbol();
        ((DecimalFormat)oNumFmt).setNegativePrefix(sTempDef);
        ((DecimalFormat)oNumFmt).setNegativeSuffix("");
    }
  }
  /**
   * Writes the negative affixes for the negative number code; when the code is not used, the
   * formatter's affixes stay as they are.
   */
  private void setNegNumPrefSuff(NumberFormat oNumFmt)
  {
    if (!isNegNumFmtUsed())
    {
        return;
    }
    switch(m_iNegNumFmt)
    {
      //-------------------------
      // (1)
      //-------------------------
      case NEG_NUMFMT_OP_NUM_CP:
        ((DecimalFormat)oNumFmt).setNegativePrefix("(");
        ((DecimalFormat)oNumFmt).setNegativeSuffix(")");
        break;

      //--------------------------------
      // -1
      //----------------------------------
      case NEG_NUMFMT_NEG_NUM:
        ((DecimalFormat)oNumFmt).setNegativePrefix("-");
        ((DecimalFormat)oNumFmt).setNegativeSuffix("");
        break;

      //----------------------------------------
      // 1-
      //----------------------------------------
      case NEG_NUMFMT_NUM_NEG:
        ((DecimalFormat)oNumFmt).setNegativeSuffix("-");
        ((DecimalFormat)oNumFmt).setNegativePrefix("");
        break;

      //---------------------------------------------
      // constant: keep the current format
      //---------------------------------------------
      case ORACLE_NEG_NUM_CONST:
        break;

      // NEG_CURFMT is not involved here: NEG_NUMFMT_NUM and any unknown code clear both affixes,
      // so -5 prints as 5 with no sign.
      case NEG_NUMFMT_NUM:
      default:
        ((DecimalFormat)oNumFmt).setNegativePrefix("");
        ((DecimalFormat)oNumFmt).setNegativeSuffix("");
    }
  }
  /**
   * Writes the positive affixes for the positive currency code around the current symbol. When the
   * code is not used, only the symbol is swapped, and only if the symbol itself is used.
   * ORACLE_POS_CUR_CONST keeps the affixes as they are.
   */
  private void setPosCurPrefSuff(NumberFormat oNumFmt)
  {
    if (!isPosCurFmtUsed())
    {
        // Affixes written by an earlier call stay on the cached instance, since nothing here
        // resets them first.
        if (isCurrencySymbolUsed()) setPosCurSymbolPref((DecimalFormat)oNumFmt);
        return;
    }
    switch(m_iPosCurFmt)
    {
      //-----------------------------------
      // constant: keep the current format
      //-----------------------------------
      case ORACLE_POS_CUR_CONST:
        break;

      //----------------------------------
      // 1$
      //--------------------------------
      case POS_CURFMT_NUM_CUR:
        ((DecimalFormat)oNumFmt).setPositiveSuffix(getCurrentCurrencySymbol());
        ((DecimalFormat)oNumFmt).setPositivePrefix("");
        break;

      //------------------------------------
      // $ 1
      //-----------------------------------
      case POS_CURFMT_CUR_SPAC_NUM:
        String sTemp3 = getCurrentCurrencySymbol() + " ";
        ((DecimalFormat)oNumFmt).setPositivePrefix(sTemp3);
        ((DecimalFormat)oNumFmt).setPositiveSuffix("");
        break;

      //----------------------------------------
      // 1 $
      //--------------------------------------
      case POS_CURFMT_NUM_SPAC_CUR:
        String sTemp4 = " " + getCurrentCurrencySymbol();
        ((DecimalFormat)oNumFmt).setPositiveSuffix(sTemp4);
        ((DecimalFormat)oNumFmt).setPositivePrefix("");
        break;

      //------------------------------------------
      // +$1
      //-------------------------------------------
      case POS_CURFMT_POS_CUR_NUM:
        String sTemp5 = "+" + getCurrentCurrencySymbol();
        ((DecimalFormat)oNumFmt).setPositivePrefix(sTemp5);
        ((DecimalFormat)oNumFmt).setPositiveSuffix("");
        break;

      //------------------------------------------------
      // $1+
      //----------------------------------------------
      case POS_CURFMT_CUR_NUM_POS:
        ((DecimalFormat)oNumFmt).setPositivePrefix(getCurrentCurrencySymbol());
        ((DecimalFormat)oNumFmt).setPositiveSuffix("+");
        break;

      //-------------------------------
      // +1$
      //-------------------------------
      case POS_CURFMT_POS_NUM_CUR:
        ((DecimalFormat)oNumFmt).setPositivePrefix("+");
        ((DecimalFormat)oNumFmt).setPositiveSuffix(getCurrentCurrencySymbol());
        break;

      //--------------------------------
      // 1+$
      //---------------------------
      case POS_CURFMT_NUM_POS_CUR:
        String sTemp8 = "+" + getCurrentCurrencySymbol();
        ((DecimalFormat)oNumFmt).setPositiveSuffix(sTemp8);
        ((DecimalFormat)oNumFmt).setPositivePrefix("");
        break;

      //------------------------------------------------------
      // 1$+
      //------------------------------------------------------
      case POS_CURFMT_NUM_CUR_POS:
        String sTemp9 = getCurrentCurrencySymbol() + "+";
        ((DecimalFormat)oNumFmt).setPositiveSuffix(sTemp9);
        ((DecimalFormat)oNumFmt).setPositivePrefix("");
        break;

      //------------------------------------------------------
      // +1 $
      //------------------------------------------------------
      case POS_CURFMT_POS_NUM_SPAC_CUR:
        ((DecimalFormat)oNumFmt).setPositivePrefix("+");
        String sTemp10 = " " + getCurrentCurrencySymbol();
        ((DecimalFormat)oNumFmt).setPositiveSuffix(sTemp10);
        break;

      //---------------------------------------------------
      // +$ 1
      //--------------------------------------------------------
      case POS_CURFMT_POS_CUR_SPAC_NUM:
        String sTemp11 = "+" + getCurrentCurrencySymbol() + " ";
        ((DecimalFormat)oNumFmt).setPositivePrefix(sTemp11);
        ((DecimalFormat)oNumFmt).setPositiveSuffix("");
        break;

      //------------------------------------------------------
      // 1 $+
      //-----------------------------------------------------
      case POS_CURFMT_NUM_SPAC_CUR_POS:
        String sTemp12 = " " + getCurrentCurrencySymbol() + "+";
        ((DecimalFormat)oNumFmt).setPositiveSuffix(sTemp12);
        ((DecimalFormat)oNumFmt).setPositivePrefix("");
        break;

      // Example: with the user symbol "EUR", 5 prints as EUR5 and the positive suffix is cleared.
      case POS_CURFMT_CUR_NUM:
      default:
      // $1
      ((DecimalFormat)oNumFmt).setPositivePrefix(getCurrentCurrencySymbol());
      ((DecimalFormat)oNumFmt).setPositiveSuffix("");
    }
  }
  /**
   * Writes the positive affixes for the positive number code. ORACLE_POS_NUM_CONST and an unused
   * code keep the current affixes; POS_NUMFMT_NUM and unknown codes clear them.
   */
  private void setPosNumPrefSuff(NumberFormat oNumFmt)
  {
    if (!isPosNumFmtUsed())
    {
        return;
    }
    switch(m_iPosNumFmt)
    {
      //---------------------------------------------
      // constant: keep the current format
      //---------------------------------------------
      case ORACLE_POS_NUM_CONST:
        break;

      //---------------------------------------------------------
      // +1
      //---------------------------------------------------------
      case POS_NUMFMT_POS_NUM:
        ((DecimalFormat)oNumFmt).setPositivePrefix("+");
        ((DecimalFormat)oNumFmt).setPositiveSuffix("");
        break;

      //----------------------------------------------------------
      // 1+
      //----------------------------------------------------------
      case POS_NUMFMT_NUM_POS:
        ((DecimalFormat)oNumFmt).setPositiveSuffix("+");
        ((DecimalFormat)oNumFmt).setPositivePrefix("");
        break;

      case POS_NUMFMT_NUM:
      default:
      // 1
        ((DecimalFormat)oNumFmt).setPositivePrefix("");
        ((DecimalFormat)oNumFmt).setPositiveSuffix("");
    }
  }

  /**
   * Only general and currency types get affixes written; a percent formatter keeps its locale's
   * sign and percent affixes.
   */
  private void setPrefSuff(NumberFormat oNumFmt)
  {
    if (m_iNumberType == NUMTYPE_CURRENCY)
    {
      setPosCurPrefSuff(oNumFmt);
      setNegCurPrefSuff(oNumFmt);
    }
    if (m_iNumberType == NUMTYPE_GENERAL)
    {
      setPosNumPrefSuff(oNumFmt);
      setNegNumPrefSuff(oNumFmt);
    }
  }
  /**
   * When the thousand separator is not used, the formatter keeps its locale grouping symbol and
   * grouping setting.
   */
  private void setTSeparator(NumberFormat oNumFmt)
  {
    if (!isThousandSeparatorUsed())
    {
        return;
    }
    //----------------------------------------------------------
    // Set the thousand separator symbol from the user passed argument
    // and disable the grouping if the passed value is Empty
    //----------------------------------------------------------
    if (getThousandSeparator() == EMPTY_CHARACTER)
    {
      // Example: with EMPTY_CHARACTER, 1234567 prints as 1234567 rather than in groups of three.
      oNumFmt.setGroupingUsed(false);
    }
    else
    {
      oNumFmt.setGroupingUsed(true);
    }
    // Get the decimal symbol of the number format and set the Thousand separator
    DecimalFormatSymbols oDecFmtSymb = ((DecimalFormat)oNumFmt).getDecimalFormatSymbols();
    // The symbol is written even when it is EMPTY_CHARACTER. With grouping off, it is never
    // printed.
    oDecFmtSymb.setGroupingSeparator(getThousandSeparator());
    ((DecimalFormat)oNumFmt).setDecimalFormatSymbols(oDecFmtSymb);
  }
    /**
     * Element name of the node that getXML builds.
     */
    private static String VIEWFORMAT = "ViewFormat";
    /**
     * Java date pattern. Empty means none, and then the locale's short date format applies.
     */
    private String      m_sJavaDateFormat = "";
    /**
     * Pattern for m_oOracleDateInstance. Empty means none, and the date methods then use the Java
     * pattern instance.
     */
    private String      m_sOracleDateFormat = "";
    private int         m_iNumberType = 0;
    private char        m_cThousandSeparator;
    private char        m_cDecimalSeparator;
    /**
     * Stays "$" unless a setter or setLocale changes it. Setters refuse null, so this is never
     * null.
     */
    private String      m_sCurrencySymbol = "$";
    private boolean     m_bLeadingZero = true;
    /**
     * Fraction digits used by setDecimal for both the minimum and the maximum.
     */
    private int         m_iDecimalDigit;
    private int         m_iPosNumFmt = 0;
    private int         m_iNegNumFmt = 0;
    private int         m_iPosCurFmt = 0;
    private int         m_iNegCurFmt = 0;
    private int         m_iScaleFactor = 0 ;
    /**
     * The scale suffix defaults, replaced in setLocale by the view's localized text for K, M, B, T
     * and Q when the setting is not used.
     */
    private String      m_sScaleDownThousands = "K";
    private String      m_sScaleDownMillions = "M";
    private String      m_sScaleDownBillions = "B";
    private String      m_sScaleDownTrillions = "T";
    private String      m_sScaleDownQuadrillions = "Q";
    /**
     * One bit per setting, at the *_BIT indexes, NUMBER_OF_FORMAT_BITS in all. A set bit means
     * explicitly chosen: merge copies the setting, getXML writes it and setLocale leaves it alone.
     */
    private BitSet      m_formatUsedFlags;      // member variable for the bit comparison
    /**
     * Per-object formatters, created lazily by cloning the static per-locale defaults and nulled
     * by setLocale. The format calls mutate them, so they must never be the shared defaults
     * themselves.
     */
    private NumberFormat m_oNumberInstance = null;
    private NumberFormat m_oCurrencyInstance = null;
    private NumberFormat m_oPercentInstance = null;
    /**
     * Date formatter instances, rebuilt from the stored patterns on first use after setLocale.
     */
    private SimpleDateFormat m_oJavaDateInstance = null;
    private OracleDateFormat m_oOracleDateInstance = null;
    /**
     * Currency symbol as the locale's currency format prints it, cached by
     * getLocaleCurrencySymbol.
     */
    private String      m_oCurrencySymbol = null;
    /**
     * Static per-locale defaults shared by every ViewFormat in the process. Entries are added on
     * first use and never removed.
     */
    private static Hashtable m_hDefNumberInstances = new Hashtable();
    private static Hashtable m_hDefCurrencyInstances = new Hashtable();
    private static Hashtable m_hDefPercentInstances = new Hashtable();
    private static Hashtable m_hDefJavaDateInstances = new Hashtable();
    private static Hashtable m_hDefOracleDateInstances = new Hashtable();
    /**
     * Receives formatChanged(code, name, old, new) from the setters, using the codes listed
     * further down.
     */
    protected ViewFormatCallback m_vfCallback = null;
    /**
     * Turned off during bulk updates (merge, initWithString, validateFormatString) so that these
     * send no notifications.
     */
    protected boolean m_bUseCallback = true;
    /**
     * Source of the error handler and of localized scale suffixes.
     */
    protected DataviewCommon m_view = null;
    /**
     * Null means Locale.getDefault() for every default-formatter lookup.
     */
    private Locale m_locale = null;
    /**
     * Version markers compared with the version passed to setXML: before the first, separators
     * were stored as numbers; before the second, a stored value also marked its setting used.
     */
    protected static final String m_version_2_4_0_6 = "2.4.0.6";
    protected static final String m_version_2_4_0_16 = "2.4.0.16";

    /**
     * Stored as a separator to mean none: no grouping for the thousand separator, and no fraction
     * for the decimal separator.
     */
    private final static char EMPTY_CHARACTER = '\000';
    /**
     * Constructor defaults. Values equal to these are stored without marking the setting used.
     */
    public final static int DEFAULT_NUM_TYPE = 0;
    public final static String DEFAULT_CURRENCY_SYMBOL = "$";
    public final static boolean DEFAULT_LEADING_ZERO = true;
    public final static int DEFAULT_POS_NUM_FMT = 0;
    public final static int DEFAULT_NEG_NUM_FMT = 0;
    public final static int DEFAULT_POS_CUR_FMT = 0;
    public final static int DEFAULT_NEG_CUR_FMT = 0;
    public final static int DEFAULT_SCALE_FACTOR  = 0;
    public final static String DEFAULT_SCALE_DOWN_THOUSANDS_STRING = "K";
    public final static String DEFAULT_SCALE_DOWN_MILLIONS_STRING = "M";
    public final static String DEFAULT_SCALE_DOWN_BILLIONS_STRING = "B";
    public final static String DEFAULT_SCALE_DOWN_TRILLIONS_STRING = "T";
    public final static String DEFAULT_SCALE_DOWN_QUADRILLIONS_STRING = "Q";

    /**
     * An empty sting, this is the default string initializer.
     */
    public final static String DEFAULT_NULL_STRING = "";

    //------------------------------------
    // Data Types
    //------------------------------------
    public final static int MIN_DATATYPE = 1;
    /**
     * Type codes for StringToObject. 9 is not assigned, and MAX_DATATYPE is the highest code.
     */
    public final static int DATATYPE_BOOLEAN = MIN_DATATYPE;  //Boolean
    public final static int DATATYPE_SHORT = 2;
    public final static int DATATYPE_INT = 3;
    public final static int DATATYPE_LONG = 4;
    public final static int DATATYPE_DOUBLE = 5;
    public final static int DATATYPE_FLOAT = 6;
    public final static int DATATYPE_STRING = 7;
    public final static int DATATYPE_DATE = 8;
    /**
     * The range check in StringToObject uses DATATYPE_TIMESTAMP and MIN_DATATYPE as its bounds.
     */
    public final static int DATATYPE_TIME = 10;
    public final static int DATATYPE_TIMESTAMP = 11;
    public final static int  MAX_DATATYPE = DATATYPE_TIMESTAMP;

    //----------------------------------------------
    // numType
    //----------------------------------------------
    public final static int MIN_NUMTYPE = 0;
    /**
     * Number types. Each one chooses its own cached formatter and the affix rules in setPrefSuff.
     */
    public final static int NUMTYPE_GENERAL = MIN_NUMTYPE;
    public final static int NUMTYPE_CURRENCY = 1;
    public final static int NUMTYPE_PERCENT = 2;
    /**
     * The strings getXML writes and setXML reads for the number type.
     */
    protected final static String numtype_general = "NUMTYPE_GENERAL";
    protected final static String numtype_currency = "NUMTYPE_CURRENCY";
    protected final static String numtype_percent = "NUMTYPE_PERCENT";
    public final static int MAX_NUMTYPE = NUMTYPE_PERCENT;

     //--------------------------------------------
     // posNumFmt
     //----------------------------------------------
    public final static int MIN_POS_NUMFMT = 0;
    /**
     * Positive number layouts; the trailing comment on each line shows how 1 prints.
     */
    public final static int POS_NUMFMT_NUM = MIN_POS_NUMFMT; // 1
    public final static int POS_NUMFMT_POS_NUM = 1; //+1
    public final static int POS_NUMFMT_NUM_POS = 2; //1+
    /**
     * Keeps whatever positive affixes the formatter already has; getXML has no name for this code.
     */
    public final static int ORACLE_POS_NUM_CONST = 3;   // (constant)
    protected final static String pos_numfmt_num = "POS_NUMFMT_NUM";
    protected final static String pos_numfmt_pos_num = "POS_NUMFMT_POS_NUM";
    protected final static String pos_numfmt_num_pos = "POS_NUMFMT_NUM_POS";
    protected final static String oracle_pos_num_const = "ORACLE_POS_NUM_CONST";
    public final static int MAX_POS_NUMFMT = ORACLE_POS_NUM_CONST;

    //----------------------------------------------
    // negNumFmt
    //---------------------------------------------------
    public final static int MIN_NEG_NUMFMT = 0;
    /**
     * Negative number layouts; the trailing comment on each line shows how -1 prints.
     */
    public final static int NEG_NUMFMT_OP_NUM_CP = MIN_NEG_NUMFMT; // (1)
    public final static int NEG_NUMFMT_NEG_NUM = 1; //-1
    public final static int NEG_NUMFMT_NUM_NEG = 2; //1-
    /**
     * Prints a negative value with no sign at all. getXML writes no name for it, and setXML reads
     * none.
     */
    public final static int NEG_NUMFMT_NUM = 3; //1
    public final static int ORACLE_NEG_NUM_CONST = 4 ;   // (constant)
    protected final static String neg_numfmt_op_num_cp = "NEG_NUMFMT_OP_NUM_CP";
    protected final static String neg_numfmt_neg_num = "NEG_NUMFMT_NEG_NUM";
    protected final static String neg_numfmt_num_neg = "NEG_NUMFMT_NUM_NEG";
    protected final static String neg_numfmt_num = "NEG_NUMFMT_NUM";
    protected final static String oracle_neg_num_const = "ORACLE_NEG_NUM_CONST";
    public final static int MAX_NEG_NUMFMT = ORACLE_NEG_NUM_CONST;

    //--------------------------------------------------------
    // posCurFmt
    //---------------------------------------------------------
    public final static int MIN_POS_CURFMT = 0;
    /**
     * Positive currency layouts, with $ standing for whichever symbol is current.
     */
    public final static int POS_CURFMT_CUR_NUM = MIN_POS_CURFMT ;  // $1
    public final static int POS_CURFMT_NUM_CUR = 1;  // 1$
    public final static int POS_CURFMT_CUR_SPAC_NUM = 2;  // $ 1
    public final static int POS_CURFMT_NUM_SPAC_CUR = 3;  // 1 $
    public final static int POS_CURFMT_POS_CUR_NUM = 4;  // +$1
    public final static int POS_CURFMT_CUR_NUM_POS = 5;  // $1+
    public final static int POS_CURFMT_POS_NUM_CUR = 6;  // +1$
    public final static int POS_CURFMT_NUM_POS_CUR = 7;  // 1+$
    public final static int POS_CURFMT_NUM_CUR_POS = 8;  // 1$+
    public final static int POS_CURFMT_POS_NUM_SPAC_CUR = 9;  // +1 $
    public final static int POS_CURFMT_POS_CUR_SPAC_NUM = 10;  // +$ 1
    public final static int POS_CURFMT_NUM_SPAC_CUR_POS = 11;  // 1 $+
    /**
     * Highest accepted code: it keeps the current positive currency affixes.
     */
    public final static int ORACLE_POS_CUR_CONST = 12;  // (constant)
    protected final static String pos_curfmt_cur_num = "POS_CURFMT_CUR_NUM";
    protected final static String pos_curfmt_num_cur = "POS_CURFMT_NUM_CUR";
    protected final static String pos_curfmt_cur_spac_num = "POS_CURFMT_CUR_SPAC_NUM";
    protected final static String pos_curfmt_num_spac_cur = "POS_CURFMT_NUM_SPAC_CUR";
    protected final static String pos_curfmt_cur_num_pos = "POS_CURFMT_CUR_NUM_POS";
    protected final static String pos_curfmt_pos_num_cur = "POS_CURFMT_POS_NUM_CUR";
    protected final static String pos_curfmt_num_pos_cur = "POS_CURFMT_NUM_POS_CUR";
    protected final static String pos_curfmt_pos_cur_num = "POS_CURFMT_POS_CUR_NUM";
    protected final static String pos_curfmt_num_cur_pos = "POS_CURFMT_NUM_CUR_POS";
    protected final static String pos_curfmt_pos_num_spac_cur = "POS_CURFMT_POS_NUM_SPAC_CUR";
    protected final static String pos_curfmt_pos_cur_spac_num = "POS_CURFMT_POS_CUR_SPAC_NUM";
    protected final static String pos_curfmt_num_spac_cur_pos = "POS_CURFMT_NUM_SPAC_CUR_POS";
    public final static int MAX_POS_CURFMT = ORACLE_POS_CUR_CONST;

    //----------------------------------------------------
    // negCurFmt
    //
    //-----------------------------------------------------
    public final static int MIN_NEG_CURFMT = 0;
    /**
     * Negative currency layouts, with $ standing for whichever symbol is current.
     */
    public final static int NEG_CURFMT_OP_CUR_NUM_CP = MIN_NEG_CURFMT ;  // ($1)
    public final static int NEG_CURFMT_NEG_CUR_NUM = 1;  // -$1
    public final static int NEG_CURFMT_CUR_NEG_NUM = 2;  // $-1
    public final static int NEG_CURFMT_CUR_NUM_NEG = 3;  // $1-
    public final static int NEG_CURFMT_OP_NUM_CUR_CP = 4;  // (1$)
    public final static int NEG_CURFMT_NEG_NUM_CUR = 5;  // -1$
    public final static int NEG_CURFMT_NUM_NEG_CUR = 6;  // 1-$
    public final static int NEG_CURFMT_NUM_CUR_NEG = 7;  // 1$-
    public final static int NEG_CURFMT_NEG_NUM_SPAC_CUR = 8;  // -1 $
    public final static int NEG_CURFMT_NEG_CUR_SPAC_NUM = 9;  // -$ 1
    public final static int NEG_CURFMT_NUM_SPAC_CUR_NEG = 10;  // 1 $-
    /**
     * Highest accepted code: it keeps the current negative currency affixes.
     */
    public final static int ORACLE_NEG_CUR_CONST = 11;  // (constant)
    protected final static String neg_curfmt_op_cur_num_cp = "NEG_CURFMT_OP_CUR_NUM_CP";
    protected final static String neg_curfmt_neg_cur_num = "NEG_CURFMT_NEG_CUR_NUM";
    protected final static String neg_curfmt_cur_neg_num = "NEG_CURFMT_CUR_NEG_NUM";
    protected final static String neg_curfmt_cur_num_neg = "NEG_CURFMT_CUR_NUM_NEG";
    protected final static String neg_curfmt_op_num_cur_cp = "NEG_CURFMT_OP_NUM_CUR_CP";
    protected final static String neg_curfmt_neg_num_cur = "NEG_CURFMT_NEG_NUM_CUR";
    protected final static String neg_curfmt_num_neg_cur = "NEG_CURFMT_NUM_NEG_CUR";
    protected final static String neg_curfmt_num_cur_neg = "NEG_CURFMT_NUM_CUR_NEG";
    protected final static String neg_curfmt_neg_num_spac_cur = "NEG_CURFMT_NEG_NUM_SPAC_CUR";
    protected final static String neg_curfmt_neg_cur_spac_num = "NEG_CURFMT_NEG_CUR_SPAC_NUM";
    protected final static String neg_curfmt_num_spac_cur_neg = "NEG_CURFMT_NUM_SPAC_CUR_NEG";
    protected final static String oracle_neg_cur_const = "ORACLE_NEG_CUR_CONST";
    public final static int MAX_NEG_CURFMT = ORACLE_NEG_CUR_CONST;

    //------------
    //  Scale Factor
    //------------
    public final static int MIN_SCALEFACTOR = 0;
    /**
     * Scale codes. Each step multiplies the divisor by 1000; see getScaleValue.
     */
    public final static int SCALEFACTOR_NONE = MIN_SCALEFACTOR;
    public final static int SCALEFACTOR_THOUSANDS = 1;
    public final static int SCALEFACTOR_MILLIONS = 2;
    public final static int SCALEFACTOR_BILLIONS = 3;
    public final static int SCALEFACTOR_TRILLIONS = 4;
    public final static int SCALEFACTOR_QUADRILLIONS = 5;
    protected final static String scalefactor_none = "SCALEFACTOR_NONE";
    protected final static String scalefactor_thousands = "SCALEFACTOR_THOUSANDS";
    protected final static String scalefactor_millions = "SCALEFACTOR_MILLIONS";
    protected final static String scalefactor_billions = "SCALEFACTOR_BILLIONS";
    protected final static String scalefactor_trillions = "SCALEFACTOR_TRILLIONS";
    protected final static String scalefactor_quadrillions = "SCALEFACTOR_QUADRILLIONS";
    public final static int MAX_SCALEFACTOR = SCALEFACTOR_QUADRILLIONS;

    //-------------------------------------------------------
    // Format String
    //------------------------------------------------------
    public final static int OEO_PATTERN_STR = 0 ;
    /**
     * Any style other than OEO_PATTERN_STR, this one included, is read by validateFormatString as
     * a keyword mask.
     */
    public final static int ORACLE_PATTERN_STR = 1 ;

    // ------------------------------------------------
    // Used constants
    private final static int NUMBER_TYPE_BIT = 0 ;
    private final static int THOUSAND_SEPARATOR_BIT = 1;
    private final static int DECIMAL_SEPARATOR_BIT = 2 ;
    private final static int CURRENCY_SYMBOL_BIT = 3 ;
    private final static int LEADING_ZERO_BIT = 4 ;
    private final static int DECIMAL_DIGIT_BIT = 5 ;
    private final static int POS_NUMFMT_BIT = 6 ;
    private final static int NEG_NUMFMT_BIT = 7 ;
    private final static int POS_CURFMT_BIT = 8 ;
    private final static int NEG_CURFMT_BIT = 9 ;
    private final static int SCALEFACTOR_BIT = 10 ;
    private final static int SCALEDOWN_THOUSANDS_BIT = 11 ;
    private final static int SCALEDOWN_MILLIONS_BIT = 12 ;
    private final static int SCALEDOWN_BILLIONS_BIT = 13 ;
    private final static int SCALEDOWN_TRILLIONS_BIT = 14 ;
    private final static int SCALEDOWN_QUADRILLIONS_BIT = 15 ;
    private final static int DATE_FORMAT_BIT = 16 ;
    private final static int ORACLE_DATE_FORMAT_BIT = 17;
    /**
     * One more than the highest bit index; it sizes the BitSets.
     */
    private final static int NUMBER_OF_FORMAT_BITS = 18 ;

    /**
     * Shared all-clear BitSet, used as the zero for and() and equals(). It must never get a bit
     * set, because every object compares against it.
     */
    private static BitSet NoBitsSet = new BitSet(NUMBER_OF_FORMAT_BITS);
    static
    {
          // A new BitSet is already empty; the loop only makes that explicit.
          for(int i=0;i<NUMBER_OF_FORMAT_BITS;i++)
          {
            NoBitsSet.clear(i);
          }
    }

    // Codes passed to ViewFormatCallback.formatChanged
    public final static int CURRENCYSYMBOL = 0;
    /**
     * Codes passed as the first argument of formatChanged. DATEFORMAT is the code used for the
     * Java date pattern.
     */
    public final static int DATEFORMAT = 1;
    public final static int DECIMALDIGIT = 2;
    public final static int DECIMALSEPARATOR = 3;
    public final static int LEADINGZERO = 4;
    public final static int NEGCURFMT = 5;
    public final static int NEGNUMFMT = 6;
    public final static int NUMBERTYPE = 7;
    public final static int POSCURFMT = 8;
    public final static int POSNUMFMT = 9;
    public final static int SCALEDOWNBILLIONS = 10;
    public final static int SCALEDOWNMILLIONS = 11;
    public final static int SCALEDOWNQUADRILLIONS = 12;
    public final static int SCALEDOWNTHOUSANDS = 13;
    public final static int SCALEDOWNTRILLIONS = 14;
    public final static int SCALEFACTOR = 15;
    public final static int THOUSANDSEPARATOR = 16;
    public final static int ORACLEDATEFORMAT = 17;
    
    /**
     * One past the last callback code.
     */
    protected final static int VIEWFORMAT_END = 18;


    /**
     * Loads settings from a node written by getXML. For each value present, the setter runs and
     * sets the used bit. For XML without a version, or from m_version_2_4_0_16 on, the earlier
     * used bit is then restored, so a stored value alone does not mark its setting used. Older XML
     * keeps the bit the setter set. The explicit *Used properties at the end override the bits
     * either way. m_bUseCallback is not touched, so setters notify as usual.
     */
    public boolean setXML(ObjectNode node,String version, int reset)
    {
        boolean bVersionBefore_2_4_0_6;
        boolean bVersionBefore_2_4_0_16;
        // A missing version is treated as current, so neither of the legacy rules applies.
        if (version == null || version.equals(""))
        {
            bVersionBefore_2_4_0_6 = false;
            bVersionBefore_2_4_0_16 = false;
        }
        else
        {
            // compareXMLVersions below 0 means that the stored version is older than the marker.
            bVersionBefore_2_4_0_6 = (DataviewUtils.compareXMLVersions(version,m_version_2_4_0_6) < 0);
            bVersionBefore_2_4_0_16 = (DataviewUtils.compareXMLVersions(version,m_version_2_4_0_16) < 0);
        }

        // A property absent from the node leaves its setting and used bit unchanged.
        PropertyNode pNode = node.getProperty(a_numberType);
        boolean bUsed = false;
        if (pNode != null)
        {
            bUsed = isNumberTypeUsed();
            String tmp = pNode.getValueAsString();
            // An unknown name leaves the type unchanged, and the used-bit restore below still
            // runs.
            if (tmp.equals(numtype_general))
                setNumberType(NUMTYPE_GENERAL);
            else if (tmp.equals(numtype_currency))
                setNumberType(NUMTYPE_CURRENCY);
            else if (tmp.equals(numtype_percent))
                setNumberType(NUMTYPE_PERCENT);
            // The setter always sets the bit, so the restore is needed only when the bit was clear
            // before.
            if (!bVersionBefore_2_4_0_16 && (bUsed != isNumberTypeUsed()))
                setNumberTypeUsed(bUsed);
        }
        pNode = node.getProperty(a_thousandSeparator);
        if (pNode != null)
        {
            bUsed = isThousandSeparatorUsed();
            char thouSep;
            // Before m_version_2_4_0_6, separators were stored as their integer character code.
            if (bVersionBefore_2_4_0_6)
                thouSep = (char)pNode.getValueAsInteger();
            else
                thouSep = pNode.getValueAsCharacter();
            setThousandSeparator(thouSep);
            if (!bVersionBefore_2_4_0_16 && (bUsed != isThousandSeparatorUsed()))
                setThousandSeparatorUsed(bUsed);
        }
        pNode = node.getProperty(a_decimalSeparator);
        if (pNode != null)
        {
            bUsed = isDecimalSeparatorUsed();
            char decSep;
            if (bVersionBefore_2_4_0_6)
                decSep = (char)pNode.getValueAsInteger();
            else
                decSep = pNode.getValueAsCharacter();
            setDecimalSeparator(decSep);
            if (!bVersionBefore_2_4_0_16 && (bUsed != isDecimalSeparatorUsed()))
                setDecimalSeparatorUsed(bUsed);
        }
        // A null string from the node is refused by the setter, so the symbol and its bit stay as
        // they were.
        pNode = node.getProperty(a_currencySymbol);
        if (pNode != null)
        {
            bUsed = isCurrencySymbolUsed();
            setCurrencySymbol(pNode.getValueAsString());
            if (!bVersionBefore_2_4_0_16 && (bUsed != isCurrencySymbolUsed()))
                setCurrencySymbolUsed(bUsed);
        }
        pNode = node.getProperty(a_leadingZero);
        if (pNode != null)
        {
            bUsed = isLeadingZeroUsed();
            setLeadingZero(pNode.getValueAsBoolean());
            if (!bVersionBefore_2_4_0_16 && (bUsed != isLeadingZeroUsed()))
                setLeadingZeroUsed(bUsed);
        }
        // The stored count goes in unchecked; see setDecimalDigit.
        pNode = node.getProperty(a_decimalDigit);
        if (pNode != null)
        {
            bUsed = isDecimalDigitUsed();
            setDecimalDigit(pNode.getValueAsInteger());
            if (!bVersionBefore_2_4_0_16 && (bUsed != isDecimalDigitUsed()))
                setDecimalDigitUsed(bUsed);
        }
        // Only the three named positive number layouts are read. ORACLE_POS_NUM_CONST has no name
        // and cannot come back from XML.
        pNode = node.getProperty(a_posNumFmt);
        if (pNode != null)
        {
            bUsed = isPosNumFmtUsed();
            String tmp = pNode.getValueAsString();
            if (tmp.equals(pos_numfmt_num))
                setPosNumFmt(POS_NUMFMT_NUM);
            else if (tmp.equals(pos_numfmt_pos_num))
                setPosNumFmt(POS_NUMFMT_POS_NUM);
            else if (tmp.equals(pos_numfmt_num_pos))
                setPosNumFmt(POS_NUMFMT_NUM_POS);
            if (!bVersionBefore_2_4_0_16 && (bUsed != isPosNumFmtUsed()))
                setPosNumFmtUsed(bUsed);
        }
        pNode = node.getProperty(a_negNumFmt);
        if (pNode != null)
        {
            bUsed = isNegNumFmtUsed();
            String tmp = pNode.getValueAsString();
            if (tmp.equals(neg_numfmt_op_num_cp) )
                setNegNumFmt(NEG_NUMFMT_OP_NUM_CP);
            else if (tmp.equals(neg_numfmt_neg_num))
                setNegNumFmt(NEG_NUMFMT_NEG_NUM);
            else if (tmp.equals(neg_numfmt_num_neg))
                setNegNumFmt(NEG_NUMFMT_NUM_NEG);
            if (!bVersionBefore_2_4_0_16 && (bUsed != isNegNumFmtUsed()))
                setNegNumFmtUsed(bUsed);
        }
       // Each of the twelve named positive currency layouts maps back to its code; any other text
       // changes nothing.
       pNode = node.getProperty(a_posCurFmt);
       if (pNode != null)
       {
            bUsed = isPosCurFmtUsed();
            String tmp = pNode.getValueAsString();
            if (tmp.equals(pos_curfmt_cur_num))
                setPosCurFmt(POS_CURFMT_CUR_NUM);
            else if (tmp.equals(pos_curfmt_num_cur))
                setPosCurFmt(POS_CURFMT_NUM_CUR);
            else if (tmp.equals(pos_curfmt_cur_spac_num))
                setPosCurFmt(POS_CURFMT_CUR_SPAC_NUM);
            else if (tmp.equals(pos_curfmt_num_spac_cur))
                setPosCurFmt(POS_CURFMT_NUM_SPAC_CUR);
            else if (tmp.equals(pos_curfmt_cur_num_pos))
                setPosCurFmt(POS_CURFMT_CUR_NUM_POS);
            else if (tmp.equals(pos_curfmt_pos_cur_num))
                setPosCurFmt(POS_CURFMT_POS_CUR_NUM);
            else if (tmp.equals(pos_curfmt_num_pos_cur))
                setPosCurFmt(POS_CURFMT_NUM_POS_CUR);
            else if (tmp.equals(pos_curfmt_pos_num_cur))
                setPosCurFmt(POS_CURFMT_POS_NUM_CUR);
            else if (tmp.equals(pos_curfmt_pos_num_spac_cur))
                setPosCurFmt(POS_CURFMT_POS_NUM_SPAC_CUR);
            else if (tmp.equals(pos_curfmt_num_cur_pos))
                setPosCurFmt(POS_CURFMT_NUM_CUR_POS);
            else if (tmp.equals(pos_curfmt_num_spac_cur_pos))
                setPosCurFmt(POS_CURFMT_NUM_SPAC_CUR_POS);
            else if (tmp.equals(pos_curfmt_pos_cur_spac_num))
                setPosCurFmt(POS_CURFMT_POS_CUR_SPAC_NUM);
            if (!bVersionBefore_2_4_0_16 && (bUsed != isPosCurFmtUsed()))
                setPosCurFmtUsed(bUsed);
        }
        pNode = node.getProperty(a_negCurFmt);
        if (pNode != null)
        {
            bUsed = isNegCurFmtUsed();
            String tmp = pNode.getValueAsString();
            if (tmp.equals(neg_curfmt_op_cur_num_cp))
                setNegCurFmt(NEG_CURFMT_OP_CUR_NUM_CP);
            else if (tmp.equals(neg_curfmt_neg_cur_num))
                setNegCurFmt(NEG_CURFMT_NEG_CUR_NUM);
            else if (tmp.equals(neg_curfmt_cur_neg_num))
                setNegCurFmt(NEG_CURFMT_CUR_NEG_NUM);
            else if (tmp.equals(neg_curfmt_cur_num_neg))
                setNegCurFmt(NEG_CURFMT_CUR_NUM_NEG);
            else if (tmp.equals(neg_curfmt_neg_num_cur))
                setNegCurFmt(NEG_CURFMT_NEG_NUM_CUR);
            else if (tmp.equals(neg_curfmt_num_neg_cur))
                setNegCurFmt(NEG_CURFMT_NUM_NEG_CUR);
            else if (tmp.equals(neg_curfmt_op_num_cur_cp))
                setNegCurFmt(NEG_CURFMT_OP_NUM_CUR_CP);
            else if (tmp.equals(neg_curfmt_num_cur_neg))
                setNegCurFmt(NEG_CURFMT_NUM_CUR_NEG);
            else if (tmp.equals(neg_curfmt_neg_num_spac_cur))
                setNegCurFmt(NEG_CURFMT_NEG_NUM_SPAC_CUR);
            else if (tmp.equals(neg_curfmt_neg_cur_spac_num))
                setNegCurFmt(NEG_CURFMT_NEG_CUR_SPAC_NUM);
            else if (tmp.equals(neg_curfmt_num_spac_cur_neg))
                setNegCurFmt(NEG_CURFMT_NUM_SPAC_CUR_NEG);
            if (!bVersionBefore_2_4_0_16 && (bUsed != isNegCurFmtUsed()))
                setNegCurFmtUsed(bUsed);
        }
       // A scale name read here goes through setScaleFactor, so the callback fires even for an
       // unchanged value on an object where the setting was not used.
       pNode = node.getProperty(a_scaleFactor);
       if (pNode != null)
       {
            bUsed = isScaleFactorUsed();
            String tmp = pNode.getValueAsString();
            if (tmp.equals(scalefactor_none))
                setScaleFactor(SCALEFACTOR_NONE);
            else if (tmp.equals(scalefactor_thousands))
                setScaleFactor(SCALEFACTOR_THOUSANDS);
            else if (tmp.equals(scalefactor_millions))
                setScaleFactor(SCALEFACTOR_MILLIONS);
            else if (tmp.equals(scalefactor_billions))
                setScaleFactor(SCALEFACTOR_BILLIONS);
            else if (tmp.equals(scalefactor_trillions))
                setScaleFactor(SCALEFACTOR_TRILLIONS);
            else if (tmp.equals(scalefactor_quadrillions))
                setScaleFactor(SCALEFACTOR_QUADRILLIONS);
            if (!bVersionBefore_2_4_0_16 && (bUsed != isScaleFactorUsed()))
                setScaleFactorUsed(bUsed);
        }
        // Scale suffixes are read as plain strings. Stored values replace the localized text that
        // setLocale would otherwise supply.
        pNode = node.getProperty(a_scaleDownThousands);
        if (pNode != null)
        {
            bUsed = isScaleDownThousandsUsed();
            setScaleDownThousands(pNode.getValueAsString());
            if (!bVersionBefore_2_4_0_16 && (bUsed != isScaleDownThousandsUsed()))
                setScaleDownThousandsUsed(bUsed);
        }
        pNode = node.getProperty(a_scaleDownMillions);
        if (pNode != null)
        {
            bUsed = isScaleDownMillionsUsed();
            setScaleDownMillions(pNode.getValueAsString());
            if (!bVersionBefore_2_4_0_16 && (bUsed != isScaleDownMillionsUsed()))
                setScaleDownMillionsUsed(bUsed);
        }
        pNode = node.getProperty(a_scaleDownBillions);
        if (pNode != null)
        {
            bUsed = isScaleDownBillionsUsed();
            setScaleDownBillions(pNode.getValueAsString());
            if (!bVersionBefore_2_4_0_16 && (bUsed != isScaleDownBillionsUsed()))
                setScaleDownBillionsUsed(bUsed);
        }
        pNode = node.getProperty(a_scaleDownTrillions);
        if (pNode != null)
        {
            bUsed = isScaleDownTrillionsUsed();
            setScaleDownTrillions(pNode.getValueAsString());
            if (!bVersionBefore_2_4_0_16 && (bUsed != isScaleDownTrillionsUsed()))
                setScaleDownTrillionsUsed(bUsed);
        }
        pNode = node.getProperty(a_scaleDownQuadrillions);
        if (pNode != null)
        {
            bUsed = isScaleDownQuadrillionsUsed();
            setScaleDownQuadrillions(pNode.getValueAsString());
            if (!bVersionBefore_2_4_0_16 && (bUsed != isScaleDownQuadrillionsUsed()))
                setScaleDownQuadrillionsUsed(bUsed);
        }
        // The Java pattern is applied through its setter, so a malformed stored pattern makes
        // applyPattern throw out of setXML.
        pNode = node.getProperty(a_javaDateFormat);
        if (pNode != null)
        {
            bUsed = isJavaDateFormatUsed();
            // XML of version 1.5.0.5 stored the internal "NULL" value
            if ("1.5.0.5".equals(version))
            {
                // For that version, only the value NULL is applied, as an empty pattern; any other
                // stored value is not applied.
                if (pNode.getValueAsString().equals("NULL"))
                {
                    setJavaDateFormat("");
                }
            }
            else
            {
                setJavaDateFormat(pNode.getValueAsString());
            }
            if (!bVersionBefore_2_4_0_16 && (bUsed != isJavaDateFormatUsed()))
                setJavaDateFormatUsed(bUsed);
        }
        // The pattern goes through setOracleDateFormat, so it may fall back to the previous one as
        // described there.
        pNode = node.getProperty(a_oracleDateFormat);
        if (pNode != null)
        {
            bUsed = isOracleDateFormatUsed();
            setOracleDateFormat(pNode.getValueAsString());
            if (!bVersionBefore_2_4_0_16 && (bUsed != isOracleDateFormatUsed()))
                setOracleDateFormatUsed(bUsed);
        }
        // The explicit used flags, when present, override whatever the value blocks above left.
        pNode = node.getProperty(a_numberTypeUsed);
        if (pNode != null)
            setNumberTypeUsed(pNode.getValueAsBoolean());
        pNode = node.getProperty(a_thousandSeparatorUsed);
        if (pNode != null)
            setThousandSeparatorUsed(pNode.getValueAsBoolean());
        pNode = node.getProperty(a_decimalSeparatorUsed);
        if (pNode != null)
            setDecimalSeparatorUsed(pNode.getValueAsBoolean());
        pNode = node.getProperty(a_currencySymbolUsed);
        if (pNode != null)
            setCurrencySymbolUsed(pNode.getValueAsBoolean());
        pNode = node.getProperty(a_leadingZeroUsed);
        if (pNode != null)
            setLeadingZeroUsed(pNode.getValueAsBoolean());
        pNode = node.getProperty(a_decimalDigitUsed);
        if (pNode != null)
            setDecimalDigitUsed(pNode.getValueAsBoolean());
        pNode = node.getProperty(a_posNumFmtUsed);
        if (pNode != null)
            setPosNumFmtUsed(pNode.getValueAsBoolean());
        pNode = node.getProperty(a_negNumFmtUsed);
        if (pNode != null)
            setNegNumFmtUsed(pNode.getValueAsBoolean());
        pNode = node.getProperty(a_posCurFmtUsed);
        if (pNode != null)
            setPosCurFmtUsed(pNode.getValueAsBoolean());
        pNode = node.getProperty(a_negCurFmtUsed);
        if (pNode != null)
            setNegCurFmtUsed(pNode.getValueAsBoolean());
        pNode = node.getProperty(a_scaleFactorUsed);
        if (pNode != null)
            setScaleFactorUsed(pNode.getValueAsBoolean());
        pNode = node.getProperty(a_scaleDownThousandsUsed);
        if (pNode != null)
            setScaleDownThousandsUsed(pNode.getValueAsBoolean());
        pNode = node.getProperty(a_scaleDownMillionsUsed);
        if (pNode != null)
            setScaleDownMillionsUsed(pNode.getValueAsBoolean());
        pNode = node.getProperty(a_scaleDownBillionsUsed);
        if (pNode != null)
            setScaleDownBillionsUsed(pNode.getValueAsBoolean());
        pNode = node.getProperty(a_scaleDownTrillionsUsed);
        if (pNode != null)
            setScaleDownTrillionsUsed(pNode.getValueAsBoolean());
        pNode = node.getProperty(a_scaleDownQuadrillionsUsed);
        if (pNode != null)
            setScaleDownQuadrillionsUsed(pNode.getValueAsBoolean());
        pNode = node.getProperty(a_javaDateFormatUsed);
        if (pNode != null)
            setJavaDateFormatUsed(pNode.getValueAsBoolean());
        pNode = node.getProperty(a_oracleDateFormatUsed);
        if (pNode != null)
            setOracleDateFormatUsed(pNode.getValueAsBoolean());
        return true;
    }
    /**
     * Writes only the settings that are used or that differ from the defaults, unless
     * allProperties is true.
     */
    public ObjectNode getXML(boolean allProperties)
    {
        return getXML(allProperties,false);
    }
    /**
     * Writes each setting when allProperties is true, when its used bit is set, or when its value
     * differs from the protected default constants such as thousandSeparator. It then writes each
     * used flag that is true, or all of them with allProperties. Returns null when nothing was
     * written, so a format holding only defaults adds no element.
     */
    public ObjectNode getXML(boolean allProperties,boolean emptyElement)
    {
        boolean nodeExists = false;
        int tmp ;
        String temp;
        ObjectNode node = new ObjectNode(VIEWFORMAT);

        // Example: a currency type that is not marked used is still written, because it differs
        // from NUMTYPE_GENERAL.
        if (allProperties || (isNumberTypeUsed() || (NUMTYPE_GENERAL != getNumberType())))
        {
            tmp = getNumberType();
            if (tmp == NUMTYPE_GENERAL)
                node.addProperty(a_numberType, numtype_general);
            else if (tmp == NUMTYPE_CURRENCY)
                node.addProperty(a_numberType, numtype_currency);
            else if (tmp == NUMTYPE_PERCENT)
                node.addProperty(a_numberType, numtype_percent);
            nodeExists = true;
        }
        // The comparison uses the class constants ',' and '.', not the locale defaults, so a
        // locale with other separators writes them even when they are not used.
        if (allProperties || (isThousandSeparatorUsed() || (thousandSeparator != getThousandSeparator())))
        {
            node.addProperty(a_thousandSeparator,getThousandSeparator());
            nodeExists = true;
        }
        if (allProperties || (isDecimalSeparatorUsed()|| (decimalSeparator != getDecimalSeparator())))
        {
            node.addProperty(a_decimalSeparator,getDecimalSeparator());
            nodeExists = true;
        }
        // currencySymbol is the protected constant "$", so a locale symbol that differs from it is
        // written as well.
        if (allProperties || (isCurrencySymbolUsed() || !currencySymbol.equals(getCurrencySymbol())))
        {
            node.addProperty(a_currencySymbol,getCurrencySymbol());
            nodeExists = true;
        }
        if (allProperties || (isLeadingZeroUsed() || (leadingZero != isLeadingZero())))
        {
            node.addProperty(a_leadingZero,isLeadingZero());
            nodeExists = true;
        }
        if (allProperties || (isDecimalDigitUsed() || (decimalDigit != getDecimalDigit())))
        {
            node.addProperty(a_decimalDigit,getDecimalDigit());
            nodeExists = true;
        }
        // Codes with no name in these chains, such as the *_CONST codes, add no property, yet they
        // still make the node count as non-empty.
        if (allProperties || (isPosNumFmtUsed() || (posNumFmt != getPosNumFmt())))
        {
            tmp = getPosNumFmt();
            if (tmp == POS_NUMFMT_NUM)
                node.addProperty(a_posNumFmt, pos_numfmt_num);
            else if (tmp == POS_NUMFMT_POS_NUM)
                node.addProperty(a_posNumFmt, pos_numfmt_pos_num);
            else if (tmp == POS_NUMFMT_NUM_POS)
                node.addProperty(a_posNumFmt, pos_numfmt_num_pos);
            nodeExists = true;
        }
        if (allProperties || (isNegNumFmtUsed() || (negNumFmt != getNegNumFmt())))
        {
            tmp = getNegNumFmt();
            if (tmp == NEG_NUMFMT_OP_NUM_CP)
                node.addProperty(a_negNumFmt, neg_numfmt_op_num_cp);
            else if (tmp == NEG_NUMFMT_NEG_NUM)
                node.addProperty(a_negNumFmt, neg_numfmt_neg_num);
            else if (tmp == NEG_NUMFMT_NUM_NEG)
                node.addProperty(a_negNumFmt, neg_numfmt_num_neg);
            nodeExists = true;
        }
        // The chain covers the twelve named positive currency layouts, in the same naming that
        // setXML reads back.
        if (allProperties || (isPosCurFmtUsed() || (posCurFmt != getPosCurFmt())))
        {
            tmp = getPosCurFmt();
            if (tmp == POS_CURFMT_CUR_NUM)
                node.addProperty(a_posCurFmt, pos_curfmt_cur_num);
            else if (tmp == POS_CURFMT_NUM_CUR)
                node.addProperty(a_posCurFmt, pos_curfmt_num_cur);
            else if (tmp == POS_CURFMT_CUR_SPAC_NUM)
                node.addProperty(a_posCurFmt, pos_curfmt_cur_spac_num);
            else if (tmp == POS_CURFMT_NUM_SPAC_CUR)
                node.addProperty(a_posCurFmt, pos_curfmt_num_spac_cur);
            else if (tmp == POS_CURFMT_CUR_NUM_POS)
                node.addProperty(a_posCurFmt, pos_curfmt_cur_num_pos);
            else if (tmp == POS_CURFMT_POS_CUR_NUM)
                node.addProperty(a_posCurFmt, pos_curfmt_pos_cur_num);
            else if (tmp == POS_CURFMT_NUM_POS_CUR)
                node.addProperty(a_posCurFmt, pos_curfmt_num_pos_cur);
            else if (tmp == POS_CURFMT_POS_NUM_CUR)
                node.addProperty(a_posCurFmt, pos_curfmt_pos_num_cur);
            else if (tmp == POS_CURFMT_POS_NUM_SPAC_CUR)
                node.addProperty(a_posCurFmt, pos_curfmt_pos_num_spac_cur);
            else if (tmp == POS_CURFMT_NUM_CUR_POS)
                node.addProperty(a_posCurFmt, pos_curfmt_num_cur_pos);
            else if (tmp == POS_CURFMT_NUM_SPAC_CUR_POS)
                node.addProperty(a_posCurFmt, pos_curfmt_num_spac_cur_pos);
            else if (tmp == POS_CURFMT_POS_CUR_SPAC_NUM)
                node.addProperty(a_posCurFmt, pos_curfmt_pos_cur_spac_num);
            nodeExists = true;
        }
        if (allProperties || (isNegCurFmtUsed() || (negCurFmt != getNegCurFmt())))
        {
            tmp = getNegCurFmt();
            if (tmp == NEG_CURFMT_OP_CUR_NUM_CP)
                node.addProperty(a_negCurFmt, neg_curfmt_op_cur_num_cp);
            else if (tmp == NEG_CURFMT_NEG_CUR_NUM)
                node.addProperty(a_negCurFmt, neg_curfmt_neg_cur_num);
            else if (tmp == NEG_CURFMT_CUR_NEG_NUM)
                node.addProperty(a_negCurFmt, neg_curfmt_cur_neg_num);
            else if (tmp == NEG_CURFMT_CUR_NUM_NEG)
                node.addProperty(a_negCurFmt, neg_curfmt_cur_num_neg);
            else if (tmp == NEG_CURFMT_OP_NUM_CUR_CP)
                node.addProperty(a_negCurFmt, neg_curfmt_op_num_cur_cp);
            else if (tmp == NEG_CURFMT_NEG_NUM_CUR)
                node.addProperty(a_negCurFmt, neg_curfmt_neg_num_cur);
            else if (tmp == NEG_CURFMT_NUM_NEG_CUR)
                node.addProperty(a_negCurFmt, neg_curfmt_num_neg_cur);
            else if (tmp == NEG_CURFMT_NUM_CUR_NEG)
                node.addProperty(a_negCurFmt, neg_curfmt_num_cur_neg);
            else if (tmp == NEG_CURFMT_NEG_NUM_SPAC_CUR)
                node.addProperty(a_negCurFmt, neg_curfmt_neg_num_spac_cur);
            else if (tmp == NEG_CURFMT_NEG_CUR_SPAC_NUM)
                node.addProperty(a_negCurFmt, neg_curfmt_neg_cur_spac_num);
            else if (tmp == NEG_CURFMT_NUM_SPAC_CUR_NEG)
                node.addProperty(a_negCurFmt, neg_curfmt_num_spac_cur_neg);
            nodeExists = true;
        }
        // Every scale code has a name, so a scale factor that is written always round-trips.
        if (allProperties || (isScaleFactorUsed() || (scaleFactor != getScaleFactor())))
        {
            tmp = getScaleFactor();
            if (tmp == SCALEFACTOR_NONE)
                node.addProperty(a_scaleFactor, scalefactor_none);
            else if (tmp == SCALEFACTOR_THOUSANDS)
                node.addProperty(a_scaleFactor, scalefactor_thousands);
            else if (tmp == SCALEFACTOR_MILLIONS)
                node.addProperty(a_scaleFactor, scalefactor_millions);
            else if (tmp == SCALEFACTOR_BILLIONS)
                node.addProperty(a_scaleFactor, scalefactor_billions);
            else if (tmp == SCALEFACTOR_TRILLIONS)
                node.addProperty(a_scaleFactor, scalefactor_trillions);
            else if (tmp == SCALEFACTOR_QUADRILLIONS)
                node.addProperty(a_scaleFactor, scalefactor_quadrillions);
            nodeExists = true;
        }
        // Scale suffixes changed by setLocale to localized text differ from the constants and are
        // therefore written even when they are not used.
        if (allProperties || (isScaleDownThousandsUsed() || !scaleDownThousands.equals(getScaleDownThousands())))
        {
            node.addProperty(a_scaleDownThousands, getScaleDownThousands());
            nodeExists = true;
        }
        if (allProperties || (isScaleDownMillionsUsed() || !scaleDownMillions.equals(getScaleDownMillions())))
        {
            node.addProperty(a_scaleDownMillions, getScaleDownMillions());
            nodeExists = true;
        }
        if (allProperties || (isScaleDownBillionsUsed() || !scaleDownBillions.equals(getScaleDownBillions())))
        {
            node.addProperty(a_scaleDownBillions, getScaleDownBillions());
            nodeExists = true;
        }
        if (allProperties || (isScaleDownTrillionsUsed() || !scaleDownTrillions.equals(getScaleDownTrillions())))
        {
            node.addProperty(a_scaleDownTrillions, getScaleDownTrillions());
            nodeExists = true;
        }
        if (allProperties || (isScaleDownQuadrillionsUsed() || !scaleDownQuadrillions.equals(getScaleDownQuadrillions())))
        {
            node.addProperty(a_scaleDownQuadrillions, getScaleDownQuadrillions());
            nodeExists = true;
        }
        // An empty pattern counts as the default and is written only when used or with
        // allProperties.
        temp =  getJavaDateFormat();
        if (allProperties || ( isJavaDateFormatUsed() || !"".equals(temp)))
        {
            node.addProperty(a_javaDateFormat, getJavaDateFormat());
            nodeExists = true;
        }
        temp =  getOracleDateFormat();
        if (allProperties || ( isOracleDateFormatUsed() || !"".equals(temp)))
        {
            node.addProperty(a_oracleDateFormat, getOracleDateFormat());
            nodeExists = true;
        }
        // A used flag is written only when it is true, unless allProperties is set.
        if (allProperties || (false != isNumberTypeUsed()))
        {
            node.addProperty(a_numberTypeUsed, isNumberTypeUsed());
            nodeExists = true;
        }
        if (allProperties || (false != isThousandSeparatorUsed()))
        {
            node.addProperty(a_thousandSeparatorUsed, isThousandSeparatorUsed());
            nodeExists = true;
        }
        if (allProperties || (false != isDecimalSeparatorUsed()))
        {
            node.addProperty(a_decimalSeparatorUsed, isDecimalSeparatorUsed());
            nodeExists = true;
        }
        if (allProperties || (false != isCurrencySymbolUsed()))
        {
            node.addProperty(a_currencySymbolUsed, isCurrencySymbolUsed());
            nodeExists = true;
        }
        if (allProperties || (false != isLeadingZeroUsed()))
        {
            node.addProperty(a_leadingZeroUsed, isLeadingZeroUsed());
            nodeExists = true;
        }
        if (allProperties || (false != isDecimalDigitUsed()))
        {
            node.addProperty(a_decimalDigitUsed, isDecimalDigitUsed());
            nodeExists = true;
        }
        if (allProperties || (false != isPosNumFmtUsed()))
        {
            node.addProperty(a_posNumFmtUsed, isPosNumFmtUsed());
            nodeExists = true;
        }
        if (allProperties || (false != isNegNumFmtUsed()))
        {
            node.addProperty(a_negNumFmtUsed, isNegNumFmtUsed());
            nodeExists = true;
        }
        if (allProperties || (false != isPosCurFmtUsed()))
        {
            node.addProperty(a_posCurFmtUsed, isPosCurFmtUsed());
            nodeExists = true;
        }
        if (allProperties || (false != isNegCurFmtUsed()))
        {
            node.addProperty(a_negCurFmtUsed, isNegCurFmtUsed());
            nodeExists = true;
        }
        if (allProperties || (false != isScaleFactorUsed()))
        {
            node.addProperty(a_scaleFactorUsed, isScaleFactorUsed());
            nodeExists = true;
        }
        if (allProperties || (false != isScaleDownThousandsUsed()))
        {
            node.addProperty(a_scaleDownThousandsUsed, isScaleDownThousandsUsed());
            nodeExists = true;
        }
        if (allProperties || (false != isScaleDownMillionsUsed()))
        {
            node.addProperty(a_scaleDownMillionsUsed, isScaleDownMillionsUsed());
            nodeExists = true;
        }
        if (allProperties || (false != isScaleDownBillionsUsed()))
        {
            node.addProperty(a_scaleDownBillionsUsed, isScaleDownBillionsUsed());
            nodeExists = true;
        }
        if (allProperties || (false != isScaleDownTrillionsUsed()))
        {
            node.addProperty(a_scaleDownTrillionsUsed, isScaleDownTrillionsUsed());
            nodeExists = true;
        }
        if (allProperties || (false != isScaleDownQuadrillionsUsed()))
        {
            node.addProperty(a_scaleDownQuadrillionsUsed, isScaleDownQuadrillionsUsed());
            nodeExists = true;
        }
        if (allProperties || (false != isJavaDateFormatUsed()))
        {
            node.addProperty(a_javaDateFormatUsed, isJavaDateFormatUsed());
            nodeExists = true;
        }
        if (allProperties || (false != isOracleDateFormatUsed()))
        {
            node.addProperty(a_oracleDateFormatUsed, isOracleDateFormatUsed());
            nodeExists = true;
        }
        // nodeExists is true as soon as any property was added, or a value block was entered.
        if (nodeExists)
            return node;
        else
            return null;
    }

    /**
     * Error handler for logs. It is set directly or taken from the view; with null, failures print
     * stack traces or messages instead.
     */
    protected ErrorHandler m_eh = null;

    /**
     * Property names for getXML and setXML; the *Used names carry the used bits.
     */
    protected static final String a_numberType = "numberType";
    protected static final String a_thousandSeparator = "thousandSeparator";
    protected static final String a_decimalSeparator= "decimalSeparator";
    protected static final String a_currencySymbol = "currencySymbol";
    protected static final String a_leadingZero = "leadingZero";
    protected static final String a_decimalDigit = "decimalDigit";
    protected static final String a_posNumFmt = "posNumFmt";
    protected static final String a_negNumFmt = "negNumFmt";
    protected static final String a_posCurFmt = "posCurFmt";
    protected static final String a_negCurFmt = "negCurFmt";
    protected static final String a_scaleFactor = "scaleFactor";
    protected static final String a_scaleDownThousands = "scaleDownThousands";
    protected static final String a_scaleDownMillions = "scaleDownMillions";
    protected static final String a_scaleDownBillions = "scaleDownBillions";
    protected static final String a_scaleDownTrillions = "scaleDownTrillions";
    protected static final String a_scaleDownQuadrillions = "scaleDownQuadrillions";
    protected static final String a_javaDateFormat = "javaDateFormat";
    protected static final String a_oracleDateFormat = "oracleDateFormat";
    protected static final String a_numberTypeUsed = "numberTypeUsed";
    protected static final String a_thousandSeparatorUsed = "thousandSeparatorUsed";
    protected static final String a_decimalSeparatorUsed = "decimalSeparatorUsed";
    protected static final String a_currencySymbolUsed = "currencySymbolUsed";
    protected static final String a_leadingZeroUsed = "leadingZeroUsed";
    protected static final String a_decimalDigitUsed = "decimalDigitUsed";
    protected static final String a_posNumFmtUsed = "posNumFmtUsed";
    protected static final String a_negNumFmtUsed = "negNumFmtUsed";
    protected static final String a_posCurFmtUsed = "posCurFmtUsed";
    protected static final String a_negCurFmtUsed = "negCurFmtUsed";
    protected static final String a_scaleFactorUsed = "scaleFactorUsed";
    protected static final String a_scaleDownThousandsUsed = "scaleDownThousandsUsed";
    protected static final String a_scaleDownMillionsUsed = "scaleDownMillionsUsed";
    protected static final String a_scaleDownBillionsUsed = "scaleDownBillionsUsed";
    protected static final String a_scaleDownTrillionsUsed = "scaleDownTrillionsUsed";
    protected static final String a_scaleDownQuadrillionsUsed = "scaleDownQuadrillionsUsed";
    protected static final String a_javaDateFormatUsed = "javaDateFormatUsed";
    protected static final String a_oracleDateFormatUsed = "oracleDateFormatUsed";

    /**
     * Reference defaults for getXML: a value equal to one of these is left out unless it is used
     * or allProperties is set.
     */
    protected static final int numberType = NUMTYPE_GENERAL;
    protected static final char thousandSeparator = ',' ;
    protected static final char decimalSeparator = '.' ;
    protected static final boolean leadingZero = true;
    protected static final String currencySymbol = "$";
    protected static final int decimalDigit = 0;
    protected static final int posNumFmt = POS_NUMFMT_NUM;
    /**
     * Both negative defaults are the parenthesised layouts, code 0.
     */
    protected static final int negNumFmt = NEG_NUMFMT_OP_NUM_CP;
    protected static final int posCurFmt = POS_CURFMT_CUR_NUM;
    protected static final int negCurFmt = NEG_CURFMT_OP_CUR_NUM_CP;
    protected static final int scaleFactor = SCALEFACTOR_NONE;
    protected static final String scaleDownThousands = "K";
    protected static final String scaleDownMillions = "M";
    protected static final String scaleDownBillions = "B";
    protected static final String scaleDownTrillions = "T";
    protected static final String scaleDownQuadrillions = "Q";
    protected static final String dateFormat = "";
    /**
     * Default used flags, matching a freshly constructed object, in which every bit is clear.
     */
    protected static final boolean numberTypeUsed = false;
    protected static final boolean thousandSeparatorUsed = false;
    protected static final boolean decimalSeparatorUsed = false;
    protected static final boolean currencySymbolUsed = false;
    protected static final boolean leadingZeroUsed = false;
    protected static final boolean decimalDigitUsed = false;
    protected static final boolean posNumFmtUsed = false;
    protected static final boolean negNumFmtUsed = false;
    protected static final boolean posCurFmtUsed = false;
    protected static final boolean negCurFmtUsed = false;
    protected static final boolean scaleFactorUsed = false;
    protected static final boolean scaleDownThousandsUsed = false;
    protected static final boolean scaleDownMillionsUsed = false;
    protected static final boolean scaleDownBillionsUsed = false;
    protected static final boolean scaleDownTrillionsUsed = false;
    protected static final boolean scaleDownQuadrillionsUsed = false;
    protected static final boolean dateFormatUsed = false;

    /**
     * Method names passed to the error handler's log calls to identify where the failure happened.
     */
    private final static String m_method_dateToString = "DateToString";
    private final static String m_method_timeToString = "TimeToString";
    private final static String m_method_timestampToString = "TimestampToString";
    private final static String m_method_stringToDate = "StringToDate";
    private final static String m_method_stringToTime = "StringToTime";
    private final static String m_method_stringToTimestamp = "StringToTimestamp";
    private final static String m_method_stringToObject = "StringToObject";
    private final static String m_method_setScaleFactor = "setScaleFactor";
    private final static String m_method_setCurrencySymbol = "setCurrencySymbol";
    private final static String m_method_setJavaDateFormat = "setJavaDateFormat";
    private final static String m_method_setOracleDateFormat = "setOracleDateFormat";
    private final static String m_method_setScaleDownBillions = "setScaleDownBillions";
    private final static String m_method_setScaleDownMillions = "setScaleDownMillions";
    private final static String m_method_setScaleDownQuadrillions = "setScaleDownQuadrillions";
    private final static String m_method_setScaleDownThousands = "setScaleDownThousands";
    private final static String m_method_setScaleDownTrillions = "setScaleDownTrillions";
}
