package oracle.dss.thin.beans;

import java.util.Dictionary;

/**
 * Where an event raised by a thin bean goes: the page (destination) and frame
 * that receive the request, the thin bean that handles it, and any extra
 * parameters added to the request.
 */
public interface EventTarget
{
  public String getDestination();

  public String getTargetFrame();

  public String getThinBeanTarget();

  /**
   * The result is a Dictionary, so neither names nor values may be null.
   */
  public Dictionary getExtraEventParameters();
}
