/*
 * Holds a widget configuration made of two optional parts: a timestamp-histogram config and a
 * numerical-continuous config. It is built through the two-argument constructor, the setters, or
 * the nested Builder. toString renders whichever parts are present in GraphQL object syntax, and
 * the class is Serializable with a fixed serialVersionUID.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class WidgetConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Both parts are independent. Nothing here prevents both from being set, or both from being
     * null.
     */
    private TimestampHistogramSimpleWidgetConfig timestampHistogramConfig;
    private NumericalContinuousSimpleWidgetConfig numericalContinuousConfig;

    public WidgetConfig() {
    }

    public WidgetConfig(TimestampHistogramSimpleWidgetConfig timestampHistogramConfig, NumericalContinuousSimpleWidgetConfig numericalContinuousConfig) {
        this.timestampHistogramConfig = timestampHistogramConfig;
        this.numericalContinuousConfig = numericalContinuousConfig;
    }

    public TimestampHistogramSimpleWidgetConfig getTimestampHistogramConfig() {
        return timestampHistogramConfig;
    }

    public void setTimestampHistogramConfig(TimestampHistogramSimpleWidgetConfig timestampHistogramConfig) {
        this.timestampHistogramConfig = timestampHistogramConfig;
    }

    public NumericalContinuousSimpleWidgetConfig getNumericalContinuousConfig() {
        return numericalContinuousConfig;
    }

    public void setNumericalContinuousConfig(NumericalContinuousSimpleWidgetConfig numericalContinuousConfig) {
        this.numericalContinuousConfig = numericalContinuousConfig;
    }

    @Override
    public String toString() {
        // Uses braces with inner spaces, unlike the parenthesised argument inputs. Null parts are
        // skipped, so an empty config prints "{  }" and one holding only the numerical part prints
        // "{ numericalContinuousConfig: … }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        {
            if (timestampHistogramConfig != null) {
                joiner.add("timestampHistogramConfig: " + GraphQLRequestSerializer.getEntry(timestampHistogramConfig));
            }
        }
        {
            if (numericalContinuousConfig != null) {
                joiner.add("numericalContinuousConfig: " + GraphQLRequestSerializer.getEntry(numericalContinuousConfig));
            }
        }
        return joiner.toString();
    }

    public static WidgetConfig.Builder builder() {
        return new WidgetConfig.Builder();
    }

    /**
     * Builder fields start as null. build passes both values to the two-argument constructor, and
     * each call returns a new WidgetConfig holding the same references, so a builder can be reused
     * after building.
     */
    public static class Builder {

        private TimestampHistogramSimpleWidgetConfig timestampHistogramConfig;
        private NumericalContinuousSimpleWidgetConfig numericalContinuousConfig;

        public WidgetConfig.Builder setTimestampHistogramConfig(TimestampHistogramSimpleWidgetConfig timestampHistogramConfig) {
            this.timestampHistogramConfig = timestampHistogramConfig;
            return this;
        }

        public WidgetConfig.Builder setNumericalContinuousConfig(NumericalContinuousSimpleWidgetConfig numericalContinuousConfig) {
            this.numericalContinuousConfig = numericalContinuousConfig;
            return this;
        }

        public WidgetConfig build() {
            return new WidgetConfig(timestampHistogramConfig, numericalContinuousConfig);
        }
    }
}
