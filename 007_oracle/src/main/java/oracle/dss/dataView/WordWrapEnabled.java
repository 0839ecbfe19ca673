package oracle.dss.dataView;

/**
 * Implemented by O1TickLabel.
 */
public interface WordWrapEnabled {
}
