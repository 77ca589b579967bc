/*
 * Fluent setters that record cluster attributes as literal properties on a stateful resource. Each
 * of the nine properties has four overloads: a plain String or Integer value, a Jena Literal, an
 * Iterable whose elements are each set in turn, and a Supplier whose value is fetched when the
 * setter is called. All of them call setLiteral with the property term from DatabricksKosTerms.
 * The numeric properties take Integer, which matches the xsd:int check in
 * ClusterAwsAttributesImpl.validate, while availability, ebsVolumeType and zoneId take String,
 * which is checked as xsd:string.
 */
package org.garvora.databricks;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.DatabricksKosTerms;
import org.garvora.KosStatefulResourceGenerator;

public interface ClusterAwsAttributes extends KosStatefulResourceGenerator {

    default ClusterAwsAttributes availability(String literal) {
        // The cast narrows the return type of setLiteral so that further ClusterAwsAttributes
        // setters can be chained.
        return (ClusterAwsAttributes) setLiteral(DatabricksKosTerms.availability, literal);
    }

    default ClusterAwsAttributes availability(Literal literal) {
        return (ClusterAwsAttributes) setLiteral(DatabricksKosTerms.availability, literal);
    }

    default ClusterAwsAttributes availability(Iterable literals) {
        // Elements are set one by one in iteration order. Because the Iterable is raw, each
        // element reaches setLiteral as an Object, and an empty Iterable leaves the resource
        // unchanged.
        literals.forEach(lit -> this.setLiteral(DatabricksKosTerms.availability, lit));
        return this;
    }

    /**
     * Any Throwable from supplier.get() or from setLiteral is caught, and the same resource is
     * returned either way, so the caller cannot tell from the result whether a value was set.
     */
    default ClusterAwsAttributes availability(Supplier supplier) {
        try {
            this.setLiteral(DatabricksKosTerms.availability, supplier.get());
            return this;
        } catch(NullPointerException e) {
            return this;
        } catch(Throwable e) {
            return this;
        }
    }

    /**
     * Integer overload; validation checks this property against xsd:int.
     */
    default ClusterAwsAttributes ebsVolumeCount(Integer literal) {
        return (ClusterAwsAttributes) setLiteral(DatabricksKosTerms.ebsVolumeCount, literal);
    }

    default ClusterAwsAttributes ebsVolumeCount(Literal literal) {
        return (ClusterAwsAttributes) setLiteral(DatabricksKosTerms.ebsVolumeCount, literal);
    }

    default ClusterAwsAttributes ebsVolumeCount(Iterable literals) {
        literals.forEach(lit -> this.setLiteral(DatabricksKosTerms.ebsVolumeCount, lit));
        return this;
    }

    /**
     * Same catching rules as the availability supplier: every exception is absorbed and this
     * resource is returned.
     */
    default ClusterAwsAttributes ebsVolumeCount(Supplier supplier) {
        try {
            this.setLiteral(DatabricksKosTerms.ebsVolumeCount, supplier.get());
            return this;
        } catch(NullPointerException e) {
            return this;
        } catch(Throwable e) {
            return this;
        }
    }

    /**
     * Integer overload; validation checks this property against xsd:int.
     */
    default ClusterAwsAttributes ebsVolumeIops(Integer literal) {
        return (ClusterAwsAttributes) setLiteral(DatabricksKosTerms.ebsVolumeIops, literal);
    }

    default ClusterAwsAttributes ebsVolumeIops(Literal literal) {
        return (ClusterAwsAttributes) setLiteral(DatabricksKosTerms.ebsVolumeIops, literal);
    }

    default ClusterAwsAttributes ebsVolumeIops(Iterable literals) {
        literals.forEach(lit -> this.setLiteral(DatabricksKosTerms.ebsVolumeIops, lit));
        return this;
    }

    default ClusterAwsAttributes ebsVolumeIops(Supplier supplier) {
        try {
            this.setLiteral(DatabricksKosTerms.ebsVolumeIops, supplier.get());
            return this;
        } catch(NullPointerException e) {
            return this;
        } catch(Throwable e) {
            return this;
        }
    }

    /**
     * Integer overload; validation checks this property against xsd:int. No range is enforced
     * here, so 0 or a negative value is stored as given.
     */
    default ClusterAwsAttributes ebsVolumeSize(Integer literal) {
        return (ClusterAwsAttributes) setLiteral(DatabricksKosTerms.ebsVolumeSize, literal);
    }

    default ClusterAwsAttributes ebsVolumeSize(Literal literal) {
        return (ClusterAwsAttributes) setLiteral(DatabricksKosTerms.ebsVolumeSize, literal);
    }

    default ClusterAwsAttributes ebsVolumeSize(Iterable literals) {
        literals.forEach(lit -> this.setLiteral(DatabricksKosTerms.ebsVolumeSize, lit));
        return this;
    }

    default ClusterAwsAttributes ebsVolumeSize(Supplier supplier) {
        try {
            this.setLiteral(DatabricksKosTerms.ebsVolumeSize, supplier.get());
            return this;
        } catch(NullPointerException e) {
            return this;
        } catch(Throwable e) {
            return this;
        }
    }

    /**
     * Integer overload; validation checks this property against xsd:int.
     */
    default ClusterAwsAttributes ebsVolumeThroughput(Integer literal) {
        return (ClusterAwsAttributes) setLiteral(DatabricksKosTerms.ebsVolumeThroughput, literal);
    }

    default ClusterAwsAttributes ebsVolumeThroughput(Literal literal) {
        return (ClusterAwsAttributes) setLiteral(DatabricksKosTerms.ebsVolumeThroughput, literal);
    }

    default ClusterAwsAttributes ebsVolumeThroughput(Iterable literals) {
        literals.forEach(lit -> this.setLiteral(DatabricksKosTerms.ebsVolumeThroughput, lit));
        return this;
    }

    default ClusterAwsAttributes ebsVolumeThroughput(Supplier supplier) {
        try {
            this.setLiteral(DatabricksKosTerms.ebsVolumeThroughput, supplier.get());
            return this;
        } catch(NullPointerException e) {
            return this;
        } catch(Throwable e) {
            return this;
        }
    }

    /**
     * String overload; validation checks this property against xsd:string.
     */
    default ClusterAwsAttributes ebsVolumeType(String literal) {
        return (ClusterAwsAttributes) setLiteral(DatabricksKosTerms.ebsVolumeType, literal);
    }

    default ClusterAwsAttributes ebsVolumeType(Literal literal) {
        return (ClusterAwsAttributes) setLiteral(DatabricksKosTerms.ebsVolumeType, literal);
    }

    default ClusterAwsAttributes ebsVolumeType(Iterable literals) {
        literals.forEach(lit -> this.setLiteral(DatabricksKosTerms.ebsVolumeType, lit));
        return this;
    }

    default ClusterAwsAttributes ebsVolumeType(Supplier supplier) {
        try {
            this.setLiteral(DatabricksKosTerms.ebsVolumeType, supplier.get());
            return this;
        } catch(NullPointerException e) {
            return this;
        } catch(Throwable e) {
            return this;
        }
    }

    /**
     * Integer overload; validation checks this property against xsd:int.
     */
    default ClusterAwsAttributes firstOnDemand(Integer literal) {
        return (ClusterAwsAttributes) setLiteral(DatabricksKosTerms.firstOnDemand, literal);
    }

    default ClusterAwsAttributes firstOnDemand(Literal literal) {
        return (ClusterAwsAttributes) setLiteral(DatabricksKosTerms.firstOnDemand, literal);
    }

    default ClusterAwsAttributes firstOnDemand(Iterable literals) {
        literals.forEach(lit -> this.setLiteral(DatabricksKosTerms.firstOnDemand, lit));
        return this;
    }

    default ClusterAwsAttributes firstOnDemand(Supplier supplier) {
        try {
            this.setLiteral(DatabricksKosTerms.firstOnDemand, supplier.get());
            return this;
        } catch(NullPointerException e) {
            return this;
        } catch(Throwable e) {
            return this;
        }
    }

    /**
     * The value passes through without any bounds check, so for example 150 is stored as 150.
     * Validation only checks the xsd:int datatype.
     */
    default ClusterAwsAttributes spotBidPricePercent(Integer literal) {
        return (ClusterAwsAttributes) setLiteral(DatabricksKosTerms.spotBidPricePercent, literal);
    }

    default ClusterAwsAttributes spotBidPricePercent(Literal literal) {
        return (ClusterAwsAttributes) setLiteral(DatabricksKosTerms.spotBidPricePercent, literal);
    }

    default ClusterAwsAttributes spotBidPricePercent(Iterable literals) {
        literals.forEach(lit -> this.setLiteral(DatabricksKosTerms.spotBidPricePercent, lit));
        return this;
    }

    default ClusterAwsAttributes spotBidPricePercent(Supplier supplier) {
        try {
            this.setLiteral(DatabricksKosTerms.spotBidPricePercent, supplier.get());
            return this;
        } catch(NullPointerException e) {
            return this;
        } catch(Throwable e) {
            return this;
        }
    }

    /**
     * String overload; validation checks this property against xsd:string.
     */
    default ClusterAwsAttributes zoneId(String literal) {
        return (ClusterAwsAttributes) setLiteral(DatabricksKosTerms.zoneId, literal);
    }

    default ClusterAwsAttributes zoneId(Literal literal) {
        return (ClusterAwsAttributes) setLiteral(DatabricksKosTerms.zoneId, literal);
    }

    default ClusterAwsAttributes zoneId(Iterable literals) {
        literals.forEach(lit -> this.setLiteral(DatabricksKosTerms.zoneId, lit));
        return this;
    }

    /**
     * Like every Supplier overload in this interface, it swallows any Throwable and returns this
     * resource.
     */
    default ClusterAwsAttributes zoneId(Supplier supplier) {
        try {
            this.setLiteral(DatabricksKosTerms.zoneId, supplier.get());
            return this;
        } catch(NullPointerException e) {
            return this;
        } catch(Throwable e) {
            return this;
        }
    }

}
