package oracle.dss.util.persistence;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Date;

/**
 * This class stores persistable attributes. These attributes are found in all
 * persistable objects.
 */
public class PersistableAttributes implements Serializable
{
  /**
   * Constructor for {@link #PersistableAttributes} class.
   *
   * @param objectName           the name of object
   * @param oid                  the oneServer object ID
   * @param timeDateCreated      the time and date that this object was created
   * @param timeDateModified     the time and date that this object was last modified
   * @param createdBy            the user that created this object
   * @param modifiedBy           the user that last modified this object
   * @param userVisible          the flag to allow for internalized objects
   * @param objectFullPathName   the full path for the object
   */
  public PersistableAttributes(String objectName,
                               String oid,
                               Date timeDateCreated,
                               Date timeDateModified,
                               String createdBy,
                               String modifiedBy,
                               boolean userVisible,
                               String objectFullPathName)
  {
    // This form leaves the type, version and subtype fields unset, and no used bits are marked.
    m_name = objectName;
    m_oid = oid;
    m_objFullPathName = objectFullPathName;
    m_dateCreated = timeDateCreated;
    m_dateModified = timeDateModified;
    m_creator = createdBy;
    m_modifier = modifiedBy;
    m_userVisible = userVisible;
    // All bits of a new BitSet are already clear; the AND below keeps them so.
    m_formatUsedFlags = new BitSet(NUMBER_OF_FORMAT_BITS);

    // make all the bits 0 to begin with for the 12 format attributes
    m_formatUsedFlags.and(NoBitsSet);
  }

  /**
   * Constructs the set of custom persistable attributes.
   * The set properties APIs should be used to override
   * any value the caller needs to specify.
   *
   * @param objectType           the object type that has been passed in
   * @param objectTypeVersion    the object type version that has been passed in
   * @param title                the title of the persistable object
   * @param compSubType1         the application Subtype 1
   * @param compSubType2         the application Subtype 2
   * @param compSubType3         the application Subtype 3
   */
  public PersistableAttributes(String objectType,
                               int objectTypeVersion,
                               String title,
                               String compSubType1,
                               String compSubType2,
                               String compSubType3)
  {
    // These fields are assigned directly, so none of them is marked as used.
    m_objType = objectType;
    m_version = objectTypeVersion;
    m_title = title;
    m_compSubType1 = compSubType1;
    m_compSubType2 = compSubType2;
    m_compSubType3 = compSubType3;

    m_formatUsedFlags = new BitSet(NUMBER_OF_FORMAT_BITS);

    // make all the bits 0 to begin with for the 12 format attributes
    m_formatUsedFlags.and(NoBitsSet);
  }

  /**
   * Constructs an empty set of format attributes.
   */
  public PersistableAttributes()
  {
    m_formatUsedFlags = new BitSet(NUMBER_OF_FORMAT_BITS);

    // make all the bits 0 to begin with for the 12 format attributes
    m_formatUsedFlags.and(NoBitsSet);
  }

  /**
   * Check whether or not we are using any of the above attributes
   *
   * @return true if we are using any of the overriden attributes
   */
  public boolean isAnythingOverridden()
  {
    // This is true when any of the twelve used bits is set.
    return (m_formatUsedFlags.equals(NoBitsSet) ? false : true);
  }

  /**
   * Clears all used bits in the persistable attributes bitset
   */
  public void clearUsedBits()
  {
    // ANDing with the empty set clears every used bit but leaves the stored values in place.
    m_formatUsedFlags.and(NoBitsSet);
  }

  /**
   * Dumps the persistable attributes to stdout
   */
  public void dump()
  {
    int i;
    for (i = 0; i < NUMBER_OF_FORMAT_BITS; i++)
      System.out.println(m_formatUsedFlags.get(i));
  }

  /**
   * Clones current object.
   *
   * @return a clone of PersistableAttributes
   */
  public Object clone()
  {
    // Every value is copied, and the used flags are then copied from the source.
    PersistableAttributes a = new PersistableAttributes(getObjectName(), getOID(),
                                                        getTimeDateCreated(),
                                                        getTimeDateModified(),
                                                        getCreatedBy(),
                                                        getModifiedBy(),
                                                        getUserVisible(),
                                                        getObjectFullPathName());
    a.setDescription(m_desc);
    a.setKeywords(m_keywords);
    a.setApplication(m_app);
    a.setDatabase(m_db);
    a.setApplicationSubType(m_appSubType);
    a.setObjectType(m_objType);
    a.setObjectTypeVersion(m_version);
    a.setTitle(m_title);
    a.setCompSubType1(m_compSubType1);
    a.setCompSubType2(m_compSubType2);
    a.setCompSubType3(m_compSubType3);
    a.m_formatUsedFlags = (BitSet) m_formatUsedFlags.clone();
    return a;
  }

  /**
   * Merge the used attributes of the incoming persistable attributes
   * into the current instance.
   *
   * @param a Incoming PersistableAttributes to be merged into this object
   */
  public void merge(PersistableAttributes a)
  {
    // The flag is cleared while merging, but no code in this class reads it.
    m_bUseCallback = false;
    // Only the attributes marked used in the source are copied, and each one copied becomes used
    // here too.
    if (a.isObjectNameUsed())
      setObjectName(a.getObjectName());
    if (a.isDescriptionUsed())
      setDescription(a.getDescription());
    if (a.isKeywordsUsed())
      setKeywords(a.getKeywords());
    if (a.isApplicationUsed())
      setApplication(a.getApplication());
    if (a.isDatabaseUsed())
      setDatabase(a.getDatabase());
    if (a.isApplicationSubTypeUsed())
      setApplicationSubType(a.getApplicationSubType());
    if (a.isObjectTypeUsed())
      setObjectType(a.getObjectType());
    if (a.isObjectTypeVersionUsed())
      setObjectTypeVersion(a.getObjectTypeVersion());
    if (a.isTitleUsed())
      setTitle(a.getTitle());
    if (a.isCompSubType1Used())
      setCompSubType1(a.getCompSubType1());
    if (a.isCompSubType2Used())
      setCompSubType2(a.getCompSubType2());
    if (a.isCompSubType3Used())
      setCompSubType3(a.getCompSubType3());

    m_bUseCallback = true;
  }

  /**
   * Get objects OID
   *
   * @return the oneServer OID
   */
  public String getOID()
  {
    return m_oid;
  }

  /**
   * Get the objects full path name
   *
   * @return the objects full path name
   */
  public String getObjectFullPathName()
  {
    return m_objFullPathName;
  }

  /**
   * Get the time and date this object was created
   *
   * @return the time and date that this object was created
   */
  public Date getTimeDateCreated()
  {
    return m_dateCreated;
  }

  /**
   * Get the time and date this object was last modified
   *
   * @return the time and date that this object was last modified
   */
  public Date getTimeDateModified()
  {
    return m_dateModified;
  }

  /**
   * Get the user that created this object
   *
   * @return the user that created this object
   */
  public String getCreatedBy()
  {
    return m_creator;
  }

  /**
   * Get the user that last modified this Object.
   *
   * @return the user that last modified this object
   */
  public String getModifiedBy()
  {
    return m_modifier;
  }

  /**
   * Get the flag to allow for interanlized objects
   *
   * @return the user visible flag
   */
  public boolean getUserVisible()
  {
    return m_userVisible;
  }

  /**
   * Check if object's name is being used
   *
   * @return a value indicating whether or not the object's name is used
   */
  public boolean isObjectNameUsed()
  {
    return (m_formatUsedFlags.get(OBJECT_NAME_BIT));
  }

  /**
   * Mark object name as being used or not used
   *
   * @param b boolean value to mark or unmark the object name
   */
  public void setObjectNameUsed(boolean b)
  {
    if (b)
      m_formatUsedFlags.set(OBJECT_NAME_BIT);
    else
      m_formatUsedFlags.clear(OBJECT_NAME_BIT);
  }

  /**
   * Retrieve the name for this object
   *
   * @return value contained for the object name
   */
  public String getObjectName()
  {
    return m_name;
  }

  /**
   * Associate name for this object
   *
   * @param objectName given value for the object name
   */
  public void setObjectName(String objectName)
  {
    // Every value setter marks its attribute as used, even when the value is null.
    setObjectNameUsed(true);
    m_name = objectName;
  }

  /**
   * Check if the object's description is being used
   *
   * @return a value indicating whether or not the object's description is used
   */
  public boolean isDescriptionUsed()
  {
    return (m_formatUsedFlags.get(DESCRIPTION_BIT));
  }

  /**
   * Mark the object's description as being used or not used
   *
   * @param b the boolean value to mark or unmark the object description
   */
  public void setDescriptionUsed(boolean b)
  {
    if (b)
      m_formatUsedFlags.set(DESCRIPTION_BIT);
    else
      m_formatUsedFlags.clear(DESCRIPTION_BIT);
  }

  /**
   * Retrieve the description for this object.
   *
   * @return the value contained for the object description
   */
  public String getDescription()
  {
    return m_desc;
  }

  /**
   * Associate description for this object.
   *
   * @param description the value for the object description
   */
  public void setDescription(String description)
  {
    setDescriptionUsed(true);
    m_desc = description;
  }

  /**
   * Check if the object's keywords are being used
   *
   * @return a value indicating whether or not the keywords are used
   */
  public boolean isKeywordsUsed()
  {
    return (m_formatUsedFlags.get(KEYWORDS_BIT));
  }

  /**
   * Mark the object keywords as being used or not being used
   *
   * @param b the boolean value to mark or unmark the used keywords
   */
  public void setKeywordsUsed(boolean b)
  {
    if (b)
      m_formatUsedFlags.set(KEYWORDS_BIT);
    else
      m_formatUsedFlags.clear(KEYWORDS_BIT);
  }

  /**
   * Retrieve the keywords for this object.
   *
   * @return the value contained for the object keywords
   */
  public String getKeywords()
  {
    return m_keywords;
  }

  /**
   * Associate the keywords for this object.
   *
   * @param keywords the value the object keywords
   */
  public void setKeywords(String keywords)
  {
    setKeywordsUsed(true);
    m_keywords = keywords;
  }

  /**
   * Check to see if the class using this instance of persistable attributes overrides the
   * owning application
   *
   * @return a value indicating whether the class using this persistable attribute overrides the
   *         owning application.
   */
  public boolean isApplicationUsed()
  {
    return (m_formatUsedFlags.get(APPLICATION_BIT));
  }

  /**
   * Mark the owing application as being used or not being used by the
   * class using this persistable attributes object.
   *
   * @param b the boolean value to mark the application value used
   */
  public void setApplicationUsed(boolean b)
  {
    if (b)
      m_formatUsedFlags.set(APPLICATION_BIT);
    else
      m_formatUsedFlags.clear(APPLICATION_BIT);
  }

  /**
   * Retrieve the application association with this object
   *
   * @return the value contained for the object application
   */
  public String getApplication()
  {
    return m_app;
  }

  /**
   * Associate the application for this object
   *
   * @param application the value of the object application
   */
  public void setApplication(String application)
  {
    setApplicationUsed(true);
    m_app = application;
  }

  /**
   * Check to see if the class using this instance of persistable attributes overrides the
   * owning database
   *
   * @return a boolean value indicating whether the class using this persistable attributes
   *         overrides the database
   */
  public boolean isDatabaseUsed()
  {
    return (m_formatUsedFlags.get(DATABASE_BIT));
  }

  /**
   * Mark the owning database as being used or not being used by the
   * class using this persistable attributes.
   *
   * @param b the boolean value to mark the database as used or not used
   */
  public void setDatabaseUsed(boolean b)
  {
    if (b)
      m_formatUsedFlags.set(DATABASE_BIT);
    else
      m_formatUsedFlags.clear(DATABASE_BIT);
  }

  /**
   * Retrieve the database for this object.
   *
   * @return the value contained for the object database
   */
  public String getDatabase()
  {
    return m_db;
  }

  /**
   * Associate the database for this object.
   *
   * @param database thee value of the object database
   */
  public void setDatabase(String database)
  {
    setDatabaseUsed(true);
    m_db = database;
  }

  /**
   * Check if the class using this persistable attributes overrides the owning
   * application subtype
   *
   * @return the boolean value indicating whether the class using this
   *          persistable attributes overrides the application subtype
   */
  public boolean isApplicationSubTypeUsed()
  {
    return (m_formatUsedFlags.get(APPLICATION_SUBTYPE_BIT));
  }

  /**
   * Mark the application subtype as being used or not being used by the
   * class using this persistable attributes.
   *
   * @param b the boolean value to mark the application subtype as used
   */
  public void setApplicationSubTypeUsed(boolean b)
  {
    if (b)
      m_formatUsedFlags.set(APPLICATION_SUBTYPE_BIT);
    else
      m_formatUsedFlags.clear(APPLICATION_SUBTYPE_BIT);
  }

  /**
   * Retrieve the application subtype for this object.
   *
   * @return the value contained for the object application subtype
   */
  public String getApplicationSubType()
  {
    return m_appSubType;
  }

  /**
   * Associate the application subtype for this object.
   *
   * @param subtype the value of the application subtype
   */
  public void setApplicationSubType(String subtype)
  {
    setApplicationSubTypeUsed(true);
    m_appSubType = subtype;
  }

  /**
   * Check if the class using this persistable attributes overrides the owning
   * object type.
   *
   * @return a boolean value indicating whether the class using this
   *         persistable attribute overrides the object type
   */
  public boolean isObjectTypeUsed()
  {
    return (m_formatUsedFlags.get(OBJECT_TYPE_BIT));
  }

  /**
   * Mark the object type as being used or not used by the class using
   * this persistable attributes.
   *
   * @param b the boolean value to mark the object type as used
   */
  public void setObjectTypeUsed(boolean b)
  {
    if (b)
      m_formatUsedFlags.set(OBJECT_TYPE_BIT);
    else
      m_formatUsedFlags.clear(OBJECT_TYPE_BIT);
  }

  /**
   * Retrieve the object type for this object.
   *
   * @return the value contained for the object type
   */
  public String getObjectType()
  {
    return m_objType;
  }

  /**
   * Associate the object type for this object.
   *
   * @param type the value of the object type
   */
  public void setObjectType(String type)
  {
    setObjectTypeUsed(true);
    m_objType = type;
  }

  /**
   * Check if the object type version is being used by the class using this
   * persistable attributes.
   *
   * @return a boolean value indicating whether object type version is used
   *         or not
   */
  public boolean isObjectTypeVersionUsed()
  {
    return (m_formatUsedFlags.get(OBJECT_TYPE_VERSION_BIT));
  }

  public void setObjectTypeVersionUsed(boolean b)
  {
    if (b)
      m_formatUsedFlags.set(OBJECT_TYPE_VERSION_BIT);
    else
      m_formatUsedFlags.clear(OBJECT_TYPE_VERSION_BIT);
  }

  /**
   * Retrieve the object type version associated with this object.
   *
   * @return the value contained for the object type version
   */
  public int getObjectTypeVersion()
  {
    return m_version;
  }

  /**
   * Associate the object type version for this object.
   *
   * @param version the value of the object type version
   */
  public void setObjectTypeVersion(int version)
  {
    setObjectTypeVersionUsed(true);
    m_version =  version;
  }

  /**
   * Check if the object title is being used by the class using this
   * persistable attributes.
   *
   * @return a boolean value indicating whether object title is used
   *         or not
   */
  public boolean isTitleUsed()
  {
    return (m_formatUsedFlags.get(TITLE_BIT));
  }

  public void setTitleUsed(boolean b)
  {
    if (b)
      m_formatUsedFlags.set(TITLE_BIT);
    else
      m_formatUsedFlags.clear(TITLE_BIT);
  }

  /**
   * Retrieve the object title associated with this object.
   *
   * @return the value contained for the object title
   */
  public String getTitle()
  {
    return m_title;
  }

  /**
   * Associate the object title for this object.
   *
   * @param title the value of the object title
   */
  public void setTitle(String title)
  {
    setTitleUsed(true);
    m_title = title;
  }

  /**
   * Check to see if the class using this instance of persistable attributes overrides the
   * owning application's subtype 1
   *
   * @return a boolean value indicating whether the class using this persistable attribute overrides the
   *         owning application's subtype
   */
  public boolean isCompSubType1Used()
  {
    return (m_formatUsedFlags.get(COMP_SUBTYPE_1_BIT));
  }

  /**
   * Mark the owing application's subtype 1 as being used or not being used by the
   * class using this persistable attributes.
   *
   * @param b the boolean value to mark the application subtype as used
   */
  public void setCompSubType1Used(boolean b)
  {
    if (b)
      m_formatUsedFlags.set(COMP_SUBTYPE_1_BIT);
    else
      m_formatUsedFlags.clear(COMP_SUBTYPE_1_BIT);
  }

  /**
   * Retrieve the application subtype 1 association with this object
   *
   * @return the value contained for the object application subtype
   */
  public String getCompSubType1()
  {
    return m_compSubType1;
  }

  /**
   * Associate the application's subtype 1 for this object
   *
   * @param subtype the value of the object subtype
   */
  public void setCompSubType1(String subtype)
  {
    setCompSubType1Used(true);
    m_compSubType1 = subtype;
  }

  /**
   * Check to see if the class using this instance of persistable attributes overrides the
   * owning application's subtype 2
   *
   * @return a boolean value indicating whether the class using this persistable attribute overrides the
   *         owning application's subtype
   */
  public boolean isCompSubType2Used()
  {
    return (m_formatUsedFlags.get(COMP_SUBTYPE_2_BIT));
  }

  /**
   * Mark the owing application's subtype 2 as being used or not being used by the
   * class using this persistable attributes.
   *
   * @param b the boolean value to mark the application subtype as used
   */
  public void setCompSubType2Used(boolean b)
  {
    if (b)
      m_formatUsedFlags.set(COMP_SUBTYPE_2_BIT);
    else
      m_formatUsedFlags.clear(COMP_SUBTYPE_2_BIT);
  }

  /**
   * Retrieve the application subtype 2 association with this object
   *
   * @return the value contained for the object application subtype
   */
  public String getCompSubType2()
  {
    return m_compSubType2;
  }

  /**
   * Associate the application subtype 2 for this object
   *
   * @param subtype the value of the object subtype
   */
  public void setCompSubType2(String subtype)
  {
    setCompSubType2Used(true);
    m_compSubType2 = subtype;
  }

  /**
   * Check to see if the class using this instance of persistable attributes overrides the
   * owning application's subtype 3
   *
   * @return a boolean value indicating whether the class using this persistable attribute overrides the
   *         owning application's subtype
   */
  public boolean isCompSubType3Used()
  {
    return (m_formatUsedFlags.get(COMP_SUBTYPE_3_BIT));
  }

  /**
   * Mark the owing application's subtype 3 as being used or not being used by the
   * class using this persistable attributes.
   *
   * @param b the boolean value to mark the application subtype as used
   */
  public void setCompSubType3Used(boolean b)
  {
    if (b)
      m_formatUsedFlags.set(COMP_SUBTYPE_3_BIT);
    else
      m_formatUsedFlags.clear(COMP_SUBTYPE_3_BIT);
  }

  /**
   * Retrieve the application subtype 3 association with this object
   *
   * @return the value contained for the object application subtype
   */
  public String getCompSubType3()
  {
    return m_compSubType3;
  }

  /**
   * Associate the application 3 subtype for this object
   *
   * @param subtype the value of the object subtype
   */
  public void setCompSubType3(String subtype)
  {
    setCompSubType3Used(true);
    m_compSubType3 = subtype;
  }

  //**************************************************************************
  // Private variables
  //**************************************************************************
  /**
   * bitset container to set/clear the format attributes used
   */
  private BitSet        m_formatUsedFlags;

  // cleared while a merge is in progress
  private boolean       m_bUseCallback = true;

  private String        m_oid; // one server object ID
  private Date          m_dateCreated; // Time and date this object was created
  private Date          m_dateModified; // Time and date this object was last modified
  private String        m_creator; // User who created this object
  private String        m_modifier; // User who last modified this object
  private boolean       m_userVisible; // Used to indicate internalized object
  private String        m_objFullPathName; // Full path name

  private String        m_name;        // Object name
  private String        m_desc;        // Description for this object
  private String        m_keywords;    // Keywords the user associates with this object
  private String        m_app;         // Application this object came from
  private String        m_db;          // Database this object came from
  private String        m_appSubType;  // Object subtype
  private String        m_objType;     // Object type
  /**
   * A value of -1 means no version has been set.
   */
  private int           m_version = -1; // version
  private String        m_title;	       // title 
  private String        m_compSubType1;// subtype1
  private String        m_compSubType2;// subtype2
  private String        m_compSubType3;// subtype3
  
  /**
   * These bit positions index m_formatUsedFlags; they must stay unique and below
   * NUMBER_OF_FORMAT_BITS.
   */
  private static final int OBJECT_NAME_BIT    = 0;
  private static final int DESCRIPTION_BIT           = 1;
  private static final int KEYWORDS_BIT              = 2;
  private static final int APPLICATION_BIT           = 3;
  private static final int DATABASE_BIT              = 4;
  private static final int APPLICATION_SUBTYPE_BIT   = 5;
  private static final int OBJECT_TYPE_BIT           = 6;
  private static final int OBJECT_TYPE_VERSION_BIT   = 7;
  private static final int TITLE_BIT		              = 8;
  private static final int COMP_SUBTYPE_1_BIT        = 9;
  private static final int COMP_SUBTYPE_2_BIT        = 10;
  private static final int COMP_SUBTYPE_3_BIT        = 11;
  private static final int NUMBER_OF_FORMAT_BITS     = 12;
  /**
   * This is the shared all-clear mask used to reset and compare the flags. It must never be
   * changed.
   */
  private static BitSet NoBitsSet                    = new BitSet(NUMBER_OF_FORMAT_BITS);

  static
  {
    // make all the bits 0 to begin with for the 12 format attributes
    int i;
    for (i = 0; i < NUMBER_OF_FORMAT_BITS; i++)
      NoBitsSet.clear(i);
  }

}
