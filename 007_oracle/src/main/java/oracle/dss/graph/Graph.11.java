package oracle.dss.graph;
import java.awt.Font;
import java.awt.Image;
import java.text.ChoiceFormat;
import java.text.Format;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ResourceBundle;
import java.util.Vector;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewAttributes;
import oracle.dss.dataView.PageItemComponentHandle;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.rules.DiscriminatorRule;
import oracle.dss.rules.RuleBundle;
import oracle.dss.rules.discriminator.QDRDiscriminator;
import oracle.dss.util.DataAccess;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.QDR;
import oracle.dss.util.SliceOutOfRangeException;
import tdg.Perspective;
import tdg.PerspectiveBase;

public class Graph extends Dataview implements UIGraph, DataviewAttributes 
{
	protected PFJ m_pfj;
  	protected DataCallback m_dataCallback;
  	
	private ResourceBundle localStrings = null;
	protected boolean d_dataErrorFontBold;
	protected boolean d_dataErrorFontItalic;
	protected int d_dataErrorFontSize;
	protected String d_dataErrorFontTypeface;
	 
	 
	/**
	 * These signature strings are given as the method name when the matching setter logs a
	 * rejected value.
	 */
	private static final String m_method_setMaxBarWidth="void setMaxBarWidth(int width)";
	private static final String m_method_setMaxTickLabelAutoFontSize="void setMaxTickLabelAutoFontSize(int size)";
	private static final String m_method_setMinTickLabelAutoFontSize="void setMinTickLabelAutoFontSize(int size)";
	private static final String m_method_setLegendSeriesCount="void setLegendSeriesCount(int count)";
	private static final String m_method_setLegendSeriesStart="void setLegendSeriesStart(int start)";
	private static final String m_method_setLegendScrollbarPresence="void setLegendScrollbarPresence(int presence)";
	
	/**
	* The maximum bar width; -1 or an integer greater than zero.
	*/
	protected int m_maxBarWidth = d_maxBarWidth;

	  /**
	   * All stored sizes start at 0 and are what resetFontSizes writes back.
	   */
	  private int titleFontSize =0;
	  private int subtitleFontSize =0;
	  private int footnoteFontSize =0;
	  private int o1TickLabelFontSize =0;
	  private int x1TickLabelFontSize =0; 
	  private int y1TickLabelFontSize =0;
	  private int y2TickLabelFontSize =0;  
	  private int zTickLabelFontSize =0;
	  private int legendTextFontSize =0;   
	  private int o1TitleFontSize =0;
	  private int x1TitleFontSize =0;  
	  private int y1TitleFontSize =0;
	  private int y2TitleFontSize =0;
	  private int zTitleFontSize =0;
	  
	  private int markerTextFontSize =0;
	  private int pieLabelFontSize =0;
	  private int sliceLabelFontSize =0; 
	  private int ringTLabelFontSize =0;  
		  /**
 		  * Restores the font size of each text component to its stored size.
 		  * Recording of use bits is suspended while the sizes are set.
 		  */
		  protected void resetFontSizes()
		  {
		      // The earlier recording setting is saved and restored at the end. A caller that had
		      // recording off therefore keeps it off after this call.
		      boolean recordBits = m_pfj.getRecordUseBits();
		      // Recording is off for every size set below. Any new text component must be set
		      // between these two calls, not after the restore.
		      m_pfj.setRecordUseBits(false);
		      ((GraphTitle)getTitle()).getGraphFont().setGraphFontSize(titleFontSize);
		      ((GraphSubtitle)getSubtitle()).getGraphFont().setGraphFontSize(
		      		subtitleFontSize);
		      ((GraphFootnote)getFootnote()).getGraphFont().setGraphFontSize(
		      		footnoteFontSize);
		      getO1TickLabel().getGraphFont().setGraphFontSize(o1TickLabelFontSize);
		      getX1TickLabel().getGraphFont().setGraphFontSize(x1TickLabelFontSize);
		      getY1TickLabel().getGraphFont().setGraphFontSize(y1TickLabelFontSize);
		      getY2TickLabel().getGraphFont().setGraphFontSize(y2TickLabelFontSize);
		      getZTickLabel().getGraphFont().setGraphFontSize(zTickLabelFontSize);
		      getLegendText().getGraphFont().setGraphFontSize(legendTextFontSize);
		      getO1Title().getGraphFont().setGraphFontSize(o1TitleFontSize);
		      getX1Title().getGraphFont().setGraphFontSize(x1TitleFontSize);
		      getY1Title().getGraphFont().setGraphFontSize(y1TitleFontSize);
		      getY2Title().getGraphFont().setGraphFontSize(y2TitleFontSize);
		      getZTitle().getGraphFont().setGraphFontSize(zTitleFontSize);
		      getMarkerText().getGraphFont().setGraphFontSize(markerTextFontSize);
		      getPieLabel().getGraphFont().setGraphFontSize(pieLabelFontSize);
		      getSliceLabel().getGraphFont().setGraphFontSize(sliceLabelFontSize);
		      getRingTotalLabel().getGraphFont().setGraphFontSize(ringTLabelFontSize);
		      m_pfj.setRecordUseBits(recordBits);
		   }
		  
		  /**
		   * Gets the number of columns of plotted data.
		   *
		   * @return An <code>int</code> value that is the number of columns.
		   * @throws EdgeOutOfRangeException
		   */
		  public int getColumnCount() throws EdgeOutOfRangeException
		  {
		    // Requires the callback to be a DataFilterImpl. Any other DataFilter implementation
		    // causes a ClassCastException here.
		    return ((DataFilterImpl)this.m_dataCallback).getColumns();     
		  }
		  
		  /**
		   * Gets the number of rows of plotted data.
		   *
		   * @return An <code>int</code> value that is the number of rows.
		   * @throws EdgeOutOfRangeException
		   */
		  public int getRowCount() throws EdgeOutOfRangeException
		  {
		    // Same cast as getColumnCount, with the same requirement.
		    return ((DataFilterImpl)this.m_dataCallback).getRows();   
		  }
		  
		  
		  public Object getDataAccessSliceLabel(int edge, 
		  			        int slice, 
		  			        String type) throws
		  			        EdgeOutOfRangeException,
		  			        SliceOutOfRangeException 
		  			{
		  	
		  	  if(type == "longName")
			  {
				  if(this.isMetadataLongLabelSupported())
				  {
					  return this.getGraphModel().getDataAccess().getSliceLabel(edge,slice,type);     
				  }
				  // When long labels are not supported the data access is not asked at all.
				  return null;   
			  }
			  else if(type == "shortName")
			  {
					  if(this.isMetadataShortLabelSupported())
					  {
							  return this.getGraphModel().getDataAccess().getSliceLabel(edge,slice,type);     
					  }
				  // When short labels are not supported the data access is not asked at all.
				  return null;      
			  }
	
			// Label types other than long and short names go to the data access without a support
			// check.
			return  this.getGraphModel().getDataAccess().getSliceLabel(edge,slice,type);
	  
		  }
		 
		 
	  /**
	   * Specifies whether the graph can display data in unformatted form.
	   * @param supported <code>true</code> to enable the display of data in 
	   *	          unformatted form, <code>false</code> to disable it.
	   */
	  protected void setDataUnformattedSupported(boolean supported)
	  {
			  super.setDataUnformattedSupported(supported);	   
	  }
	  
	  /**
	   * Specifies whether the graph can display measure and/or dimension labels in long form.
	   *
	   * @param supported <code>true</code> to allow labels in long form,
	   *	<code>false</code> to not allow them.
	   */
	  protected void setMetadataLongLabelSupported(boolean supported)
	  {
		   super.setMetadataLongLabelSupported(supported);	   
	  }
	  
	  /**
	   * Specifies whether the graph supports the use of a short label.
	   * @param supported <code>true</code> to allow labels in short form,
	   *	<code>false</code> to disallow them.
	   */
	  protected void setMetadataShortLabelSupported(boolean supported)
   	{   
   		super.setMetadataShortLabelSupported(supported);    
   	}
	  
	  /**
	   * Specifies whether the graph can display components with visual settings
	   * from the view style.
	   *
	   * @param supported <code>true</code> to allow the view style settings to be used,
	   *	<code>false</code> to not allow them.
	   */
	  protected void setMetadataViewStyleSupported(boolean supported)
	  {    
	  	// Stored directly in the field, unlike the other support setters, which delegate to the
	  	// superclass.
	  	m_metaViewStyleSupported = supported;   
	  }
	  
	  /**
	   * Specifies whether the graph supports the use of short labels for layers.
	   *
	   * @param supported <code>true</code> to allow short layer labels,
	   *	<code>false</code> to not allow them.
	   */
	  protected void setLayerMetaShortLabelSupported(boolean supported)
	{
		    super.setLayerMetaShortLabelSupported(supported);
	}
	  
	/**
	   * Converts a component's type from a String to its corresponding integer value.
	   * 
	   * @param type The type to convert as a String.
	   * @return The integer value corresponding to the input, or -1 if not found.
	   */
	  public int convertComponentTypeToInteger(String type)
	  {
    		// The superclass is asked first, so its mapping wins over the local codes 62 to 68.
    		// These codes must stay mirrored in convertComponentTypeToString.
    		int compType = super.convertComponentTypeToInteger(type);
				if (compType != -1) return compType;

    		if (type.equals("XVALUE")) return 62;
    		if (type.equals("Y1VALUE")) return 63;
    		if (type.equals("Y2VALUE")) return 64;
    		if (type.equals("ZVALUE")) return 65;
    		if (type.equals("XTICKLBL")) return 66;
    		if (type.equals("Y1TICKLBL")) return 67;
    		if (type.equals("Y2TICKLBL")) return 68;

    			return -1;
	  }
	  
	  /**
	   * Converts a component's type from an integer to the corresponding String value.	
	   * 
	   * @param type The type to convert as an integer.
	   * @return The corresponding String value if found; <code>UNDEFINEDTYPE</code> for -1;
	   * otherwise <code>null</code>.
	   */
	  public String convertComponentTypeToString(int type)
	  {
	    	// -1 maps to "UNDEFINEDTYPE" only when the superclass does not already return a string
	    	// for it. Every other unmatched value gives null.
	    	String compType = super.convertComponentTypeToString(type);
			if (compType != null) return compType;

	    	if (type == 62) return "XVALUE";
	    	if (type == 63) return "Y1VALUE";
	    	if (type == 64) return "Y2VALUE";
	    	if (type == 65) return "ZVALUE";
	    	if (type == 66) return "XTICKLBL";
	    	if (type == 67) return "Y1TICKLBL";
	    	if (type == 68) return "Y2TICKLBL";

	    return (type == -1 ? "UNDEFINEDTYPE" : null);
	 }
	  
	  /**
	   * Turns off the automatic refresh that occurs when changing certain
	   * axis properties, until <code>endAxisChanges()</code> is called.
	   *
	   * @see Graph#endAxisChanges
	   */
	  public void beginAxisChanges()
	  {
	    	// The calls do not nest. One endAxisChanges turns refresh back on no matter how many
	    	// beginAxisChanges came before it.
	    	m_invokeCWD = false;	
	  }
	  
	  /**
	   * Ends the process of making multiple axis changes without causing the graph to recalculate 
	   * and re-render itself.
	   *
	   * @see Graph#beginAxisChanges
	   */
	  public void endAxisChanges()
	  {
	    	m_invokeCWD = true;	
	  }
	  
	    /**
	 * Specifies whether the paging component allows swapping.
	 *
	 * @param swap Set to <code>true</code> to enable swapping,
	 *             <code>false</code> to disable it. 
	 */
	public void setSwapAllowed(boolean swap)
	{
		// With no paging component nothing is stored and no property change is fired.
		if (getPagingControl().getPagingComponent()!=null)
		{
		   // Read before the set, so listeners get the true old value even when it equals the new
		   // one.
		   boolean oldSwapAllowed=getPagingControl().getPagingComponent().isSwapAllowed();
		   getPagingControl().getPagingComponent().setSwapAllowed(swap);
		   firePropertyChange(this,"SwapAllowed",new Boolean(oldSwapAllowed),new Boolean(swap));	
		}   
	}
  
	/**
	 * @return True if the paging component allows swapping.
	 *         False otherwise, or if there is no paging component. 
	 */
	public boolean isSwapAllowed()
	{
		if (getPagingControl().getPagingComponent()!=null)
		{
			return getPagingControl().getPagingComponent().isSwapAllowed();
		}
		return false;
	}

	
	  /**
	   * Specifies whether the graph supports the use of long labels for layers.
	   *
	   * @param supported <code>true</code> to allow long layer labels,
	   *	<code>false</code> to disallow them.
	   */
	  protected void setLayerMetaLongLabelSupported(boolean supported)
	  {
		 	super.setLayerMetaLongLabelSupported(supported);
	  }
	  
	  /**
	   * Builds the message telling the user that there is not enough data
	   * and passes it to the bad dog callback.
	   *
	   * @param neData Describes the insufficient data condition.
	   */
	  public void notEnoughData(NotEnoughData neData)
	  {
			// Stays null for an unknown condition and is passed on that way.
			String[] nedMessage=null;
			MessageFormat messageForm = new MessageFormat("");
			messageForm.setLocale(this.getLocale());
			String label = null;
			String pattern;
			// Limits 0, 1 and 2 with labels {plural, singular, plural} give 0 "columns", 1
			// "column" and 2 or more the plural again. ChoiceFormat maps values below the first
			// limit to the first label, so a negative count also comes out plural.
			double[] ndata = {0, 1, 2};
			Format[] formats;
			ChoiceFormat choiceForm;
			Integer ndataCount;
			Object[] messageArgs;
			String[] labels;
		switch (neData.insufficientDataCondition)
		{
			case 1:
				// not enough columns to create a chart
				getErrorHandler().log("insufficient data: not enough columns",this.getClass().getName(), "void notEnoughData(NotEnoughData neData)");
				nedMessage = new String[3];
				// Each case puts the heading first, then the required text, then the provided
				// text.
				nedMessage[0] = getIntlString("insufficient columns", localStrings);

				label = getIntlString("columns", localStrings);
				labels = new String[]{label, getIntlString("column", localStrings), label};
				choiceForm = new ChoiceFormat(ndata, labels);
			
				pattern = getIntlString("required data", localStrings);
				messageForm.applyPattern(pattern);
				formats = new Format[]{NumberFormat.getInstance(getLocale()), choiceForm};
				messageForm.setFormats(formats);
				ndataCount = new Integer(neData.requiredColumnCount);
				// The count is passed twice: argument 0 is printed by the NumberFormat and
				// argument 1 picks the noun through the ChoiceFormat. setFormats assigns formats
				// to the pattern's format elements in the order they appear, so the pattern is
				// expected to hold the number before the choice.
				messageArgs = new Object[]{ndataCount, ndataCount};
				nedMessage[1] = messageForm.format(messageArgs);

				pattern = getIntlString("provided data", localStrings);
				messageForm.applyPattern(pattern);
				// applyPattern replaces every format with a default, so the formats must be set
				// again after each new pattern. Without this the count would lose its locale
				// number format and the noun would not be chosen.
				messageForm.setFormats(formats);
				ndataCount = new Integer(neData.actualColumnCount);
				messageArgs = new Object[]{ndataCount, ndataCount};
				nedMessage[2] = messageForm.format(messageArgs);
				break;
			case 2:
				// not enough rows to create a chart
				getErrorHandler().log("insufficient data: not enough rows",this.getClass().getName(), "void notEnoughData(NotEnoughData neData)");
				nedMessage = new String[3];
				nedMessage[0] = getIntlString("insufficient rows", localStrings);
				
				label = getIntlString("rows", localStrings);
				labels = new String[]{label, getIntlString("row", localStrings), label};
				choiceForm = new ChoiceFormat(ndata, labels);
			
				pattern = getIntlString("required data", localStrings);
				messageForm.applyPattern(pattern);
				formats = new Format[] {NumberFormat.getInstance(getLocale()), choiceForm};
				messageForm.setFormats(formats);
				ndataCount = new Integer(neData.requiredRowCount);
				messageArgs = new Object[]{ndataCount, ndataCount};
				nedMessage[1] = messageForm.format(messageArgs);

				pattern = getIntlString("provided data", localStrings);
				messageForm.applyPattern(pattern);
				messageForm.setFormats(formats);
				ndataCount = new Integer(neData.actualRowCount);
				messageArgs = new Object[]{ndataCount, ndataCount};
				nedMessage[2] = messageForm.format(messageArgs);
				break;
			case 3:
				// not enough rows and columns to create a chart
				getErrorHandler().log("insufficient data: not enough columns and rows",this.getClass().getName(), "void notEnoughData(NotEnoughData neData)");
				// Both conditions fill six entries: rows first at 0 to 2, then columns at 3 to 5.
				// Each group is heading, required text, then provided text, in the same layout as
				// the single cases.
				nedMessage = new String[6];
				nedMessage[0] = getIntlString("insufficient rows", localStrings);
				
				label = getIntlString("rows", localStrings);
				labels = new String[]{label, getIntlString("row", localStrings), label};
				choiceForm = new ChoiceFormat(ndata, labels);
			
				pattern = getIntlString("required data", localStrings);
				messageForm.applyPattern(pattern);
				formats = new Format[] {NumberFormat.getInstance(getLocale()), choiceForm};
				messageForm.setFormats(formats);
				ndataCount = new Integer(neData.requiredRowCount);
				messageArgs = new Object[]{ndataCount, ndataCount};
				nedMessage[1] = messageForm.format(messageArgs);

				pattern = getIntlString("provided data", localStrings);
				messageForm.applyPattern(pattern);
				messageForm.setFormats(formats);
				ndataCount = new Integer(neData.actualRowCount);
				messageArgs = new Object[]{ndataCount, ndataCount};
				nedMessage[2] = messageForm.format(messageArgs);

				nedMessage[3] = getIntlString("insufficient columns", localStrings);
				
				label = getIntlString("columns", localStrings);
				labels = new String[]{label, getIntlString("column", localStrings), label};
				choiceForm = new ChoiceFormat(ndata, labels);
				pattern = getIntlString("required data", localStrings);
				messageForm.applyPattern(pattern);
				formats = new Format[] {NumberFormat.getInstance(getLocale()), choiceForm};
				messageForm.setFormats(formats);
				ndataCount = new Integer(neData.requiredColumnCount);
				messageArgs = new Object[]{ndataCount, ndataCount};
				nedMessage[4] = messageForm.format(messageArgs);

				pattern = getIntlString("provided data", localStrings);
				messageForm.applyPattern(pattern);
				messageForm.setFormats(formats);
				ndataCount = new Integer(neData.actualColumnCount);
				messageArgs = new Object[]{ndataCount, ndataCount};
				nedMessage[5] = messageForm.format(messageArgs);
				break;
			default:
				// unknown condition: no message is passed on
				nedMessage= null;
				getErrorHandler().log("unknown insufficient data condition",this.getClass().getName(), "void notEnoughData(NotEnoughData neData)");
				break;
		}
		// Runs for every condition, including the unknown one.
		getGraphBadDogCallback().setNotEnoughDataMessage(nedMessage);
	}
	
	/**
	 * Determines whether tool tips can use the series' group label for the given edge.
	 *
	 * @param edge The index of the edge for which you want to determine tool tip support.
	 * @return <code>true</code> if tool tips can use the series' group label; <code>false</code>
	 *         otherwise.
	 */
	public boolean isGroupSeriesTooltipSupported(int edge)
	{
	    DataAccess m_dataAccess = getGraphModel().getDataAccess();
	    
	    if(m_dataAccess != null && edge >= 0)
	    {
	        try
	        {
	            // More than one layer on the edge always disables the tooltip, and no layers
	            // always enables it. Only a single layer goes on to inspect the first slice.
	            if(m_dataAccess.getLayerCount(edge) > 1) return false;
	            else if(m_dataAccess.getLayerCount(edge) == 0) return true;
	            else
	            {
	                // The first slice decides for the whole edge. The answer is true only when its
	                // QDR carries a member for its measure dimension.
	                QDR firstSliceQDR = m_dataAccess.getSliceQDR(edge,0,0);
	                if(firstSliceQDR!=null && (firstSliceQDR.getDimMember(firstSliceQDR.getMeasureDim())!= null))
	                    return true;
	                else
	                    return false;
	            }
	        }
	        catch(Exception e)
	        {
	            // Any failure while reading layers or slices counts as unsupported rather than
	            // reaching the caller.
	            return false;
	        }
	    }
	    // Also reached when there is no data access or the edge is negative.
	    return false;
	}
	
	/**
	 * Retrieves the data filter.
	 * 
	 * @return The data filter (<code>DataFilter</code>) object.
	 */
	public DataFilter getDataFilter ()
	{
		return m_dataCallback; 
	}
	
	 /**
	  * Sets the maximum bar width. 
	  *
	  * Valid values are integers greater than zero, or -1. Invalid values are
	  * logged and ignored.
	  *
	  * @param width An <code>int</code> value that is the maximum bar width.
	  */
	 public void setMaxBarWidth(int width)
	 {
		 // Accepts -1 or any value of 1 or more. For example 0 and -2 are logged and dropped,
		 // leaving both the stored width and the renderer unchanged.
		 if (width<1 && width != -1)
		 {
			 // invalid width
			 getErrorHandler().log("invalid maximum bar width", this.getClass().getName(),
				   Graph.m_method_setMaxBarWidth);
			 return;
		 }
		 // The local copy is what getMaxBarWidth returns, so it must be updated together with the
		 // renderer.
		 m_maxBarWidth = width;
		 getPFJ().setMaxBarWidth(width);
	 }
	
	 /**
	  * Retrieves the maximum bar width value.
	  *
	  * @return The maximum bar width value.
	  * @see Graph#setMaxBarWidth
	  */
	 public int getMaxBarWidth()
	 {
		 return m_maxBarWidth;
	 }
	 
	 /**
	   * Sets the dimension name to use to drill.
	   *
	   * @param dim A <code>String</code> value that is the dimension name to use to drill.
	   */
	  public void setDrillDimension(String dim)
	  {
	  	m_drillDimension = dim;
	  }
	  
	  private String m_drillDimension = null;
	
	  /**
	   * Retrieves the dimension name used to drill.
	   *
	   * @return A <code>String</code> value that is the dimension name used to drill.
	   */
	  public String getDrillDimension()
	  {
	  	 return m_drillDimension;
	  }
  
	 /**
	  * Retrieves the maximum autofit tick label font size.
	  *
	  * @return The maximum autofit font size.
	  * @see Graph#setMaxTickLabelAutoFontSize
	  */
	 public int getMaxTickLabelAutoFontSize()
	 {
		 return ((PerspectiveBase)m_pfj).getAxisTextAutofitMax();
	 }
	 
	 /**
	  * Sets the maximum autofit tick label font size. Values below 1 are logged and ignored.
	  *
	  * @param size An <code>int</code> value that is the maximum autofit tick label font
	  * size.
	  * @see Graph#getMaxTickLabelAutoFontSize
	  */
	 public void setMaxTickLabelAutoFontSize(int size)
	 {
		 // Checked only against 1, not against the current minimum.
		 if (size<1)
		 {
			 // invalid size
			 getErrorHandler().log("invalid size", this.getClass().getName(),
				   	   Graph.m_method_setMaxTickLabelAutoFontSize);
			 return;
		 }
		 ((PerspectiveBase)m_pfj).setAxisTextAutofitMax(size);
	 }
	
	 /**
	  * Retrieves the minimum autofit tick label font size.
	  *
	  * @return The minimum autofit font size.
	  * @see Graph#setMinTickLabelAutoFontSize
	  */
	 public int getMinTickLabelAutoFontSize()
	 {
		 return ((PerspectiveBase)m_pfj).getAxisTextAutofitMin();
	 }
	 
	 /**
	  * Sets the minimum autofit tick label font size. Values below 1 are logged and ignored.
	  *
	  * @param size An <code>int</code> value that is the minimum autofit tick label font
	  * size.
	  * @see Graph#getMinTickLabelAutoFontSize
	  */
	 public void setMinTickLabelAutoFontSize(int size)
	 {
		 // Checked only against 1, not against the current maximum.
		 if (size<1)
		 {
			 // invalid size
			 getErrorHandler().log("invalid size", this.getClass().getName(),
				   	   Graph.m_method_setMinTickLabelAutoFontSize);
			 return;
		 }
		 ((PerspectiveBase)m_pfj).setAxisTextAutofitMin(size);
	 }
	 
	 /**
	   * Retrieves the number of series displayed in the legend.
	   *
	   * @return An <code>int</code> value that is the number of series displayed
	   * in the legend.
	   *
	   * @see Graph#setLegendSeriesCount
	   */
	 public int getLegendSeriesCount()
	 {
		 return ((PerspectiveBase)m_pfj).getLegendSeriesCount();
	 }
	
	 /**
	   * Sets the number of series displayed in the legend. Negative values are logged
	   * and ignored.
	   *
	   * @param count An <code>int</code> value that is the number of series displayed
	   * in the legend.
	   *
	   * @see Graph#getLegendSeriesCount
	   * @see Graph#setLegendSeriesStart
	   */
	  public void setLegendSeriesCount(int count)
	  {
		  // Zero is accepted; only negative counts are rejected.
		  if (count<0)
		  {
			  // invalid count
			  getErrorHandler().log("invalid count", this.getClass().getName(),
				     Graph.m_method_setLegendSeriesCount);
			  return;
		  }
		  ((PerspectiveBase)m_pfj).setLegendSeriesCount(count);
	  }
	
	  /**
	   * Retrieves the number of the first legend series to display in a scrolling legend.
	   * @return An <code>int</code> value that is the first series number.
	   *
	   * @see Graph#setLegendSeriesStart
	   * @see Graph#getLegendSeriesCount
	   * @see Graph#getLegendScrollbarPresence
	   */
	  public int getLegendSeriesStart()
	  {
		  return ((PerspectiveBase)m_pfj).getLegendSeriesStart();
	  }
	
	  /**
	   * Sets the number of the first legend series to display in a scrolling legend.
	   * @param start <code>int</code> value that is the number of the first series to display;
	   * must be between 0 and 10000, otherwise it is logged and ignored.
	   *
	   * @see Graph#getLegendSeriesStart
	   * @see Graph#setLegendSeriesCount
	   * @see Graph#setLegendScrollbarPresence
	   */
	  public void setLegendSeriesStart(int start)
	  {
		  // Both ends are inclusive: 0 and 10000 are accepted, 10001 is not.
		  if (start<0 || start>10000)
		  {
			   // invalid start
			   getErrorHandler().log("invalid start", this.getClass().getName(),
				     Graph.m_method_setLegendSeriesStart);
			   return;
		  }
		  ((PerspectiveBase)m_pfj).setLegendSeriesStart(start);
	  }
	
	  /**
	   * Retrieves the value that determines whether to display a legend scrollbar.
	   * @return An <code>int</code> value that determines whether to display a legend
	   * scrollbar.
	   *
	   * @see Graph#setLegendScrollbarPresence
	   */
	  public int getLegendScrollbarPresence()
	  {
		  return ((PerspectiveBase)m_pfj).getLegendScroll();
	  }
	
	  /**
	   * Sets the value that determines whether to display a legend scrollbar.
	   * Valid values are 0, 1 and 2; other values are logged and ignored.
	   * @param presence An <code>int</code> value that determines whether to display a 
	   * legend scrollbar.
	   *
	   * @see Graph#getLegendScrollbarPresence
	   * @see Graph#setLegendSeriesCount
	   * @see Graph#setLegendSeriesStart
	   */
	  public void setLegendScrollbarPresence(int presence)
	  {
		  // Only 0, 1 and 2 are accepted; anything else leaves the current setting.
		  if (presence<0 || presence>2)
		  {
			   // invalid presence
			   getErrorHandler().log("invalid presence", this.getClass().getName(),
				     Graph.m_method_setLegendScrollbarPresence);
			   return;
		  }
		  ((PerspectiveBase)m_pfj).setLegendScroll(presence);
	  }
	  
	  /**
	   * Performs layout without drawing.
	   */
	  public void calculatePlacement()
	  {
		   ((Perspective)m_pfj).calcWithoutDrawing();
	  }
	
	  /**
	   * Retrieves the view style that applies to the specified component.
	   * @param componentHandle
	   *	<code> ComponentHandle</code> that specifies a component.
	   * @return
	   *	View style for the component. Returns <code>null</code> if the component 
	   *	is not a page item.
	   * @see Graph#applyViewStyle
	   */
	  public ViewStyle getComponentViewStyle(ComponentHandle componentHandle)
	  {
		if(componentHandle instanceof PageItemComponentHandle)
	  {
		// The view style comes from the paging control. Non page item handles get null.
		return(getGraphStyleManager()).getMetadataStyle(this, (Object)null, 
				   	 getPagingControl().getViewStyle(), 2, 
					 ((PageItemComponentHandle)componentHandle).getPageItem(), 0);
	    
	  }
	  else return null; 
	  }
		  	  
	  /**
	   * Applies the view style to the specified component by adding a rule to the
	   * first rule bundle of the style manager.
	   * @param componentHandle
	   *	<code> ComponentHandle</code> that specifies a component.
	   * @param viewStyle
	   *	<code> ViewStyle</code> object that specifies settings to apply to the 
	   *	component.
	   * @see Graph#getComponentViewStyle
	   */
	  public void applyViewStyle(ComponentHandle componentHandle, ViewStyle viewStyle)
	  {
	  	DataAccess dataAccess = (DataAccess)this.getGraphModel().getDataAccess();
	    	// Without data access there is no QDR to build a rule from, so nothing is applied.
	    	if(dataAccess == null)
	    		return;
		// Only page items take a style; other handles are ignored without logging.
		if(componentHandle instanceof PageItemComponentHandle)
  		{
  	  	// Create a discriminator for the page item
  	  	try
  	  	{
  	  		QDR qdr = dataAccess.
  	  			getLayerQDR(2, 
  	  				((PageItemComponentHandle)componentHandle).getPageItem(), 0); /* 0 specifies first layer */
  	    		QDRDiscriminator discriminator = new QDRDiscriminator(qdr, 3);
	
  	    	// Create a rule using that discriminator and apply the style
  	    		DiscriminatorRule rule = new DiscriminatorRule(discriminator, viewStyle);
	
  	    	// Get the rule bundle vector
  	    	Vector ruleBundles = getGraphStyleManager().getBundles();
  	    	// With no bundles yet, a new vector is built here. It only reaches the style manager
  	    	// through the setBundles call at the end.
  	    	if( ruleBundles == null)
  	    		ruleBundles = new Vector();
	
  	    	// Find the first bundle in it
  	    	RuleBundle ruleBundle = null;
  	    	// New rules always go into the first bundle, which is created when the vector is
  	    	// empty.
  	    	if( ruleBundles.size() == 0)
  	    	{
  	    		ruleBundle = new RuleBundle();
  	    		ruleBundles.addElement(ruleBundle);
  	    	} 
  	    	else ruleBundle = (RuleBundle)ruleBundles.elementAt(0);
	
  	          	// Look for a similar rule to remove
  	          	int count = ruleBundle.getCount();
  	          	// Only the first DiscriminatorRule equal to the new one is removed, and the loop
  	          	// stops right after the removal. Because the index shifts once a rule is removed,
  	          	// going on would skip the next rule.
  	          	for (int i = 0; i < count; i++)
							{
  	              		if (((RuleBundle)ruleBundle).getRule(i) instanceof DiscriminatorRule)
		   			{	 
							  	if (rule!= null) 
									if(((DiscriminatorRule)((RuleBundle)ruleBundle).getRule(i)).equals(rule))
									{
	 									ruleBundle.removeRule(i);
	 									break;
									}
							}
						}
                
  	          	// Add the rule to the bundle
  	          	ruleBundle.addRule(rule);		
	
  	          	// Push the new bundle back into the GraphStyleManager
  	          	getGraphStyleManager().setBundles(this, ruleBundles);
	
  	  		} 
  	  		catch(Exception eee)
  	  		{
  	  		} 
 		}
	}
	
  	public int getViewType(){
  		return 1;
  	}
  	
  	  
  	/**
  	 * Retrieves the data error font.
  	 * @return The data error font.
  	 */
  	public Font getDataErrorFont() 
	{
		// Created on first use from the d_dataErrorFont defaults. Changing those defaults later
		// does not affect a font that already exists.
		if (m_dataErrorFont == null) 
		{
			m_dataErrorFont = _createDefaultDataErrorFont();
		}
		return m_dataErrorFont;
	}
  	  
  	/**
  	 * Sets the font for the data error message.
  	 * @param font The font for the data error message. If a null value is passed in, the 
  	 * default font is used.
  	 */
  	public void setDataErrorFont( Font font ) 
  	{
		// Null is logged and replaced with a new default font, so the getter never hands back null
		// after this call.
		if (font == null)
		{
			getErrorHandler().log("null DataErrorFont", this.getClass().getName(),
				"public void setDataErrorFont(Font font)");
			m_dataErrorFont = _createDefaultDataErrorFont();
		}
		else 
		{
			m_dataErrorFont = font;
		}
	}
	
	protected Font _createDefaultDataErrorFont() 
	{
		// Style bits are ORed together; bold and italic both set give PLAIN 0 | BOLD 1 | ITALIC 2
		// = 3.
		int style = Font.PLAIN;
	      	if ( d_dataErrorFontBold )
		    style |= Font.BOLD;
		if ( d_dataErrorFontItalic )
		    style |= Font.ITALIC;
		return new Font( d_dataErrorFontTypeface, style, d_dataErrorFontSize );
	}
	
	protected int m_DisplayGroupsLimit = 50;
	protected int m_DisplaySeriesLimit = 50;
	protected ThreeDViewMatrix m_3DViewMatrix = null;
	 
	protected GraphNumberFormatCallback m_numberFormatCallback;
	protected GraphTypeConverter m_converter = null; 
	protected Image m_offscreenImage = null;
	protected boolean m_printOrPreviewMode = false;
	protected ToolTipTextCallback m_tooltipCallback = null;
      
	protected int m_dataDirectorType;
	
	protected boolean m_fontSizeAbsolute = true;
 	protected boolean m_isAuto = true;
 	
    	protected int m_automaticComponentPlacement;
        protected int m_componentPlacementScope = 0;
        
    	/**
    	 * Cleared by beginAxisChanges and set again by endAxisChanges.
    	 */
    	protected boolean m_invokeCWD =true;
    
    	protected GraphBadDogCallback m_badDogCallback = null;
	protected Font m_dataErrorFont = null;  
  
	protected  GraphTitle m_Title;
	protected  GraphSubtitle m_Subtitle;
	protected  GraphFootnote m_Footnote;
	protected  GraphBackground m_Background;
	protected  Connector m_Connector;
	protected  DataMarker m_DataMarker;
	protected  TwoDMarker m_2DMarker;
	protected  ThreeDMarker m_3DMarker;
	protected  AreaMarker m_AreaMarker;
	protected  StockMarker m_StockMarker;
	protected  ParetoLine m_ParetoLine;
	protected  DataLine m_DataLine;
	protected  Fitline m_Fitline;            
	protected  LegendArea m_LegendArea;
	protected  LegendMarker m_LegendMarker;
	protected  LegendText m_LegendText;
	protected  MarkerText m_MarkerText;
	protected  PieFeeler m_PieFeeler;
	protected  PieLabel m_PieLabel;
	protected  PlotArea m_PlotArea;
	protected  PieFrame m_PieFrame;
	protected  QuadrantLine m_QuadrantLine;
	protected  RingTotalLabel m_RingTotalLabel;
	protected  Series m_Series;
	protected  Slice m_Slice;
	protected  SliceLabel m_SliceLabel;
	protected  SplitDivider m_SplitDivider;
	protected  O1Axis m_O1Axis;
	protected  O1MajorTick m_O1MajorTick;
	protected  O1TickLabel m_O1TickLabel;
	protected  O1Title m_O1Title;
	protected  X1Axis m_X1Axis;
	protected  X1MajorTick m_X1MajorTick;
	protected  XPanelGrid m_XPanelGrid;
	protected  X1TickLabel m_X1TickLabel;
	protected  X1Title m_X1Title;
	protected  Y1Axis m_Y1Axis;
	protected  Y1MajorTick m_Y1MajorTick;
	protected  YPanelGrid m_YPanelGrid;
	protected  Y1TickLabel m_Y1TickLabel;
	protected  Y1Title m_Y1Title;
	protected  Y1ZeroLine m_Y1ZeroLine;
	protected  Y2Axis m_Y2Axis;
	protected  Y2MajorTick m_Y2MajorTick;
	protected  Y2TickLabel m_Y2TickLabel;
	protected  Y2Title m_Y2Title;
	protected  Y2ZeroLine m_Y2ZeroLine;
	protected  Y3DMarkerGrid m_Y3DMarkerGrid;
	protected  ZPanelGrid m_ZPanelGrid;
	protected  ZTickLabel m_ZTickLabel;
	protected  ZTitle m_ZTitle;
	protected  ThreeDFloor m_3DFloor;
	protected  ThreeDLeftWall m_3DLeftWall;
	protected  ThreeDRightWall m_3DRightWall;
	protected  VolumeMarker m_VolumeMarker;
		protected  UndefinedComponent m_undefined;

}
