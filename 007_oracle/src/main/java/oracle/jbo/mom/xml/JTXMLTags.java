/*
 * Holds element names and fixed values used in definition XML, as string constants added to those
 * inherited from Tags. Being compile-time literals they are interned, which matters where
 * loadTableMap finds a section by comparing node names by identity with an interned name; child
 * lookup through getChildrenList ignores case instead.
 */
package oracle.jbo.mom.xml;

import oracle.jbo.mom.Tags;

/**
 * Declaration of all the tags in use by the MOM XML files.
 * <p>
 */

public class JTXMLTags extends Tags
{
  public static final String ENTITY                = "Entity";
  public static final String CMPENTITY             = "CmpEntity";
  public static final String DATABASE_ATTR         = "DatabaseAttribute";
  /**
   * ENTITY_ATTR and DOMAIN_ATTR hold the same string, so an Attribute element is told apart only
   * by the element that contains it.
   */
  public static final String ENTITY_ATTR           = "Attribute";
  public static final String ENTITY_DISCR_COLUMN   = "DiscriminantColumn";
  public static final String VIEW_ATTR             = "ViewAttribute";
  public static final String CMP_ATTR              = "CMPAttribute";
  public static final String DOMAIN_ATTR           = "Attribute";
  public static final String CONNECTION            = "DBConnection";
  public static final String VIEW_OBJECT           = "ViewObject";
  public static final String VIEWOBJ_ATTR          = "ViewObjectAttr";
  public static final String ENTITY_USAGE          = "EntityUsage";
  public static final String ASSOCIATION           = "Association";
  public static final String QUERY_ASSOCIATION     = "QueryAssociation";
  public static final String ASSOCIATION_END       = "AssociationEnd";
  public static final String ASSOCIATION_ACCESSOR  = "AssociationAccessor";
  public static final String ACCESSOR_ATTRIBUTE    = "AccessorAttribute";
  public static final String VIEW_LINK_DEF_END     = "ViewLinkDefEnd";
  public static final String OBJECT                = "JboObject";
  public static final String COMPONENT_OBJECT      = "ComponentObject";
  public static final String COMPONENT_OBJECT_USAGE = "ComponentUsage";
  public static final String VIEW_USAGE            = "ViewUsage";
  public static final String VIEW_LINK_USAGE       = "ViewLinkUsage";
  public static final String VIEW_LINK             = "ViewLink";
  public static final String VIEW_LINK_ACCESSOR    = "ViewLinkAccessor";
  public static final String DOMAIN                = "Domain";
  public static final String KEY                   = "Key";
  public static final String APPMODULE             = "AppModule";
  public static final String APPMODULE_USAGE       = "AppModuleUsage";
  public static final String APPMODULE_REMOTE      = "Remote";
  /**
   * Matches the root name the parser passes when it reads the DTD.
   */
  public static final String PACKAGE               = "JboPackage";
  public static final String EJBPACKAGE            = "JboEjbPackage";

  public static final String UNIQUEPK_VALIDATOR    = "UniquePKValidationBean";
  public static final String RANGE_VALIDATOR       = "RangeValidationBean";
  public static final String COMPARE_VALIDATOR     = "CompareValidationBean";
  public static final String LIST_VALIDATOR        = "ListValidationBean";
  public static final String METHOD_VALIDATOR      = "MethodValidationBean";

  /**
   * getSimilarChildrenList matches by substring, so passing this value returns every child whose
   * tag contains it, including all five validator tags above.
   */
  public static final String VALIDATION_BEAN       = "ValidationBean";
  
  public static final String REGISTERED_RULE       = "RegisteredRule";

  public static final String EVENT_PUBLISHER       = "Publisher";
  public static final String SUBSCRIBE_METHOD      = "SubscribeMethod";
  public static final String SUBSCRIBE_EVENT       = "SubscribeEvent";

  /**
   * If read with readBoolean, Boolean.valueOf turns the first two into true and false, while
   * "while_insert" reads as false, so that case needs readString.
   */
  public static final String UPDATEABLE_TRUE       = "true";
  public static final String UPDATEABLE_FALSE      = "false";
  public static final String UPDATEABLE_WHILE_INSERT = "while_insert";
  
  public static final String ATTR_LOAD_EACH        = "Each";
  public static final String ATTR_LOAD_BULK        = "Bulk";
  public static final String ATTR_LOAD_SKIP        = "Skip";

  public static final String BINDING_STYLE_JDBC    = "JDBC";
  public static final String BINDING_STYLE_ORACLE  = "Oracle";

  public static final String ENTITYBEAN_FINDER     = "Finder";
  public static final String ENTITYBEANCLASS       = "EntityBeanClass";

  /**
   * If passed to loadTableMap as a section, only the first matching section is read, and null
   * comes back when it is absent or has no children of the requested tag.
   */
  public static final String ATTRIBUTES            = "Attributes";
  public static final String KEY_ATTRIBUTES        = "KeyAttributes";
  
  public static final String ENTITY_IMPORTS        = "EntityImports";
  public static final String VIEW_IMPORTS          = "ViewImports";
}
