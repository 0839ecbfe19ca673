/*
 * Holds a site's path inclusion and exclusion lists, plus a status summarising which apply: 0
 * none, 1 an exclusion of "/" so the rest is ignored, 2 inclusions only, 3 exclusions only, 4
 * both. For every path ending in "/", a copy without the trailing slash is also kept in
 * robotsEqualExc or robotsEqualInc. The constructors build the rule from single values or arrays,
 * and addExclusion and addInclusion each append one value, growing the arrays by one element.
 * Every array element must be non-null, since each is tested with compareTo or endsWith.
 */
package oracle.ultrasearch.crawler;

/**
 *  Encapsulate rule information for a site.
 */
class RobotsRule
{
  private static final String SLASH = "/";
  /**
   * One of 0 to 4 as described above; once it is 1, both add methods do nothing.
   */
  int    status;
  boolean rule_retrieved;

  String[] robotsExclusion;
  String[] robotsInclusion;
  /**
   * Each entry is a slash-ending path with its last "/" removed, e.g. "/private/" gives
   * "/private".
   */
  String[] robotsEqualExc;
  String[] robotsEqualInc;

  RobotsRule ()
  {
    status = 0;
    rule_retrieved = false;
    robotsExclusion = null;
    robotsInclusion = null;
    robotsEqualExc = null;
    robotsEqualInc = null;
  }

  RobotsRule (String incl, String excl)
  {
    status = 0;
    rule_retrieved = false;
    robotsEqualExc = null;
    robotsEqualInc = null;

    // exclusion only takes one value!
    if (excl!=null)
    {
      // Example: excl "/tmp/" and incl "/pub" give status 4, exclusion ["/tmp/"], robotsEqualExc
      // ["/tmp"], and no robotsEqualInc.
      status = 3; // exclusion on

      robotsExclusion = new String[1];
      robotsExclusion[0] = excl;

      if (robotsExclusion[0].compareTo (SLASH)==0)
      {
        status = 1; // ignore the rest
        // The inclusion is never stored when the exclusion is "/".
        return;
      }
      else if (robotsExclusion[0].endsWith (SLASH))
      {
        robotsEqualExc = new String[1];
        robotsEqualExc[0] = robotsExclusion[0].substring (0, robotsExclusion[0].length ()-1);
      }
    }
    if (incl!=null && status!=1)
    {
      if (status==0)
        status = 2;  // an inclusion for an "all"!
      else
        status = 4;  // both policies present

      robotsInclusion = new String[1];
      robotsInclusion[0] = incl;

      if (robotsInclusion[0].endsWith (SLASH))
      {
        robotsEqualInc = new String[1];
        robotsEqualInc[0] = robotsInclusion[0].substring (0, robotsInclusion[0].length ()-1);
      }
    }
  }

  RobotsRule (String[] excl)
  {
    status = 0;
    rule_retrieved = false;
    robotsExclusion = excl;
    robotsInclusion = null;
    robotsEqualExc = null;
    robotsEqualInc = null;

    if (robotsExclusion!=null)
    {
      int count_excl = 0;
      status = 3; // exclusion on

      // The scan stops at "/", so only slash-ending entries before it are counted. Example:
      // ["/a/", "/", "/b/"] gives status 1 and robotsEqualExc ["/a"].
      for (int i = 0; i<robotsExclusion.length; i++)
      {
        if (robotsExclusion[i].compareTo (SLASH)==0)
        {
          status = 1; // ignore the rest
          break;
        }
        else if (robotsExclusion[i].endsWith (SLASH))
        {
          count_excl++;
        }
      }

      if (count_excl>0)
      {
        int idx = 0;
        robotsEqualExc = new String[count_excl];
        // The idx bound stops at the counted number, so entries after a "/" are not copied.
        for (int i = 0; i<robotsExclusion.length && idx<count_excl; i++)
        {
          if (robotsExclusion[i].endsWith (SLASH))
          {
            robotsEqualExc[idx++] = robotsExclusion[i].substring (0, robotsExclusion[i].length ()-1);
          }
        }
      }
    }
    else status = 0;
  }

  RobotsRule (String[] incl, String[] excl)
  {
    status = 0;
    rule_retrieved = false;
    robotsExclusion = excl;
    robotsInclusion = incl;
    robotsEqualExc = null;
    robotsEqualInc = null;

    if (robotsExclusion==null && robotsInclusion==null)
    {
      status = 0;
      return;
    }

    // Status is 3 for exclusions only, 2 for inclusions only, and 4 for both; a "/" exclusion then
    // overrides it with 1.
    if (robotsInclusion==null)
      status = 3; // single exclusive
    else
      status = 2; // single inclusion

    // inclusion and exclusion therefore
    if (robotsExclusion!=null)
    {
      if (status==2)
        status = 4;  // both policies present

      int count_excl = 0;

      for (int i = 0; i<robotsExclusion.length; i++)
      {
        if (robotsExclusion[i].compareTo (SLASH)==0)
        {
          status = 1; // ignore the rest
          break;
        }
        else if (robotsExclusion[i].endsWith (SLASH))
        {
          count_excl++;
        }
      }

      if (count_excl>0)
      {
        int idx = 0;
        robotsEqualExc = new String[count_excl];
        for (int i = 0; i<robotsExclusion.length && idx<count_excl; i++)
        {
          if (robotsExclusion[i].endsWith (SLASH))
          {
            robotsEqualExc[idx++] = robotsExclusion[i].substring (0, robotsExclusion[i].length ()-1);
          }
        }
      }
    }
    if (robotsInclusion!=null)
    {
      int count_incl = 0;
      for (int i = 0; i<robotsInclusion.length; i++)
      {
        if (robotsInclusion[i].endsWith (SLASH))
        {
          count_incl++;
        }
      }

      if (count_incl>0)
      {
        int idx = 0;
        robotsEqualInc = new String[count_incl];
        // Every slash-ending inclusion was counted, so idx ends exactly at count_incl.
        for (int i = 0; i<robotsInclusion.length; i++)
        {
          if (robotsInclusion[i].endsWith (SLASH))
          {
            robotsEqualInc[idx++] = robotsInclusion[i].substring (0, robotsInclusion[i].length ()-1);
          }
        }
      }
    }
  }

  /**
   * Appends an exclusion, growing the arrays by one element.
   */
  public void addExclusion (String exclValue)
  {
    String[] new_arr = null;

    if (status==1)
      return;

    if (robotsExclusion!=null)
    {
      // Copies the old elements into an array one longer and puts the new value last.
      new_arr = new String[robotsExclusion.length+1];
      int i = 0;
      for (i = 0; i<robotsExclusion.length; i++)
      {
        new_arr[i] = robotsExclusion[i];
      }
      new_arr[i] = exclValue;
      robotsExclusion = new_arr;

      if (exclValue.endsWith (SLASH))
      {
        if (robotsEqualExc==null)
        {
          robotsEqualExc = new String[1];
          robotsEqualExc[0] = exclValue.substring (0, exclValue.length ()-1);
        }
        else
        {
          String[] new_equal_arr = new String[robotsEqualExc.length+1];
          int j = 0;
          for (j = 0; j<robotsEqualExc.length; j++)
          {
            new_equal_arr[j] = robotsEqualExc[j];
          }
          new_equal_arr[j] = exclValue.substring (0, exclValue.length ()-1);

          robotsEqualExc = new_equal_arr;
        }
      }
    }
    else
    {
      // Adding the first exclusion moves status 0 to 3; any other status, e.g. 2, becomes 4.
      if (status==0)
       status = 3;
      else
       status = 4;

      robotsExclusion = new String[1];
      robotsExclusion[0] = exclValue;

      if (robotsExclusion[0].endsWith (SLASH))
      {
        robotsEqualExc = new String[1];
        robotsEqualExc[0] = robotsExclusion[0].substring (0, robotsExclusion[0].length ()-1);
      }
    }
  }

  /**
   * Mirrors addExclusion for inclusions: no effect at status 1, otherwise the value is appended
   * and, if it ends in "/", its slash-less copy is added to robotsEqualInc.
   */
  public void addInclusion (String inclValue)
  {
    String[] new_arr = null;

    if (status==1)
      return;

    if (robotsInclusion!=null)
    {
      new_arr = new String[robotsInclusion.length+1];
      int i = 0;
      for (i = 0; i<robotsInclusion.length; i++)
      {
        new_arr[i] = robotsInclusion[i];
      }
      new_arr[i] = inclValue;
      robotsInclusion = new_arr;

      if (inclValue.endsWith (SLASH))
      {
        if (robotsEqualInc==null)
        {
          robotsEqualInc = new String[1];
          robotsEqualInc[0] = inclValue.substring (0, inclValue.length ()-1);
        }
        else
        {
          String[] new_equal_arr = new String[robotsEqualInc.length+1];
          int j = 0;
          for (j = 0; j<robotsEqualInc.length; j++)
          {
            new_equal_arr[j] = robotsEqualInc[j];
          }
          new_equal_arr[j] = inclValue.substring (0, inclValue.length ()-1);

          robotsEqualInc = new_equal_arr;
        }
      }
    }
    else
    {
      // Adding the first inclusion moves status 0 to 2; a status of 3 becomes 4.
      if (status==0)
       status = 2;
      else
       status = 4;

      robotsInclusion = new String[1];
      robotsInclusion[0] = inclValue;

      if (robotsInclusion[0].endsWith (SLASH))
      {
        robotsEqualInc = new String[1];
        robotsEqualInc[0] = robotsInclusion[0].substring (0, robotsInclusion[0].length ()-1);
      }
    }
  }
}
