package world.data.catalog.collector.kos;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.apache.jena.datatypes.xsd.XSDDatatype;
import org.apache.jena.graph.Node;
import org.apache.jena.graph.Triple;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.vocabulary.DCTerms;
import org.apache.jena.vocabulary.RDF;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosTerms;
import org.garvora.annotations.CollectorPostTransformation;
import org.garvora.collectors.adf.AdfCollector;
import org.garvora.collectors.aws.dynamodb.DynamoDbCollector;
import org.garvora.collectors.aws.quicksight.QuickSightCollector;
import org.garvora.collectors.aws.s3.S3Collector;
import org.garvora.collectors.azure.AdlsGen2Collector;
import org.garvora.collectors.fivetran.FivetranCollector;
import org.garvora.collectors.grafana.GrafanaCollector;
import org.garvora.collectors.influxdb.InfluxDbCollector;
import org.garvora.collectors.kafka.ConfluentCloudCollector;
import org.garvora.collectors.kafka.ConfluentLocalCollector;
import org.garvora.collectors.minimal.MinimalCollector;
import org.garvora.collectors.montecarlo.MonteCarloCollector;
import org.garvora.collectors.reltio.ReltioCollector;
import org.garvora.collectors.sigma.SigmaCollector;
import org.garvora.collectors.ssrs.PBIRSCollector;
import org.garvora.collectors.ssrs.SSRSCollector;

import world.data.catalog.collector.CatalogCurationUtil;
import world.data.catalog.config.DWCCConfig;
import world.data.catalog.model.PROV;
import world.data.catalog.util.Digests;
import world.data.catalog.util.RdfUtil;
import world.data.dwec.DWEC;

/**
 * Base post-transformation that maps KOS output to DWEC and then adds curation, source, agent and
 * external URL data. Subclasses override single steps or add edges after calling transform.
 */
@Slf4j
@SuppressWarnings("unused")
public class KosDwecMapperTransformation {
  private static final String DWEC_EXTERNAL_URL_NS = "https://dwec.data.world/v0/kos-external-url/";

  /**
   * One mapper is shared by all instances, since its query and ontology are static.
   */
  protected static final KosDwecMapper MAPPER = new KosDwecMapper();

  /**
   * Collectors listed here get this mapping with no additions. Other collectors are registered on
   * subclasses.
   */
  @CollectorPostTransformation(appliesToCollectors = {
      AdfCollector.class,
      AdlsGen2Collector.class,
      ConfluentCloudCollector.class,
      ConfluentLocalCollector.class,
      DynamoDbCollector.class,
      FivetranCollector.class,
      GrafanaCollector.class,
      InfluxDbCollector.class,
      MinimalCollector.class,
      MonteCarloCollector.class,
      PBIRSCollector.class,
      QuickSightCollector.class,
      ReltioCollector.class,
      S3Collector.class,
      SigmaCollector.class,
      SSRSCollector.class
  })
  public Model transform(Model inputModel) {
    // The mapping must come first, because every later step looks up DWEC types it produces:
    // DatabaseSchema, Database, CatalogCuration and Collector.
    Model transformedModel = MAPPER.mapKosModelToDwecModel(inputModel);
    // The input model is passed as well, because table and view typing is read from its KOS types.
    addMappingFromDatabaseToTable(transformedModel, inputModel);
    addCatalogCurationProperties(transformedModel);
    addCollectorAsSource(transformedModel);
    addCollectorTitle(transformedModel);
    addDwccSoftwareAgent(transformedModel);
    mapKosExternalUrl(transformedModel);
    return transformedModel;
  }

  /**
   * The generic KOS model we utilize as an intermediate step in this pipeline may not attach tables and views explicitly
   * to a parent database if the only context we are provided of a database is implicit (i.e., the URI of the resource
   * uses the database name as in namespace). We will attempt to resolve those params here if we can.
   * <p>
   * This is somewhat fragile logic, so this method is protected and may be overridden by subclasses if it doesn't work.
   *
   * @param transformedModel The transformed model
   * @param inputModel The KOS input model
   */
  protected void addMappingFromDatabaseToTable(Model transformedModel, Model inputModel) {
    // first we find out if we are missing edges from database to table and view for any db/schema present...
    transformedModel.getGraph()
        .find(Node.ANY, RDF.type.asNode(), DWEC.DatabaseSchema.asNode())
        .forEach(t -> {
          // we found a schema, we should detect any db...
          Node schema = t.getSubject();
          // Only isPartOf targets typed dwec:Database get the extra edges. For example, if table T
          // isPartOf schema S, S isPartOf database D, and T is a KOS DatabaseTable in the input,
          // then T isPartOf D is added.
          transformedModel.getGraph()
              .find(schema, DCTerms.isPartOf.asNode(), Node.ANY)
              .forEach(dbTriple -> {
                Node database = dbTriple.getObject();
                if (transformedModel.getGraph().contains(database, RDF.type.asNode(), DWEC.Database.asNode())) {
                  transformedModel.getGraph()
                      .find(Node.ANY, DCTerms.isPartOf.asNode(), schema)
                      .forEach(tv -> {
                        // we found an explicit relationship between the resource and the schema; if the input
                        // model types it as a table or view, also attach it to the database with DCT.isPartOf
                        Node tableOrView = tv.getSubject();
                        if (nodeIsViewOrTableInModel(tableOrView, inputModel)) {
                          transformedModel.add(
                              transformedModel.createResource(tableOrView.getURI()),
                              DCTerms.isPartOf,
                              transformedModel.createResource(database.getURI())
                          );
                        }
                      });
                }
              });
        });

  }


  /**
   * The default ("") namespace prefix serves as the IRI base. Jena returns null for it when no
   * such prefix is set.
   */
  protected void addCatalogCurationProperties(Model model) {
    Resource catalogCurationResource = getCatalogCurationResource(model);
    if (catalogCurationResource != null) {
      String iriBase = model.getNsPrefixURI("");
      CatalogCurationUtil.addSummaryStatsProperties(model, catalogCurationResource, iriBase);
    }
  }

  /**
   * Returns the first dwec:CatalogCuration subject, or logs an error and returns null.
   */
  private Resource getCatalogCurationResource(Model model) {
    Triple catalogTriple = findTriple(model, Node.ANY, RDF.type.asNode(), DWEC.CatalogCuration.asNode());
    if (catalogTriple == null) {
      log.error(
          "Unable to find dwec:CatalogCuration record in transformed model. No catalog curation properties will be added to the catalog.");
      return null;
    }
    return getSubjectResource(model, catalogTriple);
  }

  /**
   * No ordering is applied, so when several triples match, any one of them may be returned.
   */
  private Triple findTriple(Model model, Node subject, Node predicate, Node object) {
    List<Triple> catalogTriples = model.getGraph().find(subject, predicate, object).toList();
    return catalogTriples.isEmpty() ? null : catalogTriples.get(0);
  }

  /**
   * Checks KOS types in the given model for table, view and materialized view.
   */
  protected boolean nodeIsViewOrTableInModel(Node node, Model model) {
    return model.getGraph().contains(node, RDF.type.asNode(), KosTerms.DatabaseTable.asNode())
        || model.getGraph().contains(node, RDF.type.asNode(), KosTerms.DatabaseView.asNode())
        || model.getGraph().contains(node, RDF.type.asNode(), KosTerms.DatabaseMaterializedView.asNode());
  }

  /**
   * Returns the first dwec:Collector subject, or null if there is none. The JDBC subclass
   * overrides this with a fixed IRI.
   */
  protected Resource getSourceResource(Model model) {
    Triple collectorTriple = findTriple(model, Node.ANY, RDF.type.asNode(), DWEC.Collector.asNode());
    return collectorTriple == null ? null : getSubjectResource(model, collectorTriple);
  }

  private Resource getSubjectResource(Model model, Triple triple) {
    return model.asRDFNode(triple.getSubject()).asResource();
  }

  //sets collector as source
  protected void addCollectorAsSource(Model model) {
    // Nothing is added when no collector resource is found.
    Resource collector = getSourceResource(model);
    if (collector != null) {
      model.add(collector, RDF.type, DWEC.Source);
    }
  }

  //sets collector display name as title for collector
  protected void addCollectorTitle(Model model) {
    // Only the first display-name triple is used. Its value becomes the title of the source
    // resource, if one exists, and of the resource carrying the name.
    Triple collectorNameTriple = findTriple(model, Node.ANY, KosCollectorsTerms.collectorDisplayName.asNode(), Node.ANY);
    if (collectorNameTriple != null) {
      String collectorName = collectorNameTriple.getObject().getLiteralValue().toString();
      Resource sourceResource = getSourceResource(model);
      if (sourceResource != null) {
        model.add(sourceResource, DCTerms.title, collectorName);
      }
      model.add(getSubjectResource(model, collectorNameTriple), DCTerms.title, collectorName);
    }
  }

  /**
   * The agent IRI is built from Maven coordinates and version, so each build is its own agent. For
   * example, group g, artifact a and version 1.0 give ".../software/g.a.1.0", under the "dwcc"
   * prefix.
   */
  protected void addDwccSoftwareAgent(Model model) {
    model.setNsPrefix("dwcc", "https://dwcc.data.world/v0/software/");
    Resource softwareAgentResource = getSoftwareAgentResource(model);
    model.add(softwareAgentResource, RDF.type, PROV.SoftwareAgent);

    Resource catalogCurationResource = getCatalogCurationResource(model);
    if (catalogCurationResource != null) {
      model.add(catalogCurationResource, PROV.wasAssociatedWith, softwareAgentResource);
    }
  }

  protected Resource getSoftwareAgentResource(Model model) {
    return model.createResource(
        "https://dwcc.data.world/v0/software/" + DWCCConfig.getMavenGroupId()
            + "." + DWCCConfig.getMavenArtifactId()
            + "." + DWCCConfig.getVersion());
  }

  /**
   * Only xsd:anyURI literals that java.net.URL accepts are mapped. Each one becomes a
   * dwec:ExternalResource linked from its subject by dwec:source. Other values are logged and
   * skipped.
   */
  private void mapKosExternalUrl(Model model) {
    model.getGraph().find(Node.ANY, KosTerms.externalUrl.asNode(), Node.ANY)
        .forEach(triple -> {
          Node object = triple.getObject();
          if (object.isLiteral() && XSDDatatype.XSDanyURI.equals(object.getLiteralDatatype())) {
            String kosUrl = object.getLiteralValue().toString();
            try {
              // The URL is constructed only to validate it. A value with no protocol or an unknown
              // protocol throws MalformedURLException.
              new URL(kosUrl);
              Resource resource = getSubjectResource(model, triple);
              Resource externalResource = model.createResource(coinKosUrlIRI(kosUrl));
              model.add(resource, DWEC.source, externalResource);
              model.add(externalResource, RDF.type, DWEC.ExternalResource);
              model.add(externalResource, DWEC.externalUrl, RdfUtil.makeAnyUriLiteral(model, kosUrl));
              // The prefix is registered only once at least one URL has been mapped. Setting it
              // again has no further effect.
              model.setNsPrefix("dwec-kos-external-url", DWEC_EXTERNAL_URL_NS);
            } catch (MalformedURLException e) {
              log.warn("Cannot transform kos:externalUrl for resource "
                  + triple.getSubject().getURI() + " because object value is not a valid URL: " + kosUrl);
            }
          } else {
            log.warn("Cannot transform kos:externalUrl for resource "
                + triple.getSubject().getURI() + " because object value is not a literal URL.");
          }
        });
  }

  /**
   * The IRI is the namespace plus the Digests.md5 of the URL. Resources sharing one URL therefore
   * share one external resource.
   */
  private static String coinKosUrlIRI(String kosUrl) {
    return DWEC_EXTERNAL_URL_NS + Digests.md5(kosUrl);
  }
}
