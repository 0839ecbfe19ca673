package oracle.dss.graph;

import oracle.dss.dataView.ComponentHandle;

/**
 * Set on a graph to replace the tooltip text of its components: receives the text
 * the graph would show and the component, and returns the text to show.
 */
public interface CustomToolTipCallback {
  /**
   * text is what the graph would show; returning it unchanged keeps the graph's tooltip.
   */
  String getToolTipText(String text, ComponentHandle handle);
}
