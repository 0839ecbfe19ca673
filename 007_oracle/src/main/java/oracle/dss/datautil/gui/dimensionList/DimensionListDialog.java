package oracle.dss.datautil.gui.dimensionList;

import java.awt.Component;
import java.util.Locale;
import java.util.Vector;

import javax.swing.BorderFactory;

import oracle.bali.ewt.help.HelpProvider;
import oracle.dss.datautil.QueryAccessDimensionModel;
import oracle.dss.datautil.gui.ResourceCache;
import oracle.dss.datautil.gui.StandardDialog;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.datautil.gui.hierLevel.HierLevelComponent;
import oracle.dss.datautil.gui.hierLevel.HierLevelEvent;
import oracle.dss.datautil.gui.hierLevel.HierLevelListener;
import oracle.dss.selection.step.MemberStep;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataDirector;
import oracle.dss.util.dimensionList.DimensionListAdapter;
import oracle.dss.util.dimensionList.DimensionListEvent;

/**
 * Dialog for selecting dimension members from an OLAPDimensionListPanel.
 */
public class DimensionListDialog extends StandardDialog
{
  // Parent component.
  Component m_component;

  // Layout panel.
  OLAPDimensionListPanel m_dimensionListPanel;

  private ResourceCache m_resourceCache = new ResourceCache(
      "oracle.dss.util.dimensionList.resource.DimensionListBundle");

  /**
   * Set in addNotify. Until then updateResources leaves the title alone, so setLocale before
   * display does not set it.
   */
  private boolean m_blnAdded = false;

  /**
   *  Constructor: This constructor creates the dialog.
   * @param qadm
   * @param component
   * @param modal
   */
  public DimensionListDialog( QueryAccessDimensionModel qadm, Component component, boolean modal )
  {
    // The owner frame is derived from the given component, which is also the component display
    // centres on.
    super( Utils.findParentFrame( component ), modal );
    m_component = component;

    m_dimensionListPanel = new OLAPDimensionListPanel( qadm );

    // Configure the content panel!
    m_dimensionListPanel.setBorder( BorderFactory.createEmptyBorder( 0, 0, 0, 0 ) );
    m_dimensionListPanel.setCountLabelVisible( true );
    m_dimensionListPanel.setToolbarVisible( true );

    // Listen for updates to the ok button enable
    m_dimensionListPanel.getDimensionList().addDimensionListListener(
      new DimensionListAdapter() {
        public void dimensionCleared( DimensionListEvent e ) {
          updateEnabled();
        }

        public void dimensionSelected( DimensionListEvent e ) {
          updateEnabled();
        }
    } );

    // Listen for updates to the ok button enable
    HierLevelComponent hlComp = m_dimensionListPanel.getHierLevelComponent();

    // The panel may have no hierarchy-level component. Then only list events update the OK button.
    if ( hlComp != null)
    {
      hlComp.addHierLevelListener( new HierLevelListener() {
        public void hierLevelChanged( HierLevelEvent e ) {
          updateEnabled();
        }
      } );
    }

    // Set the dialog content.
    setContent( m_dimensionListPanel );

    // Use the internal sizing.
    setSize( 0 );

    // Disable the Ok button.
    setOKButtonEnabled( false );
  }

  public DimensionListDialog( QueryAccessDimensionModel qadm, Component component )
  {
    this( qadm, component, true );
  }

  /**
   * shouldEnableOKButton
   * @return
   */
  private boolean shouldEnableOKButton()
  {
    // OK is enabled only for a selected index below the list count.
    int index = m_dimensionListPanel.getDimensionList().getSelectedIndex();
    return ( index != -1 &&
             index < m_dimensionListPanel.getDimensionList().getCount() );
  }

  /**
   * updateEnabled
   */
  private void updateEnabled()
  {
    setOKButtonEnabled( shouldEnableOKButton() );
  }

  /**
   *  display: This method displays the dialog centered on the parent window.
   * @return
   */
  public int display()
  {
    return display(m_component);
  }

  /**
   * getSelectedMemberUsingDataAccess
   * @param da
   * @return String
   */
  public String getSelectedMemberUsingDataAccess(DataAccess da)
  {
     // Defaults to the member's "value" metadata.
     return getSelectedMemberUsingDataAccess(da, "value");
  }

  /**
   * getSelectedMemberUsingDataAccess
   * @param da
   * @return String
   */
  public String getSelectedMemberUsingDataAccess(DataAccess da, String type)
  {
     // Members are read from edge 0, layer 0, with an empty position. Indices at or beyond the
     // sibling count are skipped.
     int[] nArraySelectedItems = getDimensionListPanel().getDimensionList().getSelectedIndices();
     Vector members = new Vector();

     if( nArraySelectedItems != null)
     {
        int hpos[] = new int[0];
        int index;
        try
        {
          // An exception stops the loop but keeps the members already read.
          for( int i=0; i<nArraySelectedItems.length; i++)
          {
            index = nArraySelectedItems[i];
            if ( index < da.getMemberSiblingCount( DataDirector.COLUMN_EDGE, hpos, 0) )
            {
              Object o_member =  da.getMemberMetadata( DataDirector.COLUMN_EDGE, hpos, 0, index, type );
              members.addElement( o_member );
            }
          }
        }
        catch( Exception ex )
        {
        }
      }
     String strMember = null;
     if(members != null && members.size() > 0)
     {
          // Only the first readable selected member is returned. Null means none could be read.
          strMember = members.firstElement().toString();
     }
     return strMember;
  }


  /**
   * getSelectedMember
   * @return String
   */
  public String getSelectedMember()
  {
    return m_dimensionListPanel.getSelectedMember();
  }

  /**
     * getSelectedMembers returns a member step
     */
    public MemberStep getSelectedMembers() {
      return m_dimensionListPanel.getSelectedMemberStep();
    }



  /**
   *  setCountLabelVisible
   * @param bFlag
   */
  public void setCountLabelVisible(boolean bFlag)
  {
    m_dimensionListPanel.setCountLabelVisible(bFlag);
  }

  /**
   *  isCountLabelVisible
   * @return
   */
  public boolean isCountLabelVisible()
  {
    return m_dimensionListPanel.isCountLabelVisible();
  }

  /**
   *  setToolbarVisible
   * @param bFlag
   */
  public void setToolbarVisible(boolean bFlag)
  {
    m_dimensionListPanel.setToolbarVisible(bFlag);
  }

  /**
   *  isToolbarVisible
   * @return
   */
  public boolean isToolbarVisible()
  {
    return m_dimensionListPanel.isToolbarVisible();
  }

  /**
   * getDimensionListPanel
   * @return OLAPDimensionListPanel
   */
  public OLAPDimensionListPanel getDimensionListPanel()
  {
    return m_dimensionListPanel;
  }

  /**
   * (non-Javadoc)
   * @see java.awt.Window#addNotify()
   */
  public void addNotify()
  {
    super.addNotify();

    // Set after the peer is created so updateResources can set the localized title.
    m_blnAdded = true;

    updateResources();
  }

  /**
   * updateResources
   */
  private void updateResources()
  {
    if (m_blnAdded)
    {
      setTitle(m_resourceCache.getIntlString("selectMember"));
    }
  }

  /**
   * setLocale - also updates the panel and the resources
   */
  public void setLocale(Locale locale)
  {
    super.setLocale(locale);

    m_dimensionListPanel.setLocale(locale);

    // The cache locale must change before updateResources so the title uses the new locale.
    m_resourceCache.setLocale(locale);

    updateResources();
  }

  /**
   * setHelpProvider - also sets the help provider on the panel
   */
  public void setHelpProvider(HelpProvider helpProvider)
  {
    super.setHelpProvider(helpProvider);

    m_dimensionListPanel.setHelpProvider(helpProvider);
  }

  /**
   * setSelectionMode
   * @param selectionMode
   */
  public void setSelectionMode(int selectionMode)
  {
    m_dimensionListPanel.setSelectionMode(selectionMode);
  }
}
