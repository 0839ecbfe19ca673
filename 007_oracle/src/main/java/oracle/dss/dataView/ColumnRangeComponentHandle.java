package oracle.dss.dataView;

import oracle.dss.util.ColumnComponentInfo;
import oracle.dss.util.ComponentInfo;

/** 
  A class that contains information about multiple <code>Dataview</code> components with
  column information.
  It is used for location of multiple components in the <code>DataView</code>.
  Each element is identified by its column.
*/

public class ColumnRangeComponentHandle extends ComponentHandle
{
  /** 
      Constructs a new ColumnRangeComponentHandle with the specified information. 
      @param id An integer specifying the ID of the component.
      @param name A String specifying the name of the component. 
      @param comp The <code>Object</code> for the component. 
      @param clist The list of columns, which specify multiple components.
   *****/

   public ColumnRangeComponentHandle(
                       int id, String name, Object comp, ColumnComponentInfo[] clist)
   {
      super(id, name, comp);
      // The array is stored as given. Its length and first element are read by toString and
      // getComponentInfo.
      _columnInfo = clist;
   }
   
   /** 
     Returns the list of columns specifying multiple components.
     @return ColumnComponentInfo[] The list of columns.
   *****/
   public ColumnComponentInfo[] getLocationList()
   {
      // Returns the stored array itself, so changes made through it affect this handle.
      return _columnInfo;
   }

   /**
    *  Return a string representation of the object
    */
   public String toString() 
   {	
      // Requires a non-empty list, since the first and last elements are always read.
      return ( new StringBuffer()
                                  .append(getClass().getName() )
                                  .append(" [Name=").append( getName() ).append(", count=")
                                  .append( _columnInfo.length )
                                  .append(",first=").append(_columnInfo[0].toString())
                                  .append("...last=").append( _columnInfo[_columnInfo.length-1].toString() ) 
                                  .append( "]" )
                ).toString();
   }
   
   public ComponentInfo getComponentInfo()
   {
     // Only the first column represents the whole range. An empty list fails here.
     return _columnInfo[0];
   }
  
   private ColumnComponentInfo[] _columnInfo;
}
