package org.garvora.collectors;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.SuperBuilder;

import org.garvora.BaseKosCollectorConfig;

/**
 * Settings shared by the collectors that read an API: how often a failed call is retried and how
 * long to wait between tries (see AbstractApi).
 */
@Data
@SuperBuilder(toBuilder = true)
@EqualsAndHashCode(callSuper = true)
public class ApiCollectorConfig extends BaseKosCollectorConfig {

    /**
     * Retries after a failed call. The default constant is shared with the --max-retries option,
     * so the CLI and builder defaults stay equal.
     */
    @Builder.Default
    private int maxRetries = AbstractApi.DEFAULT_MAX_RETRIES;

    /**
     * Seconds between retries; a negative value makes AbstractApi wait 2 s, 3 s, ... in turn.
     */
    @Builder.Default
    private long retryDelay = AbstractApi.DEFAULT_RETRY_DELAY_SECONDS;
}
