// Stand-in for com.valrovio.vbroker.util.be.java.JavaBaseTraverser: the base of the Java code
// generators that visit an interface repository. It writes the generated classes (one file per
// class under the root directory), and says how IDL types are named, read and written in Java.
package com.valrovio.vbroker.util.be.java;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;

import com.valrovio.vbroker.ir.Contained;
import com.valrovio.vbroker.ir.PrimitiveDefImpl;
import com.valrovio.vbroker.ir.Traversable;
import com.valrovio.vbroker.ir.Visitor;

import org.omg.CORBA.Any;
import org.omg.CORBA.ConstantDef;
import org.omg.CORBA.DefinitionKind;
import org.omg.CORBA.EstructDefHelper;
import org.omg.CORBA.ExceptionDef;
import org.omg.CORBA.IDLType;
import org.omg.CORBA.INTERNAL;
import org.omg.CORBA.ParameterMode;
import org.omg.CORBA.PrimitiveKind;
import org.omg.CORBA.SequenceDef;
import org.omg.CORBA.SequenceDefHelper;

public abstract class JavaBaseTraverser extends org.omg.CORBA.LocalObject implements Visitor {

    private static final Set<String> KEYWORDS = new HashSet<>(Arrays.asList(
        "abstract", "assert", "boolean", "break", "byte", "case", "catch", "char", "class", "const",
        "continue", "default", "do", "double", "else", "enum", "extends", "final", "finally", "float",
        "for", "goto", "if", "implements", "import", "instanceof", "int", "interface", "long", "native",
        "new", "package", "private", "protected", "public", "return", "short", "static", "strictfp",
        "super", "switch", "synchronized", "this", "throw", "throws", "transient", "try", "void",
        "volatile", "while", "true", "false", "null", "clone", "equals", "finalize", "getClass",
        "hashCode", "notify", "notifyAll", "toString", "wait"));

    protected final String _toolName;

    // what is generated
    protected boolean _stub = true;
    protected boolean _skel = true;
    protected boolean _tie = true;
    protected boolean _sk_skel = false;
    protected boolean _examples = true;
    protected boolean _comments = true;
    protected boolean _bind = true;
    protected boolean _smart_stub = false;
    protected boolean _to_string = true;
    protected boolean _serializable = true;
    protected boolean _obj_wrappers = false;
    protected boolean _portable = false;
    protected boolean _fromJava = false;
    protected boolean _pseudo = false;
    protected boolean _minimal = false;
    protected boolean _verbose = false;

    /** True while definitions are visited without writing anything. */
    protected boolean _traverseSilent = false;
    /** Which class of a definition is being written (see nameByMode). */
    protected int _generateMode = 0;
    /** The package every generated class is put in, or null. */
    protected String _packageName = null;
    /** Packages chosen for IDL scopes, by absolute name. */
    protected Hashtable _idlToPackage = new Hashtable();

    private String _rootDir = ".";
    private PrintWriter _out;
    private int _indent;
    private int _unique;
    private final Hashtable _visited = new Hashtable();

    protected JavaBaseTraverser(String toolName) {
        _toolName = toolName;
    }

    // ---- settings

    public void fromJava(boolean v) { _fromJava = v; }
    public void portable(boolean v) { _portable = v; }
    public void to_string(boolean v) { _to_string = v; }
    public void serializable(boolean v) { _serializable = v; }
    public void smart_stub(boolean v) { _smart_stub = v; }
    public void bind(boolean v) { _bind = v; }
    public void comments(boolean v) { _comments = v; }
    public void examples(boolean v) { _examples = v; }
    public void tie(boolean v) { _tie = v; }
    public void rootDir(String dir) { _rootDir = dir; }

    // ---- output

    /** Writes a line of the current class, indented. */
    public void p(String line) {
        if (_traverseSilent || _out == null)
            return;
        for (int i = 0; i < _indent; i++)
            _out.print("  ");
        _out.println(line);
    }

    protected void push() { _indent++; }

    protected void pop() { _indent--; }

    /** Starts the file of the class that mode names for d; end gives back the one that was open. */
    protected JavaTraverserEnv begin(org.omg.CORBA.Contained d, int mode) {
        JavaTraverserEnv env = new JavaTraverserEnv(_out, _indent, _generateMode, null);
        _generateMode = mode;
        _indent = 0;
        String name = nameByMode(d, mode);
        if (_traverseSilent) {
            _out = null;
            return env;
        }
        int dot = name.lastIndexOf('.');
        String pkg = dot < 0 ? "" : name.substring(0, dot);
        File dir = new File(_rootDir, pkg.replace('.', File.separatorChar));
        File file = new File(dir, name.substring(dot + 1) + ".java");
        if (_verbose)
            System.out.println(_toolName + ": creating " + file);
        try {
            dir.mkdirs();
            _out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new INTERNAL("cannot write " + file + ": " + e.getMessage());
        }
        if (pkg.length() > 0) {
            p("package " + pkg + ";");
            p("");
        }
        return env;
    }

    protected void end(JavaTraverserEnv env) {
        if (_out != null && _out != env.out)
            _out.close();
        _out = env.out;
        _indent = env.indent;
        _generateMode = env.generateMode;
    }

    protected void THROW(INTERNAL e) {
        throw e;
    }

    // ---- names

    protected String convertIfKeyword(String name) {
        return name != null && KEYWORDS.contains(name) ? "_" + name : name;
    }

    /** a.b, or the one that is not null. */
    protected String prepend(String a, String b) {
        if (a == null || a.length() == 0)
            return b;
        if (b == null || b.length() == 0)
            return a;
        return a + "." + b;
    }

    protected String comma(int i, int n) {
        return i < n - 1 ? "," : "";
    }

    protected String toStubName(String name) { return "_st_" + name; }

    protected String toImplBaseName(String name) { return "_" + name + "ImplBase"; }

    /** The Java name of a class made for a definition, in the package of its scope. */
    protected String toPackage(org.omg.CORBA.Contained def, String name) {
        String abs = def.absolute_name();
        String scope = abs.substring(2, abs.length() - def.name().length()).replace("::", ".");
        if (scope.endsWith("."))
            scope = scope.substring(0, scope.length() - 1);
        return prepend(prepend(_packageName, scope), convertIfKeyword(name));
    }

    protected String toPackageSimply(org.omg.CORBA.Contained def, String name) {
        return toPackage(def, name);
    }

    /** The Java name of a named definition, or of its holder. */
    protected String toJavaUtil(org.omg.CORBA.Contained def, boolean holder) {
        return toPackage(def, def.name() + (holder ? "Holder" : ""));
    }

    /**
     * The name of the class mode stands for: 1 the type, 2 its helper, 3 its holder, 4 stub,
     * 5 old skeleton, 6 skeleton, 7 tie, 8 operations, 9 a field name, 10 example, 11 object
     * wrapper, 12 untyped object wrapper.
     */
    protected String nameByMode(org.omg.CORBA.Contained d, int mode) {
        String n = d.name();
        switch (mode) {
        case 1: return toJavaUtil(d, false);
        case 2: return toPackage(d, n + "Helper");
        case 3: return toJavaUtil(d, true);
        case 4: return toPackage(d, toStubName(n));
        case 5: return toPackage(d, "_sk_" + n);
        case 6: return toPackage(d, toImplBaseName(n));
        case 7: return toPackage(d, "_tie_" + n);
        case 8: return toPackage(d, n + "Operations");
        case 9: return toJavaUtil(d, false).replace('.', '_');
        case 10: return toPackage(d, "_example_" + n);
        case 11: return toPackage(d, n + "ObjectWrapper");
        case 12: return toPackage(d, n + "UntypedObjectWrapper");
        default: throw new INTERNAL("Invalid generate mode: " + mode);
        }
    }

    protected String toJavaByMode(org.omg.CORBA.InterfaceDef d, int mode) {
        return nameByMode(d, mode);
    }

    private static boolean isEstruct(org.omg.CORBA.IRObject def) {
        return def.def_kind().value() == EstructDefHelper._dk_Estruct;
    }

    private static int primitiveKind(IDLType def) {
        return ((com.valrovio.vbroker.ir._tie_PrimitiveDef) def).kindValue();
    }

    /** The Java type of an IDL type. */
    protected String toJava(IDLType def) {
        switch (def.def_kind().value()) {
        case DefinitionKind._dk_Primitive:
            switch (primitiveKind(def)) {
            case PrimitiveKind._pk_void: return "void";
            case PrimitiveKind._pk_boolean: return "boolean";
            case PrimitiveKind._pk_char: case PrimitiveDefImpl._pk_wchar: return "char";
            case PrimitiveKind._pk_octet: return "byte";
            case PrimitiveKind._pk_short: case PrimitiveKind._pk_ushort: return "short";
            case PrimitiveKind._pk_long: case PrimitiveKind._pk_ulong: return "int";
            case PrimitiveDefImpl._pk_longlong: case PrimitiveDefImpl._pk_ulonglong: return "long";
            case PrimitiveKind._pk_float: return "float";
            case PrimitiveKind._pk_double: return "double";
            case PrimitiveKind._pk_string: case PrimitiveDefImpl._pk_wstring: return "java.lang.String";
            case PrimitiveKind._pk_any: return "org.omg.CORBA.Any";
            case PrimitiveKind._pk_TypeCode: return "org.omg.CORBA.TypeCode";
            case PrimitiveKind._pk_Principal: return "org.omg.CORBA.Principal";
            case PrimitiveKind._pk_objref: return "org.omg.CORBA.Object";
            default: throw new INTERNAL("no Java type for primitive kind " + primitiveKind(def));
            }
        case DefinitionKind._dk_Sequence:
            return toJava(SequenceDefHelper.narrow(def).element_type_def()) + "[]";
        default:
            if (def instanceof org.omg.CORBA.Contained)
                return toJavaUtil((org.omg.CORBA.Contained) def, false);
            throw new INTERNAL("no Java type for " + def.def_kind().value());
        }
    }

    protected String toJava(org.omg.CORBA.Contained def) {
        return toJavaUtil(def, false);
    }

    protected String toJava(org.omg.CORBA.InterfaceDef def) {
        return toJavaUtil(def, false);
    }

    /** A declaration: the Java type of def and then name. */
    protected String toJava(IDLType def, String name) {
        return toJava(def) + " " + convertIfKeyword(name);
    }

    /** A declaration of name as def, or as the holder of def; without a name, the type alone. */
    protected String toJava(IDLType def, String name, boolean holder) {
        String type = holder ? toHolder(def) : toJava(def);
        return name == null ? type : type + " " + convertIfKeyword(name);
    }

    /** The Java text of a constant's value. */
    String toJava(IDLType def, Any any) {
        return String.valueOf(any);
    }

    private String toHolder(IDLType def) {
        if (def.def_kind().value() == DefinitionKind._dk_Primitive) {
            String t = toJava(def);
            switch (primitiveKind(def)) {
            case PrimitiveKind._pk_string: case PrimitiveDefImpl._pk_wstring: return "org.omg.CORBA.StringHolder";
            case PrimitiveKind._pk_objref: return "org.omg.CORBA.ObjectHolder";
            case PrimitiveKind._pk_any: return "org.omg.CORBA.AnyHolder";
            case PrimitiveKind._pk_TypeCode: return "org.omg.CORBA.TypeCodeHolder";
            default: return "org.omg.CORBA." + Character.toUpperCase(t.charAt(0)) + t.substring(1) + "Holder";
            }
        }
        if (def instanceof org.omg.CORBA.Contained)
            return toJavaUtil((org.omg.CORBA.Contained) def, true);
        throw new INTERNAL("no holder for an anonymous " + toJava(def));
    }

    protected String[] toJavaExceptions(org.omg.CORBA.Contained def) {
        ExceptionDef[] ex = org.omg.CORBA.OperationDefHelper.narrow(def).exceptions();
        String[] names = new String[ex.length];
        for (int i = 0; i < ex.length; i++)
            names[i] = toJava(ex[i]);
        return names;
    }

    protected String paramToArgMode(ParameterMode mode) {
        switch (mode.value()) {
        case ParameterMode._PARAM_OUT: return "org.omg.CORBA.ARG_OUT.value";
        case ParameterMode._PARAM_INOUT: return "org.omg.CORBA.ARG_INOUT.value";
        default: return "org.omg.CORBA.ARG_IN.value";
        }
    }

    // ---- marshalling code

    /** The stream method suffix of a primitive (long for write_long / read_long), or null. */
    private String streamSuffix(IDLType def) {
        if (def.def_kind().value() != DefinitionKind._dk_Primitive)
            return null;
        switch (primitiveKind(def)) {
        case PrimitiveKind._pk_boolean: return "boolean";
        case PrimitiveKind._pk_char: return "char";
        case PrimitiveDefImpl._pk_wchar: return "wchar";
        case PrimitiveKind._pk_octet: return "octet";
        case PrimitiveKind._pk_short: return "short";
        case PrimitiveKind._pk_ushort: return "ushort";
        case PrimitiveKind._pk_long: return "long";
        case PrimitiveKind._pk_ulong: return "ulong";
        case PrimitiveDefImpl._pk_longlong: return "longlong";
        case PrimitiveDefImpl._pk_ulonglong: return "ulonglong";
        case PrimitiveKind._pk_float: return "float";
        case PrimitiveKind._pk_double: return "double";
        case PrimitiveKind._pk_string: return "string";
        case PrimitiveDefImpl._pk_wstring: return "wstring";
        case PrimitiveKind._pk_any: return "any";
        case PrimitiveKind._pk_TypeCode: return "TypeCode";
        case PrimitiveKind._pk_Principal: return "Principal";
        case PrimitiveKind._pk_objref: return "Object";
        default: return null;
        }
    }

    /** Java code that reads a value of def from stream. */
    protected String readExpression(IDLType def, String stream) {
        String s = streamSuffix(def);
        if (s != null)
            return stream + ".read_" + s + "()";
        if (isEstruct(def)) {
            String t = toJava(def);
            return "(" + t + ")((com.valrovio.vbroker.orb.GiopInputStream)" + stream + ").read_estruct(\"" + t + "\")";
        }
        if (def instanceof org.omg.CORBA.Contained)
            return nameByMode((org.omg.CORBA.Contained) def, 2) + ".read(" + stream + ")";
        return null;
    }

    /** Writes the code that reads name (or name.value of its holder) from _input. */
    protected void read(IDLType def, String name, boolean holder) {
        readInto(def, convertIfKeyword(name) + (holder ? ".value" : ""), "_input");
    }

    protected void read(IDLType def, String name) {
        read(def, name, false);
    }

    /** Writes the code that reads a value of def from stream into target. */
    protected void readInto(IDLType def, String target, String stream) {
        String e = readExpression(def, stream);
        if (e != null) {
            p(target + " = " + e + ";");
            return;
        }
        SequenceDef seq = SequenceDefHelper.narrow(def);
        String i = "_i" + (_unique++);
        String elem = toJava(seq.element_type_def());
        int b = elem.indexOf('[');
        p("{");
        push();
        p("int " + i + "_length = " + stream + ".read_ulong();");
        p(target + " = new " + (b < 0 ? elem + "[" + i + "_length]" : elem.substring(0, b) + "[" + i + "_length]" + elem.substring(b)) + ";");
        p("for (int " + i + " = 0; " + i + " < " + i + "_length; " + i + "++) {");
        push();
        readInto(seq.element_type_def(), target + "[" + i + "]", stream);
        pop();
        p("}");
        pop();
        p("}");
    }

    /** Writes the code that writes name (or name.value of its holder) to _output. */
    protected void write(IDLType def, String name, boolean holder) {
        writeFrom(def, convertIfKeyword(name.trim()) + (holder ? ".value" : ""), "_output");
    }

    protected void write(IDLType def, String name) {
        write(def, name, false);
    }

    protected void write(ExceptionDef def, String name) {
        p(nameByMode(def, 2) + ".write(_output, " + name.trim() + ");");
    }

    /** Writes the code that writes value, of def, to stream. */
    protected void writeFrom(IDLType def, String value, String stream) {
        String s = streamSuffix(def);
        if (s != null) {
            p(stream + ".write_" + s + "(" + value + ");");
        } else if (isEstruct(def)) {
            p("((com.valrovio.vbroker.orb.GiopOutputStream)" + stream + ").write_estruct(" + value + ", \"" + toJava(def) + "\");");
        } else if (def instanceof org.omg.CORBA.Contained) {
            p(nameByMode((org.omg.CORBA.Contained) def, 2) + ".write(" + stream + ", " + value + ");");
        } else {
            SequenceDef seq = SequenceDefHelper.narrow(def);
            String i = "_i" + (_unique++);
            p(stream + ".write_ulong(" + value + ".length);");
            p("for (int " + i + " = 0; " + i + " < " + value + ".length; " + i + "++) {");
            push();
            writeFrom(seq.element_type_def(), value + "[" + i + "]", stream);
            pop();
            p("}");
        }
    }

    /** Java code that gives the type code of def. */
    protected String toTypeCode(IDLType def) {
        String s = streamSuffix(def);
        if (s != null) {
            switch (primitiveKind(def)) {
            case PrimitiveKind._pk_string: return "_orb().create_string_tc(0)";
            case PrimitiveDefImpl._pk_wstring: return "_orb().create_wstring_tc(0)";
            case PrimitiveKind._pk_objref: return "_orb().create_interface_tc(\"IDL:omg.org/CORBA/Object:1.0\", \"Object\")";
            default: return "_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_" + s + ")";
            }
        }
        if (primitiveVoid(def))
            return "_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_void)";
        if (def instanceof org.omg.CORBA.Contained)
            return nameByMode((org.omg.CORBA.Contained) def, 2) + ".type()";
        SequenceDef seq = SequenceDefHelper.narrow(def);
        return "_orb().create_sequence_tc(" + seq.bound() + ", " + toTypeCode(seq.element_type_def()) + ")";
    }

    private static boolean primitiveVoid(IDLType def) {
        return def.def_kind().value() == DefinitionKind._dk_Primitive && primitiveKind(def) == PrimitiveKind._pk_void;
    }

    /** Writes the code that puts name (or name.value) into the Any named any. */
    protected void toAny(String any, IDLType def, String name, boolean holder) {
        String value = convertIfKeyword(name) + (holder ? ".value" : "");
        String s = streamSuffix(def);
        if (s != null)
            p(any + ".insert_" + s + "(" + value + ");");
        else if (def instanceof org.omg.CORBA.Contained)
            p(nameByMode((org.omg.CORBA.Contained) def, 2) + ".insert(" + any + ", " + value + ");");
        else
            throw new INTERNAL("an anonymous sequence cannot be put in an Any");
    }

    protected void toAny(String any, ExceptionDef def, String name, boolean holder) {
        p(nameByMode(def, 2) + ".insert(" + any + ", " + convertIfKeyword(name) + (holder ? ".value" : "") + ");");
    }

    /** Writes the code that takes name (or name.value) out of the Any named any. */
    protected void fromAny(String any, IDLType def, String name, boolean holder) {
        String target = convertIfKeyword(name) + (holder ? ".value" : "");
        String s = streamSuffix(def);
        if (s != null)
            p(target + " = " + any + ".extract_" + s + "();");
        else if (def instanceof org.omg.CORBA.Contained)
            p(target + " = " + nameByMode((org.omg.CORBA.Contained) def, 2) + ".extract(" + any + ");");
        else
            throw new INTERNAL("an anonymous sequence cannot be taken from an Any");
    }

    /** Writes the return statement of an example method: the default value of the type. */
    protected void doExampleReturn(IDLType def) {
        String t = toJava(def);
        if (t.equals("void"))
            return;
        String v = t.equals("boolean") ? "false"
            : t.equals("char") ? "'\\0'"
            : t.equals("byte") || t.equals("short") || t.equals("int") || t.equals("long")
              || t.equals("float") || t.equals("double") ? "(" + t + ") 0" : "null";
        p("return " + v + ";");
    }

    protected void printFullComment(org.omg.CORBA.Contained d, String comment) {
        p("/**");
        p(" * " + comment);
        p(" */");
    }

    protected void printConstant(ConstantDef d, String name) {
        p("final public static " + toJava(d.type_def()) + " " + convertIfKeyword(name) + " = "
          + toJava(d.type_def(), d.value()) + ";");
    }

    // ---- visiting

    /** Notes that the definition named name has (true) or has not (false) been visited. */
    protected void visited(String name, boolean done) {
        if (done)
            _visited.put(name, Boolean.TRUE);
        else
            _visited.remove(name);
    }

    public boolean checkHardDependency(Contained[] deps, String scope) {
        for (Contained c : deps) {
            String n = c.absolute_name();
            if (n.startsWith(scope + "::"))
                continue;
            if (!_visited.containsKey(n))
                return true;
        }
        return false;
    }

    /** Visits the definitions inside d (the declarations of an interface), in mode 1. */
    protected void javaTraverse(org.omg.CORBA.Container d) {
        int mode = _generateMode;
        _generateMode = 1;
        try {
            ((Traversable) d).traverse(this);
        } finally {
            _generateMode = mode;
        }
    }

    public boolean visitModule(org.omg.CORBA.ModuleDef d) {
        if (!((com.valrovio.vbroker.ir.Contained) d).canVisit(d.absolute_name(), this))
            return false;
        boolean all = ((Traversable) d).traverse(this);
        visited(d.absolute_name(), all);
        return all;
    }
}
