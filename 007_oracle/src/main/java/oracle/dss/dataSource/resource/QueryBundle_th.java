/*
 * Supplies Turkish translations of the query layer's error messages as a ListResourceBundle, so
 * that ResourceBundle.getBundle can choose it for a Turkish locale under the base name
 * QueryBundle. The base class calls getContents to get the key/value pairs and builds its lookup
 * table from them. Each key is the English message text, and each value is a BIB code followed by
 * the Turkish wording.
 */
package oracle.dss.dataSource.resource;

import java.util.ListResourceBundle;

/**
 * The _th suffix is what lets the standard bundle lookup match this class to the Thai language.
 * Any key not found here falls back to the parent bundle in the chain.
 */
public class QueryBundle_th extends ListResourceBundle
{
  /**
   * Each row is a {key, value} pair. A key must equal the caller's string exactly, including
   * trailing spaces as in "submit failed: ", or the lookup misses it. A value containing {0}
   * expects one argument to be substituted into it, in the MessageFormat pattern style.
   */
  static final Object[][] resources = {
    {"Could not invoke evaluator", "BIB-9505 ไม่สามารถเรียกใช้ตัวประเมิน: {0}"},
    {"MetadataManager not set", "BIB-9506 ไม่ได้กำหนด MetadataManager"},
    {"No dimension source found for ", "BIB-9507 ไม่พบที่มาไดเมนชันสำหรับ {0}"},
    {"OLAP service could not read cursor", "BIB-9508 บริการ OLAP ไม่สามารถอ่านเคอร์เซอร์"},
    {"OLAP service did not create cursor", "BIB-9509 บริการ OLAP ไม่ได้สร้างเคอร์เซอร์"},
    {"OLAP source definition is not valid", "BIB-9510 การกำหนดที่มา OLAP ไม่ถูกต้อง"},
    {"Illegal pivot operation", "BIB-9511 การใช้งานจุดอ้างอิงไม่ถูกต้อง"},
    {"Illegal swap operation", "BIB-9512 การสลับไม่ถูกต้อง"},
    {"Illegal swapEdges operation", "BIB-9513 การเปลี่ยนขอบไม่ถูกต้อง"},
    {"Invalid dimension in findSelection", "BIB-9514 ไดเมนชันใน findSelection ไม่ถูกต้อง"},
    {"No query defined", "BIB-9515 ไม่ได้กำหนดการสืบค้นไว้"},
    {"Invalid measure specified", "BIB-9516 การวัดที่ระบุไม่ถูกต้อง: {0}"},
    {"Could not undo: can't go back to null query", "BIB-9517 ยกเลิกไม่ได้: ไม่สามารถย้อนกลับไปที่การสืบค้นที่เป็นนัล"},
    {"Could not set state: can't go back to null query", "BIB-9518 กำหนดสภาวะไม่ได้: ไม่สามารถย้อนกลับไปที่การสืบค้นที่เป็นนัล"},
    {"Could not redo: can't go back to null query", "BIB-9519 ทำซ้ำไม่ได้: ไม่สามารถย้อนกลับไปที่การสืบค้นที่เป็นนัล"},
    {"Invalid saved DataSource state", "BIB-9520 สภาวะการบันทึก DataSource ไม่ถูกต้อง"},
    {"Could not initialize OLAPI's CORBA orb transaction service", "BIB-9521 ไม่สามารถเริ่มต้นบริการการทำรายการของ CORBA Object Request Broker ในบริการ OLAP"},
    {"Could not commit OLAPI transaction", "BIB-9522 ไม่สามารถคอมมิตการทำรายการของ OLAP"},
    {"Could not find property", "BIB-9523 ไม่พบคุณสมบัติ"},
    {"No measures found in database", "BIB-9524 ไม่พบการวัดในฐานข้อมูล"},
    {"submit failed: ", "BIB-9525 การส่งล้มเหลว: {0}"},
    {"commit failed: ", "BIB-9526 การคอมมิตล้มเหลว: {0}"},
    {"Could not prepare OLAPI transaction", "BIB-9527 ไม่สามารถเตรียมการทำรายการของ OLAP"},
    {"Could not commit OLAPI transaction", "BIB-9528 ไม่สามารถคอมมิตการทำรายการของ OLAP"},
    {"The OLAPI transaction is inactive", "BIB-9529 ไม่ได้ใช้งานการทำรายการของ OLAP"},
    {"The OLAPI transaction was not prepared", "BIB-9530 ไม่ได้เตรียมการทำรายการของ OLAP"},
    {"Invalid hierarchy specified", "BIB-9531 ลำดับชั้นที่ระบุไม่ถูกต้อง: {0}"},
    {"Invalid dimension specified", "BIB-9532 ไดเมนชันที่ระบุไม่ถูกต้อง: {0}"},
    {"Invalid level specified", "BIB-9533 ระดับที่ระบุไม่ถูกต้อง: {0}"},
    {"Invalid member specified", "BIB-9534 สมาชิกที่ระบุไม่ถูกต้อง: {0}"},
    {"Invalid metadata specified", "BIB-9535 เมตะดาต้าที่ระบุไม่ถูกต้อง"},
    {"Illegal layout", "BIB-9536 เลย์เอาต์ที่ระบุไม่ถูกต้อง"},
    {"MetadataManager could not load persistable object", "BIB-9537 MetadataManager ไม่สามารถโหลดออบเจกต์ถาวร"}
  };

  /**
   * Returns the shared static array itself, not a copy. ListResourceBundle reads it when it first
   * builds its lookup table for this instance.
   */
  protected Object[][] getContents() { return resources; }
}
