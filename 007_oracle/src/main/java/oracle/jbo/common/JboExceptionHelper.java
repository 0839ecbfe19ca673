/*
 * Holds the state behind a JboMessage exception: a message pattern, an error code, format
 * parameters and a list of nested details. getLocalizedMessage builds the text in two
 * MessageFormat passes, first filling the pattern with the parameters and then wrapping the result
 * with the product and error codes. getDetailMessage starts from the owning JboMessage's message
 * and appends the text of every nested exception, recursing through nested JboException details.
 */
package oracle.jbo.common;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.Iterator;

import java.text.MessageFormat;
import java.util.Date;
import java.util.Locale;

import oracle.jbo.JboException;

public class JboExceptionHelper
{
    JboMessage mEx = null;
    String mMsg = null;
    String mErrorCode = "";
    Object[] mErrorParams = null;
    ArrayList mDetails = null;
    
    public JboExceptionHelper(JboMessage se, String ms, String code, 
                              Object[] params)
    {
        mEx = se;
        mMsg = ms;
        // A null code is stored as "", which later selects the bare "{2}" format with no code
        // prefix.
        if (code != null) mErrorCode = code;
        mErrorParams = params;
    }
    
    public String getMessage()
    {
        return getLocalizedMessage(null);
    }

    public String getLocalizedMessage(Locale loc)
    {
        String fmt = getErrorMsgFormat(loc);
        Object[] params = getErrorParameters();
        int count = (params == null) ? 0 : params.length;
        // Works on the copy returned by getErrorParameters, so replacing entries leaves
        // mErrorParams unchanged.
        for (int i = count - 1; i >= 0; i--)
        {
            Object param = params[i];
            if (param == null 
                    || param instanceof String 
                    || param instanceof Number 
                    // if we have a Number just leave it unconverted to
                    // ensure the appropriate formatting is done using
                    // the appropriate DecimalFormat instance. The exception
                    // message formatter will format the parameters using
                    // a MessageFormat object
                    || param instanceof Date
                    // leave the Date object intact
                    )
            {
                if (param == null)
                    // converts the null to the string "null"
                    params[i] = new String("" + param);
            } 
            // if we have something that's not a String, Number or Date
            // we'll just convert it to a String
            else
            {            
                // Any parameter other than a String, Number or Date is flattened to its toString
                // text before formatting.
                params[i] = param.toString();
            }
        }
        String rawmsg = getErrorMsg(loc,params);
        // For example, product code P, code "100", pattern "Row {0} missing" and parameters {5}
        // give "P-100: Row 5 missing".
        return MessageFormat.format(fmt, 
                                    new Object[] {getProductCode(), 
                                                  getErrorCode(), 
                                                  rawmsg});
    }

    public String getBaseMessage()
    {
        return mMsg;
    }

    /**
     * Returns the unformatted pattern, with placeholders such as {0} still in place.
     */
    public String getLocalizedBaseMessage(Locale loc)
    {
        return mMsg;
    }

    public String getResourceName()
    {
        return null;
    }


    public Class getResourceClass()
    {
        return null;
    }

    public Object[] getErrorParameters()
    {
        // Never returns null: a missing array gives an empty one, and an existing array is
        // returned as a copy.
        return ( mErrorParams == null ? new Object[0] : mErrorParams.clone());
    }

    public void setErrorParameters(Object[] args)
    {
        // Stores the caller's array itself, so later changes to that array affect the formatted
        // message.
        mErrorParams = args;
    }


        public String getErrorCode()
        {
            return mErrorCode;
        }

    public String getProductCode()
    {
        return mEx.getProductCode();
    }

    protected String getErrorMsg(Locale loc, Object[] args)
    {
        return MessageFormat.format(mMsg, args);
    }

       protected String getErrorMsgFormat(Locale loc)
        {
           // An empty error code yields only the formatted message; otherwise the product code,
           // error code and message are joined as "{0}-{1}: {2}".
           return ((mErrorCode.length() == 0) ? "{2}" : "{0}-{1}: {2}");
        }

    public Object[] getDetails()
    {
        if (mDetails != null)
        {
            // Returns a snapshot array, or an empty array when no details have been added.
            return mDetails.toArray();
        }
        return new Object[0];
    }

    public String getDetailMessage()
    {
        StringBuffer buf = new StringBuffer();
        buf.append(mEx.getMessage());
        buildAllMessage(buf);
        return buf.toString();
    }

    void buildAllMessage(StringBuffer buf)
    {
        if (mDetails != null)
        {
            Iterator itr = mDetails.iterator();
            for (; itr.hasNext(); )
            {
                Object detail = itr.next();
                // JboException details add their own full detail message, which recurses through
                // their details; other exceptions add ": " and their message; non-exception
                // entries add nothing.
                if (detail instanceof JboException)
                {
                    JboException je = (JboException) detail;
                    String msg = je.getDetailMessage();
                    buf.append(msg);
                }
                else if (detail instanceof Exception)
                {
                    Exception e = (Exception) detail;
                    buf.append(": ");
                    buf.append(e.getMessage());
                }
            }
        }
    }

    public void setDetails(Object[] details)
    {
        if (details != null)
        {
            // Copies the array into a new list, so the caller's array is not shared; a null array
            // clears all details.
            mDetails = new ArrayList();
            for (int i = 0; i < details.length; i++)
            {
                mDetails.add(details[i]);
            }
        }
        else
        {
            mDetails = null;
        }
    }

    public void setDetailsList(ArrayList details)
    {
        // Keeps the caller's list itself, so outside changes to it show up in later detail
        // messages.
        mDetails = details;
    }

    public ArrayList getDetailsList()
    {
        // Returns a clone so that callers cannot change the held list.
        return (mDetails != null) ? (ArrayList) mDetails.clone() : null;
    }
    
    public void addToDetails(Object detail)
    {
        if (mDetails == null)
        {
            mDetails = new ArrayList();
        }
        mDetails.add(detail);
    }
    
}
