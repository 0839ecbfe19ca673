/*
 * Supplies the Turkish-language texts for the file adapter's error messages as a
 * ListResourceBundle, chosen for Turkish locales by the _tr suffix of its class name. It declares
 * the same public codes as the Thai bundle, with the same values, so a caller holding one code
 * gets the matching text in whichever language the locale selects. getContents exposes a static
 * table of code-to-text pairs that the ListResourceBundle base turns into its lookup map.
 */
package oracle.dss.persistence.storagemanager.bi.filemapping.resource;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden; key lookup, caching and fallback to parent bundles all come from
 * ListResourceBundle.
 */
public class FileAdapterBundle_tr extends ListResourceBundle
{

    /**
     * These codes are the keys of the table below. Their values must match the Thai bundle
     * exactly, since a code such as "14805" must name the same failure in every language for
     * lookups to agree.
     */
    public static final String  EXC_OP_NOT_SUPPORTED         = "14800";
    public static final String  EXC_BIND_ERR                 = "14801";
    public static final String  EXC_DIR_EXISTS_IN_REBIND     = "14802";
    public static final String  EXC_LOOKUP_ERR               = "14803";
    public static final String  EXC_UNBIND_DIR               = "14804";
    public static final String  EXC_DELETE_FAILED            = "14805";
    public static final String  EXC_RENAME_FAILED            = "14806";
    public static final String  EXC_CREATE_DIR_FAILED        = "14807";
    public static final String  EXC_DELETE_DIR_FAILED        = "14808";
    public static final String  EXC_GETOBJ_ERR               = "14809";
    public static final String  EXC_GET_ATTRS_ERR            = "14810";
    public static final String  EXC_MOD_ATTRS_ERR            = "14811";
    public static final String  EXC_COPY_TO_SUBDIR           = "14812";
    public static final String  EXC_COPY_MOVE_ERR            = "14813";
    public static final String  EXC_CLOSE                    = "14814";
    /**
     * The two codes 14815 and 14816 concern shared anonymous objects and a removed named object,
     * not file system input or output.
     */
    public static final String  EXC_ANONYMOUS_SHARED_BY_NAMED= "14815";
    public static final String  EXC_NAMED_REF_NOT_EXISTS    = "14816";
    /**
     * Codes 14817 to 14821 report root path and zip or jar problems, extending the contiguous
     * range that begins at 14800.
     */
    public static final String EXC_NO_ROOT_PATH              = "14817";
    public static final String EXC_NO_ZIP_FILE               = "14818";
    public static final String EXC_ZIP_IO_ERR                = "14819";
    public static final String EXC_ROOT_PATH_NOT_EXISTS      = "14820";
    public static final String EXC_ROOT_PATH_NOT_DIRECTORY   = "14821";

    /**
     * Returns the static array directly rather than a copy, so any change a caller made to it
     * would alter the texts this bundle serves.
     */
    public Object[][] getContents()
    {
        return sMessageStrings;
    }
    
    /**
     * One row per code, each holding the code and its Turkish text, with all 22 codes present
     * once. Removing a row leaves that code unresolved in this bundle, so lookup moves to a parent
     * bundle or throws MissingResourceException. The EXC_UNBIND_DIR text keeps HTML code tags as
     * plain characters.
     */
    private static final Object[][] sMessageStrings =
    {
        {FileAdapterBundle_tr.EXC_OP_NOT_SUPPORTED, "Bu işlem şu anda desteklenmiyor."},
	{FileAdapterBundle_tr.EXC_BIND_ERR, "Bağlama sırasında girdi/çıktı hatası oluştu."},
        {FileAdapterBundle_tr.EXC_DIR_EXISTS_IN_REBIND, "Zaten dizin olarak bağlanmış bir ad ile dosya bağlanamaz."},
        {FileAdapterBundle_tr.EXC_LOOKUP_ERR, "Arama sırasında girdi/çıktı hatası oluştu."},
        {FileAdapterBundle_tr.EXC_UNBIND_DIR, "<code>unbind</code> yöntemi kullanılarak dizin silinemez."},
        {FileAdapterBundle_tr.EXC_DELETE_FAILED, "Dosya sisteminden belirlenen dosyayı silme girişimi başarısız oldu."},
        {FileAdapterBundle_tr.EXC_RENAME_FAILED, "Dosya sistemindeki belirlenen dosyayı yeniden adlandırma girişimi başarısız oldu."},
        {FileAdapterBundle_tr.EXC_CREATE_DIR_FAILED, "Dosya sisteminde belirlenen klasörü yaratma girişimi başarısız oldu."},
        {FileAdapterBundle_tr.EXC_DELETE_DIR_FAILED,"Dosya sisteminden belirlenen klasörü silme girişimi başarısız oldu."},
        {FileAdapterBundle_tr.EXC_GETOBJ_ERR, "getObject sırasında girdi/çıktı hatası oluştu."},
        {FileAdapterBundle_tr.EXC_GET_ATTRS_ERR, "getAttribute sırasında girdi/çıktı hatası oluştu."},
        {FileAdapterBundle_tr.EXC_MOD_ATTRS_ERR, "modifyAttribute sırasında girdi/çıktı hatası oluştu."},
        {FileAdapterBundle_tr.EXC_COPY_TO_SUBDIR, "Dizin, kendi alt dizinine kopyalanamaz veya taşınamaz."},
        {FileAdapterBundle_tr.EXC_COPY_MOVE_ERR, "Kopyalama veya taşıma sırasında girdi/çıktı hatası oluştu."},
        {FileAdapterBundle_tr.EXC_CLOSE, "Etkin dosya kapatılamıyor."},
        {FileAdapterBundle_tr.EXC_ANONYMOUS_SHARED_BY_NAMED,"Adsız nesne, adlandırılan bir nesne ve adsız bir nesneyle paylaşılamaz."},
        {FileAdapterBundle_tr.EXC_NAMED_REF_NOT_EXISTS,"Adlandırılan küme nesnesi kaldırıldı."},
        {FileAdapterBundle_tr.EXC_NO_ROOT_PATH, "Kök yol belirlenmedi."},
        {FileAdapterBundle_tr.EXC_NO_ZIP_FILE, "Zip veya jar dosyası belirlenmedi."},
        {FileAdapterBundle_tr.EXC_ZIP_IO_ERR, "Zip veya jar dosyası okunurken girdi/çıktı hatası oluştu."},
        {FileAdapterBundle_tr.EXC_ROOT_PATH_NOT_EXISTS, "Kök dizin yolu mevcut değil."},
	{FileAdapterBundle_tr.EXC_ROOT_PATH_NOT_DIRECTORY,
	 "Belirlenen kök dizin yolu bir dizin değil"}
    };
}
