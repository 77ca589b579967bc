/*
 * Declares no fields, so every instance carries no configuration values. toString always returns
 * "{  }", and the Builder only creates a new empty instance.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class NumericalContinuousSimpleWidgetConfig implements Serializable {

    private static final long serialVersionUID = 1L;


    public NumericalContinuousSimpleWidgetConfig() {
    }

    @Override
    public String toString() {
        // Because no fields exist, no entries are added, and the joiner returns its prefix and
        // suffix alone.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static NumericalContinuousSimpleWidgetConfig.Builder builder() {
        return new NumericalContinuousSimpleWidgetConfig.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        /**
         * Ignores any builder state because there is none, and returns a distinct new instance on
         * each call.
         */
        public NumericalContinuousSimpleWidgetConfig build() {
            return new NumericalContinuousSimpleWidgetConfig();
        }

    }
}
