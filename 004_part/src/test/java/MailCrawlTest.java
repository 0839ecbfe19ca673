/*
 * Starts a local GreenMail IMAP server, delivers messages to the crawler's mailbox, runs the
 * crawler process with a configuration naming its mail account, archive folder, list table and
 * mailing lists, then checks the list table, the crawled page rows and the archive on disk. Only
 * messages addressed to a configured MAILLIST are expected to show up; the other delivered message
 * is one the crawler must leave out.
 */
import static org.junit.Assert.assertEquals;

import com.icegreen.greenmail.user.GreenMailUser;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import jakarta.mail.Session;
import jakarta.mail.internet.MimeMessage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.Properties;
import java.sql.Connection;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A mailing-list crawl: the crawler reads the inbox of an IMAP server on 127.0.0.1 (GreenMail,
 * on the IMAP port), archives the messages posted to its list and indexes them.
 */
public class MailCrawlTest
{
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Builds the message from raw header text with CRLF line ends, as RFC 822 requires; a Session
   * with empty properties is enough, since the message is only parsed here and never sent.
   */
  private static MimeMessage message(String to, String subject, String text) throws Exception
  {
    String raw = "From: bob@example.com\r\nTo: " + to + "\r\nSubject: " + subject + "\r\nMIME-Version: 1.0\r\n"
                 + "Content-Type: text/plain\r\n\r\n" + text + "\r\n";
    return new MimeMessage(Session.getInstance(new Properties()), new ByteArrayInputStream(raw.getBytes("US-ASCII")));
  }

  @Test
  public void listMessagesAreArchivedAndCrawled() throws Exception
  {
    CrawlerProcess crawler = new CrawlerProcess(tmp.newFolder("db"));
    GreenMail mail = new GreenMail(new ServerSetup(143, "127.0.0.1", ServerSetup.PROTOCOL_IMAP));
    // The server must be up and the user's mail delivered before the crawler starts, as the
    // crawler reads the inbox during its one run.
    mail.start();
    GreenMailUser user = mail.setUser("crawler@example.com", "crawler", "pw");
    user.deliver(message("list@example.com", "First post", "hello list"));
    user.deliver(message("other@example.com", "Elsewhere", "not for the list"));
    File archive = tmp.newFolder("archive");
    // The configuration goes in as text, one directive a line; waitFor blocks until the crawler
    // process exits and gives its exit status.
    int status = crawler.start(tmp.getRoot(), "DATABASE 127.0.0.1:1521:orcl\nUSER crawler/crawler\n"
      + "MAILUSER crawler/pw\nMAILSERVER 127.0.0.1\nMAILARCHIVE " + archive + File.separator + "\n"
      + "MAILTABLE lists\nMAILLIST list@example.com\nSEED http:/eds?fid=-1\n",
      "-config", "-", "-urltable", "pages").waitFor();
    // Stopped before the asserts, so a failing assert still leaves the server down.
    mail.stop();
    assertEquals(0, status);
    try (Connection c = crawler.connect())
    {
      assertEquals("list@example.com 2\n", CrawlerProcess.rows(c, "SELECT lname, lseq FROM lists"));
      assertEquals("http:/eds?mid=1&sn=1 200\n", CrawlerProcess.rows(c, "SELECT url, status FROM pages WHERE url LIKE '%mid=%'"));
    }
    // The archive gets a subfolder named 1 holding a single entry, the list's post alone.
    assertEquals(1, new File(archive, "1").list().length);
  }

  @Test
  public void eachListKeepsItsOwnIdAndSequence() throws Exception
  {
    CrawlerProcess crawler = new CrawlerProcess(tmp.newFolder("db"));
    GreenMail mail = new GreenMail(new ServerSetup(143, "127.0.0.1", ServerSetup.PROTOCOL_IMAP));
    mail.start();
    GreenMailUser user = mail.setUser("crawler@example.com", "crawler", "pw");
    user.deliver(message("one@example.com", "To one", "first list"));
    user.deliver(message("two@example.com", "To two", "second list"));
    File archive = tmp.newFolder("archive");
    int status = crawler.start(tmp.getRoot(), "DATABASE 127.0.0.1:1521:orcl\nUSER crawler/crawler\n"
      + "MAILUSER crawler/pw\nMAILSERVER 127.0.0.1\nMAILARCHIVE " + archive + File.separator + "\n"
      + "MAILTABLE lists\nMAILLIST one@example.com\nMAILLIST two@example.com\nSEED http:/eds?fid=-1\n",
      "-config", "-", "-urltable", "pages").waitFor();
    mail.stop();
    assertEquals(0, status);
    try (Connection c = crawler.connect())
    {
      // Each list gets its own ldsid, 1 and 2 in name order here, and each reaches sequence 2
      // after its one post; the pages carry mid=1 and mid=2 to match.
      assertEquals("one@example.com 1 2\ntwo@example.com 2 2\n", CrawlerProcess.rows(c, "SELECT lname, ldsid, lseq FROM lists ORDER BY lname"));
      assertEquals("http:/eds?mid=1&sn=1\nhttp:/eds?mid=2&sn=1\n", CrawlerProcess.rows(c, "SELECT url FROM pages WHERE url LIKE '%mid=%' ORDER BY url"));
    }
  }
}
