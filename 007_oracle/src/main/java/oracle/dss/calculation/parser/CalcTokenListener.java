package oracle.dss.calculation.parser;

import java.util.EventListener;

/**
 * Told by the CalcEngine of each token it accepts while parsing.
 */
public interface CalcTokenListener extends EventListener
{
    /**
     * Called for each accepted token while CalcEngine.Start runs, for listeners a CalcParser has
     * applied.
     */
    public void calcTokenAvailable(CalcTokenEvent calcTokenEvent);
}
