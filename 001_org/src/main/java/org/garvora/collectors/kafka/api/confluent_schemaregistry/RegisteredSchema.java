/*
 * Holds one schema version as returned by the registry; Jackson fills it, skips unknown properties
 * and maps "schemaType" and "schema" onto the raw fields. Lombok @Data generates the accessors,
 * apart from the getter for the raw type, which is private. The raw type string is exposed only as
 * a SchemaType, with AVRO when absent. The API client fills resolvedReferences, and
 * getWithReferences flattens that tree so each dependency comes before the schema that uses it.
 */
package org.garvora.collectors.kafka.api.confluent_schemaregistry;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.AccessLevel;
import lombok.Data;
import lombok.Getter;
import org.apache.jena.rdf.model.Resource;
import org.garvora.ObjectSchemaKosTerms;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class RegisteredSchema {
    private static final Logger log = LoggerFactory.getLogger(RegisteredSchema.class);
    private String subject;
    private int id;
    private int version;
    @Getter(AccessLevel.PRIVATE)
    @JsonProperty("schemaType")
    private String rawSchemaType;
    @JsonProperty("schema")
    private String rawSchema;
    /**
     * Stays empty when the JSON has no references, so the client can iterate it without a null
     * check.
     */
    private List<SchemaReference> references = Collections.emptyList();

    private final Map<String, RegisteredSchema> resolvedReferences = new LinkedHashMap<>();

    public SchemaType getSchemaType() {
        // An absent type means AVRO; a string that matches no constant makes valueOf throw
        // IllegalArgumentException.
        return rawSchemaType == null ? SchemaType.AVRO : SchemaType.valueOf(rawSchemaType);
    }

    public List<RegisteredSchema> getWithReferences() {
        // Depth-first over resolvedReferences, children before parents, with this schema last: if
        // A references B and B references C, the result is [C, B, A].
        List<RegisteredSchema> ret = getReferencedSchemas();
        ret.add(this);
        return ret;
    }

    private List<RegisteredSchema> getReferencedSchemas() {
        List<RegisteredSchema> ret = new ArrayList<>();
        resolvedReferences.values().forEach(
                childSchema -> {
                    ret.addAll(childSchema.getReferencedSchemas());
                    ret.add(childSchema);
                }
        );
        return ret;
    }

    public Resource getKosObjectSchemaTypeResource() {
        Resource ret = ObjectSchemaKosTerms.UNKNOWN_SCHEMA_TYPE;
        // Each of the three constants sets its own term; the unknown term is only the initial
        // value.
        switch (getSchemaType()) {
            case AVRO -> ret = ObjectSchemaKosTerms.AVRO_SCHEMA_TYPE;
            case JSON -> ret = ObjectSchemaKosTerms.JSON_SCHEMA_TYPE;
            case PROTOBUF -> ret = ObjectSchemaKosTerms.PROTOBUF_SCHEMA_TYPE;
        }
        return ret;
    }

    public boolean isRepresentedAsJson() {
        // Avro schemas count as JSON text here alongside JSON Schema; only Protobuf is excluded.
        return Set.of(SchemaType.JSON, SchemaType.AVRO).contains(getSchemaType());
    }
}
