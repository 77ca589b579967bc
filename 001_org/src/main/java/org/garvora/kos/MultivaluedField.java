package org.garvora.kos;

import org.garvora.KosStatefulResourceGenerator;

/**
 * Open-KOS:MultivaluedField
 *
 * A presentation feature where the values of multiple instances of a given property are displayed as a comma-delimited list, e.g., tags.
 */
public interface MultivaluedField extends KosStatefulResourceGenerator, MetadataPresentation, MetadataComponent {

}
