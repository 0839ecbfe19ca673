// Stand-in for org.omg.CORBA.EstructDef (an extension of that ORB's interface repository, not in
// the served OMG API): the definition of an estruct, a Java class sent in serialized form.
package org.omg.CORBA;

public interface EstructDef extends Container, Contained, IDLType {
    /** The definition of the superclass, or null. */
    EstructDef base();

    StructMember[] members();

    void members(StructMember[] members);
}
