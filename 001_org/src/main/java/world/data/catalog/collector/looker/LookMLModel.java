package world.data.catalog.collector.looker;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.stream.Collectors;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class LookMLModel {
    private String name;

    /** The model's explores as listed with the model; each is fetched separately by name. */
    private List<JsonNode> explores = List.of();

    public List<String> getExploreNames() {
        // An explore without a name gives an empty string, since path() returns a missing node
        // whose text is empty.
        return explores.stream().map(explore -> explore.path("name").asText()).collect(Collectors.toList());
    }
}
