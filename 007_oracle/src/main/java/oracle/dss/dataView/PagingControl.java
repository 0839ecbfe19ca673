package oracle.dss.dataView;

import java.awt.Font;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.beans.BeanInfo;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import oracle.bali.ewt.pivot.PageItem;
import oracle.bali.ewt.scrolling.ArrowBox;
import oracle.dss.dataView.managers.Styleable;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.util.xml.ObjectNode;

/**
 * This class provides paging control, it contains an <b>ArrowBox</b>
 * component that scrolls all the pages on a standard paging control.
 *
 * @see AttributeConstants
 * @see DataviewAttributes
 * @see ArrowBox
 * @see ViewPane
 * @see DataviewPagingComponent
 */
public class PagingControl extends JPanel 
	implements ViewComponent, 
			   MouseListener, 
			   MouseMotionListener,
			   FocusListener,
			   PagingControlAttributes,
			   Styleable
{
	public PagingControl(Dataview view, Model model)
	{
		this(view, model, new DataviewPagingComponent(view, model));
	}

	public PagingControl(Dataview view, Model model, DataviewPagingComponent dpc)
	{
		// Either branch loads rBundle, which the label text below needs. m_label is still null
		// here, so only the bundle is loaded.
		if (view != null) {
			setLocale(view.getLocale());
		}
		else {
			updateResourceBundle(null);
		}

		m_view = view;
		setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
		String translatedText = rBundle.getString("Page Items");
		add(m_label = new JLabel(translatedText));
		m_defaultLabelFont = m_label.getFont();
		// With a null component, m_pc stays null and the ArrowBox wraps null. getEdge, getView,
		// the style methods and setZoomFactor then need m_pc set, as they use it without a check.
		if (dpc != null ) {
			m_pc = dpc;
			m_pc.setPagingControl(this);
		}
		m_arrowBox = getArrowBox(m_pc);
		add(m_arrowBox);
		setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		// This control listens to its own children and re-dispatches their events through
		// convertMouseEvent, so its own listeners see the control or a page item as the source.
		m_label.addMouseListener(this);
		m_label.addMouseMotionListener(this);
		m_arrowBox.addMouseListener(this);
		m_arrowBox.addMouseMotionListener(this);
		if (m_pc != null) {
			m_pc.addMouseListener(this);
			m_pc.addMouseMotionListener(this);
		}
		if (view != null) {
			// Without a view this flag stays false.
			m_fIsJavaPaging = view.isJavaPagingControl();
		}
		_pagingControlXML = new PagingControlXML(this);
	}


	
	//Public methods

	/**
	 * Obtain the paging control label.
	 * @return
	 *		The paging control label.  The label contains the caption for the pagingControl.
	 * @see DataviewPagingComponent
	 */
	public JLabel getLabel()
	{
		return m_label;
	}


	/**
	 * Obtain the paging control component.
	 * @return
	 *		The paging control component.
	 * @see ViewPane
	 */
	public DataviewPagingComponent getPagingComponent()
	{
		return m_pc;
	}

	/**
	 * Update the current page information on the paging control.
	 * Normally, application developers should not call this method
	 */
	public void updateCurrentPage()
	{
		getPagingComponent().updateCurrentPage();
	}

	/**
	 * Update the page item labels on the paging control.
	 * Normally, application developers should not call this method
	 */
	public void updatePageItems()
	{
		// Every child of the paging component is cast to PageItem, so it must hold nothing else
		// once newPageItems returns.
		getPagingComponent().newPageItems();
		for (int i = 0; i < m_pc.getComponentCount(); i++) {
			PageItem tempPIM = (PageItem) m_pc.getComponent(i);
			addPIM(tempPIM);
		}
	}

	/**
	 * Update a page item mouse listener.
	 */
	public void addPIM(PageItem pi) {
		// Also listens to the page item's first two children. A PageItem with fewer than two
		// children makes getComponent throw ArrayIndexOutOfBoundsException.
		pi.addMouseListener(this);
		pi.addMouseMotionListener(this);
		pi.addFocusListener(this);
		pi.getComponent(0).addMouseListener(this);
		pi.getComponent(0).addMouseMotionListener(this);
		pi.getComponent(1).addMouseListener(this);
		pi.getComponent(1).addMouseMotionListener(this);
	}


	public int getID() {
		return 3;
	}

	public String getComponentName() {
		return "PageHeader";
	}

	public BeanInfo getBeanInfo() {
		return null;
	}

	public int getEdge() {
		return m_pc.getEdge();
	}

	public Dataview getView() {
		return m_pc.getView();
	}

	public ViewStyle getViewStyle()
	{
		return m_pc.getViewStyle();
	}

	public void setViewStyle(ViewStyle vs)
	{
		m_pc.setViewStyle(vs);
	}

	public void setLocale(Locale loc)
	{
		// Reloads the bundle and relabels, so a locale change after construction updates the
		// caption.
		super.setLocale(loc);
	    updateResourceBundle(loc);
    }

	private void updateResourceBundle(Locale loc) {
		if (loc != null) {
			rBundle = ResourceBundle.getBundle("oracle.dss.dataView.resource.DataviewBundle", loc);
		}
		else {
			rBundle = ResourceBundle.getBundle("oracle.dss.dataView.resource.DataviewBundle");
		}
		if (m_label != null) {
			m_label.setText(rBundle.getString("Page Items"));
		}
	}

	public void mouseDragged(MouseEvent e)
	{
		processMouseMotionEvent(convertMouseEvent(e));
	}

	public void mouseMoved(MouseEvent e)
	{
		processMouseMotionEvent(convertMouseEvent(e));
	}

	public void mouseClicked(MouseEvent e)
	{
		processMouseEvent(convertMouseEvent(e));
	}

	public void mousePressed(MouseEvent e)
	{
		processMouseEvent(convertMouseEvent(e));
		// A right-click on a child of a page item selects that page item after the converted event
		// has been processed.
		if ((e.getSource() instanceof JComponent)
			&& ((JComponent)e.getSource()).getParent() instanceof PageItem
			&& SwingUtilities.isRightMouseButton(e))
		{
			getPagingComponent().setSelectedItem((PageItem)((JComponent)e.getSource()).getParent());
		}
	}

	public void mouseReleased(MouseEvent e)
	{
		processMouseEvent(convertMouseEvent(e));
	}

	public void mouseEntered(MouseEvent e)
	{
		processMouseEvent(convertMouseEvent(e));
	}

	public void mouseExited(MouseEvent e)
	{
		processMouseEvent(convertMouseEvent(e));
	}

	public void focusGained(FocusEvent e) 
	{
		processFocusEvent(e);
	}

	public void focusLost(FocusEvent e) 
	{
		processFocusEvent(e);
	}

	public void setEnabled(boolean enabled) 
	{
		super.setEnabled(enabled);
		if (m_pc != null) {
			m_pc.setEnabled(enabled);
		}
	}

	public void setZoomFactor(int zoom) {
		m_zoomFactor = zoom;
		m_pc.setZoomFactor(zoom);
		// The unscaled font saved at construction is always the base. Repeated zooms therefore
		// scale from the original, not from the previous result, and the default zoom restores it
		// exactly.
		if (zoom != Dataview.DEFAULT_ZOOM_FACTOR) {
			m_label.setFont(m_view.scaleFont(m_defaultLabelFont, zoom));
		}
		else {
			m_label.setFont(m_defaultLabelFont);
		}
		updatePageItemStyles();
	}

	/**
	 * Called when the header zoom level changes.  Subclasses can override
	 * this to update the styles of the page items.
	 */
	protected void updatePageItemStyles() {
	}

	/**
	 * Sets the XML view node for the paging control.
	 * @param node     an XML view node for the paging control.
	 * @param version  the dataview version
	 * @param reset    RESET_FORMATS, RESET_FORMATS_STYLES
	 */
	public void setXML(ObjectNode node, String version, int reset)
	{
		_pagingControlXML.setXML(node, version, reset);
	}

	/**
	 * Obtain the XML view node for the paging control.
	 * @param    allProperties whether all properties are to be included
	 * @return   an XML view node for the paging control.
	 */
	public ObjectNode getXML(boolean allProperties)
	{
		return _pagingControlXML.getXML(allProperties);
	}

	protected ArrowBox getArrowBox(JComponent child) {
		return new ArrowBox(child);
	}

	/**
	 * Change the Source of the event to the page item if the event is over
	 * a component inside a page item; otherwise to this paging control.
	 */
	protected MouseEvent convertMouseEvent(MouseEvent e) {
		// Only the source changes. X and Y stay relative to the child that received the event.
		if (e.getSource() instanceof JComponent
				&& ((JComponent)e.getSource()).getParent() instanceof PageItem)
		{
			return createPageItemMouseEvent(e);
		}
		else {
			return createPageControlMouseEvent(e);
		}
	}

	protected MouseEvent createPageItemMouseEvent(MouseEvent e) {
		return new MouseEvent(((JComponent)e.getSource()).getParent(), e.getID(), e.getWhen(), e.getModifiers(), e.getX(), e.getY(), e.getClickCount(), e.isPopupTrigger());
	}

	protected MouseEvent createPageControlMouseEvent(MouseEvent e) {
		return new MouseEvent(this, e.getID(), e.getWhen(), e.getModifiers(), e.getX(), e.getY(), e.getClickCount(), e.isPopupTrigger());
	}

	//Members

	protected DataviewPagingComponent	m_pc = null;
	protected ArrowBox 		m_arrowBox = null;
	protected JLabel 				m_label = null;

	protected int 				m_zoomFactor = Dataview.DEFAULT_ZOOM_FACTOR;  // zoom factor for header

	protected boolean m_fIsJavaPaging;

	private ResourceBundle rBundle = null;
	private Dataview m_view = null;
	private Font m_defaultLabelFont = null;
	private PagingControlXML _pagingControlXML;
}
