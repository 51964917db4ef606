/*
 * Subclass of DefaultChatBase that adds nothing of its own.
 */
package unnamed;

public class DefaultElement extends DefaultChatBase {
}
