package org.garvora.collectors.azure;

import java.util.Collections;
import java.util.List;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

import org.garvora.collectors.ApiCollectorConfig;

/**
 * Settings of the ADLS Gen2 collector: the service principal, the subscription, the storage
 * accounts to read (all hierarchical-namespace accounts when empty) and the resource limit.
 */
@Getter
@ToString(exclude = "clientSecret")
@EqualsAndHashCode(callSuper = true)
@SuperBuilder
public class AdlsGen2CollectorConfig extends ApiCollectorConfig {

    private final String clientId;

    /**
     * Left out of toString so that logged settings do not show it.
     */
    private final String clientSecret;

    private final String tenantId;

    private final String subscriptionId;

    /**
     * Defaults to an empty list rather than null when the builder does not set it.
     */
    @Builder.Default
    private final List<String> storageAccountNames = Collections.emptyList();

    private final Integer maxResourceLimit;
}
