/*
 * Turns a JSON array of mixed organization objects into a list of typed AbstractOrganizationObject
 * subclasses. The whole array is first read as a tree. Each element is then checked for a
 * distinguishing key and converted with the parser's codec into the matching class. Elements that
 * match no key are logged and dropped, so the returned list can be shorter than the input, and an
 * empty array gives an empty list.
 */
package org.garvora.collectors.sigma.model;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.ObjectCodec;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/*
 * [
 *     {
 *         "workbookId": "xyz",
 *         "name": "something"
 *     },
 *     {
 *         "id": "abc",
 *         "name": "something"
 *     }
 * ]
 */
public class CustomSigmaObjectDeserializer extends JsonDeserializer<List<AbstractOrganizationObject>> {
    private static final Logger log = LoggerFactory.getLogger(CustomSigmaObjectDeserializer.class);

    @Override
    public List<AbstractOrganizationObject> deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException {

        ObjectCodec objectCodec = jp.getCodec();
        ArrayNode arrayNode = objectCodec.readTree(jp);

        List<AbstractOrganizationObject> array = new ArrayList<>();
        // The checks run in this order and the first key found wins, so an element with both
        // workbookId and id becomes a Workbook, and a page or element entry that also carries id
        // becomes a File.
        for (JsonNode node : arrayNode) {
            if (node.get("workbookId") != null) {
                array.add(objectCodec.treeToValue(node, Workbook.class));
            } else if (node.get("versionTagId") != null) {
                array.add(objectCodec.treeToValue(node, Tag.class));
            } else if (node.get("connectionId") != null) {
                array.add(objectCodec.treeToValue(node, Connection.class));
            } else if (node.get("datasetId") != null) {
                array.add(objectCodec.treeToValue(node, Dataset.class));
            } else if (node.get("grantId") != null) {
                array.add(objectCodec.treeToValue(node, Grant.class));
            } else if (node.get("id") != null) {
                array.add(objectCodec.treeToValue(node, File.class));
            } else if (node.get("pageId") != null) {
                array.add(objectCodec.treeToValue(node, WorkbookPage.class));
            } else if (node.get("elementId") != null) {
                // An element that carries sql alongside elementId is read as an ElementQuery; one
                // without sql is read as a WorkbookElement.
                if (node.get("sql") == null) {
                    array.add(objectCodec.treeToValue(node, WorkbookElement.class));
                } else {
                    array.add(objectCodec.treeToValue(node, ElementQuery.class));
                }
            } else {
                log.warn("Unknown object type: {}", node);
            }
        }
        return array;
    }
}
