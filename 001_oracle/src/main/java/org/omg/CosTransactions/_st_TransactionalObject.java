/*
 * Client stub for TransactionalObject that adds no operations of its own; it only reports its
 * repository id and returns itself.
 */
package org.omg.CosTransactions;

public class _st_TransactionalObject extends com.inprise.vbroker.CORBA.portable.ObjectImpl implements TransactionalObject {

    protected TransactionalObject _wrapper = null;

    static private String[] __ids = {
        "IDL:omg.org/CosTransactions/TransactionalObject:1.0"
    };
    
    public String[] _ids()
    {
        return __ids;
    }

    public TransactionalObject _this() {
        return this;
    }
}
