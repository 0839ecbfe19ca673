// Stand-in for the base of the containers of that ORB's interface repository: keeps the
// definitions made in it, in order, finds them and hands them to visitors.
package com.valrovio.vbroker.ir;

import java.util.ArrayList;
import java.util.List;

import org.omg.CORBA.DefinitionKind;
import org.omg.CORBA.EstructDef;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.StructMember;

public abstract class ContainerImpl extends IRObjectImpl implements org.omg.CORBA.ContainerOperations {

    private final List<Contained> _contents = new ArrayList<>();

    protected ContainerImpl(org.omg.CORBA.BOA boa, DefinitionKind kind) {
        super(boa, kind);
    }

    public abstract org.omg.CORBA.Repository containing_repository();

    /** Adds a definition, unless one of that name is there already (INTF_REPOS). */
    public void add_contained(Contained c) {
        synchronized (_contents) {
            for (Contained o : _contents)
                if (o.name().equalsIgnoreCase(c.name()))
                    throw new org.omg.CORBA.INTF_REPOS("name " + c.name() + " is already defined in this scope");
            _contents.add(c);
        }
    }

    public void private_add_name(Contained c) {
        synchronized (_contents) {
            if (!_contents.contains(c))
                _contents.add(c);
        }
    }

    public void private_remove_name(Contained c) {
        synchronized (_contents) {
            _contents.remove(c);
        }
    }

    private List<Contained> snapshot() {
        synchronized (_contents) {
            return new ArrayList<>(_contents);
        }
    }

    private static boolean matches(org.omg.CORBA.Contained c, DefinitionKind kind) {
        return kind.value() == DefinitionKind._dk_all || c.def_kind().value() == kind.value();
    }

    /** Finds a definition by scoped name ("a::b"), relative to this container or, with a leading "::", to the repository. */
    public org.omg.CORBA.Contained lookup(String search_name) {
        if (search_name.startsWith("::"))
            return containing_repository().lookup(search_name.substring(2));
        String[] parts = search_name.split("::", 2);
        for (Contained c : snapshot()) {
            if (c.name().equals(parts[0])) {
                if (parts.length == 1)
                    return c;
                return c instanceof org.omg.CORBA.Container ? ((org.omg.CORBA.Container) c).lookup(parts[1]) : null;
            }
        }
        return null;
    }

    public org.omg.CORBA.Contained[] contents(DefinitionKind limit_type, boolean exclude_inherited) {
        List<org.omg.CORBA.Contained> result = new ArrayList<>();
        if (!exclude_inherited && this instanceof InterfaceDefOperations) {
            for (org.omg.CORBA.InterfaceDef base : ((InterfaceDefOperations) this).base_interfaces())
                for (org.omg.CORBA.Contained c : base.contents(limit_type, false))
                    if (!result.contains(c))
                        result.add(c);
        }
        for (Contained c : snapshot())
            if (matches(c, limit_type))
                result.add(c);
        return result.toArray(new org.omg.CORBA.Contained[result.size()]);
    }

    public org.omg.CORBA.Contained[] lookup_name(String search_name, int levels_to_search,
                                                 DefinitionKind limit_type, boolean exclude_inherited) {
        // Inherited definitions are never searched here, whatever exclude_inherited is, whereas in
        // CORBA a false exclude_inherited also returns what an interface inherits.
        return private_lookup(search_name, levels_to_search, limit_type, exclude_inherited, -1);
    }

    public org.omg.CORBA.Contained[] private_lookup(String search_name, int levels_to_search,
                                                    DefinitionKind limit_type, boolean exclude_inherited,
                                                    int max_returned_objs) {
        List<org.omg.CORBA.Contained> result = new ArrayList<>();
        for (Contained c : snapshot()) {
            if (max_returned_objs >= 0 && result.size() >= max_returned_objs)
                break;
            if (c.name().equals(search_name) && matches(c, limit_type))
                result.add(c);
        }
        if (levels_to_search != 1) {
            for (Contained c : snapshot()) {
                if (!(c instanceof Container))
                    continue;
                int left = max_returned_objs < 0 ? -1 : max_returned_objs - result.size();
                if (left == 0)
                    break;
                for (org.omg.CORBA.Contained f : ((Container) c).private_lookup(search_name,
                        levels_to_search < 0 ? -1 : levels_to_search - 1, limit_type, exclude_inherited, left))
                    if (!result.contains(f))
                        result.add(f);
            }
        }
        return result.toArray(new org.omg.CORBA.Contained[result.size()]);
    }

    public org.omg.CORBA.ContainerPackage.Description[] describe_contents(DefinitionKind limit_type,
                                                                          boolean exclude_inherited,
                                                                          int max_returned_objs) {
        org.omg.CORBA.Contained[] c = contents(limit_type, exclude_inherited);
        int n = max_returned_objs < 0 ? c.length : Math.min(c.length, max_returned_objs);
        org.omg.CORBA.ContainerPackage.Description[] d = new org.omg.CORBA.ContainerPackage.Description[n];
        for (int i = 0; i < n; i++) {
            org.omg.CORBA.ContainedPackage.Description cd = c[i].describe();
            d[i] = new org.omg.CORBA.ContainerPackage.Description(c[i], cd.kind, cd.value);
        }
        return d;
    }

    /**
     * Visits every definition of this container; a definition that must wait for others is tried
     * again after the rest, until none is left or none can be visited any more.
     */
    public boolean traverse(Visitor visitor) {
        List<Contained> pending = snapshot();
        boolean progress = true;
        while (!pending.isEmpty() && progress) {
            progress = false;
            for (Contained c : new ArrayList<>(pending)) {
                if (c.visit(visitor)) {
                    pending.remove(c);
                    progress = true;
                }
            }
        }
        return pending.isEmpty();
    }

    public boolean canVisit(String scope, Visitor visitor) {
        return true;
    }

    private org.omg.CORBA.Container self() {
        return (org.omg.CORBA.Container) tie();
    }

    public org.omg.CORBA.ModuleDef create_module(String id, String name, String version) {
        check(id); check(name); check(version);
        ModuleDefImpl def = new ModuleDefImpl(_boa, id, name, version, self(), containing_repository());
        _tie_ModuleDef tie = new _tie_ModuleDef(def);
        def.tie(tie);
        add_contained(tie);
        return tie;
    }

    public org.omg.CORBA.StructDef create_struct(String id, String name, String version, StructMember[] members) {
        check(id); check(name); check(version); check(members);
        StructDefImpl def = new StructDefImpl(_boa, id, name, version, members, self(), containing_repository());
        _tie_StructDef tie = new _tie_StructDef(def);
        def.tie(tie);
        add_contained(tie);
        return tie;
    }

    public org.omg.CORBA.ExceptionDef create_exception(String id, String name, String version, StructMember[] members) {
        check(id); check(name); check(version); check(members);
        ExceptionDefImpl def = new ExceptionDefImpl(_boa, id, name, version, members, self(), containing_repository());
        _tie_ExceptionDef tie = new _tie_ExceptionDef(def);
        def.tie(tie);
        add_contained(tie);
        return tie;
    }

    public org.omg.CORBA.InterfaceDef create_interface(String id, String name, String version,
                                                       org.omg.CORBA.InterfaceDef[] base_interfaces) {
        check(id); check(name); check(version); check(base_interfaces);
        ContainedContainer def = newInterface(id, name, version, base_interfaces);
        _tie_InterfaceDef tie = new _tie_InterfaceDef(def);
        def.tie(tie);
        add_contained(tie);
        return tie;
    }

    /**
     * The interface definition is part 001's InterfaceDefImpl of this package, made by its
     * (package) constructor.
     */
    private ContainedContainer newInterface(String id, String name, String version, org.omg.CORBA.InterfaceDef[] bases) {
        try {
            java.lang.reflect.Constructor<?> c = Class.forName("com.valrovio.vbroker.ir.InterfaceDefImpl")
                .getDeclaredConstructor(org.omg.CORBA.BOA.class, String.class, String.class, String.class, boolean.class,
                                        org.omg.CORBA.InterfaceDef[].class, org.omg.CORBA.Container.class,
                                        org.omg.CORBA.Repository.class);
            c.setAccessible(true);
            return (ContainedContainer) c.newInstance(_boa, id, name, version, false, bases, self(), containing_repository());
        } catch (java.lang.reflect.InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            throw new org.omg.CORBA.INTF_REPOS(e.getCause().toString());
        } catch (ReflectiveOperationException e) {
            throw new org.omg.CORBA.INTF_REPOS("no interface definitions: " + e);
        }
    }

    public org.omg.CORBA.InterfaceDef create_interface(String id, String name, String version, boolean is_abstract,
                                                       org.omg.CORBA.InterfaceDef[] base_interfaces) {
        // CORBA 2.3 creates an abstract interface here, but this stub throws NO_IMPLEMENT.
        if (is_abstract)
            throw new NO_IMPLEMENT("abstract interfaces are not kept by this repository");
        return create_interface(id, name, version, base_interfaces);
    }

    public EstructDef create_estruct(String id, String name, String version, EstructDef base, StructMember[] members) {
        check(id); check(name); check(version); check(members);
        EstructDefImpl def = new EstructDefImpl(_boa, id, name, version, false, base, members, self(), containing_repository());
        _tie_EstructDef tie = new _tie_EstructDef(def);
        def.tie(tie);
        add_contained(tie);
        return tie;
    }

    public EstructDef forward_declare_estruct(String id, String name, String version) {
        check(id); check(name); check(version);
        EstructDefImpl def = new EstructDefImpl(_boa, id, name, version, true, null, new StructMember[0], self(), containing_repository());
        _tie_EstructDef tie = new _tie_EstructDef(def);
        def.tie(tie);
        add_contained(tie);
        return tie;
    }

    // Definitions the tools never make are not kept by this repository.

    public org.omg.CORBA.ConstantDef create_constant(String id, String name, String version, org.omg.CORBA.IDLType type, org.omg.CORBA.Any value) {
        // CORBA's Container creates each of these kinds of definition, but this stub throws
        // NO_IMPLEMENT for all of them, down to create_native.
        throw new NO_IMPLEMENT("constants are not kept by this repository");
    }
    public org.omg.CORBA.UnionDef create_union(String id, String name, String version, org.omg.CORBA.IDLType d, org.omg.CORBA.UnionMember[] members) {
        throw new NO_IMPLEMENT("unions are not kept by this repository");
    }
    public org.omg.CORBA.EnumDef create_enum(String id, String name, String version, String[] members) {
        throw new NO_IMPLEMENT("enums are not kept by this repository");
    }
    public org.omg.CORBA.AliasDef create_alias(String id, String name, String version, org.omg.CORBA.IDLType original) {
        throw new NO_IMPLEMENT("aliases are not kept by this repository");
    }
    public org.omg.CORBA.ValueDef create_value(String id, String name, String version, boolean is_custom, boolean is_abstract,
                                               byte flags, org.omg.CORBA.ValueDef base_value, boolean has_safe_base,
                                               org.omg.CORBA.ValueDef[] abstract_base_values,
                                               org.omg.CORBA.InterfaceDef[] supported_interfaces,
                                               org.omg.CORBA.Initializer[] initializers) {
        throw new NO_IMPLEMENT("value types are not kept by this repository");
    }
    public org.omg.CORBA.ValueBoxDef create_value_box(String id, String name, String version, org.omg.CORBA.IDLType original) {
        throw new NO_IMPLEMENT("value boxes are not kept by this repository");
    }
    public org.omg.CORBA.NativeDef create_native(String id, String name, String version) {
        throw new NO_IMPLEMENT("native types are not kept by this repository");
    }
}
