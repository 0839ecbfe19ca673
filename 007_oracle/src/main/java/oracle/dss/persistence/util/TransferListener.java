/*
 * Listens for persistence-manager transfer events, logs them to System.out, and can stop a
 * transfer when an event fails. In verbose mode, each event's type code is mapped to a label and
 * printed with the event name and success flag. Failures are reported whatever the verbose
 * setting. When abort-on-error is set, a failure throws PersistenceManagerCancelException out of
 * the callback to stop the transfer.
 */
package oracle.dss.persistence.util;

import oracle.dss.persistence.persistencemanager.common.PersistenceManagerAbortException;
import oracle.dss.persistence.persistencemanager.common.PersistenceManagerCancelException;
import oracle.dss.persistence.persistencemanager.common.PersistenceManagerEvent;
import oracle.dss.persistence.persistencemanager.common.PersistenceManagerListener;

class TransferListener implements PersistenceManagerListener
{
  /**
   * With the default false, failed events are printed but the transfer carries on.
   */
  private boolean m_abortOnError=false;
  private boolean m_verbose = false;
  /**
   * Leaves both verbose and abort-on-error false, so only failures are printed.
   */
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
    // Stays "Unknown" for any type code not matched below, and is used only in the verbose line.
    String strEvent="Unknown";
    if (m_verbose) {
      switch (event.getEventType()) {

        case PersistenceManagerEvent.TRANSFER_START:
          {
            strEvent = "START";
            break;
          }
        case PersistenceManagerEvent.TRANSFER_BEFORE_FOLDER:
          {
            strEvent = "BEFORE_FOLDER";
            break;
          }
        case PersistenceManagerEvent.TRANSFER_BEFORE_OBJECT:
          {
            strEvent = "BEFORE_OBJECT";
            break;
          }
        case PersistenceManagerEvent.TRANSFER_BEFORE_ACL:
          {
            strEvent = "BEFORE_ACL";
            break;
          }
        case PersistenceManagerEvent.TRANSFER_BEFORE_ASSOCIATE:
          {
            strEvent = "BEFORE_ASSOCIATE";
            break;
          }
        case PersistenceManagerEvent.TRANSFER_BEFORE_REFERENCE:
          {
            strEvent = "BEFORE_REFERENCE";
            break;
          }
        case PersistenceManagerEvent.TRANSFER_BEFORE_OVERWRITE:
          {
            strEvent = "BEFORE_OVERWRITE";
            break;
          }
        case PersistenceManagerEvent.TRANSFER_STOP:
          {
            strEvent = "STOP";
            break;
          }
        case PersistenceManagerEvent.TRANSFER_AFTER_FOLDER:
          {
            strEvent = "AFTER_FOLDER";
            break;
          }
        case PersistenceManagerEvent.TRANSFER_AFTER_OBJECT:
          {
            strEvent = "AFTER_OBJECT";
            break;
          }
        case PersistenceManagerEvent.TRANSFER_AFTER_ACL:
          {
            strEvent = "AFTER_ACL";
            break;
          }
        case PersistenceManagerEvent.TRANSFER_AFTER_ASSOCIATE:
          {
            strEvent = "AFTER_ASSOCIATE";
            break;
          }
        case PersistenceManagerEvent.TRANSFER_AFTER_REFERENCE:
          {
            strEvent = "AFTER_REFERENCE";
            break;
          }
        case PersistenceManagerEvent.TRANSFER_AFTER_OVERWRITE:
          {
            strEvent = "AFTER_OVERWRITE";
            break;
          }

        case PersistenceManagerEvent.TRANSFER_BEFORE_SUPPORTING_FOLDER:
          {
            strEvent = "BEFORE_SUPPORTING_FOLDER";
            break;
          }

        case PersistenceManagerEvent.TRANSFER_AFTER_SUPPORTING_FOLDER:
          {
            strEvent = "AFTER_SUPPORTING_FOLDER";
            break;
          }

        // Unlisted event types keep the "Unknown" label but are still printed.
        default:
          {
            break;
          }

      }
      System.out.println("Name: " + event.getName() + " Type: " + strEvent +
                         " Succes: " + event.isSuccessful());
    }
    // Runs whether or not verbose is set, so failures are never silent.
    if (!event.isSuccessful()) {
      // The text says "exporting" for every failed transfer event, whatever the transfer direction
      // or event type.
      System.out.println("Error exporting object: " + event.getName());
      System.out.println(event.getBIException().toString());
      if (m_abortOnError) {
        System.out.println("Aborted");
        // Throwing is the only way this listener halts a transfer; "Aborted" is printed first so
        // the log shows why output stops.
        throw new PersistenceManagerCancelException();
      }
    }
  }
}
