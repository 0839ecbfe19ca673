/**
 * Test fixture: plays the crawler process that ActivatableCrawlerLauncher starts by this class
 * name. It writes its argument count and then the launch-success token (bytes 0 to 99) on
 * standard error, as a crawler that started well does.
 */
public class ImtCrawler
{
  public static void main(String[] args)
  {
    // Printed before the token, so it appears in the error stream the launcher collects.
    System.err.print("started with " + args.length + " arguments;");
    // Each write sends one byte, the value i.
    for (int i = 0; i < 100; i++)
      System.err.write(i);
    // Flushed so every byte is out before the process exits.
    System.err.flush();
  }
}
