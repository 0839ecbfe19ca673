// Stand-in for a primitive type of that ORB's interface repository.
package com.valrovio.vbroker.ir;

import org.omg.CORBA.DefinitionKind;
import org.omg.CORBA.PrimitiveKind;
import org.omg.CORBA.TCKind;

public class PrimitiveDefImpl extends IRObjectImpl implements org.omg.CORBA.PrimitiveDefOperations {

    /** The kinds of CORBA 2.3 that the served PrimitiveKind lacks (it holds kinds 0 to 15 only). */
    public static final int _pk_longlong = 16, _pk_ulonglong = 17, _pk_longdouble = 18, _pk_wchar = 19, _pk_wstring = 20;

    private final int _kind;

    public PrimitiveDefImpl(org.omg.CORBA.BOA boa, int kind) {
        super(boa, DefinitionKind.dk_Primitive);
        _kind = kind;
    }

    /** The kind, the CORBA 2.3 ones included. */
    public int kindValue() { return _kind; }

    public PrimitiveKind kind() {
        if (_kind >= _pk_longlong)
            throw new org.omg.CORBA.BAD_OPERATION("primitive kind " + _kind + " has no served PrimitiveKind");
        return PrimitiveKind.from_int(_kind);
    }

    public org.omg.CORBA.TypeCode type() {
        org.omg.CORBA.ORB orb = orb();
        switch (_kind) {
        case PrimitiveKind._pk_null: return orb.get_primitive_tc(TCKind.tk_null);
        case PrimitiveKind._pk_void: return orb.get_primitive_tc(TCKind.tk_void);
        case PrimitiveKind._pk_short: return orb.get_primitive_tc(TCKind.tk_short);
        case PrimitiveKind._pk_long: return orb.get_primitive_tc(TCKind.tk_long);
        case PrimitiveKind._pk_ushort: return orb.get_primitive_tc(TCKind.tk_ushort);
        case PrimitiveKind._pk_ulong: return orb.get_primitive_tc(TCKind.tk_ulong);
        case PrimitiveKind._pk_float: return orb.get_primitive_tc(TCKind.tk_float);
        case PrimitiveKind._pk_double: return orb.get_primitive_tc(TCKind.tk_double);
        case PrimitiveKind._pk_boolean: return orb.get_primitive_tc(TCKind.tk_boolean);
        case PrimitiveKind._pk_char: return orb.get_primitive_tc(TCKind.tk_char);
        case PrimitiveKind._pk_octet: return orb.get_primitive_tc(TCKind.tk_octet);
        case PrimitiveKind._pk_any: return orb.get_primitive_tc(TCKind.tk_any);
        case PrimitiveKind._pk_TypeCode: return orb.get_primitive_tc(TCKind.tk_TypeCode);
        case PrimitiveKind._pk_Principal: return orb.get_primitive_tc(TCKind.tk_Principal);
        case PrimitiveKind._pk_string: return orb.create_string_tc(0);
        case PrimitiveKind._pk_objref: return orb.create_interface_tc("IDL:omg.org/CORBA/Object:1.0", "Object");
        case _pk_longlong: return orb.get_primitive_tc(TCKind.tk_longlong);
        case _pk_ulonglong: return orb.get_primitive_tc(TCKind.tk_ulonglong);
        case _pk_longdouble: return orb.get_primitive_tc(TCKind.tk_longdouble);
        case _pk_wchar: return orb.get_primitive_tc(TCKind.tk_wchar);
        case _pk_wstring: return orb.create_wstring_tc(0);
        default: throw new org.omg.CORBA.BAD_PARAM("primitive kind " + _kind);
        }
    }
}
