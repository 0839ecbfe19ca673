package oracle.dss.util;

import java.util.EventObject;

/**
* This class defines an event that is sent to subscribers of DataChangeListener
* when the subject DataProvider undergoes significant changes
* that are viewable by the end-user.
*
* <p>Each of the boolean <code>get</code> methods refer to dirtyness
* of the model since the last refresh. If any one of model, row,
* or column dirtyness is <code>true</code>, then there was some layout,
* pivot, drill, page select, or model change event that necessitated some qualitative
* structural change to the model provider.
*
* <p>For pivot and drill operations, the <code>rowDirty</code> and <code>columnDirty</code>
* flags are set to <code>true</code>. For model changes, the <code>dataDirty</code>
* flag is set to <code>true</code>.
*/
public abstract class ModelEvent extends EventObject
{
	/**
	* Construct an event using source and boolean values.
	* The rows and columns are set to be dirty, constituting
	* a full repaint required.
	*/
	public ModelEvent(Object source, boolean dataDirty, boolean isRowDirty,
		boolean isColumnDirty)
	{
		// EventObject rejects a null source with IllegalArgumentException.
		super(source);
		this.dataDirty = true;
		rowDirty = true;
		columnDirty = true;
	}
		
	/**
	* Indicates if data also dirty.
	*/
	public boolean isDataDirty(){return dataDirty;}

	/**
	* Indicates if column also dirty.
	*/
	public boolean isColumnDirty(){return columnDirty;}

	/**
	* Indicates if row also dirty.
	*/
	public boolean isRowDirty(){return rowDirty;}

	/**
	 * Protected so that subclasses such as DataChangedEvent share the same dirty flags.
	 */
	protected boolean dataDirty = false;
	protected boolean rowDirty = false;
	protected boolean columnDirty = false;
}
