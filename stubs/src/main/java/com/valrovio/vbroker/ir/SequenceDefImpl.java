// Stand-in for a sequence type of that ORB's interface repository.
package com.valrovio.vbroker.ir;

import org.omg.CORBA.DefinitionKind;
import org.omg.CORBA.IDLType;

public class SequenceDefImpl extends IRObjectImpl implements org.omg.CORBA.SequenceDefOperations {

    private int _bound;
    private IDLType _element;

    public SequenceDefImpl(org.omg.CORBA.BOA boa, int bound, IDLType element) {
        super(boa, DefinitionKind.dk_Sequence);
        _bound = bound;
        _element = element;
    }

    public int bound() { return _bound; }
    public void bound(int bound) { _bound = bound; }
    public org.omg.CORBA.TypeCode element_type() { return _element.type(); }
    public IDLType element_type_def() { return _element; }
    public void element_type_def(IDLType element) { _element = element; }

    public org.omg.CORBA.TypeCode type() {
        return orb().create_sequence_tc(_bound, element_type());
    }
}
