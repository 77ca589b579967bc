package com.brameto.athena.shaded.fasterxml.jackson.databind;

/**
 * Strategy to mimic Jackson's naming strategy but for enums.
 */
public interface EnumNamingStrategy {
    /**
     * Converts the enum's name to the external name for serialization.
     *
     * @param name
     *            name of enum value (element of {@link Enum#name()}).
     * @return The name that should be used for serialization
     */
    public abstract String convertEnumToExternalName(String name);
}
