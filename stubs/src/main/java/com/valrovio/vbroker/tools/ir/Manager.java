// Stand-in for com.valrovio.vbroker.tools.ir.Manager: an interface repository held in memory. It
// keeps the definitions the tools create and hands them to their visitors; it does not parse IDL
// text.
package com.valrovio.vbroker.tools.ir;

import com.valrovio.vbroker.ir.RepositoryImpl;

import org.omg.CORBA.NO_IMPLEMENT;

public class Manager extends org.omg.CORBA.LocalObject implements RepositoryManager {

    private final String _tool;
    private final String _name;
    private final org.omg.CORBA.Repository _repository;

    public Manager(String tool, org.omg.CORBA.BOA boa, String name) {
        _tool = tool;
        _name = name;
        _repository = RepositoryImpl.create(boa);
    }

    public String name() {
        return _name;
    }

    public org.omg.CORBA.Repository repository() {
        return _repository;
    }

    public int read_text(String name, String idl, boolean replace) {
        throw new NO_IMPLEMENT(_tool + ": IDL text (" + name + ") is not read into repository " + _name
                               + "; definitions are made through the repository's create operations");
    }
}
