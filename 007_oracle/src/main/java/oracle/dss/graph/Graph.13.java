package oracle.dss.graph;
import java.awt.Point;
import java.awt.Polygon;
import java.util.Enumeration;
import java.util.Vector;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewAttributes;
import tdg.ObjClassID;
import tdg.Perspective;
import tdg.PerspectiveBase;
import tdg.draw.DetObj;

public class Graph extends Dataview implements UIGraph, DataviewAttributes
{
	protected PFJ m_pfj;

	/**
	 * Inner class responsible for enumerating the Image Map 
	 * Components of the Graph.
	 * Shapes that belong to the same series and group are merged into a
	 * single polygon; area and line shapes may be split into three parts
	 * according to the dead zone percentage.
	 */
	private class ImagemapEnumeration implements Enumeration
	{
		private final int[] LINE_IDS = {258, 317, 318};
		
		private final int[] BAR_IDS = {277, 312, 313};
		
		private final int[] PIEBAR_IDS = {331, 334, 335};

		private final int[] AREA_IDS = {256, 315, 314, 316};

		private final int[] LINEMARKER_IDS = {259};

		private final int[] PARETOLINEMARKER_IDS = {474};

		private final int[] PARETOLINE_IDS = {473, 475, 476};
		
		/**
		 * Holds DetObj elements; they are read from index m_currIndex downward to 0, so the last
		 * element is enumerated first.
		 */
		private Vector m_PFJVector;
		// Pending Detobj - to be enumerated the next call to getNextComponent
		private DetObj m_PendingDetObj = null;
		// Additional ImagemapComponents
		private ImagemapComponent m_Next2 = null;
		/**
		 * Set when an area or line shape is split: m_Next2 holds the middle strip (part 2, no
		 * tooltips) and m_Next3 the remaining strip (part 1). This method sets them but never
		 * returns them.
		 */
		private ImagemapComponent m_Next3 = null;
		// Filter
		private int m_Filter;
		/**
		 * Index of the next element to read from m_PFJVector; it only counts down, and a negative
		 * value means the vector is exhausted.
		 */
		private int m_currIndex;

		/**
		 * Returns the next component, or null when no elements remain. Elements whose case is
		 * filtered out or unhandled are skipped, and one call may consume several elements through
		 * collectPolygons.
		 */
		private ImagemapComponent getNextComponent()
		{
			ImagemapComponent ret = null;
			do
			{	
				DetObj	nextDetObj=null;
				ComponentHandle compHandle=null;
				Polygon poly=null;
				String[] tooltips=null;
		
				// Get the DetObj
				if (m_PendingDetObj != null)
				{
					// The pending element was read ahead by collectPolygons and comes before any
					// lower index, so it must be taken first.
					nextDetObj = m_PendingDetObj;
					m_PendingDetObj = null;
				}
				else if (m_currIndex >= 0)
				{
					nextDetObj = (DetObj) m_PFJVector.elementAt(m_currIndex--);
				}

				// Nothing left to enumerate
				if (nextDetObj == null)
					return ret;

				int iObjectID = ObjClassID.stripExceptionalOffset(nextDetObj.getObjectID());
				int iGroupID =nextDetObj.getGroupID();
				int iSeriesID =nextDetObj.getSeriesID();

				// Depending on the ObjectID and Deadzone, handle the 
				//  Deadzone property here (split into separate components)
				switch (iObjectID)
				{
					case 3:
					case 4:
					case 5:
					case 6:
					case 7:
					case 8:
					case 9:
					case 10:
						// Each case group yields a component only when its bit is set in m_Filter;
						// otherwise poly stays null and the loop moves on to the next element.
						if((m_Filter & 0x20) != 0)
						{
							compHandle=getGraphComponentHandle(iObjectID,iSeriesID,iGroupID);
							poly = ((Perspective)m_pfj).getVC().virtToDest(nextDetObj.getShape(((Perspective)m_pfj).getVC()));
						}
						break;

					case 13:
					case 14:
						if((m_Filter & 2) != 0)
						{
							compHandle=getGraphComponentHandle(iObjectID,iSeriesID,iGroupID);
							poly = ((Perspective)m_pfj).getVC().virtToDest(nextDetObj.getShape(((Perspective)m_pfj).getVC()));
						}
						break;

					// Areas
					case 256:
					case 314:
					case 315:
					case 316:
						if((m_Filter & 1) != 0)
						{
							// Create the sized elements
							poly = collectPolygons(AREA_IDS,iSeriesID,iGroupID,((Perspective)m_pfj).getVC().virtToDest(nextDetObj.getShape(((Perspective)m_pfj).getVC())));
							Polygon[] polygons = null;
							
							int dz_percent = ((PerspectiveBase) m_pfj).getDeadZonePercent();
							// The early breaks keep the merged poly; the component itself is built
							// after the switch.
							if(dz_percent == 0)
							{
								// No dead zone
								compHandle=getGraphComponentHandle(256,iSeriesID,iGroupID);
								break;
							}
							if(dz_percent == 100)
							{
								// Whole shape is dead zone
								compHandle=getGraphComponentHandle(256,iSeriesID,iGroupID,2);
								break;
							}
							
							//Split the polygon into 3 separate objects
							if(((Perspective)m_pfj).isChartOrientHorz())
							{
							polygons = splitPolygonHorizontally(poly, ((PerspectiveBase)m_pfj).getDeadZonePercent());
							}
							else
							{
							polygons = splitPolygonVertically(poly, ((PerspectiveBase)m_pfj).getDeadZonePercent());
							}
							// polygons[0] is returned now as part 3, and the other two strips are
							// kept in m_Next2 and m_Next3. In a vertical split [0] is the right
							// strip, [1] the middle and [2] the left.
							if(polygons != null)
							{
								poly = polygons[0];
								compHandle=getGraphComponentHandle(iObjectID,iSeriesID,iGroupID,3);
								tooltips=((Perspective)m_pfj).getUserTooltipStrings(nextDetObj,3);

								// Add the remaining 2 ImagemapComponents
								ComponentHandle handle = getGraphComponentHandle(256,iSeriesID,iGroupID,2);
								String[] tips = null;
								m_Next2 = new ImagemapComponent(handle,polygons[1],tips);
								handle = getGraphComponentHandle(256,iSeriesID,iGroupID,1);
								tips = ((Perspective)m_pfj).getUserTooltipStrings(nextDetObj,1);
								m_Next3 = new ImagemapComponent(handle,polygons[2],tips);
							}
							else
							{
								// If the split fails, the whole shape is reported as dead zone,
								// the same as at 100 percent.
								compHandle=getGraphComponentHandle(256,iSeriesID,iGroupID,2);
							}
						}
						break;
						//Shapes that can have data-contributing deadzones (lines)
					case 258:
					case 317:
					case 318:
						if((m_Filter & 1) != 0)
						{
							// Create the sized element
							poly = collectPolygons(LINE_IDS,iSeriesID,iGroupID,((Perspective)m_pfj).getVC().virtToDest(nextDetObj.getShape(((Perspective)m_pfj).getVC())));
							Polygon[] polygons = null;

							// Graph types 67 to 69 never split lines by dead zone
							int type = getGraphType();
							int dz_percent = ((PerspectiveBase) m_pfj).getDeadZonePercent();
							if (dz_percent == 0 || (type >= 67 && type <= 69))
							{
								// No dead zone
								compHandle=getGraphComponentHandle(258,iSeriesID,iGroupID);
								break;
							}
							if(dz_percent == 100)
							{
								// Whole shape is dead zone
								compHandle=getGraphComponentHandle(258,iSeriesID,iGroupID,2);
								break;
							}
							
							//Split the polygon into 3 separate objects
							if (((Perspective)m_pfj).isChartOrientHorz())
							{
							    polygons = splitPolygonHorizontally(poly, ((PerspectiveBase)m_pfj).getDeadZonePercent());
							}
							else
							{
							    polygons = splitPolygonVertically(poly, ((PerspectiveBase)m_pfj).getDeadZonePercent());
							}
							if(polygons != null)
							{
								poly = polygons[0];
								compHandle=getGraphComponentHandle(iObjectID,iSeriesID,iGroupID,3);
								tooltips=((Perspective)m_pfj).getUserTooltipStrings(nextDetObj,3);

								// Add the remaining 2 ImagemapComponents
								ComponentHandle handle = getGraphComponentHandle(258,iSeriesID,iGroupID,2);
								String[] tips = null;
								m_Next2 = new ImagemapComponent(handle,polygons[1],tips);
								handle = getGraphComponentHandle(258,iSeriesID,iGroupID,1);
								tips = ((Perspective)m_pfj).getUserTooltipStrings(nextDetObj,1);
								m_Next3 = new ImagemapComponent(handle,polygons[2],tips);
							}
							else
							{
								compHandle=getGraphComponentHandle(258,iSeriesID,iGroupID,2);
							}
						}
						break;

					// Linemarkers
					case 259:
						if((m_Filter & 1) != 0)
						{
							compHandle=getGraphComponentHandle(iObjectID,iSeriesID,iGroupID);
							tooltips = ((Perspective)m_pfj).getUserTooltipStrings(nextDetObj,0);
							poly = collectPolygons(LINEMARKER_IDS,iSeriesID,iGroupID,((Perspective)m_pfj).getVC().virtToDest(nextDetObj.getShape(((Perspective)m_pfj).getVC())));
						}
						break;

					case 260:
					case 295:
					case 296:
						if((m_Filter & 4) != 0)
						{
							compHandle=getGraphComponentHandle(iObjectID,iSeriesID,iGroupID);
							poly = ((Perspective)m_pfj).getVC().virtToDest(nextDetObj.getShape(((Perspective)m_pfj).getVC()));
						}
						break;

					case 270:
					case 274:
						if((m_Filter & 8) != 0)
						{
							compHandle=getGraphComponentHandle(iObjectID,iSeriesID,iGroupID);
							poly = ((Perspective)m_pfj).getVC().virtToDest(nextDetObj.getShape(((Perspective)m_pfj).getVC()));
						}
						break;

					// Group of shapes that together make up a bar
					case 277:
					case 312:
					case 313:
						if((m_Filter & 1) != 0)
						{
							compHandle=getGraphComponentHandle(iObjectID,iSeriesID,iGroupID);
							tooltips = ((Perspective)m_pfj).getUserTooltipStrings(nextDetObj,0);
							poly = collectPolygons(BAR_IDS,iSeriesID,iGroupID,((Perspective)m_pfj).getVC().virtToDest(nextDetObj.getShape(((Perspective)m_pfj).getVC())));
						}
						break;

					case 280:
					case 284:
					case 288:
						if((m_Filter & 0x10) != 0)
						{
							compHandle=getGraphComponentHandle(iObjectID,iSeriesID,iGroupID);
							poly = ((Perspective)m_pfj).getVC().virtToDest(nextDetObj.getShape(((Perspective)m_pfj).getVC()));
						}
						break;

					case 298: 
					case 303:
					case 310:
					case 332:
					case 517:
						if((m_Filter & 1) != 0)
						{
							compHandle=getGraphComponentHandle(iObjectID,iSeriesID,iGroupID);
							tooltips = ((Perspective)m_pfj).getUserTooltipStrings(nextDetObj,0);
							poly = ((Perspective)m_pfj).getVC().virtToDest(nextDetObj.getShape(((Perspective)m_pfj).getVC()));
						}
						break;
					
					// Piebars
					case 331:
					case 334:
					case 335:
						if((m_Filter & 1) != 0)
						{
							compHandle=getGraphComponentHandle(iObjectID,iSeriesID,iGroupID);
							tooltips = ((Perspective)m_pfj).getUserTooltipStrings(nextDetObj,0);
							poly = collectPolygons(PIEBAR_IDS,iSeriesID,iGroupID,((Perspective)m_pfj).getVC().virtToDest(nextDetObj.getShape(((Perspective)m_pfj).getVC())));
						}
						break;

					// Paretolines
					case 473:
					case 475:
					case 476:
						if((m_Filter & 1) != 0)
						{
							compHandle=getGraphComponentHandle(iObjectID,iSeriesID,iGroupID);
							poly = collectPolygons(PARETOLINE_IDS,iSeriesID,iGroupID,((Perspective)m_pfj).getVC().virtToDest(nextDetObj.getShape(((Perspective)m_pfj).getVC())));
						}
						break;

					// Paretolinemarkers
					case 474:
						if((m_Filter & 1) != 0)
						{
							compHandle=getGraphComponentHandle(iObjectID,iSeriesID,iGroupID);
							poly = collectPolygons(PARETOLINEMARKER_IDS,iSeriesID,iGroupID,((Perspective)m_pfj).getVC().virtToDest(nextDetObj.getShape(((Perspective)m_pfj).getVC())));
						}
						break;
					default:
						break;
				}
				// A component needs both a handle and a shape; if either is missing, the loop
				// reads another element.
				if((poly != null) && (compHandle != null))
					ret = new ImagemapComponent(compHandle,poly,tooltips);

			}
			while(ret == null);
			return ret;
		}


		/** 
		 * Helper method used to enumerate series of figures which belong to 
		 * the same component (ie bars, mortar, shadow etc)
		 * @param - IDs, the array of acceptable ID's
		 * @param - first, the first element found with a particular ID/Series/Group triplet
		 */
		private Polygon collectPolygons(int[] IDs,int series, int group, Polygon first)
		{
			Polygon ret = first;
			Vector polygons = null;

			// Iterate through subsequent elements while they belong to the
			// same series/group and have one of the accepted IDs
			while(m_currIndex >=0)
			{
				// Check the next ID
				m_PendingDetObj = (DetObj) m_PFJVector.elementAt(m_currIndex--);	
				// If either check below fails, the element just read stays in m_PendingDetObj, so
				// getNextComponent handles it next instead of losing it.
				int iObjectID = ObjClassID.stripExceptionalOffset(m_PendingDetObj.getObjectID());
				int iGroupID =m_PendingDetObj.getGroupID();
				int iSeriesID =m_PendingDetObj.getSeriesID();
				// Check if correct series/group-id
				if(iSeriesID != series || iGroupID != group) break;

				// Check if still of same type. If so move pointer and continue
				boolean id_found=false;

				for(int i = 0; i < IDs.length && !id_found; i++)
					id_found=(IDs[i] == iObjectID);

				if(!id_found) break;

				// Still here? So append to vector
				if(polygons == null) polygons= new Vector();
				polygons.addElement(((Perspective)m_pfj).getVC().virtToDest(m_PendingDetObj.getShape(((Perspective)m_pfj).getVC())));
				// Cleared only once the element has been absorbed, so it is not enumerated a
				// second time.
				m_PendingDetObj = null;
			
			}
			// Happens that there are extra paths following - add them to the first one
			// Only do this if there is one at all
			if(polygons != null)
			{
				// The merge runs only when at least one extra part was found; otherwise first is
				// returned unchanged.
				polygons.insertElementAt(first, 0); // Insert the first one as well
				ret = mergePolygons(polygons);
			}

			return ret;	
			
		}

		/** 
		 * Given a Vector of Polygons  - OVERLAPPING & CONTIGUOUS, return a single
		 * Polygon merging them all
		 */
		private Polygon mergePolygons(Vector polygons)
		{
			Polygon ret = null;

			// Get the total number of points
			int size = 0;
			for(int i = 0; i < polygons.size();i++)
				size += ((Polygon)polygons.elementAt(i)).npoints;

			// Create the unordered vector
			Vector in_points = new Vector(size);

			// Fill in the vector of distinct points, remembering the one
			// with the maximum x (the first one found if several share it)
			int rightmost = 0;
			int rightX = -1;

			for(int i = 0; i < polygons.size(); i++)
			{
				Polygon curr_poly = (Polygon)polygons.elementAt(i);

				// Ignore the last point if it is the same as the first
				int nPoints = curr_poly.npoints;
				// A closing point that repeats the first would otherwise count as a duplicate
				// vertex.
				if(curr_poly.xpoints[0] == curr_poly.xpoints[nPoints-1] && curr_poly.ypoints[0] == curr_poly.ypoints[nPoints-1])
					nPoints--;
	
				// The ii bound stops before the points added from the current polygon, so
				// duplicates are only checked against earlier polygons.
				int added =0; // Num. New points added per polygon
				for(int n = 0; n < nPoints; n++)
				{
					// See if it is already in the Polygon
					boolean alreadyInArray = false;
	
						// Don't enumerate for the first Polygon (no overlap on 1st pass)
						if(i != 0)
							for (int ii = 0; !alreadyInArray && ii < in_points.size() - added; ii++)
								if ((curr_poly.xpoints[n] == ((Point) in_points.elementAt(ii)).x)
									&& (curr_poly.ypoints[n] ==( (Point) in_points.elementAt(ii)).y))
									alreadyInArray = true;
						
					
					// If not in array, add and see if it meets the criteria for best
					if(!alreadyInArray)
					{
						added++;
						in_points.addElement(new Point(curr_poly.xpoints[n],curr_poly.ypoints[n]));
						// The strict comparison keeps the first point found with the largest x.
						if(curr_poly.xpoints[n] > rightX)
						{
							rightX = curr_poly.xpoints[n];
							rightmost = in_points.size()-1;
						}
					}
				}
			}

			// Get the Starting Point
			Vector out_points = new Vector(in_points.size());
			Point rightmostPoint = (Point)in_points.elementAt(rightmost);
			Point prevPoint = rightmostPoint;

			// Starting with the rightmost point, find the point whose direction
			// from it has the largest downward vertical component
			int next=0;
			// dy/len ranges over [-1, 1]. For rightmost (10,0), candidate (10,5) scores 1 and
			// (0,0) scores 0, so (10,5) is chosen.
			double cos = -1;
			Point p;
			for(int i = 0; i < in_points.size(); i++)
			{
				// Do not match against the point itself
				if(i != rightmost)
				{
					p = (Point)in_points.elementAt(i);
					double len = Math.sqrt(Math.pow(p.x -rightmostPoint.x,2)
						+ Math.pow( p.y - rightmostPoint.y,2));

					double newcos = ((p.y - rightmostPoint.y)/len);
			
					if( newcos > cos)
					{
						next = i;
 						cos =newcos;
					}
				}
			}
		
			// Add the start point and continue with the search
			Point curr = (Point)in_points.elementAt(next);
			out_points.addElement(curr);	
			in_points.removeElementAt(next);
	
			// Keep looping through remaining points to minimize cos
			// Cos = (CurrentPoint - PrevPoint)*(CurrentPoint-NewPoint)
			while(in_points.size()>0)
			{
				// Picks the candidate with the smallest cosine between the back vector (to
				// prevPoint) and the forward vector, which is the straightest continuation. With
				// prev (0,0) and curr (10,0), candidate (20,0) scores -1 and (10,10) scores 0.
				cos =1;
				next=0;
				size=out_points.size();

				// PrevPoint
				Point p1 = prevPoint;
				double len1 = Math.sqrt(Math.pow(p1.x -curr.x,2) + Math.pow(p1.y - curr.y,2));

				for(int i = 0; i < in_points.size(); i++)
				{
					Point p2 = (Point)in_points.elementAt(i);
					double len2 = Math.sqrt(Math.pow(p2.x - curr.x,2) + Math.pow(p2.y - curr.y,2));
					int dot_prod = ((p1.x - curr.x)*(p2.x - curr.x)) + ((p1.y - curr.y)*(p2.y - curr.y));
					double newcos = dot_prod / (len1 * len2);
					if(newcos< cos)
					{
						next = i;
						cos = newcos;
					}
				}
					prevPoint=curr;
					curr = (Point)in_points.elementAt(next);
					
					// Are we back at the start? If so close shop
					if(curr.equals(rightmostPoint))
						break;

					// No - so keep going
					out_points.addElement(curr);	
					in_points.removeElementAt(next);
			}
	
			// Build & return new polygon
			out_points.addElement(rightmostPoint);
			ret = new Polygon();
			for(int i = 0; i < out_points.size(); i++)
			{
				curr = (Point)out_points.elementAt(i);
				ret.addPoint(curr.x,curr.y);
			}
			return ret;
		}
	


		/**
		 * Split a polygon of an ordered list of *contiguous* points
		 * into 3 vertical strips, the middle one taking the given
		 * percentage of the polygon's width.
		 * @return Array of Polygons if successfully split, otherwise null
		 * 			[0] = RIGHT (right of MIDDLE)
		 * 			[1] = MIDDLE
		 * 			[2] = LEFT (left of MIDDLE)
		 * NOTE: Fails if any of the points have an X between X1 and X2 inclusive
		 */
		private Polygon[] splitPolygonVertically(Polygon poly, int middleZonePercent)
		{
			// Example: leftX 0, rightX 100, 20 percent gives zoneDelta (int)(100*0.8/2) = 40, X1 =
			// 40, X2 = 60. At 0 percent X1 = X2 = 50. At 100 percent X1 = leftX, so the leftmost
			// vertex falls inside the strip and the split fails.
			Polygon[] ret = null;

			// Need at least 3 points to continue
			if(poly.npoints < 3) return ret;

			// Find the leftmost & rightmost points
			int leftmost =0;
			int rightmost=0;
			int leftX = poly.xpoints[0];
			int rightX=poly.xpoints[0];
			
			int i;
			// Thanks to the else-if, a point cannot become both the new min and the new max; on
			// ties the first index is kept.
			for(i = 1; i < poly.npoints; i++)
			{
				if(poly.xpoints[i] < leftX)
				{
					leftX = poly.xpoints[i];
					leftmost = i;
				}
				else
				{
					if(poly.xpoints[i] > rightX)
					{
						rightX = poly.xpoints[i];
						rightmost = i;
					}	
				}
			}
		
			// Check that there are no points that lie between X1 and X2
			int zoneDelta =(int)((rightX - leftX)*(1-(float)middleZonePercent/100) /2);
			int X1 = leftX+ zoneDelta;
			int X2 = rightX - zoneDelta;

			boolean can_split = true;
			// No vertex may lie in [X1, X2], so the top and the bottom each cross the strip with a
			// single edge.
			for(i = 0; can_split && i < poly.npoints; i++)
				can_split = ((poly.xpoints[i] < X1) || (poly.xpoints[i]>X2));

			if(!can_split) return ret;

			// Get the Coordinates of Top Line
			boolean found = false;
			int topleft = leftmost;
			// Walks forward with getNextIndex from the leftmost vertex; topleft ends as the last
			// vertex before one lies right of X2. The edge walked first is treated as the top.
			for(i = 0; !found && i <= poly.npoints; i++)
			{
				int n = getNextIndex(topleft,poly.npoints);
				if(poly.xpoints[n] > X2)
					found = true;
				else
					topleft = n;
			}
			
			int topright = getNextIndex(topleft,poly.npoints);
			// The denominator is nonzero: topleft cannot be right of X2 and cannot lie in the
			// strip, so it is left of X1, while topright is right of X2.
			float tg = (float)(poly.ypoints[topright] - poly.ypoints[topleft]) / (poly.xpoints[topright] - poly.xpoints[topleft]);
			// Example: topleft (0,10), topright (100,30) gives tg 0.2, TOPY1 = 10 + 40*0.2 = 18
			// and TOPY2 = 22. The casts truncate.
			int TOPY1 = (int)(poly.ypoints[topleft] + (X1-poly.xpoints[topleft]) * tg);
			int TOPY2 = (int)(poly.ypoints[topleft] + (X2-poly.xpoints[topleft]) * tg);

			// Get the Coordinates of Bottom Line
			found = false;
			int bottomright = rightmost;
			for(i = 0; !found && i <= poly.npoints; i++)
			{
				// The same walk, starting from the rightmost vertex, finds the bottom edge that
				// crosses back over the strip.
				int n = getNextIndex(bottomright,poly.npoints);
				if(poly.xpoints[n] < X1)
					found = true;
				else
					bottomright = n;
			}
			int bottomleft = getNextIndex(bottomright,poly.npoints);
			tg = (float)(poly.ypoints[bottomright] - poly.ypoints[bottomleft]) / (poly.xpoints[bottomright] - poly.xpoints[bottomleft]);
			int BOTY1 = (int)(poly.ypoints[bottomleft] + (X1-poly.xpoints[bottomleft]) * tg);
			int BOTY2 = (int)(poly.ypoints[bottomleft] + (X2-poly.xpoints[bottomleft]) * tg);

			// Create the 3 polygons
			ret = new Polygon[3];
			for(i = 0 ; i < 3 ; i++)
				ret[i] = new Polygon();
		
			// MIDDLE polygon
			ret[1].addPoint(X2, BOTY2);
			ret[1].addPoint(X1, BOTY1);
			ret[1].addPoint(X1, TOPY1);
			ret[1].addPoint(X2, TOPY2);

			// RIGHT polygon
			ret[0].addPoint(poly.xpoints[bottomright], poly.ypoints[bottomright]);
			ret[0].addPoint(X2, BOTY2);
			ret[0].addPoint(X2, TOPY2);
			ret[0].addPoint(poly.xpoints[topright], poly.ypoints[topright]);
			
			// Add the original points between topright and bottomright
			int next = topright;
			while((next = getNextIndex(next,poly.npoints)) != bottomright)
				ret[0].addPoint(poly.xpoints[next], poly.ypoints[next]);
			
			// LEFT polygon
			ret[2].addPoint(X1, BOTY1);
			ret[2].addPoint(poly.xpoints[bottomleft],poly.ypoints[bottomleft]);

			// The left strip takes the original vertices strictly between bottomleft and topleft,
			// then closes through topleft and the top of X1.
			next = bottomleft;
			while((next = getNextIndex(next,poly.npoints)) != topleft)
				ret[2].addPoint(poly.xpoints[next], poly.ypoints[next]);
			ret[2].addPoint(poly.xpoints[topleft],poly.ypoints[topleft]);
			ret[2].addPoint(X1, TOPY1);

			return ret;
		}
	
	
	} // End of Inner class	


}
