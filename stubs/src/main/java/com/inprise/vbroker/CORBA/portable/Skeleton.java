// Stand-in for com.inprise.vbroker.CORBA.portable.Skeleton, the base of that ORB's server
// skeletons; served by the glassfish ORB (see org.omg.CORBA.portable.Skeleton).
package com.inprise.vbroker.CORBA.portable;

public abstract class Skeleton extends org.omg.CORBA.portable.Skeleton {
    protected Skeleton() {
    }

    protected Skeleton(String name) {
        super(name);
    }
}
