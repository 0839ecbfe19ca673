package oracle.dss.util.xml;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Vector;

/**
 * The class <code>XMLObjectWriter</code> is used to write an object to a
 * writer.
 */
public class XMLObjectWriter extends java.io.Writer {
    
    /**
     * The object to lock on when multi-threading.
     */
    protected Object lock = new Object();

    /**
     * Recorded from the last node passed to writeObjectNode, even when that node is not written.
     */
    private String      name;
    private PrintWriter writer;
    private Writer      iWriter;
    /**
     * Never passed to writeHeader, so the header carries no encoding attribute.
     */
    private String      encoding = "UTF8";
    /**
     * 0 means no indenting. Any value above 0 adds a line break after the header and ends the
     * output with println.
     */
    private int         mode     = 0;

    /**
     * Constructs the default <code>XMLObjectWriter</code>.
     */
    public XMLObjectWriter() {
        // The XML accumulates in memory and is read back with toString.
        this(new StringWriter());
    }

    /**
     * Constructs an <code>XMLObjectWriter</code> using the given writer.
     * 
     * @param writer
     *            the writer where XML will be written
     */
    public XMLObjectWriter(Writer writer) {

        // Writer's own lock becomes the given writer. writeObjectNode synchronizes instead on the
        // lock field declared here, which hides it.
        super(writer);
        this.writer = new PrintWriter(writer);
        iWriter = writer;
    }

    /**
     * Constructs an <code>XMLObjectWriter</code> using the given stream.
     * 
     * @param s
     *            the stream where XML will be written
     */
    public XMLObjectWriter(OutputStream s) {

        try {
            // Falls back to the platform default charset if "UTF8" is rejected.
            writer = new PrintWriter(new OutputStreamWriter(s, "UTF8"));
        } catch (Exception e) {
            writer = new PrintWriter(new OutputStreamWriter(s));
        }

        // iWriter is a PrintWriter here, so toString returns Object's default text rather than the
        // XML.
        iWriter = writer;
    }

    /**
     * Enables or disables indenting.
     * 
     * @param b
     *            if true, the indent mode is set to 2, otherwise indenting is
     *            turned off.
     */
    public void setIndentEnabled(boolean b) {
        if (b) {
            mode = 2;
        } else {
            mode = 0;
        }
    }

    /**
     * Sets the indent mode.
     * 
     * @param mode
     *            the indent mode
     */
    public void setIndentMode(int mode) {
        this.mode = mode;
    }

    /**
     * Returns the current indent mode.
     * 
     * @return the indent mode
     */
    public int getIndentMode() {
        return mode;
    }

    /**
     * Sets the encoding to use when writing XML.
     * 
     * @param encoding
     *            the encoding
     */
    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    /**
     * Writes the object node.
     * 
     * @param node
     *            the object node to write
     * @exception BIIOException
     *                the BIIOException
     */
    public void writeObjectNode(BaseObjectNode node) throws BIIOException {
        writeObjectNode(node, null);
    }

    /**
     * @private
     * <code>CharacterMap</code>
     */
    public void writeObjectNode(BaseObjectNode node, CharacterMap map)
        throws BIIOException {

        synchronized (lock) {
            if (node != null) {
                name = node.getName();
                // Only nodes without a DOM element are serialized. For others nothing is written,
                // but the writer is still flushed.
                if (node.getDOMElement() == null) // if not a dynamic node
                {
                    // finishAll must run before toString so the node text reflects the current
                    // indent mode.
                    node.finishAll("", mode);
                    String finalStr = null;
                    if (mode > 0) {
                        StringBuffer sb = new StringBuffer();
                        sb.append(writeHeader("1.0", null, map));
                        sb.append(BaseNode.NEW_LINE);
                        sb.append(node.toString());
                        // The map is applied after the header is joined in, so the header is
                        // converted too.
                        finalStr = convertCharacters(sb.toString(), map);
                        writer.println(finalStr);
                    } else {
                    	StringBuffer sb =new StringBuffer();
                        sb.append(writeHeader("1.0", null, map));
                        sb.append(node.toString());
                        finalStr = convertCharacters(sb.toString(), map);
                        writer.print(finalStr);
                    }
                }
            }
            try {
                // Flush runs even for a null node, pushing out earlier output.
                flush();
            } catch (IOException ioe) {
                throw new BIIOException(ioe.getLocalizedMessage(),
                                                 null);
            }
        }
    }

    /**
     * Returns the <code>StringWriter</code> contents (XML) as a string.
     * 
     * @return the XML string
     */
    public String toString() {

        // Only a StringWriter target can return the written XML as text.
        if (iWriter instanceof StringWriter) {
            try {
                iWriter.flush();
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
            return ((StringWriter)iWriter).getBuffer().toString();
        }

        return super.toString();
    }

    /**
     * Closes the stream, flushing first.
     */
    public void close() {
        writer.close();
    }

    /**
     * Flushes the writer, forcing any buffered data to be written to the
     * encapsulated stream.
     * 
     * @exception IOException
     *                the IOException
     */
    public void flush() throws IOException {
        writer.flush();
    }

    /**
     * Writes an array of characters from this writer to the writer's external
     * target.
     * 
     * @param cbuf
     *            the character buffer
     * @param off
     *            the starting position
     * @param len
     *            the number of characters to write
     * @exception IOException
     *                the IOException
     */
    public void write(char[] cbuf, int off, int len) throws IOException {
        writer.write(cbuf, off, len);
    }

    private String convertCharacters(String xml, CharacterMap map) {
        if (map == null)
            return xml;

        Vector maps = map.getMappings();

        if (maps == null)
            return xml;

        // Mappings apply first to last, key to value. XMLObjectReader applies them in the opposite
        // order and direction.
        for (int j = 0; j < maps.size(); j++) {

            Object elem = maps.elementAt(j);
            if (elem instanceof CharacterMap.CharHolder) {
                CharacterMap.CharHolder holder =
                    (CharacterMap.CharHolder)maps.elementAt(j);
                xml = xml.replace(holder.getKey(), holder.getValue());
            } else if (elem instanceof CharacterMap.StringHolder) {
                CharacterMap.StringHolder holder =
                    (CharacterMap.StringHolder)maps.elementAt(j);
                xml = replace(xml, 0, holder.getKey(), holder.getValue());
            }
        }

        return xml;
    }

    private String replace(String xml, int startIndex, String str1, String str2) {

        // Each match is replaced once, left to right; inserted text is not searched again.
        return xml.substring(0, startIndex) + xml.substring(startIndex).replace(str1, str2);
    }

    /**
     * The encoding parameter hides the field, and callers here pass null. Example: version "1.0"
     * with null encoding gives <?xml version="1.0" ?>.
     */
    private String writeHeader(String version,
                               String encoding,
                               CharacterMap map) {

        if (version == null) {
            version = "1.0";
        }
        String header = null;
        if (encoding == null) {
        	StringBuffer sb = new StringBuffer();
        	sb.append("<?xml version=\"");
        	sb.append(version);
        	sb.append("\" ?>");
            header = sb.toString();
        } else {
            StringBuffer sb = new StringBuffer();
        	sb.append("<?xml version=\"");
        	sb.append(version);
        	sb.append("\" encoding=\"");
        	sb.append(encoding);
        	sb.append("\" ?>");
            header = sb.toString();
        }
        return header;
    }
}
