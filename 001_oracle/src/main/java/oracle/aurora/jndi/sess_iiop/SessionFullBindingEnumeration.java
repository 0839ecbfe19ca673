package oracle.aurora.jndi.sess_iiop;

import javax.naming.Binding;
import javax.naming.NameClassPair;
import javax.naming.NamingException;

/**
 * Like SessionBindingEnumeration, but each element is a Binding that also holds the bound
 * object: a SessionCtx for a sub context, the published object otherwise (not activated).
 */
public class SessionFullBindingEnumeration extends SessionBindingEnumeration
{
  public SessionFullBindingEnumeration(SessionCtx ctx)
  {
    super(ctx);
  }

  protected NameClassPair mapBinding(org.omg.CosNaming.Binding binding) throws NamingException
  {
    NameClassPair pair = super.mapBinding(binding);
    // Each element costs one more resolve of its name in the enumerated context; a NamingException
    // from it propagates out of mapBinding.
    Object object = _ctx._resolve(binding.binding_name);
    return new Binding(pair.getName(), pair.getClassName(), object);
  }
}
