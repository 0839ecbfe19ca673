package oracle.dss.util;

import java.util.Enumeration;

/**
* Different layers in a DataAccess may have additional layer-level information
* that is not present in the member information. The LayerMetadataMap allows
* this information to be obtained reasonably conveniently, e.g. the dimension
* label (=Geography).
*/

public class LayerMetadataMap extends AbstractMap
{

	/**
	* Extract the name of the dimension.
	*/
	public static final String LAYER_METADATA_NAME="dimName";

	/**
	* Extract the long label of the dimension.
	*/
	public static final String LAYER_METADATA_LONGLABEL="dimLongName";

	/**
	* Extract the medium label of the dimension.
	*/
	public static final String LAYER_METADATA_MEDIUMLABEL="dimMediumName";

	/**
	* Extract the short label of the dimension.
	*/
	public static final String LAYER_METADATA_SHORTLABEL="dimShortName";

	/**
	* Defines whether this is a measure dimension.
	*/
	public static final String LAYER_METADATA_MEASURE="dimIsMeasure";

	/**
	* Defines whether this is a hierarchical dimension.
	*/
	public static final String LAYER_METADATA_HIERARCHICAL="dimIsHierarchical";

	/**
	* Defines whether this is a pivotable dimension.
	*/
	public static final String LAYER_METADATA_CANPIVOT="dimCanPivot";

	/**
	* Construct an LayerMetadataMap with no types.
	*/
	public LayerMetadataMap()
	{
		// The constants above are the layer-level keys the UI support classes look for. Other keys
		// may be stored, but those classes ignore them.
		super();
	}

	/**
	* Construct a Layer Metadata Map type with supported types.
	*/
	public LayerMetadataMap(String[] uses)
	{
		// Supported types go straight to AbstractMap without checking here.
		super(uses);
	}

	/**
	* Construct a Layer Metadata Map type with supported types.
	*/
	public LayerMetadataMap(Enumeration uses)
	{
		super(uses);
	}

	/**
	* Construct a Layer Metadata Map type with a single supported type.
	*/
	public LayerMetadataMap(String use)
	{
		super(use);
	}
}
