package oracle.dss.rules;

import oracle.dss.rules.discriminator.ComponentTypeDiscriminator;
import oracle.dss.rules.discriminator.CompositeDiscriminator;
import oracle.dss.rules.discriminator.DateValueDiscriminator;
import oracle.dss.rules.discriminator.Discriminator;
import oracle.dss.rules.discriminator.DiscriminatorXML;
import oracle.dss.rules.discriminator.NumberValueDiscriminator;
import oracle.dss.rules.discriminator.PositionDiscriminator;
import oracle.dss.rules.discriminator.QDRDiscriminator;
import oracle.dss.rules.discriminator.StringValueDiscriminator;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * This class represents a rule that associates a discriminator with a
 * mergeable. When the discriminator applies to the input context, the
 * mergeable associated with the rule is used to override the styles of a
 * target.
 * @undocumented
 */
public class DiscriminatorRule extends Rule {
    /**
     * Constructs a default <code>DiscriminatorRule</code> object with no active
     * <code>Discriminator</code>.
     * 
     */
    public DiscriminatorRule() {
        // No discriminator is set yet, so applies returns false until setDiscriminator or setXML
        // supplies one.
        super(null);
        m_discriminator = null;
    }

    /**
     * Constructs a <code>DiscriminatorRule</code> object to associate a
     * <code>Mergeable</code> with a <code>Discriminator</code> for a rule.
     * <br>
     * 
     * @param discriminator
     *            the <code>Discriminator</code> that is part of this rule
     * @param mergeable
     *            the <code>Mergeable</code> that is part of this rule
     * @see Discriminator
     * @see Mergeable
     * @see DiscriminatorRule#setDiscriminator
     * 
     */
    public DiscriminatorRule(Discriminator discriminator, Mergeable mergeable) {
        super(mergeable);
        // The discriminator is cloned so that later changes to the caller's object do not alter
        // this rule. A null discriminator stays null.
        m_discriminator = (discriminator != null) ? (Discriminator) discriminator
                .clone() : discriminator;
    }

    /**
     * Returns a clone of this <code>DiscriminatorRule</code>.
     * 
     * @return a clone of this <code>DiscriminatorRule</code>
     */
    public Object clone() {
        // The constructor clones the discriminator again, so the copy shares no discriminator
        // instance with this rule. The ID is copied separately because the constructor does not
        // take one.
        DiscriminatorRule rule = new DiscriminatorRule(m_discriminator,
                m_mergeable);
        rule.setID(getID());
        return rule;
    }

    /**
     * Returns <code>true</code> if the discriminator that is part of this
     * rule applies to the given <code>RuleContext</code>. Returns
     * <code>false</code> if the discriminator does not apply.
     * 
     * @param context
     *            the <code>RuleContext</code> to be tested
     * @param target
     *            the Mergeable being tested (not used)
     * @return <code>true</code> if the discriminator applies to the input
     *         context, <code>false</code>if it does not apply
     * @see Rule#applies
     */
    public boolean applies(RuleContext context, Mergeable target) {
        // A rule without a discriminator never applies. The target is ignored in every case.
        if (m_discriminator == null)
            return (false);
        return (m_discriminator.applies(context));
    }

    /**
     * Gets the discriminator that is part of this rule.
     * 
     * @return a <code>Discriminator</code>
     */
    public Discriminator getDiscriminator() {
        // Returns the held instance, not a copy, so changes made through it affect this rule.
        return (m_discriminator);
    }

    /**
     * Associates the given discriminator with this rule.
     * 
     * @param discriminator
     *            the <code>Discriminator</code> to associate with the rule
     * @see Discriminator
     */
    public void setDiscriminator(Discriminator discriminator) {
        // Same copying rule as the constructor: a clone is kept, and null stays null.
        m_discriminator = (discriminator != null) ? (Discriminator) discriminator
                .clone() : discriminator;
    }

    /**
     * Compares the specified object with this <code>DiscriminatorRule</code>
     * for equality. Returns <code>true</code> if the specified object is also a
     * <code>DiscriminatorRule</code> and the two <code>DiscriminatorRule</code>
     * objects represent the same discriminator and <code>Mergeable</code> data.
     * More formally, if two <code>DiscriminatorRule</code> objects
     * <code>discRule1</code> and <code>discRule2</code> represent the same
     * discriminator and <code>Mergeable</code> data, then
     * <code>discRule1</code>equals <code>discRule2</code>
     * 
     * @param o
     *            - The object whose discriminator and <code>Mergeable</code>s
     *            to compare
     * @return <code>true</code> if the specified object represents the same
     *         discriminators and <code>Mergeable</code>s; <code>false</code>
     *         otherwise
     */
    public boolean equals(Object o) {
        if (o == null)
            return (false);
        if (!(o instanceof DiscriminatorRule))
            return (false);
        DiscriminatorRule rule = (DiscriminatorRule) o;
        // Null-safe comparison. Two null discriminators are equal, but a null and a non-null one
        // are not. The mergeable is compared the same way below.
        if (m_discriminator == null) {
            if (rule.getDiscriminator() != null)
                return (false);
        } else {
            if (!m_discriminator.equals(rule.getDiscriminator()))
                return (false);
        }
        if (m_mergeable == null) {
            if (rule.getFixedMergeable() != null)
                return (false);
        } else {
            if (!m_mergeable.equals(rule.getFixedMergeable()))
                return (false);
        }
        return (true);
    }

    /**
     * Loads the rule settings from an XML <code>ObjectNode</code>.
     * 
     * @param node
     *            the <code>ObjectNode</code> containing rule settings
     * @param dataview
     *            the converter used to resolve component types
     * @param dataViewVersion
     *            the data view version tag
     * @param byWhat
     *            integer constant indicating how the <code>ObjectNode</code>
     *            will be used
     * @return <code>true</code>
     */
    public boolean setXML(ObjectNode node, ComponentTypeConverter dataview,
            String dataViewVersion, int byWhat) {
        // Reads the id, then the discriminator, then the mergeable. Every exit returns true, even
        // when a section is missing or an object cannot be built. Whatever was set before the exit
        // stays set.
        ObjectNode ruleNode = node;
        ObjectNode sectionNode = null;
        PropertyNode tempNode = null;
        PropertyNode pNode = null;
        // read the id
        PropertyNode idNode = node.getProperty(NAME_ID);
        if (idNode != null)
            setID(idNode.getValueAsLong());
        // read the discriminator
        sectionNode = node.getPropertyValueAsObjectNode(NAME_DISC, true);
        // Returning here also skips the mergeable section, so a rule without a discriminator
        // section loads no mergeable.
        if (sectionNode == null)
            return (true);
        // A component-type discriminator is stored as a plain string property and turned into its
        // integer code through the converter. getXML writes it back through the reverse
        // conversion.
        tempNode = sectionNode.getProperty("CompTypeDisc");
        if (tempNode != null) {
            setDiscriminator(new ComponentTypeDiscriminator(
                    dataview.convertComponentTypeToInteger(tempNode
                            .getValueAsString())));
        } else {
            ObjectNode discriminator = sectionNode.getPropertyValueAsObjectNode();
            if (discriminator != null) {
                if (discriminator.getName().equals("ComposDisc")) {
                    CompositeDiscriminator cDisc = new CompositeDiscriminator();
                    cDisc.setXML(discriminator, dataview, dataViewVersion,
                            byWhat);
                    setDiscriminator(cDisc);
                } else if (discriminator.getName().equals("NumValDisc")) {
                    NumberValueDiscriminator nvd = new NumberValueDiscriminator();
                    nvd.setXML(discriminator, dataview, dataViewVersion, byWhat);
                    setDiscriminator(nvd);
                } else if (discriminator.getName().equals("DateValDisc")) {
                    DateValueDiscriminator dvd = new DateValueDiscriminator();
                    dvd.setXML(discriminator, dataview, dataViewVersion, byWhat);
                    setDiscriminator(dvd);
                } else if (discriminator.getName().equals("PosDisc")) {
                    PositionDiscriminator pd = new PositionDiscriminator();
                    pd.setXML(discriminator, dataview, dataViewVersion, byWhat);
                    setDiscriminator(pd);
                } else if (discriminator.getName().equals("QDRDisc")) {
                    QDRDiscriminator qdrd = new QDRDiscriminator();
                    qdrd.setXML(discriminator, dataview, dataViewVersion, byWhat);
                    setDiscriminator(qdrd);
                } else if (discriminator.getName().equals("StrValDisc")) {
                    StringValueDiscriminator svd = new StringValueDiscriminator();
                    svd.setXML(sectionNode, dataview, dataViewVersion, byWhat);
                    setDiscriminator(svd);
                } else {
                    // This is an undefined discriminator
                    pNode = discriminator.getProperty(a_type);
                    if (pNode == null) {
                        return (true); // can't do anything without a class
                    }
                    String undefinedDiscriminatorPath = pNode.getValueAsString();
                    try {
                        // The class is loaded without running its static initialization. The type
                        // check comes before any instance is made, so a class that is not
                        // DiscriminatorXML is never constructed.
                        Class undefinedDiscriminatorClass = Class.forName(
                                undefinedDiscriminatorPath, false,
                                DiscriminatorRule.class.getClassLoader());
                        if (!DiscriminatorXML.class
                                .isAssignableFrom(undefinedDiscriminatorClass)) {
                            return (true);
                        }
                        // newInstance needs an accessible no-argument constructor. Any failure
                        // here or in setXML lands in the catch and leaves the previous
                        // discriminator in place.
                        DiscriminatorXML undefinedDiscriminator = (DiscriminatorXML) undefinedDiscriminatorClass
                                .newInstance();
                        undefinedDiscriminator.setXML(discriminator, dataview,
                                dataViewVersion, byWhat);
                        setDiscriminator(undefinedDiscriminator);
                    } catch (Exception exception) {
                        // the undefined discriminator could not be created
                        return (true);
                    }
                }
            }
        }
        // read the mergeable
        sectionNode = node.getPropertyValueAsObjectNode(NAME_MERGEABLE, true);
        if (sectionNode == null)
            return (true); // no mergeable section
        ObjectNode mergeableNode = sectionNode.getPropertyValueAsObjectNode();
        pNode = mergeableNode.getProperty(a_type);
        String undefinedRulePath = null;
        // ViewStyle and ViewFormat nodes map to fixed class names, whatever their type property
        // holds. Any other mergeable node must name its class in type.
        if (mergeableNode.getName().equals(NAME_VIEWSTYLE)) {
            undefinedRulePath = viewStylePath;
        } else if (mergeableNode.getName().equals(NAME_VIEWFORMAT)) {
            undefinedRulePath = viewFormatPath;
        } else {
            if (pNode == null) {
                return (true); // can't do anything without a class
            }
            undefinedRulePath = pNode.getValueAsString();
        }
        try {
            Class undefinedRuleClass = Class.forName(undefinedRulePath, false,
                    DiscriminatorRule.class.getClassLoader());
            // As with discriminators, only MergeableXML classes are instantiated. Others are
            // skipped, and the previous mergeable stays in place.
            if (!MergeableXML.class.isAssignableFrom(undefinedRuleClass)) {
                return (true);
            }
            MergeableXML mergeable = (MergeableXML) undefinedRuleClass
                    .newInstance();
            mergeable.setXML(mergeableNode, dataViewVersion, byWhat);
            setFixedMergeable(mergeable);
        } catch (Exception exception) {
            // the mergeable could not be created
            return (true);
        }
        return (true);
    }

    /**
     * Get an <code>ObjectNode</code> that describes the settings of this
     * rule. Use the given converter to resolve component types.
     * 
     * @param allProperties
     *            boolean that directs output of properties that match the
     *            default
     * @param dataview
     *            the converter used to resolve component types
     */
    public ObjectNode getXML(boolean allProperties, ComponentTypeConverter dataview) {
        ObjectNode node = new ObjectNode(NAME_DISCRULE);
        // The id is written only when it differs from the default -1, unless all properties are
        // requested.
        if (allProperties || d_id != getID())
            node.addProperty("id", getID());
        ObjectNode nodeDiscriminator = new ObjectNode(NAME_DISC);
        // A null discriminator, or one that is not DiscriminatorXML, produces no Disc section.
        if (getDiscriminator() instanceof DiscriminatorXML) {
            // We need to add ComponentTypeDiscriminator here.
            if (getDiscriminator() instanceof ComponentTypeDiscriminator) {
                String componentType = null;
                componentType = dataview
                        .convertComponentTypeToString(((ComponentTypeDiscriminator) getDiscriminator())
                                .getComponentType());
                // Written as the CompTypeDisc property, which setXML checks before looking for any
                // nested discriminator object.
                nodeDiscriminator.addProperty("CompTypeDisc", componentType,
                        false);
                node.addProperty(nodeDiscriminator);
            } else {
                ObjectNode discXml = ((DiscriminatorXML) getDiscriminator())
                        .getXML(allProperties, dataview, true);
                // A null result from the discriminator leaves the Disc section out entirely.
                if (discXml != null) {
                    nodeDiscriminator.addProperty(discXml);
                    node.addProperty(nodeDiscriminator);
                }
            }
        }
        ObjectNode nodeMergeable = new ObjectNode(NAME_MERGEABLE);
        // Likewise, no Mergeable section is written unless the mergeable is MergeableXML and
        // yields a node. This method never returns null; at minimum it returns an empty DiscRule
        // node.
        if (getFixedMergeable() instanceof MergeableXML) {
            ObjectNode mergeableXml = ((MergeableXML) getFixedMergeable())
                    .getXML(allProperties, true);
            if (mergeableXml != null) {
                nodeMergeable.addProperty(mergeableXml);
                node.addProperty(nodeMergeable);
            }
        }
        return (node);
    }

    private Discriminator m_discriminator = null;

    /**
     * Default id. getXML omits an id equal to this value unless all properties are requested.
     */
    private long d_id = -1;

    /**
     * This is a public static final string constant that can be used to denote
     * the String representation of the type for the DiscriminatorRule.
     * <p>
     * 
     */
    public static final String a_type = "type";

    // TAGS FOR XML FILES
    protected static final String NAME_DISCRULE = "DiscRule";

    /**
     * Must match the "id" literal that getXML writes.
     */
    private static final String NAME_ID = "id";

    private static final String NAME_DISC = "Disc";

    private static final String NAME_MERGEABLE = "Mergeable";

    private static final String NAME_VIEWSTYLE = "ViewStyle";

    private static final String NAME_VIEWFORMAT = "ViewFormat";

    /**
     * Class names used when ViewStyle and ViewFormat mergeable nodes are read.
     */
    private static final String viewStylePath = "oracle.dss.dataView.managers.ViewStyle";

    private static final String viewFormatPath = "oracle.dss.dataView.managers.ViewFormat";
}
