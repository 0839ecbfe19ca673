package oracle.dss.selection;

import java.util.Enumeration;
import java.util.Vector;

import oracle.dss.util.QDRMember;
import oracle.dss.util.Utility;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.PropertyNode;

/**
 *  <p>
 *
 *  Class for the qualified data reference structure used in OLAP applications - stores an object
 *  representing a dss olap member. Stores 2 additional objects: hierarchy and level.
 *  @see oracle.dss.util.QDRMember QDRMember
 *  @see OlapQDR OlapQDR - qualified data reference structure that holds these members
 */
public class OlapQDRMember extends QDRMember
{
    /**
     * For FIXED members these hold Strings. For LIST members they hold Vectors of Strings parallel
     * to the data Vector, so index i of hierarchy and level belongs to member i.
     */
    protected Object m_hier = null;
    protected Object m_level = null;

    /**
     * The name of this XML entity.
     */
    public final static String XML_NAME_OLAP = "OlapQDRMember";
    /**
     * This tag is used instead of XML_NAME_OLAP for LIST members, by both getTagName and getXML.
     */
    public final static String XML_LIST_NAME_OLAP = "ListOlapQDRMember";

    /**
     * Hierarchy property.
     */
    private final static String HIERARCHY_PROPERTY = "Hierarchy";

    /**
     * Level property.
     */
    private final static String LEVEL_PROPERTY = "Level";

    /**
     * Type property.
     */
    private final static String TYPE_PROPERTY = "MemberType";

    /**
     * Data property.
     */
    private final static String DATA_PROPERTY = "Data";

    /**
     * Member property.
     */
    private final static String MEMBER_PROPERTY = "Member";

    /**
     * Fixed member.
     */
    private final static String XML_FIXED = "FIXED";

    /**
     * Varies member.
     */
    private final static String XML_VARIES = "VARIES";

    /**
     * Current member.
     */
    private final static String XML_CURRENT = "CURRENT";

    /**
     * List member.
     */
    private final static String XML_LIST = "LIST";

    /**
     *  Default Constructor
     */
    public OlapQDRMember()
    {
        super();
    }

    /**
     *  Constructor
     *
     *  @param type the type of the member denoted by this QDR member object
     */
    public OlapQDRMember(int type)
    {
        super(type);
    }

    /**
     * Constructor
     *
     * @param member
     *  the member string of a dimension member pair
     */
    public OlapQDRMember(String member)
    {
        super(member);
    }

    /**
     *
     *  @param type the type of the member denoted by this QDR member object.
     *  @param member the actual data accessed by this QDR member. The type of object
     *       / data set using this constructor - either a Fixed Member, a
     *       Varies Member, a Current Member or a List Member. The type
     *       of object is simply a String, unless the type is a List Member,
     *       in which case the object is a Vector (of Strings) of Fixed Members
     *  @param hierarchy the hierarchyof this QDR member.
     *  @param level the level ofthis QDR member.
     */
    public OlapQDRMember(int type, Object member, Object hierarchy, Object level)
    {
        super(type, member);
        setHierarchy(hierarchy);
        setLevel(level);
    }

    public OlapQDRMember(String theMember, String theHierarchy, String theLevel)
    {
        super(theMember);
        setHierarchy(theHierarchy);
        setLevel(theLevel);
    }

    /**
     * @return a clone of this object.
     */
    public Object clone() throws CloneNotSupportedException
    {
        // Hierarchy and level Vectors are copied so a clone's lists can change independently.
        // Their String elements and any non-Vector values are shared.
        OlapQDRMember newQDRMember = (OlapQDRMember)super.clone();
        if (m_hier != null && m_hier instanceof Vector)
            newQDRMember.setHierarchy(((Vector)m_hier).clone());
        if (m_level != null && m_level instanceof Vector)
            newQDRMember.setLevel(((Vector)m_level).clone());
        return newQDRMember;
    }

    /**
     *
     *  Compare two QDR member objects, or optionally two Vectors (of QDR members) for equality;
     *  the order of elements in the list, if applicable, is not significant.
     *
     *  @param qdrMember
     *  - - the QDR member object to be compared with thecurrent QDR member object
     *  @param comparator
     *  - the Comparison object defining thecomparison rules
     *  @return true if the other QDR member references the same member(s) ofthe dimension, false otherwise
     */
    public boolean equals(OlapQDRMember qdrMember, oracle.dss.metadataUtil.Comparison comparator)
    {
        // these two are 'necessary but not sufficient' conditions for equality
        boolean qval = super.equals(qdrMember);
        // Hierarchies are compared exactly. If they match, the levels must match exactly too. If
        // they differ, the levels decide through the comparator, so hierarchies H1 and H2 with
        // level L on both count as equal.
        if (qval)
        {
            // in order for these two to be equal, not only do the members need to be equal,
            // but thier levels and hierarchies need to be explicitly equal.
            // that is, if the hierarchies are equal, then we won't take account of
            // the comparator
            qval = comparePieces(this.getHierarchy(), qdrMember.getHierarchy(), null);
            if (qval)
                qval = comparePieces(this.getLevel(), qdrMember.getLevel(), null);
            else
                qval = comparePieces(this.getLevel(), qdrMember.getLevel(), comparator);
        }
        return qval;
    }

    protected boolean comparePieces(Object data, Object cmpData, oracle.dss.metadataUtil.Comparison comparator)
    {
        // Two nulls are equal and one null is not. A comparator applies only when both values are
        // Strings, through areLevelIDsEquivalent.
        if (data == null && cmpData == null)
            return true;
        if (data == null || cmpData == null)
            return false;
        if (comparator == null)
        {
            if (data.equals(cmpData))
            {
                return true;
            }
        }
        else
        {
            if (data instanceof String && cmpData instanceof String)
            {
                if (comparator.areLevelIDsEquivalent((String)data, (String)cmpData))
                    return true;
            }
        }
        
        // This is reached only when the plain check failed. Vectors are then compared as unordered
        // lists, and only when this member is of type LIST.
        if ((getType() == QDRMember.LIST) && (data instanceof Vector) && (cmpData instanceof Vector))
        {
            Vector vData = (Vector)data;
            Vector vCmpData = (Vector)cmpData;
            if (comparator == null)
            {
                if (vData.size() == vCmpData.size()) return (Utility.contains(vData, vCmpData));
            }
            else
            {
                // With a comparator, the list test ignores it and matches elements by equals.
                return contains(vData, vCmpData, comparator);
            }
        }
        return false;
    }

    /**
     * Sizes must match and each element of v2 must occur in v1. Duplicates are not counted, so [a,
     * b] contains [a, a]. The comparator is unused.
     */
    protected boolean contains(Vector v1, Vector v2, oracle.dss.metadataUtil.Comparison comparator)
    {
        // uncorrelated test -- checks that each element of v2 is in v1, too
        int v1size = v1.size();
        int v2size = v2.size();
        if (v1size == v2size)
        {
            Enumeration dataElements = v1.elements();
            Enumeration cmpDataElements = v2.elements();
            String dataStr = null;
            String cmpDataStr = null;
            while (cmpDataElements.hasMoreElements())
            {
                cmpDataStr = (String)cmpDataElements.nextElement();
                if (v1.contains(cmpDataStr) == false)
                    return false;
            }
            return true;
        }
        return false;
    }

    /**
     *  Check to see if a current QDR member object completely includes the data referenced by a subset QDR member object. Note that
     *       an empty member set corresponds to the OLAP 'ALL' qualifier.
     *
     *
     *  @param qdrMember
     *  - - the QDR member object to be compared with the current QDR member object
     *  @param comparator
     *  - the Comparison object defining the comparison rules
     *  @return true if this QDR member contains all the members of the subset QDR member passed to determine the
     *       result true if the subset QDR is empty, or if the two are equal, AND if their members and
     *       hiearchies are lists which contain the same elements (order does not matter), false otherwise
     */
    public boolean contains(OlapQDRMember qdrMember, oracle.dss.metadataUtil.Comparison comparator)
    {
        // VARIES contains anything, including null; every other type returns false for null.
        if (this.getType() == QDRMember.VARIES)
            return true;
        if (qdrMember == null)
            return false;
        if (equals(qdrMember, comparator))
            return true;
        int cmpType = qdrMember.getType();
        // Beyond equality, only a LIST with Vector data can contain another member. FIXED and
        // CURRENT members contain only what they equal.
        if (getType() == QDRMember.LIST)
        {
            if (getData() instanceof Vector)
            {
                Vector vData = (Vector)getData();
                Vector vHier = (Vector)getHierarchy();
                Vector vLevel = (Vector)getLevel();

                Object cmpData = qdrMember.getData();
                if (cmpData != null && vData != null)
                {
                    // vHier and vLevel must be Vectors at least as long as vData. Each list entry
                    // is rebuilt as a single member with its own hierarchy and level, then
                    // compared using the candidate's equals.
                    if (cmpType == QDRMember.FIXED)
                    {
                        // now, within 'this' object, make sure that target is in the list.
                        int elementCount = vData.size();
                        for (int i = 0; i < elementCount; i++)
                        {
                            OlapQDRMember tempMember = new OlapQDRMember((String)vData.elementAt(i), (String)vHier.elementAt(i), (String)vLevel.elementAt(i));
                            if (qdrMember.equals(tempMember, comparator))
                            {
                                return true;
                            }
                        }
                        return false;
                    }
                    else if (cmpType == QDRMember.LIST)
                    {
                        // Every entry of the candidate list, paired with its own hierarchy and
                        // level, must be contained here, in any order. The candidate's hierarchy
                        // and level must be Vectors as long as its data.
                        if (cmpData instanceof Vector)
                        {
                            Vector vCmp = (Vector)cmpData;
                            int cmpElementCount = vCmp.size();
                            for (int i = 0; i < cmpElementCount; i++)
                            {
                                OlapQDRMember tempMember = new OlapQDRMember((String)vCmp.elementAt(i), (String)
                                        ((Vector)qdrMember.getHierarchy()).elementAt(i), (String)
                                        ((Vector)qdrMember.getLevel()).elementAt(i));
                                if (this.contains(tempMember, comparator) == false)
                                    return false;
                            }
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     *
     *  Compare two QDR member objects, or optionally two Vectors (of QDR members) for equality;
     *  the order of elements in the list, if applicable, is not significant.
     *
     *  @param qdrMember
     *  - - the QDR member object to be compared with thecurrent QDR member object
     *  @param comparator
     *  - the Comparison object defining thecomparison rules
     *  @return true if the other QDR member references the same member(s) ofthe dimension, false otherwise
     */
    public boolean equals(Object qdrMember, oracle.dss.metadataUtil.Comparison comparator)
    {
        boolean qval = false;
        // Anything that is not an OlapQDRMember, null included, is unequal.
        if (qdrMember instanceof OlapQDRMember)
            qval = equals((OlapQDRMember)qdrMember, comparator);
        return qval;
    }

    public String toString()
    {
        String output = super.toString();
        // Hierarchy and level are shown only for FIXED and LIST members, e.g. "... | H1 | L2". The
        // fall-through into default does nothing.
        switch (getType())
        {
        case QDRMember.FIXED:
        case QDRMember.LIST:
            if (m_hier != null)
                output += " | " + m_hier.toString();
            if (m_level != null)
                output += " | " + m_level.toString();
        default:
            break;
        }

        return output;
    }

    /**
     *  Sets new hierarchy for the QDR object, or for the list of QDRs.
     *
     *  @param newHier
     *  new hierarchy passed to setHierarchy()
     */
    public void setHierarchy(Object newHier)
    {
        m_hier = newHier;
    }

    /**
     *  Gets the hierarchy element from the QDR object. If type is list, this is expected to be a Vector (of Strings).
     *
     *  @return hierarchy of the current QDR object
     */
    public Object getHierarchy()
    {
        return m_hier;
    }

    /**
     * Sets new level for the QDR object, or list of QDRs.
     *
     * @param newLevel new level passed to setLevel()
     */
    public void setLevel(Object newLevel)
    {
        m_level = newLevel;
    }

    /**
     *  Gets the level element from the QDR object. If type is list, this is expected to be a Vector (of Strings).
     *
     *  @return level of the current QDR object
     */
    public Object getLevel()
    {
        return m_level;
    }

    /**
     * Gets the XML name.
     *
     * @return the XML file name.
     */
    public String getTagName()
    {
        if (getType() == QDRMember.LIST)
            return XML_LIST_NAME_OLAP;
        else
            return XML_NAME_OLAP;
    }

    /**
     * Build the XML node for this object
     *
     * @return the XML node associated with this object
     */
    public Object getXML(oracle.dss.util.persistence.XMLContext context)
    {
        String name = XML_NAME_OLAP;
        if (getType() == QDRMember.LIST)
            name = XML_LIST_NAME_OLAP;
        // The type is always written. A String value becomes one property, and a Vector value
        // becomes one repeated property node per element, in order; that is the form setXML reads
        // for LIST members. Values of other classes are not written.
        ContainerNode root = new ContainerNode(name);

        // Now add property at this level.
        root.addProperty(TYPE_PROPERTY, convertTypeIntToString(getType()));
        // Add member
        if (getData() != null)
        {
            // We can have LIST or FIXED members which are either a string
            // or, in the LIST case a Vector of Strings
            if (getData() instanceof String)
                root.addProperty(MEMBER_PROPERTY, (String)getData(), false);
            else if (getData() instanceof Vector)
            {
                Enumeration vec = ((Vector)getData()).elements();
                while (vec.hasMoreElements())
                {
                    String member = (String)vec.nextElement();
                    root.addContainedObject(new PropertyNode(MEMBER_PROPERTY, member));
                }
            }
        }
        // Add hierarchy
        if (m_hier != null)
        {
            // We can have LIST or FIXED hierarchy's which can be aither a string
            // or, in the LIST case a Vector of Strings
            if (m_hier instanceof String)
                root.addProperty(HIERARCHY_PROPERTY, (String)m_hier, false);
            else if (m_hier instanceof Vector)
            {
                Enumeration vec = ((Vector)m_hier).elements();
                while (vec.hasMoreElements())
                {
                    String hier = (String)vec.nextElement();
                    root.addContainedObject(new PropertyNode(HIERARCHY_PROPERTY, hier));
                }
            }
        }
        // Add level
        if (m_level != null)
        {
            // We can have LIST or FIXED levels which either a string
            // or, in the LIST case a Vector of Strings
            if (m_level instanceof String)
                root.addProperty(LEVEL_PROPERTY, (String)m_level, false);
            else if (m_level instanceof Vector)
            {
                Enumeration vec = ((Vector)m_level).elements();
                while (vec.hasMoreElements())
                {
                    String level = (String)vec.nextElement();
                    root.addContainedObject(new PropertyNode(LEVEL_PROPERTY, level));
                }
            }
        }

        return root;
    }

    /**
     * Initialize from a XML entity
     */
    public void setXML(oracle.dss.util.persistence.XMLContext context, Object si)
    {
        ContainerNode containerNode = (ContainerNode)si;

        // Get the type
        try
        {
            // An unrecognized type string becomes -1. If the type or FIXED member read throws, the
            // trace is printed and the type or data stays unchanged; hierarchy and level are still
            // read below.
            int type = convertTypeStringToInt(containerNode.getPropertyValueAsString(TYPE_PROPERTY));
            this.setType(type);
            if (type == QDRMember.FIXED)
            {
                setData(containerNode.getPropertyValueAsString(MEMBER_PROPERTY));
            }
            else if (type == QDRMember.LIST)
            {
                Vector temp = new Vector();
                Enumeration vec = containerNode.getPropertyNodes(MEMBER_PROPERTY);
                PropertyNode memberNode;
                while (vec.hasMoreElements())
                {
                    memberNode = (PropertyNode)vec.nextElement();
                    temp.addElement(memberNode.getValueAsString());
                }
                // An empty list leaves the data as it was rather than setting an empty Vector.
                if (temp.size() > 0)
                    setData(temp);
            }
        } catch (NoSuchPropertyException e)
        {
            e.printStackTrace();
        }

        // Now set the hierarchy
        if (this.getType() == QDRMember.FIXED)
        {
            try
            {
                // If the hierarchy property cannot be read, the current hierarchy is kept; the
                // level below follows the same rule.
                setHierarchy(containerNode.getPropertyValueAsString(HIERARCHY_PROPERTY));
            } catch (NoSuchPropertyException nspe)
            {
            }
        }
        else if (getType() == QDRMember.LIST)
        {
            Vector temp = new Vector();
            Enumeration vec = containerNode.getPropertyNodes(HIERARCHY_PROPERTY);
            PropertyNode memberNode;
            if (vec != null)
            {
                while (vec.hasMoreElements())
                {
                    memberNode = (PropertyNode)vec.nextElement();
                    temp.addElement(memberNode.getValueAsString());
                }
                // Lists are set only when non-empty, and element order is kept so they stay
                // parallel to the data.
                if (temp.size() > 0)
                    m_hier = temp;
            }
        }

        // Now set the level
        if (this.getType() == QDRMember.FIXED)
        {
            try
            {
                setLevel(containerNode.getPropertyValueAsString(LEVEL_PROPERTY));
            } catch (NoSuchPropertyException nspe)
            {
            }
        }
        else if (getType() == QDRMember.LIST)
        {
            Vector temp = new Vector();
            Enumeration vec = containerNode.getPropertyNodes(LEVEL_PROPERTY);
            PropertyNode memberNode;
            if (vec != null)
            {
                while (vec.hasMoreElements())
                {
                    memberNode = (PropertyNode)vec.nextElement();
                    temp.addElement(memberNode.getValueAsString());
                }
                if (temp.size() > 0)
                    m_level = temp;
            }
        }
    }

    /**
     * Given a type integer, convert it to a string.
     *
     * @param type the type of the object
     * @return the string representing the type
     */
    protected String convertTypeIntToString(int type)
    {
        // Unknown type codes, including -1 from an unrecognized read, are written as FIXED.
        String strType = this.XML_FIXED;
        switch (type)
        {
        case QDRMember.FIXED:
            strType = XML_FIXED;
            break;
        case QDRMember.VARIES:
            strType = XML_VARIES;
            break;
        case QDRMember.CURRENT:
            strType = XML_CURRENT;
            break;
        case QDRMember.LIST:
            strType = XML_LIST;
            break;
        default:
            break;
        }
        return strType;
    }

    /**
     * Given a string, convert it to an int representing QDRMember type.
     *
     * @param strType the string of the type to convert
     * @return the int representing the type.
     */
    protected int convertTypeStringToInt(String strType)
    {
        // Matching is exact and case-sensitive. A null string throws NullPointerException, and
        // anything unrecognized yields -1.
        if (strType.equals(XML_FIXED))
            return QDRMember.FIXED;
        if (strType.equals(XML_VARIES))
            return QDRMember.VARIES;
        if (strType.equals(XML_CURRENT))
            return QDRMember.CURRENT;
        if (strType.equals(XML_LIST))
            return QDRMember.LIST;

        return -1;
    }

}
