/*
 * Holds the command-line options shared by the collect commands: catalog name, base URI, output
 * directory, an optional SPARQL post-processing file, a dry-run flag and collector metadata pairs.
 * picocli fills these fields, and the three methods marked for the pre-collection phase then read
 * them: one logs runtime details, one checks that the output directory exists, and one parses the
 * SPARQL file early. After collection, postProcess reads the same SPARQL file again, applies it to
 * the emitted graph and rebuilds its namespace prefixes.
 */
package world.data.catalog.cli;

import com.sun.management.HotSpotDiagnosticMXBean;
import com.sun.management.VMOption;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.io.IOUtils;
import org.apache.jena.query.Query;
import org.apache.jena.query.QueryFactory;
import org.apache.jena.rdf.model.Model;
import org.garvora.CollectorException;
import org.garvora.annotations.KosCliMixin;
import org.garvora.annotations.KosCliMixinOperation;
import org.garvora.util.RdfUtil;
import org.garvora.util.SparqlUtil;

import picocli.CommandLine;

import world.data.catalog.collector.CatalogCollector;
import world.data.catalog.config.DWCCConfig;

@KosCliMixin @Data @Slf4j
public class CollectOptionsMixin {
  /**
   * Required, so picocli rejects a command line that lacks it before any mixin operation runs.
   */
  @CommandLine.Option(names={"--name", "-n"},
                      required=true,
                      description="The name of the catalog - this will be used to generate the ID for the catalog as well as the filename into which the catalog file will be written")
  String catalogName;

  @CommandLine.Option(names={"--base", "-b"},
                      description="The base URI to use as the namespace for any URIs generated (must specify this OR --agent)")
  URI base;

  /**
   * Defaults to ".", so when picocli parses the arguments the directory falls back to the current
   * working directory rather than null.
   */
  @CommandLine.Option(names={"--output", "-o"},
                      defaultValue=".",
                      description="The output directory into which any catalog files should be written")
  File outputDir;

  @CommandLine.Option(names={"--post-process-sparql", "-z"},
                      description="A file containing a sparql query to execute to transform the catalog graph emitted by the collector")
  File postProcessSparql;

  @CommandLine.Option(names="--dry-run",
                      description="Specify this option to run the collector in dry run mode to test the connection " +
                                  "details provided. No metadata is harvested in dry run mode.")
  boolean dryRun;

  @CommandLine.Option(names="--collector-metadata",
                      description="Name-value pairs that the collector will write to the emitted catalog graph, " +
                                  "which can then be read and used by downstream processes or tools. Use the " +
                                  "parameter multiple times for multiple properties. " +
                                  "E.g. --collector-metadata property1=value1 --collector-metadata property2=value2.")
  List<String> collectorMetadata;

  @KosCliMixinOperation(executeAt= KosCliMixinOperation.CollectionPhase.PRE_COLLECTION)
  public void logRunInformation() {
    log.info("Running DWCC version " + DWCCConfig.getVersion());
    log.info("Runtime OS name " + System.getProperty("os.name"));
    log.info("Runtime OS version " + System.getProperty("os.version"));
    log.info("Runtime platform architecture: " + System.getProperty("os.arch"));

    // maxMemory is in bytes; dividing by 1024 three times gives gigabytes as a double, for example
    // 4294967296 bytes becomes 4.0GB.
    log.debug("Maximum memory available to the JVM: "
            + (Runtime.getRuntime().maxMemory() / 1024.0 / 1024.0 / 1024.0) + "GB");

    // Any failure while reading the HotSpot bean only produces a debug message, so gathering
    // diagnostics never stops the run.
    try {
      HotSpotDiagnosticMXBean mxBean = ManagementFactory.getPlatformMXBean(HotSpotDiagnosticMXBean.class);
      if (mxBean != null) {
        VMOption value = mxBean.getVMOption("ThreadStackSize");
        log.debug("Maximum JVM stack size: " + (value != null ? value.getValue() + "KB" : "not available"));
      }
    }
    catch (Exception e){
      log.debug("Unable to get maximum JVM stack size, an exception occurred: " + e.getMessage());
    }

  }

  @KosCliMixinOperation(executeAt=KosCliMixinOperation.CollectionPhase.PRE_COLLECTION)
  public void validateOutputDirectory() {
    // Only existence is checked, so a path that names an existing regular file also passes.
    if (outputDir != null && !outputDir.exists()) {
      log.error("The selected output directory: \""  + outputDir.getAbsolutePath() + "\" does not exist. " +
        "If running from a jar, verify the path is correct and can be accessed from the current user and " +
        "directory. " +
        "If running a docker command, the recommendation is to mount the /dwcc-output directory from the " +
        "container to a directory on the local filesystem and then use \"/dwcc-output\" as the \"-o\"/\"--output\" " +
        "option. For example: \"--mount type=bind,source=/tmp,target=/dwcc-output\" and \"--output /dwcc-output\", " +
        "where \"/tmp\" is a directory on the local computer and \"/dwcc-output\" is the directory on the docker " +
        "container executing the command."
      );
      // The full explanation goes to the log, and the exception message only points there.
      throw new CollectorException("Unable to execute the collector command, " +
        "see the log for more information.");
    }
  }

  @KosCliMixinOperation(executeAt=KosCliMixinOperation.CollectionPhase.PRE_COLLECTION)
  public void validatePostProcessSparql() {
    if (postProcessSparql != null) {
      try {
        // The parsed query is discarded; parsing here only makes a missing file or bad syntax fail
        // before any metadata is harvested. Both cases end in the catch below, since it catches
        // every Exception.
        QueryFactory.create(IOUtils.toString(new FileReader(postProcessSparql)));
      }
      catch(Exception e){
        log.error("Error parsing post-process sparql query " + postProcessSparql, e);
        throw new CollectorException("Unable to execute the collector command " +
          "due to invalid/missing post-process SPARQL query, " +
          "see the log for more information.");
      }
    }
  }

  /**
   * Returns the input model unchanged when no query file is set. Otherwise it returns the model
   * produced by running the query, which means the file is read and parsed a second time here.
   */
  Model postProcess(Model model) throws IOException {
    Model ret = model;

    if (postProcessSparql != null) {
      log.info("Post-processing catalog graph with sparql query at " + postProcessSparql);
      Query query = QueryFactory.create(IOUtils.toString(new FileReader(postProcessSparql)));
      ret = SparqlUtil.executeSparqlQuery(query, model);
      //restore namespace prefixes as the sparql querty processing above might have
      //lost some by simply referencing a prefix or otherwise
      Map<String, String> prefixes = new HashMap<>(model.getNsPrefixMap());
      prefixes.putAll(CatalogCollector.NS_MAP);
      ret.setNsPrefixes(prefixes);
      // Runs after the merge, so it works on the full merged prefix set of the result model.
      RdfUtil.removeUnusedNamespacePrefixes(ret);
    }

    return ret;
  }
}
