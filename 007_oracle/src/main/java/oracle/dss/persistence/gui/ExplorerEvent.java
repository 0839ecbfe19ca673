/*
 * Event carrying a source object; getEventType reports EXIT whatever type the constructor
 * received.
 */
package oracle.dss.persistence.gui;

import java.util.EventObject;

public class ExplorerEvent extends EventObject{
  public static final int EXIT = 0;

  private int m_evtType;

  public ExplorerEvent( Object source, int type){
    super( source);
  }

  public int getEventType(){
    return ExplorerEvent.EXIT;
  }

}
