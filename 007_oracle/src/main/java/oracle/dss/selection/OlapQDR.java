package oracle.dss.selection;

import java.util.Enumeration;
import java.util.StringTokenizer;

import oracle.dss.util.QDR;
import oracle.dss.util.QDRMember;
import oracle.dss.util.VectorClone;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;

/**
 *  <p>
 *   Class for the Olap qualified data reference structure used in Olap applications. This class extends QDR, and is used specifically with
 *   Olap components (however it can be used in non-olap components as well).  This class is slightly altered from the original
 *   QDR class, but is very similar.  OlapQDR stores a vector of members (of type OlapQDRMember) having a one-to-one correlation
 *   with the vector of dimensions.
 *   @see QDR QDR - base class for QDR's
 *   @see OlapQDRMember OlapQDRMember stores an object representing a dss olap member.
 */

public class OlapQDR extends QDR implements VectorClone
{
    /**
     *  Default Constructor
     */
    public OlapQDR()
    {
    }

    /**
     *  Construct an empty qdr for the given measure dimension.
     */
    public OlapQDR(String theMeasureDim)
    {
        super(theMeasureDim);
    }

    /**
     *  Copy constructor
     */
    public OlapQDR(OlapQDR theQDR)
    {
        super(theQDR);
    }

    /**
     *
     *  Convert a qdr that may not be an OlapQDR to one.
     */
    public OlapQDR(QDR theQDR)
    {
        // Each source member is rebuilt as an OlapQDRMember from its type and data only, with null
        // hierarchy and level. The loop adds the pair in its update clause, after the body has
        // read the next dimension.
        this(theQDR.getMeasureDim());
        String dim;
        for (Enumeration e = theQDR.getDimensions(); e.hasMoreElements(); addDimMemberPair(dim, new OlapQDRMember(theQDR.getDimMember(dim).getType(), theQDR.getDimMember(dim).getData(), null, null)))
        {
            dim = (String)e.nextElement();
        }

        // Only the target's type and data are carried over.
        if (theQDR.getTarget() != null)
            setTarget(new QDRMember(theQDR.getTarget().getType(), theQDR.getTarget().getData()));
    }

    /**
     *  Construct a qdr with a single dimension, member pair given by member, hierarchy and level strings.
     */
    public OlapQDR(String theMeasureDim, String theDim, String theMember, String theHierarchy, String theLevel)
    {
        this(theMeasureDim);
        addDimMemberPair(theDim, theMember, theHierarchy, theLevel);
    }

    /**
     *  Construct a qdr with a single dimension, member pair.
     */
    public OlapQDR(String theMeasureDim, String theDim, OlapQDRMember theMember)
    {
        super(theMeasureDim, theDim, theMember);
    }

    /**
     *  Construct a qdr from a string measure dimension name and a string containing dimension-
     *       member pairs. The string of dimension-member pairs can be in any one of the following
     *       formats:<br>
     *  1) DIMENSION<br>
     *  2) DIMENSION:MEMBER<br>
     *  3) DIMENSION:MEMBER:HIERARCHY;DIMENSION:MEMBER:HIERARCHY<br>
     *  4) DIMENSION:MEMBER:HIERARCHY:LEVEL;DIMENSION:MEMBER:HIERARCHY:LEVEL
     */
    public OlapQDR(String theMeasureDim, String theDimMemberPairs)
    {
        this(theMeasureDim);
        setDimMemberPairs(theDimMemberPairs);
    }

    /**
     *  Check whether this QDR has neither a measure dimension nor any dimensions.
     *  @return true if the QDR is empty, false otherwise
     */
    public boolean isEmpty()
    {
        // Both conditions must hold, so a QDR with dimensions but no measure dimension is not
        // empty, and neither is the reverse.
        return (getMeasureDim() == null || getMeasureDim().equals("")) && (m_dimensions == null || m_dimensions.size() == 0);
    }

    /**
     *  Set dimentions and dimember for the QDR from a string
     *
     *  @param theDimMemberPairs
     *  The string containing dimension-member pairs. The string of dimension-member pairs can be in any one of the following
     *       formats:<br>
     *  1) DIMENSION<br>
     *  2) DIMENSION:MEMBER<br>
     *  3) DIMENSION:MEMBER:HIERARCHY;DIMENSION:MEMBER:HIERARCHY<br>
     *  4) DIMENSION:MEMBER:HIERARCHY:LEVEL;DIMENSION:MEMBER:HIERARCHY:LEVEL
     */
    public void setDimMemberPairs(String theDimMemberPairs)
    {
        if (theDimMemberPairs != null)
        {
            String dim;
            String member;
            String level;
            boolean isDimensionOnly = true;
            // A string with neither separator is taken whole as one dimension name and gets a
            // VARIES member.
            if (theDimMemberPairs.indexOf(';') != -1 || theDimMemberPairs.indexOf(':') != -1)
                isDimensionOnly = false;
            if (isDimensionOnly)
                addDimMemberPair(theDimMemberPairs, (OlapQDRMember)null);
            else
            {
                // Pairs are split on ';', then each pair on ':'. For "Time:Jan;Geo:US:H1" this
                // adds Time with member Jan, and Geo with member US in hierarchy H1. A pair with
                // one part, or with more than four, is skipped without notice.
                StringTokenizer st = new StringTokenizer(theDimMemberPairs, ";");
                while (st.hasMoreTokens())
                {
                    String pair = st.nextToken();
                    StringTokenizer pr = new StringTokenizer(pair, ":");
                    if (pr.countTokens() == 2)
                    {
                        dim = pr.nextToken();
                        member = pr.nextToken();
                        addDimMemberPair(dim, new OlapQDRMember(member));
                    }
                    else
                        if (pr.countTokens() == 3)
                        {
                            dim = pr.nextToken();
                            member = pr.nextToken();
                            String hier = pr.nextToken();
                            // An empty hierarchy field (e.g. Geo:US::L2) leaves the level third.
                            if (pair.endsWith("::" + hier))
                                addDimMemberPair(dim, new OlapQDRMember(member, null, hier));
                            else
                                addDimMemberPair(dim, new OlapQDRMember(member, hier, null));
                        }
                        else
                            if (pr.countTokens() == 4)
                            {
                                dim = pr.nextToken();
                                member = pr.nextToken();
                                String hier = pr.nextToken();
                                level = pr.nextToken();
                                addDimMemberPair(dim, new OlapQDRMember(member, hier, level));
                            }
                }
            }
        }
    }

    /**
     *  Get the dimension: member pairs in the string form DIM:MEMBER. Each dim, member pair is separated with ' ; '.
     *
     *  @return The string containing the dimension-member pairs in the string form
     */
    public String getDimMemberPairs()
    {
        // a dimension-only qdr is written as just the dimension name
        if (isDimensionOnlyQDR())
        {
            // A dimension-only QDR is written as the bare dimension name, which is the form
            // setDimMemberPairs reads back as format 1.
            return (String)m_dimensions.elementAt(0);
        }

        boolean isFirstTime = true;
        StringBuffer output = new StringBuffer();
        Object data;
        Object hier;
        Object level;
        OlapQDRMember memberObj;
        // Dimensions and members are walked in lockstep, which relies on the two vectors staying
        // parallel by index.
        for (Enumeration d = m_dimensions.elements(), m = m_members.elements(); d.hasMoreElements(); isFirstTime = false)
        {
            String dim = (String)d.nextElement();
            Object o = m.nextElement();
            if (o != null)
            {
                memberObj = (OlapQDRMember)o;
                // Only FIXED members with data are written. VARIES, CURRENT and LIST members leave
                // their dimension out of the string.
                if (memberObj.getType() == QDRMember.FIXED)
                {
                    data = memberObj.getData();
                    hier = memberObj.getHierarchy();
                    level = memberObj.getLevel();
                    if (data != null)
                    {
                        if (!isFirstTime)
                        {
                            output.append(";");
                        }
                        output.append(dim);
                        output.append(":");
                        output.append(data.toString());
                        if (hier != null)
                        {
                            output.append(":");
                            output.append(hier.toString());
                            if (level != null)
                            {
                                output.append(":");
                                output.append(level.toString());
                            }
                        }
                        else
                            if (level != null)
                            {
                                // The empty field keeps the level in fourth position when there is
                                // no hierarchy, e.g. Geo:US::L2.
                                output.append("::");
                                output.append(level.toString());
                            }
                    }
                }
            }
        }

        return output.toString();
    }

    /**
     *  Add a dimension, member pair in the string form.
     *
     *  @param theDimension
     *  The name of dimension in the pair
     *  @param theMember
     *  The name of member in the pair
     */
    public void addDimMemberPair(String theDimension, String theMember)
    {
        OlapQDRMember member = null;
        // A null member name stands for VARIES.
        if (theMember != null)
            member = new OlapQDRMember(theMember);
        else
            member = m_memberVaries;
        addDimMemberPair(theDimension, member);
    }

    /**
     *  Add a dimension ,member pair to the QDR
     *
     *  @param theDim
     *  Dimension string to add
     *  @param theMember
     *  Member to add
     */
    public void addDimMemberPair(String theDim, OlapQDRMember theMember)
    {
        // A null dimension is ignored. A null member is stored as the shared VARIES member, so
        // m_members never holds null.
        if (theDim == null)
            return;
        OlapQDRMember ma = theMember;
        if (ma == null)
            ma = m_memberVaries;
        // While the QDR is dimension-only, the new name replaces the single dimension and the
        // given member is not stored; the slot keeps its VARIES member.
        if (isDimensionOnlyQDR())
            m_dimensions.setElementAt(theDim, 0);
        else
        {
            // A dimension already present has its member replaced in place. Each dimension name
            // therefore occurs once, and the two vectors keep the same length and order.
            int index = m_dimensions.indexOf(theDim);
            if (index >= 0)
                m_members.setElementAt(ma, index);
            else
            {
                m_dimensions.addElement(theDim);
                m_members.addElement(ma);
            }
        }
    }

    /**
     *  Add a dimension, member pair in the string form.
     *
     *  @param theDimension
     *  The name of dimension in the pair
     *  @param theMember
     *  The name of member in the pair
     *  @param theHierarchy
     *  The hierarchy string for member
     *  @param theLevel
     *  The level string for member
     */
    public void addDimMemberPair(String theDimension, String theMember, String theHierarchy, String theLevel)
    {
        OlapQDRMember member = null;
        // Hierarchy and level are dropped when the member name is null, since the pair becomes
        // VARIES.
        if (theMember != null)
            member = new OlapQDRMember(theMember, theHierarchy, theLevel);
        else
            member = m_memberVaries;
        addDimMemberPair(theDimension, member);
    }

    /**
     *  Check to see if a QDR object has all the dimmemberpair of a test QDR.
     *
     *  @param q1 - - the first Olap QDR object
     *  @param q
     *  the second Olap QDR object
     *  @param comparator
     *  the Comparison object to do the comparison
     *  @return true if the first QDR object contains dimests in test q2 ,false otherwise
     */
    protected static boolean contains(OlapQDR q1, OlapQDR q, oracle.dss.metadataUtil.Comparison comparator)
    {
        // If either argument is null the result is false. An empty q1 has nothing to match and is
        // contained in any QDR.
        if (q1 == null || q == null)
            return false;
        if (q1.size() == 0)
            return true;
        OlapQDRMember qM;
        String qD1;
        OlapQDRMember qM1;
        // qvs indexes m_members and assumes getDimensions enumerates in the same order as
        // m_dimensions.
        int qvs = 0;
        for (Enumeration e = q1.getDimensions(); e.hasMoreElements();)
        {
            qD1 = (String)e.nextElement();
            qM = (OlapQDRMember)q1.m_members.elementAt(qvs);
            // A dimension missing from q gives a null member here; OlapQDRMember.contains returns
            // true for it only when q1's member is VARIES.
            qM1 = (OlapQDRMember)q.getDimMember(qD1);
            if (qM.contains(qM1, comparator) == false)
                return false;
            qvs++;
        }

        return true;
    }

    /**
     *  Check whether this QDR holds a single dimension whose member varies.
     *
     *  @return true if the member of this QDR is VARIES
     */
    public boolean isDimensionOnlyQDR()
    {
        // Element 0 is never null, because addDimMemberPair stores the VARIES member in place of
        // null.
        return (size() == 1) && (m_members.elementAt(0).equals(m_memberVaries));
    }

    /**
     *  Compare two QDR objects for equality; note that the order of the elements is not significant:
     *
     *
     *  @param q2
     *  - - the QDR object to be compared with this one
     *  @param comparator
     *  the Comparison objectdefining the comparison rules
     *  @return true if the QDRs have exactly the same dimensions and members,false otherwise
     */
    public boolean equals(OlapQDR q2, oracle.dss.metadataUtil.Comparison comparator)
    {
        if (q2 == null)
            return false;
        boolean isEquals = false;
        // Order-insensitive equality is tested as containment in both directions. Dimension-only
        // QDRs are equal when they name the same dimension.
        if (isDimensionOnlyQDR() == false)
            isEquals = contains(this, q2, comparator) && contains(q2, this, comparator);
        else
            isEquals = q2.isDimensionOnlyQDR() && m_dimensions.elementAt(0).equals(q2.m_dimensions.elementAt(0));
        return isEquals;
    }

    /**
     *  @param q2
     *  - - the QDR object to be compared with this one
     *  @return true if the QDRs have exactly the same dimensions and members,false otherwise
     */
    public boolean equals(OlapQDR q2)
    {
        // A null comparator makes hierarchy and level comparisons exact.
        return equals(q2, null);
    }

    /**
     *  Compare a QDR object to another object for equality; note that the order of the elements is not significant.
     *
     *  @param qr
     *  the Object to be compared with this one
     *  @param comparator
     *  the Comparison object defining the comparison rules
     *  @return true if the other Object is a QDR and it has thesame dimensions and members as this QDR,false otherwise
     */
    public boolean equals(Object qr, oracle.dss.metadataUtil.Comparison comparator)
    {
        if (qr != null)
            if (qr instanceof OlapQDR)
            {
                return equals((OlapQDR)qr, comparator);
            }
        return false;
    }

    /**
     *  Compare a QDR object to another object for equality; note that the order of the elements is not significant.
     *
     *  @param qr
     *  the Object to be compared with this one
     *  @return true if the other Object is a QDR and it has thesame dimensions and members as this QDR,false otherwise
     */
    public boolean equals(Object qr)
    {
        return equals(qr, null);
    }

    /**
     *  Compare two QDR objectsto determine if this one contains all the dimensions and members of the subset QDR.
     *
     *
     *  @param q2
     *  - - the QDR object to be compared with this one
     *  @param comparator
     *  - the Comparison object defining the comparison rules
     *  @return true if this QDR object contains exactly all the data and membersreferenced by the subset QDR ,false otherwise
     */
    public boolean isProperSupersetOf(OlapQDR q2, oracle.dss.metadataUtil.Comparison comparator)
    {
        // A proper superset means containment one way only, so two equal QDRs give false.
        return contains(this, q2, comparator) && (!contains(q2, this, comparator));
    }

    /**
     *  Not supported; use the overload that takes a Comparison.
     *
     *  @param q2
     *  - - the QDR object to be compared with this one
     *  @throws IllegalArgumentException always
     */
    public boolean isProperSupersetOf(OlapQDR q2)
    {
        // The overloads without a Comparison always throw. Callers must use the two-argument form,
        // passing null for exact matching.
        throw new IllegalArgumentException();
    }

    /**
     *  Compare two QDR objects to determine if the subsetting QDR has all the dimensions and members of this one.
     *
     *  @param q2
     *  the subsetting QDR object to be compared with this one
     *  @param comparator
     *  - the Comparison object defining the comparison rules
     *  @return true if the subsetting QDR object contains exactly all the datareferenced by this object ,false otherwise
     */
    public boolean isProperSubsetOf(OlapQDR q2, oracle.dss.metadataUtil.Comparison comparator)
    {
        return contains(q2, this, comparator) && (!contains(this, q2, comparator));
    }

    /**
     *  Not supported; use the overload that takes a Comparison.
     *
     *  @param q2
     *  the subsetting QDR object to be compared with this one
     *  @throws IllegalArgumentException always
     */
    public boolean isProperSubsetOf(OlapQDR q2)
    {
        throw new IllegalArgumentException();
    }

    /**
     *  Compare two QDR objects to determine if the subsetting QDR has all the dimensions and members of this one.
     *
     *  @param q2
     *  the subsetting QDR object to be compared withthis one
     *  @param comparator
     *  the Comparison object defining the comparison rules
     *  @return true if the subsetting QDR object contains exactly all the datareferenced by this object OR if they contain
     *       exactly the same data, false otherwise
     */
    public boolean isSubsetOf(OlapQDR q2, oracle.dss.metadataUtil.Comparison comparator)
    {
        return contains(q2, this, comparator);
    }

    /**
     *  Not supported; use the overload that takes a Comparison.
     *
     *  @param q2
     *  the subsetting QDR object to be compared withthis one
     *  @throws IllegalArgumentException always
     */
    public boolean isSubsetOf(OlapQDR q2)
    {
        throw new IllegalArgumentException();
    }

    /**
     *  Compare two QDR objects to determine if this one contains all the dimensions and members of the subset QDR.
     *
     *
     *  @param q2
     *  the subset QDR object to be compared withthis one
     *  @param comparator
     *  the Comparison object defining the comparison rules
     *  @return true if this QDR object contains exactly all the data referencedby the subset QDR OR if they contain exactly the same
     *       data ,false otherwise
     */
    public boolean isSupersetOf(OlapQDR q2, oracle.dss.metadataUtil.Comparison comparator)
    {
        return contains(this, q2, comparator);
    }

    /**
     *  Not supported; use the overload that takes a Comparison.
     *
     *  @param q2
     *  the subset QDR object to be compared withthis one
     *  @throws IllegalArgumentException always
     */
    public boolean isSupersetOf(OlapQDR q2)
    {
        throw new IllegalArgumentException();
    }

    /**
     * @return the XML file name.
     */
    public String getTagName()
    {
        return XML_NAME_OLAP;
    }

    /**
     * Build the XML node for this object
     * @return the XML node associated with this object
     */
    public Object getXML(oracle.dss.util.persistence.XMLContext context)
    {
        // The root carries the measure dimension, one DimMemberPair node per dimension in stored
        // order, and the target under QDRTarget. These are the names setXML reads back.
        ContainerNode root = new ContainerNode(this.XML_NAME_OLAP);
        root.addProperty(MEASURE_DIM_NAME_PROPERTY, getMeasureDim());
        // Add the DimMemberPair info as containers of Object nodes
        // to the root
        Enumeration dimensionEnum = getDimensions();
        ObjectNode dimMemberPairNode;
        while (dimensionEnum.hasMoreElements())
        {
            dimMemberPairNode = new ObjectNode(DIM_MEMBER_PAIR_PROPERTY);
            String dimension = (String)dimensionEnum.nextElement();
            // A dimension should have only one member
            dimMemberPairNode.addProperty(DIMENSION_PROPERTY, dimension);
            OlapQDRMember member = (OlapQDRMember)getDimMember(dimension);
            // A pair written without a member container is skipped by setXML when read back.
            if (member != null)
            {
                ContainerNode qdrMemberNode = (ContainerNode)member.getXML(context);
                dimMemberPairNode.addContainer(qdrMemberNode);
            }
            root.addContainedObject(dimMemberPairNode);
        }

        QDRMember target = getTarget();
        if (target != null)
        {
            OlapQDRMember olapTarget = (target instanceof OlapQDRMember) ? (OlapQDRMember)target : new OlapQDRMember(target.getType(), target.getData(), null, null);
            ObjectNode targetObject = new ObjectNode(this.TARGET_PROPERTY);
            targetObject.addContainer((ContainerNode)olapTarget.getXML(context));
            root.addContainedObject(targetObject);
        }

        return root;
    }

    /**
     * Initialize from a XML entity
     */
    public void setXML(oracle.dss.util.persistence.XMLContext context, Object si)
    {
        ContainerNode qdrNode = (ContainerNode)si;
        // If a property read throws NoSuchPropertyException, the trace is printed and the rest of
        // the read stops; pairs added before that stay. Existing dimensions are not cleared first,
        // so reading into a non-empty QDR merges by dimension name.
        try
        {
            // Get the measure dimension
            m_measureDim = qdrNode.getPropertyValueAsString(MEASURE_DIM_NAME_PROPERTY);
            // Now walk the DimMemberPair containers adding them
            Enumeration v = qdrNode.getContainedObject(DIM_MEMBER_PAIR_PROPERTY);
            ObjectNode dimMemberPairNode;
            while (v.hasMoreElements())
            {
                dimMemberPairNode = (ObjectNode)v.nextElement();

                // A dimension should have only one member
                String dimension = dimMemberPairNode.getPropertyValueAsString(DIMENSION_PROPERTY);
                // LIST members are written under ListOlapQDRMember, so both tag names are
                // accepted.
                ContainerNode qdrMemberNode = dimMemberPairNode.getContainer("OlapQDRMember");
                if(qdrMemberNode == null)
                    qdrMemberNode = dimMemberPairNode.getContainer("ListOlapQDRMember");
                if (qdrMemberNode != null)
                {
                    OlapQDRMember member = new OlapQDRMember();
                    member.setXML(context, qdrMemberNode);
                    addDimMemberPair(dimension, member);
                }
            }

            Enumeration targets = qdrNode.getContainedObject(TARGET_PROPERTY);
            // Only the first QDRTarget is read, and only from an OlapQDRMember container. When
            // there is no target, the current one is cleared.
            if (targets != null && targets.hasMoreElements())
            {
                OlapQDRMember member = new OlapQDRMember();
                ObjectNode target = (ObjectNode)targets.nextElement();
                member.setXML(context, target.getContainer("OlapQDRMember"));
                setTarget(member);
            }
            else
                setTarget(null);
        }
        catch (NoSuchPropertyException e)
        {
            e.printStackTrace();
        }
    }

    protected OlapQDRMember m_target = null;
    /**
     * One VARIES instance per QDR is shared by every VARIES slot and is the value
     * isDimensionOnlyQDR compares against, so it must never be modified.
     */
    protected OlapQDRMember m_memberVaries = new OlapQDRMember(QDRMember.VARIES);

    /**
     * Convert this OlapQDR to a plain QDR.
     */
    public QDR makeQDR()
    {
        QDR qdr = new QDR();
        qdr.setMeasureDim(m_measureDim);
        Enumeration dimensionEnum = m_dimensions.elements();

        while (dimensionEnum.hasMoreElements())
        {
            String dimension = (String)dimensionEnum.nextElement();
            qdr.addDimMemberPair(dimension, getDimMember(dimension));
        }

        // The plain target keeps type and data only; hierarchy and level are dropped.
        QDRMember target = getTarget();
        if (target != null)
            qdr.setTarget(new QDRMember(target.getType(), target.getData()));

        return qdr;
    }

    /**
     * The name of this XML entity.
     */
    public final static String XML_NAME_OLAP = "OlapQDR";

    private final static String MEASURE_DIM_NAME_PROPERTY = "MeasureDimName";

    private final static String DIM_MEMBER_PAIR_PROPERTY = "DimMemberPair";

    private final static String DIMENSION_PROPERTY = "Dimension";

    private final static String MEMBER_PROPERTY = "Member";

    private final static String TARGET_PROPERTY = "QDRTarget";

}
