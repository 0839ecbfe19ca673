package oracle.dss.metadataManager.server.drivers.persistence.resource;

import java.util.ListResourceBundle;

/**
 * Resource bundle for persistence metadata driver exceptions.
 * 
 */
public class PersistenceMetadataDriverBundle_ko extends ListResourceBundle {

    /**
     * Keys for the messages below. They must keep the values 10800 to 10814 used by every other
     * locale bundle in this family, or a lookup by code will not match here and will fall back to
     * a parent bundle or throw MissingResourceException. The _ko suffix is what lets getBundle
     * choose this class for Korean locales.
     */
    public static final String EXC_NO_USR_OBJ = "10800";
    public static final String EXC_SETMDOBJ_ERR = "10801";
    public static final String EXC_REMOVEMDOBJ_ERR = "10802";
    public static final String EXC_GETMDOBJ_ERR = "10803";
    public static final String EXC_NOT_FOLDER = "10804";
    public static final String EXC_COPY_ERR = "10805";
    public static final String EXC_MOVE_ERR = "10806";
    public static final String EXC_ADDENTRIES_ERR = "10807";
    public static final String EXC_REMOVEENTRIES_ERR = "10808";
    public static final String EXC_ENTRIES_ERR = "10809";
    public static final String EXC_GETUSERS_ERR = "10810";
    public static final String EXC_FOLDER_NOT_FOUND_ERR = "10811";
    public static final String EXC_ROOT_NOT_FOLDER_ERR = "10812";
    public static final String EXC_GETPRIV_ERR = "10813";
    public static final String EXC_GETATTR_ERR = "10814";

    /**
     * Rows of {code, text}. Each key must be a String. A null key or text causes
     * NullPointerException when ListResourceBundle loads the rows, and a duplicated code keeps
     * only its last text. The Korean text uses Unicode escapes so the source is ASCII regardless
     * of file encoding.
     */
    static final Object[][] sMessages = {

        /* This section holds all the messages issued by the persistence driver */
    
         { EXC_NO_USR_OBJ , "UserObject\ub97c \ucc3e\uc744 \uc218 \uc5c6\uac70\ub098 UserObject\uac00 \ube44\uc5b4 \uc788\uc2b5\ub2c8\ub2e4." } , // No UserObject found or UserObject was empty.
         { EXC_SETMDOBJ_ERR, "MDObject\ub97c \uc800\uc7a5\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4." } , // An error occured during the saving of a MDObject.
         { EXC_REMOVEMDOBJ_ERR, "MDObject\ub97c \uc81c\uac70\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4." } , // An error occured during the removal of a MDObject.
         { EXC_GETMDOBJ_ERR, "MDObject\ub97c \uac80\uc0c9\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4." } , // An error occured during the retrieval of a MDObject.
         { EXC_NOT_FOLDER, "\ube44 \ud3f4\ub354 \uac1d\uccb4\uc5d0\uc11c \uc791\uc5c5\uc744 \uc218\ud589\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." } , // The operation could not be performed on an object that is not a folder.
         { EXC_COPY_ERR, "MDObject\ub97c \ub2e4\ub978 \ud3f4\ub354\ub85c \ubcf5\uc0ac\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4." } , // An error occured during the copying of a MDObject to another folder.
         { EXC_MOVE_ERR, "MDObject\ub97c \ub2e4\ub978 \ud3f4\ub354\ub85c \uc774\ub3d9\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4." } , // An error occured during the moving of a MDObject to another folder.
         { EXC_ADDENTRIES_ERR, "ACL \ud56d\ubaa9\uc744 \ucd94\uac00\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4." } , // An error occured during the adding of ACL entries.
         { EXC_REMOVEENTRIES_ERR, "ACL \ud56d\ubaa9\uc744 \uc81c\uac70\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4." } , // An error occured during the removal of ACL entries.
         { EXC_ENTRIES_ERR, "ACL \ud56d\ubaa9\uc744 \uac80\uc0c9\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4." } , // An error occured during the retrieval of ACL entries.
         { EXC_GETUSERS_ERR, "\ubaa8\ub4e0 \uc0ac\uc6a9\uc790\ub97c \uac80\uc0c9\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4." } , // An error occured during the retrieval of all the users.
         { EXC_FOLDER_NOT_FOUND_ERR, "\ucee8\ud14d\uc2a4\ud2b8\ub97c \uac80\uc0c9\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4." } , // An error occured during the retrieval of the context.
         { EXC_ROOT_NOT_FOLDER_ERR, "\ub8e8\ud2b8 \uc774\ub984\uc774 \ud3f4\ub354 \uac1d\uccb4\ub85c \ubc14\uc778\ub4dc\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4." } , // The name of the root was not bound to a folder object.
         { EXC_GETPRIV_ERR, "\uc0ac\uc6a9\uc790\uc758 \uad8c\ud55c\uc744 \uac80\uc0c9\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4." } , // An error occured during the retrieval of the privilege of a user.
         { EXC_GETATTR_ERR, "\uac1d\uccb4\uc758 \uc18d\uc131\uc744 \uac80\uc0c9\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4." } , // An error occured during the retrieval of attributes of an object.

       };

    /**
     * Gives ListResourceBundle the static array itself. It is read once, on the first lookup, into
     * the bundle's own map; later changes to sMessages are not seen by that instance.
     */
    protected Object [][] getContents ()
    {
        return sMessages;
    }
}
