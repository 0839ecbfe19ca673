package oracle.jbo.common;

/**
 *
 * A diagnostic interface implementation which throws away (doesn't print) any output.
**/
public class SilentDiagnosticImpl implements IDiagnostic {

    /**
     * Both print methods discard their text, so nothing ever reaches any output.
     */
    public void print(String text) { }

    public void println(String text) { }

    public String toString() {
        return "Silencing all diagnostic output (use -Djbo.debugoutput=console to see it)";
    }
}
