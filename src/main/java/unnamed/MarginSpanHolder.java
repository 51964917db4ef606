/*
 * Adds no members and only marks the class as a MarginSpanSource.
 */
package unnamed;

public class MarginSpanHolder implements MarginSpanSource
{
}
