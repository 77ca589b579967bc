package org.garvora.kos;

import org.garvora.KosStatefulResourceGenerator;

/**
 * The LPG representation of a BigQuery label.
 * 
 */
public interface BigqueryLabel extends
    KosStatefulResourceGenerator,
    Resource
 {
}
