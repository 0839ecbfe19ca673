package oracle.dss.rules;

import java.io.Serializable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.dss.util.xml.ObjectNode;

/**
 * A Rule represents a static Mergeable (see Mergeable for description) that will be
 * merged with another Mergeable (oracle.dss.dataView.managers.ViewStyle) if a
 * particular condition is met in a RuleContext. A Rule by itself will always apply
 * If a specific conditional statement is desired a DiscriminatorRule should be used
 * instead which is a subclass of Rule designed for this.
 * Note that Mergeable is serializable so Rules will be serializable as well if their
 * Mergeables are serializable.
 * The XML element Rule publishes the rule function.
 * @see Discriminator
 * @see DiscriminatorRule
 * @see MergeableRule
 * @see Mergeable
 * @see RuleBundle
 * @see RuleContext
 * @see RuleExpression
 * @see RuleFormula
 * @see Mergeable
 */
public class Rule implements Serializable, Cloneable
{
    protected Mergeable m_mergeable;
    protected long m_id = -1;
    protected static ResourceBundle m_rBundle = null;
    

    static 
    {
      try 
      {
        // If the resource bundle is missing, m_rBundle stays null, and getResourceString then
        // returns the key itself.
        m_rBundle = ResourceBundle.getBundle("oracle.dss.rules.RuleResources");
      } 
      catch (MissingResourceException mre) 
      {
        mre.printStackTrace();
        m_rBundle = null;
      }
    }
    
    /**
      * Creates a Rule without a Mergeable.
      */
    public Rule()
    {
    }

    /**
      * Creates a Rule with a static Mergeable.
      * @param a static Mergeable.  this object will be cloned and kept locally
      * @see Mergeable
      */
    public Rule(Mergeable object)
    {
        // The mergeable is cloned here, so clone() can pass the same field back in and still get
        // an independent copy.
        m_mergeable = (Mergeable) ((object!=null)?object.clone():object);
    }

    /**
      * Clones this Rule.  The Mergeable is cloned by the constructor.
      * @return a clone of this Rule
      * @see Mergeable
      */
    public Object clone()
    {
        return new Rule(m_mergeable);
    }

    /**
      * Default version of this returns true.
      * A Rule by itself will always apply
      * to the context.
      * If a specific conditional statement is desired a
      * DiscriminatorRule should be used instead which is a subclass of Rule designed for this.
      * @return true always
      * @throws RuleException there is a problem in the context
      * @param context the current rule context
      * @param mergeable the object to apply the rule to
      * @see RuleContext
      * @see RuleBundle
      * @see RuleContext
      * @see DiscriminatorRule
      */
    public boolean applies(RuleContext context, Mergeable mergeable) 
        throws RuleException
    {
        return true;
    }

    /**
     * If the Rule applies, the merge rule will be fired. You should not have to override this one, but you can if necessary.
     * @param context the current rule context
     * @param mergeable the object to apply the rule to
     * @throws RuleException there is a problem in the context
     * @return true if fired as per applies
     * @see RuleContext
     */
    public boolean runRule(RuleContext context, Mergeable mergeable) 
        throws RuleException
    {
        boolean applies;
        // Assigning and testing in one step makes the return value tell whether the rule fired.
        // ResolutionService uses this for stop-at-first-match.
        if(applies = applies(context,mergeable))
        {
            fireRule(context, mergeable);
        }
        return applies;
    }

    /**
      * This fires the actual rule once <B>applies()</B> returns true.<BR>
      * It merged the static Mergeable with the passed in Mergeable.
      * @param context  the current rule context
      * @param mergeable the object to apply the rule to
      * @throws RuleException there is a problem in running the rule
      * @see RuleException
      * @see RuleContext
      */
    public void fireRule(RuleContext context, Mergeable mergeable) 
        throws RuleException
    {
            // A rule without a mergeable applies but changes nothing.
            if (m_mergeable != null)
                mergeable.merge(m_mergeable);
    }
    /**
     * Returns the ID of this rule (-1 until one is set).
     */
    public long getID()
    {
        return m_id;
    }

    /**
     * Sets the ID of this rule.
     */
    public void setID(long id)
    {
        m_id = id;
    }

    /**
      * Gets the static Mergeable object.
      * @return the static Mergeable that gets merged with the object in a RuleBundle based if RuleContext and rule expression are <EM>true</EM>
      * @see Mergeable
      */
    public Mergeable getFixedMergeable()
    {
        return m_mergeable;
    }
    /**
     * Sets a static Mergeable object. This object will be cloned and a reference held to the clone.
     * @param mergeable1 the Mergeable to be set as the static object in the rule.
     * @see Mergeable
     */
    public void setFixedMergeable(Mergeable mergeable1)
    {
        m_mergeable = (Mergeable) ((mergeable1!=null)?mergeable1.clone():mergeable1);
    }

    /**
     * Returns the resource strings.
     * @return the resource strings
     */
    public static String getResourceString(String key)
    {
      // A missing bundle or a missing key falls back to the key text, so messages are never null.
      if (m_rBundle == null)
	return key;
      try 
      {
      	return  m_rBundle.getString(key);
      }
      catch (MissingResourceException mre) 
      {
	   	mre.printStackTrace();
	    	return key;
      }
    }
    
    /**
     * Returns the java bean XML for this Rule.
     * @param depth   the depth of the branch
     * @param tc the converter for XML
     * @return the java bean XML for this Rule
     * @see    ObjectNode
     */
    public ObjectNode getXML(boolean depth, ComponentTypeConverter tc)
    { return null; }
 
    /**
     * Sets this Rule from XML.
     * @param node   this node is the node of this object
     * @return true if successfully done
     * @see    ObjectNode
     */
    public boolean setXML(ObjectNode node, String version, int reset)
    { return true; }
}
