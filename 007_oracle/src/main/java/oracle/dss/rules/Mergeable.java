package oracle.dss.rules;

/**
 * An object whose settings can be merged with those of another object of
 * its kind; rules merge their fixed mergeable into the target.
 *
 * @see Rule#fireRule
 */
public interface Mergeable
{
  /**
   * Merges the settings of the given object into this one.
   */
  public void merge(Mergeable from);

  /**
   * Returns a copy of this object.
   */
  public Object clone();
}
