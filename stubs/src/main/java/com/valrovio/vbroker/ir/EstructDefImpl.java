// Stand-in for an estruct of that ORB's interface repository: a Java class that is sent in
// serialized form, with its superclass' definition as base.
package com.valrovio.vbroker.ir;

import org.omg.CORBA.DefinitionKind;
import org.omg.CORBA.EstructDef;
import org.omg.CORBA.EstructDefHelper;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeDescription;
import org.omg.CORBA.TypeDescriptionHelper;

public class EstructDefImpl extends ContainedContainer {

    /** The definition kind of an estruct. */
    public static final DefinitionKind dk_Estruct = new DefinitionKind(EstructDefHelper._dk_Estruct) { };

    private boolean _forward_declared;
    private final EstructDef _base;
    private StructMember[] _members;

    public EstructDefImpl(org.omg.CORBA.BOA boa, String id, String name, String version, boolean forward_declared,
                          EstructDef base, StructMember[] members, org.omg.CORBA.Container defined_in,
                          org.omg.CORBA.Repository containing_repository) {
        super(boa, dk_Estruct, id, name, version, defined_in, containing_repository);
        _forward_declared = forward_declared;
        _base = base;
        _members = members;
    }

    public boolean forward_declared() { return _forward_declared; }
    public EstructDef base() { return _base; }
    public StructMember[] members() { return _members; }

    public void members(StructMember[] members) {
        check(members);
        _members = members;
        _forward_declared = false;
    }

    public org.omg.CORBA.TypeCode type() {
        org.omg.CORBA.ORB orb = orb();
        if (orb instanceof com.valrovio.vbroker.orb.ORB)
            return ((com.valrovio.vbroker.orb.ORB) orb).create_estruct_tc(id(), name(), null, _members);
        return orb.create_alias_tc(id(), name(), orb.create_sequence_tc(0, orb.get_primitive_tc(TCKind.tk_octet)));
    }

    public org.omg.CORBA.ContainedPackage.Description describe() {
        org.omg.CORBA.Any any = orb().create_any();
        TypeDescriptionHelper.insert(any, new TypeDescription(name(), id(), defined_in_id(), version(), type()));
        return new org.omg.CORBA.ContainedPackage.Description(def_kind(), any);
    }

    public boolean canVisit(String scope, Visitor visitor) {
        Contained[] deps = StructDefImpl.memberTypes(_members);
        if (_base instanceof Contained) {
            Contained[] d = new Contained[deps.length + 1];
            System.arraycopy(deps, 0, d, 0, deps.length);
            d[deps.length] = (Contained) _base;
            deps = d;
        }
        return !visitor.checkHardDependency(deps, scope);
    }

    public boolean visit(Visitor visitor) {
        return visitor.visitEstruct((EstructDef) tie());
    }
}
