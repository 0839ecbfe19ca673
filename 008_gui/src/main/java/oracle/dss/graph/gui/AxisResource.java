/*
 * Supplies the default texts for the axis settings panels as key and value pairs, which BaseAxis
 * loads by the base name oracle.dss.graph.gui.AxisResource through ResourceBundle.getBundle. The
 * values hold three kinds of data. The first is labels where & marks the mnemonic character, which
 * BaseAxis strips from the shown text and turns into a key code. The second is prompts and
 * validation messages, some with slots such as {0} and {1} for numbers filled in when the message
 * is shown. The third is panel dimensions kept as numeric strings that BaseAxis parses with
 * Integer.parseInt. The locale subclasses add no entries, so every key resolves to this table.
 */
package oracle.dss.graph.gui;

import java.util.ListResourceBundle;

/**
 * As the bundle for the bare base name, this class is the root of the parent chain that getBundle
 * builds for any locale, so keys missing from a locale bundle fall back here.
 */
public class AxisResource extends ListResourceBundle
{
  /**
   * Returns the shared static table itself rather than a copy; ListResourceBundle reads it to
   * build its key lookup and rejects null keys or values when it does.
   */
  public Object[][] getContents() { return resources; }

  /**
   * Each row is key then value, and BaseAxis looks up labels by the key string exactly as written
   * here. The Automatic 1 to 3 keys carry the same words with the & in different places, so each
   * use gets its own mnemonic: au&tomatically gives T and S&et gives E. The keys 2, NaturalLog and
   * 10 list the logarithm bases, with e shown for the natural one. PanelWidth and PanelHeight give
   * 429 by 342 once BaseAxis.getPreferredSize parses them, so they must stay plain integers.
   */
  static final Object[][] resources =
  {
                {   "X-Title Font",                           "&X-Axis Title Font"                    },
                {   "Y1-Title Font",                          "&Y1-Axis Title Font"                   },
                {   "Y2-Title Font",                          "&Y2-Axis Title Font"                   },
                {   "X-Axis labels",                          "Select options for the labels displayed on the X-Axis." },
                {   "Line thickness",                         "Line thic&kness:"                      },
                {   "Line color",                             "Line &color:"                          },
                {   "Show X-Axis Title",                      "Sho&w X-Axis title"                    },
                {   "Show axis labels",                       "&Show labels for all tick marks on the axis." },
                {   "Show labels",                            "Sh&ow labels for some tick marks on the axis." },
                {   "Ticks to skip",                          "Tick &marks to skip between labels:"   },
                {   "Starting with",                          "S&tarting with tick mark:"             },
                {   "X-Axis Label",                           "X-Axis &Label Font"                    },
                {   "Y1-Axis Label Font",                     "Y1-Axis &Label Font"                   },
                {   "Y2-Axis Label Font",                     "Y2-Axis &Label Font"                   },
                {   "X-Axis options",                         "Select options for the X-Axis on your graph." },
                {   "Y1-Axis options",                        "Select options for the Y1-Axis on your graph." },
                {   "Y2-Axis options",                        "Select options for the Y2-Axis on your graph." },
                {   "X-Axis line options",                    "Select options for line on the X-Axis." },
                {   "Y1-Axis line options",                   "Select options for line on the Y1-Axis." },
                {   "Y2-Axis line options",                   "Select options for line on the Y2-Axis." },
                {   "Show Y1-Axis Title",                     "Sho&w Y1-Axis title"                   },
                {   "Show Y2-Axis Title",                     "Sho&w Y2-Axis title"                   },
                {   "axis scale",                             "Set the scale you would like to use on this axis." },
                {   "Minimum",                                "Mi&nimum:"                             }, 
                {   "Maximum",                                "&Maximum:"                             }, 
                {   "Increment",                              "Inc&rement:"                           }, 
                {   "Automatic 1",                            "Set au&tomatically"                    }, 
                {   "Automatic 2",                            "S&et automatically"                    }, 
                {   "Automatic 3",                            "Set a&utomatically"                    }, 
                {   "Logarithmic scale",                      "L&ogarithmic scale"                    },
                {   "Base",                                   "Ba&se:"                                },
                {   "2",                                      "2"                                     },
                {   "NaturalLog",                             "e"                                     },
                {   "10",                                     "10"                                    },
                {   "Graph",                                  "Graph"                                 },
                {   "Max must be greater than min",           "Maximum value must be greater than minimum value." },
                {   "Min must be less than max",              "Minimum value must be less than maximum value." },
                {   "Min greater than maxDataValue",          "The minimum that is specified for this axis ({0}) is not less than the maximum value in the "+
                                                              "data ({1}). The data will not appear in the Graph."  },
                {   "Min greater than minDataValue",          "The minimum that is specified for this axis ({0}) is larger than the minimum value in the " +
                                                              "data ({1}). Some of the data will not appear. Do you want to continue?" },
                { "Min must be greater than zero for log",    "Minimum value must be greater than zero for logarithmic scale." },
                {   "Max is much greater than maxDataValue",  "The maximum that is specified for this axis ({0}) is much larger than the maximum value in " +
                                                              "the data ({1}). The difference between data will look very small. Do you want to continue?" },
                {   "Max is less than maxDataValue",          "The maximum that is specified for this axis ({0}) is smaller than the maximum value in the " +
                                                              "data ({1}). Some of the data will not appear. Do you want to continue?" },
                {   "Increment value must be greater than zero.", "Increment value must be greater than zero." },
                {   "Incr must not be greater than max-min",  "Increment value must not be greater than the difference between the maximum and the minimum." },
                {   "Too large increment",                    "The increment is too large. For the current data, the increment must not be greater than {0}." },
                {   "Too small increment",                    "The increment is too small. For the current data, the increment must not be less than {0}." },
                {   "PanelWidth",                             "429"                                   },
                {   "PanelHeight",                            "342"                                   },
                {   "GroupAxisPanelHeight",                   "315"                                   }
  };
}
