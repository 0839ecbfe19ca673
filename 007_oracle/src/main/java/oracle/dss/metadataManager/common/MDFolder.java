package oracle.dss.metadataManager.common;

import java.util.Hashtable;

import oracle.dss.util.ErrorHandler;

/**
 * A folder of the metadata model, holding folders, measures, dimensions and saved objects.
 */
public class MDFolder extends MDObject
{
  public MDFolder()
  {
    super();
    setObjectType("Folder");
  }

  public MDFolder(MetadataManagerServices mmSvc, String ident, MDObject parent)
  {
    super(mmSvc, ident, parent);
    setObjectType("Folder");
  }

  /** A folder with the environment of the context it stands for and the error handler. */
  public MDFolder(Hashtable env, ErrorHandler errorHandler)
  {
    this();
    m_env = env;
    m_errorHandler = errorHandler;
  }

  public MDFolder(MetadataManagerServices mmSvc, String ident, MDObject parent, Hashtable env, ErrorHandler errorHandler)
  {
    this(mmSvc, ident, parent);
    m_env = env;
    m_errorHandler = errorHandler;
  }

  public Hashtable getEnvironment()
  {
    return m_env;
  }

  protected transient Hashtable m_env = null;
  protected transient ErrorHandler m_errorHandler = null;

  public MDFolder[] getFolders() throws MetadataManagerException
  {
    MDObject[] objs = getChildren("Folder");
    MDFolder[] folders = new MDFolder[objs.length];
    for (int i = 0; i < objs.length; i++)
      folders[i] = (MDFolder)objs[i];
    return folders;
  }

  public int setChild(MDFolder child, String relation)
  {
    return super.setChild(child, relation);
  }
}
