/*
 * Carries the three text payloads of a dbt job as a mutable, serializable GraphQL input value. It
 * can be filled through the constructors and setters or through the nested Builder, and toString
 * renders it as a GraphQL input literal.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

/**
 * Artifacts for the dbt job
 */
@SuppressWarnings("unused")
public class DbtArtifactsInput implements Serializable {

    /**
     * Java serialization compares this value, so change it when the field set changes
     * incompatibly.
     */
    private static final long serialVersionUID = 1L;
    private String manifest;
    private String runResults;
    private String logs;

    public DbtArtifactsInput() {
    }

    public DbtArtifactsInput(String manifest, String runResults, String logs) {
        this.manifest = manifest;
        this.runResults = runResults;
        this.logs = logs;
    }

    public String getManifest() {
        return manifest;
    }

    public void setManifest(String manifest) {
        this.manifest = manifest;
    }

    public String getRunResults() {
        return runResults;
    }

    public void setRunResults(String runResults) {
        this.runResults = runResults;
    }

    public String getLogs() {
        return logs;
    }

    public void setLogs(String logs) {
        this.logs = logs;
    }

    @Override
    public String toString() {
        // Only non-null fields are added, each formatted by the codegen serializer. With just
        // manifest set to a, the result is { manifest: "a" }; with nothing set, it is { } with two
        // inner spaces.
        StringJoiner sj = new StringJoiner(", ", "{ ", " }");
        if (manifest != null) {
            sj.add("manifest: " + GraphQLRequestSerializer.getEntry(manifest));
        }
        if (runResults != null) {
            sj.add("runResults: " + GraphQLRequestSerializer.getEntry(runResults));
        }
        if (logs != null) {
            sj.add("logs: " + GraphQLRequestSerializer.getEntry(logs));
        }
        return sj.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each setter returns the builder for chaining. A field that is never set reaches the
     * constructor as null and is then left out by toString.
     */
    public static class Builder {

        private String manifest;
        private String runResults;
        private String logs;

        public Builder setManifest(String manifest) {
            this.manifest = manifest;
            return this;
        }

        public Builder setRunResults(String runResults) {
            this.runResults = runResults;
            return this;
        }

        public Builder setLogs(String logs) {
            this.logs = logs;
            return this;
        }

        public DbtArtifactsInput build() {
            return new DbtArtifactsInput(manifest, runResults, logs);
        }
    }
}
