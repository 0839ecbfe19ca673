package oracle.dss.persistence.storagemanager.bi.filemapping.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle chooses this class when the requested locale matches the _ja suffix;
 * keys not found here are passed on to any parent bundle in the chain.
 */
public class FileAdapterBundle_ja extends ListResourceBundle
{
    /**
     * Each code must stay equal to the same-named constant in FileAdapterBundle_iw, because
     * callers may pass either class's constant and expect the same row in every locale. The 22
     * values cover 14800 through 14821, one per row below.
     */
    public static final String EXC_OP_NOT_SUPPORTED                 = "14800";
    public static final String EXC_BIND_ERR                         = "14801";
    public static final String EXC_DIR_EXISTS_IN_REBIND             = "14802";
    public static final String EXC_LOOKUP_ERR                       = "14803";
    public static final String EXC_UNBIND_DIR                       = "14804";
    public static final String EXC_DELETE_FAILED                    = "14805";
    public static final String EXC_RENAME_FAILED                    = "14806";
    public static final String EXC_CREATE_DIR_FAILED                = "14807";
    public static final String EXC_DELETE_DIR_FAILED                = "14808";
    public static final String EXC_GETOBJ_ERR                       = "14809";
    public static final String EXC_GET_ATTRS_ERR                    = "14810";
    public static final String EXC_MOD_ATTRS_ERR                    = "14811";
    public static final String EXC_COPY_TO_SUBDIR                   = "14812";
    public static final String EXC_COPY_MOVE_ERR                    = "14813";
    /**
     * Worked lookup: getString(EXC_CLOSE) resolves to key "14814" and returns the text stored
     * beside EXC_CLOSE in sMessageStrings.
     */
    public static final String EXC_CLOSE                            = "14814";
    public static final String EXC_ANONYMOUS_SHARED_BY_NAMED        = "14815";
    public static final String EXC_NAMED_REF_NOT_EXISTS             = "14816";
    public static final String EXC_NO_ROOT_PATH                     = "14817";
    public static final String EXC_NO_ZIP_FILE                      = "14818";
    public static final String EXC_ZIP_IO_ERR                       = "14819";
    public static final String EXC_ROOT_PATH_NOT_EXISTS             = "14820";
    public static final String EXC_ROOT_PATH_NOT_DIRECTORY          = "14821";

    /**
     * Gives ListResourceBundle the shared static table itself, not a copy, each time it is called.
     * Every row pairs a String key with a non-null value, as ListResourceBundle requires when it
     * builds its lookup.
     */
    public Object[][] getContents()
    {
        return sMessageStrings;
    }

    /**
     * Initialized during class initialization, so it exists before getContents can run, even
     * though it appears later in the source. The keys are compile-time String constants, and the
     * rows are matched by key, not by position. The EXC_UNBIND_DIR row embeds <code> tags around
     * unbind, and the rows for 14809 to 14811 keep the method names as ASCII within the escaped
     * text.
     */
    private static final Object[][] sMessageStrings = 
    {
        {EXC_OP_NOT_SUPPORTED, "\u3053\u306E\u64CD\u4F5C\u306F\u73FE\u5728\u30B5\u30DD\u30FC\u30C8\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002"},
        {EXC_BIND_ERR, "\u30D0\u30A4\u30F3\u30C9\u4E2D\u306B\u5165\u51FA\u529B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"},
        {EXC_DIR_EXISTS_IN_REBIND, "\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u3068\u3057\u3066\u30D0\u30A4\u30F3\u30C9\u6E08\u307F\u306E\u540D\u524D\u306B\u30D5\u30A1\u30A4\u30EB\u3092\u30D0\u30A4\u30F3\u30C9\u3067\u304D\u307E\u305B\u3093\u3002"},
        {EXC_LOOKUP_ERR, "\u53C2\u7167\u4E2D\u306B\u5165\u51FA\u529B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F"},
        {EXC_UNBIND_DIR, "<code>unbind</code>\u30E1\u30BD\u30C3\u30C9\u3092\u4F7F\u7528\u3057\u3066\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u3092\u524A\u9664\u3067\u304D\u307E\u305B\u3093\u3002"},
        {EXC_DELETE_FAILED, "\u30D5\u30A1\u30A4\u30EB\u30FB\u30B7\u30B9\u30C6\u30E0\u304B\u3089\u6307\u5B9A\u3055\u308C\u305F\u30D5\u30A1\u30A4\u30EB\u3092\u524A\u9664\u3057\u3088\u3046\u3068\u3057\u307E\u3057\u305F\u304C\u5931\u6557\u3057\u307E\u3057\u305F\u3002"},
        {EXC_RENAME_FAILED, "\u30D5\u30A1\u30A4\u30EB\u30FB\u30B7\u30B9\u30C6\u30E0\u4E0A\u3067\u6307\u5B9A\u3055\u308C\u305F\u30D5\u30A1\u30A4\u30EB\u3092\u540D\u524D\u5909\u66F4\u3057\u3088\u3046\u3068\u3057\u307E\u3057\u305F\u304C\u5931\u6557\u3057\u307E\u3057\u305F\u3002"},
        {EXC_CREATE_DIR_FAILED, "\u30D5\u30A1\u30A4\u30EB\u30FB\u30B7\u30B9\u30C6\u30E0\u4E0A\u306B\u6307\u5B9A\u3055\u308C\u305F\u30D5\u30A1\u30A4\u30EB\u3092\u4F5C\u6210\u3057\u3088\u3046\u3068\u3057\u307E\u3057\u305F\u304C\u5931\u6557\u3057\u307E\u3057\u305F\u3002"},
        {EXC_DELETE_DIR_FAILED, "\u30D5\u30A1\u30A4\u30EB\u30FB\u30B7\u30B9\u30C6\u30E0\u304B\u3089\u6307\u5B9A\u3055\u308C\u305F\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u3092\u524A\u9664\u3057\u3088\u3046\u3068\u3057\u307E\u3057\u305F\u304C\u5931\u6557\u3057\u307E\u3057\u305F\u3002"},
        {EXC_GETOBJ_ERR, "getObject\u4E2D\u306B\u5165\u51FA\u529B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"},
        {EXC_GET_ATTRS_ERR, "getAttribute\u4E2D\u306B\u5165\u51FA\u529B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"},
        {EXC_MOD_ATTRS_ERR, "modifyAttribute\u4E2D\u306B\u5165\u51FA\u529B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"},
        {EXC_COPY_TO_SUBDIR, "\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u3092\u5B50\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u306B\u30B3\u30D4\u30FC\u3082\u3057\u304F\u306F\u79FB\u52D5\u3067\u304D\u307E\u305B\u3093\u3002"},
        {EXC_COPY_MOVE_ERR, "\u30B3\u30D4\u30FC\u3082\u3057\u304F\u306F\u79FB\u52D5\u4E2D\u306B\u5165\u51FA\u529B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"},        
        {EXC_CLOSE, "\u30A2\u30AF\u30C6\u30A3\u30D6\u306A\u30D5\u30A1\u30A4\u30EB\u3092\u30AF\u30ED\u30FC\u30BA\u3067\u304D\u307E\u305B\u3093\u3002"},
        {EXC_ANONYMOUS_SHARED_BY_NAMED, "\u7121\u540D\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306F\u540D\u524D\u4ED8\u304D\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u3068\u7121\u540D\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306B\u3088\u3063\u3066\u5171\u6709\u3067\u304D\u307E\u305B\u3093\u3002"},
        {EXC_NAMED_REF_NOT_EXISTS, "\u540D\u524D\u4ED8\u304D\u306E\u96C6\u8A08\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306F\u524A\u9664\u3055\u308C\u307E\u3057\u305F\u3002"},
        {EXC_NO_ROOT_PATH, "\u30EB\u30FC\u30C8\u30FB\u30D1\u30B9\u306F\u6307\u5B9A\u3055\u308C\u307E\u305B\u3093\u3067\u3057\u305F\u3002"},
        {EXC_NO_ZIP_FILE, "ZIP\u3082\u3057\u304F\u306FJAR\u30D5\u30A1\u30A4\u30EB\u304C\u6307\u5B9A\u3055\u308C\u307E\u305B\u3093\u3067\u3057\u305F\u3002"},
        {EXC_ZIP_IO_ERR, "ZIP\u3082\u3057\u304F\u306FJAR\u30D5\u30A1\u30A4\u30EB\u306E\u8AAD\u8FBC\u307F\u4E2D\u306B\u5165\u51FA\u529B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"},
        {EXC_ROOT_PATH_NOT_EXISTS, "\u30EB\u30FC\u30C8\uFF65\u30D1\u30B9\u304C\u5B58\u5728\u3057\u307E\u305B\u3093\u3002" },
        {EXC_ROOT_PATH_NOT_DIRECTORY, "\u6307\u5B9A\u3055\u308C\u305F\u30EB\u30FC\u30C8\uFF65\u30D1\u30B9\u306F\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u3067\u306F\u3042\u308A\u307E\u305B\u3093\u3002" },
    };
}
