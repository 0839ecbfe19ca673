package oracle.dss.graph;

import java.awt.Polygon;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewAttributes;
import tdg.draw.DetObj;

/*******************************************************************************************
 The Graph class encapsulates the + Chart API functionality. In general, 
 each Graph instance maps to a single graph on the screen, and to the
 single basic XML element <Graph>...</Graph>.
********************************************************************************************/ 
public class Graph
  extends Dataview
  implements UIGraph, DataviewAttributes
{

	private class ImagemapEnumeration implements Enumeration{

		/* Takes a Polygon and cuts it to three subAreas
		   Subarea 1: Top of polygon 
		   Subarea 2: Middle of polygon (intersection)
		   Subarea 3: Bottom of polygon 
		   
		   Parameters:
		     Poly: The polygon to be split
		     middleZonePercent: Percentage of the height of Poly that the middle
		                        Polygon will have 
		   
		   Return: An array of 3 polygons
		           ret[0] = Bottom of Poly
		           ret[1] = Middle of Poly
		           ret[2] = Top of Poly

		           Returns null if the polygon cannot be split
		*/

		private Polygon[]  splitPolygonHorizontally(Polygon poly, int middleZonePercent){

			Polygon[] ret = null;

			// Fewer than three points enclose no area, so null is returned.
			if (poly.npoints >= 3){
				
				int topmost 	  = 0;
				int bottommost	  = 0;
				int topY   = poly.ypoints[0];
				int botY   = poly.ypoints[0];
				int Y1,Y2;
				int RIGHTX1,RIGHTX2,LEFTX1,LEFTX2;
				
				// Vertex 0 seeds both extremes; on equal y values the lowest index is kept.
				for (int i = 1; i<poly.npoints;i++){
					
					if (poly.ypoints[i] < topY){
						
						topY       = poly.ypoints[i];
						topmost    = i;
					}
					else if (poly.ypoints[i] > botY){
					
						botY        = poly.ypoints[i];
						bottommost  = i;
					}
				}
				
				// Half of the height left outside the middle band, cut from each end and truncated
				// to an int. Example: topY 0, botY 100 and middleZonePercent 20 give (100 * 0.8) /
				// 2 = 40, so Y1 = 40 and Y2 = 60.
				int zoneDelta = (int)((botY - topY)* ( 1.0f - ((float)middleZonePercent)/100.0f) / 2.0f);

				Y1 = topY + zoneDelta;
				Y2 = botY - zoneDelta;			

				boolean can_split = true;
					
				// The split goes ahead only when no vertex lies in the band Y1..Y2, ends included,
				// so the middle piece can be built from just two crossing edges; otherwise null is
				// returned. A flat polygon, where topY equals botY, always stops here because
				// every vertex sits on Y1 = Y2.
				for (int i = 0;can_split && i < poly.npoints;++i){
					
					if (poly.ypoints[i] >= Y1 && poly.ypoints[i] <= Y2)
						can_split = false;
				}

				if (can_split){
					
					int topright = topmost;
					boolean found= false;
					float tg;
				
					// Walk forward in index order from the topmost vertex while the next vertex is
					// not below Y2. Since no vertex is in the band, topright ends as the last
					// vertex above Y1 and its successor lies below Y2. The bound of npoints + 1
					// steps ends the walk after one full lap.
					for (int i = 0; !found && i<=poly.npoints;++i){	
						
						int n = getNextIndex(topright,poly.npoints);
						
						if (poly.ypoints[n] > Y2)
							found = true;
						else
							topright = n;
					}

					int botright = getNextIndex(topright,poly.npoints);

					// Inverse slope dx/dy of the crossing edge. The numerator is cast so the
					// division is done in float. The denominator cannot be zero because the two
					// ends lie on opposite sides of the band.
					tg  = (float)(poly.xpoints[botright] - poly.xpoints[topright]) /
						  (poly.ypoints[botright] - poly.ypoints[topright]);

					// x of that edge at Y1 and at Y2, truncated to int.
					RIGHTX1 = (int)(poly.xpoints[topright] + (Y1-poly.ypoints[topright])*tg);
					RIGHTX2 = (int)(poly.xpoints[topright] + (Y2-poly.ypoints[topright])*tg);
								 
					found = false;
					int botleft = bottommost;
				
					// Mirror of the walk above: forward from the bottommost vertex while the next
					// vertex is not above Y1, so botleft ends below Y2 and its successor topleft
					// lies above Y1.
					for (int i = 0; !found && i<=poly.npoints;++i){	
						
						int n = getNextIndex(botleft,poly.npoints);
						
						if (poly.ypoints[n] < Y1)
							found = true;
						else
							botleft = n;
					}
				
					int topleft = getNextIndex(botleft,poly.npoints);		

					tg  = (float)(poly.xpoints[botleft] - poly.xpoints[topleft]) /
						  (poly.ypoints[botleft] - poly.ypoints[topleft]);

					LEFTX1 = (int)(poly.xpoints[topleft] + (Y1-poly.ypoints[topleft])*tg);
					LEFTX2 = (int)(poly.xpoints[topleft] + (Y2-poly.ypoints[topleft])*tg);

					ret = new Polygon[3];

					ret[0] = new Polygon();
					ret[1] = new Polygon();
					ret[2] = new Polygon();
												
					// The corners follow the same cyclic order as the source vertices, so the
					// pieces keep its winding.
					ret[1].addPoint(RIGHTX2,Y2);
					ret[1].addPoint(LEFTX2,Y2);					
					ret[1].addPoint(LEFTX1,Y1);
					ret[1].addPoint(RIGHTX1,Y1);


					ret[0].addPoint(poly.xpoints[botright],poly.ypoints[botright]);

					// Copies the source vertices from botright through botleft in index order,
					// then closes the piece along the Y2 cut.
					for (int next = botright;(next=getNextIndex(next,poly.npoints)) != botleft;)
						ret[0].addPoint(poly.xpoints[next],poly.ypoints[next]);

					ret[0].addPoint(poly.xpoints[botleft],poly.ypoints[botleft]);
					ret[0].addPoint(LEFTX2,Y2);
					ret[0].addPoint(RIGHTX2,Y2);

					ret[2].addPoint(RIGHTX1,Y1);
					ret[2].addPoint(LEFTX1,Y1);
					ret[2].addPoint(poly.xpoints[topleft],poly.ypoints[topleft]);

					// Same for the top piece, from topleft through topright, closed along the Y1
					// cut.
					for (int next = topleft;(next=getNextIndex(next,poly.npoints)) != topright;)
						ret[2].addPoint(poly.xpoints[next],poly.ypoints[next]);
					
					ret[2].addPoint(poly.xpoints[topright],poly.ypoints[topright]);
				}
			}

			return ret;
		}

		/**
		 * Steps one place around the vertex ring, wrapping size - 1 back to 0.
		 */
		private int getNextIndex(int index,int size){

			if (++index >= size)
				index = 0;

			return index;
		}		

		private ImagemapComponent m_Next  = null;
		private ImagemapComponent m_Next2 = null;
		private ImagemapComponent m_Next3 = null;

		private int m_Filter;
		private int m_currIndex;
		private DetObj m_PendingDetObj = null;

	}
	
	private ResourceBundle  localStrings = null;

	private static final String a_automaticComponentPlacement = "automaticComponentPlacement";
	private static final String a_graphType        = "graphType";
	private static final String a_enabled          = "enabled";
	private static final String a_depthAngle       = "depthAngle";
	private static final String a_depthRadius	   = "depthRadius";
	private static final String a_pieDepth		   = "pieDepth";
	private static final String a_seriesTooltipLabelType = "seriesTooltipLabelType";
	private static final String a_groupTooltipLabelType = "groupTooltipLabelType";
	private static final String a_markerTooltipType = "markerTooltipType";
	private static final String a_dataDirectorType = "dataDirectorType";
	private static final String a_dataErrorFontBold = "dataErrorFontBold";
	private static final String a_dataErrorFontItalic = "dataErrorFontItalic";
	private static final String a_dataErrorFontSize = "dataErrorFontSize";
	private static final String a_dataErrorFontTypeface = "dataErrorFontTypeface";
	private static final String a_dataRowShownAsASeries = "dataRowShownAsASeries";
	private static final String a_displayGroups    = "displayGroups";
	private static final String a_displayGroupsLimit = "displayGroupsLimit";
	private static final String a_displaySeries    = "displaySeries";
	private static final String a_displaySeriesLimit = "displaySeriesLimit";
	private static final String a_graphicAntialiasing = "graphicAntialiasing";
	private static final String a_group		       = "group";
	private static final String a_height		   = "height"; 
    private static final String a_imageSize        = "ImageSize";
	private static final String a_legendScrollbarPresence = "legendScrollbarPresence";
	private static final String a_legendSeriesCount = "legendSeriesCount";
	private static final String a_legendSeriesStart = "legendSeriesStart";
	private static final String a_lineDataLineDisplayed = "lineDataLineDisplayed";
	private static final String a_markerDisplayed  = "markerDisplayed";
	private static final String a_markerShapeInLegend = "markerShapeInLegend";
	private static final String a_maxBarWidth = "maxBarWidth";
	private static final String a_maxTickLabelAutoFontSize = "maxTickLabelAutoFontSize";
	private static final String a_minTickLabelAutoFontSize = "minTickLabelAutoFontSize";
	private static final String a_mouseActions     = "mouseActions";
	private static final String a_mouseMovingEnabled = "mouseMovingEnabled";
	private static final String a_paretoBarsConnected = "paretoBarsConnected";
	private static final String a_pieBarSeries     = "pieBarSeries";
	private static final String a_pieRotation      = "pieRotation";
	private static final String a_pieTilt          = "pieTilt";
	private static final String a_scatterDataLineDisplayed = "scatterDataLineDisplayed";
	private static final String a_series		   = "series"; 
	private static final String a_seriesObjectCount= "seriesObjectCount";
	private static final String a_scrollbarPresenceGroups         = "scrollbarPresenceGroups";
	private static final String a_scrollbarPresenceSeries         = "scrollbarPresenceSeries";
	private static final String a_startGroup       = "startGroup";
	private static final String a_startColumn      = "startColumn";
	private static final String a_startSeries      = "startSeries";
	private static final String a_startRow         = "startRow";
	private static final String a_textAntialiasing = "textAntialiasing";
    private static final String a_toolTipDelay     = "toolTipDelay";
    private static final String a_width            = "width";
    private static final String a_zoomDirection    = "zoomDirection";
    protected static final String a_fontSizeAbsolute = "fontSizeAbsolute";
    protected static final String a_frameSizeAutomatic = "frameSizeAutomatic";

	private static final String m_updateResourceBundle = "updateResourceBundle";

	protected int     graphType;
	protected boolean enabled;
	protected int     depthangle;
	protected int     depthRadius;
	protected int     pieDepth;
	protected int     seriesTooltipLabelType;
	protected int     groupTooltipLabelType;
	protected int     markerTooltipType;
	protected int     d_dataDirectorType;
	protected boolean datarowshownasaseries;
    protected int     displaygroups;
    protected int     displaygroupslimit;
    protected int     displayseries;
    protected int     displayserieslimit;    
	protected boolean graphicAntialiasing;
	protected boolean linedatalinedisplayed;
	protected boolean markerdisplayed;
	protected boolean markershapeinlegend;
	protected int     mouseactions;
	protected boolean paretoBarsConnected;
	protected boolean mousemovingenabled;
	protected int     pieBarSeries;
	protected int     pierotation;
	protected int     pietilt;
	protected boolean scatterdatalinedisplayed;
	protected int     seriesobjectcount;
	protected int     scrollbarpresencegroups;
	protected int     scrollbarpresenceseries;
	protected int     startgroup;
	protected int     startcolumn;
	protected int     startseries;
	protected int     startrow;
	protected boolean textAntialiasing;
    protected int     tooltipdelay;
    protected int     zoomdirection;
    protected boolean fontsizeabsolute;
    protected boolean frameSizeAutomatic;
	protected int	  d_legendSeriesCount;
	protected int	  d_legendSeriesStart;
	protected int     d_legendScrollbarPresence;
	protected int     d_maxBarWidth;
	protected int     d_maxTickLabelAutoFontSize;
    protected int     d_minTickLabelAutoFontSize;

	protected int     d_imageHeight;
	protected int     d_imageWidth;

	protected boolean d_dataErrorFontBold;
	protected boolean d_dataErrorFontItalic;
	protected int     d_dataErrorFontSize; 
	protected String  d_dataErrorFontTypeface; 


	/**
	 * Set once when the object is built; d_maxBarWidth has no initializer, so this starts at 0 and
	 * does not follow later changes to d_maxBarWidth.
	 */
	protected int m_maxBarWidth = d_maxBarWidth;

	Vector vector=new Vector();

	private  float fontRatio = 0;

	private int m_gifFontScaled = 0;
	private int titleFontSize = 0;
	private int subtitleFontSize = 0;
	private int footnoteFontSize = 0;
	private int o1TickLabelFontSize = 0;
	private int x1TickLabelFontSize = 0;
	private int y1TickLabelFontSize = 0;
	private int y2TickLabelFontSize = 0;
	private int zTickLabelFontSize = 0;
	private int legendTextFontSize = 0;
	private int o1TitleFontSize = 0;
	private int x1TitleFontSize = 0;
	private int y1TitleFontSize = 0;
	private int y2TitleFontSize = 0;
	private int zTitleFontSize = 0;
	private int markerTextFontSize = 0;
	private int pieLabelFontSize = 0;
	private int sliceLabelFontSize = 0;
	private int ringTLabelFontSize = 0;
	private int imageHeight = 400;
	private int imageWidth = 400;
	private String m_drillDimension = null;


	private GraphXML _graphXML;

}
