package org.garvora.reltio;

import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Marker type with no properties of its own.
 */
public interface ReltioResource extends KosStatefulResourceGenerator, Resource {
}
