package oracle.dss.queryBuilder.stepView;

import java.awt.Component;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import oracle.dss.datautil.DimensionMember;
import oracle.dss.datautil.client.DataUtilException;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.queryBuilder.QueryBuilder;
import oracle.dss.queryBuilder.QueryBuilderMultiSourceDimensionModel;
import oracle.dss.queryBuilder.QueryBuilderUtils;
import oracle.dss.selection.step.MemberStep;
import oracle.dss.util.DataDirector;

public class MemberStepView extends StepView {

	private static final boolean DEBUG = true;	

    private boolean                 m_intDrillState;    
    private boolean                 m_blnShowMemberStepIcon;

    private static ImageIcon        m_icoFolder = new ImageIcon(Utils.getImageResource(QueryBuilder.class, "images/memberFolder.gif"));
    private static ImageIcon        m_icoMember = new ImageIcon(Utils.getImageResource(QueryBuilder.class, "images/member.gif"));
    private static ImageIcon        m_icoMembers = new ImageIcon(Utils.getImageResource(QueryBuilder.class, "images/members.gif"));

    private Icon                    m_icoExpandable;        
    private Icon                    m_icoCollapsable;  

    private QueryBuilderMultiSourceDimensionModel 		m_model;
      
    /**
     * The default cap on member names in a summary string; further members are marked with "...".
     */
    static final int MAX_MEMBERS = 3;

    private Component               m_shortStepPanelContent;

    /**
    * Constructor for the MemberStepView class.
    */
    public MemberStepView(QueryBuilder queryBuilder) {
        super(queryBuilder);
    }
    
    /**
    * Sets the model used to look up the drill state of the rows.
    */    
    public void setModel(QueryBuilderMultiSourceDimensionModel objQBMSModel) {
        m_model = objQBMSModel;
    }

    /**
    * <code>setCollapsedIcon</code> sets the icon that represents this step. 
    *
    * @param imgIcon The icon to represent this step.
    */
    public synchronized void setCollapsedIcon(Icon imgIcon) {
        m_icoCollapsable = imgIcon;
    }       

    /**
    * <code>setExpandedIcon</code> sets the icon that represents this expanded step. 
    *
    * @param imgIcon The icon to represent this step.
    */
    public synchronized void setExpandedIcon(Icon imgIcon) {
        m_icoExpandable = imgIcon;
    }

    /**
    * <code>updateControls</code> updating the controls
    */
    protected void updateControls() {               
        // setModel must be called before this. The drill state and label flag come from the model
        // for this step's row.
        int intDrillState = m_model.getDrillState(m_row);              
        boolean blnIsLabel = m_model.isLabel(m_row);        

        if (intDrillState == DataDirector.DRILLSTATE_IS_DRILLED) {
            setIcon(m_icoExpandable);
        }
        else if (intDrillState == DataDirector.DRILLSTATE_DRILLABLE) {
            setIcon(m_icoCollapsable);
        }
        else {
            // this step is not expandable/collapsable
            setIcon(null);
        }
                    
        // Drillable and drilled members get a folder icon, or the members icon for label rows. Not
        // drillable ones get the single-member icon. Any other state leaves the main label's icon
        // unchanged.
        if (intDrillState == DataDirector.DRILLSTATE_DRILLABLE || 
            intDrillState == DataDirector.DRILLSTATE_IS_DRILLED) {
            if (blnIsLabel)                
                m_lblMain.setIcon(m_icoMembers);
            else
                m_lblMain.setIcon(m_icoFolder);
        }
        else if (intDrillState == DataDirector.DRILLSTATE_NOT_DRILLABLE) {
            m_lblMain.setIcon(m_icoMember);     
        }

        // The base update runs after the icons are chosen.
        super.updateControls();        
    }      
    
    /**
     * Returns null when the step or its member list is null. Non-String members are skipped.
     * Output stops at intMaxValues entries, and "..." is appended to the last entry if any
     * elements remain. A value of 0 or less never equals the count, which starts at 1, so every
     * member is kept.
     */
    private static Vector getDisplayMembers(QueryBuilder queryBuilder,
        MemberStep memberStep, int intMaxValues, String strDisplayMemberLabelType) {
        Vector vDisplayMembers = null;
        
        if (memberStep != null) {
            Vector vMembers = memberStep.getMembers();
            if (vMembers != null) {
                int intValues = 0;
                vDisplayMembers = new Vector();
                    
                Enumeration e = vMembers.elements();
                while (e.hasMoreElements()) {
                    Object o = e.nextElement();
                    if (o instanceof String) {
                        String strMember = (String)o;                       
                        DimensionMember dimMember = queryBuilder.m_qautil.getDimMember(queryBuilder.getAvailableQueryAccess(), 
                            memberStep.getDimension(), memberStep.getHierarchy(),
                            strMember, strDisplayMemberLabelType);
                        String strDisplayMember = (dimMember == null) ? strMember : dimMember.toString();
                        if (strDisplayMember != null) {
                            if (++intValues == intMaxValues) {
                                if (e.hasMoreElements()) {
                                    vDisplayMembers.addElement(strDisplayMember + "...");
                                    return vDisplayMembers;
                                }
                                else {
                                    vDisplayMembers.addElement(strDisplayMember);
                                    return vDisplayMembers;                                
                                }
                            }
                            else
                                vDisplayMembers.addElement(strDisplayMember);
                        }                       
                    }
                }
            }   
        }
        
        return vDisplayMembers;
    }

    /*
    * getMembersAsString
    */
    public static String getMembersAsString(QueryBuilder queryBuilder,
        MemberStep memberStep, int intMaxValues) {
        String strMembers = null;

        // If there is a max number of values passed in we use that max length on the string.
        // otherwise we print out all of the values passed in.

        Vector displayMembers = getDisplayMembers(queryBuilder, memberStep, intMaxValues,
                queryBuilder.getDisplayMemberLabelType());
        // Returns null rather than an empty string when nothing is displayable.
        if (displayMembers != null && displayMembers.size() > 0)
            strMembers = QueryBuilderUtils.getCommaDelimitedString(displayMembers);

        return strMembers;
    }
    
    public static String getMembersAsString(QueryBuilder queryBuilder,
        MemberStep memberStep) {
        return getMembersAsString(queryBuilder, memberStep, MAX_MEMBERS);
    }


    /*
    * showEditDialog
    */
    public boolean showEditDialog() throws DataUtilException {
        // Current step is the member step to edit
        MemberStep memberStep = (MemberStep)m_step;

        // Create a new edit member dialog to display the members
        oracle.dss.queryBuilder.EditMemberDialog editMemberDialog =
            new oracle.dss.queryBuilder.EditMemberDialog(m_queryBuilder, memberStep);
        editMemberDialog.setLocale(m_queryBuilder.getLocale());
        editMemberDialog.setHelpProvider(m_queryBuilder.getHelpProvider());
        editMemberDialog.display(m_queryBuilder.getParentFrame());

        // Find the steps panel for the step's dimension so we can
        // tell the dimension list to select the correct row
        oracle.dss.queryBuilder.StepsPanel stepsPanel = null;

        Vector dims = m_queryBuilder.getDimensionPanels();
        for (int i = 0; i < dims.size(); i++) {
            if (((oracle.dss.queryBuilder.DimensionPanel)dims.elementAt(i)).getCurrentDimension().equals(m_step.getDimension())) {
                stepsPanel =
                    ((oracle.dss.queryBuilder.DimensionPanel)dims.elementAt(i)).getStepsPanel();
                break;
            }
        }

        QueryBuilderMultiSourceDimensionModel model = (QueryBuilderMultiSourceDimensionModel)stepsPanel.getDimensionListPanel().getDimensionList().getModel();

        // Finds this step's first row in the dimension list by adding up the rows taken by every
        // earlier step. Each pass reads the holder at the running row offset, which is the first
        // row of the next step. For example, if the earlier steps take 1 and 4 rows, max is 2 and
        // stepIndex goes 0, 1, 5.
        int stepIndex = 0;
        int max = m_queryBuilder.getSelectedQueryAccess().getQueryAccess().getSelection(m_step.getDimension()).getStepIndex(m_step);
        for (int i = 0; i < max; i++)
            stepIndex += QueryBuilderMultiSourceDimensionModel.size(model.getDataAccessHolder(stepIndex));

        // The selection is cleared first so only this step's row ends up selected.
        stepsPanel.clearSelection();
        stepsPanel.getDimensionListPanel().setSelectedIndex(stepIndex);
		return true;
    }  

}
