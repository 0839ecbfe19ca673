/*
 * Supplies Turkish-locale text for the same twelve numeric keys. ResourceBundle.getBundle uses
 * this class when it resolves a Turkish locale to the _tr name.
 */
package oracle.dss.metadataManager.common.resource;

import java.util.ListResourceBundle;

public class MetadataManagerCommonBundle_tr extends ListResourceBundle
{
/**
 *  Exception string keys
 */
public static final String EXC_BIND_CONTEXT             = "10300";
public static final String EXC_INVALID_ATTRS            = "10301";
/**
 * The texts for 10302, 10305 and 10306 contain a literal {0}, which is the java.text.MessageFormat
 * argument slot. The bundle returns that text unchanged, so the caller has to format it to fill
 * the slot.
 */
public static final String EXC_INVALID_NAME             = "10302";
public static final String EXC_INVALID_OBJ              = "10303";
public static final String EXC_INVALID_SEARCH_CONTROL   = "10304";
public static final String EXC_NAME_ALREADY_BOUND       = "10305";
public static final String EXC_NAME_NOT_FOUND           = "10306";
public static final String EXC_NO_PERMISSION            = "10307";
public static final String EXC_NOT_CONTEXT              = "10308";
public static final String EXC_OP_NO_SUPPORT            = "10309";
public static final String EXC_UNKNOWN                  = "10310";
public static final String EXC_ATTR_MOD                 = "10311";

protected Object[][] getContents()
{
    return sMessageStrings;
}

static private final Object[][] sMessageStrings = 
{
    { EXC_BIND_CONTEXT            , "Ba\u011flam ba\u011flanamad\u0131." },
	{ EXC_INVALID_ATTRS           , "Belirlenen \u00F6zellik ge\u00E7erli de\u011Fil." },
	{ EXC_INVALID_NAME            , "{0} ad\u0131 ge\u00E7ersiz; ad, bo\u015F dize olmamal\u0131." },
	{ EXC_INVALID_OBJ             , "Ge\u00E7ersiz nesne belirlendi." },
	{ EXC_INVALID_SEARCH_CONTROL  , "Ge\u00E7ersiz arama kontrol\u00FC belirlendi." },
	{ EXC_NAME_ALREADY_BOUND      , "{0} adl\u0131 nesne zaten mevcut." },
	{ EXC_NAME_NOT_FOUND          , "{0} adl\u0131 nesne bulunamad\u0131." },
	{ EXC_NO_PERMISSION           , "\u0130\u015flemi ger\u00E7ekle\u015Ftirmek i\u00E7in kullan\u0131c\u0131 yetkileri yetersiz." },
	{ EXC_NOT_CONTEXT             , "Nesne, ge\u00E7erli bir ba\u011flam de\u011Fil." }, 
	{ EXC_OP_NO_SUPPORT           , "Bu i\u015Flem \u015Fu anda desteklenmiyor." },
	{ EXC_UNKNOWN                 , "Bilinmeyen bir istisna olu\u015Ftu." },
	{ EXC_ATTR_MOD		          , "\u00D6zellik eklenirken, kald\u0131r\u0131l\u0131rken veya de\u011Fi\u015Ftirilirken hata olu\u015Ftu." }
   
};

}
