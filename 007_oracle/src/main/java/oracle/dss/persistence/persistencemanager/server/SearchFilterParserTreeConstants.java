/*
 * Numbers the node kinds of the search filter parse tree. Each constant indexes jjtNodeName, so
 * for example JJTAND = 2 maps to "and".
 */
package oracle.dss.persistence.persistencemanager.server;

public interface SearchFilterParserTreeConstants
{
  public int JJTSTART = 0;
  public int JJTVOID = 1;
  public int JJTAND = 2;
  public int JJTOR = 3;
  public int JJTNOT = 4;
  public int JJTSIMPLE = 5;
  public int JJTSUBSTRING = 6;
  public int JJTFILTERTYPE = 7;
  public int JJTANY = 8;
  public int JJTATTR = 9;


  public String[] jjtNodeName = {
    "Start",
    "void",
    "and",
    "or",
    "not",
    "simple",
    "substring",
    "filtertype",
    "any",
    "attr",
  };
}
