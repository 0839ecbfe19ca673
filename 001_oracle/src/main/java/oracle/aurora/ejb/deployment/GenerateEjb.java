/*
 * Deploys an enterprise bean jar through a server-side deployer object and builds a second jar of
 * generated client classes. parseArgs fills the option fields, and invoke then runs the steps in a
 * fixed order. It reads or converts the descriptors into byte buffers and sends them to the
 * deployer, which returns key/value settings. Unless -beanonly is given, it generates Java stubs
 * for each bean's home and remote interfaces into the work directory, compiles them with javac,
 * and zips the classes and XML files with a manifest. It then loads both jars and asks the
 * deployer to generate and publish the home.
 */
package oracle.aurora.ejb.deployment;

import com.valrovio.vbroker.ir.Repository;
import com.valrovio.vbroker.ir.RepositoryHelper;
import com.valrovio.vbroker.ir.Traversable;
import com.valrovio.vbroker.orb.ORB;
import com.valrovio.vbroker.tools.ir.Factory;
import com.valrovio.vbroker.tools.ir.RepositoryFactory;
import com.valrovio.vbroker.tools.ir.RepositoryManager;
import com.valrovio.vbroker.util.be.java.EjbJavaTraverser;
import com.valrovio.vbroker.util.be.java.JavaBaseTraverser;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import javax.naming.Name;
import javax.naming.NamingException;

import oracle.aurora.AuroraServices.DeployEJB;
import oracle.aurora.AuroraServices.DeployEJBPackage.KeyValuePairsHolder;
import oracle.aurora.AuroraServices.DeployEJBPackage.KeyValueStruct;
import oracle.aurora.AuroraServices.EJBGenerationError;
import oracle.aurora.ejb.dd.DeploymentDescriptor;
import oracle.aurora.ejb.parser.EnterpriseBeanParser;
import oracle.aurora.ejb.xml.parser.EnterpriseBeanXMLParser;
import oracle.aurora.jndi.sess_iiop.SessionCtx;
import oracle.aurora.server.tools.sess_iiop.Loadjar;
import oracle.aurora.server.tools.sess_iiop.ToolImpl;
import oracle.aurora.server.tools.sess_iiop.ToolsException;
import oracle.xml.parser.v2.XMLDocument;

import org.omg.CORBA.BOA;
import org.w3c.dom.Document;

public class GenerateEjb extends EjbDeploymentTool {
  /**
   * Remote deployer, activated lazily by get_deployer and reused by every later call in invoke.
   */
  private DeployEJB deployer;
  /**
   * Value of -resolver, or null when the option is absent; both parseDD and Loadjar get a
   * substitute in that case.
   */
  String            resolver;
  /**
   * Shared checksum state for crc32Entry and crc32Manifest; each resets it before use, so the two
   * must not run interleaved.
   */
  CRC32             crc32     = new CRC32();
  boolean           verbose	  = false;
  boolean           beanOnly	  = false;
  boolean			republish = false;
  boolean			keepGenFiles = false;

  /**
   * Opened on the bean jar in invoke; it supplies the class loader and the Class objects used for
   * descriptor parsing and stub generation.
   */
  EjbJarFileEditor editor;

  /**
   * Bean jar name, taken from the single positional argument.
   */
  Name jar;
  /**
   * Set from -generated, or overwritten by getGeneratedJarFile when the server supplies a
   * ClientJar value.
   */
  Name generated;
  Name workDir;
  Name descriptor;

  /**
   * Resolved from workDir at the end of parseArgs; every generate, compile, jar and delete step
   * roots its paths here.
   */
  File workDirectory;

  static final String DEPLOYEJB_NAME = "/etc/deployejb";

  /**
   * Optional second descriptor; when null, os[1] is left empty for XML input.
   */
  Name oDescriptor;

  Vector dds;
  
  /**
   * Add all the .class files in the given filename and directory to the given Vector.
   */
  public void addAllJavaClassFilenamesTo(File file, Vector v) {
    // A plain file is kept only if its name has the suffix. On Windows the path is wrapped in
    // double quotes so that javac sees one argument; addFiles strips those quotes again.
    if (!file.isDirectory()) {
      if (file.getName().endsWith(".class")) {
        if (isWindows())
          v.addElement("\"" + file.getAbsolutePath() + "\"");
        else
          v.addElement(file.getAbsolutePath());
      }
      return;
    }
    
    String[] entries = file.list();
    // list() returns null when the directory cannot be read, so that branch is skipped silently.
    if (null == entries) return;
    for (int i = 0; i < entries.length; i++) {
      addAllJavaClassFilenamesTo(new File(file.getPath(), entries[i]), v);
    }
  }
  
  /**
   * Add all the .java files in the given filename and directory to the given Vector.
   */
  public void addAllJavaFilenamesTo(File file, Vector v) {
    // Same walk as the .class version. The collected paths end up as javac source arguments in
    // compilerArguments.
    if (!file.isDirectory()) {
      if (file.getName().endsWith(".java")) {
        if (isWindows())
          v.addElement("\"" + file.getAbsolutePath() + "\"");
        else
          v.addElement(file.getAbsolutePath());
      }
      return;
    }

    String[] entries = file.list();
    if (null == entries) return;
    for (int i = 0; i < entries.length; i++) {
      addAllJavaFilenamesTo(new File(file.getPath(), entries[i]), v);
    }
  }

  /**
   * Recursively add the relative path of the given directory and of all its
   * subdirectories to the given Vector.  Path is the relative path of the
   * parent directory, or "" at the top level.
   */
  private void addAllSubDirectoriesTo(Vector v, String path, File root) {
    // Only directories produce entries; ordinary files end the recursion.
    if (!root.isDirectory()) {
      return;
    }
    
    // At the top level the entry is just the directory name plus a slash, e.g. a directory "com"
    // yields "com/", which is the form a zip directory entry needs.
    if (path.equals("")) {
      path = root.getName() + "/";
    }
    else {
      path += "/" + root.getName() + "/";
    }
    v.addElement(path);
    
    String[] entries = root.list();
    if (null == entries) return;
    
    for (int i = 0; i < entries.length; i++) {
      addAllSubDirectoriesTo(v, path, new File(root.getPath(), entries[i]));
    }
  }
  
  /**
   * Add all the .xml files in the given filename and directory to the given Vector.
   */
  public void addAllXMLFilenamesTo(File file, Vector v) {
    // Collects descriptor and other .xml files so that addFiles can store them in the generated
    // jar next to the classes.
    if (!file.isDirectory()) {
      if (file.getName().endsWith(".xml")) {
        if (isWindows())
          v.addElement("\"" + file.getAbsolutePath() + "\"");
        else
          v.addElement(file.getAbsolutePath());
      }
      return;
    }
    
    String[] entries = file.list();
    if (null == entries) return;
    for (int i = 0; i < entries.length; i++) {
      addAllXMLFilenamesTo(new File(file.getPath(), entries[i]), v);
    }
  }

  /**
   * Gathers every .class and .xml file under workDirectory, including the stubs compiled by
   * compileStubs and the interface classes copied by addHomeAndRemote. Each one is written as a
   * stored jar entry and recorded in the manifest.
   */
  private void addFiles(Manifest manifest, ZipOutputStream zos) throws ToolsException {
    Vector files = new Vector();
    addAllJavaClassFilenamesTo(workDirectory, files);
    addAllXMLFilenamesTo(workDirectory, files);

    for (Enumeration elements = files.elements(); elements.hasMoreElements(); ) {
      String file = (String)elements.nextElement();
      try {
        // Undo the Windows quoting added by the collectors before opening the path.
        if (file.startsWith("\"")) file = file.substring(1);
        if (file.endsWith("\""))   file = file.substring(0, file.length()-1);
        FileInputStream is = new FileInputStream(file);
        // The entry name is the path relative to workDirectory, so the package folders become the
        // jar's folders.
        addStream(manifest, zos, is, stripWorkDirectory(file));
        is.close();
      }
      catch (FileNotFoundException e) {
        fail2("FILE_NOT_FOUND", file, e.getMessage());
      }
      catch (IOException e) {
        fail2("IO_EXCEPTION", file, e.getMessage());
      }
    }
  }
    
/**
 * Copies the compiled home and remote interface classes out of the bean jar into workDirectory, so
 * that createJar packs them together with the generated stubs. Any failure, including a missing
 * class, becomes a ToolsException carrying the cause's message.
 */
protected void addHomeAndRemote(File jarFilename, 
                                String homeInterfaceName, 
                                String remoteInterfaceName
                                ) throws ToolsException {

    try {
        //open the jar and copy both interface classes to the work directory
        ZipFile zf = new ZipFile(jarFilename);
 
        cpFileFromJar(zf, homeInterfaceName);
        cpFileFromJar(zf, remoteInterfaceName);
        
    } catch (Exception e) {
      throw new ToolsException(e.getMessage());
    }
  }
           
  /**
   * Stores one stream as an uncompressed entry. The whole stream is buffered first because a
   * STORED zip entry needs its size and CRC set before putNextEntry.
   */
  private void addStream(Manifest manifest, ZipOutputStream zos,
                         InputStream in, String entryName) throws IOException 
  {
    byte[] buf = getStreamBytes(in);  // buf is our source and len the number of bytes
    ZipEntry e;

    int len = buf.length;
    BufferedInputStream is  = new BufferedInputStream(new ByteArrayInputStream(buf));
    // The mark lets the stream be rewound after crc32Entry has read it to the end; the limit is
    // well above len, so the mark stays valid.
    is.mark(len * 2);
    // Zip entry names use forward slashes, so Windows separators are converted here.
    e = new ZipEntry(entryName.replace('\\', '/'));
    e.setSize(len);
    e.setMethod(ZipEntry.STORED);

    crc32Entry(e, is);
    // Rewind so that the manifest entry below reads the same bytes from the start.
    is.reset();

    zos.putNextEntry(e);
    zos.write(buf, 0, len);
    zos.closeEntry();

    manifest.addFileEntry(entryName, is);

    is.close();
  }

  /**
   * Lists every subdirectory of the given directory as a zip directory name ending in "/". The
   * walk starts at each child, so the directory itself is not included.
   */
  private String[] allSubDirectories(File directory) {
    Vector v = new Vector();
    
    String[] entries = directory.list();
    if (null == entries) entries = new String[0];
    for (int i = 0; i < entries.length; i++) {
      addAllSubDirectoriesTo(v, "", new File(directory.getPath(), entries[i]));
    }
    
    String[] dirs = new String[v.size()];
    v.copyInto(dirs);
    
    return dirs;
  }

  private void checkJDKVersion() throws ToolsException {
  }

  /**
   * Compile the generated stubs so that we have the classes to add to the jar file.
   */
  private void compileStubs(File jarFilename) throws ToolsException {
    try {
      Process compiling = Runtime.getRuntime().exec(compilerArguments(jarFilename));
      InputStream in  = compiling.getInputStream();
      InputStream err = compiling.getErrorStream();
      ByteArrayOutputStream errorOutput = new ByteArrayOutputStream();

      // Both readers share errorOutput, so on failure the exception text holds whatever they
      // collected from the child's two streams.
      InputReader inReader = new InputReader("input", in,  errorOutput);
      InputReader errReader = new InputReader("error", err, errorOutput);
      // Started before waitFor so that the child's output is consumed while javac runs.
      inReader.start();
      errReader.start();
      
      compiling.waitFor();
      if (0 != compiling.exitValue()) {
        stdErr.println(msg("ERROR_COMPILING_STUBS", null));
        // Wait for both readers to finish before reading errorOutput, so the message is complete.
        inReader.waitToDie();
        errReader.waitToDie();
        throw new ToolsException(new String(errorOutput.toByteArray()));
      }
    }
    catch (IOException e) {
      throw new ToolsException("IOException during compilation: " + e.getMessage());
    }
    catch (InterruptedException e) {
      throw new ToolsException("Compilation interrupted");
    }

  }

  /**
   * Return a string array containing the arguments to javac.
   */
  private String[] compilerArguments(File jarFilename) throws ToolsException {
    Vector argVector = new Vector();
    argVector.addElement("javac");
    argVector.addElement("-d");
    if (isWindows()) 
      argVector.addElement("\"" + workDirectory.getAbsolutePath() + "\"");
    else
      argVector.addElement(workDirectory.getAbsolutePath());
    argVector.addElement("-classpath");
    argVector.addElement(System.getProperty("java.class.path"));

    addAllJavaFilenamesTo(workDirectory, argVector);
    String[] argv = new String[argVector.size()];
    argVector.copyInto(argv);
    
    return argv;
  }

  /**
   * Handles a descriptor that is not XML. It parses the file with the bean jar's class loader,
   * then writes a standard XML rendering to os[0] and the second document form to os[1], both in
   * the platform's default file encoding.
   */
  private void convertToByteArrayOS(ByteArrayOutputStream[] os) throws ToolsException {

    if (os == null)
      return;

    FileInputStream fileIS = null;
	  
    try {
	DeploymentDescriptor dd;
	Document doc;
	
        fileIS = new FileInputStream((File)ToolImpl.local_wd.lookup(descriptor));

	String encoding = System.getProperty("file.encoding");
	
	// The class loader is needed because parsing the descriptor may have to resolve the bean's own
	// classes.
	dd = EnterpriseBeanParser.parseDescriptor(fileIS, editor.classLoader());
	doc = EnterpriseBeanXMLParser.generateDocument(dd, encoding);
	((XMLDocument)doc).print(os[0]);
	
	doc = EnterpriseBeanXMLParser.generateOracleDocument(dd, encoding);
	((XMLDocument)doc).print(os[1]);
    }
    catch (FileNotFoundException e) {
      // The catch clauses map a missing file, a print failure and any parse error to different
      // messages; the order matters because FileNotFoundException is an IOException.
      fail1("FILE_NOT_FOUND", descriptor.toString());
    }
    catch(IOException e) {
      fail0("FAILED_OUTPUT_STREAM");  
    }
    catch (Exception e) {
      fail2("PARSING_FAILED", descriptor.toString(), e.getMessage());
    }
  }

  /**
   * cpFileFromJar -- copies the class file of the given class from the jar
   * into the work directory.
   * @param zf the jar to read from
   * @param classNm the fully qualified class name
   */
  protected void cpFileFromJar(ZipFile zf, 
                               String classNm
                               ) throws Exception {
	// Turns a class name into its jar entry path, e.g. "a.b.Home" becomes "a/b/Home.class"; the
	// same relative path is used under workDirectory.
	String classFileNm = classNm.replace('.','/') + ".class";
    ZipEntry ze = zf.getEntry(classFileNm);
    if(ze == null) 
      throw new Exception("Class not found: " + classFileNm);
      
    //read the class file from the jar
    InputStream is = zf.getInputStream(ze);
    //write the class file to the temp directory  
    File of = new File(workDirectory, classFileNm);
    // FileOutputStream does not create parent directories, so the package folders must already
    // exist under workDirectory.
    FileOutputStream fos = new FileOutputStream(of);
    byte[] tmp = new byte[4096];  
    int nread;
    while ((nread = is.read(tmp)) != -1) 
      fos.write(tmp,0,nread);   
    fos.close();
  }

  /**
   * Computes the entry's CRC by reading the stream to the end. It checks that the bytes read match
   * the count that available() reported before the read, which for this in-memory stream is the
   * whole buffer.
   */
  private void crc32Entry(ZipEntry e, BufferedInputStream is) 
    throws IOException 
  {
    byte[] buf = new byte[1024];

    crc32.reset();
    int r = 0, nread = 0;
    long len = is.available();
    while ((r =  is.read(buf)) != -1) {
      nread += r;
      crc32.update(buf, 0, r);
    }
    if (nread != (int)len)
      throw new IOException("incorrect length while processing: ");
    
    e.setCrc(crc32.getValue());
  }

  /**
   * Writes the manifest once into a counting CRC stream to learn its size and checksum, because a
   * STORED entry needs both before putNextEntry. createJar then writes it a second time for real.
   */
  private void crc32Manifest(ZipEntry e, Manifest m) throws IOException {
    crc32.reset();
    CRC32OutputStream os = new CRC32OutputStream(crc32);
    PrintStream ps = new PrintStream(os);
    m.write(ps);

    e.setSize(os.n);
    e.setCrc(crc32.getValue());
  }

  /**
   * Writes the generated jar: file entries first, then empty directory entries, then the manifest,
   * whose content depends on the file entries already added.
   */
  private void createJar(String clientJar) throws ToolsException {
    try {
      final String MANIFEST = "META-INF/MANIFEST.MF";
      
      // delete the old generated jar file.
      File generatedFilename = getGeneratedJarFile(clientJar);
      // Any earlier generated jar is removed so that a fresh file is written.
      generatedFilename.delete();

      // open the generated jar file
      OutputStream out = new FileOutputStream(generatedFilename);
      ZipOutputStream zos = new ZipOutputStream(new BufferedOutputStream(out));
      // Every entry is stored uncompressed, which is why each entry gets an explicit size and CRC.
      zos.setMethod(ZipOutputStream.STORED);

      Manifest manifest = new Manifest((String[])null);
  
      addFiles(manifest, zos);
  
      // write out the subdirectories
      String[] dirs = allSubDirectories(workDirectory);
      for (int i = 0; i < dirs.length; i++) {
        // Directory entries carry no data, so size and CRC are both zero as STORED requires.
        ZipEntry e = new ZipEntry(dirs[i]);
        e.setMethod(ZipEntry.STORED);
        e.setSize(0L);
        e.setCrc(0L);
        zos.putNextEntry(e);
      }
  
      // write the manifest file
      ZipEntry e = new ZipEntry(MANIFEST);
      // Only the manifest gets an explicit timestamp here.
      e.setTime(System.currentTimeMillis());
      e.setMethod(ZipEntry.STORED);
      crc32Manifest(e, manifest);
      zos.putNextEntry(e);
      manifest.write(zos);
      zos.closeEntry();
    
      zos.close();
      out.close();
    }
    catch (IOException e) {
      fail2("IO_EXCEPTION", getGeneratedJarFile(clientJar).toString(), e.getMessage());
    }
  }

  /**
   * Deletes depth-first, because File.delete removes a directory only when it is empty. A
   * non-directory is deleted directly.
   */
  private void deleteAll(File directory) {
    if (!directory.isDirectory()) {
        directory.delete();
        return;
    }
    String[] entries = directory.list();
    if (null == entries) return;
    for (int i = 0; i < entries.length; i++) {
      deleteAll(new File(directory.getPath(), entries[i]));
    }
    directory.delete();
  }

  /**
   * Clears workDirectory and recreates it. If mkdirs reports false but a directory is already
   * there, that counts as success.
   */
  private void deleteWorkDir() throws ToolsException {
    deleteAll(workDirectory);
    if (!workDirectory.mkdirs()) {
       if (workDirectory.exists() && (workDirectory.isDirectory())) {
          return;
       }

      fail1("CANT_CREATE_TEMP_DIR", workDirectory.toString());
    }
  }

   /**
   * Return a description of the deploy EJB tool.
   */
  public String description() throws ToolsException {
      return msg("DEPLOYEJB_DESCRIPTION", null);
  }

  /**
   * Runs the client-side pipeline: generate stubs, compile, build the jar, then load the bean jar
   * and the generated jar with Loadjar. A null key/value array ends the method before any step
   * runs.
   */
  private void generateAndLoadJar(KeyValueStruct[] keyValue, File jarFilename) throws ToolsException {
    long[] deltaT = new long[5];
    deltaT[0] = System.currentTimeMillis();
    if (keyValue == null) return;
  	  
    stdErr.print(msg("GENERATING_STUBS", null));
    generateStubs(keyValue, jarFilename);
    stdErr.println(msg("DONE", null));
    deltaT[0] = System.currentTimeMillis() - deltaT[0];

    deltaT[1] = System.currentTimeMillis();
    stdErr.print(msg("COMPILING_STUBS", null));
    compileStubs(jarFilename);
    stdErr.println(msg("DONE", null));
    deltaT[1] = System.currentTimeMillis() - deltaT[1];
    
    deltaT[2] = System.currentTimeMillis();
    // Jar up generated output along with any class and descriptor
    // files found in the workDir.
    stdErr.print(msg("GENERATING_JAR", null));
    // The server may name the client jar; getGeneratedJarFile falls back to -generated or to a
    // name derived from the bean jar.
    String clientJar = getValue(keyValue, "ClientJar");
    createJar(clientJar);
    stdErr.println(msg("DONE", null));
    deltaT[2] = System.currentTimeMillis() - deltaT[2];
    
    deltaT[3] = System.currentTimeMillis();
    stdErr.print(msg("LOADING_EJB_JAR", null));
    File[] files = new File[2];
    files[0] = jarFilename;
    files[1] = getGeneratedJarFile(clientJar);
    // Example: Grants "U1" by user U1 becomes "U1,SYS", no Grants becomes "SYS", and a SYS user's
    // list is left unchanged.
    String grants = getValue(keyValue, "Grants");

    // SYS is always among the grantees.
	    
    if (grants == null)
        grants = "SYS";
    else if (!username().toUpperCase().equals("SYS"))
    	grants = grants.concat(",SYS");

    	
    try {
    // A single space stands in for the resolver argument when -resolver was not given.
    if(resolver == null)
        new Loadjar(verbose, true, false, false, false, " ", " ", grants, null, true, files);
    else
        new Loadjar(verbose, true, false, false, false, " ", resolver, grants, null, true, files);
    }catch (Throwable e) {
        e.printStackTrace();
        throw new ToolsException(e.getMessage());
    }
    stdErr.println(msg("DONE", null));
    deltaT[3] = System.currentTimeMillis() - deltaT[3];
  }

  /**
   * Generates Java stub sources for one home/remote interface pair. The two classes are loaded
   * through editor and parsed into a transient interface repository, and that repository is
   * traversed by a code generator rooted at workDirectory, where compileStubs later finds the
   * .java files.
   */
  private void generateCommStubs(String homeInterfaceClassName, String remoteInterfaceClassName) throws ToolsException {
    ORB orb = (ORB)org.omg.CORBA.ORB.init(new String[0], null);
    BOA boa = orb.BOA_init();
    JavaFrontEnd frontEnd = new JavaFrontEnd("deployejb");
    EjbJavaTraverser traverser = new EjbJavaTraverser("deployejb");
    // Both the traverser and the repository factory are registered with the BOA before they are
    // used.
    boa.obj_is_ready(traverser);
    ((JavaBaseTraverser)traverser).fromJava(true);
    traverser.verbose(verbose);
    frontEnd.wide(true);
    frontEnd.verbose(verbose);
    ((JavaBaseTraverser)traverser).examples(false);
    ((JavaBaseTraverser)traverser).bind(false);
    ((JavaBaseTraverser)traverser).rootDir(workDirectory.getAbsolutePath());


    RepositoryFactory factory = new Factory("deployejb");
    boa.obj_is_ready((org.omg.CORBA.Object)factory);
    RepositoryManager manager = factory.create_transient_repository();
    Repository ir  = RepositoryHelper.narrow(manager.repository());
    Vector classes = new Vector();
    try {
      // Remote is added before home; a class that cannot be loaded is reported with
      // CLASS_NOT_FOUND.
      classes.addElement(editor.getClass(remoteInterfaceClassName));
      classes.addElement(editor.getClass(homeInterfaceClassName));
    }
    catch (ClassNotFoundException e) {
      fail1("CLASS_NOT_FOUND", e.getMessage());
    }
    frontEnd.ir(ir);
    frontEnd.parseClasses(classes);

    ((Traversable)ir).traverse(traverser);

    // wipe out common java packages -- we do NOT want them generated!
    deleteAll(new File(workDirectory, "javax".replace('/', File.separatorChar)));
    deleteAll(new File(workDirectory, "oracle/aurora/ejb/EjbExceptions".replace('/', File.separatorChar)));
  }

  /**
   * Same generation as the name-based overload, with the interface names read from a parsed
   * descriptor.
   */
  private void generateCommStubs(DeploymentDescriptor descriptor) throws ToolsException {
    ORB orb = (ORB)org.omg.CORBA.ORB.init(new String[0], null);
    BOA boa = orb.BOA_init();
    JavaFrontEnd frontEnd = new JavaFrontEnd("deployejb");
    EjbJavaTraverser traverser = new EjbJavaTraverser("deployejb");
    boa.obj_is_ready(traverser);

    ((JavaBaseTraverser)traverser).fromJava(true);
    traverser.verbose(verbose);
    frontEnd.wide(true);
    frontEnd.verbose(verbose);
    ((JavaBaseTraverser)traverser).examples(false);
    ((JavaBaseTraverser)traverser).bind(false);
    ((JavaBaseTraverser)traverser).rootDir(workDirectory.getAbsolutePath());

    RepositoryFactory factory = new Factory("deployejb");
    boa.obj_is_ready((org.omg.CORBA.Object)factory);
    RepositoryManager manager = factory.create_transient_repository();
    Repository ir  = RepositoryHelper.narrow(manager.repository());
    Vector classes = new Vector();
    try {
      classes.addElement(editor.getClass(descriptor.getRemoteInterfaceClassName()));
      classes.addElement(editor.getClass(descriptor.getHomeInterfaceClassName()));
    }
    catch (ClassNotFoundException e) {
      fail1("CLASS_NOT_FOUND", e.getMessage());
    }
    frontEnd.ir(ir);
    frontEnd.parseClasses(classes);

    ((Traversable)ir).traverse(traverser);

    // wipe out common java packages -- we do NOT want them generated!
    deleteAll(new File(workDirectory, "javax".replace('/', File.separatorChar)));
    deleteAll(new File(workDirectory, "oracle/aurora/ejb/EjbExceptions".replace('/', File.separatorChar)));
  }

  /**
   * Pairs HomeInterface and RemoteInterface values from the server's reply, then generates stubs
   * and copies interface classes for each pair. The bean count is length/2 - 1, so a reply of 6
   * entries gives 2 beans: two pairs plus two other entries.
   */
  private void generateStubs(KeyValueStruct[] keyValue, File jarFilename) throws ToolsException {

    int numberOfBeans = keyValue.length/2 - 1;

    String[] homeInterfaceName = new String[numberOfBeans];
    String[] remoteInterfaceName = new String[numberOfBeans];

    int j = 0;
    for(int i = 0; i < keyValue.length; i++) {
        if (keyValue[i].key == null) continue;

        if(keyValue[i].key.equals("HomeInterface"))
            homeInterfaceName[j] = keyValue[i].value;
        else if(keyValue[i].key.equals("RemoteInterface"))
            remoteInterfaceName[j] = keyValue[i].value;

        // The index moves to the next bean only once both names of the current slot are filled, so
        // keys may arrive in either order within a bean.
        if(j < numberOfBeans && homeInterfaceName[j] != null && remoteInterfaceName[j] != null)
            j++;
    }

    for(j = 0; j < numberOfBeans; j++) {
        generateCommStubs(homeInterfaceName[j], remoteInterfaceName[j]);
        addHomeAndRemote(jarFilename, homeInterfaceName[j], remoteInterfaceName[j]);
    }
  }

	  /**
	   * Handles XML descriptors. It copies the main descriptor's raw bytes into os[0] and, when
	   * -oracledescriptor was given, the second file into os[1]. Both streams are closed in the
	   * finally block even if copying failed.
	   */
	  private void getByteArrayOutputStream(ByteArrayOutputStream[] os) throws ToolsException {
		  long[] deltaT = new long[5];
		  deltaT[0] = System.currentTimeMillis();
		  
		  if (os == null || os.length < 2)
			  return;
		  
		  int len = 0;
		  FileInputStream[] fileIS = new FileInputStream[2];

		  try {
			  deltaT[1] = System.currentTimeMillis();
			  getFileInputStream(fileIS);
			  deltaT[1] = System.currentTimeMillis() - deltaT[1];

			  deltaT[2] = System.currentTimeMillis();
			  // Copies one byte per call until end of file.
			  while (fileIS[0]!=null && (len = fileIS[0].read()) != -1) {
				  os[0].write(len);
			  }
			  while (oDescriptor!=null && fileIS[1]!=null && (len = fileIS[1].read())!=-1) {
				  os[1].write(len);
			  }
			  deltaT[2] = System.currentTimeMillis() - deltaT[2];
		  }
		  catch (Exception  e) {
			  e.printStackTrace();
			  fail2("CANNOT_PARSE", descriptor.toString(), e.getMessage());
		  }
		  finally {
			  deltaT[3] = System.currentTimeMillis();
			  try {
				  if (fileIS[0]!=null) fileIS[0].close();
				  if (fileIS[1]!=null) fileIS[1].close();
			  }
			  catch (IOException e) {
				  fail1("CANNOT_CLOSE_FILE", descriptor.toString());
			  }
			  deltaT[3] = System.currentTimeMillis() - deltaT[3];
		  }

		  deltaT[0] = System.currentTimeMillis() - deltaT[0];
	  }

  /**
   * Opens the main descriptor into slot 0 and the optional second descriptor into slot 1; slot 1
   * stays null when no second descriptor was given.
   */
  private void getFileInputStream(FileInputStream[] fileIS) throws ToolsException {
    if (fileIS == null || fileIS.length < 2)
      return;
    try {
      fileIS[0] = new FileInputStream((File)ToolImpl.local_wd.lookup(descriptor));
      if(oDescriptor != null)
        fileIS[1] = new FileInputStream((File)ToolImpl.local_wd.lookup(oDescriptor));
    }    
    catch (FileNotFoundException e) {
      fail1("FILE_NOT_FOUND", descriptor.toString());
    }
  }

  /**
   * Resolution order: a non-empty ClientJar from the server, then -generated, then the bean jar's
   * name. For example "beans.jar" gives "beans_generated.jar", cut at the first ".jar".
   */
  private File getGeneratedJarFile(String clientJar) throws ToolsException {
    if (clientJar != null && clientJar.length() > 0)
	generated =  ToolImpl.local_wd.parse(clientJar);

    if (generated != null) {
        // The name is resolved against the current working directory name and converted to the
        // platform separator.
        String fn =  ToolImpl.local_wd.transformName(ToolImpl.local_wd.wd_name(), generated).toString();
        fn = fn.replace('/', File.separatorChar);
	return new File(fn);
    }

    // derive the name from the bean jar
    String jarName = ((File)ToolImpl.local_wd.lookup(jar)).toString();
    jarName = jarName.substring(0, jarName.indexOf(".jar"));
    return new File(jarName + "_generated.jar");
  }

  /**
   * Reads the stream to end of file into one array; available() only sizes the initial buffer.
   */
  byte[] getStreamBytes(InputStream is) throws IOException {
    ByteArrayOutputStream baos = new ByteArrayOutputStream(is.available());
    byte[] buffer = new byte[4000];
    
    int read_this_time;
    while ((read_this_time = is.read(buffer)) != -1) 
      baos.write(buffer, 0, read_this_time);

    return baos.toByteArray();
  }

/**
 * Builds the proxy settings sent to parseDD. http.proxyHost and http.proxyPort take precedence
 * over proxyHost and proxyPort.
 */
private KeyValueStruct[] getSystemProperties() throws ToolsException {

    String proxyHost = null;
    String proxyPort = null;

    if((proxyHost = System.getProperty("http.proxyHost")) == null) {  
	    proxyHost = System.getProperty("proxyHost");
    }

    if((proxyPort = System.getProperty("http.proxyPort")) == null) {
	    proxyPort = System.getProperty("proxyPort");
    }

	// If there are no proxy properties just return an empty key value.
	if(proxyHost == null) {
		KeyValueStruct[] props = new KeyValueStruct[1];
		props[0] = new KeyValueStruct();
		props[0].key = "";
		props[0].value = "";
	  	return props;
	} 

    KeyValueStruct[] props = new KeyValueStruct[2];

    props[0] = new KeyValueStruct();
    props[1] = new KeyValueStruct();

    if(proxyHost != null) {
        props[0].key = "proxyHost";
        props[0].value = proxyHost;
    
        props[1].key = "proxyPort";
        // A host without a port gets port "80", e.g. host set and no port gives {proxyHost=host,
        // proxyPort=80}.
        if(proxyPort == null) { proxyPort = "80"; };    
            props[1].value = proxyPort;
    }
    return props;
}

  /**
   * Returns the value of the first entry whose key matches; null keys are skipped, and a null
   * array, null key or no match gives null.
   */
  private String getValue(KeyValueStruct[] keyValue, String key) throws ToolsException {
    if (keyValue == null || key == null) return null;
    for (int i = 0; i < keyValue.length; i++) {
      if (keyValue[i].key == null) continue;
      if (keyValue[i].key.equals(key)) return keyValue[i].value;
    }
    return null;
  }

  private void get_deployer() throws ToolsException {
    if (deployer == null) {
      try {
        // Activates the deployer object at DEPLOYEJB_NAME through the session naming context.
        deployer = (DeployEJB)((SessionCtx)ToolImpl.wd.ic()).activate(DEPLOYEJB_NAME);
      }
      catch (NamingException e) {
          fail1("DEPLOYEJB_NOT_FOUND", e.getMessage());
      }
    }
  }

  /**
   * Return the help text of the deployEJB tool.
   */
  public String help() throws ToolsException {
    return msg("DEPLOYEJB_HELP", null);
  }

  /**
   * Main flow, run after parseArgs. workDirectory must be set before setClasspath and generation
   * use it. The descriptor bytes are built before parseDD, because the server's reply drives stub
   * generation.
   */
  protected void invoke() throws ToolsException {
    long[] deltaT = new long[5];
    deltaT[0] = System.currentTimeMillis();
    File jarFilename;
    get_deployer();
    
    try {
      jarFilename = (File)ToolImpl.local_wd.lookup(jar);
      // Must come before stub compilation, since compilerArguments passes java.class.path to
      // javac.
      setClasspath(jarFilename);
      editor = new EjbJarFileEditor(jarFilename);

      deltaT[1] = System.currentTimeMillis();
      
      ByteArrayOutputStream[] os = new ByteArrayOutputStream[2]; 
      os[0] = new ByteArrayOutputStream();
      os[1] = new ByteArrayOutputStream();

      // A name ending in ".xml" is sent as raw bytes; any other descriptor is parsed and converted
      // to XML here.
      if(isDDXML(descriptor))
        getByteArrayOutputStream(os);
      else
        convertToByteArrayOS(os);

      KeyValueStruct[] keyValsToServer = getSystemProperties();

      deltaT[1] = System.currentTimeMillis() - deltaT[1];
      
      stdErr.print(msg("READING_DESCRIPTOR", null));
      deltaT[2] = System.currentTimeMillis();

      KeyValuePairsHolder keyValueHolder = new KeyValuePairsHolder();

      // The server parses both descriptors and fills keyValueHolder with the interface names and
      // settings used below.
      // A wide string can't be null on the wire: no -resolver is sent as an empty one.
      deployer.parseDD(keyValueHolder, keyValsToServer, resolver == null ? "" : resolver, os[0].toByteArray(), os[1].toByteArray());

      stdErr.println(msg("DONE", null));
      deltaT[2] = System.currentTimeMillis() - deltaT[2];

      // With -beanonly the client stubs and jar are skipped and only the server-side
      // generateAndPublish runs.
      if(!beanOnly) 
          generateAndLoadJar(keyValueHolder.value, jarFilename);
      deltaT[3] = System.currentTimeMillis();
      stdErr.print(msg("GENERATING_HOME", null));
      deployer.generateAndPublish();
      stdErr.println(msg("DONE", null));
      // Publishing is reported as a separate step, but no separate call is made for it.
      stdErr.print(msg("PUBLISHING_HOME", null));
      stdErr.println(msg("DONE", null));
      deltaT[3] = System.currentTimeMillis() - deltaT[3];
      deltaT[0] = System.currentTimeMillis() - deltaT[0];

    } catch (EJBGenerationError e) {
         throw new ToolsException(e.msg);
	} finally {
	    // Runs on success and failure alike, so generated files are kept only with -keep.
	    if(!keepGenFiles)
		deleteAll(workDirectory);
	}

  }

  /**
   * Decides by the suffix of the descriptor name's last component only.
   */
  private boolean isDDXML(Name descriptor) {

    if(ToolImpl.local_wd.last(descriptor).toString().endsWith(".xml"))
      return true;

    return false;
  }
  
  String osName = null;
  boolean windows = false;
  /**
   * The OS check is cached in osName and windows after the first call; "os.name" defaults to
   * "Unknown" when the property is not set.
   */
  private boolean isWindows() {
  
    if (osName == null) {
    	try {
    	  osName = System.getProperty("os.name", "Unknown");
    	}
    	catch (java.lang.SecurityException e) {}
    	windows = osName.toUpperCase().startsWith("WINDOWS");
    }
    return windows;
  }

  /**
   * Exits with 1 after a ToolsException or NullPointerException, otherwise with 0.
   */
  public static void main(String[] args) {
	    try {
	      (new GenerateEjb()).invoke(args, System.in, System.out, System.err);
	    }
	    catch (ToolsException e) {
	      System.err.println();
	      System.err.println(e.getMessage());
	      System.exit(1);
	    }
	    catch (java.lang.NullPointerException e) {
        e.printStackTrace();
	      System.exit(1);
	    }
	    System.exit(0);
  }

  /**
   * Each value option takes the next argument and reports a missing value when it is the last one.
   * Any other argument is the bean jar; a second one, or none at all, leads to the usage error.
   * -temp is required.
   */
  protected void parseArgs(String[] argv) throws ToolsException {
    jar = null;

    for (int i = 0; i < argv.length; i++) {
          
      if (argv[i].equals("-temp")) {
        i++;
        if (argv.length == i)
          fail0("MISSING_TEMP_DIR");
        workDir = ToolImpl.local_wd.parse(argv[i]);
      }
      else if (argv[i].equals("-generated")) {
        i++;
        if (argv.length == i)
          fail0("MISSING_GENERATED_NAME");
        generated = ToolImpl.local_wd.parse(argv[i]);
      }
      else if (argv[i].equals("-resolver")) {
        i++;
        if (argv.length == i)
          fail0("MISSING_RESOLVER");
        resolver = argv[i];      
      }
      else if (argv[i].equals("-descriptor")) {
        i++;
        if (argv.length == i) 
          fail0("MISSING_DESCRIPTOR_FILE");
        descriptor = ToolImpl.local_wd.parse(argv[i]);
      }
      else if (argv[i].equals("-verbose")) verbose = true;
      else if (argv[i].equals("-republish")) republish = true;
      else if (argv[i].equals("-beanonly")) beanOnly = true;
      else if (argv[i].equals("-keep")) keepGenFiles = true;
      else if (argv[i].equals("-oracledescriptor")) {
        i++;
        if (argv.length == i) 
          fail0("MISSING_DESCRIPTOR_FILE");
        oDescriptor = ToolImpl.local_wd.parse(argv[i]);
      }
      else {
        if (jar != null) error(usage());
        jar = ToolImpl.local_wd.parse(argv[i]);
        if (jar == null) error(usage());
      }
    }
    if (jar == null) error(usage());

    if (workDir == null)
        fail0("MUST_SUPPLY_WORK_DIR");

    // The work directory name is resolved against the current working directory, then converted to
    // the platform separator.
    String dir = ToolImpl.local_wd.transformName(ToolImpl.local_wd.wd_name(), workDir).toString();
    dir = dir.replace('/', File.separatorChar);
    workDirectory = new File(dir);
  }
  
  /**
   * Appends workDirectory and the bean jar to java.class.path, e.g. "cp" becomes
   * "cp:/tmp/w:/x/beans.jar" on a system using ':'. compilerArguments later passes this value to
   * javac.
   */
  private void setClasspath(File jarFilename) throws ToolsException {
    String separator = System.getProperty("path.separator");
    String append = workDirectory.getAbsolutePath() + separator;
	String fn = jarFilename.getAbsolutePath();
					
    // A path that begins with three slashes loses two of them, so "///x.jar" becomes "/x.jar".
    if(fn.startsWith("///")) fn = fn.substring(2);

    append = append + fn;

    String classpath = System.getProperty("java.class.path") + separator + append;
    System.getProperties().put("java.class.path", classpath);
  }

  /**
   * Drops the work directory prefix and one separator, e.g. "/tmp/w/a/B.class" under "/tmp/w"
   * becomes "a/B.class", the jar entry name.
   */
  private String stripWorkDirectory(String filename) throws ToolsException {
    return filename.substring(workDirectory.toString().length() + 1);
  }

 /**
   * Return the usage of the EJBTool.
   */
  public String usage() throws ToolsException {
    return msg("DEPLOYEJB_USAGE", null);
  }
  
  /**
   * Return the version of the EJBTool.
   */
  public String version() throws ToolsException {
    return msg("DEPLOYEJB_VERSION", null);
  }

}
