// Stand-in for com.valrovio.vbroker.util.be.java.JavaComplexTraverser: the part of the Java code
// generator that writes the classes of structs, exceptions and estructs (the Java class itself
// unless it comes from Java, and its Helper and Holder).
package com.valrovio.vbroker.util.be.java;

import com.valrovio.vbroker.ir.Visitable;

import org.omg.CORBA.EstructDef;
import org.omg.CORBA.ExceptionDef;
import org.omg.CORBA.IDLType;
import org.omg.CORBA.StructDef;
import org.omg.CORBA.StructMember;

public abstract class JavaComplexTraverser extends JavaBaseTraverser {

    protected JavaComplexTraverser(String toolName) {
        super(toolName);
    }

    private boolean ready(org.omg.CORBA.Contained d) {
        if (!((Visitable) d).canVisit(d.absolute_name(), this))
            return false;
        visited(d.absolute_name(), true);
        return true;
    }

    public boolean visitStruct(StructDef d) {
        if (!ready(d))
            return false;
        doComplex(d, d, d.members(), false, false);
        return true;
    }

    public boolean visitException(ExceptionDef d) {
        if (!ready(d))
            return false;
        doComplex(d, null, d.members(), true, false);
        return true;
    }

    /** An estruct of a system package (only declared) gets nothing. */
    public boolean visitEstruct(EstructDef d) {
        if (!ready(d))
            return false;
        if (!((com.valrovio.vbroker.ir._tie_EstructDef) d)._delegate().forward_declared())
            doComplex(d, d, d.members(), false, true);
        return true;
    }

    private void doComplex(org.omg.CORBA.Contained d, IDLType type, StructMember[] members, boolean exception, boolean estruct) {
        String name = toJava(d);
        if (!_fromJava && !estruct) {
            JavaTraverserEnv env = begin(d, 1);
            p("final public class " + convertIfKeyword(d.name()) + " extends "
              + (exception ? "org.omg.CORBA.UserException" : "java.lang.Object")
              + " implements org.omg.CORBA.portable.IDLEntity {");
            push();
            for (StructMember m : members)
                p("public " + toJava(m.type_def, m.name) + ";");
            p("public " + convertIfKeyword(d.name()) + "() {");
            if (exception)
                p("  super(" + nameByMode(d, 2) + ".id());");
            p("}");
            pop();
            p("}");
            end(env);
        }

        JavaTraverserEnv env = begin(d, 2);
        p("abstract public class " + convertIfKeyword(d.name()) + "Helper {");
        push();
        p("private static org.omg.CORBA.TypeCode _type;");
        p("private static org.omg.CORBA.ORB _orb() {");
        p("  return org.omg.CORBA.ORB.init();");
        p("}");
        p("public static java.lang.String id() {");
        p("  return \"" + d.id() + "\";");
        p("}");
        p("public static synchronized org.omg.CORBA.TypeCode type() {");
        push();
        p("if (_type == null) {");
        push();
        p("org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[] {");
        for (int i = 0; i < members.length; i++)
            p("  new org.omg.CORBA.StructMember(\"" + members[i].name + "\", " + toTypeCode(members[i].type_def) + ", null)" + comma(i, members.length));
        p("};");
        if (estruct)
            p("_type = ((com.valrovio.vbroker.orb.ORB) _orb()).create_estruct_tc(id(), \"" + d.name() + "\", null, _members);");
        else
            p("_type = _orb().create_" + (exception ? "exception" : "struct") + "_tc(id(), \"" + d.name() + "\", _members);");
        pop();
        p("}");
        p("return _type;");
        pop();
        p("}");
        p("public static void insert(org.omg.CORBA.Any any, " + name + " value) {");
        p("  org.omg.CORBA.portable.OutputStream _output = any.create_output_stream();");
        p("  write(_output, value);");
        p("  any.read_value(_output.create_input_stream(), type());");
        p("}");
        p("public static " + name + " extract(org.omg.CORBA.Any any) {");
        p("  return read(any.create_input_stream());");
        p("}");
        p("public static " + name + " read(org.omg.CORBA.portable.InputStream _input) {");
        push();
        if (estruct) {
            p("return (" + name + ")((com.valrovio.vbroker.orb.GiopInputStream)_input).read_estruct(\"" + name + "\");");
        } else {
            if (exception)
                p("_input.read_string();");
            p(name + " value = new " + name + "();");
            for (StructMember m : members)
                readInto(m.type_def, "value." + convertIfKeyword(m.name), "_input");
            p("return value;");
        }
        pop();
        p("}");
        p("public static void write(org.omg.CORBA.portable.OutputStream _output, " + name + " value) {");
        push();
        if (estruct) {
            p("((com.valrovio.vbroker.orb.GiopOutputStream)_output).write_estruct(value, \"" + name + "\");");
        } else {
            if (exception)
                p("_output.write_string(id());");
            for (StructMember m : members)
                writeFrom(m.type_def, "value." + convertIfKeyword(m.name), "_output");
        }
        pop();
        p("}");
        pop();
        p("}");
        end(env);
        doHolder(d, name);
    }

    /** Writes the Holder class of d, whose Java type is name. */
    protected void doHolder(org.omg.CORBA.Contained d, String name) {
        JavaTraverserEnv env = begin(d, 3);
        String holder = convertIfKeyword(d.name()) + "Holder";
        String helper = nameByMode(d, 2);
        p("final public class " + holder + " implements org.omg.CORBA.portable.Streamable {");
        push();
        p("public " + name + " value;");
        p("public " + holder + "() {");
        p("}");
        p("public " + holder + "(" + name + " value) {");
        p("  this.value = value;");
        p("}");
        p("public void _read(org.omg.CORBA.portable.InputStream _input) {");
        p("  value = " + helper + ".read(_input);");
        p("}");
        p("public void _write(org.omg.CORBA.portable.OutputStream _output) {");
        p("  " + helper + ".write(_output, value);");
        p("}");
        p("public org.omg.CORBA.TypeCode _type() {");
        p("  return " + helper + ".type();");
        p("}");
        pop();
        p("}");
        end(env);
    }
}
