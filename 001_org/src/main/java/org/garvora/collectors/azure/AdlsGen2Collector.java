/*
 * Harvests Azure storage accounts that have hierarchical namespace enabled, along with their
 * containers and blobs, into the catalog model as linked resources. collectDetail gets the
 * filtered accounts through the shared AdlsGen2Api and models each account. For each container of
 * an account, it models the container and pages through its blobs. Blobs are emitted first, then
 * their container, then the account. Tags and metadata maps become key-value pair nodes, and blob
 * ACL strings become access-control-list nodes with per-principal permissions. One running count
 * of accounts, containers and blobs is checked against a limit capped at ten million.
 */
package org.garvora.collectors.azure;

import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.jena.rdf.model.Resource;
import org.apache.jena.vocabulary.RDF;
import org.garvora.AbstractCoreKosCollector;
import org.garvora.AzureKosTerms;
import org.garvora.CatalogIriMint;
import org.garvora.KosTerms;
import org.garvora.azure.AzureBlob;
import org.garvora.azure.AzureContainer;
import org.garvora.azure.AzureResource;
import org.garvora.azure.AzureStorageAccount;
import org.garvora.collectors.azure.model.AdlsGen2XmlResource;
import org.garvora.collectors.azure.model.StorageAccount;
import org.garvora.collectors.azure.model.StorageAccountContainer;
import org.garvora.collectors.azure.model.StorageAccountContainerBlob;
import org.garvora.util.KosCollectorUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A collector for Azure Data Lake Storage
 *
 */
public class AdlsGen2Collector extends AbstractCoreKosCollector<AdlsGen2CollectorConfig> {

  private static final Logger log = LoggerFactory.getLogger(AdlsGen2Collector.class);
  static final String COLLECTOR_NAME = "ADLS";
  static final String COLLECTOR_CATEGORY = "Azure";
  /**
   * Used when the config gives no limit. A configured limit above the hard limit is lowered to it
   * with a warning, so a request for 20,000,000 becomes 10,000,000.
   */
  private static final int MAX_RESOURCES_DEFAULT_LIMIT = 10000;
  private static final int MAX_RESOURCES_HARD_LIMIT = 10000000;
  /**
   * One client serves every call of a run. getStorageAccountMap authenticates it before any
   * account, container or blob is listed.
   */
  private final AdlsGen2Api adlsGen2Api;

  public AdlsGen2Collector(AdlsGen2CollectorConfig config) {
    adlsGen2Api = new AdlsGen2Api(config, config.getMaxRetries(), config.getRetryDelay());
  }

  @Override
  protected void collectDetail(AdlsGen2CollectorConfig config, CatalogIriMint catalogIriMint) {
    // The generator is bound to the catalog model and IRI base, so every account, container and
    // blob it mints lands in the same model.
    final AzureKosTerms.StatefulGenerator statefulGenerator = AzureKosTerms.statefulGenerator(catalogModel, config.getIriBase());
    int maxResources = MAX_RESOURCES_DEFAULT_LIMIT;
    if (config.getMaxResourceLimit() != null) {
      if (config.getMaxResourceLimit() > MAX_RESOURCES_HARD_LIMIT) {
        reportWarning("The maximum value for the max resources limit is " + MAX_RESOURCES_HARD_LIMIT);
        maxResources = MAX_RESOURCES_HARD_LIMIT;
      } else {
        maxResources = config.getMaxResourceLimit();
      }
    }
    Map<String, StorageAccount> storageAccountMap = getStorageAccountMap(config);
    int totalResources = 0;
    // The limit is checked only here, before an account starts. Once an account has started, all
    // of its containers are still modeled, and each adds at least one to the count. For example,
    // with a limit of 10,000 and a count of 10,000 after one account, the loop warns and stops
    // before the next account.
    for (String storageAccountName : storageAccountMap.keySet()) {
      if (totalResources >= maxResources) {
        reportWarning("The maximum number of resources has been reached, beyond this no more Storage Account " +
          "or Container or Blobs will be harvested.");
        break;
      }
      final AzureStorageAccount azureStorageAccount = modelStorageAccount(config, statefulGenerator, storageAccountMap.get(storageAccountName));
      List<StorageAccountContainer> containers = adlsGen2Api.getBlobContainers(storageAccountName);
      if (containers.isEmpty()) {
        reportWarning("No container found inside Storage account :" + storageAccountMap.get(storageAccountName).getName());
      } else {
        for (StorageAccountContainer container : containers) {
          // catalogContainer receives the count so far so it can stop adding blobs near the limit.
          // It returns how many resources it counted, the container itself included.
          totalResources += catalogContainer(config, statefulGenerator, azureStorageAccount, storageAccountMap.get(storageAccountName), container,
            maxResources, totalResources);
        }
      }
      // The account is emitted only after every container has been linked to it through
      // organizesStoredObjectsInto, so the emitted account carries those links. The account itself
      // counts as one resource, added after its containers.
      azureStorageAccount.addToCatalog(getCatalogResource()).emit();
      totalResources++;
    }
  }

  private Map<String, StorageAccount> getStorageAccountMap(AdlsGen2CollectorConfig config) {
    reportStatusInfo("Collecting Storage Accounts");
    // Authentication has to come before getStorageAccounts and every later listing call on the
    // same client.
    adlsGen2Api.authenticate();
    List<String> storageAccountList = config.getStorageAccountNames();
    // Keeps only accounts with hierarchical namespace enabled. An empty name list keeps all such
    // accounts; otherwise only the named ones are kept. Names become map keys, so Collectors.toMap
    // throws IllegalStateException if two kept accounts share a name.
    Map<String, StorageAccount> fetchedStorageAccounts = adlsGen2Api.getStorageAccounts()
      .stream()
      .filter(storageAccount ->
        storageAccount.isHnsEnabled() &&
          (storageAccountList.isEmpty() || storageAccountList.contains(storageAccount.getName()))
      )
      .collect(Collectors.toMap(StorageAccount::getName, storageAccount -> storageAccount));
    // An empty result raises only a warning. collectDetail then iterates an empty map and catalogs
    // nothing.
    if (fetchedStorageAccounts.isEmpty()) {
      String recommendedAction = "Make sure the service principal has the role 'Storage Blob Data Reader'. " +
        "Recheck the storage account name(s) if provided.";
      if (!storageAccountList.isEmpty()) {
        reportWarning("No storage accounts with name(s) " + storageAccountList + " were found.", recommendedAction);
      } else {
        reportWarning("No storage accounts found.", recommendedAction);
      }
    }
    return fetchedStorageAccounts;
  }

  private AzureStorageAccount modelStorageAccount(AdlsGen2CollectorConfig config, AzureKosTerms.StatefulGenerator generator,
      StorageAccount storageAccount) {
    reportStatusInfo("Cataloging Storage Account with  Id : "+storageAccount.getId());
    // The account IRI is minted from context, subcontext and the Azure resource id, and the same
    // id is stored as localId.
    final AzureStorageAccount azureStorageAccount = generator.generateAzureStorageAccount(config.getContext(), config.getSubContext(),
      storageAccount.getId());
    azureStorageAccount
      .regionName(storageAccount.getLocation())
      .resourceGroupName(storageAccount.getResourceGroupName())
      .subscriptionId(config.getSubscriptionId())
      .created(getNullableZonedDateTimeLiteral(storageAccount.getCreationTime()))
      .localId(storageAccount.getId())
      .title(storageAccount.getName());
    azureStorageAccount.hasStorageAccountKind(getStorageAccountKindResource(storageAccount));
    azureStorageAccount.hasAccountStatus(StorageAccount.AccountStatus.getResourceType(storageAccount.getPrimaryAccountStatus()));
    azureStorageAccount.hasProvisioningState(StorageAccount.ProvisioningState.getResourceType(storageAccount.getProvisioningState()));
    azureStorageAccount.hasAccessTier(StorageAccount.AccessTier.getResourceType(storageAccount.getAccessTier()));
    collectMetadata(azureStorageAccount, storageAccount.getTags(), storageAccount.getName());
    return azureStorageAccount;
  }

  /**
   * Maps the kind string to a vocabulary term; for example, "BlockBlobStorage" becomes
   * BlobBlockStorage. An unknown kind produces a warning and null, which the caller passes to
   * hasStorageAccountKind as is. A null kind makes the string switch throw NullPointerException.
   */
  private Resource getStorageAccountKindResource(StorageAccount storageAccount) {
    Resource storageAccountKind = null;
    switch (storageAccount.getKind()) {
      case "Storage":
        storageAccountKind = AzureKosTerms.Storage;
        break;
      case "StorageV2":
        storageAccountKind = AzureKosTerms.StorageV2;
        break;
      case "BlobStorage":
        storageAccountKind = AzureKosTerms.BlobStorage;
        break;
      case "FileStorage":
        storageAccountKind = AzureKosTerms.FileStorage;
        break;
      case "BlockBlobStorage":
        storageAccountKind = AzureKosTerms.BlobBlockStorage;
        break;
      default:
        reportWarning("Unknown Account Kind " + storageAccount.getKind() + " encountered for storage account " + storageAccount.getName());
    }
    return storageAccountKind;
  }

  private int catalogContainer(AdlsGen2CollectorConfig config, AzureKosTerms.StatefulGenerator generator,
      AzureStorageAccount azureStorageAccount, StorageAccount storageAccount, StorageAccountContainer container,
      int maxResources, int totalResources) {
    AdlsGen2XmlResource xmlResource;
    // The count starts with the container itself, so a container with no blobs returns 1.
    int currentResourceCount = 0;
    reportStatusInfo("Cataloging container " + container.getName() + " in storage account: " + storageAccount.getName());
    final AzureContainer azureContainer = modelContainer(config, generator, storageAccount, container);
    collectMetadata(azureContainer, container.getMetadataProperties(), container.getName());
    azureStorageAccount.organizesStoredObjectsInto(azureContainer);
    currentResourceCount++;
    // An empty marker requests the first page. Each response's next marker drives the following
    // request. The loop ends when the API returns null or a null or empty next marker.
    String marker = "";
    do {
      xmlResource = adlsGen2Api.getBlobs(storageAccount.getName(), container.getName(), marker);
      if (xmlResource != null) {
        marker = xmlResource.getNextMarker();
        for (StorageAccountContainerBlob blob : xmlResource.getBlobList()) {
          currentResourceCount++;
          // Worked example with a limit of 10 and a prior count of 7: the container makes 1, and
          // the first blob makes 2 (sum 9) and is cataloged. The second blob makes 3 (sum 10) and
          // is also cataloged, since 10 is not below 10. The third makes 4 (sum 11) and leaves
          // this page's loop without being cataloged.
          if (maxResources < currentResourceCount + totalResources) {
            break;
          }
          final AzureBlob azureBlob = modelBlob(config, generator, storageAccount, container, blob);
          azureContainer.containsBlob(azureBlob);
          collectMetadata(azureBlob, blob.getMetadataProperties(), blob.getName());
          azureBlob.addToCatalog(getCatalogResource()).emit();
        }
      }
    }
    while (xmlResource != null && xmlResource.getNextMarker() != null && !xmlResource.getNextMarker().isEmpty());
    // The container is emitted after its blobs were attached through containsBlob, so it carries
    // those links.
    azureContainer.addToCatalog(getCatalogResource()).emit();
    return currentResourceCount;
  }

  private AzureContainer modelContainer(AdlsGen2CollectorConfig config, AzureKosTerms.StatefulGenerator generator,
      StorageAccount storageAccount, StorageAccountContainer container) {
    // The container id is built by the model from the account id. It is used both for the IRI and
    // as localId.
    final AzureContainer azureContainer = generator.generateAzureContainer(config.getContext(),
      config.getSubContext(), container.getId(storageAccount.getId()));
    azureContainer
      .entityTag(container.getEtag())
      .subscriptionId(config.getSubscriptionId())
      .localId(container.getId(storageAccount.getId()))
      .title(container.getName())
      .lastModified(getNullableZonedDateTimeLiteral(container.getLastModifiedTime()));
    azureContainer.hasAccessLevel(StorageAccountContainer.PublicAccessType.getResourceType(container.getPublicAccess()));
    return azureContainer;
  }

  /**
   * Each ACL entry is split on ':' into type, id and a permission string whose first three
   * characters are read positionally as r, w and x. For example, "user::rwx" with owner "o1" gives
   * "user:o1" with read, write and execute. "group:g1:r-x" gives "group:g1" with read and execute.
   * "other::r--" gives "other" with read only.
   */
  private void addAclToResource(AzureResource azureResource, StorageAccountContainerBlob containerBlob) {
    // Each call creates a fresh blank node typed AccessControlList, which holds one principal node
    // per entry.
    final org.apache.jena.rdf.model.Resource aclResource = catalogModel.createResource();
    catalogModel.add(aclResource, RDF.type, AzureKosTerms.AccessControlList);
    azureResource.hasAcl(aclResource);
    containerBlob.getAcl().forEach(acl -> {
      org.apache.jena.rdf.model.Resource userResource = catalogModel.createResource();
      String[] userAndPermission = acl.split(":");
      String userId = userAndPermission[1].isEmpty() ? containerBlob.getOwner() : userAndPermission[1];
      String user;
      if (userAndPermission[0].equals("other") || userAndPermission[0].equals("mask")) {
        user = userAndPermission[0];
      } else {
        user = userAndPermission[0] + ":" + userId;
      }
      catalogModel.add(userResource, RDF.type, AzureKosTerms.AzureUserGroup);
      addNullableStringLiteralToModel(userResource, AzureKosTerms.userGroupName, user);
      catalogModel.add(aclResource, AzureKosTerms.specifiesAccessFor, userResource);
      char[] permissions = userAndPermission[2].toCharArray();
      if (permissions[0] == 'r') {
        catalogModel.add(userResource, AzureKosTerms.hasReadPermission, AzureKosTerms.Read);
      }
      if (permissions[1] == 'w') {
        catalogModel.add(userResource, AzureKosTerms.hasWritePermission, AzureKosTerms.Write);
      }
      if (permissions[2] == 'x') {
        catalogModel.add(userResource, AzureKosTerms.hasExecutePermission, AzureKosTerms.Execute);
      }
    });
  }

  private AzureBlob modelBlob(AdlsGen2CollectorConfig config, AzureKosTerms.StatefulGenerator generator,
      StorageAccount storageAccount, StorageAccountContainer container, StorageAccountContainerBlob blobItem) {
    // The id combines the account id and the container name. It serves both as the IRI seed and as
    // localId.
    String uniqueBlobId = blobItem.getId(storageAccount.getId(), container.getName());
    reportStatusInfo("Cataloging Blob with Id : " + uniqueBlobId);
    // The title is the last path segment of the blob name, so "raw/sales/data.csv" gives
    // "data.csv".
    String[] blobName = blobItem.getName().split("/");
    final AzureBlob azureBlob = generator.generateAzureBlob(config.getContext(),
      config.getSubContext(), uniqueBlobId);
    azureBlob
      .filePath(container.getName() + "/" + blobItem.getName())
      .fileUrl(URI.create(String.format("https://%s.blob.core.windows.net/", getUrlEncodedString(storageAccount.getName()))
        + getUrlEncodedString(container.getName()) + "/" + getUrlEncodedString(blobItem.getName())))
      .contentLength(Long.valueOf(blobItem.getContentLength()))
      .blobEntityTag(blobItem.getEtag())
      .subscriptionId(config.getSubscriptionId())
      .title(blobName[blobName.length - 1])
      .created(getNullableZonedDateTimeLiteral(blobItem.getCreationTime()));
    azureBlob
      .lastModified(getNullableZonedDateTimeLiteral(blobItem.getLastModified()))
      .localId(uniqueBlobId);
    azureBlob.hasLease(StorageAccountContainerBlob.BlobLeaseState.getResourceType(blobItem.getLeaseState()));
    azureBlob.hasBlobType(StorageAccountContainerBlob.BlobType.getResourceType(blobItem.getBlobType()));
    azureBlob.hasAccessTier(StorageAccountContainerBlob.BlobAccessTier.getResourceType(blobItem.getAccessTier()));
    addAclToResource(azureBlob, blobItem);
    return azureBlob;
  }

  /**
   * Encodes the text before the first slash and recurses on the rest. For example, "a b/c/d" gives
   * encode("a b") + "/" + encode("c") + "/" + encode("d"). A trailing slash, as in "a/", ends with
   * encode("").
   */
  private String getUrlEncodedString(String inputStr) {
    if (!inputStr.isEmpty() && inputStr.contains("/")) {
      int slashIndex = inputStr.indexOf("/");
      String partToEncode = inputStr.substring(0, slashIndex);
      String restOfTheString = inputStr.substring(slashIndex + 1);
      return KosCollectorUtil.getUrlEncodedString(partToEncode) + "/" + getUrlEncodedString(restOfTheString);
    }
    return KosCollectorUtil.getUrlEncodedString(inputStr);
  }

  /**
   * A null or empty map yields only a warning. Otherwise each entry becomes its own blank
   * KeyValuePair node linked to the resource, so three entries add three nodes.
   */
  private void collectMetadata(AzureResource azureResource, Map<String, String> metadata, String resourceName) {
    if (metadata == null || metadata.size() == 0) {
      reportWarning("Metadata is empty for : " + resourceName);
    } else {
      metadata.forEach((key, value) -> {
        org.apache.jena.rdf.model.Resource keyValuePair = catalogModel.createResource();
        catalogModel.add(keyValuePair, RDF.type, KosTerms.KeyValuePair);
        catalogModel.add(keyValuePair, KosTerms.keyValuePairKey, key);
        catalogModel.add(keyValuePair, KosTerms.keyValuePairValue, value);
        azureResource.hasKeyValuePair(keyValuePair);
      });
    }
  }

  @Override
  protected String getCollectorName() {
    // The command reuses this constant as its label.
    return COLLECTOR_NAME;
  }

  @Override
  protected String getCollectorCategory() {
    return COLLECTOR_CATEGORY;
  }
}
