/*
 * Interface definition in a CORBA interface repository, holding a forward-declared flag, a sticky
 * wide-char flag and the direct base interfaces. Creating attributes or operations, or setting new
 * bases, first calls declare(), which turns a forward declaration into a full one. Setting bases
 * checks name clashes by merging a name-to-defining-id table of local operations and attributes
 * with tables built from each base's full description. Lookup searches own contents first and then
 * each base, sharing a result limit, while traversal defers to dependency checks on the bases.
 */
package com.valrovio.vbroker.ir;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.omg.CORBA.Any;
import org.omg.CORBA.AttributeDef;
import org.omg.CORBA.AttributeMode;
import org.omg.CORBA.DefinitionKind;
import org.omg.CORBA.ExceptionDef;
import org.omg.CORBA.IDLType;
import org.omg.CORBA.INTERNAL;
import org.omg.CORBA.InterfaceDefPackage.FullInterfaceDescription;
import org.omg.CORBA.InterfaceDescription;
import org.omg.CORBA.InterfaceDescriptionHelper;
import org.omg.CORBA.OperationDef;
import org.omg.CORBA.OperationMode;
import org.omg.CORBA.ParameterDescription;

public class InterfaceDefImpl extends ContainedContainer
    implements InterfaceDefOperations
{
  /**
   * Starts as given to the constructor and is only ever cleared, by declare().
   */
  private boolean _forward_declared;
  /**
   * Once set true by any created attribute or operation, it stays true.
   */
  private boolean _usingwchar;
  private org.omg.CORBA.InterfaceDef[] _base_interfaces;

  // Constructor ======================================================

  InterfaceDefImpl( org.omg.CORBA.BOA boa,
                    String id,
                    String name,
                    String version,
                    boolean forward_declared,
                    org.omg.CORBA.InterfaceDef[] base_interfaces,
                    org.omg.CORBA.Container defined_in,
                    org.omg.CORBA.Repository containing_repository )
  {
    super( boa,
            org.omg.CORBA.DefinitionKind.dk_Interface,
            id,
            name,
            version,
            defined_in,
            containing_repository );

    _forward_declared = forward_declared;
    _base_interfaces = base_interfaces;
  }

  // InterfaceDefOperations methods ===================================

  String[] base_interface_ids ()
  {
    // Maps each base to its repository id in the same order; no bases gives an empty array.
    org.omg.CORBA.InterfaceDef[] base
                                      = this.base_interfaces();
    String[] ids = new String[ base.length ];

    for (int i = 0; i < base.length; i++) {
        ids[i] = ((org.omg.CORBA.Contained)base[i]).id();
    }
    return ids;
  }

  public org.omg.CORBA.InterfaceDef[] base_interfaces ()
  {
    return _base_interfaces;
  }

  public void base_interfaces (org.omg.CORBA.InterfaceDef[] base_interfaces)
  {
    // Conflicts are checked before storing, so a clash throws INTERNAL and leaves the previous
    // bases in place.
    declare();
    check_name_conflicts( base_interfaces );
    _base_interfaces = base_interfaces;
  }


    // traverse this interface and nested definitions
    public boolean canVisit(String scope, Visitor visitor) {
	// if forward declared, can traverse
	if (_forward_declared)
	    return true;

	// if not forward declared, check bases and nested contents
	// make list of bases
	java.util.Vector deps = new java.util.Vector();
	// Bases that do not narrow to Contained are left out of the dependency list.
	for (int i = 0; i < _base_interfaces.length; i++) {
	    Contained c = ContainedHelper.narrow(_base_interfaces[i]);
	    // skip bases that do not narrow to a Contained
	    if (c != null)
		deps.addElement(c);
	}
	Contained[] carray = new Contained[deps.size()];
	deps.copyInto(carray);

	boolean independent = !visitor.checkHardDependency(carray, scope);

	// Both the hard-dependency check on the bases and the container's own check must pass.
	return independent && super.canVisit(scope, visitor);
    }

  void check_name_conflicts (org.omg.CORBA.InterfaceDef[] base_interfaces)
  {
    // Starts from this interface's own names; each base's names are then merged in, so later bases
    // are also checked against earlier ones.
    Hashtable h = compile_local_names();
    for (int i = 0; i < base_interfaces.length; i++) {
      Hashtable c = compile_names(base_interfaces[i].describe_interface());
      Enumeration e = c.keys();
      String s = null;
      while (e.hasMoreElements()) {
        String next = (String)e.nextElement();
        // A name clashes only when the defining ids differ: local "f" defined in IDL:M/A:1.0
        // against a base's "f" from IDL:M/B:1.0 throws, while the same "f" reached through two
        // bases sharing IDL:M/C:1.0 passes.
        if ((s = (String)h.get(next)) != null &&
            !s.equals(((String)c.get(next)))) {

        String s1 = ((ContainedContainer)this).id();
        String s2 = (String)h.get(next);
        String s3 = ((String)c.get(next));

        // Shortens ids for the message: "IDL:M/A:1.0" becomes "M/A"; ids with any other version
        // keep their suffix.
        if (s1.startsWith("IDL:")) s1 = s1.substring(4, s1.length());
        if (s2.startsWith("IDL:")) s2 = s2.substring(4, s2.length());
        if (s3.startsWith("IDL:")) s3 = s3.substring(4, s3.length());

        if (s1.endsWith(":1.0")) s1 = s1.substring(0, s1.length() - 4);
        if (s2.endsWith(":1.0")) s2 = s2.substring(0, s2.length() - 4);
        if (s3.endsWith(":1.0")) s3 = s3.substring(0, s3.length() - 4);

        throw new INTERNAL("name conflict in " + s1
                           + ": interfaces " + s2 + " and "
                           + s3 + " both define method/attribute " + next);
        }
        h.put(next, c.get(next));
      }
    }
  }

    Hashtable compile_local_names()
    {
	
	// Passes true here, where describe_interface passes false; in the CORBA contents signature
	// this is exclude_inherited, so only this interface's own operations and attributes are named.
	org.omg.CORBA.Contained[] containedOps =
	    ((ContainerImpl)this).contents(org.omg.CORBA.DefinitionKind.dk_Operation, true);
	org.omg.CORBA.OperationDescription[] opDescs =
	    new org.omg.CORBA.OperationDescription[containedOps.length];
	for (int i = 0; i < containedOps.length; i++) {
	    opDescs[i] = org.omg.CORBA.OperationDescriptionHelper.extract(
	    ((org.omg.CORBA.Contained)org.omg.CORBA.OperationDefHelper.narrow(containedOps[i])).describe().value);
	}
	org.omg.CORBA.Contained[] containedAttrs =
	    ((ContainerImpl)this).contents(org.omg.CORBA.DefinitionKind.dk_Attribute, true);
	org.omg.CORBA.AttributeDescription[] attrDescs =
	    new org.omg.CORBA.AttributeDescription[containedAttrs.length];
	for (int i = 0; i < containedAttrs.length; i++) {
	    attrDescs[i] = org.omg.CORBA.AttributeDescriptionHelper.extract(
	    ((org.omg.CORBA.Contained)org.omg.CORBA.AttributeDefHelper.narrow(containedAttrs[i])).describe().value);
	}
	
	// The description exists only to feed compile_names; the false argument fills the abstract
	// flag.
	return compile_names(new org.omg.CORBA.InterfaceDefPackage.FullInterfaceDescription
			     (((ContainedContainer)this).name(),
			      ((ContainedContainer)this).id(),
			      ((ContainedContainer)this).defined_in_id(),
			      ((ContainedContainer)this).version(), false,
			      opDescs,
			      attrDescs,
			      base_interface_ids(),
			      type()));
    }

    Hashtable compile_names( org.omg.CORBA.InterfaceDefPackage.FullInterfaceDescription desc)
    {
	// Maps each name to the repository id of its defining container; attributes are added after
	// operations, so an attribute sharing an operation's name overwrites it.
	Hashtable h = new Hashtable();
	
	for (int i = 0; i < desc.operations.length; i++) {
	    h.put(desc.operations[i].name,
		  desc.operations[i].defined_in);
	}
	
	for (int i = 0; i < desc.attributes.length; i++) {
	    h.put(desc.attributes[i].name,
		  desc.attributes[i].defined_in);
	}
	return h;
    }
    
public AttributeDef create_attribute( String id,
                                      String name,
                                      String version,
                                      IDLType type,
                                      AttributeMode mode )
{
    // Runs before the argument checks, so a forward declaration becomes a full one on the first
    // creation call.
    declare();
    check(id);
    check(name);
    check(version);
    check(type);
    
    AttributeDefImpl def = new AttributeDefImpl( _boa,
                                                 id,
                                                 name,
                                                 version,
                                                 type,
                                                 mode,
                                                 (org.omg.CORBA.Container)this.tie(),
                                                 this.containing_repository() );
    
    // The implementation is wrapped in a tie object, linked back to it and added to this
    // container; callers receive the tie, not the implementation.
    _tie_AttributeDef defTie = new _tie_AttributeDef( def );
    def.tie( defTie );
    add_contained( defTie );

    // Only turns the flag on, never off.
    if (!_usingwchar)
      _usingwchar = def.isUsingWChar();

    return defTie;
  }

  public OperationDef create_operation( String id,
                                        String name,
                                        String version,
                                        IDLType result_def,
                                        OperationMode mode,
                                        ParameterDescription[] params,
                                        ExceptionDef[] exceptions,
                                        String[] contexts )
  {
    declare();
    check(id);
    check(name);
    check(version);

    OperationDefImpl def
                       = new oracle.aurora.ejb.deployment.OperationDefImpl( _boa,
                                                 id,
                                                 name,
                                                 version,
                                                 result_def,
                                                 mode,
                                                 params,
                                                 exceptions,
                                                 contexts,
                                                 (org.omg.CORBA.Container)this.tie(),
                                                 this.containing_repository() );

    // Same tie-and-register sequence as create_attribute.
    _tie_OperationDef defTie = new _tie_OperationDef( def );
    def.tie( defTie );
    add_contained( defTie );

    if (!_usingwchar)
      _usingwchar = def.isUsingWChar();

    return defTie;
  }

  private void declare()
  {
    // Acts once: the flag is cleared first, then the enclosing container removes and re-adds this
    // definition's name, so the new entry is made while forward_declared() already returns false.
    if ( _forward_declared )
    {
      _forward_declared = false;
      ((Container)this.defined_in()).private_remove_name( (Contained)this.tie() );
      ((Container)this.defined_in()).private_add_name( (Contained)this.tie() );
    }
  }

  public org.omg.CORBA.ContainedPackage.Description describe ()
  {
    // Packs name, ids, version and base ids into an Any tagged with this definition's kind.
    Any any = this.orb().create_any();

    InterfaceDescriptionHelper.insert( any,
                                       new InterfaceDescription( this.name(),
                                                                 this.id(),
                                                                 this.defined_in_id(),
                                                                 this.version(),
                                                                 base_interface_ids() ) );

    return new org.omg.CORBA.ContainedPackage.Description( this.def_kind(), any );
  }

  public FullInterfaceDescription describe_interface()
  {
    // Passes false, unlike compile_local_names, so inherited operations and attributes appear in
    // the full description.
    org.omg.CORBA.Contained[] containedOps =
	((ContainerImpl)this).contents(org.omg.CORBA.DefinitionKind.dk_Operation, false);
    org.omg.CORBA.OperationDescription[] opDescs =
	new org.omg.CORBA.OperationDescription[containedOps.length];
    for (int i = 0; i < containedOps.length; i++) {
	opDescs[i] = org.omg.CORBA.OperationDescriptionHelper.extract(
	    ((org.omg.CORBA.Contained)org.omg.CORBA.OperationDefHelper.narrow(containedOps[i])).describe().value);
    }
    org.omg.CORBA.Contained[] containedAttrs =
	((ContainerImpl)this).contents(org.omg.CORBA.DefinitionKind.dk_Attribute, false);
    org.omg.CORBA.AttributeDescription[] attrDescs =
	new org.omg.CORBA.AttributeDescription[containedAttrs.length];
    for (int i = 0; i < containedAttrs.length; i++) {
	attrDescs[i] = org.omg.CORBA.AttributeDescriptionHelper.extract(
	    ((org.omg.CORBA.Contained)org.omg.CORBA.AttributeDefHelper.narrow(containedAttrs[i])).describe().value);
    }
	
    return new FullInterfaceDescription(
	this.name(),
	this.id(),
	this.defined_in_id(),
	this.version(), false,
	opDescs,
	attrDescs,
	base_interface_ids(),
	type());
}

  public boolean forward_declared()
  {
    return _forward_declared;
  }

  public boolean isUsingWChar()
  {
    return _usingwchar;
  }

  /**
   * returns true if the given RepositoryId is
   * a direct base interface id or CORBA::Object.
   */
  public boolean is_a( String interface_id )
  {
    // Only direct bases are compared, not their bases in turn; the CORBA Object id always matches.
    String ids[] = base_interface_ids();
    for (int i = 0; i < ids.length; i++)
    {
      if ( interface_id.equals( ids[i] ) )
        return true;
    }

    return interface_id.equals( "IDL:omg.org/CORBA/Object:1.0" );
  }

  public org.omg.CORBA.Contained[] private_lookup( String search_name,
                                                   int levels_to_search,
                                                   DefinitionKind limit_type,
                                                   boolean exclude_inherited,
                                                   int max_returned_objs )
  {
    Vector vector = new Vector();
    org.omg.CORBA.Contained[] contained;

    // search own contents first, then the base interfaces
    for (int b = -1; b < _base_interfaces.length; b++)
    {
        if (b == -1)
            contained = super.private_lookup( search_name, levels_to_search, limit_type, exclude_inherited, max_returned_objs );
        else {
            if (exclude_inherited == true)
                break;
	    // Each base is asked only for the remaining quota: with max 3 and two own results, a base
	    // is asked for 1. A negative max stays negative and so stays unlimited.
	    contained = ((Container)_base_interfaces[b]).
                private_lookup( search_name, levels_to_search, limit_type, 
                 exclude_inherited, max_returned_objs  - vector.size() );
        }
	for (int i = 0; i < contained.length &&
            (max_returned_objs < 0 || max_returned_objs > vector.size()); i++) {
            // Results seen earlier, by Vector.contains equality, are skipped so a definition
            // reached through two bases appears once.
            if (!vector.contains( contained[i] ))
                vector.addElement(  contained[i] );
        }
    }
    org.omg.CORBA.Contained[] result = new org.omg.CORBA.Contained[vector.size()];
    vector.copyInto( result );

    return result;
  }
  
  public boolean traverse (Visitor visitor)
  {
    // visit the contents first
    if (super.traverse(visitor))
	return true;
    else
	throw new INTERNAL("Could not visit all definitions! " +
			   "Unresolvable dependencies exist"); 
  }

  public org.omg.CORBA.TypeCode type() {
    // The type code is built from this interface's repository id and name.
    return this.orb().create_interface_tc( this.id(), this.name() );
  }

    public boolean visit(Visitor visitor) {
	// The visitor receives the tie, cast to InterfaceDef, not this implementation object.
	return visitor.visitInterface(
	    (InterfaceDef)this.tie());
    }
}
