package org.garvora.collectors.kafka;

/**
 * The SASL mechanisms the Kafka collectors log in with; getType gives the mechanism name Kafka
 * expects.
 */
public enum KafkaSASLType {
    PLAIN("PLAIN"),
    /**
     * A constant name cannot hold hyphens, so the mechanism name is kept separately.
     */
    SCRAM_SHA_512("SCRAM-SHA-512");

    private final String type;

    KafkaSASLType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
