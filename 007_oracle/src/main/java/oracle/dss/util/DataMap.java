package oracle.dss.util;

import java.util.Enumeration;

/**
* DataMap is a convenient subclass of AbstractMap that modifies
* AbstractMap for storage of guide Map data.
* <p>The following list contains all relevant types that a DataMap
* known to the UI support classes. These support classes expect to see
* a DataMap object that contains them when they call a Map method on a
* DataAccess object. These are simply a list of notable keys;
* other keys may be used by applications but will not be used by these objects.
*/
public class DataMap extends AbstractMap
{
	/**
	* Key to extract formatted data values.
	*/
	public static final String DATA_FORMATTED="dataFormatted";

	/**
	* Key to extract unformatted data values.
	*/
	public static final String DATA_UNFORMATTED="dataUnformatted";

	/**
	* Key to extract the data type e.g. integer, currency e.t.c
	*/
	public static final String DATA_TYPE="dataType";

    /**
     * Key to extract data ratio information.
     */
	public static final String DATA_RATIO="dataRatio";

    /**
     * Key to extract group sort information.
     */
    public static final String DATA_GROUPSORT="dataGroupSort";
    
	/**
	* Key to extract the data view style information
	*/
	public static final String DATA_VIEWSTYLE="dataViewStyle";
	
	/**
	* Key to extract the data view format information
	*/
	public static final String DATA_VIEWFORMAT="dataViewFormat";
	
	/**
	 * Constructs a DataMap with no supported types.
     */
	public DataMap()
	{
		// The key constants above are the strings callers look up. Changing one breaks lookups on
		// maps filled under the old value.
		super();
	}

	/**
	 * Constructs a DataMap with supported types.
     */
	public DataMap(String[] types)
	{
		// Each constructor hands its types straight to AbstractMap, and nothing is added or
		// checked here.
		super(types);
	}

	/**
	 * Constructs a DataMap with a supported single type.
     */
	public DataMap(String type)
	{
		super(type);
	}

	/**
	 * Constructs a DataMap with supported types.
     */
	public DataMap(Enumeration types) 
	{
		super(types);
	}
}
