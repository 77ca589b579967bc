/*
 * Holds one row of a delimited file read without a header line: columns 0, 1 and 2 fill id, name
 * and value.
 */
package world.data.catalog.collector.manta;

import com.univocity.parsers.annotations.Headers;
import com.univocity.parsers.annotations.Parsed;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@Headers(extract = false)
public class MantaAttribute {
    @Parsed(index = 0)
    private String id;
    @Parsed(index = 1)
    private String name;
    @Parsed(index = 2)
    private String value;
}
