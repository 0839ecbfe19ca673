package oracle.dss.queryBuilder;

import java.awt.BorderLayout;
import java.awt.Image;
import java.util.Vector;

import javax.swing.ImageIcon;

import oracle.dss.datautil.QueryAccess;
import oracle.dss.datautil.client.DataUtilException;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.datautil.gui.panel.DefaultStandardPanel;
import oracle.dss.selection.Selection;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.selection.step.MemberStep;
import oracle.dss.util.LayoutAccess;
import oracle.dss.util.LayoutContext;
import oracle.dss.util.gui.layout.CrosstabLayout;
import oracle.dss.util.gui.layout.Layout;
import oracle.dss.util.gui.layout.LayoutPivotingEvent;
import oracle.dss.util.gui.layout.LayoutPivotingListener;

/**
 * This class represents the layout panel for the query builder.
 * The panel is composed of a <CODE>CrosstabLayout</CODE> view.
 */
public class QueryBuilderLayoutPanel extends DefaultStandardPanel implements LayoutPivotingListener
{

	protected Layout m_viewLayoutPanel = null;
	protected String m_strPanelDescription = null;
	protected boolean m_blnInited = false;
	protected boolean m_blnIsActive = false;

	public QueryBuilder m_queryBuilder;

	public QueryBuilderLayoutPanel(QueryBuilder queryBuilder)
	{
		super();
		// set the layout.
		setLayout(new BorderLayout());
		m_queryBuilder = queryBuilder;
	}

	/**
	 * Returns the panel unique ID.
	 * @return The panel unique ID.
	 */
	public String getId()
	{
		// The dialog enables or disables the page with this id when the dimension state changes.
		return "layoutPanel";
	}

	/************  UIManagedPanel Methods  ************/

	public boolean initUIContent()
	{
		if (m_viewLayoutPanel == null)
	   	{
	  		// The query must be a LayoutContext. The view is created only once; later calls keep
	  		// the existing one.
	  		LayoutContext layoutContext = (LayoutContext) m_queryBuilder.getQuery();
	  		CrosstabLayout crosstabLayout = new CrosstabLayout();
	  		crosstabLayout.setLayoutContext(layoutContext);
		  	setViewLayoutPanel(crosstabLayout);
	   	}

		return true;
	}

	public Layout getViewLayoutPanel()
	{
		return m_viewLayoutPanel;
	}


  /**
   *  Set viewing layout panel.
   */
	public void setViewLayoutPanel(Layout viewLayoutPanel)
  	{
  		// The old view is removed first, so the panel holds at most one layout view.
  		if (m_viewLayoutPanel != null)
  		{
  			remove(m_viewLayoutPanel);
  		}

  		// set the new panel.
  		m_viewLayoutPanel = viewLayoutPanel;

  		// Without a layout access, the new view is stored but neither added to the panel nor
  		// configured.
  		if (m_viewLayoutPanel != null &&
  					m_queryBuilder.getLayoutAccess() != null)
  		{
  			m_viewLayoutPanel.setLocale(m_queryBuilder.getLocale());

  			m_viewLayoutPanel.setLayoutAccess(m_queryBuilder.getLayoutAccess());

  			// Only the CrosstabLayout allows pivoting between the measure dimension
  			// and the measures.
  			if (m_viewLayoutPanel instanceof CrosstabLayout)
  				((CrosstabLayout)m_viewLayoutPanel).setMeasuresPivotable(false);

	  		m_viewLayoutPanel.setHideAvailable(true);

	  		// no need to use a timer to batch the changes to the LayoutAccess
	  		// The control setting the LayoutAccess should do the timer if it wants to batch
	  		// the changes to the LayoutAccess
	  		m_viewLayoutPanel.setDelayChangesToLayoutAccess(false);

	  		add(m_viewLayoutPanel, BorderLayout.CENTER);

				// Add the pivoting listener
	  		m_viewLayoutPanel.removeLayoutPivotingListener(this);
	  		// Removing first keeps this panel registered only once when the same view is set
	  		// again.
	  		m_viewLayoutPanel.addLayoutPivotingListener(this);

			if ( m_strPanelDescription != null )
			  	m_viewLayoutPanel.setDescriptionText( m_strPanelDescription );
  		}
  	}

    public void setLayoutAccess(LayoutAccess layoutAccess)
    {
		// A null access is ignored, so the view keeps its current one.
		if ( layoutAccess == null )
			return;

		if ( m_viewLayoutPanel != null )
			m_viewLayoutPanel.setLayoutAccess( layoutAccess );
    }

	/**
	 * Performs the tasks need when the panel state changes between
	 active and inactive.
	 * @param blnActive	<B>true</B> if the panel is now active,
	 * 					<B>false</B> if the panel is now inactive.
	 * @return <B>true</B> if the panel called the resume or suspend methods,
	 * 		   or <B>false</B> otherwise.
	 */
	public boolean setActive(boolean blnActive) throws DataUtilException
	{
		// the dimension panels are updated first
		m_queryBuilder.updateDimensionPanels(blnActive);

		return super.setActive(blnActive);
	}

	public boolean validateContents(Object hintValidate)
	{
		return true;
	}

	// Used for the icon on the left side of the wizard
	public ImageIcon getImageIcon()
	{
		return null;
	}

	public Image getImage()
	{
		return Utils.getImageResource(this, "images/layStrip.gif");
	}

	// The title of the current panel
	public String getTitle()
	{
		return QueryBuilder.getIntlString("titleLayout");
	}

	/* Layout pivoting listener*/
	public void layoutPivoting(LayoutPivotingEvent e)
	{
	}

	/************  Public Methods  ************/

  /**
   *  Set panel description text.
   */
  	public void setPanelDescription(String strPanelDescription)
	{
	 	m_strPanelDescription = strPanelDescription;

	 	// The text is kept, so a view set later also receives it.
	 	if ( m_viewLayoutPanel != null && m_strPanelDescription != null )
		  	m_viewLayoutPanel.setDescriptionText( m_strPanelDescription );
  	}

	public String getHelpContextID()
	{
		// An explicit help id wins, then the view's own, then the class name.
		if ( m_helpContextId != null )
			return m_helpContextId;
		else if ( m_viewLayoutPanel != null )
	     	return m_viewLayoutPanel.getHelpContextID();
	 	else
			return this.getClass().getName();
  	}


	/**
	 * Acts only for a destination edge of -1, and only when both the selected query access and the
	 * layout access exist. It replaces the measure selection with one member step listing the
	 * layout's measures in order.
	 */
	public void layoutPivoted(LayoutPivotingEvent e)
	{
		// reset the measure selection to the measures in the layout
		if (e.getDestinationEdge() == -1 &&
			m_queryBuilder.getSelectedQueryAccess() != null && m_queryBuilder.getLayoutAccess() != null)
		{
			QueryAccess qa = m_queryBuilder.getSelectedQueryAccess().getQueryAccess();
			if (qa != null)
			{
				// The measures must be a String array or the cast throws; null leaves the
				// selection untouched.
				String[] measures = m_queryBuilder.getLayoutAccess().getMeasures("value");
				if (measures != null)
				{
					String strMeasureDimension = qa.getMeasureDimension("dimName");
					Selection selection = qa.getSelection(strMeasureDimension);
					if (selection != null)
					{
						// remove all steps - single select
						selection.removeAllSteps();
						MemberStep memberStep = new MemberStep(strMeasureDimension);

				        try
						{
							memberStep.setAction(0);
				    	}
						catch (InvalidStepArgException ex)
						{
							// The error is reported, and the step is still built and added below.
							m_queryBuilder.getErrorHandler().error(ex,
								getClass().getName(), "layoutPivoting");
				      	}

						// collect the measures
						Vector vMeasures = new Vector();
						for (int i = 0; i < measures.length; i++)
						  	vMeasures.addElement(measures[i]);

						// set the Measure dim member step
						memberStep.addMembers(vMeasures);
						selection.addStep(memberStep);
						// set the selection
						qa.setSelection(selection);
					}
				}
			}
		}
	}
}
