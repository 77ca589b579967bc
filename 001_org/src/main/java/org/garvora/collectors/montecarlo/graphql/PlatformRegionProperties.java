/*
 * Holds five optional string values for a platform region and renders them as a GraphQL-style
 * object literal. Instances come from the no-argument constructor plus setters, from the
 * all-argument constructor, or from the nested Builder, whose build() passes its collected values
 * to that constructor. No value is checked or required, so any of them can stay null. toString
 * leaves out null values, so only the values that were set appear in its output.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class PlatformRegionProperties implements Serializable {

    /**
     * Fixed version identifier for Java serialization; changing it makes instances serialized
     * under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private String gatewayEndpoint;

    private String gatewayVpce;

    private String linkerArn;

    private String logArn;

    private String templateLaunchUrl;

    public PlatformRegionProperties() {}

    /**
     * All five arguments are Strings taken by position, so swapping two still compiles and
     * silently stores values in the wrong fields; Builder.build() relies on exactly this order.
     */
    public PlatformRegionProperties(String gatewayEndpoint, String gatewayVpce, String linkerArn, String logArn, String templateLaunchUrl) {
        this.gatewayEndpoint = gatewayEndpoint;
        this.gatewayVpce = gatewayVpce;
        this.linkerArn = linkerArn;
        this.logArn = logArn;
        this.templateLaunchUrl = templateLaunchUrl;
    }

    /**
     * Get gatewayEndpoint
     * @return gatewayEndpoint 
     */
    public String getGatewayEndpoint() {
        return gatewayEndpoint;
    }

    
    /**
     * set gatewayEndpoint
     * @param gatewayEndpoint 
     */
    public void setGatewayEndpoint(String gatewayEndpoint) {
        this.gatewayEndpoint = gatewayEndpoint;
    }
    
    /**
     * Get gatewayVpce
     * @return gatewayVpce 
     */
    public String getGatewayVpce() {
        return gatewayVpce;
    }

    
    /**
     * set gatewayVpce
     * @param gatewayVpce 
     */
    public void setGatewayVpce(String gatewayVpce) {
        this.gatewayVpce = gatewayVpce;
    }
    
    /**
     * Get linkerArn
     * @return linkerArn 
     */
    public String getLinkerArn() {
        return linkerArn;
    }

    
    /**
     * set linkerArn
     * @param linkerArn 
     */
    public void setLinkerArn(String linkerArn) {
        this.linkerArn = linkerArn;
    }
    
    /**
     * Get logArn
     * @return logArn 
     */
    public String getLogArn() {
        return logArn;
    }

    
    /**
     * set logArn
     * @param logArn 
     */
    public void setLogArn(String logArn) {
        this.logArn = logArn;
    }
    
    /**
     * Get templateLaunchUrl
     * @return templateLaunchUrl 
     */
    public String getTemplateLaunchUrl() {
        return templateLaunchUrl;
    }

    
    /**
     * set templateLaunchUrl
     * @param templateLaunchUrl 
     */
    public void setTemplateLaunchUrl(String templateLaunchUrl) {
        this.templateLaunchUrl = templateLaunchUrl;
    }
    
    @Override
    public String toString() {
        // The prefix and suffix are written even when nothing is added, so an instance with every
        // value null renders as "{  }", with two spaces between the braces.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Each non-null value is added as its name, a colon, a space and
        // GraphQLRequestSerializer.getEntry of the value. With only gatewayEndpoint and logArn
        // set, the result is "{ gatewayEndpoint: E, logArn: L }", where E and L are those
        // renderings, in field order.
        if (this.gatewayEndpoint != null){
            joiner.add("gatewayEndpoint: " + GraphQLRequestSerializer.getEntry(this.gatewayEndpoint));
        }
        if (this.gatewayVpce != null){
            joiner.add("gatewayVpce: " + GraphQLRequestSerializer.getEntry(this.gatewayVpce));
        }
        if (this.linkerArn != null){
            joiner.add("linkerArn: " + GraphQLRequestSerializer.getEntry(this.linkerArn));
        }
        if (this.logArn != null){
            joiner.add("logArn: " + GraphQLRequestSerializer.getEntry(this.logArn));
        }
        if (this.templateLaunchUrl != null){
            joiner.add("templateLaunchUrl: " + GraphQLRequestSerializer.getEntry(this.templateLaunchUrl));
        }
        return joiner.toString();
    }

    /**
     * Returns a fresh Builder on each call, with all of its values starting as null.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects values through chained setters that return the builder itself, unlike the void
     * setters of the outer class. build() can be called more than once, and each call creates a
     * new instance from the builder's current values.
     */
    public static class Builder {

        private String gatewayEndpoint;
        private String gatewayVpce;
        private String linkerArn;
        private String logArn;
        private String templateLaunchUrl;

        public Builder setGatewayEndpoint(String gatewayEndpoint) {
            this.gatewayEndpoint = gatewayEndpoint;
            return this;
        }
        public Builder setGatewayVpce(String gatewayVpce) {
            this.gatewayVpce = gatewayVpce;
            return this;
        }
        public Builder setLinkerArn(String linkerArn) {
            this.linkerArn = linkerArn;
            return this;
        }
        public Builder setLogArn(String logArn) {
            this.logArn = logArn;
            return this;
        }
        public Builder setTemplateLaunchUrl(String templateLaunchUrl) {
            this.templateLaunchUrl = templateLaunchUrl;
            return this;
        }

        public PlatformRegionProperties build() {
            return new PlatformRegionProperties(gatewayEndpoint, gatewayVpce, linkerArn, logArn, templateLaunchUrl);
        }
    }
}
