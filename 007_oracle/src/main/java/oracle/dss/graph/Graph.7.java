package oracle.dss.graph;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Polygon;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewAttributes;
import oracle.dss.dataView.DataviewXML;
import oracle.dss.dataView.GroupComponentHandle;
import oracle.dss.dataView.SeriesComponentHandle;
import oracle.dss.util.WaitDataAvailableEvent;
import tdg.PerspectiveBase;

/**
 * Graph view that keeps a painted snapshot for print and print preview, writes image map XML, and
 * converts type codes between ints and their string names.
 */
public class Graph
                extends Dataview
                implements UIGraph, DataviewAttributes
{
    protected         PFJ                        m_pfj;

    // Graph Print-Preview Attributes.
    protected         Image                      m_offscreenImage = null;
    /**
     * While true, paint shows m_offscreenImage instead of rendering. Only setPrintOrPreviewMode
     * changes it.
     */
    protected         boolean                    m_printOrPreviewMode = false;
    /**
     * Starts as null, so getGraphBadDogCallback may return null.
     */
    protected         GraphBadDogCallback        m_badDogCallback = null;

    private           ResourceBundle             localStrings = null;
    /**
     * Stored as given with no range check. It is 0 until setScaleFontSizeForGIF is called.
     */
    private           int                        m_gifFontScaled = 0;

    private           GraphXML                   _graphXML;


     /** Dumps image map XML **/
    public void writeImagemapXML(PrintWriter out, int filter)
    {
      ImagemapComponent         comp;
      Enumeration               compEnum = getImagemapEnumeration(filter);

        out.println("<?xml version='1.0'?>");
        out.println("<!-- This document contains information for image map generation-->");
        out.println("<GraphMap>");

        while (compEnum.hasMoreElements()) {
            comp = (ImagemapComponent)compEnum.nextElement();
            ComponentHandle handle = comp.getComponentHandle();
            Polygon poly = comp.getPlacement();

            // Tag name.
            out.print("<");
            // The tag name is written unescaped, so handle names must already be valid XML element
            // names. The same name closes the element below.
            out.print(handle.getName());
            out.println(">");
            
            // Group and Series.
            int series = -1;
            int group = -1;
            if (handle instanceof DataComponentHandle) {
                series = ((DataComponentHandle)handle).getSeries();
                group = ((DataComponentHandle)handle).getGroup();
            } else if (handle instanceof SeriesComponentHandle) {
                series = ((SeriesComponentHandle)handle).getSeries();
            } else if (handle instanceof GroupComponentHandle) {
                group = ((GroupComponentHandle)handle).getGroup();
            }
            if (group >= 0) {
                out.print("<Group>");
                out.print(group);
                out.println("</Group>");
            }
            if (series >= 0) {
                out.print("<Series>");
                out.print(series);
                out.println("</Series>");
            }

            // Tooltip text, escaped so it cannot break the XML
            String tooltips[] = comp.getTooltips();
            // A null or empty array writes no Tooltip element at all.
            if (tooltips != null && tooltips.length > 0) {
                out.println("<Tooltip>");
                for (int n = 0; n < tooltips.length; n++) {
                    // Entries must be non-null because length() is called on each. Empty lines are
                    // skipped, so an array holding only empty strings still yields an empty
                    // Tooltip element.
                    if (tooltips[n].length() > 0) {
                        out.print("<Line>");
                        // The & is replaced first. Doing it later would turn the entities added
                        // for < and > into &amp;lt; and &amp;gt;. Quotes are left as is, which is
                        // enough inside element text.
                        out.print(tooltips[n].replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
                        out.println("</Line>");
                    }
                }
                out.println("</Tooltip>");
            }

            // Polygon
            int iMax = poly.npoints;

            out.println("<Geometry>");
            for (int i = 0; i < iMax; i++) {
                out.print("<Vertex x=\"");
                out.print(poly.xpoints[i]);
                out.print("\" y=\"");
                out.print(poly.ypoints[i]);
                out.println("\" />");
            }
            out.println("</Geometry>");

            // Close tag
            out.print("</");
            out.print(handle.getName());
            out.println(">");
        }

        out.println("</GraphMap>");

        // The writer is flushed but not closed, so the caller keeps ownership of it.
        out.flush();
    }


    /**
      Sets the font scaling factor used for GIF output.

      @param scale the scaling factor
    */
    public void setScaleFontSizeForGIF(int scale)
    {
        m_gifFontScaled = scale;
    }

    public int getScaleFontSizeForGIF()
    {
        return m_gifFontScaled;
    }

    
    /**
     * Consume paint message, taking into consideration print mode.
     */
    public void paint(Graphics g)
    {
        // Stopped repaints take priority over both modes, including drawing the snapshot.
        if (m_stopRepaints) {
            return;
        }

        if (!m_printOrPreviewMode) {
            super.paint(g);
        } else if (m_offscreenImage != null) {
            g.drawImage(m_offscreenImage, 0, 0, null);
        }
    }


    /**
     * Consume wait data available message; clear waitdata message display
     */
    public void modelWaitDataAvailable(WaitDataAvailableEvent e)
    {
        // The lazy data fetch message is cleared before the superclass handles the event.
        m_pfj.setLazyDataFetchMessage(null);
        super.modelWaitDataAvailable(e);
    }


    /*
     * Sets the series containing data to be included on pie or bar of a pie or
     * bar graph type.
     */
    public void setPieBarSeries(int series)
    {
        // A negative series is logged and ignored, with no exception, and the previous setting
        // stays. For a valid series, m_pfj must be a PerspectiveBase or the cast throws
        // ClassCastException.
        if (series < 0) {
            getErrorHandler().log("invalid series number",
            getClass().getName(),
            "setPieBarSeries(int series)");
        } else {
            ((PerspectiveBase)m_pfj).setPieBarSeries(series);
        }
    }
    
    
    public int getPieBarSeries()
    {
        // Needs m_pfj to be a PerspectiveBase, as in setPieBarSeries.
        return ((PerspectiveBase)m_pfj).getPieBarSeries();
    }


    /**
     * Sets the display mode for Print/Print Preview.
     */
    protected void setPrintOrPreviewMode(boolean mode)
    {
      Graphics offg = null;

        // m_pfj is told of the mode change first, in both directions, before any snapshot is
        // painted.
        m_pfj.setPrintOrPreviewMode(mode);
        if (mode) {
            //  Save the current image in m_offscreenImage for printing/print preview
            Dimension size = getSize();

            // An existing image is reused as is, so it keeps the size it had when created even if
            // the component was resized since. Leaving the mode drops it, so the next entry
            // captures at the current size.
            if (m_offscreenImage == null) {
                    m_offscreenImage = createImage(size.width,size.height);
            }
            
            // The offscreen image may be null.
            if (m_offscreenImage != null) {
                offg = m_offscreenImage.getGraphics();
                offg.setClip(0,0, size.width, size.height);
                // paint runs here while m_printOrPreviewMode is still false, so it renders the
                // live graph through super.paint into the snapshot. Setting the flag first would
                // make paint copy the empty offscreen image onto itself. If repaints are stopped,
                // paint returns early and the snapshot stays blank.
                paint(offg);
            }
            // The flag is set only after the snapshot is drawn. From here on, paint shows the
            // saved image instead of rendering.
            m_printOrPreviewMode = mode;
        } else {
            m_printOrPreviewMode = mode;
                if (offg != null) {
                    offg.dispose();
                }

            m_offscreenImage = null;
        }
    }


    /**
     * Returns true for Print/Print preview mode.
     */
    public boolean isPrintOrPreviewMode()
    {
        return m_printOrPreviewMode;
    }


    protected void firePrintBegin(Object source)
    {
        super.firePrintBegin(source);
    }


    protected void firePrintEnd(Object source)
    {
        super.firePrintEnd(source);
    }


    protected GraphBadDogCallback getGraphBadDogCallback()
    {
        return m_badDogCallback;
    }


    protected void updateResourceBundle()
    {
        try
        {
            // Without a locale, getBundle uses the default locale of the JVM.
            if (getLocale() != null)
            {
                localStrings = ResourceBundle.getBundle(
                "oracle.dss.graph.resource.GraphBundle",
                getLocale());
            }
            else
            {
                localStrings = ResourceBundle.getBundle(
                "oracle.dss.graph.resource.GraphBundle");
            }
        }
        catch (MissingResourceException mre)
        {
            getErrorHandler().log("Missing Graph Resource exception",
            getClass().getName(), "updateResourceBundle");
            // After a failed lookup localStrings is null, so anything reading it must handle null.
            localStrings = null;
        }
    }


    /**
     * Unknown text gives -1, which convertTooltipLabelTypeToString turns into "TLT_NONE", so an
     * unknown name round-trips to 0 rather than to -1. The text must be non-null.
     */
    protected int convertTooltipLabelTypeToInt(String text)
    {
        if (text.equals("TLT_NONE")) return 0;
        else if (text.equals("TLT_MEMBER")) return 1;
        else if (text.equals("TLT_DIM_MEMBER")) return 2;

        return -1;
    }

    /**
     * Any value other than 0, 1 or 2 yields "TLT_NONE".
     */
    protected String convertTooltipLabelTypeToString(int value)
    {
      String    ttType = "TLT_NONE";

        switch (value)
        {
            case 0:    ttType = "TLT_NONE"; break;
            case 1:    ttType = "TLT_MEMBER"; break;
            case 2:    ttType = "TLT_DIM_MEMBER"; break;
            default:            break;
        }

        return ttType;
    }


    /**
     * The codes combine as sums of 1, 2, 4 and 8: 5 = 4 + 1, 9 = 8 + 1, 12 = 8 + 4, 13 = 8 + 4 +
     * 1. Sums not listed, such as 3, fall to the default "MTT_NONE", as does any other unlisted
     * value.
     */
    protected String convertMarkerTooltipTypeToString(int value)
    {
      String    mttType = "MTT_NONE";

        switch(value)
        {
            case 0:    mttType = "MTT_NONE"; break;
            case 1:    mttType = "MTT_VALUES"; break;
            case 2:    mttType = "MTT_CUM_VAL"; break;
            case 4:    mttType = "MTT_PERCENT_VAL"; break;
            case 5:    mttType = "MTT_PERCENT_VAL_VALUES"; break;
            case 8:    mttType = "MTT_TEXT"; break;
            case 9:    mttType = "MTT_VALUES_TEXT"; break;
            case 12:   mttType = "MTT_PERCENT_VAL_TEXT"; break;
            case 13:   mttType = "MTT_PERCENT_VAL_VALUES_TEXT"; break;
            default:           break;
        }

        return mttType;
    }


    /**
     * Returns -1 for any unmatched string, and a null text throws NullPointerException. The order
     * of the checks does not matter, since matching is exact.
     */
    protected int convertMarkerTooltipTypeToInt(String text)
    {
        if      (text.equals("MTT_NONE"))                         return 0;
        else if (text.equals("MTT_VALUES"))                       return 1;
        else if (text.equals("MTT_CUM_VAL"))                      return 2;
        else if (text.equals("MTT_PERCENT_VAL"))                  return 4;
        else if (text.equals("MTT_TEXT"))                         return 8;
        else if (text.equals("MTT_PERCENT_VAL_VALUES"))           return 5;
        else if (text.equals("MTT_PERCENT_VAL_TEXT"))             return 12;
        else if (text.equals("MTT_PERCENT_VAL_VALUES_TEXT"))      return 13;
        else if (text.equals("MTT_VALUES_TEXT"))                  return 9;

        return -1;
    }


    /**
     * Values without a case, such as 3, 8, 11, 15, 16 and 95 to 101, and also the -1 returned by
     * convertGraphTypeToInt, all come back as "BAR_VERT_CLUST", the same string as 17.
     */
    public static String convertGraphTypeToString(int value)
    {
      String    gType = "BAR_VERT_CLUST";

        switch(value)
        {
            case  0: gType = "THREED_BAR";                      break;
            case  1: gType = "THREED_PYRAMID";                  break;
            case  2: gType = "THREED_OCTAGON";                  break;
            case  4: gType = "THREED_CUBE";                     break;
            case  5: gType = "THREED_DIAMOND";                  break;
            case  6: gType = "THREED_AREA_SERIES";              break;
            case  7: gType = "THREED_RIBBON_SERIES";            break;
            case  9: gType = "THREED_AREA_GROUP";               break;
            case 10: gType = "THREED_RIBBON_GROUP";             break;
            case 12: gType = "THREED_SURFACE";                  break;
            case 13: gType = "THREED_SURFACE_SIDES";            break;
            case 14: gType = "THREED_SURFACE_HONEYCOMB";        break;
            case 17: gType = "BAR_VERT_CLUST";                  break;
            case 18: gType = "BAR_VERT_STACK";                  break;
            case 19: gType = "BAR_VERT_CLUST2Y";                break;
            case 20: gType = "BAR_VERT_STACK2Y";                break;
            case 21: gType = "BAR_VERT_CLUST_SPLIT2Y";          break;
            case 22: gType = "BAR_VERT_STACK_SPLIT2Y";          break;
            case 23: gType = "BAR_VERT_PERCENT";                break;
            case 24: gType = "BAR_HORIZ_CLUST";                 break;
            case 25: gType = "BAR_HORIZ_STACK";                 break;
            case 26: gType = "BAR_HORIZ_CLUST_2Y";              break;
            case 27: gType = "BAR_HORIZ_STACK_2Y";              break;
            case 28: gType = "BAR_HORIZ_CLUST_SPLIT2Y";         break;
            case 29: gType = "BAR_HORIZ_STACK_SPLIT2Y";         break;
            case 30: gType = "BAR_HORIZ_PERCENT";               break;
            case 31: gType = "AREA_VERT_ABS";                   break;
            case 32: gType = "AREA_VERT_STACK";                 break;
            case 33: gType = "AREA_VERT_ABS_SPLIT2Y";           break;
            case 34: gType = "AREA_VERT_STACK_SPLIT2Y";         break;
            case 35: gType = "AREA_VERT_PERCENT";               break;
            case 36: gType = "AREA_HORIZ_ABS";                  break;
            case 37: gType = "AREA_HORIZ_STACK";                break;
            case 38: gType = "AREA_HORIZ_ABS_SPLIT2Y";          break;
            case 39: gType = "AREA_HORIZ_STACK_SPLIT2Y";        break;
            case 40: gType = "AREA_HORIZ_PERCENT";              break;
            case 41: gType = "LINE_VERT_ABS";                   break;
            case 42: gType = "LINE_VERT_STACK";                 break;
            case 43: gType = "LINE_VERT_ABS_2Y";                break;
            case 44: gType = "LINE_VERT_STACK_2Y";              break;
            case 45: gType = "LINE_VERT_ABS_SPLIT2Y";           break;
            case 46: gType = "LINE_VERT_STACK_SPLIT2Y";         break;
            case 47: gType = "LINE_VERT_PERCENT";               break;
            case 48: gType = "LINE_HORIZ_ABS";                  break;
            case 49: gType = "LINE_HORIZ_STACK";                break;
            case 50: gType = "LINE_HORIZ_ABS_2Y";               break;
            case 51: gType = "LINE_HORIZ_STACK_2Y";             break;
            case 52: gType = "LINE_HORIZ_ABS_SPLIT2Y";          break;
            case 53: gType = "LINE_HORIZ_STACK_SPLIT2Y";        break;
            case 54: gType = "LINE_HORIZ_PERCENT";              break;
            case 55: gType = "PIE";                             break;
            case 56: gType = "RING";                            break;
            case 57: gType = "PIE_MULTI";                       break;
            case 58: gType = "RING_MULTI";                      break;
            case 59: gType = "PIE_MULTI_PROP";                  break;
            case 60: gType = "RING_MULTI_PROP";                 break;
            case 61: gType = "SCATTER";                         break;
            case 62: gType = "SCATTER_2Y";                      break;
            case 63: gType = "SCATTER_LABELS";                  break;
            case 64: gType = "SCATTER_LABELS_2Y";               break;
            case 65: gType = "POLAR";                           break;
            case 66: gType = "POLAR_2Y";                        break;
            case 67: gType = "RADAR_LINE";                      break;
            case 68: gType = "RADAR_AREA";                      break;
            case 69: gType = "RADAR_LINE_2Y";                   break;
            case 70: gType = "STOCK_OHLC_CANDLE";               break;
            case 71: gType = "STOCK_OHLC_CANDLE_VOLUME";        break;
            case 72: gType = "STOCK_CANDLE";                    break;
            case 73: gType = "STOCK_HILO";                      break;
            case 74: gType = "STOCK_HILO_2Y";                   break;
            case 75: gType = "STOCK_HILO_SPLIT2Y";              break;
            case 76: gType = "STOCK_HILO_CLOSE";                break;
            case 77: gType = "STOCK_HILO_CLOSE2Y";              break;
            case 78: gType = "STOCK_HILO_CLOSE_SPLIT2Y";        break;
            case 79: gType = "STOCK_OPEN_HILO_CLOSE";           break;
            case 80: gType = "STOCK_2Y";                        break;
            case 81: gType = "STOCK_SPLIT_2Y";                  break;
            case 82: gType = "STOCK_HILO_VOLUME";               break;
            case 83: gType = "STOCK_VOLUME";                    break;
            case 84: gType = "STOCK_CANDLE_VOLUME";             break;
            case 85: gType = "HIST_VERT";                       break;
            case 86: gType = "HIST_HORIZ";                      break;
            case 87: gType = "SPECTRAL";                        break;
            case 88: gType = "STOCK_HILO_CLOSE_VOLUME";         break;
            case 89: gType = "BUBBLE";                          break;
            case 90: gType = "BUBBLE_LABELS";                   break;
            case 91: gType = "BUBBLE_2Y";                       break;
            case 92: gType = "BUBBLE_LABELS_2Y";                break;
            case 93: gType = "PIE_BAR";                         break;
            case 94: gType = "RING_BAR";                        break;
            case 102: gType = "PARETO";                         break;
            default:            	                            break;
        }

        return gType;
    }

    
    /**
     * Returns -1 for unknown names, and a null text throws NullPointerException. THREED_START and
     * THREED_END are extra names mapping to 0 and 14, so they convert back as THREED_BAR and
     * THREED_SURFACE_HONEYCOMB rather than as themselves.
     */
    public static int convertGraphTypeToInt(String text)
    {
        if      (text.equals("AREA_VERT_ABS"))                    return 31;
        else if (text.equals("AREA_VERT_ABS_SPLIT2Y"))            return 33;
        else if (text.equals("AREA_VERT_PERCENT"))                return 35;
        else if (text.equals("AREA_VERT_STACK"))                  return 32;
        else if (text.equals("AREA_VERT_STACK_SPLIT2Y"))          return 34;
        else if (text.equals("BAR_HORIZ_CLUST"))                  return 24;
        else if (text.equals("BAR_HORIZ_CLUST_2Y"))               return 26;
        else if (text.equals("BAR_HORIZ_CLUST_SPLIT2Y"))          return 28;
        else if (text.equals("BAR_HORIZ_STACK"))                  return 25;
        else if (text.equals("BAR_HORIZ_STACK_2Y"))               return 27;
        else if (text.equals("BAR_HORIZ_STACK_SPLIT2Y"))          return 29;
        else if (text.equals("BAR_VERT_CLUST"))                   return 17;
        else if (text.equals("BAR_VERT_CLUST_SPLIT2Y"))           return 21;
        else if (text.equals("BAR_VERT_CLUST2Y"))                 return 19;
        else if (text.equals("BAR_VERT_PERCENT"))                 return 23;
        else if (text.equals("BAR_VERT_STACK"))                   return 18;
        else if (text.equals("BAR_VERT_STACK_SPLIT2Y"))           return 22;
        else if (text.equals("BAR_VERT_STACK2Y"))                 return 20;
        else if (text.equals("BUBBLE"))                           return 89;
        else if (text.equals("BUBBLE_2Y"))                        return 91;
        else if (text.equals("LINE_VERT_ABS"))                    return 41;
        else if (text.equals("LINE_VERT_ABS_2Y"))                 return 43;
        else if (text.equals("LINE_VERT_ABS_SPLIT2Y"))            return 45;
        else if (text.equals("LINE_VERT_PERCENT"))                return 47;
        else if (text.equals("LINE_VERT_STACK"))                  return 42;
        else if (text.equals("LINE_VERT_STACK_2Y"))               return 44;
        else if (text.equals("LINE_VERT_STACK_SPLIT2Y"))          return 46;
        else if (text.equals("PARETO"))                           return 102;
        else if (text.equals("PIE"))                              return 55;
        else if (text.equals("PIE_BAR"))                          return 93;
        else if (text.equals("PIE_MULTI"))                        return 57;
        else if (text.equals("POLAR"))                            return 65;
        else if (text.equals("POLAR_2Y"))                         return 66;
        else if (text.equals("RADAR_LINE"))                       return 67;
        else if (text.equals("RING"))                             return 56;
        else if (text.equals("RING_BAR"))                         return 94;
        else if (text.equals("RING_MULTI"))                       return 58;
        else if (text.equals("SCATTER"))                          return 61;
        else if (text.equals("SCATTER_2Y"))                       return 62;
        else if (text.equals("STOCK_HILO_CLOSE"))                 return 76;
        else if (text.equals("STOCK_HILO_CLOSE_VOLUME"))          return 88;
        else if (text.equals("STOCK_OHLC_CANDLE"))                return 70;
        else if (text.equals("STOCK_OHLC_CANDLE_VOLUME"))         return 71;
        else if (text.equals("STOCK_OPEN_HILO_CLOSE"))            return 79;
        else if (text.equals("THREED_AREA_SERIES"))               return 6;
        else if (text.equals("THREED_BAR"))                       return 0;
        else if (text.equals("THREED_CUBE"))                      return 4;
        else if (text.equals("THREED_RIBBON_SERIES"))             return 7;
        else if (text.equals("THREED_SURFACE_SIDES"))             return 13;
        else if (text.equals("AREA_HORIZ_ABS"))                   return 36;
        else if (text.equals("AREA_HORIZ_ABS_SPLIT2Y"))           return 38;
        else if (text.equals("AREA_HORIZ_PERCENT"))               return 40;
        else if (text.equals("AREA_HORIZ_STACK"))                 return 37;
        else if (text.equals("AREA_HORIZ_STACK_SPLIT2Y"))         return 39;
        else if (text.equals("BAR_HORIZ_PERCENT"))                return 30;
        else if (text.equals("BUBBLE_LABELS"))                    return 90;
        else if (text.equals("BUBBLE_LABELS_2Y"))                 return 92;
        else if (text.equals("HIST_HORIZ"))                       return 86;
        else if (text.equals("HIST_VERT"))                        return 85;
        else if (text.equals("LINE_HORIZ_ABS"))                   return 48;
        else if (text.equals("LINE_HORIZ_ABS_2Y"))                return 50;
        else if (text.equals("LINE_HORIZ_ABS_SPLIT2Y"))           return 52;
        else if (text.equals("LINE_HORIZ_PERCENT"))               return 54;
        else if (text.equals("LINE_HORIZ_STACK"))                 return 49;
        else if (text.equals("LINE_HORIZ_STACK_2Y"))              return 51;
        else if (text.equals("LINE_HORIZ_STACK_SPLIT2Y"))         return 53;
        else if (text.equals("PIE_MULTI_PROP"))                   return 59;
        else if (text.equals("RADAR_AREA"))                       return 68;
        else if (text.equals("RADAR_LINE_2Y"))                    return 69;
        else if (text.equals("RING_MULTI_PROP"))                  return 60;
        else if (text.equals("SCATTER_LABELS"))                   return 63;
        else if (text.equals("SCATTER_LABELS_2Y"))                return 64;
        else if (text.equals("SPECTRAL"))                         return 87;
        else if (text.equals("STOCK_2Y"))                         return 80;
        else if (text.equals("STOCK_CANDLE"))                     return 72;
        else if (text.equals("STOCK_CANDLE_VOLUME"))              return 84;
        else if (text.equals("STOCK_HILO"))                       return 73;
        else if (text.equals("STOCK_HILO_2Y"))                    return 74;
        else if (text.equals("STOCK_HILO_CLOSE2Y"))               return 77;
        else if (text.equals("STOCK_HILO_CLOSE_SPLIT2Y"))         return 78;
        else if (text.equals("STOCK_HILO_SPLIT2Y"))               return 75;
        else if (text.equals("STOCK_HILO_VOLUME"))                return 82;
        else if (text.equals("STOCK_SPLIT_2Y"))                   return 81;
        else if (text.equals("STOCK_VOLUME"))                     return 83;
        else if (text.equals("THREED_AREA_GROUP"))                return 9;
        else if (text.equals("THREED_DIAMOND"))                   return 5;
        else if (text.equals("THREED_OCTAGON"))                   return 2;
        else if (text.equals("THREED_PYRAMID"))                   return 1;
        else if (text.equals("THREED_RIBBON_GROUP"))              return 10;
        else if (text.equals("THREED_START"))                     return 0;
        else if (text.equals("THREED_SURFACE"))                   return 12;
        else if (text.equals("THREED_SURFACE_HONEYCOMB"))         return 14;
        else if (text.equals("THREED_END"))                       return 14;

        return -1;
    }


    /**
      * Get XML for view.
      */
     protected DataviewXML getViewXML() {
         return _graphXML;
     }
}
