/*
 * Declares the kos-aws-s3 vocabulary as Jena constants and ties it to code: two enums map fixed
 * labels to individual resources, and StatefulGenerator coins IRIs and wraps them in S3Bucket and
 * S3Object objects over one Model. A caller gets a generator from statefulGenerator(model,
 * iriBase), then calls generateS3Bucket or generateS3Object with a context, sub-context and
 * resource id. Each such call coins an IRI through the inherited coinIriFromHash and hands it,
 * with the shared model, to the matching Impl class. The enums turn a stored label back into a
 * constant with lookup and expose its individual through getTerm.
 */
package org.garvora;

import com.google.common.collect.ImmutableMap;

import java.util.EnumSet;
import java.util.Map;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.garvora.aws.s3.S3Bucket;
import org.garvora.aws.s3.S3BucketImpl;
import org.garvora.aws.s3.S3Object;
import org.garvora.aws.s3.S3ObjectImpl;

public class AWSS3KosTerms {
    /**
     * Matches the kos-aws-s3 entry in CANONICAL_NS_MAP and prefixes every term IRI declared in
     * this class.
     */
    public static final String NS = "https://open-kos.org/ext/kos-aws-s3/";

    /**
     * Ten prefix to namespace pairs, including kos-aws from the base AWS vocabulary; Guava's
     * builder keeps insertion order and build() throws on a repeated prefix.
     */
    public static final Map<String, String> CANONICAL_NS_MAP =
            ImmutableMap.<String, String>builder()
                    .put("kos-aws", "https://open-kos.org/ext/kos-aws/")
                    .put("kos-codegen", "https://open-kos.org/codegen/")
                    .put("owl", "http://www.w3.org/2002/07/owl#")
                    .put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
                    .put("xml", "http://www.w3.org/XML/1998/namespace")
                    .put("xsd", "http://www.w3.org/2001/XMLSchema#")
                    .put("rdfs", "http://www.w3.org/2000/01/rdf-schema#")
                    .put("kos-aws-s3", "https://open-kos.org/ext/kos-aws-s3/")
                    .put("prov", "http://www.w3.org/ns/prov#")
                    .put("kos", "https://open-kos.org/schema/")
                    .build();

    /**
     * Class terms. The S3Bucket and S3Object fields here are Resources; where a type is expected,
     * as in the generator's return types, those names resolve to the imported interfaces instead.
     */
    public static final Resource Action = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-s3/Action");
    public static final Resource BucketPolicy = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-s3/BucketPolicy");
    public static final Resource Condition = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-s3/Condition");
    public static final Resource S3Bucket = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-s3/S3Bucket");
    public static final Resource S3BucketDefaultEncryption = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-s3/S3BucketDefaultEncryption");
    public static final Resource S3BucketVersioningState = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-s3/S3BucketVersioningState");
    public static final Resource S3Metadata = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-s3/S3Metadata");
    public static final Resource S3Object = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-s3/S3Object");

    /**
     * Properties for the S3 terms; like the resources, they are created without a Model and only
     * enter one when used in a statement.
     */
    public static final Property hasAction = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-s3/hasAction");
    public static final Property hasBucketPolicy = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-s3/hasBucketPolicy");
    public static final Property hasCondition = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-s3/hasCondition");
    public static final Property hasDefaultEncryption = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-s3/hasDefaultEncryption");
    public static final Property hasMetadata = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-s3/hasMetadata");
    public static final Property hasObject = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-s3/hasObject");
    public static final Property hasVersioningState = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-s3/hasVersioningState");
    public static final Property conditionKey = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-s3/conditionKey");
    public static final Property conditionOperator = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-s3/conditionOperator");
    public static final Property conditionValue = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-s3/conditionValue");
    public static final Property effect = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-s3/effect");
    public static final Property keyPrefix = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-s3/keyPrefix");
    public static final Property keyword = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-s3/keyword");
    public static final Property metadataKey = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-s3/metadataKey");
    public static final Property metadataValue = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-s3/metadataValue");
    public static final Property principal = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-s3/principal");
    public static final Property size = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-s3/size");

    /**
     * Individuals used as the terms of the enum constants below, one per constant.
     */
    public static final Resource S3_BUCKET_DEFAULT_ENCRYPTION_DISABLED = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-s3/S3_BUCKET_DEFAULT_ENCRYPTION_DISABLED");
    public static final Resource S3_BUCKET_DEFAULT_ENCRYPTION_ENABLED = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-s3/S3_BUCKET_DEFAULT_ENCRYPTION_ENABLED");
    public static final Resource S3_BUCKET_VERSIONING_STATE_ENABLED = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-s3/S3_BUCKET_VERSIONING_STATE_ENABLED");
    public static final Resource S3_BUCKET_VERSIONING_STATE_SUSPENDED = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-s3/S3_BUCKET_VERSIONING_STATE_SUSPENDED");
    public static final Resource S3_BUCKET_VERSIONING_STATE_UNVERSIONED = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-s3/S3_BUCKET_VERSIONING_STATE_UNVERSIONED");

    /**
     * From outside org.garvora this is the way to build a generator, since its constructor is
     * package-private.
     */
    public static StatefulGenerator statefulGenerator(Model model, String iriBase) {
        return new StatefulGenerator(model, iriBase);
    }

    /**
     * Two-valued enum whose constants pair a label with an individual; TYPE_TERM names the class
     * resource associated with those individuals.
     */
    public static enum S3BucketDefaultEncryptionEnum implements KosTermEnum {
        Enabled("Enabled", S3_BUCKET_DEFAULT_ENCRYPTION_ENABLED),
        Disabled("Disabled", S3_BUCKET_DEFAULT_ENCRYPTION_DISABLED);

        public static final Resource TYPE_TERM = S3BucketDefaultEncryption;
        private final String label;
        private final Resource term;

        /**
         * Every label equals its constant's name, so toString() returns the same text as name().
         */
        S3BucketDefaultEncryptionEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        public Resource getTerm() {
            return this.term;
        }

        @Override
        public String toString() {
            return this.label;
        }

        /**
         * Scans constants in declaration order and returns the first whose label equals
         * String.valueOf(value); matching is exact and case-sensitive, so lookup("Enabled") gives
         * Enabled while lookup("enabled") gives null. A null argument becomes the string "null",
         * which matches no label, so the result is null rather than an exception.
         */
        public static S3BucketDefaultEncryptionEnum lookup(Object value) {
            return EnumSet.allOf(S3BucketDefaultEncryptionEnum.class).stream().filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }
    }


    /**
     * Three-valued counterpart of the encryption enum, for versioning state; Versioning_Enabled
     * maps to the ENABLED individual, Unversioned to UNVERSIONED and Versioning_Suspended to
     * SUSPENDED.
     */
    public static enum S3BucketVersioningStateEnum implements KosTermEnum {
        Versioning_Enabled("Versioning_Enabled", S3_BUCKET_VERSIONING_STATE_ENABLED),
        Unversioned("Unversioned", S3_BUCKET_VERSIONING_STATE_UNVERSIONED),
        Versioning_Suspended("Versioning_Suspended", S3_BUCKET_VERSIONING_STATE_SUSPENDED);

        public static final Resource TYPE_TERM = S3BucketVersioningState;
        private final String label;
        private final Resource term;

        S3BucketVersioningStateEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        public Resource getTerm() {
            return this.term;
        }

        @Override
        public String toString() {
            return this.label;
        }

        /**
         * Same exact-label scan as the encryption lookup: lookup("Unversioned") returns
         * Unversioned, while unknown text or null returns null.
         */
        public static S3BucketVersioningStateEnum lookup(Object value) {
            return EnumSet.allOf(S3BucketVersioningStateEnum.class).stream().filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }
    }


    /**
     * Holds the target model and IRI base for its lifetime; every S3 object it generates shares
     * that model, and IRIs come from the inherited coinIriFromHash.
     */
    public static class StatefulGenerator extends KosOntologyGeneratorBase {

        private final Model model;
        private final String iriBase;

        StatefulGenerator(Model model, String iriBase) {
            this.model = model;
            this.iriBase = iriBase;
        }

        /**
         * Passes the base, the kind name "s3Bucket" in two positions and the caller's three
         * strings to coinIriFromHash; the bucket and object coiners differ only in that kind name.
         */
        public String coinS3BucketIri(String context, String subContext, String resourceId) {
            return super.coinIriFromHash(iriBase, "s3Bucket", context, subContext, "s3Bucket", resourceId);
        }

        /**
         * Returns a new S3BucketImpl on each call, over the shared model at the IRI
         * coinS3BucketIri gives for the same three arguments.
         */
        public S3Bucket generateS3Bucket(String context, String subContext, String resourceId) {
            return new S3BucketImpl(model, coinS3BucketIri(context, subContext, resourceId));
        }

        /**
         * Object counterpart of coinS3BucketIri, passing "s3Object" in both kind positions.
         */
        public String coinS3ObjectIri(String context, String subContext, String resourceId) {
            return super.coinIriFromHash(iriBase, "s3Object", context, subContext, "s3Object", resourceId);
        }

        /**
         * Builds a new S3ObjectImpl over the shared model at the IRI coined from these arguments.
         */
        public S3Object generateS3Object(String context, String subContext, String resourceId) {
            return new S3ObjectImpl(model, coinS3ObjectIri(context, subContext, resourceId));
        }

    }

}
