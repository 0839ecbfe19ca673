/*
 * Server-side ORB interceptor that moves transaction context between incoming requests, the local
 * transaction manager and outgoing replies. receive_request decodes the caller's context and hands
 * it to the manager, or resumes a reply xid when the request has no service contexts.
 * prepare_reply asks the manager for its context and writes it into the reply header unless the
 * reply is an exception. send_reply runs last. When the call failed, it marks the context for
 * rollback, attaches the error text, and rebuilds the output stream so that the rewritten header
 * is what gets sent. CORBA errors caught in the earlier steps reach send_reply through a static
 * per-thread table.
 */
package oracle.aurora.transaction.orb_dep;

import com.valrovio.vbroker.GIOP.ReplyHeader;
import com.valrovio.vbroker.GIOP.ReplyHeaderHelper;
import com.valrovio.vbroker.GIOP.ReplyHeaderHolder;
import com.valrovio.vbroker.GIOP.ReplyStatusType;
import com.valrovio.vbroker.GIOP.RequestHeader;
import com.valrovio.vbroker.IOP.ServiceContext;
import com.valrovio.vbroker.interceptor.Closure;
import com.valrovio.vbroker.interceptor.DefaultServerInterceptor;
import com.valrovio.vbroker.orb.GiopInputStream;
import com.valrovio.vbroker.orb.GiopOutputStream;
import com.valrovio.vbroker.orb.GiopOutputStreamImpl;
import com.valrovio.vbroker.orb.ORB;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.transaction.Status;
import javax.transaction.SystemException;
import javax.transaction.UserTransaction;

import oracle.aurora.transaction.OracleStatus;
import oracle.aurora.transaction.OracleTransactionManager;
import oracle.aurora.transaction.oracleJTA.JTAPropagationContext;
import oracle.aurora.transaction.oracleJTA.JTAPropagationContextHelper;

import org.omg.CORBA.Environment;
import org.omg.CORBA.ObjectHolder;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class OracleJTAServerInterceptor extends DefaultServerInterceptor
{
    ORB _orb=null;
    /**
     * Boundary, in bytes, that the marshaled reply context is padded to.
     */
    final int MAX_ALIGNMENT=8;
    static final boolean JTAdebug = OracleTransactionManager.getJTAdebug();
    /**
     * Maps each thread to the text of the CORBA SystemException it raised in receive_request or
     * prepare_reply. It is created on first use. An entry stays until removeException runs on the
     * same thread, which send_reply does.
     */
    static Hashtable localException = null;

    public OracleJTAServerInterceptor() {
        if(JTAdebug)
            System.out.println("initialing OracleJTAServerInterceptor()");
    }

    public OracleJTAServerInterceptor(org.omg.CORBA.ORB orb)
    {
        if(JTAdebug)
            System.out.println("initialing OracleJTAServerInterceptor(orb)");
        _orb = (ORB)orb;
    }

    /**
     * Keyed by the current thread, so a second error on the same thread replaces the first.
     */
    void addException(String e) {
        if( localException == null)
             localException = new Hashtable();
        localException.put(Thread.currentThread(), e);
    }


    /**
     * Marshal the information of the transaction, its participants etc.
     */
    private void fillinReplyHeader(ReplyHeader replyHdr,
                JTAPropagationContext outPropCtx)
    {
        if(JTAdebug)
              System.out.println("OracleJTAServerInterceptor.fillinReplyHeader (): begin");

        int contextListLength = 0;
        if(replyHdr != null)
            contextListLength = replyHdr.service_context.length;

        // Copies every entry except existing SERVICE_ID contexts, so the reply carries only one
        // transaction context. For example, 3 entries with one match leave j = 2. The new array
        // then has 3 slots, and the fresh context goes at index 2.
        if(contextListLength > 0) {
	    // look for existing transactional context and replace it
            ServiceContext[] tempList = new ServiceContext[contextListLength];
	    int j=0;
	    for( int i=0; i<replyHdr.service_context.length; i++) {
		if( replyHdr.service_context[i].context_id != OracleTransactionManager.SERVICE_ID) {
		    tempList[j] = replyHdr.service_context[i];
	            j++;
	        }
	    }
		// When nothing was dropped, j equals the old length and contextListLength already holds
		// it.
		if(j < replyHdr.service_context.length)
		    contextListLength = j;
            replyHdr.service_context = new ServiceContext[contextListLength+1];
            System.arraycopy(tempList, 0, replyHdr.service_context, 0,
		contextListLength);
        } else {
            replyHdr.service_context = new ServiceContext[1];
        }
        GiopOutputStream output = _orb.newGiopOutputStream();
        JTAPropagationContextHelper.write(output,outPropCtx);

	// pad output before storing service context data
	int offset = output.offset();
	// Pads the stream so that its offset minus 8 becomes a multiple of 8. For example, offset 21
	// gives (21 - 8) % 8 = 5 and pad 3, which brings the offset to 24.
	int pad = MAX_ALIGNMENT - (offset - 8)%MAX_ALIGNMENT;
        if(pad != 0) {
	    byte [] padBytes = new byte[pad];
	    ((org.omg.CORBA.portable.OutputStream) output).write_octet_array(padBytes,0,pad);
	}

        byte[] buffer = output.toByteArray();
        if(JTAdebug)
            System.out.println("  buffer.length = "+buffer.length);
        // The transaction context always goes last, after the kept contexts.
        replyHdr.service_context[contextListLength] = new ServiceContext();
        replyHdr.service_context[contextListLength].context_id = OracleTransactionManager.SERVICE_ID;
        replyHdr.service_context[contextListLength].context_data = buffer;
        if(JTAdebug)
            System.out.println("OracleJTAServerInterceptor.fillinReplyHeader (): end");
    }

    /**
     * Returns a rebuilt stream only when the reply header holds a SERVICE_ID context, and null
     * otherwise. The new stream keeps the original byte order and the first 12 bytes of the
     * original buffer. It then takes the reply header re-marshaled with its current service
     * contexts, followed by the original bytes from dataOffset up to the current offset.
     */
    private GiopOutputStreamImpl
	 getGiopOutputStream(ReplyHeader replyHdr, OutputStream output) {
        if(JTAdebug)
            System.out.println("OracleJTAServerInterceptor.getGiopOutputStream (): begin");
        GiopOutputStreamImpl outStream = null;
        for(int i =0; i < replyHdr.service_context.length;i++) {
            if(replyHdr.service_context[i].context_id == OracleTransactionManager.SERVICE_ID) {

		// save off all data, service context included
                GiopOutputStreamImpl ostr = (GiopOutputStreamImpl) output;
		// dataLen counts the bytes written after the header area, which are copied unchanged.
		int dataStart = ostr.dataOffset();	
		int dataEnd = ostr.offset();
		int dataLen = dataEnd - dataStart;
                outStream  = (GiopOutputStreamImpl) _orb.newGiopOutputStream();
 		byte[] orgBytes = ostr.bytes();
		if(JTAdebug)
		    System.out.println("  Total bytes: "+ orgBytes.length);

		// write data up to but excluding service context
  		outStream.byteOrder(ostr.byteOrder());
                outStream.write_octet_array(orgBytes,0,12);
		// write new service context
  		ReplyHeaderHelper.write(outStream,replyHdr);
		// write remaining data, skipping dummy service context
                outStream.write_octet_array(orgBytes,dataStart, dataLen);
            }
        }
        if(JTAdebug)
            System.out.println("OracleJTAServerInterceptor.getGiopOutputStream (): end");
        return outStream;
    }

    /**
     * Looks in the reply header first and falls back to the request header only if the reply had
     * none. Within each header the last matching entry wins because the loops do not stop early.
     * Returns null when neither has a SERVICE_ID context.
     */
    private JTAPropagationContext getJTAPropCtx(RequestHeader reqHdr, ReplyHeader replyHdr) {
	if(JTAdebug)
            System.out.println("OracleJTAServerInterceptor.getJTAPropCtx (): begin");
        byte[] buffer = null;

	/* Check replyHdr for an existing context first */
	if(replyHdr != null) {
	    for(int i=0; i < replyHdr.service_context.length; i++) {
		if(replyHdr.service_context[i].context_id == OracleTransactionManager.SERVICE_ID) {
		    buffer  = replyHdr.service_context[i].context_data; 
		}
	    }
	}
	/** No transaction context yet, so check the request header for it. */
	if(buffer == null && reqHdr != null) {
            for(int i=0; i < reqHdr.service_context.length; i++) {
                if(reqHdr.service_context[i].context_id == OracleTransactionManager.SERVICE_ID) {
	            buffer  = reqHdr.service_context[i].context_data; 
                }
            }
        }

        if(buffer != null) {
            if(JTAdebug)
                System.out.println("  buffer.length = "+buffer.length);
	    GiopInputStream input =
                _orb.newGiopInputStream(buffer);
	    return JTAPropagationContextHelper.read(input);
        }
        return null;
    }

    /**
     * Returns the manager only when it exists and is an OracleCORBATM. Null tells prepare_reply
     * there is no transaction work.
     */
    private OracleCORBATM getLocalTM() {
        OracleTransactionManager localTM = OracleTransactionManager.getOracleTransactionManager();
        if( localTM == null || !(localTM instanceof OracleCORBATM)) {
                      if(JTAdebug)
                        System.out.println("OracleJTAServerInterceptor.prepare_reply (): end....after tm is null or Not a CORBATM");
		      return null;
        } else
          return (OracleCORBATM) localTM;
    }

    /**
     * Used when a request brings a context but no manager exists yet. It looks up the local
     * UserTransaction through JNDI with the aurora URL package prefix, then reads the manager
     * singleton again. A NamingException becomes a CORBA UNKNOWN with its explanation.
     */
    private OracleTransactionManager lookupTM() {
        OracleTransactionManager localTM = null;
	try {
            if(JTAdebug)
                System.out.println("  JNDI-lookup for NEW TM");

            Hashtable env = new Hashtable();
            env.put(Context.URL_PKG_PREFIXES, "oracle.aurora.jndi");
            Context ic = new InitialContext(env);
            UserTransaction ut = (UserTransaction) ic.lookup("local://UserTransaction:iiop");
	    localTM = OracleTransactionManager.getOracleTransactionManager();
	    return localTM;
        } catch(  javax.naming.NamingException e) {
            e.printStackTrace();
            throw new org.omg.CORBA.UNKNOWN(e.getExplanation());
        }
    }


    /**
     * Adds the transaction context to the reply unless the reply
     * carries an exception.
     */
    public void prepare_reply(RequestHeader reqHdr,
                              ReplyHeaderHolder replyHdr,
                              org.omg.CORBA.Object target,
                              Closure closure)
    {
	if (JTAdebug)
	    System.out.println("OracleJTAServerInterceptor.prepare_reply (): begin");
	// Filled in place by the manager in prepare_reply.
	JTAPropagationContext outPropCtx = new JTAPropagationContext();

	OracleCORBATM localTM = getLocalTM();
	if(localTM == null) {
	    // no transaction
	    return;
	}

	// no reply xid and no transaction: just clean up the thread
	try	{
	    // With neither a reply xid nor an active transaction there is nothing to send back. The
	    // thread's transaction state is cleared and no context is added.
	    if (localTM.getXidStatus() == null &&
	    	localTM.getStatus() == javax.transaction.Status.STATUS_NO_TRANSACTION) {

                if(JTAdebug)
                    System.out.println("preEnlistedResourceCount = "+
	    	                    localTM.preEnlistedResourceCount());

		localTM.cleanThread();
	    	return;
	    }
	}
	catch(SystemException e) {
	    e.printStackTrace();
	    throw new org.omg.CORBA.UNKNOWN(e.getMessage());
	}

	// A CORBA error here is only recorded. The reply continues, and send_reply later adds the
	// error to the context.
	try {
	    localTM.prepare_reply(outPropCtx);
	} catch(org.omg.CORBA.SystemException e) {
	    // remembered per thread and reported in send_reply
	    addException(e.toString());
	} 

	// The context is added only to normal replies and only when the manager set a primary xid. For
	// exception replies, send_reply decides what to send.
	if( !(replyHdr.value.reply_status == ReplyStatusType.USER_EXCEPTION) &&
	    !(replyHdr.value.reply_status == ReplyStatusType.SYSTEM_EXCEPTION) && (
	(outPropCtx.primaryXid != null))) {
                /**
		 * Include the transaction context.
		 */
		fillinReplyHeader(replyHdr.value, outPropCtx);
	}

        if(JTAdebug)
            System.out.println("OracleJTAServerInterceptor.prepare_reply (): end");
    }
    
    /**
     * Debug helper that prints each byte as a signed decimal on one line.
     */
    public void printBytes(byte[] buffer) {
        if(buffer.length == 0 )
             System.out.println("buffer-length == 0");
        for(int i=0; i < buffer.length; i++) {
           System.out.print(buffer[i]+" ");
        }
        System.out.println();
    }
    /**
     * Debug helper for header fields, and it accepts a null header.
     */
    private void printReplyHeader(ReplyHeader replyHdr) {
        if(replyHdr == null)
             System.out.println("  ReplyHeader is null");
        else {
             System.out.println("ReplyHeader: ");
             System.out.println("  replyStatus = "+ replyHdr.reply_status);
             System.out.println("  service_context = "+replyHdr.service_context);
             System.out.println("  s_c.length = "+replyHdr.service_context.length);
             System.out.println("  request_id = "+ replyHdr.request_id);
        }
    }

    private void printRequestHeader(RequestHeader hdr) {
        if(hdr == null)
             System.out.println("  RequestHeader is null");
        else {
             System.out.println("Request Header: ");
             System.out.println("  s_c.length = "+hdr.service_context.length);
             System.out.println("  service_context = "+hdr.service_context);
             System.out.println("  request_id = "+ hdr.request_id);
             System.out.println("  operation = "+hdr.operation);
        }
    }

    /** Subordinate the given tx-ctx to the local tx context */
     public InputStream receive_request(RequestHeader reqHdr,
                                          ObjectHolder objRef,
                                          InputStream input,
                                          Closure closure)
    {
        if(JTAdebug)
           System.out.println("OracleJTAServerInterceptor.receive_req (): begin");

        JTAPropagationContext recdPropCtx = null;

        OracleTransactionManager localTM =
		OracleTransactionManager.getOracleTransactionManager();
        // Only the request header is searched here, because no reply exists yet.
        recdPropCtx = getJTAPropCtx(reqHdr, null);
        try {
	    // When a context arrives and no manager exists, one is obtained through lookupTM before
	    // the context is handed over.
	    if(recdPropCtx != null ) {
                if(localTM == null)
			localTM = lookupTM();
		((OracleCORBATM)localTM).receive_request(recdPropCtx);
	    }
	    // A request with no service contexts at all makes a CORBA manager try to resume with its
	    // reply xid. Both early returns give the same null as the normal path.
	    if(reqHdr.service_context.length == 0 && localTM != null) {
		if( !(localTM instanceof OracleCORBATM))
		    return null;
		if(!((OracleCORBATM)localTM).resumeWithReplyXid())
	     	    return null;
	    }
        }  catch (org.omg.CORBA.SystemException e) {
	    addException(e.toString());
	}
        if(JTAdebug)
            System.out.println("OracleJTAServerInterceptor.receive_req (): end");
        return null;
    }


    /**
     * Reads and clears the current thread's error in one step, so each error is reported once.
     */
    String removeException() {
        if(localException == null)
             return null;
        return (String)localException.remove(Thread.currentThread());
    }


    public org.omg.CORBA.portable.OutputStream send_reply(RequestHeader reqHdr,
                                                            ReplyHeader replyHdr,
                                                            org.omg.CORBA.Object target,
                                                            OutputStream output,
                                                            Environment env,
                                                            Closure closure)
    {
        if(JTAdebug) {
            System.out.println("OracleJTAServerInterceptor.send_reply (): begin");
            System.out.println("  reply_status = "+replyHdr.reply_status);
        }
	// The error is taken out before the status check, so the entry is cleared on every reply.
	String e = removeException();
        if(JTAdebug)
            System.out.println("  localException = "+e);

	
        // A failed call, either a system exception reply or an error recorded earlier on this
        // thread, sends the context back marked for rollback. The context comes from the reply
        // header if prepare_reply added one, otherwise from the request. With no context at all,
        // null is returned and the reply is not rebuilt.
        if(replyHdr.reply_status == ReplyStatusType.SYSTEM_EXCEPTION ||
                e != null) {
            JTAPropagationContext localCtx = getJTAPropCtx(reqHdr, replyHdr);
            if(localCtx == null)
                return null;

                // A status other than STATUS_COMMIT_FINAL or STATUS_ROLLEDBACK_FINAL is set to
                // STATUS_MARKED_ROLLBACK before the context is returned to the caller.
                if(localCtx.txnStatus != OracleStatus.STATUS_ROLLEDBACK_FINAL &&
                   localCtx.txnStatus != OracleStatus.STATUS_COMMIT_FINAL)
                    localCtx.txnStatus = Status.STATUS_MARKED_ROLLBACK;

                       
        	// The recorded exception text travels to the caller as the only entry in errors.
        	if(e != null ) {
        	     localCtx.errors = new String[1];
        	     localCtx.errors[0] = e.substring(0);
            	}

	    if(localCtx != null) // this should always be so
                fillinReplyHeader(replyHdr, localCtx);
          }
        // Rebuilt only when the reply header now has a SERVICE_ID context. Otherwise this is null.
        com.valrovio.vbroker.orb.GiopOutputStreamImpl outStream = getGiopOutputStream(replyHdr, output);
        if(JTAdebug)
            System.out.println("OracleJTAServerInterceptor.send_reply (): end");
        return outStream;
    }

   /**
    * Checks the current thread's recorded error without removing it.
    */
   static boolean wasThereAnException() {
       if(localException == null)
             return false;
       String e = (String)localException.get(Thread.currentThread());
       if( e == null )
            return false;
       else
            return true;
   }
}
