// Stand-in for org.omg.CORBA.EstructDefHelper (not in the served OMG API).
package org.omg.CORBA;

public abstract class EstructDefHelper {
    /** The definition kind of an estruct (an extension of DefinitionKind). */
    public static final int _dk_Estruct = 5000;

    public static String id() { return "IDL:omg.org/CORBA/EstructDef:1.0"; }

    public static EstructDef narrow(org.omg.CORBA.Object obj) {
        if (obj == null || obj instanceof EstructDef)
            return (EstructDef) obj;
        throw new BAD_PARAM("not an estruct definition");
    }
}
