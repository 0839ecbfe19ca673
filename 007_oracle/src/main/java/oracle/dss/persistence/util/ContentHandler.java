package oracle.dss.persistence.util;

/**
 * Converts the content of a MIME persistable between its object form and the bytes stored in
 * the catalog, optionally compressed.
 */
public interface ContentHandler
{
  /**
   * The flag says whether binary holds compressed bytes.
   */
  public Object convertBinaryToObject(byte[] binary, boolean isCompressed) throws Exception;
  public byte[] convertObjectToBinary(Object obj, boolean useCompress) throws Exception;
}
