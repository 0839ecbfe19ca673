// Stand-in for the OLAP server's data: the dimensions, members and measure values of a small
// cube, read from a text data file. The file is named by the system property olapi.cube.file;
// without it the sample cube shipped with the stand-in is read.
//
// File format, one record per line, fields separated by '|', '#' starts a comment line:
//   schema|ID|name
//   dimension|ID|name|time-or-empty|hierarchyID|hierarchy name
//   level|DIM|ID|name                      (top level first)
//   member|DIM|ID|LEVEL|parentID-or-empty|long label|short label[|end date yyyy-mm-dd|time span]
//   measure|ID|name|DIM,DIM...
//   fact|MEASURE|member|member...|value      (members of the measure's dimensions, in order)
// Measure values at higher levels are the sums of the facts below them.
package oracle.express.mdm;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.olapi.data.source.DataProvider;

public final class Cube
{
  /** The system property naming the cube data file. */
  public static final String FILE_PROPERTY = "olapi.cube.file";
  static final String DEFAULT_RESOURCE = "/oracle/express/mdm/sample-cube.txt";

  private static final Map<String, Cube> s_cubes = new HashMap<String, Cube>();

  static final class Dim
  {
    String id, name, hierId, hierName;
    boolean time;
    final List<String[]> levels = new ArrayList<String[]>();
    final List<String> members = new ArrayList<String>();
    final Map<String, String[]> info = new HashMap<String, String[]>();

    String parent(String m)
    {
      String[] i = info.get(m);
      return (i == null || i[4].length() == 0) ? null : i[4];
    }

    boolean isSelfOrAncestor(String a, String m)
    {
      for (String x = m; x != null; x = parent(x))
        if (x.equals(a))
          return true;
      return false;
    }

    boolean isLeaf(String m)
    {
      for (String x : members)
        if (m.equals(parent(x)))
          return false;
      return true;
    }

    int depth(String level)
    {
      for (int i = 0; i < levels.size(); i++)
        if (levels.get(i)[2].equals(level))
          return i + 1;
      return 0;
    }
  }

  static final class Measure
  {
    String id, name;
    final List<Dim> dims = new ArrayList<Dim>();
    final Map<List<String>, Double> facts = new LinkedHashMap<List<String>, Double>();
    final Map<List<String>, Double> written = new HashMap<List<String>, Double>();
  }

  String schemaId = "CUBE", schemaName = "Cube";
  final Map<String, Dim> dims = new LinkedHashMap<String, Dim>();
  final Map<String, Measure> measures = new LinkedHashMap<String, Measure>();

  private Cube()
  {
  }

  /** The cube of the data file that the setting names, read once. */
  public static synchronized Cube load() throws IOException
  {
    String path = System.getProperty(FILE_PROPERTY);
    String key = (path == null) ? DEFAULT_RESOURCE : path;
    Cube c = s_cubes.get(key);
    if (c == null)
    {
      InputStream in = (path == null) ? Cube.class.getResourceAsStream(DEFAULT_RESOURCE) : new FileInputStream(path);
      if (in == null)
        throw new IOException("No cube data at " + key);
      try
      {
        c = read(new BufferedReader(new InputStreamReader(in, "UTF-8")));
      }
      finally
      {
        in.close();
      }
      s_cubes.put(key, c);
    }
    return c;
  }

  private static Cube read(BufferedReader r) throws IOException
  {
    Cube c = new Cube();
    String line;
    int n = 0;
    while ((line = r.readLine()) != null)
    {
      n++;
      line = line.trim();
      if (line.length() == 0 || line.startsWith("#"))
        continue;
      String[] f = line.split("\\|", -1);
      try
      {
        if (f[0].equals("schema"))
        {
          c.schemaId = f[1];
          c.schemaName = f[2];
        }
        else if (f[0].equals("dimension"))
        {
          Dim d = new Dim();
          d.id = f[1];
          d.name = f[2];
          d.time = f[3].equals("time");
          d.hierId = f[4];
          d.hierName = f[5];
          c.dims.put(d.id, d);
        }
        else if (f[0].equals("level"))
          c.dim(f[1]).levels.add(f);
        else if (f[0].equals("member"))
        {
          Dim d = c.dim(f[1]);
          d.members.add(f[2]);
          d.info.put(f[2], f);
        }
        else if (f[0].equals("measure"))
        {
          Measure m = new Measure();
          m.id = f[1];
          m.name = f[2];
          for (String dim : f[3].split(","))
            m.dims.add(c.dim(dim.trim()));
          c.measures.put(m.id, m);
        }
        else if (f[0].equals("fact"))
        {
          Measure m = c.measures.get(f[1]);
          m.facts.put(Arrays.asList(f).subList(2, f.length - 1), Double.valueOf(f[f.length - 1]));
        }
        else
          throw new IOException("unknown record " + f[0]);
      }
      catch (RuntimeException e)
      {
        throw new IOException("Bad cube data at line " + n + ": " + line, e);
      }
    }
    return c;
  }

  private Dim dim(String id)
  {
    Dim d = dims.get(id);
    if (d == null)
      throw new IllegalArgumentException("unknown dimension " + id);
    return d;
  }

  /** The value of a measure for one member of each of its dimensions, or null if it has none. */
  synchronized Double value(Measure m, Object[] members)
  {
    List<String> key = new ArrayList<String>();
    for (Object o : members)
      key.add(String.valueOf(o));
    if (m.written.containsKey(key))
      return m.written.get(key);
    double sum = 0;
    boolean any = false;
    for (Map.Entry<List<String>, Double> fact : m.facts.entrySet())
    {
      if (fact.getValue() == null)
        continue;
      boolean under = true;
      for (int i = 0; i < key.size() && under; i++)
        under = m.dims.get(i).isSelfOrAncestor(key.get(i), fact.getKey().get(i));
      if (under)
      {
        sum += fact.getValue().doubleValue();
        any = true;
      }
    }
    return any ? Double.valueOf(sum) : null;
  }

  /** Sets the value of a measure for the given members (dimension ID to member). */
  public synchronized void write(String measure, Map<String, String> members, Double value)
  {
    Measure m = measures.get(measure);
    if (m == null)
      throw new IllegalArgumentException("unknown measure " + measure);
    List<String> key = new ArrayList<String>();
    boolean leaf = true;
    for (Dim d : m.dims)
    {
      String member = members.get(d.id);
      if (member == null || !d.info.containsKey(member))
        throw new IllegalArgumentException("no member of " + d.id + " given");
      key.add(member);
      leaf = leaf && d.isLeaf(member);
    }
    m.written.put(key, value);
    // A value written for leaf members takes the place of the fact there; one written higher up
    // answers for its own members only.
    if (leaf)
      m.facts.put(key, value);
  }

  static java.util.Date date(String s)
  {
    if (s == null || s.length() == 0)
      return null;
    try
    {
      return new SimpleDateFormat("yyyy-MM-dd").parse(s);
    }
    catch (ParseException e)
    {
      throw new IllegalArgumentException("bad date " + s);
    }
  }

  /** The metadata of this cube, with Sources made by the given data provider. */
  public MdmMetadataProvider metadataProvider(DataProvider dp)
  {
    return new MdmMetadataProvider(this, dp);
  }
}
