/*
 * Facetable field type with no setters of its own beyond its parent interfaces.
 */
package org.garvora.kos;

import org.garvora.KosStatefulResourceGenerator;

public interface FacetableField extends KosStatefulResourceGenerator, MetadataPresentation, MetadataComponent {
}
