/*
 * Contract for a test driver: exercise runs the test work, and cleanup releases what that work
 * opened.
 */
package oracle.ultrasearch.crawler.test;

public interface CodeExerciser {

  	public void exercise() throws Exception;
  	public void cleanup() throws Exception;

}
