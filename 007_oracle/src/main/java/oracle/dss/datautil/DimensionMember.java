package oracle.dss.datautil;

/**
 * DimensionMember is a class which associates a dimension member id to a dimension member name.
 */
public class  DimensionMember extends ObjectCache
{
	/*
	 * Creates a new DimensionMember object and associates the given dimension member id to a name.
	 *
	 * @param dimMemberID A string identifier for a dimension member.
	 * @param dimMemberName A string to associate with the dimension member id.
	 */
	public DimensionMember(String dimMemberID, String dimMemberName) {
		// The member id is passed as the first ObjectCache argument, which getDimMemberID reads
		// back. Hierarchy and level stay null with this constructor.
		super(dimMemberID, dimMemberName);
	}

	/**
	 * Creates a new DimensionMember object.
	 *
	 * @param dimMemberID A string identifier for a dimension member.
	 * @param dimMemberName A string to associate with the dimension member id.
	 * @param hierarchyID The identifier for the hierarchy that this
	 * member belongs to
	 * @param levelID The identifier for the level that this member belongs to
	 */
	public DimensionMember(String dimMemberID, String dimMemberName, String hierarchyID, String levelID) {
		// Hierarchy and level ids are kept as given and may be null.
		super(dimMemberID, dimMemberName);
		m_hierID = hierarchyID;
		m_levelID = levelID;
		}

		/**
		 * Gets the dimension member id.
		 *
		 * @return A string identifier of the dimension member.
		 */
		public String getDimMemberID()
			{	return (String)getObject();
			}

		/**
		 * Returns the hierarchy identifier.
		 */
		public String getHierarchyID()
			{	return m_hierID;
			}

		/**
		 * Returns the level identifier.
		 */
		public String getLevelID()
			{	return m_levelID;
			}

		/** Hierarchy identifier.
		 */
		protected String m_hierID = null;

		/** Level identifier.
		 */
		protected String m_levelID = null;
}
