/*
 * Synchronization callback whose before- and after-completion hooks do nothing.
 */
package oracle.aurora.transaction;

import javax.transaction.Synchronization;

public class NopSyncObj implements Synchronization {
    public NopSyncObj() {
    }

    public void afterCompletion(int status) {
    }

    public void beforeCompletion() {
    }
}
