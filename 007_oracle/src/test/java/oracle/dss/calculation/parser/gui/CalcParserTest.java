/*
 * Checks CalcParser without a metadata context: validate returns null for a valid expression and a
 * Vector of messages otherwise. The token syntax lookups map token names to their operator text or
 * display name.
 */
package oracle.dss.calculation.parser.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

/** The calculation parser over the token attributes: validating and reading expressions. */
public class CalcParserTest
{
    @Test
    public void validExpressionValidatesAndGivesItsLastNumber()
    {
        CalcParser parser = new CalcParser();
        assertNull(parser.validate("(1.5 + 2) * 4", "value"));
        // On a whole expression, toCalcValue gives only its last number, 4.
        assertEquals("4", String.valueOf(parser.toCalcValue("(1.5 + 2) * 4", "value", "value")));
    }

    @Test
    public void unbalancedParenthesisIsReportedWithItsPlace()
    {
        Vector errors = new CalcParser().validate("(3 * 4", "value");
        assertNotNull(errors);
        // "(3 * 4" has 6 characters, so index 6 is the end of the input, where the closing
        // parenthesis is missing.
        assertTrue(String.valueOf(errors.elementAt(0)), ((String)errors.elementAt(0)).contains("index 6"));
    }

    @Test
    public void tokenSyntaxComesFromTheTokenAttributes()
    {
        assertEquals("+", CalcParser.getTokenSyntax("add"));
        assertEquals("Sum", CalcParser.getTokenDisplaySyntax("sum"));
        // An unknown token name gives null rather than an exception.
        assertNull(CalcParser.getTokenSyntax("noSuchToken"));
    }
}
