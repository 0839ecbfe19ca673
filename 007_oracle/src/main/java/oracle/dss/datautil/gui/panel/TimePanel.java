/*
 * Builds a panel of up to five BuilderCombo boxes for choosing a measure, dimension, hierarchy,
 * level and member, and lays them out beside labels in small sub-panels. Two bit masks decide
 * which combos exist and which of them force a "more" item. initComboBoxes creates the chosen
 * combos and wraps them in one DimensionComboModel, which setMeasureID later notifies. The builder
 * context supplies the metadata manager, popup item count and base size, so it must be set before
 * combos are created or the measure changes. Each measure change looks up dimensions for that
 * measure and stores them as the context's dimension context.
 */
package oracle.dss.datautil.gui.panel;

import java.awt.Dimension;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import oracle.dss.calculation.client.calcBuilder.CalcBuilder;
import oracle.dss.datautil.DataUtils;
import oracle.dss.datautil.client.DataUtilException;
import oracle.dss.datautil.gui.BuilderCombo;
import oracle.dss.datautil.gui.BuilderContext;
import oracle.dss.datautil.gui.ComponentContext;
import oracle.dss.datautil.gui.DimensionComboModel;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MetadataManagerException;

public class TimePanel extends javax.swing.JPanel
{   
    /**
     * Each flag sits in its own hexadecimal digit (0x1, 0x10, 0x100, 0x1000, 0x10000), so flags
     * can be ORed into one mask and tested separately; for example COMBO_DIMENSION|COMBO_LEVEL is
     * 4112, for which isLevelComboAvailable is true and isMemberComboAvailable is false.
     */
    public static final int COMBO_MEASURE    = 1;
    public static final int COMBO_DIMENSION  = 16;
    public static final int COMBO_HIERARCHY  = 256;
    public static final int COMBO_LEVEL      = 4096;
    public static final int COMBO_MEMBER     = 65536;
    
    /**
     * Each combo field stays null until initComboBoxes creates it, which happens only when its bit
     * is set in the active mask.
     */
    protected BuilderCombo         m_comboMeasure                 = null;
    protected BuilderCombo         m_comboDimension               = null;
    protected BuilderCombo         m_comboHierarchy               = null;
    protected BuilderCombo         m_comboLevel                   = null;
    protected BuilderCombo         m_comboMember                  = null;
    /**
     * Mask of COMBO_* flags naming the combos to create; zero makes both the constructor and
     * initComboBoxes return without doing anything.
     */
    protected int                  m_nActiveComboIDs              = 0;
    /**
     * Mask of COMBO_* flags whose combos are created with setForceMoreItem(true); a bit here
     * matters only if the same bit is also set in the active mask.
     */
    protected int                  m_nMoreComboIDs                = 0;
    protected BuilderContext       m_builderContext               = null;
    /**
     * Built by initComboBoxes from the five combo fields, with null for any combo that was not
     * created; setMeasureID notifies it once it exists.
     */
    protected DimensionComboModel  m_dimensionComboModel          = null;
    protected String               m_strMeasureID                 = null;
    public String getMeasureID(){return m_strMeasureID;}
    /**
     * The builder context must already be set, because the lookup below reads getBuilderContext();
     * the stored ID is what Utils.getTimeDimensions receives, and its result becomes the context's
     * dimension context.
     */
    public void setMeasureID(String strMeasureID)
    {
        m_strMeasureID = strMeasureID;
        // Any exception from the lookup or the context update is ignored, so the new ID stays
        // stored even if the dimension context was not replaced.
        try
        {
            Vector  vTimeDimensions = Utils.getTimeDimensions(getBuilderContext().getMetadataManager(),getMeasureID());
            getBuilderContext().setDimensionContext(vTimeDimensions);
            DimensionComboModel model = getDimensionComboModel();
            // While the constructor runs the model does not exist yet, so only calls made after
            // initComboBoxes reach fireComboUpdate with COMBO_MEASURE.
            if (model != null)
                model.fireComboUpdate(COMBO_MEASURE);
        }
        catch(Exception exception)
        {}
    }
    
    public DimensionComboModel getDimensionComboModel()
    {
        return(m_dimensionComboModel);
    }

    public void setDimensionComboModel(DimensionComboModel model)
    {
        m_dimensionComboModel = model;
    }

    /**
     * Returns the unique ID of the MDObject looked up by object_name strName and type strType;
     * returns null when context is null, when the lookup yields null, or when the metadata manager
     * throws MetadataManagerException.
     */
    public String lookupMetadata(ComponentContext context, String strName, String strType)
    {
        MDObject mdo = null;
        
        if (context == null)
            return(null);
        
        try
        {
            mdo = context.getMetadataManager().getMDObject("object_name",strName,strType);
        }
        catch (MetadataManagerException mme) {}
        
        if (mdo != null)
            return(mdo.getUniqueID());
        return(null);
    }
 
    public int getActiveComboIDs(){return m_nActiveComboIDs;}
    public void setActiveComboIDs(int nActiveComboIDs){m_nActiveComboIDs=nActiveComboIDs;}
 
    public int getMoreComboIDs(){return m_nMoreComboIDs;}
    public void setMoreComboIDs(int nMoreComboIDs){m_nMoreComboIDs=nMoreComboIDs;}
 
    public BuilderContext getBuilderContext() {return m_builderContext;}
    public void setBuilderContext(BuilderContext context)
    {
        m_builderContext = context;
    }
 
    /**
     * Each test ANDs a mask with one flag; it is applied to the active mask to decide whether a
     * combo is created and to the more mask to decide whether that combo forces its more item.
     */
    public boolean isMeasureComboAvailable(int nComboIDs){return (nComboIDs&COMBO_MEASURE) != 0;}
    public boolean isDimensionComboAvailable(int nComboIDs){return (nComboIDs&COMBO_DIMENSION) != 0;}
    public boolean isHierarchyComboAvailable(int nComboIDs){return (nComboIDs&COMBO_HIERARCHY) != 0;}
    public boolean isLevelComboAvailable(int nComboIDs){return (nComboIDs&COMBO_LEVEL) != 0;}
    public boolean isMemberComboAvailable(int nComboIDs){return (nComboIDs&COMBO_MEMBER) != 0;}
    
    /**
     * Gets the "measure" combo box.
     * @return The combo box for selecting a measure.
     */
    public BuilderCombo getMeasureCombo(){return m_comboMeasure;}
    /**
     * Each combo setter returns the combo it just stored.
     */
    public BuilderCombo setMeasureCombo(BuilderCombo combo){return m_comboMeasure = combo;}
    /**
     * Gets the "dimension" combo box.
     * @return The combo box for selecting a dimension.
     */
    public BuilderCombo getDimensionCombo(){return m_comboDimension;}
    public BuilderCombo setDimensionCombo(BuilderCombo combo){return m_comboDimension = combo;}
    /**
     * Gets the "hierarchy" combo box.
     * @return The combo box for selecting a hierarchy.
     */
    public BuilderCombo getHierarchyCombo(){return m_comboHierarchy;}
    public BuilderCombo setHierarchyCombo(BuilderCombo combo){return m_comboHierarchy = combo;}
    /**
     * Gets the "level" combo box.
     * @return The combo box for selecting a level.
     */
    public BuilderCombo getLevelCombo(){return m_comboLevel;}
    public BuilderCombo setLevelCombo(BuilderCombo combo){return m_comboLevel = combo;}
    /**
     * Gets the "member" combo box.
     * @return The combo box for selecting a member.
     */
    public BuilderCombo getMemberCombo(){return m_comboMember;}
    public BuilderCombo setMemberCombo(BuilderCombo combo){return m_comboMember = combo;}
 
        
    /**
     * Creates a new BuilderCombo and configures it.
     * @param bForceMoreItem Whether the combo is forced to show its "more" item.
     * @return The BuilderCombo.
     */
    public BuilderCombo getBuilderCombo(boolean bForceMoreItem)
    {
        BuilderCombo    combo;
        
        combo = new BuilderCombo();
        combo.setEnabled(true);
        combo.setEditable(false);
        
        // The non-sticky item count comes from the context's popup item count, so the builder
        // context must be set before any combo is created here.
        combo.setNonStickyItemCount(getBuilderContext().getPopupItemCount());
        combo.setForceMoreItem(bForceMoreItem);
                        
        return combo;
    }
    
    public TimePanel(BuilderContext context, int nActiveComboIDs, int nMoreComboIDs, String strMeasureID)throws Exception
        {
            Dimension       dim = null;
            JPanel          panel = null;
            
            // With a null context or an empty active mask the constructor returns before storing
            // anything, leaving the panel without layout or combos.
            if (context==null || nActiveComboIDs==0)
                return;
            setActiveComboIDs(nActiveComboIDs);
            setMoreComboIDs(nMoreComboIDs);
            setBuilderContext(context);
            // Runs after setBuilderContext because setMeasureID reads the context; any failure
            // inside it is swallowed there.
            setMeasureID(strMeasureID);
                
            // Unlike the lookup inside setMeasureID, a failure here is not caught and propagates
            // out of the constructor.
            Vector  vTimeDimensions = Utils.getTimeDimensions(context.getMetadataManager(),getMeasureID());
            context.setDimensionContext(vTimeDimensions);
            
            dim = context.getSize();
            if (dim == null)
                dim = getPreferredSize();
        
            // Only the layout is set here; the constructor adds no child components itself.
            setLayout(new BoxLayout(this,BoxLayout.X_AXIS));
        
            // Runs last because it reads the context, both masks and the measure ID stored above.
            initComboBoxes();
        }

    /**
     * Initializes the combo boxes in the panel.
     * @throws DataUtilException Thrown if an error occurs.
     */
    public void initComboBoxes() throws DataUtilException
    {
        BuilderContext context = getBuilderContext();
        int nActiveComboIDs = getActiveComboIDs();
        int nMoreComboIDs = getMoreComboIDs();
                
        // Same guard as the constructor, so on a panel built with a null context or a zero mask
        // this call does nothing.
        if (context==null || nActiveComboIDs==0)
            return;

        // A combo is created only if it is still null and its active bit is set, so repeated calls
        // keep existing combos, including any installed through the combo setters, instead of
        // replacing them.
        if (getMeasureCombo()==null && isMeasureComboAvailable(nActiveComboIDs))
            setMeasureCombo(getBuilderCombo(isMeasureComboAvailable(nMoreComboIDs)));

        if (m_comboDimension==null && isDimensionComboAvailable(nActiveComboIDs))
            setDimensionCombo(getBuilderCombo(isDimensionComboAvailable(nMoreComboIDs)));
            
        if (m_comboHierarchy==null && isHierarchyComboAvailable(nActiveComboIDs))
            setHierarchyCombo(getBuilderCombo(isHierarchyComboAvailable(nMoreComboIDs)));
            
        if (m_comboLevel==null && isLevelComboAvailable(nActiveComboIDs))
            setLevelCombo(getBuilderCombo(isLevelComboAvailable(nMoreComboIDs)));

        if (m_comboMember==null && isMemberComboAvailable(nActiveComboIDs))
            setMemberCombo(getBuilderCombo(isMemberComboAvailable(nMoreComboIDs)));

        // Exceptions here are ignored, so the model below is still built even if the dimension
        // context could not be refreshed.
        try
        {
        Vector  vTimeDimensions = Utils.getTimeDimensions(context.getMetadataManager(),getMeasureID());
            context.setDimensionContext(vTimeDimensions);
        }
        catch(Exception e)
        {}
        // A new model is built on every call and replaces any earlier one; combos that were never
        // created are passed as null.
        setDimensionComboModel(new DimensionComboModel(context,getMeasureCombo(),getDimensionCombo(),getHierarchyCombo(),getLevelCombo(),getMemberCombo()));
    }
    
    /**
     * Creates the panel.
     * @param context The builder context for creating the panel.
     * @return The panel.
     */
    public JPanel getDimensionHierarchyLevelMemberPanel(BuilderContext context)
    {
        JPanel          panelMeasure = null;
        JPanel          panelDimensionHierarchy = null;
        JPanel          panelLevelMember = null;
        JPanel          panelDimensionHierarchyLevelMember = null;
                
        // Stacks the dimension/hierarchy row above the level/member row; if either row comes back
        // null, for example because no dimension combo exists, the whole method returns null and
        // this container is dropped.
        panelDimensionHierarchyLevelMember = new JPanel();
        panelDimensionHierarchyLevelMember.setLayout(new BoxLayout(panelDimensionHierarchyLevelMember,BoxLayout.Y_AXIS));
        
        panelDimensionHierarchy = getDimensionHierarchyPanel(context);
        if (panelDimensionHierarchy == null)
            return(null);

        panelLevelMember = getLevelMemberPanel(context);
        if (panelLevelMember == null)
            return(null);
        // The empty border adds 10 pixels above and below the level/member row, which provides the
        // vertical gap between the two rows.
        panelLevelMember.setBorder(BorderFactory.createEmptyBorder(10,0,10,0));
        if (panelMeasure != null)
        {
            panelDimensionHierarchyLevelMember.add(panelMeasure);
            panelDimensionHierarchyLevelMember.add(Box.createRigidArea(new Dimension(8,0)));
        }
        panelDimensionHierarchyLevelMember.add(panelDimensionHierarchy);
        panelDimensionHierarchyLevelMember.add(Box.createRigidArea(new Dimension(8,0)));
        panelDimensionHierarchyLevelMember.add(panelLevelMember);
        
        return(panelDimensionHierarchyLevelMember);
    }
    
    public JPanel getDimensionHierarchyLevelPanel(BuilderContext context)
    {
        JPanel          panelDimensionHierarchy = null;
        JPanel          panelHierarchy = null;
        JPanel          panelLevel = null;
        JPanel          panelDimensionHierarchyLevel = null;
                
        // Puts the dimension/hierarchy row and the level box side by side with a 4-pixel gap,
        // returning null when the dimension/hierarchy row is null.
        panelDimensionHierarchyLevel = new JPanel();
        panelDimensionHierarchyLevel.setLayout(new BoxLayout(panelDimensionHierarchyLevel,BoxLayout.X_AXIS));
                
        panelDimensionHierarchy = getDimensionHierarchyPanel(context);
        if (panelDimensionHierarchy == null)
            return(null);

        
        panelLevel = getLevelPanel(context);
        if (panelLevel == null)
            return(null);
        
        panelDimensionHierarchyLevel.add(panelDimensionHierarchy);
        panelDimensionHierarchyLevel.add(Box.createRigidArea(new Dimension(4,0)));
        panelDimensionHierarchyLevel.add(panelLevel);
        
        return(panelDimensionHierarchyLevel);
    }
    
    protected JPanel getLevelMemberPanel(BuilderContext context)
    {
        JPanel          panelLevel = null;
        JPanel          panelMember = null;
        JPanel          panelLevelMember = null;
                
        panelLevelMember = new JPanel();
        // Level box, 4-pixel gap, then member box in one row, so both the level and member combos
        // must already exist.
        panelLevelMember.setLayout(new BoxLayout(panelLevelMember,BoxLayout.X_AXIS));
                
        panelLevel = getLevelPanel(context);
        if (panelLevel == null)
            return(null);

        
        // The member box takes the cumTotalStartDimMember string as its label.
        panelMember = getDimensionMemberPanel(context,CalcBuilder.getIntlString("cumTotalStartDimMember"));
        if (panelMember == null)
            return(null);
        
        panelLevelMember.add(panelLevel);
        panelLevelMember.add(Box.createRigidArea(new Dimension(4,0)));
        panelLevelMember.add(panelMember);
        
        return(panelLevelMember);
    }
    
    public JPanel getDimensionHierarchyPanel(BuilderContext context)
    {
        JPanel          panelDimension = null;
        JPanel          panelHierarchy = null;
        JPanel          panelDimensionHierarchy = null;
                
        panelDimensionHierarchy = new JPanel();
        panelDimensionHierarchy.setLayout(new BoxLayout(panelDimensionHierarchy,BoxLayout.X_AXIS));
                
        // Becomes null when the dimension combo was not created, since getDimensionPanel returns
        // null in that case; the hierarchy combo must exist for getHierarchyPanel to size it.
        panelDimension = getDimensionPanel(context,CalcBuilder.getIntlString("cumTotalDimension"));
        if (panelDimension == null)
            return(null);

        
        panelHierarchy = getHierarchyPanel(context,CalcBuilder.getIntlString("cumTotalHierarchy"));
        if (panelHierarchy == null)
            return(null);
        
        panelDimensionHierarchy.add(panelDimension);
        panelDimensionHierarchy.add(Box.createRigidArea(new Dimension(4,0)));
        panelDimensionHierarchy.add(panelHierarchy);
        
        return(panelDimensionHierarchy);
    }
    
    
    /**
     * Creates the "measure" box.
     * @param context The builder context for creating the measure panel.
     * @return The panel.
     */
    protected JPanel getMeasurePanel(BuilderContext context)
    {
        Dimension       dim = null;
        JPanel          panelMeasure = null;
        
        // The context's size, or this panel's preferred size when the context gives none, is the
        // base from which setStandardSize derives the combo width; each box builder uses the same
        // fallback.
        dim = context.getSize();
        if (dim == null)
            dim = getPreferredSize();
        
        panelMeasure = new JPanel();
        panelMeasure.setLayout(new BoxLayout(panelMeasure,BoxLayout.X_AXIS));
                
        JLabel  m_lblMeasure = DataUtils.getLabel(CalcBuilder.getIntlString("MeasureLbl"),SwingConstants.LEFT);
        // Requires m_comboMeasure to be non-null (measure bit active), because setStandardSize
        // reads its preferred size.
        setStandardSize(m_comboMeasure,dim);
        panelMeasure.add(m_lblMeasure);
        panelMeasure.add(Box.createRigidArea(new Dimension(4,0)));
        panelMeasure.add(m_comboMeasure);
        // Horizontal glue takes up extra width on the right so the label and the fixed-size combo
        // stay packed on the left.
        panelMeasure.add(Box.createHorizontalGlue());
        DataUtils.setLabelFor(m_lblMeasure,m_comboMeasure);
        
        return(panelMeasure);
    }
    
    
    /**
     * Creates the "dimension" box.
     * @param context The builder context for creating the dimension panel.
     * @return The panel.
     */
    public JPanel getDimensionPanel(BuilderContext context,String strLabel)
    {
        Dimension       dim = null;
        JPanel          jPanelDimension = null;
        JLabel          jLabelDimension = null;
        
        dim = context.getSize();
        if (dim == null)
            dim = getPreferredSize();
        
        jPanelDimension = new JPanel();
        jPanelDimension.setLayout(new BoxLayout(jPanelDimension,BoxLayout.X_AXIS));
                
        // The label is optional: a null strLabel gives a box holding only the spacers and the
        // combo.
        if (strLabel != null)
            jLabelDimension = DataUtils.getLabel(strLabel,SwingConstants.LEFT);
        // The label may already be created, but the box is abandoned and null is returned when the
        // dimension bit was not active; callers turn this into a null result for their whole row.
        if (m_comboDimension == null)
            return(null);
        setStandardSize(m_comboDimension,dim);
        if (jLabelDimension != null)
            jPanelDimension.add(jLabelDimension);
        // 4-pixel spacers on both sides separate the combo from the label and from whatever
        // follows it in the parent row.
        jPanelDimension.add(Box.createRigidArea(new Dimension(4,0)));
        jPanelDimension.add(m_comboDimension);
        jPanelDimension.add(Box.createRigidArea(new Dimension(4,0)));
        if (jLabelDimension != null)
            DataUtils.setLabelFor(jLabelDimension,m_comboDimension);
        
        return(jPanelDimension);
    }
    
    
    /**
     * Creates the "hierarchy" box.
     * @param context The builder context for creating the hierarchy panel.
     * @return The panel.
     */
    public JPanel getHierarchyPanel(BuilderContext context,String strLabel)
    {
        JPanel          panelHierarchy = null;
        Dimension       dim = null;
        JLabel          jLabelHierarchy = null;
        
        dim = context.getSize();
        if (dim == null)
            dim = getPreferredSize();
        
        panelHierarchy = new JPanel();
        panelHierarchy.setLayout(new BoxLayout(panelHierarchy,BoxLayout.X_AXIS));
                
        if (strLabel != null)   
            jLabelHierarchy = DataUtils.getLabel(strLabel,SwingConstants.LEFT);
        // Precondition: m_comboHierarchy is non-null (hierarchy bit active), since it is sized and
        // added directly.
        setStandardSize(m_comboHierarchy,dim);
        if (jLabelHierarchy != null)
            panelHierarchy.add(jLabelHierarchy);
        panelHierarchy.add(Box.createRigidArea(new Dimension(4,0)));
        panelHierarchy.add(m_comboHierarchy);
        panelHierarchy.add(Box.createHorizontalGlue());
        if (jLabelHierarchy != null)
            DataUtils.setLabelFor(jLabelHierarchy,m_comboHierarchy);
        
        return(panelHierarchy);
    }
    
    
    /**
     * Creates the "level" box.
     * @param context The builder context for creating the level panel.
     * @return The panel.
     */
    protected JPanel getLevelPanel(BuilderContext context)
    {
        JPanel          panelLevel = null;
        Dimension       dim = null;
        
        dim = context.getSize();
        if (dim == null)
            dim = getPreferredSize();
        
        panelLevel = new JPanel();
        panelLevel.setLayout(new BoxLayout(panelLevel,BoxLayout.X_AXIS));
                
        // The level label text is always cumTotalLevel, and m_comboLevel must be non-null before
        // it is sized.
        JLabel  jLabelLevel = DataUtils.getLabel(CalcBuilder.getIntlString("cumTotalLevel"),SwingConstants.LEFT);
        setStandardSize(m_comboLevel,dim);
        panelLevel.add(jLabelLevel);
        panelLevel.add(Box.createRigidArea(new Dimension(4,0)));
        panelLevel.add(m_comboLevel);
        DataUtils.setLabelFor(jLabelLevel,m_comboLevel);
        
        return(panelLevel);
    }
    
    /**
     * Creates the "dimension member" box.
     * @param context The builder context for creating the member panel.
     * @return The panel.
     */
    public JPanel getDimensionMemberPanel(BuilderContext context,String strLabel)
    {
        JPanel          jPanelDimMember = null;
        Dimension       dim = null;
        JLabel          jLabelDimMember = null;
        
        dim = context.getSize();
        if (dim == null)
            dim = getPreferredSize();
        
        jPanelDimMember = new JPanel();
        jPanelDimMember.setLayout(new BoxLayout(jPanelDimMember,BoxLayout.X_AXIS));
                
        if (strLabel != null)
            jLabelDimMember = DataUtils.getLabel(strLabel,SwingConstants.LEFT);
        // m_comboMember must be non-null (member bit active); the trailing 8-pixel spacer leaves
        // more room after this box than the 4-pixel gaps used elsewhere.
        setStandardSize(m_comboMember,dim);
        if (jLabelDimMember != null)
            jPanelDimMember.add(jLabelDimMember);
        jPanelDimMember.add(Box.createRigidArea(new Dimension(4,0)));
        jPanelDimMember.add(m_comboMember);
        jPanelDimMember.add(Box.createRigidArea(new Dimension(8,0)));
        if (jLabelDimMember != null)
            DataUtils.setLabelFor(jLabelDimMember,m_comboMember);
        
        return(jPanelDimMember);
    }
    
    
    /**
     * Sizes the given builder combo according to the size of the given dimension.
     * The new width will be 1/4th of dimension.
     * @param combo The BuilderCombo to resize.
     * @param dimension The standard dimension.
     */
    void setStandardSize(BuilderCombo combo, Dimension dimension)
    {
        // A null base size leaves the combo's sizes as they are.
        if (dimension == null)
            return;
        if (dimension != null)
        {
            // Width is a quarter of the base width by integer division while the height stays the
            // combo's current preferred height; a base width of 800 gives 200, and 803 also gives
            // 200.
            combo.setPreferredSize(new Dimension(dimension.width / 4, combo.getPreferredSize().height));
            // Minimum and maximum are pinned to the new preferred size so BoxLayout neither
            // stretches nor shrinks the combo.
            combo.setMinimumSize(combo.getPreferredSize());
            combo.setMaximumSize(combo.getPreferredSize());
        }
    }
}
