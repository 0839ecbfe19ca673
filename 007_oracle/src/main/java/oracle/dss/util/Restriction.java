package oracle.dss.util;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

/**
 * <code>Restriction</code> represents a QDR with support for
 * hierarchies and levels. A QDR fully describes a data point by
 * referencing a member for each dimension that the CubeModel has. A
 * Restriction allows <code>null</code> members for specific dimensions
 * to be specified (along with their dimensions) signifying that these
 * dimensions are not relevant to the data point.
 * <p>
 * A measure dimension must always be specified in a Restriction, and
 * members/levels/hierarchies of the measure dimension must be specified
 * in such a way that <code>null</code> values for the dimension
 * member/level/hierarchy are illegal.
 * <p>
 * As an example, the following is a case where a Restriction acts just
 * like a QDR : <pre>
 * Measure     : Department
 * Dimension   : Year  Member: 1995
 * Dimension   : Quarter Member: 1
 * </pre>
 * This is a point in the cube where the Total Revenue is for the first
 * quarter of the year 1995. All dimensions referenced in the
 * CubeModel must have an entry. A valid <code>null </code> value for
 * <code>Year</code> can be except for the measure dimension.
 * <p>
 * A Restriction allows the specification of hierarchies and levels
 * when desired. Consider the Restriction examples given below: <pre>
 * Measure     : Department
 * Dimension   : Year  Member: 1995
 * Dimension   : Quarter Member: 1
 * Dimension   : Customer Hierarchy: CHierarchy
 * Restriction : Department(Quarter '1' ,Year '1995' ,Customer[CHierarchy])
 *
 * Measure     : Department
 * Dimension   : Year  Member: 1995
 * Dimension   : Quarter Member: 1
 * Dimension   : Customer Level: CountryLevel
 * Restriction : Department(Quarter '1' ,Year '1995' ,Customer{CountryLevel})
 *
 * Measure     : Department
 * Dimension   : Year  Member: 1995
 * Dimension   : Customer Level: CountryLevel
 * Restriction : Department(Year '1995' ,Customer{CountryLevel})
 * </pre> In the first case, a Customer Hierarchy is specified. In the
 * second case, the level of the Customer Dimension is specified. And in
 * the third case, the Quarter dimension is left out since the total
 * over all quarters have been rolled-up.
 */
public class Restriction implements Serializable, Cloneable {

    /**
     * Overrides <code>Object.clone()</code>.
     * @see Object#clone()
     */
    public Object clone() {
        Object retVal = null;

        // The copy shares the measure name and the member strings but owns its own table, so
        // adding or removing pairs on one never affects the other.
        Restriction retValRes = new Restriction(getMeasureDim());
        retValRes.table = (Hashtable)table.clone();
        retValRes.m_containsDimensionOnly = m_containsDimensionOnly;
        return retValRes;
    }

    /**
    * Compare two Restrictions to determine if they are identical.  Two 
    * Restrictions are identical if they have the same measure dimension,
    * the same dimension member pairs and the same dimension-only state.
    */
    public boolean equals(Object object) {
        boolean tempVal = true;
        if (object == null || !(object instanceof Restriction)) {
            return false;
        }
        Restriction r = (Restriction)object;

        // Dimension-only state is compared first, so a dimension-only Restriction never equals an
        // ordinary one even when both tables hold the same keys.
        if (!(m_containsDimensionOnly == r.m_containsDimensionOnly)) {
            return false;
        }

        if (!Utility.compareObj(m_measure, r.m_measure)) {
            tempVal = false;
        }
        if (tempVal) {
            // Only reached when the measure dimensions match, so the table is compared only for
            // Restrictions with the same measure.
            tempVal = Utility.compareHashtables(table, r.table);
        }
        return tempVal;
    }

    /**
     * To indicate whether or not this Restriction contains only a
     * dimension.
     */
    protected boolean m_containsDimensionOnly = false;

    /**
     * Localization
     */
    protected static ResourceBundle m_rBundle;

    static {
        try {
            // A missing bundle leaves m_rBundle null, and UtilResources.getResourceString then
            // returns the key text itself as the message.
            m_rBundle = ResourceBundle.getBundle("oracle.dss.util.UtilResources");
        }
        catch (MissingResourceException e) {
            e.printStackTrace();
            m_rBundle = null;
        }
    }

    /**
     * The measure dimension which<br>
     * is associated with this Restriction.<br>
     */
    protected String m_measure;

    /**
     * The dimension member pairs comprising this <code>Restriction</code>.
     *
     */
    protected Hashtable table;

    /**
     * Constructs an empty Restriction object.
     * @param measure the measure dimension of the Restriction
     */
    public Restriction(String measure) {
        // Dimension names are stored upper-cased, so every lookup below upper-cases its argument
        // before touching the table.
        table = new Hashtable();
        this.m_measure = measure;
    }

    /**
     * Constructs a Restriction object that contains one measure
     * dimension and one dimension member pair.
     * @param measure the measure dimension of the Restriction
     * @param dimension the dimension of the Restriction
     * @param member the member of the Restriction
     * @exception BadFormatException the specified measure dimension is illegal and
     *	cannot exist in the <code>Restriction</code>
     * @see MultipleEntriesException
     */
    public Restriction(String measure, String dimension, String member) throws BadFormatException {
        this(measure);
        try {
            // The table is new and empty here, so a duplicate dimension cannot occur and the
            // exception is swallowed.
            addDimMemberPair(dimension, member);
        }
        catch(MultipleEntriesException e) {
        }
    }

    /**
     * Constructs a Restriction object that contains one measure
     * dimension and one or more dimension member pairs.
     * @param measure the measure dimension of the Restriction
     * @param formattedString a formatted String that represents dimension member pairs in the format
     *  DIM1:MEM1;DIM2:MEM2;... (ex : REP_ORG:CHERRY;TIME:SHIPMONTH;COUNTRY:UNITED STATES;...)
     * @exception BadFormatException the specified measure dimension is illegal and
     *	cannot exist in the <code>Restriction</code>
     * @see MultipleEntriesException
     */
    public Restriction(String measure, String formattedString) throws BadFormatException, MultipleEntriesException {
        this(measure);
        // The formatted string is parsed only after the measure is set, so a measure dimension
        // among the pairs is stored like any other dimension.
        setFormattedString(formattedString);
    }

    /**
     * Returns the measure dimension for this Restriction
     * @return the measure dimension for this Restriction
     */
    public String getMeasureDim() {
        return m_measure;
    }

    /**
     * Returns the member for the measure dimension
     * @return the member for the measure dimension
     * @exception NoSuchDimensionException there is no measure dimension/member
     *	specified in the Restriction
     */
    public String getMeasureDimMember() throws NoSuchDimensionException {
        return getDimMember(m_measure);
    }

    /**
     * Inserts the measure dimension member pair.
     * @exception NoSuchDimensionException there is no measure dimension specified
     * @exception MultipleEntriesException there is an existing dimension member pair
     *  in the Restriction with the same dimension
     * @exception BadFormatException the specified measure dimension or member is an empty
     *	String or null - not allowed
     */
    public void addMeasureDimMember(String member) throws NoSuchDimensionException, MultipleEntriesException, BadFormatException {
        // A measure member can only be stored under a known measure dimension name.
        if ((m_measure == null)) {
            throw(new NoSuchDimensionException(UtilResources.getResourceString("No Measure Dimension specified", m_rBundle)));
        }
        addDimMemberPair(m_measure, member);
    }

    /**
     * Inserts the dimension member pair.
     * @param dimension the dimension of the <code>Restriction</code>
     * @param member the member of the <code>Restriction</code>
     * @exception MultipleEntriesException there is an existing dimension member pair
     *  in the <code>Restriction</code> with the same dimension
     * @exception BadFormatException the specified dimension or member is an empty
     *	String or null - not allowed
     */
    public void addDimMemberPair(String dimension, String member) throws MultipleEntriesException, BadFormatException {
        // A dimension-only Restriction holds exactly one entry, and nothing more may be added to
        // it.
        if (m_containsDimensionOnly) {
            throw(new BadFormatException(UtilResources.getResourceString("Cannot add anything to a Dimension only Restriction", m_rBundle)));
        }
        // A null member is allowed and is how a dimension-only entry is requested; an empty member
        // is rejected because "" is the internal marker for that state.
        if ((dimension == null) || ("".equals(dimension)) || ("".equals(member))) {
            throw(new BadFormatException(UtilResources.getResourceString("The Dimension AND/OR Member is an empty string or null", m_rBundle)));
        }
        else if (table.containsKey(dimension.toUpperCase())) {
            throw(new MultipleEntriesException());
        }
        else if ((member == null) && (!table.isEmpty())) {
            throw(new BadFormatException(UtilResources.getResourceString("Create a seperate Restriction for a Dimension only Restriction", m_rBundle)));
        }
        else if (member == null) {
            // "" stands for a null member, because Hashtable cannot hold null values; getDimMember
            // and removeDimMemberPair turn it back into null.
            table.put(dimension.toUpperCase(), "");
            m_containsDimensionOnly = true;
        }
        else {
            table.put(dimension.toUpperCase(), member);
        }
    }

    /**
     * Removes the specified dimension member pair.
     * @param dimension the dimension of the <code>Restriction</code>
     * @return the member that was previously associated with the dimension
     * @exception NoSuchDimensionException if there is no dimension member pair in
     *  this <code>Restriction</code> with this dimension
     */
    public String removeDimMemberPair(String dimension) throws NoSuchDimensionException {
        if ((dimension == null) || ("".equals(dimension))) {
            throw(new NoSuchDimensionException(UtilResources.getResourceString("Null dimensions or dimensions with empty Strings are not allowed and cannot exist in the Restriction", m_rBundle)));
        }
        String retVal = "";
        if (!table.containsKey(dimension.toUpperCase())) {
            throw(new NoSuchDimensionException());
        }
        else {
            // After any successful removal the Restriction is no longer dimension-only, since a
            // dimension-only table held just that one entry.
            m_containsDimensionOnly = false;
            retVal = (String)table.remove(dimension.toUpperCase());
            // The "" marker for a dimension-only entry is returned to the caller as null.
            if ("".equals(retVal)) {
                return null;
            }
            else {
                return retVal;
            }
        }
    }

    /**
     * Sets <code>Restriction</code> using an input String<br><br>
     * Only legal format is &lt;Dimension&gt;:&lt;Member&gt;;&lt;Dimension&gt;:&lt;Member&gt; ...
     * @param formattedString the formatted String
     * @exception BadFormatException if the formatted String is not in the correct
     * format or there is a problem with the formatted string
     * @see MultipleEntriesException
     */
    public void setFormattedString(String formattedString) throws BadFormatException, MultipleEntriesException {
        boolean dimensionOnly = true;
        if (formattedString != null) {
            // Any ';' or ':' in the string means it is a list of pairs; a string with neither is
            // taken as a single dimension-only name.
            for (int i = 0; i < formattedString.length(); i++) {
                if ((formattedString.charAt(i) == ';') || (formattedString.charAt(i) == ':')) {
                    dimensionOnly = false;
                }
            }
            if (!dimensionOnly) {
                StringTokenizer colToke = null;
                // StringTokenizer skips empty tokens, so "A:1;;B:2" is read as two pairs, and a
                // doubled ':' ("A::1") still gives two tokens.
                StringTokenizer tok = new StringTokenizer(formattedString, ";");
                while (tok.hasMoreTokens()) {
                    colToke = new StringTokenizer(tok.nextToken(), ":");
                    // Each segment must split into exactly a dimension and a member; "A" or
                    // "A:1:2" inside a list throws BadFormatException. Pairs parsed before the bad
                    // segment stay in the table.
                    if (colToke.countTokens() == 2) {
                        addDimMemberPair(colToke.nextToken(), colToke.nextToken());
                    }
                    else {
                        throw(new BadFormatException());
                    }
                }
            }
            else {
                // An empty string has no separators and would otherwise become an empty dimension
                // name.
                if (formattedString.equals("")) {
                    throw(new BadFormatException(UtilResources.getResourceString("The Dimension AND/OR Member is an empty String", m_rBundle)));
                }
                addDimMemberPair(formattedString, null);
            }
        }
        else {
            // A null string is passed on as a null dimension, which addDimMemberPair rejects with
            // BadFormatException.
            addDimMemberPair(null, null);
        }
    }

    /**
     * Replaces the dimension member pair.
     * @param dimension the dimension of the <code>Restriction</code>
     * @param member the member of the <code>Restriction</code>
     * @exception NoSuchDimensionException if you are attempting to replace a
     *	dimension member pair that does not exist
     * @exception BadFormatException the specified dimension or member is an empty
     *	String or null - not allowed
     */
    public void replaceDimMember(String dimension, String member) throws NoSuchDimensionException, BadFormatException {
        // A missing dimension throws here, before anything is added, so replace never creates a
        // new pair.
        removeDimMemberPair(dimension);
        try {
            // The dimension was just removed, so a duplicate cannot occur. If the new member is
            // rejected, the old pair stays removed.
            addDimMemberPair(dimension, member);
        }
        catch(MultipleEntriesException e) {
        }
    }

    /**
     * Replaces the measure dimension member pair.
     * @param dimension the measure dimension of the <code>Restriction</code>
     * @param member the member of the <code>Restriction</code>
     * @exception NoSuchDimensionException if you are attempting to replace a
     * measure dimension member pair that does not exist
     * @exception BadFormatException the specified dimension or member is an empty
     * String or null - not allowed
     */
    public void replaceMeasureDimMember(String dimension, String member) throws NoSuchDimensionException, BadFormatException {
        // The dimension argument is ignored; the stored measure dimension is always used.
        replaceDimMember(m_measure, member);
    }

    /**
     * Retrieves the member of the specified dimension.
     * @param dimension the dimension of interest
     * @return the member associated with the dimension in the
     *	<code>Restriction</code>
     * @exception NoSuchDimensionException when there is no mapping for the
     *  specified <code>dimension</code> in the <code>Restriction</code>
     */
    public String getDimMember(String dimension) throws NoSuchDimensionException {
        if ((dimension == null) || ("".equals(dimension))) {
            throw(new NoSuchDimensionException(UtilResources.getResourceString("Null dimensions or dimensions with empty Strings are not allowed and cannot exist in the Restriction", m_rBundle)));
        }
        String retVal = (String)table.get(dimension.toUpperCase());
        // A null from the table means the key is absent, because stored values are never null; ""
        // means a dimension-only entry.
        if (retVal == null) {
            throw(new NoSuchDimensionException());
        }
        if (retVal.equals("")) {
            return null;
        }
        else {
            return retVal;
        }
    }

    /**
     * Returns an Enumeration containing the dimension(s) of the Restriction
     * @return an <code>Enumeration</code> containing the dimension(s) of the
     *	Restriction
     */
    public Enumeration keys() {
        // An empty Restriction gives null here, not an empty Enumeration, so callers must check
        // for null.
        if (table.isEmpty()) {
            return null;
        }
        else {
            return table.keys();
        }
    }

    /**
     * Returns the number of dimension member pair(s) in the Restriction
     * @return the number of dimension member pairs in the <code>Restriction</code>
     */
    public int size() {
        return table.size();
    }
	
	/**
	* Get the formatted String that corresponds to the current 
	* <code>Restriction's</code> state.
	*/
    public String getFormattedString() {
        boolean firstElementAdded = true;
        StringBuffer sb = new StringBuffer();
        Enumeration keys = keys();
        // An empty Restriction formats as null, not as "".
        if (keys == null) {
            return null;
        }
        else if (size() != 1) {
            // Pairs come out in Hashtable order, which is not insertion order, so two equal
            // Restrictions may give differently ordered strings.
            while (keys.hasMoreElements()) {
                if (firstElementAdded == false) {
                    sb.append(";");
                }
                String currentKey = (String)keys.nextElement();
                sb.append(currentKey);
                sb.append(":");
                sb.append(table.get(currentKey));
                firstElementAdded = false;
            }
        }
        else {
            String currentKey = (String)keys.nextElement();
            sb.append(currentKey);
            // A single dimension-only entry is written as the bare dimension name, matching the
            // form setFormattedString reads back as dimension-only.
            if (!table.get(currentKey).equals("")) {
                sb.append(":");
                sb.append(table.get(currentKey));
            }
        }
        return sb.toString();
    }

    /**
     * Returns the Hashtable comprising of dimension member
     * pairs of this Restriction
     * @return the Hashtable comprising of dimension member
     * pairs of this Restriction
     */
    protected Hashtable getTable() {
        return table;
    }

    /**
     * To check if the superSetR is contained in subSetR
     * @param superSetR the superset Restriction
     * @param subSetR the subset Restriction
     * @return true/false depending on whether superSetR contains or subsumes the subSetR
     */
    protected boolean contains(Restriction superSetR, Restriction subSetR) {
        Hashtable h1 = superSetR.getTable();
        Hashtable h2 = subSetR.getTable();
        boolean retVal = true;
        // An empty superset contains every subset. The check is one-way: keys present only in
        // subSetR are not examined.
        if (!h1.isEmpty()) {
            Enumeration keys = h1.keys();
            while (retVal && keys.hasMoreElements()) {
                String key = (String)keys.nextElement();
                if (!h2.containsKey(key)) {
                    retVal = false;
                }
                else {
                    // Members are compared case-sensitively, while dimension keys were already
                    // upper-cased when stored.
                    if (!h1.get(key).equals(h2.get(key))) {
                        retVal = false;
                    }
                }
            }
        }
        return retVal;
    }

    /**
     * Comparison of two Restrictions to determine if they are equal. Two Restrictions 
     * are equal if they refer to the exact same set of <dimension, member> pairs of measure 
     * dimensions.
     * @param r the other Restriction that you intend to compare
     * @return true if the Restrictions are equal
     */
    public boolean equals(Restriction r) {
        // The measure and the dimension-only flag are not compared, unlike equals(Object). Equal
        // sizes plus one-way containment mean both tables hold the same pairs.
        if (r != null) {
            boolean retVal = false;
            Hashtable h1 = r.getTable();
            if (table.size() != h1.size()) {
                retVal = false;
            }
            else {
                retVal = contains(this, r);
            }
            return retVal;
        }
        else {
            return false;
        }
    }

    /**
     * To check if this Restriction is a proper superset of another.
     * i.e; (this  != r) && (this contains r)
     * @param r the candidate for a proper subset
     * @return true/false depending on whether this restriction is a proper superset of r
     */
    public boolean isProperSupersetOf(Restriction r) {
        if (r != null) {
            boolean retVal = false;
            Hashtable h1 = r.getTable();
            // The size test and the containment direction are as written: the result is true only
            // when r has more pairs and every pair of this is also in r.
            if (table.size() >= h1.size()) {
                retVal = false;
            }
            else {
                retVal = contains(this, r);
            }
            return retVal;
        }
        else {
            return false;
        }
    }

    /**
     * To check if this Restriction is a proper subset of another.
     * i.e; (this  != r) && (r contains this)
     * @param r the candidate for a proper superset
     * @return true/false depending on whether this restriction is a proper subset of r
     */
    public boolean isProperSubsetOf(Restriction r) {
        if (r != null) {
            boolean retVal = false;
            Hashtable h1 = r.getTable();
            // The result is true only when this has more pairs than r and every pair of r is in
            // this.
            if (table.size() <= h1.size()) {
                retVal = false;
            }
            else {
                retVal = contains(r, this);
            }
            return retVal;
        }
        else {
            return false;
        }
    }

    /**
     * To check if this Restriction is a subset of another
     * (this is a proper subset) | (this is equal to other)
     * @param r the candidate for a superset
     * @return true/false depending on whether this restriction is contained inside r
     */
    public boolean isSubsetOf(Restriction r) {
        if (r != null) {
            boolean retVal = false;
            Hashtable h1 = r.getTable();
            // Here the result is true when this has at least as many pairs as r and contains every
            // pair of r.
            if (table.size() < h1.size()) {
                retVal = false;
            }
            else {
                retVal = contains(r, this);
            }
            return retVal;
        }
        else {
            return false;
        }
    }

    /**
     * To check if this Restriction is a superset of another
     * (this is a proper superset) | (this is equal to other)
     * @param r the candidate for a subset
     * @return true/false depending on whether this restriction contains r
     */
    public boolean isSupersetOf(Restriction r) {
        if (r != null) {
            boolean retVal = false;
            Hashtable h1 = r.getTable();
            // Here the result is true when this has no more pairs than r and every pair of this is
            // in r.
            if (table.size() > h1.size()) {
                retVal = false;
            }
            else {
                retVal = contains(this, r);
            }
            return retVal;
        }
        else {
            return false;
        }
    }

    /**
    * Return a String representation of a <code>Restriction</code>,
    * including the measure dimension and member.
    * @return String representation of the Restriction
    */
    public String toString() {
        boolean firstElementAdded = true;
        StringBuffer sb = new StringBuffer();
        boolean measureFound = false;
        // Any failure to find a measure member, such as no measure set or no measure pair, just
        // leaves the measure and its parentheses out.
        try {
            sb.append(getMeasureDimMember());

            sb.append("(");
            measureFound = true;
        }
        catch (Exception e) {
        }
        Enumeration keys = keys();
        if (keys == null) {
            // An empty Restriction prints as null, even when a measure is set.
            return null;
        }
        else if (size() != 1) {
            while (keys.hasMoreElements()) {
                String currentKey = (String)keys.nextElement();
                // Keys are upper-cased, so this skips the measure pair only when the measure name
                // was given in upper case.
                if (!currentKey.equals(getMeasureDim())) {
                    if (firstElementAdded == false) {
                        sb.append(",");
                    }
                    sb.append(currentKey);
                    sb.append(" '");
                    // A dimension-only entry prints here as an empty quoted member ''.
                    sb.append(table.get(currentKey));
                    sb.append("'");
                    firstElementAdded = false;
                }
            }
        }
        else {
            String currentKey = (String)keys.nextElement();
            if (!currentKey.equals(getMeasureDim())) {
                sb.append(currentKey);
                if (!table.get(currentKey).equals("")) {
                    sb.append(" '");
                    sb.append(table.get(currentKey));
                    sb.append("'");
                }
            }
        }
        if (measureFound)
            sb.append(")");
        return sb.toString();
    }
}
