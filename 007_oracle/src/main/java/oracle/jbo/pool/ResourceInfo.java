package oracle.jbo.pool;

/**
 * What a resource pool keeps of one pooled resource: its place in the recently-used list,
 * when and how fast it was made, and whether it has been initialized for use.
 */
public class ResourceInfo extends RecentlyUsedLinkedListElement
{
  /** Milliseconds the resource took to make. */
  long mTimeToCreateMillis;

  /** When the resource was made (milliseconds). */
  long mCreationTimeMillis;

  /** Set once the resource has been handed out and initialized. */
  boolean mIsInitialized = false;

  /**
   * The resource goes to the list element. Both times stay 0 and the flag false until they are
   * set.
   */
  public ResourceInfo(Object resource)
  {
    super(resource);
  }
}
