package oracle.dss.persistence.util;

import oracle.dss.persistence.persistencemanager.common.PersistenceManagerAbortException;
import oracle.dss.persistence.persistencemanager.common.PersistenceManagerCancelException;
import oracle.dss.persistence.persistencemanager.common.PersistenceManagerEvent;
import oracle.dss.persistence.persistencemanager.common.PersistenceManagerListener;

class TransferListener implements PersistenceManagerListener
{
  private boolean m_abortOnError=false;
  private boolean m_verbose = false;
  public TransferListener() {

  }

  public TransferListener(boolean verbose, boolean abortWhenError) {
      m_verbose=verbose;
      m_abortOnError=abortWhenError;
    }
  public void setAbortOnError(boolean abortOnError) {
    m_abortOnError=abortOnError;
  }
  public void setVerbose(boolean verbose) {
    m_verbose=verbose;
  }
  public boolean isVerbose() {
    return m_verbose;
  }
  public boolean isAbortOnError() {
    return m_abortOnError;
  }
  public void persistenceManagerAction(PersistenceManagerEvent event) throws PersistenceManagerAbortException
  {
    String strEvent="Unknown";
    if (m_verbose) {
      switch (event.getEventType()) {

        case 1000:
          {
            strEvent = "START";
            break;
          }
        case 1001:
          {
            strEvent = "BEFORE_FOLDER";
            break;
          }
        case 1002:
          {
            strEvent = "BEFORE_OBJECT";
            break;
          }
        case 1003:
          {
            strEvent = "BEFORE_ACL";
            break;
          }
        case 1004:
          {
            strEvent = "BEFORE_ASSOCIATE";
            break;
          }
        case 1005:
          {
            strEvent = "BEFORE_REFERENCE";
            break;
          }
        case 1006:
          {
            strEvent = "BEFORE_OVERWRITE";
            break;
          }
        case 1007:
          {
            strEvent = "STOP";
            break;
          }
        case 1008:
          {
            strEvent = "AFTER_FOLDER";
            break;
          }
        case 1009:
          {
            strEvent = "AFTER_OBJECT";
            break;
          }
        case 1010:
          {
            strEvent = "AFTER_ACL";
            break;
          }
        case 1011:
          {
            strEvent = "AFTER_ASSOCIATE";
            break;
          }
        case 1012:
          {
            strEvent = "AFTER_REFERENCE";
            break;
          }
        case 1013:
          {
            strEvent = "AFTER_OVERWRITE";
            break;
          }

        case 1014:
          {
            strEvent = "BEFORE_SUPPORTING_FOLDER";
            break;
          }

        case 1015:
          {
            strEvent = "AFTER_SUPPORTING_FOLDER";
            break;
          }

        default:
          {
            break;
          }

      }
      System.out.println("Name: " + event.getName() + " Type: " + strEvent +
                         " Succes: " + event.isSuccessful());
    }
    if (!event.isSuccessful()) {
      System.out.println("Error exporting object: " + event.getName());
      System.out.println(event.getBIException().toString());
      if (m_abortOnError) {
        System.out.println("Aborted");
        throw new PersistenceManagerCancelException();
      }
    }
  }
}
