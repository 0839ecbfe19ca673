/*
 * Holds major tick settings (style, line colour, line width and visibility) together with one flag
 * per setting that records whether it was set. Each setter marks its flag true before storing the
 * value. A flag returns to false only through its setXxxChanged method, so a caller can apply just
 * the changed settings and then clear the flags. Before any set call, values are 0, null or false
 * and all flags are false.
 */
package oracle.dss.graph.gui;

import java.awt.Color;

import oracle.dss.graph.MajorTick;

public class MajorTickAdapter implements MajorTick {
	/**
	 * Always returns false, so no object is ever selected.
	 */
	public boolean selectObject(int series, int group) {
		return false;
	}

	public int getTickStyle() {
		return tickStyle;
	}

	public void setTickStyle(int newValue) {
		setTickStyleChanged(true);
		tickStyle = newValue;
	}

	public boolean isTickStyleChanged() {
		return tickStyleChanged;
	}

	public void setTickStyleChanged(boolean yesNo) {
		tickStyleChanged = yesNo;
	}

	public Color getLineColor() {
		return lineColor;
	}

	public void setLineColor(Color newColor) {
		setLineColorChanged(true);
		lineColor = newColor;
	}

	public boolean isLineColorChanged() {
		return lineColorChanged;
	}

	public void setLineColorChanged(boolean yesNo) {
		lineColorChanged = yesNo;
	}

	public int getLineWidth() {
		return lineWidth;
	}

	public void setLineWidth(int newValue) {
		setLineWidthChanged(true);
		lineWidth = newValue;
	}

	public boolean isLineWidthChanged() {
		return lineWidthChanged;
	}

	public void setLineWidthChanged(boolean yesNo) {
		lineWidthChanged = yesNo;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean yesNo) {
		setVisibleChanged(true);
		visible = yesNo;
	}

	public boolean isVisibleChanged() {
		return visibleChanged;
	}

	public void setVisibleChanged(boolean yesNo) {
		visibleChanged = yesNo;
	}

	private int tickStyle;
	private int lineWidth;
	private Color lineColor;
	private boolean visible;
	private boolean tickStyleChanged = false;
	private boolean lineWidthChanged = false;
	private boolean lineColorChanged = false;
	private boolean visibleChanged = false;
}
