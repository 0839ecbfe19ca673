// Stand-in for the repository object of that ORB's interface repository: the outermost container,
// with the primitive and sequence types.
package com.valrovio.vbroker.ir;

import java.util.HashMap;
import java.util.Map;

import org.omg.CORBA.DefinitionKind;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.PrimitiveKind;

public class RepositoryImpl extends ContainerImpl implements org.omg.CORBA.RepositoryOperations {

    private final Map<Integer, org.omg.CORBA.PrimitiveDef> _primitives = new HashMap<>();

    public RepositoryImpl(org.omg.CORBA.BOA boa) {
        super(boa, DefinitionKind.dk_Repository);
    }

    /** A new repository with its tie. */
    public static Repository create(org.omg.CORBA.BOA boa) {
        RepositoryImpl impl = new RepositoryImpl(boa);
        _tie_Repository tie = new _tie_Repository(impl);
        impl.tie(tie);
        return tie;
    }

    public org.omg.CORBA.Repository containing_repository() {
        return (org.omg.CORBA.Repository) tie();
    }

    public org.omg.CORBA.Contained lookup_id(String search_id) {
        return find(contents(DefinitionKind.dk_all, true), search_id);
    }

    private static org.omg.CORBA.Contained find(org.omg.CORBA.Contained[] in, String id) {
        for (org.omg.CORBA.Contained c : in) {
            if (c.id().equals(id))
                return c;
            if (c instanceof org.omg.CORBA.Container) {
                org.omg.CORBA.Contained f = find(((org.omg.CORBA.Container) c).contents(DefinitionKind.dk_all, true), id);
                if (f != null)
                    return f;
            }
        }
        return null;
    }

    public org.omg.CORBA.PrimitiveDef get_primitive(PrimitiveKind kind) {
        return primitive(kind.value());
    }

    /** The primitive type of that kind, the CORBA 2.3 kinds (see PrimitiveDefImpl) included. */
    public synchronized org.omg.CORBA.PrimitiveDef primitive(int kind) {
        org.omg.CORBA.PrimitiveDef def = _primitives.get(kind);
        if (def == null) {
            PrimitiveDefImpl impl = new PrimitiveDefImpl(_boa, kind);
            _tie_PrimitiveDef tie = new _tie_PrimitiveDef(impl);
            impl.tie(tie);
            _primitives.put(kind, def = tie);
        }
        return def;
    }

    public org.omg.CORBA.SequenceDef create_sequence(int bound, org.omg.CORBA.IDLType element_type) {
        check(element_type);
        SequenceDefImpl impl = new SequenceDefImpl(_boa, bound, element_type);
        _tie_SequenceDef tie = new _tie_SequenceDef(impl);
        impl.tie(tie);
        return tie;
    }

    public org.omg.CORBA.StringDef create_string(int bound) {
        // This stub always throws. The CORBA Repository interface defines `create_string` to
        // return a new StringDef of that bound.
        throw new NO_IMPLEMENT("bounded strings are not kept by this repository");
    }

    public org.omg.CORBA.ArrayDef create_array(int length, org.omg.CORBA.IDLType element_type) {
        // This stub always throws. The CORBA Repository interface defines `create_array` to return
        // a new ArrayDef of that length and element type.
        throw new NO_IMPLEMENT("arrays are not kept by this repository");
    }
}
