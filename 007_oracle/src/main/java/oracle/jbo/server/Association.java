package oracle.jbo.server;

/**
 * An association between two row definitions (an entity association or a view link): the
 * attributes each end joins on, by end name.
 */
abstract class Association extends DefObject
{
  /** The attributes of the end of the name; null for an unknown end. */
  abstract AttributeDefImpl[] getAttributeDefImplsByEndName(String endName);
}
