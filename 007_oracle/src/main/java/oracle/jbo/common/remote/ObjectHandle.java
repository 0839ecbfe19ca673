/*
 * Describes a remote object by a type code, a name, a full name and a numeric id, along with
 * general-purpose int, string and boolean arrays and a piggyback byte array. Every constructor
 * first runs the no-argument one, so each array starts as a one-element placeholder and is not
 * left null by construction.
 */
package oracle.jbo.common.remote;

public final class ObjectHandle implements Handle
{

  static final long serialVersionUID = 409309295124787454l;


  public static final int TYP_NULL = 0;
  public static final int TYP_VIEW_OBJECT = 1;
  public static final int TYP_VIEW_LINK = 2;
  public static final int TYP_ROW_SET = 3;
  public static final int TYP_ROW_SET_ITERATOR = 4;
  public static final int TYP_COMPONENT_OBJECT = 5;
  public static final int TYP_LOB_DOMAIN = 6;
  public static final int TYP_APPMODULE = 7;

  /**
   * The compound code sits apart from the object codes 0 to 7, and the negative codes mark the
   * other and no-element cases.
   */
  public static final int TYP_COMPOUND_HANDLE = 100;

  public static final int TYP_OTHER = -1;
  // Used to indicate no current element
  public static final int TYP_NO_ELEM = -2;

  /**
   * Without a type or id argument, a handle keeps TYP_OTHER and id -1.
   */
  public int typ = ObjectHandle.TYP_OTHER;
  public String name = "";
  public String fullName = "";
  public int id = -1;
  public byte[] piggyback;
  // General purpose value arrays.
  public int[] intArray;
  public String[] strArray;
  public boolean[] boolArray;

  public ObjectHandle()
  {
    this.piggyback = new byte[] {0};
    this.intArray = new int[] {-1};
    this.strArray = new String[]{""};
    boolArray = new boolean[]{false};
  }

  public ObjectHandle(int typIn)
  {
    this();
    typ = typIn;
  }

  public ObjectHandle(int typIn, String nameIn, String fullNameIn, int idIn)
  {
    this();
    typ = typIn;
    name = nameIn;
    fullName = fullNameIn;
    id = idIn;
  }


  public ObjectHandle(int typIn, String nameIn, String fullNameIn, int idIn, String[] strArrayIn)
  {
    this(typIn, nameIn, fullNameIn, idIn, null, strArrayIn, null);
  }

  public ObjectHandle(int typIn, String nameIn, String fullNameIn, int idIn, int[] intArrayIn, String[] strArrayIn, boolean[] boolArrayIn)
  {
    this();
    typ = typIn;
    name = nameIn;
    fullName = fullNameIn;
    id = idIn;
    // Null or empty arrays are ignored, so the placeholder stays: passing new int[0] leaves
    // intArray as {-1}. In contrast, name and fullName are stored even when null.
    if (intArrayIn != null && intArrayIn.length>0)
      intArray = intArrayIn;
    if (strArrayIn != null && strArrayIn.length > 0)
      strArray = strArrayIn;
    if (boolArrayIn != null && boolArrayIn.length > 0)
      boolArray = boolArrayIn;
  }

  /**
   * Null or empty input keeps the current piggyback bytes.
   */
  public void setPiggyback(byte[] p)
  {
    if (p != null && p.length > 0)
      piggyback = p;
  }

}
