package oracle.dss.dataView;

import oracle.dss.util.ColumnComponentInfo;
import oracle.dss.util.ComponentInfo;

/** 
  A class that contains information about a <code>Dataview</code> component with column information.
  Each element is identified by its column.
*/

public class ColumnComponentHandle extends ComponentHandle
{
   /** 
      Constructs a new ColumnComponentHandle with the specified information. 
      @param id An integer specifying the ID of the component.
      @param name A String specifying the name of the component. 
      @param comp The <code>Object</code> for the component. 
      @param column The column number of the component. 
    *****/
   public ColumnComponentHandle(int id, String name, Object comp, int column)
   {
      // The single column number is wrapped in a ColumnComponentInfo.
      super(id, name, comp);
      _columnInfo = new ColumnComponentInfo(column);
   }
      
   public ColumnComponentHandle(int id, String name, Object comp, ColumnComponentInfo info)
   {
     super(id, name, comp);
     // The info object is stored as given and returned by getComponentInfo.
     _columnInfo = info;
   }

   /**
    * Return the column number for this component
    * @return int
    */
   public int getColumn()
   {
      return _columnInfo.getColumn();
   }
   
   /**
    *  Return a string representation of the object
    * @return java.lang.String
    */
   public String toString() 
   {	
      return ( new StringBuffer().append(getClass().getName() )
                          .append(" [Name=").append( getName() )
                           .append(",").append(_columnInfo.toString())
                           .append( "]" )
             ).toString();
   }
   
   /**
    * Returns the same ColumnComponentInfo that getColumn reads.
    */
   public ComponentInfo getComponentInfo()
   {
     return _columnInfo;
   }   

   private ColumnComponentInfo _columnInfo;
}
