// Stand-in for com.valrovio.vbroker.interceptor.UserException: a user exception reply shown to a
// client interceptor, by its repository id and the stream that holds it.
package com.valrovio.vbroker.interceptor;

public class UserException extends org.omg.CORBA.UserException {
    public String id;
    public org.omg.CORBA.portable.InputStream input;

    public UserException(String id, org.omg.CORBA.portable.InputStream input) {
        super(id);
        this.id = id;
        this.input = input;
    }
}
