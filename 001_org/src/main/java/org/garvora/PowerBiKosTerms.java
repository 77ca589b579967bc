/*
 * Declares the RDF class and property terms of a Power BI vocabulary and a generator that turns
 * Power BI identifiers into IRIs and typed resource objects bound to a Jena Model. The constants
 * are standalone Jena terms for use when reading or writing statements. statefulGenerator creates
 * a StatefulGenerator that keeps one model and one IRI base. Each coin method passes a fixed type
 * token, the base and four identifiers to the inherited coinIriFromHash. Each generate method
 * calls the matching coin method and builds the Impl object over the shared model.
 */
package org.garvora;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.garvora.powerbi.PowerBIApp;
import org.garvora.powerbi.PowerBIAppImpl;
import org.garvora.powerbi.PowerBIDashboard;
import org.garvora.powerbi.PowerBIDashboardImpl;
import org.garvora.powerbi.PowerBIDashboardTile;
import org.garvora.powerbi.PowerBIDashboardTileImpl;
import org.garvora.powerbi.PowerBIDataSource;
import org.garvora.powerbi.PowerBIDataSourceImpl;
import org.garvora.powerbi.PowerBIReport;
import org.garvora.powerbi.PowerBIReportImpl;
import org.garvora.powerbi.PowerBIReportPage;
import org.garvora.powerbi.PowerBIReportPageImpl;
import org.garvora.powerbi.PowerBIWorkspace;
import org.garvora.powerbi.PowerBIWorkspaceImpl;

public class PowerBiKosTerms {

    /**
     * NS is the namespace that every term IRI below starts with, and CANONICAL_NS_MAP binds it to
     * the kos-powerbi prefix; the term IRIs are written out in full rather than built from NS, so
     * editing NS alone leaves them unchanged.
     */
    public static final String NS = "https://open-kos.org/ext/kos-powerbi/";

    /**
     * Class terms start here; ResourceFactory creates resources attached to no Model, so these
     * constants can appear as types in statements of any model.
     */
    public static final Resource PowerBIApp = ResourceFactory.createResource("https://open-kos.org/ext/kos-powerbi/PowerBIApp");

    public static final Resource PowerBIColumn = ResourceFactory.createResource("https://open-kos.org/ext/kos-powerbi/PowerBIColumn");

    public static final Resource PowerBIDashboard = ResourceFactory.createResource("https://open-kos.org/ext/kos-powerbi/PowerBIDashboard");

    public static final Resource PowerBIDashboardTile = ResourceFactory.createResource("https://open-kos.org/ext/kos-powerbi/PowerBIDashboardTile");

    public static final Resource PowerBIDataSource = ResourceFactory.createResource("https://open-kos.org/ext/kos-powerbi/PowerBIDataSource");

    public static final Resource PowerBIDataSourceConnectionAttribute = ResourceFactory.createResource("https://open-kos.org/ext/kos-powerbi/PowerBIDataSourceConnectionAttribute");

    public static final Resource PowerBIDataflow = ResourceFactory.createResource("https://open-kos.org/ext/kos-powerbi/PowerBIDataflow");

    public static final Resource PowerBIDataset = ResourceFactory.createResource("https://open-kos.org/ext/kos-powerbi/PowerBIDataset");

    /**
     * Only seven of the classes declared here (App, Dashboard, DashboardTile, DataSource, Report,
     * ReportPage, Workspace) get coin and generate methods in StatefulGenerator; the others, this
     * one included, have none.
     */
    public static final Resource PowerBIEmbeddableResource = ResourceFactory.createResource("https://open-kos.org/ext/kos-powerbi/PowerBIEmbeddableResource");

    public static final Resource PowerBIReport = ResourceFactory.createResource("https://open-kos.org/ext/kos-powerbi/PowerBIReport");

    public static final Resource PowerBIReportPage = ResourceFactory.createResource("https://open-kos.org/ext/kos-powerbi/PowerBIReportPage");

    public static final Resource PowerBITable = ResourceFactory.createResource("https://open-kos.org/ext/kos-powerbi/PowerBITable");

    public static final Resource PowerBIWorkspace = ResourceFactory.createResource("https://open-kos.org/ext/kos-powerbi/PowerBIWorkspace");

    /**
     * Property terms start here; ResourceFactory.createProperty likewise yields Property instances
     * bound to no model, usable as predicates in any Model.
     */
    public static final Property dependsOnDataFrom = ResourceFactory.createProperty("https://open-kos.org/ext/kos-powerbi/dependsOnDataFrom");

    public static final Property hasDataSource = ResourceFactory.createProperty("https://open-kos.org/ext/kos-powerbi/hasDataSource");

    public static final Property hasDataSourceConnectionAttribute = ResourceFactory.createProperty("https://open-kos.org/ext/kos-powerbi/hasDataSourceConnectionAttribute");

    public static final Property hasDataflow = ResourceFactory.createProperty("https://open-kos.org/ext/kos-powerbi/hasDataflow");

    public static final Property hasDataset = ResourceFactory.createProperty("https://open-kos.org/ext/kos-powerbi/hasDataset");

    public static final Property hasReportPage = ResourceFactory.createProperty("https://open-kos.org/ext/kos-powerbi/hasReportPage");

    public static final Property hasTabularDataSource = ResourceFactory.createProperty("https://open-kos.org/ext/kos-powerbi/hasTabularDataSource");

    public static final Property importsDataFrom = ResourceFactory.createProperty("https://open-kos.org/ext/kos-powerbi/importsDataFrom");

    public static final Property isDependentOn = ResourceFactory.createProperty("https://open-kos.org/ext/kos-powerbi/isDependentOn");

    /**
     * Properties from here on are used for attribute, column, table and source details rather than
     * for links between Power BI objects, judging only by the IRIs they carry.
     */
    public static final Property attributeName = ResourceFactory.createProperty("https://open-kos.org/ext/kos-powerbi/attributeName");

    public static final Property attributeValue = ResourceFactory.createProperty("https://open-kos.org/ext/kos-powerbi/attributeValue");

    public static final Property columnIsHidden = ResourceFactory.createProperty("https://open-kos.org/ext/kos-powerbi/columnIsHidden");

    public static final Property columnType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-powerbi/columnType");

    public static final Property dataCategory = ResourceFactory.createProperty("https://open-kos.org/ext/kos-powerbi/dataCategory");

    public static final Property dataSourceType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-powerbi/dataSourceType");

    public static final Property dataType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-powerbi/dataType");

    public static final Property embedUrl = ResourceFactory.createProperty("https://open-kos.org/ext/kos-powerbi/embedUrl");

    public static final Property formatString = ResourceFactory.createProperty("https://open-kos.org/ext/kos-powerbi/formatString");

    public static final Property sourceExpression = ResourceFactory.createProperty("https://open-kos.org/ext/kos-powerbi/sourceExpression");

    public static final Property summarizedBy = ResourceFactory.createProperty("https://open-kos.org/ext/kos-powerbi/summarizedBy");

    public static final Property tableIsHidden = ResourceFactory.createProperty("https://open-kos.org/ext/kos-powerbi/tableIsHidden");

    /**
     * ImmutableMap keeps insertion order, so iterating this map yields the prefixes in the order
     * listed, and build() throws IllegalArgumentException if a prefix key is repeated; the map
     * cannot be modified after construction.
     */
    public static final Map<String, String> CANONICAL_NS_MAP = ImmutableMap.<String, String> builder()
            .put("kos-codegen", "https://open-kos.org/codegen/")
            .put("owl", "http://www.w3.org/2002/07/owl#")
            .put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
            .put("xml", "http://www.w3.org/XML/1998/namespace")
            .put("xsd", "http://www.w3.org/2001/XMLSchema#")
            .put("rdfs", "http://www.w3.org/2000/01/rdf-schema#")
            .put("prov", "http://www.w3.org/ns/prov#")
            .put("kos", "https://open-kos.org/schema/")
            .put("kos-powerbi", "https://open-kos.org/ext/kos-powerbi/")
            .build();

    /**
     * Each call returns a new generator; generators created with the same Model all pass that same
     * model to the Impl objects they build.
     */
    public static StatefulGenerator statefulGenerator(Model model, String iriBase) {
        return new StatefulGenerator(model, iriBase);
    }

    /**
     * Both fields are final, so one instance coins every IRI under a single base and hands a
     * single model to every Impl it creates.
     */
    public static class StatefulGenerator extends KosOntologyGeneratorBase {

        private final Model model;
        private final String iriBase;

        /**
         * Package-private and without null checks, so code outside org.garvora obtains instances
         * only through statefulGenerator, and any null passed there is kept as is.
         */
        StatefulGenerator(Model model, String iriBase) {
            this.model = model;
            this.iriBase = iriBase;
        }

        
        /**
         * The type token appears twice, as the second and fifth arguments around context and
         * subContext; every coin method below keeps this argument order and changes only the
         * token, so reordering here would change every App IRI.
         */
        public String coinPowerBIAppIri(String context, String subContext, String tenantId, String objectId) {
            return coinIriFromHash(iriBase, "powerbiApp", context, subContext, "powerbiApp", tenantId, objectId);
        }

        /**
         * The IRI is coined first and then given to the Impl together with the generator's model;
         * this method adds no statements itself, and whatever the Impl constructor does applies to
         * the shared model.
         */
        public PowerBIApp generatePowerBIApp(String context, String subContext, String tenantId, String objectId) {
            return new PowerBIAppImpl(model, coinPowerBIAppIri(context, subContext, tenantId, objectId));
        }
        
        public String coinPowerBIDashboardIri(String context, String subContext, String tenantId, String objectId) {
            return coinIriFromHash(iriBase, "powerbiDashboard", context, subContext, "powerbiDashboard", tenantId, objectId);
        }

        public PowerBIDashboard generatePowerBIDashboard(String context, String subContext, String tenantId, String objectId) {
            return new PowerBIDashboardImpl(model, coinPowerBIDashboardIri(context, subContext, tenantId, objectId));
        }
        
        /**
         * Tiles use the short token "powerbiTile" rather than the class name; changing a token
         * changes every IRI later coined for that type.
         */
        public String coinPowerBIDashboardTileIri(String context, String subContext, String tenantId, String objectId) {
            return coinIriFromHash(iriBase, "powerbiTile", context, subContext, "powerbiTile", tenantId, objectId);
        }

        /**
         * Same coin-then-wrap sequence as the other generate methods, here producing a
         * PowerBIDashboardTileImpl.
         */
        public PowerBIDashboardTile generatePowerBIDashboardTile(String context, String subContext, String tenantId, String objectId) {
            return new PowerBIDashboardTileImpl(model, coinPowerBIDashboardTileIri(context, subContext, tenantId, objectId));
        }

        /**
         * The token "powerbiDatasource" has a lowercase s, unlike the class name
         * PowerBIDataSource; code coining data source IRIs elsewhere must match this spelling
         * exactly to obtain the same IRI.
         */
        public String coinPowerBIDataSourceIri(String context, String subContext, String tenantId, String objectId) {
            return coinIriFromHash(iriBase, "powerbiDatasource", context, subContext, "powerbiDatasource", tenantId, objectId);
        }

        public PowerBIDataSource generatePowerBIDataSource(String context, String subContext, String tenantId, String objectId) {
            return new PowerBIDataSourceImpl(model, coinPowerBIDataSourceIri(context, subContext, tenantId, objectId));
        }

        /**
         * Report IRIs use "powerbiReport", the one token here that matches its class name apart
         * from capitalisation of the prefix.
         */
        public String coinPowerBIReportIri(String context, String subContext, String tenantId, String objectId) {
            return coinIriFromHash(iriBase, "powerbiReport", context, subContext, "powerbiReport", tenantId, objectId);
        }

        public PowerBIReport generatePowerBIReport(String context, String subContext, String tenantId, String objectId) {
            return new PowerBIReportImpl(model, coinPowerBIReportIri(context, subContext, tenantId, objectId));
        }

        /**
         * Report pages are coined with "powerbiPage"; a page and the report holding it get IRIs
         * from separate calls, linked only through whatever identifiers the caller passes.
         */
        public String coinPowerBIReportPageIri(String context, String subContext, String tenantId, String objectId) {
            return coinIriFromHash(iriBase, "powerbiPage", context, subContext, "powerbiPage", tenantId, objectId);
        }

        public PowerBIReportPage generatePowerBIReportPage(String context, String subContext, String tenantId, String objectId) {
            return new PowerBIReportPageImpl(model, coinPowerBIReportPageIri(context, subContext, tenantId, objectId));
        }

        /**
         * Workspaces are coined with the token "powerbiGroup", not a workspace-named token, so any
         * code that builds workspace IRIs by other means must use the same token to match.
         */
        public String coinPowerBIWorkspaceIri(String context, String subContext, String tenantId, String objectId) {
            return coinIriFromHash(iriBase, "powerbiGroup", context, subContext, "powerbiGroup", tenantId, objectId);
        }

        /**
         * Last coin-then-wrap pair: it coins with the group token and wraps the result in a
         * PowerBIWorkspaceImpl over the shared model.
         */
        public PowerBIWorkspace generatePowerBIWorkspace(String context, String subContext, String tenantId, String objectId) {
            return new PowerBIWorkspaceImpl(model, coinPowerBIWorkspaceIri(context, subContext, tenantId, objectId));
        }

    }

}
