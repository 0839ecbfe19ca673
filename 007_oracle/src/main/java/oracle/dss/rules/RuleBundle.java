package oracle.dss.rules;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;
import java.util.WeakHashMap;

import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * This class stores a collection of rules and runs them in a given context.
 * For every rule that applies in the current context, the effect specified by
 * that rule is carried out. <br>
 * 
 * @undocumented
 */
public class RuleBundle implements Serializable, Cloneable {

    /**
     * Constructs an empty <code>RuleBundle</code>.
     * 
     * @see Rule
     */
    public RuleBundle() {
        m_rules = new Vector();
        m_listeners = new Vector();
    }

    /**
     * Returns a copy of the <code>RuleBundle</code> with cloned rules.
     * 
     * @return a copy of the rule bundle
     */
    public Object clone() {
        // Each rule is cloned, but listeners are shared because only the listener vector itself is
        // copied.
        RuleBundle ruleBundle = new RuleBundle();
        Enumeration e = m_rules.elements();
        while (e.hasMoreElements()) {
            ruleBundle.m_rules.addElement((((Rule) e.nextElement()).clone()));
        }
        ruleBundle.m_listeners = (Vector) m_listeners.clone();
        ruleBundle.stopAtFirstMatch = stopAtFirstMatch;
        ruleBundle.id = id;
        return (ruleBundle);
    }

    /**
     * Returns the <code>Rule</code> at the specified index position.
     * 
     * @param index
     *            - The index of the rule to retrieve.
     */
    public Rule getRule(int index) {
        // Throws ArrayIndexOutOfBoundsException for an index outside 0 to getCount()-1.
        return ((Rule) m_rules.elementAt(index));
    }

    /**
     * Adds a <code>Rule</code> to the rule bundle.
     * 
     * @param rule
     *            <code>Rule</code> to be added
     * @see Rule
     */
    public void addRule(Rule rule) {
        // The bundle keeps a clone, so later changes to the caller's rule do not reach the bundle.
        // For the same reason, removeRule(Rule) finds the entry through the clone made from the
        // given rule. Every change fires an event with id 0.
        m_rules.addElement(cloneOf(rule));
        fireEvent(new RuleBundleEvent(this, 0));
    }

    /**
     * Adds a <code>Rule</code> to the rule bundle to the specified index
     * position.
     * 
     * @param rule
     *            <code>Rule</code> to be added
     * @param index
     *            The index position to add the rule to.
     * @see Rule
     */
    public void addRule(Rule rule, int index) {
        // index may equal getCount() to append the rule. Any larger value throws.
        m_rules.insertElementAt(cloneOf(rule), index);
        fireEvent(new RuleBundleEvent(this, 0));
    }

    /**
     * Returns a clone of the rule, and remembers it as the clone of that rule object for
     * removeRule(Rule) while the caller keeps the rule.
     */
    private Rule cloneOf(Rule rule) {
        if (m_clones == null)
            m_clones = new WeakHashMap();
        Rule clone = (Rule) rule.clone();
        m_clones.put(rule, clone);
        return clone;
    }

    /**
     * Adds a <code>RuleBundleListener</code> to this <code>ruleBundle</code>.
     * The listener will receive events from the rule bundle. <br>
     * 
     * @param listener
     *            <code>RuleBundleListener</code> to be added
     * @see RuleBundleListener
     */
    public void addRuleBundleListener(RuleBundleListener listener) {
        m_listeners.addElement(listener);
    }

    /**
     * Runs the rules in order. If stop at first match is set, iteration ends
     * after the first rule whose <code>runRule</code> method returns
     * <code>true</code>.
     * 
     * @param context
     *            The current context for an Action.
     * @param target
     *            The target for an Action.
     * @return Returns <code>true</code> if any one rule returns
     *         <code>true</code>, <code>false</code> otherwise.
     * @see Rule
     */
    public boolean runRules(RuleContext context, Mergeable target) throws RuleException {
        Enumeration rules = m_rules.elements();
        Rule myRule = null;
        boolean applies = false;
        boolean foundMatch = false;
        // Without stop-at-first-match, every rule runs even after a match, and the result is the
        // OR of all the results. With it, the loop ends right after the first rule that returns
        // true. An empty bundle returns false.
        while (rules.hasMoreElements() && !(stopAtFirstMatch && foundMatch)) {
            myRule = (Rule) rules.nextElement();
            applies = myRule.runRule(context, target);
            foundMatch = foundMatch || applies;
        }
        return (foundMatch);
    }

    /**
     * Returns the number of rules in this rule bundle.
     * 
     * @return number of rules
     */
    public int getCount() {
        return (m_rules.size());
    }

    /**
     * Removes a <code>RuleBundleListener</code> from this
     * <code>ruleBundle</code>. The listener will no longer receive events from
     * the <code>RuleBundle</code>. <br>
     * <br>
     * 
     * @param listener
     *            <code>RuleBundleListener</code> to be removed
     * @see RuleBundleListener
     */
    public void removeRuleBundleListener(RuleBundleListener listener) {
        m_listeners.removeElement(listener);
    }

    /**
     * Fires a <code>RuleBundleEvent</code> to all <code>RuleBundleListener</code>s
     * contained in this bundle.
     * 
     * @param e
     *            The <code>RuleBundleEvent</code> object.
     */
    public void fireEvent(RuleBundleEvent e) {
        // Listeners are notified from a copy of the list, so a listener may add or remove
        // listeners without disturbing this loop.
        Vector list = (Vector) m_listeners.clone();
        RuleBundleListener listener = null;
        for (int i = 0; i < list.size(); i++) {
            listener = (RuleBundleListener) list.elementAt(i);
            listener.ruleBundleModified(e);
        }
    }

    /**
     * Removes first occurrence of rule in rule bundle.
     * 
     * @param rule
     *            rule to be removed
     * @see Rule
     */
    public void removeRule(Rule rule) {
        // The clone made from this rule object is removed. A rule that was not given to this
        // bundle is matched by equals. If nothing matches, nothing is removed, but the event still
        // fires.
        Object clone = (m_clones != null) ? m_clones.remove(rule) : null;
        m_rules.removeElement((clone != null) ? clone : rule);
        fireEvent(new RuleBundleEvent(this, 0));
    }

    /**
     * Removes the rule at index.
     * 
     * @param index
     *            of rule to be removed
     * @see Rule
     */
    public void removeRule(int index) {
        m_rules.removeElementAt(index);
        fireEvent(new RuleBundleEvent(this, 0));
    }

    /**
     * Removes all rules that apply to the context and mergeable parameters.
     * 
     * <p>
     * 
     * @param context
     *            The <code>RuleContext</code> to be used to test the rules.
     * @param mergeable
     *            The <code>Mergeable</code> to be used to test the rules.
     */
    public void removeRulesThatApply(RuleContext context, Mergeable mergeable)
            throws RuleException {
        Rule myRule = null;
        boolean applies = false;
        boolean removedRule = false;
        int k = 0;
        // k advances only when nothing was removed, because a removal shifts the next rule into
        // position k. Only applies is tested, so rule effects are not carried out. At most one
        // event fires, and only if something was removed.
        while (k < getCount()) {
            myRule = getRule(k);
            applies = myRule.applies(context, mergeable);
            if (applies) {
                removedRule = true;
                m_rules.removeElement(myRule);
            } else {
                k++;
            }
        }
        if (removedRule) {
            fireEvent(new RuleBundleEvent(this, 0));
        }
    }

    /**
     * Replaces the rule at the given <code>index</code> in the
     * <code>RuleBundle</code> with the given <code>rule</code>.
     * 
     * @param rule
     *            the <code>Rule</code> to be added
     * @param index
     *            the index of the rule to be removed
     */
    public void replaceRule(Rule rule, int index) {
        // index must be below getCount(). Otherwise the removal throws and the bundle is left
        // unchanged.
        m_rules.removeElementAt(index);
        m_rules.insertElementAt(cloneOf(rule), index);
        fireEvent(new RuleBundleEvent(this, 0));
    }

    /**
     * Sets the <code>RuleBundle</code> to stop 
     * after the first match is made
     * @param stopAtFirst
     *            <code>boolean</code> indicating to stop executing rules 
     *			  at first match
     * 
     */
    public void setStopAtFirstMatch(boolean stopAtFirst) {
        // The event fires even when the flag keeps its value.
        stopAtFirstMatch = stopAtFirst;
        fireEvent(new RuleBundleEvent(this, 0));
    }

    /**
     * returns a <code>boolean</code> indicating whether to 
     * stop executing rules after the first match is made
     * <p>
     * @return <code>boolean</code>.
     */
    public boolean isStopAtFirstMatch() {
        return stopAtFirstMatch;
    }

    public void setID(String id) {
        this.id = id;
    }

    public String getID() {
        return (id);
    }

    /**
     * Sets the contents of this object based on the given XML.
     * 
     * @param node
     *            Node representation
     * @param dataview
     *            the converter used to resolve component types
     * @param dataViewVersion
     *            the data view version tag
     * @param byWhat
     *            integer constant indicating how the node will be used
     */
    public void setXML(ContainerNode node, ComponentTypeConverter dataview, String dataViewVersion,
            int byWhat) {
        // load id property
        PropertyNode idNode = node.getProperty(ID);
        if (idNode != null) {
            setID(idNode.getValueAsString());
        }

        Enumeration containedObject = node.getContainedObject();
        while (containedObject.hasMoreElements()) {
            ObjectNode ruleNode = (ObjectNode) containedObject.nextElement();
            if (ruleNode != null) {
                if (ruleNode.getName().equals(DiscriminatorRule.NAME_DISCRULE)) {
                    DiscriminatorRule discriminatorRule = new DiscriminatorRule();
                    discriminatorRule.setXML(ruleNode, dataview, dataViewVersion, byWhat);
                    // Going through addRule clones the freshly loaded rule again and fires one
                    // event per loaded rule.
                    this.addRule(discriminatorRule);
                } else {
                    // This is an undefined rule
                    PropertyNode pNode = ruleNode.getProperty(TYPE);
                    if (pNode == null)
                        break; // can't do anything without a class

                    // The type property must name a Rule subclass. The class is loaded without
                    // static initialization and built with its no-argument constructor.
                    String undefinedRulePath = pNode.getValueAsString();
                    try {
                        Class undefinedRuleClass = Class.forName(undefinedRulePath, false,
                                RuleBundle.class.getClassLoader());
                        if (!Rule.class.isAssignableFrom(undefinedRuleClass))
                            break;
                        Rule rule = (Rule) undefinedRuleClass.newInstance();
                        rule.setXML(ruleNode, dataViewVersion, byWhat);
                        this.addRule(rule);
                    } catch (Exception exception) {
                        // the undefined rule could not be created
                        break;
                    }
                }
            }
        }
    }

    /**
     * Get an <code>ObjectNode</code> that describes the rules of this bundle.
     * Use the given converter to resolve component types.
     * 
     * @param allProperties
     *            boolean that directs output of properties that match the
     *            default
     * @param dataview
     *            the converter used to resolve component types
     */
    public ObjectNode getXML(boolean allProperties, ComponentTypeConverter dataview) {
        return (getXML(allProperties, dataview, NAME_BUNDLE));
    }

    /**
     * Get an <code>ObjectNode</code> that describes the rules of this bundle.
     * Use the given converter to resolve component types.
     * 
     * @param allProperties
     *            boolean that directs output of properties that match the
     *            default
     * @param dataview
     *            the converter used to resolve component types
     * @param name
     *            the <code>ObjectNode</code> name to use for this ruleBundle
     */
    public ObjectNode getXML(boolean allProperties, ComponentTypeConverter dataview, String name) {
        ObjectNode node = new ObjectNode(name);
        boolean nodeExists = false;
        if (m_rules != null) {
            for (int i = 0; i < m_rules.size(); i++) {
                if (m_rules.elementAt(i) instanceof Rule) {
                    ObjectNode ruleXml = (((Rule) m_rules.elementAt(i)).getXML(
                            allProperties, dataview));
                    if (ruleXml != null) {
                        node.addProperty(ruleXml);
                        nodeExists = true;
                    }
                }
            }
        }
        // Example: if no rule yields XML, id is "", and allProperties is false, the result is
        // null. With id "x", the result is a node holding only the id property.
        if (allProperties || !d_id.equals(id)) {
            node.addProperty(ID, id);
            nodeExists = true;
        }
        return (nodeExists ? node : null);
    }

    /* The rules for this bundle */
    private Vector m_rules = null;

    /* The clone kept for each rule object given to this bundle; not serialized */
    private transient WeakHashMap m_clones = null;

    /* The list of listeners for changes to this bundle */
    private Vector m_listeners = null;

    /*
     * Determines if further rule execution will stop after a match is made
     * default is false. 
     */
    private boolean stopAtFirstMatch = false;

    /* TAGS FOR XML FILES */
    public static final String NAME_BUNDLE = "Bundle";

    private static final String TYPE = "type";

    private static final String ID = "id";

    private String id = ""; // $NON-NLS-1$

    /**
     * Default id. getXML omits an id equal to this value unless all properties are requested.
     */
    private String d_id = ""; // $NON-NLS-1$
}
