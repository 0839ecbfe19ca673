package oracle.dss.graph;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.beans.BeanInfo;

import oracle.dss.dataView.ViewComponent;

import tdg.Perspective;

/**
 *  PFJ is the charting engine behind the Graph.
 *  <p>
 */
public class PFJ extends Perspective implements ViewComponent
{
	/**
	 * Create an empty PFJ.
	 */
	public PFJ()
	{
		super( new GraphBIDISupport(), null, false);
		setAutoLabelLayout (new BILabelLayout());

	}

	/**
	 * The riser width must be set before the engine calculates, because the layout is computed
	 * from it.
	 */
	protected void calc()
	{
		setRiserWidth(calcRiserWidth());
		super.calc();
	}


	protected void cleanUp()
	{
		askForRelease();
	}

	/**
	 * Returns the ID of the component.
	**/
	public int getID() { return 9; }

	/**
	 * Gets the name of the component.
	 * @return the name of the component.
	 **/
	public String getComponentName() { return "Graph"; }


	/**
	 * No BeanInfo is provided; always returns null.
	 **/
	public BeanInfo getBeanInfo()
	{
		return null;
	}

	/**
	 * Paints the component.
	 *
	 * @param	g	the graphics context.
	 */
	public void paint( Graphics g)
	{
		// in print or preview mode only the offscreen image is painted
		if( !m_printOrPreviewMode )
		{
			// While a lazy-fetch message is set, the message is drawn in place of the chart.
			if( m_lazyDataFetchMessage != null  )
			{
				paintLazyDataFetchMessage( g);
			}
			else
			{
				super.paint( g);
			}
		}
		else
		{
			// Nothing is drawn in print or preview mode until an offscreen image exists.
			if( m_offscreenImage != null )
			{
				g.drawImage( m_offscreenImage, 0, 0 , null);
			}
		}
	}

	/**
	 * Turning the mode on renders the chart once into an offscreen image, which paint then copies.
	 * If createImage returns null, the mode still switches and paint draws nothing.
	 */
	protected void setPrintOrPreviewMode( boolean printOrPreviewMode )
	{
		Graphics offg = null;

		if( printOrPreviewMode )
		{
			Dimension size = getSize();
			// The image is created only when none exists, so its size stays fixed until the mode
			// is turned off.
			if( m_offscreenImage == null )
			{
				m_offscreenImage = createImage( size.width, size.height );
			}

			if( m_offscreenImage != null )
			{
				offg = m_offscreenImage.getGraphics(); // obtain a new graphic context

				// The clip keeps painting inside the image bounds.
				offg.setClip( 0,0, size.width, size.height);
				// paint before switching mode, otherwise paint() would only copy the offscreen image
				paint( offg );
			}
			m_printOrPreviewMode = printOrPreviewMode;
		}
		else
		{
			m_printOrPreviewMode = printOrPreviewMode;
			if( offg != null)
				offg.dispose();

			// The image is dropped so the next switch into the mode renders again at the current
			// size.
			m_offscreenImage = null;
		}
	}

	protected void paintLazyDataFetchMessage( Graphics g )
	{
		Dimension d = getSize();
		g.clearRect( 0, 0, d.width, d.height);

		// set up font, color
		Color oldColor = g.getColor();
		Font oldFont = g.getFont();
		Font newFont = null;
		if( oldFont != null)
		{
			// Uses a 10-point font that keeps the current family and style, with Dialog as the
			// fallback.
			newFont = new Font( oldFont.getName(), oldFont.getStyle(), 10);
		}
		else
		{
			newFont = new Font( "Dialog", Font.PLAIN, 10);
		}

		// paint the string..
		g.setColor( Color.black);
		g.setFont( newFont);

		FontMetrics fm = g.getFontMetrics( newFont);
		int lineHeight = fm.getHeight();
		int startX = 0;
		int startY = 0;
		int maxWidth = 0;
		maxWidth = fm.stringWidth( m_lazyDataFetchMessage); // only single line is supported
		// Centers the text horizontally. With a width of 400 and text 120 wide, startX = 200 - 60
		// = 140. Text wider than the component is pinned one max advance from the left edge.
		startX = (d.width)/2 - maxWidth/2;
		if( startX < fm.getMaxAdvance())
			startX = fm.getMaxAdvance();
		// Centers the line and converts the top of the line to a baseline. With height 300, line
		// height 14, ascent 11 and leading 1: 150 - 7 + 12 = 155. The clamp keeps the first line
		// from being cut off at the top.
		startY = d.height/2 - lineHeight/2 + fm.getAscent() + fm.getLeading();
		if( startY < fm.getAscent()+fm.getLeading())
			startY = fm.getAscent()+fm.getLeading();
		// ensure drawing actually starts at the baseline of the first text line
		g.drawString( m_lazyDataFetchMessage, startX, startY);

		// restore the old font, color
		g.setFont( oldFont);
		g.setColor( oldColor);
	}

	protected void setLazyDataFetchMessage( String message)
	{
		m_lazyDataFetchMessage = message;
	}

	protected void setMaxBarWidth( int width)
	{
		m_maxBarWidth = width;
	}

	/**
	 * Returns the riser width as a percentage of the available bar slot, in the range 1..75.
	 * Example: plot width 600, 4 groups and 3 bars per group give a 50-pixel slot. A max bar width
	 * of 20 gives 40; a max of 60 gives 120, which is clamped to 100, so the result is 75.
	 */
	protected int calcRiserWidth()
	{
		// default riser width
		final int defaultRiserWidth = 75;

		// -1: no maximum bar width configured
		if (m_maxBarWidth == -1)
		{
			return defaultRiserWidth;
		}

		int groupCount = getNumGroups();
		// Shouldn't get here unless there are > 0 Groups but let's check anyway...
		if (groupCount < 1)
		{
			return defaultRiserWidth;
		}

		// if riser width is even shown (e.g., not in Pie charts)
		int barCount = _getBarCountPerGroup();
		if (barCount < 1)
		{
			return defaultRiserWidth;
		}

		// Integer division below truncates, so narrow plots can reach a slot width of 0, which
		// falls back to the default.
		int plotAreaWidth = getRect(getFrame()).width;

		int groupWidth = plotAreaWidth / groupCount;
		int availableBarWidth = groupWidth / barCount;
		if (availableBarWidth < 1)
		{
			return defaultRiserWidth;
		}

		// use double to keep small percentages from truncating
		double maxRiserPercent = ( double ) m_maxBarWidth / availableBarWidth;
		// The value is floored and then clamped to 1..100, so even a tiny max width keeps a
		// visible riser.
		int maxRiserWidth = ( int ) Math.floor( 100 * maxRiserPercent );
		if (maxRiserWidth > 100)
		{
			maxRiserWidth = 100;
		}
		else if (maxRiserWidth < 1)
		{
			maxRiserWidth = 1;
		}

		// The configured maximum can only narrow the risers; it never widens them past the
		// default.
		if (maxRiserWidth < defaultRiserWidth)
		{
			return maxRiserWidth;
		}
		else
		{
			return defaultRiserWidth;
		}
	}

	protected boolean isCalculated()
	{
		// chart state 3: chart has been calculated
		return( getChartState() == 3);
	}

	// Compute max # of bars for ALL Groups--e.g., clearly some Groups can be
	// narrower so the caller should still guard against divide by zero.

	private int _getBarCountPerGroup()
	{
		// Types that yield 0, including unlisted types, make calcRiserWidth keep the default
		// width. The boolean argument decides whether series with the default marker type count as
		// bars.
		int barCount = 0;

		switch( getGraphType() )
		{
			case 0:
			case 1:
			case 2:
			case 4:
			case 5:
				barCount = 0;
				break;

			case 17:
			case 19:
			case 21:
			case 24:
			case 26:
			case 28:
				barCount = _getClusteredBarCountPerGroup( true);
				break;

			case 18:
			case 23:
			case 25:
			case 30:
				barCount = _getStackedBarCountPerGroup( true, false, false);
				break;

			case 20:
			case 27:
				barCount = _getStackedBarCountPerGroup( true, true, false);
				break;

			case 22:
			case 29:
				barCount = _getStackedBarCountPerGroup( true, true, true);
				break;

			case 31:
			case 33:
			case 36:
			case 38:
			case 41:
			case 43:
			case 45:
			case 48:
			case 50:
			case 52:
				barCount = _getClusteredBarCountPerGroup( false);
				break;

			case 32:
			case 35:
			case 37:
			case 40:
			case 42:
			case 47:
			case 49:
			case 54:
				barCount = _getStackedBarCountPerGroup( false, false, false);
				break;

			case 34:
			case 39:
			case 46:
			case 53:
				barCount = _getStackedBarCountPerGroup( false, true, true);
				break;

			case 44:
			case 51:
				barCount = _getStackedBarCountPerGroup( false, true, false);
				break;

			case 70:
			case 71:
			case 72:
			case 73:
			case 76:
			case 79:
			case 82:
			case 83:
			case 84:
			case 88:
				barCount = 1; // these charts have exactly 1 bar per group
				break;

			case 74:
			case 77:
			case 80:
				barCount = 1; // these charts have exactly 1 bar per group
				break;

			case 75:
			case 78:
			case 81:
				barCount = 1;
				break;

			case 93:
			case 94:
				barCount = 0;
				break;

			default:
				barCount = 0;
				break;
		}// GraphType

		return barCount;
	}

	/**
	 * Counts every series drawn as a riser. Default-marker series count only when bDefaultBar is
	 * true.
	 */
	private int _getClusteredBarCountPerGroup( boolean bDefaultBar)
	{
		int startSeries;
		int endSeries;

		if( _isEverySeriesShown())
		{
			startSeries = 0;
			endSeries = getNumSeries() - 1;
		}
		else
		{
			// When not every series is shown, the range starts at the scroll offset and covers
			// getNumSeries() series.
			startSeries = getScrollOffsetSeries();
			endSeries = startSeries + getNumSeries() - 1;
		}

		// series type 0: default marker, 1: riser
		int barCount = 0;
		for( int series = startSeries; series <= endSeries; ++series )
		{
			int markerType = getSeriesType( series);
			if( bDefaultBar && markerType == 0)
			{
				barCount++;
			}
			else if( markerType == 1)
			{
				barCount++;
			}
		}

		return barCount;
	}

	// bDefaultBar: series with the default marker type count as bars.
	// bDualY without bSplit: Y1 and Y2 series are stacked separately.

	private int _getStackedBarCountPerGroup( boolean bDefaultBar, boolean bDualY, boolean bSplit)
	{
		// Returns 0, 1 or 2 stacks per group.
		int startSeries;
		int endSeries;

		if( _isEverySeriesShown())
		{
			startSeries = 0;
			endSeries = getNumSeries() - 1;
		}
		else
		{
			startSeries = getScrollOffsetSeries();
			endSeries = startSeries + getNumSeries() - 1;
		}

		// count one stack per Y axis that has bar series
		if( bDualY && !bSplit)
		{
			boolean bY1Series = false;
			boolean bY2Series = false;

			for( int series = startSeries; series <= endSeries; ++series )
			{
				int markerType = getSeriesType( series);
				if( (bDefaultBar && markerType == 0)
					|| markerType == 1)
				{
					// An axis assignment of 1 counts as Y2; any other value counts as Y1.
					if( getAxisAssignment( series) == 1 )
					{
						bY2Series = true;
					}
					else
					{
						bY1Series = true;
					}
				}
			}

			if( bY1Series && bY2Series)
				return 2; //  one stack for each axis
			else if( bY1Series || bY2Series)
				return 1; //  stack on a single axis
			else
				return 0; //  no bars to stack
		}
		else
		{
			// Without separate axis stacks, a group has at most one stack, so the loop stops at
			// the first bar series.
			for( int series = startSeries; series <= endSeries; ++series )
			{
				int markerType = getSeriesType( series);
				if( (bDefaultBar && markerType == 0)
					|| markerType == 1)
				{
					return 1; // only one bar per group
				}
			}
			return 0;
		}
	}

	private boolean _isEverySeriesShown()
	{
		// A viewable count of 0, or one that covers all series, means no scrolling window applies.
		if( getViewableSeries() == 0 || getViewableSeries() >= getNumTotalSeries() )
			return true;
		else
			return false;
	}

	// The following (set/is) methods record which font and antialiasing
	// properties were set directly on the graph.

	// Override void setFontName( tdg.draw.IdentObj pIdentObj, String newValue)
	public void setFontName(tdg.draw.IdentObj id, String newValue)
	{
		// The engine is updated first. The use bit is recorded only while recording is on, keyed
		// by the ident object, and its presence alone means "set".
		super.setFontName(id, newValue);

		if (m_fRecordUseBits)
		{
			if (m_FontNameUseBits == null)
			{
				m_FontNameUseBits = new java.util.Hashtable();
			}

			m_FontNameUseBits.put(id, java.lang.Boolean.TRUE);
		}

	}

	// Override void setFontSize( tdg.draw.IdentObj pIdentObj, int nSize)
	public void setFontSize(tdg.draw.IdentObj id, int newValue)
	{
		super.setFontSize(id, newValue);

		if (m_fRecordUseBits)
		{
			if (m_FontSizeUseBits == null)
			{
				m_FontSizeUseBits = new java.util.Hashtable();
			}

			m_FontSizeUseBits.put(id, java.lang.Boolean.TRUE);
		}

	}

	// Override void setFontStyle( tdg.draw.IdentObj pIdentObj, int nStyle)
	public void setFontStyle(tdg.draw.IdentObj id, int newValue)
	{
		super.setFontStyle(id, newValue);

		if (m_fRecordUseBits)
		{
			if (m_FontStyleUseBits == null)
			{
				m_FontStyleUseBits = new java.util.Hashtable();
			}

			m_FontStyleUseBits.put(id, java.lang.Boolean.TRUE);
		}

	}

	// Override void setTextAntialiasing( boolean newValue)
	public void setTextAntialiasing(boolean yesNo)
	{
		super.setTextAntialiasing(yesNo);

		if (m_fRecordUseBits)
		{
			m_fTextAntialiasingUsed = true;
		}

	}

	// Override void restoreDefaults()
	public void restoreDefaults()
	{
		// Clears all recorded use bits, whatever the recording flag is.
		super.restoreDefaults();

		m_FontNameUseBits = null; // "present in" indicates TRUE
		m_FontStyleUseBits = null; // ditto
		m_FontSizeUseBits = null; // ditto
		m_fTextAntialiasingUsed = false;

	}

	// Turns recording of the use bits on or off
	public void setRecordUseBits( boolean flag)
	{
		// While this is off, the setters still change the engine but leave no record.
		m_fRecordUseBits = flag;
	}

	// Returns whether use bits are being recorded
	public boolean getRecordUseBits()
	{
		return m_fRecordUseBits;
	}

	/**
	 * Returns false when nothing has been recorded yet.
	 */
	public boolean isFontNameUsed( tdg.draw.IdentObj id)
	{
		boolean ret = false;
		if( m_FontNameUseBits != null )
			ret = m_FontNameUseBits.get( id) != null ? true : false;

		return ret;
	}

	public boolean isFontSizeUsed( tdg.draw.IdentObj id)
	{
		boolean ret = false;
		if( m_FontSizeUseBits != null )
			ret = m_FontSizeUseBits.get( id) != null ? true : false;

		return ret;
	}

	public boolean isFontStyleUsed( tdg.draw.IdentObj id)
	{
		boolean ret = false;
		if( m_FontStyleUseBits != null )
			ret = m_FontStyleUseBits.get( id) != null ? true : false;

		return ret;
	}

	public boolean isTextAntialiasingUsed()
	{
		return m_fTextAntialiasingUsed;
	}

	// Keep hashtables null until 1st call & allocate once.
	private java.util.Dictionary m_FontNameUseBits = null;
	private java.util.Dictionary m_FontStyleUseBits = null;
	private java.util.Dictionary m_FontSizeUseBits = null;
	private boolean m_fTextAntialiasingUsed = false;
	private boolean m_fRecordUseBits = true;

	protected Image  m_offscreenImage = null;
	protected boolean m_printOrPreviewMode = false;
	protected String  m_lazyDataFetchMessage = null;

	/**
	 * A value of -1 means no maximum bar width is configured.
	 */
	protected int     m_maxBarWidth = GraphDefaultValues.getMaxBarWidth();


}
