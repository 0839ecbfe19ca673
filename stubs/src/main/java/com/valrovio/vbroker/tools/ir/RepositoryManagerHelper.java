// Stand-in for the helper of com.valrovio.vbroker.tools.ir.RepositoryManager: narrows a reference
// to a repository manager served by another process (the namespace server's /etc/ifrManager) to
// a client stub of read_text.
package com.valrovio.vbroker.tools.ir;

public abstract class RepositoryManagerHelper {

    public static String id() {
        return "IDL:com/valrovio/vbroker/tools/ir/RepositoryManager:1.0";
    }

    /** Null for a null reference and for an object that is not a repository manager. */
    public static RepositoryManager narrow(org.omg.CORBA.Object object) {
        if (object == null)
            return null;
        if (object instanceof RepositoryManager)
            return (RepositoryManager) object;
        if (!object._is_a(id()))
            return null;
        Stub result = new Stub();
        result._set_delegate(((org.omg.CORBA.portable.ObjectImpl) object)._get_delegate());
        return result;
    }

    /** The client stub: read_text goes over the wire; the repository itself is not served. */
    static class Stub extends org.omg.CORBA.portable.ObjectImpl implements RepositoryManager {

        public String[] _ids() {
            return new String[] {id()};
        }

        public org.omg.CORBA.Repository repository() {
            throw new org.omg.CORBA.NO_IMPLEMENT("the repository of a remote repository manager is not served");
        }

        /** A null name or text is sent as an empty one. */
        public int read_text(String name, String idl, boolean replace) {
            org.omg.CORBA.portable.InputStream in = null;
            try {
                org.omg.CORBA.portable.OutputStream out = _request("read_text", true);
                out.write_wstring(name == null ? "" : name);
                out.write_wstring(idl == null ? "" : idl);
                out.write_boolean(replace);
                in = _invoke(out);
                return in.read_long();
            } catch (org.omg.CORBA.portable.ApplicationException e) {
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + e.getId());
            } catch (org.omg.CORBA.portable.RemarshalException e) {
                return read_text(name, idl, replace);
            } finally {
                _releaseReply(in);
            }
        }
    }
}
