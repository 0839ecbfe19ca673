package oracle.dss.dataView;

/**
 * Implemented by GraphSubtitle, GraphTitle, GraphFootnote.
 */
public interface VerticalAlignment {
}
