package oracle.dss.util.datacache;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;

import oracle.dss.util.AbstractMap;
import oracle.dss.util.ColumnOutOfRangeException;
import oracle.dss.util.CubeDataDirector;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataAccessAdapter;
import oracle.dss.util.DataAvailableEvent;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataDirectorListener;
import oracle.dss.util.DataMap;
import oracle.dss.util.DataSource;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerMetadataMap;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.QDR;
import oracle.dss.util.QDRMember;
import oracle.dss.util.RelationalDataDirector;
import oracle.dss.util.RowOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;
import oracle.dss.util.persistence.AggregateInfo;
import oracle.dss.util.persistence.BIPersistenceException;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.PersistableAttributes;
import oracle.dss.util.xml.BIIOException;
import oracle.dss.util.xml.BIParseException;
import oracle.dss.util.xml.BISAXException;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;
import oracle.dss.util.xml.XMLObjectReader;
import oracle.dss.util.xml.XMLObjectWriter;

/**
 * <code>CachedDataSource</code> is a convenience class that
 * simply stores the data provided by a data source.
 * The cached data can be used on its own,
 * or be persisted in XML.
 *
 * @see oracle.dss.util.DataSource
 * @see oracle.dss.util.CubeDataDirector
 */

public class CachedDataSource
	extends DataAccessAdapter
	implements DataSource,
			CubeDataDirector,
			Persistable {

    /**
     * Creates a CachedDataSource object.
     */
	public CachedDataSource() {
		init();
	}

    /**
     * Create a CachedDataSource object using the specified DataAccess and DataDirector objects.
	 * @param da The DataAccess object as source of data accessed.
	 * @param dd The DataDirector that can filter for supported maps.
     */
	public static CachedDataSource createCachedDataSource(DataAccess da, DataDirector dd) {
		CachedDataSource cached = new CachedDataSource();
		cached.initializeDataSource(da, dd);
		return cached;
	}

    /**
     * Copy the data source information from the specified DataAccess object.
	 *
	 * @param da the DataAccess object to use for copying the data.
	 * @param dd the DataDirector that can be used to filter for supported maps.
     */
	public void copyDataSource(DataAccess da, DataDirector dd) {
		// init() also resets the expected maps to their defaults, so maps given to the
		// setExpected...Map() methods before this call are not used for the copy.
		init();
		initializeDataSource(da, dd);
	}

    /**
     * Set the DataMap object.
	 * @param map The DataMap object.
     */
	public void setExpectedDataMap(DataMap map) {
		m_expectedDataMap = map;
	}

    /**
     * Return a DataMap object.
	 * @return The DataMap object associated with this DataAccess.
     */
	public DataMap getExpectedDataMap() {
		return m_expectedDataMap;
	}

    /**
     * Set the MetadataMap object for expected data to set.
	 * @param map The MetadataMap object.
     */
	public void setExpectedMetadataMap(MetadataMap map) {
		m_expectedMetadataMap = map;
	}

    /**
     * Return a MetadataMap object.
	 * @return The MetadataMap object associated with this DataAccess.
     */
	public MetadataMap getExpectedMetadataMap() {
		return m_expectedMetadataMap;
	}

    /**
     * Set the expected LayerMetadataMap object.
	 * @param map The LayerMetadataMap object.
     */
	public void setExpectedLayerMetadataMap(LayerMetadataMap map) {
		m_expectedLayerMetadataMap = map;
	}

    /**
     * Return a LayerMetadataMap object.
	 * @return The LayerMetadataMap object associated with this DataAccess.
     */
	public LayerMetadataMap getExpectedLayerMetadataMap() {
		return m_expectedLayerMetadataMap;
	}

    /**
     * Write an XML representation of this object onto the specified OutputStream.
	 *
	 * @param stream The OutputStream on which this object will write an XML representation.
	 * @exception BIIOException If there are I/O problems.
     */
	public void writeXML(OutputStream stream)
		throws BIIOException {

		try {
			OutputStreamWriter writer = new OutputStreamWriter(stream, "UTF8");
			_writeXML(writer);
		}
		catch(UnsupportedEncodingException e) {
			throw new BIIOException(e.getMessage(), e);
		}
	}

    /**
     * Get an XML representation of this object.
	 * @return A String representation of this object in XML format.
	 * @exception BIIOException If there are I/O problems.
     */
	public String getXML()
		throws BIIOException {

		StringWriter writer = new StringWriter();
		_writeXML(writer);
		writer.flush();
		return writer.toString();
	}

    /**
     * Read an XML stream and set up the object's properties from it.
	 *
	 * @param stream The Java InputStream from which the data will be read in XML format.
	 * @exception BIIOException If there are input/output problems.
	 * @exception BIParseException If there is an XML parsing error.
	 * @exception BISAXException If there are other XML parsing problems.
     */
	public void readXML(InputStream stream)
		throws BIIOException, BIParseException, BISAXException {

		try {
			InputStreamReader reader = new InputStreamReader(stream, "UTF8");
			_readXML(reader);
		}
		catch(UnsupportedEncodingException e) {
			throw new BIIOException(e.getMessage(), e);
		}
	}

    /**
     * Set up the object's properties from an XML String.
	 *
	 * @param xml The XML description of this object as a String.
	 * @exception BIIOException If there are I/O problems.
	 * @exception BIParseException If there is an XML parsing error.
	 * @exception BISAXException If there are other XML parsing problems.
     */
	public void setXML(String xml)
		throws BIParseException, BISAXException, BIIOException {

		StringReader reader = new StringReader(xml);
		_readXML(reader);
	}

    /**
     * Return the number of edges.
	 * @return The number of edges.
     */
	public int getEdgeCount() {
		// Only the leading non-null slots are counted, so {column, null, page} counts as 1 and the
		// page edge is then out of range for getEdge().
		int count = 0;
		for (int i = 0; i < m_edges.length; i++) {
			if (m_edges[i] == null)
				break;
			count++;
		}
		return count;
	}

    /**
     * Return the dimension metadata for the specified edge, layer, and metadata type.
	 * @param edge The edge.
	 * @param layer The layer.
	 * @param type A valid metadata type {@link oracle.dss.util.LayerMetadataMap}.
	 * @return The dimension metadata for the specified edge, layer, and type.
     */
	public Object getLayerMetadata(int edge, int layer, String type)
		throws EdgeOutOfRangeException, LayerOutOfRangeException {

		return getEdge(edge).getLayerMetadata(layer, type);
	}

    /**
     * For a member in an edge layer the horizontal position of which is represented by the specified <code>hPos</code>, return the number of sibling members.
	 *
	 * @param edge the specified edge.
	 * @param hPos the horizontal position of the member at hand.
	 * @param memberLayer the layer of the member at hand.
	 * @return The number of sibling members.
     */
	public int getMemberSiblingCount(int edge, int[] hPos, int memberLayer)
		throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException {

		return getEdge(edge).getMemberSiblingCount(hPos, memberLayer);
	}

    /**
     * Return the metadata associated with a specific member.
	 * @param edge The edge.
	 * @param hPos A horizontal position table containing the origin member index.
	 * @param memberLayer The layer of the member whose metadata will be returned.
	 * @param hIndex The index of the member whose metadata will be returned.
	 * @param type A valid metadata type {@link oracle.dss.util.MetadataMap}.
	 * @return The metadata associated with a specific member.
     */
	public Object getMemberMetadata(int edge, int[] hPos, int memberLayer, int hIndex, String type)
		throws LayerOutOfRangeException, SliceOutOfRangeException, EdgeOutOfRangeException {

		return getEdge(edge).getMemberMetadata(hPos, memberLayer, hIndex, type);
	}

    /**
     * Return the number of layers in the specified edge.
	 * @param edge The edge.
	 * @return The number of layers in the specified edge.
     */
	public int getLayerCount(int edge)
		throws EdgeOutOfRangeException {

		return getEdge(edge).getLayerCount();
	}

    /**
     * Return the number of slices in a specified edge.
	 * @param edge The edge.
	 * @return The number of slices in a specified edge.
     */
	public int getEdgeExtent(int edge)
		throws EdgeOutOfRangeException {

		return getEdge(edge).getExtent();
	}

    /**
     * Return the number of members for any of the layers in the specified slice.
	 * @param edge The edge.
	 * @param slice The slice.
	 * @return The number of members in the slice.
     */
	public int getSliceMemberCount(int edge, int slice)
		throws EdgeOutOfRangeException, SliceOutOfRangeException {

		return getEdge(edge).getSliceMemberCount(slice);
	}

    /**
     * Return the member depth, that is, how many layers the member spans.
	 * @param edge The edge.
	 * @param layer The layer.
	 * @param slice The slice.
	 * @return The member depth.
     */
	public int getMemberDepth(int edge, int layer, int slice)
		throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException {

		return getEdge(edge).getMemberDepth(layer, slice);
	}

    /**
     * Return the starting layer for this member.
	 * @param edge The edge.
	 * @param layer The layer.
	 * @param slice The slice.
	 * @return The starting layer for this member.
     */
	public int getMemberStartLayer(int edge, int layer, int slice)
		throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException {

		return getEdge(edge).getMemberStartLayer(layer, slice);
	}

    /**
     * Return the number of slices covered by this member.
	 * @param edge The edge.
	 * @param layer The layer.
	 * @param slice The slice.
	 * @return The slice extent.
     */
	public int getMemberExtent(int edge, int layer, int slice)
		throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException {

		return getEdge(edge).getMemberExtent(layer, slice);
	}

    /**
     * Return the first slice of the member
	 * @param edge The edge.
	 * @param layer The layer.
	 * @param slice The slice.
	 * @return The first slice of the member.
     */
	public int getMemberStartSlice(int edge, int layer, int slice)
		throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException {

		return getEdge(edge).getMemberStartSlice(layer, slice);
	}

    /**
     * Return the metadata associated with a specified layer of a member.
	 * @param edge The edge.
	 * @param layer The layer.
	 * @param slice The slice.
	 * @param type The valid metadata type {@link oracle.dss.util.MetadataMap}.
	 * @return An Object representing the metadata.
     */
	public Object getMemberMetadata(int edge, int layer, int slice, String type)
		throws EdgeOutOfRangeException, SliceOutOfRangeException, LayerOutOfRangeException {

		return getEdge(edge).getMemberMetadata(layer, slice, type);
	}

    /**
     * Return the horizontal position table for the member in the specified layer and slice.
	 * @param edge The edge.
	 * @param layer The layer.
	 * @param slice The slice.
	 * @return An int[] representing the horizontal position of the member.
     */
	public int[] getMemberHPos(int edge, int layer, int slice)
		throws EdgeOutOfRangeException, SliceOutOfRangeException, LayerOutOfRangeException {

		return getEdge(edge).getMemberHPos(layer, slice);
	}

    /**
     * Return the label of the specified slice.
	 * @param edge The edge.
	 * @param slice The slice.
	 * @param type Not used.
	 * @return An Object representing the label.
     */
	public Object getSliceLabel(int edge, int slice, String type)
		throws EdgeOutOfRangeException, SliceOutOfRangeException {

		return getEdge(edge).getSliceLabel(slice);
	}

    /**
     * Return its horizontal position table for the first member.
	 * @param edge The edge.
	 * @return An int[] located at the first member in horizontal position table format.
     */
	public int[] getFirstHPos(int edge)
		throws EdgeOutOfRangeException {

		return getEdge(edge).getFirstHPos();
	}

    /**
     * Return its horizontal position table for the last member.
	 * @param edge The edge.
	 * @return An int[] located at the last member in horizontal position table format.
     */
	public int[] getLastHPos(int edge)
		throws EdgeOutOfRangeException {

		return getEdge(edge).getLastHPos();
	}

    /**
     * Return the horizontal position for the member after the member specified by startHPos.
	 * @param edge The edge.
	 * @param startHPos The starting horizontal position
	 * @return An int[] representing the horizontal position of the next member
     */
	public int[] getNextHPos(int edge, int[] startHPos)
		throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException {

		return getEdge(edge).getNextHPos(startHPos);
	}

    /**
     * Return the horizontal position for the member before the member specified by startHPos
	 * @param edge The edge.
	 * @param startHPos The starting horizontal position
	 * @return An int[] representing the horizontal position of the previous member
     */
	public int[] getPrevHPos(int edge, int[] startHPos)
		throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException {

		return getEdge(edge).getPrevHPos(startHPos);
	}

    /**
     * Return the QDR for the specified spreadsheet location.
	 *
	 * @param row the row of the value.
	 * @param col the column of the value.
	 * @param flags 1 to add the current page edge members.
	 * @return The QDR for the specified location.
	 * @exception RowOutOfRangeException If the requested row is out of range.
	 * @exception ColumnOutOfRangeException If the requested column is out of range.
     */
	public QDR getValueQDR(int row, int col, int flags)
		throws RowOutOfRangeException, ColumnOutOfRangeException {

		// Page members come first, then the column members, and then the row members when there is
		// a row edge. Slice errors are reported as column or row errors; other range errors return
		// the QDR built so far.
		QDR qdr = new QDR();
		try {
			if (flags == 1)
				addPageEdgeToQDR(qdr);
			try {
				addEdgeToQDR(qdr, DataDirector.COLUMN_EDGE, col);
			}
			catch(SliceOutOfRangeException e) {
				throw new ColumnOutOfRangeException(e.getMessage());
			}
			try {
				if (m_edges[1] != null)
					addEdgeToQDR(qdr, DataDirector.ROW_EDGE, row);
			}
			catch(SliceOutOfRangeException e) {
				throw new RowOutOfRangeException(e.getMessage());
			}
		}
		catch(LayerOutOfRangeException e) {
		}
		catch(EdgeOutOfRangeException e) {
		}
		catch(SliceOutOfRangeException e) {
		}
		return qdr;
	}

    /**
     * Return the QDR for the specified slice.
	 * @param edge The edge represented by the slice.
	 * @param slice The slice in the edge for which you want to get the QDR.
	 * @param flags 1 to add the current page edge members.
	 * @return The QDR for the specified slice.
     */
	public QDR getSliceQDR(int edge, int slice, int flags)
		throws EdgeOutOfRangeException, SliceOutOfRangeException {

		QDR qdr = new QDR();
		try {
			// The page edge does not get the current page members added to its own QDR. Layer
			// errors return the QDR built so far.
			if (edge != DataDirector.PAGE_EDGE) {
				if (flags == 1)
					addPageEdgeToQDR(qdr);
			}
			addEdgeToQDR(qdr, edge, slice);
		}
		catch(LayerOutOfRangeException e) {
		}
		return qdr;
	}

    /**
     * Return the QDR for the specified member within a slice at the specified layer.
	 * @param edge The edge.
	 * @param layer The layer of the specified member; the members of this layer
	 * and the layers above it are included.
	 * @param slice The slice.
	 * @param flags 1 to add the current page edge members.
	 * @return The QDR for the specified member.
     */
	public QDR getMemberQDR(int edge, int layer, int slice, int flags)
		throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException {

		QDR qdr = new QDR();
		if (edge != DataDirector.PAGE_EDGE) {
			if (flags == 1)
				addPageEdgeToQDR(qdr);
		}
		// Layers are capped at the number of members in the slice and stepped by member depth, so
		// a member spanning several layers is added once. For example, asking for layer 3 in a
		// slice with 2 members reads only from layers 0 and 1.
		int sliceMemberCount = getSliceMemberCount(edge, slice);
		int layerCount = (layer + 1);
		if (sliceMemberCount < layerCount)
			layerCount = sliceMemberCount;
		for (int i = 0; i < layerCount; i += getMemberDepth(edge, i, slice)) {
			Object member = getMemberMetadata(edge, i, slice, "value");
			String layerName = (String)getLayerMetadata(edge, i, "dimName");
			qdr.addDimMemberPair(layerName, (member == null) ? null : member.toString());
		}
		return qdr;
	}

    /**
     * Return the QDR for the specified page edge member.
	 * @param edge The edge; only the page edge is supported.
	 * @param hPos the horizontal position.
	 * @param memberLayer The layer of the specified member; the members of this layer
	 * and the layers above it are included.
	 * @param flags Not used.
	 * @return The QDR for the specified member, or null if the edge is not the page edge.
     */
	public QDR getMemberQDR(int edge, int[] hPos, int memberLayer, int flags)
		throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException {

		// Only the page edge is handled; other edges return null.
		if (edge != DataDirector.PAGE_EDGE)
			return null;
		QDR qdr = new QDR();
		int layerCount = hPos.length;
		if (memberLayer + 1 < layerCount)
			layerCount = memberLayer + 1;
		for (int i = 0; i < layerCount; i++) {
			// -1 marks a layer with no current member, and such a layer is skipped.
			if (hPos[i] == -1)
				continue;
			String layer = (String)getLayerMetadata(edge, i, "dimName");
			Object member = getMemberMetadata(edge, hPos, i, hPos[i], "value");
			qdr.addDimMemberPair(layer, (member == null) ? null : member.toString());
		}
		return qdr;
	}

    /**
     * Return the QDR for the specified layer.
	 * @param edge The edge.
	 * @param layer The layer for which you want to get the QDR.
	 * @param flags 1 to add the current page edge members.
	 * @return The QDR for the specified layer.
     */
	public QDR getLayerQDR(int edge, int layer, int flags)
		throws EdgeOutOfRangeException, LayerOutOfRangeException {

		QDR qdr = new QDR();
		// Slice errors while adding page members are ignored, and the layer's dimension is still
		// added.
		try {
			if (edge != DataDirector.PAGE_EDGE) {
				if (flags == 1)
					addPageEdgeToQDR(qdr);
			}
		}
		catch(SliceOutOfRangeException e) {
		}
		String dim = (String)getLayerMetadata(edge, layer, "dimName");
		qdr.addDimMemberPair(dim, new QDRMember(1));
		return qdr;
	}

    /**
     * Return the current slice for the specified edge.
	 * @param edge The edge.
	 * @return The current slice for the edge.
     */
	public int getEdgeCurrentSlice(int edge)
		throws EdgeOutOfRangeException {

		return getEdge(edge).getCurrentSlice();
	}

    /**
     * Return the horizontal position of the current slice.
	 * @param edge The edge.
	 * @return An int[] representing the horizontal position table of the current slice.
     */
	public int[] getEdgeCurrentHPos(int edge)
		throws EdgeOutOfRangeException {

		return getEdge(edge).getCurrentHPos();
	}

    /**
     * Return the value of the cell.
	 * @param row The row where the value to be located resides.
	 * @param col The column where the value to be located resides.
	 * @param type A valid data type.
	 * @return An Object representing the value.
	 * @exception RowOutOfRangeException If the requested row is out of range.
	 * @exception ColumnOutOfRangeException If the requested column is out of range.
     */
	public Object getValue(int row, int col, String type)
		throws RowOutOfRangeException, ColumnOutOfRangeException {

		Object ret = null;
		Object[][] data = getData(type);
		// An unknown data type returns null rather than throwing.
		if (data != null) {
			int rows = data.length;
			if (row >= rows)
				throw new RowOutOfRangeException(row, rows -1);
			int columns = data[row].length;
			if (col >= columns)
				throw new ColumnOutOfRangeException(col, columns -1);
			ret = data[row][col];
		}
		return ret;
	}

    /**
     * Notify the specified DataDirectorListener right away that data is available.
	 *
	 * @param l the DataDirectorListener to notify.
     */
	public void addDataDirectorListener(DataDirectorListener l) {
		// The listener is notified at once and is not kept.
		l.viewDataAvailable(new DataAvailableEvent(this, this));
	}

    /**
     * Return the MetadataMap for this DataSource.
	 * @return The MetadataMap for this DataSource.
     */
	public MetadataMap getSupportedMetadataMap() {
		return m_metadataMap;
	}

    /**
     * Return the LayerMetadataMap for this DataSource.
	 * @return The LayerMetadataMap for this DataSource.
     */
	public LayerMetadataMap getSupportedLayerMetadataMap() {
		return m_layerMetadataMap;
	}

    /**
     * Return the DataMap for this DataSource.
	 * @return The DataMap for this DataSource.
     */
	public DataMap getSupportedDataMap() {
		return m_dataMap;
	}
	
    /**
     * Return this object as a CubeDataDirector.
	 * @return This object as a CubeDataDirector.
     */
	public CubeDataDirector createCubeDataDirector() {
		return this;
	}

    /**
     * Return this object as a RelationalDataDirector.
	 * @return null. This object is not a RelationalDataDirector.
     */
	public RelationalDataDirector createRelationalDataDirector() {
		return null;
	}

    /**
     * Does nothing.
     *
	 * @param env The Persistable attributes.
     */
	public void initialize(Hashtable env) {
	}

    /**
     * Return an array of aggregate information to which this Persistable object
     * belongs.  This object does not participate in any aggregation.
	 * @return null in this case.
     */
	public AggregateInfo[] getPersistableComponents() {
		return null;
	}

    /**
     * Does nothing; this object does not participate in any aggregation.
     *
	 * @param persistables an array of aggregate information.
     */
	public void setPersistableComponents(AggregateInfo[] persistables) {
	}

    /**
     * Return a copy of this object's Persistable attributes, merged with
     * the specified attributes and with the object type set to "DataCache".
     *
	 * @param attrs The attributes to merge in, or null.
     */
	public PersistableAttributes getPersistableAttributes(PersistableAttributes attrs) {
		PersistableAttributes result = null;
		if(m_attrs == null) {
			result = new PersistableAttributes();
		}
		else {
			// The stored attributes are cloned so that merging does not change them. The object
			// type is set after merging, so it is always "DataCache".
			result = (PersistableAttributes)m_attrs.clone();
		}
		if(attrs != null) {
			result.merge(attrs);
		}
		
		result.setObjectType("DataCache");
		return result;
	}

    /**
     * Store the specified attributes.
     *
	 * @param attrs the attribute list to be stored.
     */
	public void setPersistableAttributes(PersistableAttributes attrs) {
		m_attrs = attrs;
	}

    /**
     * Get the XML representation of this object as a String.
	 *
	 * @return The XML.
	 * @exception BIPersistenceException If an error occurs while persisting the object.
     */
	public String getXMLAsString()
		throws BIPersistenceException {

		String ret = null;
		try {
			ret = getXML();
		} catch( BIIOException e ) {
            throw new BIPersistenceException(e.getMessage(),e);
        }
		return ret;
	}

    /**
     * Set up this object from a given String of XML.
	 *
	 * @param xml the specified XML.
	 * @return true if the XML was read.
	 * @exception BIPersistenceException If the XML cannot be read.
     */
	public boolean setXMLAsString(String xml)
		throws BIPersistenceException {

		boolean success = false;
		try {
			setXML(xml);
			// The result is either true or an exception; false is never returned.
			success = true;
		} catch( BIParseException e) {
			throw new BIPersistenceException(e.getMessage(),e);
		} catch( BISAXException e ) {
            throw new BIPersistenceException(e.getMessage(),e);
        } catch( BIIOException e ) {
            throw new BIPersistenceException(e.getMessage(),e);
        }
		return success;
	}

	protected void init() {
		m_edges = new Edge[3];
		m_dataDict = new Hashtable();
		m_dataMap = null;
		m_metadataMap = null;
		m_layerMetadataMap = null;
		// These defaults filter the source's maps in initializeDataSource().
		m_expectedDataMap = new DataMap(DEFAULT_SUPPORTED_DATAMAP);
		m_expectedMetadataMap = new MetadataMap(DEFAULT_SUPPORTED_METADATAMAP);
		m_expectedLayerMetadataMap = new LayerMetadataMap(DEFAULT_SUPPORTED_LAYERMETADATAMAP);
	}

	private void _writeXML(Writer writer)
		throws BIIOException {

		XMLObjectWriter xml_writer = new XMLObjectWriter(writer);
		xml_writer.setIndentMode(1);
		ObjectNode top = new ObjectNode(CACHED_DATA);
		ContainerNode node = new ContainerNode(DATAMAP);
		Enumeration types = getSupportedDataMap().types();
		int j = 0;
		while (types.hasMoreElements()) {
			String type = (String)types.nextElement();
			ObjectNode entry = new ObjectNode(ENTRY);
			// The id is the type's position in the supported map. It becomes the i in the "a<i>"
			// names used for values of that type, and the reader keeps only ids below
			// MAX_METADATA_COUNT.
			entry.addProperty(ID, j++);
			entry.addProperty(TYPE, type);
			node.addContainedObject(entry);
		}
		top.addContainer(node);

		node = new ContainerNode(METADATAMAP);
		types = getSupportedMetadataMap().types();
		j = 0;
		while (types.hasMoreElements()) {
			String type = (String)types.nextElement();
			ObjectNode entry = new ObjectNode(ENTRY);
			entry.addProperty(ID, j++);
			entry.addProperty(TYPE, type);
			node.addContainedObject(entry);
		}
		top.addContainer(node);

		node = new ContainerNode(LAYERMETADATAMAP);
		types = getSupportedLayerMetadataMap().types();
		j = 0;
		while (types.hasMoreElements()) {
			String type = (String)types.nextElement();
			ObjectNode entry = new ObjectNode(ENTRY);
			entry.addProperty(ID, j++);
			entry.addProperty(TYPE, type);
			node.addContainedObject(entry);
		}
		top.addContainer(node);

		int nEdges = getEdgeCount();
		// A range error is printed and stops the remaining edges, but the document is still
		// written with whatever was already added.
		try {
			if (nEdges >= 1) { // column edge
				ObjectNode col_edge = new ObjectNode(COLUMN_EDGE);
				addRowColumnEdgesToXML(DataDirector.COLUMN_EDGE, col_edge);
				// The column edge also records the row count (the row extent, or 1 without a row
				// edge), because the reader sizes the data arrays from it before reading any cell.
				int rows = 1;
				if (nEdges >= 2)
					rows = getEdgeExtent(DataDirector.ROW_EDGE);
				col_edge.addProperty(ROWS, rows);
				top.addProperty(col_edge);
			}
			if (nEdges >= 2) { // row edge
				ObjectNode row_edge = new ObjectNode(ROW_EDGE);
				addRowColumnEdgesToXML(DataDirector.ROW_EDGE, row_edge);
				top.addProperty(row_edge);
			}
			if (nEdges >= 3) { // page edge
				ObjectNode page_edge = new ObjectNode(PAGE_EDGE);
				// Only layers are written for the page edge; it has no edge cells or data.
				int nLayers = getLayerCount(DataDirector.PAGE_EDGE);
				page_edge.addProperty(LAYERCOUNT, nLayers);
				ContainerNode layers = new ContainerNode(LAYERS);
				for (int i = 0; i < nLayers; i += 1)
					addLayerToXML(layers, DataDirector.PAGE_EDGE, i);
				page_edge.addContainer(layers);
				top.addProperty(page_edge);
			}
		} catch(EdgeOutOfRangeException e) {
			System.err.println("Exception in "+getClass()+"._writeXML()");
			System.err.println(e.getMessage());
		} catch(LayerOutOfRangeException e) {
			System.err.println("Exception in "+getClass()+"._writeXML()");
			System.err.println(e.getMessage());
		} catch(SliceOutOfRangeException e) {
			System.err.println("Exception in "+getClass()+"._writeXML()");
			System.err.println(e.getMessage());
		}
		xml_writer.writeObjectNode(top);
	}

	private void addRowColumnEdgesToXML(int edge, ObjectNode node)
		throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException {

		int nLayers = getLayerCount(edge);
		int nExtent = getEdgeExtent(edge);
		node.addProperty(LAYERCOUNT, nLayers);
		node.addProperty(EXTENT, nExtent);
		ContainerNode layers = new ContainerNode(LAYERS);
		for (int i = 0; i < nLayers; i += 1)
			addLayerToXML(layers, edge, i);
		node.addContainer(layers);
		ContainerNode cells = new ContainerNode(EDGECELLS);
		// The cells cover slices 0 to extent - 1, so an extent of 0 writes no cells.
		addCellsToXML(edge, cells, 0, nLayers, 0, nExtent-1);
		node.addContainer(cells);
	}

	// Writes the members of one layer between the given slices, nesting the members of the layers below;
	// on the column edge the innermost cells also carry the data.
	private void addCellsToXML(int edge, ContainerNode node, int currLayer, int numLayers, int startSlice, int endSlice)
		throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException {

		int i = startSlice;
		int extent;
		while (i <= endSlice) {
			// Each member is written once for all the slices it spans, and its children are
			// written for that same slice range. For example, a member at slice 0 with extent 3
			// nests the cells for slices 0 to 2, and the loop then continues at slice 3.
			extent = getMemberExtent(edge, currLayer, i);
			int depth = getMemberDepth(edge, currLayer, i);
			int next_layer = currLayer + depth;
			ContainerNode cell = new ContainerNode(EDGECELL);
			Object member = getMemberMetadata(edge, currLayer, i, "value");
			cell.addProperty(VAL, ((member == null) ? null : member.toString()));
			// Depth is written only when it is above 1; the reader assumes 1 when it is missing.
			if (depth > 1)
				cell.addProperty(DEPTH, depth);
			// Data hangs off the innermost cells of the column edge only, with one Data node per
			// column.
			if (next_layer < numLayers)
				addCellsToXML(edge, cell, next_layer, numLayers, i, i + extent - 1);
			else if (edge == DataDirector.COLUMN_EDGE) {
				try {
					addDataToXML(cell, i);
				}
				catch(RowOutOfRangeException e) {
					throw new SliceOutOfRangeException(e.getMessage());
				}
				catch(ColumnOutOfRangeException e) {
					throw new SliceOutOfRangeException(e.getMessage());
				}
			}
			node.addContainedObject(cell);
			i += extent;
		}
	}

	private void addDataToXML(ContainerNode node, int slice)
		throws EdgeOutOfRangeException, RowOutOfRangeException, ColumnOutOfRangeException {

		int nRows = 1;
		if (getEdgeCount() >= 2)
			nRows = getEdgeExtent(DataDirector.ROW_EDGE);
		ContainerNode datacells = new ContainerNode(DATA);
		String datatype = null;
		if (getSupportedDataMap().contains("dataUnformatted")) {
			// The column's data type is taken from row 0. Cells whose type differs carry their own
			// dtype.
			datatype = getDataType(getValue(0, slice, "dataUnformatted"));
		}
		// Double is the reader's default, so it is not written. These reference comparisons work
		// because getDataType() returns only the shared constants.
		if (datatype != null && datatype != DOUBLE)
			datacells.addProperty(DATATYPE, datatype);
		for (int n = 0; n < nRows; n++) {
			ObjectNode cell = new ObjectNode(CELL);
			Enumeration types = getSupportedDataMap().types();
			int index = 0;
			while (types.hasMoreElements()) {
				String type = (String)types.nextElement();
				Object val = getValue(n, slice, type);
				if (val != null) {
					if (type.equals("dataUnformatted")) {
						String d_type = getDataType(val);
						if (d_type != datatype)
							cell.addProperty(DATATYPE, d_type);
					}
					cell.addProperty(PARAM+String.valueOf(index), val.toString());
				}
				// The index advances even for null values, so "a<i>" always matches the type's
				// position in the data map. For example, if dataUnformatted is first, its values
				// are written as "a0".
				index++;
			}
			datacells.addContainedObject(cell);
		}
		node.addContainedObject(datacells);
	}

	/**
	 * Float is written as "double" and Short or Integer as "long"; they are read back as Double or
	 * Long. Anything else, including null and other Number types, is "str".
	 */
	private static String getDataType(Object data) {
		String ret = null;
		if (data instanceof Double || data instanceof Float)
			ret = DOUBLE;
		else if (data instanceof Integer || data instanceof Long || data instanceof Short)
			ret = LONG;
		else if (data instanceof Date)
			ret = DATE;
		else
			ret = STRING;
		return ret;
	}

	private void addLayerToXML(ContainerNode parent, int edge, int index)
		throws EdgeOutOfRangeException, LayerOutOfRangeException {

		ContainerNode layer = new ContainerNode(LAYER);
		Enumeration types = getSupportedLayerMetadataMap().types();
		int ii = 0;
		while (types.hasMoreElements()) {
			String type = (String)types.nextElement();
			Object data = getLayerMetadata(edge, index, type);
			if (data != null)
				layer.addProperty(PARAM+String.valueOf(ii), data.toString());
			ii++;
		}
		// Layer members are written once here, and edge cells refer to them by their value.
		Enumeration member_enum = m_edges[edge].getMemberEnumeration(index);
		while (member_enum.hasMoreElements()) {
			Member mbr = (Member)member_enum.nextElement();
			ObjectNode member = new ObjectNode(MEMBER);
			types = getSupportedMetadataMap().types();
			int ii1 = 0;
			while (types.hasMoreElements()) {
				String type = (String)types.nextElement();
				Object data = mbr.getMetadata(type);
				if (data != null)
					member.addProperty(PARAM+String.valueOf(ii1), data.toString());
				ii1++;
			}
			layer.addContainedObject(member);
		}
		parent.addContainedObject(layer);
	}

	private void _readXML(Reader reader)
		throws BIIOException, BIParseException, BISAXException {

		// Reading replaces all previous state, including the expected maps.
		init();
		XMLObjectReader obj_reader = new XMLObjectReader(reader);
		ObjectNode node = obj_reader.readObjectNode();
		m_dataMap = new DataMap();
		m_metadataMap = new MetadataMap();
		m_layerMetadataMap = new LayerMetadataMap();
		// Each array holds the type for id i. The loops that use these arrays stop at the first id
		// without a type, so ids must run 0, 1, 2, ... without gaps, as the writer produces them.
		String[] datamap = new String[MAX_METADATA_COUNT];
		String[] metadatamap = new String[MAX_METADATA_COUNT];
		String[] l_metadatamap = new String[MAX_METADATA_COUNT];
		boolean[] int_metadata = new boolean[MAX_METADATA_COUNT];
		ContainerNode cnt = node.getContainer(DATAMAP);
		if (cnt != null) {
			Enumeration entries = cnt.getContainedObject(ENTRY);
			for (; entries.hasMoreElements();) {
				ObjectNode entry = (ObjectNode)entries.nextElement();
				try {
					int _id = entry.getPropertyValueAsInteger(ID);
					String _type = entry.getPropertyValueAsString(TYPE);
					// Only ids 0 to MAX_METADATA_COUNT - 1 (0 to 9) are kept. Entries outside that
					// range, or lacking an id or a type, are skipped. The id is the i in the
					// "a<i>" property names of cells, layers and members.
					if (_id >= 0 && _id < MAX_METADATA_COUNT) {
						datamap[_id] = _type;
						m_dataMap.addType(_type);
					}
				} catch(NoSuchPropertyException e) {
					continue;
				}
			}
		}
		int value_index = -1;
		cnt = node.getContainer(METADATAMAP);
		if (cnt != null) {
			Enumeration entries = cnt.getContainedObject(ENTRY);
			for (; entries.hasMoreElements();) {
				ObjectNode entry = (ObjectNode)entries.nextElement();
				try {
					int _id = entry.getPropertyValueAsInteger(ID);
					String _type = entry.getPropertyValueAsString(TYPE);
					// value_index is the id of the first "value" entry, and edge cells name their
					// members by that property. It stays -1 when there is no such entry, and then
					// no row or column member can be found.
					if (value_index == -1 && _type.equals("value"))
						value_index = _id;
					if (_id >= 0 && _id < MAX_METADATA_COUNT) {
						metadatamap[_id] = _type;
						m_metadataMap.addType(_type);
						for (int n = 0; n < INTEGER_METADATA.length; n++) {
							if (_type.equals(INTEGER_METADATA[n])) {
								int_metadata[_id] = true;
								break;
							}
						}
					}
				} catch(NoSuchPropertyException e) {
					continue;
				}
			}
		}
		cnt = node.getContainer(LAYERMETADATAMAP);
		if (cnt != null) {
			Enumeration entries = cnt.getContainedObject(ENTRY);
			for (; entries.hasMoreElements();) {
				ObjectNode entry = (ObjectNode)entries.nextElement();
				try {
					int _id = entry.getPropertyValueAsInteger(ID);
					String _type = entry.getPropertyValueAsString(TYPE);
					if (_id >= 0 && _id < MAX_METADATA_COUNT) {
						l_metadatamap[_id] = _type;
						m_layerMetadataMap.addType(_type);
					}
				} catch(NoSuchPropertyException e) {
					continue;
				}
			}
		}
		ObjectNode colEdge = node.getPropertyValueAsObjectNode(COLUMN_EDGE, true);
		// Without a column edge nothing more is read, and the object has no edges.
		if (colEdge == null)
			return;
		else
			readRowColumnEdge(colEdge, DataDirector.COLUMN_EDGE, datamap, metadatamap, l_metadatamap, value_index, int_metadata);
		ObjectNode rowEdge = node.getPropertyValueAsObjectNode(ROW_EDGE, true);
		if (rowEdge != null)
			readRowColumnEdge(rowEdge, DataDirector.ROW_EDGE, datamap, metadatamap, l_metadatamap, value_index, int_metadata);
		ObjectNode pageEdge = node.getPropertyValueAsObjectNode(PAGE_EDGE, true);
		if (pageEdge != null)
			readPageEdge(pageEdge, metadatamap, l_metadatamap, int_metadata);
		else
			m_edges[2] = new PageEdge(new PageLayer[0]);
	}

	private void readRowColumnEdge(ObjectNode node, int edge, String[] datatypes, String[] metadatatypes,
									String[] l_metadatatypes, int value_index, boolean[] int_metadata) {

		// A missing property ends reading of this edge without an error, keeping whatever was
		// built so far.
		try {
			int layerCount = node.getPropertyValueAsInteger(LAYERCOUNT);
			int extent = node.getPropertyValueAsInteger(EXTENT);
			// Negative counts leave this edge slot empty.
			if (layerCount < 0 || extent < 0)
				return;
			Layer[] layers = new Layer[layerCount];
			RowColumnEdge current_edge = new RowColumnEdge(layers, extent);
			m_edges[edge] = current_edge;
			if (edge == DataDirector.COLUMN_EDGE) {
				// The data arrays for every data type are sized rows × extent here, before any
				// cell is read; the row count is taken from the column edge.
				int rows = node.getPropertyValueAsInteger(ROWS);
				if (rows < 0)
					return;
				for (int i = 0; i < datatypes.length && datatypes[i] != null; i += 1) {
					Object data[][] = new Object[rows][extent];
					m_dataDict.put(datatypes[i], data);
				}
			}
			ContainerNode layersNode = node.getContainer(LAYERS);
			if (layersNode != null) {
				Enumeration entries = layersNode.getContainerNodes(LAYER);
				int index = 0;
				// Layer nodes beyond layerCount are ignored. If fewer are present, the remaining
				// layers stay null and their edge cells are not read.
				while (entries.hasMoreElements() && index < layerCount) {
					ContainerNode layerNode = (ContainerNode)entries.nextElement();
					layers[index] = new Layer();
					int i = 0;
					while (i < l_metadatatypes.length && l_metadatatypes[i] != null) {
						PropertyNode prop = layerNode.getProperty(PARAM+String.valueOf(i));
						if (prop != null) {
							layers[index].setMetadata(l_metadatatypes[i], prop.getValueAsString());
						}
						i++;
					}
					Enumeration members = layerNode.getContainedObject(MEMBER);
					while (members.hasMoreElements()) {
						ObjectNode memberNode = (ObjectNode)members.nextElement();
						Member member = new Member();
						String val = readMember(memberNode, member, metadatatypes, value_index, int_metadata);
						// Members without a "value" property are not stored, so edge cells naming
						// them add no cell.
						if (val != null)
							layers[index].putMember(val, member);
					}
					index++;
				}
			}
			ContainerNode edgeCellsNode = node.getContainer(EDGECELLS);
			if (edgeCellsNode != null) {
				readEdgeCells(edgeCellsNode, edge, current_edge, layers, 0, 0, datatypes);
			}
		} catch(NoSuchPropertyException e) {
		}
	}

	private String readMember(ObjectNode memberNode, Member member, String[] metadatatypes, int value_index, boolean[] int_metadata) {
		String val = null;
		for (int i = 0; i < metadatatypes.length && metadatatypes[i] != null; i += 1) {
			PropertyNode prop = memberNode.getProperty(PARAM+String.valueOf(i));
			if (prop != null) {
				Object attr = null;
				String str = prop.getValueAsString();
				if (!(int_metadata[i]))
					attr = str;
				else
					try {
						// An integer type whose text does not parse is dropped rather than stored
						// as a string.
						attr = Integer.valueOf(str);
					}
					catch(NumberFormatException e) {
					}
				if (attr != null)
					member.setMetadata(metadatatypes[i], attr);
				// The key returned is the raw text, even when "value" is one of the integer types.
				if (i == value_index)
					val = str;
			}
		}
		return val;
	}

	// Reads the edge cells of one layer, starting at start_cell, and returns the number of slices they span.
	private int readEdgeCells(ContainerNode node, int edge, RowColumnEdge currEdge, Layer[] layers, int layer_index, int start_cell,
							String[] datatypes) {

		// Each cell starts at start_cell plus the spans of its earlier siblings. A cell's span is
		// the sum of its children's spans, or 1 at the innermost layer. For example, a layer-0
		// cell with two innermost children spans 2, so its next sibling starts two slices later.
		int extent = 0;
		int layerCount = layers.length;
		if (layers[layer_index] != null) {
			Enumeration edgecells = node.getContainerNodes(EDGECELL);
			while (edgecells.hasMoreElements()) {
				ContainerNode edgeCellNode = (ContainerNode)edgecells.nextElement();
				int depth = 1;
				PropertyNode nd = edgeCellNode.getProperty(DEPTH);
				if (nd != null)
					depth = nd.getValueAsInteger();
				int span = 1;
				int currCell = start_cell + extent;
				if (layer_index + depth < layerCount)
					span = readEdgeCells(edgeCellNode, edge, currEdge, layers, (layer_index + depth), (start_cell + extent),
							datatypes);
				else if (edge == DataDirector.COLUMN_EDGE) { // data
					ContainerNode dataNode = null;
					Enumeration datanodes = edgeCellNode.getContainerNodes(DATA);
					if (datanodes.hasMoreElements())
						dataNode = (ContainerNode)datanodes.nextElement();
					if (dataNode != null) {
						// Double is the default when the Data node has no dtype. A cell's own
						// dtype overrides it for that cell only.
						String dtype = DOUBLE;
						PropertyNode typeNode = dataNode.getProperty(DATATYPE);
						if (typeNode != null)
							dtype = typeNode.getValueAsString();
						Enumeration cells = dataNode.getContainedObject(CELL);
						int row = 0;
						while (cells.hasMoreElements()) {
							String ctype = dtype;
							ObjectNode cell = (ObjectNode)cells.nextElement();
							typeNode = cell.getProperty(DATATYPE);
							if (typeNode != null)
								ctype = typeNode.getValueAsString();
							for (int i = 0; i < datatypes.length && datatypes[i] != null; i += 1) {
								Object data[][] = getData(datatypes[i]);
								// Rows or columns beyond the arrays allocated from the rows and
								// extent properties are skipped.
								if (data != null && data.length > row && data[row].length > currCell) {
									PropertyNode val = cell.getProperty(PARAM+String.valueOf(i));
									if (val != null) {
										String value = val.getValueAsString();
										if (datatypes[i].equals("dataUnformatted")) {
											try {
												// The == test matches the constant itself and
												// equals() matches any equal string. Values that
												// fail to parse are left null.
												if (ctype == DOUBLE || ctype.equals(DOUBLE))
													data[row][currCell] = Double.valueOf(value);
												else if (ctype.equals(LONG))
													data[row][currCell] = Long.valueOf(value);
												else if (ctype.equals(DATE))
													data[row][currCell] = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(value);
												else
													data[row][currCell] = value;
											} catch(NumberFormatException e) {
											} catch(ParseException e) {
											}
										}
										else
											data[row][currCell] = value;
									}
								}
							}
							row++;
						}
					}
				}
				Member member = null;
				PropertyNode val = edgeCellNode.getProperty(VAL);
				if (val != null)
					member = layers[layer_index].getMember(val.getValueAsString());
				// A cell is added only when its value names a member of this layer. Its span is
				// still counted, so later siblings keep their positions.
				try {
					if (member != null)
						currEdge.addCell(member, layer_index, currCell, depth, span);
				}
				catch(LayerOutOfRangeException e) {
					e.printStackTrace();
				}
				catch(SliceOutOfRangeException e) {
					e.printStackTrace();
				}
				extent += span;
			}
		}
		// At least 1 is returned, so an empty or unreadable layer still advances its parent by one
		// slice.
		if (extent < 1)
			extent = 1;
		return extent;
	}

	private void readPageEdge(ObjectNode node, String[] metadatatypes, String[] l_metadatatypes, boolean[] int_metadata) {

		try {
			int layerCount = node.getPropertyValueAsInteger(LAYERCOUNT);
			if (layerCount < 0)
				return;
			PageLayer[] layers = new PageLayer[layerCount];
			PageEdge current_edge = new PageEdge(layers);
			m_edges[2] = current_edge;
			ContainerNode layersNode = node.getContainer(LAYERS);
			if (layersNode != null) {
				Enumeration entries = layersNode.getContainedObject(LAYER);
				int index = 0;
				while (entries.hasMoreElements() && index < layerCount) {
					ObjectNode layerNode = (ObjectNode)entries.nextElement();
					ObjectNode memberNode = layerNode.getPropertyValueAsObjectNode(MEMBER, true);
					Member member = new Member();
					if (memberNode != null)
						readMember(memberNode, member, metadatatypes, -1, int_metadata);
					// Each page layer holds a single member, read with no value key because page
					// members are never looked up by value.
					layers[index] = new PageLayer(member);
					for (int i = 0; i < l_metadatatypes.length && l_metadatatypes[i] != null; i += 1) {
						PropertyNode prop = layerNode.getProperty(PARAM+String.valueOf(i));
						if (prop != null) {
							layers[index].setMetadata(l_metadatatypes[i], prop.getValueAsString());
						}
					}
					index++;
				}
			}
		} catch(NoSuchPropertyException e) {
		}
	}

	protected void initializeDataSource(DataAccess da, DataDirector dd) {
		// The cached maps start from the expected maps with every type the director does not
		// support removed. Their orders decide the "a0", "a1", ... names in the XML.
		m_dataMap = (DataMap)intersectMaps(getExpectedDataMap(), dd.getSupportedDataMap());
		m_metadataMap = (MetadataMap)intersectMaps(getExpectedMetadataMap(), dd.getSupportedMetadataMap());
		m_layerMetadataMap = (LayerMetadataMap)intersectMaps(getExpectedLayerMetadataMap(), dd.getSupportedLayerMetadataMap());
		int nEdges = da.getEdgeCount();
		// With no edges, only the maps are set and no data or edges are cached, so getEdgeCount()
		// returns 0.
		if (nEdges < 1)
			return;
		// Range errors from the source are printed and end the copy, leaving whatever edges and
		// data were already cached.
		try {
			// With only a column edge there is one row, so the data arrays are 1 × column extent.
			int nRows = 1;
			if (nEdges >= 2)
				nRows = da.getEdgeExtent(DataDirector.ROW_EDGE);
			int nCols = da.getEdgeExtent(DataDirector.COLUMN_EDGE);
			Enumeration types = getSupportedDataMap().types();
			while (types.hasMoreElements()) {
				String type = (String)types.nextElement();
				// Every value of every supported data type is copied now; nothing is fetched from
				// the source later.
				Object data[][] = new Object[nRows][nCols];
				for (int row = 0; row < nRows; row++)
					for (int col = 0; col < nCols; col++)
						data[row][col] = da.getValue(row, col, type);
				m_dataDict.put(type, data);
			}
			int[] edge_ids = {0, 1};
			for (int n = 0; n < edge_ids.length && n < nEdges; n++) {
				int edge = edge_ids[n];
				int count = da.getLayerCount(edge);
				int extent = da.getEdgeExtent(edge);
				Layer[] layers = new Layer[count];
				RowColumnEdge current_edge = new RowColumnEdge(layers, extent);
				m_edges[edge] = current_edge;
				for (int i = 0; i < count; i += 1) {
					Layer layer = new Layer();
					layers[i] = layer;
					types = getSupportedLayerMetadataMap().types();
					while (types.hasMoreElements()) {
						String type = (String)types.nextElement();
						Object data = da.getLayerMetadata(edge, i, type);
						if (data != null)
							layer.setMetadata(type, data);
					}
					for (int j = 0; j < extent; j++) {
						int span = da.getMemberExtent(edge, i, j);
						int depth = da.getMemberDepth(edge, i, j);
						int start_layer = da.getMemberStartLayer(edge, i, j);
						// Cells are added only at a member's start layer and start slice, so a
						// member spanning several slices or layers is stored once. For example, a
						// layer-0 member covering slices 2 to 4 is added at j = 2 with span 3, and
						// j = 3 and 4 are skipped because their start slice is 2.
						if (depth > 1) {
							if (start_layer != i)
								continue;
						}
						else
							start_layer = i;
						int start_slice = da.getMemberStartSlice(edge, i, j);
						if (span > 1) {
							if (start_slice != j)
								continue;
						}
						else
							start_slice = j;
						Object value = da.getMemberMetadata(edge, i, j, "value");
						// Members are shared within a layer by their "value" metadata, so a value
						// that repeats in a layer reuses the first member and its metadata.
						Member member = layer.getMember(value);
						if (member == null) {
							member = new Member();
							types = getSupportedMetadataMap().types();
							while (types.hasMoreElements()) {
								String type = (String)types.nextElement();
								Object data = da.getMemberMetadata(edge, i, j, type);
								if (data != null)
									member.setMetadata(type, data);
							}
							layer.putMember(value, member);
						}
						current_edge.addCell(member, start_layer, start_slice, depth, span);
					}
				}
			}
			if (nEdges >= 3) { // page edge
				PageLayer page_layers[];
				int count = da.getLayerCount(DataDirector.PAGE_EDGE);
				int[] hPos = da.getEdgeCurrentHPos(DataDirector.PAGE_EDGE);
				if (count > 0 && hPos != null) {
					int layers = 0;
					// Page layers with no current member (hPos entry -1) are left out, so the
					// cached page edge can have fewer layers than the source and the later layers
					// move down. For example, hPos {3, -1, 0} gives two page layers: the source's
					// layers 0 and 2.
					for (int i = 0; i < count; i += 1) {
						if (hPos[i] == -1)
							continue;
						layers++;
					}
					page_layers = new PageLayer[layers];
					int index = 0;
					for (int i = 0; i < count; i += 1) {
						if (hPos[i] == -1) {
							continue;
						}
						Member member = new Member();
						types = getSupportedMetadataMap().types();
						while (types.hasMoreElements()) {
							String type = (String)types.nextElement();
							Object data = da.getMemberMetadata(DataDirector.PAGE_EDGE, hPos, i, hPos[i], type);
							if (data != null)
								member.setMetadata(type, data);
						}
						PageLayer layer = new PageLayer(member);
						page_layers[index++] = layer;
						types = getSupportedLayerMetadataMap().types();
						while (types.hasMoreElements()) {
							String type = (String)types.nextElement();
							Object data = da.getLayerMetadata(DataDirector.PAGE_EDGE, i, type);
							if (data != null)
								layer.setMetadata(type, data);
						}
					}
				}
				else
					page_layers = new PageLayer[] {};
				m_edges[2] = new PageEdge(page_layers);
			}
		} catch(EdgeOutOfRangeException e) {
			System.err.println("Exception in "+getClass()+".initializeDataSource()");
			System.err.println(e.getMessage());
		} catch(SliceOutOfRangeException e) {
			System.err.println("Exception in "+getClass()+".initializeDataSource()");
			System.err.println(e.getMessage());
		} catch(LayerOutOfRangeException e) {
			System.err.println("Exception in "+getClass()+".initializeDataSource()");
			System.err.println(e.getMessage());
		} catch(RowOutOfRangeException e) {
			System.err.println("Exception in "+getClass()+".initializeDataSource()");
			System.err.println(e.getMessage());
		} catch(ColumnOutOfRangeException e) {
			System.err.println("Exception in "+getClass()+".initializeDataSource()");
			System.err.println(e.getMessage());
		}
	}

	private Edge getEdge(int edge)
		throws EdgeOutOfRangeException {

		// Bounds come from getEdgeCount(), not from the three array slots, so a slot that follows
		// a null one is out of range.
		if (edge < 0)
			throw new EdgeOutOfRangeException(edge, 0);
		int count = getEdgeCount();
		if (edge >= count)
			throw new EdgeOutOfRangeException(edge, count - 1);
		return m_edges[edge];
	}

	private Object[][] getData(String type) {
		return (Object[][])m_dataDict.get(type);
	}

	private void addPageEdgeToQDR(QDR qdr)
		throws EdgeOutOfRangeException, SliceOutOfRangeException, LayerOutOfRangeException {

		Edge page_edge = m_edges[2];
		// Without a page edge nothing is added.
		if (page_edge == null)
			return;
		int[] hPos = page_edge.getCurrentHPos();
		for (int i = 0; i < hPos.length; i += 1) {
			// -1 marks a page layer with no current member, and such a layer is skipped.
			if (hPos[i] == -1)
				continue;
			String layerName = (String)page_edge.getLayerMetadata(i, "dimName");
			Object member = page_edge.getMemberMetadata(hPos, i, hPos[i], "value");
			qdr.addDimMemberPair(layerName, (member == null) ? null : member.toString());
		}
	}

	private void addEdgeToQDR(QDR qdr, int edge, int slice)
		throws EdgeOutOfRangeException, SliceOutOfRangeException, LayerOutOfRangeException {

		// Stepping by member depth adds a member that spans several layers only once.
		for (int layer = 0; layer < getLayerCount(edge); layer += getMemberDepth(edge, layer, slice)) {
			String layerName = (String)getLayerMetadata(edge, layer, "dimName");
			Object member = getMemberMetadata(edge, layer, slice, "value");
			qdr.addDimMemberPair(layerName, (member == null)? null : member.toString());
		}
	}

	protected static AbstractMap intersectMaps(AbstractMap map1, AbstractMap map2) {
		// Work starts from a clone of map1 so the expected map is left unchanged. Types that map2
		// lacks (containsType() == -1) are removed.
		AbstractMap ret = (AbstractMap)map1.clone();
		Enumeration types = ret.types();
		while (types.hasMoreElements()) {
			String type = (String)types.nextElement();
			if (map2.containsType(type) == -1)
				ret.removeType(type);
		}
		return ret;
	}

	/**
	 * Slots 0, 1 and 2 hold the column, row and page edges. getEdgeCount() counts only the leading
	 * non-null ones.
	 */
	protected Edge[] m_edges;
	/**
	 * Maps each data type to an Object[rows][columns] array.
	 */
	protected Dictionary m_dataDict;
	protected DataMap m_dataMap;
	protected MetadataMap m_metadataMap;
	protected LayerMetadataMap m_layerMetadataMap;
	protected DataMap m_expectedDataMap;
	protected MetadataMap m_expectedMetadataMap;
	protected LayerMetadataMap m_expectedLayerMetadataMap;
	protected static final String[] DEFAULT_SUPPORTED_DATAMAP = {"dataUnformatted"};
	/**
	 * "value" keys the members of each layer, both when copying from a source and when reading
	 * XML.
	 */
	protected static final String[] DEFAULT_SUPPORTED_METADATAMAP = {"longName", "mediumName",
		"shortName", "hierLevel", "value"};
	/**
	 * These metadata types are parsed back to Integer when read from XML.
	 */
	protected static final String[] INTEGER_METADATA = {"hierLevel", "drillState", "relIndent"};
	protected static final String[] DEFAULT_SUPPORTED_LAYERMETADATAMAP = {"dimName",
			"dimLongName", "dimMediumName", "dimShortName"};

	protected PersistableAttributes m_attrs;

	public static final String CACHED_DATA = "CachedData";
	public static final String COLUMN_EDGE = "ColumnEdge";
	public static final String ROW_EDGE = "RowEdge";
	public static final String PAGE_EDGE = "PageEdge";
	public static final String LAYERS = "Layers";
	public static final String LAYER = "Layer";
	public static final String MEMBER = "Member";
	public static final String EDGECELLS = "EdgeCells";
	public static final String EDGECELL = "EdgeCell";
	public static final String CELL = "Cell";
	public static final String DATA = "Data";
	public static final String DATAMAP = "DataMap";
	public static final String METADATAMAP = "MetadataMap";
	public static final String LAYERMETADATAMAP = "LayerMetadataMap";
	public static final String ENTRY = "Entry";
	public static final String ID = "id";
	public static final String ROWS = "rows";
	public static final String TYPE = "type";
	public static final String DATATYPE = "dtype";
	public static final String VAL = "val";
	public static final String EXTENT = "extent";
	public static final String LAYERCOUNT = "layerCount";
	public static final String DEPTH = "depth";
	public static final String DOUBLE = "double";
	public static final String LONG = "long";
	public static final String DATE = "date";
	public static final String STRING = "str";
	/**
	 * Prefix of the indexed property names "a0", "a1", ... used for data, layer and member values.
	 */
	public static final String PARAM = "a";
	/**
	 * Number of ids kept per map when reading, which allows ids 0 to 9.
	 */
	public static final int MAX_METADATA_COUNT = 10;
}
