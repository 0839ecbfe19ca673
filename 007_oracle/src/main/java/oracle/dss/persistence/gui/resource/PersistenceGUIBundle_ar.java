/*
 * Supplies Arabic display text for the persistence GUI as a fixed table of key and value string
 * pairs that the standard ResourceBundle machinery reads. The one method hands the static table to
 * ListResourceBundle, which builds its lookup map from it on the first key request and answers
 * later getString or getObject calls from that map. Keys are grouped by screen or dialog prefix,
 * such as SYSTEMMENU, FILECHOOSER, EXPLORER, CONNECT and COMMON, followed by a group of bare
 * object type names. The only state is the one static array, and the only order needed is that the
 * bundle is loaded before keys are requested.
 */
package oracle.dss.persistence.gui.resource;

import java.util.ListResourceBundle;

/**
 * The _ar suffix lets ResourceBundle.getBundle pick this class for a locale whose language is
 * Arabic when asked for the base name ending in PersistenceGUIBundle. For a locale such as ar_EG,
 * it is tried after any ar_EG class and before the base bundle. A key not found here is looked up
 * through the parent chain that getBundle sets up, and a key found nowhere makes getString throw
 * MissingResourceException. Lookup is an exact, case-sensitive string match, so a key such as
 * Folder has nothing to do with COMMON.NEWFOLDER or FILECHOOSER.FOLDER.
 */
public class PersistenceGUIBundle_ar extends ListResourceBundle
{
	/*
	 * Implement getContents()
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself, not a copy. ListResourceBundle calls this once,
		// on the first lookup, and copies every pair into its own map. Each row must therefore
		// hold a non-null String key and a non-null value, or that first lookup fails with
		// NullPointerException. If a key appeared twice, the later row would win. Changes made to
		// the array after that first lookup are not seen by an already loaded bundle instance.
		return m_contents;
    }

	/**
	 * Each row pairs a key with its text. The comments inside only group rows, so row order has no
	 * effect on lookup. Values such as EXPLORER.COPYMSG, EXPLORER.RENAME, COMMON.DELETEONE and
	 * ABOUT.CONNECTEDTO hold numbered slots in java.text.MessageFormat pattern syntax. For
	 * example, formatting EXPLORER.COPYMSG with report, /a and /b puts report in {0}, /a in {1}
	 * and /b in {2}. A value shown without formatting keeps its braces as literal text. Many
	 * values carry an ampersand before one letter, while the matching 2-suffixed keys, such as
	 * COMMON.COPY2 and COMMON.CUT2, hold the same word without it.
	 */
	static final Object[][] m_contents = 
	{
		// SYSTEMMENU
        { "SYSTEMMENU.CLOSE"         , "إ&غلاق"                 },
        { "SYSTEMMENU.MAXIMIZE"      , "تك&بير"              },
        { "SYSTEMMENU.MINIMIZE"      , "تصغ&ير"              },
        { "SYSTEMMENU.MOVE"          , "&نقل"                     },
        { "SYSTEMMENU.RESIZE"        , "&تحجيم"                    },
        { "SYSTEMMENU.RESTORE"       , "است&عادة"                    },

        // ERROR PANE
        { "ERROR.TITLE"              , "خطأ!"                    },

        // WARNING PANE
        { "WARNING.TITLE"            , "تحذير!"                 },

        // OPTIONPANE PANE
        { "OPTIONPANE.NO"            , "&لا"                 },
        { "OPTIONPANE.YES"           , "&نعم"                    },

        // FILECHOOSER
        { "FILECHOOSER.DETAILS"      , "التفاصيل"             },
        { "FILECHOOSER.FILES"        , "ال&كائنات:"                },
        { "FILECHOOSER.FILENAME"     , "الا&سم:"               },
        { "FILECHOOSER.FILETYPES"    , "نوع ال&كائن:"               },
        { "FILECHOOSER.FOLDER"       , "تكوين مجلد جديد"          },
        { "FILECHOOSER.HOME"         , "البداية"                   },
        { "FILECHOOSER.LIST"         , "قائمة"                    },
        { "FILECHOOSER.LOOKIN"       , "ال&موقع:"                 },
        { "FILECHOOSER.NAME"         , "الاسم"                   },
        { "FILECHOOSER.OPEN"         , "&فتح"                   },
        { "FILECHOOSER.SAVE"         , "&حفظ باسم"                   },
        { "FILECHOOSER.SIZE"         , "حجم"                    },
        { "FILECHOOSER.TYPE"         , "النوع"                   },
        { "FILECHOOSER.UP"           , "مستوى واحد لأعلى"              },


        // PROPDIALOG
        { "PROPDIALOG.ADD"           , "إ&ضافة..."             },
	    { "PROPDIALOG.ADDUSERSROLES" , "إضافة مستخدمين وأدوار"      },
        { "PROPDIALOG.ADDWPRIV"      , "إ&ضافة مع الامتياز"       },
        { "PROPDIALOG.AVAILABLE"     , "متاح:"               },
        { "PROPDIALOG.GENERAL"       , "عام"                  },
        { "PROPDIALOG.PRIVILEGE"     , "امتياز"               },
        { "PROPDIALOG.PROP"          , "خصائص"              },
        { "PROPDIALOG.REMOVE"        , "إ&زالة"             },
        { "PROPDIALOG.REMOVEUSERSROLES" , "إزالة المستخدمين والأدوار"      },
	    { "PROPDIALOG.REMOVESELF"    , "لا يمكن تعديل امتياز المستخدم الحالي"  },
        { "PROPDIALOG.ROLES"        , "الأدوار"            },
        { "PROPDIALOG.SELECTED"     , "المختارة:"          },
        { "PROPDIALOG.USERROLE"     , "المستخدم/الدور"           },
        { "PROPDIALOG.USERS"        , "المستخدمين"              },

	    // EXPLORER

        { "EXPLORER.ABOUT"           , "حول المستكشف"       },
        { "EXPLORER.CONNECT"         , "ا&تصال..."               },
        { "EXPLORER.COPY"            , "نسخ"                  },
        { "EXPLORER.COPYMSG"         , "الحالة: قام المستخدم بنسخ الكائن {0} من الدليل {1} إلى {2}" },
        { "EXPLORER.CUT"             , "قص"                     },
        { "EXPLORER.CUTMSG"          , "الحالة: قام المستخدم بنقل الكائن {0} من الدليل {1} إلى {2}" },
        { "EXPLORER.DETAILS"         , "الت&فاصيل"             },
        { "EXPLORER.DISCONNECT"      , "&قطع الاتصال"         },
	    { "EXPLORER.EDIT"            , "&تحرير"                   },
        { "EXPLORER.EXIT"            , "خ&روج"                   },
	    { "EXPLORER.EXPORT"          , "تصدير الدليل"                },
        { "EXPLORER.FILE"            , "&ملف"                   },
        { "EXPLORER.HELP"            , "&تعليمات"                   },
        { "EXPLORER.HELPTOPIC"       , "موضوعات ال&تعليمات"            },
	    { "EXPLORER.IMPORT"          , "استيراد الدليل"                },
	    { "EXPLORER.INVERTSEL"       , "&عكس الاختيار"        },
	    { "EXPLORER.LIST"            , "&قائمة"                     },
	    { "EXPLORER.SELALL"          , "اختيار ال&كل"               },
	    { "EXPLORER.STATUS"          , "الحالة"                  },
        { "EXPLORER.STATUSBAR"       , "شريط ال&حالة"              },
        { "EXPLORER.TITLE"           , "مستكشف BI Beans"    },
        { "EXPLORER.TOOLBAR"         , "&شريط الأدوات"             },
        { "EXPLORER.UNDO"            , "&تراجع"                   },
        { "EXPLORER.VIEW"            , "&عرض"                   },
        { "EXPLORER.PASTE"           , "لصق"                  },
        { "EXPLORER.PASTEMSG"        , "الحالة: قام المستخدم بلصق الكائن {0} من الدليل {1} إلى {2}" },
        { "EXPLORER.UNDO2"           , "تراجع"                   },
        { "EXPLORER.REDO"            , "إعادة"                   },
        { "EXPLORER.DELETE"          , "حذف"                 },
        { "EXPLORER.INFO"            , "تعليمات"                   },
        { "EXPLORER.CONNECTED"       , "الحالة: متصل"  },
        { "EXPLORER.DISCONNECTED"    , "الحالة: غير متصل"},
        { "EXPLORER.NOTCONNECTED"    , "الحالة: غير متصل"},
        { "EXPLORER.DIRECTORYCHANGE" , "الحالة: قام المستخدم بالانتقال إلى المجلد {0}" },
	    { "EXPLORER.NEWFOLDER"       , "الحالة: قام المستخدم بتكوين مجلد جديد {0}" },
	    { "EXPLORER.RENAME"          , "الحالة: قام المستخدم بإعادة تسمية الكائن {0} إلى {1}" },
        { "EXPLORER.DISCONNECTCONFIRM" , "يجب قطع الاتصال بالكتالوج الحالي قبل الاتصال. هل تريد قطع الاتصال بالكتالوج الحالي؟" },
        { "EXPLORER.DISCONNECTTITLE"   , "تأكيد قطع الاتصال"},

       // ABOUT

	   { "ABOUT.TITLE"               , "حول مستكشف BI Beans"},
	   { "ABOUT.RELEASE"             , "نسخة مستكشف BI Beans BI {0}  (نسخة تشغيل {1})"},
	   { "ABOUT.COPYRIGHT"           , "حقوق النشر {0} 2001، محفوظة لشركة المثال"},
	   { "ABOUT.RESERVED"            , "جميع الحقوق محفوظة"},

	   { "ABOUT.CONNECTEDTO"         , "متصل بـ {0} كتالوج {1}"},
	   { "ABOUT.CONNECTEDAS"         , "متصل باسم: "},
	   { "ABOUT.DATABASE"            , "قاعدة البيانات"},
	   { "ABOUT.FILE"                , "ملف"},
	   { "ABOUT.ZIP"                 , "ملف مضغوط"},


       // CONNECT

		{ "CONNECT.TITLE"            , "الاتصال بالكتالوج" },
	    { "CONNECT.USERNAME"         , "اسم المست&خدم:"  },
        { "CONNECT.PASSWORD"         , "&كلمة السر:"          },
        { "CONNECT.CATALOGTYPE"      , "نو&ع الكتالوج:"          },
        { "CONNECT.CATALOG"          , "الك&تالوج:"           },
        { "CONNECT.CONNECT"          , "ات&صال:"              },
	    { "CONNECT.STATUS"          , "الحالة"              },
        { "CONNECT.CONNECT2"         , "اتصال"              },
        { "CONNECT.HELP"             , "الت&عليمات"             },
	    { "CONNECT.ABOUT"            , "حو&ل"            },
	    { "CONNECT.BROWSE"           , "&استعراض..."        },
	    { "CONNECT.DATABASE"         , "قاعدة بيانات"         },
	    { "CONNECT.FILE"             , "ملف"             },
	    { "CONNECT.ZIP"              , "ملف Zip"              },
        { "CONNECT.INITSTATUS"       , "الرجاء إدخال اسم المستخدم ونوع، واسم، وكلمة سر الكتالوج وسلسلة الاتصال." },

	   // COMMON

	   { "COMMON.ADDFOLDER"         , "إضافة مجلد"    },
	   { "COMMON.ALL"               , "كل الأنواع"                },
	   { "COMMON.CANCEL"            , "إلغاء"          },
	   { "COMMON.CROSSTAB"          , "الجداول الترافقية"         },
	   { "COMMON.COPY"              , "&نسخ"                      },
	   { "COMMON.COPY2"             , "نسخ"                     },
	   { "COMMON.CREATEDON"         , "تم التكوين في"           },
	   { "COMMON.CREATEDBY"         , "تم التكوين من قبل"              },
	   { "COMMON.CUT"               , "ق&ص"                      },
	   { "COMMON.CUT2"              , "قص"                     },
	   { "COMMON.DELETE"            , "&حذف"                    },
	   { "COMMON.DELETE2"           , "حذف"                   },
	   { "COMMON.DELETEMULTI"       , "هل أنت متأكد من أنك تريد حذف كل العناصر {0}؟"    },
	   { "COMMON.DELETEONE"         , "هل أنت متأكد من أنك تريد حذف {0}؟"      },
	   { "COMMON.DELETETITLE"       , "تأكيد الحذف"       },
	   { "COMMON.DESC"              , "ال&وصف"                    },
	   { "COMMON.FULLCONTROL"       , "تحكم كامل"                 },
	   { "COMMON.GRAPH"             , "الرسوم البيانية"                   },
	   { "COMMON.HELP"              , "تعليمات"                    },
	   { "COMMON.KEYWORDS"          , "&كلمات أساسية"              },
       { "COMMON.LIST"              , "قائمة"                    },
	   { "COMMON.MODIFIEDON"        , "تم التعديل في"               },
	   { "COMMON.MODIFIEDBY"        , "تم التعديل من قبل"               },
	   { "COMMON.NAME"              , "الاسم"                   },
	   { "COMMON.NEWFOLDER"         , "&مجلد جديد"           },
	   { "COMMON.NEWFOLDER2"        , "مجلد جديد"          },
	   { "COMMON.NOHELP"            , "التعليمات غير متاحة. معرف السياق = {0}" },
	   { "COMMON.OK"                , "موافق"                    },
	   { "COMMON.PASTE"             , "&لصق"                   },
	   { "COMMON.PASTE2"            , "لصق"                  },
	   { "COMMON.PROPERTIES"        , "خص&ائص"              },
	   { "COMMON.PROPERTIES2"       , "خصائص"             },
	   { "COMMON.RENAME"            , "إ&عادة تسمية"            },
	   { "COMMON.RENAME2"           , "إعادة تسمية"           },
	   { "COMMON.READ"              , "قراءة"                    },
	   { "COMMON.ROOTNAME"          , "أولي"                 },
	   { "COMMON.SELECTION"         , "المفضلات"               },
	   { "COMMON.TABLE"             , "الجداول"                   },
	   { "COMMON.TYPE"              , "النوع"                   },
	   { "COMMON.WRITE"             , "كتابة"                   },


       // Objects

    	{"Folder"           , "مجلد"                },
    	{"Graph"            , "رسم بياني"                },
    	{"Crosstab"         , "جدول ترافقي"             },
    	{"Table"            , "جدول"               },
    	{"Calculation"      , "عملية حسابية"         },
    	{"DataSource"       , "مصدر بيانات"           },
    	{"QueryBuilder"     , "QueryBuilder"       },
    	{"Selection"        , "اختيار"              },
    	{"Query"            , "استعلام"                },
    	{"CalcBuilder"      , "CalcBuilder"        },
    	{"MIME"             , "MIME"               },
    	{"Connection"       , "الاتصال"            },
    	{"MetadataManager"  , "مدير بيانات التعريف"},
    	{"Style"            , "النمط"                 },
    	{"Format"           , "الصيغة"                },
    	{"DataCache"        , "الذاكرة المخبئية للبيانات"           },
    	{"DataviewCache"    , "الذاكرة المخبئية لعرض البيانات"       },
    	
	}; 
    
}
