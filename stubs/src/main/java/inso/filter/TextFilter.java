// Stand-in for the document filter program that the crawler's InsoFilter runs (outside code,
// not to be had): extracts a document's text with Apache Tika.
package inso.filter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

import org.apache.tika.metadata.Metadata;
import org.apache.tika.parser.AutoDetectParser;
import org.apache.tika.parser.ParseContext;
import org.apache.tika.sax.BodyContentHandler;
import org.apache.tika.sax.ToHTMLContentHandler;
import org.apache.tika.io.TikaInputStream;
import org.xml.sax.ContentHandler;

/**
 * TextFilter &lt;input file&gt; &lt;output file&gt; html|text: writes the text of the input
 * document to the output file in UTF-8, as HTML or plain text; exits 0, or 1 with a message
 * on standard error when the document cannot be read.
 */
public class TextFilter
{
  public static void main(String[] args)
  {
    if (args.length < 2)
    {
      System.err.println("usage: TextFilter <input file> <output file> [html|text]");
      System.exit(2);
    }
    boolean html = args.length < 3 || args[2].equalsIgnoreCase("html");
    try (TikaInputStream in = TikaInputStream.get(new File(args[0]).toPath());
         OutputStream out = new FileOutputStream(args[1]))
    {
      ContentHandler h = html ? new ToHTMLContentHandler(out, "UTF-8")
                              : new BodyContentHandler(new OutputStreamWriter(out, "UTF-8"));
      new AutoDetectParser().parse(in, h, new Metadata(), new ParseContext());
    }
    catch (Throwable e)
    {
      System.err.println(args[0] + ": " + e);
      System.exit(1);
    }
    System.exit(0);
  }
}
