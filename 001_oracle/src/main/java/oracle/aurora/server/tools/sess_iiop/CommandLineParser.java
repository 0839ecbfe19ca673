/*
 * Splits one command line read from a reader into words, as a small shell does. tokens starts a
 * fresh list and calls parseLine, which turns tabs into spaces and feeds each space-delimited
 * piece to parse. parse handles comments, backslash escapes, quotes and continuation lines,
 * replacing the shared tokenizer and printing a "> " prompt when it needs another input line.
 */
package oracle.aurora.server.tools.sess_iiop;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.IOException;
import java.io.PrintStream;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;

public class CommandLineParser {

    private static String BACK_SLASH = "\\";
    private static String COMMENT_CHAR = "#";
    private static String ESCAPED_NEW_LINE = "\\n";
    private static String LITERAL_QUOTE = "\\\"";
    private static String NEW_LINE = "\n";
    private static String NEWLINE_PROMPT = "> ";
    private static String QUOTE = "\"";
    private static char QUOTE_CHAR = '\"';
    private static String SPACE = " ";

    private StringTokenizer parser;
    private BufferedReader input;
    private PrintStream output;
    private Vector tokens;

    public CommandLineParser(BufferedReader in, PrintStream out) {
	input = in;
	output = out;
    }

    private String parse(String token) throws IOException {
	// A token starting with '#' drops the rest of the line, because clearing parser ends the loop
	// in parseLine.
	if (token.startsWith(COMMENT_CHAR)) {
	    parser = null;
	    return SPACE;
	}

	// A word ending in a backslash is joined to the next word with a space, so a\ b gives "a b".
	if (!token.startsWith(BACK_SLASH) && token.endsWith(BACK_SLASH)) {
	    token = token.substring(0, token.length() - 1);
	    if (parser.hasMoreTokens())
		return token + SPACE + parse(parser.nextToken(SPACE));
	} 

	if (token.startsWith(BACK_SLASH) && token.length() > 1)
	    return token.substring(1);

	// A run of spaces is skipped by returning whatever the following token parses to.
	if (token.equals(SPACE)) {
	    try {
		return parse(parser.nextToken(SPACE));
	    } catch (NoSuchElementException nsee) {
		return token;
	    }
	}

	// An opening quote switches the tokenizer to quote delimiters up to the closing quote, so
	// "hello world" gives hello world; a missing closing quote prompts for another line and joins
	// it with a newline.
	if (token.charAt(0) == QUOTE_CHAR) {
	    token = token.substring(1);
	    try {
		return token + parseQuotedString();
	    } catch (NoSuchElementException e) {
		output.print(NEWLINE_PROMPT);
		parser = new StringTokenizer(input.readLine(), QUOTE, true);
		return token + NEW_LINE + parseQuotedString();
	    }
	}

	if (token.equals(LITERAL_QUOTE))
	    return QUOTE;
	
	if (token.equals(ESCAPED_NEW_LINE))
	    return NEW_LINE;

	// A lone backslash in mid-line is dropped. At the end of a line it continues the command on
	// the next input line, whose first word is returned here; parseLine's loop then picks up the
	// rest of that line.
	if (token.equals(BACK_SLASH)) {
	    if (parser.hasMoreTokens())
		return SPACE;
	    token = token.substring(0, token.length() - 1);
	    parser = new StringTokenizer(input.readLine(), SPACE, true);
	    try {
		return token = parse(parser.nextToken(SPACE));
	    } catch (NoSuchElementException nsee) {
		return SPACE;
	    }
	}
	
	return token;
    }

    private void parseLine() throws IOException {
	String strRead = input.readLine();
	if (strRead == null) throw new EOFException();
	String s = strRead.replace('\t', ' ');
	parser = new StringTokenizer(s, SPACE, true);
	while (parser != null && parser.hasMoreTokens()) {
	    String s1 = parse(parser.nextToken(SPACE));
	    if (!s1.equals(SPACE))
		tokens.addElement(s1);
	}
    }

    private String parseQuotedString() throws IOException {
	String token = parser.nextToken(QUOTE);
	if (token.equals(QUOTE)) 
	    return "";
	try {
	    // skip the closing quote
	    parser.nextToken();
	} catch (NoSuchElementException e) {
	    output.print(NEWLINE_PROMPT);
	    parser = new StringTokenizer(input.readLine(), QUOTE, true);
	    return token + NEW_LINE + parseQuotedString();
	}

	if (token.equals(ESCAPED_NEW_LINE))
	    return NEW_LINE;

	if (token.endsWith(BACK_SLASH)) {
	    token = token.substring(0, token.length() - 1);
	    if (parser.hasMoreTokens())
		return token + QUOTE;
	}
	return token;
    }

    public String[] tokens() throws IOException {
	tokens = new Vector();
	parseLine();
	String[] args = new String [tokens.size()];
	tokens.copyInto(args);	
	return args;
    }
}
