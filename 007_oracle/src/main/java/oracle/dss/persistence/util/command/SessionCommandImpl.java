/*
 * Abstract base for session commands: subclasses must supply execute, getName and
 * getShortDescription, while the other metadata getters default to a one-element "-" array or a
 * placeholder description until overridden. printException gives subclasses one shared way to
 * report caught failures.
 */
package oracle.dss.persistence.util.command;

import java.io.PrintStream;
import java.util.Hashtable;

import javax.naming.Name;

import oracle.dss.persistence.persistencemanager.common.PersistenceManager;
import oracle.dss.persistence.util.SessionCommand;

/**
 * <CODE>SessionCommandImpl</CODE> implements the SessionCommand interface
 *  for the convenience. It is abstract class with default implementations
 *  for getSynonyms(), getDescription(), getSeeAlso(),
 *  getUsedPersistenceManagerMethods() and getUsedPersistenceObjects().
 *
 * @see oracle.dss.persistence.util.SessionCommand
 */
public abstract class SessionCommandImpl implements SessionCommand {
	public SessionCommandImpl() {
	}

	/**
	 * Implementations such as Find return -1 when argument parsing fails and 0 otherwise, even
	 * after an exception is caught and printed.
	 */
	public abstract int execute(PersistenceManager root,
								Name path,
								String[] args,
								PrintStream out,
								Hashtable context);

	public abstract String getName();

	public String[] getSynonyms() {
		return new String[] { "-" };
	}

	public abstract String getShortDescription();

	public String getDescription() {
		return "The documentation needs to be updated";
	}

	public String[] getSeeAlso() {
		return new String[] { "-" };
	}

	public String[] getUsedPersistenceManagerMethods() {
		return new String[] { "-" };
	}

	public String[] getUsedPersistenceObjects() {
		return new String[] { "-" };
	}

	/**
	 * Writes the exception's class name and message to System.err, not to the command's out
	 * stream, followed by a blank line.
	 */
	protected void printException(Exception e) {
		System.err.println(e.getClass().getName() + ":" + e.getMessage());
		System.err.println();
	}
}
