package org.garvora.collectors.jdbc;

public interface LiteralIdentifierConverter {
	/**
	 * Return a quoted identifier for the specified identifier text.
	 * <p>
	 * Implementations should return null or throw an exception if the given String cannot be represented as a literal
	 * identifier.
	 *
	 * @param identifier the unquoted identifier
	 * @return the quoted identifier
	 */
	public String convertLiteralIdentifier(String identifier);

	/**
	 * Case sensitivity is inferred from whether "A" and "a" quote to different strings; if either
	 * cannot be converted the answer is false.
	 */
	default boolean usesCaseSensitiveIdentifiers() {
		String convertedUpper = convertLiteralIdentifier("A");
		String convertedLower = convertLiteralIdentifier("a");
		//If the letter a doesn't convert, that's a falsey
		return convertedUpper != null && convertedLower != null && !convertedLower.equals(convertedUpper);
	}
}
