/*
 * Converts each CosNaming exception (NotFound, CannotProceed, InvalidName, AlreadyBound, NotEmpty)
 * and the CORBA NO_PERMISSION system exception into its JNDI counterpart. Each mapping builds the
 * new exception, then chains the original through cause so callers keep the CORBA detail.
 */
package oracle.aurora.jndi.sess_iiop;

import javax.naming.CannotProceedException;
import javax.naming.ContextNotEmptyException;
import javax.naming.InvalidNameException;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.NoPermissionException;

import org.omg.CosNaming.NamingContextPackage.AlreadyBound;
import org.omg.CosNaming.NamingContextPackage.CannotProceed;
import org.omg.CosNaming.NamingContextPackage.InvalidName;
import org.omg.CosNaming.NamingContextPackage.NotEmpty;
import org.omg.CosNaming.NamingContextPackage.NotFound;

/**
 * Turns the CORBA naming exceptions into the JNDI exceptions of the same meaning, with the CORBA
 * exception as root cause.
 */
class ExceptionMapper
{
  /**
   * Sets the root cause and returns the same exception. The type parameter keeps the caller's
   * exact subtype, so a mapper can build, tag and return in one expression.
   */
  private static <E extends NamingException> E cause(E e, Throwable cause)
  {
    e.setRootCause(cause);
    return e;
  }

  static NoPermissionException mapNoPermExec(org.omg.CORBA.NO_PERMISSION e)
  {
    return cause(new NoPermissionException(e.getMessage()), e);
  }

  /**
   * The message names the part of the name that was not found.
   */
  static NameNotFoundException mapNotFoundExc(NotFound e)
  {
    // A null rest_of_name gives a null message. Otherwise components {a,""},{b,"x"} become
    // "a/b.x".
    String rest = e.rest_of_name == null ? null : SessionNameParser.cosNameToString(e.rest_of_name);
    return cause(new NameNotFoundException(rest), e);
  }

  static CannotProceedException mapCannotProceedExc(CannotProceed e)
  {
    // Same conversion as for NotFound: the message is the part of the name left unresolved.
    String rest = e.rest_of_name == null ? null : SessionNameParser.cosNameToString(e.rest_of_name);
    return cause(new CannotProceedException(rest), e);
  }

  static InvalidNameException mapInvalidNameExc(InvalidName e)
  {
    return cause(new InvalidNameException(e.getMessage()), e);
  }

  static NameAlreadyBoundException mapAlreadyBoundExc(AlreadyBound e)
  {
    return cause(new NameAlreadyBoundException(e.getMessage()), e);
  }

  static ContextNotEmptyException mapNotEmptyExc(NotEmpty e)
  {
    return cause(new ContextNotEmptyException(e.getMessage()), e);
  }
}
