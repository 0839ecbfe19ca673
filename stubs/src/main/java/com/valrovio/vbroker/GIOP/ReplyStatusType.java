// Stand-in for com.valrovio.vbroker.GIOP.ReplyStatusType: the IDL enum GIOP::ReplyStatusType.
package com.valrovio.vbroker.GIOP;

public final class ReplyStatusType implements org.omg.CORBA.portable.IDLEntity {
    public static final int _NO_EXCEPTION = 0;
    public static final int _USER_EXCEPTION = 1;
    public static final int _SYSTEM_EXCEPTION = 2;
    public static final int _LOCATION_FORWARD = 3;
    public static final ReplyStatusType NO_EXCEPTION = new ReplyStatusType(_NO_EXCEPTION);
    public static final ReplyStatusType USER_EXCEPTION = new ReplyStatusType(_USER_EXCEPTION);
    public static final ReplyStatusType SYSTEM_EXCEPTION = new ReplyStatusType(_SYSTEM_EXCEPTION);
    public static final ReplyStatusType LOCATION_FORWARD = new ReplyStatusType(_LOCATION_FORWARD);
    private static final ReplyStatusType[] VALUES = { NO_EXCEPTION, USER_EXCEPTION, SYSTEM_EXCEPTION, LOCATION_FORWARD };

    private final int _value;

    private ReplyStatusType(int value) {
        _value = value;
    }

    public int value() {
        return _value;
    }

    public static ReplyStatusType from_int(int value) {
        if (value < 0 || value >= VALUES.length)
            throw new org.omg.CORBA.BAD_PARAM("reply status " + value);
        return VALUES[value];
    }

    public String toString() {
        return new String[] { "NO_EXCEPTION", "USER_EXCEPTION", "SYSTEM_EXCEPTION", "LOCATION_FORWARD" }[_value];
    }
}
