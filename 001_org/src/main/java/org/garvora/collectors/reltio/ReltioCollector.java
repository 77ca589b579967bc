/*
 * Loads a Reltio tenant configuration and records it in the catalog RDF model as typed resources
 * and links. The configuration comes from the tenant API, using a token obtained with the
 * configured credentials, or from a local JSON file. collectDetail loads it and then walks its
 * sources, roles, entity types, relation types and graph types, linking each to the configuration
 * resource. Cross-references such as extended types, roles, relation members, referenced entity
 * types, match fields and survivorship sources are found by searching the loaded configuration.
 * The link target is coined from the same inputs as that object's own resource; a reference that
 * finds no match only raises a warning. dryRun checks only that the configuration can be loaded.
 */
package org.garvora.collectors.reltio;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.vocabulary.RDF;
import org.garvora.AbstractCoreKosCollector;
import org.garvora.CatalogIriMint;
import org.garvora.CollectorException;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosTerms;
import org.garvora.ReltioKosTerms;
import org.garvora.collectors.reltio.api.ReltioApi;
import org.garvora.collectors.reltio.model.Attribute;
import org.garvora.collectors.reltio.model.Configuration;
import org.garvora.collectors.reltio.model.EntityType;
import org.garvora.collectors.reltio.model.GraphType;
import org.garvora.collectors.reltio.model.RelationType;
import org.garvora.collectors.reltio.model.ReltioConfigurationObject;
import org.garvora.collectors.reltio.model.ReltioIdentifiedObject;
import org.garvora.collectors.reltio.model.Role;
import org.garvora.collectors.reltio.model.Source;
import org.garvora.events.KosCollectorEvent;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Collector whose category and name are both the RELTIO_COLLECTOR_NAME constant. Its work is split
 * between loading the Reltio configuration and a family of catalog methods, one per Reltio object
 * kind.
 */
public class ReltioCollector extends AbstractCoreKosCollector<ReltioCollectorConfig> {
    private static final Logger log = LoggerFactory.getLogger(ReltioCollector.class);
    static final String RELTIO_COLLECTOR_NAME = "Reltio";
    /**
     * One shared mapper, used only to turn a configuration file into a Configuration object.
     */
    private static final ObjectMapper OBJECT_MAPPER = new ObjectMapper();
    @Override
    protected void collectDetail(ReltioCollectorConfig config, CatalogIriMint catalogIriMint) {
        // Registers the canonical Reltio namespace prefixes on the catalog model, so that
        // serialized output can abbreviate the IRIs added below.
        ReltioKosTerms.CANONICAL_NS_MAP.forEach((k, v) -> getCatalogModel().setNsPrefix(k, v));

        // A null result means nothing can be cataloged. An error event has been reported, except
        // when neither a tenant URL nor a configuration file is configured; then this method
        // simply adds nothing beyond the prefixes.
        Configuration reltioConfiguration = getReltioConfiguration(config);
        if (reltioConfiguration != null) {
            catalogReltioConfiguration(config, reltioConfiguration);
        }
    }

    @Override
    protected void dryRun(ReltioCollectorConfig config) {
        reportStatusInfo("Running in dry run mode.");
        Configuration configuration = getReltioConfiguration(config);
        if (configuration == null) {
            // Failure details, if any, were already reported by getReltioConfiguration
            getEventReporter().reportEvent(KosCollectorEvent.builder()
                    .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Error)
                    .type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other)
                    .message("dry run failed; see logs for more information")
                    .source(getClass())
                    .build());
            // Thrown after the error event so that the caller sees the dry run as failed, not just
            // logged.
            throw new CollectorException("Dry run failed");
        }
    }

    /**
     * Chooses the source by precedence: a tenant URL wins over a configuration file. With a URL
     * but no complete credentials, the file is never tried. Every failure path reports an event
     * and leaves the result null instead of throwing.
     */
    private Configuration getReltioConfiguration(ReltioCollectorConfig config) {
        Configuration reltioConfiguration = null;
        if (config.getReltioTenantUrl() != null) {
            // Both username and password must be non-null before any network call is made. The
            // separate auth token setting is passed through unchecked.
            if (config.getReltioApiUsername() != null && config.getReltioApiPassword() != null) {
                ReltioApi api = new ReltioApi(config.getReltioTenantUrl());
                // A null token is treated as failed authentication. The configuration request is
                // then skipped and the error is reported with the username but not the password.
                String token = api.getToken(config.getReltioAuthApiToken(), config.getReltioApiUsername(), config.getReltioApiPassword());
                if (token == null) {
                    getEventReporter().reportEvent(KosCollectorEvent.builder()
                            .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Error)
                            .type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Authentication)
                            .message("unable to authenticate with username " + config.getReltioApiUsername() + "; unable to harvest catalog information")
                            .recommendedAction("confirm api-related configuration options are valid")
                            .source(getClass())
                            .build());
                } else {
                    // The configuration is requested with the token obtained just above; whatever
                    // this call returns, including null, becomes the result.
                    reltioConfiguration = api.getConfiguration(token);
                }
            } else {
                getEventReporter().reportEvent(KosCollectorEvent.builder()
                        .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Error)
                        .type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Configuration)
                        .message("harvesting catalog information from the Reltio MDM API requires a username and password; unable to harvest catalog information")
                        .recommendedAction("obtain a valid username and password credential for this tenant")
                        .source(getClass())
                        .build());
            }
        } else if (config.getReltioConfigurationFile() != null) {
            // A relative path resolves against the process working directory, which is why the
            // absolute path is logged below.
            File file = new File(config.getReltioConfigurationFile());
            if (file.exists()) {
                log.info("Reading reltio configuration from file " + file.getAbsolutePath());
                try {
                    // Jackson's parse and mapping errors are subclasses of IOException, so
                    // malformed JSON lands in the same catch block as an unreadable file.
                    reltioConfiguration = OBJECT_MAPPER.readValue(file, Configuration.class);
                } catch (IOException e) {
                    getEventReporter().reportEvent(KosCollectorEvent.builder()
                            .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Error)
                            .type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other)
                            .message("exception encountered reading reltio configuration file " + config.getReltioConfigurationFile() + "; unable to harvest catalog information")
                            .source(getClass())
                            .throwable(e)
                            .build());
                }
            } else {
                getEventReporter().reportEvent(KosCollectorEvent.builder()
                        .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Error)
                        .type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other)
                        .message("reltio configuration file " + config.getReltioConfigurationFile() + " not found; unable to harvest catalog information")
                        .recommendedAction("confirm that specified file exists and is accessible")
                        .source(getClass())
                        .build());
            }
        }
        // Null on every failure path, and also when neither a tenant URL nor a file is set.
        return reltioConfiguration;
    }

    /**
     * Catalogs the configuration resource first, because every top-level object is linked to it
     * through containsResource. Lookups run against the loaded configuration, not the model, so a
     * reference to an object cataloged later in this sequence still resolves.
     */
    private void catalogReltioConfiguration(ReltioCollectorConfig collectorConfig, Configuration config) {
        reportInfo("Cataloging Reltio Configuration with uri: " + config.getUri());
        // The configuration is passed both as the owning configuration and as the object itself,
        // so its IRI is coined from its own URI in both positions.
        Resource configResource = catalogObjectResource(collectorConfig, config, config, ReltioKosTerms.ReltioConfiguration);
        config.getSources().forEach(source -> catalogSource(collectorConfig, source, config, configResource));
        config.getRoles().forEach(role -> catalogRole(collectorConfig, role, config, configResource));
        config.getEntityTypes().forEach(entityType -> catalogEntityType(collectorConfig, entityType, config, configResource));
        config.getRelationTypes().forEach(relationType -> catalogRelationType(collectorConfig, relationType, config, configResource));
        config.getGraphTypes().forEach(graphType -> catalogGraphType(collectorConfig, graphType, config, configResource));
    }

    /**
     * Adds a graph type with its structure, layout, type and cycle and membership flags. It then
     * links the graph to each relation type it names.
     */
    private void catalogGraphType(ReltioCollectorConfig collectorConfig, GraphType graphType, Configuration config, Resource configResource) {
        reportInfo("Cataloging Reltio GraphType with uri: " + graphType.getUri());
        Resource r = catalogObjectResource(collectorConfig, config, graphType, ReltioKosTerms.ReltioGraph);
        getCatalogModel().add(configResource, ReltioKosTerms.containsResource, r);
        addNullableStringLiteralToModel(r, ReltioKosTerms.graphStructure, graphType.getGraphStructure());
        addNullableStringLiteralToModel(r, ReltioKosTerms.graphLayout, graphType.getLayout());
        addNullableStringLiteralToModel(r, ReltioKosTerms.graphType, graphType.getType());
        addNullableBooleanLiteralToModel(r, ReltioKosTerms.allowGraphCycles, graphType.isAllowCycles());
        addNullableBooleanLiteralToModel(r, ReltioKosTerms.limitMemberToOneGraphInstance, graphType.isLimitMemberToOneGraphInstance());

        // A null URI list is skipped. Each URI is matched against all relation types by exact
        // string equality, and the first match is taken.
        if (graphType.getRelationshipTypeURIs() != null) {
            graphType.getRelationshipTypeURIs().forEach(uri -> {
                Optional<RelationType> relationType = config.getRelationTypes().stream().filter(eachRelationType -> uri.equals(eachRelationType.getUri())).findFirst();
                if (relationType.isPresent()) {
                    // Only coins the relation's resource for the link. Its type, title and other
                    // triples come from catalogRelationType.
                    Resource baseResource = coinObjectResource(collectorConfig, config, relationType.get());
                    getCatalogModel().add(r, ReltioKosTerms.hasRelation, baseResource);
                } else {
                    reportWarning("Reltio graph type with URI " + graphType.getUri() + " references relation type with URI " + uri + " but no relation type with that URI is found");
                }
            });
        }
    }

    /**
     * Adds a relation type, its optional base relation, direction and colour, its start and end
     * member objects, and its attributes, which are attached to the relation resource.
     */
    private void catalogRelationType(ReltioCollectorConfig collectorConfig, RelationType relationType, Configuration config, Resource configResource) {
        reportInfo("Cataloging Reltio RelationType with uri: " + relationType.getUri());
        Resource r = catalogObjectResource(collectorConfig, config, relationType, ReltioKosTerms.ReltioRelation);
        getCatalogModel().add(configResource, ReltioKosTerms.containsResource, r);
        if (relationType.getExtendsTypeURI() != null) {
            // The extended type is searched for only among relation types; an entity type with
            // that URI would not match.
            Optional<RelationType> base = config.getRelationTypes().stream().filter(eachRelationType -> relationType.getExtendsTypeURI().equals(eachRelationType.getUri())).findFirst();
            if (base.isPresent()) {
                Resource baseResource = coinObjectResource(collectorConfig, config, base.get());
                getCatalogModel().add(r, ReltioKosTerms.extendsRelation, baseResource);
            } else {
                reportWarning("Reltio relation type with URI " + relationType.getUri() + " extends type with URI " + relationType.getExtendsTypeURI() + " but no relation type with that URI is found");
            }
        }

        addNullableStringLiteralToModel(r, ReltioKosTerms.direction, relationType.getDirection());
        addNullableStringLiteralToModel(r, ReltioKosTerms.typeColor, relationType.getTypeColor());

        // A missing start or end object yields only a warning. The relation is still cataloged
        // without that member.
        if (relationType.getStartObject() != null) {
            catalogRelationMemberObject(collectorConfig, config, r, relationType.getStartObject(), ReltioKosTerms.hasStartObject);
        } else {
            reportWarning("Reltio relation " + relationType.getUri() + " has no start object");
        }

        if (relationType.getEndObject() != null) {
            catalogRelationMemberObject(collectorConfig, config, r, relationType.getEndObject(), ReltioKosTerms.hasEndObject);
        } else {
            reportWarning("Reltio relation " + relationType.getUri() + " has no end object");
        }

        // A null attribute list is skipped; otherwise each attribute is cataloged with this
        // relation as its container.
        if (relationType.getAttributes() != null) {
            relationType.getAttributes().forEach(attribute -> catalogAttribute(collectorConfig, attribute, config, r));
        }
    }

    /**
     * Records one end of a relation as a blank node that carries the member's URI, its directional
     * contexts and the entity type it points to. Each call creates a new blank node, so member
     * objects are never shared between relations.
     */
    private void catalogRelationMemberObject(ReltioCollectorConfig collectorConfig, Configuration config, Resource relationResource, RelationType.MemberObject memberObject, Property memberObjectProperty) {
        Resource objectResource = getCatalogModel().createResource();
        getCatalogModel().add(relationResource, memberObjectProperty, objectResource);
        getCatalogModel().add(objectResource, RDF.type, ReltioKosTerms.ReltioRelationMemberObject);
        getCatalogModel().add(objectResource, KosTerms.localId, memberObject.getUri());
        RelationType.MemberObject.DirectionalContext[] directionalContexts = memberObject.getDirectionalContext();
        if (directionalContexts != null) {
            // Each directional context becomes its own blank node typed ReltioDirectionalContext.
            // Its URI and label pattern are added directly, not through the nullable-literal
            // helper.
            Stream.of(directionalContexts).forEach(directionalContext -> {
                Resource dcResource = getCatalogModel().createResource();
                getCatalogModel().add(dcResource, RDF.type, ReltioKosTerms.ReltioDirectionalContext);
                getCatalogModel().add(dcResource, KosTerms.localId, directionalContext.getUri());
                getCatalogModel().add(dcResource, ReltioKosTerms.directionalContextLabelPattern, directionalContext.getLabelPattern());
                getCatalogModel().add(objectResource, ReltioKosTerms.hasDirectionalContext, dcResource);
            });
        }
        // The object type URI is resolved only against entity types. With no URI, the member has
        // no entity link and no warning is raised.
        if (memberObject.getObjectTypeURI() != null) {
            findAndAddRelatedEntity(collectorConfig, memberObject, config, objectResource, memberObject.getObjectTypeURI(), ReltioKosTerms.hasRelationMemberObjectEntity);
        }
    }

    /**
     * Adds an entity type, typed as abstract or concrete from its flag, with its display and
     * matching settings. It then adds roles, match groups, survivorship groups and attributes, in
     * that order.
     */
    private void catalogEntityType(ReltioCollectorConfig collectorConfig, EntityType entityType, Configuration config, Resource configResource) {
        reportInfo("Cataloging Reltio EntityType with uri: " + entityType.getUri());
        Resource r = catalogObjectResource(collectorConfig, config, entityType, entityType.isAbstract() ? ReltioKosTerms.ReltioAbstractEntity : ReltioKosTerms.ReltioEntity);

        // The base type is looked up among entity types by URI. A missing base yields a warning
        // and no extendsType triple.
        if (entityType.getExtendsTypeURI() != null) {
            findAndAddRelatedEntity(collectorConfig, entityType, config, r, entityType.getExtendsTypeURI(), ReltioKosTerms.extendsType);
        }

        getCatalogModel().add(configResource, ReltioKosTerms.containsResource, r);
        addNullableStringLiteralToModel(r, ReltioKosTerms.typeColor, entityType.getTypeColor());
        addNullableStringLiteralToModel(r, ReltioKosTerms.typeIcon, entityType.getTypeIcon());
        addNullableStringLiteralToModel(r, ReltioKosTerms.typeImage, entityType.getTypeImage());
        addNullableStringLiteralToModel(r, ReltioKosTerms.typeGraphIcon, entityType.getTypeGraphIcon());
        addNullableStringLiteralToModel(r, ReltioKosTerms.entitySmartLogic, entityType.getEntitySmartLogic());
        addNullableStringLiteralToModel(r, ReltioKosTerms.dataLabelPattern, entityType.getDataLabelPattern());
        addNullableStringLiteralToModel(r, ReltioKosTerms.secondaryLabelPattern, entityType.getSecondaryLabelPattern());
        addNullableBooleanLiteralToModel(r, ReltioKosTerms.matchBeforeCreateFlag, entityType.isMatchBeforeCreate());
        addNullableBooleanLiteralToModel(r, ReltioKosTerms.uniqueGeneratedValuePerEntityPerRequest, entityType.isUniqueGeneratedValuePerEntityPerRequest());

        // A null role URI list is skipped. Each URI is matched against the configuration's roles,
        // and unknown roles yield a warning.
        if (entityType.getEntityTypeRoleURIs() != null) {
            entityType.getEntityTypeRoleURIs().forEach(roleUri -> {
                Optional<Role> role = config.getRoles().stream().filter(eachRole -> eachRole.getUri().equals(roleUri)).findFirst();
                if (role.isPresent()) {
                    Resource roleResource = coinObjectResource(collectorConfig, config, role.get());
                    getCatalogModel().add(r, ReltioKosTerms.hasRole, roleResource);
                } else {
                    reportWarning("Reltio entity type with URI " + entityType.getUri() + " associated with Role with URI " + roleUri + " but no Role with that URI is found");
                }
            });
        }


        // Match groups are blank nodes, unlike survivorship groups, so they get no IRI and do not
        // go through addToCatalog.
        entityType.getMatchGroups().forEach(matchGroup -> {
            Resource matchGroupResource = getCatalogModel().createResource();
            getCatalogModel().add(r, ReltioKosTerms.hasMatchGroup, matchGroupResource);
            getCatalogModel().add(matchGroupResource, RDF.type, ReltioKosTerms.ReltioEntityMatchGroup);
            getCatalogModel().add(matchGroupResource, KosTerms.localId, matchGroup.getUri());
            addNullableStringLiteralToModel(matchGroupResource, KosTerms.title, matchGroup.getLabel());
            addNullableStringLiteralToModel(matchGroupResource, ReltioKosTerms.matchGroupType, matchGroup.getType());
            addNullableStringLiteralToModel(matchGroupResource, ReltioKosTerms.matchServiceClassName, matchGroup.getMatchServiceClass());
            // Standalone and incremental scores are written as integer literals through the
            // nullable-int helper.
            addNullableIntLiteralToModel(matchGroupResource, ReltioKosTerms.matchStandaloneScore, matchGroup.getScoreStandalone());
            addNullableIntLiteralToModel(matchGroupResource, ReltioKosTerms.matchIncrementalScore, matchGroup.getScoreIncremental());
            // TODO: parse rule expression into tree elements?
            if (matchGroup.getRule() != null) {
                // The rule is a Jackson tree, stored whole as one pretty-printed JSON string
                // literal, not broken into separate triples.
                getCatalogModel().add(matchGroupResource, ReltioKosTerms.matchRule, matchGroup.getRule().toPrettyString());
            }
            // TODO: actions
        });

        // Survivorship groups receive IRIs of their own and are attached to this entity type
        // through hasSurvivorshipGroup.
        entityType.getSurvivorshipGroups().forEach(survivorshipGroup -> catalogSurvivorshipGroup(collectorConfig, config, r, survivorshipGroup));

        // Attributes are cataloged with the entity type as their container; nested attributes
        // recurse from inside catalogAttribute.
        entityType.getAttributes().forEach(attribute -> catalogAttribute(collectorConfig, attribute, config, r));
    }

    /**
     * Catalogs a survivorship group with its own IRI, attaches it to the entity type, and then
     * catalogs each of its attribute mappings.
     */
    private void catalogSurvivorshipGroup(ReltioCollectorConfig collectorConfig, Configuration config, Resource r, EntityType.SurvivorshipGroup survivorshipGroup) {
        Resource survivorshipGroupResource = catalogObjectResource(collectorConfig, config, survivorshipGroup, ReltioKosTerms.ReltioSurvivorshipGroup);
        getCatalogModel().add(r, ReltioKosTerms.hasSurvivorshipGroup, survivorshipGroupResource);
        // These type and localId triples repeat ones that catalogObjectResource has already added.
        // A Jena model holds each statement once, so no duplicates appear.
        getCatalogModel().add(survivorshipGroupResource, RDF.type, ReltioKosTerms.ReltioSurvivorshipGroup);
        getCatalogModel().add(survivorshipGroupResource, KosTerms.localId, survivorshipGroup.getUri());
        addNullableStringLiteralToModel(survivorshipGroupResource, KosTerms.title, survivorshipGroup.getLabel());
        survivorshipGroup.getMapping().forEach(mapping -> catalogSurvivorshipGroupMapping(collectorConfig, config, survivorshipGroup, survivorshipGroupResource, mapping));
    }

    /**
     * Records one survivorship mapping: which attribute it governs, which strategy applies, and
     * the ranked order of sources. The mapping resource is coined and added to the catalog
     * directly, not through catalogObjectResource.
     */
    private void catalogSurvivorshipGroupMapping(ReltioCollectorConfig collectorConfig, Configuration config, EntityType.SurvivorshipGroup survivorshipGroup, Resource survivorshipGroupResource, EntityType.SurvivorshipGroup.Mapping mapping) {
        Resource mappingResource = coinObjectResource(collectorConfig, config, mapping);
        addToCatalog(mappingResource);
        getCatalogModel().add(mappingResource, RDF.type, ReltioKosTerms.ReltioSurvivorshipGroupMapping);
        getCatalogModel().add(mappingResource, KosTerms.localId, mapping.getUri());
        // The title joins the group name and the mapping's attribute string; a group named Default
        // mapping attribute X gets the title "Default: X".
        getCatalogModel().add(mappingResource, KosTerms.title, survivorshipGroup.getName() + ": " + mapping.getAttribute());
        getCatalogModel().add(survivorshipGroupResource, ReltioKosTerms.hasSurvivorshipGroupMapping, mappingResource);
        // cannot assume that attribute in mapping belongs to this entity type
        Attribute attribute = config.getAllAttributes().get(mapping.getAttribute());
        if (attribute != null) {
            Resource attributeResource = coinObjectResource(collectorConfig, config, attribute);
            getCatalogModel().add(mappingResource, ReltioKosTerms.hasAttribute, attributeResource);
        } else {
            reportWarning("Survivorship group " + survivorshipGroup.getUri() + " references attribute " + mapping.getAttribute() + " but no such attribute exists in configuration");
        }
        addNullableStringLiteralToModel(mappingResource, ReltioKosTerms.survivorshipStrategyName, mapping.getSurvivorshipStrategy());
        List<String> sourcesUriOrder = mapping.getSourcesUriOrder();

        // Each listed source URI gets an ordered association node. A null list adds none.
        if (sourcesUriOrder != null) {
            for (int i = 0; i < sourcesUriOrder.size(); i++) {
                Resource sourceOrderAssociationResource = getCatalogModel().createResource();
                getCatalogModel().add(mappingResource, ReltioKosTerms.hasSourceOrderedAssociation, sourceOrderAssociationResource);
                getCatalogModel().add(sourceOrderAssociationResource, RDF.type, ReltioKosTerms.ReltioSourceOrderedAssociation);
                String uriSourceOrder = sourcesUriOrder.get(i);
                // A URI missing from the sources map still leaves its association node, typed but
                // with no source and no order, and raises no warning.
                Source source = config.getSourcesMap().get(uriSourceOrder);
                if (source != null) {
                    Resource sourceResource = coinObjectResource(collectorConfig, config, source);
                    getCatalogModel().add(sourceOrderAssociationResource, ReltioKosTerms.hasSource, sourceResource);
                    // The order is one-based and taken from the list position. For the list [A,
                    // B], A gets sourceOrder 1 and B gets 2, even if an unknown URI sat between
                    // them and was skipped.
                    addNullableIntLiteralToModel(sourceOrderAssociationResource, ReltioKosTerms.sourceOrder, i + 1);
                }
            }
        }
    }

    /**
     * Catalogs one attribute under a container, which is an entity type, a relation type or a
     * nested-type node. Its value type depends on the raw Reltio type: Reference links to an
     * entity type, Nested recurses into children, and any other type maps to a datatype resource.
     */
    private void catalogAttribute(ReltioCollectorConfig collectorConfig, Attribute attribute, Configuration config, Resource attributeContainerResource) {
        reportInfo("Cataloging Reltio Attribute with uri: " + attribute.getUri());
        String attributeType = attribute.getType();
        Set<Resource> typeResources = new HashSet<>();
        // Exactly one of complex or simple is always added. Nested and Reference are complex;
        // every other value, including a null type, is simple. For example, a faceted, searchable
        // Reference attribute gets the types complex, faceted and searchable.
        typeResources.add("Nested".equals(attributeType) || "Reference".equals(attributeType) ? ReltioKosTerms.ReltioComplexAttribute : ReltioKosTerms.ReltioSimpleAttribute);
        if (attribute.isFaceted()) {
            typeResources.add(ReltioKosTerms.ReltioFacetedAttribute);
        }
        if (attribute.isHidden()) {
            typeResources.add(ReltioKosTerms.ReltioHiddenAttribute);
        }
        if (attribute.isImportant()) {
            typeResources.add(ReltioKosTerms.ReltioImportantAttribute);
        }
        if (attribute.isSystem()) {
            typeResources.add(ReltioKosTerms.ReltioSystemAttribute);
        }
        if (attribute.isSearchable()) {
            typeResources.add(ReltioKosTerms.ReltioSearchableAttribute);
        }
        // The set overload is used so that every collected type becomes its own rdf:type triple.
        Resource r = catalogObjectResource(collectorConfig, config, attribute, typeResources);
        getCatalogModel().add(attributeContainerResource, ReltioKosTerms.hasAttribute, r);
        addNullableBooleanLiteralToModel(r, ReltioKosTerms.skipInDataAccess, attribute.isSkipInDataAccess());
        addNullableStringLiteralToModel(r, ReltioKosTerms.attributeLookupCode, attribute.getLookupCode());
        addNullableStringLiteralToModel(r, ReltioKosTerms.attributeDefaultValue, attribute.getDefaultValue());
        // Each allowed value is written as a separate attributeValue literal on the same resource.
        attribute.getValues().forEach(value -> addNullableStringLiteralToModel(r, ReltioKosTerms.attributeValue, value));
        Map<String, Attribute> allAttributes = config.getAllAttributes();
        // Match fields are resolved in the configuration-wide attribute map, so they may point at
        // attributes of other types. An unknown URI yields a warning.
        attribute.getMatchFieldURIs().forEach(matchFieldUri -> {
            Attribute matchAttribute = allAttributes.get(matchFieldUri);
            if (matchAttribute != null) {
                getCatalogModel().add(r, ReltioKosTerms.hasMatchField, coinObjectResource(collectorConfig, config, matchAttribute));
            } else {
                reportWarning("Attribute " + attribute.getUri() + " has match field with uri " + matchFieldUri + " but no attribute with that uri exists");
            }
        });

        // Reference, Nested and all other types are handled by three exclusive branches; only the
        // first two differ from what getAttributeTypeResource provides.
        if ("Reference".equals(attributeType)) {
            String referencedEntityTypeUri = attribute.getReferencedEntityTypeURI();
            if (referencedEntityTypeUri != null) {
                findAndAddRelatedEntity(collectorConfig, attribute, config, r, referencedEntityTypeUri, ReltioKosTerms.hasValueType);
            } else {
                reportWarning("Attribute " + attribute.getUri() + " is of Reference type but has no referenced entity type uri");
            }
        } else if ("Nested".equals(attributeType)) {
            // The nested value type is an unnamed blank node typed as an attribute container. Its
            // child attributes hang off this node instead of the parent entity.
            Resource anonymousEntityTypeResource = getCatalogModel().createResource();
            getCatalogModel().add(anonymousEntityTypeResource, RDF.type, ReltioKosTerms.ReltioAttributeContainer);
            getCatalogModel().add(r, ReltioKosTerms.hasValueType, anonymousEntityTypeResource);
            // The local id is the attribute URI with "_NestedType" appended, so an attribute with
            // URI U yields U_NestedType.
            getCatalogModel().add(anonymousEntityTypeResource, KosTerms.localId, attribute.getUri() + "_NestedType");
            // TODO: description?
            attribute.getAttributes().forEach(childAttribute -> catalogAttribute(collectorConfig, childAttribute, config, anonymousEntityTypeResource));
        } else {
            // The null check must stay, because switching on a null String throws. The helper
            // returns Other for any unrecognized text, so the warning below fires only when the
            // type is null.
            Resource attributeValueResource = attributeType == null ? null : getAttributeTypeResource(attributeType);
            if (attributeValueResource != null) {
                getCatalogModel().add(r, ReltioKosTerms.hasValueType, attributeValueResource);
            } else {
                reportWarning("Attribute with URI " + attribute.getUri() + " has no data type; type value from the configuration file was " + attributeType);
            }
        }
    }

    /**
     * Searches the configuration's entity types for the first one whose URI equals the given URI,
     * and links it through the given property. When none matches, the warning names the source
     * object's Java class and URI.
     */
    private void findAndAddRelatedEntity(ReltioCollectorConfig collectorConfig, ReltioConfigurationObject sourceObject, Configuration config, Resource r, String referencedEntityTypeUri, Property relationshipProperty) {
        Optional<EntityType> referencedEntityType = config.getEntityTypes().stream().filter(entityType -> referencedEntityTypeUri.equals(entityType.getUri())).findFirst();
        if (referencedEntityType.isPresent()) {
            getCatalogModel().add(r, relationshipProperty, coinObjectResource(collectorConfig, config, referencedEntityType.get()));
        } else {
            reportWarning(sourceObject.getClass().getSimpleName() + " " + sourceObject.getUri() + " references entity type " + referencedEntityTypeUri + " but no entity type with that uri exists");
        }
    }

    /**
     * Roles carry only the common URI, name and description triples, plus their containment link.
     */
    private void catalogRole(ReltioCollectorConfig collectorConfig, Role role, Configuration config, Resource configResource) {
        reportInfo("Cataloging Reltio Role with uri: " + role.getUri());
        Resource r = catalogObjectResource(collectorConfig, config, role, ReltioKosTerms.ReltioRole);
        getCatalogModel().add(configResource, ReltioKosTerms.containsResource, r);
    }

    private void catalogSource(ReltioCollectorConfig collectorConfig, Source source, Configuration config, Resource configResource) {
        reportInfo("Cataloging Reltio Source with uri: " + source.getUri());
        Resource sourceResource = catalogObjectResource(collectorConfig, config, source, source.isAutoGenerated() ? ReltioKosTerms.ReltioAutoGeneratedSource : ReltioKosTerms.ReltioSource);
        getCatalogModel().add(configResource, ReltioKosTerms.containsResource, sourceResource);
        addNullableStringLiteralToModel(sourceResource, ReltioKosTerms.sourceGeneratorName, source.getGenerator());
        addNullableStringLiteralToModel(sourceResource, ReltioKosTerms.sourceAbbreviation, source.getAbbreviation());
        addNullableStringLiteralToModel(sourceResource, ReltioKosTerms.autoGenerationPattern, source.getAutoGenerationPattern());
        addNullableIntLiteralToModel(sourceResource, ReltioKosTerms.priority, source.getPriority());
    }

    /**
     * Set.of rejects null, so a null type here throws at once.
     */
    private Resource catalogObjectResource(ReltioCollectorConfig collectorConfig, Configuration reltioConfig, ReltioConfigurationObject object, Resource rdfType) {
        return catalogObjectResource(collectorConfig, reltioConfig, object, Set.of(rdfType));
    }

    /**
     * Coins the IRI, registers it with the catalog, adds every given type, and then adds localId,
     * title and description. A missing URI leads to the stated message, not an exception.
     */
    private Resource catalogObjectResource(ReltioCollectorConfig collectorConfig, Configuration reltioConfig, ReltioConfigurationObject object, Set<Resource> rdfTypes) {
        Resource objectResource = coinObjectResource(collectorConfig, reltioConfig, object);
        addToCatalog(objectResource);
        rdfTypes.forEach(rdfType -> getCatalogModel().add(objectResource, RDF.type, rdfType));
        addNullableStringLiteralToModel(objectResource, KosTerms.localId, object.getUri(), "Object of type " + object.getObjectType() + " has no uri and will not have a local identifier");
        addNullableStringLiteralToModel(objectResource, KosTerms.title, object.getName());
        addNullableStringLiteralToModel(objectResource, KosTerms.description, object.getDescription());
        return objectResource;
    }

    /**
     * A new generator is built for each call from the catalog model and the configured IRI base.
     * The IRI is coined from five inputs: the collector context, the sub-context, the
     * configuration URI, the object URI and the object type's enum name.
     */
    private Resource coinObjectResource(ReltioCollectorConfig collectorConfig, Configuration reltioConfig, ReltioIdentifiedObject object) {
        ReltioKosTerms.StatefulGenerator statefulGenerator = ReltioKosTerms.statefulGenerator(getCatalogModel(), collectorConfig.getIriBase());
        return getCatalogModel().createResource(statefulGenerator.coinReltioResourceIri(collectorConfig.getContext(), collectorConfig.getSubContext(), reltioConfig.getUri(), object.getUri(), object.getObjectType().name()));
    }

    // TODO: revisit DateTime, Timestamp etc.
    private static Resource getAttributeTypeResource(String rawType) {
        // Any unmatched string falls back to RELTIO_OTHER_ATTRIBUTE, and matching is exact and
        // case-sensitive, so "string" or "Integer " both yield Other. "Int" and "Integer" map to
        // separate resources.
        Resource ret = ReltioKosTerms.RELTIO_OTHER_ATTRIBUTE;
        switch (rawType) {
            case "String" -> ret = ReltioKosTerms.RELTIO_STRING_ATTRIBUTE;
            case "Int" -> ret = ReltioKosTerms.RELTIO_INT_ATTRIBUTE;
            case "Integer" -> ret = ReltioKosTerms.RELTIO_INTEGER_ATTRIBUTE;
            case "Long" -> ret = ReltioKosTerms.RELTIO_LONG_ATTRIBUTE;
            case "Dollar" -> ret = ReltioKosTerms.RELTIO_DOLLAR_ATTRIBUTE;
            case "Float" -> ret = ReltioKosTerms.RELTIO_FLOAT_ATTRIBUTE;
            case "Number" -> ret = ReltioKosTerms.RELTIO_NUMBER_ATTRIBUTE;
            case "Double" -> ret = ReltioKosTerms.RELTIO_DOUBLE_ATTRIBUTE;
            case "Boolean" -> ret = ReltioKosTerms.RELTIO_BOOLEAN_ATTRIBUTE;
            case "Date" -> ret = ReltioKosTerms.RELTIO_DATE_ATTRIBUTE;
            case "Time" -> ret = ReltioKosTerms.RELTIO_TIME_ATTRIBUTE;
            case "Timestamp" -> ret = ReltioKosTerms.RELTIO_TIMESTAMP_ATTRIBUTE;
            case "Blob" -> ret = ReltioKosTerms.RELTIO_BLOB_ATTRIBUTE;
            case "URL" -> ret = ReltioKosTerms.RELTIO_URL_ATTRIBUTE;
            case "Image URL" -> ret = ReltioKosTerms.RELTIO_IMAGE_URL_ATTRIBUTE;
            case "Blog URL" -> ret = ReltioKosTerms.RELTIO_BLOG_URL_ATTRIBUTE;
        }
        return ret;
    }

    /**
     * The category and the name are the same constant.
     */
    @Override
    protected String getCollectorCategory() {
        return RELTIO_COLLECTOR_NAME;
    }

    @Override
    protected String getCollectorName() {
        return RELTIO_COLLECTOR_NAME;
    }
}
