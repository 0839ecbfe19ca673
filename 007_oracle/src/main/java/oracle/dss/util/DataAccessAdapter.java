/*
 * Provides default, stateless implementations of every DataAccess and DataDirector method, so a
 * subclass overrides only the calls it needs. No method reads its arguments except the two layer
 * methods, which echo the layer passed in, and none throws its declared range or DataDirector
 * exceptions. Queries return 0, 1, -1, null, false or true. Mutators and listener calls do
 * nothing. There are no fields, so a call never affects the result of another.
 */
package oracle.dss.util;

import java.util.Vector;

/**
 * Implementation of the DataAccess and DataDirector interface methods which can
 * be subclassed to implement only required interface methods.
 */

public class DataAccessAdapter implements DataAccess, DataDirector
{
	/**
	 * The edge is never checked, so any value, even a negative one, gives 0. Taken with
	 * getEdgeCount, an unmodified adapter reports one edge holding no slices.
	 */
	public int getEdgeExtent(int edge) throws EdgeOutOfRangeException
	{
		return 0;
	}
	
	public int getEdgeCount()
	{
		return 1;
	}
	
	/**
	 * Returns null for every cell and name. setValue below returns false and stores nothing, so a
	 * value set here never comes back from getValue.
	 */
	public Object getValue(int row, int col, String name)
		throws RowOutOfRangeException, ColumnOutOfRangeException
	{
			return null;
	}
	
	public boolean setValue(Object value, int row, int col, String name)
		throws RowOutOfRangeException, ColumnOutOfRangeException
	{
			return false;
	}
	
	public Object getSliceLabel(int edge, int slice, String labelType)
		throws EdgeOutOfRangeException, SliceOutOfRangeException
	{
			return null;
	}
	
	public int getEdgeCurrentSlice(int edge) throws EdgeOutOfRangeException
	{
		return 0;
	}
	
	/**
	 * Returns null rather than an empty array, as do getMemberHPos and the first, last, previous
	 * and next hPos methods below. A caller must test for null before reading a length.
	 */
	public int[] getEdgeCurrentHPos(int edge) throws EdgeOutOfRangeException
	{
		return null;
	}
	
	public int getLayerCount(int edge) throws EdgeOutOfRangeException
	{
		return 0;
	}
	
	public int getSliceMemberCount(int edge, int slice)
		throws EdgeOutOfRangeException, SliceOutOfRangeException
	{
		return 0;
	}
	
	public int getSliceOutlineLayer(int edge, int slice)
		throws EdgeOutOfRangeException, SliceOutOfRangeException
	{
		return 0;
	}
	
	public int getMemberDepth(int edge, int layer, int slice)
		throws EdgeOutOfRangeException, LayerOutOfRangeException,
			SliceOutOfRangeException
	{
		return 0;
	}
	
	/**
	 * Returns its layer argument unchanged, as getMemberLogicalLayer does. For example, layer 2
	 * gives 2, while getMemberDepth reports depth 0 for the same member.
	 */
	public int getMemberStartLayer(int edge, int layer, int slice)
		throws EdgeOutOfRangeException, LayerOutOfRangeException,
			SliceOutOfRangeException
	{
		return layer;
	}
	
	public int getMemberLogicalLayer(int edge, int layer, int slice)
		throws EdgeOutOfRangeException, LayerOutOfRangeException,
			SliceOutOfRangeException
	{
		return layer;
	}
	
	public Object getLayerMetadata(int edge, int layer, String metadataType) throws
		EdgeOutOfRangeException, LayerOutOfRangeException
	{
			return null;
	}
	
	public int getMemberExtent(int edge, int layer, int slice)
		throws EdgeOutOfRangeException, LayerOutOfRangeException,
			SliceOutOfRangeException
	{
		return 0;
	}
	
	/**
	 * Unlike the layer methods, this ignores slice. For example, slice 5 still gives start slice
	 * 0.
	 */
	public int getMemberStartSlice(int edge, int layer, int slice)
		throws EdgeOutOfRangeException, LayerOutOfRangeException,
			SliceOutOfRangeException
	{
		return 0;
	}
	
	public Object getMemberMetadata(int edge, int layer, int slice, String name)
		throws EdgeOutOfRangeException, LayerOutOfRangeException,
			SliceOutOfRangeException
	{
			return null;
	}
	
	public int getMemberSiblingCount(int edge, int[] hPos, int maxDepth)
		throws EdgeOutOfRangeException, LayerOutOfRangeException,
			SliceOutOfRangeException
	{
		return 0;
	}
	
	public Object getMemberMetadata(int edge, int[] hPos, int maxDepth,
		int sibling, String name) throws EdgeOutOfRangeException,
			LayerOutOfRangeException, SliceOutOfRangeException
	{
			return null;
	}
	
	public int[] getMemberHPos(int edge, int layer, int slice)
		throws EdgeOutOfRangeException, LayerOutOfRangeException,
			SliceOutOfRangeException
	{
		return null;
	}
	
	public int[] getFirstHPos(int edge) throws EdgeOutOfRangeException
	{
		return null;
	}
	
	public int[] getLastHPos(int edge) throws EdgeOutOfRangeException
	{
		return null;
	}
	
	/**
	 * The hPos argument is not read, so a walk that starts from getFirstHPos and steps with
	 * getNextHPos gets null at each step.
	 */
	public int[] getPrevHPos(int edge, int[] hPos)
		throws EdgeOutOfRangeException, LayerOutOfRangeException,
			SliceOutOfRangeException
	{
		return null;
	}
	
	public int[] getNextHPos(int edge, int[] hPos)
		throws EdgeOutOfRangeException, LayerOutOfRangeException,
			SliceOutOfRangeException
	{
		return null;
	}
	
	/**
	 * Each QDR method returns null. The getQDR methods of the ComponentInfo subclasses therefore
	 * return null for this adapter, just as they do when the call throws.
	 */
	public QDR getValueQDR(int x, int y, int flags)
		throws RowOutOfRangeException, ColumnOutOfRangeException
	{
		return null;
	}
	
	public QDR getSliceQDR(int edge, int slice, int flags)
		throws EdgeOutOfRangeException, SliceOutOfRangeException
	{
		return null;
	}
	
	public QDR getMemberQDR(int edge, int layer, int slice, int flags)
		throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
	{
		return null;
	}
	
	public QDR getMemberQDR(int edge, int[] hPos, int layer, int flags)
		throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
	{
		return null;
	}
	
	public QDR getLayerQDR(int edge, int layer, int flags)
		throws EdgeOutOfRangeException, LayerOutOfRangeException
	{
		return null;
	}
	
	/**
	 * Gives -1 for every search, whatever the value, valueType, depth or flags.
	 */
	public int findMember(int edge, int[] hPos, int maxDepth, String value,
		String valueType, int flags) throws EdgeOutOfRangeException,
			LayerOutOfRangeException, SliceOutOfRangeException
	{
		return -1;
	}
	
	/**
	 * Neither range array is read, so both this and forceFetch return true even for null or
	 * inverted ranges.
	 */
	public boolean isFetched(int[] upperRange, int[] lowerRange)
		throws SliceOutOfRangeException
	{
		return true;
	}
	
	public boolean forceFetch(int[] upperRange, int[] lowerRange) throws
		SliceOutOfRangeException
	{
		return true;
	}
	
	/**
	 * Holds no resources, so there is nothing to free. Calls after release behave exactly as
	 * before it.
	 */
	public void release()
	{
	}
	
	/**
	 * The start and end calls do nothing, and their pairing is not tracked. An endGroupEdit
	 * without a startGroupEdit is harmless here.
	 */
	public void startGroupEdit()
	{
	}
	
	public void endGroupEdit()
	{
	}
	
	/**
	 * Together with undoEdit, redoEdit and dropChanges, this returns false whether or not any edit
	 * was attempted.
	 */
	public boolean submitChanges()
	{
		return false;
	}
	
	public boolean undoEdit()
	{
		return false;
	}
	
	public boolean redoEdit()
	{
		return false;
	}
	
	public boolean dropChanges()
	{
		return false;
	}
	
	/**
	 * The flag is discarded, so isAutoSubmit still returns false after setAutoSubmit(true).
	 */
	public void setAutoSubmit(boolean auto)
	{
	}
	
	public boolean isAutoSubmit()
	{
		return false;
	}
	
	public Vector getQDRoverrideCollection()
	{
		return null;
	}

	/**
	 * Both pivot and pivotOK return false. A subclass that overrides only pivot will still have
	 * pivotOK answer false for the same arguments.
	 */
	public boolean pivot(int fromEdge, int toEdge, int fromLayer, int toLayer, int pivotFlags)
		throws EdgeOutOfRangeException, LayerOutOfRangeException, DataDirectorException
	{
			return false;
	}

	public boolean pivotOK(int fromEdge, int toEdge, int fromLayer, int toLayer, int pivotFlags)
		throws EdgeOutOfRangeException, LayerOutOfRangeException, DataDirectorException
	{
			return false;
	}

	/**
	 * Each drill and drillOK overload returns false. The array form does not read slices, so a
	 * null array gives the same result.
	 */
	public boolean drill(int edge, int layer, int slice, int flags)
		throws EdgeOutOfRangeException, LayerOutOfRangeException,
			SliceOutOfRangeException, DataDirectorException
	{
			return false;
	}

	public boolean drillOK(int edge, int layer, int slice, int flags)
		throws EdgeOutOfRangeException, LayerOutOfRangeException,
			SliceOutOfRangeException, DataDirectorException
	{
			return false;
	}

	public boolean drill(int edge, int layer, int[] slices, int flags)
		throws EdgeOutOfRangeException, LayerOutOfRangeException,
			SliceOutOfRangeException, DataDirectorException
	{
			return false;
	}

	public boolean drillOK(int edge, int layer, int[] slices, int flags)
		throws EdgeOutOfRangeException, LayerOutOfRangeException,
			SliceOutOfRangeException, DataDirectorException
	{
			return false;
	}

	/**
	 * Returns false and leaves nothing changed, so getEdgeCurrentSlice keeps returning 0
	 * afterwards.
	 */
	public boolean changeEdgeCurrentSlice(int edge, int slice)
		throws EdgeOutOfRangeException, SliceOutOfRangeException, DataDirectorException
	{
			return false;
	}
	
	public boolean changeEdgeCurrentHPos(int edge, int[] hPos, int maxDepth)
		throws EdgeOutOfRangeException, LayerOutOfRangeException,
			SliceOutOfRangeException, DataDirectorException
	{
			return false;
	}

	public boolean reorder(int edge, int fromLayer, int toLayer,
		int flags) throws EdgeOutOfRangeException, LayerOutOfRangeException,
			DataDirectorException
	{
			return false;
	}

	/**
	 * The insert and delete calculation methods all return false. The calculation object is
	 * neither stored nor read.
	 */
	public boolean insertValueCalc(int row, int col, int axisFlags,
		Object calculation) throws RowOutOfRangeException,
			ColumnOutOfRangeException, DataDirectorException
	{
			return false;
	}

	public boolean insertMemberCalc(int edge, int layer, int slice,
		int axisFlags, Object calculation) throws EdgeOutOfRangeException,
			LayerOutOfRangeException, SliceOutOfRangeException,
				DataDirectorException
	{
			return false;
	}

	public boolean deleteValueCalc(int row, int col)
		throws RowOutOfRangeException, ColumnOutOfRangeException,
			DataDirectorException
	{
			return false;
	}

	public boolean deleteMemberCalc(int edge, int layer, int slice)
		throws EdgeOutOfRangeException, LayerOutOfRangeException,
			SliceOutOfRangeException, DataDirectorException
	{
			return false;
	}

	/**
	 * There is no listener list, so this class never delivers a DataChangedEvent.
	 * removeDataDirectorListener likewise does nothing for an unknown or null listener.
	 */
	public void addDataDirectorListener(DataDirectorListener listener)
	{
	}

	public void removeDataDirectorListener(DataDirectorListener listener)
	{
	}
	
	public boolean refresh() throws DataDirectorException
	{
		return false;
	}
	
	public boolean revalidate() throws DataDirectorException
	{
		return false;
	}
	
	/**
	 * The outline flag is not stored, so isOutline returns false even after setOutline(true).
	 */
	public void setOutline(boolean outline) throws DataDirectorException
	{
	}
	
	public boolean isOutline()
	{
		return false;
	}

	/**
	 * The map and masks are discarded here and in setDataMap. A later getMetadataMap or getDataMap
	 * therefore returns null, not the map that was set.
	 */
	public void setMetadataMap(int edge, int layer, MetadataMap map, int labelMask)
		throws EdgeOutOfRangeException, LayerOutOfRangeException,
			DataDirectorException
	{
	}

	public void setDataMap(DataMap map, int rowMask, int colMask)
		throws DataDirectorException
	{
	}

	public MetadataMap getMetadataMap(int edge, int layer)
		throws EdgeOutOfRangeException, LayerOutOfRangeException
	{
		return null;
	}

	public DataMap getDataMap()
	{
		return null;
	}
	
	/**
	 * isCancelable and cancel both return false, whether or not an operation is running.
	 */
	public boolean isCancelable()
	{
		return false;
	}
	
	public boolean cancel() throws DataDirectorException
	{
		return false;
	}

	/**
	 * Neither setManualUpdate nor update has any effect, so the order of the two calls does not
	 * matter here.
	 */
	public void setManualUpdate()
	{
	}
	
	public void update() throws DataDirectorException
	{
	}

	/**
	 * These three getSupported methods return null rather than an empty map, so a caller must test
	 * for null before calling map methods.
	 */
	public MetadataMap getSupportedMetadataMap()
	{
		return null;
	}

	public LayerMetadataMap getSupportedLayerMetadataMap()
	{
		return null;
	}

	public DataMap getSupportedDataMap()
	{
		return null;
	}
}
