/*
 * Wraps one message string as a serializable response value. The constructor, the setter and the
 * Builder all set that single field, and toString prints it only when it is non-null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class GetTableauAssetWarningByIdResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    private String message;

    public GetTableauAssetWarningByIdResponse() {
    }

    public GetTableauAssetWarningByIdResponse(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        // A null message gives "{  }"; otherwise the result is the single entry "message: "
        // followed by the getEntry form of the text.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (message != null) {
            joiner.add("message: " + GraphQLRequestSerializer.getEntry(message));
        }
        return joiner.toString();
    }

    public static GetTableauAssetWarningByIdResponse.Builder builder() {
        return new GetTableauAssetWarningByIdResponse.Builder();
    }

    public static class Builder {

        private String message;

        public Builder() {
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Each call creates a new response from the builder's current message, which is null if
         * setMessage was never called.
         */
        public GetTableauAssetWarningByIdResponse build() {
            return new GetTableauAssetWarningByIdResponse(message);
        }

    }
}
