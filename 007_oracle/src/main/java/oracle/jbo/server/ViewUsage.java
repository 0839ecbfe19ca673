package oracle.jbo.server;

import com.sun.java.util.collections.HashMap;
import com.sun.java.util.collections.Iterator;

// ---------------------------------------------------------------------
// ---    File: ViewUsage
// ---------------------------------------------------------------------
/**
*** Class that keeps track of a specific view usage, such as a default view object, etc.
**/
class ViewUsage
{
    /**
     * Set once in the constructor and never changed afterwards.
     */
    private String mViewDefName;

    // maps to keep track of proxy class names of a view usage based on platform
    private HashMap mProxyClassNames = new HashMap(3);
    /**
     * Kept apart from the view proxy names, so the two maps can hold different sets of platforms.
     */
    private HashMap mRowProxyClassNames = new HashMap(3);

    // constructor
    ViewUsage(String viewDefName)
    {
        mViewDefName = viewDefName;
    }

    void setProxyClassName(String platform, String proxyClassName)
    {
        // A second call for the same platform replaces the earlier name.
        mProxyClassNames.put(platform, proxyClassName);
    }

    String getProxyClassName(String platform)
    {
        return (String)mProxyClassNames.get(platform);
    }

    void setRowProxyClassName(String platform, String rowProxyClassName)
    {
        mRowProxyClassNames.put(platform, rowProxyClassName);
    }

    String getRowProxyClassName(String platform)
    {
        return (String)mRowProxyClassNames.get(platform);
    }

    /**
     * Lists only platforms that have a view proxy name; a platform given only a row proxy name
     * shows up in getRowPlatforms.
     */
    Iterator getPlatforms()
    {
        return mProxyClassNames.keySet().iterator();
    }

    Iterator getRowPlatforms()
    {
        return mRowProxyClassNames.keySet().iterator();
    }

    String getViewDefName()
    {
        return mViewDefName;
    }
}
