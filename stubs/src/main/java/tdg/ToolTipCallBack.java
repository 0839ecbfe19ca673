/* Stand-in for the chart engine "tdg" (outside code that cannot be had), written from the graph's calls. */
package tdg;

/** Supplies the tooltip text of the chart element under the mouse. */
public interface ToolTipCallBack {
  String getDynamicToolTip(TDGMouseState state, boolean userOrDeveloper);
}
