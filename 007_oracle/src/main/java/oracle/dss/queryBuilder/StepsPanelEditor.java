package oracle.dss.queryBuilder;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Rectangle;
import java.io.Serializable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import oracle.dss.queryBuilder.stepView.StepView;
import oracle.dss.queryBuilder.stepView.StepViewManager;
import oracle.dss.selection.step.Step;
import oracle.dss.util.dimensionList.DimListCellEditor;
import oracle.dss.util.dimensionList.DimListCellEditorListener;

/**
 * This class is a component used to edit cells in a dimension list.
 * It shows the step editor of the step being edited.
 */
public class StepsPanelEditor extends JPanel
							  implements DimListCellEditor, Serializable
{
  // Listeners of this cell editor; this editor does not notify them.
  private transient Vector m_listeners = new Vector();
  /**
   * -1 until setIndex is called. The value is passed to the step editor as the step's position.
   */
  private transient int    m_index     = -1;
  private QueryBuilder     m_queryBuilder;
  
  private Step             m_step;
  private JPanel           m_pnlStepsEditor;
  
  // constructors
  public StepsPanelEditor(QueryBuilder queryBuilder)
  {
    super(new BorderLayout(0, 0));
    setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
    // Hidden until startEdit shows it.
    setVisible(false);
    m_queryBuilder = queryBuilder;
  }
  
  /**
   * @param step
   */
  public void setStep(Step step)
  {
    m_step = step;
  }
  
  /** 
   * @return
   */
  public Step getStep()
  {
    return m_step;
  }
  
  public void setText(String strText)
  {
  }
  
  public String getText()
  {
	return null;
  }
  
  /**
   * Does nothing; this editor sends no edit events.
   * @param l
   */
  public synchronized void addEditListener(DimListCellEditorListener l)
  {
  }
  
  /**
   * Does nothing; this editor sends no edit events.
   * @param l
   */
  public synchronized void removeEditListener(DimListCellEditorListener l)
  {
  }
  
  /**
   * @return
   */
  public int getIndex()
  {
    return m_index;
  }
  
  /**
   * @param index
   */
  public void setIndex(int index)
  {
    m_index = index;
  }
  
  /**
   * Starts editing
   * @param parent
   * @param value
   * @param index
   * @param rect
   */
  public synchronized void startEdit(Component parent, String value, int index,
                       Rectangle rect)
  {
	// setStep must come before this, because the editor is built from m_step.
	setBounds(rect);
	
	StepViewManager stepViewManager = m_queryBuilder.getStepViewManager();
    StepView stepView = stepViewManager.getStepView(m_step);
    // A new step editor is built on every call and sized to the cell width.
    m_pnlStepsEditor = stepView.getStepEditor( m_step, true, true, m_index,
        rect.width );
    setVisible(true);
	// The previous editor is removed so only the current step's editor is shown.
	removeAll();
    add(m_pnlStepsEditor);
  }
  
  /**
   * Accept edit
   */
  public synchronized void acceptEdit()
  {
	// acceptEdit and stopEdit both only hide the panel; the step is not changed here.
	setVisible(false);
  }
  
  /**
   * Stop edit
   */
  public synchronized void stopEdit()
  {
	setVisible(false);
  }

}
