/*
 * A DragTree for StepTreeShuttlePanel with a hidden root, fixed 18-pixel rows and StepTreeUI.
 * While it is being built it hands the tree's arrow-key and F2 actions to the parent panel. It
 * then binds its own arrow actions and Ctrl+Up/Down move actions, which fire whenever focus is
 * inside the tree. Scrolling keeps the horizontal position at zero, and editing is allowed only on
 * enabled step rows.
 */
package oracle.dss.queryBuilder;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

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
        // The custom UI is installed before the key actions below are looked up.
        setUI(new StepTreeUI());

        initTreeProperties();
    }

    private void initTreeProperties()
    {
        setRootVisible(false);
        setRowHeight(18);

        KeyStroke upArrow = KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0);
        KeyStroke downArrow = KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0);
        KeyStroke leftArrow = KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, 0);
        KeyStroke rightArrow = KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, 0);
        KeyStroke editKey = KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0);

        // These actions are read before the registrations below bind the same keys, so the parent
        // holds the tree's own actions.
        m_parent.m_editingAction = getActionForKeyStroke(editKey);
        m_parent.m_selectUpAction = getActionForKeyStroke(upArrow);
        m_parent.m_selectDownAction = getActionForKeyStroke(downArrow);
        m_parent.m_traverseLeftAction = getActionForKeyStroke(leftArrow);
        m_parent.m_traverseRightAction = getActionForKeyStroke(rightArrow);

        // These keys stay active while a cell editor has focus.
        registerKeyboardAction(new SelectUpEditAction(m_parent), upArrow, WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

        registerKeyboardAction(new SelectDownEditAction(m_parent), downArrow, WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

        registerKeyboardAction(new TraverseLeftEditAction(m_parent), leftArrow, WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

        registerKeyboardAction(new TraverseRightEditAction(m_parent), rightArrow, WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

        // Ctrl+Up and Ctrl+Down move steps.
        registerKeyboardAction(new MoveUpAction(m_parent), KeyStroke.getKeyStroke(KeyEvent.VK_UP, InputEvent.CTRL_MASK), WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

        registerKeyboardAction(new MoveDownAction(m_parent), KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, InputEvent.CTRL_MASK), WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
    }

    public void scrollRectToVisible(Rectangle rect)
    {
        // Only the vertical position is kept: a request at (120, 300) scrolls as (0, 300). The
        // caller's rectangle is changed in place.
        Point location = rect.getLocation();
        location.setLocation(new Point(0, rect.getLocation().y));
        rect.setLocation(location);
        super.scrollRectToVisible(rect);
    }

    /** Only rows of enabled steps are edited, however the editing starts. */
    public boolean isPathEditable(TreePath path)
    {
        // A null path, or a node without a StepNode, counts as not editable; the base class check
        // must also pass.
        StepNode node = path == null ? null :
            TreeUtils.getStepNode((DefaultMutableTreeNode)path.getLastPathComponent());
        return super.isPathEditable(path) && node != null && node.isEnabled();
    }


}
