package oracle.dss.graph;

import java.awt.Polygon;

import oracle.dss.dataView.ComponentHandle;

/**
 * One area of a graph's HTML image map: the component it shows, its outline in
 * image pixels, and its tooltip lines (may be null).
 */
public class ImagemapComponent {
  private ComponentHandle m_handle;
  private Polygon m_placement;
  private String[] m_tooltips;

  /**
   * Stores the handle, polygon and array as given; none is copied, so later changes by the caller
   * show here.
   */
  public ImagemapComponent(ComponentHandle handle, Polygon placement, String[] tooltips) {
    m_handle = handle;
    m_placement = placement;
    m_tooltips = tooltips;
  }

  public ComponentHandle getComponentHandle() { return m_handle; }

  public Polygon getPlacement() { return m_placement; }

  public String[] getTooltips() { return m_tooltips; }
}
