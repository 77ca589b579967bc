/*
 * Holds one query identifier string with a getter, a setter and a chaining Builder. toString
 * prints the identifier inside braces when it is present.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class AwsAgentStartLogsQueryResult implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Marked required, but only an external bean validator would act on that; the constructors,
     * setter and builder all accept null.
     */
    @NotNull
    private String queryId;

    public AwsAgentStartLogsQueryResult() {
    }

    public AwsAgentStartLogsQueryResult(String queryId) {
        this.queryId = queryId;
    }

    public String getQueryId() {
        return queryId;
    }

    public void setQueryId(String queryId) {
        this.queryId = queryId;
    }

    @Override
    public String toString() {
        // If queryId is null the entry is skipped and the output is just "{  }", so the printed
        // text gives no sign that a required value is missing.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (queryId != null) {
            joiner.add("queryId: " + GraphQLRequestSerializer.getEntry(queryId));
        }
        return joiner.toString();
    }

    public static AwsAgentStartLogsQueryResult.Builder builder() {
        return new AwsAgentStartLogsQueryResult.Builder();
    }

    public static class Builder {

        private String queryId;

        public Builder() {
        }

        public Builder setQueryId(String queryId) {
            this.queryId = queryId;
            return this;
        }

        /**
         * Builds a result from the current queryId, null included, since the builder does not
         * check the required marking.
         */
        public AwsAgentStartLogsQueryResult build() {
            return new AwsAgentStartLogsQueryResult(queryId);
        }

    }
}
