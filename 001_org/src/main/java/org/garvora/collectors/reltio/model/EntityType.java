/*
 * Models an entity type definition that Jackson reads from JSON, skipping unknown fields, and
 * exposes it as a configuration object whose children are its attributes and survivorship groups.
 * A converter runs on each survivorship group after it is deserialized and points every mapping
 * back to that group. Each mapping needs that link because it builds its URI from the group's URI
 * and its own attribute. Match groups keep their rule as raw JSON and are not reported as
 * children.
 */
package org.garvora.collectors.reltio.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.util.StdConverter;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class EntityType implements ReltioConfigurationObject, AttributeContainer {

    private String uri;
    private String label;
    private String description;
    private String typeColor;
    private String typeIcon;
    private String typeImage;
    private String typeGraphIcon;
    private String entitySmartLogic;
    private String extendsTypeURI;
    private boolean matchBeforeCreate;
    private boolean uniqueGeneratedValuePerEntityPerRequest;
    /**
     * The empty-list default means getChildren can stream this list when the JSON leaves the field
     * out.
     */
    private List<Attribute> attributes = Collections.emptyList();
    private String dataLabelPattern;
    private String secondaryLabelPattern;
    private List<SurvivorshipGroup> survivorshipGroups = Collections.emptyList();
    private List<String> entityTypeRoleURIs = Collections.emptyList(); // all roles allowed for this entity type
    private List<MatchGroup> matchGroups = Collections.emptyList();
    /**
     * Binds the JSON key "abstract", which is a Java keyword, to this field.
     */
    @JsonProperty("abstract")
    private boolean isAbstract;

    @Override
    public Map<String, Attribute> getAttributeMap() {
        // A null attribute list yields an empty unmodifiable map.
        Map<String, Attribute> ret = Collections.emptyMap();
        if (attributes != null) {
            // Keys the map by attribute URI. When two attributes share a URI, the later one wins:
            // for [a, b] both with URI X, the map holds X to b.
            ret = attributes.stream()
                    .collect(Collectors.toUnmodifiableMap(Attribute::getUri, Function.identity(), (a1, a2) -> a2));
        }
        return ret;
    }

    @Override
    public String getName() {
        return label;
    }

    @Override
    public Collection<ReltioConfigurationObject> getChildren() {
        // Attributes come first, then survivorship groups. Match groups are left out, and the
        // resulting list is unmodifiable.
        return Stream.concat(attributes.stream(), survivorshipGroups.stream()).toList();
    }

    @Override
    public ReltioConfigurationObjectType getObjectType() {
        return ReltioConfigurationObjectType.EntityType;
    }

    /**
     * The JSON alone cannot link a mapping to its group, so the back reference is set here once
     * Jackson has built the group. It must happen before any Mapping.getUri call, which
     * dereferences parent.
     */
    public static final class SurvivorshipGroupConverter extends StdConverter<SurvivorshipGroup, SurvivorshipGroup> {
        @Override
        public SurvivorshipGroup convert(SurvivorshipGroup value) {
            // Set back reference
            value.getMapping().forEach(mapping -> mapping.setParent(value));
            return value;
        }
    }

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonDeserialize(converter = SurvivorshipGroupConverter.class)
    public static final class SurvivorshipGroup implements ReltioConfigurationObject {
        private String uri;
        private String label;
        private String description;
        private List<Mapping> mapping = Collections.emptyList();
        @JsonProperty("default")
        private boolean isDefault;

        @Override
        public String getName() {
            return label;
        }

        @Override
        public Collection<ReltioConfigurationObject> getChildren() {
            // The group's mappings are not reported as children.
            return Collections.emptyList();
        }

        @Override
        public ReltioConfigurationObjectType getObjectType() {
            return ReltioConfigurationObjectType.SurvivorshipGroup;
        }


        @Data
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static final class Mapping implements ReltioIdentifiedObject {
            private String attribute;
            private List<String> sourcesUriOrder = Collections.emptyList();
            private String survivorshipStrategy;
            // Parent. Will be set manually
            @ToString.Exclude
            @EqualsAndHashCode.Exclude
            private SurvivorshipGroup parent;

            @Override
            public String getUri() {
                // For example, a group URI "g1" and attribute "name" give "g1:s:name".
                return parent.getUri() + ":s:" + getAttribute();
            }

            @Override
            public ReltioConfigurationObjectType getObjectType() {
                return ReltioConfigurationObjectType.SurvivorshipGroupMapping;
            }
        }

    }

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class MatchGroup {
        private String uri;
        private String label;
        private String type;
        private String matchServiceClass;
        private int scoreStandalone;
        private int scoreIncremental;
        /**
         * The match rule stays an untyped JSON tree rather than being bound to a class.
         */
        private JsonNode rule;
    }

}
