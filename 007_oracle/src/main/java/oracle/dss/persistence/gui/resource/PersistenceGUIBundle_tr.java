/*
 * Supplies Turkish display text as a Java resource bundle, through a fixed table that pairs string
 * keys with translated labels for menus, message boxes, a file chooser, a user and role
 * permissions sheet, an explorer window, an about box, a connect dialog and object type names.
 * ResourceBundle.getBundle picks this class for a Turkish locale by its _tr suffix on the base
 * name, and falls back to the parent bundle for any key missing here. The inherited
 * ListResourceBundle machinery calls getContents to build its key lookup, so the static table is
 * the only state, and callers read it through the inherited getString or getObject.
 */
package oracle.dss.persistence.gui.resource;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle derives handleGetObject and getKeys from the table returned by getContents,
 * so this class adds no lookup logic of its own. getBundle creates instances through the implicit
 * public no-argument constructor, so declaring only a constructor with parameters would stop the
 * bundle from loading. Keys match exactly and are case-sensitive, and dotted upper-case keys such
 * as COMMON.LIST sit beside plain type names such as Folder. A key missing here and in every
 * parent bundle makes getString throw MissingResourceException.
 */
public class PersistenceGUIBundle_tr extends ListResourceBundle
{
	/**
	 * Hands back the static table itself rather than a new array on each call. ListResourceBundle
	 * calls this lazily on the first lookup and stores each row in its own map, so changes made to
	 * the array after that first lookup do not reach an already loaded bundle instance.
	 */
	public Object[][] getContents()	{ return m_contents; }
	static final Object[][] m_contents =
	{ 
		// LOCALIZE THIS
		// system menu
		{ "SYSTEMMENU.CLOSE", "&Kapat" },
		{ "SYSTEMMENU.MAXIMIZE", "&B\u00fcy\u00fct"	},
		{ "SYSTEMMENU.MINIMIZE", "K\u00fc\u00e7\u00fcl&t" },
		{ "SYSTEMMENU.MOVE", "T&a\u015f\u0131" },
		{ "SYSTEMMENU.RESIZE", "B&oyut" },
		{ "SYSTEMMENU.RESTORE", "&Geri Y\u00fckle" },

		// error msg box
		{ "ERROR.TITLE", "Hata!" },
		// warning msg box
		{ "WARNING.TITLE", "Uyar\u0131!" },

		// option pane
		{ "OPTIONPANE.NO", "&Hay\u0131r" },
		{ "OPTIONPANE.YES", "&Evet" },

		// file chooser
		{ "FILECHOOSER.DETAILS", "Detaylar" },
		{ "FILECHOOSER.FILES", "&Nesneler:" },
		{ "FILECHOOSER.FILENAME", "&Ad\u0131:" },
		{ "FILECHOOSER.FILETYPES", "Nesne &T\u00fcr\u00fc:" },
		{ "FILECHOOSER.FOLDER", "Yeni klas\u00f6r olu\u015ftur" },
		{ "FILECHOOSER.HOME", "Giri\u015f" },
		{ "FILECHOOSER.LIST", "Liste" },
		{ "FILECHOOSER.LOOKIN", "&Yerle\u015fim:" },
		{ "FILECHOOSER.NAME", "Ad\u0131" },
		{ "FILECHOOSER.OPEN", "&A\u00e7" },
		{ "FILECHOOSER.SAVE", "&Farkl\u0131 Kaydet" },
		{ "FILECHOOSER.SIZE", "Boyut" },
		{ "FILECHOOSER.TYPE", "T\u00fcr"},
		{ "FILECHOOSER.UP", "Bir d\u00fczey yukar\u0131" },

		// User Role Permissions Sheet
		{ "PROPDIALOG.ADD", "&Ekle..." },
		{ "PROPDIALOG.ADDUSERSROLES", "Kullan\u0131c\u0131 ve Rol Ekle"	},
		{ "PROPDIALOG.ADDWPRIV", "&Yetki ile Ekle" },
		{ "PROPDIALOG.AVAILABLE", "Kullan\u0131labilenler:" },
		{ "PROPDIALOG.GENERAL", "Genel" },
		{ "PROPDIALOG.PRIVILEGE", "Ayr\u0131cal\u0131k"	},
		{ "PROPDIALOG.PROP", "\u00d6zellikler" }, 
		{ "PROPDIALOG.REMOVE", "&Kald\u0131r" },
		{ "PROPDIALOG.REMOVEUSERSROLES", "Kullan\u0131c\u0131 ve Rol Kald\u0131r" },
		{ "PROPDIALOG.REMOVESELF", "Ge\u00e7erli kullan\u0131c\u0131n\u0131n ayr\u0131cal\u0131klar\u0131 de\u011fi\u015ftirilemez" },
		{ "PROPDIALOG.ROLES", "Roller" },
		{ "PROPDIALOG.SELECTED", "Se\u00e7ilenler:" },
		{ "PROPDIALOG.USERROLE", "Kullan\u0131c\u0131/Rol" },
		{ "PROPDIALOG.USERS", "Kullan\u0131c\u0131lar" },

		// explorer
		{ "EXPLORER.ABOUT", "Gezgin Hakk\u0131nda" },
		{ "EXPLORER.CONNECT", "&Ba\u011flan..." },
		{ "EXPLORER.COPY", "Kopyala" },
		{ "EXPLORER.COPYMSG", "Stat\u00fc: Kullan\u0131c\u0131 {0} nesnesini {1} dizininden {2} dizinine kopyalad\u0131" },
		{ "EXPLORER.CUT", "Kes" },
		{ "EXPLORER.CUTMSG", "Stat\u00fc: Kullan\u0131c\u0131 {0} nesnesini {1} dizininden {2} dizinine ta\u015f\u0131d\u0131" },
		{ "EXPLORER.DETAILS", "&Ayr\u0131nt\u0131lar" },
		{ "EXPLORER.DISCONNECT", "&Ba\u011flant\u0131y\u0131 Kes" },
		{ "EXPLORER.EDIT", "&D\u00fczenle" },
		{ "EXPLORER.EXIT",	"\u00c7\u0131&k\u0131\u015f" },
		{ "EXPLORER.EXPORT",	"D\u0131\u015far\u0131 Aktarma Dizini" },
		{ "EXPLORER.FILE", "&Dosya" },
		{ "EXPLORER.HELP", "&Yard\u0131m" },
		{ "EXPLORER.HELPTOPIC","Yard\u0131m K&onular\u0131" },
		{ "EXPLORER.IMPORT", "\u0130\u00e7eri Aktarma Dizini" },
		{ "EXPLORER.INVERTSEL", "Se\u00e7imi &Tersine \u00c7evir" },
		{ "EXPLORER.LIST", "&Liste" },
		{ "EXPLORER.SELALL", "T&\u00fcm\u00fc Se\u00e7"},
		{ "EXPLORER.STATUS", "Stat\u00fc"},
		{ "EXPLORER.STATUSBAR", "Stat\u00fc \u00c7&ubu\u011fu"},
		{ "EXPLORER.TITLE",	"BI Beans Gezgini" },
		{ "EXPLORER.TOOLBAR", "&Ara\u00e7 \u00c7ubu\u011fu" },
		{ "EXPLORER.UNDO", "&Geri Al" },
		{ "EXPLORER.VIEW", "&G\u00f6r\u00fcn\u00fcm"},
		{ "EXPLORER.PASTE", "Yap\u0131\u015ft\u0131r" },
		{ "EXPLORER.PASTEMSG", "Stat\u00fc: Kullan\u0131c\u0131 {0} nesnesini {1} dizininden {2} dizinine yap\u0131\u015ft\u0131rd\u0131" },
		{ "EXPLORER.UNDO2", "Geri Al" },
		{ "EXPLORER.REDO", "Yinele" },
		{  "EXPLORER.DELETE", "Sil "	},
		{"EXPLORER.INFO", "Yard\u0131m"},
		// status message
		{ "EXPLORER.CONNECTED", "Stat\u00fc: Ba\u011fl\u0131" },
		{ "EXPLORER.DISCONNECTED", "Stat\u00fc: Ba\u011flant\u0131s\u0131 Kesik" },
		{ "EXPLORER.NOTCONNECTED", "Stat\u00fc: Ba\u011fl\u0131 de\u011fil" },
		{ "EXPLORER.DIRECTORYCHANGE", "Stat\u00fc: Kullan\u0131c\u0131 {0} klas\u00f6r\u00fcne ge\u00e7ti" },
		{ "EXPLORER.NEWFOLDER", "Stat\u00fc: Kullan\u0131c\u0131 {0} yeni klas\u00f6r\u00fcn\u00fc olu\u015fturdu" },
		{ "EXPLORER.RENAME", "Stat\u00fc: Kullan\u0131c\u0131 {0} nesnesini {1} olarak yeniden adland\u0131rd\u0131" },
		{ "EXPLORER.DISCONNECTCONFIRM", "Ba\u011flant\u0131 kurmadan \u00f6nce ge\u00e7erli Katalog ba\u011flant\u0131s\u0131n\u0131 kesmelisiniz. Ge\u00e7erli Katalog ba\u011flant\u0131s\u0131n\u0131 kesmek istiyor musunuz?" },
		{ "EXPLORER.DISCONNECTTITLE", "Ba\u011flant\u0131 Kesme Teyiti" },
		// about
		{ "ABOUT.TITLE", "BI Beans Gezgin Hakk\u0131nda" },
		{ "ABOUT.RELEASE", "BI Beans Gezgin S\u00fcr\u00fcm {0} (derleme {1})" },
		{ "ABOUT.COPYRIGHT", "Telif Hakk\u0131 {0} 2001\u002c Acme Ltd"	},
		{ "ABOUT.RESERVED", "T\u00fcm haklar\u0131 sakl\u0131d\u0131r" },
		{ "ABOUT.CONNECTEDTO", "{0} {1} katalo\u011funa ba\u011fl\u0131 durumda" },
		{ "ABOUT.CONNECTEDAS", "Ba\u011flant\u0131 kimli\u011fi: " },
		{ "ABOUT.DATABASE", "veritaban\u0131" },
		{ "ABOUT.FILE", "dosya" },
		{ "ABOUT.ZIP", "zip dosyas\u0131" },
		// connect
		{ "CONNECT.TITLE",			"Katalo\u011fa Ba\u011flan" },
		{ "CONNECT.USERNAME", "&Kullan\u0131c\u0131 Ad\u0131:" },
		{ "CONNECT.PASSWORD", "&Parola:" },
		{ "CONNECT.CATALOGTYPE", "Katalog &t\u00fcr\u00fc:" },
		{ "CONNECT.CATALOG", "&Katalog:" },
		{ "CONNECT.CONNECT",		"&Ba\u011flan:" },
		{ "CONNECT.STATUS", "Stat\u00fc" },
		{ "CONNECT.CONNECT2", "Ba\u011flan" },
		{ "CONNECT.HELP", "&Yard\u0131m" },
		{ "CONNECT.ABOUT", "&Hakk\u0131nda" },
		{ "CONNECT.BROWSE", "&G\u00f6zat..." },
		{ "CONNECT.DATABASE", "Veritaban\u0131" },
		{ "CONNECT.FILE", "Dosya" },
		{ "CONNECT.ZIP", "Zip dosyas\u0131" },
		{ "CONNECT.INITSTATUS", "L\u00fctfen kullan\u0131c\u0131 ad\u0131n\u0131z\u0131 ve katalog t\u00fcr\u00fcn\u00fc\u002c ad\u0131n\u0131\u002c parolay\u0131 ve ba\u011flant\u0131 dizesini girin." },
		
		// common
		{ "COMMON.ADDFOLDER", "Klas\u00f6r Ekle" },
		{ "COMMON.ALL", "T\u00fcm T\u00fcrler" },
		{ "COMMON.CANCEL", "\u0130ptal" },
		{ "COMMON.CROSSTAB", "\u00c7apraz tablolar "	},
		{ "COMMON.COPY", "&Kopyala" },
		{ "COMMON.COPY2", "Kopyala"	},
		{ "COMMON.CREATEDON", "Olu\u015fturulma" },
		{ "COMMON.CREATEDBY", "Olu\u015fturan" },
		{ "COMMON.CUT", "&Kes" },
		{ "COMMON.CUT2", "Kes"	},
		{ "COMMON.DELETE", "&Sil" },
		{ "COMMON.DELETE2", "Sil " },
		{ "COMMON.DELETEMULTI", "T\u00fcm {0} \u00f6\u011felerini silmek istedi\u011finizden emin misiniz?" },
		{ "COMMON.DELETEONE", "{0} \u00f6\u011fesini silmek istedi\u011finizden emin misiniz?" },
		{ "COMMON.DELETETITLE", "Silme Teyidi" },
		{ "COMMON.DESC", "&A\u00e7\u0131klama" },
		{ "COMMON.FULLCONTROL", "Tam Denetim" },
		{ "COMMON.GRAPH", "Grafikler" },
		{ "COMMON.HELP", "Yard\u0131m" },
		{ "COMMON.KEYWORDS", "&Anahtar S\u00f6zc\u00fckler" },
		{ "COMMON.LIST", "Liste" },
		{ "COMMON.MODIFIEDON", "De\u011fi\u015ftirilme" },
		{ "COMMON.MODIFIEDBY", "De\u011fi\u015ftiren" },
		{ "COMMON.NAME", "Ad\u0131"	},
		{ "COMMON.NEWFOLDER", "&Yeni Klas\u00f6r" },
		{ "COMMON.NEWFOLDER2", "Yeni Klas\u00f6r" },
		{ "COMMON.NOHELP", "Yard\u0131m yok.  Ba\u011flam No = {0}" },
		{ "COMMON.OK", "Tamam" },
		{ "COMMON.PASTE", "&Yap\u0131\u015ft\u0131r" },
		{ "COMMON.PASTE2", "Yap\u0131\u015ft\u0131r" },
		{ "COMMON.PROPERTIES", "\u00d6&zellikler" },
		{ "COMMON.PROPERTIES2", "\u00d6zellikler" },
		{ "COMMON.RENAME", "&Yeniden Adland\u0131r" },
		{ "COMMON.RENAME2", "Yeniden Adland\u0131r" },
		{ "COMMON.READ", "Oku" },
		{ "COMMON.ROOTNAME",  "k\u00f6k"},
		{ "COMMON.SELECTION", "S\u0131k Kullan\u0131lanlar" },
		{ "COMMON.TABLE", "Tablolar" },
		{ "COMMON.TYPE", "T\u00fcr" },
		{ "COMMON.WRITE", "Yaz" },
		
		// instance names
		{ "Folder",	"Klas\u00f6r" },
		{ "Graph",	"Grafik" },
		{ "Crosstab",		"\u00c7apraz Tablo" },
		{ "Table",		"Tablo" },
		{ "Calculation",	"Hesaplama" },
		{ "DataSource",	"VeriKayna\u011f\u0131" },
		{ "QueryBuilder",	"SorguOlu\u015fturucu" },
		{ "Selection",	"Se\u00e7im" },
		{ "Query",	"Sorgu" },
		{ "CalcBuilder",	"HspOlu\u015fturucu" },
		{ "MIME",			"MIME" },
		{ "Connection",	"Ba\u011flant\u0131" },
		{ "MetadataManager", "Metaveri\u0130darecisi" },
		{ "Style",			"Stil" },
		{ "Format",			"Format" },
		
		{ "DataCache",		"Veri\u00d6nbelle\u011fi" },
		{ "DataviewCache",	"VeriG\u00f6r\u00fcn\u00fcm\u00fc\u00d6nbelle\u011fi" },
 
	};

}
