/* Stand-in for the chart engine "tdg" (outside code that cannot be had), written from the graph's calls. */
package tdg;

/** Object ids of the chart elements. */
public class ObjClassID {
  public static final int AREA = 256;
  public static final int LINE = 258;
  public static final int LEGEND_TEXT = 14;
  public static final int LEGEND_MARKER = 13;
  public static final int BAR = 277;
  public static final int SLICE = 298;
  /** Ids of exceptional risers are offset by this. */
  public static final int EXCEPTIONAL_OFFSET = 10000;

  public static int stripExceptionalOffset(int id) { return id >= EXCEPTIONAL_OFFSET ? id - EXCEPTIONAL_OFFSET : id; }
}
