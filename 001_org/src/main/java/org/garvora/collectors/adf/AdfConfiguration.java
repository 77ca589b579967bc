package org.garvora.collectors.adf;

import java.util.Collections;
import java.util.List;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

import org.garvora.collectors.ApiCollectorConfig;

/**
 * Settings of the Azure Data Factory collector: the service principal, the subscription and the
 * factory name filters (full-match regular expressions; the include patterns take precedence).
 */
@Getter
@ToString(exclude = "clientSecret")
@EqualsAndHashCode(callSuper = true)
@SuperBuilder
public class AdfConfiguration extends ApiCollectorConfig {

    private final String clientId;

    /**
     * toString leaves this out; equals and hashCode still include it.
     */
    private final String clientSecret;

    private final String tenantId;

    private final String subscriptionId;

    @Builder.Default
    private final List<String> includedDataFactoryNames = Collections.emptyList();

    @Builder.Default
    private final List<String> excludedDataFactoryNames = Collections.emptyList();

    /**
     * Decides whether a factory is collected, by its name.
     */
    boolean shouldHarvestFactory(String factoryName) {
        // Any include pattern makes this an allow-list, and the exclude patterns are then ignored.
        // Full match only: "prod" keeps "prod" but not "prod-eu".
        if (!includedDataFactoryNames.isEmpty()) {
            return includedDataFactoryNames.stream().anyMatch(factoryName::matches);
        }
        return excludedDataFactoryNames.stream().noneMatch(factoryName::matches);
    }
}
