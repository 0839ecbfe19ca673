package oracle.dss.persistence.util.command;

import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

import javax.naming.Name;

import oracle.dss.persistence.persistencemanager.common.PersistenceManager;
import oracle.dss.persistence.util.EvaluateArguments;
import oracle.dss.util.VersionInfo;

/**
 * Command that prints BIBeans package version information.
 */
public class Version extends SessionCommandImpl {

  /**
   * Package names reported, in this order, when the command is given no package argument.
   */
  public static String [] s_packages = {
    "oracle.dss.addins",
    "oracle.dss.appmodule",
    "oracle.dss.beanInfo",
    "oracle.dss.bicontext",
    "oracle.dss.calculation",
    "oracle.dss.connection",
    "oracle.dss.crosstab",
    "oracle.dss.customPane",
    "oracle.dss.dataSource",
    "oracle.dss.datautil",
    "oracle.dss.dataView",
    "oracle.dss.export",
    "oracle.dss.graph",
    "oracle.dss.gridView",
    "oracle.dss.metadataManager",
    "oracle.dss.metadataUtil",
    "oracle.dss.persistence",
    "oracle.dss.queryBuilder",
    "oracle.dss.resource",
    "oracle.dss.rules",
    "oracle.dss.security",
    "oracle.dss.selection",
    "oracle.dss.table",
    "oracle.dss.thin",
    "oracle.dss.util"
    };


  /**
   * Prints version information for the given package, or for all known packages.
   * @param root The 'interface' to access objects model of the given persistence
   * @param currentPath Current path
   * @param args Command parameters
   * @param out The PrintStream object for displaying short help messages
   * @param context Hashtable of parameters cached by the console
   * @return zero if successfull, an error code otherwise
   */
  public int execute(PersistenceManager root, Name currentPath, String [] args, 
    PrintStream out, Hashtable context) {
    // evaluate arguments.
    EvaluateArguments ea = new EvaluateArguments(args,
      new String [] {"v"},
      new boolean [] {true},
      new boolean [] {false},
      -1,
      getDescription());
    // On bad arguments the error text goes to the out parameter, and -1 is
    // returned before any package is printed.
    if (!ea.evaluate()) {
      out.println(ea.getErrorText());
      return -1;
    }
    try {
      // From here args holds only the non-option arguments.
      args = ea.getArguments();
      Hashtable _options = ea.getOptions();
      // No package named: print every entry of s_packages.
      if (args.length <= 0) {
        for (int i=0; i<s_packages.length; i++) {
          printInfo(s_packages[i], _options.containsKey("v"), out);
        }
        return 0;
      }
      // Only the first package name is used; any further names are ignored.
      printInfo(args[0], _options.containsKey("v"), out);
    } catch (Exception exception) {
      // Any exception is reported here, and the method still falls through to return 0.
      printException(exception);
    }
    return 0;
  }

  /**
   * Short form prints "package: version" on one line, with "n/a" when ComponentBuildVersion is
   * absent. Verbose form prints a separator line, every property, then a blank line.
   */
  private void printInfo(String packageName, boolean verbose, PrintStream out) {
    // Printed without a newline so the version, or the verbose block, follows the name.
    out.print(packageName);
    
    if (!verbose) {
      String _version = VersionInfo.getProperty(packageName, "ComponentBuildVersion");
      _version = (_version==null) ? "n/a" : _version;
      out.println(new StringBuffer().append(": ").append(_version).toString());
    } else { // verbose output
      out.println();
      out.println("===========================================================");
      Properties _properties = VersionInfo.getProperties(packageName);
      if (_properties != null) {
       // Properties enumeration order is not defined, so verbose listings may come out in any
       // order.
       Enumeration en = _properties.propertyNames();
       while (en.hasMoreElements()) {
         String _key = (String) en.nextElement();
         out.println(new StringBuffer()
           .append(_key)
           .append(": ")
           .append(_properties.get(_key))
           .toString());
       }
      }
      out.println();
    }
  }

 /**
  * To get the command name. An arbitrary string.
  */
  public String getName() {
    return "version";
  }

  /**
   * To get command's aliases. Arbitrary strings.
   */
  public String [] getSynonyms() {
    return new String [] {
      "ver"
    };
  }

  /**
   * get short command description
   */
  public String getShortDescription() {
    return "print BIBeans package version information";
  }

  /**
   * To get the command usage syntax.
   */
  public String getDescription() {
    // This text is also handed to EvaluateArguments as the usage shown on bad input.
    return  "Usage\n" +
            "version [-v] [packageName]"
            ;
  }

  /**
   * To get aliases of commands related to this one. Arbitrary strings.
   */
  public String [] getSeeAlso() {
    return new String [0];
  }

  /**
   * List persistence manager's methods that the command uses.
   */
  public String [] getUsedPersistenceManagerMethods() {
    // execute never touches the PersistenceManager, so no method name is listed.
    return new String [] {
      ""
    };
  }

  /**
   * To get Interface/Classes of persistence objects that command uses
   */
  public String [] getUsedPersistenceObjects () {
    return new String [] {
      "oracle.dss.util.VersionInfo"
    };
  }
}
