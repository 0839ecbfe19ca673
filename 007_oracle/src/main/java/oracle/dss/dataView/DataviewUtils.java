package oracle.dss.dataView;

import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.util.StringTokenizer;

import javax.swing.SwingConstants;

import oracle.dss.dataView.managers.Styleable;
import oracle.dss.dataView.managers.ViewStyle;

/**
 * Static helper methods for the dataview.
**/
public class DataviewUtils {
  /**
   * Only border styles 0 and 7 count as no border; every other value, including unknown ones,
   * counts as a border.
   */
  public static boolean hasBorder (int bstyle) {
    return !(bstyle == 7 || 0 == bstyle);
  }
  /**
   * Scales relative to Dataview.DEFAULT_ZOOM_FACTOR and truncates. At a zoom 1.5 times the
   * default, 7 becomes 10 (10.5 truncated), and at the default the size is unchanged.
   */
  public static int scaleByZoom (int size, int zoomFactor) {
    float scaleFactor = ((float) zoomFactor) / Dataview.DEFAULT_ZOOM_FACTOR;
    return (int) (size * scaleFactor);
  }
  /**
   * Inverse of scaleByZoom, but rounds, so a round trip can be off by one. At 1.5 times the
   * default, 10 becomes 7 (6.67 rounded). A zoomFactor of 0 divides by a float zero, so a positive
   * size gives Integer.MAX_VALUE.
   */
  public static int scaleDownByZoom (int size, int zoomFactor){
    float scaleFactor = ((float) zoomFactor) / Dataview.DEFAULT_ZOOM_FACTOR;
    return Math.round(size/scaleFactor); 
  }
  /**
   * Double underline wins when both flags are set. A height of 12 becomes 18 with double underline
   * and 15 with single underline.
   */
  public static int adjustForEnhancedFont (int height, boolean underline, boolean doubleunderline) {
    if (doubleunderline) height = height + 2 + 2 +2;
    else if (underline) height = height + 2 + 1; 
    return height;
  }
  /**
   * Copies the style properties of the fromStyleable object
   * to the toStyleable object.
   * @param toStyleable Styleable object to copy properties to.
   * @param fromStyleable Styleable object to copy from.
   */
  public static void copyStyleProperties (Styleable toStyleable, Styleable fromStyleable) {
    // The target's ViewStyle is changed in place, not replaced.
    ViewStyle to = toStyleable.getViewStyle();
    ViewStyle from = fromStyleable.getViewStyle();
    to.setBackground(from.getBackground());
    to.setForeground(from.getForeground());
    to.setSelectBackground(from.getSelectBackground());
    to.setSelectForeground(from.getSelectForeground());
    to.setFont(from.getFont());
    to.setHorizontalAlignment(from.getHorizontalAlignment());
    to.setVerticalAlignment(from.getVerticalAlignment());
    // border sides: 15 all, 1, 2, 4 and 8 the single sides
    to.setBorderStyle(15,from.getBorderStyle(15));
    to.setBorderStyle(1,from.getBorderStyle(1));
    to.setBorderStyle(4,from.getBorderStyle(4));
    to.setBorderStyle(2,from.getBorderStyle(2));
    to.setBorderStyle(8,from.getBorderStyle(8));
    to.setBorderColor(15,from.getBorderColor(15));
    to.setBorderColor(1,from.getBorderColor(1));
    to.setBorderColor(2,from.getBorderColor(2));
    to.setBorderColor(4,from.getBorderColor(4));
    to.setBorderColor(8,from.getBorderColor(8));
    to.setBorderWidth(15,from.getBorderWidth(15));
    to.setBorderWidth(1,from.getBorderWidth(1));
    to.setBorderWidth(2,from.getBorderWidth(2));
    to.setBorderWidth(4,from.getBorderWidth(4));
    to.setBorderWidth(8,from.getBorderWidth(8));
    to.setUnderline(from.isUnderline());
    to.setDoubleUnderline(from.isDoubleUnderline());
    to.setStrikeThrough(from.isStrikeThrough());
    to.setWordWrapEnabled(from.isWordWrapEnabled());
    to.setGraphicImageIndex(from.getGraphicImageIndex());
    to.setGraphicImageTooltip(from.getGraphicImageTooltip());
    to.setCellEditStyle(from.getCellEditStyle());
    to.setEditBackground(from.getEditBackground());
    to.setEditForeground(from.getEditForeground());
    to.setGraphicBarColor(from.getGraphicBarColor());
    to.setGraphicBarVisible(from.isGraphicBarVisible());
    to.setHPageBreak(from.isHPageBreak());
    to.setVPageBreak(from.isVPageBreak());
    // Copied last, so the target ends with the source's flags even if the setters above change
    // them.
    to.setPropertyUsedFlags(from.getPropertyUsedFlags());
  }
  // sets the layout alignment from a Swing alignment value; the layout
  // expects flow layout alignment values
  static void setFlowAlignment(LayoutManager lm, int swingAlignment){
    // Layouts other than AdornmentLayout are left unchanged.
    if(!(lm instanceof AdornmentLayout))
      return;
    AdornmentLayout flow = (AdornmentLayout)lm;
    // Any other Swing value, such as LEADING or TRAILING, keeps the current alignment.
    switch(swingAlignment){
      case SwingConstants.CENTER:
        flow.setAlignment(FlowLayout.CENTER);
        break;
      case SwingConstants.LEFT:
        flow.setAlignment(FlowLayout.LEFT);
        break;
      case SwingConstants.RIGHT:
        flow.setAlignment(FlowLayout.RIGHT);
        break;
    }
  }
  public static final void selectPageItem(Dataview view, long pi) {
    // Ignored when there is no paging control or the index is negative. The index is narrowed to
    // int, so values above Integer.MAX_VALUE wrap.
    if(view.getPagingControl()!=null && pi>=0) {
      view.getPagingControl().getPagingComponent().setSelectedItem(view.getPagingControl().getPagingComponent().getItem((int)pi));
    }
  }
  // EWT vertical alignment: 0 top, 1 center, 2 bottom
  public static int convertVertAlignToEWT(int align) {
    // Values other than TOP, CENTER and BOTTOM return -1.
    int ewtAlign = -1;
    switch(align) {
      case SwingConstants.TOP: ewtAlign = 0; break;
      case SwingConstants.BOTTOM: ewtAlign = 2; break;
      case SwingConstants.CENTER: ewtAlign = 1; break;
    }
    return ewtAlign;
  }
  // EWT horizontal alignment: 0 leading, 1 left, 2 right, 3 center
  public static int convertHorizAlignToEWT(int align) {
    // Values other than the four listed return -1.
    int ewtAlign = -1;
    switch(align) {
      case SwingConstants.LEADING: ewtAlign = 0; break;
      case SwingConstants.RIGHT: ewtAlign = 2; break;
      case SwingConstants.LEFT: ewtAlign = 1; break;
      case SwingConstants.CENTER: ewtAlign = 3; break;
    }
    return ewtAlign;
  }
  /**
   * Inverse of convertVertAlignToEWT; any other value returns -1.
   */
  public static int convertVertAlignToJava(int ewtAlign){
    int align = -1;
    switch(ewtAlign){
      case 0: align = SwingConstants.TOP; break;
      case 2: align = SwingConstants.BOTTOM; break;
      case 1: align = SwingConstants.CENTER; break;
    }
    return align;
  }
  /**
   * Inverse of convertHorizAlignToEWT; any other value returns -1.
   */
  public static int convertHorizAlignToJava(int ewtAlign){
    int align = -1;
    switch(ewtAlign){
      case 0: align = SwingConstants.LEADING; break;
      case 1: align = SwingConstants.LEFT; break;
      case 2: align = SwingConstants.RIGHT; break;
      case 3: align = SwingConstants.CENTER; break;
    }
    return align;
  }
  /**
   * This method will compare 2 XML versions and return
   * 1 if ver1 is greater than ver2, 0 if ver1 and ver2 are the same, and -1 if ver1 is less than ver2.
   * If ver1 is greater than ver2, then this version of the dataview is newer than the version of the dataview in the XML instance.
   * Comparison is done token by token. For example, if the comparison is 
   * being done between 1.0 and 1.0.1, ver1 is 1.0 and ver2 is 1.0.1 then iteration will be done between ver1 and
   * ver2 and if ver1 and ver2 are the same through all iterations of ver1 AND ver1 has less Tokens than ver2 then
   * ver2 is newer.
   * @param ver1 The first version to compare
   * @param ver2 The second version to compare
   * @return -1,0,1
   */
  public static int compareXMLVersions(String ver1, String ver2) {
    int version1[] = _convertXMLVersionToIntArray(ver1);
    int version2[] = _convertXMLVersionToIntArray(ver2);
    // Tokens compare as numbers, not text, so "1.2" is older than "1.10". When ver2 runs out
    // first, as with "1.0.1" against "1.0", ver1 is newer.
    for(int i = 0; i < version1.length; i++) {
      if(version2.length < (i+1))
        return 1;
      if(version1[i] < version2[i])
        return -1;
      else if(version1[i] > version2[i])
        return 1;
    }
    // Reaching here with unequal lengths means ver1 is a strict prefix of ver2, so "1.0" is older
    // than "1.0.0".
    if(version1.length == version2.length)
      return 0;
    return -1;
  }
  private static int[] _convertXMLVersionToIntArray(String version) {
    // StringTokenizer skips empty tokens, so "1..2" yields {1, 2}, and "" yields an empty array
    // that is older than any non-empty version. A null version throws NullPointerException.
    StringTokenizer st = new StringTokenizer(version, ".");
    String token = null;
    int tokenCount = st.countTokens();
    int versionArray[] = new int[tokenCount];
    int i = 0;
    while (st.hasMoreTokens()) {
      token = st.nextToken();
      Integer n = null;
      try {
        n = Integer.valueOf(token);
      }catch (NumberFormatException nfe) {
        // Non-numeric tokens count as 0, so "1.a" equals "1.0".
        n = new Integer(0);
      }
      versionArray[i++] =  n.intValue();
    }
    return versionArray;
  }
}
