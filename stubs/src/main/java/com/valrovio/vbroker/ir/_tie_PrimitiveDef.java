// Stand-in for com.valrovio.vbroker.ir._tie_PrimitiveDef: a primitive type of the interface repository.
// It is the CORBA object of the definition and hands every call on to PrimitiveDefImpl.
package com.valrovio.vbroker.ir;

public class _tie_PrimitiveDef extends org.omg.CORBA.LocalObject implements org.omg.CORBA.PrimitiveDef {

    private final PrimitiveDefImpl _delegate;

    public _tie_PrimitiveDef(PrimitiveDefImpl delegate) {
        _delegate = delegate;
    }

    public PrimitiveDefImpl _delegate() {
        return _delegate;
    }

    public org.omg.CORBA.DefinitionKind def_kind() { return _delegate.def_kind(); }
    public void destroy() { _delegate.destroy(); }
    public int kindValue() { return _delegate.kindValue(); }
    public org.omg.CORBA.PrimitiveKind kind() { return _delegate.kind(); }
    public org.omg.CORBA.TypeCode type() { return _delegate.type(); }
}
