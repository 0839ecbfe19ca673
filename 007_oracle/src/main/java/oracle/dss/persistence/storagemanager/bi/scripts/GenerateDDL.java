/*
 * Generates a SQL script that drops and recreates a schema of tables, indexes, packages and object
 * types, optionally placing them in tablespaces given on the command line. main parses the
 * options, turns the tablespace lists into arrays, chooses standard output or a file, and sets the
 * static line separator and terminator before calling getCommands. getCommands walks the
 * DDLCommands table row by row, joins each row's lines with _nl and fills in three placeholders,
 * one of which is built by getPartitionTablespace as a hash partition clause. It can also drop the
 * comment, blank and terminator rows. substituteString does the text replacement, and main appends
 * the terminator to each real statement as it prints.
 */
package oracle.dss.persistence.storagemanager.bi.scripts;

import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.dss.persistence.EvaluateArguments;
import oracle.dss.persistence.LocaleHelper;

/**
 * Instances only carry the DDLCommands table that getCommands reads; everything else is static, so
 * the static _nl must hold the wanted separator before getCommands runs.
 */
public class GenerateDDL {

    /**
     * Separator used to join the lines of a multi-line row and to lay out the partition clause. It
     * defaults to a bare newline for callers that use getCommands without going through main, and
     * main replaces it with the platform line separator.
     */
    public static String _nl = new String(new char[] {'\n'});

    /**
     * Terminator that main appends to printed statements; it stays empty unless main sets it, and
     * getCommands never reads it.
     */
    public static String _commandEnd = "";

    // ------------------------------------------------------------------------
    //
    // Public methods
    //
    // ------------------------------------------------------------------------

    public static void main(String[] args) {
        // Arguments:
        EvaluateArguments ea = new EvaluateArguments(args, new String[] {"u", "p", "s", "ts", "ti", "ta", "tc"},
                                                     new boolean[] {false, false, false, false, false, false, false},
                                                     new boolean[] {false, false, false, false, false, false, false},
                                                     1,
                                                     "Usage: java oracle.dss.persistence.storagemanager.scripts.GenerateDDL" +
                                                     " [-u username]" +
                                                     " [-p password]" +
                                                     " [-s servicename]" +
                                                     " [-ts system_tablespace]" +
                                                     " [-ti index_tablespace]" +
                                                     " [-ta attributes_tablespace1;a_t2;..;a_tn]" +
                                                     " [-tc clob_tablespace1;c_t2;..;c_tn]" +
                                                     " [output scriptname]",
                                                     new LocaleHelper("oracle.dss.persistence.resource.PersistenceServerBundle"));
        // If evaluate fails, display usage:
        if (ea.evaluate()) {
            new Hashtable<String,String>(5); // Dummy statement
            // Each option below is read only when present, so an absent option keeps its default:
            // an empty string for single tablespaces, or null for lists.
            Hashtable _options = ea.getOptions();

            // Get system tablespace:
            String _systemTablespace = "";
            // An absent or empty -ts value becomes no tablespace clause at all, because
            // getCommands maps an empty string to an empty replacement.
            if (_options.containsKey("ts")) {
                _systemTablespace = (String)_options.get("ts");
            }

            // Get index tablespace:
            String _indexTablespace = "";
            // Same rule as the system tablespace: empty means the index placeholder is replaced by
            // nothing.
            if (_options.containsKey("ti")) {
                _indexTablespace = (String)_options.get("ti");
            }

            // Get attribute tablespace:
            String[] _attributeTablespace = null;
            // The list is split on ';'. For example, "-ta a;b;c" gives {"a","b","c"} and therefore
            // three partitions. StringTokenizer skips empty tokens, so "a;;b" gives two entries
            // and countTokens sizes the array exactly. A value of only ";" gives a zero-length
            // array, which getPartitionTablespace treats the same as null.
            if (_options.containsKey("ta")) {
                StringTokenizer _st = new StringTokenizer((String)_options.get("ta"),";");
                _attributeTablespace = new String[_st.countTokens()];
                int i = 0;
                while (_st.hasMoreTokens()) {
                    _attributeTablespace[i++] = _st.nextToken();
                }
            }

            // Get clob tablespace:
            String[] _clobTablespace = null;
            // The clob list is split the same way. Its length and the attribute list's length may
            // differ; getPartitionTablespace uses the longer one as the partition count and cycles
            // through the shorter one.
            if (_options.containsKey("tc")) {
                StringTokenizer _st = new StringTokenizer((String)_options.get("tc"),";");
                _clobTablespace = new String[_st.countTokens()];
                int i = 0;
                while (_st.hasMoreTokens()) {
                    _clobTablespace[i++] = _st.nextToken();
                }
            }

            // Get print stream for output:
            PrintStream _ps = System.out;
            // The first positional argument, if any, names the output script; otherwise the script
            // goes to standard output.
            if (ea.getArguments().length != 0) {
                try {
                    _ps = new PrintStream(new FileOutputStream(ea.getArguments()[0]));
                }
                catch (Exception e) {
                    // If the file cannot be opened, the program exits with -1 before any command
                    // is generated, so no partial script is written.
                    System.err.println("Error opening file " + ea.getArguments()[0]);
                    System.exit(-1);
                }
            }

            GenerateDDL _gen = new GenerateDDL();
            // This must happen before getCommands, because both the row joining and the partition
            // clause read _nl; the script then uses the platform line ending throughout, matching
            // what println writes.
            _nl = System.getProperty("line.separator");
            _commandEnd = ";";

            // ignoreComments is false, so rem remarks, blank rows and "/" rows stay in the script
            // and keep its layout.
            String[] _commands = _gen.getCommands(_systemTablespace, _indexTablespace,
                                                  _attributeTablespace, _clobTablespace, false);
            for (int i=0; i<_commands.length; i++) {
                // The terminator is appended only to real statements. Rows that are empty, start
                // with "rem" (any case), are "--" comments, or already end in "/" or ";" are
                // skipped; for example, the create type rows end in ";" and are followed by their
                // own "/" row. The test runs on the whole joined row, so "drop index
                // BISM_GROUPS_UK" becomes "drop index BISM_GROUPS_UK;", and a multi-line create
                // table whose last line is a tablespace clause gets ";" after that clause.
                boolean addCommandEnd = _commands[i].length() != 0 &&
                                        !_commands[i].toLowerCase().startsWith("rem") &&
                                        !_commands[i].endsWith("/") &&
                                        !_commands[i].endsWith(";") &&
                                        !_commands[i].startsWith("--");
                // println ends each row with the line separator, so each blank row in the table
                // becomes an empty line in the script.
                _ps.println(_commands[i] + (addCommandEnd ? _commandEnd : ""));
            }
        }
        else {
            // On a parse failure the error or usage text goes to standard output, and the exit
            // status is 1.
            System.out.println(ea.getErrorText());
            System.exit(1);
        }
    }

    /**
     * Get the commands needed to instantiate the schema. Allows passing the tablespace
     * names for the system tables as parameters.
     * @param systemTablespace Tablespace to be used for system type tables
     * @param indexTablespace Tablespace to be used for indexes
     * @param attributeTablespace List of tablespaces to be used for partitions
     * @param clobTablespace List of tablespaces to be used for the XML CLOB of each partition
     * @param ignoreComments Ignore comments, blank line, etc.
     * @return String[] Array of commands. Each array element is a single command.
     *         An array of zero means there is no output.
     */
    public String[] getCommands(String systemTablespace, String indexTablespace,
                                String[] attributeTablespace, String[] clobTablespace,
                                boolean ignoreComments) {

        // Set tablespace to user value:

        // Get tablespace to be used for system tables:
        systemTablespace = (systemTablespace ==  null || systemTablespace.equals("")) ? "" :
                "tablespace " + systemTablespace;
        // Get tablespace to be used for indexes:
        indexTablespace = (indexTablespace == null || indexTablespace.equals("")) ? "" :
                "tablespace " + indexTablespace;

        // Build each command, substituting the tablespace placeholders:
        String[] _returnCommands = new String[DDLCommands.length];
        // The output has one element per table row, in table order, so all drops come before the
        // creates and each index follows its table.
        for (int i = 0; i < DDLCommands.length; i++) {
            // The element starts empty so that the += below builds from "" rather than from null.
            _returnCommands[i] = "";
                for (int j = 0; j < DDLCommands[i].length; j++) {
                    // _nl goes only between lines, never before the first or after the last. So
                    // {"create unique index X", "    on T (C) %INDEX_TABLESPACE%"} becomes two
                    // lines joined by one separator.
                    if (j > 0) {
                        _returnCommands[i] += _nl;
                    }
                    // The partition clause is rebuilt for every line, but only the BISM_OBJECTS
                    // row contains its placeholder. When no lists are given it is empty, and that
                    // row ends with a blank line.
                    String _line = substituteString(DDLCommands[i][j], "%PARTITION_TABLESPACE%",
                                           getPartitionTablespace(attributeTablespace,clobTablespace));
                    // indexTablespace already holds "tablespace NAME" or "", so with no index
                    // tablespace a line such as "    on BISM_GROUPS (GROUP_ID, USER_ID) " keeps
                    // its trailing space.
                    _line = substituteString(_line, "%INDEX_TABLESPACE%", indexTablespace);
                    // For BISM_OBJECTS, ") %SYSTEM_TABLESPACE%" becomes ") tablespace SYS" when
                    // -ts SYS is given, and the partition clause follows on the next line.
                    _returnCommands[i] += substituteString(_line, "%SYSTEM_TABLESPACE%",
                                                           systemTablespace);
                }
        }
        // Remove comments, show commands, blank lines and terminators:
        if (ignoreComments) {

            // Each test runs on the trimmed, lowercased text of the whole row, so a multi-line
            // command is judged only by how its first line starts.
            Vector<String> _realCommands = new Vector<String>(_returnCommands.length);
            for (int k = 0; k < _returnCommands.length; k++) {

                String _line = _returnCommands[k];
                // Rows starting with "--", such as the drop context row, are dropped.
                if (_line.trim().startsWith("--")) {
                    continue;
                }
                else if (_line.trim().toLowerCase().startsWith("show")) {
                    // Any row whose text starts with "show", in any case, is dropped.
                    continue;
                }
                else if (_line.trim().toLowerCase().equals("")) {
                    // Rows that are empty or only whitespace after joining are dropped.
                    continue;
                }
                else if (_line.trim().toLowerCase().equals("/")) {
                    // A row holding just "/" is dropped; a "/" at the end of a longer row is kept.
                    continue;
                }
                else if (_line.trim().toLowerCase().startsWith("rem")) {
                    // The rem test is a plain prefix match, so any row whose trimmed text begins
                    // with those three letters, in any case, is dropped.
                    continue;
                }
                // Kept rows keep their untrimmed text and get no terminator, although rows written
                // with a trailing ";" in the table still carry it.
                _realCommands.addElement(_line);

            }
            // The Vector is copied into an array of its exact size, keeping order. The result has
            // length zero if every row was filtered out.
            _returnCommands = new String[_realCommands.size()];
            int n = 0;
            Enumeration en = _realCommands.elements();
            while (en.hasMoreElements()) {
                _returnCommands[n++] = (String)en.nextElement();
            }
        }
        // Without filtering, the array length always equals DDLCommands.length and may include
        // empty strings.
        return _returnCommands;
    }

    // Public table
     public String[][] DDLCommands = {

            // Header
             {"rem"},
             {"rem generated by oracle.dss.persistence.storagemanager.bi.scripts.GenerateDDL"},
             {"rem to update the schema change that java program"},
             {"rem"},
             {""},

             // Drop indexes

             {"rem"},
             {"rem drop all indexes"},
             {"rem"},
             {""},
             {"drop index BISM_OBJECT_TYPES_UK"},
             {"drop index BISM_SUBJECTS_UK1"},
             {"drop index BISM_OBJECTS_UK1"},
             {"drop index BISM_OBJECTS_UK2"},
             {"drop index BISM_OBJECTS_UK3"},
             {"drop index BISM_OBJECTS_K4"},
             {"drop index BISM_AGGREGATES_UK"},
             {"drop index BISM_GROUPS_UK"},
             {"drop index BISM_PERMISSIONS_K1"},
             {"drop index BISM_ASSOCIATES_IK1"},
             {"drop index BISM_ASSOCIATES_IK2"},

             // Drop tables

             {""},
             {"rem"},
             {"rem drop all tables"},
             {"rem"},
             {""},
             {"drop table BISM_ASSOCIATES"},
             {"drop table BISM_AGGREGATES"},
             {"drop table BISM_GROUPS"},
             {"drop table BISM_PERMISSIONS"},
             {"drop table BISM_PRIVILEGES"},
             {"drop table BISM_OBJECTS"},
             {"drop table BISM_SUBJECTS"},
             {"drop table BISM_OBJECT_TYPES"},
             {"drop table BISM_FOLDER_TEMP_TABLE"},
             {"drop table BISM_DATABASE"},
             {"drop table BISM_PARAMETERS"},

             // Drop packages

             {""},
             {"rem"},
             {"rem drop all packages"},
             {"rem"},
             {""},
             {"drop package bism_weakaggregates"},
             {"drop package bism_utils"},
             {"drop package bism_core"},
             {"drop package bism_access_control"},
             {"drop package bism_test"},

             // Drop context

             {""},
             {"rem"},
             {"rem drop context"},
             {"rem"},
             {""},
             {"-- drop context bism_session"},

             // Drop types

             {""},
             {"rem"},
             {"rem drop all types"},
             {"rem"},
             {""},
             {"drop type bism_acl_obj_t"},
             {"drop type bism_objects_table_t"},
             {"drop type bism_objects_obj_t"},
             {"drop type bism_xml_table_t"},
             {"drop type bism_temp_table_t"},
             {"drop type bism_temp_obj"},
             {"drop type bism_lookup_info_in_50_a"},
             {"drop type bism_lookup_info_out_50_a"},

             // Create Session Table

             {""},
             {"rem"},
             {"rem    SESSION TABLE"},
             {"rem"},
             {"rem"},
             {""},
            {"create global temporary table bism_folder_temp_table",
             "(",
             "    id raw(16)",
             ")",
             "on commit preserve rows"},

            // Create Database Table

            {""},
            {"rem"},
            {"rem    DATABASE TABLE"},
            {"rem"},
            {"rem"},
            {""},
           {"create table bism_database",
            "(",
            "    database_id raw(16)",
            ")",
            "%SYSTEM_TABLESPACE%"},

             // create bism_object_types
             {""},
             {"rem"},
             {"rem    BISM_OBJECT_TYPES"},
             {"rem"},
             {"rem"},
             {""},
             {"create table BISM_OBJECT_TYPES",
              "(",
              "    OBJECT_TYPE_ID   number(5) not null,",
              "    OBJECT_TYPE_NAME varchar2(32) not null,",
              "    constraint BISM_OBJECT_TYPES_PK primary key (OBJECT_TYPE_ID)",
              ")",
              "%SYSTEM_TABLESPACE%"},
             {""},
             {"create unique index BISM_OBJECT_TYPES_UK",
              "    on BISM_OBJECT_TYPES (OBJECT_TYPE_NAME) %INDEX_TABLESPACE%"},

             // create bism_subjects

             {""},
             {"rem"},
             {"rem    BISM_SUBJECTS"},
             {"rem"},
             {"rem"},
             {""},
             {"create table BISM_SUBJECTS",
              "(",
              "    SUBJECT_ID   raw(16),",
              "    SUBJECT_NAME varchar2(64) not null,",
              "    SUBJECT_TYPE varchar2(1) not null,",
              "    constraint BISM_SUBJECTS_PK primary key (SUBJECT_ID)",
              ")",
              "%SYSTEM_TABLESPACE%"},
             {""},
             {"create unique index BISM_SUBJECTS_UK1",
              "    on BISM_SUBJECTS (SUBJECT_NAME) %INDEX_TABLESPACE%"},

             // create bism_objects
             {""},
             {"rem"},
             {"rem    BISM_OBJECTS"},
             {"rem"},
             {"rem"},
             {""},
             {"create table BISM_OBJECTS",
              "(",
              "    USER_VISIBLE         varchar2(1),",
              "    OBJECT_TYPE_ID       number(5) not null references BISM_OBJECT_TYPES (OBJECT_TYPE_ID),",
              "    VERSION              number(6) default -1,",
              "    TIME_DATE_CREATED    date,",
              "    TIME_DATE_MODIFIED   date,",
              "    OBJECT_ID            raw(16),",
              "    CONTAINER_ID         raw(16)",
              "                         references BISM_OBJECTS(OBJECT_ID)",
              "                         on delete cascade,",
              "    FOLDER_ID            raw(16) not null",
              "                         references BISM_OBJECTS(OBJECT_ID)",
              "                         on delete cascade,",
              "    CREATED_BY           raw(16) not null references bism_subjects(subject_id),",
              "    LAST_MODIFIED_BY     raw(16) not null references bism_subjects(subject_id),",
              "    OBJECT_NAME          varchar2(64) not null,",
              "    TITLE                varchar2(128),",
              "    APPLICATION          varchar2(256),",
              "    DATABASE             varchar2(256),",
              "    DESCRIPTION          varchar2(1333),",
              "    KEYWORDS             varchar2(1333),",
              "    XML                  clob default null,",
              "    APPLICATION_SUBTYPE1 varchar2(32) default null,",
              "    COMP_SUBTYPE1        varchar2(32) default null,",
              "    COMP_SUBTYPE2        varchar2(256) default null,",
              "    COMP_SUBTYPE3        varchar2(512) default null,",
              "    constraint BISM_OBJECTS_PK primary key (OBJECT_ID)",
              ") %SYSTEM_TABLESPACE%",
              "%PARTITION_TABLESPACE%"},
             {""},
             {"create unique index BISM_OBJECTS_UK1",
              "    on BISM_OBJECTS (FOLDER_ID,OBJECT_NAME,USER_VISIBLE) %INDEX_TABLESPACE%"},
              {""},
              {"create unique index BISM_OBJECTS_UK2",
               "    on BISM_OBJECTS (OBJECT_ID, FOLDER_ID) %INDEX_TABLESPACE%"},
               {""},
              {"create unique index BISM_OBJECTS_UK3",
               "    on BISM_OBJECTS (FOLDER_ID, OBJECT_ID) %INDEX_TABLESPACE%"},
              {""},
             {"create index BISM_OBJECTS_K4",
              "    on BISM_OBJECTS (FOLDER_ID, OBJECT_TYPE_ID,USER_VISIBLE) %INDEX_TABLESPACE%"},

            // Create BISM_AGGREGATES Table

            {""},
            {"rem"},
            {"rem    BISM_AGGREGATES"},
            {"rem"},
            {""},
           {"create table BISM_AGGREGATES",
            "(",
            "    CONTAINER_ID      raw(16) not null",
            "                      references BISM_OBJECTS(OBJECT_ID)",
            "                      on delete cascade,",
            "    CONTAINEE_ID      raw(16) not null",
            "                      references BISM_OBJECTS(OBJECT_ID)",
            "                      on delete cascade,",
            "    AGGREGATE_INFO    number(16),",
            "    constraint BISM_AGGREGATES_PK primary key (CONTAINER_ID, CONTAINEE_ID)",
            ")",
            "%SYSTEM_TABLESPACE%"},
          {""},
          {"create unique index BISM_AGGREGATES_UK",
           "    on BISM_AGGREGATES (CONTAINEE_ID, CONTAINER_ID) %INDEX_TABLESPACE%"},

            // Create BISM_ASSOCIATES Table

            {""},
            {"rem"},
            {"rem    BISM_ASSOCIATES"},
            {"rem"},
            {""},
           {"create table BISM_ASSOCIATES",
            "(",
            "    SOURCE_ID      raw(16) not null",
            "                      references BISM_OBJECTS(OBJECT_ID)",
            "                      on delete cascade,",
            "    TARGET_ID      raw(16) not null",
            "                      references BISM_OBJECTS(OBJECT_ID)",
            "                      on delete cascade,",
            "    NAME\t\t    varchar2(256) not null,",
            "    VALUE\t\t    varchar2(256) not null,",
            "    constraint BISM_ASSOCIATES_PK primary key (SOURCE_ID,NAME,VALUE)",
            ")",
            "%SYSTEM_TABLESPACE%"},
          {""},
          {"create index BISM_ASSOCIATES_IK1",
           "    on BISM_ASSOCIATES(SOURCE_ID) %INDEX_TABLESPACE%"},
          {""},
          {"create index BISM_ASSOCIATES_IK2",
           "    on BISM_ASSOCIATES(TARGET_ID) %INDEX_TABLESPACE%"},

            // Create BISM_PERMISSIONS table

            {""},
            {"rem"},
            {"rem    BISM_PERMISSIONS"},
            {"rem"},
            {""},
           {"create table bism_permissions",
            "(",
            "    subject_id raw(16)",
            "        not null references bism_subjects(subject_id)",
            "        on delete cascade,",
            "    object_id raw(16) not null references bism_objects(object_id)",
            "        on delete cascade,",
            "    privilege  number(2)",
            ")",
            "%SYSTEM_TABLESPACE%"},
          {""},
          {"create index BISM_PERMISSIONS_K1",
           "    on BISM_PERMISSIONS (OBJECT_ID, SUBJECT_ID) %INDEX_TABLESPACE%"},

            // Create BISM_PRIVILEGES table

            {""},
            {"rem"},
            {"rem    BISM_PRIVILEGES"},
            {"rem"},
            {""},
           {"create table BISM_PRIVILEGES",
            "(",
            "     PRIVILEGE_ID     number(2),",
            "     PRIVILEGE_NAME   varchar2(64),",
            "     DESCRIPTION      varchar2(64),",
            "     constraint BISM_PRIVILEGES_PK primary key (PRIVILEGE_ID)",
            ")",
            "%SYSTEM_TABLESPACE%"},

            // Create BISM_GROUPS table

            {""},
            {"rem"},
            {"rem    BISM_GROUPS"},
            {"rem"},
            {""},
           {"create table BISM_GROUPS",
            "(",
            "    USER_ID          raw(16)",
            "                     references BISM_SUBJECTS(SUBJECT_ID)",
            "                     on delete cascade,",
            "    GROUP_ID         raw(16)",
            "                     references BISM_SUBJECTS(SUBJECT_ID)",
            "                     on delete cascade,",
            "    constraint BISM_GROUPS_PK primary key (USER_ID, GROUP_ID)",
            ")",
            "%SYSTEM_TABLESPACE%"},
          {""},
          {"create unique index BISM_GROUPS_UK",
           "    on BISM_GROUPS (GROUP_ID, USER_ID) %INDEX_TABLESPACE%"},

             // create bism_objects_obj_t type

             {""},
             {"rem"},
             {"rem create object type for passing as arg to bind plsql method"},
             {"rem"},
             {""},
            {"create or replace type bism_objects_obj_t as object",
             "(",
             "    USER_VISIBLE         varchar2(1),",
             "    OBJECT_TYPE_ID       number(5),",
             "    VERSION              number(6),",
             "    TIME_DATE_CREATED    date,",
             "    TIME_DATE_MODIFIED   date,",
             "    OBJECT_ID            raw(16),",
             "    CONTAINER_ID         raw(16),",
             "    FOLDER_ID            raw(16),",
             "    CREATED_BY           raw(16),",
             "    LAST_MODIFIED_BY     raw(16),",
             "    OBJECT_NAME          varchar2(1333),",
             "    TITLE                varchar2(128),",
             "    APPLICATION          varchar2(256),",
             "    DATABASE             varchar2(256),",
             "    DESCRIPTION          varchar2(1333),",
             "    KEYWORDS             varchar2(1333),",
             "    XML                  clob,",
             "    APPLICATION_SUBTYPE1 varchar2(32) ,",
             "    COMP_SUBTYPE1        varchar2(32),",
             "    COMP_SUBTYPE2        varchar2(256) ,",
             "    COMP_SUBTYPE3        varchar2(512)",
             ")"},
             {"/"},

             // create BISM_PARAMETERS

             {""},
             {"rem"},
             {"rem    BISM_PARAMETERS"},
             {"rem"},
             {"rem"},
             {""},
            {"create table BISM_PARAMETERS",
             "(",
             "    NAME varchar2(32),",
             "    VALUE varchar2(256),",
             "    constraint BISM_PARAMETERS_PK primary key (NAME)",
             ")",
             "%SYSTEM_TABLESPACE%"},


            // create bism_objects_table_t to pass as arg to bind plsql method

            {""},
            {"create or replace type bism_objects_table_t as table of bism_objects_obj_t;"},
            {"/"},
            {""},

            // create bism_xml_table_t to pass as arg to bind plsql method
            {"create or replace type bism_xml_table_t as table of clob;"},
            {"/"},
            {""},


            // create obj type for temp table (session)

            {"create or replace type bism_temp_obj as object",
             "(",
             "    id   number,",
             "    oid  raw(16),",
             "    cid  raw(16)",
             ");"},
            {"/"},
            {""},

            // create temp table type

            {"create or replace type bism_temp_table_t as table of bism_temp_obj;"},
            {"/"},
            {""},

            // table types of ids

            {"create or replace type bism_object_ids as table of raw(16);"},
            {"/"},
            {""},

            {"create or replace type bism_subject_ids as table of raw(16);"},
            {"/"},
            {""},

            // Access control entry type and its table type

            {"create or replace type bism_acl_obj as object",
             "(",
             "    subjname  varchar2(64),",
             "    privilege number(2),",
             "    subjid    raw(16)",
             ");"},
            {"/"},
            {""},

            {"create or replace type bism_acl_obj_t as table of bism_acl_obj;"},
            {"/"},
            {""},

            // String array type
            {"create or replace type bism_chararray_t as table of varchar2(64);"},
            {"/"},
            {""},

            // Argument type for lookup obj_name
            {"create or replace type bism_lookup_info_in as object",
             "(",
             "    objname varchar2(64)",
             ");"},
            {"/"},
            {""},
            {"create type bism_lookup_info_in_50_a as varray(50) of bism_lookup_info_in;"},
            {"/"},
            {""},

            // Return type for lookup
            {"create or replace type bism_lookup_info_out as object",
             "(",
             "    objname  varchar2(64),",
             "    objid    raw(16),",
             "    typeid   number(5)",
             ");"},
            {"/"},
            {""},

            {"create or replace type bism_lookup_info_out_50_a as varray(50) of bism_lookup_info_out;"},
            {"/"},
            {""}
    };

    /**
     * Replaces every occurrence of oldString, searching again from the start after each
     * replacement; for example, ("a%X%b%X%", "%X%", "1") gives "a1b1". The loop ends only if
     * oldString is non-empty and newString does not contain oldString, because otherwise indexOf
     * keeps finding a match.
     */
    public static String substituteString(String source, String oldString, String newString) {
        int indexOf;
        while ((indexOf = source.indexOf(oldString)) >= 0) {
            // The text is rebuilt as the prefix, the replacement and the text after the match. For
            // ("ab%X%", "%X%", "1") the match is at 2, the prefix is "ab", and substring(5) is "",
            // giving "ab1".
            source = (indexOf > 0 ? source.substring(0,indexOf) : "") + newString + ((indexOf < source.length()) ? source.substring(indexOf + oldString.length()) : "");
        }
        // source is a local copy of the reference, so the caller's string is left as it was.
        return source;
    }

    /**
     * Builds the hash partition clause for BISM_OBJECTS from the attribute and clob tablespace
     * lists. A null list counts as empty.
     */
    public static String getPartitionTablespace(String[] _attr, String[] _clob) {
        if (_attr == null) _attr = new String[0];
        if (_clob == null) _clob = new String[0];
        // The longer list sets the partition count. For example, attr {A,B,C} with clob {L} gives
        // three partitions, each with its own attribute tablespace and all storing the XML LOB in
        // L.
        int _partitions = Math.max(_attr.length, _clob.length);
        // With neither list given, the placeholder is replaced by nothing and the table is left
        // unpartitioned.
        if (_partitions == 0) return "";
        // The hash key is object_id, the primary key of BISM_OBJECTS. BISM_OBJECTS is the only
        // table carrying %PARTITION_TABLESPACE%, and the clause lands after its closing
        // parenthesis and the system tablespace clause.
        String _target = _nl + "PARTITION BY HASH(object_id)" + _nl + "(";
        // Separate counters let each list cycle at its own length.
        int _attrCnt = 0;
        int _clobCnt = 0;
        for (int i=0; i<_partitions; i++) {
            // Each partition goes on its own line as "PARTn", then its TABLESPACE part if
            // attribute tablespaces exist, then its LOB part if clob tablespaces exist. A comma
            // follows every partition except the last. For the example above, PART1 reads
            // "PARTITION PART1 TABLESPACE B LOB (XML) store as (TABLESPACE L) ,".
            _target += _nl + "    PARTITION PART" + i + " " +
                       ((_attr.length != 0) ? "TABLESPACE " +_attr[_attrCnt] + " " : "") +
                       ((_clob.length != 0) ? "LOB (XML) store as (TABLESPACE " + _clob[_clobCnt] + ") " : "") +
                       (i != _partitions-1 ? "," : "");
            // Cycle through the given tablespaces
            _attrCnt = (++_attrCnt == _attr.length ? 0 : _attrCnt);
            // Each counter wraps to 0 after its list's last entry, so attr {A,B} over three
            // partitions gives A, B, A. For an empty list the increment never equals zero and the
            // counter just grows, but it is never used, because that list's part is skipped.
            _clobCnt = (++_clobCnt == _clob.length ? 0 : _clobCnt);
        }
        // The closing parenthesis is placed on its own line after the last partition, which has no
        // trailing comma.
        _target += _nl + ")";
        // The result begins with _nl, so in the BISM_OBJECTS row the clause starts on a new line
        // after the system tablespace clause.
        return _target;
    }
}
