/*
 * Identifies a file-system object by its full path, which is kept as the name with no byte id, and
 * derives a slash-separated path relative to an optional root set through setRootPath.
 */
package oracle.dss.persistence.storagemanager.bi;

/**
 * StorageManagerID for objects stored in the file system, identified by path.
 */
public class BIFileStorageManagerID extends BIStorageManagerID
{
private String m_root = null;

    private final static String m_sep = System.getProperty("file.separator");

    public BIFileStorageManagerID(String fullPathName)
    {
        super(fullPathName,null);
    }

    public void setRootPath(String rootPath)
    {
        m_root = rootPath;
    }

    public String getObjectFullName()
    {
        String _name = getName();

        if(_name == null)
        {
            return null;
        }

        if(m_root == null)
        {
            if (m_sep.equals("\\"))
            {
                return _name.replace('\\','/');
            }
            return _name;
        }

        String _temp = null;

        if(_name.startsWith(m_root))
        {
            // Skips the root and one separator character after it, so root "C:\d" with name
            // "C:\d\a\b" gives "a\b"; Math.min keeps the start in range when the name equals the
            // root, giving an empty string.
            _temp = _name.substring(Math.min(m_root.length()+1,_name.length()),_name.length());
        }
        else
        {
            _temp = _name;
        }
        // Backslashes are converted only when the platform separator is a backslash, turning "a\b"
        // into "a/b".
        if (m_sep.equals("\\"))
        {
            _temp = _temp.replace('\\','/');
            return _temp;
        }
        return _temp;
    }

    public String toString()
    {
        return getName();
    }

    /**
     * Compares the path strings, so two ids match whenever their names match.
     */
    public boolean equals(BIStorageManagerID a_smid)
    {
        return( a_smid.toString().equals(toString()) );
    }
}
