/*
 * Gives a data source resource fluent setters for two references: its data-source type and its
 * status. Each can be given as an enum constant, a Jena Resource, a String, an Iterable or a
 * Supplier. All overloads delegate to setReference with the matching property term and return the
 * data source so calls can be chained.
 */
package org.garvora.aws.quicksight;

import java.util.function.Supplier;

import org.garvora.AWSQuickSightKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.aws.AwsResource;
import org.garvora.kos.DataResource;
import org.garvora.kos.Resource;
import org.garvora.kos.TabularDataSource;

public interface QuickSightDataSource extends KosStatefulResourceGenerator, AwsResource, TabularDataSource, DataResource, Resource {
	// https://open-kos.org/ext/kos-aws-quicksight/hasDataSourceType -> DataSourceType
	// Defining the type of an QuickSight Data Source
	default QuickSightDataSource hasDataSourceType(AWSQuickSightKosTerms.DataSourceTypeEnum reference) {
		// The enum constant goes straight to setReference; validate later expects a DataSourceType
		// target for this property.
		return (QuickSightDataSource) setReference(AWSQuickSightKosTerms.hasDataSourceType, reference);
	}
	default QuickSightDataSource hasDataSourceType(org.apache.jena.rdf.model.Resource reference) {
		return (QuickSightDataSource) setReference(AWSQuickSightKosTerms.hasDataSourceType, reference);
	}
	default QuickSightDataSource hasDataSourceType(String reference) {
		return (QuickSightDataSource) setReference(AWSQuickSightKosTerms.hasDataSourceType, reference);
	}
	default QuickSightDataSource hasDataSourceType(Iterable references) {
		// Calls setReference once per element and ignores its return. An empty iterable makes no
		// calls and still returns this.
		references.forEach((ref) -> setReference(AWSQuickSightKosTerms.hasDataSourceType, ref));
		return this;
	}
	default QuickSightDataSource hasDataSourceType(Supplier supplier) {
		// Only NullPointerException is swallowed, whether it comes from supplier.get() or from
		// setReference; any other exception propagates to the caller.
		try { setReference(AWSQuickSightKosTerms.hasDataSourceType, supplier.get()); } catch (NullPointerException _n) {}; return this;
	}
	// https://open-kos.org/ext/kos-aws-quicksight/hasStatus -> QuickSightResourceStatus
	// Defining the Status of an AWS QuickSight Datasource
	default QuickSightDataSource hasStatus(AWSQuickSightKosTerms.QuickSightResourceStatusEnum reference) {
		// Shares the hasStatus term and the status enum with the analysis and dashboard
		// interfaces.
		return (QuickSightDataSource) setReference(AWSQuickSightKosTerms.hasStatus, reference);
	}
	default QuickSightDataSource hasStatus(org.apache.jena.rdf.model.Resource reference) {
		return (QuickSightDataSource) setReference(AWSQuickSightKosTerms.hasStatus, reference);
	}
	default QuickSightDataSource hasStatus(String reference) {
		return (QuickSightDataSource) setReference(AWSQuickSightKosTerms.hasStatus, reference);
	}
	default QuickSightDataSource hasStatus(Iterable references) {
		references.forEach((ref) -> setReference(AWSQuickSightKosTerms.hasStatus, ref));
		return this;
	}
	default QuickSightDataSource hasStatus(Supplier supplier) {
		try { setReference(AWSQuickSightKosTerms.hasStatus, supplier.get()); } catch (NullPointerException _n) {}; return this;
	}
}
