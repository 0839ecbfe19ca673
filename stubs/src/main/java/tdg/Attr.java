/* Stand-in for the chart engine "tdg" (outside code that cannot be had), written from the graph's calls. */
package tdg;

/** Names of the look properties that can be put on a chart object. */
public class Attr {
  public static final String AutoSkip = "AutoSkip";
  public static final String SkipCount = "SkipCount";
  public static final String SkipBegin = "SkipBegin";
  public static final String TextRotation = "TextRotation";
  public static final String LabelStagger = "LabelStagger";
  public static final String TextWrap = "TextWrap";
  public static final String TextJustHoriz = "TextJustHoriz";
  public static final String Autofit = "Autofit";
  public static final String O1LabelAutoAngle = "O1LabelAutoAngle";
  public static final String Rect = "Rect";
}
