// Stand-in for com.inprise.vbroker.CORBA.BindOptions: the options of ORB.bind.
package com.inprise.vbroker.CORBA;

public class BindOptions extends org.omg.CORBA.BindOptions {
    public BindOptions() {
    }

    public BindOptions(boolean defer_bind, boolean enable_rebind) {
        super(defer_bind, enable_rebind);
    }
}
