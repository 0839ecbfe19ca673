// Stand-in for com.valrovio.vbroker.util.be.java.JavaInterfaceHelper: writes the Helper and
// Holder classes of an interface for a JavaComplexTraverser. doWrite says how a reference is
// written.
package com.valrovio.vbroker.util.be.java;

public class JavaInterfaceHelper {

    protected final JavaComplexTraverser _t;
    protected final org.omg.CORBA.Contained _ce;

    JavaInterfaceHelper(JavaComplexTraverser t, org.omg.CORBA.Contained ce) {
        _t = t;
        _ce = ce;
    }

    /** Writes the statement that writes the reference value to _output. */
    void doWrite() {
        _t.p("_output.write_Object(value);");
    }

    void generate() {
        String name = _t.toJava(_ce);
        String stub = _t.nameByMode(_ce, 4);
        JavaTraverserEnv env = _t.begin(_ce, 2);
        _t.p("abstract public class " + _t.convertIfKeyword(_ce.name()) + "Helper {");
        _t.push();
        _t.p("private static org.omg.CORBA.TypeCode _type;");
        _t.p("public static java.lang.String id() {");
        _t.p("  return \"" + _ce.id() + "\";");
        _t.p("}");
        _t.p("public static synchronized org.omg.CORBA.TypeCode type() {");
        _t.p("  if (_type == null)");
        _t.p("    _type = org.omg.CORBA.ORB.init().create_interface_tc(id(), \"" + _ce.name() + "\");");
        _t.p("  return _type;");
        _t.p("}");
        _t.p("public static " + name + " narrow(org.omg.CORBA.Object obj) {");
        _t.push();
        _t.p("if (obj == null || obj instanceof " + name + ")");
        _t.p("  return (" + name + ") obj;");
        _t.p("if (!obj._is_a(id()))");
        _t.p("  throw new org.omg.CORBA.BAD_PARAM(\"not a \" + id());");
        _t.p(stub + " result = new " + stub + "();");
        _t.p("result._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());");
        _t.p("return result;");
        _t.pop();
        _t.p("}");
        _t.p("public static " + name + " read(org.omg.CORBA.portable.InputStream _input) {");
        _t.p("  return narrow(_input.read_Object());");
        _t.p("}");
        _t.p("public static void write(org.omg.CORBA.portable.OutputStream _output, " + name + " value) {");
        _t.push();
        doWrite();
        _t.pop();
        _t.p("}");
        _t.p("public static void insert(org.omg.CORBA.Any any, " + name + " value) {");
        _t.p("  org.omg.CORBA.portable.OutputStream _output = any.create_output_stream();");
        _t.p("  write(_output, value);");
        _t.p("  any.read_value(_output.create_input_stream(), type());");
        _t.p("}");
        _t.p("public static " + name + " extract(org.omg.CORBA.Any any) {");
        _t.p("  return read(any.create_input_stream());");
        _t.p("}");
        _t.pop();
        _t.p("}");
        _t.end(env);
        _t.doHolder(_ce, name);
    }
}
