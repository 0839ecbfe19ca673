package oracle.dss.bicontext;

import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;

/**
 * A search result that also carries the ID of an associated object, kept as a JNDI Attribute
 * rather than as a plain string.
 */
public class BIAssociation extends BISearchResult {
    /**
     * Package-private and assigned once by every constructor. It holds whatever Attribute the
     * caller passed, null included.
     */
    Attribute m_associateID;
    
    /**
     * Constructs an instance of BIAssociation for the named object
     * bound to the name <code>name</code>
     *
     * @param name Name of this object relative to the target
     * @param obj Java object associated with this object
     * @param attrs Attributes of this object
     * @param type Object type
     * @param associateId ID for the associated object 
     */
    public BIAssociation(String name, Object obj, Attributes attrs, String type, Attribute associateId) {
        // Every argument except associateId goes unchanged to the BISearchResult constructor of
        // the same shape.
        super(name, obj, attrs, type);
        this.m_associateID = associateId;
    }

    /**
     * Constructs an instance of BIAssociation for the named object
     * bound to the name <code>name</code>
     *
     * @param name Name of this object relative to the namespace
     * @param obj Java object associated with this object
     * @param attrs Attributes of this object
     * @param isRelative If true, then name is a name that is relative to the target context. If false, then name is
     *                   a URL string.
     * @param type Object type
     * @param associateId ID for the associated object
     */
    public BIAssociation(String name, Object obj, Attributes attrs, boolean isRelative, String type, Attribute associateId) {
        // Same pattern with isRelative added; false means the name is read as a URL string.
        super(name, obj, attrs, isRelative, type);
        this.m_associateID = associateId;
	}

    /**
     * Constructs an instance of BIAssociation for the named object
     * bound to the name <code>name</code>
     *
     * @param name Name of this object relative to the namespace
     * @param className The class name of the object bound to name <code>name</code>
     * @param obj Java object associated with this object
     * @param attrs Attributes of this object
     * @param type Object type
     * @param associateId ID for the associated object
     */
    public BIAssociation(String name, String className, Object obj, Attributes attrs, String type, Attribute associateId) {
        // Same pattern, adding the class name of the bound object.
        super(name, className, obj, attrs, type);
        this.m_associateID = associateId;
	}

    /**
     * Constructs an instance of BIAssociation for the named object
     * bound to the name <code>name</code>
     *
     * @param name Name of this object relative to the namespace
     * @param className The class name of the object bound to name <code>name</code>
     * @param obj Java object associated with this object
     * @param attrs Attributes of this object
     * @param isRelative If true, then name is a name that is relative to the target context. If false, then name is
     *                   a URL string.
     * @param type Object type
     * @param associateId ID for the associated object
     */
    public BIAssociation(String name, String className, Object obj, Attributes attrs, boolean isRelative, String type, Attribute associateId) {
        // The fullest form: class name and isRelative together.
        super(name, className, obj, attrs, isRelative, type);
        this.m_associateID = associateId;
	}

    /**
     * Retrieves the ID of this object's associate.
     *
     * @return The ID of this object's associate.
     */
    public Attribute getAssociateID()
    {
        // Returns the stored Attribute itself, not a copy, so changes made to it through this
        // reference show up here as well.
        return m_associateID;
    }
    
}
