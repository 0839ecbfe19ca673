package oracle.dss.dataView;

/**
 * Keeps the selection of a view.
 */
public interface SelectionManager {
}
