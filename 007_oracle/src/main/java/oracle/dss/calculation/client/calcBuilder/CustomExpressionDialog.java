package oracle.dss.calculation.client.calcBuilder;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;

import oracle.dss.datautil.gui.StandardDialog;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.selection.calcStep.CalcStep;

/*
  Dialog that shows the formula of a custom calc step.  The custom
  expression panel is constructed when the class is instantiated.  It is
  launched via the "showCustomExpression" public method.
*/
public class CustomExpressionDialog extends StandardDialog {

    private static final int FORMULADIALOG_WIDTH  = 410;
    private static final int FORMULADIALOG_HEIGHT = 190;
   	
    private CustomExpressionPanel  m_customExpressionPanel = null;

    /**
     * Construct an initial "first use" dialog frame
     * @param parent - Parent frame of this dialog.
     * @param strTitle - Title of this Dialog.
     * @param bModal - True if the dialog will be a modal dialog.
     */
    public CustomExpressionDialog(Frame parent, String strTitle, boolean bModal) {
            super(parent, strTitle, bModal);
            // A null or empty title falls back to the localized formulaDlgTitle.
            if (null == strTitle || 0 == strTitle.length()) {
                setTitle(CalcBuilder.getIntlString("formulaDlgTitle"));    
            }
            m_customExpressionPanel = new CustomExpressionPanel();
    }

    /**
     * Set the Builder Context
     * @param builderContext - Builder context to be set to.
     */
    public void setBuilderContext(CalcBuilderContext builderContext) {
        m_customExpressionPanel.setBuilderContext(builderContext);
    }

    /**
     * Set Calc Step
     * @param calcStep - The custom calc step to be set.
     */
    public void setCalcStep(CalcStep calcStep) {
        m_customExpressionPanel.setCalcStep(calcStep);
    }

    /**
     * Send the custom expression panel to the dialog and show the dialog.
     * @param invoker - The invoking Component.
     * @return False if the custom expression panel could not be initialized.
     */
	public boolean showCustomExpression( Component invoker ) {
        boolean bRetVal = false;
        boolean bResetCursor = false;
        Cursor waitCursor = null;
        waitCursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);

        // The reference comparison relies on predefined AWT cursors being shared instances. The
        // cursor is only reset later if it was changed here.
        if (null != invoker && invoker.getCursor() != waitCursor) {
            invoker.setCursor(waitCursor);
            bResetCursor = true;
        }

        bRetVal = m_customExpressionPanel.initialize();
        if (null != invoker && bResetCursor) {
            invoker.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
            
        if (!bRetVal) {
            return bRetVal;
        }

		setContent(m_customExpressionPanel);
		setSize( new Dimension(FORMULADIALOG_WIDTH, FORMULADIALOG_HEIGHT) );
		
		Utils.centerComponent( this, invoker );
        // For a modal dialog, this returns only after the dialog closes.
        show();

        return true;
	}
}
