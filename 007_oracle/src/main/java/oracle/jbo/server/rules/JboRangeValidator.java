package oracle.jbo.server.rules;

/**
 * Checks that a value lies between a minimum and a maximum, both included.
 */
public class JboRangeValidator extends JboBaseValidator
{
  private final Object mMin;
  private final Object mMax;

  public JboRangeValidator(boolean inverse, Object min, Object max)
  {
    mbInverse = inverse;
    mMin = min;
    mMax = max;
    setDefaultDescription("01301");
  }

  public boolean validateValue(Object value)
  {
    // Null passes, so an inverted range vetoes null.
    if (value == null)
      return true;
    // Both bounds are included: with min 1 and max 10, both 1 and 10 pass.
    return JboCompareValidator.compareValues(value, mMin) >= 0
           && JboCompareValidator.compareValues(value, mMax) <= 0;
  }
}
