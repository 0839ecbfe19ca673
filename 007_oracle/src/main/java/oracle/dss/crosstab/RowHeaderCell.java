package oracle.dss.crosstab;

import oracle.dss.util.DataDirector;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;

/**
 * Header cell that is part of the crosstab row header.
 */
public class RowHeaderCell extends CrosstabHeaderCell
{
	/**
	 * Constructor.
	 * @param ct crosstab
	 * @param layer layer of the cell, which represents the depth in the
	 * hierarchy
	 * @param depth depth of the cell; for row header cells, the depth is
	 * actually the column
	 * @param otherSlice the cross-slice position; for row header cells, this
	 * is the row of the cell
	 * @param extent for row header cells, the row span
	 */
	public RowHeaderCell(Crosstab ct, int layer, int depth, int otherSlice,
		int extent)
	{
		// The superclass constructor fills m_layer, m_slice, m_depth and m_extent, which the rest
		// of this constructor and the getters read.
		super(ct, layer, depth, otherSlice, extent);

		m_crosstab = ct;
		m_model = ct.getCrosstabModel();
		// By default the reported column is the layer passed in; outline mode below overrides it.
		m_position = m_layer;

		if (m_model.isOutline())
		{
			try
			{
				// In outline mode the layer comes from the data access for this row's slice. If
				// either exception is thrown, m_layer keeps the constructor's value and the error
				// is only logged.
				m_layer = m_model.getDataAccess().getSliceOutlineLayer(
					getEdge(), m_slice);
			}
			catch (EdgeOutOfRangeException eoore)
			{
				m_model.getErrorHandler().
					log("edge out of range", getClass().getName(), m_rowHeaderCell);
			}
			catch (SliceOutOfRangeException soore)
			{
				m_model.getErrorHandler().
					log("slice out of range", getClass().getName(), m_rowHeaderCell);
			}
			// Outline rows always report column 0, whether or not the layer lookup succeeded.
			m_position = 0;
		}
	}

	/**
	 * Row header mapping: column is the position, row is the slice, column count is the depth and
	 * row count is the extent (row span).
	 */
	public int getColumn() {return m_position;}
	public int getRow() {return m_slice;}
	public int getColumnCount() {return m_depth;}
	public int getRowCount() {return m_extent;}

	/**
	 * Gets the edge to which cells belong which are created by this class.
	 * @return edge ID; the row edge for this class
	 */
	protected int getEdge()
	{
		// Edge 1 is the row edge, the same value the other row classes pass to the data access.
		return DataDirector.ROW_EDGE;
	}

	/**
	 * Indents the string passed in, as required by the model. Override this in
	 * subclasses if available member variables are insufficient to determine
	 * the indent level.
	 * @param data Object to be indented
	 * @param edge the edge
	 * @param layer model layer 
	 * @param slice model slice
	 * @return original data, with indent applied if appropriate
	 */
	protected String applyIndent(String data, int edge, int layer, int slice)
		throws EdgeOutOfRangeException,
		LayerOutOfRangeException,
		SliceOutOfRangeException
	{
		// Apply indent only if indenting is enabled and the model is not
		// rendered as an outline.

		if (!m_model.isIndentEnabled() ||
			m_model.isOutline())
		{
			// Outline mode shows hierarchy by position, so it never gets a text indent.
			return data;
		}

		Object iSpaces = null;

		// Check if the member metadata supports relative indent (level
		// relative indent), in which case we have a reliable indent level.

		if (m_crosstab.isMetadataRelIndentSupported())
		{
			// Lookups use this cell's own m_layer and m_slice; only the edge comes from the
			// arguments. A relative indent takes precedence, and hierLevel is queried only when it
			// is unsupported.
			iSpaces = m_model.getDataAccess().
				getMemberMetadata(edge, m_layer, m_slice,
				"relIndent");
		}
		else

		// Otherwise use the hierarchy level, if available as metadata for
		// these members.

		if (m_crosstab.isMetadataIndentSupported())
		{
			iSpaces = m_model.getDataAccess().
				getMemberMetadata(edge, m_layer, m_slice,
				"hierLevel");
		}

		// Metadata is not integer

		if (iSpaces == null || !(iSpaces instanceof Integer))
		{
			// Missing or non-Integer metadata leaves the text unindented.
			return data;
		}

		int spaces = ((Integer) iSpaces).intValue();
		StringBuffer prefix = new StringBuffer();

		// One INDENT_UNIT per level per auto-indent step. For example, level 2 with an auto-indent
		// of 3 gives 6 spaces. A zero or negative product adds nothing.
		for (int i = 0; i < spaces * m_model.getAutoIndent(); i++)
		{
			prefix.append(INDENT_UNIT);
		}

		// The StringBuffer is converted with toString before concatenation.
		return prefix + data;
	}

	/**
	 * Position to be reported for this cell
	 */
	private int m_position = 0;

	/**
	 * String to use for each level of indenting
	 */
	protected static final StringBuffer INDENT_UNIT = new StringBuffer(" ");

	/**
	 * Used as the method label in the constructor's log calls.
	 */
	private static final String m_rowHeaderCell =
		"RowHeaderCell(CrosstabModel model, int layer, int depth, int slice, " +
		"int extent)";

	/**
	 * Crosstab 
	 */
	protected Crosstab m_crosstab = null;
}
