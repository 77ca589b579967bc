/*
 * Converts a KOS RDF model into DWEC metadata by running one SPARQL CONSTRUCT query loaded from
 * the classpath. The query runs over a dataset whose default graph is the KOS input and whose
 * named graph holds a shared ontology. Both the ontology and the query text are built once, when
 * the class loads, and every call reuses them.
 */
package world.data.catalog.collector.kos;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.jena.ontology.OntModel;
import org.apache.jena.query.Dataset;
import org.apache.jena.query.DatasetFactory;
import org.apache.jena.query.QueryExecution;
import org.apache.jena.query.QueryExecutionFactory;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.riot.Lang;
import org.apache.jena.riot.RDFParserBuilder;
import org.garvora.KosTerms;

/**
 * Maps KOS output to DWEC
 */
@Slf4j
public class KosDwecMapper {

  /**
   * Shared by all calls; the static block fills it from the KOS vocabulary and then the mapping
   * file.
   */
  private static final OntModel KOS_ONTOLOGY = ModelFactory.createOntologyModel();
  private static final String TRANSFORM_QUERY = new BufferedReader(
      new InputStreamReader(
          KosDwecMapper.class.getResourceAsStream("/world/data/catalog/collector/kos/mapKosModelToDwecModel.sparql"),
          StandardCharsets.UTF_8)).lines()
      .collect(Collectors.joining("\n"));

  static {
    // Both Turtle files are parsed into the same model in order; an exception here fails class
    // initialization, so no mapper can be used.
    RDFParserBuilder.create()
        .lang(Lang.TURTLE)
        .source(KosTerms.class.getResourceAsStream("/org/garvora/kos.ttl"))
        .build()
        .parse(KOS_ONTOLOGY);
    RDFParserBuilder.create()
        .lang(Lang.TURTLE)
        .source(KosDwecMapper.class.getResourceAsStream("/world/data/catalog/collector/kos/kosDwecMapping.ttl"))
        .build()
        .parse(KOS_ONTOLOGY);
  }


  /**
   * Maps KOS output to DWEC
   *
   * @param kosModel The KOS model
   * @param dwecModel The model to write DWEC metadata into.
   * @return The dwecModel passed in as a parameter now containing the transformed metadata.
   */
  public Model mapKosModelToDwecModel(Model kosModel, Model dwecModel) {
    Dataset dataset = DatasetFactory.create(kosModel);
    // The ontology is exposed as a named graph under the KOS schema IRI, so the query can reach it
    // with a GRAPH clause while the input stays the default graph.
    dataset.addNamedModel("https://open-kos.org/schema/", KOS_ONTOLOGY);
    QueryExecution transformQuery = QueryExecutionFactory.create(TRANSFORM_QUERY, dataset);
    // Constructed triples are added to dwecModel, so any triples it already holds are kept.
    transformQuery.execConstruct(dwecModel);
    return dwecModel;
  }

  /**
   * Writes into a new, empty in-memory model.
   */
  public Model mapKosModelToDwecModel(Model kosModel) {
    return mapKosModelToDwecModel(kosModel, ModelFactory.createDefaultModel());
  }
}
