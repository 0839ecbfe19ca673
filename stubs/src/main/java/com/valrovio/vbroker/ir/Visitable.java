// Stand-in for com.valrovio.vbroker.ir.Visitable: a definition of the interface repository that a
// Visitor (a code generator) can visit.
package com.valrovio.vbroker.ir;

public interface Visitable {
    /** False while a definition this one needs (outside scope) has not been visited yet. */
    boolean canVisit(String scope, Visitor visitor);

    /** Hands this definition to the visitor's method for its kind; false when it must wait. */
    boolean visit(Visitor visitor);
}
