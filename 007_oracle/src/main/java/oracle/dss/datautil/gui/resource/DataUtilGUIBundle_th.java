/*
 * Supplies Thai display text as a static key-to-string table for dialog buttons, list tooltips,
 * aggregation choices, dimension and member column headings, builder step titles and tree actions.
 * ResourceBundle.getBundle picks this class for a Thai locale by its name suffix.
 * ListResourceBundle then reads getContents to build its key lookup, and a key missing here falls
 * through to the parent bundle.
 */
package oracle.dss.datautil.gui.resource;

import java.util.ListResourceBundle;

public class DataUtilGUIBundle_th extends ListResourceBundle {
    /**
     * Each row is a key followed by its value. "Close" appears twice with the same text, and
     * ListResourceBundle keeps the later entry for a repeated key, so a lookup returns the same
     * string either way.
     */
    static final Object[][] resources = {
        {"moreItem", "เพิ่มเติม..."},
        {"qualifyItem", "คุณสมบัติ..."},
        { "OK", "ตกลง" },
        { "Apply", "&ใช้งาน" },
        { "Cancel", "ยกเลิก" },
        { "Help", "&วิธีใช้" },
        { "Close", "ปิด" },
        { "Next", "ถัดไป" },
        { "Back", "ย้อนกลับ" },
        { "Finish", "เสร็จสิ้น" },
        { "Rename", "เปลี่ยนชื่อ..." },
        { "Edit", "แก้ไข..." },
        { "Move", "ย้าย..." },
        { "Copy", "คัดลอก..." },
        { "Delete", "ลบ" },
        { "Close", "ปิด" },
        { "Yes", "ใช่" },
        { "No", "ไม่" },
        { "Sort", "เรียง&ลำดับ" },
        { "Save", "&บันทึก" },
        { "Move Up", "ย้ายขึ้น" },
        { "Move Down", "ย้ายลง" },
        { "TooltipAdd", "เพิ่มรายการที่เลือกไว้" },
        { "TooltipAddAll", "เพิ่มรายการทั้งหมด" },
        { "TooltipRemove", "ลบรายการที่เลือกไว้" },
        { "TooltipRemoveAll", "ลบรายการทั้งหมด" },
        { "Available", "ที่ใ&ช้ได้:" },
        { "Selected", "ที่เลือ&กไว้:" },
        { "aggregateMethodAverage", "ค่าเฉลี่ย" },
        { "aggregateMethodCount", "จำนวน" },
        { "aggregateMethodMaximum", "ค่าสูงสุด" },
        { "aggregateMethodMinimum", "ค่าต่ำสุด" },
        { "aggregateMethodPercentTotal", "เปอร์เซ็นต์ของยอดรวม" },
        { "aggregateMethodSum", "ผลรวม" },
        { "aggregateDefault", "ใช้วิธีสรุปรวมดีฟอลต์สำหรับการวัด" },
        { "aggregateMethod", "สรุปรวมกับ:" },
        { "aggregateItems", "บวกและลบรายการ" },
        { "AggregateDialogItems", "เลือกรายการเพื่อรวมไว้ในสรุปรวม:" },
        { "AggregateDialogRule", "เลือกวิธีสรุปรวมรายการเหล่านี้:" },
        { "WELCOMEDONTSHOW", "ไม่ต้องแ&สดงเพจนี้อีก" },
        { "qdrDimensionColumn", "ไดเมนชัน" },
        { "qdrMemberColumn", "สมาชิก" },
        { "qdrEachMember", "แต่ละ {0}" },
        { "builderStepTitle", "{0} ขั้นที่ {1} จาก {2}: {3}" },
        { "builderStepNonTotalTitle", "{0} ขั้นที่ {1}: {2}" },
        { "builderNonStepTitle", "{0}: {1}" },
        {"selectMeasure", "เลือกการวัด"},
        {"expand", "ขยายรายการทั้งหมดในแผนภูมิ"},
        {"collapse", "ยุบรายการทั้งหมดในแผนภูมิ"},
        {"find", "ค้นหารายการในแผนภูมิ"},
    };
    
    /**
     * Returns the shared static array itself rather than a copy. ListResourceBundle reads it once,
     * when it first needs a lookup, so changing the array after that does not change what lookups
     * return.
     */
    public Object[][] getContents() {
        return resources;
    }
}
