// Stand-in for com.objectspace.jgl.UnaryFunction (outside collections library, not served):
// a function object of one argument.
package com.objectspace.jgl;

public interface UnaryFunction
{
  Object execute(Object arg);
}
