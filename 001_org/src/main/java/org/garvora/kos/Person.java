package org.garvora.kos;

import org.garvora.KosStatefulResourceGenerator;

/**
 * Open-KOS:Person
 *
 * Any human agent.
 */
public interface Person extends KosStatefulResourceGenerator, Agent {

}
