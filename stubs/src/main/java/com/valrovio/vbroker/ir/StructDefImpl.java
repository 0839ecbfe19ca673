// Stand-in for a struct of that ORB's interface repository.
package com.valrovio.vbroker.ir;

import java.util.ArrayList;
import java.util.List;

import org.omg.CORBA.DefinitionKind;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeDescription;
import org.omg.CORBA.TypeDescriptionHelper;

public class StructDefImpl extends ContainedContainer implements org.omg.CORBA.StructDefOperations {

    private StructMember[] _members;

    public StructDefImpl(org.omg.CORBA.BOA boa, String id, String name, String version, StructMember[] members,
                         org.omg.CORBA.Container defined_in, org.omg.CORBA.Repository containing_repository) {
        super(boa, DefinitionKind.dk_Struct, id, name, version, defined_in, containing_repository);
        _members = members;
    }

    public StructMember[] members() { return _members; }
    public void members(StructMember[] members) { check(members); _members = members; }

    public org.omg.CORBA.TypeCode type() {
        return orb().create_struct_tc(id(), name(), typed(_members));
    }

    /** The members with their type codes taken from their definitions. */
    static StructMember[] typed(StructMember[] members) {
        StructMember[] m = new StructMember[members.length];
        for (int i = 0; i < m.length; i++)
            m[i] = new StructMember(members[i].name,
                    members[i].type != null ? members[i].type : members[i].type_def.type(), members[i].type_def);
        return m;
    }

    /** The definitions of the members' types that are named definitions of the repository. */
    static Contained[] memberTypes(StructMember[] members) {
        List<Contained> deps = new ArrayList<>();
        for (StructMember m : members)
            if (m.type_def instanceof Contained)
                deps.add((Contained) m.type_def);
        return deps.toArray(new Contained[deps.size()]);
    }

    public org.omg.CORBA.ContainedPackage.Description describe() {
        org.omg.CORBA.Any any = orb().create_any();
        TypeDescriptionHelper.insert(any, new TypeDescription(name(), id(), defined_in_id(), version(), type()));
        return new org.omg.CORBA.ContainedPackage.Description(def_kind(), any);
    }

    public boolean canVisit(String scope, Visitor visitor) {
        return !visitor.checkHardDependency(memberTypes(_members), scope);
    }

    public boolean visit(Visitor visitor) {
        return visitor.visitStruct((org.omg.CORBA.StructDef) tie());
    }
}
