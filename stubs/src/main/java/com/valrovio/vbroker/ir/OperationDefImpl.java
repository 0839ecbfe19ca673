// Stand-in for an operation of an interface in that ORB's interface repository.
package com.valrovio.vbroker.ir;

import org.omg.CORBA.DefinitionKind;
import org.omg.CORBA.ExceptionDef;
import org.omg.CORBA.ExceptionDescription;
import org.omg.CORBA.IDLType;
import org.omg.CORBA.OperationDescription;
import org.omg.CORBA.OperationDescriptionHelper;
import org.omg.CORBA.OperationMode;
import org.omg.CORBA.ParameterDescription;

public class OperationDefImpl extends ContainedImpl implements org.omg.CORBA.OperationDefOperations {

    private IDLType _result_def;
    private OperationMode _mode;
    private ParameterDescription[] _params;
    private ExceptionDef[] _exceptions;
    private String[] _contexts;

    public OperationDefImpl(org.omg.CORBA.BOA boa, String id, String name, String version, IDLType result_def,
                            OperationMode mode, ParameterDescription[] params, ExceptionDef[] exceptions,
                            String[] contexts, org.omg.CORBA.Container defined_in,
                            org.omg.CORBA.Repository containing_repository) {
        super(boa, DefinitionKind.dk_Operation, id, name, version, defined_in, containing_repository);
        check(result_def); check(mode); check(params); check(exceptions); check(contexts);
        _result_def = result_def;
        _mode = mode;
        _params = params;
        _exceptions = exceptions;
        _contexts = contexts;
    }

    public org.omg.CORBA.TypeCode result() { return _result_def.type(); }
    public IDLType result_def() { return _result_def; }
    public void result_def(IDLType result_def) { _result_def = result_def; }
    public ParameterDescription[] params() { return _params; }
    public void params(ParameterDescription[] params) { _params = params; }
    public OperationMode mode() { return _mode; }
    /**
     * Accepts any mode without CORBA's check, which refuses OP_ONEWAY unless the result is void,
     * every parameter is in and no exception is raised.
     */
    public void mode(OperationMode mode) { _mode = mode; }
    public String[] contexts() { return _contexts; }
    public void contexts(String[] contexts) { _contexts = contexts; }
    public ExceptionDef[] exceptions() { return _exceptions; }
    public void exceptions(ExceptionDef[] exceptions) { _exceptions = exceptions; }

    /** True when the result or a parameter uses wide characters. */
    public boolean isUsingWChar() {
        if (usesWChar(result()))
            return true;
        for (ParameterDescription p : _params)
            if (usesWChar(p.type))
                return true;
        return false;
    }

    public org.omg.CORBA.ContainedPackage.Description describe() {
        ExceptionDescription[] ex = new ExceptionDescription[_exceptions.length];
        for (int i = 0; i < ex.length; i++)
            ex[i] = new ExceptionDescription(_exceptions[i].name(), _exceptions[i].id(),
                    ContainedContainer.idOf(_exceptions[i].defined_in()), _exceptions[i].version(), _exceptions[i].type());
        org.omg.CORBA.Any any = orb().create_any();
        OperationDescriptionHelper.insert(any, new OperationDescription(name(), id(), defined_in_id(), version(),
                result(), _mode, _contexts, _params, ex));
        return new org.omg.CORBA.ContainedPackage.Description(def_kind(), any);
    }

    public boolean visit(Visitor visitor) {
        return visitor.visitOperation((org.omg.CORBA.OperationDef) tie());
    }
}
