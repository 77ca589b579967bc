/*
 * Declares no fields, so every instance carries no data. toString always returns "{  }", and the
 * Builder's build() only calls the no-argument constructor.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class NotificationDigestSettings implements Serializable {

    private static final long serialVersionUID = 1L;


    public NotificationDigestSettings() {
    }

    @Override
    public String toString() {
        // No field checks exist here, so nothing is ever added between the prefix and suffix.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static NotificationDigestSettings.Builder builder() {
        return new NotificationDigestSettings.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        public NotificationDigestSettings build() {
            return new NotificationDigestSettings();
        }

    }
}
