// Stand-in for the BOA-era org.omg.CORBA.BindOptions (not in the served OMG API): options of a bind.
package org.omg.CORBA;

public class BindOptions implements java.io.Serializable {
    /** True: the reference is only checked on first use, not when it is bound. */
    public boolean defer_bind;
    /** True: a lost connection may be bound again. */
    public boolean enable_rebind;

    public BindOptions() {
    }

    public BindOptions(boolean defer_bind, boolean enable_rebind) {
        this.defer_bind = defer_bind;
        this.enable_rebind = enable_rebind;
    }
}
