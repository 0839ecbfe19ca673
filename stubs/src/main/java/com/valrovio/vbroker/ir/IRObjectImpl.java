// Stand-in for the base of that ORB's interface repository objects (com.valrovio.vbroker.ir): the
// kind of a definition, and the tie (the CORBA object) that hands calls on to it.
package com.valrovio.vbroker.ir;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.DefinitionKind;

public abstract class IRObjectImpl implements org.omg.CORBA.IRObjectOperations {

    protected org.omg.CORBA.BOA _boa;
    private final DefinitionKind _kind;
    private org.omg.CORBA.Object _tie;

    protected IRObjectImpl(org.omg.CORBA.BOA boa, DefinitionKind kind) {
        _boa = boa;
        _kind = kind;
    }

    public DefinitionKind def_kind() {
        return _kind;
    }

    /** The repository only grows while a tool runs; nothing is destroyed. */
    public void destroy() {
        // Unlike CORBA's IRObject::destroy, which removes the definition and, for a container, its
        // contents, this stub always throws.
        throw new org.omg.CORBA.BAD_INV_ORDER("definitions of this repository are not destroyed");
    }

    public org.omg.CORBA.Object tie() {
        return _tie;
    }

    public void tie(org.omg.CORBA.Object tie) {
        _tie = tie;
    }

    /** The ORB of the adapter the repository was made with, else the singleton ORB. */
    public org.omg.CORBA.ORB orb() {
        return _boa != null ? _boa.orb() : org.omg.CORBA.ORB.init();
    }

    protected static void check(java.lang.Object argument) {
        if (argument == null)
            throw new BAD_PARAM("null argument");
    }

    /** True when a type (of a parameter, result or member) uses wide characters. */
    protected static boolean usesWChar(org.omg.CORBA.TypeCode tc) {
        try {
            switch (tc.kind().value()) {
            case org.omg.CORBA.TCKind._tk_wchar:
            case org.omg.CORBA.TCKind._tk_wstring:
                return true;
            case org.omg.CORBA.TCKind._tk_sequence:
            case org.omg.CORBA.TCKind._tk_array:
            case org.omg.CORBA.TCKind._tk_alias:
                return usesWChar(tc.content_type());
            default:
                return false;
            }
        } catch (org.omg.CORBA.TypeCodePackage.BadKind e) {
            return false;
        }
    }
}
