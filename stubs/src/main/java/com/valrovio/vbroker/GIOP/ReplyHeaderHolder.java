// Stand-in for com.valrovio.vbroker.GIOP.ReplyHeaderHolder: holder of a GIOP::ReplyHeader.
package com.valrovio.vbroker.GIOP;

public final class ReplyHeaderHolder {
    public ReplyHeader value;

    public ReplyHeaderHolder() {
    }

    public ReplyHeaderHolder(ReplyHeader value) {
        this.value = value;
    }
}
