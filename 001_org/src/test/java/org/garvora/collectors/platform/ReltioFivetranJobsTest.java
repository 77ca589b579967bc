/*
 * Checks the Reltio and Fivetran collectors end to end. One Reltio run reads a configuration file
 * in this JVM. The other runs start a stub HTTPS server on a random loopback address and run the
 * collector in a child JVM whose hosts file sends the vendors' fixed hosts there. Both Reltio
 * paths must yield the same catalog, so one shared method checks entity inheritance, roles, nested
 * and reference attributes, simple value types and relation inheritance. Each dry-run test passes
 * one wrong credential and expects a non-zero exit plus the error text in the child's log.
 */
package org.garvora.collectors.platform;

import static org.assertj.core.api.Assertions.assertThat;

import java.nio.file.Path;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.vocabulary.DCTerms;
import org.apache.jena.vocabulary.RDF;
import org.garvora.ReltioKosTerms;
import org.garvora.collectors.fivetran.FivetranCommand;
import org.garvora.collectors.reltio.ReltioCollectorCommand;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.platform.PlatformStubs;
import world.data.dwec.DWEC;

/**
 * catalog-reltio on a configuration file and against the Reltio stand-in, and catalog-fivetran against
 * the Fivetran stand-in; both vendors' hosts are fixed in the code, so the stand-in runs use a hosts file.
 */
class ReltioFivetranJobsTest {

    /**
     * Shared login options. with() appends the password and any other flags, so the tests differ
     * only in those.
     */
    static final String[] RELTIO_LOGIN = {"--reltio-tenant-url", "https://test.reltio.com/reltio/api/garvora1",
        "--reltio-api-username", "api.user", "--reltio-auth-api-token", "cmTuhStnV7DfVl4cd3t4YH=="};

    /**
     * First subject of the given type with exactly this title. When none matches, next() throws
     * NoSuchElementException.
     */
    static Resource withTitle(Model model, Resource type, String title) {
        return model.listSubjectsWithProperty(DCTerms.title, title).filterKeep(r -> r.hasProperty(RDF.type, type)).next();
    }

    /**
     * Stops at the first missing resource, so the configuration file and the stub's tenant must
     * describe the same types.
     */
    static void assertReltioCatalog(Model model) {
        Resource individual = withTitle(model, ReltioKosTerms.ReltioEntity, "Individual");
        // Individual's parent type must itself be typed as an abstract entity. Without
        // extendsType, getPropertyResourceValue returns null and this line throws.
        assertThat(individual.getPropertyResourceValue(ReltioKosTerms.extendsType).hasProperty(RDF.type, ReltioKosTerms.ReltioAbstractEntity)).isTrue();
        // only the role that exists is linked
        assertThat(model.listObjectsOfProperty(individual, ReltioKosTerms.hasRole).toList()).hasSize(1);
        // a Nested attribute holds its children in an anonymous container, a Reference points at its entity type
        Resource address = withTitle(model, ReltioKosTerms.ReltioComplexAttribute, "Address");
        // For a nested attribute, hasValueType points to the anonymous container rather than a
        // datatype.
        Resource container = address.getPropertyResourceValue(ReltioKosTerms.hasValueType);
        assertThat(container.hasProperty(RDF.type, ReltioKosTerms.ReltioAttributeContainer)).isTrue();
        // Reads the container's hasAttribute as a single resource, whose title must be City.
        assertThat(container.getPropertyResourceValue(ReltioKosTerms.hasAttribute).getProperty(DCTerms.title).getString()).isEqualTo("City");
        // A reference attribute's value type is the entity resource itself, compared by equality
        // with the Organization entity.
        assertThat(withTitle(model, ReltioKosTerms.ReltioComplexAttribute, "Employer").getPropertyResourceValue(ReltioKosTerms.hasValueType))
            .isEqualTo(withTitle(model, ReltioKosTerms.ReltioEntity, "Organization"));
        // Simple attributes point to a shared datatype constant rather than a node of their own.
        assertThat(withTitle(model, ReltioKosTerms.ReltioSimpleAttribute, "Age").getPropertyResourceValue(ReltioKosTerms.hasValueType))
            .isEqualTo(ReltioKosTerms.RELTIO_INT_ATTRIBUTE);
        assertThat(withTitle(model, ReltioKosTerms.ReltioRelation, "Management").getPropertyResourceValue(ReltioKosTerms.extendsRelation))
            .isEqualTo(withTitle(model, ReltioKosTerms.ReltioRelation, "Employment"));
    }

    @Test
    void reltioConfigurationFile(@TempDir Path dir) throws Exception {
        // No network is involved: the configuration file is the whole input.
        PlatformJobs.Run run = PlatformJobs.runHere(new ReltioCollectorCommand(), dir,
            "--reltio-configuration-file", PlatformJobs.resource("reltio/configuration.json").toString());

        assertThat(run.exitCode()).isZero();
        assertReltioCatalog(run.catalog());
    }

    @Test
    void reltioTenantFromTheStandIn(@TempDir Path dir) throws Exception {
        // The stub serves reltio.json plus the same configuration.json, so the resulting catalog
        // must pass the same checks as the file-based run.
        try (PlatformStubs stubs = PlatformJobs.startStubs(dir, "reltio/reltio.json", "reltio/configuration.json")) {
            // with() copies RELTIO_LOGIN into a new, longer array and appends the password,
            // leaving the shared array unchanged.
            PlatformJobs.Run run = PlatformJobs.runAgainstStubs(dir, ReltioCollectorCommand.class, PlatformJobs.with(RELTIO_LOGIN, "--reltio-api-password", "s3cret"));

            assertThat(run.exitCode()).as(run.log()).isZero();
            assertReltioCatalog(run.catalog());
        }
    }

    @Test
    void reltioPasswordWithReservedCharacters(@TempDir Path dir) throws Exception {
        try (PlatformStubs stubs = PlatformJobs.startStubs(dir, "reltio/reltio.json", "reltio/configuration.json")) {
            // Uses its own username and a password containing '+', '&' and '%'. These characters
            // have meaning in URL-encoded data, so the collector must encode them for the login to
            // succeed.
            PlatformJobs.Run run = PlatformJobs.runAgainstStubs(dir, ReltioCollectorCommand.class, "--reltio-tenant-url",
                "https://test.reltio.com/reltio/api/garvora1", "--reltio-api-username", "ops.user",
                "--reltio-auth-api-token", "cmTuhStnV7DfVl4cd3t4YH==", "--reltio-api-password", "pa+ss&word%1");

            assertThat(run.exitCode()).as(run.log()).isZero();
            assertReltioCatalog(run.catalog());
        }
    }

    @Test
    void reltioBadPasswordFailsTheDryRun(@TempDir Path dir) throws Exception {
        try (PlatformStubs stubs = PlatformJobs.startStubs(dir, "reltio/reltio.json", "reltio/configuration.json")) {
            PlatformJobs.Run run = PlatformJobs.runAgainstStubs(dir, ReltioCollectorCommand.class,
                PlatformJobs.with(RELTIO_LOGIN, "--reltio-api-password", "wrong", "--dry-run"));

            assertThat(run.exitCode()).isNotZero();
            // The log must name the username that was tried, taken from RELTIO_LOGIN.
            assertThat(run.log()).contains("unable to authenticate with username api.user").contains("Dry run failed");
        }
    }

    @Test
    void fivetranAccountFromTheStandIn(@TempDir Path dir) throws Exception {
        try (PlatformStubs stubs = PlatformJobs.startStubs(dir, "fivetran/fivetran.json")) {
            // Only the key and secret are passed. What gets cataloged depends solely on the stub's
            // data file.
            PlatformJobs.Run run = PlatformJobs.runAgainstStubs(dir, FivetranCommand.class,
                "--fivetran-api-key", "k3y", "--fivetran-api-secret", "s3cr3t");
            Model model = run.catalog();

            assertThat(run.exitCode()).as(run.log()).isZero();
            // both groups over two pages, both connectors, and each synced table in source and destination
            assertThat(model.listSubjectsWithProperty(RDF.type, model.createResource("https://open-kos.org/ext/kos-fivetran/FivetranGroup")).toList()).hasSize(2);
            // createResource here only builds the type IRI for matching and adds no statement to
            // the model.
            assertThat(model.listSubjectsWithProperty(RDF.type, model.createResource("https://open-kos.org/ext/kos-fivetran/FivetranConnector")).toList()).hasSize(2);
            assertThat(model.listSubjectsWithProperty(DCTerms.title, "orders").toList()).hasSize(2);
            // Only resources typed DatabaseColumn count, so exactly two columns titled total must
            // have that type.
            assertThat(model.listSubjectsWithProperty(DCTerms.title, "total").filterKeep(r -> r.hasProperty(RDF.type, DWEC.DatabaseColumn)).toList()).hasSize(2);
            // every table, in source and destination, holds its columns
            assertThat(model.listSubjectsWithProperty(DCTerms.isPartOf).filterKeep(c -> c.hasProperty(RDF.type, DWEC.DatabaseColumn) || c.hasProperty(RDF.type, DWEC.Column)).toList()).hasSize(6);
        }
    }

    @Test
    void fivetranBadSecretFailsTheDryRun(@TempDir Path dir) throws Exception {
        try (PlatformStubs stubs = PlatformJobs.startStubs(dir, "fivetran/fivetran.json")) {
            // A wrong secret combined with --dry-run: the stub answers 401 and the collector
            // reports the dry run as failed.
            PlatformJobs.Run run = PlatformJobs.runAgainstStubs(dir, FivetranCommand.class,
                "--fivetran-api-key", "k3y", "--fivetran-api-secret", "wrong", "--dry-run");

            assertThat(run.exitCode()).isNotZero();
            assertThat(run.log()).contains("Fivetran collector dry run failed").contains("HTTP error code 401");
        }
    }

}
