package oracle.dss.persistence.persistencemanager.common;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.dss.util.ErrorHandler;

/**
 * Maps object type strings to StateHandler instances. Lookups by type go through a Hashtable, so
 * each single call is synchronized.
 */
public class HandlerRegistryImpl implements HandlerRegistry {
  
  protected Hashtable m_handlers = new Hashtable(3);
  protected ErrorHandler m_eh;

  public HandlerRegistryImpl(ErrorHandler eh) {
    m_eh = eh;
  }
  
  /**
   * Set the error handler for this registry. The handler is only replaced
   * when one is already set.
   * @param eh ErrorHandler
   */
  public void setErrorHandler(ErrorHandler eh) {
      if(m_eh != null)
        m_eh = eh;
  }

  /**
   * Bind the specified object type to the specified state handler.
   * 
   * @param type Type of the object.
   * @param handler StateHandler instance
   */
  public void bind(String type, StateHandler handler) {

    // A null handler is skipped instead of stored, because Hashtable rejects null values. Binding
    // a type that is already bound replaces the earlier handler.
    if(handler != null) {
      m_handlers.put(type, handler);
      m_eh.trace("Handler for object type " + type + " has been registered", getClass().getName(),"bind");
    }
  }

  /**
   * Unbind the specified object type from its state handler.
   * 
   * @param type Type of the object.
   */
  public void unbind(String type) {

    m_handlers.remove(type);

    m_eh.trace("Handler for object type " + type + " has been unregistered", getClass().getName(),"bind");

  }

  /**
   * Retrieve the StateHandler for the specified object type.
   * 
   * @param type Type of the object.
   */
  public StateHandler lookup(String type) {
    // Returns null when no handler is bound for the type.
    return (StateHandler) m_handlers.get(type);
  }
  
  /**
   * Retrieve the list of registered object types.
   */
  public String[] list() {
    
    // The order follows the Hashtable's key enumeration, not the order of binding.
    String [] _result = new String[m_handlers.size()];
    Enumeration _enum = m_handlers.keys();
    int _counter = 0;

    while(_enum.hasMoreElements()) {
      _result[_counter] = (String)_enum.nextElement();
      _counter++;
    }
    return _result;  
  }
}
