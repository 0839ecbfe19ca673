// Stand-in for com.valrovio.vbroker.util.be.java.JavaTraverserEnv: the output state saved by
// JavaBaseTraverser.begin and given back by end, so one generated file can be written while
// another is open.
package com.valrovio.vbroker.util.be.java;

import java.io.PrintWriter;

public class JavaTraverserEnv {
    final PrintWriter out;
    final int indent;
    final int generateMode;
    final String className;

    JavaTraverserEnv(PrintWriter out, int indent, int generateMode, String className) {
        this.out = out;
        this.indent = indent;
        this.generateMode = generateMode;
        this.className = className;
    }
}
