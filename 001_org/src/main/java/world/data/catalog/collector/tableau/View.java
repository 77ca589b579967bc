/*
 * Jackson-bound record of one Tableau view; unknown JSON properties are ignored. The view's kind
 * is derived from sheetType, and getDwecTypeResource maps that kind to a DWEC class, so both stay
 * consistent.
 */
package world.data.catalog.collector.tableau;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import lombok.AccessLevel;
import lombok.Data;
import lombok.Setter;

import org.apache.jena.rdf.model.Resource;

import world.data.dwec.DWEC;

@Data
@JsonIgnoreProperties(ignoreUnknown=true)
public class View implements TableauProjectObject{
	private String id;
	private String name;
	private String contentUrl;
	private String sheetType;
	private TableauIdentifiableObject workbook;
	private Project project;
	private User owner;
	private Usage usage;
	private int favoritesTotal;
	private LocalDateTime createdAt;
	private LocalDateTime updatedAt;
	private byte[] previewImage;
	private String previewImageContentType;
	private String siteId;
	private Tags tags;
	/**
	 * Excluded from JSON and settable only through the returned list itself, so callers fill it in
	 * place after deserialization.
	 */
	@JsonIgnore
	@Setter(AccessLevel.NONE)
	private List<String> embeddedViewIds = new ArrayList<>();
	
	@Override
	public TableauResourceType getResourceType() {
		// Match is exact and case-sensitive; a null or any other sheetType, such as "Dashboard",
		// yields GenericView.
		return "dashboard".equals(sheetType) ? TableauResourceType.Dashboard : TableauResourceType.GenericView;
	}

	public Resource getDwecTypeResource() {
		TableauResourceType type = getResourceType();
		return type == TableauResourceType.Dashboard ? DWEC.TableauDashboard : DWEC.TableauView;
	}
}
