// Stand-in for com.valrovio.vbroker.ir._tie_Repository: the interface repository.
// It is the CORBA object of the definition and hands every call on to RepositoryImpl.
package com.valrovio.vbroker.ir;

public class _tie_Repository extends org.omg.CORBA.LocalObject implements com.valrovio.vbroker.ir.Repository {

    private final RepositoryImpl _delegate;

    public _tie_Repository(RepositoryImpl delegate) {
        _delegate = delegate;
    }

    public RepositoryImpl _delegate() {
        return _delegate;
    }

    public org.omg.CORBA.Contained[] contents(org.omg.CORBA.DefinitionKind a0, boolean a1) { return _delegate.contents(a0, a1); }
    public org.omg.CORBA.AliasDef create_alias(java.lang.String a0, java.lang.String a1, java.lang.String a2, org.omg.CORBA.IDLType a3) { return _delegate.create_alias(a0, a1, a2, a3); }
    public org.omg.CORBA.ArrayDef create_array(int a0, org.omg.CORBA.IDLType a1) { return _delegate.create_array(a0, a1); }
    public org.omg.CORBA.ConstantDef create_constant(java.lang.String a0, java.lang.String a1, java.lang.String a2, org.omg.CORBA.IDLType a3, org.omg.CORBA.Any a4) { return _delegate.create_constant(a0, a1, a2, a3, a4); }
    public org.omg.CORBA.EnumDef create_enum(java.lang.String a0, java.lang.String a1, java.lang.String a2, java.lang.String[] a3) { return _delegate.create_enum(a0, a1, a2, a3); }
    public org.omg.CORBA.EstructDef create_estruct(java.lang.String a0, java.lang.String a1, java.lang.String a2, org.omg.CORBA.EstructDef a3, org.omg.CORBA.StructMember[] a4) { return _delegate.create_estruct(a0, a1, a2, a3, a4); }
    public org.omg.CORBA.ExceptionDef create_exception(java.lang.String a0, java.lang.String a1, java.lang.String a2, org.omg.CORBA.StructMember[] a3) { return _delegate.create_exception(a0, a1, a2, a3); }
    public org.omg.CORBA.InterfaceDef create_interface(java.lang.String a0, java.lang.String a1, java.lang.String a2, boolean a3, org.omg.CORBA.InterfaceDef[] a4) { return _delegate.create_interface(a0, a1, a2, a3, a4); }
    public org.omg.CORBA.InterfaceDef create_interface(java.lang.String a0, java.lang.String a1, java.lang.String a2, org.omg.CORBA.InterfaceDef[] a3) { return _delegate.create_interface(a0, a1, a2, a3); }
    public org.omg.CORBA.ModuleDef create_module(java.lang.String a0, java.lang.String a1, java.lang.String a2) { return _delegate.create_module(a0, a1, a2); }
    public org.omg.CORBA.NativeDef create_native(java.lang.String a0, java.lang.String a1, java.lang.String a2) { return _delegate.create_native(a0, a1, a2); }
    public org.omg.CORBA.SequenceDef create_sequence(int a0, org.omg.CORBA.IDLType a1) { return _delegate.create_sequence(a0, a1); }
    public org.omg.CORBA.StringDef create_string(int a0) { return _delegate.create_string(a0); }
    public org.omg.CORBA.StructDef create_struct(java.lang.String a0, java.lang.String a1, java.lang.String a2, org.omg.CORBA.StructMember[] a3) { return _delegate.create_struct(a0, a1, a2, a3); }
    public org.omg.CORBA.UnionDef create_union(java.lang.String a0, java.lang.String a1, java.lang.String a2, org.omg.CORBA.IDLType a3, org.omg.CORBA.UnionMember[] a4) { return _delegate.create_union(a0, a1, a2, a3, a4); }
    public org.omg.CORBA.ValueDef create_value(java.lang.String a0, java.lang.String a1, java.lang.String a2, boolean a3, boolean a4, byte a5, org.omg.CORBA.ValueDef a6, boolean a7, org.omg.CORBA.ValueDef[] a8, org.omg.CORBA.InterfaceDef[] a9, org.omg.CORBA.Initializer[] a10) { return _delegate.create_value(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10); }
    public org.omg.CORBA.ValueBoxDef create_value_box(java.lang.String a0, java.lang.String a1, java.lang.String a2, org.omg.CORBA.IDLType a3) { return _delegate.create_value_box(a0, a1, a2, a3); }
    public org.omg.CORBA.DefinitionKind def_kind() { return _delegate.def_kind(); }
    public org.omg.CORBA.ContainerPackage.Description[] describe_contents(org.omg.CORBA.DefinitionKind a0, boolean a1, int a2) { return _delegate.describe_contents(a0, a1, a2); }
    public void destroy() { _delegate.destroy(); }
    public org.omg.CORBA.EstructDef forward_declare_estruct(java.lang.String a0, java.lang.String a1, java.lang.String a2) { return _delegate.forward_declare_estruct(a0, a1, a2); }
    public org.omg.CORBA.PrimitiveDef primitive(int a0) { return _delegate.primitive(a0); }
    public org.omg.CORBA.PrimitiveDef get_primitive(org.omg.CORBA.PrimitiveKind a0) { return _delegate.get_primitive(a0); }
    public org.omg.CORBA.Contained lookup(java.lang.String a0) { return _delegate.lookup(a0); }
    public org.omg.CORBA.Contained lookup_id(java.lang.String a0) { return _delegate.lookup_id(a0); }
    public org.omg.CORBA.Contained[] lookup_name(java.lang.String a0, int a1, org.omg.CORBA.DefinitionKind a2, boolean a3) { return _delegate.lookup_name(a0, a1, a2, a3); }
    public void private_add_name(com.valrovio.vbroker.ir.Contained a0) { _delegate.private_add_name(a0); }
    public org.omg.CORBA.Contained[] private_lookup(java.lang.String a0, int a1, org.omg.CORBA.DefinitionKind a2, boolean a3, int a4) { return _delegate.private_lookup(a0, a1, a2, a3, a4); }
    public void private_remove_name(com.valrovio.vbroker.ir.Contained a0) { _delegate.private_remove_name(a0); }
    public boolean traverse(com.valrovio.vbroker.ir.Visitor a0) { return _delegate.traverse(a0); }
}
