// Stand-in for a module of that ORB's interface repository.
package com.valrovio.vbroker.ir;

import org.omg.CORBA.DefinitionKind;
import org.omg.CORBA.ModuleDescription;
import org.omg.CORBA.ModuleDescriptionHelper;

public class ModuleDefImpl extends ContainedContainer implements org.omg.CORBA.ModuleDefOperations {

    public ModuleDefImpl(org.omg.CORBA.BOA boa, String id, String name, String version,
                         org.omg.CORBA.Container defined_in, org.omg.CORBA.Repository containing_repository) {
        super(boa, DefinitionKind.dk_Module, id, name, version, defined_in, containing_repository);
    }

    public org.omg.CORBA.ContainedPackage.Description describe() {
        org.omg.CORBA.Any any = orb().create_any();
        ModuleDescriptionHelper.insert(any, new ModuleDescription(name(), id(), defined_in_id(), version()));
        return new org.omg.CORBA.ContainedPackage.Description(def_kind(), any);
    }

    public boolean visit(Visitor visitor) {
        return visitor.visitModule((org.omg.CORBA.ModuleDef) tie());
    }
}
