/*
 * Lists the metric kinds a field metric can carry: count and rate pairs for nulls, uniqueness,
 * empty or all-space text, text format checks, booleans and timestamps, plus numeric summaries,
 * text lengths, percentiles and a CUSTOM entry. Each constant stores a string given to its
 * constructor, and toString returns that string rather than the result of name().
 */
package org.garvora.collectors.montecarlo.graphql;

public enum FieldMetricType {
    NULL_RATE("NULL_RATE"),
    NULL_COUNT("NULL_COUNT"),
    NON_NULL_COUNT("NON_NULL_COUNT"),
    UNIQUE_RATE("UNIQUE_RATE"),
    UNIQUE_COUNT("UNIQUE_COUNT"),
    NAN_RATE("NAN_RATE"),
    NAN_COUNT("NAN_COUNT"),
    EMPTY_STRING_COUNT("EMPTY_STRING_COUNT"),
    EMPTY_STRING_RATE("EMPTY_STRING_RATE"),
    ZERO_COUNT("ZERO_COUNT"),
    ZERO_RATE("ZERO_RATE"),
    NEGATIVE_COUNT("NEGATIVE_COUNT"),
    NEGATIVE_RATE("NEGATIVE_RATE"),
    NUMERIC_MIN("NUMERIC_MIN"),
    NUMERIC_MEAN("NUMERIC_MEAN"),
    NUMERIC_STDDEV("NUMERIC_STDDEV"),
    NUMERIC_MEDIAN("NUMERIC_MEDIAN"),
    NUMERIC_MAX("NUMERIC_MAX"),
    SUM("SUM"),
    TEXT_MIN_LENGTH("TEXT_MIN_LENGTH"),
    TEXT_MEAN_LENGTH("TEXT_MEAN_LENGTH"),
    TEXT_STD_LENGTH("TEXT_STD_LENGTH"),
    TEXT_MAX_LENGTH("TEXT_MAX_LENGTH"),
    TEXT_ALL_SPACE_COUNT("TEXT_ALL_SPACE_COUNT"),
    TEXT_ALL_SPACE_RATE("TEXT_ALL_SPACE_RATE"),
    TEXT_NULL_KEYWORD_COUNT("TEXT_NULL_KEYWORD_COUNT"),
    TEXT_NULL_KEYWORD_RATE("TEXT_NULL_KEYWORD_RATE"),
    TEXT_NOT_INT_COUNT("TEXT_NOT_INT_COUNT"),
    TEXT_INT_RATE("TEXT_INT_RATE"),
    TEXT_NOT_NUMBER_COUNT("TEXT_NOT_NUMBER_COUNT"),
    TEXT_NUMBER_RATE("TEXT_NUMBER_RATE"),
    TEXT_NOT_UUID_COUNT("TEXT_NOT_UUID_COUNT"),
    TEXT_UUID_RATE("TEXT_UUID_RATE"),
    TEXT_NOT_SSN_COUNT("TEXT_NOT_SSN_COUNT"),
    TEXT_SSN_RATE("TEXT_SSN_RATE"),
    TEXT_NOT_US_PHONE_COUNT("TEXT_NOT_US_PHONE_COUNT"),
    TEXT_US_PHONE_RATE("TEXT_US_PHONE_RATE"),
    TEXT_NOT_US_STATE_CODE_COUNT("TEXT_NOT_US_STATE_CODE_COUNT"),
    TEXT_US_STATE_CODE_RATE("TEXT_US_STATE_CODE_RATE"),
    TEXT_NOT_US_ZIP_CODE_COUNT("TEXT_NOT_US_ZIP_CODE_COUNT"),
    TEXT_US_ZIP_CODE_RATE("TEXT_US_ZIP_CODE_RATE"),
    TEXT_NOT_EMAIL_ADDRESS_COUNT("TEXT_NOT_EMAIL_ADDRESS_COUNT"),
    TEXT_EMAIL_ADDRESS_RATE("TEXT_EMAIL_ADDRESS_RATE"),
    FALSE_COUNT("FALSE_COUNT"),
    FALSE_RATE("FALSE_RATE"),
    TRUE_COUNT("TRUE_COUNT"),
    TRUE_RATE("TRUE_RATE"),
    FUTURE_TIMESTAMP_COUNT("FUTURE_TIMESTAMP_COUNT"),
    FUTURE_TIMESTAMP_RATE("FUTURE_TIMESTAMP_RATE"),
    PAST_TIMESTAMP_COUNT("PAST_TIMESTAMP_COUNT"),
    PAST_TIMESTAMP_RATE("PAST_TIMESTAMP_RATE"),
    UNIX_ZERO_COUNT("UNIX_ZERO_COUNT"),
    UNIX_ZERO_RATE("UNIX_ZERO_RATE"),
    TEXT_NOT_TIMESTAMP_COUNT("TEXT_NOT_TIMESTAMP_COUNT"),
    TEXT_TIMESTAMP_RATE("TEXT_TIMESTAMP_RATE"),
    APPROX_DISTINCTNESS("APPROX_DISTINCTNESS"),
    MIN_LENGTH("MIN_LENGTH"),
    MEAN_LENGTH("MEAN_LENGTH"),
    MAX_LENGTH("MAX_LENGTH"),
    NUMERIC_QUANTILES("NUMERIC_QUANTILES"),
    PERCENTILE_20("PERCENTILE_20"),
    PERCENTILE_40("PERCENTILE_40"),
    PERCENTILE_60("PERCENTILE_60"),
    PERCENTILE_80("PERCENTILE_80"),
    CUSTOM("CUSTOM");

    /**
     * Holds the text toString returns. For every constant listed it equals the constant's name, so
     * renaming a constant without editing its string changes name() but not toString().
     */
    private final String graphqlName;

    /**
     * Enum constructors are implicitly private, so the set of values is exactly the constants
     * above; a new kind needs a new constant with its own string.
     */
    FieldMetricType(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }
}
