/*
 * Records four optional strings: a thread id, a run id, a run status and an error message. They
 * are set by the constructor, setters or chained builder. None is validated, and toString prints
 * the non-null ones in declaration order.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class MaCCreationWithAssistantOutput implements Serializable {

    private static final long serialVersionUID = 1L;

    private String threadId;
    private String runId;
    /**
     * Free-form String, not an enum, so no set of allowed statuses is enforced here; any value,
     * including an empty string, is stored.
     */
    private String runStatus;
    /**
     * Not tied to runStatus by this class, so a message and a status can be set or unset in any
     * combination.
     */
    private String errorMessage;

    public MaCCreationWithAssistantOutput() {
    }

    /**
     * Four positional String parameters, so swapping threadId and runId compiles without error;
     * the builder's named setters avoid mistakes in that order.
     */
    public MaCCreationWithAssistantOutput(String threadId, String runId, String runStatus, String errorMessage) {
        this.threadId = threadId;
        this.runId = runId;
        this.runStatus = runStatus;
        this.errorMessage = errorMessage;
    }

    public String getThreadId() {
        return threadId;
    }

    public void setThreadId(String threadId) {
        this.threadId = threadId;
    }

    public String getRunId() {
        return runId;
    }

    public void setRunId(String runId) {
        this.runId = runId;
    }

    public String getRunStatus() {
        return runStatus;
    }

    public void setRunStatus(String runStatus) {
        this.runStatus = runStatus;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        // Entries follow field order and null ones are skipped. For example, runId and
        // errorMessage set gives "{ runId: " plus its entry, ", errorMessage: " plus its entry,
        // and " }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (threadId != null) {
            joiner.add("threadId: " + GraphQLRequestSerializer.getEntry(threadId));
        }
        if (runId != null) {
            joiner.add("runId: " + GraphQLRequestSerializer.getEntry(runId));
        }
        if (runStatus != null) {
            joiner.add("runStatus: " + GraphQLRequestSerializer.getEntry(runStatus));
        }
        if (errorMessage != null) {
            joiner.add("errorMessage: " + GraphQLRequestSerializer.getEntry(errorMessage));
        }
        return joiner.toString();
    }

    public static MaCCreationWithAssistantOutput.Builder builder() {
        return new MaCCreationWithAssistantOutput.Builder();
    }

    public static class Builder {

        private String threadId;
        private String runId;
        private String runStatus;
        private String errorMessage;

        public Builder() {
        }

        public Builder setThreadId(String threadId) {
            this.threadId = threadId;
            return this;
        }

        public Builder setRunId(String runId) {
            this.runId = runId;
            return this;
        }

        public Builder setRunStatus(String runStatus) {
            this.runStatus = runStatus;
            return this;
        }

        public Builder setErrorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
            return this;
        }

        /**
         * Each build produces a new instance holding the builder's values at that moment; fields
         * never set stay null.
         */
        public MaCCreationWithAssistantOutput build() {
            return new MaCCreationWithAssistantOutput(threadId, runId, runStatus, errorMessage);
        }

    }
}
