package oracle.dss.persistence.util;

import java.io.PrintStream;
import java.util.Hashtable;

import javax.naming.Name;

import oracle.dss.persistence.persistencemanager.common.PersistenceManager;

/**
 * A command of the SessionUtil shell. execute runs it on the catalog at the current path and
 * returns its status; the other methods describe it for the help command.
 */
public interface SessionCommand {
	/**
	 * Output goes to out rather than System.out, so the shell decides where it is printed. The
	 * returned int is the command's status.
	 */
	public int execute(PersistenceManager root,
					   Name path,
					   String[] args,
					   PrintStream out,
					   Hashtable context);

	public String getName();

	public String[] getSynonyms();

	public String getShortDescription();

	public String getDescription();

	public String[] getSeeAlso();

	public String[] getUsedPersistenceManagerMethods();

	public String[] getUsedPersistenceObjects();
}
