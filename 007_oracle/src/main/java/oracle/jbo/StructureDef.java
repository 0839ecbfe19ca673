package oracle.jbo;

/**
 * The structure of a row: its attribute definitions, by index and by name.
 */
public interface StructureDef
{
  AttributeDef[] getAttributeDefs();

  int getAttributeCount();

  /** The attribute of the name, or null. */
  AttributeDef findAttributeDef(String name);

  /** The attribute of the name; fails when there is none. */
  AttributeDef lookupAttributeDef(String name);

  AttributeDef getAttributeDef(int index);
}
