/*
 * Abstract base for this parser's element nodes. Each subclass reports one short code from the
 * table below and implements accept to hand its data to a Visitor. getNodeType always reports a
 * DOM element node, so DOM-level code sees every subclass as an ordinary element whatever its own
 * code.
 */
package oracle.aurora.ejb.xml.parser;

import oracle.xml.parser.v2.XMLElement;
import org.w3c.dom.Node;

/**
 * This is base class for all other XMLElement classes.
 */

public abstract class EjbXMLElement extends XMLElement implements Visitee {

 /**
  * The codes run from 700 to 740 with one value per element kind. They must stay distinct, because
  * callers tell kinds apart only by comparing getEjbNodeType against these constants.
  */
 public  static final short SESSION_TYPE_ELEMENT = 700;
 public  static final short EJB_NAME_ELEMENT = 701;
 public  static final short EJB_CLASS_NAME_ELEMENT = 702;
 public  static final short EJB_HOME_ELEMENT = 703;
 public  static final short EJB_REMOTE_ELEMENT = 704;
 public  static final short TRANSACTION_TYPE_ELEMENT = 705;
 public  static final short SESSION_ELEMENT = 706;
 public  static final short ENTERPRISE_BEANS_ELEMENT = 707;
 public  static final short DESCRIPTION_ELEMENT = 708;
 public  static final short ASSEMBLY_DESCRIPTOR_ELEMENT = 709;
 public  static final short CONTAINER_TRANSACTION_ELEMENT = 710;
 public  static final short METHOD_ELEMENT = 711;
 public  static final short METHOD_NAME_ELEMENT = 712;
 public static final short TRANS_ATTRIBUTE_ELEMENT = 713;
 public  static final short ROLE_NAME_ELEMENT = 714;
 public  static final short SECURITY_ROLE_ELEMENT = 715;
 public static final short TEXT_ELEMENT = 716;
 public  static final short METHOD_PERMISSION_ELEMENT = 717;
 public static final short METHOD_PARAM_ELEMENT = 718;
 public  static final short EJB_JAR_ELEMENT = 719;
 public static final short ENV_ENTRY_ELEMENT = 720;
 public static final short ENTITY_ELEMENT = 721;
 public static final short ATTR_MAPPING_ELEMENT = 722;
 public static final short ORACLE_PSIRI_ELEMENT = 723;
 public static final short CMP_FIELD_ELEMENT = 724;
 public static final short PERSISTENCE_PARAM_ELEMENT = 725;
 public static final short PERSISTENCE_INFO_ELEMENT = 726;
 public static final short PERSISTENCE_DESCRIPTOR_ELEMENT = 727;
 public static final short PERSISTENCE_PROVIDER_ELEMENT = 728;
 public static final short ORACLE_DESCRIPTOR_ELEMENT = 729;
 public static final short EJB_MAPPING_ELEMENT = 730;
 public static final short EJB_REF_ELEMENT = 731;
 public static final short RESOURCE_REF_ELEMENT = 732;
 public static final short RESOURCE_REF_MAPPING_ELEMENT = 733;
 public static final short METHOD_PARAMS_ELEMENT = 734;
 public static final short RUN_AS_ELEMENT = 735;
 public static final short SERIALIZE_MAPPING_ELEMENT = 736;
 public static final short ROLE_MAPPING_ELEMENT = 737;
 public static final short TRANSACTION_MANAGER_ELEMENT = 738;
 public static final short SECURITY_ROLE_REF_ELEMENT = 739;
 public static final short MAPPINGS_ELEMENT = 740;
 
 /**
  * name is the tag name handed straight to XMLElement.
  */
 public EjbXMLElement(String name)
 {
     super(name);
 }


 /**
  * Overrides XMLElement so that every subclass reports Node.ELEMENT_NODE.
  */
 public short getNodeType()
 {
     return Node.ELEMENT_NODE;
 }

 /**
  * A subclass returns its constant from the table above; for example, EjbRefElement returns
  * EJB_REF_ELEMENT.
  */
 abstract public short getEjbNodeType();

 /**
  * A subclass reads and checks its own data, then calls its visit method, as EjbRefElement does
  * with visitEjbRefElement. Any exception passes up to the caller.
  */
 abstract public void accept(Visitor visitor) throws Exception;

}
