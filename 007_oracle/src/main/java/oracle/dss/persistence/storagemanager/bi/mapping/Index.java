/*
 * Holds the fixed parameter positions of two save statements as int constants in nested
 * interfaces, so code that binds values can use a name instead of a bare number. Each set starts
 * at 1, as JDBC parameter positions do, and runs without gaps.
 */
package oracle.dss.persistence.storagemanager.bi.mapping;

public interface Index
{
  // Index of the various arguments of the Object Save statement.
  public interface ObjectSaveStatement
  {
//--------------------------------

    final static int FOLDER_ID_ARG_IDX            =  1;
    /**
     * Object save positions run from 1 to 23, so inserting a new one means renumbering every later
     * constant.
     */
    final static int USER_ID_ARG_IDX              =  2;
    final static int USER_VISIBLE_IDX             =  3;
    final static int OBJECT_TYPE_ID_IDX           =  4;
    final static int VERSION_IDX                  =  5;
    final static int TIME_DATE_CREATED_IDX        =  6;
    final static int TIME_DATE_MODIFIED_IDX       =  7;
    final static int OBJECT_ID_IDX                =  8;
    final static int CONTAINER_ID_IDX             =  9;
    /**
     * Folder ID has two distinct positions here: FOLDER_ID_ARG_IDX at 1 and FOLDER_ID_IDX at 10.
     */
    final static int FOLDER_ID_IDX                = 10;
    final static int CREATED_BY_IDX               = 11;
    final static int LAST_MODIFIED_BY_IDX         = 12;
    final static int OBJECT_NAME_IDX              = 13;
    final static int TITLE_IDX                    = 14;
    final static int APPLICATION_IDX              = 15;
    final static int DATABASE_IDX                 = 16;
    final static int DESCRIPTION_IDX              = 17;
    final static int KEYWORDS_IDX                 = 18;
    /**
     * XML_IDX has no counterpart in FolderSaveStatement.
     */
    final static int XML_IDX                      = 19;
    final static int APPLICATION_SUBTYPE1_IDX     = 20;
    final static int COMP_SUBTYPE1_IDX            = 21;
    final static int COMP_SUBTYPE2_IDX            = 22;
    final static int COMP_SUBTYPE3_IDX            = 23;


//--------------------------------
  }

  // Index of the various arguments of the Folder Save statement.
  public interface FolderSaveStatement
  {
//--------------------------------

    final static int FOLDER_ID_ARG_IDX            =  1;
    /**
     * The same names map to other numbers than in ObjectSaveStatement. For example, VERSION_IDX is
     * 3 here and 5 there, so always qualify a constant with its interface name.
     */
    final static int USER_ID_ARG_IDX              =  2;
    final static int VERSION_IDX                  =  3;
    final static int FOLDER_ID_IDX                =  4;
    final static int CREATED_BY_IDX               =  5;
    final static int MODIFIED_BY_IDX              =  6;
    final static int OBJECT_NAME_IDX              =  7;
    final static int TITLE_IDX                    =  8;
    final static int APPLICATION_IDX              =  9;
    final static int DATABASE_IDX                 = 10;
    final static int DESCRIPTION_IDX              = 11;
    final static int KEYWORDS_IDX                 = 12;
    final static int APPLICATION_SUBTYPE1_IDX     = 13;
    final static int COMP_SUBTYPE1_IDX            = 14;
    final static int COMP_SUBTYPE2_IDX            = 15;
    final static int COMP_SUBTYPE3_IDX            = 16;
    /**
     * The three RET_ constants, at 17 to 19, follow the sixteen others and end the folder
     * statement's positions.
     */
    final static int RET_OID_IDX                  = 17;
    final static int RET_ONAME_IDX                = 18;
    final static int RET_FID_IDX                  = 19;

//--------------------------------
  }
}
