/*
 * Parses expressions with CalcEngine and records each token the engine reports to a listener as
 * kind:image, then compares the whole sequence. The listener is registered on the CalcEngine class
 * rather than on one engine, so tearDown removes it. Otherwise it would go on collecting tokens
 * from later parses in the same JVM.
 */
package oracle.dss.calculation.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

/** The calculation grammar over the present CalcEngineTokenManager. */
public class CalcEngineTest
{
    private final List<String> seen = new ArrayList<String>();
    private final CalcTokenListener listener = new CalcTokenListener() {
        public void calcTokenAvailable(CalcTokenEvent e)
        {
            // Kind and image joined by a colon; tokens with an empty image show as the kind
            // followed by a bare colon.
            seen.add(e.getToken().kind + ":" + e.getToken().image);
        }
    };

    @After
    public void tearDown()
    {
        CalcEngine.removeCalcTokenListener(listener);
    }

    private void parse(String s) throws ParseException
    {
        CalcEngine engine = CalcEngineUtil.getCalcEngine(s);
        // Added before Start so that every token Start reports is recorded.
        CalcEngine.addCalcTokenListener(listener);
        engine.Start();
    }

    @Test
    public void qualifiedMeasureAndFunctionGiveTokensByPlace() throws Exception
    {
        // Each expression ends with the [END] marker, which the expected list shows as the last
        // token.
        parse("Sales[Geography:East] * Rank(Costs, LEVEL Time:Year) - 1.5[END]");
        assertEquals("[84:Sales, 32:[, 74:Geography, 33::, 75:East, 34:], 85:, 83:, 30:*, "
                     + "78:Rank, 36:(, 84:Costs, 83:, 38:,, 20:LEVEL, 74:Time, 33::, 82:Year, 81:, "
                     + "37:), 77:, 31:-, 6:1.5, 5:[END]]", seen.toString());
    }

    @Test
    public void emptyQualifierAndNumericMemberAsCalcStepsWriteThem() throws Exception
    {
        parse("Sales[]/Time:2000[END]");
        assertEquals("[84:Sales, 32:[, 34:], 85:, 83:, 29:/, 74:Time, 33::, 75:2000, 76:, 5:[END]]",
                     seen.toString());
    }

    @Test
    public void missingOperandIsASyntaxError() throws Exception
    {
        try
        {
            parse("Sales * [END]");
            fail("parsed an operator without its right operand");
        }
        catch (ParseException e)
        {
            // The error points at the token after the last one consumed, kind 5, the [END] marker,
            // since no right operand came before it.
            assertEquals(5, e.currentToken.next.kind);
        }
    }
}
