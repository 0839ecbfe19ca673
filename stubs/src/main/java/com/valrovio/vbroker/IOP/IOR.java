// Stand-in for com.valrovio.vbroker.IOP.IOR: the IDL struct IOP::IOR.
package com.valrovio.vbroker.IOP;

public final class IOR implements org.omg.CORBA.portable.IDLEntity {
    public String type_id;
    public TaggedProfile[] profiles;

    public IOR() {
    }

    public IOR(String type_id, TaggedProfile[] profiles) {
        this.type_id = type_id;
        this.profiles = profiles;
    }
}
