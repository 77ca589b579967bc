package org.garvora.kos;

import org.garvora.KosStatefulResourceGenerator;

/**
 * Open-KOS:MultilineField
 *
 * A presentation feature where the value of an individual property is displayed on multiple lines.
 */
public interface MultilineField extends KosStatefulResourceGenerator, MetadataPresentation, MetadataComponent {

}
