/*
 * Formats dates as text and parses text back into dates, driven by a picture string of date codes.
 * FormatTheString scans the picture into a token list, folding suffix tokens into the token before
 * them, and loads the locale's calendar and its weekday and month names. format walks that list,
 * appending literals and handing each time-unit token to processToken, which can add an ordinal
 * ending or spell the number out. myParse walks a copy of the list, collecting field values that
 * use sentinels for unset fields, and checkIntegrity merges them into a calendar. Formatting and
 * parsing both write to the one calendar returned by getCalendar(), and an empty format string
 * makes format fall back to Date.toString() and the parse methods return null.
 */
package oracle.dss.util.format.dateFormat;

import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Vector;

import oracle.dss.util.ErrorHandler;

/**<code>OracleDateFormat</code> is responsible for formatting date values.
 * It mostly follows the date format definition in Oracle format codes.
 * There is no Era in <code>OracleDateFormat</code>.
 */

public class OracleDateFormat extends StringBasedDateFormat
{
    /**
     * Constructs an Oracle format date formatter for the default locale.
     * @param   fstring  the format String in Oracle format.
     * @exception BadOracleDateFormatException if the format string is invalid
     */

    public OracleDateFormat(String fstring) throws BadOracleDateFormatException
    {
	Locale loc = Locale.getDefault();
	// FormatTheString scans the picture and loads the locale data; an invalid picture makes this
	// constructor throw, so no instance is returned.
	FormatTheString(fstring, loc);
    }

    /**
     * Constructs an Oracle format date formatter for the given locale.
     * @param   fstring  the format String in Oracle format.
     * @param   loc       the new locale
     * @exception BadOracleDateFormatException if the format string is invalid
     */
    public OracleDateFormat(String fstring, Locale loc) throws BadOracleDateFormatException
    {
	FormatTheString(fstring, loc);
    }
    
    /**
     * Constructs an Oracle format date formatter for the designated locale, but no format string.
     * @param   loc   the new locale
     */
    public OracleDateFormat(Locale loc)
    {
	// No picture is scanned here: tokenList stays empty, this class sets no calendar, and the four
	// name arrays stay null. format and the parse methods see the empty formatString and skip the
	// token work until setFormatString supplies a picture.
	thisLocale = loc;
	formatString = "";
    }
    
    /**
     * This method processes the format string and put the tokens in a vector
     */
    private void FormatTheString(String fstring, Locale loc) throws BadOracleDateFormatException
    {
	// formatString is assigned before scanning, so when a later token throws, the field already
	// holds the rejected string; setFormatString restores it on its own.
	formatString = fstring;
	Scanner formatScanner = new Scanner(formatString);
	// A fresh list replaces the previous tokens. numOfToken counts only the tokens stored, since
	// suffix tokens are merged into their predecessor rather than added.
	tokenList = new Vector();
	int numOfToken = 0;
	// The scanner signals the end of the picture with a token of type 0.
	for (DateFormatToken thisToken = formatScanner.getNextToken();
	             thisToken.getType() != 0;
                     thisToken = formatScanner.getNextToken())
        {
	    int tokenType = thisToken.getType();
	    // Type 48 is rejected, and the token's text goes into the message.
	    if (tokenType == 48)
	    {
		throw new BadOracleDateFormatException("Bad Format: " + thisToken.getValue());
	    }
	    else if (tokenType == 13 ||
		     tokenType == 14)
	    {
		// Types 13 and 14 are refused here, which is why processToken produces nothing for them.
		throw new BadOracleDateFormatException("Era not supported!");
	    }
	    else if (tokenType == 400 ||
		     tokenType == 300)
	    {
		// Types 400 and 300 set a flag on the token before them through setTH or setSP and are
		// never stored themselves, so one at the very start has nothing to attach to.
		if (numOfToken == 0)
		{
		    throw new BadOracleDateFormatException("Date format not recognized");
		}
		DateFormatToken preToken = (DateFormatToken)tokenList.elementAt(numOfToken-1);
		int preTokenType = preToken.getType();
		// When the preceding token is type 23 in case 1 and the suffix is in case 2, the preceding
		// token is switched to case 3 before the suffix is attached.
		if (preTokenType == 23 &&
		    preToken.getCase() == 1 &&
		    thisToken.getCase() == 2)
		{
		    ((TimeUnitToken)preToken).setCase(3);
		}
		// A preceding token whose type appears among the first 16 entries of TokenFollowedByTHSP
		// cannot take either suffix.
		for (int i=0; i<16; i++)
		{
		    if (preTokenType == DateConstants.TokenFollowedByTHSP[i])
		    {
			throw new BadOracleDateFormatException("Bad Format: TH or SP can't modify "
							       + preToken.getValue());
		    }
		}
		// setTH and setSP return false when their flag is already set, so a repeated suffix on one
		// token fails the whole picture.
		if (tokenType == 400)
		{
		    if (!((TimeUnitToken)tokenList.elementAt(numOfToken-1)).setTH())
		    {
			throw new BadOracleDateFormatException("Bad Format: No two THs together.");
		    }
		}
		else
		{
		    if (!((TimeUnitToken)tokenList.elementAt(numOfToken-1)).setSP())
		    {
			throw new BadOracleDateFormatException("Bad Format: No two SPs together.");
		    }
		}
	    }
	    else
	    {
		tokenList.addElement(thisToken);
		numOfToken++;
	    }
	}
	// Locale data is loaded only after the whole picture is accepted. The
	// Calendar.getInstance(loc) result becomes the formatter's calendar, used by both format and
	// parse.
	thisLocale = loc;
        setCalendar(Calendar.getInstance(loc));
	LocaleDealer theDealer = new LocaleDealer(loc);
	// The weekday arrays are indexed by Calendar.DAY_OF_WEEK minus one and the month arrays by
	// Calendar.MONTH, both when formatting and when checkArray matches names during parsing.
	WeekDayInFull = theDealer.getWeekDayName(false);
	WeekDayInAbbr = theDealer.getWeekDayName(true);
	MonthNameInAbbr = theDealer.getMonthName(true);
	MonthNameInFull = theDealer.getMonthName(false);
    }

    /**
     * Returns the format String.
     * @return the format String.
     */
    public String getFormatString()
    {
	return formatString;
    }

    /**
     * Changes the format String.
     * If the new formatString is incorrect, the formatString remains unchanged.
     */
    public void setFormatString(String fstring)
    {
	// FormatTheString overwrites formatString and tokenList even when it throws, so the old string
	// is kept here to rebuild the previous state.
	String oldVal = formatString;
	try
        {
	    FormatTheString(fstring, thisLocale);
            formatString = fstring;
        }
        catch (BadOracleDateFormatException e)
        {
	    if (m_eh != null)
                m_eh.error(e, getClass().getName(), "setFormatString");
	    else
	        e.printStackTrace();
            // Restoring the string alone is not enough, because tokenList now holds tokens from
            // the rejected picture; the old picture is scanned again to rebuild them.
            formatString = oldVal;
            // When there was no previous picture, nothing is rescanned; the empty formatString
            // then makes format and parse ignore the leftover tokens.
            if(formatString.equals("")==false)
            {
		try
		{
		     FormatTheString(formatString, thisLocale);
		}
		catch (BadOracleDateFormatException bde)
		{
		     // If even the old picture fails to scan, the formatter drops back to the unset state.
		     formatString = "";
		     if (m_eh != null)
			  m_eh.error(e, getClass().getName(), "setFormatString");
		     else
		          bde.printStackTrace();
		}
	    }
       }
    }
    
    /**
     * Formats a date object and appends the result to a <code>StringBuffer</code>.
     *
     * @param date a Date to be formatted into a date string.
     * @param toAppendTo the string buffer for the returning date string.
     * @param fieldPosition not used.
     * @return the formatted date string.
     */
    public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition fieldPosition)
    {

	// With no picture set, the date's own toString() text is appended, so an unconfigured instance
	// still produces output.
	if (formatString == "")
	{
	    if(m_eh != null)
                m_eh.log("Oracle date format string hasn't been set", getClass().getName(), "format");
            else
	        System.out.println("Oracle date format string hasn't been set");
	    toAppendTo.append(date.toString());
	    return toAppendTo;
	}
	
	int numOfToken = tokenList.size();
	// The shared calendar is moved to the date here. processToken reads every field from it, and a
	// later parse overwrites the same calendar.
	Calendar cal = getCalendar();
        cal.setTime(date);

	// processToken receives the absolute year; the era is read separately from Calendar.ERA
	// wherever a sign or an AD/BC marker is needed.
	int year = cal.get(Calendar.YEAR);
	// Fill mode starts on and pads numbers with leading zeros. Each modifier of type 100 toggles
	// it for the tokens that follow, so a picture can switch padding off and back on.
	boolean fillModeOn = true;
	if (year < 0)
	    year = -year;
	for (int i=0; i<numOfToken; i++)
	{
	    DateFormatToken thisToken = (DateFormatToken) tokenList.elementAt(i);
	    if (thisToken instanceof LiteralToken)
		toAppendTo.append(thisToken.getValue());
	    else if (thisToken instanceof ModifierToken)
	    {
		// Type 200 modifiers change nothing here; in myParse they toggle fxOn.
		if (thisToken.getType() == 100)
		{
		    fillModeOn = !fillModeOn;
		}
		else if (thisToken.getType() == 200)
		{
		}
	    }
	    else
	    {
		// Every token that is neither a literal nor a modifier is cast to TimeUnitToken, and
		// processToken returns its text with any suffix or spelling already applied.
		toAppendTo.append(processToken((TimeUnitToken)thisToken, date, fillModeOn, cal, year));
	    }
	}
	return toAppendTo;
    }

    /**
     * When a handler is set, errors and messages go to it instead of standard output or printed
     * stack traces; clone passes the same handler on.
     */
    public void setErrorHandler(ErrorHandler eh)
    {
        m_eh = eh;
    }

    public ErrorHandler getErrorHandler()
    {
        return m_eh;
    }

    /**
     * This method is invoked due to each token type, and make a formatted string
     * according to the token
     */
    private String processToken(TimeUnitToken thisToken, Date date, boolean fillModeOn, Calendar cal, int year)
    {
	// The token type selects a branch below. In the name-based branches, getCase() of 1
	// upper-cases the text and 2 lower-cases it.
	String retval="";
	int option = thisToken.getType();
	switch (option)
	{
	// Dotted era marker: only case 1 gives the upper-case form, and any other case gives the
	// lower-case one.
	case 1:
	case 5:
	    if (cal.get(Calendar.ERA) == GregorianCalendar.AD)
	    {
		if (thisToken.getCase() == 1)
		    retval = "A.D.";
		else
		    retval = "a.d.";
	    }
	    else
	    {
		if (thisToken.getCase() == 1)
		    retval = "B.C.";
		else
		    retval = "b.c.";
	    }
	    break;
	case 2:
	case 28:
	    if (cal.get(Calendar.AM_PM) == GregorianCalendar.PM)
	    {
		if (thisToken.getCase() == 1)
		    retval = "P.M.";
		else
		    retval = "p.m.";
	    }
	    else
	    {
		if (thisToken.getCase() == 1)
		    retval = "A.M.";
		else
		    retval = "a.m.";
	    }
	    break;
	// Undotted era marker: case 1 gives AD or BC, case 2 gives ad or bc, and any other case keeps
	// the mixed Ad or Bc.
	case 3:
	case 6:
	    int thisCase = thisToken.getCase();
	    String tmp = "Ad";
	    if (cal.get(Calendar.ERA) != GregorianCalendar.AD)
		tmp = "Bc";
	    
            retval = tmp;
	    if (thisCase == 2)
		retval = tmp.toLowerCase();
	    else if (thisCase == 1)
		retval = tmp.toUpperCase();
	    break;
	case 4:
	case 29:
	    thisCase = thisToken.getCase();
	    tmp = "Am";
	    if (cal.get(Calendar.AM_PM) == GregorianCalendar.PM)
		tmp = "Pm";
	    retval = tmp;
	    if (thisCase == 2)
		retval = tmp.toLowerCase();
	    else if (thisCase == 1)
		retval = tmp.toUpperCase();
	    break;
	// Century: a year that is not an exact multiple of 100 counts toward the next century, so 2000
	// gives 20 and 2001 gives 21. Year 50 gives 1, shown as 01 in fill mode. Option 34 adds a
	// leading space for AD or a minus for BC.
	case 7:
	case 34:
	    int cc = year / 100;
	    if (year % 100 != 0)
	    {
		cc++;
	    }
	    retval = Integer.toString(cc);
	    if (cc < 10 && fillModeOn)
	    {
		retval = "0" + retval;
	    }
	    String tmp1 = " ";
	    if (cal.get(Calendar.ERA) != GregorianCalendar.AD)
		tmp1 = "-";
	    if (option == 34)
		retval = tmp1 + retval;
	    break;
	case 8:
	    // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday and is written as that
	    // single digit.
	    retval = Integer.toString(cal.get(Calendar.DAY_OF_WEEK));
	    break;
	case 9:
	    int today = cal.get(Calendar.DAY_OF_WEEK);
	    // The full name is looked up at DAY_OF_WEEK minus one; with fill mode off, any surrounding
	    // spaces in the stored name are trimmed.
	    retval = WeekDayInFull[today-1];
	    
	    if (thisToken.getCase() == 1)
		retval = retval.toUpperCase();
	    else if (thisToken.getCase() == 2)
		retval = retval.toLowerCase();
	    
	    if (!fillModeOn)
	    {
		retval = retval.trim();
	    }
	    break;
	case 10:
	    // Day of month is padded to two digits only in fill mode, so the 5th gives 05 or 5.
	    int val = cal.get(Calendar.DAY_OF_MONTH);
	    if (val < 10)
	    {
		if (fillModeOn)
		    retval = "0" + Integer.toString(val);
		else
		    retval = Integer.toString(val);
	    }
	    else
		retval = Integer.toString(val);
	    break;
	case 11:
	    // Day of year is padded to three digits in fill mode: day 7 gives 007 and day 45 gives
	    // 045.
	    val = cal.get(Calendar.DAY_OF_YEAR);
	    if (!fillModeOn)
	    {
		retval=Integer.toString(val);
	    }
	    else
	    {
		tmp = "";
		if (val<10)
		    tmp = "00";
		else if (val<100)
		    tmp = "0";
		retval = tmp + Integer.toString(val);
	    }
	    break;
	case 12:
	    today = cal.get(Calendar.DAY_OF_WEEK);
	    retval = WeekDayInAbbr[today-1];
	    
	    if (thisToken.getCase() == 1)
		retval = retval.toUpperCase();
	    else if (thisToken.getCase() == 2)
		retval = retval.toLowerCase();
	    break;
	case 13:
	case 14:
	    break;
	case 15:
	case 16:
	    // The 12-hour value comes from a SimpleDateFormat with pattern h that uses this
	    // formatter's calendar, so 13:00 gives 1 (01 in fill mode) and midnight gives 12.
	    DateFormat dummyFormatter = new SimpleDateFormat("h");
	    dummyFormatter.setCalendar(this.getCalendar());
	    retval = dummyFormatter.format(date);
	    if (fillModeOn && retval.length()==1)
		retval = "0" + retval;
	    break;
	case 17:
	    // Pattern H gives the hour from 0 to 23, padded to two digits in fill mode.
	    dummyFormatter = new SimpleDateFormat("H");
	    dummyFormatter.setCalendar(this.getCalendar());
	    retval = dummyFormatter.format(date);
	    if (fillModeOn && retval.length()==1)
		retval = "0" + retval;
	    break;
	case 18:
	case 42:
	    // Only the last digit of the year is kept, and option 18 uses the ISO year from yearInISO
	    // instead of the calendar year.
	    int theYear = year;
	    if (option == 18)
	    {
		theYear = yearInISO(cal);
	    }
	    String interVal = Integer.toString(theYear);
	    int len = interVal.length();
	    retval=interVal.substring(len-1, len);
	    break;
	case 19:
	    // The ISO week from weekInISO, padded to two digits in fill mode.
	    int num = weekInISO(cal);
	    retval = Integer.toString(num);
	    if (fillModeOn && num < 10)
	    {
		retval = "0" + retval;
	    }
	    break;
	case 20:
	case 32:
	case 45:
	    // Last two digits of the year, using the ISO year for option 20: 2007 gives 07, or 7 with
	    // fill mode off because the leading zero is dropped; a one-digit year 5 gives 05 or 5.
	    theYear = year;
	    if (option == 20)
	    {
		theYear = yearInISO(cal);
	    }
	    interVal = Integer.toString(theYear);
	    len = interVal.length();
	    if (len == 1)
	    {
		if (fillModeOn)
		{
		    retval="0"+interVal;
		}
		else
		{
		    retval=interVal;
		}
	    }
	    else
	    {
		retval = interVal.substring(len-2,len);
		if (!fillModeOn && retval.charAt(0)=='0')
		    retval=retval.substring(1,2);
	    }
	    break;
	case 21:
	case 46:
	     // Last three digits of the year, using the ISO year for option 21: 2007 gives 007 in fill
	     // mode and 7 without it, 2017 gives 017 or 17, and shorter years are zero-padded in fill
	     // mode only.
	     theYear = year;
	    if (option == 21)
	    {
		theYear = yearInISO(cal);
	    }
	    retval=Integer.toString(theYear);
	    len = retval.length();
	    if (len==1)
	    {
		if (fillModeOn)
		    retval = "00" + retval;
	    }
	    else if (len==2)
	    {
		if (fillModeOn)
		    retval = "0" + retval;
	    }
	    else
	    {
	        retval = retval.substring(len-3,len);
		if (!fillModeOn)
		{
		    if (retval.startsWith("00"))
		    {
			retval=retval.substring(2,3);
		    }
		    else if (retval.startsWith("0"))
		    {
			retval=retval.substring(1,3);
		    }
		}
	    }
	    break;
	case 23:
	    // Julian day number
	    int theMon = cal.get(Calendar.MONTH)+1;
	    // Julian day number. Dates before 5 October 1582 use a count with a leap day every fourth
	    // year, and dates from 16 October use one with the century correction. Every date from 5
	    // to 15 October 1582 maps to 2299161. theYear carries a negative sign for BC, so BC dates
	    // always take the first branch.
	    int theDay = cal.get(Calendar.DAY_OF_MONTH);
	    int res = 0;
	    theYear = year;
	    if (cal.get(Calendar.ERA) != GregorianCalendar.AD)
		theYear = -year;
	    if (theYear<1582 ||
		(theYear==1582 && theMon < 10) ||
		(theYear==1582 && theMon == 10 && theDay<5))
	    {
		// Example: 1 January 1000 gives (4712+1000)*365 = 2084880, plus 1178+999/4 = 1427 leap
		// days, plus day of year 1, for 2086308.
		int daysWithoutLeap = (4712 + year) * 365;
		int numOfLeapYear = 1178 + (year - 1) / 4;
		// For BC years the count runs back from 4712 instead, and the leap-day count is kept from
		// going below zero.
		if (cal.get(Calendar.ERA) != GregorianCalendar.AD)
		{
		    daysWithoutLeap = (4712 - year) * 365;
		    numOfLeapYear = (4712 - year + 1) / 4 - 1;
		    if (numOfLeapYear < 0)
			numOfLeapYear = 0;
		}
		res = daysWithoutLeap + numOfLeapYear + cal.get(Calendar.DAY_OF_YEAR);
	    }
	    else if (theYear==1582 && theMon == 10 && theDay > 4 && theDay < 16)
	    {
		res = 2299161;
	    }
	    else
	    {
		// Example: 1 January 2000 gives 6712*365 = 2449880, centuries = 1999/100 = 19, leap days
		// 1179+499-19+4+1 = 1664, plus day 1, for 2451545; parsing code 23 turns that number back
		// into year 2000, day 1.
		int daysWithoutLeap = (4712 + year) * 365;
		int centuries = (year-1)/100;
		int numOfLeapYear = 1179 + ((year-1) / 4) - centuries + centuries/4 + 1;
		res = daysWithoutLeap + numOfLeapYear + cal.get(Calendar.DAY_OF_YEAR);
	    }
	    retval = Integer.toString(res);
	    int digits = retval.length();
	    // Fill mode pads the number to seven digits; the loop runs zero times for a result that
	    // already has seven or more.
	    if (digits != 7 && fillModeOn)
	    {
		for (int i=0; i<7-digits; i++)
		    retval = "0" + retval;
	    }
	    break;
	case 24:
	    val=cal.get(Calendar.MINUTE);
	    retval = Integer.toString(val);
	    if (fillModeOn && val < 10)
		retval = "0" + retval;
	    break;
	case 25:
	    val=cal.get(Calendar.MONTH)+1;
	    retval = Integer.toString(val);
	    if (fillModeOn && val < 10)
		retval = "0" + retval;
	    break;
	case 26:
	    // Calendar.MONTH is zero-based, so it indexes the month arrays directly.
	    retval=MonthNameInAbbr[cal.get(Calendar.MONTH)];
	    if (thisToken.getCase() == 1)
		retval = retval.toUpperCase();
	    else if (thisToken.getCase() == 2)
		retval = retval.toLowerCase();
	    break;
	case 27:
	    retval=MonthNameInFull[cal.get(Calendar.MONTH)];
	    if (thisToken.getCase() == 1)
		retval = retval.toUpperCase();
	    else if (thisToken.getCase() == 2)
		retval = retval.toLowerCase();
	    // Full month names are trimmed only when fill mode is off, matching the full weekday name.
	    if (!fillModeOn)
		retval = retval.trim();
	    break;
	case 30:
	    // Quarter from the zero-based month: May (4) gives 4/3+1 = 2.
	    int thisQuarter=cal.get(Calendar.MONTH)/3+1;
	    retval=Integer.toString(thisQuarter);
	    break;
	case 31:
	    // Roman-numeral month from DateConstants.MonthInRoman, with the same case handling and the
	    // same trim when fill mode is off.
	    retval=DateConstants.MonthInRoman[cal.get(Calendar.MONTH)];
	    if (thisToken.getCase() == 1)
		retval = retval.toUpperCase();
	    else if (thisToken.getCase() == 2)
		retval = retval.toLowerCase();
	    if (!fillModeOn)
		retval=retval.trim();
	    break;
	case 35:
	    val = cal.get(Calendar.SECOND);
	    retval = Integer.toString(val);
	    if (fillModeOn && val < 10)
		retval = "0" + retval;
	    break;
	case 36:
	    // Seconds since midnight: 13:05:09 gives 13*3600+5*60+9 = 47109. Fill mode pads to five
	    // digits, so 00:01:05 gives 00065.
	    int hour = cal.get(Calendar.HOUR_OF_DAY);
	    int minute = cal.get(Calendar.MINUTE);
	    int second = cal.get(Calendar.SECOND);
	    retval = Integer.toString(hour*3600+minute*60+second);
	    if (fillModeOn)
	    {
		int numOfZeroNeeded = 5 - retval.length();
		for (int i=0; i<numOfZeroNeeded; i++)
		{
		    retval = "0" + retval;
		}
	    }
	    break;
	case 41:
	    // Week of year counts 7-day blocks from 1 January regardless of weekday: days 1 to 7 are
	    // week 1 and day 8 starts week 2.
	    int dayInYear = cal.get(Calendar.DAY_OF_YEAR);
	    val = (dayInYear-1)/7+1;
	    retval=Integer.toString(val);
	    if (fillModeOn && val < 10)
		retval = "0" + retval;
	    break;
	case 40:
	    // Week of month uses the same blocks from the 1st: day 15 gives 14/7+1 = 3, never padded.
	    int dayInMonth = cal.get(Calendar.DAY_OF_MONTH);
	    retval = Integer.toString((dayInMonth-1)/7+1);
	    break;
	case 22:
	case 33:
	case 37:
	case 39:
	case 43:
	case 47:
	    // Four-digit year, the ISO year for option 22, zero-padded in fill mode so 987 gives 0987.
	    // Option 43 puts a comma after the first digit of a four-character result (2,007); option
	    // 37 does the same and prefixes a space for AD or a minus for BC; option 39 prefixes only
	    // the sign. processSP strips the comma and sign again before spelling.
	    theYear = year;
	    if (option == 22)
	    {
		theYear = yearInISO(cal);
	    }
	    retval = Integer.toString(theYear);
	    len = retval.length();
	    if (len==1)
	    {
		if (fillModeOn)
		    retval = "000" + retval;
	    }
	    else if (len==2)
	    {
		if (fillModeOn)
		    retval = "00" + retval;
	    }
	    else if (len==3)
	    {
		if (fillModeOn)
		    retval = "0" + retval;
	    }
	    len = retval.length();
	    tmp1 = " ";
	    if (cal.get(Calendar.ERA) == GregorianCalendar.BC)
		tmp1 = "-";
	    if ((option == 43) && (len==4))
		retval = retval.substring(0,1) + "," + retval.substring(1,4);
	    else if (option == 37)
	    {
		if (len == 4)
		    retval = tmp1 + retval.substring(0,1) + "," + retval.substring(1,4);
		else
		    retval = tmp1 + retval;
	    }
	    else if (option == 39)
	    {
		retval = tmp1 + retval;
	    }
	    break;
	case 44:
	    // The year in words, built by spellYear and cased there.
	    retval = spellYear(year, thisToken.getCase());
	    break;
	case 38:
	    // The same words with a leading space for AD or a minus for BC.
	    retval = spellYear(year, thisToken.getCase());
	    tmp1 = " ";
	    if (cal.get(Calendar.ERA) != GregorianCalendar.AD)
		tmp1 = "-";
	    retval = tmp1 + retval;
	    break;
	default:
	    // A type not handled above prints a message and leaves the result empty.
	    System.out.println("Shouldn't be here at all!");
	}
	
	// A TH flag without SP appends an ordinal ending to the digits. With SP set, processSP spells
	// the number and uses THOn to choose ordinal words, so SP takes over the TH handling.
	if (thisToken.getTH() && !thisToken.getSP())
	{
	    int theCase = thisToken.getCase();
	    retval = processTH(retval, theCase);
	}
	else if (thisToken.getSP())
	{
	    int theCase = thisToken.getCase();
	    boolean THOn = thisToken.getTH();
	    boolean forJulian = false;
	    // Type 23 values are always spelled through the branch of processSP that splits the number
	    // into millions, thousands and rest.
	    if (thisToken.getType()==23)
		forJulian = true;
	    retval = processSP(retval, THOn, theCase, forJulian);
	}
	return retval;
    }

    /**
     * process TH
     */
    private String processTH(String thisVal, int theCase)
    {
	// An empty value, such as the output for types 13 and 14, is returned without a suffix.
	int len = thisVal.length();
	if (len==0)
	{
	    return thisVal;
	}
	// Only the last two digits decide the suffix, so 112 is checked as 12.
	int val = new Integer(thisVal).intValue();
	if (val > 99)
	    val = new Integer(thisVal.substring(len-2,len)).intValue();
	int valone = 0;
	String tmp = "th";
	if (theCase == 1)
	{
	    tmp = tmp.toUpperCase();
	}
	// 11, 12 and 13 take th. Otherwise the last digit picks st, nd or rd, and any other digit
	// keeps th: 23 gives 23rd, 112 gives 112th and 1 gives 1st.
	if (val > 10 && val < 14)
	    return thisVal+tmp;
	if (len==1)
	    valone = new Integer(thisVal).intValue();
	else
	    valone = new Integer(thisVal.substring(len-1,len)).intValue();
	if (valone==1)
	    tmp = "st";
	else if (valone==2)
	    tmp = "nd";
	else if (valone==3)
	    tmp = "rd";
	
	// Case 1 upper-cases the ending, giving 23RD.
	if (theCase == 1)
	    tmp = tmp.toUpperCase();
	return thisVal+tmp;
    }

    /**
     * process SP. also including JSP
     */
    private String processSP(String thisVal, boolean THOn, int theCase, boolean forJulian)
    {
	String currentStr=thisVal;
	String retval="";
	// The comma and sign that the year branches insert are removed so the text parses as an
	// integer: -2,007 becomes 2007.
	int pos=thisVal.indexOf(",");
	if (pos!=-1)
	{
	    currentStr=thisVal.substring(0,pos) + thisVal.substring(pos+1);
	}
	currentStr=currentStr.replace('-', ' ');
        currentStr=currentStr.trim();
	int numVal=new Integer(currentStr).intValue();
	
	// Zero is spelled from entry 0 of NumInTH or NumSpelledOut.
	if (numVal==0)
	{
	    if (THOn)
	    {
		retval=DateConstants.NumInTH[0];
	    }
	    else
	    {
		retval=DateConstants.NumSpelledOut[0];
	    }
	}
	else if (forJulian || numVal >= 10000)
	{
	    int millions, thousands, rest;
	    millions=numVal/1000000;
	    thousands=(numVal%1000000)/1000;
	    rest = numVal % 1000;
	    String dum = "";
	    if (millions != 0)
	    {
		retval = DateConstants.NumSpelledOut[millions];
		if ((numVal % 1000000)==0 && THOn)
		    retval = retval + " " + DateConstants.NumInTH[30];
		else
		    retval = retval + " " + DateConstants.NumSpelledOut[30];
		dum = " ";
	    }
	    if (thousands != 0)
	    {
		retval = retval + dum
		    + constructThreeDigits(thousands, false);
		if ((numVal % 1000)==0 && THOn)
		    retval = retval + " " + DateConstants.NumInTH[29];
		else
		    retval = retval + " " + DateConstants.NumSpelledOut[29];
		dum = " ";
	    }
	    if (rest != 0)
	    {
		retval = retval + dum
		    + constructThreeDigits(rest, THOn);
	    }
	}
	else
	{
	    // Below 10000 the thousands digit is spelled directly: 2007 gives entry 2, the word at
	    // entry 29, then constructThreeDigits(7). An exact thousand such as 3000 stops after the
	    // scale word, in ordinal form when THOn is set.
	    int fourthDigit = numVal/1000;
	    if (numVal % 1000 == 0)
	    {
		retval = DateConstants.NumSpelledOut[fourthDigit];
		if (!THOn)
		    retval += " "+DateConstants.NumSpelledOut[29];
		else
		    retval += " "+DateConstants.NumInTH[29];
	    }
	    else
	    {
		if (fourthDigit > 0)
		    retval = DateConstants.NumSpelledOut[fourthDigit] + " " +
    			     DateConstants.NumSpelledOut[29];
		int rest = numVal % 1000;
		String dum = " ";
		// No separator is added when there is no thousands part.
		if (fourthDigit==0)
                    dum = "";
		retval = retval + dum
		    + constructThreeDigits(rest, THOn);
	    }
	}
	if (theCase == 1)
	    retval = retval.toUpperCase();
	else if (theCase == 2)
	    retval = retval.toLowerCase();
	return retval;
    }
    
    /**
     * process a 3 (or less) digit number
     */
    private String constructThreeDigits(int val, boolean THOn)
    {
	// Builds words for 1 to 999 from the two tables. Numbers below 21 use their own entry, tens
	// use entry 18 plus the tens digit, and hundreds add the word at entry 28. So 45 gives entry
	// 22, a hyphen and entry 5; 105 gives entry 1, entry 28 and entry 5; 300 gives entry 3 and
	// entry 28. Only the final word takes ordinal form when THOn is set.
	int num=val;
	String retval="";
	int tmp=num/100;
	if (num % 100 == 0)
	{
	    if (THOn)
	    {
		retval = DateConstants.NumInTH[28];
	    }
	    else
	    {
		retval=DateConstants.NumSpelledOut[28];
	    }
	    retval = DateConstants.NumSpelledOut[tmp] + " " + retval;
	}
	else if (num < 21)
	{
	    if (THOn)
	    {
		retval=DateConstants.NumInTH[num];
	    }
	    else
	    {
		retval=DateConstants.NumSpelledOut[num];
	    }
	}
	else
	{
	    if (num > 99)
	    {
		retval = DateConstants.NumSpelledOut[tmp]
		    + " " + DateConstants.NumSpelledOut[28];
		num = num % 100;
	    }
	    if (num < 21)
	    {
		if (THOn)
		    retval = retval + " " +
			     DateConstants.NumInTH[num];
		else
		    retval = retval + " " +
			     DateConstants.NumSpelledOut[num];
	    }
	    else
	    {
		int firstOne = num / 10;
		int secondOne = num % 10;
		if (secondOne == 0)
		{
		    if (retval.length() != 0)
		    {
			retval = retval + " ";
		    }
		    if (THOn)
			retval = retval + DateConstants.NumInTH[18+firstOne];
		    else
			retval = retval + DateConstants.NumSpelledOut[18+firstOne];
		}
		else
		{
		    String dum="-";
		    if (retval.length() != 0)
		    {
			retval = retval + " ";
		    }
		    if (firstOne != 0)
		    {
			retval = retval + DateConstants.NumSpelledOut[18+firstOne];
		    }
		    else
		    {
			dum = " ";
			if (retval.length()!=0)
			    dum = "";
		    }
		    if (THOn)
			retval = retval + dum + DateConstants.NumInTH[secondOne];
		    else
			retval = retval + dum + DateConstants.NumSpelledOut[secondOne];
		}
	    }
	}
	return retval;
    }

    /**
     * process YEAR and SYEAR format
     */
    private String spellYear(int theYear, int thisCase)
    {
	// Years from 1000 up are read either as thousands or as two pairs of digits. 2000 gives entry
	// 2 and entry 29. When the tens digit is zero, as in 1900 or 2005, the thousands form is used
	// with hundreds and units added, so 1900 gives entries 1, 29, 9 and 28. Otherwise 1987 is read
	// as the words for 19 and for 87.
	String retval="";
	if (theYear>=1000)
	{
	    if (theYear%1000==0)
	    {
		retval = DateConstants.NumSpelledOut[theYear/1000]
		    + " "+DateConstants.NumSpelledOut[29];
	    }
	    else if ((theYear/10)%10==0)
	    {
		retval = DateConstants.NumSpelledOut[theYear/1000]
		    + " "+DateConstants.NumSpelledOut[29];
                int tmp = theYear/100%10;
		if (tmp != 0)
		    retval = retval + " "
			+ DateConstants.NumSpelledOut[tmp]
		        + " " + DateConstants.NumSpelledOut[28];
		if ((theYear%10)!=0)
		    retval = retval + " "
			+ DateConstants.NumSpelledOut[theYear%10];
	    }
	    else
	    {
		retval=constructTwoDigits(theYear/100) + " "
		    + constructTwoDigits(theYear%100);
	    }
	}
	else if (theYear>=100)
	{
	    int secondDigit = (theYear/10) % 10;
	    if (secondDigit==0)
	    {
		retval = DateConstants.NumSpelledOut[theYear/100]
		    + " " + DateConstants.NumSpelledOut[28];
		int thirdDigit = theYear%10;
		if (thirdDigit!=0)
		    retval = retval + " "+
			DateConstants.NumSpelledOut[thirdDigit];
	    }
	    else
	    {
		retval=DateConstants.NumSpelledOut[theYear/100] + " " +
		    constructTwoDigits(theYear%100);
	    }
	}
	else
	{
		retval=constructTwoDigits(theYear%100);
	}
	
	if (thisCase == 1)
	    retval = retval.toUpperCase();
	else if (thisCase == 2)
	    retval = retval.toLowerCase();
	return retval;
    }

    /**
     * process a 1-2 digit number
     */
    private String constructTwoDigits(int num)
    {
	// Below 21 one entry is used, and multiples of ten use entry 18 plus the tens digit. Other
	// numbers join the tens entry and the units entry with a hyphen, so 87 gives entry 26, a
	// hyphen and entry 7.
	int firstOne = num/10;
	int secondOne = num%10;
	if (num < 21)
	    return DateConstants.NumSpelledOut[num];
	else if (secondOne==0)
	    return DateConstants.NumSpelledOut[18+firstOne];
	else
	{
	    return DateConstants.NumSpelledOut[18+firstOne] + "-"
		+ DateConstants.NumSpelledOut[secondOne];
	}
    }

    /**
     * Returns whether the first days of the given year belong to the
     * last ISO week of the previous year.
     */
    private boolean firstWeekInPreYear(int year)
    {
      
        // Returns true when 1 January of the year is a Friday, Saturday or Sunday, the days that
        // yearInISO places in the previous ISO year.
        Calendar dayCal = new GregorianCalendar(Locale.US);
	dayCal.set(year, 0, 1);
	int firstDay = dayCal.get(Calendar.DAY_OF_WEEK);
	
	if (firstDay != Calendar.SUNDAY &&
	    firstDay != Calendar.FRIDAY &&
	    firstDay != Calendar.SATURDAY)
	    return false;
	return true;
	}
    
    /**
     * Returns the ISO week number of the given date.
     */
    private int weekInISO(Calendar cal)
    {
	int theYear = cal.get(Calendar.YEAR);
	// Weeks are counted from Sunday, with the week holding Jan 1 as week 1, whatever the locale.
	Calendar janCal = new GregorianCalendar(Locale.US);
	janCal.set(theYear, 0, 1);
	// Example: if 1 January is a Thursday (day 5), 5 January gives (5+5-2)/7+1 = 2.
	int weekInCal = (cal.get(Calendar.DAY_OF_YEAR) + janCal.get(Calendar.DAY_OF_WEEK) - 2) / 7 + 1;
	int yearIn = yearInISO(cal);

	if (yearIn == theYear)
	{
	    // Sunday is moved back one week so weeks run Monday to Sunday. weekInCal numbers weeks
	    // starting on Sunday, as Locale.US does.
	    int dayInWeek = cal.get(Calendar.DAY_OF_WEEK);
	    if (dayInWeek == Calendar.SUNDAY)
	    {
		weekInCal--;
	    }
	    
	    // When 1 January belongs to the previous ISO year, the Sunday-based count is one too high,
	    // so one is subtracted; a year starting on Sunday is already corrected by the Sunday shift
	    // above. Example: with 1 January on a Friday (day 6), Monday 4 January counts (4+6-2)/7+1
	    // = 2 and is returned as week 1.
	    if (firstWeekInPreYear(theYear))
	    {
                Calendar tmpCal = new GregorianCalendar(Locale.US);
		tmpCal.set(theYear, 0, 1);
		int firstDayInWeek = tmpCal.get(Calendar.DAY_OF_WEEK);
		if (firstDayInWeek==Calendar.SUNDAY)
		{
		    return weekInCal;
		}
		return (weekInCal-1);
	    }
	    return weekInCal;
	}
	else if (yearIn == theYear+1)
	{
	    return 1;
	}
	else
	{
            // Days in early January that belong to the previous ISO year take the week number of
            // 31 December of that year, computed with the same count and the same correction for
            // how that year began.
            Calendar dayCal = new GregorianCalendar(Locale.US);
	    dayCal.set(yearIn, 11, 31);
	    janCal.set(yearIn, 0, 1);
	    int weekInCalLastYear = (dayCal.get(Calendar.DAY_OF_YEAR) + janCal.get(Calendar.DAY_OF_WEEK) - 2) / 7 + 1;

	    if (firstWeekInPreYear(yearIn))
	    {
		Calendar tmpCal = new GregorianCalendar(Locale.US);
		tmpCal.set(yearIn, 0, 1);
		int firstDayInWeek = tmpCal.get(Calendar.DAY_OF_WEEK);
		if (firstDayInWeek==Calendar.SUNDAY)
		{
		    return weekInCalLastYear;
		}
		return (weekInCalLastYear-1);
	    }
	    return weekInCalLastYear;
	}	
    }

    /**
     * Returns the ISO year of the given date.
     */
    private int yearInISO(Calendar cal)
    {
	int theYear = cal.get(Calendar.YEAR);
	int monthIs = cal.get(Calendar.MONTH);

	// Only January and December can move into a neighbouring ISO year.
	if (monthIs !=0 && monthIs !=11)
	{
	    return theYear;
	}
	else
	{
	    int dateIs = cal.get(Calendar.DAY_OF_MONTH);
	    if (monthIs == 0)
	    {
                Calendar dayCal = new GregorianCalendar(Locale.US);
		dayCal.set(theYear,0,1);
		int firstDay = dayCal.get(Calendar.DAY_OF_WEEK);
		// Days 1 to 3 of January go to the previous year when 1 January is a Friday, days 1 and 2
		// when it is a Saturday, and 1 January alone when it is a Sunday.
		if (firstDay==Calendar.FRIDAY && dateIs <= 3)
		{
		    return theYear-1;
		}
		else if (firstDay==Calendar.SATURDAY && dateIs <= 2)
		{
		    return theYear-1;
		}
		else if (firstDay==Calendar.SUNDAY && dateIs == 1)
		{
		    return theYear-1;
		}
	    }
	    else
	    {
                Calendar dayCal = new GregorianCalendar(Locale.US);
		dayCal.set(theYear,11,31);
		int lastDay = dayCal.get(Calendar.DAY_OF_WEEK);
		// dif counts days to the end of the year. 31 December moves to the next year when it is a
		// Monday, the 30th and 31st when it is a Tuesday, and the 29th to 31st when it is a
		// Wednesday.
		int dif = 31 - dateIs;
		if (lastDay==Calendar.MONDAY && dif == 0)
		{
		    return theYear+1;
		}
		else if (lastDay==Calendar.TUESDAY && dif <= 1)
		{
		    return theYear+1;
		}
		else if (lastDay==Calendar.WEDNESDAY && dif <= 2)
		{
		    return theYear+1;
		}
	    }
	}
	return theYear;
    }

    /**
     * Parses text from the beginning of the given string to produce a date.
     * <p>
     * See the {@link #parse(String, ParsePosition)} method for more information
     * on date parsing.
     *
     * @param text A <code>String</code> whose beginning should be parsed.
     * @return A <code>Date</code> parsed from the string, or null if no
     * format string has been set.
     * @exception ParseException if the specified string
     * cannot be parsed.
     */
    public Date parse(String text) throws ParseException
    {
	// Unlike parse(String, ParsePosition), this lets a ParseException from myParse reach the
	// caller; it returns null only when no picture is set.
	if (formatString == "")
        {
	    if (m_eh != null)
	        m_eh.log("Oracle date format string hasn't been set", getClass().getName(), "format");
	    return null;
        }
	ParsePosition pos = new ParsePosition(0);
	return myParse(text, pos);
    }

    /**
     * Parses text from a string to produce a <code>Date</code>.
     * <p>
     * The method attempts to parse text starting at the index given by
     * <code>pos</code>.
     * If parsing succeeds, then the index of <code>pos</code> is updated
     * to the index after the last character used, and the parsed
     * date is returned. The updated <code>pos</code> can be used to
     * indicate the starting point for the next call to this method.
     * If an error occurs, then the index of <code>pos</code> is not
     * changed and null is returned.
     *
     * @param text A <code>String</code>, part of which should be parsed.
     * @param pos A <code>ParsePosition</code> object with index
     * information as described above.
     * @return A <code>Date</code> parsed from the string. In case of
     * error, returns null.
     */
    public Date parse(String text, ParsePosition pos)
    {
        if (formatString == "")
        {
	    if (m_eh != null)
	        m_eh.log("Oracle date format string hasn't been set", getClass().getName(), "format");
	    return null;
        }
	// myParse may have advanced the index part way before failing, so on error it is put back to
	// where parsing began and null is returned.
	int startPos = pos.getIndex();
	Date d = null;
	try
	{
	    d = myParse(text, pos);
	}
        catch (ParseException e)
        {
	    pos.setIndex(startPos);
        }
	return d;
    }

    /**
     * Parses text from a string to produce a <code>Date</code>.
     * <p>
     * The method attempts to parse text starting at the index given by
     * <code>pos</code>.
     * If parsing succeeds, the index of <code>pos</code> is changed
     * to the index after the last character used, and the parsed
     * date is returned.
     *
     * @param source A <code>String</code>, part of which should be parsed.
     * @param pos A <code>ParsePosition</code> object with index
     * information as described above.
     * @return A <code>Date</code> parsed from the string. In case of
     * error, returns null.
     */
    public Object parseObject(String source, ParsePosition pos)
    {
	if (formatString == "")
        {
	    if (m_eh != null)
	        m_eh.log("Oracle date format string hasn't been set", getClass().getName(), "format");
	    return null;
        }
	// With a picture set, the work passes to the superclass implementation.
	return super.parseObject(source, pos);
    }

    /**
     * Create and return a new <code>OracleDateFormat</code> formatting instance.
     * @return a new <code>OracleDateFormat</code> instance.
     */
    public Object clone()
    {
	OracleDateFormat format;
	try
        {
	    // A new instance is built from the picture and locale, so FormatTheString gives it its own
	    // token list and its own calendar rather than this one's; only the error handler reference
	    // is shared.
	    format = new OracleDateFormat(formatString, thisLocale);
            format.setErrorHandler(m_eh);
	    return format;
        }
        catch (BadOracleDateFormatException e)
        {
	    // If the picture cannot be rebuilt, the clone starts with no picture set.
	    format = new OracleDateFormat(thisLocale);
            format.setErrorHandler(m_eh);
	    return format;
        }
    }

    private Date myParse(String text, ParsePosition pos) throws ParseException
    {
	// Any double quote in the input fails at once, before any token is examined.
	if (text.indexOf((int)'\"')!=-1)
	    throw new ParseException("Literal does not match format string", 0);
	
	// YYRR holds the list index of a two-digit year token that can be widened on a retry; -1 means
	// no retry is available.
	int YYRR=-1;
	boolean stopParse=false;
	Calendar cal = getCalendar();
	// Parsing works on a copy of the list, so the retry below can replace a token without changing
	// the formatter's own picture.
	Vector tokenVec = (Vector)tokenList.clone();
	int posBeginAt=pos.getIndex();
	// Each pass restarts from the original index with every field reset; a failed pass is repeated
	// at most once, after the year token is swapped.
	while (!stopParse)
	{
	    // A type 100 modifier toggles fmOn and any other modifier toggles fxOn; bothOn, meaning
	    // both are on, demands the exact width of numeric fields. allSpecified turns false once
	    // any numeric field is read shorter than its full width and stays false for the pass. A
	    // later numeric field then fails if puncNotMatch shows a separator was missing.
	    boolean fmOn=true, fxOn=false, bothOn=false, puncNotMatch=false,
		allSpecified = true, yearConflict = false, ADBCConflict = false,
		AMPMConflict = false, hourConflict = false, monthConflict = false,
		dayOfWeekConflict = false, DDDJConflict = false;

	    // Sentinels mark fields not given: -5000 for yearVal and JyearVal; -1 for month, hour,
	    // minute, second and seconds of day; 0 for date, day of year, day of week and the AD/BC
	    // and AM/PM codes. checkIntegrity tests for exactly these values.
	    int yearVal=-5000, JyearVal=-5000, monthVal=-1, dateVal=0, hourVal=-1,
		minuteVal=-1, secondVal=-1, dddVal=0, sssssVal=-1, AMPMModified=0,
		ADBCModified = 0, valDayOfWeek=0;
	    
	    pos.setIndex(posBeginAt);
	    String parseString=text;
	    int numOfToken=tokenVec.size();
	    try
            {
		for (int i=0; i<numOfToken; i++)
		{
		    boolean leadingSpaceTrimed = false;
		    DateFormatToken thisToken = (DateFormatToken) tokenVec.elementAt(i);
		    // A token whose getInputAllowed() is false can only be used for output.
		    if (!thisToken.getInputAllowed())
		    {
		        throw new ParseException(thisToken.getValue() + " can't be used as input", pos.getIndex());
		    }    
		    if (thisToken instanceof ModifierToken)
		    {
			if (thisToken.getType() == 100)
			{
			    fmOn = !fmOn;
			}
			else
			{
			    fxOn = !fxOn;
			}
			if (fxOn && fmOn)
			    bothOn = true;
			else
			    bothOn = false;
		    }
		    else if (thisToken instanceof LiteralToken)
		    {
			// A literal is skipped when no input is left, so literals at the end of the picture
			// need not appear in the text.
			if (parseString.length()==0)
			    continue;
			int type  = thisToken.getType();
			int strLen = processLiteral(thisToken.getValue(), type, parseString, pos, fxOn);
			// A result of -1 means punctuation was expected but none was found with fxOn off;
			// nothing is consumed.
			if (strLen ==-1)
			    puncNotMatch = true;
			else
			{
			    parseString = parseString.substring(strLen);
			    pos.setIndex( pos.getIndex() + strLen );
			}
		    }
		    else
		    {
			TimeUnitToken tmpTok = (TimeUnitToken)thisToken;
			if (tmpTok.getTH() || tmpTok.getSP())
			{
			    throw new ParseException("TH and SP can't be used as input", pos.getIndex());
			}
			// Without fxOn, surrounding spaces are dropped before each field. leadingSpaceTrimed
			// records whether a leading space was there, and the signed year codes 37 and 39 treat
			// that space as a sign position.
			if (!fxOn)
			{
			    if (parseString.length()>0 && parseString.charAt(0)==' ')
			    {
				leadingSpaceTrimed = true;
			    }
			    parseString = parseString.trim();
			}
			int parseLen=parseString.length();
			int option=thisToken.getType();
			switch (option)
			{
			case 1:
			case 5:
			    // Dotted AD/BC takes exactly four characters and the plain form two. processADBC
			    // returns the matched form's code and throws if AD/BC was seen already, including
			    // after a signed year, which sets the same flag.
			    ADBCModified = processADBC(option,parseString,4,pos,ADBCConflict);
			    ADBCConflict = true;
			    parseString = parseString.substring(4);
			    pos.setIndex( pos.getIndex() + 4 );
			    break;
			case 2:
			case 28:
			    // AM/PM is read the same way and also fails after a 24-hour field (code 17), which
			    // sets the same flag.
			    AMPMModified = processAMPM(option,parseString,4,pos,AMPMConflict);
			    AMPMConflict = true;
			    parseString = parseString.substring(4);
			    pos.setIndex( pos.getIndex() + 4 );
			    break;
			case 3:
			case 6:
			    ADBCModified = processADBC(option, parseString,2,pos,ADBCConflict);
			    ADBCConflict = true;
			    parseString = parseString.substring(2);
			    pos.setIndex( pos.getIndex() + 2 );
			    break;
			case 4:
			case 29:
			    AMPMModified = processAMPM(option, parseString,2,pos,AMPMConflict);
			    AMPMConflict = true;
			    parseString = parseString.substring(2);
			    pos.setIndex( pos.getIndex() + 2 );
			    break;
			case 8:
			    if (dayOfWeekConflict)
                            {
				throw new ParseException("Day of week may only be specified once", pos.getIndex());
                            }
			    dayOfWeekConflict = true;
			    if (parseLen<1)
                            {
				throw new ParseException("Input value not long enough for date format", pos.getIndex());
                            }
			    char c=parseString.charAt(0);
			    if (!Character.isDigit(c))
                            {
				throw new ParseException("A non-numeric character was found where a numeric was expected", pos.getIndex());
                            }
			    // One digit from 1 to 7, in Calendar.DAY_OF_WEEK numbering; checkIntegrity
			    // compares it with the final date.
			    valDayOfWeek = Character.digit(c,10);
			    if (valDayOfWeek>7 || valDayOfWeek == 0)
                            {
				throw new ParseException("Not a valid day for the week", pos.getIndex());
                            }
			    parseString=parseString.substring(1);
			    pos.setIndex( pos.getIndex() + 1 );
			    break;
			case 9:
			    if (dayOfWeekConflict)
                            {
				throw new ParseException("Day of week may only be specified once", pos.getIndex());
                            }
			    dayOfWeekConflict = true;
			    if (parseLen==0)
                            {
				throw new ParseException("Input value not long enough for date format", pos.getIndex());
                            }
			    int startPos=pos.getIndex();
			    // checkArray moves pos past the longest matching name and returns its index plus
			    // one. That lines up with Calendar.DAY_OF_WEEK because format reads the names at
			    // DAY_OF_WEEK minus one.
			    valDayOfWeek = checkArray(WeekDayInFull, 7, parseString, pos);
			    if (valDayOfWeek==0)
				throw new ParseException("Not a valid day of week", pos.getIndex());
			    int plen = pos.getIndex()-startPos;
			    parseString=parseString.substring(plen);
			    break;
			case 10:
			    if (parseLen==0)
				throw new ParseException("Input value not long enough for date format", pos.getIndex());
			    // Up to two digits are read, and fewer marks the input as not fully specified. 31
			    // passes here for any month; checkIntegrity rejects impossible pairs of month and
			    // day.
			    int len = readAtMost(parseString, 2);
			    if (len==0)
				throw new ParseException("A non-numeric character was found where a numeric was expected", pos.getIndex());
			    if (len!=2)
				allSpecified = false;
			    if (puncNotMatch && !allSpecified)
				throw new ParseException("Literal does not match format string", pos.getIndex());
			    if (bothOn && len !=2)
				throw new ParseException("The numeric value does not match the length of the format item", pos.getIndex());
			    String tmp = parseString.substring(0,len);
			    int val = new Integer(tmp).intValue();
			    if (val>31 || val==0)
				throw new ParseException("Day of month must be between 1 and last day of month", pos.getIndex());
			    dateVal=val;
			    parseString=parseString.substring(len);
			    pos.setIndex( pos.getIndex() + len );
			    break;
			case 11:
			    // DDDJConflict is shared with the Julian day code 23, so day of year and Julian
			    // day exclude each other.
			    if (DDDJConflict)
				throw new ParseException("Format code appears twice", pos.getIndex());
			    DDDJConflict = true;
			    if (parseLen==0)
				throw new ParseException("Input value not long enough for date format", pos.getIndex());
			    len = readAtMost(parseString, 3);
			    if (len==0)
				throw new ParseException("A non-numeric character was found where a numeric was expected", pos.getIndex());
			    if (len!=3)
				allSpecified = false;
			    if (puncNotMatch && !allSpecified)
				throw new ParseException("Literal does not match format string", pos.getIndex());
			    if (bothOn && len !=3)
				throw new ParseException("The numeric value does not match the length of the format item", pos.getIndex());
			    tmp = parseString.substring(0,len);
			    val=new Integer(tmp).intValue();
			    if (val>366 || val==0)
				throw new ParseException("Day of year must be between 1 and last day of year", pos.getIndex());
			    dddVal=val;
			    parseString=parseString.substring(len);
			    pos.setIndex( pos.getIndex() + len );
			    break;
			case 12:
			    if (dayOfWeekConflict)
                            {
				throw new ParseException("Day of week may only be specified once", pos.getIndex());
                            }
			    dayOfWeekConflict = true;
			    if (parseLen==0)
                            {
				throw new ParseException("Input value not long enough for date format", pos.getIndex());
                            }
			    startPos=pos.getIndex();
			    valDayOfWeek = checkArray(WeekDayInAbbr, 7, parseString, pos);
			    if (valDayOfWeek==0)
				throw new ParseException("Not a valid day of week", pos.getIndex());
			    plen = pos.getIndex()-startPos;
			    parseString=parseString.substring(plen);
			    break;
			case 15:
			case 16:
			case 17:
			    // All three hour codes share one flag. The 24-hour code 17 also claims the AM/PM
			    // flag, so it fails if AM/PM came earlier and makes a later AM/PM fail.
			    if (hourConflict)
				throw new ParseException("Hour may only be specified once", pos.getIndex());
			    hourConflict = true;
			    if (option == 17)
			    {
			        if (AMPMConflict)
				    throw new ParseException("Format code appears twice", pos.getIndex());
			        AMPMConflict = true;
			    }
			    int rlen=readAtMost(parseString,2);
			    if (rlen==0)
			    {
			        // An hour missing at the end of the input defaults to 0 unless fxOn is set.
			        if (parseLen==0)
				{
				    if (!fxOn)
				    {
					hourVal=0;
					break;
				    }
				    else
				    {
					throw new ParseException("Input value not long enough for date format", pos.getIndex());
				    }
				}
				else
				{
				    throw new ParseException("A non-numeric character was found where a numeric was expected", pos.getIndex());
				}
			    }
			    if (rlen !=2)
				allSpecified=false;
			    if (puncNotMatch && !allSpecified)
				throw new ParseException("Literal does not match format string", pos.getIndex());
			    if (bothOn && rlen != 2)
				throw new ParseException("The numeric value does not match the length of the format item", pos.getIndex());
			    tmp=parseString.substring(0,rlen);
			    val=new Integer(tmp).intValue();
			    // Codes 15 and 16 take 1 to 12, and checkIntegrity applies any AM/PM marker; code
			    // 17 takes 0 to 23.
			    if (option != 17)
			    {
				if (val==0 || val>12)
				    throw new ParseException("Hour must be between 1 and 12", pos.getIndex());
			    }
			    else
			    {
				if (val>23)
				    throw new ParseException("Hour must be between 0 and 23", pos.getIndex());
			    }
			    hourVal=val;
			    parseString=parseString.substring(rlen);
			    pos.setIndex( pos.getIndex() + rlen );
			    break;
			case 23:
			    if (DDDJConflict)
				throw new ParseException("Julian date precludes use of day of year", pos.getIndex());
			    DDDJConflict = true;
			    // Up to seven digits are converted into JyearVal and dddVal, with separate
			    // arithmetic for each of the three ranges below.
			    rlen = readAtMost(parseString, 7);
			    if (rlen==0)
				throw new ParseException("A non-numeric character was found where a numeric was expected", pos.getIndex());
			    if (rlen!=7)
			        allSpecified = false;
		            if (puncNotMatch && !allSpecified)
			        throw new ParseException("Literal does not match format string", pos.getIndex());
			    if (bothOn && rlen != 7)
			        throw new ParseException("The numeric value does not match the length of the format item", pos.getIndex());
		            int fourYears = 1461;
			    String tmpStr = parseString.substring(0, rlen);
			    int jDay = new Integer(tmpStr).intValue();
			    // Julian day 1721424 is 1 Jan 1 A.D., 2299161 is 15 Oct 1582
			    if (jDay < 1721424)
			    {
				// Before 1 AD, the first 1825 days are split into plain 365-day years, so jDay 366
				// gives year -4711, day 1. After that, four-year blocks of 1461 days are counted,
				// with the fourth year of each block taking the extra day.
				if (jDay<1826)
				{
				    JyearVal = (jDay-1)/365 - 4712;
				    dddVal = jDay - ((jDay-1)/365)*365;
				}
				else
				{
				    jDay = jDay - 1826;
				    int tmp1 = (jDay-1)/fourYears;
				    int tmp2 = jDay - tmp1*fourYears;
				    tmp1 = tmp1*4+5-4712;
				    if (tmp2<=365)
				    {
					JyearVal = tmp1;
					dddVal = tmp2;
				    }
				    else if (tmp2<=365*2)
				    {
				        JyearVal = tmp1+1;
				        dddVal = tmp2-365;
				    }
				    else if (tmp2<=365*3)
				    {
				        JyearVal = tmp1+2;
				        dddVal = tmp2-365*2;
				    }
				    else
				    {
				        JyearVal = tmp1+3;
				        dddVal = tmp2-365*3;
				    }
				}
				// A year of 0 is refused.
				if (JyearVal == 0)
				    throw new ParseException("(full) year must be between -4713 and +9999, and not be 0", pos.getIndex());
			    }
			    else if (jDay < 2299161)
			    {
				// Julian-rule dates from 1 AD: 1721424 reduces to day 1, giving year 1, day 1.
				jDay = jDay - 1721423;
				int tmp1 = (jDay-1)/fourYears;
				int tmp2 = jDay - tmp1*fourYears;
				JyearVal = tmp1*4;
				int tmp3 = tmp2/365;
				JyearVal = JyearVal + tmp3+1;
				dddVal = tmp2 - tmp3*365;
			    }
			    else if (jDay==2299161)
			    {
				// Day 288 of 1582 is 15 October: 273 days to the end of September plus 15.
				JyearVal = 1582;
				dddVal = 288;
			    }
			    else
			    {
				// Gregorian dates split into 400-year cycles of 146097 days, centuries of 36524
				// days (capped at three so a cycle's last day stays inside it), four-year blocks
				// and single years. For 2451545 the year builds up as 1600, 1900, 1996 and then
				// 2000, with dddVal 1098-1095-2 = 1.
				jDay = jDay - 1721423;
				int fourHundYears = 146097;
				int tmp1 = (jDay-1)/fourHundYears;
				int tmp2 = jDay - tmp1*fourHundYears;
				JyearVal = tmp1*400;
				tmp1 = (tmp2-1)/36524;
				if (tmp1==4)
				    tmp1--;
				JyearVal = JyearVal +tmp1*100;
				tmp2 = tmp2- tmp1*36524;
				tmp1 = (tmp2-1)/fourYears;
				tmp2 = tmp2 - tmp1*fourYears;
				JyearVal = JyearVal + tmp1*4;
				int tmp3 = tmp2/365;
				JyearVal = JyearVal + tmp3 + 1;
				dddVal = tmp2 - tmp3*365-2;
			    }
		            parseString=parseString.substring(rlen);
			    pos.setIndex( pos.getIndex() + rlen );
			    break;
			case 24:
			    rlen = readAtMost(parseString, 2);
			    if (rlen==0)
			    {
				// A minute missing at the end of the input defaults to 0 unless fxOn is set.
				if (parseLen==0)
				{
				    if (!fxOn)
				    {
					minuteVal=0;
					break;
				    }
				    else
				    {
					throw new ParseException("Input value not long enough for date format", pos.getIndex());
				    }
				}
				else
				{
				    throw new ParseException("A non-numeric character was found where a numeric was expected", pos.getIndex());
				}
			    }
			    if (rlen !=2)
				allSpecified=false;
			    if (puncNotMatch && !allSpecified)
				throw new ParseException("Literal does not match format string", pos.getIndex());
			    if (bothOn && rlen != 2)
				throw new ParseException("The numeric value does not match the length of the format item", pos.getIndex());
			    tmp=parseString.substring(0,rlen);
			    val=new Integer(tmp).intValue();
			    if (val>59)
				throw new ParseException("Minute must be between 0 and 59", pos.getIndex());
			    minuteVal=val;
			    parseString=parseString.substring(rlen);
			    pos.setIndex( pos.getIndex() + rlen );
			    break;
			case 25:
			    if (monthConflict)
				throw new ParseException("Month may only be specified once", pos.getIndex());
			    monthConflict = true;
			    if (parseLen==0)
				throw new ParseException("Input value not long enough for date format", pos.getIndex());
			    rlen = readAtMost(parseString, 2);
			    // With no digits and fxOn off, month names are tried, full names first and then
			    // abbreviations. The one-based match is decremented to Calendar.MONTH numbering.
			    if (rlen==0)
			    {
                                if (fxOn)
				{
			            throw new ParseException("A non-numeric character was found where a numeric was expected", pos.getIndex());
				}
                                startPos = pos.getIndex();
                                monthVal = checkArray(MonthNameInFull, 12, parseString, pos);
				if (monthVal!=0)
                                {
				    int plen1=pos.getIndex()-startPos;
				    parseString=parseString.substring(plen1);
				    monthVal--;
				}
                                else
				{
				    monthVal = checkArray(MonthNameInAbbr, 12, parseString, pos);
				    if (monthVal!=0)
                                    {
					int plen1=pos.getIndex()-startPos;
					parseString=parseString.substring(plen1);
				        monthVal--;
				    }
                                    else
				    {
					throw new ParseException("A non-numeric character was found where a numeric was expected", pos.getIndex());
				    }
				}
				break;
			    }
			    if (rlen !=2)
				allSpecified=false;
			    if (puncNotMatch && !allSpecified)
				throw new ParseException("Literal does not match format string", pos.getIndex());
			    if (bothOn && rlen != 2)
				throw new ParseException("The numeric value does not match the length of the format item", pos.getIndex());
			    tmp=parseString.substring(0,rlen);
			    val=new Integer(tmp).intValue();
			    if (val==0 || val>12)
				throw new ParseException("Month must be between 1 and 12", pos.getIndex());
			    // Numeric months are stored zero-based, so 12 becomes 11.
			    monthVal=val-1;
			    parseString=parseString.substring(rlen);
			    pos.setIndex( pos.getIndex() + rlen );
			    break;
			case 26:
			    if (monthConflict)
				throw new ParseException("Month may only be specified once", pos.getIndex());
			    monthConflict = true;
			    if (parseLen==0)
				throw new ParseException("Input value not long enough for date format", pos.getIndex());
			    startPos = pos.getIndex();
			    // With fxOn only abbreviated names are accepted. Otherwise full names are tried
			    // first, so a full name is consumed whole rather than stopping after an
			    // abbreviation that is its prefix.
			    if (fxOn)
			    {
                                monthVal = checkArray(MonthNameInAbbr, 12, parseString, pos);
				if (monthVal==0)
				    throw new ParseException("Not a valid month", startPos);
			    }
			    else
			    {
                                monthVal = checkArray(MonthNameInFull, 12, parseString, pos);
                                if (monthVal==0)
				{
				    monthVal = checkArray(MonthNameInAbbr, 12, parseString, pos);
				    if (monthVal==0)
					throw new ParseException("Not a valid month", startPos);
				}
			    }
			    monthVal--;
			    // checkArray has already advanced pos, so the same distance is cut from
			    // parseString.
			    parseString=parseString.substring(pos.getIndex()-startPos);
			    break;
			case 27:
			    if (monthConflict)
				throw new ParseException("Month may only be specified once", pos.getIndex());
			    monthConflict = true;
			    if (parseLen==0)
				throw new ParseException("Input value not long enough for date format", pos.getIndex());
			    startPos = pos.getIndex();
			    monthVal = checkArray(MonthNameInFull, 12, parseString, pos);
			    if (monthVal==0)
			    {
				if (fxOn)
				    throw new ParseException("Not a valid month", startPos);
				else
				{
				    monthVal = checkArray(MonthNameInAbbr, 12, parseString, pos);
				    if (monthVal==0)
					throw new ParseException("Not a valid month", startPos);
				}
			    }
                            monthVal--;
			    parseString=parseString.substring(pos.getIndex()-startPos);
			    break;
			case 31:
			    if (monthConflict)
				throw new ParseException("Month may only be specified once", pos.getIndex());
			    monthConflict = true;
			    if (parseLen==0)
				throw new ParseException("Input value not long enough for date format", pos.getIndex());
			    startPos = pos.getIndex();
			    // Roman-numeral months are matched against DateConstants.MonthInRoman using the
			    // same longest-match rule.
			    monthVal = checkArray(DateConstants.MonthInRoman, 12, parseString, pos);
			    if (monthVal==0)
				throw new ParseException("Not a valid month", startPos);
			    monthVal--;
			    parseString=parseString.substring(pos.getIndex()-startPos);
			    break;
			case 32:
			case 33:
			    if (yearConflict)
				throw new ParseException("Year may only be specified once", pos.getIndex());
			    yearConflict = true;
			    if (parseLen==0)
				throw new ParseException("Input value not long enough for date format", pos.getIndex());
			    // Only a code 32 field read without fxOn can be retried as a four-digit year.
			    if (!fxOn && option==32)
			        YYRR = i;
			    int maxrlen=2;
			    if (option==33)
				maxrlen=4;
			    rlen = readAtMost(parseString, maxrlen);
			    if (rlen==0)
				throw new ParseException("A non-numeric character was found where a numeric was expected", pos.getIndex());
			    if (rlen !=maxrlen)
				allSpecified=false;
			    if (puncNotMatch && !allSpecified)
				throw new ParseException("Literal does not match format string", pos.getIndex());
			    if (bothOn && rlen != maxrlen)
				throw new ParseException("The numeric value does not match the length of the format item", pos.getIndex());
			    tmp=parseString.substring(0,rlen);
			    int sTwoDigitY = new Integer(tmp).intValue();
			    // getCalendar() is the formatter's own calendar, so this setTime also changes the
			    // instant held by the formatter.
			    Calendar rightNow = getCalendar();
			    rightNow.setTime(new Date());
			    int thisYear = rightNow.get(Calendar.YEAR);
			    int lastTwoDigit = thisYear%100;
			    int firstTwoDigit= thisYear/100;
			    if (option == 33)
			    {
				// A code 33 field with more than two digits, or a value over 99, is taken as
				// written: 1999 stays 1999 and 0075 gives 75. One or two digits fall through to
				// the century window below.
				if (sTwoDigitY>99 || rlen>2)
                                {
				    yearVal = sTwoDigitY;
		                    parseString=parseString.substring(rlen);
			            pos.setIndex(pos.getIndex() + rlen );
                                    break;
                                }
                                else
				{
                                    sTwoDigitY = sTwoDigitY%100;
                                }
			    }
			    // two-digit year: pick the century closest to the current year
			    if (lastTwoDigit>49 && sTwoDigitY<50)
				firstTwoDigit++;
			    if (lastTwoDigit<50 && sTwoDigitY>49)
				firstTwoDigit--;
			    // Example: in 2030 (last two digits 30), 75 gives 1975 and 10 gives 2010; in 2075,
			    // 10 gives 2110 and 80 gives 2080.
			    yearVal=firstTwoDigit*100+sTwoDigitY;
		            parseString=parseString.substring(rlen);
	   		    pos.setIndex( pos.getIndex() + rlen );
			    break;
			case 45:
			case 46:
			    if (yearConflict)
				throw new ParseException("Year may only be specified once", pos.getIndex());
			    yearConflict = true;
			    if (parseLen==0)
				throw new ParseException("Input value not long enough for date format", pos.getIndex());
			    if (!fxOn && option==45) YYRR=i;
			    maxrlen=2;
			    if (option==46)
				maxrlen=3;
			    rlen=readAtMost(parseString, maxrlen);
			    if (rlen==0)
				throw new ParseException("(full) year must be between -4713 and +9999, and not be 0", pos.getIndex());
			    if (rlen !=maxrlen)
				allSpecified=false;
			    if (puncNotMatch && !allSpecified)
				throw new ParseException("Literal does not match format string", pos.getIndex());
			    if (bothOn && rlen != maxrlen)
				throw new ParseException("The numeric value does not match the length of the format item", pos.getIndex());
			    tmp=parseString.substring(0,rlen);
			    int lval=new Integer(tmp).intValue();
			    // Codes 45 and 46 keep the current century or millennium and replace the lower
			    // digits: in 2030, 07 under 45 gives 2007 and 123 under 46 gives 2123. This also
			    // moves the formatter's shared calendar to the present.
			    Calendar tmpCal = getCalendar();
			    tmpCal.setTime(new Date());
			    int yval = tmpCal.get(Calendar.YEAR);
			    if (option == 45)
			    {
				int fval = yval/100;
				yearVal = fval*100 +lval;
			    }
			    else
			    {
				int fval=yval/1000;
				yearVal = fval*1000 + lval;
			    }
		            parseString=parseString.substring(rlen);
			    pos.setIndex( pos.getIndex() + rlen );
			    break;
			case 35:
			    rlen=readAtMost(parseString, 2);
			    if (rlen==0)
			    {
				if (parseLen==0)
				{
				    if (!fxOn)
				    {
					secondVal=0;
					break;
				    }
				    else
				    {
					throw new ParseException("Input value not long enough for date format", pos.getIndex());
				    }
				}
				else
				{
				    throw new ParseException("A non-numeric character was found where a numeric was expected", pos.getIndex());
				}
			    }
			    if (rlen !=2)
				allSpecified=false;
			    if (puncNotMatch && !allSpecified)
				throw new ParseException("Literal does not match format string", pos.getIndex());
			    if (bothOn && rlen != 2)
				throw new ParseException("The numeric value does not match the length of the format item", pos.getIndex());
			    tmp=parseString.substring(0,rlen);
			    secondVal=(new Integer(tmp).intValue());
			    if (secondVal>59)
				throw new ParseException("Second of minute must be between 0 and 59", pos.getIndex());
			    parseString=parseString.substring(rlen);
			    pos.setIndex( pos.getIndex() + rlen );
			    break;
			case 36:
			    rlen=readAtMost(parseString, 5);
			    if (rlen==0)
			    {
				if (parseLen==0)
				{
				    if (!fxOn)
				    {
					// Seconds of day missing at the end of the input stay unset (-1) rather than
					// 0, so checkIntegrity does not test them against hour, minute and second.
					sssssVal=-1;
					break;
				    }
				    else
				    {
					throw new ParseException("Input value not long enough for date format", pos.getIndex());
				    }
				}
				else
				{
				    throw new ParseException("A non-numeric character was found where a numeric was expected", pos.getIndex());
				}
			    }
			    if (rlen !=5)
				allSpecified=false;
			    if (puncNotMatch && !allSpecified)
				throw new ParseException("Literal does not match format string", pos.getIndex());
			    if (bothOn && rlen != 5)
				throw new ParseException("The numeric value does not match the length of the format item", pos.getIndex());
			    tmp=parseString.substring(0,rlen);
			    sssssVal=(new Integer(tmp).intValue());
			    if (sssssVal>86399)
				throw new ParseException("Second of day must be between 0 and 86399", pos.getIndex());
			    parseString=parseString.substring(rlen);
			    pos.setIndex( pos.getIndex() + rlen );
			    break;
			case 37:
			    if (yearConflict)
				throw new ParseException("Year may only be specified once", pos.getIndex());
			    if (ADBCConflict)
				throw new ParseException("Signed year precludes use of BC/AD", pos.getIndex());
			    yearConflict = true;
			    ADBCConflict = true;
			    if (parseLen==0)
                            {
				throw new ParseException("Input string not long enough for date format", pos.getIndex());
                            }
			    // A leading minus makes a BC year, and with both fmOn and fxOn a space must stand
			    // in that place instead. Without a minus, a year that did not follow a trimmed
			    // space counts as not fully specified.
			    boolean bcYear=false;
			    char firstc=parseString.charAt(0);
			    if (!leadingSpaceTrimed && firstc!='-')
                            {
				allSpecified = false;
                            }
			    if (firstc=='-')
			    {
				bcYear=true;
				parseString=parseString.substring(1);
			    }
			    else if (fmOn && fxOn)
			    {
				if (firstc!=' ')
				    throw new ParseException("The numeric value does not match the length of the format item", pos.getIndex());
				parseString=parseString.substring(1);
			    }
			    startPos=pos.getIndex();
			    // processCommaYear advances pos by the digits and comma it read; five characters,
			    // as in 2,007, is the full width.
			    yearVal=processCommaYear(parseString, pos, fxOn && fmOn);
			    if (yearVal==0)
				throw new ParseException("(full) year must be between -4713 and +9999, and not be 0", pos.getIndex());
			    rlen=pos.getIndex()-startPos;
			    if (rlen!=5)
				allSpecified=false;
			    if (puncNotMatch && !allSpecified)
				throw new ParseException("Literal does not match format string", pos.getIndex());
			    if (bothOn && rlen != 5)
				throw new ParseException("The numeric value does not match the length of the format item", pos.getIndex());
			    // The BC year is negated here, before checkIntegrity, which applies AD/BC codes
			    // only to positive years; codes 37 and 39 claim the AD/BC flag, so both cannot be
			    // given.
			    if (bcYear)
				yearVal=-yearVal;
			    parseString=parseString.substring(rlen);
			    break;
			case 39:
			    if (yearConflict)
				throw new ParseException("Year may only be specified once", pos.getIndex());
			    if (ADBCConflict)
				throw new ParseException("Signed year precludes use of BC/AD", pos.getIndex());
			    yearConflict = true;
			    ADBCConflict = true;
			    if (parseLen==0)
                            {
				throw new ParseException("Input string not long enough for date format", pos.getIndex());
                            }
			    bcYear=false;
			    firstc=parseString.charAt(0);
			    if (!leadingSpaceTrimed && firstc!='-')
                            {
                                allSpecified = false;
                            }
			    if (firstc=='-')
			    {
				bcYear=true;
				pos.setIndex( pos.getIndex() + 1);
				parseString=parseString.substring(1);
			    }
			    else if (fmOn && fxOn)
			    {
				if (firstc!=' ')
				    throw new ParseException("The numeric value does not match the length of the format item", pos.getIndex());
				parseString = parseString.substring(1);
			    }
			    // Code 39 takes up to four plain digits after the optional sign, with no comma.
			    rlen=readAtMost(parseString, 4);
			    if (rlen==0)
				throw new ParseException("(full) year must be between -4713 and +9999, and not be 0", pos.getIndex());
			    if (rlen !=4)
				allSpecified=false;
			    if (puncNotMatch && !allSpecified)
				throw new ParseException("Literal does not match format string", pos.getIndex());
			    if (bothOn && rlen != 4)
				throw new ParseException("The numeric value does not match the length of the format item", pos.getIndex());
			    tmpStr = parseString.substring(0,rlen);
			    yearVal=new Integer(tmpStr).intValue();
			    if (yearVal==0)
				throw new ParseException("(full) year must be between -4713 and +9999, and not be 0", pos.getIndex());
			    if (bcYear)
				yearVal = -yearVal;
		            parseString=parseString.substring(rlen);
			    pos.setIndex( pos.getIndex() + rlen );
			    break;
			case 42:
			    if (yearConflict)
			        throw new ParseException("Year may only be specified once", pos.getIndex());
			    yearConflict = true;
			    if (parseLen==0)
				throw new ParseException("Input value not long enough for date format", pos.getIndex());
			    rlen=readAtMost(parseString, 1);
			    if (rlen==0)
				throw new ParseException("(full) year must be between -4713 and +9999, and not be 0", pos.getIndex());
			    c=parseString.charAt(0);
			    lval=Character.digit(c,10);
			    tmpCal = getCalendar();
			    tmpCal.setTime(new Date());
			    yval = tmpCal.get(Calendar.YEAR);
			    // Code 42 replaces the last digit of the current year: in 2034, 7 gives 2037.
			    yearVal=yval/10*10+lval;
		            parseString=parseString.substring(1);
			    pos.setIndex( pos.getIndex() + 1 );
			    break;
			case 47:
			    if (yearConflict)
			        throw new ParseException("Year may only be specified once", pos.getIndex());
			    yearConflict = true;
			    if (parseLen==0)
				throw new ParseException("Input value not long enough for date format", pos.getIndex());
			    rlen=readAtMost(parseString, 4);
			    if (rlen==0)
				throw new ParseException("(full) year must be between -4713 and +9999, and not be 0", pos.getIndex());
			    if (rlen !=4)
				allSpecified=false;
			    if (puncNotMatch && !allSpecified)
				throw new ParseException("Literal does not match format string", pos.getIndex());
			    if (bothOn && rlen != 4)
				throw new ParseException("The numeric value does not match the length of the format item", pos.getIndex());
			    tmpStr = parseString.substring(0,rlen);
			    yearVal=new Integer(tmpStr).intValue();
			    if (yearVal==0)
				throw new ParseException("(full) year must be between -4713 and +9999, and not be 0", pos.getIndex());
		            parseString=parseString.substring(rlen);
			    pos.setIndex( pos.getIndex() + rlen );
			    break;
			case 43:
			    if (yearConflict)
				throw new ParseException("Year may only be specified once", pos.getIndex());
			    yearConflict = true;
			    if (parseLen==0)
				throw new ParseException("Input value not long enough for date format", pos.getIndex());
			    startPos = pos.getIndex();
			    yearVal = processCommaYear(parseString, pos, fxOn && fmOn);
			    if (yearVal==0)
				throw new ParseException("(full) year must be between -4713 and +9999, and not be 0", pos.getIndex());
			    rlen=pos.getIndex() - startPos;
			    if (rlen!=5)
				allSpecified=false;
			    if (puncNotMatch && !allSpecified)
				throw new ParseException("Literal does not match format string", pos.getIndex());
			    if (bothOn && rlen != 5)
				throw new ParseException("The numeric value does not match the length of the format item", pos.getIndex());
		            parseString=parseString.substring(rlen);
			    break;
			default:
			    System.out.println("Shouldn't be here at all!");
			}
		    }
		}
		// Input left after the last token fails the pass, which with a widened year token gets one
		// more try.
		if (!(parseString.length()==0))
		    throw new ParseException("Date format picture ends before converting entire input string", 0);
		cal=checkIntegrity(yearVal, JyearVal, monthVal, dateVal, hourVal, minuteVal,
				       secondVal, dddVal, valDayOfWeek, sssssVal, ADBCModified, AMPMModified);
	    }
	    catch (ParseException e)
	    {
		// Errors from a pass with no retry left go straight to the caller.
		if (YYRR == -1)
		    throw e;
		// retry once with the two-digit year token replaced by its four-digit form
		DateFormatToken thisToken = (DateFormatToken)tokenVec.elementAt(YYRR);
		// Code 32 is replaced by 33 and code 45 by 47, both of which read up to four digits, and
		// the input is parsed again from the start.
		int newTokenType = 47;
		if (thisToken.getType() == 32)
		    newTokenType = 33;
		TimeUnitToken newToken = new TimeUnitToken(newTokenType, thisToken.getValue(), thisToken.getCase(), DateConstants.InputAllowed[newTokenType]);
		tokenVec.setElementAt(newToken, YYRR);
		YYRR = -1;
		continue;
	    }
	    
	    stopParse = true;
	}
	// The date comes from the formatter's own calendar, which checkIntegrity cleared and then set.
	return cal.getTime();
    }

    /**
     * Combines the parsed fields into a calendar, checking them for consistency.
     */
    private Calendar checkIntegrity(int yearVal, int JyearVal, int monthVal, int dateVal, int hourVal, int minuteVal, 
		      int secondVal, int dddVal, int valDayOfWeek, int sssssVal, int ADBCModified, int AMPMModified) throws ParseException
    {
	int retYear=yearVal, retMonth=monthVal, retDate=dateVal, retHour
	    =hourVal, retMinute=minuteVal, retSecond=secondVal;
	
	// A Julian day and an explicit year must agree, and a Julian year alone supplies the year.
	if (JyearVal != -5000 && yearVal != -5000)
	{
	    if (yearVal != JyearVal)
		throw new ParseException("Year conflicts with Julian date",0);
	}
	else if (JyearVal != -5000 && yearVal == -5000)
	{
	    retYear=JyearVal;
	}
	
	// Codes 5 and 6, the BC forms from processADBC, negate a positive year; a signed year is
	// already negative.
	if (retYear > 0)
	{
	    if (ADBCModified == 5 ||
		ADBCModified == 6)
		retYear=-retYear;
        }
	
	// This reads the formatter's shared calendar, set to the current time here. It
	// must run before the clear() below, which wipes that calendar for reuse as the result.
	Calendar calNow = getCalendar();
	calNow.setTime(new Date());
	// With no year given, the current year is used, and the current month likewise further down.
	if (retYear == -5000)
	{    
	    retYear = calNow.get(Calendar.YEAR);
	}
	
	// Day of year becomes a month and date through cumulative month-end totals, each raised by one
	// from February's end on in leap years. Day 60 is 1 March normally and 29 February in a leap
	// year. An explicit month or date must match the derived one.
	if (dddVal != 0)
	{
	    int janEnd  = 31;
	    int febEnd = 59;
	    int marEnd = 90;
	    int aprEnd = 120;
	    int mayEnd = 151;
	    int junEnd = 181;
	    int julEnd = 212;
	    int augEnd = 243;
	    int sepEnd = 273;
	    int octEnd = 304;
	    int novEnd = 334;
	    int decEnd  = 365;
	    
	    // isLeapYear on a default GregorianCalendar applies the Julian rule before its Gregorian
	    // cutover and the Gregorian rule after it.
	    GregorianCalendar a_GregorianCalendar = new GregorianCalendar();

	    if (a_GregorianCalendar.isLeapYear(retYear))
	    {
		febEnd++;
		marEnd++;
		aprEnd++;
		mayEnd++;
		junEnd++;
		julEnd++;
		augEnd++;
		sepEnd++;
		octEnd++;
		novEnd++;
		decEnd++;
	    }
	    int tmpMon, tmpDate;
	    if (dddVal<=janEnd)
	    {	
		tmpMon=0;
		tmpDate=dddVal;
	    }
	    else if (dddVal<=febEnd)
	    {
		tmpMon=1;
		tmpDate=dddVal-janEnd;
	    }
	    else if (dddVal<=marEnd)
	    {
		tmpMon=2;
		tmpDate=dddVal-febEnd;
	    }
	    else if (dddVal<=aprEnd)
	    {
		tmpMon=3;
		tmpDate=dddVal-marEnd;
	    }
	    else if (dddVal<=mayEnd)
	    {
		tmpMon=4;
		tmpDate=dddVal-aprEnd;
	    }
	    else if (dddVal<=junEnd)
	    {
		tmpMon=5;
		tmpDate=dddVal-mayEnd;
	    }
	    else if (dddVal<=julEnd)
	    {
                tmpMon=6;
		tmpDate=dddVal-junEnd;
	    }
	    else if (dddVal<=augEnd)
	    {
		tmpMon=7;
		tmpDate=dddVal-julEnd;
	    }
	    else if (dddVal<=sepEnd)
	    {
		tmpMon=8;
		tmpDate=dddVal-augEnd;
	    }
	    else if (dddVal<=octEnd)
	    {
		tmpMon=9;
		tmpDate=dddVal-sepEnd;
	    }
	    else if (dddVal<=novEnd)
	    {
		tmpMon=10;
		tmpDate=dddVal-octEnd;
	    }
	    else if (dddVal<=decEnd)
	    {
		tmpMon=11;
		tmpDate=dddVal-novEnd;
	    }
	    else 
	    {
		throw new ParseException("Day of year must be between 1 and the last day of the year",0);
	    }
	    if (retMonth != -1)
	    {
		if (retMonth != tmpMon)
		    throw new ParseException("Month of year conflicts with Julian date", 0);
	    }
	    retMonth=tmpMon;
		if (retDate !=0)
                {
		    if (retDate != tmpDate)
			throw new ParseException("Date of month conflicts with Julian date", 0);
		}
		retDate=tmpDate;
	}
	
	if (retMonth == -1)
	{
	    retMonth = calNow.get(Calendar.MONTH);
	}
	
	// An unset date defaults to the first of the month.
	if (retDate == 0)
	{
	    retDate = 1;
	}
	
	// Months are zero-based, so 1 is February and 3, 5, 8 and 10 are April, June, September and
	// November, which have 30 days. 29 February passes only when retYear is a leap year.
	if (retMonth == 1 && retDate > 29)
	    throw new ParseException("Date not valid for month specified", 0);
	if (retDate == 31 && (retMonth == 3 || retMonth == 5 ||
			      retMonth == 8 || retMonth == 10))
	    throw new ParseException("Date not valid for month specified", 0);
	
	if (retMonth == 1 && retDate > 28)
	{
	    GregorianCalendar a_GregorianCalendar = new GregorianCalendar();
	    if (!a_GregorianCalendar.isLeapYear(retYear))
		throw new ParseException("Date not valid for month specified", 0);
        }

	// Codes 28 and 29, the p.m. forms, add 12 unless the hour is 12 or unset: 7 p.m. gives 19 and
	// 12 p.m. stays 12.
	if (AMPMModified != 0 &&
	    (AMPMModified == 28 ||
	     AMPMModified == 29) &&
	     retHour!=12 && retHour!=-1)
        	    retHour +=12;

	// 12 A.M. is midnight
	if ((AMPMModified == 2 || AMPMModified == 4) && retHour == 12)
	    retHour = 0;

	// Seconds of day split into hour, minute and second, which must agree with any given directly:
	// 47109 gives 13, 5 and 9.
	if (sssssVal != -1)
	{
	    int ssHour = sssssVal/3600;
	    int ssMinute = (sssssVal%3600)/60;
	    int ssSecond = (sssssVal%3600)%60;
	    if (retHour == -1)
	    {
		retHour = ssHour;
	    }
	    else if (retHour != ssHour)
	    {
	        throw new ParseException("Hour conflicts with second of hour", 0);
	    }
	    
	    if (retMinute == -1)
	    {
		retMinute = ssMinute;
	    }
	    else if (retMinute != ssMinute)
	    {
	        throw new ParseException("Minute conflicts with second of hour", 0);
	    }

	    if (retSecond == -1)
	    {
		retSecond = ssSecond;
	    }
	    else if (retSecond != ssSecond)
	    {
	        throw new ParseException("Second conflicts with second of hour", 0);
	    }
        }
	
	// Missing time fields default to 0.
	if (retHour == -1)
	{
	    retHour = 0;
	}

	if (retMinute == -1)
	{
	    retMinute = 0;
	}

	if (retSecond == -1)
	{
	    retSecond = 0;
	}

	// The result is built in the formatter's own calendar. clear() drops the current time set
	// above, so fields not set here, such as milliseconds, are zero.
	Calendar cal = getCalendar();
	cal.clear();
	cal.set(retYear,retMonth,retDate,retHour,retMinute,retSecond);

	// A parsed day of week must match the weekday the final date falls on.
	if (valDayOfWeek != 0)
	{
	    int dum =cal.get(Calendar.DAY_OF_WEEK);
	    if (dum != valDayOfWeek)
	        throw new ParseException("Day of week conflicts with Julian date", 0);
	}
	return cal;
    }

    private int processCommaYear(String pstring, ParsePosition pos, boolean fmfxOn) throws ParseException
    {
	// Reads a year of up to four digits, optionally split by a comma after fewer than four digits.
	// For 2,007 it reads 2, the comma, then up to three more digits, joins them as 2007 and moves
	// pos by 5. Four digits followed by a comma consume the comma too. With fmfxOn the input must
	// be at least five characters with the comma in place; otherwise a missing comma just ends the
	// year.
	if (fmfxOn && pstring.length()<5)
	    throw new ParseException("The numeric value does not match the length of the format item", pos.getIndex());
	int plen1=readAtMost(pstring,4);
	if (plen1==0)
	    throw new ParseException("(full) year must be between -4713 and +9999, and not be 0", pos.getIndex());
	String tmpStr1 = pstring.substring(0,plen1);
	int fval=new Integer(tmpStr1).intValue();
	pos.setIndex( pos.getIndex() + plen1 );
	if (plen1==4)
	{
	    if ( (pstring.length()>4 && pstring.charAt(4)==',') )
	    {
                pos.setIndex( pos.getIndex() + 1 );
		return fval;
	    }
	    else if (!fmfxOn)
		return fval;
	    else if (pstring.charAt(4)!=',')
		throw new ParseException("The numeric value does not match the length of the format item", pos.getIndex());
	}
	String tmpStr2 = pstring.substring(plen1);
	if (tmpStr2.length()==0)
                return fval;
        if (tmpStr2.charAt(0)!=',')
        {
	    if (fmfxOn)
		throw new ParseException("The numeric value does not match the length of the format item", pos.getIndex());
	    else
		return fval;
	}
	tmpStr2 = tmpStr2.substring(1);
	pos.setIndex ( pos.getIndex() + 1 );
	// After the comma, only enough digits to make four in total are read.
	int plen2=readAtMost(tmpStr2,4-plen1);
	if (fmfxOn && plen2 != 4-plen1)
	    throw new ParseException("The numeric value does not match the length of the format item", pos.getIndex());
	if (plen2==0)
	    return fval;
	tmpStr2=tmpStr2.substring(0, plen2);
	tmpStr1=tmpStr1+tmpStr2;
	int sval=new Integer(tmpStr1).intValue();
	pos.setIndex ( pos.getIndex() + plen2 );
	return sval;
    }

    private int processLiteral(String compareStr, int type, String pstring, ParsePosition pos, boolean fxOn) throws ParseException
    {
	if (compareStr.length()==0)
	    return 0;
	// A type 2000 literal matches a run of characters that are neither letters nor digits rather
	// than its exact text, unless fxOn is on.
	if (type == 2000)
	{
	    int puncPos=0;
	    int pstrLen=pstring.length();
	    while (!(puncPos == pstrLen) && 
		   !Character.isLetterOrDigit(pstring.charAt(puncPos)))
	    {
		puncPos++;
	    }
	    String puncStr = pstring.substring(0, puncPos);
	    int plen=puncStr.length();
	    String cStr = compareStr;
	    int clen = cStr.length();

	    // Without fxOn, a longer run is accepted if trimming its spaces leaves it no longer than
	    // the literal, so " / " matches "/". A run of fitting length is accepted whatever its
	    // characters, so "-" matches "/". No punctuation at all returns -1.
	    if (!fxOn)
	    {
		if (plen>clen)
		{
		    if (puncStr.trim().length()<=clen)
		    {
			return plen;
		    }
		    else
		    {
			throw new ParseException("literal does not match format string", pos.getIndex());
                    }
		}
		if (plen>0)
	        {
		    return plen;
                }
	        return -1;
	    }
	    // With fxOn the run must equal the literal exactly.
	    if (!puncStr.equals(cStr))
		throw new ParseException("literal does not match format string", pos.getIndex());
	    return plen;
	}
	// Other literals must come next in the input, compared without regard to case.
	int cstrLen=compareStr.length();
	if (pstring.length()<cstrLen)
	    throw new ParseException("Literal does not match format string", pos.getIndex());
	String litStr= pstring.substring(0, cstrLen);
	if (!litStr.equalsIgnoreCase(compareStr))
	    throw new ParseException("Literal does not match format string", pos.getIndex());
	return cstrLen;
    }

    private int readAtMost(String pstring, int len)
    {
	// Counts leading digits up to len, stopping at the first non-digit or at the end: ("123ab", 2)
	// gives 2 and ("7x", 2) gives 1.
	int slen=len;
	if (pstring.length()<len)
	    slen=pstring.length();
	
	for (int i=0; i<slen; i++)
	{
	    char c = pstring.charAt(i);
	    if (!Character.isDigit(c))
	    {
		return i;
	    }
	}
	return slen;
    }

    private int processADBC(int option, String pstring, int len, ParsePosition pos, boolean conflict) throws ParseException
    {
	int retval=0;
	int plen=pstring.length();
	if (conflict)
            throw new ParseException("Format code appears twice", pos.getIndex());
        // Only the first len characters are compared, without regard to case. The dotted forms
        // return 5 for b.c. and 1 for a.d.; the plain forms return 6 for bc and 3 for ad.
        if (option==1 ||
	    option==5)
	{
	    if (plen<len)
		throw new ParseException("B.C. or A.D. required", pos.getIndex());
	    String tmpStr = pstring.substring(0, len);
	    if (tmpStr.equalsIgnoreCase("b.c."))
		retval=5;
	    else if (tmpStr.equalsIgnoreCase("a.d."))
		retval=1;
	    else
		throw new ParseException("B.C. or A.D. required", pos.getIndex());
	}
	else
	{
	    if (plen<len)
		throw new ParseException("BC or AD required", pos.getIndex());
	    String tmpStr = pstring.substring(0, len);
	    if (tmpStr.equalsIgnoreCase("bc"))
		retval=6;
	    else if (tmpStr.equalsIgnoreCase("ad"))
		retval=3;
	    else
		throw new ParseException("BC or AD required", pos.getIndex());
	}
	return retval;
    }

    private int processAMPM(int option, String pstring, int len, ParsePosition pos, boolean conflict) throws ParseException
    {
	int retval=0;
	int plen=pstring.length();
	if (conflict)
            throw new ParseException("Format code appears twice", pos.getIndex());
        // The dotted forms return 2 for a.m. and 28 for p.m.; the plain forms return 4 for am and
        // 29 for pm. checkIntegrity treats 28 and 29 as afternoon and 2 and 4 as morning.
        if (option==2 ||
	    option==28)
	{
	    if (plen<len)
		throw new ParseException("A.M. or P.M. required", pos.getIndex());
	    String tmpStr = pstring.substring(0, len);
	    if (tmpStr.equalsIgnoreCase("a.m."))
		retval=2;
	    else if (tmpStr.equalsIgnoreCase("p.m."))
		retval=28;
	    else
		throw new ParseException("A.M. or P.M. required", pos.getIndex());
	}
	else
	{
	    if (plen<len)
		throw new ParseException("AM or PM required", pos.getIndex());
	    String tmpStr = pstring.substring(0, len);
	    if (tmpStr.equalsIgnoreCase("am"))
		retval=4;
	    else if (tmpStr.equalsIgnoreCase("pm"))
		retval=29;
	    else
		throw new ParseException("AM or PM required", pos.getIndex());
	}
	return retval;
    }   

    private int checkArray(String[] arr, int arrLen, String pstring, ParsePosition pos)
    {
	// Finds the longest entry, trimmed, that is a case-insensitive prefix of the input; among
	// equal lengths the earlier entry wins. It returns that entry's one-based index and moves pos
	// past it, or returns 0 and leaves pos unchanged.
	int len=pstring.length();
	int maxMatchLen=0;
	int matchPos=0;
	
	for (int i=0; i<arrLen; i++)
	{
	    String str=arr[i].trim();
	    int slen=str.length();
	    if (len<slen)
		continue;
	    String tmp=pstring.substring(0,slen);
	    if (tmp.equalsIgnoreCase(str))
	    {
		if (slen>maxMatchLen)
                {
		    maxMatchLen=slen;
                    matchPos=i;
                }
	    }
	}
	if (maxMatchLen==0)
	    return 0;
	pos.setIndex ( pos.getIndex() + maxMatchLen );
	return matchPos+1;
    }

    //------------------------------------------------------
    //        Data Fields
    //------------------------------------------------------
    /**
     * The ErrorHandler that this object is reporting to.
     * @see oracle.dss.util.ErrorHandler
     */
    protected transient ErrorHandler m_eh = null;
    /**
     * Holds tokens from the last scanned picture, which after a failed setFormatString may be the
     * partial tokens of the rejected one. Suffix codes live as flags on the tokens they modify,
     * not as entries.
     */
    private Vector tokenList = new Vector();
    /**
     * setFormatString and clone use this locale to rebuild the picture.
     */
    private Locale thisLocale;
    /**
     * The empty string marks a formatter with no picture; format, parse and parseObject test for
     * it.
     */
    private String formatString = "";
    /**
     * FormatTheString loads these from LocaleDealer; they stay null for an instance built with
     * only a locale until a picture is set.
     */
    private String[] MonthNameInAbbr, MonthNameInFull,
                     WeekDayInFull, WeekDayInAbbr;
    private static final boolean DEBUG = false;
}
