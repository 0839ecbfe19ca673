/*
 * Removes deployed enterprise beans. It parses the bean deployment descriptors named on the
 * command line. For each bean it deletes the bean's home entry from the session namespace and
 * collects the names of its classes, then hands them to a server-side DeployEJB object in one
 * dropEjb call. parseArgs fills the descriptor, Oracle descriptor and jar names that invoke reads.
 * invoke must build the jar editor before descriptors() runs, because descriptor parsing uses the
 * editor's class loader. Class names travel as slash-separated paths with no extension, split into
 * classes of the user's schema and generated classes of the system schema.
 */
package oracle.aurora.ejb.deployment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.naming.Name;
import javax.naming.NamingException;

import oracle.aurora.AuroraServices.DeployEJB;
import oracle.aurora.ejb.dd.DeploymentDescriptor;
import oracle.aurora.ejb.dd.OracleEntityDescriptor;
import oracle.aurora.ejb.parser.EnterpriseBeanParser;
import oracle.aurora.ejb.xml.parser.EnterpriseBeanXMLParser;
import oracle.aurora.jndi.sess_iiop.SessionCtx;
import oracle.aurora.namespace.shell.ShellClient;
import oracle.aurora.server.tools.sess_iiop.ToolsException;

public class DropEjb extends EjbDeploymentTool
{

 /**
  * Namespace path of the server object that performs the drop; get_dropper activates it.
  */
 static final String DROPEJB_NAME = "/etc/deployejb";
 /**
  * Descriptors returned by descriptors(); null when parsing failed.
  */
 Vector dds;
 DeployEJB dropper = null;
 String jarName = null;
 /**
  * Class names to drop, as paths like "p/q/Home". invoke resets both before filling them: user
  * names come from the jar and the descriptors, system names from the generated package.
  */
 Vector userSchemaClasses, sysSchemaClasses;
 /**
  * Standard descriptor file from -descriptor; it and the other Names resolve through local_wd.
  */
 Name descriptor;
 Name jar;
 boolean verbose = false;
 /**
  * Set in invoke before descriptors() is called; its class loader resolves bean classes while
  * parsing.
  */
 EjbJarFileEditor editor;
 /**
  * Oracle descriptor from -oracledescriptor; when null, a null second stream goes to the XML
  * parser and to setDDs.
  */
 Name oDescriptor;
 

 public DropEjb()
 {
   
 }

 public String description() throws ToolsException
 {
   return msg("DROPEJB_DESCRIPTION", null);
 }
 
 /**
  * Get all the beans' deployment descriptors.
  * First we obtain the input files representing the standard and optional
  * deployment descriptors for the beans. Then we used the 
  * <code>EnterpriseBeanParser</code> or the 
  * <code>EnterpriseBeanXMLParser</code> 
  * (as per the file), depending on the kind of input files provided, to parse
  * these files and produced a DeploymentDescriptor instance that represents
  * these files.
  */

 private Vector descriptors ()
                   throws ToolsException
  {
     FileInputStream inStream    = null;
     FileInputStream inStream2   = null;
     Vector          descriptors = null;
     try {
         inStream = new FileInputStream((File) local_wd.lookup(descriptor));
         if (oDescriptor != null)
             inStream2 = new FileInputStream((File) 
                                      local_wd.lookup(oDescriptor));
         // generateDD returns a Vector that may hold several descriptors, while the other parser
         // returns a single one, wrapped in a Vector so later code treats both alike.
         if (isDDXML(descriptor))
         {
             descriptors = EnterpriseBeanXMLParser.generateDD(inStream, 
                                                              inStream2, 
                                                      editor.classLoader());
         }
         else
         {    
         DeploymentDescriptor dd =
             EnterpriseBeanParser.parseDescriptor(inStream, editor.classLoader());
         
          descriptors = new Vector();
          descriptors.addElement(dd);
         }
         // The files are opened again so the descriptors receive streams starting at the
         // beginning, since parsing has read the first ones; every descriptor in the Vector gets
         // the same pair of streams.
         inStream = new FileInputStream((File) local_wd.lookup(descriptor));
         if (oDescriptor != null)
             inStream2 = new FileInputStream((File)local_wd.lookup(oDescriptor));
         
         for (int i = 0; descriptors !=null &&  i < descriptors.size(); i++)
         {
             DeploymentDescriptor dd = 
                            (DeploymentDescriptor)descriptors.elementAt(i);
             dd.setDDs(inStream, inStream2);
         }
         
         return descriptors;
     } catch (FileNotFoundException e) {
         fail1("FILE_NOT_FOUND", descriptor.toString());
     } catch (IOException e) {
         fail1("IO_EXCEPTION", e.getMessage());
     } catch (Exception e) {
         e.printStackTrace();
         fail2("CANNOT_PARSE", descriptor.toString(), e.getMessage());
     } finally {
         try {
             if (inStream != null)
                 inStream.close();
         } catch (IOException e) {
             fail1("CANNOT_CLOSE_FILE", descriptor.toString());
         }
     }
     // Reached only when an exception was caught and the fail call returned; invoke treats null as
     // nothing to drop.
     return null;
 }

 /**
  * Deletes a namespace entry by running the shell command "rm &*" through ShellClient. It passes
  * the principal, credentials and service URL from the tool's environment, with the path as the
  * last argument. Exceptions are printed and swallowed, so a failed removal does not stop the drop
  * of the bean's classes.
  */
 public void dropNameSpaceEntry(String homeNameString)
 {
  try
  {
   String[] argv = new String[9];
   argv[0] = "-command";
   argv[1] = "rm &*";
   argv[2] = "-user";
   argv[3] = (String)environment.get("java.naming.security.principal");
   argv[4] = "-p";
   argv[5] = (String)environment.get("java.naming.security.credentials");
   argv[6] = "-s";
   argv[7] = (String)environment.get("oracle.aurora.sess_iiop.service.url");
   argv[8] = homeNameString;
   ShellClient client = 
                      new ShellClient();
 client.invoke(argv);
  }
  catch (Exception e)
  {
   e.printStackTrace();
  }
 }

 /**
  * Adds to vector the name of every .class, .java and .sqlj entry of each zip file with its
  * extension removed. For example, "p/Foo.class" gives "p/Foo" and "p/Bar.sqlj" gives "p/Bar";
  * entries with other suffixes are ignored.
  */
 private void getZipEntries(File[] files, Vector vector)
  {
   Vector v = new Vector();
   ZipFile zf = null;
   for (int i = 0; i < files.length; i++)
   {
    try
    {
     zf = new ZipFile(files[i]);
    }
    catch (IOException e)
    {
     // A file that can't be opened ends the method, so any files after it are skipped.
     e.printStackTrace();
     return;
    }
    Enumeration enumeration = zf.entries();
    while (enumeration.hasMoreElements())
    {
     ZipEntry entry = (ZipEntry)enumeration.nextElement();
     String str = entry.getName();
     
     // 6 is the length of ".class"; 5 below is the length of ".java" and of ".sqlj".
     if (str.endsWith(".class"))
     {
      vector.addElement(str.substring(0,str.length()-6));
     }
     if (str.endsWith(".java"))
     {
      vector.addElement(str.substring(0,str.length()-5));
     }
     if (str.endsWith(".sqlj"))
     {
      vector.addElement(str.substring(0,str.length()-5));
     }
    }
   }
  }

 /**
  * Activates the server object at DROPEJB_NAME through the session context of wd, storing it in
  * dropper as well as returning it. On a NamingException, fail1 reports DROPEJB_NOT_FOUND, and
  * null is returned if fail1 comes back.
  */
 protected DeployEJB get_dropper ()
                           throws ToolsException
 {
   try {
       dropper = (DeployEJB) 
                   ((SessionCtx) wd.ic()).activate(DROPEJB_NAME);
       return dropper;
   } catch (NamingException e) {
       fail1("DROPEJB_NOT_FOUND", e.getMessage());
       return null;
   }
 }
 public String help() throws ToolsException
 {
   return msg("DROPEJB_HELP", null);
 }

 protected void invoke ()
                throws ToolsException
 {
   int irc;
   String errors = null;
   DeploymentDescriptor dd = null;
   Enumeration enumeration;

   dropper = get_dropper();
   userSchemaClasses = new Vector();
   sysSchemaClasses = new Vector();
   File jarFilename = null;
   // Descriptors are parsed with the class loader of the jar's editor, or of one with no jar.
   if(jar != null) {
       jarFilename = 
             (File)local_wd.lookup(jar);
       editor = new EjbJarFileEditor(jarFilename);
   }
   else
   editor = new EjbJarFileEditor();
   
   // Needs editor set above. A null result skips the whole drop block below, but DONE is still
   // printed.
   dds = descriptors();
   
   // With a jar, every class and source entry in it is dropped from the user schema. Without one,
   // only the interface and bean names from each descriptor are added below.
   if (jarFilename != null)
   {
    File[] files = new File[1];
    files[0] = jarFilename;
    getZipEntries(files,userSchemaClasses);
   }

   if(dds != null){
   enumeration = dds.elements();
   StringBuffer homeNameString;
   String genPackageName;
   String remoteIFName;
   String remoteIFPackageName;
   String homeIFName;
   String homeIFPackageName;
   while (enumeration.hasMoreElements())
   {
    dd = (DeploymentDescriptor)enumeration.nextElement();
    
    Enumeration enum1;
    // Builds "/" and then each home name component followed by "/". For components a and b this
    // gives "/a/b/", and the trailing slash is cut off so entry "/a/b" is removed.
    homeNameString = new StringBuffer("/");
    enum1 = dd.getBeanHomeName().getAll();
    while(enum1.hasMoreElements())
    {
      homeNameString.append((String)enum1.nextElement()).append("/");
    }
    dropNameSpaceEntry(homeNameString.toString().substring(0,
                                homeNameString.toString().length()-1));
    
    
     // Generated classes live in a package named from the home path with slashes turned into
     // underscores: "/a/b/" gives "oracle/aurora/ejb/gen/a_b/".
     genPackageName = new StringBuffer("oracle/aurora/ejb/gen/").append(
      homeNameString.toString().substring(1,
                            homeNameString.toString().length()-1).replace('/', '_')
                                   ).append("/").toString();
                                   
          
    
    // Simple name after the last dot, e.g. "p.q.Remote" gives "Remote"; a name without a dot is
    // used whole.
    remoteIFName = dd.getRemoteInterfaceClassName().
                lastIndexOf('.') == -1
              ? dd.getRemoteInterfaceClassName() :
                                  dd.getRemoteInterfaceClassName().
                                  substring(
                                  dd.getRemoteInterfaceClassName().
                                                 lastIndexOf('.') + 1);
    // This is the package as a path with a trailing slash. For example, "p.q.Remote" gives "p/q/".
    // A name with no dot gives an empty package.
    remoteIFPackageName = dd.getRemoteInterfaceClassName().
                lastIndexOf('.') == -1 ? "" :
                          new StringBuffer(dd.getRemoteInterfaceClassName().
                                     substring(0, dd.getRemoteInterfaceClassName().
                            lastIndexOf('.')).replace('.','/')).append("/").toString();
                                           
    // The home interface name and package are split the same way as the remote one above.
    homeIFName = dd.getHomeInterfaceClassName().
                           lastIndexOf('.') == -1
               ? dd.getHomeInterfaceClassName() :
                                  dd.getHomeInterfaceClassName().
                                  substring(
                           dd.getHomeInterfaceClassName().
                                  lastIndexOf('.')+1);

    homeIFPackageName = dd.getHomeInterfaceClassName().
                lastIndexOf('.') == -1 ? "" :
                          new StringBuffer(dd.getHomeInterfaceClassName().
                                substring(0, dd.getHomeInterfaceClassName().
                         lastIndexOf('.')).
         replace('.','/')).append("/").toString();

      // Without a jar there is no entry listing to supply these three names, so they come from the
      // descriptor; the bean class becomes a path such as "p/q/Bean".
      if(jar == null)
    {
      userSchemaClasses.addElement(new StringBuffer(homeIFPackageName).
                                               append(homeIFName).toString());
      userSchemaClasses.addElement(new StringBuffer(remoteIFPackageName).
                                               append(remoteIFName).toString());
      userSchemaClasses.addElement(dd.getEnterpriseBeanClassName().
                                                replace('.','/'));
    }
    // Each interface also yields names with Operations, Holder and Helper suffixes and with _st_,
    // _…ImplBase and _tie_ forms in the same package. For example, home "p.q.Home" gives
    // "p/q/_st_Home" and "p/q/_HomeImplBase".
    userSchemaClasses.addElement(new StringBuffer(homeIFPackageName).
                                      append(homeIFName).append("Operations").toString());
    userSchemaClasses.addElement(new StringBuffer(homeIFPackageName).
                                      append(homeIFName).append("Holder").toString());
    userSchemaClasses.addElement(new StringBuffer(homeIFPackageName).
                                      append(homeIFName).append("Helper").toString());
    userSchemaClasses.addElement(new StringBuffer(homeIFPackageName).
                                      append("_st_").append(homeIFName).toString());
    userSchemaClasses.addElement(new StringBuffer(homeIFPackageName).
                                      append("_").append(homeIFName).
                                                     append("ImplBase").toString());
    userSchemaClasses.addElement(new StringBuffer(homeIFPackageName).
                                      append("_tie_").append(homeIFName).toString());

    userSchemaClasses.addElement(new StringBuffer(remoteIFPackageName).
                                      append(remoteIFName).
                                            append("Operations").toString());
    userSchemaClasses.addElement(new StringBuffer(remoteIFPackageName).
                                      append(remoteIFName).append("Holder").toString());
    userSchemaClasses.addElement(new StringBuffer(remoteIFPackageName).
                                      append(remoteIFName).append("Helper").toString());
    userSchemaClasses.addElement(new StringBuffer(remoteIFPackageName).
                                      append("_st_").append(remoteIFName).toString());
    userSchemaClasses.addElement(new StringBuffer(remoteIFPackageName).
                                      append("_").append(remoteIFName).
                                                     append("ImplBase").toString());
    userSchemaClasses.addElement(new StringBuffer(remoteIFPackageName).
                                      append("_tie_").append(remoteIFName).toString());

    String genFileNames[] = new String[4];
    // System-schema names join the generated package with EjbHome_ plus the home name and
    // EjbObject_ plus the remote name, e.g. "oracle/aurora/ejb/gen/a_b/EjbHome_Home".
    sysSchemaClasses.addElement(new StringBuffer(genPackageName).
                             append("EjbHome_").append(homeIFName).toString());
    sysSchemaClasses.addElement(new StringBuffer(genPackageName).
                             append("EjbObject_").append(remoteIFName).toString());
    // Entity beans whose persistence type is "Container", in any letter case, also get
    // OcmpSqlEngine_ and OcmpManager_ classes named after the remote interface.
    if((dd instanceof OracleEntityDescriptor) &&
       ((((OracleEntityDescriptor)dd).getPersistenceType().compareToIgnoreCase("Container") == 0)))
    {
    sysSchemaClasses.addElement(new StringBuffer(genPackageName).
                             append("OcmpSqlEngine_").append(remoteIFName).toString());
    sysSchemaClasses.addElement(new StringBuffer(genPackageName).
                             append("OcmpManager_").append(remoteIFName).toString());
    
    }
    
   }

   // One call drops the classes of all beans. A negative result makes the server's error trace
   // print to standard output.
   irc = dropper.dropEjb(toStringArray(userSchemaClasses), 
         toStringArray(sysSchemaClasses));
         
   if (irc < 0)
   {
    errors = dropper.getErrors();
    System.out.println("****Server Side trace for operation is:***");
    System.out.println(errors);
   }
  }
   // DONE goes to the error stream whether or not the drop succeeded.
   stdErr.println(msg("DONE", null));
  
 }
 
 private boolean isDDXML(Name descriptor)
 {
  // Only the last component of the name is checked, and the ".xml" suffix must be in lower case.
  if (local_wd.last(descriptor).toString().endsWith(".xml"))
                return true;

  return false;
 }
 
 /**
  * The main method.
  */
 public static void main (String [] argv)
 { try {
     // Exit status is 1 after a ToolsException, whose message is printed, or after a
     // NullPointerException, whose trace is printed; otherwise it is 0.
     new DropEjb().invoke(argv, System.in, System.out, System.err);
   } catch (ToolsException e) {
     System.err.println();
     System.err.println(e.getMessage());
     System.exit(1);
   }
   catch (NullPointerException e)
   {
    e.printStackTrace();
    System.exit(1);
   }
   System.exit(0);
 }

 protected void parseArgs (String [] argv)
                    throws ToolsException
 {
   // -descriptor and -oracledescriptor consume the next argument, failing with
   // MISSING_DESCRIPTOR_FILE when none is left.
   for (int i = 0; i < argv.length; ++i) {
     if (argv[i].equals("-descriptor")) {
           i++;
           if (argv.length == i)
               fail0("MISSING_DESCRIPTOR_FILE");
           descriptor = local_wd.parse(argv[i]);
     } else if (argv[i].equals("-verbose")) {
       verbose = true;
     } else if (argv[i].equals("-oracledescriptor"))
     {
           i++;
           if (argv.length == i)
               fail0("MISSING_DESCRIPTOR_FILE");
           oDescriptor = local_wd.parse(argv[i]);
     } else {
           // Any other argument is taken as the jar name; a second such argument is reported
           // through error with the usage text.
           if(jar != null)
               error(usage());
           jar = local_wd.parse(argv[i]);
     } 
   }
 }

 /**
  * Copies the Strings into an array in element order; an empty Vector gives an empty array.
  */
 public String [] toStringArray(Vector v) { 
  String result[] = new String[v.size()]; 
  int i = 0;
  String s = "";
  for (Enumeration e = v.elements(); e.hasMoreElements();)
   result[i++] = (String)e.nextElement(); 
  return result;
 }
 
 public String usage() throws ToolsException
 {
   return msg("DROPEJB_USAGE", null);
 }

 public String version() throws ToolsException
 {
   return msg("DROPEJB_VERSION", null);
 }


}
