// Stand-in for the BOA-era skeleton org.omg.CosTransactions._SynchronizationImplBase (not in the
// served OMG API): serves a Synchronization through the glassfish ORB (see
// org.omg.CORBA.portable.Skeleton); the wire form matches the stub _st_Synchronization.
package org.omg.CosTransactions;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

public abstract class _SynchronizationImplBase extends org.omg.CORBA.portable.Skeleton
    implements Synchronization {

    private static final String[] __ids = {
        "IDL:omg.org/CosTransactions/Synchronization:1.0",
        "IDL:omg.org/CosTransactions/TransactionalObject:1.0"
    };

    protected _SynchronizationImplBase() {
    }

    protected _SynchronizationImplBase(String name) {
        super(name);
    }

    public String[] _ids() {
        return __ids;
    }

    public MethodPointer[] _methods() {
        return new MethodPointer[] {
            new MethodPointer("before_completion", 0, 0),
            new MethodPointer("after_completion", 0, 1)
        };
    }

    public boolean _execute(MethodPointer method, InputStream input, OutputStream output) {
        switch (method.method_id) {
        case 0:
            before_completion();
            return false;
        case 1:
            after_completion(Status.from_int(input.read_long()));
            return false;
        default:
            throw new BAD_OPERATION(method.method_name);
        }
    }
}
