/*
 * Mints catalog IRIs by appending escaped, dot-joined name parts to a fixed base, and derives MD5
 * hex digests of dollar-joined strings for record identifiers.
 */
package org.garvora;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class AbstractDefaultIriMint {
	
	/**
	 * Each part is URL-encoded and its dots escaped, so the joining dot stays unambiguous:
	 * ["a.b","c"] becomes "a%2Eb.c" while ["a","b","c"] becomes "a.b.c".
	 */
	public static final Function<String[], String> PART_COMBINATION_STRATEGY = 
			parts -> Arrays.stream(parts).map(AbstractDefaultIriMint::escape).collect(Collectors.joining("."));
	
	protected static final String CATALOG_QUALIFIER = "cat";
	protected static final String RECORD_SUBQUALIFIER = "rec";

	protected final Model catalogModel;
	private final String iriBase;
	
	protected AbstractDefaultIriMint(Model catalogModel, String iriBase) {
		super();
		this.catalogModel = catalogModel;
		this.iriBase = iriBase;
	}
	
	protected Resource coinResource(String... parts) {
		// iriBase is prepended as is, so it must carry its own trailing separator.
		return catalogModel.createResource(iriBase + PART_COMBINATION_STRATEGY.apply(parts));
	}
	
	protected String hashCatalogRecordParts(String... hashedParts) {
		// For example, ("x","y") hashes the string "x$y" to 32 lowercase hex characters.
		String joined = String.join("$", hashedParts);
		String hashed = md5(joined);
		log.trace("hashCatalogRecordParts joined={}, hashed={}", joined, hashed);
		return hashed;
	}
	
	private String md5(String string) {
		return DigestUtils.md5Hex(string);
	}
	
	private static String escape(String s) {
		// URLEncoder leaves dots unencoded, hence the replace; it also turns spaces into "+".
		return URLEncoder.encode(s, StandardCharsets.UTF_8).replace(".", "%2E");
	}
}
