/*
 * Application module contract extended with a factory for persistence manager objects, given a
 * parent name, a type and an option table.
 */
package oracle.dss.appmodule.common;

import java.util.Hashtable;

import oracle.dss.persistence.persistencemanager.common.PersistenceManagerObject;
import oracle.jbo.ApplicationModule;

public interface DSSApplicationModule extends ApplicationModule
{

    public PersistenceManagerObject createPersistenceManagerObject(String parentName, String type, Hashtable options);
}
