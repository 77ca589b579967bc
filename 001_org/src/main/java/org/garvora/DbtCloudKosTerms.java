/*
 * Defines the dbt Cloud vocabulary as fixed Jena terms (classes and properties under NS) and a
 * generator for five object kinds: account, environment, job, project and run. ResourceFactory
 * builds the terms without a Model, so they can be used in any Model. A caller gets a
 * StatefulGenerator for one Model and IRI base. Each coin method passes that base, a kind literal,
 * the caller's context and the object id to the inherited coinIriFromHash. The matching generate
 * method wraps the coined IRI and the shared Model in a new Impl object.
 */
package org.garvora;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.garvora.dbt_cloud.Account;
import org.garvora.dbt_cloud.AccountImpl;
import org.garvora.dbt_cloud.Environment;
import org.garvora.dbt_cloud.EnvironmentImpl;
import org.garvora.dbt_cloud.Job;
import org.garvora.dbt_cloud.JobImpl;
import org.garvora.dbt_cloud.Project;
import org.garvora.dbt_cloud.ProjectImpl;
import org.garvora.dbt_cloud.Run;
import org.garvora.dbt_cloud.RunImpl;

/**
 * Ontology terms used for defining objects managed via dbt Cloud.
 */
public class DbtCloudKosTerms {

    public final static String NS = "https://open-kos.org/ext/kos-dbt-cloud/";

    /**
     * Prefix-to-namespace table in insertion order. Guava's builder throws at build() on a
     * repeated key, so a duplicate prefix breaks class initialization.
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
    public static final Resource Account = ResourceFactory.createResource(NS + "Account");

    /**
     * DbtCloudResource, JobCommand and JobCommandList have no coin or generate method below, so
     * here they exist only as terms.
     */
    public static final Resource DbtCloudResource = ResourceFactory.createResource(NS + "DbtCloudResource");

    /**
     * Account, Environment, Job, Project and Run are both imported interface names and field names
     * here. Where a simple name could mean either, Java takes the field, so Environment.someMember
     * inside this class resolves against the Resource, not the interface.
     */
    public static final Resource Environment = ResourceFactory.createResource(NS + "Environment");

    public static final Resource Job = ResourceFactory.createResource(NS + "Job");

    public static final Resource JobCommand = ResourceFactory.createResource(NS + "JobCommand");

    public static final Resource JobCommandList = ResourceFactory.createResource(NS + "JobCommandList");

    public static final Resource Project = ResourceFactory.createResource(NS + "Project");

    public static final Resource Run = ResourceFactory.createResource(NS + "Run");

    // Properties
    // object properties
    public static final Property configuredBy = ResourceFactory.createProperty(NS + "configuredBy");

    public static final Property controlledBy = ResourceFactory.createProperty(NS + "controlledBy");

    public static final Property generatedArtifactsFor = ResourceFactory.createProperty(NS + "generatedArtifactsFor");

    public static final Property hasCommandSteps = ResourceFactory.createProperty(NS + "hasCommandSteps");

    public static final Property hasProject = ResourceFactory.createProperty(NS + "hasProject");

    public static final Property hasStep = ResourceFactory.createProperty(NS + "hasStep");

    // attribute properties
    public static final Property command = ResourceFactory.createProperty(NS + "command");

    public static final Property repositoryName = ResourceFactory.createProperty(NS + "repositoryName");

    public static final Property scheduleCronSpecification = ResourceFactory.createProperty(NS + "scheduleCronSpecification");

    public static final Property scheduleDescription = ResourceFactory.createProperty(NS + "scheduleDescription");


    /**
     * The constructor is package-private, so code outside org.garvora must create generators
     * through this factory.
     */
    public static StatefulGenerator statefulGenerator(Model model, String iriBase) {
        return new StatefulGenerator(model, iriBase);
    }

    /**
     * The Model and iriBase are fixed at construction and shared by every generate call. Mixing
     * objects from two Models means using two generators.
     */
    public static class StatefulGenerator extends KosOntologyGeneratorBase {
        private final Model model;
        private final String iriBase;

        StatefulGenerator(Model model, String iriBase) {
            this.model = model;
            this.iriBase = iriBase;
        }

        /**
         * Example: coinAccountIri("ctx", "42") calls coinIriFromHash(iriBase, "dbt-cloud-account",
         * "ctx", "dbt-cloud-account", "42"). The kind literal goes in twice, once before and once
         * after the context.
         */
        public String coinAccountIri(String context, String objectId) {
            return coinIriFromHash(this.iriBase, "dbt-cloud-account", context, "dbt-cloud-account", objectId);
        }

        /**
         * Each call builds a new AccountImpl, so two calls with the same arguments return two
         * distinct Java objects over the same Model.
         */
        public Account generateAccount(String context, String objectId) {
            return new AccountImpl(this.model, this.coinAccountIri(context, objectId));
        }

        public String coinEnvironmentIri(String context, String objectId) {
            return coinIriFromHash(this.iriBase, "dbt-cloud-environment", context, "dbt-cloud-environment", objectId);
        }

        public Environment generateEnvironment(String context, String objectId) {
            return new EnvironmentImpl(this.model, this.coinEnvironmentIri(context, objectId));
        }

        /**
         * Editing the "dbt-cloud-job" literal changes the inputs for every job IRI. Objects coined
         * before and after such a change would get IRIs from different inputs.
         */
        public String coinJobIri(String context, String objectId) {
            return coinIriFromHash(this.iriBase, "dbt-cloud-job", context, "dbt-cloud-job", objectId);
        }

        public Job generateJob(String context, String objectId) {
            return new JobImpl(this.model, this.coinJobIri(context, objectId));
        }

        public String coinProjectIri(String context, String objectId) {
            return coinIriFromHash(this.iriBase, "dbt-cloud-project", context, "dbt-cloud-project", objectId);
        }

        public Project generateProject(String context, String objectId) {
            return new ProjectImpl(this.model, this.coinProjectIri(context, objectId));
        }

        /**
         * Same pattern as the other kinds, using the "dbt-cloud-run" literal in both positions.
         */
        public String coinRunIri(String context, String objectId) {
            return coinIriFromHash(this.iriBase, "dbt-cloud-run", context, "dbt-cloud-run", objectId);
        }

        /**
         * Run objects are coined from context and objectId only, with no link to a job; any link
         * has to be stated separately.
         */
        public Run generateRun(String context, String objectId) {
            return new RunImpl(this.model, this.coinRunIri(context, objectId));
        }

    }

}
