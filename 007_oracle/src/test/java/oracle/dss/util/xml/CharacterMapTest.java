/*
 * Writes an ObjectNode with XMLObjectWriter under a CharacterMap and reads it back with
 * XMLObjectReader. The tests check that mapped text is replaced in the output and restored on
 * reading, including mappings whose key and value contain each other and a very long run of one
 * mapped character.
 */
package oracle.dss.util.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CharacterMapTest
{
  @Test
  public void mappedStateIsWrittenWithoutMarkupAndReadBack() throws Exception
  {
    ObjectNode state = new ObjectNode("State");
    state.addProperty("Dim", "MDM!SALES");
    CharacterMap map = new CharacterMap();
    map.addMapping("MDM!", "@M");
    // Every markup character is mapped, so the written text must hold no '<' at all.
    String[][] pairs = {{"<", "@0"}, {">", "@1"}, {"/", "@2"}, {"?", "@3"}, {"=", "@4"}, {"\"", "@5"}};
    for (int i = 0; i < pairs.length; i++)
      map.addMapping(pairs[i][0], pairs[i][1]);

    XMLObjectWriter writer = new XMLObjectWriter();
    writer.writeObjectNode(state, map);
    String text = writer.toString();
    // The written text is the failure message, and "@M" past position 0 shows the replacement took
    // place.
    assertTrue(text, text.indexOf('<') < 0 && text.indexOf("MDM!") < 0 && text.indexOf("@M") > 0);

    ObjectNode back = new XMLObjectReader(text).readObjectNode(map);
    assertEquals("State", back.getName());
    assertEquals("MDM!SALES", back.getPropertyValueAsString("Dim"));
  }

  /** Writes a state holding value under the map and reads it back. */
  private static String roundTrip(String value, CharacterMap map) throws Exception
  {
    ObjectNode state = new ObjectNode("State");
    state.addProperty("Dim", value);
    XMLObjectWriter writer = new XMLObjectWriter();
    writer.writeObjectNode(state, map);
    return new XMLObjectReader(writer.toString()).readObjectNode(map).getPropertyValueAsString("Dim");
  }

  @Test
  public void mappingWhoseValueHoldsItsKeyIsWrittenOnce() throws Exception
  {
    CharacterMap map = new CharacterMap();
    // The value "!!" contains the key "!", so each "!" must be expanded once and not again.
    map.addMapping("!", "!!");
    assertEquals("MDM!SALES", roundTrip("MDM!SALES", map));
  }

  @Test
  public void mappingWhoseKeyHoldsItsValueIsReadOnce() throws Exception
  {
    CharacterMap map = new CharacterMap();
    // The key "!!" contains the value "!": "!!" is written as "!" and read back as "!!" exactly
    // once.
    map.addMapping("!!", "!");
    assertEquals("MDM!!SALES", roundTrip("MDM!!SALES", map));
  }

  @Test
  public void manyMappedCharactersAreWrittenAndReadBack() throws Exception
  {
    CharacterMap map = new CharacterMap();
    map.addMapping("/", "@2");
    // This gives 100,000 slashes, each written as the two characters "@2".
    String path = new String(new char[100000]).replace('\0', '/');
    assertEquals(path, roundTrip(path, map));
  }
}
