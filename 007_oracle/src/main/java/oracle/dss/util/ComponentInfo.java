package oracle.dss.util;

/**
 * ComponentInfo identifies some user representation (view) of data
 * such as a chart or a table. An array of ComponentInfos can be obtained
 * from a DataSetEvent from a report. This array identifies the components which 
 * were redrawn after a form event occurred and are built on the
 * data that was about to be changed by the form event that is about to occur.
 * Once the form event has occurred, a Drawable.refreshView class must
 * be called for each of ComponentInfos given by getComponents(). 
 * <p>
 * Components identify some view using some application dependent mechanism. For example,
 * if a form event is about to occur on data from an OLAP cube, and suppose that you
 * know that charts A, B, C and D are about to be affected, and chart A and B are
 * connected to the cube, and you know that chart A identifies itself using the dimension 
 * name "PCALENDAR" and the Data instance extent for that dimension at the time when A was
 * rendered, and chart B identifies itself using the dimension name "CUSTOMERS", then
 * you create a string array with PCALENDAR and CUSTOMERS in it and include that
 * as the components array in DataSetEvent given to formReportPre().
 * <p>
 * Components are application interpreted. Often DataAccess can return an
 * object that can be considered as a component within the application
 * for example, ShapeInfo and DataInfo. 
 * Or applications may create their own component info types.
 */

public abstract class ComponentInfo implements Cloneable
{

/**
 * Get a hash code for this ComponentInfo, so ComponentInfos 
 * will act sane inside a hash table.
*/
public abstract int hashCode();

/**
 * Clones the component.
*/
public abstract Object clone();

/**
 * Get the QDR value for the given DataAccess
 */
public abstract QDR getQDR(DataAccess p_data, int flags);

}
