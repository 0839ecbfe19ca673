// Stand-in for an exception of that ORB's interface repository.
package com.valrovio.vbroker.ir;

import org.omg.CORBA.DefinitionKind;
import org.omg.CORBA.ExceptionDescription;
import org.omg.CORBA.ExceptionDescriptionHelper;
import org.omg.CORBA.StructMember;

public class ExceptionDefImpl extends ContainedContainer implements org.omg.CORBA.ExceptionDefOperations {

    private StructMember[] _members;

    public ExceptionDefImpl(org.omg.CORBA.BOA boa, String id, String name, String version, StructMember[] members,
                            org.omg.CORBA.Container defined_in, org.omg.CORBA.Repository containing_repository) {
        super(boa, DefinitionKind.dk_Exception, id, name, version, defined_in, containing_repository);
        _members = members;
    }

    public StructMember[] members() { return _members; }
    public void members(StructMember[] members) { check(members); _members = members; }

    public org.omg.CORBA.TypeCode type() {
        return orb().create_exception_tc(id(), name(), StructDefImpl.typed(_members));
    }

    public org.omg.CORBA.ContainedPackage.Description describe() {
        org.omg.CORBA.Any any = orb().create_any();
        ExceptionDescriptionHelper.insert(any, new ExceptionDescription(name(), id(), defined_in_id(), version(), type()));
        return new org.omg.CORBA.ContainedPackage.Description(def_kind(), any);
    }

    public boolean canVisit(String scope, Visitor visitor) {
        return !visitor.checkHardDependency(StructDefImpl.memberTypes(_members), scope);
    }

    public boolean visit(Visitor visitor) {
        return visitor.visitException((org.omg.CORBA.ExceptionDef) tie());
    }
}
