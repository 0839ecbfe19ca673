// Stand-in for the old collections package com.sun.java.util.collections (outside code, not served):
// its types extend the java.util ones, so values pass between both.
package com.sun.java.util.collections;

public interface Collection extends java.util.Collection
{
  Iterator iterator();
}
