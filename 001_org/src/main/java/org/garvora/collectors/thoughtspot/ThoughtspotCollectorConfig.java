package org.garvora.collectors.thoughtspot;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.SuperBuilder;

import org.garvora.annotations.ExcludedCollectorConfigurationProperty;
import org.garvora.collectors.ApiCollectorConfig;

/**
 * With callSuper = false, equality compares only these three fields and ignores those of
 * ApiCollectorConfig.
 */
@Data
@SuperBuilder
@EqualsAndHashCode(callSuper = false)
public class ThoughtspotCollectorConfig extends ApiCollectorConfig {

    /** Host name, with a port where needed; the API is reached over https. */
    private final String hostname;

    private final String username;

    /**
     * Excluded from the configuration properties, unlike hostname and username.
     */
    @ExcludedCollectorConfigurationProperty
    private final String password;
}
