package oracle.dss.metadataManager.server.drivers.persistence.resource;

import java.util.ListResourceBundle;

/**
 * Resource bundle for persistence metadata driver exceptions.
 * 
 */
public class PersistenceMetadataDriverBundle_ja extends ListResourceBundle {

    /**
     * These codes are the keys shared with every other locale bundle of this family and must keep
     * the same values here. A code that differs from the one other bundles use is never found in
     * this Japanese bundle, and the lookup falls back to a parent bundle or fails with
     * MissingResourceException. getBundle selects this class for Japanese locales through the _ja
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
     * Rows of {code, text}, in the order the codes are declared. Keys must be Strings, and a null
     * key or text makes ListResourceBundle throw NullPointerException when it loads. A repeated
     * code keeps only its last row. The Japanese text is held in Unicode escapes so the file stays
     * ASCII, while MDObject, UserObject and ACL stay literal.
     */
    static final Object[][] sMessages = {

        /* This section holds all the messages issued by the persistence driver */
    
         { EXC_NO_USR_OBJ , "UserObject\u304c\u898b\u3064\u304b\u3089\u306a\u3044\u304b\u3001UserObject\u304c\u7a7a\u3067\u3057\u305f\u3002" } , // No UserObject found or UserObject was empty.
         { EXC_SETMDOBJ_ERR, "MDObject\u306e\u4fdd\u5b58\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" } , // An error occured during the saving of a MDObject.
         { EXC_REMOVEMDOBJ_ERR, "MDObject\u306e\u4f5c\u5973\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" } , // An error occured during the removal of a MDObject.
         { EXC_GETMDOBJ_ERR, "MDObject\u306e\u4e3b\u7279\u6ce8\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" } , // An error occured during the retrieval of a MDObject.
         { EXC_NOT_FOLDER, "\u64cd\u4f5c\u306f\u30d5\u30a9\u30eb\u30c0\u3067\u306f\u306a\u3044\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306b\u5bfe\u3057\u3066\u5b9f\u884c\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002" } , // The operation could not be performed on an object that is not a folder.
         { EXC_COPY_ERR, "MDObject\u3092\u5225\u306e\u30d5\u30a9\u30eb\u30c0\u306b\u30b3\u30d4\u30fc\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" } , // An error occured during the copying of a MDObject to another folder.
         { EXC_MOVE_ERR, "MDObject\u3092\u5225\u306e\u30d5\u30a9\u30eb\u30c0\u306b\u79fb\u52d5\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" } , // An error occured during the moving of a MDObject to another folder.
         { EXC_ADDENTRIES_ERR, "ACL\u30a8\u30f3\u30c8\u30ea\u306e\u8ffd\u52a0\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" } , // An error occured during the adding of ACL entries.
         { EXC_REMOVEENTRIES_ERR, "ACL\u30a8\u30f3\u30c8\u30ea\u306e\u524a\u9664\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" } , // An error occured during the removal of ACL entries.
         { EXC_ENTRIES_ERR, "ACL\u30a8\u30f3\u30c8\u30ea\u306e\u53d6\u5f97\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" } , // An error occured during the retrieval of ACL entries.
         { EXC_GETUSERS_ERR, "\u5168\u30e6\u30fc\u30b6\u30fc\u306e\u53d6\u5f97\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" } , // An error occured during the retrieval of all the users.
         { EXC_FOLDER_NOT_FOUND_ERR, "\u30b3\u30f3\u30c6\u30ad\u30b9\u30c8\u306e\u4e3b\u7279\u6ce8\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" } , // An error occured during the retrieval of the context.
         { EXC_ROOT_NOT_FOLDER_ERR, "\u30eb\u30fc\u30c8\u306e\u540d\u524d\u306f\u30d5\u30a9\u30eb\u30c0\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306b\u30d0\u30a4\u30f3\u30c9\u3055\u308c\u307e\u305b\u3093\u3067\u3057\u305f\u3002" } , // The name of the root was not bound to a folder object.
         { EXC_GETPRIV_ERR, "\u30e6\u30fc\u30b6\u30fc\u306e\u6a29\u9650\u306e\u53d6\u5f97\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" } , // An error occured during the retrieval of the privilege of a user.
         { EXC_GETATTR_ERR, "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u5c5e\u6027\u306e\u53d6\u5f97\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" } , // An error occured during the retrieval of attributes of an object.

       };

    /**
     * Returns the shared static array directly. ListResourceBundle copies its rows into a map on
     * first use, so changing sMessages afterwards does not affect a loaded bundle.
     */
    protected Object [][] getContents ()
    {
        return sMessages;
    }
}
