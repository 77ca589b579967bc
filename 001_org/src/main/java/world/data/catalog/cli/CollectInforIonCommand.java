/*
 * Catalogs without any server connection options. The JDBC configuration is built by hand from the
 * schema and database-qualification mixins alone, and the output label is fixed.
 */
package world.data.catalog.cli;

import lombok.extern.slf4j.Slf4j;

import picocli.CommandLine;

import world.data.catalog.collector.CatalogCollector;
import world.data.catalog.collector.jdbc.InforIonCatalogCollector;
import world.data.catalog.collector.jdbc.JdbcConfiguration;

@CommandLine.Command(name="catalog-infor-ion", description = "Catalog an Infor ION Data Lake database.")
@Slf4j
public class CollectInforIonCommand extends BaseCollectCommand {

    @CommandLine.Mixin
    SchemaMixin schemaMixin;

    @CommandLine.Mixin
    DatabaseQualificationOptionsMixin databaseQualificationOptionsMixin;


    @Override
    protected CatalogCollector createCatalogCollector() {

        // User and password are explicitly null because this command has no options that could
        // supply them. Schema, all-schemas, database id and environment are copied straight from
        // the two mixins.
        return new InforIonCatalogCollector(makeCatalogCollectorConfigurationFromOptions(),
            JdbcConfiguration.builder()
                .schema(schemaMixin.databaseSchema)
                .catalogAllSchemas(schemaMixin.catalogAllSchemas)
                .databaseId(databaseQualificationOptionsMixin.databaseId)
                .environment(databaseQualificationOptionsMixin.environment)
                .user(null)
                .password(null)
                .build());
    }

    @Override
    public String getCollectorLabel() {
        return "infor-ion";
    }
}
