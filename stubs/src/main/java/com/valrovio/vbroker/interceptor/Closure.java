// Stand-in for com.valrovio.vbroker.interceptor.Closure: what an interceptor keeps between the
// calls it gets for one request.
package com.valrovio.vbroker.interceptor;

public class Closure {
    public Object object;
}
