/*
 * Sends a PiggybackRowEntry through Java object serialization. An entry made with an empty index
 * array must read back with the key's values as its data row and with null indexes.
 */
package oracle.jbo.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.jbo.Key;

import org.junit.Test;

public class PiggybackRowEntryTest
{
  /** An entry built with an empty index list carries every value of the row, and travels. */
  @Test
  public void entryWithEmptyIndexListIsSerialized() throws Exception
  {
    // The key's values "a" and "b" become the data row, and the last argument is a zero-length
    // index array.
    PiggybackRowEntry entry = new PiggybackRowEntry(null, 2, 1, 0, new Key(new Object[] { "a", "b" }), null, new int[0]);
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    new ObjectOutputStream(bytes).writeObject(entry);
    PiggybackRowEntry read = (PiggybackRowEntry)
      new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
    assertArrayEquals(new Object[] { "a", "b" }, read.getDataRow());
    assertNull(read.getIndexes());
  }
}
