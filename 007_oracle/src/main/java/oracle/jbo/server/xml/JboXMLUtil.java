/*
 * Turns an XML definition found on the class path into a file holding a serialized Java object,
 * and reads such a file back. main maps a dotted name to a resource path and parses that resource
 * with a DefXMLParser bound to the MetaObjectManager singleton. It then passes the document's root
 * element to createSerFile, which writes it with Java serialization. createXMLFromSerFile does the
 * reverse: it loads a class-path resource and deserializes a DefElementImpl from it.
 */
package oracle.jbo.server.xml;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.jbo.mom.xml.DefElementImpl;
import oracle.jbo.mom.xml.DefXMLParser;
import oracle.jbo.server.MetaObjectManager;

public class JboXMLUtil
{
    public JboXMLUtil()
    {
    }
    
    public void createSerFile(DefElementImpl defElem, String outFileName) throws Exception
    {
        FileOutputStream fStream = new FileOutputStream(outFileName);
        ObjectOutputStream oStream = new ObjectOutputStream(fStream);
        // Java serialization requires defElem and every object it reaches to be Serializable;
        // otherwise writeObject throws and the exception reaches the caller.
        oStream.writeObject(defElem);
        oStream.flush();
        // Closes the output stream for writing the data
        fStream.close();       
    }
    
    public DefElementImpl createXMLFromSerFile(String inFileName) throws Exception
    {
        // A name without a leading '/' is resolved relative to this class's package; a name with
        // one is resolved from the class path root.
        InputStream is = getClass().getResourceAsStream(inFileName);
        ObjectInputStream oStream = new ObjectInputStream(is);
        return (DefElementImpl)oStream.readObject();         
    }
    
    public static void main(String[] args)
    {
        // Both arguments are required: a dotted resource name and the path of the output file.
        if (args.length < 2 )
        {
            System.out.println("Error: Invalid Syntax");      
            System.out.println("JboXMLUtil InputFileName OutputFileName");
            return;
        }
        try
        {       
            // A dotted name such as "a.b.C" becomes the absolute resource "/a/b/C.xml", looked up
            // on this class's class path (String's class belongs to a named module that holds no
            // application resources).
            String fileName = "/"+args[0].replace('.','/')+".xml";                            
            InputStream is = JboXMLUtil.class.getResourceAsStream(fileName);
            if (is == null)
            {
                System.out.println("Error:  Input File "+fileName+" Could not be loacted in the classpath");
                return;
            }
            JboXMLUtil xml = new JboXMLUtil();
            MetaObjectManager mgr = MetaObjectManager.getSingleton();            
            DefXMLParser p = new DefXMLParser(mgr);            
            p.parse(is);
            // Only the root element, with whatever it reaches, is serialized; the cast depends on
            // the parser building DefElementImpl nodes.
            DefElementImpl defElem = (DefElementImpl)p.getDocument().getDocumentElement();

            xml.createSerFile(defElem,args[1]);
            
        }       
        catch(Exception e)
        {
            // Any parse or write failure is printed, and main then returns normally.
            System.out.println(e);
        }

    }
}
