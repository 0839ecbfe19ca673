/*
 * Copies an input stream to an output stream on its own thread until end of input, then closes the
 * input; waitToDie lets a caller block until that copy has finished.
 */
package oracle.aurora.ejb.deployment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/* Thread that copies an input stream to an output stream until end of input */  
public class InputReader
  extends Thread
{
  String mName = null ;
  InputStream mIn = null ;
  OutputStream mErrorOutput = null ;
  boolean mDone = false ;

  public InputReader(String pName, InputStream pIn, OutputStream pErrorOutput)
  {
    mName = pName ;
    mIn = pIn ;
    mErrorOutput = pErrorOutput;
  }

  public synchronized void run()
  {
    byte[] buf = new byte[1024] ;
    int numread = 0 ;
    
    try{
      while (( numread = mIn.read(buf, 0, buf.length)) >= 0){
	mErrorOutput.write(buf, 0, numread);
      }
    } catch (IOException e) {
    }finally { 
      try {
	if (mIn != null) mIn.close() ;
      }
      catch(IOException ee) {}

      // Both steps run under the same lock as waitToDie, so a waiter either sees mDone set or is
      // woken here.
      notify() ;
      mDone =  true ;
    }
  }

  public synchronized void waitToDie()
  {
    // Since run holds the lock throughout, a caller arriving mid-copy blocks on entry until run
    // ends, then returns here.
    if (mDone) return ;
    try{
      wait();
    }catch (InterruptedException e)
      {}
  }
}
