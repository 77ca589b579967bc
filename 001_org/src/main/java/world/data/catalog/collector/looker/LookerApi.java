/*
 * Wraps the Looker REST API for a catalog collector using a JAX-RS client. getAuthToken logs in
 * and keeps the bearer token until shortly before it expires. The caller passes that token into
 * every other method. Dashboards, looks and folders come from paged search endpoints, optionally
 * with PNG thumbnails, while models, explores, connections and queries are fetched one resource at
 * a time. HTTP and parse failures are reported through the base class's response check and the log
 * helpers, so methods return empty lists or null instead of throwing. Connection and query lookups
 * share per-instance caches that live as long as this object.
 */
package world.data.catalog.collector.looker;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.annotations.VisibleForTesting;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.ws.rs.ProcessingException;
import javax.ws.rs.client.Client;
import javax.ws.rs.client.Entity;
import javax.ws.rs.core.Form;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import lombok.extern.slf4j.Slf4j;

import world.data.catalog.collector.AbstractApi;
import world.data.catalog.collector.DwccLogMessageHandler;
import world.data.catalog.util.JsonUtil;

@Slf4j
public class LookerApi extends AbstractApi {

	/**
	 * Page size sent as per_page to the search endpoints that getDashboards, getLooks and
	 * getFolders call.
	 */
	static final int BASE_PAGE_SIZE = 10;

	/**
	 * A new login happens once fewer than this many seconds remain before the cached token
	 * expires.
	 */
	static final int TOKEN_EXPIRATION_BUFFER_SECONDS = 60;

	static final String CLIENT_ID_FORM_KEY = "client_id";
	static final String CLIENT_SECRET_FORM_KEY = "client_secret";

	private final String baseUrl;
	private final Client client;
	/**
	 * Null until the first successful login; after that it is replaced only by a later successful
	 * login.
	 */
	private String currentAuthToken;
	private LocalDateTime currentAuthTokenExpirationTime;

	/**
	 * Keyed by connection name and filled only after a successful fetch; nothing in this class
	 * removes entries.
	 */
	private final Map<String,Connection> connectionCache = new HashMap<>();
	/**
	 * Keyed by query id; it is filled and bypassed the same way as the connection cache.
	 */
	private final Map<Integer,Query> queryCache = new HashMap<>();

	/**
	 * Uses the base class's shared default client; the package-private constructor below lets a
	 * different client be supplied.
	 */
	public LookerApi(final String baseUrl, final DwccLogMessageHandler logMessageHandler) {
		this(DEFAULT_BASIC_CLIENT, baseUrl, logMessageHandler);
	}

	@VisibleForTesting
	LookerApi(final Client client, final String baseUrl, final DwccLogMessageHandler logMessageHandler) {
		super(logMessageHandler);
		this.client = client;
		this.baseUrl = baseUrl;
	}

    /**
     * Returns the cached token unless a refresh is due. If the login call fails, the previous
     * value is returned unchanged, which may be null or an expired token.
     */
    public String getAuthToken(final LookerCatalogCollectorConfiguration configuration) {
    	// The null test must come first: it short-circuits before ChronoUnit.between would be
    	// given a null expiration time on the first call.
    	if(currentAuthToken == null || ChronoUnit.SECONDS.between(LocalDateTime.now(), currentAuthTokenExpirationTime) < TOKEN_EXPIRATION_BUFFER_SECONDS) {
    		logInfoMessage("Authenticating to looker API at " + baseUrl);
    		Response response = client.target(makeUrl("login"))
    			.request()
    			.post(Entity
    					.entity(new Form()
						    			.param(CLIENT_ID_FORM_KEY, configuration.getClientId())
						    			.param(CLIENT_SECRET_FORM_KEY, configuration.getClientSecret()),
						    		MediaType.APPLICATION_FORM_URLENCODED));
    		final String warnMessage = "Error invoking Looker API to authenticate. HTTP status: " + response.getStatus();
    		if(checkAndReportResponseError(response, warnMessage, false)) {
    			final JsonNode jsonNode = response.readEntity(JsonNode.class);
    			currentAuthToken = jsonNode.get("access_token").asText();
    			// expires_in is in seconds. For example, 3600 sets the expiry an hour from now,
    			// and a refresh then happens on the first call made with under 60 seconds left.
    			currentAuthTokenExpirationTime = LocalDateTime.now().plusSeconds(jsonNode.get("expires_in").asInt());
    			logInfoMessage("Looker API authentication successful, token expires at "
    					+ currentAuthTokenExpirationTime.format(DateTimeFormatter.ISO_DATE_TIME));
    		}
    	}
    	return currentAuthToken;
    }

	public List<Dashboard> getDashboards(final String token, final boolean fetchImages) {
		final List<Dashboard> ret = getViewObjects(token, BASE_PAGE_SIZE, Dashboard.class, fetchImages);
		logInfoMessage("Retrieved " + ret.size() + " dashboards from Looker API");
		return ret;
	}

	public List<Look> getLooks(final String token, final boolean fetchImages) {
		final List<Look> ret = getViewObjects(token, BASE_PAGE_SIZE, Look.class, fetchImages);
		logInfoMessage("Retrieved " + ret.size() + " looks from Looker API");
		return ret;
	}

	public List<Folder> getFolders(final String token) {
		final List<Folder> ret = getObjects(token, BASE_PAGE_SIZE, Folder.class);
		logInfoMessage("Retrieved " + ret.size() + " folders from Looker API");
		return ret;
	}

	/**
	 * Makes one unpaged GET and returns every model in its body; an HTTP error or JSON conversion
	 * failure yields an empty list.
	 */
	public List<LookMLModel> getLookMLModels(final String token) {
    	final Response response = client.target(makeUrl("lookml_models"))
	           .request()
	           .header(HttpHeaders.ACCEPT, MediaType.APPLICATION_JSON)
	           .header(HttpHeaders.AUTHORIZATION, makeBearerHeaderValue(token))
	           .get();
    	final String warnMessage = "API error encountered getting models; They will not be included in catalog. HTTP error code " + response.getStatus();
    	List<LookMLModel> lookMLModels = new ArrayList<>();
    	if(checkAndReportResponseError(response, warnMessage, true)) {
    		final JsonNode array = response.readEntity(JsonNode.class);
    		try {
    			lookMLModels = JsonUtil.convertArrayBodyToList(array, LookMLModel.class);
    			logInfoMessage("Retrieved " + lookMLModels.size() + " LookMLModels from Looker API");
    		} catch(final JsonProcessingException e) {
    			logErrorAsWarning("Exception processing API response for LookMLModel", e);
    		}
    	}
    	return lookMLModels;
	}

	/**
	 * Issues one GET per explore name of each model. Failed or missing explores become null, are
	 * filtered out, and the per-model lists are flattened into one result.
	 */
	public List<Explore> getExploresForModels(final String token, final List<LookMLModel> models) {
		final List<Explore> explores = models.stream()
				.map(model -> {
					return model.getExploreNames().stream()
							.map(exploreName -> {
								// Fetch each named explore of the model individually; missing ones are skipped
								final String url = makeUrl("lookml_models/" + model.getName() + "/explores/" + exploreName);
								final Response response = client.target(url)
							           .request()
							           .header(HttpHeaders.ACCEPT, MediaType.APPLICATION_JSON)
							           .header(HttpHeaders.AUTHORIZATION, makeBearerHeaderValue(token))
							           .get();
								final String warnMessage = "API error encountered getting Explore " + exploreName + " in model " + model.getName()
										+ "; This explore will not be included in catalog. HTTP error code " + response.getStatus();
								Explore exp = null;
								// A 404 is tested before the general error check, so a missing
								// explore is logged only as info rather than reported as an error.
								if(response.getStatus() == 404) {
									logInfoMessage("Explore " + exploreName + " in model " + model.getName() + " not found");
								} else if(checkAndReportResponseError(response, warnMessage, true)) {
									exp = response.readEntity(Explore.class);
								}
								return exp;
							})
							.filter(explore -> explore != null)
							.collect(Collectors.toList());
				})
				.flatMap(listContainer -> listContainer.stream())
				.collect(Collectors.toList());
		logInfoMessage("Retrieved " + explores.size() + " Explores from Looker API");
		return explores;
	}

	/**
	 * When checkCache is false the API is always called, and a successful result overwrites the
	 * cached entry. A 404 or error is not cached, so later lookups for that name call the API
	 * again.
	 */
	public Connection getConnectionForExplore(final String token, final Explore explore, final boolean checkCache) {
		Connection ret = null;
		final String connectionName = explore.getConnectionName();
		if(checkCache) {
			ret = connectionCache.get(connectionName);
		}
		if(ret == null) {
			final Response response = client.target(makeUrl("connections/" + connectionName))
			           .request()
			           .header(HttpHeaders.ACCEPT, MediaType.APPLICATION_JSON)
			           .header(HttpHeaders.AUTHORIZATION, makeBearerHeaderValue(token))
			           .get();
			final String warnMessage = "API error encountered getting connection " + connectionName
					+ "; This connection will not be included in catalog. HTTP error code " + response.getStatus();
			// Not-found is handled apart from other errors and leaves ret null.
			if(response.getStatus() == 404) {
				logInfoMessage("Connection " + connectionName + " not found");
			} else if(checkAndReportResponseError(response, warnMessage, true)) {
				ret = response.readEntity(Connection.class);
				connectionCache.put(connectionName, ret);
				logInfoMessage("Retrieved connection " + connectionName + " from Looker API");
			}
		}
		return ret;
	}

	/**
	 * The int id is autoboxed to the Integer key of queryCache; cache behavior matches
	 * getConnectionForExplore.
	 */
	public Query getQuery(final String token, final int queryId, final boolean checkCache) {
		Query ret = null;
		if(checkCache) {
			ret = queryCache.get(queryId);
		}
		if(ret == null) {
			final Response response = client.target(makeUrl("queries/" + queryId))
			           .request()
			           .header(HttpHeaders.ACCEPT, MediaType.APPLICATION_JSON)
			           .header(HttpHeaders.AUTHORIZATION, makeBearerHeaderValue(token))
			           .get();
			final String warnMessage = "API error encountered getting query " + queryId
					+ "; This query will not be included in catalog. HTTP error code " + response.getStatus();
			if(response.getStatus() == 404) {
				logInfoMessage("Query " + queryId + " not found");
			} else if(checkAndReportResponseError(response, warnMessage, true)) {
				ret = response.readEntity(Query.class);
				queryCache.put(queryId, ret);
				logInfoMessage("Retrieved query " + queryId + " from Looker API");
			}
		}
		return ret;
	}

    <T extends AbstractLookerViewObject> List<T> getViewObjects(final String token, final int pageSize, final Class<T> objectClass, final boolean fetchImages) {
    	// Thumbnails are fetched one request per object after all pages are collected; an object
    	// whose image fails keeps null image data.
    	final List<T> ret = getObjects(token, pageSize, objectClass);
    	if(fetchImages) {
    		final String objectLabel = classToApiObjectName(objectClass);
    		ret.forEach(viewObject -> {
    			final byte[] imageData = getThumbnailImageData(token, objectLabel, viewObject.getId());
				viewObject.setThumbnailImageData(imageData);
    		});
    	}
    	return ret;
    }

    <T extends AbstractLookerObject> List<T> getObjects(final String token, final int pageSize, final Class<T> objectClass) {
    	// The label gives the endpoint name, for example Dashboard becomes dashboard and the
    	// search path becomes dashboards/search.
    	final String objectLabel = classToApiObjectName(objectClass);
    	log.debug("Getting " + objectLabel + " objects via API, pageSize=" + pageSize);
		// Pages are numbered from 1, and the loop stops at the first empty page. For 23 folders
		// with page size 10, pages 1 to 3 return 10, 10 and 3 items, and page 4 returns 0, so four
		// requests are made. An error page also comes back empty, so it ends the loop and keeps
		// the earlier pages.
		int page = 1;
		final List<T> ret = new ArrayList<>();
		for(boolean done = false; !done;) {
			final List<T> pageResults = getPaginatedObjects(token, page++, pageSize, objectClass);
			log.debug("Fetched " + pageResults.size() + " " + objectLabel + " objects; IDs: " + pageResults.stream()
				.map(viewObject -> String.valueOf(viewObject.getId()))
				.collect(Collectors.joining(",")));
			done = pageResults.size() == 0;
			ret.addAll(pageResults);
		}
		return ret;
    }

    /**
     * Lowercases only the first character, so LookMLModel becomes lookMLModel. A class with an
     * empty simple name, such as an anonymous class, makes substring throw.
     */
    private static final <T> String classToApiObjectName(final Class<T> clazz) {
    	final String simpleName = clazz.getSimpleName();
		return simpleName.substring(0,1).toLowerCase() + simpleName.substring(1);
    }

    /**
     * Requests content_thumbnail/<label>/<id>?format=png. Only ProcessingException from the client
     * is caught and logged; in that case, or on an HTTP error, null is returned.
     */
    private byte[] getThumbnailImageData(final String token, final String objectTypeLabel, final Object id) {
    	log.debug("Fetching thumbnail for " + objectTypeLabel + " with id " + id);
    	byte[] bytes = null;
    	try {
        	final Response response = client.target(makeUrl("content_thumbnail/" + objectTypeLabel + "/" + id))
            	   .queryParam("format", "png")
                   .request()
                   .header(HttpHeaders.ACCEPT, MediaType.APPLICATION_JSON)
                   .header(HttpHeaders.AUTHORIZATION, makeBearerHeaderValue(token))
                   .get();
        	final String warnMessage = "Error getting image for " + objectTypeLabel + " with id " + id + ". HTTP status: " + response.getStatus();
        	if(checkAndReportResponseError(response, warnMessage, false)) {
        		bytes = response.readEntity(byte[].class);
        	}
    	} catch(final ProcessingException jaxRsException) {
    		logWarning("Exception from API call to fetch image data for " + objectTypeLabel + " " + id
						+ "; cataloging will continue but image for this object will be null");
    		logWarning("Exception fetching image: " + jaxRsException.getClass().getName() + ", message: " + jaxRsException.getMessage());
    	}
		return bytes;
    }

    private<T> List<T> getPaginatedObjects(final String token, final int page, final int pageSize, final Class<T> objectClass) {
    	// The plural endpoint is formed by appending "s" to the lowercased class name, so each
    	// paged type's API name must pluralize that way.
    	final Response response = client.target(makeUrl(classToApiObjectName(objectClass) + "s/search"))
        	   .queryParam("per_page", pageSize)
        	   .queryParam("page", page)
               .request()
               .header(HttpHeaders.AUTHORIZATION, makeBearerHeaderValue(token))
               .get();
    	// Starts empty so that a failed request or unparseable body yields an empty page, which
    	// getObjects treats as the end of the data.
    	List<T> objects = new ArrayList<>();
    	final String warnMessage = "API error encountered getting paginated" + objectClass.getSimpleName()
    			+ " objects. HTTP status: " + response.getStatus();
    	if(checkAndReportResponseError(response, warnMessage, true)) {
			try {
				final JsonNode array = response.readEntity(JsonNode.class);
				objects = JsonUtil.convertArrayBodyToList(array, objectClass);
			} catch(final JsonProcessingException e) {
				logWarning("Exception processing API response for " + objectClass.getSimpleName());
			}
    	}
    	return objects;
    }

    /**
     * Builds the Authorization header value for every authenticated request; the token is not
     * checked here, so a null token gives "Bearer null".
     */
    private String makeBearerHeaderValue(final String token) {
    	return "Bearer " + token;
    }

    /**
     * baseUrl and path are joined directly with no separator added, so baseUrl must end with the
     * slash the relative paths expect.
     */
    private String makeUrl(final String path) {
    	final String fullUrl = baseUrl + path;
    	log.debug("Accessing Looker API endpoint: " + fullUrl);
    	return fullUrl;
    }

    /**
     * A non-null handler may return a different message, and that returned text is what goes to
     * the SLF4J log.
     */
    private void logInfoMessage(String logMsg) {
    	if(logMessageHandler != null) {
    		logMsg = logMessageHandler.handleInfoMessage(logMsg);
    	}
    	log.info(logMsg);
    }

    private void logWarning(String logMsg) {
    	if(logMessageHandler != null) {
    		logMsg = logMessageHandler.handleWarningMessage(logMsg);
    	}
    	log.warn(logMsg);
    }

    /**
     * The handler's error callback receives the throwable, but the local log entry is written at
     * warn level together with the stack trace.
     */
    private void logErrorAsWarning(String logMsg, final Throwable throwable) {
    	if(logMessageHandler != null) {
    		logMsg = logMessageHandler.handleErrorMessage(logMsg, throwable);
    	}
    	log.warn(logMsg, throwable);
    }

}
