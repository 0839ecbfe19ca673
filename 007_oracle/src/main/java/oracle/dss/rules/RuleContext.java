package oracle.dss.rules;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * This class carries the set of contextual information to be passed to a
 * discriminator as it iterates through a list of rules looking for one that
 * applies.
 */
public class RuleContext extends Hashtable implements Serializable {
    /**
     * This is a public static final string constant that can be used to denote
     * the string representation of a name symbol for the QDR item in
     * a <code>RuleContext</code>.
     */
    public static final String QDR = "QDR";

    /**
     * This is a public static final string constant that can be used to denote
     * the string representation of a string symbol for the DimensionQDR item in
     * a <code>RuleContext</code>.
     */
    public static final String DIMENSIONQDR = "DIMENSIONQDR";

    /**
     * This is a public static final string constant that can be used to denote
     * the string representation of a string symbol for the POSITION item in a
     * <code>RuleContext</code>.
     */
    public static final String POSITION = "POSITION";

    /**
     * This is a public static final string constant that can be used to denote
     * the string representation of a string symbol for the NUMBER_VALUE item in
     * a <code>RuleContext</code>.
     */
    public static final String NUMBER_VALUE = "NUMBER_VALUE";

    /**
     * This is a public static final string constant that can be used to denote
     * the string representation of a string symbol for the DATE_VALUE item in a
     * <code>RuleContext</code>.
     */
    public static final String DATE_VALUE = "DATE_VALUE";

    /**
     * This is a public static final string constant that can be used to denote
     * the string representation of a string symbol for the STRING_VALUE item in
     * a <code>RuleContext</code>.
     */
    public static final String STRING_VALUE = "STRING_VALUE";

    /**
     * This is a public static final string constant that can be used to denote
     * the string representation of a string symbol for the ISPERCENT item in a
     * <code>RuleContext</code>.
     */
    public static final String ISPERCENT = "ISPERCENT";

    /**
     * This is a public static final string constant that can be used to denote
     * the string representation of a name symbol for the COMPONENT_TYPE item in
     * a <code>RuleContext</code>.
     */
    public static final String COMPONENT_TYPE = "COMPONENT_TYPE";

    /**
     * Hashtable.clone copies the table but not its keys or values, so context entries are shared
     * with the copy. Hashtable also rejects null keys and values, so a context item cannot be
     * stored as null.
     */
    public Object clone() {
        RuleContext ruleContext = (RuleContext) super.clone();
        ruleContext.stopAtFirstMatch = stopAtFirstMatch;
        return ruleContext;
    }

    /**
     * Sets the <code>RuleContext</code> to stop 
     * after the first match occurs
     * @param stopAtFirst
     *            <code>boolean</code> indicating to stop executing 
     *			   <code>RuleBundle</code>s after the first match is made		  
     * 
     */

    public void setStopAtFirstMatch(boolean stopAtFirst) {
        // RuleBundle.runRules reads the bundle's own flag, not this one.
        stopAtFirstMatch = stopAtFirst;
    }

    /**
     * returns a <code>boolean</code> indicating whether to 
     * stop executing <code>RuleBundle</code>s after the first match is made
     * <p>
     * @return <code>boolean</code>.
     */

    public boolean isStopAtFirstMatch() {
        return stopAtFirstMatch;
    }

    /**
     * This flag plays no part in equals or hashCode, which Hashtable bases on the entries alone.
     */
    private boolean stopAtFirstMatch = false;

}
