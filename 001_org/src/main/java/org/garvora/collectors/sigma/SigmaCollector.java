/*
 * Harvests a Sigma organisation through SigmaApi and writes it into the RDF catalog model as
 * members, teams, files, workspaces, grants, datasets, connections, workbooks, tags and lineage.
 * collectDetail authenticates, runs a health check, has collectFromApi fill a fresh SigmaObjects
 * with raw API results, and then has catalogSigmaObjects turn them into catalog resources. The
 * cataloging steps share SigmaObjects' member, team and file resource maps through lookup
 * functions that create missing entries lazily, so call order matters: members and teams are put
 * into the maps before grants refer to them, and files and workspaces before parent and
 * home-folder links are added. Lineage runs last because it searches the model for triples the
 * earlier steps wrote.
 */
package org.garvora.collectors.sigma;

import com.google.common.annotations.VisibleForTesting;

import java.net.URI;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.apache.jena.graph.Node;
import org.apache.jena.graph.Triple;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.apache.jena.vocabulary.RDF;
import org.garvora.AbstractCoreKosCollector;
import org.garvora.CatalogIriMint;
import org.garvora.CollectorException;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosTerms;
import org.garvora.SigmaKosTerms;
import org.garvora.collectors.jdbc.DatabaseAsset;
import org.garvora.collectors.jdbc.DefaultJdbcIriMintFactory;
import org.garvora.collectors.jdbc.JdbcIriMint;
import org.garvora.collectors.sigma.api.SigmaApi;
import org.garvora.collectors.sigma.model.Connection;
import org.garvora.collectors.sigma.model.Dataset;
import org.garvora.collectors.sigma.model.ElementQuery;
import org.garvora.collectors.sigma.model.File;
import org.garvora.collectors.sigma.model.Grant;
import org.garvora.collectors.sigma.model.Lineage;
import org.garvora.collectors.sigma.model.SigmaObjects;
import org.garvora.collectors.sigma.model.Tag;
import org.garvora.collectors.sigma.model.Workbook;
import org.garvora.collectors.sigma.model.WorkbookElement;
import org.garvora.collectors.sigma.model.WorkbookPage;
import org.garvora.sigma.SigmaConnection;
import org.garvora.sigma.SigmaDataElement;
import org.garvora.sigma.SigmaDataset;
import org.garvora.sigma.SigmaFile;
import org.garvora.sigma.SigmaFolder;
import org.garvora.sigma.SigmaGrant;
import org.garvora.sigma.SigmaMember;
import org.garvora.sigma.SigmaResource;
import org.garvora.sigma.SigmaTag;
import org.garvora.sigma.SigmaTeam;
import org.garvora.sigma.SigmaWorkbook;
import org.garvora.sigma.SigmaWorkbookPage;
import org.garvora.sigma.SigmaWorkspace;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Harvest assets from Sigma configured by the SigmaConfiguration
 */
public class SigmaCollector extends AbstractCoreKosCollector<SigmaConfiguration> {
  private static final Logger log = LoggerFactory.getLogger(SigmaCollector.class);
  /**
   * Returned by getCollectorName; getCollectorCategory returns its own literal with the same text.
   */
  static final String COLLECTOR_NAME = "Sigma";
  /**
   * Prefix stripped from lineage node ids to get the bare table id or dataset url id, so
   * "inode-abc" becomes "abc"; String.replace removes every occurrence, not only a leading one.
   */
  public static final String INODE_PREFIX = "inode-";
  private final SigmaApi sigmaApi;
  /**
   * Shared factory; catalogDatabaseAndTable asks it for a new mint over catalogModel for each
   * table it catalogs.
   */
  private final JdbcIriMint.Factory jdbcMintFactory = new DefaultJdbcIriMintFactory();
  /**
   * Maps a Sigma connection type string to a catalog database-type resource; the lookup in
   * catalogDatabaseAndTable is an exact, case-sensitive key match, and any type not listed here
   * leaves the database without a hasDatabaseType triple.
   */
  private static final Map<String, Resource> currentSupportedDbSources =
      Map.ofEntries(
          Map.entry("postgres", KosTerms.DB_TYPE_POSTGRESQL),
          Map.entry("snowflake", KosTerms.DB_TYPE_SNOWFLAKE),
          Map.entry("databricks", KosTerms.DB_TYPE_DATABRICKS),
          Map.entry("mysql", KosTerms.DB_TYPE_MYSQL),
          Map.entry("bigquery", KosTerms.DB_TYPE_BIGQUERY),
          Map.entry("redshift", KosTerms.DB_TYPE_REDSHIFT));

  /**
   * Uses the given API client as it is; the caller owns its configuration and authentication
   * state.
   */
  public SigmaCollector(SigmaApi sigmaApi) {
    this.sigmaApi = sigmaApi;
  }

  /**
   * Builds the API client from the host, cloud provider, credentials, extra HTTP headers and retry
   * settings in the configuration.
   */
  public SigmaCollector(SigmaConfiguration config) {
    this.sigmaApi = new SigmaApi(config.getApiHostname(), config.getCloudProvider(), config.getClientId(),
        config.getApiToken(), config.getApiHttpHeaderMap(), config.getMaxRetries(), config.getRetryDelay());
  }

  @Override
  protected void collectDetail(SigmaConfiguration config, CatalogIriMint catalogIriMint) {
    // A new holder per run, so nothing collected in an earlier run leaks into this one.
    SigmaObjects sigmaObjects = new SigmaObjects();
    // authenticate with Sigma API
    sigmaApi.authenticate();
    // Authentication failure aborts the run with a CollectorException before any data endpoint is
    // called.
    if (!sigmaApi.successfullyAuthenticated()) {
      throw new CollectorException(
          "Failed to authenticate with Sigma API. Please check your client ID and API token.");
    }
    // health check status
    sigmaApi.runHealthCheck(sigmaApi.getApiHealthCheck());
    // collect Sigma data assets
    collectFromApi(config, sigmaObjects);
    // catalog scanned Sigma assets
    catalogSigmaObjects(config, sigmaObjects);
  }

  @Override
  protected String getCollectorName() {
    return COLLECTOR_NAME;
  }

  @Override
  protected String getCollectorCategory() {
    return "Sigma";
  }

  /**
   * Reports problems only through log messages and never throws: an authentication failure is
   * logged as a warning, but the health check still runs afterwards.
   */
  @Override
  protected void dryRun(SigmaConfiguration config) {
    sigmaApi.authenticate();
    if (sigmaApi.successfullyAuthenticated()) {
      log.info(logMessageHandler.handleCollectorStatusMessage("Successfully authenticated with Sigma API"));
    } else {
      log.info(logMessageHandler.handleWarningMessage(
          KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Authentication, "Dry Run failed. Client ID and/or API Token are invalid."));
    }
    // Only a CollectorException from the health check is caught and turned into a warning; any
    // other exception escapes the dry run.
    try {
      sigmaApi.runHealthCheck(sigmaApi.getApiHealthCheck());
    } catch (CollectorException e) {
      log.info(logMessageHandler.handleWarningMessage("Dry Run failed. Health check failed, "
          + "one or more of the APIs was not responding properly."));
    }
  }

  /**
   * Fetches every asset family in a fixed order and stores each list on sigmaObjects; workbooks
   * are fetched through the include and exclude name arrays from the configuration, so only the
   * workbooks kept by that filter reach catalogFiles and catalogWorkbooks.
   */
  protected void collectFromApi(SigmaConfiguration config, SigmaObjects sigmaObjects) {
    log.info(logMessageHandler.handleCollectorStatusMessage("Collecting members"));
    sigmaObjects.setMemberList(sigmaApi.getMembersAndFilesAccessibleToThem());
    log.info(logMessageHandler.handleCollectorStatusMessage("Collecting workspaces"));
    sigmaObjects.setWorkspaceList(sigmaApi.getWorkspacesAndTheirGrants());
    log.info(logMessageHandler.handleCollectorStatusMessage("Collecting files"));
    sigmaObjects.setFileList(sigmaApi.getFiles());
    log.info(logMessageHandler.handleCollectorStatusMessage("Collecting datasets"));
    sigmaObjects.setDatasetList(sigmaApi.getDatasetsAndTheirGrants());
    log.info(logMessageHandler.handleCollectorStatusMessage("Collecting teams"));
    sigmaObjects.setTeamList(sigmaApi.getTeamsAndTheirMembers());
    log.info(logMessageHandler.handleCollectorStatusMessage("Collecting connections"));
    sigmaObjects.setConnectionList(sigmaApi.getConnectionsAndTheirGrants());
    log.info(logMessageHandler.handleCollectorStatusMessage("Collecting workbooks"));
    sigmaObjects.setWorkbookList(sigmaApi.getRequiredWorkbooksAndTheirElements(
        Arrays.asList(config.getIncludeWorkbooks()),
        Arrays.asList(config.getExcludeWorkbooks())));
    log.info(logMessageHandler.handleCollectorStatusMessage("Collecting tags"));
    sigmaObjects.setTagList(sigmaApi.getTags());
  }

  /**
   * Turns the collected objects into catalog resources in an order the later steps depend on:
   * members and files first, then teams, then workspaces (which also join the file map), then
   * parent and home-folder links, then datasets, connections, workbooks, tags and optionally
   * lineage.
   */
  private void catalogSigmaObjects(SigmaConfiguration config, SigmaObjects sigmaObjects) {
    // One stateful generator over catalogModel and the configured IRI base is passed to every
    // cataloging step.
    SigmaKosTerms.StatefulGenerator generator = SigmaKosTerms.statefulGenerator(catalogModel, config.getIriBase());
    Function<String, Resource> memberResourceFunction =
        memberId -> {
          // Resolves a member id to its resource; an id missing from the member map, such as a
          // creator who is not in the member list, gets a placeholder member that carries only its
          // local id, and a null id yields null.
          Resource ret = null;
          if (memberId != null) {
            SigmaMember memberGen =
                sigmaObjects
                    .getMemberResourceMap()
                    .computeIfAbsent(
                        memberId,
                        key -> {
                          SigmaMember sigmaMember =
                              generator.generateSigmaMember(config.getContext(), config.getSubContext(), key);
                          sigmaMember.localId(key);
                          return sigmaMember;
                        });
            // Because computeIfAbsent stores the placeholder, later lookups of the same id return
            // the same member instead of generating another.
            ret = memberGen.getWrappedResource();
          }
          return ret;
        };
    // catalog members
    catalogMembers(config, generator, sigmaObjects, memberResourceFunction);
    // catalog files
    catalogFiles(config, generator, sigmaObjects, memberResourceFunction);
    // initialise team resource map function
    Function<String, Resource> teamResourceFunction =
        teamId -> {
          // Same lazy pattern for teams: an unknown team id gets a placeholder team holding only
          // its local id, and a null id yields null.
          Resource ret = null;
          if (teamId != null) {
            SigmaTeam team =
                sigmaObjects
                    .getTeamResourceMap()
                    .computeIfAbsent(
                        teamId,
                        key -> {
                          SigmaTeam sigmaTeam = generator.generateSigmaTeam(config.getContext(), config.getSubContext(), key);
                          sigmaTeam.localId(key);
                          return sigmaTeam;
                        });
            ret = team.getWrappedResource();
          }
          return ret;
        };
    // initialise file resource map function
    Function<String, SigmaResource> fileResourceFunction =
        fileId -> {
          // Resolves a file id to its cataloged resource and, on a cache miss, fetches the file
          // from the API; only a folder is cataloged and cached, so any other type or a missing
          // file returns null.
          SigmaResource ret = null;
          if (fileId != null) {
            ret =
                sigmaObjects
                    .getFileResourceMap()
                    .computeIfAbsent(
                        fileId,
                        key -> {
                          // computeIfAbsent records nothing when this lambda returns null, so a
                          // non-folder or unknown id is fetched from the API again every time it
                          // is looked up.
                          File homeFolder = sigmaApi.getFileById(key);
                          SigmaFolder homeFolderGenerator = null;
                          if (homeFolder != null && homeFolder.getType() != null && homeFolder.getType()
                              .equals(SigmaFileType.FOLDER)) {
                            homeFolderGenerator = generator.generateSigmaFolder(config.getContext(),
                                    config.getSubContext(), homeFolder.getId());
                            catalogFile(memberResourceFunction, homeFolder, homeFolderGenerator);
                          }
                          return homeFolderGenerator;
                        });
          }
          return ret;
        };
    // catalog teams
    catalogTeams(config, generator, sigmaObjects, memberResourceFunction);
    // catalog workspaces
    catalogWorkspaces(config, generator, sigmaObjects, memberResourceFunction, teamResourceFunction);
    // update file parent
    updateFileParent(sigmaObjects, fileResourceFunction);
    // update member home folders
    updateMemberHomeFolders(sigmaObjects, fileResourceFunction);
    // catalog datasets
    catalogDatasets(config, generator, sigmaObjects.getDatasetList(), memberResourceFunction, teamResourceFunction);
    // catalog connections
    catalogConnections(config, generator, sigmaObjects.getConnectionList(), memberResourceFunction, teamResourceFunction);
    // catalog workbooks
    catalogWorkbooks(config, generator, sigmaObjects.getWorkbookList(), memberResourceFunction);
    // catalog tags
    catalogTags(config, generator, sigmaObjects.getTagList(), memberResourceFunction);
    // harvest lineage
    if (!config.isDisableLineage()) {
      // Lineage is skipped entirely when disabled, which also skips the aggregated connection-path
      // and per-element lineage API calls.
      harvestLineage(sigmaObjects, generator, config);
    }
  }

  /**
   * Catalogs each workspace with its grants; the workspace id is put into the file resource map so
   * files whose parent id names a workspace can be linked to it in updateFileParent.
   */
  private void catalogWorkspaces(SigmaConfiguration config,
                                 SigmaKosTerms.StatefulGenerator generator,
                                 SigmaObjects sigmaObjects,
                                 Function<String, Resource> memberResourceFunction,
                                 Function<String, Resource> teamResourceFunction) {
    log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging workspaces"));
    sigmaObjects.getWorkspaceList().forEach(
        workspace -> {
          SigmaWorkspace sigmaWorkspace =
              generator.generateSigmaWorkspace(config.getContext(), config.getSubContext(), workspace.getWorkspaceId());
          sigmaWorkspace
              .title(workspace.getName())
              .localId(workspace.getWorkspaceId())
              .createdBy(memberResourceFunction.apply(workspace.getCreatedBy()))
              .created(getNullableZonedDateTimeLiteral(workspace.getCreatedAt()))
              .lastModifiedBy(memberResourceFunction.apply(workspace.getUpdatedBy()))
              .lastModified(getNullableZonedDateTimeLiteral(workspace.getUpdatedAt()));
          sigmaWorkspace.addToCatalog(getCatalogResource());
          // Registered before its grants are cataloged; the map entry only matters to
          // updateFileParent and updateMemberHomeFolders, which run after this method.
          sigmaObjects.getFileResourceMap().put(workspace.getWorkspaceId(), sigmaWorkspace);
          workspace.getGrants().forEach(
                  grant -> sigmaWorkspace.hasGrants(catalogGrant(config, generator,
                          memberResourceFunction, teamResourceFunction, grant))
          );
          sigmaWorkspace.emit();
        });
  }

  /**
   * Catalogs a single grant and returns it so the workspace, dataset or connection that owns it
   * can link to it with hasGrants.
   */
  private SigmaGrant catalogGrant(SigmaConfiguration config, SigmaKosTerms.StatefulGenerator generator,
                              Function<String, Resource> memberResourceFunction,
                              Function<String, Resource> teamResourceFunction,
                              Grant grant) {
    SigmaGrant sigmaGrant =
            generator.generateSigmaGrant(config.getContext(), config.getSubContext(), grant.getGrantId());
    sigmaGrant
            .localId(grant.getGrantId())
            .createdBy(memberResourceFunction.apply(grant.getCreatedBy()))
            .created(getNullableZonedDateTimeLiteral(grant.getCreatedAt()))
            .lastModifiedBy(memberResourceFunction.apply(grant.getUpdatedBy()))
            .lastModified(getNullableZonedDateTimeLiteral(grant.getUpdatedAt()));
    sigmaGrant.organizationId(grant.getOrganizationId());
    // The grant is linked to both its member and its team; teamResourceFunction only finds the
    // full team because catalogTeams runs before any grant is cataloged.
    sigmaGrant.withPermission(grant.getPermission().getResource())
            .grantIsProvidedTo(memberResourceFunction.apply(grant.getMemberId()))
            .grantIsProvidedTo(teamResourceFunction.apply(grant.getTeamId()));
    sigmaGrant.addToCatalog(getCatalogResource()).emit();
    return sigmaGrant;
  }

  /**
   * Dispatches on file type: workbooks are cataloged only if they are in the filtered workbook
   * list, while datasets, folders and all other or null types are always cataloged; each cataloged
   * file is put into the file resource map under its id.
   */
  private void catalogFiles(SigmaConfiguration config,
                            SigmaKosTerms.StatefulGenerator generator,
                            SigmaObjects sigmaObjects,
                            Function<String, Resource> memberResourceFunction) {
    log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging files"));
    sigmaObjects.getFileList().forEach(file -> {
      if (file.getType() != null && file.getType().equals(SigmaFileType.WORKBOOK)) {
        // Checks whether this workbook id is among the collected workbooks, so a workbook dropped
        // by the include/exclude filter never enters the file map and is later skipped for parent
        // and access links.
        boolean harvestWorkbook = sigmaObjects.getWorkbookList().stream()
            .map(Workbook::getWorkbookId)
            .toList().contains(file.getId());
        if (harvestWorkbook) {
          SigmaWorkbook sigmaWorkbook = generator.generateSigmaWorkbook(config.getContext(), config.getSubContext(), file.getId());
          catalogFile(memberResourceFunction, file, sigmaWorkbook);
          sigmaObjects.getFileResourceMap().put(file.getId(), sigmaWorkbook);
        }
      } else if (file.getType() != null && file.getType().equals(SigmaFileType.DATASET)) {
        SigmaDataset sigmaDataset = generator.generateSigmaDataset(config.getContext(), config.getSubContext(), file.getId());
        catalogFile(memberResourceFunction, file, sigmaDataset);
        sigmaObjects.getFileResourceMap().put(file.getId(), sigmaDataset);
      } else if (file.getType() != null && file.getType().equals(SigmaFileType.FOLDER)) {
        SigmaFolder sigmaFolder = generator.generateSigmaFolder(config.getContext(), config.getSubContext(), file.getId());
        catalogFile(memberResourceFunction, file, sigmaFolder);
        sigmaObjects.getFileResourceMap().put(file.getId(), sigmaFolder);
      } else {
        SigmaFile sigmaFile = generator.generateSigmaFile(config.getContext(), config.getSubContext(), file.getId());
        catalogFile(memberResourceFunction, file, sigmaFile);
        sigmaObjects.getFileResourceMap().put(file.getId(), sigmaFile);
      }
    });
  }

  /**
   * Writes the properties shared by every file kind onto the given resource, then adds it to the
   * catalog and emits it; a missing type, permission or badge is passed on as null.
   */
  private void catalogFile(Function<String, Resource> memberResourceFunction, File file, SigmaFile fileResource) {
    fileResource
            .title(file.getName())
            .localId(file.getId())
            .createdBy(memberResourceFunction.apply(file.getCreatedBy()))
            .created(getNullableZonedDateTimeLiteral(file.getCreatedAt()))
            .lastModifiedBy(memberResourceFunction.apply(file.getUpdatedBy()))
            .lastModified(getNullableZonedDateTimeLiteral(file.getUpdatedAt()));
    fileResource.urlId(file.getUrlId()).path(file.getPath()).isArchived(file.isArchived());
    fileResource.hasFileType(file.getType() != null ? file.getType().getResource() : null)
            .hasPermission(file.getPermission() != null ? file.getPermission().getResource() : null)
            .hasBadge(file.getBadge() != null ? file.getBadge().getResource() : null);
    fileResource.addToCatalog(getCatalogResource()).emit();
  }

  /**
   * Links each cataloged file to its parent; a file left out of the map, such as a filtered-out
   * workbook, gets no parent link, and a parent that fileResourceFunction cannot resolve is
   * skipped.
   */
  private void updateFileParent(SigmaObjects sigmaObjects, Function<String, SigmaResource> fileResourceFunction) {
    Map<String, SigmaResource> fileGeneratorMap = sigmaObjects.getFileResourceMap();
    sigmaObjects.getFileList().forEach(file -> {
      if (file.getParentId() != null && fileGeneratorMap.get(file.getId()) != null) {
        // The parent can be a file, folder or workspace from the map, or a folder fetched from the
        // API on demand through fileResourceFunction.
        SigmaResource relatedResource = fileResourceFunction.apply(file.getParentId());
        if (relatedResource != null) {
          // The cast on the next line requires the resolved parent to be a SigmaFile; the parent
          // is emitted again after each child is added.
          Resource childResource = fileGeneratorMap.get(file.getId()).getWrappedResource();
          ((SigmaFile) relatedResource).containsSigmaResource(childResource);
          relatedResource.emit();
        }
      }
    });
  }

  /**
   * Enriches each dataset from the dataset endpoint and catalogs its grants; the dataset resource
   * has usually already been created by catalogFiles under the same id.
   */
  private void catalogDatasets(SigmaConfiguration config,
                               SigmaKosTerms.StatefulGenerator generator,
                               List<Dataset> datasetList,
                               Function<String, Resource> memberResourceFunction,
                               Function<String, Resource> teamResourceFunction) {
    log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging datasets"));
    datasetList.forEach(
        dataset -> {
          // Looks for any subject whose localId is this dataset id as a typed string literal; when
          // catalogFiles already wrote one, the dataset is not added to the catalog a second time,
          // but its properties and grants are still written.
          boolean dup = catalogModel.getGraph().contains(
                  Node.ANY,
                  KosTerms.localId.asNode(),
                  ResourceFactory.createTypedLiteral(dataset.getDatasetId()).asNode());
          SigmaDataset sigmaDataset =
              generator.generateSigmaDataset(config.getContext(), config.getSubContext(), dataset.getDatasetId());
          sigmaDataset
              .title(dataset.getName())
              .localId(dataset.getDatasetId())
              .externalUrl(URI.create(dataset.getUrl()))
              .createdBy(memberResourceFunction.apply(dataset.getCreatedBy()))
              .created(getNullableZonedDateTimeLiteral(dataset.getCreatedAt()))
              .lastModifiedBy(memberResourceFunction.apply(dataset.getUpdatedBy()))
              .lastModified(getNullableZonedDateTimeLiteral(dataset.getUpdatedAt()));
          sigmaDataset.isArchived(dataset.isArchived());
          if (!dup) {
            sigmaDataset.addToCatalog(getCatalogResource());
          }
          dataset.getGrants().forEach(
                  grant -> sigmaDataset.hasGrants(catalogGrant(config, generator,
                          memberResourceFunction, teamResourceFunction, grant))
          );
          sigmaDataset.emit();
        });
  }

  /**
   * Catalogs every listed member and registers it in the member map before any createdBy or
   * lastModifiedBy link is written, so those links resolve to full members rather than
   * placeholders.
   */
  private void catalogMembers(SigmaConfiguration config,
                              SigmaKosTerms.StatefulGenerator generator,
                              SigmaObjects sigmaObjects,
                              Function<String, Resource> memberResourceFunction) {
    log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging members"));
    sigmaObjects.getMemberList().forEach(
        member -> {
          SigmaMember sigmaMember =
              generator.generateSigmaMember(config.getContext(), config.getSubContext(), member.getMemberId());
          // The title joins first and last name with one space, so "Ada" and "Lovelace" become
          // "Ada Lovelace".
          sigmaMember
              .title(member.getFirstName() + " " + member.getLastName())
              .localId(member.getMemberId())
              .externalUrl(member.getProfileImgUrl() != null ? URI.create(member.getProfileImgUrl()) : null)
              .created(getNullableZonedDateTimeLiteral(member.getCreatedAt()))
              .lastModified(getNullableZonedDateTimeLiteral(member.getUpdatedAt()));
          sigmaMember
              .memberType(member.getMemberType())
              .organizationId(member.getOrganizationId())
              .isArchived(member.isArchived());
          sigmaMember.email(member.getEmail());
          sigmaMember.addToCatalog(getCatalogResource()).emit();
          // This put replaces any placeholder for the same id that memberResourceFunction may have
          // created earlier.
          sigmaObjects.getMemberResourceMap().put(member.getMemberId(), sigmaMember);
        });
    // Creator and modifier links are added only in this second pass, when every listed member is
    // in the map.
    updateMemberReferences(sigmaObjects, memberResourceFunction);
  }

  /**
   * Second pass over the member list; each id is read from the member map, which catalogMembers
   * has just filled.
   */
  private void updateMemberReferences(SigmaObjects sigmaObjects, Function<String, Resource> memberResourceFunction) {
    sigmaObjects.getMemberList().forEach(
        member -> {
          SigmaMember sigmaMember = sigmaObjects.getMemberResourceMap().get(member.getMemberId());
          sigmaMember.createdBy(memberResourceFunction.apply(member.getCreatedBy()));
          sigmaMember.lastModifiedBy(memberResourceFunction.apply(member.getUpdatedBy()));
          sigmaMember.emit();
        }
    );
  }

  /**
   * Adds home-folder and file-access links to each member; it runs after files and workspaces are
   * in the file map, and a home folder id missing there is fetched from the API by
   * fileResourceFunction.
   */
  private void updateMemberHomeFolders(SigmaObjects sigmaObjects, Function<String, SigmaResource> fileResourceFunction) {
    sigmaObjects.getMemberList().forEach(
        member -> {
          SigmaMember sigmaMember = sigmaObjects.getMemberResourceMap().get(member.getMemberId());
          // A home folder id that does not resolve through fileResourceFunction is skipped.
          SigmaResource homeFolder = fileResourceFunction.apply(member.getHomeFolderId());
          if (homeFolder != null) {
            sigmaMember.hasHomeFolder(homeFolder.getWrappedResource());
          }
          if (member.getFiles() != null) {
            member.getFiles().forEach(
                file -> {
                  // Only files already in the file map are linked, so fileResourceFunction finds
                  // them in the cache here and does not call the API.
                  if (sigmaObjects.getFileResourceMap().get(file.getId()) != null) {
                    sigmaMember.hasAccessToFiles(fileResourceFunction.apply(file.getId()).getWrappedResource());
                  }
                }
            );
          }
          sigmaMember.emit();
        }
    );
  }

  /**
   * Catalogs each team with its members and stores it in the team map, so grants cataloged later
   * resolve teams to these full resources.
   */
  private void catalogTeams(SigmaConfiguration config,
                            SigmaKosTerms.StatefulGenerator generator,
                            SigmaObjects sigmaObjects,
                            Function<String, Resource> memberResourceFunction) {
    log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging teams"));
    sigmaObjects.getTeamList().forEach(
        team -> {
          SigmaTeam sigmaTeam = generator.generateSigmaTeam(config.getContext(), config.getSubContext(), team.getTeamId());
          sigmaTeam
              .title(team.getName())
              .localId(team.getTeamId())
              .description(team.getDescription())
              .createdBy(memberResourceFunction.apply(team.getCreatedBy()))
              .created(getNullableZonedDateTimeLiteral(team.getCreatedAt()))
              .lastModifiedBy(memberResourceFunction.apply(team.getUpdatedBy()))
              .lastModified(getNullableZonedDateTimeLiteral(team.getUpdatedAt()));
          sigmaTeam.isArchived(team.isArchived());
          // A member id not in the member map becomes a placeholder member through
          // memberResourceFunction.
          team.getMembers().forEach(
              memberId -> sigmaTeam.hasMembers(memberResourceFunction.apply(memberId))
          );
          sigmaTeam.addToCatalog(getCatalogResource()).emit();
          sigmaObjects.getTeamResourceMap().put(team.getTeamId(), sigmaTeam);
        }
    );
  }

  /**
   * Catalogs each connection with its flags, selected connection fields as key-value pairs, and
   * its grants.
   */
  private void catalogConnections(SigmaConfiguration config,
                                  SigmaKosTerms.StatefulGenerator generator,
                                  List<Connection> connectionList,
                                  Function<String, Resource> memberResourceFunction,
                                  Function<String, Resource> teamResourceFunction) {
    log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging connections"));
    connectionList.forEach(connection -> {
      SigmaConnection sigmaConnection =
              generator.generateSigmaConnection(config.getContext(), config.getSubContext(), connection.getConnectionId());
      sigmaConnection
              .title(connection.getName())
              .localId(connection.getConnectionId())
              .createdBy(memberResourceFunction.apply(connection.getCreatedBy()))
              .created(getNullableZonedDateTimeLiteral(connection.getCreatedAt()))
              .lastModifiedBy(memberResourceFunction.apply(connection.getUpdatedBy()))
              .lastModified(getNullableZonedDateTimeLiteral(connection.getUpdatedAt()));
      sigmaConnection.organizationId(connection.getOrganizationId()).isArchived(connection.isArchived());
      sigmaConnection.connectionType(connection.getType())
              .lastActiveAt(getNullableZonedDateTimeLiteral(connection.getLastActiveAt()))
              .isSampleConnection(connection.isSample())
              .useOauth(connection.isUseOauth());
      // Each of these five fields becomes a separate key-value pair only when it is non-null.
      addKeyValuePairToConnection(sigmaConnection, "account", connection.getAccount());
      addKeyValuePairToConnection(sigmaConnection, "host", connection.getHost());
      addKeyValuePairToConnection(sigmaConnection, "user", connection.getUser());
      addKeyValuePairToConnection(sigmaConnection, "warehouse", connection.getWarehouse());
      addKeyValuePairToConnection(sigmaConnection, "role", connection.getRole());
      connection.getGrants().forEach(
              grant -> sigmaConnection.hasGrants(catalogGrant(config, generator, memberResourceFunction,
                      teamResourceFunction, grant))
      );
      sigmaConnection.addToCatalog(getCatalogResource()).emit();
    });
  }

  /**
   * Adds a blank-node key-value pair, such as key "host" with the connection's host, and links it
   * to the connection; a null value adds nothing.
   */
  private void addKeyValuePairToConnection(SigmaConnection sigmaConnection, String key, String value) {
    if (value != null) {
      Resource resource = catalogModel.createResource();
      catalogModel.add(resource, RDF.type, KosTerms.KeyValuePair);
      catalogModel.add(resource, KosTerms.keyValuePairKey, key);
      catalogModel.add(resource, KosTerms.keyValuePairValue, value);
      sigmaConnection.hasKeyValuePair(resource);
    }
  }

  /**
   * Catalogs each collected workbook together with its tags, pages, data elements and element SQL;
   * catalogFiles has usually already created the workbook resource under the same id.
   */
  private void catalogWorkbooks(SigmaConfiguration config,
                                SigmaKosTerms.StatefulGenerator generator,
                                List<Workbook> workbookList,
                                Function<String, Resource> memberResourceFunction) {
    log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging workbooks"));
    workbookList.forEach(
        workbook -> {
          log.info(logMessageHandler.handleCollectorStatusMessage(
              String.format("Cataloging pages and their elements in workbook: %s", workbook.getName())));
          // Same duplicate test as for datasets: when a localId triple with this workbook id
          // exists, catalog membership is not added again, but the properties are still written.
          boolean dup = catalogModel.getGraph().contains(
                  Node.ANY,
                  KosTerms.localId.asNode(),
                  ResourceFactory.createTypedLiteral(workbook.getWorkbookId()).asNode());
          SigmaWorkbook sigmaWorkbook =
              generator.generateSigmaWorkbook(config.getContext(), config.getSubContext(), workbook.getWorkbookId());
          sigmaWorkbook
              .title(workbook.getName())
              .localId(workbook.getWorkbookId())
              .externalUrl(URI.create(workbook.getUrl()))
              .createdBy(memberResourceFunction.apply(workbook.getCreatedBy()))
              .created(getNullableZonedDateTimeLiteral(workbook.getCreatedAt()))
              .lastModifiedBy(memberResourceFunction.apply(workbook.getUpdatedBy()))
              .lastModified(getNullableZonedDateTimeLiteral(workbook.getUpdatedAt()));
          sigmaWorkbook
              .urlId(workbook.getWorkbookUrlId())
              .path(workbook.getPath())
              .latestVersion(workbook.getLatestVersion())
              .isArchived(workbook.isArchived());
          if (!dup) {
            sigmaWorkbook.addToCatalog(getCatalogResource());
          }
          if (workbook.getTags() != null) {
            // Workbook tags go through catalogTag, whose own duplicate check keeps a tag shared by
            // several workbooks, or also present in the tag list, from being added to the catalog
            // more than once.
            workbook.getTags().forEach(
                    tag -> sigmaWorkbook.hasTags(catalogTag(config, generator, tag, memberResourceFunction))
            );
          }
          if (workbook.getPages() != null) {
            workbook.getPages().forEach(
                    page -> {
                      SigmaWorkbookPage sigmaWorkbookPage = catalogPage(config, generator, page);
                      sigmaWorkbook.containsPage(sigmaWorkbookPage);
                      if (page.getElements() != null) {
                        page.getElements().forEach(
                                element -> {
                                  // Only data elements are cataloged; other elements on the page
                                  // are ignored here and also in harvestLineage.
                                  if (element.isDataElement()) {
                                    SigmaDataElement sigmaDataElement = catalogElement(config, generator, element);
                                    // Scans the workbook's query list for entries whose element id
                                    // matches; when several match, only the first one's SQL and
                                    // error are stored.
                                    List<ElementQuery> queries =
                                            workbook.getQueries().stream()
                                                    .filter(elementQuery -> elementQuery.getElementId().equals(element.getElementId()))
                                                    .toList();
                                    if (!queries.isEmpty()) {
                                      sigmaDataElement.query(queries.get(0).getSql()).queryError(queries.get(0).getError());
                                    }
                                    sigmaWorkbookPage.containsDataElement(sigmaDataElement);
                                    sigmaDataElement.emit();
                                  }
                                }
                        );
                      }
                      // The page is emitted only after all of its data elements have been
                      // attached.
                      sigmaWorkbookPage.emit();
                    }
            );
          }
          sigmaWorkbook.emit();
        });
  }

  /**
   * Creates and adds a page to the catalog but does not emit it; catalogWorkbooks emits it after
   * its elements are attached.
   */
  private SigmaWorkbookPage catalogPage(SigmaConfiguration config,
                                        SigmaKosTerms.StatefulGenerator generator,
                                        WorkbookPage page) {
    SigmaWorkbookPage sigmaWorkbookPage =
            generator.generateSigmaWorkbookPage(config.getContext(), config.getSubContext(), page.getPageId());
    sigmaWorkbookPage.title(page.getName()).localId(page.getPageId());
    // A hidden page is recorded through the archived flag.
    sigmaWorkbookPage.isArchived(page.isHidden());
    sigmaWorkbookPage.addToCatalog(getCatalogResource());
    return sigmaWorkbookPage;
  }

  /**
   * Catalogs and emits a data element with its type and visualization type; callers may emit it
   * again after attaching a query or containment link.
   */
  private SigmaDataElement catalogElement (SigmaConfiguration config,
                           SigmaKosTerms.StatefulGenerator generator,
                           WorkbookElement element) {
    SigmaDataElement sigmaDataElement = generator.generateSigmaDataElement(config.getContext(), config.getSubContext(), element.getElementId());
    sigmaDataElement.title(element.getName()).localId(element.getElementId());
    sigmaDataElement.elementType(element.getType()).elementVizualizationType(element.getVizualizationType());
    sigmaDataElement.addToCatalog(getCatalogResource()).emit();
    return sigmaDataElement;
  }

  /**
   * Catalogs the standalone tag list; a null list is skipped without a warning.
   */
  private void catalogTags(SigmaConfiguration config,
                           SigmaKosTerms.StatefulGenerator generator,
                           List<Tag> tagList,
                           Function<String, Resource> memberResourceFunction) {
    if (tagList != null) {
      tagList.forEach(
              tag -> catalogTag(config, generator, tag, memberResourceFunction)
      );
    }
  }

  /**
   * Catalogs a tag keyed by its version tag id and returns it for hasTags links; catalog
   * membership is added only if no subject already has that id as its localId, so a tag reached
   * first from a workbook and again from the tag list joins the catalog once.
   */
  private SigmaTag catalogTag(SigmaConfiguration config,
                              SigmaKosTerms.StatefulGenerator generator, Tag tag,
                              Function<String, Resource> memberResourceFunction) {
    boolean dup = catalogModel.getGraph().contains(
            Node.ANY,
            KosTerms.localId.asNode(),
            ResourceFactory.createTypedLiteral(tag.getVersionTagId()).asNode());
    SigmaTag sigmaTag = generator.generateSigmaTag(config.getContext(), config.getSubContext(), tag.getVersionTagId());
    sigmaTag.title(tag.getName())
            .localId(tag.getVersionTagId())
            .createdBy(memberResourceFunction.apply(tag.getCreatedBy()))
            .created(getNullableZonedDateTimeLiteral(tag.getCreatedAt()))
            .lastModifiedBy(memberResourceFunction.apply(tag.getUpdatedBy()))
            .lastModified(getNullableZonedDateTimeLiteral(tag.getUpdatedAt()))
            .hasOwner(memberResourceFunction.apply(tag.getOwnerId()));
    sigmaTag.isArchived(tag.isArchived());
    if (!dup) {
      sigmaTag.addToCatalog(getCatalogResource());
    }
    sigmaTag.emit();
    return sigmaTag;
  }

  /**
   * Adds lineage triples for every data element of every collected workbook; each return inside
   * these lambdas only skips the current workbook, page, element or edge.
   */
  private void harvestLineage (SigmaObjects sigmaObjects, SigmaKosTerms.StatefulGenerator generator,
                               SigmaConfiguration config) {
    log.info(logMessageHandler.handleCollectorStatusMessage("Harvesting lineage started...."));
    // Attaches all known paths to each connection, with an empty list when the API has none for
    // its id; getTableConnectionPath reads these paths, so this step must come first.
    Map<String, List<List<String>>> connectionPaths = sigmaApi.getAggregatedConnectionPath();
    sigmaObjects.getConnectionList().forEach(
            connection -> connection.setAllPaths(connectionPaths.getOrDefault(connection.getConnectionId(), Collections.emptyList()))
    );
    sigmaObjects.getWorkbookList().forEach(
            workbook -> {
              log.info(logMessageHandler.handleCollectorStatusMessage(
                            String.format("Harvesting lineage for elements in workbook %s", workbook.getName())));
              if (workbook.getPages() == null) return;
              workbook.getPages().forEach(
                      page -> {
                        if (page.getElements() == null) return;
                        page.getElements().forEach(
                                element -> {
                                  if (element.isDataElement()) {
                                    // One lineage request per data element; a null answer skips
                                    // that element.
                                    Lineage lineageObject = sigmaApi.getLineage(workbook.getWorkbookId(), element.getElementId());
                                    if (lineageObject == null) return;
                                    lineageObject.getEdges().forEach(edge -> {
                                      // Edge endpoints are keys into the lineage object's
                                      // dependency map.
                                      Lineage.Dependency sourceDep = lineageObject.getDependencies().get(edge.getSource());
                                      Lineage.Dependency targetDep = lineageObject.getDependencies().get(edge.getTarget());
                                      // edges whose endpoints are missing from the dependencies are skipped
                                      if (sourceDep == null || targetDep == null) return;
                                      Resource sourceResource = getLineageResource(generator, config, sourceDep, sigmaObjects);
                                      Resource targetResource = getLineageResource(generator, config, targetDep, sigmaObjects);
                                      if(sourceResource == null || targetResource == null) return;
                                      // The triple always runs from target to source, so the
                                      // target depends on the source: a "source" edge (any case)
                                      // adds sourcedDataFrom, and every other edge type adds
                                      // usesDataFrom.
                                      if("source".equalsIgnoreCase(edge.getType())) {
                                        catalogModel.add(targetResource, KosTerms.sourcedDataFrom, sourceResource);
                                      } else {
                                        catalogModel.add(targetResource, KosTerms.usesDataFrom, sourceResource);
                                      }
                                    });
                                  }
                                });
                      });

            });
  }

  /**
   * Maps one lineage dependency to a catalog resource, checking element id, then connection id,
   * then type "table", then type "dataset"; any other dependency is logged as a warning and yields
   * null, which drops the edge.
   */
  private Resource getLineageResource (SigmaKosTerms.StatefulGenerator generator, SigmaConfiguration config,
                                       Lineage.Dependency dependencyObject, SigmaObjects sigmaObjects) {
    if (dependencyObject.getElementId() != null) {
      // Builds an element that has only an id and a name and catalogs it, so an element from a
      // workbook outside the filter still gets a minimal catalog entry.
      WorkbookElement dataElement = WorkbookElement.builder().elementId(dependencyObject.getElementId()).name(dependencyObject.getName()).build();
      SigmaDataElement sigmaDataElement = catalogElement(config, generator, dataElement);
      sigmaDataElement.emit();
      return sigmaDataElement.getWrappedResource();
    } else if (dependencyObject.getConnectionId() != null) {
      // A connection reached only through lineage gets just its local id; fuller properties come
      // from catalogConnections when the connection was collected.
      SigmaConnection sigmaConnection = generator.generateSigmaConnection(config.getContext(), config.getSubContext(), dependencyObject.getConnectionId());
      sigmaConnection.localId(dependencyObject.getConnectionId());
      sigmaConnection.emit();
      return sigmaConnection.getWrappedResource();
    } else if ("table".equalsIgnoreCase(dependencyObject.getType())) {
      // A table dependency without a node id cannot be resolved and yields null.
      if (dependencyObject.getNodeId() == null) return null;
      log.info(logMessageHandler.handleCollectorStatusMessage(
              String.format("Harvesting database and schema information for table %s with id %s",
                      dependencyObject.getName(), dependencyObject.getNodeId())));
      String tableId = dependencyObject.getNodeId().replace(INODE_PREFIX, "");
      Connection tableConnection = getTableConnectionPath(tableId, sigmaObjects.getConnectionList(), sigmaObjects.getTableConnectionPathMap());
      // If no path matched, the returned connection has no id, nothing matches here, and the
      // result is null; catalogDatabaseAndTable then finds no path and logs a warning instead of
      // cataloging.
      Connection sigmaConnectionObject = sigmaObjects.getConnectionList().stream().filter(
              connection -> connection.getConnectionId().equals(tableConnection.getConnectionId())).findFirst().orElse(null);
      return catalogDatabaseAndTable(config, generator, tableConnection, sigmaConnectionObject, tableId);
    } else if ("dataset".equalsIgnoreCase(dependencyObject.getType())) {
      Resource datasetResource = null;
      if (dependencyObject.getNodeId() != null) {
        // The dataset node id without its prefix is compared with the urlId literals that
        // catalogFiles wrote for dataset files.
        String datasetUrlId = dependencyObject.getNodeId().replace(INODE_PREFIX, "");
        List<Triple> datasetTriples = catalogModel.getGraph().find(
                Node.ANY,
                SigmaKosTerms.urlId.asNode(),
                ResourceFactory.createTypedLiteral(datasetUrlId).asNode()
        ).toList();
        // When several subjects carry the same url id, the first one found is used; when none
        // does, a warning is logged and null is returned, dropping the edge.
        Triple datasetTriple = datasetTriples.isEmpty() ? null : datasetTriples.get(0);
        if (datasetTriple != null) {
          datasetResource = catalogModel.getResource(datasetTriple.getSubject().getURI());
        } else {
          log.warn(logMessageHandler.handleWarningMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage,
                  String.format("Dataset \"%s\" with url id \"%s\" not found", dependencyObject.getName(), datasetUrlId)));
        }
      }
      return datasetResource;
    } else {
      log.warn(logMessageHandler.handleWarningMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage,
              String.format("Unknown dependency type : %s", dependencyObject.getType())));
      return null;
    }
  }

  /**
   * Resolves, and caches per table id, the connection and path that lead to a table; the cache is
   * the map passed in, so each table id is resolved once per run, including ids that found no
   * path.
   */
  @VisibleForTesting
  Connection getTableConnectionPath(String tableConnectionId, List<Connection> connections, Map<String, Connection> tableConnectionPathMap) {
    return tableConnectionPathMap.computeIfAbsent(
            tableConnectionId,
            key -> {
              Connection tableConnection = new Connection();
              // Keeps connections whose first path passes the API's connection-path check for this
              // table id; it relies on harvestLineage having attached every connection's paths
              // first.
              List<Connection> validConnections =
                      connections.stream()
                              .filter(connection -> !connection.getAllPaths().isEmpty())
                              .filter(connection -> sigmaApi.isValidConnectionPath(tableConnectionId, connection.getAllPaths().get(0)))
                              .toList();
              for (Connection connection : validConnections) {
                for (List<String> path : connection.getAllPaths()) {
                  // The first path of the first candidate that passes the table-path check wins;
                  // the search stops there and caches that connection id and path.
                  if (sigmaApi.isValidTableConnectionPath(tableConnectionId, path)) {
                    tableConnection.setConnectionId(connection.getConnectionId());
                    tableConnection.setPath(path);
                    return tableConnection;
                  }
                }
              }
              // When nothing matches, a bare new Connection with no id or path set is cached and
              // returned.
              return tableConnection;
            });
  }
  /**
   * Catalogs the database, schema and table named by a three-segment connection path and links
   * them to the Sigma connection; any other path length logs a warning and returns null.
   */
  private Resource catalogDatabaseAndTable(SigmaConfiguration config, SigmaKosTerms.StatefulGenerator generator,
                               Connection connection, Connection sigmaConnectionObject, String tableId) {
    Resource tableResource = null;
    if (connection != null && connection.getPath() != null && connection.getPath().size() == 3) {
      // assuming the connection path only contains database, schema and table name
      // any connection depth > 3 will be needed to mapped explicitly
      String databaseName = connection.getPath().get(0);
      // For the path ["ANALYTICS", "PUBLIC", "ORDERS"], "ANALYTICS" is the database, "PUBLIC" the
      // schema and "ORDERS" the table.
      String schemaName = connection.getPath().get(1);
      String tableName = connection.getPath().get(2);
      // add database, schema and table names to the catalog and link to the connection
      DatabaseAsset databaseAsset = DatabaseAsset.builder().context(config.getContext()).subContext(config.getSubContext())
              .id(databaseName).name(databaseName).build();
      // The JDBC mint coins the database, schema and table IRIs from the database asset, schema
      // name and table name.
      JdbcIriMint mint = jdbcMintFactory.createMint(catalogModel, config.getIriBase());
      Resource dbRec = mint.coinDatabaseRecordIri(config.getCatalogName(), databaseAsset);
      Resource db = mint.coinDatabaseIri(databaseAsset);
      createCatalogRecord(dbRec, db);
      catalogModel.add(db, RDF.type, KosTerms.Database);
      catalogModel.add(db, KosTerms.localId, databaseName);
      // A matched path implies the connection id came from this same connection list, so the
      // caller's lookup found the connection object whose type is read here.
      String connectionType = sigmaConnectionObject.getType();
      Resource dbTypeResource = connectionType != null ? currentSupportedDbSources.get(connectionType) : null;
      if (dbTypeResource != null) {
        catalogModel.add(db, KosTerms.hasDatabaseType, dbTypeResource);
      }
      // add database connection information
      if (!catalogModel.getGraph().contains(db.asNode(), KosTerms.hasDatabaseConnectionInfo.asNode(), Node.ANY)) {
        Resource databaseConnectionResource = catalogModel.createResource();
        catalogModel.add(db, KosTerms.hasDatabaseConnectionInfo, databaseConnectionResource);
        catalogModel.add(databaseConnectionResource, RDF.type, KosTerms.DatabaseConnectionInfo);
        catalogModel.add(databaseConnectionResource, KosTerms.databaseName, databaseName);
        addNullableStringLiteralToModel(databaseConnectionResource, KosTerms.databaseServer, sigmaConnectionObject.getHost());
      }
      Resource tableRecordResource = mint.coinTableRecordUri(config.getCatalogName(), databaseAsset, schemaName, tableName);
      tableResource = mint.coinTableUri(databaseAsset, schemaName, tableName);
      createCatalogRecord(tableRecordResource, tableResource);
      catalogModel.add(tableResource, RDF.type, KosTerms.DatabaseTable);
      // The table's localId is written as a plain string literal, while the database and schema
      // localIds are added as String values.
      catalogModel.add(tableResource, KosTerms.localId, ResourceFactory.createStringLiteral(tableName));
      Resource tableParentSchemaResource = mint.coinDbSchemaUri(databaseAsset, schemaName);
      catalogModel.add(tableParentSchemaResource, RDF.type, KosTerms.DatabaseSchema);
      catalogModel.add(tableParentSchemaResource, KosTerms.localId, schemaName);
      catalogModel.add(db, KosTerms.hasSchema, tableParentSchemaResource);
      catalogModel.add(tableParentSchemaResource, KosTerms.hasTable, tableResource);
      // The table is linked both from its schema and directly from the database.
      catalogModel.add(db, KosTerms.hasTable, tableResource);
      // Regenerates the connection resource for the matched connection id only to link it to the
      // database with sourcedDataFrom.
      SigmaConnection sigmaConnection =
              generator.generateSigmaConnection(config.getContext(), config.getSubContext(), sigmaConnectionObject.getConnectionId());
      catalogModel.add(sigmaConnection.getWrappedResource(), KosTerms.sourcedDataFrom, db);
    } else {
      log.warn(
              logMessageHandler.handleWarningMessage(
                      KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage,
                      "Database information is not available for the table with id " + tableId + "."));
    }
    return tableResource;
  }
}
