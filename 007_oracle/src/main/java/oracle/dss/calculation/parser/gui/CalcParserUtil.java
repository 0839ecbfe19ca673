package oracle.dss.calculation.parser.gui;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.dss.calculation.parser.CalcEngine;
import oracle.dss.calculation.parser.CalcEngineUtil;
import oracle.dss.calculation.parser.ParseException;
import oracle.dss.calculation.parser.Token;

/**
 * Runs the CalcEngine for a CalcParser and converts names between their plain
 * form and the form the expression syntax takes.
 *
 * In an expression a name is one word of letters, digits and '.', in which the
 * syntax characters (the operators, brackets, ':', ';', ',', '"', '\\', '&',
 * '|', '~') stand escaped by a backslash; a name holding spaces is quoted.
 * A measure is written by its name, a dimension member as
 * dimension:member.
 *
 * @see CalcEngine
 */
public class CalcParserUtil
{
    /** Characters that stand escaped in a name. */
    private static final String SPECIAL_CHARACTERS = "\"&()*+,-/:;[\\]^|~";

    /** The name qualifier of the expression syntax. */
    private static final String NAME_QUALIFIER = ":";

    /** Returns a copy of the token. */
    public static Token newToken(Token t)
    {
        return CalcEngineUtil.newToken(t);
    }

    /** Writes a name in the expression syntax. */
    public static String buildName(String strName)
    {
        if (strName == null)
            return null;

        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < strName.length(); i++)
        {
            char c = strName.charAt(i);
            // Each syntax character gets one backslash in front, so a-b is written a\-b.
            if (SPECIAL_CHARACTERS.indexOf(c) >= 0)
                buffer.append('\\');
            buffer.append(c);
        }
        // Whether to quote is judged on the plain name, and spaces are not escaped: North America
        // becomes "North America" in quotes.
        if (strName.indexOf(' ') >= 0)
            return "\"" + buffer + "\"";
        return buffer.toString();
    }

    /** Reads a name written in the expression syntax. */
    public static String parseName(String strName)
    {
        if (strName == null)
            return null;

        String str = strName;
        // Only a quote pair around the whole name is stripped; a lone leading or trailing quote
        // stays.
        if (str.length() >= 2 && str.charAt(0) == '"' && str.charAt(str.length() - 1) == '"')
            str = str.substring(1, str.length() - 1);

        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < str.length(); i++)
        {
            char c = str.charAt(i);
            // A backslash takes the next character as it is, and a trailing lone backslash is
            // kept. So parseName undoes buildName: a\-b reads back as a-b.
            if (c == '\\' && i + 1 < str.length())
                c = str.charAt(++i);
            buffer.append(c);
        }
        return buffer.toString();
    }

    /** Writes a measure operand. */
    public static String buildMeasure(String strMeasure)
    {
        return buildName(strMeasure);
    }

    /** Writes a dimension member operand. */
    public static String buildDimensionMember(String strDimension, String strMember)
    {
        if (strDimension == null || strMember == null)
            return null;
        // Each part is escaped on its own, so a ':' inside a name becomes \: and only the
        // qualifier stays bare. For example, Geography with North America gives Geography:"North
        // America".
        return buildName(strDimension) + NAME_QUALIFIER + buildName(strMember);
    }

    public static String parseMeasure(String strMeasure)
    {
        return parseName(strMeasure);
    }

    public static String parseDimension(String strDimension)
    {
        return parseName(strDimension);
    }

    /** The member's name; the dimension is the one it was given with. */
    public static String parseDimensionMember(String strDimension, String strMember)
    {
        return parseName(strMember);
    }

    public static String parseHierarchy(String strDimension, String strHierarchy)
    {
        return parseName(strHierarchy);
    }

    public static String parseLevel(String strDimension, String strLevel)
    {
        return parseName(strLevel);
    }

    /** Parses the expression, the parser's listeners taking each token as a CalcValue. */
    public static void toCalcValue(String strParse, CalcParser calcParser) throws ParseException
    {
        // The four entry points run the same parse; only the listeners the parser holds differ.
        run(strParse, calcParser);
    }

    /** Parses the expression, the parser's listeners writing each token out. */
    public static void toString(String strParse, CalcParser calcParser) throws ParseException
    {
        run(strParse, calcParser);
    }

    /** Parses the expression, the parser's listeners checking each token. */
    public static void validate(String strParse, CalcParser calcParser) throws ParseException
    {
        run(strParse, calcParser);
    }

    /**
     * Parses the expression, the parser's listeners styling each token.
     *
     * @return 1 when the expression was parsed.
     */
    public static int parse(String strParse, CalcParser calcParser) throws ParseException
    {
        run(strParse, calcParser);
        // A failure always arrives as the ParseException, never as another return value.
        return 1;
    }

    private static void run(String strParse, CalcParser calcParser) throws ParseException
    {
        CalcEngine calcEngine = CalcEngineUtil.getCalcEngine(strParse);

        // A null engine is reported as a ParseException, so callers have a single failure path.
        if (calcEngine == null)
            throw new ParseException("Nothing to parse.");

        calcParser.applyCalcTokenListeners(calcEngine);
        try
        {
            calcEngine.Start();
        }
        finally
        {
            // The listeners come off in every case, so a failed parse never leaves the parser's
            // listeners on the engine.
            calcParser.removeCalcTokenListeners(calcEngine);
        }
    }

    /**
     * Summarises a parse error: the text found, where, and what was expected.
     */
    public static String formatParserError(Throwable parseException)
    {
        // Only a ParseException with a current token has position data; anything else yields its
        // own message, and null yields null.
        if (!(parseException instanceof ParseException) ||
            ((ParseException)parseException).currentToken == null)
            return parseException == null ? null : parseException.getMessage();

        ParseException e = (ParseException)parseException;
        ResourceBundle resources = null;
        try
        {
            resources = ResourceBundle.getBundle("oracle.dss.calculation.parser.gui.resource.CalculationParserGUIBundle");
        }
        catch (MissingResourceException mre)
        {
            // Without the bundle, the exception's own message is used.
            return e.getMessage();
        }

        // The offending token is the one after the last token that parsed.
        Token found = e.currentToken.next;
        StringBuffer buffer = new StringBuffer(MessageFormat.format(
            resources.getString("unknownToken"),
            new Object[] {found.image, Integer.valueOf(found.beginColumn - 1)}));

        if (e.expectedTokenSequences != null && e.expectedTokenSequences.length > 0)
        {
            buffer.append(' ');
            // One expected sequence picks the singular wording, several pick the plural.
            buffer.append(resources.getString(e.expectedTokenSequences.length == 1 ?
                                              "unknownTokenExpected1" : "unknownTokenExpected2"));
            for (int i = 0; i < e.expectedTokenSequences.length; i++)
            {
                // Sequences are separated by commas and the tokens within one by spaces: the
                // sequences {A} and {B C} append " A, B C".
                buffer.append(i == 0 ? " " : ", ");
                for (int j = 0; j < e.expectedTokenSequences[i].length; j++)
                {
                    if (j > 0)
                        buffer.append(' ');
                    buffer.append(e.tokenImage[e.expectedTokenSequences[i][j]]);
                }
            }
        }
        return buffer.toString();
    }
}
