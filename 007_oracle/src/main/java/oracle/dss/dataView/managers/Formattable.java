package oracle.dss.dataView.managers;

/**
 * Implemented by BaseDataAxis, SliceLabel, ThinGridView.
 */
public interface Formattable {
}
