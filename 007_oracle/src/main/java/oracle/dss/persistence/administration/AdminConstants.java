/*
 * Holds the fixed string keys and values shared by the administration classes;
 * Cleanup.deleteFolder, for example, compares a search result's object_type with FOLDER_TAG to
 * decide whether to recurse into it. Every value is a literal except NL.
 */
package oracle.dss.persistence.administration;

public interface AdminConstants{
	public static final String PXIF_TAG="PXIF";
	public static final String FOLDER_TAG="Folder";
	public static final String STATEAGENT_TAG="StateAgent";
	public static final String AGGREGATE_TAG="Aggregate";
	public static final String AGGREGATE_INFO="info";
	public static final String IDREF_TAG="idref";
	public static final String ID_TAG="id";
	public static final String ASSOCIATE_TAG="Associate";
	public static final String ASSOCIATE_ID="identifier";
	public static final String ASSOCIATE_VALUE="value";
	public static final String OBJECT_RELPATH_NAME="pathname";
	public static final String ACL_TAG="Acl";
	public static final String ACLENTRY_TAG="Entry";
	public static final String ACLPRIVILEGE_TAG="Privilege";
	public static final String ACLUSER_TAG="User";
	public static final String VERSION="version";
	public static final String BUILD="build";
	public static final String PXIF_VERSION="1.0";
	public static final String DATE_CREATED="date";
	/**
	 * Read from the line.separator system property when the interface is initialised, so its value
	 * depends on the platform the program runs on.
	 */
	public static final String NL=System.getProperty("line.separator");
	public static final String TEMP_DIR="SupportingObjects~";

	public static final String PRIVILEGES_NONE="PrivilegesNone";
	public static final String PRIVILEGES_ALL="PrivilegesAll";
	public static final String PRIVILEGES_USER="PrivilegesUser";
	public static final String PRIVILEGES_ROLE="PrivilegesRole";
}
