// Stand-in for com.valrovio.vbroker.ir.InterfaceDefOperations: what the implementation of an
// InterfaceDef of the repository does beyond its container and contained parts.
package com.valrovio.vbroker.ir;

import org.omg.CORBA.AttributeDef;
import org.omg.CORBA.AttributeMode;
import org.omg.CORBA.ExceptionDef;
import org.omg.CORBA.IDLType;
import org.omg.CORBA.OperationDef;
import org.omg.CORBA.OperationMode;
import org.omg.CORBA.ParameterDescription;

public interface InterfaceDefOperations {
    org.omg.CORBA.InterfaceDef[] base_interfaces();

    void base_interfaces(org.omg.CORBA.InterfaceDef[] base_interfaces);

    boolean is_a(String interface_id);

    org.omg.CORBA.InterfaceDefPackage.FullInterfaceDescription describe_interface();

    AttributeDef create_attribute(String id, String name, String version, IDLType type, AttributeMode mode);

    OperationDef create_operation(String id, String name, String version, IDLType result, OperationMode mode,
                                  ParameterDescription[] params, ExceptionDef[] exceptions, String[] contexts);

    boolean forward_declared();

    boolean isUsingWChar();

    org.omg.CORBA.TypeCode type();
}
