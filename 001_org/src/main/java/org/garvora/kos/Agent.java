package org.garvora.kos;

import org.garvora.KosStatefulResourceGenerator;

/**
 * Traits and operations of a kos:Agent resource.
 * 
 */
public interface Agent extends
    KosStatefulResourceGenerator
{
}
