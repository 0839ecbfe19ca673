/*
 * Reads and sets a graph's type as a type-and-subtype pair, lists the types on offer, and tells
 * combination and point types apart.
 */
package oracle.dss.graph;

import java.util.Locale;
import java.util.Vector;

/**
 * Implemented by GraphTypeConverterAdapter.
 */
public interface GraphTypeConverter {
  GraphTypeAndSubtype getTypeAndSubtype();
  Vector getTypes();
  void setLocale(Locale loc);
  boolean isCombinationType();
  boolean isPointType();
  void setTypeAndSubtype(GraphTypeAndSubtype typeSubtype);
}
