/*
 * Serializable value object holding an SSH key and a repository URL, filled through the
 * constructor, the setters or the nested Builder. toString writes only the non-null fields in a
 * brace-wrapped, comma-separated form, using the GraphQL serializer's entry formatting for each
 * value.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

@SuppressWarnings("unused")
public class LookerGitSshConnectionDetails implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    private String sshKey;
    
    private String repoUrl;
    
    public LookerGitSshConnectionDetails() {
        // Empty constructor
    }
    
    /**
     * Takes the values in the order sshKey then repoUrl, the same order the Builder passes them.
     */
    public LookerGitSshConnectionDetails(String sshKey, String repoUrl) {
        this.sshKey = sshKey;
        this.repoUrl = repoUrl;
    }
    
    public String getSshKey() {
        return sshKey;
    }
    
    public void setSshKey(String sshKey) {
        this.sshKey = sshKey;
    }
    
    public String getRepoUrl() {
        return repoUrl;
    }
    
    public void setRepoUrl(String repoUrl) {
        this.repoUrl = repoUrl;
    }
    
    @Override
    public String toString() {
        // With both fields null the result is "{  }", and with only repoUrl set only the repoUrl
        // entry appears.
        StringJoiner sj = new StringJoiner(", ", "{ ", " }");
        if (sshKey != null) {
            sj.add("sshKey: " + GraphQLRequestSerializer.getEntry(sshKey));
        }
        if (repoUrl != null) {
            sj.add("repoUrl: " + GraphQLRequestSerializer.getEntry(repoUrl));
        }
        return sj.toString();
    }
    
    /**
     * Builder class for LookerGitSshConnectionDetails
     */
    public static class Builder {
        
        private String sshKey;
        private String repoUrl;
        
        public Builder setSshKey(String sshKey) {
            this.sshKey = sshKey;
            return this;
        }
        
        public Builder setRepoUrl(String repoUrl) {
            this.repoUrl = repoUrl;
            return this;
        }
        
        /**
         * Each build makes a new instance from the builder's current values, and any value never
         * set stays null.
         */
        public LookerGitSshConnectionDetails build() {
            return new LookerGitSshConnectionDetails(sshKey, repoUrl);
        }
        
    }
    
    /**
     * Create a new builder
     * @return a new builder instance
     */
    public static Builder builder() {
        return new Builder();
    }
    
}
