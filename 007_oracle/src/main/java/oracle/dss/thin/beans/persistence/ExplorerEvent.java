/*
 * Carries one explorer action from a source to its listeners as a fixed record of the action
 * string, the target object's name and type, and a query parameter provider. All four values are
 * set once in the constructor and read back through getters, and none of them is checked for null.
 */
package oracle.dss.thin.beans.persistence;

import java.util.EventObject;

import oracle.dss.thin.beans.QueryParameterProvider;

public class ExplorerEvent extends EventObject
{
   public  ExplorerEvent(Object source,
                         String action,
                         String objectName,
                         String objectType,
                         QueryParameterProvider qpp)
   {
      // EventObject's constructor throws IllegalArgumentException on a null source, so the source
      // must be non-null.
      super(source);
                      
      m_action = action;
      m_objectName = objectName;
      m_objectType = objectType;
      m_provider = qpp;
   }
   
 
   public String getAction()
   {
      return m_action;
   }
   
   public String getObjectName()
   {
      return m_objectName;
   }
   
   public String getObjectType()
   {
      return m_objectType;
   }
   
   public QueryParameterProvider getQueryParameterProvider()
   {
      return m_provider;
   }

   /**
    * The provider is left out of the text, so two events that differ only in their provider print
    * the same.
    */
   public String toString()
   {
      StringBuffer sb = new StringBuffer();
      sb.append("ExplorerEvent [");
      sb.append("Source: ");
      sb.append(getSource());
      sb.append(", ");
      sb.append("Event action: ");
      sb.append(m_action);
      sb.append(", ");
      sb.append("Object name: ");
      sb.append(m_objectName);
      sb.append(", ");
      sb.append("Object type: ");
      sb.append(m_objectType);
      sb.append("]");
      
      return sb.toString();
   }
   
   protected String          m_objectName = null;
   protected String          m_objectType = null;
   protected String          m_action = null;
   protected QueryParameterProvider  m_provider = null;
}
