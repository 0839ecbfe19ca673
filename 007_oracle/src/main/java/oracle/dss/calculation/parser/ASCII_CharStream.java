package oracle.dss.calculation.parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * The character stream that the static CalcEngineTokenManager reads: one
 * byte a character, with the line and column of each character kept so that
 * tokens carry their place. All state is static, as the lexer's is; a new
 * stream is taken in by constructing again or through ReInit.
 */
public final class ASCII_CharStream
{
    private static InputStream inputStream;
    /**
     * The three arrays grow together: bufline[i] and bufcolumn[i] hold the place of buffer[i].
     * Only ReInit starts the buffer over, so a whole input stays in memory.
     */
    private static char[] buffer = new char[256];
    private static int[] bufline = new int[256];
    private static int[] bufcolumn = new int[256];
    /** Characters read into the buffer, the current one, and the start of the token. */
    private static int maxNextCharInd = 0;
    private static int bufpos = -1;
    private static int tokenBegin = 0;
    private static int line = 1;
    private static int column = 0;
    private static boolean prevCharIsCR = false;
    private static boolean prevCharIsLF = false;

    public ASCII_CharStream(InputStream dstream, int startline, int startcolumn)
    {
        ReInit(dstream, startline, startcolumn);
    }

    public static void ReInit(InputStream dstream, int startline, int startcolumn)
    {
        inputStream = dstream;
        line = startline;
        // One less, because updateLineColumn adds one per character read: startcolumn 1 puts the
        // first character in column 1.
        column = startcolumn - 1;
        maxNextCharInd = 0;
        bufpos = -1;
        tokenBegin = 0;
        prevCharIsCR = prevCharIsLF = false;
    }

    /** Starts a token at the next character and returns it. */
    public static char BeginToken() throws IOException
    {
        char c = readChar();
        tokenBegin = bufpos;
        return c;
    }

    public static char readChar() throws IOException
    {
        // Characters given back by backup are served from the buffer, not read again.
        if (bufpos + 1 < maxNextCharInd)
            return buffer[++bufpos];
        // A null stream reads as end of input; both end in an IOException, not a sentinel
        // character.
        int b = inputStream == null ? -1 : inputStream.read();
        if (b == -1)
            throw new IOException("end of input");
        // When the buffer is full, all three arrays double together, for example 256 to 512, so no
        // character loses its line and column.
        if (maxNextCharInd == buffer.length)
        {
            buffer = grow(buffer);
            int[] l = new int[bufline.length * 2];
            System.arraycopy(bufline, 0, l, 0, bufline.length);
            bufline = l;
            int[] c = new int[bufcolumn.length * 2];
            System.arraycopy(bufcolumn, 0, c, 0, bufcolumn.length);
            bufcolumn = c;
        }
        // Only the low byte is kept: each byte becomes the char of the same value, 0 to 255.
        char c = (char)(b & 0xff);
        bufpos = maxNextCharInd++;
        buffer[bufpos] = c;
        updateLineColumn(c);
        return c;
    }

    private static char[] grow(char[] a)
    {
        char[] n = new char[a.length * 2];
        System.arraycopy(a, 0, n, 0, a.length);
        return n;
    }

    /**
     * A line break takes effect at the character after it. After '\r', a '\n' only sets the LF
     * flag, so CR LF counts as one break, and the next character starts the new line at column 1.
     */
    private static void updateLineColumn(char c)
    {
        column++;
        if (prevCharIsLF)
        {
            prevCharIsLF = false;
            // Sets column to 1 and adds one to line.
            line += (column = 1);
        }
        else if (prevCharIsCR)
        {
            prevCharIsCR = false;
            if (c == '\n')
                prevCharIsLF = true;
            else
                line += (column = 1);
        }
        if (c == '\r')
            prevCharIsCR = true;
        else if (c == '\n')
            prevCharIsLF = true;
        bufline[bufpos] = line;
        bufcolumn[bufpos] = column;
    }

    /** Steps back amount characters; they are read again. */
    public static void backup(int amount)
    {
        // bufpos may reach -1; getEndLine and getEndColumn then fall back to the current line and
        // column.
        bufpos -= amount;
    }

    public static String GetImage()
    {
        // From the token's first character to the current one inclusive: tokenBegin 3 and bufpos 5
        // give 3 characters.
        return new String(buffer, tokenBegin, bufpos - tokenBegin + 1);
    }

    public static int getBeginLine()
    {
        return bufline[tokenBegin];
    }

    public static int getBeginColumn()
    {
        return bufcolumn[tokenBegin];
    }

    public static int getEndLine()
    {
        return bufpos < 0 ? line : bufline[bufpos];
    }

    public static int getEndColumn()
    {
        return bufpos < 0 ? column : bufcolumn[bufpos];
    }
}
