package com.brameto.athena.amazonaws.util.endpoint;

/**
 * Resolves the region of a service from its endpoint.
 */
public interface RegionFromEndpointResolver
{
    /**
     * Guesses the region for the given service from its endpoint.
     */
    String guessRegionFromEndpoint(String service, String endpoint);
}
