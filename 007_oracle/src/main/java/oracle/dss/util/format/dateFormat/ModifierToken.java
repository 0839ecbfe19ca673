package oracle.dss.util.format.dateFormat;

/**
 * A modifier of a date format string: FM (type 100) toggles fill mode, FX
 * (type 200) asks for an exact match when parsing.
 */
public class ModifierToken extends DateFormatToken
{
  public ModifierToken(int type, String value, int theCase)
  {
    // Modifiers keep their written case and are always allowed when parsing.
    super(type, value, theCase, true);
  }
}
