package oracle.dss.graph;

import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataComponentInfo;
import oracle.dss.util.DataDirector;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.QDR;
import oracle.dss.util.SeriesOutOfRangeException;

import tdg.TDGMouseState;
import tdg.ToolTipCallBack;

/**
 * <p>
 * Contains methods that determine the text for a tooltip.
 * </p>
 * <p>
 * A class that extends this class can override the method
 * getDynamicToolTip to change the text that appears in a tooltip.
 * </p>
 * <p>
 * This class implements the tdg interface called ToolTipCallBack.
 * </p>
 */
public class ToolTipTextCallback implements ToolTipCallBack {

	//
	// Special keys are used to place numbers in the tooltip string.
	//

	static final String RETURN = "[R]";
	static final String OBJ_NAME = "[ON]";
	static final String OBJ_DESC = "[OD]";
	static final String OBJ_ID = "[OID]";
	static final String OBJ_INST = "[OIN]";
	static final String SERIES_LBL = "[SL]";
	static final String GROUP_LBL = "[GL]";

	//
	// Localized text constructors.
	//

	public ToolTipTextCallback(Graph graph, GraphNumberFormatCallback numFormatCallback) {
		m_graph = graph;
		m_numFormatCallback = numFormatCallback;
		m_fmtMgr = m_graph.getGraphFormatManager();
		m_SeriesAreRows = m_graph.isDataRowShownAsASeries();
		// The bundle must be loaded before the localized texts below are read from it.
		updateResourceBundle();

		m_txtGr = m_graph.getIntlString("Group: ", rBundle);
		m_txtSe = m_graph.getIntlString("Series: ", rBundle);
		m_txtCu = m_graph.getIntlString("Cumulative: ", rBundle);
		m_txtPe = m_graph.getIntlString("Percent: ", rBundle);
		m_txtVa = m_graph.getIntlString("Value: ", rBundle);
		m_txtOp = m_graph.getIntlString("Open: ", rBundle);
		m_txtHi = m_graph.getIntlString("High: ", rBundle);
		m_txtLo = m_graph.getIntlString("Low: ", rBundle);
		m_txtCl = m_graph.getIntlString("Close: ", rBundle);
		m_txtVo = m_graph.getIntlString("Volume: ", rBundle);
		m_txtX = m_graph.getIntlString("X: ", rBundle);
		m_txtY = m_graph.getIntlString("Y: ", rBundle);
		m_txtZ = m_graph.getIntlString("Z: ", rBundle);
	}

	/**
	 * Sets m_dataAccess to a valid DataAccess object based on the
	 * Graph's GraphModel.
	 */
	public void getDataAccess() {
		// This returns nothing. It caches the model's DataAccess, which the label and format
		// methods read, so it must run before tooltips are built.
		m_dataAccess = m_graph.getGraphModel().getDataAccess();
	}

	/**
	 * Gets and constructs a tooltip text string for a Graph tooltip.
	 * It invokes methods like getColumnLabels, getRowLabels, and
	 * some methods in this class.
	 * @param aMouseState a tdg API TDGMouseState object.
	 * @param UserOrDeveloper a boolean.
	 * @return String tooltip text
	 */
	public String getDynamicToolTip(TDGMouseState aMouseState, boolean UserOrDeveloper) {
		// Builds the tooltip for the element under the mouse. The Value, X, Y, Z, Open, High, Low
		// and Close texts are read again from the bundle on every call because the value-label
		// steps below overwrite those fields with measure names; without the reset, one marker's
		// measure name would stay on later tooltips. A null return means no tooltip is shown, and
		// it bypasses the custom callback at the end.
		String toolTipText = "";
		double dCumVal;
		m_ObjectID = aMouseState.getElementObjectID();
		m_SeriesID = aMouseState.getElementSeriesID();
		m_GroupID = aMouseState.getElementGroupID();

		// localize all the text for each call to a tooltip
		m_txtGr = m_graph.getIntlString("Group: ", rBundle);
		m_txtSe = m_graph.getIntlString("Series: ", rBundle);
		m_txtCu = m_graph.getIntlString("Cumulative: ", rBundle);
		m_txtPe = m_graph.getIntlString("Percent: ", rBundle);
		m_txtVa = m_graph.getIntlString("Value: ", rBundle);
		m_txtOp = m_graph.getIntlString("Open: ", rBundle);
		m_txtHi = m_graph.getIntlString("High: ", rBundle);
		m_txtLo = m_graph.getIntlString("Low: ", rBundle);
		m_txtCl = m_graph.getIntlString("Close: ", rBundle);
		m_txtVo = m_graph.getIntlString("Volume: ", rBundle);
		m_txtX = m_graph.getIntlString("X: ", rBundle);
		m_txtY = m_graph.getIntlString("Y: ", rBundle);
		m_txtZ = m_graph.getIntlString("Z: ", rBundle);

		try {
			switch (m_ObjectID) {
				case 256 :
				case 258 :
				case 314 :
				case 315 :
				case 316 :
				case 317 :
				case 318 :
					// For these marker objects a dead-zone location of 0 or 2 gives no tooltip at
					// all. Location 3 moves the hover onto the next group.
					switch (aMouseState.getDeadZoneMouseLocation()) {
						case 0 :
						case 2 :
							return null;

							// The deadzone includes the empty label space for
							// an empty group. If it is positioned between
							// the other group markers, make it active.

						case 3 :

							// The next group wraps around. With 5 groups, group 4 becomes group 0
							// and group 2 becomes group 3.
							int totalNumberOfGroups = 0;
							if (m_SeriesAreRows) {

								totalNumberOfGroups = m_graph.getColumnCount();
							} else {
								totalNumberOfGroups = m_graph.getRowCount();
							}
							if (m_GroupID == totalNumberOfGroups - 1) {
								m_GroupID = 0;
							} else {
								m_GroupID += 1;
							}
							break;

						default :
							break;
					} // end of switch

					break;

				default :
					break;

			} // end of switch

			// Each group spans m_ValuesPerGroup consecutive slices on the group edge, so the first
			// slice of a group is group times that count. For example, 3 values per group and
			// group 2 give index 6. Later values of the same marker sit at +1, +2 and so on.
			if (m_SeriesAreRows) {
				m_RowID = m_SeriesID;
				m_ColID = m_GroupID * m_ValuesPerGroup;
			} else {
				m_RowID = m_GroupID * m_ValuesPerGroup;
				m_ColID = m_SeriesID;
			}

			int yValue;

			switch (aMouseState.getElementObjectID()) {

				// XY, Bar and Bubble Markers all are processed identically

				case 256 :
				case 258 :
				case 314 :
				case 315 :
				case 316 :
				case 317 :
				case 318 :
				case 331 :
				case 334 :
				case 335 :
					if (m_MarkerTipDisplayed) {
						if (m_TextTip) {
							if (m_ShowSeriesLabels) {

								if (m_SeriesAreRows) {
									toolTipText = toolTipText + getRowLabels(m_RowID);
								} else {
									toolTipText = toolTipText + getColumnLabels(m_ColID);
								}

							} // end of show series labels

							if (m_ShowGroupLabels) {

								if (m_SeriesAreRows) {
									toolTipText = toolTipText + getColumnLabels(m_ColID);
								} else {
									toolTipText = toolTipText + getRowLabels(m_RowID);
								}

							} // end of show group labels

						} // end of Text Tip

						if (m_ValueTip) {
							// The value role passed to the formatter is Y1VALUE by default and
							// Y2VALUE when the graph has more than one Y axis and this series is
							// assigned to Y2. X values always use XVALUE and Z values ZVALUE.
							yValue = Graph.Y1VALUE;
							String valueLabel = null;
							// Only 1, 2 or 3 values per marker add value lines here. Any other
							// count, including the 0 left by an unknown graph type, adds nothing.
							switch (m_DataValuesPerMarker) {

								case 1 :
									if (!m_GraphIsSingleY) {
										yValue = ((m_SeriesAreRows) ? isAssignedToY2(m_RowID) : isAssignedToY2(m_ColID)) ? Graph.Y2VALUE : Graph.Y1VALUE;
									}

									// A measure name found in the data replaces the localized
									// "Value: " text for the rest of this call.
									valueLabel = getValueLabel(m_RowID, m_ColID, 0);
									if (valueLabel != null)
										m_txtVa = valueLabel;

									toolTipText =
										toolTipText
											+ m_txtVa
											+ getFormattedValue(getValue(m_RowID, m_ColID), yValue, false, false)
											+ RETURN;
									break;

								case 2 :

									valueLabel = getValueLabel(m_RowID, m_ColID, 0);
									if (valueLabel != null)
										m_txtX = valueLabel;
									valueLabel = getValueLabel(m_RowID, m_ColID, 1);
									if (valueLabel != null)
										m_txtY = valueLabel;

									// Along the group edge, X is read at the base slice and Y at
									// the next one. The edge used depends on whether series are
									// rows.
									if (m_SeriesAreRows) {
										if (!m_GraphIsSingleY) {
											yValue = isAssignedToY2(m_RowID) ? Graph.Y2VALUE : Graph.Y1VALUE;
										}
										toolTipText =
											toolTipText
												+ m_txtX
												+ getFormattedValue(getValue(m_RowID, m_ColID), Graph.XVALUE, false, false)
												+ RETURN
												+ m_txtY
												+ getFormattedValue(getValue(m_RowID, m_ColID + 1), yValue, false, false)
												+ RETURN;
									} else {
										if (!m_GraphIsSingleY) {
											yValue = isAssignedToY2(m_ColID) ? Graph.Y2VALUE : Graph.Y1VALUE;
										}
										toolTipText =
											toolTipText
												+ m_txtX
												+ getFormattedValue(getValue(m_RowID, m_ColID), Graph.XVALUE, false, false)
												+ RETURN
												+ m_txtY
												+ getFormattedValue(getValue(m_RowID + 1, m_ColID), yValue, false, false)
												+ RETURN;
									}
									break;

								case 3 :

									valueLabel = getValueLabel(m_RowID, m_ColID, 0);
									if (valueLabel != null)
										m_txtX = valueLabel;
									valueLabel = getValueLabel(m_RowID, m_ColID, 1);
									if (valueLabel != null)
										m_txtY = valueLabel;
									valueLabel = getValueLabel(m_RowID, m_ColID, 2);
									if (valueLabel != null)
										m_txtZ = valueLabel;

									if (m_SeriesAreRows) {
										if (!m_GraphIsSingleY) {
											yValue = isAssignedToY2(m_RowID) ? Graph.Y2VALUE : Graph.Y1VALUE;
										}
										toolTipText =
											toolTipText
												+ m_txtX
												+ getFormattedValue(getValue(m_RowID, m_ColID), Graph.XVALUE, false, false)
												+ RETURN
												+ m_txtY
												+ getFormattedValue(getValue(m_RowID, m_ColID + 1), yValue, false, false)
												+ RETURN
												+ m_txtZ
												+ getFormattedValue(getValue(m_RowID, m_ColID + 2), Graph.ZVALUE, false, false)
												+ RETURN;
									} else {
										if (!m_GraphIsSingleY) {
											yValue = isAssignedToY2(m_ColID) ? Graph.Y2VALUE : Graph.Y1VALUE;
										}
										toolTipText =
											toolTipText
												+ m_txtX
												+ getFormattedValue(getValue(m_RowID, m_ColID), Graph.XVALUE, false, false)
												+ RETURN
												+ m_txtY
												+ getFormattedValue(getValue(m_RowID + 1, m_ColID), yValue, false, false)
												+ RETURN
												+ m_txtZ
												+ getFormattedValue(getValue(m_RowID + 2, m_ColID), Graph.ZVALUE, false, false)
												+ RETURN;
									}
									break;
							}
						}

						//
						// Cumulative Totals for Stacked Bar and Line Bar
						//

						if (m_GraphIsStacked && m_CumValTip)
							{
							// Sums the current series and every earlier series in the same group
							// that share its Y axis; with a single Y axis every one counts. For
							// example, values 2, 3 and 5 for series 0 to 2 give 10 when series 2
							// is hovered.
							dCumVal = 0.0;

							boolean bY2;
							// For pie-bar graphs the summing direction is the reverse of the usual
							// rows/columns choice.
							if ((m_SeriesAreRows && !m_GraphIsPieBar) || (!m_SeriesAreRows && m_GraphIsPieBar)) {

								bY2 = isAssignedToY2(m_RowID);
								for (int i = 0; i <= m_RowID; i++) {
									if ((bY2 == isAssignedToY2(i)) || (m_GraphIsSingleY == true)) {
										dCumVal += getValue(i, m_ColID);
									}
								}

							} else {

								bY2 = isAssignedToY2(m_ColID);
								for (int i = 0; i <= m_ColID; i++) {
									if ((bY2 == isAssignedToY2(i)) || (m_GraphIsSingleY == true)) {
										dCumVal += getValue(m_RowID, i);
									}
								}

							}
							if (m_GraphIsSingleY) {
								yValue = Graph.Y1VALUE;
							} else {
								yValue = (bY2) ? Graph.Y2VALUE : Graph.Y1VALUE;
							}
							toolTipText =
								toolTipText + m_txtCu + getFormattedValue(dCumVal, yValue, false, false);

						} //end of cumulative totals

						//
						// Percent of total
						//

						if (m_PercentTip) {
							int graphType = m_graph.getGraphType();
							switch (graphType) {

								case Graph.AREA_VERT_PERCENT :
								case Graph.AREA_HORIZ_PERCENT :
								case Graph.LINE_VERT_PERCENT :
								case Graph.LINE_HORIZ_PERCENT :

									// The percent uses absolute values, so negative values add to
									// the total rather than cancel. Values 2, -3 and 5 give a
									// total of 10, and hovering the -3 gives 0.3. The true flag
									// tells the formatter the value is a percent.
									double dColTotal = 0.0;
									double dPercent;
									if (m_SeriesAreRows) {
										for (int i = 0; i < m_graph.getRowCount(); i++)
											dColTotal += Math.abs(getValue(i, m_ColID));
									} else {
										for (int i = 0; i < m_graph.getColumnCount(); i++)
											dColTotal += Math.abs(getValue(m_RowID, i));
									}
									dPercent = Math.abs(getValue(m_RowID, m_ColID)) / dColTotal;
									toolTipText =
										toolTipText + m_txtPe + getFormattedValue(dPercent, Graph.Y1VALUE, true, false);

									break;
								default :
									break;
							}

						} // end of percent tip

					} else {
						return null; // Markers not displayed
					}
					break;

				case 259 :
				case 277 :
				case 312 :
				case 313 :
				case 330 :
				case 474 :
				case 513 :
				case 517 :
				case 518 :
				case 519 :
				case 520 :
					if (m_MarkerTipDisplayed) {

						if (m_TextTip) {

							if (m_ShowSeriesLabels) {

								if (m_SeriesAreRows) {
									toolTipText = toolTipText + getRowLabels(m_RowID);
								} else
									toolTipText = toolTipText + getColumnLabels(m_ColID);

							} // end of show series labels

							if (m_ShowGroupLabels) {

								if (m_SeriesAreRows) {
									toolTipText = toolTipText + getColumnLabels(m_ColID);
								} else
									toolTipText = toolTipText + getRowLabels(m_RowID);

							} // end of show group labels

						} // end of text tip

						if (m_ValueTip) {

							String valueLabel = null;
							switch (m_DataValuesPerMarker) {
								case 1 :

									valueLabel = getValueLabel(m_RowID, m_ColID, 0);
									if (valueLabel != null)
										m_txtVa = valueLabel;
									// These object types leave keys such as [XV] and [YV] in the
									// text instead of numbers formatted here.
									toolTipText = toolTipText + m_txtVa + "[YV]" + RETURN;

									break;

								case 2 :

									valueLabel = getValueLabel(m_RowID, m_ColID, 0);
									if (valueLabel != null)
										m_txtX = valueLabel;
									valueLabel = getValueLabel(m_RowID, m_ColID, 1);
									if (valueLabel != null)
										m_txtY = valueLabel;
									toolTipText =
										toolTipText + m_txtX + "[XV]" + RETURN + m_txtY + "[YV]" + RETURN;

									break;

								case 3 :

									valueLabel = getValueLabel(m_RowID, m_ColID, 0);
									if (valueLabel != null)
										m_txtX = valueLabel;
									valueLabel = getValueLabel(m_RowID, m_ColID, 1);
									if (valueLabel != null)
										m_txtY = valueLabel;
									valueLabel = getValueLabel(m_RowID, m_ColID, 2);
									if (valueLabel != null)
										m_txtZ = valueLabel;
									toolTipText =
										toolTipText
											+ m_txtX
											+ "[XV]"
											+ RETURN
											+ m_txtY
											+ "[YV]"
											+ RETURN
											+ m_txtZ
											+ "[ZV]"
											+ RETURN;

									break;
							} // end of switch
						} // end value tip

						//
						// Show Cumulative Totals for Stacked Bar and Line Bar
						//

						if (m_GraphIsStacked && m_CumValTip) {

							m_graph.getGraphType();
							switch (m_graph.getGraphType()) {

								case Graph.BAR_VERT_PERCENT :
								case Graph.BAR_HORIZ_PERCENT :
								case Graph.AREA_VERT_PERCENT :
								case Graph.AREA_HORIZ_PERCENT :
								case Graph.LINE_VERT_PERCENT :
								case Graph.LINE_HORIZ_PERCENT :

									dCumVal = 0.0;
									boolean bY2;
									if ((m_SeriesAreRows && !m_GraphIsPieBar) || (!m_SeriesAreRows && m_GraphIsPieBar)) {

										bY2 = isAssignedToY2(m_RowID);
										for (int i = 0; i <= m_RowID; i++) {
											if ((bY2 == isAssignedToY2(i)) || (m_GraphIsSingleY == true)) {
												dCumVal += getValue(i, m_ColID);
											}
										}

									} else {

										bY2 = isAssignedToY2(m_ColID);
										for (int i = 0; i <= m_ColID; i++) {
											if ((bY2 == isAssignedToY2(i)) || (m_GraphIsSingleY == true)) {
												dCumVal += getValue(m_RowID, i);
											}
										}

									}
									if (m_GraphIsSingleY) {
										yValue = Graph.Y1VALUE;
									} else {
										yValue = (bY2) ? Graph.Y2VALUE : Graph.Y1VALUE;
									}
									toolTipText =
										toolTipText + m_txtCu + getFormattedValue(dCumVal, yValue, false, false);
									break;

								default :
									// Stacked types not listed above get the [CUMSTKV] key instead
									// of a sum computed here.
									toolTipText = toolTipText + m_txtCu + "[CUMSTKV]";
									break;
							}
						}

						//
						// Show Percent of Total
						//

						if (m_PercentTip) {
							int graphType = m_graph.getGraphType();
							switch (graphType) {

								case Graph.BAR_VERT_PERCENT :
								case Graph.BAR_HORIZ_PERCENT :
								case Graph.AREA_VERT_PERCENT :
								case Graph.AREA_HORIZ_PERCENT :
								case Graph.LINE_VERT_PERCENT :
								case Graph.LINE_HORIZ_PERCENT :

									double dColTotal = 0.0;
									double dPct;
									if (m_SeriesAreRows) {
										for (int i = 0; i < m_graph.getRowCount(); i++)
											dColTotal += Math.abs(getValue(i, m_ColID));
									} else {
										for (int i = 0; i < m_graph.getColumnCount(); i++)
											dColTotal += Math.abs(getValue(m_RowID, i));
									}
									dPct = Math.abs(getValue(m_RowID, m_ColID)) / dColTotal;
									yValue = Graph.Y1VALUE;
									toolTipText =
										toolTipText + m_txtPe + getFormattedValue(dPct, yValue, true, false);

									break;
								default :
									break;
							}
						} // end of percent tip

					} // end of markerTipDisplayed

					else {
						return null; // Markers not displayed so return empty
					}
					break;

				case 298 :
				case 299 :
				case 300 :
				case 332 :
				case 333 :
					if (m_MarkerTipDisplayed) {

						if (m_TextTip) {

							if (m_ShowSeriesLabels) {

								if (m_SeriesAreRows) {
									toolTipText = toolTipText + getRowLabels(m_RowID);
								} else {
									toolTipText = toolTipText + getColumnLabels(m_ColID);
								}
							}

							// Group labels are left out for pie-bar graphs.
							if (m_ShowGroupLabels && !m_GraphIsPieBar) { // not for Split Pie

								if (m_SeriesAreRows) {
									toolTipText = toolTipText + getColumnLabels(m_ColID);
								} else {
									toolTipText = toolTipText + getRowLabels(m_RowID);
								}
							}
						} // end of text tip

						if (m_ValueTip) {

							String valueLabel = null;
							valueLabel = getValueLabel(m_RowID, m_ColID, 0);
							if (valueLabel != null)
								m_txtVa = valueLabel;
							toolTipText = toolTipText + m_txtVa + "[YV]" + RETURN;
						}

						if (m_PercentTip) {
							// The percent comes from the [PIEPCTV] key, followed by a literal
							// percent sign.
							toolTipText = toolTipText + m_txtPe + "[PIEPCTV]" + '%';
						}
					} else {
						return null;
					}

					break;
					// end of markerTipDisplayed

				// All the High-Low, and Open-Close objects (both HI Low and OpenClose can
				// be processed by the same code, since they both display the same values
				// though they represent them differently.

				case 303 :
				case 306 :
				case 307 :
				case 308 :
				case 319 :
				case 320 :
					if (m_MarkerTipDisplayed) {

						if (m_TextTip) {

							if (m_ShowSeriesLabels) {

								if (m_SeriesAreRows) {
									toolTipText = toolTipText + getRowLabels(m_RowID);
								} else {
									toolTipText = toolTipText + getColumnLabels(m_ColID);
								}
							}

							if (m_ShowGroupLabels) {

								if (m_SeriesAreRows) {
									toolTipText = toolTipText + getColumnLabels(m_ColID);
								} else {
									toolTipText = toolTipText + getRowLabels(m_RowID);
								}
							}

						} // end of text tip

						if (m_ValueTip) {

							String valueLabel = null;
							switch (m_DataValuesPerMarker) {

								case 2 : // could be Open & Close or Hi & Low

									// With two values, m_GraphIsOpenAndClose chooses between the
									// Open/Close labels and the High/Low labels. That flag is set
									// only by setGraphType.
									if (m_GraphIsOpenAndClose) {

										valueLabel = getValueLabel(m_RowID, m_ColID, 0);
										if (valueLabel != null)
											m_txtOp = valueLabel;
										valueLabel = getValueLabel(m_RowID, m_ColID, 1);
										if (valueLabel != null)
											m_txtCl = valueLabel;

										toolTipText =
											toolTipText + m_txtOp + "[OV]" + RETURN + m_txtCl + "[CV]";

									} else {

										valueLabel = getValueLabel(m_RowID, m_ColID, 0);
										if (valueLabel != null)
											m_txtHi = valueLabel;
										valueLabel = getValueLabel(m_RowID, m_ColID, 1);
										if (valueLabel != null)
											m_txtLo = valueLabel;
										toolTipText =
											toolTipText + m_txtHi + "[HV]" + RETURN + m_txtLo + "[LV]";
									}
									break;

								case 3 : // Hi, Low & close

									valueLabel = getValueLabel(m_RowID, m_ColID, 0);
									if (valueLabel != null)
										m_txtHi = valueLabel;
									valueLabel = getValueLabel(m_RowID, m_ColID, 1);
									if (valueLabel != null)
										m_txtLo = valueLabel;
									valueLabel = getValueLabel(m_RowID, m_ColID, 2);
									if (valueLabel != null)
										m_txtCl = valueLabel;
									toolTipText =
										toolTipText
											+ m_txtHi
											+ "[HV]"
											+ RETURN
											+ m_txtLo
											+ "[LV]"
											+ RETURN
											+ m_txtCl
											+ "[CV]";
									break;

								case 4 : // Open, High, Low & close

									valueLabel = getValueLabel(m_RowID, m_ColID, 0);
									if (valueLabel != null)
										m_txtOp = valueLabel;
									valueLabel = getValueLabel(m_RowID, m_ColID, 1);
									if (valueLabel != null)
										m_txtHi = valueLabel;
									valueLabel = getValueLabel(m_RowID, m_ColID, 2);
									if (valueLabel != null)
										m_txtLo = valueLabel;
									valueLabel = getValueLabel(m_RowID, m_ColID, 3);
									if (valueLabel != null)
										m_txtCl = valueLabel;
									toolTipText =
										toolTipText
											+ m_txtOp
											+ "[OV]"
											+ RETURN
											+ m_txtHi
											+ "[HV]"
											+ RETURN
											+ m_txtLo
											+ "[LV]"
											+ RETURN
											+ m_txtCl
											+ "[CV]";
									break;
							}
						}

					} else {
						return null;
					}
					break;

				case 310 :
					if (m_MarkerTipDisplayed) {

						if (m_TextTip) {

							if (m_ShowSeriesLabels) {

								if (m_SeriesAreRows) {
									toolTipText = toolTipText + getRowLabels(m_RowID);
								} else {
									toolTipText = toolTipText + getColumnLabels(m_ColID);
								}
							}

							if (m_ShowGroupLabels) {

								if (m_SeriesAreRows) {
									toolTipText = toolTipText + getColumnLabels(m_ColID);
								} else {
									toolTipText = toolTipText + getRowLabels(m_RowID);
								}
							}

						} // end of text tip

						if (m_ValueTip) {
							toolTipText = toolTipText + m_txtVo + "[VV]";
						}

					} else {
						return null;
					}

					break;

				default :
					break;

			} // end of switch statement

		} catch (EdgeOutOfRangeException eooRE) {
			// The error is reported, and the text built before the failure is still returned and
			// passed to the custom callback.
			m_graph.getErrorHandler().error(eooRE, this.getClass().getName(), "getDynamicToolTip");
		}
		// The custom callback gets the final text and may replace it entirely.
		if (m_customToolTipCallback != null)
			 toolTipText = m_customToolTipCallback.getToolTipText(toolTipText, m_graph.getGraphComponentHandle(aMouseState));
		return toolTipText;

	}

	/**
	 * Returns a formatted value based on the inputs
	 * passed to it.
	 * @param dVal a double primitive
	 * @param axis Y1 or Y2? or z axis?
	 * @param isPercent a boolean primitive
	 * @param isPieSlice true to format the value as a pie slice value
	 * @return String formatted string representing value.
	 */
	public String getFormattedValue(
		double dVal,
		int axis,
		boolean isPercent,
		boolean isPieSlice) {

		ViewFormat viewFormat = null;
		// The QDR is built from the current m_RowID and m_ColID, not from dVal, so these fields
		// must already describe the hovered element.
		QDR qdr = (new DataComponentInfo(m_RowID, m_ColID)).getQDR(m_dataAccess, 1);
		if (isPieSlice) {
			// Pie slices are formatted with the slice label's view format. All other values use
			// the marker text format for the current series and group.
			viewFormat = m_graph.getSliceLabel().getViewFormat();
			return (m_fmtMgr.formatPieValue(dVal, viewFormat, isPercent, qdr, true));
		} else {
			viewFormat = m_numFormatCallback.getMarkerTextViewFormat(m_SeriesID, m_GroupID);
			return (m_fmtMgr.formatDataValue(dVal, viewFormat, axis, m_ColID, m_RowID, isPercent, qdr, true));
		}
	}

	private String getValueLabel(int row, int col, int offset) {

		// A negative index has no data cell, so the caller keeps its default text.
		if (row < 0 || col < 0)
			return null;

		QDR myQDR = null;
		try {
			myQDR = m_dataAccess.getValueQDR(row, col, 1);
			if (myQDR != null) {
				// An empty m_measureDim means it is not known yet. It is filled from the first
				// cell QDR and then kept until getLabels resets it.
				if (m_measureDim.equals(""))
					m_measureDim = myQDR.getMeasureDim();

				int layer;
				for (int edge = 0; edge < m_dataAccess.getEdgeCount(); edge++) {
					int slice = -1;
					// Edge 2 uses its current slice. Edges 0 and 1 add the offset to the filtered
					// column or row and map the result back to the data access index.
					if (edge == DataDirector.PAGE_EDGE) {
						slice = m_dataAccess.getEdgeCurrentSlice(edge);
					} else if (edge == DataDirector.COLUMN_EDGE) {
						slice = col + offset;
						slice = m_graph.getDataFilter().getDataAccessColumn(slice);
					} else {
						slice = row + offset;
						slice = m_graph.getDataFilter().getDataAccessRow(slice);
					}

					for (layer = 0; layer < m_dataAccess.getLayerCount(edge); layer++) {
						String layerName = null;
						Object obj = null;
						try {
							obj = m_dataAccess.getLayerMetadata(edge, layer, "dimName");
							if (obj != null)
								layerName = obj.toString();
						} catch (LayerOutOfRangeException e) {
							layerName = null;
						}
						// Only a layer holding the measure dimension gives a label, which is its
						// member's long name plus ": ". The first such layer decides the result,
						// even when that member has no name.
						if (layerName != null && layerName.equals(m_measureDim)) {
							Object dimensionValue = m_dataAccess.getMemberMetadata(edge, layer, slice, "longName");
							if (dimensionValue != null)
								return dimensionValue.toString() + ": ";
							else
								return null;
						}
						int depth = m_dataAccess.getMemberDepth(edge, layer, slice);
						// A member deeper than one layer spans several layers, so those layers are
						// skipped.
						if (depth > 1) {
							layer = layer + depth - 1;
						}
					}
				}
				return null;
			} else {
				return null;
			}
			
		} catch (Exception e) {
			// Any failure while reading metadata just means no custom label.
			return null;
		}
		
	}

	/**
	 * Returns a formatted string representing the column labels.
	 * Called by getDynamicToolTip.
	 * @param col representing the column of the component.
	 * @return String String containing column labels
	 */
	public Object getColumnLabels(int col) {
		// The series flag is true when columns are the group edge, that is, when series are rows.
		return getLabels(col, DataDirector.COLUMN_EDGE, m_ShowColDimName, m_SeriesAreRows);
	}

	/**
	 * Returns a formatted string representing the row labels.
	 * Called by getDynamicToolTip.
	 * @param row representing the row of the graph component.
	 * @return String String containing row labels
	 */
	public Object getRowLabels(int row) {
		// The series flag is true when rows are the group edge, that is, when series are columns.
		return getLabels(row, DataDirector.ROW_EDGE, m_ShowRowDimName, !m_SeriesAreRows);
	}

	/**
	 * Return a formatted string representing either the row labels
	 * or the column labels, depending on the parameters passed.
	 * Called by the methods getRowLabels and getColumnLabels.
	 * @param colRow the column or row of the graph component
	 * @param edge integer constant representing the x or y axis
	 * @param showDimName a boolean primitive
	 * @param series a boolean primitive
	 * @return String String containing row or column labels.
	 */
	protected Object getLabels(int colRow, int edge, boolean showDimName, boolean series) {
		// Without long layer labels, or for a negative index, short-label text is used instead.
		if ((!m_graph.isLayerMetaLongLabelSupported()) || colRow < 0) {
			return getDefaultLabels(colRow, edge, showDimName, series);
		}
		String label = "";
		// colRow here is the filtered column/row that must be mapped back to the unfiltered data access

		Vector myQDRs = new Vector();
		int i;
		// On the group edge one marker covers m_DataValuesPerMarker consecutive slices, so a QDR
		// is gathered for each. Every other edge uses one slice.
		int max =
			((edge == DataDirector.COLUMN_EDGE && series) || (edge == DataDirector.ROW_EDGE && series)) ? m_DataValuesPerMarker : 1;
		boolean isColumn = (edge == DataDirector.COLUMN_EDGE);
		for (i = 0; i < max; i++) {
			try {
				int cr = colRow + i;
				if (isColumn) {
					// colRow is a filtered index and must be mapped back to the unfiltered data
					// access index before it is queried.
					cr = m_graph.getDataFilter().getDataAccessColumn(cr);
				} else {
					cr = m_graph.getDataFilter().getDataAccessRow(cr);
				}
				QDR edgeQDR = m_dataAccess.getSliceQDR(edge, cr, 1);
				if (edgeQDR != null)
					myQDRs.addElement(edgeQDR);
			} catch (Exception e) {
				m_graph.getErrorHandler().error(e, this.getClass().getName(), "getLabels");
			}
		}
		// The measure dimension is taken from the first QDR gathered here. getValueLabel later
		// reuses it in the same tooltip.
		m_measureDim = "";
		if (myQDRs.size() == 0)
			return getDefaultLabels(colRow, edge, showDimName, series);
		else {
			m_measureDim = ((QDR) myQDRs.elementAt(0)).getMeasureDim();
			if (m_measureDim.equals(""))
				return getDefaultLabels(colRow, edge, showDimName, series);
			Vector QDRDimValuePairs = new Vector(myQDRs.size());
			for (i = 0; i < myQDRs.size(); i++) {
				Enumeration dimensionIDs = ((QDR) myQDRs.elementAt(i)).getDimensions();
				Vector singleQDRDimValuePairs = new Vector();
				while (dimensionIDs.hasMoreElements()) {
					String dim = (String) dimensionIDs.nextElement();
					// The measure dimension is left out of the labels, because the value labels
					// show it.
					if (dim == null || dim.equals(m_measureDim))
						continue;
					try {
						int layer;
						for (layer = 0; layer < m_dataAccess.getLayerCount(edge); layer++) {
							String layerName = null;
							String dimensionValue = null;
							Object obj = null;
							try {
								obj = m_dataAccess.getLayerMetadata(edge, layer, "dimName");
								if (obj != null)
									layerName = obj.toString();
							} catch (LayerOutOfRangeException e) {
								layerName = null;
							}
							int cr =0;
							if (isColumn) {
								cr = m_graph.getDataFilter().getDataAccessColumn(colRow);
							} else {
								cr = m_graph.getDataFilter().getDataAccessRow(colRow);
							}
							if (layerName != null && layerName.equals(dim)) {
								obj = m_dataAccess.getMemberMetadata(edge, layer, cr, "longName");
								if (obj != null)
									dimensionValue = obj.toString();
								if (dimensionValue != null) {
									obj = m_dataAccess.getLayerMetadata(edge, layer, "dimLongName");
									String layerLongName = null;
									if (obj != null)
										layerLongName = obj.toString();
									// A pair is added only when the member has a long name. Its
									// name part is the layer's long name, which may be null.
									singleQDRDimValuePairs.addElement(new DimValuePairs(layerLongName, dimensionValue));
								}
							}
							int depth = m_dataAccess.getMemberDepth(edge, layer, cr);
							if (depth > 1) {
								layer = layer + depth - 1;
							}
						}
					} catch (Exception e) {
						m_graph.getErrorHandler().error(e, this.getClass().getName(), "getLabels");
						getDefaultLabels(colRow, edge, showDimName, series);
					}
				}
				QDRDimValuePairs.addElement(singleQDRDimValuePairs);
			}
			// Pairs that are the same in every gathered QDR are printed once first. Then each QDR
			// adds only its other pairs. For example, {Region: East, Product: A} and {Region:
			// East, Product: B} give "Region: East", then "Product: A" and "Product: B".
			Vector commonDimValuePairs = getCommonDimensionsWithNoDuplicats(QDRDimValuePairs);
			for (i = 0; i < commonDimValuePairs.size(); i++) {
				if (commonDimValuePairs.elementAt(i) != null)
					label = label + ((DimValuePairs)commonDimValuePairs.elementAt(i)).dim + ": " + ((DimValuePairs)commonDimValuePairs.elementAt(i)).value + RETURN;
			}
			for (i = 0; i < QDRDimValuePairs.size(); i++) {
				Vector singleQDRDimValuePairs = (Vector)QDRDimValuePairs.elementAt(i);
				for (int j = 0; j < singleQDRDimValuePairs.size(); j++) {
					if (!hasSameValues(commonDimValuePairs, (DimValuePairs)singleQDRDimValuePairs.elementAt(j)))
						label = label + ((DimValuePairs)singleQDRDimValuePairs.elementAt(j)).dim + ": " + ((DimValuePairs)singleQDRDimValuePairs.elementAt(j)).value + RETURN;
				}
			}
			return label.trim() + RETURN;
		}
	}

	// compare the values of the header with values of existing ones. If there is same, return true;
	private boolean hasSameValues(Vector commonDimValuePairs, DimValuePairs dvp) {
		// Null entries mark dimensions that are not common and are skipped.
		for (int i = 0; i < commonDimValuePairs.size(); i++) {
			if (commonDimValuePairs.elementAt(i) != null && dvp.equals((DimValuePairs)commonDimValuePairs.elementAt(i)))
				return true;
		}
	    return false;			
	}
	
	protected Vector getCommonDimensionsWithNoDuplicats(Vector QDRDimValuePairs) {
		// The caller passes at least one QDR's pair list, so element 0 exists.
		Vector v = (Vector)QDRDimValuePairs.elementAt(0);
		// The clone is shallow. The list is new, but it holds the same pair objects as the first
		// QDR's list.
		Vector commonDims = (Vector)v.clone();

		// refine the commonDim according to the dim/value in rest QDRDimValuePairs
		for (int i = 0; i < commonDims.size(); i++) {
			String testDimName = ((DimValuePairs)commonDims.elementAt(i)).dim;
			String testValueName = ((DimValuePairs)commonDims.elementAt(i)).value;
			for (int qdr = 1; qdr < QDRDimValuePairs.size(); qdr++) {
				Vector curQDRDimValuePairs = (Vector)QDRDimValuePairs.elementAt(qdr);
				boolean hasDimFlag = false;
				for (int dim = 0; dim < curQDRDimValuePairs.size(); dim++) {
					// An entry stays only if every other QDR has the same dimension with an equal
					// value. Otherwise its slot becomes null, so the result keeps the first list's
					// size and order.
					if (testDimName == null ? ((DimValuePairs)curQDRDimValuePairs.elementAt(dim)).dim == null : testDimName.equals(((DimValuePairs)curQDRDimValuePairs.elementAt(dim)).dim)) {
						// the dimName exists 
						hasDimFlag = true;
						String val = ((DimValuePairs)curQDRDimValuePairs.elementAt(dim)).value;
						// set commonDim to null if they are not identical
						if (!testValueName.equals(val)) 
							commonDims.setElementAt(null, i);
						
					}					
				}
				if (!hasDimFlag) {
					// this is an uncommon Dim
					commonDims.setElementAt(null, i);
				}
			}
		}
        return commonDims;
	}

	// This is used to store the pair of dim and value in the tooltip
	protected class DimValuePairs{
		public String dim;
		public String value;
		public DimValuePairs() {
			dim = null;
			value = null;
		}
		
	    public DimValuePairs(String inDim, String inValue) {
			dim = inDim;
			value = inValue;			 
		}
		
	    /**
	     * This takes a DimValuePairs, so it overloads Object.equals rather than overriding it.
	     * Vector lookups and hash-based collections do not use it.
	     */
	    public boolean equals(DimValuePairs dvp) {
			if ((this.dim == null ? dvp.dim == null : this.dim.equals(dvp.dim)) && this.value.equals(dvp.value))
				return true;
			else
				return false;	
		}
	}

	/**
	 * Returns a formatted string of axis labels to be displayed by a
	 * Series Tooltip. This is used by getLabels when long layer labels
	 * are not supported or no dimension information can be obtained
	 * from the DataAccess interface.
	 * @param colRow the column or row of the graph component.
	 * @param edge integer constant representing the x or y axis
	 * @param showDimName a boolean primitive
	 * @param series a boolean primitive
	 * @return String formatted string of axis labels to be displayed by a
	 * Series tooltip
	 */
	protected Object getDefaultLabels(int colRow, int edge, boolean showDimName, boolean series) {
		// colRow is converted from a filtered index to a data access index before any metadata is
		// read.
		if (edge == DataDirector.COLUMN_EDGE) {
			colRow = m_graph.getDataFilter().getDataAccessColumn(colRow);
		} else {
			colRow = m_graph.getDataFilter().getDataAccessRow(colRow);
		} 

     	String label = "";
		int dims = 0;
		try {
			// If the edge is out of range, dims stays 0 and the label is only the prefix.
			dims = m_dataAccess.getLayerCount(edge);
		} catch (EdgeOutOfRangeException eooRE) {
			m_graph.getErrorHandler().error(eooRE, this.getClass().getName(), "getDefaultLabels");
		}

		if ((m_graph.isLayerMetaShortLabelSupported()) || (m_graph.isMetadataShortLabelSupported())) {
			try {
				Object obj = null;
				String str = null;
				// Each layer adds "name:" when dimension names are shown, then "member " with a
				// trailing space. Missing metadata leaves just ":" or " ". Any exception ends the
				// loop and keeps what was built so far.
				for (int i = 0; i < dims; i++) {

					if (showDimName) {
						if (m_graph.isLayerMetaShortLabelSupported()) {
							obj = m_dataAccess.getLayerMetadata(edge, i, m_DimNameType);
							if (obj != null) {
								label = label + obj.toString() + ":";
							} else {
								label = label + ":";
							}
						} else {
							label = label + ":";
						}
					}
					if (m_graph.isMetadataShortLabelSupported()) {
						obj = m_dataAccess.getMemberMetadata(edge, i, colRow, m_DimMemberNameType);
						if (obj != null)
							label = label + obj.toString() + " ";
						else
							label = label + " ";
					} else
						label = label + " ";

				}
			} catch (Exception e) {
			}

		}

		// A label with dimension names has no prefix. Otherwise the group edge gets the "Group: "
		// text and the series edge the "Series: " text.
		if (showDimName) {
			return label.trim() + RETURN;
		} else if(series) {
			return m_txtGr + label.trim() + RETURN;
		} else	{
			return m_txtSe + label.trim() + RETURN;
		}

	}

	/**
	 * Returns a value by accessing a datavalue at
	 * a particular row and column.
	 * @param row a row in the grid
	 * @param col a column of the grid
	 * @return double value of the Object at the row and column.
	 */
	public double getValue(int row, int col) {
		Object value;
        // The value is read through the data filter, so row and col are filtered indices.
        value = ((DataCallback)(m_graph.getDataFilter())).getValue(row, col);
		
		// A null or non-numeric cell counts as 0.0, both in sums and in percents.
		return (value != null && value instanceof Number) ? ((Number) value).doubleValue() : 0.0;
	}

	/**
	 * Indicates if the series is assigned to the Y2 axis.
	 * @param seriesID series ID to test
	 * @return true if the series is assigned to Y2, false otherwise
	 */
	public boolean isAssignedToY2(int seriesID) {
		boolean bY2 = false; // Primitive

		try {
			// A series ID out of range is treated as not on Y2.
			bY2 = m_graph.getSeries().isAssignedToY2(seriesID);
		} catch (SeriesOutOfRangeException e) {
		}

		return bY2;
	}

	public void updateResourceBundle() {

		if (m_graph != null) {
			// The graph's locale is used when a graph exists. Otherwise the default locale is
			// used.
			rBundle =
				ResourceBundle.getBundle("oracle.dss.graph.resource.GraphBundle", m_graph.getLocale());

		} else {
			rBundle = ResourceBundle.getBundle("oracle.dss.graph.resource.GraphBundle");
		}

	}

	/**
	 * Determines if the axis tool tip will be displayed.
	 * @param yesNo a boolean primitive
	 */
	public void setAxisLabelTipDisplayed(boolean yesNo) {
		m_AxisLabelTipDisplayed = yesNo;
	}

	/**
	 * Indicates whether or not the x and y coordinates of
	 * the data values from the graph are transposed.
	 * @param yesNo a boolean primitive
	 */
	public void setDataRowShownAsASeries(boolean yesNo) {
		// The dim-name flags are stored per row and column but are set per series and group. When
		// the orientation flips they are swapped, so each setting stays with the edge it was meant
		// for.
		if (m_SeriesAreRows != yesNo) {
			// cached XXX_ShowDimName not matched with m_SeriesAreRows
			// switch the values to be consistent
			boolean temp = m_ShowColDimName;
			m_ShowColDimName = m_ShowRowDimName;
			m_ShowRowDimName = temp;
			m_SeriesAreRows = yesNo;
		}
	}

	/**
	 * Sets the format manager that is used to format
	 * the values displayed in the tooltips.
	 * @param m An object that subclasses GraphFormatManager.
	 */
	public void setGraphFormatManager(GraphFormatManager m) {
		m_fmtMgr = m;
	}

	/**
	 * Sets the type of graph that the ToolTipText callback
	 * belongs to.
	 * @param type a graph type constant.
	 */
	public void setGraphType(int type) {
		// Every call starts from no pie-bar and a single Y axis. Only the types below that need it
		// change these.
		m_GraphIsPieBar = false;
		m_GraphIsSingleY = true;

		// The first label in each group falls through after marking the graph as having more than
		// one Y axis, then shares the settings of the labels below it.
		switch (type) {

			case Graph.BAR_VERT_CLUST2Y :
			case Graph.BAR_VERT_CLUST_SPLIT2Y :
			case Graph.BAR_HORIZ_CLUST_2Y :
			case Graph.BAR_HORIZ_CLUST_SPLIT2Y :
			case Graph.AREA_VERT_ABS_SPLIT2Y :
			case Graph.AREA_HORIZ_ABS_SPLIT2Y :
			case Graph.LINE_VERT_ABS_2Y :
			case Graph.LINE_VERT_ABS_SPLIT2Y :
			case Graph.LINE_HORIZ_ABS_2Y :
			case Graph.LINE_HORIZ_ABS_SPLIT2Y :
			case Graph.RADAR_LINE_2Y :
				m_GraphIsSingleY = false;
			case Graph.THREED_BAR :
			case Graph.THREED_PYRAMID :
			case Graph.THREED_OCTAGON :
			case Graph.THREED_CUBE :
			case Graph.THREED_DIAMOND :
			case Graph.THREED_AREA_SERIES :
			case Graph.THREED_RIBBON_SERIES :
			case Graph.THREED_AREA_GROUP :
			case Graph.THREED_RIBBON_GROUP :
			case Graph.THREED_SURFACE :
			case Graph.THREED_SURFACE_SIDES :
			case Graph.THREED_SURFACE_HONEYCOMB :
			case Graph.BAR_VERT_CLUST :
			case Graph.BAR_HORIZ_CLUST :
			case Graph.AREA_VERT_ABS :
			case Graph.AREA_HORIZ_ABS :
			case Graph.LINE_VERT_ABS :
			case Graph.LINE_HORIZ_ABS :
			case Graph.PIE :
			case Graph.RING :
			case Graph.PIE_MULTI :
			case Graph.RING_MULTI :
			case Graph.PIE_MULTI_PROP :
			case Graph.RING_MULTI_PROP :
			case Graph.RADAR_LINE :
			case Graph.RADAR_AREA :
			case Graph.SPECTRAL :
				m_GraphIsStacked = false;
				m_ValuesPerGroup = 1;
				m_DataValuesPerMarker = 1;
				break;

			case Graph.BAR_VERT_STACK2Y :
			case Graph.BAR_VERT_STACK_SPLIT2Y :
			case Graph.BAR_HORIZ_STACK_2Y :
			case Graph.BAR_HORIZ_STACK_SPLIT2Y :
			case Graph.AREA_VERT_STACK_SPLIT2Y :
			case Graph.AREA_HORIZ_STACK_SPLIT2Y :
			case Graph.LINE_VERT_STACK_2Y :
			case Graph.LINE_VERT_STACK_SPLIT2Y :
			case Graph.LINE_HORIZ_STACK_2Y :
			case Graph.LINE_HORIZ_STACK_SPLIT2Y :
				m_GraphIsSingleY = false;
			case Graph.BAR_VERT_STACK :
			case Graph.BAR_VERT_PERCENT :
			case Graph.BAR_HORIZ_STACK :
			case Graph.BAR_HORIZ_PERCENT :
			case Graph.AREA_VERT_STACK :
			case Graph.AREA_VERT_PERCENT :
			case Graph.AREA_HORIZ_STACK :
			case Graph.AREA_HORIZ_PERCENT :
			case Graph.LINE_VERT_STACK :
			case Graph.LINE_VERT_PERCENT :
			case Graph.LINE_HORIZ_STACK :
			case Graph.LINE_HORIZ_PERCENT :
			case Graph.PARETO :
				m_GraphIsStacked = true;
				m_ValuesPerGroup = 1;
				m_DataValuesPerMarker = 1;
				break;

			case Graph.SCATTER_2Y :
			case Graph.POLAR_2Y :
			case Graph.STOCK_HILO_2Y :
			case Graph.STOCK_HILO_SPLIT2Y :
				m_GraphIsSingleY = false;
			case Graph.SCATTER :
			case Graph.POLAR :
			case Graph.STOCK_HILO :
				// m_GraphIsOpenAndClose is changed only here and by STOCK_CANDLE and STOCK_CANDLE_VOLUME.
				// Every other type keeps its previous value.
				m_GraphIsOpenAndClose = false;
				m_GraphIsStacked = false;
				m_ValuesPerGroup = 2;
				m_DataValuesPerMarker = 2;
				break;

			case Graph.SCATTER_LABELS_2Y :
				m_GraphIsSingleY = false;
			case Graph.SCATTER_LABELS :
			case Graph.STOCK_HILO_VOLUME :
				m_GraphIsStacked = false;
				// A group here holds 3 data slices, but a marker shows 2 values. For example,
				// group 2 starts at slice 6, and X and Y come from slices 6 and 7.
				m_ValuesPerGroup = 3;
				m_DataValuesPerMarker = 2;

				break;

			case Graph.STOCK_2Y :
			case Graph.STOCK_SPLIT_2Y :
				m_GraphIsSingleY = false;
			case Graph.STOCK_OHLC_CANDLE :
			case Graph.STOCK_OPEN_HILO_CLOSE :
				m_GraphIsStacked = false;
				m_ValuesPerGroup = 4;
				m_DataValuesPerMarker = 4;
				break;

			case Graph.STOCK_OHLC_CANDLE_VOLUME :
			case Graph.STOCK_VOLUME :
				m_GraphIsStacked = false;
				m_ValuesPerGroup = 5;
				m_DataValuesPerMarker = 4;
				break;

			case Graph.STOCK_CANDLE :
				m_GraphIsOpenAndClose = true;
				m_GraphIsStacked = false;
				m_ValuesPerGroup = 2;
				m_DataValuesPerMarker = 2;
				break;

			case Graph.STOCK_HILO_CLOSE2Y :
			case Graph.STOCK_HILO_CLOSE_SPLIT2Y :
			case Graph.BUBBLE_2Y :
				m_GraphIsSingleY = false;
			case Graph.STOCK_HILO_CLOSE :
			case Graph.BUBBLE :
				m_GraphIsStacked = false;
				m_ValuesPerGroup = 3;
				m_DataValuesPerMarker = 3;
				break;

			case Graph.STOCK_CANDLE_VOLUME :
				m_GraphIsOpenAndClose = true;
				m_GraphIsStacked = false;
				m_ValuesPerGroup = 3;
				m_DataValuesPerMarker = 2;
				break;

			case Graph.BUBBLE_LABELS_2Y :
				m_GraphIsSingleY = false;
			case Graph.STOCK_HILO_CLOSE_VOLUME :
			case Graph.BUBBLE_LABELS :
				m_GraphIsStacked = false;
				m_ValuesPerGroup = 4;
				m_DataValuesPerMarker = 3;
				break;

			case Graph.PIE_BAR :
			case Graph.RING_BAR :
				m_GraphIsPieBar = true;
				m_GraphIsStacked = true;

				m_ValuesPerGroup = 1;
				m_DataValuesPerMarker = 1;
				break;

			// An unknown type logs an error and sets both counts to 0, so every group maps to
			// slice 0 and no value lines are added.
			default :
				m_GraphIsStacked = false;
				m_ValuesPerGroup = 0;
				m_DataValuesPerMarker = 0;
				m_graph.getErrorHandler().log("invalid graph type", "oracle.dss.graph.ToolTipTextCallback", "setGraphType(int type)");
				break;

		}
	}

	/**
	 * 0 = show NONE, 1 = show Label only, 2 = show both Label
	 * and Dimension.
	 * @return integer constant representing group label with label, with dimension, or none.
	 */
	public int getGroupTooltipLabelType() {
		return m_TipGroupLabelType;
	}

	/**
	 * 0 = show NONE, 1 = show Label only, 2 = show both Label
	 * and Dimension.
	 * @param type integer constant representing group label with label, with dimension, or none.
	 */
	public void setGroupTooltipLabelType(int type) {
		// Values outside 0 to 2 are logged and ignored, so the previous setting stays.
		if ((type < 0) || (type > 2)) {
			m_graph.getErrorHandler().log("invalid tooltip type", "oracle.dss.graph.ToolTipTextCallback", "setGroupTooltipLabelType (int type)");
			return;
		}

		m_TipGroupLabelType = type;
		if (type == Graph.TLT_NONE)
			m_ShowGroupLabels = false;
		else
			m_ShowGroupLabels = true;
		// Type 2 turns on dimension names for the group edge, which is the columns when series are
		// rows. Type 0 or 1 turns them off.
		if (m_SeriesAreRows)
			m_ShowColDimName = (type == Graph.TLT_DIM_MEMBER) ? true : false;
		else
			m_ShowRowDimName = (type == Graph.TLT_DIM_MEMBER) ? true : false;

	}

	/**
	 * Returns a constant between 0 and 15 that is constructed from
	 * a combination of flags that contols what is shown for marker tooltips.
	 */
	public int getMarkerTooltipType() {
		return m_MarkerTipType;
	}

	/**
	 * Sets a constant between 0 and 15 that contols what is shown for marker tooltips.
	 * The value is constructed from a combination of flags:
	 * 1 = value, 2 = cumulative, 4 = percent, 8 = labels.
	 */
	public void setMarkerTooltipType(int type) {
		// Values outside 0 to 15 are logged and ignored.
		if ((type < 0) || (type >= 16)) {
			m_graph.getErrorHandler().log("invalid tool tip type", "oracle.dss.graph.ToolTipTextCallback", "setMarkerTooltipType(int type)");
			return;
		}

		// The bits combine. For example, 9 is 8|1, giving labels and value, and 13 adds percent.
		// Only 0 turns off marker tooltips.
		m_MarkerTipType = type;
		m_MarkerTipDisplayed = (type == Graph.MTT_NONE) ? false : true;

		// masks to test each bit

		m_TextTip = ((type & Graph.MTT_TEXT) == Graph.MTT_TEXT) ? true : false;
		m_ValueTip = ((type & Graph.MTT_VALUES) == Graph.MTT_VALUES) ? true : false;
		m_CumValTip = ((type & Graph.MTT_CUM_VAL) == Graph.MTT_CUM_VAL) ? true : false;
		m_PercentTip = ((type & Graph.MTT_PERCENT_VAL) == Graph.MTT_PERCENT_VAL) ? true : false;

	}

	/**
	 * Returns 0 if show NONE, 1 if show Label only, 2 if show Label and Dimension.
	 *
	 */
	public int getSeriesTooltipLabelType() {
		return m_TipSeriesLabelType;
	}

	/**
	 * Sets where 0 is show NONE, 1 is show Label only, 2 is show both Label and Dimension.
	 * @param type an integer constant
	 */
	public void setSeriesTooltipLabelType(int type) {
		if ((type < 0) || (type > 2)) {
			m_graph.getErrorHandler().log("invalid tooltip type", "oracle.dss.graph.ToolTipTextCallback", "setSeriesTooltipLabelType (int type)");
			return;
		}

		m_TipSeriesLabelType = type;
		if (type == Graph.TLT_NONE)
			m_ShowSeriesLabels = false;
		else
			m_ShowSeriesLabels = true;

		// Type 2 turns on dimension names for the series edge, which is the rows when series are
		// rows.
		if (m_SeriesAreRows)
			m_ShowRowDimName = (type == Graph.TLT_DIM_MEMBER) ? true : false;
		else
			m_ShowColDimName = (type == Graph.TLT_DIM_MEMBER) ? true : false;

	}

	protected CustomToolTipCallback getCustomToolTipCallback() {
        return m_customToolTipCallback;
	}
	
	protected void setCustomToolTipCallback(CustomToolTipCallback callback) {
		m_customToolTipCallback = callback;
	}
	

	protected boolean m_GraphIsOpenAndClose = false; // false is Hi Low
	protected boolean m_AxisLabelTipDisplayed = true;
	protected boolean m_GraphIsPieBar = false;
	protected boolean m_GraphIsSingleY = false;
	protected boolean m_GraphIsStacked = false;
	protected boolean m_MarkerTipDisplayed = true;
	protected boolean m_SeriesAreRows = true;
	protected boolean m_ShowColDimName = false;
	protected boolean m_ShowRowDimName = false;
	protected boolean m_ShowGroupLabels = true;
	protected boolean m_ShowSeriesLabels = true;

	/* markerTipType = 0 to 15 scheme to combine tips
	   bit 0 = value
	   bit 1 = cumulative
	   bit 2 = percent
	   bit 3 = labels
	   0 is none(disable)
	   1 value only
	   2 cumulative only
	   4 percent only
	   8 labels only
	   9 value & labels
	   10 cumulative & labels
	   12 percent & labels
	*/

	protected boolean m_CumValTip = false;
	protected boolean m_PercentTip = false;
	protected boolean m_TextTip = true;
	protected boolean m_ValueTip = true;

	protected int m_ObjectID; // graph item id
	protected int m_GroupID; // group id of selected marker
	protected int m_SeriesID; // marker series id
	protected int m_ColID;
	protected int m_RowID;
	protected int m_MarkerTipType = Graph.MTT_VALUES_TEXT; // default to value & labels
	protected int m_TipGroupLabelType = Graph.TLT_MEMBER; // 0 = show NONE, 1 = show Label
	// 2 = show both Label and Dimension

	protected int m_TipSeriesLabelType = Graph.TLT_MEMBER; // 0 = show NONE, 1 = show Label
											// 2 = show both Label and Dimension
	protected int m_ValuesPerGroup = 0;
	protected int m_DataValuesPerMarker = 0;
	//
	// Pre-translated strings for tooltips
	//

	protected String m_txtCl; // HI LOW text
	protected String m_txtHi;
	protected String m_txtLo;
	protected String m_txtOp;
	protected String m_txtVo;
	protected String m_txtX; // scatter data labels text
	protected String m_txtY;
	protected String m_txtZ;
	protected String m_txtGr; // group and series labels
	protected String m_txtSe;
	protected String m_txtCu; // cumulative & percent
	protected String m_txtPe;
	protected String m_txtVa; // value label text
	// dimension name and value labels
	protected String m_DimNameType = "dimShortName";
	protected String m_DimMemberNameType = "shortName";

	//
	// A reference to the graph is passed in - stored here
	//

	protected Graph m_graph = null;
	protected DataAccess m_dataAccess = null;
	protected GraphFormatManager m_fmtMgr = null;
	protected GraphNumberFormatCallback m_numFormatCallback = null;
	protected CustomToolTipCallback m_customToolTipCallback = null;
	//
	// Resources for to store the GraphBundle properties.
	//
	protected ResourceBundle rBundle = null;
	/**
	 * An empty string means the measure dimension is not known yet, and getValueLabel will look it
	 * up.
	 */
	protected String m_measureDim = "";

	private final static String m_method_getFormattedValue = "public String getFormattedValue(double dVal, int axis, boolean isPercent, boolean isPieSlice)";

}
