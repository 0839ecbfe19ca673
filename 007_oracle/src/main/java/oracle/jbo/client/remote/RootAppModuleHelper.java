/*
 * Keeps a table of client application modules keyed by full name, hands out unique instance names
 * and holds the environment table given at construction.
 */
package oracle.jbo.client.remote;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.jbo.common.JboNameUtil;

class RootAppModuleHelper {

  private int amId;
  private Hashtable mAMTable;
  private Hashtable mEnv;
  private int mDeployPlatform;

  RootAppModuleHelper(int deployPlatform , Hashtable env)  {
    amId = 0;
    mAMTable = new Hashtable(10);
    mDeployPlatform = deployPlatform;
    mEnv = env;
  }

  /**
   * Appends a running counter to the flattened name, so a definition that flattens to X yields
   * X|0, then X|1.
   */
  String makeInstanceName(String compdefname) {
   return ( new String((JboNameUtil.flattenName(compdefname)+"|"+String.valueOf(amId++))));
  }

 /**
  * The first module registered under a full name is kept; later ones with the same name are
  * ignored.
  */
 protected void registerAM( ApplicationModuleImpl baseam) {
    if (findAM(baseam.getFullName())==null)
      mAMTable.put(baseam.getFullName(), baseam);
 }

  protected ApplicationModuleImpl findAM(String amfullname) {
    return (ApplicationModuleImpl)mAMTable.get(amfullname);
  }


  protected ApplicationModuleImpl removeAM(String amfullname) {
    return (ApplicationModuleImpl)mAMTable.remove(amfullname);
  }

  void resetAll(){
    Enumeration e = mAMTable.elements();
    while( e.hasMoreElements()) {
      ApplicationModuleImpl droppedAM = (ApplicationModuleImpl)e.nextElement();
      removeAM(droppedAM.getFullName());
      droppedAM.clearClientSide();
    }
  }

  Hashtable getEnvironment() {
    return mEnv;
  }

}
