package oracle.dss.crosstab;

import oracle.dss.dataView.Dataview;
import oracle.dss.gridView.UIGridViewAdapter;

/**
 * Adapts a user interface crosstab for use in applications.
 * <p>
 * The data members of the class are the ones that are used by the
 * implementation.
 */
public class UICrosstabAdapter extends UIGridViewAdapter implements UICrosstab
{

	/**
	 * Constructor. 
	 */
	public UICrosstabAdapter() {_initDefaults();}

	/**
	 * Constructor. 
	 * @param crosstab the Crosstab interface
	 */
	public UICrosstabAdapter(UICrosstab crosstab) 
	{
		// this() sets the defaults first; the copy then overwrites them with the given crosstab's
		// values.
		this(); initFromCrosstab(crosstab);
	}

	
	/**
	 * Initialization.
	 */
	private void _initDefaults()
	{
		// The outline default comes from CrosstabDefaultValues rather than the field's false
		// initial value.
		m_isOutline = CrosstabDefaultValues.isOutline();
		
	}

	/**
	 * Determines whether to render the crosstab contents as an outline.
	 * <p>
	 * When <code>true</code>, the cells are not indented, and the cells of
	 * the crosstab are rendered at their corresponding position in their
	 * hierarchies.
	 * @param b <code>true</code>, to render contents as an outline
	 */
	public void setOutline(boolean b) {m_isOutline = b;}

	/**
	 * Establishes if the crosstab contents are to be rendered as an outline.
	 * When <code>true</code>, the cells are not indented, and the cells of
	 * the crosstab are rendered in the same order they appear within their
	 * hierachies. See {@link #setOutline} for details.
	 * @return <code>true</code> if the crosstab contents should be rendered as
	 * an outline
	 */
	public boolean isOutline() {return m_isOutline;}

	/*
	 * from UICrosstab
	 */
	public int getViewType() {return Dataview.VIEW_TYPE_CROSSTAB;}
	
	
    /**
     * Set the properties of this object on the specified UICrosstab.
     * @param crosstab The UI crosstab.
     */
	public void applyToCrosstab(UICrosstab crosstab) 
	{
		// Grid view properties are applied first and the crosstab-only outline flag last.
		// initFromCrosstab reads them in the same order.
		super.applyToGridView(crosstab);
		crosstab.setOutline(isOutline());
	}
	
    /**
     * Initialize the properties of this object from the specified UICrosstab.
     * @param crosstab The UI crosstab.
     */
	public void initFromCrosstab(UICrosstab crosstab) 
	{
		super.initFromGridView(crosstab);
		setOutline(crosstab.isOutline());	
	}		

	/**
	 * Determines whether this crosstab contents are rendered as an outline, without
	 * any indentation showing the parent-child relationships. See {@link
	 * #setOutline setOutline} for details.
	 */
	private boolean m_isOutline;
}
