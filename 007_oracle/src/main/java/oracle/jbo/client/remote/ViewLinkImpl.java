/*
 * Client-side proxy for a view link between a source and a destination view object, known to the
 * application module by an integer id. The constructor stores the fields, adds the link to both
 * ends, which must be ViewUsageImpl, and registers it with the module under the id. remove() has
 * the module remove and unregister the object, then detaches it locally. clearClientSide() only
 * unregisters and detaches. After either one, the id is -1 and the names and both ends are null.
 */
package oracle.jbo.client.remote;

import java.util.Hashtable;

import oracle.jbo.ApplicationModule;
import oracle.jbo.AttributeDef;
import oracle.jbo.ViewLink;
import oracle.jbo.ViewObject;
import oracle.jbo.common.PropertiesHelper;
import oracle.jbo.common.StructureDefHelper;

public class ViewLinkImpl extends PropertiesHelper implements ViewLink
{

  ViewLinkImpl(ApplicationModuleImpl am, int id, String name, String fullname,
               String defName, String defFullName, ViewObject src,
               ViewObject dest)
  {
    mAM = am;
    mId = id;
    mName = name;
    mFullName = fullname;
    mDefName = defName;
    mDefFullName = defFullName;
    mSrc = src;
    mDest = dest;
    ((ViewUsageImpl)mSrc).addViewLink(this);
    ((ViewUsageImpl)mDest).addViewLink(this);
    // Registration comes last, after both ends already hold the link.
    mAM.registerObject(mId, this);

  }

  public String getName()
  {
    return mName;
  }

  public String getFullName()
  {
    return mFullName;
  }

  public String getDefName()
  {
    return mDefName;
  }

  public String getDefFullName()
  {
    return mDefFullName;
  }

  public void remove()
  {
    // The accessor is looked up before anything is cleared, because clearClientSide nulls mSrc and
    // would then have nothing to search.
    AttributeDef ad = (mSrc != null) ? mSrc.findViewLinkAccessor(this) : null;
    if(mAM!=null)
    {
      mAM.removeAndUnregisterObject(mId);
      // Nulling mAM here makes clearClientSide skip unregisterObject, so the module is not asked a
      // second time.
      mAM = null;
    }
    clearClientSide(ad);
  }

  public ViewObject getSource()
  {
    return mSrc;
  }

  public ViewObject getDestination()
  {
    return mDest;
  }

  ApplicationModule getApplicationModule()
  {
    return mAM;
  }

  protected void clearClientSide()
  {
    clearClientSide((mSrc != null) ? mSrc.findViewLinkAccessor(this) : null);
  }

  protected int getRemoteId()
  {
    return mId;
  }

  void clearClientSide(AttributeDef ad)
  {
    if(mAM != null)
    {
      mAM.unregisterObject(mId, this);
      mAM = null;
    }
    if(mSrc != null)
    {
      // The accessor attribute leaves the source's structure definition before the link leaves the
      // source's list; a null accessor only skips that step.
      if(ad != null)
        ((StructureDefHelper)((ViewUsageImpl)mSrc).getStructDef()).removeViewLinkAccessor(ad);
      ((ViewUsageImpl)mSrc).removeViewLink(this);
      mSrc = null;
    }
    if(mDest != null)
    {
      ((ViewUsageImpl)mDest).removeViewLink(this);
      mDest = null;
    }
    mId = -1;
    mName = null;
    mFullName = null;
    mDefName = null;
    mDefFullName = null;
  }

  public Hashtable getProperties()
  {
    // No properties are kept; callers get null, not an empty table.
    return null;
  }

  protected ApplicationModuleImpl mAM;
  protected int mId;
  protected String mName;
  protected String mFullName;
  protected String mDefName;
  protected String mDefFullName;
  protected ViewObject mSrc;
  protected ViewObject mDest;

}
