// Stand-in for com.valrovio.vbroker.ir._tie_InterfaceDef: an interface of the interface repository.
// It is the CORBA object of the definition and hands every call on to InterfaceDefImpl (of part 001).
package com.valrovio.vbroker.ir;

public class _tie_InterfaceDef extends org.omg.CORBA.LocalObject implements com.valrovio.vbroker.ir.InterfaceDef {

    private final ContainedContainer _delegate;
    private final InterfaceDefOperations _ops;

    /** delegate is the repository's InterfaceDefImpl (a ContainedContainer and InterfaceDefOperations). */
    public _tie_InterfaceDef(ContainedContainer delegate) {
        _delegate = delegate;
        _ops = (InterfaceDefOperations) delegate;
    }

    public ContainedContainer _delegate() {
        return _delegate;
    }

    public java.lang.String absolute_name() { return _delegate.absolute_name(); }
    public org.omg.CORBA.InterfaceDef[] base_interfaces() { return _ops.base_interfaces(); }
    public void base_interfaces(org.omg.CORBA.InterfaceDef[] a0) { _ops.base_interfaces(a0); }
    public boolean canVisit(java.lang.String a0, com.valrovio.vbroker.ir.Visitor a1) { return _delegate.canVisit(a0, a1); }
    public org.omg.CORBA.Repository containing_repository() { return _delegate.containing_repository(); }
    public org.omg.CORBA.Contained[] contents(org.omg.CORBA.DefinitionKind a0, boolean a1) { return _delegate.contents(a0, a1); }
    public org.omg.CORBA.AliasDef create_alias(java.lang.String a0, java.lang.String a1, java.lang.String a2, org.omg.CORBA.IDLType a3) { return _delegate.create_alias(a0, a1, a2, a3); }
    public org.omg.CORBA.AttributeDef create_attribute(java.lang.String a0, java.lang.String a1, java.lang.String a2, org.omg.CORBA.IDLType a3, org.omg.CORBA.AttributeMode a4) { return _ops.create_attribute(a0, a1, a2, a3, a4); }
    public org.omg.CORBA.ConstantDef create_constant(java.lang.String a0, java.lang.String a1, java.lang.String a2, org.omg.CORBA.IDLType a3, org.omg.CORBA.Any a4) { return _delegate.create_constant(a0, a1, a2, a3, a4); }
    public org.omg.CORBA.EnumDef create_enum(java.lang.String a0, java.lang.String a1, java.lang.String a2, java.lang.String[] a3) { return _delegate.create_enum(a0, a1, a2, a3); }
    public org.omg.CORBA.EstructDef create_estruct(java.lang.String a0, java.lang.String a1, java.lang.String a2, org.omg.CORBA.EstructDef a3, org.omg.CORBA.StructMember[] a4) { return _delegate.create_estruct(a0, a1, a2, a3, a4); }
    public org.omg.CORBA.ExceptionDef create_exception(java.lang.String a0, java.lang.String a1, java.lang.String a2, org.omg.CORBA.StructMember[] a3) { return _delegate.create_exception(a0, a1, a2, a3); }
    public org.omg.CORBA.InterfaceDef create_interface(java.lang.String a0, java.lang.String a1, java.lang.String a2, boolean a3, org.omg.CORBA.InterfaceDef[] a4) { return _delegate.create_interface(a0, a1, a2, a3, a4); }
    public org.omg.CORBA.InterfaceDef create_interface(java.lang.String a0, java.lang.String a1, java.lang.String a2, org.omg.CORBA.InterfaceDef[] a3) { return _delegate.create_interface(a0, a1, a2, a3); }
    public org.omg.CORBA.ModuleDef create_module(java.lang.String a0, java.lang.String a1, java.lang.String a2) { return _delegate.create_module(a0, a1, a2); }
    public org.omg.CORBA.NativeDef create_native(java.lang.String a0, java.lang.String a1, java.lang.String a2) { return _delegate.create_native(a0, a1, a2); }
    public org.omg.CORBA.OperationDef create_operation(java.lang.String a0, java.lang.String a1, java.lang.String a2, org.omg.CORBA.IDLType a3, org.omg.CORBA.OperationMode a4, org.omg.CORBA.ParameterDescription[] a5, org.omg.CORBA.ExceptionDef[] a6, java.lang.String[] a7) { return _ops.create_operation(a0, a1, a2, a3, a4, a5, a6, a7); }
    public org.omg.CORBA.StructDef create_struct(java.lang.String a0, java.lang.String a1, java.lang.String a2, org.omg.CORBA.StructMember[] a3) { return _delegate.create_struct(a0, a1, a2, a3); }
    public org.omg.CORBA.UnionDef create_union(java.lang.String a0, java.lang.String a1, java.lang.String a2, org.omg.CORBA.IDLType a3, org.omg.CORBA.UnionMember[] a4) { return _delegate.create_union(a0, a1, a2, a3, a4); }
    public org.omg.CORBA.ValueDef create_value(java.lang.String a0, java.lang.String a1, java.lang.String a2, boolean a3, boolean a4, byte a5, org.omg.CORBA.ValueDef a6, boolean a7, org.omg.CORBA.ValueDef[] a8, org.omg.CORBA.InterfaceDef[] a9, org.omg.CORBA.Initializer[] a10) { return _delegate.create_value(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10); }
    public org.omg.CORBA.ValueBoxDef create_value_box(java.lang.String a0, java.lang.String a1, java.lang.String a2, org.omg.CORBA.IDLType a3) { return _delegate.create_value_box(a0, a1, a2, a3); }
    public org.omg.CORBA.DefinitionKind def_kind() { return _delegate.def_kind(); }
    public org.omg.CORBA.Container defined_in() { return _delegate.defined_in(); }
    public org.omg.CORBA.ContainedPackage.Description describe() { return _delegate.describe(); }
    public org.omg.CORBA.ContainerPackage.Description[] describe_contents(org.omg.CORBA.DefinitionKind a0, boolean a1, int a2) { return _delegate.describe_contents(a0, a1, a2); }
    public org.omg.CORBA.InterfaceDefPackage.FullInterfaceDescription describe_interface() { return _ops.describe_interface(); }
    public void destroy() { _delegate.destroy(); }
    public org.omg.CORBA.EstructDef forward_declare_estruct(java.lang.String a0, java.lang.String a1, java.lang.String a2) { return _delegate.forward_declare_estruct(a0, a1, a2); }
    public boolean forward_declared() { return _ops.forward_declared(); }
    public java.lang.String id() { return _delegate.id(); }
    public void id(java.lang.String a0) { _delegate.id(a0); }
    public boolean isUsingWChar() { return _ops.isUsingWChar(); }
    public boolean is_a(java.lang.String a0) { return _ops.is_a(a0); }
    /** Interfaces made from Java are never abstract. */
    public boolean is_abstract() { return false; }
    public void is_abstract(boolean v) {
        if (v)
            throw new org.omg.CORBA.NO_IMPLEMENT("abstract interfaces are not kept by this repository");
    }
    public org.omg.CORBA.Contained lookup(java.lang.String a0) { return _delegate.lookup(a0); }
    public org.omg.CORBA.Contained[] lookup_name(java.lang.String a0, int a1, org.omg.CORBA.DefinitionKind a2, boolean a3) { return _delegate.lookup_name(a0, a1, a2, a3); }
    public void move(org.omg.CORBA.Container a0, java.lang.String a1, java.lang.String a2) { _delegate.move(a0, a1, a2); }
    public java.lang.String name() { return _delegate.name(); }
    public void name(java.lang.String a0) { _delegate.name(a0); }
    public void private_add_name(com.valrovio.vbroker.ir.Contained a0) { _delegate.private_add_name(a0); }
    public org.omg.CORBA.Contained[] private_lookup(java.lang.String a0, int a1, org.omg.CORBA.DefinitionKind a2, boolean a3, int a4) { return _delegate.private_lookup(a0, a1, a2, a3, a4); }
    public void private_remove_name(com.valrovio.vbroker.ir.Contained a0) { _delegate.private_remove_name(a0); }
    public boolean traverse(com.valrovio.vbroker.ir.Visitor a0) { return _delegate.traverse(a0); }
    public org.omg.CORBA.TypeCode type() { return _ops.type(); }
    public java.lang.String version() { return _delegate.version(); }
    public void version(java.lang.String a0) { _delegate.version(a0); }
    public boolean visit(com.valrovio.vbroker.ir.Visitor a0) { return _delegate.visit(a0); }
}
