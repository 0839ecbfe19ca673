// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui.data;

/**
 * A list of data objects that is itself a data object.
 */
public interface DataSet extends DataObject, DataObjectList
{
}
