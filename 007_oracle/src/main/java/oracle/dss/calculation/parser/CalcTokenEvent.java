package oracle.dss.calculation.parser;

import java.util.EventObject;

/**
 * Event carrying a <code>Token</code> as its source, together with
 * an event type.
 * 
 * @see java.util.EventObject
 * 
 */
public class CalcTokenEvent extends EventObject
{
    /**
     * This token is available
     */
    public final static int TOKEN_AVAILABLE     = 0;

    /**
     * Stays TOKEN_AVAILABLE when the one-argument constructor is used.
     */
    int m_nTokenEventType = TOKEN_AVAILABLE;


    public
    CalcTokenEvent(Token t)
    {
        // The token becomes the EventObject source, which getToken casts back.
        super(t);
        m_nTokenEventType = TOKEN_AVAILABLE;
    }   //  Constructor


    /**
     * Constructs a <code>CalcTokenEvent</code> object.
     * @param t  The token on which the event initially occurred.
     * @param nTokenEventType  The type of the event.
     */
    public
    CalcTokenEvent(Token t, int nTokenEventType)
    {
        super(t);
        // Stored as given, with no check against the defined types.
        m_nTokenEventType = nTokenEventType;
    }   //  Constructor


    public Token
    getToken()
    {
        return (Token)this.source;
    }   //  getToken()


    public int
    getTokenEventType()
    {
        return m_nTokenEventType;
    }   //  getTokenEventType()
}
