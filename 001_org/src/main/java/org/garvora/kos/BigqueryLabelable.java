package org.garvora.kos;

import org.garvora.KosStatefulResourceGenerator;

/**
 * An LPG representation of a thing that can be labeled.
 * 
 */
public interface BigqueryLabelable extends
    KosStatefulResourceGenerator
 {
}
