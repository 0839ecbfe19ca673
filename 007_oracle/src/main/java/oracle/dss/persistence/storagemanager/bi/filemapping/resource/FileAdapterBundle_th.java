/*
 * Supplies the Thai-language texts for the file adapter's error messages as a ListResourceBundle,
 * which Java's ResourceBundle lookup picks for Thai locales by its _th suffix. Callers name a
 * message with one of the public string codes declared here. The bundle maps that code to its text
 * through the key-value table that getContents hands to the ListResourceBundle base class. The
 * codes and the table must stay in step: each code appears as a key in exactly one row.
 */
package oracle.dss.persistence.storagemanager.bi.filemapping.resource;

import java.util.ListResourceBundle;

/**
 * All lookup behaviour comes from ListResourceBundle; this class only adds the code constants and
 * the table, and holds no state beyond that static data.
 */
public class FileAdapterBundle_th extends ListResourceBundle
{

    /**
     * Each code is a decimal string because ResourceBundle keys are strings. The 22 codes run
     * without gaps from 14800 to 14821, and the Turkish bundle declares the same values, so one
     * code finds the matching text in either language.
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
    public static final String  EXC_ANONYMOUS_SHARED_BY_NAMED= "14815";
    public static final String  EXC_NAMED_REF_NOT_EXISTS    = "14816";
    /**
     * The codes from 14817 on cover a root path that is missing, absent or not a directory, and a
     * zip or jar file that is missing or cannot be read.
     */
    public static final String EXC_NO_ROOT_PATH              = "14817";
    public static final String EXC_NO_ZIP_FILE               = "14818";
    public static final String EXC_ZIP_IO_ERR                = "14819";
    public static final String EXC_ROOT_PATH_NOT_EXISTS      = "14820";
    public static final String EXC_ROOT_PATH_NOT_DIRECTORY   = "14821";

    /**
     * Hands back the shared static table itself, not a copy; the ListResourceBundle base reads it
     * to build its lookup map, so editing the rows changes what getString returns for a code.
     */
    public Object[][] getContents()
    {
        return sMessageStrings;
    }
    
    /**
     * Each row pairs one code with its Thai text, and each of the 22 codes appears once. A code
     * left out here is not found in this bundle, so lookup falls back to a parent bundle or throws
     * MissingResourceException. The EXC_UNBIND_DIR text carries HTML code tags as literal
     * characters.
     */
    private static final Object[][] sMessageStrings =
    {
        {FileAdapterBundle_th.EXC_OP_NOT_SUPPORTED, "ยังไม่รองรับการดำเนินการนี้"},
        {FileAdapterBundle_th.EXC_BIND_ERR, "เกิดข้อผิดพลาดของอินพุต/เอาต์พุตระหว่างการเชื่อมโยง"},
        {FileAdapterBundle_th.EXC_DIR_EXISTS_IN_REBIND, "ไม่สามารถเชื่อมโยงไฟล์กับชื่อที่เชื่อมโยงเป็นไดเรคทอรีแล้ว"},
        {FileAdapterBundle_th.EXC_LOOKUP_ERR, "เกิดข้อผิดพลาดของอินพุต/เอาต์พุตระหว่างการค้นหา"},
        {FileAdapterBundle_th.EXC_UNBIND_DIR, "ไม่สามารถลบไดเรคทอรีโดยใช้เมทธอด <code>unbind</code>"},
        {FileAdapterBundle_th.EXC_DELETE_FAILED, "พยายามลบไฟล์ที่ระบุออกจากระบบไฟล์ไม่สำเร็จ"},
        {FileAdapterBundle_th.EXC_RENAME_FAILED, "พยายามเปลี่ยนชื่อไฟล์ที่ระบุในระบบไฟล์ไม่สำเร็จ"},
        {FileAdapterBundle_th.EXC_CREATE_DIR_FAILED, "พยายามสร้างไดเรคทอรีที่ระบุในระบบไฟล์ไม่สำเร็จ"},
        {FileAdapterBundle_th.EXC_DELETE_DIR_FAILED,"พยายามลบไดเรคทอรีที่ระบุออกจากระบบไฟล์ไม่สำเร็จ"},
        {FileAdapterBundle_th.EXC_GETOBJ_ERR, "เกิดข้อผิดพลาดของอินพุต/เอาต์พุตระหว่าง getObject"},
        {FileAdapterBundle_th.EXC_GET_ATTRS_ERR, "เกิดข้อผิดพลาดของอินพุต/เอาต์พุตระหว่าง getAttribute"},
        {FileAdapterBundle_th.EXC_MOD_ATTRS_ERR, "เกิดข้อผิดพลาดของอินพุต/เอาต์พุตระหว่าง modifyAttribute"},
        {FileAdapterBundle_th.EXC_COPY_TO_SUBDIR, "ไม่สามารถคัดลอกหรือย้ายไดเรคอทอรีไปยังระดับล่างของตัวมันเอง"},
        {FileAdapterBundle_th.EXC_COPY_MOVE_ERR, "เกิดข้อผิดพลาดของอินพุต/เอาต์พุตระหว่างการคัดลอกหรือย้าย"},
        {FileAdapterBundle_th.EXC_CLOSE, "ไม่สามารถปิดไฟล์ที่ใช้งาน"},
        {FileAdapterBundle_th.EXC_ANONYMOUS_SHARED_BY_NAMED,"ออบเจกต์ที่มีชื่อและที่ไม่มีชื่อจะใช้ออบเจกต์ที่ไม่มีชื่อร่วมกันไม่ได้"},
        {FileAdapterBundle_th.EXC_NAMED_REF_NOT_EXISTS,"ออบเจกต์สรุปรวมที่มีชื่อถูกลบแล้ว"},
        { FileAdapterBundle_th.EXC_NO_ROOT_PATH, "ไม่ได้ระบุรูทพาธ"},
        { FileAdapterBundle_th.EXC_NO_ZIP_FILE, "ไม่ได้ระบุไฟล์ zip หรือ jar"},
        { FileAdapterBundle_th.EXC_ZIP_IO_ERR, "เกิดข้อผิดพลาดของอินพุต/เอาต์พุตระหว่างการอ่านไฟล์ zip หรือ jar"},
        {  FileAdapterBundle_th.EXC_ROOT_PATH_NOT_EXISTS, "ไม่มีรูทพาธนี้"},
	{  FileAdapterBundle_th.EXC_ROOT_PATH_NOT_DIRECTORY,
	"รูทพาธที่ระบุไม่ใช่ไดเรคทอรี"}
    };
}
