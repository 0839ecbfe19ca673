// Stand-in for org.omg.CosTSPortability.TSIdentification (not in the served OMG API): how an ORB
// tells a transaction service which Sender and Receiver carry the transaction context.
package org.omg.CosTSPortability;

import org.omg.CORBA.TSIdentificationPackage.AlreadyIdentified;
import org.omg.CORBA.TSIdentificationPackage.NotAvailable;

public interface TSIdentification {
    void identify_sender(Sender sender) throws NotAvailable, AlreadyIdentified;

    void identify_receiver(Receiver receiver) throws NotAvailable, AlreadyIdentified;
}
