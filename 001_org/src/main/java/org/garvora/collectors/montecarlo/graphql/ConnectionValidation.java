/*
 * Describes one validation outcome: a type string marked @NotNull, an optional message and
 * optional ConnectionValidationData with further details. Instances come from setters, the
 * three-argument constructor or the Builder, whose build() forwards all three fields. toString
 * prints only the non-null fields in the order type, message, data, and the nested data object is
 * rendered through getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class ConnectionValidation implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The constraint takes effect only when a Bean Validation validator runs; nothing in this
     * class rejects a null type.
     */
    @NotNull
    private String type;
    private String message;
    private ConnectionValidationData data;

    public ConnectionValidation() {
    }

    public ConnectionValidation(String type, String message, ConnectionValidationData data) {
        this.type = type;
        this.message = message;
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ConnectionValidationData getData() {
        return data;
    }

    public void setData(ConnectionValidationData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // With only type set, the output holds one type entry; with every field null it is "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (type != null) {
            joiner.add("type: " + GraphQLRequestSerializer.getEntry(type));
        }
        if (message != null) {
            joiner.add("message: " + GraphQLRequestSerializer.getEntry(message));
        }
        if (data != null) {
            joiner.add("data: " + GraphQLRequestSerializer.getEntry(data));
        }
        return joiner.toString();
    }

    public static ConnectionValidation.Builder builder() {
        return new ConnectionValidation.Builder();
    }

    /**
     * Builder fields start null, so any setter left uncalled yields a null field on the built
     * object.
     */
    public static class Builder {

        private String type;
        private String message;
        private ConnectionValidationData data;

        public Builder() {
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setData(ConnectionValidationData data) {
            this.data = data;
            return this;
        }

        public ConnectionValidation build() {
            return new ConnectionValidation(type, message, data);
        }

    }
}
