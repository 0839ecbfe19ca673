// Stand-in for com.valrovio.vbroker.ir.Traversable: a container of the interface repository whose
// definitions can all be handed to a Visitor.
package com.valrovio.vbroker.ir;

public interface Traversable {
    /** Visits every definition, each after those it depends on; false when some never could be. */
    boolean traverse(Visitor visitor);
}
