package com.brameto.athena.shaded.fasterxml.jackson.databind.cfg;

import com.brameto.athena.shaded.fasterxml.jackson.core.util.JacksonFeature;

/**
 * Common marker interface for Datatype-specific on/off features.
 */
public interface DatatypeFeature extends JacksonFeature {
    /**
     * @return Index of the bit (0-based) within its feature Masked used to represent
     *   enabled/disable state.
     */
    int featureIndex();
}
