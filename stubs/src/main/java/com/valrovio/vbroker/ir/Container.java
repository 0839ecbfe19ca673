// Stand-in for com.valrovio.vbroker.ir.Container: a container of the interface repository, with
// the lookups and estruct definitions of that ORB.
package com.valrovio.vbroker.ir;

import org.omg.CORBA.DefinitionKind;
import org.omg.CORBA.EstructDef;
import org.omg.CORBA.StructMember;

public interface Container extends org.omg.CORBA.Container, Traversable {
    /**
     * The definitions named search_name of kind limit_type, down levels_to_search levels (-1: all),
     * at most max_returned_objs of them (negative: no limit).
     */
    org.omg.CORBA.Contained[] private_lookup(String search_name, int levels_to_search,
                                             DefinitionKind limit_type, boolean exclude_inherited,
                                             int max_returned_objs);

    void private_add_name(Contained c);

    void private_remove_name(Contained c);

    /** The definition of an IDL interface (CORBA 2.2 form, not abstract). */
    org.omg.CORBA.InterfaceDef create_interface(String id, String name, String version,
                                                org.omg.CORBA.InterfaceDef[] base_interfaces);

    /** An estruct: a Java class sent as its serialized form; base is its superclass or null. */
    EstructDef create_estruct(String id, String name, String version, EstructDef base,
                              StructMember[] members);

    /** An estruct known by name only (a class of a system package). */
    EstructDef forward_declare_estruct(String id, String name, String version);
}
