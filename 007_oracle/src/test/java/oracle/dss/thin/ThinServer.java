package oracle.dss.thin;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.util.resource.Resource;
import org.eclipse.jetty.util.resource.ResourceCollection;
import org.eclipse.jetty.webapp.WebAppContext;

/**
 * Serves the thin beans' test pages (oracle/dss/thin/test/web.xml) under /thin in an embedded
 * Jetty on 127.0.0.1. Arguments: [port [folder]]; the folder (by default a new temporary one) is
 * the application's root, where the graph pages write the images that it serves; the pages'
 * script library and pictures (cabo/jsLibs, cabo/images/bi) come from oracle/dss/thin/web.
 */
public class ThinServer
{
  public static WebAppContext application(File root)
  {
    WebAppContext app = new WebAppContext();
    app.setContextPath("/thin");
    // The root is created when missing, so a named folder need not exist beforehand.
    root.mkdirs();
    // Resources are looked up in the root first, then in the bundled web folder; the graph pages'
    // images land in the root.
    app.setBaseResource(new ResourceCollection(Resource.newResource(root),
      Resource.newResource(ThinServer.class.getResource("/oracle/dss/thin/web/"))));
    app.setDescriptor(ThinServer.class.getResource("/oracle/dss/thin/test/web.xml").toExternalForm());
    // Classes come from the test class path before the application's own.
    app.setParentLoaderPriority(true);
    return app;
  }

  public static Server start(int port, WebAppContext app) throws Exception
  {
    Server server = new Server(new InetSocketAddress("127.0.0.1", port));
    server.setHandler(app);
    server.start();
    return server;
  }

  public static void main(String[] args) throws Exception
  {
    // With no arguments the pages are served on port 8080.
    int port = (args.length > 0) ? Integer.parseInt(args[0]) : 8080;
    File root = (args.length > 1) ? new File(args[1]) : Files.createTempDirectory("thin").toFile();
    Server server = start(port, application(root));
    System.out.println("Pages: http://127.0.0.1:" + server.getURI().getPort() + "/thin/{graph,crosstab,table,viewType}");
    server.join();
  }
}
