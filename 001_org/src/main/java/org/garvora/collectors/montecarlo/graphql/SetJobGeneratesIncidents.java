/*
 * Holds the result of the setJobGeneratesIncidents mutation: one DbtJob, set by constructor,
 * setter or the nested Builder. Serializable so it can be stored or transferred as an object.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class SetJobGeneratesIncidents implements Serializable {

    private static final long serialVersionUID = 1L;

    private DbtJob dbtJob;

    public SetJobGeneratesIncidents() {
    }

    public SetJobGeneratesIncidents(DbtJob dbtJob) {
        this.dbtJob = dbtJob;
    }

    public DbtJob getDbtJob() {
        return dbtJob;
    }

    public void setDbtJob(DbtJob dbtJob) {
        this.dbtJob = dbtJob;
    }

    @Override
    public String toString() {
        // Renders in a brace-wrapped, comma-joined form and skips dbtJob when it is null. With no
        // job set, the output is just the empty braces.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (dbtJob != null) {
            joiner.add("dbtJob: " + GraphQLRequestSerializer.getEntry(dbtJob));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private DbtJob dbtJob;

        public Builder setDbtJob(DbtJob dbtJob) {
            this.dbtJob = dbtJob;
            return this;
        }

        /**
         * Creates a new instance from whatever dbtJob was last set, which is null if none was.
         */
        public SetJobGeneratesIncidents build() {
            return new SetJobGeneratesIncidents(dbtJob);
        }
    }
}
