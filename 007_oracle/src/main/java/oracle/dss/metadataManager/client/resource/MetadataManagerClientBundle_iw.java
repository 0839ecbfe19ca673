package oracle.dss.metadataManager.client.resource;

import java.util.ListResourceBundle;

/**
 * MetadataManagerClient message file - Hebrew version
 */


public class MetadataManagerClientBundle_iw extends ListResourceBundle
{
    //
    // The string keys
    //

    public static final String EXC_SET_CONNECTION_FAILURE  = "10100";

    /**
     * The _iw suffix is the legacy Java code for Hebrew used in bundle names; these keys must
     * match the other language bundles exactly.
     */
    public static final String EXC_HANDLER_FAILURE         = "10101";

    public static final String EXC_INSTANTIATION           = "10102";

    public static final String EXC_ILLEAGAL_ACCESS         = "10103";

    public static final String EXC_HANDLER_NOT_FOUND       = "10104";

    public static final String EXC_NO_BISESSION            = "10105";
    
    public static final String EXC_APPMODULE               = "10106";
    
    /**
     * Keep the {0} placeholder when editing this right-to-left text, since MessageFormat puts the
     * property name there.
     */
    public static final String EXC_ILLEGAL_PROPERTY        = "10107";

    public static final String EXC_CANNOT_DISCONNECT        = "10108";

    public static final String EXC_CANNOT_FREE_CONNECTION   = "10109";

    //
    // The array of keys and values
    //

    /*package*/ final static Object[][] sMessages = {

    /********************************************************************
     * Hebrew exception messages
     *******************************************************************/


        // Persistence handler cannot set connection information
        { EXC_SET_CONNECTION_FAILURE, "MetadataManager לא הצליח להקים התחברות."},


        // Persistence handler cannot process the user object
        { EXC_HANDLER_FAILURE, "המזהה הייחודי נכשל בטיפול ב-UserObject."},


        // Cannot create an instance of the persistence handler.
        { EXC_INSTANTIATION, "לא ניתן ליצור מופע למזהה ייחודי של Persistence."},


        // Wrong access to the persistence handler.
        { EXC_ILLEAGAL_ACCESS, "גישה לא חוקית למזהה ייחודי של Persistence."},


        // Persistence handler not found
        { EXC_HANDLER_NOT_FOUND, "לא נמצא מזהה ייחודי של Persistence."},


        { EXC_NO_BISESSION, "לא הוגדר BISession."},

        { EXC_APPMODULE, "אתחול מודול היישום או שכבת האמצע נכשל, או שלא ניתן להביא את ה-proxy."},

        { EXC_ILLEGAL_PROPERTY, "המשתמש אל הצליח להגדיר את המאפיין שצוין: {0}."},

        { EXC_CANNOT_DISCONNECT, "MetadataManager לא הצליח לנתק את ההתחברות."},

        { EXC_CANNOT_FREE_CONNECTION, "MetadataManager לא הצליח לשחרר את ההתחברות."},
    };

    /**
     * Returns the shared static array; a null key or value in it makes ListResourceBundle throw
     * NullPointerException when the bundle loads.
     */
    protected Object[][] getContents()
    {
        return sMessages;
    }
}
