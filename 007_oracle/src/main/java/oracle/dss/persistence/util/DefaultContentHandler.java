/*
 * Converts objects to byte arrays with Java serialization, optionally GZIP-compressed, and
 * converts them back. Images are written as ImageIcon wrappers, and any ImageIcon read back is
 * returned as its Image. As a result, a stored ImageIcon also comes back as a plain Image. The
 * isCompressed flag must match the useCompress flag used when the bytes were written.
 */
package oracle.dss.persistence.util;

import java.awt.Image;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.swing.ImageIcon;

public class DefaultContentHandler implements ContentHandler
{
  public Object convertBinaryToObject(byte[] binary, boolean isCompressed) throws Exception {
    ByteArrayInputStream _bis = new ByteArrayInputStream(binary);
    ObjectInputStream _ois = null;
    if (isCompressed) {
      _ois =
          new ObjectInputStream(new GZIPInputStream(_bis));
    }
    else {
      _ois = new ObjectInputStream(_bis);
    }
    Object _obj = _ois.readObject();
    if (_obj instanceof ImageIcon) {
      return ( (ImageIcon) _obj).getImage();

    }
    return _obj;

  }
  public byte[] convertObjectToBinary(Object obj, boolean useCompress) throws Exception {

    if (obj instanceof Image) {
      // java.awt.Image is not Serializable but ImageIcon is, so the wrapper goes back through the
      // Serializable branch.
      ImageIcon _icon = new ImageIcon( (Image) obj);
      return convertObjectToBinary(_icon, useCompress);
    }
    else
    if (obj instanceof Serializable) {
      ByteArrayOutputStream _bas = new ByteArrayOutputStream();
      ObjectOutputStream _oos = null;
      if (useCompress) {
        _oos =
            new ObjectOutputStream(new GZIPOutputStream(
            _bas));
      }
      else {
        _oos = new ObjectOutputStream(_bas);
      }
      _oos.writeObject(obj);
      _oos.flush();
      // Closing finishes the GZIP trailer before the bytes are taken; without it, compressed
      // output would be cut short and unreadable.
      _oos.close();
      return _bas.toByteArray();
    }
    else
      throw new NotSerializableException();
  }

}
