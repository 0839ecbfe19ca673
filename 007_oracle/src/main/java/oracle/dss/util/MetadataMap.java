package oracle.dss.util;

import java.util.Enumeration;

/**
* MetadataMap is a convenient subclass of AbstractMap that modifies
* AbstractMap for storage of metadata.
* <p>The following list contains all relevant types that a MetadataMap
* known to the UI support classes. These support classes expect to see
* a Map object that contains them when they call a Map method on a
* DataAccess object. These are simply a list of notable keys;
* other keys may be used by applications but will not be used by these objects.
*/
public class MetadataMap extends AbstractMap
{

	/**
	* The base name of a member e.g. Boston
	*/
	public static final String METADATA_VALUE="value";

	/**
	* The long label of a member.
	*/
	public static final String METADATA_LONGLABEL="longName";

	/**
	* The medium label of a member.
	*/
	public static final String METADATA_MEDIUMLABEL="mediumName";

	/**
	* The short label of a member.
	*/
	public static final String METADATA_SHORTLABEL="shortName";

	/**
	* The depth in the hierarchy of the item. 0=widest spread.
	*/
	public static final String METADATA_INDENT="hierLevel";

        /*
	* The drill state of the table component.
	*/
	public static final String METADATA_DRILLSTATE="drillState";

	/**
	* The format pattern used to format any displayed data.
	*/
	public static final String METADATA_FORMAT="numFormat";

	/**
	* Relative hierarchical relationship information.
	*/
	public static final String METADATA_RELHIERINFO="relHierInfo";

	/**
	* The relative order position information of the current member compared to
	* its parent.
	*/
	public static final String METADATA_POSITION="position";

	/**
	* Relationship position information of the current parent with the child in
	* the specified information.
	*/
	public static final String METADATA_PARENT="parent";

	/**
	* Relative hierarchical relationship information.
	*/
	public static final String METADATA_REL_INDENT="relIndent";
	
	/**
	* The view style information metadata key
	*/
	public static final String METADATA_VIEWSTYLE="viewStyle";
	
	/** 
	 * Metadata level. Only defined for items in a measure dimension.
	 */
	public static final String METADATA_LEVEL = "level";
	
	/** 
	 * A label for the metadata level. Only defined for items in a measure dimension.
	 */
	public static final String METADATA_LEVEL_LABEL = "levelLabel";

	/**
	* Constructs a MetadataMap with no types.
	*/
	public MetadataMap()
	{
		// METADATA_INDENT holds the hierarchy depth, with 0 at the widest spread. METADATA_LEVEL
		// and METADATA_LEVEL_LABEL are defined only for measure dimension items, so they may be
		// absent elsewhere.
		super();
	}

	/**
	* Constructs a MetadataMap type with supported types.
	*/
	public MetadataMap(Enumeration uses)
	{
		// Constructors only forward the supported types to AbstractMap. Changing a key string
		// above breaks lookups on maps filled under the old value.
		super(uses);
	}

	/**
	* Constructs a MetadataMap type with supported types.
	*/
	public MetadataMap(String[] uses)
	{
		super(uses);
	}

	/**
	* Constructs a MetadataMap type with a single supported type.
	*/
	public MetadataMap(String use)
	{
		super(use);
	}
}
