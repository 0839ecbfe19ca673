package oracle.dss.util.persistence;

/**
 * Implemented by persistable objects that are saved as a <code>Reference</code>
 * to an object that lives elsewhere, and that a <code>ReferenceResolver</code>
 * turns back into the object when it is loaded.
 */
public interface Referenceable
{
  /**
   * Returns the reference under which this object is saved.
   */
  public Reference getReference();

  /**
   * Sets the reference that this object was loaded with.
   */
  public void setReference(Reference reference);

  /**
   * Returns the object (a <code>ReferenceResolver</code>) that resolves the reference.
   */
  public Object getReferenceResolver();

  /**
   * Returns true if the reference must be resolved when the object is loaded,
   * so that a missing reference is an error.
   */
  public boolean mustResolveOnLoad();
}
