/*
 * ORB client interceptor that carries the thread's transaction PropagationContext on outgoing
 * requests and passes contexts found in replies back to the transaction service. prepare_request
 * asks AuroraTransactionService.sending_request to fill a holder. If it is filled, the marshalled
 * context is appended to the request header as a ServiceContext tagged SERVICE_ID. receive_reply
 * scans the reply's service contexts for OLD_SERVICE_ID or SERVICE_ID, unmarshals each match and
 * hands it to received_reply. Both methods build GIOP streams from _orb, which only the ORB-taking
 * constructor sets.
 */
package oracle.aurora.jts.orb_dep;

import com.valrovio.vbroker.GIOP.ReplyHeader;
import com.valrovio.vbroker.GIOP.RequestHeaderHolder;
import com.valrovio.vbroker.IOP.ServiceContext;
import com.valrovio.vbroker.interceptor.Closure;
import com.valrovio.vbroker.interceptor.DefaultClientInterceptor;
import com.valrovio.vbroker.orb.GiopInputStream;
import com.valrovio.vbroker.orb.GiopOutputStream;
import com.valrovio.vbroker.orb.ORB;

import oracle.aurora.jts.AuroraTransactionService;
import oracle.aurora.jts.util.NoTransactionServiceException;
import oracle.aurora.jts.util.TS;

import org.omg.CORBA.Environment;
import org.omg.CORBA.portable.InputStream;
import org.omg.CosTransactions.PropagationContext;
import org.omg.CosTransactions.PropagationContextHelper;
import org.omg.CosTransactions.PropagationContextHolder;

public class ClientInterceptor extends DefaultClientInterceptor {
  ORB _orb = null;

  static final boolean DEBUG = false;

  public ClientInterceptor () {}

  public ClientInterceptor (org.omg.CORBA.ORB orb) {
    _orb = (ORB)orb;
  }

  // ********** OutgoingInterceptor APIs **************

  public void prepare_request(RequestHeaderHolder headerH,
			      Closure closure) {
    // The holder stays null when there is no service, no Current for the thread, or no context.
    PropagationContextHolder contextH = new PropagationContextHolder();
 
 
    // A missing transaction service is ignored, so the request goes out without a transaction
    // context.
    try
    {
    	((AuroraTransactionService)TS.getTS()).sending_request(headerH.value.request_id, contextH);
    }
    catch (NoTransactionServiceException e)
    {
    }

    // Nothing to propagate, so the header is left unchanged.
    if (contextH.value == null) return;
 
      int len = headerH.value.service_context.length;

    // Grows the array by one and copies the old entries, so index len is the free last slot. For
    // example, two existing contexts give a three-slot array with the new entry at index 2.
    if (len > 0) {
            	ServiceContext temp[] = headerH.value.service_context;
        	headerH.value.service_context = new ServiceContext[len+1];
        	System.arraycopy(temp, 0, headerH.value.service_context, 0, len);
    } else {
            	headerH.value.service_context = new ServiceContext[1];
    }
    GiopOutputStream std_out_os;
    // This needs _orb; the no-argument constructor leaves it null.
    std_out_os = _orb.newGiopOutputStream();

 // write PropagationContext 
    contextH._write(std_out_os);
    // The marshalled holder bytes become the context_data of the new entry.
    byte contextB[] = std_out_os.toByteArray();
    headerH.value.service_context[len] = new ServiceContext();
    headerH.value.service_context[len].context_id =
                                      AuroraTransactionService.SERVICE_ID;
    headerH.value.service_context[len].context_data = contextB;
  }

  // ********** IncomingInterceptor APIs **************

  public InputStream receive_reply(ReplyHeader headerH,
				   InputStream is,
				   Environment envH,
				   Closure closure) {

    byte [] buf;
    GiopInputStream std_is;
  
    // Every matching entry is decoded and passed on in array order, not only the first one.
    for (int i=0; i < headerH.service_context.length; i++) {
      if((headerH.service_context[i].context_id == AuroraTransactionService.OLD_SERVICE_ID) ||
	 (headerH.service_context[i].context_id == AuroraTransactionService.SERVICE_ID))
      {
	buf = headerH.service_context[i].context_data;
	std_is = _orb.newGiopInputStream(buf);
	    
  //      read the PropagationContext
	PropagationContext contextH = PropagationContextHelper.read(std_is);
   	    
	try
	{
	((AuroraTransactionService)TS.getTS()).received_reply(headerH.request_id, contextH, envH);
	}
	  catch (NoTransactionServiceException e)
	{
	// A missing service is printed but does not stop the loop or the reply.
	e.printStackTrace();
	}
    }
    }
    return null;
  }
}
