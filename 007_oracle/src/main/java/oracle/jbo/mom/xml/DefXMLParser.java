package oracle.jbo.mom.xml;

import java.io.IOException;
import java.io.InputStream;

import oracle.jbo.common.PropertyMetadata;
import oracle.jbo.mom.DefinitionManager;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.DTD;
import oracle.xml.parser.v2.NodeFactory;
import oracle.xml.parser.v2.XMLComment;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.parser.v2.XMLParseException;

import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * This is an internal class not for public use.
 * <p>
 * This is a parser for all the definition xml files in the package
 * jbo.mom.
 * <p>
 */

public class DefXMLParser extends DOMParser {
  private String mDTDFileName;
  private DefinitionManager defMgr = null;
  /**
   * Static, so each new parser overwrites the mode seen by all instances.
   */
  private static boolean mXmlValidationMode = false;

  /**
   * Parser for the definition xml files.
   */
  public DefXMLParser(DefinitionManager ctx) throws XMLParseException {
       // Every element built by this parser is a DefElementImpl, which the casts in DefElementImpl
       // depend on.
       super.setNodeFactory(new NodeFactory() {
          public XMLElement createElement(String qname) {
              return new DefElementImpl(qname);
          }
      });
      
      defMgr = ctx;
      setAttribute("oracle.xml.parser.XMLParser.UseDTDForValidation", Boolean.TRUE);

      // mDTDFileName is still null at this point, so the latest DTD is always used here.
      // setDTDFileName only affects later calls to getJboDTD.
      setDoctype(getJboDTD());
      mXmlValidationMode = PropertyMetadata.ENV_JBO_XML_VALIDATION.getPropertyAsBoolean();
      setValidationMode(mXmlValidationMode);
  }

  /**
   * Not for public use.
   * @param dom - the document to traverse
   * @return String - returns all the comment found in this document.  A single
   * string consisting of all the comments in an XML document
   */
  static public String getComment(XMLDocument dom) // gather comments from xml doc
   {
    XMLNode cnode=null;
    NodeList nl=dom.getChildNodes();
    int len=nl.getLength();
    StringBuffer docComment=new StringBuffer();
    for (int i = 0; i < len; i++) {
      cnode=(XMLNode)nl.item(i);
      // Only top-level comments (direct children of the document) are gathered. Each one is
      // followed by a newline.
      if (cnode instanceof XMLComment)
        docComment.append(cnode.getNodeValue()+"\n");
    }
    return docComment.toString();
  }


  void setDTDFileName(String name) {
    mDTDFileName = name;
  }
  

  public DTD getJboDTD() throws XMLParseException {

    DTD dtd = null;

    if (dtd == null) {
        if (mDTDFileName == null)
          mDTDFileName = DTDVersion.getLatestDTDFullName(defMgr);

        InputStream fis = DefXMLParser.class.
                                   getResourceAsStream(mDTDFileName);
        // A missing DTD resource gives a null doctype. An IOException or SAXException while
        // parsing the DTD also leaves it null.
        if (fis == null)
          return null;
        
        try {
            DOMParser dtdParser = new DOMParser();
            dtdParser.setValidationMode(false);
            dtdParser.parseDTD(fis, "JboPackage");
            dtd = dtdParser.getDoctype();
            fis = null; // prepare for gc
        } catch (IOException ie) {
        } catch (SAXException se) {
        }
    } 
    return dtd;
  }
}
