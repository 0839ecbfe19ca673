package oracle.jbo.client.remote;

/** A listener interface that client side ADF components
 * should implement if they need to take actions before and
 * after a clientside post happens
 */
public interface ClientPostListener {
  /** called before the clientside post
   */
  public void notifyClientPostBefore();
  /** called after the clientside post
   */
  public void notifyClientPostAfter();
}
