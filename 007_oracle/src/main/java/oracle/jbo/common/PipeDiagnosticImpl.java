package oracle.jbo.common;

/**
 * Implementation of IDiagnostic interface that writes prefixed output to standard output.
 */
public class PipeDiagnosticImpl implements IDiagnostic {

  /**
   * Flag of whether the next print starts a new line.
   */
  private boolean firstPrintOnLine = true;
  
  /**
   * Default Constructor
   */
  public PipeDiagnosticImpl() {
    super();
  }

  /**
   * Print the string to standard output.
   * @param pOutput
   */
  public void print(String pOutput) {
    // Only the first print on a line gets the PIPE: prefix. print leaves the flag cleared, so
    // further prints on that line add none until println.
    System.out.print(getPreamble() + pOutput);
  }

  /**
   * Print the string to standard output and move down to a newline 
   * at the end.
   * @param pOutput
   */
  public void println(String pOutput) {
    System.out.println(getPreamble() + pOutput);
    // The next output starts a new line, so it gets the prefix again.
    firstPrintOnLine = true;
  }

  public String toString() {
    StringBuffer output = new StringBuffer();
    output.append("Piping diagnostic output to listener ... TODO");
    return(output.toString());
  }
  
  /**
   * handle boilerplate rules for a line
   * @return the preamble for the first print on a line, otherwise an empty string
   */
  protected String getPreamble() {
    // firstPrintOnLine is true until the preamble has been returned for
    // the current line; println resets it for the next line.
    if (firstPrintOnLine) {
      firstPrintOnLine = false;
      return("PIPE:");
    } else {
      return("");
    }
  }
}
