/*
 * Lists kinds of sensitive data and maps external entity type names onto them through a fixed
 * lookup table.
 */
package world.data.catalog.model;

import java.util.Map;

public enum SensitiveDataClassification {

    Non_PII_Data,
    Address,
    Date,
    Email,
    SSN,
    Person,
    Credit_Card,
    ID_Number,
    IP_Address,
    Username,
    Healthcare_Number;

    /** Maps Private AI entity type names to classifications. */
    private static final Map<String, SensitiveDataClassification> PRIVATE_AI_CLASSIFICATIONS_MAP = Map.of(
            "LOCATION", Address,
            "DATE", Date,
            "EMAIL_ADDRESS", Email,
            "SSN", SSN,
            "NAME", Person,
            "CREDIT_CARD", Credit_Card,
            "ID_NUMBER", ID_Number,
            "IP_ADDRESS", IP_Address,
            "USERNAME", Username,
            "HEALTHCARE_NUMBER", Healthcare_Number
    );

    /**
     * Lookup is exact and case-sensitive: "EMAIL_ADDRESS" gives Email, while "email_address" or
     * "PHONE" give Non_PII_Data.
     */
    public static final SensitiveDataClassification forPrivateAiClassification(final String privateAiClassification) {
        // Null is checked first because a Map.of map throws on a null key lookup, so null input
        // returns null instead.
        return privateAiClassification == null
                ? null
                : PRIVATE_AI_CLASSIFICATIONS_MAP.getOrDefault(privateAiClassification, Non_PII_Data);
    }

}
