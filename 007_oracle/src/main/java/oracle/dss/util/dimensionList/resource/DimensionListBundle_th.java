/*
 * Supplies the Thai strings for the dimension list's counts, tooltips, find-members dialog and
 * member selection prompts, as key and text pairs for ListResourceBundle.
 */
package oracle.dss.util.dimensionList.resource;

import java.util.ListResourceBundle;

/**
 * In Thai the singular and plural keys ("item"/"items", "selectMember"/"selectMembers") map to the
 * same text, so code choosing between them by count shows the same words either way.
 */
public class DimensionListBundle_th extends ListResourceBundle 
{ 

 // LOCALIZE THIS
 
    static final Object[][] resources = 
    {
        {"itemsNbr", "# สมาชิก" },
        {"items", " สมาชิก" },
        {"item", " สมาชิก" },
        {"of", " ของ "},
        
        
        {"collapseAllTip", "ยุบทั้งหมด" },
        {"expandAllTip", "ขยายทั้งหมด" },
        {"findTip", "ค้นหา" },
        
        
        {"findDlgTitle", "ค้นหาสมาชิก" },
        {"lblFind", "&ข้อความ: " },
        {"txtMatchCase", "ตรง&ตามตัวพิมพ์เล็กใหญ่" },
        {"txtSearchDescendants", "ค้นหาระดับต่ำกว่า" },
        {"btnClose", "&ปิด" },
        {"btnNext", "&ค้นหาถัดไป" },
        {"btnHelp", "&วิธีใช้" },

        {"lblFindMembersThat", "ค้นหาสมาชิกซึ่&ง: " },
        {"findmemContain", "ประกอบด้วย" },
        {"findmemExactlyMatch", "ตรงกับ" },
        {"findmemStartWith", "เริ่มต้นด้วย" },
        {"findmemEndWith", "สิ้นสุดด้วย" },
        {"foundText", " พบ" },
        {"notFoundText", " ไม่พบ" },
        {"fontName", "ไดอะล็อก" },

        
        {"selectMember", "เลือกสมาชิก" },
        {"selectMembers", "เลือกสมาชิก" }
        
        
    };
    
    /**
     * Returns the static table itself rather than a copy.
     */
    public Object[][] getContents()
    {
        return resources;
    }
    
}
