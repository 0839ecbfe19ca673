// Stand-in for com.valrovio.vbroker.util.be.java.JavaInterfaceTraverser: the part of the Java code
// generator that walks interfaces: their operations in each class written for them, their base
// interfaces, repository ids and Helper/Holder classes. Subclasses write the interface's classes
// (visitInterface) and the code of each method (visitMethod, generateStub, generateSkeleton).
package com.valrovio.vbroker.util.be.java;

import java.util.ArrayList;
import java.util.List;

import org.omg.CORBA.AttributeDef;
import org.omg.CORBA.DefinitionKind;
import org.omg.CORBA.ExceptionDef;
import org.omg.CORBA.IDLType;
import org.omg.CORBA.OperationDef;
import org.omg.CORBA.OperationDefHelper;
import org.omg.CORBA.OperationMode;
import org.omg.CORBA.ParameterDescription;
import org.omg.CORBA.ParameterMode;

public abstract class JavaInterfaceTraverser extends JavaComplexTraverser {

    protected JavaInterfaceTraverser(String toolName) {
        super(toolName);
    }

    /** Writes one method of the class being written (declaration, and body by _generateMode). */
    protected abstract void visitMethod(org.omg.CORBA.Contained d, String wireName, boolean twoway,
                                        ParameterDescription[] parms, IDLType return_def, String[] contexts,
                                        ExceptionDef[] exceptions, String comment);

    protected abstract void generateStub(String implName, String wireOperationName, boolean twoway,
                                         ParameterDescription[] parameters, boolean _return, IDLType return_def,
                                         String[] contexts, ExceptionDef[] exceptions, String[] javaExceptions);

    protected abstract void generateSkeleton(int location, String wireOperationName,
                                             ParameterDescription[] parameters, boolean _return,
                                             IDLType return_def, String[] contexts, ExceptionDef[] exceptions);

    public boolean visitOperation(OperationDef o) {
        visitMethod(o, o.name(), o.mode() == OperationMode.OP_NORMAL, o.params(), o.result_def(),
                    o.contexts(), o.exceptions(), "Operation");
        return true;
    }

    /** An attribute is a get method and, unless read-only, a set method. */
    public boolean visitAttribute(AttributeDef a) {
        ParameterDescription[] none = new ParameterDescription[0];
        ExceptionDef[] noExceptions = new ExceptionDef[0];
        visitMethod(a, "_get_" + a.name(), true, none, a.type_def(), new String[0], noExceptions, "Attribute");
        if (a.mode() == org.omg.CORBA.AttributeMode.ATTR_NORMAL) {
            ParameterDescription[] value = { new ParameterDescription(a.name(), a.type_def().type(), a.type_def(), ParameterMode.PARAM_IN) };
            visitMethod(a, "_set_" + a.name(), true, value,
                        a.containing_repository().get_primitive(org.omg.CORBA.PrimitiveKind.pk_void),
                        new String[0], noExceptions, "Attribute");
        }
        return true;
    }

    /** Writes the methods of d's operations and attributes (with those of its bases unless exclude_inherited). */
    protected void visitMethods(org.omg.CORBA.InterfaceDef d, boolean exclude_inherited) {
        for (org.omg.CORBA.Contained c : d.contents(DefinitionKind.dk_Operation, exclude_inherited))
            visitOperation(OperationDefHelper.narrow(c));
        for (org.omg.CORBA.Contained c : d.contents(DefinitionKind.dk_Attribute, exclude_inherited))
            visitAttribute(org.omg.CORBA.AttributeDefHelper.narrow(c));
    }

    /** Whether d's classes are written (the repository holds only what was asked for). */
    protected boolean needsGenerating(org.omg.CORBA.InterfaceDef d) {
        return true;
    }

    protected boolean isAbstractClass(org.omg.CORBA.InterfaceDef d) {
        return d.is_abstract();
    }

    /** d, then all the interfaces it inherits from, each once. */
    protected org.omg.CORBA.InterfaceDef[] allBaseInterfaces(org.omg.CORBA.InterfaceDef d) {
        List<org.omg.CORBA.InterfaceDef> all = new ArrayList<>();
        addBases(d, all);
        return all.toArray(new org.omg.CORBA.InterfaceDef[all.size()]);
    }

    private static void addBases(org.omg.CORBA.InterfaceDef d, List<org.omg.CORBA.InterfaceDef> all) {
        for (org.omg.CORBA.InterfaceDef i : all)
            if (i.id().equals(d.id()))
                return;
        all.add(d);
        for (org.omg.CORBA.InterfaceDef b : d.base_interfaces())
            addBases(b, all);
    }

    /** The bases after the first (a stub extends the first base's stub, and delegates to the others'). */
    protected org.omg.CORBA.InterfaceDef[] secondaryBaseInterfaces(org.omg.CORBA.InterfaceDef[] bases) {
        if (bases.length <= 1)
            return new org.omg.CORBA.InterfaceDef[0];
        org.omg.CORBA.InterfaceDef[] s = new org.omg.CORBA.InterfaceDef[bases.length - 1];
        System.arraycopy(bases, 1, s, 0, s.length);
        return s;
    }

    /** The operations and attributes of the secondary bases that the first base does not bring. */
    protected org.omg.CORBA.Contained[] computeExtraMethods(org.omg.CORBA.InterfaceDef[] bases) {
        List<String> inherited = new ArrayList<>();
        List<org.omg.CORBA.Contained> extra = new ArrayList<>();
        if (bases.length > 0)
            for (org.omg.CORBA.InterfaceDef i : allBaseInterfaces(bases[0]))
                for (org.omg.CORBA.Contained c : i.contents(DefinitionKind.dk_all, true))
                    inherited.add(c.id());
        for (org.omg.CORBA.InterfaceDef b : secondaryBaseInterfaces(bases))
            for (org.omg.CORBA.InterfaceDef i : allBaseInterfaces(b))
                for (org.omg.CORBA.Contained c : i.contents(DefinitionKind.dk_all, true)) {
                    int k = c.def_kind().value();
                    if ((k == DefinitionKind._dk_Operation || k == DefinitionKind._dk_Attribute) && !inherited.contains(c.id())) {
                        inherited.add(c.id());
                        extra.add(c);
                    }
                }
        return extra.toArray(new org.omg.CORBA.Contained[extra.size()]);
    }

    protected void doUnderbarThis(org.omg.CORBA.InterfaceDef d) {
        p("public " + toJava(d) + " _this() {");
        p("  return this;");
        p("}");
    }

    protected void doRepositoryIds(org.omg.CORBA.InterfaceDef d, org.omg.CORBA.InterfaceDef[] all) {
        p("private static java.lang.String[] __ids = {");
        for (int i = 0; i < all.length; i++)
            p("  \"" + all[i].id() + "\"" + comma(i, all.length));
        p("};");
        p("public java.lang.String[] _ids() {");
        p("  return __ids;");
        p("}");
    }

    /** Writes the Helper and Holder classes of an interface. */
    protected void doOtherClasses(JavaInterfaceHelper helper) {
        helper.generate();
    }
}
