/*
 * Supplies Thai text for the GUI message keys via ListResourceBundle. getBundle uses it for Thai
 * locales through the _th class-name suffix, and each key is looked up in the static resources
 * table from getContents.
 */
package oracle.dss.util.gui.resource;

import java.util.ListResourceBundle;

/**
 * UtilGUIBundle_th is the translatable message resource bundle for Thai
 * language.
 * <p>
 */
public class UtilGUIBundle_th extends ListResourceBundle {
  
  /**
  	 * Retrieves message ids and translated text.
  	 *
  	 * @return contents of resource bundle.
  	 */
  public Object[][] getContents() {
  	    // Exposes the shared static array. ListResourceBundle reads it once, lazily, into an
  	    // internal map, so lookups after that point do not consult the array.
  	    return resources;
  }

  	/**
  	 * Rows map a key to its Thai value. The keys stay in English and must match the keys used in
  	 * the other language bundles, or a lookup here will fall through to the parent bundle. "{0}"
  	 * slots, as in "Before", take one MessageFormat argument.
  	 */
  	static final Object[][] resources = {
  		{"Insert", "แ&ทรก"},
  		{"Insert-S", "แท&รก"},
  		{"Insert-R", "แทร&ก"},
  		{"ellipses", "{0}..."},
  	  {"Orientation", "การจัดแนวหน้ากระดาษ"},
      {"Automatic", "อัตโนมัติ"},
      {"Show Page Items", "แส&ดงรายการเพจ"},
      {"Page items:", "&รายการเพจ:"},
      {"Move to", "ย้ายไปที่ {0}"},
      {"Move in", "ย้ายเข้าสู่ {0}"},
      {"Swap with", "สลับกับ"},
      {"Hide", "ซ่อน"},
      {"Page", "เพจ"},
      {"Before", "ก่อน {0}"},
      {"Last", "ท้ายสุด"},
      {"crosstabLayoutDesc", "ในการเปลี่ยนเลย์เอาต์ของรายการในเวิร์กชีท ให้คลิกและลากไปยังตำแหน่งที่ต้องการ"},
    	{"Row", "แถว"},
      {"Column", "คอลัมน์"},
      {"Measures", "การวัด"},
      {"Hide Duplicate Rows", "ซ่อนแ&ถวที่ซ้ำ"},
      {"Show Details", "แสดงรายละเอีย&ด"},
      {"Hide Details", "ซ่อนรายละเอี&ยด"},
      {"Help", "&วิธีใช้"},
      {"Save", "&บันทึก"},
      {"OK", "&ตกลง"},
      {"An application error has occured", "เกิดข้อผิดพลาดของแอปพลิเคชัน"},
      {"Exception chain", "สายข้อผิด&พลาด:"},
      {"Stack trace", "การติดตามสแต็&ค:"},
      {"BIException Dialog", "ไดอะล็อก BIException"},
  	};
}
