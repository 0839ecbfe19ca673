/*
 * Turns crosstab paging requests into a new first visible row or column. handleEvent maps four
 * paging event names to handleNavigateEvent for one edge. handleNavigateEvent reads the chosen
 * option and asks getNewStartSlice for the new start. getNewStartSlice picks a rule from the
 * option's prefix: "s" steps by a count, "l" jumps to a neighbouring member in a layer, and
 * anything else is level navigation handled by getLevelPosition. When a move hits an end of the
 * edge, the crosstab is given an error message and that direction's option is stored as disabled.
 * drillAdjustStartSlice moves the start slice so that a drilled member's children stay in view,
 * and data-layer failures are logged and rethrown as ThinException "19008".
 */
package oracle.dss.thin.beans.crosstab;

import java.util.BitSet;
import java.util.Hashtable;

import oracle.cabo.share.util.FastMessageFormat;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.gridView.GridViewControllerAdapter;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataException;
import oracle.dss.util.EdgeOutOfRangeException;

public class CrosstabControllerAdapter
  extends GridViewControllerAdapter
{
  public static final boolean DEBUG = false;

  public CrosstabControllerAdapter(ThinCrosstab crosstab)
  {
    super( crosstab );
  }

  /**
   * Returns 0 for the four paging events it handles itself; any other event is passed on, and the
   * superclass's result is returned.
   */
  public int handleEvent (QueryParameterProvider pqp)
    throws ThinException
  {
    String event = pqp.getQueryParameter ("event");
    // edge 0 is the column edge, edge 1 the row edge
    if (event.equals ("bi_prevcols"))
      handleNavigateEvent (DataDirector.COLUMN_EDGE, false, pqp);
    else if (event.equals ("bi_nextcols"))
      handleNavigateEvent (DataDirector.COLUMN_EDGE, true, pqp);
    else if (event.equals ("bi_prevrows"))
      handleNavigateEvent (DataDirector.ROW_EDGE, false, pqp);
    else if (event.equals ("bi_nextrows"))
      handleNavigateEvent (DataDirector.ROW_EDGE, true, pqp);
    else
      return super.handleEvent(pqp);
    return 0;
  }

  /**
   * The option is read from a request parameter named "bi_colnav" or "bi_rownav" plus the bean
   * name, and only its first value is used. The option is stored on the crosstab before the new
   * start is computed, so it is kept even when the start does not change.
   */
  protected void handleNavigateEvent (int edge, boolean isNext, QueryParameterProvider pqp)
      throws ThinException
  {
    String[] choice;
    int startSlice;
    int blockSize;
    ThinCrosstab ct = (ThinCrosstab) m_view;
    if (edge==DataDirector.COLUMN_EDGE)
    {
      choice = pqp.getQueryParameterValues("bi_colnav" + ct.getThinBeanName());
      startSlice = ct.getStartColumn();
      blockSize = ct.getHTMLColumnBlockSize();
      ct.setColumnNavigationSelection(choice[0]);
      int newStartSlice = getNewStartSlice (ct, edge, startSlice, blockSize, isNext, choice[0]);

      // Moving in one direction makes the other direction possible again, so its disabled marker
      // is cleared. For example, a next move from 0 to 10 enables "previous" again. Any marker for
      // the same direction was already set inside getNewStartSlice.
      if(newStartSlice != startSlice)
      {
        ct.setStartColumn(newStartSlice);
        if (isNext)
          ct.setDisabledPrevColumnNavigationSelection(null);
        else
          ct.setDisabledNextColumnNavigationSelection(null);
      }
    }
    else
    {
      choice = pqp.getQueryParameterValues("bi_rownav" + ct.getThinBeanName());
      startSlice = ct.getStartRow();
      blockSize = ct.getHTMLRowBlockSize();
      ct.setRowNavigationSelection(choice[0]);
      int newStartSlice = getNewStartSlice (ct, edge, startSlice, blockSize, isNext, choice[0]);
      if(newStartSlice != startSlice)
      {
        ct.setStartRow(newStartSlice);
        if (isNext)
          ct.setDisabledPrevRowNavigationSelection(null);
        else
          ct.setDisabledNextRowNavigationSelection(null);
      }
    }
  }

  /**
   * The extent is the number of slices on the edge and bounds every rule below. Example with
   * "s10", extent 25 and block size 10: a next move from 0 gives 10; from 20, 30 is not below 25,
   * so the start becomes 25 - 10 = 15 and the "last" message is set.
   */
  protected int getNewStartSlice(ThinCrosstab ct, int edge, int startSlice, int blockSize, boolean isNext, String choice)
    throws ThinException
  {
    int newSlice;
    int extent=0;
    try
    {
      extent = ct.getModel().getDataAccess().getEdgeExtent(edge);
    }
    catch (EdgeOutOfRangeException e)
    {
      m_view.getErrorHandler().error(e, this.getClass().getName (), "getNewStartSlice()");
      throw new ThinException("19008", m_view.getResourceString("19008"), e);
    }
    if (choice.startsWith("s"))
    {
      // The text after "s" must be an integer; otherwise Integer.valueOf throws an unchecked
      // NumberFormatException, which this method does not catch.
      int increment = Integer.valueOf(choice.substring("s".length()));
      if (isNext)
      {
        if (startSlice + increment < extent)
          newSlice = startSlice + increment;
        else
        {
          // Past the end, the start is placed so that the last full block shows. If the edge is
          // shorter than a block, for example extent 6 with block 10, the result -4 is clamped to
          // 0.
          newSlice = (extent - blockSize);
          if(newSlice < 0) newSlice = 0;
          if (edge == DataDirector.ROW_EDGE)
          {
            ct.setRowNavigationError(ct.getResourceString("NAVBAR_ROW_LAST"));
            ct.setDisabledNextRowNavigationSelection(choice);
          }
          else
          {
            ct.setColumnNavigationError(ct.getResourceString("NAVBAR_COLUMN_LAST"));
            ct.setDisabledNextColumnNavigationSelection(choice);
          }
        }
      }
      else
      {
        // Stepping exactly to 0 is allowed without an error. From 5 with "s10", the result -5 is
        // clamped to 0 and the "first" message is set instead.
        if (startSlice - increment >= 0)
          newSlice = startSlice - increment;
        else
        {
          newSlice = 0;
          if (edge==DataDirector.ROW_EDGE)
          {
            ct.setRowNavigationError(ct.getResourceString("NAVBAR_ROW_FIRST"));
            ct.setDisabledPrevRowNavigationSelection(choice);
          }
          else
          {
            ct.setColumnNavigationError(ct.getResourceString("NAVBAR_COLUMN_FIRST"));
            ct.setDisabledPrevColumnNavigationSelection(choice);
          }
        }
      }
    }
    else if (choice.startsWith("l"))
    {
      // The text after "l" is the layer index, which getLayerPosition uses for every member
      // lookup.
      int layer = Integer.valueOf(choice.substring("l".length()));
      newSlice = getLayerPosition(edge, isNext, startSlice, layer, extent, choice);
    }
    else // level navigation
    {
      // Any option without an "s" or "l" prefix must have the form "layer-level", which
      // getLevelPosition parses.
      newSlice = getLevelPosition(edge, isNext, startSlice, extent, blockSize, choice);
    }
    return newSlice;
  }

  /**
   * Returns startSlice unchanged when no neighbouring member exists; in that case it sets the
   * error message and the disabled option for that direction. A "next" move looks at the slice
   * just after the member that holds startSlice. A "previous" move goes back to the start of a
   * member whose start layer equals the requested layer.
   */
  protected int getLayerPosition(int edge, boolean isNext, int startSlice, int layer, int extent, String choice)
    throws ThinException
  {
    try
    {
      ThinCrosstab ct = (ThinCrosstab) m_view;
      DataAccess da = m_view.getModel().getDataAccess();
      int newStartSlice = startSlice;
      if (isNext)
      {
        int i;
        int memberStartSlice = da.getMemberStartSlice (edge, layer, startSlice);
        int memberExtent = da.getMemberExtent (edge, layer, startSlice);
        // If the current member already ends at the last slice, nothing lies beyond it and
        // newStartSlice stays equal to startSlice.
        if (memberStartSlice + memberExtent < extent)
        {
          // Example: the member holding startSlice starts at 4 and spans 3 slices, so the
          // candidate is 7. It is used only if its member starts at this layer; otherwise slices
          // from 7 on are scanned for the first one that does.
          if ((layer != da.getMemberStartLayer (edge, layer, memberStartSlice+memberExtent))) // not done yet
          {
            for (i=memberStartSlice+memberExtent; i<extent; i++)
            {
              if (layer == da.getMemberStartLayer(edge, layer, i))
              {
                newStartSlice = i;
                break;
              }
            }
          }
          else
            newStartSlice = memberStartSlice+memberExtent;
        }
        // An unchanged start means no later member was found. The message depends on whether the
        // current slice itself starts a member at this layer.
        if (newStartSlice == startSlice)
        {
          int memberStartLayer = da.getMemberStartLayer (edge, layer, startSlice);
          if (memberStartLayer == layer)
          {
            // The message names the member at the last slice (extent - 1) together with the
            // dimension's long name.
            String member = (String)da.getMemberMetadata(edge, layer, extent-1, "longName");
            String _layer = (String)da.getLayerMetadata(edge, layer, "dimLongName");
            Object[] p = new Object[] {member, _layer};
            FastMessageFormat formatter = null;

            // If the member at the last slice spans the whole edge, it is the only member, so the
            // "only" message is used instead of the "last" message.
            if (da.getMemberExtent(edge, layer, extent-1) == da.getEdgeExtent(edge))
              formatter = new FastMessageFormat (ct.getResourceString("NAVBAR_LEVEL_ONLY"));
            else
              formatter = new FastMessageFormat (ct.getResourceString("NAVBAR_LEVEL_LAST"));

            if (edge == DataDirector.ROW_EDGE)
            {
              ct.setRowNavigationError(formatter.format(p));
              ct.setDisabledNextRowNavigationSelection(choice);
            }
            else
            {
              ct.setColumnNavigationError(formatter.format(p));
              ct.setDisabledNextColumnNavigationSelection(choice);
            }
          }
          else
          {
            // The current slice does not start a member at this layer, so no member name is
            // available and the generic message shows only the dimension name.
            String _layer = (String)da.getLayerMetadata(edge, layer, "dimLongName");
            Object[] p = new Object[] {_layer};
            FastMessageFormat formatter = new FastMessageFormat (ct.getResourceString("NAVBAR_LEVEL_LAST_GENERIC"));
            if (edge == DataDirector.ROW_EDGE)
            {
              ct.setRowNavigationError(formatter.format(p));
              ct.setDisabledNextRowNavigationSelection(choice);
            }
            else
            {
              ct.setColumnNavigationError(formatter.format(p));
              ct.setDisabledNextColumnNavigationSelection(choice);
            }
          }
        }
      }
      else
      {
        int memberStartSlice = da.getMemberStartSlice (edge, layer, startSlice);
        int memberStartLayer = da.getMemberStartLayer (edge, layer, startSlice);
        // Inside a member that starts at this layer, but not at its first slice, going back means
        // moving to that member's first slice.
        if (memberStartSlice != startSlice && memberStartLayer == layer)
        {
          newStartSlice = memberStartSlice;
        }
        else
        {
          // Otherwise the scan goes backward from just before the current member. It stops at the
          // first slice whose start layer matches and jumps to the first slice of that slice's
          // member.
          for (int i=memberStartSlice-1; i>=0; i--)
          {
            if (layer == da.getMemberStartLayer (edge, layer, i))
            {
              newStartSlice = da.getMemberStartSlice (edge, layer, i);
              break;
            }
          }
        }
        // An unchanged start means no earlier member exists, so the "first" message or the "only"
        // message applies, and the "previous" option is disabled.
        if (newStartSlice == startSlice)
        {
          memberStartLayer = da.getMemberStartLayer (edge, layer, startSlice);
          if (memberStartLayer == layer)
          {
            String member = (String)da.getMemberMetadata(edge, layer, startSlice, "longName");
            String _layer = (String)da.getLayerMetadata(edge, layer, "dimLongName");
            Object[] p = new Object[] {member, _layer};
            FastMessageFormat formatter = null;
            if (da.getMemberExtent(edge, layer, startSlice) == da.getEdgeExtent(edge))
              formatter = new FastMessageFormat (ct.getResourceString("NAVBAR_LEVEL_ONLY"));
            else
              formatter = new FastMessageFormat (ct.getResourceString("NAVBAR_LEVEL_FIRST"));
            if (edge == DataDirector.ROW_EDGE)
            {
              ct.setRowNavigationError(formatter.format(p));
              ct.setDisabledPrevRowNavigationSelection(choice);
            }
            else
            {
              ct.setColumnNavigationError(formatter.format(p));
              ct.setDisabledPrevColumnNavigationSelection(choice);
            }
          }
          else
          {
            String _layer = (String)da.getLayerMetadata(edge, layer, "dimLongName");
            Object[] p = new Object[] {_layer};
            FastMessageFormat formatter = new FastMessageFormat (ct.getResourceString("NAVBAR_LEVEL_FIRST_GENERIC"));
            if (edge == DataDirector.ROW_EDGE)
            {
              ct.setRowNavigationError(formatter.format(p));
              ct.setDisabledPrevRowNavigationSelection(choice);
            }
            else
            {
              ct.setColumnNavigationError(formatter.format(p));
              ct.setDisabledPrevColumnNavigationSelection(choice);
            }
          }
        }
      }
      return newStartSlice;
    }
    catch(DataException e)
    {
      // DataException is logged with this method's name and wrapped with resource key "19008", as
      // getNewStartSlice does for an edge that is out of range.
      m_view.getErrorHandler().error(e, this.getClass().getName (), "getLayerPosition()");
      throw new ThinException("19008", m_view.getResourceString("19008"), e);
    }
  }

  /**
   * The option has the form "layer-level"; for example, "2-Month" gives layer 2 and level "Month".
   * Level.findNextLevel and Level.findPreviousLevel return -1 when no match is found. In that case
   * this method sets a message and a disabled option and returns startSlice unchanged.
   */
  protected int getLevelPosition(int edge, boolean isNext, int startSlice, int extent, int blockSize, String choice)
    throws ThinException
  {
    try
    {
      int layer = Integer.valueOf(choice.substring(0, choice.indexOf('-')));
      String level = choice.substring(choice.indexOf('-') + 1);

      ThinCrosstab ct = (ThinCrosstab) m_view;
      DataAccess da = m_view.getModel().getDataAccess();
      Hashtable[] levelInfo = null;
      BitSet[] levelInfoBitSet = null;
      int[] scanCount = null;

      // The level table, bit set and scan counts are kept on the crosstab per edge, so repeated
      // navigation on the same edge passes the same arrays to the Level search methods.
      if (edge == DataDirector.ROW_EDGE)
      {
        levelInfo = ct.getRowNavigationLevelInfo();
        levelInfoBitSet = ct.getRowNavigationLevelInfoBitSet();
        scanCount = ct.getRowNavigationScanCount();
      }
      else
      {
        levelInfo = ct.getColumnNavigationLevelInfo();
        levelInfoBitSet = ct.getColumnNavigationLevelInfoBitSet();
        scanCount = ct.getColumnNavigationScanCount();
      }
      int newStartSlice = -1;
      if (isNext)
      {
        newStartSlice = Level.findNextLevel(ct, da, edge, layer, startSlice, extent, level, levelInfo, levelInfoBitSet, scanCount, false);
        if (newStartSlice == -1)
        {
          if (edge == DataDirector.ROW_EDGE)
            ct.setDisabledNextRowNavigationSelection(choice);
          else
            ct.setDisabledNextColumnNavigationSelection(choice);

          // If the current slice is already at the requested level, the message can name that
          // member; otherwise only the level's label from the cached table is available.
          String _level = (String)da.getMemberMetadata(edge, layer, startSlice, "level");
          if (level.equals(_level)) //current slice is at levelSelected
          {
              String message = m_view.getResourceString("NAVBAR_LEVEL_LAST");
              boolean isLevelInfoComplete = false;
              if (edge == DataDirector.ROW_EDGE)
              {
                // The cached level counts are trusted only when the scan count for this layer
                // equals the extent. Only then can a count of 1 prove that the level has a single
                // member and select the "only" message.
                if (extent == ((ThinCrosstab)m_view).getRowNavigationScanCount()[layer])
                    isLevelInfoComplete = true;
              }
              else
              {
                if (extent == ((ThinCrosstab)m_view).getColumnNavigationScanCount()[layer])
                    isLevelInfoComplete = true;
              }

              if (isLevelInfoComplete)
              {
                Level levelObj = (Level)levelInfo[layer].get(level);
                if (levelObj != null && levelObj.getCount() == 1)
                {
                    message = m_view.getResourceString("NAVBAR_LEVEL_ONLY");
                }
              }
              // The message is filled with the current slice's long name and level label.
              setKnownLevelNavigationError(da, edge, layer, startSlice, message);
          }
          else
          {
            // The level must have an entry in levelInfo for this layer, because
            // setUnknownLevelNavigationError reads its label from there.
            setUnknownLevelNavigationError(edge, level, levelInfo, layer,
                                           m_view.getResourceString("NAVBAR_LEVEL_LAST_GENERIC"));
          }

        }
      }
      else
      {
        newStartSlice = Level.findPreviousLevel(ct, da, edge, layer, startSlice, level, levelInfo, levelInfoBitSet, scanCount);
        if (newStartSlice == -1)
        {
          if (edge == DataDirector.ROW_EDGE)
            ct.setDisabledPrevRowNavigationSelection(choice);
          else
            ct.setDisabledPrevColumnNavigationSelection(choice);

          //Find first level sequentially
          int max = startSlice + blockSize;
          // The search is limited to the visible page. For example, start 20, block 10 and extent
          // 25 give a limit of 25, not 30.
          if(max > extent) max = extent;
          // A match here means the requested level appears on the current page even though no
          // earlier one exists, so the message names the first match on the page.
          int levelSlice = Level.findNextLevel(ct, da, edge, layer, startSlice, max, level, levelInfo,
                                               levelInfoBitSet, scanCount, true);
          if(levelSlice != -1) // level is on current page
          {
              String message = m_view.getResourceString("NAVBAR_LEVEL_FIRST");
              boolean isLevelInfoComplete = false;
              if (edge == DataDirector.ROW_EDGE)
              {
                if (extent == ((ThinCrosstab)m_view).getRowNavigationScanCount()[layer])
                    isLevelInfoComplete = true;
              }
              else
              {
                if (extent == ((ThinCrosstab)m_view).getColumnNavigationScanCount()[layer])
                    isLevelInfoComplete = true;
              }

              if (isLevelInfoComplete)
              {
                Level levelObj = (Level)levelInfo[layer].get(level);
                if (levelObj != null && levelObj.getCount() == 1)
                {
                    message = m_view.getResourceString("NAVBAR_LEVEL_ONLY");
                }
              }

              // levelSlice is passed instead of startSlice, so the message names the member
              // actually found at that level on the page.
              setKnownLevelNavigationError(da, edge, layer, levelSlice, message);
          }
          else
          {
            setUnknownLevelNavigationError(edge, level, levelInfo, layer,
                                           m_view.getResourceString("NAVBAR_LEVEL_FIRST_GENERIC"));
          }
        }
      }
      // The -1 from the Level searches is never returned; an unchanged startSlice tells
      // handleNavigateEvent that nothing moved.
      if (newStartSlice == -1)
        return startSlice;
      else
        return newStartSlice;
    }
    catch(DataException e)
    {
      m_view.getErrorHandler().error(e, this.getClass().getName (), "getLevelPosition()");
      throw new ThinException("19008", m_view.getResourceString("19008"), e);
    }
  }

  /**
   * Fills the format string with two arguments, the slice's "longName" and its "levelLabel", and
   * stores the text as the error for the given edge.
   */
  protected void setKnownLevelNavigationError(DataAccess da, int edge, int layer, int slice, String formatString)
    throws DataException
  {
    String member = (String)da.getMemberMetadata(edge, layer, slice, "longName");
    String level = (String)da.getMemberMetadata(edge, layer, slice, "levelLabel");
    Object[] p = new Object[] {member, level};
    FastMessageFormat formatter = new FastMessageFormat(formatString);

    if (edge == DataDirector.ROW_EDGE)
      ((ThinCrosstab)m_view).setRowNavigationError(formatter.format(p));
    else
      ((ThinCrosstab)m_view).setColumnNavigationError(formatter.format(p));
  }

  /**
   * Fills the format string with one argument, the label of the cached Level entry for this layer
   * and level name. A missing entry makes _level null, and the call to getLabel then fails.
   */
  protected void setUnknownLevelNavigationError(int edge, String level, Hashtable[] levelInfo, int layer, String formatString)
    throws DataException
  {
    Level _level = (Level)levelInfo[layer].get(level);
    Object[] p = new Object[] {_level.getLabel()};
    FastMessageFormat formatter = new FastMessageFormat(formatString);

    if (edge == DataDirector.ROW_EDGE)
      ((ThinCrosstab)m_view).setRowNavigationError(formatter.format(p));
    else
      ((ThinCrosstab)m_view).setColumnNavigationError(formatter.format(p));
  }

  /**
   * Check the slice that is going to be drilled on to see if its drilldown members will fit in the view.
   * If not, make slice the startSlice and keep as many of its drilled-on members on the view as possible.
   * So if drilldown doesn't occur, the members that are drilled on aren't scrolled off the page and negate
   * what the user wants to drilldown on.
   */
  protected void drillAdjustStartSlice(int edge, int layer, int slice)
    throws DataException
  {
    ThinCrosstab ct = (ThinCrosstab) m_view;
    int blockSize;
    if (edge == DataDirector.ROW_EDGE)
      blockSize = ct.getHTMLRowBlockSize();
    else
      blockSize = ct.getHTMLColumnBlockSize();
    // A block size of zero or less means the edge is not paged, so there is no start slice to
    // adjust.
    if (blockSize <= 0)
      return;

    DataAccess da = ct.getModel().getDataAccess();
    Integer drillState = (Integer)da.getMemberMetadata(edge, layer, slice, "drillState");
    if (drillState == null)
      return;

    // The method continues only for a drill state of 2; any other value, or no value, leaves the
    // start slice as it is.
    if (drillState.intValue() != 2)
      return;

    int startSlice;
    if (edge == DataDirector.ROW_EDGE)
      startSlice = ct.getStartRow();
    else
      startSlice = ct.getStartColumn();
    int extent = da.getEdgeExtent(edge);

    String indentMetadata;
    // The indent depth is read from "hierLevel" when the data source supports it, and from
    // "relIndent" otherwise. This matches the support flags that the model adapter sets on the
    // crosstab.
    if (ct.isMetadataIndentSupported())
      indentMetadata = "hierLevel";
    else
      indentMetadata = "relIndent";
    Integer indent = (Integer)da.getMemberMetadata(edge, layer, slice, indentMetadata);
    int max;
    // max is the smaller of slice + blockSize and extent, so the scan never reads beyond the edge.
    if (extent > slice + blockSize)
      max = slice + blockSize;
    else
      max = extent;

    // Look for next member in grid that is at same level as slice or higher, that would stop drilling
    int newStartSlice = startSlice;
    // The scan starts after the whole member at slice. It stops at the first slice indented no
    // deeper than slice, which marks the end of the drilled member's children.
    int _slice = slice + da.getMemberExtent(edge, layer, slice);
    for (; _slice<max; _slice++)
    {
      Integer _indent = (Integer)da.getMemberMetadata(edge, layer, _slice, indentMetadata);
      if (_indent.intValue() <= indent.intValue())
        break;
    }
    // If nothing found that is hidden in the grid,
    // check to see if we're at the end of grid and beyond.
    // If beyond, make slice the startSlice, but if it's the last, we get to see it;
    // So it's not accidently not visible
    if (_slice >= max && _slice != extent)
      newStartSlice = slice;
    // If we found something beyond the grid, see if we can fit as much
    // drilled-on members on grid as possible and remove one each time based on
    // how far out of view the members are spanned
    else if (_slice > startSlice + blockSize)
    {
      // adjustment represents how much we must shift startSlice if we are to
      // keep as many drilled members within visble range as possible
      int adjustment = _slice - (startSlice + blockSize);
      // Example: start 0, block 10, slice 6, and the next same-level member at 13. The adjustment
      // is 3, and since 6 > 3 the start becomes 3, showing slices 3 to 12. If slice were 2, then 2
      // > 3 is false and the start becomes 2.
      if (slice - startSlice > adjustment)
        newStartSlice = startSlice + adjustment;
      else
        newStartSlice = slice;
    }
    // The start is written back even when nothing changed, so newStartSlice keeps the current
    // start in that case.
    if (edge == DataDirector.ROW_EDGE)
      ct.setStartRow(newStartSlice);
    else
      ct.setStartColumn(newStartSlice);
  }

}
