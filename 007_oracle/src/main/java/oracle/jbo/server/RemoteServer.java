package oracle.jbo.server;

/**
 * The classes through which an application module is served on a remote platform: the server
 * class and the client proxy class.
 */
class RemoteServer
{
  private final String mServerClassName;
  private final String mProxyClassName;

  /**
   * Both class names are fixed here and kept as given, null included.
   */
  RemoteServer(String serverClassName, String proxyClassName)
  {
    mServerClassName = serverClassName;
    mProxyClassName = proxyClassName;
  }

  String getServerClassName()
  {
    return mServerClassName;
  }

  String getProxyClassName()
  {
    return mProxyClassName;
  }
}
