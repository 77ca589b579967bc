/*
 * Links a dbt Cloud run through setReference, under generatedArtifactsFor, to a DbtProject from
 * the dbt package. The run also has the hasProject setters from DbtCloudResource.
 */
package org.garvora.dbt_cloud;

import java.util.function.Supplier;

import org.garvora.DbtCloudKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.dbt.DbtProject;
import org.garvora.kos.Resource;

public interface Run extends KosStatefulResourceGenerator, DbtCloudResource, Resource {

    public default Run generatedArtifactsFor(DbtProject reference) {
        return (Run) setReference(DbtCloudKosTerms.generatedArtifactsFor, reference);
    }

    public default Run generatedArtifactsFor(org.apache.jena.rdf.model.Resource reference) {
        return (Run) setReference(DbtCloudKosTerms.generatedArtifactsFor, reference);
    }

    public default Run generatedArtifactsFor(String reference) {
        return (Run) setReference(DbtCloudKosTerms.generatedArtifactsFor, reference);
    }
      public default Run generatedArtifactsFor(Iterable references) {
        references.forEach(ref -> setReference(DbtCloudKosTerms.generatedArtifactsFor, ref));
        return this;
    }

    /**
     * Only NullPointerException is caught, so a null supplier is ignored. Any other exception from
     * get or setReference propagates.
     */
    public default Run generatedArtifactsFor(Supplier supplier) {
        try {
            setReference(DbtCloudKosTerms.generatedArtifactsFor, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
