/*
 * Provides the rules panel that lets a user edit the conditions of a crosstab format rule and
 * turns them back into a discriminator. The conditions are a Vector of ConditionElement rows,
 * normally one per dimension layer of the data access, plus a value-condition row for the measure
 * dimension whose index is kept in discIndex. _init fills the rows from a grid selection, a given
 * discriminator, given rows or a header dimension, and setDataAccess resets them to defaults.
 * getDiscriminator then writes the edited rows into the shared m_qdrDisc or m_compDisc state and
 * joins the result with m_valueDisc. m_enable and m_editable track whether the value row can be
 * used and edited; they are set alongside discIndex and m_currentMeasure.
 */
package oracle.dss.crosstab.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.event.ListDataListener;

import oracle.bali.ewt.util.WindowUtils;
import oracle.dss.crosstab.Crosstab;
import oracle.dss.crosstab.CrosstabFormatUtil;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.EdgeComponentHandle;
import oracle.dss.dataView.EdgeRangeComponentHandle;
import oracle.dss.dataView.PageItemComponentHandle;
import oracle.dss.gridView.ConditionElement;
import oracle.dss.gridView.UIGridView;
import oracle.dss.gridView.gui.RulesPanel;
import oracle.dss.rules.discriminator.CompositeDiscriminator;
import oracle.dss.rules.discriminator.Discriminator;
import oracle.dss.rules.discriminator.NumberValueDiscriminator;
import oracle.dss.rules.discriminator.QDRDiscriminator;
import oracle.dss.util.ColumnOutOfRangeException;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataException;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.MemberListAccess;
import oracle.dss.util.QDR;
import oracle.dss.util.QDRMember;
import oracle.dss.util.RowOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;
import oracle.dss.util.help.HelpContext;

/**
 *  This CrosstabRulesPanel is for the Crosstab.<br>
 *  Display the condition in vector to let user change the condtition.<br>
 */
public class CrosstabRulesPanel extends RulesPanel implements ActionListener,PropertyChangeListener, ListDataListener, HelpContext
{
    //--- Constructors
    public CrosstabRulesPanel(UIGridView ctView)
    {
        this(ctView, null, false);
    }

    public CrosstabRulesPanel(UIGridView ctView, String header)
    {
       this(ctView,header,false);
    }
    public CrosstabRulesPanel(UIGridView ctView, String header, boolean isDefault) {
        super(ctView, header, isDefault);
    }

    public CrosstabRulesPanel(UIGridView ctView, Discriminator disc, Vector data, boolean enable[], String header, boolean isDefault)
    {
        super(ctView, disc, data, enable, header, isDefault);
    }

    /** constructor of CrosstabRulesPanel */
    public CrosstabRulesPanel()
    {
    }

    /** Set the dataAccess. */
    public void setDataAccess(DataAccess da)
    {
        // The superclass call comes first because every read below goes through the inherited
        // dataAccess field.
        super.setDataAccess(da);
        try {
            /** get the measureDimension from the access by getValueQDR(0,0,0). */
            QDR qdr = dataAccess.getValueQDR(0, 0, 0);

        // The measure dimension is read from the QDR of cell (0,0,0). When that QDR is null, the
        // previous m_measureDim is kept. An empty name counts as having no measure dimension.
        if (qdr != null)
            m_measureDim = qdr.getMeasureDim();
        if (m_measureDim != null && m_measureDim.equals(""))
            m_measureDim = null;

        /** The conditions should be "ANY" now after we set a new access. */
        if (m_measureDim == null)
            m_editable = false;

            // All discriminator state is cleared so that getDiscriminator starts from the empty
            // QDR that setDefaultConditions builds next. If the access has no cell (0,0,0), the
            // out-of-range exception jumps to the empty catches and skips this reset and the list
            // refresh.
            m_valueDisc = null;
            m_conditions = null;
            m_currentMeasure = null;
            m_compDisc = null;
            m_valueDiscSet = false;
            m_qdr = new QDR();
            m_qdrDisc = null;
        setDefaultConditions();
        // conditionList can still be null when no list has been built yet. Otherwise the new
        // default rows are shown and the first row is selected.
        if(conditionList != null)
        {
                conditionList.setListData(m_conditions);
                conditionList.setSelectedIndex(0);
            }
        } catch (EdgeOutOfRangeException ex1) {
        } catch (LayerOutOfRangeException ex1) {
        } catch (RowOutOfRangeException ex2) {
        } catch (ColumnOutOfRangeException ex2) {
               }
    }


    /** implement method in interface ActionListener */
    public void actionPerformed(ActionEvent e)
    {
        //------ Edit button ------
        if(e.getSource() == m_editButton)
        {
            // -1 means no row is selected, so the Edit button does nothing.
            int idx = conditionList.getSelectedIndex();
            if(idx==-1)
                return;

            //edit the measure
            if(conditionList.getType(idx) == ConditionElement.VALUE)
            {
                // The value-condition row opens the value editor for the current measure. The row
                // index is passed so the dialog can report which row it edited.
                EditDialog ctEditD = new EditDialog(CrosstabRulesPanel.this, WindowUtils.parentFrame(this), rBundle.getString("Edit Condition"), m_currentMeasure, idx, true);
                ctEditD.show();
            }
            else
            {
                // edit the dimension
                String dimension = conditionList.getDimension(idx);
                // Any other row opens the member picker for its dimension. Rows with no dimension
                // name are not editable.
                if (dimension != null)
                {
                    DimensionDialog dD = new DimensionDialog(CrosstabRulesPanel.this, WindowUtils.parentFrame(this), rBundle.getString("Select Members"), dimension, idx, true, m_isTable);
                    dD.show();
                }
            }
        }
        // the rest is done in PropertyChangeListener
    }

    /** Get the discriminator.
    * It will return an effective discriminator.
    * If it returns null, then it is invalid.
	* @return the discriminator.
	*/
    public Discriminator getDiscriminator()
    {
        // Returns null in default mode or without a data access. Callers therefore treat null as
        // "no valid rule".
        if (!m_isDefault && dataAccess != null)
        {
            Discriminator compDisc = null;
            Vector pairs = new Vector();

            // Without a header, each row except discIndex updates m_qdrDisc in place or, when only
            // a composite exists, is collected as a QDRMemberPair for changeCompDisc. The
            // discIndex row rebuilds the value discriminator instead.
            if(m_header == null)
            {
                for(int i=0; i<conditionList.getListSize(); i++)
                {
                    if(i!=discIndex)
                    {
                        /*
                         * remove Dimension
                         */
                        String dimension = conditionList.getDimension(i);
                        if(m_qdrDisc != null)
                        {
                            // The existing member is looked up first so that a changed row can
                            // update it in place rather than add a second pair.
                            QDRMember member = m_qdrDisc.getQDR().getDimMember(dimension);
                            // Unchanged rows leave the QDR as it is.
                            if( conditionList.isChanged(i))
                            {
                                // A cleared checkbox removes any restriction on that dimension.
                                if(!conditionList.isSelected(i))
                                {
                                    if(member!=null)
                                    {
                                        m_qdrDisc.getQDR().removeDimMemberPair(dimension);
                                    }
                                }
                                else
                                {
                                    Object data = conditionList.getMemberData(i);
                                    if(data != null)
                                    {
                                        // The localized "Any" label means every member, so the
                                        // pair is dropped rather than stored.
                                        if(data.equals(rBundle.getString("Any")))
                                            m_qdrDisc.getQDR().removeDimMemberPair(dimension);
                                        else
                                        {
                                            if(member == null)
                                            {
                                                member = new QDRMember();
                                            }
                                            member.setData(data);
                                            // A Vector of members is stored as type 3 and a single
                                            // member as type 0. These are the same two defaults
                                            // that QDRMemberPair.getType derives.
                                            if(data instanceof Vector)
                                                member.setType(3);
                                            else
                                                member.setType(0);

                                            // The pair is added only for a newly created member,
                                            // because an existing one was already modified through
                                            // the reference.
                                            if(m_qdrDisc.getQDR().getDimMember(dimension)==null)
                                                m_qdrDisc.getQDR().addDimMemberPair(dimension, member);
                                        }
                                    }
                                }
                            }
                        }
                        else if(m_compDisc != null)
                        {
                            // A deselected row becomes a pair of type 1, which changeCompDisc
                            // reads as "remove this dimension".
                            if(!conditionList.isSelected(i))
                            {
                                QDRMemberPair pair = new QDRMemberPair(dimension, (String)null);
                                pair.setType(1);
                                pairs.addElement(pair);
                            }
                            else
                            {
                                Object data = conditionList.getMemberData(i);
                                // MIXED rows are skipped, so their existing pairs stay untouched.
                                // Other selected rows contribute a pair only when they changed.
                                if(conditionList.getType(i) == ConditionElement.MIXED)
                                { //do nothing
                                }
                                else if( conditionList.isChanged(i))
                                {
                                    QDRMemberPair pair = new QDRMemberPair(dimension, data);
                                    pairs.addElement(pair);
                                }
                            }
                        }
                    }
                    else // create the value discriminator
                    {
                         // the dimension is m_measureDim
                        if(!conditionList.isSelected(i) || !m_enable)
                            m_valueDisc = null;
                        else
                        {
                            if(conditionList.isSelected(i))
                            {
                                // The value row's data is the condition Vector. If it is missing
                                // or not a Vector, m_valueDisc keeps whatever it held before.
                                Object data = conditionList.getMemberData(i);  //a vector
                                if(data != null && data instanceof Vector)
                                {
                                    m_valueDisc = getValueDiscriminator((Vector)data);
                                }
                            }
                        }
                    }
                }
            }
            else  //it's m_header != null
            {
                QDR layerQDR = null;
                for(int i=0; i<conditionList.getListSize(); i++)
                {
                    // In header mode every row, including the first header row, is handled as a
                    // plain dimension.
                    String dimension = conditionList.getDimension(i);
                    // With a header, every changed row edits m_qdrDisc directly when it exists.
                    if(m_qdrDisc != null && conditionList.isChanged(i))
                    {
                        if(conditionList.isSelected(i))
                        {
                            Object data = conditionList.getMemberData(i);
                            if(data != null)
                            {
                                if(data.equals(rBundle.getString("Any")))
                                    m_qdrDisc.getQDR().removeDimMemberPair(dimension);
                                else
                                {
                                    // Type 3 again marks a member list and type 0 a single member.
                                    QDRMember member = null;
                                    if(data instanceof Vector)
                                        member = new QDRMember(3, data);
                                    else
                                        member = new QDRMember(0, data);
                                    if(m_qdrDisc.getQDR().getDimMember(dimension)==null)
                                    {
                                        // For a QDR that holds only a dimension, the existing
                                        // first dimension is removed and re-added with a null
                                        // member after the new pair is inserted.
                                        if(m_qdrDisc.getQDR().isDimensionOnlyQDR())
                                        {
                                            String dim = ((m_qdrDisc.getQDR().getDimensions().nextElement()).toString());
                                            m_qdrDisc.getQDR().removeDimMemberPair(dim);
                                            m_qdrDisc.getQDR().addDimMemberPair(dimension, member);
                                            m_qdrDisc.getQDR().addDimMemberPair(dim, (String)null);
                                        }
                                        else
                                            m_qdrDisc.getQDR().addDimMemberPair(dimension, member);
                                    }
                                    else
                                    {
                                        // An existing member takes over the new data and type in
                                        // place.
                                        m_qdrDisc.getQDR().getDimMember(dimension).setData(member.getData());
                                        m_qdrDisc.getQDR().getDimMember(dimension).setType(member.getType());
                                    }
                                }
                            }
                        }
                        else
                            m_qdrDisc.getQDR().removeDimMemberPair(dimension);
                    }
                }
            }

            // changeCompDisc can collapse the composite to a single QDRDiscriminator, which it
            // moves into m_qdrDisc while nulling m_compDisc. That is why m_compDisc is tested
            // again before choosing the result.
            if(m_compDisc != null)
            {
                changeCompDisc(pairs);
                compDisc = (m_compDisc != null) ? (Discriminator)m_compDisc : m_qdrDisc;
            }
            else if(m_qdrDisc != null)
                compDisc = m_qdrDisc;
            // The value condition is joined with operator 0 only when a member discriminator
            // exists. A value discriminator alone yields null.
            if(m_valueDisc != null && compDisc != null)
            {
                compDisc = new CompositeDiscriminator(compDisc, m_valueDisc, 0);
            }
            return compDisc;
        }
        return null;
    }

    //------------------------------------------
    //----IVs for make Compound Discriminators --
    //------------------------------------------
    private QDRDiscriminator m_qdrDisc;
    /**
     * This QDR starts empty and is replaced by setDefaultConditions, initHeader, initFromDisc and
     * the resets.
     */
    private QDR m_qdr = new QDR();
    /**
     * When this composite is set, it takes precedence over m_qdrDisc when the result is built.
     */
    private CompositeDiscriminator m_compDisc;
    /**
     * Built from the value-condition row. It is null when that row is off or has no parseable
     * condition.
     */
    private Discriminator m_valueDisc;
    /**
     * Set once setConditions has built m_valueDisc from a row, so that parseDiscriminator no
     * longer overwrites it with NumberValueDiscriminators from the incoming discriminator.
     */
    private boolean m_valueDiscSet = false;   //for setConditions and init

    /**
    * set the vector as the current condition.
    * @param data a Vector with condtions in vector.
    */
    public void setConditions(Vector data)
    {
        // The superclass stores the rows first. The scan below only derives the measure and value
        // state from them.
        super.setConditions(data);
        if(this.m_header == null)
        {
            // The VALUE row fixes discIndex. The measure-dimension row makes its member current
            // only when it holds a single member that is not "Any" and not MIXED.
            if (m_measureDim != null) {
                for (int i = 0; i < data.size(); i++) {
                    ConditionElement condition = (ConditionElement)data.elementAt(i);
                    if(condition.getType() == ConditionElement.VALUE)
                        discIndex = i;
                    else
                    {
                        Object memberdata = condition.getData();
                        String dimension = condition.getDimension();
                        if(dimension != null && dimension.equals(m_measureDim))
                        {
                            if(memberdata != null && !(memberdata instanceof Vector) && !memberdata.equals(rBundle.getString("Any")) && condition.getType() != ConditionElement.MIXED )
                            {
                                m_currentMeasure = (String)memberdata;
                                m_editable = true;
                                m_enable = true;
                            }
                            else
                                m_currentMeasure = null;
                            //The dimension is in Measure and this dimension was disabled.
                            if(!condition.isSelected())
                                {
                                    m_enable = false;
                                }
                        }
                    }
                }
            }
            // discIndex is not reset here, so -1 or an index left by earlier calls decides whether
            // a value row is processed.
            if(discIndex!=-1)
            { // set the value discriminator
                ConditionElement condition = (ConditionElement)data.elementAt(discIndex);
                // If no value discriminator can be made, the row at discIndex in m_conditions is
                // replaced by an unselected default-value row and the value condition is disabled.
                if (condition != null && condition.getData() instanceof Vector)
                    m_valueDisc = getValueDiscriminator((Vector)condition.getData());
                if(m_valueDisc == null)
                {
                    m_enable = false;
                    m_conditions.setElementAt(new ConditionElement(rBundle.getString("DefaultValue"), false),discIndex);
                }
                else
                    m_valueDiscSet = true;
            }
            // Without a single current measure, the value row can be neither edited nor enabled.
            if(m_currentMeasure == null)
            {
                m_editable = false;
                m_enable = false;
            }
        }
    }


    //-------------------------------------------------
    //-----Implement the HelpContext interface---------
    //-------------------------------------------------
    protected String m_strHelpContextID;
    protected boolean m_bHelpEnabled; // default false

    public String getHelpContextID()
    {
        // An explicit ID wins. Otherwise the ID is the class name plus a mode suffix, e.g.
        // "oracle.dss.crosstab.gui.CrosstabRulesPanel_Header" when a header is set.
        if (m_strHelpContextID != null)
          return m_strHelpContextID;
        if (m_header != null)
            return getClass().getName()+"_"+"Header";
        else
            return getClass().getName()+"_"+"Databody";
    }
    public void setHelpContextID(String strHelpContextID)
    {
        m_strHelpContextID = strHelpContextID;
    }

    public void setHelpEnabled(boolean bValue)
    {
        m_bHelpEnabled = bValue;
    }

    public boolean isHelpEnabled()
    {
        return m_bHelpEnabled;
    }

    protected void setDefaultConditions() throws EdgeOutOfRangeException, LayerOutOfRangeException
    {
        // Builds one unselected "Any" row per layer, edge by edge and layer by layer. A layer
        // without "dimName" metadata gives a row with a null dimension.
        m_conditions = new Vector();
        for (int i = 0; i < dataAccess.getEdgeCount(); i++ )
        {
            int layerCount = dataAccess.getLayerCount(i);
            for(int j=0; j<layerCount; j++)
            {
                String dimension = null;
                Object dimObj = dataAccess.getLayerMetadata(i, j, "dimName");
                if (dimObj != null)
                    dimension = dimObj.toString();

                m_conditions.addElement(new ConditionElement(dimension, rBundle.getString("Any"), false));
            }
        }

        m_qdr = new QDR();
        // The discriminator wraps the fresh QDR, so getDiscriminator edits this object directly.
        m_qdrDisc = new QDRDiscriminator(m_qdr, 4);

        // This is use to compare whether measuredim exist and then for the sequence and for the menu
        if (m_measureDim != null)
        {
            String condition = rBundle.getString("DefaultValue");
            m_conditions.addElement(new ConditionElement(condition, false));
            discIndex = m_conditions.size()-1;
        }
        // Defaults never start with an editable or enabled value condition.
        m_editable = false;
        m_enable = false;
    }

    /** initialize the conditions for the given header */
    protected boolean initHeader(String header)
    {
        m_conditions = new Vector();
        // The header dimension comes first as a selected row listing all its member values. The
        // remaining layers follow as "Any" rows.
        m_conditions.addElement(new ConditionElement(header, getDimMembers(header, "value"), true));

        try {
            for (int i = 0; i < dataAccess.getEdgeCount(); i++)
            {
                int layerCount = dataAccess.getLayerCount(i);
                for (int j = 0; j < layerCount; j++)
                {
                    String dimension = null;
                    Object dimObj = dataAccess.getLayerMetadata(i, j, "dimName");
                    if (dimObj != null)
                      dimension = dimObj.toString();

                  if (!dimension.equals(header))
                  {
                      m_conditions.addElement(new ConditionElement(dimension,rBundle.getString("Any"), false));
                  }
                  else
                  {
                      // The header's own layer supplies the QDR for the discriminator, taken from
                      // slice 0. Finding no such layer leaves m_qdr as it was.
                      m_qdr = dataAccess.getLayerQDR(i, j, 0);
                  }
                }
            }
        } catch (EdgeOutOfRangeException ex) {
            // Out-of-range edges or layers report failure. The rows built so far stay in
            // m_conditions.
            return false;
        } catch (LayerOutOfRangeException ex) {
            return false;
        }

        m_valueDisc = null;

        if( m_qdr == null)
        {
            return false;
        }
        else
        {
            // The QDR is targeted at the header dimension and wrapped with set operator 4.
            m_qdr.setTarget(new QDRMember(header));
            m_qdrDisc = new QDRDiscriminator(m_qdr, 4);
            return true;
        }
    }

    /**
     * Finds the layer named dimension and walks its slices member by member. It returns the
     * memberLabelType metadata of the member whose "value" equals member, falling back to member
     * itself.
     */
    protected String getMemberLabel(String dimension, String member)
    {
        if(dimension == null)
            return null;
        try
        {
            for (int i = 0; i < dataAccess.getEdgeCount(); i++)
            {
                int layerCount = dataAccess.getLayerCount(i);
                int endslice = dataAccess.getEdgeExtent(i);
                for (int j = 0; j < layerCount; j++)
                {
                    String dim = null;
                    Object dimObj = dataAccess.getLayerMetadata(i, j, "dimName");
                    if (dimObj != null)
                        dim = dimObj.toString();

                    if (dimension.equals(dim))
                    {
                        // Slices advance by member extent. For example, extents 3 and 2 on an edge
                        // of extent 5 visit slices 0 and 3, then stop at 5.
                        for (int k = 0, startslice=0; startslice != endslice; startslice += k)
                        {
                            k = dataAccess.getMemberExtent(i, j, startslice);

                            // Only members starting in this layer are compared. Spans starting in
                            // an outer layer are skipped.
                            if (dataAccess.getMemberStartLayer(i, j, startslice) == j)
                            {
                                String value = null;
                                Object objValue = dataAccess.getMemberMetadata(i, j, startslice, "value");
                                if (objValue != null)
                                    value = objValue.toString();

                                if(value != null && value.equals(member))
                                {
                                    value = null;
                                    objValue = dataAccess.getMemberMetadata(i, j, startslice, memberLabelType);
                                    if (objValue != null)
                                        value = objValue.toString();
                                    if(value == null)
                                        return member;
                                    else
                                        return value;
                                }
                            }
                        }
                    }
                }
            }
            // A member that is not found, or any out-of-range exception, leaves the raw member
            // value as the label.
            return member;
        } catch (EdgeOutOfRangeException ex) {
        } catch (LayerOutOfRangeException ex1) {
        } catch (SliceOutOfRangeException ex2) {
               }
        return member;
    }

    /**
     * Builds the display text for one row according to its type. Types that match none of the
     * branches give null.
     */
    protected String printCondition(ConditionElement condition)
    {
        String rs=null;
        String dimension = condition.getDimension();
        if( condition.getType() == ConditionElement.FIXED)
        {
            if(condition.getData() != null)
                rs = getLayerLabel(dimension) + ": " + getMemberLabel(dimension, condition.getData().toString());
            else
                rs = getLayerLabel(dimension) + ": " + rBundle.getString("Any");
        }
        else if (condition.getType() == ConditionElement.LIST)
        {
            // A LIST row joins its member labels with ", " after the layer label. A null list
            // gives just the prefix.
            rs = getLayerLabel(dimension) + ": ";
            Vector data = (Vector)condition.getData();
            if(data != null)
            {
                for(int i=0; i<data.size(); i++)
                {
                    if(i!=0)
                        rs = rs + ", ";
                    rs = rs + getMemberLabel(dimension, data.elementAt(i).toString());
                }
            }
        }
        else if(condition.getType() == ConditionElement.VALUE)
        {
            // The literal key "DefaultValue" is accepted as well as null, so unlocalized
            // placeholder data still prints the localized text.
            if(condition.getData() == null || condition.getData().equals("DefaultValue"))
                rs = rBundle.getString("DefaultValue");
            else if(condition.getData() instanceof Vector)
            {
                Vector data = (Vector)condition.getData();
                // The value Vector holds measure, operator and one value, or two values for "BT".
                // For example, [Sales, ">", 100] prints the measure label followed by " > 100".
                rs = getMemberLabel(m_measureDim, data.elementAt(0).toString());
                String operator = data.elementAt(1).toString();
                if(!operator.equals("BT"))
                    rs = rs + " " + operator + " " + data.elementAt(2).toString();
                else
                {
                    String val[] = new String[2];
                    val[0] = data.elementAt(2).toString();
                    val[1] = data.elementAt(3).toString();
                    // "BT" fills both bounds into the localized "between" pattern.
                    rs = rs + " " + MessageFormat.format(rBundle.getString("between"), val);
                }
            }
            else
                rs = (String)condition.getData();
        }
        else if(condition.getType() == ConditionElement.MIXED)
        {
            rs = "";
            if(condition.getData() instanceof Vector)
            {
                for(int i=0; i<((Vector)condition.getData()).size(); i++)
                {
                    if(i!=0)
                        rs = rs + ", ";
                    // A MIXED row lists the layer labels of the dimensions in its data and puts
                    // them into the "Mixed" pattern. Non-Vector data gives "".
                    rs = rs + getLayerLabel((String)((Vector)condition.getData()).elementAt(i));
                }
                rs = getLayerLabel(dimension) + ": " + MessageFormat.format(rBundle.getString("Mixed"), new String[]{rs});
            }
        }
        return rs;
    }

    protected void editDimensions(Vector members, int idx)
    {
        // A null list, such as a cancelled selection, leaves the row unchanged.
        if(members == null)
            return;
        // The old data is saved before the row is replaced, so it can be compared with the value
        // row afterwards.
        Object pair = conditionList.getMemberData(idx);
        String dimension = conditionList.getDimension(idx);
        // The row keeps its checkbox state and takes the new members.
        conditionList.setElementAt(new ConditionElement(dimension, members, conditionList.isSelected(idx)), idx);
        // Only the measure-dimension row affects the value condition. It returns early when the
        // value row's data equals the old measure data, or both are null.
        if(m_measureDim != null && dimension.equals(m_measureDim) && discIndex != -1) {
            Object value_condition = conditionList.getMemberData(discIndex);
            if ((value_condition != null && value_condition.equals(pair)) ||
                value_condition == null && pair == null) {
                return;
            }

        // Several measures cannot share one value condition, so the value row is unchecked and the
        // measure and value state are cleared.
        if(members.size()>1)
        {  //the other case will be done in ConditionList
            conditionList.setSelected(false, discIndex);
            m_valueDisc = null;
            m_editable = false;
            m_enable = false;
            m_currentMeasure = null;
        }

        // Exactly one measure becomes current. It is written into slot 0 of the existing value
        // Vector in place, and the value row is rebuilt unselected. An empty list changes neither.
        if(members.size() == 1) {
                m_currentMeasure = (String)members.elementAt(0);
                if (value_condition instanceof Vector)
                {
                    ((Vector)value_condition).setElementAt(m_currentMeasure, 0);
                    conditionList.setElementAt(new ConditionElement((Vector)value_condition, false), discIndex);
                }
                    // The value condition is enabled only when the measure row itself is checked.
                    m_enable = conditionList.isSelected(idx);
                m_editable = true;
            }
        }
    }

    //init from selection
    private void initFromSelection() throws DataException
    {
        // The grid's current selection decides whether rows come from defaults or from the formats
        // applied to the selected object.
        ComponentHandle ch = m_gridView.getSelectedObject();

        // Empty selections, and with no header also selections with ID ROW_GRABBER or COL_GRABBER or
        // edge, edge range or page item handles, start from default conditions.
        if (ch == null) {
           setDefaultConditions();
        } else if (m_header == null && (ch.getID() == Crosstab.COL_GRABBER || ch.getID() == Crosstab.ROW_GRABBER || ch instanceof EdgeComponentHandle
                                        || ch instanceof EdgeRangeComponentHandle
                                        || ch instanceof PageItemComponentHandle)) {
            setDefaultConditions();
        }

        else
        {
            // CrosstabFormatUtil supplies the discriminator, measure member and condition rows for
            // the selected object.
            CrosstabFormatUtil ctFmtUtil = new CrosstabFormatUtil(m_gridView, m_gridView.getSelectedObject());
            // A composite discriminator goes to m_compDisc. Anything else is cast and stored as
            // m_qdrDisc.
            if( ctFmtUtil.getDiscriminator() instanceof CompositeDiscriminator)
                m_compDisc = (CompositeDiscriminator)ctFmtUtil.getDiscriminator();
            else
                m_qdrDisc = (QDRDiscriminator)ctFmtUtil.getDiscriminator();

            m_currentMeasure = ctFmtUtil.getMeasureMember();
            m_conditions = ctFmtUtil.getConditions();

            // Null rows return early, which makes _init fall back to setDefaultConditions.
            if(m_conditions == null)
                return;
            // In both branches below the value row is taken to be the last element.
            if(m_currentMeasure != null)
            {
                m_enable = true;
                m_editable = true;
                discIndex = m_conditions.size()-1;
            }
            else if(m_measureDim != null)
            {
                // the m_editable is false, the discIndex is at the end
                m_enable = false;
                m_editable = false;
                discIndex = m_conditions.size()-1;
            }
        }
    }

    protected void _init(Discriminator disc, Vector data)
    {
        // Every source starts from cleared discriminator state so that parseDiscriminator and
        // setConditions do not combine with leftovers.
        m_valueDisc = null;
        m_compDisc = null;
        m_valueDiscSet = false;
        m_qdr = new QDR();
        m_qdrDisc = null;
        if(m_gridView != null)
        {
            // Without a data access the panel runs in default mode, and getDiscriminator then
            // returns null.
            dataAccess = m_gridView.getModel().getDataAccess();
            Object dataSource = m_gridView.getModel().getDataSource();
            // A MemberListAccess source lets getDimMembers list all members directly instead of
            // walking slices.
            if (dataSource instanceof MemberListAccess) {
                memberAccess = (MemberListAccess)dataSource;
            }
            if (dataAccess == null)
            {
                m_isDefault = true;
            }
            updateResourceBundle(m_gridView.getLocale());
            //-- initialize the measuredim
            if (dataAccess != null) {
            try {
                /** get the measureDimension from the access by getValueQDR(0,0,0). */
                QDR qdr = dataAccess.getValueQDR(0, 0, 0);
                if (qdr != null)
                {
                    // The measure dimension is found the same way as in setDataAccess, from cell
                    // (0,0,0).
                    m_measureDim = qdr.getMeasureDim();
                }
                if (m_measureDim != null && m_measureDim.equals(""))
                    m_measureDim = null;
                /* The conditions should be "ANY" now after we set a new access. */
                if (m_measureDim == null)
                    m_editable = false;
            } catch (RowOutOfRangeException ex2) {
            } catch (ColumnOutOfRangeException ex3) {
            }
            }
        }
        else{
            updateResourceBundle(null);
            m_isDefault = true;
        }
        if(m_isDefault)
            return;

        try
        {
            // With a header and no rows, an edge or page-item selection is read from the grid.
            // Otherwise the header dimension is used.
            if(m_header != null)
            {
                if(data == null)
                {
                   if (m_gridView.getSelectedObject() instanceof EdgeComponentHandle ||
                  m_gridView.getSelectedObject() instanceof PageItemComponentHandle)
                                    {
                   initFromSelection();
                                    }

                    else
                        initHeader(m_header);
                }
                else
                {
                    // With a header and given rows, the rows are applied as they are and disc is
                    // stored directly. A non-QDR disc is cast to a composite.
                    setConditions(data);
                    if(disc instanceof QDRDiscriminator)
                        m_qdrDisc = (QDRDiscriminator)disc;
                    else
                        m_compDisc = (CompositeDiscriminator)disc;
                }
            }
            else if(disc == null)
                initFromSelection();
            else
            {
                // Rows given from outside are applied before parsing, so m_valueDiscSet can make
                // their value condition override the discriminator's.
                if(data != null)   //from the ctFormatDialog.
                    setConditions(data);
                initFromDisc(disc);
            }
        }
        catch (DataException e)
        {
            try {
                // A data error falls back to defaults. If that fails too, the panel switches to
                // default mode.
                setDefaultConditions();
            } catch (DataException ex) {
                m_isDefault = true;
            }
        }


        // Any path that leaves no rows also ends with the default rows.
        if(m_conditions == null || m_conditions.size() == 0)
        {
            try {
                setDefaultConditions();
            } catch (DataException ex) {
                m_isDefault = true;
            }
        }
    }

    //init from discriminator
    private void initFromDisc(Discriminator disc)
    {
        // Parsing fills m_qdrDisc, m_compDisc and m_valueDisc from the tree. An unparseable
        // discriminator switches to default mode.
        if(!parseDiscriminator(disc))
        {
            m_isDefault = true;
            return;
        }

        // Once a composite exists it carries every QDR part, so the single one is dropped.
        if(m_compDisc != null)
            m_qdrDisc = null;

        // Rows already set by setConditions are kept. Rows can only be rebuilt from a plain QDR
        // discriminator.
        if(m_conditions == null)
        {
            if(m_qdrDisc == null)
            {
                m_isDefault = true;
                return;
            }
            m_qdr = m_qdrDisc.getQDR();
            m_conditions = new Vector();

            Enumeration dimensions = m_qdr.getDimensions();
            while(dimensions.hasMoreElements())
            {
                String dimension = dimensions.nextElement().toString();
                QDRMember member = m_qdr.getDimMember(dimension);
                Object data = member.getData();
                // A member of type 1 is shown as the full member list of its dimension.
                if(member.getType() == 1)
                {
                    data = getDimMembers(dimension, "value");
                }
                // Page-edge dimensions start unchecked and all others start checked.
                if(isDimensionOnEdge(dimension, DataDirector.PAGE_EDGE))
                {
                    m_conditions.addElement(new ConditionElement(dimension, data, false));
                }
                else
                    m_conditions.addElement(new ConditionElement(dimension, data, true));
            }

            // The value row is rebuilt only for a single (type 0) measure member.
            if(m_valueDisc != null && m_measureDim != null)
            {
                QDRMember measure = m_qdr.getDimMember(m_measureDim);
                if(measure != null && measure.getType() == 0)
                {
                    m_currentMeasure = (String)measure.getData();
                    String condition = (String)measure.getData();
                    if(m_valueDisc instanceof CompositeDiscriminator)
                    {
                        // A composite value discriminator becomes operator 5 with its left and
                        // right numbers as the two bounds.
                        double number1 = ((NumberValueDiscriminator)((CompositeDiscriminator)m_valueDisc).getLeft()).getNumber();
                        double number2 = ((NumberValueDiscriminator)((CompositeDiscriminator)m_valueDisc).getRight()).getNumber();
                        m_conditions.addElement(new ConditionElement(m_currentMeasure, 5, new Double(number1), new Double(number2), true));
                    }
                    else
                    {
                        // A single NumberValueDiscriminator gives its operator and number, e.g.
                        // operator op with 100 becomes ConditionElement(measure, op, 100.0, null,
                        // true).
                        int operator = ((NumberValueDiscriminator)m_valueDisc).getRelOperator();
                        double number1 = ((NumberValueDiscriminator)m_valueDisc).getNumber();
                        m_conditions.addElement(new ConditionElement(m_currentMeasure, operator, new Double(number1), null, true));
                    }
                }
                else if(m_measureDim != null)
                {
                    m_editable = false;
                    m_enable = false;
                    m_conditions.addElement(new ConditionElement(rBundle.getString("DefaultValue"), false));
                }
                discIndex = m_conditions.size()-1;
            }
            else if(m_measureDim != null)
            {
                // No value discriminator but a measure dimension gives a placeholder value row
                // that cannot be edited.
                m_editable = false;
                m_conditions.addElement(new ConditionElement(rBundle.getString("DefaultValue"), false));
                discIndex = m_conditions.size()-1;
            }
        }
    }

    /**
     * Returns the "value" of each member starting in this layer whose slice span contains at least
     * one selected slice.
     */
    private Vector getAllMembers(int edge, int layer, int startslice, int endslice, int[] selectedData)
            throws EdgeOutOfRangeException, SliceOutOfRangeException, LayerOutOfRangeException {
        Vector members = new Vector();
        // Each span runs from i to i+extent-1 and endslice is inclusive. For example, extents 2
        // and 3 from slice 0 with endslice 4 give spans [0,1] and [2,4]; selectedData {3} picks
        // only the second member.
        for (int i=startslice, j; i<=endslice; i = j+1)
        {
            j = i + dataAccess.getMemberExtent(edge, layer, i) -1;
            boolean find = false;
            for(int k=0; k<selectedData.length; k++)
            {
                if(selectedData[k]<i)
                    continue;
                if(selectedData[k] > j)
                    continue;
                find = true;
                break;
            }
            if(find)
            {
                if(dataAccess.getMemberStartLayer(edge, layer, i) == layer)
                {
                    Object member = dataAccess.getMemberMetadata(edge, layer, i,"value");
                    members.addElement(member);
                }
            }
        }
        return members;
    }

    /**
     * Lists the distinct members of a dimension by the given metadata type, or returns null when
     * it finds none or an index is out of range.
     */
    private Vector getDimMembers(String dimension, String type)
    {
        if(dimension == null)
            return null;
        try
        {
            Vector members = new Vector();
            for (int i = 0; i < dataAccess.getEdgeCount(); i++)
            {
                int layerCount = dataAccess.getLayerCount(i);
                int endslice = dataAccess.getEdgeExtent(i);
                for (int j = 0; j < layerCount; j++)
                {
                    String dim = null;
                    Object dimObj = dataAccess.getLayerMetadata(i, j, "dimName");
                    if (dimObj != null)
                        dim = dimObj.toString();

                    if(dim != null && dimension.equals(dim))
                    {
                        // With member list access, the first matching layer returns all its
                        // "value" members at once, ignoring type. That list can be empty rather
                        // than null.
                        if (memberAccess != null) {
                            Object allmem[] = memberAccess.getAllMembers(i, j, "value");
                            for (int k = 0; k < allmem.length; k++) {
                                members.addElement(allmem[k]);
                            }
                            return members;
                        }
                        // Otherwise slices are walked by member extent, as in getMemberLabel. Only
                        // members starting in this layer are counted, and duplicates are skipped
                        // with indexOf.
                        for (int k = 0, startslice=0; startslice != endslice; startslice += k)
                        {
                            k = dataAccess.getMemberExtent(i, j, startslice);
                            if(dataAccess.getMemberStartLayer(i, j, startslice) == j)
                            {
                                String value = null;
                                Object objValue = dataAccess.getMemberMetadata(i, j, startslice, type);
                                if (objValue != null)
                                    value = objValue.toString();

                                if(value != null && members.indexOf(value)==-1)
                                    members.addElement(value);
                            }
                        }
                    }
                }
            }
            if(members.size()>0)
                return members;
            else
                return null;
        } catch (EdgeOutOfRangeException ex) {
        } catch (LayerOutOfRangeException ex1) {
        } catch (SliceOutOfRangeException ex2) {
               }
        return null;
    }

    private boolean parseDiscriminator(Discriminator disc)
    {
        // Walks a discriminator tree recursively. QDR parts gather into m_qdrDisc and then into
        // m_compDisc with operator 0. Number value parts gather into m_valueDisc.
        if(disc == null)
            return false;
        if(disc instanceof QDRDiscriminator)
        {
            if(m_qdrDisc==null)
                m_qdrDisc = (QDRDiscriminator)disc;
            else if(m_compDisc == null)
                m_compDisc = new CompositeDiscriminator(m_qdrDisc, disc, 0);
            else
                m_compDisc = new CompositeDiscriminator(m_compDisc, disc, 0);
            return true;
        }
        else if(disc instanceof NumberValueDiscriminator)
        {
            // Value parts are accepted but ignored once setConditions has built the value
            // discriminator.
            if(!m_valueDiscSet)   //be availible for setConditions
            {
                if(m_valueDisc==null)
                    m_valueDisc = disc;
                else
                    m_valueDisc = new CompositeDiscriminator(m_valueDisc, disc, 0);
            }
            return true;
        }
        else if((disc instanceof CompositeDiscriminator) && (parseDiscriminator(((CompositeDiscriminator)disc).getLeft())) && parseDiscriminator(((CompositeDiscriminator)disc).getRight()) )
        {
            return true;
        }
        return false;
    }


    //--------------
    // here we define a class QDRMemberPair which has the type , dimension and data of a QDRMember.
    // Just for what we need and much easier to manage.
    //--------------
    private class QDRMemberPair
    {
        /**
         * Holds one dimension's change for changeCompDisc. The type stays -1 until setType, which
         * is used for removals.
         */
        public QDRMemberPair(String dimension, Object data)
        {
            m_dim = dimension;
            m_data = data;
        }
        public int getType()
        {
            // An unset type is derived: String data gives 0 and anything else, including null,
            // gives 3.
            if(m_type ==-1)
                if (m_data instanceof String)
                    return 0;
                else
                    return 3;
            else
                return m_type;
        }
        public void setType(int t)
        {
            m_type = t;
        }
        public void setData(Object data)
        {
            m_data = data;
        }
        public Object getData()
        {
            return m_data;
        }
        public String getDimension()
        {
            return m_dim;
        }

        private int m_type = -1;
        private String m_dim = null;
        private Object m_data = null;
    }

    //-----------------------------------------------------------
    //changeCompDisc() will change the m_compDisc to the right ones which are reflected by the conditionElements. All the other ConditionElement that didn't change can work on the left.
    //-----------------------------------------------------------
    private void changeCompDisc(Vector members)
    {
        // Walks the composite down its left spine and applies every pair to each QDRDiscriminator
        // it meets as a right child or as the final left leaf. These QDR parts are then rejoined
        // with operator 1.
        if(m_compDisc == null)
            return;
        // The composite is walked starting with its right child.
        CompositeDiscriminator disc = m_compDisc;
        Discriminator right = disc.getRight();
        Discriminator compDisc = null;
        while(right != null)
        {
            if(right instanceof QDRDiscriminator)
            {
                QDR rqdr = ((QDRDiscriminator)right).getQDR();
                for(int i=0; i<members.size(); i++)
                {
                    QDRMemberPair pair = (QDRMemberPair)members.elementAt(i);
                    String dimension = pair.getDimension();
                    QDRMember member = rqdr.getDimMember(dimension);
                    if(member == null)
                    {
                        member = new QDRMember();
                        rqdr.addDimMemberPair(dimension, member);
                    }
                    member.setData(pair.getData());
                    member.setType(pair.getType());
                    // Type 1 marks a deselected row, so the pair just written is removed again.
                    if(member.getType() == 1)  //remove the pair
                        rqdr.removeDimMemberPair(dimension);
                }
                ((QDRDiscriminator)right).setSetOperator(4);
                // Parts are combined in visiting order. For example, C(C(A,B),D) is visited as D,
                // B, A and becomes ((D, B), A). Non-QDR parts are left out.
                if(compDisc == null)
                    compDisc = right;
                else
                    compDisc = new CompositeDiscriminator(compDisc, right, 1);
            }
            if(disc == null)
                break;
            // A composite left child continues the walk with its right child. A leaf left child is
            // handled on one last pass, after which disc is null and the loop stops.
            if(disc.getLeft() instanceof CompositeDiscriminator)
            {
                disc = (CompositeDiscriminator)disc.getLeft();
                right = disc.getRight();
                continue;
            }
            right = disc.getLeft();
            disc = null;
        }
        // A single remaining QDR part replaces m_qdrDisc and clears the composite. No QDR parts
        // leave m_compDisc null.
        if(compDisc instanceof QDRDiscriminator)
        {
            m_qdrDisc = (QDRDiscriminator)compDisc;
            m_compDisc = null;
        }
        else
            m_compDisc = (CompositeDiscriminator)compDisc;
    }

}
