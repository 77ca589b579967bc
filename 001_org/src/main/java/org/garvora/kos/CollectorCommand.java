/*
 * Marker type for collector commands that adds no builder methods of its own.
 */
package org.garvora.kos;

import org.garvora.KosStatefulResourceGenerator;

public interface CollectorCommand extends KosStatefulResourceGenerator {
}
