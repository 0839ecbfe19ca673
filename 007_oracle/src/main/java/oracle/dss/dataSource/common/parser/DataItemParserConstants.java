/*
 * Defines numbered token kinds for a data item parser and, in tokenImage, a printable form of each
 * kind. The constants and the array share one numbering, so the entry at a kind's index is that
 * kind's image.
 */
package oracle.dss.dataSource.common.parser;

public interface DataItemParserConstants {

  int EOF = 0;
  /**
   * Kinds 1 and 2 have no named constant; tokenImage shows them as a carriage return and a tab.
   */
  int INFOBUS_SCHEME = 3;
  int DATAITEM_CUBE_REPORT = 4;
  int DATAITEM_CUBE = 5;
  int DATAITEM_EDGE = 6;
  int DATAITEM_EDGE_PAGE = 7;
  int DATAITEM_EDGE_ROW = 8;
  int DATAITEM_EDGE_COLUMN = 9;
  int DATAITEM_DATA = 10;
  int DATAITEM_DIMENSION_LIST = 11;
  int DATAITEM_QDR = 12;
  int DATAITEM_QDR_REPORT = 13;
  int MAP = 14;
  int METADATA_VALUE = 15;
  int METADATA_FORMAT = 16;
  int METADATA_LONGLABEL = 17;
  int METADATA_MEDIUMLABEL = 18;
  int METADATA_SHORTLABEL = 19;
  int METADATA_INDENT = 20;
  int METADATA_DRILLSTATE = 21;
  int METADATA_PARENT = 22;
  int METADATA_REL_INDENT = 23;
  int METADATA_POSITION = 24;
  int ALPHA = 25;
  int DIGIT = 26;
  int PRODUCER_CLASS = 27;
  int VALID_NAME = 28;
  int VALID_VALUE = 29;
  int INFOBUS_VALUE = 30;
  int UNRESERVED = 31;
  int ALPHA_NUMERIC = 32;
  int EXTRA = 33;
  int SAFE = 34;
  /**
   * EOL is kind 35, and tokenImage[35] is the newline literal. Entries 36 to 41 are ':', '/',
   * '/Map', '(', ',' and ')', which have no named constants.
   */
  int EOL = 35;

  int DEFAULT = 0;

  /**
   * Indexed by kind: for example, DATAITEM_CUBE is 5, and tokenImage[5] is the quoted word Cube.
   * Bracketed entries such as <DIGIT> stand for pattern tokens rather than fixed text.
   */
  String[] tokenImage = {
    "<EOF>",
    "\"\\r\"",
    "\"\\t\"",
    "\"infobus\"",
    "\"Cube/Report\"",
    "\"Cube\"",
    "\"Edge\"",
    "\"Edge/Page\"",
    "\"Edge/Row\"",
    "\"Edge/Column\"",
    "\"Data\"",
    "\"DimensionList\"",
    "\"QDR\"",
    "\"QDR/Report\"",
    "\"Map\"",
    "\"METADATA_VALUE\"",
    "\"METADATA_FORMAT\"",
    "\"METADATA_LONGLABEL\"",
    "\"METADATA_MEDIUMLABEL\"",
    "\"METADATA_SHORTLABEL\"",
    "\"METADATA_INDENT\"",
    "\"METADATA_DRILLSTATE\"",
    "\"METADATA_PARENT\"",
    "\"METADATA_REL_INDENT\"",
    "\"METADATA_POSITION\"",
    "<ALPHA>",
    "<DIGIT>",
    "<PRODUCER_CLASS>",
    "<VALID_NAME>",
    "<VALID_VALUE>",
    "<INFOBUS_VALUE>",
    "<UNRESERVED>",
    "<ALPHA_NUMERIC>",
    "<EXTRA>",
    "<SAFE>",
    "\"\\n\"",
    "\":\"",
    "\"/\"",
    "\"/Map\"",
    "\"(\"",
    "\",\"",
    "\")\"",
  };

}
