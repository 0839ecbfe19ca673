package oracle.dss.queryBuilder;

import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.KeyStroke;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import oracle.dss.queryBuilder.stepView.StepNode;

class CustomTree extends DragTree
{

    protected StepTreeShuttlePanel m_parent = null;

    public CustomTree(TreeNode root, StepTreeShuttlePanel parent)
    {
        super(root);
        m_parent = parent;
        // The UI is installed first, because initTreeProperties reads the default key actions from
        // its bindings.
        setUI(new StepTreeUI());

        initTreeProperties();
    }

    private void initTreeProperties()
    {
        setRootVisible(false);
        setRowHeight(18);

        // These are KeyEvent codes: 38 up, 40 down, 37 left, 39 right, 113 F2.
        KeyStroke upArrow = KeyStroke.getKeyStroke(38, 0);
        KeyStroke downArrow = KeyStroke.getKeyStroke(40, 0);
        KeyStroke leftArrow = KeyStroke.getKeyStroke(37, 0);
        KeyStroke rightArrow = KeyStroke.getKeyStroke(39, 0);
        KeyStroke editKey = KeyStroke.getKeyStroke(113, 0);

        // The defaults are saved on the parent before the registrations below replace these keys.
        m_parent.m_editingAction = getActionForKeyStroke(editKey);
        m_parent.m_selectUpAction = getActionForKeyStroke(upArrow);
        m_parent.m_selectDownAction = getActionForKeyStroke(downArrow);
        m_parent.m_traverseLeftAction = getActionForKeyStroke(leftArrow);
        m_parent.m_traverseRightAction = getActionForKeyStroke(rightArrow);

        // Condition 1 (when ancestor of the focused component) keeps these keys active while a
        // cell editor has focus.
        registerKeyboardAction(new SelectUpEditAction(m_parent), upArrow, 1);

        registerKeyboardAction(new SelectDownEditAction(m_parent), downArrow, 1);

        registerKeyboardAction(new TraverseLeftEditAction(m_parent), leftArrow, 1);

        registerKeyboardAction(new TraverseRightEditAction(m_parent), rightArrow, 1);

        // Modifier 2 is Ctrl, so Ctrl+Up and Ctrl+Down move steps.
        registerKeyboardAction(new MoveUpAction(m_parent), KeyStroke.getKeyStroke(38, 2), 1);

        registerKeyboardAction(new MoveDownAction(m_parent), KeyStroke.getKeyStroke(40, 2), 1);
    }

    /**
     * The x coordinate is forced to 0, so scrolling is vertical only. A rect at (120,40) scrolls
     * as (0,40). The caller's rect is changed in place.
     */
    public void scrollRectToVisible(Rectangle rect)
    {
        Point location = rect.getLocation();
        location.setLocation(new Point(0, rect.getLocation().y));
        rect.setLocation(location);
        super.scrollRectToVisible(rect);
    }

    /** Only rows of enabled steps are edited, however the editing starts. */
    public boolean isPathEditable(TreePath path)
    {
        StepNode node = path == null ? null :
            TreeUtils.getStepNode((DefaultMutableTreeNode)path.getLastPathComponent());
        return super.isPathEditable(path) && node != null && node.isEnabled();
    }


}
