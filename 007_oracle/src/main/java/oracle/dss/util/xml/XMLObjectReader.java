package oracle.dss.util.xml;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.dss.util.persistence.ObjectScope;
import oracle.dss.util.resource.UtilBundle;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.DTD;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLParseException;
import oracle.xml.parser.v2.XMLParser;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * <code>XMLObjectReader</code> is used to read nodes.
 */
public class XMLObjectReader extends java.io.Reader {

    /**
     * Only one of m_xml and reader is set by a constructor. An instance built from a string has no
     * reader until a read method creates one.
     */
    private DOMParser   parser;
    private XMLDocument doc;
    private DTD         dtd;
    private Reader      reader;
    private boolean     isValidate   = false;
    private String      m_xml;
    protected ResourceBundle m_Resources = null;

    /**
     * Constructs an <code>XMLObjectReader</code> using the provided XML string.
     * 
     * @param xml
     *            the XML string
     */
    public XMLObjectReader(String xml) {
        // The string is kept rather than wrapped at once, so each read call can build a fresh
        // StringReader with the character map applied.
        m_xml = xml;
        initialize();
    }

    /**
     * Constructs an <code>XMLObjectReader</code> using the given reader.
     * 
     * @param reader
     *            the reader
     */
    public XMLObjectReader(Reader reader) {
        this.reader = reader;
        initialize();
    }

    /**
     * Constructs an <code>XMLObjectReader</code> using the input stream.
     * 
     * @param s
     *            the input stream
     */
    public XMLObjectReader(InputStream s) {
        try {
            // "UTF8" is the Java alias for UTF-8. If it is rejected, the platform default charset
            // is used instead.
            reader = new InputStreamReader(s, "UTF8");
        } catch (Exception e) {
            reader = new InputStreamReader(s);
        }
        initialize();
    }

    private void initialize() {
        parser = new DOMParser();
        // Parser warnings are suppressed; only errors surface as exceptions.
        parser.showWarnings(false);
		// A missing bundle is logged and left null, and the reader still works. m_Resources is
		// always null here because initialize runs only from constructors.
		if ( m_Resources == null )
		{
			try {
	            m_Resources = ResourceBundle.getBundle("oracle.dss.util.resource.UtilBundle");
	        } catch ( MissingResourceException mre ) {
	        	mre.printStackTrace();
	            m_Resources = null;
	        }
		}
    }

    /**
     * Sets the validation mode.
     * 
     * @param validate
     *            if true, validate the DDT/DTD when parsing, otherwise, don't
     *            validate.
     */
    public void setValidationMode(boolean validate) {
        isValidate = validate;
    }

    /**
     * Sets the DDT/DTD location.
     * 
     * @param dtdName
     *            the name of the DTD
     * @param componentName
     *            the component name
     * @exception BIIOException
     *                the BIIOException
     * @exception BIParseException
     *                the BIParseException
     * @exception BISAXException
     *                the BISAXException
     */
    public void setDTD(String dtdName, String componentName) throws BIIOException,
        BIParseException, BISAXException {

        // get an input stream from the DDT/DTD resource location
        InputStream is = getClass().getResourceAsStream(dtdName);
        // getResourceAsStream resolves a name without a leading "/" relative to this class's
        // package.
        if (is == null) {
            throw new BIIOException(
                UtilBundle.getResourceString("DTD cannot be found", m_Resources)
                , null);
        }

        // parse DTD for parser
        try {
            ((XMLParser)parser).setValidationMode(false);
            // Validation is turned off while the DTD itself is parsed. The read methods set it
            // again from isValidate before each document parse.
            parser.parseDTD(is, componentName);
            // The stored DTD is applied to documents only when validation mode is on.
            dtd = parser.getDoctype();
        } catch (IOException ioe) {
            throw new BIIOException(ioe.getLocalizedMessage(),
                                             null);
        } catch (XMLParseException xpe) {
            // The first recorded error (index 0) supplies the message, position and type.
            throw new BIParseException(xpe.getMessage(0), 
                                       ((SAXParseException)xpe).getPublicId(),
                                       ((SAXParseException)xpe).getSystemId(), 
                                       xpe.getLineNumber(0), 
                                       xpe.getColumnNumber(0), 
                                       xpe.getMessageType(0),
                                       null);
        } catch (SAXException se) {
            throw new BISAXException(se.getLocalizedMessage(),
                                              null);
        }
    }

    /**
     * Reads an object node.
     * 
     * @return an object node
     * @exception BIIOException
     *                the BIIOException
     * @exception BIParseException
     *                the BIParseException
     * @exception BISAXException
     *                the BISAXException
     */
    public ObjectNode readObjectNode() throws BIIOException, BIParseException,
        BISAXException {
        return readObjectNode(null);
    }

    /**
     * @private
     * <code>CharacterMap</code>
     */
    public ObjectNode readObjectNode(CharacterMap map) throws BIIOException,
        BIParseException, BISAXException {

        // Only string input passes through the character map. Reader and stream input is parsed
        // exactly as received.
        if (m_xml != null) {
            reader = new StringReader(convertCharacters(m_xml, map));
        }

        try
        {
            // lock is the Reader lock, which is this instance by default. Calls on one instance
            // therefore never share the parser at the same time.
            synchronized (lock)
            {
                ((XMLParser)parser).setValidationMode(isValidate);
                if (isValidate && dtd != null) {
                    ((XMLParser)parser).setDoctype(dtd);
                }
                ((XMLParser)parser).parse(reader);
                doc = parser.getDocument();
                // The root is detached from the parsed document so the node owns it alone.
                Element elem = (Element) doc.removeChild(doc.getDocumentElement());
                ObjectNode node = new ObjectNode(new ObjectScope(), elem);
                // The reader is closed after a successful parse. Reader- or stream-built instances
                // can read only once; a second call reads a closed reader. String-built instances
                // reopen on each call.
                close();
                return node;
            }
        } 
        catch (IOException ioe)
        {
            throw new BIIOException(ioe.getLocalizedMessage(), null);
        } 
        catch (XMLParseException xpe)
        {
            // Position comes from the SAX exception itself rather than from the first entry of the
            // error list.
            throw new BIParseException(
                ((Throwable)xpe).getLocalizedMessage(), 
                ((SAXParseException)xpe).getPublicId(),
                ((SAXParseException)xpe).getSystemId(), 
                ((SAXParseException)xpe).getLineNumber(), 
                ((SAXParseException)xpe).getColumnNumber(),
                xpe.getMessageType(0),
                null);
        } 
        catch (SAXException se)
        {
            throw new BISAXException(se.getLocalizedMessage(), 
                                              null);
        }
    }

    /**
     * Reads a container node.
     * 
     * @return the container node
     * @exception BIIOException
     *                the BIIOException
     * @exception BIParseException
     *                the BIParseException
     * @exception BISAXException
     *                the BISAXException
     */
    public ContainerNode readContainerNode() throws BIIOException,
        BIParseException, BISAXException {

        return readContainerNode(null);
    }

    /**
     * @private
     * <code>CharacterMap</code>
     */
    public ContainerNode readContainerNode(CharacterMap map)
        throws BIIOException, BIParseException, BISAXException {

        if (m_xml != null) {
            reader = new StringReader(convertCharacters(m_xml, map));
        }
        
        try
        {
            synchronized (lock)
            {
                ((XMLParser)parser).setValidationMode(isValidate);
                if (isValidate && dtd != null) {
                    ((XMLParser)parser).setDoctype(dtd);
                }
                ((XMLParser)parser).parse(reader);
                
                doc = parser.getDocument();
                Element elem = (Element) doc.removeChild(doc.getDocumentElement());
                ContainerNode node = new ContainerNode(new ObjectScope(), elem);
                close();
                return node;
            }
        } 
        catch (IOException ioe)
        {
            throw new BIIOException(ioe.getLocalizedMessage(), null);
        } 
        catch (XMLParseException xpe)
        {
            throw new BIParseException(
                ((Throwable)xpe).getLocalizedMessage(), 
                ((SAXParseException)xpe).getPublicId(), 
                ((SAXParseException)xpe).getSystemId(),
                ((SAXParseException)xpe).getLineNumber(), 
                ((SAXParseException)xpe).getColumnNumber(), 
                xpe.getMessageType(0),
                null);
        } 
        catch (SAXException se)
        {
            throw new BISAXException(se.getLocalizedMessage(), null);
        }
    }

    /**
     * Reads characters from a stream into a character array.
     * 
     * @param cbuf
     *            the character buffer
     * @param off
     *            the offset to start reading characters from
     * @param len
     *            the number of characters to be read
     * @return The number of characters that were actually read and stored in
     *         the buffer
     * @exception IOException
     *                the IOException
     */
    public int read(char[] cbuf, int off, int len) throws IOException {
        // Delegates directly. For a string-built instance this needs a prior read call, because
        // reader is null until then.
        return reader.read(cbuf, off, len);
    }

    /**
     * Closes the reader.
     * 
     * @exception IOException
     *                the IOException
     */
    public void close() throws IOException {
        reader.close();
    }

    private String convertCharacters(String xml, CharacterMap map) {

        if (map == null) {
            return xml;
        }
        
        Vector maps = map.getMappings();

        if (maps == null) {
            return xml;
        }

        // Mappings are walked last to first, undoing in reverse the forward pass of
        // XMLObjectWriter.
        for (int j = maps.size() - 1; j > -1 ; j--) {
        
            Object elem = maps.elementAt(j);
            if (elem instanceof CharacterMap.CharHolder) {
                CharacterMap.CharHolder holder = 
                    (CharacterMap.CharHolder)maps.elementAt(j);
                // This is the inverse direction: each value is turned back into its key.
                xml = xml.replace(holder.getValue(), holder.getKey());
            }
            else if (elem instanceof CharacterMap.StringHolder) {
                CharacterMap.StringHolder holder = 
                    (CharacterMap.StringHolder)maps.elementAt(j);
                xml = replace(xml, 0, holder.getValue(), holder.getKey());
            }
        }

       return xml;
    }

    private String replace(String xml, int startIndex, String str1,
                           String str2) {

        // Each match is replaced once, left to right, so inserted text is never searched again.
        // Example: replace("a&b&c", 0, "&", "+") gives "a+b+c".
        return xml.substring(0, startIndex) + xml.substring(startIndex).replace(str1, str2);
    }
}
