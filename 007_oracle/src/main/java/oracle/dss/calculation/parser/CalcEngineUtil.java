/*
 * Static helpers for the calculation parser: one shared CalcEngine is built on first use and then
 * fed each new expression, a global debug flag is held, and tokens can be copied, retyped, or
 * matched against lists of kinds. Every getCalcEngine call returns that same engine object, so a
 * caller must finish with it before the next call.
 */
package oracle.dss.calculation.parser;

import java.io.ByteArrayInputStream;

public
class CalcEngineUtil
{
    protected static boolean m_bDebugMode = false;
    protected static CalcEngine m_calcEngine = null;


    /**
     * Is token type is available in the token fileter array
     */
    public static boolean filterTokenAvailable(Token t, int[] arTokenFilter)
    {
        int nIndex = -1;

        // A null token or a null filter gives false, and so does an empty filter once the loop
        // ends.
        if (null == t || null == arTokenFilter)
        {
            return false;
        }

        for (nIndex = 0; nIndex < arTokenFilter.length; nIndex++)
        {
            // The loop stops at the first match, so kind 5 checked against {3, 5} returns true at
            // index 1.
            if (t.kind == arTokenFilter[nIndex])
            {
                return true;
            }
        }
        return false;
    }   //  filterTokenAvailable()


    /**
     * Get the calculation engine based on the parse string
     */
    public static CalcEngine getCalcEngine(String strParse)
    {
        ByteArrayInputStream bais = null;

        // Null or empty input returns null and leaves the cached engine unchanged.
        if (strParse == null || strParse.length() == 0)
            return null;

        bais = new ByteArrayInputStream(strParse.getBytes());

        if (m_calcEngine == null)
        {
            m_calcEngine = new CalcEngine(bais);
        }
        else
        {
            m_calcEngine.ReInit(bais);
        }

        return m_calcEngine;
    }   //  getCalcEngine()


    /**
     *  Is debug mode
     */
    public static boolean isDebugMode()
    {
        return m_bDebugMode;
    }   //  isDebugMode()


    /**
     * Get a Function Name Token from a existed token
     */
    public static Token newFunctionNameToken(Token t)
    {
        Token tokenNew = null;

        tokenNew = newToken(t);

        if (t != null)
        {
            // Only a non-null source is retyped to kind 78; a null input yields a blank Token.
            tokenNew.kind = 78;
        }

        return tokenNew;
    }   //  newFunctionNameToken()


    /**
     *  Get a copy of token
     */
    public static Token newToken(Token t)
    {
        Token tokenNew = null;

        tokenNew = new Token();
        if (t != null)
        {
            tokenNew.kind = t.kind;
            tokenNew.beginColumn = t.beginColumn;
            tokenNew.beginLine = t.beginLine;
            tokenNew.endColumn = t.endColumn;
            tokenNew.endLine = t.endLine;
            // t.image must be non-null or the String constructor throws; next and specialToken are
            // shared references, so the copy joins the same token chain.
            tokenNew.image = new String(t.image);
            tokenNew.next = t.next;
            tokenNew.specialToken = t.specialToken;
        }

        return tokenNew;
    }   //  newToken()


    /**
     *  Set the debug mode
     */
    public static void setDebugMode(boolean bDebugMode)
    {
        m_bDebugMode = bDebugMode;
    }   //  setDebugMode()
}
