/*
 * Lists the entries of a naming context in the style of a Unix ls command, as a command-line tool.
 * parseArgs turns flags into the listDirOnly, detailed and recursively switches and turns the
 * other arguments into the dir array. invoke then passes each name to printRecursively, which
 * sends contexts to printContext and other objects to printObject, and descends into sub-contexts
 * when recursion is on. Short format wraps at 80 characters using columnFilled. Long format prints
 * one header, guarded by headerPrinted, then attribute columns padded to the offset positions. All
 * of this is instance state that is never cleared, so one instance serves one run.
 */
package oracle.aurora.server.tools.sess_iiop;

import java.sql.Timestamp;
import java.util.Date;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;

import oracle.aurora.AuroraServices.PublishedObject;
import oracle.aurora.AuroraServices.ctxAttribs;
import oracle.aurora.AuroraServices.objAttribs;
import oracle.aurora.AuroraServices.objAttribsHolder;
import oracle.aurora.jndi.sess_iiop.SessionCtx;

public class Ls extends ToolImpl {
	/**
	 * Names from the command line; null means no name was given, so the working context is listed,
	 * and a null element stands for ".".
	 */
	private Name[] dir = null;
	private boolean detailed = false;
	private boolean listDirOnly = false;
	private boolean recursively = false;
	private boolean headerPrinted = false;
	/**
	 * Column end positions for long format: Read to 9, Write to 18, Exec to 27, Owner to 36,
	 * date/time to 49, Name to 59, Schema to 69, Class to 79; Helper follows.
	 */
	private int[] offset = { 9, 18 , 27, 36, 49, 59, 69, 79 };
	/**
	 * Characters printed so far on the current short-format line; reset to 0 once it reaches 80.
	 */
	private int columnFilled = 0;

	public String description() throws ToolsException{
		return msg("LS_DESCRIPTION", null);
	}

	/**
	 * A null name resolves to the working context itself, which is how "." and the no-argument
	 * case are listed.
	 */
	private Object dir(Name name) throws ToolsException
	{
		if(name == null)
			return wd.wd();
		else
			return wd.lookup(name);
	}

	public String help() throws ToolsException
	{
		return msg("LS_HELP", null);
	}

	protected void invoke() throws ToolsException
	{
		// With dir null the short-circuit skips dir.length, so the body runs once, and the return
		// below ends the loop after that pass.
		for(int i = 0; dir == null || i < dir.length; i++) {
			columnFilled = 0;
			String name = null;
			if (dir != null) {
				if (dir[i] != null) name = dir[i].toString();
				printRecursively(name , dir(dir[i]), listDirOnly, recursively);
			}
			else
				printRecursively( name , dir(null), listDirOnly, recursively);
			if (dir == null) return;
		}
		// In -dir short mode, entries are printed on one line without a newline, so the line is
		// ended here.
		if (listDirOnly == true && detailed != true) {
			if (columnFilled != 80)
				stdOut.println();
		}
	}

	public static void main(String[] args) {
		try {
			// Exit status is 1 when a ToolsException escapes and 0 otherwise.
			new Ls().invoke(args, System.in, System.out, System.err);
		} catch (ToolsException e) {
			System.err.println();
			System.err.println(e.getMessage());
			System.exit(1);
		}
		System.exit(0);
	}

	protected void parseArgs(String[] args) throws ToolsException
	{
		int numOfArgs = 0;
		int numOfObjs = 0;
		// First pass: validate each argument and count the recognised flags; arguments not
		// starting with "-" pass rightArgs and are left for the second pass.
		for (int i = 0; i < args.length; i++) {
			//Print the help message
			if (!rightArgs(args[i])) error(help());
			//Checking arguments
			if (args[i].equals("-dir")) {
				listDirOnly = true;
				numOfArgs++;
			}
			if (args[i].equals("-l")) {
				detailed = true;
				numOfArgs++;
			}
			if (args[i].equals("-ld") || args[i].equals("-dl") || args[i].equals("-ldir")) {
				listDirOnly = true;
				detailed = true;
				numOfArgs++;
			}
			if (args[i].equals("-R")) {
				recursively = true;
				numOfArgs++;
			}
			if (args[i].equals("-lR") || args[i].equals("-Rl")) {
				detailed = true;
				recursively = true;
				numOfArgs++;
			}
		}
		// Only flags were given, so dir stays null and the working context is listed.
		if (args.length == numOfArgs)
			return;
		// Sized as if every argument that is not a counted flag were a name; the check after the
		// second pass catches any that are not.
		dir = new Name[args.length - numOfArgs];
		numOfObjs = 0;
		for (int i = 0; i < args.length; i++) {
			if (!args[i].startsWith("-")) {
				// "." becomes a null entry, which dir(Name) maps to the working context.
				if (args[i].equals("."))
					dir[numOfObjs] = null;
				else dir[numOfObjs] = wd.parse(args[i]);
				numOfObjs++;
			}
		}

		// An argument such as "-lRx" passes rightArgs but matches no flag and starts with "-", so
		// it is counted neither as a flag nor as a name; the totals differ and usage is reported.
		if (args.length != (numOfObjs + numOfArgs)) {
			error(usage());
		}

	}

	private void print(NameClassPair ncp)
	{
		stdOut.println(ncp.getName());
	}

	/**
	 * Prints one context as a single entry rather than listing its contents. In long format its
	 * attributes come from getAttributes, and a NO_PERMISSION denial falls back to a name-only
	 * row.
	 */
	protected void printContext( String name , Object dir) throws ToolsException {
	SessionCtx ctx = (SessionCtx) dir ;

		if (!detailed) {
			if (listDirOnly) {
				if (name != null) {
					stdOut.print(name + "/   ");
					// The name plus "/" and three spaces is counted, e.g. "abc" adds 7; a newline
					// is printed once the total reaches 80.
					columnFilled += name.length() + 4;
					if (columnFilled >= 80) {
						columnFilled = 0;
						stdOut.println();
					}
				}
				else
					stdOut.println("./");
			}
			else {
				stdOut.print(name + "/    ");
				columnFilled += name.length() + 5;
				if (columnFilled >= 80) {
					columnFilled = 0;
					stdOut.println();
				}
			}
		} else {
			//Long format printing
			if (ctx == null) {// When thrown exception, ctx will be null
				printLongEntryWithoutAttr(name, true);
				return;
			}
			ctxAttribs attribs = null;
			try {
				attribs = ctx.getAttributes();
			} catch (org.omg.CORBA.NO_PERMISSION e) {
				printLongEntryWithoutAttr(name, true);
				return;
			}
			if (!headerPrinted) {
				printHeader(dir);
				headerPrinted = true;
			}
			// The row count is the longest of the read, write and execute lists, and the loop runs
			// at least once (i == 0), so the owner, date and name row appears even when all three
			// lists are empty.
			int attrNumber = attribs.read.length;
			if (attrNumber < attribs.write.length)
				attrNumber = attribs.write.length;
			if (attrNumber < attribs.execute.length)
				attrNumber = attribs.execute.length;
			// Each list is sorted separately, so row i shows the i-th name of each list in
			// alphabetical order, not grants tied to one user.
			tmp_sort(attribs.read);
			tmp_sort(attribs.write);
			tmp_sort(attribs.execute);
			for (int i = 0; (i < attrNumber) || (i == 0); i++) {
				if (i < attribs.read.length) {
					stdOut.print(attribs.read[i] + " ");
					int j = attribs.read[i].length() + 1;
					// Pads to offset[0]; e.g. a 6-character name plus its space fills 7, so 2
					// spaces follow. Longer names are not cut and push the later columns right.
					while (j < offset[0]) {
						stdOut.print(" ");
						j++;
					}
				}
				else {
					int j = 0;
					while (j < offset[0]) {
						stdOut.print(" ");
						j++;
					}
				}
				if (i < attribs.write.length) {
					stdOut.print(attribs.write[i] + " ");
					int j = offset[0] + attribs.write[i].length() + 1;
					while (j < offset[1]) {
						stdOut.print(" ");
						j++;
					}
				}
				else {
					int j = offset[0];
					while (j < offset[1]) {
						stdOut.print(" ");
						j++;
					}
				}
				if (i < attribs.execute.length) {
					stdOut.print(attribs.execute[i] + " ");
					int j = offset[1] + attribs.execute[i].length() + 1;
					while (j < offset[2]) {
						stdOut.print(" ");
						j++;
					}
				}
				else {
					if (i != attrNumber - 1) {
						int j = offset[1];
						while (j < offset[2]) {
							stdOut.print(" ");
							j++;
						}
					}
				}
				// Owner, date and name appear only on the first row; later rows carry only extra
				// read, write or execute names.
				if (i == 0) {
					stdOut.print(attribs.owner + " ");
					if (attribs.owner != null) {
						int j = offset[2] + attribs.owner.length() + 1;
						while (j < offset[3]) {
							stdOut.print(" ");
							j++;
						}
					}
					else {
						int j = offset[2];
						while (j < offset[3]) {
							stdOut.print(" ");
							j++;
						}
					}
					if (attribs.creation_ts == null || attribs.creation_ts.equals("")) {
						stdOut.print("              ");
					} else {
						// Timestamp.valueOf needs the JDBC escape form yyyy-mm-dd hh:mm:ss[.f...]
						// and throws IllegalArgumentException otherwise.
						printTime(Timestamp.valueOf(attribs.creation_ts));
					}
					if (name != null)
						stdOut.print(name + "/");
					else stdOut.print(" ./");
				}
				stdOut.println();
			}
		}
	}

	/**
	 * Writes the column titles; each padding loop starts at the title's end position so the
	 * padding stops at the next offset.
	 */
	private void printHeader(Object dir){
		stdOut.print(" Read");
		for (int i = 5; i <= offset[0]; i++)
			stdOut.print(" ");
		stdOut.print("Write");
		for (int i = offset[0] + 5; i < offset[1]; i++)
			stdOut.print(" ");
		stdOut.print("Exec");
		for (int i = offset[1] + 4; i < offset[2]; i++)
			stdOut.print(" ");
		stdOut.print("Owner");
		for (int i = offset[2] + 5; i < offset[3]; i++)
			stdOut.print(" ");
		stdOut.print("Date Time");
		for (int i = offset[3] + 9; i < offset[4]; i++)
			stdOut.print(" ");
		stdOut.print("Name");
		for (int i = offset[4] + 4; i < offset[5]; i++)
			stdOut.print(" ");
		stdOut.print("Schema");
		for (int i = offset[5] + 6; i < offset[6]; i++)
			stdOut.print(" ");
		stdOut.print("Class");
		for (int i = offset[6] + 5; i < offset[7]; i++)
			stdOut.print(" ");
		stdOut.println("Helper");
	}

	/**
	 * Used when attributes cannot be read: prints the header if needed, blanks across the
	 * attribute columns, then the name, with "/" for a context.
	 */
	private void printLongEntryWithoutAttr(String obj, boolean isCtx ) {
		if (!headerPrinted) {
			printHeader(null);
			headerPrinted = true;
		}
		stdOut.print("                                                  ");
		if (obj != null)
			stdOut.print(obj);
		else
			stdOut.println(" .");
		if (isCtx)
			stdOut.println("/");
		else
			stdOut.println("");
	}

	/**
	 * Maps a two-digit month to a three-letter name plus a space; any other value prints nothing,
	 * which shifts the following columns left.
	 */
	private void printMonth(String month) {
		if (month.equals("01"))
			stdOut.print("Jan ");
		else if (month.equals("02"))
			stdOut.print("Feb ");
		else if (month.equals("03"))
			stdOut.print("Mar ");
		else if (month.equals("04"))
			stdOut.print("Apr ");
		else if (month.equals("05"))
			stdOut.print("May ");
		else if (month.equals("06"))
			stdOut.print("Jun ");
		else if (month.equals("07"))
			stdOut.print("Jul ");
		else if (month.equals("08"))
			stdOut.print("Aug ");
		else if (month.equals("09"))
			stdOut.print("Sep ");
		else if (month.equals("10"))
			stdOut.print("Oct ");
		else if (month.equals("11"))
			stdOut.print("Nov ");
		else if (month.equals("12"))
			stdOut.print("Dec ");
		return;
	}

	/**
	 * With -dir a non-context is reported rather than listed. In long format the attributes come
	 * from get_attributes, and NO_PERMISSION or a null object falls back to a name-only row.
	 */
	protected void printObject( String name, Object dir) {
		if (listDirOnly) {
			stdOut.println("Not a directory");
			return;
		}
		if (!detailed) {
			stdOut.print(name + "    ");
			columnFilled += name.length() + 4;
			if (columnFilled >= 80) {
				columnFilled = 0;
			}
		}
		else {
			if (dir == null) {
				printLongEntryWithoutAttr(name, false );
				return;
			}
			PublishedObject obj = (PublishedObject) dir;
			// CORBA out-parameter holder: get_attributes stores its result in oattribs.value.
			objAttribsHolder oattribs = new objAttribsHolder();
			try {
				obj.get_attributes(oattribs);
			} catch (org.omg.CORBA.NO_PERMISSION e) {
				printLongEntryWithoutAttr(name, false);
				return;
			}
			objAttribs attribs = oattribs.value;
			if (!headerPrinted) {
				printHeader(dir);
				headerPrinted = true;
			}
			int attrNumber = attribs.read.length;
			if (attrNumber < attribs.write.length)
				attrNumber = attribs.write.length;
			if (attrNumber < attribs.execute.length)
				attrNumber = attribs.execute.length;
			tmp_sort(attribs.read);
			tmp_sort(attribs.write);
			tmp_sort(attribs.execute);
			for (int i = 0; (i < attrNumber) || (i == 0); i++) {
				if (i < attribs.read.length) {
					stdOut.print(attribs.read[i] + " ");
					int j = attribs.read[i].length() + 1;
					while (j < offset[0]) {
						stdOut.print(" ");
						j++;
					}
				}
				else {
					int j = 0;
					while (j < offset[0]) {
						stdOut.print(" ");
						j++;
					}
				}

				if (i < attribs.write.length) {
					stdOut.print(attribs.write[i] + " ");
					int j = offset[0] + attribs.write[i].length() + 1;
					while (j < offset[1]) {
						stdOut.print(" ");
						j++;
					}
				}
				else {
					int j = offset[0];
					while (j < offset[1]) {
						stdOut.print(" ");
						j++;
					}
				}

				if (i < attribs.execute.length) {
					stdOut.print(attribs.execute[i] + " ");
					int j = offset[1] + attribs.execute[i].length() + 1;
					while (j < offset[2]) {
						stdOut.print(" ");
						j++;
					}
				}
				else {
					if (i != attrNumber - 1) {
						int j = offset[1];
						while (j < offset[2]) {
							stdOut.print(" ");
							j++;
						}
					}
				}
				if (i == 0) {
					stdOut.print(attribs.owner + " ");
					if (attribs.owner != null) {
						int j = offset[2] + attribs.owner.length() + 1;
						while (j < offset[3]) {
							stdOut.print(" ");
							j++;
						}
					}
					else {
						int j = offset[2];
						while (j < offset[3]) {
							stdOut.print(" ");
							j++;
						}
					}

					if (attribs.creation_ts == null || attribs.creation_ts.equals("")) {
						stdOut.print("              ");
					} else {
						printTime(Timestamp.valueOf(attribs.creation_ts));
					}
					stdOut.print(name + " ");
					{ int j = offset[4] + name.length() + 1;
						while (j < offset[5]) {
							stdOut.print(" ");
							j++;
						}
					}

					stdOut.print(attribs.schema + " ");
					if (attribs.schema != null) {
						int j = offset[5] + attribs.schema.length() + 1;
						while (j < offset[6]) {
							stdOut.print(" ");
							j++;
						}
					}
					else {
						int j = offset[5];
						while (j < offset[6]) {
							stdOut.print(" ");
							j++;
						}
					}

					stdOut.print(attribs.class_name + " ");
					if (attribs.class_name != null) {
						int j = offset[6] + attribs.class_name.length()+1;
						while (j < offset[7]) {
							stdOut.print(" ");
							j++;
						}
					}
					else {
						int j = offset[6];
						while (j < offset[7]) {
							stdOut.print(" ");
							j++;
						}
					}

					// Helper is the last column, so it gets no padding.
					stdOut.print(attribs.helper);
				}
				stdOut.println();
			}
		}
	}

	/**
	 * With isObj true, or for a non-context, prints the entry itself; otherwise lists the
	 * context's children. In recursive mode it prints a heading, lists this level without
	 * recursion, then descends into each child context using a path built from the parent name.
	 */
	protected void printRecursively( String name, Object dircontext, boolean isObj, boolean isRecursive ) throws ToolsException {

		if( !( dircontext instanceof SessionCtx) )  // if not an instance of SessionCtx then it should be a object
			printObject( name , dircontext);
		else {
			Context ctx = ( Context )  dircontext ;

			// if it is a context
			if( isObj )
				printContext( name , dircontext );
			else {
				Context cur_dir = null;
				NamingEnumeration nenum = null;

				try {
					if( name == null )
						cur_dir = ( Context ) dir( null );
					else {
						// The context is looked up again by name through wd rather than taken from
						// dircontext, so nested levels depend on the built path, such as name +
						// "/" + child, parsing correctly.
						Name nm = wd.parse( name );
						cur_dir = ( Context ) dir( nm );
					}
					nenum = cur_dir.list("");
					if (!isRecursive ) {

						// The "name:" heading is printed only when several names were given on the
						// command line.
						if( ( dir != null ) && ( dir.length > 1 ) ) {
							if( name == null )
								stdOut.println(".: ");
							else
								stdOut.println( name +":");
						}

						while ( nenum.hasMore() ) {

							Object element_dir = null;
							NameClassPair ncp = (NameClassPair) nenum.next();
							if( ncp.getName().equals( ".") )
								continue;
							if( ncp.getName().equals( "..") )
								continue;
							try {
								element_dir = cur_dir.lookup( ncp.getName() );
							} catch ( Exception _name_ ) {
								// Failed lookups of non-contexts are printed by name only; a
								// context that fails falls through with a null value, which is not
								// a SessionCtx, so it also ends in printObject.
								element_dir = null;
								//print only if it is an object
								if ( ncp.getClassName().equals("oracle.aurora.jndi.sess_iiop.SessionCtx") != true ) {
									printObject( ncp.getName(),element_dir);
									continue;
								}
							}

							// isObj true prints each child as one entry instead of descending into
							// it.
							printRecursively( ncp.getName(), element_dir , true,false);
						}
						if( detailed != true ) {
							if( columnFilled > 0)
								stdOut.println();
						}
						return;
					}
					else {
						if( name == null )
							stdOut.println(".: ");
						else
							stdOut.println( name +":");
						// Lists the current level's entries non-recursively before descending into
						// sub-contexts.
						printRecursively( name, ctx , false,false);
						// Each sub-context listing starts counting from a fresh line.
						columnFilled = 0;

						while( nenum.hasMore() ) {
							Object element_dir = null;
							NameClassPair ncp = (NameClassPair)nenum.next();

							// Only contexts are descended into, skipping "." and ".." so the walk
							// does not loop back.
							if( ncp.getClassName().equals( "oracle.aurora.jndi.sess_iiop.SessionCtx" ) ) {
								if(ncp.getName().equals(".") != true) {
									if(ncp.getName().equals("..") != true) {
										try {
											element_dir = cur_dir.lookup( ncp.getName());
										} catch( Exception _name_ ) {
											element_dir = null;
										}

										if ( name == null )
											printRecursively( "./" + ncp.getName(), element_dir, false , true );
										else
											printRecursively( name + "/" + ncp.getName(),element_dir, false , true );
									}
								}
							}
						}
					}
					return;
				} catch ( org.omg.CORBA.NO_PERMISSION _name_){
					// A permission denial prints the stack trace to System.out and the walk goes
					// on; a naming failure is reported through fail1.
					_name_.printStackTrace(System.out);
				} catch( NamingException nex ) {
					fail1( "NO_SUCH_NAME", cur_dir.toString());
				}
			}
		}
	}

	/**
	 * Timestamp.toString gives yyyy-mm-dd hh:mm:ss.f..., so the substrings pick the month, day,
	 * hh:mm and year. Date.toString ends in the year at index 24 when the time zone name is three
	 * characters long. Entries from the current year show the time; older ones show the year.
	 */
	private void printTime(Timestamp ts) {
		printMonth(ts.toString().substring(5, 7));
		stdOut.print(ts.toString().substring(8, 10) + " ");
		Date curDate = new Date();
		String curYear = curDate.toString().substring(24);
		if (curYear.equals(ts.toString().substring(0, 4))) {
			stdOut.print(ts.toString().substring(11, 16));
		} else {
			stdOut.print(" " + ts.toString().substring(0, 4));
		}
		// Month (4), day (3) and time or year (5) make 12 characters, so padding starts at
		// offset[3] + 12.
		int i = offset[3] + 12;
		while (i < offset[4]) {
			stdOut.print(" ");
			i++;
		}
		return;
	}

	/**
	 * Rejects a lone "-" and flags whose second letter is not d, l or R. For longer flags it
	 * allows only the pairs ld, lR, Rl and dl, plus "-dir". For example "-Rd" fails because R must
	 * be followed by l.
	 */
	private boolean rightArgs(String args) {
		if (args.equals( "-") || (args.startsWith("-") && args.charAt(1) != 'd' && args.charAt(1) != 'l' && args.charAt(1) != 'R'))
			return false;
		if (args.length() > 2 && args.startsWith("-"))
			if((( args.charAt(1) == 'l' && args.charAt(2) != 'd' && args.charAt(2) != 'R' ) || (args.charAt(1) == 'R' && args.charAt(2) != 'l' ) || (args.charAt(1) == 'd' && args.charAt(2) != 'l' && !args.equals("-dir"))))
				return false;
		return true;
	}

	/**
	 * In-place exchange sort into ascending String.compareTo order, O(n^2); an empty array is left
	 * as is, and a null element throws NullPointerException.
	 */
	private static void tmp_sort( String[] a) {
		String tmp;
		int size = a.length;
		for(int i = 0; i < size; i++) {
			for(int j = i+1; j < size; j++) {
				if(a[i].compareTo(a[j]) > 0) {
					tmp = a[i];
					a[i] =a[j] ;
					a[j] = tmp;
				}
			}
		}
	}

	public String usage() throws ToolsException
	{
		return msg( "LS_USAGE", null);
	}

	public String version() throws ToolsException
	{
		return msg( "LS_VERSION", null);
	}
}
