/*
 * Writes String arrays of several lengths with ArrayMarshaller.createStream and checks that
 * readString returns each array unchanged, element for element.
 */
package oracle.dss.appmodule.common;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class ArrayMarshallerTest
{
  @Test
  public void arraysOfAnyLengthReadBackAsWritten() throws Exception
  {
    int[] lengths = {3, 127, 128, 300};
    for (int n = 0; n < lengths.length; n++)
    {
      String[] names = new String[lengths[n]];
      for (int i = 0; i < names.length; i++)
        names[i] = "name" + i;
      assertArrayEquals(names, ArrayMarshaller.readString(ArrayMarshaller.createStream(String.class, names)));
    }
  }
}
