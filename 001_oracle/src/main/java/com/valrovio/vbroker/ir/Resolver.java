package com.valrovio.vbroker.ir;

import com.valrovio.vbroker.orb.ServiceResolver;
import com.valrovio.vbroker.tools.ir.Manager;
import com.valrovio.vbroker.tools.ir.RepositoryManager;

import org.omg.CORBA.ORB;

/**
 * This class resolves the actual call to resolve_initial_references() and
 * return a reference to an interface repository, if available.
 */
public class Resolver implements ServiceResolver {
  /**
   * Manager is shared by all resolvers and created once; this check is not synchronized.
   */
  private static RepositoryManager _manager = null;
  private org.omg.CORBA.Repository _ir = null;

public Resolver(){}

static public RepositoryManager getManager(ORB org)
    {
    com.valrovio.vbroker.orb.ORB orb=(com.valrovio.vbroker.orb.ORB)org;

    org.omg.CORBA.BOA boa = orb.BOA_init();
    if (_manager == null) {
      // The file name computed here is not passed to Manager.
      String file = System.getProperty("aurora.ifr.file");
      if (file == null) {
          String oHome = System.getProperty("oracle.aurora.rdbms.oracle_home");
          // Joined without a separator, so the home property must end with one.
          file = oHome + "javavm/admin/AuroraIFR.idl";
      }

     // Install VisiBroker Interface Repository ...
      _manager = new Manager("IfrTool", boa, "AuroraIFR");
      boa.obj_is_ready(_manager);
    }
    return _manager;
    }

  /**
   * Returns the repository of the shared repository manager,
   * creating the manager on first use.
   */
  public org.omg.CORBA.Object resolve(ORB orb) {
    if (_ir == null) {
      _ir = this.getManager(orb).repository();
    }
    return _ir;
  }

}
