package oracle.dss.dataView.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.Hashtable;

import javax.swing.JComponent;

import oracle.bali.ewt.button.DialogButtonBar;
import oracle.bali.ewt.graphics.FontUtils;

/**
 * Class that manages the positioning of the buttons within the button bar.
 */
public class DataviewDialogBarLayout implements LayoutManager2
{
  /**
   * Gap in pixels between Next and a visible Back that follows it. Every other neighbouring pair
   * uses _GROUP_GAP.
   */
  private static final int _BUTTON_GAP = 1;
  private static final int _GROUP_GAP = 8;
  private static final int _COMP_INDEX_HELP = 0;
  private static final int _COMP_INDEX_YES = 1;
  private static final int _COMP_INDEX_NO = 2;
  private static final int _COMP_INDEX_CANCEL = 3;
  private static final int _COMP_INDEX_BACK = 4;
  private static final int _COMP_INDEX_NEXT = 5;
  private static final int _COMP_INDEX_FINISH = 6;
  private static final int _COMP_INDEX_APPLY = 7;
  /**
   * Slot for components without a special role. It holds only the last such component added, and
   * it is never used to place anything.
   */
  private static final int _COMP_INDEX_NULL = 8;
  private static final int _NUM_COMPS = 9;

  public DataviewDialogBarLayout(Container container)
  {
    _container = container;
  }

  // ---- interface LayoutManager ----------------------------------------
  /**
   * Gets the x alignment for the specified Container
   */
  public float getLayoutAlignmentX(Container target)
  {
    return 0.5f;
  }

  /**
   * Gets the y alignment for the specified Container
   */
  public float getLayoutAlignmentY(Container target)
  {
    return 0.5f;
  }

  /**
   * Adds a component to the layout without a constraint; the constraint
   * name is ignored.
   */
  public void addLayoutComponent(String constraintName, Component comp)
  {
    addLayoutComponent(comp, null);
  }

  /**
   * Removes the specified component from the layout.
   * @param comp the component to remove.  Mustn't be null.
   */
  public void removeLayoutComponent(Component comp)
  {
    if (comp == null)
      throw new IllegalArgumentException();

    // The component must have been added through this layout. Otherwise the lookup returns null
    // and unboxing throws.
    int specialIndex = ((Integer)_compToConstraintMap.remove(comp)).intValue();

    // The slot is cleared only if it still points at this component.
    if (_specialComponents[specialIndex] == comp)
    {
      // set the component to be null
      _specialComponents[specialIndex] = null;
    }
  }

  // ---- interface LayoutManager2 ---------------------------------------
  /**
   * Adds the specified component to the layout, using the specified constraint
   * object.
   * @param comp the component to be added
   * @param constraints where/how the component is added to the layout.  This
   * must be a Integer instance.
   */
  public void addLayoutComponent(Component comp, Object constraints)
  {
    if (comp == null)
      throw new IllegalArgumentException();

    // A missing constraint makes the component a plain, non-special one.
    if (constraints == null)
      constraints = DialogButtonBar.CONSTRAINT_NULL;

    // The constraint must be an Integer from 0 to 8. Any other type or value throws.
    Integer intConstraint = (Integer)constraints;
    _compToConstraintMap.put(comp, intConstraint);

    int specialIndex = intConstraint.intValue();
    if (specialIndex != _COMP_INDEX_NULL)
    {
        Component oldSpecial = _specialComponents[specialIndex];
        if (oldSpecial != null)
        {
          _compToConstraintMap.put(oldSpecial, DialogButtonBar.CONSTRAINT_NULL);
        }
    }

    _specialComponents[specialIndex] = comp;
  }

  /**
   * Returns the preferred size of the <code>Container</code>.
   * @param target the {@link java.awt.Container} used to obtain this information
   */
  public Dimension preferredLayoutSize(Container target)
  {
    Dimension innerSize = _calculateSize(target);

    // factor in the borders
    Insets borderInsets = target.getInsets();
    innerSize.width += borderInsets.left + borderInsets.right;
    innerSize.height += borderInsets.top + borderInsets.bottom;
    return innerSize;
  }

  /**
   * Returns the minimum size of the <code>Container</code>.
   * @param target the <code>Container</code> used to obtain this information
   */
  public Dimension minimumLayoutSize(Container target)
  {
    // The bar never reports a minimum smaller than its preferred size.
    return preferredLayoutSize(target);
  }

  /**
   * Returns the maximum size of the specified <code>Container</code>.
   * @param target the <code>Container</code> to be examined.
   */
  public Dimension maximumLayoutSize(Container target)
  {
    return new Dimension(Short.MAX_VALUE, Short.MAX_VALUE);
  }

  /**
   * Lays out the specified <code>Container</code>.
   * @param target the <code>Container</code> to be laid out
   */
  public void layoutContainer(Container target)
  {
    Dimension availableSize = target.getSize();
    Insets insets = target.getInsets();

    // width and height of the available space within the container
    int startX = insets.left;
    int endX = availableSize.width - insets.right;
    int startY = insets.top;
    int availableHeight = availableSize.height - startY - insets.bottom;

    Dimension cellSize = _getCellSize(target);
    Dimension specialCellSize = _getSpecialCellSize(target);

    int cellWidth = cellSize.width;
    int cellHeight = cellSize.height;

    // assume that some free-roaming space is available
    int extraHeight = availableHeight - cellHeight;

    // determine whether we have enough to draw, and how much extra space we
    // have to work with.
    if (extraHeight < 0)
    {
      // We don't have enough space to fit everything.  Shrink the height to
      // use the available height.  Set the extra height to 0 to prevent any
      // accidental positioning.
      cellHeight = availableHeight;
      extraHeight = 0;
    }

    // position any special components that exist, and shrink the available width
    // that needs to be worked with, accordingly
    startX = _layoutSpecialComponents(
      _getSpecialLeft(), true, startX, endX,
      startY, extraHeight, cellWidth, cellHeight);

    // The right-hand pass starts from the startX returned by the left pass. Right-side buttons
    // therefore stop where the left group ends.
    endX = _layoutSpecialComponents(
      _getSpecialRight(), false, startX, endX,
      startY, extraHeight, cellWidth, cellHeight);

    // Plain components use the width worked out from the child at container position 1, not the
    // shared cell width.
    cellWidth = specialCellSize.width;
    // now, for the remaining space, layout the normal components.
    // First, determine whether the total size (combining gaps) of the components fits.  if it does, then
    // start it in the middle of the available space.
    int numVisibleSpecial = _getNumVisibleSpecial();
    int numVisibleChildren = _getNumVisible(target);
    int numVisibleNonSpecial = numVisibleChildren - numVisibleSpecial;
    int nonSpecialSize = numVisibleNonSpecial * cellWidth;
    if (numVisibleNonSpecial > 0)
    {
      // need to consume the group gap for (n - 1) items.
      nonSpecialSize += (numVisibleNonSpecial - 1) * _GROUP_GAP;
    }
    int availableWidth = (endX - startX);

    // The plain group is centred in the space left over. Example: 300 px free, two 80 px cells and
    // one 8 px gap make 168, so the shift is (300 - 168) / 2 = 66.
    int shiftStart = (availableWidth - nonSpecialSize) / 2;

    if (shiftStart > 0)
    {
      // increase the starting point and shrink the available width
      // for working purposes
      startX += shiftStart;
      availableWidth -= shiftStart;
    }

    // layout the normal components
    for (int i = 0, numChildren = target.getComponentCount(); i < numChildren; i++)
    {
      Component currComponent = target.getComponent(i);
      if (currComponent.isVisible() && !_isSpecial(currComponent))
      {
        // Once space runs out, the cell shrinks to what is left, and it may reach zero or less.
        if (cellWidth > availableWidth)
        {
          cellWidth = availableWidth;
        }

        // determine the alignment within this cell (defaulted to the middle of the component's area).
        int currY = 0;
        if (extraHeight > 0)
        {
          // Vertical placement follows the component's Y alignment. Example: 10 px extra and
          // alignment 0.5 give an offset of 5.
          currY = (int)(extraHeight * currComponent.getAlignmentY());
        }

        // now, set the bounds.
        currComponent.setBounds(startX, startY + currY, cellWidth, cellHeight);

        // Adjust the start point and available width
        int sizeIncrement = cellWidth + _GROUP_GAP;
        startX += sizeIncrement;
        availableWidth -= sizeIncrement;
      }
    }
  }

  /**
   * Places special components from the outer edge inward, in array order. It returns the new inner
   * edge: startX for the start side, endX for the end side.
   */
  private int _layoutSpecialComponents(
    int[] specialIndices, boolean isStart,
    int startX, int endX, int startY,
    int extraHeight, int cellWidth, int cellHeight)
  {
    for (int i = 0; i < specialIndices.length; i++)
    {
      // store the available width for this place
      int availableWidth = endX - startX;

      int currSpecialIndex = specialIndices[i];
      Component currComponent = _specialComponents[currSpecialIndex];
      if (currComponent == null || !currComponent.isVisible())
        continue;

      int currWidth = cellWidth;

      // get the width to use for the current component.  For the finish button, it should
      // use the preferred width.  For the rest, the cell width should be used
      if (currSpecialIndex == _COMP_INDEX_FINISH)
      {
        // Finish is sized to its own preferred width rather than the cell width.
        currWidth = currComponent.getPreferredSize().width;
      }

      if (currWidth > availableWidth)
      {
        currWidth = availableWidth;
      }

        // determine the alignment within this cell (defaulted to the middle of the component's area).
        int currY = 0;
        if (extraHeight > 0)
        {
          currY = (int)(extraHeight * currComponent.getAlignmentY());
        }

        int currX = startX;
        if (!isStart)
        {
          // On the end side, each component is placed against the current right edge.
          currX = endX - currWidth;
        }

        // now, set the bounds.
        currComponent.setBounds(currX, startY + currY, currWidth, cellHeight);

        // determine the group gap (some buttons are supposed to be really close together).
        int gapSize = _GROUP_GAP;

        // if this is the next button and the back button follows it and is
        // visible, use the small button gap
        if (currSpecialIndex == _COMP_INDEX_NEXT)
        {
          // Back sits inward of Next in the end arrays, so a visible Back is drawn just 1 px from
          // Next.
          int nextIndex = i + 1;
          if (nextIndex < specialIndices.length)
          {
            int nextSpecialIndex = specialIndices[nextIndex];
            if (nextSpecialIndex == _COMP_INDEX_BACK)
            {
              Component nextComponent = _specialComponents[nextSpecialIndex];
              if (nextComponent != null && nextComponent.isVisible())
              {
                // shrink the group gap.
                gapSize = _BUTTON_GAP;
              }
            }
          }
        }

        // Adjust the start point and available width
        int sizeIncrement = currWidth + gapSize;
        if (isStart)
        {
          startX += sizeIncrement;
        }
        else
        {
          endX -= sizeIncrement;
        }
      }

      return isStart ? startX : endX;
  }

  /**
   * Invalidates the layout, indicating that if a cached calculation is
   * stored (such as the preferred size), it should be recalculated.
   */
  public void invalidateLayout(Container target)
  {
    _cellSize = null;
    _specialCellSize = null;
  }

  /**
   * The cell size is cached until invalidateLayout clears it.
   */
  private Dimension _getCellSize(Container target)
  {
    if (_cellSize == null)
    {
      _cellSize = _calculateCellSize(target);
    }

    return _cellSize;
  }

  private Dimension _getSpecialCellSize(Container target)
  {
    if (_specialCellSize == null)
    {
      _specialCellSize = _calculateSpecialCellSize(target);
    }

    return _specialCellSize;
  }

  private Dimension _calculateSize(Container target)
  {
    int numVisibleChildren = _getNumVisible(target);
    Dimension cellSize = _getCellSize(target);
    Dimension specialCellSize = _getSpecialCellSize(target);

    // One visible child is counted at the special cell width and the rest at the cell width.
    // Example: 3 visible, 80 px cells and a 90 px special cell give 160 + 90 + 2 * 8 = 266.
    int newWidth = cellSize.width * (numVisibleChildren - 1);
    newWidth += specialCellSize.width;

    if (numVisibleChildren > 0)
    {
      // add space for each of the group gaps.
      newWidth += (numVisibleChildren - 1) * _GROUP_GAP;
    }

    int newHeight = cellSize.height;

    return new Dimension(newWidth, newHeight);
  }

  private Dimension _calculateSpecialCellSize(Container target)
  {
    // store the max width and height of all cells
    int currMaxHeight = 0;
    int currMaxWidth = 0;
    Font font = null;

    for (int i = 0, numChildren=target.getComponentCount(); i < numChildren; i++)
    {
      // Only the child at container position 1 is measured here. The index is the container
      // position, not the constraint.
      if (i == _COMP_INDEX_HELP || i > _COMP_INDEX_YES)
      {
        continue;
      }

      Component currChild = target.getComponent(i);
      if (currChild.isVisible())
      {
        Dimension currPreferred = currChild.getPreferredSize();
        if (font == null)
        {
          font = currChild.getFont();
        }

        // update the width and height
        currMaxWidth = currPreferred.width;
        currMaxHeight = currPreferred.height;
      }
    }

    if (font != null)
    {
      // This adds padding of three average character widths of the first visible child's font.
      currMaxWidth += 3 * FontUtils.getAverageWidth(font);
    }

    return new Dimension(currMaxWidth, currMaxHeight);
  }

  private Dimension _calculateCellSize(Container target)
  {
    // store the max width and height of all cells
    int currMaxHeight = 0;
    int currMaxWidth = 0;
    Font font = null;

    for (int i = 0, numChildren=target.getComponentCount(); i < numChildren; i++)
    {
      // Position 1 in the container is skipped. It is measured by _calculateSpecialCellSize.
      if (i == _COMP_INDEX_YES)
      {
        // the child at this index is sized separately.  We don't use it here.
        continue;
      }

      Component currChild = target.getComponent(i);
      if (currChild.isVisible())
      {
        Dimension currPreferred = currChild.getPreferredSize();
        if (font == null)
        {
          font = currChild.getFont();
        }

        // update the width and height
        if (currPreferred.width > currMaxWidth)
        {
          currMaxWidth = currPreferred.width;
        }

        if (currPreferred.height > currMaxHeight)
        {
          currMaxHeight = currPreferred.height;
        }
      }
    }

    if (font != null)
    {
      currMaxWidth += 3 * FontUtils.getAverageWidth(font);
    }

    return new Dimension(currMaxWidth, currMaxHeight);
  }

  private int _getNumVisible(Container target)
  {
    int numVisible = 0;
    for (int i = 0, numChildren = target.getComponentCount(); i < numChildren; i++)
    {
      if (target.getComponent(i).isVisible())
      {
        numVisible++;
      }
    }

    // if it is wizard, add any reserved spaces to the visible calculation.
    if (_isWizardConfiguration() &&
        target instanceof JComponent)
    {
      // Wizard bars can reserve room for hidden buttons with this client property, and the count
      // adds to the visible total.
      Object o = ((JComponent)target).getClientProperty(_RESERVED_WIZARD_BUTTONS);
      if (o instanceof Integer)
      {
        numVisible += ((Integer)o).intValue();
      }
    }

    return numVisible;
  }

  private int _getGroupCount()
  {
    if (_containsAnElement(_getSpecialStart()) &&
        _containsAnElement(_getSpecialEnd()))
    {
      return 2;
    }

    return 1;
  }

  private boolean _containsAnElement(int[] indices)
  {
    for (int i = 0; i < indices.length; i++)
    {
      if (_specialComponents[indices[i]] != null)
        return true;
    }

    return false;
  }

  private boolean _isSpecial(Component comp)
  {
    // Every child must have been registered through addLayoutComponent, or this throws.
    return ((Integer)_compToConstraintMap.get(comp)).intValue() != _COMP_INDEX_NULL;
  }

  private int _getNumVisibleSpecial()
  {
    int numSpecial = 0;
    // The last slot (_COMP_INDEX_NULL) is left out, so only role-bearing buttons are counted.
    for (int i = 0; i < _NUM_COMPS - 1; i++)
    {
      Component currSpecial = _specialComponents[i];
      if (currSpecial != null && currSpecial.isVisible())
        numSpecial++;
    }

    return numSpecial;
  }

  private int[] _getSpecialLeft()
  {
    return  (_isLeftToRight()) ?
      (_getSpecialStart()):
      (_getSpecialEnd());
  }

  private int[] _getSpecialRight()
  {
    return  (_isLeftToRight()) ?
      (_getSpecialEnd()):
      (_getSpecialStart());
  }

  private int[] _getSpecialStart()
  {
    return  (_isWizardConfiguration()) ?
      (_WIZARD_SPECIAL_START):
      (_NORMAL_SPECIAL_START);
  }

  private int[] _getSpecialEnd()
  {
    return  (_isWizardConfiguration()) ?
      (_WIZARD_SPECIAL_END):
      (_NORMAL_SPECIAL_END);
  }

  private boolean _isWizardConfiguration()
  {
    // The bar switches to the wizard grouping as soon as any of Back, Next, Apply or Finish is
    // registered.
    return _specialComponents[_COMP_INDEX_BACK] != null ||
           _specialComponents[_COMP_INDEX_NEXT] != null ||
           _specialComponents[_COMP_INDEX_APPLY] != null ||
           _specialComponents[_COMP_INDEX_FINISH] != null;
  }

  private boolean _isLeftToRight()
  {
    // Always true, so the start arrays are always placed on the left.
    return true;
  }

  /**
   * Component indices at the left side of the button bar
   */
  private static final int[] _NORMAL_SPECIAL_START = new int[]
  {
    _COMP_INDEX_HELP,
  };

    /**
     * Component indices at the right side of the button bar
     */
  private static final int[] _NORMAL_SPECIAL_END = new int[]
  {
    _COMP_INDEX_CANCEL,
    _COMP_INDEX_NO,
    _COMP_INDEX_YES,
    _COMP_INDEX_APPLY,
    _COMP_INDEX_FINISH,
    _COMP_INDEX_NEXT,
    _COMP_INDEX_BACK
  };

  /**
   * Component indices at the left side of the button bar
   */
  private static final int[] _WIZARD_SPECIAL_START = new int[]
  {
    _COMP_INDEX_CANCEL,
    _COMP_INDEX_HELP,
    _COMP_INDEX_APPLY
  };

    /**
     * Component indices at the right side of the button bar
     */
  private static final int[] _WIZARD_SPECIAL_END = new int[]
  {
    _COMP_INDEX_NO,
    _COMP_INDEX_YES,
    _COMP_INDEX_FINISH,
    _COMP_INDEX_NEXT,
    _COMP_INDEX_BACK,
  };

  private Hashtable _compToConstraintMap = new Hashtable(13);
  private Component[] _specialComponents = new Component[_NUM_COMPS];

  private Container _container;
  private Component prevButton;

  // cache to store the cell size information
  private transient Dimension _cellSize = null;
  private transient Dimension _specialCellSize = null;

  private static final String _RESERVED_WIZARD_BUTTONS =
    "WizardReservedButtonSpaces";
}
