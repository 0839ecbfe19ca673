/*
 * Extends the interface-repository operation definition com.valrovio.vbroker.ir.OperationDefImpl
 * so that, alongside the CORBA name, parameters and ExceptionDef list given to the superclass, it
 * can hold a separate name string and an array of Java exception classes. The constructor only
 * forwards its arguments. add must be called afterwards to set the extra pair, and until then both
 * getters return null.
 */
package oracle.aurora.ejb.deployment;

import org.omg.CORBA.BOA;
import org.omg.CORBA.Container;
import org.omg.CORBA.ExceptionDef;
import org.omg.CORBA.IDLType;
import org.omg.CORBA.OperationMode;
import org.omg.CORBA.ParameterDescription;
import org.omg.CORBA.Repository;

public class OperationDefImpl extends com.valrovio.vbroker.ir.OperationDefImpl
{

 String trueName;
 Class[] trueExceptions;

 public OperationDefImpl(BOA boa,
                         java.lang.String id,
                         java.lang.String name,
                         java.lang.String version,
                         org.omg.CORBA.IDLType result_def,
                         org.omg.CORBA.OperationMode mode,
                         org.omg.CORBA.ParameterDescription[] params,
                         org.omg.CORBA.ExceptionDef[] exceptions,
                         java.lang.String[] contexts,
                         org.omg.CORBA.Container defined_in,
                         org.omg.CORBA.Repository containing_repository)
 {
  super(boa, id, name, version, result_def, mode, params, exceptions, contexts,
        defined_in, containing_repository);
 }

 /**
  * Each call overwrites both values, so the last call wins. The array reference is stored as it
  * was given.
  */
 public void add(String name, Class[] exceptions)
 {
  trueName = name;
  trueExceptions = exceptions;
 }

 public Class[] getTrueExceptions()
 {
  return trueExceptions;
 }

 public String getTrueName()
 {
  return trueName;
 }

}
