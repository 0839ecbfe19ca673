// Stand-in for the widget kit class oracle.bali.ewt.grid.TextFieldInputHandler, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.grid;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import javax.swing.JTextField;

/**
 * Edits a cell in a text field laid over it: Enter or leaving the field
 * commits, Escape cancels.
 */
public class TextFieldInputHandler extends CellInputHandler
{
  private transient JTextField _field;
  private transient Grid _grid;
  private int _column = -1;
  private int _row = -1;
  private String _startText;

  public TextFieldInputHandler()
  {
  }

  /** The text field of the edit under way, or null. */
  public JTextField getTextField() { return _field; }

  public void startEdit(final Grid grid, final int column, final int row, Object data)
  {
    if (_field != null)
      grid.stopCellEdit(true);
    _grid = grid;
    _column = column;
    _row = row;
    _startText = (data == null) ? "" : data.toString();
    _field = new JTextField(_startText);
    Rectangle r = grid.getCellBounds(column, row);
    grid.add(_field);
    _field.setBounds(r);
    _field.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e) { grid.stopCellEdit(true); }
      });
    _field.addKeyListener(new KeyAdapter()
      {
        public void keyPressed(KeyEvent e)
        {
          if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
            grid.stopCellEdit(false);
        }
      });
    _field.addFocusListener(new FocusAdapter()
      {
        public void focusLost(FocusEvent e)
        {
          if (_field != null && !e.isTemporary())
            grid.stopCellEdit(true);
        }
      });
    _field.requestFocus();
    grid.repaint();
  }

  public Object commitEdit(Grid grid, int column, int row)
  {
    if (_field == null)
      return null;
    String text = _field.getText();
    _remove(grid);
    return text;
  }

  public void cancelEdit(Grid grid, int column, int row)
  {
    _remove(grid);
  }

  public boolean isDirty(Grid grid, int column, int row)
  {
    return _field != null && !_field.getText().equals(_startText);
  }

  private void _remove(Grid grid)
  {
    if (_field != null)
    {
      JTextField f = _field;
      _field = null;
      grid.remove(f);
      grid.repaint();
      grid.requestFocus();
    }
  }

  public void keyTyped(KeyEvent e, Grid grid, int column, int row)
  {
    char c = e.getKeyChar();
    if (_field == null && !e.isControlDown() && c >= ' ' && c != KeyEvent.CHAR_UNDEFINED
        && grid.isCellEditable(column, row))
    {
      grid.startCellEdit(column, row);
      if (_field != null)
        _field.setText(String.valueOf(c));
    }
  }
}
