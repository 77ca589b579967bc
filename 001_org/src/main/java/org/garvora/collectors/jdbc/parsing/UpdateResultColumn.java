/*
 * Lombok data holder, built with a builder, that carries two SourceColumn lists: resultColumns and
 * sourceColumns.
 */
package org.garvora.collectors.jdbc.parsing;

import java.util.List;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class UpdateResultColumn {

    private List<SourceColumn> resultColumns;
    private List<SourceColumn> sourceColumns;
}
