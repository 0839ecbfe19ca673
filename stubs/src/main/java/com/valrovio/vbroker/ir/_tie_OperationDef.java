// Stand-in for com.valrovio.vbroker.ir._tie_OperationDef: an operation of the interface repository.
// It is the CORBA object of the definition and hands every call on to OperationDefImpl.
package com.valrovio.vbroker.ir;

public class _tie_OperationDef extends org.omg.CORBA.LocalObject implements org.omg.CORBA.OperationDef, com.valrovio.vbroker.ir.Contained {

    private final OperationDefImpl _delegate;

    public _tie_OperationDef(OperationDefImpl delegate) {
        _delegate = delegate;
    }

    public OperationDefImpl _delegate() {
        return _delegate;
    }

    public java.lang.String absolute_name() { return _delegate.absolute_name(); }
    public boolean canVisit(java.lang.String a0, com.valrovio.vbroker.ir.Visitor a1) { return _delegate.canVisit(a0, a1); }
    public org.omg.CORBA.Repository containing_repository() { return _delegate.containing_repository(); }
    public java.lang.String[] contexts() { return _delegate.contexts(); }
    public void contexts(java.lang.String[] a0) { _delegate.contexts(a0); }
    public org.omg.CORBA.DefinitionKind def_kind() { return _delegate.def_kind(); }
    public org.omg.CORBA.Container defined_in() { return _delegate.defined_in(); }
    public org.omg.CORBA.ContainedPackage.Description describe() { return _delegate.describe(); }
    public void destroy() { _delegate.destroy(); }
    public org.omg.CORBA.ExceptionDef[] exceptions() { return _delegate.exceptions(); }
    public void exceptions(org.omg.CORBA.ExceptionDef[] a0) { _delegate.exceptions(a0); }
    public java.lang.String id() { return _delegate.id(); }
    public void id(java.lang.String a0) { _delegate.id(a0); }
    public org.omg.CORBA.OperationMode mode() { return _delegate.mode(); }
    public void mode(org.omg.CORBA.OperationMode a0) { _delegate.mode(a0); }
    public void move(org.omg.CORBA.Container a0, java.lang.String a1, java.lang.String a2) { _delegate.move(a0, a1, a2); }
    public java.lang.String name() { return _delegate.name(); }
    public void name(java.lang.String a0) { _delegate.name(a0); }
    public org.omg.CORBA.ParameterDescription[] params() { return _delegate.params(); }
    public void params(org.omg.CORBA.ParameterDescription[] a0) { _delegate.params(a0); }
    public org.omg.CORBA.TypeCode result() { return _delegate.result(); }
    public org.omg.CORBA.IDLType result_def() { return _delegate.result_def(); }
    public void result_def(org.omg.CORBA.IDLType a0) { _delegate.result_def(a0); }
    public java.lang.String version() { return _delegate.version(); }
    public void version(java.lang.String a0) { _delegate.version(a0); }
    public boolean visit(com.valrovio.vbroker.ir.Visitor a0) { return _delegate.visit(a0); }
}
