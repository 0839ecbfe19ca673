// Stand-in for com.valrovio.vbroker.tools.ir.RepositoryManager: owns an interface repository.
package com.valrovio.vbroker.tools.ir;

public interface RepositoryManager extends org.omg.CORBA.Object {
    org.omg.CORBA.Repository repository();

    /**
     * Loads IDL text (of file name) into the repository, replacing existing definitions when
     * replace is true; a negative result is a failure.
     */
    int read_text(String name, String idl, boolean replace);
}
