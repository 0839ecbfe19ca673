package oracle.jbo;

import com.sun.java.util.collections.HashMap;

import oracle.xml.parser.v2.XSLStylesheet;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A view criteria row is a list of query "examples".  This row is
 * used in conjunction with the ViewCriteria object being viewed to
 * represent a row.
 * 
 */
public class ViewCriteriaRow implements Row
{
  private Object[] mData;
  private ViewCriteria mViewCriteria;
  private boolean mUpperColumns = false;
  private boolean mHasData = false;
  
  ViewCriteriaRow(ViewCriteria criteria)
  {
    this(criteria, null);
  }
  
  public ViewCriteriaRow(ViewCriteria criteria, Object[] data)
  {
    mViewCriteria = criteria;
    // The slot count comes from the view object. Longer data is cut to fit and shorter data leaves
    // trailing nulls; with 5 attributes and 7 values, only the first 5 are copied.
    mData = new Object[mViewCriteria.getViewObject().getAttributeCount()];
    if (data != null)
    {
      System.arraycopy(data, 0, mData, 0, 
                       data.length <= mData.length?data.length:mData.length);
      // This is set whenever an array is given, even if all its values are null.
      mHasData = true;
    }
  }

  public boolean isUpperColumns()
  {
    return mUpperColumns;
  }
  
  /**
   * Sets the upperColumns flag.
   */
  public void setUpperColumns(boolean uppercols)
  {
    mUpperColumns = uppercols;
  }
  
	/**
	 * Gets a row's attribute by its attribute index
	 *
	 * @param index The index of the attribute to get the value of
	 * @return Object which represents the attribute value at the specified position.
	 */
 	public Object getAttribute(int index)
  {
    return mData[index];
  }
  
	/*
	 * Gets a row's attribute by its attribute name
	 *
	 * @param name The name of the attribute to get the value of
	 * @return Object which represents the attribute value at the specified attribute name.
	 */
  public final Object getAttribute(String name)
  {
    return getAttribute(getAttributeIndexOf(name));
  }

	/*
	 * Sets attribute value for the specified index. Blank values are
	 * stored as null.
	 *
	 * @param index The index of the attribute
	 * @param value The value of the attribute to set
	 */
  public void setAttribute(int index, Object value)
  {
    if (value == null)
    {
      mData[index] = null;
    }
    else
    {
      // Values whose text is blank after trimming, such as "  ", are stored as null and do not set
      // mHasData.
      String stringValue = value.toString().trim();
      if (stringValue.length() > 0)
      {
        mData[index] = value;
        // mHasData is never reset to false, even if every value is later cleared.
        mHasData = true;
      }
      else
      {
        mData[index] = null;
      }
    }
  }

	/*
	 * Sets attribute value for the specified attribute name
	 *
	 * @param name The name of the attribute
	 * @param value The value of the attribute to set
	 */
  public final void setAttribute(String name, Object value)
  {
    setAttribute(getAttributeIndexOf(name), value);
  }

	/*
	 * Returns number of attributes for the row.
	 * @return Number of attributes
	 */
  public int getAttributeCount()
  {
    return mData.length;
  }
  
	/*
	 * Get an attribute index for the attribute name
	 *
	 * @return Index of the attribute
	 * @param name the name of the attribute
	 */
  public int getAttributeIndexOf(String name)
  {
    return mViewCriteria.getAttributeIndexOf(name);
  }

	/*
	 * Criteria rows have no key; returns null.
	 */
  public Key getKey()
  {
    return null;
  }

	/*
	 * Criteria rows are not validated.
	 */
  public void validate()
  {
  }

	/*
	 * Criteria rows are not locked.
	 */
  public void lock()
  {
  }

	/*
	 * Removes this row from its view criteria.
	 */
  public void remove()
  {
    // removeCurrentRow only removes the current row, so this row is made current first.
    mViewCriteria.setCurrentRow(this);
    mViewCriteria.removeCurrentRow();
  }
	
	/*
	 * Returns true if given attribute can be queried.
	 * @param index The index of the attribute
	 * @return True if given attribute can be updated
	 */
  public boolean isAttributeUpdateable(int index)
  {
    // Updateability is reported from the attribute's queriable flag.
    return mViewCriteria.getViewObject().getAttributeDef(index).isQueriable();
  }
    
  //-------------------------------------------------------------------------------------
  //---------------------Not supported functions for ViewCriteria Row--------------------
  //-------------------------------------------------------------------------------------

  public Node writeXML(long flags, HashMap splitDocumentsMap)
  {
    // XML output is not supported: the writeXML methods return null, and the readXML methods do
    // nothing.
    return null;
  }

  public Node writeXML(long flags, HashMap splitDocumentsMap, XSLStylesheet stylesheet)
  {
    return null;
  }

  public Node writeXML(int context, long flags)
  {
    return null;
  }

  public Node writeXML(int context, long flags, XSLStylesheet stylesheet)
  {
    return null;
  }

  public void readXML(Element nd, int context)
  {
  }

  public void readXML(Element nd, int context, XSLStylesheet stylesheet)
  {
  }

  public final boolean hasData()
  {
    return mHasData;
  }
}
