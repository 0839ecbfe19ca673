package oracle.dss.graph;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.StringTokenizer;

import tdg.Access;
import tdg.Attr;
import tdg.AutoLabelLayout;
import tdg.AxisTemplate;
import tdg.DataRange;
import tdg.Perspective;
import tdg.PerspectiveBase;
import tdg.draw.IdentObj;

/**
 * Automatic layout of the group (O1) axis labels.
 */
public class BILabelLayout implements AutoLabelLayout
{
  private final static int MINIMUM_FRAME_DEPTH = 10000;
  private final static double MIN_FONTHEIGHT_RATIO = 1.0;
  private final static double MIN_FONTHEIGHT_RATIO_WRAP = 1.5;
  private final static int DEFAULT_DEPTH_DECREASE = 600;
  private final static int DEFAULT_EXTENT_INCREASE = 200;
  
  public boolean adjustProperties(Graphics g, Perspective perspective, AxisTemplate template, Access access, int ordType, Object context)
  {
    IdentObj         idLabel        = ((PerspectiveBase)perspective).getO1Label();
    if (!((PerspectiveBase)perspective).getDisplay(idLabel))
      return false;
    boolean          currentLayoudValid;
    int              currentSkip;
    int              currentSkipStart;
    int              currentLabelsAfterSkip;
    DataRange        dr             = access.getViewableDataRangeSG(perspective);
    int              start          = dr.getColStart();
    int              stop           = dr.getColStop();
    int              nNumLabels     = stop - start + 1;
    if (nNumLabels < 1)
      return false;
    
    String[]    labels = new String[nNumLabels];
    int         j = 0;
    for (int i = start; i <= stop; ++i)
    {
      labels[j++] = ((PerspectiveBase)perspective).getGroupLabel(i);
    }

    boolean isVertical = perspective.isChartOrientHorz();
    boolean bMarksOnEdge = (ordType == 6);
    
    int fontSize = ((PerspectiveBase)perspective).getFontSize(idLabel);
    if (!((PerspectiveBase)perspective).getFontSizeAbsolute(idLabel))
    {
      fontSize = perspective.getVC().virtToDestHeight(((PerspectiveBase)perspective).getFontSizeVC(idLabel));
    }
    int fontStyle = getJavaFontStyle(((PerspectiveBase)perspective).getFontStyle(idLabel));
    Font labelFont = new Font(((PerspectiveBase)perspective).getFontName(idLabel), fontStyle, fontSize);
    FontMetrics fm = g.getFontMetrics(labelFont);
    Dimension area = getLabelSpace(g, perspective, template);
    int extent, depth;
    if (isVertical)
    {
      extent = perspective.getVC().virtToDestHeight(area.width);
      depth = perspective.getVC().virtToDestWidth(area.height);
    }
    else
    {
      extent = perspective.getVC().virtToDestWidth(area.width);
      depth = perspective.getVC().virtToDestHeight(area.height);
    }

    currentLayoudValid = true;
    currentSkip = 0;
    currentSkipStart = 0;
    // AutoSkip has already been accomodated, and we are not changing it.
    if (((PerspectiveBase)perspective).getAutoSkip(idLabel) == 2)
    {
      currentSkip = ((PerspectiveBase)perspective).getSkipCount(idLabel);
      currentSkipStart = ((PerspectiveBase)perspective).getSkipBegin(idLabel);
    }
    currentLabelsAfterSkip = currentSkipStart + ((nNumLabels - currentSkipStart + currentSkip)/(currentSkip+1));
    
    // First check to see we can represent the labels at all, with skip
    boolean canRotate = ((PerspectiveBase)perspective).getO1LabelAutoAngle() != 0;
    boolean canSkip = ((PerspectiveBase)perspective).getAutoSkip(idLabel) == 1;
    int minSkip = 0;
    int fontHeight = fm.getHeight();      
    if (canSkip)
    {
      int nMaxLabels = (int)(extent / (fontHeight * MIN_FONTHEIGHT_RATIO));
      if (bMarksOnEdge)
        nMaxLabels++;
      if (nMaxLabels <= 0)
        nMaxLabels = 1;
      if (currentLabelsAfterSkip > nMaxLabels)
      {
        currentLayoudValid = false;
        minSkip = (int)Math.ceil(((double)(nNumLabels - nMaxLabels))/nMaxLabels);
      }
    }

    // Check to see if we can currently support the default layout;
    if (currentLayoudValid)
    {
      boolean rotated = ((PerspectiveBase)perspective).getTextRotation(idLabel) != 0;
      boolean wordWrapped = ((PerspectiveBase)perspective).getTextWrap(idLabel);
      int cellExtent = 0;
      int cellDepth = 0;

      // Is current layout horizontal orientation?
      if ( (isVertical && rotated) || (!isVertical && !rotated))
      {
        cellDepth = depth;
        int nCells = currentLabelsAfterSkip;
        if (((PerspectiveBase)perspective).getLabelStagger(idLabel))
        {
          cellDepth /= 2;
          nCells = (int)Math.ceil(currentLabelsAfterSkip / (double)2);
        }
        if (bMarksOnEdge && nCells != 1)
          cellExtent = extent / (nCells - 1);
        else
          cellExtent = extent / nCells;
          
        if (cellDepth < fontHeight)
          currentLayoudValid = false;
      }
      else // Vertical orientation, one label per cell
      {
        cellExtent = depth;
        if (bMarksOnEdge && currentLabelsAfterSkip != 1)
          cellDepth = extent / (currentLabelsAfterSkip - 1);
        else
          cellDepth = extent / currentLabelsAfterSkip;
      }
      if (currentLayoudValid)
      {
        int maxWidth = getLongestLabelWidth(fm, labels, currentSkip, currentSkipStart);
        if (!wordWrapped)
        {
          if (maxWidth > cellExtent * (100-((PerspectiveBase)perspective).getO1LabelMargin()) / 100)
            currentLayoudValid = false;
        } 
        else
        {
          if (cellExtent * (cellDepth / fontHeight) > maxWidth)
          {
            currentLayoudValid = -1 != wordWrap(fm, labels, currentSkip, currentSkipStart, cellExtent, cellDepth);
          }
          else
          {
            currentLayoudValid = false;
          }
        }
      }
    }

    ((_PropertyContext)context).save(idLabel, perspective, !currentLayoudValid);

    // Clear autofits so our new properties will stay
    ((PerspectiveBase)perspective).putToLookNoCalc(idLabel, Attr.Autofit, new Boolean(false));
    ((PerspectiveBase)perspective).putToLookNoCalc(new IdentObj(2000), Attr.O1LabelAutoAngle, new Integer(0));
    if (currentLayoudValid)
    {
      if (canSkip)
        ((PerspectiveBase)perspective).putToLookNoCalc(idLabel, Attr.AutoSkip, new Integer(0));
      return true;
    }

    // If we reach here, we have an invalid layout and need to adjust.
    if (canSkip)
    {
      ((PerspectiveBase)perspective).putToLookNoCalc(idLabel, Attr.AutoSkip, new Integer(2));
      ((PerspectiveBase)perspective).putToLookNoCalc(idLabel, Attr.SkipCount, new Integer(0));
      ((PerspectiveBase)perspective).putToLookNoCalc(idLabel, Attr.SkipBegin, new Integer(0));
    }
    if (canRotate)
      ((PerspectiveBase)perspective).putToLookNoCalc(idLabel, Attr.TextRotation, new Integer(0));

    ((PerspectiveBase)perspective).putToLookNoCalc(idLabel, Attr.LabelStagger, new Boolean(false));
    ((PerspectiveBase)perspective).putToLookNoCalc(idLabel, Attr.TextWrap, new Boolean(false));

    boolean stagger = false;
    boolean rotate = false;
    boolean wordwrap = false;

    int maxAvailDepth = depth;
    IdentObj idFrame = ((PerspectiveBase)perspective).getFrame();
    Rectangle frameRect = ((PerspectiveBase)perspective).getRect(idFrame);
    if (isVertical)
    {
      int extra = frameRect.width - MINIMUM_FRAME_DEPTH;
      if (extra > 0)
        maxAvailDepth = depth + perspective.getVC().virtToDestWidth(extra);
    }
    else
    {
      int extra = frameRect.height - MINIMUM_FRAME_DEPTH;
      if (extra > 0)
        maxAvailDepth = depth + perspective.getVC().virtToDestHeight(extra);
    }
    int skip = minSkip;
    int requiredDepth = fontHeight;
    boolean layoutResolved = false;
    // Note that we do not use stagger in the vertical orientation.
    if (!isVertical)
    {
      int skipForRotate = skip;
      while (!layoutResolved)
      {
        int nLabelsAfterSkip = (nNumLabels + skip) / (skip + 1);
        int maxWidth = getLongestLabelWidth(fm, labels, skip, 0);

        if (canRotate || ((PerspectiveBase)perspective).getTextRotation(idLabel) == 0)
        {        
          // First, we use the even layout without stagger
          int availWidth;
          if (bMarksOnEdge && nLabelsAfterSkip != 1)
            availWidth = extent *  (100-((PerspectiveBase)perspective).getO1LabelMargin()) / (100 * (nLabelsAfterSkip - 1));
          else
            availWidth = extent *  (100-((PerspectiveBase)perspective).getO1LabelMargin()) / (100 * nLabelsAfterSkip);
          if (maxWidth <= availWidth)
          {
            layoutResolved = true;
          }
              
          // Otherwise, try staggered labels.
          if (!layoutResolved && nLabelsAfterSkip > 1)
          {
            int staggerAvailWidth;
            if (!bMarksOnEdge)
            {
              staggerAvailWidth = extent *  (100-((PerspectiveBase)perspective).getO1LabelMargin()) / (100 * (int)Math.ceil(nLabelsAfterSkip / (double)2));
            }
            else
            {
              staggerAvailWidth = extent *  (100-((PerspectiveBase)perspective).getO1LabelMargin()) / (100 * (int)Math.ceil((nLabelsAfterSkip-1) / (double)2));
            }
            int staggerDepth = fontHeight * 2;
            if (maxWidth <= staggerAvailWidth && staggerDepth <= maxAvailDepth)
            {
              stagger = true;
              requiredDepth = staggerDepth;
              layoutResolved = true;
            }
          }
    
          // If not, and the label is multi-word, try wrapping the labels.
          if (!layoutResolved && availWidth > fontHeight * MIN_FONTHEIGHT_RATIO_WRAP && maxWidth < maxAvailDepth * availWidth)
          {
            int height = wordWrap(fm, labels, skip, 0, availWidth, maxAvailDepth);
            if (height > 0)
            {
              layoutResolved = true;
              requiredDepth = height;
              wordwrap = true;
            }
          }
        }
            
        // If the label is not completely unfitting in the current orientation, and rotation is not automatic,
        // then the user has set rotation, or we don't have enough room to rotate.  Either way, we give up
        // on resolving this to best of our effort and the rendering will cut off the labels vertically
        if (!layoutResolved && !canRotate && ((PerspectiveBase)perspective).getTextRotation(idLabel) != 0)
        {
          layoutResolved = true;
          requiredDepth = maxWidth;
        }

        // Try rotation
        if (!layoutResolved && canRotate && maxWidth <= maxAvailDepth)
        {
          layoutResolved = true;
          rotate = true;
          requiredDepth = maxWidth;
        }
        
        // Take the pessamistic layout, textrotation=vert and everything else off, and allow autoskip to take over
        if (!layoutResolved)
        {
          if (nLabelsAfterSkip > 1 && canSkip)
          {
            skip++;
          }
          else
          {
            layoutResolved = true;
            if (nNumLabels > 1)
            {
              if (canRotate)
              {
                skip = skipForRotate;
                rotate = true;
                requiredDepth = maxAvailDepth;
              }
            }
          }
        }
      } // while resolving layout
    } // if (!isVertical)
    else
    {
      int maxWidth = getLongestLabelWidth(fm, labels, skip, 0);
      requiredDepth = maxWidth;
      ((PerspectiveBase)perspective).putToLookNoCalc(idLabel, Attr.TextJustHoriz, new Integer(2));
    }
    
    // Resolve the autoframe to new properties
    if (requiredDepth > maxAvailDepth)
      requiredDepth = maxAvailDepth;
    int diff;
    if (skip > 0)
      ((PerspectiveBase)perspective).putToLookNoCalc(idLabel, Attr.SkipCount, new Integer(skip));
    if (stagger)
      ((PerspectiveBase)perspective).putToLookNoCalc(idLabel, Attr.LabelStagger, new Boolean(stagger));
    if (rotate)
    {
      ((PerspectiveBase)perspective).putToLookNoCalc(idLabel, Attr.TextRotation, new Integer(2));
      
      if (!isVertical)
      {
        ((PerspectiveBase)perspective).putToLookNoCalc(idLabel, Attr.TextJustHoriz, new Integer(0));
      }
    }
    if (wordwrap)
      ((PerspectiveBase)perspective).putToLookNoCalc(idLabel, Attr.TextWrap, new Boolean(wordwrap));
    diff = requiredDepth - depth;
    if (diff > 0)
    {
      Rectangle newRect;
      if (isVertical)
      {
        diff = perspective.getVC().destToVirtWidth(diff);
        newRect = new Rectangle(frameRect.x + diff, frameRect.y, frameRect.width - diff, frameRect.height);
      }
      else
      {
        diff = perspective.getVC().destToVirtHeight(diff);
        newRect = new Rectangle(frameRect.x, frameRect.y + diff, frameRect.width, frameRect.height - diff);
      }
      ((PerspectiveBase)perspective).putToLookNoCalc(idFrame, Attr.Rect, newRect);
    }
    return true;
  }

  public void restoreProperties(Perspective perspective, Object context)
  {
    ((_PropertyContext)context).restore(perspective);
  }

  public Object createContext()
  {
    return new _PropertyContext();
  }
  
  // This function gets the maximum group label space defined by the layout, taking into account
  // areas such as title and legend.  It doesn't resolve overlap, such as a label running under
  // the legend.  If the depth is less than zero, we are extending under the legend.
  private Dimension getLabelSpace(Graphics g, Perspective perspective, AxisTemplate template)
  {
    int extent = 0, depth = 0;
    boolean isVertical = perspective.isChartOrientHorz();
    Rectangle rFrame = (Rectangle)((PerspectiveBase)perspective).getRect(((PerspectiveBase)perspective).getFrame()).clone();
    int depthAngle = ((PerspectiveBase)perspective).getDepthAngle();
    int depthRadius = ((PerspectiveBase)perspective).getDepthRadius();

    // We need to shift the rectangle 3d if necessary
    if (depthRadius > 0 && depthAngle > 0 && depthAngle < 180)
    {
      int rMax = rFrame.width / 3;
      int r = rMax * depthRadius / 100;
      int dx = (int)(r * Math.cos((depthAngle * Math.PI) / 180.0));
      int dy = (int)(r * Math.sin((depthAngle * Math.PI) / 180.0));
      if (dx >= 0 || (dx < 0 && !isVertical))
      {
        rFrame.x -= dx;
        rFrame.y -= dy;
      }
    }

    IdentObj idLegend = ((PerspectiveBase)perspective).getLegendArea();
    Rectangle rLegend = null;
    if (((PerspectiveBase)perspective).getDisplay(idLegend))
      rLegend = ((PerspectiveBase)perspective).getRect(idLegend);
    IdentObj idFootnote = ((PerspectiveBase)perspective).getFootnote();
    Rectangle rFootnote = null;
    if (((PerspectiveBase)perspective).getDisplay(idFootnote))
      rFootnote = ((PerspectiveBase)perspective).getRect(idFootnote);
    
    // Get the title height if present
    int titleHeight = 0;
    IdentObj idTitle = template.getTitle();
    String strTitle = ((PerspectiveBase)perspective).getTextString(idTitle);
    if (strTitle.length() != 0 && ((PerspectiveBase)perspective).getDisplay(idTitle))
    {
      int fontSize = ((PerspectiveBase)perspective).getFontSize(idTitle);
      if (!((PerspectiveBase)perspective).getFontSizeAbsolute(idTitle))
      {
        fontSize = perspective.getVC().virtToDestHeight(((PerspectiveBase)perspective).getFontSizeVC(idTitle));
      }
      int fontStyle = getJavaFontStyle(((PerspectiveBase)perspective).getFontStyle(idTitle));
      Font titleFont = new Font(((PerspectiveBase)perspective).getFontName(idTitle), fontStyle, fontSize);
      titleHeight = perspective.getVC().destToVirtHeight(g.getFontMetrics(titleFont).getHeight());
    }

    Rectangle virtual = perspective.getVC().getVirtCoords();
    if (isVertical)
    {
      extent = rFrame.height;
      int depthStart = virtual.x;
      if (rLegend != null && (rLegend.x + rLegend.width) < (virtual.x + virtual.width / 2) && (rLegend.y + rLegend.height) > rFrame.y && rLegend.y < (rFrame.y + rFrame.height))
        depthStart = rLegend.x + rLegend.width;
      depth = rFrame.x - depthStart;
    }
    else
    {
      extent = rFrame.width;
      int depthStart = virtual.y; 
      if (rLegend != null && (rLegend.y + rLegend.height) < (virtual.y + virtual.height / 2)&& (rLegend.x + rLegend.width) > rFrame.x && rLegend.x < (rFrame.x + rFrame.width))
        depthStart = rLegend.y + rLegend.height;
      if (rFootnote != null && (rFootnote.y + rFootnote.height) < (virtual.y + virtual.height / 2) && (rFootnote.x + rFootnote.width) > rFrame.x && rFootnote.x < (rFrame.x + rFrame.width))
      {
        int newDepthStart = rFootnote.y + rFootnote.height;
        if (newDepthStart > depthStart)
          depthStart = newDepthStart;
      }
      depth = rFrame.y - depthStart;
    }
    
    // Now reduce the depth by title height
    depth -= titleHeight;
    // And increase extent by some constant, to accomodate the frame being further inside
    extent += DEFAULT_EXTENT_INCREASE;
    // and finally decrease by some constant, to handle negative labels etc.
    depth -= DEFAULT_DEPTH_DECREASE;
    
    return new Dimension(extent, depth);
  }

  private static int getJavaFontStyle(int pfjStyle)
  {
    int fontStyle = 0;
    fontStyle |= ((pfjStyle & 1) != 0) ? Font.ITALIC : 0;
    fontStyle |= ((pfjStyle & 2) != 0) ? Font.BOLD : 0;
    return fontStyle;
  }

  private static int getLongestLabelWidth(FontMetrics fm, String[] labels, int skip, int skipStart)
  {
    int longest = 0;
    int size = labels.length;
    for (int i = 0; i < size; i += (i >= skipStart ? skip + 1 : 1))
    {
      String str = labels[i];
      if (str == null) continue;
      int len = fm.stringWidth(limitString(str, false));
      if (len > longest)
        longest = len;
    }
    return longest;
  }

  //
  // This function is a bit tricky.  Essentially we loop through the strings,
  // wrapping each word and count the number of lines if we can do so
  // within the given maxWidth.
  //
  private static int wordWrap(FontMetrics fm, String[] labels, int skip, int skipStart, int maxWidth, int maxHeight)
  {
    int ret = -1;
    int fontHeight = fm.getHeight();
    int maxLines = maxHeight / fontHeight;
    if (maxLines <= 1)
      return ret;
    
    int linesNeeded = 1;
    boolean wrapFailed = false;
    int spaceWidth = fm.charWidth(' ');
    int size = labels.length;
    int i;
    for (i = 0; i < size && !wrapFailed; i += (i >= skipStart ? skip + 1 : 1))
    {
      String str = labels[i];
      if (str == null) continue;
      str = limitString(str, false);
      int colPos = 0;
      int lines = 1;
      String separators = " \t\n\r\f";
      StringTokenizer tokenizer = new StringTokenizer(str, separators, true);
      while (!wrapFailed && tokenizer.hasMoreTokens())
      {
        String word = tokenizer.nextToken();
        if (separators.indexOf(word) != -1)
        {
          // Token is a separator; see if it is a new line character, which gives us the chance to
          //   update the metrics
          if (word.equals("\n"))
          {
            colPos = 0;
            // Update lines needed count; we need at least the extra room for the next label
            if (linesNeeded < ++lines)
              linesNeeded = lines;
            if (lines > maxLines)
            {
              wrapFailed = true;
              break;
            }
          }
          continue;
        }

        // limit your string.
        word = limitString(word, true);

        // Check to see that our current word fits at all
      
        int width = fm.stringWidth(word);
        if (width < maxWidth)
        {
          // There is a word that falls in the current column.
          if (colPos != 0)
            colPos += spaceWidth;
    
          colPos += width;
          if (colPos > maxWidth)
          {
            if (++lines > maxLines)
            {
              wrapFailed = true;
              break;
            }
            else
            {
              colPos = width;
              if (linesNeeded < lines)
                linesNeeded = lines;
              continue;
            }
          }
        }
        else
        {
          wrapFailed = true;
          break;
        }
      }
    }
    if (!wrapFailed)
      ret = linesNeeded * fontHeight;

    return ret;
  }
  
  private static String limitString(String input, boolean isWord)
  {
    return input;
  }

  static private class _PropertyContext
  {
    private IdentObj  m_labelId;
    private boolean   m_autofit;
    private int       m_autoskip;
    private int       m_skipcount;
    private int       m_skipbegin;
    private boolean   m_stagger;
    private int       m_rotation;
    private boolean   m_textwrap;
    private Rectangle m_framerect;
    private int       m_autorotate;
    private int       m_horizJust;
    private boolean   m_bSaveAll;
    
    void save(IdentObj idLabel, Perspective perspective, boolean bSaveAll)
    {
      m_bSaveAll = bSaveAll;
      m_labelId = idLabel;
      m_autofit = ((PerspectiveBase)perspective).getAutofit(idLabel);
      m_autorotate = ((PerspectiveBase)perspective).getO1LabelAutoAngle();
      m_autoskip = ((PerspectiveBase)perspective).getAutoSkip(idLabel);
      if (m_bSaveAll)
      {
        m_skipcount = ((PerspectiveBase)perspective).getSkipCount(idLabel);
        m_skipbegin = ((PerspectiveBase)perspective).getSkipBegin(idLabel);
        m_stagger = ((PerspectiveBase)perspective).getLabelStagger(idLabel);
        m_rotation = ((PerspectiveBase)perspective).getTextRotation(idLabel);
        m_textwrap = ((PerspectiveBase)perspective).getTextWrap(idLabel);
        m_horizJust = ((PerspectiveBase)perspective).getTextJustHoriz(idLabel);
        m_framerect = ((PerspectiveBase)perspective).getRect(((PerspectiveBase)perspective).getFrame());
      }
    }

    void restore(Perspective perspective)
    {
      ((PerspectiveBase)perspective).putToLookNoCalc(m_labelId, Attr.Autofit, new Boolean(m_autofit));
      ((PerspectiveBase)perspective).putToLookNoCalc(new IdentObj(2000), Attr.O1LabelAutoAngle, new Integer(m_autorotate));
      ((PerspectiveBase)perspective).putToLookNoCalc(m_labelId, Attr.AutoSkip, new Integer(m_autoskip));
      if (m_bSaveAll)
      {
        ((PerspectiveBase)perspective).putToLookNoCalc(m_labelId, Attr.SkipCount, new Integer(m_skipcount));
        ((PerspectiveBase)perspective).putToLookNoCalc(m_labelId, Attr.SkipBegin, new Integer(m_skipbegin));
        ((PerspectiveBase)perspective).putToLookNoCalc(m_labelId, Attr.LabelStagger, new Boolean(m_stagger));
        ((PerspectiveBase)perspective).putToLookNoCalc(m_labelId, Attr.TextRotation, new Integer(m_rotation));
        ((PerspectiveBase)perspective).putToLookNoCalc(m_labelId, Attr.TextWrap, new Boolean(m_textwrap));
        ((PerspectiveBase)perspective).putToLookNoCalc(m_labelId, Attr.TextJustHoriz, new Integer(m_horizJust));
        ((PerspectiveBase)perspective).putToLookNoCalc(((PerspectiveBase)perspective).getFrame(), Attr.Rect, m_framerect);
      }
    }
  }
}
