package oracle.aurora.ejb.deployment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import javax.naming.Name;

import oracle.aurora.ejb.dd.DeploymentDescriptor;
import oracle.aurora.ejb.parser.EnterpriseBeanParser;
import oracle.aurora.server.tools.sess_iiop.ToolImpl;
import oracle.aurora.server.tools.sess_iiop.ToolsException;

/**
 * Parses a deployment descriptor and stores it, under the bean name,
 * in an output Ejb-Jar file.
 **/
public class CreateEjb extends EjbDeploymentTool {

  // name of the input deployment descriptor
  Name descriptorFile;

  // name of the input/output Ejb-Jar file
  Name jarIn, jarOut;

  // name of the bean for this class
  String beanName;
  
  // name of the default beanName
  private static final String DEFAULT_BEAN_NAME = "ejb.ejb";
  
  private String beanName()
  {
   // Without -named the descriptor is stored under DEFAULT_BEAN_NAME.
   if(beanName == null)
   {
    return CreateEjb.DEFAULT_BEAN_NAME;  
   }
   else 
   {
     return beanName;
   }
  }

  public String description() throws ToolsException { return msg("CREATE_EJB_DESCRIPTION", null); }
  public String help() throws ToolsException { return msg("CREATE_EJB_HELP", null); }
  
  protected void invoke() throws ToolsException {

    InputStream inStream = null;
    try {

      // open deployment descriptor file
      inStream = new FileInputStream((File)ToolImpl.local_wd.lookup(descriptorFile));
      
      // open input Ejb-Jar file
      EjbJarFileEditor in = new EjbJarFileEditor((File)ToolImpl.local_wd.lookup(jarIn));
      
      // parse descriptor file using deployment parser  
      DeploymentDescriptor descriptor = EnterpriseBeanParser.parseDescriptor(inStream, in.classLoader());
            
      // store deployment descriptor with prescribed name in output jar file
      EjbJarFileEditor e = new EjbJarFileEditor((File)ToolImpl.local_wd.lookup(jarOut));
      e.addDeploymentDescriptor(beanName(),descriptor);
      e.save();
    }
    catch (FileNotFoundException exc) {
      // A missing descriptor, input jar or output jar all report the descriptor file name.
      fail1("FILE_NOT_FOUND",descriptorFile.toString());
    }
    catch (Exception exc) {
      fail2("CANNOT_PARSE",descriptorFile.toString(),exc.getMessage());
    }
    finally {
      try {
    // The close runs even after a failure; a close error replaces any earlier failure.
    if (inStream != null) inStream.close();
      } catch (IOException e2) {
    fail1("CANNOT_CLOSE_FILE",descriptorFile.toString());
      }
    }
  }
  public static void main(String argv[]) {
    try {
      new CreateEjb().invoke(argv, System.in, System.out, System.err);
    } catch (ToolsException e) {
      System.err.println();
      System.err.println(e.getMessage());
      System.exit(1);
    }
    // Exit code 0 on success, 1 when the tool reports a ToolsException.
    System.exit(0);
  }

  protected void parseArgs(String args[]) throws ToolsException {
    
    int i=0;
    
    // Options -out and -named must come before the positional arguments; the first other argument
    // ends option parsing.
    for (; i<args.length; i++)
      if (args[i].equals("-out")) {
    // The index is advanced before the check, so an option at the end of the list reports its
    // missing value.
    if (args.length == ++i) fail0("MISSING_OUTPUT_JAR");
    jarOut = ToolImpl.local_wd.parse(args[i]);
      }
      else if (args[i].equals("-named"))
      {
       if (args.length == ++i) fail0("MISSING_BEAN_NAME");
       beanName = args[i];
      }
      else 
    break; // didn't match
    
    if (args.length == i) error(usage());
    // Exactly two positional arguments follow: descriptor file then input jar; missing or extra
    // ones show usage.
    descriptorFile = ToolImpl.local_wd.parse(args[i++]);    
    jarIn = ToolImpl.local_wd.parse(args[i]);
    if (args.length > ++i) error(usage());
    // Without -out the descriptor is written into the input jar.
    if (jarOut == null) jarOut = jarIn;
    
  }

  public String usage() throws ToolsException { return msg("CREATE_EJB_USAGE", null); }
  
  public String version() throws ToolsException { return msg("CREATE_EJB_VERSION", null); }
}
