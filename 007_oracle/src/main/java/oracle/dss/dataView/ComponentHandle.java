/*
 * Holds the identity of a registered handle: an integer ID, a name and the component object, all
 * fixed at construction and exposed only through getters, while each subclass supplies
 * getComponentInfo to describe the location the handle stands for.
 */
package oracle.dss.dataView;

import java.io.Serializable;

import oracle.dss.util.ComponentInfo;

/**
 * a base class for all handles: row/column, range, custom.
 */
public abstract class ComponentHandle implements Serializable
{
  public ComponentHandle( int ID, String name, Object comp )
  {
    this.ID = ID;
    this._name = name;
    this.component = comp;
  }
  public int getID()
  {
    return ID;
  }
  public String getName()
  {
    return _name;
  }
  public Object getComponent()
  {
    return component;
  }
  public abstract ComponentInfo getComponentInfo();
  //------------------------------------
  // private DATA
  //------------------------------------
  private int      ID;
  private String   _name;
  private Object   component;
}
