/*
 * Generates Java source text for CORBA interfaces held in an interface repository, adapted for EJB
 * deployment. visitInterface walks each interface and emits, under separate begin/end output
 * environments keyed by a mode number, the Java interface, client stub, server skeleton,
 * operations interface, tie, example and object-wrapper classes. visitMethod emits each method
 * signature and picks a body by the shared _generateMode field, handing stub bodies to
 * generateStub and skeleton dispatch cases to generateSkeleton. Java method names and declared
 * Java exceptions come from the OperationDefImpl delegate behind each _tie_OperationDef, not from
 * IDL names. Server code serializes thrown Java exceptions into an IDL exception's bytes, and
 * client stubs deserialize and rethrow them.
 */
package com.valrovio.vbroker.util.be.java;

import com.valrovio.vbroker.ir.InterfaceDef;
import com.valrovio.vbroker.ir.Visitable;
import com.valrovio.vbroker.ir._tie_OperationDef;

import java.util.Vector;

import oracle.aurora.ejb.deployment.OperationDefImpl;

import org.omg.CORBA.Any;
import org.omg.CORBA.AttributeDef;
import org.omg.CORBA.AttributeDefHelper;
import org.omg.CORBA.AttributeMode;
import org.omg.CORBA.ConstantDef;
import org.omg.CORBA.ConstantDefHelper;
import org.omg.CORBA.Contained;
import org.omg.CORBA.ContainedHelper;
import org.omg.CORBA.Container;
import org.omg.CORBA.DefinitionKind;
import org.omg.CORBA.EnumDef;
import org.omg.CORBA.EnumDefHelper;
import org.omg.CORBA.EstructDefHelper;
import org.omg.CORBA.ExceptionDef;
import org.omg.CORBA.IDLType;
import org.omg.CORBA.INTERNAL;
import org.omg.CORBA.IRObject;
import org.omg.CORBA.InterfaceDefHelper;
import org.omg.CORBA.ModuleDef;
import org.omg.CORBA.ModuleDefHelper;
import org.omg.CORBA.OperationDef;
import org.omg.CORBA.OperationDefHelper;
import org.omg.CORBA.ParameterDescription;
import org.omg.CORBA.ParameterMode;
import org.omg.CORBA.TCKind;

/**
 * Relies on inherited output helpers (p, push, pop) and flags such as _portable, _stub, _skel and
 * _obj_wrappers that select which code variants are emitted.
 */
public class EjbJavaTraverser extends JavaInterfaceTraverser {
  public EjbJavaTraverser(String filename){ super(filename);}
  /**
   * Emits one `case` of the server-side switch for a single operation or attribute accessor. It
   * declares argument variables, fills in and inout arguments from the request, calls the
   * operation on `_self`, marshals the result and then out/inout values, and converts any thrown
   * exception into a reply. The `location` must equal the index the dispatch table assigned to
   * this operation name.
   */
  protected void generateSkeleton(int location,
                                  String wireOperationName,
                                  ParameterDescription[] parameters,
                                  boolean _return,
                                  IDLType return_def,
                                  String[] contexts,
                                  ExceptionDef[] exceptions) {
    // The case body gets its own brace block so that variables declared for one operation do not
    // clash with those of other cases in the same switch.
    p("case " + location + ": {");
    push();
    // A try block is opened only when IDL exceptions are declared; otherwise exceptions from the
    // call propagate out of the generated method unchanged.
    if(exceptions.length != 0) {
      p("try {");
      push();
    }
    // In the dynamic (portable) path the request arguments are read through an NVList. Each Any
    // must be given its TypeCode before `_request.params` runs so the ORB can unmarshal into it.
    if(_portable && parameters.length != 0) {
      p("org.omg.CORBA.NVList _params = _orb().create_list(0);");
      for(int i = 0; i < parameters.length; i++) {
        ParameterDescription param = parameters[i];
        // Each Any is named `$` plus the parameter name, so it cannot collide with the plain Java
        // variable of the same parameter declared below.
        p("org.omg.CORBA.Any $" + param.name +
	  " = _orb().create_any();");
        p("$" + param.name + ".type(" + toTypeCode(param.type_def) + ");");
        p("_params.add_value(\"" + param.name + "\", $" +
          param.name + ", " + paramToArgMode(param.mode) + ");");
      }
      p("_request.params(_params);");
    }
    // Declares a Java variable per parameter. Out and inout parameters become holder objects that
    // the called method fills in.
    for(int i = 0; i < parameters.length; i++) {
      ParameterDescription param = parameters[i];
      boolean holder = param.mode != ParameterMode.PARAM_IN;
      String typename = toJava(param.type_def, param.name, holder);
      if(holder) {
        // The second toJava call passes a null name so that it yields just the holder type, which
        // is appended here as the constructor expression.
        typename += " = new " + toJava(param.type_def, null, holder) + "()";
      }
      p(typename + ";");
      // Out parameters have no incoming value, so only in and inout parameters are read, either
      // from their Any or straight from the input stream.
      if(param.mode != ParameterMode.PARAM_OUT) {
        if(_portable) {
          fromAny("$" + param.name, param.type_def,
                  convertIfKeyword(param.name), holder);
        } else {
          read(param.type_def, param.name, holder);
        }
      }
    }
    // Builds the call statement as one string. A `_result` declaration is prefixed only when the
    // operation returns a value.
    String cmd = "";
    if(_return) {
      cmd = toJava(return_def) + " _result = ";
    }
    // `wireOperationName` here carries the Java name taken from the deployment data, so the server
    // object's real method is called even if the IDL name differs.
    cmd += "_self." + convertIfKeyword(wireOperationName) + "(";
    for(int i = 0; i < parameters.length; i++) {
      ParameterDescription param = parameters[i];
      // The separator count includes the contexts, so the last parameter still gets a comma when a
      // context argument follows it.
      cmd += convertIfKeyword(param.name) +
        comma(i, parameters.length + contexts.length);
    }
    if(contexts.length != 0) {
      // Portable code passes the request's context, and non-portable code builds one from the
      // input stream.
      cmd += _portable ? "_request.ctx()" : "_self._orb().create_context(_input)";
    }
    p(cmd + ");");
    // The return value is written before any out or inout values. Generated stubs read in the same
    // order: result first, then the holders.
    if(_return) {
      if(_portable) {
	p("org.omg.CORBA.Any _resultAny = _orb().create_any();");
	toAny("_resultAny", return_def, "_result", false);
	p("_request.result(_resultAny);");
      } else {
       write(return_def, "_result");
      }
    }
    // Only out and inout parameters are sent back. `holder` is always true inside this branch
    // because in parameters are skipped.
    for(int i = 0; i < parameters.length; i++) {
      ParameterDescription param = parameters[i];
      boolean holder = param.mode != ParameterMode.PARAM_IN;
      if(param.mode != ParameterMode.PARAM_IN) {
        if(_portable) {
          toAny("$" + param.name, param.type_def, param.name, holder);
        } else {
          write(param.type_def, param.name, holder);
        }
      }
    }
    // Closes the try block and adds a handler. The loop runs at most once, so only the first
    // declared exception type is used, and a single `catch(Exception)` catches everything the call
    // throws.
    if(exceptions.length != 0) {
      pop();
      p("}");
      for(int i = 0; i < Math.min(exceptions.length, 1); i++) {
        String s = toJava(exceptions[i]);
        p("catch(Exception _exception) {");
        push();
        // In the portable path the caught exception is placed in an Any of the first declared
        // exception type and set on the request as its exception reply.
        if(_portable) {
          p("org.omg.CORBA.Any _exceptionAny = _orb().create_any();");
          toAny("_exceptionAny", exceptions[i], "_exception", false);
          p("_request.except(_exceptionAny);");
        } else {            
          // In the non-portable path, CORBA MARSHAL errors are rethrown as they are. Any other
          // exception is printed and then repackaged into the declared IDL exception type.
          p("_exception.printStackTrace();");
          p("if (_exception instanceof org.omg.CORBA.MARSHAL) throw (org.omg.CORBA.MARSHAL) _exception;");
          // Captures the original class name, message and stack trace as text, so the client still
          // gets descriptive data if the exception object cannot be serialized.
          p("java.io.ByteArrayOutputStream _o = new java.io.ByteArrayOutputStream();");
          p(s + " _e = null;");
	  p("String _eClassname =  _exception.getClass().getName();");
	  p("String _eMessage = _exception.getMessage();");
	  p("java.io.PrintWriter _pw = new java.io.PrintWriter(_o);");
	  p("_exception.printStackTrace(_pw);");
	  p("_pw.flush();");
	  p("String _eStacktrace = new String(_o.toByteArray());");
          // Tries Java serialization of the caught exception into bytes. If that raises
          // IOException, empty bytes and a true flag are used instead. Generated stubs test
          // `notSerializable` before deserializing `eBytes`.
          p("try {");
          p("   _o = new java.io.ByteArrayOutputStream();");
          p("   new java.io.ObjectOutputStream(_o).writeObject(_exception);");
          p("   _e = new " + s + "(_o.toByteArray(), false, _eClassname, _eMessage, _eStacktrace);");
          p("} catch (java.io.IOException e) {");
          p("   _e = new " + s + "(new byte[0], true, _eClassname, _eMessage, _eStacktrace);");
          p("}");
          // After the packaged exception is written to the output stream, the case returns true.
          // Normal completion falls through to `return false`, so the boolean tells the caller
          // whether an exception reply was produced.
          write(exceptions[i], " _e");
	  p("return true;");
        }
        pop();
        p("}");
      }
    }
    // Portable `invoke` returns void. The non-portable static `_execute` returns a boolean.
    p("return" + (_portable ? "" : " false") + ";");
    pop();
    p("}");
  }

  /**
   * Emits the body of a client stub method. With `_portable` it uses the Dynamic Invocation
   * Interface; otherwise it uses the stream-based `_request`/`_invoke` pair inside a retry loop.
   * `javaExceptions` holds the deployment-declared Java exception class names, used to rethrow
   * exceptions as their original Java types.
   */
  protected void generateStub(String implName,
                              String wireOperationName,
                              boolean twoway,
                              ParameterDescription[] parameters,
                              boolean _return,
                              IDLType return_def,
                              String[] contexts,
                              ExceptionDef[] exceptions,
			      String[] javaExceptions) {
    // The DII branch builds a Request, attaches typed arguments, invokes it, maps any exception,
    // then extracts the result and the holder values. It returns before the stream-based code
    // below.
    if(_portable) {
      p("org.omg.CORBA.Request _request = this._request(\"" +
        wireOperationName + "\");");
      if(_return) {
        p("_request.set_return_type(" + toTypeCode(return_def) + ");");
      }
      for(int i = 0; i < parameters.length; i++) {
        ParameterDescription param = parameters[i];
        // The array is indexed by the ParameterMode value (0 in, 1 out, 2 inout in the CORBA
        // mapping), so an inout parameter emits `_request.add_inout_arg()`.
        String[] s = {"in", "out", "inout"};
        p("org.omg.CORBA.Any $" + param.name + " = _request.add_" +
          s[param.mode.value()] + "_arg();");
        // Out arguments carry no value, so only their TypeCode is set. In and inout arguments are
        // inserted from the caller's variable, and inout reads from the holder.
        if(param.mode == ParameterMode.PARAM_OUT) {
          p("$" + param.name + ".type(" + toTypeCode(param.type_def) + ");");
        } else {
          toAny("$" + param.name, param.type_def, param.name,
                param.mode != ParameterMode.PARAM_IN);
        }
      }
      // Registers the TypeCode of each declared IDL exception, so the ORB can report them as
      // UnknownUserException with a matching Any.
      for (int i = 0; i < exceptions.length; i++) {
        p("_request.exceptions()"+".add("+ toJava(exceptions[i]) +"Helper.type());");
      }

      if(contexts.length != 0) {
        p("_request.ctx(_context);");
        for(int i = 0; i < contexts.length; i++) {
          p("_request.contexts().add(\"" + contexts[i] + "\");");
        }
      }
      // One-way operations are sent without waiting for a reply. The exception check below is
      // emitted either way.
      if(twoway) {
        p("_request.invoke();");
      } else {
        p("_request.send_oneway();");
      }
      p("java.lang.Exception _exception = _request.env().exception();");
      p("if(_exception != null) {");
      push();
      // User exceptions are matched by comparing the Any's TypeCode with each helper's type and
      // are extracted and thrown on the first match. Unmatched ones fall through to the generic
      // handling below.
      if(exceptions.length != 0) {
        p("if(_exception instanceof org.omg.CORBA.UnknownUserException) {");
        push();
        p("org.omg.CORBA.UnknownUserException _userException = ");
        p("  (org.omg.CORBA.UnknownUserException) _exception;");
        for(int i = 0; i < exceptions.length; i++) {
          String javaName = toJava(exceptions[i]) + "Helper";
          p("if(_userException.except.type().equals(" +
            javaName + ".type())) {");
          p("  throw " + javaName + ".extract(_userException.except);");
          p("}");
        }
        pop();
        p("}");
      }
      p("String en = _exception.getClass().getName();");
      // Deployment-declared Java exceptions are matched by exact class name and rebuilt with only
      // the original message. Unmatched system exceptions are rethrown, and anything else becomes
      // CORBA UNKNOWN.
      for(int i = 0; i < javaExceptions.length; i++) {
	p("if (en.equals(\"" + javaExceptions[i] + "\"))");
        p("    throw new " + javaExceptions[i] + "(_exception.getMessage());");
      }
      p("if(_exception instanceof org.omg.CORBA.SystemException)");
      p("    throw (org.omg.CORBA.SystemException) _exception;");
      p("throw new org.omg.CORBA.UNKNOWN(_exception.toString());");
      pop();
      p("}");
      if(_return) {
        p(toJava(return_def, "_result;"));
        fromAny("_request.return_value()", return_def, "_result", false);
      }
      // Out and inout values are extracted from their Anys into the caller's holders after the
      // call succeeds.
      for(int i = 0; i < parameters.length; i++) {
        ParameterDescription param = parameters[i];
        if(param.mode != ParameterMode.PARAM_IN) {
          fromAny("$" + param.name, param.type_def, param.name, true);
        }
      }
      if(_return) {
        p("return _result;");
      }
      return;
    }
    // An endless loop around the try block. A TRANSIENT failure is caught with an empty handler,
    // so the whole request is sent again. Every other path leaves through return or throw.
    p("for(;;)");
    p("try {");
    push();
    // The twoway flag is emitted as a literal, so the generated request knows whether a reply is
    // expected.
    p("org.omg.CORBA.portable.OutputStream _output = this._request(" +
      '"' + wireOperationName + '"' + ", " + twoway + ");");
    for(int i = 0; i < parameters.length; i++) {
      ParameterDescription param = parameters[i];
      // Writes in and inout values in parameter order. This matches the order the skeleton reads
      // them.
      if(param.mode != ParameterMode.PARAM_OUT) {
        write(param.type_def, param.name, param.mode != ParameterMode.PARAM_IN);
      }
    }
    // When contexts are declared, the context object and the list of context names are appended as
    // extra `_invoke` arguments.
    String contextString = "";
    if(contexts.length != 0) {
      p("org.omg.CORBA.ContextList _contexts = _orb().create_context_list();");
      for(int i = 0; i < contexts.length; i++) {
        p("_contexts.add(\"" + contexts[i] + "\");");
      }
      contextString = ", _context, _contexts";
    }
    // The exception-id holder is passed only if the operation declares exceptions; otherwise the
    // literal `null` is passed.
    String exception_id = "null";
    if(exceptions.length != 0) {
      p("org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();");
      exception_id = "_exception_id";
    }
    p("org.omg.CORBA.portable.InputStream _input = this._invoke(_output, " +
      exception_id + contextString + ");");
    // For each declared IDL exception whose repository id matches, the stub reads the exception
    // and deserializes its embedded bytes. It then rethrows the original object if it is a
    // declared Java exception or an IllegalStateException, or wraps it in RemoteException.
    if(exceptions.length != 0) {
      p("if(_exception_id.value != null) {");
      push();
      for(int i = 0; i < exceptions.length; i++) {
	String pClass = toJava(exceptions[i]) + "Helper";
	p("if(_exception_id.value.equals(" + pClass + ".id())) {");
	p("  " + toJava(exceptions[i]) + " _exception = " + pClass +
          ".read(_input);");
	p("Object ex = null;");
	// When the server could not serialize the exception, the stub throws a marshalling exception
	// built from the IDL exception instead of deserializing.
	p("if (_exception.notSerializable) ");
	p("    throw new oracle.aurora.ejb.CommunicationMarshallingException(_exception);");
	p("try {");
	p("    java.io.ObjectInputStream _in = new java.io.ObjectInputStream(new java.io.ByteArrayInputStream(_exception.eBytes));");
	// The ObjectInputStream is restricted by the filter held in `exceptionClasses` before
	// `readObject` runs.
	p("    _in.setObjectInputFilter(javax.ejb._st_EJBObject.exceptionClasses);");
	p("    ex = _in.readObject();");
	// If deserialization fails, the error is printed and `ex` stays null. No instanceof test then
	// matches, so control reaches the "Unexpected User Exception" throw.
	p("} catch (java.io.IOException e) {e.printStackTrace();}");
        p("catch (ClassNotFoundException e) {e.printStackTrace();}");
	for(int j = 0; j < javaExceptions.length; j++) {
	  p("if (ex instanceof " + javaExceptions[j] + ")");
          p("    throw (" + javaExceptions[j] + ") ex;");
        }
	p("if (ex instanceof java.lang.IllegalStateException)");
	p("     throw (java.lang.IllegalStateException)ex;");
	p("if (ex instanceof Throwable)");
	p("     throw new java.rmi.RemoteException(_exception.getMessage());");
    p("}");
    }
    p("throw new java.rmi.RemoteException");
    p("  (\"Unexpected User Exception: \" + _exception_id.value);");
    pop();
    p("}");
    }
    // The result is read before the out and inout holders, matching the order the skeleton writes
    // them.
    if(_return) {
      p(toJava(return_def, "_result;"));
      read(return_def, "_result");
    }
    for(int i = 0; i < parameters.length; i++) {
      ParameterDescription param = parameters[i];
      if(param.mode != ParameterMode.PARAM_IN) {
        read(param.type_def, param.name, true);
      }
    }
    if(_return) {
      p("return _result;");
    } else {
      p("return;");
    }
    pop();
    p("}");
    // A missing server object becomes NoSuchObjectException, and other system exceptions become
    // RemoteException. TRANSIENT is caught before the broader SystemException handler so that it
    // leads to a retry instead.
    p("catch(org.omg.CORBA.OBJECT_NOT_EXIST e){");
    p(" throw new java.rmi.NoSuchObjectException(\"No such object on the server. The Object may have been removed\");");
    p("}");
    p("catch(org.omg.CORBA.TRANSIENT _exception) {");
    p("  // try again");
    p("}");
    p("catch(org.omg.CORBA.SystemException e){");
    p("throw new java.rmi.RemoteException(\"Error in remote invocation\",e);");
    p("}");
  }
  
  /**
   * Renders a value held in an Any as Java source. Booleans become `true`/`false`, and enum values
   * are qualified with the enum's package-resolved name plus the Any's text. Every other kind
   * falls back to the Any's string form.
   */
  String toJava(IDLType def, Any any) {
    if(any.type().kind() == TCKind.tk_boolean) {
      return String.valueOf(any.extract_boolean());
    }
    if (def.def_kind() == DefinitionKind.dk_Enum) {
        EnumDef ed = EnumDefHelper.narrow(def);
	return toPackageSimply(ed, ((Contained)ed).name())+"."+any;
    }
    return String.valueOf(any);
  }
  /**
   * Returns the class names of the Java exceptions recorded in the deployment data for an
   * operation. `def` must be a `_tie_OperationDef` whose delegate is an OperationDefImpl, or the
   * casts fail.
   */
  protected String[] toJavaExceptions(Contained def) {
    Vector strVec = new Vector();
    _tie_OperationDef tie=(_tie_OperationDef)def;
    Class[] exceptions=((OperationDefImpl)tie._delegate()).getTrueExceptions();
    for (int i=0;i<exceptions.length;i++) {
	strVec.addElement(exceptions[i].getName());
    }
    String[] array = new String[strVec.size()];
    strVec.copyInto(array);
    return array;
  }

  /**
   * Holder types keep the inherited naming, and plain names go through toPackageSimply.
   */
  protected String toJavaUtil(Contained def, boolean holder) {
    if (holder) 
      return super.toJavaUtil(def, holder);
    else {
     return toPackageSimply(def, def.name());
    }
  }

  /**
   * Computes a package-qualified Java name for `def` by walking outward through its enclosing
   * scopes. An entry in `_idlToPackage` for `def` itself wins immediately. While walking, modules
   * contribute their names, and enclosing interfaces, structs, exceptions, unions or estructs
   * contribute `<name>Package`. Outer segments end up in front. At the repository level
   * `_packageName` is added unless a mapped ancestor was found.
   */
  protected String toPackage(Contained def, String name) {
        /* Find package name from scope of containing object. */
        String result = null;
        String p = null;
	boolean prepend_package = true;
        Container scope = def.defined_in();

        if (def != null) {
	    // A direct mapping short-circuits the walk and is combined only with the simple name.
	    p = (String) _idlToPackage.get(def.absolute_name());
	    if (p != null) {
		return prepend(p, convertIfKeyword(name));
	    }
	}

        while (true) {
            Contained parent = com.valrovio.vbroker.ir.ContainedHelper.narrow(scope);
            if (parent != null) {
                p = (String) _idlToPackage.get(parent.absolute_name());
		if (p != null) {
		    prepend_package = false;
		}
            }
	    
            if (((IRObject) scope).def_kind() == DefinitionKind.dk_Module) {
                ModuleDef module = ModuleDefHelper.narrow(scope);
                // A module's own name is skipped when the module is mapped, because the mapped
                // package is prepended in its place.
                if (p==null) {
                    result = prepend(convertIfKeyword(module.name()), result);
                }
                scope = module.defined_in();
            } else if (((IRObject) scope).def_kind() == DefinitionKind.dk_Interface ||
                       ((IRObject) scope).def_kind() == DefinitionKind.dk_Struct ||
                       ((IRObject) scope).def_kind() == DefinitionKind.dk_Exception ||
                       ((IRObject) scope).def_kind() == DefinitionKind.dk_Union ||
                       ((IRObject) scope).def_kind().value() == EstructDefHelper._dk_Estruct) {
                /* Definitions nested in a type go into its <name>Package. */
		result = prepend(parent.name() + "Package", result);
                scope = parent.defined_in();
            } else {
		// Any scope that is neither a module nor a type ends the walk. Names that would land under
		// `java.` are given a `briretix` prefix.
		if(prepend_package) {
		    result = prepend(prepend(_packageName, result), convertIfKeyword(name));
		} else {
		    result = prepend(result, convertIfKeyword(name));
		}
		result = (result==null) ? "" : result;
		if (result.startsWith("java."))
		    return prepend("briretix", result);
		return result;
            }

	    result = prepend(p, result);
        }
    }

  /**
   * Same walk as toPackage, with two differences: a type scope contributes its lower-cased name
   * instead of `<name>Package`, and there is no `java.` check. For a struct S inside interface I,
   * toPackage yields an `IPackage` segment where this yields `i`.
   */
  protected String toPackageSimply(Contained def, String name) {
        /* Find package name from scope of containing object. */
        String result = null;
        String p = null;
	boolean prepend_package = true;
        Container scope = def.defined_in();

        if (def != null) {
	    p = (String) _idlToPackage.get(def.absolute_name());
	    if (p != null) {
		return prepend(p, convertIfKeyword(name));
	    }
	}

        while (true) {
            Contained parent = com.valrovio.vbroker.ir.ContainedHelper.narrow(scope);
            if (parent != null) {
                p = (String) _idlToPackage.get(parent.absolute_name());
		if (p != null) {
		    prepend_package = false;
		}
            }
	    
            if (((IRObject) scope).def_kind() == DefinitionKind.dk_Module) {
                ModuleDef module = ModuleDefHelper.narrow(scope);
                if (p==null) {
                    result = prepend(convertIfKeyword(module.name()), result);
                }
                scope = module.defined_in();
            } else if (((IRObject) scope).def_kind() == DefinitionKind.dk_Interface ||
                       ((IRObject) scope).def_kind() == DefinitionKind.dk_Struct ||
                       ((IRObject) scope).def_kind() == DefinitionKind.dk_Exception ||
                       ((IRObject) scope).def_kind() == DefinitionKind.dk_Union ||
                       ((IRObject) scope).def_kind().value() == EstructDefHelper._dk_Estruct) {
                /* Definitions nested in a type go into its lower-cased name. */
		result = prepend(parent.name().toLowerCase() , result);
                scope = parent.defined_in();
            } else {
		if(prepend_package) {
		    result = prepend(prepend(_packageName, result), convertIfKeyword(name));
		} else {
		    result = prepend(result, convertIfKeyword(name));
		}
		result = (result==null) ? "" : result;
		return result;
            }

	    result = prepend(p, result);
        }
    }

  /**
   * A fixed package string exposed for other code.
   */
  static public String basePackage = "briretix.aurora.ejb.gen"; 
  public void verbose(boolean val) { _verbose = val; }
  /**
   * Emits every Java artifact for one interface, returning false only when the interface may not
   * be visited. Each block opens its own output with begin(d, mode) and closes it with end(env).
   * Modes used: 1 interface, 4 stub, 5 deprecated skeleton, 6 skeleton, 8 operations interface, 7
   * tie, 10 example, 11 and 12 wrappers.
   */
  public boolean visitInterface(InterfaceDef d) {
        org.omg.CORBA.InterfaceDef idef = (org.omg.CORBA.InterfaceDef) d;

        // Visitation is recorded either way, so a refused interface is marked as visited with a
        // false result.
        if (!((Visitable)d).canVisit(d.absolute_name(), this)) {
            visited(d.absolute_name(), false);
            return false;
        }
        visited(d.absolute_name(), true);
        // A forward declaration counts as visited but produces no output.
        if (d.forward_declared())
            return true;

        // Interfaces that need no output are still traversed, with `_traverseSilent` set for the
        // duration. The flag is cleared afterwards so later interfaces print normally.
        if (!needsGenerating(d)) {
            _traverseSilent = true;
            javaTraverse(d);
            _traverseSilent = false;
            return true;
        }

        org.omg.CORBA.InterfaceDef[] bases = idef.base_interfaces();
        org.omg.CORBA.InterfaceDef[] secondaryBaseInterfaces = secondaryBaseInterfaces(bases);
        org.omg.CORBA.InterfaceDef[] allBaseInterfaces = allBaseInterfaces(d);

        JavaTraverserEnv env;

        // When the interface originates from Java, no Java interface is written and only the
        // nested content is traversed.
        if (!_fromJava) {
            String inherit;
            env = begin(d, 1);
            // An abstract class can extend at most one base, because Java classes allow single
            // inheritance, so more bases raise INTERNAL. A plain interface may list all its bases.
            if (!isAbstractClass(d)) {
                if (bases.length == 0) {
                    /* Without bases, org.omg.CORBA.Object is the base interface. */
                    inherit = _pseudo ? "" : " extends org.omg.CORBA.Object";
                } else
                    inherit = " extends ";
                for (int i = 0; i < bases.length; i++) {
                    if (i > 0)
                        inherit += ", ";
                    inherit += toJava(bases[i]);
                }
            } else {
                if (bases.length == 0)
                    inherit = " ";
                else if (bases.length == 1)
                    inherit = " extends " + toJava(bases[0]);
                else
                    throw new INTERNAL("Multiple implementation inheritance not supported: " + d.absolute_name());
            }
            p("" +
              (isAbstractClass(d) ? "abstract public class " : "public interface ")+
              convertIfKeyword(d.name()) +
              inherit +
              " {");
            push();
            {
                // Constants are printed inside the type before the traversal of its other
                // contents.
                Contained[] constants = d.contents(DefinitionKind.dk_Constant, true);
                for (int i = 0; i < constants.length; i++) {
                    ConstantDef cd = ConstantDefHelper.narrow(constants[i]);
                    printConstant(cd, cd.name());
                }
                javaTraverse(d);
            }
            pop();
            p("}");
            end(env);
        } else {
            javaTraverse(d);
        }

        if (!_pseudo && !_minimal) {

	    doOtherClasses(new EjbJavaInterfaceHelper(this, d));
	    
            String name = toJava(d);

            // The stub extends the stub of the first base if one exists. Other bases are reached
            // through private `__` fields holding their own stubs.
            if (_stub) { /* client */
                env = begin(d, 4);

                String classname = toStubName(d.name());
                String parent = "com.inprise.vbroker.CORBA.portable.ObjectImpl";
                boolean one_parent = false;
                
                if (bases.length != 0) {
                    one_parent = true;
                    parent = toJavaByMode(bases[0], 4);
                }
                
                p("public class " + classname + " extends " + parent +
                  " implements " + name + " {");
                push();
                // `doUnderbarThis` is emitted only for a root stub, since a stub that extends a
                // base stub inherits it.
                if (!one_parent) {
                    doUnderbarThis(d);
                }

                // With object wrappers enabled, the public constructor creates a client wrapper.
                // The boolean constructor lets subclasses and wrappers skip that step.
                if (_obj_wrappers) {
                    p("public " + classname + "() {");
                    if (one_parent)
                        p ("  super(true);");
                    p("  _wrapper = " + toJavaByMode(d, 2) + ".createClientObjectWrapper(this);");
                    p("}");
                    
                    p("protected " + classname + "(boolean obj_wrapped) {");
                    if (one_parent)
                        p ("  super(obj_wrapped);");
                    p("}");
                }

                doRepositoryIds(d, allBaseInterfaces);
                visitMethods(d, true);

                for (int i = 0; i < secondaryBaseInterfaces.length; i++) {
                    p("private " + toJavaByMode(secondaryBaseInterfaces[i], 1) + " __" +
                      toJavaByMode(secondaryBaseInterfaces[i], 9) + ";");
                }

                // The delegate override gives each secondary-base stub the same delegate, so calls
                // forwarded through the `__` fields reach the same remote object.
                if (secondaryBaseInterfaces.length > 0) {
                    p("public void _set_delegate(org.omg.CORBA.portable.Delegate delegate) {");
                    p("  super._set_delegate(delegate);");
                    for (int i = 0; i < secondaryBaseInterfaces.length; i++) {
                        String creater;
                        if (_smart_stub) {
                            creater = toJavaByMode(secondaryBaseInterfaces[i], 2) + ".createStub()";
                        } else
                            creater = "new " + toJavaByMode(secondaryBaseInterfaces[i], 4) + "()";
                        p("  this.__" + toJavaByMode(secondaryBaseInterfaces[i], 9) +
                          " = " + creater + ";");
                        p("  ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this.__" +
                          toJavaByMode(secondaryBaseInterfaces[i], 9) + ")" +
                          "._set_delegate(delegate);");
                    }
                    
                    p("}");
                }

                // Switches to mode 9 so that methods inherited from secondary bases are emitted as
                // forwards to the matching `__` field, then restores stub mode 4 for the rest of
                // the class.
                _generateMode = 9;
                Contained[] extraMethods = computeExtraMethods(bases);
                for (int i = 0; i < extraMethods.length; i++) {
                    ((com.valrovio.vbroker.ir.Contained) extraMethods[i]).visit(this);
                }
                _generateMode = 4;
                pop();
                p("}");
                end(env);
            }

            if (_skel && _sk_skel) {	// Optional deprecated skeleton
                env = begin(d, 5);
                
                String classname = toImplBaseName(d.name());
                
                p("// Warning: ");
                p("//   This class has been deprecated by the new IDL to Java Language mapping.");
                p("//   Please use the new implementation base class: " + classname);
                
                classname = "_sk_" +  d.name();
                p("abstract public class " + classname + " extends " + toImplBaseName(d.name()) + " {");
                push();
                p("protected " + classname + "(java.lang.String name) {");
                p("  super(name);");
                p("}");
                p("protected " + classname + "() {");
                p("}");
                pop();
                p("}");
                end(env);
            }

            // The skeleton extends DynamicImplementation in portable mode or the portable Skeleton
            // class otherwise, and `_execute`/`invoke` dispatch incoming operation names to
            // numbered cases.
            if (_skel) { /* server */
                env = begin(d, 6);

                String classname = toImplBaseName(d.name());
                String parent = _portable ? "org.omg.CORBA.DynamicImplementation" : "org.omg.CORBA.portable.Skeleton";
                p("abstract public class " + classname + " extends " + parent + " implements " + name + " {");
                push();
                
                doUnderbarThis(d);

                if (_portable) {
                  p("private java.lang.String _name;");
                  p("public String _object_name() {");
                  p("  return _name;");
                  p("}");
                }
                p("protected " + classname + "(java.lang.String name) {");
                p("  " + (_portable ? "_name = name;" : "super(name);"));
                if (_obj_wrappers) {
                    p("  _wrapper = " + toJavaByMode(d, 2)
                      + ".createServerObjectWrapper(this);");
                }
                p("}");

                p("public " + classname + "() {");
                if (_obj_wrappers) {
                    p("  _wrapper = " + toJavaByMode(d, 2)
                      + ".createServerObjectWrapper(this);");
                }
                p("}");

                if (_obj_wrappers) {
                    p("protected " + classname + "(boolean wrapped_flag) {");
                    p("}");
                }

                if (d.isUsingWChar()) {
                    p("public boolean _usesWChar() {");
                    p("  return true;");
                    p("}");
                }

                doRepositoryIds(d, allBaseInterfaces);
                // The static table maps each name to the same number that `refcnt` assigns in the
                // switch below. Both use `contents(..., false)`, which in CORBA includes inherited
                // members. For operations a, b and a normal attribute x, the numbers are a=0, b=1,
                // _set_x=2, _get_x=3.
                if (_portable) {
                    p("private static java.util.Dictionary _methods = new java.util.Hashtable();");
                    p("static {");
                    push();
                    Contained[] operations =
                        d.contents(DefinitionKind.dk_Operation,
                                   false);
                    for (int i = 0; i < operations.length; i++) {
                        OperationDef o = OperationDefHelper.narrow(operations[i]);
                        p("_methods.put(\"" + o.name() + "\", new java.lang.Integer(" + i + "));");
                    }
                    Contained[] attributes =
                        d.contents(DefinitionKind.dk_Attribute,
                                   false);
                    int refcnt = operations.length;
                    for (int i = 0; i < attributes.length; i++) {
                        AttributeDef a = AttributeDefHelper.narrow(attributes[i]);
                        // Only ATTR_NORMAL attributes get a setter entry, and its number comes
                        // before the getter's.
                        if (a.mode() == AttributeMode.ATTR_NORMAL) {
                            p("_methods.put(\"_set_" + a.name() + "\", new java.lang.Integer(" + refcnt++ + "));");
                        }
                        p("_methods.put(\"_get_" + a.name() + "\", new java.lang.Integer(" + refcnt++ + "));");
                    }
                    pop();
                    p("}");
                } else {
                    p("public org.omg.CORBA.portable.MethodPointer[] _methods() {");
		    push();
		    p("org.omg.CORBA.portable.MethodPointer[] methods = {");
                    push();
		    // Non-portable dispatch builds one MethodPointer per operation and accessor of every
		    // interface in the hierarchy, carrying the interface index and a per-interface method
		    // index. `contents(..., true)` leaves out inherited members so that each one is listed
		    // once, under its declaring interface.
		    for (int interfaceIndex = 0; interfaceIndex < allBaseInterfaces.length; interfaceIndex++) {
			Contained[] operations = allBaseInterfaces[interfaceIndex].contents(DefinitionKind.dk_Operation,  true);
			for (int operationIndex = 0; operationIndex < operations.length; operationIndex++) {
			    OperationDef o = OperationDefHelper.narrow(operations[operationIndex]);
			    p("new org.omg.CORBA.portable.MethodPointer(\"" + o.name() + "\", " + interfaceIndex + ", " + operationIndex + "),");
			}
                        Contained[] attributes = allBaseInterfaces[interfaceIndex].contents(DefinitionKind.dk_Attribute,  true);
                        int refcnt = operations.length;
                        for (int i = 0; i < attributes.length; i++) {
                            AttributeDef a = AttributeDefHelper.narrow(attributes[i]);
                            if (a.mode() == AttributeMode.ATTR_NORMAL) {
                                p(new StringBuffer()
                                  .append("new org.omg.CORBA.portable.MethodPointer(\"_set_").append(a.name()).append("\", ")
                                  .append(interfaceIndex).append(", ").append(refcnt++).append("),")
                                  .toString());
                            }
                            p(new StringBuffer()
                              .append("new org.omg.CORBA.portable.MethodPointer(\"_get_").append(a.name()).append("\", ")
                              .append(interfaceIndex).append(", ").append(refcnt++).append("),")
                              .toString());
                        }
		    }
                    pop();
		    p("};");
		    p("return methods;");
		    pop();
                    p("}");

                    p("public boolean _execute(org.omg.CORBA.portable.MethodPointer method, org.omg.CORBA.portable.InputStream input, org.omg.CORBA.portable.OutputStream output) {");
		    push();
		    p("switch(method.interface_id) {");
		    // Each interface index forwards to that interface's static `_execute`, where the
		    // method index selects a case produced by the loops below.
		    for (int interfaceIndex = 0; interfaceIndex < allBaseInterfaces.length; interfaceIndex++) {
			p("case " + interfaceIndex + ": {");
			p("  return " + toJavaByMode(allBaseInterfaces[interfaceIndex], 6) + "._execute(_this(), method.method_id, input, output); ");
			p("}");
			
		    }
		    p("}");
		    p("throw new org.omg.CORBA.MARSHAL();");
		    pop();
		    p("}");
		}
                // The exclude-inherited flag is the inverse of `_portable`. Portable `invoke`
                // handles inherited members itself, while non-portable `_execute` covers only this
                // interface's own members, matching the tables above.
                Contained[] operations =
                    d.contents(DefinitionKind.dk_Operation,  !_portable);
                Contained[] attributes =
                    d.contents(DefinitionKind.dk_Attribute,  !_portable);
                int refcnt = 0;
                if (_portable) {
                    p("public void invoke(org.omg.CORBA.ServerRequest _request) {");
                    push();
                    // In portable mode `_self` is a local alias of the servant. In non-portable
                    // mode it is the first parameter of the static `_execute`.
                    p(toJava(d, "_self") + " = this;");
                    p("java.lang.Object _method = _methods.get(_request.op_name());");
                    p("if(_method == null) {");
                    p("  throw new org.omg.CORBA.BAD_OPERATION(_request.op_name());");
                    p("}");
                    p("int _method_id = ((java.lang.Integer) _method).intValue();");
                } else {
                    p("public static boolean _execute(" + toJava(d, "_self") +
                      ", int _method_id, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.OutputStream _output) {");
                    push();
                }
                p("switch(_method_id) {");

                for (int i = 0; i < operations.length; i++) {
                    OperationDef o = OperationDefHelper.narrow(operations[i]);
                    _tie_OperationDef tie=(_tie_OperationDef)o;
                    // The skeleton calls the servant using the Java name from the deployment data.
                    String implName=((OperationDefImpl)tie._delegate()).getTrueName();
                    generateSkeleton(refcnt++,
                                     implName,
                                     o.params(),
                                     o.result_def().type().kind() !=
                                     TCKind.tk_void,
                                     o.result_def(),
                                     o.contexts(),
                                     o.exceptions());
                }
                for (int i = 0; i < attributes.length; i++) {
                    AttributeDef a = AttributeDefHelper.narrow(attributes[i]);
                    String[] contexts = new String[0];
                    ExceptionDef[] exceptions = new ExceptionDef[0];
                    // A writable attribute's setter case takes one in parameter and returns
                    // nothing. The getter case below takes none and returns the attribute type,
                    // keeping the numbering from the table.
                    if (a.mode() == AttributeMode.ATTR_NORMAL) {
                        ParameterDescription[] parms = {
                            new ParameterDescription(a.name(),
                                                     a.type_def().type(),
                                                     a.type_def(),
                                                     ParameterMode.PARAM_IN) };
                        generateSkeleton(refcnt++,
                                         a.name(),
                                         parms,
                                         false,
                                         null,
                                         contexts,
                                         exceptions);
                    }
                    ParameterDescription[] parms =
                        new ParameterDescription[0];
                    generateSkeleton(refcnt++,
                                     a.name(),
                                     parms,
                                     true,
                                     a.type_def(),
                                     contexts,
                                     exceptions);
                }

                p("}");
                p("throw new org.omg.CORBA.MARSHAL();");
                pop();
                p("}");
                pop();
                p("}");
                end(env);
            }

            // Mode 8 emits the Operations interface. visitMethod produces only declarations in
            // this mode, and the interface extends the Operations interfaces of all bases.
            if (_skel && _tie) {
                env = begin(d, 8);
                String name2 = d.name()+"Operations";
                String parent = " ";
                if (bases.length > 0) {
                    parent = " extends ";
                    for (int i = 0; i < bases.length; i++) {
                        parent += toJavaByMode(bases[i], 8) +
                                comma(i, bases.length) + " ";
                    }
                }
                p("public interface " + name2 + parent + "{");
                push();
                visitMethods(d, true);
                pop();
                p("}");
                end(env);
            } 


            // The tie class forwards every method to `_delegate` (mode 7 in visitMethod), and its
            // one-argument constructor leaves the name unset.
            if (_skel && _tie) {
                env = begin(d, 7);
                String tieName = "_tie_" + d.name();
                String name2 = toJavaByMode(d, 8);
                p("public class " + tieName + " extends " +
                  toJavaByMode(d, 6) + " {");
                push();
                p("private " + name2 + " _delegate;");
                p("public " + tieName + "(" + name2 + " delegate, java.lang.String name) {");
                p("  super(name);");
                p("  this._delegate = delegate;");
                p("}");

                p("public " + tieName + "(" + name2 + " delegate) {");
                p("  this._delegate = delegate;");
                p("}");
                p("public " + name2 + " _delegate() {");
                p("  return this._delegate;");
                p("}");

                visitMethods(d, false);
                pop();
                p("}");
                end(env);
            }

            // The example servant gets method bodies that hold only a placeholder comment and a
            // default return.
            if (_skel && _examples) {
                env = begin(d, 10);
                String classname = "_example_" + d.name();
                p("public class " + classname + " extends " +
                  toJavaByMode(d, 6) + " {");
                push();
                if (_comments)
                    p("/** Construct a persistently named object. */");

                // A named-object constructor is generated only for non-portable skeletons, since
                // the portable skeleton base takes no name.
                if (!_portable) {
                    p("public "+classname + "(java.lang.String name) {");
                    p("  super(name);");
                    p("}");
                }
                if (_comments)
                    p("/** Construct a transient object. */");
                
                p("public " + classname + "() {");
                p("  super();");
                p("}");
                visitMethods(d, false);
                pop();
                p("}");
                end(env);
            }

            // The typed wrapper forwards every call to `_next` (mode 11). `_this` fills `_wrapper`
            // lazily from whichever stub or servant `_next` is.
            if (_obj_wrappers) {
                env = begin(d, 11);
                String wrapperName = d.name() + "ObjectWrapper";
                String stub_name = toJavaByMode(d, 4);
                String impl_name = toJavaByMode(d, 6);
                p("abstract public class " + wrapperName +
                  " extends " + impl_name +
                  " implements com.valrovio.vbroker.interceptor.ObjectWrapper {");
                push();
                p("private " + name + " _next;");
                p("protected " + wrapperName + "() {");
                p("  super(true);");
                p("  this._wrapper = null;");
                p("}");
                p("public void _set_delegate(org.omg.CORBA.portable.Delegate delegate) {");
                p("  super._set_delegate(delegate);");
                p("  ((org.omg.CORBA.portable.ObjectImpl) this._next)._set_delegate(delegate);");
                p("}");
                p("public void _set_next(org.omg.CORBA.Object next) {");
                p("  this._next = (" + name + ") next;");
                p("}");
                p("public java.lang.String _object_name() {");
                p("  return this._next._object_name();");
                p("}");
                p("public " + name + " _this() {");
                p("  if( this._wrapper == null ) {");
                p("    if( this._next instanceof " + stub_name + " ) {");
                p("      this._wrapper = (" + name + ") ((" + stub_name + ")this._next)._this();");
                p("    } else if( this._next instanceof " + impl_name + " ) {");
                p("      this._wrapper = ((" + impl_name + ")this._next)._this();");
                p("    }");
                p("  }");
                p("  return super._this();");
                p("}");
                visitMethods(d, false);
                pop();
                p("}");
                end(env);
            }

            // The untyped wrapper picks a client or server wrapper factory by checking whether the
            // delegate is a stub delegate. It resolves that factory as an initial reference and
            // wraps any failure in INTERNAL.
            if (_obj_wrappers) {
                env = begin(d, 12);
                String impl_wrapperName = d.name() + "UntypedObjectWrapper";
                toJavaByMode(d, 11);
                p ("import com.valrovio.vbroker.interceptor.*;\n");
                p("final public class " + impl_wrapperName + " extends " +
                  toJavaByMode(d, 11) + " {");
                push();
                p("private UntypedObjectWrapper _untypedWrapper;");
                p("public void _set_delegate(org.omg.CORBA.portable.Delegate delegate) {");
                push();
                p("super._set_delegate(delegate);");
                p("try {");
                p("  boolean _forClient;");
                p("  if(delegate instanceof com.valrovio.vbroker.orb.StubDelegate ) {");
                p("    _forClient = true;");
                p("  } else {");
                p("    _forClient = false;");
                p("  }");
                p("");
                p("  String factoryString;");
                p("  if( _forClient ) {");
                p("    factoryString = \"ChainClientUntypedObjectWrapperFactory\";");
                p("  } else {");
                p("    factoryString = \"ChainServerUntypedObjectWrapperFactory\";");
                p("  }");
                p("  ChainUntypedObjectWrapperFactory f;");
                p("  org.omg.CORBA.Object o = _orb().resolve_initial_references(factoryString);");
                p("  f = ChainUntypedObjectWrapperFactoryHelper.narrow(o);");
                p("  this._untypedWrapper = f.create(_this());");
                p("}");
                p("catch(java.lang.Exception e) {");
                p("  throw new org.omg.CORBA.INTERNAL(e.toString());");
                p("}");
                pop();
                p("}");
                visitMethods(d, false);
                pop();
                p("}");
                end(env);
            }
        }

        return true;
    }
  
  /**
   * Emits one Java method for an operation or accessor in the current `_generateMode`. The
   * signature uses the deployment Java name and Java exception list. The body is a stub call (4),
   * a forward to a delegate, field, next object or superclass (7, 9, 11, 12), or an example
   * placeholder (10). Modes 1 and 8 yield declarations ending in a semicolon.
   */
  protected void visitMethod(Contained d, 
                             String wireName,
                             boolean twoway,
                             ParameterDescription[] parms,
                             IDLType return_def,
                             String[] contexts,
                             ExceptionDef[] exceptions,
                             String comment) {
        // Interfaces that come from Java already have their declarations, so mode 1 produces
        // nothing for them.
        if (_fromJava && _generateMode == 1)
            return;
        if (_comments) {
            printFullComment(d, comment + ": <b>" + d.absolute_name() + "</b>.");
        }
	/* The Java name of the operation comes from the EJB deployment data. */
	org.omg.CORBA.InterfaceDef iDef=InterfaceDefHelper.narrow(d.defined_in());
	_tie_OperationDef tie=(_tie_OperationDef)d;
	String implName=((OperationDefImpl)tie._delegate()).getTrueName();

        String decl = (isAbstractClass(iDef) ? "abstract " : "")+"public " +
                toJava(return_def, implName) + "(";
        boolean body = _generateMode != 1 &&
                    _generateMode != 8;
        String first = body ? " {" : ";";
        // Without parameters, contexts or exceptions the whole signature fits on one line.
        if (parms.length == 0 && contexts.length == 0 &&
                exceptions.length == 0) {
            p(decl + ")" + first);
        } else {
            p(decl);
            push();
            for (int i = 0; i < parms.length; i++) {
                ParameterDescription pd = parms[i];
                // Out and inout parameters are declared with holder types.
                boolean f = pd.mode != ParameterMode.PARAM_IN;
                p(toJava(pd.type_def, pd.name, f) +
                  comma(i, parms.length + contexts.length));
            }
            if (contexts.length != 0)
                p("org.omg.CORBA.Context _context");
            pop();
            if (exceptions.length == 0) {
                p(")" + first);
            } else {
                p(") throws");
                push();
                // The throws clause lists the Java exceptions from the deployment data, not the
                // IDL exception types, and the final entry carries the body opener or semicolon.
                String[] exArray = toJavaExceptions(d);
                for (int i = 0; i < exArray.length; i++) {
                    p(exArray[i] + (i == exArray.length - 1 ? first : ","));
                }
                pop();
            }
        }
        boolean hasReturnValue = return_def.type().kind() != TCKind.tk_void;
        if (body) {
            push();
            switch (_generateMode) {
                case 4: // stub
                    generateStub(implName,
                                 wireName,
                                 twoway,
                                 parms,
                                 hasReturnValue,
                                 return_def,
                                 contexts,
                                 exceptions,
				 toJavaExceptions(d));
                    break;
                case 7:
                case 9:
                case 11:
                case 12:
                    // Mode 12 surrounds the forwarded call with pre_method and post_method on the
                    // untyped wrapper. The finally block ensures post_method runs on both success
                    // and failure, after declared and system exceptions have been recorded in
                    // `_environment` and rethrown.
                    if (_generateMode == 12) {
                        p("com.valrovio.vbroker.interceptor.Closure _closure = ");
                        p("  new com.valrovio.vbroker.interceptor.Closure();");
                        p("org.omg.CORBA.Environment _environment = _orb().create_environment();");
                        p("try {");
                        push();
                        p("if( this._untypedWrapper != null ) {");
                        p("  this._untypedWrapper.pre_method(\"" + wireName + "\", _this(), _closure);");
                        p("}");
                    }
                    String statement = "";
                    if (hasReturnValue)
                        statement += "return ";
		    String deleName=null;
		    // The call target depends on the mode: tie delegate (7), secondary-base field (9),
		    // next wrapper object (11), or the superclass (12).
		    switch ( _generateMode ) {
		    case 7:
			deleName= "this._delegate";
			break;
		    case 9:
			deleName= "this.__"+toJavaByMode(iDef, _generateMode);
			break;
		    case 11:
			deleName="this._next";
			break;
		    case 12:
			deleName="super";
			break;
		    }
                    p(statement + deleName+"." + convertIfKeyword(implName) + "(");
                    for (int i = 0; i < parms.length; i++) {
                        ParameterDescription pd = parms[i];
                        p("  " + convertIfKeyword(pd.name) +
                          comma(i, parms.length + contexts.length));
                    }
                    if (contexts.length != 0) {
                        p("  _context");
                    }
                    p(");");
                    if (_generateMode == 12) {
                        pop();
                        p("}");
                        for (int i = 0; i < exceptions.length; i++) {
                            p("catch(" + toJava(exceptions[i]) + " _exception) {");
                            p("  _environment.exception(_exception);");
                            p("  throw _exception;");
                            p("}");
                        }
                        p("catch(org.omg.CORBA.SystemException _exception) {");
                        p("  _environment.exception(_exception);");
                        p("  throw _exception;");
                        p("}");
                        p("finally {");
                        p("  if( this._untypedWrapper != null ) {");
                        p("    this._untypedWrapper.post_method(\"" + wireName + "\", _this(), _environment, _closure);");
                        p("  }");
                        p("}");
                    }
                    break;
                case 10: // example
                    p("// IMPLEMENT: " + comment);
                    doExampleReturn(return_def);
                    break;
                // Any other mode reaching a method body is reported as an internal error.
                default:
                    THROW(new org.omg.CORBA.INTERNAL("Invalid generate mode: " + _generateMode));
            }
            pop();
            p("}");
        }
    }


}
