/*
 * Client-side ORB interceptor that carries transaction context on outgoing calls and replies.
 * Before a request is sent, prepare_request asks the local CORBA transaction manager for a
 * propagation context, marshals it and appends it to the request's service contexts under
 * SERVICE_ID. When a reply arrives, receive_reply looks for a context with that id. It passes the
 * context to the manager, or tells the manager to redirect when the call ended in a user exception
 * or a location forward. The marshal and unmarshal steps need the ORB held in _orb.
 */
package oracle.aurora.transaction.orb_dep;

import com.valrovio.vbroker.GIOP.ReplyHeader;
import com.valrovio.vbroker.GIOP.ReplyStatusType;
import com.valrovio.vbroker.GIOP.RequestHeader;
import com.valrovio.vbroker.GIOP.RequestHeaderHolder;
import com.valrovio.vbroker.IOP.ServiceContext;
import com.valrovio.vbroker.interceptor.Closure;
import com.valrovio.vbroker.interceptor.DefaultClientInterceptor;
import com.valrovio.vbroker.orb.GiopInputStream;
import com.valrovio.vbroker.orb.GiopOutputStream;
import com.valrovio.vbroker.orb.ORB;

import javax.transaction.SystemException;

import oracle.aurora.AuroraServices.MinorCodes;
import oracle.aurora.transaction.OracleTransactionManager;
import oracle.aurora.transaction.oracleJTA.JTAPropagationContext;
import oracle.aurora.transaction.oracleJTA.JTAPropagationContextHelper;

import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.Environment;
import org.omg.CORBA.INVALID_TRANSACTION;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.InputStream;

public class OracleJTAClientInterceptor extends DefaultClientInterceptor
{
    /**
     * Used to create GIOP streams. It stays null with the no-argument constructor, and
     * fillinRequestHeader and retrievePropCtx dereference it.
     */
    ORB _orb=null;
    static final boolean JTAdebug = OracleTransactionManager.getJTAdebug();

    public OracleJTAClientInterceptor() {
         if(JTAdebug)
             System.out.println("initialing OracleJTAClientInterceptor()");
    }

    /** constructor.
     * Saves the orb for later.
     */
    public OracleJTAClientInterceptor(com.valrovio.vbroker.orb.ORB orb)
    {
        if(JTAdebug)
             System.out.println("initialing OracleJTAClientInterceptor(orb)");
        _orb = orb;
    }

    /**
     * Adds the ORB Transaction facility info to all calls.
     */
    private void fillinRequestHeader(RequestHeader reqHdr,
                JTAPropagationContext outPropCtx) {
        if(JTAdebug)
             System.out.println("OracleJTAClientInterceptor.fillinRequestHeader (): begin");

        // Builds a copy one slot longer, keeps the existing contexts in order and puts the
        // transaction context last, at the old length. For example, 2 existing entries give an
        // array of 3 with the new one at index 2. An existing SERVICE_ID entry is not removed, so
        // both are sent.
        int contextListLength = reqHdr.service_context.length;
        if(contextListLength > 0) {
               ServiceContext[] tempList = reqHdr.service_context;
               reqHdr.service_context = new ServiceContext[contextListLength + 1];
               System.arraycopy(tempList, 0, reqHdr.service_context, 0,
			   contextListLength);
        } else {
            reqHdr.service_context = new ServiceContext[1];
        }
        // The context is marshaled into its own stream, and those bytes become the opaque
        // context_data.
        GiopOutputStream output = _orb.newGiopOutputStream();
        JTAPropagationContextHelper.write(output, outPropCtx);
        byte[] buffer = output.toByteArray();
        if(JTAdebug)
            System.out.println("  buffer.length = "+buffer.length);
        reqHdr.service_context[contextListLength] = new ServiceContext();
        reqHdr.service_context[contextListLength].context_id = OracleTransactionManager.SERVICE_ID;
        reqHdr.service_context[contextListLength].context_data = buffer;
        if(JTAdebug)
           System.out.println("OracleJTAClientInterceptor.fillinRequestHeader (): end");
    }

    /**
     * Returns null when there is nothing to propagate: no manager, a manager that is not an
     * OracleCORBATM, or no transaction on this thread. Callers then leave the request untouched.
     */
    private OracleTransactionManager getLocalTM()  {
            OracleTransactionManager localTM = OracleTransactionManager.getOracleTransactionManager();
            try {
                if( localTM == null || !(localTM instanceof OracleCORBATM) ||
                            localTM.getStatus() == javax.transaction.Status.STATUS_NO_TRANSACTION ) {
                    if(JTAdebug)
                        System.out.println("OracleJTAClientInterceptor.prepare_req (): end...after tm == null or status == NO_TRANSACTION");
                    return null;
                } else
                    return localTM;
            }  catch(SystemException e) {
                 // A transaction SystemException from getStatus is passed on as a CORBA UNKNOWN
                 // that carries the same message.
                 e.printStackTrace();
                 throw new org.omg.CORBA.UNKNOWN(e.getMessage());
            }
    }

    /**
     * Talk to the JTATM to get the information about the Transaction
     * associated with this thread.
     */
    public void prepare_request(RequestHeaderHolder hdr, Closure closure)
    {
        if(JTAdebug)
           System.out.println("OracleJTAClientInterceptor.prepare_req (): begin");

        // No active CORBA transaction means no service context is added.
        OracleTransactionManager localTM = getLocalTM();
        if(localTM == null)
             return ;


        // The manager fills this empty context in place before it is marshaled.
        JTAPropagationContext jtaPropCtx = new JTAPropagationContext();
        ((OracleCORBATM)localTM).prepare_request(jtaPropCtx);

        if(jtaPropCtx != null)
            fillinRequestHeader(hdr.value, jtaPropCtx);

        if(JTAdebug)
            System.out.println("OracleJTAClientInterceptor.prepare_req (): end");
    }


    /**
     * Analyze the result header for the return information from the JTATM.
     * Tell JTATM about any changes...
     */
    public InputStream
		receive_reply(ReplyHeader replyHdr, InputStream buf,
                        Environment env, Closure closure)
    {
        if(JTAdebug) {
            System.out.println("OracleJTAClientInterceptor.receive_reply (): begin");
            System.out.println("  reply_status = "+replyHdr.reply_status);
        }
        // The reply context is decoded first, so a decode failure happens before the manager is
        // contacted.
        JTAPropagationContext recdPropCtx = retrievePropCtx(replyHdr);

        OracleTransactionManager localTM = OracleTransactionManager.getOracleTransactionManager();
        // When the reply has a context: with no CORBA manager the call fails with
        // INVALID_TRANSACTION, minor code 27, COMPLETED_NO. With a manager, a user exception makes
        // it redirect and any other status passes the context to receive_reply. When the reply has
        // no context, the manager redirects only for a location forward or a user exception.
        // Otherwise nothing happens.
        if(recdPropCtx != null) {
            if( localTM == null  || !(localTM instanceof OracleCORBATM))
                    throw new INVALID_TRANSACTION(
                        MinorCodes.getMessage(27),
                           27,
                           CompletionStatus.COMPLETED_NO);


            if(replyHdr.reply_status == ReplyStatusType.USER_EXCEPTION)
                ((OracleCORBATM)localTM).listener_redirect();
            else
                ((OracleCORBATM)localTM).receive_reply(recdPropCtx);
        } else
           if((replyHdr.reply_status == ReplyStatusType.LOCATION_FORWARD ||
                replyHdr.reply_status == ReplyStatusType.USER_EXCEPTION) &&
                    (localTM != null) && (localTM instanceof OracleCORBATM))
              ((OracleCORBATM)localTM).listener_redirect();


        if(JTAdebug)
            System.out.println("OracleJTAClientInterceptor.receive_reply (): end");


        return null;
    }

    /**
     * Decodes the first service context whose id is SERVICE_ID and ignores later ones. Returns
     * null when none matches.
     */
    private JTAPropagationContext
		retrievePropCtx(ReplyHeader replyHdr) {
        byte[] buffer = null;
        for(int i=0; i < replyHdr.service_context.length; i++) {
            if(replyHdr.service_context[i].context_id == OracleTransactionManager.SERVICE_ID) {
                buffer = replyHdr.service_context[i].context_data;
                if(JTAdebug)
                    System.out.println("  buffer.length = "+buffer.length);
                GiopInputStream input =
				_orb.newGiopInputStream(buffer);
                return JTAPropagationContextHelper.read(input);
            }
        }
        return null;
    }
}
