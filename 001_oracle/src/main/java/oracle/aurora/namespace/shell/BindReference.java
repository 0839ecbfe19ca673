package oracle.aurora.namespace.shell;

import java.util.Vector;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.RefAddr;
import javax.naming.Reference;

import oracle.aurora.AuroraServices.PublishedObject;
import oracle.aurora.AuroraServices.objAttribsHolder;
import oracle.aurora.jndi.sess_iiop.SessionCtx;

/**
 * Binds a JNDI Reference (class name, factory, factory location and addresses) under a name of
 * the session namespace, relative to the working directory of the tool it is initialized from.
 * Where the namespace keeps rights (a published object reached over sess_iiop), grants add read
 * and execute rights on the new entry, and a recursive grant adds them on the contexts above it
 * too; other namespaces keep no rights and the grants are not used.
 */
public class BindReference extends ToolImpl {

    private Name objectName;
    private boolean rebind;
    private Reference reference;
    private String[] grants;
    private boolean recursiveGrant;

    /**
     * @param asContext not used: a reference is always bound as a plain object
     */
    public BindReference(Name objectName, boolean rebind, String className, String factory,
			 String factoryLocation, Vector addrs, boolean asContext,
			 String[] grants, boolean recursiveGrant) {
	this.objectName = objectName;
	this.rebind = rebind;
	this.reference = new Reference(className, factory, factoryLocation);
	// Addresses keep the vector's order, which fixes their index in the Reference; each element
	// must be a RefAddr.
	for (int i = 0; i < addrs.size(); i++)
	    reference.add((RefAddr) addrs.elementAt(i));
	this.grants = grants;
	this.recursiveGrant = recursiveGrant;
    }

    protected void parseArgs(String[] argv) throws ToolsException {
    }

    public void invoke() throws ToolsException {
	try {
	    workingDirectory();
	    // The cast fails with ClassCastException, not a NamingException, when the lookup ends at
	    // something that is not a Context.
	    Context parent = (Context) wd.wd().lookup(wd.lead(objectName));
	    Name last = wd.last(objectName);
	    if (rebind)
		parent.rebind(last, reference);
	    else
		parent.bind(last, reference);
	    // A null or empty grant list leaves all rights as they are.
	    if (grants == null || grants.length == 0)
		return;
	    // Read back after binding to reach the namespace's own entry; only a PublishedObject keeps
	    // rights, any other value is left alone.
	    Object bound = parent.lookup(last);
	    if (bound instanceof PublishedObject) {
		PublishedObject object = (PublishedObject) bound;
		objAttribsHolder attribs = new objAttribsHolder();
		object.get_attributes(attribs);
		object.set_attributes(null, add(attribs.value.read), new String[0],
				      add(attribs.value.execute));
	    }
	    // Walks up from the entry's parent one component at a time and stops before the empty
	    // name, so "a/b/c" grants on "a/b", then "a". Nothing is walked unless grants are
	    // recursive and the working context is a SessionCtx.
	    for (Name dir = wd.lead(objectName);
		 recursiveGrant && dir.size() > 0 && wd.wd() instanceof SessionCtx;
		 dir = wd.lead(dir)) {
		SessionCtx ctx = (SessionCtx) wd.wd().lookup(dir);
		oracle.aurora.AuroraServices.ctxAttribs attribs = ctx.get_attributes();
		ctx.set_attributes(null, add(attribs.read), new String[0], add(attribs.execute));
	    }
	} catch (ToolsException e) {
	    // Rethrown as is, so a ToolsException is not wrapped a second time by the NamingException
	    // branch below.
	    throw e;
	} catch (javax.naming.NamingException e) {
	    ToolsException te = new ToolsException(e.getMessage());
	    te.setRootCause(e);
	    throw te;
	}
    }

    /**
     * The rights list with the grantees added that are not in it yet.
     */
    private String[] add(String[] rights) {
	// Existing rights come first, then new grantees in the order given; repeats are skipped, so
	// rights {"A"} with grants {"B","A","B"} give {"A","B"}.
	Vector all = new Vector();
	for (int i = 0; i < rights.length; i++)
	    all.addElement(rights[i]);
	for (int i = 0; i < grants.length; i++)
	    if (!all.contains(grants[i]))
		all.addElement(grants[i]);
	String[] result = new String[all.size()];
	all.copyInto(result);
	return result;
    }
}
