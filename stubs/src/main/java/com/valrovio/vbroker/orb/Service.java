// Stand-in for the ORB's service start-up (com.valrovio.vbroker.orb): each package that the
// ORBservices setting names may hold a class Init implementing this; the ORB makes one when it
// starts and lets it install the service's interceptors (ORB.addInterceptor).
package com.valrovio.vbroker.orb;

public interface Service {
    void init(ORB orb);
}
