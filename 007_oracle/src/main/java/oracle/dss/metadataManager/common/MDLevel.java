package oracle.dss.metadataManager.common;

import oracle.dss.metadataUtil.PropertyBag;

/**
 * MDLevel extends {@link MDObject} to implement a Level in a hierarchy. <BR>
 * 
 * @see MDObject
 * @see MDAttribute
 * @see MDHierarchy 
 */
public class MDLevel extends MDObject
{

    /**
     * Constructor for MDLevel. 
     * Initializes object type to <EM>Level</EM>, but does not specify the identifier for the object.
     * @see MDObject
     */
    public MDLevel ()                                   
    {
        super();
        setObjectType("Level");
    }

    /**
     * Constructor for MDLevel. 
     * This is a pass through constructor. It also initializes object type to <EM>Level</EM>. 
     * @param mmSvc Metadata Manager services handle.
     * @param ident identifies an object in a hierarchy.
     * @param parent If the object has a parent, specify it here, else null.
     * @see MetadataManagerServices
     * @see MDObject
     */
    public MDLevel (MetadataManagerServices mmSvc, String ident, MDObject parent)                 
    {
        super(mmSvc, ident, parent);
        setObjectType("Level");
    } 

    /** 
     * Get the hierarchy for this level, which is its parent. 
     * @return The hierarchy for the level. 
     * @throws MetadataManagerException  
     * @see MDHierarchy
     */
    public MDHierarchy getHierarchy()throws MetadataManagerException   
    {      
        // The cast throws ClassCastException if the parent is not an MDHierarchy. A null parent
        // yields null.
        return (MDHierarchy)super.getParent();
    }

    /**
     * Sets the attributes of this level as relatives.
     * @return 1 if any attributes were set, otherwise 0.
     * @param childArray Array of attributes to define or update for level.
     * @see MDAttribute
     */
     public int setAttributes(MDAttribute[] childArray)                     
    {
        int status = 0;
            
        if (childArray != null && childArray.length != 0)
        {
            for (int i=0; i < childArray.length; i++)
            {
                // "Attribute" must match the relative type read back in getAttributes.
                setRelative(childArray[i], "Attribute");
            }
            // Any non-empty array returns 1, even one holding null elements, which go to
            // setRelative unchanged.
            status = 1;           
        }
        return status;
    }
 
    /**
     * Get the attribute objects for this level. 
     * @return An array of attributes for the level. 
     * @throws MetadataManagerException 
     * @see MDAttribute
     * @see MDObject#getRelatives
     */    
    public MDAttribute[] getAttributes()throws MetadataManagerException 
    {   
        return MDAttribute.getAttributeArray(getRelatives("Attribute"));
    }
            
    /**
     * Sets the data type. Can be one of the following constants, Short, Integer, Long, Float, Double, String or Boolean
     * @param type type of data from pre-defined types.
     * @return 1 if the type was set, 0 if the type is not supported.
     */
    public int setDataType(String type)
    {    
        // Names must match exactly, including case. A null or unknown type returns 0 and leaves
        // any earlier value in place.
        if ( "Boolean".equals(type) ||
             "Short".equals(type)   ||
             "Integer".equals(type) ||
             "Long".equals(type)    ||
             "Float".equals(type)   ||
             "Double".equals(type)  ||
             "String".equals(type)    )
        {
            setStrPropertyValue("Data Type", type, 16);
            return 1;
        }
        else
          return 0;
    }   

    /**
     * Gets the data type set for the level.
     * @return level data type.
     */
    public String getDataType()    
    {         
        // "Data Type" must match the key written by setDataType. Null type names never reach it.
        return getStrPropertyValue("Data Type");               
    }    
    
    
    /**
     * Converts {@link PropertyBag} arrays to {@link MDLevel} object array for easier access. 
     * @param bagArray Array of Property bags to cast.
     * @return The cast {@link MDLevel} array, or null if the input is null.
     * @see PropertyBag 
     */
     public static MDLevel [] getLevelArray(PropertyBag[] bagArray)                    
    {
         if (bagArray == null)
            return null;
         
         // The result has the same length as the input and keeps its order. A null element stays
         // null, and an element that is not an MDLevel throws ClassCastException. An empty input
         // gives an empty array, not null.
         MDLevel[] tempObjArray = new MDLevel[bagArray.length];
         for(int i=0;i<bagArray.length;i++)
             tempObjArray[i] = (MDLevel) bagArray[i];
    
         return tempObjArray;    
    }

     /**
      * Converts {@link MDObject} arrays to {@link MDLevel} object array.
      * @param objArray Array of objects to cast.
      * @return The cast {@link MDLevel} array, or null if the input is null.
      */
     public static MDLevel [] getLevelArray(MDObject[] objArray)                    
	    {
	         if (objArray == null)
	            return null;
	         
	         // Same rules as the PropertyBag overload: nulls pass through, and a wrong element
	         // type throws ClassCastException.
	         MDLevel[] tempObjArray = new MDLevel[objArray.length];
	         for(int i=0;i<objArray.length;i++)
	             tempObjArray[i] = (MDLevel) objArray[i];
	    
	         return tempObjArray;    
	    }
    
     
     public void setCurrentMember(String currentMember)
     {
    	 // The value is stored without any check. The key must match getCurrentMember.
    	 setStrPropertyValue("Current Member", currentMember);
     }
     
     public String getCurrentMember()
     {
    	 return getStrPropertyValue("Current Member");
     }
}
