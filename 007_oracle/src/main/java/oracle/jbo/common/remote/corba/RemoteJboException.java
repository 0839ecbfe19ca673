package oracle.jbo.common.remote.corba;

// SKELETON
public class RemoteJboException extends Exception
{
}
