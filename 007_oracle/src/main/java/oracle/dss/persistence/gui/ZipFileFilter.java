/*
 * Lets a file chooser show directories, so the user can navigate, and files whose names end in
 * ".zip" or ".jar".
 */
package oracle.dss.persistence.gui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Accepts zip and jar files as well as directories.
 */
class ZipFileFilter extends FileFilter {

    public boolean accept(File file) {
        String _name = file.getName();
        // The suffix check is case-sensitive, so "A.ZIP" is rejected unless it is a directory.
        if (_name.endsWith(".zip") || _name.endsWith(".jar")) {
            return true;
        } else if (file.isDirectory()) {
            return true;
        }
        return false;
    }

    public String getDescription() {
        return "*.zip, *.jar";
    }
}
