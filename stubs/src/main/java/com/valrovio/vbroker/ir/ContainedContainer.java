// Stand-in for com.valrovio.vbroker.ir.ContainedContainer: a definition of the interface
// repository that is itself a container (module, interface, struct, exception, estruct).
package com.valrovio.vbroker.ir;

import org.omg.CORBA.DefinitionKind;

public abstract class ContainedContainer extends ContainerImpl implements org.omg.CORBA.ContainedOperations {

    private String _id;
    private String _name;
    private String _version;
    private org.omg.CORBA.Container _defined_in;
    private final org.omg.CORBA.Repository _repository;

    protected ContainedContainer(org.omg.CORBA.BOA boa, DefinitionKind kind, String id, String name, String version,
                                 org.omg.CORBA.Container defined_in, org.omg.CORBA.Repository containing_repository) {
        super(boa, kind);
        _id = id;
        _name = name;
        _version = version;
        _defined_in = defined_in;
        _repository = containing_repository;
    }

    public String id() { return _id; }
    public void id(String id) { _id = id; }
    public String name() { return _name; }
    public void name(String name) { _name = name; }
    public String version() { return _version; }
    public void version(String version) { _version = version; }
    public org.omg.CORBA.Container defined_in() { return _defined_in; }
    public org.omg.CORBA.Repository containing_repository() { return _repository; }

    public String absolute_name() {
        return absoluteName(_defined_in, _name);
    }

    public String defined_in_id() {
        return idOf(_defined_in);
    }

    public void move(org.omg.CORBA.Container new_container, String new_name, String new_version) {
        move((Contained) tie(), _defined_in, new_container);
        _defined_in = new_container;
        _name = new_name;
        _version = new_version;
    }

    public abstract boolean visit(Visitor visitor);

    static String absoluteName(org.omg.CORBA.Container in, String name) {
        if (in instanceof org.omg.CORBA.Contained)
            return ((org.omg.CORBA.Contained) in).absolute_name() + "::" + name;
        return "::" + name;
    }

    static String idOf(org.omg.CORBA.Container in) {
        return in instanceof org.omg.CORBA.Contained ? ((org.omg.CORBA.Contained) in).id() : "";
    }

    static void move(Contained c, org.omg.CORBA.Container from, org.omg.CORBA.Container to) {
        if (!(to instanceof Container))
            throw new org.omg.CORBA.BAD_PARAM("not a container of this repository");
        ((Container) from).private_remove_name(c);
        ((Container) to).private_add_name(c);
    }
}
