// Stand-in for the OLAP server's metadata model (MDM): the schemas, dimensions, hierarchies,
// levels, attributes and measures of the loaded cube, with their Sources.
package oracle.express.mdm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.olapi.data.source.CubeSources;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.FundamentalMetadataProvider;
import oracle.olapi.data.source.Source;

/**
 * Builds the whole metadata tree at once, in the constructor, from the in-memory cube and indexes
 * each object by ID, where the real provider reads its metadata from the server.
 */
public class MdmMetadataProvider
{
  /** The tag of the hierarchy a dimension uses by default. */
  public static final MdmTag DEFAULT_HIERARCHY_TAG = new MdmTag("DEFAULT_HIERARCHY");

  private final Map<String, MdmObject> _objects = new HashMap<String, MdmObject>();
  private final MdmSchema _root;

  MdmMetadataProvider(final Cube cube, DataProvider dp)
  {
    FundamentalMetadataProvider types = dp.getFundamentalMetadataProvider();
    _root = add(new MdmSchema("ROOT", "Root", "Root schema"));
    MdmSchema schema = add(new MdmSchema(cube.schemaId, cube.schemaName, cube.schemaName));
    _root._subSchemas.add(schema);

    Map<Cube.Dim, MdmDimension> mdmDims = new HashMap<Cube.Dim, MdmDimension>();
    for (final Cube.Dim d : cube.dims.values())
    {
      MdmHierarchicalDimension dim = add(new MdmHierarchicalDimension(d.id, d.name, d.name));
      Source dimSource = CubeSources.members(dp, d.id, null, String.class, d.members);
      dim._source = dimSource;
      dim._type = types.getStringDataType();
      MdmHierarchy hier = add(new MdmHierarchy(d.hierId, d.hierName, d.hierName));
      final Source hierSource = CubeSources.members(dp, d.hierId, dimSource, String.class, d.members);
      hier._source = hierSource;
      hier._type = dim;
      hier._tags.add(DEFAULT_HIERARCHY_TAG);
      MdmUnionDimensionDefinition dimDef = new MdmUnionDimensionDefinition();
      dimDef._regions.add(hier);
      dim._definition = dimDef;

      MdmUnionDimensionDefinition hierDef = new MdmUnionDimensionDefinition();
      final Map<String, Source> levelSources = new HashMap<String, Source>();
      List<MdmLevel> levels = new ArrayList<MdmLevel>();
      for (String[] l : d.levels)
      {
        List<String> members = new ArrayList<String>();
        for (String m : d.members)
          if (d.info.get(m)[3].equals(l[2]))
            members.add(m);
        MdmLevel level = add(new MdmLevel(l[2], l[3], l[3]));
        level._source = CubeSources.members(dp, l[2], hierSource, String.class, members);
        level._type = hier;
        levelSources.put(l[2], level._source);
        hierDef._regions.add(level);
        levels.add(level);
      }
      hier._definition = hierDef;

      List<Source> in = Collections.singletonList(dimSource);
      MdmAttribute longLabel = attribute(d, "LONG_DESCRIPTION", "Long Description", dim,
        CubeSources.function(dp, d.id + ".LONG_DESCRIPTION", String.class, null, in, field(d, 5)));
      longLabel._type = types.getStringDataType();
      MdmAttribute shortLabel = attribute(d, "SHORT_DESCRIPTION", "Short Description", dim,
        CubeSources.function(dp, d.id + ".SHORT_DESCRIPTION", String.class, null, in, field(d, 6)));
      shortLabel._type = types.getStringDataType();
      MdmAttribute parent = attribute(d, "PARENT", "Parent", dim,
        CubeSources.function(dp, d.id + ".PARENT", String.class, hierSource, in, new CubeSources.Function() {
          public List<Object> values(Object[] v)
          {
            return Collections.<Object>singletonList(d.parent(String.valueOf(v[0])));
          }
        }));
      parent._type = hier;
      MdmAttribute ancestors = attribute(d, "ANCESTORS", "Ancestors", dim,
        CubeSources.function(dp, d.id + ".ANCESTORS", String.class, hierSource, in, new CubeSources.Function() {
          public List<Object> values(Object[] v)
          {
            List<Object> a = new ArrayList<Object>();
            // the member itself and its ancestors, as the steps expect (family, drill, share)
            for (String p = d.info.containsKey(String.valueOf(v[0])) ? String.valueOf(v[0]) : null; p != null; p = d.parent(p))
              a.add(p);
            return a;
          }
        }));
      ancestors._type = hier;
      MdmAttribute levelRel = attribute(d, "LEVEL", "Level", dim,
        CubeSources.function(dp, d.id + ".LEVEL", Object.class, null, in, new CubeSources.Function() {
          public List<Object> values(Object[] v)
          {
            String[] i = d.info.get(String.valueOf(v[0]));
            return Collections.<Object>singletonList((i == null) ? null : levelSources.get(i[3]));
          }
        }));
      MdmAttribute depth = attribute(d, "LEVEL_DEPTH", "Level Depth", dim,
        CubeSources.function(dp, d.id + ".LEVEL_DEPTH", Integer.class, null, in, new CubeSources.Function() {
          public List<Object> values(Object[] v)
          {
            String[] i = d.info.get(String.valueOf(v[0]));
            return Collections.<Object>singletonList((i == null) ? null : Integer.valueOf(d.depth(i[3])));
          }
        }));
      depth._type = types.getIntegerDataType();
      hierDef._regionAttribute = levelRel;
      hierDef._regionNumberAttribute = depth;
      for (MdmHierarchicalDimension h : new MdmHierarchicalDimension[] { dim, hier })
      {
        h._parentRelation = parent;
        h._ancestorsRelation = ancestors;
      }

      MdmDimensionMemberType memberType = new MdmDimensionMemberType();
      List<MdmAttribute> labels = new ArrayList<MdmAttribute>();
      labels.add(longLabel);
      labels.add(shortLabel);
      if (d.time)
      {
        MdmTimeMemberType time = new MdmTimeMemberType();
        time._endDate = attribute(d, "END_DATE", "End Date", dim,
          CubeSources.function(dp, d.id + ".END_DATE", java.util.Date.class, null, in, new CubeSources.Function() {
            public List<Object> values(Object[] v)
            {
              String[] i = d.info.get(String.valueOf(v[0]));
              return Collections.<Object>singletonList((i == null || i.length < 8) ? null : Cube.date(i[7]));
            }
          }));
        time._timeSpan = attribute(d, "TIME_SPAN", "Time Span", dim,
          CubeSources.function(dp, d.id + ".TIME_SPAN", Integer.class, null, in, new CubeSources.Function() {
            public List<Object> values(Object[] v)
            {
              String[] i = d.info.get(String.valueOf(v[0]));
              return Collections.<Object>singletonList((i == null || i.length < 9) ? null : Integer.valueOf(i[8]));
            }
          }));
        time._timeSpan._type = types.getIntegerDataType();
        labels.add(time._endDate);
        labels.add(time._timeSpan);
        memberType = time;
      }
      memberType._valueDescription = longLabel;
      memberType._shortValueDescription = shortLabel;
      for (MdmDimension x : levels)
        share(x, memberType, labels);
      share(dim, memberType, labels);
      share(hier, memberType, labels);
      schema._dimensions.add(dim);
      mdmDims.put(d, dim);
    }

    List<String> measureIds = new ArrayList<String>();
    for (final Cube.Measure m : cube.measures.values())
    {
      MdmMeasure measure = add(new MdmMeasure(m.id, m.name, m.name));
      List<Source> in = new ArrayList<Source>();
      for (Cube.Dim d : m.dims)
      {
        in.add(mdmDims.get(d)._source);
        measure._dimensions.add(mdmDims.get(d));
      }
      measure._source = CubeSources.function(dp, m.id, Double.class, null, in, new CubeSources.Function() {
        public List<Object> values(Object[] v)
        {
          return Collections.<Object>singletonList(cube.value(m, v));
        }
      });
      measure._type = types.getDoubleDataType();
      schema._measures.add(measure);
      measureIds.add(m.id);
    }
    MdmDimension measureDim = add(new MdmDimension(cube.schemaId + ".MEASURES", "Measure", "Measures"));
    measureDim._source = CubeSources.members(dp, measureDim.getID(), null, String.class, measureIds);
    measureDim._type = types.getStringDataType();
    _root._measureDimension = schema._measureDimension = measureDim;
  }

  private static void share(MdmDimension d, MdmDimensionMemberType type, List<MdmAttribute> labels)
  {
    d._memberType = type;
    d._attributes.addAll(labels);
  }

  private static CubeSources.Function field(final Cube.Dim d, final int index)
  {
    return new CubeSources.Function() {
      public List<Object> values(Object[] v)
      {
        String[] i = d.info.get(String.valueOf(v[0]));
        return Collections.<Object>singletonList((i == null || i.length <= index) ? null : i[index]);
      }
    };
  }

  private MdmAttribute attribute(Cube.Dim d, String id, String name, MdmDimension dim, Source source)
  {
    MdmAttribute a = add(new MdmAttribute(d.id + "." + id, name, name));
    a._source = source;
    a._dimensions.add(dim);
    return a;
  }

  private <T extends MdmObject> T add(T o)
  {
    _objects.put(o.getID(), o);
    return o;
  }

  public MdmSchema getRootSchema()
  {
    return _root;
  }

  /** The object with the given ID, or null if there is none. */
  public MdmObject getMetadataObject(String id)
  {
    return _objects.get(id);
  }
}
