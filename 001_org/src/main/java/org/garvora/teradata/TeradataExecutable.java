package org.garvora.teradata;

import org.garvora.KosStatefulResourceGenerator;

/**
 * Marker type for the TeradataKosTerms.TeradataExecutable class; it adds no setters of its own.
 */
public interface TeradataExecutable extends KosStatefulResourceGenerator {
}
