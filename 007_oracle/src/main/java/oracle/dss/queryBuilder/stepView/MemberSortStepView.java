package oracle.dss.queryBuilder.stepView;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.ListSelectionModel;

import oracle.dss.datautil.DimensionMember;
import oracle.dss.datautil.ObjectCache;
import oracle.dss.datautil.QueryAccessDimensionModel;
import oracle.dss.datautil.gui.StandardDialog;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.datautil.gui.dimensionList.DimensionListDialog;
import oracle.dss.datautil.gui.hierLevel.HyperLinkCombo;
import oracle.dss.queryBuilder.QueryBuilder;
import oracle.dss.selection.sortStep.MemberSortStep;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.selection.step.MemberStep;
import oracle.dss.selection.step.Step;

/**
 * Edits a MemberSortStep through three hyperlink combos: the members to move, the move type and
 * the reference member. The field names are registered so their values can be read and written by
 * name.
 */
public class MemberSortStepView extends StepView {

    // Define the fields we are going to use for this step
    public static final String MOVE_MEMBERS = "TV";
    public static final String MOVE_TYPE = "BEFORE";
    public static final String REF_MEMBER = "VCR";

    // Define the controls we will be using
    protected Vector m_vShortStepControls;

    // Editors
    private HyperLinkCombo m_moveTypeEditor;
    private HyperLinkCombo m_moveMembersEditor;
    private HyperLinkCombo m_refMemberEditor;

    // Labels
    private JLabel m_refMemberLbl;

    // Used for i18n
    private static Locale m_locale;

    private static String	m_strMemberSortOrder;
    private static String	m_strEditDlgTitle;
    private static String	m_moveType0;
    private static String	m_moveType1;
    private static String	m_moveType2;
    private static String	m_moveType3;
	private static String [] m_moveTypeItems;


    /**
    * Creates a new MemberSortStepView for the Query Builder.
    * <p>
    * @param queryBuilder The QueryBuilder instance that will be displaying this view.
    */
    public MemberSortStepView(QueryBuilder queryBuilder) {
        super(queryBuilder);
        // These strings are static and shared by every instance. They are reloaded only when the
        // check says they are stale. The locale is recorded afterwards so later instances can
        // compare against it.
        if (!areResourcesUpdated(m_locale, m_queryBuilder.getLocale(), m_strMemberSortOrder)) {
            updateResources();
            m_locale = m_queryBuilder.getLocale();
        }
        // Register all of the fields that we use so we can call the setter
        // and getter methods by name.
        this.registerField(MOVE_MEMBERS);
        this.registerField(MOVE_TYPE);
        this.registerField(REF_MEMBER);
    }

    /**
    * updateResources - loads the localized strings used by this view
    * <p>			
    */		
    public static void updateResources() {
        m_strMemberSortOrder  = QueryBuilder.getIntlString("orderMemberSortCondition");
        m_moveType0	= QueryBuilder.getIntlString("moveType0");
        m_moveType1	= QueryBuilder.getIntlString("moveType1");
        m_moveType2	= QueryBuilder.getIntlString("moveType2");
        m_moveType3	= QueryBuilder.getIntlString("moveType3");
		// The array index is the move type value. getFieldDesc reads this array by getMoveType(),
		// and ComboListener passes the selected combo index to setMoveType. Reordering these
		// entries changes which move type is stored.
		m_moveTypeItems = new String[]{m_moveType0,m_moveType1,m_moveType2,m_moveType3};
		m_strEditDlgTitle = QueryBuilder.getIntlString("memberSortEditDlgTitle");
    }

    /**
    * <code>getMembersAsString</code> returns the members to move as a String with
    *  the members delimited with commas.
    *
    * @param memberSortStep The member sort step to get the display members from
    * @return String of the members as a comma delimited String
    */
    private String getMembersAsString(MemberSortStep memberSortStep) {
        return MemberStepView.getMembersAsString(m_queryBuilder,
            memberSortStep.getMembersToMove());
    }

    /**
    * <code>getFieldDesc</code> encodes the values of the step fields into displayable values.
    *
    * @param fieldName The field name to retrieve.
    * @param step The step to read the field from.
    * @return The value in a display format
    */
    protected String getFieldDesc(String fieldName, Step step) {
        String fieldDesc = null;
        MemberSortStep memberSortStep = (MemberSortStep)step;
        if (fieldName.equals(MOVE_MEMBERS)) {
            fieldDesc = getMembersAsString(memberSortStep);
        } else if (fieldName.equals(MOVE_TYPE)) {
            int moveTypeIndex = memberSortStep.getMoveType();
            // A move type at or beyond the item count yields a null description.
            if (moveTypeIndex < m_moveTypeItems.length) {
                fieldDesc = m_moveTypeItems[moveTypeIndex];
            }
        } else if (fieldName.equals(REF_MEMBER)) {
            String memberID = memberSortStep.getRefMember();
            if (memberID != null) {
                DimensionMember member = m_queryBuilder.m_qautil.getDimMember(m_queryBuilder.getAvailableQueryAccess(),
                    memberSortStep.getDimension(), memberSortStep.getHierarchy(),
                    memberID, m_queryBuilder.getDisplayMemberLabelType());
                fieldDesc = (member == null) ? memberID : member.toString();
            }
        } else {
            // Let the base class handle it if it is not one of ours.
            fieldDesc = super.getFieldDesc(fieldName, step);
        }

        return fieldDesc;
    }

    /**
    * <code>initShortStepPanel</code> initializes the controls for the step panel
    *  and orders them according to the localized sort condition.
    */
    protected void initShortStepPanel() {
        // The controls must exist and be registered before orderControls arranges them by the
        // localized sort condition.
        this.initConditionControls();

        // Order the components
        m_vShortStepControls = this.orderControls(m_strMemberSortOrder);
    }

    /**
    * <code>initConditionControls</code> initializes the controls which
    *  display the condition.  The condition controls are: the members to
    *  move, the move type and the reference member.  These combo boxes
    *  are hyperlinks.
    */
    protected void initConditionControls() {
        // All of these combo boxes are hyperlinks
        m_moveMembersEditor = new HyperLinkCombo();
        // Items are in move type order, so the combo index equals the move type.
        m_moveTypeEditor = new HyperLinkCombo(m_moveTypeItems);
        m_refMemberEditor = new HyperLinkCombo();
        MemberSortStepView.ComboListener comboListener = new ComboListener();
        m_moveMembersEditor.addItemListener(comboListener);
        m_moveTypeEditor.addItemListener(comboListener);
        m_refMemberEditor.addItemListener(comboListener);

        this.registerControl(MOVE_MEMBERS, m_moveMembersEditor);
        this.registerControl(MOVE_TYPE, m_moveTypeEditor);
        this.registerControl(REF_MEMBER, m_refMemberEditor);

        // This is read after registerControl. updateRefMemberEditor enables and disables this
        // label together with the reference editor.
        m_refMemberLbl =
            (JLabel)m_refMemberEditor.getClientProperty("CONTROL_LABEL");
    }

    /**
    * <code>placeControls</code> lays out the controls so they can be used
    *  in the inline step display.
	* <p>
    */
    protected void placeControls() {
        super.placeControls();

        // Now add the step controls
        m_shortStepPnl.removeAll();
        Enumeration e = m_vShortStepControls.elements();
        while(e.hasMoreElements()) {
            javax.swing.JComponent control = (javax.swing.JComponent)e.nextElement();
            m_shortStepPnl.add(control);
            m_shortStepPnl.add(javax.swing.Box.createHorizontalStrut(3));
        }

        // Revalidate so the layout reflects the replaced children.
        m_shortStepPnl.revalidate();
    }

    /**
    * <code>updateControls</code> updates the controls with the current values.
    * <p>
    */			
    protected void updateControls() {
        // this will assign the current step
        super.updateControls();

        // the step should be set when it is passed into the step view
        MemberSortStep memberSortStep = (MemberSortStep)m_step;

        MemberStep membersToMove = memberSortStep.getMembersToMove();
        updateMemberEditor(membersToMove, m_moveMembersEditor);

        // Find out the move type
        String strMoveType = getFieldDesc(MOVE_TYPE, memberSortStep);

        // Now set the selected item
        int moveTypeIndex = memberSortStep.getMoveType();

        // Selects by display string, which must equal an entry of m_moveTypeItems.
        m_moveTypeEditor.setSelectedItem(strMoveType);
        updateFieldDesc(MOVE_TYPE, strMoveType);

        // This runs last because it reads the move type and may clear the step's reference member.
        updateRefMemberEditor();
    }

    /**
    * updateStepEditDlg
    */
    protected void updateStepEditDlg() {
        super.updateStepEditDlg();

        m_stepEditDlg.setTitle(m_strEditDlgTitle);
        m_stepEditDlg.hideStepSeparator();
    }
    
    /**
     * addControlsToDlg
     */
    protected void addControlsToDlg() {
        m_stepEditDlg.addStepSeparator();

        // Add controls to the dialog
        Enumeration e = m_vShortStepControls.elements();
        while (e.hasMoreElements()) {
            javax.swing.JComponent control = (javax.swing.JComponent)e.nextElement();
            m_stepEditDlg.addControl(control, null);
        }
    }

    /**
    * <code>getStepDescription</code> returns the description that will be used in
    *  intro panel of the step edit dialog.
    *
    * @return The description for this step.
    */
    protected String getStepDescription() {
        return QueryBuilder.getIntlString("introMemberSortDlg");
    }

    /**
    * <code>generateShortDesc</code> generates the short description that is
    *  shown in the Steps panel and the inline description of the step panel.
    *
    * @param step The step for which to generate the short desc.
    * @return The short description of the step
    */
    public String generateShortDesc(Step step) {
        String desc = null;

        if (step != null) {
            desc = generateStepDesc(step, m_strMemberSortOrder);
            // The short description is stored in description slot 0. A null step returns null and
            // touches nothing.
            step.setDescription(0, desc);
        }

        return desc;
    }

    /*
    * updateRefMemberEditor
    */
    private void updateRefMemberEditor() {
        MemberSortStep vstep = (MemberSortStep) m_step;
        int moveType = vstep.getMoveType();
        String refMemberID = vstep.getRefMember();

        // move types 0 and 1 need no reference member, 2 and 3 do
        if (moveType == 0 || moveType == 1) {
            m_refMemberEditor.removeAllItems();
            m_refMemberEditor.setEnabled(false);
            m_refMemberLbl.setEnabled(false);
            // reset refMemberID
            vstep.setRefMember(null);
        }
        else if (moveType == 2 || moveType == 3) {
            // Although named membersToMove, this holds only the reference member. It is wrapped in
            // a MemberStep so updateMemberEditor can treat it like the move list. It is empty when
            // no reference member is set, which triggers the first-value default there.
            Vector membersToMove = new Vector();
            if (refMemberID != null)
                membersToMove.addElement(refMemberID);
            MemberStep memberStep = new MemberStep(m_step.getDimension(), membersToMove);
			memberStep.setHierarchy(m_step.getHierarchy());
            updateMemberEditor(memberStep, m_refMemberEditor);
            m_refMemberEditor.setEnabled(true);
            m_refMemberLbl.setEnabled(true);
        }
    }

    private void updateMemberEditor(MemberStep membersToMove, HyperLinkCombo editor) {
        MemberSortStep memberSortStep = (MemberSortStep)m_step;
        String dimID = memberSortStep.getDimension();

        // Get a list of the values for the current dimension
        Vector editorItems = new Vector();
        ObjectCache currentValue = null;
        // The selected query access is tried first. The available one is consulted only when the
        // member list is empty and this returned nothing.
        Vector dimValues = m_queryBuilder.getSelectedQueryAccess().getValues(dimID,
            10, m_queryBuilder.getMetadataManager(),
            m_queryBuilder.getDisplayMemberLabelType());
        // If there are no values for the selected dimension member then let's
        // initialize it to the first member in the dimension.
        if (membersToMove == null || membersToMove.isEmpty()) {
            if (dimValues == null || dimValues.isEmpty())
                // the selected query access has no values, so obtain them from the available one
                dimValues = m_queryBuilder.getAvailableQueryAccess().getValues(dimID,
                    10, m_queryBuilder.getMetadataManager(),
                    m_queryBuilder.getDisplayMemberLabelType());

            if (dimValues != null && !dimValues.isEmpty()) {
                currentValue = (DimensionMember)dimValues.firstElement();
                if (editor.equals(m_moveMembersEditor)) {
                    Vector members = new Vector();
                    members.addElement(currentValue.getObject());
                    membersToMove = new MemberStep(m_step.getDimension(), members);
				    membersToMove.setHierarchy(m_step.getHierarchy());
                    memberSortStep.setMembersToMove(membersToMove);
                }
                else if (editor.equals(m_refMemberEditor))
                    memberSortStep.setRefMember((String)currentValue.getObject());
            }
        }

        // If there is only one member in the member step, look for the
        // matching value so that it gets selected in the combo box.
        boolean blnCheckForMatch = (membersToMove.getMembers().size() == 1) ? true : false;
        String strMemberToMove = null;
        if (blnCheckForMatch)
            strMemberToMove = membersToMove.getFirstMember();

        if (dimValues != null) {
            for (int i = 0; i < dimValues.size(); i++) {
                DimensionMember dimValue = (DimensionMember)dimValues.elementAt(i);
                editorItems.addElement(dimValue);

                // The currentValue is the value that should be selected in the
                // combo box for this edit control
                if (blnCheckForMatch && dimValue.getDimMemberID().equals(strMemberToMove))
                    currentValue = dimValue;
            }
        }

        // If there is no corresponding value in the drop-down then let's
        // add this value to the top of the list so that we keep it
        if (currentValue == null) {
            String valueName = MemberStepView.getMembersAsString(
                m_queryBuilder, membersToMove);
            currentValue = new ObjectCache(membersToMove, valueName);

            // Add it to the top of the list
            editorItems.insertElementAt(currentValue, 0);
        }

        // Add a "more" item so that the user can browse for all available members
        editorItems.addElement(m_strMore);

        // Now set the items for this combo box
        editor.setItems(editorItems);

        // Select the correct value in the list
        if (currentValue != null)
            editor.setSelectedItem(currentValue);
    }

    /*
    * addString
    */
    private void addString(HyperLinkCombo editor, String strMember) {
        DimensionMember dimensionMember = m_queryBuilder.m_qautil.getDimMember(m_queryBuilder.getAvailableQueryAccess(),
            m_step.getDimension(), m_step.getHierarchy(), strMember, m_queryBuilder.getDisplayMemberLabelType());
        addObject(editor, dimensionMember);
    }

    /*
    * addObject
    */
    private void addObject(HyperLinkCombo editor, Object object) {
        if (object != null) {
            // Only the combo is changed here. An item already present is selected rather than
            // added twice. The step itself is written in the ComboListener branches for
            // DimensionMember and ObjectCache items.
            int intIndex = Utils.indexOf(editor, object);
            if (intIndex == -1) {
                editor.insertItemAt(object, 0);
                editor.setSelectedItem(object);
            }
            else
                editor.setSelectedIndex(intIndex);
        }
    }

    /**
    * ComboListener class
    */
    private class ComboListener implements ItemListener {
        public void itemStateChanged(ItemEvent e) {
            // Deselection events are ignored, so each change is handled once.
            if (e.getStateChange() == ItemEvent.SELECTED) {
                HyperLinkCombo editor = (HyperLinkCombo)e.getSource();
                Object newItem = e.getItem();
                String newText = newItem.toString();

                // The combo index is used directly as the move type, which relies on the item
                // order of m_moveTypeItems.
                int index = editor.getSelectedIndex();

                MemberSortStep memberSortStep = (MemberSortStep)m_step;

                if (editor.equals(m_moveTypeEditor)) {
                    // need to set the move type and make sure that the reference 
                    // member is in sync correctly
                    try {
                        // If the index is rejected, the error is reported and the step keeps its
                        // previous move type. The reference editor is still refreshed from that
                        // kept type.
                        memberSortStep.setMoveType(index);
                    }
                    catch(InvalidStepArgException ex) {
                        m_queryBuilder.getErrorHandler().error(ex, this.getClass().getName(),
                        "itemStateChanged");
                    }

                    updateRefMemberEditor();

                    updateFieldDesc(MOVE_TYPE, newText);
                }
                else if (editor.equals(m_moveMembersEditor) || editor.equals(m_refMemberEditor)) {
                    if (newItem.toString().equals(m_strMore)) {
                        QueryAccessDimensionModel qadm = new QueryAccessDimensionModel(
                            m_queryBuilder.getQueryContext().createQueryAccess(), null,
                            m_queryBuilder.getErrorHandler(), memberSortStep.getDimension(),
                            memberSortStep.getHierarchy(), m_queryBuilder.getMetadataManager());

                        DimensionListDialog dlg = new DimensionListDialog(qadm, editor);
                        dlg.setHelpProvider(m_queryBuilder.getHelpProvider());
                        dlg.setLocale(m_queryBuilder.getLocale());
                        dlg.getDimensionListPanel().setLabelType(m_queryBuilder.getDisplayMemberLabelType());
                        dlg.getDimensionListPanel().getHierLevelComponent().setDisplayLabelType(
                            m_queryBuilder.getDisplayLabelType());

                        // if this is the member to move list, then we are going to allow multiple selection.
                        // If it is the reference member, they will only pick one, so only allow single
                        if (editor.equals(m_moveMembersEditor))
                            dlg.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
                        else if (editor.equals(m_refMemberEditor))
                            dlg.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

                        // OK applies the dialog selection. Any other result restores
                        // the combo's earlier state.
                        if (dlg.display(editor) == StandardDialog.OK) {
                            if (editor.equals(m_moveMembersEditor)) {
                                int intCount = dlg.getDimensionListPanel().getCount();
                                // One chosen member is added as a plain member. Several are added
                                // as one ObjectCache wrapping a MemberStep. A count of 0 adds
                                // nothing.
                                if (intCount == 1) {
                                    String strMember = dlg.getDimensionListPanel().getSelectedMember();
                                    addString(m_moveMembersEditor, strMember);
                                }
                                else if (intCount > 1) {
                                    MemberStep memberStep =
                                        dlg.getDimensionListPanel().getSelectedMemberStep();
                                    String strDescription =
                                        MemberStepView.getMembersAsString(m_queryBuilder, memberStep);
                                    addObject(m_moveMembersEditor,
                                        new ObjectCache(memberStep, strDescription));
                                }
                            }
                            else if (editor.equals(m_refMemberEditor)) {
                                String strMember = dlg.getDimensionListPanel().getSelectedMember();
                                addString(m_refMemberEditor, strMember);
                            }
                        }
                        else
                            editor.restore();
                        // This returns without regenerating the description.
                        return;
                    }
                    else if (newItem instanceof ObjectCache) {
                        // An entry from the generated list replaces the whole move list with a
                        // single member.
                        if (newItem instanceof DimensionMember) {
                            //picked from generated list in combo
                            String strMember = (String)((DimensionMember)newItem).getObject();
                            if (editor.equals(m_moveMembersEditor)) {
                                Vector membersToMove = new Vector();
                                membersToMove.addElement(strMember);
                                MemberStep memberStep = new MemberStep(m_step.getDimension(),membersToMove);
								memberStep.setHierarchy(m_step.getHierarchy());
                                memberSortStep.setMembersToMove(memberStep);
                            }
                            else if (editor.equals(m_refMemberEditor))
                                memberSortStep.setRefMember(strMember);
                        }
                        else if (editor.equals(m_moveMembersEditor)) {
                            Object object = ((ObjectCache)newItem).getObject();
                            if (object instanceof MemberStep)
                                memberSortStep.setMembersToMove((MemberStep)object);
                        }
                    }
                }

                // The description is regenerated only while the editor is in hyperlink mode.
                if (editor.isHyperLink()) {
                    generateDesc();
                }
            }
        }
    }

}
