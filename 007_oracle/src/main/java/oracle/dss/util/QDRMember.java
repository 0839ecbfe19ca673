package oracle.dss.util;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

// Java Bean/XMLObject definition

/**
 *  A QDRMember refers to a Member or list of Members in a Quantified Dimension Restriction
 *  object.
 */
public class QDRMember implements Cloneable, Serializable, VectorClone
{

	//-------------------------------------------------
	// Exposed constants definitions
	
	/**
	 * A type indication that the m_data object contains a member identifier.
	 */
	public static final int FIXED = 0;

	/**
	 * A type indication that the member is varying.
	 */
	public static final int VARIES = 1;

	/**
	 * A type indication that the member is "current member".
	 */
	public static final int CURRENT = 2;

	/**
	 * A type indication that the m_data object is a list of member identifiers.
	 */
	public static final int LIST = 3;
	
	// ------------------------------------------------
	// XML Object definition
	
	
	/** Property and Node Definitions
	 * <ul>
	 *   <li>memType:String - a String containing one of the following
	 * <li> 		"FIXED", "VARIES", "CURRENT", "LIST".
	 *   <li>mem:String - the real representation of the fixed member.
	 *   <li>ListMem:PropertyNode* - a String representing a fixed member.
	 * </ul>
	 */
	public static final String XML_NAME = "QDRMem";
	public static final String XML_LIST_NAME = "ListQDRMem";

	
	// -------------------------------------------------
	// private member variables
	
	private int m_intType;
	private Object m_data;
	
	// ---------------------------------------------
	// private const variables used for XMLObject
	
	private static final String TYPE_PROPERTY = "memType";
	private static final String DATA_PROPERTY = "Data";
	private static final String MEMBER_PROPERTY = "mem";
	private static final String LIST_MEMBER_PROPERTY = "ListMem";
	
	private static final String XML_FIXED = "FIXED";
	private static final String XML_VARIES = "VARIES";
	private static final String XML_CURRENT = "CURRENT";
	private static final String XML_LIST = "LIST";
		

	// ----------------------------------------------
	// public constructors
	
	/**
	 *	Constructs a QDRMember of type FIXED with no data. Use the setData
	 * 	and setType methods to define the member.
	 */
	public QDRMember()
	{
		// The default member is FIXED with null data.
		this.m_intType = FIXED;
	}
	
	/**
	 * Constructs a QDRMember of the specified type.
	 * @param 	type The type of member (one of the exposed constants above). 
	 */
	public QDRMember(int type)
	{
		// The type is not validated; any int is stored.
		this.setType(type);
	}

	/**
	 *	Constructs a QDRMember with the reference to the specified member name. 
	 * 	The type of the member will be FIXED. 
	 * 	@param	dimMember	The reference to the member name
	 */
	public QDRMember(String dimMember)
	{
		this.setData(dimMember);
		this.setType(FIXED);
	}


	/**
	 *	Constructs a QDRMember of the specified type with the specified data.
	 * @param 	type The type of member (one of the exposed constants above). 
	 * @param	data The reference to the data object.
	 */
	public QDRMember(int type, Object data)
	{
		this.setType(type);
		this.setData(data);
	}
	
	// ------------------------------------------
	// public methods
	
	/** 
	 * 	An override of Object.clone (this method return a deep copy of the object).
	 */
	public Object clone() throws CloneNotSupportedException
	{
		// super.clone copies the fields shallowly; data is then replaced for the two known kinds.
		QDRMember newQDRMember = (QDRMember) super.clone();
		if (this.m_data != null)
		{
			if (this.m_data instanceof java.util.Vector)
			{
				// Vector.clone copies the list, but both lists share the same element objects.
				newQDRMember.setData(((java.util.Vector) this.m_data).clone());
			}
			else if (this.m_data instanceof String)
			{
				// A String gets a separate instance with the same characters. Any other data type
				// stays shared with the original.
				newQDRMember.setData(new String( (String) this.m_data));
			}
		}
		return newQDRMember;
	}

    
	/**
	 * Compares the specified QDRMember with this QDRMember. Two qdrMember are considered equal if
	 * they are of the same type and their data members are equal.
	 * Also for lists the data is equal if the list have the same memebers
     * regardless of their order.
	 * @param qdrMember	The QDRMember to compare with this QDRMember.
	 * @return	Returns <code>true</code> when the passed QDRMember is defines the 
	 *			same set of members as this QDRMember; <code>false</code> otherwise.
	 */
	public boolean equals(QDRMember qdrMember)
	{
		if ((qdrMember == null) || (this.getType() != qdrMember.getType()))
			return false;
			
		
		Object data = this.getData();
		Object cmpData = qdrMember.getData();

		// Same type and both data null counts as equal, so all VARIES members without data are
		// equal to each other.
		if ((data == null) && (cmpData == null))
			return true;
		
		if ((data == null) || (cmpData == null))
			return false;
		
		if (data.equals(cmpData))
			return true;
		
		// Lists of equal size are checked with Utility.contains so that element order does not
		// matter.
		if ((this.getType() == LIST) &&
			(data instanceof java.util.Vector) &&
			(cmpData instanceof java.util.Vector))
		{
			java.util.Vector vData = (java.util.Vector) data;
			java.util.Vector vCmpData = (java.util.Vector) cmpData;

			if (vData.size() == vCmpData.size())
				return Utility.contains(vData, vCmpData);
		}
		
		
		return false;
	}

	public boolean equals(Object aQDRMember)
	{
		// Only QDRMember arguments can be equal; null fails instanceof.
		if (aQDRMember instanceof QDRMember)
			return this.equals((QDRMember) aQDRMember);
		
		return false;
	}

	public int hashCode()
	{
		// Lists may be equal regardless of element order, so only their size is hashed.
		int hash = this.m_intType;
		if (this.m_data instanceof java.util.Vector)
			hash = 31 * hash + ((java.util.Vector) this.m_data).size();
		else if (this.m_data != null)
			hash = 31 * hash + this.m_data.hashCode();
		return hash;
	}
	
	
	/**
	 * Compares the specified QDRMember with this QDRMember determines 
	 * whether this qdrMember contains the supplied qdrMember. This member
     * contains the supplied member to mean that every member represented
     * by the parameter member is also represented by this member.
	 * A VARIES member contains any member, every member contains an equal
	 * member, and a LIST member contains a FIXED member in its list or a
	 * LIST member whose members are all in its list.
	 *	@param	qdrMember A reference to a QDRMember
	 *	@return <code>true</code> if qdrMember contains the supplied qdrMember; <code>false</code> otherwise.
	 */
	public boolean contains(QDRMember qdrMember)
	{
		// Returning false for null is what makes QDR.contains fail when a dimension is missing
		// from the other QDR.
		if (qdrMember == null)
			return false;
		
		// VARIES contains every non-null member, including CURRENT and LIST.
		if (this.getType() == VARIES)
			return true;

		if (this.equals(qdrMember))
			return true;

		int cmpType = qdrMember.getType();
		if (this.getType() == LIST)
		{
			if (this.m_data instanceof java.util.Vector)
			{
				java.util.Vector vData = (java.util.Vector) this.m_data;
				Object cmpData = qdrMember.getData();
				if (cmpData != null)
				{
					// A LIST contains a LIST whose members it holds and a FIXED member in its
					// list. [A,B,C] contains "B" and [C,A], but not CURRENT.
					if ((cmpType == LIST) && (cmpData instanceof java.util.Vector))
					{
						return Utility.contains(vData, ((java.util.Vector) cmpData));					
					}

					if (cmpType == FIXED)
					{
						return vData.contains(cmpData);
					}

				}
			}
		}

		return false; 
	}

	public String toString()
	{
		String output = "";

		// A type outside the four constants prints as "".
		switch(this.m_intType)
		{
			case FIXED:
			case LIST:
				if (this.m_data != null)
					output += this.m_data.toString();
				
				break;

			case VARIES:
				output += XML_VARIES;
				break;
				
			case CURRENT:
				output += XML_CURRENT;
				break;
		}

		return output;
	}

	public void setType(int type)
	{
		this.m_intType = type;
	}

	public int getType()
	{
		return this.m_intType;
	}		
	
			
	public void setData(Object newData)
	{
		this.m_data = newData;
	}

	public Object getData()
	{
		return this.m_data;
	}
	
	/**
	 * Returns the Java Object representation of the properties in this
	 * object.  If the member type is LIST, this
	 * method will return a ContainerNode with tagname QDRMember.XML_LIST_NAME,
	 * holding one ListMem property node per member.  In all other 
	 * cases, returns an ObjectNode with tagname QDRMember.XML_NAME
	 */
	 public Object getXML(boolean allProperties)
	 {
	 	String name;

	 	if (this.m_intType == LIST)
	 		name = XML_LIST_NAME;
	 	else
	 		name = XML_NAME;

	 	if (this.m_intType != LIST)
	      {
	        ObjectNode node = new ObjectNode(name);
	        // FIXED is written only when all properties are asked for, since setXML reads a
	        // missing type as FIXED.
	        if (allProperties || (this.getType() == QDRMember.VARIES) || (this.getType() == QDRMember.CURRENT))
	            node.addProperty(TYPE_PROPERTY, convertTypeIntToString(this.getType()));
	            
	        // Only String data is written; data of other types is not kept in the XML.
	        if ((this.m_data != null) && (this.m_data instanceof java.lang.String))
	        {
	            node.addProperty(MEMBER_PROPERTY, (String) m_data);
	        }
	        return node;
	      }
	 	else
	 	{
	        ContainerNode root = new ContainerNode(name);
	 		if ((this.m_data == null) || !(this.m_data instanceof java.util.Vector))
	 			return root;
	 		
    		Enumeration members = ((Vector) m_data).elements();
    		String member;
    		while (members.hasMoreElements())
    		{
    			// List elements must be Strings or this cast fails.
    			member = (java.lang.String)	members.nextElement();
                root.addContainedObject(new PropertyNode(LIST_MEMBER_PROPERTY, member));
    		}        
            return root;	
	 	}
	 }

	/**
	 * Sets the value of this object from the supplied object node in
	 * one of the following formats.
	 * <bl>
	 * <li> A ContainerNode with tagnamed QDRMember.XML_LIST_NAME.  For this
	 * format, all PropertyNodes that are children of this node
	 * with tagname of LIST_MEMBER_PROPERTY will be
	 * added to this members m_data vector as String values
	 * <li> An ObjectNode with tagname QDRMember.XML_NAME.  This object
	 * node should contain a tag entry for TYPE_PROPERTY
	 * of Type String.  If this tagname is not found the
	 * type of the resulting QDRMember will be FIXED.
	 * If this node is also contains a property named
	 * MEMBER_PROPERTY of type String , it will be used
	 * as the m_data object for this QDRMember.
	 * </bl>
	 */	
	public void setXML(Object node)
	{
		// Any node that is not an ObjectNode is read as a list container and turns this member
		// into a LIST, replacing its data.
		if (!(node instanceof ObjectNode))
		{
		  ContainerNode containerNode = (ContainerNode) node;
		  this.setType(LIST);
		  this.m_data = new Vector();
		  Enumeration members = containerNode.getPropertyNodes(LIST_MEMBER_PROPERTY);
		  
		  while (members.hasMoreElements())
		  {
		    PropertyNode memberNode = (PropertyNode) members.nextElement();
		    ((java.util.Vector) this.m_data).addElement(memberNode.getValueAsString());
		  }
		}
		else
		{
		  ObjectNode objNode = (ObjectNode) node;
	      // A missing type property means FIXED.
	      PropertyNode pNode = objNode.getProperty(TYPE_PROPERTY);
	      if (pNode != null)
	          this.setType(convertTypeStringToInt(pNode.getValueAsString()));
	      else
	          this.setType(QDRMember.FIXED);
	      
	      pNode = objNode.getProperty(MEMBER_PROPERTY);
	      // When the node has no member property, the existing data is kept.
	      if (pNode != null)
	          this.setData(pNode.getValueAsString());
		}		
	}
		
	/**
	 * Returns the name corresponding to this QDRMember XMLObject.
	 * @return It will return XML_NAME, unless it's list
	 * 			then it returns XML_LIST_NAME.
	 */
	public String getTagName()
	{
		if (this.m_intType == LIST)
			return XML_LIST_NAME;
		else
			return XML_NAME;
	}
	
	/**
	 * Convert some qdr member types to string equivalent.
	 */
	protected String convertTypeIntToString(int type)
	{
		// Types outside the four constants map to "FIXED"; e.g. 7 gives "FIXED".
		String strType = QDRMember.XML_FIXED;
		
		switch (type)
		{
			case QDRMember.FIXED:
				strType = QDRMember.XML_FIXED;
				break;
			case QDRMember.VARIES:
				strType = QDRMember.XML_VARIES;
				break;
			case QDRMember.CURRENT:
				strType = QDRMember.XML_CURRENT;
				break;
			case QDRMember.LIST:
				strType = QDRMember.XML_LIST;
		}
		
		return strType;
	}
	
	
	/**
	 * Convert some qdr member type string to int equivalent.
	 */
	protected int convertTypeStringToInt(String strType)
	{
		// A null string throws NullPointerException here.
		if (strType.equals(QDRMember.XML_FIXED) == true)
			return QDRMember.FIXED;
		
		if (strType.equals(QDRMember.XML_VARIES) == true)
			return QDRMember.VARIES;
			
		if (strType.equals(QDRMember.XML_CURRENT) == true)
			return QDRMember.CURRENT;
			
		if (strType.equals(QDRMember.XML_LIST) == true)
			return QDRMember.LIST;
			
		// An unknown string yields -1, which matches none of the type constants.
		return -1;
	}
	
}
