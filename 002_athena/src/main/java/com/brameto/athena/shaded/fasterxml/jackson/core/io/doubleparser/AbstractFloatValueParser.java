package com.brameto.athena.shaded.fasterxml.jackson.core.io.doubleparser;

/**
 * This class contains constants that are needed for parsing floating point
 * numbers.
 */
abstract class AbstractFloatValueParser extends AbstractNumberParser {
    /**
     * Maximum input size for input values.
     */
    public static final int MAX_INPUT_LENGTH = Integer.MAX_VALUE - 4;
    /**
     * The smallest 19 digit positive integer.
     */
    static final long MINIMAL_NINETEEN_DIGIT_INTEGER = 1_000_000_000_000_000_000L;
    /**
     * Maximum absolute value of an exponent.
     */
    static final int MAX_EXPONENT_NUMBER = 1024;

}
