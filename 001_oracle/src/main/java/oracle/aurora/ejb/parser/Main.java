/*
 * Command-line driver that converts EJB deployment descriptors between text, serialized-object and
 * XML forms. main scans the arguments for one action flag, an optional encoding and up to two file
 * names, then fills in defaults. It stores the action and encoding in static fields before
 * dispatching to one of four do* methods. Each do* method treats the name "-" as standard input or
 * output. -parse writes a serialized DeploymentDescriptor, and -dump reads one back and prints it
 * through DescriptorDumper. -parsexml prints every bean found in an XML file, and -dumpxml writes
 * XML documents from a text descriptor. Any exception ends the program with status 1.
 */
package oracle.aurora.ejb.parser;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.util.Vector;

import oracle.aurora.ejb.dd.DeploymentDescriptor;
import oracle.aurora.ejb.xml.parser.DOMWriter;
import oracle.aurora.ejb.xml.parser.EnterpriseBeanXMLParser;

import org.w3c.dom.Document;

/**
 * EJB Deployment Descriptor parser - main driver program.
 */
public class Main
{
    /**
     * Action codes chosen by the command-line flag. UNKNOWN means no flag has been seen yet.
     */
    final static int UNKNOWN  = 0;
    final static int PARSE    = 1;
    final static int DUMP     = 2;
    final static int PARSEXML = 3;
    final static int DUMPXML  = 4;

    /**
     * Reset and set by main. It lets main detect a second action flag.
     */
    static int         action = UNKNOWN;

    /**
     * Set from -encoding or, failing that, from the file.encoding system property before any do*
     * method runs.
     */
    static String      encoding = null;

    static InputStream in;
    static InputStream out;

    static void doDump(String in,
                       String out)
        throws Exception
        {
	ObjectInputStream inStream;
        PrintWriter       outWriter;

        Object            object;
        DeploymentDescriptor descriptor;

        // "-" selects System.in, and any other value is opened as a file.
        if (in.equals("-")) 
	    inStream = new ObjectInputStream(System.in);
        else
	    inStream = new ObjectInputStream(new FileInputStream(in));

        if (out.equals("-")) 
	    outWriter = new PrintWriter(System.out, true);
        else
	    outWriter = new PrintWriter(new OracleOutputStreamWriter(new FileOutputStream(out), encoding));

	// Expects exactly one serialized object, such as the DeploymentDescriptor that doParse writes.
	object = inStream.readObject();

	// A non-descriptor object is passed to ParseError before the cast below.
	if (!(object instanceof DeploymentDescriptor))
            {
            ParseError.NO_SUCH_BEAN_TYPE(object.getClass().toString());
            }

	descriptor = (DeploymentDescriptor) object;

	// Prints through the same dumper that -parsexml uses.
	DescriptorDumper.dumpDescriptor(outWriter, descriptor);

	// Closing flushes the file writer, which is not created with auto-flush.
	outWriter.close();
        }

    static void doDumpXML(String in,
                           String out)
        throws Exception
        {
	InputStream inStream;
        PrintWriter outWriter;

        PrintWriter outWriterOracle;

        String x = new String();

        // The input is a text descriptor, the same format doParse reads.
        if (in.equals("-")) 
	    inStream = System.in;
        else
	    inStream = new FileInputStream(in);

        // Writing to standard output sends both generated documents to the same writer, one after
        // the other.
        if (out.equals("-")) {
	    outWriter = new PrintWriter(System.out, true);
            outWriterOracle =  outWriter;
        } else {
	    outWriter = new PrintWriter(new OracleOutputStreamWriter(new FileOutputStream(out), encoding));
            // Builds the second file name by inserting "Map" before the last dot, so ejb.xml gives
            // ejbMap.xml and a name without a dot, such as ejb, gives ejbMap.
            int dot = out.lastIndexOf(".");
            if (dot < 0)
                dot = out.length();
            x = out.substring(0, dot)+"Map";

            outWriterOracle = new PrintWriter(new OracleOutputStreamWriter(new
                                FileOutputStream(x.concat(out.substring(dot, 
                                out.length()))), encoding));
        }

	// The descriptor is parsed once and then rendered as two separate DOM documents.
	DeploymentDescriptor descr = EnterpriseBeanParser.parseDescriptor(inStream,
                                                                          null,
                                                                          encoding);
        Document parseTree = EnterpriseBeanXMLParser.generateDocument(descr, encoding);
        DOMWriter writer = new DOMWriter(outWriter);
        writer.print(parseTree);

        // The Oracle-specific document goes to the "Map" file, or to standard output.
        parseTree = EnterpriseBeanXMLParser.generateOracleDocument(descr, encoding);
        writer = new DOMWriter(outWriterOracle);
        writer.print(parseTree);
        }

    static void doParse(String in,
                        String out)
        throws Exception
        {
	InputStream        inStream;
	ObjectOutputStream outStream;

        // Same "-" convention as the other actions.
        if (in.equals("-")) 
	    inStream = System.in;
        else
	    inStream = new FileInputStream(in);

        if (out.equals("-")) 
	    outStream = new ObjectOutputStream(System.out);
        else
	    outStream = new ObjectOutputStream(new FileOutputStream(out));

	// Parses the text descriptor and serializes the resulting object, which -dump can read back.
	DeploymentDescriptor descriptor = EnterpriseBeanParser.parseDescriptor(inStream,
									       null,
                                                                               encoding);

        outStream.writeObject(descriptor);
        outStream.close();
        }

    static void doParseXML(String in,
                           String out)
        throws Exception
        {
	InputStream        inStream;
        PrintWriter outStream;

        if (in.equals("-")) 
	    inStream = System.in;
        else
	    inStream = new FileInputStream(in);

        if (out.equals("-")) 
	    outStream = new PrintWriter(System.out, true);
        else
            outStream = new PrintWriter(new OracleOutputStreamWriter(new FileOutputStream(out), encoding));

        // A null loader is passed to generateDD.
        ClassLoader loader = null;

        // A Vector, because ejb.xml can describe many beans
        Vector  descriptor = EnterpriseBeanXMLParser.generateDD(inStream,
                                                                loader);

        // A null or empty result prints nothing. Otherwise each bean is printed as its own block.
        for(int i = 0; descriptor != null && i < descriptor.size(); i++)
            DescriptorDumper.dumpDescriptor(outStream, (DeploymentDescriptor)descriptor.elementAt(i));

        outStream.close();
        }

    public static void main(String args[])
      {
      try {
      action = UNKNOWN;

      String in    = null;
      String out   = null;

      // Each argument is either an action flag, -encoding with its value, "-", or a file name. The
      // first name is the input and the second is the output.
      for (int i = 0; i < args.length; ++i)
          {
          if (args[i].equals("-parsexml"))
              {
              // <option>   ::= -parsexml
              if (action != UNKNOWN) 
		  usage(); 
              else 
		  action = PARSEXML;
              }
          else if (args[i].equals("-dumpxml"))
              {
              // <option>   ::= -dumpxml
              if (action != UNKNOWN) 
		  usage(); 
              else 
		  action = DUMPXML;
              }
          else if (args[i].equals("-parse"))
              {
              // <option>   ::= -parse
              if (action != UNKNOWN)
		  usage();
              else
		  action = PARSE;
              }
          else if (args[i].equals("-dump"))
              {
              // <option>   ::= -dump
              if (action != UNKNOWN)
		  usage();
              else
		  action = DUMP;
              }
          else if (args[i].equals("-encoding"))
              {
	      // <language> ::= -encoding <identifier>
              if ((encoding != null) || (i >= args.length - 1))
		  usage();
              else
		  encoding = args[++i];
              }
          else if (args[i].equals("-"))
              {
              // A bare "-" takes the first free slot of input and output, so "-parse - out.ser"
              // reads from standard input.
              if (in == null)
		  in = "-";
              else if (out == null)
		  out = "-";
              else
		  usage();
              }
          else if ((args[i].length() != 0) && (args[i].charAt(0) == '-'))
              {
              // Any other argument starting with a dash is unknown. The length check lets an empty
              // argument fall through as a file name instead of failing on charAt.
              usage();
              }
          else if (in == null)
              in = args[i];
          else if (out == null)
              out = args[i];
          else
              usage();
          }

      // Exactly one action flag is required, for example "-dump desc.ser" with output defaulting
      // to standard output.
      if (action == UNKNOWN)
	  usage();

      // If in or out were not provided then assume standard stdin
      // or stdout, respectively.
      if (in == null)
	  in = "-";

      if (out == null)
	  out = "-";

      // Default encoding is currently a function of the environment
      // (not of the read file contents)
      if (encoding == null)
        encoding = System.getProperty("file.encoding");

      // The switch runs one action. Its default case is never reached, because the action was
      // checked above.
      switch (action)
	  {
          case PARSE:    doParse   (in, out); break;
          case DUMP:     doDump    (in, out); break;
	  case PARSEXML: doParseXML(in, out); break;
	  case DUMPXML:  doDumpXML (in, out); break;
	          
	  default: usage(); break;
	  }
      } catch (Exception e) {
        // Any exception from parsing, I/O or usage() prints its message and exits with status 1.
        System.err.println(e.getMessage());
        System.exit(1);
      }
      // Reached only when the action completed without an exception.
      System.exit(0);
      }

    static void usage()
        throws Exception
        {
        // Usage errors are delegated to ParseError. Any exception it raises reaches the catch in
        // main.
        ParseError.BAD_MAIN_USAGE();
        }
}
