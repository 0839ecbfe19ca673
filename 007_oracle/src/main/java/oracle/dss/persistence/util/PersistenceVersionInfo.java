/*
 * Command-line tool that prints version information for the package of each class named in a fixed
 * list. With no arguments, it prints one line per class: the package name padded with dots to 65
 * characters, then the ComponentBuildVersion property, or N/A. With any argument, it prints every
 * version property of each package under a heading. Each class is loaded by name, and a class that
 * cannot be found is reported and skipped.
 */
package oracle.dss.persistence.util;

import java.util.Enumeration;
import java.util.Properties;

import oracle.dss.util.VersionInfo;

/**
 * PersistenceVersionInfo provides extended version info class.
 */

public class PersistenceVersionInfo extends VersionInfo {
  /**
   * Each entry is loaded with Class.forName, so names must be fully qualified; output follows this
   * array's order, one block or line per entry.
   */
  static private final String[] classes = new String[]
  {
    "oracle.dss.persistence.PSRConstants",
    "oracle.dss.persistence.administration.AdminConstants",
    "oracle.dss.persistence.gui.PersistenceUI",
    "oracle.dss.persistence.persistencemanager.client.InitialPersistenceManager",
    "oracle.dss.persistence.persistencemanager.common.PersistenceManager",
    "oracle.dss.persistence.persistencemanager.server.PersistenceManagerImpl",
    "oracle.dss.persistence.persistencemanager.common.PersistenceManager",
    "oracle.dss.persistence.resource.PersistenceServerBundle",
    "oracle.dss.persistence.security.common.AclObject",
    "oracle.dss.persistence.security.server.AclImpl",
    "oracle.dss.persistence.state.StateAgent",
    "oracle.dss.persistence.storagemanager.StorageManager",
    "oracle.dss.persistence.storagemanager.bi.BIStorageManagerImpl",
    "oracle.dss.persistence.storagemanager.bi.filemapping.AbstractFileAdapter",
    "oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle",
    "oracle.dss.persistence.storagemanager.bi.mapping.JdbcAdapter",
    "oracle.dss.persistence.storagemanager.bi.mapping.resource.JdbcAdapterBundle",
    "oracle.dss.persistence.storagemanager.bi.scripts.InstallPersistence",
    "oracle.dss.persistence.util.SessionUtil",
    "oracle.dss.persistence.util.command.Find",
  };

  public static void main(String args[]) throws Exception {
    PersistenceVersionInfo _info = new PersistenceVersionInfo();

    boolean verbose = false;

    // The value of the argument is ignored; any argument at all switches to the verbose listing.
    if (args.length > 0) {
      verbose = true;
    }

    for (int i = 0; i < classes.length; i++) {
      Class _cl = null;
      try {
        _cl = Class.forName(classes[i]);
        if (!verbose) {
          try {
            // A failed property lookup is caught per class, so that package prints N/A and the
            // loop moves on to the next class.
            System.out.println(_info.printColumn(_cl.getPackage().getName(), 65,
                '.') + ":" +
                               VersionInfo.getProperty(_cl,
                "ComponentBuildVersion"));
          }
          catch (Exception e) {
            System.out.println(_info.printColumn(_cl.getPackage().getName(),
                                                 65, '.') + ":" + "N/A");
          }
        }
        else {
          System.out.println(_cl.getPackage().getName() + ":");
          System.out.println(
              "===============================================================");
          try {
            // Keys come from a Properties enumeration, so they print in hash order, not sorted or
            // in file order.
            Properties props = VersionInfo.getProperties(_cl);
            String _key;
            for (Enumeration en = props.keys(); en.hasMoreElements(); ) {
              _key = (String) en.nextElement();
              System.out.println(_info.printColumn(_key, 22, ' ') + ": " +
                                 props.get(_key));
            }
          }
          catch (Exception e) {
            System.out.println("Version info not available");
          }
          // A blank line separates one package's block from the next.
          System.out.println("");
        }
      }
      catch (ClassNotFoundException e) {
        System.out.println("Class " + classes[i] + " not found.");
      }
      catch (Exception e) {

        // Any other exception from the outer try ends in the same N/A line as the non-verbose
        // failure case.
        System.out.println(_info.printColumn(_cl.getPackage().getName(), 65,
                                             '.') + ":" + "N/A");
      }
    }
  }

  /**
   * Pads value on the right with filler up to width characters; longer values are returned whole,
   * not cut. For example, printColumn("abc", 6, '.') appends three dots to give "abc...", while a
   * width of 2 returns "abc".
   */
  public String printColumn(String value, int width, char filler) {
    StringBuffer _value = new StringBuffer();
    _value.append(value);

    int len = value.length();

    for (int i = len; i < width; i++) {
      _value.append(filler);
    }

    return _value.toString();
  }

}
