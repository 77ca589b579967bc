/*
 * Declares a data-quality resource type that adds no setters beyond those it inherits.
 */
package org.garvora.kos;

import org.garvora.KosStatefulResourceGenerator;

public interface DataQualityResource extends KosStatefulResourceGenerator, Resource {
}
