/*
 * A runtime view link that joins a source and a destination view object according to a
 * ViewLinkDefImpl. setSource and setDestination check each view object's view def against the
 * def's source and destination owners, switch to reversed usage when the roles are swapped, reject
 * links that would close a cycle, and register the link with the view object. setDef with null
 * detaches the link from both view objects.
 */
package oracle.jbo.server;

import com.sun.java.util.collections.ArrayList;

import oracle.jbo.AttributeDef;
import oracle.jbo.CSMessageBundle;
import oracle.jbo.InvalidOperException;
import oracle.jbo.InvalidParamException;
import oracle.jbo.ViewLink;
import oracle.jbo.ViewObject;
import oracle.jbo.common.JboNameUtil;

public class ViewLinkImpl extends ComponentObjectImpl implements ViewLink
{
  protected ViewLinkDefImpl qoAssoc;
  protected ViewObjectImpl source;
  protected ViewObjectImpl destination;
  /**
   * Set when a view object was attached in the role opposite to its def's role; nothing in this
   * class resets it to false.
   */
  protected boolean mReversedUsage = false; 
  private AttributeDef mSourceAccessor = null;

  static final String MTH_setSource = "ViewLinkImpl.setSource";
  static final String MTH_setDestination = "ViewLinkImpl.setDestination";

  public ViewLinkImpl()
  {
    super();
  }

  public DefObject getDef()
  {
    return qoAssoc;
  }

  /**
   * Setting the same def is a no-op; setting null removes this link from the destination and then
   * the source view object before the def is cleared.
   */
  void setDef(DefObject aObjDef)
  {
    if(qoAssoc  ==  aObjDef)
      return;
    else if(aObjDef == null)
    {
      if(destination != null)
      {
        destination.removeViewLink(this, true);
        destination = null;
      }
      if(source != null)
      {
        source.removeViewLink(this, true);
        source = null;
      }
    }

    super.setDef(aObjDef);
    qoAssoc = (ViewLinkDefImpl)aObjDef;
  }

  public String getDefName()
  {
    ViewLinkDefImpl vld = getViewLinkDef();
    // Without a def the short name of the def class is reported instead.
    return vld == null?
           JboNameUtil.getLastPartOfName(ViewLinkDefImpl.class.getName()): vld.getName();
  }

  public String getDefFullName()
  {
    ViewLinkDefImpl vld = getViewLinkDef();
    return vld == null?
           ViewLinkDefImpl.class.getName(): vld.getFullName();
  }

  public ViewLinkDefImpl getViewLinkDef()
  {
    return qoAssoc;
  }

  public ViewObject getSource()
  {
    return source;
  }

   /**
    * Walks upstream from this link's source through links whose destination is that source,
    * throwing when it meets pred_vo again. Example: link L1 joins A to B; setting L2 with source B
    * and destination A calls this with A, adds B, follows L1 into B, adds A, matches A and throws
    * naming "A B A".
    */
   void checkForRecursiveViewLinks(ViewObject pred_vo, ArrayList predlist)
   {
      /* 
         predlist is null for the first call from setSource or setDestination;
         recursive calls inside this method pass the chain built so far.
      */
      if (pred_vo == null || source == null)
         return;
         
      if (predlist == null)
      {
        predlist = new ArrayList(2);
        predlist.add(pred_vo);
      }
      // Remembered so the source added next can be removed on return, keeping predlist as the
      // current chain only.
      int size = predlist.size();
      predlist.add(source);
      if(source == pred_vo)
      {
        /* Throw an exception */
        StringBuffer buff = new StringBuffer();
        boolean firstelement = true;
        // Names are listed from the newest entry back to pred_vo.
        for(int i = predlist.size()-1; i >= 0; i--)
        {
          String name = ((ViewObject)predlist.get(i)).getName();
          
          if(!firstelement)
            buff.append(" ");

          buff.append(name);
          firstelement = false;
        }
        throw new InvalidOperException(CSMessageBundle.class,
                                  "25227",
                                  new Object[]{buff.toString()});
      }
      else
      {
        /* see if there anymore viewlinks that has recursive usage */
        ViewLink[] vls = source.getViewLinks();
        for(int i = 0; i < vls.length; i++)
        {
          if(vls[i].getDestination() == source)
            /* potential recursion */
            ((ViewLinkImpl)vls[i]).checkForRecursiveViewLinks(pred_vo, predlist);
        }
      }
      predlist.remove(size);
      return;
   }

  /**
   * Set source view object. This will call ViewObject.addViewLink()
   * to add this to the source view object.
   */
  public void setSource(ViewObject sVo)
  {
    if(destination != null && destination == sVo)
      throw new InvalidParamException(MTH_setSource,
                                "source",
                                sVo.getName(),
                                "source same as destination");
                                
    ViewDefImpl vd = ((ViewObjectImpl)sVo).getViewDef();
    // Example: for a def from Dept to Emp, setSource with an Emp view object is allowed only while
    // no destination is set or the link is already reversed, and then marks the link reversed.
    if(vd != qoAssoc.getSourceOwner())
    {
      if(vd == qoAssoc.getDestinationOwner())
      {
        if(destination == null || mReversedUsage)
          mReversedUsage = true;
        else
          throw new InvalidParamException(MTH_setSource,
                                    "source",
                                    sVo.getName(),
                                    "view def mismatch");
      }
      else
        throw new InvalidParamException(MTH_setSource,
                                  "source",
                                  sVo.getName(),
                                  "view def mismatch");
    }

    source = (ViewObjectImpl)sVo;
    // Checks for a cycle starting from the destination, which is skipped while the destination is
    // still null.
    checkForRecursiveViewLinks(destination, null);
    source.addViewLink(this, mReversedUsage);
  }

  public ViewObject getDestination()
  {
    return destination;
  }

  public void setDestination(ViewObject dVo)
  {
    if(source != null && source == dVo)
      throw new InvalidParamException(MTH_setDestination,
                                "destination",
                                dVo.getName(),
                                "destination same as source");
    
    ViewDefImpl vd = ((ViewObjectImpl)dVo).getViewDef();
    if(vd !=  qoAssoc.getDestinationOwner())
    {
      if(vd == qoAssoc.getSourceOwner())
      {
        if(source == null || mReversedUsage)
          mReversedUsage = true;
        else
          throw new InvalidParamException(MTH_setDestination,
                                    "destination",
                                    dVo.getName(),
                                    "view def mismatch");
      }
      else
        throw new InvalidParamException(MTH_setDestination,
                                  "destination",
                                  dVo.getName(),
                                  "view def mismatch");
    }
    
    destination = (ViewObjectImpl)dVo;
    // Runs after the assignment above, so the new destination is the starting point of the cycle
    // check.
    checkForRecursiveViewLinks(destination, null);
    destination.addViewLink(this, mReversedUsage);
  }

  public AttributeDef getSourceAccessor()
  {
    // The stored accessor is returned only while its parent is the current source view object, so
    // changing the source hides it.
    if(mSourceAccessor != null && source != null &&
       source == ((AttributeDefImpl)mSourceAccessor).getParent())
         return mSourceAccessor;
    else
      return null;
  }

  void setSourceAccessor(AttributeDef aAccessor)
  {
    this.mSourceAccessor = aAccessor;
  }


}
