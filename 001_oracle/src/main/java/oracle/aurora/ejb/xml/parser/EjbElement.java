package oracle.aurora.ejb.xml.parser;

import java.io.PrintStream;
import java.util.Vector;

/**
 * Abstract class - a generic element which presents common functionality
 * for session and entity beans.
 */
public abstract class EjbElement extends EjbXMLElement
{
    // Children.
    String description = null;
    String displayName = null;
    String smallIcon = null;
    String largeIcon = null;
    String ejbName = null;
    String home = null;
    String remote = null;
    String ejbClass = null;
    /**
     * These four lists stay null until set, and printVectorsToStream treats null as empty.
     */
    Vector envEntries = null;            // Vector(of EnvEntryElements)
    Vector ejbRefs = null;              // Vector(of EjbRefElements)
    Vector secRoleRefs = null;          // Vector(of SecurityRoleRefElements)
    Vector resourceRefs = null;          // Vector(of ResourceRefElements)

    /**
     * Constructs a Enterprise ejb element specific to this tag.
     */
    public EjbElement(String tagname) {
        super(tagname);
    }

    /**
     * Generate the transformation according to this visitor.
     */
    @Override
    public void accept (Visitor v) throws Exception {

        // Reads attributes only; no visitor method is invoked here. Optional descriptive values
        // that are empty are turned into null so they are not printed.
        description = getAttribute("description");
        if (description != null && description.equals("")) {
            description = null;
        }

        displayName = getAttribute("display-name");
        if (displayName != null && displayName.equals("")) {
            displayName = null;
        }

        smallIcon = getAttribute("small-icon");
        if (smallIcon != null && smallIcon.equals("")) {
            smallIcon = null;
        }

        largeIcon = getAttribute("large-icon");
        if (largeIcon != null && largeIcon.equals("")) {
            largeIcon = null;
        }

        // The four required values are checked for null only, so an empty string passes here,
        // whereas EjbMappingElement also rejects "".
        ejbName = getAttribute("ejb-name");
        if (ejbName == null ) {
            ParseError.fail1("NO_FIELD_NAMED", "ejb-name");
        }

        home = getAttribute("home");
        if (home == null) {
            ParseError.fail1("NO_FIELD_NAMED", "home");
        }

        remote = getAttribute("remote");
        if (remote == null) {
            ParseError.fail1("NO_FIELD_NAMED", "remote");
        }

        ejbClass = getAttribute("ejb-class");
        if (ejbClass == null) {
            ParseError.fail1("NO_FIELD_NAMED", "ejb-class");
        }
    }

    /**
     * Get the class name associated with this bean.
     */
    public String getEjbClass() {
        return ejbClass;
    }

    /**
     * Get the name associated with this bean.
     */
    public String getEjbName() {
        return ejbName;
    }

    /**
     * Get the ejb refs associated with this bean element.
     */
    public Vector getEjbRefs() {
        return ejbRefs;
    }

    /**
     * Get the EnvEntryElements associated with this bean element.
     */
    public Vector getEnvEntries() {
        return envEntries;
    }

    /**
     * Get the home associated with this bean.
     */
    public String getHome() {
        return home;
    }

    /**
     * Get the remote associated with this bean.
     */
    public String getRemote() {
        return remote;
    }

    /**
     * Get the resource refs associated with the bean.
     */
    public Vector getResourceRefs() {
        return resourceRefs;
    }

    /**
     * Get the scurity roles associated with the bean.
     */
    public Vector getSecurityRoleRefs() {
        return secRoleRefs;
    }

    /**
     * Writes blankCount spaces. Zero or a negative count writes nothing.
     */
    public void printBlanks(PrintStream ps, int blankCount) {
        for (int i =0; i<blankCount; i++) {
            ps.print(" ");
        }
    }

    // Print the String attributes of the ejb tag.
    void printStringsToStream(PrintStream out, int blankCount) {

        // Optional tags appear only when non-null. The four required tags are always written, in
        // this order, after them.
        if (description != null) {
            printBlanks(out, blankCount);
            out.println("<description>" + description + "</description>");
        }// description

        if (displayName != null) {
            printBlanks(out,blankCount);
            out.println("<display-name>" + displayName+ "</display-name>");
        }// displayName

        if (smallIcon != null) {
            printBlanks(out,blankCount);
            out.println("<small-icon>" + smallIcon + "</small-icon>");
        }// smallicon

        if (largeIcon != null) {
            printBlanks(out,blankCount);
            out.println("<large-icon>" + largeIcon + "</large-icon>");
        }// largeicon

        printBlanks(out,blankCount);
        out.println("<ejb-name>" + ejbName + "</ejb-name>");

        printBlanks(out,blankCount);
        out.println("<home>" + home + "</home>");

        printBlanks(out,blankCount);
        out.println("<remote>" + remote + "</remote>");

        printBlanks(out,blankCount);
        out.println("<ejb-class>" + ejbClass + "</ejb-class>");

    }

    // Print the Vector derived attributes of the ejb tag.

    void printVectorsToStream(PrintStream out, int blankCount) {
        // print env-entry elements
        for (int i = 0; envEntries != null && i < envEntries.size(); ++i) {
            // Sections come out in a fixed order: env entries, ejb refs, security role refs,
            // resource refs. Each entry is wrapped at blankCount with its content two spaces
            // deeper.
            printBlanks(out, blankCount);
            out.println("<env-entry>");
            EnvEntryElement envEntry =
                (EnvEntryElement)envEntries.elementAt(i);
            envEntry.printToStream(out, blankCount+2);
            printBlanks(out, blankCount);
            out.println("</env-entry>");
        }// for envEntries

        // print ejb-ref elements
        for (int i = 0; ejbRefs != null && i < ejbRefs.size(); ++i) {
            printBlanks(out, blankCount);
            out.println("<ejb-ref>");
            // Each list's entries must be of the cast type, or ClassCastException is thrown.
            EjbRefElement ejbRef =(EjbRefElement)ejbRefs.elementAt(i);
            ejbRef.printToStream(out, blankCount+2);
            printBlanks(out, blankCount);
            out.println("</ejb-ref>");
        }// for ejbRefs

        // print security role refs
        for (int i = 0; secRoleRefs != null && i < secRoleRefs.size(); ++i) {
            printBlanks(out, blankCount);
            out.println("<sec-role-ref>");
            SecurityRoleRefElement secRole =
              (SecurityRoleRefElement)secRoleRefs.elementAt(i);
            secRole.printToStream(out, blankCount + 2);
            printBlanks(out, blankCount);
            out.println("</sec-role-ref>");
        }// for secrolerefs

        // print resource refs
        for (int i = 0; resourceRefs != null && i < resourceRefs.size(); ++i) {
            printBlanks(out, blankCount);
            out.println("<res-role-ref>");
            ResourceRefElement resRef =
              (ResourceRefElement)resourceRefs.elementAt(i);
            resRef.printToStream(out, blankCount + 2);
            printBlanks(out, blankCount);
            out.println("</res-role-ref>");
        }// for res refs


    }

    /**
     * Set the ejb refs of this bean element.
     */
    public void setEjbRefs(Vector refs) {
        // Do a shallow clone
        this.ejbRefs = (Vector)refs.clone();
    }

    /**
     * Set the EnvEntryElements associated with this bean.
     */
    public void setEnvEntries(Vector entries) {
        // Do a shallow clone
        this.envEntries = (Vector)entries.clone();
    }

    /**
     * Set the resource refs
     */
    public void setResourceRefs(Vector refs) {
        // Do a shallow clone
        this.resourceRefs = (Vector)refs.clone();
    }

    /**
     * Set the security role refs
     */
    public void setSecurityRoleRefs(Vector refs) {
        // Do a shallow clone.
        this.secRoleRefs = (Vector)refs.clone();
    }

}// EjbElement
