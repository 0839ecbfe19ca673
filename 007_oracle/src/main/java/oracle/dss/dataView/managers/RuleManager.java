package oracle.dss.dataView.managers;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

import oracle.dss.dataView.DataviewCommon;
import oracle.dss.dataView.Manager;
import oracle.dss.dataView.UIBundle;
import oracle.dss.rules.RuleBundle;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;

/**
 * A RuleManager holds a list of RuleBundle instances and a UI bundle,
 * and stores them to and restores them from XML.
 */
public abstract class RuleManager implements Manager, UIBundle, Serializable
{
    /**
     * Sets a list of RuleBundle instances.
     */
    public void setBundles(DataviewCommon view, Vector bundles)
    {
        // Vector.clone makes a shallow copy. Later adds or removes on the caller's Vector do not
        // reach this manager, but the RuleBundle objects inside are shared.
        if (bundles != null)
        {
            bundles = (Vector)bundles.clone();
        }
        // Passing null clears the list.
        m_bundles = bundles;
        m_dataview = view;
        // The view is remembered even when null, but a repaint happens only for a non-null view.
        if (view != null)
            view.repaint();
    }

    /**
     * Returns the list of RuleBundle instances.
     */
    public Vector getBundles()
    {
        // Returns a shallow copy, so callers cannot add or remove bundles behind the manager's
        // back. Returns null when no list is set.
        if (m_bundles != null)
            return (Vector)m_bundles.clone();
        else
            return null;
    }

    /**
     * Callback used when a new data source is being set.  Does nothing here.
     */
    public void dataSourceChanged()
    {
    }

    /**
     * Restores this object from the specified ContainerNode.
     * @param node The ContainerNode which contains the values used to set the
     * internal values of this object.
     */
    public void setXML(ContainerNode node, DataviewCommon dataview, String version, int reset)
    {
        // Restored bundles are appended to any existing list rather than replacing it. Calling
        // this twice on the same node leaves every bundle in the list twice.
        Enumeration bundles = node.getContainerNodes("Bundle");
        while (bundles.hasMoreElements())
        {
            ContainerNode n = (ContainerNode)bundles.nextElement();
            if (n != null)
            {
                RuleBundle ruleBundle = new RuleBundle();
                ruleBundle.setXML(n, dataview, version, reset);
                // The list is created only when the first bundle is found. A node with no "Bundle"
                // children leaves m_bundles as it was.
                if (m_bundles == null)
                    m_bundles = new Vector();
                m_bundles.addElement(ruleBundle);
            }
        }
        // Only the first UIBundle child is used; any further ones are ignored.
        Enumeration uiBundles = node.getContainerNodes(UIBUNDLE_NAME);
        if(uiBundles != null && uiBundles.hasMoreElements())
        {
            ContainerNode n = (ContainerNode)uiBundles.nextElement();
            if (n != null)
            {
                RuleBundle ruleBundle = new RuleBundle();
                ruleBundle.setXML(n, dataview, version, reset);
                setUIBundle(dataview, ruleBundle);
            }
        }
    }

    /**
     * Creates a copy of this object's data in the form of an ObjectNode.
     * @param clone If true, force all values out to the ObjectNode.  Otherwise,
     * only copy values returned by calls to get methods that would bypass the option
     * call.
     * @param name The name to apply to the returned ObjectNode.
     * @param dataview IN: the DataviewCommon to retrieve object IDs from
     * @return An ObjectNode which represents the current object, or null if
     * no property was added.
     */
    public ObjectNode getXML(boolean clone, String name, DataviewCommon dataview)
    {
        ObjectNode node = new ObjectNode(name);
        boolean atLeastOnePropertyAdded = false;
        if (m_bundles != null)
        {
            for (int i = 0; i < m_bundles.size(); i++)
            {
                RuleBundle ruleBundle =
                    (RuleBundle)m_bundles.elementAt(i);
                ObjectNode n = ruleBundle.getXML(clone, dataview);
                if (n != null)
                {
                    node.addProperty(n);
                    atLeastOnePropertyAdded = true;
                }
            }
        }
        if(m_uiBundle != null)
        {
            // The UI bundle is written under UIBUNDLE_NAME, the name setXML looks for when
            // restoring it.
            ObjectNode n = m_uiBundle.getXML(clone, dataview, UIBUNDLE_NAME);
            if (n != null)
            {
                node.addProperty(n);
                atLeastOnePropertyAdded = true;
            }
        }

        // Returns null when nothing was written, including when the list is empty or every bundle
        // returned null.
        if (atLeastOnePropertyAdded)
            return node;
        else
            return null;
    }

    /**
     * Gets the UI bundle used by this manager.
     */
    public RuleBundle getUIBundle()
    {
        return (m_uiBundle);
    }

    /**
     * Sets the UI bundle used by this manager.
     */
    public void setUIBundle(DataviewCommon view, RuleBundle uiBundle)
    {
        // The bundle is stored as given, not copied. Null clears it.
        m_uiBundle = uiBundle;
        m_dataview = view;
        if (view != null)
            view.repaint();
    }

////////// Protected internal variables.

    protected DataviewCommon m_dataview = null;
    protected Vector m_bundles = null;
    protected RuleBundle m_uiBundle = null;
    /**
     * Shared by getXML and setXML; changing it makes previously saved XML lose its UI bundle on
     * restore.
     */
    protected static final String UIBUNDLE_NAME = "UIBundle";
}
