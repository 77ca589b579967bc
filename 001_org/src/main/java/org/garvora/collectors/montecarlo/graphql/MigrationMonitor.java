/*
 * Identifies a monitor by a single uuid string, held in a serializable object made by setter,
 * constructor or Builder.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class MigrationMonitor implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String uuid;

    public MigrationMonitor() {
    }

    public MigrationMonitor(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        // A null uuid leaves the joiner empty, giving only its prefix and suffix.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (uuid != null) {
            joiner.add("uuid: " + GraphQLRequestSerializer.getEntry(uuid));
        }
        return joiner.toString();
    }

    public static MigrationMonitor.Builder builder() {
        return new MigrationMonitor.Builder();
    }

    public static class Builder {

        private String uuid;

        public Builder() {
        }

        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        /**
         * Each call builds a fresh instance, so one Builder may produce several monitors.
         */
        public MigrationMonitor build() {
            return new MigrationMonitor(uuid);
        }

    }
}
