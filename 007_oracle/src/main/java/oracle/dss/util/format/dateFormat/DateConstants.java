package oracle.dss.util.format.dateFormat;

/**
 * Tables of the Oracle date format.
 */
public class DateConstants
{
  /**
   * Numbers spelled out: 0 to 20 at their own index, the tens 20 to 90 at
   * index 18 + tens digit, then hundred (28), thousand (29) and million (30).
   */
  public static final String[] NumSpelledOut =
  {
    "Zero", "One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine",
    "Ten", "Eleven", "Twelve", "Thirteen", "Fourteen", "Fifteen", "Sixteen",
    "Seventeen", "Eighteen", "Nineteen", "Twenty", "Thirty", "Forty", "Fifty",
    "Sixty", "Seventy", "Eighty", "Ninety", "Hundred", "Thousand", "Million"
  };

  /**
   * The ordinal forms of <code>NumSpelledOut</code>, index for index.
   */
  public static final String[] NumInTH =
  {
    "Zeroth", "First", "Second", "Third", "Fourth", "Fifth", "Sixth", "Seventh",
    "Eighth", "Ninth", "Tenth", "Eleventh", "Twelfth", "Thirteenth", "Fourteenth",
    "Fifteenth", "Sixteenth", "Seventeenth", "Eighteenth", "Nineteenth", "Twentieth",
    "Thirtieth", "Fortieth", "Fiftieth", "Sixtieth", "Seventieth", "Eightieth",
    "Ninetieth", "Hundredth", "Thousandth", "Millionth"
  };

  /**
   * The months in Roman numerals, padded to four characters.
   */
  public static final String[] MonthInRoman =
  {
    "I   ", "II  ", "III ", "IV  ", "V   ", "VI  ", "VII ", "VIII", "IX  ", "X   ", "XI  ", "XII "
  };

  /**
   * The token types that cannot carry TH or SP (they are not numbers).
   */
  public static final int[] TokenFollowedByTHSP =
  {
    1, 2, 3, 4, 5, 6, 9, 12, 13, 26, 27, 28, 29, 31, 38, 44
  };

  /**
   * For each token type (0 to 48), whether it may be used to parse a date.
   */
  public static final boolean[] InputAllowed = new boolean[49];

  /**
   * Runs once when the class loads; every type not listed stays false, including 0 and 48.
   */
  static
  {
    // Indices are DateFormatToken types below 49; e.g. 10 (DD) is listed and 7 (CC) is not, so CC
    // can format but not parse.
    int[] allowed = {1, 2, 3, 4, 5, 6, 8, 9, 10, 11, 12, 15, 16, 17, 23, 24, 25, 26, 27, 28, 29,
                     31, 32, 33, 35, 36, 37, 39, 42, 43, 45, 46, 47};
    for (int i = 0; i < allowed.length; i++)
      InputAllowed[allowed[i]] = true;
  }
}
