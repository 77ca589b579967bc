package org.garvora.teradata;

import org.garvora.KosStatefulResourceGenerator;

/**
 * Marker type for the TeradataKosTerms.TeradataFunction class; it adds no setters of its own.
 */
public interface TeradataFunction extends KosStatefulResourceGenerator {
}
