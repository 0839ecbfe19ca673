// Stand-in for the XML parser's oracle.xml.parser.v2.XMLParser (the parser itself is not available).
package oracle.xml.parser.v2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.ext.DefaultHandler2;

/**
 * Settings and the SAX run shared by the parsers; the reading is done by Xerces' SAX parser.
 * Errors and warnings (if shown) are written to the error stream; a fatal error stops the
 * parse, other errors are thrown together once the document has been read, both as an
 * XMLParseException.
 */
public abstract class XMLParser
{
  private boolean validating;
  private boolean warnings = true;
  private PrintWriter errors = new PrintWriter(System.err, true);
  private URL baseURL;
  private DTD doctype;
  private boolean dtdForValidation;

  public void setValidationMode(boolean validating)
  {
    this.validating = validating;
  }

  public void showWarnings(boolean show)
  {
    warnings = show;
  }

  public void setErrorStream(OutputStream out)
  {
    errors = new PrintWriter(out, true);
  }

  /** Relative DTD and entity names of documents read from streams resolve against it. */
  public void setBaseURL(URL url)
  {
    baseURL = url;
  }

  /**
   * A DTD read by DOMParser.parseDTD, used for the documents that name none (for validation,
   * attribute defaults and whitespace).
   */
  public void setDoctype(DTD dtd)
  {
    doctype = dtd;
  }

  /**
   * "oracle.xml.parser.XMLParser.UseDTDForValidation" set to TRUE makes the DTD given to
   * setDoctype replace the one a document names, too. Other attributes are not known.
   */
  public void setAttribute(String name, Object value)
  {
    if (!"oracle.xml.parser.XMLParser.UseDTDForValidation".equals(name))
      throw new IllegalArgumentException(name);
    dtdForValidation = Boolean.TRUE.equals(value);
  }

  /** Forgets the last document; the settings stay. */
  public abstract void reset();

  public void parse(InputStream in) throws XMLParseException, SAXException, IOException
  {
    parse(new InputSource(in));
  }

  public void parse(Reader in) throws XMLParseException, SAXException, IOException
  {
    parse(new InputSource(in));
  }

  public void parse(URL url) throws XMLParseException, SAXException, IOException
  {
    parse(new InputSource(url.toString()));
  }

  public abstract void parse(InputSource in) throws XMLParseException, SAXException, IOException;

  /** Reads in into handler, with a DTD to use for documents naming none. */
  void run(InputSource in, DefaultHandler2 handler, final DTD external, boolean validate)
    throws SAXException, IOException
  {
    if (in.getSystemId() == null && baseURL != null)
      in.setSystemId(baseURL.toString());
    final List<SAXParseException> found = new ArrayList<SAXParseException>();
    final List<Integer> types = new ArrayList<Integer>();
    DefaultHandler2 reporter = new DefaultHandler2() {
      public InputSource getExternalSubset(String name, String baseURI)
      {
        if (external == null || external.declarations == null)
          return null;
        InputSource subset = new InputSource(new ByteArrayInputStream(external.declarations));
        subset.setSystemId(baseURI);
        return subset;
      }

      public InputSource resolveEntity(String name, String publicId, String baseURI,
                                       String systemId) throws SAXException, IOException
      {
        if ("[dtd]".equals(name) && dtdForValidation)
          return getExternalSubset(name, baseURI);
        return super.resolveEntity(name, publicId, baseURI, systemId);
      }

      public void warning(SAXParseException e)
      {
        if (warnings)
          report("Warning", e, XMLParseException.WARNING);
      }

      public void error(SAXParseException e)
      {
        report("Error", e, XMLParseException.ERROR);
      }

      public void fatalError(SAXParseException e) throws SAXException
      {
        report("Error", e, XMLParseException.FATAL_ERROR);
        throw new XMLParseException(found, types);
      }

      private void report(String kind, SAXParseException e, int type)
      {
        found.add(e);
        types.add(type);
        errors.println(kind + ": " + (e.getSystemId() == null ? "" : e.getSystemId() + ": ")
                       + "line " + e.getLineNumber() + ", column " + e.getColumnNumber()
                       + ": " + e.getMessage());
      }
    };
    org.apache.xerces.parsers.SAXParser reader = new org.apache.xerces.parsers.SAXParser();
    reader.setFeature("http://xml.org/sax/features/validation", validate);
    reader.setProperty("http://xml.org/sax/properties/lexical-handler", handler);
    reader.setContentHandler(handler);
    reader.setEntityResolver(reporter);
    reader.setErrorHandler(reporter);
    reader.parse(in);
    for (int type : types)
      if (type != XMLParseException.WARNING)
        throw new XMLParseException(found, types);
  }

  /** Reads in into handler with the settings of this parser. */
  void run(InputSource in, DefaultHandler2 handler) throws SAXException, IOException
  {
    run(in, handler, doctype, validating);
  }
}
