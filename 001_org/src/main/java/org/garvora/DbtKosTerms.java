/*
 * Defines the dbt vocabulary as fixed Jena terms: classes, object and attribute properties, and
 * the six column-constraint-type individuals. It also provides an enum that maps textual
 * constraint labels to those individuals, and a generator for six resource kinds. ResourceFactory
 * builds the terms without a Model, so they work with any Model. A caller uses
 * DbtModelColumnConstraintTypeEnum.lookup to turn a label into an individual via getTerm. For
 * resources, the caller gets a StatefulGenerator for one Model and IRI base, and each generate
 * call wraps a freshly coined IRI and that Model in a new Impl object.
 */
package org.garvora;

import com.google.common.collect.ImmutableMap;

import java.util.EnumSet;
import java.util.Map;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.garvora.dbt.DbtAnalysis;
import org.garvora.dbt.DbtAnalysisImpl;
import org.garvora.dbt.DbtModel;
import org.garvora.dbt.DbtModelImpl;
import org.garvora.dbt.DbtSeed;
import org.garvora.dbt.DbtSeedImpl;
import org.garvora.dbt.DbtSnapshot;
import org.garvora.dbt.DbtSnapshotImpl;
import org.garvora.dbt.DbtSource;
import org.garvora.dbt.DbtSourceImpl;
import org.garvora.dbt.DbtTest;
import org.garvora.dbt.DbtTestImpl;

/**
 * Everything here is static or a static nested type, so the class is used only through its
 * members.
 */
public class DbtKosTerms {

    /**
     * NS is a compile-time constant, so each NS + "..." below is folded at compile time. The terms
     * therefore do not depend on the order in which static fields initialize.
     */
    public final static String NS = "https://open-kos.org/ext/kos-dbt/";

    /**
     * Holds the same ten prefix entries in the same order as DbtCloudKosTerms.CANONICAL_NS_MAP.
     * Guava's builder throws at build() if a key repeats.
     */
    public static final Map<String,String> CANONICAL_NS_MAP = ImmutableMap.<String,String>builder()
            .put("kos-codegen","https://open-kos.org/codegen/")
            .put("kos-dbt-cloud","https://open-kos.org/ext/kos-dbt-cloud/")
            .put("owl","http://www.w3.org/2002/07/owl#")
            .put("rdf","http://www.w3.org/1999/02/22-rdf-syntax-ns#")
            .put("xml","http://www.w3.org/XML/1998/namespace")
            .put("kos-dbt","https://open-kos.org/ext/kos-dbt/")
            .put("xsd","http://www.w3.org/2001/XMLSchema#")
            .put("rdfs","http://www.w3.org/2000/01/rdf-schema#")
            .put("prov","http://www.w3.org/ns/prov#")
            .put("kos","https://open-kos.org/schema/")
            .build();

    // Model Classes
    public static final Resource DbtAnalysis = ResourceFactory.createResource(NS + "DbtAnalysis");

    /**
     * Only DbtAnalysis, DbtModel, DbtSeed, DbtSnapshot, DbtSource and DbtTest get coin and
     * generate methods below. The other classes, such as this one, DbtModelColumn and
     * DbtTestResult, exist here only as terms.
     */
    public static final Resource DbtCompiledResource = ResourceFactory.createResource(NS + "DbtCompiledResource");

    public static final Resource DbtModel = ResourceFactory.createResource(NS + "DbtModel");

    public static final Resource DbtModelColumn = ResourceFactory.createResource(NS + "DbtModelColumn");

    public static final Resource DbtModelColumnConstraint = ResourceFactory.createResource(NS + "DbtModelColumnConstraint");

    /**
     * This class term is what DbtModelColumnConstraintTypeEnum.TYPE_TERM refers to; the
     * MODEL_COLUMN_CONSTRAINT_TYPE_* resources below are the individuals paired with its
     * constants.
     */
    public static final Resource DbtModelColumnConstraintType = ResourceFactory.createResource(NS + "DbtModelColumnConstraintType");

    public static final Resource DbtModelSource = ResourceFactory.createResource(NS + "DbtModelSource");

    public static final Resource DbtProject = ResourceFactory.createResource(NS + "DbtProject");

    public static final Resource DbtResource = ResourceFactory.createResource(NS + "DbtResource");

    public static final Resource DbtSeed = ResourceFactory.createResource(NS + "DbtSeed");

    public static final Resource DbtSnapshot = ResourceFactory.createResource(NS + "DbtSnapshot");

    public static final Resource DbtSource = ResourceFactory.createResource(NS + "DbtSource");

    public static final Resource DbtTabularResource = ResourceFactory.createResource(NS + "DbtTabularResource");

    public static final Resource DbtTest = ResourceFactory.createResource(NS + "DbtTest");

    public static final Resource DbtTestResult = ResourceFactory.createResource(NS + "DbtTestResult");

    // Properties
    // object properties
    public static final Property createsAbstractionFor = ResourceFactory.createProperty(NS + "createsAbstractionFor");

    public static final Property hasArgument = ResourceFactory.createProperty(NS + "hasArgument");

    public static final Property hasConstraintType = ResourceFactory.createProperty(NS + "hasConstraintType");

    public static final Property hasDbtResource = ResourceFactory.createProperty(NS + "hasDbtResource");

    public static final Property hasFollowingStep = ResourceFactory.createProperty(NS + "hasFollowingStep");

    public static final Property hasModelColumn = ResourceFactory.createProperty(NS + "hasModelColumn");

    public static final Property manifestsConstraint = ResourceFactory.createProperty(NS + "manifestsConstraint");

    public static final Property specifiesStructureOf = ResourceFactory.createProperty(NS + "specifiesStructureOf");

    public static final Property testsIntegrityOf = ResourceFactory.createProperty(NS + "testsIntegrityOf");

    // attribute properties
    public static final Property alias = ResourceFactory.createProperty(NS + "alias");

    public static final Property codeLanguage = ResourceFactory.createProperty(NS + "codeLanguage");

    public static final Property compiledCode = ResourceFactory.createProperty(NS + "compiledCode");

    public static final Property compiledSql = ResourceFactory.createProperty(NS + "compiledSql");

    public static final Property constraintExpression = ResourceFactory.createProperty(NS + "constraintExpression");

    public static final Property dbtProductVersion = ResourceFactory.createProperty(NS + "dbtProductVersion");

    public static final Property enabled = ResourceFactory.createProperty(NS + "enabled");

    public static final Property injectedSql = ResourceFactory.createProperty(NS + "injectedSql");

    public static final Property materialized = ResourceFactory.createProperty(NS + "materialized");

    public static final Property originalFilePath = ResourceFactory.createProperty(NS + "originalFilePath");

    public static final Property packageName = ResourceFactory.createProperty(NS + "packageName");

    public static final Property path = ResourceFactory.createProperty(NS + "path");

    public static final Property projectVersion = ResourceFactory.createProperty(NS + "projectVersion");

    public static final Property rawCode = ResourceFactory.createProperty(NS + "rawCode");

    public static final Property rawSql = ResourceFactory.createProperty(NS + "rawSql");

    public static final Property resourceType = ResourceFactory.createProperty(NS + "resourceType");

    public static final Property rootPath = ResourceFactory.createProperty(NS + "rootPath");

    public static final Property sourceName = ResourceFactory.createProperty(NS + "sourceName");

    public static final Property sqlDescription = ResourceFactory.createProperty(NS + "sqlDescription");

    public static final Property testName = ResourceFactory.createProperty(NS + "testName");

    public static final Property testResultFailureCount = ResourceFactory.createProperty(NS + "testResultFailureCount");

    public static final Property testResultMessage = ResourceFactory.createProperty(NS + "testResultMessage");

    public static final Property testResultStatus = ResourceFactory.createProperty(NS + "testResultStatus");

    public static final Property uniqueId = ResourceFactory.createProperty(NS + "uniqueId");

    // Individuals
    public static final Resource MODEL_COLUMN_CONSTRAINT_TYPE_CHECK = ResourceFactory.createResource(NS + "MODEL_COLUMN_CONSTRAINT_TYPE_CHECK");

    /**
     * Each MODEL_COLUMN_CONSTRAINT_TYPE_* individual is paired with exactly one enum constant
     * below. A new individual needs a new constant, or lookup cannot reach it.
     */
    public static final Resource MODEL_COLUMN_CONSTRAINT_TYPE_CUSTOM = ResourceFactory.createResource(NS + "MODEL_COLUMN_CONSTRAINT_TYPE_CUSTOM");

    public static final Resource MODEL_COLUMN_CONSTRAINT_TYPE_FOREIGN_KEY = ResourceFactory.createResource(NS + "MODEL_COLUMN_CONSTRAINT_TYPE_FOREIGN_KEY");

    public static final Resource MODEL_COLUMN_CONSTRAINT_TYPE_NOT_NULL = ResourceFactory.createResource(NS + "MODEL_COLUMN_CONSTRAINT_TYPE_NOT_NULL");

    public static final Resource MODEL_COLUMN_CONSTRAINT_TYPE_PRIMARY_KEY = ResourceFactory.createResource(NS + "MODEL_COLUMN_CONSTRAINT_TYPE_PRIMARY_KEY");

    public static final Resource MODEL_COLUMN_CONSTRAINT_TYPE_UNIQUE = ResourceFactory.createResource(NS + "MODEL_COLUMN_CONSTRAINT_TYPE_UNIQUE");

    /**
     * Maps each textual constraint label to its individual. The label, not the constant name, is
     * the matching key: the constant names equal the labels now, but lookup reads only label.
     * Renaming a constant while keeping its label leaves lookup unchanged.
     */
    public enum DbtModelColumnConstraintTypeEnum implements KosTermEnum {
        /**
         * Declaration order sets the ordinals that EnumSet iterates in. It would affect lookup
         * only if two constants shared a label.
         */
        not_null_constraint_type("not_null_constraint_type", MODEL_COLUMN_CONSTRAINT_TYPE_NOT_NULL),
        custom_constraint_type("custom_constraint_type", MODEL_COLUMN_CONSTRAINT_TYPE_CUSTOM),
        unique_constraint_type("unique_constraint_type", MODEL_COLUMN_CONSTRAINT_TYPE_UNIQUE),
        foreign_key_constraint_type("foreign_key_constraint_type", MODEL_COLUMN_CONSTRAINT_TYPE_FOREIGN_KEY),
        primary_key_constraint_type("primary_key_constraint_type", MODEL_COLUMN_CONSTRAINT_TYPE_PRIMARY_KEY),
        check_constraint_type("check_constraint_type", MODEL_COLUMN_CONSTRAINT_TYPE_CHECK);

        private final String label;
        /**
         * The per-constant individual, returned by getTerm.
         */
        private final Resource term;
        /**
         * One value for all constants: the class term, as opposed to the individual each constant
         * carries in term.
         */
        public final static Resource TYPE_TERM = DbtModelColumnConstraintType;

        DbtModelColumnConstraintTypeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }
        /**
         * Implements KosTermEnum, so callers holding any KosTermEnum can get the individual
         * without knowing this enum.
         */
        @Override
        public Resource getTerm() {
            return this.term;
        }
        @Override
        public String toString() {
            return this.label;
        }
        /**
         * Compares String.valueOf(value) with each label in ordinal order and returns the first
         * match, or null if none matches. Example: lookup("unique_constraint_type") gives
         * unique_constraint_type, whose getTerm() is MODEL_COLUMN_CONSTRAINT_TYPE_UNIQUE.
         * lookup(null) turns null into "null", which matches no label, so it returns null. The
         * match is exact and case-sensitive, so "NOT_NULL_CONSTRAINT_TYPE" also returns null.
         * Callers must handle null rather than expect an exception.
         */
        public static DbtModelColumnConstraintTypeEnum lookup(Object value) {
            return EnumSet.allOf(DbtModelColumnConstraintTypeEnum.class).stream()
                    .filter(v -> v.label.equals(String.valueOf(value)))
                    .findFirst()
                    .orElse(null);
        }
    }


    /**
     * The constructor is package-private, so code outside org.garvora gets a generator only
     * through this factory.
     */
    public static StatefulGenerator statefulGenerator(Model model, String iriBase) {
        return new StatefulGenerator(model, iriBase);
    }

    /**
     * Fixes one Model and IRI base at construction. Every generate call wraps its IRI around that
     * same Model, so one generator serves one Model.
     */
    public static class StatefulGenerator extends KosOntologyGeneratorBase {
        private final Model model;
        private final String iriBase;

        StatefulGenerator(Model model, String iriBase) {
            this.model = model;
            this.iriBase = iriBase;
        }

        /**
         * Example: coinDbtAnalysisIri("ctx", "a1") calls coinIriFromHash(iriBase, "dbt-analysis",
         * "ctx", "dbt-analysis", "a1"). The kind literal goes in before and after the context.
         */
        public String coinDbtAnalysisIri(String context, String objectId) {
            return coinIriFromHash(this.iriBase, "dbt-analysis", context, "dbt-analysis", objectId);
        }

        /**
         * Returns a new DbtAnalysisImpl on every call. Repeated calls with equal arguments give
         * separate Java objects over the shared Model.
         */
        public DbtAnalysis generateDbtAnalysis(String context, String objectId) {
            return new DbtAnalysisImpl(this.model, this.coinDbtAnalysisIri(context, objectId));
        }

        /**
         * The "dbt-model" literal is an input to every model IRI, so changing it changes what
         * coinIriFromHash receives for all models.
         */
        public String coinDbtModelIri(String context, String objectId) {
            return coinIriFromHash(this.iriBase, "dbt-model", context, "dbt-model", objectId);
        }

        public DbtModel generateDbtModel(String context, String objectId) {
            return new DbtModelImpl(this.model, this.coinDbtModelIri(context, objectId));
        }

        /**
         * Seeds follow the same pattern, using the "dbt-seed" literal in both positions.
         */
        public String coinDbtSeedIri(String context, String objectId) {
            return coinIriFromHash(this.iriBase, "dbt-seed", context, "dbt-seed", objectId);
        }

        public DbtSeed generateDbtSeed(String context, String objectId) {
            return new DbtSeedImpl(this.model, this.coinDbtSeedIri(context, objectId));
        }

        /**
         * Snapshots follow the same pattern, using the "dbt-snapshot" literal in both positions.
         */
        public String coinDbtSnapshotIri(String context, String objectId) {
            return coinIriFromHash(this.iriBase, "dbt-snapshot", context, "dbt-snapshot", objectId);
        }

        public DbtSnapshot generateDbtSnapshot(String context, String objectId) {
            return new DbtSnapshotImpl(this.model, this.coinDbtSnapshotIri(context, objectId));
        }

        /**
         * Sources use the "dbt-source" literal. It differs from the other kinds' literals, so a
         * source and a model with the same context and id still give coinIriFromHash different
         * inputs.
         */
        public String coinDbtSourceIri(String context, String objectId) {
            return coinIriFromHash(this.iriBase, "dbt-source", context, "dbt-source", objectId);
        }

        public DbtSource generateDbtSource(String context, String objectId) {
            return new DbtSourceImpl(this.model, this.coinDbtSourceIri(context, objectId));
        }

        /**
         * Tests use the "dbt-test" literal in both positions. Nothing here ties a test to the
         * resource it checks.
         */
        public String coinDbtTestIri(String context, String objectId) {
            return coinIriFromHash(this.iriBase, "dbt-test", context, "dbt-test", objectId);
        }

        /**
         * Returns a new DbtTestImpl each time, over the generator's shared Model.
         */
        public DbtTest generateDbtTest(String context, String objectId) {
            return new DbtTestImpl(this.model, this.coinDbtTestIri(context, objectId));
        }

    }

}
