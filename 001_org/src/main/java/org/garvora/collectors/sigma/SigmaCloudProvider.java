/*
 * Holds the API host for each supported cloud and checks user input against those three hosts,
 * whether it comes as a provider name, a bare host or an https URL.
 */
package org.garvora.collectors.sigma;

import java.util.Arrays;
import java.util.List;

public enum SigmaCloudProvider {

    AWS("aws-api.sigmacomputing.com"),
    AZURE("api.us.azure.sigmacomputing.com"),
    GCP("api.sigmacomputing.com");
    private final String host;

    SigmaCloudProvider(String host) {
        this.host = host;
    }

    public String getEndpoint() {
        return "https://" + host;
    }

    public static List<String> getServerEndpoints() {
        return Arrays.stream(SigmaCloudProvider.values()).map(SigmaCloudProvider::getHost).toList();
    }

    public static boolean isValidEndpoint(String host) {
        return host.contains("https://") && getServerEndpoints().contains(host.replace("https://", ""));
    }

    public static boolean isValidHost(String host) {
        return getServerEndpoints().contains(host);
    }

    public static boolean isValidCloudProvider(String cloudProvider) {
        // Uppercases without trimming, unlike resolve, so " aws" is rejected here even though
        // resolve would accept it.
        return Arrays.stream(SigmaCloudProvider.values()).map(Enum::name).toList().contains(cloudProvider.toUpperCase());
    }

    public static SigmaCloudProvider resolve(String cloudProvider) {
        switch (cloudProvider.trim().toUpperCase()) {
            case "AWS":
                return AWS;
            case "AZURE":
                return AZURE;
            case "GCP":
                return GCP;
            default:
                throw new IllegalArgumentException("Invalid cloud provider: " + cloudProvider);
        }

    }

    public String getHost() {
        return host;
    }

}
