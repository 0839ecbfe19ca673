// Stand-in for com.valrovio.vbroker.tools.ir.Factory: makes in-memory interface repositories.
package com.valrovio.vbroker.tools.ir;

public class Factory extends org.omg.CORBA.LocalObject implements RepositoryFactory {

    private final String _tool;
    private final org.omg.CORBA.BOA _boa;

    public Factory(String tool) {
        this(tool, null);
    }

    public Factory(String tool, org.omg.CORBA.BOA boa) {
        _tool = tool;
        _boa = boa;
    }

    public RepositoryManager create_transient_repository() {
        return new Manager(_tool, _boa, _tool + "-transient");
    }
}
