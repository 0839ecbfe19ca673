package oracle.aurora.ejb.xml.parser;

import java.io.IOException;
import java.io.PrintWriter;

import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Document;

/**
 * Simple writer to serialize a DOM tree out.
 */
public class DOMWriter
{
  private PrintWriter	out;

  public DOMWriter(PrintWriter out) {
    this.out = out;
  }

  public void print(Document doc) {
    // The document must be an XMLDocument or the cast throws ClassCastException. I/O errors are
    // dropped without any report.
    try {
     ((XMLDocument)doc).print(out);
    } catch (IOException e) {
      // Write errors are ignored.
    }
  }

}
