// Stand-in for com.valrovio.vbroker.IOP.TaggedProfile: the IDL struct IOP::TaggedProfile.
package com.valrovio.vbroker.IOP;

public final class TaggedProfile implements org.omg.CORBA.portable.IDLEntity {
    public int tag;
    public byte[] profile_data;

    public TaggedProfile() {
    }

    public TaggedProfile(int tag, byte[] profile_data) {
        this.tag = tag;
        this.profile_data = profile_data;
    }
}
