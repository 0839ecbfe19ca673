package oracle.dss.thin.beans.graph;

import java.awt.Font;
import java.util.Arrays;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.swing.event.EventListenerList;

import oracle.bali.share.collection.ImmutableArray;
import oracle.cabo.style.Style;
import oracle.cabo.style.StyleContext;
import oracle.cabo.style.StyleMap;
import oracle.cabo.style.util.GraphicsUtils;
import oracle.dss.graph.Graph;
import oracle.dss.graph.GraphTypeAndSubtype;
import oracle.dss.graph.GraphTypeConverter;
import oracle.dss.graph.PFJ;
import oracle.dss.graph.gui.GraphTypeConverterAdapter;
import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataView.Controller;
import oracle.dss.thin.beans.dataView.ExportEvent;
import oracle.dss.thin.beans.dataView.SaveEvent;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.beans.dataView.ThinViewListener;
import oracle.dss.util.DataSource;

import tdg.PerspectiveBase;
import tdg.draw.IdentObj;

/**
 * This class represents a Thin Analytical Server Graph.
 */
public class ThinGraph extends Graph
                       implements ThinDataviewCommon
{
  /**
   * This constant represents that the series is undefined.
   */
  public static final int SERIES_UNDEFINED = -3;

  /**
   * This constant represents that the group is undefined.
   */
  public static final int GROUP_UNDEFINED = -3;


  //These are Types of Graph Group
  /**
   * This constant represents that the graph is default group.
   */
  public static final int DEFAULT_GROUP = 0;

  /**
   * This constant represents that the graph is stock group.
   */
  public static final int STOCK_GROUP = 1;

  /**
   * This constant represents that the graph is bubble group.
   */
  public static final int BUBBLE_GROUP = 2;

  /**
   * This constant represents that the graph is scatter group.
   */
  public static final int SCATTER_GROUP = 3;

  /**
   * This constant represents that the graph is Polar group.
   */
  public static final int POLAR_GROUP = 4;

  protected final static String ELEMENT_SEPARATOR  = "@";
  protected final static int TYPE_INDEX            = 0;
  protected final static int SUBTYPE_INDEX         = 1;
  protected final static int MEASURE_INDEX         = 2;

  protected Dictionary m_imagemapActions;

  protected Controller m_Controller;
  protected Hashtable  m_eventTargets = new Hashtable();

  protected EventListenerList thinlistenerList = new EventListenerList();
  
  protected int m_baseGraphType;
  protected int m_baseGraphSubtype;
  protected int m_baseTotalMeasures;
  protected int m_baseMeasuresArray[] = null;

  private String m_ThinName  = "ThinGraph";

  /**
   *  character encoding data for export
   */
  protected String m_exportEncoding = null;

  /**
   *  native title/subtitle/footnote rendering flags.
   */
  protected boolean m_externalTitleVisible = false;
  protected boolean m_externalSubtitleVisible = false;
  protected boolean m_externalFootnoteVisible = false;

  // Graph text components, in the same order as GRAPH_TEXT_STYLES
  private static final IdentObj[] GRAPH_TEXT_OBJS = new IdentObj[]  
  {
    new IdentObj(5),
    new IdentObj(4),
    new IdentObj(3),
    new IdentObj(8),
    new IdentObj(10),
    new IdentObj(6),
    new IdentObj(7),
    new IdentObj(9),
    new IdentObj(14),
    new IdentObj(260),
    new IdentObj(270),
    new IdentObj(280),
    new IdentObj(284),
    new IdentObj(288),
    new IdentObj(274),
    new IdentObj(296),
    new IdentObj(297),
    new IdentObj(295)
  };

  private static final String[] GRAPH_TEXT_STYLES = new String[]
  {
    "BIGraphTitleFont",
    "BIGraphSubtitleFont",
    "BIGraphFootnoteFont",
    "BIGraphO1TitleFont",
    "BIGraphX1TitleFont",
    "BIGraphY1TitleFont",
    "BIGraphY2TitleFont",
    "BIGraphZTitleFont",
    "BIGraphLegendTextFont",
    "BIGraphMarkerTextFont",
    "BIGraphO1TickLabelFont",
    "BIGraphX1TickLabelFont",
    "BIGraphY1TickLabelFont",
    "BIGraphY2TickLabelFont",
    "BIGraphZTickLabelFont",
    "BIGraphPieLabelFont",
    "BIGraphRingTotalLabelFont",
    "BIGraphSliceLabelFont"
  };
  
  private static final String GRAPH_DEFAULT_TEXT_STYLE = "DefaultBIGraphFont";
  
  private static final String FONT_SIZE_PROP   = "font-size";
  private static final String FONT_WEIGHT_PROP = "font-weight";
  private static final String FONT_FAMILY_PROP = "font-family";
  
  private static final String ANTIALIAS_STYLE   = "BIGraphAntialiasing";
  private static final String TEXT_ANTIALIAS_PROP = "text-antialias";

  private static final String OLD_ANTIALIAS_KEY  = "oldAntialias";
  private static final String OLD_FONTSIZES_KEY  = "oldFontSize";
  private static final String OLD_FONTSTYLES_KEY = "oldFontStyle";
  private static final String OLD_FONTNAMES_KEY  = "oldFontName";
  private static final String OLD_ERRORFONT_KEY  = "oldErrorFont";
  
  static Class thinViewListenerClass;

  public ThinGraph()
  {
    super();
    thinInit();
  }

  public ThinGraph(DataSource ds)
  {
    super(ds);
    thinInit();
  }

  public ThinGraph(DataSource ds, int type)
  {
    super(ds, type);
    thinInit();
  }
  
  /**
   * Resets the view to default.
   * @param resetFlags A flag that represents the settings that should be reset.
   *          Multiple flags can be combined into one by logically ORing
   *          them with the | operator.
   */
  public void resetToDefault(int resetFlags)
  {
    super.resetToDefault(resetFlags);
    m_imagemapActions = null;
    // This compares for equality, so listeners and event targets are replaced only when resetFlags
    // is exactly 4 or exactly 2. A combined value that includes either bit does not match.
    if((resetFlags == RESET_EVERYTHING_CUSTOM) ||
       (resetFlags == RESET_EVERYTHING))
    {
      thinlistenerList = new EventListenerList();
      m_eventTargets = new Hashtable();
    }
  }

  /**
   * set the controller
   * @param c
   */
  public void setThinController(Controller c)
  {
    m_Controller = c;
  }

  /**
   * get the controller
   * @return the controller associated with this thin bean
   */
  public Controller getThinController()
  {
    return m_Controller;
  }

  /**
   * set thinbean name
   * @param thinBeanName
   */
  public void setThinBeanName(String thinBeanName)
  {
    m_ThinName = thinBeanName;
  }

  /**
   * get thin bean name
   * @return name of thin bean
   */
  public String getThinBeanName()
  {
    return m_ThinName;
  }

  /**
   * Create the baseline state for the view.  This is to make sure that
   * a query will revert to it's original state by setting the changed
   * states of the parameters
   */
  public void setBaseState()
  {
    // base graph type & subtype
    GraphTypeAndSubtype info =
      getGraphTypeConverter().getTypeAndSubtype();

    m_baseGraphType = info.type;
    m_baseGraphSubtype = info.subtype;

    // base measures
    m_baseTotalMeasures = getDataFilter().getTotalMeasures();

    int measures[] = getDataFilter().getMeasures();
    if(measures != null)
    {
      // The measures are copied so later changes to the data filter's array cannot alter the
      // baseline that setState and getState compare against.
      m_baseMeasuresArray = new int[measures.length];
      System.arraycopy(measures, 0, m_baseMeasuresArray, 0, measures.length);
    }
    else
    {
      m_baseMeasuresArray = null;
    }
  }

  /**
   * Set the state of the dataview as determined from the parameters
   * @param state : This indicates the state of the view.  The format
   *                for the string is <i>graphType@graphSubType@numMeasures@measure1@...@measuren</i>.
   *                The graphType and graphSubtype serve to determine how
   *                the view displays data.  The numMeasures is used as well
   *                as the list of measures which indicates which measures
   *                should be excluded or included in the view
   */
  public void setState(String state)
  {
    if((state == null) || (state.length() <= 0))
    {
      return;
    }

    // The tokenizer returns each "@" as its own token, so tokenCount is the index of the field
    // being read. An empty field, as in "@@", gives no value token, and its variable keeps its
    // default of -1.
    StringTokenizer tokenizer  = new StringTokenizer(state, ELEMENT_SEPARATOR, true);
    int             tokenCount = 0;
    int             index=0, tmpInt;
    int             type = -1, subtype = -1, measureCount=-1;
    int             measureArray[] = null;
    String          tok;

    while (tokenizer.hasMoreTokens())
    {
      tok = tokenizer.nextToken();
      if(tok.equals(ELEMENT_SEPARATOR))
      {
        tokenCount++;
      }
      else if(tokenCount == TYPE_INDEX)
      {
        try
        {
          type = Integer.parseInt(tok);
        }
        catch (NumberFormatException e)
        {
          // ignore
        }
      }
      else if(tokenCount == SUBTYPE_INDEX)
      {
        try
        {
          subtype = Integer.parseInt(tok);
        }
        catch (NumberFormatException e)
        {
          //ignore
        }
      }
      else if(tokenCount == MEASURE_INDEX)
      {
        try
        {
          measureCount = Integer.parseInt(tok);
        }
        catch(NumberFormatException e)
        {
        }

        // With delimiters returned as tokens, countTokens() also counts the separators still
        // ahead, so it only caps the array loosely. For "3@2@4@0@1@2@3", reading "4" leaves 8
        // tokens ("@0@1@2@3"), and min(4, 8) gives 4 slots.
        if(measureCount > 0)
        {
          // only as many measures as remain in the state string can be set
          measureArray = new int[Math.min(measureCount, tokenizer.countTokens())];
        }

      }
      else if((tokenCount > MEASURE_INDEX) && (measureArray != null))
      {
        // Field 3 is measure slot 0, field 4 is slot 1, and so on. Fields beyond the array length
        // are parsed for nothing and dropped, and unparsable ones leave their slot at 0.
        index = tokenCount - MEASURE_INDEX - 1;
        if(index < measureArray.length)
        {
          try
          {
            measureArray[index] = Integer.parseInt(tok);
          }
          catch(NumberFormatException e)
          {
          }
        }
      }
    }

    // check graph type and subtype against current values.
    if((type < 0) || (subtype < 0))
    {
      // set to base
      type      = m_baseGraphType;
      subtype   = m_baseGraphSubtype;
    }
    GraphTypeAndSubtype info =
      getGraphTypeConverter().getTypeAndSubtype();

    // By now a missing or unparsable type or subtype has reset both to the base pair. The
    // converter is only written when the result differs from the current pair.
    if((info.type != type)||(info.subtype != subtype))
    {
      getGraphTypeConverter().setTypeAndSubtype(
              new GraphTypeAndSubtype(type, subtype));
    }

    // now processes measures
    //if measureCount == 0, noop.
    int[] tmpArray = null;
    if((measureCount > 0)&&(measureArray!=null))
    {
      // index holds the slot of the last measure field read, so the copy spans slots 0..index,
      // capped at the array length. For the example above, index is 3 and tmpArray gets 4 entries.
      tmpInt = Math.min(index+1, measureArray.length);
      tmpArray = new int[tmpInt];
      System.arraycopy(measureArray, 0, tmpArray, 0, tmpArray.length);
    }
    else
    {
      // A missing, zero or negative measure count restores the measures captured by setBaseState
      // rather than leaving the current ones.
      tmpArray = m_baseMeasuresArray;
      measureCount = m_baseTotalMeasures;
    }
    // setMeasures is only called when the count or the list differs from what the data filter
    // already holds. A null baseline list or a zero count is a no-op.
    if((measureCount > 0)&&(tmpArray != null)&&
       ((measureCount != getDataFilter().getTotalMeasures())||
        (!Arrays.equals(tmpArray, getDataFilter().getMeasures()))))
    {
      getDataFilter().setMeasures(tmpArray, measureCount);
    }
  }

  public String getState()
  {
    String ret = null;
    int i=0, total=0;
    int[] measures = null;
    StringBuffer buffer = new StringBuffer(100);

    // show graph type and subtype information
    GraphTypeAndSubtype info =
      getGraphTypeConverter().getTypeAndSubtype();

    // Type and subtype are written only when they differ from the base captured by setBaseState.
    // Together with the measure check below, this keeps the string minimal, and it is null when
    // nothing changed.
    if((m_baseGraphType != info.type)||
       (m_baseGraphSubtype != info.subtype))
    {
      buffer.append(String.valueOf(info.type));
      buffer.append(ELEMENT_SEPARATOR);
      buffer.append(String.valueOf(info.subtype));
    }

    // measure information
    total = getDataFilter().getTotalMeasures();
      // - check if have nondefault numMeasures
    measures = getDataFilter().getMeasures();
    if( (total != m_baseTotalMeasures)||
        (!Arrays.equals(m_baseMeasuresArray, measures)))
    {
      // append the default value anyways
      if(buffer.length() == 0)
      {
        // When the type is unchanged, these separators stand in for the empty type and subtype
        // fields, which setState then reads as -1 and sends back to the base.
        for(i=0; i<1; i++)
        {
          buffer.append(ELEMENT_SEPARATOR);
        }
      }
      // append nummeasures
      buffer.append(ELEMENT_SEPARATOR);
      buffer.append(String.valueOf(total));

      // append measures
      if(measures != null)
      {
        for(i=0; i<measures.length; i++)
        {
          buffer.append(ELEMENT_SEPARATOR);
          buffer.append(String.valueOf(measures[i]));
        }
      }
    }

    // A view still at its baseline yields null rather than an empty string.
    if(buffer.length() > 0)
    {
      ret = buffer.toString();
    }
    return ret;
  }//getState

  /*********************** Events *************************/
  /**
   * Sets the event target, defined as a URL.
   * @param eventType: a string representing the type of event (i.e. SAVE)
   * @param target : placeholder for defining a url and parameter map
   */
  public void setEventTarget(String eventType, EventTarget target)
  {
    m_eventTargets.put(eventType, target);
    return;
  }

  /**
   * get the event target
   * @param eventType : this is as indicated by setEventTarget
   * @return the EventTarget
   */
  public EventTarget getEventTarget(String eventType)
  {
    EventTarget ret = null;
    // Returns null for an event type with no target set.
    if(m_eventTargets.containsKey(eventType))
    {
      ret = (EventTarget)m_eventTargets.get(eventType);
    }
    return ret;
  }

  /*******************************************************************************/
  /**
   *  Controls the character encoding of resultset data returned by the datasource
   *  for exports.
   */
  public void setExportCharacterEncoding(String cs)
  {
    m_exportEncoding =  cs;
  } 

  public String getExportCharacterEncoding()
  {
    return m_exportEncoding;
  }

  /*******************************************************************************/

  public void setExternalTitleVisible(boolean b)
  {  
    m_externalTitleVisible = b;
  } 

  public boolean isExternalTitleVisible()
  {
    return m_externalTitleVisible;
  }

  public void setExternalSubtitleVisible(boolean b)
  {  
    m_externalSubtitleVisible = b;
  } 

  public boolean isExternalSubtitleVisible()
  {
    return m_externalSubtitleVisible;
  }

  public void setExternalFootnoteVisible(boolean b)
  {  
    m_externalFootnoteVisible = b;
  } 

  public boolean isExternalFootnoteVisible()
  {
    return m_externalFootnoteVisible;
  }

 /*******************************************************************************/


  /**
   * handle the event and return the status
   * @param p This parameter contains parameters and content of request
   * @return  status of the operation.
   */
  public int handleEvent(QueryParameterProvider p) throws ThinException
  {
    String  source = p.getQueryParameter("source");

    // Requests whose "source" parameter names another bean, or that have none, return 1 without
    // reaching the controller.
    if( (source != null) && (getThinBeanName().equals(source))) {
      return getThinController().handleEvent(p);
    }
    else {
      // restructure this to check for commands that aren't channeled to
      // the thinbeans.
      return 1;
    }
  }

  public void fireSaveConfirmationRequestedEvent(SaveEvent e)
  {
    // Guaranteed to return a non-null array
    Object[] listeners = thinlistenerList.getListenerList();
    // Process the listeners last to first, notifying
    // those that are interested in this event
    for (int i = listeners.length-2; i>=0; i-=2)
    {
      // EventListenerList stores pairs as [class, listener, class, listener, ...], so i steps by 2
      // from the last pair. The class object is looked up once and cached in
      // thinViewListenerClass.
      if (listeners[i]==((thinViewListenerClass == null) ?
                (thinViewListenerClass = 
                classForName("oracle.dss.thin.beans.dataView.ThinViewListener")) :
                    thinViewListenerClass))
      {
        ((ThinViewListener)listeners[i+1]).saveConfirmationRequested(e);
      }
    }
  }

  public void fireSavedEvent(SaveEvent e)
  {
    // Guaranteed to return a non-null array
    Object[] listeners = thinlistenerList.getListenerList();
    // Process the listeners last to first, notifying
    // those that are interested in this event
    for (int i = listeners.length-2; i>=0; i-=2)
    {
      if (listeners[i]==((thinViewListenerClass == null) ?
                (thinViewListenerClass = 
                classForName("oracle.dss.thin.beans.dataView.ThinViewListener")) :
                    thinViewListenerClass))
      {
        ((ThinViewListener)listeners[i+1]).saved(e);
      }
    }
  }

  public void fireSavingEvent(SaveEvent e)
  {
    // Guaranteed to return a non-null array
    Object[] listeners = thinlistenerList.getListenerList();
    // Process the listeners last to first, notifying
    // those that are interested in this event
    for (int i = listeners.length-2; i>=0; i-=2)
    {
      if (listeners[i]==((thinViewListenerClass == null) ?
                (thinViewListenerClass = 
                classForName("oracle.dss.thin.beans.dataView.ThinViewListener")) :
                    thinViewListenerClass))
      {
        ((ThinViewListener)listeners[i+1]).saving(e);
      }
    }
  }

  public void fireExportingEvent(ExportEvent e)
  {
    // Guaranteed to return a non-null array
    Object[] listeners = thinlistenerList.getListenerList();
    // Process the listeners last to first, notifying
    // those that are interested in this event
    for (int i = listeners.length-2; i>=0; i-=2)
    {
      if (listeners[i]==((thinViewListenerClass == null) ?
                (thinViewListenerClass = 
                classForName("oracle.dss.thin.beans.dataView.ThinViewListener")) :
                    thinViewListenerClass))
      {
        ((ThinViewListener)listeners[i+1]).viewExporting(e);
      }
    }
  }

  public void fireExportedEvent(ExportEvent e)
  {
    // Guaranteed to return a non-null array
    Object[] listeners = thinlistenerList.getListenerList();
    // Process the listeners last to first, notifying
    // those that are interested in this event
    for (int i = listeners.length-2; i>=0; i-=2)
    {
      if (listeners[i]==((thinViewListenerClass == null) ?
                (thinViewListenerClass = 
                classForName("oracle.dss.thin.beans.dataView.ThinViewListener")) :
                    thinViewListenerClass))
      {
        ((ThinViewListener)listeners[i+1]).viewExported(e);
      }
    }
  }

  public void addThinViewListener(ThinViewListener l)
  {
    thinlistenerList.add((thinViewListenerClass == null) ?
                (thinViewListenerClass = 
                classForName("oracle.dss.thin.beans.dataView.ThinViewListener")) :
                    thinViewListenerClass, l);
  }

  public void removeThinViewListener(ThinViewListener l) 
  {
    thinlistenerList.remove((thinViewListenerClass == null) ?
                (thinViewListenerClass = 
                classForName("oracle.dss.thin.beans.dataView.ThinViewListener")) :
                    thinViewListenerClass, l);
  }

  /**
   * Order matters. Manual redraw and the controller are set up first, and setBaseState runs last
   * so the baseline reflects the graph as the superclass constructor left it.
   */
  protected void thinInit()
  {
    // Enable manual redraw on the underlying PFJ graph
    ((PerspectiveBase)getPFJ()).setManualRedraw(true);
    
    //set up new ThinController object for Graph, it will handle ThinBean request
    setThinController(new GraphControllerAdapter(this));

    //setup base state
    setBaseState();
  }

  /**
   * Sets an imagemap action for a given component and optional series/group.
   *
   * @param componentID The component ID.
   * @param series The series index.
   * @param group The group index.
   * @param href The URL.
   */
  public void setImagemapAction(int componentID, int series, int group,
                                String href)
  {
    ImagemapAction action = new ImagemapAction();
    action.setHREF(href);
    setImagemapAction(componentID, series, group, action);
  }

  /**
   * Sets an imagemap action for a given component and optional series/group.
   * A <b>null</b> action removes any existing one.
   *
   * @param componentID The component ID.
   * @param series The series index.
   * @param group The group index.
   * @param action The imagemap action to use.
   */
  public void setImagemapAction(int componentID, int series, int group, 
                                ImagemapAction action)
  {
    if(m_imagemapActions == null)
      m_imagemapActions = new Hashtable();

    // Keys compare by value, so setting the same component/series/group again replaces the earlier
    // action.
    _ComponentInfo info = new _ComponentInfo(componentID, series, group);
    if(action != null)
      m_imagemapActions.put(info, action);
    else
      m_imagemapActions.remove(info);
  }

  /**
   * Returns the imagemap action that is to be used for the specified 
   * component and optional series/group index.
   *
   * @param componentID The component ID.
   * @param series The series index that is being searched.
   * @param group The group index that is being searched.
   * @return The imagemap action for the specified component,
   *         or <b>null</b>, if there isn't one.
   */
  public ImagemapAction getImagemapAction(int componentID, int series,
                                          int group)
  {
    ImagemapAction action = null;
    if(m_imagemapActions != null)
    {
      // Search from the most specific entry to the most general one.
      _ComponentInfo info;

      // 1. specific component
      info = new _ComponentInfo(componentID, series, group);
      action = (ImagemapAction)m_imagemapActions.get(info);
      if(action != null)
        return action;

      // 2. All components for this series and group
      if((series != SERIES_UNDEFINED) && (group != GROUP_UNDEFINED))
      {
        // Entries stored under component ID 64 act as the all-components fallback for steps 2 to
        // 4. Within each step, series and group must be defined for that step to be tried.
        info = new _ComponentInfo(64, series, group);
        action = (ImagemapAction)m_imagemapActions.get(info);
        if(action != null)
          return action;
      }

      // 3. All components for this series
      if(series != SERIES_UNDEFINED)
      {
        info = new _ComponentInfo(64, series, GROUP_UNDEFINED);
        action = (ImagemapAction)m_imagemapActions.get(info);
        if(action != null)
          return action;

      }// end 3. series wrapping

      // 4. All components for this group
      if(group != GROUP_UNDEFINED)
      {
        info = new _ComponentInfo(64, SERIES_UNDEFINED, group);
        action = (ImagemapAction)m_imagemapActions.get(info);
        if(action != null)
          return action;
      }// end 4. group wrapping

      // 5. All series and groups of this component
      if(componentID != 64)
      {
        // This is skipped for component 64. So an entry for (64, undefined, undefined) is found
        // only by step 1, when the caller passes exactly that key.
        info = new _ComponentInfo(componentID, SERIES_UNDEFINED, GROUP_UNDEFINED);
        action = (ImagemapAction)m_imagemapActions.get(info);
        if(action != null)
          return action;
      }// end 5. component wrapping

    }
    
    // no imagemap action for this series and group
    return action;
  }
  
  /**
   * Determines whether or not imagemap links are fed into the view, as an
   * optimization for the case when (images are in the view but) no 
   * hrefs/imagemap actions are being used.
   * @return true if any imagemap actions are set, false otherwise
   */
  public boolean hasImagemapActions()
  {
    return((m_imagemapActions != null) &&
           (!m_imagemapActions.isEmpty()));
  }

  public GraphTypeConverter getGraphTypeConverter()
  {
    GraphTypeConverter ret = super.getGraphTypeConverter();

    // A converter is created and stored on first use, so callers of this method never get null.
    if(ret == null)
    {
      ret = new GraphTypeConverterAdapter(this);
      setGraphTypeConverter(ret);
    }
    return ret;
  }

  
  /******************************************************************
   *     Support external style sheets 
   *****************************************************************/
  public void applyXSS(StyleContext context, StyleMap map)
  {
    final PFJ pfj = getPFJ();
    final StyleContext style_context = context;

    // Use-recording is off while style-sheet values are written, so they are not marked as
    // user-set. The saved flag is put back at the end, which also lets the isXxxUsed checks below
    // keep honoring real user settings.
    boolean recordBits = pfj.getRecordUseBits();
    pfj.setRecordUseBits(false);
    
    // Apply the View AntiAliasing Off option
    Style ant_style = map.getStyleByName(style_context, ANTIALIAS_STYLE);
    if (ant_style != null)
    {
      Boolean is_ant = (Boolean)ant_style.getParsedProperty(Style.TEXT_ANTIALIAS_KEY);
      if (is_ant != null && !pfj.isTextAntialiasingUsed())
      {
        // The old antialiasing value is saved only when the sheet actually changes it, and a
        // property the user already set is left alone.
        context.setProperty("http://xmlns.oracle.com/bibeans", OLD_ANTIALIAS_KEY, new Boolean(isTextAntialiasing()));
        setTextAntialiasing(is_ant.booleanValue());
      }
    }
    
    // Apply Font styles (IdentObj)
    int nComp = GRAPH_TEXT_OBJS.length;
    // These arrays run parallel to GRAPH_TEXT_OBJS and GRAPH_TEXT_STYLES, which must keep the same
    // length and order. A null entry means that property was not changed for that component, and
    // restorePreXSSDefaults skips it.
    String[] oldNames = new String[nComp];
    Integer[] oldSizes = new Integer[nComp];
    Integer[] oldStyles = new Integer[nComp];
    
    for (int comp = 0; comp < nComp; comp++)
    {
      String style_name = GRAPH_TEXT_STYLES[comp];      

      Style font_style = map.getStyleByName(style_context, style_name);
      if (font_style == null)
        continue;

      ImmutableArray typefaces = (ImmutableArray)font_style.getParsedProperty(Style.FONT_FAMILIES_KEY);
      if (typefaces != null && typefaces.size() > 0 && !pfj.isFontNameUsed(GRAPH_TEXT_OBJS[comp]))
      {
        oldNames[comp] = ((PerspectiveBase)pfj).getFontName(GRAPH_TEXT_OBJS[comp]);
        String name = null;
        // Use the first available typeface, or the last one listed
        for (int i = 0; i < typefaces.size(); i++)
        {

          name = (String)typefaces.get(i);
          // The first typeface GraphicsUtils recognizes as a font name is taken. If none is
          // recognized, the loop ends on the last one listed, which is used anyway.
          if (i == typefaces.size()-1 || GraphicsUtils.isFontName(null, name))
          {
            break;
          }
        }
        pfj.setFontName(GRAPH_TEXT_OBJS[comp], name);
      }

      Integer size = (Integer)font_style.getParsedProperty(Style.FONT_SIZE_KEY);
      if (size != null && !pfj.isFontSizeUsed(GRAPH_TEXT_OBJS[comp]))
      {
        oldSizes[comp] = new Integer(((PerspectiveBase)pfj).getFontSize(GRAPH_TEXT_OBJS[comp]));
        pfj.setFontSize(GRAPH_TEXT_OBJS[comp], size.intValue());
      }

      Object weight = font_style.getParsedProperty(Style.FONT_WEIGHT_KEY);
      Object style  = font_style.getParsedProperty(Style.FONT_STYLE_KEY);
      if ((weight != null || style != null) && !pfj.isFontStyleUsed(GRAPH_TEXT_OBJS[comp]))
      {
        // The bits written to the PFJ here put bold at 0x02 and italic at 0x01, the reverse of
        // java.awt.Font (BOLD 1, ITALIC 2). A weight or style other than bold or italic gives 0,
        // so plain text overrides the current style.
        int fstyle = 0x0;

        boolean is_italic = false;
        if (style != null && style == Style.ITALIC_FONT_STYLE)
          is_italic = true;

        if (weight != null && weight == Style.BOLD_FONT_WEIGHT)
        {
          if (is_italic)
            fstyle = 0x02 | 0x01;
          else
            fstyle = 0x02;
        }
        else if (is_italic)
        {
          fstyle = 0x01;
        }

        oldStyles[comp] = new Integer(((PerspectiveBase)pfj).getFontStyle(GRAPH_TEXT_OBJS[comp]));
        pfj.setFontStyle(GRAPH_TEXT_OBJS[comp], fstyle);
      }
    }

    // Save the original font info.
    context.setProperty("http://xmlns.oracle.com/bibeans", OLD_FONTNAMES_KEY,  oldNames);
    context.setProperty("http://xmlns.oracle.com/bibeans", OLD_FONTSIZES_KEY,  oldSizes);
    context.setProperty("http://xmlns.oracle.com/bibeans", OLD_FONTSTYLES_KEY, oldStyles);

    
    // Apply error font styles  
    Font def_font = _createDefaultDataErrorFont();
    // The error font is styled only while it still equals the default. A font set through
    // setDataErrorFont is left as is.
    if (def_font.equals(getDataErrorFont()))
    {
      Style font_style = map.getStyleByName(style_context, GRAPH_DEFAULT_TEXT_STYLE);

      if (font_style != null)
      {
        String font_name = def_font.getName();
        int font_size = def_font.getSize();
        int f_style = def_font.getStyle();

        ImmutableArray typefaces = (ImmutableArray)
            font_style.getParsedProperty(Style.FONT_FAMILIES_KEY);
        if (typefaces != null && typefaces.size() > 0)
        {
          for (int i = 0; i < typefaces.size(); i++)
          {
            font_name = (String)typefaces.get(i);
            if (i == typefaces.size()-1 || GraphicsUtils.isFontName(null, font_name))
            {
              break;
            }
          }
        }

        Integer size = (Integer)font_style.getParsedProperty(Style.FONT_SIZE_KEY);
        if (size != null)
          font_size = size.intValue();

        Object weight = font_style.getParsedProperty(Style.FONT_WEIGHT_KEY);
        Object style  = font_style.getParsedProperty(Style.FONT_STYLE_KEY);

        // A style other than italic forces PLAIN, dropping any bold in the default font; bold is
        // then added back only from the weight property.
        if (style != null)
        {
          if (style == Style.ITALIC_FONT_STYLE)
            f_style = Font.ITALIC;
          else
            f_style = Font.PLAIN;
        }

        if (weight != null && weight == Style.BOLD_FONT_WEIGHT)
          f_style |= Font.BOLD;

        // The default font is saved so restorePreXSSDefaults can put it back; it is saved only
        // when the sheet supplies a default text style.
        context.setProperty("http://xmlns.oracle.com/bibeans", OLD_ERRORFONT_KEY, def_font);
        setDataErrorFont(new Font(font_name, f_style, font_size));
      }
    }


    pfj.setRecordUseBits(recordBits);
  }

  public void restorePreXSSDefaults(StyleContext context)
  {
    PFJ pfj = getPFJ();
    
    boolean recordBits = pfj.getRecordUseBits();
    pfj.setRecordUseBits(false);

    // Restore original font props
    Boolean text_ant = (Boolean)context.getProperty("http://xmlns.oracle.com/bibeans", OLD_ANTIALIAS_KEY);
    if (text_ant != null)
      setTextAntialiasing(text_ant.booleanValue());


    String[]  font_names  = (String[])context.getProperty("http://xmlns.oracle.com/bibeans", OLD_FONTNAMES_KEY);
    Integer[] font_styles = (Integer[])context.getProperty("http://xmlns.oracle.com/bibeans", OLD_FONTSTYLES_KEY);
    Integer[] font_sizes  = (Integer[])context.getProperty("http://xmlns.oracle.com/bibeans", OLD_FONTSIZES_KEY);
    // Font values are restored only when all three arrays are present, and each is indexed by
    // GRAPH_TEXT_OBJS, so they must have been saved by applyXSS for the same component list.
    if (font_names != null && font_sizes != null && font_styles != null)
    {
      for (int i = 0; i < GRAPH_TEXT_OBJS.length; i++)
      {
        if (font_names[i] != null)
          pfj.setFontName(GRAPH_TEXT_OBJS[i], font_names[i]);
        if (font_sizes[i] != null)
          pfj.setFontSize(GRAPH_TEXT_OBJS[i], font_sizes[i].intValue());
        if (font_styles[i] != null)
          pfj.setFontStyle(GRAPH_TEXT_OBJS[i], font_styles[i].intValue());
      }
    }
    
    Font oldErrorFont = ( Font )context.getProperty("http://xmlns.oracle.com/bibeans", OLD_ERRORFONT_KEY);
    if (oldErrorFont != null)
      setDataErrorFont(oldErrorFont);

    pfj.setRecordUseBits(recordBits);
  }

  protected boolean isJavaPagingControl()
  {
    return false;
  }

    /******************************************************************/
    /*                 Localization                                   */
    /******************************************************************/

   public String getResourceString(String strKey) {
      String resourceString;
      ResourceBundle rBundle = null;
      Locale l;
      resourceString = strKey;
      l = getLocale();

      if (l != null)
        rBundle = ResourceBundle.getBundle("oracle.dss.thin.resource.ThinBeansBundle", l);
      else
        rBundle = ResourceBundle.getBundle("oracle.dss.thin.resource.ThinBeansBundle");
       // A key that is missing from the bundle is returned unchanged as its own text.
       if (rBundle != null) {
           try {
               resourceString = rBundle.getString(strKey);
           }
          catch (MissingResourceException e) {
              }
       }

       return resourceString;
   }


  /**
   *  Returns the group that the current graph type belongs to.
   *  @return one of DEFAULT_GROUP, STOCK_GROUP, BUBBLE_GROUP,
   *          SCATTER_GROUP or POLAR_GROUP
   */
  public int getGraphTypeGroup()
  {
    int type = getGraphType();
    int group = DEFAULT_GROUP;

    // Any type not listed here falls into DEFAULT_GROUP.
    switch(type)
    {
      case 61:
      case 62:
      case 63:
      case 64:
        group = SCATTER_GROUP;
        break;
      case 65:
      case 66:
        group = POLAR_GROUP;
        break;
      case 70:
      case 71:
      case 72:
      case 73:
      case 74:
      case 75:
      case 76:
      case 77:
      case 78:
      case 79:
      case 80:
      case 81:
      case 82:
      case 83:
      case 84:
      case 88:
        group = STOCK_GROUP;
        break;
      case 89:
      case 90:
      case 91:
      case 92:
        group = BUBBLE_GROUP;
        break;
      default:
        group = DEFAULT_GROUP;
        break;
    }
    return group;
  }
  static Class classForName(String className)
  {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException x) {
      // A missing class is turned into an Error, so callers need no checked-exception handling.
      throw new NoClassDefFoundError(x.getMessage());
    }
  }



  private static class _ComponentInfo
  {
    private _ComponentInfo(int id, int series, int group)
    {
      m_componentID = id;
      m_series = series;
      m_group = group;
    }
    
    public boolean equals(Object x)
    {
      if(!(x instanceof _ComponentInfo))
        return false;

      if(x == this)
        return true;

      _ComponentInfo info = (_ComponentInfo)x;
      if(m_componentID != info.m_componentID)
        return false;
      if(m_series != info.m_series)
        return false;
      if(m_group != info.m_group)
        return false;
      return true;
    }
    
    public int hashCode()
    {
      // Different keys can share a hash, e.g. (5, 1, 2) and (5, 2, 1) both give 8. equals tells
      // them apart, and equal keys always give equal sums, as Hashtable requires.
      return m_componentID + m_series + m_group;
    }
    
    private int m_componentID;
    private int m_series;
    private int m_group;
  }
  
}//ThinGraph
