/*
 * Holds the InfluxDB connection settings, filled through the inherited builder; the token is
 * marked excluded from the configuration properties, unlike url, org and bucket.
 */
package org.garvora.collectors.influxdb;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.SuperBuilder;

import org.garvora.annotations.ExcludedCollectorConfigurationProperty;
import org.garvora.collectors.ApiCollectorConfig;

@Data
@SuperBuilder
@EqualsAndHashCode(callSuper = false)
public class InfluxDbCollectorConfig extends ApiCollectorConfig {

    private final String url;

    @ExcludedCollectorConfigurationProperty
    private final String token;

    private final String org;

    private final String bucket;
}
