package oracle.dss.metadataManager.server.drivers.persistence.resource;

import java.util.ListResourceBundle;

/**
 * Resource bundle for persistence metadata driver exceptions.
 * 
 */
public class PersistenceMetadataDriverBundle_iw extends ListResourceBundle {

    /**
     * Each constant is the lookup key of one message in sMessages. Every locale bundle in this
     * family declares the same fifteen codes, 10800 to 10814, with the same values. If a code is
     * renumbered here alone, it no longer matches the key the other bundles use, so a lookup in a
     * Hebrew locale falls through to a parent bundle or ends in MissingResourceException. The _iw
     * suffix is the legacy Java language code for Hebrew, and getBundle picks this class by that
     * suffix.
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
     * Rows of {code, text}. ListResourceBundle needs every key to be a String and throws
     * NullPointerException while loading if a key or text is null. When a code occurs twice, the
     * later row wins. The Hebrew texts are written as Unicode escapes so the source stays ASCII
     * and compiles the same under any file encoding. Names such as MDObject and ACL are left in
     * Latin letters.
     */
    static final Object[][] sMessages = {

        /* This section holds all the messages issued by the persistence driver */
    
         { EXC_NO_USR_OBJ , "\u05dc\u05d0 \u05e0\u05de\u05e6\u05d0 UserObject \u05d0\u05d5 \u05e9\u05d4\u05d5\u05d0 \u05e8\u05d9\u05e7." } , // No UserObject found or UserObject was empty.
         { EXC_SETMDOBJ_ERR, "\u05d0\u05d9\u05e8\u05e2\u05d4 \u05e9\u05d2\u05d9\u05d0\u05d4 \u05d1\u05e2\u05ea \u05e9\u05de\u05d9\u05e8\u05ea MDObject." } , // An error occured during the saving of a MDObject.
         { EXC_REMOVEMDOBJ_ERR, "\u05d0\u05d9\u05e8\u05e2\u05d4 \u05e9\u05d2\u05d9\u05d0\u05d4 \u05d1\u05e2\u05ea \u05d4\u05e1\u05e8\u05ea MDObject." } , // An error occured during the removal of a MDObject.
         { EXC_GETMDOBJ_ERR, "\u05d0\u05d9\u05e8\u05e2\u05d4 \u05e9\u05d2\u05d9\u05d0\u05d4 \u05d1\u05e2\u05ea \u05d0\u05d7\u05d6\u05d5\u05e8 MDObject." } , // An error occured during the retrieval of a MDObject.
         { EXC_NOT_FOLDER, "\u05dc\u05d0 \u05e0\u05d9\u05ea\u05df \u05dc\u05d1\u05e6\u05e2 \u05d0\u05ea \u05d4\u05e4\u05e2\u05d5\u05dc\u05d4 \u05e2\u05dc \u05d0\u05d5\u05d1\u05d9\u05d9\u05e7\u05d8 \u05e9\u05d0\u05d9\u05e0\u05d5 \u05ea\u05d9\u05e7\u05d9\u05d9\u05d4." } , // The operation could not be performed on an object that is not a folder.
         { EXC_COPY_ERR, "\u05d0\u05d9\u05e8\u05e2\u05d4 \u05e9\u05d2\u05d9\u05d0\u05d4 \u05d1\u05e2\u05ea \u05d4\u05e2\u05ea\u05e7\u05ea MDObject \u05dc\u05ea\u05d9\u05e7\u05d9\u05d9\u05d4 \u05d0\u05d7\u05e8\u05ea." } , // An error occured during the copying of a MDObject to another folder.
         { EXC_MOVE_ERR, "\u05d0\u05d9\u05e8\u05e2\u05d4 \u05e9\u05d2\u05d9\u05d0\u05d4 \u05d1\u05e2\u05ea \u05d4\u05e2\u05d1\u05e8\u05ea MDObject \u05dc\u05ea\u05d9\u05e7\u05d9\u05d9\u05d4 \u05d0\u05d7\u05e8\u05ea." } , // An error occured during the moving of a MDObject to another folder.
         { EXC_ADDENTRIES_ERR, "\u05d0\u05d9\u05e8\u05e2\u05d4 \u05e9\u05d2\u05d9\u05d0\u05d4 \u05d1\u05e2\u05ea \u05d4\u05d5\u05e1\u05e4\u05ea \u05e8\u05e9\u05d5\u05de\u05d5\u05ea ACL." } , // An error occured during the adding of ACL entries.
         { EXC_REMOVEENTRIES_ERR, "\u05d0\u05d9\u05e8\u05e2\u05d4 \u05e9\u05d2\u05d9\u05d0\u05d4 \u05d1\u05e2\u05ea \u05d4\u05e1\u05e8\u05ea \u05e8\u05e9\u05d5\u05de\u05d5\u05ea ACL." } , // An error occured during the removal of ACL entries.
         { EXC_ENTRIES_ERR, "\u05d0\u05d9\u05e8\u05e2\u05d4 \u05e9\u05d2\u05d9\u05d0\u05d4 \u05d1\u05e2\u05ea \u05d0\u05d7\u05d6\u05d5\u05e8 \u05e8\u05e9\u05d5\u05de\u05d5\u05ea ACL." } , // An error occured during the retrieval of ACL entries.
         { EXC_GETUSERS_ERR, "\u05d0\u05d9\u05e8\u05e2\u05d4 \u05e9\u05d2\u05d9\u05d0\u05d4 \u05d1\u05e2\u05ea \u05d0\u05d7\u05d6\u05d5\u05e8 \u05db\u05dc \u05d4\u05de\u05e9\u05ea\u05de\u05e9\u05d9\u05dd." } , // An error occured during the retrieval of all the users.
         { EXC_FOLDER_NOT_FOUND_ERR, "\u05d0\u05d9\u05e8\u05e2\u05d4 \u05e9\u05d2\u05d9\u05d0\u05d4 \u05d1\u05e2\u05ea \u05d0\u05d7\u05d6\u05d5\u05e8 \u05d4\u05e7\u05d5\u05e0\u05d8\u05e7\u05e1\u05d8." } , // An error occured during the retrieval of the context.
         { EXC_ROOT_NOT_FOLDER_ERR, "\u05e9\u05dd \u05d4\u05e9\u05d5\u05e8\u05e9 \u05d0\u05d9\u05e0\u05d5 \u05db\u05e8\u05d5\u05da \u05dc\u05d0\u05d5\u05d1\u05d9\u05d9\u05e7\u05d8 \u05ea\u05d9\u05e7\u05d9\u05d9\u05d4." } , // The name of the root was not bound to a folder object.
         { EXC_GETPRIV_ERR, "\u05d0\u05d9\u05e8\u05e2\u05d4 \u05e9\u05d2\u05d9\u05d0\u05d4 \u05d1\u05e2\u05ea \u05d0\u05d7\u05d6\u05d5\u05e8 \u05d4\u05d4\u05e8\u05e9\u05d0\u05d4 \u05e9\u05dc \u05de\u05e9\u05ea\u05de\u05e9." } , // An error occured during the retrieval of the privilege of a user.
         { EXC_GETATTR_ERR, "\u05d0\u05d9\u05e8\u05e2\u05d4 \u05e9\u05d2\u05d9\u05d0\u05d4 \u05d1\u05e2\u05ea \u05d0\u05d7\u05d6\u05d5\u05e8 \u05ea\u05db\u05d5\u05e0\u05d5\u05ea \u05e9\u05dc \u05d0\u05d5\u05d1\u05d9\u05d9\u05e7\u05d8." } , // An error occured during the retrieval of attributes of an object.

       };

    /**
     * Returns the static table itself, not a copy. ListResourceBundle reads it on the first lookup
     * and keeps its own map, so later edits to sMessages do not reach an instance that has already
     * loaded.
     */
    protected Object [][] getContents ()
    {
        return sMessages;
    }
}
