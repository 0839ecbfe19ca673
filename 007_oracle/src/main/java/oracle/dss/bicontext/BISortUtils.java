package oracle.dss.bicontext;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Vector;

/**
 * This class is delivered as part of the BI Context API.
 */
public class BISortUtils
{
	/**
	 * Returns a new sorted Vector and leaves the argument unchanged. Equal elements keep their
	 * relative order.
	 */
	public Vector sortSearchResults(Vector searchResults, Comparator comp)
	{
	   Object[] arr = searchResults.toArray();
	   Arrays.sort(arr, comp);
	   searchResults = new Vector(arr.length);
	   for (int i = 0; i < arr.length; i++) {
		   searchResults.addElement(arr[i]);
	   }
		   
	   return searchResults;

	}

	
	
 }
