// Stand-in for the base of the contained definitions of that ORB's interface repository: id,
// name, version and the container a definition is in.
package com.valrovio.vbroker.ir;

import org.omg.CORBA.DefinitionKind;

public abstract class ContainedImpl extends IRObjectImpl implements org.omg.CORBA.ContainedOperations {

    private String _id;
    private String _name;
    private String _version;
    private org.omg.CORBA.Container _defined_in;
    private final org.omg.CORBA.Repository _repository;

    protected ContainedImpl(org.omg.CORBA.BOA boa, DefinitionKind kind, String id, String name, String version,
                            org.omg.CORBA.Container defined_in, org.omg.CORBA.Repository containing_repository) {
        super(boa, kind);
        _id = id;
        _name = name;
        _version = version;
        _defined_in = defined_in;
        _repository = containing_repository;
    }

    public String id() { return _id; }
    /**
     * Sets any id without a check, whereas CORBA refuses an id already in the repository with
     * BAD_PARAM; the name setter below likewise skips CORBA's BAD_PARAM for a name already in the
     * container.
     */
    public void id(String id) { _id = id; }
    public String name() { return _name; }
    public void name(String name) { _name = name; }
    public String version() { return _version; }
    public void version(String version) { _version = version; }
    public org.omg.CORBA.Container defined_in() { return _defined_in; }
    public org.omg.CORBA.Repository containing_repository() { return _repository; }

    public String absolute_name() {
        return ContainedContainer.absoluteName(_defined_in, _name);
    }

    /** The id of the container, or "" for the repository. */
    public String defined_in_id() {
        return ContainedContainer.idOf(_defined_in);
    }

    public void move(org.omg.CORBA.Container new_container, String new_name, String new_version) {
        ContainedContainer.move((Contained) tie(), _defined_in, new_container);
        _defined_in = new_container;
        _name = new_name;
        _version = new_version;
    }

    public boolean canVisit(String scope, Visitor visitor) {
        return true;
    }

    public abstract boolean visit(Visitor visitor);
}
