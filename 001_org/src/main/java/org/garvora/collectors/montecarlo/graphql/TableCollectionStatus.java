/*
 * Holds one table collection status as a serializable value object: whether it is active, an
 * interval in seconds, and last and next run strings. It can be filled through the all-args
 * constructor, the setters, or the Builder, whose build() passes its values to that constructor.
 * toString renders the non-null fields inside braces, each formatted by
 * GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class TableCollectionStatus implements Serializable {

    
    /**
     * Fixed serialization id that Java serialization compares when reading, so it decides which
     * earlier serialized forms are accepted.
     */
    private static final long serialVersionUID = 1L;

    /**
     * This field is a primitive, so it defaults to false and can never be null, unlike the other
     * three fields.
     */
    private boolean isActive;
    private Double intervalInSeconds;
    private String lastRun;
    private String nextRun;

    public TableCollectionStatus() {
    }

    public TableCollectionStatus(boolean isActive, Double intervalInSeconds, String lastRun, String nextRun) {
        this.isActive = isActive;
        this.intervalInSeconds = intervalInSeconds;
        this.lastRun = lastRun;
        this.nextRun = nextRun;
    }

    public boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public Double getIntervalInSeconds() {
        return intervalInSeconds;
    }

    public void setIntervalInSeconds(Double intervalInSeconds) {
        this.intervalInSeconds = intervalInSeconds;
    }

    public String getLastRun() {
        return lastRun;
    }

    public void setLastRun(String lastRun) {
        this.lastRun = lastRun;
    }

    public String getNextRun() {
        return nextRun;
    }

    public void setNextRun(String nextRun) {
        this.nextRun = nextRun;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // isActive is always written because a primitive cannot be null. For example, a
        // default-constructed object prints only the isActive entry, as { isActive: ... }.
        joiner.add("isActive: " + GraphQLRequestSerializer.getEntry(isActive));
        if (intervalInSeconds != null) {
            joiner.add("intervalInSeconds: " + GraphQLRequestSerializer.getEntry(intervalInSeconds));
        }
        if (lastRun != null) {
            joiner.add("lastRun: " + GraphQLRequestSerializer.getEntry(lastRun));
        }
        if (nextRun != null) {
            joiner.add("nextRun: " + GraphQLRequestSerializer.getEntry(nextRun));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * Builder fields that are never set stay false or null. build() can be called more than
         * once, and each call creates a new object.
         */
        private boolean isActive;
        private Double intervalInSeconds;
        private String lastRun;
        private String nextRun;

        public Builder setIsActive(boolean isActive) {
            this.isActive = isActive;
            return this;
        }

        public Builder setIntervalInSeconds(Double intervalInSeconds) {
            this.intervalInSeconds = intervalInSeconds;
            return this;
        }

        public Builder setLastRun(String lastRun) {
            this.lastRun = lastRun;
            return this;
        }

        public Builder setNextRun(String nextRun) {
            this.nextRun = nextRun;
            return this;
        }


        public TableCollectionStatus build() {
            return new TableCollectionStatus(isActive, intervalInSeconds, lastRun, nextRun);
        }
    }
}
