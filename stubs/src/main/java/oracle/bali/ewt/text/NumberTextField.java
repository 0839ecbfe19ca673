// Stand-in for the widget kit class oracle.bali.ewt.text.NumberTextField, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.text;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * A text field that accepts only a number of its data type (Integer, Long,
 * Float, Double...); signed tells whether a minus sign is allowed.
 */
public class NumberTextField extends JTextField
{
  private Class _dataType = Integer.class;
  private boolean _signed = true;

  public NumberTextField()
  {
    this(0);
  }

  public NumberTextField(int columns)
  {
    super(columns);
    setDocument(new NumberDocument());
  }

  public void setDataType(Class type) { _dataType = (type == null) ? Integer.class : type; }
  public Class getDataType() { return _dataType; }
  public void setSigned(boolean signed) { _signed = signed; }
  public boolean isSigned() { return _signed; }

  private boolean _isIntegral()
  {
    return _dataType == Integer.class || _dataType == Long.class || _dataType == Short.class
        || _dataType == Byte.class || _dataType == java.math.BigInteger.class;
  }

  /** The number shown, of the data type, or null when the text is not one. */
  public Number getNumber()
  {
    String t = getText().trim();
    if (t.length() == 0 || t.equals("-") || t.equals("."))
      return null;
    try
    {
      if (_dataType == Integer.class) return Integer.valueOf(t);
      if (_dataType == Long.class) return Long.valueOf(t);
      if (_dataType == Short.class) return Short.valueOf(t);
      if (_dataType == Byte.class) return Byte.valueOf(t);
      if (_dataType == Float.class) return Float.valueOf(t);
      if (_dataType == java.math.BigInteger.class) return new java.math.BigInteger(t);
      if (_dataType == java.math.BigDecimal.class) return new java.math.BigDecimal(t);
      return Double.valueOf(t);
    }
    catch (NumberFormatException e)
    {
      return null;
    }
  }

  public void setNumber(Number n)
  {
    setText(n == null ? "" : n.toString());
  }

  private class NumberDocument extends PlainDocument
  {
    public void insertString(int offs, String str, AttributeSet a) throws BadLocationException
    {
      if (str == null)
        return;
      String cur = getText(0, getLength());
      String next = cur.substring(0, offs) + str + cur.substring(offs);
      for (int i = 0; i < next.length(); i++)
      {
        char c = next.charAt(i);
        if (Character.isDigit(c))
          continue;
        if (c == '-' && i == 0 && _signed)
          continue;
        if (c == '.' && !_isIntegral() && next.indexOf('.') == i)
          continue;
        if ((c == 'e' || c == 'E') && !_isIntegral())
          continue;
        java.awt.Toolkit.getDefaultToolkit().beep();
        return;
      }
      super.insertString(offs, str, a);
    }
  }
}
