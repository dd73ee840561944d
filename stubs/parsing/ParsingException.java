/* Stand-in: androidx.credentials' FrameworkClassParsingException under a second renamed name; credentialparsing.RequestParsingException carries it. */
package parsing;

public class ParsingException extends credentialparsing.RequestParsingException {
}
