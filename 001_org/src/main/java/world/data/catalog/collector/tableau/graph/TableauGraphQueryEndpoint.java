package world.data.catalog.collector.tableau.graph;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import lombok.extern.slf4j.Slf4j;

import world.data.catalog.collector.CollectorException;
import world.data.catalog.collector.DwccLogMessageHandler;
import world.data.catalog.collector.tableau.GraphQueryExecutor;
import world.data.catalog.graph.GraphQLError;

@Slf4j
public class TableauGraphQueryEndpoint {
  static final ErrorLogger DEFAULT_ERROR_LOGGER = new ErrorLogger() {
    @Override
    public void logErrors(GraphQLError[] errors, DwccLogMessageHandler logMessageHandler) {
      // The anonymous class's simple name is empty, so this regex never matches and queryName ends
      // up empty rather than naming the query.
      String queryName = this.getClass().getSimpleName().replaceAll("(.+)Response", "$1");
      log.warn(logMessageHandler.handleWarningMessage("Errors encountered running graphql query " + queryName
          + ", related catalog information will be incomplete. Information about the first five errors follows:"));
      // At most five messages are logged; an empty errors array logs only the header line.
      for (int i = 0; i < Math.min(errors.length, 5); i++) {
        log.warn(logMessageHandler.handleWarningMessage(errors[i].getMessage()));
      }
    }
  };

  /**
   * Shared across calls; used only to convert the errors node into GraphQLError objects.
   */
  private static final ObjectMapper OBJECT_MAPPER = new ObjectMapper();

  private final GraphQueryExecutor executor;

  public TableauGraphQueryEndpoint(GraphQueryExecutor executor) {
    this.executor = executor;
  }

  /**
   * Executes a TableauGraphQLQuery and populates a response object from the resulting JSON. Will do additional
   * requests for pagination if the query contains paginated fields.
   * 
   * @param <T>             the response object type
   * @param query           the query to execute
   * @param rootObjectClass the root response object class to populate
   * @return the response object
   * @throws Exception if the query fails or if data population fails
   */
  public <T> T executeQuery(TableauGraphQLQuery query, Class<T> rootObjectClass, DwccLogMessageHandler logMessageHandler)
      throws Exception {
    // Uses the default logger, so on query errors the result is null rather than an exception.
    return executeQuery(query, rootObjectClass, DEFAULT_ERROR_LOGGER, logMessageHandler);
  }

  /**
   * Executes a TableauGraphQLQuery and populates a response object from the resulting JSON. Will do additional
   * requests for pagination if the query contains paginated fields.
   * 
   * @param <T>             the response object type
   * @param query           the query to execute
   * @param rootObjectClass the root response object class to populate
   * @param errorLogger     an error logger to log any errors that are part of the response json
   * @return the response object, or null if the response contained errors
   * @throws Exception if the query fails or if data population fails
   */
  public <T> T executeQuery(TableauGraphQLQuery query, Class<T> rootObjectClass, ErrorLogger errorLogger,
      DwccLogMessageHandler logMessageHandler) throws Exception {
    T ret = null;
    JsonNode json = executor.executeGraphQLRequest(query);
    JsonNode errors = json.get("errors");
    // A null or missing errors node counts as only warnings, so population proceeds.
    boolean containsOnlyWarnings = containsOnlyWarnings(errors); // errors that aren't actual errors
    // Any real error discards the data entirely; partial data is never returned alongside errors.
    if (errors != null && !errors.isNull() && !containsOnlyWarnings) {
      errorLogger.logErrors(OBJECT_MAPPER.treeToValue(errors, GraphQLError[].class), logMessageHandler);
    } else {
      ret = rootObjectClass.getDeclaredConstructor().newInstance();
      JsonNode data = json.get("data");
      // Only list-typed fields on the root class are filled; every other field is logged and left
      // at its default.
      Map<String, Field> fieldMap = getAllFieldsForClass(rootObjectClass);
      for (Entry<String, Field> entry : fieldMap.entrySet()) {
        String fieldName = entry.getKey();
        Field field = entry.getValue();
        if (List.class.isAssignableFrom(field.getType())) {
          field.setAccessible(true);
          // The root list starts with an empty parent path, which becomes the property path for
          // pagination subqueries.
          setListFieldOnObject(ret, data, fieldName, field, new ArrayList<>(), query, logMessageHandler);
        } else {
          log.info(logMessageHandler.handleInfoMessage("Field " + fieldName + " in class " + rootObjectClass.getName()
              + " is not a list, so will not be populated with graphql response data"));
        }
      }
    }
    return ret;
  }

  /**
   * Returns true for null or empty input; a single entry with non-null extensions and a code other
   * than PERMISSIONS_MODE_SWITCHED makes it false.
   */
  private boolean containsOnlyWarnings(JsonNode errorMessages) {
    boolean isOnlyWarning = true;
    if (errorMessages != null) {
      for (JsonNode message : errorMessages) {
        // Not a current warning, but for code that isn't checked for, default is that it is an error.
        if (!message.path("extensions").isNull()
            && !message.path("extensions").path("code").asText().equals("PERMISSIONS_MODE_SWITCHED")) {
          isOnlyWarning = false;
          // One real error is enough to decide, so the scan stops early.
          break; // looking only for one error that isn't a warning
        }
      }
    }

    return isOnlyWarning;
  }

  /**
   * Gets all of the object's fields and its superclasses'. If some fields have the same name, fields from the lower
   * classes in class hierarchy override the higher ones.
   * 
   * @param clazz the class to inspect
   * @return map of field name to field
   */
  private static Map<String, Field> getAllFieldsForClass(Class<?> clazz) {
    // Name collisions resolve by insertion order, which the reversal below controls.
    Map<String, Field> ret = new HashMap<String, Field>(); // name->field
    List<Field> allList = new ArrayList<>(List.of(clazz.getDeclaredFields()));
    for (Class<?> sup = clazz.getSuperclass(); sup != null; sup = sup.getSuperclass()) {
      allList.addAll(List.of(sup.getDeclaredFields()));
    }
    // After reversing, superclass fields come first and subclass fields are put last, so a
    // subclass field wins for a shared name.
    Collections.reverse(allList);
    allList.forEach(f -> {
      ret.put(f.getName(), f);
    });
    return ret;
  }

  @SuppressWarnings("unchecked")
  private <T> void setListFieldOnObject(T object, JsonNode jsonNode, String fieldName, Field field, List<String> parentFieldNames,
      TableauGraphQLQuery query, DwccLogMessageHandler logMessageHandler) throws Exception {
    // Get type of list
    ParameterizedType listType = (ParameterizedType) field.getGenericType();
    // Assumes a parameterized List such as List<Foo>; a raw List field would fail this cast.
    Class<T> listTypeClass = (Class<T>) listType.getActualTypeArguments()[0];
    // Create list and set to empty
    ArrayList<T> list = new ArrayList<>();
    // The field is set to an empty list before reading the JSON, so a missing or non-array node
    // still leaves an empty list, not null.
    field.set(object, list);
    JsonNode fieldNode = jsonNode.get(fieldName);
    if (fieldNode != null) {
      // Array of json objects
      List<String> newParentFieldNames = new ArrayList<String>(parentFieldNames);
      newParentFieldNames.add(fieldName);
      if (fieldNode.isArray() || this.isPaginatedArray(fieldNode)) {
        // Need id for paginated top level fields
        JsonNode idNode = jsonNode.get("id");
        populateListFromField(list, fieldNode, listTypeClass, newParentFieldNames, idNode != null ? idNode.asText() : null, query, 1,
            logMessageHandler);
      } else {
        log.warn(logMessageHandler.handleWarningMessage("Unexpected non-array found for field " + fieldName + " in graphql response"));
      }
    } else {
      log.trace("Field " + fieldName + " not found in graphql response");
    }
  }

  private boolean isPaginatedArray(JsonNode jsonNode) {
    // A connection-style object carrying both nodes and pageInfo is treated like an array of its
    // nodes.
    return jsonNode.has("nodes") && jsonNode.has("pageInfo");
  }

  private <T> void populateListFromField(ArrayList<T> list, JsonNode fieldNode, Class<T> listTypeClass, List<String> parentFieldNames,
      String immediateParentId, TableauGraphQLQuery query, int page, DwccLogMessageHandler logMessageHandler) throws Exception {
    // Plain arrays are consumed in one pass; only connection objects trigger further page
    // requests.
    boolean paginatedArrayField = this.isPaginatedArray(fieldNode);
    JsonNode arrayField = paginatedArrayField ? fieldNode.get("nodes") : fieldNode;
    for (JsonNode jsonObject : arrayField) {
      T outputObject = populateFieldFromJsonObject(listTypeClass, parentFieldNames, query, jsonObject, logMessageHandler);
      list.add(outputObject);
    }
    if (paginatedArrayField) {
      // Fetch any additional pages
      JsonNode cursorNode = fieldNode.get("pageInfo").get("endCursor");
      // A null endCursor marks the last page and ends the recursion.
      if (!cursorNode.isNull()) {
        log.trace("Fetching page " + (page + 1) + " for inner query " + query.getQueryName() + " for property path: /"
            + String.join("/", parentFieldNames));
        // The subquery re-targets just this nested list along parentFieldNames, scoped to
        // immediateParentId.
        SingleCursorPaginatedGraphQLQuery paginatedQuery = query.getPaginatedSubquery(parentFieldNames, immediateParentId, logMessageHandler);
        paginatedQuery.setCursor(cursorNode.asText());
        JsonNode result = executor.executeGraphQLRequest(paginatedQuery);

        if (result == null) {
          // throw exception as this code may not be getting correct data
          throw new CollectorException("Unexpected json response from Tableau graphql api; cannot continue populating paginated result");
        }
        JsonNode innerField = result.get("data");

        // Walks the path into the new response; where a level is an array, only its first element
        // is followed.
        for (String parentField : paginatedQuery.getPaginatedFieldPath()) {
          if (innerField.isArray()) {
            innerField = innerField.get(0);
          }
          innerField = innerField.get(parentField);
        }
        // Recursion adds to the same list, so pages accumulate in order; each page adds a stack
        // frame.
        populateListFromField(list, innerField, listTypeClass, parentFieldNames, immediateParentId, query, page + 1, logMessageHandler);
      }
    }
  }

  private <T> T populateFieldFromJsonObject(Class<T> fieldClass, List<String> parentFieldNames, TableauGraphQLQuery query, JsonNode jsonObject,
      DwccLogMessageHandler logMessageHandler)
      throws Exception {
    // Get object field map
    Map<String, Field> fieldMap = getAllFieldsForClass(fieldClass);
    // Create output object
    T outputObject = fieldClass.getDeclaredConstructor().newInstance();
    // Set properties from object data. Note that if json object does not contain
    // a node with the corresponding name, no
    // error will occur and the output object field value will not be set.
    for (Entry<String, Field> entry : fieldMap.entrySet()) {
      String fieldName = entry.getKey();
      Field field = entry.getValue();
      field.setAccessible(true);
      // Get field node from json
      JsonNode jsonObjectValue = jsonObject.get(fieldName);
      // Absent and JSON null are treated alike, leaving the field at its constructor default.
      if (jsonObjectValue == null || jsonObjectValue.isNull()) {
        // Did not find object with that name
        log.trace("JSON did not contain a value for field " + fieldName + " in class " + fieldClass.getName());
      } else if (jsonObjectValue.isArray() || this.isPaginatedArray(jsonObjectValue)) {
        List<String> newParentFieldNames = new ArrayList<String>(parentFieldNames);
        // If it is paginated, we already added through the other fields on the parent object
        if (!this.isPaginatedArray(jsonObjectValue)) {
          // A paginated child skips adding its name here because setListFieldOnObject appends it,
          // keeping the path from holding the name twice.
          newParentFieldNames.add(fieldName);
        }
        // Array of json objects
        setListFieldOnObject(outputObject, jsonObject, fieldName, field, newParentFieldNames, query, logMessageHandler);
      } else if (Long.class.equals(field.getType()) || long.class.equals(field.getType())) {
        // asLong on a non-numeric value yields 0 rather than failing.
        field.set(outputObject, jsonObjectValue.asLong());
      } else if (Integer.class.equals(field.getType()) || int.class.equals(field.getType())) {
        field.set(outputObject, jsonObjectValue.asInt());
      } else if (Double.class.equals(field.getType()) || double.class.equals(field.getType())) {
        field.set(outputObject, jsonObjectValue.asDouble());
      } else if (Boolean.class.equals(field.getType()) || boolean.class.equals(field.getType())) {
        field.set(outputObject, jsonObjectValue.asBoolean());
      } else if (ZonedDateTime.class.equals(field.getType())) {
        String rawValue = jsonObjectValue.textValue();
        // Requires an ISO date-time with zone or offset, for example 2021-03-04T05:06:07Z; a
        // textual value in another form throws and aborts the whole query.
        field.set(outputObject, ZonedDateTime.from(DateTimeFormatter.ISO_DATE_TIME.parse(rawValue)));
      } else if (jsonObjectValue.isTextual()) {
        String value = jsonObjectValue.asText();
        // Empty strings become null, so callers need not tell "" apart from absent.
        if ("".equals(value)) {
          // Convert empty strings to null
          value = null;
        }
        field.set(outputObject, value);
      } else if (jsonObjectValue.isObject()) {
        List<String> newParentFieldNames = new ArrayList<String>(parentFieldNames);
        newParentFieldNames.add(fieldName);
        // Nested objects recurse with the field's declared type, which needs a no-arg constructor.
        field.set(outputObject, populateFieldFromJsonObject(field.getType(), newParentFieldNames, query, jsonObjectValue, logMessageHandler));
      } else {
        log.warn(logMessageHandler
            .handleWarningMessage("Unrecognized node type for field " + fieldName + ", type is: " + jsonObjectValue.getNodeType()));
      }
    }
    return outputObject;
  }

  /**
   * Lets callers replace how GraphQL errors are reported before executeQuery returns null.
   */
  public interface ErrorLogger {
    public void logErrors(GraphQLError[] errors, DwccLogMessageHandler logMessageHandler);
  }
}
