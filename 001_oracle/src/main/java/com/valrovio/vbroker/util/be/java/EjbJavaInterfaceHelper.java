/*
 * Overrides doWrite to hand the traverser a source line that writes value to _output with
 * write_Object, cast to a CORBA object.
 */
package com.valrovio.vbroker.util.be.java;

import org.omg.CORBA.Contained;

public class EjbJavaInterfaceHelper extends JavaInterfaceHelper
{
    EjbJavaInterfaceHelper(JavaComplexTraverser t, Contained ce)
    {
        super(t, ce);
    }
    
    @Override
    void doWrite() {
        ((JavaBaseTraverser)_t).p("_output.write_Object((org.omg.CORBA.Object) value);");
    }
}
