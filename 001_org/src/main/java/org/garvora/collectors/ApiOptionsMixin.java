/*
 * Holds the two retry options that picocli parses for an API collector command; the command mixes
 * this object in and copies both values into its configuration through the getters.
 */
package org.garvora.collectors;

import picocli.CommandLine;

/**
 * Options shared by the collectors that read an API: retries of failed calls.
 */
public class ApiOptionsMixin {

    /**
     * An annotation attribute needs a constant string, so the number is joined to an empty string;
     * the field initializer holds the same value if no parsing occurs.
     */
    @CommandLine.Option(names = "--max-retries", defaultValue = "" + AbstractApi.DEFAULT_MAX_RETRIES,
        description = "The number of times a failed API call is retried (default: ${DEFAULT-VALUE}).")
    private int maxRetries = AbstractApi.DEFAULT_MAX_RETRIES;

    @CommandLine.Option(names = "--retry-delay", defaultValue = "" + AbstractApi.DEFAULT_RETRY_DELAY_SECONDS,
        description = "The seconds to wait before retrying a failed API call; a negative value waits 2, 3, ... seconds in turn (default: ${DEFAULT-VALUE}).")
    private long retryDelay = AbstractApi.DEFAULT_RETRY_DELAY_SECONDS;

    public int getMaxRetries() {
        return maxRetries;
    }

    public long getRetryDelay() {
        return retryDelay;
    }
}
