// Stand-in for the widget kit class oracle.bali.ewt.spinBox.NumericSpinBox, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.spinBox;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.JTextField;

/** A spin box over the whole numbers from a minimum to a maximum. */
public class NumericSpinBox extends SpinBox
{
  private int _min;
  private int _max;
  private int _value;
  private Buddy _field = new Buddy();

  public NumericSpinBox()
  {
    this(0, 100);
  }

  public NumericSpinBox(int min, int max)
  {
    _min = min;
    _max = Math.max(min, max);
    _value = _min;
    setModel(new Model());
    setSpinBuddy(_field);
    _field.setValue(Integer.valueOf(_value));
    _field.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e) { _commitText(); }
      });
    _field.addFocusListener(new FocusAdapter()
      {
        public void focusLost(FocusEvent e) { _commitText(); }
      });
  }

  private void _commitText()
  {
    try
    {
      setIntValue(Integer.parseInt(_field.getText().trim()));
    }
    catch (NumberFormatException e)
    {
      _field.setValue(Integer.valueOf(_value));
    }
  }

  public int getIntValue() { return _value; }

  /** Sets the value, kept within the minimum and maximum. */
  public void setIntValue(int value)
  {
    value = Math.max(_min, Math.min(_max, value));
    boolean changed = value != _value;
    _value = value;
    _field.setValue(Integer.valueOf(value));
    if (changed)
      fireStateChanged();
  }

  public Object getValue() { return Integer.valueOf(_value); }

  public void setMinimum(int min)
  {
    _min = min;
    if (_max < min)
      _max = min;
    setIntValue(_value);
  }

  public int getMinimum() { return _min; }

  public void setMaximum(int max)
  {
    _max = max;
    if (_min > max)
      _min = max;
    setIntValue(_value);
  }

  public int getMaximum() { return _max; }

  public JTextField getTextField() { return _field; }

  private class Model implements SpinBoxModel
  {
    private boolean _forward = true;

    public boolean hasMoreElements() { return _forward ? _value < _max : _value > _min; }

    public Object nextElement()
    {
      _value += _forward ? 1 : -1;
      _value = Math.max(_min, Math.min(_max, _value));
      return Integer.valueOf(_value);
    }

    public void setIteratingForward(boolean forward) { _forward = forward; }
    public boolean isIteratingForward() { return _forward; }

    public Object skip(int count)
    {
      _value += _forward ? count : -count;
      _value = Math.max(_min, Math.min(_max, _value));
      return Integer.valueOf(_value);
    }

    public int remainingElements(int desired)
    {
      return Math.min(desired, _forward ? _max - _value : _value - _min);
    }
  }

  private static class Buddy extends JTextField implements SpinBuddy
  {
    Buddy()
    {
      super(4);
      setBorder(null);
      setHorizontalAlignment(RIGHT);
    }

    public void setValue(Object value)
    {
      setText(value == null ? "" : value.toString());
    }
  }
}
