// Stand-in for com.valrovio.vbroker.GIOP.RequestHeaderHolder: holder of a GIOP::RequestHeader.
package com.valrovio.vbroker.GIOP;

public final class RequestHeaderHolder {
    public RequestHeader value;

    public RequestHeaderHolder() {
    }

    public RequestHeaderHolder(RequestHeader value) {
        this.value = value;
    }
}
