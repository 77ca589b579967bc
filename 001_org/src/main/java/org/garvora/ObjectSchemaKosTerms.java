/*
 * Holds the object-schema vocabulary as constants: its namespace, a prefix-to-namespace map, and
 * the resources, properties and named individuals under that namespace. Two enums pair readable
 * labels with the individuals for schema formats and union kinds and can be resolved from a
 * string. Because both implement KosTermEnum, their constants can be passed directly to
 * setReference. StatefulGenerator binds a model and an IRI base and builds ObjectSchema wrappers
 * whose IRIs it coins from context strings.
 */
package org.garvora;

import com.google.common.collect.ImmutableMap;

import java.util.EnumSet;
import java.util.Map;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.garvora.object_schema.ObjectSchema;
import org.garvora.object_schema.ObjectSchemaImpl;

public class ObjectSchemaKosTerms {
    public static final String NS = "https://open-kos.org/ext/kos-object-schema/";
    /**
     * Prefix-to-namespace map. ImmutableMap keeps this insertion order when iterated, and its
     * builder throws on a repeated key, so adding a prefix twice fails when the class loads. The
     * kos-object-schema entry equals NS.
     */
    public static final Map<String, String> CANONICAL_NS_MAP = ImmutableMap.<String, String>builder()
        .put("kos-codegen", "https://open-kos.org/codegen/")
        .put("kos-databricks", "https://open-kos.org/ext/kos-databricks/")
        .put("owl", "http://www.w3.org/2002/07/owl#")
        .put("kos-influxdb", "https://open-kos.org/ext/kos-influxdb/")
        .put("xsd", "http://www.w3.org/2001/XMLSchema#")
        .put("rdfs", "http://www.w3.org/2000/01/rdf-schema#")
        .put("kos", "https://open-kos.org/schema/")
        .put("kos-aws", "https://open-kos.org/ext/kos-aws/")
        .put("kos-object-schema", "https://open-kos.org/ext/kos-object-schema/")
        .put("kos-azure", "https://open-kos.org/ext/kos-azure/")
        .put("dw", "https://open-kos.org/ext/kos-dw/")
        .put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
        .put("xml", "http://www.w3.org/XML/1998/namespace")
        .put("kos-collectors", "https://open-kos.org/schema/collectors/")
        .put("prov", "http://www.w3.org/ns/prov#")
        .build();
    /**
     * Because they are created through ResourceFactory, these terms belong to no model and can be
     * used as rdf:type values or targets in any model.
     */
    public static final Resource FieldArrayType = ResourceFactory.createResource("https://open-kos.org/ext/kos-object-schema/FieldArrayType");
    public static final Resource FieldComplexType = ResourceFactory.createResource("https://open-kos.org/ext/kos-object-schema/FieldComplexType");
    public static final Resource FieldConditionalType = ResourceFactory.createResource("https://open-kos.org/ext/kos-object-schema/FieldConditionalType");
    public static final Resource FieldContainerType = ResourceFactory.createResource("https://open-kos.org/ext/kos-object-schema/FieldContainerType");
    public static final Resource FieldEnumType = ResourceFactory.createResource("https://open-kos.org/ext/kos-object-schema/FieldEnumType");
    public static final Resource FieldFixedType = ResourceFactory.createResource("https://open-kos.org/ext/kos-object-schema/FieldFixedType");
    public static final Resource FieldMapType = ResourceFactory.createResource("https://open-kos.org/ext/kos-object-schema/FieldMapType");
    public static final Resource FieldPrimitiveType = ResourceFactory.createResource("https://open-kos.org/ext/kos-object-schema/FieldPrimitiveType");
    public static final Resource FieldUnionType = ResourceFactory.createResource("https://open-kos.org/ext/kos-object-schema/FieldUnionType");
    public static final Resource NamedResource = ResourceFactory.createResource("https://open-kos.org/ext/kos-object-schema/NamedResource");
    public static final Resource ObjectSchema = ResourceFactory.createResource("https://open-kos.org/ext/kos-object-schema/ObjectSchema");
    public static final Resource ObjectSchemaField = ResourceFactory.createResource("https://open-kos.org/ext/kos-object-schema/ObjectSchemaField");
    public static final Resource ObjectSchemaFieldType = ResourceFactory.createResource("https://open-kos.org/ext/kos-object-schema/ObjectSchemaFieldType");
    public static final Resource ObjectSchemaType = ResourceFactory.createResource("https://open-kos.org/ext/kos-object-schema/ObjectSchemaType");
    public static final Resource PathIdentifiedSchemaStructure = ResourceFactory.createResource("https://open-kos.org/ext/kos-object-schema/PathIdentifiedSchemaStructure");
    public static final Resource UnionTypeType = ResourceFactory.createResource("https://open-kos.org/ext/kos-object-schema/UnionTypeType");
    /**
     * Predicates used to describe schemas, fields and types; like the resources above, they are
     * not tied to any model.
     */
    public static final Property containsField = ResourceFactory.createProperty("https://open-kos.org/ext/kos-object-schema/containsField");
    public static final Property containsType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-object-schema/containsType");
    public static final Property hasItemType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-object-schema/hasItemType");
    public static final Property hasObjectSchemaType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-object-schema/hasObjectSchemaType");
    public static final Property hasRootType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-object-schema/hasRootType");
    public static final Property hasType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-object-schema/hasType");
    public static final Property hasTypeComponent = ResourceFactory.createProperty("https://open-kos.org/ext/kos-object-schema/hasTypeComponent");
    public static final Property hasUnionType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-object-schema/hasUnionType");
    public static final Property hasValueType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-object-schema/hasValueType");
    public static final Property alias = ResourceFactory.createProperty("https://open-kos.org/ext/kos-object-schema/alias");
    public static final Property fieldEnumTypeValue = ResourceFactory.createProperty("https://open-kos.org/ext/kos-object-schema/fieldEnumTypeValue");
    public static final Property name = ResourceFactory.createProperty("https://open-kos.org/ext/kos-object-schema/name");
    public static final Property namespace = ResourceFactory.createProperty("https://open-kos.org/ext/kos-object-schema/namespace");
    public static final Property path = ResourceFactory.createProperty("https://open-kos.org/ext/kos-object-schema/path");
    public static final Property sizeInBytes = ResourceFactory.createProperty("https://open-kos.org/ext/kos-object-schema/sizeInBytes");
    public static final Property sourceText = ResourceFactory.createProperty("https://open-kos.org/ext/kos-object-schema/sourceText");
    /**
     * Named individuals that the two enums below wrap.
     */
    public static final Resource APACHE_THRIFT_SCHEMA_TYPE = ResourceFactory.createResource("https://open-kos.org/ext/kos-object-schema/APACHE_THRIFT_SCHEMA_TYPE");
    public static final Resource AVRO_SCHEMA_TYPE = ResourceFactory.createResource("https://open-kos.org/ext/kos-object-schema/AVRO_SCHEMA_TYPE");
    public static final Resource JSON_SCHEMA_TYPE = ResourceFactory.createResource("https://open-kos.org/ext/kos-object-schema/JSON_SCHEMA_TYPE");
    public static final Resource PROTOBUF_SCHEMA_TYPE = ResourceFactory.createResource("https://open-kos.org/ext/kos-object-schema/PROTOBUF_SCHEMA_TYPE");
    public static final Resource UNION_ALL_TYPE = ResourceFactory.createResource("https://open-kos.org/ext/kos-object-schema/UNION_ALL_TYPE");
    public static final Resource UNION_ANY_TYPE = ResourceFactory.createResource("https://open-kos.org/ext/kos-object-schema/UNION_ANY_TYPE");
    public static final Resource UNION_ONE_TYPE = ResourceFactory.createResource("https://open-kos.org/ext/kos-object-schema/UNION_ONE_TYPE");
    public static final Resource UNKNOWN_SCHEMA_TYPE = ResourceFactory.createResource("https://open-kos.org/ext/kos-object-schema/UNKNOWN_SCHEMA_TYPE");

    /**
     * The only way to get a generator from outside the package, since its constructor is
     * package-private.
     */
    public static StatefulGenerator statefulGenerator(Model model, String iriBase) {
        return new StatefulGenerator(model, iriBase);
    }

    /**
     * Schema formats. Each constant's label equals its constant name, so toString and name give
     * the same text.
     */
    public enum ObjectSchemaTypeEnum implements KosTermEnum {
        Protobuf_Schema_Type("Protobuf_Schema_Type", PROTOBUF_SCHEMA_TYPE),
        Apache_Thrift_Schema_Type("Apache_Thrift_Schema_Type", APACHE_THRIFT_SCHEMA_TYPE),
        JSON_Schema_Type("JSON_Schema_Type", JSON_SCHEMA_TYPE),
        Unknown_Schema_Type("Unknown_Schema_Type", UNKNOWN_SCHEMA_TYPE),
        Avro_Schema_Type("Avro_Schema_Type", AVRO_SCHEMA_TYPE)
        ;
        /**
         * Points at the ObjectSchemaType resource, pairing the enum with that term.
         */
        public static final Resource TYPE_TERM = ObjectSchemaType;;
        private final String label;
        private final Resource term;

        ObjectSchemaTypeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        @Override
        public Resource getTerm() {
            return term;
        }

        @Override
        public String toString() {
            return label;
        }
        /**
         * Matches the label against String.valueOf(value), exactly and case-sensitively, in
         * declaration order. Passing a constant works because toString returns its label.
         * lookup("Avro_Schema_Type") gives Avro_Schema_Type, while lookup("avro") or lookup(null),
         * which becomes "null", gives null rather than throwing.
         */
        public static ObjectSchemaTypeEnum lookup(Object value) {
            return EnumSet.allOf(ObjectSchemaTypeEnum.class).stream()
                    .filter(v -> v.label.equals(String.valueOf(value)))
                    .findFirst()
                    .orElse(null);
        }
    }

    /**
     * Union kinds, built the same way as the schema-format enum, with labels equal to constant
     * names.
     */
    public enum UnionTypeTypeEnum implements KosTermEnum {
        Union_One_Type("Union_One_Type", UNION_ONE_TYPE),
        Union_Any_Type("Union_Any_Type", UNION_ANY_TYPE),
        Union_All_Type("Union_All_Type", UNION_ALL_TYPE)
        ;
        public static final Resource TYPE_TERM = UnionTypeType;;
        private final String label;
        private final Resource term;

        UnionTypeTypeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        @Override
        public Resource getTerm() {
            return term;
        }

        @Override
        public String toString() {
            return label;
        }
        /**
         * Same matching as ObjectSchemaTypeEnum.lookup: an exact label match, or null when nothing
         * matches. For example, lookup("Union_Any_Type") gives Union_Any_Type.
         */
        public static UnionTypeTypeEnum lookup(Object value) {
            return EnumSet.allOf(UnionTypeTypeEnum.class).stream()
                    .filter(v -> v.label.equals(String.valueOf(value)))
                    .findFirst()
                    .orElse(null);
        }
    }

    /**
     * Keeps the target model and IRI base for every schema it creates; IRI coining comes from the
     * coinIriFromHash helper in KosOntologyGeneratorBase.
     */
    public static class StatefulGenerator extends KosOntologyGeneratorBase {
        private final Model model;
        private final String iriBase;
        /**
         * Both fields are fixed at construction, so a generator always writes into the one model
         * it was given.
         */
        StatefulGenerator(Model model, String iriBase) {
            this.model = model;
            this.iriBase = iriBase;
        }
        /**
         * The IRI base, the literal "object-schema", context, subContext, "object-schema" again
         * and schemaId are all handed to coinIriFromHash. Keep that order, since those arguments
         * are the whole input from which the IRI is derived.
         */
        public String coinObjectSchemaIri(String context, String subContext, String schemaId) {
            return coinIriFromHash(iriBase, "object-schema", context, subContext, "object-schema", schemaId);
        }
        /**
         * Builds a new ObjectSchemaImpl in this generator's model under the coined IRI; what the
         * wrapper then writes is up to ObjectSchemaImpl.
         */
        public ObjectSchema generateObjectSchema(String context, String subContext, String schemaId) {
            return new ObjectSchemaImpl(model, coinObjectSchemaIri(context, subContext, schemaId));
        }

    }

}
