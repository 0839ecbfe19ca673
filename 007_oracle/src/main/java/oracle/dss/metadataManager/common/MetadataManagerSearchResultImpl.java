package oracle.dss.metadataManager.common;

import javax.naming.directory.Attributes;

import oracle.dss.bicontext.BISearchResult;

/**
 * An entry of a metadata manager search: the name, the metadata object it
 * found, the entry's attributes and the object's type.
 */
public class MetadataManagerSearchResultImpl extends BISearchResult
{
  public MetadataManagerSearchResultImpl(String name, Object obj, Attributes attrs, String objType)
  {
    // Passes every argument through unchanged; this form does not take the relative flag.
    super(name, obj, attrs, objType);
  }

  public MetadataManagerSearchResultImpl(String name, Object obj, Attributes attrs, boolean relative, String objType)
  {
    // relative is handed to BISearchResult as given.
    super(name, obj, attrs, relative, objType);
  }
}
