package oracle.dss.appmodule.client;

import oracle.jbo.ComponentObject;

/**
 * A client object that holds a component object of the application module. Where such an
 * object is handed to the application module, its component object goes in its place.
 */
public interface JboContainer
{
  /**
   * The component object of the application module that this object works through.
   */
  public ComponentObject getComponentObject();
}
