/*
 * A mutable tree node that also has a settable full path name, a loaded flag with a load call, and
 * an object type string.
 */
package oracle.dss.bicontext.gui;

import javax.swing.tree.MutableTreeNode;

public interface DirTreeNode extends MutableTreeNode, Node {

    String getFullPathName();

    void setFullPathName(String name);

    public boolean isLoaded();

    public void load();

    public String getObjectType();
}
