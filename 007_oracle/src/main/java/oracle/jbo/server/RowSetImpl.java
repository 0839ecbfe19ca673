/*
 * Abstract row set that turns its rows into XML DOM nodes and reads XML back into itself, handing
 * most of the work to its ViewObjectImpl and to JboXMLUtil. The two direct writeXML forms build a
 * new XMLDocument, add a root element named by the view object's tag, let the view object fill it,
 * then return that root. Subclasses supply row iteration, querying and row creation through the
 * abstract methods.
 */
package oracle.jbo.server;

import com.sun.java.util.collections.HashMap;

import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.RowSetIterator;
import oracle.jbo.ViewObject;
import oracle.jbo.XMLInterface;
import oracle.jbo.common.JboXMLUtil;
import oracle.jbo.common.RowSetHelper;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XSLStylesheet;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

abstract class RowSetImpl extends RowSetHelper implements XMLInterface {
    abstract boolean hasNext();

    abstract Row next();

    // Some equivalent APIs that 'RowSet' has
    abstract ViewObject getViewObject();

    abstract Row createRow();

    abstract void executeQuery();

    abstract void insertRow(Row newRow);

    abstract RowSetIterator createRowSetIterator(String rsiName);

    abstract Row[] findByKey(Key key, int max);

    abstract Enumeration enumerateRowsInRange();

    /**
     * The rule map is checked and replaced by ViewRowImpl first, and -2 is passed as the attribute
     * index so that getXMLElementNode picks attributes from this rule map.
     */
    public final Node writeXML(long _format, HashMap _refMap) {
        XMLDocument sXMLDoc = new XMLDocument();

        ViewObjectImpl vo = (ViewObjectImpl) getViewObject();
        // validate the XML rule attribute specification passed in.
        _refMap =
                ViewRowImpl.validateVOAttrXMLRules(vo.getViewDef().getFullName(),
                                                   _refMap);
        Element rowsetNode = sXMLDoc.createElement(vo.getXMLElementTag());
        sXMLDoc.appendChild(rowsetNode);
        vo.appendXMLElementNodes(this, sXMLDoc, rowsetNode, -2,
                                 _format, _refMap);
        // Removing the root from its document hands the caller a detached element it can attach
        // elsewhere.
        Node n = sXMLDoc.getDocumentElement();
        Node parent = n.getParentNode();
        parent.removeChild(n);
        return n;
    }

    /**
     * Like the rule-map form, but the caller's attribute index is passed on and no rule map is
     * checked or given.
     */
    public Node writeXML(int _xmlAttrIndex, long _format) {
        XMLDocument sXMLDoc = new XMLDocument();

        ViewObjectImpl vo = (ViewObjectImpl) getViewObject();
        Element rowsetNode = sXMLDoc.createElement(vo.getXMLElementTag());
        sXMLDoc.appendChild(rowsetNode);
        vo.appendXMLElementNodes(this, sXMLDoc, rowsetNode, _xmlAttrIndex, _format);
        Node n = sXMLDoc.getDocumentElement();
        Node parent = n.getParentNode();
        parent.removeChild(n);
        return n;
    }

    /**
     * The stylesheet forms and the stylesheet readXML hand this row set and their arguments to
     * JboXMLUtil.
     */
    public Node writeXML(long _format, HashMap _refMap, XSLStylesheet _xslDoc) {
        return JboXMLUtil.writeAndProcessXML(this, _format, _refMap, _xslDoc);
    }

    public Node writeXML(int _xmlAttrIndex, long _format, XSLStylesheet _xslDoc) {
        return JboXMLUtil.writeAndProcessXML(this, _xmlAttrIndex, _format, _xslDoc);      
    }

    public void readXML(Element _elem, int _xmlAttrIndex, XSLStylesheet _xslDoc) {
        JboXMLUtil.processAndReadXML(this, _elem, _xmlAttrIndex, _xslDoc);
    }

    public void readXML(Element _elem, int _xmlAttrIndex) {
        ((ViewObjectImpl) getViewObject()).updateRowSetFromXML(_elem, _xmlAttrIndex, this);
    }

    /**
     * Adds one row element per row under rootElementNode and returns that same node.
     */
    Node getXMLElementNode(Document sXMLDoc, Node rootElementNode, int _xmlAttrIndex,
                           long _format, HashMap _sXMLRuleDefMap) {
        Enumeration enum_;
        ViewObjectImpl vo = (ViewObjectImpl) getViewObject();
        ViewAttributeDefImpl[] viewDefs = null;
        // With index -2 the map is looked up by the view's full name; a null or String[] entry is
        // resolved to ViewAttributeDefImpl[] and stored back, so a second call for the same view
        // finds the array and only casts it.
        if (_xmlAttrIndex == -2) {
            String viewName = vo.getViewDef().getFullName();
            Object attrDefs = _sXMLRuleDefMap.get(viewName);
            //
            // to cache the result, we store into the map the resolved
            // array of ViewAttributeDefImpl for this view.
            // This object can be re-used for subsequent rows in the rowset
            if ((attrDefs == null) || (attrDefs instanceof String[])) {
                viewDefs = vo.getViewAttrDefsFromNames((String[]) attrDefs);
                _sXMLRuleDefMap.put(viewName, viewDefs);
            }
            else
                viewDefs = (ViewAttributeDefImpl[]) attrDefs;
        }
        else
            viewDefs = vo.getViewAttributeDefImpls();
        String rowXMLElementTag = null;
        // Bit 1 of _format picks the rows in the current range, so format 3 uses the range and
        // format 2 uses an RSIEnumeration over this row set.
        if ((_format & 1L) != 0)
            enum_ = enumerateRowsInRange();
        else
            enum_ = new RSIEnumeration((RowSet) this);

        for (; enum_.hasMoreElements(); ) {
            RowImpl r = (RowImpl) enum_.nextElement();
            // The tag is read from the first row and reused for every later row.
            if (rowXMLElementTag == null)
                rowXMLElementTag = r.getXMLElementTag();
            Element rowNode = sXMLDoc.createElement(rowXMLElementTag);
            r.appendXMLElementNodes(sXMLDoc, rowNode, _xmlAttrIndex, _format, _sXMLRuleDefMap,
                                    viewDefs);
            // A row whose element received no children is left out of the output.
            if (rowNode.hasChildNodes()) {
                rootElementNode.appendChild(rowNode);
            }
        }
        return rootElementNode;
    }

    /**
     * Writes the definition from the first row of a new unnamed iterator and returns that row's
     * result.
     */
    String printXMLDefinition(Hashtable _h, PrintWriter _pw, int _no) {
        RowSetIterator rsi = createRowSetIterator(null);
        Row r = rsi.first();
        return ((RowImpl) r).printXMLDefinition(_h, _pw, _no);
    }

}
