// Stand-in for com.valrovio.vbroker.tools.idl2java, the IDL compiler's driver: only its reading of
// IDL files is used.
package com.valrovio.vbroker.tools;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class idl2java {
    /** The text of an IDL file, or null (the reason printed, prefixed by tool) when it cannot be read. */
    public static String readFrom(String file, String tool) {
        try {
            return new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.ISO_8859_1);
        } catch (IOException e) {
            System.err.println(tool + ": cannot read " + file + ": " + e.getMessage());
            return null;
        }
    }
}
