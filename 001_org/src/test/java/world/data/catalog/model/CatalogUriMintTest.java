/*
 * Checks the IRIs CatalogUriMint issues for each Version, from one base and one database asset. V1
 * joins escaped name parts and leaves the schema out. V2 appends a hash of the type tag,
 * organization, location, database id, schema and table. V1V2 returns the V2 IRI and adds a
 * migratedTo triple from the V1 IRI to the model it was created with.
 */
package world.data.catalog.model;

import static org.assertj.core.api.Assertions.assertThat;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.rdf.model.Resource;
import org.junit.jupiter.api.Test;

import world.data.catalog.model.CatalogUriMintFactory.Version;
import world.data.dwec.DWEC;

class CatalogUriMintTest {
    private static final String BASE = "https://acme.linked.data.world/d/ddw-catalogs/";
    /**
     * The organization, location and id make up the V2 identity. The name Sales does not.
     */
    private static final DatabaseAsset DB = DatabaseAsset.builder().organization("acme").location("db1:5432").id("sales").name("Sales").build();

    /**
     * Each call builds a new mint over the given model with the shared base.
     */
    private static CatalogUriMint mint(Version version, Model model) {
        return new CatalogUriMintFactory().createMint(version, model, BASE);
    }

    @Test
    void v1JoinsEscapedPartsAndLeavesTheSchemaOut() {
        final CatalogUriMint v1 = mint(Version.V1, ModelFactory.createDefaultModel());
        // The dot in order.items becomes %2E, while the parts are joined with plain dots. The
        // schema public is absent.
        assertThat(v1.coinTableUri(DB, "public", "order.items").getURI()).isEqualTo(BASE + "tbl.sales.order%2Eitems");
        // Since the schema is ignored, any schema gives the same IRI as the form without one.
        assertThat(v1.coinTableUri(DB, "archive", "order.items")).isEqualTo(v1.coinTableUri(DB, "order.items"));
    }

    @Test
    void v1KeepsTheRecordsOfAJobAndItsSpecApart() {
        final CatalogUriMint v1 = mint(Version.V1, ModelFactory.createDefaultModel());
        // Same three arguments, yet the job record and the spec record get different IRIs.
        assertThat(v1.coinJobSpecRecordUri("glue", "444455556666", "roll-up")).isNotEqualTo(v1.coinJobRecordUri("glue", "444455556666", "roll-up"));
    }

    @Test
    void v2HashesTheQualifiedNameOfTheDatabaseIdentity() {
        final CatalogUriMint v2 = mint(Version.V2, ModelFactory.createDefaultModel());
        final Resource table = v2.coinTableUri(DB, "public", "orders");
        // Six parts are hashed: tbl, organization, location, id, schema and table.
        assertThat(table.getURI()).isEqualTo(BASE + "tbl." + CatalogUriMint.hashCatalogRecordParts(
            "tbl", "acme", "db1:5432", "sales", "public", "orders"));
        // Unlike in V1, the schema is part of the identity.
        assertThat(v2.coinTableUri(DB, "archive", "orders")).isNotEqualTo(table);
        // the display name is no part of the identity; the location is
        assertThat(v2.coinTableUri(DatabaseAsset.builder().organization("acme").location("db1:5432").id("sales").name("Other").build(),
            "public", "orders")).isEqualTo(table);
        assertThat(v2.coinTableUri(DatabaseAsset.builder().organization("acme").location("db2:5432").id("sales").build(),
            "public", "orders")).isNotEqualTo(table);
        // the record of an entity is nested under its catalog and shares the entity's hash
        assertThat(v2.coinTableRecordUri("shop", DB, "public", "orders").getURI())
            .isEqualTo(BASE + "cat.shop.rec." + table.getURI().substring((BASE + "tbl.").length()));
    }

    @Test
    void v1v2CoinsV2AndRecordsTheMigrationFromV1() {
        final Model model = ModelFactory.createDefaultModel();
        // Coined through V1V2 into model, which then holds the migration triple checked below.
        final Resource table = mint(Version.V1V2, model).coinTableUri(DB, "public", "orders");
        assertThat(table).isEqualTo(mint(Version.V2, ModelFactory.createDefaultModel()).coinTableUri(DB, "public", "orders"));
        final Resource v1 = mint(Version.V1, ModelFactory.createDefaultModel()).coinTableUri(DB, "public", "orders");
        // The triple links the V1 IRI of the same table to the V2 IRI through migratedTo.
        assertThat(model.contains(v1, DWEC.migratedTo, table)).isTrue();
    }
}
