// Stand-in for the widget kit class oracle.bali.ewt.spinBox.SpinBox, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.spinBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.basic.BasicArrowButton;
import oracle.bali.ewt.LWComponent;

/**
 * A value field (the spin buddy) with up and down buttons. A button press
 * steps the model one value in its direction, shows the value in the buddy
 * and tells the change listeners.
 */
public class SpinBox extends LWComponent
{
  private SpinBoxModel _model;
  private SpinBuddy _buddy;
  private JButton _up = new BasicArrowButton(SwingConstants.NORTH);
  private JButton _down = new BasicArrowButton(SwingConstants.SOUTH);

  public SpinBox()
  {
    setLayout(new BorderLayout());
    JPanel buttons = new JPanel(new GridLayout(2, 1));
    buttons.add(_up);
    buttons.add(_down);
    buttons.setPreferredSize(new Dimension(16, 20));
    add(buttons, BorderLayout.EAST);
    setBorder(javax.swing.UIManager.getBorder("TextField.border"));
    _up.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          spinButtonSpinning(new SpinButtonEvent(SpinBox.this, SpinButtonEvent.SPIN_BUTTON_SPINNING, SpinButtonEvent.UP));
        }
      });
    _down.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          spinButtonSpinning(new SpinButtonEvent(SpinBox.this, SpinButtonEvent.SPIN_BUTTON_SPINNING, SpinButtonEvent.DOWN));
        }
      });
  }

  public void setModel(SpinBoxModel model) { _model = model; }
  public SpinBoxModel getModel() { return _model; }

  public void setSpinBuddy(SpinBuddy buddy)
  {
    if (_buddy instanceof Component)
      remove((Component)_buddy);
    _buddy = buddy;
    if (buddy instanceof Component)
      add((Component)buddy, BorderLayout.CENTER);
    revalidate();
  }

  public SpinBuddy getSpinBuddy() { return _buddy; }

  public JButton getUpButton() { return _up; }
  public JButton getDownButton() { return _down; }

  /** Steps the model one value in the event's direction and shows it. */
  public void spinButtonSpinning(SpinButtonEvent e)
  {
    if (_model == null)
      return;
    _model.setIteratingForward(e.getDirection() == SpinButtonEvent.UP);
    if (!_model.hasMoreElements())
      return;
    Object value = _model.nextElement();
    if (_buddy != null)
      _buddy.setValue(value);
    fireStateChanged();
  }

  public void addChangeListener(ChangeListener l) { listenerList.add(ChangeListener.class, l); }
  public void removeChangeListener(ChangeListener l) { listenerList.remove(ChangeListener.class, l); }

  protected void fireStateChanged()
  {
    ChangeEvent e = new ChangeEvent(this);
    Object[] ls = listenerList.getListenerList();
    for (int i = ls.length - 2; i >= 0; i -= 2)
      if (ls[i] == ChangeListener.class)
        ((ChangeListener)ls[i + 1]).stateChanged(e);
  }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    _up.setEnabled(enabled);
    _down.setEnabled(enabled);
    if (_buddy instanceof Component)
      ((Component)_buddy).setEnabled(enabled);
  }
}
