/*
 * Links a dbt Cloud resource to its project through the inherited setReference under the
 * hasProject term. The link can be given as a Project, a Jena Resource, a string, an Iterable or a
 * Supplier, and each overload returns this.
 */
package org.garvora.dbt_cloud;

import java.util.function.Supplier;

import org.garvora.DbtCloudKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface DbtCloudResource extends KosStatefulResourceGenerator, Resource {

    public default DbtCloudResource hasProject(Project reference) {
        return (DbtCloudResource) setReference(DbtCloudKosTerms.hasProject, reference);
    }

    public default DbtCloudResource hasProject(org.apache.jena.rdf.model.Resource reference) {
        return (DbtCloudResource) setReference(DbtCloudKosTerms.hasProject, reference);
    }

    public default DbtCloudResource hasProject(String reference) {
        return (DbtCloudResource) setReference(DbtCloudKosTerms.hasProject, reference);
    }
      public default DbtCloudResource hasProject(Iterable references) {
        references.forEach(ref -> setReference(DbtCloudKosTerms.hasProject, ref));
        return this;
    }

    /**
     * Only NullPointerException is caught, whether it comes from a null supplier, from get or from
     * setReference. Any other exception propagates to the caller. In both outcomes that return,
     * the method returns this.
     */
    public default DbtCloudResource hasProject(Supplier supplier) {
        try {
            setReference(DbtCloudKosTerms.hasProject, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
