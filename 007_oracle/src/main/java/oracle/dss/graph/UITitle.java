package oracle.dss.graph;

import oracle.dss.dataView.Titles;

/**
 * Title that also carries graph font attributes and exposes its text before parsing.
 */
public interface UITitle extends Titles, UIGraphFontAttribute {
   /**
   * gets the title's unparse text 
   *
   * @return String representing the title's unparsed text  
   */
    public String getUnParseText();
}
