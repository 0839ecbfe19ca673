// Stand-in for com.valrovio.vbroker.ir._tie_SequenceDef: a sequence type of the interface repository.
// It is the CORBA object of the definition and hands every call on to SequenceDefImpl.
package com.valrovio.vbroker.ir;

public class _tie_SequenceDef extends org.omg.CORBA.LocalObject implements org.omg.CORBA.SequenceDef {

    private final SequenceDefImpl _delegate;

    public _tie_SequenceDef(SequenceDefImpl delegate) {
        _delegate = delegate;
    }

    public SequenceDefImpl _delegate() {
        return _delegate;
    }

    public int bound() { return _delegate.bound(); }
    public void bound(int a0) { _delegate.bound(a0); }
    public org.omg.CORBA.DefinitionKind def_kind() { return _delegate.def_kind(); }
    public void destroy() { _delegate.destroy(); }
    public org.omg.CORBA.TypeCode element_type() { return _delegate.element_type(); }
    public org.omg.CORBA.IDLType element_type_def() { return _delegate.element_type_def(); }
    public void element_type_def(org.omg.CORBA.IDLType a0) { _delegate.element_type_def(a0); }
    public org.omg.CORBA.TypeCode type() { return _delegate.type(); }
}
