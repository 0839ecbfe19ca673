/*
 * Strings are checked by length. Other values are parsed from their text as a BigDecimal. That
 * number must have no nonzero digits past the scale and no more integer digits than precision
 * minus scale. Null, non-numeric text and a precision of 0 or less all pass.
 */
package oracle.jbo.server;

import java.math.BigDecimal;

import oracle.jbo.AttrSetValException;
import oracle.jbo.CSMessageBundle;
import oracle.jbo.server.util.PropertyChangeEvent;

/**
 * Checks that a value fits the precision (and, for numbers, the scale) of its column: the digits
 * of a number, the length of a string.
 */
public class JboPrecisionScaleValidator implements oracle.jbo.server.rules.JbiValidator
{
  private int mPrecision = 0;
  private int mScale = -127;
  private String mDescription;

  public void setPrecision(int precision)
  {
    mPrecision = precision;
  }

  public void setScale(int scale)
  {
    mScale = scale;
  }

  public boolean validateValue(Object value)
  {
    if (value == null || mPrecision <= 0)
      return true;
    if (value instanceof String)
      return ((String) value).length() <= mPrecision;
    BigDecimal d;
    try
    {
      d = new BigDecimal(value.toString().trim());
    }
    catch (NumberFormatException e)
    {
      return true;   // not a number: nothing to check
    }
    // The value -127 means no scale was set, and the value's own scale (at least 0) is used
    // instead. Example with precision 5 and scale 2: "123.450" passes, "123.456" fails on the next
    // check, and "1234.5" fails below with 4 integer digits.
    int scale = (mScale == -127) ? Math.max(d.scale(), 0) : mScale;
    if (d.scale() > scale && d.setScale(scale, BigDecimal.ROUND_DOWN).compareTo(d) != 0)
      return false;
    int intDigits = d.precision() - d.scale();
    return intDigits <= mPrecision - scale;
  }

  public void vetoableChange(PropertyChangeEvent event)
  {
    if (!validateValue(event.getNewValue()))
    {
      String rowName = (event.getSource() instanceof EntityImpl)
                       ? ((EntityImpl) event.getSource()).getEntityDef().getFullName() : "";
      throw new AttrSetValException(121, CSMessageBundle.class, "27010", rowName, event.getPropertyName(),
                                    event.getNewValue());
    }
  }

  public String getDescription()
  {
    return mDescription;
  }

  public void setDescription(String description)
  {
    mDescription = description;
  }
}
