// Stand-in for com.valrovio.vbroker.util.fe.java.JavaFrontEnd: the front end that reads Java
// classes (RMI interfaces and the classes they use) into an interface repository: modules for
// packages, interfaces for remote interfaces, structs, exceptions and estructs for classes.
package com.valrovio.vbroker.util.fe.java;

import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import com.valrovio.vbroker.ir.Container;
import com.valrovio.vbroker.ir.PrimitiveDefImpl;

import org.omg.CORBA.DefinitionKind;
import org.omg.CORBA.IDLType;
import org.omg.CORBA.INTERNAL;
import org.omg.CORBA.IRObject;
import org.omg.CORBA.InterfaceDef;
import org.omg.CORBA.PrimitiveKind;
import org.omg.CORBA.Repository;

public class JavaFrontEnd {

    protected final String _toolName;
    /** Packages whose classes are only declared, not defined (keys are package names). */
    protected Hashtable _systemPackages = new Hashtable();
    /** The container definitions are made in. */
    protected Container _container;
    protected String _version = "1.0";
    protected Repository _ir;
    protected boolean _wide;
    protected boolean _verbose;
    protected int _warnLevel;

    public JavaFrontEnd(String toolName) {
        _toolName = toolName;
        addSystemPackage("java");
    }

    public void ir(Repository ir) { _ir = ir; }
    public void wide(boolean wide) { _wide = wide; }
    public void verbose(boolean verbose) { _verbose = verbose; }
    public void warnLevel(Integer level) { _warnLevel = level.intValue(); }

    public void addSystemPackage(String name) {
        _systemPackages.put(name, name);
    }

    /** Prints a progress message when verbose. */
    protected void message(String text) {
        if (_verbose)
            System.out.println(_toolName + ": " + text);
    }

    /** Rejects names that are not IDL identifiers. */
    protected void checkIdentifier(String ident) {
        if (ident.length() == 0 || ident.charAt(0) == '_' || !ident.matches("[A-Za-z_][A-Za-z0-9_]*"))
            throw new INTERNAL("\"" + ident + "\" is not a valid IDL identifier");
    }

    /** True for a Java interface that extends org.omg.CORBA.Object. */
    protected boolean isCorbaInterface(Class clazz) {
        return clazz.isInterface() && org.omg.CORBA.Object.class.isAssignableFrom(clazz)
            && clazz != org.omg.CORBA.Object.class;
    }

    public static String[] parseString(String s, String separators) {
        StringTokenizer t = new StringTokenizer(s, separators);
        String[] parts = new String[t.countTokens()];
        for (int i = 0; i < parts.length; i++)
            parts[i] = t.nextToken();
        return parts;
    }

    /**
     * The container for a class named by names (package parts and then the class name): the
     * module of its package, made when missing.
     */
    protected org.omg.CORBA.Container lookup_container(String[] names) {
        org.omg.CORBA.Container c = _ir;
        for (int i = 0; i < names.length - 1; i++) {
            org.omg.CORBA.Contained m = c.lookup(names[i]);
            if (m == null) {
                m = c.create_module(repId(c, names[i]), names[i], _version);
            } else if (m.def_kind() != DefinitionKind.dk_Module) {
                throw new INTERNAL("\"" + names[i] + "\" is not a package in " + ((IRObject) c).def_kind());
            }
            c = (org.omg.CORBA.Container) m;
        }
        return c;
    }

    /** The repository id of name in container: IDL:path/name:version. */
    protected String repId(org.omg.CORBA.Container container, String name) {
        String path = "";
        if (container instanceof org.omg.CORBA.Contained) {
            String abs = ((org.omg.CORBA.Contained) container).absolute_name();
            path = abs.substring(2).replace("::", "/") + "/";
        }
        return "IDL:" + path + name + ":" + _version;
    }

    private IDLType primitive(int kind) {
        return ((com.valrovio.vbroker.ir.Repository) _ir).primitive(kind);
    }

    /** The IDL type of a Java type, its definition made when needed; null when it has none. */
    protected IDLType javaToIdl(Class type) {
        if (type == void.class) return primitive(PrimitiveKind._pk_void);
        if (type == boolean.class) return primitive(PrimitiveKind._pk_boolean);
        if (type == char.class) return primitive(_wide ? PrimitiveDefImpl._pk_wchar : PrimitiveKind._pk_char);
        if (type == byte.class) return primitive(PrimitiveKind._pk_octet);
        if (type == short.class) return primitive(PrimitiveKind._pk_short);
        if (type == int.class) return primitive(PrimitiveKind._pk_long);
        if (type == long.class) return primitive(PrimitiveDefImpl._pk_longlong);
        if (type == float.class) return primitive(PrimitiveKind._pk_float);
        if (type == double.class) return primitive(PrimitiveKind._pk_double);
        if (type == String.class) return primitive(_wide ? PrimitiveDefImpl._pk_wstring : PrimitiveKind._pk_string);
        if (type == org.omg.CORBA.Object.class) return primitive(PrimitiveKind._pk_objref);
        if (type.isArray()) {
            IDLType element = javaToIdl(type.getComponentType());
            return element == null ? null : _ir.create_sequence(0, element);
        }
        IRObject def = toIRObject(type);
        return def instanceof IDLType ? (IDLType) def : null;
    }

    /** The definition of a class or interface, made when needed. */
    protected IRObject toIRObject(Class clazz) {
        if (isCorbaInterface(clazz))
            return toInterface(clazz);
        if (clazz.isInterface() && java.rmi.Remote.class.isAssignableFrom(clazz))
            return toInterface(clazz);
        return toClass(clazz);
    }

    /** The definition of an interface; a front end for Java interfaces says how it is made. */
    protected InterfaceDef toInterface(Class clazz) {
        throw new INTERNAL("interfaces are not read by " + _toolName + ": " + clazz.getName());
    }

    /** The definition of a class; a front end for Java classes says how it is made. */
    protected IRObject toClass(Class clazz) {
        throw new INTERNAL("classes are not read by " + _toolName + ": " + clazz.getName());
    }

    /** Reads the given classes into the repository. */
    public void parseClasses(Vector classes) {
        if (_ir == null)
            throw new INTERNAL("no repository to read into");
        for (int i = 0; i < classes.size(); i++) {
            Class c = (Class) classes.elementAt(i);
            message("Reading " + c.getName());
            toIRObject(c);
        }
    }

    /**
     * Reads the classes named by the given files (Foo.java, pkg/Foo.class or pkg.Foo), which must
     * be on the class path, into the repository.
     */
    public void parse(Vector fileNames) {
        Vector classes = new Vector();
        for (int i = 0; i < fileNames.size(); i++) {
            String name = fileNames.elementAt(i).toString();
            if (name.endsWith(".java") || name.endsWith(".class"))
                name = name.substring(0, name.lastIndexOf('.')).replace('/', '.').replace('\\', '.');
            try {
                classes.addElement(Class.forName(name));
            } catch (ClassNotFoundException e) {
                throw new INTERNAL("class " + name + " not found on the class path");
            }
        }
        parseClasses(classes);
    }
}
