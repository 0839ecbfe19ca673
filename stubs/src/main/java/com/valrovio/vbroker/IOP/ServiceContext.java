// Stand-in for com.valrovio.vbroker.IOP.ServiceContext: the IDL struct IOP::ServiceContext.
package com.valrovio.vbroker.IOP;

public final class ServiceContext implements org.omg.CORBA.portable.IDLEntity {
    public int context_id;
    public byte[] context_data;

    public ServiceContext() {
    }

    public ServiceContext(int context_id, byte[] context_data) {
        this.context_id = context_id;
        this.context_data = context_data;
    }
}
