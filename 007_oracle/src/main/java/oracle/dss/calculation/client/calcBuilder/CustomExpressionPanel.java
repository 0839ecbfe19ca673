package oracle.dss.calculation.client.calcBuilder;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JTextPane;

import oracle.dss.calculation.parser.gui.CalcParser;
import oracle.dss.selection.calcStep.CalcStep;

/*
  Panel that shows the formula of a custom calc step in a read-only
  text pane.
*/
public class CustomExpressionPanel extends JPanel {

    private boolean m_bInitialized = false;
    private CalcBuilderContext m_builderContext = null;
    private CalcStep m_calcStep = null;
    private JTextPane m_formulaPane = null;

    /**
     * Construct of a custom expression panel.
     */
    public CustomExpressionPanel() {
        super();
    }

    /**
     * Set the Builder Context.
     * @param builderContext - Builder context to be set.
     */
    public void setBuilderContext(CalcBuilderContext builderContext) {
        m_builderContext = builderContext;
    }

    /**
     * Set Calc Step
     * @param calcStep - The custom calc step to be set.
     */
    public void setCalcStep(CalcStep calcStep) {
        m_calcStep = calcStep;
    }

    /**
     * Initialize the panel contents and the formula expression.
     * @return False if failed to initialize the contents.
     */
	public boolean initialize() {
        boolean bRetVal = false;
        
        if (null != m_builderContext && null != m_calcStep) {
            if (!m_bInitialized) {
                bRetVal = initContents();
                if (!bRetVal) {
                    // Partial contents are removed and m_bInitialized stays false, so the next
                    // call retries the build.
                    removeAll();
                    return false;
                }
                m_bInitialized = true;
            }
            bRetVal = updateFormula();
            return bRetVal;
        }
        return false;
	}

    /**
     * Initialize the panel contents.
     * @return False if failed to initialize the formula pane. 
     */
    private boolean initContents() {
        JPanel formulaPanel = null;

        setLayout(new BorderLayout());

        m_formulaPane = new JTextPane();
        m_formulaPane.setEditable(false);
        add(m_formulaPane, BorderLayout.CENTER);

        return true;
    }

    /**
     * Update the expression content.
     * @return False if failed to update formula expression.
     */
    private boolean updateFormula() {
        CalcParser calcParser = null;
        String strFormula = null;

        if (null == m_calcStep || null == m_builderContext || null == m_formulaPane) {
            return false;
        }
        
        // Renders the formula using the context's display label type.
        calcParser = CalcBuilderUtils.createCalcParser(m_builderContext);
        strFormula = calcParser.toString(m_calcStep, m_builderContext.getDisplayLabelType());
        calcParser = null;
        // Null or empty text counts as failure and leaves the pane's previous text in place.
        if (null != strFormula && 0 != strFormula.length()) {
            m_formulaPane.setText(strFormula);
        } else {
            return false;
        }
        
        return true;
    }
}
