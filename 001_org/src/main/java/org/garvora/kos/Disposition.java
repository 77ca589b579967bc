/*
 * Disposition type with no setters of its own beyond KosStatefulResourceGenerator.
 */
package org.garvora.kos;

import org.garvora.KosStatefulResourceGenerator;

public interface Disposition extends KosStatefulResourceGenerator {
}
