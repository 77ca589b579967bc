/*
 * Gives a dashboard resource fluent setters for three literal properties (version number, version
 * creation time and last publication time) and two references (status and the analysis it
 * publishes). Literal properties accept a Java value, a Jena Literal, an Iterable or a Supplier
 * and go through setLiteral. References accept an enum or typed target, a Jena Resource, a String,
 * an Iterable or a Supplier and go through setReference. Each call returns the dashboard for
 * chaining.
 */
package org.garvora.aws.quicksight;

import java.util.function.Supplier;

import org.apache.jena.datatypes.xsd.XSDDateTime;
import org.apache.jena.rdf.model.Literal;
import org.garvora.AWSQuickSightKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.aws.AwsResource;
import org.garvora.kos.AnalyticalResource;
import org.garvora.kos.Dashboard;
import org.garvora.kos.Resource;

public interface QuickSightDashboard extends KosStatefulResourceGenerator, AwsResource, Dashboard, AnalyticalResource, Resource {
	// https://open-kos.org/ext/kos-aws-quicksight/dashboardVersion -> Long
	default QuickSightDashboard dashboardVersion(Long literal) {
		// The Long is passed to setLiteral directly. The cast on the result works only if
		// setLiteral returns a QuickSightDashboard.
		return (QuickSightDashboard) setLiteral(AWSQuickSightKosTerms.dashboardVersion, literal);
	}
	default QuickSightDashboard dashboardVersion(Literal literal) {
		return (QuickSightDashboard) setLiteral(AWSQuickSightKosTerms.dashboardVersion, literal);
	}
	default QuickSightDashboard dashboardVersion(Iterable literals) {
		// Each element gets its own setLiteral call in iteration order, so a list holding versions
		// 3 and 4 causes two calls on the dashboardVersion term. The return values are ignored.
		literals.forEach((literal) -> setLiteral(AWSQuickSightKosTerms.dashboardVersion, literal));
		return this;
	}
	default QuickSightDashboard dashboardVersion(Supplier supplier) {
		// Unlike the reference Supplier overloads, this catches every Throwable from get() or
		// setLiteral, including errors, and returns the dashboard either way. A failing supplier
		// therefore gives the caller no signal.
		try {
			setLiteral(AWSQuickSightKosTerms.dashboardVersion, supplier.get());
			return this;
		} catch (NullPointerException e1) {
		} catch (Throwable t) { }
		return this;
	}
	// https://open-kos.org/ext/kos-aws-quicksight/dashboardVersionCreatedTime -> DateTime
	default QuickSightDashboard dashboardVersionCreatedTime(XSDDateTime literal) {
		// Takes Jena's XSDDateTime value, which matches the xsd:dateTime datatype that
		// QuickSightDashboardImpl.validate checks for this property.
		return (QuickSightDashboard) setLiteral(AWSQuickSightKosTerms.dashboardVersionCreatedTime, literal);
	}
	default QuickSightDashboard dashboardVersionCreatedTime(Literal literal) {
		return (QuickSightDashboard) setLiteral(AWSQuickSightKosTerms.dashboardVersionCreatedTime, literal);
	}
	default QuickSightDashboard dashboardVersionCreatedTime(Iterable literals) {
		literals.forEach((literal) -> setLiteral(AWSQuickSightKosTerms.dashboardVersionCreatedTime, literal));
		return this;
	}
	default QuickSightDashboard dashboardVersionCreatedTime(Supplier supplier) {
		try {
			setLiteral(AWSQuickSightKosTerms.dashboardVersionCreatedTime, supplier.get());
			return this;
		} catch (NullPointerException e1) {
		} catch (Throwable t) { }
		return this;
	}
	// https://open-kos.org/ext/kos-aws-quicksight/lastPublishedTime -> DateTime
	default QuickSightDashboard lastPublishedTime(XSDDateTime literal) {
		return (QuickSightDashboard) setLiteral(AWSQuickSightKosTerms.lastPublishedTime, literal);
	}
	default QuickSightDashboard lastPublishedTime(Literal literal) {
		return (QuickSightDashboard) setLiteral(AWSQuickSightKosTerms.lastPublishedTime, literal);
	}
	default QuickSightDashboard lastPublishedTime(Iterable literals) {
		literals.forEach((literal) -> setLiteral(AWSQuickSightKosTerms.lastPublishedTime, literal));
		return this;
	}
	default QuickSightDashboard lastPublishedTime(Supplier supplier) {
		try {
			setLiteral(AWSQuickSightKosTerms.lastPublishedTime, supplier.get());
			return this;
		} catch (NullPointerException e1) {
		} catch (Throwable t) { }
		return this;
	}
	// https://open-kos.org/ext/kos-aws-quicksight/hasStatus -> QuickSightResourceStatus
	// Defining the Status of an QuickSight Dashboard
	default QuickSightDashboard hasStatus(AWSQuickSightKosTerms.QuickSightResourceStatusEnum reference) {
		return (QuickSightDashboard) setReference(AWSQuickSightKosTerms.hasStatus, reference);
	}
	default QuickSightDashboard hasStatus(org.apache.jena.rdf.model.Resource reference) {
		return (QuickSightDashboard) setReference(AWSQuickSightKosTerms.hasStatus, reference);
	}
	default QuickSightDashboard hasStatus(String reference) {
		return (QuickSightDashboard) setReference(AWSQuickSightKosTerms.hasStatus, reference);
	}
	default QuickSightDashboard hasStatus(Iterable references) {
		references.forEach((ref) -> setReference(AWSQuickSightKosTerms.hasStatus, ref));
		return this;
	}
	default QuickSightDashboard hasStatus(Supplier supplier) {
		// This is narrower than the literal Supplier overloads above: only NullPointerException is
		// swallowed, so other failures from get() or setReference propagate.
		try { setReference(AWSQuickSightKosTerms.hasStatus, supplier.get()); } catch (NullPointerException _n) {}; return this;
	}
	// https://open-kos.org/ext/kos-aws-quicksight/publishedVersionOf -> QuickSightAnalysis
	// define a AWS Dashboard that references an Analysis
	default QuickSightDashboard publishedVersionOf(QuickSightAnalysis reference) {
		// Links this dashboard to the analysis it publishes; validate expects the target of
		// publishedVersionOf to be a QuickSightAnalysis.
		return (QuickSightDashboard) setReference(AWSQuickSightKosTerms.publishedVersionOf, reference);
	}
	default QuickSightDashboard publishedVersionOf(org.apache.jena.rdf.model.Resource reference) {
		return (QuickSightDashboard) setReference(AWSQuickSightKosTerms.publishedVersionOf, reference);
	}
	default QuickSightDashboard publishedVersionOf(String reference) {
		return (QuickSightDashboard) setReference(AWSQuickSightKosTerms.publishedVersionOf, reference);
	}
	default QuickSightDashboard publishedVersionOf(Iterable references) {
		references.forEach((ref) -> setReference(AWSQuickSightKosTerms.publishedVersionOf, ref));
		return this;
	}
	default QuickSightDashboard publishedVersionOf(Supplier supplier) {
		try { setReference(AWSQuickSightKosTerms.publishedVersionOf, supplier.get()); } catch (NullPointerException _n) {}; return this;
	}
}
