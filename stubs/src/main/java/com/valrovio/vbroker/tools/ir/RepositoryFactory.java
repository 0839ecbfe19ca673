// Stand-in for com.valrovio.vbroker.tools.ir.RepositoryFactory: makes interface repositories.
package com.valrovio.vbroker.tools.ir;

public interface RepositoryFactory extends org.omg.CORBA.Object {
    /** A repository that lives as long as this process only. */
    RepositoryManager create_transient_repository();
}
