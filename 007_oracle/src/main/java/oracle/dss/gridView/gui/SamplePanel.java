/*
 * Shows a live preview of cell formatting: a one-column, read-only table of sample values drawn by
 * one custom renderer that paints borders, data bars, underline and strike-through itself. The
 * panel registers itself as a property change listener on each attached dialog panel (general or
 * header general, font, number, date, rules). processEvent routes each event by its source and
 * property name to a setter, which updates the renderer, the table's background and row height, or
 * the ViewFormat used to format values, and then the table is repainted. When a rules flag is off,
 * the preview falls back to the values captured in tableInit. tableInit must assign the panels
 * before the resource bundle is loaded, because loading the bundle fills the sample data according
 * to which panels are present.
 */
package oracle.dss.gridView.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.sql.Date;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.plaf.ColorUIResource;
import javax.swing.table.TableCellRenderer;

import oracle.dss.dataView.BorderPainter;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.util.gui.ViewLabel;

/**
 * Every event from the attached panels arrives through propertyChange, because tableInit registers
 * this object as the listener on each panel it is given.
 */
public class SamplePanel extends JPanel implements PropertyChangeListener {
	/**
	 * Last font applied to the column; adjustRowHeight sizes rows from its point size and leaves
	 * the row height alone while it is null.
	 */
	protected Font m_font = null;
	protected FontPanel m_fontPanel = null; // attached panel
	protected FormatGeneralPanel m_generalPanel = null;
	protected HeaderFormatGeneralPanel m_headerGeneralPanel = null;
	protected NumberFormatPanel m_numberPanel = null;
	protected DatePanel m_datePanel = null;
	protected RulesPanel m_rulesPanel = null;
	private sampleTable sample = null;
	/**
	 * One renderer instance serves every cell of the only column, so per-cell state such as the
	 * row, column and red foreground is reset on each call to getTableCellRendererComponent.
	 */
	private myRenderer m_Renderer = null;
	private JLabel m_label;

	/**
	 * Thirty-six rows of one column; updateResourceData overwrites each entry with a sample String
	 * or java.sql.Date chosen by the attached panels, and that method fills exactly 36 values, so
	 * the row count must stay 36.
	 */
	private Object[][] data = { { "1234" }, { "9012" }, { "3456" }, { "4567" }, { "5678" },
			{ "6789" }, { "7890" }, { "8901" }, { "2345" }, { "1234" }, { "2345" }, { "3456" },
			{ "1234" }, { "9012" }, { "3456" }, { "4567" }, { "5678" }, { "6789" }, { "7890" },
			{ "8901" }, { "2345" }, { "1234" }, { "2345" }, { "3456" }, { "1234" }, { "9012" },
			{ "3456" }, { "4567" }, { "5678" }, { "6789" }, { "7890" }, { "8901" }, { "2345" },
			{ "1234" }, { "2345" }, { "3456" } };

	// Number/Date Format Stuff
	private ViewFormat m_viewFormat = null;

	// Resource Bundle
	private ResourceBundle rBundle = null;

	// contains the table
	private JPanel northPanel = new JPanel();
	private JPanel eastPanel = new JPanel();
	private JPanel westPanel = new JPanel();

	// number stuff
	private int m_numType = 0;
	/**
	 * Replaced in tableInit by ',' or by the number panel's group separator; setThousandSeparator
	 * uses it when separators are on.
	 */
	private char m_thousandSeparator = (char) 0;
	/**
	 * Char 0, written as the separator whenever thousand separators are turned off.
	 */
	private char m_noThousandSeparator = (char) 0;

	// various rules
	private boolean m_backgroundRule = true;
	private boolean m_dataBarsRule = true;
	private boolean m_bordersRule = true;
	private boolean m_fontNameRule = true;
	private boolean m_fontStyleRule = true;
	private boolean m_fontSizeRule = true;
	private boolean m_fontColorRule = true;
	private boolean m_fontAlignmentRule = true;
	private boolean m_wordWrapRule = true;
	private boolean m_numberFormatRule = true;
	private boolean m_dateFormatRule = true;

	// alignment stuff
	private boolean m_leadingAlignment = false;

	// various initial values from dialog
	private Color m_initBackground = Color.white;
	private Color m_initForegroundColor = Color.black;
	private int m_initHAlignment = 0;
	private int m_initVAlignment = 0;
	private boolean m_initIsNegRed = false;

	// date format stuff
	private String m_initDateFormat = null;
	private String m_newDateFormat = null;

	// border stuff
	private int m_initLeftWidth = 0;
	private int m_initRightWidth = 0;
	private int m_initTopWidth = 0;
	private int m_initBottomWidth = 0;
	private Color m_initLeftColor = Color.black;
	private Color m_initRightColor = Color.black;
	private Color m_initTopColor = Color.black;
	private Color m_initBottomColor = Color.black;

	// font stuff
	private Font m_initFont = null;
	private boolean m_initUnderline = false;
	private boolean m_initStrikeThrough = false;

	private static final int PANEL_GAP = 10;

	private static final Color OUTER_GAP_COLOR = Color.white; // background
	/**
	 * Added to the font size to get the row height in adjustRowHeight.
	 */
	private static final int CELL_HEIGHT_GAP = 10;

	/**
	 * Extra padding used in the table's inner empty border and below the text in the renderer's
	 * border.
	 */
	private static final int EMPTY_BORDER_GAP = 2;

	/**
	 * Matches the 4-pixel side padding that getTableCellRendererComponent sets, and is subtracted
	 * again when borders and bars are positioned.
	 */
	private static final int CELL_SIDE_GAP = 4;
	/**
	 * Used both as a horizontal offset for the border rectangle and as a vertical gap for bars and
	 * text.
	 */
	private static final int CELL_VERTICAL_GAP = 2;

	/**
	 * Label-based cell renderer that returns itself for every cell and keeps its own width, style
	 * and color for each side, plus data-bar settings. paintComponent reads the owner's panels and
	 * table row height to position its drawing.
	 */
	private static class myRenderer extends ViewLabel implements TableCellRenderer {
		private final SamplePanel owner;

		// border stuff
		private Color leftLineColor;
		private int leftLineWidth;
		private int leftLineStyle;

		private Color rightLineColor;
		private int rightLineWidth;
		private int rightLineStyle;

		private Color topLineColor;
		private int topLineWidth;
		private int topLineStyle;

		private Color bottomLineColor;
		private int bottomLineWidth;
		private int bottomLineStyle;

		/**
		 * Starts true; setDataBarsVisible switches it, and bars are drawn only when it is true and
		 * the owner has a general panel and no date panel.
		 */
		private boolean isGraphicBarVisible;

		/**
		 * Written by getTableCellRendererComponent just before Swing paints the cell, so
		 * paintComponent knows which row's value sets the bar length.
		 */
		private String myValue;
		private int myRow;
		private int myCol;

		private Color graphicBarsColor;

		public myRenderer(SamplePanel owner) {
			super();
			this.owner = owner;
			leftLineColor = Color.black;
			leftLineWidth = 0;
			leftLineStyle = 0;

			rightLineColor = Color.black;
			rightLineWidth = 0;
			rightLineStyle = 0;

			topLineColor = Color.black;
			topLineWidth = 0;
			topLineStyle = 0;

			bottomLineColor = Color.black;
			bottomLineWidth = 0;
			bottomLineStyle = 0;

			isGraphicBarVisible = true;

			myValue = "";
			myRow = 0;
			myCol = 0;
			graphicBarsColor = Color.blue;
		}

		/**
		 * Switched on by any width or color setter, but never by a style setter, and no shown code
		 * resets it; it is one of the conditions that routes paintComponent into the custom
		 * drawing path.
		 */
		private boolean hasBorders = false;

		private int fontSize = 10;
		private String fontName = "";
		private int fontStyle = Font.PLAIN;
		/**
		 * Kept so getTableCellRendererComponent can restore the normal color after a previous
		 * negative cell was painted red.
		 */
		private Color foregroundColor;
		private boolean negRed = false;

		/**
		 * When on, negative integer cells are painted red while a ViewFormat is present.
		 */
		public void setNegativeRed(boolean r) {
			this.negRed = r;
		}

		// font stuff
		public void setFont(Font font, boolean isUnderlineStyle, boolean isStrikeThroughStyle) {
			super.setFont(font);
			this.setUnderline(isUnderlineStyle);
			this.setStrikeThrough(isStrikeThroughStyle);
			this.fontName = font.getName();
			this.fontSize = font.getSize();
			this.fontStyle = font.getStyle();
		}

		// color stuff
		public void setForeground(Color c) {
			this.foregroundColor = c;
			super.setForeground(c);
		}

		// alignment stuff
		public void setAlignment(int xAlignment, int yAlignment) {
			this.setVerticalAlignment(yAlignment);
			this.setHorizontalAlignment(xAlignment);
		}

		public void setHAlignment(int hAlignment) {
			this.setHorizontalAlignment(hAlignment);
		}

		public void setVAlignment(int vAlignment) {
			this.setVerticalAlignment(vAlignment);
		}

		// border stuff
		public void setOutlineWidth(int width) {
			this.hasBorders = true;
			this.leftLineWidth = width;
			this.rightLineWidth = width;
			this.topLineWidth = width;
			this.bottomLineWidth = width;
		}

		/**
		 * Changes only the style, so it does not by itself enable border painting.
		 */
		public void setOutlineStyle(int style) {

			this.leftLineStyle = style;
			this.rightLineStyle = style;
			this.topLineStyle = style;
			this.bottomLineStyle = style;

		}

		public void setOutlineColor(Color color) {
			this.hasBorders = true;
			this.leftLineColor = color;
			this.rightLineColor = color;
			this.topLineColor = color;
			this.bottomLineColor = color;
		}

		public void setLeftWidth(int width) {
			this.hasBorders = true;
			this.leftLineWidth = width;
		}

		public void setLeftStyle(int style) {
			this.leftLineStyle = style;
		}

		public void setLeftColor(Color color) {
			this.hasBorders = true;
			this.leftLineColor = color;
		}

		public void setRightWidth(int width) {
			this.hasBorders = true;
			this.rightLineWidth = width;
		}

		public void setRightStyle(int style) {
			this.rightLineStyle = style;
		}

		public void setRightColor(Color color) {
			this.hasBorders = true;
			this.rightLineColor = color;
		}

		public void setTopWidth(int width) {
			this.hasBorders = true;
			this.topLineWidth = width;
		}

		public void setTopStyle(int style) {
			this.topLineStyle = style;
		}

		public void setTopColor(Color color) {
			this.hasBorders = true;
			this.topLineColor = color;
		}

		public void setBottomWidth(int width) {
			this.hasBorders = true;
			this.bottomLineWidth = width;
		}

		public void setBottomStyle(int style) {
			this.bottomLineStyle = style;
		}

		public void setBottomColor(Color color) {
			this.hasBorders = true;
			this.bottomLineColor = color;
		}

		public void setDataBarsVisible(boolean v) {
			this.isGraphicBarVisible = v;
		}

		public void setDataBarsColor(Color c) {
			this.graphicBarsColor = c;
		}

		/**
		 * Draws only the underline and strike-through lines; the text itself comes from the
		 * inherited painting. It shifts x by alignment: with width 100 and a string 40 wide,
		 * CENTER adds 30 and RIGHT adds 60, and LEFT or any other value leaves x unchanged. The y
		 * passed on is the top plus the baseline that paintComponent stored.
		 */
		protected void drawAlignedString(Graphics g, String s, int x, int y, int width, int baseline) {
			// notice that x,y are the cell border's topleft coordinates; y is not the baseline

			int sw = m_fm.stringWidth(s);

			if (this.getHorizontalAlignment() == SwingConstants.LEFT) {
				// do nothing
			} else if (this.getHorizontalAlignment() == SwingConstants.CENTER) {
				x += (width - sw) / 2;
			} else if (this.getHorizontalAlignment() == SwingConstants.RIGHT) {
				x = x + width - sw;
			}
			drawEnhancedAdornments(m_fm, g, x, y + m_baseline, sw, isUnderline(), isDoubleUnderline(), isStrikeThrough());

		}

		protected void drawEnhancedAdornments(FontMetrics metrics, Graphics g, int x, int y,
				int sw, boolean underline, boolean doubleUnderline, boolean strikeThrough) {
			// Take into consideration the vertical alignment for drawing the underline/strikeThrough
			if (getVerticalAlignment() == SwingConstants.BOTTOM) {
				y += 2;
			}
			if (getVerticalAlignment() == SwingConstants.TOP) {
				y -= 1;
			}

			if (underline) {
				g.drawLine(x, y + 2, x + sw, y + 2);
			}

			if (strikeThrough) {
				g.drawLine(x, y - metrics.getAscent() / 2, x + sw, y - metrics.getAscent() / 2);
			}

		}

		/**
		 * Takes the custom path only when a decoration, data bars or borders are active. It draws
		 * borders, then bars, then swaps in an empty border sized to the line widths, centers the
		 * text box and draws the decorations. The inherited painting runs last in either case, so
		 * the label's text is drawn on top.
		 */
		public void paintComponent(Graphics g) {
			if (isUnderline() || isDoubleUnderline() || isStrikeThrough()
					|| isGraphicBarVisible || this.hasBorders) {
				String strTxt = getText();
				Border b = getBorder();
				Insets insets;

				// On entry the border is normally the (0,4,0,4) empty border from
				// getTableCellRendererComponent, so x starts at 4 and y at 0.
				if (b != null) {
					insets = b.getBorderInsets(this);
				} else {
					insets = new Insets(0, 0, 0, 0);
				}

				// Stored in the inherited fields that drawAlignedString reads later.
				m_fm = getToolkit().getFontMetrics(getFont());
				m_baseline = m_fm.getMaxAscent();

				int x = insets.left;
				int y = insets.top;

				// draw the lines
				int leftWidth = 0;
				int rightWidth = 0;
				int topWidth = 0;
				int bottomWidth = 0;

				// Bar and text offsets use the panel's current widths, not the renderer's own
				// per-side fields; with neither panel attached, all four stay 0.
				if (owner.m_generalPanel != null) {
					leftWidth = owner.m_generalPanel.getLeftWidth();
					rightWidth = owner.m_generalPanel.getRightWidth();
					topWidth = owner.m_generalPanel.getTopWidth();
					bottomWidth = owner.m_generalPanel.getBottomWidth();
				} else if (owner.m_headerGeneralPanel != null) {
					leftWidth = owner.m_headerGeneralPanel.getLeftWidth();
					rightWidth = owner.m_headerGeneralPanel.getRightWidth();
					topWidth = owner.m_headerGeneralPanel.getTopWidth();
					bottomWidth = owner.m_headerGeneralPanel.getBottomWidth();
				}
				// With insets.left 4, the rectangle starts at x 4-4+2 = 2. For a cell 200 wide and
				// rows 25 high, it is 196 wide and 24 high, using the renderer's own per-side
				// styles, widths and colors.
				if (this.hasBorders) {
					// line widths of 5 and above are drawn as 1 pixel
					BorderPainter.paintBorder(g, x - CELL_SIDE_GAP + CELL_VERTICAL_GAP, y,
							getWidth() - CELL_VERTICAL_GAP - 2, owner.sample.getRowHeight()
									- CELL_VERTICAL_GAP + 1, 0, Color.white, topLineStyle,
							bottomLineStyle, leftLineStyle, rightLineStyle,
							topLineWidth >= 5 ? 1 : topLineWidth,
							bottomLineWidth >= 5 ? 1 : bottomLineWidth,
							leftLineWidth >= 5 ? 1 : leftLineWidth,
							rightLineWidth >= 5 ? 1 : rightLineWidth, topLineColor,
							bottomLineColor, leftLineColor, rightLineColor);
				}

				// draw the graphic bars if so desired
				if (isGraphicBarVisible && owner.m_datePanel == null) {
					if (owner.m_generalPanel != null) {
						// Ratio of this row's value to the column maximum; a zero or negative
						// ratio skips the bar.
						float ratio = getGraphicBarRatio(this.myCol, this.myRow);
						if (ratio > 0.0f) {
							Color oldColor = g.getColor();
							g.setColor(graphicBarsColor);

							int x1 = x;
							// Example: cell width 200, left and right widths 1 gives 200-8+1-1-1 =
							// 191; height 25 with top and bottom 1 gives a bar height of
							// 25-4-1-1-1 = 18.
							int cellWidth = getWidth() - CELL_SIDE_GAP * 2 + 1
									- (leftWidth >= 5 ? 1 : leftWidth)
									- (rightWidth >= 5 ? 1 : rightWidth);
							int barHeight = getHeight()
									- CELL_SIDE_GAP
									- 1
									- (topWidth >= 5 ? 1 : topWidth)
									- (bottomWidth >= 5 ? 1 : bottomWidth);

							// With ratio 0.5 and cellWidth 191, the bar is 95 pixels wide.
							int barWidth = (int) (cellWidth * ratio);

							// A right-aligned bar grows from the right edge: with x 4, it starts
							// at 4+(191-95)-1 = 99 before the left width is added.
							if (getHorizontalAlignment() == SwingConstants.RIGHT) {
								x1 = x1 + (cellWidth - barWidth) - 1;
							}

							// The bar starts 2 pixels below the top plus the clamped top line
							// width, so it sits inside the border lines.
							g
									.fillRect(x1 + (leftWidth >= 5 ? 1 : leftWidth), y
											+ CELL_SIDE_GAP - CELL_VERTICAL_GAP
											+ (topWidth >= 5 ? 1 : topWidth), barWidth, barHeight);
							g.setColor(oldColor);
						}
					}
				}

				// Replaces the border so the text box clears the lines: widths 1 on every side
				// give insets of top 1, left 5, bottom 5, right 5. The inherited painting that
				// follows uses these insets too.
				setBorder(BorderFactory.createEmptyBorder(
						(topWidth >= 5 ? 1 : topWidth),
						CELL_SIDE_GAP
								+ (leftWidth >= 5 ? 1 : leftWidth),
						CELL_VERTICAL_GAP
								+ (bottomWidth >= 5 ? 1 : bottomWidth)
								+ (EMPTY_BORDER_GAP),
						CELL_SIDE_GAP
								+ (rightWidth >= 5 ? 1 : rightWidth)));

				// Insets are read again because the border was just replaced.
				b = getBorder();

				if (b != null) {
					insets = b.getBorderInsets(this);
				} else {
					insets = new Insets(0, 0, 0, 0);
				}

				// Example: a 200 by 25 cell with insets (1,5,5,5) gives boundx 190 and boundy 19.
				// A font height of 13 then puts the text top at 1+(19-13)/2 = 4.
				int boundx = getWidth() - insets.right - insets.left;
				int boundy = getHeight() - insets.bottom - insets.top;
				y = insets.top + (boundy - m_fm.getHeight()) / 2;

				// draw the text
				drawAlignedString(g, strTxt, insets.left, y, boundx, m_baseline);

			}

			super.paintComponent(g);

		}

		/**
		 * Scans column 0 of every row for the largest int, then divides this cell's value by it;
		 * with a maximum of 9012 and a value of 4567 the ratio is about 0.507. Every entry must
		 * parse as an integer string, which holds for the numeric sample set used when no date
		 * panel is attached.
		 */
		private float getGraphicBarRatio(int col, int row) {
			// find the highest value in the column
			int max = 0;
			for (int i = 0; i < owner.data.length; i++) {
				Integer value = new Integer(owner.data[i][0].toString());
				int intValue = value.intValue();
				if (intValue > max) {
					max = intValue;
				}
			}

			Integer value = new Integer(owner.data[row][col].toString());

			// value between 0 and 1
			return (float) value.intValue() / (float) max;
		}

		/**
		 * Resets the border to 4-pixel side padding because paintComponent replaced it on the
		 * previous cell, and restores the stored foreground so red from an earlier negative value
		 * does not carry over. It then formats the value and records row and column for
		 * paintComponent.
		 */
		public Component getTableCellRendererComponent(JTable table, Object value,
				boolean isSelected, boolean hasFocus, int row, int column) {
			setBorder(BorderFactory.createEmptyBorder(0, 4, 0, 4));

			setForeground(this.foregroundColor);

			if (value != null) {
				if (owner.m_viewFormat != null) {
					// Any value that is not a java.sql.Date must parse as an integer; for example,
					// -4567 with negative-red on is shown in red and formatted as a double.
					if (!(value instanceof Date)) {
						Integer tempValue = new Integer(value.toString());
						int intValue = tempValue.intValue();
						if (intValue < 0 && this.negRed) {
							super.setForeground(Color.red);
						}
						// Formatting goes through a clone, so the shared m_viewFormat is not
						// passed to the formatting call.
						myValue = ((ViewFormat) owner.m_viewFormat.clone())
								.DoubleToString(new Double(intValue));
					} else {
						myValue = owner.m_viewFormat.DateToString((Date) value);
					}

				} else {
					myValue = value.toString();
				}

				setText(myValue);
			} else {
				// A null value shows as empty text rather than the text of the previous cell.
				myValue = "";
				setText(myValue);
			}

			myRow = row;
			myCol = column;
			return this;
		}

	}

	/**
	 * Table that can neither be edited nor take focus, so the preview does not react to clicks or
	 * keyboard traversal.
	 */
	private static class sampleTable extends JTable {
		private final SamplePanel owner;

		public sampleTable(SamplePanel owner, Object[][] rowData, Object[] columnNames) {
			super(rowData, columnNames);
			this.owner = owner;
		} // constructor

		public boolean isFocusTraversable() {
			return false;
		}

		public boolean isCellEditable(int row, int column) {
			return false;
		} // isCellEditable
	}

	/**
	 * Cell preview with number formatting; the font and rules panels must be non-null because
	 * tableInit registers listeners on them unconditionally.
	 */
	public SamplePanel(FormatGeneralPanel generalPanel, FontPanel fontPanel,
			NumberFormatPanel numberPanel, RulesPanel rulesPanel) {
		this.tableInit(generalPanel, null, fontPanel, numberPanel, null, rulesPanel);
	}

	/**
	 * Number and date panels together select the mixed number-and-date sample data.
	 */
	public SamplePanel(FormatGeneralPanel generalPanel, FontPanel fontPanel,
			NumberFormatPanel numberPanel, DatePanel datePanel, RulesPanel rulesPanel) {

		this.tableInit(generalPanel, null, fontPanel, numberPanel, datePanel, rulesPanel);
	}

	/**
	 * Date-only cell preview; the data falls back to the date samples.
	 */
	public SamplePanel(FormatGeneralPanel generalPanel, FontPanel fontPanel, DatePanel datePanel,
			RulesPanel rulesPanel) {

		this.tableInit(generalPanel, null, fontPanel, null, datePanel, rulesPanel);
	}

	/**
	 * Header preview: no number or date formatting, and rows show header labels built from the
	 * resource bundle.
	 */
	public SamplePanel(HeaderFormatGeneralPanel headerGeneralPanel, FontPanel fontPanel,
			RulesPanel rulesPanel) {

		this.tableInit(null, headerGeneralPanel, fontPanel, null, null, rulesPanel);
	}

	// alignment stuff
	private void setColumnHAlignment(int hAlignment) {
		m_Renderer.setHAlignment(hAlignment);

		m_leadingAlignment = false;

		if (hAlignment == SwingConstants.LEADING) {
			m_leadingAlignment = true;

			// leading resolves to left or right depending on the locale's writing direction
			boolean isLeft = _isLeftHeading();

			if (isLeft) {
				m_Renderer.setHAlignment(SwingConstants.LEFT);
			} else {
				m_Renderer.setHAlignment(SwingConstants.RIGHT);
			}
		}

		// The same renderer instance is installed on the column again after each change; every
		// column setter below follows this pattern.
		sample.getColumnModel().getColumn(0).setCellRenderer(m_Renderer);
	}

	/**
	 * Returns false for right-to-left languages (ar, he, iw) and true otherwise.
	 * Component.getLocale throws when no locale is set and there is no parent, so that case falls
	 * back to the view format's locale and then to the JVM default; if the result is still null,
	 * it returns false.
	 */
	private boolean _isLeftHeading() {

		Locale loc = null;
		try {
			loc = super.getLocale();
		} catch (Exception eee) {
			loc = null;
		}
		if (loc == null) {
			if (this.m_viewFormat != null) {
				loc = m_viewFormat.getLocale();
			} else {
				loc = Locale.getDefault();
			}
		}

		if (loc == null) {
			return false;
		}

		String language = loc.getLanguage();

		if (language.equals("ar") || language.equals("he") || language.equals("iw")) {
			return false; // right to left
		}

		return true; // left
	}

	/**
	 * Applies the vertical alignment to the renderer and reinstalls it on the column.
	 */
	private void setColumnVAlignment(int vAlignment) {
		m_Renderer.setVAlignment(vAlignment);
		sample.getColumnModel().getColumn(0).setCellRenderer(m_Renderer);
	}

	// font stuff
	private void setColumnFont(String name, int style, int size) {
		m_font = new Font(name, style & Font.BOLD | style & Font.ITALIC, size);

		m_Renderer.setFont(m_font, m_fontPanel.isUnderlineStyle(), m_fontPanel.isStrikeThroughStyle());
		sample.getColumnModel().getColumn(0).setCellRenderer(m_Renderer);
	}

	/**
	 * Same as the overload above, but takes name, style and size from an existing Font.
	 */
	private void setColumnFont(Font font) {

		m_font = new Font(font.getName(), font.getStyle() & Font.BOLD | font.getStyle()
				& Font.ITALIC, font.getSize());

		m_Renderer.setFont(m_font, m_fontPanel.isUnderlineStyle(), m_fontPanel
				.isStrikeThroughStyle());
		sample.getColumnModel().getColumn(0).setCellRenderer(m_Renderer);
	}

	/**
	 * Starts from the initial font and takes size, style or name from the font panel only where
	 * that rule is on. For example, with only the size rule on, it keeps the initial name and
	 * style at the panel's size. The style rule also governs underline and strike-through.
	 * adjustRowHeight still sizes rows from m_font, which this method leaves as it was.
	 */
	private void setFontRules() {
		int fontSize = m_initFont.getSize();
		int fontStyle = m_initFont.getStyle();
		String fontName = m_initFont.getName();
		boolean underline = m_initUnderline;
		boolean strikeThrough = m_initStrikeThrough;

		if (m_fontSizeRule)
			fontSize = m_fontPanel.getFontSize();

		if (m_fontStyleRule) {
			fontStyle = m_fontPanel.getFontPane().getFontStyle();
			underline = m_fontPanel.isUnderlineStyle();
			strikeThrough = m_fontPanel.isStrikeThroughStyle();
		}

		if (m_fontNameRule)
			fontName = m_fontPanel.getFontName();

		Font tempFont = new Font(fontName, fontStyle, fontSize);

		m_Renderer.setFont(tempFont, underline, strikeThrough);
		sample.getColumnModel().getColumn(0).setCellRenderer(m_Renderer);

		int topWidth = 0;
		int bottomWidth = 0;
		if (m_generalPanel != null) {
			topWidth = m_generalPanel.getTopWidth();
			bottomWidth = m_generalPanel.getBottomWidth();
		} else if (m_headerGeneralPanel != null) {
			topWidth = m_headerGeneralPanel.getTopWidth();
			bottomWidth = m_headerGeneralPanel.getBottomWidth();
		}
		// Passes the clamped top plus bottom widths: a top of 2 and a bottom of 6 give 2+1 = 3.
		adjustRowHeight((topWidth >= 5 ? 1 : topWidth) + (bottomWidth >= 5 ? 1 : bottomWidth));
	}

	// color stuff
	private void setColumnBackground(Color c) {
		sample.setBackground(c);
	}

	private void setColumnForeground(Color c) {
		m_Renderer.setForeground(c);
		sample.getColumnModel().getColumn(0).setCellRenderer(m_Renderer);
	}

	// border stuff
	private void setDataBarsVisible(boolean v) {
		m_Renderer.setDataBarsVisible(v);
		setDataBarsColor(m_generalPanel.getDataBarColor());
		sample.getColumnModel().getColumn(0).setCellRenderer(m_Renderer);
	}

	/**
	 * A null color becomes light gray.
	 */
	private void setDataBarsColor(Color c) {
		if (c == null) {
			c = Color.lightGray;
		}
		m_Renderer.setDataBarsColor(c);
		sample.getColumnModel().getColumn(0).setCellRenderer(m_Renderer);
	}

	/**
	 * Sets the width on all sides and takes the outline style from whichever general panel is
	 * attached. The row height is recomputed from that panel's top and bottom widths, not from the
	 * width argument.
	 */
	private void setBordersOutlineWidth(int width) {
		m_Renderer.setOutlineWidth(width);

		int topWidth = 0;
		int bottomWidth = 0;

		if (m_generalPanel != null) {
			m_Renderer.setOutlineStyle(m_generalPanel.getOutlineStyle());

			topWidth = m_generalPanel.getTopWidth();
			bottomWidth = m_generalPanel.getBottomWidth();
		} else if (m_headerGeneralPanel != null) {
			m_Renderer.setOutlineStyle(m_headerGeneralPanel.getOutlineStyle());

			topWidth = m_headerGeneralPanel.getTopWidth();
			bottomWidth = m_headerGeneralPanel.getBottomWidth();
		}
		adjustRowHeight((topWidth >= 5 ? 1 : topWidth) + (bottomWidth >= 5 ? 1 : bottomWidth));
		sample.getColumnModel().getColumn(0).setCellRenderer(m_Renderer);

	}

	private void setBordersOutlineColor(Color color) {
		m_Renderer.setOutlineColor(color);
		sample.getColumnModel().getColumn(0).setCellRenderer(m_Renderer);
	}

	/**
	 * The left style is taken from the attached panel along with the width; left and right widths
	 * do not change the row height.
	 */
	private void setBordersLeftLineWidth(int width) {
		m_Renderer.setLeftWidth(width);
		if (m_generalPanel != null)
			m_Renderer.setLeftStyle(m_generalPanel.getLeftStyle());
		else if (m_headerGeneralPanel != null)
			m_Renderer.setLeftStyle(m_headerGeneralPanel.getLeftStyle());

		sample.getColumnModel().getColumn(0).setCellRenderer(m_Renderer);
	}

	private void setBordersLeftLineColor(Color color) {
		m_Renderer.setLeftColor(color);
		sample.getColumnModel().getColumn(0).setCellRenderer(m_Renderer);
	}

	private void setBordersRightLineWidth(int width) {
		m_Renderer.setRightWidth(width);
		if (m_generalPanel != null)
			m_Renderer.setRightStyle(m_generalPanel.getRightStyle());
		else if (m_headerGeneralPanel != null)
			m_Renderer.setRightStyle(m_headerGeneralPanel.getRightStyle());

		sample.getColumnModel().getColumn(0).setCellRenderer(m_Renderer);

	}

	private void setBordersRightLineColor(Color color) {
		m_Renderer.setRightColor(color);
		sample.getColumnModel().getColumn(0).setCellRenderer(m_Renderer);
	}

	/**
	 * Top and bottom width changes also recompute the row height from the panel's current top and
	 * bottom widths.
	 */
	private void setBordersTopLineWidth(int width) {
		m_Renderer.setTopWidth(width);

		int topWidth = 0;
		int bottomWidth = 0;
		if (m_generalPanel != null) {
			m_Renderer.setTopStyle(m_generalPanel.getTopStyle());

			topWidth = m_generalPanel.getTopWidth();
			bottomWidth = m_generalPanel.getBottomWidth();
		} else if (m_headerGeneralPanel != null) {
			m_Renderer.setTopStyle(m_headerGeneralPanel.getTopStyle());

			topWidth = m_headerGeneralPanel.getTopWidth();
			bottomWidth = m_headerGeneralPanel.getBottomWidth();
		}
		adjustRowHeight((topWidth >= 5 ? 1 : topWidth) + (bottomWidth >= 5 ? 1 : bottomWidth));
		sample.getColumnModel().getColumn(0).setCellRenderer(m_Renderer);
	}

	private void setBordersTopLineColor(Color color) {
		m_Renderer.setTopColor(color);
		sample.getColumnModel().getColumn(0).setCellRenderer(m_Renderer);
	}

	private void setBordersBottomLineWidth(int width) {
		m_Renderer.setBottomWidth(width);
		int topWidth = 0;
		int bottomWidth = 0;
		if (m_generalPanel != null) {
			m_Renderer.setBottomStyle(m_generalPanel.getBottomStyle());
			topWidth = m_generalPanel.getTopWidth();
			bottomWidth = m_generalPanel.getBottomWidth();
		} else if (m_headerGeneralPanel != null) {
			m_Renderer.setBottomStyle(m_headerGeneralPanel.getBottomStyle());
			topWidth = m_headerGeneralPanel.getTopWidth();
			bottomWidth = m_headerGeneralPanel.getBottomWidth();
		}
		adjustRowHeight((topWidth >= 5 ? 1 : topWidth) + (bottomWidth >= 5 ? 1 : bottomWidth));
		sample.getColumnModel().getColumn(0).setCellRenderer(m_Renderer);
	}

	private void setBordersBottomLineColor(Color color) {
		m_Renderer.setBottomColor(color);
		sample.getColumnModel().getColumn(0).setCellRenderer(m_Renderer);
	}

	// word wrap
	private void setWordWrap(boolean wrap) {
	}

	// number stuff
	private void setDecimalPlaces(int numPlaces) {
		m_viewFormat.setDecimalDigit(numPlaces);
	}

	/**
	 * Sets both the used flag and the character: the stored separator when on, char 0 when off.
	 */
	private void setThousandSeparator(boolean sep) {
		m_viewFormat.setThousandSeparatorUsed(sep);
		if (!sep) {
			m_viewFormat.setThousandSeparator(m_noThousandSeparator);
		} else {
			m_viewFormat.setThousandSeparator(m_thousandSeparator);
		}

	}

	/**
	 * Off sets the scale factor to 0; on reads the factor from the number panel and applies it
	 * through setScaleSign, which also updates the suffix.
	 */
	private void setScale(boolean scale) {
		m_viewFormat.setScaleFactorUsed(scale);
		if (!scale) {
			m_viewFormat.setScaleFactor(0);
		} else {
			int i = m_numberPanel.getScaleFactor();
			setScaleSign(i);
		}
	}

	/**
	 * Applies the factor, then sets the suffix marker from the number panel's show-scale-mark
	 * setting.
	 */
	private void setScaleSign(int scale) {
		m_viewFormat.setScaleFactor(scale);
		boolean t = m_numberPanel.isShowScaleMark();
		setScaleSignMarker(t);
	}

	/**
	 * Maps factors 1 to 5 to the suffixes K, M, B, T and Q when scale is true, or to an empty
	 * suffix otherwise; the used flag is set to true either way. For example, factor 2 with the
	 * mark on gives "M". Factor 0 or any other value changes nothing, and only the current
	 * factor's suffix is touched.
	 */
	private void setScaleSignMarker(boolean scale) {
		int factor = m_viewFormat.getScaleFactor();

		switch (factor) {
		case 0: // none

			break;

		case 1: // thousands
			if (scale) {
				m_viewFormat.setScaleDownThousandsUsed(true);
				m_viewFormat.setScaleDownThousands("K");

			} else {
				m_viewFormat.setScaleDownThousandsUsed(true);
				m_viewFormat.setScaleDownThousands("");

			}
			break;

		case 2: // millions
			if (scale) {
				m_viewFormat.setScaleDownMillionsUsed(true);
				m_viewFormat.setScaleDownMillions("M");

			} else {
				m_viewFormat.setScaleDownMillionsUsed(true);
				m_viewFormat.setScaleDownMillions("");

			}
			break;

		case 3: // billions
			if (scale) {
				m_viewFormat.setScaleDownBillionsUsed(true);
				m_viewFormat.setScaleDownBillions("B");

			} else {
				m_viewFormat.setScaleDownBillionsUsed(true);
				m_viewFormat.setScaleDownBillions("");

			}
			break;

		case 4: // trillions
			if (scale) {
				m_viewFormat.setScaleDownTrillionsUsed(true);
				m_viewFormat.setScaleDownTrillions("T");

			} else {
				m_viewFormat.setScaleDownTrillionsUsed(true);
				m_viewFormat.setScaleDownTrillions("");

			}
			break;

		case 5: // quadrillions
			if (scale) {
				m_viewFormat.setScaleDownQuadrillionsUsed(true);
				m_viewFormat.setScaleDownQuadrillions("Q");

			} else {
				m_viewFormat.setScaleDownQuadrillionsUsed(true);
				m_viewFormat.setScaleDownQuadrillions("");

			}
			break;

		}
	}

	/**
	 * The argument is replaced by the panel's current negative format. Type 0 sets the number
	 * variant, type 1 the currency variant, and type 2 neither; the negative-red setting is copied
	 * to the renderer in every case.
	 */
	private void setNegativeFormat(int nf) {
		nf = m_numberPanel.getNegativeFormat();
		if (m_numType == 0) {
			m_viewFormat.setNegNumFmt(nf);
		} else if (m_numType == 1) {
			m_viewFormat.setNegCurFmt(nf);
		}

		if (m_numberPanel.isNegativeRed()) {
			m_Renderer.setNegativeRed(true);

		} else {
			m_Renderer.setNegativeRed(false);

		}

	}

	/**
	 * Types 0, 1, 3 and 5 replace m_viewFormat, while 2 and 4 change the current one in place, so
	 * settings not rewritten there carry over from the previous format. Type 2 is plain number
	 * with decimals, separator, scale and negative format; type 3 is a fresh currency format with
	 * the symbol applied first; type 4 sets number type 2 with decimals only. Any other value
	 * leaves the format unchanged.
	 */
	private void setNumberFormatType(int type) {
		switch (type) {
		case 0:
			m_viewFormat = (ViewFormat) (m_numberPanel.getViewFormat().clone());
			break;

		case 1:
			m_viewFormat = new ViewFormat(m_numberPanel.getDefaultFormat(), 1);
			m_viewFormat.setLocale(super.getLocale());
			break;

		case 2:
			m_viewFormat.setNumberType(0);
			m_numType = 0;

			setDecimalPlaces(m_numberPanel.getDecimalPlaces());
			setThousandSeparator(m_numberPanel.isShowThousandSeparator());
			setScale(m_numberPanel.isScale());
			setNegativeFormat(m_numberPanel.getNegativeFormat());

			break;

		case 3: // currency
			m_viewFormat = new ViewFormat();
			m_viewFormat.setLocale(super.getLocale());
			m_viewFormat.setNumberType(1);
			m_numType = 1;

			setCurrencySymbolUsed(m_numberPanel.isShowCurrencySymbol());
			setDecimalPlaces(m_numberPanel.getDecimalPlaces());
			setThousandSeparator(m_numberPanel.isShowThousandSeparator());
			setScale(m_numberPanel.isScale());
			setNegativeFormat(m_numberPanel.getNegativeFormat());
			break;

		case 4:
			m_viewFormat.setNumberType(2);
			m_numType = 2;

			setDecimalPlaces(m_numberPanel.getDecimalPlaces());
			break;

		case 5: // custom pattern
			setNumberCustomType(m_numberPanel.getCurrentCustomPatternString());
			break;

		} // switch
	}

	/**
	 * Builds a format from the pattern with the component's locale; any exception is swallowed. A
	 * failing constructor therefore keeps the previous format, while a failing setLocale leaves
	 * the new format without that locale.
	 */
	private void setNumberCustomType(String nf) {

		try {
			m_viewFormat = new ViewFormat(nf, 1);
			m_viewFormat.setLocale(super.getLocale());
		} catch (Exception viewFormatException) {
		}
	}

	/**
	 * Always marks the symbol as used and switches to currency type 1, even when the sign is
	 * empty.
	 */
	private void setDollarSign(String sign) {
		m_viewFormat.setCurrencySymbol(sign);
		m_viewFormat.setCurrencySymbolUsed(true);
		m_viewFormat.setNumberType(1);
		m_numType = 1;
		sample.repaint();
	}

	private void setPositiveFormat(int position) {
		m_viewFormat.setPosCurFmt(position);
		sample.repaint();
	}

	/**
	 * When used is false, the symbol becomes the empty string, and setDollarSign then sets the
	 * used flag back to true, so hiding the symbol works through the empty string.
	 */
	private void setCurrencySymbolUsed(boolean used) {

		m_viewFormat.setCurrencySymbolUsed(used);
		if (used) {
			setDollarSign(m_numberPanel.getDollarSign());
		} else {
			setDollarSign("");
		}

		sample.repaint();
	}

	/**
	 * Passes the pattern straight to m_viewFormat, which must be non-null; the DateFormat rule may
	 * pass the initial or the last received pattern.
	 */
	private void setDateFormatChanged(String newFormat) {
		m_viewFormat.setOracleDateFormat(newFormat);
	}

	/**
	 * Gives the table a 1-pixel black line on the top, left and right with no bottom line, plus
	 * inner padding of each raw panel width plus 2. The row height is the font size + 10 + add: a
	 * size 12 font with add 2 gives 24. Without a font, only the border changes.
	 */
	private void adjustRowHeight(int add) {
		int topWidth = 0;
		int leftWidth = 0;
		int bottomWidth = 0;
		int rightWidth = 0;

		if (m_generalPanel != null) {
			topWidth = m_generalPanel.getTopWidth();
			leftWidth = m_generalPanel.getLeftWidth();
			bottomWidth = m_generalPanel.getBottomWidth();
			rightWidth = m_generalPanel.getRightWidth();
		} else if (m_headerGeneralPanel != null) {
			topWidth = m_headerGeneralPanel.getTopWidth();
			leftWidth = m_headerGeneralPanel.getLeftWidth();
			bottomWidth = m_headerGeneralPanel.getBottomWidth();
			rightWidth = m_headerGeneralPanel.getRightWidth();
		}

		sample.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createMatteBorder(1, 1, 0, 1, Color.black), BorderFactory.createEmptyBorder(topWidth + EMPTY_BORDER_GAP, leftWidth
				+ EMPTY_BORDER_GAP, bottomWidth + EMPTY_BORDER_GAP, rightWidth + EMPTY_BORDER_GAP)));
		if (m_font != null) {
			sample.setRowHeight(m_font.getSize() + CELL_HEIGHT_GAP + add);
		}

	}

	/**
	 * Sets the locale and updates locale-dependent information in class
	 * 
	 * @param loc
	 *            the new locale
	 */
	public void setLocale(Locale loc) {
		this.updateResourceBundle(loc);
		super.setLocale(loc);
		if (m_viewFormat != null) {
			m_viewFormat.setLocale(loc);
		}

		// adjust alignment...
		if (m_leadingAlignment) {
			setColumnHAlignment(SwingConstants.LEADING);
		}

		m_label.setText(rBundle.getString("SampleTitle"));
	}

	/**
	 * Panels are assigned before updateResourceBundle runs, because updateResourceData chooses
	 * sample data by which panels are set. The renderer and table are built afterwards, so initial
	 * border, font and format values can be pushed through the same setters that events use. When
	 * both number and date panels are given, the date panel's ViewFormat wins.
	 */
	private void tableInit(FormatGeneralPanel generalPanel,
			HeaderFormatGeneralPanel headerGeneralPanel, FontPanel fontPanel,
			NumberFormatPanel numberPanel, DatePanel datePanel, RulesPanel rulesPanel) {

		// assign panels for reference
		this.m_generalPanel = generalPanel;
		this.m_headerGeneralPanel = headerGeneralPanel;
		this.m_fontPanel = fontPanel;
		this.m_numberPanel = numberPanel;
		this.m_datePanel = datePanel;
		this.m_rulesPanel = rulesPanel;

		// add sample panel into as listener
		if (this.m_generalPanel != null) {
			// Only one general panel is observed; if both kinds were passed, the header panel
			// would be ignored.
			this.m_generalPanel.addPropertyChangeListener(this);
		} else if (this.m_headerGeneralPanel != null) {
			this.m_headerGeneralPanel.addPropertyChangeListener(this);
		}

		// add listener only
		this.m_fontPanel.addPropertyChangeListener(this);
		this.m_rulesPanel.addPropertyChangeListener(this);

		// The bundle's locale comes from the number panel's format, then the date panel's;
		// otherwise the default locale is used.
		if (m_generalPanel != null) {
			if (m_numberPanel != null && m_datePanel != null) {
				this.updateResourceBundle(numberPanel.getViewFormat().getLocale());
				this.m_numberPanel.addPropertyChangeListener(this);
				this.m_datePanel.addPropertyChangeListener(this);
			} else if (m_numberPanel != null) {
				this.updateResourceBundle(numberPanel.getViewFormat().getLocale());
				this.m_numberPanel.addPropertyChangeListener(this);

			} else if (m_datePanel != null) {
				this.updateResourceBundle(datePanel.getViewFormat().getLocale());
				this.m_datePanel.addPropertyChangeListener(this);

			} else {
				this.updateResourceBundle(null);

			}
		} else if (m_headerGeneralPanel != null) {
			this.updateResourceBundle(null);
		}

		// Comma is the default separator unless a number panel supplies its group separator.
		m_thousandSeparator = ',';

		if (numberPanel != null) {
			m_thousandSeparator = numberPanel.getGroupSeparator();
		}

		// construct sample stuff
		m_Renderer = new myRenderer(this);
		this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

		final String[] columnHeader = { "" };

		// The table is added directly rather than inside a scroll pane, so Swing shows no column
		// header for the single empty title.
		sample = new sampleTable(this, data, columnHeader);
		sample.setColumnSelectionAllowed(false);
		sample.setRowSelectionAllowed(false);
		sample.setCellSelectionEnabled(false);

		sample.setRequestFocusEnabled(false);
		this.setRequestFocusEnabled(false);

		northPanel.setBackground(OUTER_GAP_COLOR);
		westPanel.setBackground(OUTER_GAP_COLOR);
		eastPanel.setBackground(OUTER_GAP_COLOR);
		// With no spacing between cells, the borders the renderer draws meet the table grid
		// directly.
		sample.setIntercellSpacing(new Dimension(0, 0));
		sample.setRowMargin(0);

		// While m_font is still null, the width setters here only set the table border; the row
		// height is set later in the font step.
		if (m_generalPanel != null) {
			m_initBackground = m_generalPanel.getBackgroundColor();
			this.setColumnBackground(m_initBackground);
			m_initLeftWidth = m_generalPanel.getLeftWidth();
			m_initRightWidth = m_generalPanel.getRightWidth();
			m_initTopWidth = m_generalPanel.getTopWidth();
			m_initBottomWidth = m_generalPanel.getBottomWidth();
			m_initLeftColor = m_generalPanel.getLeftColor();
			m_initRightColor = m_generalPanel.getRightColor();
			m_initTopColor = m_generalPanel.getTopColor();
			m_initBottomColor = m_generalPanel.getBottomColor();
			this.setBordersLeftLineWidth(m_initLeftWidth);
			this.setBordersRightLineWidth(m_initRightWidth);
			this.setBordersTopLineWidth(m_initTopWidth);
			this.setBordersBottomLineWidth(m_initBottomWidth);
			this.setBordersLeftLineColor(m_initLeftColor);
			this.setBordersRightLineColor(m_initRightColor);
			this.setBordersTopLineColor(m_initTopColor);
			this.setBordersBottomLineColor(m_initBottomColor);
			sample.setGridColor(Color.lightGray);
			sample.setShowGrid(true);
			// The color is set before visibility, though setDataBarsVisible reads the panel color
			// again.
			setDataBarsColor(m_generalPanel.getDataBarColor());
			setDataBarsVisible(m_generalPanel.isShowDataBar());
		}
		if (m_headerGeneralPanel != null) {
			m_initBackground = m_headerGeneralPanel.getBackgroundColor();
			this.setColumnBackground(m_initBackground);
			m_initLeftWidth = m_headerGeneralPanel.getLeftWidth();
			m_initRightWidth = m_headerGeneralPanel.getRightWidth();
			m_initTopWidth = m_headerGeneralPanel.getTopWidth();
			m_initBottomWidth = m_headerGeneralPanel.getBottomWidth();
			m_initLeftColor = m_headerGeneralPanel.getLeftColor();
			m_initRightColor = m_headerGeneralPanel.getRightColor();
			m_initTopColor = m_headerGeneralPanel.getTopColor();
			m_initBottomColor = m_headerGeneralPanel.getBottomColor();
			this.setBordersLeftLineWidth(m_initLeftWidth);
			this.setBordersRightLineWidth(m_initRightWidth);
			this.setBordersTopLineWidth(m_initTopWidth);
			this.setBordersBottomLineWidth(m_initBottomWidth);
			this.setBordersLeftLineColor(m_initLeftColor);
			this.setBordersRightLineColor(m_initRightColor);
			this.setBordersTopLineColor(m_initTopColor);
			this.setBordersBottomLineColor(m_initBottomColor);
			sample.setGridColor(Color.lightGray);
			sample.setShowGrid(true);
		}
		// After this the renderer has a font, so adjustRowHeight can now set the row height.
		if (m_fontPanel != null) {
			m_font = fontPanel.getComponentFont();

			m_initFont = m_font;
			m_initUnderline = m_fontPanel.isUnderlineStyle();
			m_initStrikeThrough = m_fontPanel.isStrikeThroughStyle();
			this.setColumnFont(m_font);

			int topWidth = 0;
			int bottomWidth = 0;
			if (generalPanel != null) {
				topWidth = m_generalPanel.getTopWidth();
				bottomWidth = m_generalPanel.getBottomWidth();
				adjustRowHeight((topWidth >= 5 ? 1 : topWidth) + (bottomWidth >= 5 ? 1 : bottomWidth));
			} else if (m_headerGeneralPanel != null) {
				topWidth = m_headerGeneralPanel.getTopWidth();
				bottomWidth = m_headerGeneralPanel.getBottomWidth();
				adjustRowHeight((topWidth >= 5 ? 1 : topWidth) + (bottomWidth >= 5 ? 1 : bottomWidth));
			} else {
				adjustRowHeight(0);
			}

			m_initForegroundColor = fontPanel.getComponentForeground();

			// replace a UI resource color by a plain color
			if (m_initForegroundColor instanceof ColorUIResource) {
				m_initForegroundColor = new Color(m_initForegroundColor.getRGB());
			}
			this.setColumnForeground(m_initForegroundColor);

			m_initHAlignment = m_fontPanel.getHorizontalAlignment();
			this.setColumnHAlignment(m_initHAlignment);

			m_initVAlignment = m_fontPanel.getVerticalAlignment();
			this.setColumnVAlignment(m_initVAlignment);

		}

		// Both assignments can run; the date panel's clone then replaces the number panel's, and
		// its pattern becomes the initial date format.
		if (m_numberPanel != null) {
			m_viewFormat = (ViewFormat) (m_numberPanel.getViewFormat().clone());
		}

		if (m_datePanel != null) {
			m_viewFormat = (ViewFormat) m_datePanel.getViewFormat().clone();
			m_initDateFormat = m_viewFormat.getOracleDateFormat();

		}

		// Indices 0 to 10 must match the rules panel's element order.
		if (m_rulesPanel != null) {
			m_backgroundRule = m_rulesPanel.isFormatElementSelected(0);
			m_dataBarsRule = m_rulesPanel.isFormatElementSelected(1);
			m_bordersRule = m_rulesPanel.isFormatElementSelected(2);
			m_fontNameRule = m_rulesPanel.isFormatElementSelected(3);
			m_fontStyleRule = m_rulesPanel.isFormatElementSelected(4);
			m_fontSizeRule = m_rulesPanel.isFormatElementSelected(5);
			m_fontColorRule = m_rulesPanel.isFormatElementSelected(6);
			m_fontAlignmentRule = m_rulesPanel.isFormatElementSelected(7);
			m_wordWrapRule = m_rulesPanel.isFormatElementSelected(8);
			m_numberFormatRule = m_rulesPanel.isFormatElementSelected(9);
			m_dateFormatRule = m_rulesPanel.isFormatElementSelected(10);

		}

		// build the label
		m_label = new JLabel(rBundle.getString("SampleTitle"));
		m_label.setAlignmentX(Component.LEFT_ALIGNMENT);
		m_label.setBackground(null);
		m_label.setForeground(Color.white);

		// build the border, background
		final JPanel samplePanel = new JPanel();
		samplePanel.setLayout(new BoxLayout(samplePanel, BoxLayout.X_AXIS));
		samplePanel.setBackground(Color.white);
		samplePanel.setAlignmentX(Component.LEFT_ALIGNMENT);
		samplePanel.setBorder(BorderFactory.createLineBorder(Color.black, 1));

		JPanel tmp = new JPanel();
		tmp.setLayout(new BoxLayout(tmp, BoxLayout.X_AXIS));
		tmp.add(sample);
		tmp.setBorder(BorderFactory.createEmptyBorder(5, 20, 0, 20));
		// Width leaves room for the 20-pixel side padding twice plus the 1-pixel line border on
		// each side (42 in all), so a 300-wide panel gives a 258-wide table. Height subtracts the
		// 5-pixel top padding, the label height and the 3-pixel strut.
		sample.setPreferredSize(new Dimension(getPreferredSize().width - 42, getPreferredSize().height
				- 5 - m_label.getPreferredSize().height - 3));

		samplePanel.add(tmp);
		// Fixing the minimum and maximum at the preferred size keeps BoxLayout from stretching the
		// framed table.
		samplePanel.setMinimumSize(samplePanel.getPreferredSize());
		samplePanel.setMaximumSize(samplePanel.getPreferredSize());

		this.add(Box.createVerticalStrut(20));
		this.add(m_label);
		this.add(Box.createVerticalStrut(3));
		this.add(samplePanel);
		this.add(Box.createVerticalGlue());

		// A null background makes this panel use its parent's background.
		setBackground(null);
	}

	public boolean isFocusTraversable() {
		return false;
	}

	/**
	 * propertyChange
	 * 
	 * @param e
	 *            PropertyChangeEvent obtained from one of the attached panels
	 */
	public void propertyChange(PropertyChangeEvent e) {
		processEvent(e);
	}

	/**
	 * Dispatches first by which panel sent the event, compared by identity, then by property name.
	 * Names that are not recognised are ignored, and the table is repainted in every case.
	 * "BackgroundColor" comes from both the general panels and the rules panel, and only the
	 * source tells the two apart.
	 */
	public void processEvent(PropertyChangeEvent e) {
		String propertyName = e.getPropertyName();

		// check to see if the FontPanel object is calling.
		if (e.getSource() == m_fontPanel) {
			if (propertyName.equals("fontColor")) {
				setColumnForeground((Color) e.getNewValue());

			}
			// font
			else if (propertyName.equals("fontSize")) {
				// The new size combines with the name and style of the font panel's current font,
				// and the row height follows it.
				int newSize = ((Integer) e.getNewValue()).intValue();
				Font curFont = m_fontPanel.getComponentFont();
				m_font = new Font(curFont.getName(), curFont.getStyle(), newSize);
				setColumnFont(m_font);

				int topWidth = 0;
				int bottomWidth = 0;
				if (m_generalPanel != null) {
					topWidth = m_generalPanel.getTopWidth();
					bottomWidth = m_generalPanel.getBottomWidth();
				} else if (m_headerGeneralPanel != null) {
					topWidth = m_headerGeneralPanel.getTopWidth();
					bottomWidth = m_headerGeneralPanel.getBottomWidth();
				}
				adjustRowHeight((topWidth >= 5 ? 1 : topWidth) + (bottomWidth >= 5 ? 1 : bottomWidth));
			} else if (propertyName.equals("fontStyle")) {
				int newStyle = ((Integer) e.getNewValue()).intValue();
				Font curFont = m_fontPanel.getComponentFont();
				m_font = new Font(curFont.getName(), newStyle, curFont.getSize());
				setColumnFont(m_font);

			} else if (propertyName.equals("fontName")) {
				String newName = (String) e.getNewValue();
				Font curFont = m_fontPanel.getComponentFont();
				m_font = new Font(newName, curFont.getStyle(), curFont.getSize());
				setColumnFont(m_font);

			} else if (propertyName.equals("fontHorizontalAlignment")) {
				// If the alignment rule was off, the other axis is restored from the font panel
				// too, and the local flag is forced on, since editing alignment implies applying
				// it.
				int newAlignment = ((Integer) e.getNewValue()).intValue();
				setColumnHAlignment(newAlignment);
				if (!m_fontAlignmentRule)
					setColumnVAlignment(m_fontPanel.getVerticalAlignment());
				m_fontAlignmentRule = true;

			} else if (propertyName.equals("fontVerticalAlignment")) {
				// Same rule handling as the horizontal case, with the axes swapped.
				int newAlignment = ((Integer) e.getNewValue()).intValue();

				setColumnVAlignment(newAlignment);
				if (!m_fontAlignmentRule)
					setColumnHAlignment(m_fontPanel.getHorizontalAlignment());
				m_fontAlignmentRule = true;

			}

		}

		// generalpanel
		if ((e.getSource() == m_generalPanel) || (e.getSource() == m_headerGeneralPanel)) {
			if (propertyName.equals("BackgroundColor")) {
				this.setColumnBackground((Color) e.getNewValue());
			} else if (propertyName.equals("DataBarsVisible")) {
				this.setDataBarsVisible(((Boolean) e.getNewValue()).booleanValue());

			} else if (propertyName.equals("DataBarsColor")) {
				this.setDataBarsColor((Color) e.getNewValue());

			} else if (propertyName.equals("OutLineWidth")) {
				setBordersOutlineWidth(((Integer) e.getNewValue()).intValue());

			} else if (propertyName.equals("OutlineColor")) {
				setBordersOutlineColor((Color) e.getNewValue());

			} else if (propertyName.equals("LeftLineWidth")) {
				int newWidth = ((Integer) e.getNewValue()).intValue();
				setBordersLeftLineWidth(newWidth);

			} else if (propertyName.equals("LeftLineColor")) {
				setBordersLeftLineColor((Color) e.getNewValue());

			} else if (propertyName.equals("RightLineWidth")) {
				int newWidth = ((Integer) e.getNewValue()).intValue();
				setBordersRightLineWidth(newWidth);

			} else if (propertyName.equals("RightLineColor")) {
				setBordersRightLineColor((Color) e.getNewValue());

			} else if (propertyName.equals("TopLineWidth")) {
				int newWidth = ((Integer) e.getNewValue()).intValue();
				setBordersTopLineWidth(newWidth);

			} else if (propertyName.equals("TopLineColor")) {
				setBordersTopLineColor((Color) e.getNewValue());

			} else if (propertyName.equals("BottomLineWidth")) {
				int newWidth = ((Integer) e.getNewValue()).intValue();
				setBordersBottomLineWidth(newWidth);

			} else if (propertyName.equals("BottomLineColor")) {
				setBordersBottomLineColor((Color) e.getNewValue());
			}
		}

		// numberpanel
		if (e.getSource() == m_numberPanel) {

			// Every handler in this branch writes to m_viewFormat, so one must have been cloned or
			// built beforehand.
			if (propertyName.equals("DecimalPlaces")) {
				setDecimalPlaces(((Integer) e.getNewValue()).intValue());

			} else if (propertyName.equals("ThousandSeparator")) {
				setThousandSeparator(((Boolean) e.getNewValue()).booleanValue());

			} else if (propertyName.equals("Scale")) {
				setScale(((Boolean) e.getNewValue()).booleanValue());

			} else if (propertyName.equals("ScaleFactor")) {
				setScaleSign(((Integer) e.getNewValue()).intValue());

			} else if (propertyName.equals("ScaleSign")) {
				setScaleSignMarker(((Boolean) e.getNewValue()).booleanValue());

			} else if (propertyName.equals("NegativeNumberTypeChange")) {
				setNegativeFormat(((Integer) e.getNewValue()).intValue());

			} else if (propertyName.equals("TypeChange")) {
				// Negative values turn red only for types 2 and 3, the two that apply a negative
				// format.
				int type = ((Integer) e.getNewValue()).intValue();
				setNumberFormatType(type);
				if (type == 2 || type == 3) {
					m_Renderer.setNegativeRed(m_numberPanel.isNegativeRed());
				} else {
					m_Renderer.setNegativeRed(false);
				}

			} else if (propertyName.equals("CustomTypeChange")) {
				setNumberCustomType((String) e.getNewValue());

			} else if (propertyName.equals("DollarSign")) {
				setDollarSign((String) e.getNewValue());

			} else if (propertyName.equals("PositiveFormat")) {
				setPositiveFormat(((Integer) e.getNewValue()).intValue());

			} else if (propertyName.equals("CurrencySymbolUsed")) {
				setCurrencySymbolUsed(((Boolean) e.getNewValue()).booleanValue());
			}

		}

		// datepanel
		if (e.getSource() == m_datePanel) {
			// date format
			if (propertyName.equals("DateFormatChanged")) {
				// Stored so that turning the DateFormat rule back on can apply it again.
				m_newDateFormat = (String) e.getNewValue();
				setDateFormatChanged(m_newDateFormat);
			}
		}

		// rulespanel
		if (e.getSource() == m_rulesPanel) {
			if (propertyName.equals("BackgroundColor")) {
				// On shows the current panel background; off restores the color captured at
				// construction.
				this.m_backgroundRule = ((Boolean) e.getNewValue()).booleanValue();
				if (m_backgroundRule) {
					if (m_generalPanel != null) {
						this.setColumnBackground(m_generalPanel.getBackgroundColor());
					} else if (m_headerGeneralPanel != null) {
						this.setColumnBackground(m_headerGeneralPanel.getBackgroundColor());
					}
				} else {
					this.setColumnBackground(m_initBackground);
				}

			} else if (propertyName.equals("Databars")) {
				// Also refreshes the bar color from the general panel.
				this.m_dataBarsRule = ((Boolean) e.getNewValue()).booleanValue();
				this.setDataBarsVisible(m_dataBarsRule);

				// borders
			} else if (propertyName.equals("Borders")) {
				this.m_bordersRule = ((Boolean) e.getNewValue()).booleanValue();
				// On reapplies every side's width and color from the current panel; off restores
				// the captured initial values. Both paths recompute the row height from the
				// clamped top and bottom widths.
				if (m_bordersRule) {
					if (m_generalPanel != null) {
						int topWidth = m_generalPanel.getTopWidth();
						int bottomWidth = m_generalPanel.getBottomWidth();
						this.setBordersLeftLineWidth(m_generalPanel.getLeftWidth());
						this.setBordersRightLineWidth(m_generalPanel.getRightWidth());
						this.setBordersTopLineWidth(topWidth);
						this.setBordersBottomLineWidth(bottomWidth);
						this.setBordersLeftLineColor(m_generalPanel.getLeftColor());
						this.setBordersRightLineColor(m_generalPanel.getRightColor());
						this.setBordersTopLineColor(m_generalPanel.getTopColor());
						this.setBordersBottomLineColor(m_generalPanel.getBottomColor());

						adjustRowHeight((topWidth >= 5 ? 1 : topWidth) + (bottomWidth >= 5 ? 1 : bottomWidth));
					} else if (m_headerGeneralPanel != null) {
						int topWidth = m_headerGeneralPanel.getTopWidth();
						int bottomWidth = m_headerGeneralPanel.getBottomWidth();
						this.setBordersLeftLineWidth(m_headerGeneralPanel.getLeftWidth());
						this.setBordersRightLineWidth(m_headerGeneralPanel.getRightWidth());
						this.setBordersTopLineWidth(topWidth);
						this.setBordersBottomLineWidth(bottomWidth);
						this.setBordersLeftLineColor(m_headerGeneralPanel.getLeftColor());
						this.setBordersRightLineColor(m_headerGeneralPanel.getRightColor());
						this.setBordersTopLineColor(m_headerGeneralPanel.getTopColor());
						this.setBordersBottomLineColor(m_headerGeneralPanel.getBottomColor());

						adjustRowHeight((topWidth >= 5 ? 1 : topWidth) + (bottomWidth >= 5 ? 1 : bottomWidth));
					}
				} else {
					setBordersLeftLineWidth(m_initLeftWidth);
					setBordersRightLineWidth(m_initRightWidth);
					setBordersTopLineWidth(m_initTopWidth);
					setBordersBottomLineWidth(m_initBottomWidth);
					setBordersLeftLineColor(m_initLeftColor);
					setBordersRightLineColor(m_initRightColor);
					setBordersTopLineColor(m_initTopColor);
					setBordersBottomLineColor(m_initBottomColor);

					adjustRowHeight((m_initTopWidth >= 5 ? 1 : m_initTopWidth)
							+ (m_initBottomWidth >= 5 ? 1 : m_initBottomWidth));
				}

				// fonts
			} else if (propertyName.equals("FontName")) {
				this.m_fontNameRule = ((Boolean) e.getNewValue()).booleanValue();
				setFontRules();
			} else if (propertyName.equals("FontStyle")) {
				this.m_fontStyleRule = ((Boolean) e.getNewValue()).booleanValue();
				setFontRules();
			} else if (propertyName.equals("FontSize")) {
				this.m_fontSizeRule = ((Boolean) e.getNewValue()).booleanValue();
				setFontRules();
			} else if (propertyName.equals("FontColor")) {
				// On shows the font panel's current color; off restores the initial plain color.
				this.m_fontColorRule = ((Boolean) e.getNewValue()).booleanValue();
				if (m_fontColorRule)
					setColumnForeground(m_fontPanel.getComponentForeground());
				else
					setColumnForeground(this.m_initForegroundColor);

			} else if (propertyName.equals("FontAlignment")) {
				this.m_fontAlignmentRule = ((Boolean) e.getNewValue()).booleanValue();
				if (m_fontAlignmentRule) {
					setColumnHAlignment(m_fontPanel.getHorizontalAlignment());
					setColumnVAlignment(m_fontPanel.getVerticalAlignment());
				} else {
					setColumnHAlignment(m_initHAlignment);
					setColumnVAlignment(m_initVAlignment);
				}

			} else if (propertyName.equals("WordWrap")) {
				// Only the flag is recorded; the preview does not change.
				this.m_wordWrapRule = ((Boolean) e.getNewValue()).booleanValue();

				// NumberFormat
			} else if (propertyName.equals("NumberFormat")) {
				// On rebuilds the format from the panel's current type; off uses a fresh clone of
				// the panel's format and applies its separator character from the used flag.
				this.m_numberFormatRule = ((Boolean) e.getNewValue()).booleanValue();
				if (m_numberFormatRule) {
					setNumberFormatType(m_numberPanel.getFormatType());
				} else {
					m_viewFormat = (ViewFormat) (m_numberPanel.getViewFormat().clone());
					if (m_viewFormat.isThousandSeparatorUsed()) {
						m_viewFormat.setThousandSeparator(m_thousandSeparator);
					} else {
						m_viewFormat.setThousandSeparator(m_noThousandSeparator);
					}

				}

				// date format
			} else if (propertyName.equals("DateFormat")) {
				// Off reapplies the pattern captured at construction; on reapplies the last
				// pattern received from the date panel.
				this.m_dateFormatRule = ((Boolean) e.getNewValue()).booleanValue();
				if (m_dateFormatRule) {
					setDateFormatChanged(m_newDateFormat);
				} else
					setDateFormatChanged(m_initDateFormat);
			}

		}

		sample.repaint();
	}

	/** * Override getPreferredSize method. */
	public Dimension getPreferredSize() {
		int width, height;
		width = Integer.parseInt(rBundle.getString("SamplePanelWidth"));
		height = Integer.parseInt(rBundle.getString("SamplePanelHeight"));
		return new Dimension(width, height);
	}

	/**
	 * updateResourceBundle
	 * 
	 * Update the ResourceBundle to parse resource items underneath the current locale, called on initialization and any time that the locale changes.
	 */
	private void updateResourceBundle(Locale loc) {
		// With no locale, the bundle is loaded for the JVM's default locale.
		if (loc != null)
			rBundle = ResourceBundle.getBundle(
					"oracle.dss.gridView.gui.resource.GridviewGUIBundle", loc);
		else
			rBundle = ResourceBundle
					.getBundle("oracle.dss.gridView.gui.resource.GridviewGUIBundle");
		// The data is refilled whenever the bundle changes, because header labels are built from
		// bundle text.
		this.updateResourceData();
	}

	/**
	 * updateResourceData
	 * 
	 * Fill the sample table data for the attached panels and the current locale.
	 */
	private void updateResourceData() {
		String[] resourceData = new String[36];

		if (m_generalPanel != null) {

			if (m_datePanel != null && m_numberPanel != null) {
				for (int i = 0; i < 36; i++) {
					resourceData[i] = SampleNumberDateData[i % 12];
				}
			} else if (m_numberPanel != null) {
				for (int i = 0; i < 36; i++) {
					resourceData[i] = SampleNumberData[i % 12];
				}

			} else {
				for (int i = 0; i < 36; i++) {
					resourceData[i] = SampleDateData[i % 12];
				}
			}
		} else if (m_headerGeneralPanel != null) {

			// The bundle's "Header" pattern is formatted with one argument per row: " A" for rows
			// 0, 12 and 24, " B" for rows 1, 13 and 25, and so on.
			String[] arg = new String[1];
			for (int i = 0; i < 36; i++) {
				String temp = new String(rBundle.getString("Header"));
				arg[0] = MySampleHeaderData[i % 12];
				temp = MessageFormat.format(temp, arg);
				resourceData[i] = temp;
			}
		}

		// values that parse as SQL dates are stored as Date objects

		for (int i = 0; i < data.length; i++) {
			try {

				// Date.valueOf rejects text such as "1234" by throwing, and the catch then keeps
				// the text as a String.
				data[i][0] = java.sql.Date.valueOf(resourceData[i]);
			}

			catch (Exception e) {
				data[i][0] = resourceData[i];
			}
		}

	}

	/**
	 * The one negative entry shows the negative format and red coloring in the preview.
	 */
	private static String[] SampleNumberData = { "1234", "9012", "3456", "-4567", "5678", "6789",
			"7890", "8901", "2345", "1234", "2345", "3456" };

	/**
	 * Written in year-month-day form, which java.sql.Date.valueOf parses into Date values.
	 */
	private static String[] SampleDateData = { "2001-3-2", "2000-4-5", "1999-6-7", "1998-11-9",
			"2001-4-22", "2000-7-3", "2001-8-24", "1998-4-9", "2003-2-2", "2000-6-15",
			"2002-12-4", "1998-8-5" };

	/**
	 * Eight integer strings and four dates, so one preview shows both the number and date
	 * formatting.
	 */
	private static String[] SampleNumberDateData = { "1234", "9012", "3456", "-4567", "2003-2-2",
			"2000-6-15", "2002-12-4", "1998-8-5", "5678", "6789", "7890", "8901" };

	/**
	 * Each label fills the {0} argument of the bundle's header pattern.
	 */
	private static final String[] MySampleHeaderData = { " A", " B", " C", " D", " E", " F", " G",
			" H", " I", " J", " K", " L" };

}
