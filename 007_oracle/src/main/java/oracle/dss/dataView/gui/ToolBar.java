/*
 * A Swing toolbar that tracks the DataviewTool components added to it, keeps them in step with a
 * data view's selection, and re-fires their property changes as its own. setDataView moves a
 * controller listener from any previous view to the new one, then pushes the view's current
 * selection and an update to every tool. Selection events from that listener flow through
 * setSelectedObject to each tracked tool. add and remove keep the tool list matched to the
 * toolbar's children, and cleanUp tears down the tools, the list and the listener.
 */
package oracle.dss.dataView.gui;

import java.awt.Component;
import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Locale;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.JSeparator;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

import oracle.bali.ewt.olaf.OracleLookAndFeel;
import oracle.dss.dataView.ControllerEvent;
import oracle.dss.dataView.ControllerListenerAdapter;
import oracle.dss.dataView.UIDataview;

/**
 * The ToolBar provides buttons that trigger functionality in the data view.
 * @see UIDataview
 */

public class ToolBar extends JToolBar implements PropertyChangeListener
{
    public ToolBar()
    {
        super();
        this.setBorderPainted(true);
    }

    public ToolBar(UIDataview dataView)
    {
        super();
        this.setBorderPainted(true);
        setDataView(dataView);
    }

    /**
     * The listener is removed from the old view before the field is replaced. Passing null
     * detaches the toolbar and leaves every tool without a view.
     */
    public void setDataView(UIDataview dataView)
    {
        if (m_dataView != null)
            m_dataView.removeControllerListener(m_controllerListener);

        m_dataView = dataView;
        if (m_dataView != null)
        {
            m_controllerListener = new ToolbarControllerListener();
            m_dataView.addControllerListener(m_controllerListener);

            // The event's source is the view itself, so it passes the source check in
            // setSelectedObject and brings every tool up to the view's current selection.
            setSelectedObject(new ControllerEvent(m_dataView, m_dataView.getSelectedObject()));
            update();
        }
    }

    public UIDataview getDataView()
    {
        return m_dataView;
    }
    
    /**
     * Only tracked tools receive the new locale, not separators or struts.
     */
    public void setLocale(Locale loc)
    {
        super.setLocale(loc);
        for(int i=0; i<m_toolsVector.size(); i++)
        {
            Object tool = m_toolsVector.elementAt(i);
            if(tool instanceof Component)
                ((Component)tool).setLocale(loc);
        }
    }


    public void setSelectedObject(ControllerEvent e)
    {
        // Events whose source is not the attached view are dropped.
        if (e.getSource() != m_dataView)
            return;
        // The cast holds because add puts only DataviewTool instances into the list.
        for (int i = 0; i < m_toolsVector.size(); i++)
            ((DataviewTool)m_toolsVector.elementAt(i)).selectedAction(e, m_dataView, this);
    }

    public void update()
    {
        for (int i = 0; i < m_toolsVector.size(); i++)
            ((DataviewTool)m_toolsVector.elementAt(i)).update();
    }

    public void propertyChange(PropertyChangeEvent e)
    {
        // The tools built in addComDataviewTools register this toolbar as their listener, so their
        // changes reach the toolbar's own listeners under the same property name.
        firePropertyChange (e.getPropertyName(), e.getOldValue(), e.getNewValue());
    }

    protected class ToolbarControllerListener extends ControllerListenerAdapter
    {
        ToolbarControllerListener() {}
        public void componentSelected(ControllerEvent e)
        {
            setSelectedObject(e);
        }
    }

    public Component add(Component tool)
    {
        // Non-tool children, such as separators and struts, become toolbar children but are never
        // tracked.
        if (tool instanceof DataviewTool)
            m_toolsVector.addElement(tool);
        return super.add(tool);
    }
    public void remove(Component tool)
    {
        if (tool instanceof DataviewTool)
            m_toolsVector.removeElement(tool);
        super.remove(tool);
    }

    public void cleanUp()
    {
        // super.remove skips the overridden remove, so the list is not changed while this loop
        // walks it. It is emptied in one step afterwards.
        for (int i = 0; i < m_toolsVector.size(); i++)
        {
            ((DataviewTool)m_toolsVector.elementAt(i)).cleanUp();
            super.remove((Component) m_toolsVector.elementAt(i));
        }
        m_toolsVector.removeAllElements();
        m_toolsVector = null;
        if (m_dataView != null)
            m_dataView.removeControllerListener(m_controllerListener);
        m_dataView = null;
        m_controllerListener = null;
    }

    public void addComDataviewTools()
    {
        FontNameTool m_fontNameTool = new FontNameTool();
        m_fontNameTool.addPropertyChangeListener(this);
        FontSizeTool m_fontSizeTool = new FontSizeTool();
        m_fontSizeTool.addPropertyChangeListener(this);
        BoldFontTool m_boldfontTool = new BoldFontTool();
        m_boldfontTool.addPropertyChangeListener(this);
        ItalicFontTool m_italicfontTool = new ItalicFontTool();
        m_italicfontTool.addPropertyChangeListener(this);
        HorizontalAlignmentTool m_alignmentTool = new HorizontalAlignmentTool();
        m_alignmentTool.addPropertyChangeListener(this);

        add(m_fontNameTool);
    // One separator follows the font name and one follows the size. Bold and italic share a group.
    addToolBarSeparator();
        add(m_fontSizeTool);
    addToolBarSeparator();
        add(m_boldfontTool);
        add(m_italicfontTool);
    addToolBarSeparator();
        add(m_alignmentTool);
    }

    protected void addToolBarSeparator() {
        // Under OracleLookAndFeel the built-in 1x26 separator is used. Any other look and feel
        // gets a fixed 5x24 vertical JSeparator followed by a 2-pixel strut.
        if (!(UIManager.getLookAndFeel() instanceof OracleLookAndFeel)) {
            // Add separator with right size
            JSeparator separator = new JSeparator(SwingConstants.VERTICAL);
            separator.setPreferredSize(new Dimension(5, 24));
            separator.setMaximumSize(new Dimension(5, 24));
            separator.setMinimumSize(new Dimension(5, 24));
          separator.setAlignmentX(Component.CENTER_ALIGNMENT);
            add(separator);
            // give it some space on the right
            add(Box.createHorizontalStrut(2));
        }
        else {
        super.addSeparator(new Dimension(1, 26));
        }
    }

    protected UIDataview m_dataView = null;
    protected Vector m_toolsVector = new Vector();
    protected ToolbarControllerListener m_controllerListener = null;
}
