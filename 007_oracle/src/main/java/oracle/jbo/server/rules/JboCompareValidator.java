package oracle.jbo.server.rules;

/**
 * Checks a value against a given value with a comparison (EQUALTO, NOTEQUALTO, LESSTHAN,
 * GREATERTHAN, LESSTHANEQUALTO, GREATERTHANEQUALTO). Values are compared as Comparables, or by
 * their text when they are of different kinds.
 */
public class JboCompareValidator extends JboBaseValidator
{
  /**
   * The constants index OPER_NAMES, so mType must be 0 to 5 for toString to work.
   */
  public static final int EQUALTO = 0;
  public static final int NOTEQUALTO = 1;
  public static final int LESSTHAN = 2;
  public static final int GREATERTHAN = 3;
  public static final int LESSTHANEQUALTO = 4;
  public static final int GREATERTHANEQUALTO = 5;

  private static final String[] OPER_NAMES = { "EQUALTO", "NOTEQUALTO", "LESSTHAN", "GREATERTHAN",
                                               "LESSTHANEQUALTO", "GREATERTHANEQUALTO" };

  protected int mType;
  protected Object mRValue;

  public JboCompareValidator(boolean inverse, int type, Object value)
  {
    mbInverse = inverse;
    mType = type;
    mRValue = value;
    setDefaultDescription("01302");
  }

  /** The comparison of its name; EQUALTO for an unknown name. */
  public static int convertOperType(String name)
  {
    for (int i = 0; i < OPER_NAMES.length; i++)
    {
      if (OPER_NAMES[i].equalsIgnoreCase(name))
        return i;
    }
    return EQUALTO;
  }

  /** The value compared against; subclasses fetch it. */
  protected Object getRValue()
  {
    return mRValue;
  }

  public boolean validateValue(Object value)
  {
    return compare(value, getRValue(), mType);
  }

  static int compareValues(Object a, Object b)
  {
    // Comparables of the same class compare natively. Mixed numbers go through BigDecimal, so
    // Integer 5 and Long 5L are equal. Anything else compares as text, so 10 against "9" finds
    // "10" < "9".
    if (a instanceof Comparable && b != null && a.getClass().isInstance(b))
      return ((Comparable) a).compareTo(b);
    if (a instanceof Number && b instanceof Number)
      return new java.math.BigDecimal(a.toString()).compareTo(new java.math.BigDecimal(b.toString()));
    return String.valueOf(a).compareTo(String.valueOf(b));
  }

  static boolean compare(Object value, Object rvalue, int type)
  {
    // With null on either side, EQUALTO passes only when both are null and NOTEQUALTO only when
    // exactly one is. Ordered comparisons always fail.
    if (value == null || rvalue == null)
      return (type == EQUALTO) ? value == rvalue : (type == NOTEQUALTO) ? value != rvalue : false;
    int c = compareValues(value, rvalue);
    switch (type)
    {
      case EQUALTO: return c == 0;
      case NOTEQUALTO: return c != 0;
      case LESSTHAN: return c < 0;
      case GREATERTHAN: return c > 0;
      case LESSTHANEQUALTO: return c <= 0;
      case GREATERTHANEQUALTO: return c >= 0;
      default: return false;
    }
  }

  public String toString()
  {
    return OPER_NAMES[mType] + " " + mRValue;
  }
}
