/*
 * A paging header that shows one DataviewPageItem for each layer of the data access's page edge
 * and keeps the selections in step with the model. newPageItems rebuilds the items from the
 * current page positions. A user selection reaches propertyChange, which asks the model to change
 * the page, while updateCurrentPage pushes the model's positions back into the items with
 * m_bUpdating set, so those changes are not sent back. Style changes from setViewStyle or the
 * ViewStyle callback go to the PagingControl given through setPagingControl, which has to be set
 * before any style update.
 */
package oracle.dss.dataView;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.beans.BeanInfo;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.BitSet;

import javax.swing.UIManager;

import oracle.bali.ewt.LookAndFeel;
import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.model.OneDModel;
import oracle.bali.ewt.pivot.PageItem;
import oracle.bali.ewt.pivot.PagingComponent;
import oracle.bali.ewt.util.WindowUtils;
import oracle.dss.dataView.managers.Styleable;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.dataView.managers.ViewStyleCallback;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataException;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;

/**
 * A UI component that enables users to specify axis values.
 * The PageItemData class provides data to the PageItem components in the PagingComponent.
 *
 */
public class DataviewPagingComponent extends PagingComponent
       implements PropertyChangeListener,ViewComponent,ViewStyleCallback,Styleable
{
	/**
	 * The model argument is kept only until newPageItems replaces it with the view's model.
	 */
	public DataviewPagingComponent(Dataview v ,Model m)
	{
		super();
		m_model = m;
		m_view = v;
		setDefaultViewStyle();
		newPageItems();
	}

	public void newPageItems()
	{
		// The model is read from the view on each call. With no model, the old items are kept;
		// with no data access, they have already been removed and none are added.
		m_model = m_view.getModel();
		if (m_model == null)
			return;

		removeAll();

		DataAccess da = m_model.getDataAccess();
		if (da == null)
			return;

		String strDimensionName = null;
		OneDModel oneDModel = null;
		int iaCurrentPageHPos[] = null;
		try
		{
			// edge 2 is the page edge
			iaCurrentPageHPos = da.getEdgeCurrentHPos(DataDirector.PAGE_EDGE);
		}
		catch (EdgeOutOfRangeException e)
		{
			m_model.getErrorHandler().error(e, getClass().getName(), "newPageItems()");
		}
		// If the page positions could not be read, the layer count stays -1 and no items are
		// built.
		int iEdgeHLayers = -1;
		if (iaCurrentPageHPos != null)
			iEdgeHLayers = iaCurrentPageHPos.length;

		PageItem pi = null;
		for (int iLayer = 0; iLayer < iEdgeHLayers; iLayer++)
		{
			strDimensionName = null;
			oneDModel = null;

			try 
			{
				Object omdLong = null;

				if (m_view.isLayerMetaLongLabelSupported())
				{
					omdLong = da.getLayerMetadata(DataDirector.PAGE_EDGE, iLayer, "dimLongName");
				}
				// The dimension label is the layer's long name when the view supports it,
				// otherwise empty.
				if (omdLong == null)
					strDimensionName = "";
				else
					strDimensionName = omdLong.toString();
				oneDModel = new PageItemData(m_view, iaCurrentPageHPos, iLayer);
				add(pi = new DataviewPageItem(strDimensionName, oneDModel));
				// A position of -1 leaves the new item's selection unset here.
				if ( iaCurrentPageHPos[iLayer] != -1)
					pi.setSelectedIndex(iaCurrentPageHPos[iLayer]);
				// The listener is added after the initial selection is set, so that selection
				// never reaches propertyChange.
				pi.addPropertyChangeListener( this );

			}
			catch (LayerOutOfRangeException e)
			{
				m_model.getErrorHandler().error(e, getClass().getName(), "newPageItems()");
			}
			catch (EdgeOutOfRangeException ex2)
			{
				m_model.getErrorHandler().error(ex2, getClass().getName(), "newPageItems()");
			}

		}
	}

	public Dimension getPreferredSize()
	{
		// use the PagingComponent preferred size at the default zoom
		Dimension d = super.getPreferredSize();
		// Only the height is scaled by zoom; the width stays at the unzoomed preferred width.
		if (m_zoomFactor == Dataview.DEFAULT_ZOOM_FACTOR)
			return d;
		else
		{
			// need to scale the preferred size based on the zoom level
			d.height = DataviewUtils.scaleByZoom(d.height, m_zoomFactor);
			return d;
		}
	}

	public void propertyChange(PropertyChangeEvent pce)
	{
		// Ignores selection changes made by updateCurrentPage.
		if (m_bUpdating)
			return;

		if (pce.getPropertyName() == "selectedIndex")
		{
			PageItem nv = (PageItem) pce.getSource();
			// The item's index among the children is used as the layer index, which holds while
			// the children are exactly the page items added in layer order.
			int dimension = getIndex(nv);
			int dimValue = nv.getSelectedIndex();

			m_model.getDataDirector();
			DataAccess da = m_model.getDataAccess();
			try
			{
				int[] hPos = da.getEdgeCurrentHPos(DataDirector.PAGE_EDGE);
				// The changed layer is replaced in the current page positions, e.g. positions
				// {0,3} with layer 1 set to 5 give {0,5}, which the model then receives.
				hPos[dimension] = dimValue;
				// Cursor type 2 is applied to the window and all its descendants while the model
				// changes the page; the finally block restores type 0 even when a DataException is
				// thrown.
				setCursor(WindowUtils.getWindow(this), m_view.getController().getCursorType(2));
				if (m_model.pageChangeHappened(m_view, hPos, dimension))
				{
				}
			}
			catch(DataException e)
			{
				m_model.getErrorHandler().error(e, getClass().getName(), "propertyChange");
			}
			finally
			{
				setCursor(WindowUtils.getWindow(this), m_view.getController().getCursorType(0));
			}
		}
	}

	//implements ViewComponent 
	public int getID()
	{
		return 3;
	}

	public String getComponentName()
	{
		return "PageHeader";
	}

	public BeanInfo getBeanInfo()
	{
		return null;
	}

	public int getEdge()
	{
		return 2;
	}

	public void updateCurrentPage()
	{
		// Set while the items are updated so propertyChange ignores their selection events, and
		// cleared on every normal exit.
		m_bUpdating = true;
		DataAccess da = m_model.getDataAccess();
		if (da == null)
		{
			m_bUpdating = false;
			return;
		}
		try
		{
			int[] contextSlice = da.getEdgeCurrentHPos(DataDirector.PAGE_EDGE);
			int highestLayer = -1;
			if (contextSlice != null)
				highestLayer = contextSlice.length;

			PageItem pi;
			for (int currentLayer = 0; currentLayer < highestLayer; currentLayer++)
			{
				pi = getItem(currentLayer);
				// Layers without an item, or with position -1, are skipped.
				if (pi != null && contextSlice[currentLayer] != -1)
					pi.setSelectedIndex(contextSlice[currentLayer]);
			}
		}
		catch (EdgeOutOfRangeException eoore)
		{
			m_view.getErrorHandler().error(eoore, getClass().getName(), "void updateCurrentPage()");
		}
		m_bUpdating = false;
	}

	public Dataview getView()
	{
		return m_view;
	}

	//implements  ViewStyle support
	public ViewStyle getViewStyle()
	{
		return m_viewStyle;
	}

	public void setViewStyle(ViewStyle vs)
	{
		ViewStyle oldVal = m_viewStyle;
		// Keeps a clone rather than vs itself, registers this component as its callback, and
		// reports the attributes that differ from the previous style.
		m_viewStyle = (ViewStyle)vs.clone();
		m_viewStyle.setView(m_view);
		m_viewStyle.setViewStyleCallback(this);
		updateForPropSet(ViewStyle.createDifferencesBitSet(oldVal, m_viewStyle));
	}

    public void styleChanged(int iAttributeID, String strAttributeName, Object oldValue, Object newValue)
    {
        updateForPropSet(ViewStyle.createDifferencesBitSet(iAttributeID));
    }

	public void setEnabled(boolean bPageItemEnabled)
	{
		super.setEnabled(bPageItemEnabled);
		try 
		{
			DataAccess da = m_model.getDataAccess();
			// Loops over the page-edge layer count from the data access; a missing item is logged
			// rather than skipped silently.
			for (int iDim = 0; da != null && iDim < da.getLayerCount(DataDirector.PAGE_EDGE); iDim++)
			{
				PageItem pi = getItem(iDim);
				if (pi != null)
				{
					getItem(iDim).setEnabled(bPageItemEnabled);
					getItem(iDim).setEditable(bPageItemEnabled);
				}
				else
					m_view.getErrorHandler().log("null PageItem", getClass().getName(), "setEnabled");
			}
		}
		catch (EdgeOutOfRangeException eoore)
		{
			m_view.getErrorHandler().error(eoore, getClass().getName(), "setEnabled");
		}
	}

	/**
	* Sets the zoom factor used to scale the preferred height.
	*/
	protected void setZoomFactor(int iZoomFactor)
	{
		m_zoomFactor = iZoomFactor;
	}


	protected void resetToDefault(int iAttributeID)
	{
		m_viewStyle.resetToDefault(iAttributeID);
		m_pc.updatePageItemStyles();
	}

	protected void updateForPropSet(BitSet bs)
	{
		m_pc.updatePageItemStyles();
	}

	/**
	 * Sets the paging control that is updated when styles change.
	 * @param pc the paging control
	 */
	void setPagingControl(PagingControl pc)
	{
		m_pc = pc;
	}

	//---------------------------------private methods---------
	private Appearance getDefaultAppearance()
	{
		Appearance app = (Appearance)UIManager.get("PageItem.DefaultAppearance"); 
		app.setForeground(UIManager.getColor(LookAndFeel.CONTROL_TEXT));
		app.setBackground(UIManager.getColor(LookAndFeel.CONTROL));
		return app;
	}

	/**
	 * Unlike setViewStyle, this keeps vs itself and triggers no style update.
	 */
	void setViewStyleNoRefresh(ViewStyle vs)
	{
		m_viewStyle = vs;
		m_viewStyle.setView(m_view);
		m_viewStyle.setViewStyleCallback(this);
	}

	private void setDefaultViewStyle()
	{
		m_viewStyle = new ViewStyle(m_view, getDefaultAppearance());
		m_viewStyle.setViewStyleCallback(this);
	}

	private void setCursor(Component c, Cursor cursor)
	{
		// Applies the cursor recursively so every nested component shows it.
		c.setCursor(cursor);
		if (c instanceof Container)
		{
			Container cont = (Container)c;
			for (int i = 0; i < cont.getComponentCount(); i++)
				setCursor(cont.getComponent(i), cursor);
		}
	}

	//----------------------------------protected data-----------------------------------------------

	protected Model       m_model     = null;
	protected Dataview    m_view      = null;
	protected PagingControl m_pc      = null;
	protected ViewStyle   m_viewStyle = null;
	protected boolean     m_bUpdating = false;
	protected int m_zoomFactor = Dataview.DEFAULT_ZOOM_FACTOR;
}
