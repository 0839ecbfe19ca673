// Stand-in for the BOA-era org.omg.CORBA.portable.MethodPointer (not in the served OMG API): names
// an operation of a skeleton by its interface and method number.
package org.omg.CORBA.portable;

public class MethodPointer {
    public String method_name;
    public int interface_id;
    public int method_id;

    public MethodPointer(String method_name, int interface_id, int method_id) {
        this.method_name = method_name;
        this.interface_id = interface_id;
        this.method_id = method_id;
    }
}
