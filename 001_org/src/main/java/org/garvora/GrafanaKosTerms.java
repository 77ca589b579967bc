package org.garvora;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.garvora.grafana.GrafanaDashboard;
import org.garvora.grafana.GrafanaDashboardAnnotation;
import org.garvora.grafana.GrafanaDashboardAnnotationImpl;
import org.garvora.grafana.GrafanaDashboardImpl;
import org.garvora.grafana.GrafanaDashboardPane;
import org.garvora.grafana.GrafanaDashboardPaneImpl;
import org.garvora.grafana.GrafanaDashboardVariable;
import org.garvora.grafana.GrafanaDashboardVariableImpl;
import org.garvora.grafana.GrafanaDataSource;
import org.garvora.grafana.GrafanaDataSourceImpl;
import org.garvora.grafana.GrafanaFolder;
import org.garvora.grafana.GrafanaFolderImpl;
import org.garvora.grafana.GrafanaLibraryElement;
import org.garvora.grafana.GrafanaLibraryElementImpl;
import org.garvora.grafana.GrafanaPlaylist;
import org.garvora.grafana.GrafanaPlaylistImpl;

/**
 * <b>KOS extension ontology terms for Grafana</b>
 */
public class GrafanaKosTerms {
	/**
	 * Every term IRI below is built by appending a local name to this namespace, so changing it
	 * renames every class and property this vocabulary emits.
	 */
	public static final String NS="https://open-kos.org/ext/kos-grafana/";
	/**
	 * Prefix-to-namespace pairs for serialising models with readable prefixes. The "kos-grafana"
	 * entry must stay equal to NS or output would mix two namespaces for the same terms.
	 */
	public static final Map<String,String> CANONICAL_NS_MAP=ImmutableMap.<String,String>builder()
			.put("kos-codegen","https://open-kos.org/codegen/")
			.put("kos-grafana","https://open-kos.org/ext/kos-grafana/")
			.put("owl","http://www.w3.org/2002/07/owl#")
			.put("rdf","http://www.w3.org/1999/02/22-rdf-syntax-ns#")
			.put("xml","http://www.w3.org/XML/1998/namespace")
			.put("xsd","http://www.w3.org/2001/XMLSchema#")
			.put("rdfs","http://www.w3.org/2000/01/rdf-schema#")
			.put("prov","http://www.w3.org/ns/prov#")
			.put("kos","https://open-kos.org/schema/")
			.build();
	/**
	 * A Grafana dashboard. See GrafanaDashboard in the Grafana documentation. 
	 */
	public static final Resource GrafanaDashboard = ResourceFactory.createResource(NS+"GrafanaDashboard");
	/**
	 * A Grafana annotation on a Grafana dashboard. See GrafanaDashboardAnnotation in the Grafana documentation. 
	 */
	public static final Resource GrafanaDashboardAnnotation = ResourceFactory.createResource(NS+"GrafanaDashboardAnnotation");
	/**
	 * A pane in a Grafana dashboard. See GrafanaDashboardPane in the Grafana documentation. 
	 */
	public static final Resource GrafanaDashboardPane = ResourceFactory.createResource(NS+"GrafanaDashboardPane");
	/**
	 * A variable used in a Grafana dashboard. See GrafanaDashboardVariable in the Grafana documentation. 
	 */
	public static final Resource GrafanaDashboardVariable = ResourceFactory.createResource(NS+"GrafanaDashboardVariable");
	/**
	 * A Grafana data source. See GrafanaDataSource in the Grafana documentation. 
	 */
	public static final Resource GrafanaDataSource = ResourceFactory.createResource(NS+"GrafanaDataSource");
	/**
	 * A Grafana folder. See GrafanaFolder in the Grafana documentation. 
	 */
	public static final Resource GrafanaFolder = ResourceFactory.createResource(NS+"GrafanaFolder");
	/**
	 * A Grafana library element. See GrafanaLibraryElement in the Grafana documentation. 
	 */
	public static final Resource GrafanaLibraryElement = ResourceFactory.createResource(NS+"GrafanaLibraryElement");
	/**
	 * A playlist of Grafana dashboards. See GrafanaPlaylist in the Grafana documentation. 
	 */
	public static final Resource GrafanaPlaylist = ResourceFactory.createResource(NS+"GrafanaPlaylist");
	/**
	 * Relates a Grafana dashboard with some annotation. 
	 */
	public static final Property containsGrafanaDashboardAnnotation = ResourceFactory.createProperty(NS+"containsGrafanaDashboardAnnotation");
	/**
	 * Relates a Grafana dashboard with a template variable. 
	 */
	public static final Property containsGrafanaDashboardVariable = ResourceFactory.createProperty(NS+"containsGrafanaDashboardVariable");
	/**
	 * Relates a Grafana dashboard pane with some subordinate dashboard pane. 
	 */
	public static final Property hasChildGrafanaDashboardPane = ResourceFactory.createProperty(NS+"hasChildGrafanaDashboardPane");
	/**
	 * Relates some Grafana resource with some folder, etc. 
	 */
	public static final Property inGrafanaFolder = ResourceFactory.createProperty(NS+"inGrafanaFolder");
	/**
	 * Relates a playlist with some dashboard. 
	 */
	public static final Property includesGrafanaDashboard = ResourceFactory.createProperty(NS+"includesGrafanaDashboard");
	/**
	 * Relates some resource with some Grafana library element. 
	 */
	public static final Property instanceOfGrafanaLibraryElement = ResourceFactory.createProperty(NS+"instanceOfGrafanaLibraryElement");
	/**
	 * Relates some Grafana resource with some data source. 
	 */
	public static final Property usesGrafanaDataSource = ResourceFactory.createProperty(NS+"usesGrafanaDataSource");
	/**
	 * {datatype property} Identifies the unique person who created the dashboard. 
	 */
	public static final Property dashboardCreatedBy = ResourceFactory.createProperty(NS+"dashboardCreatedBy");
	/**
	 * {datatype property} Identifies the data type (e.g. graph) of a dashboard pane. 
	 */
	public static final Property dashboardPaneType = ResourceFactory.createProperty(NS+"dashboardPaneType");
	/**
	 * {datatype property} Identifies a unique, URL-friendly name for the dashboard. 
	 */
	public static final Property dashboardSlug = ResourceFactory.createProperty(NS+"dashboardSlug");
	/**
	 * {datatype property} Identifies a Grafana dashboard style. 
	 */
	public static final Property dashboardStyle = ResourceFactory.createProperty(NS+"dashboardStyle");
	/**
	 * {datatype property} Identifies the dashboard type. 
	 */
	public static final Property dashboardType = ResourceFactory.createProperty(NS+"dashboardType");
	/**
	 * {datatype property} Identifies the URL of the dashboard. 
	 */
	public static final Property dashboardUrl = ResourceFactory.createProperty(NS+"dashboardUrl");
	/**
	 * {datatype property} Identifies the version of a Grafana dashboard. 
	 */
	public static final Property dashboardVersion = ResourceFactory.createProperty(NS+"dashboardVersion");
	/**
	 * {datatype property} Identifies the JSON-formatted additional data source data stored as a string literal. 
	 */
	public static final Property grafanaDatasourceJsonData = ResourceFactory.createProperty(NS+"grafanaDatasourceJsonData");
	/**
	 * {datatype property} Identifies a Grafana data source type, e.g., 'bigquery'. 
	 */
	public static final Property grafanaDatasourceType = ResourceFactory.createProperty(NS+"grafanaDatasourceType");
	/**
	 * {datatype property} Identifies a Grafana query text. 
	 */
	public static final Property grafanaQueryText = ResourceFactory.createProperty(NS+"grafanaQueryText");
	/**
	 * Returns a new generator bound to the given model and IRI base. Each call creates an
	 * independent instance, and nothing is cached between calls.
	 */
	public static StatefulGenerator statefulGenerator(final Model model, final String iriBase) {
		return new StatefulGenerator(model, iriBase);
	}
	/**
	 * Coins IRIs for Grafana resources and wraps them as typed views on one model. The same
	 * context and local id always give the same IRI, so regenerating an entity addresses the
	 * existing node rather than creating a duplicate.
	 */
	public static class StatefulGenerator extends KosOntologyGeneratorBase {
		private final Model model;
		private final String iriBase;
		/**
		 * Package-private so that callers obtain instances through statefulGenerator. Both fields
		 * are fixed at construction and every generated resource is created against this model.
		 */
		StatefulGenerator(final Model model, final String iriBase) {
			this.model = model;
			this.iriBase = iriBase;
		}
		
		/**
		 * The type segment is passed twice, once as a path segment and once as a hash input.
		 * Keeping the two identical per type keeps each kind of resource in its own IRI space.
		 */
		public String coinGrafanaDashboardIri(String context, String localId) {
			return coinIriFromHash(iriBase,"grafana-dashboard", context, "grafana-dashboard", localId);
		}
		/**
		 * The IRI is recomputed on every call, so the model is only touched through the Impl
		 * constructor.
		 */
		public GrafanaDashboard generateGrafanaDashboard(String context, String localId) {
			return new GrafanaDashboardImpl(model, coinGrafanaDashboardIri(context, localId));
		}
		/**
		 * Uses "grafana-annotation" rather than the class name. Changing this string changes every
		 * annotation IRI previously coined.
		 */
		public String coinGrafanaDashboardAnnotationIri(String context, String localId) {
			return coinIriFromHash(iriBase,"grafana-annotation", context, "grafana-annotation", localId);
		}
		public GrafanaDashboardAnnotation generateGrafanaDashboardAnnotation(String context, String localId) {
			return new GrafanaDashboardAnnotationImpl(model, coinGrafanaDashboardAnnotationIri(context, localId));
		}
		/**
		 * Uses "grafana-pane". Panes nested through hasChildGrafanaDashboardPane still need
		 * distinct local ids within one context, or they will share an IRI.
		 */
		public String coinGrafanaDashboardPaneIri(String context, String localId) {
			return coinIriFromHash(iriBase,"grafana-pane", context, "grafana-pane", localId);
		}
		public GrafanaDashboardPane generateGrafanaDashboardPane(String context, String localId) {
			return new GrafanaDashboardPaneImpl(model, coinGrafanaDashboardPaneIri(context, localId));
		}
		public String coinGrafanaDashboardVariableIri(String context, String localId) {
			return coinIriFromHash(iriBase,"grafana-variable", context, "grafana-variable", localId);
		}
		public GrafanaDashboardVariable generateGrafanaDashboardVariable(String context, String localId) {
			return new GrafanaDashboardVariableImpl(model, coinGrafanaDashboardVariableIri(context, localId));
		}
		/**
		 * Uses "grafana-datasource", all lower case, unlike the "grafana-libraryElement" segment
		 * below. These strings are part of the IRIs and must be kept exactly as written.
		 */
		public String coinGrafanaDataSourceIri(String context, String localId) {
			return coinIriFromHash(iriBase,"grafana-datasource", context, "grafana-datasource", localId);
		}
		public GrafanaDataSource generateGrafanaDataSource(String context, String localId) {
			return new GrafanaDataSourceImpl(model, coinGrafanaDataSourceIri(context, localId));
		}
		public String coinGrafanaFolderIri(String context, String localId) {
			return coinIriFromHash(iriBase,"grafana-folder", context, "grafana-folder", localId);
		}
		public GrafanaFolder generateGrafanaFolder(String context, String localId) {
			return new GrafanaFolderImpl(model, coinGrafanaFolderIri(context, localId));
		}
		/**
		 * This is the one segment with camel case. Normalising its case would change every library
		 * element IRI already coined.
		 */
		public String coinGrafanaLibraryElementIri(String context, String localId) {
			return coinIriFromHash(iriBase,"grafana-libraryElement", context, "grafana-libraryElement", localId);
		}
		public GrafanaLibraryElement generateGrafanaLibraryElement(String context, String localId) {
			return new GrafanaLibraryElementImpl(model, coinGrafanaLibraryElementIri(context, localId));
		}
		/**
		 * Uses "grafana-playlist". Dashboards listed in a playlist are linked by
		 * includesGrafanaDashboard and are coined separately, not nested under this IRI.
		 */
		public String coinGrafanaPlaylistIri(String context, String localId) {
			return coinIriFromHash(iriBase,"grafana-playlist", context, "grafana-playlist", localId);
		}
		public GrafanaPlaylist generateGrafanaPlaylist(String context, String localId) {
			return new GrafanaPlaylistImpl(model, coinGrafanaPlaylistIri(context, localId));
		}
	}
}
