/*
 * Records resources and key/value pairs as statements in a shared RDF catalog model. It also turns
 * a map of option IRIs to values into the collector's typed configuration by reflecting over the
 * config's builder. A family of report methods builds events and hands them to a reporter tied to
 * the catalog resource. The catalog model and catalog resource come from the superclass through
 * these constructors, so they must be set before any helper here is used.
 */
package org.garvora;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.ClassUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.apache.jena.vocabulary.RDF;
import org.garvora.KosCollectorsTerms.CollectorExecutionMessageLevelEnum;
import org.garvora.KosCollectorsTerms.CollectorExecutionMessageTypeEnum;
import org.garvora.annotations.CollectorConfigurationOptionIri;
import org.garvora.events.EventReporter;
import org.garvora.events.KosCollectorEvent;

import lombok.SneakyThrows;
import lombok.extern.slf4j.Slf4j;

@Slf4j
public abstract class AbstractCoreKosCollector<T extends BaseKosCollectorConfig> extends AbstractBaseKosCollector<T> {
	
	public AbstractCoreKosCollector() {}
	
	public AbstractCoreKosCollector(CatalogIriMint.Factory mintFactory) {
		super(mintFactory);
	}
	
	public AbstractCoreKosCollector(Model catalogModel, CatalogIriMint.Factory mintFactory) {
		super(catalogModel, mintFactory);
	}
	

	@Override
	protected Resource getCollectorResource() {
		// The IRI depends only on the simple class name, so two collector classes with the same
		// simple name in different packages share one resource.
		return catalogModel.createResource("https://catalog-project.example/schema/collectors/" + this.getClass().getSimpleName());
	}
	
	protected void addToCatalog(KosResourceGenerator resourceGenerator) {
		addToCatalog(resourceGenerator.getWrappedResource());
	}
	
	protected void addToCatalog(Resource resource) {
		addToCatalog(resource, getCatalogResource());
	}

	/**
	 * Each call coins a new blank record, so adding the same resource twice gives two records; the
	 * resource reaches the catalog only through its record's catalogsResource link.
	 */
	protected void addToCatalog(Resource resource, Resource catalogResource) {
		Resource catalogRecord = ResourceFactory.createResource();
		catalogModel.add(catalogResource, KosTerms.hasRecord, catalogRecord);
		catalogModel.add(catalogRecord, RDF.type, KosTerms.CatalogRecord);
		catalogModel.add(catalogRecord, KosTerms.catalogsResource, resource);
	}
	
	
	/**
	 * A blank or null value yields a pair holding just the key, which is still linked to
	 * forResource.
	 */
	protected final void createKeyValuePair(Resource forResource, String key, String value) {
		Resource keyValuePairResource = catalogModel.createResource();
		catalogModel.add(keyValuePairResource, RDF.type, KosTerms.KeyValuePair);
		catalogModel.add(keyValuePairResource, KosTerms.keyValuePairKey, key);
		if (StringUtils.isNotBlank(value))
			catalogModel.add(keyValuePairResource, KosTerms.keyValuePairValue, value);
		
		catalogModel.add(forResource, KosTerms.hasKeyValuePair, keyValuePairResource);
	}

	/**
	 * Lombok rethrows ClassNotFoundException unchecked, so a type argument whose name is not a
	 * loadable class aborts the stream in buildConfigFromOptionMap.
	 */
	@SneakyThrows
	private Class<?> classForName(String className) {
		return Class.forName(className);
	}
	
	/**
	 * Returns the class's own declared fields first, then each superclass's in turn, stopping when
	 * getSuperclass returns null. A config extending a base config therefore also exposes the
	 * base's annotated fields.
	 */
	private List<Field> getAllFields(Class<?> c) {
		List<Field> ret = Collections.emptyList();
		if (c!=null) {
			ret = new ArrayList<Field>();
			ret.addAll(Arrays.asList(c.getDeclaredFields()));
			ret.addAll(getAllFields(c.getSuperclass())); // recursion
		}
		return ret;
	}
	
	@SuppressWarnings("unchecked")
	public T buildConfigFromOptionMap(Map<String, Object> optionIriValueMap) {
		// Only the direct superclass is examined: a collector that extends another concrete
		// collector sees a plain Class here and falls to the final else branch.
		Type genericSuperclass = this.getClass().getGenericSuperclass();
		if (genericSuperclass instanceof ParameterizedType pt) {
			
			List<? extends Class<?>> superclassTypeArgs = Arrays.stream(pt.getActualTypeArguments())
					.map(Type::getTypeName)
					.map(this::classForName)
					.filter(BaseKosCollectorConfig.class::isAssignableFrom) // should always match at this point but ensuring anyway
					.toList();
			if (superclassTypeArgs.size()==0)
				throw new IllegalStateException
				("Collector " + this.getClass().getName()
						+ " is not parameterized with a specific configuration class, "
						+ "and so must override buildConfigFromOptionMap() and implement manually");
			if (superclassTypeArgs.size()>1)
				throw new IllegalStateException
				("Collector " + this.getClass().getName()
						+ " is parameterized with multiple configuration classes, "
						+ "and so must override buildConfigFromOptionMap() and implement manually");

			Class<?> configClass = superclassTypeArgs.get(0);
			log.debug("Creating config from iri/value map, building configuration object of type " + configClass.getName());
			try {
				Method builderMethod = configClass.getMethod("builder");
				// builder() is static, hence the null receiver.
				Object builder = builderMethod.invoke(null);
				// Starts with every supplied IRI and removes each one consumed, so what remains
				// are keys with no annotated field or whose value is null.
				Set<String> unmatchedIris = new HashSet<String>(optionIriValueMap.keySet());
				
				for (Field f : getAllFields(configClass)) {
					CollectorConfigurationOptionIri a = f.getAnnotation(CollectorConfigurationOptionIri.class);
					
					if (a!=null) {
						String iri = a.value();
						Object value = optionIriValueMap.get(iri);
						// A null value leaves the field unset, so whatever default the builder has
						// applies.
						if (value!=null) {
							Method setterMethod;
							try {
								// Setter lookup is first by exact runtime class of the value.
								setterMethod = builder.getClass().getMethod(f.getName(), value.getClass());
							} catch (NoSuchMethodException nsme) {
								// Retries with the field's declared type, e.g. a List, Number or
								// primitive boolean; a second miss propagates as
								// NoSuchMethodException and is rethrown as IllegalStateException.
								setterMethod = builder.getClass().getMethod(f.getName(), f.getType());
							}
							// If several fields carry the same IRI, each receives the same value.
							setterMethod.invoke(builder, value);
							log.debug("Set config property " + f.getName() + " to value associated with IRI " + iri);
							unmatchedIris.remove(iri);
						}
					}
				}
				
				// Unmatched options only produce a warning; the configuration is still built
				// without them.
				if (!unmatchedIris.isEmpty())
					log.warn(unmatchedIris.size() + " configuration option IRI(s) were not matched to annotated fields on configuration class " + configClass.getName() + ": " + unmatchedIris);
				
				Method buildMethod = builder.getClass().getMethod("build");
				// setAccessible lets the call succeed even when the builder's class itself is not
				// publicly accessible.
				buildMethod.setAccessible(true);
				return (T) buildMethod.invoke(builder);
				
			} catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
				// Also reached when a setter or build() itself throws, since that arrives wrapped
				// in InvocationTargetException; the original exception is kept as the cause.
				throw new IllegalStateException("Configuration class " + configClass.getName() 
				+ " is not a lombok Builder or SuperBuilder, which is required for current support. "
				+ "Collector must override buildConfigFromOptionMap() and implement manually", e);
			}
		} else
			throw new IllegalStateException
			("Collector " + this.getClass().getName()
					+ " is not parameterized with a specific configuration class, "
					+ "and so must override buildConfigFromOptionMap() and implement manually");
	}
	

	// event reporting convenience methods
	
	protected final EventReporter getEventReporter() {
		// A fresh reporter is created per event, bound to the catalog resource current at that
		// moment.
		return new EventReporter(getCatalogResource());
	}
	
	protected final KosCollectorEvent reportError(String message) {
		// Worked example: reportError("x") goes to reportError("x", null), then to category Other,
		// then to reportEvent at Error level with no recommended action.
		return reportError(message, null);
	}

	protected final KosCollectorEvent reportError(CollectorExecutionMessageTypeEnum category, String message, String recommendedAction) {
		return reportEvent(CollectorExecutionMessageLevelEnum.Error, category, message, recommendedAction);
	}
	
	protected final KosCollectorEvent reportError(String message, String recommendedAction) {
		return reportError(CollectorExecutionMessageTypeEnum.Other, message, recommendedAction);
	}
	
	protected final KosCollectorEvent reportError(String message, Throwable throwable, String recommendedAction) {
		// Unlike the other error overloads, this one passes a null category rather than Other, and
		// it is the only path that attaches a throwable.
		return reportErrorEvent(CollectorExecutionMessageLevelEnum.Error, null, message, throwable, recommendedAction);
	}

	protected final KosCollectorEvent reportWarning(CollectorExecutionMessageTypeEnum category, String message, String recommendedAction) {
		return reportEvent(CollectorExecutionMessageLevelEnum.Warning, category, message, recommendedAction);
	}
	
	protected final KosCollectorEvent reportWarning(String message, String recommendedAction) {
		return reportWarning(CollectorExecutionMessageTypeEnum.Other, message, recommendedAction);
	}
	
	protected final KosCollectorEvent reportWarning(String message) {
		return reportWarning(message, null);
	}
	
	protected final KosCollectorEvent reportStatusInfo(String message) {
		// Status updates always carry the Status_Update category at Information level and never a
		// recommended action.
		return reportEvent(CollectorExecutionMessageLevelEnum.Information, CollectorExecutionMessageTypeEnum.Status_Update, message, null);
	}
	
	protected final KosCollectorEvent reportInfo(CollectorExecutionMessageTypeEnum category, String message, String recommendedAction) {
		return reportEvent(CollectorExecutionMessageLevelEnum.Information, category, message, recommendedAction);
	}
	
	protected final KosCollectorEvent reportInfo(String message, String recommendedAction) {
		return reportInfo(CollectorExecutionMessageTypeEnum.Other, message, recommendedAction);
	}
	
	protected final KosCollectorEvent reportInfo(String message) {
		return reportInfo(message, null);
	}

	private KosCollectorEvent reportEvent(CollectorExecutionMessageLevelEnum level,
			CollectorExecutionMessageTypeEnum category, String message, String recommendedAction) {
		// source records the runtime subclass, not this abstract class; the event is returned
		// after reporting so callers can reuse it.
		KosCollectorEvent event = KosCollectorEvent
		.builder()
		.level(level)
		.type(category)
		.message(message)
		.recommendedAction(recommendedAction)
		.source(this.getClass())
		.build();
		getEventReporter().reportEvent(event);
		return event;
	}
	private KosCollectorEvent reportErrorEvent(CollectorExecutionMessageLevelEnum level, CollectorExecutionMessageTypeEnum category, String message, Throwable throwable, String recommendedAction) {
		// Identical to reportEvent apart from the throwable; both build the event, report it
		// through a new reporter, then return it.
		KosCollectorEvent event = KosCollectorEvent
		.builder()
		.level(level)
		.type(category)
		.message(message)
		.recommendedAction(recommendedAction)
		.source(this.getClass())
		.throwable(throwable)
		.build();
		getEventReporter().reportEvent(event);
		return event;
	}
	
}
