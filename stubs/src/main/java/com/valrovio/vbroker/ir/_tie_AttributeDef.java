// Stand-in for com.valrovio.vbroker.ir._tie_AttributeDef: an attribute of the interface repository.
// It is the CORBA object of the definition and hands every call on to AttributeDefImpl.
package com.valrovio.vbroker.ir;

public class _tie_AttributeDef extends org.omg.CORBA.LocalObject implements org.omg.CORBA.AttributeDef, com.valrovio.vbroker.ir.Contained {

    private final AttributeDefImpl _delegate;

    public _tie_AttributeDef(AttributeDefImpl delegate) {
        _delegate = delegate;
    }

    public AttributeDefImpl _delegate() {
        return _delegate;
    }

    public java.lang.String absolute_name() { return _delegate.absolute_name(); }
    public boolean canVisit(java.lang.String a0, com.valrovio.vbroker.ir.Visitor a1) { return _delegate.canVisit(a0, a1); }
    public org.omg.CORBA.Repository containing_repository() { return _delegate.containing_repository(); }
    public org.omg.CORBA.DefinitionKind def_kind() { return _delegate.def_kind(); }
    public org.omg.CORBA.Container defined_in() { return _delegate.defined_in(); }
    public org.omg.CORBA.ContainedPackage.Description describe() { return _delegate.describe(); }
    public void destroy() { _delegate.destroy(); }
    public java.lang.String id() { return _delegate.id(); }
    public void id(java.lang.String a0) { _delegate.id(a0); }
    public org.omg.CORBA.AttributeMode mode() { return _delegate.mode(); }
    public void mode(org.omg.CORBA.AttributeMode a0) { _delegate.mode(a0); }
    public void move(org.omg.CORBA.Container a0, java.lang.String a1, java.lang.String a2) { _delegate.move(a0, a1, a2); }
    public java.lang.String name() { return _delegate.name(); }
    public void name(java.lang.String a0) { _delegate.name(a0); }
    public org.omg.CORBA.TypeCode type() { return _delegate.type(); }
    public org.omg.CORBA.IDLType type_def() { return _delegate.type_def(); }
    public void type_def(org.omg.CORBA.IDLType a0) { _delegate.type_def(a0); }
    public java.lang.String version() { return _delegate.version(); }
    public void version(java.lang.String a0) { _delegate.version(a0); }
    public boolean visit(com.valrovio.vbroker.ir.Visitor a0) { return _delegate.visit(a0); }
}
