/*
 * Models an input object with no fields, holding only the serialization id. The Builder takes no
 * values, and build() returns a new empty instance on each call.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class AudienceNotificationSettingInput implements Serializable {

    private static final long serialVersionUID = 1L;


    public AudienceNotificationSettingInput() {
    }

    @Override
    public String toString() {
        // With no fields to add, the joiner stays empty, so this always returns "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static AudienceNotificationSettingInput.Builder builder() {
        return new AudienceNotificationSettingInput.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        public AudienceNotificationSettingInput build() {
            return new AudienceNotificationSettingInput();
        }

    }
}
