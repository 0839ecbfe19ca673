package oracle.ultrasearch.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.StringReader;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Automatic language detection: profiles learnt from training documents
 * name the language of a page's text; a recognizer reset forgets the
 * previous page.
 */
public class LanguageRecognizerTest
{
  @BeforeClass
  public static void loadTrainingDocuments() throws Exception
  {
    File dir = new File(LanguageRecognizerTest.class.getResource("/oracle/ultrasearch/util/train_en.txt").toURI()).getParentFile();
    LanguageRecognizer lr = new LanguageRecognizer(null);
    assertEquals(0, lr.LoadLanguage("en", new File(dir, "train_en.txt").getPath()));
    assertEquals(0, lr.LoadLanguage("de", new File(dir, "train_de.txt").getPath()));
    assertEquals(0, lr.LoadLanguage("fr", new File(dir, "train_fr.txt").getPath()));   // the smallest profile
    assertEquals(0, lr.ComputeProbabilities());
  }

  @Test
  public void namesLanguageFromTrainingDocuments() throws Exception
  {
    LanguageRecognizer other = new LanguageRecognizer(null);   // profiles are shared
    other.langrecReset();
    assertEquals("de", other.langRecognize(new StringReader("Der Hund und die Katze schlafen im Haus.")));
    other.langrecReset();
    assertEquals("en", other.langRecognize(new StringReader("The weather is nice and the children play outside.")));
    other.langrecReset();
    assertNull(other.langRecognize(new StringReader("  1234 ... ")));
  }

  /** Trigrams a language never showed cost the same in every language: the smallest profile does not win by them. */
  @Test
  public void shortEnglishTextIsEnglish() throws Exception
  {
    LanguageRecognizer lr = new LanguageRecognizer(null);
    assertEquals("en", lr.langRecognize(new StringReader("The annual report shows how our sales grew in every region last year.")));
  }
}
