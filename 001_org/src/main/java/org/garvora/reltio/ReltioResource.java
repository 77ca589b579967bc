package org.garvora.reltio;

import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * An object of a Reltio tenant configuration (entity, relation, attribute, source, ...).
 */
public interface ReltioResource extends KosStatefulResourceGenerator, Resource {
}
