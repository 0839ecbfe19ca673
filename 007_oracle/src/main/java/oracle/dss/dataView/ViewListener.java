package oracle.dss.dataView;

/**
 * Told when a view begins and ends printing.
 */
public interface ViewListener extends java.util.EventListener {
  /**
   * Both receive a plain DataviewEvent; no print details travel with it.
   */
  void printBegin(DataviewEvent e);
  void printEnd(DataviewEvent e);
}
