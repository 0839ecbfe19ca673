package oracle.dss.dataView;

/**
 * A manager of a view's number and text formats.
 */
public interface FormatManager extends Manager {
}
