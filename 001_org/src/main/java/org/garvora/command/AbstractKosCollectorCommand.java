/*
 * Runs a catalog collector from the command line. Picocli fills the option fields. Then run()
 * checks any post-process SPARQL file, asks the subclass for a collector and collects with the
 * subclass's config. It then hands the resulting RDF model to handleModelOutput, which can rewrite
 * the model with the query, reset its namespace prefixes, and write it to a file or to standard
 * output. The catalogModel field is the shared state: run() stores the collector's raw model
 * there, and outside dry run it is replaced by the post-processed model, so getCatalogModel is
 * only meaningful after run().
 */
package org.garvora.command;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;

import org.apache.commons.io.IOUtils;
import org.apache.jena.query.Query;
import org.apache.jena.query.QueryFactory;
import org.apache.jena.rdf.model.Model;
import org.garvora.KosCollector;
import org.garvora.KosCollectorConfig;
import org.garvora.KosTerms;
import org.garvora.util.RdfUtil;
import org.garvora.util.SparqlUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import picocli.CommandLine;

/**
 * T is the config handed to the collector, and S is the collector type that subclasses build in
 * makeCollector.
 */
public abstract class AbstractKosCollectorCommand<T extends KosCollectorConfig, S extends KosCollector<T>> implements KosCollectorCommand<T> {

  private static final Logger log =
      LoggerFactory.getLogger(AbstractKosCollectorCommand.class);

  @CommandLine.Option(names = {"--context", "-c"},
                      description = "A value used by the collector to ensure uniqueness of IRIs")
  private String context;
  /**
   * Picocli rejects the command line before run() is reached if this option or the catalog name is
   * missing.
   */
  @CommandLine.Option(names = {"--iri-base", "-b"},
                      description = "The base of IRIs in the catalog",
                      required = true)
  private String iriBase;
  @CommandLine.Option(names = {"--catalog-name", "-n"},
                      description = "The name (title) of the catalog",
                      required = true)
  private String catalogName;
  @CommandLine.Option(names = {"--output", "-o"},
                      description = "The file where catalog RDF output will be written (standard output if not specified)")
  private File outputLocation;
  @CommandLine.Option(names = {"--post-process-sparql", "-z"},
                      description = "The path to a file containing a sparql query to execute to transform the catalog graph emitted by the collector")
  private File postProcessSparql;
  @CommandLine.Option(names = "--dry-run",
                      description = "Specify this option to run the collector in dry run mode to test the connection details provided. No metadata is harvested in dry run mode.")
  private boolean dryRun;
  /**
   * Each entry is one name=value string, and picocli adds one entry per use of the option.
   */
  @CommandLine.Option(names = "--collector-metadata",
                      description = "Name-value pairs that the collector will write to the emitted catalog graph, which can then be read and used by downstream processes or tools. Use the parameter multiple times for multiple properties. E.g. --collector-metadata property1=value1 --collector-metadata property2=value2.")
  private List<String> collectorMetadata;

  /**
   * Null until run() has collected; it holds the collector's model first and, unless in dry run,
   * the post-processed model afterwards.
   */
  private Model catalogModel;


  protected final void handleModelOutput(Model catalogModel, T config) throws IOException {

    // In dry run nothing is written, and the field keeps the unprocessed model that run() stored.
    if (isDryRun()) {
      return;
    }

    this.catalogModel = postProcess(catalogModel);

    // A null output location sends the serialized graph to standard output instead of a file.
    RdfUtil.write(outputLocation == null ? System.out : new FileOutputStream(outputLocation), this.catalogModel.getGraph());
  }

  @Override
  public final void run() {

    // The query file is parsed before collecting, so a bad file stops the command before any
    // harvesting. This path only logs an error and returns normally; it does not throw.
    if (postProcessSparql != null && sparqlFileInvalid()) {
      log.error("Post-process sparql file " + postProcessSparql + " not found or invalid, no catalog will be collected");
    }
    else {
      S collector = makeCollector();
      final T config = getConfig();
      // This class itself checks dryRun only when handling output, so collect is called in dry run
      // mode as well.
      collector.collect(config);
      // Stored before output handling so that getCatalogModel returns the collector's model even
      // when dry run skips post-processing.
      catalogModel = collector.getCatalogModel();

      try {
        handleModelOutput(catalogModel, config);
      } catch (Exception e) {
        // Runnable.run cannot throw checked exceptions, so IO or query failures come out wrapped
        // in a RuntimeException.
        throw new RuntimeException(e);
      }
    }
  }

  protected abstract S makeCollector();

  /**
   * Returns true when the file cannot be read or its text does not parse as a SPARQL query, and
   * logs the cause as a warning.
   */
  private boolean sparqlFileInvalid() {

    boolean ret = false;

    try {
      QueryFactory.create(IOUtils.toString(new FileReader(postProcessSparql)));
    } catch (Exception e) {
      ret = true;
      log.warn("Error parsing post-process sparql query " + postProcessSparql, e);
    }

    return ret;
  }


  /**
   * With no query file, the input model is returned as is. Otherwise the file is read and parsed
   * again, and the query's result model replaces the input.
   */
  private Model postProcess(Model model) throws IOException {
    Model ret = model;
    if (postProcessSparql != null) {
      log.info("Post-processing catalog graph with sparql query at " + postProcessSparql);
      final Query query = QueryFactory.create(IOUtils.toString(new FileReader(postProcessSparql)));
      ret = SparqlUtil.executeSparqlQuery(query, model);
      // The canonical prefix map is set before pruning, so whatever prefixes the query result
      // carried are replaced before removeUnusedNamespacePrefixes runs.
      ret.setNsPrefixes(KosTerms.CANONICAL_NS_MAP);
      RdfUtil.removeUnusedNamespacePrefixes(ret);
    }

    return ret;
  }


  public String getContext() {
    return context;
  }

  public void setContext(String context) {
    this.context = context;
  }

  public String getIriBase() {
    return iriBase;
  }

  public void setIriBase(String iriBase) {
    this.iriBase = iriBase;
  }

  @Override
  public String getCatalogName() {
    return catalogName;
  }

  public void setCatalogName(String catalogName) {
    this.catalogName = catalogName;
  }

  public File getOutputLocation() {
    return outputLocation;
  }

  public void setOutputLocation(File outputLocation) {
    this.outputLocation = outputLocation;
  }

  public File getPostProcessSparql() {
    return postProcessSparql;
  }

  public void setPostProcessSparql(File postProcessSparql) {
    this.postProcessSparql = postProcessSparql;
  }

  public boolean isDryRun() {
    return dryRun;
  }

  public void setDryRun(boolean dryRun) {
    this.dryRun = dryRun;
  }

  public List<String> getCollectorMetadata() {
    return collectorMetadata;
  }

  public void setCollectorMetadata(List<String> collectorMetadata) {
    this.collectorMetadata = collectorMetadata;
  }

  @Override
  public Model getCatalogModel() {
    return catalogModel;
  }
}
