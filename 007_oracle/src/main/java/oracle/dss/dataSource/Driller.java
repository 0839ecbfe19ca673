package oracle.dss.dataSource;

import java.util.Enumeration;
import java.util.Vector;

import oracle.dss.dataSource.common.SourceStepMap;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.metadataManager.common.MDLevel;
import oracle.dss.selection.OlapQDR;
import oracle.dss.selection.OlapQDRMember;
import oracle.dss.selection.step.DrillStep;
import oracle.olapi.data.source.BooleanSource;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;

/**
 * Static helpers that apply a DrillStep to a Source: drilling down adds the children of each
 * target, and drilling up removes the descendants of each target.
 */
public class Driller
{
  /** Used in conjunction with loadClass, defined at bottom. */
  static Class drillerClass;
  
  /**
   * Builds a boolean source that selects the children of each drill down target,
   * combined by OR with the given root selection.
   * @param drillTargets A vector containing the IDs of the targets of this drill, that is,
   * the Value IDs of the members whose children are to be drilled. If this vector is <i>null</i>
   * or empty, null is returned.
   * @param queryParents A vector of Strings containing the unique IDs of the parent of each value ID in the drillTargets
   * vector.  This is used in conjunction with ancestors from selections
   * @param levels A vector of Integers corresponding to the targets in <i>drillTargets</i>; each indicates the
   * level to be drilled down to of the corresponding value ID in <i>drillTargets</i>.
   * @param parentQDRs A vector of QDRs corresponding to the value IDs in the DrillTargets.  These
   * hold context information which is needed when performing a reverseJoin on the target.
   * @param dim The root hierarchy source.
   * @param dimSel The starting selection.
   * @param parentRelation The parent relation.
   * @param dataProvider The data provider.
   * @return The combined boolean source, or null if there are no drill targets.
   * @priority CONVENIENCE
   * @keywords dataSource, drill
   */
  protected static BooleanSource getReverseJoinDrillTargetList(Vector drillTargets,
                                                               Vector queryParents,
                                                               Vector levels,
                                                               Vector parentQDRs,
                                                               Source dim,
                                                               BooleanSource dimSel,
                                                               Source discriminator,
                                                               Source parentRelation,
                                                               DataProvider dataProvider, SourceStepMap map,
                                                               String measure, QueryServer query)
  {
    BooleanSource drillTarget = dimSel;
    // Null or empty targets give null, not dimSel. drill() checks for null and then skips the
    // drill down.
    if ((drillTargets == null) || (drillTargets.size() == 0))
    {
      return null;
    }

    Source drillList = null;
    BooleanSource drillBool = null;
    String target = null;
    // queryParents and parentQDRs (when not null) and levels are read in step with drillTargets,
    // so each must be at least as long. levels must not be null here, and each of its elements
    // must be an Integer.
    for (int i = 0; i < drillTargets.size(); i++)
    {
      target = (String) drillTargets.elementAt(i);
      // Each call ORs one target's predicate onto the running result. With targets T1 and T2 the
      // result is dimSel OR p(T1) OR p(T2).
      drillTarget = getReverseJoinDrillTarget(target,
                                              queryParents==null?null:(String)queryParents.elementAt(i),
                                              parentQDRs==null?null:(OlapQDR)parentQDRs.elementAt(i),
                                              dim, drillTarget, discriminator,
                                              parentRelation,
                                              dataProvider, ((Integer) levels.elementAt(i)).intValue(), map,
                                              measure, query);
    }
    
    return drillTarget;
  }

    
  /**
   * Adds to the given selection a boolean source that selects the children
   * of a single drill target.
   * @param target The Value ID of the member whose children are to be drilled.
   * @param queryParent A String containing the unique IDs of the parent of the value ID in target
   * @param parentQDR a holder for context in which the member is located
   * @param dim The root hierarchy source.
   * @param dimSel The current selection.
   * @param parentRelation The parent relation.
   * @param dataProvider The data provider.
   * @param levelDepth The level to be drilled down to for the target.
   * @return BooleanSource which is the result of performing a reverse join on a BooleanSource representing
   * the parentRelation, and an Alias'ed Source which is restricted to a single target value.
   */
  protected static BooleanSource getReverseJoinDrillTarget(String target,
                                                           String queryParent,
                                                           OlapQDR parentQDR,
                                                           Source dim,
                                                           BooleanSource dimSel,
                                                           Source discriminator,
                                                           Source parentRelation,
                                                           DataProvider dataProvider, int levelDepth,
                                                           SourceStepMap map, String measure, QueryServer query)
  {
    BooleanSource drillBool = null;
    Source targetList = dataProvider.createListSource(new String[]{target});
    // A missing or empty parent ID falls back to the target itself, so rootPredicate then matches
    // the target's own value.
    if ((queryParent==null) || queryParent.equals("") || (queryParent.length()==0))
      queryParent = target;
      
      
    String blockID = null;
    BooleanSource rootPredicate = dim.value().eq(dataProvider.createConstantSource(queryParent));
    // Since we may not have the dimensional parentage availible to us, we will rely upon the QDR to provide it
    // information as to which other dimesnional members the target belongs in combination with.
    BooleanSource asymPredicate = null;
    // The QDR adds one equality term for each of its dimensions, all ANDed together. For example,
    // two dimension members give (d1 = m1) AND (d2 = m2).
    if ((parentQDR!=null) && !(parentQDR.isEmpty()))
    {
        // Interrogate the QDR
        Enumeration dims = parentQDR.getDimensions();
        while(dims.hasMoreElements())
        {
          String dim2 = (String)dims.nextElement();
          OlapQDRMember member = (OlapQDRMember)parentQDR.getDimMember(dim2);
          Source dim2Source = null;
          boolean isMeasureDim = false;
          // Only members of type 0 add a term. Other member types are skipped.
          if ((member!=null) && (member.getType()==0))
          {
              try
              {
                isMeasureDim = query.isMeasure(dim2);
                // Need to do something different for measure dimesion
                if (isMeasureDim)
                {
                   // For the measure dimension, the member data is an ID that is resolved to a
                   // Source and compared against the measure selection. It is not compared as a
                   // plain value.
                   dim2Source = query.m_util.m_measSel;
                   if ((dim2Source!=null) && (member.getData()!=null))
                   {
                     Source memberSource = null;
                     memberSource = dataProvider.createConstantSource(query.getSourceByID((String)member.getData()));
                     if (asymPredicate==null)
                       asymPredicate = dim2Source.value().eq(memberSource);
                     else
                       asymPredicate = asymPredicate.and(dim2Source.value().eq(memberSource));
                   }                       
                }
                else
                {
                   // This is the standard case
                     String hier2  = (String)member.getHierarchy();
                     dim2Source = query.m_util.getHierarchySource(dim2, hier2);
                    // Falls back to the dimension's own source when no hierarchy source is found.
                    // If both are null, or the member has no data, this dimension adds no term.
                    if (dim2Source==null)
                      dim2Source = query.getSourceByID(dim2);
                    if ((dim2Source!=null) && (member.getData()!=null))
                    {
                      Source memberSource = null;
                      memberSource = dataProvider.createConstantSource((String)member.getData());
                      if (asymPredicate==null)
                        asymPredicate = dim2Source.value().eq(memberSource);
                      else
                        asymPredicate = asymPredicate.and(dim2Source.value().eq(memberSource));
                    }
                 }                       
             }
             catch(Exception eat)
             {
                // A failure on one QDR dimension is reported and that dimension skipped. The
                // remaining dimensions still add their terms, so the drill continues with a
                // partial context.
                query.getErrorHandler().error(eat, (drillerClass==null?(drillerClass=loadClass("oracle.dss.dataSource.Driller")):drillerClass).getName(),"getReverseJoinDrillTarget");
             }
          }
       }
   }     
    BooleanSource parentPredicate = parentRelation.in(targetList);
    BooleanSource finalPredicate = null;
    BooleanSource intermediatePredicate = null;

   if (asymPredicate==null)
      intermediatePredicate = parentPredicate;
   else
      intermediatePredicate = parentPredicate.and(asymPredicate);

   // Children of the target, restricted by the QDR context and by the root predicate. These are
   // then ORed onto the incoming selection so that earlier targets keep their children.
   finalPredicate = intermediatePredicate.and(rootPredicate);
   return dimSel.or(finalPredicate);
  }
  
  /**
   * Modifies the given base by removing the descendants
   * of each drill up target.
   * @param base This data source is modified based on the specified
   * drillup targets and their respective levels.
   * @param targets The Value IDs of the drill up targets. If <i>targets</i>
   * is null, the given base is silently returned.
   * @param levels A vector of Integers corresponding to the targets in <i>drillUpTargets</i>; each indicates the
   * level to be drilled up to of the corresponding value ID in <i>drillUpTargets</i>. A null or -1 value
   * means drilling up one step.
   * @param dim The hierarchy source.
   * @param dimSel The current port selection.
   * @param dataProvider A DataProvider to allocate space for Sources.
   * @return The modified base.
   */
  protected static Source drillUp(Source base, Vector targets,
                                  Vector levels, Source dim,
                                  Source parentRelation, DataProvider dataProvider,
                                  Source dimSel, String strHier, QueryServer query)
  {
    // Only null returns early. An empty vector skips the loop and also returns base unchanged.
    if (targets == null)
    {
      return base;
    }

    Source updatedBase = base;
    Source descendantsRelation = dim.join(parentRelation, dim.value());
    MDHierarchy hierObj = null;
    try
    {
      // If the lookup fails, hierObj stays null. strLevel then stays null for every level-based
      // target.
      hierObj = (MDHierarchy) query.getMDObject("Unique ID", strHier, "Hierarchy");
    }
    catch (Exception e)
    {
      query.getErrorHandler().error(e, 
                                    (drillerClass==null?(drillerClass=loadClass("oracle.dss.dataSource.Driller")):drillerClass).getName(), 
                                    "drillUp");
    }
    String value = null;
    Integer level = null;
    for (int i = 0; i < targets.size(); i++)
    {
      value = (String) targets.elementAt(i);
      // A null levels vector makes every target a one-step drill up. When present, it is read in
      // step with targets and must be at least as long.
      if (levels != null)
        level = (Integer) levels.elementAt(i);
      else
        level = null;
      Source valueSource
        = dataProvider.createConstantSource(value);
      if ((level == null) || (level.intValue()==-1))
      {
        // No descendant level; therefore, one step descendants.
        Source descendants
          = descendantsRelation.join(dim, valueSource);
        // Whatever dimSel yields for the target itself is taken out of the removal set, so it
        // stays in the base.
        descendants = descendants.removeValues(
                                   dimSel.selectValues(valueSource));
        updatedBase = updatedBase.removeValues(descendants);
      }
      else
      {  
        try
        {
          String strLevel = null;
          if (hierObj != null)
          {
            MDLevel levelobjs[] = hierObj.getLevels();
            if (levelobjs != null)
              strLevel = levelobjs[level.intValue()].getUniqueID();
          }
          Source valueLevel
            = query.getSourceByID(strLevel);
          Source ancestorAtLevel = valueLevel.selectValues(parentRelation);
          // Members whose ancestor at valueLevel equals the target, minus members whose own
          // valueLevel value equals the target.
          Source descendants = dim.select(ancestorAtLevel.eq(valueSource)).
                                                remove(valueLevel.value(dim).eq(valueSource));

          updatedBase = updatedBase.removeValues(descendants);
        }
        catch (Exception e)
        {
          // A failure on one target is reported and only that target is skipped. Removals already
          // made for earlier targets stay in updatedBase.
          query.getErrorHandler().error(e,
                                        (drillerClass==null?(drillerClass=loadClass("oracle.dss.dataSource.Driller")):drillerClass).getName(),
                                        "drillUp");
        }
      }
    }

    return updatedBase;
  }

  /**
   * Generates a source that represents the target list of drill down
   * targets.
   * @param drillTargets A vector containing Strings composed of target value IDs
   * @param dataProvider A DataProvider to allocate space for Sources.
   * @return list source composed of the drill down targets
   */
  protected static Source getDrillTargetList(Vector drillTargets,                                                        
                                                             DataProvider dataProvider)
  {
    Source drillList = null;
    // Null or empty gives null, and drill() then skips the drill down. Every element must be a
    // String, otherwise copyInto throws ArrayStoreException.
    if ((drillTargets != null) && (drillTargets.size() > 0))
    {
      String[] arrDrillTargets = new String[drillTargets.size()];
      drillTargets.copyInto(arrDrillTargets);
      drillList = dataProvider.createListSource(arrDrillTargets);
    }
    return drillList;
  }

  /**
   * Modifies the given base based on the given
   * DrillStep by drilling up and then drilling down
   * the step's targets.
   * @param drillStep A drill step.
   * @param hierDrilling If true, we are drilling down a hierarchy.
   * @param base This data source is modified based on the specified
   * drill step.
   * @param discriminator The discriminator source for the base.
   * @param dimSel The current port selection.
   * @param dataProvider A DataProvider to allocate space for Sources.
   * @param query Query server.
   * @return The modified base, or the given base if the step has no drill down targets.
   */
  public static Source drill(DrillStep drillStep, boolean hierDrilling,
                             Source base, Source cumulativeBase, Source discriminator,
                             boolean oneStep, Source hierSource, Source univSource, Source parentRelation, Source ancestorRelation,
                             DataProvider dataProvider, Source dimSel, QueryServer query, SourceStepMap map)
  {
    Source updatedBase = base;
    hierSource.join(parentRelation, hierSource.value());
    // With no drill-down targets, both drilling up and drilling down are skipped, so drill-up
    // targets on their own change nothing.
    if (drillStep.getDrillDownTargets() != null)
    {
      if (!hierDrilling)
      {
	if (!oneStep)
        	updatedBase = updatedBase.extract();
        updatedBase = drillUp(updatedBase, drillStep.getDrillUpTargets(),
                              drillStep.getDrillUpLevels(),
                              univSource==null?hierSource:univSource,
                              ancestorRelation,
                              dataProvider, dimSel, drillStep.getHierarchy(), query);       
        Source root = null;
        try                
        {
           root = query.getAliasedHierarchy(drillStep.getDimension(), drillStep.getHierarchy());
         }
         catch(Exception e)
              { query.getErrorHandler().error(e, "DrillStepEvaluator", "generateSource"); }          
         BooleanSource rootSelect = hierSource.value().eq(root.value());         
         Source hierDescendants = null;
         // The pool of candidate children is the cumulative base joined to root's ancestors when
         // one is given. Otherwise it is the universe when present, or else the whole hierarchy.
         if (cumulativeBase!=null)
         {
           hierDescendants = hierSource.selectValues(cumulativeBase).join(ancestorRelation, root.value());
         }
         else
         if (univSource==null)
             hierDescendants  = hierSource;
         else
             hierDescendants = hierSource.selectValues(univSource);
        // Captures the base after drilling up, before drilling down replaces updatedBase.
        Source rootSel = updatedBase;
         BooleanSource drillDownList = getReverseJoinDrillTargetList(drillStep.getDrillDownTargets(), 
                                                 drillStep.getQueryParents(),
                                                 drillStep.getDrillDownLevels(),
                                                 drillStep.getParentQDRs(),
                                                 root,
                                                 rootSelect,
                                                 discriminator, 
                                                 parentRelation, dataProvider,
                                                 map, 
                                                 drillStep.getDimension(),
                                                 query);       
        // Null only when there are no targets. The base then stays as it was after drilling up.
        if (drillDownList != null)
		{
        	Source drilledDescendants
                	= (hierDescendants).select(drillDownList);
	        updatedBase = drilledDescendants.join(rootSel);
	  }	   

      }
      else
      {
        // Hierarchical drilling works on plain value lists and does not use the query-parent or
        // QDR context.
        if (univSource==null)
             univSource = hierSource;
        updatedBase = drillUp(updatedBase, drillStep.getDrillUpTargets(),
                              drillStep.getDrillUpLevels(),
                              univSource,
                              ancestorRelation,
                              dataProvider, dimSel, drillStep.getHierarchy(), query);

         Source drillDownList = getDrillTargetList(drillStep.getDrillDownTargets(), 
                                                 dataProvider);

        if (drillDownList != null)
        {
          Source children = null;
          if (cumulativeBase==null)
            children = univSource.join(parentRelation, drillDownList);
          else
            children = cumulativeBase.join(parentRelation, drillDownList);
          // Children are appended after the existing values, and the combined list is then limited
          // to values present in univSource.
          updatedBase = univSource.selectValues(updatedBase.appendValues(children));
        }
      }
    }
    
    return updatedBase;
  }
  
    // Loads a class by name for error reporting
    static Class loadClass (String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }    
}
