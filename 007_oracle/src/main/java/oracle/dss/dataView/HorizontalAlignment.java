package oracle.dss.dataView;

/**
 * A view component whose text can be aligned horizontally.
 */
public interface HorizontalAlignment {
  int getHorizontalAlignment();
  void setHorizontalAlignment(int alignment);
}
