package oracle.dss.rules;

import java.util.Enumeration;
import java.util.Vector;

/**
  * The ResolutionService provides a service for resolving a RuleContext and static 
  * Mergeable into a merged version of the static Mergeable with RuleBundles applied.
  * A RuleBundle's rules will be run on the merged object and further merges may
  * occur.
  * @see RuleBundle
  * @see RuleContext
  * @see Mergeable
  * @see Rule
  * @see DiscriminatorRule
  */
public final class ResolutionService
{

     /**
       * Resolves the RuleContext and static Mergeable based on the RuleBundles passed into the provider.
       * If no Mergeable is provided a RuleException is thrown; if the RuleBundles are null the
       * merged Mergeables are returned without running any rules.
       * @return the resolved Mergeable based on the RuleBundles and the RuleContext
       * @param context the RuleContext
       * @param mergeables the static Mergeables
       * @param bundles the RuleBundles to run
       * @throws RuleException there is a problem in the provided RuleBundles
       * @see RuleBundle
       * @see RuleContext
       * @see Mergeable
       */
    public final static Mergeable resolveRules( RuleContext context, Vector mergeables, Vector bundles )
        throws RuleException
    {
    	if ( mergeables == null )
    		throw new RuleException( Rule.getResourceString("no Mergeable provided"), null);
    	if ( mergeables.size() < 1 )
    		throw new RuleException( Rule.getResourceString("no Mergeable provided"), null);
    	
    	Enumeration mergeEnum = mergeables.elements();
    	
    	// The first mergeable is cloned so that the caller's object is never changed. Later
    	// entries are merged into the clone in list order, so later ones take precedence as far as
    	// merge allows.
    	Mergeable merge = (Mergeable)((Mergeable)mergeEnum.nextElement()).clone();
    	while ( mergeEnum.hasMoreElements() )
    	{
    		Mergeable addMerge = (Mergeable)mergeEnum.nextElement();
    		merge.merge( addMerge );
    	}
    	// With no bundles, the merged clone is returned without running any rules.
    	if ( bundles == null )
    		return merge;
        // run each bundle in turn; with stop-at-first-match, stop once a bundle has fired rules
        Enumeration e = bundles.elements();
        boolean modified = false;
        boolean stopAtFirst = context.isStopAtFirstMatch();
        // With stop-at-first-match off, every bundle runs. With it on, the loop stops after the
        // first bundle whose runRules returns true.
        while(e.hasMoreElements() && ((!stopAtFirst)||(!modified)))
        {
            RuleBundle bundle = (RuleBundle) e.nextElement();
            boolean rulesRun = bundle.runRules(context, merge);
            modified = modified || rulesRun;
        }
        return merge;
    }
   
     /**
       * Resolves based on a singular Mergeable RuleContext and RuleBundles into a Mergeable.
       * @return the resolved Mergeable based on Mergeable and RuleBundles and context
       * @param context the RuleContext used for the rule resolution
       * @param merge the Mergeable
       * @param bundles the RuleBundles to be used for formula resolution
       * @throws RuleException if something goes wrong trying to resolves the rule.
       * @see RuleContext
       * @see RuleException
       * @see Mergeable
       * @see RuleBundle
       */
    public final static Mergeable resolveRules( RuleContext context, Mergeable merge, Vector bundles )
        throws RuleException
    {
    	Vector mergeList = new Vector();
    	mergeList.addElement( merge );
    	return resolveRules( context, mergeList, bundles );
    }


     /**
       * Merges resolves based on a singular Mergeable RuleContext and RuleBundl into a Mergeable.
       * This is the same as merge if there are no rules in a bundle
       * @param context the RuleContext used for the rule resolution
       * @return the resolved Mergeable based on Mergeable and RuleBundle and context
       * @param merge the Mergeable
       * @param bundle the RuleBundle to be used for formula resolution
       * @throws RuleException if something goes wrong trying to resolves the rule.
       * @see RuleContext
       * @see RuleException
       * @see Mergeable
       * @see RuleBundle
       */
    public final static Mergeable resolveRules( RuleContext context, Mergeable merge, RuleBundle bundle )
        throws RuleException
    {
    	Vector mergeList = new Vector();
    	mergeList.addElement( merge );
        Vector bundles = new Vector();
        bundles.addElement( bundle );
        return resolveRules( context, mergeList, bundles);
    }

}
