/*
 * Opens a TCP connection to the host and port given at construction, sends a fixed sequence of
 * short text commands, and lets the caller read back everything the peer writes until it closes
 * the stream. exercise must run before getInputStreamContents and cleanup, because it creates the
 * socket, reader and writer those methods use. main runs the three in that order against localhost
 * port 9000 and prints the reply.
 */
package oracle.ultrasearch.crawler.test;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;

public class WebCrawlerTelnetDaemonExerciser implements CodeExerciser {

  	PrintWriter m_out = null;
  	BufferedReader m_in = null;
  	Socket m_sock = null;
  	String m_hostname = null;
  	int m_port = -1;
 
  	public WebCrawlerTelnetDaemonExerciser(String hostname, int port) {
      	m_hostname = hostname;
      	m_port = port;
  	}

  	public void cleanup() throws Exception {
  	
      	try {
          	m_sock.close();
      	} catch (Exception e) {
            throw e;
      	}

  	}

  	public void exercise() throws Exception {

      	try {
          	m_sock = new Socket(m_hostname, m_port);
          	// Autoflush is on, so each println is sent at once rather than held in a buffer.
          	m_out = new PrintWriter(m_sock.getOutputStream(), true);
          	m_in = new BufferedReader(new InputStreamReader(m_sock.getInputStream()));
	    
            // The commands go out in this fixed order, with t sent twice.
            m_out.println("d");
            m_out.println("h");
            m_out.println("gc");
            m_out.println("s");
            m_out.println("cq");
            m_out.println("uq");
            m_out.println("t");
            m_out.println("t");
            m_out.println("c");
            m_out.println("q");
	  	
      	} catch (Exception e) {
            	throw e;
      	}

  	}

  	/** 
  	 * Get the contents of the input stream
  	 */

  	public String getInputStreamContents() throws Exception {
      	String line = null;
      	String sLines = "";
      	try {
          	// readLine returns null only at end of stream, so this loop blocks until the peer
          	// closes the connection; each stored line gets its newline back.
          	while ((line = m_in.readLine()) != null)
              	sLines = sLines + line + "\n";
      	} catch (Exception e) {
          	throw e;
      	}

      	return sLines;
  	}



  	public static void main(String[] args) {
			
      	WebCrawlerTelnetDaemonExerciser exerciser = new WebCrawlerTelnetDaemonExerciser("localhost", 9000);

		try {
				exerciser.exercise();
				System.out.println(exerciser.getInputStreamContents());	
		
		} catch (Exception e) {
			System.out.println("exceptoin xxxx 1");
		} finally {
			try {
				// This runs in finally whether or not the exchange succeeded, and a failure here
				// is reported by its own message.
				exerciser.cleanup();
			} catch (Exception e) {
				System.out.println("exceptoin xxxx 2");
			}
		}
  	}

}
