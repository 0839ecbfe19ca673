/*
 * Holds one name = value property from a parsed bean description and applies it to the matching
 * descriptor object. populateDescriptors picks a branch by the property name and does the work.
 * Bean-wide names first pass checkNotMethod, and session-only names also pass checkSessionBean.
 * Enumerated values must match fixed spellings, and a name that no branch knows is reported by an
 * error chosen from the kinds of the control and the descriptor. dump writes the pair back out as
 * name = value;.
 */
package oracle.aurora.ejb.parser;

import java.io.PrintWriter;

import javax.naming.CompositeName;

import oracle.aurora.ejb.dd.AccessControlEntry;
import oracle.aurora.ejb.dd.ControlMethod;
import oracle.aurora.ejb.dd.DeploymentDescriptor;
import oracle.aurora.ejb.dd.Identity;
import oracle.aurora.ejb.dd.SecurityTransaction;
import oracle.aurora.ejb.dd.SessionDescriptor;

public class ParsedProperty
  extends ParsedAttribute
{
  /**
   * Raw text from the right-hand side of the property; it is converted or checked only in
   * populateDescriptors. The name comes from ParsedAttribute.
   */
  public String value;

  public ParsedProperty(String name, String value)
  {
    this.name = name;
    this.value = value;
  }
  
  /**
   * Reports through ParseError when the control entry belongs to a single method, because the
   * properties that call this describe the whole bean.
   */
  public void checkNotMethod(SecurityTransaction control)
    throws Exception
  {
    if (control instanceof ControlMethod)
    {
      ParseError.PROPERTY_ONLY_FOR_BEAN(name);
    }
  }

  /**
   * Reports through ParseError unless the descriptor is a SessionDescriptor; callers run it before
   * casting the descriptor to that type.
   */
  public void checkSessionBean(DeploymentDescriptor descriptor)
    throws Exception
  {
    if (!(descriptor instanceof SessionDescriptor))
    {
      ParseError.PROPERTY_ONLY_FOR_SESSION_BEAN(name);
    }
  }

  public void dump(PrintWriter out, int indentation)
  {
    Util.indent(out, indentation);
    Util.dumpString(out, name);
    out.print(" = ");
    Util.dumpString(out, value);
    out.println(";");
  }

  /**
   * The descriptor takes bean-level settings, control takes transaction and run-as settings (bean-
   * or method-level), and access takes allowed identities.
   */
  public void populateDescriptors(DeploymentDescriptor descriptor,
                                  SecurityTransaction control,
                                  AccessControlEntry access)
    throws Exception
  {
    // Name matching uses equals, so it is case-sensitive: "beanhomename" matches no branch and
    // falls through to an unknown-property error.
    if (name.equals("BeanHomeName"))
    {
      checkNotMethod(control);
      // The CompositeName constructor parses the value as a slash-separated JNDI name and throws
      // InvalidNameException for malformed text, which propagates out of this method.
      descriptor.setBeanHomeName(new CompositeName(value));
    }
    else if (name.equals("HomeInterfaceClassName"))
    {
      checkNotMethod(control);
      descriptor.setHomeInterfaceClassName(value);
    }
    else if (name.equals("RemoteInterfaceClassName"))
    {
      checkNotMethod(control);
      descriptor.setRemoteInterfaceClassName(value);
    }
    else if (name.equals("Reentrant"))
    {
      checkNotMethod(control);
      // Only the exact lowercase words are accepted; "TRUE" or "yes" is reported as not a boolean.
      if (value.equals("true"))
      {
        descriptor.setReentrant(true);
      }
      else if (value.equals("false"))
      {
        descriptor.setReentrant(false);
      }
      else
      {
        ParseError.REENTRANT_NOT_BOOLEAN(value);
      }
    }
    else if (name.equals("SessionTimeout"))
    {
      checkNotMethod(control);
      checkSessionBean(descriptor);
      try
      {
        // Integer.parseInt accepts an optional sign and digits only: "30" gives 30, while " 30" or
        // "30s" throws NumberFormatException, which is reported as not an integer.
        int timeout = Integer.parseInt(value);
        ((SessionDescriptor)descriptor).setSessionTimeout(timeout);
      }
      catch (NumberFormatException e)
      {
        ParseError.SESSION_TIMEOUT_NOT_INTEGER(value);
      }
    }
    else if (name.equals("StateManagementType"))
    {
      checkNotMethod(control);
      checkSessionBean(descriptor);
      if (value.equals("STATEFUL_SESSION"))
      {
        ((SessionDescriptor)descriptor).setStateManagementType(SessionDescriptor.STATEFUL_SESSION);
      }
      else if (value.equals("STATELESS_SESSION"))
      {
        ((SessionDescriptor)descriptor).setStateManagementType(SessionDescriptor.STATELESS_SESSION);
      }
      else
      {
        ParseError.STATE_MANAGEMENT_NOT_VALID(value);
      }
    }
    else if (name.equals("TransactionAttribute"))
    {
      // No checkNotMethod here, so a transaction attribute may be set on either a bean-level or a
      // method-level control entry; the same holds for the isolation level and run-as branches
      // below.
      if (value.equals("TX_BEAN_MANAGED"))
      {
        control.setTransactionAttribute(SecurityTransaction.TX_BEAN_MANAGED);
      }
      else if (value.equals("TX_MANDATORY"))
      {
        control.setTransactionAttribute(SecurityTransaction.TX_MANDATORY);
      }
      else if (value.equals("TX_NOT_SUPPORTED"))
      {
        control.setTransactionAttribute(SecurityTransaction.TX_NOT_SUPPORTED);
      }
      else if (value.equals("TX_REQUIRED"))
      {
        control.setTransactionAttribute(SecurityTransaction.TX_REQUIRED);
      }
      else if (value.equals("TX_REQUIRES_NEW"))
      {
        control.setTransactionAttribute(SecurityTransaction.TX_REQUIRES_NEW);
      }
      else if (value.equals("TX_SUPPORTS"))
      {
        control.setTransactionAttribute(SecurityTransaction.TX_SUPPORTS);
      }
      else
      {
        ParseError.TRANSACTION_ATTRIBUTE_NOT_VALID(value);
      }
    }
    else if (name.equals("IsolationLevel"))
    {
      if (value.equals("TRANSACTION_READ_COMMITTED"))
      {
        control.setIsolationLevel(SecurityTransaction.TRANSACTION_READ_COMMITTED);
      }
      else if (value.equals("TRANSACTION_READ_UNCOMMITTED"))
      {
        control.setIsolationLevel(SecurityTransaction.TRANSACTION_READ_UNCOMMITTED);
      }
      else if (value.equals("TRANSACTION_REPEATABLE_READ"))
      {
        control.setIsolationLevel(SecurityTransaction.TRANSACTION_REPEATABLE_READ);
      }
      else if (value.equals("TRANSACTION_SERIALIZABLE"))
      {
        control.setIsolationLevel(SecurityTransaction.TRANSACTION_SERIALIZABLE);
      }
      else
      {
        ParseError.ISOLATION_LEVEL_NOT_VALID(value);
      }
    }
    else if (name.equals("RunAsMode"))
    {
      if (value.equals("CLIENT_IDENTITY"))
      {
        control.setRunAsMode(SecurityTransaction.CLIENT_IDENTITY);
      }
      else if (value.equals("SPECIFIED_IDENTITY"))
      {
        control.setRunAsMode(SecurityTransaction.SPECIFIED_IDENTITY);
      }
      else if (value.equals("SYSTEM_IDENTITY"))
      {
        control.setRunAsMode(SecurityTransaction.SYSTEM_IDENTITY);
      }
      else
      {
        ParseError.RUN_AS_MODE_NOT_VALID(value);
      }
    }
    else if (name.equals("RunAsIdentity"))
    {
      // The value is wrapped as a single dd Identity and is not split into parts.
      control.setRunAsIdentity(new Identity(value));
    }
    else if (name.equals("AllowedIdentities"))
    {
      // Builds a one-element array from this single value; the value text is not split into
      // several identities.
      java.security.Identity[] identities = new java.security.Identity[1];
      identities[0] = new Identity(value);
      access.setAllowedIdentities(identities);
    }
    else if (control instanceof ControlMethod)
    {
      ParseError.UNKNOWN_METHOD_PROPERTY(name);
    }
    else if (descriptor instanceof SessionDescriptor)
    {
      ParseError.UNKNOWN_SESSION_BEAN_PROPERTY(name);
    }
    else
    {
      ParseError.UNKNOWN_ENTITY_BEAN_PROPERTY(name);
    }
  }
}
