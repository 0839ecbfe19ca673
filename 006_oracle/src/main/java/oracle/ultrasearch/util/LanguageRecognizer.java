package oracle.ultrasearch.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Reader;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Names the language of a text from language profiles. A profile is learnt
 * from a training document, a plain UTF-8 text in that language
 * (LoadLanguage); ComputeProbabilities then turns the counts of the
 * character trigrams of each language into probabilities. A text gets the
 * language under whose profile its trigrams are most probable. The profiles
 * are shared by all recognizers; each recognizer keeps the counts of the
 * text it is reading, cleared by langrecReset.
 * <p>
 * Letters are compared in lower case; every run of other characters counts
 * as one blank.
 */
public class LanguageRecognizer
{
  /** language to Hashtable of trigram to int[1] count, while training */
  private static Hashtable s_counts = new Hashtable();
  /** language to Hashtable of trigram to Double log probability */
  private static Hashtable s_profiles = null;
  /**
   * log probability of a trigram a language never showed: one floor for all
   * languages, below every trigram seen in any of them, so that a small
   * profile does not win a text by its unseen trigrams
   */
  private static double s_unseen;

  /** the crawler's log (kept for the caller; recognition logs nothing) */
  private PrintWriter m_log;
  private Hashtable m_textCounts = new Hashtable();

  public LanguageRecognizer(PrintWriter log)
  {
    m_log = log;
  }

  /**
   * Adds the training document at path to the profile of language lang.
   * Returns 0, or 1 when the document holds no trigram.
   */
  public int LoadLanguage(String lang, String path) throws IOException
  {
    // Counted into a local table first, so a read error leaves the shared counts untouched.
    Hashtable counts = new Hashtable();
    Reader r = new InputStreamReader(new FileInputStream(path), "UTF-8");
    int n;
    try
    {
      n = count(r, counts);
    }
    finally
    {
      r.close();
    }
    if (n == 0)
      return 1;
    // Merging into the shared counts happens under the class lock, as does ComputeProbabilities.
    synchronized (LanguageRecognizer.class)
    {
      Hashtable all = (Hashtable) s_counts.get(lang);
      if (all == null)
        s_counts.put(lang, counts);
      else
        for (Enumeration e = counts.keys(); e.hasMoreElements(); )
        {
          Object k = e.nextElement();
          int[] c = (int[]) all.get(k);
          if (c == null)
            all.put(k, counts.get(k));
          else
            c[0] += ((int[]) counts.get(k))[0];
        }
    }
    return 0;
  }

  /**
   * Makes the profiles from the training documents loaded so far. Returns 0,
   * or 1 when no language has been loaded.
   */
  public int ComputeProbabilities()
  {
    synchronized (LanguageRecognizer.class)
    {
      if (s_counts.isEmpty())
        return 1;
      Hashtable profiles = new Hashtable();
      double maxDenom = 0;
      for (Enumeration e = s_counts.keys(); e.hasMoreElements(); )
      {
        String lang = (String) e.nextElement();
        Hashtable counts = (Hashtable) s_counts.get(lang);
        long total = 0;
        for (Enumeration c = counts.elements(); c.hasMoreElements(); )
          total += ((int[]) c.nextElement())[0];
        // add-one smoothing over the trigrams seen plus one for all unseen ones
        double denom = total + counts.size() + 1;
        Hashtable p = new Hashtable();
        for (Enumeration k = counts.keys(); k.hasMoreElements(); )
        {
          Object tri = k.nextElement();
          // Example: 10 trigrams read, 4 of them distinct, gives denom 15, so a trigram seen 3
          // times gets log(4/15).
          p.put(tri, Double.valueOf(Math.log((((int[]) counts.get(tri))[0] + 1) / denom)));
        }
        profiles.put(lang, p);
        maxDenom = Math.max(maxDenom, denom);
      }
      // A seen trigram gets at least log(2/denom), which stays above log(1/maxDenom) in every
      // language.
      s_unseen = Math.log(1 / maxDenom);
      // The new profiles replace the old ones with a single assignment.
      s_profiles = profiles;
    }
    return 0;
  }

  /** Forgets the text read so far. */
  public void langrecReset()
  {
    m_textCounts.clear();
  }

  /**
   * Reads the text and returns the language it most probably is in, or null
   * when there are no profiles or the text holds no trigram.
   */
  public String langRecognize(Reader r) throws IOException
  {
    // Counts add to those of earlier calls until langrecReset.
    count(r, m_textCounts);
    Hashtable profiles = s_profiles;
    double miss = s_unseen;
    if (profiles == null || m_textCounts.isEmpty())
      return null;

    String best = null;
    // Scores are sums of negative logarithms, so the first language is taken through best == null,
    // not by beating 0. Ties go to whichever language the Hashtable enumerates first.
    double bestScore = 0;
    for (Enumeration e = profiles.keys(); e.hasMoreElements(); )
    {
      String lang = (String) e.nextElement();
      Hashtable p = (Hashtable) profiles.get(lang);
      double score = 0;
      for (Enumeration k = m_textCounts.keys(); k.hasMoreElements(); )
      {
        Object tri = k.nextElement();
        Double lp = (Double) p.get(tri);
        // Each distinct trigram weighs as often as the text holds it.
        score += ((int[]) m_textCounts.get(tri))[0] * ((lp == null) ? miss : lp.doubleValue());
      }
      if (best == null || score > bestScore)
      {
        best = lang;
        bestScore = score;
      }
    }
    return best;
  }

  /** Counts the trigrams of r into counts; returns how many were read. */
  private static int count(Reader r, Hashtable counts) throws IOException
  {
    // Starting from two blanks, "Hi, yo" gives "  h", " hi", "hi ", "i y", " yo". Leading
    // non-letters are skipped, and no blank is added at the end.
    char a = ' ', b = ' ';
    boolean blank = true;
    int n = 0;
    int c;
    while ((c = r.read()) != -1)
    {
      char ch;
      // Surrogate chars are not letters in this test, so characters outside the Basic Multilingual
      // Plane count as blanks.
      if (Character.isLetter((char) c))
      {
        ch = Character.toLowerCase((char) c);
        blank = false;
      }
      else if (blank)
        continue;
      else
      {
        ch = ' ';
        blank = true;
      }
      String tri = new String(new char[] { a, b, ch });
      a = b;
      b = ch;
      int[] cnt = (int[]) counts.get(tri);
      if (cnt == null)
        counts.put(tri, new int[] { 1 });
      else
        cnt[0]++;
      // Counts occurrences, not distinct trigrams.
      n++;
    }
    return n;
  }
}
