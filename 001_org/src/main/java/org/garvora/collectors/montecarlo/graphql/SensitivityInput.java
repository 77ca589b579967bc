/*
 * Has no fields, so every instance made by the constructor or the Builder is alike and prints only
 * an empty brace pair.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class SensitivityInput implements Serializable {

    private static final long serialVersionUID = 1L;


    public SensitivityInput() {
    }

    @Override
    public String toString() {
        // No entries are ever added, so the result is the prefix and suffix alone: "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static SensitivityInput.Builder builder() {
        return new SensitivityInput.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        public SensitivityInput build() {
            return new SensitivityInput();
        }

    }
}
