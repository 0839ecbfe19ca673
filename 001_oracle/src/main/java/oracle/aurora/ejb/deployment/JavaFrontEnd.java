package oracle.aurora.ejb.deployment;

import com.valrovio.vbroker.ir.Container;
import com.valrovio.vbroker.ir.ContainerHelper;
import com.valrovio.vbroker.ir._tie_OperationDef;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Vector;

import org.omg.CORBA.Contained;
import org.omg.CORBA.DefinitionKind;
import org.omg.CORBA.EstructDef;
import org.omg.CORBA.EstructDefHelper;
import org.omg.CORBA.ExceptionDef;
import org.omg.CORBA.ExceptionDefHelper;
import org.omg.CORBA.IDLType;
import org.omg.CORBA.INTERNAL;
import org.omg.CORBA.IRObject;
import org.omg.CORBA.InterfaceDef;
import org.omg.CORBA.InterfaceDefHelper;
import org.omg.CORBA.OperationMode;
import org.omg.CORBA.ParameterDescription;
import org.omg.CORBA.ParameterMode;
import org.omg.CORBA.StructDefHelper;
import org.omg.CORBA.StructMember;

/**
 * This class is a front-end for the JDL compiler. It starts with a Java class
 * (as well as its implementation classes), and create OMG IDL from them.
 */
public class JavaFrontEnd extends com.valrovio.vbroker.util.fe.java.JavaFrontEnd {

   /**
    * Construct a JavaFrontEnd object.
    *
    * @param  toolName    Name of the driver JDL Compiler
    */
   public JavaFrontEnd (String toolName) {
      super(toolName);
      // All the types in the java package are still considered IDL types.
      _systemPackages.remove("java");
   }
   
   /**
    * Accepts any identifier; Java identifiers are not checked.
    *
    * @param   ident   Identifier to check
    */
   protected void checkIdentifier (String ident) {
      // No checking for Java identifiers
   }

   /**
    * Loads a class by name.
    *
    * @param      cname  Name of the Class
    *
    * @return     The corresponding java.lang.Class.
    */
   static Class loadClass(String cname) {
      try {
         return Class.forName(cname);
      }
      catch (ClassNotFoundException e) {
         // A missing class is rethrown as an Error, so callers see no checked exception and the
         // caller's lazy caches are never left half set.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
   
   /**
    * Essentially the same as Class.getName(), but for arrays,
    * the two are different. Class.getName() will return a String
    * in the form [L<classname>;, which is already a weird format,
    * but insufficient for our purposes.
    *
    * @param   type    java.lang.Class, can be either array or not
    *
    * @return  getName() String, followed by n "[]"
    */
   static String getTypeName(Class type) {
      // For a two-dimensional int array this yields "int[][]" instead of "[[I"; signature() then
      // turns dots into underscores, so overload names stay readable.
      if (type.isArray()) {
         try {
            Class cl = type;
            int n = 0;
            while (cl.isArray()) {
               n++;
               cl = cl.getComponentType();
            }
            StringBuffer sb = new StringBuffer();
            sb.append(cl.getName());
            for (int i=0;i<n;i++) {
               sb.append("[]");
            }
            return sb.toString();
         }
         catch (Throwable t) {
         }
      }
      // Any error, so just return the name
      return type.getName();
   }

   // Class objects, loaded on first use
   private static Class remoteClass = null;
   private static Class userExceptionClass = null;
   private static Class objectClass = null;
   private static Class corbaObjectClass = null;

   /**
    * Perform a partial check to see if a given java.lang.Class describes
    * an IDL interface.
    *
    * @param      clazz
    * @return     false    if none of the base interfaces are java.rmi.Remote
    */
   protected boolean isCorbaInterface(Class clazz) {
      if (!clazz.isInterface()) return false;
      Class[] ifaces = clazz.getInterfaces();
      if (ifaces.length == 0) return false;
      for (int i=0; i<ifaces.length; ++i) {
         // The java.rmi.Remote class is loaded once and kept in a static field; the check also
         // recurses up the interface hierarchy, so an indirect Remote base counts.
         if (ifaces[i].equals(remoteClass != null ? remoteClass : (remoteClass = loadClass("java.rmi.Remote")))) return true;
         if (isCorbaInterface(ifaces[i])) return true;
      }
      return false;
   }

   /**
    * Merge sort of the range [low, high). src is used as scratch space,
    * the sorted result ends up in dest.
    *
    * @param    c      MethodComparator
    */
   private static void mergeSort(Object[] src, Object[] dest, int low, int high, MethodComparator c) {
      // Both arrays must hold the same elements over [low, high) on entry, because each recursion
      // swaps the roles of src and dest.
      int length = high - low;
        
      // Insertion sort on smallest arrays
      if (length < 7) {
         // Ranges shorter than seven elements are insertion-sorted in place in dest, which is
         // where the caller expects the result.
         for (int i=low; i<high; i++)
            for (int j=i; j>low && c.compare(dest[j-1], dest[j])>0; j--)
               swap(dest, j, j-1);
         return;
      }
      // Recursively sort halves of dest into src    
      int mid = (low + high)/2;
      mergeSort(dest, src, low, mid, c);
      mergeSort(dest, src, mid, high, c);
      
      // If list is already sorted, just copy from src to dest.  This is an
      // optimization that results in faster sorts for nearly ordered lists.
      if (c.compare(src[mid-1], src[mid]) <= 0) {
         // When the last element of the lower half is no greater than the first of the upper half,
         // the halves are already in order and a plain copy replaces the merge.
         System.arraycopy(src, low, dest, low, length);
         return;
      }
      // Merge sorted halves (now in src) into dest   
      for(int i = low, p = low, q = mid; i < high; i++) {
         // Taking from the lower half on ties keeps the sort stable, so methods that compare equal
         // keep their reflection order.
         if (q >= high || p < mid && c.compare(src[p], src[q])<=0)
            dest[i] = src[p++];
         else
            dest[i] = src[q++];
      }
   }

   /**
    * This method returns a string corresponding to the methods signature
    *
    * @param      m  A java.lang.reflect.Method
    * @return     "<name>_<parameter_1>_<parameter_2>.._<parameter_n>"
    *              eg. "my_meth_int_double_java_lang_String"
    */
   public static String signature(Method m) {
      String sig = null;
      try {
         StringBuffer sigbuf =  new StringBuffer();

         // The name is always followed by "_", so a method with no parameters gives "name_", which
         // differs from any overload that takes parameters.
         sigbuf.append(m.getName() + "_");

         Class[] params = m.getParameterTypes();

         for (int i=0;i<params.length;i++) {
            sigbuf.append(getTypeName(params[i]));
            if (i<params.length-1) sigbuf.append("_");
         }

         sig = sigbuf.toString();
      }
      catch(Exception t) {
         // On failure the exception text inside angle brackets is returned instead of a signature,
         // and the dot replacement below is skipped.
         return "<"+t+">";
      }
      return sig.replace('.','_');
   }
   
   /**
    * Sorts the array in place with the given comparator.
    * @param      a
    * @param      c MethodComparator
    */
   private static void sort(Object[] a, MethodComparator c) {
      // The clone gives mergeSort a scratch array that already holds the same elements, which its
      // top-level call requires.
      Object aux[] = a.clone();
      mergeSort(aux, a, 0, a.length, c);
   }

   /**
    * Swaps two elements of an array.
    * @param      x
    * @param      a
    * @param      b
    */
   private static void swap(Object x[], int a, int b) {
      Object t = x[a];
      x[a] = x[b];
      x[b] = t;
   }
   
   /**
    * Create an IDL struct or exception from a Java class.
    * The class' fields which are not static, final or transient will be mapped to the struct members.
    * If the class itself is final, all its fields are public and it directly extends java.lang.Object,
    * it will be mapped to a struct. If it extends org.omg.CORBA.UserException, it will
    * be mapped to an exception. Otherwise it will be an estruct.
    * @param      clazz java.lang.Class
    * @return     resulting IR Object
    */
   protected IRObject toClass(Class clazz) {
       // The last dotted segment is the IR name and the rest choose the container, so a nested
       // class name containing '$' stays in one segment.
       String[] names = parseString(clazz.getName(), ".");
       String name = names[names.length-1];

       boolean system = false;
       
       String pname = names[0];
       // Package prefixes are tried from shortest to longest; any match in _systemPackages marks
       // the class as system, and it is then only forward-declared.
       for(int i=0;i<names.length-1;i++)
           if(_systemPackages.get(pname) != null) {
	       system = true;
	       break;
	   }
	   else
	       pname += ("."+names[i+1]);
       
       // _container is swapped for the class's own container while this runs, and the finally
       // block restores it even on an exception or a recursive call.
       Container old = _container;
       try {
           _container = ContainerHelper.narrow(lookup_container(names));

           Contained c = _container.lookup(name);
           
            if (c != null) {
               // The type was already defined
               // Check the kind
               
               DefinitionKind kind = ((IRObject)c).def_kind();

               // An estruct has no constant in DefinitionKind; its kind value is EstructDefHelper._dk_Estruct.
               if (kind != DefinitionKind.dk_Struct	&&
                     kind.value()!=EstructDefHelper._dk_Estruct			&&
                     kind != DefinitionKind.dk_Exception	&&
                            kind != DefinitionKind.dk_Interface) {
                  // A class already defined under this name as anything other than a struct,
                  // estruct, exception or interface cannot be reused.
                  throw new INTERNAL("The class \""+clazz.getName()+
                     "\" is inconsistently defined");
               }

               if (kind == DefinitionKind.dk_Struct) {
                  return StructDefHelper.narrow(c);
               }
               if (kind.value()==EstructDefHelper._dk_Estruct) {
                  return EstructDefHelper.narrow(c);
               }
               if (kind == DefinitionKind.dk_Exception) {
                  return ExceptionDefHelper.narrow(c);
               }
            }
            
            // The class is not final, check if it can still be a struct, ie if all its members are public
            
            boolean staticStruct = Modifier.isFinal(clazz.getModifiers());
            Field[] fields = clazz.getDeclaredFields();
            for (int i=0; i<fields.length; ++i) {
               Field field = fields[i];
	       
	       if (!Modifier.isPublic(field.getModifiers())) {
                  staticStruct = false;
                  // If the field is not public, that's ok for dynamic structs
	       }
	       
	       // Class names are compared with ==, so this only fires when both strings are the same
	       // instance.
	       if (clazz.getName() == field.getType().getName()) {
	           // Struct that contains itself -- should probably be error, but let's be nice and make it an estruct... silently
	           staticStruct = false;
	       }
            }
	    
	    // Every definition is first created with no members and filled in afterwards, so a field
	    // whose type refers back to this class finds it already in the repository.
	    StructMember[] members = new StructMember[0];
            
            // Now create the element
            
	    boolean isexception = false;
            
            EstructDef baseclass = null;
            Class superclass = clazz.getSuperclass();
            
            if( superclass != null) {
                isexception =
                    superclass.equals(userExceptionClass != null ? userExceptionClass : (userExceptionClass = loadClass("org.omg.CORBA.UserException")));
                
                if( !isexception &&
                    !superclass.equals(objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")))) {
                    // Inheritance -- can only be dynamic struct
                    staticStruct = false;
                    // Defining the superclass may define this class as a side effect, for example
                    // through a member type. In that case the recursive call returns the existing
                    // definition instead of creating a duplicate.
                    baseclass = EstructDefHelper.narrow(toClass(superclass));
		    if (_container.lookup(name) != null) {
			return toClass( clazz);
		}
            }
            }

	    IRObject result;
            if (isexception) {
               result = _container.create_exception(
                  repId(_container,name),
                  name,
                  _version,
                  members);
	    } else if (staticStruct) {
	       result = _container.create_struct(
		  repId(_container,name),
		  name,
		  _version,
		  members);
	    } else if( system) {
	       // System classes only get a forward-declared estruct with no base and no members, and
	       // the member step below is skipped for them.
	       result = _container.forward_declare_estruct(
		  repId(_container,name),
		  name,
		  _version);
               } else {
		   result = _container.create_estruct(
                   repId(_container,name),
                   name,
                   _version,
                   baseclass,
                   members);
               }
            
            if( !system) {
		message("Creating " + (isexception ? "exception" : staticStruct ? "struct" : "estruct") + " for: "+clazz+" == "+repId(_container,name));
		
		Vector memberlist = new Vector();
            
                for (int i=0; i<fields.length; ++i) {
                   Field field = fields[i];

                   // Only non-static, non-final, non-transient fields become members, so constants
                   // and transient state are not mapped.
                   if (!Modifier.isStatic(field.getModifiers()) &&
                       !Modifier.isFinal(field.getModifiers()) &&
                       !Modifier.isTransient(field.getModifiers()) ) {
		       StructMember sm = new StructMember();
		       checkIdentifier(field.getName());
		       sm.name = field.getName();
		       sm.type_def = javaToIdl(field.getType());
		       // A field type that javaToIdl cannot map stops the whole definition with an
		       // INTERNAL error naming the class and member.
		       if (sm.type_def == null) throw new INTERNAL("Class "+name+", member "+sm.name+": The class "+field.getType().getName()+ " cannot be converted to a valid IDL Type");
		       sm.type = sm.type_def.type();
		       memberlist.addElement(sm);
		   }
		}
		
                members = new StructMember[memberlist.size()];
                memberlist.copyInto(members);
                
                if (isexception) {
                   ExceptionDefHelper.narrow(result).members(members);
                } else if (staticStruct) {
                   StructDefHelper.narrow(result).members(members);
                } else {
                   EstructDefHelper.narrow(result).members(members);
                }
            }
            return result;
        }
        finally {
           _container = old;
        }
   }
   
   /**
    * Create an IDL interface from a java.rmi.Remote class, recursively defining all the collateral interfaces.
    * Attribute methods will NOT be converted to IDL attributes.
    * @param      clazz java.lang.Class
    * @return     the created InterfaceDef
    */
   protected InterfaceDef toInterface(Class clazz) {
      String[] names = parseString(clazz.getName(), ".");
      String name = names[names.length-1];
      
      org.omg.CORBA.Container container = lookup_container(names);
      
      Contained c = container.lookup(name);

      // An interface that is already defined is returned as is; this also ends the recursion over
      // shared base interfaces.
      if (c != null) {
         // The interface was already defined
         // Check the kind
         
         DefinitionKind kind = ((IRObject)c).def_kind();
         if (kind != DefinitionKind.dk_Interface) {
            throw new INTERNAL("The interface \""+clazz.getName()+
                               "\" is inconsistently defined");
         }
         
         return InterfaceDefHelper.narrow(c);
      }

      Class[] base_classes = clazz.getInterfaces();

      Class[] base_classes_modified =
         new Class[base_classes.length + 1];

      System.arraycopy(base_classes, 0, base_classes_modified,
         0, base_classes.length);
      
      try {
         // org.omg.CORBA.Object is appended as an extra base, but the loop below skips it and
         // java.rmi.Remote, so neither becomes an IDL base.
         base_classes_modified[base_classes_modified.length-1] =
            Class.forName("org.omg.CORBA.Object");
      }
      catch (ClassNotFoundException ex) {
      }

      for (int i=0; i<base_classes_modified.length; ++i) {
         message(clazz.getName()+" : "+base_classes_modified[i].getName());
      }
         
      InterfaceDef[] base_interfaces;
      Vector baseinterfaces = new Vector();
      for (int i=0; i<base_classes_modified.length; ++i) {
         if (base_classes_modified[i].equals(corbaObjectClass != null ? corbaObjectClass : (corbaObjectClass = loadClass("org.omg.CORBA.Object"))) || 
              base_classes_modified[i].equals(remoteClass != null ? remoteClass : (remoteClass = loadClass("java.rmi.Remote")))) continue;
         baseinterfaces.addElement(toInterface(base_classes_modified[i]));
      }
      base_interfaces = new InterfaceDef[baseinterfaces.size()];
      baseinterfaces.copyInto(base_interfaces);
      
      message("Creating interface for: "+clazz + " == "+repId(container,name));

      com.valrovio.vbroker.ir.InterfaceDef impl =
         com.valrovio.vbroker.ir.InterfaceDefHelper.narrow(
         container.create_interface(
                                     repId(container,name),
                                     name,
                                     _version, false, base_interfaces));

      Container old = _container;
      
      try {
         _container = impl;
         
         // Methods are sorted because getDeclaredMethods has no fixed order; sorting makes the
         // operation order repeatable between runs.
         Method[] methods = clazz.getDeclaredMethods();
	 
	 sort(methods, new MethodComparator());
         for (int i=0; i<methods.length; ++i) {
            Method method = methods[i];

            // The operation name includes the parameter types, so overloaded Java methods become
            // distinct IDL operations.
            String baseName = signature(method);

            message("Method name: "+method.getName());

            IDLType returnType = javaToIdl(method.getReturnType());

            Class[] mparameters = method.getParameterTypes();
            ParameterDescription[]parameters = new ParameterDescription[mparameters.length];
            for (int j=0; j<mparameters.length; ++j) {
               ParameterDescription param = new ParameterDescription();
               // Parameters are named arg0, arg1 and so on, because reflection gives no names, and
               // all are passed in mode PARAM_IN.
               param.name = "arg"+j;
               param.type_def = javaToIdl(mparameters[j]);
               param.type = param.type_def.type();
               param.mode = ParameterMode.PARAM_IN;
               parameters[j] = param;
            }
	    Class[] mexceptions = method.getExceptionTypes();
	    Class[] mexceptions2 = null;
	    
	    // Every method that declares any exception is given the single IDL exception
	    // EjbRemoteException. The original Java exception list is recorded on the operation
	    // delegate below instead.
	    if (mexceptions.length == 0) {
		mexceptions2 = new Class[0];
	    }
	    else {
		// If that class cannot be loaded, the slot stays null and is passed to toIRObject as is.
		mexceptions2 = new Class[1];
		try {
		    mexceptions2[0] = Class.forName("oracle.aurora.ejb.EjbExceptions.EjbRemoteException");
		}
		catch (ClassNotFoundException cnfex) {
		}
		
            }
            
            Vector exs = new Vector();
            for (int j=0; j<mexceptions2.length; ++j) {
               ExceptionDef exc;
               try {
                   exc = ExceptionDefHelper.narrow(
                         toIRObject(mexceptions2[j]));
               }
               catch (Exception e) {
                  throw new INTERNAL(e.toString());
               }
               if (exc == null) {
                  throw new INTERNAL("Expected an exception type: "+
                                     mexceptions2[j]);
               }
               exs.addElement(exc);
            }
            ExceptionDef[] exceptions = new ExceptionDef[exs.size()];
            
            exs.copyInto(exceptions);
            
            String[] contexts = new String[0];
            
            _tie_OperationDef op = (_tie_OperationDef)impl.create_operation(
               repId(container,baseName),
               baseName,
               _version,
               returnType,
               OperationMode.OP_NORMAL,
               parameters,
               exceptions,
               contexts);

	    ((OperationDefImpl)op._delegate()).add(method.getName(), mexceptions);
         }
      }
      catch (INTERNAL ex) {
         // INTERNAL errors are printed here and then rethrown unchanged to the caller.
         ex.printStackTrace();
         throw ex;
      }
      finally {
         _container = old;
      }
      return impl;
   }
}
