/*
 * A ListResourceBundle of message texts keyed by WKG codes, in one group for the remote crawler
 * launcher and one for the index optimizer. getContents hands the static array to
 * ListResourceBundle, which looks texts up by key. Texts containing {0} carry one
 * MessageFormat-style placeholder for a host, option, file name or value. The codes are not
 * contiguous; WKG10074 to WKG10077, for instance, have no entry here.
 */
package oracle.context.isearch;

import java.util.ListResourceBundle;

/**
 * Messages of the remote crawler launcher (WKG10067-WKG10098) and of the
 * index optimizer (WKG40000-WKG40018).
 */
public class IsearchResBun extends ListResourceBundle {

    /**
     * Returns the static array itself rather than a copy, so every call sees the same entries.
     */
    public Object[][] getContents() {
        return M_CONTENTS;
    }

    /**
     * Each entry is a {key, text} pair. The field is package-private, so other classes in this
     * package can read the pairs without going through a bundle lookup.
     */
    static final Object[][] M_CONTENTS = {
        // remote crawler launcher
        {"WKG10067", "Could not call the remote crawler launcher through the RMI registry on host {0}."},
        {"WKG10068", "The RMI registry on host {0} refused the connection."},
        {"WKG10069", "The remote crawler launcher on host {0} is no longer exported."},
        {"WKG10070", "Crawler arguments"},
        {"WKG10071", "Crawler configuration"},
        {"WKG10072", "Java command:"},
        {"WKG10073", "Class path:"},
        {"WKG10078", "The launcher URL {0} is malformed."},
        {"WKG10079", "The RMI registry host {0} is unknown."},
        {"WKG10082", "No crawler launcher is bound in the RMI registry on host {0}."},
        {"WKG10088", "The pipeline configuration could not be read from standard input."},
        {"WKG10089", "Found the remote crawler launcher."},
        {"WKG10090", "Arguments sent to the remote crawler launcher"},
        {"WKG10091", "The remote crawler launcher has returned."},
        {"WKG10092", "The remote crawler launcher returned no result."},
        {"WKG10093", "Result of the launch:"},
        {"WKG10094", "Crawler launched successfully"},
        {"WKG10095", "Crawler process error output"},
        {"WKG10096", "Launch exception"},
        {"WKG10097", "Finished reading the crawler process error output."},
        {"WKG10098", "Command line:"},
        // index optimizer
        {"WKG40000", "No arguments given."},
        {"WKG40001", "The -config option needs a file name."},
        {"WKG40002", "Unknown option: {0}"},
        {"WKG40003", "The configuration file cannot be read: {0}"},
        {"WKG40004", "No USER is given in the configuration file."},
        {"WKG40005", "No DATABASE is given in the configuration file."},
        {"WKG40006", "The DATABASE value has no host name; use <host>:<port>:<sid>."},
        {"WKG40007", "The port in the DATABASE value is not a number."},
        {"WKG40008", "The DATABASE value has no port; use <host>:<port>:<sid>."},
        {"WKG40009", "The DATABASE value has no service name; use <host>:<port>:<sid>."},
        {"WKG40010", "The DATABASE keyword needs a value."},
        {"WKG40011", "The USER keyword needs a value."},
        {"WKG40012", "The PASSWORD keyword needs a value."},
        {"WKG40013", "Unknown keyword in the configuration file: {0}"},
        {"WKG40014", "The JDBC driver {0} cannot be loaded."},
        {"WKG40015", "The -instid option needs a value."},
        {"WKG40016", "The instance id is not a number: {0}"},
        {"WKG40017", "The -jobid option needs a value."},
        {"WKG40018", "The job id is not a number: {0}"},
    };
}
