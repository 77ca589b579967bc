/*
 * Maps the three badge labels found in Sigma JSON to fixed catalog resources, so a deserialized
 * badge can be written to the graph through getResource.
 */
package org.garvora.collectors.sigma;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.apache.jena.rdf.model.Resource;
import org.garvora.SigmaKosTerms;

public enum SigmaBadgeType {
        @JsonProperty("Endorsed")
        ENDORSED(SigmaKosTerms.SIGMA_BADGE_ENDORSED),
        @JsonProperty("Warning")
        WARNING(SigmaKosTerms.SIGMA_BADGE_WARNING),
        @JsonProperty("Deprecated")
        DEPRECATED(SigmaKosTerms.SIGMA_BADGE_DEPRECATED);

        /**
         * Set once per constant and never changed afterwards.
         */
        private final Resource resource;

        SigmaBadgeType(Resource resource) {
            this.resource = resource;
        }

        public Resource getResource() {
            return resource;
        }
    }
