// Stand-in for com.valrovio.vbroker.tools.IDLppHelper: the IDL preprocessor. It puts the text of
// each #include file (looked for beside the including file, then in the include directories) in
// place of the directive, once per file; other lines pass unchanged.
package com.valrovio.vbroker.tools;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.omg.CORBA.IntHolder;

public class IDLppHelper {

    private static final Pattern INCLUDE = Pattern.compile("^\\s*#\\s*include\\s*[\"<]([^\">]+)[\">].*$");

    /** The preprocessed text of file; result is 0, or -1 (and the text null) after an error. */
    public static String preprocess33compatAPI(String tool, Vector includes, String file, IntHolder result) {
        StringBuilder out = new StringBuilder();
        try {
            include(new File(file), includes, new HashSet<String>(), out);
            result.value = 0;
            return out.toString();
        } catch (IOException e) {
            System.err.println(tool + ": " + e.getMessage());
            result.value = -1;
            return null;
        }
    }

    private static void include(File file, Vector includes, Set<String> done, StringBuilder out) throws IOException {
        if (!done.add(file.getCanonicalPath()))
            return;
        for (String line : Files.readAllLines(file.toPath(), StandardCharsets.ISO_8859_1)) {
            Matcher m = INCLUDE.matcher(line);
            if (m.matches()) {
                include(find(m.group(1), file.getParentFile(), includes), includes, done, out);
            } else {
                out.append(line).append('\n');
            }
        }
    }

    private static File find(String name, File dir, Vector includes) throws IOException {
        File f = new File(dir, name);
        if (f.isFile())
            return f;
        for (Object d : includes) {
            f = new File(d.toString(), name);
            if (f.isFile())
                return f;
        }
        throw new IOException("cannot find include file " + name);
    }
}
