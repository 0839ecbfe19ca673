// Stand-in for com.valrovio.vbroker.ir.Visitor: what visits the definitions of the interface
// repository (the code generators). Each visit method returns false when the definition has to
// wait for others.
package com.valrovio.vbroker.ir;

public interface Visitor {
    /** True when one of deps, outside scope, has not been visited yet. */
    boolean checkHardDependency(Contained[] deps, String scope);

    boolean visitModule(org.omg.CORBA.ModuleDef d);

    boolean visitInterface(InterfaceDef d);

    boolean visitOperation(org.omg.CORBA.OperationDef d);

    boolean visitAttribute(org.omg.CORBA.AttributeDef d);

    boolean visitException(org.omg.CORBA.ExceptionDef d);

    boolean visitStruct(org.omg.CORBA.StructDef d);

    boolean visitEstruct(org.omg.CORBA.EstructDef d);
}
