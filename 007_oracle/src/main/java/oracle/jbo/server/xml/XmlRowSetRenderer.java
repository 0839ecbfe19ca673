/*
 * Renders a RowSet as an XML DOM tree, nesting the row sets held by row-set-valued attributes, and
 * can pass the result through an XSL stylesheet. Callers set the root row set, tags, row limit,
 * stylesheet and stylesheet parameters, then call getXMLDocument or print. Each of these builds
 * the tree into the shared source document through printXmlForRowSet, then pushes the stored
 * parameters into the stylesheet and transforms when one is set. Each row becomes an element, and
 * each attribute becomes a child element holding text or CDATA.
 */
package oracle.jbo.server.xml;

import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.jbo.AttributeDef;
import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.RowSetIterator;
import oracle.jbo.ViewObject;
import oracle.xml.parser.v2.XMLCDATA;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLDocumentFragment;
import oracle.xml.parser.v2.XMLText;
import oracle.xml.parser.v2.XSLException;
import oracle.xml.parser.v2.XSLProcessor;
import oracle.xml.parser.v2.XSLStylesheet;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XmlRowSetRenderer
{
    public XmlRowSetRenderer()
    {
      
        // Every element is created by this single document, so all nodes built by append belong to
        // it.
        source = new XMLDocument();
    }

    public XmlRowSetRenderer(RowSet root)
    {
        this.root = root;
        source = new XMLDocument();
    }

    public void setRowSetTag(String tag)
    {
        // A null tag is ignored and the default "RowSet" is kept.
        if (tag != null)
            this.rowSetTag = tag;
    }

    public void setRowTag(String tag)
    {
        if (tag != null)
        {
            rowTag = tag;
            // Once a row tag is set, every row element at every nesting level uses it in place of
            // the per-view-object name.
            useRowTagInsteadOfVOName = true;
        }
    }

    public void setRowSet(RowSet root)
    {
        this.root = root;
    }

    public Document getXMLDocument()
    {
        try
        {
            // The root row set must already be set; the top-level call passes publish=true so that
            // maxRows applies.
            printXmlForRowSet(root, source, rowSetTag, true);
            if (xslt != null)
            {
                XSLProcessor xslp = new XSLProcessor();
                this.setStylesheetParameters();
                // The transform yields a fragment, which is wrapped in a new document; source
                // keeps the untransformed tree.
                XMLDocumentFragment df = xslp.processXSL(xslt, source);
                XMLDocument doc = new XMLDocument();
                doc.appendChild(df);
                return doc;
            }
            else
            {
                return source;
            }
        }
        catch (Exception e)
        {
            // On any failure the message is printed and source is returned, even if it is only
            // partly built.
            System.out.println(e.getMessage());
        }
        return source;
    }

    public void setStylesheetParam(String strParam, String strValue)
    {
        String s = String.valueOf(strValue);
        // Wraps the value as an XPath string literal, which cannot escape quotes. With no
        // apostrophe, abc becomes 'abc'. With an apostrophe but no double quote, it's becomes
        // "it's". With both, a'b"c becomes concat('a', "'", 'b"c'). A null value becomes the text
        // null.
        String escapedValue = s.indexOf('\'') < 0 ? "'" + s + "'"
            : s.indexOf('"') < 0 ? "\"" + s + "\""
            : "concat('" + s.replace("'", "', \"'\", '") + "')";
        setStylesheetParameter(strParam, escapedValue);
    }

    public void setStylesheetParamXPath(String strParam, String strValue)
    {
        // The value is stored unquoted, so the stylesheet evaluates it as an XPath expression; any
        // literal must be quoted by the caller.
        setStylesheetParameter(strParam, strValue);
    }

    public void setStylesheet(XSLStylesheet xslt)
    {
        this.xslt = xslt;
    }

    public void setMaxRows(int m)
    {
        // Any negative value is stored as -1, meaning no limit.
        if (m < 0)
            this.maxRows = -1;
        else
            this.maxRows = m;
    }

    public void print(PrintWriter out) throws Exception
    {
        printXmlForRowSet(root, source, rowSetTag, true);
        if (xslt != null)
        {
            XSLProcessor xslp = new XSLProcessor();
            this.setStylesheetParameters();
            // The transformed output is written straight to the writer instead of being built as a
            // document.
            xslp.processXSL(xslt, source, out);
        }
        else
        {
            source.print(out);
        }

    }

    private void setStylesheetParameter(String strParam, String strValue)
    {
        if (_sParams == null)
        {
            // The map is created on first use; setting the same name again replaces the earlier
            // value.
            _sParams = new Hashtable(10);
        }
        _sParams.put(strParam, strValue);
    }

    private void printXmlForRowSet(RowSet rs, Node tree, String tagName, boolean publish) throws Exception
    {
        // A top-level row set that is not forward-only is walked through a new secondary iterator;
        // nested or forward-only row sets are iterated directly.
        RowSetIterator r = (publish && !rs.isForwardOnly()) ? rs.createRowSetIterator(null) : rs;
        ViewObject vo = r.getRowSet().getViewObject();
        AttributeDef[] defs = vo.getAttributeDefs();
        int attrCount = vo.getAttributeCount();
        Node parent = null;
        Node current = null;
        String rowSetElementName = xmlElementNameFor(r.getRowSet());
        int rowCount = 0;
        parent = append(tree, tagName);
        // Only the top-level call honors maxRows. With maxRows 2, output stops after two top-level
        // rows, but each of those rows still lists all of its child rows.
        while (((publish && ((rowCount < maxRows) || (maxRows == -1))) || (!publish)) && r.hasNext())
        {
            Row row = r.next();
            rowCount++;
            current = append(parent, rowSetElementName);
            for (int i = 0; i < attrCount; i++)
            {
                AttributeDef def = defs[i];
                // An XML_ELEMENT property of "#hide" leaves a plain attribute out of the output;
                // row-set attributes are still recursed.
                String xmlName = xmlElementNameFor(def);
                if (isRowSet(def))
                {
                    // recursively print the child rowset
                    RowSet child = (RowSet) row.getAttribute(i);
                    // The child is queried and marked forward-only before recursing with
                    // publish=false, so the recursive call iterates it directly.
                    child.executeQuery();
                    child.setForwardOnly(true);
                    printXmlForRowSet(child, current, xmlName, false);
                }
                else if (!xmlName.equals("#hide"))
                {
                    // put the data together with the XML name
                    append(current, xmlName, valueOf(row, def));
                }
            }
        }
    }
    private String xmlElementNameFor(RowSet r)
    {
        if (useRowTagInsteadOfVOName)
            return rowTag;
        else
        {
            ViewObject vo = r.getViewObject();

            // The view object's XML_ELEMENT property, when present, overrides its definition name.
            String vo_name = (String) vo.getProperty("XML_ELEMENT");
            if (vo_name == null)
            {
                return vo.getDefName();
            }
            else
                return vo_name;
        }
    }

    private String xmlElementNameFor(AttributeDef def)
    {
        String publishedName = (String) def.getProperty("XML_ELEMENT");

        if (publishedName == null)
            return def.getName();
        else
            return publishedName;
    }

    private Node valueOf(Row row, AttributeDef def)
    {
        String textValue = "";
        // A null attribute value renders as an empty element.
        if (row.getAttribute(def.getIndex()) != null)
            textValue = row.getAttribute(def.getIndex()).toString();
        if (treatAsCDATA(def))
            return new XMLCDATA(textValue);
        else
            return new XMLText(normalize(textValue));
    }

    /**
     * Leaves '<', '>' and '&' for the serializer to escape and turns each '\r' into '\n', so
     * "a\r\nb" becomes "a\n\nb".
     */
    private String normalize(String s)
    {
        StringBuffer out = new StringBuffer();
        int len = s.length();
        for (int i = 0; i < len; i++)
        {
            char c = s.charAt(i);
            switch (c)
            {
                case '<' :
                    out.append(c);
                    break;
                case '>' :
                    out.append(c);
                    break;
                case '&' :
                    out.append(c);
                    break;
                case '\r' :
                    out.append('\n');
                    break;
                default :
                    out.append(c);
                    break;
            }
        }
        return out.toString();
    }

    private boolean treatAsCDATA(AttributeDef def)
    {
        // Any value of the CDATA property, even an empty one, selects a CDATA section; only its
        // absence gives plain text.
        String isPublish = (String) def.getProperty("CDATA");
        if (isPublish != null) //the default value is null
            return true;
        else
            return false;
    }

    private boolean isRowSet(AttributeDef def)
    {
        byte kind = def.getAttributeKind();
        // attribute kinds that hold a row set
        return ((kind == 2) || (kind == 6));
    }

    private Node append(Node parent, String childName)
    {
        Node e = null;
        try 
        {
           
            // A DOMException, such as one for an element name with invalid characters, is rethrown
            // unchecked.
            e = (Node) source.createElement(childName);
            parent.appendChild(e);
        }
        catch (DOMException d)
        {
            throw new RuntimeException(d.getMessage());
        }
        return e;
    }
    
    private void append(Node parent, String attr, Node value)
    {
        Element e = this.source.createElement(attr);
        e.appendChild(value);
        parent.appendChild(e);
    }
      

    private void setStylesheetParameters()
    {
        if (_sParams == null)
            return;
        if (xslt != null)
        {
            XSLStylesheet xslt = this.xslt;
            try
            {
                // Earlier parameters are cleared before all stored ones are reapplied, so each run
                // sees exactly the current map.
                xslt.resetParams();
                Enumeration enum2 = _sParams.keys();
                if (enum2 == null)
                    return;
                while (enum2.hasMoreElements())
                {
                    String key = (String) enum2.nextElement();
                    String value = (String) _sParams.get(key);
                    xslt.setParam(key, value);
                }
            }
            catch (XSLException e)
            {
                throw new RuntimeException(e.getMessage());
            }
        }
    }

    /**
     * Maps each stylesheet parameter name to the XPath expression text passed to setParam.
     */
    private Hashtable  _sParams           = null;
    private String     DEFAULT_ROWSET_TAG;
    private String     DEFAULT_ROW_TAG;

    private String     rowSetTag          = "RowSet";
    private String     rowTag             = null;
    private XSLStylesheet     xslt               = null;
    /**
     * -1 means no limit on top-level rows.
     */
    private int        maxRows            = -1;
    private boolean    useRowTagInsteadOfVOName   = false;
    private RowSet     root               = null;
    private XMLDocument source             = null;
}
