/*
 * Holds the data of one ejb-ref entry. When a visitor is accepted, it fills its fields from the
 * element's attributes and writes them back out as indented XML child elements. accept must run
 * before the getters or printToStream, because every field stays null until then. The required ref
 * name, type, home and remote are checked in accept, and a missing one is reported through
 * ParseError.fail1 before the visitor is called.
 */
package oracle.aurora.ejb.xml.parser;

import java.io.PrintStream;

import oracle.xml.parser.v2.XMLElement;

/**
 * This class represents ejb-ref element in the deployment descriptor for
 * an EJB
 */
public class EjbRefElement extends EjbXMLElement
{

    /**
     * Null until accept runs. For description and ejbLink, null means the attribute was absent or
     * empty.
     */
    String description = null;
    String ejbRefName = null;
    String ejbRefType = null;
    String home = null;
    String remote = null;
    String ejbLink = null;

    public EjbRefElement(String tagName)
    {
        super(tagName);
    }

    public void accept(Visitor visitor) throws Exception
    {

        description = getAttribute("description");
        // An empty description is stored as null, so printToStream leaves it out just as if it
        // were absent.
        if( description != null && description.equals("") )
            description = null;

        ejbRefName = getAttribute("ejb-ref-name");
        if( ejbRefName == null )
            ParseError.fail1("NO_FIELD_NAMED","ejb-ref-name");

        ejbRefType = getAttribute("ejb-ref-type");
        if( ejbRefType == null )
            ParseError.fail1("NO_FIELD_NAMED","ejb-ref-type");

        home = getAttribute("home");
        if( home == null )
            ParseError.fail1("NO_FIELD_NAMED","home");

        remote = getAttribute("remote");
        if( remote == null )
            ParseError.fail1("NO_FIELD_NAMED","remote");

        ejbLink = getAttribute("ejb-link");
        if( ejbLink != null && ejbLink.equals("") )
            ejbLink = null;

        // The visitor is called last, so it sees every field already read and checked.
        visitor.visitEjbRefElement(this);
    }

    public String getEjbLink()
    {
        return ejbLink;
    }

    public short getEjbNodeType()
    {
        return EJB_REF_ELEMENT;
    }

    public String getEjbRefName()
    {
        return ejbRefName;
    }

    public String getEjbRefType()
    {
        return ejbRefType;
    }

    public String getHome()
    {
        return home;
    }

    public String getRemote()
    {
        return remote;
    }

    /**
     * A blankCount of zero or less prints nothing.
     */
    public void printBlanks( PrintStream ps, int blankCount)
    {
        for(int i=0; i< blankCount; i++) ps.print(" ");
    }

    /**
     * Example: with blankCount 4 and both description and ejbLink null, it prints four lines, each
     * after four spaces: ejb-ref-name, ejb-ref-type, home and remote.
     */
    public void printToStream( PrintStream ps, int blankCount)
    {
        if( description != null )
        {
            printBlanks(ps, blankCount);
            ps.println("<description>" + description + "</description>");
        }

        // The required fields are printed without a null check, so this relies on accept having
        // filled them.
        printBlanks(ps, blankCount);
        ps.println("<ejb-ref-name>" + ejbRefName +"</ejb-ref-name>");

        printBlanks(ps, blankCount);
        ps.println("<ejb-ref-type>" + ejbRefType +"</ejb-ref-type>");

        printBlanks(ps, blankCount);
        ps.println("<home>" + home + "</home>");

        printBlanks(ps, blankCount);
        ps.println("<remote>" + remote + "</remote>");

        if( ejbLink != null )
        {
            printBlanks(ps, blankCount);
            ps.println("<ejb-link>" + ejbLink +"</ejb-link>");
        }

    }

}
