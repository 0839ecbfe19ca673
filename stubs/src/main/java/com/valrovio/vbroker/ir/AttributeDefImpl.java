// Stand-in for an attribute of an interface in that ORB's interface repository.
package com.valrovio.vbroker.ir;

import org.omg.CORBA.AttributeDescription;
import org.omg.CORBA.AttributeDescriptionHelper;
import org.omg.CORBA.AttributeMode;
import org.omg.CORBA.DefinitionKind;
import org.omg.CORBA.IDLType;

public class AttributeDefImpl extends ContainedImpl implements org.omg.CORBA.AttributeDefOperations {

    private IDLType _type_def;
    private AttributeMode _mode;

    public AttributeDefImpl(org.omg.CORBA.BOA boa, String id, String name, String version, IDLType type,
                            AttributeMode mode, org.omg.CORBA.Container defined_in,
                            org.omg.CORBA.Repository containing_repository) {
        super(boa, DefinitionKind.dk_Attribute, id, name, version, defined_in, containing_repository);
        check(type); check(mode);
        _type_def = type;
        _mode = mode;
    }

    public org.omg.CORBA.TypeCode type() { return _type_def.type(); }
    public IDLType type_def() { return _type_def; }
    public void type_def(IDLType type_def) { _type_def = type_def; }
    public AttributeMode mode() { return _mode; }
    public void mode(AttributeMode mode) { _mode = mode; }

    public boolean isUsingWChar() {
        return usesWChar(type());
    }

    public org.omg.CORBA.ContainedPackage.Description describe() {
        org.omg.CORBA.Any any = orb().create_any();
        AttributeDescriptionHelper.insert(any, new AttributeDescription(name(), id(), defined_in_id(), version(), type(), _mode));
        return new org.omg.CORBA.ContainedPackage.Description(def_kind(), any);
    }

    public boolean visit(Visitor visitor) {
        return visitor.visitAttribute((org.omg.CORBA.AttributeDef) tie());
    }
}
