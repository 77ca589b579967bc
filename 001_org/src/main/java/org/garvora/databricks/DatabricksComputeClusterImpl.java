/*
 * Concrete cluster resource. The constructor hands the model, the IRI and the cluster type term to
 * the inherited base. validate checks the stored cluster properties against expected XSD datatypes
 * or a range class, and throws KosValidationException with the collected messages when one fails.
 */
package org.garvora.databricks;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.DatabricksKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class DatabricksComputeClusterImpl
    extends KosStatefulResourceGenerator.Impl
    implements DatabricksComputeCluster {

  /**
   * Differs from DatabricksFolderImpl only in the type term passed to super.
   */
  public DatabricksComputeClusterImpl(Model model, String iri) {
    super(model, iri, DatabricksKosTerms.DatabricksComputeCluster);
  }

  @Override
  public DatabricksComputeCluster validate() throws KosValidationException {
    // Because each check is joined with &&, the first check that returns false stops all later
    // ones. For example, if autoscaleMaxWorkers fails, the ten checks after it never run, so
    // errors holds nothing from them.
    boolean valid = true;
    List<String> errors = new ArrayList<>();
    //Datatype properties
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/autoTerminationMinutes", "http://www.w3.org/2001/XMLSchema#int", errors);
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/autoscaleMaxWorkers", "http://www.w3.org/2001/XMLSchema#int", errors);
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/autoscaleMinWorkers", "http://www.w3.org/2001/XMLSchema#int", errors);
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/clusterDockerImageUrl", "http://www.w3.org/2001/XMLSchema#string", errors);
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/clusterDriverNodeTypeId", "http://www.w3.org/2001/XMLSchema#string", errors);
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/clusterNodeTypeId", "http://www.w3.org/2001/XMLSchema#string", errors);
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/clusterNumWorkers", "http://www.w3.org/2001/XMLSchema#int", errors);
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/clusterSparkConfig", "http://www.w3.org/2001/XMLSchema#string", errors);
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/clusterSparkVersion", "http://www.w3.org/2001/XMLSchema#string", errors);
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/enableElasticDisk", "http://www.w3.org/2001/XMLSchema#boolean", errors);
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/enableLocalDiskEncryption", "http://www.w3.org/2001/XMLSchema#boolean", errors);
    //Object properties
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/hasAwsAttributes", "https://open-kos.org/ext/kos-databricks/ClusterAwsAttributes", errors);
    // Failure is reported by throwing rather than by a return value, so callers must handle
    // KosValidationException; on success this is returned for chaining.
    if (!valid) {
      throw new KosValidationException(errors);
    }
    return this;
  }
}
