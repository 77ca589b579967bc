/*
 * Enumerates field health metric names, each constant paired with a string that toString returns
 * in place of the default.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum FieldHealthMetrics {
    UNIQUE_RATE("UNIQUE_RATE"),
    NULL_RATE("NULL_RATE"),
    EMPTY_STRING_RATE("EMPTY_STRING_RATE"),
    TEXT_ALL_SPACE_RATE("TEXT_ALL_SPACE_RATE"),
    NAN_RATE("NAN_RATE"),
    TEXT_NULL_KEYWORD_RATE("TEXT_NULL_KEYWORD_RATE"),
    NUMERIC_MEAN("NUMERIC_MEAN"),
    NUMERIC_MEDIAN("NUMERIC_MEDIAN"),
    NUMERIC_MIN("NUMERIC_MIN"),
    NUMERIC_MAX("NUMERIC_MAX"),
    PERCENTILE_20("PERCENTILE_20"),
    PERCENTILE_40("PERCENTILE_40"),
    PERCENTILE_60("PERCENTILE_60"),
    PERCENTILE_80("PERCENTILE_80"),
    NUMERIC_QUANTILES("NUMERIC_QUANTILES"),
    ZERO_RATE("ZERO_RATE"),
    NEGATIVE_RATE("NEGATIVE_RATE"),
    NUMERIC_STDDEV("NUMERIC_STDDEV"),
    TRUE_RATE("TRUE_RATE"),
    FALSE_RATE("FALSE_RATE"),
    TEXT_MAX_LENGTH("TEXT_MAX_LENGTH"),
    TEXT_MIN_LENGTH("TEXT_MIN_LENGTH"),
    TEXT_MEAN_LENGTH("TEXT_MEAN_LENGTH"),
    TEXT_STD_LENGTH("TEXT_STD_LENGTH"),
    TEXT_INT_RATE("TEXT_INT_RATE"),
    TEXT_NUMBER_RATE("TEXT_NUMBER_RATE"),
    TEXT_UUID_RATE("TEXT_UUID_RATE"),
    TEXT_SSN_RATE("TEXT_SSN_RATE"),
    TEXT_US_PHONE_RATE("TEXT_US_PHONE_RATE"),
    TEXT_US_STATE_CODE_RATE("TEXT_US_STATE_CODE_RATE"),
    TEXT_US_ZIP_CODE_RATE("TEXT_US_ZIP_CODE_RATE"),
    TEXT_EMAIL_ADDRESS_RATE("TEXT_EMAIL_ADDRESS_RATE"),
    TEXT_TIMESTAMP_RATE("TEXT_TIMESTAMP_RATE"),
    FUTURE_TIMESTAMP_RATE("FUTURE_TIMESTAMP_RATE"),
    PAST_TIMESTAMP_RATE("PAST_TIMESTAMP_RATE"),
    UNIX_ZERO_RATE("UNIX_ZERO_RATE");
    
    /**
     * For every constant declared here, the string equals the constant name, so toString and
     * name() give the same text. A constant added with a different string would make them differ.
     */
    private final String graphqlName;

    FieldHealthMetrics(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    /**
     * Code that maps text back to a constant must match this string, since valueOf works on the
     * constant name; the two coincide only because of the equality noted on the field.
     */
    @Override
    public String toString() {
        return graphqlName;
    }
}
