/*
 * Supplies the Thai-language text for query-related labels and error messages as a list resource
 * bundle. ResourceBundle.getBundle picks it for a Thai locale because of the _th suffix on the
 * class name. The static table pairs each English lookup key with its localized string.
 * getContents hands that table to the ListResourceBundle machinery, which builds its key lookup
 * from it. Callers fetch a message by its exact English key and fill in any numbered placeholders
 * themselves.
 */
package oracle.dss.dataSource.common.resource;

import java.util.ListResourceBundle;

/**
 * Keys that are not found here are resolved through the parent bundle chain that getBundle sets
 * up, if a less specific bundle for the same base name exists.
 */
public class QueryCommonBundle_th extends ListResourceBundle {

  /**
   * Each row is a {key, value} pair, and keys must match character for character, so "Could not
   * copy event: " is found only with its trailing colon and space. Some keys, such as QueryManager
   * or UndoCount, map to themselves, which keeps property names untranslated. Error texts start
   * with a BIB code and may hold {0}, {1} and {2} placeholders in MessageFormat syntax. For
   * example, the index-out-of-range message takes edge, dimension and index in that order.
   */
  static final Object[][] resourceArray =
  {
    {"Query", "การสืบค้น"},
    {"QueryManager", "QueryManager"},
    {"AutoUpdate", "AutoUpdate"},
    {"Database", "ฐานข้อมูล"},
    {"queryManager", "queryManager"},
    {"SuppressColumns", "SuppressColumns"},
    {"SuppressRows", "SuppressRows"},
    {"SuppressPages", "SuppressPages"},
    {"Query property description error", "BIB-9001 เกิดข้อผิดพลาดในคำอธิบายคุณสมบัติของการสืบค้น"},
    {"Query event description error", "BIB-9002 เกิดข้อผิดพลาดในคำอธิบายอีเวนต์ของการสืบค้น"},
    {"No Suppression", "ไม่มีการระงับ"},
    {"Suppress NA Only", "ระงับเฉพาะค่า NA"},
    {"Suppress Zero Only", "ระงับเฉพาะค่าที่เป็นศูนย์"},
    {"Suppress NA and Zero", "ระงับค่า NA และค่าที่เป็นศูนย์"},
    {"UndoCount", "UndoCount"},
    {"Invalid edge for suppression", "BIB-9000 ขอบสำหรับการระงับไม่ถูกต้อง"},
    {"No constructor that takes a QueryManagerObject type", "BIB-9004 ไม่มีตัวจัดการโครงสร้างที่ยอมรับประเภท QueryManagerObject"},
    {"QueryBuilder customizer not found", "BIB-9003 ไม่พบตัวปรับแต่ง QueryBuilder"},
    {"Could not copy event: ", "BIB-9006 ไม่สามารถคัดลอกอีเวนต์: {0}"},
    {"measure argument must not be null in initCubeQuery", "BIB-9007 อาร์กิวเมนต์ของการวัดจะต้องไม่เป็นนัลใน initCubeQuery"},
    {"dimensions and measures arguments must not both be null in initQuery",
      "BIB-9008 อาร์กิวเมนต์ของไดเมนชันและการวัดจะต้องไม่เป็นนัลใน initQuery"},
    {"Could not create cursor", "BIB-9009 Oracle OLAP ไม่สามารถสร้างเคอร์เซอร์"},
    {"Index out of range in metadata cursor for edge, dimension, index: ",
      "BIB-9010 ดัชนีอยู่นอกช่วงในเคอร์เซอร์ของเมตะดาต้าของขอบ ไดเมนชัน และดัชนี : {0}, {1} และ {2}"},
    {"Dimension out of range in metadata cursor for edge, dimension: ",
      "BIB-9011 ไดเมนชันอยู่นอกช่วงในเคอร์เซอร์ของเมตะดาต้าของขอบและไดเมนชัน: {0} และ {1}"},
    {"Measures", "การวัด"},
    {"DefaultColumnCount", "DefaultColumnCount"},
    {"DefaultRowCount", "DefaultRowCount"},
    {"Selection argument must not be null", "BIB-9012 อาร์กิวเมนต์การเลือกจะต้องไม่เป็นนัล"},
    {"Could not create new instance of DataSource or subclass when cloning", "BIB-9013 ไม่สามารถสร้างอินสแตนซ์ของ QueryManager หรือคลาสย่อยใหม่ในขณะที่กำลังโคลน"},
    {"Dimension argument must not be null in setUniverse", "BIB-9014 อาร์กิวเมนต์ของไดเมนชันจะต้องไม่เป็นนัลใน setUniverse"},
    {"Invalid dimension in getUniverseSelection", "BIB-9015 ไดเมนชันใน getUniverseSelection ไม่ถูกต้อง"},
    {"Could not find property", "BIB-9016 ไม่พบคุณสมบัติ"},
    {"Could not copy selection list for undo", "BIB-9032 ไม่สามารถคัดลอกรายการการเลือกเพื่อยกเลิกการทำงาน"},
    {"Could not redo", "BIB-9017 ทำซ้ำไม่ได้"},
    {"Could not undo", "BIB-9033 ยกเลิกไม่ได้"},
    {"QueryManager has not been set", "BIB-9018 ยังไม่ได้กำหนดคุณสมบัติของ QueryManager"},
    {"QueryManager property description error", "BIB-9019 เกิดข้อผิดพลาดในคำอธิบายของ QueryManager"},
    {"No BISession object set", "BIB-9020 ไม่ได้กำหนดออบเจกต์ของ BISession"},
    {"Middle tier proxy not set", "BIB-9021 ยังไม่ได้กำหนดพร็อกซี่เทียร์กลาง คุณต้องเรียก setSession ก่อนที่จะใช้ QueryManager"},
    {"Could not construct a new BISession object.", "BIB-9022 ไม่สามารถสร้างออบเจกต์ BISession ใหม่"},
    {"Could not call setDeploymentOption on new BISession object", "BIB-9023 ไม่สามารถเรียกใช้ setDeploymentOption กับออบเจกต์ BISession ใหม่"},
    {"Could not call connect on new BISession object", "BIB-9024 ไม่สามารถเรียกเพื่อเชื่อมต่อออบเจกต์ BISession ใหม่"},
    {"Could not call createComponentObject on BISession object", "BIB-9025 ไม่สามารถเรียกใช้ createComponentObject กับออบเจกต์ BISession ใหม่"},
    {"Could not find getApplicationModule in BISession class", "BIB-9026 ไม่พบ getApplicationModule ในคลาส BISession"},
    {"Could not find setDeploymentOption on new BISession object", "BIB-9027 ไม่สามารถเรียกใช้ setDeploymentOption กับออบเจกต์ BISession ใหม่"},
    {"Could not call connect on new BISession object", "BIB-9028 ไม่สามารถเรียกเพื่อเชื่อมต่อกับออบเจกต์ BISession"},
    {"Could not find createComponentObject on BISession object", "BIB-9005 ไม่สามารถเรียกใช้ createComponentObject กับออบเจกต์ BISession"},
    {"Call to createComponentObject on BISession object failed.", "BIB-9029 การเรียก createComponentObject กับออบเจกต์ BISession ล้มเหลว"},
    {"Cloning not supported in design time.","BIB-9030 ใช้การโคลนระหว่างการออกแบบไม่ได้"},
    {"Could not initialize application module, middle tier, or get proxy", "BIB-9031 ไม่สามารถเริ่มต้นโมดูลแอปพลิเคชันหรือเทียร์กลาง หรือไม่สามารถเรียกพร็อกซี่ได้"}};


  /**
   * ListResourceBundle calls this when it first needs a key and copies the pairs into its own
   * lookup table. Edits to resourceArray after that first lookup do not change what the bundle
   * returns.
   */
  protected Object[][] getContents() {
    // The shared static array itself is returned, so every call sees the same rows.
    return resourceArray;
  }

}
