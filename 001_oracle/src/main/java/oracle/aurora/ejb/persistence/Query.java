/*
 * Marker type for finder queries; GenericQuery is one implementation.
 */
package oracle.aurora.ejb.persistence;

public interface Query { }
