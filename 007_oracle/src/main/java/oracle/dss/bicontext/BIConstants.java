package oracle.dss.bicontext;

/**
 * This class defines attribute name constants for BI components.
 */
public class BIConstants {

    /** Name of the meta data attribute "Object Type" **/
    public static final String OBJECT_TYPE = "object_type";
    /** Name of the meta data attribute "Object Name" **/
    public static final String OBJECT_NAME = "object_name";
    /** Name of the meta data attribute "Class Name" **/
    public static final String CLASS_NAME = "class_name";
}
